/*
 * Maintains the detail rows (Kctdpf) that belong to a contract header (Kcthpf). Every request
 * first loads the full fee-schedule list and a distinct fee-schedule list into the session, then
 * hands off to the inherited StandardAction dispatch, which is expected to call the record methods
 * here. Each record method opens its own connection, commits or rolls back write operations, and
 * closes the connection in finally. After a create or delete, the header's refreshed detail list
 * is stored under listName.
 */
package com.jalrarix.provider.contract.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.provider.contract.bean.Kctdpf;
import com.jalrarix.provider.contract.bean.Kcthpf;
import com.jalrarix.provider.contract.dao.KctdpfDAObject;
import com.jalrarix.provider.contract.dao.KcthpfDAObject;
import com.jalrarix.provider.feeschedule.dao.KfscpfDAObject;

import java.sql.Connection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MaintContractDetailAction extends StandardAction {
    /**
     * Key field name arrays, registered in keyFieldsArray under stringTable[2] (primary) and
     * stringTable[4] (secondary).
     */
    static final String[] primaryKeyFields;
    static final String[] secondaryKeyFields;

    /**
     * These instance initializers can read stringTable because static initialization finishes
     * before any instance is built.
     */
    private String sessionListName = MaintContractDetailAction.stringTable[5];
    private String sessionDistinctName = MaintContractDetailAction.stringTable[0];
	private static String[] stringTable = new String[] {xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars(""))};
	
	static {
        primaryKeyFields = new String[]{xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars(""))};
        secondaryKeyFields = new String[]{xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars(""))};
    }

    /**
     * Fills the inherited list, success-bean and key-field settings from stringTable.
     */
    public MaintContractDetailAction() {
        this.listName = stringTable[1];
        this.succesInfoBeanName = stringTable[3];
        this.keyFieldsArray.put(stringTable[4], secondaryKeyFields);
        this.keyFieldsArray.put(stringTable[2], primaryKeyFields);
    }

    //Override perform
    public ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws ApplicationException {
        AbstractActionForm abstractForm = (AbstractActionForm) form;
        // With no form, op and nav come from request parameters; they are only logged.
        String op = abstractForm != null ? abstractForm.getOp() : request.getParameter(stringTable[11]);
        String nav = abstractForm != null ? abstractForm.getNav() : request.getParameter(stringTable[14]);
        String formClassName = abstractForm != null ? abstractForm.getClass().getName() : "";
        log.debug(formClassName + stringTable[12] + op + stringTable[13] + nav);
        try {
            // The fee schedules load before dispatch, so a failure there stops the requested
            // operation.
            getFeeScheduleList(mapping, form, request, response);
            return super.performTask(mapping, form, request, response);
        } catch (ApplicationException e) {
            // Any ApplicationException from loading or dispatch is saved as a request error, and
            // the action forwards to the mapping named by the empty string.
            saveError(request, e.getActionError());
            return mapping.findForward("");
        } finally {
            try {
                // Always rebinds the current request to the session context; failures here are
                // ignored.
                SessionContext ctx = getSessionContext(request);
                ctx.setRequest(request);
            } catch (Exception e) {
            }
        }
    } //End perform

    /**
     * Stores the full list under sessionListName and the distinct list under sessionDistinctName.
     */
    protected void getFeeScheduleList(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws ApplicationException {
        SessionContext sessionContext = getSessionContext(request);
        // Starts null and is assigned inside the try, so closeConnection in finally may receive
        // null when getConnection fails; that close error is swallowed.
        Connection connection = null;
        try {
            connection = getConnection(stringTable[6]);
            KfscpfDAObject kfscpfDAO = new KfscpfDAObject(sessionContext, connection);
            List kfscpfList = kfscpfDAO.getList();
            log.debug(stringTable[9] + kfscpfList.size());
            request.getSession().setAttribute(this.sessionListName, kfscpfList);
            List kfscpfDistinctList = kfscpfDAO.getDistinctList();
            log.debug(stringTable[8] + kfscpfDistinctList.size());
            request.getSession().setAttribute(this.sessionDistinctName, kfscpfDistinctList);
        } catch (ApplicationException e) {
            log.error(e);
            throw e;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(stringTable[10], e);
        } finally {
            try {
                closeConnection(connection);
            } catch (Exception e1) {
            }
        }
    }

    public void selectRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request,
    HttpServletResponse response)throws ApplicationException {
	    // Read-only, so there is no commit or rollback.
	    Connection connection = getConnection(stringTable[6]);
	    try {
	        SessionContext sessionContext = getSessionContext(request);
	        KctdpfDAObject kctdpfDAO = new KctdpfDAObject(sessionContext, connection);
	        Kctdpf kctdpfvo = ((MaintContractForm)form).getKctdpf();
	        // Reloads the detail row using the primary key values held in the form's Kctdpf.
	        Kctdpf currentRecord = (Kctdpf) kctdpfDAO.getObjectByPK(kctdpfvo);
	        ((MaintContractForm)form).setKctdpf(currentRecord);
	    } catch (ApplicationException e) {
	        throw e;
	    } catch (Exception e) {
	        log.error(e);
	        throw new ApplicationException(stringTable[7], e);
	    } finally {
	        try {
	            closeConnection(connection);
	        } catch (Exception e1) {
	        }
	    }

	}

    public void createRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request,
    HttpServletResponse response)throws ApplicationException {
	    Connection connection = getConnection(stringTable[6]);
	    try {
	        SessionContext sessionContext = getSessionContext(request);
	        KctdpfDAObject kctdpfDAO = new KctdpfDAObject(sessionContext, connection);
	        Kcthpf kcthpf = ((MaintContractForm) form).getKcthpf();
	        // Inserts the form's detail row, then reads the full list for the form's header in the
	        // same transaction so the new row is included.
	        Kctdpf currentRecord = (Kctdpf) kctdpfDAO.createObject(((MaintContractForm) form).getKctdpf());
	        List list = kctdpfDAO.getList(kcthpf);
	        commit(connection);
	        // The list is stored only after the commit succeeds.
	        request.getSession().setAttribute(listName, list);
	        ((MaintContractForm)form).setKctdpf(currentRecord);
	    } catch (ApplicationException e) {
	        rollback(connection);
	        throw e;
	    } catch (Exception e) {
	        log.error(e, e);
	        rollback(connection);
	        throw new ApplicationException(stringTable[7], e);
	    } finally {
	        try {
	            closeConnection(connection);
	        } catch (Exception e1) {
	        }
	    }
	}

    public void updateRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request,
    HttpServletResponse response)throws ApplicationException {
	    Connection connection = getConnection(stringTable[6]);
	    try {
	        SessionContext sessionContext = getSessionContext(request);
	        KctdpfDAObject kctdpfDAO = new KctdpfDAObject(sessionContext, connection);
	        // Does not refresh the session list; only the form's detail record is replaced.
	        Kctdpf currentRecord = (Kctdpf) kctdpfDAO.updateObject(((MaintContractForm) form).getKctdpf());
	        commit(connection);
	        ((MaintContractForm)form).setKctdpf(currentRecord);
	    } catch (ApplicationException e) {
	        rollback(connection);
	        throw e;
	    } catch (Exception e) {
	        log.error(e);
	        rollback(connection);
	        throw new ApplicationException(stringTable[7], e);
	    } finally {
	        try {
	            closeConnection(connection);
	        } catch (Exception e1) {
	        }
	    }

	}

    public void deleteRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request,
    HttpServletResponse response)throws ApplicationException {
	    Connection connection = getConnection(stringTable[6]);
	    try {
	        SessionContext sessionContext = getSessionContext(request);
	        KcthpfDAObject kcthpfDAO = new KcthpfDAObject(sessionContext, connection);
	        KctdpfDAObject kctdpfDAO = new KctdpfDAObject(sessionContext, connection);
	        Kcthpf kcthpf = ((MaintContractForm)form).getKcthpf();
	        // Deletes the detail row, then reloads the header by primary key and reads its
	        // remaining rows before committing.
	        kctdpfDAO.deleteObject(((MaintContractForm) form).getKctdpf());
	        Kcthpf currentRecord = (Kcthpf) kcthpfDAO.getObjectByPK(kcthpf);
	        List list = kctdpfDAO.getList(currentRecord);
	        commit(connection);
	        request.getSession().setAttribute(listName, list);
	        ((MaintContractForm)form).setKcthpf(currentRecord);
	    } catch (ApplicationException e) {
	        rollback(connection);
	        throw e;
	    } catch (Exception e) {
	        log.error(e);
	        rollback(connection);
	        throw new ApplicationException(stringTable[7], e);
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
	 * The first character is XORed with 114 only when there are fewer than two characters;
	 * otherwise it is left unchanged.
	 */
	private static char[] toXorChars(String encodedString) {
		char[] chars = encodedString.toCharArray();
		int keyNum = 0;
		if (chars.length < 2)
			keyNum = 114;
		chars[0] ^= keyNum;
		return chars;
	}

	/**
	 * XORs each character in place with a key chosen by position modulo 5 (61, 48, 30, 66, 114)
	 * and interns the resulting string.
	 */
	private static String xorDecode(char[] data) {
	    char[] chars = data;
	    for (int i = 0, n = chars.length; i < n; i++) {
	      int keyPart;
	      switch (i % 5) {
	        case 0: keyPart = 61;  break;
	        case 1: keyPart = 48; break;
	        case 2: keyPart = 30;  break;
	        case 3: keyPart = 66;  break;
	        default: keyPart = 114;
	      }
	      chars[i] ^= keyPart;
	    }
	    return new String(chars).intern();
	}    
}
