package com.jalrarix.gmis.company.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.web.AbstractActionForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * List client action form.
 */
public class ListClientForm extends AbstractActionForm {

	private String fusername = "";

	private String factionby = "";

	private String fhocountry = "";

	private String fsrcname1 = "";

	private String fsubsidiary1 = "";

	private String fhocompany = "";

	private String frenewdat = "";

	private String fremarks = "";

	private String faction = "";

	private String fintro = "";

	private String fclnttyp = "";

	private String fclntstatus = "";

	private String fquotstatus = "";

	private String introduction = "";

	private String clientType = "";

	private String clientStatus = "";

	private String quotStatus = "";

	private String allversion = "";

	private String keyword = "";

	private String[] addExtract = null;

	/**
	 * Returns the addExtract.
	 * 
	 * @return String[]
	 */
	public String[] getAddExtract() {
		return addExtract;
	}

	/**
	 * Sets the addExtract.
	 * 
	 * @param addExtract
	 *            The addExtract to set
	 */
	public void setAddExtract(String[] addExtract) {
		this.addExtract = addExtract;
	}

	/**
	 * Returns the allversion.
	 * 
	 * @return String
	 */
	public String getAllversion() {
		return allversion;
	}

	/**
	 * Sets the allversion.
	 * 
	 * @param allversion
	 *            The allversion to set
	 */
	public void setAllversion(String allversion) {
		this.allversion = allversion;
	}

	/**
	 * Returns the clientStatus.
	 * 
	 * @return String
	 */
	public String getClientStatus() {
		return clientStatus;
	}

	/**
	 * Sets the clientStatus.
	 * 
	 * @param clientStatus
	 *            The clientStatus to set
	 */
	public void setClientStatus(String clientStatus) {
		this.clientStatus = clientStatus;
	}

	/**
	 * Returns the clientType.
	 * 
	 * @return String
	 */
	public String getClientType() {
		return clientType;
	}

	/**
	 * Sets the clientType.
	 * 
	 * @param clientType
	 *            The clientType to set
	 */
	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	/**
	 * Returns the faction.
	 * 
	 * @return String
	 */
	public String getFaction() {
		return faction;
	}

	/**
	 * Sets the faction.
	 * 
	 * @param faction
	 *            The faction to set
	 */
	public void setFaction(String faction) {
		this.faction = faction;
	}

	/**
	 * Returns the factionby.
	 * 
	 * @return String
	 */
	public String getFactionby() {
		return factionby;
	}

	/**
	 * Sets the factionby.
	 * 
	 * @param factionby
	 *            The factionby to set
	 */
	public void setFactionby(String factionby) {
		this.factionby = factionby;
	}

	/**
	 * Returns the fclntstatus.
	 * 
	 * @return String
	 */
	public String getFclntstatus() {
		return fclntstatus;
	}

	/**
	 * Sets the fclntstatus.
	 * 
	 * @param fclntstatus
	 *            The fclntstatus to set
	 */
	public void setFclntstatus(String fclntstatus) {
		this.fclntstatus = fclntstatus;
	}

	/**
	 * Returns the fclnttyp.
	 * 
	 * @return String
	 */
	public String getFclnttyp() {
		return fclnttyp;
	}

	/**
	 * Sets the fclnttyp.
	 * 
	 * @param fclnttyp
	 *            The fclnttyp to set
	 */
	public void setFclnttyp(String fclnttyp) {
		this.fclnttyp = fclnttyp;
	}

	/**
	 * Returns the fhocompany.
	 * 
	 * @return String
	 */
	public String getFhocompany() {
		return fhocompany;
	}

	/**
	 * Sets the fhocompany.
	 * 
	 * @param fhocompany
	 *            The fhocompany to set
	 */
	public void setFhocompany(String fhocompany) {
		this.fhocompany = fhocompany;
	}

	/**
	 * Returns the fhocountry.
	 * 
	 * @return String
	 */
	public String getFhocountry() {
		return fhocountry;
	}

	/**
	 * Sets the fhocountry.
	 * 
	 * @param fhocountry
	 *            The fhocountry to set
	 */
	public void setFhocountry(String fhocountry) {
		this.fhocountry = fhocountry;
	}

	/**
	 * Returns the fusername.
	 * 
	 * @return String
	 */
	public String getFusername() {
		return fusername;
	}

	/**
	 * Sets the fusername.
	 * 
	 * @param fusername
	 *            The fusername to set
	 */
	public void setFusername(String fusername) {
		this.fusername = fusername;
	}

	/**
	 * Returns the fintro.
	 * 
	 * @return String
	 */
	public String getFintro() {
		return fintro;
	}

	/**
	 * Sets the fintro.
	 * 
	 * @param fintro
	 *            The fintro to set
	 */
	public void setFintro(String fintro) {
		this.fintro = fintro;
	}

	/**
	 * Returns the fquotstatus.
	 * 
	 * @return String
	 */
	public String getFquotstatus() {
		return fquotstatus;
	}

	/**
	 * Sets the fquotstatus.
	 * 
	 * @param fquotstatus
	 *            The fquotstatus to set
	 */
	public void setFquotstatus(String fquotstatus) {
		this.fquotstatus = fquotstatus;
	}

	/**
	 * Returns the fremarks.
	 * 
	 * @return String
	 */
	public String getFremarks() {
		return fremarks;
	}

	/**
	 * Sets the fremarks.
	 * 
	 * @param fremarks
	 *            The fremarks to set
	 */
	public void setFremarks(String fremarks) {
		this.fremarks = fremarks;
	}

	/**
	 * Returns the frenewdat.
	 * 
	 * @return String
	 */
	public String getFrenewdat() {
		return frenewdat;
	}

	/**
	 * Sets the frenewdat.
	 * 
	 * @param frenewdat
	 *            The frenewdat to set
	 */
	public void setFrenewdat(String frenewdat) {
		this.frenewdat = frenewdat;
	}

	/**
	 * Returns the fsrcname1.
	 * 
	 * @return String
	 */
	public String getFsrcname1() {
		return fsrcname1;
	}

	/**
	 * Sets the fsrcname1.
	 * 
	 * @param fsrcname1
	 *            The fsrcname1 to set
	 */
	public void setFsrcname1(String fsrcname1) {
		this.fsrcname1 = fsrcname1;
	}

	/**
	 * Returns the fsubsidiary1.
	 * 
	 * @return String
	 */
	public String getFsubsidiary1() {
		return fsubsidiary1;
	}

	/**
	 * Sets the fsubsidiary1.
	 * 
	 * @param fsubsidiary1
	 *            The fsubsidiary1 to set
	 */
	public void setFsubsidiary1(String fsubsidiary1) {
		this.fsubsidiary1 = fsubsidiary1;
	}

	/**
	 * Returns the introduction.
	 * 
	 * @return String
	 */
	public String getIntroduction() {
		return introduction;
	}

	/**
	 * Sets the introduction.
	 * 
	 * @param introduction
	 *            The introduction to set
	 */
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	/**
	 * Returns the keyword.
	 * 
	 * @return String
	 */
	public String getKeyword() {
		return keyword;
	}

	/**
	 * Sets the keyword.
	 * 
	 * @param keyword
	 *            The keyword to set
	 */
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	/**
	 * Returns the quotStatus.
	 * 
	 * @return String
	 */
	public String getQuotStatus() {
		return quotStatus;
	}

	/**
	 * Sets the quotStatus.
	 * 
	 * @param quotStatus
	 *            The quotStatus to set
	 */
	public void setQuotStatus(String quotStatus) {
		this.quotStatus = quotStatus;
	}

	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		return super.validate(mapping, request);

	}

	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);

		setFusername("");
		setFactionby("");
		setFhocountry("");
		setFsrcname1("");
		setFhocompany("");
		setFrenewdat("");
		setFremarks("");
		setFaction("");
		setFintro("");
		setFclnttyp("");
		setFclntstatus("");
		setFquotstatus("");
		setIntroduction("");
		setClientType("");
		setClientStatus("");
		setQuotStatus("");

		setAllversion("");

		setKeyword("");
		addExtract = null;

	}

	/**
	 * @throws ApplicationException
	 * @see com.jalrarix.common.web.AbstractActionForm#getFormData()
	 */
	public AbstractBaseObject getFormData() throws ApplicationException {
		throw new ApplicationException("fatal.E00006");
	}

	/**
	 * @throws ApplicationException
	 * @see com.jalrarix.common.web.AbstractActionForm#setFormData(AbstractBaseObject)
	 */
	public void setFormData(AbstractBaseObject bean)
			throws ApplicationException {
		throw new ApplicationException("fatal.E00006");
	}

}
