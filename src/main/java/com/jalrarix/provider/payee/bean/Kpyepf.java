/*
 * Holds one payee record as typed values, with text fields starting as empty strings and the three
 * numeric fields starting at GlobalConstant.DB_DEFAULT_INTEGER, so a fresh bean never holds null.
 * MaintKpyepfForm converts between this bean and its all-text form fields, and KpyepfDAObject
 * returns lists of these beans for ListPayeeAction to place in the session. Besides its own
 * fields, the bean carries the inherited userProfile, jobName and datime values, which toString
 * and clone also handle. Equality is decided by the payee and flag values alone.
 */
package com.jalrarix.provider.payee.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Kpyepf extends com.jalrarix.common.bean.AbstractBaseObject {

	/**
	 * Resolved once, when the class is loaded, from the shared Resource properties; changing the
	 * property later does not change these constants.
	 */
	public static final String	DEFAULT_VALID_FLAG		= Resource.getProperty("DEFAULT_VALID_FLAG");
	public static final String	DEFAULT_INVALID_FLAG    = Resource.getProperty("DEFAULT_INVALID_FLAG");
	/**
	 * Read from a property key that differs from the constant's own name.
	 */
	public static final String  DEFAULT_CURR_TO         = Resource.getProperty("DEFAULT_PROVIDER_CURRTO");
    
        private String GLPAYE = "";
        private String GLVFLAG = "";
        /**
         * Integer rather than int so the value can carry the database default marker; the form
         * layer substitutes this same default when its text cannot be parsed.
         */
        private Integer GLCURRFROM = GlobalConstant.DB_DEFAULT_INTEGER;
        private Integer GLCURRTO = GlobalConstant.DB_DEFAULT_INTEGER;
        private Integer GLEFFDATE = GlobalConstant.DB_DEFAULT_INTEGER;
        private String GLPAYENAME = "";
        private String GLACNO = "";
        private String GLACDESC = "";
        private String GLPHONE = "";
        private String GLFAX = "";
        private String GLCONTACT = "";
        private String GLADDR01 = "";
        private String GLADDR02 = "";
        private String GLADDR03 = "";
        private String GLADDR04 = "";
        private String GLADDR05 = "";

    public Kpyepf() {
    }


    public String getGlpaye() {
        return GLPAYE;
    }

    public void setGlpaye(String GLPAYE) {
        this.GLPAYE = GLPAYE;
    }

    public String getGlvflag() {
        return GLVFLAG;
    }

    public void setGlvflag(String GLVFLAG) {
        this.GLVFLAG = GLVFLAG;
    }

    public Integer getGlcurrfrom() {
        return GLCURRFROM;
    }

    public void setGlcurrfrom(Integer GLCURRFROM) {
        this.GLCURRFROM = GLCURRFROM;
    }

    public Integer getGlcurrto() {
        return GLCURRTO;
    }

    public void setGlcurrto(Integer GLCURRTO) {
        this.GLCURRTO = GLCURRTO;
    }

    public Integer getGleffdate() {
        return GLEFFDATE;
    }

    public void setGleffdate(Integer GLEFFDATE) {
        this.GLEFFDATE = GLEFFDATE;
    }

    public String getGlpayename() {
        return GLPAYENAME;
    }

    public void setGlpayename(String GLPAYENAME) {
        this.GLPAYENAME = GLPAYENAME;
    }

    public String getGlacno() {
        return GLACNO;
    }

    public void setGlacno(String GLACNO) {
        this.GLACNO = GLACNO;
    }

    public String getGlacdesc() {
        return GLACDESC;
    }

    public void setGlacdesc(String GLACDESC) {
        this.GLACDESC = GLACDESC;
    }

    public String getGlphone() {
        return GLPHONE;
    }

    public void setGlphone(String GLPHONE) {
        this.GLPHONE = GLPHONE;
    }

    public String getGlfax() {
        return GLFAX;
    }

    public void setGlfax(String GLFAX) {
        this.GLFAX = GLFAX;
    }

    public String getGlcontact() {
        return GLCONTACT;
    }

    public void setGlcontact(String GLCONTACT) {
        this.GLCONTACT = GLCONTACT;
    }

    public String getGladdr01() {
        return GLADDR01;
    }

    public void setGladdr01(String GLADDR01) {
        this.GLADDR01 = GLADDR01;
    }

    public String getGladdr02() {
        return GLADDR02;
    }

    public void setGladdr02(String GLADDR02) {
        this.GLADDR02 = GLADDR02;
    }

    public String getGladdr03() {
        return GLADDR03;
    }

    public void setGladdr03(String GLADDR03) {
        this.GLADDR03 = GLADDR03;
    }

    public String getGladdr04() {
        return GLADDR04;
    }

    public void setGladdr04(String GLADDR04) {
        this.GLADDR04 = GLADDR04;
    }

    public String getGladdr05() {
        return GLADDR05;
    }

    public void setGladdr05(String GLADDR05) {
        this.GLADDR05 = GLADDR05;
    }

    /**
     * Builds a pipe-separated dump from the class name and the field values, each passed through
     * the inherited toString helper; gleffdate is not among the values written.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append(getClass().getName()).append("[");
	sb.append("glpaye:").append(toString(this.GLPAYE)).append("");
	sb.append(toString(this.GLVFLAG)).append("|");
	sb.append("glcurrfrom:").append(toString(this.GLCURRFROM)).append("|");
	sb.append("glcurrto:").append(toString(this.GLCURRTO)).append("|");
	sb.append("glpayename:").append(toString(this.GLPAYENAME)).append("");
	sb.append(toString(this.GLACNO)).append("|");
	sb.append("glacdesc:").append(toString(this.GLACDESC)).append("|");
	sb.append("glphone:").append(toString(this.GLPHONE)).append("");
	sb.append(toString(this.GLFAX)).append("|");
	sb.append("glcontact:").append(toString(this.GLCONTACT)).append("|");
	sb.append("gladdr01:").append(toString(this.GLADDR01)).append("|");
	sb.append("gladdr02:").append(toString(this.GLADDR02)).append("|");
	sb.append("gladdr03:").append(toString(this.GLADDR03)).append("|");
	sb.append("gladdr04:").append(toString(this.GLADDR04)).append("|");
	sb.append("gladdr05:").append(toString(this.GLADDR05)).append("|");
	sb.append("userProfile:").append(toString(this.userProfile)).append("|");
	sb.append("jobName:").append(toString(this.jobName)).append("|");
	sb.append("datime:").append(toString(this.datime)).append("|");
        sb.append("]");

        return sb.toString();
    }
    
    /**
     * Builds a new bean and copies every field through the setters, including the three inherited
     * ones, so the copy holds the same value references as this bean.
     */
    public java.lang.Object clone() {
        Kpyepf bean = new Kpyepf();
        	bean.setGlpaye(getGlpaye());
	bean.setGlvflag(getGlvflag());
	bean.setGlcurrfrom(getGlcurrfrom());
	bean.setGlcurrto(getGlcurrto());
	bean.setGleffdate(getGleffdate());
	bean.setGlpayename(getGlpayename());
	bean.setGlacno(getGlacno());
	bean.setGlacdesc(getGlacdesc());
	bean.setGlphone(getGlphone());
	bean.setGlfax(getGlfax());
	bean.setGlcontact(getGlcontact());
	bean.setGladdr01(getGladdr01());
	bean.setGladdr02(getGladdr02());
	bean.setGladdr03(getGladdr03());
	bean.setGladdr04(getGladdr04());
	bean.setGladdr05(getGladdr05());
		bean.setUserProfile(getUserProfile());
		bean.setJobName(getJobName());
		bean.setDatime(getDatime());
        return bean;
    }

    /**
     * Anything that is not a Kpyepf, null included, fails the instanceof test first and returns
     * false before the cast.
     */
    public boolean equals(Object obj) {
	if(!(obj instanceof Kpyepf))
	    return false;

	Kpyepf compareBean = (Kpyepf) obj;
	    
	// Requires identical runtime class names, so an instance of a subclass never equals a plain
	// Kpyepf. Only glpaye and glvflag are compared, and the other bean's values must be non-null;
	// two beans that both hold a null glpaye are therefore not equal.
	return (
    			obj != null
    			
    			&& obj.getClass().getName().equals(this.getClass().getName()) 
    			
    			&& compareBean.getGlpaye() != null 
    		    && compareBean.getGlpaye().equals(this.getGlpaye()) 
                    
			&& compareBean.getGlvflag() != null 
    		    && compareBean.getGlvflag().equals(this.getGlvflag()) 
                    
	);
    }
}
