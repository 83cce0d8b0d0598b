/*
 * A Struts form bean that holds one policy's maintenance screen as text and converts it to and
 * from an MTPolicy. getFormData builds a fresh MTPolicy by parsing each string into the string,
 * integer, double, date or timestamp shape the bean takes. setFormData runs the reverse,
 * formatting each MTPolicy value back into display text. Struts calls reset before filling the
 * form from a request, and reset returns most fields declared here to empty strings, null or
 * false, with glemccbk going back to "N". Lazily built Agntpf, Clntpf and agent-list holders,
 * neighbouring MTPolicy records and warning-message flags travel with the form but are never
 * copied into the MTPolicy.
 */
package com.jalrarix.policy.web;

import com.jalrarix.agent.bean.Agntpf;
import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.NumberUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.MTPolicy;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 *       ActionForm bean for policy maintenance.
 *       This class extended from 'MaintChdrpfForm.java'.
 */
public class MaintPolicyForm extends MaintChdrpfForm {

	/**
	 * Filled lazily: getAgntpf creates an empty Agntpf when this is null. reset nulls it, so the
	 * next request starts from a fresh instance. getFormData never reads it.
	 */
	private Agntpf agntpf = null;
	/**
	 * Same lazy pattern as agntpf: getClntpf never returns null, setClntpf(null) from reset
	 * discards the old instance, and getFormData does not read it.
	 */
	private Clntpf clntpf = null;
	
	/**
	 * Key fields held as raw request text. getFormData copies the string ones through
	 * TextUtil.safeParseString. It turns mtCurrfrom and mtTranno into integers, with
	 * GlobalConstant.DB_DEFAULT_INTEGER as the fallback argument.
	 */
	private String mtChdrpfx = "";
	private String mtChdrcoy = "";
	private String mtCnttype = "";
	private String mtChdrnum = "";
	private String mtValidflag = "";
	private String mtCurrfrom = "";
	private String mtTranno = "";
	
	/**
	 * All of these are stored as text on the form and copied under the KPOLPF block of both
	 * mapping methods. getFormData turns glissdate into a stored date, glnoclass, gltotcert and
	 * glpoliseq into integers, and glcrate and glgil into doubles; the rest stay strings.
	 */
	private String glereason = "";
	private String glissdate = "";
	private String glissuser = "";
	private String glstateto = "";
	private String glchrgto = "";
	private String glnoclass = "";
	private String glcurr = "";
	private String glcrate = "";
	private String glpaymode = "";
	private String glmedclm = "";
	private String gllifeclm = "";
	private String glgil = "";
	private String glprating = "";
	private String gladmin = "";
	private String glchandler = "";
	private String glbhandler = "";
	private String gloldpol = "";
	private String glricode = "";
	private String glautogen = "";
	private String gler = "";
	private String glmedcard = "";
	private String gltotcert = "";
	private String glgwg = "";
	private String glpoliseq = "";
	private String glcountry = "";
	private String glusrprf = "";
	private String gljobname = "";
	private String gldatime = "";
	private String gljobnm = "";
	
	/**
	 * getFormData turns gllastadj, gllastcert and gllastsstd into integers and glpubamt into a
	 * double. glacno, glacdesc, glpubind and glerform pass through as strings.
	 */
	private String gllastadj = "";
	private String gllastcert = "";
	private String gllastsstd = "";
	private String glacno = "";
	private String glacdesc = "";
	private String glpubind = "";
	private String glpubamt = "";
	private String glerform = "";
	
	/**
	 * All six are plain strings in both directions of the MTPolicy mapping, each using "" as the
	 * TextUtil.safeParseString fallback.
	 */
	private String gldivision = "";
	private String glcremtype = "";
	private String glemtype = "";
	private String glemail = "";
	private String glemaila = "";
	private String glemailb = "";
	
	/**
	 * These pass through as strings in both directions, and reset clears them together with
	 * glbustyp. glexcmth, the last field in the group, is cleared near the end of reset instead.
	 */
	private String glcedcpfx = "";
	private String glcedccoy = "";
	private String glcedcnum = "";
	private String glcedcdesc = "";
	private String glbustyp = "";
	private String glexcmth = "";
	
	
	/**
	 * Neighbouring MTPolicy records supplied through their setters. Nothing else in this class
	 * fills them, getFormData ignores them, and reset sets both back to null, so a page reading
	 * them must allow for null.
	 */
	private MTPolicy prevPolicy = null;
	private MTPolicy nextPolicy = null;
	
	/**
	 * statcode is copied both ways between the form and MTPolicy as a string, but this class's
	 * reset does not touch it, so it keeps its last value across a reset.
	 */
	private String statcode = "";
	/**
	 * invalid is read and written only through its own getter and setter. Neither reset,
	 * getFormData nor setFormData refers to it.
	 */
	private String invalid = "";
	/**
	 * oriSpecind is outside both the MTPolicy mapping and this class's reset. It is separate from
	 * the inherited specind, which both mapping methods do copy.
	 */
	private String oriSpecind = "";
	
	/**
	 * gller and glmer travel as strings in both directions and are cleared by reset. glpromth
	 * follows the same path.
	 */
	private String gller = "";
	private String glmer = "";
	private String glpromth = "";
	/**
	 * bankBranchCode is not part of the MTPolicy mapping, and this class's reset leaves it
	 * unchanged.
	 */
	private String	bankBranchCode ="";
	
	/**
	 * bankCode, with a capital C, is separate from the inherited bankcode property. Only the
	 * inherited property reaches MTPolicy.setBankcode in getFormData.
	 */
	private String	bankCode ="";
	/**
	 * Both copy fields sit outside reset and the MTPolicy mapping, so they keep whatever a caller
	 * last set.
	 */
	private String cpyMtChdrnum = "";
	private String cpyZrenno = "";
	
	// transaction warning message state
	private boolean showWarning = false;
	/**
	 * Paired with showWarning. reset sets both flags back to false on each request cycle.
	 */
	private boolean confirmToBypassWarningMsg = false;
	/**
	 * A raw List that may be null. reset sets it to null, and getWarningMsgList has no lazy
	 * creation (unlike getMTPolicyAgentList), so readers must check for null.
	 */
	private List warningMsgList = null;
	
	/**
	 * Exposed as the bean property "reloadedPage", because its accessors are isReloadedPage and
	 * setReloadedPage. reset sets it back to false.
	 */
	private boolean isReloadedPage = false;
	
	/**
	 * Starts as "N" and reset restores "N", so a form posted without this parameter still sends
	 * "N" to MTPolicy. setFormData, however, uses "" as its fallback when reading the value from a
	 * policy.
	 */
	private String glemccbk = "N";
	
	/**
	 * Relies only on the superclass constructor; every field here already gets its initial value
	 * from its declaration.
	 */
	public MaintPolicyForm()
	{
		super();
	}
	
	/**
	 * The key getters and setters store and return the text exactly as given, with no trimming or
	 * checks. All parsing happens in getFormData.
	 */
	public String getMtChdrpfx() 
	{
		return mtChdrpfx;
	}
	public void setMtChdrpfx(String mtChdrpfx)
	{
		this.mtChdrpfx = mtChdrpfx; 
	}
	public String getMtChdrcoy()
	{
		return mtChdrcoy;
	}
	public void setMtChdrcoy(String mtChdrcoy)
	{
		this.mtChdrcoy = mtChdrcoy; 
	}
	public String getMtCnttype()
	{
		return mtCnttype;
	}
	public void setMtCnttype(String mtCnttype)
	{
		this.mtCnttype = mtCnttype; 
	}
	public String getMtChdrnum()
	{
		return mtChdrnum;
	}
	public void setMtChdrnum(String mtChdrnum)
	{
		this.mtChdrnum = mtChdrnum; 
	}
	public String getMtValidflag()
	{
		return mtValidflag;
	}
	public void setMtValidflag(String mtValidflag) 
	{
		this.mtValidflag = mtValidflag;
	}
	/**
	 * mtCurrfrom holds integer text, not a display date. getFormData parses it with
	 * safeParseInteger and setFormData writes it back with formatInteger, unlike currto, which
	 * goes through the date converters.
	 */
	public String getMtCurrfrom() 
	{
		return mtCurrfrom;
	}
	public void setMtCurrfrom(String mtCurrfrom)
	{
		this.mtCurrfrom = mtCurrfrom; 
	}
	/**
	 * mtTranno round-trips the same way as mtCurrfrom, as plain integer text with
	 * DB_DEFAULT_INTEGER as the fallback in both directions.
	 */
	public String getMtTranno()
	{
		return mtTranno;
	}
	public void setMtTranno(String mtTranno) 
	{
		this.mtTranno = mtTranno;
	}
	/**
	 * glereason and most of the following text fields up to glautogen are copied as strings in
	 * both directions, with "" as the fallback. The exceptions are glissdate, glnoclass, glcrate
	 * and glgil.
	 */
	public String getGlereason() {
		return glereason;
	}

	public void setGlereason(String glereason) {
		this.glereason = glereason;
	}

	/**
	 * glissdate holds a date in GlobalConstant.DISPLAY_VIEW_DATE_FORMAT. getFormData converts it
	 * with DateUtil.covertDateToAS400Format, and setFormData fills it with DateUtil.displayDate
	 * using the same format constant.
	 */
	public String getGlissdate() {
		return glissdate;
	}

	public void setGlissdate(String glissdate) {
		this.glissdate = glissdate;
	}

	public String getGlissuser() {
		return glissuser;
	}

	public void setGlissuser(String glissuser) {
		this.glissuser = glissuser;
	}

	public String getGlstateto() {
		return glstateto;
	}

	public void setGlstateto(String glstateto) {
		this.glstateto = glstateto;
	}

	public String getGlchrgto() {
		return glchrgto;
	}

	public void setGlchrgto(String glchrgto) {
		this.glchrgto = glchrgto;
	}

	/**
	 * glnoclass is integer text. getFormData parses it with safeParseInteger, and setFormData
	 * formats it back with formatInteger.
	 */
	public String getGlnoclass() {
		return glnoclass;
	}

	public void setGlnoclass(String glnoclass) {
		this.glnoclass = glnoclass;
	}

	public String getGlcurr() {
		return glcurr;
	}

	public void setGlcurr(String glcurr) {
		this.glcurr = glcurr;
	}

	/**
	 * glcrate is decimal text. setFormData formats it with the pattern under the Resource key
	 * KPOLPF_NUMBER_FORMAT_GLCRATE, and getFormData reads it back with safeParseDouble. A change
	 * to that pattern therefore alters what the user sees, and the shown text must still parse on
	 * submit.
	 */
	public String getGlcrate() {
		return glcrate;
	}

	public void setGlcrate(String glcrate) {
		this.glcrate = glcrate;
	}

	public String getGlpaymode() {
		return glpaymode;
	}

	public void setGlpaymode(String glpaymode) {
		this.glpaymode = glpaymode;
	}

	public String getGlmedclm() {
		return glmedclm;
	}

	public void setGlmedclm(String glmedclm) {
		this.glmedclm = glmedclm;
	}

	public String getGllifeclm() {
		return gllifeclm;
	}

	public void setGllifeclm(String gllifeclm) {
		this.gllifeclm = gllifeclm;
	}

	/**
	 * glgil follows the glcrate path: it is formatted with the KPOLPF_NUMBER_FORMAT_GLGIL pattern
	 * and parsed back as a double.
	 */
	public String getGlgil() {
		return glgil;
	}

	public void setGlgil(String glgil) {
		this.glgil = glgil;
	}

	public String getGlprating() {
		return glprating;
	}

	public void setGlprating(String glprating) {
		this.glprating = glprating;
	}

	public String getGladmin() {
		return gladmin;
	}

	public void setGladmin(String gladmin) {
		this.gladmin = gladmin;
	}

	public String getGlchandler() {
		return glchandler;
	}

	public void setGlchandler(String glchandler) {
		this.glchandler = glchandler;
	}

	public String getGlbhandler() {
		return glbhandler;
	}

	public void setGlbhandler(String glbhandler) {
		this.glbhandler = glbhandler;
	}

	public String getGloldpol() {
		return gloldpol;
	}

	public void setGloldpol(String gloldpol) {
		this.gloldpol = gloldpol;
	}

	public String getGlricode() {
		return glricode;
	}

	public void setGlricode(String glricode) {
		this.glricode = glricode;
	}

	public String getGlautogen() {
		return glautogen;
	}

	public void setGlautogen(String glautogen) {
		this.glautogen = glautogen;
	}

	/**
	 * gler, gller and glmer are three separate properties. gler is copied inside the main KPOLPF
	 * block of both mapping methods, while gller and glmer are copied after the inherited standard
	 * fields.
	 */
	public String getGler() {
		return gler;
	}
	
	public void setGler(String gler) {
		this.gler = gler;
	}

	public void setGller(String gller) {
		this.gller = gller;
	}
	
	public String getGller() {
		return gller;
	}
	
	public void setGlmer(String glmer) {
		this.glmer = glmer;
	}
	
	public String getGlmer() {
		return glmer;
	}

	public String getGlmedcard() {
		return glmedcard;
	}

	public void setGlmedcard(String glmedcard) {
		this.glmedcard = glmedcard;
	}

	/**
	 * gltotcert travels as integer text: it is parsed with safeParseInteger and written back with
	 * formatInteger.
	 */
	public String getGltotcert() {
		return gltotcert;
	}

	public void setGltotcert(String gltotcert) {
		this.gltotcert = gltotcert;
	}

	public String getGlgwg() {
		return glgwg;
	}

	public void setGlgwg(String glgwg) {
		this.glgwg = glgwg;
	}

	/**
	 * glpoliseq is integer text in the same way, with DB_DEFAULT_INTEGER as the fallback in both
	 * directions.
	 */
	public String getGlpoliseq() {
		return glpoliseq;
	}

	public void setGlpoliseq(String glpoliseq) {
		this.glpoliseq = glpoliseq;
	}

	public String getGlcountry() {
		return glcountry;
	}

	public void setGlcountry(String glcountry) {
		this.glcountry = glcountry;
	}

	public String getGlusrprf() {
		return glusrprf;
	}

	public void setGlusrprf(String glusrprf) {
		this.glusrprf = glusrprf;
	}

	public String getGljobname() {
		return gljobname;
	}

	public void setGljobname(String gljobname) {
		this.gljobname = gljobname;
	}

	/**
	 * gldatime stays a string in both directions, unlike the inherited datime, which getFormData
	 * parses with DateUtil.safeParseTimestamp.
	 */
	public String getGldatime() {
		return gldatime;
	}

	public void setGldatime(String gldatime) {
		this.gldatime = gldatime;
	}

	/**
	 * gljobnm and gljobname are separate properties. Both are cleared by reset and copied as
	 * strings.
	 */
	public String getGljobnm() {
		return gljobnm;
	}

	public void setGljobnm(String gljobnm) {
		this.gljobnm = gljobnm;
	}
	
	/**
	 * Never returns null: a missing Agntpf is created on first access. Struts nested property
	 * paths under agntpf can therefore be read or populated without a prior set.
	 */
	public Agntpf getAgntpf() {
		if (agntpf == null) {
			agntpf = new Agntpf();
		}
		return agntpf;
	}

	/**
	 * Accepts null. reset passes null so that the next getAgntpf call builds a new empty Agntpf.
	 */
	public void setAgntpf(Agntpf agntpf) {
		this.agntpf = agntpf;
	}

	/**
	 * Same lazy creation as getAgntpf, giving nested clntpf properties a non-null target.
	 */
	public Clntpf getClntpf() {
		if (clntpf == null) {
			clntpf = new Clntpf();
		}
		return clntpf;
	}

	/**
	 * Null is allowed; the next getClntpf call replaces it with a new Clntpf.
	 */
	public void setClntpf(Clntpf clntpf) {
		this.clntpf = clntpf;
	}
	
	/**
	 * The three gllast fields are integer text. getFormData parses them with safeParseInteger, and
	 * setFormData formats them with formatInteger.
	 */
	public String getGllastadj() {
		return gllastadj;
	}

	public void setGllastadj(String gllastadj) {
		this.gllastadj = gllastadj;
	}

	public String getGllastcert() {
		return gllastcert;
	}

	public void setGllastcert(String gllastcert) {
		this.gllastcert = gllastcert;
	}

	public String getGllastsstd() {
		return gllastsstd;
	}

	public void setGllastsstd(String gllastsstd) {
		this.gllastsstd = gllastsstd;
	}
	
	public String getGlacno() {
		return glacno;
	}

	public void setGlacno(String glacno) {
		this.glacno = glacno;
	}
	
	public String getGlacdesc() {
		return glacdesc;
	}

	public void setGlacdesc(String glacdesc) {
		this.glacdesc = glacdesc;
	}
	
	public String getGlpubind() {
		return glpubind;
	}

	public void setGlpubind(String glpubind) {
		this.glpubind = glpubind;
	}
	
	/**
	 * glpubamt is parsed as a double in getFormData, with DB_DEFAULT_DOUBLE as the fallback.
	 */
	public String getGlpubamt() {
		return glpubamt;
	}

	public void setGlpubamt(String glpubamt) {
		this.glpubamt = glpubamt;
	}
	
	public String getGlerform() {
		return glerform;
	}

	public void setGlerform(String glerform) {
		this.glerform = glerform;
	}
	
	public String getGldivision() {
		return gldivision;
	}

	public void setGldivision(String gldivision) {
		this.gldivision = gldivision;
	}
	public String getGlemail() {
		return glemail;
	}

	public void setGlemail(String glemail) {
		this.glemail = glemail;
	}
	public String getGlemaila() {
		return glemaila;
	}

	public void setGlemaila(String glemaila) {
		this.glemaila = glemaila;
	}
	public String getGlemailb() {
		return glemailb;
	}

	public void setGlemailb(String glemailb) {
		this.glemailb = glemailb;
	}
	
	public String getGlcremtype() {
		return glcremtype;
	}

	public void setGlcremtype(String glcremtype) {
		this.glcremtype = glcremtype;
	}
	public String getGlemtype() {
		return glemtype;
	}

	public void setGlemtype(String glemtype) {
		this.glemtype = glemtype;
	}
	
	public String getGlcedcpfx() {
		return glcedcpfx;
	}

	public void setGlcedcpfx(String glcedcpfx) {
		this.glcedcpfx = glcedcpfx;
	}
	
	public String getGlcedccoy() {
		return glcedccoy;
	}

	public void setGlcedccoy(String glcedccoy) {
		this.glcedccoy = glcedccoy;
	}
	
	public String getGlcedcnum() {
		return glcedcnum;
	}

	public void setGlcedcnum(String glcedcnum) {
		this.glcedcnum = glcedcnum;
	}
	
	public String getGlcedcdesc() {
		return glcedcdesc;
	}

	public void setGlcedcdesc(String glcedcdesc) {
		this.glcedcdesc = glcedcdesc;
	}
	
	public String getGlbustyp() {
		return glbustyp;
	}

	public void setGlbustyp(String glbustyp) {
		this.glbustyp = glbustyp;
	}
	
	/**
	 * statcode maps both ways, string to string, with "" as the fallback, and is absent from this
	 * class's reset.
	 */
	public String getStatcode()
	{
		return statcode;
	}
	public void setStatcode(String statcode)
	{
		this.statcode = statcode;
	}
	
	
	/**
	 * Stored as given; no other method in this class reads it.
	 */
	public String getInvalid() {
		return invalid;
	}

	public void setInvalid(String invalid) {
		this.invalid = invalid;
	}

	/**
	 * Returns null after reset until a caller supplies a record; unlike the agent and client
	 * holders, there is no lazy creation here.
	 */
	public MTPolicy getPrevPolicy() {
		return prevPolicy;
	}

	public void setPrevPolicy(MTPolicy prevPolicy) {
		this.prevPolicy = prevPolicy;
	}
	
	public MTPolicy getNextPolicy() {
		return nextPolicy;
	}

	public void setNextPolicy(MTPolicy nextPolicy) {
		this.nextPolicy = nextPolicy;
	}
	
	/**
	 * A boolean flag read through a get-prefixed accessor; reset returns it to false.
	 */
	public boolean getShowWarning() {
        return showWarning;
    }

    public void setShowWarning(boolean showWarning) {
        this.showWarning = showWarning;
    }

    /**
     * Only stored here; reset returns it to false along with showWarning.
     */
    public boolean getConfirmToBypassWarningMsg() {
        return confirmToBypassWarningMsg;
    }

    public void setConfirmToBypassWarningMsg(boolean confirmToBypassWarningMsg) {
        this.confirmToBypassWarningMsg = confirmToBypassWarningMsg;
    }

    /**
     * May return null, since reset clears the list and nothing in this class creates one.
     */
    public List getWarningMsgList() {
        return warningMsgList;
    }

    public void setWarningMsgList(List warningMsgList) {
        this.warningMsgList = warningMsgList;
    }
    
    /**
     * The is-prefixed getter together with setReloadedPage makes the bean property name
     * reloadedPage, not isReloadedPage.
     */
    public boolean isReloadedPage() {
		return isReloadedPage;
	}

	public void setReloadedPage(boolean isReloadedPage) {
		this.isReloadedPage = isReloadedPage;
	}
	
	/**
	 * Adds no checks of its own: the returned ActionErrors come entirely from the superclass
	 * validate, so fields declared here get no extra validation at this level.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		return super.validate(mapping, request);
	}
	
	/**
	 * Struts calls reset on the form before populating it from each request, so any property
	 * cleared here that the request does not carry stays at its reset value. The superclass reset
	 * runs first, and this class's fields are cleared after it.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		
		//初始化全部值
		setMtChdrpfx("");
		setMtChdrcoy("");
		setMtCnttype("");
		setMtChdrnum("");
		setMtValidflag("");
		setMtCurrfrom("");
		setMtTranno("");
		setGlereason("");
		setGlissdate("");
		setGlissuser("");
		setGlstateto("");
		setGlchrgto("");
		setGlnoclass("");
		setGlcurr("");
		setGlcrate("");
		setGlpaymode("");
		setGlmedclm("");
		setGllifeclm("");
		setGlgil("");
		setGlprating("");
		setGladmin("");
		setGlchandler("");
		setGlbhandler("");
		setGloldpol("");
		setGlricode("");
		setGlautogen("");
		setGler("");
		setGlmedcard("");
		setGltotcert("");
		setGlgwg("");
		setGllastadj("");
		setGllastcert("");
		setGllastsstd("");
		setGlacno("");
		setGlacdesc("");
		setGlpubind("");
		setGlpubamt("");
		setGlerform("");
		setGldivision("");
		setGlcremtype("");
		setGlemtype("");
		setGlemail("");
		setGlemaila("");
		setGlemailb("");
		
		// The glcedc group and glbustyp are cleared here. The order among these calls has no
		// effect, because each setter only assigns its own field.
		setGlcedcpfx("");
		setGlcedccoy("");
		setGlcedcnum("");
		setGlcedcdesc("");
		setGlbustyp("");
		
		setGlpoliseq("");
		setGlcountry("");
		setGlusrprf("");
		setGljobname("");
		setGldatime("");
		setGljobnm("");
		
		// These inherited properties are blanked after super.reset, so they end up as "" whatever
		// the superclass reset gave them.
		setUserProfile("");
		setJobName("");
		setDatime("");
		setGller("");
		setGlmer("");
		
		setGlpromth("");
		
		// prevPolicy and nextPolicy stay null until a caller sets them again.
		setPrevPolicy(null);
		setNextPolicy(null);
		
		// Setting these to null makes getAgntpf, getClntpf and getMTPolicyAgentList each hand out
		// a new empty object on their next call, rather than data left from the previous request.
		setAgntpf(null);
		setClntpf(null);
		setMTPolicyAgentList(null);
		
		// Written to the fields directly rather than through setters; the effect is the same,
		// since those setters only assign.
		this.showWarning = false;
		this.confirmToBypassWarningMsg = false;
		this.warningMsgList = null;
		
		
		this.isReloadedPage = false;
		
		// glexcmth is cleared here rather than with its declared group; the order has no effect
		// because the setter only assigns.
		setGlexcmth("");
		
		// "N" matches the field's declared initial value, not the "" used for the other text
		// fields.
		setGlemccbk("N");
	}

	/**
	 * Builds a new MTPolicy on every call and fills it from the form's text without changing the
	 * form. Strings pass through TextUtil.safeParseString with "" as the fallback, integers
	 * through safeParseInteger with GlobalConstant.DB_DEFAULT_INTEGER, amounts through
	 * safeParseDouble with DB_DEFAULT_DOUBLE, and display dates through
	 * DateUtil.covertDateToAS400Format with DISPLAY_VIEW_DATE_FORMAT. setFormData is the inverse,
	 * so a field added to only one direction stays unfilled in the other.
	 */
	public AbstractBaseObject getFormData() throws ApplicationException {
        // Typed as MTPolicy so its setters are reachable. It is returned as AbstractBaseObject, so
        // a caller must cast back to MTPolicy to read these properties.
        MTPolicy policy = new MTPolicy();
		policy.setMtChdrpfx(TextUtil.safeParseString(getMtChdrpfx(), ""));
		policy.setMtChdrcoy(TextUtil.safeParseString(getMtChdrcoy(), ""));
		policy.setMtCnttype(TextUtil.safeParseString(getMtCnttype(), ""));
		policy.setMtChdrnum(TextUtil.safeParseString(getMtChdrnum(), ""));
		
		policy.setMtValidflag(TextUtil.safeParseString(getMtValidflag(), ""));
		// Parsed as a plain integer rather than through the date converter, so the form must
		// already hold the stored numeric form here.
		policy.setMtCurrfrom(TextUtil.safeParseInteger(getMtCurrfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setMtTranno(TextUtil.safeParseInteger(getMtTranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setStatcode(TextUtil.safeParseString(getStatcode(), ""));
		policy.setRecode(TextUtil.safeParseString(getRecode(), ""));
		policy.setServunit(TextUtil.safeParseString(getServunit(), ""));
		policy.setTranid(TextUtil.safeParseString(getTranid(), ""));
		// currto is display-format date text, turned into the stored date by
		// DateUtil.covertDateToAS400Format; setFormData reverses it with DateUtil.displayDate.
		policy.setCurrto(DateUtil.covertDateToAS400Format(getCurrto(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		policy.setProctrancd(TextUtil.safeParseString(getProctrancd(), ""));
		policy.setProcflag(TextUtil.safeParseString(getProcflag(), ""));
		policy.setProcid(TextUtil.safeParseString(getProcid(), ""));
		policy.setStatreasn(TextUtil.safeParseString(getStatreasn(), ""));
		// Date-like fields such as statdate are parsed as plain integers, not converted from
		// display format. setFormData writes them back with formatInteger, so they round-trip in
		// stored numeric form.
		policy.setStatdate(TextUtil.safeParseInteger(getStatdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setStattran(TextUtil.safeParseInteger(getStattran(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setTranlused(TextUtil.safeParseInteger(getTranlused(), GlobalConstant.DB_DEFAULT_INTEGER));
		// occdate, like currto and ptdate, goes through the display-date converter.
		policy.setOccdate(DateUtil.covertDateToAS400Format(getOccdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
	    // 8-digit values are display dates; other integers (e.g. 0) are kept as plain numbers
		if (TextUtil.isInteger(getCcdate()) 
				&& (getCcdate().length() == 8))
			policy.setCcdate(DateUtil.covertDateToAS400Format(getCcdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		else if (TextUtil.isInteger(getCcdate()))
			policy.setCcdate(TextUtil.safeParseInteger(getCcdate(), new Integer("0")));
	    
		// Same three-way choice as ccdate. An 8-character integer string such as "12345678" goes
		// through the display-date converter. A shorter integer string such as "0" is stored as
		// the parsed number, with Integer 0 as the fallback. Text that TextUtil.isInteger rejects
		// leaves crdate at whatever the new MTPolicy started with. The length check runs only
		// after isInteger succeeds.
		if (TextUtil.isInteger(getCrdate()) 
				&& (getCrdate().length() == 8)) 
			policy.setCrdate(DateUtil.covertDateToAS400Format(getCrdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		else if (TextUtil.isInteger(getCrdate()))
			policy.setCrdate(TextUtil.safeParseInteger(getCrdate(), new Integer("0")));	    
		
		// Each annamt slot is parsed on its own, with DB_DEFAULT_DOUBLE as the fallback.
		// setFormData formats each one back with its own Resource pattern.
		policy.setAnnamt01(TextUtil.safeParseDouble(getAnnamt01(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setAnnamt02(TextUtil.safeParseDouble(getAnnamt02(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setAnnamt03(TextUtil.safeParseDouble(getAnnamt03(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setAnnamt04(TextUtil.safeParseDouble(getAnnamt04(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setAnnamt05(TextUtil.safeParseDouble(getAnnamt05(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setAnnamt06(TextUtil.safeParseDouble(getAnnamt06(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setRnltype(TextUtil.safeParseString(getRnltype(), ""));
		policy.setRnlnots(TextUtil.safeParseString(getRnlnots(), ""));
		policy.setRnlnotto(TextUtil.safeParseString(getRnlnotto(), ""));
		policy.setRnlattn(TextUtil.safeParseString(getRnlattn(), ""));
		// rnldurn is integer text; the surrounding rnl fields stay strings.
		policy.setRnldurn(TextUtil.safeParseInteger(getRnldurn(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setReptype(TextUtil.safeParseString(getReptype(), ""));
		policy.setRepnum(TextUtil.safeParseString(getRepnum(), ""));
		// The cown, payr, desp and asgn groups each travel as three strings (pfx, coy and num). No
		// cross-check among the three is made here.
		policy.setCownpfx(TextUtil.safeParseString(getCownpfx(), ""));
		policy.setCowncoy(TextUtil.safeParseString(getCowncoy(), ""));
		policy.setCownnum(TextUtil.safeParseString(getCownnum(), ""));
		policy.setJownnum(TextUtil.safeParseString(getJownnum(), ""));
		policy.setPayrpfx(TextUtil.safeParseString(getPayrpfx(), ""));
		policy.setPayrcoy(TextUtil.safeParseString(getPayrcoy(), ""));
		policy.setPayrnum(TextUtil.safeParseString(getPayrnum(), ""));
		policy.setDesppfx(TextUtil.safeParseString(getDesppfx(), ""));
		policy.setDespcoy(TextUtil.safeParseString(getDespcoy(), ""));
		policy.setDespnum(TextUtil.safeParseString(getDespnum(), ""));
		policy.setAsgnpfx(TextUtil.safeParseString(getAsgnpfx(), ""));
		policy.setAsgncoy(TextUtil.safeParseString(getAsgncoy(), ""));
		policy.setAsgnnum(TextUtil.safeParseString(getAsgnnum(), ""));
		policy.setCntbranch(TextUtil.safeParseString(getCntbranch(), ""));
		policy.setAgntpfx(TextUtil.safeParseString(getAgntpfx(), ""));
		policy.setAgntcoy(TextUtil.safeParseString(getAgntcoy(), ""));
		policy.setAgntnum(TextUtil.safeParseString(getAgntnum(), ""));
		policy.setCntcurr(TextUtil.safeParseString(getCntcurr(), ""));
		policy.setAcctccy(TextUtil.safeParseString(getAcctccy(), ""));
		// crate is a double; the matching setFormData line formats it with the
		// CHDRPF_NUMBER_FORMAT_CRATE pattern.
		policy.setCrate(TextUtil.safeParseDouble(getCrate(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setPayplan(TextUtil.safeParseString(getPayplan(), ""));
		policy.setAcctmeth(TextUtil.safeParseString(getAcctmeth(), ""));
		policy.setBillfreq(TextUtil.safeParseString(getBillfreq(), ""));
		policy.setBillchnl(TextUtil.safeParseString(getBillchnl(), ""));
		policy.setCollchnl(TextUtil.safeParseString(getCollchnl(), ""));
		policy.setBillday(TextUtil.safeParseString(getBillday(), ""));
		// billday and billmonth stay strings in both directions.
		policy.setBillmonth(TextUtil.safeParseString(getBillmonth(),""));
		// billcd and btdate are read as plain integers, while ptdate on the following line is
		// converted from display format. setFormData mirrors the same split, using formatInteger
		// for the first two and displayDate for ptdate.
		policy.setBillcd(TextUtil.safeParseInteger(getBillcd(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setBtdate(TextUtil.safeParseInteger(getBtdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setPtdate(DateUtil.covertDateToAS400Format(getPtdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		
		policy.setPayflag(TextUtil.safeParseString(getPayflag(), ""));
		policy.setSinstfrom(TextUtil.safeParseInteger(getSinstfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setSinstto(TextUtil.safeParseInteger(getSinstto(), GlobalConstant.DB_DEFAULT_INTEGER));
		// The six sinstamt slots, like the insttot, instpast, inststamt and billamt slots, are
		// doubles parsed one by one with the same fallback.
		policy.setSinstamt01(TextUtil.safeParseDouble(getSinstamt01(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setSinstamt02(TextUtil.safeParseDouble(getSinstamt02(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setSinstamt03(TextUtil.safeParseDouble(getSinstamt03(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setSinstamt04(TextUtil.safeParseDouble(getSinstamt04(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setSinstamt05(TextUtil.safeParseDouble(getSinstamt05(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setSinstamt06(TextUtil.safeParseDouble(getSinstamt06(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setInstfrom(TextUtil.safeParseInteger(getInstfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setInstto(TextUtil.safeParseInteger(getInstto(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setInstbchnl(TextUtil.safeParseString(getInstbchnl(), ""));
		policy.setInstcchnl(TextUtil.safeParseString(getInstcchnl(), ""));
		policy.setInstfreq(TextUtil.safeParseString(getInstfreq(), ""));
		policy.setInsttot01(TextUtil.safeParseDouble(getInsttot01(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setInsttot02(TextUtil.safeParseDouble(getInsttot02(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setInsttot03(TextUtil.safeParseDouble(getInsttot03(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setInsttot04(TextUtil.safeParseDouble(getInsttot04(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setInsttot05(TextUtil.safeParseDouble(getInsttot05(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setInsttot06(TextUtil.safeParseDouble(getInsttot06(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setInstpast01(TextUtil.safeParseDouble(getInstpast01(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setInstpast02(TextUtil.safeParseDouble(getInstpast02(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setInstpast03(TextUtil.safeParseDouble(getInstpast03(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setInstpast04(TextUtil.safeParseDouble(getInstpast04(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setInstpast05(TextUtil.safeParseDouble(getInstpast05(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setInstpast06(TextUtil.safeParseDouble(getInstpast06(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setInstjctl(TextUtil.safeParseString(getInstjctl(), ""));
		// nofoutinst is an integer count, and outstamt is a double.
		policy.setNofoutinst(TextUtil.safeParseInteger(getNofoutinst(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setOutstamt(TextUtil.safeParseDouble(getOutstamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		// The four billdate slots are plain integers, not display dates.
		policy.setBilldate01(TextUtil.safeParseInteger(getBilldate01(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setBilldate02(TextUtil.safeParseInteger(getBilldate02(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setBilldate03(TextUtil.safeParseInteger(getBilldate03(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setBilldate04(TextUtil.safeParseInteger(getBilldate04(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setBillamt01(TextUtil.safeParseDouble(getBillamt01(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setBillamt02(TextUtil.safeParseDouble(getBillamt02(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setBillamt03(TextUtil.safeParseDouble(getBillamt03(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setBillamt04(TextUtil.safeParseDouble(getBillamt04(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setFacthous(TextUtil.safeParseString(getFacthous(), ""));
		policy.setBankkey(TextUtil.safeParseString(getBankkey(), ""));
		policy.setBankacckey(TextUtil.safeParseString(getBankacckey(), ""));
		policy.setDiscode01(TextUtil.safeParseString(getDiscode01(), ""));
		policy.setDiscode02(TextUtil.safeParseString(getDiscode02(), ""));
		policy.setDiscode03(TextUtil.safeParseString(getDiscode03(), ""));
		policy.setDiscode04(TextUtil.safeParseString(getDiscode04(), ""));
		policy.setGrupkey(TextUtil.safeParseString(getGrupkey(), ""));
		policy.setMembsel(TextUtil.safeParseString(getMembsel(), ""));
		policy.setAplsupr(TextUtil.safeParseString(getAplsupr(), ""));
		// Each supr code is a string with integer spfrom and spto bounds. Nothing here checks that
		// a from value comes before its to value.
		policy.setAplspfrom(TextUtil.safeParseInteger(getAplspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setAplspto(TextUtil.safeParseInteger(getAplspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setBillsupr(TextUtil.safeParseString(getBillsupr(), ""));
		policy.setBillspfrom(TextUtil.safeParseInteger(getBillspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setBillspto(TextUtil.safeParseInteger(getBillspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setCommsupr(TextUtil.safeParseString(getCommsupr(), ""));
		policy.setCommspfrom(TextUtil.safeParseInteger(getCommspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setCommspto(TextUtil.safeParseInteger(getCommspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setLapssupr(TextUtil.safeParseString(getLapssupr(), ""));
		policy.setLapsspfrom(TextUtil.safeParseInteger(getLapsspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setLapsspto(TextUtil.safeParseInteger(getLapsspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setMailsupr(TextUtil.safeParseString(getMailsupr(), ""));
		policy.setMailspfrom(TextUtil.safeParseInteger(getMailspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setMailspto(TextUtil.safeParseInteger(getMailspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setNotssupr(TextUtil.safeParseString(getNotssupr(), ""));
		policy.setNotsspfrom(TextUtil.safeParseInteger(getNotsspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setNotsspto(TextUtil.safeParseInteger(getNotsspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setRnwlsupr(TextUtil.safeParseString(getRnwlsupr(), ""));
		// The rnwl group uses the same layout of one string plus two integers.
		policy.setRnwlspfrom(TextUtil.safeParseInteger(getRnwlspfrom(),GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setRnwlspto(TextUtil.safeParseInteger(getRnwlspto(),GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setCampaign(TextUtil.safeParseString(getCampaign(), ""));
		policy.setSrcebus(TextUtil.safeParseString(getSrcebus(), ""));
		// nofrisks is integer text; jacket stays a string.
		policy.setNofrisks(TextUtil.safeParseInteger(getNofrisks(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setJacket(TextUtil.safeParseString(getJacket(), ""));
		policy.setInststamt01(TextUtil.safeParseDouble(getInststamt01(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setInststamt02(TextUtil.safeParseDouble(getInststamt02(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setInststamt03(TextUtil.safeParseDouble(getInststamt03(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setInststamt04(TextUtil.safeParseDouble(getInststamt04(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setInststamt05(TextUtil.safeParseDouble(getInststamt05(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setInststamt06(TextUtil.safeParseDouble(getInststamt06(), GlobalConstant.DB_DEFAULT_DOUBLE));
		// pstattran and pstatdate are parsed as integers, while pstatcode and pstatreasn stay
		// strings.
		policy.setPstatcode(TextUtil.safeParseString(getPstatcode(), ""));
		policy.setPstatreasn(TextUtil.safeParseString(getPstatreasn(), ""));
		policy.setPstattran(TextUtil.safeParseInteger(getPstattran(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setPstatdate(TextUtil.safeParseInteger(getPstatdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setPdind(TextUtil.safeParseString(getPdind(), ""));
		policy.setRegister(TextUtil.safeParseString(getRegister(), ""));
		policy.setChdrstcda(TextUtil.safeParseString(getChdrstcda(), ""));
		policy.setChdrstcdb(TextUtil.safeParseString(getChdrstcdb(), ""));
		policy.setChdrstcdc(TextUtil.safeParseString(getChdrstcdc(), ""));
		policy.setChdrstcdd(TextUtil.safeParseString(getChdrstcdd(), ""));
		policy.setChdrstcde(TextUtil.safeParseString(getChdrstcde(), ""));
		policy.setMplpfx(TextUtil.safeParseString(getMplpfx(), ""));
		policy.setMplcoy(TextUtil.safeParseString(getMplcoy(), ""));
		policy.setMplnum(TextUtil.safeParseString(getMplnum(), ""));
		policy.setPoapfx(TextUtil.safeParseString(getPoapfx(), ""));
		policy.setPoacoy(TextUtil.safeParseString(getPoacoy(), ""));
		policy.setPoanum(TextUtil.safeParseString(getPoanum(), ""));
		policy.setFinpfx(TextUtil.safeParseString(getFinpfx(), ""));
		policy.setFincoy(TextUtil.safeParseString(getFincoy(), ""));
		policy.setFinnum(TextUtil.safeParseString(getFinnum(), ""));
		// wvfdat and wvtdat are integers; wvfind is a string.
		policy.setWvfdat(TextUtil.safeParseInteger(getWvfdat(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setWvtdat(TextUtil.safeParseInteger(getWvtdat(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setWvfind(TextUtil.safeParseString(getWvfind(), ""));
		policy.setClupfx(TextUtil.safeParseString(getClupfx(), ""));
		policy.setClucoy(TextUtil.safeParseString(getClucoy(), ""));
		policy.setClunum(TextUtil.safeParseString(getClunum(), ""));
		policy.setPolpln(TextUtil.safeParseString(getPolpln(), ""));
		policy.setChgflag(TextUtil.safeParseString(getChgflag(), ""));
		policy.setLaprind(TextUtil.safeParseString(getLaprind(), ""));
		policy.setSpecind(TextUtil.safeParseString(getSpecind(), ""));
		policy.setDueflg(TextUtil.safeParseString(getDueflg(), ""));
		policy.setBfcharge(TextUtil.safeParseString(getBfcharge(), ""));
		// dishnrcnt and dishnrdte are integers, and stmpdtyamt is a double.
		policy.setDishnrcnt(TextUtil.safeParseInteger(getDishnrcnt(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setPdtype(TextUtil.safeParseString(getPdtype(), ""));
		policy.setDishnrdte(TextUtil.safeParseInteger(getDishnrdte(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setStmpdtyamt(TextUtil.safeParseDouble(getStmpdtyamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setStmpdtydte(TextUtil.safeParseInteger(getStmpdtydte(), GlobalConstant.DB_DEFAULT_INTEGER));
		// polinc, polsum and nxtsfx are integer text.
		policy.setPolinc(TextUtil.safeParseInteger(getPolinc(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setPolsum(TextUtil.safeParseInteger(getPolsum(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setNxtsfx(TextUtil.safeParseInteger(getNxtsfx(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setAvlisu(TextUtil.safeParseString(getAvlisu(), ""));
		// statementDate is a plain integer, not run through the display-date converter.
		policy.setStatementDate(TextUtil.safeParseInteger(getStatementDate(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setBillcurr(TextUtil.safeParseString(getBillcurr(), ""));	
		// The switch counters and lastSwitchDate are all plain integers.
		policy.setFreeSwitchesUsed(TextUtil.safeParseInteger(getFreeSwitchesUsed(), GlobalConstant.DB_DEFAULT_INTEGER));	
		policy.setFreeSwitchesLeft(TextUtil.safeParseInteger(getFreeSwitchesLeft(), GlobalConstant.DB_DEFAULT_INTEGER));	
		policy.setLastSwitchDate(TextUtil.safeParseInteger(getLastSwitchDate(), GlobalConstant.DB_DEFAULT_INTEGER));	
		policy.setMandref(TextUtil.safeParseString(getMandref(), ""));
		// cntiss and cntrcv are integers, and coppn is a double.
		policy.setCntiss(TextUtil.safeParseInteger(getCntiss(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setCntrcv(TextUtil.safeParseInteger(getCntrcv(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setCoppn(TextUtil.safeParseDouble(getCoppn(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setCotype(TextUtil.safeParseString(getCotype(), ""));
		policy.setCovernt(TextUtil.safeParseString(getCovernt(), ""));
		policy.setDocnum(TextUtil.safeParseString(getDocnum(), ""));
		policy.setDtecan(TextUtil.safeParseInteger(getDtecan(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setQuoteno(TextUtil.safeParseString(getQuoteno(), ""));
		policy.setRnlsts(TextUtil.safeParseString(getRnlsts(), ""));
		policy.setSustrcde(TextUtil.safeParseString(getSustrcde(), ""));
		// bankcode here is the inherited lower-case property. It is distinct from this class's own
		// bankCode and bankBranchCode fields, which are not copied.
		policy.setBankcode(TextUtil.safeParseString(getBankcode(), ""));
		policy.setPndate(TextUtil.safeParseInteger(getPndate(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setSubsflg(TextUtil.safeParseString(getSubsflg(), ""));
		policy.setHrskind(TextUtil.safeParseString(getHrskind(), ""));
		policy.setSlrypflg(TextUtil.safeParseString(getSlrypflg(), ""));
		policy.setTakovrflg(TextUtil.safeParseString(getTakovrflg(), ""));
		policy.setGprnltyp(TextUtil.safeParseString(getGprnltyp(), ""));
		policy.setGprmnths(TextUtil.safeParseInteger(getGprmnths(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setCoysrvac(TextUtil.safeParseString(getCoysrvac(), ""));
		policy.setMrksrvac(TextUtil.safeParseString(getMrksrvac(), ""));
		policy.setPolschpflg(TextUtil.safeParseString(getPolschpflg(), ""));	
		policy.setAdjdate(TextUtil.safeParseInteger(getAdjdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setPtdateab(TextUtil.safeParseInteger(getPtdateab(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setLmbrno(TextUtil.safeParseInteger(getLmbrno(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setLheadno(TextUtil.safeParseInteger(getLheadno(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setEffdcldt(TextUtil.safeParseInteger(getEffdcldt(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setPntrcde(TextUtil.safeParseString(getPntrcde(), ""));
		policy.setTaxflag(TextUtil.safeParseString(getTaxflag(), ""));
		policy.setAgedef(TextUtil.safeParseString(getAgedef(), ""));
		policy.setTermage(TextUtil.safeParseInteger(getTermage(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setPersoncov(TextUtil.safeParseString(getPersoncov(), ""));
		policy.setEnrolltyp(TextUtil.safeParseString(getEnrolltyp(), ""));
		policy.setSplitsubs(TextUtil.safeParseString(getSplitsubs(), ""));
		policy.setDtlsind(TextUtil.safeParseString(getDtlsind(), ""));
		// zrenno and zendno are integers; the remaining z fields stay strings.
		policy.setZrenno(TextUtil.safeParseInteger(getZrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setZendno(TextUtil.safeParseInteger(getZendno(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setZresnpd(TextUtil.safeParseString(getZresnpd(), ""));
		policy.setZrepolno(TextUtil.safeParseString(getZrepolno(), ""));
		policy.setZcomtyp(TextUtil.safeParseString(getZcomtyp(), ""));
		policy.setZrinum(TextUtil.safeParseString(getZrinum(), ""));
		policy.setZschprt(TextUtil.safeParseString(getZschprt(), ""));
		policy.setZpaymode(TextUtil.safeParseString(getZpaymode(), ""));
		// jobname and jobName are two different inherited properties that differ only in case;
		// both are copied.
		policy.setJobname(TextUtil.safeParseString(getJobname(), ""));
		policy.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
		policy.setJobName(TextUtil.safeParseString(getJobName(), ""));
		// datime is the inherited field that is parsed to a timestamp, paired with
		// DateUtil.formatTimestamp in setFormData.
		policy.setDatime(DateUtil.safeParseTimestamp(getDatime()));
				
		// Indirect Fields from KPOLPF
		policy.setGlereason(TextUtil.safeParseString(getGlereason(), ""));
		// glissdate uses the same display-date conversion as currto.
		policy.setGlissdate(DateUtil.covertDateToAS400Format(getGlissdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		policy.setGlissuser(TextUtil.safeParseString(getGlissuser(), ""));
		policy.setGlstateto(TextUtil.safeParseString(getGlstateto(), ""));
		policy.setGlchrgto(TextUtil.safeParseString(getGlchrgto(), ""));
		policy.setGlnoclass(TextUtil.safeParseInteger(getGlnoclass(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setGlcurr(TextUtil.safeParseString(getGlcurr(), ""));
		policy.setGlcrate(TextUtil.safeParseDouble(getGlcrate(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setGlpaymode(TextUtil.safeParseString(getGlpaymode(), ""));
		policy.setGlmedclm(TextUtil.safeParseString(getGlmedclm(), ""));
		policy.setGllifeclm(TextUtil.safeParseString(getGllifeclm(), ""));
		// glgil is parsed as a double, the counterpart of the KPOLPF_NUMBER_FORMAT_GLGIL
		// formatting in setFormData.
		policy.setGlgil(TextUtil.safeParseDouble(getGlgil(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setGlprating(TextUtil.safeParseString(getGlprating(), ""));
		policy.setGladmin(TextUtil.safeParseString(getGladmin(), ""));
		policy.setGlchandler(TextUtil.safeParseString(getGlchandler(), ""));
		policy.setGlbhandler(TextUtil.safeParseString(getGlbhandler(), ""));	
		policy.setGloldpol(TextUtil.safeParseString(getGloldpol(), ""));
		policy.setGlricode(TextUtil.safeParseString(getGlricode(), ""));
		policy.setGlautogen(TextUtil.safeParseString(getGlautogen(), ""));
		policy.setGler(TextUtil.safeParseString(getGler(), ""));
		policy.setGlmedcard(TextUtil.safeParseString(getGlmedcard(), ""));
		policy.setGltotcert(TextUtil.safeParseInteger(getGltotcert(), GlobalConstant.DB_DEFAULT_INTEGER));	
		policy.setGlgwg(TextUtil.safeParseString(getGlgwg(), ""));
		policy.setGllastadj(TextUtil.safeParseInteger(getGllastadj(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setGllastcert(TextUtil.safeParseInteger(getGllastcert(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setGllastsstd(TextUtil.safeParseInteger(getGllastsstd(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setGlacno(TextUtil.safeParseString(getGlacno(), ""));
		policy.setGlacdesc(TextUtil.safeParseString(getGlacdesc(), ""));
		policy.setGlpubind(TextUtil.safeParseString(getGlpubind(), ""));
		policy.setGlpubamt(TextUtil.safeParseDouble(getGlpubamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		policy.setGlerform(TextUtil.safeParseString(getGlerform(), ""));
		policy.setGldivision(TextUtil.safeParseString(getGldivision(), ""));
		policy.setGlcremtype(TextUtil.safeParseString(getGlcremtype(), ""));
		policy.setGlemtype(TextUtil.safeParseString(getGlemtype(), ""));
		policy.setGlemail(TextUtil.safeParseString(getGlemail(), ""));
		policy.setGlemaila(TextUtil.safeParseString(getGlemaila(), ""));
		policy.setGlemailb(TextUtil.safeParseString(getGlemailb(), ""));
		
		// The glcedc strings and glbustyp are copied as strings with "" as the fallback.
		policy.setGlcedcpfx(TextUtil.safeParseString(getGlcedcpfx(), ""));	
		policy.setGlcedccoy(TextUtil.safeParseString(getGlcedccoy(), ""));	
		policy.setGlcedcnum(TextUtil.safeParseString(getGlcedcnum(), ""));	
		policy.setGlcedcdesc(TextUtil.safeParseString(getGlcedcdesc(), ""));
		policy.setGlbustyp(TextUtil.safeParseString(getGlbustyp(), ""));			
		
		// glpoliseq is read as an integer, with DB_DEFAULT_INTEGER as the fallback.
		policy.setGlpoliseq(TextUtil.safeParseInteger(getGlpoliseq(), GlobalConstant.DB_DEFAULT_INTEGER));
		policy.setGlcountry(TextUtil.safeParseString(getGlcountry(), ""));
		policy.setGlusrprf(TextUtil.safeParseString(getGlusrprf(), ""));
		policy.setGljobname(TextUtil.safeParseString(getGljobname(), ""));
		// gldatime is copied as a plain string, unlike datime.
		policy.setGldatime(TextUtil.safeParseString(getGldatime(), ""));	
		policy.setGljobnm(TextUtil.safeParseString(getGljobnm(), ""));		
		// standard fields inherited from MaintChdrpfForm
		policy.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
		policy.setJobName(TextUtil.safeParseString(getJobName(), ""));
		policy.setDatime(DateUtil.safeParseTimestamp(getDatime()));	
		// gller and glmer are copied after the standard inherited fields.
		policy.setGller(TextUtil.safeParseString(getGller(), ""));
		policy.setGlmer(TextUtil.safeParseString(getGlmer(), ""));
		
		
		policy.setGlpromth(TextUtil.safeParseString(getGlpromth(), ""));
		// glpromth and glexcmth pass through as strings.
		policy.setGlexcmth(TextUtil.safeParseString(getGlexcmth(), ""));
		
		// The fallback here is "", although the field itself starts and resets as "N".
		policy.setGlemccbk(TextUtil.safeParseString(getGlemccbk(), ""));
			
        return policy;	
	}
	/**
	 * Casts the argument to MTPolicy, so passing any other AbstractBaseObject throws
	 * ClassCastException before any field is written. It then overwrites each mapped form field
	 * with text made from the policy: strings via safeParseString with "" as the fallback,
	 * integers via formatInteger with DB_DEFAULT_INTEGER, amounts via formatDouble with a pattern
	 * read from Resource, and dates via DateUtil.displayDate. Fields outside the mapping, such as
	 * the warning state and the lazy holders, are left as they were.
	 */
	public void setFormData(AbstractBaseObject object) throws ApplicationException {
		MTPolicy policy =(MTPolicy)object;
		// The four key fields are copied without safeParseString, so a null from the policy is
		// stored here as null.
		setMtChdrpfx(policy.getMtChdrpfx());
		setMtChdrcoy(policy.getMtChdrcoy());
		setMtCnttype(policy.getMtCnttype());
		setMtChdrnum(policy.getMtChdrnum());
		
		setMtValidflag(TextUtil.safeParseString(policy.getMtValidflag(),""));
		// Formatted back to integer text so that getFormData can parse it again with
		// safeParseInteger.
		setMtCurrfrom(TextUtil.formatInteger(policy.getMtCurrfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		setMtTranno(TextUtil.formatInteger(policy.getMtTranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setStatcode(TextUtil.safeParseString(policy.getStatcode(),""));
		setRecode(TextUtil.safeParseString(policy.getRecode(),""));
		setServunit(TextUtil.safeParseString(policy.getServunit(),""));
		setTranid(TextUtil.safeParseString(policy.getTranid(),""));
		// displayDate renders the stored currto in DISPLAY_VIEW_DATE_FORMAT, the format
		// getFormData expects when converting back.
		setCurrto(DateUtil.displayDate(policy.getCurrto(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		setProctrancd(TextUtil.safeParseString(policy.getProctrancd(),""));
		setProcflag(TextUtil.safeParseString(policy.getProcflag(),""));
		setProcid(TextUtil.safeParseString(policy.getProcid(),""));
		setStatreasn(TextUtil.safeParseString(policy.getStatreasn(),""));
		setStatdate(TextUtil.formatInteger(policy.getStatdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		setStattran(TextUtil.formatInteger(policy.getStattran(), GlobalConstant.DB_DEFAULT_INTEGER));
		setTranlused(TextUtil.formatInteger(policy.getTranlused(), GlobalConstant.DB_DEFAULT_INTEGER));
		
		// occdate uses the same display conversion; the ccdate and crdate blocks that follow
		// choose by digit count instead.
		setOccdate(DateUtil.displayDate(policy.getOccdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
	    // 8-digit values are shown as dates; zero values are left unset
		if (TextUtil.isInteger(policy.getCcdate().toString())
				&& policy.getCcdate().toString().length() == 8)
			setCcdate(DateUtil.displayDate(policy.getCcdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		else if (TextUtil.isInteger(policy.getCcdate().toString()) && !NumberUtil.isZero(policy.getCcdate()))
			setCcdate(policy.getCcdate().toString());
	    
		// Same rule as ccdate. For crdate, an 8-character value such as 12345678 is shown as a
		// display date, and a shorter non-zero value such as 42 is shown as its digits. A value of
		// 0 calls no setter, so the form keeps the crdate text it already held.
		if (TextUtil.isInteger(policy.getCrdate().toString()) 
				&& policy.getCrdate().toString().length() == 8) 
			setCrdate(DateUtil.displayDate(policy.getCrdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		else if (TextUtil.isInteger(policy.getCrdate().toString()) && !NumberUtil.isZero(policy.getCrdate()))
			setCrdate(policy.getCrdate().toString());
	    
		// Each amount reads its own pattern key from Resource, for example
		// CHDRPF_NUMBER_FORMAT_ANNAMT01, so editing one key changes the display of that field
		// only.
		setAnnamt01(TextUtil.formatDouble(policy.getAnnamt01(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_ANNAMT01")));
		setAnnamt02(TextUtil.formatDouble(policy.getAnnamt02(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_ANNAMT02")));
		setAnnamt03(TextUtil.formatDouble(policy.getAnnamt03(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_ANNAMT03")));
		setAnnamt04(TextUtil.formatDouble(policy.getAnnamt04(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_ANNAMT04")));
		setAnnamt05(TextUtil.formatDouble(policy.getAnnamt05(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_ANNAMT05")));
		setAnnamt06(TextUtil.formatDouble(policy.getAnnamt06(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_ANNAMT06")));
		setRnltype(TextUtil.safeParseString(policy.getRnltype(),""));
		setRnlnots(TextUtil.safeParseString(policy.getRnlnots(),""));
		setRnlnotto(TextUtil.safeParseString(policy.getRnlnotto(),""));
		setRnlattn(TextUtil.safeParseString(policy.getRnlattn(),""));
		setRnldurn(TextUtil.formatInteger(policy.getRnldurn(), GlobalConstant.DB_DEFAULT_INTEGER));
		setReptype(TextUtil.safeParseString(policy.getReptype(),""));
		setRepnum(TextUtil.safeParseString(policy.getRepnum(),""));
		setCownpfx(TextUtil.safeParseString(policy.getCownpfx(),""));
		setCowncoy(TextUtil.safeParseString(policy.getCowncoy(),""));
		setCownnum(TextUtil.safeParseString(policy.getCownnum(),""));
		setJownnum(TextUtil.safeParseString(policy.getJownnum(),""));
		setPayrpfx(TextUtil.safeParseString(policy.getPayrpfx(),""));
		setPayrcoy(TextUtil.safeParseString(policy.getPayrcoy(),""));
		setPayrnum(TextUtil.safeParseString(policy.getPayrnum(),""));
		setDesppfx(TextUtil.safeParseString(policy.getDesppfx(),""));
		setDespcoy(TextUtil.safeParseString(policy.getDespcoy(),""));
		setDespnum(TextUtil.safeParseString(policy.getDespnum(),""));
		setAsgnpfx(TextUtil.safeParseString(policy.getAsgnpfx(),""));
		setAsgncoy(TextUtil.safeParseString(policy.getAsgncoy(),""));
		setAsgnnum(TextUtil.safeParseString(policy.getAsgnnum(),""));
		setCntbranch(TextUtil.safeParseString(policy.getCntbranch(),""));
		setAgntpfx(TextUtil.safeParseString(policy.getAgntpfx(),""));
		setAgntcoy(TextUtil.safeParseString(policy.getAgntcoy(),""));
		setAgntnum(TextUtil.safeParseString(policy.getAgntnum(),""));
		setCntcurr(TextUtil.safeParseString(policy.getCntcurr(),""));
		setAcctccy(TextUtil.safeParseString(policy.getAcctccy(),""));
		// crate is formatted with the CHDRPF_NUMBER_FORMAT_CRATE pattern and parsed back as a
		// double in getFormData.
		setCrate(TextUtil.formatDouble(policy.getCrate(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_CRATE")));
		setPayplan(TextUtil.safeParseString(policy.getPayplan(),""));
		setAcctmeth(TextUtil.safeParseString(policy.getAcctmeth(),""));
		setBillfreq(TextUtil.safeParseString(policy.getBillfreq(),""));
		setBillchnl(TextUtil.safeParseString(policy.getBillchnl(),""));
		setCollchnl(TextUtil.safeParseString(policy.getCollchnl(),""));
		setBillday(TextUtil.safeParseString(policy.getBillday(),""));
		setBillmonth(TextUtil.safeParseString(policy.getBillmonth(),""));
		// billcd and btdate come back as integer text, while ptdate is rendered as a display date,
		// matching getFormData.
		setBillcd(TextUtil.formatInteger(policy.getBillcd(), GlobalConstant.DB_DEFAULT_INTEGER));
		setBtdate(TextUtil.formatInteger(policy.getBtdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		setPtdate(DateUtil.displayDate(policy.getPtdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));

		setPayflag(TextUtil.safeParseString(policy.getPayflag(),""));
		setSinstfrom(TextUtil.formatInteger(policy.getSinstfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		setSinstto(TextUtil.formatInteger(policy.getSinstto(), GlobalConstant.DB_DEFAULT_INTEGER));
		// Each sinstamt slot has its own Resource pattern key, numbered 01 to 06.
		setSinstamt01(TextUtil.formatDouble(policy.getSinstamt01(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_SINSTAMT01")));
		setSinstamt02(TextUtil.formatDouble(policy.getSinstamt02(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_SINSTAMT02")));
		setSinstamt03(TextUtil.formatDouble(policy.getSinstamt03(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_SINSTAMT03")));
		setSinstamt04(TextUtil.formatDouble(policy.getSinstamt04(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_SINSTAMT04")));
		setSinstamt05(TextUtil.formatDouble(policy.getSinstamt05(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_SINSTAMT05")));
		setSinstamt06(TextUtil.formatDouble(policy.getSinstamt06(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_SINSTAMT06")));
		setInstfrom(TextUtil.formatInteger(policy.getInstfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		setInstto(TextUtil.formatInteger(policy.getInstto(), GlobalConstant.DB_DEFAULT_INTEGER));
		setInstbchnl(TextUtil.safeParseString(policy.getInstbchnl(),""));
		setInstcchnl(TextUtil.safeParseString(policy.getInstcchnl(),""));
		setInstfreq(TextUtil.safeParseString(policy.getInstfreq(),""));
		setInsttot01(TextUtil.formatDouble(policy.getInsttot01(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTTOT01")));
		setInsttot02(TextUtil.formatDouble(policy.getInsttot02(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTTOT02")));
		setInsttot03(TextUtil.formatDouble(policy.getInsttot03(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTTOT03")));
		setInsttot04(TextUtil.formatDouble(policy.getInsttot04(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTTOT04")));
		setInsttot05(TextUtil.formatDouble(policy.getInsttot05(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTTOT05")));
		setInsttot06(TextUtil.formatDouble(policy.getInsttot06(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTTOT06")));
		setInstpast01(TextUtil.formatDouble(policy.getInstpast01(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTPAST01")));
		setInstpast02(TextUtil.formatDouble(policy.getInstpast02(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTPAST02")));
		setInstpast03(TextUtil.formatDouble(policy.getInstpast03(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTPAST03")));
		setInstpast04(TextUtil.formatDouble(policy.getInstpast04(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTPAST04")));
		setInstpast05(TextUtil.formatDouble(policy.getInstpast05(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTPAST05")));
		setInstpast06(TextUtil.formatDouble(policy.getInstpast06(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTPAST06")));
		setInstjctl(TextUtil.safeParseString(policy.getInstjctl(),""));
		setNofoutinst(TextUtil.formatInteger(policy.getNofoutinst(), GlobalConstant.DB_DEFAULT_INTEGER));		
		setOutstamt(TextUtil.formatDouble(policy.getOutstamt(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_OUTSTAMT")));
		// billdate slots come back as integer text, and billamt slots as patterned decimals.
		setBilldate01(TextUtil.formatInteger(policy.getBilldate01(), GlobalConstant.DB_DEFAULT_INTEGER));
		setBilldate02(TextUtil.formatInteger(policy.getBilldate02(), GlobalConstant.DB_DEFAULT_INTEGER));
		setBilldate03(TextUtil.formatInteger(policy.getBilldate03(), GlobalConstant.DB_DEFAULT_INTEGER));
		setBilldate04(TextUtil.formatInteger(policy.getBilldate04(), GlobalConstant.DB_DEFAULT_INTEGER));
		setBillamt01(TextUtil.formatDouble(policy.getBillamt01(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_BILLAMT01")));
		setBillamt02(TextUtil.formatDouble(policy.getBillamt02(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_BILLAMT02")));
		setBillamt03(TextUtil.formatDouble(policy.getBillamt03(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_BILLAMT03")));
		setBillamt04(TextUtil.formatDouble(policy.getBillamt04(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_BILLAMT04")));
		setFacthous(TextUtil.safeParseString(policy.getFacthous(),""));
		setBankkey(TextUtil.safeParseString(policy.getBankkey(),""));
		setBankacckey(TextUtil.safeParseString(policy.getBankacckey(),""));
		setDiscode01(TextUtil.safeParseString(policy.getDiscode01(),""));
		setDiscode02(TextUtil.safeParseString(policy.getDiscode02(),""));
		setDiscode03(TextUtil.safeParseString(policy.getDiscode03(),""));
		setDiscode04(TextUtil.safeParseString(policy.getDiscode04(),""));
		setGrupkey(TextUtil.safeParseString(policy.getGrupkey(),""));
		setMembsel(TextUtil.safeParseString(policy.getMembsel(),""));
		setAplsupr(TextUtil.safeParseString(policy.getAplsupr(),""));
		// Each from and to bound comes back as integer text through formatInteger.
		setAplspfrom(TextUtil.formatInteger(policy.getAplspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		setAplspto(TextUtil.formatInteger(policy.getAplspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		setBillsupr(TextUtil.safeParseString(policy.getBillsupr(),""));
		setBillspfrom(TextUtil.formatInteger(policy.getBillspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		setBillspto(TextUtil.formatInteger(policy.getBillspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		setCommsupr(TextUtil.safeParseString(policy.getCommsupr(),""));
		setCommspfrom(TextUtil.formatInteger(policy.getCommspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		setCommspto(TextUtil.formatInteger(policy.getCommspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		setLapssupr(TextUtil.safeParseString(policy.getLapssupr(),""));
		setLapsspfrom(TextUtil.formatInteger(policy.getLapsspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		setLapsspto(TextUtil.formatInteger(policy.getLapsspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		setMailsupr(TextUtil.safeParseString(policy.getMailsupr(),""));
		setMailspfrom(TextUtil.formatInteger(policy.getMailspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		setMailspto(TextUtil.formatInteger(policy.getMailspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		setNotssupr(TextUtil.safeParseString(policy.getNotssupr(),""));
		setNotsspfrom(TextUtil.formatInteger(policy.getNotsspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		setNotsspto(TextUtil.formatInteger(policy.getNotsspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		setRnwlsupr(TextUtil.safeParseString(policy.getRnwlsupr(),""));
		setRnwlspfrom(TextUtil.formatInteger(policy.getRnwlspfrom(), GlobalConstant.DB_DEFAULT_INTEGER));
		setRnwlspto(TextUtil.formatInteger(policy.getRnwlspto(), GlobalConstant.DB_DEFAULT_INTEGER));
		setCampaign(TextUtil.safeParseString(policy.getCampaign(),""));
		
		setSrcebus(TextUtil.safeParseString(policy.getSrcebus(),""));
		setNofrisks(TextUtil.formatInteger(policy.getNofrisks(), GlobalConstant.DB_DEFAULT_INTEGER));
		setJacket(TextUtil.safeParseString(policy.getJacket(),""));
		setInststamt01(TextUtil.formatDouble(policy.getInststamt01(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTSTAMT01")));
		setInststamt02(TextUtil.formatDouble(policy.getInststamt02(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTSTAMT02")));
		setInststamt03(TextUtil.formatDouble(policy.getInststamt03(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTSTAMT03")));
		setInststamt04(TextUtil.formatDouble(policy.getInststamt04(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTSTAMT04")));
		setInststamt05(TextUtil.formatDouble(policy.getInststamt05(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTSTAMT05")));
		setInststamt06(TextUtil.formatDouble(policy.getInststamt06(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_INSTSTAMT06")));
		setPstatcode(TextUtil.safeParseString(policy.getPstatcode(),""));
		setPstatreasn(TextUtil.safeParseString(policy.getPstatreasn(),""));
		setPstattran(TextUtil.formatInteger(policy.getPstattran(), GlobalConstant.DB_DEFAULT_INTEGER));
		setPstatdate(TextUtil.formatInteger(policy.getPstatdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		setPdind(TextUtil.safeParseString(policy.getPdind(),""));
		setRegister(TextUtil.safeParseString(policy.getRegister(),""));
		setChdrstcda(TextUtil.safeParseString(policy.getChdrstcda(),""));
		setChdrstcdb(TextUtil.safeParseString(policy.getChdrstcdb(),""));
		setChdrstcdc(TextUtil.safeParseString(policy.getChdrstcdc(),""));
		setChdrstcdd(TextUtil.safeParseString(policy.getChdrstcdd(),""));
		setChdrstcde(TextUtil.safeParseString(policy.getChdrstcde(),""));
		setMplpfx(TextUtil.safeParseString(policy.getMplpfx(),""));
		setMplcoy(TextUtil.safeParseString(policy.getMplcoy(),""));
		setMplnum(TextUtil.safeParseString(policy.getMplnum(),""));
		setPoapfx(TextUtil.safeParseString(policy.getPoapfx(),""));
		setPoacoy(TextUtil.safeParseString(policy.getPoacoy(),""));
		setPoanum(TextUtil.safeParseString(policy.getPoanum(),""));
		setFinpfx(TextUtil.safeParseString(policy.getFinpfx(),""));
		setFincoy(TextUtil.safeParseString(policy.getFincoy(),""));
		setFinnum(TextUtil.safeParseString(policy.getFinnum(),""));
		setWvfdat(TextUtil.formatInteger(policy.getWvfdat(), GlobalConstant.DB_DEFAULT_INTEGER));
		setWvtdat(TextUtil.formatInteger(policy.getWvtdat(), GlobalConstant.DB_DEFAULT_INTEGER));
		setWvfind(TextUtil.safeParseString(policy.getWvfind(),""));
		setClupfx(TextUtil.safeParseString(policy.getClupfx(),""));
		setClucoy(TextUtil.safeParseString(policy.getClucoy(),""));
		setClunum(TextUtil.safeParseString(policy.getClunum(),""));
		setPolpln(TextUtil.safeParseString(policy.getPolpln(),""));
		setChgflag(TextUtil.safeParseString(policy.getChgflag(),""));
		setLaprind(TextUtil.safeParseString(policy.getLaprind(),""));
		setSpecind(TextUtil.safeParseString(policy.getSpecind(),""));
		setDueflg(TextUtil.safeParseString(policy.getDueflg(),""));
		setBfcharge(TextUtil.safeParseString(policy.getBfcharge(),""));
		setDishnrcnt(TextUtil.formatInteger(policy.getDishnrcnt(), GlobalConstant.DB_DEFAULT_INTEGER));
		setPdtype(TextUtil.safeParseString(policy.getPdtype(),""));
		setDishnrdte(TextUtil.formatInteger(policy.getDishnrdte(), GlobalConstant.DB_DEFAULT_INTEGER));
		// stmpdtyamt uses the CHDRPF_NUMBER_FORMAT_STMPDTYAMT pattern.
		setStmpdtyamt(TextUtil.formatDouble(policy.getStmpdtyamt(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_STMPDTYAMT")));
		setStmpdtydte(TextUtil.formatInteger(policy.getStmpdtydte(), GlobalConstant.DB_DEFAULT_INTEGER));
		setPolinc(TextUtil.formatInteger(policy.getPolinc(), GlobalConstant.DB_DEFAULT_INTEGER));
		setPolsum(TextUtil.formatInteger(policy.getPolsum(), GlobalConstant.DB_DEFAULT_INTEGER));
		setNxtsfx(TextUtil.formatInteger(policy.getNxtsfx(), GlobalConstant.DB_DEFAULT_INTEGER));
				
		setAvlisu(TextUtil.safeParseString(policy.getAvlisu(),""));
		setStatementDate(TextUtil.formatInteger(policy.getStatementDate(), GlobalConstant.DB_DEFAULT_INTEGER));		
		setBillcurr(TextUtil.safeParseString(policy.getBillcurr(),""));
		setFreeSwitchesUsed(TextUtil.formatInteger(policy.getFreeSwitchesUsed(), GlobalConstant.DB_DEFAULT_INTEGER));
		setFreeSwitchesLeft(TextUtil.formatInteger(policy.getFreeSwitchesLeft(), GlobalConstant.DB_DEFAULT_INTEGER));
		setLastSwitchDate(TextUtil.formatInteger(policy.getLastSwitchDate(), GlobalConstant.DB_DEFAULT_INTEGER));
		setMandref(TextUtil.safeParseString(policy.getMandref(),""));
		
		setCntiss(TextUtil.formatInteger(policy.getCntiss(), GlobalConstant.DB_DEFAULT_INTEGER));
		setCntrcv(TextUtil.formatInteger(policy.getCntrcv(), GlobalConstant.DB_DEFAULT_INTEGER));
		// coppn uses the CHDRPF_NUMBER_FORMAT_COPPN pattern; cntiss and cntrcv come back as
		// integer text.
		setCoppn(TextUtil.formatDouble(policy.getCoppn(), Resource.getProperty("CHDRPF_NUMBER_FORMAT_COPPN")));
		setCotype(TextUtil.safeParseString(policy.getCotype(),""));
		setCovernt(TextUtil.safeParseString(policy.getCovernt(),""));
		setDocnum(TextUtil.safeParseString(policy.getDocnum(),""));
		setDtecan(TextUtil.formatInteger(policy.getDtecan(), GlobalConstant.DB_DEFAULT_INTEGER));
		setQuoteno(TextUtil.safeParseString(policy.getQuoteno(),""));	
		setRnlsts(TextUtil.safeParseString(policy.getRnlsts(),""));	
		setSustrcde(TextUtil.safeParseString(policy.getSustrcde(),""));	
		setBankcode(TextUtil.safeParseString(policy.getBankcode(),""));
		setPndate(TextUtil.formatInteger(policy.getPndate(), GlobalConstant.DB_DEFAULT_INTEGER));
		setSubsflg(TextUtil.safeParseString(policy.getSubsflg(),""));
		setHrskind(TextUtil.safeParseString(policy.getHrskind(),""));
		setSlrypflg(TextUtil.safeParseString(policy.getSlrypflg(),""));
		setTakovrflg(TextUtil.safeParseString(policy.getTakovrflg(),""));
		setGprnltyp(TextUtil.safeParseString(policy.getGprnltyp(),""));
		setGprmnths(TextUtil.formatInteger(policy.getGprmnths(), GlobalConstant.DB_DEFAULT_INTEGER));
		setCoysrvac(TextUtil.safeParseString(policy.getCoysrvac(),""));
		setMrksrvac(TextUtil.safeParseString(policy.getMrksrvac(),""));
		setPolschpflg(TextUtil.safeParseString(policy.getPolschpflg(),""));
		setAdjdate(TextUtil.formatInteger(policy.getAdjdate(), GlobalConstant.DB_DEFAULT_INTEGER));
		setPtdateab(TextUtil.formatInteger(policy.getPtdateab(), GlobalConstant.DB_DEFAULT_INTEGER));
		setLmbrno(TextUtil.formatInteger(policy.getLmbrno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setLheadno(TextUtil.formatInteger(policy.getLheadno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setEffdcldt(TextUtil.formatInteger(policy.getEffdcldt(), GlobalConstant.DB_DEFAULT_INTEGER));
		setPntrcde(TextUtil.safeParseString(policy.getPntrcde(),""));
		setTaxflag(TextUtil.safeParseString(policy.getTaxflag(),""));
		setAgedef(TextUtil.safeParseString(policy.getAgedef(),""));
		setTermage(TextUtil.formatInteger(policy.getTermage(), GlobalConstant.DB_DEFAULT_INTEGER));
		setPersoncov(TextUtil.safeParseString(policy.getPersoncov(),""));
		setEnrolltyp(TextUtil.safeParseString(policy.getEnrolltyp(),""));
		setSplitsubs(TextUtil.safeParseString(policy.getSplitsubs(),""));
		setDtlsind(TextUtil.safeParseString(policy.getDtlsind(),""));
		setZrenno(TextUtil.formatInteger(policy.getZrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setZendno(TextUtil.formatInteger(policy.getZendno(), GlobalConstant.DB_DEFAULT_INTEGER));
		setZresnpd(TextUtil.safeParseString(policy.getZresnpd(),""));
		setZrepolno(TextUtil.safeParseString(policy.getZrepolno(),""));
		setZcomtyp(TextUtil.safeParseString(policy.getZcomtyp(),""));
		setZrinum(TextUtil.safeParseString(policy.getZrinum(),""));
		setZschprt(TextUtil.safeParseString(policy.getZschprt(),""));
		setZpaymode(TextUtil.safeParseString(policy.getZpaymode(),""));
		setJobname(TextUtil.safeParseString(policy.getJobname(),""));
		// userProfile and jobName are copied as returned, with no "" fallback, so a null from the
		// policy reaches the form unchanged.
		setUserProfile(policy.getUserProfile());
		setJobName(policy.getJobName());
		// formatTimestamp is the counterpart of safeParseTimestamp in getFormData.
		setDatime(DateUtil.formatTimestamp(policy.getDatime()));
		
		setGlereason(TextUtil.safeParseString(policy.getGlereason(),""));
		// Shown in DISPLAY_VIEW_DATE_FORMAT, the same format getFormData converts from.
		setGlissdate(DateUtil.displayDate(policy.getGlissdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
		setGlissuser(TextUtil.safeParseString(policy.getGlissuser(),""));
		setGlstateto(TextUtil.safeParseString(policy.getGlstateto(),""));
		setGlchrgto(TextUtil.safeParseString(policy.getGlchrgto(),""));
		setGlnoclass(TextUtil.formatInteger(policy.getGlnoclass(), GlobalConstant.DB_DEFAULT_INTEGER));		
		setGlcurr(TextUtil.safeParseString(policy.getGlcurr(),""));
		// glcrate and glgil use KPOLPF-prefixed pattern keys rather than the CHDRPF ones used for
		// the inherited amounts.
		setGlcrate(TextUtil.formatDouble(policy.getGlcrate(), Resource.getProperty("KPOLPF_NUMBER_FORMAT_GLCRATE")));
		setGlpaymode(TextUtil.safeParseString(policy.getGlpaymode(),""));
		setGlmedclm(TextUtil.safeParseString(policy.getGlmedclm(),""));
		setGllifeclm(TextUtil.safeParseString(policy.getGllifeclm(),""));
		setGlgil(TextUtil.formatDouble(policy.getGlgil(), Resource.getProperty("KPOLPF_NUMBER_FORMAT_GLGIL")));		
		setGlprating(TextUtil.safeParseString(policy.getGlprating(),""));
		setGladmin(TextUtil.safeParseString(policy.getGladmin(),""));
		setGlchandler(TextUtil.safeParseString(policy.getGlchandler(),""));
		setGlbhandler(TextUtil.safeParseString(policy.getGlbhandler(),""));
		setGloldpol(TextUtil.safeParseString(policy.getGloldpol(),""));
		setGlricode(TextUtil.safeParseString(policy.getGlricode(),""));
		setGlautogen(TextUtil.safeParseString(policy.getGlautogen(),""));
		setGler(TextUtil.safeParseString(policy.getGler(),""));
		setGlmedcard(TextUtil.safeParseString(policy.getGlmedcard(),""));
		setGltotcert(TextUtil.formatInteger(policy.getGltotcert(), GlobalConstant.DB_DEFAULT_INTEGER));		
		setGlgwg(TextUtil.safeParseString(policy.getGlgwg(),""));
		setGllastadj(TextUtil.formatInteger(policy.getGllastadj(), GlobalConstant.DB_DEFAULT_INTEGER));		
		setGllastcert(TextUtil.formatInteger(policy.getGllastcert(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGllastsstd(TextUtil.formatInteger(policy.getGllastsstd(), GlobalConstant.DB_DEFAULT_INTEGER));
		
		setGlacno(TextUtil.safeParseString(policy.getGlacno(),""));
		setGlacdesc(TextUtil.safeParseString(policy.getGlacdesc(),""));
		setGlpubind(TextUtil.safeParseString(policy.getGlpubind(),""));
		setGlpubamt(TextUtil.formatDouble(policy.getGlpubamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
		setGlerform(TextUtil.safeParseString(policy.getGlerform(),""));
		setGldivision(TextUtil.safeParseString(policy.getGldivision(),""));
		setGlcremtype(TextUtil.safeParseString(policy.getGlcremtype(),""));
		setGlemtype(TextUtil.safeParseString(policy.getGlemtype(),""));
		setGlemail(TextUtil.safeParseString(policy.getGlemail(),""));		
		setGlemaila(TextUtil.safeParseString(policy.getGlemaila(),""));		
		setGlemailb(TextUtil.safeParseString(policy.getGlemailb(),""));
		
		setGlcedcpfx(TextUtil.safeParseString(policy.getGlcedcpfx(),""));
		setGlcedccoy(TextUtil.safeParseString(policy.getGlcedccoy(),""));
		setGlcedcnum(TextUtil.safeParseString(policy.getGlcedcnum(),""));
		setGlcedcdesc(TextUtil.safeParseString(policy.getGlcedcdesc(),""));
		setGlbustyp(TextUtil.safeParseString(policy.getGlbustyp(),""));
		
		
		// glpoliseq comes back as integer text through formatInteger.
		setGlpoliseq(TextUtil.formatInteger(policy.getGlpoliseq(), GlobalConstant.DB_DEFAULT_INTEGER));
		setGlcountry(TextUtil.safeParseString(policy.getGlcountry(),""));
		setGlusrprf(TextUtil.safeParseString(policy.getGlusrprf(),""));
		setGljobname(TextUtil.safeParseString(policy.getGljobname(),""));
		// gldatime is written back as a plain string.
		setGldatime(TextUtil.safeParseString(policy.getGldatime(),""));	
		setGljobnm(TextUtil.safeParseString(policy.getGljobnm(),""));		
		// standard fields inherited from MaintChdrpfForm
		setUserProfile(policy.getUserProfile());
		setJobName(policy.getJobName());
		setDatime(DateUtil.formatTimestamp(policy.getDatime()));
		
		// Copied after the standard fields, in the same order as in getFormData.
		setGller(TextUtil.safeParseString(policy.getGller(), ""));
		setGlmer(TextUtil.safeParseString(policy.getGlmer(), ""));
		
		setGlpromth(TextUtil.safeParseString(policy.getGlpromth(),""));
		setGlexcmth(TextUtil.safeParseString(policy.getGlexcmth(),""));
		
		// The "" fallback here differs from the "N" that the field starts with and that reset
		// restores.
		setGlemccbk(TextUtil.safeParseString(policy.getGlemccbk(),""));
	
	}
	
	/**
	 * Declared here rather than with the other fields. getMTPolicyAgentList creates it lazily, and
	 * reset sets it to null.
	 */
	private List mtPolicyAgentList = null;
		
	/**
	 * Never returns null: an empty ArrayList is created on the first call, and the same list
	 * object is returned afterwards. Items a caller adds therefore stay on the form until reset or
	 * setMTPolicyAgentList replaces the list.
	 */
	public List getMTPolicyAgentList() {
		if( mtPolicyAgentList==null) {
			mtPolicyAgentList = new ArrayList();			
		}
		return mtPolicyAgentList;
	}
	
	/**
	 * Accepts null, in which case the next getMTPolicyAgentList call creates an empty list.
	 */
	public void setMTPolicyAgentList(List mtPolicyAgentList) {
		this.mtPolicyAgentList = mtPolicyAgentList;
	}	

	/**
	 * Not copied into MTPolicy and not cleared by this class's reset.
	 */
	public void setOriSpecind( String oriSpecind ) {
		 this.oriSpecind = oriSpecind;
	}
	
	public String getOriSpecind() {
		return oriSpecind;
	}
	
	/**
	 * glpromth is cleared by reset and travels to and from MTPolicy as a string.
	 */
	public String getGlpromth() {
		return glpromth;
	}
	
	public void setGlpromth(String glpromth) {
		this.glpromth = glpromth;
	}
	
	/**
	 * Not part of the MTPolicy mapping and not cleared by this class's reset.
	 */
	public String getBankBranchCode() {
		return bankBranchCode;
	}

	public void setBankBranchCode(String bankBranchCode) {
		this.bankBranchCode = bankBranchCode;
	}

	/**
	 * Separate from the inherited bankcode property; only that property reaches
	 * MTPolicy.setBankcode.
	 */
	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	
	/**
	 * glexcmth is cleared by reset and copied as a string in both directions.
	 */
	public String getGlexcmth() {
		return glexcmth;
	}

	public void setGlexcmth(String glexcmth) {
		this.glexcmth = glexcmth;
	}

	/**
	 * Only stored; neither reset nor the MTPolicy mapping touches it.
	 */
	public String getCpyMtChdrnum() {
		return cpyMtChdrnum;
	}

	public void setCpyMtChdrnum(String cpyMtChdrnum) {
		this.cpyMtChdrnum = cpyMtChdrnum;
	}

	/**
	 * Like cpyMtChdrnum, it is kept as given until set again.
	 */
	public String getCpyZrenno() {
		return cpyZrenno;
	}

	public void setCpyZrenno(String cpyZrenno) {
		this.cpyZrenno = cpyZrenno;
	}

	/**
	 * Returns "N" for a new or reset form unless a request or setFormData has written another
	 * value.
	 */
	public String getGlemccbk() {
		return glemccbk;
	}

	public void setGlemccbk(String glemccbk) {
		this.glemccbk = glemccbk;
	}

}
