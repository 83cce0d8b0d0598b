/*
 * Extends the reinsurance transaction bean with the transaction date, the insured person's
 * details, currency and a display name. The name is assembled in the order that the
 * DISPLAY_NAME_FORMAT property sets. toString lists these fields and then nests the full inherited
 * string. equals and hashCode both rest on the nine key fields that Krtxpf.equals compares.
 */
package com.jalrarix.policy.ripremium.bean;

import java.util.Objects;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;

 /** The class stores the bean data for RI Tran Details by Policy Number and RI Tran Serial */

public class MTRiTran extends Krtxpf {
	
	/**
	 * Read when each instance is created, so a property change only affects beans built
	 * afterwards.
	 */
	String nameFormat = Resource.getProperty("DISPLAY_NAME_FORMAT");
	
	  private Integer gltxdate  = GlobalConstant.DB_DEFAULT_INTEGER;
	  
	 private String  glgivname  = "";
	 private String  glsurname  = "";
	 private Integer gldbirth  = GlobalConstant.DB_DEFAULT_INTEGER;
	 private String  glsex  = "";
	 private String  glptype  = "";
	 private String  glcurr  = "";
	 private Double  glricrate  = GlobalConstant.DB_DEFAULT_DOUBLE;
	 private String certname = "" ;


	 public Integer getGltxdate() {
		return gltxdate;
	}
	public void setGltxdate(Integer gltxdate) {
		this.gltxdate = gltxdate;
	}
	public String getGlgivname() {
		return glgivname;
	}
	public void setGlgivname(String glgivname) {
		this.glgivname = glgivname;
	}
	public String getGlsurname() {
		return glsurname;
	}
	public void setGlsurname(String glsurname) {
		this.glsurname = glsurname;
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
	public String getGlptype() {
		return glptype;
	}
	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}
	public String getGlcurr() {
		return glcurr;
	}
	public void setGlcurr(String glcurr) {
		this.glcurr = glcurr;
	}
	public Double getGlricrate() {
		return glricrate;
	}
	public void setGlricrate(Double glricrate) {
		this.glricrate = glricrate;
	}
	public String getCertname() {
		return certname;
	}
	/**
	 * Given "Ann" and "Lee", GIVNAME yields "Ann Lee" and SURNAME yields "Lee Ann". Any other
	 * format value leaves certname as it was, which is empty on a new bean.
	 */
	public void setCertname(String givenName , String surname) {
		// Name order follows the configured display name format
		if(nameFormat.equals("GIVNAME")){
			this.certname = new StringBuffer()
								.append(givenName)
								.append(" ")
								.append(surname)
								.toString();
		}
		else if(nameFormat.equals("SURNAME")){
				this.certname = new StringBuffer()
						.append(surname)
						.append(" ")
						.append(givenName)
						.toString();				
		}
		

	}
	
	
	
	/**
	 * No "|" separates certname from the nested "[SuperClass:" part, and the inherited string
	 * brings its own brackets.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer( this.getClass().getName() );
		buffer.append( "[" ) ;
			buffer.append( "gltxdate:" ).append( toString( this.gltxdate ) ).append( "|" );
			buffer.append( "glgivname:" ).append( toString( this.glgivname ) ).append( "|" );
			buffer.append( "glsurname:" ).append( toString( this.glsurname ) ).append( "|" );
			buffer.append( "gldbirth:" ).append( toString( this.gldbirth ) ).append( "|" );
			buffer.append( "glsex:" ).append( toString( this.glsex ) ).append( "|" );
			buffer.append( "glptype:" ).append( toString( this.glptype ) ).append( "|" );
			buffer.append( "glcurr:" ).append( toString( this.glcurr ) ).append( "|" );						
			buffer.append( "glricrate" ).append( toString( this.glricrate ) ).append( "|" );						
			buffer.append( "certname:" ).append( toString( this.certname ) );						
		buffer.append( "[SuperClass:" );
		buffer.append( super.toString() );
		buffer.append( "]" );
		buffer.append( "]" );
		
		return buffer.toString();
	}

	/**
	 * Equality needs the same runtime class and the key fields that Krtxpf.equals compares.
	 */
	public boolean equals( Object object ) {
		// Krtxpf.equals also demands the exact same runtime class name and non-null key fields on
		// the argument, so a plain Krtxpf never equals an MTRiTran.
		if( object instanceof MTRiTran ) {
			return super.equals( object );
		}
		return false;
	}

	// Built from the same key fields as equals, so equal records give the same hash code.
	public int hashCode() {
		// Amounts and dates outside the key do not affect the hash. The key fields must not be
		// changed while the bean sits in a hash-based collection.
		return Objects.hash(getGlpolpfx(), getGlpolcoy(), getGlpolnum(), getGltranno(), getGlrenno(), getGlcert(), getGlcertpfix(), getGlplan(), getGlbene());
	}

}
