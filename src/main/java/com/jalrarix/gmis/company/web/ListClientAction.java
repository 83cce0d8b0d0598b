/*
 * Lists client records and exports the listed clients to an Excel download for a Struts list page.
 * performTask sends the request either to extractToExcel or to the inherited list handling, which
 * calls getListData here. getListData builds a filter client from the form's flags and keyword,
 * loads matching clients through the DAO and stores them in the session under listName.
 * extractToExcel reads that same session list back, so a listing must already be loaded in the
 * session for the export to contain data rows. All message keys, property names and literals come
 * from a static array built when the class loads.
 */
package com.jalrarix.gmis.company.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.SpreadSheetUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractListAction;
import com.jalrarix.common.web.FileDownloader;
import com.jalrarix.gmis.company.bean.Mclntpf;
import com.jalrarix.gmis.company.bean.Mcontact;
import com.jalrarix.gmis.company.bean.Mcoverpf;
import com.jalrarix.gmis.company.dao.MclntpfDAObject;
import com.jalrarix.gmis.company.dao.McontactDAObject;
import com.jalrarix.gmis.company.dao.McoverpfDAObject;
import com.jalrarix.sys.util.SysItemcodeUtil;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ListClientAction extends AbstractListAction
{
	/**
	 * Holds message keys, property names and literals, used by position throughout the class. Each
	 * entry is computed once at class load by passing through toXorChars and then decryptString,
	 * so inserting or removing an entry shifts every index used below.
	 */
	private static String[] encodedStrings =
		{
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
		decryptString(toXorChars(""))
		};
		
	/**
	 * One zero-length key array, static and therefore shared by every instance, registered for one
	 * of the two list keys in the constructor.
	 */
	static final String[] emptyKeys = new String[0];
	/**
	 * Single-element key-field array registered under the second list key; it is computed after
	 * encodedStrings because static fields initialise in textual order.
	 */
	static final String[] defaultKeyFields = { decryptString(toXorChars("")) };
	
	/**
	 * Configures the inherited list settings. listName is also the session attribute name that
	 * getListData writes and extractToExcel reads, so both sides always use the same key.
	 */
	public ListClientAction()
	{
		listName = encodedStrings[2];
		isFrequentlyUpdate = true;
		searchInAbstractListAction = false;
		noListingOnFirstVisit = false;
		keyFieldsArray.put(encodedStrings[3], emptyKeys);
		keyFieldsArray.put(encodedStrings[4], defaultKeyFields);
	}

	/**
	 * @param mapping The ActionMapping used to select this instance.
	 * @param form The populated form bean.
	 * @param request The servlet request we are processing.
	 * @param response The servlet response we are creating.
	 * @return the page to display.
	 */
	public ActionForward performTask(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException
	{
		ListClientForm formBean = (ListClientForm) form;
		// Defaults to the mapping's input page, and a non-empty nav value on the form replaces it
		// with a named forward.
		ActionForward forward = new ActionForward(mapping.getInput());
		if (!TextUtil.isEmpty(formBean.getNav()))
		{
			forward = mapping.findForward(formBean.getNav());
		}
		try
		{
			// Entry 40 selects the spreadsheet export; any other op value falls through to the
			// parent's list processing.
			if (TextUtil.safeParseString(formBean.getOp(), "")
					.equals(encodedStrings[40]))
			{
				// extractToExcel writes the file straight to the response and returns null, so
				// performTask returns a null forward and no page is rendered.
				forward = extractToExcel(mapping, formBean, request, response);
			}
			else
			{
				forward = super.performTask(mapping, formBean, request, response);
			}
		}
		catch (ApplicationException ae)
		{
			// If the failing call never returned, forward keeps the input or nav forward chosen
			// above, so the user sees that page with the saved error message.
			log.error(ae, ae);
			saveError(request, ae.getMsgCode());
		}
		catch (Exception e)
		{
			log.error(e, e);
			// Any non-application exception is wrapped and rethrown rather than shown as a page
			// error.
			throw new ApplicationException(encodedStrings[39], e);
		}
		return forward;
	}

	public void getListData(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException
	{
		SessionContext sessionContext = getSessionContext(request);
		Connection dbCon = null;
		List entries = new ArrayList();
		Mclntpf client = new Mclntpf();
		ListClientForm formBean = (ListClientForm) form;

		try
		{
			dbCon = getConnection(encodedStrings[8]);
			// A single keyword is the search text for every text filter switched on below.
			String keyword = TextUtil.safeParseString(formBean.getKeyword(), "");
			
			// sets client properties that will be used to filter search results
			if (!TextUtil.isEmpty(formBean.getFusername())) client.setFusername(keyword);
			if (!TextUtil.isEmpty(formBean.getFactionby())) client.setFactionby(keyword);
			if (!TextUtil.isEmpty(formBean.getFhocountry())) client.setFhocountry(keyword);
			if (!TextUtil.isEmpty(formBean.getFsrcname1())) client.setFsrcname1(keyword);
			if (!TextUtil.isEmpty(formBean.getFsubsidiary1())) client.setFsubsidiary1(keyword);
			// Each flag on the form switches on one filter. Several copy the same keyword, so
			// ticking two flags searches two fields for the same text; intro, client type, status
			// and quotation status take their own form values instead.
			if (!TextUtil.isEmpty(formBean.getFintro())) client.setFintro(formBean.getIntroduction());
			if (!TextUtil.isEmpty(formBean.getFhocompany())) client.setFhocompany(keyword);
			if (!TextUtil.isEmpty(formBean.getFclnttyp())) client.setFclnttyp(formBean.getClientType());
			// The renewal-date filter reads the keyword as a date string instead of plain text.
			if (!TextUtil.isEmpty(formBean.getFrenewdat())) client.setFrenewdat(DateUtil.parseTimestampFromDateString(keyword));
			if (!TextUtil.isEmpty(formBean.getFclntstatus())) client.setFclntstatus(formBean.getClientStatus());
			if (!TextUtil.isEmpty(formBean.getFremarks())) client.setFremarks(keyword);
			if (!TextUtil.isEmpty(formBean.getFquotstatus())) client.setFquotstatus(formBean.getQuotStatus());
			if (!TextUtil.isEmpty(formBean.getFaction())) client.setFaction(keyword);
			if (!TextUtil.isEmpty(formBean.getAllversion())) client.setAllversion(true);
			
			MclntpfDAObject clientDAO = new MclntpfDAObject(sessionContext, dbCon);
			// The DAO receives the partly populated client as a query-by-example; fields left
			// unset do not filter.
			entries = clientDAO.getList(client);	
			
			// Caching the result in the session lets extractToExcel export exactly this listing
			// without querying again.
			request.getSession().setAttribute(listName, entries);
		}
		catch (ApplicationException ae)
		{
			ae.printStackTrace();
			log.error(ae);
			// Application exceptions are logged and rethrown unchanged, so performTask's handler
			// saves their message code.
			throw ae;
		}
		catch (Exception e)
		{
			log.error(e, e);
			throw new ApplicationException(encodedStrings[41], e);
		}
		finally
		{
			// Close failures are swallowed so they cannot replace an exception already thrown from
			// the try block.
			try
			{
				closeConnection(dbCon);
				dbCon = null;
			}
			catch (Exception e2)
			{
				dbCon = null;
			}
		}
	}
	
	public void deleteListData(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException
	{
		// Not implemented in this simple action
		throw new ApplicationException(encodedStrings[42]);
	}
	
	/**
	 * Writes the listed clients, with the selected additional fields, to an Excel
	 * sheet and sends it to the browser as a download.
	 *  
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return null, the response has already been written.
	 * @throws ApplicationException - thrown if any error occurs.
	 */
	public ActionForward extractToExcel(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException
	{
		Connection dbCon = null;

		try
		{
			ListClientForm listClientForm = (ListClientForm) form;
			SessionContext sessionContext = getSessionContext(request);

			SysItemcodeUtil itemcodeUtil = new SysItemcodeUtil(sessionContext);

			// Each addExtract descriptor splits into a title message key, then a property name or
			// special token, then an optional item-code type.
			String[] aFields = listClientForm.getAddExtract();

			SpreadSheetUtil sheet = new SpreadSheetUtil();
			sheet.createWorkbook();
			sheet.createXlsSheet(encodedStrings[28]);

			int row = 0;
			int col = 0;

			String sCont = null;
			String sClnt = null;
			String sClntVersion = null;
			String sCntct = null;
			boolean contacts = false;
			McoverpfDAObject mcoverpfDAO = null;
			McontactDAObject contactDAO = null;
			
			List clntEntries = null;
			List cntctEntries = null;

			// Titles
			
			sheet.setCellValue(row, col++, Resource.getMessage(encodedStrings[25], sessionContext));
			sheet.setCellValue(row, col++, Resource.getMessage(encodedStrings[33], sessionContext));
			sheet.setCellValue(row, col++, Resource.getMessage(encodedStrings[37], sessionContext));
			sheet.setCellValue(row, col++, Resource.getMessage(encodedStrings[16], sessionContext));
			sheet.setCellValue(row, col++, Resource.getMessage(encodedStrings[19], sessionContext));
			sheet.setCellValue(row, col++, Resource.getMessage(encodedStrings[35], sessionContext));
			sheet.setCellValue(row, col++, Resource.getMessage(encodedStrings[10], sessionContext));
			sheet.setCellValue(row, col++, Resource.getMessage(encodedStrings[31], sessionContext));
			sheet.setCellValue(row, col++, Resource.getMessage(encodedStrings[18], sessionContext));
			
			// Header widths must match the data loop. The contact token takes nine cells (title
			// plus eight) and token 17 takes four (title plus three blanks), matching the nine and
			// four cells written per client.
			for (int i = 0; aFields != null && i < aFields.length; i++)
			{
				String[] field = TextUtil.splitString(aFields[i], "");
				sheet.setCellValue(row, col++, Resource.getMessage(field[0], sessionContext));

				if (field[1].equals(encodedStrings[36]))
				{
					sheet.setCellValue(row, col++, Resource.getMessage(encodedStrings[6], sessionContext));
					sheet.setCellValue(row, col++, Resource.getMessage(encodedStrings[13], sessionContext));
					sheet.setCellValue(row, col++, Resource.getMessage(encodedStrings[14], sessionContext));
					sheet.setCellValue(row, col++, Resource.getMessage(encodedStrings[5], sessionContext));
					sheet.setCellValue(row, col++, Resource.getMessage(encodedStrings[15], sessionContext));
					sheet.setCellValue(row, col++, Resource.getMessage(encodedStrings[11], sessionContext));
					sheet.setCellValue(row, col++, Resource.getMessage(encodedStrings[12], sessionContext));
					sheet.setCellValue(row, col++, "");
				}
				if (field[1].equals(encodedStrings[17]))
				{
					sheet.setCellValue(row, col++, "");
					sheet.setCellValue(row, col++, "");
					sheet.setCellValue(row, col++, "");
				}
				
				// Contact and cover columns need database lookups, so the connection and both DAOs
				// are created only when one of these tokens appears.
				if (field[1].equals(encodedStrings[36]) || field[1].equals(encodedStrings[22]))
				{
					contacts = true;
				}
			}

			if (contacts)
			{
				dbCon = getConnection(encodedStrings[8]);
				mcoverpfDAO = new McoverpfDAObject(sessionContext, dbCon);	
				contactDAO = new McontactDAObject(sessionContext, dbCon);
			}
			
			// Reads the list stored by getListData. If it is absent, only the header row is
			// written.
			clntEntries = (List) request.getSession().getAttribute(listName);
			cntctEntries = null;

			// Data starts on the second sheet row, below the titles.
			row++;
			for (int clFdx = 0; clntEntries != null && clFdx < clntEntries.size(); clFdx++)
			{
				// Counts the sheet rows this client occupies. With three contacts it reaches 3,
				// contacts go on row, row+1 and row+2, and the next client starts at row+3.
				int mergeRows = 1;

				Mclntpf c = (Mclntpf) clntEntries.get(clFdx);
				
				// if client has no follow up date then use 14 days after datetime
				if (c.getFfollowup() == null && c.getFdatetime() != null)
				{
					// The computed follow-up date is set on the listed client object itself, not
					// on a copy.
					Calendar cal = DateUtil.timestampToCalendar(c.getFdatetime());
					cal.add(Calendar.DATE, 14);
					c.setFfollowup(DateUtil.calendarToTimestamp(cal));
				}
				
				int mFdx = 0;
				// These nine fixed cells follow the same order as the nine header titles.
				sheet.setCellValue(row, mFdx++, DateUtil.displayTimestampAsDate(c.getDatime()));
				sheet.setCellValue(row, mFdx++, lookupItemDesc(itemcodeUtil, encodedStrings[24], c.getFhocountry()));
				sheet.setCellValue(row, mFdx++, c.getFsubsidiary1());
				sheet.setCellValue(row, mFdx++, c.getFhocompany());
				sheet.setCellValue(row, mFdx++, lookupItemDesc(itemcodeUtil, encodedStrings[26], c.getFclntstatus()));
				sheet.setCellValue(row, mFdx++, c.getFsrcname1());
				sheet.setCellValue(row, mFdx++, c.getFgroupsize());
				sheet.setCellValue(row, mFdx++, c.getFexistinsurer1());
				sheet.setCellValue(row, mFdx++, DateUtil.displayTimestampAsDate(c.getFrenewdat()));
				
				for (int adxFdx = 0; aFields != null && adxFdx < aFields.length; adxFdx++)
				{
					String[] field = TextUtil.splitString(aFields[adxFdx], "");

					// Three-part descriptors show the item-code description for the property value
					// rather than the raw code.
					if (field.length >= 3)
					{
						// display as interpret code
						sheet.setCellValue(row, mFdx++, lookupItemDesc(itemcodeUtil, field[2], getPropertyText(c, field[1])));
					}
					else if (field[1].indexOf("") != -1)
					{
						// display values separated by spaces
						String[] fields = TextUtil.splitString(field[1], "");
						// Every property value is followed by a space, so the cell text ends with
						// a trailing space.
						String text = "";
						for (int i = 0; fields != null && i < fields.length; i++)
						{
							text = text + getPropertyText(c, fields[i]) + " ";
						}
						sheet.setCellValue(row, mFdx++, text);
					}
					else if (field[1].equals(encodedStrings[36]))
					{
						// Anchors the contact block's first column so every contact is written
						// into the same nine columns on successive rows.
						int mFdx2 = mFdx;
						
						// get contact information
						cntctEntries = contactDAO.getListByParent(c);
						
						for (int i = 0; cntctEntries != null && i < cntctEntries.size(); i++)
						{
							int mFdx3 = 0;
							// mergeRows is read before it is incremented for this contact, so
							// contact i lands on row+i.
							int mRdx3 = row + mergeRows - 1;
							
							// display contact information
							Mcontact mcntct = (Mcontact)cntctEntries.get(i);
							sheet.setCellValue(mRdx3, mFdx2 + mFdx3++, new StringBuffer(TextUtil.safeParseString(mcntct.getFname(), "")).append(" ")
							.append(TextUtil.safeParseString(mcntct.getFsurname(), "")).toString());
							sheet.setCellValue(mRdx3, mFdx2 + mFdx3++, TextUtil.safeParseString(mcntct.getFphone(), ""));
							sheet.setCellValue(mRdx3, mFdx2 + mFdx3++, TextUtil.safeParseString(mcntct.getFmain(), ""));
							sheet.setCellValue(mRdx3, mFdx2 + mFdx3++, TextUtil.safeParseString(mcntct.getFmobile(), ""));
							sheet.setCellValue(mRdx3, mFdx2 + mFdx3++, TextUtil.safeParseString(mcntct.getFemail(), ""));
							sheet.setCellValue(mRdx3, mFdx2 + mFdx3++, TextUtil.safeParseString(mcntct.getFposition(), ""));
							sheet.setCellValue(mRdx3, mFdx2 + mFdx3++, TextUtil.safeParseString(mcntct.getFresponse(), ""));
							sheet.setCellValue(mRdx3, mFdx2 + mFdx3++, TextUtil.safeParseString(mcntct.getFother(), ""));
							// Each action code is looked up separately, and the descriptions are
							// joined with separator entry 7, with none after the last.
							String[] fields = TextUtil.splitString(mcntct.getFaction(), "");
							String text = "";
							for (int cdx = 0; fields != null && cdx < fields.length; cdx++)
							{
								text = text + lookupItemDesc(itemcodeUtil, encodedStrings[23], fields[cdx]);
								if (cdx < fields.length - 1)
								{
									text = text + encodedStrings[7];
								}
							}
							sheet.setCellValue(mRdx3, mFdx2 + mFdx3++, text);
							// Only gaps between contacts add a row, so zero or one contact leaves
							// mergeRows at 1.
							if (i < cntctEntries.size() - 1)
							{
								mergeRows++;
							}
						}
						// The column cursor always moves nine places, matching the header, so
						// later columns stay aligned even when the client has no contacts.
						mFdx = mFdx + 9;
					}
					else if (field[1].equals(encodedStrings[17]))
					{
						// Four properties fill the title column and the three blank header columns
						// reserved for this token.
						sheet.setCellValue(row, mFdx++, getPropertyText(c, encodedStrings[30]));
						sheet.setCellValue(row, mFdx++, getPropertyText(c, encodedStrings[20]));
						sheet.setCellValue(row, mFdx++, getPropertyText(c, encodedStrings[9]));
						sheet.setCellValue(row, mFdx++, getPropertyText(c, encodedStrings[38]));
					}
					else if (field[1].equals(encodedStrings[22]))
					{
						// display cover information
						List coverList = mcoverpfDAO.getListByParent(c);
						String text = "";
						for (int cdx = 0; coverList != null && cdx < coverList.size(); cdx++)
						{
							Mcoverpf mcoverpf = (Mcoverpf)coverList.get(cdx);
							// All of the client's cover codes are described and joined with
							// separator entry 7 into one cell.
							text = text + lookupItemDescOrDefault(itemcodeUtil, encodedStrings[21], mcoverpf.getFcover(), "");

							if (cdx < coverList.size() - 1)
							{
								text = text + encodedStrings[7];
							}
						}
						sheet.setCellValue(row, mFdx++, text);
					}
					else
					{
						// Any other descriptor is read as one property name straight off the
						// client.
						sheet.setCellValue(row, mFdx++, getPropertyText(c, field[1]));
					}
				}				
				// Skips every row used by this client's contacts so the next client does not
				// overwrite them.
				row = row + mergeRows;
			}

			byte[] content = sheet.getBytes();
			FileDownloader fileDownloader = new FileDownloader();
			fileDownloader.setFileName(encodedStrings[29]);
			fileDownloader.setContentType(encodedStrings[34]);
			// The download size is taken from the finished workbook bytes, so the sheet must be
			// complete before this point.
			fileDownloader.setSize(content.length);
			fileDownloader.setBytesContent(content);
			fileDownloader.setResponse(response);
			fileDownloader.operate(encodedStrings[27]);
		}
		catch (Exception e)
		{
			log.error(e, e);
			// Any failure, including a DAO or download error, becomes an ApplicationException that
			// performTask saves as a page error.
			throw new ApplicationException(encodedStrings[32], e);
		}
		finally
		{
			try
			{
				closeConnection(dbCon);
				dbCon = null;
			}
			catch (Exception e2)
			{
				dbCon = null;
			}
		}
		// Returns null because the response body has already been sent.
		return null;
	}

	/**
	 * Returns a property that resides on the client object. If no value can be
	 * found then a blank string is returned.
	 * 
	 * @private
	 * @param client
	 * @param property
	 * @return
	 */
	private String getPropertyText(Mclntpf client, String property)
	{
		try
		{
			if (client == null || TextUtil.isEmpty(property)) return "";
			
			// String.valueOf turns a null property value into text. The result is compared with
			// entry 1, ignoring case, and blanked on a match.
			String currentValue = String.valueOf(PropertyUtils.getSimpleProperty(client, property));
			if (currentValue.equalsIgnoreCase(encodedStrings[1]))
			{
				return "";
			}
			return currentValue.trim();
		}
		catch (Exception e)
		{
			// Reflection failures, such as a mistyped property name in a descriptor, yield a blank
			// cell instead of aborting the export.
			return "";
		}
	}
	
	/**
	 * Finds the description of the given <code>codeKey</code>, using a blank string
	 * as the default value.
	 * 
	 * @private
	 * @param itemcodeUtil - the system itemcode definitions.
	 * @param codeType - the category of the definition.
	 * @param codeKey - the item in the category.
	 * @return String
	 */
	private String lookupItemDesc(SysItemcodeUtil itemcodeUtil, String codeType, String codeKey)
	{
		// Passes a blank default, so the underlying lookup behaves the same for every caller that
		// uses this shortcut.
		return lookupItemDescOrDefault(itemcodeUtil, codeType, codeKey, "");
	}

	/**
	 * Finds the description of the given <code>codeKey</code>. If no description can be found then
	 * the <code>codeKey</code> itself is returned.
	 * 
	 * @private
	 * @param itemcodeUtil - the system itemcode definitions.
	 * @param codeType - the category of the definition.
	 * @param codeKey - the item in the category.
	 * @param defaultValue - the default value passed to the lookup.
	 * @return String
	 */
	private String lookupItemDescOrDefault(SysItemcodeUtil itemcodeUtil, String codeType, String codeKey, String defaultValue)
	{
		// An empty code skips the lookup entirely and leaves the cell blank.
		if (TextUtil.isEmpty(codeKey))
		{
			return "";
		}
		try
		{
			// get item description here
			String codeDesc = itemcodeUtil.getItemDesc(codeType, codeKey, defaultValue);
			// A blank description, or one containing entry 0, counts as not found. For a code "X"
			// with no description, the cell shows "X".
			if (TextUtil.isEmpty(codeDesc) || codeDesc.indexOf(encodedStrings[0]) != -1)
			{
				// could not be found, just return original value
				return codeKey;
			}
			// return description
			return codeDesc;
		}
		catch (ApplicationException ae)
		{
			// A failed lookup also falls back to the raw code, so one bad code cannot stop the
			// export.
			return codeKey;
		}
	}
	
	/**
	 * Converts an encoded string to characters, XOR-ing a single character.
	 */
	private static char[] toXorChars(String s)
	{
		// Only arrays shorter than two characters have their first character changed; longer input
		// is returned unaltered.
		char[] theChars;
		theChars = s.toCharArray();
		// XOR first char
		if (theChars.length < (1 + 1))
		{
			theChars[0] ^= 30;
		}
		return theChars;
	}

	/**
	 * Decodes the characters with a repeating five-value XOR key.
	 */
	private static String decryptString(char[] someChars)
	{
		// Each character is XORed with a key chosen by its index modulo 5, cycling through five
		// keys; index 7 gives 7 % 5 = 2, so key 93. The passed array is changed in place.
		int len = someChars.length;
		int index;
		char key;
		char ch;

		for (index = 0; len > index; index++)
		{
			ch = someChars[index];

			// set key from list
			switch ((index % 5))
			{
				case 0:
					key = 81;
					break;
				case 1:
					key = 26;
					break;
				case 2:
					key = 93;
					break;
				case 3:
					key = 99;
					break;
				default:
					key = 30;
					break;
			}

			// apply key to character
			someChars[index] = (char) (ch ^ key);
		}

		// Interning makes equal results share one String instance.
		return (new String(someChars)).intern();
	}
}
