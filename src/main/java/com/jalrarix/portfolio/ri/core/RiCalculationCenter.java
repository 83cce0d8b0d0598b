package com.jalrarix.portfolio.ri.core;

import com.jalrarix.common.ApplicationContext;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.batchJob.bean.AbstractJobDetail;
import com.jalrarix.common.batchJob.core.AbstractProcessCenter;
import com.jalrarix.common.classfactory.BussObjFactory;
import com.jalrarix.portfolio.ri.bean.RiCalculationDetail;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class RiCalculationCenter extends AbstractProcessCenter
{
    private ApplicationContext applicationContext = null;

    private boolean processRunning = false;
    private RiCalculationDetail jobDetail = null;
    private List results = new ArrayList();

    protected Log log = new LogFactoryImpl ().getInstance (getClass ());
    private static String messages = "".intern ();
    
    // decodes the encoded message with a five-character XOR key
    static
    {
        char[] a = messages.toCharArray ();
        for (int i = 0, n = a.length; i < n; i++)
            a[i] = (char)(a[i] ^ "\u001f9#\u0003T".charAt (i % 5));
        messages = new String (a).intern ();
    }
    
    public RiCalculationCenter (ApplicationContext applicationContext)
    {
        super.ERR_CODE_PROCESS_HAVE_BEEN_STARTED_BY_OTHERS = messages;
        
        this.applicationContext = applicationContext;
    }

    
    /**
     * @return - the jobDetail
     * @exception - ApplicationException
     */
    public AbstractJobDetail getJobDetail (final String userId) throws ApplicationException 
    {
        if (jobDetail == null)
            jobDetail = new RiCalculationDetail (userId);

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
        processRunning = true;
        
        try {
            
            this.jobDetail = (RiCalculationDetail)jobDetail;
            RiCalculationManager riCalculationMgr = BussObjFactory.newRiCalculationManager ();
            riCalculationMgr.initVariable (sessionContext);
            this.jobDetail = riCalculationMgr.performRiCal (this.jobDetail);


            results.add (this.jobDetail);
            this.jobDetail = null;
            processRunning = false;
        
        }catch (ApplicationException ex) {
            throw ex;
        }finally {
            processRunning = false;
        }

        return (RiCalculationDetail)results.get (results.size () - 1);
    }
}
