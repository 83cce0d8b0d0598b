/*
 * Turns one Claimspayment record into display-ready text for a settlement notice. setData first
 * fills this bean through BeanUtil, then overwrites names, composite IDs, dates, reason and broker
 * with values joined from trimmed parts via the nvl helpers. printSubscriberAddr picks the
 * subscriber address. It asks isPrintSubscriberAddr whether the policy number appears as a whole
 * entry in the EOB_PRINT_SUBSCRIBER_ADDR property, and otherwise falls back to holder name and
 * branch. That fallback reads the holder name already stored on this object, so setData must set
 * the holder name before the address is built.
 */
package com.jalrarix.claims.bean;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.BeanUtil;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;

/**
 * Holds only String, Double and Integer fields and has an empty constructor, so every field stays
 * null until setData or a setter fills it.
 */
public class MTClaimsSettlementNotice
{

    //  data attributes
    public static final String DATE_DISPLAY_FORMAT = "dd/MM/yyyy";
    /**
     * Carriage return plus line feed, placed between the lines stored in subscriberAddr.
     */
    public static final String NEW_LINE = "\r\n";

    private String beneDesc;
    private String branchName;
    private String glbranch;
    private String glcert;
    private String glclaim;
    private String glcseqno;
    private Double gldsalwamt;
    private Double glpayamt;
    private Double glshortfal;
    private Double gltclmamt;
    private String holderName;
    private String patientCertID;
    private String patientName;
    private String payMethod;
    private String policyNo;
    private String processDate;
    private String providerName;
    private String reasonCode;
    private String reason;
    /**
     * Multi-line text built by printSubscriberAddr: either five address lines or holder name and
     * branch name, joined by NEW_LINE.
     */
    private String subscriberAddr;
    private String subscriberCertID;
    private String subscriberName;
    private String treatmentDate;
    private String brokerName;
    private String glcurr;
    private Integer subGldbirth;
    private String holderMail;
    private String holderMaila;
    private String holderMailb;


    private String glcremtype;
    private String glemtype;
    private String glemail;
    private String glemaila;
    private String glemailb;



    public MTClaimsSettlementNotice()
    {
    }

    //  methods
    public void setData(SessionContext sessionContext, Claimspayment claimspayment) throws
        ApplicationException
    {
        // Fills this bean's properties from the payment record first. Every set call below runs
        // after it, so the composed values replace whatever the copy put in the same properties.
        // Each part goes through nvl, so a null part becomes empty text and spaces are trimmed
        // before joining. Surname "Tan " with a null given name gives "Tan " (the joining space
        // stays), and both missing gives a single space.
        BeanUtil.copyProperties(this, claimspayment);

        //  override: holder name, branch name, subscriber name/address,
        //  policy number, subscriber cert id, patient name, patient cert id
        setHolderName(nvl(claimspayment.getHolderSurname()) + " " +
                      nvl(claimspayment.getHolderGivname()));

        // Puts the branch code before the branch name, e.g. code "KL" and name "Central" give "KL
        // - Central". Both missing give " - ".
        setBranchName(nvl(claimspayment.getGlbranch()) + " - " +
                      nvl(claimspayment.getBranchName()));
        // Must run after setHolderName, because the fallback address reads getHolderName(). Moved
        // above it, the address would pick up the copied or an older holder name.
        printSubscriberAddr(claimspayment);
        setSubscriberName(nvl(claimspayment.getSubGlsurname()) + " " +
                          nvl(claimspayment.getSubGlgivname()));
        // The hyphen is added whatever the parts hold, so the policy number and both certificate
        // IDs are never empty text.
        setPolicyNo(nvl(claimspayment.getGlpolnum()) + "-" + nvl(claimspayment.getGlrenno()));
        setSubscriberCertID(nvl(claimspayment.getSubGlcert()) + "-" + nvl(claimspayment.getSubGlcertpfix()));
        setPatientName(nvl(claimspayment.getPatGlsurname()) + " " +
                       nvl(claimspayment.getPatGlgivname()));
        setPatientCertID(nvl(claimspayment.getPatGlcert()) + "-" + nvl(claimspayment.getPatGlcertpfix()));

        //  override process date
        setProcessDate(DateUtil.displayDate(claimspayment.getGlprocdate(),
            DATE_DISPLAY_FORMAT));

        //  override treatment date
        setTreatmentDate(DateUtil.displayDate(claimspayment.getGlconsultd(),
            DATE_DISPLAY_FORMAT));

        //  override reason code/reason
        if (!TextUtil.isEmpty(claimspayment.getGladjclmno()))
        {
            // A non-empty adjusted-claim number selects the adjustment reason code and text.
            // Otherwise the advice code and description are used, so code and text always come
            // from the same source.
            setReasonCode(nvl(claimspayment.getGladjrsn()));
            setReason(nvl(claimspayment.getAdjustReason()));
        } else
        {
            // Taken when TextUtil.isEmpty reports no adjusted-claim number on the record.
            setReasonCode(nvl(claimspayment.getAdviceCd()));
            setReason(nvl(claimspayment.getAdviceDesc()));
        }

        //  override broker name
        setBrokerName(nvl(claimspayment.getBrokerSurname()) + " " +
                      nvl(claimspayment.getBrokerGivname()));

    }



    //
    // override by necessary
    //

    public void setExtraData(SessionContext sessionContext,
                             AbstractBaseObject ao) throws ApplicationException
    {

    }

    //
    //  get methods
    //
    public String getBeneDesc()
    {
        return beneDesc;
    }

    public String getBranchName()
    {
        return branchName;
    }

    public String getGlbranch()
    {
        return glbranch;
    }

    public String getGlcert()
    {
        return glcert;
    }

    public String getGlclaim()
    {
        return glclaim;
    }

    public String getGlcseqno()
    {
        return glcseqno;
    }

    public Double getGldsalwamt()
    {
        return gldsalwamt;
    }

    public Double getGlpayamt()
    {
        return glpayamt;
    }

    public Double getGlshortfal()
    {
        return glshortfal;
    }

    public Double getGltclmamt()
    {
        return gltclmamt;
    }

    public String getHolderName()
    {
        return holderName;
    }

    public String getPatientCertID()
    {
        return patientCertID;
    }

    public String getPatientName()
    {
        return patientName;
    }

    public String getPayMethod()
    {
        return payMethod;
    }

    public String getPolicyNo()
    {
        return policyNo;
    }

    public String getProcessDate()
    {
        return processDate;
    }

    public String getProviderName()
    {
        return providerName;
    }

    public String getReasonCode()
    {
        return reasonCode;
    }

    public String getReason()
    {
        return reason;
    }

    public String getSubscriberAddr()
    {
        return subscriberAddr;
    }

    public String getSubscriberCertID()
    {
        return subscriberCertID;
    }

    public String getSubscriberName()
    {
        return subscriberName;
    }

    public String getTreatmentDate()
    {
        return treatmentDate;
    }

    //
    //  set methods
    //

    public void setBeneDesc(String value)
    {
        this.beneDesc = value;
    }

    public void setBranchName(String value)
    {
        this.branchName = value;
    }

    public void setGlbranch(String value)
    {
        this.glbranch = value;
    }

    public void setGlcert(String value)
    {
        this.glcert = value;
    }

    public void setGlclaim(String value)
    {
        this.glclaim = value;
    }

    public void setGlcseqno(String value)
    {
        this.glcseqno = value;
    }

    public void setGldsalwamt(Double value)
    {
        this.gldsalwamt = value;
    }

    public void setGlpayamt(Double value)
    {
        this.glpayamt = value;
    }

    public void setGlshortfal(Double value)
    {
        this.glshortfal = value;
    }

    public void setGltclmamt(Double value)
    {
        this.gltclmamt = value;
    }

    public void setHolderName(String value)
    {
        this.holderName = value;
    }

    public void setPatientCertID(String value)
    {
        this.patientCertID = value;
    }

    public void setPatientName(String value)
    {
        this.patientName = value;
    }

    public void setPayMethod(String value)
    {
        this.payMethod = value;
    }

    public void setPolicyNo(String value)
    {
        this.policyNo = value;
    }

    public void setProcessDate(String value)
    {
        this.processDate = value;
    }

    public void setProviderName(String value)
    {
        this.providerName = value;
    }

    public void setReasonCode(String value)
    {
        this.reasonCode = value;
    }

    public void setReason(String value)
    {
        this.reason = value;
    }

    public void setSubscriberAddr(String value)
    {
        this.subscriberAddr = value;
    }

    public void setSubscriberCertID(String value)
    {
        this.subscriberCertID = value;
    }

    public void setSubscriberName(String value)
    {
        this.subscriberName = value;
    }

    public void setTreatmentDate(String value)
    {
        this.treatmentDate = value;
    }



    /**
     * @return Returns the brokerName.
     */
    public String getBrokerName()
    {
        return brokerName;
    }

    /**
     * @param brokerName The brokerName to set.
     */
    public void setBrokerName(String brokerName)
    {
        this.brokerName = brokerName;
    }

    /**
     * @return Returns the currency.
     */
    public String getGlcurr()
    {
        return glcurr;
    }

    /**
     * @param glcurr The currency to set.
     */
    public void setGlcurr(String glcurr)
    {
        this.glcurr = glcurr;
    }





    /**
     * Normalises a text part: null becomes the empty default passed to safeParseString, and
     * surrounding whitespace is removed, so " Lee " becomes "Lee".
     */
    public String nvl(String input)
    {
        return TextUtil.safeParseString(input, "").trim();
    }

    /**
     * Java picks this overload whenever a getter returns Integer. The value is formatted through
     * TextUtil.formatInteger with GlobalConstant.DB_DEFAULT_INTEGER as the fallback, then trimmed.
     */
    public String nvl(Integer input)
    {
        return TextUtil.formatInteger(input, GlobalConstant.DB_DEFAULT_INTEGER).trim();
    }

    /**
     * Protected so a subclass can change the address rule. It chooses between the subscriber's
     * five address lines and a two-line fallback.
     */
    protected void printSubscriberAddr(Claimspayment claimspayment)
    {
        if (isPrintSubscriberAddr(claimspayment))
        {
            // All five lines are joined even when empty, so missing address lines still leave
            // their NEW_LINE separators and show as blank lines.
            setSubscriberAddr(
                    nvl(claimspayment.getSubGladdr01()) + NEW_LINE +
                    nvl(claimspayment.getSubGladdr02()) + NEW_LINE +
                    nvl(claimspayment.getSubGladdr03()) + NEW_LINE +
                    nvl(claimspayment.getSubGladdr04()) + NEW_LINE +
                    nvl(claimspayment.getSubGladdr05()));
        } else
        {
            // Uses the holder name composed earlier in setData and the record's raw branch name,
            // not the code-plus-name text stored in branchName.
            setSubscriberAddr(
                    nvl(getHolderName()) + NEW_LINE +
                    nvl(claimspayment.getBranchName()));
        }

    }

    /**
     * The policy number must appear in the property text as a whole entry, bounded by the ends of
     * the text or by characters that are not letters or digits, so policy "123" does not match a
     * property holding "91234". An empty policy number never matches.
     */
    protected boolean isPrintSubscriberAddr(Claimspayment claimspayment)
    {
        String listType1 = Resource.getProperty("EOB_PRINT_SUBSCRIBER_ADDR"); // policy numbers whose subscriber address is printed
        // A missing property becomes empty text, which holds no policy number, so the method then
        // returns false.
        String list = TextUtil.safeParseString(listType1, "");
        String polnum = TextUtil.safeParseString(claimspayment.getGlpolnum(), "").trim();
        // Guards the search: indexOf of an empty string matches at every position, so without this
        // check an empty policy number could match almost any list.
        if (polnum.length() == 0)
        {
            return false;
        }
        // Tries every occurrence, restarting one character past the last start so overlapping
        // occurrences are also checked. With list "A1, 91234, 123" and policy "123", the first hit
        // at index 5 is rejected because '9' precedes it. The next hit at index 11 has a space
        // before it and the text end after it, so the method returns true.
        for (int i = list.indexOf(polnum); i != -1; i = list.indexOf(polnum, i + 1))
        {
            int end = i + polnum.length();
            // Each side must be the edge of the text or a character that is neither letter nor
            // digit, so commas, spaces or semicolons all work as separators in the property.
            if ((i == 0 || !Character.isLetterOrDigit(list.charAt(i - 1)))
                && (end == list.length() || !Character.isLetterOrDigit(list.charAt(end))))
            {
                return true;
            }
        }
        // Reached when no occurrence has a clean boundary on both sides.
        return false;

    }

    /**
     * @return Returns the glcremtype.
     */
    public String getGlcremtype()
    {
        return glcremtype;
    }

    /**
     * @param type The glcremtype to set.
     */
    public void setGlcremtype(String type)
    {
        this.glcremtype = type;
    }

    /**
     * @return Returns the glemtype.
     */
    public String getGlemtype()
    {
        return glemtype;
    }

    /**
     * @param glemtype The glemtype to set.
     */
    public void setGlemtype(String glemtype)
    {
        this.glemtype = glemtype;
    }

    /**
     * @return Returns the glemail.
     */
    public String getGlemail()
    {
        return glemail;
    }

    /**
     * @param glemail The glemail to set.
     */
    public void setGlemail(String glemail)
    {
        this.glemail = glemail;
    }

    /**
     * @return Returns the glemaila.
     */
    public String getGlemaila()
    {
        return glemaila;
    }

    /**
     * @param glemaila The glemaila to set.
     */
    public void setGlemaila(String glemaila)
    {
        this.glemaila = glemaila;
    }

    /**
     * @return Returns the glemailb.
     */
    public String getGlemailb()
    {
        return glemailb;
    }

    /**
     * @param glemailb The glemailb to set.
     */
    public void setGlemailb(String glemailb)
    {
        this.glemailb = glemailb;
    }



    /**
     * @return Returns the subGldbirth.
     */
    public Integer getSubGldbirth()
    {
        return subGldbirth;
    }

    /**
     * @param subGldbirth The subGldbirth to set.
     */
    public void setSubGldbirth(Integer subGldbirth)
    {
        this.subGldbirth = subGldbirth;
    }

    /**
     * @return Returns the holderMail.
     */
    public String getHolderMail()
    {
        return holderMail;
    }

    /**
     * @param holderMail The holderMail to set.
     */
    public void setHolderMail(String holderMail)
    {
        this.holderMail = holderMail;
    }

    /**
     * @return Returns the holderMaila.
     */
    public String getHolderMaila()
    {
        return holderMaila;
    }

    /**
     * @param holderMaila The holderMaila to set.
     */
    public void setHolderMaila(String holderMaila)
    {
        this.holderMaila = holderMaila;
    }

    /**
     * @return Returns the holderMailb.
     */
    public String getHolderMailb()
    {
        return holderMailb;
    }

    /**
     * @param holderMailb The holderMailb to set.
     */
    public void setHolderMailb(String holderMailb)
    {
        this.holderMailb = holderMailb;
    }





}
