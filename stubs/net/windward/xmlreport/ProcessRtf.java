/*
 * Stand-in for the commercial Windward report renderer: the RTF processor that
 * com.jalrarix.report.web.AbstractReportAction creates. See ProcessReport.
 */
package net.windward.xmlreport;

import java.io.InputStream;
import java.io.OutputStream;

public class ProcessRtf extends ProcessReport {

    public ProcessRtf(InputStream xmlInput, InputStream templateInput, OutputStream reportOutput) {
        super(xmlInput, templateInput, reportOutput);
    }
}
