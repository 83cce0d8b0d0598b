/*
 * Carries an agent commission payment between a Struts request and the Kcphpf and Kcptpf beans:
 * scalar fields describe the payment, agent and cheque, and parallel String arrays hold one entry
 * per invoice row. getFormArrayData expands the form into one Kcptpf per element of glinvnum and
 * copies the scalar fields into every row. setFormArrayData loads the scalar fields back from the
 * first Kcptpf of a list and sizes the row arrays to that list. getFormData and setFormData move
 * the payment header to and from a Kcphpf, while getFormKcphpfData builds a smaller Kcphpf whose
 * payment date is converted from display format. reset clears most fields before Struts
 * repopulates the form from a request.
 */
package com.jalrarix.artran.web;

import com.jalrarix.artran.bean.Kcphpf;
import com.jalrarix.artran.bean.Kcptpf;
import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.bean.SelectionBox;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Agent commission payment ActionForm
 */
public class MaintPaymentForm extends AbstractActionForm {

	/**
	 * Created up front so getClntpf returns an object before any setter runs; reset does not
	 * replace it.
	 */
	private Clntpf clntpf = new Clntpf();
	private String glpaydate = null;
	private String agntpfx = null;
	private String agntcoy = null;
	private String agntnum = null;
	private String agnt_nm = null;
	private String glchqnum = null;
	private String glcheckamt = null;
	private String glremark = null;
	private String glbankcde = null;
	/**
	 * Starts as an empty string, while most other String fields start as null.
	 */
	private String gldivcode = "";
	private String glpaypfx = null;
	private String glpaycoy = null;
	private String glpaynum = null;
	/**
	 * These arrays run in parallel, one index per invoice row. In getFormArrayData the length of
	 * glinvnum sets the row count, so each other array read there must be non-null and at least
	 * that long, or the indexed getter throws.
	 */
	private String[] glinvpfx = null;
	private String[] glinvcoy = null;
	private String[] glinvnum = null;
	private String[] glcurr = null;
	private String[] glnewcomm = null;
	private String[] glpayamt = null;
	private String[] gltaxcomm = null;
	private String[] gladjamt = null;
	private String[] glpaywtax = null;
	private String[] glpolnum = null;

	/**
	 * reset does not clear this value, so it keeps whatever was last set on the form.
	 */
	private String noOfPayment = null;
	/** COMPANY USER **/
	private String glcmpuser = "";
	/** APPROVED DATE **/
	private Integer glcmpdate = GlobalConstant.DB_DEFAULT_INTEGER;
	/** APPROVED TIME **/
	private Integer glcmptime = GlobalConstant.DB_DEFAULT_INTEGER;
	/** AUTHORIZE USER **/
	private String glauthuser = "";
	/** AUTHORIZE DATE **/
	private Integer glauthdate = GlobalConstant.DB_DEFAULT_INTEGER;
	/** AUTHORIZE TIME **/
	private Integer glauthtime = GlobalConstant.DB_DEFAULT_INTEGER;
	/**
	 * Like the approval fields above, these start empty and are copied unchanged into both the
	 * header bean and every row bean.
	 */
	private String glpaytype = "";
	private String glcontra = "";

	/**
	 * reset does not clear this box, so its contents carry over between requests that share the
	 * form.
	 */
	private SelectionBox sbBankCode = new SelectionBox();

	/**
	 * Get NoOfPayment.
	 * 
	 * @return No Of Payment.
	 */
	public String getNoOfPayment() {
		return noOfPayment;
	}

	/**
	 * Sets NoOfPayment.
	 * 
	 * @param noOfPayment
	 *            NoOfPayment.
	 */
	public void setNoOfPayment(String noOfPayment) {
		this.noOfPayment = noOfPayment;
	}

	/**
	 * Get PaymentDate.
	 * 
	 * @return Payment date.
	 */
	public String getGlpaydate() {
		return glpaydate;
	}

	/**
	 * Sets PaymentDate.
	 * 
	 * @param glpaydate
	 *            PaymentDate.
	 */
	public void setGlpaydate(String glpaydate) {
		this.glpaydate = glpaydate;
	}

	public String getAgntpfx() {
		return agntpfx;
	}

	public void setAgntpfx(String agntpfx) {
		this.agntpfx = agntpfx;
	}

	public String getAgntcoy() {
		return agntcoy;
	}

	public void setAgntcoy(String agntcoy) {
		this.agntcoy = agntcoy;
	}

	public String getAgntnum() {
		return agntnum;
	}

	public void setAgntnum(String agntnum) {
		this.agntnum = agntnum;
	}

	public String getAgnt_nm() {
		return agnt_nm;
	}

	public void setAgnt_nm(String agnt_nm) {
		this.agnt_nm = agnt_nm;
	}

	public String getGlcheckamt() {
		return glcheckamt;
	}

	public void setGlcheckamt(String glcheckamt) {
		this.glcheckamt = glcheckamt;
	}

	public String getGlchqnum() {
		return glchqnum;
	}

	public void setGlchqnum(String glchqnum) {
		this.glchqnum = glchqnum;
	}

	public String getGlremark() {
		return glremark;
	}

	public void setGlremark(String glremark) {
		this.glremark = glremark;
	}

	public String getGlbankcde() {
		return glbankcde;
	}

	public void setGlbankcde(String glbankcde) {
		this.glbankcde = glbankcde;
	}

	public String getGlpaypfx() {
		return glpaypfx;
	}

	public void setGlpaypfx(String glpaypfx) {
		this.glpaypfx = glpaypfx;
	}

	public String getGlpaycoy() {
		return glpaycoy;
	}

	public void setGlpaycoy(String glpaycoy) {
		this.glpaycoy = glpaycoy;
	}

	public String getGlpaynum() {
		return glpaynum;
	}

	public void setGlpaynum(String glpaynum) {
		this.glpaynum = glpaynum;
	}

	public String[] getGlinvpfx() {
		return glinvpfx;
	}

	/**
	 * The indexed getters read straight from the array. They throw NullPointerException when the
	 * array is null and ArrayIndexOutOfBoundsException when i is outside it, and getFormArrayData
	 * calls them for every row.
	 */
	public String getGlinvpfx(int i) {
		return glinvpfx[i];
	}

	public void setGlinvpfx(String[] glinvpfx) {
		this.glinvpfx = glinvpfx;
	}

	public String[] getGlinvcoy() {
		return glinvcoy;
	}

	public String getGlinvcoy(int i) {
		return glinvcoy[i];
	}

	public void setGlinvcoy(String[] glinvcoy) {
		this.glinvcoy = glinvcoy;
	}

	public String[] getGlinvnum() {
		return glinvnum;
	}

	public String getGlinvnum(int i) {
		return glinvnum[i];
	}

	public void setGlinvnum(String[] glinvnum) {
		this.glinvnum = glinvnum;
	}

	public String[] getGlcurr() {
		return glcurr;
	}

	public Clntpf getClntpf() {
		return clntpf;
	}

	public void setClntpf(Clntpf clntpf) {
		this.clntpf = clntpf;
	}

	public String getGlcurr(int i) {
		return glcurr[i];
	}

	public void setGlcurr(String[] glcurr) {
		this.glcurr = glcurr;
	}

	public String[] getGlnewcomm() {
		return glnewcomm;
	}

	public String getGlnewcomm(int i) {
		return glnewcomm[i];
	}

	public void setGlnewcomm(String[] glnewcomm) {
		this.glnewcomm = glnewcomm;
	}

	public String[] getGlpayamt() {
		return glpayamt;
	}

	public String[] getGlpaywtax() {
		return glpaywtax;
	}

	public String getGlpaywtax(int i) {
		return glpaywtax[i];
	}

	public void setGlpaywtax(String[] glpaywtax) {
		this.glpaywtax = glpaywtax;
	}

	public String getGlpayamt(int i) {
		return glpayamt[i];
	}

	public void setGlpayamt(String[] glpayamt) {
		this.glpayamt = glpayamt;
	}

	public String[] getGladjamt() {
		return gladjamt;
	}

	public String getGladjamt(int i) {
		return gladjamt[i];
	}

	public void setGladjamt(String[] gladjamt) {
		this.gladjamt = gladjamt;
	}

	public String[] getGltaxcomm() {
		return gltaxcomm;
	}

	public String getGltaxcomm(int i) {
		return gltaxcomm[i];
	}

	public void setGltaxcomm(String[] gltaxcomm) {
		this.gltaxcomm = gltaxcomm;
	}

	public String[] getGlpolnum() {
		return glpolnum;
	}

	public String getGlpolnum(int i) {
		return glpolnum[i];
	}

	public void setGlpolnum(String[] glpolnum) {
		this.glpolnum = glpolnum;
	}

	/**
	 * Get Gldivcode.
	 * 
	 * @return Gldivcode.
	 */
	public String getGldivcode() {
		return gldivcode;
	}

	/**
	 * Sets Gldivcode.
	 * 
	 * @param gldivcode
	 *            Gldivcode.
	 */
	public void setGldivcode(String gldivcode) {
		this.gldivcode = gldivcode;
	}

	/**
	 * Get SelectionBox.
	 * 
	 * @return sbBankCode
	 */
	public SelectionBox getSbBankCode() {
		return sbBankCode;
	}

	/**
	 * Sets SelectionBox.
	 * 
	 * @param sbBankCode
	 */
	public void setSbBankCode(SelectionBox sbBankCode) {
		this.sbBankCode = sbBankCode;
	}

	/**
	 * Validate the properties that have been set from this HTTP request,
	 * returning an <code>ActionErrors</code> object that encapsulates any
	 * validation errors that have been found. If no errors are found, return
	 * <code>null</code> or an <code>ActionErrors</code> object with no
	 * recorded error messages.
	 * 
	 * @param mapping
	 *            The mapping used to select this instance
	 * @param request
	 *            The servlet request we are processing
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {

		// Adds no checks of its own, so only the checks in AbstractActionForm run.
		return super.validate(mapping, request);

	}

	/**
	 * Reset all properties to their default values.
	 * 
	 * @param mapping
	 *            The mapping used to select this instance
	 * @param request
	 *            The servlet request we are processing
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Inherited state is reset first, then each payment field is set to its empty value so
		// that values from an earlier request do not leak into this one.
		super.reset(mapping, request);

		setGlpaydate("");
		setAgntpfx("");
		setAgntcoy("");
		setAgntnum("");
		setGlcheckamt("");
		setGlchqnum("");
		setGlremark("");
		setGlbankcde("");
		setGldivcode("");
		setGlpaypfx("");
		setGlpaycoy("");
		setGlpaynum("");
		// The row arrays go back to null rather than to empty arrays. A request that posts no rows
		// therefore leaves glinvnum null, and getFormArrayData then returns an empty list.
		setGlinvpfx(null);
		setGlinvcoy(null);
		setGlinvnum(null);
		setGlcurr(null);
		setGlnewcomm(null);
		setGlpayamt(null);
		setGladjamt(null);
		setGlpaywtax(null);
		setGltaxcomm(null);
		// These are inherited audit fields, and they are cleared here as well as by super.reset.
		setUserProfile("");
		setJobName("");
		setDatime("");

		setGlcmpuser("");
		// The Integer approval fields return to DB_DEFAULT_INTEGER rather than null, so the beans
		// built from them get that value when the request supplies none.
		setGlcmpdate(GlobalConstant.DB_DEFAULT_INTEGER);
		setGlcmptime(GlobalConstant.DB_DEFAULT_INTEGER);
		setGlauthuser("");
		setGlauthdate(GlobalConstant.DB_DEFAULT_INTEGER);
		setGlauthtime(GlobalConstant.DB_DEFAULT_INTEGER);
		setGlpaytype("");
		setGlcontra("");
		setGlpolnum(null);

	}

	/**
	 * Get form data, one Kcptpf per invoice row
	 * 
	 * @return list of Kcptpf
	 * @throws ApplicationException
	 */
	public List getFormArrayData() throws ApplicationException {
		// The raw List holds only Kcptpf objects, one for each row.
		List intmdList = new ArrayList();
		Kcptpf kcpt = null;
		int countArr = 0;
		// When glinvnum is null, countArr stays 0 and the loop is skipped, so the result is an
		// empty list.
		if (glinvnum != null)
			countArr = glinvnum.length;
		// With three invoice numbers posted, x runs 0, 1 and 2 and gives three Kcptpf. All three
		// share the same agent, cheque and bank values, and each takes its invoice, commission,
		// amount and policy values from index x.
		for (int x = 0; x < countArr; x++) {
			kcpt = new Kcptpf();

			kcpt.setAgntpfx(TextUtil.safeParseString(getAgntpfx(), ""));
			kcpt.setAgntcoy(TextUtil.safeParseString(getAgntcoy(), ""));
			kcpt.setAgntnum(TextUtil.safeParseString(getAgntnum(), ""));
			// The cheque amount is parsed again for each row with DB_DEFAULT_DOUBLE as the
			// fallback argument, so every row carries the same header amount.
			kcpt.setGlcheckamt(TextUtil.safeParseDouble(getGlcheckamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
			kcpt.setGlchqnum(TextUtil.safeParseString(getGlchqnum(), ""));
			kcpt.setGlremark(TextUtil.safeParseString(getGlremark(), ""));
			kcpt.setGlbankcde(TextUtil.safeParseString(getGlbankcde(), ""));
			kcpt.setGlpaypfx(TextUtil.safeParseString(getGlpaypfx(), ""));
			kcpt.setGlpaycoy(TextUtil.safeParseString(getGlpaycoy(), ""));
			kcpt.setGlpaynum(TextUtil.safeParseString(getGlpaynum(), ""));
			// These per-row fields are read at index x, so their arrays must line up with
			// glinvnum.
			kcpt.setGlinvpfx(TextUtil.safeParseString(getGlinvpfx(x), ""));
			kcpt.setGlinvcoy(TextUtil.safeParseString(getGlinvcoy(x), ""));
			kcpt.setGlinvnum(TextUtil.safeParseString(getGlinvnum(x), ""));

			// The four amount arrays are parsed to doubles with DB_DEFAULT_DOUBLE as the fallback
			// argument.
			kcpt.setGlnewcomm(TextUtil.safeParseDouble(getGlnewcomm(x), GlobalConstant.DB_DEFAULT_DOUBLE));
			kcpt.setGltaxcomm(TextUtil.safeParseDouble(getGltaxcomm(x), GlobalConstant.DB_DEFAULT_DOUBLE));
			kcpt.setGlpayamt(TextUtil.safeParseDouble(getGlpayamt(x), GlobalConstant.DB_DEFAULT_DOUBLE));
			kcpt.setGladjamt(TextUtil.safeParseDouble(getGladjamt(x), GlobalConstant.DB_DEFAULT_DOUBLE));

			kcpt.setGlpaywtax(TextUtil.safeParseString(getGlpaywtax(x), ""));
			kcpt.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
			kcpt.setJobName(TextUtil.safeParseString(getJobName(), ""));
			// Each row gets its own timestamp object, parsed from the one shared datime string.
			kcpt.setDatime(DateUtil.safeParseTimestamp(getDatime()));

			kcpt.setGlpolnum(TextUtil.safeParseString(getGlpolnum(x), ""));

			kcpt.setGlcmpuser(TextUtil.safeParseString(getGlcmpuser(), ""));
			// Approval date, time, authorize, pay type and contra fields are copied into every
			// row.
			kcpt.setGlcmpdate(getGlcmpdate());
			kcpt.setGlcmptime(getGlcmptime());
			kcpt.setGlauthuser(TextUtil.safeParseString(getGlauthuser(), ""));
			kcpt.setGlauthdate(getGlauthdate());
			kcpt.setGlauthtime(getGlauthtime());
			kcpt.setGlpaytype(TextUtil.safeParseString(getGlpaytype(), ""));
			kcpt.setGlcontra(TextUtil.safeParseString(getGlcontra(), ""));

			// Rows are added in array order, so list index x matches form index x.
			intmdList.add(kcpt);
		}
		return intmdList;
	}

	/**
	 * Sets form data from the first Kcptpf of the list
	 * 
	 * @param unchangeBps
	 * @throws ApplicationException
	 */
	public void setFormArrayData(List unchangeBps) throws ApplicationException {
		try {

			// A null or empty list leaves every field as it was.
			if (!ObjUtil.isNull(unchangeBps)) {
				int size = unchangeBps.size();
				if (size > 0) {
					// Only the first element supplies values. A list whose first element is not a
					// Kcptpf throws a ClassCastException, which is caught below.
					Kcptpf kcpt = (Kcptpf) unchangeBps.get(0);
					// The date is written in DISPLAY_VIEW_DATE_FORMAT, which is the form
					// getFormKcphpfData converts from.
					setGlpaydate(DateUtil.displayDate(kcpt.getGlpaydate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));

					setAgntpfx(kcpt.getAgntpfx());
					setAgntcoy(kcpt.getAgntcoy());
					setAgntnum(kcpt.getAgntnum());
					setGlcheckamt(TextUtil.formatDouble(kcpt.getGlcheckamt()));
					setGlchqnum(kcpt.getGlchqnum());
					setGlremark(kcpt.getGlremark());
					setGlbankcde(kcpt.getGlbankcde());

					setGlpaypfx(kcpt.getGlpaypfx());
					setGlpaycoy(kcpt.getGlpaycoy());
					setGlpaynum(kcpt.getGlpaynum());

					// Each array is given the list's size, but its entries are left null in this
					// method.
					glinvpfx = new String[size];
					glinvcoy = new String[size];
					glinvnum = new String[size];
					glcurr = new String[size];
					glnewcomm = new String[size];
					gltaxcomm = new String[size];
					glpayamt = new String[size];
					gladjamt = new String[size];
					glpaywtax = new String[size];
					glpolnum = new String[size];

					setUserProfile(kcpt.getUserProfile());
					setJobName(kcpt.getJobName());
					setDatime(DateUtil.formatTimestamp(kcpt.getDatime()));

					setGlcmpuser(kcpt.getGlcmpuser());
					setGlcmpdate(kcpt.getGlcmpdate());
					setGlcmptime(kcpt.getGlcmptime());
					setGlauthuser(kcpt.getGlauthuser());
					setGlauthdate(kcpt.getGlauthdate());
					setGlauthtime(kcpt.getGlauthtime());
					setGlpaytype(kcpt.getGlpaytype());
					setGlcontra(kcpt.getGlcontra());
				}
			}
		} catch (Exception e) {
			// Any exception is logged and not rethrown, so the caller sees no failure and the form
			// may be only partly filled.
			log.error("Error=" + e);
		}

	}

	/**
	 * Builds a header that holds only the payment date, agent prefix and number, cheque, remark,
	 * bank code and division code.
	 */
	public Kcphpf getFormKcphpfData() throws ApplicationException {
		Kcphpf kcpHpf = new Kcphpf();

		// The date is expected in DISPLAY_VIEW_DATE_FORMAT, the form that setFormArrayData writes,
		// and is converted with DateUtil.covertDateToAS400Format.
		kcpHpf.setGlpaydate(DateUtil.covertDateToAS400Format(getGlpaydate(),
				GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		kcpHpf.setAgntpfx(getAgntpfx());
		kcpHpf.setAgntnum(getAgntnum());
		// This call uses the one-argument safeParseDouble, unlike the calls in getFormData and
		// getFormArrayData, which pass DB_DEFAULT_DOUBLE.
		kcpHpf.setGlcheckamt(TextUtil.safeParseDouble(getGlcheckamt()));
		kcpHpf.setGlchqnum(getGlchqnum());
		kcpHpf.setGlremark(getGlremark());
		kcpHpf.setGlbankcde(getGlbankcde());
		kcpHpf.setGldivcode(TextUtil.safeParseString(getGldivcode(), ""));

		return kcpHpf;
	}

	/**
	 * Builds the full payment header with no row data. It is the counterpart of setFormData.
	 */
	public AbstractBaseObject getFormData() throws ApplicationException {
		Kcphpf kcpHpf = new Kcphpf();

		kcpHpf.setGlpaypfx(TextUtil.safeParseString(getGlpaypfx(), ""));
		kcpHpf.setGlpaycoy(TextUtil.safeParseString(getGlpaycoy(), ""));
		kcpHpf.setGlpaynum(TextUtil.safeParseString(getGlpaynum(), ""));
		// The date string is parsed as an integer with DB_DEFAULT_INTEGER as the fallback
		// argument. It is meant for the numeric form that setFormData writes, not the display form
		// that setFormArrayData writes.
		kcpHpf.setGlpaydate(TextUtil.safeParseInteger(getGlpaydate(), GlobalConstant.DB_DEFAULT_INTEGER));
		kcpHpf.setAgntpfx(TextUtil.safeParseString(getAgntpfx(), ""));
		kcpHpf.setAgntcoy(TextUtil.safeParseString(getAgntcoy(), ""));
		kcpHpf.setAgntnum(TextUtil.safeParseString(getAgntnum(), ""));
		kcpHpf.setGlcheckamt(TextUtil.safeParseDouble(getGlcheckamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kcpHpf.setGlchqnum(TextUtil.safeParseString(getGlchqnum(), ""));
		kcpHpf.setGlremark(TextUtil.safeParseString(getGlremark(), ""));
		kcpHpf.setGlbankcde(TextUtil.safeParseString(getGlbankcde(), ""));
		kcpHpf.setGldivcode(TextUtil.safeParseString(getGldivcode(), ""));
		kcpHpf.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
		kcpHpf.setJobName(TextUtil.safeParseString(getJobName(), ""));
		kcpHpf.setDatime(DateUtil.safeParseTimestamp(getDatime()));

		kcpHpf.setGlcmpuser(TextUtil.safeParseString(getGlcmpuser(), ""));
		kcpHpf.setGlcmpdate(getGlcmpdate());
		kcpHpf.setGlcmptime(getGlcmptime());
		kcpHpf.setGlauthuser(TextUtil.safeParseString(getGlauthuser(), ""));
		kcpHpf.setGlauthdate(getGlauthdate());
		kcpHpf.setGlauthtime(getGlauthtime());
		kcpHpf.setGlpaytype(TextUtil.safeParseString(getGlpaytype(), ""));
		kcpHpf.setGlcontra(TextUtil.safeParseString(getGlcontra(), ""));

		return kcpHpf;
	}

	/**
	 * Sets form data
	 * 
	 * @param abstractBaseObject
	 * @throws ApplicationException
	 */
	public void setFormData(AbstractBaseObject abstractBaseObject) throws ApplicationException {
		// Only a Kcphpf is accepted; any other AbstractBaseObject fails this cast with a
		// ClassCastException.
		Kcphpf kcpHpf = (Kcphpf) abstractBaseObject;


		setGlpaypfx(TextUtil.safeParseString(kcpHpf.getGlpaypfx(), ""));
		setGlpaycoy(TextUtil.safeParseString(kcpHpf.getGlpaycoy(), ""));
		setGlpaynum(TextUtil.safeParseString(kcpHpf.getGlpaynum(), ""));
		// formatInteger writes the date in numeric form, so getFormData can parse it back as an
		// integer.
		setGlpaydate(TextUtil.formatInteger(kcpHpf.getGlpaydate()));
		setAgntpfx(TextUtil.safeParseString(kcpHpf.getAgntpfx(), ""));
		setAgntcoy(TextUtil.safeParseString(kcpHpf.getAgntcoy(), ""));
		setAgntnum(TextUtil.safeParseString(kcpHpf.getAgntnum(), ""));
		setGlcheckamt(TextUtil.formatDouble(kcpHpf.getGlcheckamt()));
		setGlchqnum(TextUtil.safeParseString(kcpHpf.getGlchqnum(), ""));
		setGlremark(TextUtil.safeParseString(kcpHpf.getGlremark(), ""));
		setGlbankcde(TextUtil.safeParseString(kcpHpf.getGlbankcde(), ""));
		setGldivcode(TextUtil.safeParseString(kcpHpf.getGldivcode(), ""));
		// Unlike the fields above, these values are passed through without an empty-string
		// fallback.
		setUserProfile(kcpHpf.getUserProfile());
		setJobName(kcpHpf.getJobName());
		setDatime(DateUtil.formatTimestamp(kcpHpf.getDatime()));

		// The approval and authorise values are copied as they stand, including DB_DEFAULT_INTEGER
		// placeholders.
		setGlcmpuser(kcpHpf.getGlcmpuser());
		setGlcmpdate(kcpHpf.getGlcmpdate());
		setGlcmptime(kcpHpf.getGlcmptime());
		setGlauthuser(kcpHpf.getGlauthuser());
		setGlauthdate(kcpHpf.getGlauthdate());
		setGlauthtime(kcpHpf.getGlauthtime());
		setGlpaytype(kcpHpf.getGlpaytype());
		setGlcontra(kcpHpf.getGlcontra());

	}

	public String getGlcmpuser() {
		return glcmpuser;
	}

	public void setGlcmpuser(String glcmpuser) {
		this.glcmpuser = glcmpuser;
	}

	public Integer getGlauthdate() {
		return glauthdate;
	}

	public void setGlauthdate(Integer glauthdate) {
		this.glauthdate = glauthdate;
	}

	public Integer getGlauthtime() {
		return glauthtime;
	}

	public void setGlauthtime(Integer glauthtime) {
		this.glauthtime = glauthtime;
	}

	public String getGlauthuser() {
		return glauthuser;
	}

	public void setGlauthuser(String glauthuser) {
		this.glauthuser = glauthuser;
	}

	public Integer getGlcmpdate() {
		return glcmpdate;
	}

	public void setGlcmpdate(Integer glcmpdate) {
		this.glcmpdate = glcmpdate;
	}

	public Integer getGlcmptime() {
		return glcmptime;
	}

	public void setGlcmptime(Integer glcmptime) {
		this.glcmptime = glcmptime;
	}

	public String getGlcontra() {
		return glcontra;
	}

	public void setGlcontra(String glcontra) {
		this.glcontra = glcontra;
	}

	public String getGlpaytype() {
		return glpaytype;
	}

	public void setGlpaytype(String glpaytype) {
		this.glpaytype = glpaytype;
	}
}
