/*
 * Overrides hooks of ListSubsidaryAction that size and fill the effective and expire date arrays
 * from request parameters, and formats a bean's effective date for display.
 */
package com.jalrarix.policy.subsidary.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.subsidary.bean.Kbrcpf;

import javax.servlet.http.HttpServletRequest;

public class ThaiListSubsidaryAction extends ListSubsidaryAction {

    /** Request parameter name prefixes: [0] expire date, [1] effective date */
    private static String[] dateParamNames = { "", "" };

    /**
     * Allocates one slot more than arrayLength, so index arrayLength is valid in the returned
     * array.
     */
    protected String[] createArrayOfEffDate(int arrayLength ){	    
	    return new String[arrayLength+1]; 
	}	
	protected String[] createArrayOfExpDate(int arrayLength ){	    
	    return new String[arrayLength+1]; 
	}
	/**
	 * Keeps the existing value at index i unless a request parameter named by the effective-date
	 * prefix plus i is present; the array is changed in place and returned.
	 */
	protected String[] fillArrayOfEffDate(HttpServletRequest request, String[] glccdate, int i ){
	    
	    String effDate = glccdate[i]; 
	    if (request.getParameter(dateParamNames[1] + i) != null)
	       effDate =TextUtil.safeParseString(request.getParameter(dateParamNames[1] + i)," ");
        
	    glccdate[i] = effDate;
        return glccdate;
	   	}	
	protected String[] fillArrayOfExpDate(HttpServletRequest request, String[] glcrdate, int i ){
	    	    	    
	    String expDate = glcrdate[i]; 
	    
	    // Same rule as fillArrayOfEffDate, but with the expire-date prefix.
	    if (request.getParameter(dateParamNames[0] + i) != null)
	       expDate =TextUtil.safeParseString(request.getParameter(dateParamNames[0] + i)," ");
       
	    glcrdate[i] = expDate;
	    return glcrdate;
	}		
	
	protected void setGlccdatetoDisplay(Kbrcpf dataBean)
	    throws ApplicationException{
	    dataBean.setGlccdateStr(DateUtil.displayDate(dataBean.getGlccdate(),
	            GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
	}
}
