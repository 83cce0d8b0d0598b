/*
 * Holds one record's fields as text for a Struts form and converts them to and from a Krthpf bean.
 * getFormData parses the text into a new bean: plain strings, doubles, one integer, display-format
 * dates turned into the AS400 date form, and the inherited audit fields. setFormData does the
 * reverse, turning bean numbers and dates back into display strings so a saved record can be shown
 * and edited. reset clears the fields before Struts binds a request, and validate adds nothing to
 * the parent's checks. The associated Clntpf object and mode stay on the form and are never copied
 * into the bean.
 */
package com.jalrarix.artran.web;

import com.jalrarix.artran.bean.Krthpf;
import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Struts fills the String properties by name through the setters, so a property and its request
 * parameter must keep matching names for binding to work.
 */
public class MaintKrthpfForm extends AbstractActionForm {

    // 關聯對象
    private Clntpf clntpf = new Clntpf();
	/**
	 * Each field keeps raw request text and starts as an empty string, so a getter returns ""
	 * rather than null before any binding; the type each one gets in the bean is chosen only in
	 * getFormData.
	 */
	private String glrecpfx = "";
	private String glreccoy = "";		
	private String glrecnum = "";		
	/**
	 * Date fields such as this one hold text in GlobalConstant.DISPLAY_VIEW_DATE_FORMAT, which
	 * getFormData converts to the AS400 form and setFormData converts back.
	 */
	private String glrecdate = "";		
	private String glpayrpfx = "";		
	private String glpayrcoy = "";		
	private String glpayrnum = "";		
	/**
	 * These amount fields hold text that getFormData parses into doubles, with
	 * GlobalConstant.DB_DEFAULT_DOUBLE passed as the fallback value.
	 */
	private String glgrossprm  = "";	
	private String glgrosscom = "";		
	private String glnetprem = "";		
	private String glrecamt = "";		
	private String glexchdiff = "";		
	private String glwriteoff = "";		
	private String glcheckamt = "";		
	private String glchqnum = "";		
	private String glremark  = "";		
	private String glbankcde  = "";		
	private String glrecfrom = "";		
	private String glprtdate = "";		
	private String glinda = "";   		
	private String glamta = "";   		
	private String gltaxcomm = "";		
	private String gltaxprem = "";		
	private String glrfrecpfx = "";		
	private String glrfreccoy = "";		
	private String glrfrecnum = "";		
	/**
	 * Parsed as an integer by getFormData with GlobalConstant.DB_DEFAULT_INTEGER as the fallback,
	 * the only integer field in the form.
	 */
	private String glsaextdte = "";		
	private String gldivcode = "";		
	private String glsuspacc = "";		
	private String glrecdadv = "";		
	private String glprtrdate = "";		
	private String glchqdate = "";		
	private String gldrwdate = "";		
	private String gldrwon = "";		
	private String glchqsts = "";		
	private String glclrdte = "";		
	/**
	 * Kept on the form only: reset clears it, but getFormData and setFormData never copy it to or
	 * from the bean.
	 */
	private String mode = "";


    /**
     * Declared apart from the fields above, but reset clears both glrectype and glrcontra, and
     * both conversion methods map them as plain text.
     */
    private String glrectype = "";
    private String glrcontra = "";
    private String glrecmulti = "";

    /**
     * Does nothing beyond the parent constructor; the field initializers set every text field to
     * "" and create the Clntpf instance.
     */
    public MaintKrthpfForm() {
        super();
    }

    public String getGldrwon() {
        return this.gldrwon;
    }

    public void setGldrwon( String gldrwon ) {
        this.gldrwon = gldrwon;
    }

    public String getGlchqdate() {
        return this.glchqdate;
    }

    public void setGlchqdate( String glchqdate ) {
        this.glchqdate = glchqdate;
    }

    public String getGldrwdate() {
        return this.gldrwdate;
    }

    public void setGldrwdate( String gldrwdate ) {
        this.gldrwdate = gldrwdate;
    }

    public String getGlrecpfx() {
        return glrecpfx;
    }

    public void setGlrecpfx( String glrecpfx ) {
        this.glrecpfx = glrecpfx;
    }

    public String getGlreccoy() {
        return glreccoy;
    }

    public void setGlreccoy( String glreccoy ) {
        this.glreccoy = glreccoy;
    }

    public String getGlrecnum() {
        return glrecnum;
    }

    public void setGlrecnum( String glrecnum ) {
        this.glrecnum = glrecnum;
    }

    public String getGlrecdate() {
        return glrecdate;
    }

    public void setGlrecdate( String glrecdate ) {
        this.glrecdate = glrecdate;
    }

    public String getGlpayrpfx() {
        return glpayrpfx;
    }

    public void setGlpayrpfx( String glpayrpfx ) {
        this.glpayrpfx = glpayrpfx;
    }

    public String getGlpayrcoy() {
        return glpayrcoy;
    }

    public void setGlpayrcoy( String glpayrcoy ) {
        this.glpayrcoy = glpayrcoy;
    }

    public String getGlpayrnum() {
        return glpayrnum;
    }

    public void setGlpayrnum( String glpayrnum ) {
        this.glpayrnum = glpayrnum;
    }

    public String getGlgrossprm() {
        return glgrossprm;
    }

    public void setGlgrossprm( String glgrossprm ) {
        this.glgrossprm = glgrossprm;
    }

    public String getGlgrosscom() {
        return glgrosscom;
    }

    public void setGlgrosscom( String glgrosscom ) {
        this.glgrosscom = glgrosscom;
    }

    public String getGlnetprem() {
        return glnetprem;
    }

    public void setGlnetprem( String glnetprem ) {
        this.glnetprem = glnetprem;
    }

    public String getGlrecamt() {
        return glrecamt;
    }

    public void setGlrecamt( String glrecamt ) {
        this.glrecamt = glrecamt;
    }

    public String getGlexchdiff() {
        return glexchdiff;
    }

    public void setGlexchdiff( String glexchdiff ) {
        this.glexchdiff = glexchdiff;
    }

    public String getGlwriteoff() {
        return glwriteoff;
    }

    public void setGlwriteoff( String glwriteoff ) {
        this.glwriteoff = glwriteoff;
    }

    public String getGlcheckamt() {
        return glcheckamt;
    }

    public void setGlcheckamt( String glcheckamt ) {
        this.glcheckamt = glcheckamt;
    }

    public String getGlchqnum() {
        return glchqnum;
    }

    public void setGlchqnum( String glchqnum ) {
        this.glchqnum = glchqnum;
    }

    public String getGlremark() {
        return glremark;
    }

    public void setGlremark( String glremark ) {
        this.glremark = glremark;
    }

    public String getGlbankcde() {
        return glbankcde;
    }

    public void setGlbankcde( String glbankcde ) {
        this.glbankcde = glbankcde;
    }

    public String getGlrecfrom() {
        return glrecfrom;
    }

    public void setGlrecfrom( String glrecfrom ) {
        this.glrecfrom = glrecfrom;
    }

    public String getGlprtdate() {
        return glprtdate;
    }

    public void setGlprtdate( String glprtdate ) {
        this.glprtdate = glprtdate;
    }

    public String getGlinda() {
        return glinda;
    }

    public void setGlinda( String glinda ) {
        this.glinda = glinda;
    }

    public String getGlamta() {
        return glamta;
    }

    public void setGlamta( String glamta ) {
        this.glamta = glamta;
    }

    public String getGltaxcomm() {
        return gltaxcomm;
    }

    public void setGltaxcomm( String gltaxcomm ) {
        this.gltaxcomm = gltaxcomm;
    }

    public String getGltaxprem() {
        return gltaxprem;
    }

    public void setGltaxprem( String gltaxprem ) {
        this.gltaxprem = gltaxprem;
    }

    public String getGldivcode() {
        return gldivcode;
    }

    public void setGldivcode( String gldivcode ) {
        this.gldivcode = gldivcode;
    }

    public String getGlrecdadv() {
        return glrecdadv;
    }

    public void setGlrecdadv( String glrecdadv ) {
        this.glrecdadv = glrecdadv;
    }

    public String getGlprtrdate() {
        return glprtrdate;
    }

    public void setGlprtrdate( String glprtrdate ) {
        this.glprtrdate = glprtrdate;
    }

    public String getGlrfreccoy() {
        return glrfreccoy;
    }

    public void setGlrfreccoy( String glrfreccoy ) {
        this.glrfreccoy = glrfreccoy;
    }

    public String getGlrfrecnum() {
        return glrfrecnum;
    }

    public void setGlrfrecnum( String glrfrecnum ) {
        this.glrfrecnum = glrfrecnum;
    }

    public String getGlrfrecpfx() {
        return glrfrecpfx;
    }

    public void setGlrfrecpfx( String glrfrecpfx ) {
        this.glrfrecpfx = glrfrecpfx;
    }

    public String getGlsaextdte() {
        return glsaextdte;
    }

    public void setGlsaextdte( String glsaextdte ) {
        this.glsaextdte = glsaextdte;
    }

    public String getGlsuspacc() {
        return glsuspacc;
    }

    public void setGlsuspacc( String glsuspacc ) {
        this.glsuspacc = glsuspacc;
    }

    public String getGlchqsts() {
        return this.glchqsts;
    }

    public void setGlchqsts( String glchqsts ) {
        this.glchqsts = glchqsts;
    }

    public String getGlclrdte() {
        return this.glclrdte;
    }

    public void setGlclrdte( String glclrdte ) {
        this.glclrdte = glclrdte;
    }

    public String getMode() {
        return mode;
    }

    public void setMode( String mode ) {
        this.mode = mode;
    }

    /**
     * Returns the form's own Clntpf instance, so changes made through it act on the object the
     * form holds; reset does not replace or clear it.
     */
    public Clntpf getClntpf() {
        return clntpf;
    }

    public void setClntpf( Clntpf clntpf ) {
        this.clntpf = clntpf;
    }

    /**
  	 * @param mapping ActionMapping
  	 * @param request HttpServletRequest
  	 * @return ActionErrors
  	 */
  	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
  		// Adds no checks of its own, so any errors returned come from AbstractActionForm.
  		return super.validate(mapping, request);
  	}

      /**
       * Struts calls reset before binding request parameters, so clearing here stops a field that
       * is missing from the next request from keeping the last value it held.
       */
      public void reset( ActionMapping mapping, HttpServletRequest request ) {
  		super.reset(mapping, request);
  		setGlrecpfx(""); 	
  		setGlreccoy("");		
  		setGlrecnum("");		
  		setGlrecdate("");		
        // glrectype and glrcontra are cleared in the same pass as the fields declared with the
        // others.
        setGlrectype("");
        setGlrcontra("");
  		setGlpayrpfx("");		
  		setGlpayrcoy("");		
  		setGlpayrnum("");		
  		setGlrfrecpfx("");	
  		setGlrfreccoy("");	
  		setGlrfrecnum("");	
  		setGlgrossprm("");		
  		setGlgrosscom("");		
  		setGlnetprem("");		
  		setGlrecamt("");		
  		setGlexchdiff("");		
  		setGlwriteoff("");		
  		setGlcheckamt("");		
  		setGlchqnum("");		
  		setGlremark("");		
   		setGlbankcde("");		
  		setGlrecfrom("");		
  		setGlprtdate("");		
  		setGlinda(""); 	
  	  	setGlamta(""); 	
  	  	setGlsaextdte("");	
  	  	setGltaxcomm("");	
  	  	setGltaxprem("");	
  	  	setGldivcode("");	
  	  	setGlsuspacc("");	
  	  	setGlrecdadv("");	
  	  	setGlprtrdate("");	
  	  	setGlchqdate("");	
  	  	setGldrwdate("");	
  	  	setGldrwon("");	
  	  	setGlchqsts("");	
  	  	setGlclrdte("");	
        setMode( "" );
        // The inherited audit fields are cleared as well, so getFormData sees empty text for them
        // unless the request or setFormData supplies values.
        setUserProfile( "" );
        setJobName( "" );
        setDatime( "" );
      }

      /**
       * Builds a new Krthpf on each call and fills every mapped field from the current text; the
       * form's own fields are left unchanged.
       */
      public AbstractBaseObject getFormData() throws ApplicationException {
        Krthpf krthpf = new Krthpf();
        // Text fields go through safeParseString with "" as the second argument, the same fallback
        // used for every string mapping in this method.
        krthpf.setGlrecpfx (TextUtil.safeParseString(getGlrecpfx(), ""));
        krthpf.setGlreccoy (TextUtil.safeParseString(getGlreccoy(), ""));
        krthpf.setGlrecnum (TextUtil.safeParseString(getGlrecnum(), ""));
        // Text in the display format is rewritten into the AS400 date form; setFormData must read
        // the same DISPLAY_VIEW_DATE_FORMAT constant for a record to round-trip unchanged.
        krthpf.setGlrecdate (DateUtil.covertDateToAS400Format(getGlrecdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));

        krthpf.setGlrectype (TextUtil.safeParseString(getGlrectype(), ""));
        krthpf.setGlrcontra (TextUtil.safeParseString(getGlrcontra(), ""));


        krthpf.setGlpayrpfx (TextUtil.safeParseString(getGlpayrpfx(), ""));
        krthpf.setGlpayrcoy (TextUtil.safeParseString(getGlpayrcoy(), ""));
        krthpf.setGlpayrnum (TextUtil.safeParseString(getGlpayrnum(), ""));
        krthpf.setGlrfrecpfx (TextUtil.safeParseString(getGlrfrecpfx(), ""));
        krthpf.setGlrfreccoy (TextUtil.safeParseString(getGlrfreccoy(), ""));
        krthpf.setGlrfrecnum (TextUtil.safeParseString(getGlrfrecnum(), ""));
        // Amounts are parsed to doubles with GlobalConstant.DB_DEFAULT_DOUBLE as the fallback
        // value handed to the parser.
        krthpf.setGlgrossprm (TextUtil.safeParseDouble(getGlgrossprm(), GlobalConstant.DB_DEFAULT_DOUBLE));
        krthpf.setGlgrosscom (TextUtil.safeParseDouble(getGlgrosscom(), GlobalConstant.DB_DEFAULT_DOUBLE));
        krthpf.setGlnetprem (TextUtil.safeParseDouble(getGlnetprem(), GlobalConstant.DB_DEFAULT_DOUBLE));
        krthpf.setGlrecamt (TextUtil.safeParseDouble(getGlrecamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
        krthpf.setGlexchdiff (TextUtil.safeParseDouble(getGlexchdiff(), GlobalConstant.DB_DEFAULT_DOUBLE));
        krthpf.setGlwriteoff (TextUtil.safeParseDouble(getGlwriteoff(), GlobalConstant.DB_DEFAULT_DOUBLE));
        krthpf.setGlcheckamt (TextUtil.safeParseDouble(getGlcheckamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
        krthpf.setGlchqnum (TextUtil.safeParseString(getGlchqnum(), ""));
        krthpf.setGlremark (TextUtil.safeParseString(getGlremark(), ""));
        krthpf.setGlbankcde (TextUtil.safeParseString(getGlbankcde(), ""));
        krthpf.setGlrecfrom (TextUtil.safeParseString(getGlrecfrom(), ""));
        krthpf.setGlprtdate (DateUtil.covertDateToAS400Format(getGlprtdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        krthpf.setGlinda (TextUtil.safeParseString(getGlinda(), ""));
        krthpf.setGlamta (TextUtil.safeParseDouble(getGlamta(), GlobalConstant.DB_DEFAULT_DOUBLE));
        // The one integer mapping, with GlobalConstant.DB_DEFAULT_INTEGER as its fallback;
        // setFormData formats it back with the same constant.
        krthpf.setGlsaextdte (TextUtil.safeParseInteger(getGlsaextdte(), GlobalConstant.DB_DEFAULT_INTEGER));
        krthpf.setGltaxcomm (TextUtil.safeParseDouble(getGltaxcomm(), GlobalConstant.DB_DEFAULT_DOUBLE));
        krthpf.setGltaxprem (TextUtil.safeParseDouble(getGltaxprem(), GlobalConstant.DB_DEFAULT_DOUBLE));
        krthpf.setGldivcode (TextUtil.safeParseString(getGldivcode(), ""));
       // glsuspacc and glrecdadv are parsed as doubles like the amounts above, so the bean expects
       // numbers for them rather than text.
       krthpf.setGlsuspacc (TextUtil.safeParseDouble(getGlsuspacc(), GlobalConstant.DB_DEFAULT_DOUBLE));
       krthpf.setGlrecdadv (TextUtil.safeParseDouble(getGlrecdadv(), GlobalConstant.DB_DEFAULT_DOUBLE));
       // The remaining dates (glprtrdate, glchqdate, gldrwdate, glclrdte) use the same
       // display-to-AS400 conversion as glrecdate.
       krthpf.setGlprtrdate(DateUtil.covertDateToAS400Format(getGlprtrdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
       krthpf.setGlchqdate(DateUtil.covertDateToAS400Format(getGlchqdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
       krthpf.setGldrwdate(DateUtil.covertDateToAS400Format(getGldrwdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
       krthpf.setGldrwon(TextUtil.safeParseString(getGldrwon(), ""));
       krthpf.setGlchqsts(TextUtil.safeParseString(getGlchqsts(), ""));
       krthpf.setGlclrdte(DateUtil.covertDateToAS400Format(getGlclrdte(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
       // Audit fields come from the parent form; userProfile and jobName pass through
       // safeParseString like the other strings.
       krthpf.setUserProfile (TextUtil.safeParseString(getUserProfile(), ""));
        krthpf.setJobName (TextUtil.safeParseString(getJobName(), ""));
        // The timestamp text written by setFormData through DateUtil.formatTimestamp is parsed
        // back here, so both methods must agree on its format.
        krthpf.setDatime (DateUtil.safeParseTimestamp(getDatime()));
        return krthpf;
      }

      /**
       * Fills the form from a bean so it can be shown; this is the inverse of getFormData, field
       * for field, except for mode, clntpf and glrecmulti, which it does not set.
       */
      public void setFormData( AbstractBaseObject object ) throws ApplicationException {
        // The cast needs a Krthpf; any other AbstractBaseObject makes the cast throw
        // ClassCastException before any field is set.
        Krthpf krthp = (Krthpf) object;
        setGlrecpfx(TextUtil.safeParseString(krthp.getGlrecpfx(),""));//取得文件先行碼
        setGlreccoy(TextUtil.safeParseString(krthp.getGlreccoy(),""));
        setGlrecnum(TextUtil.safeParseString(krthp.getGlrecnum(),""));
        // Bean dates become display strings in DISPLAY_VIEW_DATE_FORMAT, the same format
        // getFormData reads back.
        setGlrecdate(DateUtil.displayDate(krthp.getGlrecdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));


        // glrectype and glrcontra are copied through safeParseString with "" as the fallback, like
        // the key fields around them.
        setGlrectype (TextUtil.safeParseString(krthp.getGlrectype(), ""));
        setGlrcontra (TextUtil.safeParseString(krthp.getGlrcontra(), ""));

        setGlpayrpfx(TextUtil.safeParseString(krthp.getGlpayrpfx(),""));
        setGlpayrcoy(TextUtil.safeParseString(krthp.getGlpayrcoy(),""));
        setGlpayrnum(TextUtil.safeParseString(krthp.getGlpayrnum(),""));

        setGlrfrecpfx(TextUtil.safeParseString(krthp.getGlrfrecpfx(),""));
        setGlrfreccoy(TextUtil.safeParseString(krthp.getGlrfreccoy(),""));
        setGlrfrecnum(TextUtil.safeParseString(krthp.getGlrfrecnum(),""));

        // Doubles are turned back into text with TextUtil.formatDouble, so the edit page shows the
        // bean's numbers in that helper's format.
        setGlgrossprm(TextUtil.formatDouble(krthp.getGlgrossprm()));
        setGlgrosscom(TextUtil.formatDouble(krthp.getGlgrosscom()));
        setGlnetprem(TextUtil.formatDouble(krthp.getGlnetprem()));
        setGlrecamt(TextUtil.formatDouble(krthp.getGlrecamt()));
        setGlexchdiff(TextUtil.formatDouble(krthp.getGlexchdiff()));
        setGlwriteoff(TextUtil.formatDouble(krthp.getGlwriteoff()));
        setGlcheckamt(TextUtil.formatDouble(krthp.getGlcheckamt()));
        setGlchqnum(TextUtil.safeParseString(krthp.getGlchqnum(),""));
        setGlremark(TextUtil.safeParseString(krthp.getGlremark(),""));
     	setGlbankcde(TextUtil.safeParseString(krthp.getGlbankcde(),""));
        setGlrecfrom(TextUtil.safeParseString(krthp.getGlrecfrom(),""));
        setGlprtdate(DateUtil.displayDate(krthp.getGlprtdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        setGlinda(TextUtil.safeParseString(krthp.getGlinda(),""));
      	setGlamta( TextUtil.formatDouble (krthp.getGlamta()));
      	// Formatted with GlobalConstant.DB_DEFAULT_INTEGER as the second argument, the same
      	// constant getFormData uses as this field's fallback.
      	setGlsaextdte(TextUtil.formatInteger (krthp.getGlsaextdte(),GlobalConstant.DB_DEFAULT_INTEGER));
      	setGltaxcomm(TextUtil.formatDouble (krthp.getGltaxcomm()));
      	setGltaxprem(TextUtil.formatDouble (krthp.getGltaxprem()));
      	setGldivcode(TextUtil.safeParseString(krthp.getGldivcode(),""));
      	// glsuspacc and glrecdadv are formatted as doubles, matching how getFormData parses them.
      	setGlsuspacc(TextUtil.formatDouble (krthp.getGlsuspacc()));
      	setGlrecdadv(TextUtil.formatDouble (krthp.getGlrecdadv()));
        setGlprtrdate(DateUtil.displayDate(krthp.getGlprtrdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
      	setGlchqdate(DateUtil.displayDate(krthp.getGlchqdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
      	setGldrwdate(DateUtil.displayDate(krthp.getGldrwdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
      	setGldrwon(TextUtil.safeParseString(krthp.getGldrwon(),""));
      	setGlchqsts(TextUtil.safeParseString(krthp.getGlchqsts(),""));
        // glclrdte is the last date converted for display, using the same format constant as the
        // other dates.
        setGlclrdte(DateUtil.displayDate(krthp.getGlclrdte(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));



        // userProfile and jobName are copied as they are, without safeParseString, so a null in
        // the bean reaches the form unchanged.
        setUserProfile (krthp.getUserProfile());
        setJobName (krthp.getJobName());
        // The timestamp is formatted as text so it can go out with the page and be parsed again by
        // getFormData.
        setDatime (DateUtil.formatTimestamp(krthp.getDatime()));
      }

    /**
     * Accessor pair for glrcontra; because the name matches, Struts binds a request parameter
     * called glrcontra here.
     */
    public String getGlrcontra() {
        return glrcontra;
    }

    public void setGlrcontra( String glrcontra ) {
        this.glrcontra = glrcontra;
    }

    /**
     * Accessor pair for glrectype, mapped as plain text by both conversion methods.
     */
    public String getGlrectype() {
        return glrectype;
    }

    public void setGlrectype( String glrectype ) {
        this.glrectype = glrectype;
    }

    /**
     * Accessor pair for glrecmulti, which Struts binds by name from the request like the other
     * properties.
     */
    public String getGlrecmulti() {
        return glrecmulti;
    }

    public void setGlrecmulti( String glrecmulti ) {
        this.glrecmulti = glrecmulti;
    }
}
