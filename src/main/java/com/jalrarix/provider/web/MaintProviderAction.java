/*
 * Maintains provider records made of one header row and its numbered detail rows, using MTProvider
 * as the form bean that carries both. Requests asking for the header lookup are handled here, and
 * all others go to the superclass's performTask. selectHeader, selectRecord, createRecord,
 * updateRecord and deleteRecord each open a connection and read the bean from MaintProviderForm.
 * They work through the header and detail DAOs, write the result back into the form, and close the
 * connection in a finally block. Moving an effective date forward closes the current row through
 * deleteRestore and inserts a new one, while a delete only closes rows. Parameter names, forward
 * names, error keys and session names all come from stringTable.
 */
package com.jalrarix.provider.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.provider.bean.Kpvdpf;
import com.jalrarix.provider.bean.Kpvhpf;
import com.jalrarix.provider.bean.MTProvider;
import com.jalrarix.provider.dao.KpvdpfDAObject;
import com.jalrarix.provider.dao.KpvhpfDAObject;
import com.jalrarix.provider.dao.MTProviderDAObject;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Connection name, request parameter names, error key and session attribute names are all taken
 * from stringTable by index.
 */
public class MaintProviderAction extends StandardAction {
	/**
	 * Before dispatching, an empty action parameter or the header-lookup value prefills the
	 * detail's next sequence number into the form. The header-lookup value is then answered with
	 * selectHeader and its own forward. Any ApplicationException is saved as a request error
	 * instead of being thrown.
	 */
	@Override
	public ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
		ActionForward forward = null;
		Connection connection = null;

		try {
			// "".equals is false for null, so a request without the parameter skips this block and
			// connection stays null when passed to closeConnection in finally.
			if ("".equals(request.getParameter(stringTable[7])) || stringTable[6].equals(request.getParameter(stringTable[7]))) {
				connection = getConnection(stringTable[0]);
				SessionContext sessionContext = getSessionContext(request);
				KpvdpfDAObject detailDAO = new KpvdpfDAObject(sessionContext, connection);
				MTProvider provider = (MTProvider) ((MaintProviderForm) form).getFormData();
				Kpvdpf detail = provider.getKpvdpf();
				// Numbering comes from the detail's current values before anything is saved, so
				// the form can show the number a new line would get.
				detail.setGlpctno(detailDAO.getNextPctno(detail));
				provider.setKpvdpf(detail);
				((MaintProviderForm) form).setFormData(provider);
			}

			if (stringTable[6].equals(request.getParameter(stringTable[7]))) {
				selectHeader(mapping, (AbstractActionForm) form, request, response);
				// The forward name is the same table entry as the parameter value that selected
				// this branch.
				forward = mapping.findForward(stringTable[6]);
			} else {
				forward = super.performTask(mapping, form, request, response);
			}
		} catch (ApplicationException appEx) {
			// The error is stored on the request so the page reached by the returned forward can
			// show it.
			saveError(request, appEx.getActionError());
			forward = mapping.findForward("");
		} finally {
			// A failure while closing is swallowed so it cannot replace the forward or an error
			// already saved.
			try {
				closeConnection(connection);
			} catch (Exception e) {
			}

			try {
				// The session context receives the request on every path, including after errors.
				getSessionContext(request).setRequest(request);
			} catch (Exception ignored) {
			}
		}

		return forward;
	}

	/**
	 * Reloads only the header row by primary key and puts it back into the form bean, leaving the
	 * detail part unchanged.
	 */
	public void selectHeader(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
		Connection connection = getConnection(stringTable[0]);

		try {
			SessionContext sessionContext = getSessionContext(request);
			KpvhpfDAObject headerDAO = new KpvhpfDAObject(sessionContext, connection);
			MTProvider provider = (MTProvider) ((MaintProviderForm) form).getFormData();
			Kpvhpf header = provider.getKpvhpf();
			// Prefix is forced before the lookup, so whatever prefix the form held is never used
			// as part of the key.
			header.setGlpvdpfx(MTProvider.DEFAULT_PREFIX);
			header = (Kpvhpf) headerDAO.getObjectByPK(header);
			provider.setKpvhpf(header);
			((MaintProviderForm) form).setFormData(provider);
		} catch (ApplicationException appEx) {
			// ApplicationExceptions pass through unchanged; anything else is logged and wrapped
			// with the error key at stringTable[5]. The same pattern is used in every handler
			// below.
			throw (appEx);
		} catch (Exception e) {
			log.error(e);
			ApplicationException appEx = new ApplicationException(stringTable[5], e);
			throw (appEx);
		} finally {
			try {
				closeConnection(connection);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Loads the complete provider by primary key and replaces the whole form bean with the loaded
	 * object.
	 */
	public void selectRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
		Connection connection = getConnection(stringTable[0]);

		try {
			SessionContext sessionContext = getSessionContext(request);
			MTProviderDAObject providerDAO = new MTProviderDAObject(sessionContext, connection);
			MTProvider param = (MTProvider) ((MaintProviderForm) form).getFormData();
			param.setGlpvdpfx(MTProvider.DEFAULT_PREFIX);
			MTProvider provider = (MTProvider) providerDAO.getObjectByPK(param);
			((MaintProviderForm) form).setFormData(provider);
		} catch (ApplicationException appEx) {
			throw (appEx);
		} catch (Exception e) {
			log.error(e);
			ApplicationException appEx = new ApplicationException(stringTable[5], e);
			throw (appEx);
		} finally {
			try {
				closeConnection(connection);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Inserts a detail row, and first a header row when the form asks for a new header, committing
	 * both in one transaction.
	 */
	public void createRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
		Connection connection = getConnection(stringTable[0]);

		try {
			SessionContext sessionContext = getSessionContext(request);
			KpvhpfDAObject headerDAO = new KpvhpfDAObject(sessionContext, connection);
			KpvdpfDAObject detailDAO = new KpvdpfDAObject(sessionContext, connection);
			// Parameters 2 and 4 give the header and detail effective dates, and 1 and 3 their
			// expiry dates, converted from the display format.
			Integer effectivedateh = DateUtil.covertDateToAS400Format(request.getParameter(stringTable[2]), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);
			Integer effectivedated = DateUtil.covertDateToAS400Format(request.getParameter(stringTable[4]), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);
			Integer expiryDateh = DateUtil.covertDateToAS400Format(request.getParameter(stringTable[1]), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);
			Integer expiryDated = DateUtil.covertDateToAS400Format(request.getParameter(stringTable[3]), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);
			MTProvider provider = (MTProvider) ((MaintProviderForm) form).getFormData();
			provider.setGlpvdpfx(MTProvider.DEFAULT_PREFIX);
			provider.setGlvflag(MTProvider.DEFAULT_VALID_FLAG);
			provider.setGleffdateh(effectivedateh);
			provider.setGleffdated(effectivedated);
			provider.setGlexpdateh(expiryDateh);
			provider.setGlexpdated(expiryDated);
			// An empty newhead value means a new header must be inserted; any other value reuses
			// the stored header.
			boolean insertHead = ((MaintProviderForm) form).getNewhead().equals("");
			Kpvhpf header = provider.getKpvhpf();

			if (insertHead) {
				header.setGlpvdcoy(sessionContext.getLoginCompany());
				header.setGlpvdbr(sessionContext.getLoginBranch());
				// A new row's currency window starts today and ends at DEFAULT_CURR_TO.
				header.setGlcurrfrom(Integer.valueOf(DateUtil.getCurrentDateInAS400Format()));
				header.setGlcurrto(Integer.valueOf(MTProvider.DEFAULT_CURR_TO));
				// The duplicate check runs before the insert, so a clash fails here and the catch
				// block rolls back.
				headerDAO.checkDuplicateKey(header);
				header = (Kpvhpf) headerDAO.createObject(header);
			} else {
				// Reloading gives the returned bean the stored header values instead of the form's
				// copy.
				header = (Kpvhpf) headerDAO.getObjectByPK(header);
			}

			Kpvdpf detail = provider.getKpvdpf();
			// The sequence number is taken again at insert time rather than trusting the one
			// prefilled by performTask.
			detail.setGlpctno(detailDAO.getNextPctno(detail));
			detail.setGlpvdcoy(sessionContext.getLoginCompany());
			detail.setGlcurrfrom(Integer.valueOf(DateUtil.getCurrentDateInAS400Format()));
			detail.setGlcurrto(Integer.valueOf(MTProvider.DEFAULT_CURR_TO));
			// Both DAOs share this connection, so a failure inserting the detail also rolls back a
			// header inserted above.
			detail = (Kpvdpf) detailDAO.createObject(detail);
			provider.setKpvhpf(header);
			provider.setKpvdpf(detail);
			commit(connection);
			((MaintProviderForm) form).setFormData(provider);
		} catch (ApplicationException appEx) {
			rollback(connection);
			throw (appEx);
		} catch (Exception e) {
			log.error(e, e);
			rollback(connection);
			ApplicationException appEx = new ApplicationException(stringTable[5], e);
			throw (appEx);
		} finally {
			try {
				closeConnection(connection);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Saves edited header and detail dates. For each row whose effective date moved later, the old
	 * version is closed and a new one is inserted. Otherwise the row is updated in place.
	 */
	public void updateRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
		Connection connection = getConnection(stringTable[0]);

		try {
			SessionContext sessionContext = getSessionContext(request);
			KpvhpfDAObject headerDAO = new KpvhpfDAObject(sessionContext, connection);
			KpvdpfDAObject detailDAO = new KpvdpfDAObject(sessionContext, connection);
			Integer effectivedateh = DateUtil.covertDateToAS400Format(request.getParameter(stringTable[2]), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);
			Integer effectivedated = DateUtil.covertDateToAS400Format(request.getParameter(stringTable[4]), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);
			Integer expiryDateh = DateUtil.covertDateToAS400Format(request.getParameter(stringTable[1]), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);
			Integer expiryDated = DateUtil.covertDateToAS400Format(request.getParameter(stringTable[3]), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);
			// The previous effective dates come from the form as text; a non-numeric value throws
			// NumberFormatException, which the generic catch wraps and rolls back.
			Integer olddateh = Integer.valueOf(((MaintProviderForm) form).getOldgleffdateh());
			Integer oldDated = Integer.valueOf(((MaintProviderForm) form).getOldgleffdated());
			MTProvider provider = (MTProvider) ((MaintProviderForm) form).getFormData();
			Kpvhpf header = provider.getKpvhpf();

			// Only a later effective date starts a new version; an equal or earlier date falls
			// through to the in-place update.
			if (olddateh.intValue() < effectivedateh.intValue()) {
				Calendar cal = DateUtil.parseCalendarInAS400DateFormat(effectivedateh.toString());
				// Field 6 is Calendar.DAY_OF_YEAR, so this steps back one day: a new effective
				// date of day N closes the old row on day N-1, leaving no gap or overlap.
				cal.add(6, -1);
				header.setGlexpdate(Integer.valueOf(DateUtil.parseToAS400Format(cal)));
				header.setGlvflag(MTProvider.DEFAULT_VALID_FLAG);
				Calendar cal1 = Calendar.getInstance();
				// cal1 is yesterday, measured from the current time.
				cal1.add(6, -1);

				// currto becomes the later of yesterday and the row's currfrom. For example, a row
				// whose currfrom is today gets currto equal to currfrom rather than a day before
				// it.
				if (!(cal1.before(DateUtil.parseCalendarInAS400DateFormat(provider.getGlcurrfromh().toString())))) {
					header.setGlcurrto(Integer.valueOf(DateUtil.parseToAS400Format(cal1)));
				} else {
					header.setGlcurrto(provider.getGlcurrfromh());
				}

				// The same object is first written with its closing values and only then given the
				// new dates. Swapping these steps would close the old row with the new dates.
				headerDAO.deleteRestore(header);
				header.setGleffdate(effectivedateh);
				header.setGlexpdate(expiryDateh);
				header.setGlcurrfrom(Integer.valueOf(DateUtil.getCurrentDateInAS400Format()));
				header.setGlcurrto(Integer.valueOf(MTProvider.DEFAULT_CURR_TO));
				header = (Kpvhpf) headerDAO.createObject(header);
			} else {
				// No new version is needed, so the existing header row keeps its key and just
				// takes the new dates.
				header.setGleffdate(effectivedateh);
				header.setGlexpdate(expiryDateh);
				header = (Kpvhpf) headerDAO.updateObject(header);
			}

			Kpvdpf detail = provider.getKpvdpf();

			// Same versioning rule as the header, applied with the detail's dates and currfrom.
			if (oldDated.intValue() < effectivedated.intValue()) {
				Calendar cal = DateUtil.parseCalendarInAS400DateFormat(effectivedated.toString());
				cal.add(6, -1);
				detail.setGlexpdate(Integer.valueOf(DateUtil.parseToAS400Format(cal)));
				detail.setGlvflag(MTProvider.DEFAULT_VALID_FLAG);
				Calendar cal1 = Calendar.getInstance();
				cal1.add(6, -1);

				if (!(cal1.before(DateUtil.parseCalendarInAS400DateFormat(provider.getGlcurrfromd().toString())))) {
					detail.setGlcurrto(Integer.valueOf(DateUtil.parseToAS400Format(cal1)));
				} else {
					detail.setGlcurrto(provider.getGlcurrfromd());
				}

				detailDAO.deleteRestore(detail);
				detail.setGleffdate(effectivedated);
				detail.setGlexpdate(expiryDated);
				detail.setGlcurrfrom(Integer.valueOf(DateUtil.getCurrentDateInAS400Format()));
				detail.setGlcurrto(Integer.valueOf(MTProvider.DEFAULT_CURR_TO));
				detail = (Kpvdpf) detailDAO.createObject(detail);
			} else {
				detail.setGleffdate(effectivedated);
				detail.setGlexpdate(expiryDated);
				detail = (Kpvdpf) detailDAO.updateObject(detail);
			}

			// The commit happens before the form is refreshed, so the form shows the committed
			// rows.
			commit(connection);
			provider.setKpvhpf(header);
			provider.setKpvdpf(detail);
			((MaintProviderForm) form).setFormData(provider);
		} catch (ApplicationException appEx) {
			rollback(connection);
			throw (appEx);
		} catch (Exception e) {
			log.error(e);
			rollback(connection);
			ApplicationException appEx = new ApplicationException(stringTable[5], e);
			throw (appEx);
		} finally {
			try {
				closeConnection(connection);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Closes the detail row, and also the header once no detail lines remain for it. It then
	 * clears the cached list in the session.
	 */
	public void deleteRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
		Connection connection = getConnection(stringTable[0]);

		try {
			SessionContext sessionContext = getSessionContext(request);
			KpvhpfDAObject headerDAO = new KpvhpfDAObject(sessionContext, connection);
			KpvdpfDAObject detailDAO = new KpvdpfDAObject(sessionContext, connection);
			MTProvider provider = (MTProvider) ((MaintProviderForm) form).getFormData();
			Calendar currfromd = DateUtil.parseCalendarInAS400DateFormat(provider.getGlcurrfromd().toString());
			Calendar currentDate = Calendar.getInstance();
			// Yesterday is the reference for every comparison below.
			currentDate.add(6, -1);
			Kpvhpf header = provider.getKpvhpf();
			Kpvdpf detail = provider.getKpvdpf();
			Integer exp_date_d = DateUtil.covertDateToAS400Format(request.getParameter(stringTable[4]), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);

			// Expiry becomes the later of yesterday and the supplied date. A date three days ago
			// becomes yesterday, while a date a week ahead is kept.
			if (!(currentDate.before(DateUtil.parseCalendarInAS400DateFormat(exp_date_d.toString())))) {
				detail.setGlexpdate(Integer.valueOf(DateUtil.parseToAS400Format(currentDate)));
			} else {
				detail.setGlexpdate(exp_date_d);
			}

			detail.setGlvflag(MTProvider.DEFAULT_VALID_FLAG);

			// currto is set with the same later-of rule against the detail's currfrom.
			if (!(currentDate.before(currfromd))) {
				detail.setGlcurrto(Integer.valueOf(DateUtil.parseToAS400Format(currentDate)));
			} else {
				detail.setGlcurrto(provider.getGlcurrfromd());
			}

			detailDAO.deleteRestore(detail);
			// Lines are listed after the detail is closed, so an empty list means the closed line
			// was the header's last.
			List<?> linesInHeader = detailDAO.getList(header);

			if (linesInHeader.size() == 0) {
				Integer exp_date_h = DateUtil.covertDateToAS400Format(request.getParameter(stringTable[2]), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);

				if (!(currentDate.before(DateUtil.parseCalendarInAS400DateFormat(exp_date_h.toString())))) {
					header.setGlexpdate(Integer.valueOf(DateUtil.parseToAS400Format(currentDate)));
				} else {
					header.setGlexpdate(exp_date_h);
				}

				header.setGlvflag(MTProvider.DEFAULT_VALID_FLAG);
				// currfromd is reused to hold the header's currfrom for the header's own
				// comparison.
				currfromd = DateUtil.parseCalendarInAS400DateFormat(provider.getGlcurrfromh().toString());

				if (!(currentDate.before(currfromd))) {
					header.setGlcurrto(Integer.valueOf(DateUtil.parseToAS400Format(currentDate)));
				} else {
					header.setGlcurrto(provider.getGlcurrfromh());
				}

				headerDAO.deleteRestore(header);
			}

			commit(connection);
			// Replacing the session list under listName with an empty one stops the page from
			// showing the closed rows from a stale list.
			request.getSession().setAttribute(listName, new ArrayList<Object>());
		} catch (ApplicationException appEx) {
			rollback(connection);
			throw (appEx);
		} catch (Exception e) {
			log.error(e);
			rollback(connection);
			ApplicationException appEx = new ApplicationException(stringTable[5], e);
			throw (appEx);
		} finally {
			try {
				closeConnection(connection);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The same constant is returned for every form and request, so lock detail never varies by
	 * record.
	 */
	protected String getLockDetail(AbstractActionForm form, HttpServletRequest request) {
		return "";
	}

	/**
	 * The header key has four field names and the detail key one; the constructor registers them
	 * in keyFieldsArray.
	 */
	static final String[] headerKeyFields;
	static final String[] detailKeyFields;

	static {
		// This static block runs before the stringTable initializer but does not read it.
		headerKeyFields = (new String[] {charsToString(stringToChars("")), charsToString(stringToChars("")), charsToString(stringToChars("")), charsToString(stringToChars(""))});
		detailKeyFields = (new String[] {charsToString(stringToChars(""))});
	}

	/**
	 * There are twelve entries, each built by passing a literal through stringToChars and then
	 * charsToString. They are used by index: 0 is the connection, 1 to 4 are date parameters, 5 is
	 * the error key, 6 and 7 are the action value and parameter, and 8 to 11 are names for the
	 * constructor.
	 */
	private static String stringTable[] = {charsToString(stringToChars("")), charsToString(stringToChars("")), charsToString(stringToChars("")),
			charsToString(stringToChars("")), charsToString(stringToChars("")), charsToString(stringToChars("")), charsToString(stringToChars("")),
			charsToString(stringToChars("")), charsToString(stringToChars("")), charsToString(stringToChars("")), charsToString(stringToChars("")),
			charsToString(stringToChars(""))};

	/**
	 * listName is also the session attribute that deleteRecord resets.
	 */
	public MaintProviderAction() {
		this.listName = stringTable[8];
		this.succesInfoBeanName = stringTable[11];
		this.keyFieldsArray.put(stringTable[9], detailKeyFields);
		this.keyFieldsArray.put(stringTable[10], headerKeyFields);
	}

	// First step of decoding the encoded string constants
	private static char[] stringToChars(String password) {
		char[] passChars = password.toCharArray();

		// Only a one-character input has its first character changed; longer strings are returned
		// as plain character arrays.
		if (passChars.length < 2) {
			passChars[0] = (char) (passChars[0] ^ 0xe);
		}

		return passChars;
	}

	// Second step: XOR each character with a repeating five-value key
	private static String charsToString(char[] encodedPassword) {
		// The array passed in is changed in place and then wrapped in the returned String.
		for (int i = 0, len = encodedPassword.length; i < len; i++) {
			int key = 0;
			// The key cycles every five characters by position, so index 7 gives 7 % 5 = 2 and is
			// XORed with 34.
			switch (i % 5) {
				case 0:
					key = 95;
					break;
				case 1:
					key = 85;
					break;
				case 2:
					key = 34;
					break;
				case 3:
					key = 74;
					break;
				default:
					key = 14;
			}

			encodedPassword[i] = (char) (encodedPassword[i] ^ key);
		}

		// Interning makes equal results share one String instance.
		return new String(encodedPassword).intern();
	}
}
