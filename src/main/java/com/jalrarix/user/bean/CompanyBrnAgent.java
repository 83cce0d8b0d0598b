/*
 * Holds a company and branch together with an agent's company, prefix and number, all starting as
 * null. Besides plain accessors it has a bracketed, pipe-separated toString, a clone built through
 * setters, and an equals keyed on company and branch alone, so the agent fields never affect
 * equality.
 */
package com.jalrarix.user.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

public class CompanyBrnAgent extends AbstractBaseObject {

    private String company = null;

    private String branch = null;

    /**
     * Stored as an Integer, unlike the String agntcoy in UserBrnAgent, so values moved between the
     * two beans need converting.
     */
    private Integer agntcoy = null;

    private String agntpfx = null;

    private String agntnum = null;

    /**
     * @return the company
     */
    public String getCompany() {
        return company;
    }

    /**
     * @param company
     *            the company to set
     */
    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * @return the branch
     */
    public String getBranch() {
        return branch;
    }

    /**
     * @param branch
     *            the branch to set
     */
    public void setBranch(String branch) {
        this.branch = branch;
    }

    /**
     * @return the agntcoy
     */
    public Integer getAgntcoy() {
        return agntcoy;
    }

    /**
     * @param agntcoy
     *            the agntcoy to set
     */
    public void setAgntcoy(Integer agntcoy) {
        this.agntcoy = agntcoy;
    }

    /**
     * @return the agntpfx
     */
    public String getAgntpfx() {
        return agntpfx;
    }

    /**
     * @param agntpfx
     *            the agntpfx to set
     */
    public void setAgntpfx(String agntpfx) {
        this.agntpfx = agntpfx;
    }

    /**
     * @return the agntnum
     */
    public String getAgntnum() {
        return agntnum;
    }

    /**
     * @param agntnum
     *            the agntnum to set
     */
    public void setAgntnum(String agntnum) {
        this.agntnum = agntnum;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.jalrarix.common.bean.AbstractBaseObject#toString()
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        // Each value goes through the inherited toString helper, giving the class name followed by
        // [company:…|branch:…|…|datime:…] with no pipe before the closing bracket.
        sb.append(getClass().getName()).append("[company:").append(toString(company));
        sb.append("|branch:").append(toString(branch));

        sb.append("|agntcoy:").append(toString(agntcoy));
        sb.append("|agntpfx:").append(toString(agntpfx));
        sb.append("|agntnum:").append(toString(agntnum));

        // userProfile, jobName and datime are fields inherited from AbstractBaseObject, read
        // directly rather than through getters.
        sb.append("|userProfile:").append(toString(this.userProfile));
        sb.append("|jobName:").append(toString(this.jobName));
        sb.append("|datime:").append(toString(this.datime));

        sb.append("]");
        return sb.toString();
    }

    public Object clone() {
        // Builds a fresh instance through setters rather than Object.clone, so only these eight
        // values are carried over; the five own fields are String or Integer and so immutable when
        // shared.
        CompanyBrnAgent obj = new CompanyBrnAgent();
        obj.setCompany(this.getCompany());

        obj.setBranch(this.getBranch());

        obj.setAgntcoy(this.getAgntcoy());
        obj.setAgntpfx(this.getAgntpfx());
        obj.setAgntnum(this.getAgntnum());

        obj.setUserProfile(this.getUserProfile());
        obj.setJobName(this.getJobName());
        obj.setDatime(this.getDatime());
        return obj;

    }

    public boolean equals(Object src) {
        if (src instanceof CompanyBrnAgent) {
            CompanyBrnAgent obj = (CompanyBrnAgent) src;
            // The class-name check makes a subclass instance unequal even when fields match, and a
            // null company or branch on src gives false. Example: company 1 and branch 10 on both
            // sides, with agntnum 100 against 200, still returns true.
            return ((src != null) && src.getClass().getName().equals(getClass().getName())
                    && obj.getCompany() != null && obj.getCompany().equals(getCompany())
                    && obj.getBranch() != null && obj.getBranch().equals(getBranch()));
        }
        // Reached for null and for any object that is not a CompanyBrnAgent.
        return false;
    }

}
