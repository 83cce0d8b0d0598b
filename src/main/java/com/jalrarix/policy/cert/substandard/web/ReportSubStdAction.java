/*
 * Produces a downloadable PDF of the substandard records of one policy year, with the member of
 * each record. The constructor reads the template folder and name from resource properties.
 * checkRequiredParameters rejects a request without glpolnum or glrenno. getReportParameters
 * passes the policy key to the report. getDataSource loads the rows through the MT substandard DAO
 * on a connection of its own and wraps them as the report's data source.
 */
package com.jalrarix.policy.cert.substandard.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.report.core.JRBeanCollectionDataSourceWrapper;
import com.jalrarix.report.web.AbstractJasperReportAction;

import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import net.sf.jasperreports.engine.JRDataSource;

import org.apache.struts.action.ActionForm;

/**
 * Prints the substandard (underwriting loading) records of a policy year, with the member of
 * each record.
 */
public class ReportSubStdAction extends AbstractJasperReportAction {

    public ReportSubStdAction() {
        super();
        templateFolder = Resource.getProperty("SUBSTANDARD_REPORT_TEMPLATE_FOLDER");
        templateName = Resource.getProperty("SUBSTANDARD_REPORT_TEMPLATE_NAME");
        reportNameForDownload = "SubStandard.pdf";
    }

    /**
     * The report needs the policy number and the renewal number.
     */
    protected void checkRequiredParameters(HttpServletRequest request) throws ApplicationException {
        // Prefix and company are not required here; when absent they fall back to an empty string
        // later.
        if (TextUtil.isEmpty(request.getParameter("glpolnum")) || TextUtil.isEmpty(request.getParameter("glrenno"))) {
            throw new ApplicationException("common.E00004");
        }
    }

    /**
     * Returns the policy key of the report, the renewal number in its display format.
     */
    protected Map getReportParameters(HttpServletRequest request, String ptMode, ActionForm form)
            throws ApplicationException {
        Map param = new HashMap();
        param.put("glpolpfx", TextUtil.safeParseString(request.getParameter("glpolpfx"), ""));
        param.put("glpolcoy", TextUtil.safeParseString(request.getParameter("glpolcoy"), ""));
        param.put("glpolnum", TextUtil.safeParseString(request.getParameter("glpolnum"), ""));
        // A glrenno that is absent or cannot be parsed becomes GlobalConstant.DB_DEFAULT_INTEGER;
        // subclasses can override the protected hook below to print it differently.
        setGlrennoToReportDisplayFormat(param,
                TextUtil.safeParseInteger(request.getParameter("glrenno"), GlobalConstant.DB_DEFAULT_INTEGER));
        return param;
    }

    /**
     * Puts the renewal number into the report parameters as it is.
     */
    protected void setGlrennoToReportDisplayFormat(Map param, Integer glrennoInt) {
        // glrennoInt must not be null; for example, 3 is put as "3".
        param.put("glrenno", glrennoInt.toString());
    }

    /**
     * Returns the substandard records of the policy year the request names (glpolpfx, glpolcoy,
     * glpolnum and glrenno).
     */
    protected JRDataSource getDataSource(HttpServletRequest request, String ptMode, ActionForm form)
            throws ApplicationException {
        Connection conn = null;
        try {
            SessionContext sessionContext = getSessionContext(request);
            // The connection belongs to this call alone and is closed in the finally block
            // whatever happens.
            conn = getConnection(GlobalConstant.DB_ENVIRONMENT_NAME_AS400_IGEB);
            // The request values are parsed the same way as in getReportParameters, so the rows
            // and the printed key name the same policy year.
            List records = DAOFactory.newMTKsstpfDAObject(sessionContext, conn).getListByPolicyKey(
                    TextUtil.safeParseString(request.getParameter("glpolpfx"), ""),
                    TextUtil.safeParseString(request.getParameter("glpolcoy"), ""),
                    TextUtil.safeParseString(request.getParameter("glpolnum"), ""),
                    TextUtil.safeParseInteger(request.getParameter("glrenno"), GlobalConstant.DB_DEFAULT_INTEGER));
            // The list is fully read before this returns, so closing the connection does not
            // affect the data source.
            return new JRBeanCollectionDataSourceWrapper(records);
        } catch (ApplicationException ae) {
            // An ApplicationException passes through unchanged and keeps its message key; anything
            // else is logged and wrapped as common.E00009.
            throw ae;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException("common.E00009", e);
        } finally {
            try {
                // A failure while closing is swallowed so it cannot replace the result or the
                // original error.
                closeConnection(conn);
                conn = null;
            } catch (Exception e) {
                conn = null;
            }
        }
    }
}
