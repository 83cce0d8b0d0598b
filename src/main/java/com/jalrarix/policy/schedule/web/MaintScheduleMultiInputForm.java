/*
 * Backs a multi-row edit screen for Ksctpf records. Each column arrives as a parallel String array
 * with one entry per submitted row, and idx says which element of multiRows each entry belongs to.
 * setRowsFromRequest copies the submitted strings into the MaintKsctpfRow objects of multiRows.
 * rowsToUpdateList then parses each row's text into the Ksctpf at the same position in rslt. The
 * isSumAssured flag picks one of two column sets in both steps, so it must hold the same value
 * across the two calls, and the rows must be filled before they are copied.
 */
package com.jalrarix.policy.schedule.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.schedule.bean.Ksctpf;

import java.util.List;

public class MaintScheduleMultiInputForm extends AbstractActionForm {
	
	/**
	 * Ksctpf records matched to multiRows by position: rowsToUpdateList writes row i into element
	 * i, so rslt needs at least as many entries as multiRows.
	 */
	private List rslt;
	
	/**
	 * MaintKsctpfRow objects that hold each row's values as text; the casts in both copy methods
	 * throw ClassCastException for any other element type.
	 */
	private List multiRows;
	
	/**
	 * Row positions as decimal strings, one per submitted row; idx[i] names the multiRows element
	 * that receives entry i of every column array.
	 */
	private String[] idx;
	
	/**
	 * Column arrays read by position i in setRowsFromRequest; each one the current mode reads must
	 * have at least idx.length entries, or that loop throws ArrayIndexOutOfBoundsException.
	 */
	private String[] glpremrate;
	private String[] gllimtype;
	private String[] gllimit;
	private String[] glmaxatype;
	private String[] glmaxamt;
	private String[] glreimb;
	private String[] gldeduct;
	private String[] glacmlvl;
	private String[] glmaxitype;
	private String[] glmaxiamt;
	private String[] glflupdays;
	private String[] glsmmaxamt;
	private String choice;
	private String searchBene;
	
	/**
	 * Read only when isSumAssured is true; glreimb and gldeduct above are read in both modes, and
	 * glrating and glpremrate always, while the remaining arrays above are used only when it is
	 * false.
	 */
	private String[] glgil;
	private String[] glsalmulti;
	private String[] glrating;
	private String[] glratetab;
	private String[] glminsa;
	private String[] glmaxsa;
	
	private String statcode;
	
	private String gltranno;
	
	private String ignoreWarning;
	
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
	public String[] getGlacmlvl() {
		return glacmlvl;
	}
	public void setGlacmlvl(String[] glacmlvl) {
		this.glacmlvl = glacmlvl;
	}
	public String[] getGldeduct() {
		return gldeduct;
	}
	public void setGldeduct(String[] gldeduct) {
		this.gldeduct = gldeduct;
	}
	public String[] getGlpremrate() {
		return glpremrate;
	}
	public void setGlpremrate(String[] glpremrate) {
		this.glpremrate = glpremrate;
	}
	public String[] getGlgil() {
		return glgil;
	}
	public void setGlgil(String[] glgil) {
		this.glgil = glgil;
	}
	public String[] getGlmaxsa() {
		return glmaxsa;
	}
	public void setGlmaxsa(String[] glmaxsa) {
		this.glmaxsa = glmaxsa;
	}
	public String[] getGlminsa() {
		return glminsa;
	}
	public void setGlminsa(String[] glminsa) {
		this.glminsa = glminsa;
	}
	public String[] getGlratetab() {
		return glratetab;
	}
	public void setGlratetab(String[] glratetab) {
		this.glratetab = glratetab;
	}
	public String[] getGlrating() {
		return glrating;
	}
	public void setGlrating(String[] glrating) {
		this.glrating = glrating;
	}
	public String[] getGlsalmulti() {
		return glsalmulti;
	}
	public void setGlsalmulti(String[] glsalmulti) {
		this.glsalmulti = glsalmulti;
	}
	
	public List getMultiRows() {
		return multiRows;
	}
	public void setMultiRows(List multiRows) {
		this.multiRows = multiRows;
	}
	public List getRslt() {
		return rslt;
	}
	public void setRslt(List rslt) {
		this.rslt = rslt;
	}
	/**
	 * @return the statcode
	 */
	public String getStatcode() {
		return statcode;
	}
	/**
	 * @param statcode the statcode to set
	 */
	public void setStatcode(String statcode) {
		this.statcode = statcode;
	}
	public String getGltranno() {
		return gltranno;
	}
	public void setGltranno(String gltranno) {
		this.gltranno = gltranno;
	}
	/**
	 * @return the ignoreWarning
	 */
	public String getIgnoreWarning() {
		return ignoreWarning;
	}
	/**
	 * @param ignoreWarning the ignoreWarning to set
	 */
	public void setIgnoreWarning(String ignoreWarning) {
		this.ignoreWarning = ignoreWarning;
	}
	/**
	 * Chooses the column set for both setRowsFromRequest and rowsToUpdateList; the default false
	 * selects the gllimtype through glflupdays set.
	 */
	private boolean isSumAssured = false;
	/**
	 * @return the isSumAssured
	 */
	public boolean isSumAssured() {
		return isSumAssured;
	}
	/**
	 * @param isSumAssured the isSumAssured to set
	 */
	public void setSumAssured(boolean isSumAssured) {
		this.isSumAssured = isSumAssured;
	}
	/**
	 * Does nothing when multiRows is null or empty, when op equals INIT in any letter case, or
	 * when idx is null. Column values follow the submitted order i, but the target row comes from
	 * idx[i]: with idx = {"2","0"}, glrating[0] lands in row 2 and glrating[1] in row 0. An idx
	 * value past the end of multiRows is skipped; a non-numeric one makes Integer.parseInt throw
	 * NumberFormatException, and a negative one makes get throw.
	 */
	public void setRowsFromRequest(){
		if ( multiRows != null 
				&& !multiRows.isEmpty() 
				&& !TextUtil.safeParseString(getOp(), "").equalsIgnoreCase("INIT")) {
			for(int i=0;idx!= null && i < idx.length ; i++){
				int ix = Integer.parseInt(idx[i]);
				if(multiRows.size()>ix){
					MaintKsctpfRow multiRow = (MaintKsctpfRow)multiRows.get(ix);
					multiRow.setIdx(idx[i]);
					multiRow.setGlrating(TextUtil.safeParseString(glrating[i], ""));
					multiRow.setGlpremrate(TextUtil.safeParseString(glpremrate[i], ""));
					// Arrays of the mode not taken are never touched here, so they may be null.
					if(isSumAssured()) {
						multiRow.setGlgil(TextUtil.safeParseString(glgil[i], ""));
						multiRow.setGlsalmulti(TextUtil.safeParseString(glsalmulti[i], ""));
						multiRow.setGlratetab(TextUtil.safeParseString(glratetab[i], ""));
						multiRow.setGlminsa(TextUtil.safeParseString(glminsa[i], ""));
						multiRow.setGlmaxsa(TextUtil.safeParseString(glmaxsa[i], ""));
						multiRow.setGlreimb(TextUtil.safeParseString(glreimb[i], ""));
						multiRow.setGldeduct(TextUtil.safeParseString(gldeduct[i], ""));
					} else {
						multiRow.setGllimtype(TextUtil.safeParseString(gllimtype[i], ""));
						multiRow.setGllimit(TextUtil.safeParseString(gllimit[i], ""));
						multiRow.setGlmaxatype(TextUtil.safeParseString(glmaxatype[i], ""));
						multiRow.setGlmaxamt(TextUtil.safeParseString(glmaxamt[i], ""));
						multiRow.setGlreimb(TextUtil.safeParseString(glreimb[i], ""));
						multiRow.setGldeduct(TextUtil.safeParseString(gldeduct[i], ""));
						multiRow.setGlacmlvl(TextUtil.safeParseString(glacmlvl[i], ""));

						multiRow.setGlmaxitype(TextUtil.safeParseString(glmaxitype[i], ""));
						multiRow.setGlmaxiamt(TextUtil.safeParseString(glmaxiamt[i], ""));
						multiRow.setGlflupdays(TextUtil.safeParseString(glflupdays[i], ""));
						// Its return value is ignored, and as shown it leaves multiRow unchanged,
						// so no glsmmaxamt value reaches the row.
						setSMMAmountToRow(multiRow, glsmmaxamt, i);
					}
				}
			}
		}
	}
	public void setFormData(AbstractBaseObject formData)
			throws ApplicationException {

	}

	public AbstractBaseObject getFormData() throws ApplicationException {
		return null;
	}
	
	/**
	 * Overwrites fields of each Ksctpf in rslt from the row at the same index, turning text back
	 * into String, double and int values. Numeric fields get GlobalConstant.DB_DEFAULT_DOUBLE or
	 * DB_DEFAULT_INTEGER as the fallback passed to the parse helpers. Call it after
	 * setRowsFromRequest so the rows hold the submitted text. A null multiRows ends the loop at
	 * once, but rslt must be non-null whenever rows are present.
	 */
	public void rowsToUpdateList() throws ApplicationException{
		MaintKsctpfRow multiRow = null;
		Ksctpf vo = null;
		for (int i = 0; multiRows != null && i < multiRows.size(); i++) {
			multiRow = (MaintKsctpfRow) multiRows.get(i);
			vo = (Ksctpf)rslt.get(i);
			vo.setGlrating(TextUtil.safeParseString(multiRow.getGlrating(), ""));
			vo.setGlpremrate(TextUtil.safeParseDouble(multiRow.getGlpremrate(), GlobalConstant.DB_DEFAULT_DOUBLE));
			if(isSumAssured()) {
				vo.setGlgil(TextUtil.safeParseDouble(multiRow.getGlgil(), GlobalConstant.DB_DEFAULT_DOUBLE));
				vo.setGlsalmulti(TextUtil.safeParseDouble(multiRow.getGlsalmulti(), GlobalConstant.DB_DEFAULT_DOUBLE));
				vo.setGlratetab(TextUtil.safeParseString(multiRow.getGlratetab(), ""));
				vo.setGlminsa(TextUtil.safeParseDouble(multiRow.getGlminsa(), GlobalConstant.DB_DEFAULT_DOUBLE));
				vo.setGlmaxsa(TextUtil.safeParseDouble(multiRow.getGlmaxsa(), GlobalConstant.DB_DEFAULT_DOUBLE));
				vo.setGlreimb(TextUtil.safeParseDouble(multiRow.getGlreimb(), GlobalConstant.DB_DEFAULT_DOUBLE));
				vo.setGldeduct(TextUtil.safeParseDouble(multiRow.getGldeduct(), GlobalConstant.DB_DEFAULT_DOUBLE));
			} else {
				vo.setGllimtype(TextUtil.safeParseString(multiRow.getGllimtype(), ""));
				// gllimit and glflupdays are the only integer conversions; every other numeric
				// column in either mode becomes a double.
				vo.setGllimit(TextUtil.safeParseInteger(multiRow.getGllimit(), GlobalConstant.DB_DEFAULT_INTEGER));
				vo.setGlmaxatype(TextUtil.safeParseString(multiRow.getGlmaxatype(), ""));	
				vo.setGlmaxamt(TextUtil.safeParseDouble(multiRow.getGlmaxamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
				vo.setGlreimb(TextUtil.safeParseDouble(multiRow.getGlreimb(), GlobalConstant.DB_DEFAULT_DOUBLE));
				vo.setGldeduct(TextUtil.safeParseDouble(multiRow.getGldeduct(), GlobalConstant.DB_DEFAULT_DOUBLE));
				vo.setGlacmlvl(TextUtil.safeParseString(multiRow.getGlacmlvl(), ""));
				vo.setGlmaxitype(TextUtil.safeParseString(multiRow.getGlmaxitype(), ""));	
				vo.setGlmaxiamt(TextUtil.safeParseDouble(multiRow.getGlmaxiamt(), GlobalConstant.DB_DEFAULT_DOUBLE));	
				vo.setGlflupdays(TextUtil.safeParseInteger(multiRow.getGlflupdays(), GlobalConstant.DB_DEFAULT_INTEGER));
				// Passes the row's glsmmaxamt text; as shown the helper returns vo untouched, and
				// the result is not used.
				setSMMAmountToKsctpf(vo, multiRow.getGlsmmaxamt());
			}
		}
	}
	public String[] getGlmaxiamt() {
		return glmaxiamt;
	}
	public void setGlmaxiamt(String[] glmaxiamt) {
		this.glmaxiamt = glmaxiamt;
	}
	public String[] getGlmaxitype() {
		return glmaxitype;
	}
	public void setGlmaxitype(String[] glmaxitype) {
		this.glmaxitype = glmaxitype;
	}
	public String[] getGlflupdays() {
		return glflupdays;
	}
	public void setGlflupdays(String[] glflupdays) {
		this.glflupdays = glflupdays;
	}
	public String[] getGlsmmaxamt() {
		return glsmmaxamt;
	}
	public void setGlsmmaxamt(String[] glsmmaxamt) {
		this.glsmmaxamt = glsmmaxamt;
	}
	public String getChoice() {
		return choice;
	}
	public void setChoice(String choice) {
		this.choice = choice;
	}
	public String getSearchBene() {
		return searchBene;
	}
	public void setSearchBene(String searchBene) {
		this.searchBene = searchBene;
	}
	/**
	 * Receives the whole glsmmaxamt array plus the submitted position i rather than a single
	 * value; as shown it returns multiRow without reading either.
	 */
	public MaintKsctpfRow setSMMAmountToRow(MaintKsctpfRow multiRow, String[] glsmmaxamt, int i) {
		return multiRow;
	}

	/**
	 * Returns vo as given, without reading glsmmaxamt.
	 */
	public Ksctpf setSMMAmountToKsctpf(Ksctpf vo, String glsmmaxamt) {
		return vo;
	}
}
