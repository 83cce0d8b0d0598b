/*
 * Handles the login page of the claims site as a Struts action. performTask reads the op, opMode
 * and action request parameters and the submitted form, applies any pending locale, and picks one
 * branch among access deny, access expiry, register, locale switch, manual or user-guide download,
 * reset and login. A login request whose key pairs pass the inherited check goes to performLogin.
 * performLogin looks the member up first through one connection and then through a second, checks
 * e-mail, expiry and password, and writes success or failure back to the user row. Both methods
 * share the session context, which carries the locale, user and login status, and all literal
 * texts come from a table the static block builds at class load.
 */
package com.jalrarix.claims.eclaims.common.web;

import com.jalrarix.claims.eclaims.common.bean.EclaimKcerpf;
import com.jalrarix.claims.eclaims.common.dao.EclaimKcerpfDAObject;
import com.jalrarix.claims.eclaims.common.util.EclaimsUtil;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.MD5Util;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.LoginUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractAction;
import com.jalrarix.policy.cert.dao.SQLKcerpfDAObject;
import com.jalrarix.user.bean.EclaimUser;
import com.jalrarix.user.dao.EclaimUserDAObject;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Login action of the Eclaims website <br>
 * Handles access deny / expiry status, locale changes, manual and user guide downloads,
 * navigation to register / reset pages and the login itself. <br>
 * Note : <br>
 *    1. prepareForm no preprocessing needed for loginAction because always go back once after process
 *	  2. performTask <br>
 *       Web Layer : to consolidate the take apart the request <br>
 *       business layer : client login information should instantiated as a bean<br>
 */
public class EclaimsLoginAction extends AbstractAction {

    /**
     * Second logger, named from the string table and used only for the info lines on a password
     * match or mismatch; as an instance field it is built after the static block has filled the
     * table.
     */
    private Log logger2     = new LogFactoryImpl().getInstance(decodedStrings[27]);
	
    /**
     * Assigned once in the static block; performTask compares the request parameters against
     * these, and the NAV_MODE values also serve as forward names passed to findForward.
     */
    public static final String OP_MODE_LOGIN;

	public static final String STATUS_ACTION;

	public static final String STATUS_ACTION_ACCESS_DENY;

	public static final String STATUS_ACTION_ACCESS_EXPIRE;

    public static final String OP_MODE_DOWNLOAD;

    public static final String NAV_MODE_CREATE_ACCOUNT;

    public static final String NAV_MODE_LOGIN;

    public static final String NAV_MODE_LOGIN_ERROR_1;

    public static final String NAV_MODE_LOGIN_ERROR_2;

    public static final String NAV_MODE_LOGIN_ERROR_3;

	public static final String NAV_MODE_LOGIN_ERROR_4;

    public static final String NAV_MODE_RESET;

    public static final String NAV_MODE_REGISTER;

    public static final String OP_MODE_SET_LOCALE_CHI;

    public static final String OP_MODE_SET_LOCALE_ENG;

	public static final String DISPLAY_STATUS_LOGIN_FAIL;

    public static final String DISPLAY_STATUS_LOGIN_SUCCESS;
    
	public static final String STATUS_LOGIN_FAIL = "";

    /**
     * Holds the 40 texts used as parameter, attribute and cookie names, message keys, property
     * names, connection names, log text and a forward path; the methods read them by fixed index,
     * so every index must stay in step with its uses.
     */
    private static String[] decodedStrings=null;
		
	// prefix of the message key for the remaining login attempts
	private static final String loginAttemptsKey=Resource.getProperty(decryptString(toXorChars("")));

    private LoginUtil loginUtil2 = new LoginUtil();

	/**
	 * login handling
	 * 1. Applies the requested locale, access status or navigation <br>
	 * 2. Passes login requests with valid key pairs to performLogin <br>
	 * @param mappings
	 * @param form - Eclaims login Form
	 * @param request -- 
	 * @param response -- a response for optional HTTP cookie
	 * @return forward to next URL display
	 * @throws ApplicationException
	 */
	public ActionForward performTask (
            ActionMapping mappings, ActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws ApplicationException {
		// op is checked for register and reset, opMode for locale, downloads and login, and action
		// for the two access states.
		String op = TextUtil.safeParseString(request.getParameter(decodedStrings[32]), "");
        String opMode = TextUtil.safeParseString(request.getParameter(decodedStrings[38]), "");
		String action = TextUtil.safeParseString(request.getParameter(decodedStrings[35]), "");
		
		SessionContext sessionContext = this.getSessionContext(request);
		EclaimsLoginForm loginForm = (EclaimsLoginForm) form;
		String policyNo = loginForm.getPolicyNo();
		String memberId = loginForm.getMemberId();
		String loginPwd = loginForm.getLoginPwd();
        // Returned only when op or opMode is set but matches none of the branches below.
        ActionForward forward = mappings.findForward(NAV_MODE_LOGIN);
		// A locale placed on the request as an attribute is applied to the session context and the
		// action, then overwritten so a later read of the same request does not apply it again.
		String locale=(String)request.getAttribute(decodedStrings[36]); // check whether the locale is set or not
		try {
		 	if (!TextUtil.isEmpty(locale)) {
				sessionContext.setLocale(Utility.getLocaleByString(locale));
				this.setLocale(request,this.getSessionContext(request).getLocale());
				request.setAttribute(decodedStrings[36],"");
		    }
			EclaimUser eclaimUser = new EclaimUser();
			eclaimUser.setGlpolnum(policyNo);
			eclaimUser.setGlcert(memberId);
			eclaimUser.setPasswd(loginPwd);
			// Access states are checked before op and opMode, so a request carrying an access
			// status never reaches performLogin.
			if(action.equals(STATUS_ACTION_ACCESS_DENY)){
				return (mappings.findForward(NAV_MODE_LOGIN_ERROR_4));
			}
			else if(action.equals(STATUS_ACTION_ACCESS_EXPIRE)){
				// Reads the same cookie name that the locale-switch branches write, so the expiry
				// message follows the language the user last picked; getCookies returns null when
				// the request has no cookies.
				Cookie[] cookies = request.getCookies();
				if (cookies!=null) {
					for (int i=0;i<cookies.length;i++) {
						if (cookies[i].getName().equals(decodedStrings[31])) {
							sessionContext.setLocale(Utility.getLocaleByString(cookies[i].getValue()));
							this.setLocale(request,this.getSessionContext(request).getLocale());
						}
					}	
				}
				saveError(request, decodedStrings[33]);
				loginForm.setAction("");//clear the action status
				return (mappings.findForward(NAV_MODE_LOGIN));
			}
			
			// Branch order decides when several values are set: op equal to NAV_MODE_REGISTER wins
			// over any opMode, while op equal to NAV_MODE_RESET wins only over login and loses to
			// the locale and download modes.
			if (!TextUtil.isEmpty(opMode) || !TextUtil.isEmpty(op)) {
				if (op.equals(NAV_MODE_REGISTER)) {
					loginForm.setNav(NAV_MODE_REGISTER);
					return (mappings.findForward(NAV_MODE_REGISTER));
				}
				else if (opMode.equals(OP_MODE_SET_LOCALE_CHI)) {
					// The cookie has no max age set, so it lasts for the browser session and lets
					// the access-expiry branch restore the choice; the session context and action
					// locale switch at once for this response.
					Cookie cookie = new Cookie(decodedStrings[31],decodedStrings[30]);
					response.addCookie(cookie);
					sessionContext.setLocale(Utility.getLocaleByString(decodedStrings[30]));
					this.setLocale(request,this.getSessionContext(request).getLocale());
					((EclaimsLoginForm)form).setOp("");//clear the change locale status
					return (mappings.findForward(NAV_MODE_LOGIN));
				}
				else if (opMode.equals(OP_MODE_SET_LOCALE_ENG)) {
					Cookie cookie = new Cookie(decodedStrings[31],decodedStrings[34]);
					response.addCookie(cookie);
					sessionContext.setLocale(Utility.getLocaleByString(decodedStrings[34]));
					this.setLocale(request,this.getSessionContext(request).getLocale());
					((EclaimsLoginForm)form).setOp("");//clear the change locale status
					return (mappings.findForward(NAV_MODE_LOGIN));
				}
				else if (opMode.equals(OP_MODE_DOWNLOAD)) {
					// download the manual
					EclaimsUtil et = new EclaimsUtil ();
					// Writes the manual through EclaimsUtil using the response; the login forward
					// is still returned afterwards.
					et.downloadManual(
						mappings,
						form,
						request,
						response,
						sessionContext);
					
					return (mappings.findForward(NAV_MODE_LOGIN));
				}
				else if (opMode.equals(decodedStrings[29])) {
					// download the user guide
					EclaimsUtil et = new EclaimsUtil ();
					et.downloadUserGuide(
						mappings,
						form,
						request,
						response,
						sessionContext);
					
					return (mappings.findForward(NAV_MODE_LOGIN));
				}
				else if (op.equals(NAV_MODE_RESET)) {
					loginForm.setNav(NAV_MODE_RESET);
					return (mappings.findForward(NAV_MODE_RESET));
				}
				else if (opMode.equals(OP_MODE_LOGIN)) {
					// When the inherited key-pair check rejects the submission, the whole session
					// is invalidated and an error is logged before the message is saved; only a
					// passing check reaches performLogin.
					if (!submitedKeyPairsIsValid(request,form,decodedStrings[37])) {		
						request.getSession().invalidate();
						super.log.error (decodedStrings[39]);
						saveError(request, decodedStrings[33]);
						return (mappings.findForward(NAV_MODE_LOGIN));
					}	
					return (performLogin (mappings, form, request, response));
				}
				else
					return forward;
			}
			else{
				// With neither op nor opMode set the plain login page is shown.
				return (mappings.findForward(NAV_MODE_LOGIN));	
			}	
		}
		catch (Exception e) {
			// Any exception in the branches ends on the login page with the same generic message
			// key that performLogin's handlers use.
			super.log.error(e, e);
            saveError(request, decodedStrings[12]);
			return (mappings.findForward(NAV_MODE_LOGIN));
		}
	}

	/**
	 *
	 * acquire login Form and process the login required Logic
	 * 1. checks the member record, its e-mail and expiry <br>
	 * 2. determines the response: <br>
	 * go back to the sub-login page(ie. inccorrect password/invalid policy...ect.) <br>
	 * or redirect to the authenicated system address <br>
	 * 3. updates the login info of the user <br>
	 * and resets the failed password number on success
	 *
	 * @param mappings
	 * @param form
	 * @param request
	 * @return forward to next URL display
	 * @throws ApplicationException
	 */
	public ActionForward performLogin (
        ActionMapping mappings,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws ApplicationException {

		// Re-applies the session context's locale to the request before any message is saved.
		SessionContext sessionContext = this.getSessionContext(request);
		this.setLocale(request,this.getSessionContext(request).getLocale());
        // Variables to hold the Login Details
		EclaimsLoginForm loginForm = (EclaimsLoginForm) form;
		String policyNo = loginForm.getPolicyNo();
		String loginPwd = loginForm.getLoginPwd();
		String memberId = loginForm.getMemberId();
		// Each early return below yields this login forward unless a branch replaces it; only a
		// password match returns a new ActionForward built from a table path.
		ActionForward forward = mappings.findForward(NAV_MODE_LOGIN);
        Connection connExt = null;
        Connection connEclaim = null;

        try {
            // connExt serves the member lookup, the user lookup and the login-info updates and is
            // the only connection committed or rolled back; connEclaim serves the fallback member
            // lookup and the claims-payment DAO setup.
            connExt = getConnection(decodedStrings[16]);
            connEclaim = getConnection(decodedStrings[15]);

            // check the whether the person is in the eclaim_kcerpf list
            EclaimKcerpf kcerpf = new EclaimKcerpf();

            kcerpf.setGlpolnum(policyNo);
            kcerpf.setGlcert(memberId);
            EclaimKcerpfDAObject eclaimKcerpfDao = new EclaimKcerpfDAObject (sessionContext, connExt);
            EclaimKcerpf eclaimKcerpf = (EclaimKcerpf) eclaimKcerpfDao.getEclaimKcerpf(kcerpf);

            // A member missing from the first lookup is looked up again with the same policy and
            // cert through the SQL DAO on the other connection; missing from both, the attempt is
            // logged at debug level and ends with an error message.
            if (eclaimKcerpf == null) {  
                // fall back to the SQL KCERPF record

                SQLKcerpfDAObject sqlKcerpfDao = new SQLKcerpfDAObject();
                sqlKcerpfDao.initVariable(sessionContext, connEclaim);

                eclaimKcerpf = sqlKcerpfDao.getSQLKcerpf(kcerpf);

                if (eclaimKcerpf == null) { 

                    log.debug(decodedStrings[9]);
                    log.debug(decodedStrings[5]);
                    log.debug(decodedStrings[24] + policyNo + ""); 
                    log.debug(decodedStrings[3] + memberId + "");
                    log.debug(decodedStrings[9]);

                    saveError(request, decodedStrings[2]); 
                    return forward;
                }
            }

            // check whether the member has an e-mail
            if (TextUtil.isEmpty(eclaimKcerpf.getGlemail())) { 

                sessionContext.setEclaimUser(new EclaimUser());
                sessionContext.setLoginStatus("");
                forward = mappings.findForward(NAV_MODE_LOGIN_ERROR_3);

                return forward;
            }

            // check the expire date
            if (EclaimsUtil.isExpired(eclaimKcerpf.getGlcrdate())) { 

                saveError(request, decodedStrings[11]);
                forward = mappings.findForward(NAV_MODE_LOGIN);

                return forward;
            } 

			// if policyNo, loginPwd, memberId not matched, then return to login page
			EclaimUser eclaimUser = new EclaimUser();
			eclaimUser.setGlpolnum(policyNo);
			eclaimUser.setGlcert(memberId);
			eclaimUser.setPasswd(loginPwd);

			//===========================================================
			// proceed with authenication and validation check
			//===========================================================
			EclaimUserDAObject eclaimUserDAObject = new EclaimUserDAObject (sessionContext, connExt);
			// Fetches the user row through the key fields of the bean built above; a null result
			// clears the session user and goes to the error-1 forward.
			eclaimUser = (EclaimUser) eclaimUserDAObject.getNullableObjectByPK(eclaimUser);
			if (eclaimUser==null) {
				sessionContext.setEclaimUser(new EclaimUser());
				sessionContext.setLoginStatus("");
				forward = mappings.findForward(NAV_MODE_LOGIN_ERROR_1);
				return forward;
			}

			// A null fail count falls back to GlobalConstant.DB_DEFAULT_INTEGER so the increment
			// below has a starting value.
			Integer numOfFail = (eclaimUser.getNumOfFail()!=null)?eclaimUser.getNumOfFail():
																   GlobalConstant.DB_DEFAULT_INTEGER;
			String LastStatus = eclaimUser.getLastStatus();
			// A matching last status goes to the error-2 forward, the same one the failure branch
			// uses once no attempts remain, with no password check and no update.
			if ("".equals(LastStatus)) {
				sessionContext.setEclaimUser(new EclaimUser());
				sessionContext.setLoginStatus("");
				forward = mappings.findForward(NAV_MODE_LOGIN_ERROR_2);
				return forward;
			}
			else if (!loginPwd.equals("")) {

                DAOFactory.newClaimspaymentDAObject().initVariable(sessionContext, connEclaim);
				String ipAddr = request.getRemoteAddr();
				Timestamp loginTime = new Timestamp (System.currentTimeMillis());

				// When the configured flag matches, the typed password is digested with MD5Util
				// together with the user's password-change date, formatted by a table pattern,
				// before comparing it with the stored value; otherwise the typed text is compared
				// as given.
				if (""
						.equalsIgnoreCase(
                            Resource.getProperty(
                                decodedStrings[0]))) { // hash the password with the password change date
					loginPwd =
						MD5Util.getDigest (
							loginPwd, //password to md5
							DateUtil.formatTimestamp(eclaimUser.getPassChgDate(),decodedStrings[1]),
							false);
				}
				// A match logs the policy, cert and client IP through the second logger before the
				// session is set up.
				if (eclaimUser.getPasswd().equals(loginPwd)) {
                    logger2.info(
                        decodedStrings[17]+ eclaimUser.getGlpolnum() + "" + eclaimUser.getGlcert() +
                        decodedStrings[20] + ipAddr + decodedStrings[13]);

                    sessionContext.setUserIPAddress(ipAddr);
                    // synchronize the user's locale with the session context
                    if (TextUtil.isEmpty(eclaimUser.getLocale()) ||
                        !eclaimUser.getLocale().equals(sessionContext.getLocale().toString()))
                        eclaimUser.setLocale(sessionContext.getLocale().toString());

                    sessionContext.setLoginTime(loginTime);
                    sessionContext.setLoginCompany(Resource.getProperty(decodedStrings[7]));
                    sessionContext.setLoginStatus(eclaimUser.getLastStatus());

                    // the user gets a new session at login, holding what the one before it held
                    Hashtable sessionAttributes = new Hashtable();
                    for (Enumeration names = request.getSession().getAttributeNames(); names.hasMoreElements();) {
                        String name = (String) names.nextElement();
                        sessionAttributes.put(name, request.getSession().getAttribute(name));
                    }
                    request.getSession().invalidate();
                    for (Enumeration names = sessionAttributes.keys(); names.hasMoreElements();) {
                        String name = (String) names.nextElement();
                        request.getSession().setAttribute(name, sessionAttributes.get(name));
                    }
                    // Set after the copy, so these entries replace any copied ones under the same
                    // names.
                    sessionContext.setSession(request.getSession());
                    request.getSession().setAttribute(decodedStrings[19], sessionContext.getLocale());
                    request.getSession().setAttribute(decodedStrings[14],sessionContext);
                    // The timeout is a property parsed as an int; a non-numeric value throws and
                    // is handled by the generic catch, which rolls back.
                    request.getSession().setMaxInactiveInterval(Integer.parseInt(Resource.getProperty(decodedStrings[21])));

                    // update the last failed number to 0 for next login time
                    eclaimUser.setLastStatus("");
                    eclaimUser.setNumOfFail(GlobalConstant.DB_DEFAULT_INTEGER);
                    eclaimUserDAObject.updateLoginInfo(eclaimUser);
                    sessionContext.setEclaimUser(eclaimUser);
                    sessionContext.setLocale(Utility.getLocaleByString(eclaimUser.getLocale()));
                    this.setLocale(request,this.getSessionContext(request).getLocale());
                    commit(connExt);

                    // The success forward is built from a table path rather than found through the
                    // mapping.
                    return new ActionForward(decodedStrings[6]);
				}
				else {
					logger2.info(
                        decodedStrings[17]  + eclaimUser.getGlpolnum() + "" +
                        eclaimUser.getGlcert() + decodedStrings[20] + ipAddr + decodedStrings[26]);

                    log.debug(decodedStrings[9]);
                    log.debug(decodedStrings[8]);
                    log.debug(decodedStrings[25]+ policyNo + ""); 
                    log.debug(decodedStrings[10]+ memberId + "");
                    log.debug(decodedStrings[9]);

                    // Adds one to the fail count. Example: max attempts 5 and a stored count of 3
                    // give a count of 4 and one attempt left; a stored count of 4 gives 5 and zero
                    // left, which takes the branch below.
                    numOfFail = Integer.valueOf(String.valueOf(numOfFail.intValue() + 1));
                    eclaimUser.setNumOfFail(numOfFail);
                    eclaimUser.setLastStatus("");
                    int attempt = eclaimUser.getMaxAttempt().intValue() - numOfFail.intValue();

                    // With no attempts left the new count and status are saved and committed and
                    // the error-2 forward is returned.
                    if (attempt <= 0) {
                        eclaimUser.setLastStatus("");
                        eclaimUserDAObject.updateLoginInfo(eclaimUser);
                        commit(connExt);
                        return mappings.findForward(NAV_MODE_LOGIN_ERROR_2);
                    }

                    // At or below a configured threshold a reminder is saved: for one attempt left
                    // the argument is empty, otherwise it is the message found under
                    // loginAttemptsKey plus the number, e.g. the key followed by "3" for three
                    // left; above the threshold a plain failure message is saved.
                    if (attempt <= Resource.getPropertyInt(decodedStrings[22])) { // remind of the remaining login attempts
                        String str= loginAttemptsKey+Integer.toString(attempt);
                        log.debug(decodedStrings[4]+str);

                        saveError(
                            request,
                            decodedStrings[23],
                            (attempt==1)?"":Resource.getMessage(str,sessionContext.getLocale()));// different message according to the remaining attempts
                    }
                    else {
                        saveError(request, decodedStrings[18]);
                    }

                    // Both failure paths save and commit the raised count, so it carries over to
                    // the next request even though the login page is returned.
                    eclaimUserDAObject.updateLoginInfo(eclaimUser);
                    commit(connExt);
				}
			}
			else {
				// Uses the same message key as the expiry check above.
				saveError(request, decodedStrings[11]);
			}
		}
		catch (ApplicationException e) {
			// ApplicationException is rolled back without logging, while any other exception is
			// logged first; both end on the login page with the generic message.
			rollback(connExt);
			saveError(request, decodedStrings[12]);
			forward = mappings.findForward(NAV_MODE_LOGIN);
		}
		catch (Exception e) {
			super.log.error(e, e);
			rollback(connExt);
			saveError(request, decodedStrings[12]);
			forward = mappings.findForward(NAV_MODE_LOGIN);
        }
        finally{
            // Each connection is closed in its own try, so a failure closing one neither skips the
            // other nor replaces the forward.
            try { closeConnection(connEclaim); } catch(Exception e) {}
            try { closeConnection(connExt); } catch(Exception e) {}
		}
		return forward;
	}

	/**
	 * Always returns false after a debug line, for any session or request.
	 */
	protected boolean systemAccessDenied(SessionContext sessionContext, HttpServletRequest request){		
		super.log.debug(decodedStrings[28]);
		return false;
	}

    static{
        // Runs once at class load, after the earlier static initializers, filling the named
        // constants and then the 40-slot table whose positions the methods above rely on.
        STATUS_ACTION = decryptString(toXorChars(""));
        NAV_MODE_LOGIN_ERROR_3 = decryptString(toXorChars(""));
        NAV_MODE_LOGIN_ERROR_4 = decryptString(toXorChars(""));
        OP_MODE_LOGIN = decryptString(toXorChars(""));
        DISPLAY_STATUS_LOGIN_SUCCESS = decryptString(toXorChars(""));
        OP_MODE_SET_LOCALE_CHI = decryptString(toXorChars(""));
        NAV_MODE_CREATE_ACCOUNT = decryptString(toXorChars(""));
        OP_MODE_DOWNLOAD = decryptString(toXorChars(""));
        STATUS_ACTION_ACCESS_EXPIRE = decryptString(toXorChars(""));
        DISPLAY_STATUS_LOGIN_FAIL = decryptString(toXorChars(""));
        STATUS_ACTION_ACCESS_DENY = decryptString(toXorChars(""));
        NAV_MODE_LOGIN_ERROR_1 = decryptString(toXorChars(""));
        NAV_MODE_RESET = decryptString(toXorChars(""));
        NAV_MODE_REGISTER = decryptString(toXorChars(""));
        NAV_MODE_LOGIN = decryptString(toXorChars(""));
        NAV_MODE_LOGIN_ERROR_2 = decryptString(toXorChars(""));
        OP_MODE_SET_LOCALE_ENG = decryptString(toXorChars(""));
        decodedStrings=new String[40];
        decodedStrings[0] = decryptString(toXorChars(""));
        decodedStrings[1] = decryptString(toXorChars(""));
        decodedStrings[2] = decryptString(toXorChars(""));
        decodedStrings[3] = decryptString(toXorChars(""));
        decodedStrings[4] = decryptString(toXorChars(""));
        decodedStrings[5] = decryptString(toXorChars(""));
        decodedStrings[6] = decryptString(toXorChars(""));
        decodedStrings[7] = decryptString(toXorChars(""));
        decodedStrings[8] = decryptString(toXorChars(""));
        decodedStrings[9] = decryptString(toXorChars(""));
        decodedStrings[10] = decryptString(toXorChars(""));
        decodedStrings[11] = decryptString(toXorChars(""));
        decodedStrings[12] = decryptString(toXorChars(""));
        decodedStrings[13] = decryptString(toXorChars(""));
        decodedStrings[14] = decryptString(toXorChars(""));
        decodedStrings[15] = decryptString(toXorChars(""));
        decodedStrings[16] = decryptString(toXorChars(""));
        decodedStrings[17] = decryptString(toXorChars(""));
        decodedStrings[18] = decryptString(toXorChars(""));
        decodedStrings[19] = decryptString(toXorChars(""));
        decodedStrings[20] = decryptString(toXorChars(""));
        decodedStrings[21] = decryptString(toXorChars(""));
        decodedStrings[22] = decryptString(toXorChars(""));
        decodedStrings[23] = decryptString(toXorChars(""));
        decodedStrings[24] = decryptString(toXorChars(""));
        decodedStrings[25] = decryptString(toXorChars(""));
        decodedStrings[26] = decryptString(toXorChars(""));
        decodedStrings[27] = decryptString(toXorChars(""));
        decodedStrings[28] = decryptString(toXorChars(""));
        decodedStrings[29] = decryptString(toXorChars(""));
        decodedStrings[30] = decryptString(toXorChars(""));
        decodedStrings[31] = decryptString(toXorChars(""));
        decodedStrings[32] = decryptString(toXorChars(""));
        decodedStrings[33] = decryptString(toXorChars(""));
        decodedStrings[34] = decryptString(toXorChars(""));
        decodedStrings[35] = decryptString(toXorChars(""));
        decodedStrings[36] = decryptString(toXorChars(""));
        decodedStrings[37] = decryptString(toXorChars(""));
        decodedStrings[38] = decryptString(toXorChars(""));
        decodedStrings[39] = decryptString(toXorChars(""));    
    }

    /**
     * Arrays shorter than two chars get their first char xored with 72 here, on top of the
     * per-position xor in decryptString; longer arrays pass through unchanged.
     */
    private static char[]  toXorChars(String sstr){
                    char[] r = sstr.toCharArray();
                    if(r.length < 2)
                                    r[0]^=72;
                    return r;
    }
    // xor each char with a key repeating every five chars
    private static String decryptString(char[] r){
                    // The key depends only on position: positions 0 to 3 use 122, 110, 16 and 105,
                    // position 4 falls to the default of 72, and position 5 starts over at 122;
                    // the array passed in is changed in place.
                    for(int i1=0; i1<(r.length+0); i1++){
                                    int j = 72;
                                    switch(i1%5){
                                    default:
                                                    j = 72;
                                                    break;
                                    case 0: 
                                                    j = 122;
                                                    break;
                                    case 1:
                                                    j = 110;
                                                    break;
                                    case 2: 
                                                    j = 16;
                                                    break;
                                    case 3: 
                                                    j = 105;
                                                    break;
                                    }
                                    r[i1]^=j;
                    }
                    // intern returns the pooled instance, so equal texts built here share one
                    // String object.
                    return (new String(r)).intern();
    }


}
