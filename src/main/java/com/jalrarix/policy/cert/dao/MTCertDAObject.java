package com.jalrarix.policy.cert.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.CertReportCondition;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.KcerpfForFGICertificate;
import com.jalrarix.policy.cert.bean.KcerpfForFGIMemberList;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.substandard.bean.Ksstpf;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

/**
 * DAO of the certificates (KCERPF) read together with their plans (KCREPF), premiums (KPTXPF) and
 * policy (CHDRPF) for the certificate reports and member listings.
 */
public class MTCertDAObject extends AbstractPolicyDAObject {

    public static final String[] KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLRENNO", "GLCERT", "GLCERTPFIX",
            "GLCERTSEQ" };

    public MTCertDAObject() {
        super();
    }

    public MTCertDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the main table, bean class and key fields. The columns are not listed: the finders
     * join several tables and read the rows through the result set meta data.
     */
    protected void initDBSetting() {
        baseTableName = "KCERPF";
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kcerpf.class;
        keyFields = KEY_FIELDS;
    }

    protected void validateCreate(AbstractBaseObject bvo) throws ApplicationException {
        // read-only: the records are written through KcerpfDAObject
    }

    protected void validateUpdate(AbstractBaseObject bvo) throws ApplicationException {
        // read-only: the records are written through KcerpfDAObject
    }

    protected void validateDelete(AbstractBaseObject bvo) throws ApplicationException {
        // read-only: the records are written through KcerpfDAObject
    }

    /**
     * The joined view cannot be deleted; KcerpfDAObject deletes certificates.
     */
    protected AbstractBaseObject delete(AbstractBaseObject bvo) throws ApplicationException {
        throw new ApplicationException("common.E00011", getClass().getName());
    }

    /**
     * The joined view cannot be deleted; KcerpfDAObject deletes certificates.
     */
    protected List deleteList(List list) throws ApplicationException {
        throw new ApplicationException("common.E00011", getClass().getName());
    }

    /**
     * Returns the active certificates of the policy year of the given policy for the certificate
     * print (KcerpfForFGICertificate): the policy's cover start, and the gil and sum assured of
     * the term life plan and of the other plan of each certificate.
     */
    public synchronized List getCertList(MTPolicy policy) throws ApplicationException {
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT C.*, H.CCDATE, H.VALIDFLAG AS GLVFLAG, R.GLPLAN AS PLAN_CODE, R.GLGIL AS PLAN_GIL, ");
        sql.append("R.GLSA AS PLAN_SA FROM ").append(dbName).append(".KCERPF C ");
        sql.append("INNER JOIN ").append(dbName).append(".CHDRPF H ON H.CHDRPFX = C.GLPOLPFX AND H.CHDRCOY = C.GLPOLCOY ");
        sql.append("AND H.CHDRNUM = C.GLPOLNUM AND H.TRANNO = ? AND H.VALIDFLAG = ? ");
        sql.append("LEFT OUTER JOIN ").append(dbName).append(".KCREPF R ON R.GLPOLPFX = C.GLPOLPFX ");
        sql.append("AND R.GLPOLCOY = C.GLPOLCOY AND R.GLPOLNUM = C.GLPOLNUM AND R.GLRENNO = C.GLRENNO AND R.GLCERT = C.GLCERT ");
        sql.append("AND R.GLCERTPFIX = C.GLCERTPFIX AND R.GLCERTSEQ = C.GLCERTSEQ ");
        sql.append("WHERE C.GLPOLPFX = ? AND C.GLPOLCOY = ? AND C.GLPOLNUM = ? AND C.GLRENNO = ? AND C.GLCURRTO = ? ");
        sql.append("ORDER BY C.GLCERT, C.GLCERTPFIX, C.GLCERTSEQ, R.GLPLAN");

        PreparedStatement preStat = null;
        ResultSet rs = null;
        List list = new ArrayList();
        int i = 1;

        synchronized (dbConn) {
            try {
                preStat = dbConn.prepareStatement(sql.toString());
                setPrepareStatement(preStat, i++, policy.getTranno());
                setPrepareStatement(preStat, i++, policy.getValidflag());
                setPrepareStatement(preStat, i++, policy.getChdrpfx());
                setPrepareStatement(preStat, i++, policy.getChdrcoy());
                setPrepareStatement(preStat, i++, policy.getChdrnum());
                setPrepareStatement(preStat, i++, policy.getZrenno());
                setPrepareStatement(preStat, i++, Kcerpf.GLCURRTO_ACTIVE_CERT);
                rs = preStat.executeQuery();

                KcerpfForFGICertificate cert = null;
                String certKey = null;
                while (rs.next()) {
                    String rowKey = getResultSetString(rs, "GLCERT") + "_" + getResultSetString(rs, "GLCERTPFIX") + "_"
                            + getResultSetString(rs, "GLCERTSEQ");
                    if (!rowKey.equals(certKey)) {
                        cert = new KcerpfForFGICertificate();
                        getBeanFromResultsetMetaData(cert, rs);
                        cert.setGlplan("");
                        list.add(cert);
                        certKey = rowKey;
                    }
                    String plan = getResultSetString(rs, "PLAN_CODE");
                    if (plan == null) {
                        continue;
                    }
                    BigDecimal gil = toBigDecimal(getResultSetString(rs, "PLAN_GIL"));
                    BigDecimal sa = toBigDecimal(getResultSetString(rs, "PLAN_SA"));
                    if (plan.trim().equals(Kcrepf.PLAN_CODE_LIFE)) {
                        cert.setTermLifeGlgil(gil);
                        cert.setTermLifeGlsa(sa);
                    } else if (TextUtil.isEmpty(cert.getGlplan())) {
                        cert.setGlplan(plan.trim());
                        cert.setGlgil(gil);
                        cert.setGlsa(sa);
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
                close(rs, preStat);
            }
        }
        return list;
    }

    /**
     * Returns the member list of the given condition (KcerpfForFGIMemberList): one row for each
     * plan of each certificate in force at the as-of date, with its sum assured, the sum assured
     * still outstanding in underwriting (KSSTPF) and the premium of the plan (KPTXPF).
     */
    public synchronized List getCertForFGIMemberListReport(CertReportCondition condition) throws ApplicationException {
        List values = new ArrayList();
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT C.*, R.GLPLAN, R.GLSA AS BD_SUM_ASSURED_OFFERED, ");
        sql.append("(SELECT COALESCE(SUM(S.GLSA), 0) FROM ").append(dbName).append(".KSSTPF S ");
        sql.append("WHERE S.GLPOLPFX = C.GLPOLPFX AND S.GLPOLCOY = C.GLPOLCOY AND S.GLPOLNUM = C.GLPOLNUM ");
        sql.append("AND S.GLRENNO = C.GLRENNO AND S.GLCERT = C.GLCERT AND S.GLCERTPFIX = C.GLCERTPFIX ");
        sql.append("AND S.GLPLAN = R.GLPLAN AND S.GLSTATUS IN (?, ?, ?)) AS BD_SUM_ASSURED_O_S, ");
        sql.append("(SELECT COALESCE(SUM(P.GLNEWPREM - P.GLOLDPREM), 0) FROM ").append(dbName).append(".KPTXPF P ");
        sql.append("WHERE P.GLPOLPFX = C.GLPOLPFX AND P.GLPOLCOY = C.GLPOLCOY AND P.GLPOLNUM = C.GLPOLNUM ");
        sql.append("AND P.GLRENNO = C.GLRENNO AND P.GLCERT = C.GLCERT AND P.GLCERTPFIX = C.GLCERTPFIX ");
        sql.append("AND P.GLPLAN = R.GLPLAN) AS BD_PREMIUM ");
        sql.append("FROM ").append(dbName).append(".KCERPF C INNER JOIN ").append(dbName).append(".KCREPF R ");
        sql.append("ON R.GLPOLPFX = C.GLPOLPFX AND R.GLPOLCOY = C.GLPOLCOY AND R.GLPOLNUM = C.GLPOLNUM ");
        sql.append("AND R.GLRENNO = C.GLRENNO AND R.GLCERT = C.GLCERT AND R.GLCERTPFIX = C.GLCERTPFIX ");
        sql.append("AND R.GLCERTSEQ = C.GLCERTSEQ ");
        values.add(Ksstpf.UW_STATUS_P1);
        values.add(Ksstpf.UW_STATUS_R1);
        values.add(Ksstpf.UW_STATUS_A1);
        sql.append("WHERE C.GLPOLPFX = ? AND C.GLPOLCOY = ? AND C.GLPOLNUM = ? AND C.GLRENNO = ? ");
        values.add(condition.getGlpolpfx());
        values.add(condition.getGlpolcoy());
        values.add(condition.getGlpolnum());
        values.add(condition.getGlrenno());
        appendAsOfDate(sql, values, condition.getAsofdate());
        if (!TextUtil.isEmpty(condition.getGlclass())) {
            sql.append("AND C.GLCLASS = ? ");
            values.add(condition.getGlclass());
        }
        if (!TextUtil.isEmpty(condition.getGlbranch())) {
            sql.append("AND C.GLBRANCH = ? ");
            values.add(condition.getGlbranch());
        }
        if (!TextUtil.isEmpty(condition.getCertnofm())) {
            sql.append("AND C.GLCERT >= ? ");
            values.add(condition.getCertnofm());
        }
        if (!TextUtil.isEmpty(condition.getCertnoto())) {
            sql.append("AND C.GLCERT <= ? ");
            values.add(condition.getCertnoto());
        }
        if (TextUtil.isEmpty(condition.getTerminated())) {
            sql.append("AND C.GLSCODE <> ? ");
            values.add(Kcerpf.GLSCODE_STATUS_TERMINATED);
        }
        sql.append("ORDER BY ");
        if (Kcerpf.REPORT_BREAK_BY_SUBSIDIARY.equals(condition.getBreakby())) {
            sql.append("C.GLBRANCH, ");
        } else if (Kcerpf.REPORT_BREAK_BY_COSTCENTER.equals(condition.getBreakby())) {
            sql.append("C.GLBRANCH, C.GLCCRNUM, ");
        }
        sql.append(orderBy(condition.getSorting())).append(", R.GLPLAN");

        return query(sql.toString(), values, KcerpfForFGIMemberList.class);
    }

    /**
     * Returns the certificates (Kcerpf) of the member listing of the policy year of the given
     * certificate, by certificate: those in force at asOfDate, of the given status, reference and
     * joining dates, on a policy of the given agent; an empty criterion is not applied.
     */
    public synchronized List getListing(Kcerpf criteria, Integer asOfDate, String agentCode, String statusCode,
            String reference, String dateFrom, String dateTo) throws ApplicationException {
        return findCerts(criteria, asOfDate, agentCode, null, statusCode, reference, dateFrom, dateTo);
    }

    /**
     * Returns the certificate listing of the policy year of the given certificate as a report
     * document: a header and a body holding the criteria, the policy, the number of members and
     * one member element for each certificate selected as getListing does, in the order sortBy
     * names. Each member carries its plans when viewType is given. The number of members is
     * added to countList.
     */
    public synchronized Element getList(Kcerpf criteria, Integer asOfDate, String agentCode, String sortBy,
            String statusCode, String viewType, String reference, String dateFrom, String dateTo, List countList)
            throws ApplicationException {
        List certs = findCerts(criteria, asOfDate, agentCode, sortBy, statusCode, reference, dateFrom, dateTo);
        countList.add(new Integer(certs.size()));

        Element body = new Element("body");
        body.setAttribute("glpolpfx", TextUtil.safeParseString(criteria.getGlpolpfx(), ""));
        body.setAttribute("glpolcoy", TextUtil.safeParseString(criteria.getGlpolcoy(), ""));
        body.setAttribute("glpolnum", TextUtil.safeParseString(criteria.getGlpolnum(), ""));
        body.addContent(new Element("parameter").setAttribute("asOfDate", String.valueOf(asOfDate)));
        body.addContent(new Element("attribute").addContent(new Element("status").setText(statusCode)));
        body.addContent(new Element("columnTitle").setText(sortBy));
        body.addContent(new Element("summary").setAttribute("count", String.valueOf(certs.size())));
        body.addContent(new Element("policy").setAttribute("glrenno", String.valueOf(criteria.getGlrenno()))
                .setAttribute("dateFrom", TextUtil.safeParseString(dateFrom, ""))
                .setAttribute("dateTo", TextUtil.safeParseString(dateTo, ""))
                .setAttribute("glptype", TextUtil.safeParseString(criteria.getGlptype(), "")));

        KcrepfDAObject kcrepfDAO = new KcrepfDAObject(sessionCtx, dbConn);
        Element memberList = new Element("memberList");
        for (Iterator it = certs.iterator(); it.hasNext();) {
            Kcerpf cert = (Kcerpf) it.next();
            Element member = buildMember(cert);
            member.addContent(new Element("sort").setAttribute("sortBy", sortValue(cert, sortBy)));
            if (!TextUtil.isEmpty(viewType)) {
                member.addContent(new Element("view").setAttribute("viewType", plans(kcrepfDAO.getList(cert))));
            }
            memberList.addContent(member);
        }
        body.addContent(memberList);

        Element report = new Element("certList");
        report.addContent(new Element("header").setText(TextUtil.safeParseString(criteria.getGlpolnum(), "")));
        report.addContent(body);
        return report;
    }

    /**
     * Returns the given certificate record, with its plans, as a report document.
     */
    public synchronized Element getCert(Kcerpf criteria) throws ApplicationException {
        KcerpfDAObject kcerpfDAO = new KcerpfDAObject();
        kcerpfDAO.initVariable(sessionCtx, dbConn);
        Kcerpf cert = (Kcerpf) kcerpfDAO.getObjectByPK(criteria);

        Element member = buildMember(cert);
        List plans = new KcrepfDAObject(sessionCtx, dbConn).getList(cert);
        for (Iterator it = plans.iterator(); it.hasNext();) {
            Kcrepf kcrepf = (Kcrepf) it.next();
            member.addContent(new Element("plan").setAttribute("glplan", kcrepf.getGlplan())
                    .setAttribute("glgil", String.valueOf(kcrepf.getGlgil()))
                    .setAttribute("glsa", String.valueOf(kcrepf.getGlsa())));
        }
        Element report = new Element("cert");
        report.addContent(new Element("header").setText(cert.getGlpolnum()));
        report.addContent(member);
        return report;
    }

    /**
     * The certificates of the policy year of criteria that meet the criteria that are given, in
     * the order sortBy names (by certificate when null or unknown).
     */
    protected List findCerts(Kcerpf criteria, Integer asOfDate, String agentCode, String sortBy, String statusCode,
            String reference, String dateFrom, String dateTo) throws ApplicationException {
        List values = new ArrayList();
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT C.* FROM ").append(dbName).append(".KCERPF C ");
        sql.append("WHERE C.GLPOLPFX = ? AND C.GLPOLCOY = ? AND C.GLPOLNUM = ? AND C.GLRENNO = ? ");
        values.add(criteria.getGlpolpfx());
        values.add(criteria.getGlpolcoy());
        values.add(criteria.getGlpolnum());
        values.add(criteria.getGlrenno());
        appendAsOfDate(sql, values, asOfDate);
        if (!TextUtil.isEmpty(agentCode)) {
            sql.append("AND EXISTS (SELECT 1 FROM ").append(dbName).append(".CHDRPF H WHERE H.CHDRPFX = C.GLPOLPFX ");
            sql.append("AND H.CHDRCOY = C.GLPOLCOY AND H.CHDRNUM = C.GLPOLNUM AND H.AGNTNUM = ?) ");
            values.add(agentCode);
        }
        if (!TextUtil.isEmpty(statusCode)) {
            sql.append("AND C.GLSCODE = ? ");
            values.add(statusCode);
        }
        if (!TextUtil.isEmpty(reference)) {
            sql.append("AND C.GLREFNO = ? ");
            values.add(reference);
        }
        if (!TextUtil.isEmpty(dateFrom)) {
            sql.append("AND C.GLJOINDATE >= ? ");
            values.add(DateUtil.covertDateToAS400Format(dateFrom, GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        }
        if (!TextUtil.isEmpty(dateTo)) {
            sql.append("AND C.GLJOINDATE <= ? ");
            values.add(DateUtil.covertDateToAS400Format(dateTo, GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        }
        sql.append("ORDER BY ").append(orderBy(sortBy));

        return query(sql.toString(), values, Kcerpf.class);
    }

    /**
     * Adds the condition on the certificate records in force at asOfDate, when it is a date.
     */
    protected void appendAsOfDate(StringBuffer sql, List values, Integer asOfDate) {
        if (asOfDate != null && asOfDate.intValue() > 0) {
            sql.append("AND C.GLCURRFROM <= ? AND C.GLCURRTO >= ? ");
            values.add(asOfDate);
            values.add(asOfDate);
        }
    }

    /**
     * The ORDER BY columns of the given report sort (Kcerpf.REPORT_SORT_BY_*), by certificate by
     * default.
     */
    protected String orderBy(String sortBy) {
        if (Kcerpf.REPORT_SORT_BY_NAME.equals(sortBy)) {
            return "C.GLSURNAME, C.GLGIVNAME, C.GLCERT, C.GLCERTPFIX, C.GLCERTSEQ";
        }
        if (Kcerpf.REPORT_SORT_BY_DOB.equals(sortBy)) {
            return "C.GLDBIRTH, C.GLCERT, C.GLCERTPFIX, C.GLCERTSEQ";
        }
        if (Kcerpf.REPORT_SORT_BY_CLASS.equals(sortBy)) {
            return "C.GLCLASS, C.GLCERT, C.GLCERTPFIX, C.GLCERTSEQ";
        }
        return "C.GLCERT, C.GLCERTPFIX, C.GLCERTSEQ";
    }

    /**
     * The member element of a certificate: its number and reference, name, details and salary.
     */
    private Element buildMember(Kcerpf cert) {
        Element member = new Element("member");
        member.setAttribute("certNo", cert.getGlcert() + cert.getGlcertpfix());
        member.setAttribute("glcert", cert.getGlcert());
        member.setAttribute("glcertpfix", cert.getGlcertpfix());
        member.setAttribute("glrefno", TextUtil.safeParseString(cert.getGlrefno(), ""));
        Element name = new Element("name");
        name.addContent(new Element("surname").setText(cert.getGlsurname()));
        name.addContent(new Element("givname").setText(cert.getGlgivname()));
        member.addContent(name);
        member.addContent(new Element("detail").setAttribute("glclass", cert.getGlclass())
                .setAttribute("gldbirth", String.valueOf(cert.getGldbirth()))
                .setAttribute("glsex", cert.getGlsex())
                .setAttribute("glccdate", String.valueOf(cert.getGlccdate())));
        member.addContent(new Element("other").setAttribute("glsalary", String.valueOf(cert.getGlsalary())));
        return member;
    }

    /**
     * The value of the certificate that the report is sorted by.
     */
    private String sortValue(Kcerpf cert, String sortBy) {
        if (Kcerpf.REPORT_SORT_BY_NAME.equals(sortBy)) {
            return cert.getGlsurname() + " " + cert.getGlgivname();
        }
        if (Kcerpf.REPORT_SORT_BY_DOB.equals(sortBy)) {
            return String.valueOf(cert.getGldbirth());
        }
        if (Kcerpf.REPORT_SORT_BY_CLASS.equals(sortBy)) {
            return cert.getGlclass();
        }
        return cert.getGlcert() + cert.getGlcertpfix();
    }

    /**
     * The plan codes of the given plans (Kcrepf), separated by commas.
     */
    private String plans(List kcrepfs) {
        StringBuffer plans = new StringBuffer();
        for (Iterator it = kcrepfs.iterator(); it.hasNext();) {
            plans.append(plans.length() == 0 ? "" : ",").append(((Kcrepf) it.next()).getGlplan());
        }
        return plans.toString();
    }

    private BigDecimal toBigDecimal(String value) {
        return TextUtil.isEmpty(value) ? BigDecimal.valueOf(0) : new BigDecimal(value.trim());
    }

    /**
     * Runs the given query, binding values in order, and fills a bean of the given class from
     * each row through the result set meta data.
     */
    protected List query(String sql, List values, Class rowClass) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        List rows = new ArrayList();

        synchronized (dbConn) {
            try {
                preStat = dbConn.prepareStatement(sql);
                for (int i = 0; i < values.size(); i++) {
                    setPrepareStatementValues(preStat, i + 1, values.get(i));
                }
                rs = preStat.executeQuery();
                while (rs.next()) {
                    AbstractBaseObject bean = (AbstractBaseObject) rowClass.newInstance();
                    getBeanFromResultsetMetaData(bean, rs);
                    rows.add(bean);
                }
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                close(rs, preStat);
            }
        }
        return rows;
    }
}
