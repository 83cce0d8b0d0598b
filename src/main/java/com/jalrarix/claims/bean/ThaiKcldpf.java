/*
 * Extends Kcldpf with a system-calculated paid amount, five ksmmpf-prefixed values and a full pay
 * name. Numeric fields start at GlobalConstant.DB_DEFAULT_DOUBLE and Strings start empty, so a new
 * instance holds no null until a setter is given one. clone builds the copy by passing a fresh
 * ThaiKcldpf to the parent's cloneObj and then copying each field declared here.
 */
package com.jalrarix.claims.bean;

import com.jalrarix.common.GlobalConstant;

public class ThaiKcldpf extends Kcldpf {

	/**
	 * Kept apart from the amounts inherited from Kcldpf; clone copies it explicitly, so it carries
	 * over to a copy.
	 */
	private Double sysCalculatedPaidAmt = GlobalConstant.DB_DEFAULT_DOUBLE;

	private Double ksmmpfGllmtused = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double ksmmpfGlexcesday = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double ksmmpfGlsmmincur = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double ksmmpfGlsmmreimb = GlobalConstant.DB_DEFAULT_DOUBLE;
	
	private String ksmmpfSmmclmno = "";
	
	private String glFullpayName = "";
	

	public String getGlFullpayName() {
		return glFullpayName;
	}

	public void setGlFullpayName(String glFullpayName) {
		this.glFullpayName = glFullpayName;
	}

	public Double getSysCalculatedPaidAmt() {
		return sysCalculatedPaidAmt;
	}

	public void setSysCalculatedPaidAmt(Double sysCalculatedPaidAmt) {
		this.sysCalculatedPaidAmt = sysCalculatedPaidAmt;
	}

	public Object clone() {
		// The instance handed to cloneObj is cast back to ThaiKcldpf, so the parent method must
		// return an object of this type or the cast throws ClassCastException.
		Object obj = super.cloneObj(new ThaiKcldpf());
		ThaiKcldpf kcldpf = (ThaiKcldpf) obj;
		// Copies all seven fields of this class. They are Double and String values, which are
		// immutable, so the copy shares no changeable state with the original.
		kcldpf.setSysCalculatedPaidAmt(getSysCalculatedPaidAmt());
		kcldpf.setKsmmpfGlexcesday(getKsmmpfGlexcesday());
		kcldpf.setKsmmpfGllmtused(getKsmmpfGllmtused());
		kcldpf.setKsmmpfGlsmmincur(getKsmmpfGlsmmincur());
		kcldpf.setKsmmpfGlsmmreimb(getKsmmpfGlsmmreimb());
		kcldpf.setGlFullpayName(getGlFullpayName());
		kcldpf.setKsmmpfSmmclmno(getKsmmpfSmmclmno());
		return kcldpf;
	}

	/**
	 * @return the ksmmpfGlexcesday
	 */
	public Double getKsmmpfGlexcesday() {
		return ksmmpfGlexcesday;
	}

	/**
	 * @param ksmmpfGlexcesday
	 *            the ksmmpfGlexcesday to set
	 */
	public void setKsmmpfGlexcesday(Double ksmmpfGlexcesday) {
		this.ksmmpfGlexcesday = ksmmpfGlexcesday;
	}

	/**
	 * @return the ksmmpfGllmtused
	 */
	public Double getKsmmpfGllmtused() {
		return ksmmpfGllmtused;
	}

	/**
	 * @param ksmmpfGllmtused
	 *            the ksmmpfGllmtused to set
	 */
	public void setKsmmpfGllmtused(Double ksmmpfGllmtused) {
		this.ksmmpfGllmtused = ksmmpfGllmtused;
	}

	/**
	 * @return the ksmmpfGlsmmincur
	 */
	public Double getKsmmpfGlsmmincur() {
		return ksmmpfGlsmmincur;
	}

	/**
	 * @param ksmmpfGlsmmincur
	 *            the ksmmpfGlsmmincur to set
	 */
	public void setKsmmpfGlsmmincur(Double ksmmpfGlsmmincur) {
		this.ksmmpfGlsmmincur = ksmmpfGlsmmincur;
	}

	/**
	 * @return the ksmmpfGlsmmreimb
	 */
	public Double getKsmmpfGlsmmreimb() {
		return ksmmpfGlsmmreimb;
	}

	/**
	 * @param ksmmpfGlsmmreimb
	 *            the ksmmpfGlsmmreimb to set
	 */
	public void setKsmmpfGlsmmreimb(Double ksmmpfGlsmmreimb) {
		this.ksmmpfGlsmmreimb = ksmmpfGlsmmreimb;
	}

	public String getKsmmpfSmmclmno() {
		return ksmmpfSmmclmno;
	}

	public void setKsmmpfSmmclmno(String ksmmpfSmmclmno) {
		this.ksmmpfSmmclmno = ksmmpfSmmclmno;
	}
	

}
