/*
 * Serves a read-only list of payees whose keys fall within a range given by two request
 * parameters. All literal names it uses (list name, connection name, parameter names, messages)
 * come from an eight-entry table built in the static initializer. performTask defers to
 * AbstractListAction, which drives getListData; the result is left in the HTTP session under
 * listName, where the list page reads it. Deleting from this list is refused with an exception.
 */
package com.jalrarix.provider.payee.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractListAction;
import com.jalrarix.provider.payee.dao.KpyepfDAObject;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ListPayeeAction extends AbstractListAction {
	
    //not open for edit - therefore there are no keys
    static final String[] noKeyFields = new String[]{};
    
    /**
     * Filled once by the static initializer and then only read; entry 1 names the list, 3 names
     * the connection, 4 and 5 name the range parameters, and 2, 6 and 7 supply log and error text.
     */
    private static String stringTable[] = new String[8];

	static {
		char chars[];
		int j;
		int k = 0;
		chars = "".toCharArray();
		j = chars.length;
		k = 0;
		do
		{
			if(j <= k)
				break;
			char c = chars[k];
			switch(k % 5)
			{
			case 0: // '\0'
				c = (char) (c ^ '\026');
				break;

			case 1: // '\001'
				c = (char) (c ^ '!');
				break;

			case 2: // '\002'
				c = (char) (c ^ '*');
				break;

			case 3: // '\003'
				c = (char) (c ^ '%');
				break;

			default:
				c = (char) (c ^ 'D');
				break;
			}
			chars[k] = c;
			k++;
		} while(true);
		stringTable[0] = new String(chars).intern();
		char chars$1[] = "".toCharArray();
		int j$1 = chars$1.length;
		k = 0;
		do
		{
			if(j$1 <= k)
				break;
			char c$1 = chars$1[k];
			switch(k % 5)
			{
			case 0: // '\0'
				c$1 = (char) (c$1 ^ '\026');
				break;

			case 1: // '\001'
				c$1 = (char) (c$1 ^ '!');
				break;

			case 2: // '\002'
				c$1 = (char) (c$1 ^ '*');
				break;

			case 3: // '\003'
				c$1 = (char) (c$1 ^ '%');
				break;

			default:
				c$1 = (char) (c$1 ^ 'D');
				break;
			}
			chars$1[k] = c$1;
			k++;
		} while(true);
		stringTable[1] = new String(chars$1).intern();
		char chars$2[] = "".toCharArray();
		int j$2 = chars$2.length;
		k = 0;
		do
		{
			if(j$2 <= k)
				break;
			char c$2 = chars$2[k];
			switch(k % 5)
			{
			case 0: // '\0'
				c$2 = (char) (c$2 ^ '\026');
				break;

			case 1: // '\001'
				c$2 = (char) (c$2 ^ '!');
				break;

			case 2: // '\002'
				c$2 = (char) (c$2 ^ '*');
				break;

			case 3: // '\003'
				c$2 = (char) (c$2 ^ '%');
				break;

			default:
				c$2 = (char) (c$2 ^ 'D');
				break;
			}
			chars$2[k] = c$2;
			k++;
		} while(true);
		stringTable[2] = new String(chars$2).intern();
		char chars$3[] = "".toCharArray();
		int j$3 = chars$3.length;
		k = 0;
		do
		{
			if(j$3 <= k)
				break;
			char c$3 = chars$3[k];
			switch(k % 5)
			{
			case 0: // '\0'
				c$3 = (char) (c$3 ^ '\026');
				break;

			case 1: // '\001'
				c$3 = (char) (c$3 ^ '!');
				break;

			case 2: // '\002'
				c$3 = (char) (c$3 ^ '*');
				break;

			case 3: // '\003'
				c$3 = (char) (c$3 ^ '%');
				break;

			default:
				c$3 = (char) (c$3 ^ 'D');
				break;
			}
			chars$3[k] = c$3;
			k++;
		} while(true);
		stringTable[3] = new String(chars$3).intern();
		char chars$4[] = "".toCharArray();
		int j$4 = chars$4.length;
		k = 0;
		do
		{
			if(j$4 <= k)
				break;
			char c$4 = chars$4[k];
			switch(k % 5)
			{
			case 0: // '\0'
				c$4 = (char) (c$4 ^ '\026');
				break;

			case 1: // '\001'
				c$4 = (char) (c$4 ^ '!');
				break;

			case 2: // '\002'
				c$4 = (char) (c$4 ^ '*');
				break;

			case 3: // '\003'
				c$4 = (char) (c$4 ^ '%');
				break;

			default:
				c$4 = (char) (c$4 ^ 'D');
				break;
			}
			chars$4[k] = c$4;
			k++;
		} while(true);
		stringTable[4] = new String(chars$4).intern();
		char chars$5[] = "".toCharArray();
		int j$5 = chars$5.length;
		k = 0;
		do
		{
			if(j$5 <= k)
				break;
			char c$5 = chars$5[k];
			switch(k % 5)
			{
			case 0: // '\0'
				c$5 = (char) (c$5 ^ '\026');
				break;

			case 1: // '\001'
				c$5 = (char) (c$5 ^ '!');
				break;

			case 2: // '\002'
				c$5 = (char) (c$5 ^ '*');
				break;

			case 3: // '\003'
				c$5 = (char) (c$5 ^ '%');
				break;

			default:
				c$5 = (char) (c$5 ^ 'D');
				break;
			}
			chars$5[k] = c$5;
			k++;
		} while(true);
		stringTable[5] = new String(chars$5).intern();
		char chars$6[] = "".toCharArray();
		int j$6 = chars$6.length;
		k = 0;
		do
		{
			if(j$6 <= k)
				break;
			char c$6 = chars$6[k];
			switch(k % 5)
			{
			case 0: // '\0'
				c$6 = (char) (c$6 ^ '\026');
				break;

			case 1: // '\001'
				c$6 = (char) (c$6 ^ '!');
				break;

			case 2: // '\002'
				c$6 = (char) (c$6 ^ '*');
				break;

			case 3: // '\003'
				c$6 = (char) (c$6 ^ '%');
				break;

			default:
				c$6 = (char) (c$6 ^ 'D');
				break;
			}
			chars$6[k] = c$6;
			k++;
		} while(true);
		stringTable[6] = new String(chars$6).intern();
		char chars$7[] = "".toCharArray();
		int j$7 = chars$7.length;
		k = 0;
		do
		{
			if(j$7 <= k)
				break;
			char c$7 = chars$7[k];
			switch(k % 5)
			{
			case 0: // '\0'
				c$7 = (char) (c$7 ^ '\026');
				break;

			case 1: // '\001'
				c$7 = (char) (c$7 ^ '!');
				break;

			case 2: // '\002'
				c$7 = (char) (c$7 ^ '*');
				break;

			case 3: // '\003'
				c$7 = (char) (c$7 ^ '%');
				break;

			default:
				c$7 = (char) (c$7 ^ 'D');
				break;
			}
			chars$7[k] = c$7;
			k++;
		} while(true);
		stringTable[7] = new String(chars$7).intern();
	}
    
        /**
         * Configures the inherited list behaviour: the session name the list is stored under,
         * frequent refresh, and no search handled by the parent class.
         */
        public ListPayeeAction() {
            listName = stringTable[1];

            isFrequentlyUpdate = true;
            
            searchInAbstractListAction = false;

            // The key-field map is keyed by stringTable[0], and the entry holds the empty
            // noKeyFields array.
            keyFieldsArray.put(stringTable[0], noKeyFields);
        }

        /**
         * Adds nothing; the parent class's flow runs unchanged.
         */
        public ActionForward performTask(ActionMapping mapping, ActionForm actionform, HttpServletRequest request, HttpServletResponse response)
                throws ApplicationException {
            return super.performTask(mapping, actionform, request, response);
        }



    /**
     * Loads the list for the requested range and stores it in the session, replacing what was
     * stored before, even when the result is empty.
     */
    public void getListData(ActionMapping mapping, ActionForm actionform, HttpServletRequest request, HttpServletResponse response)
	throws ApplicationException
    {
    	 //get the session context
    	SessionContext sessionContext = getSessionContext(request);
        Connection conn = null;
        // Starts as an empty list so that a request without both range parameters still stores a
        // list with size 0 rather than null.
        List beanList = new ArrayList();
        try{
            //open connection...
            conn = getConnection(stringTable[3]);

            // pickFrom comes from parameter stringTable[5] and pickTo from stringTable[4]; each
            // falls back to an empty string when missing.
            String pickFrom = TextUtil.safeParseString(request.getParameter(stringTable[5]), "");
            String pickTo = TextUtil.safeParseString(request.getParameter(stringTable[4]), "");
            
            // The test reads the raw request parameters again rather than the parsed values; the
            // DAO is queried only when both are present and non-empty.
            if(!TextUtil.isEmpty(request.getParameter(stringTable[4])) && !TextUtil.isEmpty(request.getParameter(stringTable[5]))){
            	//query the payee table
            	beanList = new KpyepfDAObject(sessionContext, conn).getList(pickFrom, pickTo);
            }

            log.debug(stringTable[6] + beanList.size());
            //store the list in the session so that it will be available to the list jsp!
            HttpSession session = request.getSession();
            // Stored under listName, the same name the constructor set, which is where the list
            // page looks for it.
            session.setAttribute(listName, beanList);

        }catch(ApplicationException ae){
            log.error(ae);
            throw ae;
        }catch(Exception e){
            log.error(e, e);
            throw new ApplicationException(stringTable[2], e);
        }finally{
            // Runs on every path; an exception thrown while closing is swallowed so it cannot mask
            // the outcome of the try block.
            try{closeConnection(conn); conn = null;}catch(Exception e){ conn = null;}
        }

    }
    
    /**
     * Always throws, so the list cannot be used to delete records.
     */
    public void deleteListData(ActionMapping mapping, ActionForm actionform, HttpServletRequest request, HttpServletResponse response)
    throws ApplicationException
    {
        throw new ApplicationException(stringTable[7]);
    }

}
