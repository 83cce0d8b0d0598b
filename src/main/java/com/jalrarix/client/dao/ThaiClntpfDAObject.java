package com.jalrarix.client.dao;

import com.jalrarix.agent.dao.AgntpfDAObject;
import com.jalrarix.artran.bean.Kcphpf;
import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;

import java.sql.Connection;
import java.util.List;

/**
 * Thai DAO of CLNTPF: adds the client a commission payment is made to.
 */
public class ThaiClntpfDAObject extends ClntpfDAObject {

    public ThaiClntpfDAObject() {
        super();
    }

    public ThaiClntpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Returns the client of the agent the given payment is made to. Throws E00004 when the agent
     * or its client is not found.
     */
    public synchronized Clntpf getObjectByPayment(Kcphpf kcphpf) throws ApplicationException {
        StringBuffer condition = new StringBuffer();
        condition.append("C WHERE EXISTS (SELECT 1 FROM ").append(dbName).append(".").append(AgntpfDAObject.TABLE_NAME).append(" A");
        condition.append(" WHERE A.CLNTPFX = C.CLNTPFX AND A.CLNTCOY = C.CLNTCOY AND A.CLNTNUM = C.CLNTNUM");
        condition.append(" AND A.AGNTPFX = ? AND A.AGNTCOY = ? AND A.AGNTNUM = ?)");
        List list = getListByCondition(dbName, condition.toString(),
                new Object[] { kcphpf.getAgntpfx(), kcphpf.getAgntcoy(), kcphpf.getAgntnum() }, 0);
        if (list.isEmpty()) {
            log.error("No client of agent " + kcphpf.getAgntpfx() + "/" + kcphpf.getAgntcoy() + "/" + kcphpf.getAgntnum()
                    + " of payment " + kcphpf.getGlpaynum() + " in " + getClass().getName());
            throw new ApplicationException("common.E00004");
        }
        return (Clntpf) list.get(0);
    }
}
