package com.jalrarix.user.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

import java.sql.Timestamp;
import java.util.List;

/**
 * User Record bean class
 * 
 * Class UserRecord maps to table user_record
 *         
 */
public class UserRecord extends AbstractBaseObject {
    /**
     * Every column field starts as null, so its getter returns null until a row or caller sets it.
     * numOfFail and maxAttempt are Integer rather than int, so a missing value stays distinct from
     * zero.
     */
    private String userName = null;
    private String passwd = null;
    private Timestamp passChgDate = null;
    private String status = null;
    private Integer numOfFail = null;
    private Integer maxAttempt = null;
    private String firstName = null;
    private String lastName = null;
    private String locale = null;
    private String email = null;
    private String preference = null;
    private String mapUserGroup = null;
    private String mapUserName = null;
    private String defaultCompany = null;
    private String defaultBranch = null;
    private String userType = null;
    private String role = null;
    private String country = null;
    private Timestamp createDatime = null;
    private Timestamp lastLogin = null;
    /**
     * This flag has no column behind it. It starts as false and changes only through its setter.
     */
    private boolean skipAutoFieldsUpdate = false;

    /**
     * These are the single-letter codes kept in user_type. Compare them with equals, since a value
     * set from elsewhere need not be the same String instance.
     */
    public static final String USER_TYPE_INTERNAL = "I"; //Internal User
    public static final String USER_TYPE_EXTERNAL = "E"; //External User
    public static final String USER_TYPE_CLIENT = "C"; //Client User

    /**
     * These are the codes kept in status.
     */
    public static final String USER_STATUS_EFFECTIVE = "E"; //Effective
    public static final String USER_STATUS_LOCKED = "L"; //Locked

    /**
     * These are the codes kept in role. ROLE_GENERAL_USER is two characters while the others are
     * one, so any check or column that assumes one character will not fit it.
     */
    public static final String ROLE_ADMINISTRATOR = "A"; //Administrator
    public static final String ROLE_GENERAL_USER = "GU"; //General User
    public static final String ROLE_UNDEFINED = "X"; //UNDEFINED

    /**
     * <pre>
     * This method get the value of user_name column and return
     * </pre>
     */
    public String getUserName() {
        return this.userName;
    }

    /**
     * <pre>
     * Set the value to user_name column
     *
     * @param userName
     * </pre>
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * <pre>
     * This method get the value of passwd column and return
     * </pre>
     */
    public String getPasswd() {
        return this.passwd;
    }

    /**
     * <pre>
     * Set the value to passwd column
     *
     * @param passwd
     * </pre>
     */
    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    /**
     * <pre>
     * This method get the value of pass_chg_date column and return
     * </pre>
     */
    public Timestamp getPassChgDate() {
        return this.passChgDate;
    }

    /**
     * <pre>
     * Set the value to pass_chg_date column
     *
     * @param passChgDate
     * </pre>
     */
    public void setPassChgDate(Timestamp passChgDate) {
        this.passChgDate = passChgDate;
    }

    /**
     * <pre>
     * This method get the value of status column and return
     * </pre>
     */
    public String getStatus() {
        return this.status;
    }

    /**
     * <pre>
     * Set the value to status column
     *
     * @param status
     * </pre>
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * <pre>
     * This method get the value of num_of_fail column and return
     * </pre>
     */
    public Integer getNumOfFail() {
        return this.numOfFail;
    }

    /**
     * <pre>
     * Set the value to num_of_fail column
     *
     * @param numOfFail
     * </pre>
     */
    public void setNumOfFail(Integer numOfFail) {
        this.numOfFail = numOfFail;
    }

    /**
     * <pre>
     * This method get the value of max_attempt column and return
     * </pre>
     */
    public Integer getMaxAttempt() {
        return this.maxAttempt;
    }

    /**
     * <pre>
     * Set the value to max_attempt column
     *
     * @param maxAttempt
     * </pre>
     */
    public void setMaxAttempt(Integer maxAttempt) {
        this.maxAttempt = maxAttempt;
    }

    /**
     * <pre>
     * This method get the value of first_name column and return
     * </pre>
     */
    public String getFirstName() {
        return this.firstName;
    }

    /**
     * <pre>
     * Set the value to first_name column
     *
     * @param firstName
     * </pre>
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * <pre>
     * This method get the value of last_name column and return
     * </pre>
     */
    public String getLastName() {
        return this.lastName;
    }

    /**
     * <pre>
     * Set the value to last_name column
     *
     * @param lastName
     * </pre>
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * <pre>
     * This method get the value of locale column and return
     * </pre>
     */
    public String getLocale() {
        return this.locale;
    }

    /**
     * <pre>
     * Set the value to locale column
     *
     * @param locale
     * </pre>
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * <pre>
     * This method get the value of email column and return
     * </pre>
     */
    public String getEmail() {
        return this.email;
    }

    /**
     * <pre>
     * Set the value to email column
     *
     * @param email
     * </pre>
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * <pre>
     * This method get the value of preference column and return
     * </pre>
     */
    public String getPreference() {
        return this.preference;
    }

    /**
     * <pre>
     * Set the value to preference column
     *
     * @param preference
     * </pre>
     */
    public void setPreference(String preference) {
        this.preference = preference;
    }

    /**
     * <pre>
     * This method get the value of map_user_group column and return
     * </pre>
     */
    public String getMapUserGroup() {
        return this.mapUserGroup;
    }

    /**
     * <pre>
     * Set the value to map_user_group column
     *
     * @param mapUserGroup
     * </pre>
     */
    public void setMapUserGroup(String mapUserGroup) {
        this.mapUserGroup = mapUserGroup;
    }

    /**
     * <pre>
     * This method get the value of map_user_name column and return
     * </pre>
     */
    public String getMapUserName() {
        return this.mapUserName;
    }

    /**
     * <pre>
     * Set the value to map_user_name column
     *
     * @param mapUserName
     * </pre>
     */
    public void setMapUserName(String mapUserName) {
        this.mapUserName = mapUserName;
    }

    /**
     * <pre>
     * This method get the value of default_company column and return
     * </pre>
     */
    public String getDefaultCompany() {
        return this.defaultCompany;
    }

    /**
     * <pre>
     * Set the value to default_company column
     *
     * @param defaultCompany
     * </pre>
     */
    public void setDefaultCompany(String defaultCompany) {
        this.defaultCompany = defaultCompany;
    }

    /**
     * <pre>
     * This method get the value of default_branch column and return
     * </pre>
     */
    public String getDefaultBranch() {
        return this.defaultBranch;
    }

    /**
     * <pre>
     * Set the value to default_branch column
     *
     * @param defaultBranch
     * </pre>
     */
    public void setDefaultBranch(String defaultBranch) {
        this.defaultBranch = defaultBranch;
    }

    /**
     * <pre>
     * This method get the value of user_type column and return
     * </pre>
     */
    public String getUserType() {
        return this.userType;
    }

    /**
     * <pre>
     * Set the value to user_type column
     *
     * @param userType
     * </pre>
     */
    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * <pre>
     * This method get the value of role column and return
     * </pre>
     */
    public String getRole() {
        return this.role;
    }

    /**
     * <pre>
     * Set the value to role column
     *
     * @param role
     * </pre>
     */
    public void setRole(String role) {
        this.role = role;
    }

    /**
     * <pre>
     * This method get the value of country column and return
     * </pre>
     */
    public String getCountry() {
        return this.country;
    }

    /**
     * <pre>
     * Set the value to country column
     *
     * @param country
     * </pre>
     */
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * <pre>
     * This method get the value of create_datime column and return
     * </pre>
     */
    public Timestamp getCreateDatime() {
        return this.createDatime;
    }

    /**
     * <pre>
     * Set the value to create_datime column
     *
     * @param createDatime
     * </pre>
     */
    public void setCreateDatime(Timestamp createDatime) {
        this.createDatime = createDatime;
    }

    /**
     * <pre>
     * This method get the value of last_login column and return
     * </pre>
     */
    public Timestamp getLastLogin() {
        return this.lastLogin;
    }

    /**
     * <pre>
     * Set the value to last_login column
     *
     * @param lastLogin
     * </pre>
     */
    public void setLastLogin(Timestamp lastLogin) {
        this.lastLogin = lastLogin;
    }

    public boolean isSkipAutoFieldsUpdate() {
        return skipAutoFieldsUpdate;
    }

    public void setSkipAutoFieldsUpdate(boolean skipAutoFieldsUpdate) {
        this.skipAutoFieldsUpdate = skipAutoFieldsUpdate;
    }

    @Override
    public String toString() {
        // This builds one line of the form ClassName[name:value|name:value|...|], e.g.
        // com.jalrarix.user.bean.UserRecord[userName:...|passwd:...|...|lastLogin:...|]. Each value
        // goes through the inherited toString(Object) helper, except a set passwd, which is masked.
        StringBuffer sb = new StringBuffer(this.getClass().getName());
        sb.append("[");

        // Only the fields listed below appear, in this order. A field added to the class is not
        // printed unless it is added here as well.
        sb.append("userName:").append(toString(userName)).append("|");
        sb.append("passwd:").append(passwd == null ? toString(passwd) : "******").append("|");
        sb.append("passChgDate:").append(toString(passChgDate)).append("|");

        sb.append("numOfFail:").append(toString(numOfFail)).append("|");
        sb.append("maxAttempt:").append(toString(maxAttempt)).append("|");

        sb.append("firstName:").append(toString(firstName)).append("|");
        
        sb.append("locale:").append(toString(locale)).append("|");
        sb.append("email:").append(toString(email)).append("|");
        sb.append("preference:").append(toString(preference)).append("|");

        sb.append("mapUserName:").append(toString(mapUserName)).append("|");
        sb.append("defaultCompany:").append(toString(defaultCompany)).append("|");
        sb.append("defaultBranch:").append(toString(defaultBranch)).append("|");

        sb.append("role:").append(toString(role)).append("|");
        sb.append("country:").append(toString(country)).append("|");
        // userProfile and datime are inherited fields, printed alongside this class's own.
        sb.append("userProfile:").append(toString(userProfile)).append("|");

        sb.append("userGroup:").append(toString(this.userGroup)).append("|");
        sb.append("userGroupOfMapUser:").append(toString(this.userGroupOfMapUser)).append("|");
        sb.append("userNum:").append(toString(this.userNum)).append("|");
        
        sb.append("companyBranchList:").append(toString(this.companyBranchList)).append("|");
        sb.append("currentSystem:").append(toString(this.currentSystem)).append("|");
        
        sb.append("datime:").append(toString(datime)).append("|");

        sb.append("createDatime:").append(toString(createDatime)).append("|");

        sb.append("lastLogin:").append(toString(lastLogin)).append("|");

        sb.append("]");
        return sb.toString();
    }

    /**
     * This copies field by field through the setters into a new UserRecord, so even a subclass
     * gets back a plain UserRecord. References are shared, not duplicated: the copy and the
     * original hold the same Timestamp objects and the same companyBranchList, so changing that
     * list through one changes it for both.
     */
    public Object clone() {
        UserRecord o = new UserRecord();
        o.setUserName(this.getUserName());
        o.setPasswd(this.getPasswd());
        o.setPassChgDate(this.getPassChgDate());
        o.setStatus(this.getStatus());
        o.setNumOfFail(this.getNumOfFail());
        o.setMaxAttempt(this.getMaxAttempt());
        o.setFirstName(this.getFirstName());

        o.setLastName(this.getLastName());
        o.setLocale(this.getLocale());
        o.setEmail(this.getEmail());
        o.setPreference(this.getPreference());

        o.setMapUserGroup(this.getMapUserGroup());
        o.setMapUserName(this.getMapUserName());
        o.setDefaultCompany(this.getDefaultCompany());
        o.setDefaultBranch(this.getDefaultBranch());

        o.setUserType(this.getUserType());
        o.setRole(this.getRole());
        o.setCountry(this.getCountry());
        // The inherited userProfile, jobName and datime are carried over too.
        o.setUserProfile(this.getUserProfile());
        o.setJobName(this.getJobName());
        o.setDatime(this.getDatime());

        o.setCreateDatime(this.getCreateDatime());
        o.setLastLogin(this.getLastLogin());
        o.setUserGroup(this.getUserGroup());
        o.setUserGroupOfMapUser(this.getUserGroupOfMapUser());
        o.setUserNum(this.getUserNum());
        o.setCompanyBranchList(this.getCompanyBranchList());
        o.setCurrentSystem(this.getCurrentSystem());
        return o;
    }

    /**
     * Two records are equal only when they have the same class name and their userName strings
     * match case-sensitively; every other field is ignored. A record whose userName is null is
     * never equal to anything, itself included.
     */
    public boolean equals(Object obj) {
        // instanceof is false for null, so a null argument returns false here and the later obj !=
        // null test always holds.
        if( !(obj instanceof UserRecord) ) return false;
        return
                ( (obj != null) 
                        && obj.getClass().getName().equals(this.getClass().getName()) 
                        && ((UserRecord)obj).getUserName() != null
                        && ((UserRecord)obj).getUserName().equals(this.getUserName())  
                )
                ;
    }
    
    /**
     * These five fields do not map to a column comment of their own. userGroup, userGroupOfMapUser
     * and currentSystem start as empty strings, while userNum and companyBranchList start as null.
     */
    private String userGroup = "";
    private String userGroupOfMapUser = "";
    private Integer userNum = null;
    /**
     * This is a raw List, so no element type is enforced. The getter hands back the stored list
     * itself, not a copy.
     */
    private List companyBranchList = null;
    private String currentSystem = "";
    
    
    
    public String getUserGroupOfMapUser() {
        return userGroupOfMapUser;
    }

    public void setUserGroupOfMapUser(String userGroupOfMapUser) {
        this.userGroupOfMapUser = userGroupOfMapUser;
    }

    public String getUserGroup() {
        return userGroup;
    }

    public void setUserGroup(String userGroup) {
        this.userGroup = userGroup;
    }

    public String getCurrentSystem() {
        return currentSystem;
    }

    public void setCurrentSystem(String currentSystem) {
        this.currentSystem = currentSystem;
    }

    public Integer getUserNum() {
        return userNum;
    }

    public void setUserNum(Integer userNum) {
        this.userNum = userNum;
    }

    public List getCompanyBranchList() {
        return companyBranchList;
    }

    public void setCompanyBranchList(List companyBranchList) {
        this.companyBranchList = companyBranchList;
    }

}
