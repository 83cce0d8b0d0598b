package com.jalrarix.common.bean;

import com.jalrarix.common.util.TextUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * This class AbstractBaseObject provide to implement by sub class
 * which will provide the same functions such as:
 * 1) The same attribute of object USERPROFILE AND JOBNAME AND DATIME [Log]
 * 2) the same methods from Object Such as equals, toString and clone
 */
public abstract class AbstractBaseObject implements Serializable {

    /** Empty value of the String fields of the beans and forms. */
    public static final String EMPTY_STRING = "";

    /**
     * Defaults: profile and job name start as empty strings rather than null, datime starts null,
     * and the key changed flag starts false.
     */
    protected Log log = new LogFactoryImpl().getInstance(getClass());

    protected String userProfile = "";
    protected String jobName = "";
    protected Timestamp datime = null;
    protected boolean isKeyChanged = false;

    public String getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public Timestamp getDatime() {
        return datime;
    }

    public void setDatime(Timestamp datime) {
        this.datime = datime;
    }

    public boolean isKeyChanged() {
        return isKeyChanged;
    }

    /**
     * Getter-style accessor for the key changed flag.
     */
    public boolean getIsKeyChanged() {
        // Lets bean tools see the flag as the property isKeyChanged as well as keyChanged.
        return this.isKeyChanged();
    }

    public void setKeyChanged(boolean keyChanged) {
        this.isKeyChanged = keyChanged;
    }

    protected String toString(Object obj) {
        // Null-safe helper for subclass toString methods; null prints as <null>.
        return (obj == null) ? "<null>" : obj.toString();
    }

    protected String toString(Double dbl) {
        return (dbl == null) ? "<null>" : TextUtil.formatDouble(dbl, "###,###,###,###,##0.00");
    }

    protected String toString(String[] strs) {
        if (strs == null) {
            return "<null>";
        } else {
            // Joins the elements with commas inside brackets, and the trailing comma is dropped
            // before the closing bracket. For example, {"a","b"} gives "[a,b]". Null elements
            // print as null.
            StringBuffer tmp = new StringBuffer("[");
            for (int i = 0; i < strs.length; i++) {
                tmp.append(strs[i]);
                tmp.append(",");
            }
            if (strs.length > 0) {
                tmp.deleteCharAt(tmp.length() - 1);
            }
            tmp.append("]");
            return tmp.toString();
        }
    }

    protected String toString(Double[] dbls) {
        // The array and every element must be non-null. Elements use Double.toString, not the
        // grouped two-decimal pattern of the single-value overload.
        String tmp[] = new String[dbls.length];
        for (int i = 0; i < dbls.length; i++) {
            tmp[i] = dbls[i].toString();
        }
        return toString(tmp);
    }

    /**
     * Deep copy method
     */
    public Object clone() {
        // Deep copy by serializing and reading back, so every field reachable from this object
        // must be Serializable. Any failure is logged and null is returned, so callers must check
        // for null.
        Object obj = null;
        try {
            // Write the object out to a byte array
            ByteArrayOutputStream bos = new ByteArrayOutputStream(100);
            ObjectOutputStream out = new ObjectOutputStream(bos);
            out.writeObject(this);
            byte[] bArray = bos.toByteArray();
            out.close();

            // Make an input stream from the byte array and read
            // a copy of the object back in.
            ByteArrayInputStream bis = new ByteArrayInputStream(bArray);
            ObjectInputStream in = new ObjectInputStream(bis);
            obj = in.readObject();
            in.close();
        }
        catch (Exception ex) {
            this.log.error(ex, ex);
        }
        return obj;
    }

    public String toString() {
        return TextUtil.toString(this);
    }

    public abstract boolean equals(Object obj);

}
