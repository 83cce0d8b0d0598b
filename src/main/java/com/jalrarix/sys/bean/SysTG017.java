/*
 * Holds one TG017 table entry as nine typed properties, alongside position and width constants
 * that lay its fields end to end. The constants and the properties are independent of each other:
 * nothing here fills the properties from a string, so callers use the setters and the offsets
 * separately. toString renders the properties through the inherited toString helper for debugging
 * output.
 */
package com.jalrarix.sys.bean;

/**
 * 
 * TG017
 * 
 */
public class SysTG017 extends SysItemcode {

    public final static String DESCITEM_N = "N";

    /**
     * Positions start at 1 and each field begins where the previous one ends: GRPIND through
     * GLUONEVST take one character each at 1–7, GLVSTPDAY spans 8–10, and GLVTAMTCHK sits at 11,
     * so the layout is 11 characters long.
     */
    public final static int POSITION_OF_GRPIND = 1;
    public final static int WIDTH_OF_GRPIND = 1;

    public final static int POSITION_OF_GLINDC = 2;
    public final static int WIDTH_OF_GLINDC = 1;

    public final static int POSITION_OF_GLINDD = 3;
    public final static int WIDTH_OF_GLINDD = 1;

    public final static int POSITION_OF_GLINDE = 4;
    public final static int WIDTH_OF_GLINDE = 1;

    public final static int POSITION_OF_GLINDF = 5;
    public final static int WIDTH_OF_GLINDF = 1;

    public final static int POSITION_OF_GLSIND = 6;
    public final static int WIDTH_OF_GLSIND = 1;

    public final static int POSITION_OF_GLUONEVST = 7;
    public final static int WIDTH_OF_GLUONEVST = 1;

    public final static int POSITION_OF_GLVSTPDAY = 8;
    public final static int WIDTH_OF_GLVSTPDAY = 3;

    public final static int POSITION_OF_GLVTAMTCHK = 11;
    public final static int WIDTH_OF_GLVTAMTCHK = 1;

    private String grpind;

    private String glindc;

    private String glindd;

    private String glinde;

    private String glindf;

    private String glsind;

    private String gluonevst;

    /**
     * A boxed Integer, the only non-String property, so it stays null until set even though its
     * field at positions 8–10 is three characters of text.
     */
    private Integer glvstpday;

    private String glvtamtchk;

    public String getGrpind() {
        return grpind;
    }

    public void setGrpind(String grpind) {
        this.grpind = grpind;
    }

    public String getGlindc() {
        return glindc;
    }

    public void setGlindc(String glindc) {
        this.glindc = glindc;
    }

    public String getGlindd() {
        return glindd;
    }

    public void setGlindd(String glindd) {
        this.glindd = glindd;
    }

    public String getGlinde() {
        return glinde;
    }

    public void setGlinde(String glinde) {
        this.glinde = glinde;
    }

    public String getGlindf() {
        return glindf;
    }

    public void setGlindf(String glindf) {
        this.glindf = glindf;
    }

    public String getGlsind() {
        return glsind;
    }

    public void setGlsind(String glsind) {
        this.glsind = glsind;
    }

    public String getGluonevst() {
        return gluonevst;
    }

    public void setGluonevst(String gluonevst) {
        this.gluonevst = gluonevst;
    }

    public Integer getGlvstpday() {
        return glvstpday;
    }

    public void setGlvstpday(Integer glvstpday) {
        this.glvstpday = glvstpday;
    }

    public String getGlvtamtchk() {
        return glvtamtchk;
    }

    public void setGlvtamtchk(String glvtamtchk) {
        this.glvtamtchk = glvtamtchk;
    }

    /**
     * Builds the class name followed by pipe-separated name:value pairs in brackets, e.g.
     * com.jalrarix.sys.bean.SysTG017[grpind:...|...|glvtamtchk:...]; super.toString is not called,
     * so only these nine properties appear.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(this.getClass().getName());
        sb.append("[");
        sb.append("grpind:").append(this.toString(this.grpind)).append("|");
        sb.append("glindc:").append(this.toString(this.glindc)).append("|");
        sb.append("glindd:").append(this.toString(this.glindd)).append("|");
        sb.append("glinde:").append(this.toString(this.glinde)).append("|");
        sb.append("glindf:").append(this.toString(this.glindf)).append("|");
        sb.append("glsind:").append(this.toString(this.glsind)).append("|");
        sb.append("gluonevst:").append(this.toString(this.gluonevst))
                .append("|");
        sb.append("glvstpday:").append(this.toString(this.glvstpday))
                .append("|");
        // The last pair gets no trailing pipe, so the closing bracket follows the value directly.
        sb.append("glvtamtchk:").append(this.toString(this.glvtamtchk));
        sb.append("]");
        return sb.toString();
    }

}
