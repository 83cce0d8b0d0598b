/*
 * Holds the display data for printing one health card, adding fields to ExtractHealthcardForm.
 * setCertInfo, setSubscriberInfo and setCardInfo each store their source bean, return early on
 * null, and otherwise derive display strings through the plain setters: names, a composite card
 * number, an effective-date range and panel texts. The remaining members are getter and setter
 * pairs. Derived values are computed at call time, so replacing a source bean later through
 * setKcerpf, setKmcdpf or setSubscriber does not recompute them.
 */
package com.jalrarix.policy.healthcard.web;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.healthcard.bean.Kmcdpf;

public class MTHealthcardPrint extends ExtractHealthcardForm
{

    /**
     * Source beans as passed in. cert is written by setCertInfo and setKcerpf, and subscriber by
     * setSubscriberInfo and setSubscriber.
     */
    private Kmcdpf cardData;
    private Kcerpf cert;
    private Kcerpf subscriber;

    /**
     * Filled from the certificate record by setCertInfo, or directly through their setters.
     */
    private String glsurname;
    private String glclass;
    private String certname;
    private String cardno;
    private String effective;

    /**
     * No method in this class derives relationship. It changes only through setRelationship.
     */
    private String relationship;
    private String subscribername;
    private String subscriberaddr01;
    private String subscriberaddr02;
    private String subscriberaddr03;
    private String subscriberaddr04;
    private String subscriberaddr05;

    /**
     * Not filled from any source bean here. It changes only through setGlbranchname.
     */
    private String glbranchname;

    /**
     * Used for both dates in setCertInfo. No setter exists, so it keeps the GlobalConstant default
     * for the object's lifetime.
     */
    private String dateFormat = GlobalConstant.DEFAULT_PRINT_DATE_FORMAT;

    /**
     * None of the three info methods fills the benefit or copay fields. They change only through
     * their own setters.
     */
    private String glbene01;
    private String glbene02;
    private String glbene03;
    private String glbene04;
    private String glbene05;
    private String glbene06;
    private String glbene07;
    private String glbene08;
    private String glbene09;

    private String glcopay01;
    private String glcopay02;
    private String glcopay03;
    private String glcopay04;
    private String glcopay05;
    private String glcopay06;
    private String glcopay07;
    private String glcopay08;
    private String glcopay09;

    /**
     * Filled by setCardInfo from the card record, each normalised with an empty default.
     */
    private String glpanelx;
    private String glspmsg;
    private String glinpat;

    /**
     * Placed between the two formatted dates in effective. It is decoded once at class load.
     */
    private static String rangeSeparator = decryptString("");

    public void setSubscriberInfo(Kcerpf ker) {
        // subscriber is stored even when null. The early return then leaves the name and address
        // from any earlier call unchanged.
        subscriber = ker;

        if (ker == null) {
            return;
        }

        // The name is surname, a space, then given name, each normalised with an empty default. A
        // record with surname X and no given name yields "X " with a trailing space.
        setSubscribername(TextUtil.safeParseString(ker.getGlsurname(), "")
                    + " " + TextUtil.safeParseString(ker.getGlgivname(), ""));
        // Address lines are copied without normalising, so a null line stays null, unlike the
        // name.
        setSubscriberaddr01(ker.getGladdr01());
        setSubscriberaddr02(ker.getGladdr02());
        setSubscriberaddr03(ker.getGladdr03());
        setSubscriberaddr04(ker.getGladdr04());
        setSubscriberaddr05(ker.getGladdr05());
    }

    public void setCertInfo(Kcerpf ker) throws Exception {
        // As with the subscriber, a null certificate is stored and the values derived earlier are
        // kept.
        cert = ker;

        if (ker == null) {
            return;
        }

        setCertname(TextUtil.safeParseString(ker.getGlsurname(), "")
                    + " " + TextUtil.safeParseString(ker.getGlgivname(), ""));

        //Format: ptype-polnum-renno-cert-certpfix
        setCardno(TextUtil.safeParseString(ker.getGlptype(), "")  + "-"
                + TextUtil.safeParseString(ker.getGlpolnum(), "")+ "-"
                + ker.getGlrenno() + "-"
                + TextUtil.safeParseString(ker.getGlcert(), "")  + "-"
                + TextUtil.safeParseString(ker.getGlcertpfix(), ""));

        // The first formatted date, then rangeSeparator, then the second, both in dateFormat.
        setEffective(DateUtil.formatDate(ker.getGlccdate(), dateFormat)
                    + rangeSeparator + DateUtil.formatDate(ker.getGlcrdate(), dateFormat));

        // Copies the certificate's keys into the fields reached through setGlcert, setGlcertpfix
        // and setGlbranch, and into this class's glclass and glsurname.
        setGlcert(ker.getGlcert());
        setGlcertpfix(ker.getGlcertpfix());
        setGlbranch(ker.getGlbranch());
        setGlclass(ker.getGlclass());
        setGlsurname(ker.getGlsurname());
    }

    /**
     * Only the three panel texts are taken from the card record. A null record is stored and the
     * previous texts are kept.
     */
    public void setCardInfo(Kmcdpf kmcdpf) {
        cardData = kmcdpf;
        if (kmcdpf == null) {
            return;
        }

        setGlpanelx(TextUtil.safeParseString(kmcdpf.getGlpanelx(), ""));
        setGlspmsg(TextUtil.safeParseString(kmcdpf.getGlspmsg(), ""));
        setGlinpat(TextUtil.safeParseString(kmcdpf.getGlinpat(), ""));
    }

    public String getCardno() {
        return cardno;
    }
    public void setCardno(String glpolnum) {
        // Stores whatever string is passed. setCertInfo passes the composed five-part card number
        // here.
        cardno = glpolnum;
    }

    public String getCertname() {
        return certname;
    }
    public void setCertname(String surname) {
        // Stores the value as given. setCertInfo passes the combined surname and given name.
        certname = surname;
    }

    public String getEffective() {
        return effective;
    }
    public void setEffective(String effective) {
        // Holds the formatted range built in setCertInfo, or any value set directly.
        this.effective = effective;
    }

    public String getGlbene01() {
        return glbene01;
    }
    public void setGlbene01(String glbene01) {
        this.glbene01 = glbene01;
    }

    public String getGlbene02() {
        return glbene02;
    }
    public void setGlbene02(String glbene02) {
        this.glbene02 = glbene02;
    }

    public String getGlbene03() {
        return glbene03;
    }
    public void setGlbene03(String glbene03) {
        this.glbene03 = glbene03;
    }

    public String getGlbene04() {
        return glbene04;
    }
    public void setGlbene04(String glbene04) {
        this.glbene04 = glbene04;
    }

    public String getGlbene05() {
        return glbene05;
    }
    public void setGlbene05(String glbene05) {
        this.glbene05 = glbene05;
    }

    public String getGlbene06() {
        return glbene06;
    }
    public void setGlbene06(String glbene06) {
        this.glbene06 = glbene06;
    }

    public String getGlbene07() {
        return glbene07;
    }
    public void setGlbene07(String glbene07) {
        this.glbene07 = glbene07;
    }

    public String getGlbene08() {
        return glbene08;
    }
    public void setGlbene08(String glbene08) {
        this.glbene08 = glbene08;
    }

    public String getGlbene09() {
        return glbene09;
    }
    public void setGlbene09(String glbene09) {
        this.glbene09 = glbene09;
    }

    public String getGlcopay01() {
        return glcopay01;
    }
    public void setGlcopay01(String glcopay01) {
        this.glcopay01 = glcopay01;
    }

    public String getGlcopay02() {

        return glcopay02;
    }
    public void setGlcopay02(String glcopay02) {
        this.glcopay02 = glcopay02;
    }

    public String getGlcopay03() {
        return glcopay03;
    }
    public void setGlcopay03(String glcopay03) {
        this.glcopay03 = glcopay03;
    }

    public String getGlcopay04() {
        return glcopay04;
    }
    public void setGlcopay04(String glcopay04) {
        this.glcopay04 = glcopay04;
    }

    public String getGlcopay05() {
        return glcopay05;
    }
    public void setGlcopay05(String glcopay05) {
        this.glcopay05 = glcopay05;
    }

    public String getGlcopay06() {
        return glcopay06;
    }
    public void setGlcopay06(String glcopay06) {
        this.glcopay06 = glcopay06;
    }

    public String getGlcopay07() {
        return glcopay07;
    }
    public void setGlcopay07(String glcopay07) {
        this.glcopay07 = glcopay07;
    }

    public String getGlcopay08() {
        return glcopay08;
    }
    public void setGlcopay08(String glcopay08) {
        this.glcopay08 = glcopay08;
    }

    public String getGlcopay09() {
        return glcopay09;
    }
    public void setGlcopay09(String glcopay09) {
        this.glcopay09 = glcopay09;
    }

    public String getGlpanelx() {
        return glpanelx;
    }
    public void setGlpanelx(String glpanelx) {
        this.glpanelx = glpanelx;
    }
    public String getGlspmsg() {
        return glspmsg;
    }
    public void setGlspmsg(String glspmsg) {
        this.glspmsg = glspmsg;
    }
    public String getGlsurname() {
        return glsurname;
    }
    public void setGlsurname(String glsurname) {
        this.glsurname = glsurname;
    }

    public Kcerpf getKcerpf() {
        return cert;
    }
    public void setKcerpf(Kcerpf cert) {
        // Replaces the stored certificate without rerunning setCertInfo, so certname, cardno,
        // effective and the copied keys keep their earlier values.
        this.cert = cert;
    }
    public Kmcdpf getKmcdpf() {
        return cardData;
    }
    public void setKmcdpf(Kmcdpf cardData) {
        // Replaces the card record without recomputing glpanelx, glspmsg or glinpat.
        this.cardData = cardData;
    }
    public Kcerpf getSubscriber() {
        return subscriber;
    }
    public void setSubscriber(Kcerpf subscriber) {
        // Replaces the subscriber without recomputing subscribername or the address lines.
        this.subscriber = subscriber;
    }
    public String getSubscriberaddr01() {
        return subscriberaddr01;
    }
    public void setSubscriberaddr01(String subscriberaddr01) {
        this.subscriberaddr01 = subscriberaddr01;
    }
    public String getSubscriberaddr02() {
        return subscriberaddr02;
    }
    public void setSubscriberaddr02(String subscriberaddr02) {
        this.subscriberaddr02 = subscriberaddr02;
    }
    public String getSubscriberaddr03() {
        return subscriberaddr03;
    }
    public void setSubscriberaddr03(String subscriberaddr03) {
        this.subscriberaddr03 = subscriberaddr03;
    }
    public String getSubscriberaddr04() {
        return subscriberaddr04;
    }
    public void setSubscriberaddr04(String subscriberaddr04) {
        this.subscriberaddr04 = subscriberaddr04;
    }
    public String getSubscriberaddr05() {
        return subscriberaddr05;
    }
    public void setSubscriberaddr05(String subscriberaddr05) {
        this.subscriberaddr05 = subscriberaddr05;
    }
    public String getSubscribername() {
        return subscribername;
    }
    public void setSubscribername(String subscribername) {
        this.subscribername = subscribername;
    }
    public String getRelationship() {
        return relationship;
    }
    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getGlclass() {
        return glclass;
    }
    public void setGlclass(String glcarno) {
        // Stores the class value. setCertInfo passes the certificate's getGlclass here.
        this.glclass = glcarno;
    }

    public String getGlbranchname() {
        return glbranchname;
    }
    public void setGlbranchname(String glbranchname) {
        this.glbranchname = glbranchname;
    }
    public String getGlinpat() {
        return glinpat;
    }
    public void setGlinpat(String glinpat) {
        this.glinpat = glinpat;
    }

    // Decodes an XOR-masked string literal.
    private static String decryptString(String s)
    {
        // Same position-based XOR pass as in the list actions, with its own keys: index 0 uses 6
        // and index 3 uses 25. The result is interned.
        char[] data = s.toCharArray();
        for (int i = 0, n = data.length; i < n; i++)
        {
            switch (i % 5)
            {
            case 0:
                data[i] = (char) (data[i] ^ (char) 6);
                break;
            case 1:
                data[i] = (char) (data[i] ^ (char) 47);
                break;
            case 2:
                data[i] = (char) (data[i] ^ (char) 39);
                break;
            case 3:
                data[i] = (char) (data[i] ^ (char) 25);
                break;
            default:
                data[i] = (char) (data[i] ^ (char) 15);
            }
        }

        return new String(data).intern();
    }
}
