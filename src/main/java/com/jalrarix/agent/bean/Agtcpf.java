/*
 * Holds one row of the AGTCPF table as a mutable bean, with the audit fields userProfile, jobName
 * and datime inherited from AbstractBaseObject. Unlike Agplpf, its setters store values unchanged,
 * null included, and apply no case conversion. clone copies every column into a new instance,
 * while equals compares only five of the columns.
 */
package com.jalrarix.agent.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
* Table: AGTCPF
*/

public class Agtcpf
extends AbstractBaseObject
{
    /**
     * Strings start empty and agcomrt at GlobalConstant.DB_DEFAULT_FLOAT, so no field is null
     * until a setter stores null.
     */
    private String agtcpfx = "";
    private String agtccoy = "";
    private String agntnum = "";
    private String oragntnum = "";
    private String tranid = "";
    private String validflag = "";
    private String agcomcls = "";
    private Float agcomrt = GlobalConstant.DB_DEFAULT_FLOAT;

    public String getAgtcpfx() { return agtcpfx; }
    public void setAgtcpfx(String agtcpfx) { this.agtcpfx = agtcpfx; }

    public String getAgtccoy() { return agtccoy; }
    public void setAgtccoy(String agtccoy) { this.agtccoy = agtccoy; }

    public String getAgntnum() { return agntnum; }
    public void setAgntnum(String agntnum) { this.agntnum = agntnum; }

    public String getOragntnum() { return oragntnum; }
    public void setOragntnum(String oragntnum) { this.oragntnum = oragntnum; }

    public String getTranid() { return tranid; }
    public void setTranid(String tranid) { this.tranid = tranid; }

    public String getValidflag() { return validflag; }
    public void setValidflag(String validflag) { this.validflag = validflag; }

    public String getAgcomcls() { return agcomcls; }
    public void setAgcomcls(String agcomcls) { this.agcomcls = agcomcls; }

    public Float getAgcomrt() { return agcomrt; }
    public void setAgcomrt(Float agcomrt) { this.agcomrt = agcomrt; }

    /**
     * Same name:value| layout as Agplpf, ending with the inherited audit fields and a closing
     * bracket.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(getClass().getName()).append('[');
        buffer.append("agtcpfx:").append(toString(agtcpfx)).append('|');
        buffer.append("agtccoy:").append(toString(agtccoy)).append('|');
        buffer.append("agntnum:").append(toString(agntnum)).append('|');
        buffer.append("oragntnum:").append(toString(oragntnum)).append('|');
        buffer.append("tranid:").append(toString(tranid)).append('|');
        buffer.append("validflag:").append(toString(validflag)).append('|');
        buffer.append("agcomcls:").append(toString(agcomcls)).append('|');
        buffer.append("agcomrt:").append(toString(agcomrt)).append('|');
        buffer.append("userProfile:").append(toString(userProfile)).append('|');
        buffer.append("jobName:").append(toString(jobName)).append('|');
        buffer.append("datime:").append(toString(datime)).append('|');
        buffer.append(']');
        return buffer.toString();
    }

    /**
     * Every column and audit field is copied by reference; String and Float are immutable, so
     * changing the copy through its setters leaves this object as it was.
     */
    public Object clone()
    {
        Agtcpf agtcpf = new Agtcpf();
        agtcpf.setAgtcpfx(getAgtcpfx());
        agtcpf.setAgtccoy(getAgtccoy());
        agtcpf.setAgntnum(getAgntnum());
        agtcpf.setOragntnum(getOragntnum());
        agtcpf.setTranid(getTranid());
        agtcpf.setValidflag(getValidflag());
        agtcpf.setAgcomcls(getAgcomcls());
        agtcpf.setAgcomrt(getAgcomrt());
        agtcpf.setUserProfile(getUserProfile());
        agtcpf.setJobName(getJobName());
        agtcpf.setDatime(getDatime());
        return agtcpf;
    }

    /**
     * Two beans are equal when their classes have the same name and they agree on agtcpfx,
     * agtccoy, agntnum, oragntnum and agcomcls; tranid, validflag, agcomrt and the audit fields
     * are ignored. For example, two rows that both hold AG, 1, A1, A0 and C1 in those columns but
     * rates 5.0 and 7.5 compare equal.
     */
    public boolean equals(Object o)
    {
        if (!(o instanceof Agtcpf)) return false;
        // The class-name check rejects a subclass instance that passed instanceof. Each key column
        // of the argument must be non-null and is compared through the argument's equals, so two
        // beans that both hold null agntnum are not equal, and a null column on this side is
        // unequal to any non-null value.
        if (o == null ||
            !o.getClass().getName().equals(this.getClass().getName()) ||
            ((Agtcpf)o).getAgtcpfx() == null ||
            !((Agtcpf)o).getAgtcpfx().equals(this.getAgtcpfx()) ||
            ((Agtcpf)o).getAgtccoy() == null ||
            !((Agtcpf)o).getAgtccoy().equals(this.getAgtccoy()) ||
            ((Agtcpf)o).getAgntnum() == null ||
            !((Agtcpf)o).getAgntnum().equals(this.getAgntnum()) ||
            ((Agtcpf)o).getOragntnum() == null ||
            !((Agtcpf)o).getOragntnum().equals(this.getOragntnum()) ||
            ((Agtcpf)o).getAgcomcls() == null ||
            !((Agtcpf)o).getAgcomcls().equals(this.getAgcomcls()))
        {
            return false;
        }
        return true;
    }
}
