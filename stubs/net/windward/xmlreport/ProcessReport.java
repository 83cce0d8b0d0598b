/*
 * Stand-in for the commercial Windward report renderer (net.windward.xmlreport), which no
 * registry serves. It holds only what com.jalrarix.report.web.AbstractReportAction calls: a
 * processor made from the XML data, the template and the output stream, and process(). It does
 * not render: process() copies the template to the output unchanged.
 */
package net.windward.xmlreport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class ProcessReport {

    protected InputStream xmlInput;

    protected InputStream templateInput;

    protected OutputStream reportOutput;

    public ProcessReport(InputStream xmlInput, InputStream templateInput, OutputStream reportOutput) {
        this.xmlInput = xmlInput;
        this.templateInput = templateInput;
        this.reportOutput = reportOutput;
    }

    /**
     * Writes the template to the report output; the real renderer merges the XML data into it.
     */
    public void process() throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = templateInput.read(buffer)) != -1) {
            reportOutput.write(buffer, 0, read);
        }
        reportOutput.flush();
    }
}
