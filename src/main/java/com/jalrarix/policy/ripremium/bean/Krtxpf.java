package com.jalrarix.policy.ripremium.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * <p>Description : Reinsurance Transaction Details Bean.</p> 
 * <p>Table              : KRTXPF</p>
 */
public class Krtxpf extends AbstractBaseObject {
	/**
	 * Every field starts at "" or a GlobalConstant.DB_DEFAULT_* value instead of null. A new bean
	 * can therefore be printed, cloned or compared without null checks. This holds until a setter
	 * stores null.
	 */
	private String 	glpolpfx 				= "";
	private String 	glpolcoy 				= "";
	private Integer 	glrtxnum 				= GlobalConstant.DB_DEFAULT_INTEGER;
	private String 	glpolnum 				= "";
	private Integer 	gltranno 				= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer 	glrenno 				= GlobalConstant.DB_DEFAULT_INTEGER;
	private String 	glcert 					= "";
	private String 	glcertpfix 				= "";
	private Integer 	glcertseq 				= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer 	glcertage 				= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer 	gltctype 				= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer 	glcoverfm 				= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer 	glcoverto 				= GlobalConstant.DB_DEFAULT_INTEGER;
	private String 	glreinsur 				= "";
	private String 	glritype  				= "";
	private Double 	glcrate  				= GlobalConstant.DB_DEFAULT_DOUBLE;
	private String 	glplan  				= "";
	private String 	glbene  				= "";
	private Double 	glsa  					= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double 	glrisa  				= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double 	glrirate  				= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double 	glexmorta  				= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double 	glripc					= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double 	glriprem  				= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double 	gldsriprem  			= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Float 	gldiscount  			= GlobalConstant.DB_DEFAULT_FLOAT;
	private Double 	glricomm  				= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Integer 	glptxnum 				= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer 	glpaydate  				= GlobalConstant.DB_DEFAULT_INTEGER;
	private String 	glpaycode  				= "";
	private Integer 	gldscdate  				= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer 	glsaextdte 				= GlobalConstant.DB_DEFAULT_INTEGER;
	private Double 	gltpa  					= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double 	gleab  					= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Integer 	gleffdate  				= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer 	glsundte  				= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer 	glsabcdte 				= GlobalConstant.DB_DEFAULT_INTEGER;
	private Double 	glcompct  				= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double 	glbrkcom  				= GlobalConstant.DB_DEFAULT_DOUBLE; //RI broker commission
	private Double 	glricompct  			= GlobalConstant.DB_DEFAULT_DOUBLE; //RI commission percent
	private Double 	glrifixamt  			= GlobalConstant.DB_DEFAULT_DOUBLE;
	private String 	gldivcode  				= "";
	private Integer 	batcactyr  				= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer 	batcactmn  				= GlobalConstant.DB_DEFAULT_INTEGER; 
	private Integer 	glfmtranno  			= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer 	glrvdate				= GlobalConstant.DB_DEFAULT_INTEGER;
	
	/**
	 * @return Returns the glpolpfx.
	 */
	public String getGlpolpfx() {
		return glpolpfx;
	}
	/**
	 * @param glpolpfx The glpolpfx to set.
	 */
	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}

	/**
	 * @return Returns the glpolcoy.
	 */
	public String getGlpolcoy() {
		return glpolcoy;
	}
	/**
	 * @param glpolcoy The glpolcoy to set.
	 */
	public void setGlpolcoy(String glpolcoy) {
		this.glpolcoy = glpolcoy;
	}
	/**
	 * @return Returns the glrtxnum.
	 */
	public Integer getGlrtxnum() {
		return glrtxnum;
	}
	/**
	 * @param glrtxnum The glrtxnum to set.
	 */
	public void setGlrtxnum(Integer glrtxnum) {
		this.glrtxnum = glrtxnum;
	}
	/**
	 * @return Returns the glpolnum.
	 */
	public String getGlpolnum() {
		return glpolnum;
	}
	/**
	 * @param glpolnum The glpolnum to set.
	 */
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}
	/**
	 * @return Returns the gltranno.
	 */
	public Integer getGltranno() {
		return gltranno;
	}
	/**
	 * @param gltranno The gltranno to set.
	 */
	public void setGltranno(Integer gltranno) {
		this.gltranno = gltranno;
	}
	/**
	 * @return Returns the glrenno.
	 */
	public Integer getGlrenno() {
		return glrenno;
	}
	/**
	 * @param glrenno The glrenno to set.
	 */
	public void setGlrenno(Integer glrenno) {
		this.glrenno = glrenno;
	}
	/**
	 * @return Returns the glcert.
	 */
	public String getGlcert() {
		return glcert;
	}
	/**
	 * @param glcert The glcert to set.
	 */
	public void setGlcert(String glcert) {
		this.glcert = glcert;
	}

	/**
	 * @return Returns the glcertpfix.
	 */
	public String getGlcertpfix() {
		return glcertpfix;
	}
	/**
	 * @param glcertpfix The glcertpfix to set.
	 */
	public void setGlcertpfix(String glcertpfix) {
		this.glcertpfix = glcertpfix;
	}
	/**
	 * @return Returns the glcertseq.
	 */
	public Integer getGlcertseq() {
		return glcertseq;
	}
	/**
	 * @param glcertseq The glcertseq to set.
	 */
	public void setGlcertseq(Integer glcertseq) {
		this.glcertseq = glcertseq;
	}
	/**
	 * @return Returns the glcertage.
	 */
	public Integer getGlcertage() {
		return glcertage;
	}
	/**
	 * @param glcertage The glcertage to set.
	 */
	public void setGlcertage(Integer glcertage) {
		this.glcertage = glcertage;
	}
	/**
	 * @return Returns the gltctype.
	 */
	public Integer getGltctype() {
		return gltctype;
	}
	/**
	 * @param gltctype The gltctype to set.
	 */
	public void setGltctype(Integer gltctype) {
		this.gltctype = gltctype;
	}
	/**
	 * @return Returns the glcoverfm.
	 */
	public Integer getGlcoverfm() {
		return glcoverfm;
	}
	/**
	 * @param glcoverfm The glcoverfm to set.
	 */
	public void setGlcoverfm(Integer glcoverfm) {
		this.glcoverfm = glcoverfm;
	}
	/**
	 * @return Returns the glcoverto.
	 */
	public Integer getGlcoverto() {
		return glcoverto;
	}
	/**
	 * @param glcoverto The glcoverto to set.
	 */
	public void setGlcoverto(Integer glcoverto) {
		this.glcoverto = glcoverto;
	}
	/**
	 * @return Returns the glreinsur.
	 */
	public String getGlreinsur() {
		return glreinsur;
	}
	/**
	 * @param glreinsur The glreinsur to set.
	 */
	public void setGlreinsur(String glreinsur) {
		this.glreinsur = glreinsur;
	}
	/**
	 * @return Returns the glritype.
	 */
	public String getGlritype() {
		return glritype;
	}
	/**
	 * @param glritype The glritype to set.
	 */
	public void setGlritype(String glritype) {
		this.glritype = glritype;
	}
	/**
	 * @return Returns the glcrate.
	 */
	public Double getGlcrate() {
		return glcrate;
	}
	/**
	 * @param glcrate The glcrate to set.
	 */
	public void setGlcrate(Double glcrate) {
		this.glcrate = glcrate;
	}
	/**
	 * @return Returns the glplan.
	 */
	public String getGlplan() {
		return glplan;
	}
	/**
	 * @param glplan The glplan to set.
	 */
	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}
	/**
	 * @return Returns the glbene.
	 */
	public String getGlbene() {
		return glbene;
	}
	/**
	 * @param glbene The glbene to set.
	 */
	public void setGlbene(String glbene) {
		this.glbene = glbene;
	}
	/**
	 * @return Returns the glsa.
	 */
	public Double getGlsa() {
		return glsa;
	}
	/**
	 * @param glsa The glsa to set.
	 */
	public void setGlsa(Double glsa) {
		this.glsa = glsa;
	}
	/**
	 * @return Returns the glrisa.
	 */
	public Double getGlrisa() {
		return glrisa;
	}
	/**
	 * @param glrisa The glrisa to set.
	 */
	public void setGlrisa(Double glrisa) {
		this.glrisa = glrisa;
	}
	/**
	 * @return Returns the glrirate.
	 */
	public Double getGlrirate() {
		return glrirate;
	}
	/**
	 * @param glrirate The glrirate to set.
	 */
	public void setGlrirate(Double glrirate) {
		this.glrirate = glrirate;
	}
	/**
	 * @return Returns the glexmorta.
	 */
	public Double getGlexmorta() {
		return glexmorta;
	}
	/**
	 * @param glexmorta The glexmorta to set.
	 */
	public void setGlexmorta(Double glexmorta) {
		this.glexmorta = glexmorta;
	}
	/**
	 * @return Returns the glripc.
	 */
	public Double getGlripc() {
		return glripc;
	}
	/**
	 * @param glripc The glripc to set.
	 */
	public void setGlripc(Double glripc) {
		this.glripc = glripc;
	}
	/**
	 * @return Returns the glriprem.
	 */
	public Double getGlriprem() {
		return glriprem;
	}
	/**
	 * @param glriprem The glriprem to set.
	 */
	public void setGlriprem(Double glriprem) {
		this.glriprem = glriprem;
	}
	/**
	 * @return Returns the gldsriprem.
	 */
	public Double getGldsriprem() {
		return gldsriprem;
	}
	/**
	 * @param gldsriprem The gldsriprem to set.
	 */
	public void setGldsriprem(Double gldsriprem) {
		this.gldsriprem = gldsriprem;
	}
	/**
	 * @return Returns the gldiscount.
	 */
	public Float getGldiscount() {
		return gldiscount;
	}
	/**
	 * @param gldiscount The gldiscount to set.
	 */
	public void setGldiscount(Float gldiscount) {
		this.gldiscount = gldiscount;
	}
	/**
	 * @return Returns the glricomm.
	 */
	public Double getGlricomm() {
		return glricomm;
	}
	/**
	 * @param glricomm The glricomm to set.
	 */
	public void setGlricomm(Double glricomm) {
		this.glricomm = glricomm;
	}
	/**
	 * @return Returns the glptxnum.
	 */
	public Integer getGlptxnum() {
		return glptxnum;
	}
	/**
	 * @param glptxnum The glptxnum to set.
	 */
	public void setGlptxnum(Integer glptxnum) {
		this.glptxnum = glptxnum;
	}
	/**
	 * @return Returns the glpaydate.
	 */
	public Integer getGlpaydate() {
		return glpaydate;
	}
	/**
	 * @param glpaydate The glpaydate to set.
	 */
	public void setGlpaydate(Integer glpaydate) {
		this.glpaydate = glpaydate;
	}
	/**
	 * @return Returns the glpaycode.
	 */
	public String getGlpaycode() {
		return glpaycode;
	}
	/**
	 * @param glpaycode The glpaycode to set.
	 */
	public void setGlpaycode(String glpaycode) {
		this.glpaycode = glpaycode;
	}
	/**
	 * @return Returns the gldscdate.
	 */
	public Integer getGldscdate() {
		return gldscdate;
	}
	/**
	 * @param gldscdate The gldscdate to set.
	 */
	public void setGldscdate(Integer gldscdate) {
		this.gldscdate = gldscdate;
	}
	/**
	 * @return Returns the glsaextdte.
	 */
	public Integer getGlsaextdte() {
		return glsaextdte;
	}
	/**
	 * @param glsaextdte The glsaextdte to set.
	 */
	public void setGlsaextdte(Integer glsaextdte) {
		this.glsaextdte = glsaextdte;
	}
	/**
	 * @return Returns the gltpa.
	 */
	public Double getGltpa() {
		return gltpa;
	}
	/**
	 * @param gltpa The gltpa to set.
	 */
	public void setGltpa(Double gltpa) {
		this.gltpa = gltpa;
	}
	/**
	 * @return Returns the gleab.
	 */
	public Double getGleab() {
		return gleab;
	}
	/**
	 * @param gleab The gleab to set.
	 */
	public void setGleab(Double gleab) {
		this.gleab = gleab;
	}
	/**
	 * @return Returns the gleffdate.
	 */
	public Integer getGleffdate() {
		return gleffdate;
	}
	/**
	 * @param gleffdate The gleffdate to set.
	 */
	public void setGleffdate(Integer gleffdate) {
		this.gleffdate = gleffdate;
	}
	/**
	 * @return Returns the glsundte.
	 */
	public Integer getGlsundte() {
		return glsundte;
	}
	/**
	 * @param glsundte The glsundte to set.
	 */
	public void setGlsundte(Integer glsundte) {
		this.glsundte = glsundte;
	}
	/**
	 * @return Returns the glsabcdte.
	 */
	public Integer getGlsabcdte() {
		return glsabcdte;
	}
	/**
	 * @param glsabcdte The glsabcdte to set.
	 */
	public void setGlsabcdte(Integer glsabcdte) {
		this.glsabcdte = glsabcdte;
	}
	/**
	 * @return Returns the glcompct.
	 */
	public Double getGlcompct() {
		return glcompct;
	}
	/**
	 * @param glcompct The glcompct to set.
	 */
	public void setGlcompct(Double glcompct) {
		this.glcompct = glcompct;
	}
	/**
	 * @return Returns the glbrkcom.
	 */
	public Double getGlbrkcom() {
		return glbrkcom;
	}
	/**
	 * @param glbrkcom The glbrkcom to set. //RI broker commission
	 */
	public void setGlbrkcom(Double glbrkcom) {
		this.glbrkcom = glbrkcom;
	}
	/**
	 * @return Returns the glricompct.
	 */
	public Double getGlricompct() {
		return glricompct;
	}
	/**
	 * @param glricompct The glricompct to set. //RI commission percent
	 */
	public void setGlricompct(Double glricompct) {
		this.glricompct = glricompct;
	}
	/**
	 * @return Returns the glrifixamt.
	 */
	public Double getGlrifixamt() {
		return glrifixamt;
	}
	/**
	 * @param glrifixamt The glrifixamt to set.
	 */
	public void setGlrifixamt(Double glrifixamt) {
		this.glrifixamt = glrifixamt;
	}
	/**
	 * @return Returns the gldivcode.
	 */
	public String getGldivcode() {
		return gldivcode;
	}
	/**
	 * @param gldivcode The gldivcode to set.
	 */
	public void setGldivcode(String gldivcode) {
		this.gldivcode = gldivcode;
	}
	/**
	 * @return Returns the batcactmn.
	 */
	public Integer getBatcactmn() {
		return batcactmn;
	}
	/**
	 * @param batcactmn The batcactmn to set.
	 */
	public void setBatcactmn(Integer batcactmn) {
		this.batcactmn = batcactmn;
	}
	/**
	 * @return Returns the batcactyr.
	 */
	public Integer getBatcactyr() {
		return batcactyr;
	}
	/**
	 * @param batcactyr The batcactyr to set.
	 */
	public void setBatcactyr(Integer batcactyr) {
		this.batcactyr = batcactyr;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Fields are listed in their own order here, not in declaration order, and not every field
		// appears. A new field shows up in the output only if a line is added below. Each value
		// passes through the inherited toString helper, and the inherited userProfile and datime
		// are included.
		StringBuffer strBuffer = new StringBuffer(this.getClass().getName());
		strBuffer.append("[")
		.append("glpolpfx:").append(toString(this.glpolpfx)).append("|")
		.append("glpolcoy:").append(toString(this.glpolcoy)).append("|")
		.append("glpolnum").append(toString(this.glpolnum)).append("|")
		.append("glrtxnum:").append(toString(this.glrtxnum)).append("|")
		.append("gltranno:").append(toString(this.gltranno)).append("|")
		.append("glrenno:").append(toString(this.glrenno)).append("|")
		.append("glcert:").append(toString(this.glcert)).append("|")
		.append("glcertseq:").append(toString(this.glcertseq)).append("|")
		.append("glcertage:").append(toString(this.glcertage)).append("|")
		.append("gltctype:").append(toString(this.gltctype)).append("|")
		.append("glcoverto:").append(toString(this.glcoverto)).append("|")
		.append("glreinsur:").append(toString(this.glreinsur)).append("|")
		.append("glritype:").append(toString(this.glritype)).append("|")
		.append("glplan:").append(toString(this.glplan)).append("|")
		.append("glbene:").append(toString(this.glbene)).append("|")
		.append("glsa:").append(toString(this.glsa)).append("|")
		.append("glrisa:").append(toString(this.glrisa)).append("|")
		.append("glriprem:").append(toString(this.glriprem)).append("|")
		.append("glrirate:").append(toString(this.glrirate)).append("|")
		.append("glexmorta:").append(toString(this.glexmorta)).append("|")
		.append("glripc:").append(toString(this.glripc)).append("|")
		.append("gldsriprem:").append(toString(this.gldsriprem)).append("|")
		.append("gldiscount:").append(toString(this.gldiscount)).append("|")
		.append("glricomm:").append(toString(this.glricomm)).append("|")
		.append("glpaydate:").append(toString(this.glpaydate)).append("|")
		.append("glpaycode:").append(toString(this.glpaycode)).append("|")
		.append("gldscdate:").append(toString(this.gldscdate)).append("|")
		.append("gltpa:").append(toString(this.gltpa)).append("|")
		.append("gleab:").append(toString(this.gleab)).append("|")
		.append("gleffdate:").append(toString(this.gleffdate)).append("|")
		.append("glsabcdte:").append(toString(this.glsabcdte)).append("|")
		.append("glcompct:").append(toString(this.glcompct)).append("|")
		.append("glbrkcom:").append(toString(this.glbrkcom)).append("|")
		.append("glrifixamt:").append(toString(this.glrifixamt)).append("|")
		.append("gldivcode:").append(toString(this.gldivcode)).append("|")
		.append("batcactyr:").append(toString(this.batcactyr)).append("|")
		.append("batcactmn:").append(toString(this.batcactmn)).append("|")
		.append("userProfile:").append(toString(this.userProfile)).append("|")
		.append("glfmtranno:").append(toString(this.glfmtranno)).append("|")
		.append("glrvdate:").append(toString(this.glrvdate)).append("|")
		.append("datime:").append(toString(this.datime)).append("|")
		;
		strBuffer.append("]");
		return strBuffer.toString();
	}
/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	public Object clone() {
		// The copy is always a plain Krtxpf, even when clone is called on a subclass instance.
		// Only the fields set below are carried over, so a new field must be added here as well.
		Krtxpf objectBean = new Krtxpf();
			// References are copied as they are. String, Integer, Double and Float are immutable,
			// so changing the original afterwards cannot change the copy.
			objectBean.setGlpolpfx(this.getGlpolpfx());
			objectBean.setGlpolcoy(this.getGlpolcoy());
			objectBean.setGlrtxnum(this.getGlrtxnum());
			objectBean.setGlpolnum(this.getGlpolnum());
			objectBean.setGltranno(this.getGltranno());
			objectBean.setGlrenno(this.getGlrenno());
			objectBean.setGlcert(this.getGlcert());
			objectBean.setGlcertpfix(this.getGlcertpfix());
			objectBean.setGlcertseq(this.getGlcertseq());
			objectBean.setGlcertage(this.getGlcertage());
			objectBean.setGltctype(this.getGltctype());
			objectBean.setGlcoverfm(this.getGlcoverfm());
			objectBean.setGlcoverto(this.getGlcoverto());
			objectBean.setGlreinsur(this.getGlreinsur());
			objectBean.setGlritype(this.getGlritype());
			objectBean.setGlcrate(this.getGlcrate());
			objectBean.setGlplan(this.getGlplan());
			objectBean.setGlbene(this.getGlbene());
			objectBean.setGlsa(this.getGlsa());
			objectBean.setGlrisa(this.getGlrisa());
			objectBean.setGlrirate(this.getGlrirate());
			objectBean.setGlexmorta(this.getGlexmorta());
			objectBean.setGlripc(this.getGlripc());
			objectBean.setGlriprem(this.getGlriprem());
			objectBean.setGldsriprem(this.getGldsriprem());
			objectBean.setGldiscount(this.getGldiscount());
			objectBean.setGlricomm(this.getGlricomm());
			objectBean.setGlptxnum(this.getGlptxnum());
			objectBean.setGlpaydate(this.getGlpaydate());
			objectBean.setGlpaycode(this.getGlpaycode());
			objectBean.setGldscdate(this.getGldscdate());
			objectBean.setGlsaextdte(this.getGlsaextdte());
			objectBean.setGltpa(this.getGltpa());
			objectBean.setGleab(this.getGleab());
			objectBean.setGleffdate(this.getGleffdate());
			objectBean.setGlsundte(this.getGlsundte());
			objectBean.setGlsabcdte(this.getGlsabcdte());
			objectBean.setGlcompct(this.getGlcompct());
			objectBean.setGlbrkcom(this.getGlbrkcom());
			objectBean.setGlricompct(this.getGlricompct());
			objectBean.setGlrifixamt(this.getGlrifixamt());
			objectBean.setGldivcode(this.getGldivcode());
			objectBean.setBatcactyr(this.getBatcactyr());
			objectBean.setBatcactmn(this.getBatcactmn());
			
			// The inherited userProfile, jobName and datime are copied as well, so the clone keeps
			// the same values for them.
			objectBean.setUserProfile(this.getUserProfile());
			objectBean.setJobName(this.getJobName());
			objectBean.setDatime(this.getDatime());
			
			objectBean.setGlrvdate((this.getGlrvdate()));
			objectBean.setGlfmtranno(this.getGlfmtranno());
			
			
		return objectBean;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// Together with the class-name check below, a Krtxpf and a subclass instance such as
		// MTRiTran never compare equal, even when every key field matches.
		if( obj instanceof Krtxpf ) {
			Krtxpf t = (Krtxpf)obj;
			
		// Only the identifying fields count: prefix, company, policy number, tranno, renno, cert,
		// cert prefix, plan and bene. glrtxnum, glptxnum, amounts, rates and dates are ignored.
		// Each field is null-checked on the other object only, so a null there gives false even
		// when this object holds null too.
		return( ( obj!=null && obj.getClass().getName().equals(this.getClass().getName()) ) &&
				(t.getGlpolpfx()!=null && t.getGlpolpfx().equals(this.getGlpolpfx())) &&
		        (t.getGlpolcoy()!=null && t.getGlpolcoy().equals(this.getGlpolcoy())) &&
                (t.getGlpolnum()!=null && t.getGlpolnum().equals(this.getGlpolnum())) &&
                (t.getGltranno()!=null && t.getGltranno().equals(this.getGltranno())) &&
                (t.getGlrenno()!=null && t.getGlrenno().equals(this.getGlrenno())) &&
                (t.getGlcert()!=null && t.getGlcert().equals(this.getGlcert())) &&
                (t.getGlcertpfix()!=null && t.getGlcertpfix().equals(this.getGlcertpfix())) &&
                (t.getGlplan()!=null && t.getGlplan().equals(this.getGlplan())) &&
                (t.getGlbene()!=null && t.getGlbene().equals(this.getGlbene()))
               );
		}
		// Anything that is not a Krtxpf, null included, is unequal.
		return false;
	}

    /**
     * These are static final, so each value is read from configuration once, when the class is
     * initialized. A later change to the property is not seen by a running class.
     */
    public static final String KRTXPF_JOB_NAME_RI_COMM_MTH_2_CAL = 
		Resource.getProperty("KRTXPF_JOB_NAME_RI_COMM_MTH_2_CAL");
    public static final String KRTXPF_JOB_NAME_RI_COMM_MTH_3_CAL = 
		Resource.getProperty("KRTXPF_JOB_NAME_RI_COMM_MTH_3_CAL");
    public static final String KRTXPF_JOB_NAME_RI_COMM_MTH_4_CAL = 
		Resource.getProperty("KRTXPF_JOB_NAME_RI_COMM_MTH_4_CAL");
    public static final String KRTXPF_JOB_NAME_RI_COMM_MTH_5_CAL = 
		Resource.getProperty("KRTXPF_JOB_NAME_RI_COMM_MTH_5_CAL");
    public static final String KRTXPF_JOB_NAME_RI_COMM_MTH_6_CAL = 
		Resource.getProperty("KRTXPF_JOB_NAME_RI_COMM_MTH_6_CAL");
    public static final String KRTXPF_JOB_NAME_RI_COMM_MTH_7_CAL = 
		Resource.getProperty("KRTXPF_JOB_NAME_RI_COMM_MTH_7_CAL");
    public static final String KRTXPF_JOB_NAME_RI_COMM_MTH_8_CAL = 
		Resource.getProperty("KRTXPF_JOB_NAME_RI_COMM_MTH_8_CAL");
    public static final String KRTXPF_JOB_NAME_RI_COMM_MTH_9_CAL = 
		Resource.getProperty("KRTXPF_JOB_NAME_RI_COMM_MTH_9_CAL");

	/**
	 * Read once at class initialization, like the job names above.
	 */
	public static final int SCALE_GLRIPREM = Resource.getPropertyInt("KRTXPF_SCALE_GLRIPREM");

	/**
	 * This method is used to generate a key (in string format) from a set of value
	 * for lapsation
	 * @param riKeyForPolicySerial
	 * @param riKeyForRiTranSerial
	 * @return key in String
	 */
	public static final String getRiKeyForLapsation(
			String riKeyForPolicySerial,
			String riKeyForRiTranSerial
			)
	{
		// The two serials are joined with an underscore, for example "123" and "7" give "123_7". A
		// null argument is appended as the text "null" by StringBuffer.
		StringBuffer key = new StringBuffer();
		key.append(riKeyForPolicySerial)
		.append("_")
		.append(riKeyForRiTranSerial);
		return key.toString();
	}

	/**
	 * This method is used to generate a key (in string format) from a set of value
	 * for RI Comm Mth Calculation. The RI type is not part of the key.
	 * @return key in String
	 */
	public static final String getRiKeyForRiCommCal(
			String glpolcoy,
			String polpfx,
			String polnum,
			Integer glrenno,
			String glritype,
			String glplan
			)
	{
		// Company, prefix, policy number, renewal number and plan are joined with underscores. For
		// example ("01", "CH", "1234", 2, "X", "P1") gives "01_CH_1234_2_P1". Rows that differ
		// only in glritype therefore map to the same key.
		StringBuffer key = new StringBuffer();
		key.append(glpolcoy)
		.append("_")
		.append(polpfx)
		.append("_")
		.append(polnum)
		.append("_")
		.append(glrenno)
		.append("_")
		.append(glplan);
		return key.toString();
	}

	/**
	 * This method is used to generate a key (in string format) from this bean's values
	 * for RI Comm Mth Calculation
	 * @return key in String
	 */
	public final String getRiKeyForRiCommCal()
	{
		// glritype is passed so that both overloads take the same values, but the static method
		// does not use it.
		return getRiKeyForRiCommCal(
				this.glpolcoy,
				this.glpolpfx,
				this.glpolnum,
				this.glrenno,
				this.glritype,
				this.glplan
				);
	}

	/**
	 * This method is used to generate a policy key (in string format) from a set of value
	 * @return key in String
	 */
	public static final String getPolicyKey(
			String glpolcoy,
			String polpfx,
			String polnum,
			Integer glrenno
			)
	{
		// Company, prefix, policy number and renewal number are joined with underscores. For
		// example ("01", "CH", "1234", 2) gives "01_CH_1234_2", and a null glrenno becomes "null".
		StringBuffer key = new StringBuffer();
		key.append(glpolcoy)
		.append("_")
		.append(polpfx)
		.append("_")
		.append(polnum)
		.append("_")
		.append(glrenno);
		return key.toString();
	}

	/**
	 * This method is used to generate a policy key (in string format) from this bean's values
	 * @return key in String
	 */
	public final String getPolicyKey()
	{
		// For the same bean, this key is the leading part of both getRiKeyForRiCommCal and
		// getCertPlanKey. A policy key can therefore be matched against those keys by prefix.
		return getPolicyKey(this.glpolcoy,
				this.glpolpfx,
				this.glpolnum,
				this.glrenno
				);
	}
	
	/**
	 * Builds the certificate-level plan key from this bean, with the same field order as the
	 * static form.
	 */
	public final String getCertPlanKey()
	{
		return getCertPlanKey(
				this.glpolcoy,
				this.glpolpfx,
				this.glpolnum,
				this.glrenno,
				this.glcert,
				this.glcertpfix,
				this.glplan
				);
	}
	
	/**
	 * The order is company, prefix, policy number, renewal number, cert, cert prefix and plan,
	 * joined with underscores. For example ("01", "CH", "1234", 2, "C9", "A", "P1") gives
	 * "01_CH_1234_2_C9_A_P1". Callers that build keys on their own must use the same order to
	 * match.
	 */
	public static final String getCertPlanKey(
			String glpolcoy,
			String polpfx,
			String polnum,
			Integer glrenno,
			String glcert,
			String certprefix,
			String glplan
			)
	{
		StringBuffer key = new StringBuffer();
		key.append(glpolcoy)
		.append("_")
		.append(polpfx)
		.append("_")
		.append(polnum)
		.append("_")
		.append(glrenno)
		.append("_")
		.append(glcert)
		.append("_")
		.append(certprefix)
		.append("_")
		.append(glplan);
		return key.toString();
	}
	
	public Integer getGlrvdate() {
		return glrvdate;
	}
	public void setGlrvdate(Integer glrvdate) {
		this.glrvdate = glrvdate;
	}
	public Integer getGlfmtranno() {
		return glfmtranno;
	}
	public void setGlfmtranno(Integer glfmtranno) {
		this.glfmtranno = glfmtranno;
	}
}
