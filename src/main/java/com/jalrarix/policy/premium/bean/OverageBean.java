/*
 * Extends the Kptxpf record with name, sex, address and related details: glccdate and gldbirth as
 * Integers, glescp, surname, given name, client and agent names, five address lines, a client
 * handler and certAge. Each field is a plain get/set pair with no initial value, so it stays null
 * until set, and no field here is derived from another. toString adds only three of these fields
 * to the superclass text.
 */
package com.jalrarix.policy.premium.bean;

public class OverageBean extends Kptxpf
{
   private Integer glccdate;
   private Integer gldbirth;
   private String glescp;
   private String glsurname;
   private String glgivname;
   private String glsex;
   /**
    * The accessors for this field and for agentName, clientHandler and certAge are spelled
    * getClientname, getAgentname, getClienthandler and getCertage, so JavaBeans introspection sees
    * the properties as clientname, agentname, clienthandler and certage rather than the field
    * names.
    */
   private String clientName;
   private String agentName;
   private String cltaddr01;
   /**
    * The five address lines are kept apart, each with its own accessor pair; nothing here joins,
    * trims or checks them.
    */
   private String cltaddr02;
   private String cltaddr03;
   private String cltaddr04;
   private String cltaddr05;
   private String clientHandler;
   /**
    * Stored exactly as given; no code here computes it from gldbirth or glccdate.
    */
   private Integer certAge;
   
   /**
    * @return Returns the glccdate.
    */
   public Integer getGlccdate()
   {
      return glccdate;
   }

   /**
    * @param glccdate The glccdate to set.
    */
   public void setGlccdate(Integer glccdate)
   {
      this.glccdate = glccdate;
   }
   
   public Integer getGldbirth()
   {
      return gldbirth;
   }

   /**
    * @param gldbirth The gldbirth to set.
    */
   public void setGldbirth(Integer gldbirth)
   {
      this.gldbirth = gldbirth;
   }

   /**
    * @return Returns the glescp.
    */
   public String getGlescp()
   {
      return this.glescp;
   }

   /**
    * @param glescp
    *            The glescp to set.
    */
   public void setGlescp(String glescp)
   {
      this.glescp = glescp;
   }
   
   /**
    * @return Returns the glsurname.
    */
   public String getGlsurname()
   {
      return this.glsurname;
   }

   /**
    * @param glsurname
    *            The glsurname to set.
    */
   public void setGlsurname(String glsurname)
   {
      this.glsurname = glsurname;
   }
   
   /**
    * @return Returns the glgivname.
    */
   public String getGlgivname()
   {
      return this.glgivname;
   }

   /**
    * @param glgivname
    *            The glgivname to set.
    */
   public void setGlgivname(String glgivname)
   {
      this.glgivname = glgivname;
   }  
   
   /**
    * @return Returns the clientName.
    */
   public String getClientname()
   {
      return this.clientName;
   }

   /**
    * @param clientName
    *            The clientname to set.
    */
   public void setClientname(String clientName)
   {
      this.clientName = clientName;
   }     
   
   /**
    * @return Returns the glsex.
    */
   public String getGlsex()
   {
      return this.glsex;
   }

   /**
    * @param glsex
    *            The glsex to set.
    */
   public void setGlsex(String glsex)
   {
      this.glsex = glsex;
   }
   
   public String getAgentname() {
      return this.agentName;
   }
   public void setAgentname(String anAgentName) {
      this.agentName = anAgentName;
   }
   
   public String getCltaddr01() {
      return cltaddr01;
   }
   public void setCltaddr01(String anCltaddr01) {
      this.cltaddr01 = anCltaddr01;
   }
   
   public String getCltaddr02() {
      return cltaddr02;
   }
   public void setCltaddr02(String anCltaddr02) {
      this.cltaddr02 = anCltaddr02;
   }
   
   public String getCltaddr03() {
      return cltaddr03;
   }
   public void setCltaddr03(String anCltaddr03) {
      this.cltaddr03 = anCltaddr03;
   }
   
   public String getCltaddr04() {
      return cltaddr04;
   }
   public void setCltaddr04(String anCltaddr04) {
      this.cltaddr04 = anCltaddr04;
   }
   
   public String getCltaddr05() {
      return cltaddr05;
   }
   public void setCltaddr05(String anCltaddr05) {
      this.cltaddr05 = anCltaddr05;
   }
   
   public String getClienthandler() {
      return this.clientHandler;
   }
   public void setClienthandler(String anClientHandler) {
      this.clientHandler = anClientHandler;
   }
   
   public Integer getCertage() {
      return this.certAge;
   }
   public void setCertage(Integer anCertAge) {
      this.certAge = anCertAge;
   }

   /**
    * Writes the superclass header and text, then only glccdate, gldbirth and glescp through the
    * inherited one-argument toString helper. Names, sex, addresses, agent, handler and certAge do
    * not appear in the output.
    */
   public String toString() {
      StringBuffer sb = new StringBuffer(
                "[SuperClass(" + Kptxpf.class.getName() + "):\n\r");
      sb.append(super.toString());
      sb.append(".SubClass(" + getClass().getName() + "):\n\r");
      sb.append("glccdate");
      sb.append(toString(glccdate));  
      sb.append("gldbirth");
      sb.append(toString(gldbirth));  
      sb.append("glescp"); 
      sb.append(toString(glescp));  
      sb.append("]");
      return sb.toString();
   }
}
