package com.jalrarix.policy.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.policy.bean.MTPolicy;

import java.sql.Connection;

/**
 * MTPolicy DAO of the Thai processes: adds the last adjustment number of a renewal year and the
 * earliest effective date of a policy.
 */
public class ThaiMTPolicyDAObject extends MTPolicyDAObject {

    public ThaiMTPolicyDAObject() {
        super();
    }

    public ThaiMTPolicyDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Returns the highest last adjustment number over the records of the policy's renewal year,
     * or the database default when it has none.
     */
    public synchronized Integer getPolicyLastAdjustmentNo(MTPolicy policy) throws ApplicationException {
        Integer lastAdjNo = getIntegerValue("SELECT MAX(B.GLLASTADJ)" + getJoinClause()
                + "WHERE A.CHDRPFX = ? AND A.CHDRCOY = ? AND A.CHDRNUM = ? AND A.ZRENNO = ?",
                new Object[] { policy.getMtChdrpfx(), policy.getMtChdrcoy(), policy.getMtChdrnum(), policy.getZrenno() });
        return lastAdjNo == null ? GlobalConstant.DB_DEFAULT_INTEGER : lastAdjNo;
    }

    /**
     * Returns the earliest commencement date (AS400 format) over the records of the policy's
     * renewal year, or the policy's own commencement date when none is found.
     */
    public synchronized String getEarliestEffectiveDate(MTPolicy policy) throws ApplicationException {
        Integer ccdate = getIntegerValue("SELECT MIN(CCDATE) FROM " + dbName + "." + baseTableName
                + " WHERE CHDRPFX = ? AND CHDRCOY = ? AND CHDRNUM = ? AND ZRENNO = ?",
                new Object[] { policy.getMtChdrpfx(), policy.getMtChdrcoy(), policy.getMtChdrnum(), policy.getZrenno() });
        return String.valueOf(ccdate == null ? policy.getCcdate() : ccdate);
    }
}
