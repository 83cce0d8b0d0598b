/*
 * Runs one commission calculation job and keeps its outcome. runCoreJob has a new
 * RiCommCalculationManager, built from the session context, compute the detail it was given. It
 * then appends the result to a list kept for the object's lifetime and returns that entry.
 * processRunning is raised for the run and lowered on each exit path, and isProcessRunning reports
 * it.
 */
package com.jalrarix.portfolio.ri.core;

import com.jalrarix.common.ApplicationContext;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.batchJob.bean.AbstractJobDetail;
import com.jalrarix.common.batchJob.core.AbstractProcessCenter;
import com.jalrarix.portfolio.ri.bean.RiCommCalculationDetail;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class RiCommCalculationCenter extends AbstractProcessCenter
{
    private ApplicationContext applicationContext = null;

    private boolean processRunning = false;
    private RiCommCalculationDetail jobDetail = null;
    private List results = new ArrayList();

    protected Log log = new LogFactoryImpl ().getInstance (getClass ());
    private static String[] messages = { "", "", "", "", "" };
    
    // decodes each encoded message with a five-character XOR key
    static
    {
        for (int j = 0; j < messages.length; j++)
        {
            char[] a = messages[j].toCharArray ();
            for (int i = 0, n = a.length; i < n; i++)
                a[i] = (char)(a[i] ^ "D\u001cg\fr".charAt (i % 5));
            messages[j] = new String (a).intern ();
        }
    }
    
    public RiCommCalculationCenter (ApplicationContext applicationContext)
    {
        super.ERR_CODE_PROCESS_HAVE_BEEN_STARTED_BY_OTHERS = messages[0];
        
        this.applicationContext = applicationContext;
    }

    
    /**
     * @return - the jobDetail
     * @exception - ApplicationException
     */
    public AbstractJobDetail getJobDetail (final String userId) throws ApplicationException 
    {
        // The detail is created lazily and kept until runCoreJob clears it. Only the first call
        // after a run uses its userId, and later calls return the same detail whatever id they
        // pass.
        if (jobDetail == null)
            jobDetail = new RiCommCalculationDetail (userId);

        return jobDetail;
    }

    
    /**
     * @return - the processRunning
     * @exception - ApplicationException
     */
    public boolean isProcessRunning (final String userId) throws ApplicationException 
    {
        return processRunning;
    }

    
    /**
     * @param 	- process detail
     * @return  - process detail
     * @exception - ApplicationException
     */
    public AbstractJobDetail runCoreJob (AbstractJobDetail jobDetail, final SessionContext sessionContext) throws ApplicationException 
    {
        try {
        		
        	processRunning = true;
            
            // A detail of another type fails this cast with ClassCastException, which falls to the
            // generic catch and leaves as an ApplicationException.
            this.jobDetail = (RiCommCalculationDetail)jobDetail;
            
            RiCommCalculationManager riCommCalculationMgr = new RiCommCalculationManager(sessionContext);
         
            this.jobDetail = riCommCalculationMgr.performRiCommCal (this.jobDetail);
    
    
            results.add (this.jobDetail);
            // Clearing the field makes the next getJobDetail call create a fresh detail instead of
            // returning the finished one.
            this.jobDetail = null;
            processRunning = false;
        
        }catch (ApplicationException ex) {
        	
            processRunning = false;
            throw ex;
        
		} catch (Exception e) {
			
            processRunning = false;
            log.error(messages[4]);
			log.error(messages[1]);
			// Here jobDetail is the method parameter, not the field, so the log shows the detail
			// as it was passed in.
			log.error(messages[3]+jobDetail+"");
			log.error(messages[4]);
			log.error(e, e);
			// The new exception carries only messages[2], so the original exception and its stack
			// trace reach only the log above.
			throw new ApplicationException(messages[2]);
		}

        // Returns the entry just added. The list is never cleared, so it grows by one with each
        // successful run.
        return (RiCommCalculationDetail)results.get (results.size () - 1);
    }
}
