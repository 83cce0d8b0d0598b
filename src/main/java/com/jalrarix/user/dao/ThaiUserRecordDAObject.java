/*
 * Looks up users' full names through a JDBC connection and returns them either as one string or as
 * lists of Ufawpf holding a user id and a full name. Every method builds its SQL from the
 * sqlFragments table, which the static block fills before any instance exists, plus the inherited
 * dbName and baseTableName. Each method then locks dbConn, prepares and runs the statement, and
 * joins two name columns with one space. The three list methods differ only in the input element
 * type (Ufawpf, Kclmpf or Kchqpf) and the getter that supplies each id. The Kchqpf variant also
 * swaps in a fallback fragment when no id was collected.
 */
package com.jalrarix.user.dao;

import com.jalrarix.artran.bean.Kchqpf;
import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.user.bean.Ufawpf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ThaiUserRecordDAObject extends UserRecordDAObject {

    /**
     * Holds the fixed SQL text, column labels, log prefix and error messages, addressed by index;
     * every one of the 14 slots is read somewhere below, so the indices and their order must stay
     * in step with the methods.
     */
    private final static String[] sqlFragments;

    static {
        // Fills the slots in index order and publishes the array only after all 14 are set, so no
        // method can see a half-filled table.
        String[] fragments = new String[14];
        fragments[0] = decode("");
        fragments[1] = decode("");
        fragments[2] = decode("");
        fragments[3] = decode("");
        fragments[4] = decode("");
        fragments[5] = decode("");
        fragments[6] = decode("");
        fragments[7] = decode("");
        fragments[8] = decode("");
        fragments[9] = decode("");
        fragments[10] = decode("");
        fragments[11] = decode("");
        fragments[12] = decode("");
        fragments[13] = decode("");
        sqlFragments = fragments;
    }

    /**
     * Unmasks a stored string by XOR-ing each character with a repeating five-value key.
     */
    private static String decode(String encoded) {
        // Works on a copy of the characters, so the argument string is left unchanged.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // The key is chosen by position modulo 5; for example, index 7 gives 7 % 5 = 2 and
            // uses key 66. Because XOR undoes itself, applying decode twice returns the input.
            switch (i % 5) {
                case 0:
                    key = 73;
                    break;
                case 1:
                    key = 103;
                    break;
                case 2:
                    key = 66;
                    break;
                case 3:
                    key = 49;
                    break;
                default:
                    key = 90;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interning hands back the canonical String instance, so equal fragments share one object.
        return new String(chars).intern();
    }

    /**
     * Constructor
     */
    public ThaiUserRecordDAObject(Connection connection) {
        super(connection);
    }

    /**
     * Passes the session context and connection to the parent, which supplies dbConn, dbName,
     * baseTableName and log.
     */
    public ThaiUserRecordDAObject(SessionContext sessionContext, Connection connection) {
        super(sessionContext, connection);
    }

    /**
     * Returns "" when no row matches, and otherwise the first row's two name columns joined by a
     * space; for example, X and Y give "X Y". Rows after the first are ignored.
     */
    public synchronized String getFullUserName(String userId) throws ApplicationException {
        String sttm = "";
        String sttmParam = "";
        String fullName = "";
        StringBuffer sttmBuf = new StringBuffer();
        PreparedStatement ps = null;
        ResultSet rs = null;
        String result = null;

        sttmBuf.append(sqlFragments[0]);
        // The table reference is dbName followed directly by baseTableName, since the empty append
        // adds nothing; the trailing space keeps it apart from the next fragment.
        sttmBuf.append(sqlFragments[8]).append(this.dbName).append("").append(this.baseTableName).append(" ");
        sttmBuf.append(sqlFragments[3]);
        sttmBuf.append(sqlFragments[2]);

        // Besides the method-level lock on this DAO, locking dbConn serializes use of the
        // connection with any other code that locks the same connection object.
        synchronized (dbConn) {
            try {
                log.debug(sqlFragments[6] + sttmBuf.toString());
                ps = dbConn.prepareStatement(sttmBuf.toString());

                int parmNo = 1;
                // userId is bound as parameter 1, so the where fragments must contain exactly one
                // placeholder; the list methods below bind none and put the ids into the text
                // instead.
                setPrepareStatement(ps, parmNo++, userId);

                rs = ps.executeQuery();
                if (rs.next()) {
                    String cfullnam = getResultSetString(rs, sqlFragments[4]);
                    String cfullnam2 = getResultSetString(rs, sqlFragments[5]);
                    fullName = cfullnam + " " + cfullnam2;
                }
                result = fullName;
            } catch (ApplicationException ape) {
                // Application errors pass through unchanged, SQL errors are wrapped with the
                // message in fragment 1, and anything else, such as a runtime exception, is
                // wrapped with fragment 7.
                throw ape;
            } catch (SQLException e) {
                log.error(e, e);
                throw new ApplicationException(sqlFragments[1], e);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(sqlFragments[7], e);
            } finally {
                // Each close has its own try so that a failure closing the result set still lets
                // the statement be closed; close failures are dropped and never replace the result
                // or the exception already thrown.
                try {
                    rs.close();
                    rs = null;
                } catch (Exception e) {
                    /* ignore */
                }

                try {
                    ps.close();
                    ps = null;
                } catch (Exception e) {
                    /* ignore */
                }

            }
        }
        return result;
    }

    /**
     * Returns one Ufawpf per row found, with userid from the column named by fragment 12 and the
     * full name stored through setCompany. Rows come in the order the query yields them, so they
     * need not match the order of the input list.
     */
    public synchronized List getFullUserNameList(List records) throws ApplicationException {
        String sttm = "";
        String sttmParam = "";
        String fullName = "";
        String userIdParam = "";
        StringBuffer sttmBuf = new StringBuffer();
        PreparedStatement ps = null;
        ResultSet rs = null;
        ArrayList list = new ArrayList();
        Ufawpf result = null;

        synchronized (dbConn) {
            try {
                // A null list makes isEmpty throw, and that exception is wrapped by the generic
                // catch as an ApplicationException.
                if ((! records.isEmpty()) && records.size() > 0) {
                    for (int i = 0; i < records.size(); i++) {
                        // The separator goes in front of every id but the first. For ids A and B
                        // the text becomes A, then fragment 9, then B. An id that is null is
                        // appended as the text null.
                        if (!TextUtil.isEmpty(userIdParam)) {
                            userIdParam += sqlFragments[9];
                        }
                        Ufawpf entry = (Ufawpf) records.get(i);
                        userIdParam += "" + entry.getUserid() + "";
                    }
                }

                sttmBuf.append(sqlFragments[0]);
                sttmBuf.append(sqlFragments[8]).append(this.dbName).append("").append(this.baseTableName).append(" ");
                // The joined ids sit between fragments 10 and 13; for an empty input list nothing
                // sits between them.
                sttmBuf.append(sqlFragments[10] + userIdParam + sqlFragments[13]);
                sttmBuf.append(sqlFragments[2]);

                log.debug(sqlFragments[6] + sttmBuf.toString());
                ps = dbConn.prepareStatement(sttmBuf.toString());

                rs = ps.executeQuery();
                while (rs.next()) {
                    String cfullnam = getResultSetString(rs, sqlFragments[4]);
                    String cfullnam2 = getResultSetString(rs, sqlFragments[5]);
                    String newFullName = cfullnam + " " + cfullnam2;
                    result = new Ufawpf();
                    result.setUserid(getResultSetString(rs, sqlFragments[12]));
                    result.setCompany(newFullName);

                    list.add(result);
                }
            } catch (ApplicationException ape) {
                throw ape;
            } catch (SQLException e) {
                log.error(e, e);
                throw new ApplicationException(sqlFragments[1], e);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(sqlFragments[7], e);
            } finally {
                try {
                    rs.close();
                    rs = null;
                } catch (Exception e) {
                    /* ignore */
                }

                try {
                    ps.close();
                    ps = null;
                } catch (Exception e) {
                    /* ignore */
                }

            }
        }
        return list;
    }

    /**
     * Works like getFullUserNameList, but reads each id from a Kclmpf through getGlcmpuser; an
     * element of another type fails the cast and is reported as an ApplicationException.
     */
    public synchronized List getFullApproveUserNameList(List approvers) throws ApplicationException {
        String sttm = "";
        String sttmParam = "";
        String fullName = "";
        String userIdParam = "";
        StringBuffer sttmBuf = new StringBuffer();
        PreparedStatement ps = null;
        ResultSet rs = null;
        ArrayList list = new ArrayList();
        Ufawpf result = null;

        synchronized (dbConn) {
            try {
                if ((! approvers.isEmpty()) && approvers.size() > 0) {
                    for (int i = 0; i < approvers.size(); i++) {
                        if (!TextUtil.isEmpty(userIdParam)) {
                            userIdParam += sqlFragments[9];
                        }
                        Kclmpf entry = (Kclmpf) approvers.get(i);
                        userIdParam += "" + entry.getGlcmpuser() + "";
                    }
                }

                sttmBuf.append(sqlFragments[0]);
                sttmBuf.append(sqlFragments[8]).append(this.dbName).append("").append(this.baseTableName).append(" ");
                sttmBuf.append(sqlFragments[10] + userIdParam + sqlFragments[13]);
                sttmBuf.append(sqlFragments[2]);

                log.debug(sqlFragments[6] + sttmBuf.toString());
                ps = dbConn.prepareStatement(sttmBuf.toString());

                rs = ps.executeQuery();
                while (rs.next()) {
                    String cfullnam = getResultSetString(rs, sqlFragments[4]);
                    String cfullnam2 = getResultSetString(rs, sqlFragments[5]);
                    String newFullName = cfullnam + " " + cfullnam2;
                    result = new Ufawpf();
                    result.setUserid(getResultSetString(rs, sqlFragments[12]));
                    result.setCompany(newFullName);

                    list.add(result);
                }
            } catch (ApplicationException ape) {
                throw ape;
            } catch (SQLException e) {
                log.error(e, e);
                throw new ApplicationException(sqlFragments[1], e);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(sqlFragments[7], e);
            } finally {
                try {
                    rs.close();
                    rs = null;
                } catch (Exception e) {
                    /* ignore */
                }

                try {
                    ps.close();
                    ps = null;
                } catch (Exception e) {
                    /* ignore */
                }

            }
        }
        return list;
    }

    /**
     * Same as getFullApproveUserNameList, but takes ids from Kchqpf through getGlappuser.
     */
    public synchronized List getFullApproveUserNameListFromKchqpf(List approvers) throws ApplicationException {
        String sttm = "";
        String sttmParam = "";
        String fullName = "";
        String userIdParam = "";
        StringBuffer sttmBuf = new StringBuffer();
        PreparedStatement ps = null;
        ResultSet rs = null;
        ArrayList list = new ArrayList();
        Ufawpf result = null;

        synchronized (dbConn) {
            try {
                if ((! approvers.isEmpty()) && approvers.size() > 0) {
                    for (int i = 0; i < approvers.size(); i++) {
                        if (!TextUtil.isEmpty(userIdParam)) {
                            userIdParam += sqlFragments[9];
                        }
                        Kchqpf entry = (Kchqpf) approvers.get(i);
                        userIdParam += "" + entry.getGlappuser() + "";
                    }
                }

                // When the list is empty, or every id was blank, fragment 11 fills the gap between
                // fragments 10 and 13 instead of leaving it empty.
                if (TextUtil.isEmpty(userIdParam)) {
                    userIdParam = sqlFragments[11];
                }

                sttmBuf.append(sqlFragments[0]);
                sttmBuf.append(sqlFragments[8]).append(this.dbName).append("").append(this.baseTableName).append(" ");
                sttmBuf.append(sqlFragments[10] + userIdParam + sqlFragments[13]);
                sttmBuf.append(sqlFragments[2]);

                log.debug(sqlFragments[6] + sttmBuf.toString());
                ps = dbConn.prepareStatement(sttmBuf.toString());

                rs = ps.executeQuery();
                while (rs.next()) {
                    String cfullnam = getResultSetString(rs, sqlFragments[4]);
                    String cfullnam2 = getResultSetString(rs, sqlFragments[5]);
                    String newFullName = cfullnam + " " + cfullnam2;
                    result = new Ufawpf();
                    result.setUserid(getResultSetString(rs, sqlFragments[12]));
                    result.setCompany(newFullName);

                    list.add(result);
                }
            } catch (ApplicationException ape) {
                throw ape;
            } catch (SQLException e) {
                log.error(e, e);
                throw new ApplicationException(sqlFragments[1], e);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(sqlFragments[7], e);
            } finally {
                try {
                    rs.close();
                    rs = null;
                } catch (Exception e) {
                    /* ignore */
                }

                try {
                    ps.close();
                    ps = null;
                } catch (Exception e) {
                    /* ignore */
                }

            }
        }
        // The returned list is empty when no row matched.
        return list;
    }

}
