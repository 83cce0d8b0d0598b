package com.jalrarix.policy.process.web;

import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.web.AbstractActionForm;

import java.util.List;

import org.apache.struts.upload.FormFile;

/**
 * Form bean for a Struts upload form.
 */
public class UploadForm extends AbstractActionForm {
	private String op = "";
	private String nav = "";
	private String err = "";
	private String glptype = "";
	private String glpolnum = "";
	private String glrenno = "";
	private String gltranno = "";
	private String mtvalidflag = "";
	private String mtcurrfrom = "";
	private String glpolpfx = "";
	private String glpolcoy = "";
	private String filePath = "";
	private String choice = "";
	private String filename = "";
	private FormFile sourceFile = null;
	private boolean iserrorreport = false;
	private boolean iswarningreport = false;
	private boolean noerror = true;
	private Integer totalrecord = Integer.valueOf("-1");
	private Integer successrecord = Integer.valueOf("-1");
	private Integer errorrecord = Integer.valueOf("-1");
	private java.util.List stagesCompleted = null;
	private Integer noOfCertsToUpload = Integer.valueOf("-1");
	private Integer noOfCertsChecked = Integer.valueOf("-1");
	private Integer noOfCertsToSave = Integer.valueOf("-1");
	private String startTime = "";
	private String finishTime = "";

	/**
	 * Clears the form properties; counters and stagesCompleted become null
	 * and noerror becomes false. startTime and finishTime are kept.
	 */
	public void reset() {
		this.op = "";
		this.nav = "";
		this.err = "";
		this.glptype = "";
		this.glpolnum = "";
		this.glrenno = "";
		this.gltranno = "";
		this.mtvalidflag = "";
		this.mtcurrfrom = "";
		this.glpolpfx = "";
		this.glpolcoy = "";
		this.filePath = "";
		this.choice = "";
		this.filename = "";
		this.sourceFile = null;
		this.iserrorreport = false;
		this.iswarningreport = false;
		this.noerror = false;
		this.totalrecord = null;
		this.successrecord = null;
		this.errorrecord = null;

		this.stagesCompleted = null;
		this.noOfCertsToUpload = null;
		this.noOfCertsChecked = null;
		this.noOfCertsToSave = null;
	}

	/**
	 * @return Returns the sourceFile.
	 */
	public FormFile getSourceFile() {
		return sourceFile;
	}

	/**
	 * @param sourceFile The sourceFile to set.
	 */
	public void setSourceFile(FormFile sourceFile) {
		this.sourceFile = sourceFile;
	}

	/**
	 * @param filePath The filePath to set.
	 */
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	/**
	 * @return Returns the filePath.
	 */
	public String getFilePath() {
		return filePath;
	}

	/**
	 * @param op The op to set.
	 */
	public void setOp(String op) {
		this.op = op;
	}

	/**
	 * @param nav The nav to set.
	 */
	public void setNav(String nav) {
		this.nav = nav;
	}

	/**
	 * @param glptype The glptype to set.
	 */
	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}

	/**
	 * @param glpolnum The glpolnum to set.
	 */
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}

	/**
	 * @param glrenno The glrenno to set.
	 */
	public void setGlrenno(String glrenno) {
		this.glrenno = glrenno;
	}

	/**
	 * @param gltranno The gltranno to set.
	 */
	public void setGltranno(String gltranno) {
		this.gltranno = gltranno;
	}

	/**
	 * @param mtvalidflag The mtvalidflag to set.
	 */
	public void setMtvalidflag(String mtvalidflag) {
		this.mtvalidflag = mtvalidflag;
	}

	/**
	 * @param mtcurrfrom The mtcurrfrom to set.
	 */
	public void setMtcurrfrom(String mtcurrfrom) {
		this.mtcurrfrom = mtcurrfrom;
	}

	/**
	 * @param glpolpfx The glpolpfx to set.
	 */
	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}

	/**
	 * @param glpolcoy The glpolcoy to set.
	 */
	public void setGlpolcoy(String glpolcoy) {
		this.glpolcoy = glpolcoy;
	}

	/**
	 * @return Returns the op.
	 */
	public String getOp() {
		return op;
	}

	/**
	 * @return Returns the nav.
	 */
	public String getNav() {
		return nav;
	}

	/**
	 * @return Returns the glptype.
	 */
	public String getGlptype() {
		return glptype;
	}

	/**
	 * @return Returns the glpolnum.
	 */
	public String getGlpolnum() {
		return glpolnum;
	}

	/**
	 * @return Returns the glrenno.
	 */
	public String getGlrenno() {
		return glrenno;
	}

	/**
	 * @return Returns the gltranno.
	 */
	public String getGltranno() {
		return gltranno;
	}

	/**
	 * @return Returns the mtvalidflag.
	 */
	public String getMtvalidflag() {
		return mtvalidflag;
	}

	/**
	 * @return Returns the mtcurrfrom.
	 */
	public String getMtcurrfrom() {
		return mtcurrfrom;
	}

	/**
	 * @return Returns the glpolpfx.
	 */
	public String getGlpolpfx() {
		return glpolpfx;
	}

	/**
	 * @return Returns the glpolcoy.
	 */
	public String getGlpolcoy() {
		return glpolcoy;
	}

	/**
	 * @return Always null; this form has no backing data object.
	 */
	public AbstractBaseObject getFormData() {
		return null;
	}

	/**
	 * Does nothing; this form has no backing data object.
	 */
	public void setFormData(AbstractBaseObject obj) {
	}

	/**
	 * @return Returns the choice.
	 */
	public String getChoice() {
		return choice;
	}

	/**
	 * @param choice The choice to set.
	 */
	public void setChoice(String choice) {
		this.choice = choice;
	}

	/**
	 * @return Returns the error.
	 */
	public String getErr() {
		return err;
	}

	/**
	 * @param err The error to set.
	 */
	public void setErr(String err) {
		this.err = err;
	}

	/**
	 * @return the iserrorreport
	 */
	public boolean getIserrorreport() {
		return iserrorreport;
	}

	/**
	 * @param iserrorreport the iserrorreport to set
	 */
	public void setIserrorreport(boolean iserrorreport) {
		this.iserrorreport = iserrorreport;
	}

	/**
	 * @return the iswarningreport
	 */
	public boolean getIswarningreport() {
		return iswarningreport;
	}

	/**
	 * @param iswarningreport the iswarningreport to set
	 */
	public void setIswarningreport(boolean iswarningreport) {
		this.iswarningreport = iswarningreport;
	}

	/**
	 * @return the filename
	 */
	public String getFilename() {
		return filename;
	}

	/**
	 * @param filename the filename to set
	 */
	public void setFilename(String filename) {
		this.filename = filename;
	}

	/**
	 * @return the noerror
	 */
	public boolean getNoerror() {
		return noerror;
	}

	/**
	 * @param noerror the noerror to set
	 */
	public void setNoerror(boolean noerror) {
		this.noerror = noerror;
	}


	/**
	 * @return the errorrecord
	 */
	public Integer getErrorrecord() {
		return errorrecord;
	}

	/**
	 * @param errorrecord the errorrecord to set
	 */
	public void setErrorrecord(Integer errorrecord) {
		this.errorrecord = errorrecord;
	}

	/**
	 * @return the successrecord
	 */
	public Integer getSuccessrecord() {
		return successrecord;
	}

	/**
	 * @param successrecord the successrecord to set
	 */
	public void setSuccessrecord(Integer successrecord) {
		this.successrecord = successrecord;
	}

	/**
	 * @return the totalrecord
	 */
	public Integer getTotalrecord() {
		return totalrecord;
	}

	/**
	 * @param totalrecord the totalrecord to set
	 */
	public void setTotalrecord(Integer totalrecord) {
		this.totalrecord = totalrecord;
	}


	public Integer getNoOfCertsChecked() {
		return noOfCertsChecked;
	}

	public void setNoOfCertsChecked(Integer noOfCertsChecked) {
		this.noOfCertsChecked = noOfCertsChecked;
	}

	public Integer getNoOfCertsToSave() {
		return noOfCertsToSave;
	}

	public void setNoOfCertsToSave(Integer noOfCertsToSave) {
		this.noOfCertsToSave = noOfCertsToSave;
	}

	public Integer getNoOfCertsToUpload() {
		return noOfCertsToUpload;
	}

	public void setNoOfCertsToUpload(Integer noOfCertsToUpload) {
		this.noOfCertsToUpload = noOfCertsToUpload;
	}


	public java.util.List getStagesCompleted() {
		return stagesCompleted;
	}

	public void setStagesCompleted(java.util.List _stagesCompleted) {
		this.stagesCompleted = _stagesCompleted;
	}

	/**
	 * @return the finishTime
	 */
	public String getFinishTime() {
		return finishTime;
	}

	/**
	 * @param finishTime the finishTime to set
	 */
	public void setFinishTime(String finishTime) {
		this.finishTime = finishTime;
	}


	/**
	 * @return the startTime
	 */
	public String getStartTime() {
		return startTime;
	}


	/**
	 * @param startTime the startTime to set
	 */
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}


	/**
	 * @see Object#toString()
	 */
	public String toString() {
		StringBuffer buff = new StringBuffer(this.getClass().getName());
		buff.append("[");
		buff.append("glpolcoy:").append(glpolcoy).append("|");
		buff.append("").append(glpolnum).append("|");
		buff.append("glrenno:").append(glrenno).append("|");
		buff.append("gltranno:").append(gltranno).append("|");


		buff.append("stagesCompleted:").append(stagesCompleted).append("|");
		buff.append("noOfCertsToUpload:").append(noOfCertsToUpload).append("|");
		buff.append("noOfCertsChecked:").append(noOfCertsChecked).append("|");
		buff.append("noOfCertsToSave:").append(noOfCertsToSave).append("|");


		buff.append("startTime:").append(startTime).append("|");
		buff.append("finishTime:").append(finishTime).append("|");
		buff.append("]");
		return buff.toString();
	}
}
