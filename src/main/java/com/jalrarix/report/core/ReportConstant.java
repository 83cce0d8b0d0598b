package com.jalrarix.report.core;

/**
 * Constants of the report actions.
 */
public class ReportConstant {

    /**
     * Print types (request parameter pt) that AbstractReportAction renders: rich text, plain text,
     * HTML and PDF.
     */
    public static final String[] REGISTERED_PT_MODE = { "RTF", "TXT", "HTML", "PDF" };

    private ReportConstant() {
    }
}
