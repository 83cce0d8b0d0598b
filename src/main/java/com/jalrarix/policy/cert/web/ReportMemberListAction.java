/*
 * Builds a member list report for a group policy, either through the inherited Jasper report flow
 * or as an Excel workbook streamed straight to the HTTP response. Both paths read the policy key
 * and filter values from request parameters, load records through MTCertDAObject, and format each
 * record with one shared SysItemcodeUtil. The Jasper path supplies a header parameter map (client
 * name from MTClientDAObject, logo path, print date, policy key) and a bean-collection data
 * source. The Excel path lays out header rows and then one detail row per record. Only the format
 * whose configured value equals APP_BRANCH_CODE_INDIA is supported, and the parameter and
 * data-source hooks throw for any other.
 */
package com.jalrarix.policy.cert.web;

import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.client.dao.MTClientDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.SpreadSheetUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.cert.bean.CertReportCondition;
import com.jalrarix.policy.cert.bean.KcerpfForFGIMemberList;
import com.jalrarix.policy.cert.dao.MTCertDAObject;
import com.jalrarix.report.core.JRBeanCollectionDataSourceWrapper;
import com.jalrarix.report.web.AbstractJasperReportAction;
import com.jalrarix.sys.util.SysItemcodeUtil;

import java.io.OutputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRDataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Subclass of AbstractJasperReportAction. Its constructor fills the inherited template and
 * download-name fields, and its overrides supply the parameters, the data source and a no-op
 * required-parameter check.
 */
public class ReportMemberListAction extends AbstractJasperReportAction {	

	// Parameter Key for JR Template
	public static final String ATTRIBUTE_KEY_POLICY_CLNTPF = decodeKeyedString(toKeyedCharArray(""));
	/**
	 * Keys into the parameter map returned by getReportParameters, under which the template reads
	 * its header values. Each is computed at class load by decodeKeyedString before the static
	 * stringTable block runs, which works because none of them reads stringTable.
	 */
	public static final String REPORT_PARAMETER_KEY_GLTRANNO = decodeKeyedString(toKeyedCharArray(""));
	public static final String REPORT_PARAMETER_KEY_GLRENNO = decodeKeyedString(toKeyedCharArray(""));
	// Other parameters.
	public static final String REPORT_PARAMETER_KEY_GLPOLNUM = decodeKeyedString(toKeyedCharArray(""));
	public static final String REPORT_PARAMETER_KEY_GLPOLPFX = decodeKeyedString(toKeyedCharArray(""));
	public static final String REPORT_PARAMETER_KEY_GLPOLCOY = decodeKeyedString(toKeyedCharArray(""));
	public static final String REPORT_PARAMETER_KEY_GLPTYPE = decodeKeyedString(toKeyedCharArray(""));
	public static final String REPORT_PARAMETER_KEY_LOGO_PATH = decodeKeyedString(toKeyedCharArray(""));
	public static final String REPORT_PARAMETER_KEY_DATE = decodeKeyedString(toKeyedCharArray(""));	
	public static final String REPORT_PARAMETER_KEY_CLIENT_NAME = decodeKeyedString(toKeyedCharArray(""));

	// System parameters
	public static final String APP_BRANCH_CODE_PHILIPPINES = Resource.getProperty(decodeKeyedString(toKeyedCharArray("")));
	/**
	 * Read once from application properties at class load, so a property change takes effect only
	 * when the class is loaded again. CERT_REPORT_MEMBER_LIST_FORMAT is compared with
	 * APP_BRANCH_CODE_INDIA in the constructor, performTask, getReportParameters and getDataSource
	 * to pick the supported layout.
	 */
	public static final String APP_BRANCH_CODE_HONGKONG = Resource.getProperty(decodeKeyedString(toKeyedCharArray("")));
	public static final String APP_BRANCH_CODE_INDIA = Resource.getProperty(decodeKeyedString(toKeyedCharArray("")));
	public static final String CERT_REPORT_MEMBER_LIST_FORMAT = Resource.getProperty(decodeKeyedString(toKeyedCharArray("")));
	public static final String CERT_REPORT_TEMPLATE_CERTLISTING_INDIA = Resource.getProperty(decodeKeyedString(toKeyedCharArray("")));
	// policy year length
	public static final int POLICY_YEAR_DIGITS = 2;
	public static final int MAX_PLAN_PER_LINE = 5;	
	
	
	/**
	 * Sets the inherited template folder, template name and download report name. The template is
	 * CERT_REPORT_TEMPLATE_CERTLISTING_INDIA only when the configured format matches
	 * APP_BRANCH_CODE_INDIA. This runs after class initialization, so stringTable is already
	 * filled.
	 */
	public ReportMemberListAction() {
		this.templateFolder = Resource.getProperty(stringTable[29]);// Property: Template file path

		if (CERT_REPORT_MEMBER_LIST_FORMAT.equals(APP_BRANCH_CODE_INDIA)) {
			this.templateName =CERT_REPORT_TEMPLATE_CERTLISTING_INDIA;

		} else {
			this.templateName = "";
		}
		this.reportNameForDownload = stringTable[30];
	}

	@Override
	public ActionForward performTask(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request,
			final HttpServletResponse response) throws ServletException {
		// The mode comes from the request parameter named by stringTable[2]. The Excel branch is
		// taken only when that mode equals stringTable[1] and the configured format matches
		// APP_BRANCH_CODE_INDIA; every other request goes to the inherited Jasper flow.
		String ptMode = TextUtil.safeParseString(request.getParameter(stringTable[2]), "") ;
		//For Excel Format, use new method to return the report as Excel file.
		if (CERT_REPORT_MEMBER_LIST_FORMAT.equals(APP_BRANCH_CODE_INDIA) && ptMode.equals(stringTable[1])) {
			try {
				generateExcelReport(mapping, form, request, response);
			} catch (ApplicationException e) {
				// ApplicationException is rethrown untouched so its message key reaches the
				// caller. Anything else is logged with its stack and wrapped under message key
				// stringTable[3].
				throw e;
			} catch(Exception e) {
				log.error(e,e);
				throw new ApplicationException(stringTable[3],e);
			}
			// The workbook has already been written to the response, so null is returned to tell
			// Struts there is no page to forward to.
			return null;
		} else {		
			return super.performTask(mapping, form, request, response);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	protected Map getReportParameters(final HttpServletRequest request, final String mode, final ActionForm form) throws ApplicationException {
		// For an unsupported format this throws with message key stringTable[0] and the configured
		// format value as its argument. A successful call therefore always returns the map built
		// by buildClientReportParameters, which is non-null once that method returns.
		Map retValue = null;
		if(CERT_REPORT_MEMBER_LIST_FORMAT.equals(APP_BRANCH_CODE_INDIA)){
			retValue = buildClientReportParameters(request, mode, form);
		} else {
			String para = new String(CERT_REPORT_MEMBER_LIST_FORMAT);
			throw new ApplicationException(stringTable[0], para);
		}

		return retValue;
	}	
	
	/**
	 * Build parameter for FGI Client Report template
	 * @param request HttpServletRequest
	 * @param mode report mode
	 * @param form ActionForm
	 * @return report parameters
	 * @throws ApplicationException
	 */
	@SuppressWarnings("unchecked")
	private Map buildClientReportParameters(final HttpServletRequest request, final String mode, final ActionForm form) throws ApplicationException {
		Map retValue = null;
		Connection conn = null;
		try{
			// The logo path and file name both come from properties, and their concatenation
			// becomes the logo parameter in the map below.
			String logoPath = Resource.getProperty(stringTable[49]);
			String logoFile = Resource.getProperty(stringTable[48]);
			
			if(!logoPath.endsWith("")) {
				logoPath += "";
			}
			
			// This Chdrpf only carries the policy key into getNullableObjectByPolicyKey. Text
			// fields fall back to the literal passed as default, and tranno and zrenno fall back
			// to null. It uses the same parameter names as getKcerptListForReport, so both queries
			// address one policy.
			Chdrpf chdrpf = new Chdrpf();
			chdrpf.setChdrnum(TextUtil.safeParseString(request.getParameter(stringTable[45]), ""));
			chdrpf.setChdrpfx(TextUtil.safeParseString(request.getParameter(stringTable[46]), ""));
			chdrpf.setChdrcoy(TextUtil.safeParseString(request.getParameter(stringTable[34]), ""));
			chdrpf.setTranno(TextUtil.safeParseInteger(request.getParameter(stringTable[35]), null));
			chdrpf.setCnttype(TextUtil.safeParseString(request.getParameter(stringTable[39]), ""));
			chdrpf.setZrenno(TextUtil.safeParseInteger(request.getParameter(stringTable[31]), null));
			chdrpf.setValidflag(TextUtil.safeParseString(request.getParameter(stringTable[42]), ""));

			// Get policy client name
			conn = getConnection(stringTable[36]);
			SessionContext context = getSessionContext(request);
			MTClientDAObject dao = new MTClientDAObject(context, conn);
			// The lookup may return null. The client name parameter then gets the literal assigned
			// below instead of the client's names.
			Clntpf clnt = (Clntpf) dao.getNullableObjectByPolicyKey(chdrpf);
			
			String name = "";
			if(ObjUtil.isNull(clnt)){
				name = "";
			} else {
				// The name is built surname first, then a single space, then the given name.
				name = clnt.getLsurname() + " " + clnt.getLgivname();
			}

			// Build JR parameters map
			retValue = new HashMap();
			retValue.put(ReportMemberListAction.REPORT_PARAMETER_KEY_LOGO_PATH, logoPath + logoFile);
			retValue.put(ReportMemberListAction.REPORT_PARAMETER_KEY_CLIENT_NAME, name);
			// The print date is the current date when the parameters are built. It is not the
			// as-of date that getKcerptListForReport uses for filtering.
			retValue.put(ReportMemberListAction.REPORT_PARAMETER_KEY_DATE, DateUtil.getCurrentDateInDefaultPrintDateFormat());
			retValue.put(ReportMemberListAction.REPORT_PARAMETER_KEY_GLPOLNUM, chdrpf.getChdrnum());
			retValue.put(ReportMemberListAction.REPORT_PARAMETER_KEY_GLPOLCOY, chdrpf.getChdrcoy());
			retValue.put(ReportMemberListAction.REPORT_PARAMETER_KEY_GLPOLPFX, chdrpf.getChdrpfx());
			retValue.put(ReportMemberListAction.REPORT_PARAMETER_KEY_GLPTYPE, chdrpf.getCnttype());
			// The renewal and transaction numbers are passed to the template as strings. If either
			// request parameter parsed to its null default, toString throws here; the generic
			// catch below then logs it and rethrows it wrapped under message key stringTable[4].
			retValue.put(ReportMemberListAction.REPORT_PARAMETER_KEY_GLRENNO, chdrpf.getZrenno().toString());
			retValue.put(ReportMemberListAction.REPORT_PARAMETER_KEY_GLTRANNO, chdrpf.getTranno().toString());

		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			log.error(e,e);
			throw new ApplicationException(stringTable[4],e);
		} finally {
			try {
				// The connection is closed only if one was opened and it is still open. Any
				// exception from the check or the close is swallowed, so it cannot replace the
				// returned map or an exception already in flight.
				if (!ObjUtil.isNull(conn) && !conn.isClosed()) {
					closeConnection(conn);
				}
			} catch (Exception ex) {
				//do nothing
			}	
		}

		return retValue;	
	}	

	/**
	 * Overrides the inherited check with an empty body, so no request parameter is required up
	 * front. Absent values reach the queries as the defaults given to the parse calls.
	 */
	protected void checkRequiredParameters(final HttpServletRequest request) throws ApplicationException {
		//do nothing
	}

	/**
	 * Get data source for jasper report
	 * 
	 * @param request HttpServletRequest
	 * @param mode report mode
	 * @param form ActionForm
	 * @return JRDataSource
	 * @throws ApplicationException
	 */
	@Override
	protected JRDataSource getDataSource(HttpServletRequest request, String mode, ActionForm form) throws ApplicationException {
		JRDataSource retValue = null;

		// Same format guard as getReportParameters, with the same message key and argument, so
		// both hooks fail in the same way for an unsupported format.
		if(CERT_REPORT_MEMBER_LIST_FORMAT.equals(APP_BRANCH_CODE_INDIA)){
			retValue = buildDataSource(request, mode, form);
		} else {
			String para = new String(CERT_REPORT_MEMBER_LIST_FORMAT);
			throw new ApplicationException(stringTable[0], para);
		}
		return retValue;
	}
	
	/**
	 * Get member list records as data source for report
	 * 
	 * @param request HttpServletRequest
	 * @param mode report mode
	 * @param form ActionForm
	 * @return JRDataSource
	 * @throws ApplicationException
	 */
	private JRDataSource buildDataSource(final HttpServletRequest request, final String mode, final ActionForm form) throws ApplicationException {
		List kcerpfForFGIMemberListReport = null;
		try{
			// Only ApplicationException passes through unchanged. Other failures are logged and
			// rewrapped with message key stringTable[4], the same key the parameter builder uses.
			kcerpfForFGIMemberListReport = getKcerptListForReport(request, mode, form);		
		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			log.error(e,e);
			throw new ApplicationException(stringTable[4],e);
		}
		// We use our wrapper data source class instead of the JRBeanCollectionDataSource directly.
		return new JRBeanCollectionDataSourceWrapper(kcerpfForFGIMemberListReport);
	}

	/**
	 * @param request HttpServletRequest
	 * @return Object List
	 * @throws ApplicationException
	 */
	@SuppressWarnings("unchecked")
	public List getKcerptListForReport(final HttpServletRequest request, final String mode, final ActionForm form) throws ApplicationException {		
		// Builds a CertReportCondition from request parameters, queries the member records and
		// formats each record before returning the list. It is called by buildDataSource for the
		// Jasper path and by generateExcelReport, and each call opens and closes its own
		// connection.
		List resultList = null;
		Connection conn = null;

		try{
			SessionContext context = getSessionContext(request);		
			CertReportCondition certReportCondition = new CertReportCondition();
			certReportCondition.setGlpolnum(TextUtil.safeParseString(request.getParameter(stringTable[45]), ""));
			certReportCondition.setGlpolpfx(TextUtil.safeParseString(request.getParameter(stringTable[46]), ""));
			certReportCondition.setGlpolcoy(TextUtil.safeParseString(request.getParameter(stringTable[34]), ""));
			certReportCondition.setGltranno(TextUtil.safeParseInteger(request.getParameter(stringTable[35]), null));
			certReportCondition.setGlptype(TextUtil.safeParseString(request.getParameter(stringTable[39]), "")) ;
			certReportCondition.setGlrenno(TextUtil.safeParseInteger(request.getParameter(stringTable[31]), null));
			certReportCondition.setValidflag(TextUtil.safeParseString(request.getParameter(stringTable[42]), "")) ;
			
			String tmpString = TextUtil.safeParseString(request.getParameter(stringTable[47]), "");

			// The as-of date is converted, using GlobalConstant.DISPLAY_VIEW_DATE_FORMAT, only
			// when DateUtil.isInAS400DateFormat accepts the raw text. Anything else, including an
			// absent parameter, stores GlobalConstant.DB_DEFAULT_INTEGER instead.
			if(DateUtil.isInAS400DateFormat(tmpString)){
				certReportCondition.setAsofdate(DateUtil.covertDateToAS400Format(tmpString, GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
			} else {
				certReportCondition.setAsofdate(GlobalConstant.DB_DEFAULT_INTEGER);
			}
			
			// The remaining filters (sorting, salary, class, terminated, certificate range,
			// branch, break-by) are passed through as strings. Interpreting them is left to the
			// DAO query.
			certReportCondition.setSorting(TextUtil.safeParseString(request.getParameter(stringTable[44]), ""));
			certReportCondition.setSalary(TextUtil.safeParseString(request.getParameter(stringTable[41]), ""));
			certReportCondition.setGlclass(TextUtil.safeParseString(request.getParameter(stringTable[33]), ""));
			certReportCondition.setTerminated(TextUtil.safeParseString(request.getParameter(stringTable[32]), ""));
			certReportCondition.setCertnofm(TextUtil.safeParseString(request.getParameter(stringTable[43]), ""));
			certReportCondition.setCertnoto(TextUtil.safeParseString(request.getParameter(stringTable[38]), ""));
			certReportCondition.setGlbranch(TextUtil.safeParseString(request.getParameter(stringTable[40]), ""));
			certReportCondition.setBreakby(TextUtil.safeParseString(request.getParameter(stringTable[37]), ""));
			
			// The DAO shares this connection and the session context. The list it returns is
			// formatted below while the connection is still open.
			conn = getConnection(stringTable[36]);
			MTCertDAObject dao = new MTCertDAObject(context, conn);
            
			resultList = dao.getCertForFGIMemberListReport(certReportCondition);

            // Translate item descriptions for the data list.
            // The SysItemcodeUtil is created once and reused for every record.
            SysItemcodeUtil sysItemcodeService = new SysItemcodeUtil(context);

            // Loop through the records in resultList
            for (int i = 0; i < resultList.size(); i++) {
            	// Every element must be a KcerpfForFGIMemberList; any other type throws
            	// ClassCastException, which is wrapped by the generic catch. Each record is
            	// formatted with the session context and the shared SysItemcodeUtil. set stores
            	// the same reference back at index i, so the list keeps its size and order.
            	KcerpfForFGIMemberList kcerpf = (KcerpfForFGIMemberList)resultList.get(i);

                // Format the data
            	kcerpf.formatForFGIMemberList(context, sysItemcodeService);

                // Put the formatted value back
                resultList.set(i, kcerpf);
            }
		} catch (ApplicationException e) {
            throw e;
		} catch (Exception e) {
            log.error(e,e);
            throw new ApplicationException(stringTable[4],e);
		} finally {
			try {
				if (!ObjUtil.isNull(conn) && !conn.isClosed()) {
					closeConnection(conn);
				}
			} catch (Exception ex) {
				//do nothing
			}	
		}

		return resultList;
	}	
  
    /**
	 * To generate Excel File.
	 */
    public void generateExcelReport(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception {
    	// Fills a single-sheet workbook and writes it to the response. Its records come from
    	// getKcerptListForReport, so the request must carry the same policy and filter parameters
    	// as the Jasper path.
    	List alList = new ArrayList();
    	log.debug(stringTable[5]);
	    // The workbook is created and given one sheet, named by stringTable[15], before any cell
	    // is written through it.
	    SpreadSheetUtil workbook = new SpreadSheetUtil();
    	workbook.createWorkbook();
    	/** Create sheet. */
    	workbook.createXlsSheet(stringTable[15]);
    	/** Get SessionContext. */
        SessionContext context = getSessionContext(request);
        // Loads and formats the records with stringTable[1] as the mode, the same value
        // performTask checks before calling this method.
        List kcerpfResultList = getKcerptListForReport(request, stringTable[1], form);
        KcerpfForFGIMemberList rs = null;
    	// row and colNum are cursors shared by every write below. A post-increment writes and then
    	// advances; a pre-increment advances and then writes.
    	int row = 0;
    	int colNum = 0;
        
        List resultList = getKcerptListForReport(request, ptMode, form);
        
        /** Header row. */
        /** Each column is 20 char length. */
        workbook.setColWidth((short) colNum, (short) 20);
        // The title goes in row 0, column 0. When the query returns no records, the sheet holds
        // only this row.
        workbook.setCellValue(row++, colNum, Resource.getMessage(stringTable[27], context));
        
        // The header block, the column headings and the detail rows are written only when at least
        // one record exists.
        if (resultList.size() > 0) {        	
        	/** Each column is 20 char length. */
        	workbook.setColWidth((short) colNum, (short) 20);
        	/** Header information. */
        	workbook.setCellValue(row, colNum++, Resource.getMessage(stringTable[12], context));
        	/** Each column is 50 char length. */
        	workbook.setColWidth((short) colNum, (short) 50);
        	// These header values are read from the first record alone.
        	workbook.setCellValue(row++, colNum, ((KcerpfForFGIMemberList)resultList.get(0)).getLsurname());
        	// Traced layout: title at row 0, client name at row 1, print date at row 2, policy at
        	// row 3, branch and name at row 4, class and category at row 5, column headings at row
        	// 6, and records from row 7 on. In each header row the label sits in column 0 and the
        	// value in column 1.
        	workbook.setCellValue(row, colNum=0, Resource.getMessage(stringTable[6], context));
        	workbook.setCellValue(row++, ++colNum, DateUtil.getCurrentDateInDefaultPrintDateFormat());
        	workbook.setCellValue(row, colNum=0, Resource.getMessage(stringTable[13], context));
        	workbook.setCellValue(row++, ++colNum, ((KcerpfForFGIMemberList)resultList.get(0)).getGlptype() + "" + 
        			((KcerpfForFGIMemberList)resultList.get(0)).getGlpolnum() + "" + ((KcerpfForFGIMemberList)resultList.get(0)).getGlrenno());
        	workbook.setCellValue(row, colNum=0, Resource.getMessage(stringTable[9], context));
        	workbook.setCellValue(row++, ++colNum, ((KcerpfForFGIMemberList)resultList.get(0)).getGlbranch() + " " +
        			((KcerpfForFGIMemberList)resultList.get(0)).getLsurname() + " " +((KcerpfForFGIMemberList)resultList.get(0)).getLgivname());
        	workbook.setCellValue(row, colNum=0, Resource.getMessage(stringTable[22], context));
        	workbook.setCellValue(row++, ++colNum, ((KcerpfForFGIMemberList)resultList.get(0)).getGlclass() + " " +
        			((KcerpfForFGIMemberList)resultList.get(0)).getCategory());
        	
        	/** Column. */
        	workbook.setCellValue(row, colNum=0, Resource.getMessage(stringTable[14], context));
        	// Nine headings fill columns 0 through 8 of row 6. Each ++colNum inside setColWidth
        	// moves to the next column and sets its width before the heading is written, giving
        	// widths 50, 10, 15, 20, 30, 30 and 30 for columns 2 to 8. Column 0 is 20 wide and
        	// column 1 is 50 wide from the header block.
        	workbook.setCellValue(row, ++colNum, Resource.getMessage(stringTable[23], context));
        	workbook.setColWidth((short) ++colNum, (short) 50);
        	workbook.setCellValue(row, colNum, Resource.getMessage(stringTable[8], context));
        	workbook.setColWidth((short) ++colNum, (short) 10);
        	workbook.setCellValue(row, colNum, Resource.getMessage(stringTable[16], context));
        	workbook.setColWidth((short) ++colNum, (short) 15);
           	workbook.setCellValue(row, colNum, Resource.getMessage(stringTable[28], context));
        	workbook.setColWidth((short) ++colNum, (short) 20);
           	workbook.setCellValue(row, colNum, Resource.getMessage(stringTable[11], context));
        	workbook.setColWidth((short) ++colNum, (short) 30);
           	workbook.setCellValue(row, colNum, Resource.getMessage(stringTable[26], context));
        	workbook.setColWidth((short) ++colNum, (short) 30);
           	workbook.setCellValue(row, colNum, Resource.getMessage(stringTable[20], context));
        	workbook.setColWidth((short) ++colNum, (short) 30);
           	workbook.setCellValue(row, colNum, Resource.getMessage(stringTable[7], context));
        	
        	
        	/** Detail Data. */
        	for (int i=0; i < resultList.size(); i++) {
        		// Each record resets colNum to 0 and advances row first. The first record
        		// therefore lands on row 7, just below the headings, and its nine values line up
        		// with the nine headings.
        		colNum = 0;
        		row++;
        		rs = (KcerpfForFGIMemberList)resultList.get(i);
        		
        		// The certificate number and its prefix share column 0, joined by a space.
        		workbook.setCellValue(row, colNum++, rs.getGlcert() + " " + rs.getGlcertpfix());
        		workbook.setCellValue(row, colNum++, rs.getGlgivname());    			
        		workbook.setCellValue(row, colNum++, rs.getGlsurname());
        		workbook.setCellValue(row, colNum++, rs.getGender());
        		workbook.setCellValue(row, colNum++, rs.getDateOfBirth());
        		workbook.setCellValue(row, colNum++, rs.getBenefit());
        		workbook.setCellValue(row, colNum++, rs.getSumAssuredRequested());
        		workbook.setCellValue(row, colNum++, rs.getSumAssuredOffered());
        		workbook.setCellValue(row, colNum++, rs.getPremium());        		
        	}
        }
    	OutputStream out;
    	/** Generate Excel file. */
    	try {
    		String fileName = stringTable[19];
    		// The content type, status and headers are all set before workbook.write. Once bytes
    		// are flushed the response is committed, and later header changes would not reach the
    		// client.
    		out = response.getOutputStream();
    		response.setContentType(stringTable[18]);
    		// The download file name comes from stringTable[19], placed after the prefix in
    		// stringTable[21] inside the header named by stringTable[24].
    		response.setHeader(stringTable[24], stringTable[21]+fileName+"");
    		response.setStatus(HttpServletResponse.SC_OK);
    		// The headers named by stringTable[10] and stringTable[17] both receive the value in
    		// stringTable[25].
    		response.setHeader(stringTable[10], stringTable[25]);
    		response.setHeader(stringTable[17], stringTable[25]);
    		workbook.write(out);
    		out.close();
    	} catch(Exception ex) {
    		// ignored
    	}    	
    }

    /**
     * Turns the literal into a mutable char array for decodeKeyedString. A one-character literal
     * first has its only char XORed with 0x5A.
     */
    private static char[] toKeyedCharArray(String s) {
        char chars[] = s.toCharArray();
        if(chars.length < 2){
            chars[0] = (char)(0x5A ^ chars[0]);
        }

        return chars;
    }
    /**
     * Rewrites the array in place, XORing each char with a key picked by its position modulo 5:
     * 32, 121, 52, 99 and 90 for remainders 0 to 4. For example, position 7 uses 52 because 7 % 5
     * is 2. The caller's array is changed, and the result is interned so equal results share one
     * String instance.
     */
    private static String decodeKeyedString(char[] c) {
        int n = c.length;
       
        for(int i = 0; i < n; i++) {
            switch(i % 5) {
            case 4: 
                c[i] = (char)(90 ^ c[i]);
                break;

            case 2: 
                c[i] = (char)(52 ^ c[i]);
                break;

            case 1: 
                c[i] = (char)(121 ^ c[i]);
                break;

            case 3: 
                c[i] = (char)(99 ^ c[i]);
                break;

            case 0: 
                c[i] = (char)(32 ^ c[i]);
                break;
            }
        }

        return (new String(c)).intern();
    }	
    /**
     * Holds the request parameter names, message keys, property names and response header values
     * that the class reads by index. It is assigned once, by the static block below.
     */
    private static String[] stringTable;

    static {
        // Entries are filled in a local array and published to stringTable only after all 50 are
        // set. Class initialization finishes before any constructor or method can read it.
        String[] table = new String[50];
        table[0] = decodeKeyedString(toKeyedCharArray(""));
        table[1] = decodeKeyedString(toKeyedCharArray(""));
        table[2] = decodeKeyedString(toKeyedCharArray(""));
        table[3] = decodeKeyedString(toKeyedCharArray(""));
        table[4] = decodeKeyedString(toKeyedCharArray(""));
        table[5] = decodeKeyedString(toKeyedCharArray(""));
        table[6] = decodeKeyedString(toKeyedCharArray(""));
        table[7] = decodeKeyedString(toKeyedCharArray(""));
        table[8] = decodeKeyedString(toKeyedCharArray(""));
        table[9] = decodeKeyedString(toKeyedCharArray(""));
        table[10] = decodeKeyedString(toKeyedCharArray(""));
        table[11] = decodeKeyedString(toKeyedCharArray(""));
        table[12] = decodeKeyedString(toKeyedCharArray(""));
        table[13] = decodeKeyedString(toKeyedCharArray(""));
        table[14] = decodeKeyedString(toKeyedCharArray(""));
        table[15] = decodeKeyedString(toKeyedCharArray(""));
        table[16] = decodeKeyedString(toKeyedCharArray(""));
        table[17] = decodeKeyedString(toKeyedCharArray(""));
        table[18] = decodeKeyedString(toKeyedCharArray(""));
        table[19] = decodeKeyedString(toKeyedCharArray(""));
        table[20] = decodeKeyedString(toKeyedCharArray(""));
        table[21] = decodeKeyedString(toKeyedCharArray(""));
        table[22] = decodeKeyedString(toKeyedCharArray(""));
        table[23] = decodeKeyedString(toKeyedCharArray(""));
        table[24] = decodeKeyedString(toKeyedCharArray(""));
        table[25] = decodeKeyedString(toKeyedCharArray(""));
        table[26] = decodeKeyedString(toKeyedCharArray(""));
        table[27] = decodeKeyedString(toKeyedCharArray(""));
        table[28] = decodeKeyedString(toKeyedCharArray(""));
        table[29] = decodeKeyedString(toKeyedCharArray(""));
        table[30] = decodeKeyedString(toKeyedCharArray(""));
        table[31] = decodeKeyedString(toKeyedCharArray(""));
        table[32] = decodeKeyedString(toKeyedCharArray(""));
        table[33] = decodeKeyedString(toKeyedCharArray(""));
        table[34] = decodeKeyedString(toKeyedCharArray(""));
        table[35] = decodeKeyedString(toKeyedCharArray(""));
        table[36] = decodeKeyedString(toKeyedCharArray(""));
        table[37] = decodeKeyedString(toKeyedCharArray(""));
        table[38] = decodeKeyedString(toKeyedCharArray(""));
        table[39] = decodeKeyedString(toKeyedCharArray(""));
        table[40] = decodeKeyedString(toKeyedCharArray(""));
        table[41] = decodeKeyedString(toKeyedCharArray(""));
        table[42] = decodeKeyedString(toKeyedCharArray(""));
        table[43] = decodeKeyedString(toKeyedCharArray(""));
        table[44] = decodeKeyedString(toKeyedCharArray(""));
        table[45] = decodeKeyedString(toKeyedCharArray(""));
        table[46] = decodeKeyedString(toKeyedCharArray(""));
        table[47] = decodeKeyedString(toKeyedCharArray(""));
        table[48] = decodeKeyedString(toKeyedCharArray(""));
        table[49] = decodeKeyedString(toKeyedCharArray(""));
        stringTable = table;
    }
}
