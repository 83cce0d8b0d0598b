/*
 * Serves list pages by keeping a list of records in the HTTP session under listName, along with
 * related session entries whose keys are listName plus a suffix: a hidden list of filtered-out
 * records, the last search criterion, the last keyword and a map of selection boxes. performTask
 * runs once per request. Unless the query string bypasses it, it may clear the saved state, delete
 * selected records through deleteListData, load the list through getListData when none is stored,
 * and then either filter the stored list in memory or put the hidden records back. Subclasses
 * supply getListData and deleteListData and may add selection boxes through
 * constructSelectionBoxForSearch.
 */
package com.jalrarix.common.web;

import com.jalrarix.common.ApplicationContext;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.SelectionBox;
import com.jalrarix.common.util.ErrorUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.sys.bean.SysItemcode;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public abstract class AbstractListAction extends AbstractAction {
	
	/**
	 * Every session key this class uses is built from this name, so it must be set before
	 * performTask runs. With no name, all keys collapse onto the suffixes alone.
	 */
	protected String listName = null;
	/**
	 * When true, performTask clears the saved list state on each request, so getListData runs
	 * again every time.
	 */
	protected boolean isFrequentlyUpdate = false;
	/**
	 * When true and the request has no lookupStrings[1] parameter, performTask stores the shared
	 * empty list instead of loading any data.
	 */
	protected boolean noListingOnFirstVisit = true; //default
	/**
	 * When false, filterList is never called, so the stored list is shown unfiltered unless a
	 * subclass filters it.
	 */
	protected boolean searchInAbstractListAction = true;

	//construct selection boxes for the search form
	//A String[][0] is the key of the selection box.
	//A String[][otherthan0] is the item code list used for the selectionBox
	protected String[][] selectionBox_searchLabelTable = null;

	public AbstractListAction() {
		// Registers the zero-length emptyKeyFields array under the key lookupStrings[8] in the
		// inherited keyFieldsArray.
		keyFieldsArray.put(lookupStrings[8], emptyKeyFields);
	}

	public void setListName(String listName ) {
		this.listName = listName;
	}
	
	public String getListName( ) {
		return this.listName;
	}
	
	/**
	 * Scans all parameter names. The saved list, hidden list, criterion and keyword are kept only
	 * if some name ends with lookupStrings[9] and the request also carries a lookupStrings[10]
	 * parameter. Otherwise all four are removed, which forces initializeDataListAndSearchCritria
	 * to reload. Example: a request with no parameters leaves the flag false, so the state is
	 * cleared.
	 */
	private void clearListState(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws ServletException{
 		Enumeration params = request.getParameterNames();
		String paramName = null;
		String key = "";
		boolean isDeleteSearchMap = false;
		while (params.hasMoreElements()) {
			paramName = (String) params.nextElement();
			if ( paramName.endsWith( lookupStrings[9] ) ) {
				if (request.getParameter(lookupStrings[10]) == null ) {
					// OR-ing with false leaves the flag unchanged, so a single match with the
					// lookupStrings[10] parameter present is enough to keep the state.
					isDeleteSearchMap |= false;
				}
				else{
					isDeleteSearchMap |= true;
				}
			}
 		}
		if ( !isDeleteSearchMap ) {
			if (request.getSession().getAttribute(listName)!=null)
				request.getSession().removeAttribute(listName);
			if(request.getSession().getAttribute( this.listName +
					lookupStrings[2] ) != null)
				request.getSession().removeAttribute( this.listName +
					 lookupStrings[2]);
			request.getSession().removeAttribute( this.listName +
            lookupStrings[6] );
			request.getSession().removeAttribute( this.listName +
                    lookupStrings[3] );
		}
	}

    private void deleteSelected(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws ServletException{
        // Dropping the session list right after the subclass deletes makes
        // initializeDataListAndSearchCritria reload fresh data later in the same request.
        deleteListData(mapping, form, request, response);
		if (request.getSession().getAttribute(listName)!=null)
			request.getSession().removeAttribute(listName);
		saveMessage(request, MESSAGE_RECORDS_DELETED);
    }

	protected void initializeDataListAndSearchCritria(
		ActionMapping mapping, ActionForm form,
		HttpServletRequest request, HttpServletResponse response )
		throws ServletException {
			// Loads only when no list is stored, then starts an empty hidden list next to it.
			// Without that hidden list, filtered-out records would have nowhere to go.
			if ( request.getSession().getAttribute(listName) == null) {
				getListData(mapping, form, request, response);
				request.getSession().setAttribute
				( this.listName + lookupStrings[2], new ArrayList());
			}
			log.debug(lookupStrings[7] + listName);
			log.debug(lookupStrings[5] + request.getParameter(lookupStrings[0]) );
			log.debug(lookupStrings[4] + request.getParameter(lookupStrings[1]));
			// The criterion and keyword are copied into the session only when present. An absent
			// parameter keeps the earlier value unless clearListState removed it.
			if (request.getParameter(lookupStrings[0]) != null )
				request.getSession().setAttribute( this.listName +
            lookupStrings[6], request.getParameter(lookupStrings[0]));
			if (request.getParameter(lookupStrings[1]) != null )
				request.getSession().setAttribute( this.listName +
                lookupStrings[3], request.getParameter(lookupStrings[1]));
    }

	private void filterList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws ApplicationException{
		//search in client side, get record from whole list data
		request.getSession().removeAttribute( this.listName +
                lookupStrings[6] );
		request.getSession().removeAttribute( this.listName +
				lookupStrings[3] );
		// Hidden records are first moved back into the list, so each search starts from the full
		// data set rather than from the previous result.
		List list =  ( List ) request.getSession().getAttribute(listName);
		List hiddenList = ( List ) request.getSession().getAttribute( this.listName + lookupStrings[2] );
		//restore data
		if(list!=null) {
			if ( hiddenList!=null ){
				list.addAll(hiddenList);
				hiddenList.clear();
			} else
				hiddenList = new ArrayList() ;
		}
		//get data from controller
		String[] fieldsArrayInSearchMap =
			request.getParameterValues( lookupStrings[25] );
		//search record from list
		if ( list!=null && fieldsArrayInSearchMap != null ){
			Class record = null;
			Method method = null;
			java.lang.Object value = null;
			String getMethodName = "";
			try{
				for( int n = 0 ; n < list.size() ; n ++ ){
					record = list.get(n).getClass();
					boolean match = false;
					for( int i = 0 ; i < fieldsArrayInSearchMap.length ; i++ ){
						// A field is checked when it equals the criterion parameter, or against
						// every field when the criterion is empty.
						if ( request.getParameter(lookupStrings[0]).
								equals(fieldsArrayInSearchMap[i])
							|| "".equals(request.getParameter(lookupStrings[0]))) {
							// Builds the getter name as lookupStrings[24] plus the field name with
							// its first letter capitalised. Example: field "name" gives the prefix
							// followed by "Name".
							getMethodName = lookupStrings[24] + 
							Character.toUpperCase(fieldsArrayInSearchMap[i].charAt(0)) + 
							fieldsArrayInSearchMap[i].substring(1);
							method = record.getMethod( getMethodName , null );
							//exclude date
							if (    method.getReturnType().equals(("").getClass())
									|| method.getReturnType().equals(new Integer(0).getClass()) 
									|| method.getReturnType().equals(new Float(0).getClass()) 
							   ) {
									value = method.invoke(list.get(n),null);
									String searchData = TextUtil.safeParseString(value == null ? null : value.toString(),"").toUpperCase();
									String userInput = TextUtil.safeParseString( 
											request.getParameter(lookupStrings[1]),"").toUpperCase();
									//no keyword given, every record matches
									if(TextUtil.isEmpty(userInput))  {
										match = true;
									}
									//searching
									else {
										// continue moves on to the next field, so an empty value
										// never matches but the record's other fields are still
										// tested.
										if (TextUtil.isEmpty(searchData))
											continue;
										else{
											if ( searchData.indexOf( userInput ) >= 0 ) {
												match = true;
											}
										}
									}//else
							}//if
						}//if
					}//for inner
					if ( !match ){
						// remove shifts the later records left, so n-- makes the loop test the
						// record that now sits at the same index. Example: removing index 2 of 5
						// puts the old index 3 at index 2.
						hiddenList.add( list.remove(n--) );
					}
				}
			}catch( Exception exception ) {
 					// Any reflection or access failure is logged and turned into an
 					// ApplicationException that carries listName.
 					log.error( exception , exception );
					throw new ApplicationException(lookupStrings[23],null,listName);
			}
		}
	}

	/**
	 * Undoes a filter without reloading: it clears the saved criterion and keyword and moves every
	 * hidden record back into the stored list.
	 */
	private void restoreList(
			ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response ) throws ServletException{

		List list =  ( List ) request.getSession().getAttribute(listName);
		List hiddenList = ( List ) request.getSession().getAttribute( this.listName + lookupStrings[2] );
		request.getSession().removeAttribute( this.listName +
            lookupStrings[6] );
		request.getSession().removeAttribute( this.listName +
                lookupStrings[3] );

		if(hiddenList!=null) {
			list.addAll(hiddenList);
			hiddenList.clear();
		}
		
	}

	public ActionForward performTask
			( ActionMapping mapping, ActionForm form,
					HttpServletRequest request, HttpServletResponse response ) throws ApplicationException {
		// Applies the locale from the session context before any messages are produced.
		setLocale(request,getSessionContext(request).getLocale());
		log.debug(lookupStrings[17] + this.getClass().getName() + lookupStrings[12] + this.noListingOnFirstVisit );
		// The raw query string decides the bypass cases. If it contains both lookupStrings[22] and
		// lookupStrings[20], or contains lookupStrings[11], no list work is done; only the
		// selection-box map is ensured.
		String actionPath = TextUtil.safeParseString(request.getQueryString(), "");
		boolean byPassSearchTrigger = actionPath.indexOf( lookupStrings[22] ) != -1 &&
									actionPath.indexOf( lookupStrings[20] ) != -1;		
		boolean isGoingHomePage = actionPath.indexOf(lookupStrings[11]) != -1;
		if ( !byPassSearchTrigger && !isGoingHomePage ) {
			if( noListingOnFirstVisit && 
				request.getParameter(lookupStrings[1]) == null &&
				!byPassSearchTrigger){
				//no listing on first visit
				request.getSession().setAttribute(listName, EMPTY_ARRAY_LIST_FOR_FIRST_VISIT);	
			} else {
				log.debug(lookupStrings[21] );
				try {
					// Steps run in order: clear, delete, load, then filter or restore. An empty
					// lookupStrings[19] parameter triggers both the delete and the filter in the
					// same request.
					if ( "".equals(request.getParameter(lookupStrings[16])) 
						 || isFrequentlyUpdate)
						clearListState(mapping, form, request, response);
					//what operator want to do to the selected data
					if ("".equals(request.getParameter(lookupStrings[19])))
						deleteSelected(mapping, form, request, response);
					
					//initialize all List and Search Criteria Here
					initializeDataListAndSearchCritria(mapping, form, request, response);
					//what operator want to do to all data
					if ("".equals(request.getParameter(lookupStrings[19])) && searchInAbstractListAction)
						filterList(mapping, form, request, response);
					else if (lookupStrings[13].equals(request.getParameter(lookupStrings[19])))
						restoreList(mapping, form, request, response);
					// Tells the page whether the first-visit rule is active.
					request.setAttribute(lookupStrings[14], Boolean.valueOf(this.noListingOnFirstVisit));
				}catch (ApplicationException appExcep ) {
					// The user sees the ApplicationException's own ActionError, and the page still
					// renders.
					saveError(request,appExcep.getActionError());
				}catch (Exception excep) {
					// Any other failure is logged and shown with an error code from ErrorUtil. If
					// no list is stored, loading is tried once more so the page has data; a second
					// failure is ignored.
					String errorCode = ErrorUtil.getErrorCode(getSessionContext(request));
					log.error(lookupStrings[15]+errorCode, excep);
					saveError(request, new ActionError(lookupStrings[18], errorCode));
					if(request.getSession().getAttribute(listName)==null) {
						try {
							getListData(mapping, form, request, response);
							request.getSession().setAttribute(this.listName + lookupStrings[2], new ArrayList());
						}catch (Exception e) {}
					}
				}finally {
					try {
						// Runs whether or not the work failed; a failure here is ignored.
						getSessionContext(request).setRequest(request);
					} catch (Exception e) {}
				}
			}
		}
		// Built only when no map is stored yet. If createSelectionBoxes returns null, null is
		// stored and the map is rebuilt on the next request.
		if (    request.getSession().getAttribute(this.listName + SEARCH_MAP ) == null //initial
			) {
            HashMap hasmap = createSelectionBoxes(getSessionContext(request));
            request.getSession().setAttribute(listName + SEARCH_MAP, hasmap);									
		}
		return mapping.findForward("");
	}

    /**
     * Each row of selectionBox_searchLabelTable has its key at column 0 and item code list names
     * after it. Each list is fetched for the session's language and login company; item
     * descriptions become labels and long descriptions become codes. Every list in a row is put
     * under the same key, so with row {k, a, b} only b's box remains under k. Entries from
     * constructSelectionBoxForSearch are then merged in, replacing equal keys.
     */
    private HashMap createSelectionBoxes(SessionContext sessionContext) throws ApplicationException {
        HashMap result = null;
        if (selectionBox_searchLabelTable != null) {
            result = new HashMap();
        	SelectionBox sb = null;
            SysItemcode ic = null;
            String[] codes = null;
            String[] lables = null;
        	ApplicationContext appContext = sessionContext.getApplicationContext();
            for (int i = 0; i < selectionBox_searchLabelTable.length; i++) {
                for (int j = 1; j < selectionBox_searchLabelTable[i].length; j++) {
                    ArrayList ics = (ArrayList) appContext.getItemcodeList(selectionBox_searchLabelTable[i][j],
                        sessionContext.getLangExpInAS400Format(), sessionContext.getLoginCompany());
                    codes = new String[ics.size()];
                    lables = new String[ics.size()];
                    for (int k = 0; k < ics.size(); k++) {
                        ic = (SysItemcode) ics.get(k);
                        lables[k] = ic.getDescitem();
                        codes[k] = ic.getLongdesc();								
                    }
                    sb = new SelectionBox(codes, lables);
                    result.put(selectionBox_searchLabelTable[i][0], sb);
                }
            }
        }
        
        HashMap hm = constructSelectionBoxForSearch(sessionContext);
        if (hm != null) {
            if (result == null) {
                result = hm;
            } else {
                result.putAll(hm);
            }
        }

        // Null when there is no table and the hook returns null.
        return result;
    }

    /**
     * After calling this, performTask and filterList read the list from the session under
     * listName, so an implementation is expected to store it there.
     */
    public abstract void getListData(ActionMapping mapping, ActionForm form, HttpServletRequest request,
    	HttpServletResponse response)throws ApplicationException ;

   	/**
   	 * Called by deleteSelected before the stored list is dropped and reloaded.
   	 */
   	public abstract void deleteListData(ActionMapping mapping, ActionForm form, HttpServletRequest request,
        HttpServletResponse response) throws ApplicationException ;
   	
   	/**
   	 * Hook for extra selection boxes keyed by name; returning null adds none.
   	 */
   	public HashMap constructSelectionBoxForSearch( SessionContext sessionContext )
		throws ApplicationException {
   	    return null;
   	}

	/**
	 * Suffix appended to listName for the session attribute that holds the selection-box map.
	 */
	public static final String SEARCH_MAP = decryptString(toXorChars(""));
    /**
     * One instance is shared by every action for the first-visit listing.
     */
    public static final List EMPTY_ARRAY_LIST_FOR_FIRST_VISIT = new ArrayList();
    
    static String[] emptyKeyFields = new String[0];        

    /**
     * Message key saved after a deletion succeeds.
     */
    protected static String MESSAGE_RECORDS_DELETED = decryptString(toXorChars(""));

    /**
     * Parameter names, session key suffixes, log texts and message keys are computed at class
     * load, and the other methods refer to them by index.
     */
    private static String[] lookupStrings = new String[]
    {
        decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")),
        decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")),
        decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")),
        decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")),
        decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")),
        decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")),
        decryptString(toXorChars("")), decryptString(toXorChars(""))
    };

    /**
     * A one-character string has its character XORed with 0x26 first; longer strings are returned
     * as plain characters.
     */
    private static char[] toXorChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] = (char) (chars[0] ^ 0x26);
        }
        return chars;
    }

    /**
     * XORs each character in place with a key chosen by its position modulo 5, cycling through 68,
     * 91, 114, 120 and 38. Example: index 7 gives 7 % 5 = 2, so key 114. The result is interned
     * and the argument array is modified.
     */
    private static String decryptString(char[] encryptedVal) {
        int cnt = encryptedVal.length;
        for (int i = 0; i < cnt; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 68;
                    break;
                case 1:
                    key = 91;
                    break;
                case 2:
                    key = 114;
                    break;
                case 3:
                    key = 120;
                    break;
                default:
                    key = 38;
                    break;
            }
            encryptedVal[i] = (char) (encryptedVal[i] ^ key);
        }
        return new String(encryptedVal).intern();
    }
}
