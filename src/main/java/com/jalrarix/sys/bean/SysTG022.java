/*
 * Holds one TG022 table entry as six String properties, plus position and width constants
 * describing a 30-character fixed-width layout. The accessors only store and return values;
 * toString combines the superclass's own string with these six values.
 */
package com.jalrarix.sys.bean;

/**
 * 
 * TG022
 * 
 */
public class SysTG022 extends SysItemcode {

    /** GLCoverage */
    public static final int POSITION_OF_GLCOVERAGE = 1;

    /**
     * Fields run end to end from 1, each position being the previous one plus its width:
     * GLCOVERAGE 1–10, GLMAXNUM 11–13, GLMINNUM 14–16, GLPLRATING 17, ZSNO 18–20 and ZTELNO 21–30.
     */
    public static final int WIDTH_OF_GLCOVERAGE = 10;

    /** GlMaxNum */
    public static final int POSITION_OF_GLMAXNUM = 11;

    /**
     * GLMAXNUM and GLMINNUM are numeric-looking three-character fields but are kept as Strings, so
     * any numeric comparison needs a conversion first.
     */
    public static final int WIDTH_OF_GLMAXNUM = 3;

    /** GLMinNum */
    public static final int POSITION_OF_GLMINNUM = 14;

    public static final int WIDTH_OF_GLMINNUM = 3;

    /** GLPLRating */
    public static final int POSITION_OF_GLPLRATING = 17;

    public static final int WIDTH_OF_GLPLRATING = 1;

    /** ZSNO */
    public static final int POSITION_OF_ZSNO = 18;

    public static final int WIDTH_OF_ZSNO = 3;

    /** ZTELNO */
    public static final int POSITION_OF_ZTELNO = 21;

    /**
     * ZTELNO ends at 21 + 10 - 1 = 30, the last character of the layout.
     */
    public static final int WIDTH_OF_ZTELNO = 10;

    /** GLCOVERAGE */
    private String glcoverage = null;

    /** GLMAXNUM */
    private String glmaxnum = null;

    /** GLMINNUM */
    private String glminnum = null;

    /** GLPLRATING */
    private String glplrating = null;

    /** ZSNO */
    private String zsno = null;

    /** ZTELNO */
    private String ztelno = null;

    public String getGlcoverage() {
        return this.glcoverage;
    }

    public void setGlcoverage(String glcoverage) {
        this.glcoverage = glcoverage;
    }

    public String getGlmaxnum() {
        return this.glmaxnum;
    }

    public void setGlmaxnum(String glmaxnum) {
        this.glmaxnum = glmaxnum;
    }

    public String getGlminnum() {
        return this.glminnum;
    }

    public void setGlminnum(String glminnum) {
        this.glminnum = glminnum;
    }

    public String getGlplrating() {
        return this.glplrating;
    }

    public void setGlplrating(String glplrating) {
        this.glplrating = glplrating;
    }

    public String getZsno() {
        return this.zsno;
    }

    public void setZsno(String zsno) {
        this.zsno = zsno;
    }

    public String getZtelno() {
        return this.ztelno;
    }

    public void setZtelno(String ztelno) {
        this.ztelno = ztelno;
    }

    /**
     * Produces ClassName[SuperClass:<super.toString()>{ThisClass:glcoverage:...|...|ztelno:...}],
     * nesting the inherited representation before this class's values; the last value has no
     * trailing pipe.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(getClass().getName());
        sb.append("[");
        sb.append("SuperClass:").append(super.toString());
        sb.append("{ThisClass:");
        sb.append("glcoverage:").append(toString(glcoverage)).append("|");
        sb.append("glmaxnum:").append(toString(glmaxnum)).append("|");
        sb.append("glminnum:").append(toString(glminnum)).append("|");
        sb.append("glplrating:").append(toString(glplrating)).append("|");
        sb.append("zsno:").append(toString(zsno)).append("|");
        sb.append("ztelno:").append(toString(ztelno));
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
