/*
 * Kuwrpf is a mutable record of 33 fields that holds one row of policy, certificate and letter
 * data, with a getter and setter per field. The String fields start as "" and the Integer fields
 * start as GlobalConstant.DB_DEFAULT_INTEGER, so a new instance has no null fields until a setter
 * is given null. clone copies every own field plus three fields inherited from AbstractBaseObject
 * into a new instance. equals treats two instances as the same row when eight key fields match.
 */
package com.jalrarix.policy.cert.substandard.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Kuwrpf extends AbstractBaseObject {

    /**
     * These initial values apply only to instances made with new; clone builds its copy with new
     * and then overwrites every field, so its copy also never keeps a default that the source had
     * replaced.
     */
    private String glpolpfx = "";
    private String glpolcoy = "";
    private String glptype = "";
    private String glpolnum = "";
    /**
     * Integer fields share one database default from GlobalConstant rather than null, so unboxing
     * them right after construction does not throw.
     */
    private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glcert = "";
    private String glcertpfix = "";
    private Integer glcertseq = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glletdate = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glseqno = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glevels = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glplan = "";
    private String glbene = "";
    private String gluwreq = "";
    private String gluwreqt = "";
    private String gldesc = "";
    private Integer gllet1date = GlobalConstant.DB_DEFAULT_INTEGER;
    private String gllet1cde = "";
    private String gluwcode="";
    /**
     * The five numbered fields are separate fields, not an array, so each one needs its own
     * getter, setter and line in clone.
     */
    private Integer glamrdte01 = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glamrdte02 = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glamrdte03 = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glamrdte04 = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glamrdte05 = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glrecdate = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glpvdid = "";
    private String glpvdcoy = "";
    private String glpvdpfx = "";
    private Integer glamta = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glstatus = "";
    private String glreason = "";
    private Integer glcompdate = GlobalConstant.DB_DEFAULT_INTEGER;
    

    public String getGlpolpfx() {
        return glpolpfx;
    }
 
    public void setGlpolpfx(String glpolpfx) {
        this.glpolpfx = glpolpfx;
    }

    public String getGlpolcoy() {
        return glpolcoy;
    }

    public void setGlpolcoy(String glpolcoy) {
        this.glpolcoy = glpolcoy;
    }

    public String getGlptype() {
        return glptype;
    }

    public void setGlptype(String glptype) {
        this.glptype = glptype;
    }

    public String getGlpolnum() {
        return glpolnum;
    }

    public void setGlpolnum(String glpolnum) {
        this.glpolnum = glpolnum;
    }

    public Integer getGltranno() {
        return gltranno;
    }

    public void setGltranno(Integer gltranno) {
        this.gltranno = gltranno;
    }

    public Integer getGlrenno() {
        return glrenno;
    }

    public void setGlrenno(Integer glrenno) {
        this.glrenno = glrenno;
    }

    public String getGlcert() {
        return glcert;
    }

    public void setGlcert(String glcert) {
        this.glcert = glcert;
    }

    public String getGlcertpfix() {
        return glcertpfix;
    }

    public void setGlcertpfix(String glcertpfix) {
        this.glcertpfix = glcertpfix;
    }

    public Integer getGlcertseq() {
        return glcertseq;
    }

    public void setGlcertseq(Integer glcertseq) {
        this.glcertseq = glcertseq;
    }

    public Integer getGlletdate() {
        return glletdate;
    }

    public void setGlletdate(Integer glletdate) {
        this.glletdate = glletdate;
    }

    public Integer getGlseqno() {
        return glseqno;
    }

    public void setGlseqno(Integer glseqno) {
        this.glseqno = glseqno;
    }

    public Integer getGlevels() {
        return glevels;
    }

    public void setGlevels(Integer glevels) {
        this.glevels = glevels;
    }

    public String getGlplan() {
        return glplan;
    }

    public void setGlplan(String glplan) {
        this.glplan = glplan;
    }

    public String getGlbene() {
        return glbene;
    }

    public void setGlbene(String glbene) {
        this.glbene = glbene;
    }

    public String getGluwreq() {
        return gluwreq;
    }

    public void setGluwreq(String gluwreq) {
        this.gluwreq = gluwreq;
    }

    public String getGluwreqt() {
        return gluwreqt;
    }

    public void setGluwreqt(String gluwreqt) {
        this.gluwreqt = gluwreqt;
    }

    public String getGldesc() {
        return gldesc;
    }

    public void setGldesc(String gldesc) {
        this.gldesc = gldesc;
    }
    public String getGllet1cde() {
        return gllet1cde;
    }

    public void setGllet1cde(String gllet1cde) {
        this.gllet1cde = gllet1cde;
    }

    public Integer getGllet1date() {
        return gllet1date;
    }

    public void setGllet1date(Integer gllet1date) {
        this.gllet1date = gllet1date;
    }
    public String getGluwcode() {
        return gluwcode;
    }

    public void setGluwcode(String gluwcode) {
        this.gluwcode  = gluwcode;
    }
    public Integer getGlamrdte01() {
        return glamrdte01;
    }

    public void setGlamrdte01(Integer glamrdte01) {
        this.glamrdte01 = glamrdte01;
    }
    
    public Integer getGlamrdte02() {
        return glamrdte02;
    }

    public void setGlamrdte02(Integer glamrdte02) {
        this.glamrdte02 = glamrdte02;
    }
    
    public Integer getGlamrdte03() {
        return glamrdte03;
    }

    public void setGlamrdte03(Integer glamrdte03) {
        this.glamrdte03 = glamrdte03;
    }
    
    public Integer getGlamrdte04() {
        return glamrdte04;
    }

    public void setGlamrdte04(Integer glamrdte04) {
        this.glamrdte04 = glamrdte04;
    }
    
    public Integer getGlamrdte05() {
        return glamrdte05;
    }

    public void setGlamrdte05(Integer glamrdte05) {
        this.glamrdte05 = glamrdte05;
    }
	
	/**
	 * Builds a pipe-separated dump: the class name, then a fixed subset of twelve own fields, then
	 * userProfile, jobName and datime from AbstractBaseObject. Fields such as glpolnum,
	 * glcertpfix, glevels and glstatus are not printed, so two objects that differ only in those
	 * look the same in this output.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(getClass().getName());
		sb.append("[");
		// Each value goes through the inherited toString(Object) helper, which takes the field in
		// place of appending it directly.
		sb.append("glpolpfx:").append(toString(glpolpfx)).append("|");
		sb.append("glpolcoy:").append(toString(glpolcoy)).append("|");
		sb.append("glptype:").append(toString(glptype)).append("|");
		sb.append("gltranno:").append(toString(gltranno)).append("|");
		sb.append("glrenno:").append(toString(glrenno)).append("|");
		sb.append("glcert:").append(toString(glcert)).append("|");
		sb.append("glcertseq:").append(toString(glcertseq)).append("|");
		sb.append("glletdate:").append(toString(glletdate)).append("|");
		sb.append("glseqno:").append(toString(glseqno)).append("|");
		sb.append("glplan:").append(toString(glplan)).append("|");
		sb.append("glbene:").append(toString(glbene)).append("|");
		sb.append("gluwreq:").append(toString(gluwreq)).append("|");
		// userProfile, jobName and datime are read as inherited fields, so they must be visible to
		// this subclass from AbstractBaseObject.
		sb.append("userProfile:").append(toString(userProfile)).append("|");
		sb.append("jobName:").append(toString(jobName)).append("|");
		sb.append("datime:").append(toString(datime)).append("|");
		sb.append("]");
		return sb.toString(); 
	}   
	
	/**
	 * Returns a new Kuwrpf filled through the setters, not through super.clone(), so it needs no
	 * Cloneable support. Fields are copied by reference, but String and Integer are immutable, so
	 * later setter calls on either object do not show in the other. If a field is added to this
	 * class, it must also get a line here or clones will keep its constructor default.
	 */
	public Object clone() {
		Kuwrpf kuwrpf = new Kuwrpf();
                
                kuwrpf.setGlpolpfx(getGlpolpfx());
                kuwrpf.setGlpolcoy(getGlpolcoy());
                kuwrpf.setGlptype(getGlptype());
                kuwrpf.setGlpolnum(getGlpolnum());
                kuwrpf.setGltranno(getGltranno());
                kuwrpf.setGlrenno(getGlrenno());
                kuwrpf.setGlcert(getGlcert());
                kuwrpf.setGlcertpfix(getGlcertpfix());
                kuwrpf.setGlcertseq(getGlcertseq());
                kuwrpf.setGlletdate(getGlletdate());
                kuwrpf.setGlseqno(getGlseqno());
                kuwrpf.setGlevels(getGlevels());
                kuwrpf.setGlplan(getGlplan());
                kuwrpf.setGlbene(getGlbene() );
                kuwrpf.setGluwreq(getGluwreq());
                kuwrpf.setGluwreqt(getGluwreqt() );
                kuwrpf.setGldesc(getGldesc());
                kuwrpf.setGllet1date(getGllet1date());
                kuwrpf.setGllet1cde(getGllet1cde());
                kuwrpf.setGluwcode(getGluwcode());
                kuwrpf.setGlamrdte01(getGlamrdte01());
                kuwrpf.setGlamrdte02(getGlamrdte02());
                kuwrpf.setGlamrdte03(getGlamrdte03());
                kuwrpf.setGlamrdte04(getGlamrdte04());
                kuwrpf.setGlamrdte05(getGlamrdte05());
                kuwrpf.setGlpvdcoy(getGlpvdcoy());
                kuwrpf.setGlpvdid(getGlpvdid());
                kuwrpf.setGlpvdpfx(getGlpvdpfx());
                kuwrpf.setGlrecdate(getGlrecdate());
                kuwrpf.setGlamta(getGlamta());
                kuwrpf.setGlstatus(getGlstatus());
                kuwrpf.setGlreason(getGlreason());
                kuwrpf.setGlcompdate(getGlcompdate());
                // Of the fields inherited from AbstractBaseObject, only these three audit fields
                // are carried over.
                kuwrpf.setUserProfile(getUserProfile());
                kuwrpf.setJobName(getJobName());
                kuwrpf.setDatime(getDatime());

		return kuwrpf;
	}

	/**
	 * Two objects are equal only if both are exactly Kuwrpf, with no subclass, and the other
	 * object's glpolpfx, glpolcoy, glpolnum, glrenno, glcert, glcertpfix, glseqno and glevels are
	 * non-null and equal this object's values. Every other field is ignored. For example, two rows
	 * with the same eight key values but a different glstatus or gltranno compare equal.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof Kuwrpf) {
			// The class-name test makes a Kuwrpf and a subclass instance unequal even though
			// instanceof passed. Each key test returns false if the other object's value is null,
			// and equals(this value) returns false if only this side is null, so an object with a
			// null key field is not even equal to itself.
			return obj != null && obj.getClass().getName().equals(getClass().getName())
                                && ((Kuwrpf)obj).getGlpolpfx() != null && (((Kuwrpf)obj).getGlpolpfx()).equals(this.getGlpolpfx()) 
                                && ((Kuwrpf)obj).getGlpolcoy() != null && (((Kuwrpf)obj).getGlpolcoy()).equals(this.getGlpolcoy())
                                && ((Kuwrpf)obj).getGlpolnum() != null  && (((Kuwrpf)obj).getGlpolnum()).equals(this.getGlpolnum())
                                && ((Kuwrpf)obj).getGlrenno() != null && (((Kuwrpf)obj).getGlrenno()).equals(this.getGlrenno())
                                && ((Kuwrpf)obj).getGlcert() != null && (((Kuwrpf)obj).getGlcert()).equals(this.getGlcert())
                                && ((Kuwrpf)obj).getGlcertpfix() != null && (((Kuwrpf)obj).getGlcertpfix()).equals(this.getGlcertpfix())
                                && ((Kuwrpf)obj).getGlseqno() != null && (((Kuwrpf)obj).getGlseqno()).equals(this.getGlseqno())
                                && ((Kuwrpf)obj).getGlevels() != null && (((Kuwrpf)obj).getGlevels()).equals(this.getGlevels());
		} else {
			// Reached for null and for any non-Kuwrpf argument, because instanceof is false for
			// both.
			return false;
		}
	}

    public Integer getGlamta() {
        return glamta;
    }

    public void setGlamta(Integer glamta) {
        this.glamta = glamta;
    }

    public Integer getGlcompdate() {
        return glcompdate;
    }

    public void setGlcompdate(Integer glcompdate) {
        this.glcompdate = glcompdate;
    }

    public String getGlpvdcoy() {
        return glpvdcoy;
    }

    public void setGlpvdcoy(String glpvdcoy) {
        this.glpvdcoy = glpvdcoy;
    }

    public String getGlpvdid() {
        return glpvdid;
    }

    public void setGlpvdid(String glpvdid) {
        this.glpvdid = glpvdid;
    }

    public String getGlpvdpfx() {
        return glpvdpfx;
    }

    public void setGlpvdpfx(String glpvdpfx) {
        this.glpvdpfx = glpvdpfx;
    }

    public String getGlreason() {
        return glreason;
    }

    public void setGlreason(String glreason) {
        this.glreason = glreason;
    }

    public Integer getGlrecdate() {
        return glrecdate;
    }

    public void setGlrecdate(Integer glrecdate) {
        this.glrecdate = glrecdate;
    }

    public String getGlstatus() {
        return glstatus;
    }

    public void setGlstatus(String glstatus) {
        this.glstatus = glstatus;
    }
    

}
