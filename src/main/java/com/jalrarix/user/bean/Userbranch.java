package com.jalrarix.user.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

import java.sql.Timestamp;

/**
 * User Branch Bean.
 */
public class Userbranch extends AbstractBaseObject {
    
    /**
     * All fields start as null. datetime belongs to the DATETIME column and is separate from the
     * inherited datime field, which toString also prints.
     */
    private String username = null;
    private String company = null;
    private String branch = null;
    private String userprofile = null;
    private Timestamp datetime = null;

    /**
     * get username
     * <pre>
     * This method return field username for USERBRANCH.USERNAME
     * </pre>
     *
     */
    public String getUsername() {
        return this.username;
    }

    /**
     * set username
     * <pre>
     * set field username for USERBRANCH.USERNAME
     * </pre>
     *
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * get company
     * <pre>
     * This method return field company for USERBRANCH.COMPANY
     * </pre>
     *
     */
    public String getCompany() {
        return this.company;
    }

    /**
     * set company
     * <pre>
     * set field company for USERBRANCH.COMPANY
     * </pre>
     *
     */
    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * get branch
     * <pre>
     * This method return field branch for USERBRANCH.BRANCH
     * </pre>
     *
     */
    public String getBranch() {
        return this.branch;
    }

    /**
     * set branch
     * <pre>
     * set field branch for USERBRANCH.BRANCH
     * </pre>
     *
     */
    public void setBranch(String branch) {
        this.branch = branch;
    }

    /**
     * get userprofile
     * <pre>
     * This method return field userprofile for USERBRANCH.USERPROFILE
     * </pre>
     *
     */
    public String getUserprofile() {
        return this.userprofile;
    }

    /**
     * set userprofile
     * <pre>
     * set field userprofile for USERBRANCH.USERPROFILE
     * </pre>
     *
     */
    public void setUserprofile(String userprofile) {
        this.userprofile = userprofile;
    }

    /**
     * get datetime
     * <pre>
     * This method return field datetime for USERBRANCH.DATETIME
     * </pre>
     *
     */
    public Timestamp getDatetime() {
        return this.datetime;
    }

    /**
     * set datetime
     * <pre>
     * set field datetime for USERBRANCH.DATETIME
     * </pre>
     *
     */
    public void setDatetime(Timestamp datetime) {
        this.datetime = datetime;
    }

    /**
     * This builds a line of the form ClassName[username:...|company:...|branch:...|...]. Each
     * value passes through the inherited toString(Object) helper.
     */
    public String toString() {
        return new StringBuffer(this.getClass().getName())
                .append("[username:").append(toString(username))
                .append("|company:").append(toString(company))
                .append("|branch:").append(toString(branch))
                .append("|userprofile:").append(toString(userprofile))
                .append("|datetime:").append(toString(datetime))
                .append("|userProfile:").append(toString(userProfile))
                .append("|jobName:").append(toString(jobName))
                .append("|datime:").append(toString(datime))
                .append("]").toString();
    }

    /**
     * This copies the five USERBRANCH fields into a new Userbranch. The datetime Timestamp object
     * is shared with the original, not duplicated.
     */
    public Object clone() {
        Userbranch o = new Userbranch();
        o.setUsername(this.getUsername());
        o.setCompany(this.getCompany());
        o.setBranch(this.getBranch());
        o.setUserprofile(this.getUserprofile());
        o.setDatetime(this.getDatetime());
        return o;
    }

    /**
     * The key is username, company and branch together, each compared case-sensitively;
     * userprofile and datetime are ignored. If any of the three is null on the other object, the
     * result is false. A matching class name is required, so a subclass instance never equals a
     * plain Userbranch.
     */
    public boolean equals(Object obj) {
        if( !(obj instanceof Userbranch) ) return false;
        return
                ( (obj != null) 
                        && obj.getClass().getName().equals(this.getClass().getName()) 
                        && ((Userbranch)obj).getUsername() != null
                        && ((Userbranch)obj).getUsername().equals(this.getUsername())  
                        && ((Userbranch)obj).getCompany() != null
                        && ((Userbranch)obj).getCompany().equals(this.getCompany()) 
                        && ((Userbranch)obj).getBranch() != null
                        && ((Userbranch)obj).getBranch().equals(this.getBranch())  
                )
                ;
    }

}
