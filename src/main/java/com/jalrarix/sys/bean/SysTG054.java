/*
 * Holds the glinda flag and glplan code of one TG054 item, with the positions and widths that
 * place them in the item data, and prints both after the superclass text.
 */
package com.jalrarix.sys.bean;

/**
 * RI Schedule (TG054)
 *
 * Relation to Original Application
 * QTG054,
 *
 * Relation to Physical File
 * CHEAD
 */
public class SysTG054 extends SysItemcode {
    public static final int POSITION_OF_GLINDA = 1;

    public static final int WIDTH_OF_GLINDA = 1;

    /**
     * Follows glinda directly: position 1 plus width 1 gives 2, so glplan spans positions 2 to 5.
     */
    public static final int POSITION_OF_GLPLAN = 2;

    public static final int WIDTH_OF_GLPLAN = 4;

    //* Constant for glinda
    public static final String GLINDA_SCHEDULE = "G";
    public static final String GLINDA_RI = "R";

    private String glinda = null;
    private String glplan = null;

    public String getGlinda() {
        return glinda;
    }

    public void setGlinda(String glinda) {
        this.glinda = glinda;
    }

    public String getGlplan() {
        return glplan;
    }

    public void setGlplan(String glplan) {
        this.glplan = glplan;
    }

    /**
     * Wraps the superclass text, then passes each field through the inherited toString helper,
     * with a bar after each.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(getClass().getName());
        sb.append("[SuperClass:").append(super.toString());
        sb.append("{ThisClass:");
        sb.append("glinda:").append(toString(this.glinda)).append("|");
        sb.append("glplan:").append(toString(this.glplan)).append("|");
        sb.append("}]");
        return sb.toString();
    }
}
