/*
 * Carries one claim payment record as a mutable bean of nullable String, Integer and Double
 * values, plus one-letter code constants for EOB type and email type and word constants for print
 * type. Callers fill it through setters and read it through getters, and no method validates or
 * converts a value, so each field holds whatever was last set and is null by default. clone()
 * creates a fresh instance and passes it to cloneObj, which copies each field declared here one at
 * a time. equals and hashCode both use only glpolnum, glrenno, glclaim and glcseqno, while
 * toString prints those key fields except glcseqno, plus glcert and glshortfal.
 */
package com.jalrarix.claims.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

import java.util.Objects;

/**
 * No serialVersionUID is declared, so if the class is serializable the runtime derives one from
 * its structure, and adding or removing a field changes that value.
 */
@SuppressWarnings("serial")
public class Claimspayment extends AbstractBaseObject {

	/** EOB Type. */
	public static final String EOB_TYPE_SOFTCOPY = "S";
	public static final String EOB_TYPE_HARDCOPY = "H";
	/** Email type. */
	public static final String GLEMTYPE_POLICY = "P";
	/**
	 * GLEMTYPE_BRANCH reuses the letter "S" that EOB_TYPE_SOFTCOPY also uses, so an "S" in
	 * glemtype and an "S" in eobType are different codes and must not be compared across fields.
	 */
	public static final String GLEMTYPE_BRANCH = "S";
	public static final String GLEMTYPE_MEMBER = "M";
	public static final String GLEMTYPE_SKIPPED = "X";
	public static final String PRINT_TYPE_HOLDER = "HOLDER";
	public static final String PRINT_TYPE_EOB = "EOB";



	
	// policyNm
	private String glpolnum = null;

	/**
	 * glrenno forms, together with glpolnum, glclaim and glcseqno, the key that equals and
	 * hashCode compare.
	 */
	private Integer glrenno = null;

	/**
	 * glcert is printed by toString but is not part of equals, so two payments that differ only in
	 * glcert compare equal.
	 */
	private String glcert = null;

	/**
	 * glclaim is a key field for equals and hashCode.
	 */
	private String glclaim = null;

	private String glbranch = null;

	private String branchName = null;

	/**
	 * The date fields here and below are plain Integers. This class applies no format or range
	 * check, and null means the value was never set.
	 */
	private Integer contractCcdate = null;
	private Integer contractCrdate = null;

	private String holderSurname = null;

	private String holderGivname = null;

	private String brokerNum = null;

	private String brokerSurname = null;

	private String brokerGivname = null;

	private String glcurr = null;
	
	/**
	 * payMethod and glpaymeth are separate fields. Neither setter updates the other, and cloneObj
	 * copies both.
	 */
	private String payMethod = null;
	

	private String glhldnotce = null;

	private String glnetwork = null;

	private String glplan = null;
	
	private String glprocflg = null;

	private Integer glprocdate = null;

	private Integer glpaydate = null;

	private Integer glregdate = null;

	private Integer gladjdate = null;

	private String gladjclmno = null;
	
	/** The description of gladjrsn. */
	private String adjustReason = null;
	
	/**
	 * gladjrsn and adjustReason are set independently. Setting one leaves the other unchanged.
	 */
	private String gladjrsn = null;

	private String glpvdid = null;
	
	/** Provider Name. */
	private String providerName = null;

	private String panelId = null;
	
	/**
	 * kclmGlshortfal is kept apart from glshortfal, and only glshortfal appears in toString.
	 */
	private Double kclmGlshortfal = null;
	
	private String gldivcode = null;
	
	/**
	 * glhardcpy is a free string; nothing here checks it against a fixed set of values.
	 */
	private String glhardcpy = null;
	
	/**	Claim sequence number. */
	private Integer glcseqno = null;

	private Integer glrecvdate = null;

	private Integer glconsultd = null;

	/**
	 * Amounts are boxed Doubles, so null stands for an absent amount, which is different from 0.0.
	 * Auto-unboxing a null amount into a double throws NullPointerException, so callers must check
	 * for null first.
	 */
	private Double gltclmamt = null;

	private Double gldsalwamt = null;

	private Double glpayamt = null;

	private Double glshortfal = null;

	/**
	 * glbene and beneDesc, like adviceCd and adviceDesc below, are stored independently; no setter
	 * fills one from the other.
	 */
	private String glbene = null;
	private String beneDesc = null;

	private String adviceDesc = null;
	private String adviceCd = null;

	// Subscriber information
	private String subGlcert = null;

	/**
	 * The sub- and pat- fields are separate from the top-level glcert and name fields, and nothing
	 * copies values between them.
	 */
	private String subGlcertpfix = null;

	private String subGladdr01 = null;

	private String subGladdr02 = null;

	private String subGladdr03 = null;

	private String subGladdr04 = null;

	private String subGladdr05 = null;

	private String subGlsurname = null;

	private String subGlgivname = null;

	private Integer subGldbirth = null;

	// Patient information
	private String patGlcert = null;

	private String patGlcertpfix = null;

	private String patGlsurname = null;

	private String patGlgivname = null;

	/**
	 * eobType accepts any string; nothing here restricts it to EOB_TYPE_SOFTCOPY or
	 * EOB_TYPE_HARDCOPY.
	 */
	private String eobType = null;
	
	/** Email type, one of the GLEMTYPE constants. */
	private String glemtype = null;
	/** Email address. */
	private String glemail = null;
	private String glemaila = null;
	private String glemailb = null;
	
	/** Holder Type. */
	private String holderType = null;
	/** Holder Email type. */
	private String glcremtype = null;
	/** Holder Email address. */
	private String holderMail = null;
	private String holderMaila = null;
	private String holderMailb = null;
	
	private String glinda = null;
	
	/** Pay Method. */
	private String glpaymeth = null;
	
	/* Getters and Setters */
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

	public String getGlcert() {
		return glcert;
	}

	public void setGlcert(String glcert) {
		this.glcert = glcert;
	}

	public String getGlclaim() {
		return glclaim;
	}

	public void setGlclaim(String glclaim) {
		this.glclaim = glclaim;
	}

	public String getGlbranch() {
		return glbranch;
	}

	public void setGlbranch(String glbranch) {
		this.glbranch = glbranch;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public Integer getContractCcdate() {
		return contractCcdate;
	}

	public void setContractCcdate(Integer contractCcdate) {
		this.contractCcdate = contractCcdate;
	}

	public String getHolderSurname() {
		return holderSurname;
	}

	public void setHolderSurname(String holderSurname) {
		this.holderSurname = holderSurname;
	}

	public String getHolderGivname() {
		return holderGivname;
	}

	public void setHolderGivname(String holderGivname) {
		this.holderGivname = holderGivname;
	}

	public String getBrokerNum() {
		return brokerNum;
	}

	public void setBrokerNum(String brokerNum) {
		this.brokerNum = brokerNum;
	}

	public String getBrokerSurname() {
		return brokerSurname;
	}

	public void setBrokerSurname(String brokerSurname) {
		this.brokerSurname = brokerSurname;
	}

	public String getBrokerGivname() {
		return brokerGivname;
	}

	public void setBrokerGivname(String brokerGivname) {
		this.brokerGivname = brokerGivname;
	}

	public String getGlcurr() {
		return glcurr;
	}

	public void setGlcurr(String glcurr) {
		this.glcurr = glcurr;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	public String getGlhldnotce() {
		return glhldnotce;
	}

	public void setGlhldnotce(String glhldnotce) {
		this.glhldnotce = glhldnotce;
	}

	public String getGlnetwork() {
		return glnetwork;
	}

	public void setGlnetwork(String glnetwork) {
		this.glnetwork = glnetwork;
	}

	public String getGlplan() {
		return glplan;
	}

	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}

	public String getGlprocflg() {
		return glprocflg;
	}

	public void setGlprocflg(String glprocflg) {
		this.glprocflg = glprocflg;
	}

	public Integer getGlprocdate() {
		return glprocdate;
	}

	public void setGlprocdate(Integer glprocdate) {
		this.glprocdate = glprocdate;
	}

	public Integer getGlpaydate() {
		return glpaydate;
	}

	public void setGlpaydate(Integer glpaydate) {
		this.glpaydate = glpaydate;
	}

	public Integer getGlregdate() {
		return glregdate;
	}

	public void setGlregdate(Integer glregdate) {
		this.glregdate = glregdate;
	}

	public Integer getGladjdate() {
		return gladjdate;
	}

	public void setGladjdate(Integer gladjdate) {
		this.gladjdate = gladjdate;
	}

	public String getGladjclmno() {
		return gladjclmno;
	}

	public void setGladjclmno(String gladjclmno) {
		this.gladjclmno = gladjclmno;
	}

	public String getAdjustReason() {
		return adjustReason;
	}

	public void setAdjustReason(String adjustReason) {
		this.adjustReason = adjustReason;
	}

	public String getGladjrsn() {
		return gladjrsn;
	}

	public void setGladjrsn(String gladjrsn) {
		this.gladjrsn = gladjrsn;
	}

	public String getGlpvdid() {
		return glpvdid;
	}

	public void setGlpvdid(String glpvdid) {
		this.glpvdid = glpvdid;
	}

	public String getProviderName() {
		return providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public String getPanelId() {
		return panelId;
	}

	public void setPanelId(String panelId) {
		this.panelId = panelId;
	}

	public Double getKclmGlshortfal() {
		return kclmGlshortfal;
	}

	public void setKclmGlshortfal(Double kclmGlshortfal) {
		this.kclmGlshortfal = kclmGlshortfal;
	}

	
	public String getGldivcode() {
        return gldivcode;
    }

    public void setGldivcode(String gldivcode) {
        this.gldivcode = gldivcode;
    }

	public Integer getGlcseqno() {
		return glcseqno;
	}

	public void setGlcseqno(Integer glcseqno) {
		this.glcseqno = glcseqno;
	}

	public Integer getGlrecvdate() {
		return glrecvdate;
	}

	public void setGlrecvdate(Integer glrecvdate) {
		this.glrecvdate = glrecvdate;
	}

	public Integer getGlconsultd() {
		return glconsultd;
	}

	public void setGlconsultd(Integer glconsultd) {
		this.glconsultd = glconsultd;
	}

	public Double getGltclmamt() {
		return gltclmamt;
	}

	public void setGltclmamt(Double gltclmamt) {
		this.gltclmamt = gltclmamt;
	}

	public Double getGldsalwamt() {
		return gldsalwamt;
	}

	public void setGldsalwamt(Double gldsalwamt) {
		this.gldsalwamt = gldsalwamt;
	}

	public Double getGlpayamt() {
		return glpayamt;
	}

	public void setGlpayamt(Double glpayamt) {
		this.glpayamt = glpayamt;
	}

	public Double getGlshortfal() {
		return glshortfal;
	}

	public void setGlshortfal(Double glshortfal) {
		this.glshortfal = glshortfal;
	}

	public String getBeneDesc() {
		return beneDesc;
	}

	public void setBeneDesc(String beneDesc) {
		this.beneDesc = beneDesc;
	}

	public String getAdviceDesc() {
		return adviceDesc;
	}

	public void setAdviceDesc(String adviceDesc) {
		this.adviceDesc = adviceDesc;
	}

	public String getAdviceCd() {
		return adviceCd;
	}

	public void setAdviceCd(String adviceCd) {
		this.adviceCd = adviceCd;
	}

	public String getSubGlcert() {
		return subGlcert;
	}

	public void setSubGlcert(String subGlcert) {
		this.subGlcert = subGlcert;
	}
	
	public String getSubGlcertpfix() {
		return subGlcertpfix;
	}

	public void setSubGlcertpfix(String subGlcertpfix) {
		this.subGlcertpfix = subGlcertpfix;
	}

	public String getSubGladdr01() {
		return subGladdr01;
	}

	public void setSubGladdr01(String subGladdr01) {
		this.subGladdr01 = subGladdr01;
	}

	public String getSubGladdr02() {
		return subGladdr02;
	}

	public void setSubGladdr02(String subGladdr02) {
		this.subGladdr02 = subGladdr02;
	}

	public String getSubGladdr03() {
		return subGladdr03;
	}

	public void setSubGladdr03(String subGladdr03) {
		this.subGladdr03 = subGladdr03;
	}

	public String getSubGladdr04() {
		return subGladdr04;
	}

	public void setSubGladdr04(String subGladdr04) {
		this.subGladdr04 = subGladdr04;
	}

	public String getSubGladdr05() {
		return subGladdr05;
	}

	public void setSubGladdr05(String subGladdr05) {
		this.subGladdr05 = subGladdr05;
	}

	public String getSubGlsurname() {
		return subGlsurname;
	}

	public void setSubGlsurname(String subGlsurname) {
		this.subGlsurname = subGlsurname;
	}

	public String getSubGlgivname() {
		return subGlgivname;
	}

	public void setSubGlgivname(String subGlgivname) {
		this.subGlgivname = subGlgivname;
	}

	public Integer getSubGldbirth() {
		return subGldbirth;
	}

	public void setSubGldbirth(Integer subGldbirth) {
		this.subGldbirth = subGldbirth;
	}

	public String getPatGlcert() {
		return patGlcert;
	}

	public void setPatGlcert(String patGlcert) {
		this.patGlcert = patGlcert;
	}

	public String getPatGlcertpfix() {
		return patGlcertpfix;
	}

	public void setPatGlcertpfix(String patGlcertpfix) {
		this.patGlcertpfix = patGlcertpfix;
	}

	public String getPatGlsurname() {
		return patGlsurname;
	}

	public void setPatGlsurname(String patGlsurname) {
		this.patGlsurname = patGlsurname;
	}

	public String getPatGlgivname() {
		return patGlgivname;
	}

	public void setPatGlgivname(String patGlgivname) {
		this.patGlgivname = patGlgivname;
	}

	public String getEobType() {
		return eobType;
	}

	public void setEobType(String eobType) {
		this.eobType = eobType;
	}

	public String getGlemtype() {
		return glemtype;
	}

	/**
	 * Accepts any string, including null; the GLEMTYPE constants are not enforced here.
	 */
	public void setGlemtype(String glemtype) {
		this.glemtype = glemtype;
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

	public String getHolderType() {
        return holderType;
    }

    public void setHolderType(String holderType) {
        this.holderType = holderType;
    }

    public String getHolderMail() {
        return holderMail;
    }

    public void setHolderMail(String holderMail) {
        this.holderMail = holderMail;
    }

    public String getHolderMaila() {
        return holderMaila;
    }

    public void setHolderMaila(String holderMaila) {
        this.holderMaila = holderMaila;
    }

    public String getHolderMailb() {
        return holderMailb;
    }

    public void setHolderMailb(String holderMailb) {
        this.holderMailb = holderMailb;
    }

    public String getGlpaymeth() {
        return glpaymeth;
    }

    public void setGlpaymeth(String glpaymeth) {
        this.glpaymeth = glpaymeth;
    }

    public String getGlinda() {
		return glinda;
	}

	public void setGlinda(String glinda) {
		this.glinda = glinda;
	}

	public String getGlbene() {
		return glbene;
	}

	public void setGlbene(String glbene) {
		this.glbene = glbene;
	}

	public Integer getContractCrdate() {
        return contractCrdate;
    }

    public void setContractCrdate(Integer contractCrdate) {
        this.contractCrdate = contractCrdate;
    }
    
    @Override
	public String toString() {
		// The buffer starts from getClass().getName(), so a subclass prints its own class name
		// instead of Claimspayment.
		StringBuffer buffer = new StringBuffer(this.getClass().getName());
		buffer.append("[");
		// Only the key fields and glshortfal are written, so names, addresses and emails stay out
		// of this string. Example:
		// "com.jalrarix.claims.bean.Claimspayment[glpolnum:…|glrenno:…|glcert:…|glclaim:…|glshortfal:…]",
		// with no trailing "|" before "]".
		buffer.append("glpolnum:").append(toString(this.glpolnum)).append(
				"|").append("glrenno:").append(
				toString(this.glrenno)).append("|").append(
				"glcert:").append(toString(this.glcert)).append(
				"|");
		buffer.append("glclaim:").append(toString(this.glclaim)).append(
				"|").append("glshortfal:").append(
				toString(this.glshortfal));
		buffer.append("]");
		return buffer.toString();
	}

    public String getGlhardcpy() {
        return glhardcpy;
    }


    public void setGlhardcpy(String glhardcpy) {
        this.glhardcpy = glhardcpy;
    }
    
    /**
     * Builds a new Claimspayment and fills it through cloneObj instead of calling Object.clone, so
     * no Cloneable check or CloneNotSupportedException is involved. The copy shares field
     * references, but they are String, Integer and Double values, which are immutable, so a later
     * setter call on either object does not affect the other.
     */
    public Object clone() {
       
    	return cloneObj(new Claimspayment());
    }
    
    /**
     * This method is protected and takes a Claimspayment, so a subclass can create its own
     * instance and pass it here to have the inherited fields filled. A field added to this class
     * must also be copied here, or clones will leave it null.
     */
    protected Object cloneObj(Claimspayment obj) {
    	obj.setGlpolnum(this.getGlpolnum());		
    	obj.setGlrenno(this.getGlrenno());		
    	obj.setGlcert(this.getGlcert());		
    	obj.setGlclaim(this.getGlclaim());		
    	obj.setGlbranch(this.getGlbranch());
        obj.setBranchName(this.getBranchName());			
        obj.setContractCcdate(this.getContractCcdate());			
        obj.setContractCrdate(this.getContractCrdate());
        obj.setHolderSurname(this.getHolderSurname());
        obj.setHolderGivname(this.getHolderGivname());
        obj.setBrokerNum(this.getBrokerNum());
        obj.setBrokerSurname(this.getBrokerSurname());
        obj.setBrokerGivname(this.getBrokerGivname());
        obj.setGlcurr(this.getGlcurr());
        obj.setGlpaymeth(this.getGlpaymeth());
        obj.setPayMethod(this.getPayMethod());
        obj.setGlhldnotce(this.getGlhldnotce());
        obj.setGlnetwork(this.getGlnetwork());
        obj.setGlplan(this.getGlplan());
        obj.setGlprocflg(this.getGlprocflg());
        obj.setGlprocdate(this.getGlprocdate());
        obj.setGlpaydate(this.getGlpaydate());
        obj.setGlregdate(this.getGlregdate());
        obj.setGladjdate(this.getGladjdate());
        obj.setGladjclmno(this.getGladjclmno());
        obj.setAdjustReason(this.getAdjustReason());
        obj.setGladjrsn(this.getGladjrsn());
        obj.setGlpvdid(this.getGlpvdid());
        obj.setProviderName(this.getProviderName());
        obj.setPanelId(this.getPanelId());
        obj.setKclmGlshortfal(this.getKclmGlshortfal());
        obj.setGldivcode(this.getGldivcode());
        // This line reads glhardcpy directly while the other lines use getters, so a subclass
        // override of getGlhardcpy is not applied to the copy.
        obj.setGlhardcpy(this.glhardcpy);
        obj.setGlcseqno(this.getGlcseqno());
        obj.setGlrecvdate(this.getGlrecvdate());
        obj.setGlconsultd(this.getGlconsultd());
        obj.setGltclmamt(this.getGltclmamt());
        obj.setGldsalwamt(this.getGldsalwamt());
        obj.setGlpayamt(this.getGlpayamt());
        obj.setGlshortfal(this.getGlshortfal());
        obj.setGlbene(this.getGlbene());
        obj.setBeneDesc(this.getBeneDesc());
        obj.setAdviceDesc(this.getAdviceDesc());
        obj.setAdviceCd(this.getAdviceCd());
        obj.setSubGlcert(this.getSubGlcert());
        obj.setSubGlcertpfix(this.getSubGlcertpfix());
        obj.setSubGladdr01(this.getSubGladdr01());
        obj.setSubGladdr02(this.getSubGladdr02());
        obj.setSubGladdr03(this.getSubGladdr03());
        obj.setSubGladdr04(this.getSubGladdr04());
        obj.setSubGladdr05(this.getSubGladdr05());
        obj.setSubGlsurname(this.getSubGlsurname());
        obj.setSubGlgivname(this.getSubGlgivname());
        obj.setSubGldbirth(this.getSubGldbirth());
        obj.setPatGlcert(this.getPatGlcert());
        obj.setPatGlcertpfix(this.getPatGlcertpfix());
        obj.setPatGlsurname(this.getPatGlsurname());
        obj.setPatGlgivname(this.getPatGlgivname());
        obj.setEobType(this.getEobType());
        obj.setGlemtype(this.getGlemtype());
        obj.setGlemail(this.getGlemail());
        obj.setGlemaila(this.getGlemaila());
        obj.setGlemailb(this.getGlemailb());
        obj.setHolderType(this.getHolderType());
        obj.setGlcremtype(this.getGlcremtype());
        obj.setHolderMail(this.getHolderMail());
        obj.setHolderMaila(this.getHolderMaila());
        obj.setHolderMailb(this.getHolderMailb());
        obj.setGlinda(this.getGlinda());
        return obj;
    }
    
	/**
	 * instanceof first rejects null and unrelated types. The class-name comparison then also
	 * rejects subclasses, so a Claimspayment and a subclass instance with identical keys are
	 * unequal in both directions. For example, two objects with glpolnum "P1", glrenno 2, glclaim
	 * "C9" and glcseqno 1 are equal even if glpayamt is 10.0 in one and 25.5 in the other.
	 */
	public boolean equals( Object claimspaymnt ) {
    	if (!(claimspaymnt instanceof Claimspayment)) {
            return false;
        }
		if (  claimspaymnt != null 
			&& claimspaymnt.getClass().getName().equals(this.getClass().getName())) {				
			Claimspayment other = (Claimspayment) claimspaymnt;
			// Objects.equals treats two nulls as equal, so two freshly built instances whose four
			// key fields are all null compare equal.
			return Objects.equals(glpolnum, other.glpolnum) && Objects.equals(glrenno, other.glrenno)
				&& Objects.equals(glclaim, other.glclaim) && Objects.equals(glcseqno, other.glcseqno);
		}
		return false;
	}

	/**
	 * Hashes the same four fields that equals compares, so equal objects get equal hash codes, and
	 * Objects.hash accepts null values. Because these fields are mutable, changing glpolnum,
	 * glrenno, glclaim or glcseqno after the object is stored in a HashSet or used as a HashMap
	 * key leaves it filed under the old hash, and lookups will miss it.
	 */
	public int hashCode() {
		return Objects.hash(glpolnum, glrenno, glclaim, glcseqno);
	}
}
