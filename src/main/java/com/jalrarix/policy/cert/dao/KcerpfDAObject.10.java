package com.jalrarix.policy.cert.dao;

import com.jalrarix.artran.bean.MTKartpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.invoice.bean.Kinhpf;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Data access for certificate rows. Every query runs while holding the dbConn monitor, so calls
 * sharing one connection never interleave their statements.
 */
public class KcerpfDAObject extends AbstractPolicyDAObject {
    //table name
    public static final String TABLE_NAME;
    /**
     * Read while each instance is built, so stringTable must already be filled before the first
     * instance is created.
     */
    private final String propertyValue = Resource.getProperty(stringTable[360]);

    /*
    * CONSTANTS
    * */
    protected static final int MAX_REC_TO_DRAW;
    /**
     * SQL fragments, column names and messages all come from this table by index, so changing an
     * index changes the query text.
     */
    private static String[] stringTable;

    /**
     * Loads the rows matching the given certificates into a table keyed by
     * their joined column values.
     */
    private synchronized Hashtable loadHashByCerts(List listCerts)
            throws ApplicationException {
        PreparedStatement stmt = null;
        ResultSet rst = null;
        StringBuffer strBuf = null;
        Kcerpf kcerpf = null;
        Hashtable certsHash = null;

        // A null or empty list returns an empty table without querying, so the OR list below never
        // has zero terms.
        if (ObjUtil.isNull(listCerts) || listCerts.isEmpty()) {
            return new Hashtable();
        }
        try {

            strBuf = new StringBuffer();
            strBuf.append(stringTable[173]);
            strBuf.append(stringTable[73]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".").append(TABLE_NAME);
            strBuf.append(stringTable[163]);
            //--- Check cert still active
            strBuf.append(stringTable[183]).append(Kcerpf.GLCURRTO_ACTIVE_CERT).append(stringTable[175]);
            // The certificate filters are appended before the per-certificate terms because the
            // closing text at the end of the loop only closes the group opened by those terms.
            strBuf.append(stringTable[182]).append(Kcerpf.ADJTYPE_TERMINATION).append(stringTable[165]);
            //--- Policy number/RefNo/Cert  matches
            strBuf.append(stringTable[174]);
            for (int i = 0; i < listCerts.size(); i++) {
                kcerpf = (Kcerpf) listCerts.get(i);
                // The separator goes only between terms, so n certificates give n terms and n - 1
                // separators.
                if (i > 0) strBuf.append(stringTable[177]);
                strBuf.append(stringTable[166]).append(escapeLiteral(kcerpf.getGlpolpfx())).append(stringTable[165]);
                strBuf.append(stringTable[169]).append(escapeLiteral(kcerpf.getGlpolcoy())).append(stringTable[165]);
                strBuf.append(stringTable[168]).append(escapeLiteral(kcerpf.getGlpolnum())).append(stringTable[165]);
                // getGlrenno() must be non-null here because toString() is called on it. A null
                // value raises NullPointerException, which the generic catch wraps in an
                // ApplicationException.
                strBuf.append(stringTable[178]).append(escapeLiteral(kcerpf.getGlrenno().toString())).append(stringTable[175]);
                strBuf.append(stringTable[181]).append(escapeLiteral(kcerpf.getGlcert())).append(stringTable[180]);
            }
            //--- Close above
            strBuf.append(stringTable[158]);
            strBuf.append(stringTable[179]);
            synchronized (dbConn) {
                stmt = dbConn.prepareStatement(strBuf.toString());
                rst = stmt.executeQuery();
                certsHash = new Hashtable();
                while (rst.next()) {
                    String firstKeyPart = getResultSetString(rst, stringTable[170]);
                    String secondKeyPart = getResultSetString(rst, stringTable[172]);
                    String thirdKeyPart = getResultSetString(rst, stringTable[176]);
                    Integer numericKeyPart = getResultSetInteger(rst, stringTable[171]);
                    String fifthKeyPart = getResultSetString(rst, stringTable[164]);
                    String lastKeyPart = getResultSetString(rst, stringTable[162]);
                    Integer value = getResultSetInteger(rst, stringTable[167]);
                    // The query text was already passed to prepareStatement, so the buffer can be
                    // reused for the row keys.
                    strBuf.setLength(0);
                    //--- Compound Key  ---
                    strBuf.append(firstKeyPart).append("|");
                    strBuf.append(secondKeyPart).append("|");
                    strBuf.append(thirdKeyPart).append("|");
                    strBuf.append(numericKeyPart).append("|");
                    strBuf.append(fifthKeyPart).append("|");
                    strBuf.append(lastKeyPart);
                    // Hashtable rejects a null value, so a row whose value column reads as null
                    // aborts the load with a wrapped exception.
                    certsHash.put(strBuf.toString(), value);
                }
            }
        } catch (ApplicationException ae) {
            throw ae;
        } catch (SQLException se) {
            log.error(se, se);
            throw new ApplicationException(stringTable[17], se);
        } catch (Exception ex) {
            log.error(ex, ex);
            throw new ApplicationException(stringTable[1], ex);
        } finally {
            // The empty catches also absorb the NullPointerException raised when the query failed
            // before rst or stmt was assigned, so the original exception is the one that
            // propagates.
            try {
                rst.close();
                rst = null;
            } catch (Exception e) {
            }
            try {
                stmt.close();
                stmt = null;
            } catch (Exception e) {
            }
        }
        return certsHash;
    }

    /**
     * Maps one column of the related rows to an integer for one certificate. If a key comes back
     * more than once, the last row wins.
     */
    private Hashtable loadCertHashes(Kcerpf kcerpf)
        throws ApplicationException {
        PreparedStatement stmt = null;
        StringBuffer strBuf = new StringBuffer();
        ResultSet rst = null;
        Hashtable htInvDetails = null;
        try {
            strBuf.append(stringTable[290]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".").append(stringTable[204]);
            strBuf.append(stringTable[163]);
            strBuf.append(stringTable[294]);
            strBuf.append(stringTable[287]);
            strBuf.append(stringTable[292]);
            strBuf.append(stringTable[296]);
            strBuf.append(stringTable[293]);
            strBuf.append(stringTable[295]);
            strBuf.append(stringTable[285]);
            strBuf.append(stringTable[289]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".").append(stringTable[204]);
            strBuf.append(stringTable[163]);
            strBuf.append(stringTable[294]);
            strBuf.append(stringTable[287]);
            strBuf.append(stringTable[292]);
            strBuf.append(stringTable[296]);
            strBuf.append(stringTable[293]);
            strBuf.append(stringTable[286]);
            stmt = dbConn.prepareStatement(strBuf.toString());
            synchronized (dbConn) {
                // The SQL has two parts with six placeholders each, so the same six values are
                // bound twice in the same order. The binding order must follow the placeholder
                // order in the text.
                int index = 1;
                setPrepareStatement(stmt, index++, kcerpf.getGlpolpfx());
                setPrepareStatement(stmt, index++, kcerpf.getGlpolcoy());
                setPrepareStatement(stmt, index++, kcerpf.getGlpolnum());
                setPrepareStatement(stmt, index++, kcerpf.getGlrenno());
                setPrepareStatement(stmt, index++, kcerpf.getGlcert());
                setPrepareStatement(stmt, index++, kcerpf.getGlcertpfix());

                setPrepareStatement(stmt, index++, kcerpf.getGlpolpfx());
                setPrepareStatement(stmt, index++, kcerpf.getGlpolcoy());
                setPrepareStatement(stmt, index++, kcerpf.getGlpolnum());
                setPrepareStatement(stmt, index++, kcerpf.getGlrenno());
                setPrepareStatement(stmt, index++, kcerpf.getGlcert());
                setPrepareStatement(stmt, index++, kcerpf.getGlcertpfix());
                rst = stmt.executeQuery();
                htInvDetails = new Hashtable();
                while (rst.next()) {
                    htInvDetails.put(getResultSetString(rst, stringTable[291]), getResultSetInteger(rst, stringTable[288]));
                }
            }
        } catch (ApplicationException ae) {
            throw ae;
        } catch (SQLException se) {
            log.error(se, se);
            throw new ApplicationException(stringTable[17], se);
        } catch (Exception ex) {
            log.error(ex, ex);
            throw new ApplicationException(stringTable[1], ex);
        } finally {
            try {
                rst.close();
                rst = null;
            } catch (Exception e) {
            }
            try {
                stmt.close();
                stmt = null;
            } catch (Exception e) {
            }
        }
        return htInvDetails;
    }

    //lists the certificates of a policy plan
    public List getListByPlan(AbstractBaseObject baseObject) throws ApplicationException {
        PreparedStatement stmt = null;
        ResultSet rst = null;
        StringBuffer strBuf = new StringBuffer();
        Kcrepf kcrepf = (Kcrepf) baseObject;
        Kcerpf kcerpf;
        List aList = new ArrayList();
        // Placeholders are bound in the order policy prefix, company, number, renewal, plan. No
        // matching rows gives an empty list, never null.
        int index = 1;
        synchronized (dbConn) {
            try {
                strBuf.append(stringTable[206]).append(TextUtil.toCommaDelimitedString(vecDBColumn, "a")).append(" ");
                strBuf.append(stringTable[19]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".").append(TABLE_NAME);
                strBuf.append(stringTable[207]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".").append(stringTable[204]);
                strBuf.append(stringTable[205]);
                strBuf.append(stringTable[26]).append(stringTable[203]).append(stringTable[27]);
                stmt = dbConn.prepareStatement(strBuf.toString());
                setPrepareStatement(stmt, index++, kcrepf.getGlpolpfx());
                setPrepareStatement(stmt, index++, kcrepf.getGlpolcoy());
                setPrepareStatement(stmt, index++, kcrepf.getGlpolnum());
                setPrepareStatement(stmt, index++, kcrepf.getGlrenno());
                setPrepareStatement(stmt, index++, kcrepf.getGlplan());
                rst = stmt.executeQuery();
                while (rst.next()) {
                    kcerpf = (Kcerpf) getBeanFromResultset(rst);
                    aList.add(kcerpf);
                }
            } catch (ApplicationException ae) {
                throw ae;
            } catch (SQLException se) {
                log.error(se, se);
                throw new ApplicationException(stringTable[17], se);
            } catch (Exception ex) {
                log.error(ex, ex);
                throw new ApplicationException(stringTable[1], ex);
            } finally {
                try {
                    rst.close();
                } catch (Exception e) {
                }
                try {
                    stmt.close();
                } catch (Exception e) {
                }
            }
            return aList;
        }
    }

    /**
     * Appends the surname search criteria.
     *
     * @param objCriteria
     * @param strCriteria
     */
    public void setCriteriaSearchName(
        Kcerpf objCriteria,
        StringBuffer strCriteria) {

        // Both fragments receive the same normalised surname. For example " o'Brien " becomes
        // O''BRIEN.
        if (!TextUtil.isEmpty(objCriteria.getGlsurname())) {
            // quotes are doubled so the name cannot break out of the SQL literal
            strCriteria.append(new StringBuffer().append(stringTable[280])
                .append(objCriteria.getGlsurname().trim().toUpperCase().replace("'", "''"))
                .append(stringTable[275])
                .toString());
            strCriteria.append(new StringBuffer().append(stringTable[282])
                .append(objCriteria.getGlsurname().trim().toUpperCase().replace("'", "''"))
                .append(stringTable[276])
                .toString());
        }
    }

    public void setCriteriaSearcReferenceNo(
        Kcerpf objCriteria,
        StringBuffer strCriteria) {
    }

    public synchronized AbstractBaseObject getLatestActiveCert(Kcerpf baseObject) throws ApplicationException {
        // This passes the null from the not-found case straight through, so callers must still
        // check the result.
        return (Kcerpf) getLatestActiveCertMayReturnNull(baseObject);
    }

    public synchronized AbstractBaseObject getLatestActiveCertMayReturnNull(Kcerpf baseObject)
            throws ApplicationException {
        PreparedStatement stmt = null;
        ResultSet rst = null;
        StringBuffer strBuf = new StringBuffer();
        Kcerpf kcerpf = null;
        int index = 1;
        synchronized (dbConn) {
            try {
                strBuf.append(getSelectClause());
                strBuf.append(stringTable[33]);
                strBuf.append(stringTable[30]);
                strBuf.append(new StringBuffer().append(stringTable[39]).append(Kcerpf.GLCURRTO_ACTIVE_CERT).append(" ")
                        .toString());
                strBuf.append(stringTable[32]);
                stmt = dbConn.prepareStatement(strBuf.toString());
                setPrepareStatement(stmt, index++, baseObject.getGlpolpfx());
                setPrepareStatement(stmt, index++, baseObject.getGlpolcoy());
                setPrepareStatement(stmt, index++, baseObject.getGlpolnum());

                setPrepareStatement(stmt, index++, baseObject.getGlrenno());
                setPrepareStatement(stmt, index++, baseObject.getGlcert());
                setPrepareStatement(stmt, index++, baseObject.getGlcertpfix());
                rst = stmt.executeQuery();
                // Only the first row is used. The query text decides which row counts as the
                // latest.
                if (rst.next()) {
                    kcerpf = (Kcerpf) getBeanFromResultset(rst);

                    // loadCertHashes locks dbConn again while this method already holds it. Java
                    // monitors are reentrant, so the nested lock does not block.
                    kcerpf.setHashKcrepfGlccdate(
                            loadCertHashes(kcerpf));
                    return kcerpf;
                }
                //-- Latest cert not found
                log.error(stringTable[38]);
                log.error(stringTable[29] + this.getClass().getName() + "'");
                log.error(stringTable[36] + baseObject.getGlpolpfx() + "'");
                log.error(stringTable[31] + baseObject.getGlpolcoy() + "'");
                log.error(stringTable[28] + baseObject.getGlpolnum() + "'");
                log.error(stringTable[34] + baseObject.getGlrenno() + "'");
                log.error(stringTable[35] + baseObject.getGlcert() + "'");
                log.error(stringTable[37] + baseObject.getGlcertpfix() + "'");
                log.error(stringTable[38]);
                return null;
            } catch (ApplicationException ae) {
                throw ae;
            } catch (SQLException se) {
                log.error(se, se);
                throw new ApplicationException(stringTable[17], se);
            } catch (Exception ex) {
                log.error(ex, ex);
                throw new ApplicationException(stringTable[1], ex);
            } finally {
                try {
                    rst.close();
                } catch (Exception e) {
                }
                try {
                    stmt.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public synchronized List getMemberNameList(AbstractBaseObject baseObject) throws ApplicationException {
        StringBuffer strBuf = new StringBuffer();
        PreparedStatement stmt = null;
        ResultSet rst = null;
        int index = 1;
        List memberList = new ArrayList();
        Kcerpf _kcerpf = null;
        Kcerpf baseCrit = (Kcerpf) baseObject;
        synchronized (dbConn) {
            try {
                strBuf.append(stringTable[65]);
                strBuf.append(new StringBuffer().append(stringTable[67]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".")
                        .append(TABLE_NAME).toString());
                strBuf.append(stringTable[71]);
                strBuf.append(stringTable[68]);
                strBuf.append(new StringBuffer().append(stringTable[67]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".")
                        .append(TABLE_NAME).toString());
                strBuf.append(stringTable[64]);
                strBuf.append(stringTable[66]);
                strBuf.append(stringTable[70]);
                strBuf.append(stringTable[69]);
                log.debug(stmt);
                stmt = dbConn.prepareStatement(strBuf.toString());
                log.debug(strBuf.toString());
                // Only the policy number and certificate are bound, so the query ignores the
                // prefix, company and renewal of the criteria.
                setPrepareStatement(stmt, index++, baseCrit.getGlpolnum());
                setPrepareStatement(stmt, index++, baseCrit.getGlcert());
                rst = stmt.executeQuery();
                while (rst.next()) {
                    _kcerpf = new Kcerpf();
                    _kcerpf.setGlcert(getResultSetString(rst, stringTable[6]));
                    _kcerpf.setGlcertpfix(getResultSetString(rst, stringTable[5]));
                    _kcerpf.setGlsurname(getResultSetString(rst, stringTable[24]));
                    _kcerpf.setGlgivname(getResultSetString(rst, stringTable[8]));
                    memberList.add(_kcerpf);
                }
            } catch (ApplicationException ae) {
                throw ae;
            } catch (SQLException se) {
                log.error(se, se);
                throw new ApplicationException(stringTable[17], se);
            } catch (Exception ex) {
                log.error(ex, ex);
                throw new ApplicationException(stringTable[1], ex);
            } finally {
                try {
                    rst.close();
                } catch (Exception e) {
                }
                try {
                    stmt.close();
                } catch (Exception e) {
                }
            }
            // The cast holds because memberList is always created as an ArrayList.
            return (ArrayList) memberList;
        }
    }

    /*
     * Returns the select clause.
     */
    public String getSelectSQL(Kcerpf obj) throws ApplicationException {
        return getSelectClause();
    }

    protected StringBuffer handleCoverage(Kcerpf kcerpf, StringBuffer strBuf) {
        // Each piece is quote-escaped before the pieces are joined into a quoted, comma-separated
        // list, so a quote in the coverage stays inside its literal.
        if (!"".equals(kcerpf.getGlcoverage())) {
            List listLinesLength = TextUtil.splitStringWithSpecifiedLength(kcerpf.getGlcoverage(), 1);
            List listEscaped = new ArrayList();
            for (int i = 0; i < listLinesLength.size(); i++) {
                listEscaped.add(escapeLiteral(listLinesLength.get(i)));
            }
            strBuf.append(stringTable[242]).append(TextUtil.toCommaDelimitedString(listEscaped, "", "'")).append(stringTable[158]);
        }
        return strBuf;
    }

    /**
     * Builds condition strings for the invoices in lstInvoices that also appear in invoices. Each
     * string holds at most one batch of conditions joined by the separator.
     */
    private List buildInvoiceBatches(Hashtable invoices, List lstInvoices) {
        List retVal = new ArrayList();
        MTKartpf kartpf = null;
        Kinhpf kinhpf = null;
        String key = null;
        StringBuffer stRet = new StringBuffer();
        for (int i = 0; i < lstInvoices.size(); i++) {
            kartpf = (MTKartpf) lstInvoices.get(i);
            // Lookup key is prefix_company_number, for example "I_1_1000". Entries without a match
            // in invoices add nothing.
            key = new StringBuffer().append(kartpf.getGlinvpfx()).append("_")
                    .append(kartpf.getGlinvcoy()).append("_")
                    .append(kartpf.getGlinvnum())
                    .toString();
            if (invoices.containsKey(key)) {
                kinhpf = (Kinhpf) invoices.get(key);
                stRet.append(stringTable[249]);
                stRet.append(new StringBuffer().append(escapeLiteral(kinhpf.getGlpolpfx())).append(stringTable[248]).toString());
                stRet.append(stringTable[252]);
                stRet.append(new StringBuffer().append(escapeLiteral(kinhpf.getGlpolcoy())).append(stringTable[248]).toString());
                stRet.append(stringTable[245]);
                stRet.append(new StringBuffer().append(escapeLiteral(kinhpf.getGlpolnum())).append(stringTable[248]).toString());
                stRet.append(stringTable[253]);
                stRet.append(new StringBuffer().append(escapeLiteral(kinhpf.getGlrenno())).append(stringTable[248]).toString());
                stRet.append(stringTable[246]);
                stRet.append(new StringBuffer().append(escapeLiteral(kinhpf.getGlcert())).append(stringTable[248]).toString());
                stRet.append(stringTable[251]);
                stRet.append(new StringBuffer().append(escapeLiteral(kinhpf.getGlcertpfix())).append(stringTable[248]).toString());
                stRet.append(stringTable[247]);
                stRet.append(new StringBuffer().append(escapeLiteral(kinhpf.getGlcertseq())).append(stringTable[250]).toString());

                // Boundaries follow the index i in lstInvoices, and unmatched entries still count
                // toward it. If MAX_REC_TO_DRAW were 3 and all five entries matched, the batches
                // would be {0}, {1,2,3} and {4}.
                if (i % MAX_REC_TO_DRAW == 0) {
                    //Add
                    retVal.add(stRet.toString());
                    //Reinitialize string buffer
                    stRet.setLength(0);
                } else {
                    // The last index flushes whatever is buffered, so the final batch may be
                    // shorter than MAX_REC_TO_DRAW.
                    if (i == (lstInvoices.size() - 1)) {
                        retVal.add(stRet.toString());
                        //Reinitialize string buffer
                        stRet.setLength(0);
                    } else if (i < (lstInvoices.size() - 1)) {
                        stRet.append(stringTable[177]);
                    }
                }
            }
        }
        return retVal;
    }

    // doubles single quotes so the value stays inside its SQL string literal
    private static String escapeLiteral(Object value) {
        // Null stays null, so a caller appending the result to a StringBuffer gets the text null.
        return value == null ? null : value.toString().replace("'", "''");
    }
}
