/*
 * Backs a page that edits several Kscppf records at once. multiRows holds one MaintKscppfRow per
 * record, and rslt holds the matching Kscppf beans in the same order. The String arrays receive
 * the submitted columns, one entry per edited row. setRowsFromRequest copies those columns into
 * the rows, and rowsToUpdateList then parses each row's text into the bean at the same position,
 * so the two must run in that order for submitted values to reach rslt.
 */
package com.jalrarix.policy.panelschedule.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.panelschedule.bean.Kscppf;

import java.util.List;

public class MaintPanelScheduleMultiInputForm extends ListPanelScheduleForm {
	/**
	 * Paired with multiRows by position: the bean at index i is the one updated from row i.
	 */
	private List rslt;
	private List multiRows;
	/**
	 * Parallel arrays in submission order; idx[i] names the multiRows position that entry i of
	 * every other array belongs to.
	 */
	private String[] idx;
	private String[] gllimtype;
    private String[] gllimit;
    private String[] glmaxatype;
    private String[] glmaxamt;
    private String[] glreimb;
    private String[] glcopay;
    private String[] glaffcopay;
    private String statcode;
    private String gltranno;
    
	public String[] getGllimit() {
		return gllimit;
	}
	public void setGllimit(String[] gllimit) {
		this.gllimit = gllimit;
	}
	public String[] getGllimtype() {
		return gllimtype;
	}
	public void setGllimtype(String[] gllimtype) {
		this.gllimtype = gllimtype;
	}
	
	public String[] getGlmaxamt() {
		return glmaxamt;
	}
	public void setGlmaxamt(String[] glmaxamt) {
		this.glmaxamt = glmaxamt;
	}
	
	public String[] getGlmaxatype() {
		return glmaxatype;
	}
	public void setGlmaxatype(String[] glmaxatype) {
		this.glmaxatype = glmaxatype;
	}
	
	public String[] getGlreimb() {
		return glreimb;
	}
	public void setGlreimb(String[] glreimb) {
		this.glreimb = glreimb;
	}
	public String[] getIdx() {
		return idx;
	}
	public void setIdx(String[] idx) {
		this.idx = idx;
	}
	public String[] getGlaffcopay() {
		return glaffcopay;
	}
	public void setGlaffcopay(String[] glaffcopay) {
		this.glaffcopay = glaffcopay;
	}
	public String[] getGlcopay() {
		return glcopay;
	}
	public void setGlcopay(String[] glcopay) {
		this.glcopay = glcopay;
	}
	public List getMultiRows() {
		return multiRows;
	}
	public void setMultiRows(List multiRows) {
		this.multiRows = multiRows;
	}
	/**
	 * Every column array must be at least as long as idx, because each is read at position i. For
	 * example, with idx {"0","2"} and gllimit {"10","20"}, row 0 gets "10", row 2 gets "20", and
	 * row 1 keeps its earlier values.
	 */
	public void setRowsFromRequest() {
		if (multiRows != null && !multiRows.isEmpty()) {
	        for (int i = 0; idx != null && i < idx.length; i++) {
	            // A non-numeric idx entry throws NumberFormatException; an index at or beyond
	            // multiRows.size() is skipped silently.
	            int index = Integer.parseInt(idx[i]);
	            if (multiRows.size() > index) {
	            	MaintKscppfRow row = (MaintKscppfRow)multiRows.get(index);
	                row.setIdx(idx[i]);
	    			row.setGllimtype(TextUtil.safeParseString(gllimtype[i], ""));
	    			row.setGllimit(TextUtil.safeParseString(gllimit[i], ""));
	    			row.setGlmaxatype(TextUtil.safeParseString(glmaxatype[i], ""));
	    			row.setGlmaxamt(TextUtil.safeParseString(glmaxamt[i], ""));
	    			row.setGlreimb(TextUtil.safeParseString(glreimb[i], ""));
	    			row.setGlcopay(TextUtil.safeParseString(glcopay[i], ""));
	    			row.setGlaffcopay(TextUtil.safeParseString(glaffcopay[i], ""));
	            }
	        }
		}
	}
	
	public List getRslt() {
		return rslt;
	}
	public void setRslt(List rslt) {
		this.rslt = rslt;
	}
	/**
	 * Deliberately left empty: this form passes its data through multiRows and rslt rather than a
	 * single bean.
	 */
	public void setFormData(AbstractBaseObject form)
			throws ApplicationException {
	}

	public AbstractBaseObject getFormData() throws ApplicationException {
		return null;
	}
	/**
	 * Copies each row's text into the Kscppf at the same position. gllimit becomes an integer,
	 * gllimit's neighbours glmaxamt and glreimb become doubles, and glcopay and glaffcopay become
	 * floats, each falling back to the matching GlobalConstant DB default.
	 */
	public void rowsToUpdateList() throws ApplicationException {
		MaintKscppfRow row = null;
		Kscppf kscppf = null;
		// rslt must hold at least as many entries as multiRows and be in the same order, since it
		// is read at each row index.
		for (int i = 0; multiRows != null && i < multiRows.size(); i++) {
			row = (MaintKscppfRow) multiRows.get(i);
			kscppf = (Kscppf) rslt.get(i);
			
			kscppf.setGllimtype(row.getGllimtype());
			kscppf.setGllimit(TextUtil.safeParseInteger(row.getGllimit(), GlobalConstant.DB_DEFAULT_INTEGER));
			kscppf.setGlmaxatype(row.getGlmaxatype());
			kscppf.setGlmaxamt(TextUtil.safeParseDouble(row.getGlmaxamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
			kscppf.setGlreimb(TextUtil.safeParseDouble(row.getGlreimb(), GlobalConstant.DB_DEFAULT_DOUBLE));
			kscppf.setGlcopay(TextUtil.safeParseFloat(row.getGlcopay(), GlobalConstant.DB_DEFAULT_FLOAT));
			kscppf.setGlaffcopay(TextUtil.safeParseFloat(row.getGlaffcopay(), GlobalConstant.DB_DEFAULT_FLOAT));
		}
	}
	public String getGltranno() {
		return gltranno;
	}
	public void setGltranno(String gltranno) {
		this.gltranno = gltranno;
	}
	public String getStatcode() {
		return statcode;
	}
	public void setStatcode(String statcode) {
		this.statcode = statcode;
	}
}
