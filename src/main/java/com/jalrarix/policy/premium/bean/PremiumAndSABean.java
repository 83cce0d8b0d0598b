package com.jalrarix.policy.premium.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

import java.math.BigDecimal;

/**
 * Running totals of the premium and sum-assured change for one policy-and-plan key, accumulated by
 * calling addPremiumAndSA once for each record that match accepts.
 */
public class PremiumAndSABean extends AbstractBaseObject {
	private String glpolpfx = "";
	private String glpolcoy = "";
	private String glptype = "";
	private String glpolnum = "";
	private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glplan = "";
	/**
	 * Both totals start at zero so the first add needs no null check. Setting either one to null
	 * makes the next addPremiumAndSA throw NullPointerException.
	 */
	private BigDecimal premium = BigDecimal.valueOf(0); // new prem - old prem
	private BigDecimal SA = BigDecimal.valueOf(0); // new SA - old SA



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
	 * @return the glplan
	 */
	public String getGlplan() {
		return glplan;
	}

	/**
	 * @param glplan the glplan to set
	 */
	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}

	/**
	 * @return the premium
	 */
	public BigDecimal getPremium() {
		return premium;
	}

	/**
	 * @param premium the premium to set
	 */
	public void setPremium(BigDecimal premium) {
		this.premium = premium;
	}

	/**
	 * @return the sA
	 */
	public BigDecimal getSA() {
		return SA;
	}

	/**
	 * @param sA the sA to set
	 */
	public void setSA(BigDecimal sA) {
		SA = sA;
	}

	/**
	 * True only for the same instance, so contains, indexOf and remove on a collection find a
	 * bean of this class only by identity. hashCode is inherited unchanged.
	 */
	public boolean equals(Object obj) {
		return this == obj;
	}
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer(this.getClass().getName())
		.append(" : \n");
		sb.append("glpolpfx|").append(this.glpolpfx).append("|\n");
		sb.append("glpolcoy|").append(this.glpolcoy).append("|\n");
		sb.append("glptype|").append(this.glptype).append("|\n");
		sb.append("glpolnum|").append(this.glpolnum).append("|\n");
		sb.append("glrenno|").append(this.glrenno).append("|\n");
		sb.append("glplan|").append(this.glplan).append("|\n");
		sb.append("premium|").append(this.premium).append("|\n");
		sb.append("SA|").append(this.SA).append("|\n");

		return sb.toString();
	}

	/**
	 * All six key fields must be equal. The record's getters are dereferenced first, so a null key
	 * field on k throws NullPointerException. glrenno is compared by value, not identity.
	 */
	public boolean match(Kptxpf k)
	{
		if (k.getGlpolpfx().equals(this.glpolpfx)
		 && k.getGlpolcoy().equals(this.glpolcoy)
		 && k.getGlptype().equals(this.glptype)
		 && k.getGlpolnum().equals(this.glpolnum)
		 && k.getGlrenno().equals(this.glrenno)
		 && k.getGlplan().equals(this.glplan))
			return true;
		else return false;
	}
	
	// adds the premium and SA differences (new - old) of the given record
	public void addPremiumAndSA(Kptxpf k){
		// Each amount goes through its text form, so a Double 0.1 becomes 0.1 rather than the long
		// binary expansion that new BigDecimal(double) would keep. A null amount throws
		// NullPointerException.
		BigDecimal newPrem = new BigDecimal(k.getGlnewprem().toString());
		BigDecimal oldPrem = new BigDecimal(k.getGloldprem().toString());
		BigDecimal newSA = new BigDecimal(k.getGlnewsa().toString());
		BigDecimal oldSA = new BigDecimal(k.getGloldsa().toString());
		
		// Example: new premium 120, old 100, new SA 5000, old SA 4000 adds 20 to premium and 1000
		// to SA. A reduction adds a negative amount.
		this.premium = this.premium.add(newPrem.subtract(oldPrem));
		this.SA = this.SA.add(newSA.subtract(oldSA));
	}

}
