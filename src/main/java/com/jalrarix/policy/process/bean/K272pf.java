/*
 * Holds nine fields (glseqno, glpolnum, glrenno, two cert fields, two name fields, glerr and
 * glerrdsc) as a mutable bean on AbstractBaseObject with plain accessors. toString writes seven of
 * them, clone copies all nine through the setters into a new K272pf, and equals looks only at the
 * runtime class.
 */
package com.jalrarix.policy.process.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class K272pf extends AbstractBaseObject{

	/**
	 * Integer fields start at GlobalConstant.DB_DEFAULT_INTEGER and string fields at the empty
	 * string, so a new instance has no null field until a setter is passed one.
	 */
	private Integer   glseqno   =GlobalConstant.DB_DEFAULT_INTEGER;
    private String    glpolnum  ="";
    private Integer   glrenno   =GlobalConstant.DB_DEFAULT_INTEGER;
    private String    glcert    ="";
    private String    glcertpfix="";
    private String    glgivname ="";
    private String    glsurname ="";
    private String    glerr     ="";
    private String    glerrdsc  ="";
	public Integer getGlseqno() {
		return glseqno;
	}
	public void setGlseqno(Integer glseqno) {
		this.glseqno = glseqno;
	}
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
	public String getGlerr() {
		return glerr;
	}
	public void setGlerr(String glerr) {
		this.glerr = glerr;
	}
	public String getGlerrdsc() {
		return glerrdsc;
	}
	public void setGlerrdsc(String glerrdsc) {
		this.glerrdsc = glerrdsc;
	}
	/**
	 * glcert and glerr are not written, so the text shows glerrdsc but not glerr, and a change to
	 * either omitted field leaves the output the same.
	 */
	public String toString(){
		StringBuffer buf=new StringBuffer(this.getClass().getName());
		buf.append("[");
		buf.append("glseqno:").append(this.toString(glseqno)).append("|");
		buf.append("glpolnum:").append(this.toString(glpolnum)).append("|");
		buf.append("glrenno:").append(this.toString(glrenno)).append("|");
		buf.append("glcertpfix:").append(this.toString(glcertpfix)).append("|");
		buf.append("glgivname:").append(this.toString(glgivname)).append("|");
		buf.append("glsurname:").append(this.toString(glsurname)).append("|");
		buf.append("glerrdsc:").append(this.toString(glerrdsc)).append("|");
		buf.append("]");
		return buf.toString();
	}

	/**
	 * Always creates a K272pf, so a subclass instance clones into a plain K272pf that equals then
	 * reports as unequal to the original.
	 */
	public Object clone(){
		K272pf obj=new K272pf();
		obj.setGlseqno(this.getGlseqno());
		obj.setGlpolnum(this.getGlpolnum());
		obj.setGlrenno(this.getGlrenno());
		obj.setGlcert(this.getGlcert());
		obj.setGlcertpfix(this.getGlcertpfix());
		obj.setGlgivname(this.getGlgivname());
		obj.setGlsurname(this.getGlsurname());
		obj.setGlerr(this.getGlerr());
		obj.setGlerrdsc(this.getGlerrdsc());
		return obj;
	}

	/**
	 * No field is compared. Any two K272pf objects of the same runtime class are equal: for
	 * example, instances with glseqno 1 and 2 return true, while null or a subclass instance gives
	 * false.
	 */
	public boolean equals(Object o){
		boolean ret=false;
	    ret=(o instanceof K272pf);
	    if(ret){
	  		ret=(o!=null)&&o.getClass().getName().equals(this.getClass().getName());
	    }
	    return ret;
	}
}
