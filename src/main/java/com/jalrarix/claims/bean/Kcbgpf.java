/*
 * Holds one Kcbgpf record as a mutable bean with the same layout as Kcbfpf. It has no glnetwork,
 * glbene or new-record flag, and its equality key uses glbenegrp where Kcbfpf uses glbene. Fields
 * start at an empty string or a GlobalConstant database default. toString and clone add the
 * inherited userProfile, jobName and datime values. equals uses seven fields as an identity key
 * and ignores the rest.
 */
package com.jalrarix.claims.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * No constructor is declared, so the implicit no-argument one leaves each field at its
 * initializer, and clone starts every copy from that state.
 */
public class Kcbgpf  extends AbstractBaseObject  {
	
	
	
	/**
	 * Class-level constants with the single-letter values "Y" and "D". Being static, they belong
	 * to no single record and are not copied, printed or compared.
	 */
	public static final String INDICATOR_YEAR = "Y";
	public static final String INDICATOR_DAY = "D";
	
	/**
	 * String fields default to "" so getters return non-null until null is set explicitly. A null
	 * in any equals key field of the argument makes equals return false.
	 */
	private String glinda = "";
	
	private String glpolpfx = "";
	private String glpolcoy = "";
	private String glpolnum = "";
	/**
	 * Integer and Double fields start at GlobalConstant's database defaults rather than null.
	 */
	private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;	
	
	private String glcert = "";
	private String glcertpfix = "";
	private Integer glcertseq = GlobalConstant.DB_DEFAULT_INTEGER;
	
	private String glclmpfx = "";
	private String glclmcoy = "";
	private String glclaim = "";
	
	private String glvflag = "";	
	/**
	 * glbenegrp stands where Kcbfpf has glnetwork and glbene, and here it is the last field of the
	 * equals key.
	 */
	private String glbenegrp = "";
	private String glplan = "";
	private String gldiag = "";
	private String glopercode = "";
	private Integer glccdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glcrdate = GlobalConstant.DB_DEFAULT_INTEGER;
	
	private String gllimtype = "";
	private Double gllmtused = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glmaxatype = "";
	private Double glpaidamta = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glmaxitype = "";
	private Double glpaidamtb = GlobalConstant.DB_DEFAULT_DOUBLE;
	
	
	
	
	public String getGlinda() {
		return glinda;
	}

	public void setGlinda(String glinda) {
		this.glinda = glinda;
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

	public String getGlpolnum() {
		return glpolnum;
	}

	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}

	public Integer getGltranno() {
		return gltranno;
	}

	public void setGltranno(Integer gltranno) {
		this.gltranno = gltranno;
	}

	public Integer getGlrenno() {
		return glrenno;
	}

	public void setGlrenno(Integer glrenno) {
		this.glrenno = glrenno;
	}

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

	public Integer getGlcertseq() {
		return glcertseq;
	}

	public void setGlcertseq(Integer glcertseq) {
		this.glcertseq = glcertseq;
	}

	public String getGlclmpfx() {
		return glclmpfx;
	}

	public void setGlclmpfx(String glclmpfx) {
		this.glclmpfx = glclmpfx;
	}

	public String getGlclmcoy() {
		return glclmcoy;
	}

	public void setGlclmcoy(String glclmcoy) {
		this.glclmcoy = glclmcoy;
	}

	public String getGlclaim() {
		return glclaim;
	}

	public void setGlclaim(String glclaim) {
		this.glclaim = glclaim;
	}

	public String getGlvflag() {
		return glvflag;
	}
	
	public void setGlvflag(String glvflag) {
		this.glvflag = glvflag;
	}
	
	public String getGlbenegrp() {
		return glbenegrp;
	}
	
	public void setGlbenegrp(String glbenegrp) {
		this.glbenegrp = glbenegrp;
	}

	public String getGlplan() {
		return glplan;
	}	
	
	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}	

	public String getGldiag() {
		return gldiag;
	}
	
	public void setGldiag(String gldiag) {
		this.gldiag = gldiag;
	}

	public String getGlopercode() {
		return glopercode;
	}	
	
	public void setGlopercode(String glopercode) {
		this.glopercode = glopercode;
	}

	public Integer getGlccdate() {
		return glccdate;
	}

	public void setGlccdate(Integer glccdate) {
		this.glccdate = glccdate;
	}

	public Integer getGlcrdate() {
		return glcrdate;
	}

	public void setGlcrdate(Integer glcrdate) {
		this.glcrdate = glcrdate;
	}

	public String getGllimtype() {
		return gllimtype;
	}

	public void setGllimtype(String gllimtype) {
		this.gllimtype = gllimtype;
	}

	public Double getGllmtused() {
		return gllmtused;
	}

	public void setGllmtused(Double gllmtused) {
		this.gllmtused = gllmtused;
	}

	public String getGlmaxatype() {
		return glmaxatype;
	}

	public void setGlmaxatype(String glmaxatype) {
		this.glmaxatype = glmaxatype;
	}

	public Double getGlpaidamta() {
		return glpaidamta;
	}

	public void setGlpaidamta(Double glpaidamta) {
		this.glpaidamta = glpaidamta;
	}

	public String getGlmaxitype() {
		return glmaxitype;
	}

	public void setGlmaxitype(String glmaxitype) {
		this.glmaxitype = glmaxitype;
	}

	public Double getGlpaidamtb() {
		return glpaidamtb;
	}

	public void setGlpaidamtb(Double glpaidamtb) {
		this.glpaidamtb = glpaidamtb;
	}

	
	/**
	 * Produces the class name, "[", then name:value pairs separated by "|" in field order, ending
	 * with "|]". Every field of this class appears, each formatted by the inherited toString
	 * helper for its type, followed by the three inherited values.
	 */
	public String toString() {
		
		return new StringBuffer().append(super.getClass().getName())
				
								.append( "[" )
								.append("glinda:").append(toString(glinda))
								
								.append("|glpolpfx:").append(toString(glpolpfx))
								.append("|glpolcoy:").append(toString(glpolcoy))
								.append("|glpolnum:").append(toString(glpolnum))
								.append("|gltranno:").append(toString(gltranno))
								.append("|glrenno:").append(toString(glrenno))
								
								.append("|glcert:").append(toString(glcert))
								.append("|glcertpfix:").append(toString(glcertpfix))
								.append("|glcertseq:").append(toString(glcertseq))
								
								.append("|glclmpfx:").append(toString(glclmpfx))
								.append("|glclmcoy:").append(toString(glclmcoy))
								.append("|glclaim:").append(toString(glclaim))
								
								.append("|glvflag:").append(toString(glvflag))
								.append("|glbenegrp:").append(toString(glbenegrp))
								.append("|glplan:").append(toString(glplan))								
								
								.append("|gldiag:").append(toString(gldiag))
								.append("|glopercode:").append(toString(glopercode))
								.append("|glccdate:").append(toString(glccdate))
								.append("|glcrdate:").append(toString(glcrdate))								
								
								
								.append("|gllimtype:").append(toString(gllimtype))
								.append("|gllmtused:").append(toString(gllmtused))
								.append("|glmaxatype:").append(toString(glmaxatype))
								.append("|glpaidamta:").append(toString(glpaidamta))
								.append("|glmaxitype:").append(toString(glmaxitype))
								.append("|glpaidamtb:").append(toString(glpaidamtb))
								
								.append("|userProfile:").append(toString(userProfile))
								.append("|jobName:").append(toString(jobName))
								.append("|datime:").append(toString(datime))
								
								.append( "|" )
								.append( "]" )
								.toString();
	}
	
	
	/**
	 * Fills a fresh Kcbgpf through its setters rather than Object.clone, so the copy is exactly a
	 * Kcbgpf. The immutable String, Integer and Double values can be shared without affecting the
	 * original. A new field needs its own line here, or copies fall back to that field's default.
	 */
	public Object clone(){
		
		Kcbgpf kcbgpf = new Kcbgpf();
		
		kcbgpf.setGlinda(getGlinda());
		
		kcbgpf.setGlpolpfx(getGlpolpfx());
		kcbgpf.setGlpolcoy(getGlpolcoy());
		kcbgpf.setGlpolnum(getGlpolnum());
		kcbgpf.setGltranno(getGltranno());		
		kcbgpf.setGlrenno(getGlrenno());		
		
		kcbgpf.setGlcert(getGlcert());
		kcbgpf.setGlcertpfix(getGlcertpfix());
		kcbgpf.setGlcertseq(getGlcertseq());		
		
		kcbgpf.setGlclmpfx(getGlclmpfx());
		kcbgpf.setGlclmcoy(getGlclmcoy());
		kcbgpf.setGlclaim(getGlclaim());
		
		kcbgpf.setGlvflag(getGlvflag());		
		kcbgpf.setGlbenegrp(getGlbenegrp());		
		kcbgpf.setGlplan(getGlplan());
		kcbgpf.setGldiag(getGldiag());
		kcbgpf.setGlopercode(getGlopercode());
		kcbgpf.setGlccdate(getGlccdate());
		kcbgpf.setGlcrdate(getGlcrdate());
		
		kcbgpf.setGllimtype(getGllimtype());
		kcbgpf.setGllmtused(getGllmtused());
		kcbgpf.setGlmaxatype(getGlmaxatype());
		kcbgpf.setGlpaidamta(getGlpaidamta());
		kcbgpf.setGlmaxitype(getGlmaxitype());
		kcbgpf.setGlpaidamtb(getGlpaidamtb());
		
		// AbstractBaseObject's values are passed across with its own accessors, after the class's
		// own fields.
		kcbgpf.setUserProfile(getUserProfile());
		kcbgpf.setJobName(getJobName());
		kcbgpf.setDatime(getDatime());
		
		return kcbgpf;
	}
	
	
	
	/**
	 * Compares only glpolpfx, glpolcoy, glpolnum, glrenno, glcert, glcertpfix and glbenegrp. Each
	 * is checked non-null on the argument first, so a null key field there gives false even if
	 * this bean also holds null. Example: beans differing only in glclaim, glpaidamta or gltranno
	 * compare equal, while changing glbenegrp from "A" to "B" makes them unequal.
	 */
	public boolean equals(Object obj){
		if(obj instanceof Kcbgpf){		
			Kcbgpf kcbgpf = (Kcbgpf) obj;
			// Matching class names keep a subclass instance from equalling a plain Kcbgpf even
			// after the instanceof test passes.
			return (obj != null
					&& obj.getClass().getName().equals( this.getClass().getName() )
					
					&& kcbgpf.getGlpolpfx() != null && kcbgpf.getGlpolpfx().equals(getGlpolpfx()) 
					&& kcbgpf.getGlpolcoy() != null && kcbgpf.getGlpolcoy().equals(getGlpolcoy())
					&& kcbgpf.getGlpolnum() != null && kcbgpf.getGlpolnum().equals(getGlpolnum())
					
					&& kcbgpf.getGlrenno() != null && kcbgpf.getGlrenno().equals(getGlrenno())					
					&& kcbgpf.getGlcert() != null && kcbgpf.getGlcert().equals(getGlcert())
					&& kcbgpf.getGlcertpfix() != null && kcbgpf.getGlcertpfix().equals(getGlcertpfix())					
					&& kcbgpf.getGlbenegrp() != null && kcbgpf.getGlbenegrp().equals(getGlbenegrp()) );
		}
		// Null or non-Kcbgpf arguments end here with false.
		return false;		
	}

}
