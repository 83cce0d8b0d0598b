package com.jalrarix.common.bean;

import com.jalrarix.common.util.TextUtil;

import java.util.Calendar;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * This class contains the last accessed record for a particular page
 */
public class AccessHistory {

    /**
     * This instance variable contains the last acessed URL. It is in the form of
     * http://app.example:7001/forex/BuySellSpotLiveSave.do
     */
    private String lastAccessedPath = null;
    /**
     * This instance variable contains the last accessed system time for this
     * particular URL
     */
    private Calendar lastAccessedTime = null;

    /**
     * This instance variable contains the parameter values of the last accessed URL. It is in the form of
     * mF2ShowAllIndexOfAccountNo=false|lastSearchAccountid=116|
     */
    private String hiddenValuesInLastRequest = null;


    /**
     * Utility variable for logging purposes
     */
    protected Log log = new LogFactoryImpl().getInstance(getClass());


    /**
     * This method sets the last accessed page information
     */
    public void setLastRequest(HttpServletRequest request) {

        // Reset first so a request without a URL leaves an empty path rather than the previous
        // one. The access time is not set here; use setLastAccessedTime.
        lastAccessedPath = "";
        if (request.getRequestURL() != null) {
            lastAccessedPath = request.getRequestURL().toString();
        }

        // Stored in the same string form that isRepeatedRequest rebuilds, so the two can be
        // compared directly.
        hiddenValuesInLastRequest = constructHiddenParams(request).toString();

    }

    /**
     * This method returns the last accessed URL. It is in the form of
     * http://app.example:7001/forex/BuySellSpotLiveSave.do
     */
    public String getLastAccessedPath() {
        return lastAccessedPath;
    }

    /**
     * This method returns the last accessed URL values. It is in the form of mF2ShowAllIndexOfAccountNo=false|lastSearchAccountid=116|
     */
    public String getHiddenValuesInLastRequest() {
        return hiddenValuesInLastRequest;
    }

    /**
     * This method sets the last accessed time.
     */
    public void setLastAccessedTime(Calendar lastAccessedTimeParam) {
        this.lastAccessedTime = lastAccessedTimeParam;
    }

    /**
     * This method returns the last accessed time.
     */
    public Calendar getLastAccessedTime() {
        return lastAccessedTime;
    }

    /**
     * This method construct the hidden values of the request into a string
     */
    private String constructHiddenParams(HttpServletRequest request) {

        StringBuffer buf = new StringBuffer();
        String nextParameter = "";

        // Only the first value of a multi-valued parameter is kept, and the order follows
        // getParameterNames, so the same parameters in another order give a different string. For
        // example, a=1&b=2 gives a=1|b=2|.
        Enumeration eNumParameters = request.getParameterNames();

        while (eNumParameters.hasMoreElements()) {
            nextParameter = eNumParameters.nextElement().toString();
            buf.append(nextParameter).append("=").append(request.getParameter(nextParameter)).append("|");
        }

        return buf.toString();

    }

    /**
     * This method returns true if the present URL is the last accessed URL,else it returns false and is determined by the following criteria. 1) If the request URL is the same as the last access URL and 2) if all the hidden values of the
     * request are the same as the last request object
     */
    public boolean isRepeatedRequest(HttpServletRequest request) {

        // Returns false for an empty URL, and before setLastRequest has ever run, since the stored
        // path and values are then null.
        boolean result = false;
        String requestURL = "";

        if (request.getRequestURL() != null) {
            requestURL = request.getRequestURL().toString();
        }

        if ((!TextUtil.isEmpty(requestURL)) && (requestURL.equals(lastAccessedPath))) {

            if (constructHiddenParams(request).equals(hiddenValuesInLastRequest)) {
                result = true;
            }
        }

        return result;
    }

}
