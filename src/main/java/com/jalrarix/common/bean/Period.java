/*
 * Holds a start and an end Calendar and formats each either as a time of day or as a full date and
 * time. Neither bound is checked, so a null bound makes the matching formatted getter, and
 * toString, throw NullPointerException.
 */
package com.jalrarix.common.bean;

/**
 *used to hold to start and end time
 */
public class Period{
  
  private java.util.Calendar start = null;  
  private java.util.Calendar end = null;
  
  public Period(java.util.Calendar start, java.util.Calendar end){
    setStart(start);
    setEnd(end);
  }
  
  public void setStart(java.util.Calendar start){
    this.start = start;
  }

  public java.util.Calendar getStart(){
    return start;
  }
  
  /**
   * Hours and minutes only, for example 09:05; the date part is dropped.
   */
  public String getFormattedStartTime(){
    return com.jalrarix.common.util.DateUtil.formatDate(start.getTime(), "HH:mm");

  }
  
  public String getFormattedStartDatetime(){
    return com.jalrarix.common.util.DateUtil.formatDate(start.getTime(), "yyyy/MM/dd HH:mm:ss");
  }

  public void setEnd(java.util.Calendar end){
    this.end = end;
  }

  public java.util.Calendar getEnd(){
    return end;
  }
  
   public String getFormattedEndTime(){
    return com.jalrarix.common.util.DateUtil.formatDate(end.getTime(), "HH:mm");
  }
  
  public String getFormattedEndDatetime(){
    return com.jalrarix.common.util.DateUtil.formatDate(end.getTime(), "yyyy/MM/dd HH:mm:ss");
  }
  
    /**
     * Uses the full date-time format for both bounds, so both must be set.
     */
    public String toString(){
    java.lang.StringBuffer sb = new StringBuffer(this.getClass().getName());
    sb.append("[");
    sb.append("start:").append(this.getFormattedStartDatetime());
    sb.append(",");
    sb.append("end:").append(this.getFormattedEndDatetime());
    sb.append("]");
    return sb.toString();
  }
  
  
  /**
   * Both bounds of the other period must be non-null and pass Calendar.equals, which compares the
   * instant and also calendar settings such as the time zone, so the same instant held in two
   * zones is not equal.
   */
  public boolean equals(Object obj){
    if(obj instanceof Period){
      return
        obj != null &&
        obj.getClass().getName().equals(this.getClass().getName()) &&
        ((Period)obj).getStart() != null &&
        ((Period)obj).getStart().equals(this.getStart()) &&
        ((Period)obj).getEnd() != null &&
        ((Period)obj).getEnd().equals(this.getEnd());
    }else{
      return false;
    }
  }
}
