/*
 * Struts action base that turns XML data built by a subclass into a downloadable report in one of
 * four formats. performTask checks the requested print type against
 * ReportConstant.REGISTERED_PT_MODE and calls the subclass hooks checkRequiredParameters and
 * getXMLResult. It then serializes the XML, opens the template, picks a Windward processor in
 * initialReportBean, runs it into a memory buffer and streams the bytes to the response. The
 * processor, template path and download name are instance fields written during each request, so
 * performTask is synchronized on the action. A static per-date counter records every report run.
 */
package com.jalrarix.report.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ErrorUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractAction;
import com.jalrarix.common.web.FileDownloader;
import com.jalrarix.report.core.ReportConstant;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Hashtable;

import javax.activation.FileDataSource;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.windward.xmlreport.ProcessHtml;
import net.windward.xmlreport.ProcessPdf;
import net.windward.xmlreport.ProcessReport;
import net.windward.xmlreport.ProcessRtf;
import net.windward.xmlreport.ProcessTxt;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * Abstract helper implementation of <code>AbstractAction</code> that reporting
 * classes can use as a starting point.
 */
public abstract class AbstractReportAction extends AbstractAction {

  /**
   * Sets a JVM-wide system property keyed by stringTable[5], so every thread and instance sees the
   * last value written. systemPropertyValue is already set when this body runs, because instance
   * field initializers execute right after the implicit super call.
   */
  public AbstractReportAction() {
    System.setProperty(stringTable[5], systemPropertyValue);
  }

  protected Log log = new LogFactoryImpl().getInstance(getClass());
  
  protected SessionContext sessionCtx;
  
  // Windward report processor
  protected ProcessReport report;
  
  // Print format
  protected String ptMode;
  
  // Prefix for generated temporary report file
  protected String tmpReportPrefix;
  /**
   * folder to hold temporarily generated reports
   */
  protected String tmpReportFolder;
  
  /**
   * name of the template file
   */
  protected String templateName;
  
  /**
   * folder holding the template file
   */
  protected String templateFolder;
  
  /**
   * file path to the template file specified by templateFolder + templateName
   */
  private String reportPath;
  
  /**
   * value set as system property <code>stringTable[5]</code> when the action is created
   */  
  private String systemPropertyValue = Resource.getProperty(AbstractReportAction.stringTable[12]);
  
  // Constants
  public static final String   REPORT_CONSTANT_XML_CHARSET = Resource.getProperty(decryptString(toXorChars(""))); 
  
  /**
   * initialReportBean rewrites this field in place by appending an extension, so its value stays
   * on the instance after a request ends.
   */
  protected String reportNameForDownload;
  /**
   * Shared by all subclasses and instances. It maps a date string from DateUtil to the Integer
   * count of runReport calls on that date, and this class only adds or updates entries.
   */
  private static Hashtable counterByDate = new Hashtable();
  
  /**
   * Subclass hook that builds the report data as a JDOM element. If it returns null, performTask
   * fails with an ApplicationException and goes to the error forward.
   */
  protected abstract Element getXMLResult(HttpServletRequest request, ActionForm form) throws ApplicationException;
  
  /**
   * Runs before getXMLResult. If it throws an ApplicationException, the user is sent to the error
   * forward with that exception's message code.
   */
  protected abstract void checkRequiredParameters(HttpServletRequest request) throws ApplicationException;
  
  // set physical path of the template file using templateFolder + templateName
  protected void initialReportFiles() {
    // Must run after templateFolder and templateName are set; performTask calls it just before
    // opening reportPath.
    reportPath = new StringBuffer().append(templateFolder).append(File.separator).append(templateName).toString();
  }
  
  /**
   * Initialises the report processor (RTF, TXT, HTML or PDF) for the given print type
   * and appends the matching extension to the download name
   */
  protected void initialReportBean(String ptMode, ByteArrayInputStream xmlInput, ByteArrayOutputStream rtf, FileInputStream templateInput) throws ApplicationException {
    // Each recognised mode builds the matching processor over the same XML input, template stream
    // and output buffer, then appends that format's extension from stringTable to
    // reportNameForDownload. An unrecognised mode throws an ApplicationException, which the first
    // catch logs and rethrows unchanged. Any other exception, such as a processor constructor
    // failure, becomes an ApplicationException with the generic code stringTable[24].
    try {
      if(ptMode.equals(stringTable[18])) {
        report = new ProcessRtf(xmlInput, templateInput, rtf);
        if(reportNameForDownload.indexOf("") > 0) {
          reportNameForDownload = new StringBuffer().append(reportNameForDownload.substring(0, reportNameForDownload.indexOf(""))).append(stringTable[23]).toString();
        } else {
            reportNameForDownload = new StringBuffer().append(reportNameForDownload).append(stringTable[23]).toString();
          }
      } else if(ptMode.equals(stringTable[10])) {
          report = new ProcessTxt(xmlInput, templateInput, rtf);
          if(reportNameForDownload.indexOf("") > 0) {
            reportNameForDownload = new StringBuffer().append(reportNameForDownload.substring(0, reportNameForDownload.indexOf(""))).append(stringTable[19]).toString();
          } else {
              reportNameForDownload = new StringBuffer().append(reportNameForDownload).append(stringTable[19]).toString();
            }
        } else if(ptMode.equals(stringTable[16])) {
            report = new ProcessHtml(xmlInput, templateInput, rtf);
            if(reportNameForDownload.indexOf("") > 0) {
              reportNameForDownload = new StringBuffer().append(reportNameForDownload.substring(0, reportNameForDownload.indexOf(""))).append(stringTable[21]).toString();
            } else {
                reportNameForDownload = new StringBuffer().append(reportNameForDownload).append(stringTable[21]).toString();
              }
          } else if(ptMode.equals(stringTable[17])) {
            report = new ProcessPdf(xmlInput, templateInput, rtf);
            if(reportNameForDownload.indexOf("") > 0) {
              reportNameForDownload = new StringBuffer().append(reportNameForDownload.substring(0, reportNameForDownload.indexOf(""))).append(stringTable[20]).toString();
            } else {
                reportNameForDownload = new StringBuffer().append(reportNameForDownload).append(stringTable[20]).toString();
              }
          } else { 
            throw new ApplicationException(stringTable[22]); 
          }
    }
    catch(ApplicationException _ex) {
      log.error(_ex, _ex);
      throw _ex;
    }
    catch(Exception _ex) {
      log.error(_ex, _ex);
      throw new ApplicationException(stringTable[24]);
    }
  }

  /**
   * Running the report, counting the reports run per date
   */
  protected void runReport() throws ApplicationException {
    try {
      // The count is updated before process(), so a run that then fails is still counted. The
      // first run on a date stores 1 and the second stores 2.
      String currentDate = DateUtil.getCurrentDateInAS400Format();
      int number = counterByDate.get(currentDate) == null ? 0 : ((Integer) counterByDate.get(currentDate)).intValue();
      counterByDate.put(currentDate, new Integer(number + 1));
      // Writes the rendered report into the buffer bound in initialReportBean. The original
      // exception is logged, but the thrown ApplicationException carries only the code
      // stringTable[13].
      report.process();
    }
    catch(Exception _ex) {
      log.error(_ex, _ex);
      throw new ApplicationException(stringTable[13]);
    }
  }
  
  /**
   * Serializes the element with JDOM's XMLOutputter and wraps the resulting bytes in a memory
   * stream for the processor.
   */
  private ByteArrayInputStream toXmlStream(Element xmlData) throws ApplicationException {
  	String xmlTextDump = null;
    byte[] xmlBytesDump = null;
    
    ByteArrayInputStream rInput = null;
    
    try {
      xmlTextDump = new XMLOutputter().outputString(xmlData);
      
      // An empty charset property falls back to the platform default encoding. An unknown charset
      // name throws UnsupportedEncodingException, which is logged and reported as stringTable[15].
      if(TextUtil.isEmpty(REPORT_CONSTANT_XML_CHARSET)) {
      	xmlBytesDump = xmlTextDump.getBytes();  
      } else {
        xmlBytesDump = xmlTextDump.getBytes(REPORT_CONSTANT_XML_CHARSET);
      }
      
      rInput = new ByteArrayInputStream(xmlBytesDump);
      
    } catch (Exception exception) {
      log.error(exception, exception);
      throw new ApplicationException(stringTable[15]);
    } finally {
      xmlTextDump = null;
      xmlBytesDump = null;
    }
    
    return rInput; 
  }
  
  /**
   * On success this returns null, because the report has already been written to the response. On
   * any failure it saves an error on the request and returns the forward from
   * getDefaultWhenErrorOccured.
   */
  public synchronized ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ServletException {
    log.debug(new StringBuffer().append(stringTable[4]).append(System.getProperty(stringTable[5])).append("").toString());
    ActionForward forwardTo = null;
    String ptMode = TextUtil.safeParseString(request.getParameter(stringTable[10]), "");
    log.debug(new StringBuffer().append(stringTable[8]).append(ptMode).toString());

    SessionContext sessionCtx = getSessionContext(request);
    
    ByteArrayInputStream input = null;
    ByteArrayOutputStream rtf = null;
    Object inputStream = null;
    
    try {
      // Only registered modes are processed. Any other value saves an error and goes to the error
      // forward without calling the subclass hooks.
      if(ObjUtil.stringExistsInArray(ptMode, ReportConstant.REGISTERED_PT_MODE)) {
        checkRequiredParameters(request);
        
        Element xmlData = getXMLResult(request, form);
        if(xmlData == null) {
          throw new ApplicationException(stringTable[9]);  
        }
        
        input = toXmlStream(xmlData);
        // The order matters here. initialReportFiles must build reportPath before the template is
        // opened, and the output buffer must exist before initialReportBean binds the processor to
        // it.
        initialReportFiles();
        inputStream = new FileInputStream(reportPath);
        log.debug(new StringBuffer().append(stringTable[0]).append(reportPath).toString());
        rtf = new ByteArrayOutputStream();
        initialReportBean(ptMode, input, rtf, ((FileInputStream) (inputStream)));
        runReport();
        // FileDataSource is used only so downloadFile can derive a MIME type from the download
        // name's extension.
        FileDataSource fds = new FileDataSource(reportNameForDownload);
        log.debug(new StringBuffer().append(stringTable[1]).append(reportNameForDownload).append(stringTable[3]).append(rtf.size()).toString());
        
        // write response
        downloadFile(fds, rtf, response);
      } else {
        saveError(request, stringTable[11]);
        forwardTo = getDefaultWhenErrorOccured(mapping, form, request);
      }
    } catch (ApplicationException applicationException) {
      log.error(applicationException, applicationException);
      saveError(request, applicationException.getMsgCode());
      forwardTo = getDefaultWhenErrorOccured(mapping, form, request);
    } catch (Exception exception) {
      // Unexpected exceptions get an error code from ErrorUtil that is both logged and shown to
      // the user, so a user report can be matched to the log entry.
      String errorCode = ErrorUtil.getErrorCode(sessionCtx);
      log.error(new StringBuffer().append(stringTable[7]).append(errorCode).toString(), exception);
      saveError(request, new ActionError(stringTable[6], errorCode));
      forwardTo = getDefaultWhenErrorOccured(mapping, form, request);
    } finally {
      // Each close sits in its own try. A close failure, or a stream that was never opened because
      // an earlier step threw, therefore does not skip the remaining closes.
      try {
        ((FileInputStream) (inputStream)).close();
        inputStream = null;
      }
      catch(Exception _ex) { }
      
      try {
        rtf.close();
        rtf = null;
      }
      catch(Exception _ex) { }
      
      try {
        input.close();
        input = null;
      }
      catch(Exception _ex) { }
    }
    
    log.debug(new StringBuffer().append(stringTable[2]).append(forwardTo).toString());
    return forwardTo;
  }
  
  /**
   * Sends the rendered bytes under the download name, with the content type taken from that name.
   * The declared size comes from the same buffer as the byte array.
   */
  protected void downloadFile(FileDataSource fds, ByteArrayOutputStream rtf, HttpServletResponse response) throws ApplicationException {
    FileDownloader fileDownloader = new FileDownloader();
    fileDownloader.setFileName(reportNameForDownload);
    fileDownloader.setContentType(fds.getContentType());
    fileDownloader.setBytesContent(rtf.toByteArray());
    fileDownloader.setSize(rtf.size());
    fileDownloader.setResponse(response);
    fileDownloader.operate();
  }
  
  /**
   * Subclasses can override this to pick a different error page; the default looks up the forward
   * named by stringTable[14].
   */
  protected ActionForward getDefaultWhenErrorOccured(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request) {
    return mapping.findForward(stringTable[14]);
  }
  
  /**
   * Returns null for a date with no runs. The key must use the same DateUtil format that runReport
   * stores.
   */
  public static Integer getCounterByDate(String date) {
    if(counterByDate != null) {
      return (Integer) counterByDate.get(date);
    }
    return null;
  }
  
  /**
   * Returns the input as a char array; a one-character input has that character XORed with 9.
   */
  private static char[] toXorChars(String s) {
    char ac[] = s.toCharArray();
    int i = ac.length;
    if(i < 2) {
      char c = ac[0];
      ac[0] = (char)(c ^ 9);
    }
    return ac;
  }
  
  /**
   * XORs each character in place with one of five fixed characters chosen by index modulo 5, then
   * interns the resulting string.
   */
  private static String decryptString(char ac[]) {
    char ac1[] = ac;
    int j = ac1.length;
    for(int i = 0; i < j; i++) {
      ac1[i] ^= i % 5 == 0 ? ' ' : i % 5 == 1 ? '[' : i % 5 == 2 ? '\f' : i % 5 == 3 ? ']' : '\t';
    } 

    return new String(ac1).intern();
  }
  
  /**
   * Indexed text the class uses as log prefixes, property and parameter names, error codes and
   * file extensions. It is built once when the class is initialized.
   */
  private static String stringTable[] = {
    decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")),
    decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars(""))
  };

}
