package com.jalrarix.common.util;

import com.jalrarix.common.SessionContext;
import com.jalrarix.user.bean.EclaimUser;

import javax.servlet.http.HttpServletRequest;

public class LoginUtil { 
	private static String[] strings = new String[5];
	static
	{
	strings[0] = decryptString("".toCharArray());
	strings[1] = decryptString("".toCharArray());
	strings[2] = decryptString("".toCharArray());
	strings[3] = decryptString("".toCharArray());
	strings[4] = decryptString("".toCharArray());
	}

    private static String decryptString(char[] c) {
        for(int n = c.length, i = 0; i < n; ++i)
            c[i] = (char)(c[i] ^ xorKey(i % 5));
        return (new String(c)).intern();
    }

    // Key value for the given position in the five-step cycle
    private static int xorKey(int position) {
        switch (position) {
            case 0:
                return 52;
            case 1:
                return 19;
            case 2:
                return 56;
            case 3:
                return 68;
            default:
                return 43;
        }
    }
	/**
     * Checks whether the session context holds a logged-in user with an
     * accepted login status, or whether the request URI is one of the
     * redirect targets that are always allowed.
     *
     * @param inCurrentRequest the current request
     * @return boolean
     *
     */
    public boolean isValidLogin(HttpServletRequest inCurrentRequest) {
        boolean isValidLogin = false;
        boolean isProxyUseRedirect = false;
        SessionContext lCurrentSessionContext = (SessionContext) inCurrentRequest
                .getSession().getAttribute(strings[1]);
        String lUserID = (lCurrentSessionContext!=null)?lCurrentSessionContext.getUserName():null;
        EclaimUser lEclaimUser = (lCurrentSessionContext!=null)?lCurrentSessionContext.getEclaimUser():null;
        String lOldStatus = (lCurrentSessionContext!=null)?lCurrentSessionContext.getLoginStatus():null;
        if(inCurrentRequest.getRequestURI().indexOf(strings[3]) > 0 &&
            (inCurrentRequest.getRequestURI().indexOf(strings[4]) > 0 ||
             inCurrentRequest.getRequestURI().indexOf(strings[2]) > 0))
        	isProxyUseRedirect = true;
        // A user in the session with an accepted login status is valid.
        if(isProxyUseRedirect || ((lEclaimUser!=null) && strings[0].equals(lOldStatus)) || (lEclaimUser!=null &&  "".equals(lOldStatus))|| ((lUserID!=null || lEclaimUser!=null) &&  "".equals(lOldStatus)))
            isValidLogin = true;
        else
            isValidLogin = false;

       return isValidLogin;
    }

    public boolean isValidLoginForEclaims(HttpServletRequest inCurrentRequest) {
        boolean isValidLogin = false; 
        SessionContext lCurrentSessionContext = (SessionContext) inCurrentRequest
                .getSession().getAttribute(strings[1]);
        EclaimUser lEclaimUser = (lCurrentSessionContext!=null)?lCurrentSessionContext.getEclaimUser():null;
        String lOldStatus = (lCurrentSessionContext!=null)?lCurrentSessionContext.getLoginStatus():null;
        // A user in the session with an accepted login status is valid.
        if((lEclaimUser!=null &&  "".equals(lOldStatus))|| (lEclaimUser!=null && strings[0].equals(lOldStatus))||(lEclaimUser!=null &&  "".equals(lOldStatus)))
            isValidLogin = true;
        else
            isValidLogin = false;

       return isValidLogin;
    }
}
