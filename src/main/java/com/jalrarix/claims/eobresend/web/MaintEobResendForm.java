package com.jalrarix.claims.eobresend.web;

import com.jalrarix.claims.eobresend.bean.Kerspf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * AbstractActionForm for EOB Resend
 *
 *
 */
public class MaintEobResendForm extends AbstractActionForm {

	//CLAIMS.KERSPF
	private String glpolcoy = "";		//VARCHAR 2  Policy Company
	private String glpolpfx = "";		//VARCHAR 2  Policy Prefix
	private String glpolnum = "";		//VARCHAR 15 Policy No.
	private String glrenno = "";		//DECIMAL 2  Policy Renewal No.
	private String glbranch = "";		//VARCHAR 2  Branch Code
	private String glcert = "";		//VARCHAR 15 Group Certificate Number
	private String glcertpfix = "";	//VARCHAR 2  Certificate Prefix
	private String glprocdate = "";	//DECIMAL 6  Processed Date
	private String glrqdate = "";		//DECIMAL 6  Request Date
	private String editIdx = "";
	
	public String getGlpolcoy() {
		return glpolcoy;
	}

	public void setGlpolcoy(String glpolcoy) {
		this.glpolcoy = glpolcoy;
	}

	public String getGlpolpfx() {
		return glpolpfx;
	}

	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}

	public String getGlpolnum() {
		return glpolnum;
	}

	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}

	public String getGlrenno() {
		return glrenno;
	}

	public void setGlrenno(String glrenno) {
		this.glrenno = glrenno;
	}

	public String getGlbranch() {
		return glbranch;
	}

	public void setGlbranch(String glbranch) {
		this.glbranch = glbranch;
	}

	public String getGlcert() {
		return glcert;
	}

	public void setGlcert(String glcert) {
		this.glcert = glcert;
	}

	public String getGlcertpfix() {
		return glcertpfix;
	}

	public void setGlcertpfix(String glcertpfix) {
		this.glcertpfix = glcertpfix;
	}

	public String getGlprocdate() {
		return glprocdate;
	}

	public void setGlprocdate(String glprocdate) {
		this.glprocdate = glprocdate;
	}

	public String getGlrqdate() {
		return glrqdate;
	}

	public void setGlrqdate(String glrqdate) {
		this.glrqdate = glrqdate;
	}

	public String getEditIdx() {
		return editIdx;
	}

	public void setEditIdx(String editIdx) {
		this.editIdx = editIdx;
	}

public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {

		return super.validate(mapping, request);
	}

public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
//CLAIMS.KERSPF		
		setGlpolcoy("");		//VARCHAR 2  Policy Company
		setGlpolpfx(""); 		//VARCHAR 2  Policy Prefix
		setGlpolnum(""); 		//VARCHAR 15 Policy No.
		setGlrenno(""); 		//DECIMAL 2  Policy Renewal No.
		setGlbranch("");		//VARCHAR 2  Branch Code
		setGlcert(""); 		//VARCHAR 15 Group Certificate Number
		setGlcertpfix(""); 	//VARCHAR 2  Certificate Prefix
		setGlprocdate(""); 	//DECIMAL 6  Processed Date
		setGlrqdate(""); 		//DECIMAL 6  Request Date
		setUserProfile("");
		setJobName("");
		setDatime("");
	}

	/**
	 * Implementation of mapping AbstractActionForm data to AbstractBaseObject
	 *
	 * @return
	 * @throws ApplicationException
	 */
	public AbstractBaseObject getFormData() throws ApplicationException {
	
	Kerspf kerspf = new Kerspf();
		
//CLAIMS.KERSPF
		kerspf.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(), ""));
		kerspf.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(), ""));
		kerspf.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
		kerspf.setGlrenno(TextUtil.safeParseInteger(getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
		kerspf.setGlbranch(TextUtil.safeParseString(getGlbranch(), ""));
		kerspf.setGlcert(TextUtil.safeParseString(getGlcert(), ""));
		kerspf.setGlcertpfix(TextUtil.safeParseString(getGlcertpfix(), ""));
		kerspf.setGlprocdate(DateUtil.covertDateToAS400Format(getGlprocdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		kerspf.setGlrqdate(DateUtil.covertDateToAS400Format(getGlrqdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		kerspf.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
		kerspf.setJobName(TextUtil.safeParseString(getJobName(), ""));
		kerspf.setDatime(DateUtil.safeParseTimestamp(getDatime()));
		
		return kerspf;
	}

	/**
	 * Implementation of mapping AbstractBaseObject data to AbstractActionForm
	 *
	 * @param bean
	 * @throws ApplicationException
	 */
	public void setFormData(AbstractBaseObject bean) throws ApplicationException {
		Kerspf kerspf = (Kerspf) bean;

//CLAIMS.KERSPF		
		setGlpolcoy(TextUtil.safeParseString(kerspf.getGlpolcoy(), ""));		//VARCHAR 2  Policy Company
		setGlpolpfx(TextUtil.safeParseString(kerspf.getGlpolpfx(), "")); 		//VARCHAR 2  Policy Prefix
		setGlpolnum(TextUtil.safeParseString(kerspf.getGlpolnum(), "")); 		//VARCHAR 15 Policy No.
		setGlrenno(TextUtil.formatInteger(kerspf.getGlrenno())); 		//DECIMAL 2  Policy Renewal No.
		setGlbranch(TextUtil.safeParseString(kerspf.getGlbranch(), ""));		//VARCHAR 2  Branch Code
		setGlcert(TextUtil.safeParseString(kerspf.getGlcert(), "")); 		//VARCHAR 15 Group Certificate Number
		setGlcertpfix(TextUtil.safeParseString(kerspf.getGlcertpfix(), "")); 	//VARCHAR 2  Certificate Prefix
		setGlprocdate(DateUtil.displayDate(kerspf.getGlprocdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT)); 	//DECIMAL 6  Processed Date
		setGlrqdate(DateUtil.displayDate(kerspf.getGlrqdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT)); 		//DECIMAL 6  Request Date
		setUserProfile(kerspf.getUserProfile());
		setJobName(kerspf.getJobName());
		setDatime(DateUtil.formatTimestamp(kerspf.getDatime()));
	}
}
