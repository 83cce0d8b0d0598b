/*
 * Holds one fee schedule header record: a schedule number with version, a valid flag, a from/to
 * pair, effective and expiry dates and a description, plus the audit fields inherited from
 * AbstractBaseObject. Default flags and provider values are read once from Resource properties
 * when the class loads. clone gives a separate bean with the same field values. equals treats two
 * beans as the same record when number, flag and version match.
 */
package com.jalrarix.provider.feeschedule.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Kfscpf extends AbstractBaseObject {
    
    /**
     * These constants are assigned during class initialisation, so each keeps whatever Resource
     * returned at that moment; later changes to the property source do not reach them.
     */
    static public final String DEFAULT_VALID_FLAG = Resource.getProperty("DEFAULT_VALID_FLAG");
    static public final String DEFAULT_INVALID_FLAG = Resource.getProperty("DEFAULT_INVALID_FLAG");
    static public final String DEFAULT_CURR_TO = Resource.getProperty("DEFAULT_PROVIDER_CURRTO");
    static public final String DEFAULT_EXP_DATE = Resource.getProperty("DEFAULT_PROVIDER_EXPDATE"); 
    static public final String DEFAULT_VERSION_NO = Resource.getProperty("DEFAULT_PROVIDER_VERSION_NO");
    
    /**
     * Text fields start as empty strings and numeric ones at DB_DEFAULT_INTEGER, so a new bean
     * holds no null until a setter is given one.
     */
    private String glfscno = "";
    private Integer glfverno = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glvflag = "";
    private Integer glcurrfrom = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glcurrto =  GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer gleffdate = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glexpdate = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glfscdesc = "";
    
	
	/**
	 * @return Returns the glfscno.
	 */
	public String getGlfscno() {
		return glfscno;
	}
	/**
	 * @param glfscno The glfscno to set.
	 */
	public void setGlfscno(String glfscno) {
		this.glfscno = glfscno;
	}
	/**
	 * @return Returns the glfverno.
	 */
	public Integer getGlfverno() {
		return glfverno;
	}
	/**
	 * @param glfverno The glfverno to set.
	 */
	public void setGlfverno(Integer glfverno) {
		this.glfverno = glfverno;
	}
	/**
	 * @return Returns the glvflag.
	 */
	public String getGlvflag() {
		return glvflag;
	}
	/**
	 * @param glvflag The glvflag to set.
	 */
	public void setGlvflag(String glvflag) {
		this.glvflag = glvflag;
	}
	/**
	 * @return Returns the glcurrfrom.
	 */
	public Integer getGlcurrfrom() {
		return glcurrfrom;
	}
	/**
	 * @param glcurrfrom The glcurrfrom to set.
	 */
	public void setGlcurrfrom(Integer glcurrfrom) {
		this.glcurrfrom = glcurrfrom;
	}
	/**
	 * @return Returns the glcurrto.
	 */
	public Integer getGlcurrto() {
		return glcurrto;
	}
	/**
	 * @param glcurrto The glcurrto to set.
	 */
	public void setGlcurrto(Integer glcurrto) {
		this.glcurrto = glcurrto;
	}
	/**
	 * @return Returns the gleffdate.
	 */
	public Integer getGleffdate() {
		return gleffdate;
	}
	/**
	 * @param gleffdate The gleffdate to set.
	 */
	public void setGleffdate(Integer gleffdate) {
		this.gleffdate = gleffdate;
	}
	/**
	 * @return Returns the glexpdate.
	 */
	public Integer getGlexpdate() {
		return glexpdate;
	}
	/**
	 * @param glexpdate The glexpdate to set.
	 */
	public void setGlexpdate(Integer glexpdate) {
		this.glexpdate = glexpdate;
	}
	/**
	 * @return Returns the glfscdesc.
	 */
	public String getGlfscdesc() {
		return glfscdesc;
	}
	/**
	 * @param glfscdesc The glfscdesc to set.
	 */
	public void setGlfscdesc(String glfscdesc) {
		this.glfscdesc = glfscdesc;
	}
	
	
	/**
	 * Builds a one-line "ClassName[field:value|...|]" string with the inherited toString helper;
	 * gleffdate and glexpdate are not part of the output.
	 */
	public String toString(){
		return new StringBuffer()
				.append(getClass().getName())
				.append("[")
				.append( "glfscno:" ).append( toString(this.glfscno) )
		        .append( "|glfverno:" ).append( toString(this.glfverno) )
		        .append( "|glvflag:" ).append( toString(this.glvflag) )
		        .append( "|glcurrfrom:" ).append( toString(this.glcurrfrom) )
		        .append( "|glcurrto:" ).append( toString(this.glcurrto) )
		        .append( "|glfscdesc:" ).append( toString(this.glfscdesc) )
				.append( "|userProfile:" ).append( toString(this.userProfile) )
		        .append( "|jobName:" ).append ( toString(this.jobName) )
		        .append( "|datime:" ).append( toString(this.datime) ).append( "|]" )
		        .toString();
	}
	
	/**
	 * Copies every field, both dates included, into a new Kfscpf; the values are shared rather
	 * than duplicated, and the String and Integer ones cannot be changed through either bean.
	 */
	public Object clone(){
		Kfscpf newKfscpf = new Kfscpf();

		newKfscpf.setGlfscno(this.getGlfscno());
		newKfscpf.setGlfverno(this.getGlfverno());
		newKfscpf.setGlvflag(this.getGlvflag());
		newKfscpf.setGlcurrfrom(this.getGlcurrfrom());
		newKfscpf.setGlcurrto(this.getGlcurrto());
		newKfscpf.setGleffdate(this.getGleffdate());
		newKfscpf.setGlexpdate(this.getGlexpdate());
		newKfscpf.setGlfscdesc(this.getGlfscdesc());
		newKfscpf.setUserProfile(this.getUserProfile());
		newKfscpf.setJobName(this.getJobName());
		newKfscpf.setDatime(this.getDatime());

		return newKfscpf;
	}

	/**
	 * Equality uses only glfscno, glvflag and glfverno; dates, range and description are ignored.
	 * Class names must match exactly, so a subclass instance never equals a Kfscpf. A null key
	 * field on the argument makes the result false even when this bean's field is also null.
	 */
	public boolean equals(Object obj){
		if( obj instanceof Kfscpf ) {
			Kfscpf test = (Kfscpf)obj;
			return ((obj != null)
				&& obj.getClass().getName().equals(this.getClass().getName())
			    && (test.getGlfscno() != null) && test.getGlfscno().equals(this.getGlfscno())
			    && (test.getGlvflag() != null) && test.getGlvflag().equals(this.getGlvflag())
			    && (test.getGlfverno() != null) && test.getGlfverno().equals(this.getGlfverno())
			   );
		} else {
			return false;
		}
	}

}
