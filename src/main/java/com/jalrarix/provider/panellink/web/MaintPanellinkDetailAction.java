/*
 * Struts action that maintains panel-link records (Kplkpf): it shows, creates, updates and
 * logically deletes them, and checks that the linked contract exists. performTask fills a default
 * expiry date for a plain first visit and hands control to the StandardAction base; if that call
 * throws ApplicationException, it saves the error and returns a fallback forward. The record
 * methods each open their own connection and close it in a finally block. createRecord,
 * updateRecord and deleteRecord also commit or roll back on that connection. Rows are never
 * physically removed: deleteRecord and the date-change path of updateRecord mark the old row
 * invalid and close its currency dates.
 */
package com.jalrarix.provider.panellink.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.BeanUtil;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.provider.bean.MTProvider;
import com.jalrarix.provider.contract.bean.Kcthpf;
import com.jalrarix.provider.contract.dao.KcthpfDAObject;
import com.jalrarix.provider.panellink.bean.Kplkpf;
import com.jalrarix.provider.panellink.dao.KplkpfDAObject;

import java.sql.Connection;
import java.util.Calendar;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MaintPanellinkDetailAction extends StandardAction {
    /**
     * Key field lists are decoded once at class load; the six detail names and three header names
     * are registered with the base class in the constructor.
     */
    static final String[] detailKeyFields     = { xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")) }; 
    static final String[] headerKeyFields     = { xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")) };
    /**
     * Indexed lookup table used throughout: 0 is the generic error key, 1 the connection name, 2
     * the missing-contract error key, 3 and 6 key-array names, 4 the success bean name and 5 the
     * session list name.
     */
    private static String[] lookupStrings     =
     new String[] { xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")) };
    
    public MaintPanellinkDetailAction() {
        listName     = lookupStrings[5];
        succesInfoBeanName     = lookupStrings[4];
        keyFieldsArray.put( lookupStrings[ 3 ], headerKeyFields );
        keyFieldsArray.put( lookupStrings[ 6 ], detailKeyFields );
    }
    
    /**
     * An ApplicationException from the base call is turned into a saved error and a forward from
     * the mapping. The finally block hands the request to the session context on both the success
     * and error paths, swallowing any failure there.
     */
    public ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException{
        MaintKplkpfForm aForm   = (MaintKplkpfForm) form;
		String pageName = TextUtil.safeParseString(aForm.getNav(),"");
		ActionForward aForward  = new ActionForward(mapping.getInput());
		
		if(!TextUtil.isEmpty(pageName))
			aForward= mapping.findForward(pageName);
		
        try{
        	
        	// The default expiry date is shown only when no nav target was given, which means a
        	// later page never overwrites what the user entered.
        	if("".equals(pageName))
        	   aForm.setGlexpdate(DateUtil.displayDate(Integer.valueOf(MTProvider.DEFAULT_EXP_DATE), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
           
           return super.performTask(mapping, aForm, request, response);
            
        } catch (ApplicationException ae){
            saveError(request, ae.getActionError());
            return mapping.findForward("");
        }finally{
            	try { getSessionContext(request).setRequest(request); } catch (Exception e) { }
        }
    }
    
    public void selectRecord( ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException{
        Connection conn = null;
        MaintKplkpfForm aForm  = (MaintKplkpfForm) form;
        
        try {
            conn = this.getConnection( this.lookupStrings[1] );
            SessionContext sessionContext   = this.getSessionContext( request );
            KplkpfDAObject kplkpfDAObject   = new KplkpfDAObject( sessionContext, conn );
            // The form's data acts as the primary-key template, and the loaded row replaces the
            // form data in full.
            Kplkpf aKplkpf = (Kplkpf) kplkpfDAObject.getObjectByPK((Kplkpf) aForm.getFormData());
            aForm.setFormData(aKplkpf);
    
        } catch (ApplicationException ae) {
    		throw ae;
        } catch (Exception e) {
        	log.error(e);
        	throw new ApplicationException( this.lookupStrings[0], e );
        } finally {
            try {closeConnection(conn); conn = null;} catch (Exception e) {}
        }
    }
    
    public void createRecord( ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException{
        Connection conn = null;
        MaintKplkpfForm aForm  = (MaintKplkpfForm) form;
        
        try {
            conn = this.getConnection( this.lookupStrings[1] );
            SessionContext sessionContext   = this.getSessionContext( request );
            KplkpfDAObject kplkpfDAObject = new KplkpfDAObject( sessionContext, conn );
            Kplkpf aKplkpf = (Kplkpf) aForm.getFormData();
            
            //Set it to default value.
            aKplkpf.setGlcurrfrom(Integer.valueOf(DateUtil.getCurrentDateInAS400Format()));
            // New rows always start current from today and open-ended, with the valid flag set,
            // whatever the form supplied for these fields.
            aKplkpf.setGlcurrto(Integer.valueOf(MTProvider.DEFAULT_CURR_TO));
            aKplkpf.setGlvflag(Kplkpf.DEFAULT_VALID_FLAG);
            
            //Check Contract Exist before saving
            this.checkContractExists(aKplkpf, conn, sessionContext, request);
            
            //check duplicate of the new record
            kplkpfDAObject.checkDuplicateKey( aKplkpf );
            
            aKplkpf = (Kplkpf) kplkpfDAObject.createObject(aKplkpf);
            
            this.commit(conn);
    
            aForm.setFormData(aKplkpf);
            
        } catch (ApplicationException ae) {
    		this.rollback(conn);
    		throw ae;	    
        } catch (Exception e) {
        	log.error(e,e);
        	this.rollback(conn);
        	throw new ApplicationException( this.lookupStrings[0], e );
        } finally {
            try {closeConnection(conn); conn = null;} catch (Exception e) {}
        }
    }    
    
    
    
    /**
     * There are two paths. A later effective date closes the old row and inserts a new one, while
     * an equal or earlier date updates the row in place. Both writes share one transaction, so a
     * failure rolls both back.
     */
    public void updateRecord( ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException{
        Connection conn = null;
        MaintKplkpfForm aForm  = (MaintKplkpfForm) form;
        
        try {
            conn = this.getConnection( this.lookupStrings[1] );
            SessionContext sessionContext   = this.getSessionContext( request );
            // A non-numeric old effective date throws NumberFormatException here; the generic
            // catch rolls back and wraps it in ApplicationException.
            Integer oldGleffdate=Integer.valueOf(aForm.getOldgleffdate());
            KplkpfDAObject kplkpfDAObject = new KplkpfDAObject( sessionContext, conn );
            Kplkpf aKplkpf = (Kplkpf) aForm.getFormData();
            
            //Check Contract Exist before saving
            this.checkContractExists(aKplkpf, conn, sessionContext, request);
            
            Integer newEffdate=aKplkpf.getGleffdate();
            // For example, old 100 and new 120 takes the close-and-insert path, while old 120 and
            // new 120 or 100 performs a plain update.
            if(oldGleffdate.intValue()<newEffdate.intValue()){//按生效日期大的创建新记录
            	Kplkpf kplkpfKey = new Kplkpf();
            	BeanUtil.copyProperties(kplkpfKey,aKplkpf);
            	// The stored row is reloaded by key so that its persisted values, not the form's
            	// edits, are what gets closed.
            	Kplkpf tempKplkpf = (Kplkpf) kplkpfDAObject.getObjectByPK(kplkpfKey);
            	Calendar preday = Calendar.getInstance();
            	preday.add(Calendar.DAY_OF_YEAR,-1);
            	Calendar currentFrom=DateUtil.parseCalendarInAS400DateFormat(aKplkpf.getGlcurrfrom().toString());

            	// The old row's currency end is yesterday, unless the form's currency start is
            	// later than yesterday, in which case that start date is used instead.
            	if(preday.before(currentFrom)){
            		tempKplkpf.setGlcurrto(aKplkpf.getGlcurrfrom());
            	}else{
            		tempKplkpf.setGlcurrto(Integer.valueOf(DateUtil.parseToAS400Format(preday)));
            	}
            	
            	//如果更改生效日期，那么将原记录失效日期定为新生效日期的前一天
            	Calendar effDate=DateUtil.parseCalendarInAS400DateFormat(aKplkpf.getGleffdate().toString());
            	// Calendar.add rolls across month and year boundaries, so an effective date on day
            	// N of any month gives an expiry on the calendar day before it.
            	effDate.add(Calendar.DAY_OF_YEAR,-1);
            	tempKplkpf.setGlexpdate(Integer.valueOf(DateUtil.parseToAS400Format(effDate)));
            	// The current flag is copied into glvflagkey before the flag is overwritten, so
            	// updateWithKeyChanged receives both the old and the new flag values.
            	tempKplkpf.setGlvflagkey(tempKplkpf.getGlvflag());
            	tempKplkpf.setGlvflag(Kplkpf.DEFAULT_INVALID_FLAG);
            	kplkpfDAObject.updateWithKeyChanged(tempKplkpf);
            	
            	aKplkpf.setGlcurrfrom(Integer.valueOf(DateUtil.getCurrentDateInAS400Format()));
            	aKplkpf.setGlcurrto(Integer.valueOf(MTProvider.DEFAULT_CURR_TO));
            	aKplkpf.setGlvflag(Kplkpf.DEFAULT_VALID_FLAG);
            	// The invalidation above runs before this insert, and both commit together at the
            	// end.
            	aKplkpf = (Kplkpf) kplkpfDAObject.createObject(aKplkpf);
            }else{                     
            	// In-place update keeps the row's existing currency dates and flag as sent in the
            	// form data.
            	aKplkpf = (Kplkpf) kplkpfDAObject.updateObject(aKplkpf); //execute UPDATE sql statement.
            }            
            this.commit(conn);
    
            aForm.setFormData(aKplkpf);
            
        } catch (ApplicationException ae) {
    		this.rollback(conn);
    		throw ae;	    
        } catch (Exception e) {
        	log.error(e);
        	this.rollback(conn);
        	throw new ApplicationException( this.lookupStrings[0], e );
        } finally {
            try {closeConnection(conn); conn = null;} catch (Exception e) {}
        }
    }
    
    
    public void deleteRecord( ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException{
        Connection conn = null;
        MaintKplkpfForm aForm  = (MaintKplkpfForm) form;
        
        try {
            conn = this.getConnection( this.lookupStrings[1] );
            SessionContext sessionContext   = this.getSessionContext( request );
            KplkpfDAObject kplkpfDAObject = new KplkpfDAObject( sessionContext, conn );
			Kplkpf tmpKplkpf = (Kplkpf) aForm.getFormData();
        	
            Kplkpf kplkpfKey = new Kplkpf();
            // Only key values are wanted from the form; the full stored row is then loaded so the
            // logical delete writes its real values back.
            BeanUtil.copyProperties(kplkpfKey,tmpKplkpf);
			//更新旧记录数据
            Kplkpf aKplkpf = (Kplkpf) kplkpfDAObject.getObjectByPK(kplkpfKey);
            // All delete should be logically deleted
            aKplkpf.setGlcurrto(Integer.valueOf(DateUtil.parseToAS400Format(Calendar.getInstance())));
            aKplkpf.setGlvflagkey(aKplkpf.getGlvflag());
            aKplkpf.setGlvflag(Kplkpf.DEFAULT_INVALID_FLAG);
            
            //just update, never delete
            kplkpfDAObject.updateWithKeyChanged(aKplkpf); 
            
            // The refreshed list is read inside the same transaction, after the invalidation, and
            // is stored in the session only once the commit has succeeded.
            List panellinklist = kplkpfDAObject.getList(tmpKplkpf);            
            this.commit(conn);
            request.getSession().setAttribute( this.listName, panellinklist );
    
        } catch (ApplicationException ae) {
    		this.rollback(conn);
    		throw ae;	    
        } catch (Exception e) {
        	log.error(e);
        	this.rollback(conn);
        	throw new ApplicationException( this.lookupStrings[0], e );
        } finally {
            try {closeConnection(conn); conn = null;} catch (Exception e) {}
        }
    }

    //Override so that it always returns an empty lock detail
    protected String getLockDetail(AbstractActionForm form, HttpServletRequest request) {
        return "";
    }
    
    //Check contract does exist
    private void checkContractExists(Kplkpf kplkpf, Connection conn, SessionContext sessionContext, HttpServletRequest request)
      throws ApplicationException
    {
        Kcthpf contract = new Kcthpf();
        contract.setGlcntno(kplkpf.getGlcntno());
        
        KcthpfDAObject kcthpfDAObject = new KcthpfDAObject(sessionContext, conn);
        // Only the contract number is copied into the probe object; the error is saved on the
        // request before throwing, because the thrown exception carries no message key.
        if(!kcthpfDAObject.isContractNoExists(contract))
        {
            ActionError actionError = new ActionError(lookupStrings[2]);
            saveError(request, actionError);
            throw new ApplicationException();
        }        
    }
    private static char []toXorChars(String param) {
    	char [] retval=param.toCharArray();
    	if(retval.length<2)retval[0]^=0x69;
    	return retval;}private static String xorDecode(char[]param){
    	// Each character is XORed in place with a mask chosen by its index modulo 5, cycling
    	// through five masks. The changed array is then returned as an interned string.
    	for(int i=0,len=param.length;len>i;i++)param[i]^=(i%5==1)?0x5b:(i%5==2)?0x22:(i%5==3)?0x10:(i%5==4)?0x69:0x30;
    	return new String(param).intern();}
}
