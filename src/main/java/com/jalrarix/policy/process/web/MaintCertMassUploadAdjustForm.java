/*
 * Carries text fields between an upload web form and its action, alongside the source file kept by
 * the parent upload form class. Values move only through plain getters and setters. Converting to
 * or from a base object through getFormData and setFormData is not offered, and both calls throw.
 * reset returns every field this class declares to its starting value and also clears the
 * inherited source file.
 */
package com.jalrarix.policy.process.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.web.AbstractUploadForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class MaintCertMassUploadAdjustForm extends AbstractUploadForm {

	private String choice = "";
	/**
	 * Starts as N rather than empty, and reset restores N, so a form that never sets this value
	 * always reads as N.
	 */
	private String ignoreWarning = "N";
	private String glpolpfx = "";
	private String glpolcoy = "";
	private String gltranno = "";
	private String glpolnum = "";
	private String glrenno = "";
	private String glptype = "";
	private String mtValidflag = "";
	private String mtCurrfrom = "";
	private String statcode = "";
	private String mtTranno = "";

	public String getChoice() {
		return choice;
	}

	public void setChoice(String choice) {
		this.choice = choice;
	}

	public String getIgnoreWarning() {
		return ignoreWarning;
	}

	public void setIgnoreWarning(String ignoreWarning) {
		this.ignoreWarning = ignoreWarning;
	}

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

	public String getGltranno() {
		return gltranno;
	}

	public void setGltranno(String gltranno) {
		this.gltranno = gltranno;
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

	public String getGlptype() {
		return glptype;
	}

	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}

	public String getMtValidflag() {
		return mtValidflag;
	}

	public void setMtValidflag(String mtValidflag) {
		this.mtValidflag = mtValidflag;
	}

	public String getMtCurrfrom() {
		return mtCurrfrom;
	}

	public void setMtCurrfrom(String mtCurrfrom) {
		this.mtCurrfrom = mtCurrfrom;
	}

	/**
	 * @return Returns the statcode.
	 */
	public String getStatcode() {
		return statcode;
	}

	/**
	 * @param statcode
	 *            The statcode to set.
	 */
	public void setStatcode(String statcode) {
		this.statcode = statcode;
	}

	/**
	 * @return Returns the mtTranno.
	 */
	public String getMtTranno() {
		return mtTranno;
	}

	/**
	 * @param mtTranno
	 *            The mtTranno to set.
	 */
	public void setMtTranno(String mtTranno) {
		this.mtTranno = mtTranno;
	}

	/**
	 * Not supported by this form; always throws.
	 */
	public AbstractBaseObject getFormData() throws ApplicationException {
		// Passes the class name as the second argument, so the exception records which form class
		// refused the call.
		throw new ApplicationException("fatal.E00006", this.getClass()
				.getName());
	}

	/**
	 * Not supported by this form; always throws.
	 */
	public void setFormData(AbstractBaseObject formData)
			throws ApplicationException {
		throw new ApplicationException("fatal.E00006", this.getClass()
				.getName());
	}

	/**
	 * All twelve fields declared above are reset here. A field added to the class must also be
	 * reset here, or values from an earlier request carry over.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		choice = "";
		// Must match the initial N given to the field. Resetting to empty instead would change
		// what getIgnoreWarning returns after a reset.
		ignoreWarning = "N";
		glpolpfx = "";
		glpolcoy = "";
		gltranno = "";
		glpolnum = "";
		glrenno = "";
		glptype = "";
		mtValidflag = "";
		mtCurrfrom = "";
		statcode = "";
		mtTranno = "";
		// Drops the uploaded file held by the parent class, so a file from an earlier upload is
		// not kept with the new field values.
		setSourceFile(null); // Clear source file
	}
}
