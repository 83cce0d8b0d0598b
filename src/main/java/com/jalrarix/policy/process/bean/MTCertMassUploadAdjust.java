package com.jalrarix.policy.process.bean;

import java.util.Objects;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractUploadExcelObject;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;

/**
 * One row of a certificate mass upload adjustment sheet: the certificate key, the adjust type,
 * adjust number and effective date, and the new values of the adjusted field. The policy and the
 * certificate found for the row are attached during validation.
 */
public class MTCertMassUploadAdjust extends AbstractUploadExcelObject {

    /**
     * Prefix of the configuration keys of the mass adjustment upload.
     */
    public static final String CONFIG_PFIX = "CERT_MASS_ADJUST";

    /**
     * Adjust number types: the policy's last adjust number or a new one.
     */
    public static final String CERT_MASS_ADJUST_UPLOAD_ADJUST_NO_TYPE_LAST = "LAST";
    public static final String CERT_MASS_ADJUST_UPLOAD_ADJUST_NO_TYPE_NEW = "NEW";

    /**
     * Taken when the row leaves the adjust number blank.
     */
    public static final String CERT_MASS_ADJUST_UPLOAD_ADJUST_NO_TYPE_DEFAULT = CERT_MASS_ADJUST_UPLOAD_ADJUST_NO_TYPE_LAST;

    /**
     * Termination type given to a termination row that leaves it blank.
     */
    public static final String DEFAULT_TERM_TYPE = Resource.getProperty(CONFIG_PFIX + "_DEFAULT_TERM_TYPE");

    /**
     * Flag slots: one per error and warning message of the upload.
     */
    private static final int NO_OF_ERRORS = 61;
    private static final int NO_OF_WARNINGS = 4;
    private static final int NO_OF_COLUMNS = 9;

    private static final String FLAG_SET = "Y";
    private static final String FLAG_CLEAR = "N";

    private String policy = "";
    private Integer version = null;
    private String cert_no = "";
    private String cert_pfix = "";
    private Integer adjust_type = null;
    private String adjust_no = "";
    private Integer eff_date = null;
    private String new_info1 = "";
    private String new_info2 = "";

    private MTPolicy mtPolicy = null;
    private Kcerpf kcerpf = null;

    public MTCertMassUploadAdjust() {
        super(CONFIG_PFIX);
        uploadExcelErrors = new String[NO_OF_ERRORS];
        uploadExcelWarns = new String[NO_OF_WARNINGS];
        dataToPrintInReport = new String[NO_OF_COLUMNS];
        clearErrorMsgArray();
        clearWarningMsgArray();
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getCert_no() {
        return cert_no;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }

    public String getCert_pfix() {
        return cert_pfix;
    }

    public void setCert_pfix(String cert_pfix) {
        this.cert_pfix = cert_pfix;
    }

    public Integer getAdjust_type() {
        return adjust_type;
    }

    public void setAdjust_type(Integer adjust_type) {
        this.adjust_type = adjust_type;
    }

    public String getAdjust_no() {
        return adjust_no;
    }

    public void setAdjust_no(String adjust_no) {
        this.adjust_no = adjust_no;
    }

    public Integer getEff_date() {
        return eff_date;
    }

    public void setEff_date(Integer eff_date) {
        this.eff_date = eff_date;
    }

    public String getNew_info1() {
        return new_info1;
    }

    public void setNew_info1(String new_info1) {
        this.new_info1 = new_info1;
    }

    public String getNew_info2() {
        return new_info2;
    }

    public void setNew_info2(String new_info2) {
        this.new_info2 = new_info2;
    }

    public MTPolicy getMtPolicy() {
        return mtPolicy;
    }

    public void setMtPolicy(MTPolicy mtPolicy) {
        this.mtPolicy = mtPolicy;
    }

    public Kcerpf getKcerpf() {
        return kcerpf;
    }

    public void setKcerpf(Kcerpf kcerpf) {
        this.kcerpf = kcerpf;
    }

    /**
     * @return true when a cell of the row could not be read as its column's type
     */
    public boolean isDataTypeErrorExist() {
        return isFlagSet(dataTypeErrors);
    }

    /**
     * @return true when any error slot of the row is set
     */
    public boolean isErrorMsgExist() {
        return isFlagSet(uploadExcelErrors);
    }

    /**
     * @return true when any warning slot of the row is set
     */
    public boolean isWarningMsgExist() {
        return isFlagSet(uploadExcelWarns);
    }

    public void clearErrorMsgArray() {
        clearFlags(uploadExcelErrors);
    }

    public void clearWarningMsgArray() {
        clearFlags(uploadExcelWarns);
    }

    /**
     * @return the indexes of the error slots that are set, e.g. "errors: 13,14"
     */
    public String printErrorMsg() {
        return printFlags("errors: ", uploadExcelErrors);
    }

    /**
     * @return the indexes of the warning slots that are set, e.g. "warnings: 1"
     */
    public String printWarningMsg() {
        return printFlags("warnings: ", uploadExcelWarns);
    }

    private static boolean isFlagSet(String[] flags) {
        if (flags == null)
            return false;
        for (int i = 0; i < flags.length; i++) {
            if (FLAG_SET.equals(flags[i]))
                return true;
        }
        return false;
    }

    private static void clearFlags(String[] flags) {
        for (int i = 0; flags != null && i < flags.length; i++)
            flags[i] = FLAG_CLEAR;
    }

    private static String printFlags(String title, String[] flags) {
        StringBuffer sb = new StringBuffer(title);
        String separator = "";
        for (int i = 0; flags != null && i < flags.length; i++) {
            if (FLAG_SET.equals(flags[i])) {
                sb.append(separator).append(i);
                separator = ",";
            }
        }
        return sb.toString();
    }

    /**
     * Two rows are equal when they adjust the same certificate of the same policy version with the
     * same adjust type.
     */
    public boolean equals(Object other) {
        if (!(other instanceof MTCertMassUploadAdjust))
            return false;
        MTCertMassUploadAdjust vo = (MTCertMassUploadAdjust) other;
        return Objects.equals(policy, vo.getPolicy()) && Objects.equals(version, vo.getVersion())
                && Objects.equals(cert_no, vo.getCert_no()) && Objects.equals(cert_pfix, vo.getCert_pfix())
                && Objects.equals(adjust_type, vo.getAdjust_type());
    }

    public int hashCode() {
        return Objects.hash(policy, version, cert_no, cert_pfix, adjust_type);
    }
}
