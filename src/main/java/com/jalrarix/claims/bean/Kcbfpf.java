/*
 * Holds one Kcbfpf record as a mutable bean. Each column is a private field with a getter and
 * setter, and it starts from an empty string or a GlobalConstant database default rather than
 * null. toString and clone walk the fields in their declared groups and also carry the
 * userProfile, jobName and datime values inherited from AbstractBaseObject. equals treats seven
 * fields as an identity key, so two beans with the same key but different gltranno, glccdate or
 * glpaidamta compare equal. A Kcbfpf-only isNewKCBF flag travels with the data through clone.
 */
package com.jalrarix.claims.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Kcbfpf extends AbstractBaseObject  {
	    
	/**
	 * String fields start as "" rather than null, so getters return non-null until a caller sets
	 * null explicitly. The equals key depends on this, because a null in any key field of the
	 * argument makes equals return false.
	 */
	private String glinda = "";
	
	private String glpolpfx = "";
	private String glpolcoy = "";
	private String glpolnum = "";
	/**
	 * Integer and Double fields start at GlobalConstant.DB_DEFAULT_INTEGER or DB_DEFAULT_DOUBLE
	 * instead of null, so numeric getters also return a value on a fresh bean.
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
	private String glnetwork = "";
	private String glbene = "";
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
	
	private String glbenegrp = "";
	
	/**
	 * Starts false and changes only through setIsNewKCBF; clone copies it, while toString and
	 * equals leave it out.
	 */
	private boolean isNewKCBF = false;
	
	
	
	/**
	 * Explicit no-argument constructor; clone uses it to start every copy at the field defaults
	 * before overwriting each field.
	 */
	public Kcbfpf() {
		super();
	}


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

	public String getGlbene() {
		return glbene;
	}
	
	public void setGlbene(String glbene) {
		this.glbene = glbene;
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


	public String getGlnetwork() {
		return glnetwork;
	}


	public void setGlnetwork(String glnetwork) {
		this.glnetwork = glnetwork;
	}


	public String getGlbenegrp() {
		return glbenegrp;
	}


	public void setGlbenegrp(String glbenegrp) {
		this.glbenegrp = glbenegrp;
	}

	public void setIsNewKCBF(boolean isNewKCBF) {
		this.isNewKCBF = isNewKCBF;
	}


	public boolean isNewKCBF() {
		return isNewKCBF;
	}


	/**
	 * Builds a one-line dump: the runtime class name (super.getClass() still reports the actual
	 * class), then "[", then name:value pairs joined by "|", ending with "|]". Each value is
	 * formatted by the inherited toString helper overload for its type. glbenegrp and isNewKCBF
	 * are not printed, so beans differing only in those give the same string.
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
								.append("|glnetwork:").append(toString(glnetwork))
								.append("|glbene:").append(toString(glbene))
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
	 * Fills a fresh Kcbfpf through its setters instead of calling Object.clone, so the result is
	 * exactly a Kcbfpf even when called on a subclass instance. String, Integer and Double are
	 * immutable, so sharing those values cannot affect the original. A field added to the class
	 * stays at its default in copies unless a matching line is added here.
	 */
	public Object clone(){
		
		Kcbfpf kcbfpf = new Kcbfpf();
		
		kcbfpf.setGlinda(getGlinda());
		
		kcbfpf.setGlpolpfx(getGlpolpfx());
		kcbfpf.setGlpolcoy(getGlpolcoy());
		kcbfpf.setGlpolnum(getGlpolnum());
		kcbfpf.setGltranno(getGltranno());		
		kcbfpf.setGlrenno(getGlrenno());		
		
		kcbfpf.setGlcert(getGlcert());
		kcbfpf.setGlcertpfix(getGlcertpfix());
		kcbfpf.setGlcertseq(getGlcertseq());		
		
		kcbfpf.setGlclmpfx(getGlclmpfx());
		kcbfpf.setGlclmcoy(getGlclmcoy());
		kcbfpf.setGlclaim(getGlclaim());
		
		kcbfpf.setGlvflag(getGlvflag());
		kcbfpf.setGlnetwork(getGlnetwork());
		kcbfpf.setGlbene(getGlbene());
		kcbfpf.setGlplan(getGlplan());
		kcbfpf.setGldiag(getGldiag());
		kcbfpf.setGlopercode(getGlopercode());
		kcbfpf.setGlccdate(getGlccdate());
		kcbfpf.setGlcrdate(getGlcrdate());
		
		kcbfpf.setGllimtype(getGllimtype());
		kcbfpf.setGllmtused(getGllmtused());
		kcbfpf.setGlmaxatype(getGlmaxatype());
		kcbfpf.setGlpaidamta(getGlpaidamta());
		kcbfpf.setGlmaxitype(getGlmaxitype());
		kcbfpf.setGlpaidamtb(getGlpaidamtb());
		
		// The inherited values are passed across with AbstractBaseObject's own getters and
		// setters, alongside the class's own fields.
		kcbfpf.setUserProfile(getUserProfile());
		kcbfpf.setJobName(getJobName());
		kcbfpf.setDatime(getDatime());
		
		kcbfpf.setGlbenegrp(getGlbenegrp());
		
		kcbfpf.setIsNewKCBF(isNewKCBF());
		
		return kcbfpf;
	}
	
	
	
	/**
	 * Key equality over glpolpfx, glpolcoy, glpolnum, glrenno, glcert, glcertpfix and glbene;
	 * gltranno, glcertseq, the glclm* fields, glclaim and every amount are ignored. Each key field
	 * of the argument must be non-null, so if both sides hold null in glcert the result is false.
	 * Example: two beans sharing glpolnum "A1", glrenno 2 and the other key values but with
	 * gltranno 1 and 5 compare equal.
	 */
	public boolean equals(Object obj){
		if(obj instanceof Kcbfpf){		
			Kcbfpf kcbfpf = (Kcbfpf) obj;
			// Comparing class names stops a subclass instance from equalling a plain Kcbfpf even
			// though the instanceof test accepted it.
			return (obj != null
					&& obj.getClass().getName().equals( this.getClass().getName() )
					
					&& kcbfpf.getGlpolpfx() != null && kcbfpf.getGlpolpfx().equals(getGlpolpfx()) 
					&& kcbfpf.getGlpolcoy() != null && kcbfpf.getGlpolcoy().equals(getGlpolcoy())
					&& kcbfpf.getGlpolnum() != null && kcbfpf.getGlpolnum().equals(getGlpolnum())					
					&& kcbfpf.getGlrenno() != null && kcbfpf.getGlrenno().equals(getGlrenno())
					
					&& kcbfpf.getGlcert() != null && kcbfpf.getGlcert().equals(getGlcert())
					&& kcbfpf.getGlcertpfix() != null && kcbfpf.getGlcertpfix().equals(getGlcertpfix())
					
					&& kcbfpf.getGlbene() != null && kcbfpf.getGlbene().equals(getGlbene()) );
		}
		// Reached for null and for any object that is not a Kcbfpf.
		return false;		
	}	
}
