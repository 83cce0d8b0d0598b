package com.jalrarix.policy.cert.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * Holds the selection, sorting and breaking options for a certificate report as plain values with
 * no checks between them.
 */
public class CertReportCondition extends AbstractBaseObject {

	/**
	 * Text criteria start empty, so a condition that was never set reads as "" rather than null.
	 */
	private String glpolnum = "";
	
	private String glpolpfx = "";
	
	private String glpolcoy = "";
	
	private String glptype = "";
	
	private String validflag = "";

	/**
	 * Number criteria start at the shared database default, so callers compare against that
	 * constant, not null, to spot an unset value.
	 */
	private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;
	
	private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
	
	private Integer asofdate= GlobalConstant.DB_DEFAULT_INTEGER;
	
	private String sorting = "";
	
	private String salary = "";
	
	private String glclass = "";	
	
	private String terminated = "";	
	
	/**
	 * certnofm and certnoto are stored exactly as given; nothing here checks that they are ordered
	 * or that both are present.
	 */
	private String certnofm = "";
	
	private String certnoto = "";
	
	private String glbranch = "";
	
	private String breakby = "";


	/**
	 * @return the breakby
	 */
	public String getBreakby() {
		return breakby;
	}


	/**
	 * @param breakby the breakby to set
	 */
	public void setBreakby(String breakby) {
		this.breakby = breakby;
	}


	/**
	 * @return the glbranch
	 */
	public String getGlbranch() {
		return glbranch;
	}


	/**
	 * @param glbranch the glbranch to set
	 */
	public void setGlbranch(String glbranch) {
		this.glbranch = glbranch;
	}


	/**
	 * @return the glclass
	 */
	public String getGlclass() {
		return glclass;
	}


	/**
	 * @param glclass the glclass to set
	 */
	public void setGlclass(String glclass) {
		this.glclass = glclass;
	}


	/**
	 * @return the glpolcoy
	 */
	public String getGlpolcoy() {
		return glpolcoy;
	}


	/**
	 * @param glpolcoy the glpolcoy to set
	 */
	public void setGlpolcoy(String glpolcoy) {
		this.glpolcoy = glpolcoy;
	}


	/**
	 * @return the glpolnum
	 */
	public String getGlpolnum() {
		return glpolnum;
	}


	/**
	 * @param glpolnum the glpolnum to set
	 */
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}


	/**
	 * @return the glpolpfx
	 */
	public String getGlpolpfx() {
		return glpolpfx;
	}


	/**
	 * @param glpolpfx the glpolpfx to set
	 */
	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}


	/**
	 * @return the glptype
	 */
	public String getGlptype() {
		return glptype;
	}


	/**
	 * @param glptype the glptype to set
	 */
	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}


	/**
	 * @return the gltranno
	 */
	public Integer getGltranno() {
		return gltranno;
	}


	/**
	 * @param gltranno the gltranno to set
	 */
	public void setGltranno(Integer gltranno) {
		this.gltranno = gltranno;
	}


	/**
	 * @return the glrenno
	 */
	public Integer getGlrenno() {
		return glrenno;
	}


	/**
	 * @param glrenno the glrenno to set
	 */
	public void setGlrenno(Integer glrenno) {
		this.glrenno = glrenno;
	}

	/**
	 * @return the salary
	 */
	public String getSalary() {
		return salary;
	}


	/**
	 * @param salary the salary to set
	 */
	public void setSalary(String salary) {
		this.salary = salary;
	}


	/**
	 * @return the sorting
	 */
	public String getSorting() {
		return sorting;
	}


	/**
	 * @param sorting the sorting to set
	 */
	public void setSorting(String sorting) {
		this.sorting = sorting;
	}


	/**
	 * @return the terminated
	 */
	public String getTerminated() {
		return terminated;
	}


	/**
	 * @param terminated the terminated to set
	 */
	public void setTerminated(String terminated) {
		this.terminated = terminated;
	}


	/**
	 * @return the validflag
	 */
	public String getValidflag() {
		return validflag;
	}


	/**
	 * @param validflag the validflag to set
	 */
	public void setValidflag(String validflag) {
		this.validflag = validflag;
	}


	/**
	 * @return the asofdate
	 */
	public Integer getAsofdate() {
		return asofdate;
	}


	/**
	 * @param asofdate the asofdate to set
	 */
	public void setAsofdate(Integer asofdate) {
		this.asofdate = asofdate;
	}


	/**
	 * @return the certnofm
	 */
	public String getCertnofm() {
		return certnofm;
	}


	/**
	 * @param certnofm the certnofm to set
	 */
	public void setCertnofm(String certnofm) {
		this.certnofm = certnofm;
	}


	/**
	 * @return the certnoto
	 */
	public String getCertnoto() {
		return certnoto;
	}


	/**
	 * @param certnoto the certnoto to set
	 */
	public void setCertnoto(String certnoto) {
		this.certnoto = certnoto;
	}


	public boolean equals(Object obj) {
		
		return this == obj;
	}


	public String toString() {
		return "";
	}


	public Object clone() {
		
		return null;
	}

}
