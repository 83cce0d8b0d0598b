package com.jalrarix.claims.core;

import com.jalrarix.common.ApplicationException;

/**
 * Checked application exception that passes an optional message key and its substitution
 * parameters to ApplicationException.
 */
public class ClaimsInWaitingPeriodException extends ApplicationException 
{
    public ClaimsInWaitingPeriodException()
    {
        super();
    }

    /**
     * Constructor.
     * @param key message key
     * @param param string array
     */
    public ClaimsInWaitingPeriodException(String key, String[] param)
    {
        super(key, param);
    }

}
