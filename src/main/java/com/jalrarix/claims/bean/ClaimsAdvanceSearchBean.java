package com.jalrarix.claims.bean;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * Used for advance search any Claims data
 */
public class ClaimsAdvanceSearchBean extends AbstractBaseObject
{
   /**
    * Every String field starts as an empty string rather than null, so getters return "" until a
    * setter stores something else. The setters store null as given.
    */
   private String  glpolnum         = "";
   /**
    * Starts at GlobalConstant.DB_DEFAULT_INTEGER, not at DEFAULT_EMPTY_VALUE_FOR_GLRENNO (-1)
    * declared below.
    */
   private Integer glrenno          = GlobalConstant.DB_DEFAULT_INTEGER;
   private String  glcert           = "";
   private String  glbene           = "";
   private String  glsurname        = "";
   private String  glgivname        = "";
   private String  clmode           = "";
   private String  glprocflg        = "";

   private String  searchMode       = "";
   private String  searchField1     = "";
   private String  searchField2     = "";

   // Bene with Short Fall?
   private String withShortfall     = "";

   // VIP Searching
   private String glvip     = "";

   /**
    * Printed by toString and copied by clone, but never read by
    * setSearchValueAccordingToSearchMode.
    */
   private String searchAll         = "";


   public static final String SEARCH_MODE_BY_POLICY_NUMBER              = "POLICY_NO";
   public static final String SEARCH_MODE_BY_CERT_NAME                  = "CERT_NAME";
   public static final Integer DEFAULT_EMPTY_VALUE_FOR_GLRENNO          = Integer.valueOf("-1");
   /**
    * setSearchValueAccordingToSearchMode has no branch for this mode, so calling it with
    * searchMode "ALL" throws claim.E00110.
    */
   public static final String SEARCH_MODE_BY_ALL                  = "ALL";


   /**
    * @return Returns the glpolnum.
    */
   public String getGlpolnum() {
      return glpolnum;
   }
   /**
    * @param glpolnum The glpolnum to set.
    */
   public void setGlpolnum(String glpolnum) {
      this.glpolnum = glpolnum;
   }
   /**
    * @return Returns the glrenno.
    */
   public Integer getGlrenno() {
      return glrenno;
   }
   /**
    * @param glrenno The glrenno to set.
    */
   public void setGlrenno(Integer glrenno) {
      this.glrenno = glrenno;
   }
   /**
    * @return Returns the glcert.
    */
   public String getGlcert() {
      return glcert;
   }
   /**
    * @param glcert The glcert to set.
    */
   public void setGlcert(String glcert) {
      this.glcert = glcert;
   }
   /**
    * @return Returns the glbene.
    */
   public String getGlbene() {
      return glbene;
   }
   /**
    * @param glbene the glbene to set.
    */
   public void setGlbene(String glbene) {
      this.glbene = glbene;
   }

   /**
    * @return Returns the glgivname.
    */
   public String getGlgivname() {
      return glgivname;
   }
   /**
    * @param glgivname The glgivname to set.
    */
   public void setGlgivname(String glgivname) {
      this.glgivname = glgivname;
   }
   /**
    * @return Returns the glsurname.
    */
   public String getGlsurname() {
      return glsurname;
   }
   /**
    * @param glsurname The glsurname to set.
    */
   public void setGlsurname(String glsurname) {
      this.glsurname = glsurname;
   }
   /**
    * @return Returns the searchMode.
    */
   public String getSearchMode() {
      return searchMode;
   }
   /**
    * @param searchMode The searchMode to set.
    */
   public void setSearchMode(String searchMode) {
      this.searchMode = searchMode;
   }
   /**@return Returns the clmode.
    * @uml.property name="clmode"
    */
   public String getClmode() {
      return clmode;
   }
   /**@param clmode The clmode to set.
    * @uml.property name="clmode"
    */
   public void setClmode(String clmode) {
      this.clmode = clmode;
   }
   /**
    * @return Returns the glprocflg.
    */
   public String getGlprocflg() {
      return glprocflg;
   }
   /**
    * @param glprocflg The glprocflg to set.
    */
   public void setGlprocflg(String glprocflg) {
      this.glprocflg = glprocflg;
   }
   /**
    * @return Returns the searchField1.
    */
   public String getSearchField1() {
      return searchField1;
   }
   /**
    * @param searchField1 The searchField1 to set.
    */
   public void setSearchField1(String searchField1) {
      this.searchField1 = searchField1;
   }
   /**
    * @return Returns the searchField2.
    */
   public String getSearchField2() {
      return searchField2;
   }
   /**
    * @param searchField2 The searchField2 to set.
    */
   public void setSearchField2(String searchField2) {
      this.searchField2 = searchField2;
   }

   /**
    * @return Returns the withShortfall.
    */
   public String getWithShortfall() {
      return withShortfall;
   }
   /**
    * @param withShortfall The withShortfall to set.
    */
   public void setWithShortfall(String withShortfall) {
      this.withShortfall = withShortfall;
   }

   /**
    * @return Returns the glvip.
    */
   public String getGlvip() {
      return glvip;
   }
   /**
    * @param glvip glvip to set.
    */
   public void setGlvip(String glvip) {
      this.glvip = glvip;
   }

   /**
    * Obtain an string which represent this Object
    * @return a string
    */
   public String toString()
   {
      // Fields are listed in a fixed order, including userProfile, jobName and datime from the
      // base class; a new field must be appended here by hand.
      StringBuffer buffer = new StringBuffer(getClass().getName());
      buffer.append("[")
      .append("glpolnum").append(":").append(toString(glpolnum)).append("|")
      .append("glrenno").append(":").append(toString(glrenno)).append("|")
      .append("glcert").append(":").append(toString(glcert)).append("|")
      .append("glbene").append(":").append(toString(glbene)).append("|")
      .append("glgivname").append(":").append(toString(glgivname)).append("|")
      .append("glsurname").append(":").append(toString(glsurname)).append("|")
      .append("clmode").append(":").append(toString(clmode)).append("|")
      .append("glprocflg").append(":").append(toString(glprocflg)).append("|")
      .append("searchMode").append(":").append(toString(searchMode)).append("|")
      .append("searchField1").append(":").append(toString(searchField1)).append("|")
      .append("searchField2").append(":").append(toString(searchField2)).append("|")
      .append("withShortfall").append(":").append(toString(withShortfall)).append("|")
      .append("glvip").append(":").append(toString(glvip)).append("|")
      .append("userProfile").append(":").append(toString(userProfile)).append("|")
      .append("jobName").append(":").append(toString(jobName)).append("|")
      .append("datime").append(":").append(toString(datime)).append("|")
	  .append("searchAll").append(":").append(toString(searchAll)).append("|")
      .append("]");
      return buffer.toString();
   }

   /**
    * Return clone of the object
    */
   public Object clone() {
      // Builds a fresh instance through setters rather than super.clone(), so a field added to
      // this class or its base must also be copied here or the copy keeps its default.
      ClaimsAdvanceSearchBean result = new ClaimsAdvanceSearchBean();
      result.setGlpolnum(this.getGlpolnum());
      result.setGlrenno(this.getGlrenno());
      result.setGlcert(this.getGlcert());
      result.setGlbene(this.getGlbene());
      result.setGlgivname(this.getGlgivname());
      result.setGlsurname(this.getGlsurname());
      result.setClmode(this.getClmode());
      result.setGlprocflg(this.getGlprocflg());
      result.setSearchMode(this.getSearchMode());
      result.setSearchField1(this.getSearchField1());
      result.setSearchField2(this.getSearchField2());
      result.setUserProfile(this.getUserProfile());
      result.setWithShortfall(this.getWithShortfall());
      result.setGlvip(this.getGlvip());
      result.setJobName(this.getJobName());
      result.setDatime(this.getDatime());
	  result.setSearchAll(this.getSearchAll());
      return result;
   }


   /**
    * Never treats another object as equal.
    * @param   obj The object to compare
    * @return  <CODE>true</CODE> only when obj is this same instance
    */
   public boolean equals(Object obj) {
      // Only the same instance is equal, so lookups that compare by equals, such as List.contains
      // or indexOf, find an instance only by identity.
      return this == obj;
   }


   /**
    * Convert the search mode and its corresponding search values
    * e.g. searchMode is 'POLICY_NO', then setGlpolnum( getSearchField1() )
    *                                   and setGlcert  ( getSearchField2() )
    *
    * @throws ApplicationException
    */
   public void setSearchValueAccordingToSearchMode() throws ApplicationException
   {
      // Calling equals on the constant lets a null searchMode reach the error branch instead of
      // raising NullPointerException.
      if( SEARCH_MODE_BY_POLICY_NUMBER.equals(getSearchMode()) )
      {
         // Only the two fields of the chosen mode are overwritten; fields set by the other mode or
         // by an earlier call keep their values.
         setGlpolnum( getSearchField1() );
         setGlcert  ( getSearchField2() );
      }
      else if( SEARCH_MODE_BY_CERT_NAME.equals(getSearchMode()) )
      {
         setGlsurname ( getSearchField1() );
         setGlgivname ( getSearchField2() );
      }
      else
      {

         // Unknown, empty or null modes are logged and rejected with key claim.E00110, and no
         // field is changed before the throw.
         log.error( "###########################################" );
         log.error( "# SearchMode not recognized:'" + getSearchMode() + "'" );
         log.error( "# ApplicationException:claim.E00110" );
         log.error( "###########################################" );
         throw new ApplicationException( "claim.E00110" );
      }
   }

   /**
    *    This method set all this ESA search mode
    */
   public void setSearchAll(String searchAll) {
       this.searchAll = searchAll;
   }

   /**
    * This method helps the calling class to identify whether "ALL" method
    * should be used in the caller method when searching or not.
    * @return the searchAll
    */
   public String getSearchAll() {
       return searchAll;
   }
}
