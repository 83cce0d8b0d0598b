/*
 * Holds one editable row of contact data as strings for a Struts form and converts it to and from
 * a Mcontact entity. setRowData fills the strings from an entity and records the row's index, and
 * getRowData writes them back, parsing the two numeric fields and the dates. reset clears the
 * contact fields and the inherited audit fields before the request fills them. isEmptyRecord lets
 * callers spot a blank row, and getActionList splits the comma-separated faction value. Whole-form
 * conversion through getFormData and setFormData is refused.
 */
package com.jalrarix.gmis.company.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.gmis.company.bean.Mcontact;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class MaintMcontactRow extends AbstractActionForm {

	/**
	 * Shared by every instance; it becomes the message of the exception thrown by getFormData and
	 * setFormData.
	 */
	private static String errorMessage = "";

	/**
	 * Row position as decimal text, set only by setRowData from its row argument; reset leaves it
	 * unchanged.
	 */
	private String idx;

	/**
	 * Each field holds the raw request text for one entity column and starts as an empty string,
	 * so its getter returns non-null unless a setter stores null.
	 */
	private String fcompany = "";
	private String fprefix = "";
	private String frecnum = "";
	private String ftranno = "";
	private String fseqno = "";
	private String fsurname = "";
	private String fname = "";
	private String fmain = "";
	private String fphone = "";
	private String fmobile = "";
	private String femail = "";
	private String fposition = "";
	private String fresponse = "";
	private String fother = "";
	private String faction = "";
	private String fcrtdate = "";

	public String getIdx() {
		return idx;
	}

	public void setIdx(String idx) {
		this.idx = idx;
	}

	public String getFcompany() {
		return fcompany;
	}

	public void setFcompany(String fcompany) {
		this.fcompany = fcompany;
	}

	public String getFprefix() {
		return fprefix;
	}

	public void setFprefix(String fprefix) {
		this.fprefix = fprefix;
	}

	public String getFrecnum() {
		return frecnum;
	}

	public void setFrecnum(String frecnum) {
		this.frecnum = frecnum;
	}

	public String getFtranno() {
		return ftranno;
	}

	public void setFtranno(String ftranno) {
		this.ftranno = ftranno;
	}

	public String getFseqno() {
		return fseqno;
	}

	public void setFseqno(String fseqno) {
		this.fseqno = fseqno;
	}

	public String getFsurname() {
		return fsurname;
	}

	public void setFsurname(String fsurname) {
		this.fsurname = fsurname;
	}

	public String getFname() {
		return fname;
	}

	public void setFname(String fname) {
		this.fname = fname;
	}

	public String getFmain() {
		return fmain;
	}

	public void setFmain(String fmain) {
		this.fmain = fmain;
	}

	public String getFphone() {
		return fphone;
	}

	public void setFphone(String fphone) {
		this.fphone = fphone;
	}

	public String getFmobile() {
		return fmobile;
	}

	public void setFmobile(String fmobile) {
		this.fmobile = fmobile;
	}

	public String getFemail() {
		return femail;
	}

	public void setFemail(String femail) {
		this.femail = femail;
	}

	public String getFposition() {
		return fposition;
	}

	public void setFposition(String fposition) {
		this.fposition = fposition;
	}

	public String getFresponse() {
		return fresponse;
	}

	public void setFresponse(String fresponse) {
		this.fresponse = fresponse;
	}

	public String getFother() {
		return fother;
	}

	public void setFother(String fother) {
		this.fother = fother;
	}

	public String getFaction() {
		return faction;
	}

	public void setFaction(String faction) {
		this.faction = faction;
	}

	public String getFcrtdate() {
		return fcrtdate;
	}

	public void setFcrtdate(String fcrtdate) {
		this.fcrtdate = fcrtdate;
	}

	public MaintMcontactRow() {
		super();
	}

	public void reset(ActionMapping actionMapping, HttpServletRequest request) {
		// Struts calls reset before copying request parameters, so clearing each field here stops
		// a value from an earlier use of this instance from surviving in a field the request does
		// not send.
		super.reset(actionMapping, request);

		setFcompany("");
		setFprefix("");
		setFrecnum("");
		setFtranno("");
		setFseqno("");
		setFsurname("");
		setFname("");
		setFmain("");
		setFphone("");
		setFmobile("");
		setFemail("");
		setFposition("");
		setFresponse("");
		setFother("");
		setFaction("");
		setFcrtdate("");

		// The audit fields inherited from the base form are cleared the same way.
		setUserProfile("");
		setJobName("");
		setDatime("");
	}

	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest request) {
		// No row-specific checks are added; the result is exactly what the base form reports.
		ActionErrors actionErrors = super.validate(actionMapping, request);
		return actionErrors;
	}

	/**
	 * Not supported for a single row; always throws.
	 */
	public AbstractBaseObject getFormData() throws ApplicationException {
		throw new ApplicationException(errorMessage);
	}

	/**
	 * Not supported for a single row; always throws.
	 */
	public void setFormData(AbstractBaseObject baseObj) throws ApplicationException {
		throw new ApplicationException(errorMessage);
	}

	public boolean isEmptyRecord() {
		// Starts true and ANDs in one emptiness test per field, so a single filled field makes the
		// result false. Only the fields from fname through fcrtdate are tested; the key fields and
		// fsurname are not.
		boolean emptyAllField = true;
		emptyAllField &= (TextUtil.isEmpty(getFname()));
		emptyAllField &= (TextUtil.isEmpty(getFmain()));
		emptyAllField &= (TextUtil.isEmpty(getFphone()));
		emptyAllField &= (TextUtil.isEmpty(getFmobile()));
		emptyAllField &= (TextUtil.isEmpty(getFemail()));
		emptyAllField &= (TextUtil.isEmpty(getFposition()));
		emptyAllField &= (TextUtil.isEmpty(getFresponse()));
		emptyAllField &= (TextUtil.isEmpty(getFother()));
		emptyAllField &= (TextUtil.isEmpty(getFaction()));
		emptyAllField &= (TextUtil.isEmpty(getFcrtdate()));
		return emptyAllField;
	}

	public void getRowData(Mcontact entity) throws ApplicationException {
		// Copies the form into the given entity in place. Text fields go through safeParseString
		// with an empty-string default, while ftranno and fseqno are parsed as integers with
		// GlobalConstant.DB_DEFAULT_INTEGER passed as the fallback.
		entity.setFcompany(TextUtil.safeParseString(getFcompany(), ""));
		entity.setFprefix(TextUtil.safeParseString(getFprefix(), ""));
		entity.setFrecnum(TextUtil.safeParseString(getFrecnum(), ""));
		entity.setFtranno(TextUtil.safeParseInteger(getFtranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		entity.setFseqno(TextUtil.safeParseInteger(getFseqno(), GlobalConstant.DB_DEFAULT_INTEGER));
		entity.setFsurname(TextUtil.safeParseString(getFsurname(), ""));
		entity.setFname(TextUtil.safeParseString(getFname(), ""));
		entity.setFmain(TextUtil.safeParseString(getFmain(), ""));
		entity.setFphone(TextUtil.safeParseString(getFphone(), ""));
		entity.setFmobile(TextUtil.safeParseString(getFmobile(), ""));
		entity.setFemail(TextUtil.safeParseString(getFemail(), ""));
		entity.setFposition(TextUtil.safeParseString(getFposition(), ""));
		entity.setFresponse(TextUtil.safeParseString(getFresponse(), ""));
		entity.setFother(TextUtil.safeParseString(getFother(), ""));
		entity.setFaction(TextUtil.safeParseString(getFaction(), ""));
		// The creation date is parsed with the GlobalConstant.DDMMYYYY pattern, the same one
		// setRowData formats it with, so text produced there reads back here.
		entity.setFcrtdate(DateUtil.safeParseTimestamp(getFcrtdate(), GlobalConstant.DDMMYYYY));

		entity.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
		entity.setJobName(TextUtil.safeParseString(getJobName(), ""));
		// Datime uses the default timestamp pattern on both sides, matching the formatTimestamp
		// call in setRowData.
		entity.setDatime(DateUtil.safeParseTimestamp(getDatime()));
	}

	public void setRowData(int row, AbstractBaseObject baseObj) throws ApplicationException {
		// The row number is stored as text, so 3 becomes "3".
		idx = String.valueOf(row);
		// The cast throws ClassCastException if baseObj is not a Mcontact.
		Mcontact entity = (Mcontact) baseObj;
		setFcompany(TextUtil.safeParseString(entity.getFcompany(), ""));
		setFprefix(TextUtil.safeParseString(entity.getFprefix(), ""));
		setFrecnum(TextUtil.safeParseString(entity.getFrecnum(), ""));
		// Integer columns are formatted with the same DB_DEFAULT_INTEGER value that getRowData
		// parses with, keeping the two directions matched.
		setFtranno(TextUtil.formatInteger(entity.getFtranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setFseqno(TextUtil.formatInteger(entity.getFseqno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setFsurname(TextUtil.safeParseString(entity.getFsurname(), ""));
		setFname(TextUtil.safeParseString(entity.getFname(), ""));
		setFmain(TextUtil.safeParseString(entity.getFmain(), ""));
		setFphone(TextUtil.safeParseString(entity.getFphone(), ""));
		setFmobile(TextUtil.safeParseString(entity.getFmobile(), ""));
		setFemail(TextUtil.safeParseString(entity.getFemail(), ""));
		setFposition(TextUtil.safeParseString(entity.getFposition(), ""));
		setFresponse(TextUtil.safeParseString(entity.getFresponse(), ""));
		setFother(TextUtil.safeParseString(entity.getFother(), ""));
		setFaction(TextUtil.safeParseString(entity.getFaction(), ""));
		setFcrtdate(DateUtil.formatTimestamp(entity.getFcrtdate(), GlobalConstant.DDMMYYYY));

		// Audit fields are copied as they are, without the safeParseString wrapping used for the
		// other text fields.
		setUserProfile(entity.getUserProfile());
		setJobName(entity.getJobName());
		setDatime(DateUtil.formatTimestamp(entity.getDatime()));
	}

	public List getActionList() {
		// Splits faction on commas. StringTokenizer drops empty tokens and keeps spaces, so "A,,B
		// " gives ["A", "B "] and an empty faction gives an empty list. A null faction would make
		// the StringTokenizer constructor throw, which the initial value and reset avoid.
		List actionList = new ArrayList();
		StringTokenizer st = new StringTokenizer(getFaction(), ",");
		while (st.hasMoreTokens()) {
			actionList.add(st.nextToken());
		}
		return actionList;
	}

}
