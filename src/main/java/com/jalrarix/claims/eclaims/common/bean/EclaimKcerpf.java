/*
 * Holds one e-claims member row. String fields start empty and the date starts at the database
 * default integer, so a new bean returns no nulls. Two beans are equal when policy number and
 * certificate match.
 */
package com.jalrarix.claims.eclaims.common.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * A member registered for the e-claims website: policy number, certificate, e-mail address and
 * the date the cover ends.
 */
public class EclaimKcerpf extends AbstractBaseObject {

    private String glpolnum = "";
    private String glcert = "";
    private String glemail = "";
    /**
     * Starts at GlobalConstant.DB_DEFAULT_INTEGER, not null, matching the database default.
     */
    private Integer glcrdate = GlobalConstant.DB_DEFAULT_INTEGER;

    public EclaimKcerpf() {
    }

    public String getGlpolnum() {
        return glpolnum;
    }

    public void setGlpolnum(String glpolnum) {
        this.glpolnum = glpolnum;
    }

    public String getGlcert() {
        return glcert;
    }

    public void setGlcert(String glcert) {
        this.glcert = glcert;
    }

    public String getGlemail() {
        return glemail;
    }

    public void setGlemail(String glemail) {
        this.glemail = glemail;
    }

    public Integer getGlcrdate() {
        return glcrdate;
    }

    public void setGlcrdate(Integer glcrdate) {
        this.glcrdate = glcrdate;
    }

    /**
     * Equal when the policy number and certificate match.
     */
    public boolean equals(Object obj) {
        if (obj instanceof EclaimKcerpf) {
            EclaimKcerpf other = (EclaimKcerpf) obj;
            // Email and date are ignored. If the other bean has a null policy number or
            // certificate, the result is false. A null on this bean also gives false, because
            // equals is called on the other bean's value.
            return other.getGlpolnum() != null && other.getGlpolnum().equals(getGlpolnum())
                    && other.getGlcert() != null && other.getGlcert().equals(getGlcert());
        }
        return false;
    }
}
