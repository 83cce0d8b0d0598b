/*
 * Carries one row of a claims balance enquiry: the policy and certificate keys, the benefit and
 * its description, the network and VIP flag, and the amount used against the benefit's limit. It
 * does no computation; callers fill it through the setters and read it back through the getters,
 * and equality is by identity alone.
 */
package com.jalrarix.claims.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

public class ClaimsBalanceEnquiryVO extends AbstractBaseObject
{
   /**
    * Every field starts as null because the empty constructor assigns nothing, so each getter
    * returns null until its setter runs.
    */
   private String glpolpfx;
   private String glpolcoy;
   private String glpolnum;
   /**
    * Held as a String here, whereas ClaimsAdvanceSearchBean keeps glrenno as an Integer, so moving
    * a value between the two needs a conversion.
    */
   private String glrenno;
   private String glcert;
   private String glcertpfix;
   private String certName;
   private String glclass;
   private String glbene;
   private String beneDesc;
   private String glnetwork;

   /**
    * These are nullable wrapper amounts, and no remaining balance is derived here, so any
    * difference between usedLimit and usedAmt is the caller's to compute and to guard against
    * null.
    */
   private Double usedAmt;
   private Double usedLimit;
   private String glvip;

   public ClaimsBalanceEnquiryVO()
   {

   }

   public String getGlpolpfx() {
      return glpolpfx;
   }
   public String getGlpolcoy() {
      return glpolcoy;
   }
   public String getGlpolnum() {
      return glpolnum;
   }
   public String getGlrenno() {
      return glrenno;
   }
   public String getGlcert() {
      return glcert;
   }
   public String getGlcertpfix() {
      return glcertpfix;
   }
   public String getCertName() {
      return certName;
   }
   public String getGlclass() {
      return glclass;
   }
   public String getGlbene() {
      return glbene;
   }
   public String getBeneDesc() {
      return beneDesc;
   }
   public String getGlnetwork() {
      return glnetwork;
   }
   public Double getUsedAmt() {
      return usedAmt;
   }
   public Double getUsedLimit() {
      return usedLimit;
   }
   public String getGlvip() {
      return glvip;
   }

   public void setGlpolpfx(String glpolpfx) {
      this.glpolpfx = glpolpfx;
   }
   public void setGlpolcoy(String glpolcoy) {
      this.glpolcoy = glpolcoy;
   }
   public void setGlpolnum(String glpolnum) {
      this.glpolnum = glpolnum;
   }
   public void setGlrenno(String glrenno) {
      this.glrenno = glrenno;
   }
   public void setGlcert(String glcert) {
      this.glcert = glcert;
   }
   public void setGlcertpfix(String glcertpfix) {
      this.glcertpfix = glcertpfix;
   }
   public void setCertName(String certName) {
      this.certName = certName;
   }
   public void setGlclass(String glclass) {
      this.glclass = glclass;
   }
   public void setGlbene(String glbene) {
      this.glbene = glbene;
   }
   public void setBeneDesc(String beneDesc) {
      this.beneDesc = beneDesc;
   }
   public void setGlnetwork(String glnetwork) {
      this.glnetwork = glnetwork;
   }
   /**
    * Setters store the given value as is, with no null or range check, so a null or negative
    * amount passes through unchanged.
    */
   public void setUsedAmt(Double usedAmt) {
      this.usedAmt = usedAmt;
   }
   public void setUsedLimit(Double usedLimit) {
      this.usedLimit = usedLimit;
   }
   public void setGlvip(String glvip) {
      this.glvip = glvip;
   }

   /**
    *  Treats only the same instance as equal.
    *
    * @param    obj     The comparison object.
    * @return           <CODE>true</CODE> only when obj is this same instance
    */
   public boolean equals(Object obj) {
      // Identity comparison, so list lookups by equals match the same instance of this class.
      return this == obj;
   }

}
