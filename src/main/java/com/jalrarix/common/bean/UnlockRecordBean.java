package com.jalrarix.common.bean;

/**
 *this is for unlocking record
 */
public class UnlockRecordBean implements java.io.Serializable{

      /**
       * Serializable bean carrying the prefix, company number and key of a record to unlock. All
       * three fields are null until set.
       */
      private String prefix = null;
      private String companyNum = null;
      private String keyToLock = null;

      public String getPrefix(){
        return this.prefix;
      }

      public void setPrefix(String prefix){
        this.prefix = prefix;
      }

      public String getCompanyNum(){
        return this.companyNum;
      }

      public void setCompanyNum(String companyNum){
        this.companyNum = companyNum;
      }

      public String getKeyToLock(){
        return this.keyToLock;
      }

      public void setKeyToLock(String keyToLock){
        this.keyToLock = keyToLock;
      }
      
      /**
       * Method that will return the information in a formatted string. This is
       * the method that is used if the class is printed out to System.out by
       * calling: System.out.println(obj);
       */
      public String toString() {
        // super.toString is Object's, giving the class name and hash code before the fields. Each
        // field is preceded by four spaces.
        String indent = "    ";
        
        StringBuffer buf = new StringBuffer();
        buf.append("UnlockRecordBean ( ")
          .append( super.toString())
          .append( indent )
          .append( "companyNum" )
          .append(" = ")
          .append(this.companyNum )
          .append( indent )
          .append( "keyToLock" )
          .append(" = ")
          .append(this.keyToLock )
          .append( indent )
          .append( "prefix" )
          .append(" = ")
          .append(this.prefix )
          .append( indent )
          .append( " )" )
          ;
        
        return buf.toString();
      }

}
