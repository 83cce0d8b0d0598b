/*
 * Holds the state of one certificate upload run as a mutable bean. It records who started the run,
 * a status string, start and finish times, record and certificate counts, collected errors, the
 * stages completed so far and the six gl fields. Callers fill it through the setters as the run
 * moves on and read it back through the getters. getID joins the six gl fields into one
 * identifier, toString renders the fields for logs, and equals compares only startedBy and status.
 */
package com.jalrarix.policy.process.bean;

import com.jalrarix.common.util.DateUtil;

import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;

/**
 * Contains certificate upload information.
 */
public class UploadDetail 
{
	
	/**
	 * Status values offered by the class; setStatus stores any string it is given, so nothing here
	 * keeps status within these four.
	 */
	public static final String STATUS_RUNNING = "STATUS_RUNNING";
	
	public static final String STATUS_FINISHED = "STATUS_FINISHED";
	
	public static final String STATUS_FAILED = "STATUS_FAILED";
	
	public static final String STATUS_NOT_EXISTS = "STATUS_NOT_EXISTS";
	
	/**
	 * Stage names for an upload run; this class neither checks nor orders them, and
	 * stagesCompleted is simply whatever List the caller passes to setStagesCompleted.
	 */
	public static final String UPLOAD_STAGE_INITIALIZATION = "STAGE_INITIALIZATION";
	
	public static final String UPLOAD_STAGE_OVERALL_CHECK = "STAGE_OVERALL_CHECK";
	
	public static final String UPLOAD_STAGE_CERT_CHECK = "STAGE_CERT_CHECK";
	
	public static final String UPLOAD_STAGE_SAVE_REC = "STAGE_SAVE_REC";
	
	public static final String UPLOAD_STAGE_ISSUE_UPLOADED_CERT = "STAGE_ISSUE_UPLOADED_CERT";

	public static final String UPLOAD_STAGE_GENERATE_REPORT = "STAGE_GENERATE_REPORT";
	
	public static final String UPLOAD_STAGE_ALL_COMPLETED = "STAGE_ALL_COMPLETED";
	
	/**
	 * Every field starts null, so each getter returns null until its setter has run; toString
	 * prints such fields as the word null.
	 */
	private String startedBy = null;
	
	private String status = null;
	
	private String stoppingReason = null;
	
	private Integer noOfCertsChecked = null;
	
	private Integer noOfCertsToUpload = null;
	
	private Calendar startTime = null;
	
	private Calendar finishTime = null;
	
	private String glpolnum =  null;
	
	private String glptype =  null;
	
	private Integer gltranno =  null;
	
	private String glrenno =  null;
	
	private String glpolpfx =  null;
	
	private String glpolcoy =  null;
	
	/**
	 * Raw, untyped collection: no element type is enforced, and the setter stores the caller's
	 * reference, so later changes made through that reference show through the getter.
	 */
	private List actionErrList = null;
	
	/**
	 * The setter keeps the caller's array reference, so changes made to that array afterwards are
	 * seen here too.
	 */
	private Object[] errMsgArgs = null;
	
	private List stagesCompleted = null;
	
	private Integer noOfCertsToSave = null;
	
	/**
	 * Raw Hashtable kept by reference like the lists; any key and value types are accepted.
	 */
	private Hashtable attributesToSaveInRequest = null;
	
	private Integer totalRecord = null;
	
	private Integer successRecord = null;
	
	private Integer errorRecord = null;
	
	public UploadDetail()
	{
		
	}
	
	public String getStartedBy()
	{
		return startedBy;
	}
	
	public void setStartedBy(String startedBy)
	{
		this.startedBy = startedBy;
	}
	
	
	public String getStatus()
	{
		return status;
	}
	
	
	public void setStatus(String status)
	{
		this.status = status;
	}
	
	public void setStartTime(Calendar startTime)
	{
		this.startTime = startTime;
	}
	
	
	public Calendar getStartTime()
	{
		return startTime;
	}
	
	
	public void setFinishTime(Calendar finishTime)
	{
		this.finishTime = finishTime;
	}
	
	
	public Calendar getFinishTime()
	{
		return finishTime;
	}
	
	public String getGlpolcoy()
	{
		return glpolcoy;
	}
	
	
	public void setGlpolcoy(String glpolcoy)
	{
		this.glpolcoy = glpolcoy;
	}
	
	
	public String getGlpolnum()
	{
		return glpolnum;
	}
	
	
	public void setGlpolnum(String glpolnum)
	{
		this.glpolnum = glpolnum;
	}
	
	
	public String getGlpolpfx()
	{
		return glpolpfx;
	}
	
	
	public void setGlpolpfx(String glpolpfx)
	{
		this.glpolpfx = glpolpfx;
	}
	
	
	public String getGlptype()
	{
		return glptype;
	}
	
	
	public void setGlptype(String glptype)
	{
		this.glptype = glptype;
	}
	
	public String getGlrenno()
	{
		return glrenno;
	}
	
	public void setGlrenno(String glrenno)
	{
		this.glrenno = glrenno;
	}
	
	
	public Integer getGltranno()
	{
		return gltranno;
	}
	
	
	public void setGltranno(Integer gltranno)
	{
		this.gltranno = gltranno;
	}
	
	
	public void setNoOfCertsChecked(Integer noOfCertsChecked)
	{
		this.noOfCertsChecked = noOfCertsChecked;
	}
	
	
	public Integer getNoOfCertsChecked()
	{
		return noOfCertsChecked;
	}
	
	
	public Object[] getErrMsgArgs()
	{
		return errMsgArgs;
	}
	
	
	public void setErrMsgArgs(Object[] errMsgArgs)
	{
		this.errMsgArgs = errMsgArgs;
	}
	
	
	public Integer getNoOfCertsToSave()
	{
		return noOfCertsToSave;
	}
	
	
	public void setNoOfCertsToSave(Integer noOfCertsToSave)
	{
		this.noOfCertsToSave = noOfCertsToSave;
	}
	
	
	public List getStagesCompleted()
	{
		return stagesCompleted;
	}
	
	
	public void setStagesCompleted(List stagesCompleted)
	{
		this.stagesCompleted = stagesCompleted;
	}
	
	
	public Integer getNoOfCertsToUpload()
	{
		return noOfCertsToUpload;
	}
	
	
	public void setNoOfCertsToUpload(Integer noOfCertsToUpload)
	{
		this.noOfCertsToUpload = noOfCertsToUpload;
	}
	
	
	public List getActionErrList()
	{
		return this.actionErrList;
	}
	
	public void setActionErrList(List actionErrList)
	{
		this.actionErrList = actionErrList;
	}
	
	public Hashtable getAttributesToSaveInRequest()
	{
		return attributesToSaveInRequest;
	}
	
	public void setAttributesToSaveInRequest(Hashtable attributesToSaveInRequest)
	{
		this.attributesToSaveInRequest = attributesToSaveInRequest;
	}
	
	public Integer getErrorRecord()
	{
		return errorRecord;
	}
	
	public void setErrorRecord(Integer errorRecord)
	{
		this.errorRecord = errorRecord;
	}
	
	public Integer getSuccessRecord()
	{
		return successRecord;
	}
	
	public void setSuccessRecord(Integer successRecord)
	{
		this.successRecord = successRecord;
	}
	
	public Integer getTotalRecord()
	{
		return totalRecord;
	}
	
	public void setTotalRecord(Integer totalRecord)
	{
		this.totalRecord = totalRecord;
	}
	
	/**
	 * Get the upload manager ID.
	 */
	public String getID()
	{
		// Passes the six gl fields in this fixed order to Process.getUploadManagerID; a field
		// whose setter never ran is passed as null.
		return com.jalrarix.policy.process.core.Process.getUploadManagerID(
				glpolnum,
				glptype,
				gltranno,
				glrenno,
				glpolpfx,
				glpolcoy);
	}
	
	
	public String toString()
	{
		// Builds the text from the runtime class name followed by bracketed entries, most as
		// label:value and a pipe, for example startedBy:u1|status:STATUS_RUNNING|.
		StringBuffer strBuff = new StringBuffer(this.getClass().getName());
		
		strBuff.append("[");
		
		strBuff.append("startedBy:");
		strBuff.append(startedBy);
		strBuff.append("|");
		
		strBuff.append("status:");
		strBuff.append(status);
		strBuff.append("|");
		
		strBuff.append("stoppingReason:");
		strBuff.append(stoppingReason);
		strBuff.append("|");
		
		// The label printed here is noOfCertProcessed while the value comes from noOfCertsChecked,
		// so logs must be searched by this label.
		strBuff.append("noOfCertProcessed:");
		strBuff.append(noOfCertsChecked);
		strBuff.append("|");
		
		strBuff.append("totalRecord:");
		strBuff.append(totalRecord);
		strBuff.append("|");
		
		strBuff.append("errorRecord:");
		strBuff.append(errorRecord);
		strBuff.append("|");
		
		strBuff.append("successRecord:");
		strBuff.append(successRecord);
		strBuff.append("|");
		
		strBuff.append("startTime:");
		// A Calendar is printed through DateUtil.formatDate on its Date; a null Calendar prints
		// null instead, so getTime is never called on null.
		if (startTime != null)
		{
			strBuff.append(DateUtil.formatDate(startTime.getTime(), ""));
		}
		else
		{
			strBuff.append("null");
		}
		
		strBuff.append("|");
		
		strBuff.append("finishTime:");
		if (finishTime != null)
		{
			strBuff.append(DateUtil.formatDate(finishTime.getTime(), ""));
		}
		else
		{
			strBuff.append("null");
		}
		strBuff.append("");
		
		strBuff.append(glpolnum);
		strBuff.append("|");
		
		
		strBuff.append("glptype:");
		strBuff.append(glptype);
		strBuff.append("|");
		
		strBuff.append("gltranno:");
		strBuff.append(gltranno);
		strBuff.append("|");
		
		
		strBuff.append("glrenno:");
		strBuff.append(glrenno);
		strBuff.append("");
		
		strBuff.append(glpolpfx);
		strBuff.append("|");
		
		
		strBuff.append("glpolcoy:");
		strBuff.append(glpolcoy);
		
		strBuff.append("]");
	
		return strBuff.toString();
		
	}
	
	
	public boolean equals(Object obj)
	{
		if (obj instanceof UploadDetail)
		{
			// Equal only when both share the same runtime class name and the other object's
			// startedBy and status are non-null and match this one's. Times, counts and gl fields
			// are ignored. For example, two details with startedBy u1 and status STATUS_RUNNING
			// are equal even if their gl fields differ, while two with null status are not equal.
			return obj != null &&
				obj.getClass().getName().equals(this.getClass().getName()) &&
				((UploadDetail)obj).getStartedBy() != null &&
				((UploadDetail)obj).getStartedBy().equals(this.getStartedBy()) &&
				((UploadDetail)obj).getStatus() != null &&
				((UploadDetail)obj).getStatus().equals(this.getStatus());
		}
		
		// Any object that is not an UploadDetail, including null, gives false.
		return false; 
	}
	
}
