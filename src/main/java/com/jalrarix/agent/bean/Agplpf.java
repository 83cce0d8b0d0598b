/*
 * Holds one row of the AGPLPF table as a mutable bean: each column is a private field with a
 * getter and setter, and the audit fields userProfile, jobName and datime come from
 * AbstractBaseObject. String setters upper-case what they store, so a string column read back is
 * always upper case or still empty; Integer setters store their value unchanged. The session
 * constructor picks the starting company key, clone copies every column and audit field into a new
 * instance, toString renders them all for logging, and equals is identity only.
 */
package com.jalrarix.agent.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
* Table: AGPLPF
*/
public class Agplpf
extends AbstractBaseObject
{
// FOR DEFAULT KEY VALUE
    public static final String DEFAULT_AGNTPFX = Resource.getProperty("DEFAULT_AGENT_PREFIX");
    public static final String DEFAULT_AGNTCOY = Resource.getProperty("DEFAULT_AGENT_COMPANY_NUMBER");

    public static final String NAV_SELECT_LIST = "SL";

    /**
     * String columns start as the empty string and Integer columns as
     * GlobalConstant.DB_DEFAULT_INTEGER, so a bean that no setter has touched holds no null.
     */
    private String agntpfx = "";
    private String agntcoy = "";
    private String agntnum = "";
    private String accountReconciliation = "";
    private Integer crlimit = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer credterm = GlobalConstant.DB_DEFAULT_INTEGER;
    private String expiryNotice = "";
    private String licence = "";
    private String ridesc = "";
    private String rlrpfx = "";
    private String rlrcoy = "";
    private String rlracc = "";
    private String stlbasis = "";
    private String statementReqd = "";
    private Integer startDate = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer dateend = GlobalConstant.DB_DEFAULT_INTEGER;
    private String zstmtosind = "";
    private String ztoflg = "";
    /**
     * Read by clone to decide which constructor builds the copy; stays null when the no-argument
     * constructor was used.
     */
    private SessionContext sessionCtx = null;

    /**
     * Leaves agntcoy as the empty string and sessionCtx null.
     */
    public Agplpf()
    {}

    /**
     * The session must be non-null unless Agntpf.AGNTPF_INIT_WITH_DEFAULT_COMPANY is "Y", because
     * only the else branch calls getLoginCompany on it.
     */
    public Agplpf(SessionContext sessionCtx)
    {
        this.sessionCtx = sessionCtx;

        // USE THE DEFAULT AGENT COMPANY WHEN CONFIGURED, OTHERWISE THE LOGIN COMPANY
        if (Agntpf.AGNTPF_INIT_WITH_DEFAULT_COMPANY.equals("Y"))
        {
            // The comparison is case-sensitive, so a flag of "y" falls through to the login
            // company.
            this.setAgntcoy(Agntpf.DEFAULT_AGNTCOY);
        }
        else
        {
            this.setAgntcoy(sessionCtx.getLoginCompany());
        }
    }

    public String getAgntpfx(){ return agntpfx; }
    /**
     * Each string setter upper-cases its argument, so "ag01" is stored as "AG01" and a null
     * argument throws NullPointerException; the Integer setters accept null and store it as given.
     */
    public void setAgntpfx(String value){ agntpfx = value.toUpperCase(); }

    public String getAgntcoy(){ return agntcoy; }
    public void setAgntcoy(String value){ agntcoy = value.toUpperCase(); }

    public String getAgntnum(){ return agntnum; }
    public void setAgntnum(String value){ agntnum = value.toUpperCase(); }

    public String getAccountReconciliation(){ return accountReconciliation; }
    public void setAccountReconciliation(String value){ accountReconciliation = value.toUpperCase(); }

    public Integer getCrlimit(){ return crlimit; }
    public void setCrlimit(Integer crlimit){ this.crlimit = crlimit; }

    public Integer getCredterm(){ return credterm; }
    public void setCredterm(Integer credterm){ this.credterm = credterm; }

    public String getExpiryNotice(){ return expiryNotice; }
    public void setExpiryNotice(String value){ expiryNotice = value.toUpperCase(); }

    public String getLicence(){ return licence; }
    public void setLicence(String value){ licence = value.toUpperCase(); }

    public String getRidesc(){ return ridesc; }
    public void setRidesc(String value){ ridesc = value.toUpperCase(); }

    public String getRlrpfx(){ return rlrpfx; }
    public void setRlrpfx(String value){ rlrpfx = value.toUpperCase(); }

    public String getRlrcoy(){ return rlrcoy; }
    public void setRlrcoy(String value){ rlrcoy = value.toUpperCase(); }

    public String getRlracc(){ return rlracc; }
    public void setRlracc(String value){ rlracc = value.toUpperCase(); }

    public String getStlbasis(){ return stlbasis; }
    public void setStlbasis(String value){ stlbasis = value.toUpperCase(); }

    public String getStatementReqd(){ return statementReqd; }
    public void setStatementReqd(String value){ statementReqd = value.toUpperCase(); }

    public Integer getStartDate(){ return startDate; }
    public void setStartDate(Integer startDate){ this.startDate = startDate; }

    public Integer getDateend(){ return dateend; }
    public void setDateend(Integer dateend){ this.dateend = dateend; }

    public String getZstmtosind(){ return zstmtosind; }
    public void setZstmtosind(String value){ zstmtosind = value.toUpperCase(); }

    public String getZtoflg(){ return ztoflg; }
    public void setZtoflg(String value){ ztoflg = value.toUpperCase(); }

    /**
     * Output is the fully qualified class name, then each column and audit field as name:value,
     * each entry ending in '|', so it reads
     * com.jalrarix.agent.bean.Agplpf[agntpfx:...|...|datime:...|] with a bar before the closing
     * bracket.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(getClass().getName()).append('[');
        buffer.append("agntpfx:").append(toString(agntpfx)).append('|');
        buffer.append("agntcoy:").append(toString(agntcoy)).append('|');
        buffer.append("agntnum:").append(toString(agntnum)).append('|');
        buffer.append("accountReconciliation:").append(toString(accountReconciliation)).append('|');
        buffer.append("crlimit:").append(toString(crlimit)).append('|');
        buffer.append("credterm:").append(toString(credterm)).append('|');
        buffer.append("expiryNotice:").append(toString(expiryNotice)).append('|');
        buffer.append("licence:").append(toString(licence)).append('|');
        buffer.append("ridesc:").append(toString(ridesc)).append('|');
        buffer.append("rlrpfx:").append(toString(rlrpfx)).append('|');
        buffer.append("rlrcoy:").append(toString(rlrcoy)).append('|');
        buffer.append("rlracc:").append(toString(rlracc)).append('|');
        buffer.append("stlbasis:").append(toString(stlbasis)).append('|');
        buffer.append("statementReqd:").append(toString(statementReqd)).append('|');
        buffer.append("startDate:").append(toString(startDate)).append('|');
        buffer.append("dateend:").append(toString(dateend)).append('|');
        buffer.append("zstmtosind:").append(toString(zstmtosind)).append('|');
        buffer.append("ztoflg:").append(toString(ztoflg)).append('|');
        buffer.append("userProfile:").append(toString(userProfile)).append('|');
        buffer.append("jobName:").append(toString(jobName)).append('|');
        buffer.append("datime:").append(toString(datime)).append('|');
         buffer.append(']');
        return buffer.toString();
    }

    /**
     * Copying through setAgntcoy overwrites whatever company the session constructor chose, so the
     * copy always carries this object's company, not the configured or login one; the session
     * reference is shared with the copy, not duplicated.
     */
    public Object clone()
    {
        // IF THIS OBJECT HAS NO SESSION, THE NO-ARGUMENT CONSTRUCTOR IS USED.
        Agplpf agplpf = (sessionCtx == null) ? new Agplpf() : new Agplpf(sessionCtx);
        // Running the values through the setters again upper-cases them, which changes nothing
        // because they were upper-cased when first stored.
        agplpf.setAgntpfx(getAgntpfx());
        agplpf.setAgntcoy(getAgntcoy());
        agplpf.setAgntnum(getAgntnum());
        agplpf.setAccountReconciliation(getAccountReconciliation());
        agplpf.setCrlimit(getCrlimit());
        agplpf.setCredterm(getCredterm());
        agplpf.setExpiryNotice(getExpiryNotice());
        agplpf.setLicence(getLicence());
        agplpf.setRidesc(getRidesc());
        agplpf.setRlrpfx(getRlrpfx());
        agplpf.setRlrcoy(getRlrcoy());
        agplpf.setRlracc(getRlracc());
        agplpf.setStlbasis(getStlbasis());
        agplpf.setStatementReqd(getStatementReqd());
        agplpf.setStartDate(getStartDate());
        agplpf.setDateend(getDateend());
        agplpf.setZstmtosind(getZstmtosind());
        agplpf.setZtoflg(getZtoflg());
        agplpf.setUserProfile(getUserProfile());
        agplpf.setJobName(getJobName());
        agplpf.setDatime(getDatime());
        return agplpf;
    }

    /**
     * Equality is identity, so a clone, or a bean loaded with the same key, never equals this one,
     * and a collection lookup matches only this exact instance.
     */
    public boolean equals(Object obj)
    {
        return this == obj;
    }
}
