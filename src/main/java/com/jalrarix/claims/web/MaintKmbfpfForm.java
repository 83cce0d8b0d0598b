package com.jalrarix.claims.web;

import com.jalrarix.claims.bean.Kmbfpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;

/**
 * Form bean for maintaining KMBFPF records.
 */
public class MaintKmbfpfForm extends AbstractActionForm {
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
     * Simple Attribute Field GLPAYENAME.
     */
    private java.lang.String glpayename = "";

    /**
     * Simple Attribute Field GLACNO.
     */
    private java.lang.String glacno = "";

    /**
     * Simple Attribute Field GLADDR01.
     */
    private java.lang.String gladdr01 = "";

    /**
     * Simple Attribute Field GLADDR02.
     */
    private java.lang.String gladdr02 = "";

    /**
     * Simple Attribute Field GLADDR03.
     */
    private java.lang.String gladdr03 = "";

    /**
     * Simple Attribute Field GLADDR04.
     */
    private java.lang.String gladdr04 = "";

    /**
     * Simple Attribute Field GLADDR05.
     */
    private java.lang.String gladdr05 = "";

    /**
     * GLCLMPFX.  Return the value associated with the column: GLCLMPFX.
     * @return <code>java.lang.String<code> - GLCLMPFX.
     */
    public java.lang.String getGlclmpfx() {
        // The field starts as the empty string, so this returns non-null until a setter stores
        // null. The same holds for every getter in this form.
        return glclmpfx;
    }

    /**
    * GLCLMPFX.  Set the value related to the column: GLCLMPFX.
    * @param value <code>java.lang.String<code> - GLCLMPFX.
    */
    public void setGlclmpfx(java.lang.String value) {
        // Setters store the value as given, null included, with no trimming or checks. Conversion
        // for the bean happens only in getFormData, which passes "" as the fallback argument.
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
     * GLPAYENAME.  Return the value associated with the column: GLPAYENAME.
     * @return <code>java.lang.String<code> - GLPAYENAME.
     */
    public java.lang.String getGlpayename() {
        return glpayename;
    }

    /**
    * GLPAYENAME.  Set the value related to the column: GLPAYENAME.
    * @param value <code>java.lang.String<code> - GLPAYENAME.
    */
    public void setGlpayename(java.lang.String value) {
        this.glpayename = value;
    }

    /**
     * GLACNO.  Return the value associated with the column: GLACNO.
     * @return <code>java.lang.String<code> - GLACNO.
     */
    public java.lang.String getGlacno() {
        return glacno;
    }

    /**
    * GLACNO.  Set the value related to the column: GLACNO.
    * @param value <code>java.lang.String<code> - GLACNO.
    */
    public void setGlacno(java.lang.String value) {
        this.glacno = value;
    }

    /**
     * GLADDR01.  Return the value associated with the column: GLADDR01.
     * @return <code>java.lang.String<code> - GLADDR01.
     */
    public java.lang.String getGladdr01() {
        return gladdr01;
    }

    /**
    * GLADDR01.  Set the value related to the column: GLADDR01.
    * @param value <code>java.lang.String<code> - GLADDR01.
    */
    public void setGladdr01(java.lang.String value) {
        this.gladdr01 = value;
    }

    /**
     * GLADDR02.  Return the value associated with the column: GLADDR02.
     * @return <code>java.lang.String<code> - GLADDR02.
     */
    public java.lang.String getGladdr02() {
        return gladdr02;
    }

    /**
    * GLADDR02.  Set the value related to the column: GLADDR02.
    * @param value <code>java.lang.String<code> - GLADDR02.
    */
    public void setGladdr02(java.lang.String value) {
        this.gladdr02 = value;
    }

    /**
     * GLADDR03.  Return the value associated with the column: GLADDR03.
     * @return <code>java.lang.String<code> - GLADDR03.
     */
    public java.lang.String getGladdr03() {
        return gladdr03;
    }

    /**
    * GLADDR03.  Set the value related to the column: GLADDR03.
    * @param value <code>java.lang.String<code> - GLADDR03.
    */
    public void setGladdr03(java.lang.String value) {
        this.gladdr03 = value;
    }

    /**
     * GLADDR04.  Return the value associated with the column: GLADDR04.
     * @return <code>java.lang.String<code> - GLADDR04.
     */
    public java.lang.String getGladdr04() {
        return gladdr04;
    }

    /**
    * GLADDR04.  Set the value related to the column: GLADDR04.
    * @param value <code>java.lang.String<code> - GLADDR04.
    */
    public void setGladdr04(java.lang.String value) {
        this.gladdr04 = value;
    }

    /**
     * GLADDR05.  Return the value associated with the column: GLADDR05.
     * @return <code>java.lang.String<code> - GLADDR05.
     */
    public java.lang.String getGladdr05() {
        return gladdr05;
    }

    /**
    * GLADDR05.  Set the value related to the column: GLADDR05.
    * @param value <code>java.lang.String<code> - GLADDR05.
    */
    public void setGladdr05(java.lang.String value) {
        this.gladdr05 = value;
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
	    // Struts calls reset before copying request parameters into the form. Clearing every field
	    // here stops a value from an earlier request from surviving when its parameter is absent.
	    // The superclass reset runs first, then this form's own fields are cleared.
	    super.reset(mapping, request);
		setGlclmpfx("");
		setGlclmcoy("");
		setGlclaim("");
		setGlpayename("");
		setGlacno("");
		setGladdr01("");
		setGladdr02("");
		setGladdr03("");
		setGladdr04("");
		setGladdr05("");
		// userProfile, jobName and datime are inherited properties. They are cleared here along
		// with this form's own fields, so all of them start empty.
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
		Kmbfpf kmbfpf =
			new Kmbfpf();
		// Every call builds a new Kmbfpf, so the returned object is never shared with an earlier
		// call. Each text field is copied with "" as the fallback argument.
		kmbfpf.setGlclmpfx(TextUtil.safeParseString(getGlclmpfx(), ""));
		kmbfpf.setGlclmcoy(TextUtil.safeParseString(getGlclmcoy(), ""));
		kmbfpf.setGlclaim(TextUtil.safeParseString(getGlclaim(), ""));
		kmbfpf.setGlpayename(TextUtil.safeParseString(getGlpayename(), ""));
		kmbfpf.setGlacno(TextUtil.safeParseString(getGlacno(), ""));
		kmbfpf.setGladdr01(TextUtil.safeParseString(getGladdr01(), ""));
		kmbfpf.setGladdr02(TextUtil.safeParseString(getGladdr02(), ""));
		kmbfpf.setGladdr03(TextUtil.safeParseString(getGladdr03(), ""));
		kmbfpf.setGladdr04(TextUtil.safeParseString(getGladdr04(), ""));
		kmbfpf.setGladdr05(TextUtil.safeParseString(getGladdr05(), ""));
		kmbfpf.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
		kmbfpf.setJobName(TextUtil.safeParseString(getJobName(), ""));
		// Datime is held as text on the form and turned back into a timestamp here. This
		// conversion pairs with DateUtil.formatTimestamp in setFormData, so changing one without
		// the other breaks the round trip of datime.
		kmbfpf.setDatime(DateUtil.safeParseTimestamp(getDatime()));
        return kmbfpf;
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

		// The cast throws ClassCastException for any object that is not a Kmbfpf. A null obj
		// passes the cast but then fails with NullPointerException on the first getter call.
		Kmbfpf kmbfpf = (Kmbfpf)obj;
		setGlclmpfx(TextUtil.safeParseString(kmbfpf.getGlclmpfx(), ""));
		setGlclmcoy(TextUtil.safeParseString(kmbfpf.getGlclmcoy(), ""));
		setGlclaim(TextUtil.safeParseString(kmbfpf.getGlclaim(), ""));
		setGlpayename(TextUtil.safeParseString(kmbfpf.getGlpayename(), ""));
		setGlacno(TextUtil.safeParseString(kmbfpf.getGlacno(), ""));
		setGladdr01(TextUtil.safeParseString(kmbfpf.getGladdr01(), ""));
		setGladdr02(TextUtil.safeParseString(kmbfpf.getGladdr02(), ""));
		setGladdr03(TextUtil.safeParseString(kmbfpf.getGladdr03(), ""));
		setGladdr04(TextUtil.safeParseString(kmbfpf.getGladdr04(), ""));
		setGladdr05(TextUtil.safeParseString(kmbfpf.getGladdr05(), ""));
		// userProfile and jobName are assigned exactly as the bean returns them, without the ""
		// fallback that the other text fields get.
		setUserProfile(kmbfpf.getUserProfile());
		setJobName(kmbfpf.getJobName());
		setDatime(DateUtil.formatTimestamp(kmbfpf.getDatime()));
    }

}
