/*
 * Mutable data bean with eight String fields and nine Double fields, plus userProfile, jobName and
 * datime inherited from AbstractBaseObject. Getters and setters hold no logic, and clone copies
 * every field into a new instance. equals, however, compares only the six leading text fields from
 * glrecpfx to glclaim, so amounts, currency, rate and type do not affect equality. toString
 * renders the fields as one pipe-separated line for logging.
 */
package com.jalrarix.claims.receipt.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Krsdpf extends AbstractBaseObject
{
	
	/**
	 * Static and not final, so one value is shared by every Krsdpf instead of belonging to a
	 * single record.
	 */
	public static String SETTLE_TYPE_SHORTFALL = "";

	public static String SETTLE_TYPE_ADJUST_REFUND = "";
	/* ==================================================================
	 * Field.
	 * ==================================================================
	 */

	private String glrecpfx			= "";
	private String glreccoy			= "";
	private String glrecnum			= "";
	private String glclmpfx			= "";
	private String glclmcoy			= "";
	private String glclaim			= "";
	private String glcurr			= "";
	/**
	 * Double fields start at GlobalConstant.DB_DEFAULT_DOUBLE instead of null, so a new bean
	 * returns that default from each Double getter until a setter replaces it. Text fields start
	 * as empty strings in the same way.
	 */
	private Double glcrate			= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glpayamt			= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glshortfal		= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glrecamt			= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glexchdiff		= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glwriteoff		= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glbankchrg		= GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glsttype			= "";
	private Double glsuspacc		= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glclprepaid 		= GlobalConstant.DB_DEFAULT_DOUBLE;
	
	

	/* ==================================================================
	 * Getter and Setter 
	 * ==================================================================
	 */
	public String getGlrecpfx()
	{
		return glrecpfx;
	}
	/**
	 * Setters store whatever they are given, null included, with no checks; a null key set here
	 * later makes equals return false.
	 */
	public void setGlrecpfx(String glrecpfx)
	{
		this.glrecpfx = glrecpfx;
	}
	public String getGlreccoy()
	{
		return glreccoy;
	}
	public void setGlreccoy(String glreccoy)
	{
		this.glreccoy = glreccoy;
	}
	public String getGlrecnum()
	{
		return glrecnum;
	}
	public void setGlrecnum(String glrecnum)
	{
		this.glrecnum = glrecnum;
	}
	public String getGlclmpfx()
	{
		return glclmpfx;
	}
	public void setGlclmpfx(String glclmpfx)
	{
		this.glclmpfx = glclmpfx;
	}
	public String getGlclmcoy()
	{
		return glclmcoy;
	}
	public void setGlclmcoy(String glclmcoy)
	{
		this.glclmcoy = glclmcoy;
	}
	public String getGlclaim()
	{
		return glclaim;
	}
	public void setGlclaim(String glclaim)
	{
		this.glclaim = glclaim;
	}
	public String getGlcurr()
	{
		return glcurr;
	}
	public void setGlcurr(String glcurr)
	{
		this.glcurr = glcurr;
	}
	public Double getGlcrate()
	{
		return glcrate;
	}
	public void setGlcrate(Double glcrate)
	{
		this.glcrate = glcrate;
	}
	public Double getGlpayamt()
	{
		return glpayamt;
	}
	public void setGlpayamt(Double glpayamt)
	{
		this.glpayamt = glpayamt;
	}
	public Double getGlshortfal()
	{
		return glshortfal;
	}
	public void setGlshortfal(Double glshortfal)
	{
		this.glshortfal = glshortfal;
	}
	public Double getGlrecamt()
	{
		return glrecamt;
	}
	public void setGlrecamt(Double glrecamt)
	{
		this.glrecamt = glrecamt;
	}
	public Double getGlexchdiff()
	{
		return glexchdiff;
	}
	public void setGlexchdiff(Double glexchdiff)
	{
		this.glexchdiff = glexchdiff;
	}
	public Double getGlwriteoff()
	{
		return glwriteoff;
	}
	public void setGlwriteoff(Double glwriteoff)
	{
		this.glwriteoff = glwriteoff;
	}
	public Double getGlbankchrg()
	{
		return glbankchrg;
	}
	public void setGlbankchrg(Double glbankchrg)
	{
		this.glbankchrg = glbankchrg;
	}
	public String getGlsttype()
	{
		return glsttype;
	}
	public void setGlsttype(String glsttype)
	{
		this.glsttype = glsttype;
	}
	public Double getGlclprepaid() {
		return glclprepaid;
	}
	public void setGlclprepaid(Double glclprepaid) {
		this.glclprepaid = glclprepaid;
	}
	
	public Double getGlsuspacc() {
		return glsuspacc;
	}
	public void setGlsuspacc(Double glsuspacc) {
		this.glsuspacc = glsuspacc;
	}
	/* ==================================================================
	 * For other
	 * ==================================================================
	 */
	public String toString()
	{
		// Starts with the class name, then appends each field through the inherited toString
		// helper, each value after its label. The inherited userProfile, jobName and datime come
		// last, and the line closes with a bracket.
		return new StringBuffer()
			.append( this.getClass().getName() )
			.append( ""  ).append( toString(glrecpfx)	)
  			.append( "|glreccoy:" ).append( toString(glreccoy) 	)
  			.append( ""  ).append( toString(glrecnum) 	)
  			.append( ""  ).append( toString(glclmpfx)	)
  			.append( ""  ).append( toString(glclmcoy) 	)
  			.append( "|glclaim:" ).append( toString(glclaim) 	)
  			.append( "|glcurr:" ).append( toString(glcurr) 	)
  			.append( "|glcrate:" ).append( toString(glcrate)	)
  			.append( ""  ).append( toString(glpayamt)	)
  			.append( "|glshortfal:" ).append( toString(glshortfal) 	)
  			.append( "|glrecamt:" ).append( toString(glrecamt) 	)
  			.append( "|glexchdiff:" ).append( toString(glexchdiff) 	)
  			.append( "|glwriteoff:" ).append( toString(glwriteoff)	)
  			.append( "|glsttype:" ).append( toString(glsttype) 	)
  			.append( "|glsuspacc:" ).append( toString(glsuspacc) 	)
  			.append( "|glclprepaid:" ).append( toString(glclprepaid) 	)
  			.append( "|userProfile:" ).append( toString(userProfile)	)
			.append( "|jobName:" ).append( toString(jobName)	)
			.append( "|datime:" ).append( toString(datime)	)
			.append( "|]").toString();
	}

	public Object clone()
	{
		// Builds a new object through the setters rather than Object.clone, so the result is
		// always a plain Krsdpf, even when called on a subclass. Each field is copied by
		// reference. String and Double are immutable, so a later setter call on either bean never
		// changes the other.
		Krsdpf bean = new Krsdpf();
		bean.setGlrecpfx(getGlrecpfx());
		bean.setGlreccoy(getGlreccoy());
		bean.setGlrecnum(getGlrecnum());
		bean.setGlclmpfx(getGlclmpfx());
		bean.setGlclmcoy(getGlclmcoy());
		bean.setGlclaim(getGlclaim());
		bean.setGlcurr(getGlcurr());
		bean.setGlcrate(getGlcrate());
		bean.setGlpayamt(getGlpayamt());
		bean.setGlshortfal(getGlshortfal());
		bean.setGlrecamt(getGlrecamt());
		bean.setGlexchdiff(getGlexchdiff());
		bean.setGlwriteoff(getGlwriteoff()); 
		bean.setGlbankchrg(getGlbankchrg());
		bean.setGlsttype(getGlsttype());
		bean.setGlsuspacc(getGlsuspacc());
		bean.setGlclprepaid(getGlclprepaid());
		bean.setUserProfile(getUserProfile());	
	  	bean.setJobName(getJobName());
	  	bean.setDatime(getDatime());
		return bean;
	}

	public boolean equals( Object other )
	{
		// instanceof is already false for null, so the null test below never changes the result.
		if (other instanceof Krsdpf )
		{
			// Requires the exact same class name, so a subclass instance never equals a Krsdpf.
			// Only the six key text fields are compared: two beans that match on glrecpfx,
			// glreccoy, glrecnum, glclmpfx, glclmcoy and glclaim are equal even if glpayamt is
			// 100.0 in one and 250.0 in the other. A null key on the other bean gives false, even
			// when this bean's key is null too.
			return ( other!= null
					&& other.getClass().getName().equals(this.getClass().getName())
					&& ((Krsdpf) other).getGlrecpfx()!= null
					&& ((Krsdpf) other).getGlrecpfx().equals(this.getGlrecpfx())
					&& ((Krsdpf) other).getGlreccoy()!= null
					&& ((Krsdpf) other).getGlreccoy().equals(this.getGlreccoy())
					&& ((Krsdpf) other).getGlrecnum()!= null
					&& ((Krsdpf) other).getGlrecnum().equals(this.getGlrecnum())
					&& ((Krsdpf) other).getGlclmpfx()!= null
					&& ((Krsdpf) other).getGlclmpfx().equals(this.getGlclmpfx())
					&& ((Krsdpf) other).getGlclmcoy()!= null
					&& ((Krsdpf) other).getGlclmcoy().equals(this.getGlclmcoy())
					&& ((Krsdpf) other).getGlclaim()!= null
					&& ((Krsdpf) other).getGlclaim().equals(this.getGlclaim())
			);
		}
		else
		{
			// Objects that are not Krsdpf instances, and null, are never equal.
			return false;
		}
	}
	
}
