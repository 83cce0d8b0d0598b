/*
 * Holds a username with a company and branch plus an agent's company, prefix and number, all
 * String and all starting as null. equals is keyed on username, company and branch, so the three
 * agent fields never affect it, while toString and clone cover every field along with the
 * inherited audit values.
 */
package com.jalrarix.user.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

public class UserBrnAgent extends AbstractBaseObject {

    private String username = null;

    private String company = null;

    private String branch = null;

    /**
     * A String here, whereas CompanyBrnAgent keeps agntcoy as an Integer.
     */
    private String agntcoy = null;

    private String agntpfx = null;

    private String agntnum = null;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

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
    public String getAgntcoy() {
        return agntcoy;
    }

    /**
     * @param agntcoy
     *            the agntcoy to set
     */
    public void setAgntcoy(String agntcoy) {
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
        // Output starts with the class name and username; since every field starts as null, how
        // unset values appear depends on the inherited toString helper.
        sb.append(getClass().getName()).append("[username:").append(toString(username));
        sb.append("|company:").append(toString(company));
        sb.append("|branch:").append(toString(branch));

        sb.append("|agntcoy:").append(toString(agntcoy));
        sb.append("|agntpfx:").append(toString(agntpfx));
        sb.append("|agntnum:").append(toString(agntnum));

        // userProfile, jobName and datime are inherited fields, read directly rather than through
        // getters.
        sb.append("|userProfile:").append(toString(this.userProfile));
        sb.append("|jobName:").append(toString(this.jobName));
        sb.append("|datime:").append(toString(this.datime));

        sb.append("|userProfile:").append(toString(this.userProfile));
        sb.append("|jobName:").append(toString(this.jobName));
        sb.append("datime:").append(toString(this.datime));

        sb.append("]");
        return sb.toString();
    }

    public Object clone() {
        // Creates a new UserBrnAgent and copies the six own fields and three inherited audit
        // values through setters; the own fields are immutable Strings, so sharing them is
        // harmless.
        UserBrnAgent obj = new UserBrnAgent();
        obj.setUsername(this.getUsername());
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
        if (src instanceof UserBrnAgent) {
            UserBrnAgent obj = (UserBrnAgent) src;
            // Requires an exact runtime-class match, then a non-null, equal username, company and
            // branch on the other object. Example: two beans with username U1, company 1 and
            // branch 10 but different agntnum compare equal; if the other bean's branch is null
            // the result is false.
            return ((src != null) && src.getClass().getName().equals(getClass().getName())
                    && obj.getUsername() != null && obj.getUsername().equals(getUsername())
                    && obj.getCompany() != null && obj.getCompany().equals(getCompany())
                    && obj.getBranch() != null && obj.getBranch().equals(getBranch()));
        }
        // Reached for null and for objects that are not UserBrnAgent instances.
        return false;
    }

}
