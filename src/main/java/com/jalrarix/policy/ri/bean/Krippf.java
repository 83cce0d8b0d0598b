/*
 * Holds one record keyed by company, number, prefix and renno, with optional certificate parts, as
 * a plain bean whose string fields start empty and whose numeric fields start at the
 * GlobalConstant DB_DEFAULT values. Callers fill it through setters. The static and instance key
 * builders then form underscore-joined string keys at policy, certificate, plan or plan-and-ritype
 * level, so the same key can be built from a filled row or from loose values. equals matches rows
 * on a subset of identifying fields, and clone copies most fields together with the inherited
 * userProfile, jobName and datime.
 */
package com.jalrarix.policy.ri.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Krippf  extends AbstractBaseObject {

	/**
	 * Read once when the class is initialised; glpolpfx itself starts empty rather than taking
	 * this value, so a new instance carries it only if a caller sets it.
	 */
	public static final String DEFAULT_GLPOLPFX = Resource.getProperty("DEFAULT_POLICY_PREFIX");		
	public static final String DEFAULT_GLPOLCOY = GlobalConstant.COMPANY_NUMBER_DEFAULT;			
	
	/**
	 * A fresh instance has no null in these fields, because strings start empty and numbers start
	 * at the DB_DEFAULT values; equals relies on this, since a null in a compared field of the
	 * argument makes the comparison fail.
	 */
	private String glpolpfx = "";
	private String glpolcoy = "";
	private String glpolnum = "";
	private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;	
	private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;	
	private String glcert = "";
	private String glcertpfix = "";
	private Integer glcertseq = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glripseq = GlobalConstant.DB_DEFAULT_INTEGER;	
	private String glreinsur = "";
	private String glritype = "";
	private String glplan = "";
	private String glbene = "";
	private String glclass = "";
	private String glrating = "";
	private String glratetab = "";
	private Double glpremrate = GlobalConstant.DB_DEFAULT_DOUBLE;
	/**
	 * Unlike the other amounts this is a Float, so using it with the Double rates widens it to
	 * double.
	 */
	private Float gldiscount = GlobalConstant.DB_DEFAULT_FLOAT;
	private Double glripc = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glminrisa = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glmaxrisa = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glricomm = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glptype = "";
	private Double gldsnpct = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glcoverage = "";
	
	// original reinsurer 
	private String orgReinsur;
	/**
	 * Unlike the fields above, the org fields start as null; together with planSeqNo and plantype
	 * they are left out of toString, equals and clone, so a clone keeps only their defaults.
	 */
	private String orgClass;
	private String orgBene;
	
	private Integer planSeqNo = GlobalConstant.DB_DEFAULT_INTEGER;
	private String plantype = "";
	
	public static final String GLRATING_PERCENTAGE = "P";	// percentage
	public static final String GLRATING_RATE_PER_MILLION = "R";	// rate per million
	public static final String GLRATING_FLAT_RATE = "A";	// flat rate
	public static final String GLRATING_TABLE_RATE_T = "T";	// special table rate
	public static final String GLRATING_TABLE_RATE_F = "F";	// special table flat rate
	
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
	public Integer getGlrenno() {
		return glrenno;
	}
	public void setGlrenno(Integer glrenno) {
		this.glrenno = glrenno;
	}
	public Integer getGltranno() {
		return gltranno;
	}
	public void setGltranno(Integer gltranno) {
		this.gltranno = gltranno;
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
	public Integer getGlripseq() {
		return glripseq;
	}
	public void setGlripseq(Integer glripseq) {
		this.glripseq = glripseq;
	}
	public String getGlreinsur() {
		return glreinsur;
	}
	public void setGlreinsur(String glreinsur) {
		this.glreinsur = glreinsur;
	}
	public String getGlritype() {
		return glritype;
	}
	public void setGlritype(String glritype) {
		this.glritype = glritype;
	}
	public String getGlplan() {
		return glplan;
	}
	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}
	public String getGlbene() {
		return glbene;
	}
	public void setGlbene(String glbene) {
		this.glbene = glbene;
	}
	public String getGlclass() {
		return glclass;
	}
	public void setGlclass(String glclass) {
		this.glclass = glclass;
	}
	public String getGlrating() {
		return glrating;
	}
	public void setGlrating(String glrating) {
		this.glrating = glrating;
	}
	public String getGlratetab() {
		return glratetab;
	}
	public void setGlratetab(String glratetab) {
		this.glratetab = glratetab;
	}	
	public Double getGlpremrate() {
		return glpremrate;
	}
	public void setGlpremrate(Double glpremrate) {
		this.glpremrate = glpremrate;
	}
	public Float getGldiscount() {
		return gldiscount;
	}
	public void setGldiscount(Float gldiscount) {
		this.gldiscount = gldiscount;
	}
	public Double getGlripc() {
		return glripc;
	}
	public void setGlripc(Double glripc) {
		this.glripc = glripc;
	}
	public Double getGlminrisa() {
		return glminrisa;
	}
	public void setGlminrisa(Double glminrisa) {
		this.glminrisa = glminrisa;
	}
	public Double getGlmaxrisa() {
		return glmaxrisa;
	}
	public void setGlmaxrisa(Double glmaxrisa) {
		this.glmaxrisa = glmaxrisa;
	}
	public Double getGlricomm() {
		return glricomm;
	}
	public void setGlricomm(Double glricomm) {
		this.glricomm = glricomm;
	}
	public String getGlptype() {
		return glptype;
	}
	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}
	
	public String getGlcoverage() {
		return glcoverage;
	}
	public void setGlcoverage(String glcoverage) {
		this.glcoverage = glcoverage;
	}
	public String getOrgBene() {
		return orgBene;
	}
	public void setOrgBene(String orgBene) {
		this.orgBene = orgBene;
	}
	public String getOrgClass() {
		return orgClass;
	}
	public void setOrgClass(String orgClass) {
		this.orgClass = orgClass;
	}
	public String getOrgReinsur() {
		return orgReinsur;
	}
	public void setOrgReinsur(String orgReinsur) {
		this.orgReinsur = orgReinsur;
	}

	
	public Integer getPlanSeqNo() {
		return planSeqNo;
	}
	public void setPlanSeqNo(Integer planSeqNo) {
		this.planSeqNo = planSeqNo;
	}
	public String getPlantype() {
		return plantype;
	}
	public void setPlantype(String plantype) {
		this.plantype = plantype;
	}
	
	/**
	 * Appends each field through the inherited toString helper in a fixed order, with the
	 * inherited userProfile, jobName and datime placed before glcoverage and gldsnpct.
	 */
	public String toString() {
		return new StringBuffer(getClass().getName())
			.append("[").append("glpolpfx:").append(toString(glpolpfx))
			.append("|").append("glpolcoy:").append(toString(glpolcoy))
			.append("|").append("glpolnum:").append(toString(glpolnum))
			.append("|").append("glrenno:").append(toString(glrenno))
			.append("|").append("gltranno:").append(toString(gltranno))
			.append("|").append("glcert:").append(toString(glcert))
			.append("|").append("glcertpfix:").append(toString(glcertpfix))
			.append("|").append("glcertseq:").append(toString(glcertseq))
			.append("|").append("glripseq:").append(toString(glripseq))
			.append("|").append("glreinsur:").append(toString(glreinsur))
			.append("|").append("glritype:").append(toString(glritype))
			.append("|").append("glplan:").append(toString(glplan))
			.append("|").append("glbene:").append(toString(glbene))
			.append("|").append("glclass:").append(toString(glclass))
			.append("|").append("glrating:").append(toString(glrating))
			.append("|").append("glratetab:").append(toString(glratetab))
			.append("|").append("glpremrate:").append(toString(glpremrate))
			.append("|").append("gldiscount:").append(toString(gldiscount))
			.append("|").append("glripc:").append(toString(glripc))			
			.append("|").append("glminrisa:").append(toString(glminrisa))
			.append("|").append("glmaxrisa:").append(toString(glmaxrisa))
			.append("|").append("glricomm:").append(toString(glricomm))
			.append("|").append("glptype:").append(toString(glptype))
			.append("|").append("userProfile:").append(toString(userProfile))
			.append("|").append("jobName:").append(toString(jobName))
			.append("|").append("datime:").append(toString(datime))
			.append("|").append("glcoverage:").append(toString(glcoverage))
			.append("|").append("gldsnpct:").append(toString(gldsnpct))
			.append("|]").toString();
	}
	
	/**
	 * Builds a new Krippf through setters rather than super.clone, so the copy is always exactly a
	 * Krippf even when called on a subclass; the copy shares the String and wrapper values, which
	 * are immutable, so changes to one object cannot show up in the other.
	 */
	public Object clone() {
		Krippf clone = new Krippf();
		clone.setGlpolpfx(getGlpolpfx());
		clone.setGlpolcoy(getGlpolcoy());
		clone.setGlpolnum(getGlpolnum());
		clone.setGlrenno(getGlrenno());
		clone.setGltranno(getGltranno());
		clone.setGlcert(getGlcert());
		clone.setGlcertpfix(getGlcertpfix());
		clone.setGlcertseq(getGlcertseq());
		clone.setGlripseq(getGlripseq());
		clone.setGlreinsur(getGlreinsur());
		clone.setGlritype(getGlritype());
		clone.setGlplan(getGlplan());
		clone.setGlbene(getGlbene());
		clone.setGlclass(getGlclass());
		clone.setGlrating(getGlrating());
		clone.setGlratetab(getGlratetab());
		clone.setGlpremrate(getGlpremrate());
		clone.setGldiscount(getGldiscount());
		clone.setGlripc(getGlripc());
		clone.setGlminrisa(getGlminrisa());
		clone.setGlmaxrisa(getGlmaxrisa());
		clone.setGlricomm(getGlricomm());
		clone.setGlptype(getGlptype());
		clone.setUserProfile(getUserProfile());
		clone.setJobName(getJobName());
		clone.setDatime(getDatime());
		clone.setGlcoverage(getGlcoverage());
		clone.setGldsnpct(getGldsnpct());				
		return clone;
	}
	
	/**
	 * Equality needs exactly matching class names, so a subclass instance never equals a Krippf.
	 * It also needs eleven fields to match: glpolpfx, glpolcoy, glpolnum, glrenno, glcert,
	 * glcertpfix, glreinsur, glritype, glbene, glptype and glclass; gltranno, glplan and the rates
	 * are ignored. The null checks look only at the argument, so a null in any of these fields
	 * yields false, even when an object is compared with itself.
	 */
	public boolean equals(Object object) {
		if (object instanceof Krippf) {
			return (object != null)
				&& ((object.getClass().getName().equals(getClass().getName())))
				&& (((Krippf)object).getGlpolpfx() != null && ((Krippf)object).getGlpolpfx().equals(getGlpolpfx()))
				&& (((Krippf)object).getGlpolcoy() != null && ((Krippf)object).getGlpolcoy().equals(getGlpolcoy()))
				&& (((Krippf)object).getGlpolnum() != null && ((Krippf)object).getGlpolnum().equals(getGlpolnum()))
				&& (((Krippf)object).getGlrenno() != null && ((Krippf)object).getGlrenno().equals(getGlrenno()))
				&& (((Krippf)object).getGlcert() != null && ((Krippf)object).getGlcert().equals(getGlcert()))
				&& (((Krippf)object).getGlcertpfix() != null && ((Krippf)object).getGlcertpfix().equals(getGlcertpfix()))
				&& (((Krippf)object).getGlreinsur() != null && ((Krippf)object).getGlreinsur().equals(getGlreinsur()))
				&& (((Krippf)object).getGlritype() != null && ((Krippf)object).getGlritype().equals(getGlritype()))
				&& (((Krippf)object).getGlbene() != null && ((Krippf)object).getGlbene().equals(getGlbene()))
				&& (((Krippf)object).getGlptype() != null && ((Krippf)object).getGlptype().equals(getGlptype()))
				&& (((Krippf)object).getGlclass() != null && ((Krippf)object).getGlclass().equals(getGlclass()));
		}
		else {
			// Also reached for a null argument, since instanceof is false for null.
			return false;
		}
	}
	
	/**
	 * Builds the policy-level key from loose values, so a lookup key can be formed without a
	 * Krippf. Parameters come company first, unlike the field order. Parts are joined by
	 * underscores with no escaping, and a null part appears as the text null. For example, company
	 * 01, number P100, prefix PX, renno 2, bene B1 and class C yield
	 * KRIPPF_POLICY_RI_KEY_01_P100_PX_2_B1_C.
	 */
	public static final String getPolicyRiKey(
		String polcoy,
		String polnum,
		String polpfx,	
		Integer renno,
		String bene,
		String clazz) {	
		StringBuffer buffer = new StringBuffer("KRIPPF_POLICY_RI_KEY");
		buffer.append("_").append(polcoy);
		buffer.append("_").append(polnum);	
		buffer.append("_").append(polpfx);
		buffer.append("_").append(renno);
		buffer.append("_").append(bene);
		buffer.append("_").append(clazz);
		return buffer.toString();
	}
	
	
	/**
	 * Certificate-level form under the KRIPPF_CERT_KEY prefix, with cert and certpfix inserted
	 * after renno; adding cert 7 and certpfix A to the example above yields
	 * KRIPPF_CERT_KEY_01_P100_PX_2_7_A_B1_C.
	 */
	public static final String getCertRiKey(
		String polcoy,
		String polnum,
		String polpfx,	
		Integer renno,
		String cert,
		String certpfix,
		String bene,
		String clazz) {	
		StringBuffer buffer = new StringBuffer("KRIPPF_CERT_KEY");
		buffer.append("_").append(polcoy);
		buffer.append("_").append(polnum);	
		buffer.append("_").append(polpfx);
		buffer.append("_").append(renno);
		buffer.append("_").append(cert);
		buffer.append("_").append(certpfix);
		buffer.append("_").append(bene);
		buffer.append("_").append(clazz);
		return buffer.toString();
	}
	
	/**
	 * Repeats the static builder's layout over this row's fields instead of delegating to it, so a
	 * change to the key layout must be made in both places to keep keys built from loose values
	 * matching keys built from rows.
	 */
	public final String getPolicyRiKey() {	
		StringBuffer buffer = new StringBuffer("KRIPPF_POLICY_RI_KEY");
		buffer.append("_").append(glpolcoy);
		buffer.append("_").append(glpolnum);	
		buffer.append("_").append(glpolpfx);
		buffer.append("_").append(glrenno);
		buffer.append("_").append(glbene);
		buffer.append("_").append(glclass);
		return buffer.toString();
	}

	/**
	 * Instance twin of the static certificate key, duplicated rather than delegated in the same
	 * way, so both must change together.
	 */
	public final String getCertRiKey() {	
			StringBuffer buffer = new StringBuffer("KRIPPF_CERT_KEY");
			buffer.append("_").append(glpolcoy);
			buffer.append("_").append(glpolnum);	
			buffer.append("_").append(glpolpfx);
			buffer.append("_").append(glrenno);
			buffer.append("_").append(glcert);
			buffer.append("_").append(glcertpfix);
			buffer.append("_").append(glbene);
			buffer.append("_").append(glclass);

		return buffer.toString();
	}
	
	
	/**
	 * Delegates to the static form, so this key always matches one built from loose values with
	 * the same fields.
	 */
	public final String getPolicyRiKeyWithGlplan() {	
		return getPolicyRiKeyWithGlplan(glpolcoy,glpolnum,glpolpfx,glrenno,glplan,glclass);
	}

	/**
	 * Uses the KRIPPF_CERT_KEY prefix with glplan where the policy key has bene and no certificate
	 * parts, giving six parts such as KRIPPF_CERT_KEY_01_P100_PX_2_PLN_C for plan PLN.
	 */
	public static final String getPolicyRiKeyWithGlplan(
			String polcoy,
			String polnum,
			String polpfx,	
			Integer renno,
			String glplan,
			String clazz) {	
			StringBuffer buffer = new StringBuffer("KRIPPF_CERT_KEY");
			buffer.append("_").append(polcoy);
			buffer.append("_").append(polnum);	
			buffer.append("_").append(polpfx);
			buffer.append("_").append(renno);
			buffer.append("_").append(glplan);
			buffer.append("_").append(clazz);
			return buffer.toString();
		}



	public final String getPolicyKey() {	
		return getPolicyKey(glpolcoy,glpolnum,glpolpfx,glrenno);
	}
	
	/**
	 * Coarsest key, holding only the four identifying parts under its own prefix, for example
	 * KRIPPF_POLICY_KEY_01_P100_PX_2; the instance form delegates here.
	 */
	public static final String getPolicyKey(
			String polcoy,
			String polnum,
			String polpfx,	
			Integer renno) {	
			StringBuffer buffer = new StringBuffer("KRIPPF_POLICY_KEY");
			buffer.append("_").append(polcoy);
			buffer.append("_").append(polnum);	
			buffer.append("_").append(polpfx);
			buffer.append("_").append(renno);
			return buffer.toString();
		}

	/**
	 * Shares the KRIPPF_CERT_KEY prefix and six-part layout with getPolicyRiKeyWithGlplan,
	 * differing only in ending with glritype where that key ends with the class.
	 */
	public final String getPlanAndRiTypeLevelRiKey() {	
		StringBuffer buffer = new StringBuffer("KRIPPF_CERT_KEY");
		buffer.append("_").append(glpolcoy);
		buffer.append("_").append(glpolnum);	
		buffer.append("_").append(glpolpfx);
		buffer.append("_").append(glrenno);
		buffer.append("_").append(glplan);
		buffer.append("_").append(glritype);
		return buffer.toString();
	}
	public Double getGldsnpct() {
		return gldsnpct;
	}
	public void setGldsnpct(Double gldsnpct) {
		this.gldsnpct = gldsnpct;
	}
	

}
