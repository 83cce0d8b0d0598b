/*
 * Holds a bean of string values: a branch and userid pair that serves as its identity, a wgrpusr
 * value, fifty numbered cnttype slots, fifty numbered wcntp slots, riind and reinFlag, plus
 * userProfile, jobName and datime inherited from AbstractBaseObject. Each field the class declares
 * starts as an empty string and changes only through its plain setter, which stores whatever it is
 * given, null included. toString and clone walk the full field list by hand in declaration order,
 * so a new field has to be added to both. equals and hashCode read only branch and userid, so
 * beans with the same pair compare equal and hash alike whatever their other fields hold.
 */
package com.jalrarix.user.bean;

import java.util.Objects;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * The superclass supplies userProfile, jobName and datime with their getters and setters, and the
 * one-argument toString helper that formats every value printed below. No constructor is declared,
 * so the implicit no-argument one runs, and clone relies on it to build its copy.
 */
public class Xauppf extends AbstractBaseObject {

    /**
     * branch is half of the identity used by equals and hashCode. Because it starts as "" rather
     * than null, a freshly built bean passes the null checks in equals and hashes without special
     * handling until a setter stores null here.
     */
    private String branch = "";

    /**
     * userid is the other half of the identity, and equals needs both halves to match. Two beans
     * with the same userid but different branches are therefore not equal and will usually hash
     * differently.
     */
    private String userid = "";

    /**
     * wgrpusr takes no part in equals or hashCode. It is stored, printed by toString and copied by
     * clone, and nothing else in this class reads it.
     */
    private String wgrpusr = "";

    /**
     * First of fifty cnttype slots, cnttype01 through cnttype50, held as separate fields rather
     * than an array. No code here can loop over them, so each slot is reached through its own
     * getter, setter, toString segment and clone line, and the two-digit suffix is part of every
     * one of those names.
     */
    private String cnttype01 = "";

    private String cnttype02 = "";

    private String cnttype03 = "";

    private String cnttype04 = "";

    private String cnttype05 = "";

    private String cnttype06 = "";

    private String cnttype07 = "";

    private String cnttype08 = "";

    private String cnttype09 = "";

    private String cnttype10 = "";

    private String cnttype11 = "";

    private String cnttype12 = "";

    private String cnttype13 = "";

    private String cnttype14 = "";

    private String cnttype15 = "";

    private String cnttype16 = "";

    private String cnttype17 = "";

    private String cnttype18 = "";

    private String cnttype19 = "";

    private String cnttype20 = "";

    private String cnttype21 = "";

    private String cnttype22 = "";

    private String cnttype23 = "";

    private String cnttype24 = "";

    private String cnttype25 = "";

    private String cnttype26 = "";

    private String cnttype27 = "";

    private String cnttype28 = "";

    private String cnttype29 = "";

    private String cnttype30 = "";

    private String cnttype31 = "";

    private String cnttype32 = "";

    private String cnttype33 = "";

    private String cnttype34 = "";

    private String cnttype35 = "";

    private String cnttype36 = "";

    private String cnttype37 = "";

    private String cnttype38 = "";

    private String cnttype39 = "";

    private String cnttype40 = "";

    private String cnttype41 = "";

    private String cnttype42 = "";

    private String cnttype43 = "";

    private String cnttype44 = "";

    private String cnttype45 = "";

    private String cnttype46 = "";

    private String cnttype47 = "";

    private String cnttype48 = "";

    private String cnttype49 = "";

    private String cnttype50 = "";

    /**
     * First of fifty wcntp slots, numbered 01 to 50 in the same way as the cnttype slots. Nothing
     * in this class pairs the two sets, so wcntp07 and cnttype07 are independent fields here, each
     * with its own accessors.
     */
    private String wcntp01 = "";

    private String wcntp02 = "";

    private String wcntp03 = "";

    private String wcntp04 = "";

    private String wcntp05 = "";

    private String wcntp06 = "";

    private String wcntp07 = "";

    private String wcntp08 = "";

    private String wcntp09 = "";

    private String wcntp10 = "";

    private String wcntp11 = "";

    private String wcntp12 = "";

    private String wcntp13 = "";

    private String wcntp14 = "";

    private String wcntp15 = "";

    private String wcntp16 = "";

    private String wcntp17 = "";

    private String wcntp18 = "";

    private String wcntp19 = "";

    private String wcntp20 = "";

    private String wcntp21 = "";

    private String wcntp22 = "";

    private String wcntp23 = "";

    private String wcntp24 = "";

    private String wcntp25 = "";

    private String wcntp26 = "";

    private String wcntp27 = "";

    private String wcntp28 = "";

    private String wcntp29 = "";

    private String wcntp30 = "";

    private String wcntp31 = "";

    private String wcntp32 = "";

    private String wcntp33 = "";

    private String wcntp34 = "";

    private String wcntp35 = "";

    private String wcntp36 = "";

    private String wcntp37 = "";

    private String wcntp38 = "";

    private String wcntp39 = "";

    private String wcntp40 = "";

    private String wcntp41 = "";

    private String wcntp42 = "";

    private String wcntp43 = "";

    private String wcntp44 = "";

    private String wcntp45 = "";

    private String wcntp46 = "";

    private String wcntp47 = "";

    private String wcntp48 = "";

    private String wcntp49 = "";

    private String wcntp50 = "";

    /**
     * riind and reinFlag close the list of declared fields. toString prints them, and clone copies
     * them, just before the three inherited values, and neither affects equality.
     */
    private String riind = "";

    private String reinFlag = "";

    /**
     * Returns the stored reference as it is. equals and hashCode call this getter rather than
     * reading the field, so a subclass that overrides it would change how its instances compare
     * and hash.
     */
    public String getBranch() {
        return branch;
    }

    /**
     * Stores the argument with no check, so null is accepted. Changing branch on a bean already
     * held in a HashSet, or used as a HashMap key, changes its hash code and the collection will
     * no longer find it, so remove the bean before setting and reinsert it afterwards.
     */
    public void setBranch(String branch) {
        this.branch = branch;
    }

    /**
     * Like getBranch, this getter is what equals and hashCode call, so it decides the second half
     * of the identity.
     */
    public String getUserid() {
        return userid;
    }

    /**
     * The same collection rule applies as for setBranch: changing userid on a bean stored in a
     * hash-based collection changes its hash code, so take it out before calling this and put it
     * back afterwards.
     */
    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Plain accessor; the value it returns has no effect on comparison or hashing.
     */
    public String getWgrpusr() {
        return wgrpusr;
    }

    public void setWgrpusr(String wgrpusr) {
        this.wgrpusr = wgrpusr;
    }

    /**
     * Every cnttype accessor follows one pattern. The getter returns the field, and the setter
     * stores its argument with no trimming, length check or null check, so a null stored here
     * comes back as null and reaches the toString helper as null.
     */
    public String getCnttype01() {
        return cnttype01;
    }

    public void setCnttype01(String cnttype01) {
        this.cnttype01 = cnttype01;
    }

    public String getCnttype02() {
        return cnttype02;
    }

    public void setCnttype02(String cnttype02) {
        this.cnttype02 = cnttype02;
    }

    public String getCnttype03() {
        return cnttype03;
    }

    public void setCnttype03(String cnttype03) {
        this.cnttype03 = cnttype03;
    }

    public String getCnttype04() {
        return cnttype04;
    }

    public void setCnttype04(String cnttype04) {
        this.cnttype04 = cnttype04;
    }

    public String getCnttype05() {
        return cnttype05;
    }

    public void setCnttype05(String cnttype05) {
        this.cnttype05 = cnttype05;
    }

    public String getCnttype06() {
        return cnttype06;
    }

    public void setCnttype06(String cnttype06) {
        this.cnttype06 = cnttype06;
    }

    public String getCnttype07() {
        return cnttype07;
    }

    public void setCnttype07(String cnttype07) {
        this.cnttype07 = cnttype07;
    }

    public String getCnttype08() {
        return cnttype08;
    }

    public void setCnttype08(String cnttype08) {
        this.cnttype08 = cnttype08;
    }

    public String getCnttype09() {
        return cnttype09;
    }

    public void setCnttype09(String cnttype09) {
        this.cnttype09 = cnttype09;
    }

    /**
     * Slot numbers run with a leading zero up to 09 and then plain two digits, so the tenth slot
     * is cnttype10. A caller that builds these names as text must pad single digits to match.
     */
    public String getCnttype10() {
        return cnttype10;
    }

    public void setCnttype10(String cnttype10) {
        this.cnttype10 = cnttype10;
    }

    public String getCnttype11() {
        return cnttype11;
    }

    public void setCnttype11(String cnttype11) {
        this.cnttype11 = cnttype11;
    }

    public String getCnttype12() {
        return cnttype12;
    }

    public void setCnttype12(String cnttype12) {
        this.cnttype12 = cnttype12;
    }

    public String getCnttype13() {
        return cnttype13;
    }

    public void setCnttype13(String cnttype13) {
        this.cnttype13 = cnttype13;
    }

    public String getCnttype14() {
        return cnttype14;
    }

    public void setCnttype14(String cnttype14) {
        this.cnttype14 = cnttype14;
    }

    public String getCnttype15() {
        return cnttype15;
    }

    public void setCnttype15(String cnttype15) {
        this.cnttype15 = cnttype15;
    }

    public String getCnttype16() {
        return cnttype16;
    }

    public void setCnttype16(String cnttype16) {
        this.cnttype16 = cnttype16;
    }

    public String getCnttype17() {
        return cnttype17;
    }

    public void setCnttype17(String cnttype17) {
        this.cnttype17 = cnttype17;
    }

    public String getCnttype18() {
        return cnttype18;
    }

    public void setCnttype18(String cnttype18) {
        this.cnttype18 = cnttype18;
    }

    public String getCnttype19() {
        return cnttype19;
    }

    public void setCnttype19(String cnttype19) {
        this.cnttype19 = cnttype19;
    }

    public String getCnttype20() {
        return cnttype20;
    }

    public void setCnttype20(String cnttype20) {
        this.cnttype20 = cnttype20;
    }

    public String getCnttype21() {
        return cnttype21;
    }

    public void setCnttype21(String cnttype21) {
        this.cnttype21 = cnttype21;
    }

    public String getCnttype22() {
        return cnttype22;
    }

    public void setCnttype22(String cnttype22) {
        this.cnttype22 = cnttype22;
    }

    public String getCnttype23() {
        return cnttype23;
    }

    public void setCnttype23(String cnttype23) {
        this.cnttype23 = cnttype23;
    }

    public String getCnttype24() {
        return cnttype24;
    }

    public void setCnttype24(String cnttype24) {
        this.cnttype24 = cnttype24;
    }

    public String getCnttype25() {
        return cnttype25;
    }

    public void setCnttype25(String cnttype25) {
        this.cnttype25 = cnttype25;
    }

    public String getCnttype26() {
        return cnttype26;
    }

    public void setCnttype26(String cnttype26) {
        this.cnttype26 = cnttype26;
    }

    public String getCnttype27() {
        return cnttype27;
    }

    public void setCnttype27(String cnttype27) {
        this.cnttype27 = cnttype27;
    }

    public String getCnttype28() {
        return cnttype28;
    }

    public void setCnttype28(String cnttype28) {
        this.cnttype28 = cnttype28;
    }

    public String getCnttype29() {
        return cnttype29;
    }

    public void setCnttype29(String cnttype29) {
        this.cnttype29 = cnttype29;
    }

    public String getCnttype30() {
        return cnttype30;
    }

    public void setCnttype30(String cnttype30) {
        this.cnttype30 = cnttype30;
    }

    public String getCnttype31() {
        return cnttype31;
    }

    public void setCnttype31(String cnttype31) {
        this.cnttype31 = cnttype31;
    }

    public String getCnttype32() {
        return cnttype32;
    }

    public void setCnttype32(String cnttype32) {
        this.cnttype32 = cnttype32;
    }

    public String getCnttype33() {
        return cnttype33;
    }

    public void setCnttype33(String cnttype33) {
        this.cnttype33 = cnttype33;
    }

    public String getCnttype34() {
        return cnttype34;
    }

    public void setCnttype34(String cnttype34) {
        this.cnttype34 = cnttype34;
    }

    public String getCnttype35() {
        return cnttype35;
    }

    public void setCnttype35(String cnttype35) {
        this.cnttype35 = cnttype35;
    }

    public String getCnttype36() {
        return cnttype36;
    }

    public void setCnttype36(String cnttype36) {
        this.cnttype36 = cnttype36;
    }

    public String getCnttype37() {
        return cnttype37;
    }

    public void setCnttype37(String cnttype37) {
        this.cnttype37 = cnttype37;
    }

    public String getCnttype38() {
        return cnttype38;
    }

    public void setCnttype38(String cnttype38) {
        this.cnttype38 = cnttype38;
    }

    public String getCnttype39() {
        return cnttype39;
    }

    public void setCnttype39(String cnttype39) {
        this.cnttype39 = cnttype39;
    }

    public String getCnttype40() {
        return cnttype40;
    }

    public void setCnttype40(String cnttype40) {
        this.cnttype40 = cnttype40;
    }

    public String getCnttype41() {
        return cnttype41;
    }

    public void setCnttype41(String cnttype41) {
        this.cnttype41 = cnttype41;
    }

    public String getCnttype42() {
        return cnttype42;
    }

    public void setCnttype42(String cnttype42) {
        this.cnttype42 = cnttype42;
    }

    public String getCnttype43() {
        return cnttype43;
    }

    public void setCnttype43(String cnttype43) {
        this.cnttype43 = cnttype43;
    }

    public String getCnttype44() {
        return cnttype44;
    }

    public void setCnttype44(String cnttype44) {
        this.cnttype44 = cnttype44;
    }

    public String getCnttype45() {
        return cnttype45;
    }

    public void setCnttype45(String cnttype45) {
        this.cnttype45 = cnttype45;
    }

    public String getCnttype46() {
        return cnttype46;
    }

    public void setCnttype46(String cnttype46) {
        this.cnttype46 = cnttype46;
    }

    public String getCnttype47() {
        return cnttype47;
    }

    public void setCnttype47(String cnttype47) {
        this.cnttype47 = cnttype47;
    }

    public String getCnttype48() {
        return cnttype48;
    }

    public void setCnttype48(String cnttype48) {
        this.cnttype48 = cnttype48;
    }

    public String getCnttype49() {
        return cnttype49;
    }

    public void setCnttype49(String cnttype49) {
        this.cnttype49 = cnttype49;
    }

    /**
     * Last cnttype accessor pair; there is no cnttype51, and clone moves on to the wcntp slots
     * straight after it.
     */
    public String getCnttype50() {
        return cnttype50;
    }

    public void setCnttype50(String cnttype50) {
        this.cnttype50 = cnttype50;
    }

    /**
     * The wcntp accessors repeat the cnttype pattern, fifty getter and setter pairs. Renumbering
     * or removing a slot means changing its field, both accessors, its toString segment and its
     * clone line together, or those parts drift apart.
     */
    public String getWcntp01() {
        return wcntp01;
    }

    public void setWcntp01(String wcntp01) {
        this.wcntp01 = wcntp01;
    }

    public String getWcntp02() {
        return wcntp02;
    }

    public void setWcntp02(String wcntp02) {
        this.wcntp02 = wcntp02;
    }

    public String getWcntp03() {
        return wcntp03;
    }

    public void setWcntp03(String wcntp03) {
        this.wcntp03 = wcntp03;
    }

    public String getWcntp04() {
        return wcntp04;
    }

    public void setWcntp04(String wcntp04) {
        this.wcntp04 = wcntp04;
    }

    public String getWcntp05() {
        return wcntp05;
    }

    public void setWcntp05(String wcntp05) {
        this.wcntp05 = wcntp05;
    }

    public String getWcntp06() {
        return wcntp06;
    }

    public void setWcntp06(String wcntp06) {
        this.wcntp06 = wcntp06;
    }

    public String getWcntp07() {
        return wcntp07;
    }

    public void setWcntp07(String wcntp07) {
        this.wcntp07 = wcntp07;
    }

    public String getWcntp08() {
        return wcntp08;
    }

    public void setWcntp08(String wcntp08) {
        this.wcntp08 = wcntp08;
    }

    public String getWcntp09() {
        return wcntp09;
    }

    public void setWcntp09(String wcntp09) {
        this.wcntp09 = wcntp09;
    }

    public String getWcntp10() {
        return wcntp10;
    }

    public void setWcntp10(String wcntp10) {
        this.wcntp10 = wcntp10;
    }

    public String getWcntp11() {
        return wcntp11;
    }

    public void setWcntp11(String wcntp11) {
        this.wcntp11 = wcntp11;
    }

    public String getWcntp12() {
        return wcntp12;
    }

    public void setWcntp12(String wcntp12) {
        this.wcntp12 = wcntp12;
    }

    public String getWcntp13() {
        return wcntp13;
    }

    public void setWcntp13(String wcntp13) {
        this.wcntp13 = wcntp13;
    }

    public String getWcntp14() {
        return wcntp14;
    }

    public void setWcntp14(String wcntp14) {
        this.wcntp14 = wcntp14;
    }

    public String getWcntp15() {
        return wcntp15;
    }

    public void setWcntp15(String wcntp15) {
        this.wcntp15 = wcntp15;
    }

    public String getWcntp16() {
        return wcntp16;
    }

    public void setWcntp16(String wcntp16) {
        this.wcntp16 = wcntp16;
    }

    public String getWcntp17() {
        return wcntp17;
    }

    public void setWcntp17(String wcntp17) {
        this.wcntp17 = wcntp17;
    }

    public String getWcntp18() {
        return wcntp18;
    }

    public void setWcntp18(String wcntp18) {
        this.wcntp18 = wcntp18;
    }

    public String getWcntp19() {
        return wcntp19;
    }

    public void setWcntp19(String wcntp19) {
        this.wcntp19 = wcntp19;
    }

    public String getWcntp20() {
        return wcntp20;
    }

    public void setWcntp20(String wcntp20) {
        this.wcntp20 = wcntp20;
    }

    public String getWcntp21() {
        return wcntp21;
    }

    public void setWcntp21(String wcntp21) {
        this.wcntp21 = wcntp21;
    }

    public String getWcntp22() {
        return wcntp22;
    }

    public void setWcntp22(String wcntp22) {
        this.wcntp22 = wcntp22;
    }

    public String getWcntp23() {
        return wcntp23;
    }

    public void setWcntp23(String wcntp23) {
        this.wcntp23 = wcntp23;
    }

    public String getWcntp24() {
        return wcntp24;
    }

    public void setWcntp24(String wcntp24) {
        this.wcntp24 = wcntp24;
    }

    public String getWcntp25() {
        return wcntp25;
    }

    public void setWcntp25(String wcntp25) {
        this.wcntp25 = wcntp25;
    }

    public String getWcntp26() {
        return wcntp26;
    }

    public void setWcntp26(String wcntp26) {
        this.wcntp26 = wcntp26;
    }

    public String getWcntp27() {
        return wcntp27;
    }

    public void setWcntp27(String wcntp27) {
        this.wcntp27 = wcntp27;
    }

    public String getWcntp28() {
        return wcntp28;
    }

    public void setWcntp28(String wcntp28) {
        this.wcntp28 = wcntp28;
    }

    public String getWcntp29() {
        return wcntp29;
    }

    public void setWcntp29(String wcntp29) {
        this.wcntp29 = wcntp29;
    }

    public String getWcntp30() {
        return wcntp30;
    }

    public void setWcntp30(String wcntp30) {
        this.wcntp30 = wcntp30;
    }

    public String getWcntp31() {
        return wcntp31;
    }

    public void setWcntp31(String wcntp31) {
        this.wcntp31 = wcntp31;
    }

    public String getWcntp32() {
        return wcntp32;
    }

    public void setWcntp32(String wcntp32) {
        this.wcntp32 = wcntp32;
    }

    public String getWcntp33() {
        return wcntp33;
    }

    public void setWcntp33(String wcntp33) {
        this.wcntp33 = wcntp33;
    }

    public String getWcntp34() {
        return wcntp34;
    }

    public void setWcntp34(String wcntp34) {
        this.wcntp34 = wcntp34;
    }

    public String getWcntp35() {
        return wcntp35;
    }

    public void setWcntp35(String wcntp35) {
        this.wcntp35 = wcntp35;
    }

    public String getWcntp36() {
        return wcntp36;
    }

    public void setWcntp36(String wcntp36) {
        this.wcntp36 = wcntp36;
    }

    public String getWcntp37() {
        return wcntp37;
    }

    public void setWcntp37(String wcntp37) {
        this.wcntp37 = wcntp37;
    }

    public String getWcntp38() {
        return wcntp38;
    }

    public void setWcntp38(String wcntp38) {
        this.wcntp38 = wcntp38;
    }

    public String getWcntp39() {
        return wcntp39;
    }

    public void setWcntp39(String wcntp39) {
        this.wcntp39 = wcntp39;
    }

    public String getWcntp40() {
        return wcntp40;
    }

    public void setWcntp40(String wcntp40) {
        this.wcntp40 = wcntp40;
    }

    public String getWcntp41() {
        return wcntp41;
    }

    public void setWcntp41(String wcntp41) {
        this.wcntp41 = wcntp41;
    }

    public String getWcntp42() {
        return wcntp42;
    }

    public void setWcntp42(String wcntp42) {
        this.wcntp42 = wcntp42;
    }

    public String getWcntp43() {
        return wcntp43;
    }

    public void setWcntp43(String wcntp43) {
        this.wcntp43 = wcntp43;
    }

    public String getWcntp44() {
        return wcntp44;
    }

    public void setWcntp44(String wcntp44) {
        this.wcntp44 = wcntp44;
    }

    public String getWcntp45() {
        return wcntp45;
    }

    public void setWcntp45(String wcntp45) {
        this.wcntp45 = wcntp45;
    }

    public String getWcntp46() {
        return wcntp46;
    }

    public void setWcntp46(String wcntp46) {
        this.wcntp46 = wcntp46;
    }

    public String getWcntp47() {
        return wcntp47;
    }

    public void setWcntp47(String wcntp47) {
        this.wcntp47 = wcntp47;
    }

    public String getWcntp48() {
        return wcntp48;
    }

    public void setWcntp48(String wcntp48) {
        this.wcntp48 = wcntp48;
    }

    public String getWcntp49() {
        return wcntp49;
    }

    public void setWcntp49(String wcntp49) {
        this.wcntp49 = wcntp49;
    }

    /**
     * Last wcntp slot; in toString and clone it sits directly before riind.
     */
    public String getWcntp50() {
        return wcntp50;
    }

    public void setWcntp50(String wcntp50) {
        this.wcntp50 = wcntp50;
    }

    /**
     * Plain accessor; riind is printed and cloned but never compared.
     */
    public String getRiind() {
        return riind;
    }

    public void setRiind(String riind) {
        this.riind = riind;
    }

    /**
     * Returns reinFlag as stored, which is "" on a bean no setter has touched.
     */
    public String getReinFlag() {
        return reinFlag;
    }

    /**
     * Like every setter here it returns void, so calls cannot be chained and each value has to be
     * set in its own statement.
     */
    public void setReinFlag(String reinFlag) {
        this.reinFlag = reinFlag;
    }

    /**
     * This produces ClassName[branch:...|userid:...|...|datime:...|]. The fields appear in
     * declaration order, followed by the three inherited ones. Each is introduced by its name and
     * a colon and separated by "|", and the list ends with "|]" rather than "]".
     * getClass().getName() gives the runtime class, so a subclass prints its own name, while an
     * Xauppf prints com.jalrarix.user.bean.Xauppf. Each value is passed through the inherited toString
     * helper rather than appended directly, so null handling and formatting are whatever that
     * helper does. The inherited userProfile, jobName and datime are read as fields, not through
     * their getters. A field added to the class is not printed until it is added to this chain.
     */
    public String toString() {
        // All segments are appended in one chained expression. A new declared field's segment
        // belongs before "|userProfile:" so that declared fields stay ahead of the inherited ones,
        // and its label must start with "|" because only the first segment opens with "[". For
        // branch "B1", the output starts with the class name, then "[branch:", then whatever the
        // helper returns for "B1".
        return new StringBuffer(getClass().getName()).append("[branch:").append(toString(branch)).append("|userid:").append(toString(userid)).append("|wgrpusr:").append(toString(wgrpusr)).append("|cnttype01:").append(toString(cnttype01)).append("|cnttype02:").append(toString(cnttype02)).append("|cnttype03:").append(toString(cnttype03)).append("|cnttype04:").append(toString(cnttype04)).append("|cnttype05:").append(toString(cnttype05)).append("|cnttype06:").append(toString(cnttype06)).append("|cnttype07:").append(toString(cnttype07)).append("|cnttype08:").append(toString(cnttype08)).append("|cnttype09:").append(toString(cnttype09)).append("|cnttype10:").append(toString(cnttype10)).append("|cnttype11:").append(toString(cnttype11)).append("|cnttype12:").append(toString(cnttype12)).append("|cnttype13:").append(toString(cnttype13)).append("|cnttype14:").append(toString(cnttype14)).append("|cnttype15:").append(toString(cnttype15)).append("|cnttype16:").append(toString(cnttype16)).append("|cnttype17:").append(toString(cnttype17)).append("|cnttype18:").append(toString(cnttype18)).append("|cnttype19:").append(toString(cnttype19)).append("|cnttype20:").append(toString(cnttype20)).append("|cnttype21:").append(toString(cnttype21)).append("|cnttype22:").append(toString(cnttype22)).append("|cnttype23:").append(toString(cnttype23)).append("|cnttype24:").append(toString(cnttype24)).append("|cnttype25:").append(toString(cnttype25)).append("|cnttype26:").append(toString(cnttype26)).append("|cnttype27:").append(toString(cnttype27)).append("|cnttype28:").append(toString(cnttype28)).append("|cnttype29:").append(toString(cnttype29)).append("|cnttype30:").append(toString(cnttype30)).append("|cnttype31:").append(toString(cnttype31)).append("|cnttype32:").append(toString(cnttype32)).append("|cnttype33:").append(toString(cnttype33)).append("|cnttype34:").append(toString(cnttype34)).append("|cnttype35:").append(toString(cnttype35)).append("|cnttype36:").append(toString(cnttype36)).append("|cnttype37:").append(toString(cnttype37)).append("|cnttype38:").append(toString(cnttype38)).append("|cnttype39:").append(toString(cnttype39)).append("|cnttype40:").append(toString(cnttype40)).append("|cnttype41:").append(toString(cnttype41)).append("|cnttype42:").append(toString(cnttype42)).append("|cnttype43:").append(toString(cnttype43)).append("|cnttype44:").append(toString(cnttype44)).append("|cnttype45:").append(toString(cnttype45)).append("|cnttype46:").append(toString(cnttype46)).append("|cnttype47:").append(toString(cnttype47)).append("|cnttype48:").append(toString(cnttype48)).append("|cnttype49:").append(toString(cnttype49)).append("|cnttype50:").append(toString(cnttype50)).append("|wcntp01:").append(toString(wcntp01)).append("|wcntp02:").append(toString(wcntp02)).append("|wcntp03:").append(toString(wcntp03)).append("|wcntp04:").append(toString(wcntp04)).append("|wcntp05:").append(toString(wcntp05)).append("|wcntp06:").append(toString(wcntp06)).append("|wcntp07:").append(toString(wcntp07)).append("|wcntp08:").append(toString(wcntp08)).append("|wcntp09:").append(toString(wcntp09)).append("|wcntp10:").append(toString(wcntp10)).append("|wcntp11:").append(toString(wcntp11)).append("|wcntp12:").append(toString(wcntp12)).append("|wcntp13:").append(toString(wcntp13)).append("|wcntp14:").append(toString(wcntp14)).append("|wcntp15:").append(toString(wcntp15)).append("|wcntp16:").append(toString(wcntp16)).append("|wcntp17:").append(toString(wcntp17)).append("|wcntp18:").append(toString(wcntp18)).append("|wcntp19:").append(toString(wcntp19)).append("|wcntp20:").append(toString(wcntp20)).append("|wcntp21:").append(toString(wcntp21)).append("|wcntp22:").append(toString(wcntp22)).append("|wcntp23:").append(toString(wcntp23)).append("|wcntp24:").append(toString(wcntp24)).append("|wcntp25:").append(toString(wcntp25)).append("|wcntp26:").append(toString(wcntp26)).append("|wcntp27:").append(toString(wcntp27)).append("|wcntp28:").append(toString(wcntp28)).append("|wcntp29:").append(toString(wcntp29)).append("|wcntp30:").append(toString(wcntp30)).append("|wcntp31:").append(toString(wcntp31)).append("|wcntp32:").append(toString(wcntp32)).append("|wcntp33:").append(toString(wcntp33)).append("|wcntp34:").append(toString(wcntp34)).append("|wcntp35:").append(toString(wcntp35)).append("|wcntp36:").append(toString(wcntp36)).append("|wcntp37:").append(toString(wcntp37)).append("|wcntp38:").append(toString(wcntp38)).append("|wcntp39:").append(toString(wcntp39)).append("|wcntp40:").append(toString(wcntp40)).append("|wcntp41:").append(toString(wcntp41)).append("|wcntp42:").append(toString(wcntp42)).append("|wcntp43:").append(toString(wcntp43)).append("|wcntp44:").append(toString(wcntp44)).append("|wcntp45:").append(toString(wcntp45)).append("|wcntp46:").append(toString(wcntp46)).append("|wcntp47:").append(toString(wcntp47)).append("|wcntp48:").append(toString(wcntp48)).append("|wcntp49:").append(toString(wcntp49)).append("|wcntp50:").append(toString(wcntp50)).append("|riind:").append(toString(riind)).append("|reinFlag:").append(toString(reinFlag)).append("|userProfile:").append(toString(userProfile)).append("|jobName:").append(toString(jobName)).append("|datime:").append(toString(datime)).append("|]").toString();
    }

    /**
     * Builds a fresh Xauppf with new rather than calling super.clone, so no
     * CloneNotSupportedException can arise. The result's runtime class is always Xauppf even when
     * this is called on a subclass, whose extra fields are then left out of the copy. Values move
     * from getters into setters, so the copy holds the same String references, which cannot be
     * altered through either bean because String is immutable.
     */
    public Object clone() {
        // The new bean starts with every declared field set to "" before the setters below
        // overwrite them. A field left out of this list would come out empty in the copy rather
        // than raise any error.
        Xauppf clonedBean = new Xauppf();
        // Because branch and userid are copied, the copy equals the source under equals and shares
        // its hash code whenever both values are non-null.
        clonedBean.setBranch(this.getBranch());
        clonedBean.setUserid(this.getUserid());
        clonedBean.setWgrpusr(this.getWgrpusr());
        // The cnttype slots are copied in numeric order, 01 to 50. The setters are independent, so
        // order does not affect the result, but matching the declaration order makes a skipped
        // slot easy to spot.
        clonedBean.setCnttype01(this.getCnttype01());
        clonedBean.setCnttype02(this.getCnttype02());
        clonedBean.setCnttype03(this.getCnttype03());
        clonedBean.setCnttype04(this.getCnttype04());
        clonedBean.setCnttype05(this.getCnttype05());
        clonedBean.setCnttype06(this.getCnttype06());
        clonedBean.setCnttype07(this.getCnttype07());
        clonedBean.setCnttype08(this.getCnttype08());
        clonedBean.setCnttype09(this.getCnttype09());
        clonedBean.setCnttype10(this.getCnttype10());
        clonedBean.setCnttype11(this.getCnttype11());
        clonedBean.setCnttype12(this.getCnttype12());
        clonedBean.setCnttype13(this.getCnttype13());
        clonedBean.setCnttype14(this.getCnttype14());
        clonedBean.setCnttype15(this.getCnttype15());
        clonedBean.setCnttype16(this.getCnttype16());
        clonedBean.setCnttype17(this.getCnttype17());
        clonedBean.setCnttype18(this.getCnttype18());
        clonedBean.setCnttype19(this.getCnttype19());
        clonedBean.setCnttype20(this.getCnttype20());
        clonedBean.setCnttype21(this.getCnttype21());
        clonedBean.setCnttype22(this.getCnttype22());
        clonedBean.setCnttype23(this.getCnttype23());
        clonedBean.setCnttype24(this.getCnttype24());
        clonedBean.setCnttype25(this.getCnttype25());
        clonedBean.setCnttype26(this.getCnttype26());
        clonedBean.setCnttype27(this.getCnttype27());
        clonedBean.setCnttype28(this.getCnttype28());
        clonedBean.setCnttype29(this.getCnttype29());
        clonedBean.setCnttype30(this.getCnttype30());
        clonedBean.setCnttype31(this.getCnttype31());
        clonedBean.setCnttype32(this.getCnttype32());
        clonedBean.setCnttype33(this.getCnttype33());
        clonedBean.setCnttype34(this.getCnttype34());
        clonedBean.setCnttype35(this.getCnttype35());
        clonedBean.setCnttype36(this.getCnttype36());
        clonedBean.setCnttype37(this.getCnttype37());
        clonedBean.setCnttype38(this.getCnttype38());
        clonedBean.setCnttype39(this.getCnttype39());
        clonedBean.setCnttype40(this.getCnttype40());
        clonedBean.setCnttype41(this.getCnttype41());
        clonedBean.setCnttype42(this.getCnttype42());
        clonedBean.setCnttype43(this.getCnttype43());
        clonedBean.setCnttype44(this.getCnttype44());
        clonedBean.setCnttype45(this.getCnttype45());
        clonedBean.setCnttype46(this.getCnttype46());
        clonedBean.setCnttype47(this.getCnttype47());
        clonedBean.setCnttype48(this.getCnttype48());
        clonedBean.setCnttype49(this.getCnttype49());
        clonedBean.setCnttype50(this.getCnttype50());
        // The wcntp slots are copied the same way, 01 to 50, each through its own getter and
        // setter pair.
        clonedBean.setWcntp01(this.getWcntp01());
        clonedBean.setWcntp02(this.getWcntp02());
        clonedBean.setWcntp03(this.getWcntp03());
        clonedBean.setWcntp04(this.getWcntp04());
        clonedBean.setWcntp05(this.getWcntp05());
        clonedBean.setWcntp06(this.getWcntp06());
        clonedBean.setWcntp07(this.getWcntp07());
        clonedBean.setWcntp08(this.getWcntp08());
        clonedBean.setWcntp09(this.getWcntp09());
        clonedBean.setWcntp10(this.getWcntp10());
        clonedBean.setWcntp11(this.getWcntp11());
        clonedBean.setWcntp12(this.getWcntp12());
        clonedBean.setWcntp13(this.getWcntp13());
        clonedBean.setWcntp14(this.getWcntp14());
        clonedBean.setWcntp15(this.getWcntp15());
        clonedBean.setWcntp16(this.getWcntp16());
        clonedBean.setWcntp17(this.getWcntp17());
        clonedBean.setWcntp18(this.getWcntp18());
        clonedBean.setWcntp19(this.getWcntp19());
        clonedBean.setWcntp20(this.getWcntp20());
        clonedBean.setWcntp21(this.getWcntp21());
        clonedBean.setWcntp22(this.getWcntp22());
        clonedBean.setWcntp23(this.getWcntp23());
        clonedBean.setWcntp24(this.getWcntp24());
        clonedBean.setWcntp25(this.getWcntp25());
        clonedBean.setWcntp26(this.getWcntp26());
        clonedBean.setWcntp27(this.getWcntp27());
        clonedBean.setWcntp28(this.getWcntp28());
        clonedBean.setWcntp29(this.getWcntp29());
        clonedBean.setWcntp30(this.getWcntp30());
        clonedBean.setWcntp31(this.getWcntp31());
        clonedBean.setWcntp32(this.getWcntp32());
        clonedBean.setWcntp33(this.getWcntp33());
        clonedBean.setWcntp34(this.getWcntp34());
        clonedBean.setWcntp35(this.getWcntp35());
        clonedBean.setWcntp36(this.getWcntp36());
        clonedBean.setWcntp37(this.getWcntp37());
        clonedBean.setWcntp38(this.getWcntp38());
        clonedBean.setWcntp39(this.getWcntp39());
        clonedBean.setWcntp40(this.getWcntp40());
        clonedBean.setWcntp41(this.getWcntp41());
        clonedBean.setWcntp42(this.getWcntp42());
        clonedBean.setWcntp43(this.getWcntp43());
        clonedBean.setWcntp44(this.getWcntp44());
        clonedBean.setWcntp45(this.getWcntp45());
        clonedBean.setWcntp46(this.getWcntp46());
        clonedBean.setWcntp47(this.getWcntp47());
        clonedBean.setWcntp48(this.getWcntp48());
        clonedBean.setWcntp49(this.getWcntp49());
        clonedBean.setWcntp50(this.getWcntp50());
        // riind and reinFlag are the last declared fields copied; after them come only the
        // inherited ones.
        clonedBean.setRiind(this.getRiind());
        clonedBean.setReinFlag(this.getReinFlag());
        // The inherited values go through the superclass's own getters and setters, so whatever
        // those setters do with their argument applies to the copy as well.
        clonedBean.setUserProfile(this.getUserProfile());
        clonedBean.setJobName(this.getJobName());
        clonedBean.setDatime(this.getDatime());
        // The declared return type is Object, so callers must cast to Xauppf. The cast always
        // succeeds because the object was created with new Xauppf above.
        return clonedBean;
    }

    // Records are equal when branch and userid match.
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) reaches the else branch without touching
        // o, and any non-Xauppf argument is rejected before the cast below.
        if (o instanceof Xauppf) {
            // Comparing class names makes a subclass instance unequal to a plain Xauppf even when
            // branch and userid match, which keeps equals symmetric between them. The null checks
            // guard only o's values, and this bean's values are passed as arguments to
            // String.equals, so nulls on this side give false instead of throwing. Example: this
            // has branch "A" and userid "U1"; o with "A" and "U2" fails the last test and gives
            // false, while o with "A" and "U1" gives true.
            return (o != null && o.getClass().getName().equals(this.getClass().getName()) && ((Xauppf)o).getBranch() != null && ((Xauppf)o).getBranch().equals(this.getBranch()) && ((Xauppf)o).getUserid() != null && ((Xauppf)o).getUserid().equals(this.getUserid()));
        } else {
            // Anything that is not an Xauppf lands here, including null, a String and any
            // unrelated bean.
            return false;
        }
    }

    // Built from branch and userid only, so beans that are equal share a hash code.
    public int hashCode() {
        // Objects.hash puts its arguments in an array and returns 31 * (31 + h(branch)) +
        // h(userid), where h of null is 0, so null values do not throw. Example: branch "A" has
        // hash 65 and userid "B" has hash 66, giving 31 * 96 + 66 = 3042. Because no other field
        // is included, beans that differ only in slots or flags get equal hashes, which matches
        // equals.
        return Objects.hash(this.getBranch(), this.getUserid());
    }
}
