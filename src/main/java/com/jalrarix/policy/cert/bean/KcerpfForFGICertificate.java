/*
 * A certificate record that holds raw policy and member values (codes, dates stored as Integer,
 * amounts as BigDecimal) next to string fields ready for printing. Callers fill the raw fields
 * through the setters, then call formatForPrintReport, which derives the date strings, the
 * signed-date phrase, the gender description and the formatted amounts from them. Until that call,
 * the display strings keep their empty defaults. setPolicyHolderInfo works on a list of these
 * beans rather than on the receiver, stamping one client value onto every element. clone and
 * toString walk the fields one by one, so a new field has to be added to both by hand.
 */
package com.jalrarix.policy.cert.bean;

import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.sys.util.SysItemcodeUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class KcerpfForFGICertificate extends AbstractBaseObject {
    /**
     * Read once from Resource when the class loads. It is the table key passed to the gender
     * lookup in formatForPrintReport.
     */
    public static final String CERT_SEX_TABLE                = Resource.getProperty("CERT_SEX_TABLE");

    /** T3582 For FGI (Company Number) */
    public static final String T3582_COMPANY_NUMBER        = Resource.getProperty("T3582_COMPANY_NUMBER");

	/**
	 * String fields start as "" and numeric ones as GlobalConstant defaults, so a freshly built
	 * bean can be cloned and printed without nulls. Setters accept null, but clone then throws
	 * NullPointerException on any null String field, because new String(null) fails.
	 */
	private String glpolpfx = "";
    private String glpolcoy = "";
    private String glpolnum = "";
    private String glvflag = "";
    /**
     * Integer date fields are turned into text with toString() and handed to DateUtil.parseDate in
     * formatForPrintReport, so their stored form must be one that parser accepts.
     */
    private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glptype = "";
    /**
     * Source of inceptionDate in formatForPrintReport.
     */
    private Integer ccdate = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glcert = "";
    private String glcertpfix = "";
    private Integer glcertseq = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glbranch = "";
    private String gldepart = "";
    private String glccrnum = "";
    private String glsurname = "";
    private String glgivname = "";
    /**
     * Source of both periodOfCoverStart and every part of signedDate.
     */
    private Integer glccdate = GlobalConstant.DB_DEFAULT_INTEGER;
    /**
     * Source of periodOfCoverEnd.
     */
    private Integer glcrdate = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glclass = "";
    /**
     * Copied by clone but left out of toString, unlike the fields around it.
     */
    private Double glsalary = GlobalConstant.DB_DEFAULT_DOUBLE;
    /**
     * Source of dateOfBirth.
     */
    private Integer gldbirth = GlobalConstant.DB_DEFAULT_INTEGER;
    /**
     * Used as the lookup code that produces gender.
     */
    private String glsex = "";
    private String glmarital = "";
    /**
     * Neither this field nor glcurrto is read by formatForPrintReport. They are only carried,
     * copied and printed.
     */
    private Integer glcurrfrom = GlobalConstant.DB_DEFAULT_INTEGER;
    private Integer glcurrto = GlobalConstant.DB_DEFAULT_INTEGER;
    private String gltitle = "";
    private String glplan = "";
    /**
     * glgil and glsa are printed with doubleValue() in toString, so a null set here makes toString
     * throw NullPointerException.
     */
    private BigDecimal glgil = BigDecimal.valueOf(0);
    private BigDecimal glsa = BigDecimal.valueOf(0);

    /* formatted glgil */
    private String formattedGlgil = "";
    /* formatted glsa */
    private String formattedGlsa = "";

    /** for term life glgil */
    private BigDecimal termLifeGlgil = BigDecimal.valueOf(0);
    /** for term life glsa */
    private BigDecimal termLifeGlsa = BigDecimal.valueOf(0);

    /** for term life formattedTermLifeGlgil */
    private String formattedTermLifeGlgil = "";
    /** for term life formattedTermLifeGlsa */
    private String formattedTermLifeGlsa = "";
    
    /** Original from Clntpf */
    private String groupName = "";
    
    /**
     * Each of these display strings is overwritten by formatForPrintReport with the caller's
     * pattern applied to the matching Integer date.
     */
    private String inceptionDate = "";

    private String dateOfBirth = "";
    private String periodOfCoverStart = "";
    private String periodOfCoverEnd = "";

    /** Description from sys_itemcode (CERT_SEX_TABLE) */
    private String gender = "";
    /** "d" with suffix (e.g. 1st, 2nd, 3rd), " day of ", "MMMM yyyy" */
    private String signedDate = "";

    /**
     * Copied by clone and printed last by toString. No formatting step writes it.
     */
    private String subsidaryName = "";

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
	public Integer getGltranno() {
		return gltranno;
	}
	public void setGltranno(Integer gltranno) {
		this.gltranno = gltranno;
	}
	public String getGlvflag() {
		return glvflag;
	}
	public void setGlvflag(String glvflag) {
		this.glvflag = glvflag;
	}
	public String getGlptype() {
		return glptype;
	}
	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}
	public Integer getCcdate() {
		return ccdate;
	}
	public void setCcdate(Integer ccdate) {
		this.ccdate = ccdate;
	}
	public String getGlcert() {
		return glcert;
	}
	public void setGlcert(String glcert) {
		this.glcert = glcert;
	}
	public String getGlcertpfix() {
		return glcertpfix;
	}
	public void setGlcertpfix(String glcertpfix) {
		this.glcertpfix = glcertpfix;
	}
	public Integer getGlcertseq() {
		return glcertseq;
	}
	public void setGlcertseq(Integer glcertseq) {
		this.glcertseq = glcertseq;
	}
	public Integer getGlrenno() {
		return glrenno;
	}
	public void setGlrenno(Integer glrenno) {
		this.glrenno = glrenno;
	}
	public String getGlbranch() {
		return glbranch;
	}
	public void setGlbranch(String glbranch) {
		this.glbranch = glbranch;
	}
	public String getGldepart() {
		return gldepart;
	}
	public void setGldepart(String gldepart) {
		this.gldepart = gldepart;
	}
	public String getGlccrnum() {
		return glccrnum;
	}
	public void setGlccrnum(String glccrnum) {
		this.glccrnum = glccrnum;
	}
	public String getGlsurname() {
		return glsurname;
	}
	public void setGlsurname(String glsurname) {
		this.glsurname = glsurname;
	}
	public String getGlgivname() {
		return glgivname;
	}
	public void setGlgivname(String glgivname) {
		this.glgivname = glgivname;
	}
	public Integer getGlccdate() {
		return glccdate;
	}
	public void setGlccdate(Integer glccdate) {
		this.glccdate = glccdate;
	}
	public Integer getGlcrdate() {
		return glcrdate;
	}
	public void setGlcrdate(Integer glcrdate) {
		this.glcrdate = glcrdate;
	}
	public String getGlclass() {
		return glclass;
	}
	public void setGlclass(String glclass) {
		this.glclass = glclass;
	}
	public Double getGlsalary() {
		return glsalary;
	}
	public void setGlsalary(Double glsalary) {
		this.glsalary = glsalary;
	}
	public Integer getGldbirth() {
		return gldbirth;
	}
	public void setGldbirth(Integer gldbirth) {
		this.gldbirth = gldbirth;
	}
	public String getGlsex() {
		return glsex;
	}
	public void setGlsex(String glsex) {
		this.glsex = glsex;
	}
	public String getGlmarital() {
		return glmarital;
	}
	public void setGlmarital(String glmarital) {
		this.glmarital = glmarital;
	}
	public Integer getGlcurrfrom() {
		return glcurrfrom;
	}
	public void setGlcurrfrom(Integer glcurrfrom) {
		this.glcurrfrom = glcurrfrom;
	}
	public Integer getGlcurrto() {
		return glcurrto;
	}
	public void setGlcurrto(Integer glcurrto) {
		this.glcurrto = glcurrto;
	}
	public String getGltitle() {
		return gltitle;
	}
	public void setGltitle(String gltitle) {
		this.gltitle = gltitle;
	}
	public String getGlplan() {
		return glplan;
	}
	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}
	public BigDecimal getGlgil() {
		return glgil;
	}
	public void setGlgil(BigDecimal glgil) {
		this.glgil = glgil;
	}
	public BigDecimal getGlsa() {
		return glsa;
	}
	public void setGlsa(BigDecimal glsa) {
		this.glsa = glsa;
	}
	public String getFormattedGlgil() {
		return formattedGlgil;
	}
	public void setFormattedGlgil(String formattedGlgil) {
		this.formattedGlgil = formattedGlgil;
	}
	public String getFormattedGlsa() {
		return formattedGlsa;
	}
	public void setFormattedGlsa(String formattedGlsa) {
		this.formattedGlsa = formattedGlsa;
	}
	public BigDecimal getTermLifeGlgil() {
		return termLifeGlgil;
	}
	public void setTermLifeGlgil(BigDecimal termLifeGlgil) {
		this.termLifeGlgil = termLifeGlgil;
	}
	public BigDecimal getTermLifeGlsa() {
		return termLifeGlsa;
	}
	public void setTermLifeGlsa(BigDecimal termLifeGlsa) {
		this.termLifeGlsa = termLifeGlsa;
	}
	public String getFormattedTermLifeGlgil() {
		return formattedTermLifeGlgil;
	}
	public void setFormattedTermLifeGlgil(String formattedTermLifeGlgil) {
		this.formattedTermLifeGlgil = formattedTermLifeGlgil;
	}
	public String getFormattedTermLifeGlsa() {
		return formattedTermLifeGlsa;
	}
	public void setFormattedTermLifeGlsa(String formattedTermLifeGlsa) {
		this.formattedTermLifeGlsa = formattedTermLifeGlsa;
	}
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public String getInceptionDate() {
		return inceptionDate;
	}
	public void setInceptionDate(String inceptionDate) {
		this.inceptionDate = inceptionDate;
	}
	public String getDateOfBirth() {
		return dateOfBirth;
	}
	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}
	public String getPeriodOfCoverStart() {
		return periodOfCoverStart;
	}
	public void setPeriodOfCoverStart(String periodOfCoverStart) {
		this.periodOfCoverStart = periodOfCoverStart;
	}
	public String getPeriodOfCoverEnd() {
		return periodOfCoverEnd;
	}
	public void setPeriodOfCoverEnd(String periodOfCoverEnd) {
		this.periodOfCoverEnd = periodOfCoverEnd;
	}
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public String getSignedDate() {
		return signedDate;
	}
	public void setSignedDate(String signedDate) {
		this.signedDate = signedDate;
	}
	public String getSubsidaryName() {
		return subsidaryName;
	}
	public void setSubsidaryName(String subsidaryName) {
		this.subsidaryName = subsidaryName;
	}    
	/**
	 * Writes the class name, then one "[name:value" entry per field, each ending in a newline.
	 * Only the signedDate entry adds "|" and only the last entry adds "]". glgil and glsa go
	 * through doubleValue(), so very large or very precise amounts may print rounded here.
	 */
	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append(this.getClass().getName());
        buf.append("[glpolpfx:" + glpolpfx).append("\n");
        buf.append("[glpolcoy:" + glpolcoy).append("\n");
        buf.append("[glpolnum:" + glpolnum).append("\n");
        buf.append("[glvflag:" + glvflag).append("\n");
        buf.append("[gltranno:" + gltranno).append("\n");
        buf.append("[glptype:" + glptype).append("\n");
        buf.append("[ccdate:" + ccdate).append("\n");
        buf.append("[glcert:" + glcert).append("\n");
        buf.append("[glcertpfix:" + glcertpfix).append("\n");
        buf.append("[glcertseq:" + glcertseq).append("\n");
        buf.append("[glrenno:" + glrenno).append("\n");
        buf.append("[glbranch:" + glbranch).append("\n");
        buf.append("[gldepart:" + gldepart).append("\n");
        buf.append("[glccrnum:" + glccrnum).append("\n");
        buf.append("[glsurname:" + glsurname).append("\n");
        buf.append("[glgivname:" + glgivname).append("\n");
        buf.append("[glccdate:" + glccdate).append("\n");
        buf.append("[glcrdate:" + glcrdate).append("\n");
        buf.append("[glclass:" + glclass).append("\n");
        buf.append("[gldbirth:" + gldbirth).append("\n");
        buf.append("[glsex:" + glsex).append("\n");
        buf.append("[glmarital:" + glmarital).append("\n");
        buf.append("[glcurrfrom:" + glcurrfrom).append("\n");
        buf.append("[glcurrto:" + glcurrto).append("\n");
        buf.append("[gltitle:" + gltitle).append("\n");
        buf.append("[glplan:" + glplan).append("\n");
        buf.append("[glgil:" + glgil.doubleValue()).append("\n");
        buf.append("[glsa:" + glsa.doubleValue()).append("\n");
        buf.append("[formattedGlgil:" + formattedGlgil).append("\n");
        buf.append("[formattedGlsa:" + formattedGlsa).append("\n");
        buf.append("[termLifeGlgil:" + termLifeGlgil).append("\n");
        buf.append("[termLifeGlsa:" + termLifeGlsa).append("\n");
        buf.append("[formattedTermLifeGlgil:" + formattedTermLifeGlgil).append("\n");
        buf.append("[formattedTermLifeGlsa:" + formattedTermLifeGlsa).append("\n");
        buf.append("[groupName:" + groupName).append("\n");
        buf.append("[inceptionDate:" + inceptionDate).append("\n");
        buf.append("[dateOfBirth:" + dateOfBirth).append("\n");
        buf.append("[periodOfCoverStart:" + periodOfCoverStart).append("\n");
        buf.append("[periodOfCoverEnd:" + periodOfCoverEnd).append("\n");
        buf.append("[gender:" + gender).append("\n");
        buf.append("[signedDate:" + signedDate).append("|").append("\n");
        buf.append("[subsidaryName:" + subsidaryName).append("]").append("\n");	                
		return buf.toString();
	}

    /**
     * Builds a new bean field by field instead of using Object.clone, so it copies only the fields
     * listed below. Strings are copied with new String. Integer, Double and BigDecimal references
     * are shared, which is harmless because those types are immutable.
     */
    public Object clone() {
        KcerpfForFGICertificate o = new KcerpfForFGICertificate();
        o.setGlpolpfx(new String(glpolpfx));
        o.setGlpolcoy(new String(glpolcoy));
        o.setGlpolnum(new String(glpolnum));
        o.setGlvflag(new String(glvflag));
        o.setGltranno(gltranno);
        o.setGlptype(new String(glptype));
        o.setCcdate(ccdate);
        o.setGlcert(new String(glcert));
        o.setGlcertpfix(new String(glcertpfix));
        o.setGlcertseq(glcertseq);
        o.setGlrenno(glrenno);
        o.setGlbranch(new String(glbranch));
        o.setGldepart(new String(gldepart));
        o.setGlccrnum(new String(glccrnum));
        o.setGlsurname(new String(glsurname));
        o.setGlgivname(new String(glgivname));
        o.setGlccdate(glccdate);
        o.setGlcrdate(glcrdate);
        o.setGlclass(new String(glclass));
        o.setGlsalary(glsalary);
        o.setGldbirth(gldbirth);
        o.setGlsex(new String(glsex));
        o.setGlmarital(new String(glmarital));
        o.setGlcurrfrom(glcurrfrom);
        o.setGlcurrto(glcurrto);
        o.setGltitle(new String(gltitle));
        o.setGlplan(new String(glplan));
        o.setGlgil(glgil);
        o.setGlsa(glsa);
        o.setFormattedGlgil(new String(formattedGlgil));
        o.setFormattedGlsa(new String(formattedGlsa));
        o.setTermLifeGlgil(termLifeGlgil);
        o.setTermLifeGlsa(termLifeGlsa);
        o.setFormattedTermLifeGlgil(new String(formattedTermLifeGlgil));
        o.setFormattedTermLifeGlsa(new String(formattedTermLifeGlsa));
        o.setGroupName(new String(groupName));
        o.setInceptionDate(new String(inceptionDate));
        o.setDateOfBirth(new String(dateOfBirth));
        o.setPeriodOfCoverStart(new String(periodOfCoverStart));
        o.setPeriodOfCoverEnd(new String(periodOfCoverEnd));
        o.setGender(new String(gender));
        o.setSignedDate(new String(signedDate));    
        o.setSubsidaryName(new String(subsidaryName));     
        return o;
    }    
    
    /**
     * Identity comparison only. Two beans with the same field values are unequal unless they are
     * the same instance.
     */
    public boolean equals(Object that) {
        return this == that;
    }

    /**
     * Sets groupName on every element of the given list to the client's Lsurname and returns the
     * same list object, changed in place. The receiver's own fields are untouched unless it is
     * itself in the list. Every element must be a KcerpfForFGICertificate, or the cast throws
     * ClassCastException. An empty list comes back unchanged.
     */
    public List setPolicyHolderInfo(List list, Clntpf clntpf) {
    	KcerpfForFGICertificate bean = null;
    	KcerpfForFGICertificate beanTemp = null;
    	
    	// Read once before the loop, so every element gets the same value. A null clntpf throws
    	// here even when the list is empty.
    	String lsurname = clntpf.getLsurname();

    	for(int i = 0; i< list.size(); i++){
    		beanTemp = (KcerpfForFGICertificate) list.get(i);
    		// bean and beanTemp point to the same object, so the setter below changes the list
    		// element directly.
    		bean = beanTemp;

    		bean.setGroupName(lsurname);

    		// Stores back the same reference. For a list that rejects set, such as an unmodifiable
    		// one, this throws UnsupportedOperationException on the first element.
    		list.set(i, bean);
    	}    	
    	    	
		return list;
	}

    /**
     * Fills every display field from the raw fields in a fixed order: the four pattern-based
     * dates, then signedDate, gender and the four formatted amounts. Each field is assigned as
     * soon as it is computed. If a parse or lookup throws, the fields written before that point
     * keep their new values and the later ones keep their old values.
     */
    public void formatForPrintReport(String pattern, SysItemcodeUtil sysItemcodeUtil, Locale locale) throws ApplicationException, ParseException {
        SimpleDateFormat simpleDateFormat = null;
        // With a null locale the formatter uses the JVM default locale. That affects the caller's
        // pattern and the month name in signedDate.
        if( ObjUtil.isNull(locale)) {
            simpleDateFormat = new SimpleDateFormat(pattern);
        } else {
            simpleDateFormat = new SimpleDateFormat(pattern, locale);
        }

        // Converted once because glccdate feeds periodOfCoverStart and the three parts of
        // signedDate. It is still parsed four times.
        String glccDate = glccdate.toString();

        // The caller's pattern is used only for these four dates. They must be formatted before
        // applyPattern below replaces that pattern on the shared formatter.
        dateOfBirth = simpleDateFormat.format(DateUtil.parseDate(gldbirth.toString()));
        inceptionDate = simpleDateFormat.format(DateUtil.parseDate(ccdate.toString()));
        periodOfCoverStart = simpleDateFormat.format(DateUtil.parseDate(glccDate));
        periodOfCoverEnd = simpleDateFormat.format(DateUtil.parseDate(glcrdate.toString()));

        // applyPattern changes the pattern of the same formatter in place and keeps its locale. So
        // the day, month and year are read one at a time from glccdate, and the month name comes
        // out in the chosen locale's language.
        simpleDateFormat.applyPattern("d");
        String day = simpleDateFormat.format(DateUtil.parseDate(glccDate));
        simpleDateFormat.applyPattern("MMMM");
        String month = simpleDateFormat.format(DateUtil.parseDate(glccDate));
        simpleDateFormat.applyPattern("yyyy");
        String year = simpleDateFormat.format(DateUtil.parseDate(glccDate));

        StringBuffer sBuf = new StringBuffer();
        // Only the day number goes through DateUtil.appendDateSuffix. The month and year are
        // joined as they were formatted, separated by single spaces.
        sBuf.append(DateUtil.appendDateSuffix(day))
            .append(" day of ").append(month).append(" ").append(year);
        signedDate = sBuf.toString();

        // The result replaces gender each time this runs. The lookup keys are the table and
        // company number read from Resource, with glsex as the code.
        gender = sysItemcodeUtil.getItemDesc(CERT_SEX_TABLE, glsex, "S", null, T3582_COMPANY_NUMBER);

        // All four amounts use the same Kptxpf.NUMBER_FORMAT_SUMGLNEWSA format, so changing that
        // constant changes every amount on the certificate at once.
        formattedGlgil = TextUtil.formatBigDecimal(glgil, Kptxpf.NUMBER_FORMAT_SUMGLNEWSA);
        formattedGlsa = TextUtil.formatBigDecimal(glsa, Kptxpf.NUMBER_FORMAT_SUMGLNEWSA);

        // The term-life amounts are formatted from their own fields, independent of glgil and
        // glsa.
        formattedTermLifeGlgil = TextUtil.formatBigDecimal(termLifeGlgil, Kptxpf.NUMBER_FORMAT_SUMGLNEWSA);
        formattedTermLifeGlsa = TextUtil.formatBigDecimal(termLifeGlsa, Kptxpf.NUMBER_FORMAT_SUMGLNEWSA);
    }
    
    
}
