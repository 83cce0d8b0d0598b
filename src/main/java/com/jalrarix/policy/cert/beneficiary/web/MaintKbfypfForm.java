package com.jalrarix.policy.cert.beneficiary.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.cert.beneficiary.bean.Kbfypf;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Struts form for maintaining the beneficiaries of one certificate. The scalar fields hold the
 * policy and certificate key shared by every row. Each array holds one column, and the same index
 * across all arrays is one beneficiary.
 */
public class MaintKbfypfForm extends AbstractActionForm {

	private String glpolpfx = "";
	private String glpolcoy = "";
	private String glptype = "";
	private String glpolnum = "";
	private String glrenno = "";
	private String gltranno = "";
	private String glcert = "";
	private String glcertpfix = "";
	private String glcertseq = "";

	/**
	 * Column arrays stay null until request population or setFormData(List) fills them. The
	 * indexed getters throw NullPointerException while they are null.
	 */
	private String[] glclntpfx = null;
	private String[] glclntcoy = null;
	private String[] glclntnum = null;
	private String[] glshare = null;
	private String[] glrelation = null;
	private String[] bankkey = null;
	private String[] bankacckey = null;
	private String[] bankaccdsc = null;

	private String[] lsurname = null;

	/**
	 * Not read by getFormArrayData, which takes the row count from glclntnum instead.
	 */
	private String noOfBeneficiary = null;
	private String isKclmpfExist = null;


	public MaintKbfypfForm() {
		super();
	}

	/**
	 * Returns the glclntcoy.
	 * @return String[]
	 */
	public String[] getGlclntcoy() {
		return glclntcoy;
	}

	/**
	 * Indexed getters let Struts and the JSP address one beneficiary cell. An index past the array
	 * length throws ArrayIndexOutOfBoundsException.
	 */
	public String getGlclntcoy(int index) {
		return glclntcoy[index];
	}

	/**
	 * Returns the glclntnum.
	 * @return String[]
	 */
	public String[] getGlclntnum() {
		return glclntnum;
	}

	public String getGlclntnum(int index) {
		return glclntnum[index];
	}

	/**
	 * Returns the glclntpfx.
	 * @return String[]
	 */
	public String[] getGlclntpfx() {
		return glclntpfx;
	}

	public String getGlclntpfx(int index) {
		return glclntpfx[index];
	}

	/**
	 * Returns the glcert.
	 * @return String
	 */
	public String getGlcert() {
		return glcert;
	}

	/**
	 * Returns the glcertpfix.
	 * @return String
	 */
	public String getGlcertpfix() {
		return glcertpfix;
	}

	/**
	 * Returns the glcertseq.
	 * @return String
	 */
	public String getGlcertseq() {
		return glcertseq;
	}

	/**
	 * Returns the glpolcoy.
	 * @return String
	 */
	public String getGlpolcoy() {
		return glpolcoy;
	}

	/**
	 * Returns the glpolnum.
	 * @return String
	 */
	public String getGlpolnum() {
		return glpolnum;
	}

	/**
	 * Returns the glpolpfx.
	 * @return String
	 */
	public String getGlpolpfx() {
		return glpolpfx;
	}

	/**
	 * Returns the glptype.
	 * @return String
	 */
	public String getGlptype() {
		return glptype;
	}

	/**
	 * Returns the glrelation.
	 * @return String[]
	 */
	public String[] getGlrelation() {
		return glrelation;
	}

	public String getGlrelation(int index) {
		return glrelation[index];
	}

	/**
	 * Returns the glrenno.
	 * @return String
	 */
	public String getGlrenno() {
		return glrenno;
	}

	/**
	 * Returns the gltranno.
	 * @return String
	 */
	public String getGltranno() {
		return gltranno;
	}

	/**
	 * Sets the glclntcoy.
	 * @param glclntcoy The glclntcoy to set
	 */
	public void setGlclntcoy(String[] glclntcoy) {
		this.glclntcoy = glclntcoy;
	}

	/**
	 * Sets the glclntnum.
	 * @param glclntnum The glclntnum to set
	 */
	public void setGlclntnum(String[] glclntnum) {
		this.glclntnum = glclntnum;
	}

	/**
	 * Sets the glclntpfx.
	 * @param glclntpfx The glclntpfx to set
	 */
	public void setGlclntpfx(String[] glclntpfx) {
		this.glclntpfx = glclntpfx;
	}

	/**
	 * Sets the glcert.
	 * @param glcert The glcert to set
	 */
	public void setGlcert(String glcert) {
		this.glcert = glcert;
	}

	/**
	 * Sets the glcertpfix.
	 * @param glcertpfix The glcertpfix to set
	 */
	public void setGlcertpfix(String glcertpfix) {
		this.glcertpfix = glcertpfix;
	}

	/**
	 * Sets the glcertseq.
	 * @param glcertseq The glcertseq to set
	 */
	public void setGlcertseq(String glcertseq) {
		this.glcertseq = glcertseq;
	}

	/**
	 * Sets the glpolcoy.
	 * @param glpolcoy The glpolcoy to set
	 */
	public void setGlpolcoy(String glpolcoy) {
		this.glpolcoy = glpolcoy;
	}

	/**
	 * Sets the glpolnum.
	 * @param glpolnum The glpolnum to set
	 */
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}

	/**
	 * Sets the glpolpfx.
	 * @param glpolpfx The glpolpfx to set
	 */
	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}

	/**
	 * Sets the glptype.
	 * @param glptype The glptype to set
	 */
	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}

	/**
	 * Sets the glrelation.
	 * @param glrelation The glrelation to set
	 */
	public void setGlrelation(String[] glrelation) {
		this.glrelation = glrelation;
	}

	/**
	 * Sets the glrenno.
	 * @param glrenno The glrenno to set
	 */
	public void setGlrenno(String glrenno) {
		this.glrenno = glrenno;
	}

	/**
	 * Sets the gltranno.
	 * @param gltranno The gltranno to set
	 */
	public void setGltranno(String gltranno) {
		this.gltranno = gltranno;
	}

	/**
	 * Returns the glshare.
	 * @return String[]
	 */
	public String[] getGlshare() {
		return glshare;
	}

	public String getGlshare(int index) {
		return glshare[index];
	}

	/**
	 * Sets the glshare.
	 * @param glshare The glshare to set
	 */
	public void setGlshare(String[] glshare) {
		this.glshare = glshare;
	}

	/**
	 * Returns the lsurname.
	 * @return String[]
	 */
	public String[] getLsurname() {
		return lsurname;
	}

	/**
	 * Returns the lsurname at the given index.
	 * @return String
	 */
	public String getLsurname(int index) {
		return lsurname[index];
	}

	/**
	 * Sets the lsurname.
	 * @param lsurname The lsurname to set
	 */
	public void setLsurname(String[] lsurname) {
		this.lsurname = lsurname;
	}

	/**
	 * Returns the noOfBeneficiary.
	 * @return String
	 */
	public String getNoOfBeneficiary() {
		return noOfBeneficiary;
	}

	/**
	 * Sets the noOfBeneficiary.
	 * @param noOfBeneficiary The noOfBeneficiary to set
	 */
	public void setNoOfBeneficiary(String noOfBeneficiary) {
		this.noOfBeneficiary = noOfBeneficiary;
	}

	public String getIsKclmpfExist() {
		return isKclmpfExist;
	}

	public void setIsKclmpfExist(String isKclmpfExist) {
		this.isKclmpfExist = isKclmpfExist;
	}

	/**
	 * @see org.apache.struts.action.ActionForm#validate(ActionMapping, HttpServletRequest)
	 */
	public ActionErrors validate(
		ActionMapping mapping,
		HttpServletRequest request) {

		// No checks beyond the superclass; share and row checks, if any, happen elsewhere.
		ActionErrors errors = super.validate(mapping, request);

		return errors;
	}

	/**
	 * @see org.apache.struts.action.ActionForm#reset(ActionMapping, HttpServletRequest)
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Struts calls reset before populating from the request. The arrays go back to null so
		// rows from an earlier request cannot linger when fewer rows are posted.
		super.reset(mapping, request);

		this.setGlpolpfx("");
		this.setGlpolcoy("");
		this.setGlptype("");
		this.setGlpolnum("");
		this.setGlrenno("");
		this.setGltranno("");
		this.setGlcert("");
		this.setGlcertpfix("");
		this.setGlcertseq("");

		this.setGlclntpfx(null);
		this.setGlclntcoy(null);
		this.setGlclntnum(null);
		this.setBankkey(null);
		this.setBankacckey(null);
		this.setBankaccdsc(null);
		this.setGlshare(null);
		this.setGlrelation(null);
		this.setUserProfile("");
		this.setJobName("");
		this.setDatime("");

		this.setLsurname(null);
		this.setIsKclmpfExist(null);
	}

	/**
	 * @see com.jalrarix.common.web.AbstractActionForm#getFormData()
	 */
	public AbstractBaseObject getFormData() throws ApplicationException {
		// This form always works with a list of rows, so the single-object form of the contract is
		// refused outright.
		throw new ApplicationException(
			"This is a Depreciated Method !, use 'getFormArrayData' instead !");
	}

	/**
	 * @see com.jalrarix.common.web.AbstractActionForm#setFormData(AbstractBaseObject)
	 */
	public void setFormData(AbstractBaseObject obj)
		throws ApplicationException {
		throw new ApplicationException(
			"This is a Depreciated Method !, use 'setFormArrayData' instead !");
	}

	/**
	 * Update this form with the Kbfypf Bean
	 * @param aList
	 * @throws ApplicationException
	 */
	public void setFormData(List aList) throws ApplicationException {
		// Any failure, including a list element that is not a Kbfypf, is logged and swallowed,
		// leaving the form partly filled.
		try {
			// A null or empty list leaves every field as it was.
			if (!ObjUtil.isNull(aList)) {
				int size = aList.size();
				if (size > 0) {
					// The header fields come from the first row only, on the assumption that all
					// rows share one policy and certificate.
					Kbfypf kbfypf = (Kbfypf) aList.get(0);
					this.setGlpolpfx(kbfypf.getGlpolpfx());
					this.setGlpolcoy(kbfypf.getGlpolcoy());
					this.setGlptype(kbfypf.getGlptype());
					this.setGlpolnum(kbfypf.getGlpolnum());
					this.setGlrenno(
						TextUtil.formatInteger(kbfypf.getGlrenno()));
					this.setGltranno(
						TextUtil.formatInteger(kbfypf.getGltranno()));
					this.setGlcert(kbfypf.getGlcert());
					this.setGlcertpfix(kbfypf.getGlcertpfix());
					this.setGlcertseq(
						TextUtil.formatInteger(kbfypf.getGlcertseq()));

					// Each column gets one slot per row, filled from the matching list row.
					this.glclntpfx = new String[size];
					this.glclntcoy = new String[size];
					this.glclntnum = new String[size];
					this.glshare = new String[size];
					this.glrelation = new String[size];
					this.lsurname = new String[size];
					this.bankkey=new String[size];
					this.bankacckey=new String[size];
					this.bankaccdsc=new String[size];
					for (int i = 0; i < size; i++) {
						Kbfypf row = (Kbfypf) aList.get(i);
						this.glclntpfx[i] = row.getGlclntpfx();
						this.glclntcoy[i] = row.getGlclntcoy();
						this.glclntnum[i] = row.getGlclntnum();
						this.glshare[i] = String.valueOf(row.getGlshare());
						this.glrelation[i] = row.getGlrelation();
						this.lsurname[i] = row.getLsurname();
						this.bankkey[i] = row.getBankkey();
						this.bankacckey[i] = row.getBankacckey();
						this.bankaccdsc[i] = row.getBankaccdsc();
					}
					
					this.setUserProfile(kbfypf.getUserProfile());
					this.setJobName(kbfypf.getJobName());
					this.setDatime(
						DateUtil.formatTimestamp(kbfypf.getDatime()));
				}
			}
		} catch (Exception e) {
			log.error("Error=" + e);
		}
	}

	/**
	 * @see com.jalrarix.common.web.AbstractActionForm#getFormArrayData()
	 */
	public List getFormArrayData() throws ApplicationException {
		// Builds one Kbfypf per posted beneficiary, repeating the shared policy and certificate
		// key on each. Example: three posted client numbers give three beans with identical header
		// fields.
		List aList = new ArrayList();
		// This local hides the noOfBeneficiary field. The count is the length of glclntnum, and
		// zero when nothing was posted, which gives an empty list.
		int noOfBeneficiary = 0;
		if (this.glclntnum != null) {
			noOfBeneficiary = this.glclntnum.length;
		}
		System.out.println("noOfBeneficiary=" + noOfBeneficiary);
		// Every other column array must be non-null and at least as long as glclntnum. Otherwise
		// the indexed getters throw NullPointerException or ArrayIndexOutOfBoundsException here.
		for (int i = 0; i < noOfBeneficiary; i++) {
			Kbfypf kbfypf = new Kbfypf();
			kbfypf.setGlpolpfx(TextUtil.safeParseString(this.getGlpolpfx(), ""));
			kbfypf.setGlpolcoy(TextUtil.safeParseString(this.getGlpolcoy(), ""));
			kbfypf.setGlptype(TextUtil.safeParseString(this.getGlptype(), ""));
			kbfypf.setGlpolnum(TextUtil.safeParseString(this.getGlpolnum(), ""));
			// Blank or unparsable numbers are passed to TextUtil with the database default integer
			// as the fallback value.
			kbfypf.setGlrenno(
				TextUtil.safeParseInteger(
					this.getGlrenno(),
					GlobalConstant.DB_DEFAULT_INTEGER));
			kbfypf.setGltranno(
				TextUtil.safeParseInteger(
					this.getGltranno(),
					GlobalConstant.DB_DEFAULT_INTEGER));
			kbfypf.setGlcert(TextUtil.safeParseString(this.getGlcert(), ""));
			kbfypf.setGlcertpfix(
				TextUtil.safeParseString(this.getGlcertpfix(), ""));
			kbfypf.setGlcertseq(
				TextUtil.safeParseInteger(
					this.getGlcertseq(),
					GlobalConstant.DB_DEFAULT_INTEGER));

			kbfypf.setGlclntpfx(
				TextUtil.safeParseString(this.getGlclntpfx(i), ""));
			kbfypf.setGlclntcoy(
				TextUtil.safeParseString(this.getGlclntcoy(i), ""));
			kbfypf.setGlclntnum(
				TextUtil.safeParseString(this.getGlclntnum(i), ""));
			// The share is parsed per row, with the database default double as the fallback value.
			kbfypf.setGlshare(
				TextUtil.safeParseDouble(
					this.getGlshare(i),
					GlobalConstant.DB_DEFAULT_DOUBLE));
			kbfypf.setGlrelation(
				TextUtil.safeParseString(this.getGlrelation(i), ""));

			kbfypf.setUserProfile(
				TextUtil.safeParseString(this.getUserProfile(), ""));
			kbfypf.setJobName(TextUtil.safeParseString(this.getJobName(), ""));

			// The same timestamp from the form is applied to every row.
			kbfypf.setDatime(DateUtil.safeParseTimestamp(this.getDatime()));
			kbfypf.setLsurname(
				TextUtil.safeParseString(this.getLsurname(i), ""));
			kbfypf.setBankkey(
			TextUtil.safeParseString(this.getBankkey(i),""));
			kbfypf.setBankacckey(
			TextUtil.safeParseString(this.getBankacckey(i),""));
			kbfypf.setBankaccdsc(
			TextUtil.safeParseString(this.getBankaccdsc(i),""));

			aList.add(kbfypf);
		}
		return aList;
	}

	public String[] getBankkey() {
		return bankkey;
	}

	public String getBankkey(int index) {
		return bankkey[index];
	}

	/**
	 * Despite the get prefix, this overload assigns the column, as setBankkey does.
	 */
	public void getBankkey(String[] aBankkey) {
		this.bankkey = aBankkey;
	}

	public String[] getBankacckey() {
		return bankacckey;
	}

	public String getBankacckey(int index) {
		return bankacckey[index];
	}

	public void getBankacckey(String[] aBankacckey) {
		this.bankacckey = aBankacckey;
	}

	public String[] getBankaccdsc() {
		return bankaccdsc;
	}

	public String getBankaccdsc(int index) {
		return bankaccdsc[index];
	}

	public void getBankaccdsc(String[] aBankaccdsc) {
		this.bankaccdsc = aBankaccdsc;
	}

		public void setBankkey(String[] aBankkey) {
			this.bankkey = aBankkey;
		}

		public void setBankacckey(String[] aBankacckey) {
			this.bankacckey = aBankacckey;
	}

		public void setBankaccdsc(String[] aBankaccdsc) {
			this.bankaccdsc = aBankaccdsc;
	}
}
