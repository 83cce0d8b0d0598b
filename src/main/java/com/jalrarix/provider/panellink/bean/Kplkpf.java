/*
 * Holds one provider panel link record as a plain value object. String fields default to an empty
 * string and Integer fields to GlobalConstant.DB_DEFAULT_INTEGER. Callers fill it through setters,
 * as MaintKplkpfForm.getFormData does, and read it back through getters. clone copies every field,
 * including the inherited audit fields. equals compares only six leading fields and requires the
 * same runtime class.
 */
package com.jalrarix.provider.panellink.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * Value Object class holding the data of a provider panel link record.
 */
public class Kplkpf extends AbstractBaseObject{

    /**
     * Both flag values are read from the Resource property store once, when the class loads.
     * Nothing in this class reads them.
     */
    public static final String DEFAULT_VALID_FLAG = Resource.getProperty("DEFAULT_VALID_FLAG");
    public static final String DEFAULT_INVALID_FLAG = Resource.getProperty("DEFAULT_INVALID_FLAG"); 	

    /**
     * Each field starts non-null, so a fresh instance yields "" or DB_DEFAULT_INTEGER from its
     * getters until a setter stores something else, including null.
     */
    private String glpvdpfx =  "";
    private String glpvdcoy =  "";
    private String glpvdid =  "";
    private Integer glpctno =  GlobalConstant.DB_DEFAULT_INTEGER;
    private String glvflag =  "";
    private Integer glplink =  GlobalConstant.DB_DEFAULT_INTEGER;
    private String glpanel =  "";
    /**
     * Dates are held as integers; MaintKplkpfForm converts them to and from
     * DISPLAY_VIEW_DATE_FORMAT text with DateUtil.
     */
    private Integer gleffdate =  GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glexpdate =  GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glcurrfrom =  GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glcurrto =  GlobalConstant.DB_DEFAULT_INTEGER;
    private String gldesc =  "";
    private String glparsts =  "";
    private String glcntno =  "";
    /**
     * glvflagkey is copied by clone but takes no part in toString or equals.
     */
    private String glvflagkey="";

    public String getGlpvdpfx() {
        return glpvdpfx;
    }

    public void setGlpvdpfx(String glpvdpfx) {
        this.glpvdpfx = glpvdpfx;
    }

    public String getGlpvdcoy() {
        return glpvdcoy;
    }

    public void setGlpvdcoy(String glpvdcoy) {
        this.glpvdcoy = glpvdcoy;
    }

    public String getGlpvdid() {
        return glpvdid;
    }

    public void setGlpvdid(String glpvdid) {
        this.glpvdid = glpvdid;
    }

    public Integer getGlpctno() {
        return glpctno;
    }

    public void setGlpctno(Integer glpctno) {
        this.glpctno = glpctno;
    }

    public String getGlvflag() {
        return glvflag;
    }

    public void setGlvflag(String glvflag) {
        this.glvflag = glvflag;
    }

    public Integer getGlplink() {
        return glplink;
    }

    public void setGlplink(Integer glplink) {
        this.glplink = glplink;
    }

    public String getGlpanel() {
        return glpanel;
    }

    public void setGlpanel(String glpanel) {
        this.glpanel = glpanel;
    }

    public Integer getGleffdate() {
        return gleffdate;
    }

    public void setGleffdate(Integer gleffdate) {
        this.gleffdate = gleffdate;
    }

    public Integer getGlexpdate() {
        return glexpdate;
    }

    public void setGlexpdate(Integer glexpdate) {
        this.glexpdate = glexpdate;
    }

    public Integer getGlcurrfrom() {
        return glcurrfrom;
    }

    public void setGlcurrfrom(Integer glcurrfrom) {
        this.glcurrfrom = glcurrfrom;
    }

    public Integer getGlcurrto() {
        return glcurrto;
    }

    public void setGlcurrto(Integer glcurrto) {
        this.glcurrto = glcurrto;
    }

    public String getGldesc() {
        return gldesc;
    }

    public void setGldesc(String gldesc) {
        this.gldesc = gldesc;
    }

    public String getGlparsts() {
        return glparsts;
    }

    public void setGlparsts(String glparsts) {
        this.glparsts = glparsts;
    }

    public String getGlcntno() {
        return glcntno;
    }

    public void setGlcntno(String glcntno) {
        this.glcntno = glcntno;
    }

    /**
     * Only glplink through glparsts and the inherited userProfile, jobName and datime get a
     * "|name:" label. The first five values and glcntno are appended with no label or separator,
     * so neighbouring values run together. Each value passes through the inherited
     * toString(Object) helper.
     */
    public String toString() {
        return getClass().getName() + "" + toString(glpvdpfx) + "" + toString(glpvdcoy) + "" + toString(glpvdid) + "" + toString(glpctno) + "" + toString(glvflag) + "|glplink:" + toString(glplink) + "|glpanel:" + toString(glpanel) + "|gleffdate:" + toString(gleffdate) + "|glexpdate:" + toString(glexpdate) + "|glcurrfrom:" + toString(glcurrfrom) + "|glcurrto:" + toString(glcurrto) + "|gldesc:" + toString(gldesc) + "|glparsts:" + toString(glparsts) + "" + toString(glcntno) + "|userProfile:" + toString(userProfile) + "|jobName:" + toString(jobName) + "|datime:" + toString(datime) + "|]";
    }

    /**
     * Builds a new Kplkpf through its setters rather than Object.clone, so the copy has the same
     * runtime type even in a subclass that does not override clone. Field values are carried over
     * by reference.
     */
    public Object clone() {
        // A subclass calling this inherited method would still get a plain Kplkpf here, and equals
        // would then reject it because the class names differ.
        Kplkpf aVO = new Kplkpf();
        aVO.setGlpvdpfx(getGlpvdpfx());
        aVO.setGlpvdcoy(getGlpvdcoy());
        aVO.setGlpvdid(getGlpvdid());
        aVO.setGlpctno(getGlpctno());
        aVO.setGlvflag(getGlvflag());
        aVO.setGlplink(getGlplink());
        aVO.setGlpanel(getGlpanel());
        aVO.setGleffdate(getGleffdate());
        aVO.setGlexpdate(getGlexpdate());
        aVO.setGlcurrfrom(getGlcurrfrom());
        aVO.setGlcurrto(getGlcurrto());
        aVO.setGldesc(getGldesc());
        aVO.setGlparsts(getGlparsts());
        aVO.setGlcntno(getGlcntno());
        aVO.setUserProfile(getUserProfile());
        aVO.setJobName(getJobName());
        aVO.setDatime(getDatime());
        aVO.setGlvflagkey(getGlvflagkey());
         return aVO;
    }

    /**
     * Returns true only for an object of the same runtime class whose glpvdpfx, glpvdcoy, glpvdid,
     * glpctno, glvflag and glplink each equal this one's. The remaining fields are ignored. A null
     * field on the argument gives false even when this object's field is also null.
     */
    public boolean equals(Object pOther) {
        if (pOther instanceof Kplkpf){
            Kplkpf lTest = (Kplkpf) pOther;
            return pOther != null
                    && pOther.getClass().getName().equals(this.getClass().getName())
                    && lTest.getGlpvdpfx() != null
                    && lTest.getGlpvdpfx().equals(this.getGlpvdpfx())
                    && lTest.getGlpvdcoy() != null
                    && lTest.getGlpvdcoy().equals(this.getGlpvdcoy())
                    && lTest.getGlpvdid() != null
                    && lTest.getGlpvdid().equals(this.getGlpvdid())
                    && lTest.getGlpctno() != null
                    && lTest.getGlpctno().equals(this.getGlpctno())
                    && lTest.getGlvflag() != null
                    && lTest.getGlvflag().equals(this.getGlvflag())
                    && lTest.getGlplink() != null
                    && lTest.getGlplink().equals(this.getGlplink());
        }
        else{
            // Reached for null and for any object that is not a Kplkpf.
            return false;
        }
    }

    public String getGlvflagkey() {
        return glvflagkey;
    }

    public void setGlvflagkey(String glvflagkey) {
        this.glvflagkey = glvflagkey;
    }



}
