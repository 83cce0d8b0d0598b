/*
 * Holds one mutable record of premium, commission and tax figures, keyed by the four string fields
 * glinvpfx, glinvcoy, glinvnum and glplan. Callers fill it through the setters, or through
 * setCalculatedTax, which puts each new tax into the next free numbered slot and fails once eight
 * slots are in use. getCalculatedCommAmt uses BigDecimal arithmetic to derive a commission amount
 * from glnewprem, glexprem and the glnewcomm rate. equals compares only the four key fields, while
 * clone and toString also carry the job name and datime inherited from AbstractBaseObject.
 */
package com.jalrarix.policy.invoice.bean;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;

import java.math.BigDecimal;

/**
 * Data domain class for table <code>kintpf</code>.
 */

//-- class definition --------------------------------------------------------
public class Kintpf
		extends AbstractBaseObject {
	/**
	 * glinvpfx, glinvcoy, glinvnum and glplan together form the key that equals compares. Strings
	 * start as "" rather than null, so a fresh instance's key getters return non-null values until
	 * a setter is given null.
	 */
	private String glinvpfx = "";
	private String glinvcoy = "";
	private String glinvnum = "";
	private String glplan = "";
	/**
	 * Numeric fields start at the shared database default from GlobalConstant instead of null.
	 * getCalculatedCommAmt calls toString on glnewprem, glexprem and glnewcomm, so those three
	 * must not be set to null before it runs.
	 */
	private Double glnewprem = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glnewcomm = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glnewsa = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glexprem = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glexcomm = GlobalConstant.DB_DEFAULT_DOUBLE;
	/**
	 * Tax data lives in ten numbered slots, each made of three parallel fields with the same
	 * suffix: gltaxcdeNN holds the code, gltaxNN the amount and gltaxonNN the taxon value.
	 * setCalculatedTax treats a slot as free by looking only at its code.
	 */
	private String gltaxcde01 = "";
	private String gltaxcde02 = "";
	private String gltaxcde03 = "";
	private String gltaxcde04 = "";
	private String gltaxcde05 = "";
	private String gltaxcde06 = "";
	private String gltaxcde07 = "";
	private String gltaxcde08 = "";
	private String gltaxcde09 = "";
	private String gltaxcde10 = "";
	private Double gltax01 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double gltax02 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double gltax03 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double gltax04 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double gltax05 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double gltax06 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double gltax07 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double gltax08 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double gltax09 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double gltax10 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String gltaxon01 = "";
	private String gltaxon02 = "";
	private String gltaxon03 = "";
	private String gltaxon04 = "";
	private String gltaxon05 = "";
	private String gltaxon06 = "";
	private String gltaxon07 = "";
	private String gltaxon08 = "";
	private String gltaxon09 = "";
	private String gltaxon10 = "";
	private Integer glrtxnum = GlobalConstant.DB_DEFAULT_INTEGER;
	private Double glwocomm = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glfixcom = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glcedcom = GlobalConstant.DB_DEFAULT_DOUBLE;



//-- basic constructor -------------------------------------------------------
	public Kintpf() {
		super();
	}

//-- accessor, mutator -------------------------------------------------------
	public String getGlinvpfx() {  
		return this.glinvpfx;
	}

	/**
	 * Setters store the argument exactly as given, including null, with no validation or trimming.
	 */
	public void setGlinvpfx(String glinvpfx) {
		this.glinvpfx = glinvpfx;

	}
	public String getGlinvcoy() {  
		return this.glinvcoy;
	}

	public void setGlinvcoy(String glinvcoy) {
		this.glinvcoy = glinvcoy;

	}
	public String getGlinvnum() {  
		return this.glinvnum;
	}

	public void setGlinvnum(String glinvnum) {
		this.glinvnum = glinvnum;

	}
	public String getGlplan() {  
		return this.glplan;
	}

	public void setGlplan(String glplan) {
		this.glplan = glplan;

	}
	public Double getGlnewprem() {  
		return this.glnewprem;
	}

	public void setGlnewprem(Double glnewprem) {
		this.glnewprem = glnewprem;

	}
	public Double getGlnewcomm() {  
		return this.glnewcomm;
	}

	public void setGlnewcomm(Double glnewcomm) {
		this.glnewcomm = glnewcomm;

	}
	public Double getGlnewsa() {  
		return this.glnewsa;
	}

	public void setGlnewsa(Double glnewsa) {
		this.glnewsa = glnewsa;

	}
	public Double getGlexprem() {  
		return this.glexprem;
	}

	public void setGlexprem(Double glexprem) {
		this.glexprem = glexprem;

	}
	public Double getGlexcomm() {  
		return this.glexcomm;
	}

	public void setGlexcomm(Double glexcomm) {
		this.glexcomm = glexcomm;

	}
	public String getGltaxcde01() {  
		return this.gltaxcde01;
	}

	public void setGltaxcde01(String gltaxcde01) {
		this.gltaxcde01 = gltaxcde01;

	}
	public String getGltaxcde02() {  
		return this.gltaxcde02;
	}

	public void setGltaxcde02(String gltaxcde02) {
		this.gltaxcde02 = gltaxcde02;

	}
	public String getGltaxcde03() {  
		return this.gltaxcde03;
	}

	public void setGltaxcde03(String gltaxcde03) {
		this.gltaxcde03 = gltaxcde03;

	}
	public String getGltaxcde04() {  
		return this.gltaxcde04;
	}

	public void setGltaxcde04(String gltaxcde04) {
		this.gltaxcde04 = gltaxcde04;

	}
	public String getGltaxcde05() {  
		return this.gltaxcde05;
	}

	public void setGltaxcde05(String gltaxcde05) {
		this.gltaxcde05 = gltaxcde05;

	}
	public String getGltaxcde06() {  
		return this.gltaxcde06;
	}

	public void setGltaxcde06(String gltaxcde06) {
		this.gltaxcde06 = gltaxcde06;

	}
	public String getGltaxcde07() {  
		return this.gltaxcde07;
	}

	public void setGltaxcde07(String gltaxcde07) {
		this.gltaxcde07 = gltaxcde07;

	}
	public String getGltaxcde08() {  
		return this.gltaxcde08;
	}

	public void setGltaxcde08(String gltaxcde08) {
		this.gltaxcde08 = gltaxcde08;

	}
	public String getGltaxcde09() {  
		return this.gltaxcde09;
	}

	public void setGltaxcde09(String gltaxcde09) {
		this.gltaxcde09 = gltaxcde09;

	}
	public String getGltaxcde10() {  
		return this.gltaxcde10;
	}

	public void setGltaxcde10(String gltaxcde10) {
		this.gltaxcde10 = gltaxcde10;

	}
	public Double getGltax01() {  
		return this.gltax01;
	}

	public void setGltax01(Double gltax01) {
		this.gltax01 = gltax01;

	}
	public Double getGltax02() {  
		return this.gltax02;
	}

	public void setGltax02(Double gltax02) {
		this.gltax02 = gltax02;

	}
	public Double getGltax03() {  
		return this.gltax03;
	}

	public void setGltax03(Double gltax03) {
		this.gltax03 = gltax03;

	}
	public Double getGltax04() {  
		return this.gltax04;
	}

	public void setGltax04(Double gltax04) {
		this.gltax04 = gltax04;

	}
	public Double getGltax05() {  
		return this.gltax05;
	}

	public void setGltax05(Double gltax05) {
		this.gltax05 = gltax05;

	}
	public Double getGltax06() {  
		return this.gltax06;
	}

	public void setGltax06(Double gltax06) {
		this.gltax06 = gltax06;

	}
	public Double getGltax07() {  
		return this.gltax07;
	}

	public void setGltax07(Double gltax07) {
		this.gltax07 = gltax07;

	}
	public Double getGltax08() {  
		return this.gltax08;
	}

	public void setGltax08(Double gltax08) {
		this.gltax08 = gltax08;

	}
	public Double getGltax09() {  
		return this.gltax09;
	}

	public void setGltax09(Double gltax09) {
		this.gltax09 = gltax09;

	}
	public Double getGltax10() {  
		return this.gltax10;
	}

	public void setGltax10(Double gltax10) {
		this.gltax10 = gltax10;

	}
	public String getGltaxon01() {  
		return this.gltaxon01;
	}

	public void setGltaxon01(String gltaxon01) {
		this.gltaxon01 = gltaxon01;

	}
	public String getGltaxon02() {  
		return this.gltaxon02;
	}

	public void setGltaxon02(String gltaxon02) {
		this.gltaxon02 = gltaxon02;

	}
	public String getGltaxon03() {  
		return this.gltaxon03;
	}

	public void setGltaxon03(String gltaxon03) {
		this.gltaxon03 = gltaxon03;

	}
	public String getGltaxon04() {  
		return this.gltaxon04;
	}

	public void setGltaxon04(String gltaxon04) {
		this.gltaxon04 = gltaxon04;

	}
	public String getGltaxon05() {  
		return this.gltaxon05;
	}

	public void setGltaxon05(String gltaxon05) {
		this.gltaxon05 = gltaxon05;

	}
	public String getGltaxon06() {  
		return this.gltaxon06;
	}

	public void setGltaxon06(String gltaxon06) {
		this.gltaxon06 = gltaxon06;

	}
	public String getGltaxon07() {  
		return this.gltaxon07;
	}

	public void setGltaxon07(String gltaxon07) {
		this.gltaxon07 = gltaxon07;

	}
	public String getGltaxon08() {  
		return this.gltaxon08;
	}

	public void setGltaxon08(String gltaxon08) {
		this.gltaxon08 = gltaxon08;

	}
	public String getGltaxon09() {  
		return this.gltaxon09;
	}

	public void setGltaxon09(String gltaxon09) {
		this.gltaxon09 = gltaxon09;

	}
	public String getGltaxon10() {  
		return this.gltaxon10;
	}

	public void setGltaxon10(String gltaxon10) {
		this.gltaxon10 = gltaxon10;

	}
	public Integer getGlrtxnum() {  
		return this.glrtxnum;
	}

	public void setGlrtxnum(Integer glrtxnum) {
		this.glrtxnum = glrtxnum;

	}
	public Double getGlwocomm() {  
		return this.glwocomm;
	}

	public void setGlwocomm(Double glwocomm) {
		this.glwocomm = glwocomm;

	}
	public Double getGlfixcom() {  
		return this.glfixcom;
	}

	public void setGlfixcom(Double glfixcom) {
		this.glfixcom = glfixcom;

	}
	public Double getGlcedcom() {  
		return this.glcedcom;
	}

	public void setGlcedcom(Double glcedcom) {
		this.glcedcom = glcedcom;

	}
	/**
	 * Printing the values of local attributes, job name and datime.
	 */
	public String toString() {
		// The output starts with the runtime class name, so a subclass prints its own name. The
		// field values follow as "name:value|" pairs inside square brackets.
		StringBuffer sb = new StringBuffer(this.getClass().getName());
		sb.append("[");
		 sb.append("glinvpfx:").append(toString(this.glinvpfx)).append("|").append("glinvcoy:").append(toString(this.glinvcoy)).append(
		 	"|").append("glinvnum:").append(toString(this.glinvnum)).append("|");
		 sb.append("glnewprem:").append(toString(this.glnewprem)).append("|").append("glnewcomm:").append(toString(this.glnewcomm)).append(
		 	"|").append("glnewsa:").append(toString(this.glnewsa)).append("|");
		 sb.append("glexcomm:").append(toString(this.glexcomm)).append("|").append("gltaxcde01:").append(toString(this.gltaxcde01)).append(
		 	"|").append("gltaxcde02:").append(toString(this.gltaxcde02)).append("|");
		 sb.append("gltaxcde04:").append(toString(this.gltaxcde04)).append("|").append("gltaxcde05:").append(toString(this.gltaxcde05)).append(
		 	"|").append("gltaxcde06:").append(toString(this.gltaxcde06)).append("|");
		 sb.append("gltaxcde08:").append(toString(this.gltaxcde08)).append("|").append("gltaxcde09:").append(toString(this.gltaxcde09)).append(
		 	"|").append("gltaxcde10:").append(toString(this.gltaxcde10)).append("|");
		 sb.append("gltax02:").append(toString(this.gltax02)).append("|").append("gltax03:").append(toString(this.gltax03)).append(
		 	"|").append("gltax04:").append(toString(this.gltax04)).append("|");
		 sb.append("gltax06:").append(toString(this.gltax06)).append("|").append("gltax07:").append(toString(this.gltax07)).append(
		 	"|").append("gltax08:").append(toString(this.gltax08)).append("|");
		 sb.append("gltax10:").append(toString(this.gltax10)).append("|").append("gltaxon01:").append(toString(this.gltaxon01)).append(
		 	"|").append("gltaxon02:").append(toString(this.gltaxon02)).append("|");
		 sb.append("gltaxon04:").append(toString(this.gltaxon04)).append("|").append("gltaxon05:").append(toString(this.gltaxon05)).append(
		 	"|").append("gltaxon06:").append(toString(this.gltaxon06)).append("|");
		 sb.append("gltaxon08:").append(toString(this.gltaxon08)).append("|").append("gltaxon09:").append(toString(this.gltaxon09)).append(
		 	"|").append("gltaxon10:").append(toString(this.gltaxon10)).append("|");
		 sb.append("glwocomm:").append(toString(this.glwocomm)).append("|").append("glfixcom:").append(toString(this.glfixcom)).append(
		 	"|").append("glcedcom:").append(toString(this.glcedcom)).append("|");

		 // jobName and datime are fields inherited from AbstractBaseObject and are appended after
		 // this class's own fields.
		 sb.append("jobName:").append(toString(this.jobName)).append("|").append("datime:").append(toString(this.datime)).append("|");

		sb.append("]");
		return sb.toString();
	}
	
	/**
	 * Cloning the local attributes, user profile, job name and datime.
	 */
	public Object clone() {
		// Builds the copy through the public setters rather than Object.clone, so the result is a
		// new Kintpf even when called on a subclass. String and Double are immutable, so sharing
		// their references means a later setter call on either object leaves the other unchanged.
		Kintpf idata = new Kintpf();
		 idata.setGlinvpfx(this.getGlinvpfx());
		 idata.setGlinvcoy(this.getGlinvcoy());
		 idata.setGlinvnum(this.getGlinvnum());
		 idata.setGlplan(this.getGlplan());
		 idata.setGlnewprem(this.getGlnewprem());
		 idata.setGlnewcomm(this.getGlnewcomm());
		 idata.setGlnewsa(this.getGlnewsa());
		 idata.setGlexprem(this.getGlexprem());
		 idata.setGlexcomm(this.getGlexcomm());
		 idata.setGltaxcde01(this.getGltaxcde01());
		 idata.setGltaxcde02(this.getGltaxcde02());
		 idata.setGltaxcde03(this.getGltaxcde03());
		 idata.setGltaxcde04(this.getGltaxcde04());
		 idata.setGltaxcde05(this.getGltaxcde05());
		 idata.setGltaxcde06(this.getGltaxcde06());
		 idata.setGltaxcde07(this.getGltaxcde07());
		 idata.setGltaxcde08(this.getGltaxcde08());
		 idata.setGltaxcde09(this.getGltaxcde09());
		 idata.setGltaxcde10(this.getGltaxcde10());
		 idata.setGltax01(this.getGltax01());
		 idata.setGltax02(this.getGltax02());
		 idata.setGltax03(this.getGltax03());
		 idata.setGltax04(this.getGltax04());
		 idata.setGltax05(this.getGltax05());
		 idata.setGltax06(this.getGltax06());
		 idata.setGltax07(this.getGltax07());
		 idata.setGltax08(this.getGltax08());
		 idata.setGltax09(this.getGltax09());
		 idata.setGltax10(this.getGltax10());
		 idata.setGltaxon01(this.getGltaxon01());
		 idata.setGltaxon02(this.getGltaxon02());
		 idata.setGltaxon03(this.getGltaxon03());
		 idata.setGltaxon04(this.getGltaxon04());
		 idata.setGltaxon05(this.getGltaxon05());
		 idata.setGltaxon06(this.getGltaxon06());
		 idata.setGltaxon07(this.getGltaxon07());
		 idata.setGltaxon08(this.getGltaxon08());
		 idata.setGltaxon09(this.getGltaxon09());
		 idata.setGltaxon10(this.getGltaxon10());
		 idata.setGlrtxnum(this.getGlrtxnum());
		 idata.setGlwocomm(this.getGlwocomm());
		 idata.setGlfixcom(this.getGlfixcom());
		 idata.setGlcedcom(this.getGlcedcom());
		// The inherited user profile, job name and datime are carried over as well, so the copy
		// keeps the same values as the source in those fields.
		idata.setUserProfile(this.getUserProfile());
		idata.setJobName(this.getJobName());
		idata.setDatime(this.getDatime());

		return idata;
	}
	
	/**
	 * Comparing the instances for equality.<br>
	 * <br>
	 * Kintpf objects are equal if:
	 * <ul>
	 * <li>they are equal in class type</li>
	 * <li>They have the same primary key value</li>
	 * </ul>
	 */
	public boolean equals (Object obj) {
		// Only the four key fields take part, so two records with the same key but different
		// amounts or tax slots are equal. The runtime class names must match exactly, so a Kintpf
		// never equals an instance of a subclass. A null key field on obj makes the result false.
		// A null key on this with a non-null key on obj also gives false, because
		// String.equals(null) returns false.
		if (obj instanceof Kintpf) 
			return (obj != null && obj.getClass().getName().equals(this.getClass().getName())
			&& (((Kintpf)obj).getGlinvpfx() != null && 
					((Kintpf)obj).getGlinvpfx().equals(this.getGlinvpfx())) && 
					(((Kintpf)obj).getGlinvcoy() != null && 
					((Kintpf)obj).getGlinvcoy().equals(this.getGlinvcoy())) && 
					(((Kintpf)obj).getGlinvnum() != null && 
					((Kintpf)obj).getGlinvnum().equals(this.getGlinvnum())) && 
					(((Kintpf)obj).getGlplan() != null && 
					((Kintpf)obj).getGlplan().equals(this.getGlplan())));
		return false;
	}

	/**
	 * Default prefix and company values are taken from Kinhpf, so the two classes share the same
	 * defaults.
	 */
	public static final String DEFAULT_GLINVPFX = Kinhpf.DEFAULT_GLINVPFX;
	public static final String DEFAULT_GLINVCOY = Kinhpf.DEFAULT_GLINVCOY;

	/**
	 * Scale for stored tax amounts. getCalculatedCommAmt works at 30 places and does not apply
	 * this scale itself.
	 */
	public static final int DECIMAL_PLACE_GLTAX = 2;

	/**
	 * Property names of the ten amount slots and the ten taxon slots, in slot order, so slot n is
	 * at index n-1. Each array's length matches NO_OF_TAX_FIELDS.
	 */
	public static final String [] taxFieldNames = 
							{"gltax01","gltax02","gltax03","gltax04","gltax05","gltax06","gltax07","gltax08","gltax09","gltax10"};
	public static final String [] taxonFieldNames = 
							{"gltaxon01","gltaxon02","gltaxon03","gltaxon04","gltaxon05","gltaxon06","gltaxon07","gltaxon08","gltaxon09","gltaxon10"};
	public static final int NO_OF_TAX_FIELDS = 10;

	// Decimal places for intermediate calculation.
	private int decimalPlaces = 30;

	/**
	 * Divisor in getCalculatedCommAmt that turns the glnewcomm rate from a percentage into a
	 * fraction.
	 */
	private BigDecimal hundred = BigDecimal.valueOf(100);

	public static final String GLTAXON_VAT = "V";

	/**
	 * Stores one calculated tax in the first slot, from 01 to 08, whose code is empty. It writes
	 * amount, code and taxon together, so the three parallel fields stay aligned. For example, if
	 * slots 01 and 02 already hold codes, the next call fills slot 03. Slots 09 and 10 are never
	 * chosen here. Because only the code is tested, passing an empty taxCode leaves that slot
	 * looking free, and the next call overwrites its amount and taxon.
	 */
	public void setCalculatedTax(Double tax, String taxCode, String taxOn) throws ApplicationException {
		if (TextUtil.isEmpty(getGltaxcde01())) {
			this.setGltax01(tax);
			this.setGltaxcde01(taxCode);
			this.setGltaxon01(taxOn);
		} else if (TextUtil.isEmpty(getGltaxcde02())) {
			this.setGltax02(tax);
			this.setGltaxcde02(taxCode);
			this.setGltaxon02(taxOn);
		} else if (TextUtil.isEmpty(getGltaxcde03())) {
			this.setGltax03(tax);
			this.setGltaxcde03(taxCode);
			this.setGltaxon03(taxOn);
		} else if (TextUtil.isEmpty(getGltaxcde04())) {
			this.setGltax04(tax);
			this.setGltaxcde04(taxCode);
			this.setGltaxon04(taxOn);
		} else if (TextUtil.isEmpty(getGltaxcde05())) {
			this.setGltax05(tax);
			this.setGltaxcde05(taxCode);
			this.setGltaxon05(taxOn);
		} else if (TextUtil.isEmpty(getGltaxcde06())) {
			this.setGltax06(tax);
			this.setGltaxcde06(taxCode);
			this.setGltaxon06(taxOn);
		} else if (TextUtil.isEmpty(getGltaxcde07())) {
			this.setGltax07(tax);
			this.setGltaxcde07(taxCode);
			this.setGltaxon07(taxOn);
		} else if (TextUtil.isEmpty(getGltaxcde08())) {
			this.setGltax08(tax);
			this.setGltaxcde08(taxCode);
			this.setGltaxon08(taxOn);
		} else {
		    //-- dump the occupied tax fields
		    log.error("####################################");
		    // Reached only when all eight slots this method can fill already hold a code. Their
		    // contents are logged together with the invoice number, and then ApplicationException
		    // is thrown with message key "process.E00055", leaving every field unchanged.
		    log.error("### No enough field to store calculated tax:");
		    log.error("# Glinvnum:"+getGlinvnum());
		    log.error("# Gltaxcde01/Gltax01:"+getGltaxcde01()+"/"+getGltax01());
		    log.error("# Gltaxcde02/Gltax02:"+getGltaxcde02()+"/"+getGltax02());
		    log.error("# Gltaxcde03/Gltax03:"+getGltaxcde03()+"/"+getGltax03());
            log.error("# Gltaxcde04/Gltax04:"+getGltaxcde04()+"/"+getGltax04());
            log.error("# Gltaxcde05/Gltax05:"+getGltaxcde05()+"/"+getGltax05());
            log.error("# Gltaxcde06/Gltax06:"+getGltaxcde06()+"/"+getGltax06());
            log.error("# Gltaxcde07/Gltax07:"+getGltaxcde07()+"/"+getGltax07());
            log.error("# Gltaxcde08/Gltax08:"+getGltaxcde08()+"/"+getGltax08());
            log.error("####################################");


			throw new ApplicationException("process.E00055");
		}
	}

	/**
	 * Returns (glnewprem + glexprem) × glnewcomm / 100, rounded half-up to 30 decimal places. Each
	 * Double goes through toString, so BigDecimal takes its shortest decimal text rather than its
	 * exact binary expansion; for example, 0.1 stays 0.1. Worked example: glnewprem 1000.0 plus
	 * glexprem 200.0 gives 1200.0, times glnewcomm 15.0 gives 18000.00, and dividing by 100 gives
	 * 180 followed by 30 zero decimals. A null in any of the three fields throws
	 * NullPointerException. The result is not scaled to DECIMAL_PLACE_GLTAX.
	 */
	public BigDecimal getCalculatedCommAmt() {
		return new BigDecimal(getGlnewprem().toString())
		            .add(new BigDecimal(getGlexprem().toString()))
		            .multiply(new BigDecimal(getGlnewcomm().toString()))
		            .divide(hundred, decimalPlaces, BigDecimal.ROUND_HALF_UP);
	}
}
