/*
 * A Struts StandardAction that selects, creates, updates and closes a Kfscpf header record and
 * handles its Kfsdpf detail rows. Each operation takes its own connection from
 * getConnection(decodedStrings[0]) and closes it in finally. The three methods that write also
 * commit on success and roll back on failure. A header carries an effective and expiry date, a
 * current-from and current-to window and a version number. An update that moves the effective date
 * later closes the current version through deleteRestore and creates a new version, copying the
 * details to it; any other update edits the dates in place. The form's detail list is kept in the
 * session under listAttributeName. Literal text comes from decodedStrings, built by decodeString.
 */
package com.jalrarix.provider.feeschedule.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.provider.feeschedule.bean.Kfscpf;
import com.jalrarix.provider.feeschedule.bean.Kfsdpf;
import com.jalrarix.provider.feeschedule.dao.KfscpfDAObject;
import com.jalrarix.provider.feeschedule.dao.KfsdpfDAObject;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

public class MaintFeeScheduleAction extends StandardAction {
	/**
	 * ===========================================================
	 * Constructor
	 * ===========================================================
	 */
	public MaintFeeScheduleAction() {
		// These fields are inherited, except listAttributeName, which is declared in this class.
		listName = decodedStrings[6];
		// The "" initializer of listAttributeName runs before this constructor body, so this
		// assignment is the value that stays.
		listAttributeName = decodedStrings[4];
		succesInfoBeanName = decodedStrings[7];

	       // The header key uses one field and the detail key uses four, taken from
	       // headerKeyFields and detailKeyFields.
	       keyFieldsArray.put(decodedStrings[5], headerKeyFields);
	       keyFieldsArray.put(decodedStrings[3], detailKeyFields);
	}
	
	/**
	 * ===========================================================
	 * Public Method
	 * ===========================================================
	 */

	/**************************************************************************
	 * Override Method
	 **************************************************************************/
	public void selectRecord(ActionMapping m, AbstractActionForm f, HttpServletRequest r, HttpServletResponse res) throws ApplicationException {

		// Obtained before the try block, so if getConnection throws there is no connection to
		// close.
		Connection conn = getConnection(decodedStrings[0]);

		try {
			SessionContext userSession = getSessionContext(r);
			KfscpfDAObject daObj = new KfscpfDAObject(userSession, conn);
			KfsdpfDAObject dpfDAObject = new KfsdpfDAObject(userSession, conn);
	        // The form's bean serves as the lookup key. The fetched version then replaces it on
	        // the form.
	        Kfscpf kfscpf = (Kfscpf)daObj.getByVersion(((MaintFeeScheduleForm) f).getKfscpf());
	        // Loads the detail rows belonging to that header version.
	        List detList = dpfDAObject.getList(kfscpf); 
	        
			r.getSession().setAttribute(listAttributeName,detList);
			((MaintFeeScheduleForm) f).setKfscpf(kfscpf);

		/************** Throw Unexpected Exception ********************************/
		} catch (ApplicationException ae) {
			// Rethrown unchanged. No rollback is done because select writes nothing.
			throw ae;
		} catch (Exception e) {
			log.error(e);
			// Unexpected failures are wrapped with decodedStrings[1] as their text.
			ApplicationException ae = new ApplicationException(decodedStrings[1], e);
			throw ae;
		} finally {
			try {
				closeConnection(conn);
			} catch (Exception ex) {
			} finally {
				conn = null;
			}
		}
	}
    
	/**
	 * Creates the first version of a header from the form, starting it as current from today with
	 * no details.
	 */
	public void createRecord(ActionMapping m, AbstractActionForm f, HttpServletRequest r, HttpServletResponse res) throws ApplicationException {
		// Others Connection
		Connection conn = getConnection(decodedStrings[0]);

		try {
			SessionContext userSession = getSessionContext(r);
			KfscpfDAObject daObj = new KfscpfDAObject(userSession, conn);

			//转换日期
	        Integer effectiveDate = DateUtil.covertDateToAS400Format(r.getParameter(decodedStrings[2]), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);
	        // Both dates come from request parameters decodedStrings[2] and decodedStrings[8] and
	        // are converted from display format to the AS400 integer form.
	        Integer expDate = DateUtil.covertDateToAS400Format(r.getParameter(decodedStrings[8]), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);
	        
            // The form's own bean is filled in place.
            Kfscpf kfscpf = ((MaintFeeScheduleForm) f).getKfscpf();
	        kfscpf.setGlvflag(Kfscpf.DEFAULT_VALID_FLAG);
            kfscpf.setGleffdate(effectiveDate);
	        kfscpf.setGlexpdate(expDate);
            // The current window opens today and stays open to DEFAULT_CURR_TO.
            kfscpf.setGlcurrfrom(Integer.valueOf(DateUtil.getCurrentDateInAS400Format()));
	        kfscpf.setGlcurrto(Integer.valueOf(Kfscpf.DEFAULT_CURR_TO));
	        
	        // Runs before the version number is assigned. If it throws an ApplicationException,
	        // the catch rolls back and rethrows it.
	        daObj.checkDuplicateKey(kfscpf);
	        
	        //默认的第一个版本号
            kfscpf.setGlfverno(Integer.valueOf(Kfscpf.DEFAULT_VERSION_NO));
        
	        // The returned object, not the form's bean, is what the form shows afterwards.
	        Kfscpf createdKfscpf = (Kfscpf) daObj.createObject(kfscpf);


			commit(conn);

			// A new header has no details yet, so an empty list replaces any earlier one.
			r.getSession().setAttribute(listAttributeName, new ArrayList());
			((MaintFeeScheduleForm) f).setKfscpf(createdKfscpf);

		} catch (ApplicationException ae) {
			// Undoes any partial writes before passing the error on.
			rollback(conn);
			throw ae;
		} catch (Exception e) {
			log.error(e, e);
			rollback(conn);
			ApplicationException ae = new ApplicationException(decodedStrings[1], e);
			throw ae;
		} finally {
			try {
				closeConnection(conn);
			} catch (Exception ex) {
			} finally {
				conn = null;
			}

		}
	}

	/**
	 * Either edits the header's dates in place or closes the current version and creates the next
	 * one, depending on how the effective date changes.
	 */
	public void updateRecord(ActionMapping m, AbstractActionForm f, HttpServletRequest r, HttpServletResponse res) throws ApplicationException {
		// Others Connection
		Connection conn = getConnection(decodedStrings[0]);

		try {
			SessionContext userSession = getSessionContext(r);
			KfscpfDAObject daObj = new KfscpfDAObject(userSession, conn);
			KfsdpfDAObject dpfDAObject = new KfsdpfDAObject(userSession, conn);
			List retList = null;

			//转换日期
	        Integer effectiveDate = DateUtil.covertDateToAS400Format(r.getParameter(decodedStrings[2]), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);
			Integer expDate = DateUtil.covertDateToAS400Format(r.getParameter(decodedStrings[8]), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);
			// Comes from a form string. A non-numeric value throws here and is wrapped by the
			// generic catch.
			Integer oldEffectiveDate = Integer.valueOf(((MaintFeeScheduleForm) f).getOldgleffdate()) ;
			
	        Kfscpf kfscpf = ((MaintFeeScheduleForm) f).getKfscpf();
	        kfscpf.setGlvflag(Kfscpf.DEFAULT_VALID_FLAG);
	        // Read before any change, so these are the current version's rows that a new version
	        // will copy.
	        List detList = dpfDAObject.getList(kfscpf); 
	        Kfscpf savedKfscpf;
			
	        // Compares the integer forms of the dates. Only a strictly later new effective date
	        // starts a new version.
	        if(oldEffectiveDate.intValue()<effectiveDate.intValue()){//如果新生效日期比以前的生效日期晚,新版本产生,前面失效,后面生效
				// The old version expires one day before the new effective date. For example, a
				// new start on the 15th gives the old version an expiry of the 14th.
				Calendar exD = DateUtil.parseCalendarInAS400DateFormat(effectiveDate.toString());
				exD.add(Calendar.DAY_OF_YEAR, -1);
				
	            kfscpf.setGlexpdate(Integer.valueOf(DateUtil.parseToAS400Format(exD)));
	            // Fetched while the old version is still unchanged in the database.
	            Integer newVno = daObj.getNextVerno(kfscpf);
	            
				Calendar exDate=Calendar.getInstance();
				exDate.add(Calendar.DAY_OF_YEAR,-1);
                // current-to becomes yesterday, unless yesterday is before current-from, as when
                // the version became current today. In that case current-to equals current-from,
                // so the window never ends before it starts.
                if(!exDate.before(DateUtil.parseCalendarInAS400DateFormat(kfscpf.getGlcurrfrom().toString())))
                    kfscpf.setGlcurrto(Integer.valueOf(DateUtil.parseToAS400Format(exDate)));
                else
                    kfscpf.setGlcurrto(kfscpf.getGlcurrfrom());
                // Passes the old version, with the closing dates set above, to deleteRestore.
                daObj.deleteRestore(kfscpf);
                
                //重新定义kfscpf,进行新纪录的处理
	            kfscpf.setGleffdate(effectiveDate);
                // The same bean is reused and becomes the new version, with today as current-from
                // and the next version number.
                kfscpf.setGlexpdate(expDate);
	            kfscpf.setGlcurrfrom(Integer.valueOf(DateUtil.getCurrentDateInAS400Format()));
	            kfscpf.setGlcurrto(Integer.valueOf(Kfscpf.DEFAULT_CURR_TO));
	            kfscpf.setGlfverno(newVno);
	            
                savedKfscpf = (Kfscpf) daObj.createObject(kfscpf);
                
                //创建新版本后，也将以前的版本的明细加到新的版本底下
                for(int i=0;i<detList.size();i++){
                    // Each old detail is moved to newVno and created as a new row. The old
                    // version's rows are not changed here.
                    Kfsdpf kfsdpf=(Kfsdpf)detList.get(i);
                    kfsdpf.setGlfverno(newVno);
                    dpfDAObject.createObject(kfsdpf);
                }
	
	        }else//如果新生效日期比以前的生效日期早或等,则简单的更新生效和失效日期即可
	        {
	            // In-place path: the version number and details stay as they are.
	            kfscpf.setGleffdate(effectiveDate);
	            kfscpf.setGlexpdate(expDate);
	            savedKfscpf = (Kfscpf) daObj.updateObject(kfscpf);
	        }
	
	        // Reloads the details of the saved version on the same connection before committing.
	        retList = dpfDAObject.getList(savedKfscpf); 
            r.getSession().setAttribute(listAttributeName,retList);
	        commit(conn);
	        ((MaintFeeScheduleForm) f).setKfscpf(savedKfscpf);
			

		} catch (ApplicationException ae) {
			rollback(conn);
			throw ae;
		} catch (Exception e) {
			log.error(e);
			rollback(conn);
			ApplicationException ae = new ApplicationException(decodedStrings[1], e);
			throw ae;
		} finally {
			try {
				closeConnection(conn);
			} catch (Exception ex) {
			} finally {
				conn = null;
			}

		}
	}

	/**
	 * Closes the current version rather than removing it, setting its expiry and current-to before
	 * deleteRestore.
	 */
	public void deleteRecord(ActionMapping m, AbstractActionForm f, HttpServletRequest r, HttpServletResponse res) throws ApplicationException {
		// Others Connection
		Connection conn = getConnection(decodedStrings[0]);

		try {
			SessionContext userSession = getSessionContext(r);
			KfscpfDAObject daObj = new KfscpfDAObject(userSession, conn);
			// Yesterday, used as the lower bound for both closing dates.
			Calendar exDate=Calendar.getInstance();
			exDate.add(Calendar.DAY_OF_YEAR,-1);
	        Kfscpf kfscpf = ((MaintFeeScheduleForm) f).getKfscpf();
	        // The requested expiry is read from the decodedStrings[2] parameter.
	        Integer exDateInteger = DateUtil.covertDateToAS400Format(r.getParameter(decodedStrings[2]), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);

            // The expiry becomes the later of yesterday and the requested date. A request dated a
            // week ago gives yesterday; a request for next month is kept.
            if(!exDate.before(DateUtil.parseCalendarInAS400DateFormat(exDateInteger.toString())))
            {
                kfscpf.setGlexpdate(Integer.valueOf(DateUtil.parseToAS400Format(exDate)));
            }
            else
            {
                kfscpf.setGlexpdate(exDateInteger);
            }

            kfscpf.setGlvflag(Kfscpf.DEFAULT_VALID_FLAG);

            // Same bound for current-to: yesterday, or current-from when current-from is later
            // than yesterday.
            if(!exDate.before(DateUtil.parseCalendarInAS400DateFormat(kfscpf.getGlcurrfrom().toString())))
            {
                kfscpf.setGlcurrto(Integer.valueOf(DateUtil.parseToAS400Format(exDate)));
            }
            else
            {
                kfscpf.setGlcurrto(kfscpf.getGlcurrfrom());
            }
            daObj.deleteRestore(kfscpf);

			commit(conn);

			// put the list to the session scope
			r.getSession().setAttribute(listName, new ArrayList());

		} catch (ApplicationException ae) {
			rollback(conn);
			throw ae;

		} catch (Exception e) {
			log.error(e);
			rollback(conn);
			ApplicationException ae = new ApplicationException(decodedStrings[1], e);
			throw ae;
		} finally {
			try {
				closeConnection(conn);
			} catch (Exception ex) {
			} finally {
				conn = null;
			}
		}

	}

	/**
	 * Get the Lock Detail in String Format
	 * 
	 */
	protected String getLockDetail(AbstractActionForm form, HttpServletRequest request) {
		// Always returns an empty string, so no lock detail is reported.
		String retStr = "";

		return retStr;
	}

	/**
	 * This initializer runs before the constructor body, which then overwrites it.
	 */
	private String listAttributeName = "";
	/**
	 * Four detail key names, built by decodeString when the class is initialised.
	 */
	static final String detailKeyFields[] = {
		decodeString(toXorChars("")),
	    decodeString(toXorChars("")),
	    decodeString(toXorChars("")),
	    decodeString(toXorChars(""))
	};
    
	static final String headerKeyFields[] = {
		decodeString(toXorChars(""))
	};


/**
 * XORs each character in place with a key that cycles through 43, 114, 92, 40 and 56 by position,
 * then returns the interned result. The caller's array is modified. For example, index 9 gives 9 %
 * 5 = 4 and so key 56.
 */
private static String decodeString(char[] chars) {
	int length = chars.length;
    for (int i = 0; length > i; i++) {
        char[] buffer = chars;
        int pos = i;
        char c = buffer[pos];
        int key;
        switch (i % 5) {
        case 0:
            key = 43;
            break;
        case 1:
            key = 114;
            break;
        case 2:
            key = 92;
            break;
        case 3:
            key = 40;
            break;
        default:
            key = 56;
            break;
        }
        buffer[pos] = (char) (c ^ key);
    }
    return new String(chars).intern();
}

/**
 * Turns the text into a fresh array for decodeString. When the array has fewer than two
 * characters, its first character is first XORed with 0x38.
 */
private static char[] toXorChars(String string) {
    char[] chars = string.toCharArray();
    if (chars.length < 2)
        chars[0] ^= 0x38;
    return chars;
}

/**
 * Nine entries, at indexes 0 to 8, built in order during static initialisation and ready before
 * any constructor runs.
 */
private static String[] decodedStrings = {decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars(""))
		,decodeString(toXorChars(""))
};
}
