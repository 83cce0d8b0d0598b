/*
 * Holds one provider maintenance screen as plain string properties and converts them to and from
 * an MTProvider bean for the Struts action layer. getFormData builds a fresh MTProvider. It passes
 * text fields through TextUtil.safeParseString with an empty default, numeric fields through
 * TextUtil.safeParseInteger with GlobalConstant.DB_DEFAULT_INTEGER, and the datime text through
 * DateUtil.safeParseTimestamp. setFormData runs the reverse direction, formatting integers and the
 * timestamp back to text, and also snapshots the loaded effective dates into the oldgleffdateh and
 * oldgleffdated properties. reset empties every converted property, the inherited audit fields and
 * both snapshots, so values left from an earlier request do not carry over.
 */
package com.jalrarix.provider.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.provider.bean.MTProvider;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * <P>Program Name: MaintProviderForm.java</P>
 * <P>System: int</P>
 * <P>Sub-system: Maintenance</P>
 * <P>Description: Maintenance Provider</P>
 */

public class MaintProviderForm extends AbstractActionForm
{

    /* Properties */
    private String glpvdpfx = "";

    /**
     * Every property starts as an empty string rather than null, so a getter called before any
     * setter returns "" and the conversions in getFormData receive text from the start.
     */
    private String glpvdcoy = "";

    /**
     * Copied as text both ways with an empty-string default, like the other string-typed bean
     * properties.
     */
    private String glpvdid = "";

    private String glvflag = "";

    private String glpvdbr = "";

    private String glpvdtype = "";

    private String glpvdname = "";

    /**
     * Although stored as text, this property and the three after it become integers in getFormData
     * via safeParseInteger, and setFormData turns them back into text with formatInteger; both
     * calls pass DB_DEFAULT_INTEGER as the second argument.
     */
    private String glcurrfromh = "";

    private String glcurrtoh = "";

    /**
     * Its value at load time is also saved into oldgleffdateh by setFormData, so after a submit
     * the two can be compared.
     */
    private String gleffdateh = "";

    private String glexpdateh = "";

    /**
     * Converted as a string in both directions; no value range is enforced by this form.
     */
    private String glsex = "";

    private String glgpregno = "";

    private String glspregno = "";

    /**
     * Treated as an integer in getFormData and setFormData, while the glpctname property beside it
     * stays a string.
     */
    private String glpctno = "";

    private String glpctname = "";

    /**
     * This property and the next three follow the same integer round trip as the glcurrfromh
     * group: text here, int on MTProvider, DB_DEFAULT_INTEGER passed to both conversions.
     */
    private String glcurrfromd = "";

    private String glcurrtod = "";

    /**
     * Mirrored into oldgleffdated when setFormData loads a bean.
     */
    private String gleffdated = "";

    private String glexpdated = "";

    private String glsptya = "";

    private String glsptyb = "";

    private String glcontact = "";

    private String glphone01 = "";

    private String glphone02 = "";

    private String glfax = "";

    /**
     * The address lines, city, postcode and country below all convert as strings with an empty
     * default and no cross-field rule.
     */
    private String gladdr01 = "";

    private String gladdr02 = "";

    private String gladdr03 = "";

    private String gladdr04 = "";

    private String gladdr05 = "";

    private String glcity = "";

    private String glpostcde = "";

    private String glcountry = "";

    private String glpaye = "";

    private String newhead = "";

    /**
     * Filled only by setFormData from the loaded bean's gleffdateh, and emptied by reset.
     * getFormData never copies it to MTProvider, so it lives only on the form.
     */
    private String oldgleffdateh = "";

    /**
     * Counterpart of oldgleffdateh for gleffdated, set and cleared at the same points.
     */
    private String oldgleffdated = "";

    /**
     * @return the glpvdpfx
     */
    public String getGlpvdpfx()
    {
        // Getters return the stored text untouched; any parsing happens only inside getFormData.
        return glpvdpfx;
    }

    /**
     * @param glpvdpfx
     *            the glpvdpfx to set
     */
    public void setGlpvdpfx(String glpvdpfx)
    {
        // Setters store whatever they receive, null included, with no trimming or checking. Struts
        // population and setFormData both go through them.
        this.glpvdpfx = glpvdpfx;
    }

    /**
     * @return the glpvdcoy
     */
    public String getGlpvdcoy()
    {
        return glpvdcoy;
    }

    /**
     * @param glpvdcoy
     *            the glpvdcoy to set
     */
    public void setGlpvdcoy(String glpvdcoy)
    {
        this.glpvdcoy = glpvdcoy;
    }

    /**
     * @return the glpvdid
     */
    public String getGlpvdid()
    {
        return glpvdid;
    }

    /**
     * @param glpvdid
     *            the glpvdid to set
     */
    public void setGlpvdid(String glpvdid)
    {
        this.glpvdid = glpvdid;
    }

    /**
     * @return the glvflag
     */
    public String getGlvflag()
    {
        return glvflag;
    }

    /**
     * @param glvflag
     *            the glvflag to set
     */
    public void setGlvflag(String glvflag)
    {
        this.glvflag = glvflag;
    }

    /**
     * @return the glpvdbr
     */
    public String getGlpvdbr()
    {
        return glpvdbr;
    }

    /**
     * @param glpvdbr
     *            the glpvdbr to set
     */
    public void setGlpvdbr(String glpvdbr)
    {
        this.glpvdbr = glpvdbr;
    }

    /**
     * @return the glpvdtype
     */
    public String getGlpvdtype()
    {
        return glpvdtype;
    }

    /**
     * @param glpvdtype
     *            the glpvdtype to set
     */
    public void setGlpvdtype(String glpvdtype)
    {
        this.glpvdtype = glpvdtype;
    }

    /**
     * @return the glpvdname
     */
    public String getGlpvdname()
    {
        return glpvdname;
    }

    /**
     * @param glpvdname
     *            the glpvdname to set
     */
    public void setGlpvdname(String glpvdname)
    {
        this.glpvdname = glpvdname;
    }

    /**
     * @return the glcurrfromh
     */
    public String getGlcurrfromh()
    {
        // Returns the raw text for an integer property; callers wanting the number should use
        // getFormData.
        return glcurrfromh;
    }

    /**
     * @param glcurrfromh
     *            the glcurrfromh to set
     */
    public void setGlcurrfromh(String glcurrfromh)
    {
        this.glcurrfromh = glcurrfromh;
    }

    /**
     * @return the glcurrtoh
     */
    public String getGlcurrtoh()
    {
        return glcurrtoh;
    }

    /**
     * @param glcurrtoh
     *            the glcurrtoh to set
     */
    public void setGlcurrtoh(String glcurrtoh)
    {
        this.glcurrtoh = glcurrtoh;
    }

    /**
     * @return the gleffdateh
     */
    public String getGleffdateh()
    {
        return gleffdateh;
    }

    /**
     * @param gleffdateh
     *            the gleffdateh to set
     */
    public void setGleffdateh(String gleffdateh)
    {
        this.gleffdateh = gleffdateh;
    }

    /**
     * @return the glexpdateh
     */
    public String getGlexpdateh()
    {
        return glexpdateh;
    }

    /**
     * @param glexpdateh
     *            the glexpdateh to set
     */
    public void setGlexpdateh(String glexpdateh)
    {
        this.glexpdateh = glexpdateh;
    }

    /**
     * @return the glsex
     */
    public String getGlsex()
    {
        return glsex;
    }

    /**
     * @param glsex
     *            the glsex to set
     */
    public void setGlsex(String glsex)
    {
        this.glsex = glsex;
    }

    /**
     * @return the glgpregno
     */
    public String getGlgpregno()
    {
        return glgpregno;
    }

    /**
     * @param glgpregno
     *            the glgpregno to set
     */
    public void setGlgpregno(String glgpregno)
    {
        this.glgpregno = glgpregno;
    }

    /**
     * @return the glspregno
     */
    public String getGlspregno()
    {
        return glspregno;
    }

    /**
     * @param glspregno
     *            the glspregno to set
     */
    public void setGlspregno(String glspregno)
    {
        this.glspregno = glspregno;
    }

    /**
     * @return the glpctno
     */
    public String getGlpctno()
    {
        return glpctno;
    }

    /**
     * @param glpctno
     *            the glpctno to set
     */
    public void setGlpctno(String glpctno)
    {
        this.glpctno = glpctno;
    }

    /**
     * @return the glpctname
     */
    public String getGlpctname()
    {
        return glpctname;
    }

    /**
     * @param glpctname
     *            the glpctname to set
     */
    public void setGlpctname(String glpctname)
    {
        this.glpctname = glpctname;
    }

    /**
     * @return the glcurrfromd
     */
    public String getGlcurrfromd()
    {
        return glcurrfromd;
    }

    /**
     * @param glcurrfromd
     *            the glcurrfromd to set
     */
    public void setGlcurrfromd(String glcurrfromd)
    {
        this.glcurrfromd = glcurrfromd;
    }

    /**
     * @return the glcurrtod
     */
    public String getGlcurrtod()
    {
        return glcurrtod;
    }

    /**
     * @param glcurrtod
     *            the glcurrtod to set
     */
    public void setGlcurrtod(String glcurrtod)
    {
        this.glcurrtod = glcurrtod;
    }

    /**
     * @return the gleffdated
     */
    public String getGleffdated()
    {
        return gleffdated;
    }

    /**
     * @param gleffdated
     *            the gleffdated to set
     */
    public void setGleffdated(String gleffdated)
    {
        this.gleffdated = gleffdated;
    }

    /**
     * @return the glexpdated
     */
    public String getGlexpdated()
    {
        return glexpdated;
    }

    /**
     * @param glexpdated
     *            the glexpdated to set
     */
    public void setGlexpdated(String glexpdated)
    {
        this.glexpdated = glexpdated;
    }

    /**
     * @return the glsptya
     */
    public String getGlsptya()
    {
        return glsptya;
    }

    /**
     * @param glsptya
     *            the glsptya to set
     */
    public void setGlsptya(String glsptya)
    {
        this.glsptya = glsptya;
    }

    /**
     * @return the glsptyb
     */
    public String getGlsptyb()
    {
        return glsptyb;
    }

    /**
     * @param glsptyb
     *            the glsptyb to set
     */
    public void setGlsptyb(String glsptyb)
    {
        this.glsptyb = glsptyb;
    }

    /**
     * @return the glcontact
     */
    public String getGlcontact()
    {
        return glcontact;
    }

    /**
     * @param glcontact
     *            the glcontact to set
     */
    public void setGlcontact(String glcontact)
    {
        this.glcontact = glcontact;
    }

    /**
     * @return the glphone01
     */
    public String getGlphone01()
    {
        return glphone01;
    }

    /**
     * @param glphone01
     *            the glphone01 to set
     */
    public void setGlphone01(String glphone01)
    {
        this.glphone01 = glphone01;
    }

    /**
     * @return the glphone02
     */
    public String getGlphone02()
    {
        return glphone02;
    }

    /**
     * @param glphone02
     *            the glphone02 to set
     */
    public void setGlphone02(String glphone02)
    {
        this.glphone02 = glphone02;
    }

    /**
     * @return the glfax
     */
    public String getGlfax()
    {
        return glfax;
    }

    /**
     * @param glfax
     *            the glfax to set
     */
    public void setGlfax(String glfax)
    {
        this.glfax = glfax;
    }

    /**
     * @return the gladdr01
     */
    public String getGladdr01()
    {
        return gladdr01;
    }

    /**
     * @param gladdr01
     *            the gladdr01 to set
     */
    public void setGladdr01(String gladdr01)
    {
        this.gladdr01 = gladdr01;
    }

    /**
     * @return the gladdr02
     */
    public String getGladdr02()
    {
        return gladdr02;
    }

    /**
     * @param gladdr02
     *            the gladdr02 to set
     */
    public void setGladdr02(String gladdr02)
    {
        this.gladdr02 = gladdr02;
    }

    /**
     * @return the gladdr03
     */
    public String getGladdr03()
    {
        return gladdr03;
    }

    /**
     * @param gladdr03
     *            the gladdr03 to set
     */
    public void setGladdr03(String gladdr03)
    {
        this.gladdr03 = gladdr03;
    }

    /**
     * @return the gladdr04
     */
    public String getGladdr04()
    {
        return gladdr04;
    }

    /**
     * @param gladdr04
     *            the gladdr04 to set
     */
    public void setGladdr04(String gladdr04)
    {
        this.gladdr04 = gladdr04;
    }

    /**
     * @return the gladdr05
     */
    public String getGladdr05()
    {
        return gladdr05;
    }

    /**
     * @param gladdr05
     *            the gladdr05 to set
     */
    public void setGladdr05(String gladdr05)
    {
        this.gladdr05 = gladdr05;
    }

    /**
     * @return the glcity
     */
    public String getGlcity()
    {
        return glcity;
    }

    /**
     * @param glcity
     *            the glcity to set
     */
    public void setGlcity(String glcity)
    {
        this.glcity = glcity;
    }

    /**
     * @return the glpostcde
     */
    public String getGlpostcde()
    {
        return glpostcde;
    }

    /**
     * @param glpostcde
     *            the glpostcde to set
     */
    public void setGlpostcde(String glpostcde)
    {
        this.glpostcde = glpostcde;
    }

    /**
     * @return the glcountry
     */
    public String getGlcountry()
    {
        return glcountry;
    }

    /**
     * @param glcountry
     *            the glcountry to set
     */
    public void setGlcountry(String glcountry)
    {
        this.glcountry = glcountry;
    }

    /**
     * @return the glpaye
     */
    public String getGlpaye()
    {
        return glpaye;
    }

    /**
     * @param glpaye
     *            the glpaye to set
     */
    public void setGlpaye(String glpaye)
    {
        this.glpaye = glpaye;
    }

    /**
     * @return the newhead
     */
    public String getNewhead()
    {
        return newhead;
    }

    /**
     * @param newhead
     *            the newhead to set
     */
    public void setNewhead(String newhead)
    {
        this.newhead = newhead;
    }

    /**
     * @return the oldgleffdateh
     */
    public String getOldgleffdateh()
    {
        return oldgleffdateh;
    }

    /**
     * @param oldgleffdateh
     *            the oldgleffdateh to set
     */
    public void setOldgleffdateh(String oldgleffdateh)
    {
        this.oldgleffdateh = oldgleffdateh;
    }

    /**
     * @return the oldgleffdated
     */
    public String getOldgleffdated()
    {
        return oldgleffdated;
    }

    /**
     * @param oldgleffdated
     *            the oldgleffdated to set
     */
    public void setOldgleffdated(String oldgleffdated)
    {
        this.oldgleffdated = oldgleffdated;
    }

    /**
     * Adds no checks of its own; the result is whatever AbstractActionForm.validate returns for
     * this mapping and request.
     */
    public ActionErrors validate(ActionMapping mapping,
            HttpServletRequest request)
    {
        // Delegating keeps any shared validation from the superclass in force for this form.
        return super.validate(mapping, request);
    }

    /**
     * Clears all properties that getFormData or setFormData use, plus the inherited audit fields.
     * This leaves a blank form before request parameters are applied.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
        // The superclass reset runs first, so the explicit clears below are applied last and set
        // the final state.
        super.reset(mapping, request);
        setGlpvdpfx("");
        setGlpvdcoy("");
        setGlpvdid("");
        setGlvflag("");
        setGlpvdbr("");
        setGlpvdtype("");
        setGlpvdname("");
        setGlcurrfromh("");
        setGlcurrtoh("");
        setGleffdateh("");
        setGlexpdateh("");
        setGlsex("");
        setGlgpregno("");
        setGlspregno("");
        // userProfile, jobName and datime are inherited properties. They are cleared here because
        // getFormData copies them onto MTProvider.
        setUserProfile("");
        setJobName("");
        // Blanking datime means a form posted without it hands DateUtil.safeParseTimestamp an
        // empty string in getFormData.
        setDatime("");
        setGlpctno("");
        setGlpctname("");
        setGlcurrfromd("");
        setGlcurrtod("");
        setGleffdated("");
        setGlexpdated("");
        setGlsptya("");
        setGlsptyb("");
        setGlcontact("");
        setGlphone01("");
        setGlphone02("");
        setGlfax("");
        setGladdr01("");
        setGladdr02("");
        setGladdr03("");
        setGladdr04("");
        setGladdr05("");
        setGlcity("");
        setGlpostcde("");
        setGlcountry("");
        setGlpaye("");
        // Clearing both snapshots drops the baseline from any earlier load; only a later
        // setFormData call restores it.
        setOldgleffdateh("");
        setOldgleffdated("");
    }

    /**
     * @return the form contents as an MTProvider
     * @throws ApplicationException
     */
    public AbstractBaseObject getFormData() throws ApplicationException
    {
        // A new bean is created on every call, so later edits to the form do not affect an
        // MTProvider already returned.
        MTProvider mtprovider = new MTProvider();

        // String properties pass through safeParseString with "" as the default argument, matching
        // the empty-string starting value of the form fields.
        mtprovider
                .setGlpvdpfx(TextUtil.safeParseString(getGlpvdpfx(), ""));
        mtprovider
                .setGlpvdcoy(TextUtil.safeParseString(getGlpvdcoy(), ""));
        mtprovider
                .setGlpvdid(TextUtil.safeParseString(getGlpvdid(), ""));
        mtprovider
                .setGlvflag(TextUtil.safeParseString(getGlvflag(), ""));
        mtprovider
                .setGlpvdbr(TextUtil.safeParseString(getGlpvdbr(), ""));
        mtprovider
                .setGlpvdtype(TextUtil.safeParseString(getGlpvdtype(), ""));
        mtprovider
                .setGlpvdname(TextUtil.safeParseString(getGlpvdname(), ""));
        // Integer properties go through safeParseInteger with DB_DEFAULT_INTEGER as the default
        // argument. For example, the text "15" gives the bean the int 15.
        mtprovider.setGlcurrfromh(TextUtil.safeParseInteger(getGlcurrfromh(),
                GlobalConstant.DB_DEFAULT_INTEGER));
        mtprovider.setGlcurrtoh(TextUtil.safeParseInteger(getGlcurrtoh(),
                GlobalConstant.DB_DEFAULT_INTEGER));
        // The value sent to the bean is the edited effective date; the snapshot in oldgleffdateh
        // is not included.
        mtprovider.setGleffdateh(TextUtil.safeParseInteger(getGleffdateh(),
                GlobalConstant.DB_DEFAULT_INTEGER));
        mtprovider.setGlexpdateh(TextUtil.safeParseInteger(getGlexpdateh(),
                GlobalConstant.DB_DEFAULT_INTEGER));
        mtprovider
                .setGlsex(TextUtil.safeParseString(getGlsex(), ""));
        mtprovider
                .setGlgpregno(TextUtil.safeParseString(getGlgpregno(), ""));
        mtprovider
                .setGlspregno(TextUtil.safeParseString(getGlspregno(), ""));
        // glpctno is stored as an integer on the bean, unlike the string-typed glpctname that
        // follows.
        mtprovider.setGlpctno(TextUtil.safeParseInteger(getGlpctno(),
                GlobalConstant.DB_DEFAULT_INTEGER));
        mtprovider
                .setGlpctname(TextUtil.safeParseString(getGlpctname(), ""));
        // glcurrfromd through glexpdated use the same integer conversion and default as the
        // glcurrfromh group above.
        mtprovider.setGlcurrfromd(TextUtil.safeParseInteger(getGlcurrfromd(),
                GlobalConstant.DB_DEFAULT_INTEGER));
        mtprovider.setGlcurrtod(TextUtil.safeParseInteger(getGlcurrtod(),
                GlobalConstant.DB_DEFAULT_INTEGER));
        mtprovider.setGleffdated(TextUtil.safeParseInteger(getGleffdated(),
                GlobalConstant.DB_DEFAULT_INTEGER));
        mtprovider.setGlexpdated(TextUtil.safeParseInteger(getGlexpdated(),
                GlobalConstant.DB_DEFAULT_INTEGER));
        mtprovider
                .setGlsptya(TextUtil.safeParseString(getGlsptya(), ""));
        mtprovider
                .setGlsptyb(TextUtil.safeParseString(getGlsptyb(), ""));
        mtprovider
                .setGlcontact(TextUtil.safeParseString(getGlcontact(), ""));
        mtprovider
                .setGlphone01(TextUtil.safeParseString(getGlphone01(), ""));
        mtprovider
                .setGlphone02(TextUtil.safeParseString(getGlphone02(), ""));
        mtprovider
                .setGlfax(TextUtil.safeParseString(getGlfax(), ""));
        mtprovider
                .setGladdr01(TextUtil.safeParseString(getGladdr01(), ""));
        mtprovider
                .setGladdr02(TextUtil.safeParseString(getGladdr02(), ""));
        mtprovider
                .setGladdr03(TextUtil.safeParseString(getGladdr03(), ""));
        mtprovider
                .setGladdr04(TextUtil.safeParseString(getGladdr04(), ""));
        mtprovider
                .setGladdr05(TextUtil.safeParseString(getGladdr05(), ""));
        mtprovider
                .setGlcity(TextUtil.safeParseString(getGlcity(), ""));
        mtprovider
                .setGlpostcde(TextUtil.safeParseString(getGlpostcde(), ""));
        mtprovider
                .setGlcountry(TextUtil.safeParseString(getGlcountry(), ""));
        mtprovider
                .setGlpaye(TextUtil.safeParseString(getGlpaye(), ""));
        // userProfile and jobName are inherited audit fields, converted with an empty-string
        // default like the other text properties.
        mtprovider.setUserProfile(TextUtil.safeParseString(getUserProfile(),
                ""));
        mtprovider.setJobName(TextUtil.safeParseString(getJobName(),
                ""));
        // datime is parsed by DateUtil.safeParseTimestamp, which takes no default argument here,
        // unlike the text and integer conversions.
        mtprovider.setDatime(DateUtil.safeParseTimestamp(getDatime()));
        // The returned object is typed as AbstractBaseObject, so callers that need MTProvider
        // members must cast it.
        return mtprovider;
    }

    /**
     * @param object
     *            the MTProvider to copy into the form
     * @throws ApplicationException
     */
    public void setFormData(AbstractBaseObject object)
            throws ApplicationException
    {
        // The cast requires an MTProvider; any other AbstractBaseObject throws ClassCastException
        // here. A null object passes the cast, but the first getter call on the next line then
        // throws NullPointerException.
        MTProvider mtprovider = (MTProvider) object;
        // Bean strings are wrapped in safeParseString with an empty default before they reach the
        // form setters.
        setGlpvdpfx(TextUtil.safeParseString(mtprovider.getGlpvdpfx(),
                ""));
        setGlpvdcoy(TextUtil.safeParseString(mtprovider.getGlpvdcoy(),
                ""));
        setGlpvdid(TextUtil.safeParseString(mtprovider.getGlpvdid(),
                ""));
        setGlvflag(TextUtil.safeParseString(mtprovider.getGlvflag(),
                ""));
        setGlpvdbr(TextUtil.safeParseString(mtprovider.getGlpvdbr(),
                ""));
        setGlpvdtype(TextUtil.safeParseString(mtprovider.getGlpvdtype(),
                ""));
        setGlpvdname(TextUtil.safeParseString(mtprovider.getGlpvdname(),
                ""));
        // formatInteger turns the bean's int back into display text, with DB_DEFAULT_INTEGER
        // passed as its second argument, mirroring safeParseInteger in getFormData.
        setGlcurrfromh(TextUtil.formatInteger(mtprovider.getGlcurrfromh(),
                GlobalConstant.DB_DEFAULT_INTEGER));
        setGlcurrtoh(TextUtil.formatInteger(mtprovider.getGlcurrtoh(),
                GlobalConstant.DB_DEFAULT_INTEGER));
        // This text becomes the editable gleffdateh. The same bean value is written again into
        // oldgleffdateh at the end of this method.
        setGleffdateh(TextUtil.formatInteger(mtprovider.getGleffdateh(),
                GlobalConstant.DB_DEFAULT_INTEGER));
        setGlexpdateh(TextUtil.formatInteger(mtprovider.getGlexpdateh(),
                GlobalConstant.DB_DEFAULT_INTEGER));
        setGlsex(TextUtil.safeParseString(mtprovider.getGlsex(),
                ""));
        setGlgpregno(TextUtil.safeParseString(mtprovider.getGlgpregno(),
                ""));
        setGlspregno(TextUtil.safeParseString(mtprovider.getGlspregno(),
                ""));
        // glpctno returns to text through formatInteger, the reverse of its integer conversion in
        // getFormData.
        setGlpctno(TextUtil.formatInteger(mtprovider.getGlpctno(),
                GlobalConstant.DB_DEFAULT_INTEGER));
        setGlpctname(TextUtil.safeParseString(mtprovider.getGlpctname(),
                ""));
        // glcurrfromd, glcurrtod, gleffdated and glexpdated are formatted exactly like the
        // glcurrfromh group.
        setGlcurrfromd(TextUtil.formatInteger(mtprovider.getGlcurrfromd(),
                GlobalConstant.DB_DEFAULT_INTEGER));
        setGlcurrtod(TextUtil.formatInteger(mtprovider.getGlcurrtod(),
                GlobalConstant.DB_DEFAULT_INTEGER));
        setGleffdated(TextUtil.formatInteger(mtprovider.getGleffdated(),
                GlobalConstant.DB_DEFAULT_INTEGER));
        setGlexpdated(TextUtil.formatInteger(mtprovider.getGlexpdated(),
                GlobalConstant.DB_DEFAULT_INTEGER));
        setGlsptya(TextUtil.safeParseString(mtprovider.getGlsptya(),
                ""));
        setGlsptyb(TextUtil.safeParseString(mtprovider.getGlsptyb(),
                ""));
        setGlcontact(TextUtil.safeParseString(mtprovider.getGlcontact(),
                ""));
        setGlphone01(TextUtil.safeParseString(mtprovider.getGlphone01(),
                ""));
        setGlphone02(TextUtil.safeParseString(mtprovider.getGlphone02(),
                ""));
        setGlfax(TextUtil.safeParseString(mtprovider.getGlfax(),
                ""));
        setGladdr01(TextUtil.safeParseString(mtprovider.getGladdr01(),
                ""));
        setGladdr02(TextUtil.safeParseString(mtprovider.getGladdr02(),
                ""));
        setGladdr03(TextUtil.safeParseString(mtprovider.getGladdr03(),
                ""));
        setGladdr04(TextUtil.safeParseString(mtprovider.getGladdr04(),
                ""));
        setGladdr05(TextUtil.safeParseString(mtprovider.getGladdr05(),
                ""));
        setGlcity(TextUtil.safeParseString(mtprovider.getGlcity(),
                ""));
        setGlpostcde(TextUtil.safeParseString(mtprovider.getGlpostcde(),
                ""));
        setGlcountry(TextUtil.safeParseString(mtprovider.getGlcountry(),
                ""));
        // glpaye is the last bean-specific property copied before the inherited audit fields.
        setGlpaye(TextUtil.safeParseString(mtprovider.getGlpaye(),
                ""));
        // userProfile and jobName are assigned exactly as the bean returns them, without the
        // safeParseString wrapper used for the properties above.
        setUserProfile(mtprovider.getUserProfile());
        setJobName(mtprovider.getJobName());
        // datime is turned into text by DateUtil.formatTimestamp, so a later getFormData can parse
        // it back with safeParseTimestamp.
        setDatime(DateUtil.formatTimestamp(mtprovider.getDatime()));
        // Keep the loaded effective dates to detect changes on update
        setOldgleffdateh(TextUtil.formatInteger(mtprovider.getGleffdateh(),
                GlobalConstant.DB_DEFAULT_INTEGER));
        // Both snapshots are taken from the bean rather than from the form fields set earlier, so
        // they hold the stored integers formatted the same way as gleffdateh and gleffdated.
        setOldgleffdated(TextUtil.formatInteger(mtprovider.getGleffdated(),
                GlobalConstant.DB_DEFAULT_INTEGER));
    }
}
