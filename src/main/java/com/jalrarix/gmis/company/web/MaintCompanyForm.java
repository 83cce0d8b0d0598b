package com.jalrarix.gmis.company.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.gmis.company.bean.Mclntpf;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Struts form for maintaining an Mclntpf record together with its contact rows. Scalar values are
 * kept as strings so request text can be held as entered. They are converted only in getFormData
 * and setFormData, and the contact columns arrive as parallel arrays that setRowsFromRequest
 * copies onto row objects.
 */
public class MaintCompanyForm extends AbstractActionForm {
	/**
	 * Every scalar field starts as "", so a fresh form returns "" rather than null. Only a setter
	 * given null changes that.
	 */
	private String fcompany = "" ;
	private String fprefix = "" ;
	private String frecnum = "" ;
	private String ftranno = "" ;
	private String fsubsidiary1 = "" ;
	private String fsubsidiary2 = "" ;
	private String fsubsidiary3 = "" ;
	private String fclntnum = "" ;
	private String fclnttyp = "" ;
	private String fclntstatus = "" ;
	private String fclntname = "" ;
	private String fsrctype1 = "" ;
	private String fsrctype2 = "" ;
	private String fsrcnum1 = "" ;
	private String fsrcnum2 = "" ;
	private String fsrcname1 = "" ;
	private String fsrcname2 = "" ;
	private String fsrccommpc1 = "" ;
	private String fsrccommpc2 = "" ;
	private String findustry = "" ;
	private String fsalutation = "" ;
	private String fcontact = "" ;
	private String fjobposition = "" ;
	private String fphoneno = "" ;
	private String ffaxno = "" ;
	private String femail = "" ;
	private String faddrl1 = "" ;
	private String faddrl2 = "" ;
	private String faddrl3 = "" ;
	private String faddrl4 = "" ;
	private String fgroupsize = "" ;
	private String fexistinsurer1 = "" ;
	private String fexistinsurer2 = "" ;
	private String frenewdat = "" ;
	private String ftotpremccy = "" ;
	private String ftotpremsize = "" ;
	private String fquoted = "" ;
	private String fquotstatus = "" ;
	private String frevreqdat = "" ;
	private String fsntquodat = "" ;
	private String fremarks = "" ;
	private String fprivate = "" ;
	private String fothercover = "" ;
	private String fotherreference = "" ;
	private String fhocompany = "" ;
	private String fhocountry = "" ;
	private String fhocontact1 = "" ;
	private String fhocontact2 = "" ;
	private String fhopooltyp = "" ;
	private String fhoexistoffice = "" ;
	private String fhopooledcountries = "" ;
	private String fhohandleby = "" ;
	private String fuseroffice = "" ;
	private String fusername = "" ;
	private String fdatetime = "" ;
	private String ffollowup = "" ;
	private String fintro = "" ;	
	private String fhocontact = "" ;												
	private String freferby = "";
	private String fgebmgr = "";	
	private String faction = "";
	private String factionby = "";	
	private String frespon = "";			
	private String fcrtdate = "";		
	private String fuserProfile = "";
	private String fjobName = "";	
	private String fdatime = "";
		
	//contact
	private String[] idx = null;
	/**
	 * Parallel columns of the submitted contact rows, null until a request supplies them. Element
	 * n of each array belongs to the row named by idx[n].
	 */
	private String[] contFcompany = null;
	private String[] contFprefix = null;
	private String[] contFrecnum = null;
	private String[] contFtranno = null;
	private String[] contFseqno = null;
	private String[] contFsurname = null;
	private String[] contFname = null;
	private String[] contFmain = null;
	private String[] contFphone = null;
	private String[] contFmobile = null;
	private String[] contFemail = null;
	private String[] contFposition = null;
	private String[] contFresponse = null;
	private String[] contFother = null;
	private String[] contFaction = null;
	private String[] contfcrtdate = null;
    private String fsaveType = "";
	/**
	 * Both lists start empty rather than null, so callers can iterate them on a fresh form.
	 */
	private List coverageList = new ArrayList();
	private List ftrannoList = new ArrayList();	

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
	
	/**
	 * @return Returns the ftranno.
	 */
	public String getFtranno() {
		return ftranno;
	}
	/**
	 * @param ftranno The ftranno to set.
	 */
	public void setFtranno(String ftranno) {
		this.ftranno = ftranno;
	}
	
	/**
	 * @return Returns the fsubsidiary1.
	 */
	public String getFsubsidiary1() {
		return fsubsidiary1;
	}
	/**
	 * @param fsubsidiary1 The fsubsidiary1 to set.
	 */
	public void setFsubsidiary1(String fsubsidiary1) {
		this.fsubsidiary1 = fsubsidiary1;
	}
	
	/**
	 * @return Returns the fsubsidiary2.
	 */
	public String getFsubsidiary2() {
		return fsubsidiary2;
	}
	/**
	 * @param fsubsidiary2 The fsubsidiary2 to set.
	 */
	public void setFsubsidiary2(String fsubsidiary2) {
		this.fsubsidiary2 = fsubsidiary2;
	}
	
	/**
	 * @return Returns the fsubsidiary3.
	 */
	public String getFsubsidiary3() {
		return fsubsidiary3;
	}
	/**
	 * @param fsubsidiary3 The fsubsidiary3 to set.
	 */
	public void setFsubsidiary3(String fsubsidiary3) {
		this.fsubsidiary3 = fsubsidiary3;
	}

	/**
	 * @return Returns the fclntnum.
	 */
	public String getFclntnum() {
		return fclntnum;
	}
	/**
	 * @param fclntnum The fclntnum to set.
	 */
	public void setFclntnum(String fclntnum) {
		this.fclntnum = fclntnum;
	}				
	
	/**
	 * @return Returns the fclnttyp.
	 */
	public String getFclnttyp() {
		return fclnttyp;
	}
	/**
	 * @param fclnttyp The fclnttyp to set.
	 */
	public void setFclnttyp(String fclnttyp) {
		this.fclnttyp = fclnttyp;
	}
	
	/**
	 * @return Returns the fclntstatus.
	 */
	public String getFclntstatus() {
		return fclntstatus;
	}
	/**
	 * @param fclntstatus The fclntstatus to set.
	 */
	public void setFclntstatus(String fclntstatus) {
		this.fclntstatus = fclntstatus;
	}
	
	/**
	 * @return Returns the fclntname.
	 */
	public String getFclntname() {
		return fclntname;
	}
	/**
	 * @param fclntname The fclntname to set.
	 */
	public void setFclntname(String fclntname) {
		this.fclntname = fclntname;
	}
		
	/**
	 * @return Returns the fsrctype1.
	 */
	public String getFsrctype1() {
		return fsrctype1;
	}
	/**
	 * @param fsrctype1 The fsrctype1 to set.
	 */
	public void setFsrctype1(String fsrctype1) {
		this.fsrctype1 = fsrctype1;
	}
	
	/**
	 * @return Returns the fsrctype2.
	 */
	public String getFsrctype2() {
		return fsrctype2;
	}
	/**
	 * @param fsrctype2 The fsrctype2 to set.
	 */
	public void setFsrctype2(String fsrctype2) {
		this.fsrctype2 = fsrctype2;
	}
	
	/**
	 * @return Returns the fsrcnum1.
	 */
	public String getFsrcnum1() {
		return fsrcnum1;
	}
	/**
	 * @param fsrcnum1 The fsrcnum1 to set.
	 */
	public void setFsrcnum1(String fsrcnum1) {
		this.fsrcnum1 = fsrcnum1;
	}
	
	/**
	 * @return Returns the fsrcnum2.
	 */
	public String getFsrcnum2() {
		return fsrcnum2;
	}
	/**
	 * @param fsrcnum2 The fsrcnum2 to set.
	 */
	public void setFsrcnum2(String fsrcnum2) {
		this.fsrcnum2 = fsrcnum2;
	}
	
	/**
	 * @return Returns the fsrcname1.
	 */
	public String getFsrcname1() {
		return fsrcname1;
	}
	/**
	 * @param fsrcname1 The fsrcname1 to set.
	 */
	public void setFsrcname1(String fsrcname1) {
		this.fsrcname1 = fsrcname1;
	}
	
	/**
	 * @return Returns the fsrcname2.
	 */
	public String getFsrcname2() {
		return fsrcname2;
	}
	/**
	 * @param fsrcname2 The fsrcname2 to set.
	 */
	public void setFsrcname2(String fsrcname2) {
		this.fsrcname2 = fsrcname2;
	}
	
	/**
	 * @return Returns the fsrccommpc1.
	 */
	public String getFsrccommpc1() {
		return fsrccommpc1;
	}
	/**
	 * @param fsrccommpc1 The fsrccommpc1 to set.
	 */
	public void setFsrccommpc1(String fsrccommpc1) {
		this.fsrccommpc1 = fsrccommpc1;
	}
	
	/**
	 * @return Returns the fsrccommpc2.
	 */
	public String getFsrccommpc2() {
		return fsrccommpc2;
	}
	/**
	 * @param fsrccommpc2 The fsrccommpc2 to set.
	 */
	public void setFsrccommpc2(String fsrccommpc2) {
		this.fsrccommpc2 = fsrccommpc2;
	}
	
	public String getFindustry() {
		return findustry;
	}
	public void setFindustry(String findustry) {
		this.findustry = findustry;
	}
	
	public String getFsalutation() {
		return fsalutation;
	}
	public void setFsalutation(String fsalutation) {
		this.fsalutation = fsalutation;
	}
	
	/**
	 * @return Returns the fcontact.
	 */
	public String getFcontact() {
		return fcontact;
	}
	/**
	 * @param fcontact The fcontact to set.
	 */
	public void setFcontact(String fcontact) {
		this.fcontact = fcontact;
	}
	
	/**
	 * @return Returns the fjobposition.
	 */
	public String getFjobposition() {
		return fjobposition;
	}
	/**
	 * @param fjobposition The fjobposition to set.
	 */
	public void setFjobposition(String fjobposition) {
		this.fjobposition = fjobposition;
	}	
	
	/**
	 * @return Returns the fphoneno.
	 */
	public String getFphoneno() {
		return fphoneno;
	}
	/**
	 * @param fphoneno The fphoneno to set.
	 */
	public void setFphoneno(String fphoneno) {
		this.fphoneno = fphoneno;
	}
	
	/**
	 * @return Returns the ffaxno.
	 */
	public String getFfaxno() {
		return ffaxno;
	}
	/**
	 * @param ffaxno The ffaxno to set.
	 */
	public void setFfaxno(String ffaxno) {
		this.ffaxno = ffaxno;
	}
	
	/**
	 * @return Returns the femail.
	 */
	public String getFemail() {
		return femail;
	}
	/**
	 * @param femail The femail to set.
	 */
	public void setFemail(String femail) {
		this.femail = femail;
	}
	
	/**
	 * @return Returns the faddrl1.
	 */
	public String getFaddrl1() {
		return faddrl1;
	}
	/**
	 * @param faddrl1 The faddrl1 to set.
	 */
	public void setFaddrl1(String faddrl1) {
		this.faddrl1 = faddrl1;
	}	
	
	/**
	 * @return Returns the faddrl2.
	 */
	public String getFaddrl2() {
		return faddrl2;
	}
	/**
	 * @param faddrl2 The faddrl2 to set.
	 */
	public void setFaddrl2(String faddrl2) {
		this.faddrl2 = faddrl2;
	}
	
	/**
	 * @return Returns the faddrl3.
	 */
	public String getFaddrl3() {
		return faddrl3;
	}
	/**
	 * @param faddrl3 The faddrl3 to set.
	 */
	public void setFaddrl3(String faddrl3) {
		this.faddrl3 = faddrl3;
	}
	
	/**
	 * @return Returns the faddrl4.
	 */
	public String getFaddrl4() {
		return faddrl4;
	}
	/**
	 * @param faddrl4 The faddrl4 to set.
	 */
	public void setFaddrl4(String faddrl4) {
		this.faddrl4 = faddrl4;
	}
	
	public String getFgroupsize() {
		return fgroupsize;
	}
	public void setFgroupsize(String fgroupsize) {
		this.fgroupsize = fgroupsize;
	}
	
	/**
	 * @return Returns the fexistinsurer1.
	 */
	public String getFexistinsurer1() {
		return fexistinsurer1;
	}
	/**
	 * @param fexistinsurer1 The fexistinsurer1 to set.
	 */
	public void setFexistinsurer1(String fexistinsurer1) {
		this.fexistinsurer1 = fexistinsurer1;
	}
	
	/**
	 * @return Returns the fexistinsurer2.
	 */
	public String getFexistinsurer2() {
		return fexistinsurer2;
	}
	/**
	 * @param fexistinsurer2 The fexistinsurer2 to set.
	 */
	public void setFexistinsurer2(String fexistinsurer2) {
		this.fexistinsurer2 = fexistinsurer2;
	}
	
	/**
	 * @return Returns the frenewdat.
	 */
	public String getFrenewdat() {
		return frenewdat;
	}
	/**
	 * @param frenewdat The frenewdat to set.
	 */
	public void setFrenewdat(String frenewdat) {
		this.frenewdat = frenewdat;
	}
	
	/**
	 * @return Returns the ftotpremccy.
	 */
	public String getFtotpremccy() {
		return ftotpremccy;
	}
	/**
	 * @param ftotpremccy The ftotpremccy to set.
	 */
	public void setFtotpremccy(String ftotpremccy) {
		this.ftotpremccy = ftotpremccy;
	}
	
	public String getFtotpremsize() {
		return ftotpremsize;
	}
	public void setFtotpremsize(String ftotpremsize) {
		this.ftotpremsize = ftotpremsize;
	}
	
	/**
	 * @return Returns the fquoted.
	 */
	public String getFquoted() {
		return fquoted;
	}
	/**
	 * @param fquoted The fquoted to set.
	 */
	public void setFquoted(String fquoted) {
		this.fquoted = fquoted;
	}
	
	/**
	 * @return Returns the fquotstatus.
	 */
	public String getFquotstatus() {
		return fquotstatus;
	}
	/**
	 * @param fquotstatus The fquotstatus to set.
	 */
	public void setFquotstatus(String fquotstatus) {
		this.fquotstatus = fquotstatus;
	}
	
	/**
	 * @return Returns the frevreqdat.
	 */
	public String getFrevreqdat() {
		return frevreqdat;
	}
	/**
	 * @param frevreqdat The frevreqdat to set.
	 */
	public void setFrevreqdat(String frevreqdat) {
		this.frevreqdat = frevreqdat;
	}
	
	/**
	 * @return Returns the fsntquodat.
	 */
	public String getFsntquodat() {
		return fsntquodat;
	}
	/**
	 * @param fsntquodat The fsntquodat to set.
	 */
	public void setFsntquodat(String fsntquodat) {
		this.fsntquodat = fsntquodat;
	}	
	
	/**
	 * @return Returns the fremarks.
	 */
	public String getFremarks() {
		return fremarks;
	}
	/**
	 * @param fremarks The fremarks to set.
	 */
	public void setFremarks(String fremarks) {
		this.fremarks = fremarks;
	}
	
	/**
	 * @return Returns the fprivate.
	 */
	public String getFprivate() {
		return fprivate;
	}
	/**
	 * @param fprivate The fprivate to set.
	 */
	public void setFprivate(String fprivate) {
		this.fprivate = fprivate;
	}	
	
	/**
	 * @return Returns the fothercover.
	 */
	public String getFothercover() {
		return fothercover;
	}
	/**
	 * @param fothercover The fothercover to set.
	 */
	public void setFothercover(String fothercover) {
		this.fothercover = fothercover;
	}
	
	/**
	 * @return Returns the fotherreference.
	 */
	public String getFotherreference() {
		return fotherreference;
	}
	/**
	 * @param fotherreference The fotherreference to set.
	 */
	public void setFotherreference(String fotherreference) {
		this.fotherreference = fotherreference;
	}	
		
	/**
	 * @return Returns the fhocompany.
	 */
	public String getFhocompany() {
		return fhocompany;
	}
	/**
	 * @param fhocompany The fhocompany to set.
	 */
	public void setFhocompany(String fhocompany) {
		this.fhocompany = fhocompany;
	}
	
	/**
	 * @return Returns the fhocountry.
	 */
	public String getFhocountry() {
		return fhocountry;
	}
	/**
	 * @param fhocountry The fhocountry to set.
	 */
	public void setFhocountry(String fhocountry) {
		this.fhocountry = fhocountry;
	}
	
	/**
	 * @return Returns the fhocontact1.
	 */
	public String getFhocontact1() {
		return fhocontact1;
	}
	/**
	 * @param fhocontact1 The fhocontact1 to set.
	 */
	public void setFhocontact1(String fhocontact1) {
		this.fhocontact1 = fhocontact1;
	}
	
	/**
	 * @return Returns the fhocontact2.
	 */
	public String getFhocontact2() {
		return fhocontact2;
	}
	/**
	 * @param fhocontact2 The fhocontact2 to set.
	 */
	public void setFhocontact2(String fhocontact2) {
		this.fhocontact2 = fhocontact2;
	}
	
	public String getFhopooltyp() {
		return fhopooltyp;
	}
	public void setFhopooltyp(String fhopooltyp) {
		this.fhopooltyp = fhopooltyp;
	}
	
	public String getFhoexistoffice() {
		return fhoexistoffice;
	}
	public void setFhoexistoffice(String fhoexistoffice) {
		this.fhoexistoffice = fhoexistoffice;
	}
	
	public String getFhopooledcountries() {
		return fhopooledcountries;
	}
	public void setFhopooledcountries(String fhopooledcountries) {
		this.fhopooledcountries = fhopooledcountries;
	}
	
	public String getFhohandleby() {
		return fhohandleby;
	}
	public void setFhohandleby(String fhohandleby) {
		this.fhohandleby = fhohandleby;
	}
	
	/**
	 * @return Returns the fuseroffice.
	 */
	public String getFuseroffice() {
		return fuseroffice;
	}
	/**
	 * @param fuseroffice The fuseroffice to set.
	 */
	public void setFuseroffice(String fuseroffice) {
		this.fuseroffice = fuseroffice;
	}
	
	/**
	 * @return Returns the fusername.
	 */
	public String getFusername() {
		return fusername;
	}
	/**
	 * @param fusername The fusername to set.
	 */
	public void setFusername(String fusername) {
		this.fusername = fusername;
	}
	
	/**
	 * @return Returns the fdatetime.
	 */
	public String getFdatetime() {
		return fdatetime;
	}
	/**
	 * @param fdatetime The fdatetime to set.
	 */
	public void setFdatetime(String fdatetime) {
		this.fdatetime = fdatetime;
	}
	
	/**
	 * @return Returns the ffollowup.
	 */
	public String getFfollowup() {
		return ffollowup;
	}
	/**
	 * @param ffollowup The ffollowup to set.
	 */
	public void setFfollowup(String ffollowup) {
		this.ffollowup = ffollowup;
	}
	public String getFintro() {
		return fintro;
	}
	
	public void setFintro(String fintro) {
		this.fintro = fintro;
	}
  
	public String getFhocontact() {
		return fhocontact;
	}

	public void setFhocontact(String fhocontact) {
		this.fhocontact = fhocontact;
	}

	public String getFreferby() {
		return freferby;
	}

	public void setFreferby(String freferby) {
		this.freferby = freferby;
	}

	public String getFgebmgr() {
		return fgebmgr;
	}

	public void setFgebmgr(String fgebmgr) {
		this.fgebmgr = fgebmgr;
	}

	public String getFaction() {
		return faction;
	}

	public void setFaction(String faction) {
		this.faction = faction;
	}

	public String getFactionby() {
		return factionby;
	}

	public void setFactionby(String factionby) {
		this.factionby = factionby;
	}
	/**
	 * This pair and getFsaveType/setFsaveType further down both use the fsaveType field. A page or
	 * request using either property name reads and writes one value, and reset clears it through
	 * this setter.
	 */
	public String getFsavetype() {
		return fsaveType;
	}
	public void setFsavetype(String fsaveType) {
		this.fsaveType = fsaveType;
	}
  
	/**
	 * @param coverageList The coverageList to set.
	 */
	public void setCoverageList(List coverageList) {
		this.coverageList = coverageList;
	}
	/**
	 * @return Returns the coverageList.
	 */
	public List getCoverageList() {
		return coverageList;
	}
	
	/**
	 * @return Returns the contFcompany.
	 */
	public String[] getContFcompany() {
		return contFcompany;
	}
	/**
	 * @param contFcompany The contFcompany to set.
	 */
	public void setContFcompany(String[] contFcompany) {
		this.contFcompany = contFcompany;
	}
	/**
	 * @return Returns the contFemail.
	 */
	public String[] getContFemail() {
		return contFemail;
	}
	/**
	 * @param contFemail The contFemail to set.
	 */
	public void setContFemail(String[] contFemail) {
		this.contFemail = contFemail;
	}
	/**
	 * @return Returns the contFmobile.
	 */
	public String[] getContFmobile() {
		return contFmobile;
	}
	/**
	 * @param contFmobile The contFmobile to set.
	 */
	public void setContFmobile(String[] contFmobile) {
		this.contFmobile = contFmobile;
	}
	/**
	 * @return Returns the contFname.
	 */
	public String[] getContFname() {
		return contFname;
	}
	/**
	 * @param contFname The contFname to set.
	 */
	public void setContFname(String[] contFname) {
		this.contFname = contFname;
	}
	/**
	 * @return Returns the contFmain.
	 */
	public String[] getContFmain() {
		return contFmain;
	}
	/**
	 * @param contFmain The contFmain to set.
	 */
	public void setContFmain(String[] contFmain) {
		this.contFmain = contFmain;
	}
	/**
	 * @return Returns the contFphone.
	 */
	public String[] getContFphone() {
		return contFphone;
	}
	/**
	 * @param contFphone The contFphone to set.
	 */
	public void setContFphone(String[] contFphone) {
		this.contFphone = contFphone;
	}
	/**
	 * @return Returns the contFposition.
	 */
	public String[] getContFposition() {
		return contFposition;
	}
	/**
	 * @param contFposition The contFposition to set.
	 */
	public void setContFposition(String[] contFposition) {
		this.contFposition = contFposition;
	}
	/**
	 * @return Returns the contFprefix.
	 */
	public String[] getContFprefix() {
		return contFprefix;
	}
	/**
	 * @param contFprefix The contFprefix to set.
	 */
	public void setContFprefix(String[] contFprefix) {
		this.contFprefix = contFprefix;
	}
	/**
	 * @return Returns the contFrecnum.
	 */
	public String[] getContFrecnum() {
		return contFrecnum;
	}
	/**
	 * @param contFrecnum The contFrecnum to set.
	 */
	public void setContFrecnum(String[] contFrecnum) {
		this.contFrecnum = contFrecnum;
	}
	/**
	 * @return Returns the contFresponse.
	 */
	public String[] getContFresponse() {
		return contFresponse;
	}
	/**
	 * @param contFresponse The contFresponse to set.
	 */
	public void setContFresponse(String[] contFresponse) {
		this.contFresponse = contFresponse;
	}
	/**
	 * @return Returns the contFother.
	 */
	public String[] getContFother() {
		return contFother;
	}
	/**
	 * @param contFother The contFother to set.
	 */
	public void setContFother(String[] contFother) {
		this.contFother = contFother;
	}
	/**
	 * @return Returns the contFaction.
	 */
	public String[] getContFaction() {
		return contFaction;
	}
	/**
	 * @param contFaction The contFaction to set.
	 */
	public void setContFaction(String[] contFaction) {
		this.contFaction = contFaction;
	}
	/**
	 * @return Returns the contFseqno.
	 */
	public String[] getContFseqno() {
		return contFseqno;
	}
	/**
	 * @param contFseqno The contFseqno to set.
	 */
	public void setContFseqno(String[] contFseqno) {
		this.contFseqno = contFseqno;
	}
	
	/**
	 * @return Returns the contFsurname.
	 */
	public String[] getContFsurname() {
		return contFsurname;
	}
	/**
	 * @param contFsurname The contFsurname to set.
	 */
	public void setContFsurname(String[] contFsurname) {
		this.contFsurname = contFsurname;
	}
	
	/**
	 * @return Returns the contFtranno.
	 */
	public String[] getContFtranno() {
		return contFtranno;
	}
	/**
	 * @param contFtranno The contFtranno to set.
	 */
	public void setContFtranno(String[] contFtranno) {
		this.contFtranno = contFtranno;
	}
	/**
	 * @return Returns the contfcrtdate.
	 */
	public String[] getContfcrtdate() {
		return contfcrtdate;
	}
	/**
	 * @param contfcrtdate The contfcrtdate to set.
	 */
	public void setContfcrtdate(String[] contfcrtdate) {
		this.contfcrtdate = contfcrtdate;
	}
	/**
	 * @param coverageArr The coverage values to put into the coverageList.
	 */
	public void setCoverageList(String[] coverageArr) {
		coverageList = new ArrayList();
		
		if (coverageArr != null && coverageArr.length > 0) {
			for(int idx = 0; idx < coverageArr.length; idx++) {
				coverageList.add(coverageArr[idx]);
			}
		}
	}
	/**
	 * @return Returns the ftrannoList.
	 */
	public List getFtrannoList() {
		return ftrannoList;
	}
	/**
	 * @param ftrannoList The ftrannoList to set.
	 */
	public void setFtrannoList(List ftrannoList) {
		// Keeps the given list itself. Neither reset nor setFormData replaces it, so it lasts as
		// long as the form instance does.
		this.ftrannoList = ftrannoList;
	}
	
	/**
	 * validate
	 * 
	 * @see org.apache.struts.action.ActionForm#validate(ActionMapping, HttpServletRequest)
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		return super.validate(mapping, request);
	}
	
	/**
	 * reset
	 * 
	 * @see org.apache.struts.action.ActionForm#reset(ActionMapping, HttpServletRequest)
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		
		setFcompany("") ;
		setFprefix("") ;
		setFrecnum("") ;
		setFtranno("") ;
		setFsubsidiary1("");
		setFsubsidiary2("");
		setFsubsidiary3("");
		setFclntnum("") ;
		setFclnttyp("") ;
		setFclntstatus("") ;
		setFclntname("") ;
		setFsrctype1("");
		setFsrctype2("");
		setFsrcnum1("");
		setFsrcnum2("");
		setFsrcname1("");
		setFsrcname2("");
		setFsrccommpc1("");
		setFsrccommpc2("");
		setFindustry("");
		setFsalutation("");
		setFcontact("");
		setFjobposition("");
		setFphoneno("");
		setFfaxno("");
		setFemail("");
		setFaddrl1("") ;
		setFaddrl2("") ;
		setFaddrl3("") ;
		setFaddrl4("") ;
		setFgroupsize("");	
		setFexistinsurer1("");
		setFexistinsurer2("");
		setFrenewdat("");
		setFtotpremccy("");
		setFtotpremsize("");
		setFquoted("");
		setFquotstatus("");
		setFrevreqdat("");
		setFsntquodat("");
		setFremarks("");
		setFprivate("");
		setFothercover("");
		setFotherreference("");
		setFhocompany("");
		setFhocountry("");
		setFhocontact1("");
		setFhocontact2("");
		setFhopooltyp("");
		setFhoexistoffice("");
		setFhopooledcountries("");
		setFhohandleby("");
		setFuseroffice("");
		setFusername("");
		setFdatetime("");	
		setFfollowup("");
		setFintro("");	
		setFhocontact("");	
		setFreferby("");	
		setFgebmgr("");		
		setFaction("");	
		setFactionby("");		
		setFsavetype("");
		// setUserProfile, setJobName and setDatime are not declared in this class. These calls
		// clear inherited properties, not fuserProfile, fjobName or fdatime.
		setUserProfile("");
		setJobName("");
		setDatime("");		
		
		
		// Null means no column was submitted. Request population replaces each array only when its
		// parameter is present.
		setContFcompany(null) ;
		setContFprefix(null);
		setContFrecnum(null) ;		
		setContFtranno(null) ;		
		setContFseqno(null) ;		
		setContFsurname(null) ;		
		setContFname(null) ;		
		setContFmain(null) ;
		setContFphone(null) ;		
		setContFmobile(null) ;		
		setContFemail(null) ;		
		setContFposition(null) ;		
		setContFresponse(null) ;		
		setContFother(null) ;		
		setContFaction(null) ;		
		setFcrtdate(null) ;		
		setContfcrtdate(null) ;
	}

	/* (non-Javadoc)
	 * @see com.jalrarix.common.web.AbstractActionForm#getFormData()
	 */
	public AbstractBaseObject getFormData() throws ApplicationException {
		Mclntpf mclntpf = new Mclntpf();
		
		mclntpf.setFcompany(TextUtil.safeParseString(this.getFcompany(), "")) ;
		mclntpf.setFprefix(TextUtil.safeParseString(this.getFprefix(), "")); 
		mclntpf.setFrecnum(TextUtil.safeParseString(this.getFrecnum(), "")); 
		// The default passed here is the same one formatInteger gets in setFormData. Keeping the
		// two equal lets an unset ftranno make the trip to the page and back.
		mclntpf.setFtranno(TextUtil.safeParseInteger(this.getFtranno(), GlobalConstant.DB_DEFAULT_INTEGER)) ;
		mclntpf.setFsubsidiary1(TextUtil.safeParseString(this.getFsubsidiary1(), "")); 
		mclntpf.setFsubsidiary2(TextUtil.safeParseString(this.getFsubsidiary2(), "")); 
		mclntpf.setFsubsidiary3(TextUtil.safeParseString(this.getFsubsidiary3(), "")); 
		mclntpf.setFclntnum(TextUtil.safeParseString(this.getFclntnum(), "")) ;
		mclntpf.setFclnttyp(TextUtil.safeParseString(this.getFclnttyp(), "")) ;
		mclntpf.setFclntstatus(TextUtil.safeParseString(this.getFclntstatus(), ""));
		mclntpf.setFclntname(TextUtil.safeParseString(this.getFclntname(), ""));	
		mclntpf.setFsrctype1(TextUtil.safeParseString(this.getFsrctype1(), ""));
		mclntpf.setFsrctype2(TextUtil.safeParseString(this.getFsrctype2(), ""));
		mclntpf.setFsrcnum1(TextUtil.safeParseString(this.getFsrcnum1(), ""));
		mclntpf.setFsrcnum2(TextUtil.safeParseString(this.getFsrcnum2(), ""));
		mclntpf.setFsrcname1(TextUtil.safeParseString(this.getFsrcname1(), ""));
		mclntpf.setFsrcname2(TextUtil.safeParseString(this.getFsrcname2(), ""));
		// Commas are filtered out before parsing, so grouped input such as "1,250.50" is read as
		// 1250.5. GlobalConstant.DB_DEFAULT_DOUBLE is the fallback for both fsrccommpc fields.
		mclntpf.setFsrccommpc1(TextUtil.safeParseDouble(TextUtil.filterStr(this.getFsrccommpc1(), ","), GlobalConstant.DB_DEFAULT_DOUBLE));
		mclntpf.setFsrccommpc2(TextUtil.safeParseDouble(TextUtil.filterStr(this.getFsrccommpc2(), ","), GlobalConstant.DB_DEFAULT_DOUBLE));				
		mclntpf.setFindustry(TextUtil.safeParseString(this.getFindustry(), ""));
		mclntpf.setFsalutation(TextUtil.safeParseString(this.getFsalutation(), ""));
		mclntpf.setFcontact(TextUtil.safeParseString(this.getFcontact(), ""));			  
		mclntpf.setFjobposition(TextUtil.safeParseString(this.getFjobposition(), ""));
		mclntpf.setFphoneno(TextUtil.safeParseString(this.getFphoneno(), ""));
		mclntpf.setFfaxno(TextUtil.safeParseString(this.getFfaxno(), ""));
		mclntpf.setFemail(TextUtil.safeParseString(this.getFemail(), ""));

		mclntpf.setFaddrl1(TextUtil.safeParseString(this.getFaddrl1(), ""));
		mclntpf.setFaddrl2(TextUtil.safeParseString(this.getFaddrl2(), ""));
		mclntpf.setFaddrl3(TextUtil.safeParseString(this.getFaddrl3(), ""));
		mclntpf.setFaddrl4(TextUtil.safeParseString(this.getFaddrl4(), ""));
		mclntpf.setFgroupsize(TextUtil.safeParseString(this.getFgroupsize(), ""));
		mclntpf.setFexistinsurer1(TextUtil.safeParseString(this.getFexistinsurer1(), ""));
		mclntpf.setFexistinsurer2(TextUtil.safeParseString(this.getFexistinsurer2(), ""));
		// Date text becomes a Timestamp through parseTimestampFromDateString. frenewdat,
		// frevreqdat, fsntquodat, fdatetime and ffollowup all use this parser here and
		// displayTimestampAsDate in setFormData, so a change to one side must be matched on the
		// other.
		mclntpf.setFrenewdat(DateUtil.parseTimestampFromDateString(this.
				getFrenewdat()));
		mclntpf.setFtotpremccy(TextUtil.safeParseString(this.getFtotpremccy(), ""));
		// Unlike the two fsrccommpc fields, ftotpremsize falls back to null, so a blank entry
		// leaves the bean value unset instead of taking GlobalConstant.DB_DEFAULT_DOUBLE.
		mclntpf.setFtotpremsize(TextUtil.safeParseDouble(TextUtil.filterStr(this.getFtotpremsize(), ","), null));
		mclntpf.setFquoted(TextUtil.safeParseString(this.getFquoted(), ""));
		mclntpf.setFquotstatus(TextUtil.safeParseString(this.getFquotstatus(), ""));			  
		mclntpf.setFrevreqdat(DateUtil.parseTimestampFromDateString(this.
				getFrevreqdat()));
		mclntpf.setFsntquodat(DateUtil.parseTimestampFromDateString(this.
				getFsntquodat()));
		mclntpf.setFremarks(TextUtil.safeParseString(this.getFremarks(), ""));
		mclntpf.setFprivate(TextUtil.safeParseString(this.getFprivate(), ""));
		mclntpf.setFothercover(TextUtil.safeParseString(this.getFothercover(), ""));
		mclntpf.setFotherreference(TextUtil.safeParseString(this.getFotherreference(), ""));
		mclntpf.setFhocompany(TextUtil.safeParseString(this.getFhocompany(), ""));
		mclntpf.setFhocountry(TextUtil.safeParseString(this.getFhocountry(), ""));
		mclntpf.setFhocontact1(TextUtil.safeParseString(this.getFhocontact1(), ""));
		mclntpf.setFhocontact2(TextUtil.safeParseString(this.getFhocontact2(), ""));
		mclntpf.setFhopooltyp(TextUtil.safeParseString(this.getFhopooltyp(), ""));
		mclntpf.setFhoexistoffice(TextUtil.safeParseString(this.getFhoexistoffice(), ""));
		mclntpf.setFhopooledcountries(TextUtil.safeParseString(this.getFhopooledcountries(), ""));
		mclntpf.setFhohandleby(TextUtil.safeParseString(this.getFhohandleby(), ""));	  
		mclntpf.setFuseroffice(TextUtil.safeParseString(this.getFuseroffice(), ""));
		mclntpf.setFusername(TextUtil.safeParseString(this.getFusername(), ""));  
		mclntpf.setFdatetime(DateUtil.parseTimestampFromDateString(this.
				getFdatetime()));				  
		mclntpf.setFfollowup(DateUtil.parseTimestampFromDateString(this.
				getFfollowup()));				  
		mclntpf.setFintro(TextUtil.safeParseString(this.getFintro(), ""));
		mclntpf.setFhocontact(TextUtil.safeParseString(this.getFhocontact(), ""));
		mclntpf.setFreferby(TextUtil.safeParseString(this.getFreferby(), ""));
		mclntpf.setFgebmgr(TextUtil.safeParseString(this.getFgebmgr(), ""));
		mclntpf.setFaction(TextUtil.safeParseString(this.getFaction(), ""));
		mclntpf.setFactionby(TextUtil.safeParseString(this.getFactionby(), ""));				  
		mclntpf.setFrespon(TextUtil.safeParseString(this.getFrespon(), ""));	
		mclntpf.setUserProfile(TextUtil.safeParseString(this.getUserProfile(), ""));	
		mclntpf.setJobName(TextUtil.safeParseString(this.getJobName(), ""));	
		// Datime alone goes through safeParseTimestamp. It pairs with formatTimestamp in
		// setFormData rather than with the date conversions used for the other date fields.
		mclntpf.setDatime(DateUtil.safeParseTimestamp(this.getDatime()));	
				
		return mclntpf;
	}

	/* (non-Javadoc)
	 * @see com.jalrarix.common.web.AbstractActionForm#setFormData(com.jalrarix.common.bean.AbstractBaseObject)
	 */
	public void setFormData(AbstractBaseObject objBean) throws ApplicationException {
		Mclntpf mclntpf = (Mclntpf)objBean;
		
		this.setFcompany(TextUtil.safeParseString(mclntpf.getFcompany(), "")); 
		this.setFprefix(TextUtil.safeParseString(mclntpf.getFprefix(), ""));
		this.setFrecnum(TextUtil.safeParseString(mclntpf.getFrecnum(), "")); 
		this.setFtranno(TextUtil.formatInteger(mclntpf.getFtranno(), GlobalConstant.DB_DEFAULT_INTEGER)) ;
		this.setFsubsidiary1(TextUtil.safeParseString(mclntpf.getFsubsidiary1(), ""));
		this.setFsubsidiary2(TextUtil.safeParseString(mclntpf.getFsubsidiary2(), ""));
		this.setFsubsidiary3(TextUtil.safeParseString(mclntpf.getFsubsidiary3(), ""));
		this.setFclntnum(TextUtil.safeParseString(mclntpf.getFclntnum(), "")) ;
		this.setFclnttyp(TextUtil.safeParseString(mclntpf.getFclnttyp(), "")) ;
		this.setFclntstatus(TextUtil.safeParseString(mclntpf.getFclntstatus(), ""));
		this.setFclntname(TextUtil.safeParseString(mclntpf.getFclntname(), ""));	
		this.setFsrctype1(TextUtil.safeParseString(mclntpf.getFsrctype1(), ""));
		this.setFsrctype2(TextUtil.safeParseString(mclntpf.getFsrctype2(), ""));
		this.setFsrcnum1(TextUtil.safeParseString(mclntpf.getFsrcnum1(), ""));
		this.setFsrcnum2(TextUtil.safeParseString(mclntpf.getFsrcnum2(), ""));
		this.setFsrcname1(TextUtil.safeParseString(mclntpf.getFsrcname1(), ""));
		this.setFsrcname2(TextUtil.safeParseString(mclntpf.getFsrcname2(), ""));
		// Numbers come back as text from TextUtil.formatDouble. Any commas in that text are
		// filtered out again by getFormData, so the displayed value can be submitted unchanged.
		this.setFsrccommpc1(TextUtil.formatDouble(mclntpf.getFsrccommpc1()));
		this.setFsrccommpc2(TextUtil.formatDouble(mclntpf.getFsrccommpc2()));
		this.setFindustry(TextUtil.safeParseString(mclntpf.getFindustry(), ""));
		this.setFsalutation(TextUtil.safeParseString(mclntpf.getFsalutation(), ""));
		this.setFcontact(TextUtil.safeParseString(mclntpf.getFcontact(), ""));			  
		this.setFjobposition(TextUtil.safeParseString(mclntpf.getFjobposition(), ""));
		this.setFphoneno(TextUtil.safeParseString(mclntpf.getFphoneno(), ""));
		this.setFfaxno(TextUtil.safeParseString(mclntpf.getFfaxno(), ""));
		this.setFemail(TextUtil.safeParseString(mclntpf.getFemail(), ""));
		this.setFaddrl1(TextUtil.safeParseString(mclntpf.getFaddrl1(), ""));
		this.setFaddrl2(TextUtil.safeParseString(mclntpf.getFaddrl2(), ""));
		this.setFaddrl3(TextUtil.safeParseString(mclntpf.getFaddrl3(), ""));
		this.setFaddrl4(TextUtil.safeParseString(mclntpf.getFaddrl4(), ""));
		this.setFgroupsize(TextUtil.safeParseString(mclntpf.getFgroupsize(), ""));
		this.setFexistinsurer1(TextUtil.safeParseString(mclntpf.getFexistinsurer1(), ""));
		this.setFexistinsurer2(TextUtil.safeParseString(mclntpf.getFexistinsurer2(), ""));
		this.setFrenewdat(DateUtil.displayTimestampAsDate(mclntpf.
				getFrenewdat()));
		this.setFtotpremccy(TextUtil.safeParseString(mclntpf.getFtotpremccy(), ""));
		this.setFtotpremsize(TextUtil.formatDouble(mclntpf.getFtotpremsize()));
		this.setFquoted(TextUtil.safeParseString(mclntpf.getFquoted(), ""));
		this.setFquotstatus(TextUtil.safeParseString(mclntpf.getFquotstatus(), ""));			  
		this.setFrevreqdat(DateUtil.displayTimestampAsDate(mclntpf.
				getFrevreqdat()));
		this.setFsntquodat(DateUtil.displayTimestampAsDate(mclntpf.
				getFsntquodat()));
		this.setFremarks(TextUtil.safeParseString(mclntpf.getFremarks(), ""));
		this.setFprivate(TextUtil.safeParseString(mclntpf.getFprivate(), ""));
		this.setFothercover(TextUtil.safeParseString(mclntpf.getFothercover(), ""));		
		this.setFotherreference(TextUtil.safeParseString(mclntpf.getFotherreference(), ""));		
		this.setFhocompany(TextUtil.safeParseString(mclntpf.getFhocompany(), ""));
		this.setFhocountry(TextUtil.safeParseString(mclntpf.getFhocountry(), ""));
		this.setFhocontact1(TextUtil.safeParseString(mclntpf.getFhocontact1(), ""));
		this.setFhocontact2(TextUtil.safeParseString(mclntpf.getFhocontact2(), ""));
		this.setFhopooltyp(TextUtil.safeParseString(mclntpf.getFhopooltyp(), ""));
		this.setFhoexistoffice(TextUtil.safeParseString(mclntpf.getFhoexistoffice(), ""));
		this.setFhopooledcountries(TextUtil.safeParseString(mclntpf.getFhopooledcountries(), ""));
		this.setFhohandleby(TextUtil.safeParseString(mclntpf.getFhohandleby(), ""));
		this.setFuseroffice(TextUtil.safeParseString(mclntpf.getFuseroffice(), ""));
		this.setFusername(TextUtil.safeParseString(mclntpf.getFusername(), ""));  
		this.setFdatetime(DateUtil.displayTimestampAsDate(mclntpf.
				getFdatetime()));				  
		this.setFfollowup(DateUtil.displayTimestampAsDate(mclntpf.
				getFfollowup()));				  
		this.setFintro(TextUtil.safeParseString(mclntpf.getFintro(), ""));
		this.setFhocontact(TextUtil.safeParseString(mclntpf.getFhocontact(), ""));		
		this.setFreferby(TextUtil.safeParseString(mclntpf.getFreferby(), ""));		
		this.setFgebmgr(TextUtil.safeParseString(mclntpf.getFgebmgr(), ""));		
		this.setFaction(TextUtil.safeParseString(mclntpf.getFaction(), ""));		
		this.setFactionby(TextUtil.safeParseString(mclntpf.getFactionby(), ""));		
		this.setFrespon(TextUtil.safeParseString(mclntpf.getFrespon(), ""));		
		// These two are passed through without safeParseString, so a null on the bean reaches the
		// inherited property as null rather than "".
		this.setUserProfile(mclntpf.getUserProfile());
		this.setJobName(mclntpf.getJobName());
		this.setDatime(DateUtil.formatTimestamp(mclntpf.
				getDatime()));			  	
	}

	/**
	 * @return Returns the fsaveType.
	 */
	public String getFsaveType() {
		return fsaveType;
	}
	/**
	 * @param fsaveType The fsaveType to set.
	 */
	public void setFsaveType(String fsaveType) {
		this.fsaveType = fsaveType;
	}
	
	
	/**
	 * Copies the submitted contact columns onto MaintMcontactRow objects already held in rows.
	 * Each idx entry holds the list index of a row. Every contF array is read at the same position
	 * as that idx entry, so position idxCnt in each array must describe the row named by
	 * idx[idxCnt]. A null or empty rows list returns at once and leaves every row as it was. A
	 * null idx copies nothing.
	 */
	public void setRowsFromRequest(HttpServletRequest request, List rows) {
		if (rows == null || rows.isEmpty()) {
			return;
		}
		int iIdx = -1;		// List Index
		for (int idxCnt = 0; idx != null && idxCnt < idx.length; idxCnt++) {
			// idx values must be decimal integer text. A non-numeric entry throws
			// NumberFormatException partway through the loop, and rows handled before it stay
			// updated.
			iIdx = Integer.parseInt(idx[idxCnt]);
			// An index at or past the end of rows is skipped without adding a row, so the rows
			// must exist before this is called.
			if (rows.size() > iIdx) {
				MaintMcontactRow formRow = (MaintMcontactRow) rows.get(iIdx) ;
				formRow.setIdx(idx[idxCnt]);	
				// These reads use idxCnt, not iIdx. Each contF array read here must be at least as
				// long as idx, or the read throws ArrayIndexOutOfBoundsException. A null element
				// becomes "" through safeParseString.
				formRow.setFseqno(TextUtil.safeParseString(contFseqno[idxCnt], ""));
				formRow.setFsurname(TextUtil.safeParseString(contFsurname[idxCnt], ""));
				formRow.setFname(TextUtil.safeParseString(contFname[idxCnt], ""));
				formRow.setFmain(TextUtil.safeParseString(contFmain[idxCnt], ""));
				formRow.setFphone(TextUtil.safeParseString(contFphone[idxCnt], ""));
				formRow.setFmobile(TextUtil.safeParseString(contFmobile[idxCnt], ""));
				formRow.setFemail(TextUtil.safeParseString(contFemail[idxCnt], ""));
				formRow.setFposition(TextUtil.safeParseString(contFposition[idxCnt], ""));
				formRow.setFresponse(TextUtil.safeParseString(contFresponse[idxCnt], ""));
				formRow.setFother(TextUtil.safeParseString(contFother[idxCnt], ""));			
				formRow.setFcrtdate(TextUtil.safeParseString(contfcrtdate[idxCnt], ""));				        
     
				// Action values come straight from the request under a per-row name, "contFaction"
				// plus the idx text, for example "contFaction3" for row 3, and not from the
				// contFaction array. This lets one row carry several checked values independently
				// of the other rows.
				String[] chkaction = request.getParameterValues("contFaction" + idx[idxCnt]);
      
				// Checked values are joined with a trailing comma, so "A" and "B" give "A,B,".
				// With nothing checked, the row's action becomes "" and overwrites whatever it
				// held before.
				String action = "";
				if (chkaction != null && chkaction.length > 0) {
					for(int nain=0;nain<chkaction.length;nain++){
						action = action + chkaction[nain] + ",";
					}
				}
				formRow.setFaction(action);
			}
		}
	}
	/**
	 * @return Returns the idx.
	 */
	public String[] getIdx() {
		return idx;
	}
	/**
	 * @param idx The idx to set.
	 */
	public void setIdx(String[] idx) {
		// reset does not clear idx. On a form instance that serves another request, idx keeps the
		// last submitted indexes unless that request carries new ones.
		this.idx = idx;
	}
	/**
	 * @return Returns the fdatime.
	 */
	public String getFdatime() {
		return fdatime;
	}
	/**
	 * @param fdatime The fdatime to set.
	 */
	public void setFdatime(String fdatime) {
		this.fdatime = fdatime;
	}
	/**
	 * @return Returns the fjobName.
	 */
	public String getFjobName() {
		return fjobName;
	}
	/**
	 * @param fjobName The fjobName to set.
	 */
	public void setFjobName(String fjobName) {
		this.fjobName = fjobName;
	}
	/**
	 * @return Returns the fuserProfile.
	 */
	public String getFuserProfile() {
		return fuserProfile;
	}
	/**
	 * @param fuserProfile The fuserProfile to set.
	 */
	public void setFuserProfile(String fuserProfile) {
		this.fuserProfile = fuserProfile;
	}
	public String getFrespon() {
		return frespon;
	}
	public void setFrespon(String frespon) {
		this.frespon = frespon;
	}
	public String getFcrtdate() {
		return fcrtdate;
	}
	public void setFcrtdate(String fcrtdate) {
		this.fcrtdate = fcrtdate;
	}
}
