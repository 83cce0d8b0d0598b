/*
 * Holds one certificate row of a group policy as a mutable bean, and at class load reads
 * adjustment type codes, screen and operation names and other settings from Resource properties
 * into static constants. Records start with empty strings and GlobalConstant database defaults,
 * get filled through setters, and are copied field by field by clone. Identity comes in two forms:
 * equals compares eight key fields, while the getCertKey family joins policy and certificate parts
 * into underscore-separated strings. The key variants differ in whether they carry the certificate
 * sequence or a prefix. The adjustment type codes are also grouped into three arrays.
 */
package com.jalrarix.policy.cert.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;

import java.util.Hashtable;

/**
 * Extends AbstractBaseObject, which supplies the userProfile and jobName fields, the datime
 * accessors and the one-argument toString helper that toString and clone rely on.
 */
public class Kcerpf
    extends AbstractBaseObject
{
    /**
     * Every Resource-backed constant is read once, during class initialization, in the order
     * declared here. Later changes to the property source never reach these final fields, and the
     * first touch of this class needs Resource ready to answer.
     */
    public final static String DEFAULT_GLPOLPFX = Resource.getProperty(
        "DEFAULT_POLICY_PREFIX");

    /**
     * Unlike its neighbours, this default comes from GlobalConstant, not from the property file.
     */
    public final static String DEFAULT_GLPOLCOY = GlobalConstant.
        COMPANY_NUMBER_DEFAULT;

    /**
     * The certificate prefix, sequence and transaction type settings are kept as raw text; nothing
     * in this class parses or checks them.
     */
    public final static String CERT_PREFIX_EMPLOYEE = Resource.getProperty(
        "CERT_PREFIX_EMPLOYEE");

    public final static String CERT_SEQNO = Resource.getProperty(
        "CERT_SEQUENCE_NO");

    public final static String CERT_TRAN_TYPE = Resource.getProperty(
        "CERT_TRAN_TYPE");

    /**
     * Read from the BASE_BRANCH_CODE property, so the field name and the key differ; search by the
     * key when tracing where the value is set.
     */
    public final static String DEFAULT_GLBLANCH_INDEX = Resource.getProperty(
        "BASE_BRANCH_CODE");

    public final static String EMPLOYEE_RELATION = Resource.getProperty(
        "EMPLOYEE_RELATION");

    /**
     * The navigation names here are each read from the property of the identical name, so renaming
     * a key string means the property file must change with it.
     */
    public final static String NAV_ADJUSTMENT_MENU = Resource.getProperty(
        "NAV_ADJUSTMENT_MENU");

    public final static String NAV_ADJUSTMENT_ADD_CHANGE = Resource.
        getProperty(
            "NAV_ADJUSTMENT_ADD_CHANGE");

    public final static String NAV_ADJUSTMENT_EXCESS_AMOUNT = Resource.
        getProperty(
            "NAV_ADJUSTMENT_EXCESS_AMOUNT");

    public final static String NAV_ADJUSTMENT_CHANGE_DOB = Resource.
        getProperty(
            "NAV_ADJUSTMENT_CHANGE_DOB");

    public final static String NAV_PRE_ADJUSTMENT = Resource.getProperty(
        "NAV_PRE_ADJUSTMENT");

    public final static String NAV_MASS_ADJUSTMENT = Resource.getProperty(
        "NAV_MASS_ADJUSTMENT");

    /**
     * The report sort keys are fixed literals, not properties, so they stay the same whatever the
     * property file holds; String.equals is case-sensitive, so "certno" would not match.
     */
    public final static String REPORT_SORT_BY_CERT = "CERTNO";

    public final static String REPORT_SORT_BY_NAME = "NAME";

    public final static String REPORT_SORT_BY_DOB = "DOB";

    public final static String REPORT_SORT_BY_CLASS = "CLASS";

    /**
     * The break keys are fixed literals too; note the text SUB and COST_CENTER, which differ from
     * the constant names.
     */
    public final static String REPORT_BREAK_BY_NONE = "NONE";

    public final static String REPORT_BREAK_BY_SUBSIDIARY = "SUB";

    public final static String REPORT_BREAK_BY_COSTCENTER = "COST_CENTER";

    /**
     * The operation names for each adjustment flow follow one pattern: each is read from a
     * property whose key equals the constant's name.
     */
    public final static String OP_ADJUSTMENT_PRE_CHANGE_CLASS = Resource.
        getProperty(
            "OP_ADJUSTMENT_PRE_CHANGE_CLASS");

    public final static String OP_ADJUSTMENT_MENU = Resource.getProperty(
        "OP_ADJUSTMENT_MENU");

    public final static String OP_ADJUSTMENT_TYPE = Resource.getProperty(
        "OP_ADJUSTMENT_TYPE");

    public final static String OP_ADJUSTMENT_PRE_ADD_ADDITION = Resource.
        getProperty(
            "OP_ADJUSTMENT_PRE_ADD_ADDITION");

    public final static String OP_ADJUSTMENT_ADD_ADDITION = Resource.
        getProperty(
            "OP_ADJUSTMENT_ADD_ADDITION");

    public final static String OP_ADJUSTMENT_CHANGE_BANK_ACC = Resource.
        getProperty(
            "OP_ADJUSTMENT_CHANGE_BANK_ACC");

    public final static String OP_ADJUSTMENT_CHANGE_BENEFICIARY = Resource.
        getProperty(
            "OP_ADJUSTMENT_CHANGE_BENEFICIARY");

    public final static String OP_ADJUSTMENT_TERMINATION = Resource.
        getProperty(
            "OP_ADJUSTMENT_TERMINATION");

    public final static String OP_ADJUSTMENT_CHANGE_SALARY_SA = Resource.
        getProperty(
            "OP_ADJUSTMENT_CHANGE_SALARY_SA");

    public final static String OP_ADJUSTMENT_CHANGE_CLASS = Resource.
        getProperty(
            "OP_ADJUSTMENT_CHANGE_CLASS");

    public final static String OP_ADJUSTMENT_SUBSIDIARY_TRANSFER = Resource.
        getProperty(
            "OP_ADJUSTMENT_SUBSIDIARY_TRANSFER");

    public final static String OP_ADJUSTMENT_CHANGE_COVERAGE = Resource.
        getProperty(
            "OP_ADJUSTMENT_CHANGE_COVERAGE");

    /**
     * This operation name is read like the others, from the OP_REINSTATEMENT property.
     */
    public final static String OP_REINSTATEMENT = Resource.getProperty(
        "OP_REINSTATEMENT");

    public final static String OP_ADJUSTMENT_COSTCENTRE_TRANSFER = Resource.
        getProperty(
            "OP_ADJUSTMENT_COSTCENTRE_TRANSFER");

    public final static String OP_ADJUSTMENT_PRE_ADD_DEPENDENTS = Resource.
        getProperty(
            "OP_ADJUSTMENT_PRE_ADD_DEPENDENTS");

    public final static String OP_ADJUSTMENT_ADD_DEPENDENTS = Resource.
        getProperty(
            "OP_ADJUSTMENT_ADD_DEPENDENTS");

    public final static String OP_ADJUSTMENT_CHANGE_DOB = Resource.
        getProperty(
            "OP_ADJUSTMENT_CHANGE_DOB");

    /**
     * The adjustment type codes are read as strings. ADJTYPE_INSTALMENT has no _INT twin below and
     * appears in none of the three arrays.
     */
    public final static String ADJTYPE_INSTALMENT = Resource.getProperty(
        "ADJTYPE_INSTALMENT");

    public final static String ADJTYPE_ADDITION = Resource.getProperty(
        "ADJTYPE_ADDITION");

    public final static String ADJTYPE_TERMINATION = Resource.getProperty(
        "ADJTYPE_TERMINATION");

    public final static String ADJTYPE_CHANGE_CLASS = Resource.getProperty(
        "ADJTYPE_CHANGE_CLASS");

    public final static String ADJTYPE_CHANGE_SALARY_SA = Resource.getProperty(
        "ADJTYPE_CHANGE_SALARY_SA");

    public final static String ADJTYPE_SUBSIDIARY_TRANSFER = Resource.
        getProperty(
            "ADJTYPE_SUBSIDIARY_TRANSFER");

    public final static String ADJTYPE_CHANGE_BANK_ACC = Resource.getProperty(
        "ADJTYPE_CHANGE_BANK_ACC");

    public final static String ADJTYPE_CHANGE_BENEFICIARY = Resource.
        getProperty("ADJTYPE_CHANGE_BENEFICIARY");

    public final static String ADJTYPE_COSTCENTRE_TRANSFER = Resource.
        getProperty(
            "ADJTYPE_COSTCENTRE_TRANSFER");

    public final static String ADJTYPE_ADDITION_DEPENDENTS = Resource.
        getProperty(
            "ADJTYPE_ADDITION_DEPENDENTS");

    public final static String ADJTYPE_EXCESS_AMOUNT = Resource.getProperty(
        "ADJTYPE_EXCESS_AMOUNT");

    public final static String ADJTYPE_CHANGE_COVERAGE = Resource.getProperty(
        "ADJTYPE_CHANGE_COVERAGE");

    public final static String ADJTYPE_CHANGE_DOB = Resource.getProperty(
        "ADJTYPE_CHANGE_DOB");

    /**
     * Each _INT constant parses its string twin with Integer.valueOf, so the property must hold
     * plain decimal integer text. A missing value or text such as " 1" with a space throws
     * NumberFormatException, and a throw during class initialization stops the class from loading.
     * Java rejects reading a static field by simple name before its declaration, so these lines
     * must stay below the strings they parse.
     */
    public final static Integer ADJTYPE_ADDITION_INT = Integer.valueOf(
        ADJTYPE_ADDITION);

    public final static Integer ADJTYPE_TERMINATION_INT = Integer.valueOf(
        ADJTYPE_TERMINATION);

    public final static Integer ADJTYPE_CHANGE_CLASS_INT = Integer.valueOf(
        ADJTYPE_CHANGE_CLASS);

    public final static Integer ADJTYPE_CHANGE_SALARY_SA_INT = Integer.valueOf(
        ADJTYPE_CHANGE_SALARY_SA);

    public final static Integer ADJTYPE_SUBSIDIARY_TRANSFER_INT = Integer.
        valueOf(
            ADJTYPE_SUBSIDIARY_TRANSFER);

    public final static Integer ADJTYPE_CHANGE_BENEFICIARY_INT = Integer.
        valueOf(
            ADJTYPE_CHANGE_BENEFICIARY);

    public final static Integer ADJTYPE_CHANGE_BANK_ACC_INT = Integer.valueOf(
        ADJTYPE_CHANGE_BANK_ACC);

    /**
     * Like the others, this is an Integer object built once; compare it with equals, since == on
     * Integers outside the small cached range tests identity, not value.
     */
    public final static Integer ADJTYPE_EXCESS_AMOUNT_INT = Integer.valueOf(
        ADJTYPE_EXCESS_AMOUNT);

    public final static Integer ADJTYPE_CHANGE_COVERAGE_INT = Integer.valueOf(
        ADJTYPE_CHANGE_COVERAGE);

    public final static Integer ADJTYPE_ADDITION_DEPENDENTS_INT = Integer.
        valueOf(
            ADJTYPE_ADDITION_DEPENDENTS);

    public final static Integer ADJTYPE_COSTCENTRE_TRANSFER_INT = Integer.
        valueOf(
            ADJTYPE_COSTCENTRE_TRANSFER);

    public final static Integer ADJTYPE_CHANGE_DOB_INT = Integer.valueOf(
        ADJTYPE_CHANGE_DOB);

    /**
     * The class-group change follows the same read-from-property pattern as the other operations
     * and types.
     */
    public final static String OP_ADJUSTMENT_PRE_CHANGE_CLASS_GROUP =
        Resource.
        getProperty(
            "OP_ADJUSTMENT_PRE_CHANGE_CLASS_GROUP");

    public final static String OP_ADJUSTMENT_CHANGE_CLASS_GROUP = Resource.
        getProperty(
            "OP_ADJUSTMENT_CHANGE_CLASS_GROUP");

    public final static String ADJTYPE_CHANGE_CLASS_GROUP = Resource.
        getProperty(
            "ADJTYPE_CHANGE_CLASS_GROUP");

    /**
     * This twin is named ADJUSTMENT_CHANGE_CLASS_GROUP_INT, without the ADJTYPE_ prefix its
     * siblings carry, and it parses ADJTYPE_CHANGE_CLASS_GROUP under the same decimal-text rule.
     */
    public final static Integer ADJUSTMENT_CHANGE_CLASS_GROUP_INT = Integer.
        valueOf(ADJTYPE_CHANGE_CLASS_GROUP);

    /**
     * Lists thirteen codes, every ADJTYPE string constant except ADJTYPE_INSTALMENT. The values
     * come from the properties, so if two keys held the same text the array would carry it twice.
     */
    public final static String[] ADJTYPES_REGISTERED = {
        ADJTYPE_TERMINATION,
        ADJTYPE_ADDITION,
        ADJTYPE_CHANGE_CLASS,
        ADJTYPE_CHANGE_SALARY_SA,
        ADJTYPE_SUBSIDIARY_TRANSFER,
        ADJTYPE_CHANGE_BANK_ACC,
        ADJTYPE_CHANGE_BENEFICIARY,
        ADJTYPE_EXCESS_AMOUNT,
        ADJTYPE_CHANGE_COVERAGE,
        ADJTYPE_COSTCENTRE_TRANSFER,
        ADJTYPE_ADDITION_DEPENDENTS,
        ADJTYPE_CHANGE_DOB,
        ADJTYPE_CHANGE_CLASS_GROUP
    };

    /**
     * Lists eleven codes: the registered list without ADJTYPE_ADDITION and
     * ADJTYPE_ADDITION_DEPENDENTS.
     */
    public final static String[] ADJTYPES_TO_CHECK_INFORCED = {
        ADJTYPE_TERMINATION,
        ADJTYPE_CHANGE_CLASS,
        ADJTYPE_CHANGE_SALARY_SA,
        ADJTYPE_SUBSIDIARY_TRANSFER,
        ADJTYPE_CHANGE_BANK_ACC,
        ADJTYPE_CHANGE_BENEFICIARY,
        ADJTYPE_EXCESS_AMOUNT,
        ADJTYPE_CHANGE_COVERAGE,
        ADJTYPE_COSTCENTRE_TRANSFER,
        ADJTYPE_CHANGE_DOB,
        ADJTYPE_CHANGE_CLASS_GROUP
    };

    /**
     * Lists four codes, each of which is also in both arrays above: ADJTYPE_CHANGE_CLASS,
     * ADJTYPE_CHANGE_SALARY_SA, ADJTYPE_CHANGE_DOB and ADJTYPE_CHANGE_CLASS_GROUP.
     */
    public final static String[] ADJTYPES_TO_CHECK_OUTSTANDING = {
        ADJTYPE_CHANGE_CLASS,
        ADJTYPE_CHANGE_SALARY_SA,
        ADJTYPE_CHANGE_DOB,
        ADJTYPE_CHANGE_CLASS_GROUP
    };

    /**
     * This class-level setting is separate from the per-record titleDefault field, which starts
     * empty and is only set through setTitleDefault.
     */
    public final static String CERT_DEFAULT_TITLE = Resource.getProperty(
        "CERT_DEFAULT_TITLE");

    /**
     * Kept as raw text; nothing in this class applies the format.
     */
    public final static String BANK_CODE_FORMAT = Resource.getProperty(
            "BANK_CODE_FORMAT");
    
    /**
     * These single-letter codes are plain literals, so they do not vary with the property file.
     */
    public final static String GLESCP_CHILD = "C";

    public final static String GLESCP_EMPLOYEE = "E";

    public final static String GLESCP_SPOUSE = "S";

    public final static String GLESCP_PARENT = "P";

    /**
     * The status codes are fixed decimal strings compared as text, so "1" and "10" are different
     * codes. The numbering has gaps: it runs 0 to 10 and then jumps to 24, 30, 31 and 61.
     */
    public final static String GLSCODE_STATUS_INSTALMENT = "0";

    public final static String GLSCODE_STATUS_ADDITION = "1";

    public final static String GLSCODE_STATUS_TERMINATED = "2";

    public final static String GLSCODE_STATUS_CHANGE_CLASS = "3";

    public final static String GLSCODE_STATUS_CHANGE_SALARY = "4";

    public final static String GLSCODE_STATUS_CHANGE_SUBSIDIARY = "5";

    public final static String GLSCODE_STATUS_CHANGE_BANK_ACC = "6";

    public final static String GLSCODE_STATUS_CHANGE_COVERAGE = "7";

    public final static String GLSCODE_STATUS_CHANGE_COST_CENTRE = "8";

    public final static String GLSCODE_STATUS_EXCESS_AMOUNT_APPROVAL = "9";

    public final static String GLSCODE_STATUS_ADDITION_DEPENDENT = "10";

    public final static String GLSCODE_STATUS_CHANGE_SCHEDULE = "24";

    public final static String GLSCODE_STATUS_CHANGE_DOB = "30";

    public final static String GLSCODE_STATUS_CHANGE_CLASS_SCHEDULE = "31";

    public final static String GLSCODE_STATUS_CHANGE_BENEFICIARY = "61";

    /**
     * Parsed from a literal, so it cannot fail at load; 99999999 is well inside int range (at most
     * 2147483647). It is outside the Integer cache, so an equal value from elsewhere is not == to
     * it; use equals.
     */
    public final static Integer GLCURRTO_ACTIVE_CERT = Integer.valueOf(
        "99999999");

    public final static String GLMARITAL_MARRIED = "M";

    /**
     * Read once as a boolean at class load despite its lowercase name. How the property text maps
     * to true is decided by Resource.getPropertyBoolean.
     */
    public final static boolean checkbasicPlanCoverage = Resource.
        getPropertyBoolean("CHECK_BASIC_PLAN_COVERAGE");

    /**
     * Product code numbering starts at 1.
     */
    public final static int INITIAL_PRODUCT_ACODE = 1;
    /**
     * Ten codes, the same count as the glr01acde to glr10acde fields below; walking from
     * INITIAL_PRODUCT_ACODE up to this total inclusive visits 1 through 10.
     */
    public final static int TOTAL_NO_OF_PRODUCT_ACODE = 10;

    /**
     * Instance fields start as empty strings or GlobalConstant database defaults, never null,
     * except hashKcrepfGlccdate. Getters therefore return non-null values until a setter stores
     * null.
     */
    private String glpolpfx = "";

    private String glpolcoy = "";

    private String glpolnum = "";

    /**
     * Numeric fields default to GlobalConstant.DB_DEFAULT_INTEGER, so an unset glrenno or
     * glcertseq still shows up in cert key strings as that default's text.
     */
    private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;

    private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;

    private Integer glendtno = GlobalConstant.DB_DEFAULT_INTEGER;

    /**
     * glcert and glcertpfix, below, appear in both equals and every cert key.
     */
    private String glcert = "";

    private String glcertpfix = "";

    /**
     * Used by getCertKey and getSAKey but neither by equals nor by
     * getCertKeyForLastTerminatedDateCheck.
     */
    private Integer glcertseq = GlobalConstant.DB_DEFAULT_INTEGER;

    private String glbranch = "";

    private String glccrnum = "";

    private String gldepart = "";

    private String glclntpfx = "";

    private String glclntcoy = "";

    private String glclntnum = "";

    private String glrefno = "";

    private String glsurname = "";

    private String glgivname = "";

    private Integer gloccdate = GlobalConstant.DB_DEFAULT_INTEGER;

    private Integer gljoindate = GlobalConstant.DB_DEFAULT_INTEGER;

    private Integer gltermdate = GlobalConstant.DB_DEFAULT_INTEGER;

    private String gltrmtyp = "";

    private Integer glccdate = GlobalConstant.DB_DEFAULT_INTEGER;

    private Integer glcrdate = GlobalConstant.DB_DEFAULT_INTEGER;

    /**
     * Compared by equals but left out of every cert key.
     */
    private String glclass = "";

    private String glescp = "";

    /**
     * Defaults to GlobalConstant.DB_DEFAULT_DOUBLE; clone copies it, but toString does not print
     * it.
     */
    private Double glsalary = GlobalConstant.DB_DEFAULT_DOUBLE;

    private String glid = "";

    private Integer gldbirth = GlobalConstant.DB_DEFAULT_INTEGER;

    private String glsex = "";

    private String glmarital = "";

    private String glmedclm = "";

    private String gllifeclm = "";

    private String glacno = "";

    private String glacdesc = "";

    private String glcashcdno = "";
    /**
     * The GLSCODE_STATUS literals above are text codes; this field holds text too, so any match
     * must use equals.
     */
    private String glscode = "";

    private String gltitle = "";

    private Integer glcurrfrom = GlobalConstant.DB_DEFAULT_INTEGER;

    /**
     * Compare with GLCURRTO_ACTIVE_CERT through equals, because both are Integer objects.
     */
    private Integer glcurrto = GlobalConstant.DB_DEFAULT_INTEGER;

    private String glptype = "";

    private String glhospcdno = "";

    private String glmedcdno = "";

    private String glpayeenam = "";

    private String gladdr01 = "";

    private String gladdr02 = "";

    private String gladdr03 = "";

    private String gladdr04 = "";

    private String gladdr05 = "";

    private String glemtype = "";

    private String glemail = "";

    private String glvip = "";

    private String glhldclm = "";

    private String glocccls = "";

    private String glphone = "";

    private String gldbacode = "";

    /**
     * Ten parallel fields, glr01acde to glr10acde. clone copies all ten, but toString prints only
     * seven, skipping 01, 05 and 09.
     */
    private String glr01acde = "";

    private String glr02acde = "";

    private String glr03acde = "";

    private String glr04acde = "";

    private String glr05acde = "";

    private String glr06acde = "";

    private String glr07acde = "";

    private String glr08acde = "";

    private String glr09acde = "";

    private String glr10acde = "";

    /**
     * Stored separately from glscode and statcode; nothing here keeps the three in step.
     */
    private String certStatus = "";

    /** autogen flag */
    private String glautogen = "";

    /** status code */
    private String statcode = "";

    /**
     * Distinct from gltranno; both are set independently, and clone and toString handle each one.
     */
    private Integer tranno = GlobalConstant.DB_DEFAULT_INTEGER;

    /** validity flag */
    private String validflag = "";

    /** effective from */
    private Integer currfrom = GlobalConstant.DB_DEFAULT_INTEGER;

    /**
     * Copied by clone and printed by toString; nothing here reads it.
     */
    private Integer checkInitDate = GlobalConstant.DB_DEFAULT_INTEGER;

    /**
     * Stored as given; nothing here builds it from glcertpfix and glcert, so it can disagree with
     * them.
     */
    private String certNoWithPrefix = "";

    /**
     * A plain boolean defaulting to false; toString prints it as true or false.
     */
    private boolean forClaims = false;

    private String titleDefault = "";

    private String bankBranchCode = "";

    private String glbankc = "";

    private String tmpGlacno = "";
    private String glcoverage = "";
    private String isForReinstatement = "";
    /**
     * The only field that starts as null, and a raw Hashtable. clone hands the same table to the
     * copy, so a put or remove through either record is seen by both.
     */
    private Hashtable hashKcrepfGlccdate = null;
    /**
     * Copied by clone but absent from toString and equals.
     */
    private String glclsgrp = "";

    /**
     * Part of the equals key, though not part of any cert key string.
     */
    public String getGlptype() {
        return glptype;
    }

    /**
     * A null stored here makes equals return false whichever side of the comparison this record is
     * on.
     */
    public void setGlptype(String glptype) {
        this.glptype = glptype;
    }

    /**
     * Part of both equals and every cert key.
     */
    public String getGlpolpfx()
    {
        return glpolpfx;
    }

    /**
     * A null stored here appears as the text null in getCertKey output, but it makes equals return
     * false.
     */
    public void setGlpolpfx(String pGlpolpfx)
    {
        this.glpolpfx = pGlpolpfx;
    }

    public String getGlpolcoy()
    {
        return glpolcoy;
    }

    public void setGlpolcoy(String pGlpolcoy)
    {
        this.glpolcoy = pGlpolcoy;
    }

    /**
     * Part of equals and of every cert key, though toString leaves it out.
     */
    public String getGlpolnum()
    {
        return glpolnum;
    }

    /**
     * Like the other key setters, this accepts null; the keys then print null and equals fails.
     */
    public void setGlpolnum(String pGlpolnum)
    {
        this.glpolnum = pGlpolnum;
    }

    /**
     * Printed by toString and copied by clone, but neither equals nor the keys use it.
     */
    public Integer getGltranno()
    {
        return gltranno;
    }

    public void setGltranno(Integer pGltranno)
    {
        this.gltranno = pGltranno;
    }

    /**
     * Part of equals and of every cert key.
     */
    public Integer getGlrenno()
    {
        return glrenno;
    }

    /**
     * A null here prints as null in getCertKey, but it throws NullPointerException if passed to
     * getSAKey, which calls renno.toString().
     */
    public void setGlrenno(Integer pGlrenno)
    {
        this.glrenno = pGlrenno;
    }

    public Integer getGlendtno()
    {
        return glendtno;
    }

    public void setGlendtno(Integer pGlendtno)
    {
        this.glendtno = pGlendtno;
    }

    public String getGlcert()
    {
        return glcert;
    }

    public void setGlcert(String pGlcert)
    {
        this.glcert = pGlcert;
    }

    public String getGlcertpfix()
    {
        return glcertpfix;
    }

    public void setGlcertpfix(String pGlcertpfix)
    {
        this.glcertpfix = pGlcertpfix;
    }

    /**
     * Part of getCertKey but not of equals. Two records differing only here are equal, yet they
     * have different cert keys.
     */
    public Integer getGlcertseq()
    {
        return glcertseq;
    }

    /**
     * Changing the sequence changes getCertKey and getCertKeyForReverseTermCheck, but leaves
     * getCertKeyForLastTerminatedDateCheck unchanged.
     */
    public void setGlcertseq(Integer pGlcertseq)
    {
        this.glcertseq = pGlcertseq;
    }

    public String getGlbranch()
    {
        return glbranch;
    }

    public void setGlbranch(String pGlbranch)
    {
        this.glbranch = pGlbranch;
    }

    /**
     * Copied by clone but not printed by toString.
     */
    public String getGlccrnum()
    {
        return glccrnum;
    }

    public void setGlccrnum(String pGlccrnum)
    {
        this.glccrnum = pGlccrnum;
    }

    public String getGldepart()
    {
        return gldepart;
    }

    public void setGldepart(String pGldepart)
    {
        this.gldepart = pGldepart;
    }

    public String getGlclntpfx()
    {
        return glclntpfx;
    }

    public void setGlclntpfx(String pGlclntpfx)
    {
        this.glclntpfx = pGlclntpfx;
    }

    public String getGlclntcoy()
    {
        return glclntcoy;
    }

    public void setGlclntcoy(String pGlclntcoy)
    {
        this.glclntcoy = pGlclntcoy;
    }

    /**
     * Copied by clone; toString prints glclntpfx and glclntcoy but not this field.
     */
    public String getGlclntnum()
    {
        return glclntnum;
    }

    public void setGlclntnum(String pGlclntnum)
    {
        this.glclntnum = pGlclntnum;
    }

    public String getGlrefno()
    {
        return glrefno;
    }

    public void setGlrefno(String pGlrefno)
    {
        this.glrefno = pGlrefno;
    }

    public String getGlsurname()
    {
        return glsurname;
    }

    public void setGlsurname(String pGlsurname)
    {
        this.glsurname = pGlsurname;
    }

    public String getGlgivname()
    {
        return glgivname;
    }

    public void setGlgivname(String pGlgivname)
    {
        this.glgivname = pGlgivname;
    }

    /**
     * Copied by clone; not printed by toString.
     */
    public Integer getGloccdate()
    {
        return gloccdate;
    }

    public void setGloccdate(Integer pGloccdate)
    {
        this.gloccdate = pGloccdate;
    }

    public Integer getGljoindate()
    {
        return gljoindate;
    }

    public void setGljoindate(Integer pGljoindate)
    {
        this.gljoindate = pGljoindate;
    }

    public Integer getGltermdate()
    {
        return gltermdate;
    }

    public void setGltermdate(Integer pGltermdate)
    {
        this.gltermdate = pGltermdate;
    }

    public String getGltrmtyp()
    {
        return gltrmtyp;
    }

    public void setGltrmtyp(String pGltrmtyp)
    {
        this.gltrmtyp = pGltrmtyp;
    }

    /**
     * Copied by clone; not printed by toString, unlike glcrdate.
     */
    public Integer getGlccdate()
    {
        return glccdate;
    }

    public void setGlccdate(Integer pGlccdate)
    {
        this.glccdate = pGlccdate;
    }

    public Integer getGlcrdate()
    {
        return glcrdate;
    }

    public void setGlcrdate(Integer pGlcrdate)
    {
        this.glcrdate = pGlcrdate;
    }

    /**
     * Part of equals but of no cert key. Two records differing only in class share one getCertKey,
     * yet they are not equal.
     */
    public String getGlclass()
    {
        return glclass;
    }

    /**
     * A null here makes equals false against every record, including one also holding null.
     */
    public void setGlclass(String pGlclass)
    {
        this.glclass = pGlclass;
    }

    public String getGlescp()
    {
        return glescp;
    }

    public void setGlescp(String pGlescp)
    {
        this.glescp = pGlescp;
    }

    /**
     * Returns the Double object; a setter call with null leaves null here.
     */
    public Double getGlsalary()
    {
        return glsalary;
    }

    public void setGlsalary(Double pGlsalary)
    {
        this.glsalary = pGlsalary;
    }

    public String getGlid()
    {
        return glid;
    }

    public void setGlid(String pGlid)
    {
        this.glid = pGlid;
    }

    /**
     * Stored as an Integer, like the other date fields in this record.
     */
    public Integer getGldbirth()
    {
        return gldbirth;
    }

    public void setGldbirth(Integer pGldbirth)
    {
        this.gldbirth = pGldbirth;
    }

    public String getGlsex()
    {
        return glsex;
    }

    public void setGlsex(String pGlsex)
    {
        this.glsex = pGlsex;
    }

    /**
     * The GLMARITAL_MARRIED literal above is text; compare with equals.
     */
    public String getGlmarital()
    {
        return glmarital;
    }

    public void setGlmarital(String pGlmarital)
    {
        this.glmarital = pGlmarital;
    }

    public String getGlmedclm()
    {
        return glmedclm;
    }

    public void setGlmedclm(String pGlmedclm)
    {
        this.glmedclm = pGlmedclm;
    }

    public String getGllifeclm()
    {
        return gllifeclm;
    }

    public void setGllifeclm(String pGllifeclm)
    {
        this.gllifeclm = pGllifeclm;
    }

    public String getGlacno()
    {
        return glacno;
    }

    public void setGlacno(String pGlacno)
    {
        this.glacno = pGlacno;
    }

    public String getGlacdesc()
    {
        return glacdesc;
    }

    public void setGlacdesc(String pGlacdesc)
    {
        this.glacdesc = pGlacdesc;
    }

    /**
     * Compared as text against the GLSCODE_STATUS literals above.
     */
    public String getGlscode()
    {
        return glscode;
    }

    public void setGlscode(String pGlscode)
    {
        this.glscode = pGlscode;
    }

    public String getGltitle()
    {
        return gltitle;
    }

    public void setGltitle(String pGltitle)
    {
        this.gltitle = pGltitle;
    }

    public Integer getGlcurrfrom()
    {
        return glcurrfrom;
    }

    public void setGlcurrfrom(Integer pGlcurrfrom)
    {
        this.glcurrfrom = pGlcurrfrom;
    }

    /**
     * Returns the stored Integer; when checking against GLCURRTO_ACTIVE_CERT, equals must be used
     * rather than ==.
     */
    public Integer getGlcurrto()
    {
        return glcurrto;
    }

    public void setGlcurrto(Integer pGlcurrto)
    {
        this.glcurrto = pGlcurrto;
    }

    public String getGlhospcdno()
    {
        return glhospcdno;
    }

    public void setGlhospcdno(String pGlhospcdno)
    {
        this.glhospcdno = pGlhospcdno;
    }

    public String getGlmedcdno()
    {
        return glmedcdno;
    }

    public void setGlmedcdno(String pGlmedcdno)
    {
        this.glmedcdno = pGlmedcdno;
    }

    public String getGlpayeenam()
    {
        return glpayeenam;
    }

    public void setGlpayeenam(String pGlpayeenam)
    {
        this.glpayeenam = pGlpayeenam;
    }

    /**
     * gladdr01 and gladdr05 are copied by clone, but toString prints only gladdr02 to gladdr04.
     */
    public String getGladdr01()
    {
        return gladdr01;
    }

    public void setGladdr01(String pGladdr01)
    {
        this.gladdr01 = pGladdr01;
    }

    public String getGladdr02()
    {
        return gladdr02;
    }

    public void setGladdr02(String pGladdr02)
    {
        this.gladdr02 = pGladdr02;
    }

    public String getGladdr03()
    {
        return gladdr03;
    }

    public void setGladdr03(String pGladdr03)
    {
        this.gladdr03 = pGladdr03;
    }

    public String getGladdr04()
    {
        return gladdr04;
    }

    public void setGladdr04(String pGladdr04)
    {
        this.gladdr04 = pGladdr04;
    }

    public String getGladdr05()
    {
        return gladdr05;
    }

    public void setGladdr05(String pGladdr05)
    {
        this.gladdr05 = pGladdr05;
    }

    public String getGlemtype()
    {
        return glemtype;
    }

    public void setGlemtype(String pGlemtype)
    {
        this.glemtype = pGlemtype;
    }

    public String getGlemail()
    {
        return glemail;
    }

    public void setGlemail(String pGlemail)
    {
        this.glemail = pGlemail;
    }

    public String getGlvip()
    {
        return glvip;
    }

    public void setGlvip(String pGlvip)
    {
        this.glvip = pGlvip;
    }

    public String getGlhldclm()
    {
        return glhldclm;
    }

    public void setGlhldclm(String pGlhldclm)
    {
        this.glhldclm = pGlhldclm;
    }

    public String getGlocccls()
    {
        return glocccls;
    }

    public void setGlocccls(String pGlocccls)
    {
        this.glocccls = pGlocccls;
    }

    public String getGlphone()
    {
        return glphone;
    }

    public void setGlphone(String pGlphone)
    {
        this.glphone = pGlphone;
    }

    public String getGldbacode()
    {
        return gldbacode;
    }

    public void setGldbacode(String pGldbacode)
    {
        this.gldbacode = pGldbacode;
    }

    /**
     * One of ten parallel accessors; each glrNNacde is independent storage with no cross-checks.
     */
    public String getGlr01acde()
    {
        return glr01acde;
    }

    public void setGlr01acde(String pGlr01acde)
    {
        this.glr01acde = pGlr01acde;
    }

    public String getGlr02acde()
    {
        return glr02acde;
    }

    public void setGlr02acde(String pGlr02acde)
    {
        this.glr02acde = pGlr02acde;
    }

    public String getGlr03acde()
    {
        return glr03acde;
    }

    public void setGlr03acde(String pGlr03acde)
    {
        this.glr03acde = pGlr03acde;
    }

    public String getGlr04acde()
    {
        return glr04acde;
    }

    public void setGlr04acde(String pGlr04acde)
    {
        this.glr04acde = pGlr04acde;
    }

    public String getGlr05acde()
    {
        return glr05acde;
    }

    public void setGlr05acde(String pGlr05acde)
    {
        this.glr05acde = pGlr05acde;
    }

    public String getGlr06acde()
    {
        return glr06acde;
    }

    public void setGlr06acde(String pGlr06acde)
    {
        this.glr06acde = pGlr06acde;
    }

    public String getGlr07acde()
    {
        return glr07acde;
    }

    public void setGlr07acde(String pGlr07acde)
    {
        this.glr07acde = pGlr07acde;
    }

    public String getGlr08acde()
    {
        return glr08acde;
    }

    public void setGlr08acde(String pGlr08acde)
    {
        this.glr08acde = pGlr08acde;
    }

    public String getGlr09acde()
    {
        return glr09acde;
    }

    public void setGlr09acde(String pGlr09acde)
    {
        this.glr09acde = pGlr09acde;
    }

    public String getGlr10acde()
    {
        return glr10acde;
    }

    public void setGlr10acde(String pGlr10acde)
    {
        this.glr10acde = pGlr10acde;
    }

    /**
     * Copied by clone and printed by toString; nothing here interprets the flag.
     */
    public String getGlautogen()
    {
        return glautogen;
    }

    public void setGlautogen(String pGlautogen)
    {
        this.glautogen = pGlautogen;
    }

    public String getStatcode()
    {
        return statcode;
    }

    public void setStatcode(String pStatcode)
    {
        this.statcode = pStatcode;
    }

    public String getValidflag()
    {
        return validflag;
    }

    public void setValidflag(String pValidflag)
    {
        this.validflag = pValidflag;
    }

    public Integer getCurrfrom()
    {
        return currfrom;
    }

    public void setCurrfrom(Integer pCurrfrom)
    {
        this.currfrom = pCurrfrom;
    }

    public Integer getTranno()
    {
        return tranno;
    }

    public void setTranno(Integer pTranno)
    {
        this.tranno = pTranno;
    }

    /**
     * Returns the stored date value; nothing in this class reads it.
     */
    public Integer getCheckInitDate()
    {
        return checkInitDate;
    }

    public void setCheckInitDate(Integer pCheckInitDate)
    {
        this.checkInitDate = pCheckInitDate;
    }

    /**
     * Returns exactly what was last set; it is not derived from glcertpfix and glcert.
     */
    public String getCertNoWithPrefix()
    {
        return certNoWithPrefix;
    }

    public void setCertNoWithPrefix(String pCertNoWithPrefix)
    {
        this.certNoWithPrefix = pCertNoWithPrefix;
    }

    /**
     * Plain boolean accessor; clone copies it via isForClaims.
     */
    public boolean isForClaims()
    {
        return forClaims;
    }

    public void setForClaims(boolean pForClaims)
    {
        this.forClaims = pForClaims;
    }

    /**
     * Builds the class name, then "[", then "name:value|" per field, then "]", so the text always
     * ends with "|]". getClass() gives the runtime class, so a subclass prints its own name. Only
     * the fields appended below appear; glpolnum, glsalary, glclsgrp and isForReinstatement, for
     * example, are left out.
     */
    public String toString() {
        StringBuffer result = new StringBuffer(getClass().getName());
        result.append("[");
        result.append("glptype:").append(toString(glptype)).append("|");
        result.append("glpolpfx:").append(toString(glpolpfx)).append("|");
        result.append("glpolcoy:").append(toString(glpolcoy)).append("|");
        result.append("gltranno:").append(toString(gltranno)).append("|");
        result.append("glrenno:").append(toString(glrenno)).append("|");
        result.append("glendtno:").append(toString(glendtno)).append("|");
        result.append("glcert:").append(toString(glcert)).append("|");
        result.append("glcertpfix:").append(toString(glcertpfix)).append("|");
        result.append("glcertseq:").append(toString(glcertseq)).append("|");
        result.append("glbranch:").append(toString(glbranch)).append("|");
        result.append("gldepart:").append(toString(gldepart)).append("|");
        result.append("glclntpfx:").append(toString(glclntpfx)).append("|");
        result.append("glclntcoy:").append(toString(glclntcoy)).append("|");
        result.append("glrefno:").append(toString(glrefno)).append("|");
        result.append("glsurname:").append(toString(glsurname)).append("|");
        result.append("glgivname:").append(toString(glgivname)).append("|");
        result.append("gljoindate:").append(toString(gljoindate)).append("|");
        result.append("gltermdate:").append(toString(gltermdate)).append("|");
        result.append("gltrmtyp:").append(toString(gltrmtyp)).append("|");
        result.append("glcrdate:").append(toString(glcrdate)).append("|");
        result.append("glclass:").append(toString(glclass)).append("|");
        result.append("glescp:").append(toString(glescp)).append("|");
        result.append("glid:").append(toString(glid)).append("|");
        result.append("gldbirth:").append(toString(gldbirth)).append("|");
        result.append("glsex:").append(toString(glsex)).append("|");
        result.append("glmedclm:").append(toString(glmedclm)).append("|");
        result.append("gllifeclm:").append(toString(gllifeclm)).append("|");
        result.append("glacno:").append(toString(glacno)).append("|");
        result.append("glscode:").append(toString(glscode)).append("|");
        result.append("gltitle:").append(toString(gltitle)).append("|");
        result.append("glcurrfrom:").append(toString(glcurrfrom)).append("|");
        result.append("glhospcdno:").append(toString(glhospcdno)).append("|");
        result.append("glmedcdno:").append(toString(glmedcdno)).append("|");
        result.append("glpayeenam:").append(toString(glpayeenam)).append("|");
        result.append("gladdr02:").append(toString(gladdr02)).append("|");
        result.append("gladdr03:").append(toString(gladdr03)).append("|");
        result.append("gladdr04:").append(toString(gladdr04)).append("|");
        result.append("glemtype:").append(toString(glemtype)).append("|");
        result.append("glemail:").append(toString(glemail)).append("|");
        result.append("glvip:").append(toString(glvip)).append("|");
        result.append("glocccls:").append(toString(glocccls)).append("|");
        result.append("glphone:").append(toString(glphone)).append("|");
        result.append("gldbacode:").append(toString(gldbacode)).append("|");
        result.append("glr02acde:").append(toString(glr02acde)).append("|");
        result.append("glr03acde:").append(toString(glr03acde)).append("|");
        result.append("glr04acde:").append(toString(glr04acde)).append("|");
        result.append("glr06acde:").append(toString(glr06acde)).append("|");
        result.append("glr07acde:").append(toString(glr07acde)).append("|");
        result.append("glr08acde:").append(toString(glr08acde)).append("|");
        result.append("glr10acde:").append(toString(glr10acde)).append("|");
        // userProfile and jobName are inherited fields, printed with the inherited toString
        // helper.
        result.append("userProfile:").append(toString(userProfile)).append(
            "|");
        result.append("jobName:").append(toString(jobName)).append("|");
        result.append("glautogen:").append(toString(glautogen)).append("|");
        result.append("statcode:").append(toString(statcode)).append("|");
        result.append("tranno:").append(toString(tranno)).append("|");
        result.append("validflag:").append(toString(validflag)).append("|");
        result.append("currfrom:").append(toString(currfrom)).append("|");
        result.append("checkInitDate:").append(toString(checkInitDate)).
            append("|");
        result.append("certNoWithPrefix:").append(toString(certNoWithPrefix)).
            append("|");
        // The boolean is appended directly rather than through the toString helper, giving true or
        // false.
        result.append("forClaims:").append(forClaims).append("|");
        result.append("titleDefault:").append(toString(titleDefault)).
            append("|");
        result.append("bankBranchCode:").append(toString(bankBranchCode)).
            append("|");
        result.append("glbankc:").append(toString(glbankc)).append("|");
        result.append("tmpGlacno:").append(toString(tmpGlacno)).append("|");
        result.append("certStatus:").append(toString(certStatus)).append("|");
        result.append("glcashcdno:").append(toString(glcashcdno)).append("|");
        result.append("glcoverage:").append(toString(glcoverage)).append("|");
        result.append("]");
        return result.toString();
    }

    /**
     * Builds a fresh Kcerpf through its constructor, not Object.clone, so a subclass calling this
     * gets a plain Kcerpf and its own fields are not copied. Values move through getters and
     * setters. Strings and numbers are immutable, so the copy and the original cannot alter each
     * other's values through them.
     */
    public Object clone()
    {
        Kcerpf objClone = new Kcerpf();
        objClone.setGlptype(getGlptype());
        objClone.setGlpolpfx(getGlpolpfx());
        objClone.setGlpolcoy(getGlpolcoy());
        objClone.setGlpolnum(getGlpolnum());
        objClone.setGltranno(getGltranno());
        objClone.setGlrenno(getGlrenno());
        objClone.setGlendtno(getGlendtno());
        objClone.setGlcert(getGlcert());
        objClone.setGlcertpfix(getGlcertpfix());
        objClone.setGlcertseq(getGlcertseq());
        objClone.setGlbranch(getGlbranch());
        objClone.setGlccrnum(getGlccrnum());
        objClone.setGldepart(getGldepart());
        objClone.setGlclntpfx(getGlclntpfx());
        objClone.setGlclntcoy(getGlclntcoy());
        objClone.setGlclntnum(getGlclntnum());
        objClone.setGlrefno(getGlrefno());
        objClone.setGlsurname(getGlsurname());
        objClone.setGlgivname(getGlgivname());
        objClone.setGloccdate(getGloccdate());
        objClone.setGljoindate(getGljoindate());
        objClone.setGltermdate(getGltermdate());
        objClone.setGltrmtyp(getGltrmtyp());
        objClone.setGlccdate(getGlccdate());
        objClone.setGlcrdate(getGlcrdate());
        objClone.setGlclass(getGlclass());
        objClone.setGlescp(getGlescp());
        objClone.setGlsalary(getGlsalary());
        objClone.setGlid(getGlid());
        objClone.setGldbirth(getGldbirth());
        objClone.setGlsex(getGlsex());
        objClone.setGlmarital(getGlmarital());
        objClone.setGlmedclm(getGlmedclm());
        objClone.setGllifeclm(getGllifeclm());
        objClone.setGlacno(getGlacno());
        objClone.setGlacdesc(getGlacdesc());
        objClone.setGlcashcdno(getGlcashcdno());
        objClone.setGlscode(getGlscode());
        objClone.setGltitle(getGltitle());
        objClone.setGlcurrfrom(getGlcurrfrom());
        objClone.setGlcurrto(getGlcurrto());
        objClone.setGlhospcdno(getGlhospcdno());
        objClone.setGlmedcdno(getGlmedcdno());
        objClone.setGlpayeenam(getGlpayeenam());
        objClone.setGladdr01(getGladdr01());
        objClone.setGladdr02(getGladdr02());
        objClone.setGladdr03(getGladdr03());
        objClone.setGladdr04(getGladdr04());
        objClone.setGladdr05(getGladdr05());
        objClone.setGlemtype(getGlemtype());
        objClone.setGlemail(getGlemail());
        objClone.setGlvip(getGlvip());
        objClone.setGlhldclm(getGlhldclm());
        objClone.setGlocccls(getGlocccls());
        objClone.setGlphone(getGlphone());
        objClone.setGldbacode(getGldbacode());
        objClone.setGlr01acde(getGlr01acde());
        objClone.setGlr02acde(getGlr02acde());
        objClone.setGlr03acde(getGlr03acde());
        objClone.setGlr04acde(getGlr04acde());
        objClone.setGlr05acde(getGlr05acde());
        objClone.setGlr06acde(getGlr06acde());
        objClone.setGlr07acde(getGlr07acde());
        objClone.setGlr08acde(getGlr08acde());
        objClone.setGlr09acde(getGlr09acde());
        objClone.setGlr10acde(getGlr10acde());
        // Inherited values are copied too, so the copy keeps the same user profile, job name and
        // datime.
        objClone.setUserProfile(getUserProfile());
        objClone.setJobName(getJobName());
        objClone.setDatime(getDatime());
        objClone.setGlautogen(getGlautogen());
        objClone.setStatcode(getStatcode());
        objClone.setTranno(getTranno());
        objClone.setCurrfrom(getCurrfrom());
        objClone.setValidflag(getValidflag());
        objClone.setCheckInitDate(getCheckInitDate());
        objClone.setCertNoWithPrefix(getCertNoWithPrefix());
        objClone.setGlccrnum(getGlccrnum());
        objClone.setGljoindate(getGljoindate());
        objClone.setTitleDefault(getTitleDefault());
        objClone.setGlbankc(getGlbankc());
        objClone.setBankBranchCode(getBankBranchCode());
        objClone.setTmpGlacno(getTmpGlacno());
        // The field is passed as is, so both records share one Hashtable (or both hold null).
        objClone.setHashKcrepfGlccdate(hashKcrepfGlccdate);
        objClone.setCertStatus(getCertStatus());
        objClone.setGlcoverage(getGlcoverage());
        objClone.setIsForReinstatement(getIsForReinstatement());
        objClone.setForClaims(isForClaims());
        objClone.setGlclsgrp(getGlclsgrp());
        return objClone;
    }

    /**
     *  checks against the exact class type name and the key fields
     */
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so a null argument goes straight to the final return
        // false.
        if (obj instanceof Kcerpf)
        {
            if (obj != null)
            {
                // The runtime class names must be identical, so an instance of a subclass never
                // equals a plain Kcerpf, in either direction, even with identical fields.
                if (obj.getClass().getName().equals(this.getClass().getName()))
                {
                    // This is a chain of nested ifs with no else, so all eight fields must match:
                    // glpolpfx, glpolcoy, glptype, glpolnum, glcert, glcertpfix, glrenno and
                    // glclass. Each is null-checked on the argument, then compared with this
                    // record's value, so null on either side gives false. glcertseq and every
                    // other field are ignored.
                    if ( ( (Kcerpf) obj).getGlpolpfx() != null &&
                        ( (Kcerpf) obj).getGlpolpfx().equals(getGlpolpfx()))
                        if ( ( (Kcerpf) obj).getGlpolcoy() != null &&
                            ( (Kcerpf) obj).getGlpolcoy().equals(getGlpolcoy()))
                            if ( ( (Kcerpf) obj).getGlptype() != null &&
                                ( (Kcerpf) obj).getGlptype().equals(getGlptype()))
                            if ( ( (Kcerpf) obj).getGlpolnum() != null &&
                                ( (Kcerpf) obj).getGlpolnum().equals(getGlpolnum()))
                                if ( ( (Kcerpf) obj).getGlcert() != null &&
                                    ( (Kcerpf) obj).getGlcert().equals(getGlcert()))
                                    if ( ( (Kcerpf) obj).getGlcertpfix() != null &&
                                        ( (Kcerpf) obj).getGlcertpfix().equals(
                                            getGlcertpfix()))
                                        if ( ( (Kcerpf) obj).getGlrenno() != null &&
                                            ( (Kcerpf) obj).getGlrenno().equals(
                                                getGlrenno()))
                                            if ( ( (Kcerpf) obj).getGlclass() != null &&
                                                ( (Kcerpf) obj).getGlclass().
                                                equals(getGlclass()))
                                                return true;
                }
            }
        }
        // Reached on any failed check: a wrong type, a different class name, or any key field that
        // is null or differs.
        return false;
    }

    /**
     * Reads the fields directly and gives the same string as the static overloads would for this
     * record.
     */
    public final String getCertKey() {
        return getCertKey(glpolcoy, glpolnum, glpolpfx, glrenno, glcert,
                          glcertpfix, glcertseq);
    }

    /**
     * Calls getters on the record, so a null record throws NullPointerException.
     */
    public final static String getCertKey(Kcerpf pCertRec) {
        return getCertKey(pCertRec.getGlpolcoy(),
                          pCertRec.getGlpolnum(),
                          pCertRec.getGlpolpfx(),
                          pCertRec.getGlrenno(),
                          pCertRec.getGlcert(),
                          pCertRec.getGlcertpfix(),
                          pCertRec.getGlcertseq());
    }

    /**
     * Joins seven parts in a fixed order. For example, polcoy "1", polnum "P100", polpfx "GP",
     * renno 2, cert "C7", certpfix "E" and certseq 1 give KCERPF_KEY1_P100_GP_2_C7_E_1.
     */
    public final static String getCertKey(String polcoy, String polnum,
                                          String polpfx, Integer renno,
                                          String cert, String certpfix,
                                          Integer certseq) {
        // polcoy follows the prefix with no separator, and each later part is preceded by "_".
        // StringBuffer.append writes a null argument as the text null, so missing parts never
        // throw here.
        StringBuffer key = new StringBuffer("KCERPF_KEY");
        key.append(polcoy);
        key.append("_");
        key.append(polnum);
        key.append("_");
        key.append(polpfx);
        key.append("_");
        key.append(renno);
        key.append("_");
        key.append(cert);
        key.append("_");
        key.append(certpfix);
        key.append("_");
        key.append(certseq);
        return key.toString();
    }

    /**
     * Same record-based pattern as getCertKey(Kcerpf), minus the sequence; a null record throws
     * NullPointerException.
     */
    public final static String getCertKeyForLastTerminatedDateCheck(Kcerpf
        pCertRec)
    {
        return getCertKeyForLastTerminatedDateCheck(pCertRec.getGlpolcoy(),
            pCertRec.getGlpolnum(), pCertRec.getGlpolpfx(), pCertRec.getGlrenno(),
            pCertRec.getGlcert(), pCertRec.getGlcertpfix());

    }

    /**
     * Builds the getCertKey string without its last "_" and sequence. With the example values
     * above it gives KCERPF_KEY1_P100_GP_2_C7_E, so every sequence of one certificate shares this
     * key.
     */
    public final static String getCertKeyForLastTerminatedDateCheck(String polcoy,
        String polnum, String polpfx, Integer renno, String cert,
        String certpfix)
    {
        // Its layout must stay aligned with getCertKey for the shared prefix; each key ends up
        // exactly the getCertKey string up to the final separator.
        StringBuffer key = new StringBuffer("KCERPF_KEY");
        key.append(polcoy);
        key.append("_");
        key.append(polnum);
        key.append("_");
        key.append(polpfx);
        key.append("_");
        key.append(renno);
        key.append("_");
        key.append(cert);
        key.append("_");
        key.append(certpfix);
        return key.toString();
    }

    /**
     * Joins the given key parts with '_' separators.
     * @return String
     */
    public final static String getSAKey(String polcoy, String polnum,
                                        String polpfx, Integer renno,
                                        String cert, String certpfix,
                                        Integer certseq, String suffix) {
        // This key has no KCERPF_KEY prefix, and the suffix comes last. For example, 1, P100, GP,
        // 2, C7, E, 1 and suffix X give 1_P100_GP_2_C7_E_1_X.
        StringBuffer sb = new StringBuffer();
        // renno and certseq go through toString(), so a null in either throws
        // NullPointerException, while null strings append as the text null.
        sb.append(polcoy).append("_").append(polnum)
            .append("_").append(polpfx)
            .append("_").append(renno.toString())
            .append("_").append(cert).append("_").append(certpfix)
            .append("_").append(certseq.toString()).append("_")
            .append(suffix);
        return sb.toString();
    }

    /**
     * return a 'string' combination of surname and given name
     * with an '_' extra separator
     */
    public final static String getNameKey(String surname, String givname) {
        // Both parts are upper-cased with the default locale, so "Smith" and "ann" give SMITH_ANN.
        // A null surname or given name throws NullPointerException.
        StringBuffer sb = new StringBuffer();
        sb.append(surname.toUpperCase())
            .append("_")
            .append(givname.toUpperCase());
        return sb.toString();
    }

    /**
     * Separate from the static CERT_DEFAULT_TITLE; this per-record value starts empty.
     */
    public void setTitleDefault(String pTitleDefault) {
        titleDefault = pTitleDefault;
    }

    public String getTitleDefault() {
        return titleDefault;
    }


    /**
     * Stored as given; nothing here checks it against BANK_CODE_FORMAT.
     */
    public void setGlbankc(String pGlbankc) {
        glbankc = pGlbankc;
    }

    public String getGlbankc() {
        return glbankc;
    }

    /**
     * Independent of glbranch and glbankc; no field is derived from another.
     */
    public void setBankBranchCode(String pBankBranchCode) {
        bankBranchCode = pBankBranchCode;
    }

    public String getBankBranchCode() {
        return bankBranchCode;
    }


    /**
     * Independent of glacno; nothing here copies one into the other.
     */
    public void setTmpGlacno(String pTmpGlacno) {
        tmpGlacno = pTmpGlacno;
    }

    public String getTmpGlacno() {
        return tmpGlacno;
    }

    /**
     * Keeps the caller's table itself, not a copy, so later changes the caller makes are visible
     * through this record.
     */
    public void setHashKcrepfGlccdate(Hashtable kcrepfGlccdateHash)
    {
        hashKcrepfGlccdate = kcrepfGlccdateHash;
    }

    /**
     * Returns the live table, which is null unless a setter stored one.
     */
    public Hashtable getHashKcrepfGlccdate()
    {
        return hashKcrepfGlccdate;
    }

    public String getCertStatus() {
        return certStatus;
    }

    /**
     * Stored as given; no relation to glscode is enforced.
     */
    public void setCertStatus(String pCertStatus) {
        certStatus = pCertStatus;
    }

    public String getGlcashcdno() {
        return glcashcdno;
    }

    /**
     * Copied by clone and printed by toString.
     */
    public void setGlcashcdno(String pGlcashcdno) {
        glcashcdno = pGlcashcdno;
    }

    public String getGlcoverage() {
        return glcoverage;
    }

    /**
     * Copied by clone and printed by toString; equals ignores it.
     */
    public void setGlcoverage(String pGlcoverage) {
        glcoverage = pGlcoverage;
    }

    /**
     * Delegates unchanged to getCertKey, so for the same arguments the result is identical to
     * getCertKey's, and any change to that format changes this key too.
     */
    public final static String getCertKeyForReverseTermCheck(
        String pPolicyCoyNumber,
        String pPolicyNumber,
        String pPolicyPrefix,
        Integer pRenewNumber,
        String pCertificate,
        String pCertPrefix,
        Integer pCertSequence) {
      return getCertKey( pPolicyCoyNumber,
                          pPolicyNumber,
                          pPolicyPrefix,
                          pRenewNumber,
                          pCertificate,
                          pCertPrefix,
                          pCertSequence);
    }

    /**
     * Instance form over this record's fields; it matches getCertKey() for the same record.
     */
    public final String getCertKeyForReverseTermCheck() {
      return getCertKeyForReverseTermCheck(glpolcoy, glpolnum, glpolpfx,
                                                 glrenno, glcert,
                                                 glcertpfix, glcertseq);
      }

    /**
     * A String, not a boolean; clone copies it, but toString and equals skip it.
     */
    public String getIsForReinstatement() {
      return isForReinstatement;
    }

    public void setIsForReinstatement(String pIsForReinstatement) {
      isForReinstatement = pIsForReinstatement;
    }

    /**
     * Copied by clone; not compared by equals, so records differing only here are equal.
     */
    public String getGlclsgrp() {
      return glclsgrp;
    }

    public void setGlclsgrp(String pGlclsgrp) {
      glclsgrp = pGlclsgrp;
    }
}
