package com.jalrarix.user.bean;

import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

import java.sql.Timestamp;

/**
 * Login record whose identity in equals is the glpolnum and glcert pair. The password, failure
 * counters, status and timestamps do not affect equality.
 */
public class EclaimUser extends AbstractBaseObject {

    /**
     * Value of status that marks the account as locked, compared as a one-letter code.
     */
    public static final String USER_STATUS_LOCKED = "L";

    private String glpolnum = "";
    private String glcert = "";
    /**
     * All Timestamp fields start as null, while the String fields start as the empty string.
     * Callers reading dates must handle null.
     */
    private Timestamp passChgDate = null;
    private String status = "";
    /**
     * The counters start at CoreConstant.DB_DEFAULT_INTEGER rather than null, so unboxing is safe
     * until a setter is passed null.
     */
    private Integer numOfFail = CoreConstant.DB_DEFAULT_INTEGER;
    private Integer maxAttempt = CoreConstant.DB_DEFAULT_INTEGER;
    private String passwd = "";
    private Timestamp createDatime = null;
    private Timestamp lastLogin = null;
    private String lastStatus = "";

    /**
     * Defaults to the empty string, not null, so callers can test it with equals without a null
     * check.
     */
    private String locale = "";

    /**
     * Field to determine whether to update the autofields
     */
    private boolean skipAutoFieldsUpdate = false;

    /**
     * @return the glpolnum
     */
    public String getGlpolnum() {
        return glpolnum;
    }

    /**
     * @param glpolnum
     *            the glpolnum to set
     */
    public void setGlpolnum(String glpolnum) {
        this.glpolnum = glpolnum;
    }

    /**
     * @return the glcert
     */
    public String getGlcert() {
        return glcert;
    }

    /**
     * @param glcert
     *            the glcert to set
     */
    public void setGlcert(String glcert) {
        this.glcert = glcert;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return the numOfFail
     */
    public Integer getNumOfFail() {
        return numOfFail;
    }

    /**
     * @param numOfFail
     *            the numOfFail to set
     */
    public void setNumOfFail(Integer numOfFail) {
        this.numOfFail = numOfFail;
    }

    /**
     * @return the maxAttempt
     */
    public Integer getMaxAttempt() {
        return maxAttempt;
    }

    /**
     * @param maxAttempt
     *            the maxAttempt to set
     */
    public void setMaxAttempt(Integer maxAttempt) {
        this.maxAttempt = maxAttempt;
    }

    /**
     * @return the passwd
     */
    public String getPasswd() {
        return passwd;
    }

    /**
     * @param passwd
     *            the passwd to set
     */
    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    /**
     * @return the lastStatus
     */
    public String getLastStatus() {
        return lastStatus;
    }

    /**
     * @param lastStatus
     *            the lastStatus to set
     */
    public void setLastStatus(String lastStatus) {
        this.lastStatus = lastStatus;
    }

    /**
     * @return the createDatime
     */
    public Timestamp getCreateDatime() {
        return createDatime;
    }

    /**
     * @param createDatime
     *            the createDatime to set
     */
    public void setCreateDatime(Timestamp createDatime) {
        this.createDatime = createDatime;
    }

    /**
     * @return the lastLogin
     */
    public Timestamp getLastLogin() {
        return lastLogin;
    }

    /**
     * @param lastLogin
     *            the lastLogin to set
     */
    public void setLastLogin(Timestamp lastLogin) {
        this.lastLogin = lastLogin;
    }

    /**
     * @return the passChgDate
     */
    public Timestamp getPassChgDate() {
        return passChgDate;
    }

    /**
     * @param passChgDate
     *            the passChgDate to set
     */
    public void setPassChgDate(Timestamp passChgDate) {
        this.passChgDate = passChgDate;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.jalrarix.common.bean.AbstractBaseObject#toString()
     */
    public String toString() {
        // Lists every field except locale and skipAutoFieldsUpdate. Neither of those appears in
        // the output.
        StringBuffer sb = new StringBuffer();
        sb.append(getClass().getName()).append("[glpolnum:").append(toString(glpolnum));
        sb.append("|glcert:").append(toString(glcert));
        sb.append("|passChgDate:").append(toString(passChgDate));
        sb.append("|status:").append(toString(status));
        sb.append("|numOfFail:").append(toString(numOfFail));

        sb.append("|maxAttempt:").append(toString(maxAttempt));

        sb.append("|passwd:").append("****");
        sb.append("|createDatime:").append(toString(createDatime));
        sb.append("|lastLogin:").append(toString(lastLogin));

        sb.append("|lastStatus:").append(toString(lastStatus));
        sb.append("|userProfile:").append(toString(this.userProfile));
        sb.append("|jobName:").append(toString(this.jobName));
        sb.append("|datime:").append(toString(this.datime));

        sb.append("]");
        return sb.toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object src) {
        // Both glpolnum and glcert must be non-null on src and equal to this object's values. The
        // class names must also match exactly, so a subclass never equals an EclaimUser.
        if (src instanceof EclaimUser) {
            EclaimUser obj = (EclaimUser) src;
            return ((src != null) && src.getClass().getName().equals(getClass().getName())
                    && obj.getGlpolnum() != null && obj.getGlpolnum().equals(getGlpolnum())
                    && obj.getGlcert() != null && obj.getGlcert().equals(getGlcert()));
        }
        return false;
    }

    /**
     * @return the skipAutoFieldsUpdate
     */
    public boolean isSkipAutoFieldsUpdate() {
        return skipAutoFieldsUpdate;
    }

    /**
     * @param skipAutoFieldsUpdate
     *            the skipAutoFieldsUpdate to set
     */
    public void setSkipAutoFieldsUpdate(boolean skipAutoFieldsUpdate) {
        this.skipAutoFieldsUpdate = skipAutoFieldsUpdate;
    }

    /**
     * @return the locale
     */
    public String getLocale() {
        return locale;
    }

    /**
     * @param locale
     *            the locale to set
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

}
