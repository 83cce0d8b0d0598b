package com.jalrarix.claims.web;

import com.jalrarix.claims.bean.Krcxpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;

/**
 * Form bean for maintaining KRCXPF records.
 */
public class MaintKrcxpfForm extends AbstractActionForm {
    /**
     * Simple Attribute Field GLPOLPFX.
     */
    private java.lang.String glpolpfx = "";

    /**
     * Simple Attribute Field GLPOLCOY.
     */
    private java.lang.String glpolcoy = "";

    /**
     * Simple Attribute Field GLRTXNUM.
     */
    private java.lang.String glrtxnum = "";

    /**
     * Simple Attribute Field GLPOLNUM.
     */
    private java.lang.String glpolnum = "";

    /**
     * Simple Attribute Field GLTRANNO.
     */
    private java.lang.String gltranno = "";

    /**
     * Simple Attribute Field GLRENNO.
     */
    private java.lang.String glrenno = "";

    /**
     * Simple Attribute Field GLCERT.
     */
    private java.lang.String glcert = "";

    /**
     * Simple Attribute Field GLCERTPFIX.
     */
    private java.lang.String glcertpfix = "";

    /**
     * Simple Attribute Field GLCERTSEQ.
     */
    private java.lang.String glcertseq = "";

    /**
     * Simple Attribute Field GLCOVERFM.
     */
    private java.lang.String glcoverfm = "";

    /**
     * Simple Attribute Field GLCOVERTO.
     */
    private java.lang.String glcoverto = "";

    /**
     * Simple Attribute Field GLREINSUR.
     */
    private java.lang.String glreinsur = "";

    /**
     * Simple Attribute Field GLRITYPE.
     */
    private java.lang.String glritype = "";

    /**
     * Simple Attribute Field GLCRATE.
     */
    private java.lang.String glcrate = "";

    /**
     * Simple Attribute Field GLPLAN.
     */
    private java.lang.String glplan = "";

    /**
     * Simple Attribute Field GLBENE.
     */
    private java.lang.String glbene = "";

    /**
     * Simple Attribute Field GLSA.
     */
    private java.lang.String glsa = "";

    /**
     * Simple Attribute Field GLRIREFUND.
     */
    private java.lang.String glrirefund = "";

    /**
     * Simple Attribute Field GLRIPC.
     */
    private java.lang.String glripc = "";

    /**
     * Simple Attribute Field GLCLMPFX.
     */
    private java.lang.String glclmpfx = "";

    /**
     * Simple Attribute Field GLCLMCOY.
     */
    private java.lang.String glclmcoy = "";

    /**
     * Simple Attribute Field GLCLAIM.
     */
    private java.lang.String glclaim = "";

    /**
     * Simple Attribute Field GLCSEQNO.
     */
    private java.lang.String glcseqno = "";

    /**
     * Simple Attribute Field GLRIREFNO.
     */
    private java.lang.String glrirefno = "";

    /**
     * Simple Attribute Field GLRIDATE.
     */
    private java.lang.String glridate = "";

    /**
     * Simple Attribute Field GLVFLAG.
     */
    private java.lang.String glvflag = "";

    /**
     * Simple Attribute Field GLSAEXTDTE.
     */
    private java.lang.String glsaextdte = "";

    /**
     * Simple Attribute Field GLDIVCODE.
     */
    private java.lang.String gldivcode = "";

    /**
     * Simple Attribute Field GLINDA.
     */
    private java.lang.String glinda = "";

    /**
     * Simple Attribute Field GLAMTA.
     */
    private java.lang.String glamta = "";


    /**
     * Construct an instance of the form and register its key fields.
     */
	public MaintKrcxpfForm() {
		// Each construction adds these two names, as they stand, to the inherited keyFields
		// collection.
		keyFields.add("SampleHiddenField1");
		keyFields.add("SampleHiddenField2");
	}

    /**
     * GLPOLPFX.  Return the value associated with the column: GLPOLPFX.
     * @return <code>java.lang.String<code> - GLPOLPFX.
     */
    public java.lang.String getGlpolpfx() {
        // All fields start as the empty string, so getters return non-null until a setter stores
        // null.
        return glpolpfx;
    }

    /**
    * GLPOLPFX.  Set the value related to the column: GLPOLPFX.
    * @param value <code>java.lang.String<code> - GLPOLPFX.
    */
    public void setGlpolpfx(java.lang.String value) {
        // Setters store the value as given, null included, with no trimming or checks. Conversion
        // to the bean's typed properties happens only in getFormData.
        this.glpolpfx = value;
    }

    /**
     * GLPOLCOY.  Return the value associated with the column: GLPOLCOY.
     * @return <code>java.lang.String<code> - GLPOLCOY.
     */
    public java.lang.String getGlpolcoy() {
        return glpolcoy;
    }

    /**
    * GLPOLCOY.  Set the value related to the column: GLPOLCOY.
    * @param value <code>java.lang.String<code> - GLPOLCOY.
    */
    public void setGlpolcoy(java.lang.String value) {
        this.glpolcoy = value;
    }

    /**
     * GLRTXNUM.  Return the value associated with the column: GLRTXNUM.
     * @return <code>java.lang.String<code> - GLRTXNUM.
     */
    public java.lang.String getGlrtxnum() {
        return glrtxnum;
    }

    /**
    * GLRTXNUM.  Set the value related to the column: GLRTXNUM.
    * @param value <code>java.lang.String<code> - GLRTXNUM.
    */
    public void setGlrtxnum(java.lang.String value) {
        // This holds the text of an integer column. getFormData parses it with safeParseInteger,
        // passing GlobalConstant.DB_DEFAULT_INTEGER as the fallback argument.
        this.glrtxnum = value;
    }

    /**
     * GLPOLNUM.  Return the value associated with the column: GLPOLNUM.
     * @return <code>java.lang.String<code> - GLPOLNUM.
     */
    public java.lang.String getGlpolnum() {
        return glpolnum;
    }

    /**
    * GLPOLNUM.  Set the value related to the column: GLPOLNUM.
    * @param value <code>java.lang.String<code> - GLPOLNUM.
    */
    public void setGlpolnum(java.lang.String value) {
        this.glpolnum = value;
    }

    /**
     * GLTRANNO.  Return the value associated with the column: GLTRANNO.
     * @return <code>java.lang.String<code> - GLTRANNO.
     */
    public java.lang.String getGltranno() {
        return gltranno;
    }

    /**
    * GLTRANNO.  Set the value related to the column: GLTRANNO.
    * @param value <code>java.lang.String<code> - GLTRANNO.
    */
    public void setGltranno(java.lang.String value) {
        this.gltranno = value;
    }

    /**
     * GLRENNO.  Return the value associated with the column: GLRENNO.
     * @return <code>java.lang.String<code> - GLRENNO.
     */
    public java.lang.String getGlrenno() {
        return glrenno;
    }

    /**
    * GLRENNO.  Set the value related to the column: GLRENNO.
    * @param value <code>java.lang.String<code> - GLRENNO.
    */
    public void setGlrenno(java.lang.String value) {
        this.glrenno = value;
    }

    /**
     * GLCERT.  Return the value associated with the column: GLCERT.
     * @return <code>java.lang.String<code> - GLCERT.
     */
    public java.lang.String getGlcert() {
        return glcert;
    }

    /**
    * GLCERT.  Set the value related to the column: GLCERT.
    * @param value <code>java.lang.String<code> - GLCERT.
    */
    public void setGlcert(java.lang.String value) {
        this.glcert = value;
    }

    /**
     * GLCERTPFIX.  Return the value associated with the column: GLCERTPFIX.
     * @return <code>java.lang.String<code> - GLCERTPFIX.
     */
    public java.lang.String getGlcertpfix() {
        return glcertpfix;
    }

    /**
    * GLCERTPFIX.  Set the value related to the column: GLCERTPFIX.
    * @param value <code>java.lang.String<code> - GLCERTPFIX.
    */
    public void setGlcertpfix(java.lang.String value) {
        this.glcertpfix = value;
    }

    /**
     * GLCERTSEQ.  Return the value associated with the column: GLCERTSEQ.
     * @return <code>java.lang.String<code> - GLCERTSEQ.
     */
    public java.lang.String getGlcertseq() {
        return glcertseq;
    }

    /**
    * GLCERTSEQ.  Set the value related to the column: GLCERTSEQ.
    * @param value <code>java.lang.String<code> - GLCERTSEQ.
    */
    public void setGlcertseq(java.lang.String value) {
        this.glcertseq = value;
    }

    /**
     * GLCOVERFM.  Return the value associated with the column: GLCOVERFM.
     * @return <code>java.lang.String<code> - GLCOVERFM.
     */
    public java.lang.String getGlcoverfm() {
        return glcoverfm;
    }

    /**
    * GLCOVERFM.  Set the value related to the column: GLCOVERFM.
    * @param value <code>java.lang.String<code> - GLCOVERFM.
    */
    public void setGlcoverfm(java.lang.String value) {
        // Like glcoverto, this goes through safeParseInteger in getFormData rather than DateUtil.
        // Text entered here has to be an integer for the parse to use it instead of the fallback.
        this.glcoverfm = value;
    }

    /**
     * GLCOVERTO.  Return the value associated with the column: GLCOVERTO.
     * @return <code>java.lang.String<code> - GLCOVERTO.
     */
    public java.lang.String getGlcoverto() {
        return glcoverto;
    }

    /**
    * GLCOVERTO.  Set the value related to the column: GLCOVERTO.
    * @param value <code>java.lang.String<code> - GLCOVERTO.
    */
    public void setGlcoverto(java.lang.String value) {
        this.glcoverto = value;
    }

    /**
     * GLREINSUR.  Return the value associated with the column: GLREINSUR.
     * @return <code>java.lang.String<code> - GLREINSUR.
     */
    public java.lang.String getGlreinsur() {
        return glreinsur;
    }

    /**
    * GLREINSUR.  Set the value related to the column: GLREINSUR.
    * @param value <code>java.lang.String<code> - GLREINSUR.
    */
    public void setGlreinsur(java.lang.String value) {
        this.glreinsur = value;
    }

    /**
     * GLRITYPE.  Return the value associated with the column: GLRITYPE.
     * @return <code>java.lang.String<code> - GLRITYPE.
     */
    public java.lang.String getGlritype() {
        return glritype;
    }

    /**
    * GLRITYPE.  Set the value related to the column: GLRITYPE.
    * @param value <code>java.lang.String<code> - GLRITYPE.
    */
    public void setGlritype(java.lang.String value) {
        this.glritype = value;
    }

    /**
     * GLCRATE.  Return the value associated with the column: GLCRATE.
     * @return <code>java.lang.String<code> - GLCRATE.
     */
    public java.lang.String getGlcrate() {
        return glcrate;
    }

    /**
    * GLCRATE.  Set the value related to the column: GLCRATE.
    * @param value <code>java.lang.String<code> - GLCRATE.
    */
    public void setGlcrate(java.lang.String value) {
        // This holds the text of a double column. getFormData parses it with safeParseDouble,
        // passing GlobalConstant.DB_DEFAULT_DOUBLE as the fallback argument.
        this.glcrate = value;
    }

    /**
     * GLPLAN.  Return the value associated with the column: GLPLAN.
     * @return <code>java.lang.String<code> - GLPLAN.
     */
    public java.lang.String getGlplan() {
        return glplan;
    }

    /**
    * GLPLAN.  Set the value related to the column: GLPLAN.
    * @param value <code>java.lang.String<code> - GLPLAN.
    */
    public void setGlplan(java.lang.String value) {
        this.glplan = value;
    }

    /**
     * GLBENE.  Return the value associated with the column: GLBENE.
     * @return <code>java.lang.String<code> - GLBENE.
     */
    public java.lang.String getGlbene() {
        return glbene;
    }

    /**
    * GLBENE.  Set the value related to the column: GLBENE.
    * @param value <code>java.lang.String<code> - GLBENE.
    */
    public void setGlbene(java.lang.String value) {
        this.glbene = value;
    }

    /**
     * GLSA.  Return the value associated with the column: GLSA.
     * @return <code>java.lang.String<code> - GLSA.
     */
    public java.lang.String getGlsa() {
        return glsa;
    }

    /**
    * GLSA.  Set the value related to the column: GLSA.
    * @param value <code>java.lang.String<code> - GLSA.
    */
    public void setGlsa(java.lang.String value) {
        this.glsa = value;
    }

    /**
     * GLRIREFUND.  Return the value associated with the column: GLRIREFUND.
     * @return <code>java.lang.String<code> - GLRIREFUND.
     */
    public java.lang.String getGlrirefund() {
        return glrirefund;
    }

    /**
    * GLRIREFUND.  Set the value related to the column: GLRIREFUND.
    * @param value <code>java.lang.String<code> - GLRIREFUND.
    */
    public void setGlrirefund(java.lang.String value) {
        this.glrirefund = value;
    }

    /**
     * GLRIPC.  Return the value associated with the column: GLRIPC.
     * @return <code>java.lang.String<code> - GLRIPC.
     */
    public java.lang.String getGlripc() {
        return glripc;
    }

    /**
    * GLRIPC.  Set the value related to the column: GLRIPC.
    * @param value <code>java.lang.String<code> - GLRIPC.
    */
    public void setGlripc(java.lang.String value) {
        this.glripc = value;
    }

    /**
     * GLCLMPFX.  Return the value associated with the column: GLCLMPFX.
     * @return <code>java.lang.String<code> - GLCLMPFX.
     */
    public java.lang.String getGlclmpfx() {
        return glclmpfx;
    }

    /**
    * GLCLMPFX.  Set the value related to the column: GLCLMPFX.
    * @param value <code>java.lang.String<code> - GLCLMPFX.
    */
    public void setGlclmpfx(java.lang.String value) {
        this.glclmpfx = value;
    }

    /**
     * GLCLMCOY.  Return the value associated with the column: GLCLMCOY.
     * @return <code>java.lang.String<code> - GLCLMCOY.
     */
    public java.lang.String getGlclmcoy() {
        return glclmcoy;
    }

    /**
    * GLCLMCOY.  Set the value related to the column: GLCLMCOY.
    * @param value <code>java.lang.String<code> - GLCLMCOY.
    */
    public void setGlclmcoy(java.lang.String value) {
        this.glclmcoy = value;
    }

    /**
     * GLCLAIM.  Return the value associated with the column: GLCLAIM.
     * @return <code>java.lang.String<code> - GLCLAIM.
     */
    public java.lang.String getGlclaim() {
        return glclaim;
    }

    /**
    * GLCLAIM.  Set the value related to the column: GLCLAIM.
    * @param value <code>java.lang.String<code> - GLCLAIM.
    */
    public void setGlclaim(java.lang.String value) {
        this.glclaim = value;
    }

    /**
     * GLCSEQNO.  Return the value associated with the column: GLCSEQNO.
     * @return <code>java.lang.String<code> - GLCSEQNO.
     */
    public java.lang.String getGlcseqno() {
        return glcseqno;
    }

    /**
    * GLCSEQNO.  Set the value related to the column: GLCSEQNO.
    * @param value <code>java.lang.String<code> - GLCSEQNO.
    */
    public void setGlcseqno(java.lang.String value) {
        this.glcseqno = value;
    }

    /**
     * GLRIREFNO.  Return the value associated with the column: GLRIREFNO.
     * @return <code>java.lang.String<code> - GLRIREFNO.
     */
    public java.lang.String getGlrirefno() {
        return glrirefno;
    }

    /**
    * GLRIREFNO.  Set the value related to the column: GLRIREFNO.
    * @param value <code>java.lang.String<code> - GLRIREFNO.
    */
    public void setGlrirefno(java.lang.String value) {
        this.glrirefno = value;
    }

    /**
     * GLRIDATE.  Return the value associated with the column: GLRIDATE.
     * @return <code>java.lang.String<code> - GLRIDATE.
     */
    public java.lang.String getGlridate() {
        return glridate;
    }

    /**
    * GLRIDATE.  Set the value related to the column: GLRIDATE.
    * @param value <code>java.lang.String<code> - GLRIDATE.
    */
    public void setGlridate(java.lang.String value) {
        // Like glsaextdte, this is converted with safeParseInteger, not with DateUtil as datime
        // is. The bean therefore receives it as an integer.
        this.glridate = value;
    }

    /**
     * GLVFLAG.  Return the value associated with the column: GLVFLAG.
     * @return <code>java.lang.String<code> - GLVFLAG.
     */
    public java.lang.String getGlvflag() {
        return glvflag;
    }

    /**
    * GLVFLAG.  Set the value related to the column: GLVFLAG.
    * @param value <code>java.lang.String<code> - GLVFLAG.
    */
    public void setGlvflag(java.lang.String value) {
        this.glvflag = value;
    }

    /**
     * GLSAEXTDTE.  Return the value associated with the column: GLSAEXTDTE.
     * @return <code>java.lang.String<code> - GLSAEXTDTE.
     */
    public java.lang.String getGlsaextdte() {
        return glsaextdte;
    }

    /**
    * GLSAEXTDTE.  Set the value related to the column: GLSAEXTDTE.
    * @param value <code>java.lang.String<code> - GLSAEXTDTE.
    */
    public void setGlsaextdte(java.lang.String value) {
        this.glsaextdte = value;
    }

    /**
     * GLDIVCODE.  Return the value associated with the column: GLDIVCODE.
     * @return <code>java.lang.String<code> - GLDIVCODE.
     */
    public java.lang.String getGldivcode() {
        return gldivcode;
    }

    /**
    * GLDIVCODE.  Set the value related to the column: GLDIVCODE.
    * @param value <code>java.lang.String<code> - GLDIVCODE.
    */
    public void setGldivcode(java.lang.String value) {
        this.gldivcode = value;
    }

    /**
     * GLINDA.  Return the value associated with the column: GLINDA.
     * @return <code>java.lang.String<code> - GLINDA.
     */
    public java.lang.String getGlinda() {
        return glinda;
    }

    /**
    * GLINDA.  Set the value related to the column: GLINDA.
    * @param value <code>java.lang.String<code> - GLINDA.
    */
    public void setGlinda(java.lang.String value) {
        this.glinda = value;
    }

    /**
     * GLAMTA.  Return the value associated with the column: GLAMTA.
     * @return <code>java.lang.String<code> - GLAMTA.
     */
    public java.lang.String getGlamta() {
        return glamta;
    }

    /**
    * GLAMTA.  Set the value related to the column: GLAMTA.
    * @param value <code>java.lang.String<code> - GLAMTA.
    */
    public void setGlamta(java.lang.String value) {
        // This holds the text of a double column, parsed in getFormData with
        // GlobalConstant.DB_DEFAULT_DOUBLE as the fallback. It is formatted back with formatDouble
        // in setFormData.
        this.glamta = value;
    }

    /**
     * <p>Validate the properties that have been set in this HTTP request,
     *    and return an <code>ActionErrors<code> object that encapsulates
     *    any validation errors that have been found.</p>
     * Overrides <code>com.jalrarix.common.web.AbstractActionForm#validate</code>.
	 */
	public org.apache.struts.action.ActionErrors validate(org.apache.struts.action.ActionMapping mapping, javax.servlet.http.HttpServletRequest request) {
		// This form adds no checks of its own. Every validation rule applied comes from the
		// superclass validate.
		return super.validate(mapping, request);
	}

	/**
     * Clears all fields of the form.
     */
	public void reset(org.apache.struts.action.ActionMapping mapping, javax.servlet.http.HttpServletRequest request) {
	    // Struts calls reset before copying request parameters into the form. Clearing all thirty
	    // columns here stops a value from an earlier request from surviving when its parameter is
	    // absent. The superclass reset runs first.
	    super.reset(mapping, request);
		setGlpolpfx("");
		setGlpolcoy("");
		setGlrtxnum("");
		setGlpolnum("");
		setGltranno("");
		setGlrenno("");
		setGlcert("");
		setGlcertpfix("");
		setGlcertseq("");
		setGlcoverfm("");
		setGlcoverto("");
		setGlreinsur("");
		setGlritype("");
		setGlcrate("");
		setGlplan("");
		setGlbene("");
		setGlsa("");
		setGlrirefund("");
		setGlripc("");
		setGlclmpfx("");
		setGlclmcoy("");
		setGlclaim("");
		setGlcseqno("");
		setGlrirefno("");
		setGlridate("");
		setGlvflag("");
		setGlsaextdte("");
		setGldivcode("");
		setGlinda("");
		setGlamta("");
		// userProfile, jobName and datime are inherited properties. They are cleared after this
		// form's own fields, so all of them start empty.
		setUserProfile("");
		setJobName("");
		setDatime("");
	}

    /**
     * <p>Retrieve data from the form.</p>
     * 
     * @return A dbObj that holds all the data.
 	 * Overrides <code>com.jalrarix.common.web.AbstractActionForm#getFormData</code>.
     */
    public AbstractBaseObject getFormData()
    	throws ApplicationException {

    	// Copy values into a instance of the object
		Krcxpf krcxpf =
			new Krcxpf();
		// Every call builds a new Krcxpf. This method is where the form's all-String fields are
		// mapped onto the bean's typed properties. Text columns take "" as the fallback argument.
		krcxpf.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(), ""));
		krcxpf.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(), ""));
		// The integer columns are glrtxnum, gltranno, glrenno, glcertseq, glcoverfm, glcoverto,
		// glcseqno, glrirefno, glridate and glsaextdte. If one of these changes type in Krcxpf,
		// the parse here and the format call in setFormData both need matching changes.
		krcxpf.setGlrtxnum(TextUtil.safeParseInteger(getGlrtxnum(), GlobalConstant.DB_DEFAULT_INTEGER));
		krcxpf.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
		krcxpf.setGltranno(TextUtil.safeParseInteger(getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		krcxpf.setGlrenno(TextUtil.safeParseInteger(getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
		krcxpf.setGlcert(TextUtil.safeParseString(getGlcert(), ""));
		krcxpf.setGlcertpfix(TextUtil.safeParseString(getGlcertpfix(), ""));
		krcxpf.setGlcertseq(TextUtil.safeParseInteger(getGlcertseq(), GlobalConstant.DB_DEFAULT_INTEGER));
		krcxpf.setGlcoverfm(TextUtil.safeParseInteger(getGlcoverfm(), GlobalConstant.DB_DEFAULT_INTEGER));
		krcxpf.setGlcoverto(TextUtil.safeParseInteger(getGlcoverto(), GlobalConstant.DB_DEFAULT_INTEGER));
		krcxpf.setGlreinsur(TextUtil.safeParseString(getGlreinsur(), ""));
		krcxpf.setGlritype(TextUtil.safeParseString(getGlritype(), ""));
		// The double columns are glcrate, glsa, glrirefund, glripc and glamta. Each is parsed with
		// GlobalConstant.DB_DEFAULT_DOUBLE as the fallback argument.
		krcxpf.setGlcrate(TextUtil.safeParseDouble(getGlcrate(), GlobalConstant.DB_DEFAULT_DOUBLE));
		krcxpf.setGlplan(TextUtil.safeParseString(getGlplan(), ""));
		krcxpf.setGlbene(TextUtil.safeParseString(getGlbene(), ""));
		krcxpf.setGlsa(TextUtil.safeParseDouble(getGlsa(), GlobalConstant.DB_DEFAULT_DOUBLE));
		krcxpf.setGlrirefund(TextUtil.safeParseDouble(getGlrirefund(), GlobalConstant.DB_DEFAULT_DOUBLE));
		krcxpf.setGlripc(TextUtil.safeParseDouble(getGlripc(), GlobalConstant.DB_DEFAULT_DOUBLE));
		krcxpf.setGlclmpfx(TextUtil.safeParseString(getGlclmpfx(), ""));
		krcxpf.setGlclmcoy(TextUtil.safeParseString(getGlclmcoy(), ""));
		krcxpf.setGlclaim(TextUtil.safeParseString(getGlclaim(), ""));
		krcxpf.setGlcseqno(TextUtil.safeParseInteger(getGlcseqno(), GlobalConstant.DB_DEFAULT_INTEGER));
		krcxpf.setGlrirefno(TextUtil.safeParseInteger(getGlrirefno(), GlobalConstant.DB_DEFAULT_INTEGER));
		krcxpf.setGlridate(TextUtil.safeParseInteger(getGlridate(), GlobalConstant.DB_DEFAULT_INTEGER));
		krcxpf.setGlvflag(TextUtil.safeParseString(getGlvflag(), ""));
		krcxpf.setGlsaextdte(TextUtil.safeParseInteger(getGlsaextdte(), GlobalConstant.DB_DEFAULT_INTEGER));
		krcxpf.setGldivcode(TextUtil.safeParseString(getGldivcode(), ""));
		krcxpf.setGlinda(TextUtil.safeParseString(getGlinda(), ""));
		krcxpf.setGlamta(TextUtil.safeParseDouble(getGlamta(), GlobalConstant.DB_DEFAULT_DOUBLE));
		krcxpf.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
		krcxpf.setJobName(TextUtil.safeParseString(getJobName(), ""));
		// Datime is held as text on the form and turned back into a timestamp here. This
		// conversion pairs with DateUtil.formatTimestamp in setFormData, so changing one without
		// the other breaks the round trip of datime.
		krcxpf.setDatime(DateUtil.safeParseTimestamp(getDatime()));
        return krcxpf;
    }


    /**
     * <p>This method uses the DAO object passed in setting all the data for
     *    the form.</p>
     *
     * @param obj The dbObj that contains all the data which needs to be
     *     set/uploaded to the form.
	 * Overrides <code>com.jalrarix.common.web.AbstractActionForm#setFormData</code>.
     */
    public void setFormData(AbstractBaseObject obj)
    	throws ApplicationException {

		// The cast throws ClassCastException for any object that is not a Krcxpf. A null obj
		// passes the cast but then fails with NullPointerException on the first getter call.
		Krcxpf krcxpf = (Krcxpf)obj;
		setGlpolpfx(TextUtil.safeParseString(krcxpf.getGlpolpfx(), ""));
		setGlpolcoy(TextUtil.safeParseString(krcxpf.getGlpolcoy(), ""));
		// Integer columns are formatted back to text with GlobalConstant.DB_DEFAULT_INTEGER passed
		// alongside. getFormData uses the same constant as its parse fallback, so keep the two in
		// step when changing either.
		setGlrtxnum(TextUtil.formatInteger(krcxpf.getGlrtxnum(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlpolnum(TextUtil.safeParseString(krcxpf.getGlpolnum(), ""));
		setGltranno(TextUtil.formatInteger(krcxpf.getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlrenno(TextUtil.formatInteger(krcxpf.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlcert(TextUtil.safeParseString(krcxpf.getGlcert(), ""));
		setGlcertpfix(TextUtil.safeParseString(krcxpf.getGlcertpfix(), ""));
		setGlcertseq(TextUtil.formatInteger(krcxpf.getGlcertseq(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlcoverfm(TextUtil.formatInteger(krcxpf.getGlcoverfm(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlcoverto(TextUtil.formatInteger(krcxpf.getGlcoverto(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlreinsur(TextUtil.safeParseString(krcxpf.getGlreinsur(), ""));
		setGlritype(TextUtil.safeParseString(krcxpf.getGlritype(), ""));
		// Double columns go through formatDouble with no default argument, unlike the integer
		// columns. The matching parse in getFormData does pass GlobalConstant.DB_DEFAULT_DOUBLE.
		setGlcrate(TextUtil.formatDouble(krcxpf.getGlcrate()));
		setGlplan(TextUtil.safeParseString(krcxpf.getGlplan(), ""));
		setGlbene(TextUtil.safeParseString(krcxpf.getGlbene(), ""));
		setGlsa(TextUtil.formatDouble(krcxpf.getGlsa()));
		setGlrirefund(TextUtil.formatDouble(krcxpf.getGlrirefund()));
		setGlripc(TextUtil.formatDouble(krcxpf.getGlripc()));
		setGlclmpfx(TextUtil.safeParseString(krcxpf.getGlclmpfx(), ""));
		setGlclmcoy(TextUtil.safeParseString(krcxpf.getGlclmcoy(), ""));
		setGlclaim(TextUtil.safeParseString(krcxpf.getGlclaim(), ""));
		setGlcseqno(TextUtil.formatInteger(krcxpf.getGlcseqno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlrirefno(TextUtil.formatInteger(krcxpf.getGlrirefno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlridate(TextUtil.formatInteger(krcxpf.getGlridate(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlvflag(TextUtil.safeParseString(krcxpf.getGlvflag(), ""));
		setGlsaextdte(TextUtil.formatInteger(krcxpf.getGlsaextdte(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGldivcode(TextUtil.safeParseString(krcxpf.getGldivcode(), ""));
		setGlinda(TextUtil.safeParseString(krcxpf.getGlinda(), ""));
		setGlamta(TextUtil.formatDouble(krcxpf.getGlamta()));
		// userProfile and jobName are assigned exactly as the bean returns them, without the ""
		// fallback that the text columns get.
		setUserProfile(krcxpf.getUserProfile());
		setJobName(krcxpf.getJobName());
		setDatime(DateUtil.formatTimestamp(krcxpf.getDatime()));
    }

}
