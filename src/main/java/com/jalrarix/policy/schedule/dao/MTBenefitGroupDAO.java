/*
 * Finds which benefit groups a class of a policy year uses, and for each group the transaction
 * number of its latest row. The query filters by policy prefix, company, number, renewal and
 * class, and also by branch when Kbgppf.byBranch is set. It sorts by group and then by transaction
 * number descending, so the loop keeps the first row of each group. The call returns a two-element
 * array: a SelectionBox whose keys and labels are the group codes in sorted order, and a Hashtable
 * mapping each group code to that transaction number as a String.
 */
package com.jalrarix.policy.schedule.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.SelectionBox;
import com.jalrarix.policy.schedule.bean.Kbgppf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Reads the benefit groups (KBGPPF) assigned to a class of a policy year.
 */
public class MTBenefitGroupDAO extends KbgppfDAObject {

    public MTBenefitGroupDAO() {
        super();
    }

    public MTBenefitGroupDAO(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Returns the benefit groups assigned to the policy year, branch and class of the given bean:
     * [0] a SelectionBox of the group codes, [1] a Hashtable of the transaction number (String) of
     * each group code.
     */
    public synchronized Object[] getAssignedBenefitGroupAndTranno(Kbgppf kbgppf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        Object[] result = null;
        int i = 1;
        List codes = new ArrayList();
        Hashtable trannos = new Hashtable();

        // Locking the connection runs statements on it one at a time, in addition to the method's
        // own lock on this DAO.
        synchronized (dbConn) {
            try {
                sqlStat.append("SELECT DISTINCT GLBENEGRP, GLTRANNO FROM " + dbName + "." + baseTableName);
                sqlStat.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLCLASS = ?");
                if (Kbgppf.byBranch) {
                    sqlStat.append(" AND GLBRANCH = ?");
                }
                sqlStat.append(" ORDER BY GLBENEGRP, GLTRANNO DESC");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                // The index i advances with each bound value, so bindings must follow the order in
                // which placeholders were appended; the branch value goes last, and only when the
                // same byBranch flag added its clause.
                setPrepareStatement(preStat, i++, kbgppf.getGlpolpfx());
                setPrepareStatement(preStat, i++, kbgppf.getGlpolcoy());
                setPrepareStatement(preStat, i++, kbgppf.getGlpolnum());
                setPrepareStatement(preStat, i++, kbgppf.getGlrenno());
                setPrepareStatement(preStat, i++, kbgppf.getGlclass());
                if (Kbgppf.byBranch) {
                    setPrepareStatement(preStat, i++, kbgppf.getGlbranch());
                }
                rs = preStat.executeQuery();
                while (rs.next()) {
                    String group = getResultSetString(rs, "GLBENEGRP");
                    // Within a group, rows arrive sorted by transaction number descending, so the
                    // first row seen holds the highest one; for example, rows (A,7),(A,3),(B,5)
                    // give A=7 and B=5.
                    if (!trannos.containsKey(group)) {
                        codes.add(group);
                        trannos.put(group, String.valueOf(getResultSetInteger(rs, "GLTRANNO")));
                    }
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
        // With no rows, both the SelectionBox and the Hashtable are empty rather than null.
        String[] keys = (String[]) codes.toArray(new String[codes.size()]);
        result = new Object[] { new SelectionBox(keys, keys), trannos };
        return result;
    }
}
