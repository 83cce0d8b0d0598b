/*
 * Holds the string request fields for one form page: an operation and navigation value, a job
 * effective date, an overwrite flag, a member type, a schedule time, and a trigger name and group.
 * reset() puts every field back to its starting value. Unlike other AbstractActionForm subclasses,
 * it never converts to or from a bean: both form-data methods always throw.
 */
package com.jalrarix.claims.staff.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.web.AbstractActionForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class MaintCertExtractionToPanelForm extends AbstractActionForm {
	/**
	 * Every field starts as "" so a getter returns null only after a setter has stored null.
	 */
	private String op = "";
	private String nav= "";
	private String jobEffectiveDate = "";
	private String overwriteExistingFile = "";
	private String selectMemberType = "";
	private String scheduleTime = "";
	private String triggerName="";
	private String triggerGroupName="";

	
	public String getScheduleTime() {
		return scheduleTime;
	}
	public void setScheduleTime(String scheduleTime) {
		this.scheduleTime = scheduleTime;
	}

    /**
     * This always throws with key "fatal.E00006". Callers must read the fields through the
     * individual getters because no AbstractBaseObject is ever built.
     */
    public AbstractBaseObject getFormData()throws ApplicationException{
        throw new ApplicationException("fatal.E00006");
    }

    /**
     * This also always throws, so no bean can be copied into this form.
     */
    public void setFormData(AbstractBaseObject obj)throws ApplicationException{
        throw new ApplicationException("fatal.E00006");
    }
    
    
    public String getNav() {
		return nav;
	}
	public void setNav(String nav) {
		this.nav = nav;
	}
	public String getOp() {
		return op;
	}
	public void setOp(String op) {
		this.op = op;
	}
	public String getJobEffectiveDate() {
		return jobEffectiveDate;
	}
	public void setJobEffectiveDate(String jobEffectiveDate) {
		this.jobEffectiveDate = jobEffectiveDate;
	}
	public String getOverwriteExistingFile() {
		return overwriteExistingFile;
	}
	public void setOverwriteExistingFile(String overwriteExistingFile) {
		this.overwriteExistingFile = overwriteExistingFile;
	}
	public String getTriggerGroupName() {
		return triggerGroupName;
	}
	public void setTriggerGroupName(String triggerGroupName) {
		this.triggerGroupName = triggerGroupName;
	}
	public String getTriggerName() {
		return triggerName;
	}
	public void setTriggerName(String triggerName) {
		this.triggerName = triggerName;
	}
	public String getSelectMemberType() {
		return selectMemberType;
	}
	public void setSelectMemberType(String selectMemberType) {
		this.selectMemberType = selectMemberType;
	}
	/**
	 * Each of the eight fields is set back to its starting value. Struts calls reset before it
	 * fills a form from a request, so a reused instance keeps nothing from the previous request. A
	 * new field must be added here as well.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request){
		op="";
		  nav= "";
		   jobEffectiveDate = "";
		   overwriteExistingFile = "";
		   selectMemberType = "";
		   scheduleTime = "";
		   triggerName="";
		   triggerGroupName="";
        }
}
