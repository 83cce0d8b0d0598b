/*
 * Builds a Jasper claims settlement notice report from a Struts form. performTask defaults the
 * resend request date to yesterday and picks the template and download name from the print type.
 * It hands off to the parent report action only when the pt field is filled in.
 * getReportParameters and getDataSource supply the report's inputs, and getDataSource fetches rows
 * through getPrintList over two database connections. Text constants are resolved once at class
 * load by decode, and the template folder is read from properties when the action is built.
 */
package com.jalrarix.claims.web;

import com.jalrarix.claims.bean.ClaimspaymentCriteria;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BussObjFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.report.core.JRBeanCollectionDataSourceWrapper;
import com.jalrarix.report.web.AbstractJasperReportAction;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRDataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ReportClaimsSettlementNoticeAction extends AbstractJasperReportAction {
    // encoded texts, XOR-decoded with a repeating five-value key
    private static final String NO_RECORD_MESSAGE_KEY = decode("");
    private static final String TEMPLATE_FOLDER_KEY = decode("");
    private static final String PRIMARY_TEMPLATE_KEY = decode("");
    private static final String PRIMARY_REPORT_NAME = decode("");
    private static final String DEFAULT_TEMPLATE_KEY = decode("");
    private static final String ERROR_MESSAGE_KEY = decode("");
    private static final String PRIMARY_PRINT_TYPE = decode("");
    private static final String DEFAULT_REPORT_NAME = decode("");
    private static final String SECOND_DATASOURCE = decode("");
    private static final String FIRST_DATASOURCE = decode("");

    /**
     * Each character is XORed with a key chosen by its position modulo 5: positions 0, 5, 10 and
     * so on use 54, positions 1, 6 and so on use 91, then 60, 38 and 65 for the rest of the cycle.
     * Applying it twice restores the input, and the result is interned so equal decoded texts
     * share one instance.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 54;
                    break;
                case 1:
                    key = 91;
                    break;
                case 2:
                    key = 60;
                    break;
                case 3:
                    key = 38;
                    break;
                default:
                    key = 65;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public ReportClaimsSettlementNoticeAction() {
        super();
        // The folder is read once per action instance, not per request, so a changed property only
        // takes effect in a newly built action.
        templateFolder = Resource.getProperty(TEMPLATE_FOLDER_KEY);
    }

    /**
     * Synchronized because templateName and reportNameForDownload are written on the action object
     * rather than per request. If one action object serves concurrent requests with different
     * print types, they could otherwise swap templates.
     */
    public synchronized ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ServletException {
        ActionForward forward = null;
        ReportClaimsSettlementNoticeForm reportForm = (ReportClaimsSettlementNoticeForm)form;
        // Defaults to redisplaying the input page; it is only replaced when the report is actually
        // run.
        forward = new ActionForward(mapping.getInput());

        String printType = TextUtil.safeParseString(reportForm.getPrintType(), "");
        if (TextUtil.isEmpty(reportForm.getSrchResendReqDate())) {
            //get yesterday date
            Calendar cal = Calendar.getInstance();
            // Calendar rolls across month and year boundaries, so on the first day of a month this
            // gives the previous month's last day. It runs before the pt check, so the search page
            // also shows this default.
            cal.add(Calendar.DAY_OF_MONTH, -1);
            reportForm.setSrchResendReqDate(
                    DateUtil.formatDate(cal.getTime(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        }
        // Any other print type falls to the default template and download name.
        if (printType.equals(PRIMARY_PRINT_TYPE)) {
            templateName = Resource.getProperty(PRIMARY_TEMPLATE_KEY);
            reportNameForDownload = PRIMARY_REPORT_NAME;
        } else {
            templateName = Resource.getProperty(DEFAULT_TEMPLATE_KEY);
            reportNameForDownload = DEFAULT_REPORT_NAME;
        }

        try {
            // When pt is blank the forward stays the input page, so the form is only shown with
            // its defaults.
            if (!TextUtil.isEmpty(TextUtil.safeParseString(reportForm.getPt(), ""))) { //only do when pt field is not empty
                forward = super.performTask(mapping, reportForm, request, response);
            }
        } catch (ApplicationException ae) {
            throw ae;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(ERROR_MESSAGE_KEY, e);
        }

        return forward;
    }

    protected Map getReportParameters(HttpServletRequest request, String reportName, ActionForm form)
            throws ApplicationException {
        // Parameters come wholly from the settlement notice utility; the request, report name and
        // form are not consulted.
        return BussObjFactory.newClaimsSettlementNoticeUtil().getReportParameters();
    }

    protected JRDataSource getDataSource(HttpServletRequest request, String reportName, ActionForm form)
            throws ApplicationException {
        // An empty result becomes an ApplicationException with the no-record message instead of an
        // empty report.
        List printList = getPrintList(request, form);
        if (printList.isEmpty())
            throw new ApplicationException(NO_RECORD_MESSAGE_KEY);
        return new JRBeanCollectionDataSourceWrapper(printList);
    }

    /**
     * Opens one connection to each of two data sources and passes both, with the session context
     * and the form's criteria, to the utility. Both are closed whatever happens.
     */
    protected List getPrintList(HttpServletRequest request, ActionForm form) throws ApplicationException {
        Connection conn2P = null;
        Connection conn400 = null;
        List printList = new ArrayList();
        ReportClaimsSettlementNoticeForm reportForm = (ReportClaimsSettlementNoticeForm)form;
        try {
            SessionContext sContext = getSessionContext(request);
            conn2P = getConnection(FIRST_DATASOURCE);
            conn400 = getConnection(SECOND_DATASOURCE);
            // getFormData converts the form's display-format dates into the format the criteria
            // carries.
            ClaimspaymentCriteria criteria = (ClaimspaymentCriteria)reportForm.getFormData();
            printList = BussObjFactory.newClaimsSettlementNoticeUtil()
                    .getPrintList(sContext, conn2P, conn400,criteria);
        } catch (ApplicationException ae) {
            throw ae;
        } catch (Exception e) {
            // Failures other than ApplicationException are logged at debug level and replaced by
            // the generic error key.
            log.debug(e, e);
            throw new ApplicationException(ERROR_MESSAGE_KEY);
        } finally {
            // Each close has its own try, so a failure closing the first connection still lets the
            // second be closed. Close errors are discarded so they cannot replace the returned
            // list or the exception already thrown.
            try {
                closeConnection(conn2P);
            } catch (Exception e) {} finally {
                conn2P = null;
            }
            try {
                closeConnection(conn400);
            } catch (Exception e) {} finally {
                conn400 = null;
            }
        }
        return printList;
    }

    /**
     * Empty override: no request parameter is checked, so this step never rejects a request.
     */
    protected void checkRequiredParameters(HttpServletRequest request) throws ApplicationException {
    }

    /**
     * On error the user goes back to the input page, the same page shown when no report is run.
     */
    protected ActionForward getActionForwardIfErrorOccured(ActionMapping mapping, ActionForm form,
            HttpServletRequest request) {
        return new ActionForward(mapping.getInput());
    }

}
