/*
 * Struts action that records a commission payment in two steps, a header page and a detail page,
 * chosen in performTask from the nav and mode request parameters. Header input is checked in
 * performTask. Detail rows are copied from the request into the form arrays by loadFormArrays,
 * turned into a list by the form, edited by the list helpers and kept in the session under
 * listName between requests. Throughout, index 0 of that list is the entry row, which the helpers
 * take off or skip. On save, checkAmountsMatch gates savePayments, which writes invoice updates,
 * transactions and the header on one connection and commits once.
 */
package com.jalrarix.artran.web;

import com.jalrarix.agent.bean.Agntpf;
import com.jalrarix.agent.dao.AgntpfDAObject;
import com.jalrarix.artran.bean.Kartpf;
import com.jalrarix.artran.bean.Kcphpf;
import com.jalrarix.artran.bean.Kcptpf;
import com.jalrarix.artran.dao.KartpfDAObject;
import com.jalrarix.artran.dao.KcphpfDAObject;
import com.jalrarix.artran.dao.KcptpfDAObject;
import com.jalrarix.artran.dao.MTKartpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.NumberUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractListAction;
import com.jalrarix.policy.invoice.bean.Kinhpf;
import com.jalrarix.policy.invoice.dao.KinhpfDAObject;
import com.jalrarix.policy.subsidary.dao.KbrcpfDAObject;
import com.jalrarix.sys.util.SysT3688GISUtil;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Maintains a commission payment. The payment details entered by the user
 * are kept in a list; once the user saves, the payment is created.
 */
public class MaintPaymentAction extends AbstractListAction {
    
    /**
     * True when the configured property is missing or empty; savePayments uses it with each row's
     * pay-with-tax flag to decide whether tax is added to or taken from the pay amount.
     */
    private final boolean skipTax;
    
    /** Creates a new instance of MaintPaymentActon */
    public MaintPaymentAction() {
        // encodedStrings is a static field, so it is filled when the class loads, before this
        // constructor runs. The three inherited settings are read by AbstractListAction.
        listName = encodedStrings[16];
        isFrequentlyUpdate = true;
        noListingOnFirstVisit = false;
        skipTax = TextUtil.safeParseString(Resource.getProperty(encodedStrings[15]), "").equals("");
    }
    
    /**
     * Payment details are kept in the session list as per list name. Header
     * information is kept in the form.
     */
    public ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request
            , HttpServletResponse response)
    throws ApplicationException {
        ActionForward forward = null;
        SessionContext sessionContext = getSessionContext(request);
        /*---- get the navigation parameter ----*/
        String mode = TextUtil.safeParseString(request.getParameter(encodedStrings[2]), ""); // engine parameter
        String nav = TextUtil.safeParseString(request.getParameter(encodedStrings[14]) ,""); //nav param
        List actionList = null;
        boolean isRequireListUpdate = true;
        Connection con = null;
        
        try{
            // The same property gates loadBankCodes, so bank codes are loaded only when
            // isRequireListUpdate ends up false.
            if(Resource.getProperty(encodedStrings[10]).equals(""))
                isRequireListUpdate = false;
            if(nav.equals(NAV_PAYMENT_HEADER)){
            	// The connection opened here is closed by the finally block even though the next
            	// lines return.
            	con = getConnection(encodedStrings[7]);
            	//reload the bank code list
            	loadBankCodes(form, sessionContext, con);
                return forward  = mapping.findForward(NAV_PAYMENT_HEADER);
            }
            else if(nav.equals(encodedStrings[9]))
                if(!isRequireListUpdate)
                    return forward = mapping.findForward(encodedStrings[9]);
                else
                    return forward = mapping.findForward(NAV_PAYMENT_HEADER);
            else
                forward = mapping.findForward(NAV_PAYMENT_DETAIL);
            // An empty mode means the header page was submitted. Every missing field records its
            // own error, so the user sees all of them at once, and any error sends them back to
            // the header.
            if(TextUtil.isEmpty(mode)){
                //get the form data for payment header
                Kcphpf ack = ((MaintPaymentForm) form).getFormKcphpfData();        
                forward = mapping.findForward(NAV_PAYMENT_DETAIL);
                //PAYMENT DATE compulsory field
                String pdate = request.getParameter(encodedStrings[1]);
                if(TextUtil.isEmpty(pdate)){
                    saveError(request,new ActionError(encodedStrings[12]));
                    forward = mapping.findForward(NAV_PAYMENT_HEADER);
                }
                //GLCHECKAMT compulsory field
                if(ack.getGlcheckamt() == null){
                    saveError(request,new ActionError(encodedStrings[0]));
                    forward = mapping.findForward(NAV_PAYMENT_HEADER);
                }
                
                //GLCHQNUM compulsory field
                if(TextUtil.isEmpty(ack.getGlchqnum())){
                    saveError(request,new ActionError(encodedStrings[4]));
                    forward = mapping.findForward(NAV_PAYMENT_HEADER);
                }
                
                // The bank code list must be rebuilt before the header page is shown again. The
                // connection is opened only if none is open yet.
                if(isError(request)){
                    if(con == null)
                        con = getConnection(encodedStrings[7]);
                	//if error, going back to payment header again, reload bank code 
                	loadBankCodes(form, sessionContext, con);
                }
            }
            else{
                if("".equals(mode)){
                	//both fields are required before the rows are processed
                	if(TextUtil.isEmpty(request.getParameter(encodedStrings[13]))){
                		saveError(request,new ActionError(encodedStrings[6]));
                		forward = mapping.findForward(NAV_PAYMENT_DETAIL);
                		return forward;
                	}
                	else if(TextUtil.isEmpty(request.getParameter(encodedStrings[11]))){
                		saveError(request,new ActionError(encodedStrings[3]));
                		forward = mapping.findForward(NAV_PAYMENT_DETAIL);
                		return forward;
                	}
                	
                }
                //copy the submitted payment rows into the form arrays
                loadFormArrays(request, (MaintPaymentForm) form);                
                
                actionList = ((MaintPaymentForm) form).getFormArrayData();
                if("".equals(mode))
                    actionList = dedupeInvoices(request, actionList);
                else if("".equals(mode))
                    actionList = checkDuplicateInvoice(request, actionList);
                else if("".equals(mode)){
                    // The payment count shown on the page follows the list size after removal,
                    // which no longer includes the entry row.
                    actionList = removeSelectedInvoices(request, actionList);
                    ((MaintPaymentForm) form).setNoOfPayment(Integer.toString(actionList.size()));
                }
                else if("".equals(mode)&&!ObjUtil.isEmpty(actionList)){
                    // Nothing is written unless the submitted cheque amount and pay total agree at
                    // the configured scale.
                    if(checkAmountsMatch(request)){
                        //save the payment header and payment transactions and update the invoices
                        String invoiceList = savePayments(request, actionList);
                        con = getConnection(encodedStrings[7]);
                        MTKartpfDAObject kartpfdao = new MTKartpfDAObject(sessionContext, con);
                        // The session listing of AR transactions is replaced by those for the
                        // invoices just paid, so the next page shows only this payment.
                        request.getSession().setAttribute(ListARtranAction.artranListName, kartpfdao.getListByInvoiceList(invoiceList));
                        forward = mapping.findForward("");
                        return forward;
                    }
                    else{
                        saveError(request,new ActionError(encodedStrings[8]));
                        forward = mapping.findForward(NAV_PAYMENT_DETAIL);
                        return forward;
                    }
                }
            }
            //store the working list under the list name
            request.getSession().setAttribute(listName,actionList);            
        }catch (Exception e) {
            // Exceptions are logged and swallowed. The method then returns whatever forward held,
            // which is null if the failure came before the first assignment.
            log.error(encodedStrings[5]+e);
            e.printStackTrace(System.out);
		}
        finally{
            try{
                // Any failure while closing is ignored, so it cannot hide the forward already
                // chosen.
                closeConnection(con);
                con = null;
            }
            catch(Exception e){ //on failure, do nothing
            }
		}
        return forward;
    }    
    
    /**
     * Copies the submitted payment rows into the arrays of the payment form.
     */
    private void loadFormArrays(HttpServletRequest request, MaintPaymentForm form)
    	throws ApplicationException {
        //note: number of rows will be same for all the arrays. it should be the real
        //number of records + 1 
        //rows are only filled from submitted parameters, so there are never
        //more rows than parameters in the request
        int rowCount = Math.min(TextUtil.parseInt(request.getParameter(encodedStrings[36]), 0),
                request.getParameterMap().size());
        // One slot per row index from 0 to rowCount. For example, a row count of 3 with 20 request
        // parameters gives rowCount 3 and 4 slots, indexes 0 to 3.
        int sizeRequired = rowCount + 1;
        //save all the values into the respected arrays
        String[] glInvoiceNo = new String [sizeRequired];
        String[] glInvPrefix = new String [sizeRequired];
        String[] glInvCompany = new String [sizeRequired];
        String[] glPolicy = new String [sizeRequired];
        String[] glCurrency = new String [sizeRequired];
        String[] glNewComm = new String [sizeRequired];
        String[] glTaxComm = new String [sizeRequired];
        String[] glPayAmt = new String [sizeRequired];
        String[] glAdjAmt = new String [sizeRequired];
        String[] glPayWTax = new String [sizeRequired];
        
        //the arrays are only set when the row count parameter is present
        if(request.getParameter(encodedStrings[36]) != null){
        	try{
	            for(int i=0; i < sizeRequired; i++){
	                // Each field's parameter name is a table entry followed by the row index. A
	                // row without that parameter leaves a null slot in that array.
	                if(request.getParameter(encodedStrings[19] + i) != null){
	                    glInvoiceNo[i] = TextUtil.safeParseString(
	                        request.getParameter(encodedStrings[19] + i),"");
	                }
	                if(request.getParameter(encodedStrings[31] + i) != null){
	                    glInvCompany[i] = TextUtil.safeParseString(
	                        request.getParameter(encodedStrings[31] + i),"");
	                    
	                }
	                if(request.getParameter(encodedStrings[27] + i) != null){
	                    glInvPrefix[i] = TextUtil.safeParseString(
	                        request.getParameter(encodedStrings[27] + i),"");
	                }
	                if(request.getParameter(encodedStrings[22] + i) != null){
	                    glPolicy[i] = request.getParameter(encodedStrings[22] + i);
	                }
	                if(request.getParameter(encodedStrings[30] + i) != null){
	                    glCurrency[i] = request.getParameter(encodedStrings[30] + i);
	                }
	                if(request.getParameter(encodedStrings[35] + i) != null){
	                    glNewComm[i] = TextUtil.safeParseString(
	                        request.getParameter(encodedStrings[35] + i), " ");
	                }
	                if(request.getParameter(encodedStrings[33] + i) != null){
	                    glTaxComm[i] = TextUtil.safeParseString(
	                        request.getParameter(encodedStrings[33] + i), " ");
	                }
	                if(request.getParameter(encodedStrings[29] + i) != null){
	                    glPayAmt[i] = TextUtil.safeParseString(
	                        request.getParameter(encodedStrings[29] + i), " ");
	                }
	                if(request.getParameter(encodedStrings[28] + i) != null){
	                    glAdjAmt[i] = TextUtil.safeParseString(
	                        request.getParameter(encodedStrings[28] + i), " ");
	                }
	                if(request.getParameter(encodedStrings[32] + i) != null){
	                    glPayWTax[i] = TextUtil.safeParseString(
	                        request.getParameter(encodedStrings[32] + i), " ");
	                }
	            }
            //set all the arrays into the form
            form.setGlinvpfx(glInvPrefix);
            // All ten arrays have the same length, so the form can build one row per index.
            form.setGlinvcoy(glInvCompany);
            form.setGlinvnum(glInvoiceNo);
            form.setGlpolnum(glPolicy);
            form.setGlcurr(glCurrency);             
            form.setGlnewcomm(glNewComm);
            form.setGltaxcomm(glTaxComm);
            form.setGlpayamt(glPayAmt);
            form.setGladjamt(glAdjAmt);
            form.setGlpaywtax(glPayWTax);
        	}
        	catch(Exception ex){
        		log.error(encodedStrings[34]+ex);
        		// The cause is kept inside the ApplicationException, so the caller can still see
        		// it.
        		throw new ApplicationException(ex);
        	}
        }
    }

    /**
     * Loads the listing into the session list.
     */
    public void getListData(ActionMapping mapping, ActionForm form, HttpServletRequest request, 
            HttpServletResponse response) throws ApplicationException {
        SessionContext sessionContext = getSessionContext(request);
        Connection con = null;
        // All five search values default to empty strings when absent.
        String searchAgntCoy = TextUtil.safeParseString(request.getParameter(encodedStrings[22]), "");
        String searchAgntNum = TextUtil.safeParseString(request.getParameter(encodedStrings[21]), "");
        String pageNo = TextUtil.safeParseString(request.getParameter(encodedStrings[25]), "");
        String sortField = TextUtil.safeParseString(request.getParameter(encodedStrings[23]) ,"");
        String sortOrder = TextUtil.safeParseString(request.getParameter(encodedStrings[26]) ,"");
        List resultList = null;
        try {
        	con = getConnection(encodedStrings[7]);
            KbrcpfDAObject kbrcpfDao = new KbrcpfDAObject(sessionContext,con);
            // The page number goes through safeParseInteger, so an empty page string is handled
            // there.
            resultList = kbrcpfDao.getlistByFields(searchAgntCoy, searchAgntNum, TextUtil.safeParseInteger(pageNo)
                    , sortField, sortOrder);
            // The search result replaces the working payment list stored under the same session
            // name.
            request.getSession().setAttribute(listName, resultList);
        }
        catch (ApplicationException e){
        	log.error(e);
            // An ApplicationException is rethrown unchanged; any other exception is wrapped with a
            // fixed message.
            throw e;
        } catch (Exception e){
        	log.error(e,e);
            throw new ApplicationException(encodedStrings[24], e);        
        }
        finally {
            try{
                closeConnection(con);
                con=null;
            }//end try
            catch(Exception e){
            }
        }        
    }

    /**
     * Rows are deleted in performTask through removeSelectedInvoices, so this override does
     * nothing.
     */
    public void deleteListData(ActionMapping mapping, ActionForm form, HttpServletRequest request, 
            HttpServletResponse response) throws ApplicationException {
        //intentionally empty
    }

    /**
     * Moves the entry row to the end of the list when its invoice number is new and not blank. For
     * example, with [A, B, C] where A is the entry row and A's invoice matches neither B nor C,
     * the result is [B, C, A]. A duplicate or blank invoice records an error and the entry row is
     * dropped.
     */
    private List checkDuplicateInvoice(HttpServletRequest request, List ackList) throws ApplicationException {
    	Kcptpf key;
    	ArrayList<String> compareList = null;
        if(!ObjUtil.isEmpty(ackList)){
            //take out the first row
            key = (Kcptpf)ackList.get(0);
            ackList.remove(0);
            //use object utility to get list of properties
            try{
                compareList = (ArrayList)ObjUtil.getPropertyList(ackList, encodedStrings[19]);
             }
            catch(Exception ex){
                log.error(ex,ex);
            }
            //check if the invoice already exists in the list
            if(compareList.contains(key.getGlinvnum())){
                saveError(request,new ActionError(encodedStrings[20]));
            }
            else if(TextUtil.isEmpty(key.getGlinvnum())){
    			saveError(request,new ActionError(encodedStrings[6]));            
            }
            else{
                //if not found add the back to the list
                ackList.add(key);
            }
        }        
        //always return the updated list to be set to session
        return ackList;
    }
    
    /**
     * Replaces the row with the same invoice number by the first row. Reports an
     * error if no such row exists.
     */
    private List dedupeInvoices(HttpServletRequest request, List ackList) {
        // Any exception, including a NullPointerException from Hashtable on a null invoice number,
        // is logged only. The list is then returned as it stood, possibly already without its
        // entry row.
        try{
	        //take out the first row
	        Kcptpf key = (Kcptpf)ackList.get(0);
	        ackList.remove(0);
	        //use object utility to get list of properties
            ArrayList<String> compareList = 
                 (ArrayList<String>)ObjUtil.getPropertyList(ackList, encodedStrings[19]);
            //check if the invoice already exists in the list
            if(!compareList.contains(key.getGlinvnum())){
                // If no existing row shares the entry row's invoice number, the list is returned
                // without the entry row.
                saveError(request,new ActionError(encodedStrings[45]));
            }
            else{
                //remove duplicate invoices, keyed by invoice number
                Hashtable<String, Kcptpf> ht = new Hashtable<String, Kcptpf>();
                Kcptpf kcp = null; 
                for(int loop=0; loop < ackList.size(); loop++){
                    kcp = (Kcptpf) ackList.get(loop);
                    // Later rows with the same invoice number overwrite earlier ones, so one row
                    // per invoice number survives.
                    ht.put(kcp.getGlinvnum(), kcp);
                }
                //the first row replaces the one with the same invoice number
                ht.put(key.getGlinvnum(), key);
                //convert objects to list back
                ackList = ObjUtil.arrayToList(ht.values().toArray());
            }
        }
        catch(Exception ex){
            log.error(encodedStrings[46]+ex);
        }
        return ackList;
    }    

    /**
     * Always drops the entry row. When an invoice number is selected, it also removes every row
     * with that number and every row with a blank number. A blank selection keeps blank rows.
     */
    private List removeSelectedInvoices(HttpServletRequest request, List ackList) {
        String glInvoiceNo = TextUtil.safeParseString(request.getParameter(encodedStrings[17]), "");        
        ackList.remove(0);
        if(!TextUtil.isEmpty(glInvoiceNo)){
        	Kcptpf kcp = null;
	        for(int i=0; i < ackList.size(); i++){
		        kcp = (Kcptpf)ackList.get(i);
	            if(glInvoiceNo.equals(kcp.getGlinvnum()) || TextUtil.isEmpty(kcp.getGlinvnum())){
	                // The index steps back after a removal so the row that slides into that slot
	                // is checked too. For example, with [X, Y, blank] and X selected: X is removed
	                // at index 0, Y is then checked at index 0 and kept, and the blank row is
	                // removed at index 1, leaving [Y].
	                if(!ackList.remove(ackList.get(i--)))
	                	saveError(request,new ActionError(encodedStrings[18]));
	            }
	        }
        }
        return ackList;
    }
    
    /**
     * Saves the payment header and payment transactions, updates the paid
     * invoices and returns the processed invoice numbers.
     */
    private String savePayments(HttpServletRequest request, List ackList) throws ApplicationException {
        SessionContext sessionContext = getSessionContext(request);        
        // The error is only recorded and processing continues. With too few rows, ackList.get(1)
        // throws and the catch block turns that into the ApplicationException.
        if(ackList.size() == 0)
            saveError(request, new ActionError(encodedStrings[18]));
        Connection con = null;                
        Kcptpf chk = null;
        Kcphpf ack = null;
        //get the value from the payment form (payment header record)
        Integer payDate = DateUtil.covertDateToAS400Format(request.getParameter(encodedStrings[50]), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);        
        String kcpPfx = TextUtil.safeParseString(request.getParameter(encodedStrings[58]), "");
        String agntNum = TextUtil.safeParseString(request.getParameter(encodedStrings[51]), "");
        String agntCoy = TextUtil.safeParseString(request.getParameter(encodedStrings[49]), "");
        Double checkAmount = TextUtil.safeParseDouble(request.getParameter(encodedStrings[44]));
        String chequeNo = TextUtil.safeParseString(request.getParameter(encodedStrings[54]), "");
        String remarks = TextUtil.safeParseString(request.getParameter(encodedStrings[56]), "");
        String bankCode = TextUtil.safeParseString(request.getParameter(encodedStrings[57]), "");
        String divCode = TextUtil.safeParseString(request.getParameter(encodedStrings[48]), "");        
        StringBuffer buffer = new StringBuffer();
        
        //check compulsory fields
        if(payDate==new Integer(0) || TextUtil.isEmpty(agntNum)||
                TextUtil.isEmpty(kcpPfx)||TextUtil.isEmpty(agntCoy)||checkAmount==new Double(0)||
                TextUtil.isEmpty(chequeNo)){
            throw new ApplicationException(encodedStrings[52]);
        }
        // All the DAOs share one connection, so the single commit or the rollback in the catch
        // block covers every write below.
        try{
            con = getConnection(encodedStrings[7]);
            //incase rollback is needed
            KartpfDAObject kartpfDao = new KartpfDAObject(sessionContext, con);
            KcphpfDAObject kcphpfDao = new KcphpfDAObject(sessionContext, con);
            KcptpfDAObject kcptpfDao = new KcptpfDAObject(sessionContext, con);
            AgntpfDAObject agntDao = new AgntpfDAObject(sessionContext, con);
            KinhpfDAObject kinhDao =  DAOFactory.newKinhpfDAObject(sessionContext, con);
            // The payment number is taken before any row is processed, and every transaction
            // carries it.
            String payNum = kcphpfDao.nextNum();
            double totalPayment = 0;
            double totalTaxPayment = 0,totalAdjAmt=0;
            List<Kartpf> ackUpdateList = new ArrayList<Kartpf>();
            List<Kcphpf> ackSaveList = new ArrayList<Kcphpf>();
            List<Kcptpf> ackTxnList = new ArrayList<Kcptpf>();
            Agntpf av = new Agntpf();
            chk = new Kcptpf();
            ack = new Kcphpf();
            Kinhpf kinhKey = new Kinhpf();
            //get the first remaining invoice (taken from the list)
            chk = (Kcptpf) ackList.get(1);
            ack.setGlpaynum(payNum);
            ack.setAgntpfx(chk.getAgntpfx());
            ack.setAgntcoy(chk.getAgntcoy());
            ack.setAgntnum(chk.getAgntnum());
            ack.setGlpaydate(payDate);
            ack.setGlcheckamt(checkAmount);
            ack.setGlchqnum(chequeNo);
            ack.setGlremark(remarks);
            ack.setGlbankcde(bankCode);
            ack.setGldivcode(divCode);            
            av.setAgntpfx(chk.getAgntpfx());
            av.setAgntcoy(chk.getAgntcoy());
            av.setAgntnum(chk.getAgntnum());
            Agntpf agnt = (Agntpf)agntDao.getObjectByPK(av);
            int ackCount=0;
            int invoiceCount=0;
            chk = null;            
            //create a transaction per row, update its invoice and sum up the totals
            for(int i=1; i < ackList.size(); i++){
                chk = new Kcptpf();
                Kartpf kartpf = new Kartpf();
                chk = (Kcptpf) ackList.get(i);                   
                chk.setGlpaynum(payNum);
                chk.setGlpaypfx(ack.getGlpaypfx());
                chk.setGlpaycoy(ack.getGlpaycoy());
                // Each amount is boxed again as a new Double before the totals add them up.
                chk.setGlpayamt(new Double(chk.getGlpayamt()));
                chk.setGladjamt(new Double(chk.getGladjamt()));
                totalPayment += chk.getGlpayamt();
                totalTaxPayment += chk.getGltaxcomm();
                totalAdjAmt += chk.getGladjamt();
                kartpf.setGlarnum(chk.getGlinvnum());                
                // The AR record is found by invoice number alone. Its prefix, company and number
                // then key the invoice header lookup.
                kartpf = (Kartpf)kartpfDao.getObjectByPK(kartpf);
                Double calculatedPayment;
                kinhKey.setGlinvpfx(kartpf.getGlinvpfx());
                kinhKey.setGlinvcoy(kartpf.getGlinvcoy());
                kinhKey.setGlinvnum(kartpf.getGlinvnum());
                kinhKey = (Kinhpf) kinhDao.getObjectByPK(kinhKey);
                // The invoice type picks which paid-to-date pair is updated, and the row's flag
                // selects the tax branch below.
                boolean hasNoTax = kinhKey.getGlinvtype().equals("");
                boolean isPayTaxWithAmount = chk.getGlpaywtax().equals("");                
                //add or subtract the tax from the pay amount depending on the tax setting
                if(skipTax && !isPayTaxWithAmount)
                    calculatedPayment = NumberUtil.add(chk.getGlpayamt(), chk.getGltaxcomm());                
                else if(!skipTax && isPayTaxWithAmount)
                    calculatedPayment = NumberUtil.add(chk.getGlpayamt(), NumberUtil.negate(chk.getGltaxcomm()));                
                else
                    calculatedPayment = chk.getGlpayamt();
                                 
                if(hasNoTax){
                    kartpf.setGlccomdate(ack.getGlpaydate());
                    // The new paid amount is the old one plus this row's result. For example, 50
                    // already paid plus 93 gives 143.
                    kartpf.setGlccompaid(NumberUtil.add(kartpf.getGlccompaid(), calculatedPayment));
                }   
                else{
                    kartpf.setGlcommdate(ack.getGlpaydate());
                    kartpf.setGlcommpaid(NumberUtil.add(kartpf.getGlcommpaid(), calculatedPayment));
                }
                kartpf.setGladjamt(chk.getGladjamt());
                buffer.append("");
                buffer.append(chk.getGlinvnum());
                // Invoice numbers are joined with a separator after each one. getListByInvoiceList
                // in performTask receives this text.
                buffer.append(encodedStrings[53]);
                ackTxnList.add(chk);
                ackUpdateList.add(kartpf);
            }
            ack.setGladjamt(new Double(totalAdjAmt));
            ack.setGltaxcomm(new Double(totalTaxPayment));
            // The header is created with the totals of the adjustment and tax amounts over all
            // rows.
            ackSaveList.add(ack);            
            //save the invoice back and create payment header and transactions.
            if(ackUpdateList.size() >= 1)
                kartpfDao.updateObjectList(ackUpdateList);            
            if(ackTxnList.size() >= 1)
                kcptpfDao.createObjectList(ackTxnList);            
            if(ackSaveList.size() >= 1)
                kcphpfDao.createObjectList(ackSaveList);                        
            commit(con);            
            //save the pay number to the request
            request.setAttribute(encodedStrings[47], payNum);
            String invoiceList = buffer.toString();
            //remove the trailing separator
            return invoiceList.substring(0,invoiceList.length()-1);
        }
        catch (Exception e){
            rollback(con);
            log.error(encodedStrings[55]+e);
            e.printStackTrace(System.out);
            // The caller gets a generic message. The original exception only reaches the log,
            // because it is not attached as a cause.
            throw new ApplicationException(encodedStrings[52]);
        }
        finally {
            try{
                closeConnection(con);
                con=null;
            }//end try
            catch(Exception e){
            }
        }
    }
    
    /**
     * check if the cheque amount and the pay amount are matching
     */
    private boolean checkAmountsMatch(HttpServletRequest request) {
        // Missing or unparsable values fall back to GlobalConstant.DB_DEFAULT_DOUBLE, so two
        // missing fields compare as equal.
        double checqAmt = TextUtil.safeParseDouble(request.getParameter(encodedStrings[44]), 
                GlobalConstant.DB_DEFAULT_DOUBLE);
        double payAmount = TextUtil.safeParseDouble(request.getParameter(encodedStrings[42])
                , GlobalConstant.DB_DEFAULT_DOUBLE);
        // new BigDecimal(double) keeps the exact binary value. Both values are then rounded to the
        // configured scale with rounding mode 6, which BigDecimal defines as half-even. For
        // example, at scale 2 both 100.001 and 100.004 become 100.00 and therefore match.
        BigDecimal checkAmount = new BigDecimal(checqAmt).setScale(
                Resource.getPropertyInt(encodedStrings[38]), 6);
        BigDecimal payAmt = new BigDecimal(payAmount).setScale(
                Resource.getPropertyInt(encodedStrings[38]), 6);
        log.warn(encodedStrings[41]);
        log.warn(encodedStrings[40]+payAmt);
        log.warn(encodedStrings[39]+checkAmount);
        // compareTo ignores differences in scale, so only the numeric values decide the match.
        if(payAmt.compareTo(checkAmount)!=0){
            log.warn(encodedStrings[43]);
            return false;
        }
        log.warn(encodedStrings[37]);
        return true;
    }
    
    /**
     * Get the bank code list from the database
     * @param form
     * @param sessionContext
     * @param con
     * @throws ApplicationException
     */
	@SuppressWarnings("unchecked")
	private void loadBankCodes(ActionForm form, SessionContext sessionContext, 
			Connection con) throws ApplicationException
	{
		// When the property is non-empty, the form keeps whatever bank list it already has.
		if (!Resource.getProperty(encodedStrings[10]).equals(""))
		{
			return;
		}
		MaintPaymentForm f = (MaintPaymentForm) form;
		// The selection box is filtered by the division code held in the form, so that code must
		// be set before this call.
		f.setSbBankCode(new SysT3688GISUtil(sessionContext, con)
				.getSelectionBoxByDivision(f.getGldivcode()));
	}
	
    //----------------------------- <Action Navigation> -----------------------------//    
        public static final String NAV_PAYMENT_DETAIL = Resource.getProperty(
                decryptString(toXorChars("")));
        /**
         * Both navigation names are configuration lookups made when the class loads. Their keys
         * come from decryptString, which runs before encodedStrings is filled.
         */
        public static final String NAV_PAYMENT_HEADER = Resource.getProperty(
                decryptString(toXorChars("")));
    //----------------------------- </Action Navigation> -----------------------------//
    
        /**
         * Encoded string table.
         * */ 
        private static String[] encodedStrings = { 
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
                decryptString(toXorChars("")),
        };
    
    /**
     * Convert the encoded string to char[]
     */         
    private static char[] toXorChars(String s){
        // Returns the string's characters. For strings shorter than two characters, the first
        // character is also XORed with 116.
        char[] c=s.toCharArray();
        if(c.length<2){
            c[0]^=116;
        }
        return c;
    }    
    /**
     * 
     * Convert the encoded character array to decrypted string
     */
    private static String decryptString(char[] x){
        // Changes the array in place. Each character is XORed with one of five constants, chosen
        // by its position modulo 5; for example, position 7 gives 7 % 5 = 2 and uses 123.
        for(int i=0,j,n=x.length;i<n;i++) {
            j=i%5;
            x[i]^=(j==0?112:j==1?52:j==2?123:j==3?95:116);
        }
        // The result is interned, so equal results share one String instance.
        return new String(x).intern();    
    }
}
