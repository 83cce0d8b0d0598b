/*
 * Holds one customer service record as editable text for a Struts web page and converts it to and
 * from an MTCustomerService bean. That bean wraps three things: a Kcsdpf record, two Kgnppf
 * page-text records and a separate glvip string. getFormData parses the strings into typed values,
 * turning display-format dates into the stored date format and parsing numeric fields as integers,
 * then builds the beans. setFormData runs the opposite path and formats stored values back into
 * display strings. reset clears every field, including the inherited userProfile, jobName and
 * datime, so values from an earlier request do not linger before Struts copies request parameters
 * into the form. Both Kgnppf records take their key from the glcsdpfx, glcsdcoy and glcsdno fields
 * rather than from the glclm fields.
 */
package com.jalrarix.claims.customerservice.web;

import com.jalrarix.claims.customerservice.bean.Kcsdpf;
import com.jalrarix.claims.customerservice.bean.MTCustomerService;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.general.bean.Kgnppf;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class MTCustomerServiceForm extends AbstractActionForm
{
    /**
     * Every field starts as an empty string, so a getter returns null only if a caller passes null
     * to its setter; getFormData still guards each read through TextUtil.safeParseString or the
     * date and integer helpers.
     */
    private String glcsdpfx = "";

    private String glcsdcoy = "";

    private String glcsdno = "";
    
    /**
     * Holds the date as text in GlobalConstant.DISPLAY_VIEW_DATE_FORMAT; getFormData converts it
     * with DateUtil.covertDateToAS400Format and setFormData formats it back with
     * DateUtil.displayDate, so both directions must use the same format constant.
     */
    private String glrecdate = "";
    
    private String glcalltyp = "";
    
    private String glname = "";
    
    private String glreqtype = "";
    
    private String glcstatus = "";
    
    private String glinqtype = "";
    
    private String glinflow = "";
    
    private String glhandlers = "";
    
    private String glpriority = ""; 
    
    private String gldepart = "";
    
    /**
     * Stored as text but written to Kcsdpf as an integer through TextUtil.safeParseInteger, with
     * GlobalConstant.DB_DEFAULT_INTEGER as the default argument; gllogtime and glrenno follow the
     * same pattern.
     */
    private String gllogdate = "";
    
    private String gllogtime = "";
    
    /**
     * Handled like glrecdate: display-format text here, converted with
     * DateUtil.covertDateToAS400Format on the way into Kcsdpf.
     */
    private String gldeadline = "";
    
    private String glreply = "";

    /**
     * The glpol, agnt, glpvd and glclm fields are copied one-to-one between this form and Kcsdpf
     * in both directions.
     */
    private String glpolpfx = "";
    
    private String glpolcoy = "";
    
    private String glpolnum = "";
    
    private String glrenno = "";

    private String glcert = "";
   
    private String glcertpfix = "";
    
    private String agntpfx = "";
    
    private String agntcoy = "";
    
    private String agntnum = "";
    
    private String glpvdpfx = "";
    
    private String glpvdcoy = "";
    
    private String glpvdid = "";
    
    private String glprodline = "";
    
    private String glclmpfx = "";
    
    private String glclmcoy = "";
    
    private String glclaim = "";    
    
    /**
     * This field and gltextline fill the first Kgnppf record (getKgnppf); the _for_info pair below
     * fills the second record (getKgnppf_for_info).
     */
    private String glpagetype = "";
    
    private String gltextline = "";
    
    /**
     * Separate from glpagetype so the page can edit two page-text records at once; both records
     * share the same key built from the glcsd fields.
     */
    private String glpagetype_for_info = "";
    
    private String gltextline_for_info = "";
    
    /**
     * The inputGl fields and inputAgntnum are never read or written by getFormData or setFormData;
     * they only pass between the request and the page, and reset clears them.
     */
    private String inputGlpolnum = "";
    
    private String inputGlcert = "";
    
    private String inputGlpvdid = "";
    
    private String inputAgntnum = "";
    
    private String inputGlcsdno = "";
    
    /**
     * Not stored in Kcsdpf; getFormData passes it as the fourth MTCustomerService constructor
     * argument and setFormData reads it back from getGlvip.
     */
    private String glvip = "";
    
    
    

    /**
     * Struts fills these inputGl properties from request parameters by name, so renaming an
     * accessor pair also changes the parameter name the page must send.
     */
    public String getInputGlcsdno()
    {
        return inputGlcsdno;
    }

    public void setInputGlcsdno( String inputGlcsdno )
    {
        this.inputGlcsdno = inputGlcsdno;
    }

    public String getInputGlpvdid()
    {
        return inputGlpvdid;
    }

    public void setInputGlpvdid( String inputGlpvdid )
    {
        this.inputGlpvdid = inputGlpvdid;
    }

    public String getInputAgntnum()
    {
        return inputAgntnum;
    }

    public void setInputAgntnum( String inputAgntnum )
    {
        this.inputAgntnum = inputAgntnum;
    }

    public String getGlpolpfx()
    {
        return glpolpfx;
    }

    public void setGlpolpfx( String glpolpfx )
    {
        this.glpolpfx = glpolpfx;
    }

    public String getGlpolcoy()
    {
        return glpolcoy;
    }

    public void setGlpolcoy( String glpolcoy )
    {
        this.glpolcoy = glpolcoy;
    }

    public String getAgntpfx()
    {
        return agntpfx;
    }

    public void setAgntpfx( String agntpfx )
    {
        this.agntpfx = agntpfx;
    }

    public String getAgntcoy()
    {
        return agntcoy;
    }

    public void setAgntcoy( String agntcoy )
    {
        this.agntcoy = agntcoy;
    }

    public String getAgntnum()
    {
        return agntnum;
    }

    public void setAgntnum( String agntnum )
    {
        this.agntnum = agntnum;
    }

    public String getGlpvdpfx()
    {
        return glpvdpfx;
    }

    public void setGlpvdpfx( String glpvdpfx )
    {
        this.glpvdpfx = glpvdpfx;
    }

    public String getGlpvdcoy()
    {
        return glpvdcoy;
    }

    public void setGlpvdcoy( String glpvdcoy )
    {
        this.glpvdcoy = glpvdcoy;
    }

    public String getGlpvdid()
    {
        return glpvdid;
    }

    public void setGlpvdid( String glpvdid )
    {
        this.glpvdid = glpvdid;
    }

    public String getGlreply()
    {
        return glreply;
    }

    public void setGlreply( String glreply )
    {
        this.glreply = glreply;
    }

    public String getGldeadline()
    {
        return gldeadline;
    }

    public void setGldeadline( String gldeadline )
    {
        this.gldeadline = gldeadline;
    }

    public String getGldepart()
    {
        return gldepart;
    }

    public void setGldepart( String gldepart )
    {
        this.gldepart = gldepart;
    }

    public String getGlpriority()
    {
        return glpriority;
    }

    public void setGlpriority( String glpriority )
    {
        this.glpriority = glpriority;
    }

    public String getGlhandlers()
    {
        return glhandlers;
    }

    public void setGlhandlers( String glhandlers )
    {
        this.glhandlers = glhandlers;
    }

    public String getGlinflow()
    {
        return glinflow;
    }

    public void setGlinflow( String glinflow )
    {
        this.glinflow = glinflow;
    }

    public String getGlinqtype()
    {
        return glinqtype;
    }

    public void setGlinqtype( String glinqtype )
    {
        this.glinqtype = glinqtype;
    }

    public String getGlrecdate()
    {
        return glrecdate;
    }

    public void setGlrecdate( String glrecdate )
    {
        this.glrecdate = glrecdate;
    }

    public String getInputGlcert()
    {
        return inputGlcert;
    }

    public void setInputGlcert( String inputGlcert )
    {
        this.inputGlcert = inputGlcert;
    }

    public String getInputGlpolnum()
    {
        return inputGlpolnum;
    }

    public void setInputGlpolnum( String inputGlpolnum )
    {
        this.inputGlpolnum = inputGlpolnum;
    }

    public String getGlcsdpfx()
    {
        return glcsdpfx;
    }

    public void setGlcsdpfx( String glcsdpfx )
    {
        this.glcsdpfx = glcsdpfx;
    }

    public String getGlcsdcoy()
    {
        return glcsdcoy;
    }

    public void setGlcsdcoy( String glcsdcoy )
    {
        this.glcsdcoy = glcsdcoy;
    }

    public String getGlcsdno()
    {
        return glcsdno;
    }

    public void setGlcsdno( String glcsdno )
    {
        this.glcsdno = glcsdno;
    }

    public String getGlpolnum()
    {
        return glpolnum;
    }

    public void setGlpolnum( String glpolnum )
    {
        this.glpolnum = glpolnum;
    }

    public String getGlrenno()
    {
        return glrenno;
    }

    public void setGlrenno( String glrenno )
    {
        this.glrenno = glrenno;
    }

    public String getGlcert()
    {
        return glcert;
    }

    public void setGlcert( String glcert )
    {
        this.glcert = glcert;
    }

    public String getGlcertpfix()
    {
        return glcertpfix;
    }

    public void setGlcertpfix( String glcertpfix )
    {
        this.glcertpfix = glcertpfix;
    }

    public String getGlname()
    {
        return glname;
    }

    public void setGlname( String glname )
    {
        this.glname = glname;
    }

    public String getGlcalltyp()
    {
        return glcalltyp;
    }

    public void setGlcalltyp( String glcalltyp )
    {
        this.glcalltyp = glcalltyp;
    }

    public String getGlreqtype()
    {
        return glreqtype;
    }

    public void setGlreqtype( String glreqtype )
    {
        this.glreqtype = glreqtype;
    }

    public String getGlcstatus()
    {
        return glcstatus;
    }

    public void setGlcstatus( String glcstatus )
    {
        this.glcstatus = glcstatus;
    }

    public String getGllogdate()
    {
        return gllogdate;
    }

    public void setGllogdate( String gllogdate )
    {
        this.gllogdate = gllogdate;
    }

    public String getGllogtime()
    {
        return gllogtime;
    }

    public void setGllogtime( String gllogtime )
    {
        this.gllogtime = gllogtime;
    }

    // ==========================================
    // @see com.jalrarix.common.web.AbstractActionForm#validate(org.apache.struts.action.ActionMapping,
    // javax.servlet.http.HttpServletRequest)
    // ==========================================
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
    {
        // Only delegates to AbstractActionForm; no field of this form gets a check here, so any
        // check on input format rests on the helpers called in getFormData.
        return super.validate(mapping, request);
    }

    public String getGlpagetype()
    {
        return glpagetype;
    }

    public void setGlpagetype(String glpagetype)
    {
        this.glpagetype = glpagetype;
    }

    public String getGltextline()
    {
        return gltextline;
    }

    public void setGltextline(String gltextline)
    {
        this.gltextline = gltextline;
    }

    public String getGlvip()
    {
        return glvip;
    }

    public void setGlvip(String glvip)
    {
        this.glvip = glvip;
    }

	public String getGlclaim() {
		return glclaim;
	}

	public void setGlclaim(String glclaim) {
		this.glclaim = glclaim;
	}

	public String getGlclmcoy() {
		return glclmcoy;
	}

	public void setGlclmcoy(String glclmcoy) {
		this.glclmcoy = glclmcoy;
	}

	public String getGlclmpfx() {
		return glclmpfx;
	}

	public void setGlclmpfx(String glclmpfx) {
		this.glclmpfx = glclmpfx;
	}

	public String getGlprodline() {
		return glprodline;
	}

	public void setGlprodline(String glprodline) {
		this.glprodline = glprodline;
	}

	public String getGlpagetype_for_info() {
		return glpagetype_for_info;
	}

	public void setGlpagetype_for_info(String glpagetype_for_info) {
		this.glpagetype_for_info = glpagetype_for_info;
	}

	public String getGltextline_for_info() {
		return gltextline_for_info;
	}

	public void setGltextline_for_info(String gltextline_for_info) {
		this.gltextline_for_info = gltextline_for_info;
	}

	//==============================================================
    // @see com.jalrarix.common.web.AbstractActionForm#reset(org.apache.struts.action.ActionMapping,
    // javax.servlet.http.HttpServletRequest)
    //==============================================================
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
        // The superclass reset runs first, and the fields of this form are cleared after it.
        super.reset(mapping, request);

		// Each field is set to an empty string rather than null, which keeps the getters non-null
		// for the page and for getFormData.
		setGlcsdpfx("");
		setGlcsdcoy("");
		setGlcsdno("");
		setGlrecdate("");
		setGlcalltyp("");
		setGlname("");
		setGlreqtype("");
		setGlcstatus("");
		setGlinqtype("");
		setGlinflow("");
		setGlhandlers("");
		setGlpriority("");
		setGldepart("");
		setGllogdate("");
		setGllogtime("");
		setGldeadline("");
		setGlreply("");
		setGlpolpfx("");
		setGlpolcoy("");
		setGlpolnum("");
		setGlrenno("");
		setGlcert("");
		setGlcertpfix("");
		setAgntpfx("");
		setAgntcoy("");
		setAgntnum("");
		setGlpvdpfx("");
		setGlpvdcoy("");
		setGlpvdid("");
		setGlprodline("");
		setGlclmpfx("");
		setGlclmcoy("");
		setGlclaim("");
		// Inherited from AbstractActionForm; clearing them here means a stale record stamp from an
		// earlier request is not sent back into Kcsdpf by getFormData.
		setUserProfile("");
		setJobName("");
		setDatime("");
		setGlpagetype("");
		setGltextline("");
		setGlpagetype_for_info("");
		setGltextline_for_info("");
		// The inputGl fields and glvip are cleared as well, even though only glvip reaches the
		// bean.
		setInputGlpolnum("");
		setInputGlcert("");
		setInputAgntnum("");
		setInputGlpvdid("");
		setInputGlcsdno("");
		setGlvip("");
    }

    // ==========================================
    // @see com.jalrarix.common.web.AbstractActionForm#getFormData()
    // ==========================================
    public AbstractBaseObject getFormData() throws ApplicationException
    {

    	// A new Kcsdpf is built from scratch on each call. Fields with no value on the form end up
    	// as empty strings, or as the integer and date defaults of the helper methods, rather than
    	// keeping values from a record loaded earlier.
    	Kcsdpf kcsdpf = new Kcsdpf();
        kcsdpf.setGlcsdpfx(TextUtil.safeParseString(getGlcsdpfx(), ""));
        kcsdpf.setGlcsdcoy(TextUtil.safeParseString(getGlcsdcoy(), ""));
        kcsdpf.setGlcsdno(TextUtil.safeParseString(getGlcsdno(), ""));
        // Turns the display text into the stored date format; for example, a date typed in
        // GlobalConstant.DISPLAY_VIEW_DATE_FORMAT is re-expressed by
        // DateUtil.covertDateToAS400Format before it reaches Kcsdpf.
        kcsdpf.setGlrecdate(DateUtil.covertDateToAS400Format(getGlrecdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        kcsdpf.setGlcalltyp(TextUtil.safeParseString(getGlcalltyp(), ""));
        kcsdpf.setGlname(TextUtil.safeParseString(getGlname(), ""));
        kcsdpf.setGlreqtype(TextUtil.safeParseString(getGlreqtype(), ""));
        kcsdpf.setGlcstatus(TextUtil.safeParseString(getGlcstatus(), ""));
        kcsdpf.setGlinqtype(TextUtil.safeParseString(getGlinqtype(), ""));
        kcsdpf.setGlinflow(TextUtil.safeParseString(getGlinflow(), ""));
        kcsdpf.setGlhandlers(TextUtil.safeParseString(getGlhandlers(), ""));
        kcsdpf.setGlpriority(TextUtil.safeParseString(getGlpriority(), ""));
        kcsdpf.setGldepart(TextUtil.safeParseString(getGldepart(), ""));
        // Empty or non-numeric text goes through TextUtil.safeParseInteger with
        // GlobalConstant.DB_DEFAULT_INTEGER as its default argument; setFormData reverses this
        // with TextUtil.formatInteger and the same constant.
        kcsdpf.setGllogdate(TextUtil.safeParseInteger(getGllogdate(), GlobalConstant.DB_DEFAULT_INTEGER));
        kcsdpf.setGllogtime(TextUtil.safeParseInteger(getGllogtime(), GlobalConstant.DB_DEFAULT_INTEGER));
        kcsdpf.setGldeadline(DateUtil.covertDateToAS400Format(getGldeadline(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        kcsdpf.setGlreply(TextUtil.safeParseString(getGlreply(), ""));
        kcsdpf.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(), ""));
        kcsdpf.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(), ""));
        kcsdpf.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
        kcsdpf.setGlrenno(TextUtil.safeParseInteger(getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
        kcsdpf.setGlcert(TextUtil.safeParseString(getGlcert(), ""));
        kcsdpf.setGlcertpfix(TextUtil.safeParseString(getGlcertpfix(), ""));
        kcsdpf.setGlname(TextUtil.safeParseString(getGlname(), ""));
        kcsdpf.setAgntpfx(TextUtil.safeParseString(getAgntpfx(), ""));
        kcsdpf.setAgntcoy(TextUtil.safeParseString(getAgntcoy(), ""));
        kcsdpf.setAgntnum(TextUtil.safeParseString(getAgntnum(), ""));
        kcsdpf.setGlpvdpfx(TextUtil.safeParseString(getGlpvdpfx(), ""));
        kcsdpf.setGlpvdcoy(TextUtil.safeParseString(getGlpvdcoy(), ""));
        kcsdpf.setGlpvdid(TextUtil.safeParseString(getGlpvdid(), ""));
        kcsdpf.setGlprodline(TextUtil.safeParseString(getGlprodline(), ""));
        kcsdpf.setGlclmpfx(TextUtil.safeParseString(getGlclmpfx(), ""));
        kcsdpf.setGlclmcoy(TextUtil.safeParseString(getGlclmcoy(), ""));
        kcsdpf.setGlclaim(TextUtil.safeParseString(getGlclaim(), ""));
        // Record stamp fields come from the inherited AbstractActionForm properties; datime
        // travels as text and is parsed back into a timestamp by DateUtil.safeParseTimestamp.
        kcsdpf.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
        kcsdpf.setJobName(TextUtil.safeParseString(getJobName(), ""));
        kcsdpf.setDatime(DateUtil.safeParseTimestamp(getDatime()));    
        
        
        // The first page-text record is keyed by the glcsd fields: glcsdpfx goes into glclmpfx,
        // glcsdcoy into glclmcoy and glcsdno into glclaim. The glclm fields of the form are not
        // used here, so the key always follows the customer service number.
        Kgnppf page = new Kgnppf();
        page.setGlclmpfx(TextUtil.safeParseString(getGlcsdpfx(), ""));
        page.setGlclmcoy(TextUtil.safeParseString(getGlcsdcoy(), ""));
        page.setGlclaim(TextUtil.safeParseString(getGlcsdno(), ""));
        page.setGlpagetype(TextUtil.safeParseString(getGlpagetype(), ""));
        page.setGltextline(TextUtil.safeParseString(getGltextline(), ""));     
        
        
        // Built the same way as page, with the same three key values, but it carries the _for_info
        // page type and text line, so the two records differ only in those two fields.
        Kgnppf page_for_info = new Kgnppf();
        page_for_info.setGlclmpfx(TextUtil.safeParseString(getGlcsdpfx(), ""));
        page_for_info.setGlclmcoy(TextUtil.safeParseString(getGlcsdcoy(), ""));
        page_for_info.setGlclaim(TextUtil.safeParseString(getGlcsdno(), ""));
        page_for_info.setGlpagetype(TextUtil.safeParseString(getGlpagetype_for_info(), ""));
        page_for_info.setGltextline(TextUtil.safeParseString(getGltextline_for_info(), ""));         

        // The constructor order is Kcsdpf, first Kgnppf, second Kgnppf, then glvip; setFormData
        // reads them back through getKcsdpf, getKgnppf, getKgnppf_for_info and getGlvip, so the
        // two Kgnppf arguments must not be swapped.
        return new MTCustomerService(kcsdpf, page, page_for_info,TextUtil.safeParseString(getGlvip(), ""));
    }

    // ==========================================
    // @see com.jalrarix.common.web.AbstractActionForm#setFormData(com.jalrarix.common.bean.AbstractBaseObject)
    // ==========================================
    public void setFormData(AbstractBaseObject bean) throws ApplicationException
    {

        // The cast throws ClassCastException for any other AbstractBaseObject subtype, so callers
        // must pass an MTCustomerService.
        MTCustomerService mtCustomerService = (MTCustomerService) bean;

        // Kcsdpf is read without a null check, so a bean with no Kcsdpf fails with
        // NullPointerException before any field is set.
        Kcsdpf kcsdpf = mtCustomerService.getKcsdpf();
        setGlcsdpfx(TextUtil.safeParseString(kcsdpf.getGlcsdpfx(), ""));
        setGlcsdcoy(TextUtil.safeParseString(kcsdpf.getGlcsdcoy(), ""));
        setGlcsdno(TextUtil.safeParseString(kcsdpf.getGlcsdno(), ""));
        // Reverse of the conversion in getFormData: DateUtil.displayDate renders the stored date
        // in GlobalConstant.DISPLAY_VIEW_DATE_FORMAT for the page.
        setGlrecdate(DateUtil.displayDate(kcsdpf.getGlrecdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        setGlcalltyp(TextUtil.safeParseString(kcsdpf.getGlcalltyp(), ""));
        setGlname(TextUtil.safeParseString(kcsdpf.getGlname(), ""));
        setGlreqtype(TextUtil.safeParseString(kcsdpf.getGlreqtype(), ""));
        setGlcstatus(TextUtil.safeParseString(kcsdpf.getGlcstatus(), ""));
        setGlinqtype(TextUtil.safeParseString(kcsdpf.getGlinqtype(), ""));
        setGlinflow(TextUtil.safeParseString(kcsdpf.getGlinflow(), ""));
        setGlhandlers(TextUtil.safeParseString(kcsdpf.getGlhandlers(), ""));
        setGlpriority(TextUtil.safeParseString(kcsdpf.getGlpriority(), ""));
        setGldepart(TextUtil.safeParseString(kcsdpf.getGldepart(), ""));
        setGldeadline(DateUtil.displayDate(kcsdpf.getGldeadline(),GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        setGlreply(TextUtil.safeParseString(kcsdpf.getGlreply(), ""));
        // Integers are formatted back to text with GlobalConstant.DB_DEFAULT_INTEGER as the
        // default argument, matching the default used when getFormData parses them.
        setGllogdate(TextUtil.formatInteger(kcsdpf.getGllogdate(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGllogtime(TextUtil.formatInteger(kcsdpf.getGllogtime(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGlpolpfx(TextUtil.safeParseString(kcsdpf.getGlpolpfx(), ""));
        setGlpolcoy(TextUtil.safeParseString(kcsdpf.getGlpolcoy(), ""));
        setGlpolnum(TextUtil.safeParseString(kcsdpf.getGlpolnum(), ""));
        setGlrenno(TextUtil.formatInteger(kcsdpf.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGlcert(TextUtil.safeParseString(kcsdpf.getGlcert(), ""));
        setGlcertpfix(TextUtil.safeParseString(kcsdpf.getGlcertpfix(), ""));
        setAgntpfx(TextUtil.safeParseString(kcsdpf.getAgntpfx(), ""));
        setAgntcoy(TextUtil.safeParseString(kcsdpf.getAgntcoy(), ""));
        setAgntnum(TextUtil.safeParseString(kcsdpf.getAgntnum(), ""));       
        setGlpvdpfx(TextUtil.safeParseString(kcsdpf.getGlpvdpfx(), ""));
        setGlpvdcoy(TextUtil.safeParseString(kcsdpf.getGlpvdcoy(), ""));
        setGlpvdid(TextUtil.safeParseString(kcsdpf.getGlpvdid(), ""));
        setGlprodline(TextUtil.safeParseString(kcsdpf.getGlprodline(), ""));
        setGlclmpfx(TextUtil.safeParseString(kcsdpf.getGlclmpfx(), ""));
        setGlclmcoy(TextUtil.safeParseString(kcsdpf.getGlclmcoy(), ""));
        setGlclaim(TextUtil.safeParseString(kcsdpf.getGlclaim(), ""));
        // Unlike the other string fields, userProfile and jobName are passed to their setters
        // directly, with no TextUtil.safeParseString wrapper, so whatever Kcsdpf returns reaches
        // the form as is.
        setUserProfile(kcsdpf.getUserProfile());
        setJobName(kcsdpf.getJobName());
        // The timestamp is rendered as text by DateUtil.formatTimestamp so that getFormData can
        // parse it back through DateUtil.safeParseTimestamp on the next submit.
        setDatime(DateUtil.formatTimestamp(kcsdpf.getDatime()));        
        
        // Only the page type and text line are read from each Kgnppf; their key fields are not
        // copied back because getFormData rebuilds them from the glcsd fields set above.
        Kgnppf kgnppf = mtCustomerService.getKgnppf();
        setGlpagetype(TextUtil.safeParseString(kgnppf.getGlpagetype(), ""));
        setGltextline(TextUtil.safeParseString(kgnppf.getGltextline(), ""));   
        
        // A null Kgnppf from either getter causes a NullPointerException at the next line, after
        // all Kcsdpf fields have already been written into the form.
        Kgnppf kgnppf_for_info = mtCustomerService.getKgnppf_for_info();
        setGlpagetype_for_info(TextUtil.safeParseString(kgnppf_for_info.getGlpagetype(), ""));
        setGltextline_for_info(TextUtil.safeParseString(kgnppf_for_info.getGltextline(), ""));          
        
        // Read last, from the wrapper bean itself rather than from Kcsdpf, so it stays apart from
        // the Kcsdpf fields in both directions.
        setGlvip(TextUtil.safeParseString(mtCustomerService.getGlvip(), ""));
    }
}
