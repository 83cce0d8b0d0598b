/*
 * Builds a single command string by joining the inherited status with the company, policy number,
 * renewal number, report and action values. The values are set first through the setters and then
 * read together by getCommand.
 */
package com.jalrarix.policy.process.bean;

import com.jalrarix.common.as400.access.AbstractCommand;

public class CG271Command extends AbstractCommand {
    private String glpolnum = "";
    private String glpolcoy = "";
    private String glrenno = "";
    private String report = "";
    private String action = "";
    
    // action parameter constants
    public static final String ACTION_DELETE_ALL = "1";
    public static final String ACTION_VALIDATION = "2";
    
    /**
     * Joins the values in a fixed order with no separators or padding, so each value's length
     * shifts the positions of all the values after it. Example: empty status and report, glpolcoy
     * "A", glpolnum "B", glrenno "C" and action ACTION_DELETE_ALL give "ABC1".
     */
    public String getCommand() {
        StringBuffer buf = new StringBuffer();
        buf.append(status).append(glpolcoy).append(glpolnum)
                .append(glrenno).append(report).append(action);
        return buf.toString();
    }
    
    public String getAction() {
        return action;
    }
    
    public void setAction(String action) {
        this.action = action;
    }
    
    public String getGlpolcoy() {
        return glpolcoy;
    }
    
    public void setGlpolcoy(String glpolcoy) {
        this.glpolcoy = glpolcoy;
    }
    
    public String getGlpolnum() {
        return glpolnum;
    }
    
    public void setGlpolnum(String glpolnum) {
        this.glpolnum = glpolnum;
    }
    
    public String getGlrenno() {
        return glrenno;
    }
    
    public void setGlrenno(String glrenno) {
        this.glrenno = glrenno;
    }
    
    public String getReport() {
        return report;
    }
    
    public void setReport(String report) {
        this.report = report;
    }
}
