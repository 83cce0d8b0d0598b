/*
 * Captures a point-in-time snapshot of an AS400JDBCConnectionPool's settings and connection
 * counts, stamped with the time it was read. The constructor copies each value once and the
 * getters only return those copies, so later changes to the pool do not show here. Identity for
 * equals and hashCode rests only on the retrieval timestamp, and toString renders every field for
 * logging.
 */
package com.jalrarix.common.bean;

public class ConnectionPoolInfo{
  
  /**
   * Set first in the constructor, before any pool getter is called; it is the only field that
   * equals and hashCode look at.
   */
  private java.sql.Timestamp poolInfoRetrievedOn = null;
  /**
   * The -1 and false defaults are all overwritten when the constructor completes, so a constructed
   * instance never shows them.
   */
  private long cleanUpInterval = -1;
  private int maxConnections = -1;
  private long maxInactivity = -1;
  private long maxLifetime = -1;
  private int maxUseCount = -1;
  private long maxUseTime = -1;
  private boolean isRunMaintenance = false;
  private boolean isThreadUsed = false;
  private int activeConnectionCount = -1;
  private int availableConnectionCount = -1;
  private boolean isClosed = false;
  
  public ConnectionPoolInfo(com.ibm.as400.access.AS400JDBCConnectionPool connPool){
    poolInfoRetrievedOn = com.jalrarix.common.util.DateUtil.getCurrentTimestamp();
    this.cleanUpInterval = connPool.getCleanupInterval();
    this.maxConnections = connPool.getMaxConnections();
    this.maxInactivity = connPool.getMaxInactivity();
    this.maxLifetime = connPool.getMaxLifetime();
    this.maxUseCount = connPool.getMaxUseCount();
    this.maxUseTime = connPool.getMaxUseTime();
    this.isRunMaintenance = connPool.isRunMaintenance();
    this.isThreadUsed = connPool.isThreadUsed();
    this.activeConnectionCount = connPool.getActiveConnectionCount();
    this.availableConnectionCount = connPool.getAvailableConnectionCount();
    this.isClosed = connPool.isClosed();
    
  }
  
  public int getActiveConnectionCount (){
    return activeConnectionCount;
  }
  
  public int getAvailableConnectionCount (){
    return availableConnectionCount;
  }
  
  public long getCleanUpInterval (){
    return cleanUpInterval;
  }
  
  public boolean isRunMaintenance(){
    return isRunMaintenance;
  }
  
  public boolean isThreadUsed(){
    return isThreadUsed;
  }

 
  public int getMaxConnections (){
    return maxConnections;
  }
  
  public long getMaxInactivity (){
    return maxInactivity;
  }
 
  public long getMaxLifetime (){
    return maxLifetime;
  }
 
  public int getMaxUseCount (){
    return maxUseCount;
  }
 
  public long getMaxUseTime (){
    return maxUseTime;
  }
 
  public boolean isClosed(){
    return isClosed;
  }

  
  public java.sql.Timestamp getPoolInfoRetrievedOn(){
    return poolInfoRetrievedOn;
  }
  
  /**
   * Produces ClassName[name:value|...|isClosed:false|]; every field is followed by a pipe, the
   * last one included, so the text always ends in |].
   */
  public String toString(){
    java.lang.StringBuffer sb = new StringBuffer(this.getClass().getName());
    
    sb.append("[");
    sb.append("poolInfoRetrievedOn:").append(poolInfoRetrievedOn).append("|");
    sb.append("cleanUpInterval:").append(cleanUpInterval).append("|");
    sb.append("maxConnections:").append(maxConnections).append("|");
    sb.append("maxInactivity:").append(maxInactivity).append("|");
    sb.append("maxLifetime:").append(maxLifetime).append("|");
    sb.append("maxUseCount:").append(maxUseCount).append("|");
    sb.append("maxUseTime:").append(maxUseTime).append("|");
    sb.append("isRunMaintenance:").append(isRunMaintenance).append("|");
    sb.append("isThreadUsed:").append(isThreadUsed).append("|");
    sb.append("activeConnectionCount:").append(activeConnectionCount).append("|");
    sb.append("availableConnectionCount:").append(availableConnectionCount).append("|");
    sb.append("isClosed:").append(isClosed).append("|");
    sb.append("]");
    
    return sb.toString();
  }
  

  /**
   * Two snapshots are equal only when both are exactly this class and the other's timestamp is
   * non-null and equal to this one's; the pool figures are not compared, so snapshots with the
   * same timestamp match even if their counts differ.
   */
  public boolean equals(Object obj){
    if(obj instanceof ConnectionPoolInfo){
      return
        obj != null &&
        obj.getClass().getName().equals(this.getClass().getName()) &&
        ((ConnectionPoolInfo)obj).getPoolInfoRetrievedOn() != null &&
        ((ConnectionPoolInfo)obj).getPoolInfoRetrievedOn().equals(this.getPoolInfoRetrievedOn());
    }else{
      return false;
    }
  }

  /**
   * Hashes the same timestamp that equals compares, giving 0 when it is null, so equal snapshots
   * share a hash.
   */
  public int hashCode(){
    return poolInfoRetrievedOn == null ? 0 : poolInfoRetrievedOn.hashCode();
  }
  
}
