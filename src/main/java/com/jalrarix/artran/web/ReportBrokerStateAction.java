package com.jalrarix.artran.web;

import com.jalrarix.artran.bean.MTKartpf;
import com.jalrarix.artran.bean.MTKartpfComparator;
import com.jalrarix.artran.dao.MTKartpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.FileDownloader;
import com.jalrarix.report.web.AbstractReportAction;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collections;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

/**
 * Broker statement: the accounts receivable transactions of a broker (agent) with premium or
 * commission outstanding at the statement date, by invoice. It is printed through the report
 * template, or downloaded as tab separated text when the request asks for it. The columns that
 * differ between setups are added by the add... methods, which subclasses override.
 */
public class ReportBrokerStateAction extends AbstractReportAction {

    /**
     * Request parameters: agent company and number of the broker, statement date (display date
     * format), optional division, and the download switch (DOWNLOAD_TEXT for the text download).
     */
    public static final String PARAM_AGNTCOY = "agntcoy";
    public static final String PARAM_AGNTNUM = "agntnum";
    public static final String PARAM_STATEMENT_DATE = "arStatement";
    public static final String PARAM_DIVISION = "gldivcode";
    public static final String PARAM_DOWNLOAD = "download";
    public static final String DOWNLOAD_TEXT = "TXT";

    public ReportBrokerStateAction() {
        super();
        this.tmpReportPrefix = "BrokerStatement";
        this.templateName = Resource.getProperty("BROKER_STATEMENT_TEMPLATE");
        this.templateFolder = Resource.getProperty("REPORT_TEMPLATE_FOLDER");
        this.reportNameForDownload = "BrokerStatement";
    }

    /**
     * Sends the statement as tab separated text when the request asks for the download, otherwise
     * prints it through the report template.
     */
    public ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ServletException {
        if (!DOWNLOAD_TEXT.equals(TextUtil.safeParseString(request.getParameter(PARAM_DOWNLOAD), ""))) {
            return super.performTask(mapping, form, request, response);
        }
        try {
            checkRequiredParameters(request);
            SessionContext context = getSessionContext(request);
            Integer arStatement = getStatementDate(request);
            byte[] content = getContent(context, getStatementList(request, arStatement), arStatement).toString()
                    .getBytes(TextUtil.isEmpty(REPORT_CONSTANT_XML_CHARSET) ? "UTF-8" : REPORT_CONSTANT_XML_CHARSET);

            FileDownloader fileDownloader = new FileDownloader();
            fileDownloader.setFileName(reportNameForDownload + ".txt");
            fileDownloader.setContentType("text/plain");
            fileDownloader.setBytesContent(content);
            fileDownloader.setSize(content.length);
            fileDownloader.setResponse(response);
            fileDownloader.operate();
            return null;
        } catch (ApplicationException e) {
            log.error(e, e);
            saveError(request, e.getMsgCode());
            return getDefaultWhenErrorOccured(mapping, form, request);
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException("common.E00009", e);
        }
    }

    /**
     * The broker's agent number and the statement date are required.
     */
    protected void checkRequiredParameters(HttpServletRequest request) throws ApplicationException {
        if (TextUtil.isEmpty(request.getParameter(PARAM_AGNTNUM))) {
            throw new ApplicationException("artran.error.brokerstatement.agntnum");
        }
        if (TextUtil.isEmpty(request.getParameter(PARAM_STATEMENT_DATE))) {
            throw new ApplicationException("artran.error.brokerstatement.date");
        }
    }

    /**
     * Returns the statement as XML: a BrokerStatement element holding one Broker element per
     * transaction.
     */
    protected Element getXMLResult(HttpServletRequest request, ActionForm form) throws ApplicationException {
        try {
            Integer arStatement = getStatementDate(request);
            List list = getStatementList(request, arStatement);

            Element statement = new Element("BrokerStatement");
            statement.setAttribute("agntnum", TextUtil.safeParseString(request.getParameter(PARAM_AGNTNUM), ""));
            statement.setAttribute("statementDate", DateUtil.displayDate(arStatement, GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
            for (int i = 0; i < list.size(); i++) {
                MTKartpf mtKartpf = (MTKartpf) list.get(i);
                Element brokerElement = new Element("Broker");
                brokerElement.setAttribute("agentName", mtKartpf.getAgnt_nm());
                brokerElement.setAttribute("invoiceNo", mtKartpf.getGlinvnum());
                brokerElement.setAttribute("policyNo", mtKartpf.getGlpolnum());
                brokerElement.setAttribute("policyHolder", mtKartpf.getPoholder_nm());
                brokerElement.setAttribute("invoiceDate", DateUtil.displayDate(mtKartpf.getGlinvdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
                brokerElement.setAttribute("grossPremium", TextUtil.formatDouble(mtKartpf.getGlgrossprm()));
                brokerElement.setAttribute("outstandingPremium", TextUtil.formatDouble(mtKartpf.getOs_prem()));
                brokerElement.setAttribute("outstandingCommission", TextUtil.formatDouble(mtKartpf.getOs_comm()));
                addPolicyEffectiveDate(brokerElement, mtKartpf);
                addAmountNetPrem(brokerElement, mtKartpf, mtKartpf.getOs_comm());
                Element osDays = new Element("OsDays");
                osDays.addContent(Long.toString(getDateDiffOsDays(arStatement, mtKartpf)));
                brokerElement.addContent(osDays);
                addInvoiceOsdayEff(brokerElement, mtKartpf, arStatement);
                statement.addContent(brokerElement);
            }
            return statement;
        } catch (ApplicationException e) {
            throw e;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException("common.E00009", e);
        }
    }

    /**
     * Returns the statement as tab separated text, a header line and one line per transaction.
     */
    protected StringBuffer getContent(SessionContext context, List list, Integer arStatement)
            throws ApplicationException, ParseException {
        StringBuffer content = new StringBuffer();
        content.append(Resource.getMessage("artran.brokerstatement.agentName", context)).append("\t");
        content.append(Resource.getMessage("artran.brokerstatement.invoiceNo", context)).append("\t");
        content.append(Resource.getMessage("artran.brokerstatement.policyNo", context)).append("\t");
        content.append(Resource.getMessage("artran.brokerstatement.policyHolder", context)).append("\t");
        content.append(Resource.getMessage("artran.brokerstatement.invoiceDate", context)).append("\t");
        addContentEffDateHeader(content, context);
        content.append(Resource.getMessage("artran.brokerstatement.grossPremium", context)).append("\t");
        content.append(Resource.getMessage("artran.brokerstatement.netPremium", context)).append("\t");
        addContentOsDayEffHeader(content, context);
        addContentOsDaysHeader(content, context);
        content.append("\r\n");

        for (int i = 0; i < list.size(); i++) {
            MTKartpf mtKartpf = (MTKartpf) list.get(i);
            content.append(mtKartpf.getAgnt_nm()).append("\t");
            content.append(mtKartpf.getGlinvnum()).append("\t");
            content.append(mtKartpf.getGlpolnum()).append("\t");
            content.append(mtKartpf.getPoholder_nm()).append("\t");
            content.append(DateUtil.displayDate(mtKartpf.getGlinvdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT)).append("\t");
            addContentEffDateValue(content, context, mtKartpf);
            content.append(TextUtil.formatDouble(mtKartpf.getGlgrossprm())).append("\t");
            addContentNetPrem(content, mtKartpf, mtKartpf.getOs_comm());
            addContentOsDayEffValue(content, mtKartpf, arStatement);
            content.append(Long.toString(getDateDiffOsDays(arStatement, mtKartpf)));
            content.append("\r\n");
        }
        return content;
    }

    /**
     * Returns the statement date of the request in AS400 format.
     */
    protected Integer getStatementDate(HttpServletRequest request) throws ApplicationException {
        return DateUtil.covertDateToAS400Format(request.getParameter(PARAM_STATEMENT_DATE), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);
    }

    /**
     * Returns the transactions of the broker of the request, up to the statement date, with
     * premium or commission outstanding, by agent name and invoice number.
     */
    protected List getStatementList(HttpServletRequest request, Integer arStatement) throws ApplicationException {
        SessionContext context = getSessionContext(request);
        Connection con = null;
        try {
            con = getConnection(CoreConstant.DB_ENVIRONMENT_NAME_AS400_IGEB);
            MTKartpf criteria = new MTKartpf();
            criteria.setAgntcoy(TextUtil.safeParseString(request.getParameter(PARAM_AGNTCOY), ""));
            criteria.setAgntnum(TextUtil.safeParseString(request.getParameter(PARAM_AGNTNUM), ""));
            criteria.setGldivcode(TextUtil.safeParseString(request.getParameter(PARAM_DIVISION), ""));
            criteria.setTranDateTo(arStatement);
            List list = new MTKartpfDAObject(context, con).getOsList(criteria, MTKartpf.OSALL);
            Collections.sort(list, new MTKartpfComparator());
            return list;
        } finally {
            try {
                closeConnection(con);
                con = null;
            } catch (Exception e) {
                con = null;
            }
        }
    }

    /**
     * Days from the invoice date of the transaction to the statement date.
     */
    protected long getDateDiffOsDays(Integer arStatement, MTKartpf mtKartpf) throws ParseException {
        return DateUtil.getDateDiff(mtKartpf.getGlinvdate(), arStatement, DateUtil.UNIT_TO_RETURN_DAY);
    }

    /**
     * Adds the policy effective date to a Broker element; this statement has none, so the
     * element is returned as it is.
     */
    protected Element addPolicyEffectiveDate(Element brokerElement, MTKartpf mtKartpf) throws ApplicationException, ParseException {
        return brokerElement;
    }

    /**
     * Adds the days outstanding from the policy effective date to a Broker element; this
     * statement has none, so the element is returned as it is.
     */
    protected Element addInvoiceOsdayEff(Element brokerElement, MTKartpf mtKartpf, Integer arStatement)
            throws ApplicationException, ParseException {
        return brokerElement;
    }

    /**
     * Adds the net premium due on the transaction (see calculateNetPrem) to a Broker element;
     * icpBalamt is the commission still outstanding on it.
     */
    protected Element addAmountNetPrem(Element brokerElement, MTKartpf mtKartpf, Double icpBalamt)
            throws ApplicationException, ParseException {
        return brokerElement.setAttribute("netPremium", TextUtil.formatDouble(new Double(getNetPrem(mtKartpf, icpBalamt))));
    }

    /**
     * Net premium due: the gross premium less the commission, in the ratio of the premium still
     * outstanding to the gross premium.
     */
    protected double calculateNetPrem(double ratio, MTKartpf mtKartpf, double annUniAmount, double regAmount) {
        return (annUniAmount - regAmount) * ratio;
    }

    /**
     * Adds the policy effective date header; this statement has no such column.
     */
    protected StringBuffer addContentEffDateHeader(StringBuffer content, SessionContext context) {
        return content;
    }

    /**
     * Adds the policy effective date of the transaction; this statement has no such column.
     */
    protected StringBuffer addContentEffDateValue(StringBuffer content, SessionContext context, MTKartpf mtKartpf)
            throws ApplicationException, ParseException {
        return content;
    }

    /**
     * Adds the header of the days outstanding from the policy effective date; this statement has
     * no such column.
     */
    protected StringBuffer addContentOsDayEffHeader(StringBuffer content, SessionContext context) {
        return content;
    }

    /**
     * Adds the days outstanding from the policy effective date; this statement has no such
     * column.
     */
    protected StringBuffer addContentOsDayEffValue(StringBuffer content, MTKartpf mtKartpf, Integer arStatement)
            throws ApplicationException, ParseException {
        return content;
    }

    /**
     * Adds the net premium due on the transaction (see calculateNetPrem).
     */
    protected StringBuffer addContentNetPrem(StringBuffer content, MTKartpf mtKartpf, Double icpBalamt) {
        content.append(TextUtil.formatDouble(new Double(getNetPrem(mtKartpf, icpBalamt)))).append("\t");
        return content;
    }

    /**
     * Adds the header of the days outstanding from the invoice date, the last column.
     */
    protected StringBuffer addContentOsDaysHeader(StringBuffer content, SessionContext context) {
        content.append(Resource.getMessage("artran.brokerstatement.osDays", context));
        return content;
    }

    /**
     * Returns the net premium due on the transaction through calculateNetPrem, with the ratio of
     * its outstanding premium to its gross premium (0 when it has no gross premium).
     */
    private double getNetPrem(MTKartpf mtKartpf, Double icpBalamt) {
        double grossPremium = mtKartpf.getGlgrossprm() == null ? 0 : mtKartpf.getGlgrossprm().doubleValue();
        double outstanding = mtKartpf.getOs_prem() == null ? 0 : mtKartpf.getOs_prem().doubleValue();
        double ratio = grossPremium == 0 ? 0 : outstanding / grossPremium;
        return calculateNetPrem(ratio, mtKartpf, grossPremium, icpBalamt == null ? 0 : icpBalamt.doubleValue());
    }
}
