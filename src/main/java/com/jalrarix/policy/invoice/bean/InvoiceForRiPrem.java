/*
 * Plain bean holding three strings and three numbers, read and written only through its getters
 * and setters.
 */
package com.jalrarix.policy.invoice.bean;

import com.jalrarix.common.GlobalConstant;

public class InvoiceForRiPrem {
	private String glinvnum = "";
	private String glptype = "";
	private String glinvtype = "";
	/**
	 * Numbers start at the GlobalConstant defaults and strings at empty text rather than null, so
	 * a fresh object returns those until set; a setter stores whatever it gets, null included.
	 */
	private Integer glcoverfm = GlobalConstant.DB_DEFAULT_INTEGER;
	private Double glnewsa = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glnewprem = GlobalConstant.DB_DEFAULT_DOUBLE;

	public String getGlinvnum() {
		return glinvnum;
	}

	public void setGlinvnum(String glinvnum) {
		this.glinvnum = glinvnum;
	}

	public String getGlptype() {
		return glptype;
	}

	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}

	public Integer getGlcoverfm() {
		return glcoverfm;
	}

	public void setGlcoverfm(Integer glcoverfm) {
		this.glcoverfm = glcoverfm;
	}

	public String getGlinvtype() {
		return glinvtype;
	}
	
	public void setGlinvtype(String glinvtype) {
		this.glinvtype = glinvtype;
	}

	public Double getGlnewsa() {
		return glnewsa;
	}

	public void setGlnewsa(Double glnewsa) {
		this.glnewsa = glnewsa;
	}

	public Double getGlnewprem() {
		return glnewprem;
	}

	public void setGlnewprem(Double glnewprem) {
		this.glnewprem = glnewprem;
	}
	
}
