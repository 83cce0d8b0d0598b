/*
 * Holds the editable fields of a Kagepf record as strings for a Struts form and converts them to
 * and from the Kagepf bean. getFormData parses the strings into a new bean, turning the numeric
 * fields into integers with GlobalConstant.DB_DEFAULT_INTEGER passed as the default. setFormData
 * reverses this with formatInteger and formatTimestamp. reset blanks every field, including the
 * audit fields userProfile, jobName and datime that the form inherits from AbstractActionForm.
 */
package com.jalrarix.policy.schedule.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.schedule.bean.Kagepf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class MaintKagepfForm extends AbstractActionForm
{
	/**
	 * Every field is a String, numeric ones included, so the text as submitted is kept until
	 * getFormData parses it.
	 */
	private String glpolpfx = "";
	private String glpolcoy = "";
	private String glpolnum = "";
	private String gltranno = "";
	private String glrenno = "";
	private String glbranch = "";
	private String glplan = "";
	private String glescp = "";
	private String glmintyp = "";
	private String glminage = "";
	private String glmaxage = "";
	private String glcpage = "";
	
	
	public String getGlpolpfx() {
		return glpolpfx;
	}
	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}
	public String getGlpolcoy() {
		return glpolcoy;
	}
	public void setGlpolcoy(String glpolcoy) {
		this.glpolcoy = glpolcoy;
	}
	public String getGlpolnum() {
		return glpolnum;
	}
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}
	public String getGltranno() {
		return gltranno;
	}
	public void setGltranno(String gltranno) {
		this.gltranno = gltranno;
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
	public String getGlplan() {
		return glplan;
	}
	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}
	public String getGlescp() {
		return glescp;
	}
	public void setGlescp(String glescp) {
		this.glescp = glescp;
	}
	public String getGlmintyp() {
		return glmintyp;
	}
	public void setGlmintyp(String glmintyp) {
		this.glmintyp = glmintyp;
	}
	public String getGlminage() {
		return glminage;
	}
	public void setGlminage(String glminage) {
		this.glminage = glminage;
	}
	public String getGlmaxage() {
		return glmaxage;
	}
	public void setGlmaxage(String glmaxage) {
		this.glmaxage = glmaxage;
	}
	public String getGlcpage() {
		return glcpage;
	}
	public void setGlcpage(String glcpage) {
		this.glcpage = glcpage;
	}

	/**
	 * Adds no checks of its own and leaves all validation to the superclass.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
		return super.validate(mapping, request);
	}
	
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		// The superclass reset runs first and these fields are set afterwards, so the blank values
		// set here are what remain.
		super.reset(mapping, request);
		
		setGlpolpfx("");
		setGlpolcoy("");
		setGlpolnum("");
		setGltranno("");
		setGlrenno("");
		setGlbranch("");
		setGlplan("");
		setGlescp("");
		setGlmintyp("");
		setGlminage("");
		setGlmaxage("");
		setGlcpage("");
		
		// The audit fields are blanked as well, so no audit value from an earlier use of the form
		// survives a reset.
		setUserProfile("");
		setJobName("");
		setDatime("");
	}

	public AbstractBaseObject getFormData() throws ApplicationException
	{
		// A new bean is built on each call, so later changes to the returned object do not reach
		// the form's fields.
		Kagepf formBean = new Kagepf();
		
		formBean.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(), ""));
		formBean.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(), ""));
		formBean.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
		// Transaction number, renewal number and the three age fields are parsed as integers, each
		// with DB_DEFAULT_INTEGER passed as the fallback.
		formBean.setGltranno(TextUtil.safeParseInteger(getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		formBean.setGlrenno(TextUtil.safeParseInteger(getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
		formBean.setGlbranch(TextUtil.safeParseString(getGlbranch(), ""));
		formBean.setGlplan(TextUtil.safeParseString(getGlplan(), ""));
		formBean.setGlescp(TextUtil.safeParseString(getGlescp(), ""));
		formBean.setGlmintyp(TextUtil.safeParseString(getGlmintyp(), ""));
		formBean.setGlminage(TextUtil.safeParseInteger(getGlminage(), GlobalConstant.DB_DEFAULT_INTEGER));
		formBean.setGlmaxage(TextUtil.safeParseInteger(getGlmaxage(), GlobalConstant.DB_DEFAULT_INTEGER));
		formBean.setGlcpage(TextUtil.safeParseInteger(getGlcpage(), GlobalConstant.DB_DEFAULT_INTEGER));
		
		formBean.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
		formBean.setJobName(TextUtil.safeParseString(getJobName(), ""));
		// The datime text goes through DateUtil.safeParseTimestamp, the counterpart of the
		// formatTimestamp call in setFormData.
		formBean.setDatime(DateUtil.safeParseTimestamp(getDatime()));

		return formBean;
	}
	
	public void setFormData(AbstractBaseObject bean) throws ApplicationException
	{
		// The cast requires a Kagepf; any other AbstractBaseObject fails with ClassCastException
		// before any field is changed.
		Kagepf formBean = (Kagepf) bean;
		
		setGlpolpfx(TextUtil.safeParseString(formBean.getGlpolpfx(), ""));
		setGlpolcoy(TextUtil.safeParseString(formBean.getGlpolcoy(), ""));
		setGlpolnum(TextUtil.safeParseString(formBean.getGlpolnum(), ""));
		// formatInteger receives the same DB_DEFAULT_INTEGER that getFormData parses with, so both
		// directions use one default value.
		setGltranno(TextUtil.formatInteger(formBean.getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlrenno(TextUtil.formatInteger(formBean.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlbranch(TextUtil.safeParseString(formBean.getGlbranch(), ""));
		setGlplan(TextUtil.safeParseString(formBean.getGlplan(), ""));
		setGlescp(TextUtil.safeParseString(formBean.getGlescp(), ""));
		setGlmintyp(TextUtil.safeParseString(formBean.getGlmintyp(), ""));
		setGlminage(TextUtil.formatInteger(formBean.getGlminage(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlmaxage(TextUtil.formatInteger(formBean.getGlmaxage(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlcpage(TextUtil.formatInteger(formBean.getGlcpage(), GlobalConstant.DB_DEFAULT_INTEGER));
		
		// userProfile and jobName are copied as they are, without the safeParseString step applied
		// to the other text fields.
		setUserProfile(formBean.getUserProfile());
		setJobName(formBean.getJobName());
		setDatime(DateUtil.formatTimestamp(formBean.getDatime()));
	}
}
