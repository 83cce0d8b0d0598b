/*
 * Pairs a userid with a company, both starting as empty strings; equals matches on both, while
 * clone and toString also carry the inherited audit values.
 */
package com.jalrarix.user.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

public class Uscypf extends AbstractBaseObject {

    private String userid = "";
    private String company = "";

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

    public String toString() {
        StringBuffer sb = new StringBuffer();
        // Produces
        // com.jalrarix.user.bean.Uscypf[userid:…|company:…|userProfile:…|jobName:…|datime:…|],
        // with each value rendered by the inherited helper.
        sb.append(getClass().getName()).append("[");

        sb.append("userid:").append(toString(userid));
        sb.append("|company:").append(toString(company));
        sb.append("|userProfile:").append(toString(this.userProfile));
        sb.append("|jobName:").append(toString(this.jobName));
        sb.append("|datime:").append(toString(this.datime));
        sb.append("|");
        sb.append("]");
        return sb.toString();
    }

    public Object clone() {
        // Uses setters on a new Uscypf instead of Object.clone, so only these five values are
        // copied.
        Uscypf obj = new Uscypf();
        obj.setUserid(this.getUserid());
        obj.setCompany(this.getCompany());
        obj.setUserProfile(this.getUserProfile());
        obj.setJobName(this.getJobName());
        obj.setDatime(this.getDatime());
        return obj;
    }

    public boolean equals(Object src) {
        if (src instanceof Uscypf) {
            Uscypf obj = (Uscypf) src;
            // Both userid and company on the other object must be non-null and equal, and the
            // runtime classes must be identical.
            return ((src != null) && src.getClass().getName().equals(getClass().getName())
                    && obj.getUserid() != null && obj.getUserid().equals(getUserid())
                    && obj.getCompany() != null && obj.getCompany().equals(getCompany()));
        }
        return false;
    }

}
