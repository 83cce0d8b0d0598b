/*
 * Holds one flat record as private fields, each with a plain getter and setter and no other logic
 * between them. Fields start as empty strings or as the database default numbers from
 * GlobalConstant. Besides its own fields, toString and clone also carry userProfile, jobName and
 * datime, which are inherited from AbstractBaseObject. toString and clone go through every field
 * explicitly. equals checks only the exact class plus glptype, glpolpfx, glpolcoy, glpolnum,
 * glrenno, glclass and glcoverage, so two objects that differ only in other fields compare equal.
 * No call order is required: setters may be called in any sequence and any number of times.
 */
package com.jalrarix.policy.healthcard.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Kmcdpf extends AbstractBaseObject {

   /**
    * String fields start as empty strings rather than null, so a freshly built object passes the
    * null guards in equals. Null can only come in through a setter.
    */
   private String glptype ="";
   private String glpolpfx ="";
   private String glpolcoy ="";
   private String glpolnum ="";
   /**
    * Integer fields start at GlobalConstant.DB_DEFAULT_INTEGER rather than null. glrenno is one of
    * the fields equals compares, so it keeps that default until a setter changes it.
    */
   private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
   private String glclass ="";
   /**
    * The glseqnum, glbene, glabbr and glcopay groups are each nine separate fields numbered 01 to
    * 09, with no array or loop behind them. Adding a slot means adding a field, its getter and
    * setter, and one line each in toString and clone.
    */
   private Integer glseqnum01 = GlobalConstant.DB_DEFAULT_INTEGER;
   private Integer glseqnum02 = GlobalConstant.DB_DEFAULT_INTEGER;
   private Integer glseqnum03 = GlobalConstant.DB_DEFAULT_INTEGER;
   private Integer glseqnum04 = GlobalConstant.DB_DEFAULT_INTEGER;
   private Integer glseqnum05 = GlobalConstant.DB_DEFAULT_INTEGER;
   private Integer glseqnum06 = GlobalConstant.DB_DEFAULT_INTEGER;
   private Integer glseqnum07 = GlobalConstant.DB_DEFAULT_INTEGER;
   private Integer glseqnum08 = GlobalConstant.DB_DEFAULT_INTEGER;
   private Integer glseqnum09 = GlobalConstant.DB_DEFAULT_INTEGER;
   private String glbene01 ="";
   private String glbene02 ="";
   private String glbene03 ="";
   private String glbene04 ="";
   private String glbene05 ="";
   private String glbene06 ="";
   private String glbene07 ="";
   private String glbene08 ="";
   private String glbene09 ="";
   private String glabbr01 ="";
   private String glabbr02 ="";
   private String glabbr03 ="";
   private String glabbr04 ="";
   private String glabbr05 ="";
   private String glabbr06 ="";
   private String glabbr07 ="";
   private String glabbr08 ="";
   private String glabbr09 ="";
   /**
    * Float fields start at GlobalConstant.DB_DEFAULT_FLOAT. clone passes the Float references
    * through unchanged, which is harmless because Float is immutable.
    */
   private Float glcopay01 = GlobalConstant.DB_DEFAULT_FLOAT;
   private Float glcopay02 = GlobalConstant.DB_DEFAULT_FLOAT;
   private Float glcopay03 = GlobalConstant.DB_DEFAULT_FLOAT;
   private Float glcopay04 = GlobalConstant.DB_DEFAULT_FLOAT;
   private Float glcopay05 = GlobalConstant.DB_DEFAULT_FLOAT;
   private Float glcopay06 = GlobalConstant.DB_DEFAULT_FLOAT;
   private Float glcopay07 = GlobalConstant.DB_DEFAULT_FLOAT;
   private Float glcopay08 = GlobalConstant.DB_DEFAULT_FLOAT;
   private Float glcopay09 = GlobalConstant.DB_DEFAULT_FLOAT;
   private String glinpat ="";
   private String glspmsg ="";
   private String glpanelx ="";
   /**
    * glprtdate is stored as a plain Integer, and the class does no range or format check on it or
    * on any other field.
    */
   private Integer glprtdate = GlobalConstant.DB_DEFAULT_INTEGER;
   /**
    * glcoverage is part of the equality check, but glcoverageKey on the next line is not. Two
    * objects with the same coverage and different keys therefore compare equal.
    */
   private String glcoverage ="";
   private String glcoverageKey = "";

public String getGlptype(){
   return glptype;
}

/**
 * Setters store the argument as given, with no trimming, padding or null check. A null in any of
 * the seven fields that equals compares makes every equality test involving this object return
 * false, in either direction.
 */
public void setGlptype(String glptype){
   this.glptype = glptype;
}

public String getGlpolpfx(){
   return glpolpfx;
}

public void setGlpolpfx(String glpolpfx){
   this.glpolpfx = glpolpfx;
}

public String getGlpolcoy(){
   return glpolcoy;
}

public void setGlpolcoy(String glpolcoy){
   this.glpolcoy = glpolcoy;
}

public String getGlpolnum(){
   return glpolnum;
}

public void setGlpolnum(String glpolnum){
   this.glpolnum = glpolnum;
}

public Integer getGlrenno(){
   return glrenno;
}

public void setGlrenno(Integer glrenno){
   this.glrenno = glrenno;
}

public String getGlclass(){
   return glclass;
}

public void setGlclass(String glclass){
   this.glclass = glclass;
}

public Integer getGlseqnum01(){
   return glseqnum01;
}

public void setGlseqnum01(Integer glseqnum01){
   this.glseqnum01 = glseqnum01;
}

public Integer getGlseqnum02(){
   return glseqnum02;
}

public void setGlseqnum02(Integer glseqnum02){
   this.glseqnum02 = glseqnum02;
}

public Integer getGlseqnum03(){
   return glseqnum03;
}

public void setGlseqnum03(Integer glseqnum03){
   this.glseqnum03 = glseqnum03;
}

public Integer getGlseqnum04(){
   return glseqnum04;
}

public void setGlseqnum04(Integer glseqnum04){
   this.glseqnum04 = glseqnum04;
}

public Integer getGlseqnum05(){
   return glseqnum05;
}

public void setGlseqnum05(Integer glseqnum05){
   this.glseqnum05 = glseqnum05;
}

public Integer getGlseqnum06(){
   return glseqnum06;
}

public void setGlseqnum06(Integer glseqnum06){
   this.glseqnum06 = glseqnum06;
}

public Integer getGlseqnum07(){
   return glseqnum07;
}

public void setGlseqnum07(Integer glseqnum07){
   this.glseqnum07 = glseqnum07;
}

public Integer getGlseqnum08(){
   return glseqnum08;
}

public void setGlseqnum08(Integer glseqnum08){
   this.glseqnum08 = glseqnum08;
}

public Integer getGlseqnum09(){
   return glseqnum09;
}

public void setGlseqnum09(Integer glseqnum09){
   this.glseqnum09 = glseqnum09;
}

public String getGlbene01(){
   return glbene01;
}

public void setGlbene01(String glbene01){
   this.glbene01 = glbene01;
}

public String getGlbene02(){
   return glbene02;
}

public void setGlbene02(String glbene02){
   this.glbene02 = glbene02;
}

public String getGlbene03(){
   return glbene03;
}

public void setGlbene03(String glbene03){
   this.glbene03 = glbene03;
}

public String getGlbene04(){
   return glbene04;
}

public void setGlbene04(String glbene04){
   this.glbene04 = glbene04;
}

public String getGlbene05(){
   return glbene05;
}

public void setGlbene05(String glbene05){
   this.glbene05 = glbene05;
}

public String getGlbene06(){
   return glbene06;
}

public void setGlbene06(String glbene06){
   this.glbene06 = glbene06;
}

public String getGlbene07(){
   return glbene07;
}

public void setGlbene07(String glbene07){
   this.glbene07 = glbene07;
}

public String getGlbene08(){
   return glbene08;
}

public void setGlbene08(String glbene08){
   this.glbene08 = glbene08;
}

public String getGlbene09(){
   return glbene09;
}

public void setGlbene09(String glbene09){
   this.glbene09 = glbene09;
}

public String getGlabbr01(){
   return glabbr01;
}

public void setGlabbr01(String glabbr01){
   this.glabbr01 = glabbr01;
}

public String getGlabbr02(){
   return glabbr02;
}

public void setGlabbr02(String glabbr02){
   this.glabbr02 = glabbr02;
}

public String getGlabbr03(){
   return glabbr03;
}

public void setGlabbr03(String glabbr03){
   this.glabbr03 = glabbr03;
}

public String getGlabbr04(){
   return glabbr04;
}

public void setGlabbr04(String glabbr04){
   this.glabbr04 = glabbr04;
}

public String getGlabbr05(){
   return glabbr05;
}

public void setGlabbr05(String glabbr05){
   this.glabbr05 = glabbr05;
}

public String getGlabbr06(){
   return glabbr06;
}

public void setGlabbr06(String glabbr06){
   this.glabbr06 = glabbr06;
}

public String getGlabbr07(){
   return glabbr07;
}

public void setGlabbr07(String glabbr07){
   this.glabbr07 = glabbr07;
}

public String getGlabbr08(){
   return glabbr08;
}

public void setGlabbr08(String glabbr08){
   this.glabbr08 = glabbr08;
}

public String getGlabbr09(){
   return glabbr09;
}

public void setGlabbr09(String glabbr09){
   this.glabbr09 = glabbr09;
}

public Float getGlcopay01(){
   return glcopay01;
}

public void setGlcopay01(Float glcopay01){
   this.glcopay01 = glcopay01;
}

public Float getGlcopay02(){
   return glcopay02;
}

public void setGlcopay02(Float glcopay02){
   this.glcopay02 = glcopay02;
}

public Float getGlcopay03(){
   return glcopay03;
}

public void setGlcopay03(Float glcopay03){
   this.glcopay03 = glcopay03;
}

public Float getGlcopay04(){
   return glcopay04;
}

public void setGlcopay04(Float glcopay04){
   this.glcopay04 = glcopay04;
}

public Float getGlcopay05(){
   return glcopay05;
}

public void setGlcopay05(Float glcopay05){
   this.glcopay05 = glcopay05;
}

public Float getGlcopay06(){
   return glcopay06;
}

public void setGlcopay06(Float glcopay06){
   this.glcopay06 = glcopay06;
}

public Float getGlcopay07(){
   return glcopay07;
}

public void setGlcopay07(Float glcopay07){
   this.glcopay07 = glcopay07;
}

public Float getGlcopay08(){
   return glcopay08;
}

public void setGlcopay08(Float glcopay08){
   this.glcopay08 = glcopay08;
}

public Float getGlcopay09(){
   return glcopay09;
}

public void setGlcopay09(Float glcopay09){
   this.glcopay09 = glcopay09;
}

public String getGlinpat(){
   return glinpat;
}

public void setGlinpat(String glinpat){
   this.glinpat = glinpat;
}

public String getGlspmsg(){
   return glspmsg;
}

public void setGlspmsg(String glspmsg){
   this.glspmsg = glspmsg;
}

public String getGlpanelx(){
   return glpanelx;
}

public void setGlpanelx(String glpanelx){
   this.glpanelx = glpanelx;
}

public Integer getGlprtdate(){
   return glprtdate;
}

public void setGlprtdate(Integer glprtdate){
   this.glprtdate = glprtdate;
}


/**
 * Get GLCOVERAGE
 * 
 * @return  The value of the property
 */
public String getGlcoverage() {
	return glcoverage;
}
/**
 * Set GLCOVERAGE
 * 
 * @param glcoverage  GLCOVERAGE value to set
 */
public void setGlcoverage(String glcoverage) {
	this.glcoverage = glcoverage;
}

/**
 * Get GLCOVERAGE Key
 * 
 * @return  The value of the property
 */
public String getGlcoverageKey() {
	return glcoverageKey;
}
/**
 * Set GLCOVERAGE Key
 * 
 * @param glcoverageKey  GLCOVERAGE Key value to set
 */
public void setGlcoverageKey(String glcoverageKey) {
	this.glcoverageKey = glcoverageKey;
}

/**
 * The output is the class name, then "[", then each field as name:value joined by "|", and finally
 * "|]". For example: "com.jalrarix.policy.healthcard.bean.Kmcdpf[glptype:A|glpolpfx:B|...|]". The
 * inherited userProfile, jobName and datime come after glprtdate and before glcoverage and
 * glcoverageKey.
 */
public String toString(){
   // Each value passes through the inherited toString helper, so how nulls and default numbers
   // print depends on AbstractBaseObject. A field added to the class shows up here only if a
   // matching append is added, with a label that matches the field name.
   return new StringBuffer(getClass().getName())
      .append("[glptype:").append(toString(glptype))
      .append("|glpolpfx:").append(toString(glpolpfx))
      .append("|glpolcoy:").append(toString(glpolcoy))
      .append("|glpolnum:").append(toString(glpolnum))
      .append("|glrenno:").append(toString(glrenno))
      .append("|glclass:").append(toString(glclass))
      .append("|glseqnum01:").append(toString(glseqnum01))
      .append("|glseqnum02:").append(toString(glseqnum02))
      .append("|glseqnum03:").append(toString(glseqnum03))
      .append("|glseqnum04:").append(toString(glseqnum04))
      .append("|glseqnum05:").append(toString(glseqnum05))
      .append("|glseqnum06:").append(toString(glseqnum06))
      .append("|glseqnum07:").append(toString(glseqnum07))
      .append("|glseqnum08:").append(toString(glseqnum08))
      .append("|glseqnum09:").append(toString(glseqnum09))
      .append("|glbene01:").append(toString(glbene01))
      .append("|glbene02:").append(toString(glbene02))
      .append("|glbene03:").append(toString(glbene03))
      .append("|glbene04:").append(toString(glbene04))
      .append("|glbene05:").append(toString(glbene05))
      .append("|glbene06:").append(toString(glbene06))
      .append("|glbene07:").append(toString(glbene07))
      .append("|glbene08:").append(toString(glbene08))
      .append("|glbene09:").append(toString(glbene09))
      .append("|glabbr01:").append(toString(glabbr01))
      .append("|glabbr02:").append(toString(glabbr02))
      .append("|glabbr03:").append(toString(glabbr03))
      .append("|glabbr04:").append(toString(glabbr04))
      .append("|glabbr05:").append(toString(glabbr05))
      .append("|glabbr06:").append(toString(glabbr06))
      .append("|glabbr07:").append(toString(glabbr07))
      .append("|glabbr08:").append(toString(glabbr08))
      .append("|glabbr09:").append(toString(glabbr09))
      .append("|glcopay01:").append(toString(glcopay01))
      .append("|glcopay02:").append(toString(glcopay02))
      .append("|glcopay03:").append(toString(glcopay03))
      .append("|glcopay04:").append(toString(glcopay04))
      .append("|glcopay05:").append(toString(glcopay05))
      .append("|glcopay06:").append(toString(glcopay06))
      .append("|glcopay07:").append(toString(glcopay07))
      .append("|glcopay08:").append(toString(glcopay08))
      .append("|glcopay09:").append(toString(glcopay09))
      .append("|glinpat:").append(toString(glinpat))
      .append("|glspmsg:").append(toString(glspmsg))
      .append("|glpanelx:").append(toString(glpanelx))
      .append("|glprtdate:").append(toString(glprtdate))
      .append("|userProfile:").append(toString(userProfile))
      .append("|jobName:").append(toString(jobName))
      .append("|datime:").append(toString(datime))
      .append("|glcoverage: ").append(toString(glcoverage)) 
      .append("|glcoverageKey:").append(toString(glcoverageKey))
      .append("|]").toString();
}

/**
 * Builds a new Kmcdpf through its setters instead of calling super.clone, so the result is always
 * exactly a Kmcdpf, even when called on a subclass. It carries every field declared here plus the
 * inherited userProfile, jobName and datime, and callers must cast the returned Object.
 */
public Object clone() {
   Kmcdpf newKmcdpf = new Kmcdpf();
   // Values are copied by reference. Since String, Integer and Float are immutable, the copy and
   // the original cannot affect each other through these fields.
   newKmcdpf.setGlptype(getGlptype());
   newKmcdpf.setGlpolpfx(getGlpolpfx());
   newKmcdpf.setGlpolcoy(getGlpolcoy());
   newKmcdpf.setGlpolnum(getGlpolnum());
   newKmcdpf.setGlrenno(getGlrenno());
   newKmcdpf.setGlclass(getGlclass());
   newKmcdpf.setGlseqnum01(getGlseqnum01());
   newKmcdpf.setGlseqnum02(getGlseqnum02());
   newKmcdpf.setGlseqnum03(getGlseqnum03());
   newKmcdpf.setGlseqnum04(getGlseqnum04());
   newKmcdpf.setGlseqnum05(getGlseqnum05());
   newKmcdpf.setGlseqnum06(getGlseqnum06());
   newKmcdpf.setGlseqnum07(getGlseqnum07());
   newKmcdpf.setGlseqnum08(getGlseqnum08());
   newKmcdpf.setGlseqnum09(getGlseqnum09());
   newKmcdpf.setGlbene01(getGlbene01());
   newKmcdpf.setGlbene02(getGlbene02());
   newKmcdpf.setGlbene03(getGlbene03());
   newKmcdpf.setGlbene04(getGlbene04());
   newKmcdpf.setGlbene05(getGlbene05());
   newKmcdpf.setGlbene06(getGlbene06());
   newKmcdpf.setGlbene07(getGlbene07());
   newKmcdpf.setGlbene08(getGlbene08());
   newKmcdpf.setGlbene09(getGlbene09());
   newKmcdpf.setGlabbr01(getGlabbr01());
   newKmcdpf.setGlabbr02(getGlabbr02());
   newKmcdpf.setGlabbr03(getGlabbr03());
   newKmcdpf.setGlabbr04(getGlabbr04());
   newKmcdpf.setGlabbr05(getGlabbr05());
   newKmcdpf.setGlabbr06(getGlabbr06());
   newKmcdpf.setGlabbr07(getGlabbr07());
   newKmcdpf.setGlabbr08(getGlabbr08());
   newKmcdpf.setGlabbr09(getGlabbr09());
   newKmcdpf.setGlcopay01(getGlcopay01());
   newKmcdpf.setGlcopay02(getGlcopay02());
   newKmcdpf.setGlcopay03(getGlcopay03());
   newKmcdpf.setGlcopay04(getGlcopay04());
   newKmcdpf.setGlcopay05(getGlcopay05());
   newKmcdpf.setGlcopay06(getGlcopay06());
   newKmcdpf.setGlcopay07(getGlcopay07());
   newKmcdpf.setGlcopay08(getGlcopay08());
   newKmcdpf.setGlcopay09(getGlcopay09());
   newKmcdpf.setGlinpat(getGlinpat());
   newKmcdpf.setGlspmsg(getGlspmsg());
   newKmcdpf.setGlpanelx(getGlpanelx());
   newKmcdpf.setGlprtdate(getGlprtdate());
   newKmcdpf.setUserProfile(getUserProfile());
   newKmcdpf.setGlcoverage(getGlcoverage());
   newKmcdpf.setGlcoverageKey(getGlcoverageKey());
   newKmcdpf.setJobName(getJobName());
   newKmcdpf.setDatime(getDatime());
   return newKmcdpf;
}


/**
 * Returns true only when the argument is exactly this class and its glptype, glpolpfx, glpolcoy,
 * glpolnum, glrenno, glclass and glcoverage each equal this object's. The numbered groups,
 * glinpat, glspmsg, glpanelx, glprtdate, glcoverageKey and the inherited fields are ignored. For
 * example, two objects that differ only in glcopay01 (10.0 against 20.0) are equal, but changing
 * glclass from "A" to "B" makes them unequal.
 */
public boolean equals(Object object) {
   if (!(object instanceof Kmcdpf)) return false;
   Kmcdpf that = (Kmcdpf)object;

   // The class-name comparison rejects subclasses that the instanceof check alone would accept.
   // Each null check runs on the argument's value before its equals is called, so a null there
   // gives false instead of an exception. A null in this object's field also gives false, because
   // a non-null String or Integer never equals null.
   return 
      (that != null
         && that.getClass().getName().equals(this.getClass().getName())
         && that.getGlptype() != null
         && that.getGlptype().equals(this.getGlptype())
         && that.getGlpolpfx() != null
         && that.getGlpolpfx().equals(this.getGlpolpfx())
         && that.getGlpolcoy() != null
         && that.getGlpolcoy().equals(this.getGlpolcoy())
         && that.getGlpolnum() != null
         && that.getGlpolnum().equals(this.getGlpolnum())
         && that.getGlrenno() != null
         && that.getGlrenno().equals(this.getGlrenno())
         && that.getGlclass() != null
         && that.getGlclass().equals(this.getGlclass())
         && that.getGlcoverage() != null
         && that.getGlcoverage().equals(this.getGlcoverage()))
       ;
}

}
