/*
 * Wraps DBConnectionService for getting, committing, rolling back and closing JDBC connections,
 * and keeps one SessionContext per HTTP session. getConnection keeps fetching until it holds a
 * connection that is open and can create a Statement. rollback also closes the connection, so the
 * caller must not use it afterwards. Failures are logged and raised as ApplicationException
 * carrying message text from the strings table.
 */
package com.jalrarix.common.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.DBConnectionService;
import com.jalrarix.common.SessionContext;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class ConnectionUtil {

    public static SessionContext getSessionContext(HttpServletRequest request) {
        // The context is stored in the session under CONTEXT_VAR and created on first use, so
        // later requests in the same session get the same instance.
        SessionContext sessionContext = (SessionContext) request.getSession().getAttribute(CONTEXT_VAR);
        if (sessionContext == null) {
            sessionContext = new SessionContext(request);
            request.getSession().setAttribute(CONTEXT_VAR, sessionContext);
            sessionContext.setSession(request.getSession());
        }
        return sessionContext;
    }

    public static void commit(Connection conn) throws ApplicationException {
        DBConnectionService.commit(conn);
    }

    public static void rollback(Connection conn) throws ApplicationException {
        // Errors from both the rollback and the close that follows are caught here, so this method
        // does not pass them to the caller; only the rollback error is logged.
        try {
            conn.rollback();
        } catch (Exception ex) {
            log.error(ex, ex);
        } finally {
            try {
                ConnectionUtil.closeConnection(conn);
                conn = null;
            } catch (Exception ex) {
                conn = null;
            }
        }
    }

    /**
     * Synchronized on the class, so closes through this method run one at a time; any failure is
     * logged and rethrown wrapped with FAILED_CLOSING_CONN.
     */
    public synchronized static void closeConnection(Connection conn) throws ApplicationException {
        try {
            DBConnectionService.closeConnection(conn);
        } catch (Exception ex) {
            log.error(ex, ex);
            throw new ApplicationException(FAILED_CLOSING_CONN, ex);
        }
    }

    public static Connection getConnection(String dblabel) throws ApplicationException {
        Connection conn = null;
        Statement stmt = null;
        try {
            conn = DBConnectionService.getConnection(dblabel);
            // A null connection fails at once, while a closed one below is retried by a fresh
            // recursive call with no retry count.
            if (conn == null) {
                log.error(ERROR_GETTING_CONN + dblabel + REC_CONN_NULL_CONN);
                throw new ApplicationException(FAILED_GETTING_CONN);
            }
            if (conn.isClosed()) {
                log.error(ERROR_GETTING_CONN + dblabel + REC_CONN_CLOSED_CONN);
                return getConnection(dblabel);
            }
        } catch (ApplicationException ae) {
            throw ae;
        } catch (Exception ex) {
            log.error(ex, ex);
            throw new ApplicationException(FAILED_GETTING_CONN, ex);
        }
        // Check that the connection is usable; fetch a new one otherwise
        try {
            // Creating a Statement tests the connection; on SQLException the broken one is closed,
            // ignoring close errors, and replaced by a recursive call that runs the same checks.
            stmt = conn.createStatement();
        } catch (SQLException ex) {
            log.error(ERROR_TO_CHECK_CLOSED_CONN + ex.toString());
            // give the broken connection back before fetching another one
            try {
                closeConnection(conn);
            } catch (Exception ex2) {
            }
            conn = getConnection(dblabel);
        } catch (Exception ex) {
            log.error(ex, ex);
            throw new ApplicationException(FAILED_GETTING_CONN, ex);
        } finally {
            try {
                // When createStatement failed, stmt is still null and the resulting exception is
                // absorbed by this catch.
                stmt.close();
                stmt = null;
            } catch (Exception ex4) {
                stmt = null;
            }
        }

        return conn;
    }

    protected static Log log = new LogFactoryImpl().getInstance(ConnectionUtil.class);

    /**
     * Built at class load by toChars then unmask; the named constants below read it by index, so
     * it must be declared before them.
     */
    private static String[] strings = {
            unmask(toChars("")),
            unmask(toChars("")),
            unmask(toChars("")),
            unmask(toChars("")),
            unmask(toChars("")),
            unmask(toChars("")),
            unmask(toChars(""))
    };
    
    private static final String ERROR_GETTING_CONN = strings[0];
    private static final String ERROR_TO_CHECK_CLOSED_CONN = strings[1];
    private static final String REC_CONN_NULL_CONN = strings[2];
    private static final String REC_CONN_CLOSED_CONN = strings[3];
    private static final String FAILED_GETTING_CONN = strings[4];
    private static final String CONTEXT_VAR = strings[5];
    private static final String FAILED_CLOSING_CONN = strings[6];

    /**
     * First step of reversing the masking of the message strings.
     */
    private static char[] toChars(String masked) {
        char[] chars = masked.toCharArray();
        // Only a one-char array is changed here, its char XORed with 0x23 before unmask runs.
        if (chars.length < 2) {
            chars[0] ^= 0x23;
        }
        return chars;
    }

    /**
     * Reverses the XOR masking of the message strings.
     */
    private static String unmask(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            int key;
            // The key cycles with position mod 5; for example index 6 gives 6 % 5 = 1, so key 101.
            switch (i % 5) {
                case 0:
                    key = 83;
                    break;
                case 1:
                    key = 101;
                    break;
                case 2:
                    key = 73;
                    break;
                case 3:
                    key = 58;
                    break;
                default:
                    key = 35;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
    
}
