package com.jalrarix.policy.schedule.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.policy.schedule.bean.Kaabpf;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.bean.MTSchedule;

/**
 * This class is used to hold the row data.
 * 
 */
public class MaintKsctpfRow extends MaintKsctpfForm {

	/**
	 * index of the row data
	 */
	private String idx;

	/**
	 * beneficiary long description
	 */
	private String beneLongDesc;

	/**
	 * default value of sort attribute (current formula: Class + Beneficiary +
	 * CoverageCode)
	 */
	private String defaultSortAttribute;

	/**
	 * @return index of the row data
	 */
	public String getIdx() {

		return idx;
	}

	/**
	 * Set index
	 * 
	 * @param idx
	 */
	public void setIdx(String idx) {

		this.idx = idx;
	}

	/**
	 * @return beneficiary long description
	 */
	public String getBeneLongDesc() {
		return beneLongDesc;
	}

	/**
	 * set beneficiary long description
	 * 
	 * @param beneLongDesc
	 */
	public void setBeneLongDesc(String beneLongDesc) {
		this.beneLongDesc = beneLongDesc;
	}

	/**
	 * Get the default sort attribute
	 * 
	 * @return String
	 */
	public String getDefaultSortAttribute() {
		return defaultSortAttribute;
	}

	/**
	 * Set the default sort attribute
	 * 
	 * @param defaultSortAttribute
	 */
	public void setDefaultSortAttribute(String defaultSortAttribute) {
		this.defaultSortAttribute = defaultSortAttribute;
	}

	/**
	 * Extract the Ksctpf bean from the form data
	 * 
	 * @throws ApplicationException
	 * @return
	 */
	public Ksctpf getRowData() throws ApplicationException {
		// The parent form must produce an MTSchedule, or the cast throws ClassCastException. Only
		// its Ksctpf part is returned and the Kaabpf part is dropped.
		MTSchedule mtSchedule = (MTSchedule) super.getFormData();

		return mtSchedule.getKsctpf();
	}

	/**
	 * Set the Ksctpf bean into the form data
	 * 
	 * @param idx
	 * @param iBene
	 */
	public void setRowData(int idx, Ksctpf iBene) throws ApplicationException {
		// The row index is kept as text.
		this.idx = String.valueOf(idx);

		this.setBeneLongDesc(iBene.getBeneLongDesc());
		// The three values are joined with no separator. For example, class "A", beneficiary "B1"
		// and coverage "C" give "AB1C".
		this.setDefaultSortAttribute(iBene.getGlclass()
				+ iBene.getGlbene() + iBene.getGlcoverage());

		MTSchedule mtSchedule = new MTSchedule();
		mtSchedule.setKsctpf(iBene);
		// An empty Kaabpf fills the other half of the MTSchedule handed to the parent form.
		mtSchedule.setKaabpf(new Kaabpf());

		super.setFormData(mtSchedule);

	}

}
