/*
 * Holds one row linking a userid within a company and branch to an agntnum value, as a mutable
 * bean with a getter and setter per column and every field starting as "". toString and clone also
 * cover the inherited userProfile, jobName and datime, while equals compares userid and company
 * only.
 */
package com.jalrarix.user.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

public class Uyagpf extends AbstractBaseObject {
    private String userid = ""; 
    private String company = ""; 
    private String branch = ""; 
    private String agntnum = ""; 
 
    /**
     * This method return UYAGPF.USERID
     */
    public String getUserid() {
        return this.userid;
    }

    /**
     * set UYAGPF.USERID
     */
    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * This method return UYAGPF.COMPANY
     */
    public String getCompany() {
        return this.company;
    }

    /**
     * set UYAGPF.COMPANY
     */
    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * This method return UYAGPF.BRANCH
     */
    public String getBranch() {
        return this.branch;
    }

    /**
     * set UYAGPF.BRANCH
     */
    public void setBranch(String branch) {
        this.branch = branch;
    }

    /**
     * This method return UYAGPF.AGNTNUM
     */
    public String getAgntnum() {
        return this.agntnum;
    }

    /**
     * set UYAGPF.AGNTNUM
     */
    public void setAgntnum(String agntnum) {
        this.agntnum = agntnum;
    }

    /**
     * Output has the form
     * com.jalrarix.user.bean.Uyagpf[userid:...|company:...|branch:...|agntnum:...|userProfile:...|jobName:...|datime:...|],
     * each value formatted by the inherited toString(Object) helper.
     */
    public String toString() {
        return new StringBuffer(this.getClass().getName())
                .append("[userid:").append(toString(userid))
                .append("|company:").append(toString(company))
                .append("|branch:").append(toString(branch))
                .append("|agntnum:").append(toString(agntnum))
                .append("|userProfile:").append(toString(userProfile))
                .append("|jobName:").append(toString(jobName))
                .append("|datime:").append(toString(datime))
                .append("|]").toString();
    }

    /**
     * Copies through setters, so the copy shares each field's value object with the source; a
     * newly added column needs its own setter call here or it is left at its default.
     */
    public Object clone() {
        Uyagpf o = new Uyagpf();
        o.setUserid(this.getUserid());
        o.setCompany(this.getCompany());
        o.setBranch(this.getBranch());
        o.setAgntnum(this.getAgntnum());
        o.setUserProfile(this.getUserProfile());
        o.setJobName(this.getJobName());
        o.setDatime(this.getDatime());
        return o;
    }

    /**
     * Rows with the same userid and company are equal whatever their branch or agntnum, e.g.
     * userid "U1", company "C1", branch "B1" equals "U1", "C1", "B2"; a null userid or company on
     * the argument gives false, and a subclass instance never matches because the class names must
     * be identical.
     */
    public boolean equals(Object obj) {
        if( !(obj instanceof Uyagpf) ) return false;
        return
                ( (obj != null) 
                        && obj.getClass().getName().equals(this.getClass().getName()) 
                        && ((Uyagpf)obj).getUserid() != null
                        && ((Uyagpf)obj).getUserid().equals(this.getUserid())  
                        && ((Uyagpf)obj).getCompany() != null
                        && ((Uyagpf)obj).getCompany().equals(this.getCompany()) 
                )
                ;
    }

}
