/*
 * Records one login or logout event for a user: the user record ID, login and logout times, a
 * status code, a timeout flag, the client IP address, the login name and the session ID. The
 * status constants are codes for loginStatus, though its setter accepts any string. Equality
 * depends on the user record ID alone, so every event for the same user compares equal.
 */
package com.jalrarix.common.bean;

import java.sql.Timestamp;

/**
 * Stores the information relating to a user's login and logout timings
 */

public class AuditLoginOut extends AbstractBaseObject {

    /**
     * Codes are one letter except the force change password and reset account codes, which use
     * three and two letters.
     */
    public static final String STATUS_WRONG_PASSWORD = "W";
    public static final String STATUS_DUPLICATE_LOGIN = "D";
    public static final String STATUS_LOGIN_SUCCESS = "S";
    public static final String STATUS_LOGIN_FAIL = "F";
    public static final String STATUS_LOGOUT_SUCCESS = "O";
    public static final String STATUS_TIMEOUT = "T";
    public static final String STATUS_FORCE_CHANGE_PASSWORD = "FCP";
    public static final String STATUS_RESET_ACCOUNT = "RA";


    /**
     * userRecordID is the only field that equals reads.
     */
    private Integer userRecordID = null;

    private Timestamp loginDatetime = null;

    private String loginStatus = null;

    private Timestamp logoutDatetime = null;

    private String timeoutFlag = null;

    private String IPAddress;

    private String loginName;

    private String sessionID;

    public Integer getUserRecordID() {
        return userRecordID;
    }

    public void setUserRecordID(Integer userRecordID) {
        this.userRecordID = userRecordID;
    }

    public Timestamp getLoginDatetime() {
        return loginDatetime;
    }

    public void setLoginDatetime(Timestamp loginDatetime) {
        this.loginDatetime = loginDatetime;
    }

    public String getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public Timestamp getLogoutDatetime() {
        return logoutDatetime;
    }

    public void setLogoutDatetime(Timestamp logoutDatetime) {
        this.logoutDatetime = logoutDatetime;
    }

    public String getTimeoutFlag() {
        return timeoutFlag;
    }

    public void setTimeoutFlag(String timeoutFlag) {
        this.timeoutFlag = timeoutFlag;
    }

    public String getIPAddress() {
        return this.IPAddress;
    }

    public void setIPAddress(String IPAddress) {
        this.IPAddress = IPAddress;
    }

    public String getLoginName() {
        return this.loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }


    /**
     * Prints the session ID right after the user record ID and uses <null> for unset fields;
     * loginName is not part of the output.
     */
    public String toString() {
        return new StringBuffer()
                .append(this.getClass().getName())
                .append("[")
                .append("userRecordID:").append(toString(this.userRecordID))
                .append("|")
                .append("sessionID:").append(toString(this.sessionID))
                .append("|")
                .append("loginDatetime:").append(toString(this.loginDatetime))
                .append("|")
                .append("loginStatus:").append(toString(this.loginStatus))
                .append("|")
                .append("logoutDatetime:").append(toString(this.logoutDatetime))
                .append("|")
                .append("timeoutFlag:").append(toString(this.timeoutFlag))
                .append("|")
                .append("IPAddress").append(toString(this.IPAddress))
                .append("]")
                .toString();
    }

    /**
     * Indicates whether some other object is "equal to" this one. Object equality is determined by the user record ID.
     */
    public boolean equals(Object obj) {
        // The class name test runs before the cast, so an object of another class returns false
        // instead of throwing. Records with user ID 7 from two different sessions are equal, while
        // a record whose user ID is null equals nothing, not even itself.
        return (obj != null
                && (obj.getClass().getName().equals(this.getClass().getName()))
                && (((AuditLoginOut) obj).getUserRecordID() != null)
                && (((AuditLoginOut) obj).getUserRecordID().equals(this.getUserRecordID())));
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

}
