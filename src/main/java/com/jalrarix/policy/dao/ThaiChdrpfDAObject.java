package com.jalrarix.policy.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.policy.bean.MTPolicy;

import java.util.List;

/**
 * CHDRPF DAO of the Thai processes: adds the list of all records of one policy renewal.
 */
public class ThaiChdrpfDAObject extends ChdrpfDAObject {

    public ThaiChdrpfDAObject() {
        super();
    }

    /**
     * Returns every CHDRPF record of the policy and renewal number of the given policy, the
     * latest transaction first.
     */
    public synchronized List getAllChdrpfByPolicyRenewalNo(MTPolicy policy) throws ApplicationException {
        return getListByCondition("WHERE CHDRPFX = ? AND CHDRCOY = ? AND CHDRNUM = ? AND ZRENNO = ? ORDER BY TRANNO DESC",
                new Object[] { policy.getMtChdrpfx(), policy.getMtChdrcoy(), policy.getMtChdrnum(), policy.getZrenno() });
    }
}
