/*
 * Runs as a scheduled Quartz job that builds claim remittance and settlement notices as PDF
 * reports and emails each one. jobStart reads search filters from the merged job data map and
 * fills in defaults. It then calls generateReport twice on the same criteria object, once per
 * print type. generateReport groups consecutive result rows by a policy key, saves one PDF per
 * group and mails a link to it. Rows whose PDF save or mail fails are gathered and sent as a
 * single exception report. All keys, labels and property names come from the static stringTable,
 * which both static initializers fill before any instance exists.
 */
package com.jalrarix.claims.quartzjob;

import com.jalrarix.claims.bean.ClaimspaymentCriteria;
import com.jalrarix.claims.bean.MTClaimsSettlementNotice;
import com.jalrarix.claims.util.ClaimsSettlementNoticeUtil;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.DBConnectionService;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.MD5Util;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BussObjFactory;
import com.jalrarix.common.scheduler.core.AbstractScheduleJobManager;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.mail.bean.SimplifiedMailMessage;
import com.jalrarix.mail.core.MailManager;
import com.jalrarix.report.core.JRBeanCollectionDataSourceWrapper;
import com.jalrarix.report.util.JasperReportUtil;
import com.jalrarix.user.bean.UserRecord;

import java.io.File;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.StatefulJob;

/**
 * Because the class implements StatefulJob, Quartz does not run two executions of this job at once
 * and stores the job data map back after each run.
 */
public class SettlementNoticeManager extends AbstractScheduleJobManager implements StatefulJob {

    /**
     * Each key is copied from stringTable when an instance is built; this is safe because the
     * static initializers have already filled the table by then.
     */
    private final String primaryLookupKey = stringTable[6];
    private final String secondaryLookupKey = stringTable[3];
    private final String tertiaryLookupKey = stringTable[2];
    private final String quaternaryLookupKey = stringTable[1];
    private final String quinaryLookupKey = stringTable[0];
    private final String senaryLookupKey = stringTable[4];
    private final String septenaryLookupKey = stringTable[5];

    /**
     * Used as the default for every blank filter and as the replacement for the marker value in
     * the policy and certificate filters.
     */
    private final String emptyDefaultValue = "";//$NON-NLS-1$

    /**
     * Used as the sender and BCC of every notice, and also as the recipient of the exception
     * report that jobStart sends.
     */
    public static final String EOB_SENDER_EMAIL;
    public static final String EOB_SENDER_NAME;

    /**
     * Holds the decoded constants indexed by position; index 6 also works as the line separator
     * when messages are assembled.
     */
    private static String[] stringTable;
    static {
        // Each entry goes through prepareChars and then decodeString, so the order of entries
        // fixes every stringTable index that the methods use.
        stringTable = new String[] {
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars(""))
        };
    }

    static {
        // This block comes after the table block in the source, so it runs second, and both
        // properties are read only once per class load.
        EOB_SENDER_EMAIL = Resource.getProperty(decodeString(prepareChars("")));
        EOB_SENDER_NAME = Resource.getProperty(decodeString(prepareChars("")));
    }

    /**
     * Any exception from the filter setup, the lookups or the two report passes is logged and
     * wrapped in an ApplicationException; the connection is released in finally whether the run
     * succeeds or not.
     */
    protected void jobStart(JobExecutionContext context) throws ApplicationException {
        Connection conn = null;
        try {
            Locale locale = getLocale(context);
            //get yesterday's date
            String systemDate = DateUtil.formatDate(DateUtil.getYesterdayDateInTimestamp(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);

            //In case of manual batch, we must have sessions for create an SessionContext for getting list
            JobDataMap dataMap = context.getMergedJobDataMap();
            // The user name from the data map is only used to build the minimal SessionContext
            // that getPrintList needs.
            String userName = dataMap.getString(stringTable[13]);

            //get the field in the dialog
            String dialogDateFrom = dataMap.getString(secondaryLookupKey);
            String dialogDateTo = dataMap.getString(tertiaryLookupKey);
            String dialogPolicy = dataMap.getString(quaternaryLookupKey);
            String dialogCertiId = dataMap.getString(quinaryLookupKey);
            String dialogIncludingResendChkIn = dataMap.getString(senaryLookupKey);
            String dialogResendReqDate = dataMap.getString(septenaryLookupKey);

            //if dialogDateFrom is null or blank then assign dialogDateFrom as systemDate
            if (TextUtil.isEmpty(dialogDateFrom)) {
                // For example, a run with no date range given searches only yesterday's processing
                // date, from the value computed above.
                dialogDateFrom = systemDate;
            }
            //if dialogDateTo is null or blank then assign dialogDateTo as systemDate
            if (TextUtil.isEmpty(dialogDateTo)) {
                dialogDateTo = systemDate;
            }

            //if dialogPolicy matches the marker value then assign dialogPolicy as blank
            if (dialogPolicy.equalsIgnoreCase(stringTable[12])) {
                // The comparison ignores case, so any casing of the marker value clears the policy
                // filter to blank.
                dialogPolicy = emptyDefaultValue;
            }

            //if dialogCertiId matches the marker value then assign dialogCertiId as blank
            if (dialogCertiId.equalsIgnoreCase(stringTable[12])) {
                dialogCertiId = emptyDefaultValue;
            }

            //if dialogResendReqDate is null or blank then assign dialogResendReqDate as systemDate
            if (TextUtil.isEmpty(dialogResendReqDate)) {
                dialogResendReqDate = systemDate;
            }

            //initial bean for getting list
            ClaimspaymentCriteria cond = new ClaimspaymentCriteria();

            // safeParseString gives the blank default, so a null filter is passed as an empty
            // string instead.
            cond.setSrchPolicyNo(TextUtil.safeParseString(dialogPolicy, emptyDefaultValue));
            cond.setSrchCertId(TextUtil.safeParseString(dialogCertiId, emptyDefaultValue));
            // The dialog dates are in the display format, and the search expects the AS400 date
            // format, so all three dates are converted before use.
            cond.setSrchProcessDateFrom(DateUtil.covertDateToAS400Format(dialogDateFrom, GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
            cond.setSrchProcessDateTo(DateUtil.covertDateToAS400Format(dialogDateTo, GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
            cond.setSrchType(emptyDefaultValue);
            cond.setSrchIncResend(TextUtil.safeParseString(dialogIncludingResendChkIn, emptyDefaultValue));
            cond.setSrchResendReqDate(DateUtil.covertDateToAS400Format(dialogResendReqDate, GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));

            //In case of manual batch, we must have sessions for create an SessionContext for getting list
            UserRecord userrecord = new UserRecord();
            userrecord.setUserName(userName);
            // The session holds only the user record, with just its name set.
            SessionContext sc = new SessionContext();
            sc.setUserRecord(userrecord);
            //Get Connection
            conn = DBConnectionService.getConnection(stringTable[16]);

            List beans = null;
            //get list from db
            ClaimsSettlementNoticeUtil searchUtil = BussObjFactory.newClaimsSettlementNoticeUtil();

            //gennerate the list for remittance advice
            cond.setPrintType(stringTable[22]);
            // The same criteria object is reused for both passes, and only the print type changes,
            // so both lists share the same date, policy and resend filters.
            beans = searchUtil.getPrintList(sc, conn, cond);
            List remistFailed = generateReport(locale, searchUtil, beans, systemDate, stringTable[22]);

            //gennerate the list for settlement advice
            cond.setPrintType(stringTable[17]);
            beans = searchUtil.getPrintList(sc, conn, cond);
            List settlementFailed = generateReport(locale, searchUtil, beans, systemDate, stringTable[17]);

            // The exception report is sent only when at least one pass returned rows that failed;
            // a list with no failures adds no section.
            if ((remistFailed != null && !remistFailed.isEmpty())
                    || (settlementFailed != null && !settlementFailed.isEmpty())) {
                //Sending exception report to user
                String sender = EOB_SENDER_EMAIL;
                String subject = Resource.getMessage(stringTable[14], locale);
                StringBuffer content = new StringBuffer();
                if (remistFailed != null && !remistFailed.isEmpty()) {
                    // Each section starts with a localized heading and a separator, followed by
                    // the failed rows from appendErrorMessage.
                    content.append(Resource.getMessage(stringTable[24], locale)).append(stringTable[6]);
                    appendErrorMessage(locale, remistFailed, content);
                }
                if (settlementFailed != null && !settlementFailed.isEmpty()) {
                    content.append(Resource.getMessage(stringTable[18], locale)).append(stringTable[6]);
                    appendErrorMessage(locale, settlementFailed, content);
                }
                // The recipient is the configured sender address itself, so failures reach the
                // mailbox the notices are sent from.
                sendMail(sender, subject, content.toString());
            }

            log.debug(stringTable[15]);
            log.debug(stringTable[23]);
            log.debug(stringTable[19] + dialogDateFrom + "");
            log.debug(stringTable[26] + dialogDateTo + "");
            log.debug(stringTable[20] + dialogPolicy + "");
            log.debug(stringTable[25] + dialogCertiId + "");
            log.debug(stringTable[15]);
        } catch (Exception e) {
            log.error(e, e);
            // The original exception is logged in full, but only its message text is kept in the
            // new exception.
            throw new ApplicationException(stringTable[21], stringTable[27] + e.getMessage());
        } finally {
            try {
                // Errors from closing are swallowed so they cannot hide the outcome of the job.
                DBConnectionService.closeConnection(conn);
                conn = null;
            } catch (Exception e) {
                //Ignore connection close
            }

        }
    }

    /**
     * For each failed row, writes three labelled lines (policy number, patient certificate ID,
     * claim) followed by a blank line; the list must hold only MTClaimsSettlementNotice beans, or
     * the cast fails.
     */
    protected void appendErrorMessage(Locale locale, List beans, StringBuffer content) {
        MTClaimsSettlementNotice queryBean = null;
        for (Iterator it = beans.iterator(); it.hasNext();) {
            queryBean = (MTClaimsSettlementNotice) it.next();
            content.append(Resource.getMessage(stringTable[11], locale)).append(stringTable[10]).append(queryBean.getPolicyNo()).append(stringTable[6]);
            content.append(Resource.getMessage(stringTable[8], locale)).append(stringTable[10]).append(queryBean.getPatientCertID()).append(stringTable[6]);
            content.append(Resource.getMessage(stringTable[9], locale)).append(stringTable[10]).append(queryBean.getGlclaim()).append(stringTable[6]);
            content.append(stringTable[6]);
        }
    }

    /**
     * Returns the rows of every group whose PDF save or mail threw an ApplicationException; an
     * empty input list saves nothing and returns an empty list.
     */
    protected List generateReport(Locale locale, ClaimsSettlementNoticeUtil searchUtil, List beans, String systemDate, String printType) throws ApplicationException {
        List failList = new ArrayList();
        List reportBeans = null;
        String type = null;
        String emailAddress = null;
        JasperReportUtil jr = null;
        JRBeanCollectionDataSourceWrapper jarvds = null;

        String policy_gl_no = null;
        String prev_policy_gl_no = null;

        String eMailAddress = null;
        String eMailSubject = null;
        String eMailContent = null;

        MTClaimsSettlementNotice queryBeans = null;
        String eMailAddressA = null;
        String eMailAddressB = null;
        String remitType = "";

        String jasper_path = "";

        String reportTitle = "";
        boolean isRemittance = false;
        String titlexisting = "";
        String reportPath = null;
        String[] messageParam = new String[2];

        // The print type selects both the template path and which address fields are read; any
        // other type stops the pass before a single row is read.
        if (printType.equals(stringTable[22])) {
            isRemittance = true;
            jasper_path = Resource.getProperty(stringTable[49]);
        } else if (printType.equals(stringTable[17])) {
            isRemittance = false;
            jasper_path = Resource.getProperty(stringTable[46]);
        } else {
            throw new ApplicationException(stringTable[54]);
        }

        reportTitle = Resource.getProperty(stringTable[32]);
        // Each PDF file name is joined to this directory plus the platform separator.
        String outputPath = new StringBuffer().append(Resource.getProperty(stringTable[31])).append(File.separator).toString();
        String wordingOne = Resource.getProperty(stringTable[53]);
        String wordingTwo = null;
        String passwordCal = null;
        String[] full_path_array = null;

        // Define report parameter
        Map parameters;
        // Define jasper utility
        JasperReportUtil jasperRpt;

        // One parameter map and one report utility are shared by every group in this pass.
        parameters = searchUtil.getReportParameters();
        jasperRpt = new JasperReportUtil();

        // Rows are grouped only when they are consecutive, so the input must be ordered by the
        // grouping key, or one key will produce several PDFs and mails.
        for (Iterator it = beans.iterator(); it.hasNext();) {
            queryBeans = (MTClaimsSettlementNotice) it.next();

            // Remittance notices go to the holder's three addresses, while settlement notices go
            // to the GL addresses.
            if (isRemittance) {
                remitType = TextUtil.safeParseString(queryBeans.getGlcremtype(), "");
                eMailAddress = queryBeans.getHolderMail();
                eMailAddressA = queryBeans.getHolderMaila();
                eMailAddressB = queryBeans.getHolderMailb();
            } else {
                remitType = TextUtil.safeParseString(queryBeans.getGlemtype(), "");
                eMailAddress = queryBeans.getGlemail();
                eMailAddressA = queryBeans.getGlemaila();
                eMailAddressB = queryBeans.getGlemailb();

            }
            String policy = "";

            //get the policy group type
            if (remitType.equals("")) {
                policy = TextUtil.safeParseString(queryBeans.getPolicyNo(), "");
            } else if (remitType.equals("")) {
                 policy = new StringBuffer().append(TextUtil.safeParseString(queryBeans.getPolicyNo(), ""))
                         .append(TextUtil.safeParseString(queryBeans.getGlbranch(), "")).toString();
            } else if (remitType.equals("")) {
                 policy = new StringBuffer().append(TextUtil.safeParseString(queryBeans.getPolicyNo(), ""))
                         .append("")
                         .append(TextUtil.safeParseString(queryBeans.getGlbranch(), ""))
                         .append("")
                         .append(TextUtil.safeParseString(queryBeans.getGlcert(), ""))
                         .append("")
                         .toString();
            } else {
                throw new ApplicationException(stringTable[29]);
            }

            log.debug(stringTable[55]);
            log.debug(stringTable[42] + policy);

            policy_gl_no = policy;

            // Check whether the policy no, cert id, or claim no changes or not.
            // If yes, generate the advice letter according to the change criteria
            if (null == prev_policy_gl_no || !prev_policy_gl_no.equals(policy_gl_no)) {
                if (reportBeans != null && !reportBeans.isEmpty()) {
                    jarvds = new JRBeanCollectionDataSourceWrapper(reportBeans);

                    try {
                        jasperRpt.saveAsPDF(parameters, jarvds, reportTitle, jasper_path, new StringBuffer().append(outputPath).append(reportPath).toString());
                        sendMail(emailAddress, eMailSubject, eMailContent);
                    } catch (ApplicationException ae) {
                        // Only ApplicationException is caught here, so a failure of another kind
                        // ends the whole pass and the job.
                        failList.addAll(reportBeans);
                    }
                }

                // clear the object
                reportBeans = new ArrayList();
            }

            // Fill up bean on DS
            reportBeans.add(queryBeans);

            // Join the recorded e-mail addresses into the recipient list
            emailAddress = "";
            if (!TextUtil.isEmpty(eMailAddress)) {
                emailAddress = eMailAddress;
            }
            if (!TextUtil.isEmpty(eMailAddressA)) {
                emailAddress += (TextUtil.isEmpty(emailAddress) ? "" : "") + eMailAddressA;
            }
            if (!TextUtil.isEmpty(eMailAddressB)) {
                emailAddress += (TextUtil.isEmpty(emailAddress) ? "" : "") + eMailAddressB;
            }

            // Pick the notice type wording according to the remittance type
            if (remitType.equals("")) {
                type = Resource.getMessage(stringTable[37], locale);
            } else if (remitType.equals("")) {
                type = Resource.getMessage(stringTable[44], locale);
            } else if (remitType.equals("")) {
                type = Resource.getMessage(stringTable[33], locale);
            }

            // Only remittance file names get the title prefix; settlement names start straight
            // with the policy key.
            titlexisting = (isRemittance) ? stringTable[38] : emptyDefaultValue;

            // The file name is formed from the prefix, policy key, yesterday's date and a suffix,
            // so a rerun on the same day writes to the same name.
            reportPath = new StringBuffer().append(titlexisting).append(policy).append(systemDate).append(stringTable[51]).toString();

            // part1 becomes the link text that is put into the email, built from the file name and
            // the date.
            String part1 = new StringBuffer().append(stringTable[41]).append(reportPath).append(stringTable[48]).append(systemDate).toString();

            // Append the encrypted date of birth for settlement notices of this remittance type
            if (!isRemittance && remitType.equals("")) {
                if (queryBeans.getSubGldbirth() != null && !TextUtil.isEmpty(queryBeans.getSubGldbirth().toString())) {
                    // The digest of the birth date is appended, not the date itself, so the raw
                    // value never appears in the link.
                    part1 = part1 + stringTable[50] + remitType + stringTable[47] + encrypt(queryBeans.getSubGldbirth().toString());
                }
            }

            // add checksum check
            full_path_array = new String[2];
            // The digest of part1 is appended after a separator so the link carries a checksum of
            // its own text.
            full_path_array[0] = new StringBuffer().append(part1).append(stringTable[57]).append(encrypt(part1)).toString();

            String part2 = new StringBuffer().append(wordingOne).append("").append(full_path_array[0]).toString();
            messageParam[0] = part2;
            messageParam[1] = part2;

            // The subject takes the localized notice type from the remittance-type lookup above;
            // type is left over from an earlier row when no case matches.
            if (isRemittance) {
                // Modify the email wording to include remittance type
                eMailSubject = Resource.getMessage(stringTable[56], type, locale);
                eMailContent = Resource.getMessage(stringTable[34], locale, messageParam);
            } else {

                // Modify the email wording to include remittance type
                messageParam = new String[6];
                messageParam[0] = part2;
                messageParam[1] = part2;
                messageParam[2] = new StringBuffer().append(Resource.getProperty(stringTable[45]))
                        .append(Resource.getProperty(stringTable[40]))
                        .append(Resource.getProperty(stringTable[35]))
                        .append(Resource.getProperty(stringTable[52])).toString();
                messageParam[3] = new StringBuffer().append(Resource.getProperty(stringTable[45])).append(Resource.getProperty(stringTable[40])).append(Resource.getProperty(stringTable[35])).append(Resource.getProperty(stringTable[52])).toString();
                messageParam[4] = new StringBuffer().append(Resource.getProperty(stringTable[45]))
                        .append(Resource.getProperty(stringTable[40]))
                        .append(Resource.getProperty(stringTable[35]))
                        .append(Resource.getProperty(stringTable[30])).toString();
                messageParam[5] = new StringBuffer().append(Resource.getProperty(stringTable[45])).append(Resource.getProperty(stringTable[40])).append(Resource.getProperty(stringTable[35])).append(Resource.getProperty(stringTable[30])).toString();

                eMailSubject = Resource.getMessage(stringTable[36], type, locale);
                eMailContent = Resource.getMessage(stringTable[39], locale);
                // The message built from the six parameters is placed before the second message,
                // which forms the tail of the content.
                eMailContent = Resource.getMessage(stringTable[43], locale, messageParam)
                        + eMailContent;
            }

            // Stored after all per-row values are built, so the next row can detect a key change.
            prev_policy_gl_no = policy_gl_no;
        }

        // The loop sends a group only when a new key appears, so the last group is sent here using
        // the last row's values.
        if (reportBeans != null && !reportBeans.isEmpty()) {
            jarvds = new JRBeanCollectionDataSourceWrapper(reportBeans);
            try {
                jasperRpt.saveAsPDF(parameters, jarvds, reportTitle, jasper_path, new StringBuffer().append(outputPath).append(reportPath).toString());
                sendMail(emailAddress, eMailSubject, eMailContent);
            } catch (ApplicationException ae) {
                failList.addAll(reportBeans);
            }
        }
        return failList;
    }

    /**
     * Every notice is also sent as a BCC to the configured sender address; any
     * ApplicationException from MailManager reaches the caller.
     */
    protected void sendMail(String emailAddress, String eMailSubject, String eMailContent) throws ApplicationException {
        SimplifiedMailMessage message = new SimplifiedMailMessage();
        message.setRecipient(emailAddress);
        message.setSubject(eMailSubject);
        message.setContent(eMailContent);
        message.setSenderEmail(EOB_SENDER_EMAIL);
        message.setSenderName(EOB_SENDER_NAME);
        message.setBccRecipient(EOB_SENDER_EMAIL);
        new MailManager().sendSimplifiedMail(message);
    }

    protected Locale getLocale(JobExecutionContext context) {
        // The locale is read fresh from the merged data map on each call.
        return TextUtil.getLocaleByString(context.getMergedJobDataMap().getString(stringTable[28]));
    }

    protected String encrypt(String str) throws ApplicationException {
        // Returns an MD5Util digest of the string; the second argument is a fixed stringTable
        // entry, so equal inputs always give equal digests.
        return MD5Util.getDigest(str, stringTable[7]);
    }

    // First step of decoding an obfuscated string table entry
    private static char[] prepareChars(String source) {
		// Works in place on a new char array from the source; decodeString then changes this same
		// array.
		char[] chars = source.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 0x53;
		}
		return chars;
	}
	
	// Second step: XOR each char with a five-byte rolling key
	private static String decodeString(char[] chars) {
		// Each char is XORed with one of five key bytes chosen by its position, so applying the
		// same step twice gives back the input.
		int len = chars.length;
		for (int i = 0; i < len; i++) {
			// For example, index 7 gives 7 % 5 = 2, so that char is XORed with 0x34.
			switch (i % 5) {
				case 0:
					chars[i] ^= 0x71;
					break;
				case 1:
					chars[i] ^= 0x27;
					break;
				case 2:
					chars[i] ^= 0x34;
					break;
				case 3:
					chars[i] ^= 0x26;
					break;
				default:
					chars[i] ^= 0x53;
			}
		}
		// Interning makes equal decoded values the same instance, so table entries can be compared
		// by identity as well as by equals.
		return new String(chars).intern();
	}
}
