/*
 * Holds one premium transaction record as a mutable bean of string, integer and double fields,
 * with accessors for each, plus a raw list of integers and a few report and key constants. Fields
 * start at an empty string or a GlobalConstant default instead of null. toString prints the fields
 * as name:value pairs, and clone builds a new instance through the setters, copying the integer
 * list element by element. equals and hashCode agree on the same ten key fields. Static helpers
 * join their arguments with underscores into string keys that callers can use to group or look up
 * records.
 */
package com.jalrarix.policy.premium.bean;

import java.util.Objects;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.ObjUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Every getter returns its field as stored, so a getter gives null only after its setter has been
 * passed null. equals treats a null key field on the compared object as a mismatch.
 */
public class Kptxpf extends AbstractBaseObject {
	
	/**
	 * Declared ahead of the other fields, but its accessors sit further down. toString and clone
	 * use it through those accessors in the same way as every other field.
	 */
	private Integer glsstdseq = GlobalConstant.DB_DEFAULT_INTEGER;

	private String glpolpfx = "";
	public String getGlpolpfx() {
		return glpolpfx;
	}
	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}
	
	private String glpolcoy = "";
	public String getGlpolcoy() {
		return glpolcoy;
	}
	public void setGlpolcoy(String glpolcoy) {
		this.glpolcoy = glpolcoy;
	}
	
	private Integer glptxnum = GlobalConstant.DB_DEFAULT_INTEGER;
	public Integer getGlptxnum() {
		return glptxnum;
	}
	public void setGlptxnum(Integer glptxnum) {
		this.glptxnum = glptxnum;
	}
	
	private String glptype = "";
	public String getGlptype() {
		return glptype;
	}
	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}
	
	private String glpolnum = "";
	public String getGlpolnum() {
		return glpolnum;
	}
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}
	
	private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;
	public Integer getGltranno() {
		return gltranno;
	}
	public void setGltranno(Integer gltranno) {
		this.gltranno = gltranno;
	}
	
	private Integer gladjustno = GlobalConstant.DB_DEFAULT_INTEGER;
	public Integer getGladjustno() {
		return gladjustno;
	}
	public void setGladjustno(Integer gladjustno) {
		this.gladjustno = gladjustno;
	}
	
	private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
	public Integer getGlrenno() {
		return glrenno;
	}
	public void setGlrenno(Integer glrenno) {
		this.glrenno = glrenno;
	}
	
	private String glcert = "";
	public String getGlcert() {
		return glcert;
	}
	public void setGlcert(String glcert) {
		this.glcert = glcert;
	}
	
	private String glcertpfix = "";
	public String getGlcertpfix() {
		return glcertpfix;
	}
	public void setGlcertpfix(String glcertpfix) {
		this.glcertpfix = glcertpfix;
	}
	
	private Integer glcertseq = GlobalConstant.DB_DEFAULT_INTEGER;
	public Integer getGlcertseq() {
		return glcertseq;
	}
	public void setGlcertseq(Integer glcertseq) {
		this.glcertseq = glcertseq;
	}
	
	private Integer gleffdate = GlobalConstant.DB_DEFAULT_INTEGER;
	public Integer getGleffdate() {
		return gleffdate;
	}
	public void setGleffdate(Integer gleffdate) {
		this.gleffdate = gleffdate;
	}
	
	private Integer gltxdate = GlobalConstant.DB_DEFAULT_INTEGER;
	public Integer getGltxdate() {
		return gltxdate;
	}
	public void setGltxdate(Integer gltxdate) {
		this.gltxdate = gltxdate;
	}
	
	private Integer gltctype = GlobalConstant.DB_DEFAULT_INTEGER;
	public Integer getGltctype() {
		return gltctype;
	}
	public void setGltctype(Integer gltctype) {
		this.gltctype = gltctype;
	}
	
	private String gltrftype = "";
	public String getGltrftype() {
		return gltrftype;
	}
	public void setGltrftype(String gltrftype) {
		this.gltrftype = gltrftype;
	}
	
	private Integer glcoverfm = GlobalConstant.DB_DEFAULT_INTEGER;
	public Integer getGlcoverfm() {
		return glcoverfm;
	}
	public void setGlcoverfm(Integer glcoverfm) {
		this.glcoverfm = glcoverfm;
	}
	
	private Integer glcoverto = GlobalConstant.DB_DEFAULT_INTEGER;
	public Integer getGlcoverto() {
		return glcoverto;
	}
	public void setGlcoverto(Integer glcoverto) {
		this.glcoverto = glcoverto;
	}
	
	private String glcurr = "";
	public String getGlcurr() {
		return glcurr;
	}
	public void setGlcurr(String glcurr) {
		this.glcurr = glcurr;
	}
	
	/**
	 * Doubles default to GlobalConstant.DB_DEFAULT_DOUBLE and integers to
	 * GlobalConstant.DB_DEFAULT_INTEGER, so an unset numeric field is never null.
	 */
	private Double glcrate = GlobalConstant.DB_DEFAULT_DOUBLE;
	public Double getGlcrate() {
		return glcrate;
	}
	public void setGlcrate(Double glcrate) {
		this.glcrate = glcrate;
	}
	
	private String glplan = "";
	public String getGlplan() {
		return glplan;
	}
	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}
	
	private String glbene = "";
	public String getGlbene() {
		return glbene;
	}
	public void setGlbene(String glbene) {
		this.glbene = glbene;
	}
	
	/**
	 * Accessors for the glsstdseq field declared at the top of the class.
	 */
	public Integer getGlsstdseq() {
		return glsstdseq;
	}
	public void setGlsstdseq(Integer glsstdseq) {
		this.glsstdseq = glsstdseq;
	}

	private Double glexmorta = GlobalConstant.DB_DEFAULT_DOUBLE;
	public Double getGlexmorta() {
		return glexmorta;
	}
	public void setGlexmorta(Double glexmorta) {
		this.glexmorta = glexmorta;
	}
	
	private Double glsstdrate = GlobalConstant.DB_DEFAULT_DOUBLE;
	public Double getGlsstdrate() {
		return glsstdrate;
	}
	public void setGlsstdrate(Double glsstdrate) {
		this.glsstdrate = glsstdrate;
	}
	
	private String glnewcls = "";
	public String getGlnewcls() {
		return glnewcls;
	}
	public void setGlnewcls(String glnewcls) {
		this.glnewcls = glnewcls;
	}
	
	private String glnewbrch = "";
	public String getGlnewbrch() {
		return glnewbrch;
	}
	public void setGlnewbrch(String glnewbrch) {
		this.glnewbrch = glnewbrch;
	}
	
	private Double glnewprem = GlobalConstant.DB_DEFAULT_DOUBLE;
	public Double getGlnewprem() {
		return glnewprem;
	}
	public void setGlnewprem(Double glnewprem) {
		this.glnewprem = glnewprem;
	}
	
	private Double glnewcomm = GlobalConstant.DB_DEFAULT_DOUBLE;
	public Double getGlnewcomm() {
		return glnewcomm;
	}
	public void setGlnewcomm(Double glnewcomm) {
		this.glnewcomm = glnewcomm;
	}
	
	private Double glnewsa = GlobalConstant.DB_DEFAULT_DOUBLE;
	public Double getGlnewsa() {
		return glnewsa;
	}
	public void setGlnewsa(Double glnewsa) {
		this.glnewsa = glnewsa;
	}
	
	/**
	 * glnewccr and glclsgrp are declared together here, but the accessors for glclsgrp are at the
	 * end of the class. Neither field is one of the equals keys.
	 */
	private String glnewccr = "";

	private String glclsgrp = "";
	
	
	public String getGlnewccr() {
		return glnewccr;
	}
	public void setGlnewccr(String glnewccr) {
		this.glnewccr = glnewccr;
	}
	
	private String gloldcls = "";
	public String getGloldcls() {
		return gloldcls;
	}
	public void setGloldcls(String gloldcls) {
		this.gloldcls = gloldcls;
	}
	
	private String gloldbrch = "";
	public String getGloldbrch() {
		return gloldbrch;
	}
	public void setGloldbrch(String gloldbrch) {
		this.gloldbrch = gloldbrch;
	}
	
	private Double gloldprem = GlobalConstant.DB_DEFAULT_DOUBLE;
	public Double getGloldprem() {
		return gloldprem;
	}
	public void setGloldprem(Double gloldprem) {
		this.gloldprem = gloldprem;
	}
	
	private Double gloldcomm = GlobalConstant.DB_DEFAULT_DOUBLE;
	public Double getGloldcomm() {
		return gloldcomm;
	}
	public void setGloldcomm(Double gloldcomm) {
		this.gloldcomm = gloldcomm;
	}
	
	private Double gloldsa = GlobalConstant.DB_DEFAULT_DOUBLE;
	public Double getGloldsa() {
		return gloldsa;
	}
	public void setGloldsa(Double gloldsa) {
		this.gloldsa = gloldsa;
	}
	
	private String gloldccr = "";
	public String getGloldccr() {
		return gloldccr;
	}

	public void setGloldccr(String gloldccr) {
		this.gloldccr = gloldccr;
	}
	
	private String glinvnum = "";
	public String getGlinvnum() {
		return glinvnum;
	}
	public void setGlinvnum(String glinvnum) {
		this.glinvnum = glinvnum;
	}
	
	private Integer glrtxnum = GlobalConstant.DB_DEFAULT_INTEGER;
	public Integer getGlrtxnum() {
		return glrtxnum;
	}
	public void setGlrtxnum(Integer glrtxnum) {
		this.glrtxnum = glrtxnum;
	}
	
	private Integer glptranno = GlobalConstant.DB_DEFAULT_INTEGER;
	public Integer getGlptranno() {
		return glptranno;
	}
	public void setGlptranno(Integer glptranno) {
		this.glptranno = glptranno;
	}
	
	private Integer glrefdate = GlobalConstant.DB_DEFAULT_INTEGER;
	public Integer getGlrefdate() {
		return glrefdate;
	}
	public void setGlrefdate(Integer glrefdate) {
		this.glrefdate = glrefdate;
	}
	
	private Integer glrptxnum = GlobalConstant.DB_DEFAULT_INTEGER;
	public Integer getGlrptxnum() {
		return glrptxnum;
	}
	public void setGlrptxnum(Integer glrptxnum) {
		this.glrptxnum = glrptxnum;
	}
	
	private String gltaxcde01 = "";
	public String getGltaxcde01() {
		return gltaxcde01;
	}
	public void setGltaxcde01(String gltaxcde01) {
		this.gltaxcde01 = gltaxcde01;
	}
	
	private String gltaxcde02 = "";
	public String getGltaxcde02() {
		return gltaxcde02;
	}
	public void setGltaxcde02(String gltaxcde02) {
		this.gltaxcde02 = gltaxcde02;
	}
	
	private String gltaxcde03 = "";
	public String getGltaxcde03() {
		return gltaxcde03;
	}
	public void setGltaxcde03(String gltaxcde03) {
		this.gltaxcde03 = gltaxcde03;
	}
	
	private String gltaxcde04 = "";
	public String getGltaxcde04() {
		return gltaxcde04;
	}
	public void setGltaxcde04(String gltaxcde04) {
		this.gltaxcde04 = gltaxcde04;
	}
	
	private String gltaxcde05 = "";
	public String getGltaxcde05() {
		return gltaxcde05;
	}
	public void setGltaxcde05(String gltaxcde05) {
		this.gltaxcde05 = gltaxcde05;
	}
	
	private Double gltax01 = GlobalConstant.DB_DEFAULT_DOUBLE;
	public Double getGltax01() {
		return gltax01;
	}
	public void setGltax01(Double gltax01) {
		this.gltax01 = gltax01;
	}
	
	private Double gltax02 = GlobalConstant.DB_DEFAULT_DOUBLE;
	public Double getGltax02() {
		return gltax02;
	}
	public void setGltax02(Double gltax02) {
		this.gltax02 = gltax02;
	}
	
	private Double gltax03 = GlobalConstant.DB_DEFAULT_DOUBLE;
	public Double getGltax03() {
		return gltax03;
	}
	public void setGltax03(Double gltax03) {
		this.gltax03 = gltax03;
	}
	
	private Double gltax04 = GlobalConstant.DB_DEFAULT_DOUBLE;
	public Double getGltax04() {
		return gltax04;
	}
	public void setGltax04(Double gltax04) {
		this.gltax04 = gltax04;
	}
	
	private Double gltax05 = GlobalConstant.DB_DEFAULT_DOUBLE;
	public Double getGltax05() {
		return gltax05;
	}
	public void setGltax05(Double gltax05) {
		this.gltax05 = gltax05;
	}
	
	private Double gltpa = GlobalConstant.DB_DEFAULT_DOUBLE;
	public Double getGltpa() {
		return gltpa;
	}
	public void setGltpa(Double gltpa) {
		this.gltpa = gltpa;
	}
	
	private Double glwocomm = GlobalConstant.DB_DEFAULT_DOUBLE;
	public Double getGlwocomm() {
		return glwocomm;
	}
	public void setGlwocomm(Double glwocomm) {
		this.glwocomm = glwocomm;
	}
	
	private String gldivcode = "";
	public String getGldivcode() {
		return gldivcode;
	}
	public void setGldivcode(String gldivcode) {
		this.gldivcode = gldivcode;
	}
	
	/**
	 * The batcactyr field is declared above the batcactmn accessors, and batcactmn is declared
	 * below them. Each getter and setter still reads or writes the field with its own name, so the
	 * layout does not change behaviour.
	 */
	private Integer batcactyr = GlobalConstant.DB_DEFAULT_INTEGER;
	public Integer getBatcactmn() {
		return batcactmn;
	}
	public void setBatcactmn(Integer batcactmn) {
		this.batcactmn = batcactmn;
	}
	
	/**
	 * toString prints batcactmn before batcactyr, and clone copies them in that same order.
	 */
	private Integer batcactmn = GlobalConstant.DB_DEFAULT_INTEGER;
	public Integer getBatcactyr() {
		return batcactyr;
	}
	public void setBatcactyr(Integer batcactyr) {
		this.batcactyr = batcactyr;
	}
	
	private String jobname = "";
	public String getJobname() {
		return jobname;
	}
	public void setJobname(String jobname) {
		this.jobname = jobname;
	}
	
	
	/**
	 * A raw list that starts as null. clone casts each element to Integer, so the list must hold
	 * only non-null Integer values for clone to succeed.
	 */
	@SuppressWarnings("unchecked")
	private List glptxnumList = null;
	
	public List getGlptxnumList() {
		return glptxnumList;
	}
	public void setGlptxnumList(List glptxnumList) {
		this.glptxnumList = glptxnumList;
	}
	
	/**
	 * Output has the form ClassName[name:value|name:value|...|], so the last pair is followed by
	 * "|]". Each value goes through the inherited toString(Object) helper rather than
	 * String.valueOf.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(this.getClass().getName()).append("[");
		sb.append("glpolpfx:").append(toString(glpolpfx)).append("|");
		sb.append("glpolcoy:").append(toString(glpolcoy)).append("|");
		sb.append("glptxnum:").append(toString(glptxnum)).append("|");
		sb.append("glptype:").append(toString(glptype)).append("|");
		sb.append("glpolnum:").append(toString(glpolnum)).append("|");
		sb.append("gltranno:").append(toString(gltranno)).append("|");
		sb.append("gladjustno:").append(toString(gladjustno)).append("|");
		sb.append("glrenno:").append(toString(glrenno)).append("|");
		sb.append("glcert:").append(toString(glcert)).append("|");
		sb.append("glcertpfix:").append(toString(glcertpfix)).append("|");
		sb.append("glcertseq:").append(toString(glcertseq)).append("|");
		sb.append("gleffdate:").append(toString(gleffdate)).append("|");
		sb.append("gltxdate:").append(toString(gltxdate)).append("|");
		sb.append("gltctype:").append(toString(gltctype)).append("|");
		sb.append("gltrftype:").append(toString(gltrftype)).append("|");
		sb.append("glcoverfm:").append(toString(glcoverfm)).append("|");
		sb.append("glcoverto:").append(toString(glcoverto)).append("|");
		sb.append("glcurr:").append(toString(glcurr)).append("|");
		sb.append("glcrate:").append(toString(glcrate)).append("|");
		sb.append("glplan:").append(toString(glplan)).append("|");
		sb.append("glbene:").append(toString(glbene)).append("|");
		sb.append("glsstdseq:").append(toString(glsstdseq)).append("|");
		sb.append("glexmorta:").append(toString(glexmorta)).append("|");
		sb.append("glsstdrate:").append(toString(glsstdrate)).append("|");
		sb.append("glnewcls:").append(toString(glnewcls)).append("|");
		sb.append("glnewbrch:").append(toString(glnewbrch)).append("|");
		sb.append("glnewprem:").append(toString(glnewprem)).append("|");
		sb.append("glnewcomm:").append(toString(glnewcomm)).append("|");
		sb.append("glnewsa:").append(toString(glnewsa)).append("|");
		sb.append("glnewccr:").append(toString(glnewccr)).append("|");
		sb.append("gloldcls:").append(toString(gloldcls)).append("|");
		sb.append("gloldbrch:").append(toString(gloldbrch)).append("|");
		sb.append("gloldprem:").append(toString(gloldprem)).append("|");
		sb.append("gloldcomm:").append(toString(gloldcomm)).append("|");
		sb.append("gloldsa:").append(toString(gloldsa)).append("|");
		sb.append("gloldccr:").append(toString(gloldccr)).append("|");
		sb.append("glinvnum:").append(toString(glinvnum)).append("|");
		sb.append("glrtxnum:").append(toString(glrtxnum)).append("|");
		sb.append("glptranno:").append(toString(glptranno)).append("|");
		sb.append("glrefdate:").append(toString(glrefdate)).append("|");
		sb.append("glrptxnum:").append(toString(glrptxnum)).append("|");
		sb.append("gltaxcde01:").append(toString(gltaxcde01)).append("|");
		sb.append("gltaxcde02:").append(toString(gltaxcde02)).append("|");
		sb.append("gltaxcde03:").append(toString(gltaxcde03)).append("|");
		sb.append("gltaxcde04:").append(toString(gltaxcde04)).append("|");
		sb.append("gltaxcde05:").append(toString(gltaxcde05)).append("|");
		sb.append("gltax01:").append(toString(gltax01)).append("|");
		sb.append("gltax02:").append(toString(gltax02)).append("|");
		sb.append("gltax03:").append(toString(gltax03)).append("|");
		sb.append("gltax04:").append(toString(gltax04)).append("|");
		sb.append("gltax05:").append(toString(gltax05)).append("|");
		sb.append("gltpa:").append(toString(gltpa)).append("|");
		sb.append("glwocomm:").append(toString(glwocomm)).append("|");
		sb.append("gldivcode:").append(toString(gldivcode)).append("|");
		sb.append("batcactmn:").append(toString(batcactmn)).append("|");
		sb.append("batcactyr:").append(toString(batcactyr)).append("|");
		// userProfile and datime are not declared in this class, so they come from
		// AbstractBaseObject.
		sb.append("userProfile:").append(toString(userProfile)).append("|");
		sb.append("jobname:").append(toString(jobname)).append("|");
		// glrvdate and glfmtranno are printed here even though their fields are declared near the
		// end of the class.
		sb.append("glrvdate:").append(toString(glrvdate)).append("|");
		sb.append("glfmtranno:").append(toString(glfmtranno)).append("|");
		sb.append("datime:").append(toString(datime)).append("|");
		sb.append("]");
		return sb.toString();
	}
	
	/**
	 * Builds the copy through setters instead of Object.clone, so nothing from the superclass's
	 * clone runs. String, Integer and Double values are immutable, so sharing their references
	 * between the two records is harmless. userProfile, datime and jobName are copied through
	 * inherited accessors.
	 */
	public Object clone() {
		Kptxpf kptxpf = new Kptxpf();
		kptxpf.setGlpolpfx(getGlpolpfx());
		kptxpf.setGlpolcoy(getGlpolcoy());
		kptxpf.setGlptxnum(getGlptxnum());
		kptxpf.setGlptype(getGlptype());
		kptxpf.setGlpolnum(getGlpolnum());
		kptxpf.setGltranno(getGltranno());
		kptxpf.setGladjustno(getGladjustno());
		kptxpf.setGlrenno(getGlrenno());
		kptxpf.setGlcert(getGlcert());
		kptxpf.setGlcertpfix(getGlcertpfix());
		kptxpf.setGlcertseq(getGlcertseq());
		kptxpf.setGleffdate(getGleffdate());
		kptxpf.setGltxdate(getGltxdate());
		kptxpf.setGltctype(getGltctype());
		kptxpf.setGltrftype(getGltrftype());
		kptxpf.setGlcoverfm(getGlcoverfm());
		kptxpf.setGlcoverto(getGlcoverto());
		kptxpf.setGlcurr(getGlcurr());
		kptxpf.setGlcrate(getGlcrate());
		kptxpf.setGlplan(getGlplan());
		kptxpf.setGlbene(getGlbene());
		kptxpf.setGlsstdseq(getGlsstdseq());
		kptxpf.setGlexmorta(getGlexmorta());
		kptxpf.setGlsstdrate(getGlsstdrate());
		kptxpf.setGlnewcls(getGlnewcls());
		kptxpf.setGlnewbrch(getGlnewbrch());
		kptxpf.setGlnewprem(getGlnewprem());
		kptxpf.setGlnewcomm(getGlnewcomm());
		kptxpf.setGlnewsa(getGlnewsa());
		kptxpf.setGlnewccr(getGlnewccr());
		kptxpf.setGloldcls(getGloldcls());
		kptxpf.setGloldbrch(getGloldbrch());
		kptxpf.setGloldprem(getGloldprem());
		kptxpf.setGloldcomm(getGloldcomm());
		kptxpf.setGloldsa(getGloldsa());
		kptxpf.setGloldccr(getGloldccr());
		kptxpf.setGlinvnum(getGlinvnum());
		kptxpf.setGlrtxnum(getGlrtxnum());
		kptxpf.setGlptranno(getGlptranno());
		kptxpf.setGlrefdate(getGlrefdate());
		kptxpf.setGlrptxnum(getGlrptxnum());
		kptxpf.setGltaxcde01(getGltaxcde01());
		kptxpf.setGltaxcde02(getGltaxcde02());
		kptxpf.setGltaxcde03(getGltaxcde03());
		kptxpf.setGltaxcde04(getGltaxcde04());
		kptxpf.setGltaxcde05(getGltaxcde05());
		kptxpf.setGltax01(getGltax01());
		kptxpf.setGltax02(getGltax02());
		kptxpf.setGltax03(getGltax03());
		kptxpf.setGltax04(getGltax04());
		kptxpf.setGltax05(getGltax05());
		kptxpf.setGltpa(getGltpa());
		kptxpf.setGlwocomm(getGlwocomm());
		kptxpf.setGldivcode(getGldivcode());
		kptxpf.setBatcactmn(getBatcactmn());
		kptxpf.setBatcactyr(getBatcactyr());
		kptxpf.setUserProfile(getUserProfile());
		kptxpf.setJobname(getJobname());
		kptxpf.setDatime(getDatime());
		// setJobName and getJobName come from the superclass, in addition to the setJobname and
		// getJobname pair declared in this class.
		kptxpf.setJobName(getJobName());
		kptxpf.setGlrvdate(getGlrvdate());
		
		// When ObjUtil.isEmpty reports the list as empty, the copy keeps its default null list.
		// Otherwise the copy gets a new ArrayList, so adding to or removing from one record's list
		// does not affect the other.
		if(!ObjUtil.isEmpty(glptxnumList)){
			List li = new ArrayList();
			for(int i = 0 ; i < glptxnumList.size() ; i++){
				// Each element is cast to Integer, turned into text and parsed back with
				// Integer.valueOf, giving an equal value. For example, 42 becomes "42" and then 42
				// again. A non-Integer element throws ClassCastException, and a null element
				// throws NullPointerException.
				li.add(Integer.valueOf(((Integer)glptxnumList.get(i)).toString()));
			}			
			kptxpf.setGlptxnumList(li);
		}
		
		// Copied after the list, using the field declared further down in the class.
		kptxpf.setGlnewsaForInstallment(getGlnewsaForInstallment());

		return kptxpf;
	}
	
	// Equal when the key fields (policy, transaction, certificate, plan and benefit) match.
	public boolean equals(Object object) {
		// instanceof is false for null, so a null argument returns false here, and the null check
		// below always passes.
		if (!(object instanceof Kptxpf)) {
			return false;
		}
		
		boolean isEqual = false;
		
		if (object != null) {
			// Compares exact runtime class names, so an instance of a subclass is never equal to a
			// plain Kptxpf, even though it passes the instanceof test.
			if (object.getClass().getName().equals(this.getClass().getName())) {					
				// Each key is compared in the form "argument field is not null and equals this
				// field". If the argument's field is null, the records are unequal even when this
				// record's field is also null. The nesting stops at the first key that differs.
				if ((((Kptxpf) object).getGlpolpfx() !=null) && (((Kptxpf) object).getGlpolpfx().equals(this.getGlpolpfx()))){
					if ((((Kptxpf) object).getGlpolcoy() !=null) && (((Kptxpf) object).getGlpolcoy().equals(this.getGlpolcoy()))){
						if ((((Kptxpf) object).getGlptype() !=null) && (((Kptxpf) object).getGlptype().equals(this.getGlptype()))){
							if ((((Kptxpf) object).getGlpolnum()) !=null && (((Kptxpf) object).getGlpolnum()).equals(this.getGlpolnum())){
								if ((((Kptxpf) object).getGltranno()) !=null && (((Kptxpf) object).getGltranno()).equals(this.getGltranno())){
									if ((((Kptxpf) object).getGlrenno()) !=null && (((Kptxpf) object).getGlrenno()).equals(this.getGlrenno())){
										if ((((Kptxpf) object).getGlcert()) !=null && (((Kptxpf) object).getGlcert()).equals(this.getGlcert())){
											if ((((Kptxpf) object).getGlcertpfix()) !=null && (((Kptxpf) object).getGlcertpfix()).equals(this.getGlcertpfix())){
												// Only once all eight outer keys match is isEqual
												// assigned, first from glplan and then from glbene.
												// If any earlier key fails, it stays false.
												isEqual = ((Kptxpf) object).getGlplan() != null 
												&& ((Kptxpf) object).getGlplan().equals(this.getGlplan());
												
												if (isEqual) {
													isEqual = ((Kptxpf) object).getGlbene() != null 
													&& ((Kptxpf) object).getGlbene().equals(this.getGlbene());
												}
											}
										}
									}
								}
							}
						}
					}
				}						
			}
		}
		
		return isEqual;		
	}
	
	// Built from the same key fields as equals, so equal records give the same hash code.
	public int hashCode() {
		return Objects.hash(getGlpolpfx(), getGlpolcoy(), getGlptype(), getGlpolnum(), getGltranno(), getGlrenno(), getGlcert(), getGlcertpfix(), getGlplan(), getGlbene());
	}
	
	/**
	 * Declared next to the installment constant and copied by clone, but it is not part of
	 * toString or the equals keys.
	 */
	private Double glnewsaForInstallment = GlobalConstant.DB_DEFAULT_DOUBLE;
	
	public Double getGlnewsaForInstallment() {
		return glnewsaForInstallment;
	}
	public void setGlnewsaForInstallment(Double glnewsaForInstallment) {
		this.glnewsaForInstallment = glnewsaForInstallment;
	}
	/**
	 * Integer.valueOf("0") gives the value 0, compared as an Integer object.
	 */
	public static final Integer GLTCTYPE_INSTALLMENT = Integer.valueOf("0");
	
	/**
	 * Fixed option words for the report. These three and the group-by words below are plain string
	 * constants with no logic in this class.
	 */
	public static final String REPORT_OPTION_ALL= "ALL";
	public static final String REPORT_OPTION_LIFE = "LIFE";
	public static final String REPORT_OPTION_MED = "MED";
	
	public static final String REPORT_GROUP_BY_SUBSIDIARY = "SUBSIDIARY";
	public static final String REPORT_GROUP_BY_COSTCENTRE = "COSTCENTRE";
	public static final String REPORT_GROUP_BY_SUBSIDIARY_COSTCENTRE = "SUBSIDIARYCOSTCENTRE";
	
	public static final String GLTRFTYPE_OUT = "O";
	public static final String GLTRFTYPE_IN = "I";
		
	/**
	 * Read and written only through its own accessors. It is not printed by toString, not copied
	 * by clone, and not part of the equals keys.
	 */
	private String groupBy = "";

	/**
	 * Joins the two parts with an underscore. For example, trftype "O" and txtype "P" give "O_P".
	 * A null part appears as the text "null", so (null, "P") gives "null_P".
	 */
	public static final String getTransactionKey(String trftype, String txtype) {
		StringBuffer sb = new StringBuffer();
		sb.append(trftype).append("_").append(txtype);
		return sb.toString();
	}
	
	/**
	 * Joins seven parts in a fixed order. For example, ("I","Y","N",1,"T1","G1",0) gives
	 * "I_Y_N_1_T1_G1_0". Integer parts go through StringBuffer.append(Object), so a null coverfm
	 * or txtype becomes "null". Keys stay distinct only while no part itself contains an
	 * underscore.
	 */
	public static final String getTransactionKey(String trftype,String availabletax,String taxcal,Integer coverfm,String txcode,String gl,Integer txtype) {
		StringBuffer sb = new StringBuffer();
		sb.append(trftype).append("_").append(availabletax).append("_").append(taxcal).append("_").append(coverfm).append("_").append(txcode).append("_").append(gl).append("_").append(txtype);
		return sb.toString();
	}

	

	public void setGroupBy(String value) {
		this.groupBy = value;
	}
	
	public String getGroupBy() {
		return groupBy;
	}

	
	/**
	 * Another double that defaults to DB_DEFAULT_DOUBLE and has only plain accessors. It is not
	 * printed by toString or copied by clone.
	 */
	private Double glsumassure = GlobalConstant.DB_DEFAULT_DOUBLE;
	/**
	 * @return Returns the glsumassure.
	 */
	public Double getGlsumassure() {
		return glsumassure;
	}
	/**
	 * @param glsumassure The glsumassure to set.
	 */
	public void setGlsumassure(Double glsumassure) {
		this.glsumassure = glsumassure;
	}
	
	/**
	 * Both formats are read through Resource.getProperty once, when the class is initialised.
	 * Because they are static final, a later change to the property is not seen until the class is
	 * loaded again.
	 */
	public static final String NUMBER_FORMAT_SUMGLNEWSA = Resource.getProperty("KPTXPF_NUMBER_FORMAT_SUMGLNEWSA");
	public static final String NUMBER_FORMAT_SUMGLNEWPREM = Resource.getProperty("KPTXPF_NUMBER_FORMAT_SUMGLNEWPREM");
	/**
	 * Builds a nine-part key ordered policy, transaction, renewal, plan, benefit, then the last
	 * two codes. For example, ("PF","01","P1",3,0,"A","B","USD","R") gives
	 * "PF_01_P1_3_0_A_B_USD_R". Changing the order of the parts changes every key, so keys built
	 * before and after such a change would not match.
	 */
	public static String getKeyInBenefitLevel(String polpfx, String polcoy, String polnum,	Integer tranno, Integer renno, String plan, String bene, String rfCcy, String rcpyrcd) {
	    StringBuffer sb = new StringBuffer();
	    sb.append(polpfx).append("_").append(polcoy).append("_").append(polnum).append("_").append(tranno).append("_").append(renno).append("_").append(plan).append("_").append(bene).append("_").append(rfCcy).append("_").append(rcpyrcd);
	    return sb.toString();
	}

	/**
	 * Builds a fourteen-part key in the order the parameters are declared. Unlike
	 * getKeyInBenefitLevel, it has no renewal number, and it adds the two integer dates flbilldt
	 * and flexptdt. For example, tranno 5 and flbilldt null appear as "_5_" and "_null_" in the
	 * result.
	 */
	public static String getKeyForFamilyRateRefund(String polpfx, String polcoy, String polnum,	Integer tranno, String plan, String bene, Integer flbilldt, String txcode, String gl, String trftype, String availabletax, Integer coverfm, Integer txtype, Integer flexptdt) {
	    StringBuffer sb = new StringBuffer();
	    sb.append(polpfx).append("_").append(polcoy).append("_").append(polnum).append("_").append(tranno).append("_").append(plan).append("_").append(bene).append("_").append(flbilldt).append("_").append(txcode).append("_").append(gl).append("_").append(trftype).append("_").append(availabletax).append("_").append(coverfm).append("_").append(txtype).append("_").append(flexptdt);
	    return sb.toString();
	}

	/**
	 * Printed by toString along with glrvdate. Its value comes only from its setter.
	 */
	private Integer glfmtranno = GlobalConstant.DB_DEFAULT_INTEGER;
	public Integer getGlfmtranno() {
		return glfmtranno;
	}	
	public void setGlfmtranno(Integer glfmtranno) {
		this.glfmtranno = glfmtranno;
	}
	
	
	/**
	 * Copied by clone through getGlrvdate, as the last of the plain field copies.
	 */
	private Integer glrvdate = GlobalConstant.DB_DEFAULT_INTEGER;
	public Integer getGlrvdate() {
		return glrvdate;
	}
	public void setGlrvdate(Integer glrvdate) {
		this.glrvdate = glrvdate;
	}
	/**
	 * Accessors for the glclsgrp field declared beside glnewccr near the middle of the class.
	 */
	public String getGlclsgrp() {
		return glclsgrp;
	}

	public void setGlclsgrp(String glclsgrp) {
		this.glclsgrp = glclsgrp;
	}
	
}
