/*
 * Holds data about one connection: a request time, two Long durations and the connection's hash
 * code. It adds no logic beyond accessors, a toString that prints <null> for unset fields and an
 * equals on request time plus hash code. ConnectionInfoComparator orders these objects by request
 * time.
 */
package com.jalrarix.common.bean;

import java.util.Date;

public class ConnectionInfo extends AbstractBaseObject {


    private Date connRequestTime = null;

    private Long timeSpentToGetConn = null;

    private Long connOutDuration = null;

    private Integer connHashCode = null;

   public Date getConnRequestTime() {
        return connRequestTime;
    }

    public void setConnRequestTime(Date connRequestTime) {
        this.connRequestTime = connRequestTime;
    }

    public Long getConnOutDuration() {
        return connOutDuration;
    }

    public void setConnOutDuration(Long connOutDuration) {
        this.connOutDuration = connOutDuration;
    }

    public Long getTimeSpentToGetConn() {
        return timeSpentToGetConn;
    }

    public void setTimeSpentToGetConn(Long timeSpentToGetConn) {
        this.timeSpentToGetConn = timeSpentToGetConn;
    }

    public Integer getConnHashCode() {
        return connHashCode;
    }

    public void setConnHashCode(Integer connHashCode) {
        this.connHashCode = connHashCode;
    }


    public String toString() {
        return new StringBuffer()
                .append(this.getClass().getName())
                .append("[")
                .append("connRequestTime:").append(toString(this.connRequestTime))
                .append("|")
                .append("connHashCode:").append(toString(this.connHashCode))
                .append("|")
                .append("connOutDuration:").append(toString(this.connOutDuration))
                .append("|")
                .append("timeSpentToGetConn:").append(toString(this.timeSpentToGetConn))
                .append("]")
                .toString();
    }

    /**
     * Indicates whether some other object is "equal to" this one. Object equality is determined by the connection request time and connection hash code.
     */
    public boolean equals(Object obj) {
        if (obj instanceof ConnectionInfo) {
            // Both the request time and the hash code of the other object must be non-null and
            // equal to this object's, so two objects with the same request time but hash codes 101
            // and 202 differ.
            return (obj != null
                    && (obj.getClass().getName().equals(this.getClass().getName()))
                    && (((ConnectionInfo) obj).getConnRequestTime() != null)
                    && (((ConnectionInfo) obj).getConnRequestTime().equals(this.getConnRequestTime()))
                    && (((ConnectionInfo) obj).getConnHashCode() != null)
                    && (((ConnectionInfo) obj).getConnHashCode().equals(this.getConnHashCode()))
                    );
        } else {
            return false;
        }
    }

}
