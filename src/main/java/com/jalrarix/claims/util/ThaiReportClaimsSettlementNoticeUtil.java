/*
 * Reads the claim payments of the form's criteria and writes them as Excel rows, in holder or
 * member layout. The column order in writeRow must follow the heading arrays. On the screen path,
 * every payment becomes a row of one workbook, which is sent to the response. On the job path,
 * runs of consecutive payments with the same holder or member key are each saved as a file.
 * Grouping therefore depends on the order in which the DAO returns the payments.
 */
package com.jalrarix.claims.util;

import com.jalrarix.claims.bean.ThaiClaimspayment;
import com.jalrarix.claims.bean.ThaiClaimspaymentCriteria;
import com.jalrarix.claims.dao.ThaiClaimspaymentDAObject;
import com.jalrarix.claims.web.ThaiReportClaimsSettlementNoticeForm;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BussObjFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.SpreadSheetUtil;
import com.jalrarix.common.util.TextUtil;

import java.io.File;
import java.io.OutputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Excel settlement notices of the claim payments of the criteria of a
 * ThaiReportClaimsSettlementNoticeForm: one for the policy holders (a sheet per policy and branch)
 * and one for the members (an explanation of benefits per certificate). Printed from the screen
 * (a single record) the notices of all payments go as one workbook to the response; from the
 * settlement notice job, one workbook per holder or member is written to the folder of the
 * CLAIMS_SETTLEMENT_NOTICE_EXCEL_PATH property.
 */
public class ThaiReportClaimsSettlementNoticeUtil {

    /**
     * When this property is missing or empty, files are written to the bare file name, relative to
     * the working directory.
     */
    public static final String OUTPUT_PATH_PROPERTY = "CLAIMS_SETTLEMENT_NOTICE_EXCEL_PATH";

    public static final String FILE_PREFIX_HOLDER = "HOLDER_";

    public static final String FILE_PREFIX_EOB = "EOB_";

    public static final String FILE_EXTENSION = ".xls";

    public static final String CONTENT_TYPE = "application/vnd.ms-excel";

    /**
     * Excel number format given to the incurred, paid and shortfall cells.
     */
    private static final String AMOUNT_FORMAT = "#,##0.00";

    /**
     * These 17 headings match writeRow for a holder: 11 holder columns, then the 5 shared amount
     * and payment columns, then Payee.
     */
    private static final String[] HOLDER_HEADINGS = { "Policy No", "Renewal", "Branch", "Policy Holder", "Claim No", "Seq",
            "Certificate", "Member", "Patient", "Benefit", "Treatment Date", "Incurred", "Paid", "Shortfall",
            "Payment No", "Payment Date", "Payee" };

    /**
     * These 16 headings match writeRow for a member: 11 member columns, then the 5 shared columns,
     * with no payee column.
     */
    private static final String[] EOB_HEADINGS = { "Certificate", "Member", "Policy No", "Renewal", "Claim No", "Seq",
            "Patient", "Benefit", "Treatment Date", "Hospital", "File No", "Incurred", "Paid", "Shortfall",
            "Payment No", "Payment Date" };

    protected Log log = new LogFactoryImpl().getInstance(getClass());

    public ThaiReportClaimsSettlementNoticeUtil() {
    }

    /**
     * Prints the notices of the policy holders.
     * @param conCswk connection of the second data source of the caller; the notices read
     *        nothing from it
     */
    public void generateExcelReportForHolder(ThaiReportClaimsSettlementNoticeForm form, HttpServletResponse response,
            SessionContext sessionContext, Connection conClaims, Connection conCswk, boolean printSingleRecord)
            throws ApplicationException {
        // conCswk is not passed on; only conClaims is read.
        generate(form, response, sessionContext, conClaims, printSingleRecord, true);
    }

    /**
     * Prints the explanations of benefits of the members.
     * @param conCswk connection of the second data source of the caller; the notices read
     *        nothing from it
     */
    public void generateExcelReportForEOB(ThaiReportClaimsSettlementNoticeForm form, HttpServletResponse response,
            SessionContext sessionContext, Connection conClaims, Connection conCswk, boolean printSingleRecord)
            throws ApplicationException {
        generate(form, response, sessionContext, conClaims, printSingleRecord, false);
    }

    private void generate(ThaiReportClaimsSettlementNoticeForm form, HttpServletResponse response,
            SessionContext sessionContext, Connection conClaims, boolean printSingleRecord, boolean forHolder)
            throws ApplicationException {
        // The form data must be a ThaiClaimspaymentCriteria, or the cast fails before any query
        // runs.
        ThaiClaimspaymentCriteria criteria = (ThaiClaimspaymentCriteria) form.getFormData();
        List payments = new ThaiClaimspaymentDAObject(sessionContext, conClaims).getListByThaiCriteria(criteria);
        String prefix = forHolder ? FILE_PREFIX_HOLDER : FILE_PREFIX_EOB;
        // The same run date goes into the sheet name and the file names of this call.
        String runDate = DateUtil.getCurrentDateInAS400Format();
        // A single-record print without a response falls through to writing files.
        if (printSingleRecord && response != null) {
            SpreadSheetUtil workbook = newWorkbook(forHolder, prefix + runDate);
            for (int i = 0; i < payments.size(); i++) {
                // Data rows start at 1 because row 0 holds the headings.
                writeRow(workbook, i + 1, (ThaiClaimspayment) payments.get(i), forHolder);
            }
            send(workbook, response, prefix + runDate + FILE_EXTENSION);
            // Returning here keeps the screen path from also writing files.
            return;
        }
        String folder = TextUtil.safeParseString(Resource.getProperty(OUTPUT_PATH_PROPERTY), "");
        List group = new ArrayList();
        String groupKey = null;
        // Example: keys A, A, B give two saves, [A, A] as prefix+A_runDate and then [B]. A key
        // that comes back after another key starts a new group with the same file name.
        for (int i = 0; i < payments.size(); i++) {
            ThaiClaimspayment payment = (ThaiClaimspayment) payments.get(i);
            String key = forHolder ? getHolderKey(payment) : getMemberKey(payment);
            // A save happens only when the key changes; the first payment has no previous key to
            // compare with.
            if (groupKey != null && !groupKey.equals(key)) {
                save(group, forHolder, folder, prefix + groupKey + "_" + runDate);
                group = new ArrayList();
            }
            groupKey = key;
            group.add(payment);
        }
        // This saves the last group, which the loop never closes; with no payments, nothing is
        // written.
        if (!group.isEmpty()) {
            save(group, forHolder, folder, prefix + groupKey + "_" + runDate);
        }
    }

    private void save(List group, boolean forHolder, String folder, String name) throws ApplicationException {
        SpreadSheetUtil workbook = newWorkbook(forHolder, name);
        for (int i = 0; i < group.size(); i++) {
            writeRow(workbook, i + 1, (ThaiClaimspayment) group.get(i), forHolder);
        }
        // Example: folder "/out" and name "EOB_P1_C1_01_" plus the run date give
        // "/out/EOB_P1_C1_01_<run date>.xls".
        String path = TextUtil.isEmpty(folder) ? name + FILE_EXTENSION : folder + File.separator + name + FILE_EXTENSION;
        log.debug("Writing settlement notice " + path);
        workbook.write(path);
    }

    private void send(SpreadSheetUtil workbook, HttpServletResponse response, String fileName) throws ApplicationException {
        try {
            // Clears any buffered headers and body so that only the workbook reaches the client;
            // this needs a response that is not yet committed.
            response.reset();
            response.setContentType(CONTENT_TYPE);
            // The attachment disposition makes the browser save the workbook under fileName.
            response.setHeader("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
            OutputStream out = response.getOutputStream();
            workbook.write(out);
            // Flushes the stream without closing it; the servlet container owns the stream.
            out.flush();
        } catch (ApplicationException ae) {
            throw ae;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException("common.E00009", e);
        }
    }

    private SpreadSheetUtil newWorkbook(boolean forHolder, String sheetName) throws ApplicationException {
        SpreadSheetUtil workbook = BussObjFactory.newSpreadSheetUtil();
        workbook.createWorkbook();
        try {
            // Excel limits sheet names to 31 characters, so longer names such as a prefix plus a
            // long group key are cut to their first 31.
            workbook.createXlsSheet(sheetName.length() > 31 ? sheetName.substring(0, 31) : sheetName);
        } catch (ApplicationException ae) {
            throw ae;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException("common.E00009", e);
        }
        String[] headings = forHolder ? HOLDER_HEADINGS : EOB_HEADINGS;
        for (int col = 0; col < headings.length; col++) {
            // The heading row, with one cell per heading in array order.
            workbook.setCellValue(0, col, headings[col]);
        }
        return workbook;
    }

    private void writeRow(SpreadSheetUtil workbook, int row, ThaiClaimspayment payment, boolean forHolder)
            throws ApplicationException {
        // Each write advances col, so both layouts reach the shared columns at index 11.
        int col = 0;
        if (forHolder) {
            workbook.setCellValue(row, col++, text(payment.getGlpolnum()));
            workbook.setCellValue(row, col++, text(payment.getGlrenno()));
            workbook.setCellValue(row, col++, text(payment.getGlbranch()));
            workbook.setCellValue(row, col++, name(payment.getHolderSurname(), payment.getHolderGivname()));
            workbook.setCellValue(row, col++, text(payment.getGlclaim()));
            workbook.setCellValue(row, col++, text(payment.getGlcseqno()));
            workbook.setCellValue(row, col++, text(payment.getSubGlcert()) + "-" + text(payment.getSubGlcertpfix()));
            workbook.setCellValue(row, col++, name(payment.getSubGlsurname(), payment.getSubGlgivname()));
            workbook.setCellValue(row, col++, name(payment.getPatGlsurname(), payment.getPatGlgivname()));
            workbook.setCellValue(row, col++, text(payment.getGlbene()) + " " + text(payment.getBeneDesc()));
            workbook.setCellValue(row, col++, date(payment.getGlconsultd()));
        } else {
            workbook.setCellValue(row, col++, text(payment.getSubGlcert()) + "-" + text(payment.getSubGlcertpfix()));
            workbook.setCellValue(row, col++, name(payment.getSubGlsurname(), payment.getSubGlgivname()));
            workbook.setCellValue(row, col++, text(payment.getGlpolnum()));
            workbook.setCellValue(row, col++, text(payment.getGlrenno()));
            workbook.setCellValue(row, col++, text(payment.getGlclaim()));
            workbook.setCellValue(row, col++, text(payment.getGlcseqno()));
            workbook.setCellValue(row, col++, name(payment.getPatGlsurname(), payment.getPatGlgivname()));
            workbook.setCellValue(row, col++, text(payment.getGlbene()) + " " + text(payment.getBeneDesc()));
            workbook.setCellValue(row, col++, date(payment.getGlconsultd()));
            workbook.setCellValue(row, col++, text(payment.getGlhospcd()));
            workbook.setCellValue(row, col++, text(payment.getGlfilno()));
        }
        // The amounts are written as numbers in AMOUNT_FORMAT, so the sheet can sum them; a null
        // amount becomes 0.
        workbook.setCellValue(row, col++, amount(payment.getGltclmamt()), AMOUNT_FORMAT);
        workbook.setCellValue(row, col++, amount(payment.getGlpayamt()), AMOUNT_FORMAT);
        workbook.setCellValue(row, col++, amount(payment.getGlshortfal()), AMOUNT_FORMAT);
        workbook.setCellValue(row, col++, text(payment.getGlpaynum()));
        workbook.setCellValue(row, col++, date(payment.getGlappdate()));
        if (forHolder) {
            // The payee fills column 16, the last of the 17 holder headings.
            workbook.setCellValue(row, col++, text(payment.getGlpayename()));
        }
    }

    private String getHolderKey(ThaiClaimspayment payment) {
        // Example: policy "P1", renewal 1 and branch "01" give "P1_1_01", which is also part of
        // the file name.
        return text(payment.getGlpolnum()) + "_" + text(payment.getGlrenno()) + "_" + text(payment.getGlbranch());
    }

    private String getMemberKey(ThaiClaimspayment payment) {
        // The policy is part of the key, so the same certificate number under two policies makes
        // two files.
        return text(payment.getGlpolnum()) + "_" + text(payment.getSubGlcert()) + "_" + text(payment.getSubGlcertpfix());
    }

    private static String text(Object value) {
        // Null gives an empty cell; other values are trimmed, which keeps padded columns out of
        // keys and file names.
        return value == null ? "" : value.toString().trim();
    }

    private static String name(String surname, String givenName) {
        // The outer trim removes the separator when a part is missing: a null surname and "Ann"
        // give "Ann".
        return (text(surname) + " " + text(givenName)).trim();
    }

    private static double amount(Double value) {
        return value == null ? 0d : value.doubleValue();
    }

    private static String date(Integer as400Date) throws ApplicationException {
        // A null, zero or negative date gives a blank cell instead of a formatted date.
        if (as400Date == null || as400Date.intValue() <= 0) {
            return "";
        }
        return DateUtil.displayDate(as400Date, GlobalConstant.DEFAULT_PRINT_DATE_FORMAT);
    }
}
