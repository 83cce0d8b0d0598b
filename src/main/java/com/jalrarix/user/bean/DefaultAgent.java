/*
 * Extends Uyagpf with an agent name and type, both starting as empty strings, and overrides
 * toString and clone to cover the inherited values as well as these two.
 */
package com.jalrarix.user.bean;

public class DefaultAgent extends Uyagpf {

    private String agentName = "";
    private String agentType = "";

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentName() {
        return agentName;
    }

    /**
     * @return the agentType
     */
    public String getAgentType() {
        return agentType;
    }

    /**
     * @param agentType
     *            the agentType to set
     */
    public void setAgentType(String agentType) {
        this.agentType = agentType;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        // Output runs from the class name through userid, company, branch, agntnum, the two agent
        // fields and the audit values, closing with a pipe before the bracket, as in
        // …[userid:…|…|datime:…|].
        sb.append(getClass().getName()).append("[");
        sb.append("userid:").append(toString(getUserid()));
        sb.append("|company:").append(toString(getCompany()));
        sb.append("|branch:").append(toString(getBranch()));
        sb.append("|agntnum:").append(toString(getAgntnum()));
        sb.append("|agentName:").append(toString(getAgentName()));
        sb.append("|agentType:").append(toString(getAgentType()));
        sb.append("|userProfile:").append(toString(getUserProfile()));
        sb.append("|jobName:").append(toString(getJobName()));
        sb.append("|datime:").append(toString(getDatime())).append("|");
        sb.append("]");
        return sb.toString();
    }

    public Object clone() {
        // Copies nine values through setters into a new DefaultAgent; no equals is declared here,
        // so comparison is inherited.
        DefaultAgent obj = new DefaultAgent();
        obj.setUserid(getUserid());
        obj.setCompany(getCompany());
        obj.setBranch(getBranch());
        obj.setAgntnum(getAgntnum());

        obj.setAgentName(getAgentName());
        obj.setAgentType(getAgentType());
        obj.setUserProfile(getUserProfile());
        obj.setJobName(getJobName());
        obj.setDatime(getDatime());
        return obj;
    }

}
