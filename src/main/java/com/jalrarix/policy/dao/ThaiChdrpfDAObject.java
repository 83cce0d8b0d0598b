package com.jalrarix.policy.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.policy.bean.MTPolicy;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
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
        PreparedStatement preStat = null;
        ResultSet rs = null;
        List list = new ArrayList();
        StringBuffer sqlStat = new StringBuffer();
        int i = 1;

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append("WHERE CHDRPFX = ? AND CHDRCOY = ? AND CHDRNUM = ? AND ZRENNO = ? ORDER BY TRANNO DESC");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, policy.getMtChdrpfx());
                setPrepareStatement(preStat, i++, policy.getMtChdrcoy());
                setPrepareStatement(preStat, i++, policy.getMtChdrnum());
                setPrepareStatement(preStat, i++, policy.getZrenno());
                rs = preStat.executeQuery();
                while (rs.next()) {
                    list.add(getResultsetValues(rs));
                }
            } catch (ApplicationException appEx) {
                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                try {
                    rs.close();
                    rs = null;
                } catch (Exception ignore) {
                    rs = null;
                }
                try {
                    preStat.close();
                    preStat = null;
                } catch (Exception ignore) {
                    preStat = null;
                }
            }
        }
        return list;
    }
}
