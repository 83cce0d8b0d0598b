package com.jalrarix.common.bean;

/**
 * A maintenance window with its start, end, reason, user name and IP address.
 */
public class MaintainanceDetail{
  private java.util.Calendar maintainanceStartOn = null;
  private java.util.Calendar availableAgainOn = null;
  private String maintainanceResaon = null;
  private String userName = null;
  private String userIPAddresss = null;
  
  
  /**
   * Session attribute that records this session has already been warned about the coming
   * maintenance.
   */
  private static String USER_NOTIFIED_KEY = "USER_NOTIFIED_FOR_MAINTAINANCE";           
  
  public java.util.Calendar getMaintainanceStartOn(){
    return this.maintainanceStartOn;
  }
  
  public java.util.Calendar getAvailableAgainOn(){
    return this.availableAgainOn;
  }
  
  public String getFormattedMaintainanceStartOn(){
    if(this.maintainanceStartOn == null)return null;
    else {
      com.jalrarix.common.util.DateUtil.setCalendarTime(java.util.Calendar.getInstance(), 0, 0, 0, 0);
      return com.jalrarix.common.util.DateUtil.formatDate(this.maintainanceStartOn.getTime(), "yyyy/MM/dd HH:mm");
    }
  }
  
  public String getFormattedAvailableAgainOn(){
    if(this.availableAgainOn == null)return null;
    else return com.jalrarix.common.util.DateUtil.formatDate(this.availableAgainOn.getTime(), "yyyy/MM/dd HH:mm");
  }
  
  public String getMaintainanceReason(){
    return this.maintainanceResaon;
  }
  
  public void setMaintainanceStartOn(java.util.Calendar maintainanceStartOn){
    this. maintainanceStartOn = maintainanceStartOn;
  }
  
  public void setAvailableAgainOn(java.util.Calendar availableAgainOn){
    this. availableAgainOn = availableAgainOn;
  }
    
  public void setMaintainanceResaon(String maintainanceResaon){
    this. maintainanceResaon = maintainanceResaon;
  }
  
  /**
   *Determine whether the user need to be notify that there is an upcoming ad hoc maintainance
   *Its basically controlled by 2 factors:
   *(1) Is it time for it ( determined by MINUTES_TO_START_WARN_FOR_AD_HOC_MAINTAINANCE)                 
   *(2) Has the user already been notified in this session
   */
  public boolean needToNotifyUser(com.jalrarix.common.SessionContext sessionContext){
    //Check whether it is time to start warning user about ad-hoc maintainance
    boolean alreadyNotified = false;  
    // A missing attribute counts as not yet notified.
    if(sessionContext.getSession().getAttribute(this.USER_NOTIFIED_KEY) != null)alreadyNotified = ((Boolean)sessionContext.getSession().getAttribute(this.USER_NOTIFIED_KEY)).booleanValue();
    
    // The gap from now to the start is compared with a threshold read from a property named in
    // minutes.
    long j = com.jalrarix.common.util.DateUtil.getDateDiff(java.util.Calendar.getInstance(), this.getMaintainanceStartOn(), "M");    
    int timeToStartWarn = com.jalrarix.common.Resource.getPropertyInt("MINUTES_TO_START_WARN_FOR_AD_HOC_MAINTAINANCE");
    // Inside the warning window the result is true once per session, and the flag is set on that
    // first call. Before it, the result is false.
    if(new Long(j).intValue() <= timeToStartWarn){
      if(!alreadyNotified){
        sessionContext.getSession().setAttribute(this.USER_NOTIFIED_KEY, java.lang.Boolean.TRUE);
        return true;
      }else{
        return false;
      }
    }else{
      return false;
    }
  }
  
  /**
   * Determines whether the current time lies within the maintainance period.
   * Once the period is over, the detail is removed from the application context.
   * @return boolean
   */
  public boolean maintainenceInProgress(com.jalrarix.common.SessionContext sessionContext){
    // Both ends count as in progress. Calendar.equals also compares calendar settings such as time
    // zone, so an exact boundary match needs identical settings.
    java.util.Calendar now = java.util.Calendar.getInstance();
    
    if(
      now.equals(this.getMaintainanceStartOn()) ||
      now.equals(this.getAvailableAgainOn()) ||
      (
        now.after(this.getMaintainanceStartOn()) &&
        now.before(this.getAvailableAgainOn())
      )
    ){
      return true;
    }else if(
      now.after(this.getAvailableAgainOn())
    ){
       //Back to normal, remove it from application context
       
       sessionContext.getApplicationContext().setMaintainanceDetail(null);
    }    
    return false;
  }

  public String getUserName(){
    return this.userName;
  }

  public void setUserName(String userName){
    this.userName = userName;
  }

  public String getUserIPAddresss(){
    return this.userIPAddresss;
  }

  public void setUserIPAddresss(String userIPAddresss){
    this.userIPAddresss = userIPAddresss;
  }
}
