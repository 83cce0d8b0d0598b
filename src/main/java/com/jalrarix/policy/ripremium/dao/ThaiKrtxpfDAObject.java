package com.jalrarix.policy.ripremium.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.policy.bean.MTPolicy;

import java.sql.Connection;
import java.util.List;

/**
 * KRTXPF DAO of the Thai processes: adds the RI premium transactions of a whole policy year.
 */
public class ThaiKrtxpfDAObject extends KrtxpfDAObject {

    public ThaiKrtxpfDAObject() {
        super();
    }

    public ThaiKrtxpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Returns the RI premium transactions of the policy year of the given policy, by transaction
     * number.
     */
    public synchronized List getListFromPolicy(MTPolicy policy) throws ApplicationException {
        return getListByCondition("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? ORDER BY GLRTXNUM",
                new Object[] { policy.getMtChdrpfx(), policy.getMtChdrcoy(), policy.getMtChdrnum(), policy.getZrenno() });
    }
}
