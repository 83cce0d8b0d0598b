/*
 * Streams one stored report file to the browser as an Excel download and builds the link that asks
 * for it. performTask reduces the filename parameter to a bare file name, asks
 * RiderPremiumOverLimitReport for the file's full path for this user and report kind, and hands
 * the open stream to FileDownloader. getUrlPathForReportDownload writes the query that performTask
 * reads back.
 */
package com.jalrarix.policy.premium.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractAction;
import com.jalrarix.common.web.FileDownloader;
import com.jalrarix.policy.premium.core.RiderPremiumOverLimitReport;

import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Downloads a rider premium over-limit report that RiderPremiumOverLimitReport wrote for the user
 * (request parameters filename and reportFor), and gives the link to do so.
 */
public class ReportRiderPremiumOverLimitAction extends AbstractAction {

    /**
     * Both the download request and getUrlPathForReportDownload use this path, so the query names
     * built below must match the parameters read in performTask.
     */
    public static final String PATH = "/policy/premium/ReportRiderPremiumOverLimit.do";

    public ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ServletException {
        FileInputStream input = null;
        try {
            // Only the last name component of the parameter is kept, e.g. "a/b/over.xls" becomes
            // "over.xls", and a missing parameter gives "".
            String filename = new File(TextUtil.safeParseString(request.getParameter("filename"), "")).getName();
            // A missing or unparsable reportFor falls back to the mass certificate adjustment
            // report.
            int reportFor = TextUtil.safeParseInteger(request.getParameter("reportFor"), Integer.valueOf(RiderPremiumOverLimitReport.ERROR_REPORT_FOR_MASS_CERT_ADJ)).intValue();
            File report = new File(new RiderPremiumOverLimitReport().getCompletePhysicalPath(getSessionContext(request), filename, reportFor, true));
            input = new FileInputStream(report);
            FileDownloader downloader = new FileDownloader();
            downloader.setFileName(filename);
            downloader.setContentType("application/vnd.ms-excel");
            downloader.setInputStream(input);
            // The length in bytes is cast to int because that is the type setSize takes.
            downloader.setSize((int) report.length());
            downloader.setResponse(response);
            downloader.operate();
            // The response has already been written by the downloader, so no forward is returned.
            return null;
        } catch (ApplicationException e) {
            // An ApplicationException already carries its own message for the input page.
            saveError(request, e.getActionError());
            return mapping.getInputForward();
        } catch (Exception e) {
            log.error(e, e);
            // Any other failure, such as a missing file, is logged and shown as the general error
            // common.E00009.
            saveError(request, new ApplicationException("common.E00009", e).getActionError());
            return mapping.getInputForward();
        } finally {
            // Closing is best effort: any failure here is ignored, so the forward already chosen
            // stands.
            try {
                input.close();
            } catch (Exception ignore) {
                input = null;
            }
        }
    }

    /**
     * The context-relative link that downloads the given report of the user.
     */
    public String getUrlPathForReportDownload(SessionContext context, String filename, int reportFor) throws ApplicationException {
        try {
            // For example, reportFor 2 and file "over limit.xls" give
            // "/policy/premium/ReportRiderPremiumOverLimit.do?reportFor=2&filename=over+limit.xls",
            // since URLEncoder turns spaces into '+'.
            return new StringBuffer(PATH).append("?reportFor=").append(reportFor).append("&filename=")
                    .append(URLEncoder.encode(filename, "UTF-8")).toString();
        } catch (UnsupportedEncodingException e) {
            throw new ApplicationException("common.E00009", e);
        }
    }
}
