package com.jalrarix.policy.process.core;

import com.jalrarix.common.Resource;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.policy.process.bean.K272pf;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Writes the error and warning reports of a member upload as text files in the upload report
 * folder: one line per message, the member's columns written on the first line of the member only.
 */
public class UploadReport {

    /**
     * Property naming the folder of the upload reports.
     */
    public static final String REPORT_FOLDER_PROPERTY = "UPLOAD_REPORT_FOLDER";

    public static final int MAXIMUM_NUMBER_OF_ROW_PER_FILE = 30000;

    private static final String FILE_EXT = ".txt";
    private static final String SEPARATOR = "\t";

    private Log log = new LogFactoryImpl().getInstance(getClass());

    public UploadReport() {
    }

    /**
     * Writes the errors and warnings of the checked rows (UploadFileBean).
     *
     * @return the report file name, "" when there is no row or the file cannot be written
     */
    public String generateUploadReport(List rows) {
        if (rows == null || rows.size() == 0)
            return "";

        String fileName = ((UploadFileBean) rows.get(0)).getPolicy() + "_" + DateUtil.getFullDate() + FILE_EXT;
        BufferedWriter out = null;
        try {
            out = openReport(fileName, "Policy" + SEPARATOR + "Version" + SEPARATOR + "Cert No" + SEPARATOR
                    + "Prefix" + SEPARATOR + "Name" + SEPARATOR + "Message");
            for (int i = 0; i < rows.size(); i++) {
                UploadFileBean row = (UploadFileBean) rows.get(i);
                String member = row.getPolicy() + SEPARATOR + row.getVersion() + SEPARATOR + row.getCert_no()
                        + SEPARATOR + row.getCert_pfix() + SEPARATOR + row.getFirstname() + " " + row.getLastname();
                member = writeMessages(out, member, row.getErrorList());
                writeMessages(out, member, row.getWarningList());
            }
            return fileName;
        } catch (IOException e) {
            log.error(e, e);
            return "";
        } finally {
            close(out);
        }
    }

    /**
     * Writes the errors and warnings that the upload program stored in K272PF, at most
     * MAXIMUM_NUMBER_OF_ROW_PER_FILE records a file.
     *
     * @return the report file names; one file (with the heading only) when there is no record
     */
    public String[] generateUploadReportForK272pf(List records) {
        int noOfFiles = Math.max(1, (records.size() + MAXIMUM_NUMBER_OF_ROW_PER_FILE - 1) / MAXIMUM_NUMBER_OF_ROW_PER_FILE);
        String policy = records.isEmpty() ? "" : ((K272pf) records.get(0)).getGlpolnum();
        String[] fileNames = new String[noOfFiles];
        String date = DateUtil.getFullDate();
        for (int f = 0; f < noOfFiles; f++) {
            int from = f * MAXIMUM_NUMBER_OF_ROW_PER_FILE;
            int to = Math.min(records.size(), from + MAXIMUM_NUMBER_OF_ROW_PER_FILE);
            fileNames[f] = policy + "_" + date + "_" + f + FILE_EXT;
            BufferedWriter out = null;
            try {
                out = openReport(fileNames[f], "Policy" + SEPARATOR + "Version" + SEPARATOR + "Cert No" + SEPARATOR
                        + "Prefix" + SEPARATOR + "Name" + SEPARATOR + "Code" + SEPARATOR + "Message");
                String lastMember = null;
                for (int i = from; i < to; i++) {
                    K272pf record = (K272pf) records.get(i);
                    String member = record.getGlpolnum() + SEPARATOR + record.getGlrenno() + SEPARATOR
                            + record.getGlcert() + SEPARATOR + record.getGlcertpfix() + SEPARATOR
                            + record.getGlgivname() + " " + record.getGlsurname();
                    out.write(member.equals(lastMember) ? blankColumns(member) : member);
                    out.write(SEPARATOR + record.getGlerr() + SEPARATOR + record.getGlerrdsc());
                    out.newLine();
                    lastMember = member;
                }
                out.flush();
            } catch (IOException e) {
                log.error(e, e);
                fileNames[f] = "";
            } finally {
                close(out);
            }
        }
        return fileNames;
    }

    private BufferedWriter openReport(String fileName, String heading) throws IOException {
        BufferedWriter out = new BufferedWriter(new FileWriter(new File(Resource.getProperty(REPORT_FOLDER_PROPERTY), fileName)));
        out.write(heading);
        out.newLine();
        return out;
    }

    /**
     * Writes one line per message; the member's columns stand on the first line only.
     *
     * @return the columns to write before the next message of the member
     */
    private String writeMessages(BufferedWriter out, String member, List messages) throws IOException {
        for (int i = 0; i < messages.size(); i++) {
            out.write(member + SEPARATOR + messages.get(i));
            out.newLine();
            member = blankColumns(member);
        }
        return member;
    }

    private static String blankColumns(String columns) {
        return columns.replaceAll("[^" + SEPARATOR + "]", "");
    }

    private void close(BufferedWriter out) {
        try {
            if (out != null)
                out.close();
        } catch (IOException e) {
            log.error(e, e);
        }
    }
}
