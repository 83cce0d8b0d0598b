/*
 * Holds another flat record of ten fields, each with a plain getter and setter. It shares its
 * first five fields with Kmcdpf and adds glbranch, glcert, glcertpfix, glclass and glprtdate.
 * Defaults are empty strings or GlobalConstant.DB_DEFAULT_INTEGER, and toString and clone also
 * carry the inherited userProfile, jobName and datime. Unlike Kmcdpf, equals here compares every
 * own field except glprtdate.
 */
package com.jalrarix.policy.healthcard.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Kmcppf extends AbstractBaseObject {

   private String glptype ="";
   private String glpolpfx ="";
   private String glpolcoy ="";
   private String glpolnum ="";
   private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
   private String glbranch ="";
   private String glcert ="";
   private String glcertpfix ="";
   private String glclass ="";
   private Integer glprtdate = GlobalConstant.DB_DEFAULT_INTEGER;

public String getGlptype(){
   return glptype;
}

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

public String getGlbranch(){
   return glbranch;
}

public void setGlbranch(String glbranch){
   this.glbranch = glbranch;
}

public String getGlcert(){
   return glcert;
}

public void setGlcert(String glcert){
   this.glcert = glcert;
}

public String getGlcertpfix(){
   return glcertpfix;
}

public void setGlcertpfix(String glcertpfix){
   this.glcertpfix = glcertpfix;
}

public String getGlclass(){
   return glclass;
}

public void setGlclass(String glclass){
   this.glclass = glclass;
}

public Integer getGlprtdate(){
   return glprtdate;
}

public void setGlprtdate(Integer glprtdate){
   this.glprtdate = glprtdate;
}

/**
 * Output follows the Kmcdpf pattern: the class name, "[", name:value pairs joined by "|", then
 * "|]". The inherited userProfile, jobName and datime come last, just before the closing marker.
 */
public String toString(){
   return new StringBuffer(getClass().getName())
      .append("[glptype:").append(toString(glptype))
      .append("|glpolpfx:").append(toString(glpolpfx))
      .append("|glpolcoy:").append(toString(glpolcoy))
      .append("|glpolnum:").append(toString(glpolnum))
      .append("|glrenno:").append(toString(glrenno))
      .append("|glbranch:").append(toString(glbranch))
      .append("|glcert:").append(toString(glcert))
      .append("|glcertpfix:").append(toString(glcertpfix))
      .append("|glclass:").append(toString(glclass))
      .append("|glprtdate:").append(toString(glprtdate))
      .append("|userProfile:").append(toString(userProfile))
      .append("|jobName:").append(toString(jobName))
      .append("|datime:").append(toString(datime))
      .append("|]").toString();
}

/**
 * Rebuilds the object through its setters, copying all own fields and the three inherited ones.
 * The result is always exactly a Kmcppf, and the String and Integer references it shares with the
 * original are immutable.
 */
public Object clone() {
   Kmcppf newKmcppf = new Kmcppf();
   newKmcppf.setGlptype(getGlptype());
   newKmcppf.setGlpolpfx(getGlpolpfx());
   newKmcppf.setGlpolcoy(getGlpolcoy());
   newKmcppf.setGlpolnum(getGlpolnum());
   newKmcppf.setGlrenno(getGlrenno());
   newKmcppf.setGlbranch(getGlbranch());
   newKmcppf.setGlcert(getGlcert());
   newKmcppf.setGlcertpfix(getGlcertpfix());
   newKmcppf.setGlclass(getGlclass());
   newKmcppf.setGlprtdate(getGlprtdate());
   newKmcppf.setUserProfile(getUserProfile());
   newKmcppf.setJobName(getJobName());
   newKmcppf.setDatime(getDatime());
   return newKmcppf;
}


/**
 * Requires the exact same class and equal, non-null glptype, glpolpfx, glpolcoy, glpolnum,
 * glrenno, glbranch, glcert, glcertpfix and glclass. glprtdate and the inherited fields are
 * ignored, so records that differ only in glprtdate (for example 1 against 2) compare equal. A
 * null in any compared field, on either side, gives false rather than an exception.
 */
public boolean equals(Object object) {
   if (!(object instanceof Kmcppf)) return false;
   Kmcppf that = (Kmcppf)object;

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
         && that.getGlbranch() != null
         && that.getGlbranch().equals(this.getGlbranch())
         && that.getGlcert() != null
         && that.getGlcert().equals(this.getGlcert())
         && that.getGlcertpfix() != null
         && that.getGlcertpfix().equals(this.getGlcertpfix())
         && that.getGlclass() != null
         && that.getGlclass().equals(this.getGlclass()))
       ;
}

}
