package com.jalrarix.claims.customerservice.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Kpolpf;

/**
 * Keys for Logical File: KCSDPF Access Path: LKCSDPF
 * 
 */
public class Kcsdpf extends AbstractBaseObject
{
    /**
     * Logical File Prefix - CALLS
     */
    public static final String DEFAULT_PREFIX = "CS";

    /**
     * <pre>
     *     Logical File Prefix
     * </pre>
     */
    private String glcsdpfx = "";

    /**
     * <pre>
     *     Logical File company
     * </pre>
     */
    private String glcsdcoy = "";

    /**
     * <pre>
     *     Logical File Number
     * </pre>
     */
    private String glcsdno = "";

    /**
     * <pre>
     *     Received Date
     * </pre>
     */
    private Integer glrecdate = GlobalConstant.DB_DEFAULT_INTEGER;

    /**
     * <pre>
     *     Caller Type
     * </pre>
     */
    private String glcalltyp = "";

    /**
     * <pre>
     *     Caller Name
     * </pre>
     */
    private String glname = "";

    /**
     * <pre>
     *     Request Type
     * </pre>
     */
    private String glreqtype = "";

    /**
     * <pre>
     *     Current Status
     * </pre>
     */
    private String glcstatus = "";

    /**
     * <pre>
     *     Inquiry Type
     * </pre>
     */
    private String glinqtype = "";

    /**
     * <pre>
     *     Inflow Method
     * </pre>
     */
    private String glinflow = "";

    /**
     * <pre>
     *     Handlers
     * </pre>
     */
    private String glhandlers = "";

    /**
     * <pre>
     *     Priority
     * </pre>
     */
    private String glpriority = "";

    /**
     * <pre>
     *     Department
     * </pre>
     */
    private String gldepart = "";

    /**
     * <pre>
     *     Log Date
     * </pre>
     */
    private Integer gllogdate = GlobalConstant.DB_DEFAULT_INTEGER;

    /**
     * <pre>
     *     Log Time
     * </pre>
     */
    private Integer gllogtime = GlobalConstant.DB_DEFAULT_INTEGER;

    /**
     * <pre>
     *     Deadline
     * </pre>
     */
    private Integer gldeadline = GlobalConstant.DB_DEFAULT_INTEGER;

    /**
     * <pre>
     *     Reply
     * </pre>
     */
    private String glreply = "";

    /**
     * <pre>
     *     Logical File Prefix
     * </pre>
     */
    private String glpolpfx = Kpolpf.DEFAULT_GLPOLPFX;

    /**
     * <pre>
     *     Logical File company
     * </pre>
     */
    private String glpolcoy = Kpolpf.DEFAULT_GLPOLCOY;

    /**
     * <pre>
     *     Policy Number
     * </pre>
     */
    private String glpolnum = "";

    /**
     * <pre>
     *     Renewal Number
     * </pre>
     */
    private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;

    /**
     * <pre>
     *     Certificate Number
     * </pre>
     */
    private String glcert   = "";
    
    /**
     * <pre>
     *     Certificate Prefix
     * </pre>
     */
    private String glcertpfix   = "";

    /**
     * <pre>
     *     Agent Prefix
     * </pre>
     */
    private String agntpfx = "";

    /**
     * <pre>
     *     Agent Company
     * </pre>
     */
    private String agntcoy = "";

    /**
     * <pre>
     *     Agent Number
     * </pre>
     */
    private String agntnum = "";

    /**
     * <pre>
     *     Provider Prefix
     * </pre>
     */
    private String glpvdpfx = "";

    /**
     * <pre>
     *     Provider Company
     * </pre>
     */
    private String glpvdcoy = "";

    /**
     * <pre>
     *     Provider Identity
     * </pre>
     */
    private String glpvdid = "";
    
    /**
     * <pre>
     * Product Line
     * </pre>
     */
    private String glprodline = "";

    /**
     * <pre>
     *     Logical File Prefix
     * </pre>
     */
    private String glclmpfx = "";

    /**
     * <pre>
     *     Logical File company
     * </pre>
     */
    private String glclmcoy = "";

    /**
     * <pre>
     *     Logical File Number
     * </pre>
     */
    private String glclaim = "";

    // *******************************************************
    // Extend attribute, it's not belong to the key:KCSDPF
    // *******************************************************

    /**
     * <pre>
     * Caller Type - Member 
     * </pre>
     */
    public static final String GLCALLTYP_MEMBER = "MEM";
    /**
     * String array for Status to decide the ui can change Status or not
     */
    public static final String[] ALLOW_CHANGE_GLCSTATUS =
        TextUtil.splitString(Resource.getProperty("CUSTOMER_SERVICE_ALLOW_CHANGE_STATUS"), ",");
    /**
     * String array for Status to decide the ui can delete the record or not
     */
    public static final String[] ALLOW_DELETE_GLCSTATUS =
        TextUtil.splitString(Resource.getProperty("CUSTOMER_SERVICE_ALLOW_DELETE_STATUS"), ",");

    /**
     * Method: getGlcsdpfx
     * 
     * @return String - Logical File Prefix
     */
    public String getGlcsdpfx()
    {
        // Starts as an empty string; DEFAULT_PREFIX is never applied to this field by this class.
        return glcsdpfx;
    }

    /**
     * Method: setGlcsdpfx
     * 
     * @param glcsdpfx
     *            Logical File Prefix
     */
    public void setGlcsdpfx(String glcsdpfx)
    {
        // First of the three key fields compared in equals, so changing it changes which records
        // this object equals.
        this.glcsdpfx = glcsdpfx;
    }

    /**
     * Method: getGlcsdcoy
     * 
     * @return String - company
     */
    public String getGlcsdcoy()
    {
        return glcsdcoy;
    }

    /**
     * Method: setGlcsdcoy
     * 
     * @param glcsdcoy
     *            company
     */
    public void setGlcsdcoy(String glcsdcoy)
    {
        // Second key field for equals; when either side holds null here, equals returns false.
        this.glcsdcoy = glcsdcoy;
    }

    /**
     * Method: getGlcsdno
     * 
     * @return String - Logical File Number
     */
    public String getGlcsdno()
    {
        return glcsdno;
    }

    /**
     * Method: setGlcsdno
     * 
     * @param glcsdno
     *            Logical File Number
     */
    public void setGlcsdno(String glcsdno)
    {
        // Third and last key field; equals ignores every field that follows this one.
        this.glcsdno = glcsdno;
    }

    /**
     * Method: getGlpolnum
     * 
     * @return String - Policy Number
     */
    public String getGlpolnum()
    {
        return glpolnum;
    }

    /**
     * Method: setGlpolnum
     * 
     * @param glpolnum
     *            Policy Number
     */
    public void setGlpolnum(String glpolnum)
    {
        // Pairs with glpolpfx and glpolcoy, which start as the Kpolpf defaults rather than as
        // empty strings.
        this.glpolnum = glpolnum;
    }

    /**
     * Method: getGlcert
     * 
     * @return String - Certificate Number
     */
    public String getGlcert()
    {
        return glcert;
    }

    /**
     * Method: setGlcert
     * 
     * @param glcert
     *            Certificate Number
     */
    public void setGlcert(String glcert)
    {
        // Stored as given with no trimming or validation, like every setter in this bean.
        this.glcert = glcert;
    }

    /**
     * @return the glcertpfix
     */
    public String getGlcertpfix()
    {
        return glcertpfix;
    }

    /**
     * @param glcertpfix the glcertpfix to set
     */
    public void setGlcertpfix(String glcertpfix)
    {
        // Kept separate from glcert; clone and toString carry both, and equals compares neither.
        this.glcertpfix = glcertpfix;
    }

    /**
     * Method: getGlname
     * 
     * @return String - Caller Name
     */
    public String getGlname()
    {
        return glname;
    }

    /**
     * Method: setGlname
     * 
     * @param glname
     *            Caller Name
     */
    public void setGlname(String glname)
    {
        this.glname = glname;
    }

    /**
     * Method: getGlcalltyp
     * 
     * @return String - Caller Type
     */
    public String getGlcalltyp()
    {
        // GLCALLTYP_MEMBER ("MEM") is the only caller type declared as a constant in this class.
        return glcalltyp;
    }

    /**
     * Method: setGlcalltyp
     * 
     * @param glcalltyp
     *            Caller Type
     */
    public void setGlcalltyp(String glcalltyp)
    {
        this.glcalltyp = glcalltyp;
    }

    /**
     * Method: getGlreqtype
     * 
     * @return String - Request Type
     */
    public String getGlreqtype()
    {
        return glreqtype;
    }

    /**
     * Method: setGlreqtype
     * 
     * @param glreqtype
     *            Request Type
     */
    public void setGlreqtype(String glreqtype)
    {
        this.glreqtype = glreqtype;
    }

    /**
     * Method: getGlcstatus
     * 
     * @return String - Current Status
     */
    public String getGlcstatus()
    {
        // ALLOW_CHANGE_GLCSTATUS and ALLOW_DELETE_GLCSTATUS hold status codes split from
        // comma-separated properties. Because they are static final, they are read only once, when
        // the class is initialised, and later property edits do not reach them.
        return glcstatus;
    }

    /**
     * Method: setGlcstatus
     * 
     * @param glcstatus
     *            Current Status
     */
    public void setGlcstatus(String glcstatus)
    {
        // Any string is accepted; nothing here checks the value against the allowed-status arrays.
        this.glcstatus = glcstatus;
    }

    /**
     * Method: getGllogdate
     * 
     * @return Integer - Log Date
     */
    public Integer getGllogdate()
    {
        // Starts as GlobalConstant.DB_DEFAULT_INTEGER rather than null, like every Integer field
        // in this bean.
        return gllogdate;
    }

    /**
     * Method: setGllogdate
     * 
     * @param gllogdate
     *            Log Date
     */
    public void setGllogdate(Integer gllogdate)
    {
        // A null stored here is accepted and prints as "null" in toString.
        this.gllogdate = gllogdate;
    }

    /**
     * Method: getGllogtime
     * 
     * @return Integer - Log Time
     */
    public Integer getGllogtime()
    {
        return gllogtime;
    }

    /**
     * Method: setGllogtime
     * 
     * @param gllogtime
     *            Log Time
     */
    public void setGllogtime(Integer gllogtime)
    {
        // Kept apart from gllogdate; this class never combines the two values.
        this.gllogtime = gllogtime;
    }

    /**
     * Method: getGlrecdate
     * 
     * @return Integer - Received Date
     */
    public Integer getGlrecdate()
    {
        return glrecdate;
    }

    /**
     * Method: setGlrecdate
     * 
     * @param glrecdate
     *            Received Date
     */
    public void setGlrecdate(Integer glrecdate)
    {
        // Same default and null rules as the other Integer fields.
        this.glrecdate = glrecdate;
    }

    /**
     * Method: getGlinqtype
     * 
     * @return String - Inquiry Type
     */
    public String getGlinqtype()
    {
        return glinqtype;
    }

    /**
     * Method: setGlinqtype
     * 
     * @param glinqtype
     *            Inquiry Type
     */
    public void setGlinqtype(String glinqtype)
    {
        this.glinqtype = glinqtype;
    }

    /**
     * Method: getGlinflow
     * 
     * @return String - Inflow Method
     */
    public String getGlinflow()
    {
        return glinflow;
    }

    /**
     * Method: setGlinflow
     * 
     * @param glinflow
     *            Inflow Method
     */
    public void setGlinflow(String glinflow)
    {
        this.glinflow = glinflow;
    }

    /**
     * Method: getGlhandlers
     * 
     * @return String - Handlers
     */
    public String getGlhandlers()
    {
        return glhandlers;
    }

    /**
     * Method: setGlhandlers
     * 
     * @param glhandlers
     *            Handlers
     */
    public void setGlhandlers(String glhandlers)
    {
        this.glhandlers = glhandlers;
    }

    /**
     * Method: getGlpriority
     * 
     * @return String - Priority
     */
    public String getGlpriority()
    {
        return glpriority;
    }

    /**
     * Method: setGlpriority
     * 
     * @param glpriority
     *            Priority
     */
    public void setGlpriority(String glpriority)
    {
        this.glpriority = glpriority;
    }

    /**
     * Method: getGldepart
     * 
     * @return String - Department
     */
    public String getGldepart()
    {
        return gldepart;
    }

    /**
     * Method: setGldepart
     * 
     * @param gldepart
     *            Department
     */
    public void setGldepart(String gldepart)
    {
        this.gldepart = gldepart;
    }

    /**
     * Method: getGldeadline
     * 
     * @return Integer - Deadline
     */
    public Integer getGldeadline()
    {
        return gldeadline;
    }

    /**
     * Method: setGldeadline
     * 
     * @param gldeadline
     *            Deadline
     */
    public void setGldeadline(Integer gldeadline)
    {
        // No range or ordering check against gllogdate or glrecdate is made here.
        this.gldeadline = gldeadline;
    }

    /**
     * Method: getGlreply
     * 
     * @return String - Reply
     */
    public String getGlreply()
    {
        return glreply;
    }

    /**
     * Method: setGlreply
     * 
     * @param glreply
     *            Reply
     */
    public void setGlreply(String glreply)
    {
        this.glreply = glreply;
    }

    /**
     * Method: getAgntpfx
     * 
     * @return String - Agent Prefix
     */
    public String getAgntpfx()
    {
        return agntpfx;
    }

    /**
     * Method: setAgntpfx
     * 
     * @param agntpfx
     *            Agent Prefix
     */
    public void setAgntpfx(String agntpfx)
    {
        this.agntpfx = agntpfx;
    }

    /**
     * Method: getAgntcoy
     * 
     * @return String - Agent Company
     */
    public String getAgntcoy()
    {
        return agntcoy;
    }

    /**
     * Method: setAgntcoy
     * 
     * @param agntcoy
     *            Agent Company
     */
    public void setAgntcoy(String agntcoy)
    {
        this.agntcoy = agntcoy;
    }

    /**
     * Method: getAgntnum
     * 
     * @return String - Agent Number
     */
    public String getAgntnum()
    {
        return agntnum;
    }

    /**
     * Method: setAgntnum
     * 
     * @param agntnum
     *            Agent Number
     */
    public void setAgntnum(String agntnum)
    {
        this.agntnum = agntnum;
    }

    /**
     * Method: getGlpvdpfx
     * 
     * @return String - Provider Prefix
     */
    public String getGlpvdpfx()
    {
        return glpvdpfx;
    }

    /**
     * Method: setGlpvdpfx
     * 
     * @param glpvdpfx
     *            Provider Prefix
     */
    public void setGlpvdpfx(String glpvdpfx)
    {
        this.glpvdpfx = glpvdpfx;
    }

    /**
     * Method: getGlpvdcoy
     * 
     * @return String - Provider Company
     */
    public String getGlpvdcoy()
    {
        return glpvdcoy;
    }

    /**
     * Method: setGlpvdcoy
     * 
     * @param glpvdcoy
     *            Provider Company
     */
    public void setGlpvdcoy(String glpvdcoy)
    {
        this.glpvdcoy = glpvdcoy;
    }

    /**
     * Method: getGlpvdid
     * 
     * @return String - Provider Identity
     */
    public String getGlpvdid()
    {
        return glpvdid;
    }

    /**
     * Method: setGlpvdid
     * 
     * @param glpvdid
     *            Provider Identity
     */
    public void setGlpvdid(String glpvdid)
    {
        this.glpvdid = glpvdid;
    }

    /**
     * Method: getGlpolpfx
     * 
     * @return String - Logical File Prefix
     */
    public String getGlpolpfx()
    {
        // Defaults to Kpolpf.DEFAULT_GLPOLPFX, unlike the other prefix fields here, which start
        // empty.
        return glpolpfx;
    }

    /**
     * Method: setGlpolpfx
     * 
     * @param glpolpfx
     *            Logical File Prefix
     */
    public void setGlpolpfx(String glpolpfx)
    {
        this.glpolpfx = glpolpfx;
    }

    /**
     * Method: getGlpolcoy
     * 
     * @return String - Logical File company
     */
    public String getGlpolcoy()
    {
        // Defaults to Kpolpf.DEFAULT_GLPOLCOY rather than an empty string.
        return glpolcoy;
    }

    /**
     * Method: setGlpolcoy
     * 
     * @param glpolcoy
     *            Logical File company
     */
    public void setGlpolcoy(String glpolcoy)
    {
        this.glpolcoy = glpolcoy;
    }

    /**
     * Method: getGlrenno
     * 
     * @return Integer - Renewal Number
     */
    public Integer getGlrenno()
    {
        return glrenno;
    }

    /**
     * Method: setGlrenno
     * 
     * @param glrenno
     *            Renewal Number
     */
    public void setGlrenno(Integer glrenno)
    {
        // Integer default and null rules match the date fields.
        this.glrenno = glrenno;
    }

    /**
     * Method: getGlclaim
     * 
     * @return String - Logical File Number
     */
    public String getGlclaim()
    {
        // The claim reference triple (glclmpfx, glclmcoy, glclaim) takes no part in equals.
        return glclaim;
    }

    /**
     * Method: setGlclaim
     * 
     * @param glclaim
     *            Logical File Number
     */
    public void setGlclaim(String glclaim)
    {
        this.glclaim = glclaim;
    }

    /**
     * Method: getGlclmcoy
     * 
     * @return String - Logical File company
     */
    public String getGlclmcoy()
    {
        return glclmcoy;
    }

    /**
     * Method: setGlclmcoy
     * 
     * @param glclmcoy
     *            Logical File company
     */
    public void setGlclmcoy(String glclmcoy)
    {
        this.glclmcoy = glclmcoy;
    }

    /**
     * Method: getGlclmpfx
     * 
     * @return String - Logical File Prefix
     */
    public String getGlclmpfx()
    {
        return glclmpfx;
    }

    /**
     * Method: setGlclmpfx
     * 
     * @param glclmpfx
     *            Logical File Prefix
     */
    public void setGlclmpfx(String glclmpfx)
    {
        this.glclmpfx = glclmpfx;
    }

    /**
     * @return the glprodline
     */
    public String getGlprodline()
    {
        return glprodline;
    }

    /**
     * @param glprodline the glprodline to set
     */
    public void setGlprodline(String glprodline)
    {
        this.glprodline = glprodline;
    }



    /**
     * Retrieves a String representation of this object
     * 
     * @return String
     */
    public String toString()
    {
        // Seeded with the runtime class name, so a subclass prints its own name here.
        StringBuffer sb = new StringBuffer(getClass().getName());
        // Fields follow declaration order, with no separator after the class name. For example,
        // glcsdpfx "CS" and an empty glcsdcoy give "...Kcsdpf[glcsdpfx:CS|glcsdcoy:|glcsdno:...".
        // Nulls print as "null".
        sb.append("[glcsdpfx:").append(glcsdpfx);
        sb.append("|glcsdcoy:").append(glcsdcoy);
        sb.append("|glcsdno:").append(glcsdno);
        sb.append("|glrecdate:").append(glrecdate);
        sb.append("|glcalltyp:").append(glcalltyp);
        sb.append("|glname:").append(glname);
        sb.append("|glreqtype:").append(glreqtype);
        sb.append("|glcstatus:").append(glcstatus);
        sb.append("|glinqtype:").append(glinqtype);
        sb.append("|glinflow:").append(glinflow);
        sb.append("|glhandlers:").append(glhandlers);
        sb.append("|glpriority:").append(glpriority);
        sb.append("|gldepart:").append(gldepart);
        sb.append("|gllogdate:").append(gllogdate);
        sb.append("|gllogtime:").append(gllogtime);
        sb.append("|gldeadline:").append(gldeadline);
        sb.append("|glreply:").append(glreply);
        sb.append("|glpolpfx:").append(glpolpfx);
        sb.append("|glpolcoy:").append(glpolcoy);
        sb.append("|glpolnum:").append(glpolnum);
        sb.append("|glrenno:").append(glrenno);
        sb.append("|glcert:").append(glcert);
        sb.append("|glcertpfix:").append(glcertpfix);
        sb.append("|agntpfx:").append(agntpfx);
        sb.append("|agntcoy:").append(agntcoy);
        sb.append("|agntnum:").append(agntnum);
        sb.append("|glpvdpfx:").append(glpvdpfx);
        sb.append("|glpvdcoy:").append(glpvdcoy);
        sb.append("|glpvdid:").append(glpvdid);
        sb.append("|glprodline:").append(glprodline);
        sb.append("|glclmpfx:").append(glclmpfx);
        sb.append("|glclmcoy:").append(glclmcoy);
        sb.append("|glclaim:").append(glclaim);
        // userProfile, jobName and datime are not declared here; they come from AbstractBaseObject
        // and are appended after the record fields.
        sb.append("|userProfile:").append(userProfile);
        sb.append("|jobName:").append(jobName);
        sb.append("|datime:").append(datime);
        sb.append("]");
        return sb.toString();
    }

    /* 
     *create the Kcsdpf bean clone
     * @return Object
     * @see java.lang.Object#clone()
     */
    public Object clone()
    {
        // Builds a new instance instead of calling super.clone(), so a subclass reaching this
        // method gets a plain Kcsdpf. Because String and Integer are immutable, sharing their
        // references gives an independent copy.
        Kcsdpf object = new Kcsdpf();
        // Every field must be copied explicitly; a field added to the class but not listed here
        // falls back to its default in every clone.
        object.setGlcsdpfx(getGlcsdpfx());
        object.setGlcsdcoy(getGlcsdcoy());
        object.setGlcsdno(getGlcsdno());
        object.setGlrecdate(getGlrecdate());
        object.setGlcalltyp(getGlcalltyp());
        object.setGlname(getGlname());
        object.setGlreqtype(getGlreqtype());
        object.setGlcstatus(getGlcstatus());
        object.setGlinqtype(getGlinqtype());
        object.setGlinflow(getGlinflow());
        object.setGlhandlers(getGlhandlers());
        object.setGlpriority(getGlpriority());
        object.setGldepart(getGldepart());
        object.setGllogdate(getGllogdate());
        object.setGllogtime(getGllogtime());
        object.setGldeadline(getGldeadline());
        object.setGlreply(getGlreply());
        object.setGlpolpfx(getGlpolpfx());
        object.setGlpolcoy(getGlpolcoy());
        object.setGlpolnum(getGlpolnum());
        object.setGlrenno(getGlrenno());
        object.setGlcert(getGlcert());
        object.setGlcertpfix(getGlcertpfix());
        object.setAgntpfx(getAgntpfx());
        object.setAgntcoy(getAgntcoy());
        object.setAgntnum(getAgntnum());
        object.setGlpvdpfx(getGlpvdpfx());
        object.setGlpvdcoy(getGlpvdcoy());
        object.setGlpvdid(getGlpvdid());
        object.setGlprodline(getGlprodline());
        object.setGlclmpfx(getGlclmpfx());
        object.setGlclmcoy(getGlclmcoy());
        object.setGlclaim(getGlclaim());
        // Inherited fields are copied through their accessors, so the copy keeps the same user,
        // job and timestamp values.
        object.setUserProfile(getUserProfile());
        object.setJobName(getJobName());
        object.setDatime(getDatime());
        return object;
    }

    /**
     * Equality check to determine business equality of two logical files
     * 
     * @param object -
     *            Object
     * @return boolean true if logical files are equivalent, otherwise false
     */
    public boolean equals(Object object)
    {
        // instanceof is false for null, so the later object != null test always passes.
        if (object instanceof Kcsdpf)
        {
            // The class names must match exactly, so a subclass instance never equals a plain
            // Kcsdpf. Only glcsdpfx, glcsdcoy and glcsdno are compared. For example, two records
            // keyed "CS", "1", "0001" are equal even when their statuses or policy numbers differ.
            return (object != null)
                && object.getClass().getName().equals(getClass().getName())
                && ((Kcsdpf)object).getGlcsdpfx() != null
                && ((Kcsdpf)object).getGlcsdpfx().equals(getGlcsdpfx())
                && ((Kcsdpf)object).getGlcsdcoy() != null
                && ((Kcsdpf)object).getGlcsdcoy().equals(getGlcsdcoy())
                && ((Kcsdpf)object).getGlcsdno() != null
                && ((Kcsdpf)object).getGlcsdno().equals(getGlcsdno());
        }
        else
        {
            // Reached for null and for objects of any other type.
            return false;
        }
    }

}
