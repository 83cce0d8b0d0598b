/*
 * Serves the select, create, update and delete requests for Kpyepf rows, each method opening a
 * connection from labels[0], working through a KpyepfDAObject and closing the connection in a
 * finally block. The create, update and delete paths commit on success and roll back on any
 * exception. Rows carry a valid flag and a currfrom/currto range. Create opens a range from today,
 * delete closes it at yesterday, and update either edits in place or closes the old row and
 * inserts a new one. The constructor registers the key field arrays and list name with the
 * StandardAction base.
 */
package com.jalrarix.provider.payee.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.provider.payee.bean.Kpyepf;
import com.jalrarix.provider.payee.dao.KpyepfDAObject;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

public class MaintPayeeAction extends StandardAction {

	/**
	 * Three field names for the composite key and one for the single key, filled by the static
	 * block below and registered by the constructor.
	 */
	static final String[] compositeKeyFields = new String[3];
	static final String[] keyFields = new String[1];

	/**
	 * Index table used below: 0 names the connection, 1 is the error key for wrapped exceptions, 2
	 * is the effective-date request parameter, 3 and 4 key the field arrays, 5 is the success bean
	 * name and 6 the session list name.
	 */
	private static String[] labels = {
		decodeChars(toXorChars("")),  //0
		decodeChars(toXorChars("")),  //1
	    decodeChars(toXorChars("")),  //2
		decodeChars(toXorChars("")),  //3
		decodeChars(toXorChars("")),  //4
		decodeChars(toXorChars("")),  //5
		decodeChars(toXorChars(""))  //6
	};

	static {
		// Static initializers run in textual order, so these arrays and labels already exist when
		// this block runs.
		compositeKeyFields[0] = decodeChars(toXorChars(""));
		compositeKeyFields[1] = decodeChars(toXorChars(""));
		compositeKeyFields[2] = decodeChars(toXorChars(""));
		keyFields[0] = decodeChars(toXorChars(""));
	}
	
	public MaintPayeeAction() {
		
		// listName is reused by deleteRecord to reset the session list after a delete.
		listName = labels[6];
		succesInfoBeanName = labels[5];
		this.keyFieldsArray.put(labels[4], keyFields);
		this.keyFieldsArray.put(labels[3], compositeKeyFields);
		
	}
	
	public void selectRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws ApplicationException {
		// Reads the row whose key fields are in the form's bean and puts the loaded bean back into
		// the form; as a read it needs no commit or rollback.
		Connection connection = this.getConnection(labels[0]);

		try {
			SessionContext   sc  = this.getSessionContext(request);
			MaintKpyepfForm   currentForm  = (MaintKpyepfForm) form;		

			KpyepfDAObject objDao = new KpyepfDAObject(sc, connection);

			Kpyepf objBean = (Kpyepf) currentForm.getFormData();
			objBean = (Kpyepf) objDao.getObjectByPK(objBean);

			currentForm.setFormData(objBean);
		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			this.log.error(e);
			throw new ApplicationException(labels[1], e);
		} finally {
			try {
				this.closeConnection(connection);
			} catch (Exception ex) {
				// a failure to close the connection is ignored
			}
			// Clears only the local reference; the close itself happened in closeConnection.
			connection = null;
		}
	}


	public void createRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws ApplicationException {
		Connection connection = this.getConnection(labels[0]);
		try {
			SessionContext   sc  = this.getSessionContext(request);
			KpyepfDAObject objDao = new KpyepfDAObject(sc, connection);
			
					
			// The request's effective date is converted by DateUtil from the display format into
			// the Integer stored in gleffdate.
			Integer gleffdate = DateUtil.covertDateToAS400Format(request.getParameter(labels[2]), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);
			
			Kpyepf objBean = (Kpyepf) ((MaintKpyepfForm) form).getFormData();
			// A new row always starts valid, current from today and current to the default end
			// value.
			objBean.setGlvflag(Kpyepf.DEFAULT_VALID_FLAG);
			objBean.setGleffdate(gleffdate);
			objBean.setGlcurrfrom(Integer.valueOf(DateUtil.getCurrentDateInAS400Format()));
			objBean.setGlcurrto(Integer.valueOf(Kpyepf.DEFAULT_CURR_TO));			

			//check whether the key is duplicate in validto valid flag
			objDao.checkDuplicateKey(objBean);
			// checkDuplicateKey runs first, so any exception it throws skips the insert and
			// reaches the rollback below.
			objBean = (Kpyepf) objDao.createObject(objBean);

			// Commit comes only after the insert succeeds; the bean returned by createObject
			// replaces the form data.
			this.commit(connection);
			((MaintKpyepfForm) form).setFormData(objBean);
		} catch (ApplicationException e) {
			// Both catch paths roll back before rethrowing, and the finally block closes the
			// connection afterwards.
			this.rollback(connection);
			throw e;
		} catch (Exception e) {
			this.log.error(e, e);
			this.rollback(connection);
			throw new ApplicationException(labels[1], e);
		} finally {
			try {
				this.closeConnection(connection);
			} catch (Exception ex) {
				// a failure to close the connection is ignored
			}
			connection = null;
		}

	}
	
	public void updateRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws ApplicationException {
		Connection connection = this.getConnection(labels[0]);

		try {
			SessionContext   sc  = this.getSessionContext(request);
			KpyepfDAObject objDao = new KpyepfDAObject(sc, connection);

			Integer gleffdate = DateUtil.covertDateToAS400Format(request.getParameter(labels[2]), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);
			// The effective date shown when the form was loaded, compared against the newly
			// submitted one.
			Integer oldgleffdate = Integer.valueOf(((MaintKpyepfForm) form).getOldgleffdate());
			
			Kpyepf objBean = (Kpyepf) ((MaintKpyepfForm) form).getFormData();

			objBean.setGleffdate(gleffdate);
			
			// if the users update the effect date larger than previous record, then update the validto filed  and insert new record
			if (oldgleffdate.intValue() < objBean.getGleffdate().intValue()) {
				//fill the validto into value
				objBean.setGlvflag(Kpyepf.DEFAULT_VALID_FLAG);
				// A later effective date keeps history: the current row is closed with the range
				// computed here, then the same bean is inserted as a new row.
				Calendar today = Calendar.getInstance();
				today.add(Calendar.DAY_OF_YEAR, -1);
				// If yesterday is before currfrom, for example when the row was opened today,
				// currto is set to currfrom so the range never ends before it starts; otherwise it
				// ends yesterday.
				if (today.before(DateUtil.parseCalendarInAS400DateFormat(objBean.getGlcurrfrom().toString())) ) {
					objBean.setGlcurrto(objBean.getGlcurrfrom());
				} else {
					objBean.setGlcurrto(Integer.valueOf(DateUtil.parseToAS400Format(today)));
				}				
				// The closed-out flag and currto are passed to deleteRestore before currfrom and
				// currto are reset for the new row.
				objDao.deleteRestore(objBean);

				// The new row opens today with the default end value.
				objBean.setGlcurrfrom(Integer.valueOf(DateUtil.getCurrentDateInAS400Format()));
				objBean.setGlcurrto(Integer.valueOf(Kpyepf.DEFAULT_CURR_TO));

				objBean = (Kpyepf) objDao.createObject(objBean);
			} else {// otherwise update the existing record
				// An equal or earlier effective date changes the existing row in place, with no
				// new history row.
				objBean = (Kpyepf) objDao.updateObject(objBean);

			}
			

			this.commit(connection);
			((MaintKpyepfForm) form).setFormData(objBean);
		} catch (ApplicationException e) {
			this.rollback(connection);
			throw e;
		} catch (Exception e) {
			this.log.error(e);
			this.rollback(connection);
			throw new ApplicationException(labels[1], e);
		} finally {
			try {
				this.closeConnection(connection);
			} catch (Exception ex) {
				// a failure to close the connection is ignored
			}
			connection = null;
		}
	}

	public void deleteRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws ApplicationException {
		Connection connection = this.getConnection(labels[0]);
		try {
			SessionContext   sc  = this.getSessionContext(request);
			KpyepfDAObject objDao = new KpyepfDAObject(sc, connection);
			
			// Yesterday, used as the closing date unless that would fall before currfrom.
			Calendar today = Calendar.getInstance();
			today.add(Calendar.DAY_OF_YEAR, -1);
			
					
			Kpyepf objBean = (Kpyepf) ((MaintKpyepfForm) form).getFormData();
			objBean.setGlvflag(Kpyepf.DEFAULT_VALID_FLAG);
			// Same rule as in updateRecord: a row opened today or later closes at its own
			// currfrom.
			if (today.before(DateUtil.parseCalendarInAS400DateFormat(objBean.getGlcurrfrom().toString())) ) {
				objBean.setGlcurrto(objBean.getGlcurrfrom());
			} else {
				objBean.setGlcurrto(Integer.valueOf(DateUtil.parseToAS400Format(today)));
			}
			
			objDao.deleteRestore(objBean);

			// After the commit the session list is replaced by an empty list, so the deleted row
			// is not shown from a stale list.
			this.commit(connection);
			// clear the current list in session
			request.getSession().setAttribute(this.listName, new ArrayList());
		} catch (ApplicationException e) {
			this.rollback(connection);
			throw e;
		} catch (Exception e) {
			this.log.error(e);
			this.rollback(connection);
			throw new ApplicationException(labels[1], e);
		} finally {
			try {
				this.closeConnection(connection);
			} catch (Exception ex) {
				// a failure to close the connection is ignored
			}
			connection = null;
		}
	}


	protected String getLockDetail(AbstractActionForm form, HttpServletRequest request) {
		return "";
	}

	/**
	 * A one-character array has its first character XORed with 110; longer arrays come back
	 * unchanged.
	 */
	private static char[] toXorChars(String s) {
		char[] c = s.toCharArray();
		if (c.length < 2)  {
			c[0] = (char)((int)c[0] ^ 110);
		}
		return c;
	}

	/**
	 * XORs each character in place with one of five values chosen by index mod 5; for example,
	 * index 7 gives 7 % 5 = 2 and uses 79.
	 */
	private static String decodeChars(char[] c) {
		for (int i = 0, l = c.length; i < l; i++) {
			switch (i%5) {
				case 0: c[i] = (char)((int)c[i] ^ 51);
					break;
				case 1: c[i] = (char)((int)c[i] ^ 93);
					break;
				case 2: c[i] = (char)((int)c[i] ^ 79);
					break;
				case 3: c[i] = (char)((int)c[i] ^ 28);
					break;
				default: c[i] = (char)((int)c[i] ^ 110);
			}
		}			
		// Interning makes equal labels share one String instance.
		return new String(c).intern();
	}
}
