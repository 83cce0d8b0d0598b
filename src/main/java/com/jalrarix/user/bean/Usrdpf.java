/*
 * Holds one row of user data keyed by userid as a mutable bean extending AbstractBaseObject, with
 * a plain getter and setter per column. Each String field starts as "" and usernum starts at
 * CoreConstant.DB_DEFAULT_INTEGER, so a new instance has no null field until a setter is given
 * null. toString and clone cover the inherited userProfile, jobName and datime as well as the
 * local fields, while equals rests on userid alone.
 */
package com.jalrarix.user.bean;

import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Usrdpf extends AbstractBaseObject {
    /**
     * Empty-string defaults let callers read or join fields on a new instance without null checks;
     * setUserid(null) breaks that and makes equals against any instance return false.
     */
    private String userid = "";
    /**
     * The numeric default comes from a shared constant rather than null, so getUsernum returns a
     * value even before any setter runs.
     */
    private Integer usernum = CoreConstant.DB_DEFAULT_INTEGER;
    private String groupName = "";
    private String validflag = "";
    private String language = "";
    private String company = "";
    private String branch = "";
    private String proftype = "";
    private String activeflag = "";
    private String rflag = "";
    private String password = "";

    /**
     * This method return USERDPF.USERID
     */
    public String getUserid() {
        return this.userid;
    }

    /**
     * set USERDPF.USERID
     */
    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * This method return USERDPF.USERNUM
     */
    public Integer getUsernum() {
        return this.usernum;
    }

    /**
     * set USERDPF.USERNUM
     */
    public void setUsernum(Integer usernum) {
        this.usernum = usernum;
    }

    /**
     * This method return USERDPF.GROUP
     */
    public String getGroupName() {
        return this.groupName;
    }

    /**
     * set USERDPF.GROUP
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * This method return USERDPF.VALIDFLAG
     */
    public String getValidflag() {
        return this.validflag;
    }

    /**
     * set USERDPF.VALIDFLAG
     */
    public void setValidflag(String validflag) {
        this.validflag = validflag;
    }

    /**
     * This method return USERDPF.LANGUAGE
     */
    public String getLanguage() {
        return this.language;
    }

    /**
     * set USERDPF.LANGUAGE
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * This method return USERDPF.COMPANY
     */
    public String getCompany() {
        return this.company;
    }

    /**
     * set USERDPF.COMPANY
     */
    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * This method return USERDPF.BRANCH
     */
    public String getBranch() {
        return this.branch;
    }

    /**
     * set USERDPF.BRANCH
     */
    public void setBranch(String branch) {
        this.branch = branch;
    }

    /**
     * This method return USERDPF.PROFTYPE
     */
    public String getProftype() {
        return this.proftype;
    }

    /**
     * set USERDPF.PROFTYPE
     */
    public void setProftype(String proftype) {
        this.proftype = proftype;
    }

    /**
     * This method return USERDPF.ACTIVEFLAG
     */
    public String getActiveflag() {
        return this.activeflag;
    }

    /**
     * set USERDPF.ACTIVEFLAG
     */
    public void setActiveflag(String activeflag) {
        this.activeflag = activeflag;
    }

    /**
     * This method return USERDPF.RFLAG
     */
    public String getRflag() {
        return this.rflag;
    }

    /**
     * set USERDPF.RFLAG
     */
    public void setRflag(String rflag) {
        this.rflag = rflag;
    }
    
    /**
     * This method return USERDPF.PASSWORD
     */
    public String getPassword() {
        return this.password;
    }

    /**
     * set USERDPF.PASSWORD
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Every field is printed, including the inherited userProfile, jobName and datime. The output
     * ends with "|]", e.g. com.jalrarix.user.bean.Usrdpf[userid:...|usernum:...|...|datime:...|].
     */
    public String toString() {
        return new StringBuffer(this.getClass().getName())
                .append("[userid:").append(toString(userid))
                .append("|usernum:").append(toString(usernum))
                .append("|groupName:").append(toString(groupName))
                .append("|validflag:").append(toString(validflag))
                .append("|language:").append(toString(language))
                .append("|company:").append(toString(company))
                .append("|branch:").append(toString(branch))
                .append("|proftype:").append(toString(proftype))
                .append("|activeflag:").append(toString(activeflag))
                .append("|rflag:").append(toString(rflag))
                .append("|password:").append(toString(password))
                .append("|userProfile:").append(toString(userProfile))
                .append("|jobName:").append(toString(jobName))
                .append("|datime:").append(toString(datime))
                .append("|]").toString();
    }

    /**
     * Builds the copy through setters instead of super.clone, so a field added to this class is
     * not copied unless a matching setter call is added here; each field of the copy refers to the
     * same value object as the source.
     */
    public Object clone() {
        Usrdpf o = new Usrdpf();
        o.setUserid(this.getUserid());
        o.setUsernum(this.getUsernum());
        
        o.setGroupName(this.getGroupName());
        o.setValidflag(this.getValidflag());
        o.setLanguage(this.getLanguage());
        o.setCompany(this.getCompany());
        o.setBranch(this.getBranch());
        o.setProftype(this.getProftype());
        o.setActiveflag(this.getActiveflag());
        o.setRflag(this.getRflag());
        o.setPassword(this.getPassword());
        // The three inherited fields are copied as well, so the copy prints the same toString
        // output as the source.
        o.setUserProfile(this.getUserProfile());
        o.setJobName(this.getJobName());
        o.setDatime(this.getDatime());
        return o;
    }

    /**
     * Equality ignores every column except userid: two instances with userid "A" but different
     * company, branch or password are equal. When the argument's userid is null the result is
     * false, even when an instance is compared with itself.
     */
    public boolean equals(Object obj) {
        if( !(obj instanceof Usrdpf) ) return false;
        // The class-name comparison makes an instance of a subclass unequal to a plain Usrdpf,
        // even though it passes the instanceof test above.
        return
                ( (obj != null) 
                        && obj.getClass().getName().equals(this.getClass().getName()) 
                        && ((Usrdpf)obj).getUserid() != null
                        && ((Usrdpf)obj).getUserid().equals(this.getUserid())  
                )
                ;
    }

}
