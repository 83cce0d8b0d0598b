/*
 * Struts action that changes the password on the signed-in user's stored EclaimUser record, with a
 * second path that creates that record and marks the session as logged in. performTask routes on
 * the nav and op values. changePassword first runs validateChangePassword, which compares
 * passwords on its own read-only connection, then updates the row on a second connection and
 * commits. Both write paths can store an MD5 digest salted with a formatted timestamp, and that
 * same timestamp is saved as the password change date so later checks can rebuild the digest.
 * Forward names, parameter names, property keys, error keys and log text come from the strings
 * array and constants filled in the static block at class load.
 */
package com.jalrarix.claims.eclaims.common.web;

import com.jalrarix.claims.eclaims.common.util.EclaimsUtil;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.MD5Util;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ErrorUtil;
import com.jalrarix.common.util.LoginUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractAction;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.user.bean.EclaimUser;
import com.jalrarix.user.dao.EclaimUserDAObject;

import java.sql.Connection;
import java.sql.Timestamp;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MaintEclaimsChangePwdAction extends AbstractAction {
    public static final String OP_MODE_CHANGE_PASSWORD;

    private LoginUtil loginUtil;

    /**
     * Used well beyond a status: it is the fallback forward name, the op written back on failure,
     * the status and last status of new accounts, a piece of log text, and the value a
     * configuration property is matched against, case-insensitively, to switch password digesting
     * on.
     */
    public final static String STATUS_EFFECTIVE = "";

    public final static String STATUS_SUCCESS = "";

    public final static String STATUS_FAIL = "";

    public static final String OP_MODE_CREATE_ACCOUNT;

    public static final String NAV_MODE_CHANGE_PASSWORD;

    public static final String NAV_MODE_CREATE_ACCOUNT;

    public static final String NAV_WELCOME;

    /**
     * Message key saved after a successful change; it is assigned in the static block, like the
     * other constants declared without a value.
     */
    protected static String MESSAGE_PASSWORD_CHANGED;

    protected static String ECLAIM_MESSAGE_NEW_USER_REGISTERED;

    public MaintEclaimsChangePwdAction() {
        loginUtil = new LoginUtil();
        // The static block has already filled strings when any instance is built, so strings[17]
        // is available here as the name of this extra logger.
        logger3 = new LogFactoryImpl().getInstance(strings[17]);
    }

    /**
     * With nav equal to NAV_MODE_CHANGE_PASSWORD only the change page is shown. Otherwise a
     * non-empty op runs the change and forwards to NAV_WELCOME with a success message, and an
     * empty op falls through to the STATUS_EFFECTIVE forward.
     */
    public ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ApplicationException {

        AbstractActionForm actionForm = (AbstractActionForm) form;
        String pOp = null;
        String pNav = null;
        // Without a form bean, op and nav are read straight from request parameters whose names
        // are held in strings.
        pOp = (actionForm != null) ? actionForm.getOp() : request.getParameter(strings[3]);
        pNav = (actionForm != null) ? actionForm.getNav() : request.getParameter(strings[2]);

        log.debug(((actionForm != null) ? actionForm.getClass().getName() : "")
                + strings[4] + pOp + strings[1] + pNav);

        try {
            // nav is tested before op, so a request carrying both the change-password nav and an
            // op only redisplays the page and changes nothing.
            if (pNav.equals(NAV_MODE_CHANGE_PASSWORD)) {
                return mapping.findForward(pNav);
            } else {
                if (!TextUtil.isEmpty(pOp)) {
                    changePassword(mapping, actionForm, request, response);
                    saveMessage(request, MESSAGE_PASSWORD_CHANGED);
                    return mapping.findForward(NAV_WELCOME);
                }
            }
        } catch (ApplicationException appEx) {
            log.error(appEx, appEx);
            saveError(request, appEx.getActionError());
            // When the failure comes from changePassword, the nav read here is the value it wrote
            // before rethrowing, so the user is sent back to the change-password page with the
            // error attached.
            return mapping.findForward(actionForm.getNav());
        } catch (Exception ex) {
            // Any other exception is reduced to an error code from the session context, and that
            // code is both logged and shown as the error.
            String msg = ErrorUtil.getErrorCode(this.getSessionContext(request));
            log.error(strings[0] + msg, ex);
            saveError(request, msg);
            return mapping.findForward(actionForm.getNav());
        } finally {
            try {
                // Runs on every exit path; an exception here is swallowed so it cannot replace the
                // forward already chosen.
                this.getSessionContext(request).setRequest(request);
            } catch (Exception ex) {
                    
            }
        }
        return mapping.findForward(STATUS_EFFECTIVE);
    }

    /**
     * Validation runs before this method opens its connection, so a wrong old password or an
     * unchanged new one throws before any update. The row is keyed by the glpolnum and glcert of
     * the session user, not by the form's policyNo or memberId.
     */
    public void changePassword(ActionMapping actionMapping, AbstractActionForm actionForm, HttpServletRequest request,
            HttpServletResponse response) throws ApplicationException {

        SessionContext sessionContext = this.getSessionContext(request);
        Connection connection = null;
        MaintEclaimsChangePwdForm maintEclaimsChangePwdForm = (MaintEclaimsChangePwdForm) actionForm;
        String password = maintEclaimsChangePwdForm.getNewPasswd();
        String policyNo = sessionContext.getEclaimUser().getGlpolnum();
        String memberId = sessionContext.getEclaimUser().getGlcert();
        try {
            validateChangePassword(actionMapping, actionForm, request, response);
            connection = getConnection(strings[5]);
            EclaimUserDAObject eclaimUserDAO = new EclaimUserDAObject(sessionContext, connection);
            EclaimUser compareObject = new EclaimUser();
            compareObject.setGlpolnum(policyNo);
            compareObject.setGlcert(memberId);

            /**
             * Get Old EClaims User Data For Update
             */
            EclaimUser oldObj = (EclaimUser) eclaimUserDAO.getObjectByPK(compareObject);
            // One timestamp serves as both salt and stored change date. validateChangePassword
            // later formats passChgDate with the same pattern strings[7] to rebuild the salt, so
            // two separate clock reads would leave a digest that no later check could match.
            Timestamp currentDateTimestamp = DateUtil.getCurrentTimestamp();
            if (STATUS_EFFECTIVE.equalsIgnoreCase(Resource.getProperty(strings[10]))) {
                oldObj.setPasswd(MD5Util.getDigest(password,
                        DateUtil.formatTimestamp(currentDateTimestamp, strings[7]), false));
            } else {
                // With digesting off, the new password is stored exactly as typed.
                oldObj.setPasswd(((MaintEclaimsChangePwdForm) actionForm).getNewPasswd());
            }
            oldObj.setPassChgDate(currentDateTimestamp);
            EclaimUser newObj = (EclaimUser) eclaimUserDAO.updateObject(oldObj);
            sessionContext.setExtraStatus(STATUS_SUCCESS);
            // The commit comes after the update and the status flag, so a failure before it
            // reaches a catch that rolls back.
            commit(connection);
            // setFormData in MaintEclaimsChangePwdForm has an empty body, so this call leaves the
            // form as it is.
            actionForm.setFormData(newObj);
        } catch (ApplicationException appEx) {
            // nav and op are set before rethrowing because performTask forwards to the form's nav
            // on error.
            actionForm.setNav(NAV_MODE_CHANGE_PASSWORD);
            actionForm.setOp(STATUS_EFFECTIVE);
            log.error(appEx, appEx);
            if (connection != null)
                rollback(connection);

            throw appEx;
        } catch (Exception ex) {
            actionForm.setNav(NAV_MODE_CHANGE_PASSWORD);
            actionForm.setOp(STATUS_EFFECTIVE);
            log.error(ex, ex);
            if (connection != null)
                rollback(connection);

            // Other failures are wrapped with the error key strings[9], so callers only ever see
            // ApplicationException from this method.
            throw new ApplicationException(strings[9], ex);
        } finally {
            try {
                // Errors while closing are ignored so they cannot hide the exception or the normal
                // return.
                closeConnection(connection);
            } catch (Exception ex) {
                connection = null;
            }
        }
    }

    /**
     * Read-only check on its own connection, with no commit. The stored password must equal the
     * entered old password, and the new password must differ from the stored one.
     */
    protected void validateChangePassword(ActionMapping actionMapping, AbstractActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) throws ApplicationException {

        SessionContext sessionContext = this.getSessionContext(request);
        Connection connection = null;
        TextUtil.safeParseString(request.getParameter(strings[8]), "");
        MaintEclaimsChangePwdForm maintEclaimsChangePwdForm = (MaintEclaimsChangePwdForm) actionForm;
        String oldPwd = maintEclaimsChangePwdForm.getPasswd();
        String newPwd = maintEclaimsChangePwdForm.getNewPasswd();
        String policyNo = sessionContext.getEclaimUser().getGlpolnum();
        String memberId = sessionContext.getEclaimUser().getGlcert();
        try {
            connection = getConnection(strings[5]);
            EclaimUserDAObject eclaimUserDAO = new EclaimUserDAObject(sessionContext, connection);
            EclaimUser compareObject = new EclaimUser();
            compareObject.setGlpolnum(policyNo);
            compareObject.setGlcert(memberId);
            EclaimUser eclaimUserBean = (EclaimUser) eclaimUserDAO.getObjectByPK(compareObject);
            String dbPwd = eclaimUserBean.getPasswd();
            if (STATUS_EFFECTIVE.equalsIgnoreCase(Resource.getProperty(strings[10]))) {
                // The salt is the stored change date, not the current time, because the stored
                // digest was made with the timestamp saved alongside it. Example: a password p set
                // at time T is stored as digest(p, format(T)); entering p as the old password here
                // yields the same digest, so the check passes.
                String passChgDate = DateUtil.formatTimestamp(eclaimUserBean.getPassChgDate(), strings[7]);
                oldPwd = MD5Util.getDigest(oldPwd, passChgDate, false);
                newPwd = MD5Util.getDigest(newPwd, passChgDate, false);
                dbPwd = eclaimUserBean.getPasswd();
            }
            // Validation need to done here...
            if (!dbPwd.equals(oldPwd)) {
                log.debug(strings[12]);
                log.debug(strings[15]);
                log.debug(strings[14] + policyNo + STATUS_EFFECTIVE);
                log.debug(strings[13] + memberId + STATUS_EFFECTIVE);
                log.debug(strings[12]);
                // The glpolnum and glcert values are logged at debug level before the error with
                // key strings[6] is thrown.
                throw new ApplicationException(strings[6]);
            } else {
                // This is reached only when the old password matched, so newPwd equal to dbPwd
                // means the new password equals the current one. For example, typing the same text
                // into both fields fails here with key strings[11].
                if (newPwd.equals(dbPwd)) {
                    log.debug(strings[12]);
                    log.debug(strings[16]);
                    log.debug(strings[14] + policyNo + STATUS_EFFECTIVE);
                    log.debug(strings[13] + memberId + STATUS_EFFECTIVE);
                    log.debug(strings[12]);
                    throw new ApplicationException(strings[11]);
                }
            }
        } catch (ApplicationException appEx) {
            // Rethrown unchanged so the specific error key survives; only other exceptions are
            // wrapped below.
            throw appEx;
        } catch (Exception ex) {
            log.error(ex, ex);
            throw new ApplicationException(strings[9], ex);
        } finally {
            try {
                closeConnection(connection);
            } catch (Exception ex) {
                connection = null;
            }
        }
    }

    /**
     * Same two checks as validateChangePassword, but the lookup tolerates a missing row. A user
     * with no record passes without any comparison, while an existing record must match the
     * entered old password and differ from the new one.
     */
    protected void validateCreateUserAccount(ActionMapping actionMapping, AbstractActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) throws ApplicationException {

        SessionContext sessionContext = this.getSessionContext(request);
        Connection connection = null;
        TextUtil.safeParseString(request.getParameter(strings[8]), "");
        MaintEclaimsChangePwdForm maintEclaimsChangePwdForm = (MaintEclaimsChangePwdForm) actionForm;
        String oldPwd = maintEclaimsChangePwdForm.getPasswd();
        String newPwd = maintEclaimsChangePwdForm.getNewPasswd();
        String policyNo = sessionContext.getEclaimUser().getGlpolnum();
        String memberId = sessionContext.getEclaimUser().getGlcert();
        try {
            connection = getConnection(strings[5]);
            EclaimUserDAObject eclaimUserDAO = new EclaimUserDAObject(sessionContext, connection);
            EclaimUser compareObject = new EclaimUser();
            compareObject.setGlpolnum(policyNo);
            compareObject.setGlcert(memberId);
            EclaimUser eclaimUserBean = (EclaimUser) eclaimUserDAO.getNullableObjectByPK(compareObject);
            // a member with no user record yet has no password to compare
            if (eclaimUserBean == null) {
                return;
            }
            String dbPwd = eclaimUserBean.getPasswd();

            if (STATUS_EFFECTIVE.equalsIgnoreCase(Resource.getProperty(strings[10]))) {
                String passChgDate = DateUtil.formatTimestamp(eclaimUserBean.getPassChgDate(), strings[7]);
                oldPwd = MD5Util.getDigest(oldPwd, passChgDate, false);
                newPwd = MD5Util.getDigest(newPwd, passChgDate, false);
            }
            // Validation need to done here...
            if (!dbPwd.equals(oldPwd)) {
                log.debug(strings[12]);
                log.debug(strings[15]);
                log.debug(strings[14] + policyNo + STATUS_EFFECTIVE);
                log.debug(strings[13] + memberId + STATUS_EFFECTIVE);
                log.debug(strings[12]);
                throw new ApplicationException(strings[6]);
            } else {
                if (newPwd.equals(dbPwd)) {
                    log.debug(strings[12]);
                    log.debug(strings[16]);
                    log.debug(strings[14] + policyNo + STATUS_EFFECTIVE);
                    log.debug(strings[13] + memberId + STATUS_EFFECTIVE);
                    log.debug(strings[12]);
                    throw new ApplicationException(strings[11]);
                }
            }
        } catch (ApplicationException appEx) {
            throw appEx;
        } catch (Exception ex) {
            log.error(ex, ex);
            throw new ApplicationException(strings[9], ex);
        } finally {
            try {
                closeConnection(connection);
            } catch (Exception ex) {
                connection = null;
            }
        }
    }

    /**
     * Separate from the inherited log and named from strings[17] in the constructor; it writes the
     * info entry for a created account.
     */
    private Log logger3;

    /**
     * Inserts a new user row for the session user's glpolnum and glcert and then fills the session
     * with login data. The commit is the last step, so an exception anywhere before it rolls the
     * insert back, including a non-numeric timeout property.
     */
    public void createUserAccount(ActionMapping actionMapping, AbstractActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) throws ApplicationException {

        String remoteAddr = request.getRemoteAddr();
        EclaimUser eclaimUser = new EclaimUser();
        Connection connection = getConnection(strings[5]);
        SessionContext sessionContext = this.getSessionContext(request);
        EclaimUserDAObject eclaimUserDAO = new EclaimUserDAObject(sessionContext, connection);
        // Read from the system clock; this single value becomes the salt and the change, creation
        // and last-login times.
        Timestamp currentTimestamp = new Timestamp(System.currentTimeMillis());
        TextUtil.safeParseString(request.getParameter(strings[8]), "");
        try {
            validateCreateUserAccount(actionMapping, actionForm, request, response);
            MaintEclaimsChangePwdForm maintEclaimsChangePwdForm = (MaintEclaimsChangePwdForm) actionForm;
            String policyNo = sessionContext.getEclaimUser().getGlpolnum();
            String memberId = sessionContext.getEclaimUser().getGlcert();
            eclaimUser.setGlpolnum(policyNo);
            eclaimUser.setGlcert(memberId);
            if (STATUS_EFFECTIVE.equalsIgnoreCase(Resource.getProperty(strings[10]))) {
                eclaimUser.setPasswd(MD5Util.getDigest(maintEclaimsChangePwdForm.getNewPasswd(),
                        DateUtil.formatTimestamp(currentTimestamp, strings[7]), false));
            } else {
                eclaimUser.setPasswd(maintEclaimsChangePwdForm.getNewPasswd());
            }
            eclaimUser.setPassChgDate(currentTimestamp);
            eclaimUser.setCreateDatime(currentTimestamp);
            eclaimUser.setLastLogin(currentTimestamp);
            eclaimUser.setStatus(STATUS_EFFECTIVE);
            // The failure count and the maximum attempts both start at the shared database default
            // integer.
            eclaimUser.setNumOfFail(GlobalConstant.DB_DEFAULT_INTEGER);
            eclaimUser.setMaxAttempt(GlobalConstant.DB_DEFAULT_INTEGER);
            eclaimUser.setLocale(sessionContext.getLocale().toString());
            eclaimUser.setLastStatus(STATUS_EFFECTIVE);
            eclaimUserDAO.createObject(eclaimUser);
            sessionContext = this.getSessionContext(request);
            sessionContext.setUserIPAddress(remoteAddr);
            sessionContext.setEclaimUser(eclaimUser);
            sessionContext.setLoginTime(currentTimestamp);
            sessionContext.setLoginCompany(Resource.getProperty(strings[18]));
            sessionContext.setLoginStatus(STATUS_EFFECTIVE);
            // Locale and session context are stored as session attributes under names from
            // strings. The idle timeout comes from a configuration property parsed as whole
            // seconds, which is the unit setMaxInactiveInterval uses.
            request.getSession().setAttribute(strings[21], sessionContext.getLocale());
            request.getSession().setAttribute(strings[24], sessionContext);
            request.getSession().setMaxInactiveInterval(
                    Integer.parseInt(Resource.getProperty(strings[22])));
            logger3.info(strings[19] + eclaimUser.getGlpolnum() + STATUS_EFFECTIVE
                    + eclaimUser.getGlcert() + strings[20] + remoteAddr + strings[23]);
            commit(connection);
        } catch (ApplicationException appEx) {
            actionForm.setNav(NAV_MODE_CREATE_ACCOUNT);
            actionForm.setOp(STATUS_EFFECTIVE);
            log.error(appEx, appEx);
            if (connection != null)
                rollback(connection);

            throw appEx;
        } catch (Exception ex) {
            actionForm.setNav(NAV_MODE_CREATE_ACCOUNT);
            actionForm.setOp(STATUS_EFFECTIVE);
            log.error(ex, ex);
            if (connection != null) {
                rollback(connection);
            }
            throw new ApplicationException(strings[9], ex);
        } finally {
            try {
                closeConnection(connection);
            } catch (Exception ex) {
                connection = null;
            }
        }
    }

    protected boolean systemAccessDenied(SessionContext context, HttpServletRequest request) {
        log.debug(strings[25]);
        // The access decision is delegated entirely to EclaimsUtil.isValidLoginDenied.
        return EclaimsUtil.isValidLoginDenied(context, request);
    }

    /**
     * Returns the characters of the given string; a string shorter than two
     * characters gets its first character xor-ed with 19.
     * 
     * @param message
     * @return the characters of the message
     */
    private static char[] toXorChars(String message) {
        char[] array = message.toCharArray();
        if (array.length < 2) {
            array[0] = (char) (array[0] ^ 19);
        }

        return array;
    }

    /**
     * Decodes the given characters in place by xor-ing each one with a key
     * chosen by its position, and returns them as an interned String.
     * 
     * @return decoded String
     */
    private static String decryptString(char[] prmCharArr) {
        char[] cArr = prmCharArr;
        int encrptBy = 0;

        // The keys repeat every five positions: positions 0 and 5 use 77, positions 1 and 6 use
        // 107, and so on.
        for (int i = 0, len = cArr.length; i < len; i++) {
            switch (i % 5) {
            case 0:
                encrptBy = 77;
                break;
            case 1:
                encrptBy = 107;
                break;
            case 2:
                encrptBy = 33;
                break;
            case 3:
                encrptBy = 5;
                break;
            default:
                encrptBy = 19;
                break;
            }
            // cArr is the caller's array, not a copy, so the caller's characters are overwritten
            // as well.
            cArr[i] = (char) ((int) cArr[i] ^ encrptBy);
        }

        return new String(cArr).intern();
    }

    private static String[] strings;
    static {
        String[] s = new String[26];
        NAV_MODE_CHANGE_PASSWORD = decryptString(toXorChars(""));
        NAV_WELCOME = decryptString(toXorChars(""));
        NAV_MODE_CREATE_ACCOUNT = decryptString(toXorChars(""));
        OP_MODE_CREATE_ACCOUNT = decryptString(toXorChars(""));
        OP_MODE_CHANGE_PASSWORD = decryptString(toXorChars(""));
        s[0] = decryptString(toXorChars(""));
        s[1] = decryptString(toXorChars(""));
        s[2] = decryptString(toXorChars(""));
        s[3] = decryptString(toXorChars(""));
        s[4] = decryptString(toXorChars(""));
        s[5] = decryptString(toXorChars(""));
        s[6] = decryptString(toXorChars(""));
        s[7] = decryptString(toXorChars(""));
        s[8] = decryptString(toXorChars(""));
        s[9] = decryptString(toXorChars(""));
        s[10] = decryptString(toXorChars(""));
        s[11] = decryptString(toXorChars(""));
        s[12] = decryptString(toXorChars(""));
        s[13] = decryptString(toXorChars(""));
        s[14] = decryptString(toXorChars(""));
        s[15] = decryptString(toXorChars(""));
        s[16] = decryptString(toXorChars(""));
        s[17] = decryptString(toXorChars(""));
        s[18] = decryptString(toXorChars(""));
        s[19] = decryptString(toXorChars(""));
        s[20] = decryptString(toXorChars(""));
        s[21] = decryptString(toXorChars(""));
        s[22] = decryptString(toXorChars(""));
        s[23] = decryptString(toXorChars(""));
        s[24] = decryptString(toXorChars(""));
        s[25] = decryptString(toXorChars(""));
        MaintEclaimsChangePwdAction.strings = s;
        MESSAGE_PASSWORD_CHANGED = decryptString(toXorChars(""));
        ECLAIM_MESSAGE_NEW_USER_REGISTERED = decryptString(toXorChars(""));
    }
}
