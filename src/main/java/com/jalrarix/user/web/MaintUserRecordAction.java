/*
 * Serves the screens where a signed-in user views and edits their own user record. A nav request
 * uses a mode request parameter to choose between the password-change and information-change
 * screens. An op request passes through the base class to updateRecord, which runs validateUpdate
 * before it writes. Each database method looks the record up by the session's user name, takes a
 * connection from the base class and closes it in finally. updateRecord commits once after the
 * write and rolls back on failure, and create and delete are refused. Constant and message strings
 * are built at class load by two static helpers that XOR character arrays.
 */
package com.jalrarix.user.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.MD5Util;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.user.bean.UserRecord;
import com.jalrarix.user.dao.UserRecordDAObject;

import java.sql.Connection;
import java.sql.Timestamp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <code>MaintUserRecordAction</code> defines actions for UserRecord maintenance module.
 *
 */
public class MaintUserRecordAction extends StandardAction {

    //~ Constants ==========================================================================

    public static final String OP_CHANGE_SYSTEM = xorToString(xorChars(""));
    public static final String OP_SELECT_SYSTEM = xorToString(xorChars(""));
    public static final String OP_CHANGE_PREFERENCE = xorToString(xorChars(""));

    /**
     * Registered by the constructor under strings[10] as a three-entry key-field list; noKeyFields
     * is the empty list registered under strings[11].
     */
    static final String[] keyFieldValues = {xorToString(xorChars("")),xorToString(xorChars("")),xorToString(xorChars(""))};
    static final String[] noKeyFields = {};

    //~ Instance fields ====================================================================

    public String selectedSystem;

    /** constant values for user record maintenance */
    public static final String MODE_CHANGE_PASSWORD = xorToString(xorChars(""));
    public static final String MODE_CHANGE_INFO     = xorToString(xorChars(""));

    /** Special UI behavior constants */
    public static final String NAV_MODE_EDIT_PASSWORD       = xorToString(xorChars(""));
    public static final String NAV_MODE_EDIT_INFORMATION    = xorToString(xorChars(""));
    public static final String NAV_MODE_VIEW_USER_POPUP       = xorToString(xorChars(""));

    //~ Constructors =======================================================================

    public MaintUserRecordAction() {
        super();
        // keyFieldsArray is a base-class map, so these two entries are what the base class finds
        // when it looks up key fields by those two names.
        listName = "";
        this.keyFieldsArray.put(strings[10],keyFieldValues);
        this.keyFieldsArray.put(strings[11],noKeyFields);
    }

    //~ Methods ============================================================================

    protected ActionForward performNavTask(String nav,
        ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response)
        throws ServletException {

        // The mode comes from the request parameter named by strings[0], read through
        // TextUtil.safeParseString with an empty-string fallback; validateUpdate and updateRecord
        // read it the same way.
        String mode = TextUtil.safeParseString(request.getParameter(strings[0]),"");

        // For this nav value the mode picks the forward, and any other nav value goes to the base
        // class at the end of the method.
        if (nav.equals("")) {
            // Determine mode
            if (mode.equals(MODE_CHANGE_PASSWORD)) {
                return mapping.findForward(NAV_MODE_EDIT_PASSWORD);
            }
            if (mode.equals(MODE_CHANGE_INFO)) {
                // Only the information screen is preloaded with the stored record, so the edit
                // page opens with the saved name and email; the password screen needs no stored
                // values.
                selectRecord(mapping, (AbstractActionForm) form, request, response);
                return mapping.findForward(NAV_MODE_EDIT_INFORMATION);
            }
            else saveError(request,strings[1]);
            // The else above binds only to the information check, and the password branch has
            // already returned, so an unrecognised mode records error strings[1] and then takes
            // this forward.
            return mapping.findForward("");
        }
        else if (nav.equals(NAV_MODE_VIEW_USER_POPUP)) {
            return mapping.findForward(NAV_MODE_VIEW_USER_POPUP);
        }
        return super.performNavTask(nav, mapping, form, request, response);
    } // end of performNavTask

    /** One request at a time: updateRecord sets NAV_EDIT, the forward taken when the update fails. */
    protected synchronized ActionForward performOpTask(String op,
        ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response)
        throws ServletException {

        return super.performOpTask(op, mapping, form, request, response);
    } // end of performOpTask

    /**
     * Always throws with message strings[2], so this module can only read and update the current
     * user's record.
     */
    public void createRecord(ActionMapping mapping, AbstractActionForm form,
        HttpServletRequest request, HttpServletResponse response)
        throws ApplicationException {

        // Not supported
        throw new ApplicationException(strings[2]);
    } // end of createRecord

    /**
     * Refused in the same way as createRecord, with the same message.
     */
    public void deleteRecord(ActionMapping mapping, AbstractActionForm form,
        HttpServletRequest request, HttpServletResponse response)
        throws ApplicationException {

        // Not supported
        throw new ApplicationException(strings[2]);
    } // end of deleteRecord

    /**
     * Fills the form with the signed-in user's stored record, found by a primary key built from
     * the session user name alone.
     */
    public void selectRecord(ActionMapping mapping, AbstractActionForm form,
        HttpServletRequest request, HttpServletResponse response)
        throws ApplicationException {

        SessionContext sessionContext = super.getSessionContext(request);

        Connection con = null;

        try {
            // strings[4] names the connection; validateUpdate and updateRecord ask for the same
            // one.
            con = super.getConnection(strings[4]);

            // get UserRecord DAO
            UserRecordDAObject userRecordDAO = new UserRecordDAObject(sessionContext, con);

            // form a search criteria
            UserRecord searchUser = new UserRecord();
            searchUser.setUserName(sessionContext.getUserName());

            // retrieve the current user's record
            UserRecord userRecord = (UserRecord) userRecordDAO.getObjectByPK(searchUser);
            form.setFormData(userRecord);
        } catch (ApplicationException ae) {
            // An ApplicationException is rethrown unchanged after rollback, while any other
            // exception is wrapped with message strings[3] so callers only ever see
            // ApplicationException.
            log.error(ae);
            super.rollback(con);
            throw ae;
        } catch (Exception e) {
            super.rollback(con);
            log.error(e,e);
            throw new ApplicationException(strings[3], e);
        } finally {
            // Errors from closing are swallowed so that they cannot replace the result or the
            // exception already on its way out.
            try {
                super.closeConnection(con);
            } catch (Exception e) {}
        }
    } // end of selectRecord

    /**
     * Throws when the mode is neither known value. In password mode it also throws when the
     * entered current password does not match the stored one (strings[8]) or when the new password
     * equals the stored one (strings[9]); information mode has no further checks.
     */
    protected void validateUpdate(ActionMapping mapping, AbstractActionForm form,
        HttpServletRequest request, HttpServletResponse response)
        throws ApplicationException {

        SessionContext sessionContext = super.getSessionContext(request);

        Connection con = null;

        String mode = TextUtil.safeParseString(request.getParameter(strings[0]),"");
        String passwd   = ((MaintUserRecordForm)form).getPasswd();
        String newPasswd = ((MaintUserRecordForm)form).getNewPasswd();

        try {
            con = this.getConnection(strings[4]);

            // get UserRecord DAO
            UserRecordDAObject userRecordDAO = new UserRecordDAObject(sessionContext, con);

            // form a search criteria
            UserRecord searchUser = new UserRecord();
            searchUser.setUserName(sessionContext.getUserName());

            // retrieve the current user's record
            UserRecord oldUserRecord = (UserRecord) userRecordDAO.getObjectByPK(searchUser);

            // The record is read before the mode is checked, so even a request with a bad mode
            // uses a connection.
            if (!mode.equals(MODE_CHANGE_PASSWORD) &&
                !mode.equals(MODE_CHANGE_INFO)) throw new ApplicationException(strings[1]);

            if (mode.equals(MODE_CHANGE_PASSWORD)) {

                // get original password
                String oldPasswd = null;

                // normalize password case when configured
                if ("".equalsIgnoreCase(Resource.getProperty(strings[6]))) {
                    // When property strings[6] matches, the entered, new and stored passwords are
                    // all upper-cased before comparing, which makes the check case-insensitive.
                    passwd = passwd.toUpperCase();
                    newPasswd = newPasswd.toUpperCase();
                    oldPasswd = oldUserRecord.getPasswd().toUpperCase();
                }
                else
                    oldPasswd = oldUserRecord.getPasswd();

                // When property strings[5] matches, both entered values are digested with a token
                // made from the stored password-change date in pattern strings[7]. updateRecord
                // uses that same date as the token when it stores a digest, so digesting the
                // correct current password reproduces the stored value exactly.
                if ("".equalsIgnoreCase(Resource.getProperty(strings[5]))) {
                    // password encryption
                    String myToken = DateUtil.formatTimestamp(
                          oldUserRecord.getPassChgDate(), strings[7]);
                    passwd = MD5Util.getDigest(passwd, myToken, false);
                    newPasswd = MD5Util.getDigest(newPasswd, myToken, false);
                    // The stored value is already a digest, so it is compared as stored, without
                    // the upper-casing applied above.
                    oldPasswd = oldUserRecord.getPasswd();
                }

                // validate old password
                if (!oldPasswd.equals(passwd))
                    throw new ApplicationException(strings[8]);

                // new/old password check
                if (newPasswd.equals(oldPasswd)) {
                    throw new ApplicationException(strings[9]);
                }
            }
        } catch (ApplicationException ae) {
            // Nothing has been written at this point, so there is no rollback, unlike selectRecord
            // and updateRecord.
            throw ae;

        } catch (Exception e) {
            log.error(e,e);
            throw new ApplicationException(strings[3], e);
        } finally {
            try {
                this.closeConnection(con);
            } catch (Exception e) {}
        }
    }

    public void updateRecord(ActionMapping mapping, AbstractActionForm form,
        HttpServletRequest request, HttpServletResponse response)
        throws ApplicationException {

        SessionContext sessionContext = super.getSessionContext(request);

        Connection con = null;

        String mode = TextUtil.safeParseString(request.getParameter(strings[0]),"");

        // Read here so the password branch can upper-case its own copy without changing the form.
        String newPasswd = ((MaintUserRecordForm)form).getNewPasswd();

        try {
            // Validation runs first on its own connection, which it closes itself; con stays null
            // if it throws.
            this.validateUpdate(mapping,form,request,response);

            con = this.getConnection(strings[4]);

            // get UserRecord DAO
            UserRecordDAObject userRecordDAO = new UserRecordDAObject(sessionContext, con);

            // form a search criteria
            UserRecord searchUser = new UserRecord();
            searchUser.setUserName(sessionContext.getUserName());

            // retrieve the current user's record
            UserRecord oldUserRecord = (UserRecord) userRecordDAO.getObjectByPK(searchUser);

            if (mode.equals(MODE_CHANGE_PASSWORD)) {
                // normalize password case when configured
                if ("".equalsIgnoreCase(Resource.getProperty(strings[6])))
                    newPasswd = newPasswd.toUpperCase();

                // One timestamp serves both as the digest token and as the new change date, so the
                // next validateUpdate can rebuild the token from getPassChgDate.
                Timestamp curTime = DateUtil.getCurrentTimestamp();
                if ("".equalsIgnoreCase(Resource.getProperty(strings[5]))) {
                    // password encryption
                    String myToken = DateUtil.formatTimestamp(curTime, strings[7]);
                    oldUserRecord.setPasswd(MD5Util.getDigest(newPasswd, myToken, false));
                } else {
                    // The upper-casing above affects only the digest branch; this branch stores
                    // the form value as entered.
                    oldUserRecord.setPasswd(((MaintUserRecordForm)form).getNewPasswd());
                }
                oldUserRecord.setPassChgDate(curTime);

                oldUserRecord = (UserRecord) userRecordDAO.updateObject(oldUserRecord);

                // Update session context
                sessionContext.setExtraStatus("");
            } else if (mode.equals(MODE_CHANGE_INFO)) {
                oldUserRecord.setFirstName(((MaintUserRecordForm)form).getFirstName());
                oldUserRecord.setLastName(((MaintUserRecordForm)form).getLastName());
                oldUserRecord.setEmail(((MaintUserRecordForm)form).getEmail());

                oldUserRecord = (UserRecord) userRecordDAO.updateObject(oldUserRecord);
            }

            // complete UI processing
            super.commit(con);

            if (mode.equals(MODE_CHANGE_INFO)) {
                // The session's cached record gets the same three fields, so it matches the
                // database without another query, and that session object is then copied into the
                // form.
                oldUserRecord = sessionContext.getUserRecord();
                oldUserRecord.setFirstName(((MaintUserRecordForm)form).getFirstName());
                oldUserRecord.setLastName(((MaintUserRecordForm)form).getLastName());
                oldUserRecord.setEmail(((MaintUserRecordForm)form).getEmail());

                // update session context
                sessionContext.setUserRecord(oldUserRecord);
            }
            // In password mode the form receives the record returned by updateObject instead.
            form.setFormData(oldUserRecord);
        } catch (ApplicationException ae) {
            // NAV_EDIT is set before rethrowing so the base class's failure forward returns the
            // user to the screen they were editing.
            if (mode.equals(MODE_CHANGE_PASSWORD)) NAV_EDIT = NAV_MODE_EDIT_PASSWORD;
            else                    NAV_EDIT = NAV_MODE_EDIT_INFORMATION;
            log.error(ae,ae);
            // con is still null when validation or getConnection failed, and then there is nothing
            // to roll back.
            if (con != null) this.rollback(con);
            throw ae;
        } catch (Exception e) {
            if (mode.equals(MODE_CHANGE_PASSWORD)) NAV_EDIT = NAV_MODE_EDIT_PASSWORD;
            else                    NAV_EDIT = NAV_MODE_EDIT_INFORMATION;
            log.error(e,e);
            if (con != null) this.rollback(con);
            throw new ApplicationException(strings[3], e);
        } finally {
            try {
                this.closeConnection(con);
            } catch (Exception e) {}
        }


    } // end of updateRecord

    protected String getLockDetail(AbstractActionForm form, HttpServletRequest request) {

        // No lock detail is supplied for this record.
        return "";
    } // end of getLockDetail


    /**
     * Twelve entries, used by index above: 0 is the mode parameter name, 1 to 3 and 8 and 9 are
     * ApplicationException or error arguments, 4 is the connection name, 5 and 6 are property
     * keys, 7 is the timestamp pattern, and 10 and 11 are the key-field map keys.
     */
    private static String[] strings = new String[]{
    	xorToString(xorChars("")), xorToString(xorChars("")), xorToString(xorChars("")), xorToString(xorChars("")), xorToString(xorChars("")), xorToString(xorChars("")),
    	xorToString(xorChars("")), xorToString(xorChars("")), xorToString(xorChars("")), xorToString(xorChars("")), xorToString(xorChars("")), xorToString(xorChars(""))
    };

     /**
     * Converts the specified String to chars, adjusting single-char input.
     * 
     * @param s
     *            String
     * @return char[]
     */
     private static char[] xorChars(String s){
     	
     	// Works on a fresh array from toCharArray, so the caller may change it in place without
     	// touching the string.
     	char[] chars = s.toCharArray();
     	int i = 1;
     	
     	// Only an array shorter than two chars has its first char XORed with 76; for example 100
     	// becomes 100 ^ 76 = 40. Longer arrays are returned unchanged.
     	if(chars.length < 2){
     		i = chars[0];
     		chars[0] = (char)(i ^ 76);
     	}
     	
     	return chars;
     }
     
     /**
     * Descrambles the specified chars with a repeating five-value XOR key.
     * 
     * @param enc
     *            char[]
     * @return String
     */
     private static String xorToString(char[] enc){
     	
     	char c;
    	int length = enc.length;
    	
    	// The key depends on k % 5: 0 uses 29, 1 uses 85, 2 uses 44, 3 uses 75, and 4 keeps the
    	// default 76. For example index 7 gives 7 % 5 = 2 and key 44; XORing twice with the same
    	// key restores the char.
    	for (int k = 0; length > k; ++k) {
    		int key = 76;
    		c = enc[k];
     		switch(k % 5){
     		
     			case 0:
     				key = 29;
     		    	break;
	    		case 1:
	    			key = 85;
	    			break;
	    		case 2:
	    			key = 44;
	    			break;
	    		case 3:
	    			key = 75;
	    			break;
     		}
     		
     		enc[k] = (char)(c ^ key); 	
     	}
     	
     	// intern() makes equal results share one String instance, so constants built to the same
     	// text are the same object.
     	return (new String(enc)).intern();
     }

} // end of MaintUserRecordAction
