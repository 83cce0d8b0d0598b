/*
 * Moves the inputs of an RI commission calculation job between page strings and a
 * RiCommCalculationDetail bean. getFormData creates a bean and fills it in this order: commission
 * method and reinsurer, then cover dates converted from display format to AS400 format, then start
 * and finish times parsed into calendars, then the debug fields. A blank time becomes null.
 * setFormData copies a bean back into display strings, and reset blanks all eight fields. Any time
 * that fails to parse stops getFormData with an ApplicationException.
 */
package com.jalrarix.portfolio.ri.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.portfolio.ri.bean.RiCommCalculationDetail;

import java.text.ParseException;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class MaintRiCommCalculationForm extends AbstractActionForm {

	/**
	 * All eight fields default to the empty string, so getters return non-null text until a setter
	 * stores something else.
	 */
	private String commMethod = AbstractBaseObject.EMPTY_STRING;
	private String reinsurer = AbstractBaseObject.EMPTY_STRING;
	private String coverFrom = AbstractBaseObject.EMPTY_STRING;
	private String coverTo = AbstractBaseObject.EMPTY_STRING;
	private String startTime = AbstractBaseObject.EMPTY_STRING;
	private String finishTime = AbstractBaseObject.EMPTY_STRING;
	private String debugGlpolnum = AbstractBaseObject.EMPTY_STRING;
	private String debugGlrenno = AbstractBaseObject.EMPTY_STRING;
	
	public MaintRiCommCalculationForm() {
		super();
		// Registers two names in the inherited keyFields collection each time a form is
		// constructed.
		this.keyFields.add("SampleHiddenField1");
		this.keyFields.add("SampleHiddenField2");
	}

	public String getReinsurer() {
		return reinsurer;
	}

	public void setReinsurer(String reinsurer) {
		this.reinsurer = reinsurer;
	}

	public String getCommMethod() {
		return commMethod;
	}

	public void setCommMethod(String commMethod) {
		this.commMethod = commMethod;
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
		// Only the base class validation runs, so bad date or time text is not rejected here but
		// later, during getFormData.
		ActionErrors errors = super.validate(mapping, request);
		return errors;
	}


	/**
	 * This overrides the base reset without the annotation. It calls super first and then clears
	 * each field, so nothing from a previous use of the form carries over.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		setCommMethod(AbstractBaseObject.EMPTY_STRING);
		setReinsurer(AbstractBaseObject.EMPTY_STRING);
		setCoverFrom(AbstractBaseObject.EMPTY_STRING);
		setCoverTo(AbstractBaseObject.EMPTY_STRING);
		setStartTime(AbstractBaseObject.EMPTY_STRING);
		setFinishTime(AbstractBaseObject.EMPTY_STRING);
		setDebugGlpolnum(AbstractBaseObject.EMPTY_STRING);
		setDebugGlrenno(AbstractBaseObject.EMPTY_STRING);
	}

	public AbstractBaseObject getFormData() throws ApplicationException {
		RiCommCalculationDetail riCommCalculationDetail = new RiCommCalculationDetail();
		
		// Commission method and reinsurer go through TextUtil.safeParseString with the empty
		// string as the fallback value.
		riCommCalculationDetail.setCommMethod(TextUtil.safeParseString(getCommMethod(), AbstractBaseObject.EMPTY_STRING));
		riCommCalculationDetail.setReinsurer(TextUtil.safeParseString(getReinsurer(), AbstractBaseObject.EMPTY_STRING));
		
		// Cover dates are taken in GlobalConstant.DISPLAY_VIEW_DATE_FORMAT and stored as AS400
		// dates; setFormData converts them back with displayDate.
		riCommCalculationDetail.setCoverFrom(DateUtil.covertDateToAS400Format(getCoverFrom(),
				GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		riCommCalculationDetail.setCoverTo(DateUtil.covertDateToAS400Format(getCoverTo(),
				GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		
		try {
			// Blank time text becomes null instead of being parsed, so parseCalendar sees only
			// non-empty input.
			riCommCalculationDetail.setStartTime(TextUtil.isEmpty(getStartTime()) ? null : DateUtil.parseCalendar(
					getStartTime(), AbstractBaseObject.EMPTY_STRING));
			riCommCalculationDetail.setFinishTime(TextUtil.isEmpty(getFinishTime()) ? null : DateUtil.parseCalendar(
					getFinishTime(), AbstractBaseObject.EMPTY_STRING));
		}catch (ParseException e) {
			// Either parse failure logs both raw time values and ends in ApplicationException code
			// portfolio_ri.E00003, whose argument is the finish time text whichever value failed.
			log.error("#########################");
			log.error("### Unexpected error on parsing startTime/finishTime:");
			log.error("# startTime:" + getStartTime() + "'");
			log.error("# finishTime:" + getFinishTime() + "'");
			log.error("#########################");
			log.error(e, e);
			throw new ApplicationException("portfolio_ri.E00003", getFinishTime());
		}
		// The debug fields are copied last and are not affected by the time parsing above, except
		// that they are skipped when it throws.
		riCommCalculationDetail
		.setDebugGlpolnum(TextUtil.safeParseString(getDebugGlpolnum(), AbstractBaseObject.EMPTY_STRING));
		riCommCalculationDetail.setDebugGlrenno(TextUtil.safeParseString(getDebugGlrenno(), AbstractBaseObject.EMPTY_STRING));
		
		return riCommCalculationDetail;
	}

	public void setFormData(AbstractBaseObject baseObj) throws ApplicationException {
		// Unchecked cast: passing anything but a RiCommCalculationDetail throws ClassCastException
		// before any field changes.
		RiCommCalculationDetail riCommCalculationDetail = (RiCommCalculationDetail) baseObj;
		
		setCommMethod(TextUtil.safeParseString(riCommCalculationDetail.getCommMethod(), AbstractBaseObject.EMPTY_STRING));
		setReinsurer(TextUtil.safeParseString(riCommCalculationDetail.getReinsurer(), AbstractBaseObject.EMPTY_STRING));
		setCoverFrom(DateUtil.displayDate(riCommCalculationDetail.getCoverFrom(),
				GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		setCoverTo(DateUtil.displayDate(riCommCalculationDetail.getCoverTo(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		// Null calendars show as empty text; others are formatted as yyyy/MM/dd HH:mm:ss, the text
		// getFormData parses on the next submission.
		setStartTime(riCommCalculationDetail.getStartTime() == null ? AbstractBaseObject.EMPTY_STRING : DateUtil
				.formatDate(riCommCalculationDetail.getStartTime().getTime(), "yyyy/MM/dd HH:mm:ss"));
		setFinishTime(riCommCalculationDetail.getFinishTime() == null ? AbstractBaseObject.EMPTY_STRING : DateUtil
				.formatDate(riCommCalculationDetail.getFinishTime().getTime(), "yyyy/MM/dd HH:mm:ss"));
		setDebugGlpolnum(TextUtil.safeParseString(riCommCalculationDetail.getDebugGlpolnum(), AbstractBaseObject.EMPTY_STRING));
		setDebugGlrenno(TextUtil.safeParseString(riCommCalculationDetail.getDebugGlrenno(), AbstractBaseObject.EMPTY_STRING));
	}
}
