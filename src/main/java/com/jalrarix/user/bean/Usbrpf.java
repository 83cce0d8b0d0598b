/*
 * Pairs a userid with a company and a branch, all starting as empty strings, with a bracketed
 * toString, a setter-based clone and an equals that needs all three to match.
 */
package com.jalrarix.user.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

public class Usbrpf extends AbstractBaseObject {

    private String userid = "";
    private String company = "";
    private String branch = "";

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

    public String getBranch() {
        return this.branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        // Output shape: class name, then
        // [userid:…|company:…|branch:…|userProfile:…|jobName:…|datime:…|], with a pipe before the
        // closing bracket.
        sb.append(getClass().getName()).append("[");

        sb.append("userid:").append(toString(userid));
        sb.append("|company:").append(toString(company));
        sb.append("|branch:").append(toString(this.branch));

        sb.append("|userProfile:").append(toString(this.userProfile));
        sb.append("|jobName:").append(toString(this.jobName));
        sb.append("|datime:").append(toString(this.datime));
        sb.append("|");
        sb.append("]");
        return sb.toString();
    }

    public Object clone() {
        // Carries over the three own fields plus the inherited userProfile, jobName and datime.
        Usbrpf obj = new Usbrpf();
        obj.setUserid(this.getUserid());
        obj.setCompany(this.getCompany());
        obj.setBranch(this.getBranch());
        obj.setUserProfile(this.getUserProfile());
        obj.setJobName(this.getJobName());
        obj.setDatime(this.getDatime());
        return obj;
    }

    public boolean equals(Object src) {
        if (src instanceof Usbrpf) {
            Usbrpf obj = (Usbrpf) src;
            // An exact runtime-class match is required, and a null userid, company or branch on
            // the other object gives false even when this one holds null too.
            return ((src != null) && src.getClass().getName().equals(getClass().getName())
                    && obj.getUserid() != null && obj.getUserid().equals(getUserid())
                    && obj.getCompany() != null && obj.getCompany().equals(getCompany())
                    && obj.getBranch() != null && obj.getBranch().equals(getBranch()));
        }
        return false;
    }

}
