package com.jalrarix.policy.cert.web;

import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.ApplicationInfo;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.KcerpfForFGICertificate;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.dao.MTCertDAObject;
import com.jalrarix.report.core.JRBeanCollectionDataSourceWrapper;
import com.jalrarix.report.web.AbstractJasperReportAction;
import com.jalrarix.sys.util.SysItemcodeUtil;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRDataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ReportCertPDFAction extends AbstractJasperReportAction {

	private static String[] stringTable;

	// decoded message keys, request parameter names, date patterns and report parameter keys
	static {
		String[] strings = new String[25];
		strings[0] = xorToString(xorToChars(""));
		strings[1] = xorToString(xorToChars(""));
		strings[2] = xorToString(xorToChars(""));
		strings[3] = xorToString(xorToChars(""));
		strings[4] = xorToString(xorToChars(""));
		strings[5] = xorToString(xorToChars(""));
		strings[6] = xorToString(xorToChars(""));
		strings[7] = xorToString(xorToChars(""));
		strings[8] = xorToString(xorToChars(""));
		strings[9] = xorToString(xorToChars(""));
		strings[10] = xorToString(xorToChars(""));
		strings[11] = xorToString(xorToChars(""));
		strings[12] = xorToString(xorToChars(""));
		strings[13] = xorToString(xorToChars(""));
		strings[14] = xorToString(xorToChars(""));
		strings[15] = xorToString(xorToChars(""));
		strings[16] = xorToString(xorToChars(""));
		strings[17] = xorToString(xorToChars(""));
		strings[18] = xorToString(xorToChars(""));
		strings[19] = xorToString(xorToChars(""));
		strings[20] = xorToString(xorToChars(""));
		strings[21] = xorToString(xorToChars(""));
		strings[22] = xorToString(xorToChars(""));
		strings[23] = xorToString(xorToChars(""));
		strings[24] = xorToString(xorToChars(""));
		stringTable = strings;
	}
	
	// **********************************************************************************************
	// Navigate settings
	// **********************************************************************************************
	/**
	 * <p>This constant aims to store the forward name (the target-page name) related to cert report.<p>
	 */
	public static final String NAV_REPORT_LOADER = xorToString(xorToChars(""));
	
	/**
	 * <p>This constant aims to store the forward name used on error.</p>
	 */
	public static final String NAV_ON_ERROR = xorToString(xorToChars(""));
	
	// **********************************************************************************************
	// Report parameter names
	// **********************************************************************************************
	/**
	 * <p>This constant aims to keep the report parameter key of the certificate logo path.</p> 
	 */
	public static final String REPORT_PARAMETER_KEY_LOGO_PATH = xorToString(xorToChars(""));
	
	/**
	 * <p>This constant aims to keep the report parameter key of the signature image path.</p> 
	 * <p>&nbsp;</p>
	 * <p><b>Method:</b> <code>getReportParameters()</code></p>
	 */
	public static final String REPORT_PARAMETER_KEY_SIGNATURE_PATH = xorToString(xorToChars(""));
	
	// **********************************************************************************************
	// Constants related to system settings
	// **********************************************************************************************
	/**
	 * <p>This constant aims to store path for cert report template folder.<p>
	 * <p>Its value is read from application resources.</p>
	 * <p>&nbsp;</p>
	 * <p><b>Method:</b> constructor</p>
	 */
	public static final String TEMPLATE_FOLDER = Resource.getProperty( xorToString( xorToChars( "" ) ) );
	
	/**
	 * <p>This constant aims to store report format.<p>
	 * <p>Its value is read from application resources.</p>
	 * <p>&nbsp;</p>
	 * <p><b>Method:</b> <code>performTask()</code></p>
	 */
	public static final String REPORT_FORMAT = Resource.getProperty(xorToString(xorToChars( "" )));
	
	/**
	 * <p>This constant aims to store the name of cert report which can be displayed in browser.<p>
	 * <p>Its value is read from application resources.</p>
	 * <p>&nbsp;</p>
	 * <p><b>Method:</b> constructor</p>
	 */
	public static final String DOWNLOAD_FILE_NAME = Resource.getProperty(xorToString(xorToChars( "" )));
	
	/**
	 * <p>This constant aims to store cert report date format.<p>
	 * <p>Its value is read from application resources.</p>
	 * <p>&nbsp;</p>
	 * <p><b>Method:</b> <code>getDataSource()</code></p>
	 */
	public static final String REPORT_DATE_FORMAT_DEFAULT = Resource.getProperty(xorToString(xorToChars( "" )));
	
	/**
	 * <p>This constant aims to store the signature folder.<p>
	 * <p>Its value is read from application resources.</p>
	 * <p>&nbsp;</p>
	 * <p><b>Method:</b> <code>getReportParameters()</code></p>
	 */
	public static final String SIGNATURE_FOLDER = Resource.getProperty(xorToString(xorToChars("")));
	
	/**
	 * <p>This constant aims to store the signature file name.<p>
	 * <p>Its value is read from application resources.</p>
	 * <p>&nbsp;</p>
	 * <p><b>Method:</b> <code>getReportParameters()</code></p>
	 */
	public static final String SIGNATURE_FILE_NAME = Resource.getProperty(xorToString(xorToChars( "" )));

	/**
	 * <p>This constant aims to store the cert report template name used for the India branch format.<p>
	 * <p>Its value is read from application resources.</p>
	 * <p>&nbsp;</p>
	 * <p><b>Method:</b> <code>performTask()</code></p>
	 */
	public static final String TEMPLATE_NAME_INDIA = Resource.getProperty(xorToString(xorToChars( "" )));

	// **********************************************************************************************
	// Constants related to supported report format
	// **********************************************************************************************
	/**
	 * <p>This constant aims to keep supported report format.</p> 
	 * <p>&nbsp;</p>
	 * <p><b>Method:</b> <code>performTask()</code></p>
	 */
	public static List REPORT_FORMAT_SUPPORTED = new ArrayList();
	static {
		REPORT_FORMAT_SUPPORTED.add(ApplicationInfo.APP_BRANCH_CODE_INDIA);
	}
	
	// **********************************************************************************************
	// Constructor
	// **********************************************************************************************
	public ReportCertPDFAction() {
		super.templateFolder = ReportCertPDFAction.TEMPLATE_FOLDER;
		super.reportNameForDownload = ReportCertPDFAction.DOWNLOAD_FILE_NAME;
	}	
		
	// **********************************************************************************************
	// Override parent method
	// **********************************************************************************************
    /**
     * <p>To perform specific business task from subclass.</p>
     * <p>&nbsp;</p>
     *
     * @param mapping The ActionMapping used to select this instance
     * @param form The ActionForm bean for this request (if any)
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are creating
     *
     * @throws ApplicationException  if an exception is occurred
     */
	public ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request, 
			HttpServletResponse response) throws ServletException {
		
		// process REPORT_FORMAT
		if (!ObjUtil.stringExistsInList(REPORT_FORMAT, REPORT_FORMAT_SUPPORTED)) {
			throw new ApplicationException(stringTable[16],
					new String[] { REPORT_FORMAT, TextUtil.toCommaDelimitedString(REPORT_FORMAT_SUPPORTED)});		
		}

		// if report format is the India branch code, use its template name
		if (REPORT_FORMAT.equals(ApplicationInfo.APP_BRANCH_CODE_INDIA)) {
			super.templateName = TEMPLATE_NAME_INDIA;
		}

		return super.performTask(mapping, form, request, response);
	}
		
    /**
     * <p>This method is used to get the report parameters.</p>
     * <p>&nbsp;</p>
     *
     * @param request To get request parameter which we pass from.
     * @param reportFormat The report format.
     *
     * @return The parameters for report.
     * @throws ApplicationException If an exception is occurred during this method.
     */
	protected Map getReportParameters(HttpServletRequest request, String reportFormat, ActionForm form) 
		throws ApplicationException {
		
			Map reportParameters = null;
		
			try{
				if (REPORT_FORMAT.equals(ApplicationInfo.APP_BRANCH_CODE_INDIA)) 
					reportParameters = buildDateParameters(request, reportFormat, form);
				else
					reportParameters = new HashMap();
			
				return reportParameters;
			}
			catch ( ApplicationException e ) {
				throw e;
			}
			catch ( Exception e ){
				log.error( e, e );
				throw new ApplicationException( stringTable[3], e );
			} 
		}
	
	/**
     * <p>This method is used to get the data source for report.</p>
     * <p>&nbsp;</p>
     *
     * @param request To get request parameter which we pass from.
     * @param reportFormat The report format.
     *
     * @return The data source for report.
     * @throws ApplicationException If an exception is occurred during this method.
     */
	protected JRDataSource getDataSource(HttpServletRequest request, String reportFormat,  ActionForm form)
		throws ApplicationException {

		JRDataSource dataSource = null;

		try {
			if (REPORT_FORMAT.equals(ApplicationInfo.APP_BRANCH_CODE_INDIA)) {
				dataSource = createCertDataSource(request, reportFormat, form);
			}

			return dataSource;	
		}
		catch ( ApplicationException e ) {
			throw e;
		}
		catch ( Exception e ){
			log.error( e, e );
			throw new ApplicationException( stringTable[3], e );
		} 
	}
			
    /**
     * <p>This method is used to check the required request parameters; none are required here.</p>
     * <p>&nbsp;</p>
     *
     * @param request To get request parameter which we pass from.
     * @throws ApplicationException If an exception is occurred during this method.
     */
	protected void checkRequiredParameters(HttpServletRequest request) throws ApplicationException {	  

	}

	private JRDataSource createCertDataSource(HttpServletRequest request, String reportFormat, ActionForm form)
		throws ApplicationException {

		JRDataSource dataSource = null;
		Connection connection = null;	

		List kcerpfList = null;		
		MTCertDAObject mtCertDAObject = null;			
		MTPolicy mtPolicy = null;	
			
		Chdrpf chdrpf = null;
		Clntpf clntpf = null;
			
		String chdrnum = null;
		String chdrpfx = null;
		String chdrcoy = null;
		String cnttype = null;
		String zrenno = null;
		String tranno = null;
		String validflag = null;
		
		SessionContext sessionContext = null;
		
		try{				
			templateName =  ReportCertPDFAction.TEMPLATE_NAME_INDIA;
			
			// get all parameters from request
			chdrnum = TextUtil.safeParseString(request.getParameter(stringTable[23]), "");
			chdrpfx = TextUtil.safeParseString(request.getParameter(stringTable[20]), "");
			chdrcoy = TextUtil.safeParseString(request.getParameter(stringTable[24]), "");
			zrenno = TextUtil.safeParseString(request.getParameter(stringTable[19]), "");
			tranno = TextUtil.safeParseString(request.getParameter(stringTable[22]), "");
			cnttype = TextUtil.safeParseString(request.getParameter(stringTable[21]), "");
			validflag = TextUtil.safeParseString(request.getParameter(stringTable[17]), "");
					
			// set sessionContext
			sessionContext = getSessionContext(request);
				
			// get connection
			connection = this.getConnection(stringTable[18]);
						
			mtCertDAObject = new MTCertDAObject(sessionContext, connection);
			
			// set parameters to mtPolicy
			mtPolicy = new MTPolicy();

			mtPolicy.setChdrcoy(chdrcoy);
			mtPolicy.setChdrpfx(chdrpfx);
			mtPolicy.setChdrnum(chdrnum);
			mtPolicy.setZrenno(TextUtil.safeParseInteger(zrenno, null));
			mtPolicy.setTranno(TextUtil.safeParseInteger(tranno, null));
			mtPolicy.setCnttype(cnttype);
			mtPolicy.setValidflag(validflag);
					
			// get kcerpf list
			kcerpfList = mtCertDAObject.getCertList(mtPolicy);		
			
			// set parameters to chdrpf
			chdrpf = new Chdrpf();
			chdrpf.setChdrpfx(chdrpfx);
			chdrpf.setChdrcoy(chdrcoy);
			chdrpf.setChdrnum(chdrnum);
			chdrpf.setCnttype(cnttype);
			chdrpf.setTranno(TextUtil.safeParseInteger(tranno, null));
			chdrpf.setValidflag(validflag);
			
			clntpf = (Clntpf)DAOFactory.newClntpfDAObject(sessionContext, connection).getNullableObjectByPolicyKey(chdrpf);
			
			// format policyholder info for kcerpf list
			if (!ObjUtil.isNull(clntpf)) 
				kcerpfList = new KcerpfForFGICertificate().setPolicyHolderInfo(kcerpfList, clntpf);
			
			SysItemcodeUtil sysItemcodeUtil = new SysItemcodeUtil(sessionContext);
			// format for print report
			for (int i = 0; i < kcerpfList.size(); i++) {
				((KcerpfForFGICertificate)kcerpfList.get(i)).formatForPrintReport(REPORT_DATE_FORMAT_DEFAULT, sysItemcodeUtil, Locale.ENGLISH);
			}			
		}
		catch ( ApplicationException e ) {
			throw e;
		}
		catch ( Exception e ){
			log.error( e, e );
			throw new ApplicationException( stringTable[3], e );
		}
		finally{
			if (!ObjUtil.isNull(connection))
				this.closeConnection(connection);
		}		

		JRBeanCollectionDataSourceWrapper wrappedCollectionDS = new JRBeanCollectionDataSourceWrapper(kcerpfList);

		dataSource = wrappedCollectionDS;

		return dataSource;
	}

	
	private Map buildDateParameters(HttpServletRequest request, String reportFormat, ActionForm form) 
		throws ApplicationException {
		
		String signaturePath = null;
		
		String currDate 		= null;
		String currDateShort 	= null;
		String currDateTh 		= null;
		String currDateShortTh 	= null;
		String currTime 		= null;
		String currDay 			= null;
		String currMonth 		= null;
		String currYear 		= null;		
		String currStampDuty   	= null;
		
		try{
			Date date = new Date();
			SimpleDateFormat dateFormat = new SimpleDateFormat("", Locale.ENGLISH);
		
			currDate = dateFormat.format(date);
			dateFormat.applyPattern(stringTable[8]);
			currDateShort = dateFormat.format(date);
			
			currDateTh = DateUtil.appendDateSuffix(currDate);
			currDateShortTh = DateUtil.appendDateSuffix(currDateShort);

			dateFormat.applyPattern(stringTable[1]);			
			currDay = dateFormat.format(date);
			dateFormat.applyPattern(stringTable[14]);
			currMonth = dateFormat.format(date);
			dateFormat.applyPattern(stringTable[10]);			
			currYear = dateFormat.format(date);		
			
			dateFormat.applyPattern(stringTable[12]);
			currTime = dateFormat.format(date);
			
			StringBuffer buffer = new StringBuffer();
			buffer.append(currDateTh).append(" ").append(currDay).append(" ").append(currTime);
			currStampDuty = buffer.toString();
			
			Map allParameters = new HashMap();
			allParameters.put(stringTable[2], currDate);
			allParameters.put(stringTable[5], currDateShort);
			allParameters.put(stringTable[0], currDateTh);	
			allParameters.put(stringTable[11], currDateShortTh);
			allParameters.put(stringTable[7], currDay);
			allParameters.put(stringTable[13], currMonth);
			allParameters.put(stringTable[9], currYear);
			allParameters.put(stringTable[6], currTime);
			allParameters.put(stringTable[4], currStampDuty);
			allParameters.put(stringTable[15], Kcrepf.PLAN_CODE_LIFE);
						
			buffer.setLength(0);		
			buffer.append(SIGNATURE_FOLDER).append("").append(SIGNATURE_FILE_NAME);
			signaturePath = buffer.toString();
			allParameters.put(ReportCertPDFAction.REPORT_PARAMETER_KEY_SIGNATURE_PATH, signaturePath);	
			
			return allParameters;
		} 
		catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(stringTable[3], e);
		}
	}
	
	private static char[] xorToChars(String txt) {
		char[] temp = txt.toCharArray();
		if (temp.length < 2)
			temp[0] ^= 5;
		return temp;
	}

	private static String xorToString(char[] ca) {
		for (int i = 0, len = ca.length; i < len; i++)
			ca[i] ^= (0 == i % 5) ? 0x4b : (1 == i % 5) ? 0x02 : (2 == i % 5) ? 0x2e : (3 == i % 5) ? 0x70 : 0x05;
		return new String(ca).intern();
	}
}
