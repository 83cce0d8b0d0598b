/*
 * Extends the coded-table entry with a single glsex string, which the layout constants place at
 * position 1 with width 1.
 */
package com.jalrarix.sys.bean;

/**
 * DESC(CURRENCY OBJECT)
*/
public class SysT3583 extends SysItemcode {
    
    /**
     * DESC(会计年月位置)
     */
    public static final int POSITION_OF_GLSEX = 1;

    /**
     * DESC( 会计年月WIDTH)
     */
    public static final int WIDTH_OF_GLSEX = 1;
    
    
    // DESC( 会计年月)
    private String glsex;


    /**
     * DESC(会计年月)のgetter
     *
     * @return glsex
     */
    public String getGlsex() {
        // Null until set; unlike the inherited string fields, it has no empty-string default.
        return glsex;
    }


    /**
     * DESC(会计年月)のsetter
     *
     * @param glsex
     */
    public void setGlsex(String glsex) {
        this.glsex = glsex;
    }
    
    
    /**
     * DESC(this bean toString)
     */
    public String toString() {
        
        // Prints glsex and four inherited fields; desctabl, shortdesc, generalArea and the item
        // range are left out.
        return new StringBuffer()
            .append(this.getClass().getName())
            .append("[glsex:").append(toString(this.glsex))
            .append("|longdesc:").append(toString(super.getLongdesc()))
            .append("|language:").append(toString(super.getLanguage()))
            .append("|descitem:").append(toString(super.getDescitem()))
            .append("|desccoy:").append(toString(super.getDesccoy()))
            .append("]")
            .toString();
    }

}
