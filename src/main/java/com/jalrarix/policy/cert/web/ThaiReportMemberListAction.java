/*
 * Serves a member listing report for one policy in two forms: when the request names no method and
 * asks for the spreadsheet report type, performTask builds an Excel sheet and streams it to the
 * response; otherwise the inherited Jasper pipeline runs, fed by getDataSource and
 * getReportParameters. Both forms take their rows from getDataListForThai, which loads members and
 * class, plan and escp summaries through DAOs, groups the summaries by branch or by branch and
 * cost centre, and attaches them to each member. buildReportRows then expands each member into one
 * row per summed product plus rows of grouped plan codes, and the sheet writer expects rows of one
 * certificate to arrive together.
 */
package com.jalrarix.policy.cert.web;

import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.client.dao.ClntpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.BeanUtil;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.NumberUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.SpreadSheetUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.bean.ThaiPlanSequenceNoComparator;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.bean.ThaiMemberListRptClassListComparator;
import com.jalrarix.policy.cert.bean.ThaiMemberListRptEscpListComparator;
import com.jalrarix.policy.cert.bean.ThaiMemberListRptPlanListComparator;
import com.jalrarix.policy.cert.bean.ThaiMemberListingReport;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.cert.dao.ThaiMTCertDAObject;
import com.jalrarix.policy.dao.ThaiMTPolicyDAObject;
import com.jalrarix.policy.subsidary.bean.Kbrcpf;
import com.jalrarix.policy.subsidary.costcentre.bean.Kccrpf;
import com.jalrarix.policy.subsidary.costcentre.dao.KccrpfDAObject;
import com.jalrarix.policy.subsidary.dao.KbrcpfDAObject;
import com.jalrarix.report.core.JRBeanCollectionDataSourceWrapper;
import com.jalrarix.report.web.AbstractJasperReportAction;
import com.jalrarix.sys.util.SysTG014Util;

import java.io.File;
import java.io.OutputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRDataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Report action whose spreadsheet path keeps its layout state in local variables but stores the
 * session context in the inherited sessionCtx field, which is one reason performTask is
 * synchronized.
 */
public class ThaiReportMemberListAction extends AbstractJasperReportAction {
    /**
     * Template name for the Jasper path, read once from the resource properties in the static
     * block and copied into templateName by the constructor.
     */
    public static final String CERT_REPORT_TEMPLATE_CERTLISTING_THAI;
    /**
     * Width threshold used by padWithLeadingZero: values shorter than this take its first branch,
     * longer or equal values its second.
     */
    public static final int POLICY_YEAR_DIGITS = 2;
    public static final int MAX_PLAN_PER_LINE_FOR_LIFE_PRODUCT = 1;
    /**
     * buildReportRows closes a line of grouped plan codes once this many non-sum-assured plans
     * have been gathered for one member, so seven such plans give one line of five codes and one
     * of two.
     */
    public static final int MAX_PLAN_PER_LINE_FOR_MEDICAL_PRODUCT = 5;
    /**
     * Lookup table built once when the class loads, each entry passed through splitChars and then
     * decryptString. Code in this class refers to entries only by index, using them as request
     * parameter names, resource property keys, message keys, response header values and log text.
     * Changing the order of the entries shifts every index reference, so entries must only ever be
     * appended.
     */
    private static String[] strings = {
            decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")),
            decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")),
            decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")),
            decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")),
            decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")),
            decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")),
            decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")),
            decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")),
            decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")),
            decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")),
            decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")),
            decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")),
            decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")),
            decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")),
            decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")),
            decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")),
            decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")),
            decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars("")),
            decryptString(splitChars("")), decryptString(splitChars("")), decryptString(splitChars(""))};

    static {
        // Static initialisers run in textual order, so this block runs after the strings array
        // above is filled, and the template property is resolved once per class load rather than
        // per request.
        CERT_REPORT_TEMPLATE_CERTLISTING_THAI = Resource.getProperty(decryptString(splitChars("")));
    }

    /**
     * Fills the inherited template and download settings that the base report action reads when it
     * renders the Jasper form of this report.
     */
    public ThaiReportMemberListAction() {
        // The template folder is read from the resource properties at construction time, so a
        // change to that property only takes effect for newly created action instances.
        templateFolder = Resource.getProperty(strings[25]);
        templateName = CERT_REPORT_TEMPLATE_CERTLISTING_THAI;

        // File name offered by the base action for Jasper downloads; the spreadsheet path sets its
        // own file name just before writing.
        reportNameForDownload = strings[24];
    }

    // subclass override
    protected Map getReportParameters(HttpServletRequest req, String templateFolder, ActionForm form)
            throws ApplicationException {
        // buildReportParameters names its second parameter ptMode but never reads it; it reads the
        // templateFolder field directly, which holds the same value the caller passes here.
        return buildReportParameters(req, templateFolder, form);
    }

    /**
     * Overriding to include logic to structure an export file to spreadsheet format.
     */
    public synchronized ActionForward performTask(org.apache.struts.action.ActionMapping mapping, org.apache.struts.action.ActionForm form, javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws javax.servlet.ServletException {
        // Missing request parameters become empty strings, so the test below treats an absent
        // method parameter the same as an empty one.
        String methodName = TextUtil.safeParseString(request.getParameter(strings[78]), "");
        String reportType = TextUtil.safeParseString(request.getParameter(strings[75]), "");
        // The spreadsheet is produced only when both conditions hold; any request with a method
        // name, or any other report type, falls through to the base class, which renders the
        // Jasper template instead.
        if (methodName.equals("") && reportType.equals(strings[77])) {
            // Stays null, so the action returns no forward; in Struts a null forward means the
            // action has already written the response itself, which
            // generateReportSpreadSheetFormat does.
            ActionForward af = null;
            try {
                generateReportSpreadSheetFormat(mapping, form, request, response);
            } catch (ApplicationException ae) {
                // Application errors pass through unchanged so their message reaches the caller;
                // every other exception is logged with its stack trace and wrapped under the
                // message key at strings[76].
                throw ae;
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(strings[76], e);
            }
            return af;
        } else {
            // Base class path: it drives the Jasper rendering, calling back into
            // getReportParameters and getDataSource of this class.
            return super.performTask(mapping, form, request, response);

        }
    }

    /**
     * Generates report to MS Excel format.
     */
    public void generateReportSpreadSheetFormat(ActionMapping map, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Opened inside the try and released in the finally block even when building the sheet
        // fails; the data itself is loaded by getDataListForThai on a connection of its own.
        Connection conn = null;
        log.debug(strings[46]);
        SpreadSheetUtil s = new SpreadSheetUtil();
        // Stays 0 for the whole method; it is the left-most column index that colCount is reset to
        // before each new line of cells.
        short i = 0;
        // Row cursor for the main flow; the class, plan and escp blocks use cursors of their own
        // and merge back into this one by taking the larger of them.
        short rowCount = 0;
        short colCount = 0;
        try {
            // retrieve request parameters
            Integer asOfDate = DateUtil.covertDateToAS400Format(TextUtil.safeParseString(request.getParameter(strings[20]), ""), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);
            String subsidiaryCode = TextUtil.safeParseString(request.getParameter(strings[0]), "");
            // Decides the grouping: strings[19] breaks by branch, strings[23] by branch and cost
            // centre, and strings[22] prints one set of summary blocks for the whole list;
            // getDataListForThai reads the same parameter so both sides agree.
            String rptBreakBy = TextUtil.safeParseString(request.getParameter(strings[6]), "");

            // Written to the inherited field because every Resource.getMessage call below reads it
            // to localise labels.
            sessionCtx = getSessionContext(request);
            conn = getConnection(strings[5]);

            // Rows come back already expanded by buildReportRows, one per product or plan line,
            // and in member order so that lines of one certificate are consecutive.
            List rows = getDataListForThai(request, ptMode, form);

            ThaiMemberListingReport memberListing2 = null;

            // Only the first row is read for header values; the holder name and subsidiary name
            // are taken to be the same on every row.
            if (rows != null && rows.size() > 0) {
                memberListing2 = (ThaiMemberListingReport) rows.get(0);
            }

            // The workbook and its single sheet must exist before any setColWidth or setCellValue
            // call.
            s.createWorkbook();
            s.createXlsSheet(strings[41]);
            s.setColWidth(colCount, (short) 35);


            // set header text.
            s.setCellValue(rowCount, colCount, strings[47]);

            // Skips one row so a blank line separates the title from the print date line.
            rowCount = (short) (rowCount + 2);
            colCount = i;
            s.setColWidth(colCount, (short) 40);
            // Each header line is a label in column 0 and its value in column 1.
            s.setCellValue(rowCount, colCount, Resource.getMessage(strings[65], sessionCtx));
            s.setColWidth((short) (colCount + 1), (short) 50);
            s.setCellValue(rowCount, (short) (colCount + 1), DateUtil.getCurrentDateInDefaultPrintDateFormat());

            rowCount = (short) (rowCount + 1);
            colCount = i;
            s.setColWidth(colCount, (short) 40);
            s.setCellValue(rowCount, colCount, Resource.getMessage(strings[32], sessionCtx));
            s.setColWidth((short) (colCount + 1), (short) 50);
            s.setCellValue(rowCount, (short) (colCount + 1), DateUtil.displayDate(asOfDate, GlobalConstant.DEFAULT_PRINT_DATE_FORMAT));

            rowCount = (short) (rowCount + 1);
            colCount = i;
            s.setColWidth(colCount, (short) 40);
            // The holder label joins three messages: the first two separated by the text at
            // strings[12], the last two by a space.
            s.setCellValue(rowCount, colCount, Resource.getMessage(strings[42], sessionCtx) + strings[12] +
                    Resource.getMessage(strings[59], sessionCtx) + " " + Resource.getMessage(strings[38], sessionCtx));
            short cellColPtr = (short) (colCount + 1);
            s.setColWidth(cellColPtr, (short) 50);
            // With no rows the holder value is left empty rather than failing on the null first
            // row.
            s.setCellValue(rowCount, cellColPtr, (memberListing2 != null) ? memberListing2.getHoldername() : "");
            // next free column, where the per-certificate product summary starts
            cellColPtr = (short) (cellColPtr + 1);

            // Product columns for the current certificate. Each is assigned, not added to, from
            // the row of its product; buildReportRows already emits one row per summed product per
            // member with the total filled in, so a certificate with plan rows of 1000 and 500 for
            // the first product arrives as one row of 1500.
            Double firstProductSum = new Double(0);
            Double secondProductSum = new Double(0);
            Double thirdProductSum = new Double(0);
            Double fourthProductSum = new Double(0);
            // Plan text of rows that are not one of the four summed products, joined for the
            // certificate's last summary column.
            String OTHER_PRODUCTS = "";
            // Certificate key of the previous row; a new detail line starts only when the key
            // changes, so rows of one certificate must be adjacent.
            String prevRowKey = "";
            // Set once the current certificate has contributed to the summary columns; it gates
            // the flush when the next certificate begins so that a flush never writes for a
            // certificate that had no product rows.
            boolean summaryInserted = false;
            // Last subsidiary and cost-centre names seen, compared case-insensitively to detect
            // group changes.
            String SUBSIDIARY_NAME = "";
            String COSTCENTRE_NAME = "";

            // face value report parameters to the top of the report.
            if (!TextUtil.isEmpty(subsidiaryCode)) {
                rowCount++;
                colCount = i;
                s.setColWidth(colCount, (short) 40);
                s.setCellValue(rowCount, colCount, Resource.getMessage(strings[49], sessionCtx));
                s.setColWidth((short) (colCount + 1), (short) 50);
                s.setCellValue(rowCount, (short) (colCount + 1), (memberListing2 != null) ? memberListing2.getSubsidiaryfullname() : "");
                cellColPtr = (short) (colCount + 2);
            }

            // specific properties
            boolean printSubsidiary = false;
            boolean printCostCentre = false;
            boolean printDetailHeader = true;
            // Raised at a group change so the class, plan and escp blocks of the group just
            // finished are printed before the new group's headings.
            boolean printClassPlan = false;
            // Summary lists carried by the previous row; at a group change they still belong to
            // the group that just ended, which is why they are printed before the new group's
            // lines.
            List classList = null;
            List planList = null;
            List glescpList = null;
            // Grand totals collected across every printed block and written in the final summary
            // section.
            List gclassListUnique = new ArrayList();
            List gplanListUnique = new ArrayList();
            List glescpListUnique = new ArrayList();

            if (!(rows == null || rows.size() <= 0)) {
                for (int n = 0; n < rows.size(); n++) {
                    boolean newCert = false;
                    ThaiMemberListingReport memberListing = (ThaiMemberListingReport) rows.get(n);

                    // cluster grouping
                    String localRowKey = memberListing.getGlcert() + "" + this.padWithLeadingZero(memberListing.getGlcertpfix().toString().trim());
                    // Compared case-insensitively, so keys differing only in letter case count as
                    // one certificate.
                    if (!(localRowKey.equalsIgnoreCase(prevRowKey))) {
                        newCert = true;
                    }

                    // print previous summary
                    if (newCert) {
                        // rowCount still points at the previous certificate's detail line and
                        // cellColPtr at its column 12, so the flushed sums land on that same line
                        // in columns 12 to 16, under the matching headings. The sums and product
                        // text are then reset for the next certificate.
                        if (summaryInserted) {
                            s.setColWidth(cellColPtr, (short) 20);
                            s.setCellValue(rowCount, cellColPtr, TextUtil.formatDouble(firstProductSum, Resource.getProperty(strings[28])));
                            s.setColWidth((short) (cellColPtr + 1), (short) 20);
                            s.setCellValue(rowCount, (short) (cellColPtr + 1), TextUtil.formatDouble(secondProductSum, Resource.getProperty(strings[28])));
                            s.setColWidth((short) (cellColPtr + 2), (short) 20);
                            s.setCellValue(rowCount, (short) (cellColPtr + 2), TextUtil.formatDouble(thirdProductSum, Resource.getProperty(strings[28])));
                            s.setColWidth((short) (cellColPtr + 3), (short) 20);
                            s.setCellValue(rowCount, (short) (cellColPtr + 3), TextUtil.formatDouble(fourthProductSum, Resource.getProperty(strings[28])));
                            s.setColWidth((short) (cellColPtr + 4), (short) 30);
                            s.setCellValue(rowCount, (short) (cellColPtr + 4), OTHER_PRODUCTS.trim());

                            summaryInserted = false;
                            firstProductSum = new Double(0);
                            secondProductSum = new Double(0);
                            thirdProductSum = new Double(0);
                            fourthProductSum = new Double(0);
                            OTHER_PRODUCTS = "";

                        }
                        // property setups
                        if (rptBreakBy.equals(strings[22])) {
                            if (!memberListing.getSubsidiaryfullname().equalsIgnoreCase(SUBSIDIARY_NAME)) {
                                SUBSIDIARY_NAME = memberListing.getSubsidiaryfullname();
                            }
                        } else if (rptBreakBy.equals(strings[19])) {
                            // check for subsidiary change
                            if (!memberListing.getSubsidiaryfullname().equalsIgnoreCase(SUBSIDIARY_NAME)) {
                                // classList is null only before the first row has been processed,
                                // so the very first group triggers headings but no summary block.
                                if (classList != null) {
                                    printClassPlan = true;
                                }

                                printSubsidiary = true;
                                printDetailHeader = true;

                                SUBSIDIARY_NAME = memberListing.getSubsidiaryfullname();
                            }
                        } else if (rptBreakBy.equals(strings[23])) {
                            // check for costcentre change
                            if (!memberListing.getSubsidiaryfullname().equalsIgnoreCase(SUBSIDIARY_NAME)
                                    || !memberListing.getCostcenterfullname().equalsIgnoreCase(COSTCENTRE_NAME)) {
                                if (classList != null) {
                                    printClassPlan = true;
                                }

                                printSubsidiary = true;
                                printCostCentre = true;
                                printDetailHeader = true;

                                SUBSIDIARY_NAME = memberListing.getSubsidiaryfullname();
                                COSTCENTRE_NAME = memberListing.getCostcenterfullname();
                            }
                        }

                        // Class and escp listings share the left columns and the plan listing
                        // starts at column 6, each with its own row cursor, so the blocks sit side
                        // by side and may differ in height.
                        if (classList != null && printClassPlan) {
                            // class and escp listings go down the left columns, the plan listing beside them
                            short rowCountClass = rowCount;
                            short colCountClass = i;
                            short rowCountPlan = rowCount;
                            short colCountPlan = 6;

                            // print CLASS LISTING
                            if (!(classList == null || classList.size() <= 0)) {
                                // Leaves one blank row between the previous detail line and the
                                // block title.
                                rowCountClass = (short) (rowCountClass + 2);
                                colCountClass = i;
                                s.setColWidth(colCountClass, (short) 40);
                                s.setCellValue(rowCountClass, colCountClass, Resource.getMessage(strings[69], sessionCtx));

                                rowCountClass = (short) (rowCountClass + 1);
                                colCountClass = i;
                                s.setColWidth(colCountClass, (short) 40);
                                s.setCellValue(rowCountClass, colCountClass, Resource.getMessage(strings[51], sessionCtx));
                                s.setColWidth((short) (colCountClass + 1), (short) 50);
                                s.setCellValue(rowCountClass, (short) (colCountClass + 1), Resource.getMessage(strings[56], sessionCtx));
                                s.setColWidth((short) (colCountClass + 2), (short) 10);
                                s.setCellValue(rowCountClass, (short) (colCountClass + 2), Resource.getMessage(strings[30], sessionCtx));
                                s.setColWidth((short) (colCountClass + 3), (short) 20);
                                s.setCellValue(rowCountClass, (short) (colCountClass + 3), Resource.getMessage(strings[50], sessionCtx));
                                s.setColWidth((short) (colCountClass + 4), (short) 15);
                                s.setCellValue(rowCountClass, (short) (colCountClass + 4), Resource.getMessage(strings[62], sessionCtx));

                                String EMP_CLASS_CLSGRP = "";

                                // Each class row is printed and then merged into the grand class
                                // totals; merging may change the totals on the very row object
                                // just printed, which is harmless because it has already been
                                // written.
                                for (int k = 0; k < classList.size(); k++) {
                                    ThaiMemberListingReport classRow = (ThaiMemberListingReport) classList.get(k);
                                    rowCountClass = (short) (rowCountClass + 1);
                                    colCountClass = i;
                                    s.setColWidth(colCountClass, (short) 40);
                                    s.setCellValue(rowCountClass, colCountClass, classRow.getGlclass());
                                    s.setColWidth((short) (colCountClass + 1), (short) 50);
                                    s.setCellValue(rowCountClass, (short) (colCountClass + 1), classRow.getGlescp());
                                    s.setColWidth((short) (colCountClass + 2), (short) 10);
                                    s.setCellValue(rowCountClass, (short) (colCountClass + 2), classRow.getGlplan());
                                    s.setColWidth((short) (colCountClass + 3), (short) 20);
                                    s.setCellValue(rowCountClass, (short) (colCountClass + 3), TextUtil.formatDouble(classRow.getSumAssured(), Resource.getProperty(strings[28])));
                                    s.setColWidth((short) (colCountClass + 4), (short) 15);
                                    s.setCellValue(rowCountClass, (short) (colCountClass + 4), TextUtil.formatDouble(new Double(classRow.getNoOfLives().toString()), Resource.getProperty(strings[67])));

                                    String newGlclass = classRow.getGlclass();

                                    // true makes the merge treat rows as equal on class, escp and
                                    // plan code.
                                    mergeIntoGroup(gclassListUnique, classRow, true);
                                }
                            }

                            // print PLAN LISTING
                            if (!(planList == null || planList.size() <= 0)) {
                                rowCountPlan = (short) (rowCountPlan + 2);
                                colCountPlan = 6;
                                s.setColWidth(colCountPlan, (short) 30);
                                s.setCellValue(rowCountPlan, colCountPlan, Resource.getMessage(strings[52], sessionCtx));

                                rowCountPlan = (short) (rowCountPlan + 1);
                                colCountPlan = 6;
                                s.setColWidth(colCountPlan, (short) 50);
                                s.setCellValue(rowCountPlan, colCountPlan, Resource.getMessage(strings[30], sessionCtx));
                                s.setColWidth((short) (colCountPlan + 1), (short) 15);
                                s.setCellValue(rowCountPlan, (short) (colCountPlan + 1), Resource.getMessage(strings[51], sessionCtx));
                                s.setColWidth((short) (colCountPlan + 2), (short) 15);
                                s.setCellValue(rowCountPlan, (short) (colCountPlan + 2), Resource.getMessage(strings[56], sessionCtx));
                                s.setColWidth((short) (colCountPlan + 3), (short) 20);
                                s.setCellValue(rowCountPlan, (short) (colCountPlan + 3), Resource.getMessage(strings[50], sessionCtx));
                                s.setColWidth((short) (colCountPlan + 4), (short) 20);
                                s.setCellValue(rowCountPlan, (short) (colCountPlan + 4), Resource.getMessage(strings[62], sessionCtx));
                                String PLAN_TITLE = "";
                                String planDesc = "";
                                // Running totals for the current plan description; they are
                                // printed as a subtotal line whenever the description changes and
                                // after the last row.
                                double runningSumAssured = 0.0;
                                int runningEmpCount = 0;
                                for (int z = 0; z < planList.size(); z++) {
                                    ThaiMemberListingReport planRow = (ThaiMemberListingReport) planList.get(z);
                                    // group processing
                                    if (!planRow.getPlanDesc().equalsIgnoreCase(PLAN_TITLE) && runningEmpCount > 0) {
                                        rowCountPlan = (short) (rowCountPlan + 1);
                                        colCountPlan = 8;
                                        s.setColWidth(colCountPlan, (short) 15);
                                        s.setCellValue(rowCountPlan, colCountPlan, Resource.getMessage(strings[72], sessionCtx));
                                        s.setColWidth((short) (colCountPlan + 1), (short) 20);
                                        s.setCellValue(rowCountPlan, (short) (colCountPlan + 1), TextUtil.formatDouble(new Double(runningSumAssured), Resource.getProperty(strings[28])));
                                        s.setColWidth((short) (colCountPlan + 2), (short) 20);
                                        s.setCellValue(rowCountPlan, (short) (colCountPlan + 2), TextUtil.formatDouble(new Double(runningEmpCount), Resource.getProperty(strings[67])));

                                        // group-break
                                        runningSumAssured = 0.0;
                                        runningEmpCount = 0;
                                        planDesc = "";
                                        PLAN_TITLE = "";
                                    }

                                    rowCountPlan = (short) (rowCountPlan + 1);
                                    colCountPlan = 6;
                                    s.setColWidth(colCountPlan, (short) 50);
                                    // The description is shown on the first row of each group
                                    // only; after a break PLAN_TITLE is empty, so the next row
                                    // prints it again.
                                    s.setCellValue(rowCountPlan, colCountPlan, (!PLAN_TITLE.equalsIgnoreCase(planRow.getPlanDesc())) ? planRow
                                            .getPlanDesc() : "");
                                    s.setColWidth((short) (colCountPlan + 1), (short) 15);
                                    s.setCellValue(rowCountPlan, (short) (colCountPlan + 1), planRow.getGlclass());
                                    s.setColWidth((short) (colCountPlan + 2), (short) 15);
                                    s.setCellValue(rowCountPlan, (short) (colCountPlan + 2), planRow.getGlescp());
                                    s.setColWidth((short) (colCountPlan + 3), (short) 20);
                                    s.setCellValue(rowCountPlan, (short) (colCountPlan + 3), TextUtil.formatDouble(planRow.getSumAssured(), Resource.getProperty(strings[28])));
                                    s.setColWidth((short) (colCountPlan + 4), (short) 20);
                                    s.setCellValue(rowCountPlan, (short) (colCountPlan + 4), TextUtil.formatDouble(new Double(planRow.getNoOfLives().toString()), Resource.getProperty(strings[67])));
                                    PLAN_TITLE = planRow.getPlanDesc();

                                    String PLAN_GLCLASS = planRow.getGlclass();
                                    // Running sums unbox the row's Double sum assured and lives
                                    // before the next row is read.
                                    runningSumAssured += planRow.getSumAssured();
                                    runningEmpCount += planRow.getNoOfLives().intValue();

                                    // The last row of the list closes the final group, since no
                                    // later description change will trigger the subtotal.
                                    if (z + 1 == planList.size()) {
                                        rowCountPlan = (short) (rowCountPlan + 1);
                                        colCountPlan = 8;
                                        s.setColWidth(colCountPlan, (short) 15);
                                        s.setCellValue(rowCountPlan, colCountPlan, Resource.getMessage(strings[72], sessionCtx));
                                        s.setColWidth((short) (colCountPlan + 1), (short) 20);
                                        s.setCellValue(rowCountPlan, (short) (colCountPlan + 1), TextUtil.formatDouble(new Double(
                                                runningSumAssured), Resource.getProperty(strings[28])));
                                        s.setColWidth((short) (colCountPlan + 2), (short) 20);
                                        s.setCellValue(rowCountPlan, (short) (colCountPlan + 2), TextUtil.formatDouble(new Double(
                                                runningEmpCount), Resource.getProperty(strings[67])));
                                        // group-break
                                        runningSumAssured = 0.0;
                                        runningEmpCount = 0;
                                        planDesc = "";
                                        PLAN_TITLE = "";
                                    }
                                    // false makes the merge match on class, escp and plan
                                    // description instead of plan code.
                                    mergeIntoGroup(gplanListUnique, planRow, false);
                                }
                            }

                            // print ESCP LISTING
                            if (!(glescpList == null || glescpList.size() <= 0)) {
                                rowCountClass = (short) (rowCountClass + 1);
                                for (int h = 0; h < glescpList.size(); h++) {
                                    ThaiMemberListingReport glescpRow = (ThaiMemberListingReport) glescpList.get(h);
                                    rowCountClass = (short) (rowCountClass + 1);
                                    colCountClass = i;
                                    s.setColWidth(colCountClass, (short) 40);
                                    s.setCellValue(rowCountClass, colCountClass, (h == 0) ? Resource.getMessage(strings[48], sessionCtx)
                                            : "");
                                    s.setColWidth((short) (colCountClass + 1), (short) 50);
                                    s.setCellValue(rowCountClass, (short) (colCountClass + 1), "" + glescpRow.getGlescp());
                                    s.setColWidth((short) (colCountClass + 2), (short) 10);
                                    s.setCellValue(rowCountClass, (short) (colCountClass + 2), TextUtil.formatDouble(new Double(
                                            glescpRow.getNoOfLives().toString()), Resource.getProperty(strings[67])));
                                    // Adds this row's lives into the grand escp totals, keyed by
                                    // escp alone.
                                    mergeByEscp(glescpListUnique, glescpRow);
                                }
                            }
                            printClassPlan = false;
                            // The next output starts below whichever block reached further down.
                            rowCount = (rowCountClass > rowCountPlan) ? rowCountClass : rowCountPlan;
                        }

                        if (printSubsidiary) {
                            // Two rows of spacing after earlier content, one for the first row of
                            // the report.
                            rowCount = (short) (rowCount + ((n > 0) ? 2 : 1));
                            colCount = i;
                            s.setColWidth(colCount, (short) 40);
                            s.setCellValue(rowCount, colCount, Resource.getMessage(strings[49], sessionCtx));
                            s.setColWidth((short) (colCount + 1), (short) 50);
                            s.setCellValue(rowCount, (short) (colCount + 1), memberListing.getSubsidiaryfullname());
                            printSubsidiary = false;
                        }

                        if (printCostCentre) {
                            rowCount = (short) (rowCount + 1);
                            colCount = i;
                            s.setColWidth(colCount, (short) 40);
                            s.setCellValue(rowCount, colCount, Resource.getMessage(strings[39], sessionCtx));
                            s.setColWidth((short) (colCount + 1), (short) 50);
                            s.setCellValue(rowCount, (short) (colCount + 1), memberListing.getCostcenterfullname());
                            printCostCentre = false;

                        }

                        // Headings for the 17 detail columns; columns 12 to 16 head the
                        // per-certificate summary that is filled in when the certificate ends.
                        if (printDetailHeader) {
                            rowCount++;
                            colCount = i;
                            s.setColWidth(colCount, (short) 40);
                            s.setCellValue(rowCount, colCount, Resource.getMessage(strings[29], sessionCtx));
                            s.setColWidth((short) (colCount + 1), (short) 50);
                            s.setCellValue(rowCount, (short) (colCount + 1), Resource.getMessage(strings[45], sessionCtx));
                            s.setColWidth((short) (colCount + 2), (short) 10);
                            s.setCellValue(rowCount, (short) (colCount + 2), Resource.getMessage(strings[40], sessionCtx));
                            s.setColWidth((short) (colCount + 3), (short) 20);
                            s.setCellValue(rowCount, (short) (colCount + 3), Resource.getMessage(strings[61], sessionCtx));
                            s.setColWidth((short) (colCount + 4), (short) 15);
                            s.setCellValue(rowCount, (short) (colCount + 4), Resource.getMessage(strings[64], sessionCtx));
                            s.setColWidth((short) (colCount + 5), (short) 10);
                            s.setCellValue(rowCount, (short) (colCount + 5), Resource.getMessage(strings[43], sessionCtx));
                            s.setColWidth((short) (colCount + 6), (short) 50);
                            s.setCellValue(rowCount, (short) (colCount + 6), Resource.getMessage(strings[26], sessionCtx));
                            s.setColWidth((short) (colCount + 7), (short) 15);
                            s.setCellValue(rowCount, (short) (colCount + 7), Resource.getMessage(strings[55], sessionCtx));
                            s.setColWidth((short) (colCount + 8), (short) 15);
                            s.setCellValue(rowCount, (short) (colCount + 8), Resource.getMessage(strings[37], sessionCtx));
                            s.setColWidth((short) (colCount + 9), (short) 15);
                            s.setCellValue(rowCount, (short) (colCount + 9), Resource.getMessage(strings[56], sessionCtx));
                            s.setColWidth((short) (colCount + 10), (short) 20);
                            s.setCellValue(rowCount, (short) (colCount + 10), Resource.getMessage(strings[74], sessionCtx));
                            s.setColWidth((short) (colCount + 11), (short) 20);
                            s.setCellValue(rowCount, (short) (colCount + 11), Resource.getMessage(strings[53], sessionCtx));
                            s.setColWidth((short) (colCount + 12), (short) 20);
                            s.setCellValue(rowCount, (short) (colCount + 12), Resource.getMessage(strings[31], sessionCtx));
                            s.setColWidth((short) (colCount + 13), (short) 20);
                            s.setCellValue(rowCount, (short) (colCount + 13), Resource.getMessage(strings[35], sessionCtx));
                            s.setColWidth((short) (colCount + 14), (short) 20);
                            s.setCellValue(rowCount, (short) (colCount + 14), Resource.getMessage(strings[63], sessionCtx));
                            s.setColWidth((short) (colCount + 15), (short) 20);
                            s.setCellValue(rowCount, (short) (colCount + 15), Resource.getMessage(strings[66], sessionCtx));
                            s.setColWidth((short) (colCount + 16), (short) 30);
                            s.setCellValue(rowCount, (short) (colCount + 16), Resource.getMessage(strings[71], sessionCtx));

                            printDetailHeader = false;
                        }

                        // The detail line is written only for the first row of each certificate;
                        // later rows of the same certificate only feed the summary columns.
                        rowCount++;
                        colCount = i;
                        s.setColWidth(colCount, (short) 40);
                        s.setCellValue(rowCount, colCount, localRowKey);
                        s.setColWidth((short) (colCount + 1), (short) 50);
                        // Given name and surname with nulls turned into empty text and each part
                        // trimmed.
                        s.setCellValue(rowCount, (short) (colCount + 1), this.cleanText(memberListing.getGlgivname()) + " " + this
                                .cleanText(memberListing.getGlsurname()));
                        s.setColWidth((short) (colCount + 2), (short) 10);
                        s.setCellValue(rowCount, (short) (colCount + 2), memberListing.getGlsex());
                        s.setColWidth((short) (colCount + 3), (short) 20);
                        s.setCellValue(rowCount, (short) (colCount + 3), this.cleanText(memberListing.getGlmarital()));
                        s.setColWidth((short) (colCount + 4), (short) 15);
                        s.setCellValue(rowCount, (short) (colCount + 4), memberListing.getBirth());

                        s.setColWidth((short) (colCount + 5), (short) 10);
                        s.setCellValue(rowCount, (short) (colCount + 5), memberListing.getAge());
                        s.setColWidth((short) (colCount + 6), (short) 50);
                        s.setCellValue(rowCount, (short) (colCount + 6), (memberListing.getGlsalary() != null) ? TextUtil
                                .formatDouble(memberListing.getGlsalary(), Resource.getProperty(strings[28])) : "");
                        s.setColWidth((short) (colCount + 7), (short) 15);
                        s.setCellValue(rowCount, (short) (colCount + 7), memberListing.getGlclass());
                        s.setColWidth((short) (colCount + 8), (short) 15);
                        s.setCellValue(rowCount, (short) (colCount + 8), memberListing.getGlclsgrp());
                        s.setColWidth((short) (colCount + 9), (short) 15);
                        s.setCellValue(rowCount, (short) (colCount + 9), memberListing.getGlescp());
                        s.setColWidth((short) (colCount + 10), (short) 10);
                        // Column 10 shows the row's underwriting status when there is one;
                        // otherwise it shows the flag text at strings[70] only when the row is one
                        // of the four summed products and carries a sum assured.
                        if (TextUtil.isEmpty(memberListing.getUnderwritingStatus())) {
                            boolean findMedicalProduct = false;
                            // show the flag only for the four summarised products that carry a sum assured
                            if (memberListing.getProducts().equalsIgnoreCase(strings[68]) && memberListing.getSumAssured() != null) {
                                findMedicalProduct = true;
                            }
                            if (memberListing.getProducts().equalsIgnoreCase(strings[33]) && memberListing.getSumAssured() != null) {
                                findMedicalProduct = true;
                            }
                            if (memberListing.getProducts().equalsIgnoreCase(strings[58]) && memberListing.getSumAssured() != null) {
                                findMedicalProduct = true;
                            }
                            if (memberListing.getProducts().equalsIgnoreCase(strings[36]) && memberListing.getSumAssured() != null) {
                                findMedicalProduct = true;
                            }
                            if (findMedicalProduct) {
                                s.setCellValue(rowCount, (short) (colCount + 10), strings[70]);
                            } else {
                                s.setCellValue(rowCount, (short) (colCount + 10), "");
                            }
                        } else {
                            s.setCellValue(rowCount, (short) (colCount + 10), memberListing.getUnderwritingStatus());
                        }
                        s.setColWidth((short) (colCount + 11), (short) 20);
                        s.setCellValue(rowCount, (short) (colCount + 11), memberListing.getCcDate());
                        // The summary for this certificate starts at column 12, right after the
                        // date in column 11.
                        cellColPtr = (short) (colCount + 12);
                    }

                    // collect the sum assured per product for the summary columns.
                    if (memberListing.getProducts().equalsIgnoreCase(strings[68])) {
                        if (memberListing.getSumAssured() != null) {
                            firstProductSum = memberListing.getSumAssured();
                        }
                        summaryInserted = true;
                    }
                    if (memberListing.getProducts().equalsIgnoreCase(strings[33])) {
                        if (memberListing.getSumAssured() != null) {
                            secondProductSum = memberListing.getSumAssured();
                        }
                        summaryInserted = true;
                    }
                    if (memberListing.getProducts().equalsIgnoreCase(strings[58])) {
                        if (memberListing.getSumAssured() != null) {
                            thirdProductSum = memberListing.getSumAssured();
                        }
                        summaryInserted = true;
                    }
                    if (memberListing.getProducts().equalsIgnoreCase(strings[36])) {
                        if (memberListing.getSumAssured() != null) {
                            fourthProductSum = memberListing.getSumAssured();
                        }
                        summaryInserted = true;
                    }

                    // Rows of any other product add their trimmed text to OTHER_PRODUCTS; rows of
                    // the four summed products never reach this branch.
                    if (!(memberListing.getProducts().equalsIgnoreCase(strings[68]) ||
                            memberListing.getProducts().equalsIgnoreCase(strings[33]) ||
                            memberListing.getProducts().equalsIgnoreCase(strings[58]) ||
                            memberListing.getProducts().equalsIgnoreCase(strings[36]))) {
                        if (!OTHER_PRODUCTS.equals("")) {
                            OTHER_PRODUCTS += "";
                        }
                        OTHER_PRODUCTS += memberListing.getProducts().trim();
                        summaryInserted = true;
                    }
                    // Stored after processing so the next row can tell whether it begins a new
                    // certificate.
                    prevRowKey = localRowKey;

                    // temporary storage
                    classList = memberListing.getClassList();
                    planList = memberListing.getPlanList();
                    glescpList = memberListing.getGlescpList();


                    // After the last row nothing else can trigger the flush or a group change, so
                    // the last certificate's summary and the last group's blocks are printed here
                    // in every break mode; without a break this is the only place they appear.
                    if (n + 1 == rows.size()) {
                        s.setColWidth(cellColPtr, (short) 20);
                        s.setCellValue(rowCount, cellColPtr, TextUtil.formatDouble(firstProductSum, Resource.getProperty(strings[28])));
                        s.setColWidth((short) (cellColPtr + 1), (short) 20);
                        s.setCellValue(rowCount, (short) (cellColPtr + 1), TextUtil.formatDouble(secondProductSum, Resource.getProperty(strings[28])));
                        s.setColWidth((short) (cellColPtr + 2), (short) 20);
                        s.setCellValue(rowCount, (short) (cellColPtr + 2), TextUtil.formatDouble(thirdProductSum, Resource.getProperty(strings[28])));
                        s.setColWidth((short) (cellColPtr + 3), (short) 20);
                        s.setCellValue(rowCount, (short) (cellColPtr + 3), TextUtil.formatDouble(fourthProductSum, Resource.getProperty(strings[28])));
                        s.setColWidth((short) (cellColPtr + 4), (short) 30);
                        s.setCellValue(rowCount, (short) (cellColPtr + 4), OTHER_PRODUCTS.trim());

                        // Same side-by-side layout as the group-break blocks, started from the
                        // last detail line.
                        short rowCountClass = rowCount;
                        short colCountClass = i;
                        short rowCountPlan = rowCount;
                        short colCountPlan = 6;

                        // print CLASS LISTING
                        if (!(classList == null || classList.size() <= 0)) {
                            rowCountClass = (short) (rowCountClass + 2);
                            colCountClass = i;
                            s.setColWidth(colCountClass, (short) 40);
                            s.setCellValue(rowCountClass, colCountClass, Resource.getMessage(strings[69], sessionCtx));

                            rowCountClass = (short) (rowCountClass + 1);
                            colCountClass = i;
                            s.setColWidth(colCountClass, (short) 40);
                            // Unlike the group-break block, the first class column heading here
                            // uses the message at strings[37].
                            s.setCellValue(rowCountClass, colCountClass, Resource.getMessage(strings[37], sessionCtx));
                            s.setColWidth((short) (colCountClass + 1), (short) 50);
                            s.setCellValue(rowCountClass, (short) (colCountClass + 1), Resource.getMessage(strings[56], sessionCtx));
                            s.setColWidth((short) (colCountClass + 2), (short) 10);
                            s.setCellValue(rowCountClass, (short) (colCountClass + 2), Resource.getMessage(strings[30], sessionCtx));
                            s.setColWidth((short) (colCountClass + 3), (short) 20);
                            s.setCellValue(rowCountClass, (short) (colCountClass + 3), Resource.getMessage(strings[50], sessionCtx));
                            s.setColWidth((short) (colCountClass + 4), (short) 15);
                            s.setCellValue(rowCountClass, (short) (colCountClass + 4), Resource.getMessage(strings[62], sessionCtx));

                            String EMP_CLASS_CLSGRP = "";

                            for (int k = 0; k < classList.size(); k++) {
                                ThaiMemberListingReport classRow = (ThaiMemberListingReport) classList.get(k);
                                rowCountClass = (short) (rowCountClass + 1);
                                colCountClass = i;
                                s.setColWidth(colCountClass, (short) 40);
                                s.setCellValue(rowCountClass, colCountClass, classRow.getGlclass());
                                s.setColWidth((short) (colCountClass + 1), (short) 50);
                                s.setCellValue(rowCountClass, (short) (colCountClass + 1), classRow.getGlescp());
                                s.setColWidth((short) (colCountClass + 2), (short) 10);
                                s.setCellValue(rowCountClass, (short) (colCountClass + 2), classRow.getGlplan());
                                s.setColWidth((short) (colCountClass + 3), (short) 20);
                                s.setCellValue(rowCountClass, (short) (colCountClass + 3), TextUtil.formatDouble(classRow.getSumAssured(), Resource.getProperty(strings[28])));
                                s.setColWidth((short) (colCountClass + 4), (short) 15);
                                s.setCellValue(rowCountClass, (short) (colCountClass + 4), TextUtil.formatDouble(new Double(classRow.getNoOfLives().toString()), Resource.getProperty(strings[67])));

                                String newGlclass = classRow.getGlclass();

                                mergeIntoGroup(gclassListUnique, classRow, true);
                            }
                        }

                        // print PLAN LISTING
                        if (!(planList == null || planList.size() <= 0)) {
                            rowCountPlan = (short) (rowCountPlan + 2);
                            colCountPlan = 6;
                            s.setColWidth(colCountPlan, (short) 30);
                            s.setCellValue(rowCountPlan, colCountPlan, Resource.getMessage(strings[52], sessionCtx));

                            rowCountPlan = (short) (rowCountPlan + 1);
                            colCountPlan = 6;
                            s.setColWidth(colCountPlan, (short) 50);
                            s.setCellValue(rowCountPlan, colCountPlan, Resource.getMessage(strings[30], sessionCtx));
                            s.setColWidth((short) (colCountPlan + 1), (short) 15);
                            // The plan heading here has an extra blank column at 7, shifting
                            // class, escp, sums and lives one column right compared with the
                            // group-break block.
                            s.setCellValue(rowCountPlan, (short) (colCountPlan + 1), Resource.getMessage("", sessionCtx));

                            s.setColWidth((short) (colCountPlan + 2), (short) 15);
                            s.setCellValue(rowCountPlan, (short) (colCountPlan + 2), Resource.getMessage(strings[37], sessionCtx));
                            s.setColWidth((short) (colCountPlan + 3), (short) 15);
                            s.setCellValue(rowCountPlan, (short) (colCountPlan + 3), Resource.getMessage(strings[56], sessionCtx));

                            s.setColWidth((short) (colCountPlan + 4), (short) 20);
                            s.setCellValue(rowCountPlan, (short) (colCountPlan + 4), Resource.getMessage(strings[50], sessionCtx));
                            s.setColWidth((short) (colCountPlan + 5), (short) 20);
                            s.setCellValue(rowCountPlan, (short) (colCountPlan + 5), Resource.getMessage(strings[62], sessionCtx));

                            String PLAN_TITLE = "";
                            String planDesc = "";
                            double runningSumAssured = 0.0;
                            int runningEmpCount = 0;
                            for (int z = 0; z < planList.size(); z++) {
                                ThaiMemberListingReport planRow = (ThaiMemberListingReport) planList.get(z);

                                // group processing
                                if (!planRow.getPlanDesc().equalsIgnoreCase(PLAN_TITLE) && runningEmpCount > 0) {
                                    rowCountPlan = (short) (rowCountPlan + 1);
                                    // Subtotals sit at column 9 in this layout, to line up with
                                    // the shifted plan columns.
                                    colCountPlan = 9;
                                    s.setColWidth(colCountPlan, (short) 15);
                                    s.setCellValue(rowCountPlan, colCountPlan, Resource.getMessage(strings[72], sessionCtx));
                                    s.setColWidth((short) (colCountPlan + 1), (short) 20);
                                    s.setCellValue(rowCountPlan, (short) (colCountPlan + 1), TextUtil.formatDouble(new Double(
                                            runningSumAssured), Resource.getProperty(strings[28])));
                                    s.setColWidth((short) (colCountPlan + 2), (short) 20);
                                    s.setCellValue(rowCountPlan, (short) (colCountPlan + 2), TextUtil.formatDouble(new Double(
                                            runningEmpCount), Resource.getProperty(strings[67])));

                                    // group-break
                                    runningSumAssured = 0.0;
                                    runningEmpCount = 0;
                                    planDesc = "";
                                    PLAN_TITLE = "";
                                }

                                rowCountPlan = (short) (rowCountPlan + 1);
                                colCountPlan = 6;
                                s.setColWidth(colCountPlan, (short) 50);
                                s.setCellValue(rowCountPlan, colCountPlan, (!PLAN_TITLE.equalsIgnoreCase(planRow.getPlanDesc())) ? planRow
                                        .getPlanDesc() : "");
                                s.setColWidth((short) (colCountPlan + 1), (short) 15);
                                // Filler cell that keeps the extra column aligned with its blank
                                // heading.
                                s.setCellValue(rowCountPlan, (short) (colCountPlan + 1), "");

                                s.setColWidth((short) (colCountPlan + 2), (short) 15);
                                s.setCellValue(rowCountPlan, (short) (colCountPlan + 2), planRow.getGlclass());
                                s.setColWidth((short) (colCountPlan + 3), (short) 15);
                                s.setCellValue(rowCountPlan, (short) (colCountPlan + 3), planRow.getGlescp());

                                s.setColWidth((short) (colCountPlan + 4), (short) 20);
                                s.setCellValue(rowCountPlan, (short) (colCountPlan + 4), TextUtil.formatDouble(planRow.getSumAssured(), Resource.getProperty(strings[28])));
                                s.setColWidth((short) (colCountPlan + 5), (short) 20);
                                s.setCellValue(rowCountPlan, (short) (colCountPlan + 5), TextUtil.formatDouble(new Double(planRow.getNoOfLives().toString()), Resource.getProperty(strings[67])));
                                PLAN_TITLE = planRow.getPlanDesc();

                                String PLAN_GLCLASS = planRow.getGlclass();
                                runningSumAssured += planRow.getSumAssured();
                                runningEmpCount += planRow.getNoOfLives().intValue();

                                if (z + 1 == planList.size()) {
                                    rowCountPlan = (short) (rowCountPlan + 1);
                                    colCountPlan = 9;
                                    s.setColWidth(colCountPlan, (short) 15);
                                    s.setCellValue(rowCountPlan, colCountPlan, Resource.getMessage(strings[72], sessionCtx));
                                    s.setColWidth((short) (colCountPlan + 1), (short) 20);
                                    s.setCellValue(rowCountPlan, (short) (colCountPlan + 1), TextUtil.formatDouble(new Double(
                                            runningSumAssured), Resource.getProperty(strings[28])));
                                    s.setColWidth((short) (colCountPlan + 2), (short) 20);
                                    s.setCellValue(rowCountPlan, (short) (colCountPlan + 2), TextUtil.formatDouble(new Double(
                                            runningEmpCount), Resource.getProperty(strings[67])));

                                    // group-break
                                    runningSumAssured = 0.0;
                                    runningEmpCount = 0;
                                    planDesc = "";
                                    PLAN_TITLE = "";
                                }
                                mergeIntoGroup(gplanListUnique, planRow, false);

                            }
                        }

                        // print ESCP LISTING
                        if (!(glescpList == null || glescpList.size() <= 0)) {
                            rowCountClass = (short) (rowCountClass + 1);
                            for (int h = 0; h < glescpList.size(); h++) {
                                ThaiMemberListingReport glescpRow = (ThaiMemberListingReport) glescpList.get(h);
                                rowCountClass = (short) (rowCountClass + 1);
                                colCountClass = i;
                                s.setColWidth(colCountClass, (short) 40);
                                s.setCellValue(rowCountClass, colCountClass, (h == 0) ? Resource.getMessage(strings[48], sessionCtx)
                                        : "");
                                s.setColWidth((short) (colCountClass + 1), (short) 50);
                                s.setCellValue(rowCountClass, (short) (colCountClass + 1), "" + glescpRow.getGlescp());
                                s.setColWidth((short) (colCountClass + 2), (short) 10);
                                s.setCellValue(rowCountClass, (short) (colCountClass + 2), TextUtil.formatDouble(new Double(
                                        glescpRow.getNoOfLives().toString()), Resource.getProperty(strings[67])));
                                mergeByEscp(glescpListUnique, glescpRow);
                            }
                        }


                        // rowCount moves below the taller block so the summary section starts
                        // after all printed content.
                        rowCount = (rowCountClass > rowCountPlan) ? rowCountClass : rowCountPlan;
                    }
                }
            }

            // --------------------------------------------------------------------------
            // print summary report.
            // --------------------------------------------------------------------------

            rowCount = (short) (rowCount + 3);
            colCount = i;
            // The class summary and the escp summary share the left cursor; the plan summary uses
            // its own cursor from column 6, level with the class summary.
            short rowCountEscp = rowCount;
            short colCountEscp = colCount;
            short rowCountPlan = rowCount;
            short colCountPlan = 6;
            // Printed only when at least one class row was merged during the loops above.
            if (!(gclassListUnique.isEmpty() || gclassListUnique.size() <= 0)) {
                s.setColWidth(colCountEscp, (short) 40);
                s.setCellValue(rowCountEscp, colCountEscp, Resource.getMessage(strings[73], sessionCtx));

                colCountEscp = i;
                rowCountEscp = (short) (rowCountEscp + 1);

                s.setColWidth(colCountEscp, (short) 40);
                s.setCellValue(rowCountEscp, colCountEscp, Resource.getMessage(strings[37], sessionCtx));
                s.setColWidth((short) (colCountEscp + 1), (short) 50);
                s.setCellValue(rowCountEscp, (short) (colCountEscp + 1), Resource.getMessage(strings[56], sessionCtx));
                s.setColWidth((short) (colCountEscp + 2), (short) 10);
                s.setCellValue(rowCountEscp, (short) (colCountEscp + 2), Resource.getMessage(strings[30], sessionCtx));
                s.setColWidth((short) (colCountEscp + 3), (short) 20);
                s.setCellValue(rowCountEscp, (short) (colCountEscp + 3), Resource.getMessage(strings[50], sessionCtx));
                s.setColWidth((short) (colCountEscp + 4), (short) 15);
                s.setCellValue(rowCountEscp, (short) (colCountEscp + 4), Resource.getMessage(strings[62], sessionCtx));

                // Rows come out in class order because insertSortedByClass placed each new row by
                // class when it was merged.
                for (int m = 0; m < gclassListUnique.size(); m++) {
                    ThaiMemberListingReport memberRow = (ThaiMemberListingReport) gclassListUnique.get(m);
                    rowCountEscp = (short) (rowCountEscp + 1);
                    s.setColWidth(colCountEscp, (short) 40);
                    s.setCellValue(rowCountEscp, colCountEscp, memberRow.getGlclass());
                    s.setColWidth((short) (colCountEscp + 1), (short) 50);
                    s.setCellValue(rowCountEscp, (short) (colCountEscp + 1), memberRow.getGlescp());
                    s.setColWidth((short) (colCountEscp + 2), (short) 10);
                    s.setCellValue(rowCountEscp, (short) (colCountEscp + 2), memberRow.getGlplan());
                    s.setColWidth((short) (colCountEscp + 3), (short) 20);
                    s.setCellValue(rowCountEscp, (short) (colCountEscp + 3), TextUtil.formatDouble(memberRow.getSumAssured(), Resource.getProperty(strings[28])));
                    s.setColWidth((short) (colCountEscp + 4), (short) 15);
                    s.setCellValue(rowCountEscp, (short) (colCountEscp + 4), TextUtil.formatDouble(new Double(memberRow.getNoOfLives().toString()), Resource.getProperty(strings[67])));
                }
            }

            if (!(gplanListUnique.isEmpty() || gplanListUnique.size() <= 0)) {
                // Reorders the merged plan rows so rows of one description are adjacent; the
                // subtotal logic below breaks on every change of description, so unordered rows
                // would split one description into several groups.
                List valueList_Plan = groupByPlanDesc(gplanListUnique);

                colCountPlan = 6;
                s.setColWidth(colCountPlan, (short) 30);
                s.setCellValue(rowCountPlan, colCountPlan, Resource.getMessage(strings[34], sessionCtx));

                rowCountPlan = (short) (rowCountPlan + 1);
                colCountPlan = 6;
                s.setColWidth(colCountPlan, (short) 50);
                s.setCellValue(rowCountPlan, colCountPlan, Resource.getMessage(strings[30], sessionCtx));
                s.setColWidth((short) (colCountPlan + 1), (short) 15);
                s.setCellValue(rowCountPlan, (short) (colCountPlan + 1), Resource.getMessage("", sessionCtx));
                s.setColWidth((short) (colCountPlan + 2), (short) 15);
                s.setCellValue(rowCountPlan, (short) (colCountPlan + 2), Resource.getMessage(strings[37], sessionCtx));

                s.setColWidth((short) (colCountPlan + 3), (short) 15);
                s.setCellValue(rowCountPlan, (short) (colCountPlan + 3), Resource.getMessage(strings[56], sessionCtx));
                s.setColWidth((short) (colCountPlan + 4), (short) 20);
                s.setCellValue(rowCountPlan, (short) (colCountPlan + 4), Resource.getMessage(strings[50], sessionCtx));
                s.setColWidth((short) (colCountPlan + 5), (short) 20);
                s.setCellValue(rowCountPlan, (short) (colCountPlan + 5), Resource.getMessage(strings[62], sessionCtx));

                String PLAN_TITLE = "";
                double runningSumAssured = 0.0;
                int runningEmpCount = 0;
                for (int z = 0; z < valueList_Plan.size(); z++) {
                    ThaiMemberListingReport planRow = (ThaiMemberListingReport) valueList_Plan.get(z);
                    // group processing
                    if (!planRow.getPlanDesc().equalsIgnoreCase(PLAN_TITLE) && runningEmpCount > 0) {
                        rowCountPlan = (short) (rowCountPlan + 1);
                        colCountPlan = 9;
                        s.setColWidth(colCountPlan, (short) 15);
                        s.setCellValue(rowCountPlan, colCountPlan, Resource.getMessage(strings[72], sessionCtx));
                        s.setColWidth((short) (colCountPlan + 1), (short) 20);
                        s.setCellValue(rowCountPlan, (short) (colCountPlan + 1), TextUtil.formatDouble(new Double(runningSumAssured), Resource.getProperty(strings[28])));
                        s.setColWidth((short) (colCountPlan + 2), (short) 20);
                        s.setCellValue(rowCountPlan, (short) (colCountPlan + 2), TextUtil.formatDouble(new Double(runningEmpCount), Resource.getProperty(strings[67])));

                        // group-break
                        runningSumAssured = 0.0;
                        runningEmpCount = 0;
                        PLAN_TITLE = "";
                    }

                    rowCountPlan = (short) (rowCountPlan + 1);
                    colCountPlan = 6;
                    s.setColWidth(colCountPlan, (short) 50);
                    s.setCellValue(rowCountPlan, colCountPlan, (!PLAN_TITLE.equalsIgnoreCase(planRow.getPlanDesc())) ? planRow.getPlanDesc() : "");
                    s.setColWidth((short) (colCountPlan + 1), (short) 15);
                    s.setCellValue(rowCountPlan, (short) (colCountPlan + 1), "");
                    s.setColWidth((short) (colCountPlan + 2), (short) 15);
                    s.setCellValue(rowCountPlan, (short) (colCountPlan + 2), planRow.getGlclass());
                    s.setColWidth((short) (colCountPlan + 3), (short) 15);
                    s.setCellValue(rowCountPlan, (short) (colCountPlan + 3), planRow.getGlescp());
                    s.setColWidth((short) (colCountPlan + 4), (short) 20);
                    s.setCellValue(rowCountPlan, (short) (colCountPlan + 4), TextUtil.formatDouble(planRow.getSumAssured(), Resource.getProperty(strings[28])));
                    s.setColWidth((short) (colCountPlan + 5), (short) 20);
                    s.setCellValue(rowCountPlan, (short) (colCountPlan + 5), TextUtil.formatDouble(new Double(planRow.getNoOfLives().toString()), Resource.getProperty(strings[67])));
                    PLAN_TITLE = planRow.getPlanDesc();

                    runningSumAssured += planRow.getSumAssured();
                    runningEmpCount += planRow.getNoOfLives().intValue();

                    // Closes the final description group of the grand plan summary.
                    if (z + 1 == valueList_Plan.size()) {
                        rowCountPlan = (short) (rowCountPlan + 1);
                        colCountPlan = 9;
                        s.setColWidth(colCountPlan, (short) 15);
                        s.setCellValue(rowCountPlan, colCountPlan, Resource.getMessage(strings[72], sessionCtx));
                        s.setColWidth((short) (colCountPlan + 1), (short) 20);
                        s.setCellValue(rowCountPlan, (short) (colCountPlan + 1), TextUtil.formatDouble(new Double(runningSumAssured), Resource.getProperty(strings[28])));
                        s.setColWidth((short) (colCountPlan + 2), (short) 20);
                        s.setCellValue(rowCountPlan, (short) (colCountPlan + 2), TextUtil.formatDouble(new Double(runningEmpCount), Resource.getProperty(strings[67])));

                        // group-break
                        runningSumAssured = 0.0;
                        runningEmpCount = 0;
                        PLAN_TITLE = "";
                    }
                }
            }

            // Placed two rows below the last class summary row, using the shared left cursor.
            if (!(glescpListUnique.isEmpty() || glescpListUnique.size() <= 0)) {
                rowCountEscp = (short) (rowCountEscp + 2);
                for (int m = 0; m < glescpListUnique.size(); m++) {
                    ThaiMemberListingReport memberRow = (ThaiMemberListingReport) glescpListUnique.get(m);
                    rowCountEscp = (short) (rowCountEscp + 1);
                    colCountEscp = i;
                    s.setColWidth(colCountEscp, (short) 40);
                    // The escp label is written on the first line of the list only.
                    s.setCellValue(rowCountEscp, colCountEscp, (m == 0) ? Resource.getMessage(strings[48], sessionCtx)
                            : "");
                    s.setColWidth((short) (colCountEscp + 1), (short) 50);
                    s.setCellValue(rowCountEscp, (short) (colCountEscp + 1), "" + memberRow.getGlescp());
                    s.setColWidth((short) (colCountEscp + 2), (short) 10);
                    s.setCellValue(rowCountEscp, (short) (colCountEscp + 2), TextUtil.formatDouble(new Double(memberRow
                            .getNoOfLives().toString()), Resource.getProperty(strings[67])));
                }
            }

        } catch (ServletException se) {
            log.error(se, se);
            throw new ApplicationException(strings[54], se);
        } finally {
            // The connection is always released, and a failure while closing is dropped so it
            // cannot mask an earlier exception.
            try {
                closeConnection(conn);
                conn = null;
            } catch (Exception ignored) {
                conn = null;
            }

        }

        // The sheet is streamed only after the try above has completed, so nothing reaches the
        // response if building the sheet failed.
        try {
            String FILE_NAME = strings[57];
            OutputStream outputStream = response.getOutputStream();
            // Content type and a header built from strings[60] and the file name are set before
            // the workbook bytes are written.
            response.setContentType(strings[27]);
            response.setHeader(strings[44], strings[60] + FILE_NAME + "");
            response.setStatus(HttpServletResponse.SC_OK);

            // Writes the whole workbook to the servlet output stream and then closes it,
            // completing the response.
            s.write(outputStream);
            outputStream.close();
        } catch (Exception e) {
            // errors while streaming the download are ignored
        }
    }


    /**
     * Main logic to generate the thai version of certificate listing report.
     */
    public List getDataListForThai(HttpServletRequest request, String ptMode, ActionForm form)
            throws ApplicationException {
        // Local context that shadows the inherited field; everything in this method uses this one.
        SessionContext sessionCtx = getSessionContext(request);
        Connection conn = null;

        // retrieve request parameters
        String policyNo = TextUtil.safeParseString(request.getParameter(strings[10]), "");
        String policyPfx = TextUtil.safeParseString(request.getParameter(strings[8]), "");
        String policyCoy = TextUtil.safeParseString(request.getParameter(strings[18]), "");
        // Unparseable or missing numbers become null rather than failing.
        Integer tranNo = TextUtil.safeParseInteger(request.getParameter(strings[7]), null);
        String productCode = TextUtil.safeParseString(request.getParameter(strings[9]), "");

        // The valid flag comes from the resource properties, not from the request.
        String validFlag = Resource.getProperty(strings[15]);
        Integer renewNo = TextUtil.safeParseInteger(request.getParameter(strings[1]), null);
        // Converted to the AS400 integer date used by the DAO queries and by the printed as-of
        // date.
        Integer asOfDate = DateUtil.covertDateToAS400Format(TextUtil.safeParseString(request.getParameter(strings[20]), ""), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);
        String AGE_RANGE_FLAG = TextUtil.safeParseString(request.getParameter(strings[17]), "");
        String SHOW_AMOUNT = TextUtil.safeParseString(request.getParameter(strings[11]), "");
        String CERT_LIFE_CATEGORY = TextUtil.safeParseString(request.getParameter(strings[3]), "");
        String CERT_SEX_CATEGORY = TextUtil.safeParseString(request.getParameter(strings[16]), "");
        String CERTIFICATE_NO = TextUtil.safeParseString(request.getParameter(strings[2]), "");
        // The age range, life, sex, certificate number and status filters are passed unchanged to
        // all four listing queries so the members and the summaries cover the same set.
        String CERT_STATUS_CAT = TextUtil.safeParseString(request.getParameter(strings[21]), "");

        String subsidiaryCode = TextUtil.safeParseString(request.getParameter(strings[0]), "");
        // Same break parameter the sheet writer reads, so grouping here matches the group breaks
        // there.
        String rptBreakBy = TextUtil.safeParseString(request.getParameter(strings[6]), "");
        List rows = null;
        List planList = new ArrayList();
        List classList = new ArrayList();
        List glescpList = new ArrayList();

        String holderName = "";
        String BRANCH_CODE_OLD = "";
        String BRANCH_NAME_OLD = "";

        // Reused across members; their key fields are overwritten whenever the branch changes.
        Kbrcpf kbrcpf = new Kbrcpf();
        Clntpf clntpf = new Clntpf();
        try {
            // Closed in the finally block at the end of the method whatever happens.
            conn = getConnection(strings[5]);

            // retrieve certificate details (detail form data)
            Kcerpf certCriteria = (Kcerpf) ((MaintKcerpfForm) form).getFormData();

            // generate the master list
            MTPolicy mtPolicy = new MTPolicy();
            // The policy master record is read by number, contract type, transaction number and
            // valid flag.
            mtPolicy.setMtChdrnum(policyNo);
            mtPolicy.setMtCnttype(productCode);
            mtPolicy.setMtTranno(tranNo);
            mtPolicy.setMtValidflag(validFlag);

            ThaiMTPolicyDAObject daohe = (ThaiMTPolicyDAObject) DAOFactory.newMTPolicyDAObject(sessionCtx, conn);
            mtPolicy = (MTPolicy) daohe.getByPK(mtPolicy);

            // initialize clntpf object
            Clntpf clntCriteria = new Clntpf();
            // The owner client is looked up from the policy's owner company, prefix and number.
            clntCriteria.setClntcoy(mtPolicy.getCowncoy());
            clntCriteria.setClntpfx(mtPolicy.getCownpfx());
            clntCriteria.setClntnum(mtPolicy.getCownnum());

            ClntpfDAObject daoClnt = DAOFactory.newClntpfDAObject(sessionCtx, conn);
            clntCriteria = (Clntpf) daoClnt.getObjectByPK(clntCriteria);

            Chdrpf chdrpf = mtPolicy.getChdrpf();

            KbrcpfDAObject daoKbrc = new KbrcpfDAObject(sessionCtx, conn);
            ThaiMTCertDAObject dao = new ThaiMTCertDAObject(sessionCtx, conn);
            // Four queries share the same filters: the member rows, then the class, plan and escp
            // summary rows.
            List rowsMemberListing = dao.getMemberListing(certCriteria, rptBreakBy, asOfDate, AGE_RANGE_FLAG, CERT_LIFE_CATEGORY, CERT_SEX_CATEGORY, CERTIFICATE_NO, CERT_STATUS_CAT);
            List rowsClassListing = dao.getByClassList(certCriteria, asOfDate, AGE_RANGE_FLAG, CERT_LIFE_CATEGORY, CERT_SEX_CATEGORY,
                    CERTIFICATE_NO, CERT_STATUS_CAT, rptBreakBy, mtPolicy, tranNo);
            List rowsPlanListing = dao.getByPlanList(certCriteria, asOfDate, AGE_RANGE_FLAG, CERT_LIFE_CATEGORY, CERT_SEX_CATEGORY, CERTIFICATE_NO, CERT_STATUS_CAT,
                    rptBreakBy, tranNo);
            List rowsGlescpCount = dao.getGlescpCountList(certCriteria, asOfDate, AGE_RANGE_FLAG, CERT_LIFE_CATEGORY, CERT_SEX_CATEGORY,
                    CERTIFICATE_NO, CERT_STATUS_CAT, rptBreakBy);

            // holderNo is the grouping key of the current row and holderNo_aside that of the
            // previous row.
            String holderNo = null;
            String holderNo_aside = null;

            List tempBuilder = new ArrayList();

            // Collects branch codes seen so far to count subsidiaries.
            Hashtable hashtable = new Hashtable();

            // define comparators
            ThaiMemberListRptClassListComparator comparator = new ThaiMemberListRptClassListComparator();
            ThaiMemberListRptPlanListComparator comparator2 = new ThaiMemberListRptPlanListComparator();
            ThaiMemberListRptEscpListComparator comparator3 = new ThaiMemberListRptEscpListComparator();

            // group report summary listing by subsidiary
            if (!rptBreakBy.equals(strings[22])) {
                for (int y = 0; y < rowsClassListing.size(); y++) {
                    ThaiMemberListingReport classReport = (ThaiMemberListingReport) rowsClassListing.get(y);
                    if (rptBreakBy.equals(strings[19])) {
                        holderNo = classReport.getGlpolnum() + classReport.getGlbranch();
                    } else if (rptBreakBy.equals(strings[23])) {
                        holderNo = classReport.getGlpolnum() + classReport.getGlbranch() + classReport.getGlccrnum();
                    }
                    // The first row seeds the previous key so it does not start an empty sublist.
                    if (holderNo_aside == null) {
                        holderNo_aside = holderNo;
                    }
                    if (!holderNo_aside.equals(holderNo)) {
                        // When the key changes, the finished sublist gets plan sequence numbers,
                        // is sorted by the class comparator and stored.
                        classList.add(sortList(assignPlanSequenceNo(tempBuilder, sessionCtx), comparator));
                        tempBuilder = new ArrayList();
                    }
                    tempBuilder.add(classReport);
                    holderNo_aside = holderNo;
                }
                // The last sublist has no following key change, so it is flushed after the loop.
                if (!(tempBuilder == null || tempBuilder.isEmpty())) {
                    classList.add(sortList(assignPlanSequenceNo(tempBuilder, sessionCtx), comparator));
                }

                // Key tracking and the builder are reset so plan grouping starts fresh.
                holderNo = null;
                holderNo_aside = null;
                tempBuilder = new ArrayList();
                for (int y = 0; y < rowsPlanListing.size(); y++) {
                    ThaiMemberListingReport planReport = (ThaiMemberListingReport) rowsPlanListing.get(y);
                    if (rptBreakBy.equals(strings[19])) {
                        holderNo = planReport.getGlpolnum() + planReport.getGlbranch();
                    } else if (rptBreakBy.equals(strings[23])) {
                        holderNo = planReport.getGlpolnum() + planReport.getGlbranch() + planReport.getGlccrnum();
                    }
                    if (holderNo_aside == null) {
                        holderNo_aside = holderNo;
                    }

                    if (!holderNo_aside.equals(holderNo)) {
                        // sort the tempBuild.
                        planList.add(sortList(assignPlanSequenceNo(tempBuilder, sessionCtx), comparator2));
                        tempBuilder = new ArrayList();

                    }
                    tempBuilder.add(planReport);
                    holderNo_aside = holderNo;
                }
                if (!(tempBuilder == null || tempBuilder.isEmpty())) {
                    // sort the tempBuild.
                    planList.add(sortList(assignPlanSequenceNo(tempBuilder, sessionCtx), comparator2));
                }

                holderNo = null;
                holderNo_aside = null;
                tempBuilder = new ArrayList();
                for (int y = 0; y < rowsGlescpCount.size(); y++) {
                    ThaiMemberListingReport glescpReport = (ThaiMemberListingReport) rowsGlescpCount.get(y);

                    if (rptBreakBy.equals(strings[19])) {
                        holderNo = glescpReport.getGlpolnum() + glescpReport.getGlbranch();
                    } else if (rptBreakBy.equals(strings[23])) {
                        holderNo = glescpReport.getGlpolnum() + glescpReport.getGlbranch() + glescpReport.getGlccrnum();
                    }
                    if (holderNo_aside == null) {
                        holderNo_aside = holderNo;
                    }
                    if (!holderNo_aside.equals(holderNo)) {
                        // Escp sublists are sorted without sequence numbers.
                        glescpList.add(sortList(tempBuilder, comparator3));
                        tempBuilder = new ArrayList();
                    }
                    tempBuilder.add(glescpReport);
                    holderNo_aside = holderNo;
                }
                if (!(tempBuilder == null || tempBuilder.isEmpty())) {
                    glescpList.add(sortList(tempBuilder, comparator3));
                }

            } else {
                // Without a break each whole list is sorted once and later shared by every member.
                if (rowsPlanListing.size() > 0) {
                    // sort the tempBuild.
                    rowsPlanListing = sortList(assignPlanSequenceNo(rowsPlanListing, sessionCtx), comparator2);
                }
                if (rowsClassListing.size() > 0) {
                    // sort the tempBuild.
                    rowsClassListing = sortList(assignPlanSequenceNo(rowsClassListing, sessionCtx), comparator);
                }
                if (rowsGlescpCount.size() > 0) {
                    rowsGlescpCount = sortList(rowsGlescpCount, comparator3);
                }
            }

            // initialize clntpf object
            clntCriteria = new Clntpf();
            clntCriteria.setClntcoy(chdrpf.getCowncoy());
            clntCriteria.setClntpfx(chdrpf.getCownpfx());
            clntCriteria.setClntnum(chdrpf.getCownnum());

            clntCriteria = (Clntpf) daoClnt.getObjectByPK(clntCriteria);

            KccrpfDAObject kccrDao = new KccrpfDAObject(sessionCtx, conn);
            Kccrpf criteria = null;
            // Each member row is enriched in place and stored back at the same index.
            for (int p = 0; p < rowsMemberListing.size(); p++) {
                ThaiMemberListingReport memberListing = (ThaiMemberListingReport) rowsMemberListing.get(p);

                // get the holder name.
                holderName = memberListing.getGlptype() +
                        "" +
                        memberListing.getGlpolnum() +
                        "" +
                        this.padWithLeadingZero(memberListing.getGlrenno().toString().trim()) +
                        strings[12] +
                        this.cleanText(clntCriteria.getLgivname()) +
                        " " +
                        this.cleanText(clntCriteria.getLsurname());

                // Age is computed from the member's birth date against the policy's earliest
                // effective date, with that DAO call made once per member.
                int age = DateUtil.calculateExactAge(this.formatIntegerText(memberListing.getGldbirth()),
                        daohe.getEarliestEffectiveDate(mtPolicy));

                // retrieve the subsidiary name.
                if (!BRANCH_CODE_OLD.equalsIgnoreCase(memberListing.getGlbranch())) {
                    kbrcpf.setGlpolpfx(policyPfx);
                    kbrcpf.setGlpolcoy(policyCoy);
                    kbrcpf.setGlpolnum(policyNo);
                    kbrcpf.setGlrenno(renewNo);
                    kbrcpf.setGlbranch(memberListing.getGlbranch());

                    Kbrcpf folder = (Kbrcpf) daoKbrc.getObjectByPK(kbrcpf);
                    clntpf.setClntnum(folder.getGlclntnum());
                    Clntpf branchClient = (Clntpf) daoClnt.getObjectByPK(clntpf);
                    BRANCH_CODE_OLD = memberListing.getGlbranch();
                    BRANCH_NAME_OLD = branchClient.getLsurname();
                }

                // A fresh cost-centre key is built for each member; it is filled and looked up
                // only when the member has a cost-centre number, otherwise it stays empty.
                criteria = new Kccrpf();
                if (!memberListing.getGlccrnum().equals("")) {
                    criteria.setGlpolnum(policyNo);
                    criteria.setGlpolcoy(policyCoy);
                    criteria.setGlpolpfx(policyPfx);
                    criteria.setGlrenno(renewNo);
                    criteria.setGlbranch(memberListing.getGlbranch());
                    criteria.setGlccrnum(memberListing.getGlccrnum());
                    criteria.setGlccrpfx(Kccrpf.DEFAULT_GLCCRPFX);
                    criteria.setGlccrcoy(Resource.getProperty(strings[4]));
                    criteria = (Kccrpf) kccrDao.getObjectByPK(criteria);
                }

                // copy the same list into the bean instance.
                String callerCriteria = null;
                String localCriteria = null;

                // With a break, the member gets the class, plan and escp sublists whose first row
                // has the same branch, or branch and cost centre; the first match wins.
                if (!rptBreakBy.equals(strings[22])) {
                    for (int v = 0; v < classList.size(); v++) {
                        ThaiMemberListingReport classListRow = (ThaiMemberListingReport) ((List) classList.get(v)).get(0);

                        if (rptBreakBy.equals(strings[19])) {
                            callerCriteria = memberListing.getGlbranch();
                            localCriteria = classListRow.getGlbranch();
                        } else if (rptBreakBy.equals(strings[23])) {
                            callerCriteria = memberListing.getGlbranch() + memberListing.getGlccrnum();
                            localCriteria = classListRow.getGlbranch() + classListRow.getGlccrnum();
                        }
                        if (callerCriteria.equals(localCriteria)) {
                            memberListing.setClassWrapper(new JRBeanCollectionDataSourceWrapper((List) classList.get(v)));
                            memberListing.setClassList((List) classList.get(v));
                            break;
                        }
                    }

                    callerCriteria = null;
                    localCriteria = null;

                    for (int v = 0; v < planList.size(); v++) {
                        ThaiMemberListingReport planListRow = (ThaiMemberListingReport) ((List) planList.get(v)).get(0);
                        if (rptBreakBy.equals(strings[19])) {
                            callerCriteria = memberListing.getGlbranch();
                            localCriteria = planListRow.getGlbranch();
                        } else if (rptBreakBy.equals(strings[23])) {
                            callerCriteria = memberListing.getGlbranch() + memberListing.getGlccrnum();
                            localCriteria = planListRow.getGlbranch() + planListRow.getGlccrnum();
                        }

                        // Before the plan sublist is attached, lives are totalled over every escp
                        // row with the same key and written into each plan row through the
                        // property named at strings[13]. For a branch whose escp rows hold 3 and 4
                        // lives, every plan row of that branch gets 7.
                        if (callerCriteria.equals(localCriteria)) {
                            String glescpCallerCriteria = null;
                            String glescpLocalCriteria = null;
                            int totalLives = 0;
                            for (int t = 0; t < glescpList.size(); t++) {
                                List childList = (List) glescpList.get(t);
                                for (int w = 0; w < childList.size(); w++) {
                                    ThaiMemberListingReport glescpRow = (ThaiMemberListingReport) childList.get(w);
                                    if (rptBreakBy.equals(strings[19])) {
                                        glescpCallerCriteria = memberListing.getGlbranch();
                                        glescpLocalCriteria = glescpRow.getGlbranch();
                                    } else if (rptBreakBy.equals(strings[23])) {
                                        glescpCallerCriteria = memberListing.getGlbranch() + memberListing.getGlccrnum();
                                        glescpLocalCriteria = glescpRow.getGlbranch() + glescpRow.getGlccrnum();
                                    }
                                    // The first half compares two values built the same way from
                                    // this member, so the escp row's own key decides the match.
                                    if (callerCriteria.equals(glescpCallerCriteria) && localCriteria.equals(glescpLocalCriteria)) {
                                        totalLives += glescpRow.getNoOfLives().intValue();
                                    }
                                }
                            }
                            // This total is recomputed and rewritten for every member of the
                            // group, always with the same value.
                            ObjUtil.setPropertyCollection((List) planList.get(v), strings[13], new Integer(totalLives));
                            memberListing.setPlanWrapper(new JRBeanCollectionDataSourceWrapper((List) planList.get(v)));
                            memberListing.setPlanList((List) planList.get(v));
                            break;
                        }
                    }

                    callerCriteria = null;
                    localCriteria = null;
                    for (int v = 0; v < glescpList.size(); v++) {
                        ThaiMemberListingReport glescpListRow = (ThaiMemberListingReport) ((List) glescpList.get(v)).get(0);
                        if (rptBreakBy.equals(strings[19])) {
                            callerCriteria = memberListing.getGlbranch();
                            localCriteria = glescpListRow.getGlbranch();
                        } else if (rptBreakBy.equals(strings[23])) {
                            callerCriteria = memberListing.getGlbranch() + memberListing.getGlccrnum();
                            localCriteria = glescpListRow.getGlbranch() + glescpListRow.getGlccrnum();
                        }

                        if (callerCriteria.equals(localCriteria)) {
                            memberListing.setGlescpWrapper(new JRBeanCollectionDataSourceWrapper((List) glescpList.get(v)));
                            memberListing.setGlescpList((List) glescpList.get(v));
                            break;
                        }
                    }

                    // Break fields used to group the Jasper output; with the cost-centre break the
                    // cost-centre name is its number, a space and the description from the record
                    // found above.
                    if (rptBreakBy.equals(strings[19])) {
                        memberListing.setRptBreakBySubsidiary(memberListing.getGlbranch());
                        memberListing.setCostcenterfullname("");
                    } else if (rptBreakBy.equals(strings[23])) {
                        memberListing.setRptBreakBySubsidiary(memberListing.getGlbranch());
                        memberListing.setRptBreakByCostCentre(memberListing.getGlccrnum());
                        memberListing.setCostcenterfullname(memberListing.getGlccrnum() + " " + criteria.getGlccrdsc());
                    }

                    // Subsidiary full name is the branch code, a space and the branch name cached
                    // in BRANCH_NAME_OLD.
                    memberListing.setSubsidiaryfullname(memberListing.getGlbranch() + " " + BRANCH_NAME_OLD);

                } else {
                    // Without a break every member shares the same full summary lists and their
                    // data sources.
                    memberListing.setClassWrapper(new JRBeanCollectionDataSourceWrapper(rowsClassListing));
                    memberListing.setPlanWrapper(new JRBeanCollectionDataSourceWrapper(rowsPlanListing));
                    memberListing.setGlescpWrapper(new JRBeanCollectionDataSourceWrapper(rowsGlescpCount));
                    memberListing.setCostcenterfullname("");
                    if (!TextUtil.isEmpty(subsidiaryCode)) {
                        memberListing.setSubsidiaryfullname(memberListing.getGlbranch() + " " + BRANCH_NAME_OLD);
                    }

                    // Total lives across every escp row, stored on every plan row as in the break
                    // case.
                    int totalLives = 0;
                    for (int i = 0; i < rowsGlescpCount.size(); i++) {
                        ThaiMemberListingReport glescpRow = (ThaiMemberListingReport) rowsGlescpCount.get(i);
                        totalLives += glescpRow.getNoOfLives().intValue();
                    }
                    ObjUtil.setPropertyCollection(rowsPlanListing, strings[13], new Integer(totalLives));

                    memberListing.setClassList(rowsClassListing);
                    memberListing.setPlanList(rowsPlanListing);
                    memberListing.setGlescpList(rowsGlescpCount);

                }

                // set member-listing properties
                memberListing.setHoldername(holderName);
                memberListing.setAsofdate(DateUtil.displayDate(asOfDate, GlobalConstant.DEFAULT_PRINT_DATE_FORMAT));
                memberListing.setBirth(DateUtil.displayDate(memberListing.getGldbirth(), GlobalConstant.DEFAULT_PRINT_DATE_FORMAT));
                memberListing.setCcDate(DateUtil.displayDate(memberListing.getGlccdate(), GlobalConstant.DEFAULT_PRINT_DATE_FORMAT));
                memberListing.setAge(this.formatIntegerText(new Integer(age)));

                // Salary is cleared unless the show-amount parameter is present, and both the
                // Jasper output and the sheet then leave it blank.
                if (SHOW_AMOUNT.equals("")) {
                    memberListing.setGlsalary(null);
                } else {
                    memberListing.setGlsalary(memberListing.getGlsalary());
                }
                memberListing.setSubsidiaryname(BRANCH_NAME_OLD);
                // The count stored here is the number of distinct branches seen before this
                // member; the collection-wide property set after the loop holds the final count.
                memberListing.setSubsidaryCount(new Integer(hashtable.size()));

                // Putting a key that is already present only replaces its value, so the table's
                // size equals the number of distinct branch codes.
                if (!hashtable.contains(memberListing.getGlbranch())) {
                    hashtable.put(memberListing.getGlbranch(), "");
                }
                rowsMemberListing.set(p, memberListing);
            }

            // set all total subsidiary count.
            ObjUtil.setPropertyCollection(rowsMemberListing, strings[14], new Integer(hashtable.size()));
            // Expands each enriched member into the product and plan lines that both output forms
            // print.
            rows = this.buildReportRows(conn, sessionCtx, rowsMemberListing, certCriteria);
        } catch (java.lang.Exception e) {
            log.debug(e, e);
            throw new ApplicationException();
        } finally {
            try {
                closeConnection(conn);
                conn = null;
            } catch (Exception ignored) {
                conn = null;
            }
        }
        return rows;
    }

    /**
     * Building appropriate report parameters.
     */
    private Map buildReportParameters(HttpServletRequest request, String ptMode, ActionForm form)
            throws ApplicationException {
        // Returned as is if nothing below fails; an exception replaces it with an
        // ApplicationException.
        Map resultMap = new HashMap();

        try {
            // The report name parameter is the name prefix property followed by the report name
            // property.
            String NAME_PREFIX = Resource.getProperty(strings[91]);
            String REPORT_NAME = Resource.getProperty(strings[85]);

            Map reportParameters = new HashMap();
            StringBuffer builder = new StringBuffer();


            // Each subreport path is the template folder, the platform file separator and a file
            // name property; the builder is cleared between paths so they do not run together.
            builder.append(templateFolder).append(File.separator).append(Resource.getProperty(strings[87]));
            String SUB_RPT_APPENDIX = builder.toString();
            reportParameters.put(strings[83], SUB_RPT_APPENDIX);
            builder.setLength(0);

            builder.append(templateFolder).append(File.separator).append(Resource.getProperty(strings[88]));
            String SUB_RPT_ANALYSIS = builder.toString();
            reportParameters.put(strings[84], SUB_RPT_ANALYSIS);
            builder.setLength(0);

            builder.append(templateFolder).append(File.separator).append(Resource.getProperty(strings[86]));
            String SUB_RPT_NAME = builder.toString();
            reportParameters.put(strings[89], SUB_RPT_NAME);

            log.debug(strings[80]);
            // Current date in AS400 integer form, matching the date form used by the data queries.
            reportParameters.put(strings[81], DateUtil.getCurrentDateInAS400Format());
            reportParameters.put(strings[79], NAME_PREFIX + REPORT_NAME);


            log.debug(strings[82]);
            resultMap = reportParameters;
        } catch (Exception e) {
            // Failures are printed to standard error and logged before being replaced by a bare
            // ApplicationException.
            System.err.println(strings[90] + e);
            log.error(e, e);
            throw new ApplicationException();
        }
        return resultMap;
    }

    /**
     * Parameter verification.
     */
    protected void checkRequiredParameters(HttpServletRequest request) throws ApplicationException {
        /** not required at the moment . */
    }

    /**
     * This method implements @see AbstractJasperReportAction
     */
    protected JRDataSource getDataSource(HttpServletRequest request, String ptMode, ActionForm form) throws ApplicationException {
        // Hands the Jasper renderer the same rows the spreadsheet path uses.
        return createDataSource(request, ptMode, form);
    }

    /**
     * Create report data source.
     */
    private JRDataSource createDataSource(HttpServletRequest req, String ptMode, ActionForm form) throws ApplicationException {
        try {
            // Each call reloads all data; nothing is cached between the Jasper and spreadsheet
            // paths.
            List reportList = getDataListForThai(req, ptMode, form);
            return new JRBeanCollectionDataSourceWrapper(reportList);
        } catch (java.lang.Exception e) {
            log.debug(e, e);
            throw new ApplicationException();
        }
    }

    /**
     * Transfers coverage information from kcrepf to the list of member listing rows.
     */
    private List buildReportRows(Connection conn, SessionContext sessionCtx, List rows, Kcerpf certCriteria) throws ApplicationException {
        // SysTG014Util decides whether a plan code is a sum-assured plan and supplies the sequence
        // number used to order plans.
        KcrepfDAObject dao = DAOFactory.newKcrepfDAObject(sessionCtx, conn);
        SysTG014Util sysTG014Util = new SysTG014Util(sessionCtx);

        // Output rows for all members; per-member state below is reset at the end of each member,
        // while this list and tempStorage persist.
        List reports = new ArrayList();

        List tempBuilder = new ArrayList();
        List l_products = new ArrayList();
        List l_plan = new ArrayList();
        List l_sumassured = new ArrayList();

        // All coverage rows of the policy are read once and filtered per member in memory.
        List planList = dao.getListByPolicyKey(certCriteria);

        // hashtable_sum records sum-assured plan codes already started for the current member, and
        // hashtable_plan records other plan codes already added to the plan text, so each code
        // appears once.
        Hashtable hashtable_sum = new Hashtable();
        Hashtable hashtable_plan = new Hashtable();
        double sumAssured_sum = 0.0;
        int planCount_sum = 0;
        int planCount_plan = 0;
        String currentPlanDesc_sum = "";
        StringBuffer builder_plan = new StringBuffer();
        String planCode_plan = "";
        boolean useInitialisation = false;
        // Keys of member lines already emitted across the whole report; only the first line with a
        // given key is marked as a new member.
        Hashtable tempStorage = new Hashtable();
        String oldRow = "";

        for (int i = 0; i < rows.size(); i++) {
            ThaiMemberListingReport report = (ThaiMemberListingReport) rows.get(i);
            // Prefix normalised once per member and stored on every output row of that member.
            String newCertPfx = this.padWithLeadingZero(report.getGlcertpfix().trim());
            // Coverage rows of this member, matched on policy, renewal and certificate keys, then
            // numbered and sorted into the configured plan order.
            tempBuilder = this.filterByCertificate(planList, report);

            tempBuilder = this.assignSequenceNoToPlans(tempBuilder, sessionCtx);
            tempBuilder = this.sortList(tempBuilder, new ThaiPlanSequenceNoComparator());

            for (int n = 0; n < tempBuilder.size(); n++) {
                Kcrepf rowdata = (Kcrepf) tempBuilder.get(n);

                String glplan = rowdata.getGlplan();
                // A sum-assured plan starts a new product the first time its code is seen for this
                // member; repeats of the same code only raise the counter.
                if (sysTG014Util.isSumAssured(glplan)) {
                    if (hashtable_sum.get(glplan) == null) {
                        hashtable_sum.put(glplan, glplan);
                        currentPlanDesc_sum = glplan;
                        useInitialisation = true;
                    }
                    planCount_sum++;
                } else {
                    // Other plans add their code to the plan text once; both branches add the code
                    // the same way.
                    if (n > 0 && planCount_plan > 0) {
                        if (hashtable_plan.get(glplan) == null) {
                            hashtable_plan.put(glplan, "" + glplan);
                            builder_plan.append("" + glplan);
                        }
                    } else {
                        if (hashtable_plan.get(glplan) == null) {
                            hashtable_plan.put(glplan, glplan);
                            builder_plan.append(glplan);
                        }
                    }
                    planCount_plan++;
                }

                // sumassured processing
                if (planCount_sum == 1 || n == tempBuilder.size() - 1 && planCount_sum > 0) {
                    if (useInitialisation) {
                        l_products.add(currentPlanDesc_sum);
                        for (int j = 0; j < tempBuilder.size(); j++) {
                            Kcrepf sa = (Kcrepf) tempBuilder.get(j);
                            if (currentPlanDesc_sum.equals(sa.getGlplan())) {
                                sumAssured_sum += sa.getGlsa();
                            }
                        }
                        l_sumassured.add(new Double(sumAssured_sum));
                    }
                    currentPlanDesc_sum = "";
                    planCount_sum = 0;
                    sumAssured_sum = 0.0;
                    useInitialisation = false;
                }

                // plan processing
                if (planCount_plan == MAX_PLAN_PER_LINE_FOR_MEDICAL_PRODUCT || n == tempBuilder.size() - 1 && planCount_plan > 0) {
                    l_plan.add(builder_plan.toString());
                    builder_plan = new StringBuffer();
                    planCount_plan = 0;
                }
            }

            // recall that SUM ASSURED are inserted in a row.
            if (l_products.size() > 0) {
                // One output row per sum-assured product, copying the member's properties and
                // setting the summed amount and product code.
                for (int k = 0; k < l_products.size(); k++) {
                    ThaiMemberListingReport tempReport = new ThaiMemberListingReport();
                    BeanUtil.copyProperties(tempReport, report);
                    tempReport.setSumAssured((Double) l_sumassured.get(k));
                    tempReport.setProducts((String) l_products.get(k));
                    tempReport.setGlcertpfix(newCertPfx);

                    // The key uses only member display fields, not product or amount, so only the
                    // first output row of a member is marked new; a later row with identical
                    // fields, even from another member, is not.
                    String hashkey = tempReport.getGlcert() + tempReport.getGlcertpfix() + tempReport.getGlgivname() +
                            tempReport.getGlsurname() + tempReport.getGlsex() + tempReport.getGlmarital() +
                            tempReport.getBirth() + tempReport.getAge() + tempReport.getGlsalary() +
                            tempReport.getGlclass() + tempReport.getGlescp() + tempReport.getCcDate();

                    log.debug(strings[92] + hashkey + "");

                    if (tempStorage.get(hashkey) == null) {
                        tempReport.setIsNewMember("");
                        tempStorage.put(hashkey, hashkey);
                    }
                    reports.add(tempReport);
                }
            }

            // PLANS are in a block.
            if (l_plan.size() > 0) {
                for (int k = 0; k < l_plan.size(); k++) {
                    ThaiMemberListingReport tempReport = new ThaiMemberListingReport();
                    BeanUtil.copyProperties(tempReport, report);

                    // Every plan line except a member's very first output line is marked to show
                    // products only.
                    if (l_products.size() > 0 || k > 0) {
                        tempReport.setShowProductsOnly("");
                    }

                    tempReport.setProducts((String) l_plan.get(k));
                    tempReport.setGlcertpfix(newCertPfx);
                    // Plan lines carry no sum assured; the sheet's underwriting flag relies on
                    // this to stay blank for them.
                    tempReport.setSumAssured(null);

                    String hashkey = tempReport.getGlcert() + tempReport.getGlcertpfix() + tempReport.getGlgivname() +
                            tempReport.getGlsurname() + tempReport.getGlsex() + tempReport.getGlmarital() +
                            tempReport.getBirth() + tempReport.getAge() + tempReport.getGlsalary() +
                            tempReport.getGlclass() + tempReport.getGlescp() + tempReport.getCcDate();

                    log.debug(strings[92] + hashkey + "");
                    if (tempStorage.get(hashkey) == null) {
                        tempReport.setIsNewMember("");
                        tempStorage.put(hashkey, hashkey);
                    }
                    reports.add(tempReport);
                }
            }

            // reset all initialisation variables for the next report.
            planCount_sum = 0;
            planCount_plan = 0;
            currentPlanDesc_sum = "";
            builder_plan = new StringBuffer();
            hashtable_sum.clear();
            hashtable_plan.clear();
            l_products = new ArrayList();
            l_sumassured = new ArrayList();
            l_plan = new ArrayList();
            sumAssured_sum = 0.0;
        }
        return reports;
    }

    /**
     * Keeps the coverage rows whose seven key fields equal the member's, preserving their order.
     */
    private List filterByCertificate(List rawRows, ThaiMemberListingReport criteria) {
        List result = new ArrayList();
        for (int i = 0; i < rawRows.size(); i++) {
            Kcrepf certRow = (Kcrepf) rawRows.get(i);
            if (
                    certRow.getGlpolnum().equals(criteria.getGlpolnum()) &&
                            certRow.getGlpolcoy().equals(criteria.getGlpolcoy()) &&
                            certRow.getGlpolpfx().equals(criteria.getGlpolpfx()) &&
                            certRow.getGlrenno().equals(criteria.getGlrenno()) &&
                            certRow.getGlcert().equals(criteria.getGlcert()) &&
                            certRow.getGlcertpfix().equals(criteria.getGlcertpfix()) &&
                            certRow.getGlcertseq().equals(criteria.getGlcertseq())

                    ) {
                result.add(certRow);
            }
        }
        return result;
    }

    /**
     * Sets a sequence number from each row's plan code, changing the rows in place and returning
     * the same list, which callers chain into sortList.
     */
    private List assignPlanSequenceNo(List values, SessionContext sessionCtx) throws ApplicationException {
        SysTG014Util util = new SysTG014Util(sessionCtx);
        for (int i = 0; i < values.size(); i++) {
            ThaiMemberListingReport report = (ThaiMemberListingReport) values.get(i);
            report.setPlanSeqNo(util.getSequenceNo(report.getGlplan()));
            values.set(i, report);
        }
        return values;
    }

    /**
     * Same numbering as assignPlanSequenceNo, but for coverage rows of type Kcrepf.
     */
    private List assignSequenceNoToPlans(List values, SessionContext sessionCtx) throws ApplicationException {
        SysTG014Util util = new SysTG014Util(sessionCtx);
        for (int i = 0; i < values.size(); i++) {
            Kcrepf report = (Kcrepf) values.get(i);
            report.setPlanSeqNo(util.getSequenceNo(report.getGlplan()));
            values.set(i, report);
        }
        return values;
    }

    /**
     * Sorts in place and returns the same list object, so callers can keep either reference.
     */
    private List sortList(List values, Comparator comparator) {
        Collections.sort(values, comparator);
        return values;
    }

    /**
     * The result is used inside certificate keys and holder names, so any change to it changes how
     * rows are grouped and matched.
     */
    private String padWithLeadingZero(String value) {
        StringBuffer builder = new StringBuffer();
        if (value.length() < POLICY_YEAR_DIGITS) {
            builder.append("").append(value);
        } else {
            builder.append(value);
        }
        return builder.toString();
    }

    private String cleanText(String value) {
        // Null becomes empty text; the result is always trimmed.
        return TextUtil.safeParseString(value, "").trim();
    }

    private String formatIntegerText(Integer value) {
        // Integer formatted with the database default integer pattern, then trimmed.
        return TextUtil.formatInteger(value, GlobalConstant.DB_DEFAULT_INTEGER).trim();
    }

    /**
     * Merging and removing duplicate rows depending on the class and plan properties.
     */
    private void mergeIntoGroup(List group, ThaiMemberListingReport member, boolean isClassPlan) {
        // The first entry of an empty group is simply added.
        if (group.isEmpty() || group.size() == 0) {
            this.insertSortedByClass(group, member);
            return;
        }
        boolean isNewRow = true;
        int i = 0;
        for (; i < group.size(); i++) {
            ThaiMemberListingReport row = (ThaiMemberListingReport) group.get(i);
            // A match needs equal class and escp, plus equal plan code for class totals or equal
            // plan description for plan totals.
            if (row.getGlclass().equals(member.getGlclass()) && row.getGlescp().equals(member.getGlescp())) {
                if (isClassPlan) {
                    if (row.getGlplan().equals(member.getGlplan())) {
                        isNewRow = false;
                    }
                } else {
                    if (row.getPlanDesc().equals(member.getPlanDesc())) {
                        isNewRow = false;
                    }
                }
                if (!isNewRow) {
                    break;
                }
            }
        }
        // no duplicates found ?
        if (isNewRow) {
            this.insertSortedByClass(group, member);
        } else {
            // The existing entry absorbs the new one: a group entry (A, E1, P1, 1000, 3 lives)
            // merged with (A, E1, P1, 500, 2 lives) becomes 1500 and 5. The stored object is
            // changed in place, so the row object it came from changes too, and the remove and add
            // keep it at its position.
            ThaiMemberListingReport memberRow = (ThaiMemberListingReport) group.get(i);
            Double sumAssured = NumberUtil.add(memberRow.getSumAssured(), member.getSumAssured());
            Integer totalLives = new Integer(member.getNoOfLives().intValue() + memberRow.getNoOfLives().intValue());
            memberRow.setSumAssured(sumAssured);
            memberRow.setNoOfLives(totalLives);
            group.remove(i);
            group.add(i, memberRow);
        }
    }

    /**
     * Simply enters current member to a list sorted by class.
     */
    private void insertSortedByClass(List rows, ThaiMemberListingReport member) {
        int x = 0;
        if (rows.isEmpty() || rows.size() == 0) {
            rows.add(member);
            return;
        }
        // Stops at the first row whose class sorts after the member's, so equal classes keep
        // arrival order: with classes A and C present, B goes to index 1, and another A goes after
        // the existing A.
        for (; x < rows.size(); x++) {
            ThaiMemberListingReport row = (ThaiMemberListingReport) rows.get(x);
            if (member.getGlclass().compareTo(row.getGlclass()) < 0) {
                break;
            }
        }
        rows.add(x, member);
    }

    /**
     * Sums lives per escp; an escp not yet present is appended at the end without sorting, and the
     * existing entry is changed in place.
     */
    private void mergeByEscp(List list, ThaiMemberListingReport row) {
        int index = 0;
        boolean insertFlag = true;
        if (list.isEmpty() || list.size() == 0) {
            list.add(row);
            return;
        }
        for (; index < list.size(); index++) {
            ThaiMemberListingReport rowValue = (ThaiMemberListingReport) list.get(index);
            if (row.getGlescp().equals(rowValue.getGlescp())) {
                insertFlag = false;
                break;
            }
        }
        if (insertFlag) {
            list.add(row);
        } else {
            ThaiMemberListingReport temp = (ThaiMemberListingReport) list.get(index);
            temp.setNoOfLives(new Integer(row.getNoOfLives().intValue() + temp.getNoOfLives().intValue()));
            list.remove(index);
            list.add(index, temp);
        }
    }

    /**
     * Rebuilds the list so rows sharing a plan description sit together, with each description
     * group in the order its description first appeared.
     */
    private List groupByPlanDesc(List rows) {
        List returnList = new ArrayList();
        List prevLists = new ArrayList();
        if (rows.isEmpty() || rows.size() <= 0) {
            return returnList;
        }
        String[] s1 = null;
        for (int i = 0; i < rows.size(); i++) {
            String[] s = new String[2];
            ThaiMemberListingReport row = (ThaiMemberListingReport) rows.get(i);
            boolean hasAppeared = false;
            int z = 0;
            // prevLists holds, per description, a two-element array of the description and the
            // offset text used for later insertions.
            for (; z < prevLists.size(); z++) {
                String[] temp = (String[]) prevLists.get(z);
                if (temp[0].equals(row.getPlanDesc())) {
                    hasAppeared = true;
                    break;
                }
            }

            if (hasAppeared) {
                s1 = (String[]) prevLists.get(z);
                // [0] holds the plan description, [1] the count of rows seen so far for it.
                Integer firstNameIndex = new Integer(s1[1]);
                for (int j = 0; j < returnList.size(); j++) {
                    ThaiMemberListingReport arow = (ThaiMemberListingReport) returnList.get(j);
                    if (arow.getPlanDesc().equals(row.getPlanDesc())) {
                        // A repeated description is inserted at the index of that description's
                        // first row plus the stored offset, and the offset is then updated through
                        // NumberUtil.add.
                        returnList.add(firstNameIndex.intValue() + j, row);
                        break;
                    }
                }
                s1[1] = NumberUtil.add(s1[1], "");
                prevLists.remove(z);
                prevLists.add(z, s1);
            } else {
                // processing for unique column names.
                returnList.add(row);
                s[0] = row.getPlanDesc();
                s[1] = "";
                prevLists.add(s);
            }
        }
        return returnList;
    }

    /**
     * Converts the text to a character array and, when it has fewer than two characters, changes
     * its first character with an XOR against a fixed character.
     */
    private static char[] splitChars(String str) {
        char[] result = str.toCharArray();
        if (result.length < 2) {
            result[0] ^= '$';
        }
        return result;
    }

    /**
     * Changes each character in place with an XOR against one of five fixed values chosen by
     * position modulo five, then returns the interned string so equal results share one instance.
     */
    private static String decryptString(char[] buf) {
        for (int i = 0, len = buf.length; i < len; i++) {
            buf[i] ^= (i % 5 == 0 ? 62 : (i % 5 == 1 ? 20 : (i % 5 == 2 ? 30 : (i % 5 == 3 ? 22 : 36))));
        }
        return new String(buf).intern();
    }

}
