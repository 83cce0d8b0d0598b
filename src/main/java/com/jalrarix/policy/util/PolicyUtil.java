/*
 * Supports policy maintenance by checking that a policy runs exactly twelve months when a
 * configured property switches that check on. It also prepares the form's warning flag and message
 * list, and asks MTPolicyDAObject whether a policy exists or is in force. initFormForWarning sets
 * or clears the warning state. prepareFormForInvalidMonthDurationWarning appends the duration
 * message to whatever list is left, creating one if it is null. Each DAO check has an overload
 * that builds the DAO from a session and connection and delegates to the DAO overload. Failures
 * other than ApplicationException are logged and rewrapped with a message code.
 */
package com.jalrarix.policy.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.dao.MTPolicyDAObject;
import com.jalrarix.policy.web.MaintPolicyForm;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class PolicyUtil {

	private final static String MSG_CODE_WARNING_FORM_FAILED = "";
	private final static String MSG_CODE_DURATION_CHECK_FAILED = "";
	private final static String MSG_CODE_POLICY_EXIST_CHECK_FAILED = "";
	private final static String MSG_CODE_INFORCED_CHECK_FAILED = "";
	private final static String MSG_CODE_INFORCED_DAO_CHECK_FAILED = "";
	private final static String MSG_CODE_INVALID_DURATION_SETTING = "";
	
	public final static String MSG_CODE_CONFIRM_DURATION_NOT_12MONTHS="";
	public final static String POLICY_ENABLE_12MONTHS_DURATION_RESOURCE_CODE="";
	/**
	 * Read once when the class loads, so a changed property takes effect only after the class is
	 * loaded again.
	 */
	public final static String POLICY_ENABLE_12MONTHS_DURATION =Resource.getProperty(POLICY_ENABLE_12MONTHS_DURATION_RESOURCE_CODE);
	public final static int VALID_DURATION_MONTHS = 12;
	
	protected Log log = new LogFactoryImpl().getInstance(getClass());
	
	
	
	
	/**
	 * To validate whether this system parameter has been implemented for checking.
	 * 
	 * @throws ApplicationException
	 */
	public static boolean isEnable12MonthsDurationChecking()
	throws ApplicationException{
		// Only the recognised property values switch the check on or off; any other value raises
		// ApplicationException carrying the resource code, which names the misconfigured property.
		if(POLICY_ENABLE_12MONTHS_DURATION.equalsIgnoreCase("")){
			return true;
		}else if(POLICY_ENABLE_12MONTHS_DURATION.equalsIgnoreCase("")){
			return false;
		}else{
			throw new ApplicationException(MSG_CODE_INVALID_DURATION_SETTING,POLICY_ENABLE_12MONTHS_DURATION_RESOURCE_CODE);
		}
	}

	

	/**
	 * To check whether the duration of a policy is 1 year.
	 * 
	 * Note - will check whether this resource is enabled for the checking 
	 * 
	 * @param registerDate
	 * @param expiredDate
	 * @return
	 * @throws ApplicationException
	 */
	public boolean isValidMonthDuration(Calendar registerDate,Calendar expiredDate)
	throws ApplicationException{
		// With the check switched off, every pair of dates counts as valid.
		if(!isEnable12MonthsDurationChecking()){
			return true;
		}
		boolean isValid=false;
		Calendar registerDate2 = null;
		Calendar expiredDate2 = null;
		try{
			
			// Cloned so the caller's calendar is not shifted. The expected expiry is one year
			// later minus one day: a policy registered on 15 March must expire on 14 March of the
			// following year.
			registerDate2 = (Calendar) registerDate.clone();
			registerDate2.add(Calendar.YEAR, 1);
			registerDate2.add(Calendar.DATE, -1);
			
			int yearOfRegisterDate = registerDate2.get(Calendar.YEAR);
			int monthOfRegisterDate = registerDate2.get(Calendar.MONTH);
			int dateOfRegisterDate = registerDate2.get(Calendar.DATE);
	                
			int yearOfExpiredDate = expiredDate.get(Calendar.YEAR);     
			int monthOfExpiredDate = expiredDate.get(Calendar.MONTH);
			int dateOfExpiredDate = expiredDate.get(Calendar.DATE);
	                
			// Only year, month and day of month are compared, so any time-of-day difference
			// between the two calendars is ignored.
			isValid = (yearOfExpiredDate==yearOfRegisterDate) && 
			(monthOfExpiredDate==monthOfRegisterDate) &&
			(dateOfExpiredDate==dateOfRegisterDate);
		}
		catch (Exception e){
			log.error(e,e);
			throw new ApplicationException(MSG_CODE_DURATION_CHECK_FAILED);
		}   
		return isValid;
	}

	/**
	 * @see #isValidMonthDuration(Calendar, Calendar)
	 * 
	 * @param registerDateInAS400Format
	 * @param expiredDateInAS400Format
	 * @return
	 * @throws ApplicationException
	 */
	public boolean isValidMonthDuration(Integer registerDateInAS400Format, Integer expiredDateInAS400Format) throws ApplicationException {
		try {
			// Both values are parsed with DateUtil before comparison. A null argument throws
			// NullPointerException, which is not caught here. A ParseException becomes the
			// duration-check ApplicationException.
			return isValidMonthDuration(
				DateUtil.parseCalendarInAS400DateFormat(registerDateInAS400Format.toString()), 
				DateUtil.parseCalendarInAS400DateFormat(expiredDateInAS400Format.toString()));
		}catch (ApplicationException appEx){
			throw appEx;
		}
		catch (ParseException e){
			log.error(e,e);
			throw new ApplicationException(MSG_CODE_DURATION_CHECK_FAILED);
		}
	}
	
	
	/**
	 * To initialise Policy Form for showing warning message
	 * 
	 * @param litmform
	 * @return
	 * @throws ApplicationException
	 */
	public MaintPolicyForm initFormForWarning(MaintPolicyForm litmform , boolean isFormResetedbefore) throws ApplicationException{
		try{
			// A reset form hides the warning and drops the list. Otherwise the warning is shown
			// with a fresh empty list, so later messages are not mixed with earlier ones. Either
			// way the user must confirm again.
			if ( isFormResetedbefore ){
				litmform.setShowWarning(false);
				litmform.setConfirmToBypassWarningMsg(false);
				litmform.setWarningMsgList(null);
			}else{
				litmform.setShowWarning(true);
				litmform.setConfirmToBypassWarningMsg(false);
				List<String> list = new ArrayList<String>();
				litmform.setWarningMsgList(list);
			}
		}
		catch (Exception e){
			log.error(e,e);
			throw new ApplicationException(MSG_CODE_WARNING_FORM_FAILED);	
		}   
		return litmform;
	}

	
	/**
	 * To show warning message
	 * 
	 * @param sessionContext
	 * @param litmform
	 * @return
	 * @throws ApplicationException
	 */
	public MaintPolicyForm prepareFormForInvalidMonthDurationWarning(SessionContext sessionContext, MaintPolicyForm litmform )
	throws ApplicationException{
		List list = null;
		try{
			// add warning msg into form
			if (ObjUtil.isNull(litmform.getWarningMsgList())){
				list = new ArrayList();
			}
			else{
				list = litmform.getWarningMsgList();	
			}
			list.add( Resource.getMessage(MSG_CODE_CONFIRM_DURATION_NOT_12MONTHS, sessionContext));
			litmform.setWarningMsgList(list);
		}
		catch (Exception e){
			log.error(e,e);
			throw new ApplicationException(MSG_CODE_WARNING_FORM_FAILED);	
		}   
		return litmform;
	}

	/**
	 * 
	 * @param regSession
	 * @param connection
	 * @param policy
	 * @return
	 * @throws ApplicationException
	 */
	public boolean isPolicyInforced(SessionContext regSession, Connection connection, MTPolicy policy)throws ApplicationException{
		MTPolicyDAObject policyDAO=null;
		try {
			// DAOFactory supplies the DAO bound to this session and connection; the DAO overload
			// does the actual check.
			policyDAO = DAOFactory.newMTPolicyDAObject(regSession,connection);
			return isPolicyInforced(policyDAO, policy);
		}catch (ApplicationException appEx){
			throw appEx;
		}
		catch (Exception e) {
			log.error(e,e);
			throw new ApplicationException(MSG_CODE_INFORCED_CHECK_FAILED,e);
		}
	}	
	
	/**
	 * 
	 * @param policyDAO
	 * @param policy
	 * @return
	 * @throws ApplicationException
	 */
	public boolean isPolicyInforced(MTPolicyDAObject policyDAO, MTPolicy policy)throws ApplicationException{
		try {
			// Any exception other than ApplicationException is logged and wrapped with the
			// DAO-level in-force code, which differs from the code used by the connection
			// overload.
			return policyDAO.policyIsInforced(policy);
		}catch (ApplicationException appEx){
			throw appEx;
		}
		catch (Exception e) {
			log.error(e,e);
			throw new ApplicationException(MSG_CODE_INFORCED_DAO_CHECK_FAILED,e);
		}
	}	
	
	/**
	 * 
	 * @param regSession
	 * @param connection
	 * @param policy
	 * @return
	 * @throws ApplicationException
	 */
	public boolean isPolicyExist(SessionContext regSession, Connection connection, MTPolicy policy)throws ApplicationException{
		MTPolicyDAObject policyDAO=null;
		try {
			// Same delegation as isPolicyInforced; both overloads wrap unexpected failures with
			// the same existence-check code.
			policyDAO = DAOFactory.newMTPolicyDAObject(regSession,connection);
			return isPolicyExist(policyDAO, policy);
		}catch (ApplicationException appEx){
			throw appEx;
		}
		catch (Exception e) {
			log.error(e,e);
			throw new ApplicationException(MSG_CODE_POLICY_EXIST_CHECK_FAILED,e);
		}
	}
	/**
	 * 
	 * @param policyDAO
	 * @param policy
	 * @return
	 * @throws ApplicationException
	 */
	public boolean isPolicyExist(MTPolicyDAObject policyDAO, MTPolicy policy)throws ApplicationException{
		try {
			// The DAO's ApplicationException passes through untouched; anything else is logged and
			// rewrapped.
			return policyDAO.isPolicyExist(policy);
		}catch (ApplicationException appEx){
			throw appEx;
		}
		catch (Exception e) {
			log.error(e,e);
			throw new ApplicationException(MSG_CODE_POLICY_EXIST_CHECK_FAILED,e);
		}
	}

	/**
	 * 
	 * To get policy no (for display)
	 * 
	 * @param policy
	 * @return
	 */
    public static String getPolicyNoForDisplay(MTPolicy policy){
    	// Joins cnttype, chdrnum and zrenno in that order, with the separator literals between
    	// them; a null policy throws NullPointerException.
    	StringBuffer strPolNo = new StringBuffer();
    	strPolNo.append(policy.getCnttype())
    			.append("")
    			.append(policy.getChdrnum())
    			.append("")
    			.append(policy.getZrenno());
    	return strPolNo.toString();
    }
}
