package com.jalrarix.claims.web;

import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.shortfall.bean.Ksfrpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.schedule.bean.Kbgppf;
import com.jalrarix.policy.schedule.bean.ScheduleVO;
import com.jalrarix.sys.util.SysItemcodeUtil;

import java.math.BigDecimal;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Struts form for one claim record (Kclmpf). Every input is held as a String and converted in
 * getFormData and setFormData. Besides the record fields, it carries group-limit and pro-rata
 * display values, the benefit-group lists and the flags that drive the allowEdit checks.
 */
public class MaintKclmpfForm extends AbstractActionForm {
	
	private String glclmpfx = "";
	private String glclmcoy = "";
	private String glclaim = "";
	private String glvflag = "";
	private String glsrvbrch = "";
	private String glpolpfx = "";
	private String glpolcoy = "";
	private String glpolnum = "";
	private String glrenno = "";
	private String gltranno = "";
	private String glregdate = "";
	private String glprocflg = "";
	private String glbranch = "";
	private String glcert = "";
	private String glcertpfix = ""; 
	private String glcertseq = "";
	private String glcurr = "";
	private String glplan = "";
	private String gltotclamt = "";
	private String gltotpyamt = "";
	private String glshortfal = "";
	private String glsfrepaid = "";
	private String glsfautorp = "";
	private String glphhealth = "";
	private String glrecvdate = "";
	private String glbpgpyamt = "";
	private String glsmgpyamt = "";
	private String glusedduct = "";
	private String glsmusduct = "";
	private String glsfpaydte = "";
	private String gldscamt = "";
	private String gldsalwamt = "";
	
	private String glpdoctor = "";
	private String	glhospcd = "";
	private String	glacmlvl = "";
	private String	glpaymeth = "";
	private String	glpaydate = "";
	private String	glpaypfx = "";
	private String	glpaycoy = "";
	private String	glpaynum = "";
	private String	glclmrpfx = "";
	private String	glclmrcoy = "";
	private String	 glclaimref = "";
	private String	 glcmpuser = "";
	private String	 glcmpdate = "";
	private String	 glcmptime = "";
	private String	 glprocdate = "";
	private String	 glsaextdte = "";
	private String	 glfilno = "";
	private String	 gladjrsn = "";	
	private String	 glrfdamt = "";
	private String	 gladjclmpfx = "";
	private String	 gladclmcoy = "";	
	private String	 gladjclmno = "";	
	private String	 gladjuser = "";	
	private String	 gladjdate = "";	
	private String	 gllegenty = "";	
	private String	 glpvdpfx = "";
	private String	 glpvdcoy = "";
	private String	 glpvdid = "";	
	private String	 glpctno = "";	
	/**
	 * Starts as "N". reset() blanks it, and getFormData and setFormData turn a blank back into
	 * "N", so the record never receives a blank for this flag.
	 */
	private String	 glhldnotce = "N";	
	/**
	 * Same "N" default and blank-to-"N" handling as glhldnotce.
	 */
	private String	 glhardcpy = "N";		
	private String	 glautopay = "";	
	private String	 glnetwork = "";		
	private String	 gldcextdte = "";		
	private String	 glreinput = "";
	private String	 glinda = "";	
	private String	 glindb = "";		
	private String	 glamta = "";	
	private String	 glamtb = "";	
	private String	 glsmmclamt = ""; 
	private String	 glsmmpyamt = "";
	private String	 glsmmshsfl = "";
	private String	 glsaexfile = "";	
	private String batcactyr = "";
	private String	batcactmn = "";	
	private String	gldivcode = "";
	private String	 glpayename = "";
	private String	 glindc = "";
	private String	 glindd = "";
	private String	 glinde = "";
	
	private String glsmxclmno = "";
	
	/**
	 * The search dates are cleared by reset() but never copied into or out of the record.
	 */
	private String srchFromDate = "";
	private String srchThruDate = "";
	
	/**
	 * These three fields are not touched by reset(), getFormData or setFormData. They keep
	 * whatever was last set through their setters.
	 */
	private String glrecpfx = "";
	private String glreccoy = "";
	private String glrecnum = "";
	
	/**
	 * Not cleared by reset(), so a value set on one request stays until set again.
	 */
	private String errflag ="";
	
	/**
	 * Neither glcrate nor availableDeduct is mapped to the record or cleared by reset(). They
	 * start at the DB default.
	 */
	private Double glcrate = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glpayamtmb = "";
	private String glmbpayno = "";

	private Double availableDeduct = GlobalConstant.DB_DEFAULT_DOUBLE;
	

	private String gltorigclm = "";
	private String gladjclm = "";
	private String glaoffset = "";
	
	
	private String glshremark = "";
	
	/**
	 * The kcldpf* values are only read and written through their own setters. getFormData,
	 * setFormData and reset() do not copy them to the record. reset() clears all of them except
	 * kcldpfGldclndate.
	 */
	private String kcldpfGlrecvdate = "";
	private String kcldpfGlaccidate = "";
	private String kcldpfGlconsultd = "";
	private String kcldpfGldischrgd = "";
	private String kcldpfGldiag = "";
	
	private String	 kcldpfGldclndate = "";
	
	private String glsmmrfclm = "";
	
	private String glreguser = ""; 
	
	
	public String getGlreguser() {
		return glreguser;
	}

	public void setGlreguser(String glreguser) {
		this.glreguser = glreguser;
	}

	/**
	 * @return Returns the kcldpfGldclndate.
	 */
	public String getKcldpfGldclndate() {
		return kcldpfGldclndate;
	}
	
	/**
	 * @param kcldpfGldclndate The kcldpfGldclndate to set.
	 */
	
	public void setKcldpfGldclndate(String kcldpfGldclndate) {
		this.kcldpfGldclndate = kcldpfGldclndate;
	}

	/**
	 * @return Returns the kcldpfGlaccidate.
	 */
	public String getKcldpfGlaccidate() {
		return kcldpfGlaccidate;
	}
	
	/**
	 * @param kcldpfGlaccidate The kcldpfGlaccidate to set.
	 */
	
	public void setKcldpfGlaccidate(String kcldpfGlaccidate) {
		this.kcldpfGlaccidate = kcldpfGlaccidate;
	}
	
	/**
	 * @return Returns the kcldpfGlconsultd.
	 */
	public String getKcldpfGlconsultd() {
		return kcldpfGlconsultd;
	}
	/**
	 * @param kcldpfGlconsultd The kcldpfGlconsultd to set.
	 */
	public void setKcldpfGlconsultd(String kcldpfGlconsultd) {
		this.kcldpfGlconsultd = kcldpfGlconsultd;
	}
	/**
	 * @return Returns the kcldpfGldiag.
	 */
	public String getKcldpfGldiag() {
		return kcldpfGldiag;
	}
	/**
	 * @param kcldpfGldiag The kcldpfGldiag to set.
	 */
	public void setKcldpfGldiag(String kcldpfGldiag) {
		this.kcldpfGldiag = kcldpfGldiag;
	}
	/**
	 * @return Returns the kcldpfGldischrgd.
	 */
	public String getKcldpfGldischrgd() {
		return kcldpfGldischrgd;
	}
	/**
	 * @param kcldpfGldischrgd The kcldpfGldischrgd to set.
	 */
	public void setKcldpfGldischrgd(String kcldpfGldischrgd) {
		this.kcldpfGldischrgd = kcldpfGldischrgd;
	}
	/**
	 * @return Returns the kcldpfGlrecvdate.
	 */
	public String getKcldpfGlrecvdate() {
		return kcldpfGlrecvdate;
	}
	/**
	 * @param kcldpfGlrecvdate The kcldpfGlrecvdate to set.
	 */
	public void setKcldpfGlrecvdate(String kcldpfGlrecvdate) {
		this.kcldpfGlrecvdate = kcldpfGlrecvdate;
	}
	

	/**
	 * @return Returns the availableDeduct.
	 */
	public Double getAvailableDeduct() {
		return availableDeduct;
	}
	/**
	 * @param availableDeduct The availableDeduct to set.
	 */
	public void setAvailableDeduct(Double availableDeduct) {
		this.availableDeduct = availableDeduct;
	}
	
	/**
	 * @return Returns the glclmpfx.
	 */
	public String getGlclmpfx() {
		return glclmpfx;
	}
	/**
	 * @param glclmpfx The glclmpfx to set.
	 */
	public void setGlclmpfx(String glclmpfx) {
		this.glclmpfx = glclmpfx;
	}
	/**
	 * @return Returns the glclmcoy.
	 */
	public String getGlclmcoy() {
		return glclmcoy;
	}
	/**
	 * @param glclmcoy The glclmcoy to set.
	 */
	public void setGlclmcoy(String glclmcoy) {
		this.glclmcoy = glclmcoy;
	}
	/**
	 * @return Returns the glclaim.
	 */
	public String getGlclaim() {
		return glclaim;
	}
	/**
	 * @param glclaim The glclaim to set.
	 */
	public void setGlclaim(String glclaim) {
		this.glclaim = glclaim;
	}
	/**
	 * @return Returns the glvflag.
	 */
	public String getGlvflag() {
		return glvflag;
	}
	/**
	 * @param glvflag The glvflag to set.
	 */
	public void setGlvflag(String glvflag) {
		this.glvflag = glvflag;
	}
	/**
	 * @return Returns the glsrvbrch.
	 */
	public String getGlsrvbrch() {
		return glsrvbrch;
	}
	/**
	 * @param glsrvbrch The glsrvbrch to set.
	 */
	public void setGlsrvbrch(String glsrvbrch) {
		this.glsrvbrch = glsrvbrch;
	}
	/**
	 * @return Returns the glpolpfx.
	 */
	public String getGlpolpfx() {
		return glpolpfx;
	}
	/**
	 * @param glpolpfx The glpolpfx to set.
	 */
	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}
	/**
	 * @return Returns the glpolcoy.
	 */
	public String getGlpolcoy() {
		return glpolcoy;
	}
	/**
	 * @param glpolcoy The glpolcoy to set.
	 */
	public void setGlpolcoy(String glpolcoy) {
		this.glpolcoy = glpolcoy;
	}
	/**
	 * @return Returns the glpolnum.
	 */
	public String getGlpolnum() {
		return glpolnum;
	}
	/**
	 * @param glpolnum The glpolnum to set.
	 */
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}
	/**
	 * @return Returns the glrenno.
	 */
	public String getGlrenno() {
		return glrenno;
	}
	/**
	 * @param glrenno The glrenno to set.
	 */
	public void setGlrenno(String glrenno) {
		this.glrenno = glrenno;
	}
	/**
	 * @return Returns the gltranno.
	 */
	public String getGltranno() {
		return gltranno;
	}
	/**
	 * @param gltranno The gltranno to set.
	 */
	public void setGltranno(String gltranno) {
		this.gltranno = gltranno;
	}
	/**
	 * @return Returns the glregdate.
	 */
	public String getGlregdate() {
		return glregdate;
	}
	/**
	 * @param glregdate The glregdate to set.
	 */
	public void setGlregdate(String glregdate) {
		this.glregdate = glregdate;
	}
	/**
	 * @return Returns the glprocflg.
	 */
	public String getGlprocflg() {
		return glprocflg;
	}
	/**
	 * @param glprocflg The glprocflg to set.
	 */
	public void setGlprocflg(String glprocflg) {
		this.glprocflg = glprocflg;
	}
	/**
	 * @return Returns the glbranch.
	 */
	public String getGlbranch() {
		return glbranch;
	}
	/**
	 * @param glbranch The glbranch to set.
	 */
	public void setGlbranch(String glbranch) {
		this.glbranch = glbranch;
	}
	/**
	 * @return Returns the glcert.
	 */
	public String getGlcert() {
		return glcert;
	}
	/**
	 * @param glcert The glcert to set.
	 */
	public void setGlcert(String glcert) {
		this.glcert = glcert;
	}
	/**
	 * @return Returns the glcertpfix.
	 */
	public String getGlcertpfix() {
		return glcertpfix;
	}
	/**
	 * @param glcertpfix The glcertpfix to set.
	 */
	public void setGlcertpfix(String glcertpfix) {
		this.glcertpfix = glcertpfix;
	}
	/**
	 * @return Returns the glcertseq.
	 */
	public String getGlcertseq() {
		return glcertseq;
	}
	/**
	 * @param glcertseq The glcertseq to set.
	 */
	public void setGlcertseq(String glcertseq) {
		this.glcertseq = glcertseq;
	}
	/**
	 * @return Returns the glcurr.
	 */
	public String getGlcurr() {
		return glcurr;
	}
	/**
	 * @param glcurr The glcurr to set.
	 */
	public void setGlcurr(String glcurr) {
		this.glcurr = glcurr;
	}
	/**
	 * @return Returns the glplan.
	 */
	public String getGlplan() {
		return glplan;
	}
	/**
	 * @param glplan The glplan to set.
	 */
	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}
	/**
	 * @return Returns the gltotclamt.
	 */
	public String getGltotclamt() {
		return gltotclamt;
	}
	/**
	 * @param gltotclamt The gltotclamt to set.
	 */
	public void setGltotclamt(String gltotclamt) {
		this.gltotclamt = gltotclamt;
	}
	/**
	 * @return Returns the gltotpyamt.
	 */
	public String getGltotpyamt() {
		return gltotpyamt;
	}
	/**
	 * @param gltotpyamt The gltotpyamt to set.
	 */
	public void setGltotpyamt(String gltotpyamt) {
		this.gltotpyamt = gltotpyamt;
	}
	/**
	 * @return Returns the glshortfal.
	 */
	public String getGlshortfal() {
		return glshortfal;
	}
	/**
	 * @param glshortfal The glshortfal to set.
	 */
	public void setGlshortfal(String glshortfal) {
		this.glshortfal = glshortfal;
	}
		
	/**
	 * @return Returns the gldsalwamt.
	 */
	public String getGldsalwamt() {
		return gldsalwamt;
	}
	/**
	 * @param gldsalwamt The gldsalwamt to set.
	 */
	public void setGldsalwamt(String gldsalwamt) {
		this.gldsalwamt = gldsalwamt;
	}
	/**
	 * @return Returns the gldscamt.
	 */
	public String getGldscamt() {
		return gldscamt;
	}
	/**
	 * @param gldscamt The gldscamt to set.
	 */
	public void setGldscamt(String gldscamt) {
		this.gldscamt = gldscamt;
	}
	
	/**
	 * @return Returns the glnetwork.
	 */
	public String getGlnetwork() {
		return glnetwork;
	}
	/**
	 * @param glnetwork The glnetwork to set.
	 */
	public void setGlnetwork(String glnetwork) {
		this.glnetwork = glnetwork;
	}
	
	public String getGlpdoctor() {
		return glpdoctor;
	}
	public void setGlpdoctor(String glpdoctor) {
		this.glpdoctor = glpdoctor;
	}

	/**
	 * @return Returns the glhospcd.
	 */
	public String getGlhospcd() {
		return glhospcd;
	}
	/**
	 * @param glhospcd The glhospcd to set.
	 */
	public void setGlhospcd(String glhospcd) {
		this.glhospcd = glhospcd;
	}
	/**
	 * @return Returns the glacmlvl.
	 */
	public String getGlacmlvl() {
		return glacmlvl;
	}
	/**
	 * @param glacmlvl The glacmlvl to set.
	 */
	public void setGlacmlvl(String glacmlvl) {
		this.glacmlvl = glacmlvl;
	}
	/**
	 * @return Returns the glpaymeth.
	 */
	public String getGlpaymeth() {
		return glpaymeth;
	}
	/**
	 * @param glpaymeth The glpaymeth to set.
	 */
	public void setGlpaymeth(String glpaymeth) {
		this.glpaymeth = glpaymeth;
	}
	/**
	 * @return Returns the glpaydate.
	 */
	public String getGlpaydate() {
		return glpaydate;
	}
	/**
	 * @param glpaydate The glpaydate to set.
	 */
	public void setGlpaydate(String glpaydate) {
		this.glpaydate = glpaydate;
	}
	/**
	 * @return Returns the glpaypfx.
	 */
	public String getGlpaypfx() {
		return glpaypfx;
	}
	/**
	 * @param glpaypfx The glpaypfx to set.
	 */
	public void setGlpaypfx(String glpaypfx) {
		this.glpaypfx = glpaypfx;
	}
	/**
	 * @return Returns the glpaycoy.
	 */
	public String getGlpaycoy() {
		return glpaycoy;
	}
	/**
	 * @param glpaycoy The glpaycoy to set.
	 */
	public void setGlpaycoy(String glpaycoy) {
		this.glpaycoy = glpaycoy;
	}
	/**
	 * @return Returns the glpaynum.
	 */
	public String getGlpaynum() {
		return glpaynum;
	}
	/**
	 * @param glpaynum The glpaynum to set.
	 */
	public void setGlpaynum(String glpaynum) {
		this.glpaynum = glpaynum;
	}
	/**
	 * @return Returns the glclmrpfx.
	 */
	public String getGlclmrpfx() {
		return glclmrpfx;
	}
	/**
	 * @param glclmrpfx The glclmrpfx to set.
	 */
	public void setGlclmrpfx(String glclmrpfx) {
		this.glclmrpfx = glclmrpfx;
	}
	/**
	 * @return Returns the glclmrcoy.
	 */
	public String getGlclmrcoy() {
		return glclmrcoy;
	}
	/**
	 * @param glclmrcoy The glclmrcoy to set.
	 */
	public void setGlclmrcoy(String glclmrcoy) {
		this.glclmrcoy = glclmrcoy;
	}
	/**
	 * @return Returns the glclaimref.
	 */
	public String getGlclaimref() {
		return glclaimref;
	}
	/**
	 * @param glclaimref The glclaimref to set.
	 */
	public void setGlclaimref(String glclaimref) {
		this.glclaimref = glclaimref;
	}
	/**
	 * @return Returns the glcmpuser.
	 */
	public String getGlcmpuser() {
		return glcmpuser;
	}
	/**
	 * @param glcmpuser The glcmpuser to set.
	 */
	public void setGlcmpuser(String glcmpuser) {
		this.glcmpuser = glcmpuser;
	}
	/**
	 * @return Returns the glcmpdate.
	 */
	public String getGlcmpdate() {
		return glcmpdate;
	}
	/**
	 * @param glcmpdate The glcmpdate to set.
	 */
	public void setGlcmpdate(String glcmpdate) {
		this.glcmpdate = glcmpdate;
	}
	/**
	 * @return Returns the glcmptime.
	 */
	public String getGlcmptime() {
		return glcmptime;
	}
	/**
	 * @param glcmptime The glcmptime to set.
	 */
	public void setGlcmptime(String glcmptime) {
		this.glcmptime = glcmptime;
	}	
	
	/**
	 * @return Returns the glsaextdte.
	 */
	public String getGlsaextdte() {
		return glsaextdte;
	}
	/**
	 * @param glsaextdte The glsaextdte to set.
	 */
	public void setGlsaextdte(String glsaextdte) {
		this.glsaextdte = glsaextdte;
	}
	/**
	 * @return Returns the gladclmcoy.
	 */
	public String getGladclmcoy() {
		return gladclmcoy;
	}
	/**
	 * @param gladclmcoy The gladclmcoy to set.
	 */
	public void setGladclmcoy(String gladclmcoy) {
		this.gladclmcoy = gladclmcoy;
	}
	/**
	 * @return Returns the gladjclmno.
	 */
	public String getGladjclmno() {
		return gladjclmno;
	}
	/**
	 * @param gladjclmno The gladjclmno to set.
	 */
	public void setGladjclmno(String gladjclmno) {
		this.gladjclmno = gladjclmno;
	}
	/**
	 * @return Returns the gladjclmpfx.
	 */
	public String getGladjclmpfx() {
		return gladjclmpfx;
	}
	/**
	 * @param gladjclmpfx The gladjclmpfx to set.
	 */
	public void setGladjclmpfx(String gladjclmpfx) {
		this.gladjclmpfx = gladjclmpfx;
	}
	/**
	 * @return Returns the gladjrsn.
	 */
	public String getGladjrsn() {
		return gladjrsn;
	}
	/**
	 * @param gladjrsn The gladjrsn to set.
	 */
	public void setGladjrsn(String gladjrsn) {
		this.gladjrsn = gladjrsn;
	}
	/**
	 * @return Returns the glfilno.
	 */
	public String getGlfilno() {
		return glfilno;
	}
	/**
	 * @param glfilno The glfilno to set.
	 */
	public void setGlfilno(String glfilno) {
		this.glfilno = glfilno;
	}	
	/**
	 * @return Returns the gladjdate.
	 */
	public String getGladjdate() {
		// A stored "0" is shown as blank. Only the getter does this, so the field itself can still
		// hold "0". getFormData reads through this getter, so in that case it gets blank input and
		// passes the integer default.
		if(this.gladjdate != null && this.gladjdate.equals("0"))
			return "";
		return gladjdate;
	}
	/**
	 * @param gladjdate The gladjdate to set.
	 */
	public void setGladjdate(String gladjdate) {
		this.gladjdate = gladjdate;
	}
	/**
	 * @return Returns the gladjuser.
	 */
	public String getGladjuser() {
		return gladjuser;
	}
	/**
	 * @param gladjuser The gladjuser to set.
	 */
	public void setGladjuser(String gladjuser) {
		this.gladjuser = gladjuser;
	}
	/**
	 * @return Returns the gllegenty.
	 */
	public String getGllegenty() {
		return gllegenty;
	}
	/**
	 * @param gllegenty The gllegenty to set.
	 */
	public void setGllegenty(String gllegenty) {
		this.gllegenty = gllegenty;
	}	
	/**
	 * @return Returns the glinda.
	 */
	public String getGlinda() {
		return glinda;
	}
	/**
	 * @param glinda The glinda to set.
	 */
	public void setGlinda(String glinda) {
		this.glinda = glinda;
	}
	/**
	 * @return Returns the glindb.
	 */
	public String getGlindb() {
		return glindb;
	}
	/**
	 * @param glindb The glindb to set.
	 */
	public void setGlindb(String glindb) {
		this.glindb = glindb;
	}
	/**
	 * @return Returns the glamta.
	 */
	public String getGlamta() {
		return glamta;
	}
	/**
	 * @param glamta The glamta to set.
	 */
	public void setGlamta(String glamta) {
		this.glamta = glamta;
	}	
	/**
	 * @return Returns the glamtb.
	 */
	public String getGlamtb() {
		return glamtb;
	}
	/**
	 * @param glamtb The glamtb to set.
	 */
	public void setGlamtb(String glamtb) {
		this.glamtb = glamtb;
	}
	/**
	 * @return Returns the glhldnotce.
	 */
	public String getGlhldnotce() {
		return glhldnotce;
	}
	/**
	 * @param glhldnotce The glhldnotce to set.
	 */
	public void setGlhldnotce(String glhldnotce) {
		this.glhldnotce = glhldnotce;
	}
	/**
	 * @return Returns the glhardcpy.
	 */
	public String getGlhardcpy() {
		return glhardcpy;
	}
	/**
	 * @param glhardcpy The glhardcpy to set.
	 */
	public void setGlhardcpy(String glhardcpy) {
		this.glhardcpy = glhardcpy;
	}
	/**
	 * @return Returns the glautopay.
	 */
	public String getGlautopay() {
		return glautopay;
	}
	/**
	 * @param glautopay The glautopay to set.
	 */
	public void setGlautopay(String glautopay) {
		this.glautopay = glautopay;
	}
	/**
	 * @return Returns the glpctno.
	 */
	public String getGlpctno() {
		return glpctno;
	}
	/**
	 * @param glpctno The glpctno to set.
	 */
	public void setGlpctno(String glpctno) {
		this.glpctno = glpctno;
	}
	/**
	 * @return Returns the glpvdid.
	 */
	public String getGlpvdid() {
		return glpvdid;
	}
	/**
	 * @param glpvdid The glpvdid to set.
	 */
	public void setGlpvdid(String glpvdid) {
		this.glpvdid = glpvdid;
	}
	/**
	 * @return Returns the glrfdamt.
	 */
	public String getGlrfdamt() {
		return glrfdamt;
	}
	/**
	 * @param glrfdamt The glrfdamt to set.
	 */
	public void setGlrfdamt(String glrfdamt) {
		this.glrfdamt = glrfdamt;
	}
	/**
	 * @return Returns the gldcextdte.
	 */
	public String getGldcextdte() {
		return gldcextdte;
	}
	/**
	 * @param gldcextdte The gldcextdte to set.
	 */
	public void setGldcextdte(String gldcextdte) {
		this.gldcextdte = gldcextdte;
	}	
	/**
	 * @return Returns the glpvdcoy.
	 */
	public String getGlpvdcoy() {
		return glpvdcoy;
	}
	/**
	 * @param glpvdcoy The glpvdcoy to set.
	 */
	public void setGlpvdcoy(String glpvdcoy) {
		this.glpvdcoy = glpvdcoy;
	}
	/**
	 * @return Returns the glpvdpfx.
	 */
	public String getGlpvdpfx() {
		return glpvdpfx;
	}
	/**
	 * @param glpvdpfx The glpvdpfx to set.
	 */
	public void setGlpvdpfx(String glpvdpfx) {
		this.glpvdpfx = glpvdpfx;
	}	
	/**
	 * @return Returns the glsfrepaid.
	 */
	public String getGlsfrepaid() {
		return glsfrepaid;
	}
	/**
	 * @param glsfrepaid The glsfrepaid to set.
	 */
	public void setGlsfrepaid(String glsfrepaid) {
		this.glsfrepaid = glsfrepaid;
	}	
	
	/**
	 * @return Returns the glprocdate.
	 */
	public String getGlprocdate() {
		return glprocdate;
	}
	/**
	 * @param glprocdate The glprocdate to set.
	 */
	public void setGlprocdate(String glprocdate) {
		this.glprocdate = glprocdate;
	}	
	/**
	 * @return Returns the glreinput.
	 */
	public String getGlreinput() {
		return glreinput;
	}
	/**
	 * @param glreinput The glreinput to set.
	 */
	public void setGlreinput(String glreinput) {
		this.glreinput = glreinput;
	}
	/**
	 * @return Returns the batcactmn.
	 */
	public String getBatcactmn() {
		return batcactmn;
	}
	/**
	 * @param batcactmn The batcactmn to set.
	 */
	public void setBatcactmn(String batcactmn) {
		this.batcactmn = batcactmn;
	}
	/**
	 * @return Returns the batcactyr.
	 */
	public String getBatcactyr() {
		return batcactyr;
	}
	/**
	 * @param batcactyr The batcactyr to set.
	 */
	public void setBatcactyr(String batcactyr) {
		this.batcactyr = batcactyr;
	}
	/**
	 * @return Returns the gldivcode.
	 */
	public String getGldivcode() {
		return gldivcode;
	}
	/**
	 * @param gldivcode The gldivcode to set.
	 */
	public void setGldivcode(String gldivcode) {
		this.gldivcode = gldivcode;
	}
	/**
	 * @return Returns the glpayename.
	 */
	public String getGlpayename() {
		return glpayename;
	}
	/**
	 * @param glpayename The glpayename to set.
	 */
	public void setGlpayename(String glpayename) {
		this.glpayename = glpayename;
	}	
	/**
	 * @return Returns the glindc.
	 */
	public String getGlindc() {
		return glindc;
	}
	/**
	 * @param glindc The glindc to set.
	 */
	public void setGlindc(String glindc) {
		this.glindc = glindc;
	}
	/**
	 * @return Returns the glindd.
	 */
	public String getGlindd() {
		return glindd;
	}
	/**
	 * @param glindd The glindd to set.
	 */
	public void setGlindd(String glindd) {
		this.glindd = glindd;
	}
	/**
	 * @return Returns the glinde.
	 */
	public String getGlinde() {
		return glinde;
	}
	/**
	 * @param glinde The glinde to set.
	 */
	public void setGlinde(String glinde) {
		this.glinde = glinde;
	}
	/**
	 * @return Returns the glsaexfile.
	 */
	public String getGlsaexfile() {
		return glsaexfile;
	}
	/**
	 * @param glsaexfile The glsaexfile to set.
	 */
	public void setGlsaexfile(String glsaexfile) {
		this.glsaexfile = glsaexfile;
	}
	/**
	 * @return Returns the glsmmclamt.
	 */
	public String getGlsmmclamt() {
		return glsmmclamt;
	}
	/**
	 * @param glsmmclamt The glsmmclamt to set.
	 */
	public void setGlsmmclamt(String glsmmclamt) {
		this.glsmmclamt = glsmmclamt;
	}
	/**
	 * @return Returns the glsmmpyamt.
	 */
	public String getGlsmmpyamt() {
		return glsmmpyamt;
	}
	/**
	 * @param glsmmpyamt The glsmmpyamt to set.
	 */
	public void setGlsmmpyamt(String glsmmpyamt) {
		this.glsmmpyamt = glsmmpyamt;
	}	
	/**
	 * @return Returns the glsmmshsfl.
	 */
	public String getGlsmmshsfl() {
		return glsmmshsfl;
	}
	/**
	 * @param glsmmshsfl The glsmmshsfl to set.
	 */
	public void setGlsmmshsfl(String glsmmshsfl) {
		this.glsmmshsfl = glsmmshsfl;
	}
	/**
	 * @return Returns the glsfautorp.
	 */
	public String getGlsfautorp() {
		return glsfautorp;
	}
	/**
	 * @param glsfautorp The glsfautorp to set.
	 */
	public void setGlsfautorp(String glsfautorp) {
		this.glsfautorp = glsfautorp;
	}
	/**
	 * @return Returns the glphhealth.
	 */
	public String getGlphhealth() {
		return glphhealth;
	}
	/**
	 * @param glphhealth The glphhealth to set.
	 */
	public void setGlphhealth(String glphhealth) {
		this.glphhealth = glphhealth;
	}
	/**
	 * @return Returns the glrecvdate.
	 */
	public String getGlrecvdate() {
		return glrecvdate;
	}
	/**
	 * @param glrecvdate The glrecvdate to set.
	 */
	public void setGlrecvdate(String glrecvdate) {
		this.glrecvdate = glrecvdate;
	}
	/**
	 * @return Returns the glbpgpyamt.
	 */
	public String getGlbpgpyamt() {
		return glbpgpyamt;
	}
	/**
	 * @param glbpgpyamt The glbpgpyamt to set.
	 */
	public void setGlbpgpyamt(String glbpgpyamt) {
		this.glbpgpyamt = glbpgpyamt;
	}
	/**
	 * @return Returns the glsmgpyamt.
	 */
	public String getGlsmgpyamt() {
		return glsmgpyamt;
	}
	/**
	 * @param glsmgpyamt The glsmgpyamt to set.
	 */
	public void setGlsmgpyamt(String glsmgpyamt) {
		this.glsmgpyamt = glsmgpyamt;
	}
	/**
	 * @return Returns the glusedduct.
	 */
	public String getGlusedduct() {
		return glusedduct;
	}
	/**
	 * @param glusedduct The glusedduct to set.
	 */
	public void setGlusedduct(String glusedduct) {
		this.glusedduct = glusedduct;
	}
	/**
	 * @return Returns the glsmusduct.
	 */
	public String getGlsmusduct() {
		return glsmusduct;
	}
	/**
	 * @param glsmusduct The glsmusduct to set.
	 */
	public void setGlsmusduct(String glsmusduct) {
		this.glsmusduct = glsmusduct;
	}
	/**
	 * @return Returns the glsfpaydte.
	 */
	public String getGlsfpaydte() {
		return glsfpaydte;
	}
	/**
	 * @param glsfpaydte The glsfpaydte to set.
	 */
	public void setGlsfpaydte(String glsfpaydte) {
		this.glsfpaydte = glsfpaydte;
	}
	/* (non-Javadoc)
	 * @see org.apache.struts.action.ActionForm#validate(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
	// No field checks of its own. Validation is left entirely to the superclass.
	return super.validate(mapping, request);
		
	}
	
	/**
	 * Struts calls reset before copying request parameters in, so every bound field is blanked
	 * here. A parameter missing from the request then ends up blank instead of keeping the
	 * previous value. The superclass reset runs first.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		
		this.setGlclmpfx("");
		this.setGlclmcoy("");
		this.setGlclaim("");
		this.setGlvflag("");
		this.setGlsrvbrch("");
		this.setGlpolpfx("");
		this.setGlpolcoy("");
		this.setGlpolnum("");
		this.setGlrenno("");
		this.setGltranno("");
		this.setGlregdate("");
		this.setGlprocflg("");
		this.setGlbranch("");
		this.setGlcert("");
		this.setGlcertpfix("");
		this.setGlcertseq("");
		this.setGlcurr("");
		this.setGlplan("");
		this.setGltotclamt("");
		this.setGltotpyamt("");
		this.setGlshortfal("");
		this.setGlsfrepaid("");
		this.setGlsfautorp("");
		this.setGlphhealth("");
		this.setGlrecvdate("");
		this.setGlbpgpyamt("");
		this.setGlsmgpyamt("");
		this.setGlusedduct("");
		this.setGlsmusduct("");
		this.setGlsfpaydte("");
		this.setGldscamt("");
		this.setGldsalwamt("");
		this.setGlsmmclamt("");		
		this.setGlsmmpyamt("");
		this.setGlsmmshsfl("");
		this.setGlpdoctor("");
		this.setGlhospcd("");		
		this.setGlacmlvl("");
		this.setGlpaymeth("");
		this.setGlpaydate("");		
		this.setGlpaypfx("");
		this.setGlpaycoy("");
		this.setGlpaynum("");		
		this.setGlclmrpfx("");
		this.setGlclmrcoy("");
		this.setGlclaimref("");		
		this.setGlcmpuser("");
		this.setGlcmpdate("");
		this.setGlcmptime("");		
		this.setGlprocdate("");
		this.setGlsaexfile("");
		this.setGlsaextdte("");
		this.setGlfilno("");
		this.setGladjrsn("");
		this.setGlrfdamt("");
		this.setGladjclmpfx("");
		this.setGladclmcoy("");		
		this.setGladjclmno("");
		this.setGladjuser("");
		this.setGladjdate("");		
		this.setGllegenty("");
		this.setGlpvdpfx("");
		this.setGlpvdcoy("");		
		this.setGlpvdid("");
		this.setGlpctno("");
		// Blanked here even though the field starts as "N". getFormData maps blank back to "N".
		this.setGlhldnotce("");		
		this.setGlhardcpy("");
		this.setGlautopay("");
		this.setGlnetwork("");
		this.setGldcextdte("");		
		this.setGlreinput("");

		this.setBatcactyr("");
		this.setBatcactmn("");
		this.setGldivcode("");
		this.setGlpayename("");
		this.setGlinda("");
		this.setGlindb("");
		this.setGlindc("");
		this.setGlindd("");
		this.setGlinde("");
		this.setGlamta("");
		this.setGlamtb("");
		
		// userProfile, jobName and datime come from the superclass. They are blanked so a reused
		// form does not carry the previous record's audit values into getFormData.
		this.setUserProfile("");
		this.setJobName("");
		this.setDatime("");	
		
		this.setCertlgivname("");	
		this.setCertlsurname("");	
		this.setClnlgivname("");
		this.setClnlsurname("");
		this.setClmode("");
		this.setCcdate("");
		this.setCrdate("");
		this.setGlccdate("");
		this.setGlcrdate("");
		this.setGlclass("");
		this.setGlescp("");
		
		// Schedule and benefit-limit fields, bound through the same getFormData and setFormData
		// mapping as the claim fields.
		this.setGlptype("");
		this.setGlpaymeth("");
		this.setGlcdreason("");
		this.setCurrfrom("");
		this.setCurrto("");
		this.setValidflag("");		
		this.setGlbene("");
		this.setGllimtype("");
		this.setGllimit("");
		this.setGlmaxatype("");
		this.setGlmaxamt("");
		this.setGlreimb("");
		this.setGldeduct("");
		this.setGlmaxitype("");
		this.setGlmaxiamt("");
		
		this.setOslimit("");
		this.setUnitlimit("");
		this.setOsamount("");
		this.setGlcseqno("");
		
		this.setOccdate("");
		this.setGloccdate("");
		this.setGlscode("");
		this.setGlvip("");
		// Group, pro-rata, arGroups, idx and the boolean mode flags are not in this list. They
		// keep their values across reset().
		this.setGlsmxclmno("");
		
		this.setSrchFromDate("");
		this.setSrchThruDate("");
		
		this.setGlpayamtmb("");		
		this.setGlmbpayno("");

		this.setGltorigclm("");
		this.setGladjclm("");

		this.setGlreguser("");

		this.setGlaoffset("");
		this.setGlshremark("");
		
		this.setKcldpfGlaccidate("");
		this.setKcldpfGlconsultd("");
		this.setKcldpfGldischrgd("");
		this.setKcldpfGldiag("");
		this.setKcldpfGlrecvdate("");
		
		this.setGlsmmrfclm("");
	}
	
	
	/**
	 * Builds a new Kclmpf from the form strings. Text fields use "" as the default. Integer fields
	 * pass DB_DEFAULT_INTEGER and amount fields pass DB_DEFAULT_DOUBLE as the default, so blank
	 * input is stored as the DB default. Dates go from the display format to the AS/400 format.
	 */
	public AbstractBaseObject getFormData() throws ApplicationException {
		Kclmpf kclmpf = new Kclmpf();
		kclmpf.setGlclmpfx(TextUtil.safeParseString(this.getGlclmpfx(),""));
		kclmpf.setGlclmcoy(TextUtil.safeParseString(this.getGlclmcoy(),""));
		kclmpf.setGlclaim(TextUtil.safeParseString(this.getGlclaim(),""));		
		kclmpf.setGlvflag(TextUtil.safeParseString(this.getGlvflag(),""));
		kclmpf.setGlsrvbrch(TextUtil.safeParseString(this.getGlsrvbrch(),""));
		kclmpf.setGlpolpfx(TextUtil.safeParseString(this.getGlpolpfx(),""));
		kclmpf.setGlpolcoy(TextUtil.safeParseString(this.getGlpolcoy(),""));
		kclmpf.setGlpolnum(TextUtil.safeParseString(this.getGlpolnum(),""));
		// renno, tranno and regdate are stored as integers. setFormData formats them back with the
		// same DB_DEFAULT_INTEGER default, so the pair stays consistent.
		kclmpf.setGlrenno(
				TextUtil.safeParseInteger(this.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));		
		kclmpf.setGltranno(
				TextUtil.safeParseInteger(this.getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		kclmpf.setGlregdate(
				TextUtil.safeParseInteger(this.getGlregdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		kclmpf.setGlprocflg(TextUtil.safeParseString(this.getGlprocflg(),""));
		kclmpf.setGlbranch(TextUtil.safeParseString(this.getGlbranch(),""));
		kclmpf.setGlcert(TextUtil.safeParseString(this.getGlcert(),""));
		kclmpf.setGlcertpfix(TextUtil.safeParseString(this.getGlcertpfix(),""));
		kclmpf.setGlcertseq(
				TextUtil.safeParseInteger(this.getGlcertseq(), GlobalConstant.DB_DEFAULT_INTEGER));
		kclmpf.setGlplan(TextUtil.safeParseString(this.getGlplan(), ""));		
		kclmpf.setGltotclamt(
				TextUtil.safeParseDouble(this.getGltotclamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kclmpf.setGltotpyamt(
				TextUtil.safeParseDouble(this.getGltotpyamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kclmpf.setGlsfrepaid(
				TextUtil.safeParseDouble(this.getGlsfrepaid(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kclmpf.setGlsfautorp(TextUtil.safeParseString(this.getGlsfautorp(),""));	
		// Unlike the fields around it, toString() is called on the getter result here and in the
		// next few lines. These fields must therefore not be null when this runs. A null would
		// throw NullPointerException before any default applies.
		kclmpf.setGlphhealth(
				TextUtil.safeParseDouble(this.getGlphhealth().toString(), GlobalConstant.DB_DEFAULT_DOUBLE));
		// The received date is converted from DISPLAY_VIEW_DATE_FORMAT to the AS/400 date form.
		// The same conversion is used for every date field below.
		kclmpf.setGlrecvdate(DateUtil.covertDateToAS400Format(getGlrecvdate().toString(), 
									GlobalConstant.DISPLAY_VIEW_DATE_FORMAT)); 
		kclmpf.setGlbpgpyamt(
				TextUtil.safeParseDouble(this.getGlbpgpyamt().toString(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kclmpf.setGlsmgpyamt(
				TextUtil.safeParseDouble(this.getGlsmgpyamt().toString(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kclmpf.setGlusedduct(
				TextUtil.safeParseDouble(this.getGlusedduct().toString(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kclmpf.setGlsmusduct(
				TextUtil.safeParseDouble(this.getGlsmusduct().toString(), GlobalConstant.DB_DEFAULT_DOUBLE));		
		// The input must be in DISPLAY_VIEW_DATE_FORMAT. setFormData shows this field with
		// displayDate using that same format.
		kclmpf.setGlsfpaydte(
			DateUtil.covertDateToAS400Format(this.getGlsfpaydte(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		
		kclmpf.setGldscamt(
				TextUtil.safeParseDouble(this.getGldscamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kclmpf.setGldsalwamt(
				TextUtil.safeParseDouble(this.getGldsalwamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		
		kclmpf.setGlpaymeth(TextUtil.safeParseString(this.getGlpaymeth(),""));
		kclmpf.setGlprocdate(
				TextUtil.safeParseInteger(this.getGlprocdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		kclmpf.setGlsaextdte(
				TextUtil.safeParseInteger(this.getGlsaextdte(), GlobalConstant.DB_DEFAULT_INTEGER));
		kclmpf.setGlfilno(TextUtil.safeParseString(this.getGlfilno(),""));
		kclmpf.setGladjrsn(TextUtil.safeParseString(this.getGladjrsn(),""));
		kclmpf.setGlrfdamt(
				TextUtil.safeParseDouble(this.getGlrfdamt(), GlobalConstant.DB_DEFAULT_DOUBLE));		
		kclmpf.setGladjclmpfx(TextUtil.safeParseString(this.getGladjclmpfx(),""));
		kclmpf.setGladclmcoy(TextUtil.safeParseString(this.getGladclmcoy(),""));	
		kclmpf.setGladjclmno(TextUtil.safeParseString(this.getGladjclmno(),""));
		kclmpf.setGladjuser(TextUtil.safeParseString(this.getGladjuser(),""));
		// Read through getGladjdate, which turns a stored "0" into blank, so "0" is stored as
		// DB_DEFAULT_INTEGER.
		kclmpf.setGladjdate(
				TextUtil.safeParseInteger(this.getGladjdate(), GlobalConstant.DB_DEFAULT_INTEGER));	
		kclmpf.setGllegenty(TextUtil.safeParseString(this.getGllegenty(),""));
		kclmpf.setGlpvdpfx(TextUtil.safeParseString(this.getGlpvdpfx(),""));
		kclmpf.setGlpvdcoy(TextUtil.safeParseString(this.getGlpvdcoy(),""));
		kclmpf.setGlpvdid(TextUtil.safeParseString(this.getGlpvdid(),""));
		kclmpf.setGlpctno(
				TextUtil.safeParseInteger(this.getGlpctno(), GlobalConstant.DB_DEFAULT_INTEGER));
		// A blank value becomes "N". Any other value is passed through unchanged.
		kclmpf.setGlhldnotce(TextUtil.isEmpty(this.getGlhldnotce()) ? "N" : this.getGlhldnotce());
		kclmpf.setGlhardcpy(TextUtil.isEmpty(this.getGlhardcpy()) ? "N" : this.getGlhardcpy());		
		kclmpf.setGlautopay(TextUtil.safeParseString(this.getGlautopay(),""));
		kclmpf.setGlnetwork(TextUtil.safeParseString(this.getGlnetwork(),""));
		kclmpf.setGldcextdte(
				TextUtil.safeParseInteger(this.getGldcextdte(), GlobalConstant.DB_DEFAULT_INTEGER));
		
		kclmpf.setGlreinput(TextUtil.safeParseString(this.getGlreinput(),""));
		kclmpf.setGlinda(TextUtil.safeParseString(this.getGlinda(),""));
		kclmpf.setGlindb(TextUtil.safeParseString(this.getGlindb(),""));
		kclmpf.setGlamta(
				TextUtil.safeParseDouble(this.getGlamta(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kclmpf.setGlamtb(
				TextUtil.safeParseDouble(this.getGlamtb(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kclmpf.setGlsmmclamt(
				TextUtil.safeParseDouble(this.getGlsmmclamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kclmpf.setGlsmmpyamt(
				TextUtil.safeParseDouble(this.getGlsmmpyamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kclmpf.setGlsmmshsfl(
				TextUtil.safeParseDouble(this.getGlsmmshsfl(), GlobalConstant.DB_DEFAULT_DOUBLE));
		
		kclmpf.setGlsaexfile(TextUtil.safeParseString(this.getGlsaexfile(),""));
		kclmpf.setBatcactyr(
				TextUtil.safeParseInteger(this.getBatcactyr(), GlobalConstant.DB_DEFAULT_INTEGER));		
		kclmpf.setBatcactmn(
				TextUtil.safeParseInteger(this.getBatcactmn(), GlobalConstant.DB_DEFAULT_INTEGER));
		kclmpf.setGldivcode(TextUtil.safeParseString(this.getGldivcode(),""));
		kclmpf.setGlpayename(TextUtil.safeParseString(this.getGlpayename(),""));	
		kclmpf.setGlindc(TextUtil.safeParseString(this.getGlindc(),""));
		kclmpf.setGlindd(TextUtil.safeParseString(this.getGlindd(),""));
		kclmpf.setGlinde(TextUtil.safeParseString(this.getGlinde(),""));
		
		// The audit fields inherited from the superclass go into the record too. datime is parsed
		// back into a timestamp.
		kclmpf.setUserProfile(TextUtil.safeParseString(this.getUserProfile(),""));
		kclmpf.setJobName(TextUtil.safeParseString(this.getJobName(),""));
		kclmpf.setDatime(DateUtil.safeParseTimestamp(this.getDatime()));
		kclmpf.setCertlgivname(TextUtil.safeParseString(this.getCertlgivname(),""));
		kclmpf.setCertlsurname(TextUtil.safeParseString(this.getCertlsurname(),""));
		
		kclmpf.setClnlsurname(TextUtil.safeParseString(this.getClnlsurname(),""));
		kclmpf.setClnlgivname(TextUtil.safeParseString(this.getClnlgivname(),""));
		kclmpf.setClmode(TextUtil.safeParseString(this.getClmode(),""));
		kclmpf.setGlclass(TextUtil.safeParseString(this.getGlclass(),""));
		kclmpf.setGlescp(TextUtil.safeParseString(this.getGlescp(),""));
					
		kclmpf.setGlccdate(DateUtil.covertDateToAS400Format(
			this.getGlccdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT)); 
		kclmpf.setGlcrdate(DateUtil.covertDateToAS400Format(
			this.getGlcrdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		kclmpf.setCcdate(DateUtil.covertDateToAS400Format(
				this.getCcdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT)); 
		kclmpf.setCrdate(DateUtil.covertDateToAS400Format(
				this.getCrdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		kclmpf.setGlptype(TextUtil.safeParseString(this.getGlptype(),""));
		kclmpf.setGlpaydate(DateUtil.covertDateToAS400Format(this.getGlpaydate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		kclmpf.setGlpaypfx(TextUtil.safeParseString(this.getGlpaypfx(),""));
		kclmpf.setGlpaycoy(TextUtil.safeParseString(this.getGlpaycoy(),""));
		kclmpf.setGlpaynum(TextUtil.safeParseString(this.getGlpaynum(),""));
		kclmpf.setGlpdoctor(TextUtil.safeParseString(this.getGlpdoctor(),""));
		kclmpf.setGlhospcd(TextUtil.safeParseString(this.getGlhospcd(),""));
		kclmpf.setGlacmlvl(TextUtil.safeParseString(this.getGlacmlvl(),""));
		
		kclmpf.setGlcdreason(TextUtil.safeParseString(this.getGlcdreason(), ""));
		kclmpf.setCurrfrom(DateUtil.covertDateToAS400Format(this.getCurrfrom(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		kclmpf.setCurrto(DateUtil.covertDateToAS400Format(this.getCurrto(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		kclmpf.setValidflag(TextUtil.safeParseString(this.getValidflag(), ""));		
		kclmpf.setGlbene(TextUtil.safeParseString(this.getGlbene(), ""));
		kclmpf.setGllimtype(TextUtil.safeParseString(this.getGllimtype(), ""));
		// The limit is stored as an integer, while the max and reimbursement amounts below are
		// stored as doubles.
		kclmpf.setGllimit(
			TextUtil.safeParseInteger(this.getGllimit(), GlobalConstant.DB_DEFAULT_INTEGER));
		
		kclmpf.setGlmaxatype(TextUtil.safeParseString(this.getGlmaxatype(),""));		
		kclmpf.setGlmaxamt(
			TextUtil.safeParseDouble(this.getGlmaxamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kclmpf.setGlreimb(TextUtil.safeParseDouble(this.getGlreimb(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kclmpf.setGldeduct(TextUtil.safeParseDouble(this.getGldeduct(), GlobalConstant.DB_DEFAULT_DOUBLE));
		
		kclmpf.setGlmaxitype(TextUtil.safeParseString(this.getGlmaxitype(),""));
		kclmpf.setGlmaxiamt(
			TextUtil.safeParseDouble(this.getGlmaxiamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		
		// setFormData shows oslimit rounded to a whole number. A round trip therefore stores the
		// rounded value: 12.6 is shown as "13" and parsed back as 13.0.
		kclmpf.setOslimit(TextUtil.safeParseDouble(this.getOslimit(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kclmpf.setUnitlimit(TextUtil.safeParseString(this.getUnitlimit(), ""));
		kclmpf.setOsamount(TextUtil.safeParseDouble(this.getOsamount(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kclmpf.setGlcseqno(
				TextUtil.safeParseInteger(this.getGlcseqno(), GlobalConstant.DB_DEFAULT_INTEGER));
		
		kclmpf.setGlclmrpfx(TextUtil.safeParseString(this.getGlclmrpfx(), ""));
		kclmpf.setGlclmrcoy(TextUtil.safeParseString(this.getGlclmrcoy(), ""));		
		kclmpf.setGlclaimref(TextUtil.safeParseString(this.getGlclaimref(), ""));		
		
		kclmpf.setGlcurr(TextUtil.safeParseString(this.getGlcurr(), ""));
		kclmpf.setGlcmpuser(TextUtil.safeParseString(this.getGlcmpuser(), ""));
		kclmpf.setGlcmpdate(
				TextUtil.safeParseInteger(this.getGlcmpdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		kclmpf.setGlcmptime(
				TextUtil.safeParseInteger(this.getGlcmptime(), GlobalConstant.DB_DEFAULT_INTEGER));		
		
		kclmpf.setOccdate(DateUtil.covertDateToAS400Format(this.getOccdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		kclmpf.setGloccdate(DateUtil.covertDateToAS400Format(this.getGloccdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		kclmpf.setGlscode(TextUtil.safeParseString(this.getGlscode(), ""));
		kclmpf.setGlshortfal(TextUtil.safeParseDouble(this.getGlshortfal(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kclmpf.setGlvip(TextUtil.safeParseString(this.getGlvip(), ""));
		kclmpf.setGlsmxclmno(TextUtil.safeParseString(this.getGlsmxclmno(), ""));
		
		kclmpf.setGlpayamtmb(TextUtil.safeParseDouble(this.getGlpayamtmb(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kclmpf.setGlmbpayno(TextUtil.safeParseString(this.getGlmbpayno(), ""));

		kclmpf.setGltorigclm(TextUtil.safeParseDouble(this.getGltorigclm(), GlobalConstant.DB_DEFAULT_DOUBLE));
		kclmpf.setGladjclm(TextUtil.safeParseString(this.getGladjclm(), ""));
		kclmpf.setGlaoffset(TextUtil.safeParseString(this.getGlaoffset(), ""));

		kclmpf.setGlshremark(TextUtil.safeParseString(this.getGlshremark(), ""));
		
		kclmpf.setGlreguser(TextUtil.safeParseString(this.getGlreguser(), ""));		
		
		kclmpf.setGlsmmrfclm(TextUtil.safeParseString(this.getGlsmmrfclm(), ""));
		
		return kclmpf;
	}
		
	/**
	 * The argument must be a Kclmpf. Any other AbstractBaseObject throws ClassCastException at the
	 * cast. Record values are turned into display strings, and dates are shown in
	 * DISPLAY_VIEW_DATE_FORMAT.
	 */
	public void setFormData(AbstractBaseObject object) throws ApplicationException
		{
			Kclmpf kclmpf = (Kclmpf) object;
			this.setGlclmpfx(TextUtil.safeParseString(kclmpf.getGlclmpfx(),""));
			this.setGlclmcoy(TextUtil.safeParseString(kclmpf.getGlclmcoy(),""));
			this.setGlclaim(TextUtil.safeParseString(kclmpf.getGlclaim(),""));		
			this.setGlvflag(TextUtil.safeParseString(kclmpf.getGlvflag(),""));
			this.setGlsrvbrch(TextUtil.safeParseString(kclmpf.getGlsrvbrch(),""));
			this.setGlpolpfx(TextUtil.safeParseString(kclmpf.getGlpolpfx(),""));
			this.setGlpolcoy(TextUtil.safeParseString(kclmpf.getGlpolcoy(),""));
			this.setGlpolnum(TextUtil.safeParseString(kclmpf.getGlpolnum(),""));
			// DB_DEFAULT_INTEGER is passed as the default, matching what getFormData stores for
			// blank integer input.
			this.setGlrenno(TextUtil.formatInteger(kclmpf.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));		
			this.setGltranno(TextUtil.formatInteger(kclmpf.getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
			this.setGlregdate(TextUtil.formatInteger(kclmpf.getGlregdate(), GlobalConstant.DB_DEFAULT_INTEGER));
			this.setGlprocflg(TextUtil.safeParseString(kclmpf.getGlprocflg(),""));
			this.setGlbranch(TextUtil.safeParseString(kclmpf.getGlbranch(),""));
			this.setGlcert(TextUtil.safeParseString(kclmpf.getGlcert(),""));
			this.setGlcertpfix(TextUtil.safeParseString(kclmpf.getGlcertpfix(),""));
			this.setGlcertseq(TextUtil.formatInteger(kclmpf.getGlcertseq(), GlobalConstant.DB_DEFAULT_INTEGER));
			
			// Amounts here use formatDouble with no pattern. glmaxamt, glreimb, gldeduct,
			// glmaxiamt and osamount below use a pattern from the resource properties instead.
			this.setGltotclamt(TextUtil.formatDouble(kclmpf.getGltotclamt()));
			this.setGltotpyamt(TextUtil.formatDouble(kclmpf.getGltotpyamt()));
			this.setGlsfrepaid(TextUtil.formatDouble(kclmpf.getGlsfrepaid()));
			this.setGlsfautorp(TextUtil.safeParseString(kclmpf.getGlsfautorp(),""));
			// toString() is called on the record getters for these six fields, so each must be
			// non-null in the record.
			this.setGlphhealth(TextUtil.safeParseString(kclmpf.getGlphhealth().toString(),""));
			this.setGlrecvdate(DateUtil.displayDate(kclmpf.getGlrecvdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT)); 
			this.setGlbpgpyamt(TextUtil.safeParseString(kclmpf.getGlbpgpyamt().toString(),""));
			this.setGlsmgpyamt(TextUtil.safeParseString(kclmpf.getGlsmgpyamt().toString(),""));
			this.setGlusedduct(TextUtil.safeParseString(kclmpf.getGlusedduct().toString(),""));
			this.setGlsmusduct(TextUtil.safeParseString(kclmpf.getGlsmusduct().toString(),""));		
	
			this.setGlsfpaydte(DateUtil.displayDate(kclmpf.getGlsfpaydte(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
			
			this.setGldscamt(TextUtil.formatDouble(kclmpf.getGldscamt()));
			this.setGldsalwamt(TextUtil.formatDouble(kclmpf.getGldsalwamt()));
			
			this.setGlprocdate(TextUtil.formatInteger(kclmpf.getGlprocdate(), GlobalConstant.DB_DEFAULT_INTEGER));
			this.setGlsaextdte(TextUtil.formatInteger(kclmpf.getGlsaextdte(), GlobalConstant.DB_DEFAULT_INTEGER));
			this.setGlfilno(TextUtil.safeParseString(kclmpf.getGlfilno(),""));
			this.setGladjrsn(TextUtil.safeParseString(kclmpf.getGladjrsn(),""));
			this.setGlrfdamt(TextUtil.formatDouble(kclmpf.getGlrfdamt()));		
			this.setGladjclmpfx(TextUtil.safeParseString(kclmpf.getGladjclmpfx(),""));
			this.setGladclmcoy(TextUtil.safeParseString(kclmpf.getGladclmcoy(),""));	
			this.setGladjclmno(TextUtil.safeParseString(kclmpf.getGladjclmno(),""));
			this.setGladjuser(TextUtil.safeParseString(kclmpf.getGladjuser(),""));

			// Shown as the stored integer, matching getFormData. getGladjdate additionally hides a raw "0".
			this.setGladjdate(TextUtil.formatInteger(kclmpf.getGladjdate(), GlobalConstant.DB_DEFAULT_INTEGER));		
			
			this.setGllegenty(TextUtil.safeParseString(kclmpf.getGllegenty(),""));
			this.setGlpvdpfx(TextUtil.safeParseString(kclmpf.getGlpvdpfx(),""));
			this.setGlpvdcoy(TextUtil.safeParseString(kclmpf.getGlpvdcoy(),""));
			this.setGlpvdid(TextUtil.safeParseString(kclmpf.getGlpvdid(),""));
			this.setGlpctno(TextUtil.formatInteger(kclmpf.getGlpctno(), GlobalConstant.DB_DEFAULT_INTEGER));
			// A blank record value is shown as "N", mirroring getFormData.
			this.setGlhldnotce(TextUtil.isEmpty(kclmpf.getGlhldnotce()) ? "N" : kclmpf.getGlhldnotce());
			this.setGlhardcpy(TextUtil.isEmpty(kclmpf.getGlhardcpy()) ? "N" : kclmpf.getGlhardcpy());	
			this.setGlautopay(TextUtil.safeParseString(kclmpf.getGlautopay(),""));	
			this.setGlnetwork(TextUtil.safeParseString(kclmpf.getGlnetwork(),""));
			this.setGldcextdte(TextUtil.formatInteger(kclmpf.getGldcextdte(), GlobalConstant.DB_DEFAULT_INTEGER));
			
			this.setGlreinput(TextUtil.safeParseString(kclmpf.getGlreinput(),""));
			this.setGlinda(TextUtil.safeParseString(kclmpf.getGlinda(),""));
			this.setGlindb(TextUtil.safeParseString(kclmpf.getGlindb(),""));
			this.setGlamta(TextUtil.formatDouble(kclmpf.getGlamta()));
			this.setGlamtb(TextUtil.formatDouble(kclmpf.getGlamtb()));
			this.setGlsmmclamt(TextUtil.formatDouble(kclmpf.getGlsmmclamt()));
			this.setGlsmmpyamt(TextUtil.formatDouble(kclmpf.getGlsmmpyamt()));
			this.setGlsmmshsfl(TextUtil.formatDouble(kclmpf.getGlsmmshsfl()));	
			
			this.setGlsaexfile(TextUtil.safeParseString(kclmpf.getGlsaexfile(),""));
			this.setBatcactyr(TextUtil.formatInteger(kclmpf.getBatcactyr(), GlobalConstant.DB_DEFAULT_INTEGER));		
			this.setBatcactmn(TextUtil.formatInteger(kclmpf.getBatcactmn(), GlobalConstant.DB_DEFAULT_INTEGER));
			this.setGldivcode(TextUtil.safeParseString(kclmpf.getGldivcode(),""));
			this.setGlpayename(TextUtil.safeParseString(kclmpf.getGlpayename(),""));	
			this.setGlindc(TextUtil.safeParseString(kclmpf.getGlindc(),""));
			this.setGlindd(TextUtil.safeParseString(kclmpf.getGlindd(),""));
			this.setGlinde(TextUtil.safeParseString(kclmpf.getGlinde(),""));
			
			// Copied as is, with no empty-string default, so the form can hold null here.
			// getFormData wraps these two in safeParseString.
			this.setUserProfile(kclmpf.getUserProfile());
			this.setJobName(kclmpf.getJobName());
			this.setDatime(DateUtil.formatTimestamp(kclmpf.getDatime()));	
			
			this.setCertlgivname(TextUtil.safeParseString(kclmpf.getCertlgivname(),""));
			this.setCertlsurname(TextUtil.safeParseString(kclmpf.getCertlsurname(),""));
			this.setClnlgivname(TextUtil.safeParseString(kclmpf.getClnlgivname(),""));
			this.setClnlsurname(TextUtil.safeParseString(kclmpf.getClnlsurname(),""));
			
			this.setClmode(TextUtil.safeParseString(kclmpf.getClmode(),""));
			this.setGlclass(TextUtil.safeParseString(kclmpf.getGlclass(),""));
			this.setGlplan(TextUtil.safeParseString(kclmpf.getGlplan(),""));
			this.setGlescp(TextUtil.safeParseString(kclmpf.getGlescp(),""));
			
			this.setGlccdate(DateUtil.displayDate(kclmpf.getGlccdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT)); 
			this.setGlcrdate(DateUtil.displayDate(kclmpf.getGlcrdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
			this.setCcdate(DateUtil.displayDate(kclmpf.getCcdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT)); 
			this.setCrdate(DateUtil.displayDate(kclmpf.getCrdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
			this.setGlptype(TextUtil.safeParseString(kclmpf.getGlptype(),""));
			this.setGlpaymeth(TextUtil.safeParseString(kclmpf.getGlpaymeth(),""));
			this.setGlpaydate(DateUtil.displayDate(kclmpf.getGlpaydate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
			this.setGlpaypfx(TextUtil.safeParseString(kclmpf.getGlpaypfx(),""));
			this.setGlpaycoy(TextUtil.safeParseString(kclmpf.getGlpaycoy(),""));
			this.setGlpaynum(TextUtil.safeParseString(kclmpf.getGlpaynum(),""));
			this.setGlpdoctor(TextUtil.safeParseString(kclmpf.getGlpdoctor(),""));
			this.setGlhospcd(TextUtil.safeParseString(kclmpf.getGlhospcd(),""));
			this.setGlacmlvl(TextUtil.safeParseString(kclmpf.getGlacmlvl(),""));
			this.setGlcdreason(TextUtil.safeParseString(kclmpf.getGlcdreason(), ""));
			this.setCurrfrom(DateUtil.displayDate(kclmpf.getCurrfrom(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
			this.setCurrto(DateUtil.displayDate(kclmpf.getCurrto(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
			this.setValidflag(TextUtil.safeParseString(kclmpf.getValidflag(), ""));		
			this.setGlbene(TextUtil.safeParseString(kclmpf.getGlbene(), ""));
			this.setGllimtype(TextUtil.safeParseString(kclmpf.getGllimtype(), ""));
			this.setGllimit(TextUtil.formatInteger(kclmpf.getGllimit(), GlobalConstant.DB_DEFAULT_INTEGER));
			
			this.setGlmaxatype(TextUtil.safeParseString(kclmpf.getGlmaxatype(),""));
			// Each number pattern is looked up by key in the resource properties at call time.
			this.setGlmaxamt(TextUtil.formatDouble(kclmpf.getGlmaxamt(), 
								Resource.getProperty("KSCTPF_NUMBER_FORMAT_GLMAXAMT")));
			this.setGlreimb(TextUtil.formatDouble(kclmpf.getGlreimb(), 
						Resource.getProperty("KSCTPF_NUMBER_FORMAT_GLREIMB")));
			this.setGldeduct(TextUtil.formatDouble(kclmpf.getGldeduct(), 
							Resource.getProperty("KSCTPF_NUMBER_FORMAT_GLDEDUCT")));
			
			this.setGlmaxitype(TextUtil.safeParseString(kclmpf.getGlmaxitype(),""));
			this.setGlmaxiamt(TextUtil.formatDouble(kclmpf.getGlmaxiamt(), 
										Resource.getProperty("KSCTPF_NUMBER_FORMAT_GLMAXIAMT")));
			
			this.setUnitlimit(TextUtil.safeParseString(kclmpf.getUnitlimit(), ""));
			// osamount reuses the GLMAXAMT pattern, not one of its own.
			this.setOsamount(TextUtil.formatDouble(kclmpf.getOsamount(),
										Resource.getProperty("KSCTPF_NUMBER_FORMAT_GLMAXAMT")));
			this.setGlcseqno(TextUtil.formatInteger(kclmpf.getGlcseqno(), GlobalConstant.DB_DEFAULT_INTEGER));
			
			this.setGlclmrpfx(TextUtil.safeParseString(kclmpf.getGlclmrpfx(), ""));
			this.setGlclmrcoy(TextUtil.safeParseString(kclmpf.getGlclmrcoy(), ""));		
			this.setGlclaimref(TextUtil.safeParseString(kclmpf.getGlclaimref(), ""));	
			
			this.setGlcurr(TextUtil.safeParseString(kclmpf.getGlcurr(), ""));
			this.setGlcmpuser(TextUtil.safeParseString(kclmpf.getGlcmpuser(), ""));
			this.setGlcmpdate(TextUtil.formatInteger(kclmpf.getGlcmpdate(), GlobalConstant.DB_DEFAULT_INTEGER));
			this.setGlcmptime(TextUtil.formatInteger(kclmpf.getGlcmptime(), GlobalConstant.DB_DEFAULT_INTEGER));
			
			this.setOccdate(DateUtil.displayDate(kclmpf.getOccdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
			this.setGloccdate(DateUtil.displayDate(kclmpf.getGloccdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
			this.setGlscode(TextUtil.safeParseString(kclmpf.getGlscode(), ""));
			this.setGlshortfal(TextUtil.formatDouble(kclmpf.getGlshortfal()));
			this.setGlvip(TextUtil.safeParseString(kclmpf.getGlvip(), ""));
			this.setGlsmxclmno(TextUtil.safeParseString(kclmpf.getGlsmxclmno(), ""));
			
			this.setGlpayamtmb(TextUtil.formatDouble(kclmpf.getGlpayamtmb()));
			this.setGlmbpayno(TextUtil.safeParseString(kclmpf.getGlmbpayno(), ""));
			
			this.setGltorigclm(TextUtil.formatDouble(kclmpf.getGltorigclm()));
			this.setGladjclm(TextUtil.safeParseString(kclmpf.getGladjclm(), ""));
			
			this.setGlaoffset(TextUtil.safeParseString(kclmpf.getGlaoffset(), ""));
			
			this.setGlshremark(TextUtil.safeParseString(kclmpf.getGlshremark(), ""));
			
			// Rounded to a whole number, half up, and shown with no pattern. For example, 1234.5
			// becomes "1235" and 1234.4 becomes "1234". getOslimit must be non-null, because
			// doubleValue() is called on it.
			this.setOslimit(new java.math.BigDecimal(kclmpf.getOslimit().doubleValue()).setScale(0, java.math.BigDecimal.ROUND_HALF_UP).toString());
			
			this.setGlreguser(TextUtil.safeParseString(kclmpf.getGlreguser(), ""));
			
			this.setGlsmmrfclm(TextUtil.safeParseString(kclmpf.getGlsmmrfclm(), ""));
	}

	// Builds a shortfall record from the claim fields of this form
	public AbstractBaseObject getInitKsfrpf() throws ApplicationException {
		// Copies only the policy, certificate and claim keys, the paid and shortfall amounts, the
		// payment method, the division code and the audit fields. Parsing follows getFormData,
		// with the same defaults.
		Ksfrpf ksfrpf = new Ksfrpf();		
		ksfrpf.setGlpolpfx(TextUtil.safeParseString(this.getGlpolpfx(),""));
		ksfrpf.setGlpolcoy(TextUtil.safeParseString(this.getGlpolcoy(),""));
		ksfrpf.setGlpolnum(TextUtil.safeParseString(this.getGlpolnum(),""));		
		ksfrpf.setGlrenno(
				TextUtil.safeParseInteger(this.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));		
		ksfrpf.setGlcert(TextUtil.safeParseString(this.getGlcert(),""));
		ksfrpf.setGlcertpfix(TextUtil.safeParseString(this.getGlcertpfix(),""));		
		ksfrpf.setGlclmpfx(TextUtil.safeParseString(this.getGlclmpfx(),""));
		ksfrpf.setGlclmcoy(TextUtil.safeParseString(this.getGlclmcoy(),""));
		ksfrpf.setGlclaim(TextUtil.safeParseString(this.getGlclaim(),""));		
		ksfrpf.setGltotpyamt(
				TextUtil.safeParseDouble(this.getGltotpyamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		ksfrpf.setGlshortfal(
				TextUtil.safeParseDouble(this.getGlshortfal(), GlobalConstant.DB_DEFAULT_DOUBLE));
		ksfrpf.setGlpaymeth(TextUtil.safeParseString(this.getGlpaymeth(),""));
		ksfrpf.setGldivcode(TextUtil.safeParseString(this.getGldivcode(),""));
		ksfrpf.setUserProfile(TextUtil.safeParseString(this.getUserProfile(),""));
		ksfrpf.setJobName(TextUtil.safeParseString(this.getJobName(),""));
		ksfrpf.setDatime(DateUtil.safeParseTimestamp(this.getDatime()));
		return ksfrpf;
	}
	
	/**
	 * Copies the group-level limits of one Kbgppf into the *group display fields. These fields are
	 * not cleared by reset().
	 */
	public void setGroupBalance(Kbgppf kbgppf)
	{	
		// The pro-rata limit is rounded to a whole number, half up. For example, 7.5 gives "8" and
		// 7.4 gives "7". getGllimitprorata must be non-null.
		java.math.BigDecimal glprorta = new java.math.BigDecimal(kbgppf.getGllimitprorata().doubleValue()).setScale(0, java.math.BigDecimal.ROUND_HALF_UP);
		this.setGllimtypegroup(TextUtil.safeParseString(kbgppf.getGllimtype(),""));
				this.setGllimitgroup(glprorta.toString());
		
		this.setGlmaxatypegroup(TextUtil.safeParseString(kbgppf.getGlmaxatype(),""));
		// The max amounts use the same property patterns as the claim-level values in setFormData.
		this.setGlmaxamtgroup(TextUtil.formatDouble(kbgppf.getGlmaxamtprorata(), 
		Resource.getProperty("KSCTPF_NUMBER_FORMAT_GLMAXAMT")));
		
		this.setGlmaxitypegroup(TextUtil.safeParseString(kbgppf.getGlmaxitype(),""));
		this.setGlmaxiamtgroup(TextUtil.formatDouble(kbgppf.getGlmaxiamtprorata(), 
		Resource.getProperty("KSCTPF_NUMBER_FORMAT_GLMAXIAMT")));
		
		this.setOslimitgroup(TextUtil.formatDouble(kbgppf.getOslimit(), GlobalConstant.DB_DEFAULT_DOUBLE));
		this.setUnitlimitgroup(TextUtil.safeParseString(kbgppf.getUnitlimit(), ""));
		this.setOsamountgroup(TextUtil.formatDouble(kbgppf.getOsamount(), 
		Resource.getProperty("KSCTPF_NUMBER_FORMAT_GLMAXAMT")));
		this.setGroupindicator(TextUtil.safeParseString(kbgppf.getGroupindicator(), ""));
	}
	
	//Set Prorata Max
	public void setProrataMax(ScheduleVO vo) {
		// Same half-up whole-number rounding as setGroupBalance. vo.getGllimitprorata must be
		// non-null.
		this.setGllimitprorata(new java.math.BigDecimal(vo.getGllimitprorata().doubleValue()).setScale(0, java.math.BigDecimal.ROUND_HALF_UP).toString());
		this.setGlmaxamtprorata(TextUtil.formatDouble(
				vo.getGlmaxamtprorata(), 
				Resource.getProperty("KSCTPF_NUMBER_FORMAT_GLMAXAMT")));
		this.setGlmaxiamtprorata(TextUtil.formatDouble(
				vo.getGlmaxiamtprorata(),
				Resource.getProperty("KSCTPF_NUMBER_FORMAT_GLMAXIAMT")));
	}
	
	/**
	 * Fills arGroups with the glbenegrp of each entry, in list order. Every entry must be a
	 * Kbgppf, or the cast throws ClassCastException.
	 */
	public void setArGroups(List result) {
		// Recomputed on every call. It is true only for a non-null, non-empty list.
		existsGroup = result != null && !result.isEmpty();
		// For a null or empty list only existsGroup changes. arGroups keeps its previous array.
		if (existsGroup) {
			Kbgppf temp = null;
			arGroups = new String[result.size()];
			for (int i = 0; i < result.size(); i++) {
				temp = (Kbgppf) result.get(i);
				arGroups[i] = temp.getGlbenegrp();
			}
		}
	}

	/**
	 * Must run after setArGroups(List), because it reads existsGroup and arGroups. If existsGroup
	 * is true while arGroups is null, the length lookup throws NullPointerException.
	 */
	public void setArGroupsDesc(SessionContext sctx) throws ApplicationException {
		// Cleared first, so the result is null whenever no groups exist.
		arGroupsDesc = null;
		if (existsGroup) {
			// The descriptions line up index for index with arGroups.
			arGroupsDesc = new String[arGroups.length];
			SysItemcodeUtil util = new SysItemcodeUtil(sctx);
			for (int i = 0; i < arGroups.length; i++) {
				// The group equal to the form's current glbene gets the shared-max label. Every
				// other group gets its item description. Both sides pass through safeParseString
				// with an "" default before the compare.
				if (TextUtil.safeParseString(glbene, "").equals(TextUtil.safeParseString(arGroups[i], "")))
					arGroupsDesc[i] = Resource.getMessage("claims.label.shared_max", sctx);
				else
					arGroupsDesc[i] = util.getItemDesc(
							"TG100", arGroups[i], "L");
			}
		}
	}
	
	/**
	 * The fields from here to glvip are mapped by both getFormData and setFormData, except
	 * invalid, glbenegrp, idx, indicator and the *group fields.
	 */
	private String certlsurname = "";
	private String certlgivname = "";
	private String clnlsurname = "";
	private String clnlgivname = "";
	private String clmode = "";
	private String ccdate = "";
	private String crdate = "";
	private String glccdate = "";
	private String glcrdate = "";
	private String glclass = "";
	private String glescp =  "";
	private String glptype = "";
	private String glcdreason = "";
	private String currfrom = "";
	private String currto = "";
	private String invalid = "";
	private String validflag = "";
	private String glbene = "";
	private String gllimtype = "";
	private String gllimit = "";
	private String glmaxatype = "";
	private String glmaxamt = "";
	private String glreimb = "";
	private String gldeduct = "";
	private String glmaxitype = "";
	private String glmaxiamt = "";
	private String oslimit = "";
	private String unitlimit = "";
	private String osamount = "";
	private String glcseqno = "";
	private String occdate = ""; 	
	private String gloccdate = ""; 	
	private String glscode = "";	
	private String glbenegrp = "";
	/**
	 * The selected row index as submitted text. getSelectedIdx parses it.
	 */
	private String idx = "";
	private String gllimtypegroup = "";
	private String gllimitgroup = "";
	private String glmaxatypegroup = "";
	private String glmaxamtgroup = "";
	private String glmaxitypegroup = "";
	private String glmaxiamtgroup = "";
	private String oslimitgroup = "";
	private String osamountgroup = "";
	private String indicator = ""; 
	private String unitlimitgroup = "";
	private String groupindicator	="";
	private String glvip = ""; 
	
	/**
	 * arGroups and arGroupsDesc are parallel arrays: same length, same order.
	 */
	private String[] arGroups;
	private String[] arGroupsDesc;
	/**
	 * Written by setArGroups(List) and setExistsGroup. setArGroupsDesc does nothing while it is
	 * false.
	 */
	private boolean existsGroup = false;
	
	//Pro rata
	private String gllimitprorata = "";
	private String glmaxamtprorata = "";
	private String glmaxiamtprorata = "";
	
	/**
	 * These flags are set by callers and read by the allowEdit* checks. reset() never clears them.
	 */
	private boolean isInvalid = false;	
	private boolean isAdjustment = false;	
	private boolean isAdjusted = false;	
	private boolean isDecline = false;	
	private boolean isBenefitAll = false;	
	private boolean hasProcessdate = false;
	private boolean hasPaydate = false;
	private boolean allowAdjustment = false;
	/** Whether the form is in approval mode. */
	private boolean isApproval = false;
	/**
	 * @param glcdreason The glcdreason to set.
	 */
	public void setGlcdreason(String glcdreason) {
		this.glcdreason = glcdreason;
	}

	/**
	 * @return Returns the glcdreason.
	 */
	public String getGlcdreason() {
		return glcdreason;
	}
	
	/**
	 * @param currfrom The currfrom to set.
	 */
	public void setCurrfrom(String currfrom) {
		this.currfrom = currfrom;
	}

	/**
	 * @return Returns the currfrom.
	 */
	public String getCurrfrom() {
		return currfrom;
	}
	
	/**
	 * @param currto The currto to set.
	 */
	public void setCurrto(String currto) {
		this.currto = currto;
	}

	/**
	 * @return Returns the currto.
	 */
	public String getCurrto() {
		return currto;
	}
	
	/**
	 * @param invalid The invalid to set.
	 */
	public void setInvalid(String invalid) {
		this.invalid = invalid;
	}

	/**
	 * @return Returns the invalid.
	 */
	public String getInvalid() {
		return invalid;
	}

	/**
	 * @param validflag The validflag to set.
	 */
	public void setValidflag(String validflag) {
		this.validflag = validflag;
	}

	/**
	 * @return Returns the validflag.
	 */
	public String getValidflag() {
		return validflag;
	}


	/**
	 * @return Returns the glbene.
	 */
	public String getGlbene() {
		return glbene;
	}
	/**
	 * @param glbene The glbene to set.
	 */
	public void setGlbene(String glbene) {
		this.glbene = glbene;
	}
	/**
	 * @return Returns the gllimtype.
	 */
	public String getGllimtype() {
		return gllimtype;
	}
	/**
	 * @param gllimtype The gllimtype to set.
	 */
	public void setGllimtype(String gllimtype) {
		this.gllimtype = gllimtype;
	}	
	/**
	 * @return Returns the gllimit.
	 */
	public String getGllimit() {
		return gllimit;
	}
	/**
	 * @param gllimit The gllimit to set.
	 */
	public void setGllimit(String gllimit) {
		this.gllimit = gllimit;
	}
	/**
	 * @return Returns the glmaxatype.
	 */
	public String getGlmaxatype() {
		return glmaxatype;
	}
	/**
	 * @param glmaxatype The glmaxatype to set.
	 */
	public void setGlmaxatype(String glmaxatype) {
		this.glmaxatype = glmaxatype;
	}
	/**
	 * @return Returns the glmaxamt.
	 */
	public String getGlmaxamt() {
		return glmaxamt;
	}
	/**
	 * @param glmaxamt The glmaxamt to set.
	 */
	public void setGlmaxamt(String glmaxamt) {
		this.glmaxamt = glmaxamt;
	}
	
	/**
	 * @return Returns the glreimb.
	 */
	public String getGlreimb() {
		return glreimb;
	}
	/**
	 * @param glreimb The glreimb to set.
	 */
	public void setGlreimb(String glreimb) {
		this.glreimb = glreimb;
	}
	/**
	 * @return Returns the gldeduct.
	 */
	public String getGldeduct() {
		return gldeduct;
	}
	/**
	 * @param gldeduct The gldeduct to set.
	 */
	public void setGldeduct(String gldeduct) {
		this.gldeduct = gldeduct;
	}
		
	/**
	 * @return Returns the glmaxitype.
	 */
	public String getGlmaxitype() {
		return glmaxitype;
	}
	/**
	 * @param glmaxitype The glmaxitype to set.
	 */
	public void setGlmaxitype(String glmaxitype) {
		this.glmaxitype = glmaxitype;
	}

	/**
	 * @return Returns the glmaxiamt.
	 */
	public String getGlmaxiamt() {
		return glmaxiamt;
	}
	/**
	 * @param glmaxiamt The glmaxiamt to set.
	 */
	public void setGlmaxiamt(String glmaxiamt) {
		this.glmaxiamt = glmaxiamt;
	}	
	/**
	 * @return Returns the oslimit.
	 */
	public String getOslimit() {
		return oslimit;
	}
	/**
	 * @param oslimit The oslimit to set.
	 */
	public void setOslimit(String oslimit) {
		this.oslimit = oslimit;
	}
	/**
	 * @return Returns the unitlimit.
	 */
	public String getUnitlimit() {
		return unitlimit;
	}
	/**
	 * @param unitlimit The unitlimit to set.
	 */
	public void setUnitlimit(String unitlimit) {
		this.unitlimit = unitlimit;
	}
	/**
	 * @return Returns the osamount.
	 */
	public String getOsamount() {
		return osamount;
	}
	/**
	 * @param osamount The osamount to set.
	 */
	public void setOsamount(String osamount) {
		this.osamount = osamount;
	}
	
	public String getGlcseqno() {
		return glcseqno;
	}

	public void setGlcseqno(String glcseqno) {
		this.glcseqno = glcseqno;
	}	
	public String getOccdate() {
		return occdate;
	}

	public void setOccdate(String occdate) {
		this.occdate = occdate;
	}
	
	public String getGloccdate() {
		return gloccdate;
	}

	public void setGloccdate(String gloccdate) {
		this.gloccdate = gloccdate;
	}
	public void setGlscode(String glscode){
		this.glscode = glscode;
	}
	
	public String getGlscode(){
		return glscode;
	}
		
	
	/**
	 * @param certlsurname The certlsurname to set.
	 */
	public void setCertlsurname(String certlsurname) {
		this.certlsurname = certlsurname;
	}

	public String getCertlsurname() {
		return certlsurname;
	}	

	/**
	 * @param certlgivname The certlgivname to set.
	 */
	public void setCertlgivname(String certlgivname) {
		this.certlgivname = certlgivname;
	}

	/**
	 * @return Returns the certlgivname.
	 */
	public String getCertlgivname() {
		return certlgivname;
	}	
	
	/**
	 * @return Returns the clnlsurname.
	 */
	public String getClnlsurname() {
		return clnlsurname;
	}		
	public void setClnlsurname(String clnlsurname) {
		this.clnlsurname= clnlsurname;
	}

	/**
	 * @param clnlgivname The clnlgivname to set.
	 */
	public void setClnlgivname(String clnlgivname) {
		this.clnlgivname = clnlgivname;
	}

	/**
	 * @return Returns the clnlgivname.
	 */
	public String getClnlgivname() {
		return clnlgivname;
	}
	/**
	 * @param clmode The clmode to set.
	 */
	public void setClmode(String clmode) {
		this.clmode = clmode;
	}

	/**
	 * @return Returns the clmode.
	 */
	public String getClmode() {
		return clmode;
	}
	public void setCcdate(String ccdate){
		this.ccdate= ccdate;
	}	
	/**
	 * @return Returns the ccdate.
	 */
	public String getCcdate(){
		return ccdate;
	}
	public void setGlccdate(String glccdate){
		this.glccdate= glccdate;
	}	
	/**
	 * @return Returns the glccdate.
	 */
	public String getGlccdate(){
		return glccdate;
	}
    
	/**
	 * @param crdate The crdate to set.
	 */
	public void setCrdate(String crdate){
		this.crdate= crdate;
	}	
	/**
	 * @return Returns the crdate.
	 */
	public String getCrdate(){
		return crdate;
	}
	public void setGlcrdate(String glcrdate){
		this.glcrdate= glcrdate;
	}	
	/**
	 * @return Returns the glcrdate.
	 */
	public String getGlcrdate(){
		return glcrdate;
	}
    
	/**
	 * @param glescp The glescp to set.
	 */
	public void setGlescp(String glescp) {
		this.glescp = glescp;
	}

	/**
	 * @return Returns the glescp.
	 */
	public String getGlescp() {
		return glescp;
	}
	
	
	/**
	 * @param glclass The glclass to set.
	 */
	public void setGlclass(String glclass) {
		this.glclass = glclass;
	}

	/**
	 * @return Returns the glclass.
	 */
	public String getGlclass() {
		return glclass;
	}
	
	/**
	 * @param glptype The glptype to set.
	 */
	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}

	/**
	 * @return Returns the glptype.
	 */
	public String getGlptype() {
		return glptype;
	}
	
	
	/**
	 * @return Returns the glbenegrp.
	 */
	public String getGlbenegrp(){
		return this.glbenegrp;
	}
	
	/**
	 * @param glbenegrp The glbenegrp to set.
	 */
	public void setGlbenegrp(String glbenegrp){
		this.glbenegrp = glbenegrp;
	}
	/**
	 * @return Returns the selected idx.
	 */
	public String getIdx(){
		return this.idx;
	}
	
	/**
	 * @param s The selected idx to set.
	 */
	public void setIdx(String s){
		this.idx = s;
	}
	/**
	 * 0 is passed to TextUtil.parseInt as the fallback for idx.
	 */
	public int getSelectedIdx(){
		return TextUtil.parseInt(this.idx,0);
	}
	
	/**
	 * @return Returns the gllimitgroup.
	 */
	public String getGllimitgroup(){
		return this.gllimitgroup;
	}
	
	/**
	 * @param gllimitgroup.
	 */
	public void setGllimitgroup(String gllimitgroup){
		this.gllimitgroup = gllimitgroup;
	}
	
	/**
	 * @return Returns the gllimtypegroup.
	 */
	public String getGllimtypegroup(){
		return this.gllimtypegroup;
	}
	
	/**
	 * @param gllimtypegroup.
	 */
	public void setGllimtypegroup(String gllimtypegroup){
		this.gllimtypegroup = gllimtypegroup;
	}
	
	/**
	 * @return Returns the glmaxamtgroup.
	 */
	public String getGlmaxamtgroup(){
		return this.glmaxamtgroup;
	}
	
	/**
	 * @param glmaxamtgroup.
	 */
	public void setGlmaxamtgroup(String glmaxamtgroup){
		this.glmaxamtgroup = glmaxamtgroup;
	}
	
	/**
	 * @return Returns the glmaxatypegroup.
	 */
	public String getGlmaxatypegroup(){
		return this.glmaxatypegroup;
	}
	
	/**
	 * @param glmaxatypegroup.
	 */
	public void setGlmaxatypegroup(String glmaxatypegroup){
		this.glmaxatypegroup = glmaxatypegroup;
	}
	/**
	 * @return Returns the glmaxiamtgroup.
	 */
	public String getGlmaxiamtgroup(){
		return this.glmaxiamtgroup;
	}
	
	/**
	 * @param glmaxiamtgroup.
	 */
	public void setGlmaxiamtgroup(String glmaxiamtgroup){
		this.glmaxiamtgroup = glmaxiamtgroup;
	}
	
	/**
	 * @return Returns the glmaxitypegroup.
	 */
	public String getGlmaxitypegroup(){
		return this.glmaxitypegroup;
	}
	
	/**
	 * @param glmaxitypegroup.
	 */
	public void setGlmaxitypegroup(String glmaxitypegroup){
		this.glmaxitypegroup = glmaxitypegroup;
	}
	
	/**
	 * @return Returns the osamountgroup.
	 */
	public String getOsamountgroup(){
		return this.osamountgroup;
	}
	
	/**
	 * @param osamt The osamountgroup to set.
	 */
	public void setOsamountgroup(String osamt){
		this.osamountgroup = osamt;
	}
	/**
	 * @return Returns the oslimitgroup.
	 */
	public String getOslimitgroup(){
		return this.oslimitgroup;
	}
	
	/**
	 * @param ossamt The oslimitgroup to set.
	 */
	public void setOslimitgroup(String ossamt){
		this.oslimitgroup = ossamt;
	}
	/**
	 * @return Returns the indicator.
	 */
	public String getIndicator(){
		return this.indicator;
	}
	
	/**
	 * @param s The indicator to set.
	 */
	public void setIndicator(String s){
		this.indicator = s;
	}
		
	/**
	 * @return Returns the Vip.
	 */
	public String getGlvip(){
		return this.glvip;
	}
	
	/**
	 * @param s The Vip to set.
	 */
	public void setGlvip(String s){
		this.glvip = s;
	}
	/**
	 * @return Returns the groupindicator.
	 */
	public String getGroupindicator(){
		return this.groupindicator;
	}
	
	/**
	 * @param s The groupindicator to set.
	 */
	public void setGroupindicator(String s){
		this.groupindicator = s;
	}
	/**
	 * @return Returns the unitlimitgroup.
	 */
	public String getUnitlimitgroup() {
		return unitlimitgroup;
	}
	/**
	 * @param unitlimitgroup The unitlimitgroup to set.
	 */
	public void setUnitlimitgroup(String unitlimitgroup) {
		this.unitlimitgroup = unitlimitgroup;
	}
	
	public String[] getArGroups() {
		return arGroups;
	}
	/**
	 * Assigns the array only. existsGroup is left unchanged, so setArGroupsDesc still follows the
	 * old flag.
	 */
	public void setArGroups(String[] arGroups) {
		this.arGroups = arGroups;
	}
	public boolean isExistsGroup() {
		return existsGroup;
	}
	public void setExistsGroup(boolean existsGroup) {
		this.existsGroup = existsGroup;
	}
	
	/**
	 * @return Returns the Pro rata Group Limit
	 */
	public String getGllimitprorata() {
		return gllimitprorata;
	}
	
	public void setGllimitprorata(String glprorta) {
		this.gllimitprorata = glprorta;
	}	
	
	/**
	 * @return Returns the Pro rata Group Amount
	 */
	public String getGlmaxamtprorata() {
		return glmaxamtprorata;
	}
	public void setGlmaxamtprorata(String glmaxprorta) {
		this.glmaxamtprorata = glmaxprorta;
	}
	
	/**
	 * @return Returns the Pro rata Group Amount
	 */
	public String getGlmaxiamtprorata() {
		return glmaxiamtprorata;
	}
	public void setGlmaxiamtprorata(String glmaxiprorta) {
		this.glmaxiamtprorata = glmaxiprorta;
	}
	/**
	 * @return Returns the ArGroups Description.
	 */
	public String[] getArGroupsDesc() {
		return arGroupsDesc;
	}
	public void setArGroupsDesc(String[] arGroupsDesc) {
		this.arGroupsDesc = arGroupsDesc;
	}
	
	public boolean getHasProcessdate(){
		return hasProcessdate;
	}
	
	public void setHasProcessdate(boolean b){
	    this.hasProcessdate = b;
	}
	
	public boolean isHasPaydate() {
		return hasPaydate;
	}
	public void setHasPaydate(boolean hasPaydate) {
		this.hasPaydate = hasPaydate;
	}

	public boolean getIsAdjustment(){
		return isAdjustment;
	}	
	public void setIsAdjustment(boolean b){
	    this.isAdjustment = b;
	}
	
	public boolean getIsAdjusted(){
		return isAdjusted;
	}	
	public void setIsAdjusted(boolean b){
	    this.isAdjusted = b;
	}
	
	public boolean getIsBenefitAll(){
		return isBenefitAll;
	}	
	public void setIsBenefitAll(boolean b){
	    this.isBenefitAll = b;
	}
	
	public boolean getIsDecline(){
		return isDecline;
	}
	public void setIsDecline(boolean b){
	    this.isDecline = b;
	}	
	
	public boolean getIsInvalid(){
		return isInvalid;
	}
	public void setIsInvalid(boolean b){
	    this.isInvalid = b;
	}
	
	/*
	 * Editable only in adjustment mode, before processing, for a claim that is
	 * neither invalid nor covering all benefits, and for users holding GK12.
	 */
	public boolean allowEditForAdjust(SessionContext sctx){		
		// The conditions are evaluated left to right and stop at the first false one. The trancode
		// lookup therefore runs only when every flag check passes, and sctx must be non-null at
		// that point.
		return  isAdjustment
				&& !hasProcessdate
				&& !isBenefitAll
				&& !isInvalid
				&& sctx.userHaveTrancode("GK12")
				;	
	}
	/**
	 * glindb is editable only for a declined or invalid claim.
	 */
	public boolean allowEditForGlindb(){		
		return  isDecline||isInvalid;
	}
	/**
	 * The hard-copy flag stays editable only until a process date exists.
	 */
	public boolean allowEditForHardCopy(){		
		return  !hasProcessdate;
	}
	public boolean isAllowAdjustment() {
		return allowAdjustment;
	}
	public void setAllowAdjustment(boolean allowAdjustment) {
		this.allowAdjustment = allowAdjustment;
	}
	
	/**
	 * Both amounts are parsed from the form strings, with DB_DEFAULT_DOUBLE passed as the fallback
	 * for each.
	 */
	public boolean allowEditForAutoSettleShortfall() {		
		Double shortfall = TextUtil.safeParseDouble(this.getGlshortfal(), GlobalConstant.DB_DEFAULT_DOUBLE);
		Double shortfallRepaid = TextUtil.safeParseDouble(this.getGlsfrepaid(), GlobalConstant.DB_DEFAULT_DOUBLE);
		
		// All five must hold: a pay date exists, the claim is neither adjusted nor in adjustment,
		// the shortfall is non-zero at 2 decimals, and repaid is strictly below the shortfall. For
		// example, a shortfall of 150.00 with 50.00 repaid allows editing. With 150.00 repaid it
		// does not, because the compare is strict.
		return  hasPaydate
				&& !isAdjusted
				&& !isAdjustment
				&& !TextUtil.isZero(shortfall, 2)
				&& (shortfallRepaid.compareTo(shortfall) < 0)
				;	
	}
	
	/**
	 * @return Returns the glsmxclmno.
	 */
	public String getGlsmxclmno() {
		return glsmxclmno;
	}
	/**
	 * @param glsmxclmno The glsmxclmno to set.
	 */
	public void setGlsmxclmno(String glsmxclmno) {
		this.glsmxclmno = glsmxclmno;
	}
	
	public String getSrchFromDate() {
		return srchFromDate;
	}
	public void setSrchFromDate(String srchFromDate) {
		this.srchFromDate = srchFromDate;
	}	
	public String getSrchThruDate() {
		return srchThruDate;
	}
	public void setSrchThruDate(String srchThruDate) {
		this.srchThruDate = srchThruDate;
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
	
	public String getGlrecpfx() {
		return glrecpfx;
	}
	public void setGlrecpfx(String glrecpfx) {
		this.glrecpfx = glrecpfx;
	}	

	public String getErrflag() {
		return errflag;
	}
	public void setErrflag(String errflag) {
		this.errflag = errflag;
	}

	public Double getGlcrate() {
		return glcrate;
	}
	public void setGlcrate(Double glcrate) {
		this.glcrate = glcrate;
	}
	public String getGlpayamtmb() {
		return glpayamtmb;
	}
	public void setGlpayamtmb(String glpayamtmb) {
		this.glpayamtmb = glpayamtmb;
	}
	public String getGlmbpayno() {
		return glmbpayno;
	}
	public void setGlmbpayno(String glmbpayno) {
		this.glmbpayno = glmbpayno;
	}
		
	public String getGltorigclm() {
		return gltorigclm;
	}
	public void setGltorigclm(String gltorigclm) {
		this.gltorigclm = gltorigclm;
	}

	public String getGladjclm() {
		return gladjclm;
	}
	public void setGladjclm(String gladjclm) {
		this.gladjclm = gladjclm;
	}
	
	public String getGlaoffset() {
		return glaoffset;
	}
	public void setGlaoffset(String glaoffset) {
		this.glaoffset = glaoffset;
	}
	
	public String getGlshremark() {
		return glshremark;
	}
	public void setGlshremark(String glshremark) {
		this.glshremark = glshremark;
	}
	
	public boolean isApproval() {
		return isApproval;
	}
	public void setApproval(boolean isApproval) {
		this.isApproval = isApproval;
	}
		
	public String getGlsmmrfclm() {
		return glsmmrfclm;
	}
	
	public void setGlsmmrfclm(String glsmmrfclm) {
		this.glsmmrfclm = glsmmrfclm;
	}
    
}
