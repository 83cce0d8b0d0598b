package com.jalrarix.claims.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * ClaimsUploadInitialValuesBean holds the initial values for a claims upload
 */
public class ClaimsUploadInitialValuesBean extends AbstractBaseObject
{

   /**
    * panelID
    */
   private String panelID = null;

   /**
    * Date to assign job effective date
    */
   private Integer jobEffectiveDate = null;

   /**
    * Date to assign claim received date
    */
   private Integer claimReceivedDate = null;

   /**
    * Lowest limit of claim start date
    */
   private Integer glconsultdStart = null;

   /**
    * Highest limit of claim end date
    */
   private Integer glconsultdEnd = null;

   /**
    * Default constructor
    */
   public ClaimsUploadInitialValuesBean()
   {
      // All fields stay null after construction, so equals returns false until every one of them
      // is set.
      super();
   }


   /**
    * @return Returns the panelID.
    */
   public String getPanelID() {
      return panelID;
   }
   /**
    * @param panelID The panelID to set.
    */
   public void setPanelID(String panelID) {
      this.panelID = panelID;
   }


   /**@return Returns the jobEffectiveDate.
    * @uml.property name="jobEffectiveDate"
    */
   public Integer getJobEffectiveDate() {
      return jobEffectiveDate;
   }


   /**@param jobEffectiveDate The jobEffectiveDate to set.
    * @uml.property name="jobEffectiveDate"
    */
   public void setJobEffectiveDate(Integer jobEffectiveDate) {
      this.jobEffectiveDate = jobEffectiveDate;
   }


   /**@return Returns the claimReceivedDate.
    * @uml.property name="claimReceivedDate"
    */
   public Integer getClaimReceivedDate() {
      return claimReceivedDate;
   }


   /**@param claimReceivedDate The claimReceivedDate to set.
    * @uml.property name="claimReceivedDate"
    */
   public void setClaimReceivedDate(Integer claimReceivedDate) {
      this.claimReceivedDate = claimReceivedDate;
   }


   /**@return Returns the glconsultdStart.
    * @uml.property name="glconsultdStart"
    */
   public Integer getGlconsultdStart() {
      return glconsultdStart;
   }


   /**@param glconsultdStart The glconsultdStart to set.
    * @uml.property name="glconsultdStart"
    */
   public void setGlconsultdStart(Integer glconsultdStart) {
      // No check keeps glconsultdStart at or before glconsultdEnd; any pair is stored as given.
      this.glconsultdStart = glconsultdStart;
   }


   /**@return Returns the glconsultdEnd.
    * @uml.property name="glconsultdEnd"
    */
   public Integer getGlconsultdEnd() {
      return glconsultdEnd;
   }


   /**@param glconsultdEnd The glconsultdEnd to set.
    * @uml.property name="glconsultdEnd"
    */
   public void setGlconsultdEnd(Integer glconsultdEnd) {
      this.glconsultdEnd = glconsultdEnd;
   }


   /**
    * Override toString
    *    in order to trace other layer info
    * @return the object info in string format
    */
   public String toString()
   {
      StringBuffer buffer = new StringBuffer(getClass().getName());
      // The last entry is labelled "glconsutldEnd", not the field name glconsultdEnd, so searches
      // of trace output must use that spelling.
      buffer.append("[")
         .append("panelID").append(":").append(toString(panelID)).append("|")
         .append("jobEffectiveDate").append(":").append(toString(jobEffectiveDate)).append("|")
         .append("claimReceivedDate").append(":").append(toString(claimReceivedDate)).append("|")
         .append("glconsultdStart").append(":").append(toString(glconsultdStart)).append("|")
         .append("glconsutldEnd").append(":").append(toString(glconsultdEnd))
         .append("]");

      return buffer.toString();
   }


   /**
    *  Check two objects are equal
    *
    * @param    obj     The comparison object.
    * @return           <CODE>true</CODE> if the two objects are equal;
    *                   <CODE>false</CODE>otherwise.
    */
   public boolean equals(Object obj)
   {
      boolean result = false;

      // A null obj fails instanceof, so the method returns false without touching it.
      if(obj instanceof ClaimsUploadInitialValuesBean)
      {
         // Equal only when every field of obj is non-null and equals the matching field here. A
         // bean with any null field never equals anything, not even itself.
         result = (obj != null
                     && obj.getClass().getName().equals(this.getClass().getName())
                     && (((ClaimsUploadInitialValuesBean)obj).getPanelID() != null && ((ClaimsUploadInitialValuesBean)obj).getPanelID().equals(this.getPanelID()))
                     && (((ClaimsUploadInitialValuesBean)obj).getJobEffectiveDate() != null && ((ClaimsUploadInitialValuesBean)obj).getJobEffectiveDate().equals(this.getJobEffectiveDate()))
                     && (((ClaimsUploadInitialValuesBean)obj).getClaimReceivedDate() != null && ((ClaimsUploadInitialValuesBean)obj).getClaimReceivedDate().equals(this.getClaimReceivedDate()))
                     && (((ClaimsUploadInitialValuesBean)obj).getGlconsultdStart() != null && ((ClaimsUploadInitialValuesBean)obj).getGlconsultdStart().equals(this.getGlconsultdStart()))
                     && (((ClaimsUploadInitialValuesBean)obj).getGlconsultdEnd() != null && ((ClaimsUploadInitialValuesBean)obj).getGlconsultdEnd().equals(this.getGlconsultdEnd()))
                  );
      }

      return result;
   }
}
