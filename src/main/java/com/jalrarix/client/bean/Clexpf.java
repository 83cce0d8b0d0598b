package com.jalrarix.client.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * The Clexpf bean corresponding to the CLEXPF table (client extension: fax, internet, mobile
 * phone and pager of a client, keyed by the client number).
 */
public class Clexpf extends AbstractBaseObject {

	private String clntnum = "";
	private String faxno = "";
	private String rinternet = "";
	private String rmblphone = "";
	private String rpager = "";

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
	 * @return the rinternet
	 */
	public String getRinternet() {
		return rinternet;
	}

	/**
	 * @param pRinternet the rinternet to set
	 */
	public void setRinternet(String pRinternet) {
		rinternet = pRinternet;
	}

	/**
	 * @return the rmblphone
	 */
	public String getRmblphone() {
		return rmblphone;
	}

	/**
	 * @param pRmblphone the rmblphone to set
	 */
	public void setRmblphone(String pRmblphone) {
		rmblphone = pRmblphone;
	}

	/**
	 * @return the rpager
	 */
	public String getRpager() {
		return rpager;
	}

	/**
	 * @param pRpager the rpager to set
	 */
	public void setRpager(String pRpager) {
		rpager = pRpager;
	}

	/**
	 * Equal when the class and the key (clntnum) are the same.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof Clexpf) {
			Clexpf other = (Clexpf) obj;
			return other.getClass().getName().equals(this.getClass().getName())
				&& other.getClntnum() != null && other.getClntnum().equals(this.getClntnum());
		} else {
			return false;
		}
	}

}
