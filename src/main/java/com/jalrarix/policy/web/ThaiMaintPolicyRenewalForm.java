package com.jalrarix.policy.web;

public class ThaiMaintPolicyRenewalForm extends MaintPolicyForm {


	private String tomtCnttype;
	
	private String tomtChdrnum;
	
	private String tozrenno;
	

	/**
	 * @return Returns the tomtChdrnum.
	 */
	public String getTomtChdrnum() {
		return tomtChdrnum;
	}
	/**
	 * @param tomtChdrnum The tomtChdrnum to set.
	 */
	public void setTomtChdrnum(String tomtChdrnum) {
		this.tomtChdrnum = tomtChdrnum;
	}
	/**
	 * @return Returns the tomtCnttype.
	 */
	public String getTomtCnttype() {
		return tomtCnttype;
	}

	/**
	 * @param tomtCnttype The tomtCnttype to set.
	 */
	public void setTomtCnttype(String tomtCnttype) {
		this.tomtCnttype = tomtCnttype;
	}

	public String getTozrenno() {
		return tozrenno;
	}

	public void setTozrenno(String tozrenno) {
		this.tozrenno = tozrenno;
	}
	
}
