/*
 * Selects, creates, updates and deletes single Kerspf records through KerspfDAObject, using the
 * form's getFormData and setFormData to convert between form fields and the bean. Each operation
 * opens its own named connection and closes it in a finally block. Writes commit on success and
 * roll back on any exception. selectRecord depends on an earlier list left in the session under
 * listName and on the form's edit index. deleteRecord replaces that list with an empty one.
 */
package com.jalrarix.claims.eobresend.web;

import com.jalrarix.claims.eobresend.bean.Kerspf;
import com.jalrarix.claims.eobresend.dao.KerspfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

/**
 * Maintenance Action class for EOB Resend
 *
 */
public class MaintEobResendAction extends StandardAction {

	// string constants, decoded when the class is loaded
	private static String[] strings = {
		decode(""),
		decode(""),
		decode("")
	};

	/**
	 * Same XOR scheme as the list action but with keys 5, 8, 87, 8 and 108, e.g. index 4 uses 108.
	 */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 5;
					break;
				case 1:
					key = 8;
					break;
				case 2:
					key = 87;
					break;
				case 3:
					key = 8;
					break;
				default:
					key = 108;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	public MaintEobResendAction() {
		// Session attribute key: selectRecord reads the row list from it and deleteRecord
		// overwrites it with an empty list.
		listName = strings[2];
	}

	// *** Abstract methods Implementation ***

	/**
	 * Selecting record from database 
	 *
	 * @param form
	 * @param request
	 * @param response
	 * @throws ApplicationException
	 */
	public void selectRecord(ActionMapping m, AbstractActionForm f, HttpServletRequest r, HttpServletResponse p)
	throws ApplicationException {

		Connection connection = null;
		MaintEobResendForm form = (MaintEobResendForm) f;

		try {
			connection = getConnection(strings[1]);

			SessionContext context = getSessionContext(r);
			KerspfDAObject dao = new KerspfDAObject(context, connection);

			// the selected record of the previous list carries the primary key
			Kerspf pk = null;
			List list = null;
			
			// Retrieve the selected record from the previous list
			list = (List)r.getSession().getAttribute(listName);				
			// editIdx is a zero-based index into the session list, so "2" picks the third row. A
			// missing list, a non-numeric index or an index out of range each throws a runtime
			// exception, which the generic catch below wraps.
			pk = (Kerspf) list.get(Integer.parseInt(form.getEditIdx()));
			// The list row serves only as the key; the record is read again so the form shows
			// current database values, not the list snapshot.
			pk = (Kerspf) dao.getObjectByPK(pk);
			
			form.setFormData(pk);   
			

		} catch (ApplicationException ae) {
			// Passed on unchanged and, unlike other failures, not logged here.
			throw ae;
		} catch (Exception e) {
			log.error(e);
			throw new ApplicationException(strings[0], e);
		} finally {
			try {
				// Close errors are ignored so they do not hide the outcome of the select.
				closeConnection(connection);  connection = null;
			} catch (Exception ex) {
				connection = null;
			}
		}
	}

	/**
	 * Creating new MaintEobResendForm record
	 *
	 * @param form
	 * @param request
	 * @param response
	 * @throws ApplicationException
	 */
	public void createRecord(ActionMapping m, AbstractActionForm f, HttpServletRequest r, HttpServletResponse p)
	throws ApplicationException {

		Connection connection = null;
		MaintEobResendForm form = (MaintEobResendForm) f;

		try {
			connection = getConnection(strings[1]);

			SessionContext context = getSessionContext(r);
			KerspfDAObject dao = new KerspfDAObject(context, connection);
			
			// getFormData parses the renewal number and converts both dates before the bean
			// reaches the DAO.
			Kerspf bean = (Kerspf) dao.createObject((Kerspf) form.getFormData());
			
			// The form is refilled from the returned bean only after the commit succeeds; a
			// failing commit goes to the rollback path.
			commit(connection);

			form.setFormData(bean);

		} catch(ApplicationException ae) {
			// Undoes partial work before the exception is passed on.
			rollback(connection);
			throw ae;
		} catch (Exception e) {
			log.error(e, e);
			rollback(connection);
			throw new ApplicationException(strings[0], e);
		} finally {
			try {
				closeConnection(connection);  connection = null;
			} catch (Exception ex) {
				connection = null;
			}

			// Runs after success and failure alike, clearing the form's nav value.
			form.setNav("");
		}
	}

	/**
	 * Update record in database
	 *
	 * @param form
	 * @param request
	 * @param response
	 * @throws ApplicationException
	 */
	public void updateRecord(ActionMapping m, AbstractActionForm f, HttpServletRequest r, HttpServletResponse p)
	throws ApplicationException {

		Connection connection = null;
		MaintEobResendForm form = (MaintEobResendForm) f;

		try {
			connection = getConnection(strings[1]);

			SessionContext context = getSessionContext(r);
			KerspfDAObject dao = new KerspfDAObject(context, connection);
			
			// Same commit-then-refill order as createRecord.
			Kerspf bean = (Kerspf) dao.updateObject((Kerspf) form.getFormData());
			
			commit(connection);
			
			form.setFormData(bean);
			
		} catch(ApplicationException ae) {
			rollback(connection);
			throw ae;
		} catch (Exception e) {
			log.error(e);
			rollback(connection);
			throw new ApplicationException(strings[0] , e);
		} finally {
			try {
				closeConnection(connection);  connection = null;
			} catch (Exception ex) {
				connection = null;
			}

			form.setNav("");
		}
	}

	/**
	 * Delete record from database 
	 *
	 * @param form
	 * @param request
	 * @param response
	 * @throws ApplicationException
	 */
	public void deleteRecord(ActionMapping m, AbstractActionForm f, HttpServletRequest r, HttpServletResponse p)
	throws ApplicationException {

		Connection connection = null;
		MaintEobResendForm form = (MaintEobResendForm) f;

		try {
			connection = getConnection(strings[1]);

			SessionContext context = getSessionContext(r);
			KerspfDAObject dao = new KerspfDAObject(context, connection);
			// The whole form, converted to a bean, identifies the record to delete.
			dao.deleteObject((Kerspf) form.getFormData());
			// The session list is replaced only after the commit. Because it becomes empty rather
			// than null, any later selectRecord index is out of range.
			commit(connection);

			/* force retrieving the list data again */
			r.getSession().setAttribute(listName, new ArrayList());

		} catch(ApplicationException ae) {
			rollback(connection);
			throw ae;
		} catch (Exception e) {
			log.error(e);
			rollback(connection);
			throw new ApplicationException(strings[0] , e);
		} finally {
			try {
				closeConnection(connection);  connection = null;
			} catch (Exception ex) {
				connection = null;
			}
		}
	}

	/**
	 * Get the lock detail 
	 *
	 * @param form
	 * @param request
	 * @return
	 */
	protected String getLockDetail(AbstractActionForm f, HttpServletRequest r) {
		// Every record reports an empty lock detail.
		return "";
	}
}
