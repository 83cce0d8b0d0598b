/*
 * Handles create, view, change and close-out of a contract header record (Kcthpf) together with
 * its detail rows (Kctdpf), where the records carry version numbers and validity and currency date
 * ranges. Each operation takes a connection from the inherited getConnection, builds its DAOs on
 * that shared connection and session context, and puts the result back into the form. The write
 * operations commit on success and roll back on any exception; every operation closes the
 * connection in finally. The header's detail list is kept in the HTTP session so the page can show
 * it. Moving the effective date later closes the current version and creates a new one carrying
 * copies of the detail rows.
 */
package com.jalrarix.provider.contract.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.provider.contract.bean.Kctdpf;
import com.jalrarix.provider.contract.bean.Kcthpf;
import com.jalrarix.provider.contract.dao.KctdpfDAObject;
import com.jalrarix.provider.contract.dao.KcthpfDAObject;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

public class MaintContractAction extends StandardAction {
    /**
     * Key field name arrays, registered in the inherited keyFieldsArray under stringTable[8]
     * (primary) and stringTable[4] (secondary).
     */
    static final String[] primaryKeyFields;
    static final String[] secondaryKeyFields;

    private String sessionListName = "";
	/**
	 * Built at class load through xorDecode before the static block runs. By use: 0 connection
	 * name, 1 error message key, 2 and 3 expiry and effective date request parameters, 4 and 8
	 * keyFieldsArray keys, 5 listName, 6 success bean name, 7 session list name.
	 */
	private static String[] stringTable = new String[] {xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars(""))};
	
    static {
        primaryKeyFields = new String[]{xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars(""))};
        secondaryKeyFields = new String[]{xorDecode(toXorChars(""))};
    }

    /**
     * Fills the inherited StandardAction fields that drive list, success-bean and key-field
     * handling.
     */
    public MaintContractAction() {
        this.listName = stringTable[5];
        this.sessionListName = stringTable[7];
        this.succesInfoBeanName = stringTable[6];
        this.keyFieldsArray.put(stringTable[4], secondaryKeyFields);
        this.keyFieldsArray.put(stringTable[8], primaryKeyFields);
    }

    public void selectRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request,
    HttpServletResponse response)throws ApplicationException {
	    // Obtained before the try, so a failure here skips the finally block and nothing is
	    // closed.
	    Connection connection = getConnection(stringTable[0]);
	    try {
	        SessionContext sessionContext = getSessionContext(request);
	        KcthpfDAObject kcthpfDAO = new KcthpfDAObject(sessionContext, connection);
	        KctdpfDAObject kctdpfDAO = new KctdpfDAObject(sessionContext, connection);
	        // Reloads the header matching the form's key and version, then stores that header's
	        // detail rows in the session.
	        Kcthpf currentRecord = (Kcthpf) kcthpfDAO.getByVersion(((MaintContractForm)form).getKcthpf());
	        List list = kctdpfDAO.getList(currentRecord);
	        request.getSession().setAttribute(this.sessionListName, list);
	        ((MaintContractForm)form).setKcthpf(currentRecord);
	    } catch (ApplicationException e) {
	        // ApplicationException passes through unchanged; any other exception is logged and
	        // wrapped with the stringTable[1] message.
	        throw e;
	    } catch (Exception e) {
	        log.error(e);
	        throw new ApplicationException(stringTable[1], e);
	    } finally {
	        try {
	            // Close errors are swallowed so they cannot replace the real outcome or exception.
	            closeConnection(connection);
	        } catch (Exception e1) {
	        }
	    }
	}

    public void createRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request,
    HttpServletResponse response)throws ApplicationException {
	    Connection connection = getConnection(stringTable[0]);
	    try {
	        SessionContext sessionContext = getSessionContext(request);
	        KcthpfDAObject kcthpfDAO = new KcthpfDAObject(sessionContext, connection);
	        // Both dates arrive as request parameters in display format and are converted to the
	        // integer form stored in the record.
	        Integer effectiveDate = DateUtil.covertDateToAS400Format(request.getParameter(stringTable[3]), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);
	        Integer expiryDate = DateUtil.covertDateToAS400Format(request.getParameter(stringTable[2]), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);
	        Kcthpf kcthpfvo = ((MaintContractForm) form).getKcthpf();
	        // A new header starts with the default valid flag and is current from today until the
	        // default end.
	        kcthpfvo.setGlvflag(Kcthpf.DEFAULT_VALID_FLAG);
	        kcthpfvo.setGleffdate(effectiveDate);
	        kcthpfvo.setGlexpdate(expiryDate);
	        kcthpfvo.setGlcurrfrom(Integer.valueOf(DateUtil.getCurrentDateInAS400Format()));
	        kcthpfvo.setGlcurrto(Integer.valueOf(Kcthpf.DEFAULT_CURR_TO));
	        // The duplicate check runs on the fully populated record; its ApplicationException
	        // lands in the rollback path below.
	        kcthpfDAO.checkDuplicateKey(kcthpfvo);
	        kcthpfvo.setGlverno(Integer.valueOf(Kcthpf.DEFAULT_VERSION_NO));
	        Kcthpf currentRecord = (Kcthpf) kcthpfDAO.createObject(kcthpfvo);
	        commit(connection);
	        // A new header has no detail rows yet, so the session list is reset to empty.
	        request.getSession().setAttribute(this.sessionListName, new ArrayList());
	        ((MaintContractForm)form).setKcthpf(currentRecord);
	    } catch (ApplicationException e) {
	        rollback(connection);
	        throw e;
	    } catch (Exception e) {
	        log.error(e, e);
	        rollback(connection);
	        throw new ApplicationException(stringTable[1], e);
	    } finally {
	        try {
	            closeConnection(connection);
	        } catch (Exception e1) {
	        }
	    }
	}

    public void updateRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request,
    HttpServletResponse response)throws ApplicationException {
	    Connection connection = getConnection(stringTable[0]);
	    try {
	        SessionContext sessionContext = getSessionContext(request);
	        KcthpfDAObject kcthpfDAO = new KcthpfDAObject(sessionContext, connection);
	        KctdpfDAObject kctdpfDAO = new KctdpfDAObject(sessionContext, connection);
	        Integer effectiveDate = DateUtil.covertDateToAS400Format(request.getParameter(stringTable[3]), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);
	        Integer expiryDate = DateUtil.covertDateToAS400Format(request.getParameter(stringTable[2]), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);
	        // A non-numeric old date throws NumberFormatException, which the generic catch logs,
	        // rolls back and wraps.
	        Integer oldEffectiveDate = Integer.valueOf(((MaintContractForm)form).getOldgleffdate());
	        Kcthpf kcthpfvo = ((MaintContractForm) form).getKcthpf();
	        kcthpfvo.setGlvflag(Kcthpf.DEFAULT_VALID_FLAG);
	        // Read before any change so the current version's detail rows can be copied to a new
	        // version.
	        List kctdpfList = kctdpfDAO.getList(kcthpfvo);
	        Kcthpf currentRecord;
	        //	 update effective date cause versioning of Kcthpf
	        if (oldEffectiveDate.intValue() < effectiveDate.intValue()) {
	            Calendar calendarDate = DateUtil.parseCalendarInAS400DateFormat(effectiveDate.toString());
	            // The old version expires the day before the new effective date, so a new date of
	            // 1 March gives the old version an expiry of the last day of February.
	            calendarDate.add(Calendar.DAY_OF_YEAR, -1);
	            kcthpfvo.setGlexpdate(Integer.valueOf(DateUtil.parseToAS400Format(calendarDate)));
	            Integer newVerno = kcthpfDAO.getNextVerno(kcthpfvo);
	            // Currency ends yesterday, but never before the record's own currency start. A
	            // record that became current today gets currTo equal to currFrom.
	            Calendar today = Calendar.getInstance();
	            today.add(Calendar.DAY_OF_YEAR, -1);
	            Calendar oldCurrFrom = DateUtil.parseCalendarInAS400DateFormat(kcthpfvo.getGlcurrfrom().toString());
	            if (!today.before(oldCurrFrom)) {
	                kcthpfvo.setGlcurrto(Integer.valueOf(DateUtil.parseToAS400Format(today)));
	            } else {
	                kcthpfvo.setGlcurrto(kcthpfvo.getGlcurrfrom());
	            }
	            // The old version is closed with these values, then the same object is reused as
	            // the new version.
	            kcthpfDAO.deleteRestore(kcthpfvo);
	            kcthpfvo.setGleffdate(effectiveDate);
	            kcthpfvo.setGlexpdate(expiryDate);
	            kcthpfvo.setGlcurrfrom(Integer.valueOf(DateUtil.getCurrentDateInAS400Format()));
	            kcthpfvo.setGlcurrto(Integer.valueOf(Kcthpf.DEFAULT_CURR_TO));
	            kcthpfvo.setGlverno(newVerno);
	            currentRecord = (Kcthpf) kcthpfDAO.createObject(kcthpfvo);
	            // new version --> copy all child detail to new version
	            for (int i = 0; i < kctdpfList.size(); i++) {
	                Kctdpf kctdpfvo = (Kctdpf) kctdpfList.get(i);
	                kctdpfvo.setGlverno(newVerno);
	                kctdpfDAO.createObject(kctdpfvo);
	            }
	        } else {
	            kcthpfvo.setGleffdate(effectiveDate);
	            kcthpfvo.setGlexpdate(expiryDate);
	            currentRecord = (Kcthpf) kcthpfDAO.updateObject(kcthpfvo);
	        }
	        // The list is read again from the saved header so the session shows rows for whichever
	        // version is now current.
	        kctdpfList = kctdpfDAO.getList(currentRecord);
	        request.getSession().setAttribute(this.sessionListName, kctdpfList);
	        commit(connection);
	        ((MaintContractForm)form).setKcthpf(currentRecord);
	    } catch (ApplicationException e) {
	        rollback(connection);
	        throw e;
	    } catch (Exception e) {
	        log.error(e);
	        rollback(connection);
	        throw new ApplicationException(stringTable[1], e);
	    } finally {
	        try {
	            closeConnection(connection);
	        } catch (Exception e1) {
	        }
	    }
	}

    public void deleteRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request,
    HttpServletResponse response)throws ApplicationException {
	    Connection connection = getConnection(stringTable[0]);
	    try {
	        SessionContext sessionContext = getSessionContext(request);
	        KcthpfDAObject kcthpfDAO = new KcthpfDAObject(sessionContext, connection);
	        // Yesterday is the earliest date the close-out will use.
	        Calendar today = Calendar.getInstance();
	        today.add(Calendar.DAY_OF_YEAR, -1);
	        Kcthpf kcthfvo = ((MaintContractForm)form).getKcthpf();
	        // The expiry is read from the stringTable[3] parameter.
	        Integer expiryDate = DateUtil.covertDateToAS400Format(request.getParameter(stringTable[3]), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);
	        Calendar calendarDate = DateUtil.parseCalendarInAS400DateFormat(expiryDate.toString());
	        // A requested expiry on or before yesterday becomes yesterday, and a later one is
	        // kept. With yesterday 10 May, a request for 5 May gives 10 May and a request for 20
	        // May gives 20 May.
	        if (!today.before(calendarDate)) {
	        	kcthfvo.setGlexpdate(Integer.valueOf(DateUtil.parseToAS400Format(today)));
	        } else {
	        	kcthfvo.setGlexpdate(expiryDate);
	        }
	        kcthfvo.setGlvflag(Kcthpf.DEFAULT_VALID_FLAG);
	        Calendar oldCurrFrom = DateUtil.parseCalendarInAS400DateFormat(kcthfvo.getGlcurrfrom().toString());
	        // Same currency rule as in updateRecord: end yesterday, or at currFrom if the record
	        // became current today.
	        if (!today.before(oldCurrFrom)) {
	            kcthfvo.setGlcurrto(Integer.valueOf(DateUtil.parseToAS400Format(today)));
	        } else {
	            kcthfvo.setGlcurrto(kcthfvo.getGlcurrfrom());
	        }
	        kcthpfDAO.deleteRestore(kcthfvo);
	        commit(connection);
	        // Clears the list under listName, not sessionListName.
	        request.getSession().setAttribute(this.listName, new ArrayList());
	    } catch (ApplicationException e) {
	        rollback(connection);
	        throw e;
	    } catch (Exception e) {
	        log.error(e);
	        rollback(connection);
	        throw new ApplicationException(stringTable[1], e);
	    } finally {
	        try {
	            closeConnection(connection);
	        } catch (Exception e1) {
	        }
	    }

	}

	/**
	 * Supplies no lock detail; always returns an empty string.
	 */
	protected String getLockDetail(AbstractActionForm form, HttpServletRequest request) {
		return "";
	}

	/**
	 * Works on a copy of the string's characters. The first character is XORed with 56 only when
	 * there are fewer than two characters; otherwise it is XORed with 0 and left unchanged.
	 */
	private static char[] toXorChars(String encodedString) {
		char[] chars = encodedString.toCharArray();
		int keyNum = 0;
		if (chars.length < 2)
			keyNum = 56;
		chars[0] ^= keyNum;
		return chars;
	}

	/**
	 * XORs each character in place with a key chosen by position modulo 5 (54, 112, 86, 76, 56),
	 * then interns the result so equal entries share one instance. The array passed in is changed.
	 */
	private static String xorDecode(char[] data) {
	    char[] chars = data;
	    for (int i = 0, n = chars.length; i < n; i++) {
	      int keyPart;
	      switch (i % 5) {
	        case 0: keyPart = 54;  break;
	        case 1: keyPart = 112; break;
	        case 2: keyPart = 86;  break;
	        case 3: keyPart = 76;  break;
	        default: keyPart = 56;
	      }
	      chars[i] ^= keyPart;
	    }
	    return new String(chars).intern();
	}    
}
