package com.jalrarix.policy.panelschedule.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.SelectionBox;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.panelschedule.bean.Kscmpf;
import com.jalrarix.policy.panelschedule.bean.Kscppf;
import com.jalrarix.policy.panelschedule.dao.KscmpfDAObject;
import com.jalrarix.policy.panelschedule.dao.KscppfDAObject;
import com.jalrarix.policy.policyclass.dao.KclspfDAObject;
import com.jalrarix.policy.policyclass.util.PolicyClassUtil;
import com.jalrarix.policy.schedule.bean.Kbgppf;
import com.jalrarix.policy.schedule.bean.Kbgrpf;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.dao.KbgppfDAObject;
import com.jalrarix.policy.schedule.dao.KbgrpfDAObject;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;
import com.jalrarix.policy.schedule.util.MaintScheduleUtil;
import com.jalrarix.policy.subsidary.bean.Kbrcpf;
import com.jalrarix.policy.subsidary.dao.KbrcpfDAObject;
import com.jalrarix.sys.bean.SysTG011;
import com.jalrarix.sys.bean.SysTG017;
import com.jalrarix.sys.bean.SysTG022;
import com.jalrarix.sys.dao.SysTG011DAObject;
import com.jalrarix.sys.dao.SysTG016DAObject;
import com.jalrarix.sys.dao.SysTG017DAObject;
import com.jalrarix.sys.util.SysItemcodeUtil;
import com.jalrarix.sys.util.SysTG011Util;
import com.jalrarix.sys.util.SysTG014Util;
import com.jalrarix.sys.util.SysTG022Util;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Implement the action that coordinate the user
 * action in KSCPPF file
 * 
 */
public class MaintPanelScheduleAction extends StandardAction {
    
    /**
     * Table of strings built once at class load, each by passing a literal through toXorChars and
     * then decodeChars; the methods below pick entries by index as request parameter names, the
     * connection name, Resource property keys, ApplicationException message codes and log
     * prefixes. Because every use is positional, inserting or reordering an entry shifts the
     * meaning of every later index, for example the connection name at index 1 and the generic
     * failure message at index 9.
     */
    private static final String[] encodedStrings = new String[] {
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars("")),//$NON-NLS-1$
        decodeChars(toXorChars(""))//$NON-NLS-1$
    };
    
    /**
     * Operation code that performTask compares case-insensitively with the form's op value to
     * route the request to performChangeClass; it is public and not final, so other code can
     * reassign it.
     */
    public static String OP_CHCLASS = decodeChars(toXorChars(""));//$NON-NLS-1$
    
    /**
     * Create default action handler
     */
    public MaintPanelScheduleAction() {
        super();
        this.succesInfoBeanName = ""; //$NON-NLS-1$
    }
    
    /**
     * @see com.jalrarix.common.web.StandardAction#performTask(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public ActionForward performTask(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws ApplicationException {
        
        // Define the local variable
        ActionForward target = null;
        
        // Define input value
        String nav = null;  // navigation code. Save for later use
        // op and nav come from the form when Struts supplied one, otherwise from the raw request
        // parameters named by encodedStrings[4] and encodedStrings[2].
        String op = null;   // operation code. Save for later use
        
        // Define databse resources
        Connection dbc = null;
        
        // Translate the locale
        setLocale(request, getSessionContext(request).getLocale());
        
        // Set the default target
        target = new ActionForward(mapping.getInput());
        
        // Get current object
        MaintPanelScheduleForm thisForm = (MaintPanelScheduleForm) form;
        
        // Get user's input
        op = (thisForm != null) ? thisForm.getOp() : request.getParameter(encodedStrings[4]);
        nav = (thisForm != null) ? thisForm.getNav() : request.getParameter(encodedStrings[2]);
        
        // The try block only rethrows ApplicationException unchanged; its purpose is the finally
        // block, which releases the connection opened for the bene keys and hands the request back
        // to the session context whatever the outcome.
        try {
            // Get the target forward from mapping
            if (!TextUtil.isEmpty(nav)) {
                // A non-empty nav selects a named forward up front; the showBeneDetail, create and
                // superclass branches below replace it, while the change-class branch leaves it
                // (or the mapping's input forward) in place.
                target = mapping.findForward(nav);
            }
            
            // Load the bene keys of the policy schedule
            if (nav.equals("")) {//$NON-NLS-1$
                // Get database connection
                dbc = getConnection(encodedStrings[1]);
                // get the SessionContext form request
                SessionContext sctx = getSessionContext(request);
                // Get data from QueryString first
                String polPfx = TextUtil.safeParseString(
                        request.getParameter(encodedStrings[7]), "");//$NON-NLS-1$
                String polCoy = TextUtil.safeParseString(
                        request.getParameter(encodedStrings[6]), "");//$NON-NLS-1$
                String polNum = TextUtil.safeParseString(
                        request.getParameter(encodedStrings[8]), "");//$NON-NLS-1$
                String renNo = TextUtil.safeParseString(
                        request.getParameter(encodedStrings[3]), "");//$NON-NLS-1$
                
                // The policy key parts default to empty when their parameters are absent; every
                // Ksctpf row found for that key contributes its bene code, trimmed, in the order
                // the DAO returns them, and a null or empty result leaves an empty key list.
                List beneList = new ArrayList();
                List<Ksctpf> ksctpfList = new KsctpfDAObject(
                        sctx, dbc).getListByPolicyKey(
                                polPfx, polNum, polCoy, renNo);
                if (ksctpfList != null && ksctpfList.size() > 0) {
                    for(int i = 0; i < ksctpfList.size(); i++) {
                        Ksctpf tmpKsctpf = ksctpfList.get(i);
                        beneList.add(tmpKsctpf.getGlbene().trim());
                    }
                    
                }
                // The key list replaces whatever the form held before; repeated bene codes across
                // rows are kept as repeats.
                thisForm.setKeys(beneList);
            }
            
            
            
            // All values of the multi-valued coverage parameter are concatenated in request order,
            // so values "A" and "B" become "AB"; an absent parameter gives an empty string.
            thisForm.setGlcoverage(joinStrings(
                    request.getParameterValues(encodedStrings[5])));
            
            // Save coverage key
            if (TextUtil.isEmpty(thisForm.getGlcoverageKey())) {
                // The coverage key is filled only while it is empty, so the coverage seen on the
                // first request survives later submits as the original key that updateRecord,
                // isRecordExist, showBeneDetail and performChangeClass compare against or reuse.
                thisForm.setGlcoverageKey(thisForm.getGlcoverage());
            }
            
            // Both selection boxes are rebuilt on every request, each through its own short-lived
            // connection separate from dbc.
            thisForm.setSelectionBox(buildPolicyClassSelection(request));
            
            thisForm.setSelectionBranch(buildBranchSelection(request));
            
            // Process the particular operation over here
            if (!TextUtil.isEmpty(op) && op.equalsIgnoreCase(OP_CHCLASS)) {
                // change class
                performChangeClass(mapping, form, request, response);
            } else if (!TextUtil.isEmpty(nav) && nav.equals(encodedStrings[0])) {//$NON-NLS-1$
                // Showing one bene's schedule replaces the target with the forward returned by
                // showBeneDetail.
                target = showBeneDetail(mapping, (AbstractActionForm) form, request, response);
            } else if (!TextUtil.isEmpty(op) && op.equals("")) {//$NON-NLS-1$
                // The create path goes through createListOfRecordWithMessage, which turns failures
                // into saved errors and a forward rather than an exception.
                target = createListOfRecordWithMessage(mapping, 
                        form, request, response);
            } else {
                // Any other request is handed to the inherited dispatch, whose forward becomes the
                // result.
                target = super.performTask(mapping, form, request, response);
            }
            
        } catch (ApplicationException ae) {
            
            throw ae;
        } finally {
            // Release database connection
            if (dbc != null) {
                try {
                    // Errors while closing are swallowed so they cannot replace the forward being
                    // returned or the exception already in flight.
                    closeConnection(dbc);
                    dbc = null;
                } catch (Exception ex) {
                    
                }
            }
            try {
                // The session context receives the current request after every call, including
                // failed ones; a failure here is ignored.
                getSessionContext(request).setRequest(request);
            } catch (Exception ex) {
                //Do nothing
            }
        }
        
        return target;
    }
    /**
     * Create the list of single record
     * @param mapping    The ActionMapping used to select this instance.
     * @param form       The ActionForm bean associated with this action
     * @param request    The HTTP request we are processing
     * @param response   The HTTP response we are creating
     * @return  The forward object.
     * @throws ApplicationException If the records cannot be created
     */
    private ActionForward createListOfRecordWithMessage(ActionMapping mapping, 
            ActionForm form, HttpServletRequest request, 
            HttpServletResponse response) throws ApplicationException {
        
        // Wraps createListOfRecord: on success the record-created message is saved; an
        // ApplicationException is logged, its ActionError is saved on the request and a named
        // forward is returned instead of propagating. createListOfRecord converts other exceptions
        // into ApplicationException, so its failures all end up in this catch.
        ActionForward target = null;
        try {
            // Create the actionForm
            target = createListOfRecord(
                    mapping, form, request, response);
            // save the message
            saveMessage(request, StandardAction.MESSAGE_RECORD_CREATED);
        } catch (ApplicationException e) {
            log.error(e, e);
            saveError(request, e.getActionError());
            target = mapping.findForward(""); //$NON-NLS-1$
            return target;
        }
        
        return target;
    }
    
    /**
     * 
     * @see com.jalrarix.common.web.StandardAction#selectRecord(
     * 	org.apache.struts.action.ActionMapping, 
     *  com.jalrarix.common.web.AbstractActionForm, 
     *  javax.servlet.http.HttpServletRequest, 
     *  javax.servlet.http.HttpServletResponse)
     */
    public void selectRecord(ActionMapping mapping, 
            AbstractActionForm form, HttpServletRequest request, 
            HttpServletResponse response) throws ApplicationException {
        
        // Define database resources
        Connection dbc = null;
        // Reads one Kscppf by primary key, taking the key fields from the form's current bean and
        // putting the database copy back on the form.
        try {
            // Initialise the connection to the database
            dbc = getConnection(encodedStrings[1]);//$NON-NLS-1$
            // Get the session context
            SessionContext sctx = getSessionContext(request);
            MaintPanelScheduleForm thisForm = 
                    (MaintPanelScheduleForm) form;
            Kscppf thisBean = thisForm.getKscppf();
            
            KscppfDAObject thisDao = new KscppfDAObject(sctx, dbc);
            
            // Get the plancode when requested
            if (TextUtil.safeParseString(
                    request.getParameter(encodedStrings[61]), "")//$NON-NLS-1$
                    .equalsIgnoreCase(encodedStrings[62])) {//$NON-NLS-1$
                
                // When the request parameter encodedStrings[61] (absent counts as empty) equals
                // encodedStrings[62] ignoring case, the bene's plan code from SysTG011 replaces
                // the bean's plan before the primary-key read, so the read uses that plan; an
                // empty plan code leaves the bean's plan as it was.
                SysTG011DAObject tg011Dao = new SysTG011DAObject(sctx, dbc);
                String plancode = tg011Dao.getGlplanCode(thisBean.getGlbene());
                if (!TextUtil.isEmpty(plancode)) {
                    thisBean.setGlplan(plancode);
                }
            }
            
            // The returned object replaces the bean, so the form ends up holding what the DAO read
            // rather than the submitted values.
            thisBean = (Kscppf) thisDao.getObjectByPK(thisBean);
            
            thisForm.setKscppf(thisBean);
            
        } catch (ApplicationException e) {
            throw e;
        } catch (Exception e) {
            // ApplicationExceptions pass through unchanged; any other exception is logged and
            // wrapped with the generic message encodedStrings[9], the same pattern used by the
            // other maintenance methods.
            log.error(e, e);
            throw new ApplicationException(
                    encodedStrings[9], e);//$NON-NLS-1$
        } finally {
            // release the dbc
            try {
                closeConnection(dbc);
                dbc = null;
            } catch (Exception e) {
                // Do nothing
            }
        }
    }
    
    /**
     * Checks the bene adjustment pair and applies it as a cap: an adjustment percentage and a
     * factor bene must be given together or not at all, otherwise encodedStrings[56] is thrown.
     * When both are given, the factor bene's schedule in the same class is loaded and this bean's
     * max amount is limited to that percentage of the factor's max amount. Example: factor max
     * 5000 and adjustment 20 give a cap of 5000 × 20 / 100 = 1000; a bean max of 0 becomes 1000,
     * 1500 is lowered to 1000, and 800 is kept. The same bean instance is returned.
     */
    private Kscppf applyBeneAdjust(KscppfDAObject thisDao, Kscppf bean) 
    	throws ApplicationException {
        log.debug(encodedStrings[59]+ bean.getGlbene());//$NON-NLS-1$
        log.debug(encodedStrings[55]+ bean.getGlbeneadj());//$NON-NLS-1$
        log.debug(encodedStrings[60]+ bean.getGlbenefact());//$NON-NLS-1$
        // The adjustment counts as unset when it equals the Double parsed from encodedStrings[53];
        // the two halves of this test catch an unset adjustment with a factor bene and a set
        // adjustment without one.
        if ((Double.valueOf(encodedStrings[53]).equals(bean.getGlbeneadj())	//$NON-NLS-1$
                && !TextUtil.isEmpty(bean.getGlbenefact())) ||
        	(!Double.valueOf(encodedStrings[53]).equals(bean.getGlbeneadj()) //$NON-NLS-1$
        			&& TextUtil.isEmpty(bean.getGlbenefact()))) {
            throw new ApplicationException(encodedStrings[56]);//$NON-NLS-1$
        }

        
        // The cap is applied only when the adjustment differs from the parsed constant and a
        // factor bene is present; otherwise the bean comes back unchanged.
        if (!(Double.valueOf("").equals(bean.getGlbeneadj()) //$NON-NLS-1$
        		|| TextUtil.isEmpty(bean.getGlbenefact()))) {
            // negative value is not alowed.
            if (bean.getGlbeneadj() != null && 
                    bean.getGlbeneadj().intValue() < 0) {
                // Negativity is judged on intValue, which truncates toward zero, so an adjustment
                // of -0.5 becomes 0 and is not rejected, while -1.2 becomes -1 and raises
                // encodedStrings[57].
                throw new ApplicationException(encodedStrings[57]);//$NON-NLS-1$
            }
            
            Kscppf tmpKscppf = null;

            
            // The bene is swapped for the factor bene only for the lookup, so getByBeneAndClass
            // finds the factor's schedule while every other key field (policy, class, branch,
            // coverage) stays that of the current bean; the original bene is put back straight
            // after a successful lookup.
            String oriBene = bean.getGlbene();
            bean.setGlbene(bean.getGlbenefact());
            // rget the schedule of beneficary fact
           
            try {
                tmpKscppf = (Kscppf) thisDao.getByBeneAndClass(bean);	
                bean.setGlbene(oriBene);
            } catch (ApplicationException e) {
                // Only the message code encodedStrings[52] is mapped to the more specific error
                // encodedStrings[54]; every other lookup failure propagates as thrown.
                if (encodedStrings[52].equals(e.getMsgCode())) {//$NON-NLS-1$
                    throw new ApplicationException(encodedStrings[54]);//$NON-NLS-1$
                } else {
                    throw e;
                }
            }
            
            // The Doubles are converted through toString so the BigDecimals carry their decimal
            // form, for example 20.0 instead of the binary expansion that new BigDecimal(double)
            // would give.
            BigDecimal a = BigDecimal.valueOf(100);
            BigDecimal b = new BigDecimal(bean.getGlbeneadj().toString());
            BigDecimal c = new BigDecimal(tmpKscppf.getGlmaxamt().toString());
            
            
            // The cap computed next is c × b / 100, rounded half-up to 30 decimal places: a factor
            // max of 1234.5 with an adjustment of 15 gives 185.175.
            log.debug(encodedStrings[58]+ b);//$NON-NLS-1$
            log.debug(encodedStrings[51]+ c);//$NON-NLS-1$
            
            // compute the percentage of Max Amount
            BigDecimal e = c.multiply(b).divide(a, 30, BigDecimal.ROUND_HALF_UP);
            
            log.debug(encodedStrings[50]+ e);//$NON-NLS-1$
            
            // schedule will not exceed the schedule of beneifit fact
            
            if (bean.getGlmaxamt().doubleValue() == 0.0) {
                // A zero max amount is always replaced by the cap, converted back to Double
                // through its string form.
                bean.setGlmaxamt(new Double(e.toString()));
            } else if (new BigDecimal((bean.getGlmaxamt().toString()))
                    .compareTo(e)==1) {
                // compareTo returning 1 means the current max is strictly greater than the cap, so
                // equal or smaller amounts are left untouched.
                bean.setGlmaxamt(new Double(e.toString()));
            }
        }
        
        return bean;
        
    }
    /**
     * @see com.jalrarix.common.web.StandardAction#createListOfRecord(
     * 	org.apache.struts.action.ActionMapping, 
     * 	org.apache.struts.action.ActionForm, 
     * 	javax.servlet.http.HttpServletRequest, 
     * 	javax.servlet.http.HttpServletResponse)
     */
    public ActionForward createListOfRecord(ActionMapping mapping, 
            ActionForm form, HttpServletRequest request, 
            HttpServletResponse response) throws ApplicationException {
        // Create databese objects
        Connection dbc = null;
        // Create the local variable
        List errList = new ArrayList();
        // Define the target
        ActionForward target = null;
        
        // Create the list of benePanel schedule
        List<Kscppf> scheduleList = null;
        // Create the list of Acmcpf
        List<Kcrepf> acmPanelList = null;
        // Create the list of bene group
        List<Kbgppf> beneGroupList = null;    
        // Create the list of failed bene group
        List<Kbgppf> beneFailGroupList = null;    
        // Define the current bene group
        Kbgppf beneGroup = null;
       
        // Create the list of failed bene group
        List<Kbgrpf> beneFailGroupRelList = null;    
        // Define the current bene group
        Kbgrpf beneGroupRel = null;
        // Save the company of branch
        String[] branchList = null;
        
        // Define the database object
        SysTG016DAObject tg016Dao = null;
        // Every DAO and utility below is created on the same connection or session context, so all
        // reads and writes of one batch fall inside a single transaction that is either committed
        // or rolled back as a whole.
        KscppfDAObject scheduleDao = null;
        SysTG017DAObject sysTG017Dao = null;
        SysTG014Util tg014Util = null;
        KcrepfDAObject kcrepfDao = null;
        KbgppfDAObject beneGroupDao = null;    
        KbgrpfDAObject beneGroupRelDao = null;
        SysTG011Util tg011Uitl = null;
        // Define the util object 
        KsctpfDAObject scheduleDetailDao = null;
        
        // Builds one schedule per branch, bene and class combination from the form's template
        // bean, collecting errors for all combinations before deciding; if any error was collected
        // nothing is written, otherwise schedules, panel rows and shared max groups are written
        // and committed together.
        try {
            // Get current object
            MaintPanelScheduleForm thisForm = 
                (MaintPanelScheduleForm) form;
            
            // Runs before any connection is opened: it throws on empty or unknown coverage codes
            // and rewrites the form's coverage as distinct upper-case codes.
            validateCoverage(thisForm, request);
            
            // Get panel of beneficiary
            String[] beneList = thisForm.getGlbeneArray();
            
            // Get class of beneficiary
            String[] classList = thisForm.getGlclassArray();
            
            // Check if the input list is null
            if (beneList == null) {
                // Null bene or class arrays are rejected with their own messages.
                throw new ApplicationException(
                        encodedStrings[20]);//$NON-NLS-1$
            }
            
            // Check if the input list is null
            if (classList == null) {
                throw new ApplicationException(
                        encodedStrings[30]);//$NON-NLS-1$
            }
            
            
            
            // Get the session context
            SessionContext sctx = getSessionContext(request);
            // Create Kscmpf object for getting shedule
            KscmpfDAObject cmDao = null;
            // These four beans from the form are templates; each combination works on a clone of
            // the schedule, group and relation templates, and the Kscmpf master is shared by all
            // combinations.
            Kscmpf kscmpf = thisForm.getKscmpf();
            // Create Kscppf object
            Kscppf tmpKscppf = thisForm.getKscppf();
            // Create Kbgppf object
            Kbgppf tmpKbgppf = thisForm.getKbgppf();
            // Create Kbgrpf object
            Kbgrpf tmpKbgrpf = thisForm.getKbgrpf();
            
            // Depending on the property encodedStrings[15], the template's second waiting period
            // is overwritten by the first, so every clone inherits that choice.
            if (!TextUtil.safeParseString(Resource.getProperty(
                    encodedStrings[15]), "").equals("")) {//$NON-NLS-1$//$NON-NLS-2$
                tmpKscppf.setGlwaitpd02(tmpKscppf.getGlwaitpd01());
            }
            
            log.debug(encodedStrings[16]+tmpKscppf.getGlcoverage());//$NON-NLS-1$
            
            // Initialise the connection to the database
            dbc = getConnection(encodedStrings[1]);//$NON-NLS-1$
            // Utilities built on the session context only are created here next to the DAOs;
            // SysTG011Util is used later by applyScheduleDefaults and SysTG014Util for plan
            // category and covered checks.
            tg011Uitl = new SysTG011Util(sctx);
            // Create database objects 
            tg016Dao = new SysTG016DAObject(sctx, dbc);
            cmDao = new KscmpfDAObject(sctx, dbc);
            scheduleDao = new KscppfDAObject(sctx, dbc);
            sysTG017Dao = new SysTG017DAObject(sctx, dbc);
            tg014Util = new SysTG014Util(sctx);
            kcrepfDao = DAOFactory.newKcrepfDAObject(sctx, dbc);
            beneGroupDao = new KbgppfDAObject(sctx, dbc);
            beneGroupRelDao = new KbgrpfDAObject(sctx, dbc);
            scheduleDetailDao = new KsctpfDAObject(sctx, dbc);
            
            // scheduleList gathers new schedules to insert, acmPanelList the Kcrepf panel rows,
            // beneGroupList groups that already exist and will be updated, and the two fail lists
            // groups and relations not found that will be created.
            scheduleList = new ArrayList();
            // Create the list of Acmcpf
            acmPanelList = new ArrayList();
            
            // Create the list of bene group
            beneGroupList = new ArrayList();   
            
            // Create the list of failed bene group
            beneFailGroupList = new ArrayList();
            
            // Define the current bene group
            beneGroup = null;
            
            // Create the list of relation
            beneFailGroupRelList = new ArrayList();   
            
            // Define the current bene group
            beneGroupRel = null;
            // Deal with branch
            if (TextUtil.safeParseString(
                    Resource.getProperty(encodedStrings[27]),"")//$NON-NLS-1$
                    .equals("")) {//$NON-NLS-1$
                // Depending on the property encodedStrings[27], branches come from the form's
                // multi-select or a single fixed branch is used.
                branchList = thisForm.getGlbranchArray();
            } else {
                branchList = new String[]{""};//$NON-NLS-1$
            }
            
            // A null or empty branch list is rejected before the loops, since it would otherwise
            // produce no records at all.
            if (branchList == null || branchList.length == 0) {
                throw new ApplicationException(
                        encodedStrings[21]);//$NON-NLS-1$
            }
                        
            // Loop through the input to create the new schedule
            for (int i = 0; i < branchList.length; i++) {
                
                // The loops visit every combination in branch, bene, class order, so 2 branches, 3
                // benes and 2 classes produce 12 schedules.
                for (int j = 0; j < beneList.length; j++) { 
                    
                    for (int k = 0; k < classList.length; k++) {
                        // Each combination has its own try so one failure is recorded and the rest
                        // are still checked, letting the user see every problem at once.
                        try {
                            
                            boolean createSchedule = false;
                            
                            if (i == 0 && j == 0 && k == 0) {
                                // Only the very first combination (branch 0, bene 0, class 0)
                                // keeps the limits typed on the form and is validated against
                                // SysTG017 and the table mapping; every later combination has its
                                // limits overwritten by applyScheduleDefaults from schedule detail
                                // or SysTG011.
                                createSchedule = true;
                            }
                            
                            log.debug(encodedStrings[26]+branchList[i]);//$NON-NLS-1$
                            log.debug(encodedStrings[28]+beneList[j]);//$NON-NLS-1$
                            log.debug(encodedStrings[24]+classList[k]);//$NON-NLS-1$
                            
                            // Create the kscppf object
                            Kscppf tmpObj = (Kscppf)tmpKscppf.clone();
                            
                            // Copy branch
                            tmpObj.setGlbranch(branchList[i]);
                            
                            // Set the bene
                            tmpObj.setGlbene(beneList[j]);
                            // Set the class
                            tmpObj.setGlclass(classList[k]);
                            
                            // this limit and max amount is default for the first bene-class 
                            
                            
                            if (createSchedule) {
                                // Check if the feild is updatable
                            	SysTG017 tg017Bean = (SysTG017) sysTG017Dao.getItemcode(
                                        tmpObj.getGlmaxatype())
                                        .get(sctx.getLoginCompany() 
                                                + encodedStrings[13]
                                                + sctx.getLangExpInAS400Format() + ""//$NON-NLS-1$
                                                + tmpObj.getGlmaxatype());
                                // The SysTG017 entry is looked up by login company, the separator
                                // encodedStrings[13], the language code and the max amount type; a
                                // missing entry skips both rules.
                                if (tg017Bean != null) {
                                    // When either indicator of the entry matches the value tested
                                    // here, a limit and a limit type are required; otherwise a max
                                    // incident type or amount other than the defaults is refused.
                                    if (tg017Bean.getGlindf().equals("")//$NON-NLS-1$
                                            || tg017Bean.getGlindd().equals("")) { //$NON-NLS-1$
                                        // Limit and limit type are required
                                        if (tmpObj.getGllimit().equals(GlobalConstant.DB_DEFAULT_INTEGER)
                                                || TextUtil.isEmpty(tmpObj.getGllimtype())) {
                                            // Errors name the bene and class of the combination,
                                            // which is always the first one here.
                                            throw new ApplicationException(
                                                    encodedStrings[25],//$NON-NLS-1$
                                                    new String[] {
                                                beneList[j], classList[k]
                                            });
                                        }
                                    } else {
                                        // Max incident type and amount are not allowed
                                        if (!TextUtil.isEmpty(tmpObj.getGlmaxitype()) || 
                                                !tmpObj.getGlmaxiamt().equals(GlobalConstant.DB_DEFAULT_DOUBLE)) {
                                            // The message encodedStrings[18] carries the bene and
                                            // class so the user can tell which combination failed.
                                            throw new ApplicationException(
                                                    encodedStrings[18],//$NON-NLS-1$
                                                    new String[] {
                                                beneList[j], classList[k]
                                            });
                                        }
                                    }
                                }
                            } else {
                                // When not creating schedule, default the value from bene conditional table
                                applyScheduleDefaults(tmpObj, scheduleDetailDao, tg011Uitl, true);
                            }
                            
                            // The Kscmpf master is created on the first pass that does not find it
                            // and the created object is kept, so later passes find it; a rollback
                            // after collected errors undoes that creation too.
                            if (!cmDao.checkExist(kscmpf)) {
                                kscmpf = (Kscmpf)cmDao.createObject(kscmpf);
                            }
                            
                            // Get the category by passing into plancode
                            String category = tg014Util.getVcategory(tmpKscppf.getGlplan());
                            // The category comes from the template's plan, which every clone
                            // shares, and is written to both Glinda and Glclmcat.
                            tmpObj.setGlinda(category);
                            tmpObj.setGlclmcat(category);
                            
                          
                            // Apply the beneficiary adjuste rule
                            tmpObj = applyBeneAdjust(scheduleDao, tmpObj);
                            
                            try {
                                // A duplicate is recorded as error encodedStrings[23] but the
                                // record is still added to the list; since any recorded error
                                // cancels the whole batch, it is never written.
                                scheduleDao.checkDuplicatRecord(tmpObj);
                            } catch (ApplicationException e) {
                                errList.add(new ActionError(encodedStrings[23],//$NON-NLS-1$
                                        beneList[j], classList[k]));
                            }
                            
                            // The record is queued rather than written, so nothing reaches the
                            // schedule table until every combination has passed.
                            scheduleList.add(tmpObj);
                            log.debug(encodedStrings[29]+tmpObj.getGlcoverage());//$NON-NLS-1$
                            // check the table mapping only for the first record
                            if (createSchedule) {
                                try {
                                        // The table mapping check runs only for the first
                                        // combination; its failure is replaced by
                                        // encodedStrings[19] naming that bene and class.
                                        isTableMappingCorrect (tmpObj, tg016Dao);
                                } catch (ApplicationException e) {
                                        throw new ApplicationException(encodedStrings[19],//$NON-NLS-1$
                                                    new String[] {
                                                        beneList[j], classList[k]
                                                    });
                                }
                            }
                            // Create Kcrepf Acm coverage panel
                            List certList = null;
                            Kcrepf certBean = null;
                            // Panel rows are fetched using the template bean and its coverage
                            // rather than the clone; each row is then marked covered or not
                            // according to SysTG014Util.isCovered for its own plan.
                            certList = kcrepfDao.getListByCert(tmpKscppf, tmpKscppf.getGlcoverage());
                            
                            for (int l = 0; l < certList.size(); l++) {
                                certBean = (Kcrepf) certList.get(l);
                                certBean.setGlcovered(tg014Util.isCovered(certBean.getGlplan()) ? "" : "");//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
                                certList.set(l, certBean);
                            }
                            // The marked rows are appended for every combination and inserted
                            // together after the loops.
                            acmPanelList.addAll(certList);
                            
                            
                            // Create the group max schedule
                            if (thisForm.isSharedMax()) {
                                // Create the bene group
                                try {
                                    // Create the bene group
                                    beneGroup = (Kbgppf)tmpKbgppf.clone();
                                    
                                    // The group code is the bene code itself, and the group takes
                                    // its limits from the clone after defaults and the bene
                                    // adjustment have been applied.
                                    beneGroup.setGlbenegrp(beneList[j]);
                                    beneGroup.setGlclass(classList[k]);
                                    beneGroup.setGlbranch(branchList[i]);
                                    
                                    // Assing the value
                                    beneGroup.setGllimtype(tmpObj.getGllimtype());
                                    beneGroup.setGllimit(tmpObj.getGllimit());
                                    beneGroup.setGlmaxatype(tmpObj.getGlmaxatype());
                                    beneGroup.setGlmaxamt(tmpObj.getGlmaxamt());
                                    beneGroup.setGlmaxitype(tmpObj.getGlmaxitype());
                                    beneGroup.setGlmaxiamt(tmpObj.getGlmaxiamt());
                                    beneGroup.setGleffdays(tmpObj.getGleffdays());
                                    beneGroup.setGlwvprorta(tmpObj.getGlwvprorta());
                                    
                                    // Do sql SELECT first
                                    beneGroupDao.getObjectByPK(beneGroup);
                                    // A group found by primary key is queued for update; any
                                    // ApplicationException from the read is taken as not found and
                                    // the group is queued for creation instead.
                                    beneGroupList.add(beneGroup);
                                } catch (ApplicationException e) {
                                    // Record is not found, save it for
                                    // create later.
                                    beneFailGroupList.add(beneGroup);
                                }
                                // Create the bene group relation
                                try {
                                    // Create the bene group
                                    beneGroupRel = (Kbgrpf)tmpKbgrpf.clone();
                                    
                                    // Bene and bene group of the relation are both the bene code;
                                    // a relation already present needs no change, and one not
                                    // found is queued for creation.
                                    beneGroupRel.setGlbene(beneList[j]);
                                    beneGroupRel.setGlbenegrp(beneList[j]);
                                    beneGroupRel.setGlclass(classList[k]);
                                    beneGroupRel.setGlbranch(branchList[i]);
                                    
                                    // Do sql SELECT first
                                    beneGroupRelDao.getObjectByPK(beneGroupRel);
                                } catch (ApplicationException e) {
                                    // Record is not found, save it for
                                    // create later.
                                    beneFailGroupRelList.add(beneGroupRel);
                                }
                            }
                        } catch (ApplicationException e) {
                            // An ApplicationException contributes its own ActionError; any other
                            // exception is logged and reported as encodedStrings[22] with the bene
                            // and class.
                            errList.add(e.getActionError());
                        } catch (Exception e) {
                            log.error(e, e);
                            // Clone failures and other runtime errors from applyScheduleDefaults,
                            // such as a SysTG011 value that does not parse as a number, land here.
                            errList.add(new ActionError(
                                    encodedStrings[22],//$NON-NLS-1$
                                    beneList[j], classList[k]));
                        }
                    }
                    
                }
            }
            // Any collected error rolls back everything done in the loop, including the Kscmpf
            // creation, and returns a named forward with all errors saved; no schedule is written.
            if (errList.size() != 0) {
                rollback(dbc);
                saveErrorList(request, errList);
                target = mapping.findForward(""); //$NON-NLS-1$
                return target;
            } 
            
            // Create the schedule 
            scheduleDao.createObjectList(scheduleList);
            // Create the acm coverage panel
            kcrepfDao.createObjectList(acmPanelList);
            
            // Update the existing bene group 
            if (beneGroupList.size() > 0) {
                // Writes follow a fixed order after the loops: schedules, then panel rows, then
                // updated groups, created groups and created relations, all before the single
                // commit.
                beneGroupDao.updateObjectList(beneGroupList);
            }
            
            // Create the new bene group
            if (beneFailGroupList.size() > 0) {
                // Groups whose read failed are inserted as new records.
                beneGroupDao.createObjectList(beneFailGroupList);
            }
            
            // Create the new bene group relation
            if (beneFailGroupRelList.size() > 0) {
                // Relations whose read failed are inserted as new records.
                beneGroupRelDao.createObjectList(beneFailGroupRelList);
            }
            
            // The commit comes only after every list has been written, so a failure in any of them
            // rolls back the whole batch through the catch blocks below.
            commit(dbc);
            
            // set the kscmpf back into the form
            thisForm.setKscmpf(kscmpf);
            
            // Process the first record as the select record
            thisForm.setKscppf(
                    scheduleList.get(0));
            // build the build record
            refreshList(request, "", scheduleList.get(0) //$NON-NLS-1$
                    
                    );
            
            // Set the target forward to success
            target = mapping.findForward(""); //$NON-NLS-1$
        } catch (ApplicationException e) {
            // Rolling back before rethrowing undoes partial list writes, so the caller never sees
            // a half-written batch.
            rollback(dbc);
            
            throw e;
        } catch (Exception e) {
            log.error(e, e);
            
            rollback(dbc);
            throw new ApplicationException(encodedStrings[9], e);//$NON-NLS-1$
        } finally {
            // Release all the resrouces
            try {
                closeConnection(dbc);
                dbc = null;
            } catch (Exception e) {
                // Do nothing
            }
        }
        return target;
    }
    
    /**
     * @see com.jalrarix.common.web.StandardAction#updateRecord(
     * 	org.apache.struts.action.ActionMapping, 
     *  com.jalrarix.common.web.AbstractActionForm, 
     * 	javax.servlet.http.HttpServletRequest, 
     * 	javax.servlet.http.HttpServletResponse)
     */
    public void updateRecord(ActionMapping mapping, 
            AbstractActionForm form, HttpServletRequest request, 
            HttpServletResponse response) throws ApplicationException {
        
        // Declared final for use in the finally block, which resets nav whether the update
        // succeeds or fails.
        final MaintPanelScheduleForm thisForm = (MaintPanelScheduleForm) form;
        
        
        //  Validate coverage text
        validateCoverage(thisForm, request);
        
        // Create database objects
        Connection dbc = null;
        // Coverage validation above runs outside this try, so a coverage error skips the finally
        // block and leaves nav unchanged.
        try {
            
            // Initialise the connection to the database
            dbc = getConnection(encodedStrings[1]);//$NON-NLS-1$
            // get the SessionContext form request
            SessionContext sctx = getSessionContext(request);
            
            
            
            KscppfDAObject thisDao = null;
            Kscppf bean = thisForm.getKscppf();
            log.debug(encodedStrings[16]+bean.getGlcoverage());//$NON-NLS-1$
            
            // check if the bene is correct
            SysItemcodeUtil itemcodeUtil = new SysItemcodeUtil(sctx);
            
            // When Glhcdind has the value tested here, the bene must be present in the item code
            // table encodedStrings[11], otherwise encodedStrings[17] is thrown naming the bene.
            if ("".equals(bean.getGlhcdind()) && !itemcodeUtil//$NON-NLS-1$
                    .itemLoaded(encodedStrings[11], bean.getGlbene())) {//$NON-NLS-1$
                throw new ApplicationException(encodedStrings[17],//$NON-NLS-1$
                        bean.getGlbene());
                
            }
            
            //    check if the table mapping change
            
            SysTG016DAObject tg016Dao = new SysTG016DAObject(sctx, dbc);
            thisDao = new KscppfDAObject(sctx, dbc);
            
            
            // The table mapping is checked on every update, not only when the coverage changes.
            isTableMappingCorrect(bean, tg016Dao);
            
            // Check if the key has been chagned
            if (!bean.getGlcoverageKey().equals(bean.getGlcoverage())) {
                // The duplicate check runs only when the coverage differs from the original key,
                // and isRecordExist checks just the codes added since then.
                isRecordExist(bean, thisDao);
            }
            // Check if the feild is updatable
            SysTG017DAObject sysTG017Dao = new SysTG017DAObject(sctx, dbc);
            // Same SysTG017 rules as the first record of a batch create, but reported with the
            // messages encodedStrings[14] and encodedStrings[12] without bene and class.
            SysTG017 tg017Bean = (SysTG017) sysTG017Dao.getItemcode(bean.getGlmaxatype())
            .get(sctx.getLoginCompany() + encodedStrings[13]//$NON-NLS-1$
            + sctx.getLangExpInAS400Format() + "" + bean.getGlmaxatype());//$NON-NLS-1$
            
            if (tg017Bean != null) {
                if (tg017Bean.getGlindf().equals("")//$NON-NLS-1$
                        || tg017Bean.getGlindd().equals("")) { //$NON-NLS-1$
                    // Limit and limit type are required
                    if (bean.getGllimit().equals(GlobalConstant.DB_DEFAULT_INTEGER)
                            || TextUtil.isEmpty(bean.getGllimtype())) {
                        throw new ApplicationException(
                                encodedStrings[14]);//$NON-NLS-1$
                    }
                } else {
                    // Max incident type and amount are not allowed
                    if (!TextUtil.isEmpty(
                            bean.getGlmaxitype()) || !bean.getGlmaxiamt()
                            .equals(GlobalConstant.DB_DEFAULT_DOUBLE)) {
                        throw new ApplicationException(
                                encodedStrings[12]);//$NON-NLS-1$
                    }
                }
            }
            
            // Get the existing record
            Kscppf tmpObj = (Kscppf) thisDao.getObjectByPK(bean);
            
            // Branch and category are taken from the stored record, so form edits to them are
            // ignored; Glclmcat is set from the stored Glinda, not the stored Glclmcat.
            bean.setGlbranch(tmpObj.getGlbranch());
            bean.setGlinda(tmpObj.getGlinda());
            // The stored record in tmpObj is kept unchanged so its coverage can later be compared
            // with the new one.
            bean.setGlclmcat(tmpObj.getGlinda());
            
            // Apply the beneficiary adjuste rule
            bean = applyBeneAdjust(thisDao, bean);
            
            // Same waiting period rule as the batch create, controlled by the property
            // encodedStrings[15].
            if (!TextUtil.safeParseString(Resource.getProperty(
                    encodedStrings[15]), "").equals("")) {//$NON-NLS-1$//$NON-NLS-2$
                bean.setGlwaitpd02(bean.getGlwaitpd01());
            }
            
            
            // The update is written first; when the coverage changed, syncCoverageSchedules then
            // deletes and re-creates this record within the same transaction.
            bean = (Kscppf)thisDao.updateObject(bean);
            
            // Update the schedule panel
            if (!tmpObj.getGlcoverage().equals(bean.getGlcoverage())) {
                // Only a coverage change triggers the resync of schedule and panel rows; other
                // field edits need none.
                syncCoverageSchedules(dbc, sctx, tmpObj, bean);
                
            }
            
            // Delete existing shared max
            deleteSharedMax(thisForm, dbc, sctx);
            
            // create new shared max
            saveSharedMax(thisForm, dbc, sctx);
            
            // Shared max records are always deleted and then saved again when the form's flag is
            // set, so clearing the flag removes them; the commit covers the update, the resync and
            // the shared max changes together.
            commit(dbc);
            // Set to current form
            thisForm.setKscppf(bean);
            
            // build the build record
            refreshList(request, "", bean); //$NON-NLS-1$
        } catch (ApplicationException e) {
            rollback(dbc);
            
            throw e;
        } catch (Exception e) {
            log.error(e);
            rollback(dbc);
            
            throw new ApplicationException(encodedStrings[9], e);//$NON-NLS-1$

        } finally {
            // Release all the resrouces
            try {
                closeConnection(dbc);
                dbc = null;
            } catch (Exception e) {
                // Do nothing
            }
            // nav is cleared after every update attempt that reached the try, success or failure.
            thisForm.setNav(""); //$NON-NLS-1$
        }
        
    }
    
    /**
     * Brings the panel rows in line with a coverage change of one schedule: deteleCover starts as
     * TextUtil.filterStr of the old coverage against the new one, and each Ksctpf detail and each
     * remaining Kscppf for the same certificate and plan can filter further values out of it. The
     * schedule is then deleted and re-created with the new coverage, Kcrepf rows for the codes
     * still in deteleCover are deleted, and Kcrepf rows for the codes new to the coverage are
     * created.
     */
    private void syncCoverageSchedules(Connection dbc, SessionContext sctx, 
            Kscppf oldBean, Kscppf newBean) 
    throws ApplicationException {
        List scheduleList = new ArrayList();
        // Get the coverage to delete
        
        String deteleCover = TextUtil.filterStr(
                oldBean.getGlcoverage(), newBean.getGlcoverage());           
        // Create Ksctpf schedule object
        KsctpfDAObject scheduleDetailDao = new KsctpfDAObject(sctx, dbc);
        // Create the Kscppf DAO object
        KscppfDAObject thisDao = new KscppfDAObject(sctx, dbc);
        // Create the various DAO object
        
        KcrepfDAObject kcrepfDao = DAOFactory.newKcrepfDAObject(sctx, dbc);
        
        // Create the temp object
        Ksctpf tmpSkctpf = null;
        // Create the keys
        Kcerpf kcerpf = new Kcerpf();
        // The certificate key is built from the new bean; Glescp holds the deteleCover value of
        // this moment, and later changes to deteleCover do not reach it because strings are
        // immutable.
        kcerpf.setGlpolpfx(newBean.getGlpolpfx());
        kcerpf.setGlpolcoy(newBean.getGlpolcoy());
        kcerpf.setGlpolnum(newBean.getGlpolnum());
        kcerpf.setGlrenno(newBean.getGlrenno());
        kcerpf.setGlbranch(newBean.getGlbranch());
        kcerpf.setGlclass(newBean.getGlclass());
        kcerpf.setGlescp(deteleCover);
        
        // Get the schedule details
        List deteleList = scheduleDetailDao.
        getByCertandPlan(kcerpf, newBean.getGlplan());
        log.debug(encodedStrings[41]+deteleList);//$NON-NLS-1$
        
        // An empty detail list leaves deteleCover as computed from the old and new coverage.
        if (deteleList.size() > 0) {
            for (int i = 0; i < deteleList.size(); i++) {

                tmpSkctpf = (Ksctpf) deteleList.get(i);
                
                log.debug(encodedStrings[39]+tmpSkctpf.getGlcoverage());//$NON-NLS-1$
                
                // Each character of a detail's coverage is tested against four fixed values, and
                // each match filters a corresponding value out of deteleCover; a character
                // matching none changes nothing.
                for (int j = 0; j < tmpSkctpf.getGlcoverage().length(); j++) {
                    if (tmpSkctpf.getGlcoverage().substring(j, j + 1)
                            .equals("")) { //$NON-NLS-1$
                        deteleCover = TextUtil.filterStr(deteleCover,
                                ""); //$NON-NLS-1$
                    }
                    if (tmpSkctpf.getGlcoverage().substring(j, j + 1)
                            .equals("")) { //$NON-NLS-1$
                        deteleCover = TextUtil.filterStr(deteleCover,
                                ""); //$NON-NLS-1$
                    }
                    if (tmpSkctpf.getGlcoverage().substring(j, j + 1)
                            .equals("")) { //$NON-NLS-1$
                        deteleCover = TextUtil.filterStr(deteleCover,
                                ""); //$NON-NLS-1$
                    }
                    if (tmpSkctpf.getGlcoverage().substring(j, j + 1)
                            .equals("")) { //$NON-NLS-1$
                        deteleCover = TextUtil.filterStr(deteleCover,
                                ""); //$NON-NLS-1$
                    }              	
                }
                log.debug(encodedStrings[36]+deteleCover);//$NON-NLS-1$
            }
            log.debug(encodedStrings[40]+deteleCover);//$NON-NLS-1$
        }
        
        
        // 1. Perform adding and deleting schedule to 
        //    schedule panel table (KSCPPF)
        
        // Delete all the schedule
        thisDao.deleteObject(newBean);
        
        // Get the remaining schedules
        List kscppfList = thisDao.getByCertandPlan(kcerpf, newBean.getGlplan());
        
        // The remaining schedules are read after this record was deleted, so its own coverage does
        // not take part in the filtering below.
        log.debug(encodedStrings[37]+kscppfList);//$NON-NLS-1$

        // The same four per-character tests as for the details are applied to every remaining
        // schedule's coverage.
        if (kscppfList.size() > 0) {
            for (int i = 0; i < kscppfList.size(); i++) {
                Kscppf tmpKscppfBean = (Kscppf) kscppfList.get(i);
                
                log.debug(encodedStrings[38]+tmpKscppfBean.getGlcoverage());//$NON-NLS-1$
                
                for (int j = 0; j < tmpKscppfBean.getGlcoverage().length(); j++) {
                    if (tmpKscppfBean.getGlcoverage().substring(j, j + 1)
                            .equals("")) { //$NON-NLS-1$
                        deteleCover = TextUtil.filterStr(deteleCover,
                                ""); //$NON-NLS-1$
                    }
                    if (tmpKscppfBean.getGlcoverage().substring(j, j + 1)
                            .equals("")) { //$NON-NLS-1$
                        deteleCover = TextUtil.filterStr(deteleCover,
                                ""); //$NON-NLS-1$
                    }
                    if (tmpKscppfBean.getGlcoverage().substring(j, j + 1)
                            .equals("")) { //$NON-NLS-1$
                        deteleCover = TextUtil.filterStr(deteleCover,
                                ""); //$NON-NLS-1$
                    }
                    if (tmpKscppfBean.getGlcoverage().substring(j, j + 1)
                            .equals("")) { //$NON-NLS-1$
                        deteleCover = TextUtil.filterStr(deteleCover,
                                ""); //$NON-NLS-1$
                    }              	
                }
                log.debug(encodedStrings[36]+deteleCover);//$NON-NLS-1$
            }

        }
               
        log.debug(encodedStrings[35]+deteleCover);//$NON-NLS-1$
        
        // Recreate the schedule
        newBean = (Kscppf)thisDao.createObject(newBean);
        
        // Remove the Acm coverage panel
        List deleteListAcm = null;
        // A blank result means nothing is left to remove from the panel, so the Kcrepf delete is
        // skipped.
        String deletePnlAcm = deteleCover;
        // trim makes a value of only spaces count as blank.
        if (deletePnlAcm.trim().length() > 0) {
            deleteListAcm = kcrepfDao.getListBySchedule(
                    newBean, deletePnlAcm);
            
            kcrepfDao.deleteObjectList(deleteListAcm);
        }
        
        // Create Kcrepf Acm coverage panel
        List certList = null;
        Kcrepf certBean = null;
        
        // Compare the old and new coverage
        String newCoverage = TextUtil.filterStr(
                newBean.getGlcoverage(), oldBean.getGlcoverage());

        // newCoverage holds what the new coverage adds over the old one; when it is blank, no
        // panel rows are created.
        if (newCoverage.trim().length() > 0) {
            // Get acm coverage panel bean
        	certList = kcrepfDao.getListByCert(newBean, newCoverage);
        	for (int i = 0; i < certList.size(); i++) {
        		certBean = (Kcrepf) certList.get(i);
                // Every new row receives the same covered marker, unlike the batch create, which
                // asks SysTG014Util per plan.
                certBean.setGlcovered("");//$NON-NLS-1$
                certList.set(i, certBean);
            }
            // Create the coverage
        	if (certList.size() > 0) {
        		kcrepfDao.createObjectList(certList);
        	}
        }
    }
    
    /**
     * Show the schedule of the selected bene.
     */
    private ActionForward showBeneDetail(ActionMapping mapping,
            AbstractActionForm form, HttpServletRequest request,
            HttpServletResponse response)
            throws ApplicationException {
        
        // Declare the database resource
        Connection dbc = null;
        // Define a local variable
        ActionForward target = null;
        // The connection is opened before the try, so if getConnection fails there is nothing for
        // the finally block to close.
        KscppfDAObject pnlSchdDao = null;
        
        // Initialise the connection to the database
        dbc = getConnection(encodedStrings[1]);//$NON-NLS-1$
        
        try {
            // Get the SessionCOntext from the request object
            SessionContext sctx = getSessionContext(request);
            
            // Get the form bean object from action
            Kscppf thisForm = ((MaintPanelScheduleForm) form).getKscppf();
            
            pnlSchdDao = new KscppfDAObject(sctx, dbc);
            
            // set item code
            Kcerpf tmpObj = new Kcerpf();
            // The certificate key comes from the form's bean, with Glescp set to the original
            // coverage key rather than the edited coverage, so the record shown is the one stored
            // under the key the page started from.
            tmpObj.setGlpolpfx(thisForm.getGlpolpfx());
            tmpObj.setGlpolcoy(thisForm.getGlpolcoy());
            tmpObj.setGlpolnum(thisForm.getGlpolnum());
            tmpObj.setGlrenno(thisForm.getGlrenno());
            tmpObj.setGlclass(thisForm.getGlclass());
            tmpObj.setGlescp(thisForm.getGlcoverageKey());
            tmpObj.setGlbranch(thisForm.getGlbranch());
            
            // Pass Kcerpf as parameter
            Kscppf record = (Kscppf) pnlSchdDao.getByCertandBene(tmpObj, thisForm.getGlbene());
            
            ((MaintPanelScheduleForm) form).setKscppf(record);
            
            // The record is placed on the form and a named forward is returned to display it.
            target = mapping.findForward(""); //$NON-NLS-1$
            
            
        } catch (ApplicationException e) {
            throw e;
        } catch (Exception e) {
            log.error(e);
            throw new ApplicationException(encodedStrings[9], e);//$NON-NLS-1$
        } finally {
            try {
                closeConnection(dbc);
                dbc = null;
            } catch (Exception e) {
                // Do nothing.
            }
        }
        return target;
    }
    
    /**
     * @see com.jalrarix.common.web.StandardAction#deleteRecord(
     * 	org.apache.struts.action.ActionMapping, 
     * 	com.jalrarix.common.web.AbstractActionForm, 
     * 	javax.servlet.http.HttpServletRequest, 
     * 	javax.servlet.http.HttpServletResponse)
     */
    public void deleteRecord(ActionMapping mapping, 
            AbstractActionForm form, HttpServletRequest request, 
            HttpServletResponse response) 
            throws ApplicationException {
        
        // Deletes one schedule and cleans up after it in one transaction: works out which of its
        // coverage codes no other detail or schedule still uses, deletes the Kcrepf panel rows for
        // the certificates left without that coverage, deletes or reloads the plan master, removes
        // shared max records, and commits.
        Connection dbc = null;
        
        MaintPanelScheduleForm thisForm = (MaintPanelScheduleForm) form;
        
        log.debug(encodedStrings[45]);//$NON-NLS-1$
        
        try {
            // Initialise the connection to the database
            dbc = getConnection(encodedStrings[1]);//$NON-NLS-1$
            SessionContext sctx = getSessionContext(request);
            KsctpfDAObject scheduleDetailDao = new KsctpfDAObject(sctx, dbc);
            KscppfDAObject scheduleDao = new KscppfDAObject(sctx, dbc);
            // The schedule to delete is the bean on the form, so its key fields must already
            // identify the stored record.
            Kscppf kscppf = thisForm.getKscppf();
            
            // get value from the file KSCTPF
            
            Kcerpf kcerpf = new Kcerpf();
            kcerpf.setGlpolpfx(kscppf.getGlpolpfx());
            kcerpf.setGlpolcoy(kscppf.getGlpolcoy());
            kcerpf.setGlpolnum(kscppf.getGlpolnum());
            kcerpf.setGlrenno(kscppf.getGlrenno());
            kcerpf.setGlbranch(kscppf.getGlbranch());
            kcerpf.setGlclass(kscppf.getGlclass());
            // Glescp starts as the full coverage of the schedule being deleted.
            kcerpf.setGlescp(kscppf.getGlcoverage());
            
        	// deteleCover starts as the whole coverage, since deleting the schedule drops all of
        	// it unless other records still use some codes.
        	String deteleCover = kscppf.getGlcoverage();
        	 // Create the temp object
            Ksctpf tmpSkctpf = null;
        	// Get the schedule details
            List deteleList = scheduleDetailDao.
            getByCertandPlan(kcerpf, kscppf.getGlplan());
            log.debug(encodedStrings[41]+deteleList);//$NON-NLS-1$
            
            if (deteleList.size() > 0) {
            	
                // The per-character filtering is the same as in syncCoverageSchedules: each
                // character of a detail's coverage is tested against four fixed values and each
                // match filters a corresponding value out of deteleCover.
                for (int i = 0; i < deteleList.size(); i++) {

                	tmpSkctpf = (Ksctpf) deteleList.get(i);
                    
                	log.debug(encodedStrings[39]+tmpSkctpf.getGlcoverage());//$NON-NLS-1$
                    
                    // The loop is bounded by the detail's coverage length, so an empty coverage
                    // string contributes nothing.
                    for (int j = 0; j < tmpSkctpf.getGlcoverage().length(); j++) {
                        if (tmpSkctpf.getGlcoverage().substring(j, j + 1)
                                .equals("")) { //$NON-NLS-1$
                            deteleCover = TextUtil.filterStr(deteleCover,
                                    ""); //$NON-NLS-1$
                        }
                        if (tmpSkctpf.getGlcoverage().substring(j, j + 1)
                                .equals("")) { //$NON-NLS-1$
                            deteleCover = TextUtil.filterStr(deteleCover,
                                    ""); //$NON-NLS-1$
                        }
                        if (tmpSkctpf.getGlcoverage().substring(j, j + 1)
                                .equals("")) { //$NON-NLS-1$
                            deteleCover = TextUtil.filterStr(deteleCover,
                                    ""); //$NON-NLS-1$
                        }
                        if (tmpSkctpf.getGlcoverage().substring(j, j + 1)
                                .equals("")) { //$NON-NLS-1$
                            deteleCover = TextUtil.filterStr(deteleCover,
                                    ""); //$NON-NLS-1$
                        }              	
                    }
                    log.debug(encodedStrings[36]+deteleCover);//$NON-NLS-1$
                }
                log.debug(encodedStrings[40]+deteleCover);//$NON-NLS-1$
            }
            
            // Delete all the schedule
            scheduleDao.deleteObject(kscppf);
            
            // Get the remaining schedules
            List kscppfList = scheduleDao.getByCertandPlan(kcerpf, kscppf.getGlplan());
            // Remaining schedules are read after the delete, so the deleted record's coverage is
            // not counted as still in use.
            log.debug(encodedStrings[37]+kscppfList);//$NON-NLS-1$
            // The same four per-character tests are applied to every remaining schedule's
            // coverage.
            if (kscppfList.size() > 0) {
                for (int i = 0; i < kscppfList.size(); i++) {
                    Kscppf tmpKscppfBean = (Kscppf) kscppfList.get(i);
                    
                    log.debug(encodedStrings[48]+tmpKscppfBean.getGlcoverage());//$NON-NLS-1$
                    
                    for (int j = 0; j < tmpKscppfBean.getGlcoverage().length(); j++) {
                        if (tmpKscppfBean.getGlcoverage().substring(j, j + 1)
                                .equals("")) { //$NON-NLS-1$
                            deteleCover = TextUtil.filterStr(deteleCover,
                                    ""); //$NON-NLS-1$
                        }
                        if (tmpKscppfBean.getGlcoverage().substring(j, j + 1)
                                .equals("")) { //$NON-NLS-1$
                            deteleCover = TextUtil.filterStr(deteleCover,
                                    ""); //$NON-NLS-1$
                        }
                        if (tmpKscppfBean.getGlcoverage().substring(j, j + 1)
                                .equals("")) { //$NON-NLS-1$
                            deteleCover = TextUtil.filterStr(deteleCover,
                                    ""); //$NON-NLS-1$
                        }
                        if (tmpKscppfBean.getGlcoverage().substring(j, j + 1)
                                .equals("")) { //$NON-NLS-1$
                            deteleCover = TextUtil.filterStr(deteleCover,
                                    ""); //$NON-NLS-1$
                        }              	
                    }
                    log.debug(encodedStrings[36]+deteleCover);//$NON-NLS-1$
                }
                log.debug(encodedStrings[40]+deteleCover);//$NON-NLS-1$
            }
            // Remove the Acm coverage panel
            String deletePnlAcm = TextUtil.filterStr(
            		encodedStrings[47], deteleCover);//$NON-NLS-1$
            
            // deletePnlAcm is TextUtil.filterStr of encodedStrings[47] against deteleCover, and
            // becomes the coverage passed to the certificate query below.
            log.debug(encodedStrings[42]+deletePnlAcm);//$NON-NLS-1$
            
            // The certificate key is refilled from the schedule, but Glbranch is not set again and
            // keeps the branch set earlier.
            KcerpfDAObject kcerpfDao = DAOFactory.newKcerpfDAObject(sctx, dbc);
            
            // Get the kcerpf bean
            kcerpf.setGlpolpfx(kscppf.getGlpolpfx());
            kcerpf.setGlpolcoy(kscppf.getGlpolcoy());
            kcerpf.setGlpolnum(kscppf.getGlpolnum());
            kcerpf.setGlrenno(kscppf.getGlrenno());
            kcerpf.setGlclass(kscppf.getGlclass());
            kcerpf.setGlescp(deletePnlAcm);
            
            // The certificates returned are those that do not have the coverage in Glescp; their
            // Kcrepf rows for this plan are deleted.
            List listWithoutScheduleCoverage = kcerpfDao.getListWithoutProvidedCoverage(kcerpf);
            
            log.debug(encodedStrings[46]+listWithoutScheduleCoverage);//$NON-NLS-1$
            
            KcrepfDAObject kcrepfDao = DAOFactory.newKcrepfDAObject(sctx, dbc);
            
            // An empty certificate list skips both the Kcrepf read and the delete.
            if (listWithoutScheduleCoverage.size() > 0) {
                // Only panel rows for this schedule's plan are fetched for the listed
                // certificates.
                List deleteList = kcrepfDao.getList(listWithoutScheduleCoverage, kscppf.getGlplan());
                
                log.debug(encodedStrings[49]+deleteList);//$NON-NLS-1$
                
                if (deleteList.size() > 0) {
                    kcrepfDao.deleteObjectList(deleteList);
                }
            }
            
            // Delete the plan master when no schedule is left, else reload it.
            
            
            KscmpfDAObject thisDao = new KscmpfDAObject(sctx, dbc);
            // The plan master key is built from the schedule's policy key and plan.
            Kscmpf json = new Kscmpf();
            json.setGlpolpfx(kscppf.getGlpolpfx());
            json.setGlpolcoy(kscppf.getGlpolcoy());
            json.setGlpolnum(kscppf.getGlpolnum());
            json.setGlrenno(kscppf.getGlrenno());
            json.setGlplan(kscppf.getGlplan());
            // Schedules still under the same plan decide the master's fate: any remaining means it
            // is reloaded, none means it is deleted.
            List newPlanList = scheduleDao.getListByPlan(json);
            
            // When some remain the master is read back for display; otherwise it is deleted and
            // its plan blanked so the page shows no plan.
            if (newPlanList.size() > 0) {
                json = (Kscmpf) thisDao.getObjectByPK(json);
            } else {
                json = (Kscmpf) thisDao.deleteObject(json);
                json.setGlplan(""); //$NON-NLS-1$
            }
            
            // Shared max records are removed on every delete, whether or not the form's flag is
            // set.
            deleteSharedMax(thisForm, dbc, sctx);
            
            // The master goes to the request and the remaining schedule list to the session, so
            // the list outlives this request.
            request.setAttribute(encodedStrings[43], json);
            request.getSession().setAttribute(encodedStrings[44], newPlanList);
            
            // The commit covers the schedule delete, the panel row delete, the master change and
            // the shared max delete together.
            commit(dbc);
        } catch (ApplicationException e) {
            rollback(dbc);
            throw e;
        } catch (Exception e) {
            log.error(e);
            rollback(dbc);
            
            throw new ApplicationException(encodedStrings[9], e);//$NON-NLS-1$

        } finally {
            // Release all the resrouces
            try {
                closeConnection(dbc);
                dbc = null;
            } catch (Exception e) {
                // Do nothing
            }
        }
    }
    
    
    /**
     * Validates the requested coverage codes against the SysTG022 item list and rewrites the
     * form's coverage as distinct upper-case codes. Empty coverage throws encodedStrings[32]; a
     * code not in the list throws encodedStrings[31] with all allowed codes joined for the
     * message.
     */
    private void validateCoverage(AbstractActionForm form,
            HttpServletRequest request) throws ApplicationException {
        
        // Get the coverage request
        String cov = joinStrings(request.getParameterValues(encodedStrings[5]));//$NON-NLS-1$
        String values = ""; //$NON-NLS-1$
        String errValues = ""; //$NON-NLS-1$
        List validValues = new ArrayList();
        
        // Get the list of SysTG022 from cache
        SessionContext sctx = getSessionContext(request);
        final SysTG022Util tg022Util = new SysTG022Util(sctx);
        
        // The allowed codes are the Descitem values of the SysTG022 list, compared as exact
        // strings.
        List tg022List = tg022Util.getListOfTG022();
        
        String[] itemcodeList = null;
        StringBuffer list = null;
        
        itemcodeList = new String[tg022List.size()];
        list = new StringBuffer();
        
        // allVal joins the codes with encodedStrings[34] after each one and then drops the final
        // character, which removes a one-character trailing separator.
        for (int k = 0; k < tg022List.size(); k++) {
            final SysTG022 tg022 = (SysTG022) tg022List.get(k);
            itemcodeList[k] = tg022.getDescitem();
            list.append(tg022.getDescitem()).append(encodedStrings[34]);//$NON-NLS-1$
        }
        // With codes "A" and "B" and a one-character separator, the buffer holds four characters
        // and allVal keeps the first three.
        String allVal = list.substring(0, list.length()-1);
        
        log.debug(encodedStrings[33]+allVal);//$NON-NLS-1$
        
        final ArrayList foundList = (ArrayList) ObjUtil.arrayToList(itemcodeList);
        
        // The raw request value is tested, so coverage set on the form by other means is ignored
        // here.
        if (TextUtil.isEmpty(cov)) {
            throw new ApplicationException(
                    encodedStrings[32]);//$NON-NLS-1$
        }
        // Loop through the list and then validate it one by one.
        Hashtable keyList = new Hashtable();
        // Each character becomes a Hashtable key, so repeats collapse: "ABA" yields the keys "A"
        // and "B".
        char[] chrList = cov.toCharArray();
        for (int i = 0; i < chrList.length; i++) {
            char tmpChr = chrList[i];
            keyList.put(Character.toString(tmpChr), ""); //$NON-NLS-1$
        }
        
        // Hashtable enumeration order is not defined, and each code is prepended, so the resulting
        // order can differ from the input order.
        for (Enumeration en = keyList.keys(); en.hasMoreElements();) {
            String tmpStr = (String) en.nextElement();
            // Lower-case input is accepted after upper-casing, but "a" and "A" are separate keys,
            // so input "aA" yields "AA".
            if (!foundList.contains(tmpStr.toUpperCase())) {
                throw new ApplicationException(
                        encodedStrings[31],//$NON-NLS-1$
                        allVal);
            }
            
            // Reversed order
            values = tmpStr.toUpperCase() + values;
            
        }
        
        // Save after change
        ((MaintPanelScheduleForm) form).setGlcoverage(values);
    }
    
    /**
     * Concatenates the array in order with no separator; null or empty input gives an empty
     * string.
     */
    private String joinStrings(String[] list) {
        String str = ""; //$NON-NLS-1$
        if (list != null && list.length > 0) {
            for (int i = 0; i < list.length; i++) {
                str = str + list[i];
            }
        }
        
        return str;
    }
    
    /** 
     * Check if this record has duplicate or not
     * 
     * @param target - The bean has the same panel
     * @throws ApplicationException
     */
    public void isRecordExist(Kscppf target, KscppfDAObject tdc) throws ApplicationException {


    	// Duplicate check limited to the coverage codes added since the original key: a clone
    	// carries only those codes, so codes already present in the stored record do not report
    	// the record itself as a duplicate. Clone failures are logged and wrapped as
    	// encodedStrings[9].
    	try {
        	// Remove the key
        	String distCov = TextUtil.filterStr(
        			target.getGlcoverage(), target.getGlcoverageKey());
        	// Clone the object
        	Kscppf tmpObj = (Kscppf) target.clone();
        	// change the delete covreage
        	tmpObj.setGlcoverage(distCov);
        	tdc.checkDuplicatRecord(tmpObj);    	
        } catch (ApplicationException e) {
            throw e;
        } catch (Exception e) {
            log.error(e);
            throw new ApplicationException(encodedStrings[9], e);//$NON-NLS-1$
        } 
    }
    
    /**
     * Check if the table mapping is correct or not
     * @param kscppf
     * @param tg016Dao
     * @throws ApplicationException
     */
    public void isTableMappingCorrect(Kscppf kscppf, SysTG016DAObject tg016Dao) 
    		throws ApplicationException {
        
        // Delegates to MaintScheduleUtil, passing 0 and null for its two extra arguments.
        MaintScheduleUtil scheduleUtil = new MaintScheduleUtil();
        scheduleUtil.isTableMappingCorrect(kscppf, tg016Dao, 0, null);
        
    }
    
    /**
     * @see com.jalrarix.common.web.StandardAction#getLockDetail(
     * 	com.jalrarix.common.web.AbstractActionForm, 
     *  javax.servlet.http.HttpServletRequest)
     */
    protected String getLockDetail(AbstractActionForm form,
            HttpServletRequest request) {
        
        // Not to implement the code inhere. this method is useful only when
        // lockg is needed.
        return ""; //$NON-NLS-1$
    }
    
    /**
     * 
     *
     * Perform processing when the class has been changed.
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @throws ApplicationException
     */
    protected void performChangeClass(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws ApplicationException {
        
        // Re-defaults the form's schedule fields from schedule detail after the class is changed,
        // and only when bene, class and coverage are all filled; otherwise it only sets the form's
        // has-schedule marker.
        MaintPanelScheduleForm thisForm = (MaintPanelScheduleForm) form;
        
        // All three fields are needed because they form part of the Ksctpf key used by
        // applyScheduleDefaults.
        if (!TextUtil.isEmpty(thisForm.getGlbene()) && 
                !TextUtil.isEmpty(thisForm.getGlclass()) &&
                !TextUtil.isEmpty(thisForm.getGlcoverage())) {
            
            Connection dbc = null;
            try {
                // get the session context
                SessionContext sctx = getSessionContext(request);
                
                // initialise the database connection
                dbc = getConnection(encodedStrings[1]);//$NON-NLS-1$
                // save the original
                String order = thisForm.getGlcoverageKey();
                
                
                // Get class details.
                Kscppf tmpKscppf = thisForm.getKscppf();
                
                // save the original coverage
                String oriCov = null;
                
                // When Glprating has the value tested here, the lookup uses only the first
                // coverage character and the full coverage is restored afterwards.
                if (thisForm.getGlprating().equals("")) {//$NON-NLS-1$
                    oriCov = thisForm.getGlcoverage();
                    tmpKscppf.setGlcoverage(thisForm.getGlcoverage().substring(0, 1));
                }
                
                // Only Ksctpf detail is used here: the SysTG011 flag is false, so the null utility
                // is never touched, and missing detail leaves the fields as they were.
                applyScheduleDefaults(tmpKscppf,
                        new KsctpfDAObject(sctx, dbc), null, false);
                
                // Get value and then store 
                if (thisForm.getGlprating().equals("")) {//$NON-NLS-1$
                    // Restores the full coverage saved before the lookup so the form keeps what
                    // the user selected.
                    tmpKscppf.setGlcoverage(oriCov);
                }
                
                thisForm.setKscppf(tmpKscppf);
                
                
                // The coverage key saved at the start is written back so the original key survives
                // the change.
                thisForm.setGlcoverageKey(order);
                
            } catch (ApplicationException e) {
                throw e;
            } catch (Exception e) {
                log.error(e);
                throw new ApplicationException(encodedStrings[9], e);//$NON-NLS-1$
            } finally {
                // release the dbc
                try {
                    closeConnection(dbc);
                    dbc = null;
                } catch (Exception e) {
                    // Do nothing
                }
            }
        } else {
            // Without bene, class and coverage no defaults are loaded.
            thisForm.setHasSchedule(""); //$NON-NLS-1$
        }
    }
    
    /**
     * Apply schedule defaults
     * 
     * @param tmpKscppf - Kscppf object
     * @param scheduleDao - Ksctpf DAO object. useful to default the data
     * if needed
     * @param tg011Uitl - SysTG011Util object. used to default the data
     * when no schedule detail exists.
     * @param isSysTG011 - Default from SysTG011 when no schedule detail
     * is found
     * @throws ApplicationException
     */
    private void applyScheduleDefaults(Kscppf tmpKscppf, 
    		KsctpfDAObject scheduleDao, SysTG011Util tg011Uitl,
    		boolean isSysTG011) 
    throws ApplicationException {
        // Get schedule details base on key of Kscppf bean
        
        Ksctpf paramBean = new Ksctpf();
        // Builds a Ksctpf key from the schedule's policy, plan, bene, class and branch, with the
        // schedule's coverage used as the coverage key.
        paramBean.setGlpolpfx(tmpKscppf.getGlpolpfx());
        paramBean.setGlpolcoy(tmpKscppf.getGlpolcoy());
        paramBean.setGlpolnum(tmpKscppf.getGlpolnum());
        paramBean.setGlrenno(tmpKscppf.getGlrenno());
        paramBean.setGlplan(tmpKscppf.getGlplan());
        paramBean.setGlbene(tmpKscppf.getGlbene());
        paramBean.setGlclass(tmpKscppf.getGlclass());
        paramBean.setGlbranch(tmpKscppf.getGlbranch());
        paramBean.setGlcoverageKey(tmpKscppf.getGlcoverage());
        
        
        
        // A null result means no detail row; the DAO returns null instead of throwing.
        Ksctpf scheduleBean = (Ksctpf) scheduleDao.getNullableObjectByPK(paramBean);
        if (scheduleBean != null) {
            tmpKscppf.setGllimtype(scheduleBean.getGllimtype());
            tmpKscppf.setGllimit(scheduleBean.getGllimit());
            tmpKscppf.setGlmaxatype(scheduleBean.getGlmaxatype());
            tmpKscppf.setGlmaxamt(scheduleBean.getGlmaxamt());
            tmpKscppf.setGlmaxitype(scheduleBean.getGlmaxitype());
            tmpKscppf.setGlmaxiamt(scheduleBean.getGlmaxiamt());
            tmpKscppf.setGlreimb(scheduleBean.getGlreimb());
            tmpKscppf.setGldeduct(scheduleBean.getGldeduct());
            // The adjustment is copied through its string form into a Double.
            tmpKscppf.setGlbeneadj(Double.valueOf(scheduleBean.getGlbeneadj().toString()));
            tmpKscppf.setGlbenefact(scheduleBean.getGlbenefact());
            tmpKscppf.setGlacmlvl(scheduleBean.getGlacmlvl());
            tmpKscppf.setGlflupdays(scheduleBean.getGlflupdays());
            tmpKscppf.setGlwvprorta(scheduleBean.getGlwvprorta());
            tmpKscppf.setGlwaitpd01(scheduleBean.getGlwaitpd01());
            // Same waiting period rule as the create and update paths: depending on the property
            // encodedStrings[15], the second waiting period comes from the detail's own value or
            // from its first waiting period.
            if (TextUtil.safeParseString(Resource.
                    getProperty(encodedStrings[15]), "").equals("")) {//$NON-NLS-1$//$NON-NLS-2$
                tmpKscppf.setGlwaitpd02(scheduleBean.getGlwaitpd02());
            } else {
                tmpKscppf.setGlwaitpd02(scheduleBean.getGlwaitpd01());
            }
        } else {
            // No schedule detail, default from SysTG011 when requested
            if (isSysTG011) {
                // SysTG011 holds bene-level defaults used only when no detail exists and the
                // caller asked for them; otherwise the bean keeps its values.
                SysTG011 tg011Bean = tg011Uitl.getDetail(tmpKscppf.getGlbene());
                
                // SysTG011 values are parsed with Integer.valueOf and Double.valueOf, so a
                // non-numeric value throws NumberFormatException, which createListOfRecord reports
                // as encodedStrings[22] for that combination.
                tmpKscppf.setGllimit(Integer.valueOf(tg011Bean.getLimit()));
                tmpKscppf.setGllimtype(tg011Bean.getLimitType());
                tmpKscppf.setGlmaxamt(Double.valueOf(tg011Bean.getMaxAAmt()));
                tmpKscppf.setGlmaxatype(tg011Bean.getMaxAType());
                tmpKscppf.setGlmaxiamt(Double.valueOf(tg011Bean.getMaxIAmt()));
                tmpKscppf.setGlmaxitype(tg011Bean.getMaxIType());
                tmpKscppf.setGlwaitpd01(Integer.valueOf(tg011Bean.getEffDays()));
                tmpKscppf.setGlwaitpd02(Integer.valueOf(tg011Bean.getEffDays()));
                tmpKscppf.setGlreimb(GlobalConstant.DB_DEFAULT_DOUBLE);
                tmpKscppf.setGldeduct(GlobalConstant.DB_DEFAULT_DOUBLE);
                tmpKscppf.setGlbeneadj(GlobalConstant.DB_DEFAULT_DOUBLE);
                tmpKscppf.setGlbenefact("");//$NON-NLS-1$
                tmpKscppf.setGlacmlvl("");//$NON-NLS-1$
                tmpKscppf.setGlflupdays(GlobalConstant.DB_DEFAULT_INTEGER);
                tmpKscppf.setGlwvprorta("");//$NON-NLS-1$
                
            }
            
            
        }
    }
    
    /**
     * Build the policy class selection box
     *
     * @param request
     * @return
     * @throws ApplicationException
     */
    private SelectionBox buildPolicyClassSelection(HttpServletRequest request)
        throws ApplicationException {
        
        // Builds the class selection box from the policy key and the currently selected class in
        // the request, each read with an empty default, using a connection of its own.
        Connection dbc = null;
        
        try {
            // Initialise the connection to the database
            dbc = getConnection(encodedStrings[1]);//$NON-NLS-1$
            
            // get the SessionContext form request
            SessionContext sctx = getSessionContext(request);
            
            // create object
            KclspfDAObject classDao = new KclspfDAObject(sctx, dbc);
            
            // Get the bean to be process             
            String polPfx = TextUtil.safeParseString(
                    request.getParameter(encodedStrings[7]), "");//$NON-NLS-1$
            String polCoy = TextUtil.safeParseString(
                    request.getParameter(encodedStrings[6]), "");//$NON-NLS-1$
            String polNum = TextUtil.safeParseString(
                    request.getParameter(encodedStrings[8]), "");//$NON-NLS-1$
            String renNo = TextUtil.safeParseString(
                    request.getParameter(encodedStrings[3]), "");//$NON-NLS-1$
            // The selected class parameter encodedStrings[10] is passed through so the box can
            // mark it.
            String selClass = TextUtil.safeParseString(
                    request.getParameter(encodedStrings[10]), "");//$NON-NLS-1$
            // manipulate all the information
            
            final PolicyClassUtil classUtil = new PolicyClassUtil();
            // Building the box is left to PolicyClassUtil; the finally block still closes the
            // connection after the return value is computed.
            return classUtil.getSelectionBox(
                    classDao, polPfx, polCoy, polNum, renNo, selClass);
            
        } catch (ApplicationException e) {
            throw e;
        } finally {
            try {
                closeConnection(dbc);
                dbc = null;
            } catch (Exception e) {
                // Do nothing
            }
        }
        
    }
    
    /**
     * Build the branch selection box
     *
     *
     * @param request
     * @return
     * @throws ApplicationException
     */
    private SelectionBox buildBranchSelection(HttpServletRequest request)
        throws ApplicationException {
        
        // Builds the branch selection box for the policy and selected class, using a connection of
        // its own.
        Connection dbc = null;
        
        try {
            // Initialise the connection to the database
            dbc = getConnection(encodedStrings[1]);//$NON-NLS-1$
            
            // get the SessionContext form request
            SessionContext sctx = getSessionContext(request);
            // create object
            KbrcpfDAObject thisDao = new KbrcpfDAObject(sctx, dbc);
            
            // Get the bean to be process             
            String polPfx = TextUtil.safeParseString(
                    request.getParameter(encodedStrings[7]), "");//$NON-NLS-1$
            String polCoy = TextUtil.safeParseString(
                    request.getParameter(encodedStrings[6]), "");//$NON-NLS-1$
            String polNum = TextUtil.safeParseString(
                    request.getParameter(encodedStrings[8]), "");//$NON-NLS-1$
            String renNo = TextUtil.safeParseString(
                    request.getParameter(encodedStrings[3]), "");//$NON-NLS-1$
            // renNo is parsed with new Integer, so a missing or non-numeric renewal number throws
            // NumberFormatException, which the catch here does not handle.
            String selClass = TextUtil.safeParseString(
                    request.getParameter(encodedStrings[10]), "");//$NON-NLS-1$
            
            // manipulate all the information
            
            
            return buildBranchBox(thisDao,
                    polCoy, selClass, new Integer(renNo), polPfx, polNum);
            
        } catch (ApplicationException e) {
            throw e;
        } finally {
            try {
                closeConnection(dbc);
                dbc = null;
            } catch (Exception e) {
                // Do nothing
            }
        }
    }
    
    // Store the branch selection
    private SelectionBox buildBranchBox(KbrcpfDAObject branchDao,
            String polCoy, String polClass, Integer renNo, 
            String polPfx, String polNum) 
    throws ApplicationException {
        
        // One entry per Kbrcpf returned, in DAO order; an empty list gives an empty box.
        List branchList = branchDao.getlistByFields(
        		polCoy, polClass, renNo, polPfx, polNum);
        
        String[] disList = new String[branchList.size()];
        String[] valList = new String[branchList.size()];
        
        for (int k = 0; k < branchList.size(); k++) {
        	Kbrcpf branchBean = (Kbrcpf) branchList.get(k);
        	// The display text is the branch code joined to the surname; the value submitted is
        	// the branch code alone.
        	disList[k] = branchBean.getGlbranch() + "" + branchBean.getLsurname();
        	valList[k] = branchBean.getGlbranch();
        }
        
        SelectionBox box = new SelectionBox(disList, valList);
        return box;
    }
    
    /**
     * Removes the form's shared max group and relation by primary key; each delete sits in its own
     * try so a missing group does not stop the relation delete, and ApplicationExceptions from
     * either are ignored.
     */
    private void deleteSharedMax(ActionForm form, Connection dbc, SessionContext sctx) 
    throws ApplicationException {
        MaintPanelScheduleForm thisForm = (MaintPanelScheduleForm) form;
        
        try {
            
            // Get the bene group record
            
            Kbgppf kbgppfBean = thisForm.getKbgppf();
            
            // remove group of schedule from the system
            final KbgppfDAObject kbgppfDao = new KbgppfDAObject(sctx, dbc);
            
            kbgppfDao.deleteObjectByPK(kbgppfBean);
        } catch (ApplicationException e) {
            // Ignore
        }
        
        // Runs whether or not the group delete succeeded.
        try {
            Kbgrpf kbgrpfBean = thisForm.getKbgrpf();
            // The relation's coverage is reset to its key before deletion so the record stored
            // under the original coverage is the one removed.
            kbgrpfBean.setGlcoverage(kbgrpfBean.getGlcoverageKey());
            
            final KbgrpfDAObject kbgrpfDao = new KbgrpfDAObject(sctx, dbc);
            
            kbgrpfDao.deleteObjectByPK(kbgrpfBean);
        } catch (ApplicationException e) {
            // Ignore
        }	
    }
    
    
    private void saveSharedMax(ActionForm form, Connection dbc, SessionContext sctx) 
    throws ApplicationException {
        
        // Only acts when the form's shared max flag is set; deleteSharedMax runs first in
        // updateRecord, so this re-creates what was removed.
        MaintPanelScheduleForm thisForm = (MaintPanelScheduleForm) form;
        
        if (thisForm.isSharedMax()) {
            // Maintain the bene group file
            
            // Check if bene group record has exist
            Kbgppf kbgppfBean = thisForm.getKbgppf();
            
            KbgppfDAObject kbgppfDao = new KbgppfDAObject(sctx, dbc);
            
            // A group found by primary key is updated, with update failures ignored; a failed read
            // leads to creation, and creation errors propagate to the caller's rollback.
            try {
                kbgppfDao.getObjectByPK(kbgppfBean);
                
                try {
                    // Update the previous value
                    kbgppfDao.updateObject(kbgppfBean);
                } catch (ApplicationException e) {
                    // Ignore
                }
                
            } catch (ApplicationException e) {
                // create the object
                kbgppfDao.createObject(kbgppfBean);
            }
            
            // Do sql SELECT first
            
            Kbgrpf kbgrpfBean = thisForm.getKbgrpf();
            
            final KbgrpfDAObject kbgrpfDao = new KbgrpfDAObject(sctx, dbc);
            try {
                // An existing relation is left as it is; only a failed read leads to creating one.
                kbgrpfDao.getObjectByPK(kbgrpfBean);
            } catch (ApplicationException e) {
                // create the object
                kbgrpfDao.createObject(kbgrpfBean);
            }	
        }
    }
    
    /**
     * Creating a single record is not supported
     */
    public void createRecord(ActionMapping mapping, 
            AbstractActionForm form, HttpServletRequest request, 
            HttpServletResponse response) 
            throws ApplicationException {
        
        // Single-record creation is always refused with encodedStrings[63]; schedules are created
        // in batches by createListOfRecord.
        throw new ApplicationException(encodedStrings[63]);//$NON-NLS-1$

    }
    
    /**
     * Returns the characters of the input; when the input is shorter than two characters, the
     * first one is XORed with 0x63, and longer input is returned unchanged.
     */
    private static char[] toXorChars(final String in) {
        char[] chars = in.toCharArray();
        // The length test applies the flip to one-character input only.
        if (chars.length < 2) {
            chars[0] = (char)(chars[0] ^ 0x63);
        }
        return chars;
    }
    
    /**
     * XORs every character of the array in place with one of five constants chosen by its position
     * modulo 5, so the key repeats every five characters; applying it twice to the same array
     * restores the original characters.
     */
    private static String decodeChars(final char[] v) {
        final int _end = v.length;
        for (int i=0; i<_end; i++) {
            // Position 7 gives 7 % 5 = 2 and uses 0x004E; positions 4, 9 and 14 fall to the
            // default case and use 0x0063.
            int t = i % 5;
            switch (t) {
                case 0:
                    t = 0x0020;
                    break;
                case 1:
                    t = 0x005B;
                    break;
                case 2:
                    t = 0x004E;
                    break;
                case 3:
                    t = 0x0036;
                    break;
                default:
                    t = 0x0063;
                    break;
            }
            v[i] = (char)(v[i] ^ t);
        }
        // The result is interned, so equal results share one String instance.
        return (new String(v)).intern();
    }
}
