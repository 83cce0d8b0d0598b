/*
 * Backs a Struts form for a single Kscmpf record and holds every field as text so it can be bound
 * to request parameters. setFormData fills the text fields from a loaded Kscmpf. getFormData
 * builds a new Kscmpf by parsing the text back, passing empty strings or GlobalConstant DB
 * defaults as fallbacks. reset blanks the fields between submissions, and the constructor
 * registers the field names used as the record key.
 */
package com.jalrarix.policy.panelschedule.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.panelschedule.bean.Kscmpf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class MaintKscmpfForm extends AbstractActionForm {
    /**
     * Every value is stored as a String and starts empty; numeric fields such as glrenno only
     * become numbers inside getFormData.
     */
    private String glpolpfx = "";
    private String glpolcoy = "";
    private String glpolnum = "";
    private String glrenno = "";
    private String gltranno = "";
   
    private String glplan = "";
    private String glsgcalmth = "";  
    private String gldeduct = "";
    private String glreimb = "";
    private String glmaxamt = "";
    private String glyrduct = "";
    private String glyrdeduct = "";
    
    /**
     * Only this getter and setter touch it; none of the conversion or reset methods read or write
     * it.
     */
    private Kpolpf kpolpf = new Kpolpf();
    
    /**
     * Registers eight key field names, in this order, in the inherited keyFields collection;
     * datime is the inherited timestamp field.
     */
    public MaintKscmpfForm() {
        super();
        keyFields.add("glpolpfx");
        keyFields.add("glpolcoy");
        keyFields.add("glptype");
        keyFields.add("gltranno");
        keyFields.add("glpolnum");
        keyFields.add("glrenno");
        keyFields.add("glplan");
        keyFields.add("datime");
    }

	public String getGlpolpfx() {
		return glpolpfx;
	}

	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}

	public String getGlpolcoy() {
		return glpolcoy;
	}

	public void setGlpolcoy(String glpolcoy) {
		this.glpolcoy = glpolcoy;
	}

	public String getGlpolnum() {
		return glpolnum;
	}

	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}

	public String getGlrenno() {
		return glrenno;
	}

	public void setGlrenno(String glrenno) {
		this.glrenno = glrenno;
	}

	public String getGltranno() {
		return gltranno;
	}

	public void setGltranno(String gltranno) {
		this.gltranno = gltranno;
	}

	public String getGlplan() {
		return glplan;
	}

	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}

	public String getGlsgcalmth() {
		return glsgcalmth;
	}

	public void setGlsgcalmth(String glsgcalmth) {
		this.glsgcalmth = glsgcalmth;
	}

	public Kpolpf getKpolpf() {
		return kpolpf;
	}

	public void setKpolpf(Kpolpf kpolpf) {
		this.kpolpf = kpolpf;
	}

	public String getGldeduct() {
		return gldeduct;
	}

	public void setGldeduct(String gldeduct) {
		this.gldeduct = gldeduct;
	}

	public String getGlreimb() {
		return glreimb;
	}

	public void setGlreimb(String glreimb) {
		this.glreimb = glreimb;
	}

	public String getGlyrduct() {
		return glyrduct;
	}

	public void setGlyrduct(String glyrduct) {
		this.glyrduct = glyrduct;
	}

	public String getGlyrdeduct() {
		return glyrdeduct;
	}

	public void setGlyrdeduct(String glyrdeduct) {
		this.glyrdeduct = glyrdeduct;
	}

	public String getGlmaxamt() {
		return glmaxamt;
	}

	public void setGlmaxamt(String glmaxamt) {
		this.glmaxamt = glmaxamt;
	}

	/**
	 * Adds no checks of its own and returns the errors collected by the superclass validation
	 * unchanged.
	 */
	public ActionErrors validate(ActionMapping mapping,
                                 HttpServletRequest request) {
        ActionErrors errors = super.validate(mapping, request);
        return errors;
    }

    /**
     * Clears all twelve text fields plus the inherited user profile, job name and timestamp, so
     * values from an earlier request cannot linger when Struts binds the next one; kpolpf is left
     * as it is.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        super.reset(mapping, request);
        setGlpolpfx("");
		setGlpolcoy("");
		setGlpolnum("");
		setGlrenno("");
		setGltranno("");
		setGlplan("");
		setGlsgcalmth("");
		setGldeduct("");
		setGlreimb("");
		setGlmaxamt("");
		setGlyrduct("");
		setGlyrdeduct("");
		
		setUserProfile("");
		setJobName("");
		setDatime("");
    }

    /**
     * Always creates a fresh Kscmpf rather than updating one. String fields go through
     * safeParseString with "" as the fallback. glrenno and gltranno are parsed as integers with
     * DB_DEFAULT_INTEGER as the fallback, and gldeduct, glreimb and glmaxamt are parsed as doubles
     * with DB_DEFAULT_DOUBLE. For example, gltranno "7" becomes 7.
     */
    public AbstractBaseObject getFormData() throws ApplicationException {
        Kscmpf p = new Kscmpf();
        p.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(), ""));
		p.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(), ""));
		p.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
		p.setGlrenno(TextUtil.safeParseInteger(getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
		p.setGltranno(TextUtil.safeParseInteger(getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
		p.setGlplan(TextUtil.safeParseString(getGlplan(), ""));
		p.setGlsgcalmth(TextUtil.safeParseString(getGlsgcalmth(), ""));
		p.setGldeduct(TextUtil.safeParseDouble(getGldeduct(), GlobalConstant.DB_DEFAULT_DOUBLE));
		p.setGlreimb(TextUtil.safeParseDouble(getGlreimb(), GlobalConstant.DB_DEFAULT_DOUBLE));

		p.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
		p.setJobName(TextUtil.safeParseString(getJobName(), ""));
		// The timestamp text is parsed with DateUtil, mirroring the DateUtil.formatTimestamp call
		// in setFormData.
		p.setDatime(DateUtil.safeParseTimestamp(getDatime()));
		
		p.setGlmaxamt(TextUtil.safeParseDouble(getGlmaxamt(), GlobalConstant.DB_DEFAULT_DOUBLE));
        return p;
    }

    /**
     * Casts the argument to Kscmpf, so passing any other AbstractBaseObject subtype throws
     * ClassCastException. It then turns integers and doubles into display text through TextUtil
     * and the timestamp through DateUtil, the reverse of getFormData.
     */
    public void setFormData(AbstractBaseObject form) throws ApplicationException {
        Kscmpf p = (Kscmpf)form;
        setGlpolpfx(TextUtil.safeParseString(p.getGlpolpfx(), ""));
		setGlpolcoy(TextUtil.safeParseString(p.getGlpolcoy(), ""));
		setGlpolnum(TextUtil.safeParseString(p.getGlpolnum(), ""));
		setGlrenno(TextUtil.formatInteger(p.getGlrenno()));
		setGltranno(TextUtil.formatInteger(p.getGltranno()));
		setGlplan(TextUtil.safeParseString(p.getGlplan(), ""));
		setGlsgcalmth(TextUtil.safeParseString(p.getGlsgcalmth(), ""));
		setGldeduct(TextUtil.formatDouble(p.getGldeduct()));
		setGlreimb(TextUtil.formatDouble(p.getGlreimb()));
		setUserProfile(p.getUserProfile());
		setJobName(p.getJobName());
		setDatime(DateUtil.formatTimestamp(p.getDatime()));
		setGlmaxamt(TextUtil.safeParseString(p.getGlmaxamt().toString(), ""));
    }
    
}
