/*
 * Groups a user name and company with a raw List of branches, each starting as null. toString
 * shows only company and branch, no clone is declared, and equals compares company alone.
 */
package com.jalrarix.user.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

import java.util.List;

public class UserCompanyBranch extends AbstractBaseObject {

    private String userName = null;

    private String company = null;

    /**
     * Raw List with no element type; setBranch stores the caller's list itself, so later changes
     * the caller makes show through getBranch.
     */
    private List branch = null;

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
    public List getBranch() {
        return branch;
    }

    /**
     * @param branch
     *            the branch to set
     */
    public void setBranch(List branch) {
        this.branch = branch;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.jalrarix.common.bean.AbstractBaseObject#toString()
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(getClass().getName()).append("[company:").append(toString(company));
        sb.append("|branch:").append(toString(branch));
        sb.append("]");
        return sb.toString();
    }

    public boolean equals(Object src) {
        if (src instanceof UserCompanyBranch) {
            UserCompanyBranch obj = (UserCompanyBranch) src;

            // userName and the branch list are ignored, so beans for different users with the same
            // company compare equal; a null company on the other object gives false.
            return ((src != null) && src.getClass().getName().equals(getClass().getName())
                    && obj.getCompany() != null && obj.getCompany().equals(getCompany()));
        }
        return false;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
