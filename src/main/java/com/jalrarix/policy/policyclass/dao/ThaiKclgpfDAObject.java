package com.jalrarix.policy.policyclass.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.policyclass.bean.Kclgpf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * KCLGPF DAO of the Thai policy copy and renewal: reads the class groups of a policy year and
 * copies them to the new transaction and renewal.
 */
public class ThaiKclgpfDAObject extends KclgpfDAObject {

    public ThaiKclgpfDAObject() {
        super();
    }

    public ThaiKclgpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Returns the class groups of the policy year.
     */
    public synchronized List getClassGroup(String glpolnum, String glrenno, String glpolpfx, String glpolcoy) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        List result = new ArrayList();
        int i = 1;

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? ORDER BY GLCLSGRP");
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, glpolpfx);
                setPrepareStatement(preStat, i++, glpolcoy);
                setPrepareStatement(preStat, i++, glpolnum);
                setPrepareStatement(preStat, i++, TextUtil.safeParseInteger(glrenno, GlobalConstant.DB_DEFAULT_INTEGER));
                rs = preStat.executeQuery();
                while (rs.next()) {
                    result.add(getResultsetValues(rs));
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
        return result;
    }

    /**
     * Writes a copy of each class group of the list under the new transaction number and renewal.
     */
    public synchronized void createClassGroupForRenewal(List classGroups, Integer gltranno, Integer glrenno) throws ApplicationException {
        for (Iterator it = classGroups.iterator(); it.hasNext();) {
            Kclgpf classGroup = (Kclgpf) ((Kclgpf) it.next()).clone();
            classGroup.setGltranno(gltranno);
            classGroup.setGlrenno(glrenno);
            createObject(classGroup);
        }
    }

}
