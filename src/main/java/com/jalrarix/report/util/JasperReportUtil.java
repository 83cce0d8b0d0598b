/*
 * Renders a compiled JasperReports template to a PDF file on disk. saveAsPDF loads the template,
 * fills it with the caller's parameters and data source, and exports the filled print into an
 * in-memory buffer. Only after the export finishes does it write the whole buffer to the target
 * file.
 */
package com.jalrarix.report.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.util.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRExporter;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.export.JRPdfExporter;
import net.sf.jasperreports.engine.util.JRLoader;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class JasperReportUtil {
  
  protected Log log = new LogFactoryImpl().getInstance(getClass());

  /**
   * The template path is folder, platform separator, then name; for example "tpl" and "inv.jasper"
   * give "tpl/inv.jasper" on Unix. Any failure in loading, filling, exporting or writing is logged
   * and rethrown wrapped in ApplicationException. The file is written only after the export has
   * succeeded.
   */
  public void saveAsPDF(Map p_params, JRDataSource p_source
      , String p_templateFolder, String p_templateName, String p_filename) throws ApplicationException {
    
    ByteArrayOutputStream out = null;
    try {
      out = new ByteArrayOutputStream();
      JasperPrint jasperPrint = JasperFillManager.fillReport((JasperReport)JRLoader.loadObject(new StringBuffer().append(p_templateFolder).append(File.separator).append(p_templateName).toString()), p_params, p_source);
      JRExporter exporter = new JRPdfExporter();
      exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
      exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, out);
      exporter.exportReport();
      FileUtil.writeToFile(p_filename, out.toByteArray());
    } catch(Exception _ex) {
      log.error(_ex,_ex);
      throw new ApplicationException(_ex);
    } finally {
      try {
        out.close();
        out = null;
      }
      catch(Exception _ex) { }
    }
  }
  
}
