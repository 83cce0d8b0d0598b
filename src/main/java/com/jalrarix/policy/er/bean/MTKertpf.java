/*
 * Extends Kertpf with a formula, a product, a variable name, an input value and a result, each
 * starting empty or at the GlobalConstant default. setKertpf fills the inherited part by copying
 * each field from another Kertpf, and the caller then sets the extra fields in any order. Because
 * this class has no constructor of its own, the implicit one calls Kertpf(), which rebuilds the
 * shared arrays of numbered names.
 */
package com.jalrarix.policy.er.bean;

import com.jalrarix.common.GlobalConstant;

public class MTKertpf extends Kertpf {
	
	/**
	 * Kertpf.equals compares only the class name and gletxnum, so these extra fields never affect
	 * equality.
	 */
	private String formula = "";
	private String product = "";
	private String variable = "";
	private Double value = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double result = GlobalConstant.DB_DEFAULT_DOUBLE;
	
	public Double getValue() {
		return value;
	}
	public void setValue(Double value) {
		this.value = value;
	}
	public String getVariable() {
		return variable;
	}
	public void setVariable(String variable) {
		this.variable = variable;
	}
	/**
	 * Copies the same fields that Kertpf.clone copies, including user profile, job name and
	 * datime, but leaves formula, product, variable, value and result untouched. A null argument
	 * throws NullPointerException at the first getter call.
	 */
	public void setKertpf(Kertpf kertpf) {
		this.setGletxnum(kertpf.getGletxnum());
		this.setGlpolpfx(kertpf.getGlpolpfx());
		this.setGlpolcoy(kertpf.getGlpolcoy());
		this.setGlptype(kertpf.getGlptype());
		this.setGlpolnum(kertpf.getGlpolnum());
		this.setGltranno(kertpf.getGltranno());
		this.setGlrenno(kertpf.getGlrenno());
		this.setGlerf(kertpf.getGlerf());
		this.setGltxdate(kertpf.getGltxdate());
		this.setGlprod(kertpf.getGlprod());
		this.setGlervar01(kertpf.getGlervar01());
		this.setGlervar02(kertpf.getGlervar02());
		this.setGlervar03(kertpf.getGlervar03());
		this.setGlervar04(kertpf.getGlervar04());
		this.setGlervar05(kertpf.getGlervar05());
		this.setGlervar06(kertpf.getGlervar06());
		this.setGlervar07(kertpf.getGlervar07());
		this.setGlervar08(kertpf.getGlervar08());
		this.setGlervar09(kertpf.getGlervar09());
		this.setGlervar10(kertpf.getGlervar10());
		this.setGlervamt01(kertpf.getGlervamt01());
		this.setGlervamt02(kertpf.getGlervamt02());
		this.setGlervamt03(kertpf.getGlervamt03());
		this.setGlervamt04(kertpf.getGlervamt04());
		this.setGlervamt05(kertpf.getGlervamt05());
		this.setGlervamt06(kertpf.getGlervamt06());
		this.setGlervamt07(kertpf.getGlervamt07());
		this.setGlervamt08(kertpf.getGlervamt08());
		this.setGlervamt09(kertpf.getGlervamt09());
		this.setGlervamt10(kertpf.getGlervamt10());
		this.setGleramt(kertpf.getGleramt());
		this.setGlinvnum(kertpf.getGlinvnum());
		this.setGlstatus(kertpf.getGlstatus());
		this.setGltermdate(kertpf.getGltermdate());
		this.setUserProfile(kertpf.getUserProfile());
		this.setJobName(kertpf.getJobName());
		this.setDatime(kertpf.getDatime());
	}
	public String getFormula() {
		return formula;
	}
	public void setFormula(String formula) {
		this.formula = formula;
	}
	public String getProduct() {
		return product;
	}
	public void setProduct(String product) {
		this.product = product;
	}
	public Double getResult() {
		return result;
	}
	public void setResult(Double result) {
		this.result = result;
	}
	
}
