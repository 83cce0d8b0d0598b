package com.jalrarix.report.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.util.ErrorUtil;
import com.jalrarix.common.util.TextUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.activation.FileDataSource;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

/**
 * Base of the report actions that print a compiled JasperReports template: the template
 * templateFolder/templateName is filled with the parameters and the data source the subclass
 * gives and sent to the browser as PDF, under the name reportNameForDownload.
 */
public abstract class AbstractJasperReportAction extends AbstractReportAction {

  /**
   * request parameter of the print type
   */
  public static final String PARAM_PRINT_TYPE = "pt";

  /**
   * @param ptMode print type of the request
   * @return the parameters of the report; none unless the subclass gives them
   */
  protected Map getReportParameters(HttpServletRequest request, String ptMode, ActionForm form) throws ApplicationException {
    return new HashMap();
  }

  /**
   * @param ptMode print type of the request
   * @return the records of the report
   */
  protected abstract JRDataSource getDataSource(HttpServletRequest request, String ptMode, ActionForm form) throws ApplicationException;

  /**
   * A JasperReports template is filled from getDataSource, not from XML; this action renders no
   * XML report.
   */
  protected Element getXMLResult(HttpServletRequest request, ActionForm form) throws ApplicationException {
    throw new ApplicationException("report.E00001", getClass().getName());
  }

  /**
   * Fills the report and sends it as PDF. On an error, the error is saved and the forward of
   * getActionForwardIfErrorOccured is returned; null once the PDF is sent.
   */
  public synchronized ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ServletException {
    ActionForward forwardTo = null;
    ByteArrayOutputStream pdf = null;
    ptMode = TextUtil.safeParseString(request.getParameter(PARAM_PRINT_TYPE), "");
    sessionCtx = getSessionContext(request);

    try {
      checkRequiredParameters(request);
      Map parameters = getReportParameters(request, ptMode, form);
      JRDataSource dataSource = getDataSource(request, ptMode, form);

      String templatePath = new StringBuffer().append(templateFolder).append(File.separator).append(templateName).toString();
      log.debug("Jasper template: " + templatePath);
      JasperReport jasperReport = (JasperReport) JRLoader.loadObject(templatePath);
      JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, dataSource);

      pdf = new ByteArrayOutputStream();
      JasperExportManager.exportReportToPdfStream(jasperPrint, pdf);
      log.debug("Report " + reportNameForDownload + ", size " + pdf.size());
      downloadFile(new FileDataSource(reportNameForDownload), pdf, response);
    } catch (ApplicationException applicationException) {
      log.error(applicationException, applicationException);
      saveError(request, applicationException.getMsgCode());
      forwardTo = getActionForwardIfErrorOccured(mapping, form, request);
    } catch (Exception exception) {
      String errorCode = ErrorUtil.getErrorCode(sessionCtx);
      log.error("Report failed, error code " + errorCode, exception);
      saveError(request, new ActionError("common.E00009", errorCode));
      forwardTo = getActionForwardIfErrorOccured(mapping, form, request);
    } finally {
      try {
        pdf.close();
        pdf = null;
      }
      catch(Exception _ex) { }
    }
    return forwardTo;
  }

  /**
   * @return the forward after an error, by default that of AbstractReportAction
   */
  protected ActionForward getActionForwardIfErrorOccured(ActionMapping mapping, ActionForm form, HttpServletRequest request) {
    return getDefaultWhenErrorOccured(mapping, form, request);
  }
}
