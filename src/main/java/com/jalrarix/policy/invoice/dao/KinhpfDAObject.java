/*
 * Maps the invoice header table KINHPF for the generic DAO base, adds finders by policy year and a
 * premium total, and passes invoice numbering to the base class with the default invoice prefix
 * and company. initDBSetting supplies the table, bean class, key and column list that the
 * inherited operations and getListByCondition work from. The hand-built queries run on the
 * connection set by a constructor or initVariable, and they lock it while their statement is open.
 */
package com.jalrarix.policy.invoice.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.er.bean.Kertpf;
import com.jalrarix.policy.invoice.bean.Kinhpf;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * DAO of KINHPF, the invoice headers of the policies.
 */
public class KinhpfDAObject extends AbstractPolicyDAObject {

    public static final String TABLE_NAME = "KINHPF";

    /**
     * An invoice is identified by prefix, company and number alone. Policy fields are ordinary
     * columns, so one policy year can own many invoices.
     */
    public static final String[] KEY_FIELDS = { "GLINVPFX", "GLINVCOY", "GLINVNUM" };

    public KinhpfDAObject() {
        super();
    }

    public KinhpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KINHPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        // The header table lives in the schema named by DB_ENVIRONMENT_NAME_AS400_IGEB, which the
        // hand-built query below prefixes to the table name.
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kinhpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLINVPFX");
        vecDBColumn.add("GLINVCOY");
        vecDBColumn.add("GLINVNUM");
        vecDBColumn.add("GLPTYPE");
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLTRANNO");
        vecDBColumn.add("GLBRANCH");
        vecDBColumn.add("GLCCRNUM");
        vecDBColumn.add("GLCHRGTO");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLCERTPFIX");
        vecDBColumn.add("GLCERTSEQ");
        vecDBColumn.add("GLINVDATE");
        vecDBColumn.add("GLINVTYPE");
        vecDBColumn.add("GLINVSTAT");
        vecDBColumn.add("GLCOVERFM");
        vecDBColumn.add("GLCOVERTO");
        vecDBColumn.add("GLCONTRA");
        vecDBColumn.add("GLREFUND");
        vecDBColumn.add("GLRESERVE");
        vecDBColumn.add("GLIBNR");
        vecDBColumn.add("GLCURR");
        vecDBColumn.add("GLCRATE");
        vecDBColumn.add("GLARNUM");
        vecDBColumn.add("GLARDATE");
        vecDBColumn.add("GLNEWPREM");
        vecDBColumn.add("GLNEWCOMM");
        vecDBColumn.add("GLSAEXTDTE");
        vecDBColumn.add("GLSTAXDATE");
        vecDBColumn.add("GLRIDATE");
        vecDBColumn.add("GLRTXNUM");
        vecDBColumn.add("GLTOTCERT");
        vecDBColumn.add("GLRICDTE");
        vecDBColumn.add("GLRIPDTE");
        vecDBColumn.add("GLDIVCODE");
        vecDBColumn.add("GLAGNTCLS");
        vecDBColumn.add("GLCEDCPFX");
        vecDBColumn.add("GLCEDCCOY");
        vecDBColumn.add("GLCEDCNUM");
        vecDBColumn.add("GLISSUSER");
        vecDBColumn.add("BATCACTYR");
        vecDBColumn.add("BATCACTMN");
        vecDBColumn.add("GLSUNDTE");
        vecDBColumn.add("GLRVDATE");
        vecDBColumn.add("USER_PROFILE");
        vecDBColumn.add("JOB_NAME");
        vecDBColumn.add("DATIME");
    }

    /**
     * The three validate hooks are empty, so inserts, updates and deletes go through without a
     * check specific to invoice headers.
     */
    protected void validateCreate(AbstractBaseObject bvo) throws ApplicationException {
        // no check of its own before insert
    }

    protected void validateUpdate(AbstractBaseObject bvo) throws ApplicationException {
        // no check of its own before update
    }

    protected void validateDelete(AbstractBaseObject bvo) throws ApplicationException {
        // no check of its own before delete
    }

    protected AbstractBaseObject delete(AbstractBaseObject bvo) throws ApplicationException {
        return delete0(bvo);
    }

    protected List deleteList(List list) throws ApplicationException {
        // Returns the same list it was given once deleteListCore has run.
        deleteListCore(list);
        return list;
    }

    /**
     * Binds the DAO to the caller's session and connection, as the DAO factories do.
     */
    public void initVariable(SessionContext sessionContext, Connection conn) {
        // Only swaps the session and connection and leaves the table settings untouched, so one
        // instance can be moved to another connection between calls.
        sessionCtx = sessionContext;
        dbConn = conn;
    }

    /**
     * Returns the next free invoice number of the given generation key (the division code).
     */
    public String getNextAutonum(String genKey) throws ApplicationException {
        // Delegates to the base numbering with Kinhpf.DEFAULT_GLINVPFX and DEFAULT_GLINVCOY, so
        // invoice numbers are drawn only for that prefix and company.
        return getNextAutonum(Kinhpf.DEFAULT_GLINVPFX, Kinhpf.DEFAULT_GLINVCOY, genKey);
    }

    /**
     * Removes the given invoice number of the given generation key from the free numbers.
     */
    public void deleteAutonum(String autoNum, String genKey) throws ApplicationException {
        // Uses the same default prefix and company as getNextAutonum, so a number taken there is
        // the one removed here.
        deleteAutonum(autoNum, Kinhpf.DEFAULT_GLINVPFX, Kinhpf.DEFAULT_GLINVCOY, genKey);
    }

    /**
     * Returns a new invoice header filled from the current row of the result set.
     */
    protected AbstractBaseObject getBeanFromResultset(ResultSet rs) throws SQLException, Exception {
        return getResultsetValues(rs);
    }

    /**
     * Returns the invoices of the given policy type and renewal year, by invoice number.
     */
    public synchronized List getListOfInvoice(String glpolpfx, String glpolcoy, String glptype, String glpolnum,
            Integer glrenno) throws ApplicationException {
        // The renewal number is passed as an Integer and the five values bind in placeholder
        // order. Rows come back ordered by invoice number, and the list is empty when the year has
        // none.
        return getListByCondition("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPTYPE = ? AND GLPOLNUM = ? AND GLRENNO = ? "
                + "ORDER BY GLINVNUM",
                new Object[] { glpolpfx, glpolcoy, glptype, glpolnum, glrenno });
    }

    /**
     * Returns the default gross premium (GP) of an experience rating: the premium invoiced for
     * the policy year of the given record, experience rating invoices left out.
     */
    public synchronized Double getDefaultGPValue(Kertpf kertpf) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        // Starts at zero because SUM over no matching rows returns SQL NULL. In that case the
        // total stays 0 and the method returns 0.0 rather than null.
        BigDecimal total = BigDecimal.valueOf(0);
        int i = 1;

        synchronized (dbConn) {
            try {
                sqlStat.append("SELECT SUM(GLNEWPREM) FROM " + dbName + "." + baseTableName + " ");
                // Unlike getListOfInvoice, the condition has no GLPTYPE, so invoices of every
                // policy type with this number and renewal are summed.
                sqlStat.append("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? AND GLINVTYPE <> ?");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, i++, kertpf.getGlpolpfx());
                setPrepareStatement(preStat, i++, kertpf.getGlpolcoy());
                setPrepareStatement(preStat, i++, kertpf.getGlpolnum());
                setPrepareStatement(preStat, i++, kertpf.getGlrenno());
                // Kinhpf.GLINVTYPE_ER fills the last placeholder and keeps experience rating
                // invoices out. For example, headers of 1200.50 and -200.50 plus an experience
                // rating one of 300 give 1000.0. A header whose GLINVTYPE is NULL also fails the
                // <> test and is left out.
                setPrepareStatement(preStat, i++, Kinhpf.GLINVTYPE_ER);
                rs = preStat.executeQuery();
                if (rs.next()) {
                    BigDecimal value = rs.getBigDecimal(1);
                    if (value != null) {
                        total = value;
                    }
                }
            } catch (ApplicationException appEx) {
                // Errors already wrapped by the binding helpers pass through unchanged. SQL errors
                // become common.E00001 and anything else common.E00009, each logged first.
                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                try {
                    // A failed prepare leaves rs and preStat null, so these close calls throw. The
                    // nested tries only clear the references, which keeps the first exception.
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
        // The BigDecimal sum is turned into a Double, so digits beyond double precision are
        // rounded.
        return new Double(total.doubleValue());
    }
}
