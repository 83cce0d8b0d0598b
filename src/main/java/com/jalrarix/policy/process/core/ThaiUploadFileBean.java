package com.jalrarix.policy.process.core;

import java.util.Hashtable;

/**
 * One row of a member upload file in the Thai layout, which also carries the old sum assured of
 * each plan.
 */
public class ThaiUploadFileBean extends UploadFileBean {

    private Hashtable oldsaByPlan = new Hashtable();

    public ThaiUploadFileBean() {
    }

    /**
     * Copies the columns of the given row; the errors and warnings start empty.
     */
    public ThaiUploadFileBean(ThaiUploadFileBean line) {
        super(line);
        this.oldsaByPlan = new Hashtable(line.oldsaByPlan);
    }

    /**
     * @return the old sum assured given for the plan, "" when none
     */
    public String getOldsaByPlan(String glplan) {
        return getByPlan(oldsaByPlan, glplan);
    }

    public void setOldsaByPlan(String glplan, String value) {
        setByPlan(oldsaByPlan, glplan, value);
    }
}
