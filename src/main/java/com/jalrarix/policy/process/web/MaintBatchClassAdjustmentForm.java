/*
 * Carries text fields, a selection box, two int counts, an adjustment number and a boolean flag
 * between a web form and its action. Values move only through plain getters and setters.
 * Converting to or from a base object through getFormData and setFormData is not offered, and both
 * calls throw. reset puts the strings back to empty, the counts to zero and the selection box to
 * null, but leaves the boolean flag as it was.
 */
package com.jalrarix.policy.process.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.bean.SelectionBox;
import com.jalrarix.common.web.AbstractActionForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class MaintBatchClassAdjustmentForm extends AbstractActionForm {

	private String glpolpfx = "";
	private String glpolcoy = "";
	private String glptype = "";
	private String glpolnum = "";
	private String gltranno = "";
	private String glrenno = "";
	private String mtValidflag = "";
	private String mtCurrfrom = "";
	/**
	 * Starts as null rather than an empty box, and reset sets it back to null, so any caller of
	 * getGlclassSelectionBox must handle null until a box is set.
	 */
	private SelectionBox glclassSelectionBox = null;
	private String fromGlclass = "";
	private String toGlclass = "";
	private String effectiveDate = "";
	/**
	 * Both counts start at zero and return to zero in reset, so values from an earlier run are not
	 * shown again after a reset.
	 */
	private int noOfKcerpfAdjusted = 0;
	private int noOfKcerpfAdjustedFail = 0;
	private String adjNo = "";
	/**
	 * reset never touches this flag, so once set to true it stays true after a reset until
	 * setIsRiderPremiumOverLimit is called again.
	 */
	private boolean isRiderPremiumOverLimit = false;

	/**
	 * Under JavaBeans naming, a get method whose name starts with getIs makes bean tools see the
	 * property as isRiderPremiumOverLimit, not riderPremiumOverLimit.
	 */
	public boolean getIsRiderPremiumOverLimit() {
		return isRiderPremiumOverLimit;
	}

	public void setIsRiderPremiumOverLimit(boolean isRiderPremiumOverLimit) {
		this.isRiderPremiumOverLimit = isRiderPremiumOverLimit;
	}

	public String getAdjNo() {
		return adjNo;
	}

	public void setAdjNo(String adjNo) {
		this.adjNo = adjNo;
	}

	/**
	 * Not supported by this form; always throws.
	 */
	public AbstractBaseObject getFormData() throws ApplicationException {
		// Passes null as the second argument and the class name as the third, so the exception
		// records which form class refused the call.
		throw new ApplicationException("fatal.E00006", null, this.getClass()
				.getName());
	}

	/**
	 * Not supported by this form; always throws.
	 */
	public void setFormData(AbstractBaseObject formData)
			throws ApplicationException {
		throw new ApplicationException("fatal.E00006", null, this.getClass()
				.getName());
	}

	/**
	 * Each string field is set back to its declared default of empty, so code that reads the form
	 * after a reset never sees null strings.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		glpolpfx = "";
		glpolcoy = "";
		glptype = "";
		glpolnum = "";
		gltranno = "";
		glrenno = "";
		mtValidflag = "";
		mtCurrfrom = "";
		fromGlclass = "";
		toGlclass = "";
		effectiveDate = "";
		// Null here, not a fresh empty box, so the screen has no choices until an action sets a
		// new box.
		glclassSelectionBox = null;
		noOfKcerpfAdjusted = 0;
		noOfKcerpfAdjustedFail = 0;
		// Cleared together with the counts so that a new run does not show an earlier adjustment
		// number.
		adjNo = "";
	}

	public String getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getFromGlclass() {
		return fromGlclass;
	}

	public void setFromGlclass(String fromGlclass) {
		this.fromGlclass = fromGlclass;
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

	public String getGlpolpfx() {
		return glpolpfx;
	}

	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}

	public String getGlptype() {
		return glptype;
	}

	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}

	public String getGlrenno() {
		return glrenno;
	}

	public void setGlrenno(String glrenno) {
		this.glrenno = glrenno;
	}

	public String getGltranno() {
		return gltranno;
	}

	public void setGltranno(String gltranno) {
		this.gltranno = gltranno;
	}

	public String getToGlclass() {
		return toGlclass;
	}

	public void setToGlclass(String toGlclass) {
		this.toGlclass = toGlclass;
	}

	/**
	 * @return the glclassSelectionBox
	 */
	public SelectionBox getGlclassSelectionBox() {
		return glclassSelectionBox;
	}

	/**
	 * @param glclassSelectionBox
	 *            the glclassSelectionBox to set
	 */
	public void setGlclassSelectionBox(SelectionBox glclassSelectionBox) {
		this.glclassSelectionBox = glclassSelectionBox;
	}

	public String getMtCurrfrom() {
		return mtCurrfrom;
	}

	public void setMtCurrfrom(String mtCurrfrom) {
		this.mtCurrfrom = mtCurrfrom;
	}

	public String getMtValidflag() {
		return mtValidflag;
	}

	public void setMtValidflag(String mtValidflag) {
		this.mtValidflag = mtValidflag;
	}

	public int getNoOfKcerpfAdjusted() {
		return noOfKcerpfAdjusted;
	}

	public void setNoOfKcerpfAdjusted(int noOfKcerpfAdjusted) {
		this.noOfKcerpfAdjusted = noOfKcerpfAdjusted;
	}

	public int getNoOfKcerpfAdjustedFail() {
		return noOfKcerpfAdjustedFail;
	}

	public void setNoOfKcerpfAdjustedFail(int noOfKcerpfAdjustedFail) {
		this.noOfKcerpfAdjustedFail = noOfKcerpfAdjustedFail;
	}
}
