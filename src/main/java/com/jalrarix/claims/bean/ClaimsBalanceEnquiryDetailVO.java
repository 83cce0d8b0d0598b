package com.jalrarix.claims.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * Claims balance enquiry detail, including shortfall and consultation date.
 */
public class ClaimsBalanceEnquiryDetailVO extends AbstractBaseObject
{
   /**
    * No field is initialised, so every getter returns null until set; unboxing paidAmt, usedLimit,
    * shortfall or glconsultd without a null check throws NullPointerException.
    */
   private String    glbene;
   private String    beneDesc;
   private String glclaim;
   private String glclmstat;
   private Integer    glconsultd;
   private Double    paidAmt;
   private Double    usedLimit;
   private Double    shortfall;

   public ClaimsBalanceEnquiryDetailVO()
   {

   }

   public String getGlbene() {
      return glbene;
   }
   public String getBeneDesc() {
      return beneDesc;
   }
   public String getGlclaim() {
      return glclaim;
   }
   public String getGlclmstat() {
      return glclmstat;
   }
   public Integer getGlconsultd() {
      return glconsultd;
   }
   public Double getPaidAmt() {
      return paidAmt;
   }
   public Double getUsedLimit() {
      return usedLimit;
   }
   public Double getShortfall() {
      return shortfall;
   }
   public void setGlbene(String glbene) {
      this.glbene = glbene;
   }
   public void setBeneDesc(String beneDesc) {
      this.beneDesc = beneDesc;
   }
   public void setGlclaim(String glclaim) {
      this.glclaim = glclaim;
   }
   public void setGlclmstat(String glclmstat) {
      this.glclmstat = glclmstat;
   }
   public void setGlconsultd(Integer glconsultd) {
      this.glconsultd = glconsultd;
   }
   public void setPaidAmt(Double paidAmt) {
      this.paidAmt = paidAmt;
   }
   public void setUsedLimit(Double usedLimit) {
      this.usedLimit = usedLimit;
   }
   public void setShortfall(Double shortfall) {
      this.shortfall = shortfall;
   }
   /**
    *  Never treats another object as equal.
    *
    * @param    obj     The comparison object.
    * @return           <CODE>true</CODE> only if obj is this same instance
    */
   public boolean equals(Object obj) {
      // Only the same instance is equal, so list lookups by equals match that instance alone.
      return this == obj;
   }

}
