/*
 * MTSubStd extends Ksstpf with certificate-holder details: certificate number and prefix, names,
 * birth value, sex, class, plan, a Double amount, branch and cost centre. certname is not set from
 * its own fields: setCertname joins two names passed in, in an order chosen by the
 * DISPLAY_NAME_FORMAT property. toString adds the superclass string after its own fields, and
 * equals looks only at the runtime class.
 */
package com.jalrarix.policy.cert.substandard.bean;

import com.jalrarix.common.Resource;

public class MTSubStd extends Ksstpf{
	/**
	 * Read from Resource once for each new instance, so a changed property reaches only objects
	 * created later. setCertname calls equals on it, so a null value makes that method throw
	 * NullPointerException.
	 */
	String nameFormat = Resource.getProperty("DISPLAY_NAME_FORMAT");
	public static final int DEFAULT_SCALE = 2;
    /**
     * Unlike the matching fields in Kuwrpf, these start as null, and costcentre is the only one
     * that starts as "".
     */
    private String glcert = null;
    private String glcertpfix = null;
    private String glsurname = null;
    private String glgivname = null;
    private Integer gldbirth = null;
    private String glsex = null;
    private String glclass = null;
    private String glplan = null;
    private Double glgil = null;
    private Integer glsetdate = null;
    private String certname = null;
    private String glbranch = null;
    private String costcentre = "";
    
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
	
	public String getGlsurname() {
		return glsurname;
	}
	public void setGlsurname(String glsurname) {
		this.glsurname = glsurname;
	}
	public String getGlgivname() {
		return glgivname;
	}
	public void setGlgivname(String glgivname) {
		this.glgivname = glgivname;
	}
	public Integer getGldbirth() {
		return gldbirth;
	}
	public void setGldbirth(Integer gldbirth) {
		this.gldbirth = gldbirth;
	}
	public String getGlsex() {
		return glsex;
	}
	public void setGlsex(String glsex) {
		this.glsex = glsex;
	}
	public String getGlclass() {
		return glclass;
	}
	public void setGlclass(String glclass) {
		this.glclass = glclass;
	}
	public String getGlplan() {
		return glplan;
	}
	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}
	public Double getGlgil() {
		return glgil;
	}
	public void setGlgil(Double glgil) {
		this.glgil = glgil;
	}
	public String getCertname() {
		return certname;
	}
        
        public String getGlbranch() {
            return glbranch;
        }

        public void setGlbranch(String glbranch) {
            this.glbranch = glbranch;
        }
	/**
	 * Uses the names passed in, not the glsurname and glgivname fields. "GIVNAME" puts the surname
	 * first, for example "Tan" and "Wei" give "Tan Wei", and "SURNAME" gives "Wei Tan". Any other
	 * format leaves certname unchanged. A null argument is appended by StringBuffer as the text
	 * "null".
	 */
	public void setCertname(String glsurname, String glgivname) {
		if(nameFormat.equals("GIVNAME")){
			this.certname = new StringBuffer().append(glsurname).append(" ").append(glgivname).toString();
		}
		else if(nameFormat.equals("SURNAME")){
			this.certname = new StringBuffer().append(glgivname).append(" ").append(glsurname).toString();
		}
		
	}
        public String getCostcentre() {
            return costcentre;
        }

        public void setCostcentre(String costcentre) {
            this.costcentre = costcentre;
        }
	/**
	 * Prints the own fields up to certname, but not glbranch, glsetdate or costcentre, and then
	 * Ksstpf's own string nested inside the brackets.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(getClass().getName());
		sb.append("[");
		sb.append("glcert:").append(toString(glcert)).append("|");
		sb.append("glcertpfix:").append(toString(glcertpfix)).append("|");
		sb.append("glsurname:").append(toString(glsurname)).append("|");
		sb.append("glgivname:").append(toString(glgivname)).append("|");
		sb.append("gldbirth:").append(toString(gldbirth)).append("|");
		sb.append("glsex:").append(toString(glsex)).append("|");
		sb.append("glclass:").append(toString(glclass)).append("|");
		sb.append("glplan:").append(toString(glplan)).append("|");
		sb.append("glgil:").append(toString(glgil)).append("|");
		sb.append("certname:").append(toString(certname)).append("|");
		sb.append("superclass:").append(toString(super.toString()));
		sb.append("]");
		return sb.toString(); 
	}
	
	/**
	 * @see Object#equals(Object)
	 */
	public boolean equals(Object obj) {
        // Only the runtime class name is compared, so any two MTSubStd instances are equal
        // whatever their field values, while a subclass instance is not.
        if (obj instanceof MTSubStd) {
			return obj != null && obj.getClass().getName().equals(this.getClass().getName());
		} else {
			return false;
		}
	}
}
