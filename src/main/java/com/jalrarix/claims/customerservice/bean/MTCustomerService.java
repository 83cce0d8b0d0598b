package com.jalrarix.claims.customerservice.bean;

import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.general.bean.Kgnppf;

/**
 * Compound Multiple Transaction
 * 
 */
public class MTCustomerService extends AbstractBaseObject
{

    /** Logical File Object */
    private Kcsdpf kcsdpf = new Kcsdpf();

    /** Logical File Object */
    private Kgnppf kgnppf = new Kgnppf();

    /** Logical File Object */
    private Kgnppf kgnppf_for_info = new Kgnppf();

    /**
     * <pre>
     *     Glvip
     * </pre>
     */
    private String glvip = "";

    // ****************************************************************************
    //           Extend Attributes, it's not belong to the MTCustomerService
    // ****************************************************************************

    /** Caller type */
    private String callerType = "";

    /** Caller id */
    private String callerId = "";

    /**
     * Default Constructor.
     */
    public MTCustomerService()
    {
        // All three holders start as fresh instances, and glvip, callerType and callerId start
        // empty.
        super();
    }

    /**
     * Constructor for MTCustomerService, with Kcsdpf and Kgnppf
     * 
     * @param kcsdpf
     *            Kcsdpf
     * @param kgnppf
     *            Kgnppf
     */

    public MTCustomerService(Kcsdpf kcsdpf, Kgnppf kgnppf)
    {
        super();
        // Stores the caller's references without copying them, so later changes made through those
        // objects show here.
        this.kcsdpf = kcsdpf;
        this.kgnppf = kgnppf;
        // glvip is set to null, not to the empty string the default constructor leaves.
        // kgnppf_for_info stays a fresh Kgnppf.
        this.glvip = null;
    }

    /**
     * Constructor for MTCustomerService, with Kcsdpf Kgnppf and Glvip
     * 
     * @param kcsdpf
     *            Kcsdpf
     * @param kgnppf
     *            Kgnppf
     * @param glvip
     *            Glvip
     */
    public MTCustomerService(Kcsdpf kcsdpf, Kgnppf kgnppf, String glvip)
    {
        super();
        this.kcsdpf = kcsdpf;
        this.kgnppf = kgnppf;
        this.glvip = glvip;
    }

    /**
     * Constructor for MTCustomerService, with Kcsdpf Kgnppf and Glvip
     * 
     * @param kcsdpf
     *            Kcsdpf
     * @param kgnppf
     *            Kgnppf
     * @param glvip
     *            Glvip
     * @param kgnppf_for_info
     *            this logical file is stored all of Related Contact Names
     */
    public MTCustomerService(Kcsdpf kcsdpf, Kgnppf kgnppf, Kgnppf kgnppf_for_info,
        String glvip)
    {
        super();
        this.kcsdpf = kcsdpf;
        this.kgnppf = kgnppf;
        // Holds related contact names separately from kgnppf; both are compared in equals.
        this.kgnppf_for_info = kgnppf_for_info;
        this.glvip = glvip;
    }

    /**
     * Getting method of kcsdpf
     * 
     * @return Kcsdpf
     */
    public Kcsdpf getKcsdpf()
    {
        return kcsdpf;
    }

    /**
     * Setting method of kcsdpf
     * 
     * @param kcsdpf
     *            Kcsdpf
     */
    public void setKcsdpf(Kcsdpf kcsdpf)
    {
        this.kcsdpf = kcsdpf;
    }

    /**
     * Getting method of kgnppf
     * 
     * @return Kgnppf
     */
    public Kgnppf getKgnppf()
    {
        return kgnppf;
    }

    /**
     * Setting method of kgnppf
     * 
     * @param kgnppf
     *            Kgnppf
     */
    public void setKgnppf(Kgnppf kgnppf)
    {
        this.kgnppf = kgnppf;
    }

    /**
     * @return the glvip
     */
    public String getGlvip()
    {
        return glvip;
    }

    /**
     * @param glvip
     *            the glvip to set
     */
    public void setGlvip(String glvip)
    {
        this.glvip = glvip;
    }

    /**
     * @return the kgnppf_for_info
     */
    public Kgnppf getKgnppf_for_info()
    {
        return kgnppf_for_info;
    }

    /**
     * @param kgnppf_for_info
     *            the kgnppf_for_info to set
     */
    public void setKgnppf_for_info(Kgnppf kgnppf_for_info)
    {
        this.kgnppf_for_info = kgnppf_for_info;
    }

    /**
     * @return the callerType
     */
    public String getCallerType()
    {
        return callerType;
    }

    /**
     * @param callerType
     *            the callerType to set
     */
    public void setCallerType(String callerType)
    {
        this.callerType = callerType;
    }

    /**
     * @return the callerId
     */
    public String getCallerId()
    {
        return callerId;
    }

    /**
     * @param callerId
     *            the callerId to set
     */
    public void setCallerId(String callerId)
    {
        this.callerId = callerId;
    }

    /**
     * Retrieves a String representation of this object
     * 
     * @return String
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer(getClass().getName());
        sb.append("[kcsdpf:").append(kcsdpf);
        sb.append("|kgnppf:").append(kgnppf);
        // The kgnppf_for_info holder is printed under the label kgnppf_for_contact.
        sb.append("|kgnppf_for_contact:").append(kgnppf_for_info);
        sb.append("|callerType:").append(callerType);
        sb.append("|callerId").append(callerId);
        sb.append("|glvip:").append(glvip);
        sb.append("]");

        return sb.toString();
    }

    /**
     * create the MTCustomerService bean clone
     * 
     * @return Object
     * @see java.lang.Object#clone()
     */
    public Object clone()
    {
        MTCustomerService object = new MTCustomerService();

        // Each holder is copied through its own clone, so the result shares no Kcsdpf or Kgnppf
        // with this object. A holder set to null makes this throw NullPointerException.
        Kcsdpf kcsdpfObject = (Kcsdpf)kcsdpf.clone();
        Kgnppf kgnppfObject = (Kgnppf)kgnppf.clone();
        Kgnppf kgnppfObject_for_info = (Kgnppf)kgnppf_for_info.clone();
        object.setKcsdpf(kcsdpfObject);
        object.setKgnppf(kgnppfObject);
        object.setKgnppf_for_info(kgnppfObject_for_info);
        // callerType and callerId are not copied and stay empty in the clone.
        object.setGlvip(glvip);
        return object;
    }

    /**
     * Equality check to determine business equality of two logical files
     * 
     * @param object
     *            Object
     * @return boolean true if logical files are equivalent, otherwise false
     */

    public boolean equals(Object object)
    {
        // instanceof excludes null, so the object != null test below always passes.
        if (object instanceof MTCustomerService)
        {
            // Kcsdpf is compared only on its three key fields, and both Kgnppf holders use
            // equalsCustomerService rather than equals. callerType, callerId and glvip are
            // ignored.
            return
            /* Not first object check */
            (object != null) && object.getClass().getName().equals(getClass().getName())
            /* Parent object */
            && ((MTCustomerService)object).getKcsdpf() != null
                && ((MTCustomerService)object).getKcsdpf().equals(kcsdpf)
                /* Mtn object */
                && ((MTCustomerService)object).getKgnppf() != null
                && ((MTCustomerService)object).getKgnppf()
                    .equalsCustomerService(kgnppf)
                /*Mtn object(for related contact)*/
                && ((MTCustomerService)object).getKgnppf_for_info() != null
                && ((MTCustomerService)object).getKgnppf_for_info()
                .equalsCustomerService(kgnppf_for_info);
        }
        else
        {
            return false;

        }
    }
}
