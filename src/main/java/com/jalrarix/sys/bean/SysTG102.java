/*
 * Holds one TG102 item's nine general-area fields as strings: eight one-character flags and a
 * three-character glvstpday value. The constants lay the fields end to end from position 1, and
 * each getter and setter only returns or stores its field. toString prints every field in
 * declaration order after the class name, not after the superclass text.
 */
package com.jalrarix.sys.bean;

/** 
 * <p>Title: Coverage Specific Details - Common Reinsurance Processing</p>
 */
 
public class SysTG102 extends SysItemcode {
    // Field Position and width in General Area
    public static final int POSITION_OF_GLGRPIND = 1;
    public static final int WIDTH_OF_GLGRPIND = 1;
    /**
     * Each one-character field takes the next position: glgrpind at 1, then glindc 2, glindd 3,
     * glinde 4, glindf 5, glsind 6 and gluonevst 7.
     */
    public static final int POSITION_OF_GLINDC = 2;
    public static final int WIDTH_OF_GLINDC = 1;
    public static final int POSITION_OF_GLINDD = 3;
    public static final int WIDTH_OF_GLINDD = 1;
    public static final int POSITION_OF_GLINDE = 4;
    public static final int WIDTH_OF_GLINDE = 1;
    public static final int POSITION_OF_GLINDF = 5;
    public static final int WIDTH_OF_GLINDF = 1;
    public static final int POSITION_OF_GLSIND = 6;
    public static final int WIDTH_OF_GLSIND = 1;
    public static final int POSITION_OF_GLUONEVST = 7;
    public static final int WIDTH_OF_GLUONEVST = 1;
    /**
     * The only field wider than one character: it spans positions 8 to 10, so glvtamtchk follows
     * at 8 + 3 = 11 and the area ends at position 11.
     */
    public static final int POSITION_OF_GLVSTPDAY = 8;
    public static final int WIDTH_OF_GLVSTPDAY = 3;
    public static final int POSITION_OF_GLVTAMTCHK = 11;
    public static final int WIDTH_OF_GLVTAMTCHK = 1;

    /**
     * Every field starts null and stays so until its setter is called; toString hands nulls to the
     * inherited helper unchanged.
     */
    private String glgrpind = null;
    private String glindc = null;
    private String glindd = null;
    private String glinde = null;
    private String glindf = null;
    private String glsind = null;
    private String gluonevst = null;
    /**
     * Kept as a String, like every field here, so its three characters come back exactly as they
     * were set.
     */
    private String glvstpday = null;
    private String glvtamtchk = null;

    /**
     * Get glgrpind
     */
    public String getGlgrpind(){
        return glgrpind;
        }

    /**
     * Set glgrpind
     */
    public void setGlgrpind(String glgrpind){
        this.glgrpind = glgrpind;
        }

    /**
     * Get glindc
     */
    public String getGlindc(){
        return glindc;
        }

    /**
     * Set glindc
     */
    public void setGlindc(String glindc){
        this.glindc = glindc;
        }

    /**
     * Get glindd
     */
    public String getGlindd(){
        return glindd;
        }

    /**
     * Set glindd
     */
    public void setGlindd(String glindd){
        this.glindd = glindd;
        }

    /**
     * Get glinde
     */
    public String getGlinde(){
        return glinde;
        }

    /**
     * Set glinde
     */
    public void setGlinde(String glinde){
        this.glinde = glinde;
        }

    /**
     * Get glindf
     */
    public String getGlindf(){
        return glindf;
        }

    /**
     * Set glindf
     */
    public void setGlindf(String glindf){
        this.glindf = glindf;
        }

    /**
     * Get glsind
     */
    public String getGlsind(){
        return glsind;
        }

    /**
     * Set glsind
     */
    public void setGlsind(String glsind){
        this.glsind = glsind;
        }

    /**
     * Get gluonevst
     */
    public String getGluonevst(){
        return gluonevst;
        }

    /**
     * Set gluonevst
     */
    public void setGluonevst(String gluonevst){
        this.gluonevst = gluonevst;
        }

    /**
     * Get glvstpday
     */
    public String getGlvstpday(){
        return glvstpday;
        }

    /**
     * Set glvstpday
     */
    public void setGlvstpday(String glvstpday){
        this.glvstpday = glvstpday;
        }

    /**
     * Get glvtamtchk
     */
    public String getGlvtamtchk(){
        return glvtamtchk;
        }

    /**
     * Set glvtamtchk
     */
    public void setGlvtamtchk(String glvtamtchk){
        this.glvtamtchk = glvtamtchk;
        }

    /**
     * Debug
     */
    public String toString() {
        // Builds on the class name only and skips super.toString(), so nothing the superclass
        // would print shows up in this text.
        return new StringBuffer( getClass().getName()).append(
            "[glgrpind:").append( toString( this.glgrpind)).append(
            "|glindc:").append( toString( this.glindc)).append(
            "|glindd:").append( toString( this.glindd)).append(
            "|glinde:").append( toString( this.glinde)).append(
            "|glindf:").append( toString( this.glindf)).append(
            "|glsind:").append( toString( this.glsind)).append(
            "|gluonevst:").append( toString( this.gluonevst)).append(
            "|glvstpday:").append( toString( this.glvstpday)).append(
            "|glvtamtchk:").append( toString( this.glvtamtchk)).append(
            "]").toString();
    }
}
