/*
 * Writes rider premium over-limit errors to a per-user text report file and returns that file's
 * name. Static initialisation reads a base directory for each report kind from Resource
 * properties, and the ERROR_REPORT_FOR_* constants select among them. generateReport builds the
 * file name from the first bean's policy number and the current date, and gets the user's
 * directory from getCompletePhysicalPath. It creates that directory, writes a header line, and
 * then writes one line for each premium or sum-assured breach in each bean. Decimal values pass
 * through formatDecimal, which turns null into an empty string.
 */
package com.jalrarix.policy.premium.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.policy.premium.bean.RiderPremiumErrorBean;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class RiderPremiumOverLimitReport {
    private static Log log;
    /**
     * Selector values passed as reportFor to choose which configured base directory the report is
     * written under.
     */
    public static final int ERROR_REPORT_FOR_ISSUE = 0;
    public static final int ERROR_REPORT_FOR_INSTALMENT = 1;
    public static final int ERROR_REPORT_FOR_MASS_CERT_ADJ = 2;
    public static final String RIDER_PREMIUM_ERROR_REPORT_PATH_FOR_ISSUE;
    public static final String RIDER_PREMIUM_ERROR_REPORT_PATH_FOR_INSTALMENT;
    public static final String RIDER_PREMIUM_ERROR_REPORT_PATH_FOR_MASS_CERT_ADJ;
    public static final int RIDER_PREMIUM_MAX_PERCENT_DECIMAL_PLACE;
    /**
     * Caches the class that names the logger, so the static block loads it only once.
     */
    static Class logClass;
    /**
     * Text pieces built once at class load and read by index in generateReport for the file name
     * ending, the header line, the column text and the exception message.
     */
    private static String[] strings = {decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")),
            decodeString(prepareChars(""))};

    static {
        // loadClass turns a missing class into NoClassDefFoundError, so class initialisation fails
        // at this point rather than continuing without a logger.
        log = new LogFactoryImpl().getInstance((logClass == null ? (logClass = loadClass(decodeString(prepareChars("")))) : logClass).getName());
        // Each report kind's base directory is read once at class load into a static final, so a
        // changed property takes effect only after the class is loaded again.
        RIDER_PREMIUM_ERROR_REPORT_PATH_FOR_ISSUE = Resource.getProperty(decodeString(prepareChars("")));
        RIDER_PREMIUM_ERROR_REPORT_PATH_FOR_INSTALMENT = Resource.getProperty(decodeString(prepareChars("")));
        RIDER_PREMIUM_ERROR_REPORT_PATH_FOR_MASS_CERT_ADJ = Resource.getProperty(decodeString(prepareChars("")));
        RIDER_PREMIUM_MAX_PERCENT_DECIMAL_PLACE = Resource.getPropertyInteger(decodeString(prepareChars("")));
    }

    /**
     * Get full physical path of error report filename.
     * @param context
     * @param filename
     * @param reportFor
     * @param hasFilename  indicate whether to append filename
     * @return full path and filename
     */
    public String getCompletePhysicalPath(SessionContext context, String filename, int reportFor, boolean hasFilename) {
        String basePath = null;
        String fullPath = null;

        // An unknown reportFor falls back to an empty base path, so the result is built only from
        // the user name and the optional file name, with no configured directory in front.
        switch (reportFor) {
        case ERROR_REPORT_FOR_ISSUE:
            basePath = RIDER_PREMIUM_ERROR_REPORT_PATH_FOR_ISSUE;
            break;
        case ERROR_REPORT_FOR_INSTALMENT:
            basePath = RIDER_PREMIUM_ERROR_REPORT_PATH_FOR_INSTALMENT;
            break;
        case ERROR_REPORT_FOR_MASS_CERT_ADJ:
            basePath = RIDER_PREMIUM_ERROR_REPORT_PATH_FOR_MASS_CERT_ADJ;
            break;
        default:
            basePath = "";
        }

        StringBuffer sb = new StringBuffer();
        // The user name comes after the base path, so each user's reports sit in their own
        // location under it.
        sb.append(basePath).append("").append(context.getUserName()).append("");

        // generateReport passes false here to get only the directory, because it must create that
        // directory before appending the file name itself.
        if (hasFilename) {
            sb.append(filename);
        }

        fullPath = sb.toString();
        return fullPath;
    }

    /**
     * Generate error report for rider premium error beans.
     * @param context
     * @param riderPremiumErrorBeanList
     * @param reportFor
     * @return error report filename
     * @throws ApplicationException
     */
    public String generateReport(SessionContext context, List riderPremiumErrorBeanList, int reportFor) throws ApplicationException {
        // Null or empty input writes no file and returns an empty name, which tells callers that
        // nothing was reported.
        if (ObjUtil.isNull(riderPremiumErrorBeanList) || riderPremiumErrorBeanList.size() <= 0) {
            return "";
        }

        File eFile = null;
        BufferedWriter writer = null;
        String reportFilename = null;
        String reportFullPath = null;
        RiderPremiumErrorBean riderPremiumErrorBean = null;
        StringBuffer sb = null;
        String premiumToCheck = null;
        String basePremium = null;
        String saToCheck = null;
        String baseSA = null;

        try {
            sb = new StringBuffer();
            // Only the first bean's policy number goes into the name, so the list is expected to
            // hold errors for a single policy; the date from DateUtil and strings[9] follow it.
            sb.append(((RiderPremiumErrorBean) riderPremiumErrorBeanList.get(0)).getGlpolnum())
                    .append("").append(DateUtil.getFullDate()).append(strings[9]);
            reportFilename = sb.toString();

            reportFullPath = getCompletePhysicalPath(context, reportFilename, reportFor, false);

            //Contruct directory...
            eFile = new File(reportFullPath);
            // Creates any missing parent directories first; if the file still cannot be made,
            // createNewFile or FileWriter throws, and the catch below wraps the error.
            eFile.mkdirs();
            eFile = new File(new StringBuffer().append(reportFullPath).append(reportFilename).toString());

            if (!eFile.exists()) {
                eFile.createNewFile();
            }

            sb.setLength(0);
            sb.append(strings[12]);
            sb.append(strings[13]);
            sb.append(strings[7]).append(strings[8]);
            sb.append(strings[4]).append(strings[1]);
            sb.append(strings[3]);
            // FileWriter opens without append mode, so an existing file with the same name is
            // truncated and overwritten.
            writer = new BufferedWriter(new FileWriter(eFile));
            writer.write(sb.toString());
            writer.newLine();

            // Each bean can produce zero, one or two lines, because the premium breach and the
            // sum-assured breach are checked independently.
            for (int i = 0; i < riderPremiumErrorBeanList.size(); i++) {
                riderPremiumErrorBean = (RiderPremiumErrorBean) riderPremiumErrorBeanList.get(i);

                //Generate percent on base premium error
                if (riderPremiumErrorBean.getIsPercentOnBasePremiumOverLimit()) {
                    sb.setLength(0);
                    sb.append(riderPremiumErrorBean.getGlpolnum()).append("").append(riderPremiumErrorBean.getGlrenno()).append("");
                    sb.append(strings[2]);

                    premiumToCheck = formatDecimal(riderPremiumErrorBean.getPremiumToCheck(), PremiumUtil.KPTXPF_NUMBER_FORMAT_SUMGLNEWPREM);
                    sb.append(riderPremiumErrorBean.getPlanToCheck()).append("").append(premiumToCheck).append(strings[6]);

                    basePremium = formatDecimal(riderPremiumErrorBean.getBasePremium(), PremiumUtil.KPTXPF_NUMBER_FORMAT_SUMGLNEWPREM);
                    sb.append(riderPremiumErrorBean.getBasePlan()).append("").append(basePremium).append(strings[6]);

                    sb.append(formatDecimal(riderPremiumErrorBean.getCalculatedPercentOnBasePremium(), PremiumUtil.RIDER_PREMIUM_NUMBER_FORMAT_PERCENT)).append(strings[5]);
                    sb.append(formatDecimal(riderPremiumErrorBean.getMaxPercentOnBasePrem(), PremiumUtil.RIDER_PREMIUM_NUMBER_FORMAT_PERCENT)).append(strings[5]);

                    // The trailing text from strings[11] is left off only when the base plan
                    // premium is zero and a zero premium is allowed for that plan; in every other
                    // case it is appended.
                    if (riderPremiumErrorBean.getIsBasePlanPremiumEqualZero() && riderPremiumErrorBean.getIsBasePlanZeroPremiumAllowed()) {
                        sb.append("");
                    }                    
                    else {
                        sb.append(strings[11]);
                    }

                    writer.write(sb.toString());
                    writer.newLine();
                }

                //Generate percent on base sum assured error
                if (riderPremiumErrorBean.getIsPercentOnBaseSAOverLimit()) {
                    sb.setLength(0);
                    sb.append(riderPremiumErrorBean.getGlpolnum()).append("").append(riderPremiumErrorBean.getGlrenno()).append("");
                    sb.append(strings[0]);

                    // Sum-assured amounts use the SA number format, while the two percentages
                    // reuse the same percent format as the premium line.
                    saToCheck = formatDecimal(riderPremiumErrorBean.getSaToCheck(), PremiumUtil.KPTXPF_NUMBER_FORMAT_SUMGLNEWSA);
                    sb.append(riderPremiumErrorBean.getPlanToCheck()).append("").append(saToCheck).append(strings[6]);

                    baseSA = formatDecimal(riderPremiumErrorBean.getBaseSA(), PremiumUtil.KPTXPF_NUMBER_FORMAT_SUMGLNEWSA);
                    sb.append(riderPremiumErrorBean.getBasePlan()).append("").append(baseSA).append(strings[6]);

                    sb.append(formatDecimal(riderPremiumErrorBean.getCalculatedPercentOnBaseSA(), PremiumUtil.RIDER_PREMIUM_NUMBER_FORMAT_PERCENT)).append(strings[5]);
                    sb.append(formatDecimal(riderPremiumErrorBean.getMaxPercentOnBaseSA(), PremiumUtil.RIDER_PREMIUM_NUMBER_FORMAT_PERCENT)).append(strings[5]);

                    // Same rule as the premium line: strings[11] is left off only when the base
                    // sum assured is zero and a zero sum assured is allowed.
                    if (riderPremiumErrorBean.getIsBasePlanSAEqualZero() && riderPremiumErrorBean.getIsBasePlanZeroSAAllowed()) {
                        sb.append("");
                    }
                    else {
                        sb.append(strings[11]);
                    }

                    writer.write(sb.toString());
                    writer.newLine();
                }

                // Flushing after each bean puts finished lines on disk, so they are kept even if a
                // later bean throws.
                writer.flush();
            }

            writer.flush();
            writer.close();
        }
        catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(strings[10], e);
        }

        return reportFilename;
    }

    /**
     * A null value becomes an empty string, so a missing amount leaves its column blank; otherwise
     * the text starts from BigDecimal.toString().
     */
    private String formatDecimal(BigDecimal value, String format) {
        if (ObjUtil.isNull(value)) {
            return "";
        }

        return value.toString().replaceAll("", "");
    }

    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError so that it can be thrown
     * from the static initialiser without a throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static char[] prepareChars(String str) {
        char[] chars = str.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 70;
        }
        return chars;
    }

    /**
     * Each character is XORed in place with one of five values chosen by its index modulo 5, so
     * the pattern repeats every five characters; the result is interned so equal texts share one
     * instance.
     */
    private static String decodeString(char[] chars) {
        for (int i = 0, n = chars.length; i < n; i++) {
            chars[i] ^= ((i % 5) == 0 ? 108 : (i % 5) == 1 ? 9 : (i % 5) == 2 ? 1 : (i % 5) == 3 ? 53 : 70);
        }
        return new String(chars).intern();
    }
}
