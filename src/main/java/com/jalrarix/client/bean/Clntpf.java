package com.jalrarix.client.bean;

import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * The Clntpf bean corresponding to the CLNTPF table (client record).
 */
public class Clntpf extends AbstractBaseObject {

	public final static String DEFAULT_CLNTPFX = Resource.getProperty("DEFAULT_CLIENT_PREFIX");
	public final static String DEFAULT_CLNTCOY = Resource.getProperty("DEFAULT_CLIENT_COMPANY_NUMBER");

	private String clntpfx = "";
	private String clntcoy = "";
	private String clntnum = "";
	private String validflag = "";
	private String clttype = "";
	private String surname = "";
	private String givname = "";
	private String lsurname = "";
	private String lgivname = "";
	private String cltaddr01 = "";
	private String cltaddr02 = "";
	private String cltaddr03 = "";
	private String cltaddr04 = "";
	private String cltaddr05 = "";
	private String payrollno = "";
	private String faxno = "";
	private String servbrh = "";
	private String roleflag02 = "";

	/* bank details of the client, filled from Clbapf for the client list; not columns of the table */
	private String bankkey = "";
	private String bankacckey = "";
	private String bankaccdsc = "";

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
	 * @return the clttype
	 */
	public String getClttype() {
		return clttype;
	}

	/**
	 * @param pClttype the clttype to set
	 */
	public void setClttype(String pClttype) {
		clttype = pClttype;
	}

	/**
	 * @return the surname
	 */
	public String getSurname() {
		return surname;
	}

	/**
	 * @param pSurname the surname to set
	 */
	public void setSurname(String pSurname) {
		surname = pSurname;
	}

	/**
	 * @return the givname
	 */
	public String getGivname() {
		return givname;
	}

	/**
	 * @param pGivname the givname to set
	 */
	public void setGivname(String pGivname) {
		givname = pGivname;
	}

	/**
	 * @return the lsurname
	 */
	public String getLsurname() {
		return lsurname;
	}

	/**
	 * @param pLsurname the lsurname to set
	 */
	public void setLsurname(String pLsurname) {
		lsurname = pLsurname;
	}

	/**
	 * @return the lgivname
	 */
	public String getLgivname() {
		return lgivname;
	}

	/**
	 * @param pLgivname the lgivname to set
	 */
	public void setLgivname(String pLgivname) {
		lgivname = pLgivname;
	}

	/**
	 * @return the cltaddr01
	 */
	public String getCltaddr01() {
		return cltaddr01;
	}

	/**
	 * @param pCltaddr01 the cltaddr01 to set
	 */
	public void setCltaddr01(String pCltaddr01) {
		cltaddr01 = pCltaddr01;
	}

	/**
	 * @return the cltaddr02
	 */
	public String getCltaddr02() {
		return cltaddr02;
	}

	/**
	 * @param pCltaddr02 the cltaddr02 to set
	 */
	public void setCltaddr02(String pCltaddr02) {
		cltaddr02 = pCltaddr02;
	}

	/**
	 * @return the cltaddr03
	 */
	public String getCltaddr03() {
		return cltaddr03;
	}

	/**
	 * @param pCltaddr03 the cltaddr03 to set
	 */
	public void setCltaddr03(String pCltaddr03) {
		cltaddr03 = pCltaddr03;
	}

	/**
	 * @return the cltaddr04
	 */
	public String getCltaddr04() {
		return cltaddr04;
	}

	/**
	 * @param pCltaddr04 the cltaddr04 to set
	 */
	public void setCltaddr04(String pCltaddr04) {
		cltaddr04 = pCltaddr04;
	}

	/**
	 * @return the cltaddr05
	 */
	public String getCltaddr05() {
		return cltaddr05;
	}

	/**
	 * @param pCltaddr05 the cltaddr05 to set
	 */
	public void setCltaddr05(String pCltaddr05) {
		cltaddr05 = pCltaddr05;
	}

	/**
	 * @return the payrollno
	 */
	public String getPayrollno() {
		return payrollno;
	}

	/**
	 * @param pPayrollno the payrollno to set
	 */
	public void setPayrollno(String pPayrollno) {
		payrollno = pPayrollno;
	}

	/**
	 * @return the faxno
	 */
	public String getFaxno() {
		return faxno;
	}

	/**
	 * @param pFaxno the faxno to set
	 */
	public void setFaxno(String pFaxno) {
		faxno = pFaxno;
	}

	/**
	 * @return the servbrh
	 */
	public String getServbrh() {
		return servbrh;
	}

	/**
	 * @param pServbrh the servbrh to set
	 */
	public void setServbrh(String pServbrh) {
		servbrh = pServbrh;
	}

	/**
	 * @return the roleflag02
	 */
	public String getRoleflag02() {
		return roleflag02;
	}

	/**
	 * @param pRoleflag02 the roleflag02 to set
	 */
	public void setRoleflag02(String pRoleflag02) {
		roleflag02 = pRoleflag02;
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
	 * Equal when the class and the key (clntpfx, clntcoy, clntnum) are the same.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof Clntpf) {
			Clntpf other = (Clntpf) obj;
			return other.getClass().getName().equals(this.getClass().getName())
				&& other.getClntpfx() != null && other.getClntpfx().equals(this.getClntpfx())
				&& other.getClntcoy() != null && other.getClntcoy().equals(this.getClntcoy())
				&& other.getClntnum() != null && other.getClntnum().equals(this.getClntnum());
		} else {
			return false;
		}
	}

}
