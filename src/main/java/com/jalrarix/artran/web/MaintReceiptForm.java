/*
 * Struts form that carries one receipt between the web layer and the receipt beans: header values
 * are single strings, and detail lines are parallel string arrays in which index i of every array
 * belongs to line i. setFormArrayData fills the form from a list of Krttpf records, taking the
 * header from the first record and one array slot from each record. getFormArrayData goes the
 * other way, building one MTKrttpf per glinvnum entry and copying the header into each.
 * getFormKrthpfData builds a single Krthpf header, turning display dates into AS400 format. reset
 * clears the header strings and most arrays before Struts binds a request, and the single-object
 * getFormData and setFormData always throw.
 */
package com.jalrarix.artran.web;

import com.jalrarix.artran.bean.Krthpf;
import com.jalrarix.artran.bean.Krttpf;
import com.jalrarix.artran.bean.MTKrttpf;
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

public class MaintReceiptForm extends AbstractActionForm{
	/**
	 * Only reachable through its getter and setter; none of the conversion methods read it, and
	 * reset leaves it unchanged.
	 */
	private com.jalrarix.client.bean.Clntpf clntpf = new com.jalrarix.client.bean.Clntpf();
	/**
	 * Header fields start as null and become "" after reset; getFormArrayData passes each through
	 * a TextUtil safeParse call with a default ("" or a DB default constant), so a null header
	 * never reaches the bean directly.
	 */
	private String glrecdate = null;
	private String glpayrpfx = null;
	private String glpayrcoy = null;
	private String glpayrnum = null;
	private String glpayr_nm = null;
	private String glcheckamt = null;
	private String glchqnum  = null;
	private String glremark  = null;
	private String glbankcde = null;
	private String glrecfrom = null;
	private String glprtdate = null;
	private String glinda = null;
	private String glamta = null;
	private String glrecpfx = null;
	private String glreccoy = null;
	private String glrecnum = null;
	
	/**
	 * Start as "" and are read only by getFormKrthpfData; setFormArrayData never fills them, so
	 * they keep whatever the request or reset set.
	 */
	private String glrfrecpfx = "";
	private String glrfreccoy = "";
	private String glrfrecnum = "";
	
	/**
	 * Like the glrf fields, these go only into the Krthpf header and are not copied into detail
	 * lines.
	 */
	private String glsaextdte = "";
	private String gldivcode = "";
	
	/**
	 * Parallel detail arrays: setFormArrayData allocates every one with the same length, but
	 * getFormArrayData takes its line count from glinvnum alone and indexes the others with the
	 * same i, so a submitted array shorter than glinvnum makes its unguarded indexed getter throw.
	 */
	private String[] glinvpfx = null;
	private String[] glinvcoy = null;
	private String[] glinvnum = null;
	private String[] glcurr = null;
	private String[] glcrate = null;
	private String[] glgrossprm = null;
	private String[] glgrosscom = null;
	private String[] gltaxcomm = null;
	private String[] gltaxprem = null;
	private String[] glnetprem = null;
	private String[] glosamt = null;
	private String[] netglosamt = null;
	private String[] glrecamt = null;
	private String[] glexchdiff = null;
	private String[] glwriteoff = null;
	private String[] glcommdate = null;
	private String[] glgrossnet = null;
	private String[] gladjamt = null;
	private String[] glpolnum = null;
	private String[] glsuspacc = null;
	private String[] glrecdadv = null;
	/**
	 * exist and allowEdit hold the text of a boolean ("true" or "false") and are filled only for
	 * MTKrttpf lines; they are parsed back with Boolean.valueOf.
	 */
	private String[] exist = null;
	private String[] allowEdit = null;
	private String[] arGlgrossnet = null;
	
	/**
	 * Not read or written by any conversion method or by reset; only its getter and setter touch
	 * it.
	 */
	private String noOfReceipt = null;
	
	//Other property
	private SelectionBox sbBankCode = new SelectionBox();
	/**
	 * Both this and kartpfGlgrossnet are plain page values with no role in the conversions, and
	 * reset leaves them as they are.
	 */
	private String labelCurrentAccount = "";
	private String kartpfGlgrossnet ="";
	
	/**
	 * Cheque fields are display-format strings: setFormArrayData fills them from the first record,
	 * getFormKrthpfData converts the dates back, and none of them are copied into detail lines.
	 */
	private String glchqdate = null;
	private String gldrwdate = null;
	private String gldrwon = null;
	private String glchqsts = null;
	private String glclrdte = null;
	
	/**
	 * mode is cleared to "" by reset, while editingReceipt keeps its value across resets.
	 */
	private String mode = null;
	private String editingReceipt ="";
	
	public String getGldrwon() {
		return gldrwon;
	}
	public void setGldrwon(String gldrwon) {
		this.gldrwon = gldrwon;
	}
	public String getNoOfReceipt() {
		return noOfReceipt;
	}
	public void setNoOfReceipt(String noOfReceipt) {
		this.noOfReceipt = noOfReceipt;
	}
	
	public String getGlrecdate() {
		return glrecdate;
	}
	public void setGlrecdate(String glrecdate) {
		this.glrecdate = glrecdate;
	}
	public String getGlpayrpfx() {
		return glpayrpfx;
	}
	public void setGlpayrpfx(String glpayrpfx) {
		this.glpayrpfx = glpayrpfx;
	}
	public String getGlpayrcoy() {
		return glpayrcoy;
	}
	public void setGlpayrcoy(String glpayrcoy) {
		this.glpayrcoy = glpayrcoy;
	}
	public String getGlpayrnum() {
		return glpayrnum;
	}
	public void setGlpayrnum(String glpayrnum) {
		this.glpayrnum = glpayrnum;
	}
	public String getGlpayr_nm() {
		return glpayr_nm;
	}
	public void setGlpayr_nm(String glpayr_nm) {
		this.glpayr_nm = glpayr_nm;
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
	public String getGlrecfrom() {
		return glrecfrom;
	}
	public void setGlrecfrom(String glrecfrom) {
		this.glrecfrom = glrecfrom;
	}
	public String getGlprtdate() {
		return glprtdate;
	}
	public void setGlprtdate(String glprtdate) {
		this.glprtdate = glprtdate;
	}
	public String getGlinda() {
		return glinda;
	}
	public void setGlinda(String glinda) {
		this.glinda = glinda;
	}
	public String getGlamta() {
		return glamta;
	}
	public void setGlamta(String glamta) {
		this.glamta = glamta;
	}
	public String getGlrecpfx() {
		return glrecpfx;
	}
	public void setGlrecpfx(String glrecpfx) {
		this.glrecpfx = glrecpfx;
	}
	public String getGlreccoy() {
		return glreccoy;
	}
	public void setGlreccoy(String glreccoy) {
		this.glreccoy = glreccoy;
	}
	public String getGlrecnum() {
		return glrecnum;
	}
	public void setGlrecnum(String glrecnum) {
		this.glrecnum = glrecnum;
	}
	public String[] getGlinvpfx() {
		return glinvpfx;
	}
	/**
	 * Indexed getters like this one do no null or bounds check: a null array or an index at or
	 * past its length throws, which is why getFormArrayData depends on every array matching
	 * glinvnum's length.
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
	public String getGlcurr(int i) {
		return glcurr[i];
	}
	public void setGlcurr(String[] glcurr) {
		this.glcurr = glcurr;
	}
	public String[] getGlcrate() {
		return glcrate;
	}
	public String getGlcrate(int i) {
		return glcrate[i];
	}
	public void setGlcrate(String[] glcrate) {
		this.glcrate = glcrate;
	}
	public String[] getGlgrossprm() {
		return glgrossprm;
	}
	public String getGlgrossprm(int i) {
		return glgrossprm[i];
	}
	public void setGlgrossprm(String[] glgrossprm) {
		this.glgrossprm = glgrossprm;
	}
	public String[] getGlgrosscom() {
		return glgrosscom;
	}
	public String getGlgrosscom(int i) {
		return glgrosscom[i];
	}
	public void setGlgrosscom(String[] glgrosscom) {
		this.glgrosscom = glgrosscom;
	}
	public String[] getGltaxcomm() {
		return gltaxcomm;
	}
	public String getGltaxcomm(int i) {
		return gltaxcomm[i];
	}
	public void setGltaxcomm(String[] gltaxcomm) {
		this.gltaxcomm = gltaxcomm;;
	}
	public String[] getGltaxprem() {
		return gltaxprem;
	}
	public String getGltaxprem(int i) {
		return gltaxprem[i];
	}
	public void setGltaxprem(String[] gltaxprem) {
		this.gltaxprem = gltaxprem;
	}
	public String[] getGlnetprem() {
		return glnetprem;
	}
	public String getGlnetprem(int i) {
		return glnetprem[i];
	}
	public void setGlnetprem(String[] glnetprem) {
		this.glnetprem = glnetprem;
	}
	public String[] getGlosamt() {
		return glosamt;
	}
	public String getGlosamt(int i) {
		return glosamt[i];
	}
	public void setGlosamt(String[] glosamt) {
		this.glosamt = glosamt;
	}
	public String[] getNetglosamt() {
		return netglosamt;
	}
	public String getNetglosamt(int i) {
		return netglosamt[i];
	}
	public void setNetglosamt(String[] netglosamt) {
		this.netglosamt = netglosamt;
	}
	public String[] getGlrecamt() {
		return glrecamt;
	}
	public String getGlrecamt(int i) {
		return glrecamt[i];
	}
	public void setGlrecamt(String[] glrecamt) {
		this.glrecamt = glrecamt;
	}
	public String[] getGlexchdiff() {
		return glexchdiff;
	}
	public String getGlexchdiff(int i) {
		return glexchdiff[i];
	}
	public void setGlexchdiff(String[] glexchdiff) {
		this.glexchdiff = glexchdiff;
	}
	public String[] getGlwriteoff() {
		return glwriteoff;
	}
	public String getGlwriteoff(int i) {
		return glwriteoff[i];
	}
	public void setGlwriteoff(String[] glwriteoff) {
		this.glwriteoff = glwriteoff;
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
	public String[] getGlcommdate() {
		return glcommdate;
	}
	/**
	 * Filled only from MTKrttpf lines; for plain Krttpf lines the slot stays null.
	 */
	public String getArGlgrossnet(int i){
		return arGlgrossnet[i];
	}
	public String[] getArGlgrossnet(){
		return arGlgrossnet;
	}
	public void setArGlgrossnet(String[] arGlgrossnet){
		this.arGlgrossnet = arGlgrossnet;
	}
	
	/**
	 * The one guarded indexed getter: with a null array or an index past the end it returns null,
	 * e.g. an array of length 2 asked for index 2 gives null, which getFormArrayData then hands to
	 * safeParseInteger with DB_DEFAULT_INTEGER as the fallback.
	 */
	public String getGlcommdate(int i) {
		if( glcommdate!=null && glcommdate.length>i)
			return glcommdate[i];
		
		return null;
	}
	public void setGlcommdate(String[] glcommdate) {
		this.glcommdate = glcommdate;
	}
	public String[] getGlgrossnet() {
		return glgrossnet;
	}
	
	public String getGlgrossnet(int i) {
		return glgrossnet[i];
	}
	public void setGlgrossnet(String[] glgrossnet) {
		this.glgrossnet = glgrossnet;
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
	public Clntpf getClntpf() {
		return clntpf;
	}
	public void setClntpf(Clntpf clntpf) {
		this.clntpf = clntpf;
	}
	public String getGldivcode() {
		return gldivcode;
	}
	public void setGldivcode(String gldivcode) {
		this.gldivcode = gldivcode;
	}
	public String[] getGlrecdadv() {
		return glrecdadv;
	}
	public String getGlrecdadv(int i){
		return glrecdadv[i];
	}
	public void setGlrecdadv(String[] glrecdadv) {
		this.glrecdadv = glrecdadv;
	}
	/**
	 * getFormArrayData wraps this value in Boolean.valueOf, so only "true" in any letter case
	 * becomes TRUE; "", "yes" and "1" all become FALSE.
	 */
	public String getExist(int i){
		return exist[i];
	}
	public void setExist(String[] exist){
		this.exist = exist;
	}
	public String getAllowEdit(int i){
		return allowEdit[i];
	}
	public void setAllowEdit(String[] allowEdit){
		this.allowEdit = allowEdit;
	}
	public String getGlrfreccoy() {
		return glrfreccoy;
	}
	public void setGlrfreccoy(String glrfreccoy) {
		this.glrfreccoy = glrfreccoy;
	}
	public String getGlrfrecnum() {
		return glrfrecnum;
	}
	public void setGlrfrecnum(String glrfrecnum) {
		this.glrfrecnum = glrfrecnum;
	}
	public String getGlrfrecpfx() {
		return glrfrecpfx;
	}
	public void setGlrfrecpfx(String glrfrecpfx) {
		this.glrfrecpfx = glrfrecpfx;
	}
	public String getGlsaextdte() {
		return glsaextdte;
	}
	public void setGlsaextdte(String glsaextdte) {
		this.glsaextdte = glsaextdte;
	}
	public String[] getGlsuspacc() {
		return glsuspacc;
	}
	public String getGlsuspacc(int i){
		return glsuspacc[i];
	}
	public void setGlsuspacc(String[] glsuspacc) {
		this.glsuspacc = glsuspacc;
	}
	public SelectionBox getSbBankCode() {
		return sbBankCode;
	}
	public void setSbBankCode(SelectionBox sbBankCode) {
		this.sbBankCode = sbBankCode;
	}
	public String getLabelCurrentAccount() {
		return labelCurrentAccount;
	}
	public void setLabelCurrentAccount(String labelCurrentAccount) {
		this.labelCurrentAccount = labelCurrentAccount;
	}
	public String getKartpfGlgrossnet() {
		return kartpfGlgrossnet;
	}
	public void setKartpfGlgrossnet(String kartpfGlgrossnet) {
		this.kartpfGlgrossnet = kartpfGlgrossnet;
	}
	/**
	 * Adds no checks of its own; whatever the parent's validate returns is the result.
	 */
	public ActionErrors validate (ActionMapping mapping, HttpServletRequest request) {
        return super.validate (mapping, request);
    }
	/**
	 * Runs before Struts binds each request: header strings become "" and detail arrays become
	 * null, so the following getFormArrayData sees only what that request posted.
	 */
	public void reset (ActionMapping mapping, HttpServletRequest request)
    {
        super.reset (mapping, request);
        
        setGlrecpfx("");
        setGlreccoy("");
        setGlrecnum("");
        setGlrecdate("");
        setGlpayrpfx("");
        setGlpayrcoy("");
        setGlpayrnum("");
        setGlrfrecpfx("");
        setGlrfreccoy("");
        setGlrfrecnum("");
        setGlcheckamt("");
        setGlchqnum("");
        setGlremark("");
        setGlbankcde("");
        setGlrecfrom("");
        setGlprtdate("");
        setGlinda("");
        setGlamta("");
        setGlsaextdte("");
        setGldivcode("");
        // Audit fields inherited from AbstractActionForm; setFormArrayData refills them from the
        // first record and getFormArrayData copies them into every line.
        setUserProfile("");
        setJobName("");
        setDatime("");
        
        // Nulling glinvnum makes getFormArrayData return an empty list when a request posts no
        // lines, rather than reusing lines from an earlier fill of this form.
        setGlinvpfx(null);
        setGlinvcoy(null);
        setGlinvnum(null);
        setGlcurr(null);
        setGlcrate(null);
        setGlgrossprm(null);
        setGlgrosscom(null);
        setGltaxcomm(null);
        setGltaxprem(null);
        setGlnetprem(null);
        setGlosamt(null);
        setNetglosamt(null);
        setGlrecamt(null);
        setGlexchdiff(null);
        setGlwriteoff(null);
        setGlcommdate(null);
        setGlgrossnet(null);
        setGlsuspacc(null);
        setGlrecdadv(null);
        setGladjamt(null);
        setExist(null);
        setArGlgrossnet(null);
        setGlpolnum(null);
        
        // Cheque fields and mode are set to "", not null, so getFormKrthpfData passes empty
        // strings to the date conversion.
        setGlchqdate("");
        setGldrwdate("");
        setGldrwon("");
        setGlchqsts("");
        setGlclrdte("");
        setMode("");
    }	

	/**
	 * The single-object path is not supported; every call throws, and callers must use
	 * getFormArrayData or getFormKrthpfData.
	 */
	public AbstractBaseObject getFormData() throws ApplicationException{
		throw new ApplicationException("This is a Depreciated Method !, use 'getFormArrayData' instead !");
	}
	
	/**
	 * Builds one MTKrttpf per glinvnum entry: with glinvnum of length 3 the list has three beans,
	 * each carrying the same header values plus its own line values at index 0, 1 and 2. A null
	 * glinvnum gives size 0 and an empty list.
	 */
	public List getFormArrayData() throws ApplicationException {
		List aList = new ArrayList();
		MTKrttpf aKrttpf;
		int size = 0;
		if( glinvnum != null )
			size = glinvnum.length;
		for (int i = 0; i< size; i++) {
			aKrttpf = new MTKrttpf();
			// receipt header values are copied into every detail line
			aKrttpf.setGlpayrpfx(TextUtil.safeParseString(getGlpayrpfx(), ""));
			aKrttpf.setGlpayrcoy(TextUtil.safeParseString(getGlpayrcoy(), ""));
			aKrttpf.setGlpayrnum(TextUtil.safeParseString(getGlpayrnum(), ""));
			// Numeric header fields go through safeParseDouble with DB_DEFAULT_DOUBLE as the
			// fallback.
			aKrttpf.setGlcheckamt(TextUtil.safeParseDouble(getGlcheckamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
			aKrttpf.setGlchqnum(TextUtil.safeParseString(getGlchqnum(), ""));
			aKrttpf.setGlremark(TextUtil.safeParseString(getGlremark(), ""));
			aKrttpf.setGlbankcde(TextUtil.safeParseString(getGlbankcde(), ""));
			aKrttpf.setGlrecpfx(TextUtil.safeParseString(getGlrecpfx(), ""));
			aKrttpf.setGlreccoy(TextUtil.safeParseString(getGlreccoy(), ""));
			aKrttpf.setGlrecnum(TextUtil.safeParseString(getGlrecnum(), ""));
			aKrttpf.setGlrecfrom(TextUtil.safeParseString(getGlrecfrom(), ""));
			// glprtdate is parsed straight from the form string as an integer, whereas
			// getFormKrthpfData passes the same field through covertDateToAS400Format; glrecdate
			// is not copied into lines at all.
			aKrttpf.setGlprtdate(TextUtil.safeParseInteger(getGlprtdate(), GlobalConstant.DB_DEFAULT_INTEGER));
			aKrttpf.setGlinda(TextUtil.safeParseString(getGlinda(), ""));
			aKrttpf.setGlamta(TextUtil.safeParseDouble(getGlamta(), GlobalConstant.DB_DEFAULT_DOUBLE));
			// From here the values come from slot i of the parallel arrays, so each bean gets its
			// own invoice, currency and amounts.
			aKrttpf.setGlinvpfx(TextUtil.safeParseString(getGlinvpfx(i), ""));
			aKrttpf.setGlinvcoy(TextUtil.safeParseString(getGlinvcoy(i), ""));
			aKrttpf.setGlinvnum(TextUtil.safeParseString(getGlinvnum(i), ""));
			aKrttpf.setGlcurr(TextUtil.safeParseString(getGlcurr(i), ""));
			aKrttpf.setGlcrate(TextUtil.safeParseDouble(getGlcrate(i), GlobalConstant.DB_DEFAULT_DOUBLE));
			aKrttpf.setGlgrossprm(TextUtil.safeParseDouble(getGlgrossprm(i), GlobalConstant.DB_DEFAULT_DOUBLE));
			aKrttpf.setGlgrosscom(TextUtil.safeParseDouble(getGlgrosscom(i), GlobalConstant.DB_DEFAULT_DOUBLE));
			aKrttpf.setGltaxcomm(TextUtil.safeParseDouble(getGltaxcomm(i), GlobalConstant.DB_DEFAULT_DOUBLE));
			aKrttpf.setGltaxprem(TextUtil.safeParseDouble(getGltaxprem(i), GlobalConstant.DB_DEFAULT_DOUBLE));
			aKrttpf.setGlnetprem(TextUtil.safeParseDouble(getGlnetprem(i), GlobalConstant.DB_DEFAULT_DOUBLE));
			aKrttpf.setGlosamt(TextUtil.safeParseDouble(getGlosamt(i), GlobalConstant.DB_DEFAULT_DOUBLE));
			// netglosamt, exist, allowEdit and arGlgrossnet are null for lines that
			// setFormArrayData loaded from plain Krttpf records, so they fall back to their
			// defaults here.
			aKrttpf.setNetglosamt(TextUtil.safeParseDouble(	getNetglosamt(i), GlobalConstant.DB_DEFAULT_DOUBLE));
			aKrttpf.setGlrecamt(TextUtil.safeParseDouble(getGlrecamt(i), GlobalConstant.DB_DEFAULT_DOUBLE));
			aKrttpf.setGlexchdiff(TextUtil.safeParseDouble(getGlexchdiff(i), GlobalConstant.DB_DEFAULT_DOUBLE));
			aKrttpf.setGlwriteoff(TextUtil.safeParseDouble(getGlwriteoff(i), GlobalConstant.DB_DEFAULT_DOUBLE));
			aKrttpf.setGlcommdate(TextUtil.safeParseInteger(getGlcommdate(i), GlobalConstant.DB_DEFAULT_INTEGER));
			aKrttpf.setGlgrossnet(TextUtil.safeParseString(getGlgrossnet(i), ""));
			aKrttpf.setGladjamt(TextUtil.safeParseDouble(getGladjamt(i), GlobalConstant.DB_DEFAULT_DOUBLE));
			aKrttpf.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
			aKrttpf.setJobName(TextUtil.safeParseString(getJobName(), ""));
			// Reverses the DateUtil.formatTimestamp text that setFormArrayData stored in datime.
			aKrttpf.setDatime(DateUtil.safeParseTimestamp(getDatime()));
			
			aKrttpf.setGlpolnum(TextUtil.safeParseString(getGlpolnum(i),""));
			aKrttpf.setGlsuspacc(TextUtil.safeParseDouble(getGlsuspacc(i),GlobalConstant.DB_DEFAULT_DOUBLE));
			aKrttpf.setGlrecdadv(TextUtil.safeParseDouble(getGlrecdadv(i),GlobalConstant.DB_DEFAULT_DOUBLE));
			// safeParseString turns a null exist value into "", and Boolean.valueOf("") is FALSE,
			// so lines without the flag count as not existing and not editable.
			aKrttpf.setExist(Boolean.valueOf(TextUtil.safeParseString(getExist(i),"")));
			aKrttpf.setAllowEdit(Boolean.valueOf(TextUtil.safeParseString(getAllowEdit(i),"")));
			aKrttpf.setArGlgrossnet(TextUtil.safeParseString(getArGlgrossnet(i),""));
			
			// Beans are added in index order, so list position i matches array index i of the
			// form.
			aList.add(aKrttpf);
		}
		return aList;
		
	}
	
	/**
	 * Always throws; setFormArrayData is the only way to load the form.
	 */
	public void setFormData(AbstractBaseObject baseObj) throws ApplicationException{
		throw new ApplicationException("This is a Depreciated Method !, use 'setFormArrayData' instead !");
	}
	/**
	 * Null or empty lists leave the form unchanged. The header comes from element 0 and each
	 * element fills one array slot, so every element must be a Krttpf.
	 */
	public void setFormArrayData(List krttpfList) throws ApplicationException { 
		try {
			if (!ObjUtil.isNull(krttpfList)) {
				int size = krttpfList.size();
				if ( size > 0) {
					Krttpf aKrttpf = (Krttpf)krttpfList.get(0);
					// Stored dates are shown in DISPLAY_VIEW_DATE_FORMAT, the format
					// getFormKrthpfData later converts back from.
					setGlrecdate(DateUtil.displayDate(aKrttpf.getGlrecdate(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
					setGlpayrpfx(aKrttpf.getGlpayrpfx());
					setGlpayrcoy(aKrttpf.getGlpayrcoy());
					setGlpayrnum(aKrttpf.getGlpayrnum());
					// Amounts become display text through TextUtil.formatDouble, which
					// getFormArrayData parses back with safeParseDouble.
					setGlcheckamt(TextUtil.formatDouble(aKrttpf.getGlcheckamt()));
					setGlchqnum(aKrttpf.getGlchqnum());
					setGlremark(aKrttpf.getGlremark());
					setGlbankcde(aKrttpf.getGlbankcde());
					setGlrecfrom(aKrttpf.getGlrecfrom());
					setGlprtdate(DateUtil.displayDate(aKrttpf.getGlprtdate(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
					setGlinda(TextUtil.safeParseString(aKrttpf.getGlinda(), ""));
					setGlamta(TextUtil.formatDouble(aKrttpf.getGlamta()));
					setGlrecpfx(aKrttpf.getGlrecpfx());
					setGlreccoy(aKrttpf.getGlreccoy());
					setGlrecnum(aKrttpf.getGlrecnum());
					setGlchqdate(DateUtil.displayDate(aKrttpf.getGlchqdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
					setGldrwdate(DateUtil.displayDate(aKrttpf.getGldrwdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
					setGldrwon(aKrttpf.getGldrwon());
					setGlchqsts(aKrttpf.getGlchqsts());
					setGlclrdte(DateUtil.displayDate(aKrttpf.getGlclrdte(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
					
					// Every array is rebuilt at the list size so all slots line up with list
					// positions, replacing any arrays from an earlier request.
					glinvpfx = new String[size];
					glinvcoy = new String[size];
					glinvnum = new String[size];
					glcurr = new String[size];
					glcrate = new String[size];
					glgrossprm = new String[size];
					glgrosscom = new String[size];
					gltaxcomm = new String[size];
					gltaxprem = new String[size];
					glnetprem = new String[size];
					glosamt = new String[size];
					netglosamt = new String[size];
					glrecamt = new String[size];
					glexchdiff = new String[size];
					glwriteoff = new String[size];
					glcommdate = new String[size];
					glgrossnet = new String[size];
					glpolnum = new String[size];
					glsuspacc = new String[size];
					glrecdadv = new String[size];
					gladjamt = new String[size];
					exist = new String[size];
                    // allowEdit and arGlgrossnet are allocated here even though only MTKrttpf
                    // lines fill them.
                    allowEdit = new String[size];
                    arGlgrossnet = new String[size];
					
					for (int i = 0; i < size; i++) {
						Krttpf line = (Krttpf)krttpfList.get(i);
						glinvpfx[i] = line.getGlinvpfx();
						glinvcoy[i] = line.getGlinvcoy();
						glinvnum[i] = line.getGlinvnum();
						glcurr[i] = line.getGlcurr();
						// glcrate and glcommdate use String.valueOf instead of formatDouble, so
						// the rate keeps the plain double text (1.25 becomes "1.25") and the date
						// is written as digits.
						glcrate[i] = String.valueOf(line.getGlcrate());
						glgrossprm[i] = TextUtil.formatDouble(line.getGlgrossprm());
						glgrosscom[i] = TextUtil.formatDouble(line.getGlgrosscom());
						gltaxcomm[i] = TextUtil.formatDouble(line.getGltaxcomm());
						gltaxprem[i] = TextUtil.formatDouble(line.getGltaxprem());
						glnetprem[i] = TextUtil.formatDouble(line.getGlnetprem());
						glosamt[i] = TextUtil.formatDouble(line.getGlosamt());
						glrecamt[i] = TextUtil.formatDouble(line.getGlrecamt());
						glexchdiff[i] = TextUtil.formatDouble(line.getGlexchdiff());
						glwriteoff[i] = TextUtil.formatDouble(line.getGlwriteoff());
						glcommdate[i] = String.valueOf(line.getGlcommdate());
						glgrossnet[i] = line.getGlgrossnet();
						glpolnum[i] = line.getGlpolnum();
						glsuspacc[i] = TextUtil.formatDouble(line.getGlsuspacc());
						glrecdadv[i] = TextUtil.formatDouble(line.getGlrecdadv());
						gladjamt[i] = TextUtil.formatDouble(line.getGladjamt());
						// Only MTKrttpf lines carry netglosamt, exist, allowEdit and arGlgrossnet;
						// for plain Krttpf lines these slots stay null.
						if (line instanceof MTKrttpf) {
							MTKrttpf mtLine = (MTKrttpf)line;
							netglosamt[i] = TextUtil.formatDouble(mtLine.getNetglosamt());
							exist[i] = String.valueOf(mtLine.isExist());
							allowEdit[i] = String.valueOf(mtLine.isAllowEdit());
							arGlgrossnet[i] = mtLine.getArGlgrossnet();
						}
					}
					
	                // Audit fields are taken from the first record only, after all lines are
	                // loaded.
	                setUserProfile(aKrttpf.getUserProfile());
	                setJobName(aKrttpf.getJobName());
	                setDatime(DateUtil.formatTimestamp(aKrttpf.getDatime()));
				}
			}
		} 
		catch (Exception e) {
			// Any exception, such as a ClassCastException from a non-Krttpf element, is logged and
			// swallowed: the caller gets no error, and the form may be left only partly filled.
			log.error("Error="+e);
		}
	}

	/**
	 * Builds the receipt header bean from the header strings: display dates go through
	 * covertDateToAS400Format, amounts through the one-argument safeParseDouble, and some strings
	 * are passed through unchanged (possibly null) while the glrf, division and cheque-status
	 * fields default to "". Only the fields set here reach the Krthpf; detail arrays play no part.
	 */
	public Krthpf getFormKrthpfData() throws ApplicationException{
		Krthpf aKrthpf = new Krthpf();
		aKrthpf.setGlrecnum(TextUtil.safeParseString(getGlrecnum(),""));
		aKrthpf.setGlrecdate(DateUtil.covertDateToAS400Format(getGlrecdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		aKrthpf.setGlpayrpfx(getGlpayrpfx());
		aKrthpf.setGlpayrnum(getGlpayrnum());
		aKrthpf.setGlcheckamt(TextUtil.safeParseDouble(getGlcheckamt()));
		aKrthpf.setGlchqnum(getGlchqnum());
		aKrthpf.setGlremark(getGlremark());
		aKrthpf.setGlbankcde(getGlbankcde());
		aKrthpf.setGlrecfrom(getGlrecfrom());
		aKrthpf.setGlprtdate(DateUtil.covertDateToAS400Format(getGlprtdate(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		aKrthpf.setGlinda(getGlinda());
		aKrthpf.setGlamta(TextUtil.safeParseDouble(getGlamta()));
		aKrthpf.setGlrfrecpfx(TextUtil.safeParseString(getGlrfrecpfx(), ""));
		aKrthpf.setGlrfreccoy(TextUtil.safeParseString(getGlrfreccoy(), ""));
		aKrthpf.setGlrfrecnum(TextUtil.safeParseString(getGlrfrecnum(), ""));
		aKrthpf.setGlsaextdte(DateUtil.covertDateToAS400Format(getGlsaextdte(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		aKrthpf.setGldivcode(TextUtil.safeParseString(getGldivcode(), ""));
		aKrthpf.setGlchqdate(DateUtil.covertDateToAS400Format(getGlchqdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		aKrthpf.setGldrwdate(DateUtil.covertDateToAS400Format(getGldrwdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		aKrthpf.setGldrwon(getGldrwon());
		aKrthpf.setGlchqsts(TextUtil.safeParseString(getGlchqsts(), ""));
		aKrthpf.setGlclrdte(DateUtil.covertDateToAS400Format(getGlclrdte(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		return aKrthpf;
	}

	public String getGlchqdate() {
		return glchqdate;
	}
	public void setGlchqdate(String glchqdate) {
		this.glchqdate = glchqdate;
	}
	public String getGldrwdate() {
		return gldrwdate;
	}
	public void setGldrwdate(String gldrwdate) {
		this.gldrwdate = gldrwdate;
	}
	public String getGlchqsts() {
		return glchqsts;
	}
	public void setGlchqsts(String glchqsts) {
		this.glchqsts = glchqsts;
	}
	public String getGlclrdte() {
		return glclrdte;
	}
	public void setGlclrdte(String glclrdte) {
		this.glclrdte = glclrdte;
	}
	public String getMode() {
		return mode;
	}
	public void setMode(String mode) {
		this.mode = mode;
	}
	/**
	 * reset does not touch this field, so it keeps its value when the same form instance handles
	 * later requests.
	 */
	public String getEditingReceipt() {
		return editingReceipt;
	}
	public void setEditingReceipt(String editingReceipt) {
		this.editingReceipt = editingReceipt;
	}
		
}
