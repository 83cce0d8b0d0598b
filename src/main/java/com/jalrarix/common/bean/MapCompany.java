/*
 * Pairs a company code with the code it maps to, and supplies toString and equals over that pair.
 */
package com.jalrarix.common.bean;

public class MapCompany extends com.jalrarix.common.bean.AbstractBaseObject{
  private String compCode = "";
  private String mapCompCode = "";
  
  public String getCompCode(){
    return this.compCode;
  }
  
  public void setCompCode(String compCode){
    this.compCode = compCode;
  }
    
  public String getMapCompCode(){
    return this.mapCompCode;
  }
  
  public void setMapCompCode(String mapCompCode){
    this.mapCompCode = mapCompCode;
  }
  
   /**
    * Each code goes through the toString(String) helper inherited from AbstractBaseObject rather
    * than being appended directly.
    */
   public String toString(){
    return new java.lang.StringBuffer()
      .append(this.getClass().getName())
      .append("[")
      .append("compCode:").append(toString(this.compCode))
      .append("|")
      .append("mapCompCode:").append(toString(this.mapCompCode))
      .append("]")
      .toString();
  }
  
  /**
   * Equal only when both objects have the same runtime class and both codes match; a subclass
   * instance therefore never equals a plain MapCompany.
   */
  public boolean equals(Object obj){
    if(obj instanceof MapCompany){
      return
        obj != null &&
        obj.getClass().getName().equals(this.getClass().getName()) &&
        ((MapCompany)obj).getCompCode().equals(this.getCompCode()) &&
        ((MapCompany)obj).getMapCompCode().equals(this.getMapCompCode());
    }else{
      return false;
    }
  }
}
