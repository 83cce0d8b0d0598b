/*
 * Maintains a client record together with its coverage rows and contact rows, backing the create,
 * update, delete and select steps that StandardAction dispatches. Each of those steps opens one
 * connection, builds client, coverage and contact DAOs on it and runs all their writes as one
 * unit, committing at the end, rolling back on any exception and closing the connection in
 * finally. The contact rows shown on the page live in the HTTP session under listName between
 * requests. performTask merges posted values into that list, can seed or append blank rows, and
 * syncContactRows later turns the list into create, update and delete batches. Coverage codes come
 * straight from a multi-valued request parameter on each request.
 */
package com.jalrarix.gmis.company.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.gmis.company.bean.Mclntpf;
import com.jalrarix.gmis.company.bean.Mcontact;
import com.jalrarix.gmis.company.bean.Mcoverpf;
import com.jalrarix.gmis.company.dao.MclntpfDAObject;
import com.jalrarix.gmis.company.dao.McontactDAObject;
import com.jalrarix.gmis.company.dao.McoverpfDAObject;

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
 * Action class for tab page maintenance A program action class should contain
 * only business process, it should not breach any presentation logic.
 * 
 * @see org.apache.struts.action.Action
 */

public class MaintCompanyAction extends StandardAction {
	/**
	 * Key field name arrays, each of four entries; the constructor registers them in the inherited
	 * keyFieldsArray under three names taken from stringTable.
	 */
	static final String[] primaryKeyFields = { decodeChars(toMaskedChars("")),
			decodeChars(toMaskedChars("")), decodeChars(toMaskedChars("")),
			decodeChars(toMaskedChars("")) };

	static final String[] secondaryKeyFields = { decodeChars(toMaskedChars("")),
			decodeChars(toMaskedChars("")), decodeChars(toMaskedChars("")),
			decodeChars(toMaskedChars("")) };

	static final String[] tertiaryKeyFields = { decodeChars(toMaskedChars("")),
			decodeChars(toMaskedChars("")), decodeChars(toMaskedChars("")),
			decodeChars(toMaskedChars("")) };

	/**
	 * Constants referenced by index: [1] is the connection name, [0], [2], [4] and [11] are
	 * Resource property keys, [3] and [9] are error keys, [8] is the session list name, [10] is a
	 * save type, [12] and [14] are op values and [13] is a request parameter name.
	 */
	private static String[] stringTable = {
			/* 0 */ decodeChars(toMaskedChars("")),
			/* 1 */ decodeChars(toMaskedChars("")),
			/* 2 */ decodeChars(toMaskedChars("")),
			/* 3 */ decodeChars(toMaskedChars("")),
			/* 4 */ decodeChars(toMaskedChars("")),
			/* 5 */ decodeChars(toMaskedChars("")),
			/* 6 */ decodeChars(toMaskedChars("")),
			/* 7 */ decodeChars(toMaskedChars("")),
			/* 8 */ decodeChars(toMaskedChars("")),
			/* 9 */ decodeChars(toMaskedChars("")),
			/* 10 */ decodeChars(toMaskedChars("")),
			/* 11 */ decodeChars(toMaskedChars("")),
			/* 12 */ decodeChars(toMaskedChars("")),
			/* 13 */ decodeChars(toMaskedChars("")),
			/* 14 */ decodeChars(toMaskedChars("")) };

	/**
	 * Constructor for MaintCompanyAction.
	 */
	public MaintCompanyAction() {
		super();

		// listName is the session attribute key that every method below uses to find the contact
		// rows, so it must be set before any request is handled.
		listName = stringTable[8];
		// Registers the three key field arrays in the inherited map, under the names held in
		// stringTable entries 5, 6 and 7.
		keyFieldsArray
				.put(stringTable[5], primaryKeyFields);
		keyFieldsArray
				.put(stringTable[6],
						secondaryKeyFields);
		keyFieldsArray
				.put(stringTable[7], tertiaryKeyFields);
	}

	/**
	 * @see com.jalrarix.common.web.StandardAction#createRecord(ActionMapping,
	 *      AbstractActionForm, HttpServletRequest, HttpServletResponse)
	 */
	public void createRecord(ActionMapping mapping, AbstractActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException {
		MaintCompanyForm maintForm = (MaintCompanyForm) form;

		Connection conn = null;
		try {
			// get a connection
			conn = getConnection(stringTable[1]);

			// get session context
			SessionContext ctx = getSessionContext(request);

			// Initialize DAO objects
			MclntpfDAObject clntDAO = new MclntpfDAObject(ctx, conn);

			// The form supplies a new client object; the four key fields are filled in below
			// before it is inserted.
			Mclntpf mclntpf = (Mclntpf) maintForm.getFormData();

			// initialize primary key
			mclntpf.setFcompany(Resource.getProperty(stringTable[2]));
			mclntpf.setFprefix(Resource.getProperty(stringTable[4]));
			// The record number is the current maximum plus one, looked up with the object after
			// company and prefix have been set on it.
			mclntpf.setFrecnum(nextRecordNumber(clntDAO, mclntpf));
			mclntpf.setFtranno(new Integer(Resource
					.getProperty(stringTable[0])));

			// if user name is empty, use current user
			if (TextUtil.isEmpty(mclntpf.getFusername()))
				mclntpf.setFusername(ctx.getUserName());

			// if entry date&time is empty, use current date & time
			if (mclntpf.getFdatetime() == null)
				mclntpf.setFdatetime(Utility.getCurrentTimestamp());

			// Create mclntpf
			Mclntpf createdMclntpf = (Mclntpf) clntDAO.createObject(mclntpf);

			// Create coverpf
			List coverpfList = buildCoverageList(request, createdMclntpf);
			// Coverage rows copy the full key of the inserted client, including its transaction
			// number, so they belong to that one transaction.
			McoverpfDAObject coverpfDAO = new McoverpfDAObject(ctx, conn);
			coverpfDAO.createObjectList(coverpfList);

			// create clmcntpf_list
			List mcontactList = new ArrayList();
			// A null updated list makes syncContactRows treat every session row as new and give it
			// a fresh sequence number; the delete list it returns is not needed on create.
			syncContactRows(request, createdMclntpf, mcontactList, null);
			if (!mcontactList.isEmpty()) {
				McontactDAObject mcontactDAO = new McontactDAObject(ctx, conn);
				mcontactDAO.createObjectList(mcontactList);
			}

			// Refresh screen
			List transnoList = clntDAO.getListByFRECNUM(createdMclntpf);
			// The form is refreshed from the object the DAO returned, together with every
			// transaction that shares its record number.
			maintForm.setFormData(createdMclntpf);
			maintForm.setFtrannoList(transnoList);

			// commit database actions
			commit(conn);
		} catch (ApplicationException e) {
			// Rollback database
			if (conn != null)
				rollback(conn);
			// The rollback above runs before the exception is passed on unchanged.
			e.printStackTrace();
			throw e;
		} catch (Exception e) {
			// Rollback database
			if (conn != null)
				rollback(conn);

			log.error(e);
			// Any other failure is wrapped under error key stringTable[3], after the rollback.
			throw new ApplicationException(stringTable[3], e);
		} finally {
			try {
				// A failure while closing is swallowed, so it cannot hide the outcome of the try
				// block.
				closeConnection(conn);
				conn = null;
			} catch (Exception e) {
				conn = null;
			}
		}
	}

	/**
	 * @see com.jalrarix.common.web.StandardAction#updateRecord(ActionMapping,
	 *      AbstractActionForm, HttpServletRequest, HttpServletResponse)
	 */
	public void updateRecord(ActionMapping mapping, AbstractActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException {
		MaintCompanyForm maintForm = (MaintCompanyForm) form;
		Connection conn = null;
		try {

			// get a connection
			conn = getConnection(stringTable[1]);

			// get session context
			SessionContext ctx = getSessionContext(request);

			// Initialize DAO objects
			MclntpfDAObject clntDAO = new MclntpfDAObject(ctx, conn);
			McoverpfDAObject coverpfDAO = new McoverpfDAObject(ctx, conn);
			McontactDAObject mcontactDAO = new McontactDAObject(ctx, conn);

			Mclntpf mclntpf = (Mclntpf) maintForm.getFormData();

			// if user name is empty, use current user
			if (TextUtil.isEmpty(mclntpf.getFusername()))
				mclntpf.setFusername(ctx.getUserName());

			// if entry date&time is empty, use current date & time
			if (mclntpf.getFdatetime() == null)
				mclntpf.setFdatetime(Utility.getCurrentTimestamp());

			Mclntpf updatedMclntpf = null;

			// When the save type matches stringTable[10], the record is saved as a new
			// transaction: same record number, transaction number set to the current maximum plus
			// one, and new client, coverage and contact rows. Otherwise the current transaction is
			// updated in place.
			if (maintForm.getFsavetype().equals(stringTable[10])) {

				// Initialize tran no

				mclntpf.setFtranno(nextTranNumber(clntDAO, mclntpf));

				// create a new client record
				updatedMclntpf = (Mclntpf) clntDAO.createObject(mclntpf);

				// create coverpf
				List coverpfList = buildCoverageList(request, updatedMclntpf);
				coverpfDAO.createObjectList(coverpfList);

				// create clmcntpf_list
				List mcontactList = new ArrayList();
				syncContactRows(request, updatedMclntpf, mcontactList, null);
				if (!mcontactList.isEmpty())
					mcontactDAO.createObjectList(mcontactList);

			} else {

				// update the client record
				updatedMclntpf = (Mclntpf) clntDAO.updateObject(mclntpf);

				// Update coverpf
				List coverpfList = buildCoverageList(request, updatedMclntpf);
				// Coverage is replaced as a whole: the old rows are deleted before the posted
				// codes are inserted, since without the delete the old codes would remain beside
				// the new ones.
				coverpfDAO.deleteListByParent(updatedMclntpf);
				coverpfDAO.createObjectList(coverpfList);

				// create clmcntpf
				List mcontactList_updated = new ArrayList();
				List mcontactList_created = new ArrayList();
				// Rows with an empty sequence number go to the created list, rows the user blanked
				// out are returned for deletion and all others go to the updated list.
				List mcontactList_deleted = syncContactRows(request,
						updatedMclntpf, mcontactList_created,
						mcontactList_updated);

				// Each batch is sent only when it is non-empty, in the order update, create,
				// delete.
				if (!mcontactList_updated.isEmpty())
					mcontactDAO.updateObjectList(mcontactList_updated);

				if (!mcontactList_created.isEmpty())
					mcontactDAO.createObjectList(mcontactList_created);

				if (!mcontactList_deleted.isEmpty())
					mcontactDAO.deleteObjectList(mcontactList_deleted);
			}

			// Refresh screen
			List transnoList = clntDAO.getListByFRECNUM(updatedMclntpf);
			maintForm.setFormData(updatedMclntpf);
			maintForm.setFtrannoList(transnoList);

			// commit database actions
			commit(conn);
		} catch (ApplicationException e) {
			// Rollback database
			if (conn != null)
				rollback(conn);
			throw e;
		} catch (Exception e) {
			// Rollback database
			if (conn != null)
				rollback(conn);

			log.error(e);
			throw new ApplicationException(stringTable[3], e);
		} finally {
			try {
				closeConnection(conn);
				conn = null;
			} catch (Exception e) {
				conn = null;
			}
		}
	}

	/**
	 * @see com.jalrarix.common.web.StandardAction#deleteRecord(ActionMapping,
	 *      AbstractActionForm, HttpServletRequest, HttpServletResponse)
	 */
	public void deleteRecord(ActionMapping mapping, AbstractActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException {
		MaintCompanyForm maintForm = (MaintCompanyForm) form;
		Connection conn = null;
		try {
			// get a connection
			conn = getConnection(stringTable[1]);

			// get session context
			SessionContext ctx = getSessionContext(request);

			// The form object only needs to carry the key; the client row, its coverage and its
			// contacts are removed by that key in one transaction.
			Mclntpf obj = (Mclntpf) maintForm.getFormData();

			// Initialize DAO objects
			MclntpfDAObject clntDAO = new MclntpfDAObject(ctx, conn);
			clntDAO.deleteObject(obj);

			// Delete coverpf
			McoverpfDAObject coverpfDAO = new McoverpfDAObject(ctx, conn);
			coverpfDAO.deleteListByParent(obj);

			// Delete contacts
			McontactDAObject mcontactDAO = new McontactDAObject(ctx, conn);
			mcontactDAO.deleteListByParent(obj);

			// commit database actions
			commit(conn);
		} catch (ApplicationException e) {
			// Rollback database
			if (conn != null)
				rollback(conn);
			throw e;
		} catch (Exception e) {
			// Rollback database
			if (conn != null)
				rollback(conn);

			log.error(e);
			// Delete failures are wrapped under their own error key, stringTable[9], not the one
			// used for create and update.
			throw new ApplicationException(stringTable[9], e);
		} finally {
			try {
				closeConnection(conn);
				conn = null;
			} catch (Exception e) {
				conn = null;
			}
		}

	}

	/**
	 * @see com.jalrarix.common.web.StandardAction#selectRecord(ActionMapping,
	 *      AbstractActionForm, HttpServletRequest, HttpServletResponse)
	 */
	public void selectRecord(ActionMapping mapping, AbstractActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException {
		MaintCompanyForm maintForm = (MaintCompanyForm) form;
		Connection conn = null;
		try {
			// get a connection
			conn = getConnection(stringTable[1]);

			// get session context
			SessionContext ctx = getSessionContext(request);

			// Initialize DAO objects
			MclntpfDAObject clntDAO = new MclntpfDAObject(ctx, conn);
			// Reads the client by the key held in the form; as the method only reads, nothing is
			// committed or rolled back.
			Mclntpf result = (Mclntpf) clntDAO.getObjectByPK((Mclntpf) maintForm.getFormData());

			// Selected coverage
			McoverpfDAObject coverpfDAO = new McoverpfDAObject(ctx, conn);
			List covpfList = coverpfDAO.getListByParent(result);

			// get transactions within the same record number
			List transList = clntDAO.getListByFRECNUM(result);

			// extract coverage code list from coverpfList
			if (covpfList.size() > 0) {
				// Codes are copied only when coverage exists; otherwise the form keeps whatever
				// coverage list performTask set from the request.
				String[] codeList = new String[covpfList.size()];
				for (int i = 0; i < covpfList.size(); i++) {
					Mcoverpf temp = (Mcoverpf) covpfList.get(i);
					codeList[i] = temp.getFcover();
				}
				maintForm.setCoverageList(codeList);
			}

			// Selected contacts
			McontactDAObject mcontactDAO = new McontactDAObject(ctx, conn);
			List mcontactList = mcontactDAO.getListByParent(result);

			// copy each contact to a MaintMcontactRow that can be displayed on jsp
			List focusList = new ArrayList();
			for (int i = 0; mcontactList != null && i < mcontactList.size(); i++) {
				Mcontact obj2 = (Mcontact) mcontactList.get(i);
				MaintMcontactRow focus = new MaintMcontactRow();
				// Each contact becomes a display row whose grid index is its position i in the DAO
				// result.
				focus.setRowData(i, obj2); // set the whole contact object
				focusList.add(focus);
			}

			// default follow up if applicable
			Mclntpf showObj = result;
			// With no follow-up date but an entry timestamp, the follow-up defaults to the entry
			// timestamp plus 14 days, using Calendar.add so month and year ends roll over.
			if (showObj.getFfollowup() == null && showObj.getFdatetime() != null) {
				Calendar cal = DateUtil.timestampToCalendar(showObj
						.getFdatetime());
				cal.add(Calendar.DATE, 14);
				showObj.setFfollowup(DateUtil.calendarToTimestamp(cal));
			}

			// Refresh screen
			maintForm.setFormData(showObj);
			maintForm.setFtrannoList(transList);

			// The new row list replaces any earlier one in the session; later posts and
			// syncContactRows work on this list.
			request.getSession().setAttribute(listName, focusList);

		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			log.error(e);
			throw new ApplicationException(stringTable[3], e);
		} finally {
			try {
				closeConnection(conn);
				conn = null;
			} catch (Exception e) {
				conn = null;
			}
		}

	}

	/**
	 * Returns the maximum record number plus one as a string, so "41" gives "42"; with no existing
	 * record the start value comes from property stringTable[11]. A non-numeric maximum throws
	 * NumberFormatException, which the caller's generic catch wraps.
	 */
	private String nextRecordNumber(MclntpfDAObject clntDAO, Mclntpf obj)
			throws ApplicationException {
		try {
			String maxRecNum = clntDAO.getMaxFRECNUM(obj);
			if (maxRecNum == null) {
				return Resource.getProperty(stringTable[11]);
			}

			return "" + (Integer.parseInt(maxRecNum) + 1);
		} catch (ApplicationException e) {
			throw e;
		}
	}

	/**
	 * Same scheme for transaction numbers: a maximum of "3" gives 4, and with none the start value
	 * comes from the same property createRecord uses for its first transaction.
	 */
	private Integer nextTranNumber(MclntpfDAObject clntDAO, Mclntpf obj)
			throws ApplicationException {
		try {
			String maxTranNum = clntDAO.getMaxFTRANNO(obj);
			if (maxTranNum == null) {
				return new Integer(Resource
						.getProperty(stringTable[0]));
			}
			return new Integer(
					("" + (Integer.parseInt(maxTranNum) + 1))
							);
		} catch (ApplicationException e) {
			throw e;
		}
	}

	/**
	 * Builds one coverage object per posted code, upper-cased and keyed to obj; with the parameter
	 * absent the list is empty, which leaves the parent with no coverage after an update.
	 */
	private List buildCoverageList(HttpServletRequest request, Mclntpf obj)
			throws ApplicationException {
		List list = new ArrayList();
		String[] coverList = request.getParameterValues(stringTable[13]);
		if (coverList != null && coverList.length > 0) {
			for (int i = 0; i < coverList.length; i++) {
				Mcoverpf objPf = new Mcoverpf();
				objPf.setFcompany(obj.getFcompany());
				objPf.setFprefix(obj.getFprefix());
				objPf.setFrecnum(obj.getFrecnum());
				objPf.setFtranno(obj
						.getFtranno());
				objPf.setFcover(coverList[i].toUpperCase());
				list.add(objPf);
			}
		}

		return list;
	}

	/**
	 * Scans the session rows for the highest sequence number and returns it plus one; empty or
	 * unparsable values count as 0. Because syncContactRows stores each number on its row before
	 * asking again, two blank rows get 1 and then 2.
	 */
	private Integer nextContactSeqNo(HttpServletRequest request)
			throws ApplicationException {

		List focusList = (List) request.getSession().getAttribute(listName);

		int maxCount = 0;
		for (int i = 0; i < focusList.size(); i++) {
			MaintMcontactRow row = (MaintMcontactRow) focusList.get(i);

			int contactNo = TextUtil.safeParseInteger(row.getFseqno(),
					new Integer(0));

			// get max contact no
			if (maxCount < contactNo) {
				maxCount = contactNo;
			}
		}

		return new Integer(maxCount + 1);
	}

	/**
	 * Fills the created and updated lists from the contact rows in session
	 * and returns the contacts to delete; a null updated list treats every
	 * row as new.
	 */
	private List syncContactRows(final HttpServletRequest request,
			final Mclntpf parent, final List mcontactList_created,
			final List mcontactList_updated) throws ApplicationException {

		// A null updated list means create mode, where every row is treated as new.
		boolean canModify = (mcontactList_updated == null);

		List mcontactList_deleted = new ArrayList();
		List deleteIdxList = new ArrayList();

		List focusList = (List) request.getSession().getAttribute(listName);

		for (int i = 0; i < focusList.size(); i++) {
			boolean isNewRecord = false;
			MaintMcontactRow row = (MaintMcontactRow) focusList.get(i);
			if (canModify || TextUtil.isEmpty(row.getFseqno().toString())) {
				isNewRecord = true;
				row.setFseqno(String.valueOf(nextContactSeqNo(request)));
			}

			// initialize primary key & other non-user-input fields
			row.setFcompany(parent.getFcompany());
			row.setFprefix(parent.getFprefix());
			row.setFrecnum(parent.getFrecnum());
			row.setFtranno(String.valueOf(parent
					.getFtranno()));

			// populate the business object to be inserted into db
			Mcontact mcontact = new Mcontact();

			row.getRowData(mcontact); // row data is posted from html form

			// A blanked existing row is queued for deletion, while a blanked new row is simply
			// dropped; in both cases its index is recorded for removal from the session list.
			if (row.isEmptyRecord()) {
				// delete an existing record; a new record is just discarded
				if (!isNewRecord) {
					mcontactList_deleted.add(mcontact);
				}
				// removed deleted list from summary list
				deleteIdxList.add(String.valueOf(i));
				continue;
			}

			if (isNewRecord) {
				mcontactList_created.add(mcontact);
			} else {
				mcontactList_updated.add(mcontact);
			}
		}

		// removed the uncessary record from the summary list
		for (int i = deleteIdxList.size() - 1; i >= 0; i--) {
			int idx = Integer.parseInt((String) deleteIdxList.get(i));
			focusList.remove(idx);
		}

		// update the grid index in the focus list
		for (int i = 0; i < focusList.size(); i++) {
			MaintMcontactRow row = (MaintMcontactRow) focusList.get(i);
			row.setIdx(String.valueOf(i));
		}

		return mcontactList_deleted;
	}

	protected String getLockDetail(final AbstractActionForm form,
			final HttpServletRequest request) {
		// No lock detail is reported for this screen.
		return "";
	}

	/**
	 * @see com.jalrarix.common.web.StandardAction#performTask(ActionMapping,
	 *      ActionForm, HttpServletRequest, HttpServletResponse)
	 */
	public ActionForward performTask(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException {
		MaintCompanyForm maintForm = (MaintCompanyForm) form;

		List focusList = (List) request.getSession().getAttribute(listName);
		// Posted row values are merged into the session list first, so a later op works on what
		// the user typed.
		maintForm.setRowsFromRequest(request, focusList);

		String[] coverList = request.getParameterValues(stringTable[13]);
		// The posted coverage codes are put back on the form so the page shows them again.
		maintForm.setCoverageList(coverList);

		// filter the performed master action
		String master = TextUtil.safeParseString(maintForm.getOp(), "");

		// The page is redisplayed unless a nav value names another forward.
		ActionForward fwd = new ActionForward(mapping.getInput());
		if (!TextUtil.isEmpty(maintForm.getNav())) {
			fwd = mapping.findForward(maintForm.getNav());
		}

		// This op replaces the session list with two blank rows, indexed 0 and 1 and stamped with
		// today's creation date.
		if (master.equals(stringTable[12])) {
			List focuss = new ArrayList();
			MaintMcontactRow focus = new MaintMcontactRow();
			focus.setIdx(String.valueOf(focuss.size()));
			focus.setFcrtdate(DateUtil.getCurrentDateInDDMMYYYYFormat());
			focuss.add(focus);

			MaintMcontactRow focus2 = new MaintMcontactRow();
			focus2.setIdx(String.valueOf(focuss.size()));
			focus2.setFcrtdate(DateUtil.getCurrentDateInDDMMYYYYFormat());
			focuss.add(focus2);

			request.getSession().setAttribute(listName, focuss);
		}

		else if (master.equals(stringTable[14])) {
			// This op appends one blank row whose index is the current size, so a list of three
			// rows gains index "3".
			List focuss = (List) request.getSession().getAttribute(listName);
			MaintMcontactRow focus = new MaintMcontactRow();
			focus.setIdx(String.valueOf(focuss.size()));
			focus.setFcrtdate(DateUtil.getCurrentDateInDDMMYYYYFormat());
			focuss.add(focus);
		} else {
			// Any other op, including the record actions above, is handled by StandardAction, and
			// its forward is returned.
			return super.performTask(mapping, form, request, response);
		}

		return fwd;
	}

	/**
	 * For an array shorter than two characters, XORs element 0 with 7; longer values are returned
	 * unchanged.
	 */
	private static char[] toMaskedChars(String value) {
		char[] chars = value.toCharArray();
		int idx = 0;
		int mask = 7;

		if (chars.length < 2) {
			idx = 0;
			chars[idx] = (char) (chars[idx] ^ mask);
		}

		return chars;
	}

	private static String decodeChars(char[] chars) {
		// XORs each character in place with a mask chosen by its position mod 5 from 107, 40, 84,
		// 23 and 7, so position 6 uses 40. The result is interned, so equal results share one
		// instance.
		for (int i = 0, length = chars.length, idx = 0, mask = 7; length > i; i++) {
			switch (i % 5) {
			case 0:
				mask = 107;
				break;
			case 1:
				mask = 40;
				break;
			case 2:
				mask = 84;
				break;
			case 3:
				mask = 23;
				break;
			default:
				mask = 7;
				break;
			}
			idx = i;
			chars[idx] = (char) (chars[idx] ^ mask);
		}

		return new String(chars).intern();
	}

}
