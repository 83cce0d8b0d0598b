/*
 * Holds a flat record of 48 values (strings, Integers and Doubles) as a mutable bean on
 * AbstractBaseObject, read and written only through plain getter and setter pairs. toString
 * renders 36 of those fields as pipe-separated text through the inherited toString helper. clone
 * builds a separate K271pf by passing each getter's result to the matching setter, and equals
 * compares all 48 fields once the runtime classes match. Instances share no state and need no call
 * order; any setter may be called at any time, including with null.
 */
package com.jalrarix.policy.process.bean;

import java.util.Objects;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class K271pf extends AbstractBaseObject{

    /**
     * Every String field starts as the empty string and every Integer or Double field at the
     * matching GlobalConstant default, so a newly built instance has no null field until a setter
     * is handed null.
     */
    private String    glpolnum  ="";
    private Integer   glrenno   =GlobalConstant.DB_DEFAULT_INTEGER;
    private String    glrefno   ="";
    private String    glbranch   ="";
    private String    glccrnum  ="";
    private String    glcert    ="";
    private String    glcertpfix="";
    private String    glclntnum ="";
    private String    gltitle   ="";
    private String    glsurname ="";
    private String    glgivname ="";
    private String    glid      ="";
    /**
     * gldbirth, glccdate and glcrdate are held as plain Integer values; nothing in this class
     * checks their range or converts them, so their encoding is set by whatever code fills them.
     */
    private Integer   gldbirth  =GlobalConstant.DB_DEFAULT_INTEGER;
    private String    glsex     ="";
    private String    glclass   ="";
    private String    glescp    ="";
    private String    glacno    ="";
    private Double    glsalary  =GlobalConstant.DB_DEFAULT_DOUBLE;
    /**
     * glaccur01 to glaccur08 are eight separate Double fields rather than an array; clone and
     * equals list them one by one, so adding a ninth means new accessors plus edits to both
     * methods.
     */
    private Double    glaccur01 =GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double    glaccur02 =GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double    glaccur03 =GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double    glaccur04 =GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double    glaccur05 =GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double    glaccur06 =GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double    glaccur07 =GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double    glaccur08 =GlobalConstant.DB_DEFAULT_DOUBLE;
    private Integer    glccdate   =GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer    glcrdate   =GlobalConstant.DB_DEFAULT_INTEGER;
    /**
     * glgil01 to glgil08 follow the same pattern of eight separate Double fields, and toString
     * writes only six of them, leaving out glgil04 and glgil08.
     */
    private Double    glgil01   =GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double    glgil02   =GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double    glgil03   =GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double    glgil04   =GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double    glgil05   =GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double    glgil06   =GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double    glgil07   =GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double    glgil08   =GlobalConstant.DB_DEFAULT_DOUBLE;
    private String    glacdesc  ="";
    private String    glpayeenam="";
    private String    glemail   ="";
    /**
     * The five gladdr fields are independent strings; toString writes only gladdr02 to gladdr04,
     * while clone and equals cover all five.
     */
    private String    gladdr01  ="";
    private String    gladdr02  ="";
    private String    gladdr03  ="";
    private String    gladdr04  ="";
    private String    gladdr05  ="";
    private String    glphone   ="";
    private String    glemtype   ="";
    private String    glmedclm   ="";
    private String    glvip      ="";

	/**
	 * Each accessor below reads or replaces the field reference as is, with no trimming or null
	 * check, so a null set here is what toString, clone and equals later see; equals copes with it
	 * through Objects.equals.
	 */
	public String getGlpolnum() {
		return glpolnum;
	}
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}
	public Integer getGlrenno() {
		return glrenno;
	}
	public void setGlrenno(Integer glrenno) {
		this.glrenno = glrenno;
	}
	public String getGlrefno() {
		return glrefno;
	}
	public void setGlrefno(String glrefno) {
		this.glrefno = glrefno;
	}
	public String getGlbranch() {
		return glbranch;
	}
	public void setGlbranch(String glbranch) {
		this.glbranch = glbranch;
	}
	public String getGlccrnum() {
		return glccrnum;
	}
	public void setGlccrnum(String glccrnum) {
		this.glccrnum = glccrnum;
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
	public String getGlclntnum() {
		return glclntnum;
	}
	public void setGlclntnum(String glclntnum) {
		this.glclntnum = glclntnum;
	}
	public String getGltitle() {
		return gltitle;
	}
	public void setGltitle(String gltitle) {
		this.gltitle = gltitle;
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
	public String getGlid() {
		return glid;
	}
	public void setGlid(String glid) {
		this.glid = glid;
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
	public String getGlescp() {
		return glescp;
	}
	public void setGlescp(String glescp) {
		this.glescp = glescp;
	}
	public String getGlacno() {
		return glacno;
	}
	public void setGlacno(String glacno) {
		this.glacno = glacno;
	}
	public Double getGlsalary() {
		return glsalary;
	}
	public void setGlsalary(Double glsalary) {
		this.glsalary = glsalary;
	}
	public Double getGlaccur01() {
		return glaccur01;
	}
	public void setGlaccur01(Double glaccur01) {
		this.glaccur01 = glaccur01;
	}
	public Double getGlaccur02() {
		return glaccur02;
	}
	public void setGlaccur02(Double glaccur02) {
		this.glaccur02 = glaccur02;
	}
	public Double getGlaccur03() {
		return glaccur03;
	}
	public void setGlaccur03(Double glaccur03) {
		this.glaccur03 = glaccur03;
	}
	public Double getGlaccur04() {
		return glaccur04;
	}
	public void setGlaccur04(Double glaccur04) {
		this.glaccur04 = glaccur04;
	}
	public Double getGlaccur05() {
		return glaccur05;
	}
	public void setGlaccur05(Double glaccur05) {
		this.glaccur05 = glaccur05;
	}
	public Double getGlaccur06() {
		return glaccur06;
	}
	public void setGlaccur06(Double glaccur06) {
		this.glaccur06 = glaccur06;
	}
	public Double getGlaccur07() {
		return glaccur07;
	}
	public void setGlaccur07(Double glaccur07) {
		this.glaccur07 = glaccur07;
	}
	public Double getGlaccur08() {
		return glaccur08;
	}
	public void setGlaccur08(Double glaccur08) {
		this.glaccur08 = glaccur08;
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
	public Double getGlgil01() {
		return glgil01;
	}
	public void setGlgil01(Double glgil01) {
		this.glgil01 = glgil01;
	}
	public Double getGlgil02() {
		return glgil02;
	}
	public void setGlgil02(Double glgil02) {
		this.glgil02 = glgil02;
	}
	public Double getGlgil03() {
		return glgil03;
	}
	public void setGlgil03(Double glgil03) {
		this.glgil03 = glgil03;
	}
	public Double getGlgil04() {
		return glgil04;
	}
	public void setGlgil04(Double glgil04) {
		this.glgil04 = glgil04;
	}
	public Double getGlgil05() {
		return glgil05;
	}
	public void setGlgil05(Double glgil05) {
		this.glgil05 = glgil05;
	}
	public Double getGlgil06() {
		return glgil06;
	}
	public void setGlgil06(Double glgil06) {
		this.glgil06 = glgil06;
	}
	public Double getGlgil07() {
		return glgil07;
	}
	public void setGlgil07(Double glgil07) {
		this.glgil07 = glgil07;
	}
	public Double getGlgil08() {
		return glgil08;
	}
	public void setGlgil08(Double glgil08) {
		this.glgil08 = glgil08;
	}
	public String getGlacdesc() {
		return glacdesc;
	}
	public void setGlacdesc(String glacdesc) {
		this.glacdesc = glacdesc;
	}
	public String getGlpayeenam() {
		return glpayeenam;
	}
	public void setGlpayeenam(String glpayeenam) {
		this.glpayeenam = glpayeenam;
	}
	public String getGlemail() {
		return glemail;
	}
	public void setGlemail(String glemail) {
		this.glemail = glemail;
	}
	public String getGladdr01() {
		return gladdr01;
	}
	public void setGladdr01(String gladdr01) {
		this.gladdr01 = gladdr01;
	}
	public String getGladdr02() {
		return gladdr02;
	}
	public void setGladdr02(String gladdr02) {
		this.gladdr02 = gladdr02;
	}
	public String getGladdr03() {
		return gladdr03;
	}
	public void setGladdr03(String gladdr03) {
		this.gladdr03 = gladdr03;
	}
	public String getGladdr04() {
		return gladdr04;
	}
	public void setGladdr04(String gladdr04) {
		this.gladdr04 = gladdr04;
	}
	public String getGladdr05() {
		return gladdr05;
	}
	public void setGladdr05(String gladdr05) {
		this.gladdr05 = gladdr05;
	}
	public String getGlphone() {
		return glphone;
	}
	public void setGlphone(String glphone) {
		this.glphone = glphone;
	}
	public String getGlemtype() {
		return glemtype;
	}
	public void setGlemtype(String glemtype) {
		this.glemtype = glemtype;
	}
	public String getGlmedclm() {
		return glmedclm;
	}
	public void setGlmedclm(String glmedclm) {
		this.glmedclm = glmedclm;
	}
	public String getGlvip() {
		return glvip;
	}
	public void setGlvip(String glvip) {
		this.glvip = glvip;
	}
	/**
	 * Builds a one-line text of label:value| pairs in declaration order for 36 of the 48 fields.
	 * glbranch, glclntnum, glid, glescp, glaccur02, glaccur06, glcrdate, glgil04, glgil08,
	 * gladdr01, gladdr05 and glvip are not written, so changing one of them leaves this text
	 * unchanged.
	 */
	public String toString(){
		// Starts from getClass().getName(), so a subclass instance prints its own class name in
		// front of the bracket while the field list stays the same.
		StringBuffer buf=new StringBuffer(this.getClass().getName());
		buf.append("[");
		// Each value passes through the toString(Object) overload inherited from
		// AbstractBaseObject rather than String.valueOf, so that helper decides how null and
		// numbers appear; the text takes the shape
		// com.jalrarix.policy.process.bean.K271pf[glpolnum:<a>|glrenno:<b>|..., where <a> and <b>
		// are the helper's output for each value.
		buf.append("glpolnum:").append(this.toString(glpolnum)).append("|");
		buf.append("glrenno:").append(this.toString(glrenno)).append("|");
		buf.append("glrefno:").append(this.toString(glrefno)).append("|");
		buf.append("glccrnum:").append(this.toString(glccrnum)).append("|");
		buf.append("glcert:").append(this.toString(glcert)).append("|");
		buf.append("glcertpfix:").append(this.toString(glcertpfix)).append("|");
		buf.append("gltitle:").append(this.toString(gltitle)).append("|");
		buf.append("glsurname:").append(this.toString(glsurname)).append("|");
		buf.append("glgivname:").append(this.toString(glgivname)).append("|");
		buf.append("gldbirth:").append(this.toString(gldbirth)).append("|");
		buf.append("glsex:").append(this.toString(glsex)).append("|");
		buf.append("glclass:").append(this.toString(glclass)).append("|");
		buf.append("glacno:").append(this.toString(glacno)).append("|");
		buf.append("glsalary:").append(this.toString(glsalary)).append("|");
		buf.append("glaccur01:").append(this.toString(glaccur01)).append("|");
		buf.append("glaccur03:").append(this.toString(glaccur03)).append("|");
		buf.append("glaccur04:").append(this.toString(glaccur04)).append("|");
		buf.append("glaccur05:").append(this.toString(glaccur05)).append("|");
		buf.append("glaccur07:").append(this.toString(glaccur07)).append("|");
		buf.append("glaccur08:").append(this.toString(glaccur08)).append("|");
		buf.append("glccdate:").append(this.toString(glccdate)).append("|");
		buf.append("glgil01:").append(this.toString(glgil01)).append("|");
		buf.append("glgil02:").append(this.toString(glgil02)).append("|");
		buf.append("glgil03:").append(this.toString(glgil03)).append("|");
		buf.append("glgil05:").append(this.toString(glgil05)).append("|");
		buf.append("glgil06:").append(this.toString(glgil06)).append("|");
		buf.append("glgil07:").append(this.toString(glgil07)).append("|");
		buf.append("glacdesc:").append(this.toString(glacdesc)).append("|");
		buf.append("glpayeenam:").append(this.toString(glpayeenam)).append("|");
		buf.append("glemail:").append(this.toString(glemail)).append("|");
		buf.append("gladdr02:").append(this.toString(gladdr02)).append("|");
		buf.append("gladdr03:").append(this.toString(gladdr03)).append("|");
		buf.append("gladdr04:").append(this.toString(gladdr04)).append("|");
		buf.append("glphone:").append(this.toString(glphone)).append("|");
		buf.append("glemtype:").append(this.toString(glemtype)).append("|");
		buf.append("glmedclm:").append(this.toString(glmedclm)).append("|");
		// The last pair keeps its trailing separator, so the text always ends in the form
		// glmedclm:<value>|].
		buf.append("]");
		return buf.toString();
	}

	/**
	 * Produces a field-by-field copy through the public setters instead of calling super.clone, so
	 * all 48 fields are carried over, including the ones toString skips; it is declared to return
	 * Object, so callers cast the result to K271pf.
	 */
	public Object clone(){
		// Always instantiates K271pf itself, so cloning a subclass instance yields a plain K271pf,
		// which the class-name check in equals then treats as unequal to the original.
		K271pf obj=new K271pf();
		// References are copied, not the values behind them; since String, Integer and Double are
		// immutable, later setter calls on either object do not affect the other.
		obj.setGlpolnum(this.getGlpolnum());
		obj.setGlrenno(this.getGlrenno());
		obj.setGlrefno(this.getGlrefno());
		obj.setGlbranch(this.getGlbranch());
		obj.setGlccrnum(this.getGlccrnum());
		obj.setGlcert(this.getGlcert());
		obj.setGlcertpfix(this.getGlcertpfix());
		obj.setGlclntnum(this.getGlclntnum());
		obj.setGltitle(this.getGltitle());
		obj.setGlsurname(this.getGlsurname());
		obj.setGlgivname(this.getGlgivname());
		obj.setGlid(this.getGlid());
		obj.setGldbirth(this.getGldbirth());
		obj.setGlsex(this.getGlsex());
		obj.setGlclass(this.getGlclass());
		obj.setGlescp(this.getGlescp());
		obj.setGlacno(this.getGlacno());
		obj.setGlsalary(this.getGlsalary());
		obj.setGlaccur01(this.getGlaccur01());
		obj.setGlaccur02(this.getGlaccur02());
		obj.setGlaccur03(this.getGlaccur03());
		obj.setGlaccur04(this.getGlaccur04());
		obj.setGlaccur05(this.getGlaccur05());
		obj.setGlaccur06(this.getGlaccur06());
		obj.setGlaccur07(this.getGlaccur07());
		obj.setGlaccur08(this.getGlaccur08());
		obj.setGlccdate(this.getGlccdate());
		obj.setGlcrdate(this.getGlcrdate());
		obj.setGlgil01(this.getGlgil01());
		obj.setGlgil02(this.getGlgil02());
		obj.setGlgil03(this.getGlgil03());
		obj.setGlgil04(this.getGlgil04());
		obj.setGlgil05(this.getGlgil05());
		obj.setGlgil06(this.getGlgil06());
		obj.setGlgil07(this.getGlgil07());
		obj.setGlgil08(this.getGlgil08());
		obj.setGlacdesc(this.getGlacdesc());
		obj.setGlpayeenam(this.getGlpayeenam());
		obj.setGlemail(this.getGlemail());
		obj.setGladdr01(this.getGladdr01());
		obj.setGladdr02(this.getGladdr02());
		obj.setGladdr03(this.getGladdr03());
		obj.setGladdr04(this.getGladdr04());
		obj.setGladdr05(this.getGladdr05());
		obj.setGlphone(this.getGlphone());
		obj.setGlemtype(this.getGlemtype());
		obj.setGlmedclm(this.getGlmedclm());
		obj.setGlvip(this.getGlvip());
		return obj;
	}

	/**
	 * Equal only when o has exactly the same runtime class as this instance and every field holds
	 * an equal value. Null and any object that is not a K271pf give false.
	 */
	public boolean equals(Object o){
		boolean ret=false;
	    // instanceof is false for null, so a null argument stops here with ret false and never
	    // reaches the cast below.
	    ret=(o instanceof K271pf);
	    if(ret){
	  		// Comparing runtime class names makes this method exact-class only: a K271pf and an
	  		// instance of any subclass compare unequal here even with identical fields.
	  		ret=(o!=null)&&o.getClass().getName().equals(this.getClass().getName());
	    }
	    if(ret){
	    	K271pf k=(K271pf)o;
	    	// Objects.equals treats two nulls as equal and calls equals otherwise, and the &&
	    	// chain stops at the first mismatch. Double fields use Double.equals, which compares
	    	// bit patterns: two NaN values count as equal, while 0.0 and -0.0 do not, so a
	    	// glsalary of 0.0 against -0.0 makes the records unequal.
	    	ret=Objects.equals(glpolnum,k.glpolnum)&&Objects.equals(glrenno,k.glrenno)&&Objects.equals(glrefno,k.glrefno)
	    		&&Objects.equals(glbranch,k.glbranch)&&Objects.equals(glccrnum,k.glccrnum)&&Objects.equals(glcert,k.glcert)
	    		&&Objects.equals(glcertpfix,k.glcertpfix)&&Objects.equals(glclntnum,k.glclntnum)&&Objects.equals(gltitle,k.gltitle)
	    		&&Objects.equals(glsurname,k.glsurname)&&Objects.equals(glgivname,k.glgivname)&&Objects.equals(glid,k.glid)
	    		&&Objects.equals(gldbirth,k.gldbirth)&&Objects.equals(glsex,k.glsex)&&Objects.equals(glclass,k.glclass)
	    		&&Objects.equals(glescp,k.glescp)&&Objects.equals(glacno,k.glacno)&&Objects.equals(glsalary,k.glsalary)
	    		&&Objects.equals(glaccur01,k.glaccur01)&&Objects.equals(glaccur02,k.glaccur02)&&Objects.equals(glaccur03,k.glaccur03)
	    		&&Objects.equals(glaccur04,k.glaccur04)&&Objects.equals(glaccur05,k.glaccur05)&&Objects.equals(glaccur06,k.glaccur06)
	    		&&Objects.equals(glaccur07,k.glaccur07)&&Objects.equals(glaccur08,k.glaccur08)&&Objects.equals(glccdate,k.glccdate)
	    		&&Objects.equals(glcrdate,k.glcrdate)&&Objects.equals(glgil01,k.glgil01)&&Objects.equals(glgil02,k.glgil02)
	    		&&Objects.equals(glgil03,k.glgil03)&&Objects.equals(glgil04,k.glgil04)&&Objects.equals(glgil05,k.glgil05)
	    		&&Objects.equals(glgil06,k.glgil06)&&Objects.equals(glgil07,k.glgil07)&&Objects.equals(glgil08,k.glgil08)
	    		&&Objects.equals(glacdesc,k.glacdesc)&&Objects.equals(glpayeenam,k.glpayeenam)&&Objects.equals(glemail,k.glemail)
	    		&&Objects.equals(gladdr01,k.gladdr01)&&Objects.equals(gladdr02,k.gladdr02)&&Objects.equals(gladdr03,k.gladdr03)
	    		&&Objects.equals(gladdr04,k.gladdr04)&&Objects.equals(gladdr05,k.gladdr05)&&Objects.equals(glphone,k.glphone)
	    		&&Objects.equals(glemtype,k.glemtype)&&Objects.equals(glmedclm,k.glmedclm)&&Objects.equals(glvip,k.glvip);
	    }
	    return ret;
	}
}
