package com.jalrarix.common.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.ApplicationExceptions;
import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.bean.AbstractUploadExcelObject;
import com.jalrarix.common.parser.excel.ExcelListener;
import com.jalrarix.common.parser.excel.ExcelParser;
import com.jalrarix.common.parser.excel.ExcelUtil;
import com.jalrarix.common.parser.excel.bean.ExcelColumnIndex;
import com.jalrarix.common.util.SpreadSheetUtil;
import com.jalrarix.common.util.TextUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

/**
 * Base of the actions that upload an Excel sheet (AbstractUploadForm.getSourceFile) and process
 * its rows. The action mapping's parameter is the configuration prefix (form id) of the upload;
 * the property formId + "_UPLOAD_OBJECT_CLASS" names the AbstractUploadExcelObject class of a row.
 * With the operation CoreConstant.OP_UPLOAD, the sheet is read by ExcelParser into one such
 * object per row, the subclass processes the rows (processExcel) in one transaction, the counts
 * are reported (saveMessageOfReportStat) and an Excel report with every row, its status and its
 * error and warning messages is kept in the session; the navigation CoreConstant.NAV_DOWNLOAD
 * sends that report.
 */
public abstract class AbstractUploadExcelAction extends AbstractAction {

	/** Suffix of the property naming the row class of an upload. */
	public static final String UPLOAD_OBJECT_CLASS_SUFFIX = "_UPLOAD_OBJECT_CLASS";

	/** Session attribute holding the last upload report (byte[]). */
	public static final String ATT_UPLOAD_EXCEL_REPORT = "UPLOAD_EXCEL_REPORT";

	public static final String REPORT_FILE_NAME = "UploadReport.xls";
	public static final String REPORT_CONTENT_TYPE = "application/vnd.ms-excel";
	public static final String REPORT_SHEET_NAME = "Upload Report";

	/** Message of a cell that could not be read as the type of its column. */
	public static final String MSG_INVALID_DATA_TYPE = "common.upload.excel.invalidDataType";

	/** Message when no report of an upload is there to download. */
	public static final String MSG_NO_REPORT = "common.upload.excel.noReport";

	public ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws ApplicationException {
		AbstractUploadForm uploadForm = (AbstractUploadForm) form;

		if (CoreConstant.NAV_DOWNLOAD.equals(uploadForm.getNav())) {
			byte[] report = (byte[]) request.getSession().getAttribute(ATT_UPLOAD_EXCEL_REPORT);
			if (report == null) {
				saveError(request, MSG_NO_REPORT);
				return mapping.findForward(CoreConstant.NAV_UPLOAD);
			}
			FileDownloader downloader = new FileDownloader();
			downloader.setFileName(REPORT_FILE_NAME);
			downloader.setContentType(REPORT_CONTENT_TYPE);
			downloader.setBytesContent(report);
			downloader.setSize(report.length);
			downloader.setResponse(response);
			downloader.operate();
			return null;
		}

		if (CoreConstant.OP_UPLOAD.equals(uploadForm.getOp())) {
			uploadExcel(mapping, uploadForm, request);
		}
		return mapping.findForward(CoreConstant.NAV_UPLOAD);
	}

	// reads, processes and reports the uploaded sheet
	private void uploadExcel(ActionMapping mapping, AbstractUploadForm form, HttpServletRequest request)
			throws ApplicationException {
		SessionContext context = getSessionContext(request);
		String formId = mapping.getParameter();
		Connection con = null;
		File sheetFile = null;

		try {
			AbstractUploadExcelObject rowTemplate = (AbstractUploadExcelObject) Class.forName(
					Resource.getProperty(formId + UPLOAD_OBJECT_CLASS_SUFFIX)).newInstance();
			Hashtable columnIndexTable = ExcelUtil.buildExcelColumnIndex(rowTemplate, formId);

			sheetFile = saveSourceFile(form.getSourceFile());
			Hashtable rows = new ExcelParser(context, columnIndexTable).processFile(rowTemplate, formId,
					sheetFile.getPath());
			List objectList = new ArrayList();
			for (int row = 1; row <= rows.size(); row++) {
				objectList.add(rows.get(new Integer(row)));
			}

			con = getConnection(CoreConstant.DB_AS400);
			objectList = processExcel(con, context, form, objectList);
			commit(con);

			request.getSession().setAttribute(ATT_UPLOAD_EXCEL_REPORT,
					createReport(context, form, columnIndexTable, objectList));
			saveMessageOfReportStat(form, request, new ReportStat(objectList));

		} catch (ApplicationExceptions e) {
			log.error(e, e);
			rollbackQuietly(con);
			saveError(request, e);
		} catch (ApplicationException e) {
			log.error(e, e);
			rollbackQuietly(con);
			saveError(request, e.getActionError());
		} catch (Exception e) {
			log.error(e, e);
			rollbackQuietly(con);
			throw new ApplicationException("common.E00009", e);
		} finally {
			try {
				if (con != null && !con.isClosed()) {
					closeConnection(con);
				}
			} catch (Exception ignore) {
			}
			if (sheetFile != null && !sheetFile.delete()) {
				sheetFile.deleteOnExit();
			}
		}
	}

	/**
	 * Runs the field processing of one row: a row with a cell that could not be read as its type
	 * is marked UPLOAD_EXCEL_STATUS_ERROR; the other cells go one by one (by column index) through
	 * processField, with the initial values as the object uploaded into when they are a bean, and
	 * the row itself otherwise.
	 *
	 * @return the row as processField left it
	 */
	protected AbstractBaseObject processRow(AbstractUploadExcelObject rowObject, Object initialValues, Hashtable tools)
			throws ApplicationException {
		AbstractBaseObject uploadObject = (initialValues instanceof AbstractBaseObject)
				? (AbstractBaseObject) initialValues : rowObject;
		AbstractUploadExcelObject result = rowObject;
		boolean dataTypeError = false;
		String[] dataTypeErrors = rowObject.getDataTypeErrors();

		for (int column = 0; dataTypeErrors != null && column < dataTypeErrors.length; column++) {
			if (ExcelListener.FLAG_SET.equals(dataTypeErrors[column])) {
				dataTypeError = true;
			} else {
				result = processField(column, result, uploadObject, tools);
			}
		}
		if (dataTypeError) {
			result.setStatus(AbstractUploadExcelObject.UPLOAD_EXCEL_STATUS_ERROR);
		}
		return result;
	}

	// copies the uploaded file to a temporary file for the parser
	private File saveSourceFile(FormFile sourceFile) throws Exception {
		if (sourceFile == null || TextUtil.isEmpty(sourceFile.getFileName())) {
			throw new ApplicationException("common.upload.excel.noFile");
		}
		File file = File.createTempFile("upload", ".xls");
		InputStream in = sourceFile.getInputStream();
		OutputStream out = new FileOutputStream(file);
		try {
			byte[] buffer = new byte[8192];
			int read = 0;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
		} finally {
			out.close();
			in.close();
		}
		return file;
	}

	// the report sheet: additional information, a heading row, then one row per uploaded row
	private byte[] createReport(SessionContext context, ActionForm form, Hashtable columnIndexTable, List objectList)
			throws ApplicationException {
		SpreadSheetUtil sheet = new SpreadSheetUtil();
		try {
			sheet.createWorkbook();
			sheet.createXlsSheet(REPORT_SHEET_NAME);
		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException("common.E00009", e);
		}
		int row = 0;

		Hashtable information = getAdditionalInformationToPrintInReport(context, form);
		if (information != null) {
			for (Enumeration keys = information.keys(); keys.hasMoreElements();) {
				Object key = keys.nextElement();
				sheet.setCellValue(row, 0, String.valueOf(key));
				sheet.setCellValue(row, 1, String.valueOf(information.get(key)));
				row++;
			}
			row++;
		}

		int columnCount = columnIndexTable.size();
		for (int column = 0; column < columnCount; column++) {
			sheet.setCellValue(row, column, ((ExcelColumnIndex) columnIndexTable.get(new Integer(column))).getColName());
		}
		row++;

		AbstractUploadExcelObject rowObject = null;
		for (int i = 0; i < objectList.size(); i++, row++) {
			rowObject = (AbstractUploadExcelObject) objectList.get(i);
			String[] cells = rowObject.getDataToPrintInReport();
			for (int column = 0; cells != null && column < cells.length && column < columnCount; column++) {
				sheet.setCellValue(row, column, TextUtil.safeParseString(cells[column], ""));
			}
			sheet.setCellValue(row, columnCount, TextUtil.safeParseString(rowObject.getStatus(), ""));
			sheet.setCellValue(row, columnCount + 1, getRowMessages(context, columnIndexTable, rowObject));
		}
		return sheet.getBytes();
	}

	// the data type, error and warning messages of a row, one per line
	private String getRowMessages(SessionContext context, Hashtable columnIndexTable, AbstractUploadExcelObject rowObject)
			throws ApplicationException {
		StringBuffer messages = new StringBuffer();
		String[] flags = rowObject.getDataTypeErrors();
		for (int i = 0; flags != null && i < flags.length; i++) {
			if (ExcelListener.FLAG_SET.equals(flags[i])) {
				ExcelColumnIndex column = (ExcelColumnIndex) columnIndexTable.get(new Integer(i));
				appendLine(messages, (column == null ? String.valueOf(i) : column.getColName()) + ": "
						+ Resource.getMessage(MSG_INVALID_DATA_TYPE, context));
			}
		}
		flags = rowObject.getUploadExcelErrors();
		for (int i = 0; flags != null && i < flags.length; i++) {
			if (ExcelListener.FLAG_SET.equals(flags[i])) {
				appendLine(messages, getExcelErrorMessage((short) i, context));
			}
		}
		flags = rowObject.getUploadExcelWarns();
		for (int i = 0; flags != null && i < flags.length; i++) {
			if (ExcelListener.FLAG_SET.equals(flags[i])) {
				appendLine(messages, getExcelWarningMessage((short) i, context));
			}
		}
		return messages.toString();
	}

	private void appendLine(StringBuffer text, String line) {
		if (text.length() > 0) {
			text.append(CoreConstant.NEW_LINE);
		}
		text.append(line);
	}

	private void rollbackQuietly(Connection con) {
		if (con != null) {
			try {
				rollback(con);
			} catch (Exception ignore) {
			}
		}
	}

	/**
	 * Validates the rows and applies them when they may be saved; sets the status and the error
	 * and warning flags of each row.
	 *
	 * @return the processed rows, in the order of the sheet
	 */
	protected abstract List processExcel(Connection con, SessionContext context, ActionForm form, List objectList)
			throws ApplicationException;

	/**
	 * Processes one field (column index) of a row into the object the row is uploaded into.
	 *
	 * @return the row
	 */
	protected abstract AbstractUploadExcelObject processField(int row, AbstractUploadExcelObject fieldObject,
			AbstractBaseObject uploadObject, Hashtable tools) throws ApplicationException;

	/**
	 * @return the values of the form that the processing of every row needs
	 */
	protected abstract Object initializeValuesForFieldProcessing(ActionForm form) throws ApplicationException;

	/**
	 * @return the DAOs and utilities the processing of the rows uses, for this connection
	 */
	protected abstract Hashtable initializeToolsForFieldProcessing(SessionContext context, Connection con)
			throws ApplicationException;

	/**
	 * @return label to value pairs printed above the rows of the report
	 */
	protected abstract Hashtable getAdditionalInformationToPrintInReport(SessionContext context, ActionForm form)
			throws ApplicationException;

	/**
	 * @return the text of the error flagged at the given index of a row
	 */
	protected abstract String getExcelErrorMessage(short errorCode, SessionContext context) throws ApplicationException;

	/**
	 * @return the text of the warning flagged at the given index of a row
	 */
	protected abstract String getExcelWarningMessage(short warnCode, SessionContext context) throws ApplicationException;

	/**
	 * Saves the message that reports the counts of the upload.
	 */
	protected abstract void saveMessageOfReportStat(ActionForm form, HttpServletRequest request, ReportStat reportStat);
}
