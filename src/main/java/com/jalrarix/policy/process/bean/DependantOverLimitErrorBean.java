package com.jalrarix.policy.process.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * DependantOverLimitErrorBean. This Bean used on error message of skip issue reason report.
 *
 */
public class DependantOverLimitErrorBean extends AbstractBaseObject {
    /**
     * String fields start as empty strings and Integer fields as
     * GlobalConstant.DB_DEFAULT_INTEGER, so getters return non-null values unless a setter stores
     * null.
     */
    private String glpolpfx = "";
    private String glpolcoy = "";
    private String glptype = "";
    private String glpolnum = "";
    private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glcert = "";
    private String glcertpfix = "";
    private Integer glcertseq = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glescp = "";

    /**
     * certCount and sysTG034_gltctmax are only carried here and this bean never compares them.
     * isOverMax has to be set by whoever fills them in, and it can disagree with them if either is
     * changed afterwards.
     */
    private Integer certCount = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer sysTG034_gltctmax = GlobalConstant.DB_DEFAULT_INTEGER;
    private String sysTG034_longdesc = "";
    
    /**
     * Starts false, and only setIsOverMax changes it.
     */
    private boolean isOverMax = false;

    /**
     * Getter for property glpolpfx.
     *
     * @return Value of property glpolpfx.
     */
    public String getGlpolpfx() {
        return glpolpfx;
    }

    /**
     * Setter for property glpolpfx.
     *
     * @param glpolpfx New value of property glpolpfx.
     */
    public void setGlpolpfx(String glpolpfx) {
        this.glpolpfx = glpolpfx;
    }

    /**
     * Getter for property glpolcoy.
     *
     * @return Value of property glpolcoy.
     */
    public String getGlpolcoy() {
        return glpolcoy;
    }

    /**
     * Setter for property glpolcoy.
     *
     * @param glpolcoy New value of property glpolcoy.
     */
    public void setGlpolcoy(String glpolcoy) {
        this.glpolcoy = glpolcoy;
    }

    /**
     * Getter for property glptype.
     *
     * @return Value of property glptype.
     */
    public String getGlptype() {
        return glptype;
    }

    /**
     * Setter for property glptype.
     *
     * @param glptype New value of property glptype.
     */
    public void setGlptype(String glptype) {
        this.glptype = glptype;
    }

    /**
     * Getter for property glpolnum.
     *
     * @return Value of property glpolnum.
     */
    public String getGlpolnum() {
        return glpolnum;
    }

    /**
     * Setter for property glpolnum.
     *
     * @param glpolnum New value of property glpolnum.
     */
    public void setGlpolnum(String glpolnum) {
        this.glpolnum = glpolnum;
    }

    /**
     * Getter for property glrenno.
     *
     * @return Value of property glrenno.
     */
    public Integer getGlrenno() {
        return glrenno;
    }

    /**
     * Setter for property glrenno.
     *
     * @param glrenno New value of property glrenno.
     */
    public void setGlrenno(Integer glrenno) {
        this.glrenno = glrenno;
    }

    /**
     * Getter for property glcert.
     *
     * @return Value of property glcert.
     */
    public String getGlcert() {
        return glcert;
    }

    /**
     * Setter for property glcert.
     *
     * @param glcert New value of property glcert.
     */
    public void setGlcert(String glcert) {
        this.glcert = glcert;
    }

    /**
     * Getter for property glcertpfix.
     *
     * @return Value of property glcertpfix.
     */
    public String getGlcertpfix() {
        return glcertpfix;
    }

    /**
     * Setter for property glcertpfix.
     *
     * @param glcertpfix New value of property glcertpfix.
     */
    public void setGlcertpfix(String glcertpfix) {
        this.glcertpfix = glcertpfix;
    }

    /**
     * Getter for property glcertseq.
     *
     * @return Value of property glcertseq.
     */
    public Integer getGlcertseq() {
        return glcertseq;
    }

    /**
     * Setter for property glcertseq.
     *
     * @param glcertseq New value of property glcertseq.
     */
    public void setGlcertseq(Integer glcertseq) {
        this.glcertseq = glcertseq;
    }

    /**
     * Getter for property glescp.
     *
     * @return Value of property glescp.
     */
    public String getGlescp() {
        return glescp;
    }

    /**
     * Setter for property glescp.
     *
     * @param glescp New value of property glescp.
     */
    public void setGlescp(String glescp) {
        this.glescp = glescp;
    }

    /**
     * Getter for property certCount.
     *
     * @return Value of property certCount.
     */
    public Integer getCertCount() {
        return certCount;
    }

    /**
     * Setter for property certCount.
     *
     * @param certCount New value of property certCount.
     */
    public void setCertCount(Integer certCount) {
        this.certCount = certCount;
    }

    /**
     * Getter for property sysTG034_gltctmax.
     *
     * @return Value of property sysTG034_gltctmax.
     */
    public Integer getSysTG034_gltctmax() {
        return sysTG034_gltctmax;
    }

    /**
     * Setter for property sysTG034_gltctmax.
     *
     * @param sysTG034_gltctmax New value of property sysTG034_gltctmax.
     */
    public void setSysTG034_gltctmax(Integer sysTG034_gltctmax) {
        this.sysTG034_gltctmax = sysTG034_gltctmax;
    }

    /**
     * Named getIsOverMax rather than isOverMax, so JavaBeans introspection exposes the property as
     * "isOverMax". Anything that reads it by property name must use that spelling.
     */
    public boolean getIsOverMax() {
        return isOverMax;
    }

    public void setIsOverMax(boolean isOverMax) {
        this.isOverMax = isOverMax;
    }
    
    /**
     * Getter for property sysTG034_longdesc.
     *
     * @return Value of property sysTG034_longdesc.
     */
    public String getSysTG034_longdesc() {
        return sysTG034_longdesc;
    }

    /**
     * Setter for property sysTG034_longdesc.
     *
     * @param sysTG034_longdesc New value of property sysTG034_longdesc.
     */
    public void setSysTG034_longdesc(String sysTG034_longdesc) {
        this.sysTG034_longdesc = sysTG034_longdesc;
    }
    
    /**
     * Indicates whether some other object is "equal to" this one.
     *
     * @param obj the reference object with which to compare.
     *
     * @return true only for this same instance.
     */
    public boolean equals(Object obj) {
        return this == obj;
    }

    /**
     * Prints out the object info when used for debugging purpose.
     *
     * @return String
     */
    public String toString() {
        // Each field prints as name:value followed by "|\n", for example "glrenno:1|\n", and the
        // text ends with "]\n". glescp is not included. A field still at its default prints the
        // default's value, and a null stored through a setter prints "null".
        StringBuffer objectInfo = new StringBuffer();
        objectInfo.append("[");
        objectInfo.append(getClass().getName());
        objectInfo.append(" : \n");
        objectInfo.append("glpolpfx:").append(this.glpolpfx);
        objectInfo.append("|\n");
        objectInfo.append("glpolcoy:").append(this.glpolcoy);
        objectInfo.append("|\n");
        objectInfo.append("glptype:").append(this.glptype);
        objectInfo.append("|\n");
        objectInfo.append("glpolnum:").append(this.glpolnum);
        objectInfo.append("|\n");
        objectInfo.append("glrenno:").append(this.glrenno);
        objectInfo.append("|\n");
        objectInfo.append("glcert:").append(this.glcert);
        objectInfo.append("|\n");
        objectInfo.append("glcertpfix:").append(this.glcertpfix);
        objectInfo.append("|\n");
        objectInfo.append("glcertseq:").append(this.glcertseq);
        objectInfo.append("|\n");

        objectInfo.append("certCount:").append(this.certCount);
        objectInfo.append("|\n");
        objectInfo.append("sysTG034_gltctmax:").append(this.sysTG034_gltctmax);
        objectInfo.append("|\n");
        objectInfo.append("sysTG034_longdesc:").append(this.sysTG034_longdesc);
        objectInfo.append("|\n");
        // isOverMax closes the record, so it gets "]\n" instead of the "|\n" separator.
        objectInfo.append("isOverMax:").append(this.isOverMax).append("]\n");

        return objectInfo.toString();
    }
}
