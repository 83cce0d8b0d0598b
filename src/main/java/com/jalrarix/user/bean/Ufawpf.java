/*
 * Links a userid and company to zcnttyp and zrsktyp codes, an undlimit value and a validFlag.
 * Strings start empty and undlimit starts at CoreConstant.DB_DEFAULT_LONG rather than null.
 * toString, clone and equals are written out by hand, with equality keyed on userid, company and
 * zcnttyp.
 */
package com.jalrarix.user.bean;

import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Ufawpf extends AbstractBaseObject {

    /**
     * Wildcard code of three asterisks; ThaiUfawpf declares its own ZRSKTYP_ALL, so the value seen
     * depends on the class named in the reference.
     */
    public static final String ZCNTTYP_ALL = "***";
    public static final String ZRSKTYP_ALL = "***";

    private String userid = "";
    private String company = "";
    private String zcnttyp = "";
    private String zrsktyp = "";
    /**
     * Starts at the shared database default, so getUndlimit returns that default rather than null
     * until a value is set.
     */
    private Long undlimit = CoreConstant.DB_DEFAULT_LONG;
    private String validFlag = "";

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getZcnttyp() {
        return zcnttyp;
    }

    public void setZcnttyp(String zcnttyp) {
        this.zcnttyp = zcnttyp;
    }

    public String getZrsktyp() {
        return zrsktyp;
    }

    public void setZrsktyp(String zrsktyp) {
        this.zrsktyp = zrsktyp;
    }

    public Long getUndlimit() {
        return undlimit;
    }

    public void setUndlimit(Long undlimit) {
        this.undlimit = undlimit;
    }

    /**
     * @return the validFlag
     */
    public String getValidFlag() {
        return validFlag;
    }

    /**
     * @param validFlag
     *            the validFlag to set
     */
    public void setValidFlag(String validFlag) {
        this.validFlag = validFlag;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        // Pipe-separated fields follow the class name, and a final pipe comes before the closing
        // bracket.
        sb.append(getClass().getName()).append("[");

        sb.append("userid:").append(toString(userid));
        sb.append("|company:").append(toString(company));
        sb.append("|zcnttyp:").append(toString(this.zcnttyp));
        sb.append("|zrsktyp:").append(toString(this.zrsktyp));
        sb.append("|undlimit:").append(toString(this.undlimit));
        sb.append("|validFlag:").append(toString(this.validFlag));
        sb.append("|userProfile:").append(toString(this.userProfile));
        sb.append("|jobName:").append(toString(this.jobName));
        sb.append("|datime:").append(toString(this.datime));

        sb.append("|");
        sb.append("]");
        return sb.toString();
    }

    public Object clone() {
        // Copies the six own fields and the three inherited audit values through setters into a
        // new Ufawpf.
        Ufawpf obj = new Ufawpf();
        obj.setUserid(this.getUserid());
        obj.setCompany(this.getCompany());
        obj.setZcnttyp(this.getZcnttyp());
        obj.setZrsktyp(this.getZrsktyp());
        obj.setUndlimit(this.getUndlimit());
        obj.setValidFlag(this.getValidFlag());
        obj.setUserProfile(this.getUserProfile());
        obj.setJobName(this.getJobName());
        obj.setDatime(this.getDatime());
        return obj;
    }

    public boolean equals(Object src) {
        if (src instanceof Ufawpf) {
            Ufawpf obj = (Ufawpf) src;
            // zrsktyp, undlimit and validFlag play no part; the other object's userid, company and
            // zcnttyp must each be non-null and equal, and its runtime class must match exactly.
            // Example: two rows with userid U1, company 1 and zcnttyp *** but different zrsktyp
            // compare equal.
            return ((src != null) && src.getClass().getName().equals(getClass().getName())
                    && obj.getUserid() != null && obj.getUserid().equals(getUserid())
                    && obj.getCompany() != null && obj.getCompany().equals(getCompany())
                    && obj.getZcnttyp() != null && obj.getZcnttyp().equals(getZcnttyp()));
        }
        return false;
    }

}
