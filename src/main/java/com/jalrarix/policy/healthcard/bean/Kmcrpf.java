package com.jalrarix.policy.healthcard.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * String fields start as "" and Integer fields start as DB_DEFAULT_INTEGER, so a new record holds
 * no nulls until a setter stores one.
 */
public class Kmcrpf extends AbstractBaseObject {
	public static String GLSCODE_ADJ_ADD = "1";
	public static String GLSCODE_ADJ_CHANGE_CLASS = "3";
	public static String GLSCODE_ADJ_CHANGE = "C";
	public static String GLSCODE_ADJ_REISSUE = "R";
	/** System sign on branch, KRS process can retrieve the right KRS2 queue link with this field   */
	private String glsrvbrch = "";
	/** policy pfx, value fixed as P  */
	private String glpolpfx = "";
	/** valid coy in P0006, e.g. 1 (HK) etc  */
	private String glpolcoy = "";
	/** policy number   */
	private String glpolnum = "";
	/** policy renewal  number  */
	private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
	/** valid branch in BR502  */
	private String glbranch = "";
	/** BR519.BRCPFIX+certno   */
	private String glcert = "";
	/** BR519.BRCPFIX   */
	private String glcertpfix = "";
	/** sequence number, the first digit represent batch no  */
	private Integer glseqno = GlobalConstant.DB_DEFAULT_INTEGER;
	/** request date when upload request to KSR2  */
	private Integer glrqdate = GlobalConstant.DB_DEFAULT_INTEGER;
	/** BR519.BRCAPID, for online user ID alt_addr02   */
	private String gluserid = "";
	/** adjustment code, see the GLSCODE_ADJ_* constants */
	private String glscode = "";

	public String getGlsrvbrch() {
		return glsrvbrch;
	}

	/** System sign on branch, KRS process can retrieve the right KRS2 queue link with this field   */
	public void setGlsrvbrch(String glsrvbrch) {
		this.glsrvbrch = glsrvbrch;
	}

	public String getGlpolpfx() {
		return glpolpfx;
	}

	/** policy pfx, value fixed as P  */
	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}

	public String getGlpolcoy() {
		return glpolcoy;
	}

	/** valid coy in P0006, e.g. 1 (HK) etc  */
	public void setGlpolcoy(String glpolcoy) {
		this.glpolcoy = glpolcoy;
	}

	public String getGlpolnum() {
		return glpolnum;
	}

	/** policy number   */
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}

	public Integer getGlrenno() {
		return glrenno;
	}

	/** policy renewal  number  */
	public void setGlrenno(Integer glrenno) {
		this.glrenno = glrenno;
	}

	public String getGlbranch() {
		return glbranch;
	}

	/** valid branch in BR502  */
	public void setGlbranch(String glbranch) {
		this.glbranch = glbranch;
	}

	public String getGlcert() {
		return glcert;
	}

	/** BR519.BRCPFIX+certno   */
	public void setGlcert(String glcert) {
		this.glcert = glcert;
	}

	public String getGlcertpfix() {
		return glcertpfix;
	}

	/** BR519.BRCPFIX   */
	public void setGlcertpfix(String glcertpfix) {
		this.glcertpfix = glcertpfix;
	}

	public Integer getGlseqno() {
		return glseqno;
	}

	/** sequence number, the first digit represent batch no  */
	public void setGlseqno(Integer glseqno) {
		this.glseqno = glseqno;
	}

	public Integer getGlrqdate() {
		return glrqdate;
	}

	/** request date when upload request to KSR2  */
	public void setGlrqdate(Integer glrqdate) {
		this.glrqdate = glrqdate;
	}

	public String getGluserid() {
		return gluserid;
	}

	/** BR519.BRCAPID, for online user ID alt_addr02   */
	public void setGluserid(String gluserid) {
		this.gluserid = gluserid;
	}

	public String getGlscode() {
		return glscode;
	}

	/** adjustment code, see the GLSCODE_ADJ_* constants */
	public void setGlscode(String glscode) {
		this.glscode = glscode;
	}

	public String toString(){
		// Each value is formatted by the inherited toString(Object) helper, and fields are
		// separated by "|", with a trailing "|" before "]". The base-class audit fields are listed
		// last.
		return new StringBuffer()
			.append( getClass().getName() )
			.append( "[" )
			.append( "glsrvbrch:" ).append( toString( glsrvbrch ) )
			.append( "|" )
			.append( "glpolpfx:" ).append( toString( glpolpfx ) )
			.append( "|" )
			.append( "glpolcoy:" ).append( toString( glpolcoy ) )
			.append( "|" )
			.append( "glpolnum:" ).append( toString( glpolnum ) )
			.append( "|" )
			.append( "glrenno:" ).append( toString( glrenno ) )
			.append( "|" )
			.append( "glbranch:" ).append( toString( glbranch ) )
			.append( "|" )
			.append( "glcert:" ).append( toString( glcert ) )
			.append( "|" )
			.append( "glcertpfix:" ).append( toString( glcertpfix ) )
			.append( "|" )
			.append( "glseqno:" ).append( toString( glseqno ) )
			.append( "|" )
			.append( "glrqdate:" ).append( toString( glrqdate ) )
			.append( "|" )
			.append( "gluserid:" ).append( toString( gluserid ) )
			.append( "|" )
			.append( "glscode:" ).append( toString( glscode ) )
			.append( "|" )
			.append( "userProfile:" ).append( toString( userProfile ) )
			.append( "|" )
			.append( "jobName:" ).append( toString( jobName ) )
			.append( "|" )
			.append( "datime:" ).append( toString( datime ) )
			.append( "|" )
			.append( "]" )
			.toString();
	}
	
	public Object clone() {
		// The copy is built through setters instead of super.clone(), so no
		// CloneNotSupportedException can arise. The result is always a plain Kmcrpf, even when
		// cloning a subclass. A new field must be copied here and added to toString.
		Kmcrpf rec = new Kmcrpf();
		rec.setGlsrvbrch(getGlsrvbrch());
		rec.setGlpolpfx(getGlpolpfx());
		rec.setGlpolcoy(getGlpolcoy());
		rec.setGlpolnum(getGlpolnum());
		rec.setGlrenno(getGlrenno());
		rec.setGlbranch(getGlbranch());
		rec.setGlcert(getGlcert());
		rec.setGlcertpfix(getGlcertpfix());
		rec.setGlseqno(getGlseqno());
		rec.setGlrqdate(getGlrqdate());
		rec.setGluserid(getGluserid());
		rec.setGlscode(getGlscode());
		// audit util fields
		rec.setUserProfile( getUserProfile() );
		rec.setJobName( getJobName() );
		rec.setDatime( getDatime() );
		return rec;
	}

	// equality on the key fields only
	public boolean equals(Object rec) {
		// Only the key fields from glsrvbrch through glseqno are compared; glrqdate, gluserid,
		// glscode and the audit fields are ignored. Because the class names must match, a subclass
		// instance never equals a plain Kmcrpf. If any key field on the other record is null, the
		// result is false.
		return( rec instanceof Kmcrpf &&
			rec != null &&
			rec.getClass().getName().equals( this.getClass().getName() ) &&
			( ( Kmcrpf ) rec ).getGlsrvbrch() != null &&
			( ( Kmcrpf ) rec ).getGlsrvbrch().equals( this.getGlsrvbrch() ) &&
			( ( Kmcrpf ) rec ).getGlpolpfx() != null &&
			( ( Kmcrpf ) rec ).getGlpolpfx().equals( this.getGlpolpfx() ) &&
			( ( Kmcrpf ) rec ).getGlpolcoy() != null &&
			( ( Kmcrpf ) rec ).getGlpolcoy().equals( this.getGlpolcoy() ) &&
			( ( Kmcrpf ) rec ).getGlpolnum() != null &&
			( ( Kmcrpf ) rec ).getGlpolnum().equals( this.getGlpolnum() ) &&
			( ( Kmcrpf ) rec ).getGlrenno() != null &&
			( ( Kmcrpf ) rec ).getGlrenno().equals( this.getGlrenno() ) &&
			( ( Kmcrpf ) rec ).getGlbranch() != null &&
			( ( Kmcrpf ) rec ).getGlbranch().equals( this.getGlbranch() ) &&
			( ( Kmcrpf ) rec ).getGlcert() != null &&
			( ( Kmcrpf ) rec ).getGlcert().equals( this.getGlcert() ) &&
			( ( Kmcrpf ) rec ).getGlcertpfix() != null &&
			( ( Kmcrpf ) rec ).getGlcertpfix().equals( this.getGlcertpfix() ) &&
			( ( Kmcrpf ) rec ).getGlseqno() != null &&
			( ( Kmcrpf ) rec ).getGlseqno().equals( this.getGlseqno() )
			);
	}
}
