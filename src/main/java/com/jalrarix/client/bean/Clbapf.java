package com.jalrarix.client.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Clbapf extends AbstractBaseObject {
	
	private String clntpfx = "";
	private String clntcoy = "";
	private String clntnum = "";
	private Integer currfrom = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer currto = GlobalConstant.DB_DEFAULT_INTEGER;
	private String clntrel = "";
	private String validflag = "";
	private Integer billdate01 = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer billdate02 = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer billdate03 = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer billdate04 = GlobalConstant.DB_DEFAULT_INTEGER;
	private Double billamt01 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double billamt02 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double billamt03 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double billamt04 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String remittype = "";
	private String newrqst = "";
	private String facthous = "";
	private String bankkey = "";
	private String bankacckey = "";
	private String bankaccdsc = "";
	private String currcode = "";
	private String ddTranCode = "";
	private String accvalid = "";

	/**
	 * @return the clntpfx
	 */
	public String getClntpfx() {
		return clntpfx;
	}

	/**
	 * @param pClntpfx the clntpfx to set
	 */
	public void setClntpfx(String pClntpfx) {
		clntpfx = pClntpfx;
	}

	/**
	 * @return the clntcoy
	 */
	public String getClntcoy() {
		return clntcoy;
	}

	/**
	 * @param pClntcoy the clntcoy to set
	 */
	public void setClntcoy(String pClntcoy) {
		clntcoy = pClntcoy;
	}

	/**
	 * @return the clntnum
	 */
	public String getClntnum() {
		return clntnum;
	}

	/**
	 * @param pClntnum the clntnum to set
	 */
	public void setClntnum(String pClntnum) {
		clntnum = pClntnum;
	}

	/**
	 * @return the currfrom
	 */
	public Integer getCurrfrom() {
		return currfrom;
	}

	/**
	 * @param pCurrfrom the currfrom to set
	 */
	public void setCurrfrom(Integer pCurrfrom) {
		currfrom = pCurrfrom;
	}

	/**
	 * @return the currto
	 */
	public Integer getCurrto() {
		return currto;
	}

	/**
	 * @param pCurrto the currto to set
	 */
	public void setCurrto(Integer pCurrto) {
		currto = pCurrto;
	}

	/**
	 * @return the clntrel
	 */
	public String getClntrel() {
		return clntrel;
	}

	/**
	 * @param pClntrel the clntrel to set
	 */
	public void setClntrel(String pClntrel) {
		clntrel = pClntrel;
	}

	/**
	 * @return the validflag
	 */
	public String getValidflag() {
		return validflag;
	}

	/**
	 * @param pValidflag the validflag to set
	 */
	public void setValidflag(String pValidflag) {
		validflag = pValidflag;
	}

	/**
	 * @return the billdate01
	 */
	public Integer getBilldate01() {
		return billdate01;
	}

	/**
	 * @param pBilldate01 the billdate01 to set
	 */
	public void setBilldate01(Integer pBilldate01) {
		billdate01 = pBilldate01;
	}

	/**
	 * @return the billdate02
	 */
	public Integer getBilldate02() {
		return billdate02;
	}

	/**
	 * @param pBilldate02 the billdate02 to set
	 */
	public void setBilldate02(Integer pBilldate02) {
		billdate02 = pBilldate02;
	}

	/**
	 * @return the billdate03
	 */
	public Integer getBilldate03() {
		return billdate03;
	}

	/**
	 * @param pBilldate03 the billdate03 to set
	 */
	public void setBilldate03(Integer pBilldate03) {
		billdate03 = pBilldate03;
	}

	/**
	 * @return the billdate04
	 */
	public Integer getBilldate04() {
		return billdate04;
	}

	/**
	 * @param pBilldate04 the billdate04 to set
	 */
	public void setBilldate04(Integer pBilldate04) {
		billdate04 = pBilldate04;
	}

	/**
	 * @return the billamt01
	 */
	public Double getBillamt01() {
		return billamt01;
	}

	/**
	 * @param pBillamt01 the billamt01 to set
	 */
	public void setBillamt01(Double pBillamt01) {
		billamt01 = pBillamt01;
	}

	/**
	 * @return the billamt02
	 */
	public Double getBillamt02() {
		return billamt02;
	}

	/**
	 * @param pBillamt02 the billamt02 to set
	 */
	public void setBillamt02(Double pBillamt02) {
		billamt02 = pBillamt02;
	}

	/**
	 * @return the billamt03
	 */
	public Double getBillamt03() {
		return billamt03;
	}

	/**
	 * @param pBillamt03 the billamt03 to set
	 */
	public void setBillamt03(Double pBillamt03) {
		billamt03 = pBillamt03;
	}

	/**
	 * @return the billamt04
	 */
	public Double getBillamt04() {
		return billamt04;
	}

	/**
	 * @param pBillamt04 the billamt04 to set
	 */
	public void setBillamt04(Double pBillamt04) {
		billamt04 = pBillamt04;
	}

	/**
	 * @return the remittype
	 */
	public String getRemittype() {
		return remittype;
	}

	/**
	 * @param pRemittype the remittype to set
	 */
	public void setRemittype(String pRemittype) {
		remittype = pRemittype;
	}

	/**
	 * @return the newrqst
	 */
	public String getNewrqst() {
		return newrqst;
	}

	/**
	 * @param pNewrqst the newrqst to set
	 */
	public void setNewrqst(String pNewrqst) {
		newrqst = pNewrqst;
	}

	/**
	 * @return the facthous
	 */
	public String getFacthous() {
		return facthous;
	}

	/**
	 * @param pFacthous the facthous to set
	 */
	public void setFacthous(String pFacthous) {
		facthous = pFacthous;
	}

	/**
	 * @return the bankkey
	 */
	public String getBankkey() {
		return bankkey;
	}

	/**
	 * @param pBankkey the bankkey to set
	 */
	public void setBankkey(String pBankkey) {
		bankkey = pBankkey;
	}

	/**
	 * @return the bankacckey
	 */
	public String getBankacckey() {
		return bankacckey;
	}

	/**
	 * @param pBankacckey the bankacckey to set
	 */
	public void setBankacckey(String pBankacckey) {
		bankacckey = pBankacckey;
	}

	/**
	 * @return the bankaccdsc
	 */
	public String getBankaccdsc() {
		return bankaccdsc;
	}

	/**
	 * @param pBankaccdsc the bankaccdsc to set
	 */
	public void setBankaccdsc(String pBankaccdsc) {
		bankaccdsc = pBankaccdsc;
	}

	/**
	 * @return the currcode
	 */
	public String getCurrcode() {
		return currcode;
	}

	/**
	 * @param pCurrcode the currcode to set
	 */
	public void setCurrcode(String pCurrcode) {
		currcode = pCurrcode;
	}

	/**
	 * @return the ddTranCode
	 */
	public String getDdTranCode() {
		return ddTranCode;
	}

	/**
	 * @param pDdTranCode the ddTranCode to set
	 */
	public void setDdTranCode(String pDdTranCode) {
		ddTranCode = pDdTranCode;
	}

	/**
	 * @return the accvalid
	 */
	public String getAccvalid() {
		return accvalid;
	}

	/**
	 * @param pAccvalid the accvalid to set
	 */
	public void setAccvalid(String pAccvalid) {
		accvalid = pAccvalid;
	}

	public String toString() {
		StringBuffer buf = new StringBuffer(getClass().getName());
		buf.append("[");

		buf.append("").append(toString(this.clntpfx)).append("|");
		buf.append("clntcoy:").append(toString(this.clntcoy)).append("|");
		buf.append("").append(toString(this.clntnum)).append("|");

		buf.append("currto:").append(toString(this.currto)).append("|");
		buf.append("clntrel:").append(toString(this.clntrel)).append("|");
		buf.append("validflag:").append(toString(this.validflag)).append("|");

		buf.append("billdate02:").append(toString(this.billdate02)).append("|");
		buf.append("billdate03:").append(toString(this.billdate03)).append("|");
		buf.append("billdate04:").append(toString(this.billdate04)).append("|");

		buf.append("billamt02:").append(toString(this.billamt02)).append("|");
		buf.append("billamt03:").append(toString(this.billamt03)).append("|");
		buf.append("billamt04:").append(toString(this.billamt04)).append("|");

		buf.append("").append(toString(this.newrqst)).append("|");
		buf.append("facthous:").append(toString(this.facthous)).append("|");
		buf.append("bankkey:").append(toString(this.bankkey)).append("|");

		buf.append("bankaccdsc:").append(toString(this.bankaccdsc)).append("|");
		buf.append("currcode:").append(toString(this.currcode)).append("|");
		buf.append("ddTranCode:").append(toString(this.ddTranCode)).append("|");

		buf.append("userProfile:").append(toString(this.userProfile)).append("|");
		buf.append("jobName:").append(toString(this.jobName)).append("|");
		buf.append("datime:").append(toString(this.datime)).append("|");

		buf.append("]");
		return buf.toString();
	}

	public Object clone() {
		Clbapf clone = new Clbapf();
		
		clone.setClntpfx(getClntpfx());
		clone.setClntcoy(getClntcoy());
		clone.setClntnum(getClntnum());

		clone.setCurrfrom(getCurrfrom());
		clone.setCurrto(getCurrto());
		clone.setClntrel(getClntrel());
		clone.setValidflag(getValidflag());

		clone.setBilldate01(getBilldate01());
		clone.setBilldate02(getBilldate02());
		clone.setBilldate03(getBilldate03());
		clone.setBilldate04(getBilldate04());

		clone.setBillamt01(getBillamt01());
		clone.setBillamt02(getBillamt02());
		clone.setBillamt03(getBillamt03());
		clone.setBillamt04(getBillamt04());

		clone.setRemittype(getRemittype());
		clone.setNewrqst(getNewrqst());
		clone.setFacthous(getFacthous());
		clone.setBankkey(getBankkey());

		clone.setBankacckey(getBankacckey());
		clone.setBankaccdsc(getBankaccdsc());
		clone.setCurrcode(getCurrcode());
		clone.setDdTranCode(getDdTranCode());

		clone.setAccvalid(getAccvalid());

		clone.setUserProfile(getUserProfile());
		clone.setJobName(getJobName());
		clone.setDatime(getDatime());
		
		return clone;
	}

	public boolean equals(Object obj) {
		if (obj instanceof Clbapf) {
			return (obj == null || !obj.getClass().getName().equals(this.getClass().getName()) || ((Clbapf) obj).getClntpfx() == null || !((Clbapf) obj).getClntpfx().equals(this.getClntpfx())) ? false : true
				&& ((((Clbapf) obj).getClntcoy() == null || !((Clbapf) obj).getClntcoy().equals(this.getClntcoy())) ? false : true) && ((((Clbapf) obj).getClntnum() == null || !((Clbapf) obj).getClntnum().equals(this.getClntnum())) ? false : true);
		} else {
			return false;
		}
	}

}
