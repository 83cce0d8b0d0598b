/*
 * Holds the user-maintenance page's fields as strings for Struts and converts them to and from a
 * UserRecord bean. getFormData parses the text into typed bean values, turning timestamp fields
 * into timestamps and the two counters into integers with CoreConstant.DB_DEFAULT_INTEGER as their
 * fallback, and setFormData formats them back. newPasswd, newPasswdReType and mode live only in
 * the form, and neither conversion copies them. reset clears every field, including the inherited
 * profile, job name and datime, and validate runs the base checks for only one op value.
 */
package com.jalrarix.user.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.user.bean.UserRecord;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * The <code>MaintUserRecordForm</code> is used for maintenance of UserRecord.
 *
 */
public class MaintUserRecordForm extends AbstractActionForm {

    //~ Instance fields ====================================================================

    private String userName        = ""; 
    /**
     * In the password screen this holds the current password the user types, which validateUpdate
     * compares with the stored one; after setFormData it holds the stored value instead.
     */
    private String passwd          = ""; 
    /**
     * Kept as text here and converted through DateUtil in both directions, as are createDatime and
     * the inherited datime.
     */
    private String passChgDate     = ""; 
    private String status          = ""; 
    /**
     * Numeric text; getFormData parses it, and maxAttempt, with CoreConstant.DB_DEFAULT_INTEGER as
     * the fallback.
     */
    private String numOfFail       = ""; 
    private String maxAttempt      = ""; 
    private String firstName       = ""; 
    private String lastName        = ""; 
    private String locale          = ""; 
    private String email           = ""; 
    private String preference      = ""; 
    private String mapUserGroup    = ""; 
    private String mapUserName     = ""; 
    private String defaultCompany  = ""; 
    private String defaultBranch   = ""; 
    private String userType        = ""; 
    private String role            = ""; 
    private String country         = ""; 
    private String createDatime    = ""; 
    /** transient variables */
    private String newPasswd = "";
    private String newPasswdReType = "";
    private String mode = "";

    //~ Constructors =======================================================================

    public MaintUserRecordForm() {
        super();

        // Adds two names to the base-class keyFields list for each new form instance.
        this.keyFields.add("SampleHiddenField1");
        this.keyFields.add("SampleHiddenField2");
        
        // transient variables
        newPasswd = "";
        newPasswdReType = "";
        mode = "";
    }

    //~ Methods ============================================================================

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public String getPassChgDate() {
        return passChgDate;
    }

    public void setPassChgDate(String passChgDate) {
        this.passChgDate = passChgDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNumOfFail() {
        return numOfFail;
    }

    public void setNumOfFail(String numOfFail) {
        this.numOfFail = numOfFail;
    }

    public String getMaxAttempt() {
        return maxAttempt;
    }

    public void setMaxAttempt(String maxAttempt) {
        this.maxAttempt = maxAttempt;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPreference() {
        return preference;
    }

    public void setPreference(String preference) {
        this.preference = preference;
    }

    public String getMapUserGroup() {
        return mapUserGroup;
    }

    public void setMapUserGroup(String mapUserGroup) {
        this.mapUserGroup = mapUserGroup;
    }

    public String getMapUserName() {
        return mapUserName;
    }

    public void setMapUserName(String mapUserName) {
        this.mapUserName = mapUserName;
    }

    public String getDefaultCompany() {
        return defaultCompany;
    }

    public void setDefaultCompany(String defaultCompany) {
        this.defaultCompany = defaultCompany;
    }

    public String getDefaultBranch() {
        return defaultBranch;
    }

    public void setDefaultBranch(String defaultBranch) {
        this.defaultBranch = defaultBranch;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCreateDatime() {
        return createDatime;
    }

    public void setCreateDatime(String createDatime) {
        this.createDatime = createDatime;
    }

    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {

        // Determine op to decide whether validation is required
        String op = TextUtil.safeParseString(request.getParameter("op"),"");
        String nav = TextUtil.safeParseString(request.getParameter("nav"),"");

        log.debug("# In Validate of MaintUserRecordForm(op:"+op+",nav:"+nav+").");

        // For any other op the method returns null, which Struts treats as no validation errors,
        // so the request goes straight to the action.
        if ("".equals(op)) {
            log.debug("# Validate MaintUserRecordForm now.....");
            return super.validate(mapping, request);
        } else
            return null;
    }

    /**
     * Struts calls reset before it copies request parameters into the form, so a field missing
     * from the request ends up empty instead of keeping an earlier value.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        super.reset(mapping, request);
        this.setUserName("");
        this.setPasswd("");
        this.setPassChgDate("");
        this.setStatus("");
        this.setNumOfFail("");
        this.setMaxAttempt("");
        this.setFirstName("");
        this.setLastName("");
        this.setLocale("");
        this.setEmail("");
        this.setPreference("");
        this.setMapUserGroup("");
        this.setMapUserName("");
        this.setDefaultCompany("");
        this.setDefaultBranch("");
        this.setUserType("");
        this.setRole("");
        this.setCountry("");
        this.setCreateDatime("");
        // Inherited fields are cleared too, so nothing from a previous request stays behind.
        this.setUserProfile("");
        this.setJobName("");
        this.setDatime("");
        // Clearing the new passwords and mode means a password typed for one request is not kept
        // in a reused form.
        this.setNewPasswd("");
        this.setNewPasswdReType("");
        this.setMode("");
    } // end of reset

    /**
     * Builds a fresh UserRecord from the text fields; strings go through safeParseString with an
     * empty fallback.
     */
    public AbstractBaseObject getFormData() throws ApplicationException {
        UserRecord bean = new UserRecord();
        bean.setUserName(TextUtil.safeParseString(getUserName(),""));
        bean.setPasswd(TextUtil.safeParseString(getPasswd(),""));
        bean.setPassChgDate(DateUtil.safeParseTimestamp(getPassChgDate()));
        bean.setStatus(TextUtil.safeParseString(getStatus(),""));
        // Counters are parsed with CoreConstant.DB_DEFAULT_INTEGER as the fallback, the same
        // constant that setFormData passes when it formats them.
        bean.setNumOfFail(TextUtil.safeParseInteger(getNumOfFail(),CoreConstant.DB_DEFAULT_INTEGER));
        bean.setMaxAttempt(TextUtil.safeParseInteger(getMaxAttempt(),CoreConstant.DB_DEFAULT_INTEGER));
        bean.setFirstName(TextUtil.safeParseString(getFirstName(),""));
        bean.setLastName(TextUtil.safeParseString(getLastName(),""));
        bean.setLocale(TextUtil.safeParseString(getLocale(),""));
        bean.setEmail(TextUtil.safeParseString(getEmail(),""));
        bean.setPreference(TextUtil.safeParseString(getPreference(),""));
        bean.setMapUserGroup(TextUtil.safeParseString(getMapUserGroup(),""));
        bean.setMapUserName(TextUtil.safeParseString(getMapUserName(),""));
        bean.setDefaultCompany(TextUtil.safeParseString(getDefaultCompany(),""));
        bean.setDefaultBranch(TextUtil.safeParseString(getDefaultBranch(),""));
        bean.setUserType(TextUtil.safeParseString(getUserType(),""));
        bean.setRole(TextUtil.safeParseString(getRole(),""));
        bean.setCountry(TextUtil.safeParseString(getCountry(),""));
        bean.setCreateDatime(DateUtil.safeParseTimestamp(getCreateDatime()));
        bean.setUserProfile(TextUtil.safeParseString(getUserProfile(),""));
        bean.setJobName(TextUtil.safeParseString(getJobName(),""));
        // newPasswd, newPasswdReType and mode have no counterpart in the bean and are not copied.
        bean.setDatime(DateUtil.safeParseTimestamp(getDatime()));


        return bean;
    }

    public void setFormData(AbstractBaseObject _bean) throws ApplicationException {
        // The cast throws ClassCastException for any bean that is not a UserRecord.
        UserRecord bean = (UserRecord) _bean;
        this.setUserName(TextUtil.safeParseString(bean.getUserName(),""));
        this.setPasswd(TextUtil.safeParseString(bean.getPasswd(),""));
        this.setPassChgDate(DateUtil.formatTimestamp(bean.getPassChgDate()));
        this.setStatus(TextUtil.safeParseString(bean.getStatus(),""));
        // Counters are formatted back to text with the same default constant that getFormData
        // passes to the parser.
        this.setNumOfFail(TextUtil.formatInteger(bean.getNumOfFail(),CoreConstant.DB_DEFAULT_INTEGER));
        this.setMaxAttempt(TextUtil.formatInteger(bean.getMaxAttempt(),CoreConstant.DB_DEFAULT_INTEGER));
        this.setFirstName(TextUtil.safeParseString(bean.getFirstName(),""));
        this.setLastName(TextUtil.safeParseString(bean.getLastName(),""));
        this.setLocale(TextUtil.safeParseString(bean.getLocale(),""));
        this.setEmail(TextUtil.safeParseString(bean.getEmail(),""));
        this.setPreference(TextUtil.safeParseString(bean.getPreference(),""));
        this.setMapUserGroup(TextUtil.safeParseString(bean.getMapUserGroup(),""));
        this.setMapUserName(TextUtil.safeParseString(bean.getMapUserName(),""));
        this.setDefaultCompany(TextUtil.safeParseString(bean.getDefaultCompany(),""));
        this.setDefaultBranch(TextUtil.safeParseString(bean.getDefaultBranch(),""));
        this.setUserType(TextUtil.safeParseString(bean.getUserType(),""));
        this.setRole(TextUtil.safeParseString(bean.getRole(),""));
        this.setCountry(TextUtil.safeParseString(bean.getCountry(),""));
        this.setCreateDatime(DateUtil.formatTimestamp(bean.getCreateDatime()));
        // userProfile and jobName are copied as they come, without the empty-string fallback used
        // for the other text fields.
        this.setUserProfile(bean.getUserProfile());
        this.setJobName(bean.getJobName());
        this.setDatime(DateUtil.formatTimestamp(bean.getDatime()));


    } // end of setFormData




    /**
     * Read by validateUpdate and updateRecord in the action; unlike the stored fields, it is never
     * filled by setFormData.
     */
    public String getNewPasswd() {
        return newPasswd;
    }

    public void setNewPasswd(String newPasswd) {
        this.newPasswd = newPasswd;
    }

    /**
     * Holds the retyped new password; reset clears it along with newPasswd.
     */
    public String getNewPasswdReType() {
        return newPasswdReType;
    }

    public void setNewPasswdReType(String newPasswdReType) {
        this.newPasswdReType = newPasswdReType;
    }

    /**
     * The action shown reads the mode from a request parameter named by its own constant, not from
     * this field.
     */
    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
