/*
 * Wraps one Kscppf record as a row of a multi-row form. It adds the row's list position in idx and
 * a description for display, and stores the record itself in the inherited form state through
 * setKscppf and getKscppf.
 */
package com.jalrarix.policy.panelschedule.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.policy.panelschedule.bean.Kscppf;

public class MaintKscppfRow extends MaintPanelScheduleForm{
    private String idx;
    private String beneLongDesc;
    
    public MaintKscppfRow() {
    	super();
    }

	public String getIdx() {
		return idx;
	}

	public void setIdx(String idx) {
		this.idx = idx;
	}

	public String getBeneLongDesc() {
		return beneLongDesc;
	}

	public void setBeneLongDesc(String beneLongDesc) {
		this.beneLongDesc = beneLongDesc;
	}

	public Kscppf getRowData() throws ApplicationException {
    	return super.getKscppf();
    }
    /**
     * Stores the position as text, so index 3 becomes "3". MaintPanelScheduleMultiInputForm parses
     * the submitted idx values back to integers to find this row in its multiRows list.
     */
    public void setRowData(int index, Kscppf data) throws ApplicationException {
    	this.idx = String.valueOf(index);
    	setBeneLongDesc(data.getBeneLongDesc());
    	super.setKscppf(data);
    }
	 
}
