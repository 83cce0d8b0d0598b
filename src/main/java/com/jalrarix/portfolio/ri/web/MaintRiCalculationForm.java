/*
 * Moves the inputs of an RI calculation job between the page, where every value is a String, and a
 * RiCalculationDetail bean. getFormData builds a new bean from the fields: cover dates go from the
 * display format to AS400 format, blank start and finish times become null and other times are
 * parsed into calendars, and the remaining fields pass through safeParseString. setFormData runs
 * the reverse on a bean, formatting dates and times for display. reset returns every field to the
 * empty string between uses of the form.
 */
package com.jalrarix.portfolio.ri.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.portfolio.ri.bean.RiCalculationDetail;

import java.text.ParseException;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class MaintRiCalculationForm extends AbstractActionForm {

	/**
	 * Each field starts as the empty string rather than null, so a getter called before any setter
	 * returns a non-null value.
	 */
	private String coverFrom = AbstractBaseObject.EMPTY_STRING;
	private String coverTo = AbstractBaseObject.EMPTY_STRING;
	private String startTime = AbstractBaseObject.EMPTY_STRING;
	private String finishTime = AbstractBaseObject.EMPTY_STRING;
	private String mode = AbstractBaseObject.EMPTY_STRING;
	private String debugGlpolnum = AbstractBaseObject.EMPTY_STRING;
	private String debugGlrenno = AbstractBaseObject.EMPTY_STRING;

	public MaintRiCalculationForm() {
		super();
		// Adds two names to the keyFields collection inherited from AbstractActionForm on every
		// construction.
		this.keyFields.add("SampleHiddenField1");
		this.keyFields.add("SampleHiddenField2");
	}

	public String getCoverFrom() {
		return coverFrom;
	}

	public void setCoverFrom(String coverFrom) {
		this.coverFrom = coverFrom;
	}

	public String getCoverTo() {
		return coverTo;
	}

	public void setCoverTo(String coverTo) {
		this.coverTo = coverTo;
	}

	public String getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(String finishTime) {
		this.finishTime = finishTime;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getDebugGlpolnum() {
		return debugGlpolnum;
	}

	public void setDebugGlpolnum(String debugGlpolnum) {
		this.debugGlpolnum = debugGlpolnum;
	}

	public String getDebugGlrenno() {
		return debugGlrenno;
	}

	public void setDebugGlrenno(String debugGlrenno) {
		this.debugGlrenno = debugGlrenno;
	}

	@Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		// No checks of its own are added, so malformed date or time text is not caught here and
		// only surfaces when getFormData converts it.
		ActionErrors errors = super.validate(mapping, request);
		return errors;
	}

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// The base reset runs first, then every field is cleared so values from an earlier use of
		// this form do not carry over.
		super.reset(mapping, request);
		setCoverFrom(AbstractBaseObject.EMPTY_STRING);
		setCoverTo(AbstractBaseObject.EMPTY_STRING);
		setStartTime(AbstractBaseObject.EMPTY_STRING);
		setFinishTime(AbstractBaseObject.EMPTY_STRING);
		setMode(AbstractBaseObject.EMPTY_STRING);
		setDebugGlpolnum(AbstractBaseObject.EMPTY_STRING);
		setDebugGlrenno(AbstractBaseObject.EMPTY_STRING);
	}

	public AbstractBaseObject getFormData() throws ApplicationException {
		RiCalculationDetail riCalculationDetail = new RiCalculationDetail();

		// Cover dates are read in GlobalConstant.DISPLAY_VIEW_DATE_FORMAT and stored in the bean
		// in AS400 form; setFormData undoes this with displayDate.
		riCalculationDetail.setCoverFrom(DateUtil.covertDateToAS400Format(getCoverFrom(),
				GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		riCalculationDetail.setCoverTo(DateUtil.covertDateToAS400Format(getCoverTo(),
				GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));

		try {
			// A blank start or finish time maps to null, so parseCalendar is only called on
			// non-empty text.
			riCalculationDetail.setStartTime(TextUtil.isEmpty(getStartTime()) ? null : DateUtil.parseCalendar(
					getStartTime(), AbstractBaseObject.EMPTY_STRING));
			riCalculationDetail.setFinishTime(TextUtil.isEmpty(getFinishTime()) ? null : DateUtil.parseCalendar(
					getFinishTime(), AbstractBaseObject.EMPTY_STRING));
		} catch (ParseException e) {
			// A parse failure in either time is logged with both raw values and rethrown as
			// ApplicationException code portfolio_ri.E00003, with the finish time text as the
			// argument in both cases.
			log.error("#########################");
			log.error("### Unexpected error on parsing startTime/finishTime:");
			log.error("# startTime:" + getStartTime() + "'");
			log.error("# finishTime:" + getFinishTime() + "'");
			log.error("#########################");
			log.error(e, e);
			throw new ApplicationException("portfolio_ri.E00003", getFinishTime());
		}

		// Mode and the two debug fields pass through TextUtil.safeParseString with the empty
		// string as the fallback value.
		riCalculationDetail.setMode(TextUtil.safeParseString(getMode(), AbstractBaseObject.EMPTY_STRING));
		riCalculationDetail
				.setDebugGlpolnum(TextUtil.safeParseString(getDebugGlpolnum(), AbstractBaseObject.EMPTY_STRING));
		riCalculationDetail.setDebugGlrenno(TextUtil.safeParseString(getDebugGlrenno(), AbstractBaseObject.EMPTY_STRING));

		return riCalculationDetail;
	}

	public void setFormData(AbstractBaseObject baseObj) throws ApplicationException {
		log.debug(" in setFormData baseObj:'" + baseObj + "'");
		// The cast is unchecked, so any AbstractBaseObject other than a RiCalculationDetail throws
		// ClassCastException here.
		RiCalculationDetail riCalculationDetail = (RiCalculationDetail) baseObj;

		setCoverFrom(DateUtil.displayDate(riCalculationDetail.getCoverFrom(),
				GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		setCoverTo(DateUtil.displayDate(riCalculationDetail.getCoverTo(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		setMode(TextUtil.safeParseString(riCalculationDetail.getMode(), AbstractBaseObject.EMPTY_STRING));
		setDebugGlpolnum(TextUtil.safeParseString(riCalculationDetail.getDebugGlpolnum(), AbstractBaseObject.EMPTY_STRING));
		setDebugGlrenno(TextUtil.safeParseString(riCalculationDetail.getDebugGlrenno(), AbstractBaseObject.EMPTY_STRING));
		// A null time displays as empty; otherwise the calendar's Date is formatted as yyyy/MM/dd
		// HH:mm:ss (four-digit year, 24-hour clock), and that text is what getFormData later hands
		// back to parseCalendar.
		setStartTime(riCalculationDetail.getStartTime() == null ? AbstractBaseObject.EMPTY_STRING : DateUtil
				.formatDate(riCalculationDetail.getStartTime().getTime(), "yyyy/MM/dd HH:mm:ss"));
		setFinishTime(riCalculationDetail.getFinishTime() == null ? AbstractBaseObject.EMPTY_STRING : DateUtil
				.formatDate(riCalculationDetail.getFinishTime().getTime(), "yyyy/MM/dd HH:mm:ss"));
	}
}
