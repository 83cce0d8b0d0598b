/*
 * Describes one application entry: its number, name, description, company, the names of two
 * classes given as strings and the chosen user authorisation check method. Alongside the bean it
 * exposes the three authorisation check method codes and the branch codes and names, which are
 * read from the application resources when the class is initialised. Equality rests on the number
 * and name together, and toString prints each field with <null> for unset values.
 */
package com.jalrarix.common.bean;

import com.jalrarix.common.Resource;

public class ApplicationInfo extends AbstractBaseObject {

    /**
     * All fields start null; nothing in this class checks appUserAuthCheckMethod against the
     * available method codes.
     */
    private Integer appNo = null;
    private String appName = null;
    private String appDesc = null;
    private String appCompany = null;
    private String appSysItemCodeLoadClass = null;
    private String appExtraDataItemCodeLoadClass = null;
    private String appUserAuthCheckMethod = null;


    public static final String APP_USER_AUTH_CHECK_METHOD_TYPE_1 = "AUTH_CHECK_METHOD_TYPE_1";
    public static final String APP_USER_AUTH_CHECK_METHOD_TYPE_2 = "AUTH_CHECK_METHOD_TYPE_2";
    public static final String APP_USER_AUTH_CHECK_METHOD_TYPE_3 = "AUTH_CHECK_METHOD_TYPE_3";

    /**
     * Holds the three method codes in the order TYPE_1, TYPE_2, TYPE_3.
     */
    public static final String[] APP_USER_AUTH_CHECK_METHOD_AVAILABLE = {
            APP_USER_AUTH_CHECK_METHOD_TYPE_1,
            APP_USER_AUTH_CHECK_METHOD_TYPE_2,
            APP_USER_AUTH_CHECK_METHOD_TYPE_3
    };
    /**
     * Branch codes and names, loaded from the application resources.
     */

    public static final String APP_BRANCH_CODE_PHILIPPINES = Resource.getProperty("APP_BRANCH_CODE_PHILIPPINES");
    public static final String APP_BRANCH_CODE_HONGKONG = Resource.getProperty("APP_BRANCH_CODE_HONGKONG");
    public static final String APP_BRANCH_CODE_THAILAND = Resource.getProperty("APP_BRANCH_CODE_THAILAND");
    public static final String APP_BRANCH_CODE_INDIA = Resource.getProperty("APP_BRANCH_CODE_INDIA");

    /**
     * Read once at class initialisation like the codes above; each name key shares its suffix with
     * a code key.
     */
    public static final String APP_BRANCH_NAME_PHILIPPINES = Resource.getProperty("APP_BRANCH_NAME_PHILIPPINES");
    public static final String APP_BRANCH_NAME_HONGKONG = Resource.getProperty("APP_BRANCH_NAME_HONGKONG");
    public static final String APP_BRANCH_NAME_THAILAND = Resource.getProperty("APP_BRANCH_NAME_THAILAND");
    public static final String APP_BRANCH_NAME_INDIA = Resource.getProperty("APP_BRANCH_NAME_INDIA");


    /**
     * Leaves every field null; values come through the setters.
     */
    public ApplicationInfo() {

    }

    public Integer getAppNo() {
        return appNo;
    }

    public void setAppNo(Integer appNo) {
        this.appNo = appNo;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public String getAppCompany() {
        return appCompany;
    }

    public void setAppCompany(String appCompany) {
        this.appCompany = appCompany;
    }

    public String getAppSysItemCodeLoadClass() {
        return appSysItemCodeLoadClass;
    }

    public void setAppSysItemCodeLoadClass(String appSysItemCodeLoadClass) {
        this.appSysItemCodeLoadClass = appSysItemCodeLoadClass;
    }

    public String getAppExtraDataItemCodeLoadClass() {
        return appExtraDataItemCodeLoadClass;
    }

    public void setAppExtraDataItemCodeLoadClass(String appExtraDataItemCodeLoadClass) {
        this.appExtraDataItemCodeLoadClass = appExtraDataItemCodeLoadClass;
    }

    public String getAppUserAuthCheckMethod() {
        return appUserAuthCheckMethod;
    }

    public void setAppUserAuthCheckMethod(String appUserAuthCheckMethod) {
        this.appUserAuthCheckMethod = appUserAuthCheckMethod;
    }

    /**
     * Each field goes through the inherited toString(Object), so an unset value prints as <null>;
     * appNo is an Integer and so is printed by its own toString rather than by the Double
     * formatter.
     */
    public String toString() {
        return new StringBuffer()
                .append(this.getClass().getName())
                .append("[")
                .append("appNo:").append(toString(appNo))
                .append("|")
                .append("appName:").append(toString(appName))
                .append("|")
                .append("appDesc:").append(toString(appDesc))
                .append("|")
                .append("appCompany:").append(toString(appCompany))
                .append("|")
                .append("appSysItemCodeLoadClass:").append(toString(appSysItemCodeLoadClass))
                .append("|")
                .append("appExtraDataItemCodeLoadClass:").append(toString(appExtraDataItemCodeLoadClass))
                .append("appUserAuthCheckMethod:").append(toString(appUserAuthCheckMethod))
                .append("]").toString();
    }


    /**
     * The other object must have exactly this class name, so an instance of a subclass never
     * equals a plain ApplicationInfo. Its appNo and appName must be non-null and equal to this
     * object's: appNo 3 with name "FX" equals another with 3 and "FX", but two objects whose names
     * are both null are not equal.
     */
    public boolean equals(Object obj) {
        if (obj instanceof ApplicationInfo) {
            return (obj != null
                    && (obj.getClass().getName().equals(this.getClass().getName()))
                    && (((ApplicationInfo) obj).getAppNo() != null)
                    && (((ApplicationInfo) obj).getAppNo().equals(this.getAppNo()))
                    && (((ApplicationInfo) obj).getAppName() != null)
                    && (((ApplicationInfo) obj).getAppName().equals(this.getAppName()))
                    );
        } else {
            return false;
        }
    }


}
