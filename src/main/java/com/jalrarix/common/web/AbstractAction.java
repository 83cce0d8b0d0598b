/*
 * A common base for Struts actions: execute() hands each request to executeWithChecks(), which
 * runs a fixed chain of gate checks before calling the subclass's performTask(). In order, the
 * checks are an optional request-integrity check, a license check, a memory check, the
 * application-context check, item-table reload, maintenance window, maintenance in progress,
 * repeated submission, extra login status and company access. Any check that fails stores an error
 * or message in the request and returns a forward instead of running the task. Exceptions from the
 * checks or from performTask() are turned into saved ActionErrors and the same error forward. The
 * class also provides helpers that subclasses call to get and release pooled DB connections,
 * commit or roll back, and collect messages and errors in the request. All literal texts, keys and
 * property names come from a static table that is decoded with XOR when the class loads.
 */
package com.jalrarix.common.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.ApplicationExceptions;
import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.DBConnectionService;
import com.jalrarix.common.HTMLBaseComponent;
import com.jalrarix.common.MD5Util;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SecurityCheckException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AccessHistory;
import com.jalrarix.common.bean.MaintainanceDetail;
import com.jalrarix.common.prgframe.bean.Program;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ErrorUtil;
import com.jalrarix.common.util.LoginUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;

import java.io.IOException;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Subclasses put their work in performTask() and can register the key fields that RequestChecker
 * should check for each task id in keyFieldsArray.
 */
public abstract class AbstractAction extends Action implements Program {
    /**
     * This log's category is the runtime subclass, so each concrete action logs under its own
     * name.
     */
    protected Log log = new LogFactoryImpl().getInstance(getClass());
    /**
     * This static logger is separate from the per-subclass log, and only checkMemory() writes to
     * it.
     */
    private static Log logger = new LogFactoryImpl().getInstance(decryptString(toXorChars("")));
    /**
     * This instance field is not used by any method shown here; saveError() and saveErrorList()
     * declare their own local ActionErrors with the same name.
     */
    protected ActionErrors errors = new ActionErrors();

    protected String listName = "";
    protected String succesInfoBeanName = "";
    /**
     * These message keys are decoded once, during static initialisation, and subclasses can use
     * them when they report record changes.
     */
    protected static String MESSAGE_RECORD_UPDATED = decryptString(toXorChars(""));
    protected static String MESSAGE_RECORD_DELETED = decryptString(toXorChars(""));
    protected static String MESSAGE_RECORD_CREATED = decryptString(toXorChars(""));
    /**
     * Both navigation key arrays share this single zero-length array, so the tasks they are
     * registered for have no key fields.
     */
    private static final String[] EMPTY_KEYS = new String[] {};
    protected static final String[] KEYS_FOR_NAV_LIST = EMPTY_KEYS;
    protected static final String[] KEYS_FOR_NAV_NEW = EMPTY_KEYS;

    /**
     * This maps a task id to the form fields that RequestChecker validates for that task; the
     * whole table is passed to RequestChecker on each checked request.
     */
    protected Hashtable<String, String[]> keyFieldsArray = new Hashtable<String, String[]>();

    protected String MODULE_PREFIX = null;
    protected static String programRegion = decryptString(toXorChars("")); ;
    protected static String programAuthor = decryptString(toXorChars(""));

    private LoginUtil loginUtil = new LoginUtil();

    /**
     * The two default task ids get empty key-field lists; subclass constructors can add or replace
     * entries after super() has run.
     */
    public AbstractAction() {
        keyFieldsArray.put(encodedStrings[87], KEYS_FOR_NAV_LIST);
        keyFieldsArray.put(encodedStrings[88], KEYS_FOR_NAV_NEW);
    }

    /**
     * Hashtable.get returns null for a task id that has no entry, so callers must handle null as
     * well as an empty array.
     */
    public String[] getKeyFields(String taskId) {
        if (keyFieldsArray != null) { 
            return keyFieldsArray.get(taskId);
        }
        
        return null;
    }
    
    public Hashtable getKeyFieldsArray() {
        return keyFieldsArray;
    }

    /**
     * Description: get DB connect
     */
    protected Connection getConnection(String schemaName) throws ApplicationException {
        Connection conn = null;
        Statement stmtForTest = null;

        try {
            // An ApplicationException raised inside this block is rethrown unchanged; any other
            // failure is logged and wrapped under the code in entry 14.
            conn = DBConnectionService.getConnection(schemaName);
            if (conn == null) {
                log.error(encodedStrings[12] + schemaName + encodedStrings[11]);
                throw new ApplicationException(encodedStrings[14]);
            } else if (conn.isClosed()) {
                log.error(encodedStrings[12] + schemaName + encodedStrings[15]);
                // A connection that is already closed is not returned; the method calls itself to
                // fetch another one, and keeps doing so as long as the service hands back closed
                // connections.
                return getConnection(schemaName);
            }
        } catch (ApplicationException e) {
            throw e;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(encodedStrings[14], e);
        }

        // test connection
        try {
            // Creating a statement is a cheap probe that the connection is actually usable, beyond
            // the isClosed() check above.
            stmtForTest = conn.createStatement();
        } catch (SQLException e) {
            log.error(encodedStrings[13] + e.toString());
            // give the broken connection back before fetching another one
            try {
                closeConnection(conn);
            } catch (Exception ex) {
            }
            // The replacement connection from this recursive call goes through the same null,
            // closed and probe checks.
            conn = getConnection(schemaName);
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(encodedStrings[14], e);
        } finally {
            // If createStatement failed, stmtForTest is still null here; the NullPointerException
            // from close() is swallowed by the empty catch.
            try {
                stmtForTest.close();
                stmtForTest = null;
            } catch (Exception e) {}

        }

        return conn;
    }

    /**
     * Description : remove the connection
     */
    public synchronized void closeConnection(Connection conn) throws ApplicationException {
        // The method is synchronized on this action instance, so concurrent requests handled by
        // the same action close their connections one at a time.
        try {
            DBConnectionService.closeConnection(conn);
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(encodedStrings[50], e);
        }

    }

    /**
     * Description : store info to current ActionMessage
     */
    protected void saveMessage(HttpServletRequest request, ActionMessage actionM) {
        // When a messages collection is already stored under this attribute, the new message is
        // appended to it instead of starting a fresh collection.
        ActionMessages messages = (ActionMessages) request.getAttribute(encodedStrings[56]);

        if (messages == null) {
            messages = new ActionMessages();
        }
        // Every message is filed under the same property key from entry 57.
        messages.add(encodedStrings[57], actionM);

        super.saveMessages(request, messages);
    }

    /**
     * Description : store message into request
     */
    protected void saveMessage(HttpServletRequest request, String actionMessage) {
        this.saveMessage(request, new ActionMessage(actionMessage));
    }

    /**
     * Description : store message into request
     */
    protected void saveMessage(HttpServletRequest request, String actionMessage, Object value0) {
        this.saveMessage(request, new ActionMessage(actionMessage, value0));
    }

    /**
     * Description : store message into request
     */
    protected void saveMessage(HttpServletRequest request, String actionMessage, Object value0, Object value1) {
        this.saveMessage(request, new ActionMessage(actionMessage, value0, value1));
    }

    /**
     * Description : store message into request
     */
    protected void saveMessage(HttpServletRequest request, String actionMessage, Object[] values) {
        this.saveMessage(request, new ActionMessage(actionMessage, values));
    }

    /**
     * Description : store message list into request
     */
    protected void saveMessageList(HttpServletRequest request, List messageList) {
        // A null or empty list leaves the request untouched; if it is not empty, all of its
        // entries are appended in list order under the property key from entry 57.
        if (!ObjUtil.isEmpty(messageList)) {
            ActionMessages messages = (ActionMessages) request.getAttribute(encodedStrings[56]);
    
            if (messages == null) {
                messages = new ActionMessages();
            }
            
            for (int i = 0; i < messageList.size(); i++) {
                messages.add(encodedStrings[57], (ActionMessage) messageList.get(i));
            }
    
            super.saveMessages(request, messages);
        }
    }

    /**
     * Description : store info to current ActnError
     */
    protected void saveError(HttpServletRequest request, ActionError actionE) {
        ActionErrors errors = null;
        // An error whose key equals entry 8 is dropped without touching the request;
        // saveErrorList() applies the same filter to each item.
        if (!encodedStrings[8].equals(actionE.getKey())) {
            errors = (ActionErrors) request.getAttribute(encodedStrings[10]);
        } else {
            return;
        }

        if (errors == null) {
            errors = new ActionErrors();
        }
        // Each error is filed under the property key from entry 9, appended to whatever collection
        // is already stored in the request under entry 10.
        errors.add(encodedStrings[9], actionE);

        super.saveErrors(request, errors);
    }

    /**
     * Description : store error into request
     */
    protected void saveError(HttpServletRequest request, String actionError) {
        this.saveError(request, new ActionError(actionError));
    }

    /**
     * Description : save err message to request
     */
    protected void saveError(HttpServletRequest request, String actionError, Object value0) {
        this.saveError(request, new ActionError(actionError, value0));
    }

    /**
     * Description : save err message to request
     */
    protected void saveError(HttpServletRequest request, String actionError, Object value0, Object value1) {
        this.saveError(request, new ActionError(actionError, value0, value1));
    }

    /**
     * Description : save err message to request
     */
    protected void saveError(HttpServletRequest request, String actionError, Object value0, Object value1, Object value2) {
        this.saveError(request, new ActionError(actionError, value0, value1, value2));
    }

    /**
     * Description : save error exceptino to request
     */
    protected void saveError(HttpServletRequest request, ApplicationExceptions ex) {
        // Each contained ActionError passes through the single-error overload, so the entry-8
        // filter applies to every one of them.
        List errorList = ex.getActionErrors();
        for (int i = 0; i < errorList.size(); i++) {
            this.saveError(request, (ActionError) errorList.get(i));
        }
    }

    /**
     * Description : store error List into request
     */
    protected void saveErrorList(HttpServletRequest request, List errorList) {
        // Unlike the single-error path, this builds the collection once and saves it once, after
        // skipping any item whose key equals entry 8.
        if (!ObjUtil.isEmpty(errorList)) {
            ActionErrors errors = (ActionErrors) request.getAttribute(encodedStrings[10]);
            ActionError actionE = null;
    
            if (errors == null) {
                errors = new ActionErrors();
            }
            
            for (int i = 0; i < errorList.size(); i++) {
                actionE = (ActionError) errorList.get(i);
                if (!encodedStrings[8].equals(actionE.getKey())) {
                    errors.add(encodedStrings[9], actionE);
                }
            }
    
            super.saveErrors(request, errors);
        }
    }

    /**
     * Description : get SessionContext
     */
    protected SessionContext getSessionContext(HttpServletRequest request) {
        // current context
        SessionContext sessionContext = (SessionContext) request.getSession().getAttribute(encodedStrings[3]);
        // On the first request of a session the context is created, stored in the session and
        // linked back to it, so later calls in the same session get this same object.
        if (sessionContext == null) {
            sessionContext = new SessionContext(request);
            request.getSession().setAttribute(encodedStrings[3], sessionContext);
            sessionContext.setSession(request.getSession());
        }

        return sessionContext;
    }

    protected boolean isError(HttpServletRequest request) {
        // The check is true only when an errors collection exists in the request and holds at
        // least one error; messages saved with saveMessage() do not count.
        return request.getAttribute(encodedStrings[10]) != null && !((ActionErrors) request.getAttribute(encodedStrings[10])).isEmpty();
    }

    // commit
    protected void commit(Connection conn) throws ApplicationException {
        DBConnectionService.commit(conn);
    }

    // roll back
    protected void rollback(Connection conn) throws ApplicationException {
        try {
            // A failed rollback is only logged and never propagates, so callers cannot tell from
            // this method whether the rollback succeeded.
            conn.rollback();
        } catch (Exception e) {
            System.err.println(encodedStrings[4] + e);
            log.error(e, e);
        } finally {
            // The connection is closed on every path, whether or not the rollback worked, so
            // callers must not use conn after calling rollback().
            try {
                this.closeConnection(conn);
            } catch (Exception e2) {}
        }

    }

    /**
     * This is called by executeWithChecks() only after every gate check has passed; subclasses put
     * their request handling here.
     */
    abstract public ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ServletException;

    // private validate
    private void checkRequest(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ApplicationException {
        try {
            // RequestChecker sees the form, the per-task key field table and the session context,
            // and decides whether the request passes.
            RequestChecker checker = new RequestChecker(request, form, keyFieldsArray, getSessionContext(request));
            if (!checker.isValidRequest()) throw new SecurityCheckException();
        } catch (Exception e) {
            // Any failure, including the SecurityCheckException thrown just above and any error
            // inside RequestChecker, is logged and replaced by a new SecurityCheckException.
            log.error(e, e);
            throw new SecurityCheckException();
        }
    }

    private Calendar parseExpiryDate(String expiryDateStr) throws Exception {
        // The locale is fixed to English/US so that parsing the pattern from entry 5 does not
        // depend on the server's default locale.
        Locale locale = new Locale(Locale.ENGLISH.getLanguage(), Locale.US.getCountry());
        SimpleDateFormat sdf = new SimpleDateFormat(encodedStrings[5], locale);
        Calendar expiryDate = Calendar.getInstance();
        expiryDate.setTime(sdf.parse(expiryDateStr));

        return expiryDate;
    }

    // private checkLicense
    private void checkLicense() throws ApplicationException {
        String expiryDateStr = "";
        String ipAddress = "";
        try {

            // The salt word seeds both the divisor used to encode the expiry date and the MD5
            // digest compared at the end.
            String saltWord = encodedStrings[38];			// the salt word
            ipAddress = InetAddress.getLocalHost().getHostName();	// get the host name
            // The license key's property name is built at run time from the prefix in entry 33
            // plus the value of the property named in entry 28, so each such configured value
            // reads its own key.
            String licenseKey = Resource.getProperty(encodedStrings[33] + Resource.getProperty(encodedStrings[28]));   // get the license key from the configuration file

		    if (TextUtil.isEmpty(licenseKey)) {
			    log.error(encodedStrings[34]);
			    log.error(encodedStrings[43]);
			    log.error(encodedStrings[35] + Resource.getProperty(encodedStrings[28]));
			    log.error(encodedStrings[34]);
			    throw new ApplicationException(encodedStrings[27]);
			}
            // The key is laid out as nine characters of encoded expiry date followed by the
            // expected hash; a key shorter than nine characters makes substring throw, which ends
            // in the generic catch below.
            String salt = licenseKey.substring(9);                  		// extract the hash from the license key

            String str1 = licenseKey.substring(0, 9);               		// extract the expiry date from the license key

            // The divisor is the first two characters of the salt word's hashCode in decimal, so a
            // hashCode of 482913 gives 48, and a negative one such as -71234 gives -7.
            int saltNumberPrefix = Integer.parseInt(String.valueOf(saltWord.hashCode()).substring(0, 2)); // get the salt number

            Integer expiryDateIntegerEncoded = new Integer(str1);                     // expiry date
            // Integer division reverses the encoding, for example 123456789 / 48 = 2572016; the
            // result is then parsed with the entry-5 pattern as the expiry date.
            Integer expiryDateInteger = new Integer(expiryDateIntegerEncoded.intValue() / saltNumberPrefix);
            expiryDateStr = String.valueOf(expiryDateInteger);            		// expiry date string

            Calendar expiryDate = parseExpiryDate(expiryDateStr);            	// change expiry date string to Date

            Calendar today = Calendar.getInstance();                      		// today

            // A license is rejected once the current time is later than the parsed expiry date;
            // this failure carries code 23.
            if (today.after(expiryDate)) {                                						// if license expired
           		throw new ApplicationException(encodedStrings[23]);
            }

            // values hashed for validation against the hash found in the license key
            String[] HArray = {expiryDateStr,
                               Resource.getProperty(encodedStrings[42]),
                               Resource.getProperty(encodedStrings[28]),
                               Resource.getProperty(encodedStrings[47]),
                               Resource.getProperty(encodedStrings[44]),
                               ipAddress}; 											// The host name

            // The digest covers the decoded expiry date, four configured properties and the local
            // host name, so changing any of them or moving to another host changes the hash.
            String resultHash = MD5Util.getDigest(saltWord, HArray); 				// generate hash

            // A hash mismatch is reported with the same code 27 as a missing key, so the caller
            // cannot tell the two apart from the code.
            if (!resultHash.equals(salt)) {                                							// invalid license
            	log.error(encodedStrings[29]);
    	    	log.error(encodedStrings[39]);
    			log.error(encodedStrings[25] + (resultHash == null));
    			log.error(encodedStrings[41] + (TextUtil.isEmpty(resultHash)));
    			log.error(encodedStrings[45] + (salt == null));
    			log.error(encodedStrings[49] + (TextUtil.isEmpty(salt)));
            	log.error(encodedStrings[29]);
      		throw new ApplicationException(encodedStrings[27]);
            }

        } catch (ApplicationException e) {
        	// The configuration values that went into the hash are logged to help diagnose the
        	// failure, and the original exception, with its code 23 or 27, is rethrown.
        	log.error(e);
    		log.error(encodedStrings[24]);
    		log.error(encodedStrings[31] + expiryDateStr + "");
    		log.error(encodedStrings[30] + Resource.getProperty(encodedStrings[42]) + "");
    		log.error(encodedStrings[37] + Resource.getProperty(encodedStrings[28]) + "");
    		log.error(encodedStrings[46] + Resource.getProperty(encodedStrings[47]) + "");
    		log.error(encodedStrings[48] + Resource.getProperty(encodedStrings[44]) + "");
    		log.error(encodedStrings[32] + ipAddress + "");
    		log.error(encodedStrings[36]);
            throw e;

        } catch (Exception e) {
        	log.error(e, e);
    		log.error(encodedStrings[40]);
    		log.error(encodedStrings[31] + expiryDateStr + "");
    		log.error(encodedStrings[30] + Resource.getProperty(encodedStrings[42]) + "");
    		log.error(encodedStrings[37] + Resource.getProperty(encodedStrings[28]) + "");
    		log.error(encodedStrings[46] + Resource.getProperty(encodedStrings[47]) + "");
    		log.error(encodedStrings[48] + Resource.getProperty(encodedStrings[44]) + "");
    		log.error(encodedStrings[32] + ipAddress + "");
    		log.error(encodedStrings[36]);
            // Parse errors, a short key and other unexpected failures all end here and reach the
            // caller as code 26.
            throw new ApplicationException(encodedStrings[26]);
        }
    }

    // private check the JVM memory
    private void checkMemory() throws ApplicationException {
        // The required amount and the free-memory figure are both compared in units of 1,000,000
        // bytes; for example, 250,000,000 free bytes gives 250, which is below a setting of 300.
        int maxMemoryRequired = Resource.getPropertyInt(encodedStrings[51]);
        long tmpMem = 1000000;
        // freeMemory() measures only the heap allocated so far, not the maximum heap the JVM may
        // grow to.
        long minMem = Runtime.getRuntime().freeMemory() / tmpMem;
		if (minMem < maxMemoryRequired) {
			logger.debug(encodedStrings[55]);
			logger.debug(encodedStrings[53] + Runtime.getRuntime().freeMemory()/ tmpMem + ""
					+ Runtime.getRuntime().totalMemory()/ tmpMem + ""
					+ Runtime.getRuntime().maxMemory()/ tmpMem);
			// This check never throws or blocks the request; if memory is low it only logs the
			// figures before and after asking the JVM for a garbage collection.
			System.gc();
			logger.debug(encodedStrings[52]);
			logger.debug(encodedStrings[54] + Runtime.getRuntime().freeMemory()/ tmpMem + ""
					+ Runtime.getRuntime().totalMemory()/ tmpMem + ""
					+ Runtime.getRuntime().maxMemory()/ tmpMem);
			logger.debug(encodedStrings[55]);
		}
    }

    // private execute validation
    private ActionForward executeWithChecks(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ServletException {

		// get SessionContext		
    	SessionContext sessionContext = getSessionContext(request);
		
    	// log
    	log.debug(encodedStrings[79] + request.getRequestURL() + encodedStrings[69] 
    	          + sessionContext.getUserFullName() + "" + request.getRemoteAddr() + "");
    	// The Struts locale for this request is taken from the session context before any message
    	// or forward is produced.
    	setLocale(request, (getSessionContext(request)).getLocale());
    	
    	// Both parameters default when absent and here are used only in the debug line below.
    	String _showErrorInNewWindow = TextUtil.safeParseString(request.getParameter(encodedStrings[73]), "");
    	String _returnToOriginalResult = TextUtil.safeParseString(request.getParameter(encodedStrings[78]), "");
    	String _pageCode = "";
    	if (form != null) {
    	    _pageCode = form.getClass().getName();
    	}
    	log.debug(_pageCode + encodedStrings[83] + _showErrorInNewWindow + encodedStrings[61] + _returnToOriginalResult);    	
    	// check request is valid 
    	try {
            // check request
            // if the configured flag is blank, check the request
            if ("".equals(Resource.getProperty(encodedStrings[81]))) {                                                         
            	// The request check runs only when the property in entry 81 is blank; any other
            	// value skips it.
            	checkRequest(mapping, form, request, response);                         		// check request  
            }         

            // check License
            checkLicense();	
    		
    		// check memory
    		checkMemory();		    		

    		// check if login do not have any application context
    		if (sessionContext.getApplicationContext() == null) {
    			// put error message
    			this.saveError(request, encodedStrings[60]);
				// This null check has to come before the reload and maintenance checks, because
				// those call getApplicationContext() without checking for null.
				return mapping.findForward(encodedStrings[66]); 
    		}    		

    		// check if system is busy in reloading item list
    		if (isItemTableReloading(sessionContext)) {
    			// The item-table reload and both maintenance branches return the forward in entry
    			// 84 and a message, not an error, so the page can explain why it is unavailable.
    			log.debug(encodedStrings[59]);
    			log.debug(encodedStrings[82] + this.getClass().getName() + encodedStrings[65]);    			
    			log.debug(encodedStrings[59]);
    			// put error message
    			this.saveMessage(request, encodedStrings[72]);
    			return mapping.findForward(encodedStrings[84]);
    		}    		

    		// check if system is under maintenance
    		if (enterMaintenanceWindow(sessionContext)) {
    			// enterMaintenanceWindow() has just stored a fresh MaintainanceDetail in the
    			// application context, which is read back here for the time the system is
    			// available again.
    			log.debug(encodedStrings[59]);
    			log.debug(encodedStrings[82] + this.getClass().getName() + encodedStrings[77]);    				        	    			
    			log.debug(encodedStrings[59]);
    			// put error message
    			MaintainanceDetail detail = sessionContext.getApplicationContext().getMaintainanceDetail();
    			this.saveMessage(request, encodedStrings[63], detail.getFormattedAvailableAgainOn());
    			return mapping.findForward(encodedStrings[84]);
    		}
    		
    		// check if system is busy in maintenance
    		if (isMaintenanceInProgress(sessionContext)) {
    			log.debug(encodedStrings[59]);
    			log.debug(encodedStrings[82] + this.getClass().getName() + encodedStrings[64]);    				        	    			
    			log.debug(encodedStrings[59]);
    			// put error message
    			MaintainanceDetail detail = sessionContext.getApplicationContext().getMaintainanceDetail();
    			// Unlike the scheduled window, an ongoing maintenance also clears the login status
    			// below before it forwards.
    			this.saveMessage(request, encodedStrings[63], detail.getFormattedAvailableAgainOn());
				// set logout status
				sessionContext.setLoginStatus("");    				
    			return mapping.findForward(encodedStrings[84]);
    		}

			// check if this is repeated submission
			if (isRepeatedAccess(request, sessionContext)) {
				// pause before answering a repeated request
				Thread.sleep(Long.parseLong(Resource.getProperty(encodedStrings[80])) * 1000 / 2);				
				// put error message
				this.saveMessage(request, encodedStrings[76]);
				// After a delay of half the configured interval, for example 2000 ms for a setting
				// of 4, the forward is chosen by the value of the request parameter in entry 85.
				if ("".equals(request.getParameter(encodedStrings[85]))) {
					return mapping.findForward(encodedStrings[70]);
				} else {
					return mapping.findForward(encodedStrings[68]);
				}
			}	

			// check the extra login status
			if (TextUtil.safeParseString(sessionContext.getExtraStatus(), "")
								.equals(encodedStrings[67])
					&& request.getRequestURL().indexOf(encodedStrings[86]) == -1					
					&& request.getRequestURL().indexOf(encodedStrings[71]) == -1) {
				// The forward built from the HTML component's link is a redirect, because its
				// second argument is true, so the browser issues a new request.
				HTMLBaseComponent html = sessionContext.getHTML();
	        	return new ActionForward(html.getLink(encodedStrings[75]), true);
			}
			
	    	// check if access is allowed yet
	    	if (systemAccessDenied(sessionContext, request)) {
				// put error message
				this.saveError(request, encodedStrings[62]);
				// Access is refused only for a valid login without a login company, as
				// systemAccessDenied() decides.
				return mapping.findForward(encodedStrings[66]); 
	    	}
			
            // This is reached only when every check above has passed; exceptions from
            // performTask() are handled by the same catch blocks as those from the checks.
            return performTask(mapping, form, request, response);
        } catch (SecurityCheckException e) {
            // for checkRequest
            saveError(request, new ActionError(encodedStrings[21]));
            // A failed request check or checkTrancode() gives the user the error code from entry
            // 21.
            return (mapping.findForward(encodedStrings[66]));
        } catch (ApplicationException e) {
            // other exception in checkrequest and checklicense
        	if (!encodedStrings[27].equals(e.getMsgCode()) && !encodedStrings[23].equals(e.getMsgCode())
        			&& !encodedStrings[26].equals(e.getMsgCode())){
        		// License failures with codes 27, 23 and 26 were already logged in detail by
        		// checkLicense(), so only other codes get a stack trace here.
        		log.error(e, e);	
        	}
           	
            saveError(request, e.getActionError());

            return mapping.findForward(encodedStrings[66]);
        } catch (Exception e) {
            log.error(e, e);
            // The generated error code is logged together with the exception and shown to the
            // user, so a user report can be matched to this log entry.
            String errorCode = ErrorUtil.getErrorCode(getSessionContext(request));
            log.error(encodedStrings[58] + errorCode, e);
            saveError(request, new ActionError(encodedStrings[74], errorCode));

            return mapping.findForward(encodedStrings[66]);
        } finally {
        	try{
        		// This runs on every path, including early returns, so the session context always
        		// holds the latest request; failures here are ignored.
        		this.getSessionContext(request).setRequest(request);
        	} catch (Exception e) {}
        }
    }

    /**
     * Runs the common checks before performTask()
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws ServletException {
        // Struts calls execute(); it only delegates, so every request handled by a subclass goes
        // through the checks.
        return this.executeWithChecks(mapping, form, request, response);
    }

	// if the item table is being reloaded
	private boolean isItemTableReloading(SessionContext sessionContext) {
		// The caller must have made sure the application context is not null.
		return sessionContext.getApplicationContext().isReloadingItemTable();
	}

	// if system is under maintenance
	private boolean isMaintenanceInProgress(SessionContext sessionContext) {
		// Without a stored detail there is no maintenance; when one exists, the detail itself
		// decides against the session.
		MaintainanceDetail detail = sessionContext.getApplicationContext().getMaintainanceDetail();
		if (detail == null) {
			return false;
		} else {
			return detail.maintainenceInProgress(sessionContext);
		}
	}
    
	// check if need get into Maintenance Window
	private boolean enterMaintenanceWindow(SessionContext sessionContext) {
		boolean result = false;
		
		String propertiesPrefix = encodedStrings[1];
		// The property in entry 1 holds the number of windows; window i is read from the property
		// named entry 0 followed by i, with numbering starting at 1.
		int totalNumber = Resource.getPropertyInt(propertiesPrefix);		// get total number of windows
		
		MaintainanceDetail detail = null;
		Calendar availableAgainOn = null;
		Calendar maintainanceStartOn = null;
		String windowKey = null;
		String[] windowStrings = null;
		String[] startStrings = null;
		String[] endStrings = null;
		Calendar now = null;
		// All windows are examined even after a match, so when several windows overlap, the detail
		// from the last matching one stays in the application context.
		for (int i = 1; i <= totalNumber; i++) {
			windowKey = encodedStrings[0] + i;
			// Each window holds a start and an end, and each of those holds an hour and a minute,
			// which are applied to today's date.
			windowStrings = TextUtil.splitString(Resource.getProperty(windowKey), "");	// split the current window into start and end
			// Start
    		startStrings = TextUtil.splitString(windowStrings[0], "");			// split start "string" into hour and minute
    		maintainanceStartOn = Calendar.getInstance();				// create a new Calendar instace
    	  	maintainanceStartOn.set(Calendar.HOUR_OF_DAY, Integer.parseInt(startStrings[0]));	// set hour
    	  	maintainanceStartOn.set(Calendar.MINUTE, Integer.parseInt(startStrings[1]));		// set minute
    	  	maintainanceStartOn.set(Calendar.SECOND, 0);
    	  	maintainanceStartOn.set(Calendar.MILLISECOND, 0);
    	  	// End
    		endStrings = TextUtil.splitString(windowStrings[1], "");				// split end "string" into hour and minute
    		availableAgainOn = Calendar.getInstance();					// create a new Calendar instace
    	  	availableAgainOn.set(Calendar.HOUR_OF_DAY, Integer.parseInt(endStrings[0]));	// set hour
    	  	availableAgainOn.set(Calendar.MINUTE, Integer.parseInt(endStrings[1]));			// set minute
    	  	availableAgainOn.set(Calendar.SECOND, 0);
    	  	availableAgainOn.set(Calendar.MILLISECOND, 0);    	  			  	
    		// current system Datetime    		
    		now = Calendar.getInstance(); 
    	  					
			// Both bounds are strict and both fall on the current day, so a window only matches
			// when its start is earlier than its end; for 01:30 to 02:15, 01:45 matches but
			// exactly 01:30:00.000 does not.
			if (now.after(maintainanceStartOn) && now.before(availableAgainOn)) {
				// create a new maintainance detail
				detail = new MaintainanceDetail();
				// Each match replaces the application-wide maintenance detail, so every session
				// reads this window's end time.
				detail.setAvailableAgainOn(availableAgainOn);
				detail.setMaintainanceStartOn(maintainanceStartOn);
				detail.setUserName("");
				detail.setUserIPAddresss("");
				// Update detail to application context
				sessionContext.getApplicationContext().setMaintainanceDetail(detail);				    		
				// result
				result = true;
			}
		}
		
		return result;
	}

	/**
	 * check trancode
	 */
    
	protected void checkTrancode(String trancode, HttpServletRequest request) throws ApplicationException {
	    SessionContext sessionContext = getSessionContext(request);
		ArrayList trancodeList = (ArrayList) sessionContext.getTrancodeList();

		// a specific transaction code is allocated to users
		if (!trancodeList.contains(trancode)) {
			// A code missing from the session's allowed list is logged with the user, remote user
			// and query string, then reported with the same code 21 that the request-check failure
			// uses.
			log.error(encodedStrings[16]);
			log.error(encodedStrings[19] + sessionContext.getUserName());
			log.error(encodedStrings[17] + request.getRemoteUser());
			log.error(encodedStrings[22] + request.getQueryString());
			log.error(encodedStrings[18] + trancode);
			log.error(encodedStrings[20]);
			throw new ApplicationException(encodedStrings[21]);
	    }    	

    }

	protected boolean submitedKeyPairsIsValid(HttpServletRequest request, ActionForm form, String moduleCode) 
															throws ApplicationException {

		// A missing parameter becomes an empty string, so it can only match a session value that
		// is itself an empty string.
		String submitedKeyPairsFormRequest = TextUtil.safeParseString(request.getParameter(encodedStrings[7]),"");		
		
		// Modules listed in CoreConstant skip the check altogether and pass every time.
		if (ObjUtil.stringExistsInArray(moduleCode, CoreConstant.MODULE_TO_BYPASS_SUBMIT_KEY_PAIR_CHECK)) {
		    return true;
		} else {		
			// The expected value is kept in the session under the module code plus the suffix in
			// entry 6.
			if (request.getSession().getAttribute(moduleCode + encodedStrings[6]) != null) {
				if (request.getSession().getAttribute(moduleCode + encodedStrings[6]).equals(submitedKeyPairsFormRequest)) {
				    // A match removes the stored value, so each value is accepted once and a
				    // second submission of the same form fails.
				    request.getSession().removeAttribute(moduleCode + encodedStrings[6]);
				    return true;		// passed
				}
			} 
			
			return false;		// failed
		}
	
	}
	
	/**
	 * check if this is repeated access,
	 * i.e. a repeated request whose time difference to the last access
	 * is below the configured interval
	 */
	private boolean isRepeatedAccess(HttpServletRequest request, SessionContext sessionContext) {		
		boolean repeated = false;
		// The access history is kept per session, so a repeated request is detected only within
		// one user's session.
		AccessHistory accessHistory = sessionContext.getAccessHistory();
		Calendar lastAccessedTime = accessHistory.getLastAccessedTime();		
	    Calendar currentTime = Calendar.getInstance();
	    // The first access in a session has no earlier time to compare, so it is never counted as
	    // repeated.
	    if (lastAccessedTime != null) {
	    	log.debug(encodedStrings[89] + DateUtil.getDateDiff(currentTime, lastAccessedTime, ""));
	    	int interval = Resource.getPropertyInt(encodedStrings[80]);
	    	// A request counts as repeated only if the history matches it to the last request and
	    	// the time since the last recorded access is below the interval from entry 80.
	    	if (accessHistory.isRepeatedRequest(request) 
	    			&& (DateUtil.getDateDiff(currentTime, lastAccessedTime, "") < interval)) {
	    		repeated = true;
	    	}
	    }
	    
	    // A repeated request leaves the history unchanged, so the interval keeps running from the
	    // last accepted request and rapid resubmissions stay blocked until it runs out.
	    if (!repeated || lastAccessedTime == null) {
			accessHistory.setLastRequest(request);
			accessHistory.setLastAccessedTime(currentTime);
			sessionContext.setAccessHistory(accessHistory);        
	    }
        
		return repeated;
	}

	public String getProgramRegion() {
		return programRegion;
	}

	public String getProgramAuthor() {
		return programAuthor;
	}

	protected boolean systemAccessDenied(SessionContext sessionContext, HttpServletRequest request) {
		log.debug(encodedStrings[2]);
		// A request without a valid login is never denied here, and a valid login is denied only
		// when the session has no login company.
		if (loginUtil.isValidLogin(request)) {
			return TextUtil.isEmpty(sessionContext.getLoginCompany());
		} else { 
			return false;
		}
	}

    protected void printJsonObject(HttpServletResponse response, JSONObject jsonObject) throws ApplicationException {
        try {
            // Nothing is written for a null reference or a JSON null object, so the response body
            // stays empty in those cases.
            if (jsonObject != null && !jsonObject.isNullObject()) {
                response.getWriter().println(jsonObject.toString());
            }
        } catch (IOException e) {
            log.error(e, e);
            // A write failure is logged and rethrown under the code in entry 90.
            throw new ApplicationException(encodedStrings[90], e);
        }
    }	
	
	///////////////////////
	//
	// Constants
	//
	///////////////////////
	
	private static String[] encodedStrings = new String[] {
			decryptString(toXorChars("")),	   // 00
			decryptString(toXorChars("")),	   // 01
			decryptString(toXorChars("")),	   // 02
			decryptString(toXorChars("")),		   // 03
			decryptString(toXorChars("")),  // 04
			decryptString(toXorChars("")),  // 05
			decryptString(toXorChars("")),		   // 06
			decryptString(toXorChars("")),	   // 07
			decryptString(toXorChars("")), 			  	   // 08
			decryptString(toXorChars("")),                    // 09
			decryptString(toXorChars("")),		   		   // 10 
			decryptString(toXorChars("")), 	   // 11
			decryptString(toXorChars("")),		   // 12
			decryptString(toXorChars("")),		   // 13
			decryptString(toXorChars("")),		   // 14
			decryptString(toXorChars("")), 						  // 15
			decryptString(toXorChars("")),	   // 16
			decryptString(toXorChars("")),		   // 17
			decryptString(toXorChars("")),		   // 18
			decryptString(toXorChars("")),		   // 19
			decryptString(toXorChars("")),	   // 20
			decryptString(toXorChars("")),	   	  // 21
			decryptString(toXorChars("")),		   // 22
			decryptString(toXorChars("")),		// 23
			decryptString(toXorChars("")),		// 24
			decryptString(toXorChars("")),		// 25
			decryptString(toXorChars("")),	// 26
			decryptString(toXorChars("")),	// 27
			decryptString(toXorChars("")),	// 28
			decryptString(toXorChars("")),	// 29
			decryptString(toXorChars("")),	// 30
			decryptString(toXorChars("")),	// 31
			decryptString(toXorChars("")),	// 32
			decryptString(toXorChars("")),	// 33
			decryptString(toXorChars("")),	// 34
			decryptString(toXorChars("")),	// 35
			decryptString(toXorChars("")),	// 36
			decryptString(toXorChars("")),	// 37
			decryptString(toXorChars("")),	// 38
			decryptString(toXorChars("")),	// 39
			decryptString(toXorChars("")),	// 40
			decryptString(toXorChars("")),	// 41
			decryptString(toXorChars("")),	// 42
			decryptString(toXorChars("")),	// 43
			decryptString(toXorChars("")),	// 44
			decryptString(toXorChars("")),	// 45
			decryptString(toXorChars("")),	// 46
			decryptString(toXorChars("")),	// 47
			decryptString(toXorChars("")),	// 48
			decryptString(toXorChars("")),	// 49
			decryptString(toXorChars("")),	// 50
			decryptString(toXorChars("")),	// 51
			decryptString(toXorChars("")),	// 52
			decryptString(toXorChars("")),	// 53
			decryptString(toXorChars("")),	// 54
			decryptString(toXorChars("")),	// 55
			decryptString(toXorChars("")),	// 56
			decryptString(toXorChars("")),	// 57
			decryptString(toXorChars("")),	// 58
			decryptString(toXorChars("")),	// 59
			decryptString(toXorChars("")),	// 60
			decryptString(toXorChars("")),	// 61
			decryptString(toXorChars("")),	// 62
			decryptString(toXorChars("")),	// 63
			decryptString(toXorChars("")),	// 64
			decryptString(toXorChars("")),	// 65
			decryptString(toXorChars("")),	// 66
			decryptString(toXorChars("")),	// 67
			decryptString(toXorChars("")),	// 68
			decryptString(toXorChars("")),	// 69
			decryptString(toXorChars("")),	// 70
			decryptString(toXorChars("")),	// 71
			decryptString(toXorChars("")),	// 72
			decryptString(toXorChars("")),	// 73
			decryptString(toXorChars("")),	//74
			decryptString(toXorChars("")),	// 75
			decryptString(toXorChars("")),	// 76
			decryptString(toXorChars("")),	// 77
			decryptString(toXorChars("")),	// 78
			decryptString(toXorChars("")),	// 79
			decryptString(toXorChars("")),	// 80
			decryptString(toXorChars("")),	// 81
			decryptString(toXorChars("")),	// 82
			decryptString(toXorChars("")),	// 83
			decryptString(toXorChars("")),	// 84
			decryptString(toXorChars("")),	// 85
			decryptString(toXorChars("")),	// 86
			decryptString(toXorChars("")),	// 87
			decryptString(toXorChars("")),	// 88
			decryptString(toXorChars("")),	// 89
            decryptString(toXorChars("")),   // 90       
    };
	
	/**
	 * This is the first of two XOR passes whose output decryptString() decodes; every constant in
	 * the table goes through both of them.
	 */
	private static char[] toXorChars(String originalStr) {
		char[] xorChars = originalStr.toCharArray();
		
		int keyRandom = 13;
		
		if (xorChars.length < 2) {
			// Only inputs shorter than two characters get their first character XORed with 13;
			// longer inputs are returned unchanged.
			xorChars[0] ^= keyRandom; 
		}
		
		return xorChars;
	}
	
	private static String decryptString(char[] input) {
		
		// Each character is XORed with a key that repeats every five positions: 51, 101, 48, 105,
		// 13; for example, position 7 uses 48.
		for (int msgIndex = 0, xorIndex = 0, msgLen = input.length; msgIndex < msgLen; msgIndex++, xorIndex++) {
			switch (xorIndex % 5) {
				// Resetting xorIndex keeps it in the range 0 to 4, so the modulo never grows past
				// the cycle.
				case 0: xorIndex = 0; input[msgIndex] ^= 51; break;
				case 1: input[msgIndex] ^= 101; break;
				case 2: input[msgIndex] ^= 48; break;
				case 3: input[msgIndex] ^= 105; break;
				default: input[msgIndex] ^= 13; break;
			}
		}
		// The decoded array is changed in place and then interned, so equal constants share one
		// String instance.
		return (new String(input).intern());
		
	}		
}
