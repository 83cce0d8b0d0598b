/*
 * Keeps an ordered list of Period objects; the list is created on the first setPeriod call.
 */
package com.jalrarix.common.bean;

public class Periods{
  
  private java.util.List periods = null;
  
  /**
   * Appends rather than replaces, and returns the result of List.add, which is true for this
   * ArrayList.
   */
  public boolean setPeriod(Period p){
    if(periods == null)periods = new java.util.ArrayList();
    return periods.add(p);
  }
  
  /**
   * Returns null while nothing has been added; after that, an index outside the list throws
   * IndexOutOfBoundsException.
   */
  public Period getPeriod(int i){
    if(periods == null)return null;
    return (Period)periods.get(i);
  }
  
  public int getSize(){
    if(periods == null)return 0;
    return periods.size();
  }

  public String toString(){
    java.lang.StringBuffer sb = new StringBuffer(this.getClass().getName());
    sb.append("[");
    sb.append("periods:").append(periods);    
    sb.append("]");
    return sb.toString();
  }    
  
}
