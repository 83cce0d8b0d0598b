package com.jalrarix.policy.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Base of the policy DAOs (CHDRPF, KCERPF, KAGEPF, schedule headers ...). The table settings,
 * the generated SQL and the finders come from StandardDAObject and the subclass.
 */
public abstract class AbstractPolicyDAObject extends StandardDAObject {

    /**
     * Constructor without session context and connection; the factories bind both later through
     * the subclass's initVariable.
     */
    public AbstractPolicyDAObject() {
        super();
    }

    /**
     * Constructor used to set both the session context and the database connection.
     *
     * @param sessionContext see <B>SessionContext</B>
     * @param conn           see <B>Connection</B>
     */
    public AbstractPolicyDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * @return the user name of the session, written to USER_PROFILE; the default profile when
     *         there is no session
     */
    protected String getProfileName() {
        return sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName();
    }

    /**
     * Deletes the rows of the policy year (policy key and renewal number) written under the
     * transaction number; serves the deleteByPolicyKey of the tables keyed that way.
     *
     * @return the number of rows deleted
     */
    protected int deleteByPolicyYearAndTranno(String glpolcoy, String glpolpfx, String glpolnum, Integer gltranno,
            Integer glrenno) throws ApplicationException {
        return executeUpdate("DELETE FROM " + dbName + "." + baseTableName
                + " WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLTRANNO = ?",
                new Object[] { glpolpfx, glpolcoy, glpolnum, glrenno, gltranno });
    }

    /**
     * Deletes the rows of the policy year (policy key and renewal number); serves the
     * deleteByPolicyKey of the tables keyed that way.
     *
     * @return the number of rows deleted
     */
    protected int deleteByPolicyYear(String glpolcoy, String glpolpfx, String glpolnum, Integer glrenno)
            throws ApplicationException {
        return executeUpdate("DELETE FROM " + dbName + "." + baseTableName
                + " WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ?",
                new Object[] { glpolpfx, glpolcoy, glpolnum, glrenno });
    }

    /**
     * Closes the given result set and statement, either of which may be null.
     */
    protected void close(ResultSet rs, PreparedStatement preStat) {
        try {
            if (rs != null) {
                rs.close();
            }
        } catch (Exception ignore) {
            rs = null;
        }
        try {
            if (preStat != null) {
                preStat.close();
            }
        } catch (Exception ignore) {
            preStat = null;
        }
    }
}
