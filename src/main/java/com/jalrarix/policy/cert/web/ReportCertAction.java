/*
 * Serves certificate reports for a policy as a Struts action: a request either returns to the
 * listing forward, streams a spreadsheet, or goes on to the base report flow with a chosen
 * template. performTask picks the route and a first template. getXMLResult loads the data as a
 * JDOM element over one connection and may replace the template by product type or listing size.
 * buildMemberListXML assembles member-listing XML from policy, client, schedule, premium,
 * beneficiary and general-page lookups, and exportExcelReport lays that XML out in a fixed sheet.
 * templateName is instance state shared by these methods, so the value that counts is the last one
 * set during the request.
 */
package com.jalrarix.policy.cert.web;

import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.client.dao.ClntpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.general.bean.Kgnppf;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.SpreadSheetUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.MemberListXMLGenerator;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.beneficiary.bean.Kbfypf;
import com.jalrarix.policy.cert.beneficiary.dao.KbfypfDAObject;
import com.jalrarix.policy.cert.dao.MTCertDAObject;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;
import com.jalrarix.report.web.AbstractReportAction;
import com.jalrarix.sys.bean.SysTG024;
import com.jalrarix.sys.util.SysTG024Util;

import java.io.OutputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

/**
 * Report action for certificates of the policy module, including the
 * certificate listing and its Excel export.
 */
public class ReportCertAction extends AbstractReportAction {

    /**
     * Forward name used when the request carries a back value; it is read from the resource
     * properties once, at class load.
     */
    public static final String NAV_CERTLIST_REPORT = Resource.getProperty(decode(toChars("")));        
    
    /**
     * Row count above which the large-list template is chosen; the property is parsed once at
     * class load, so a non-numeric value fails class initialisation and the action cannot be
     * created.
     */
    private static final int listThreshold = Integer.valueOf(Resource.getProperty(decode(toChars("")))).intValue();    
    public String op=null;

    // encoded keys, parameter names and messages used by this action
    private static String[] TEXT = {decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")), decode(toChars("")),
            decode(toChars("")), decode(toChars(""))};

    /**
     * Constructor for ReportCertAction.
     */
    public ReportCertAction() {
        // Sets the base report fields: the temp-file prefix, the default template, the template
        // folder and the download file name; performTask and getXMLResult later overwrite
        // templateName for each request.
        super();
        this.tmpReportPrefix = TEXT[97];
        this.templateName = Resource.getProperty(TEXT[67]);
        this.templateFolder = Resource.getProperty(TEXT[96]);
        this.reportNameForDownload = TEXT[95];
    }//end constructor
    
    /**
     * A non-empty back value forwards to the listing; a download value equal to TEXT[73] streams
     * the spreadsheet and returns null because the response is already written; anything else sets
     * templateName and hands over to the base class. The method is synchronized because
     * templateName lives on this one shared action instance; without the lock, two requests could
     * overwrite each other's template between the choice made here and its use.
     */
    public synchronized ActionForward performTask(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response)
        throws ServletException {
	  	// All three parameters default to an empty string, so the equals calls below never see
	  	// null.
	  	String back=TextUtil.safeParseString(request.getParameter(TEXT[72]),"");
		 String download=TextUtil.safeParseString(request.getParameter(TEXT[70]),"");
		 String contractType = TextUtil.safeParseString(request.getParameter(TEXT[75]),"");
		
		 System.out.println(TEXT[76]+back);
		 
		System.out.println(TEXT[68]+contractType);		
		
		if(TextUtil.isEmpty(back))
		{
			// Without a contract type the default template is used, the same one the constructor
			// sets; with one, the listing template TEXT[71] is set, which getXMLResult may replace
			// again.
			if( TextUtil.isEmpty(contractType)){
				templateName = Resource.getProperty(TEXT[67]);		
			}
			else {
				templateName = Resource.getProperty(TEXT[71]);
			}    
			
			// The download value is compared with the same TEXT entry used as its parameter name;
			// on a match the template becomes TEXT[69], and the TEXT[73] check below still runs.
			if (download.equals(TEXT[70]))
			
			{
				 templateName = Resource.getProperty(TEXT[69]);
				
					
			}
			
			 if(download.equals(TEXT[73]))
			 {
			 	try 
			 	{
					// getXMLResult is called directly here, so the spreadsheet path shares the
					// data loading and the template choice, but no template is rendered.
					this.exportExcelReport(getXMLResult(request, form), request, response);
					return null;
				}
		
				 catch(ApplicationException ae)
				 {
				 	// ApplicationException is rethrown unchanged so it isn't wrapped twice; any
				 	// other failure is logged and wrapped with the TEXT[66] message.
				 	throw ae;
				 }catch(Exception e)
				 {
				 	log.error(e,e);
	        		throw new ApplicationException(TEXT[66], e);
				 }
			 }
			 System.out.println(TEXT[74]+templateName);		 	
			 	return super.performTask(mapping, form, request, response);
		}
		else{
			// The back path skips data loading and template choice altogether.
			return mapping.findForward(NAV_CERTLIST_REPORT);
		 }
		
    }
  
    /*
     * No parameter is enforced here; the call is only logged.
     */
    protected void checkRequiredParameters(HttpServletRequest request)
        throws ApplicationException {    	
	System.out.println(TEXT[94]);
    }//end checkRequiredParameters()

    /**
     * @see com.jalrarix.report.web.AbstractReportAction#getXMLResult(javax.servlet.http.HttpServletRequest, org.apache.struts.action.ActionForm)
     */    
    protected Element getXMLResult(HttpServletRequest request, ActionForm form)
        throws ApplicationException {
      
		Element	result=null;
		
        // The request's contract type only decides which branch runs below; the product code
        // itself comes from the contract type held in the form data.
        String contractType = TextUtil.safeParseString(request.getParameter(TEXT[75]),"");
	Connection conn = null;
	ArrayList countList = new ArrayList();
	List memberList;
		// The display-format date is turned into the integer AS400 form that the DAO calls take.
		Integer asOfDate = DateUtil.covertDateToAS400Format(
		TextUtil.safeParseString(
		    request.getParameter(TEXT[65]),
		    ""),
		GlobalConstant.DISPLAY_VIEW_DATE_FORMAT);
        // sessionCtx is an inherited field, refreshed here for each request and handed to every
        // DAO below.
        sessionCtx = getSessionContext(request);
	
		String agentCode=TextUtil.safeParseString(
				request.getParameter(TEXT[88]),
				"");
		
		String sortBy= TextUtil.safeParseString(request.getParameter(TEXT[52]), "");
		String statusCode = TextUtil.safeParseString(request.getParameter(TEXT[92]), "");
		String viewType = TextUtil.safeParseString(request.getParameter(TEXT[25]), "");
		String  reference= TextUtil.safeParseString(request.getParameter(TEXT[83]), "");
		String dateFrom= TextUtil.safeParseString(request.getParameter(TEXT[82]), "");
		String dateTo= TextUtil.safeParseString(request.getParameter(TEXT[86]), "");
			
		System.out.println(TEXT[80]+asOfDate);
		System.out.println(TEXT[90]+agentCode);
		System.out.println(TEXT[81]+statusCode);		
		System.out.println(TEXT[78]+reference);
		System.out.println(TEXT[85]+dateFrom +TEXT[89]+ dateTo);
		
        try {
            // A form of another type throws ClassCastException, which the generic catch turns into
            // an ApplicationException with the TEXT[84] message.
            MaintKcerpfForm xform = (MaintKcerpfForm) form;
            Kcerpf keyGlpf = (Kcerpf) xform.getFormData();
	
           	// One connection serves every DAO call in this method, including those in
           	// buildMemberListXML, and the finally block releases it on every path.
           	conn = getConnection(TEXT[79]);
			MTCertDAObject objectDAO= new MTCertDAObject(sessionCtx,conn);
			System.out.println(TEXT[87]+contractType);	
			
			// There are three outcomes: no contract type gives a single certificate via getCert,
			// an individual medical product gives the member listing, and any other product gives
			// the general list, whose template depends on its row count.
			if (!TextUtil.isEmpty(contractType))
			{
				SysTG024Util util=new SysTG024Util(sessionCtx);
				String productCode=util.getProductCodeByContractType(keyGlpf.getGlptype());

				if (productCode.equals(SysTG024.INDIVIDUAL_MEDICAL))
				{
 		  
				 // getListing returns the raw rows; buildMemberListXML wraps them with policy,
				 // owner, schedule, premium and beneficiary data, and the member template TEXT[91]
				 // is then set.
				 memberList = objectDAO.getListing(keyGlpf, asOfDate,agentCode,statusCode,reference,dateFrom,dateTo);
				 result = buildMemberListXML(keyGlpf, sessionCtx, conn, memberList);
				 
				 templateName = Resource.getProperty(TEXT[91]);
				 		  
				}

			
				else
				{
					// getList fills countList as a side effect, and the get(0) below relies on the
					// DAO having put the total row count first.
					result = objectDAO.getList(keyGlpf, asOfDate,agentCode,sortBy,statusCode,viewType,reference,dateFrom,dateTo,countList); 
					// The count decides the template: with a threshold of 500, 501 rows select the
					// large-list template TEXT[77], while exactly 500 rows keep TEXT[71], because
					// the test is strictly greater than.
					int certListCount = ((Integer) countList.get(0)).intValue();	
					System.out.println(TEXT[93]+certListCount);
					// large listings use a different template
					if (certListCount > listThreshold)
					{
						templateName = Resource.getProperty(TEXT[77]);						
					}
					else
					{
						templateName = Resource.getProperty(TEXT[71]);
					}

				}
			}
			else
			{
			// getCert returns one certificate's XML for the form's key, and templateName keeps the
			// value performTask chose.
			result = objectDAO.getCert(keyGlpf);

			}
			
		}
		
		 catch(ApplicationException ae)
		 {
		 	// Logged and rethrown as is; other exceptions are wrapped below.
		 	log.error(ae);
			throw ae;
			} 
			catch(Exception e)
			 {
			 	log.error(e,e);
        		throw new ApplicationException(TEXT[84], e);
			 }
		 finally
		 {
		 	try
			{
				// A failure while closing is ignored, so it cannot replace the result or an
				// exception already on its way out.
				closeConnection(conn);
				conn = null;
			}
			catch(Exception e)
			{
				conn = null;
			}
		 }
        return result;
	
    }//end getXMLResult()

    /**
     * Gathers the data for the member-listing XML and passes the caller's memberList through to
     * MemberListXMLGenerator unchanged. It needs an open connection from the caller and does not
     * close it.
     */
    private Element buildMemberListXML(Kcerpf keyGlpf, SessionContext sessionCtx, Connection conn, List memberList) throws ApplicationException
	{
		MemberListXMLGenerator xmlGen = new MemberListXMLGenerator(sessionCtx);

		//Get Policy Master
		String glpolpfx, glpolcoy, glpolnum, glptype;
		Integer gltranno, glrenno;
		String validFlag;
		Element result=null;

		glpolpfx = keyGlpf.getGlpolpfx();
		glpolcoy = keyGlpf.getGlpolcoy();
		glpolnum = keyGlpf.getGlpolnum();
		glptype  = keyGlpf.getGlptype();
		gltranno = keyGlpf.getGltranno();
		glrenno  = keyGlpf.getGlrenno();

		//Get the MT valid flag
		validFlag = Resource.getProperty(TEXT[98]);

		// The policy is looked up by number, contract type, transaction number and the configured
		// valid flag; its owner company, prefix and number then key the client lookup.
		MTPolicy keyPolicy = new MTPolicy();
		keyPolicy.setMtChdrnum(glpolnum);
		keyPolicy.setMtCnttype(glptype);
		keyPolicy.setMtTranno(gltranno);
		keyPolicy.setMtValidflag(validFlag);

		MTPolicy policy = (MTPolicy) DAOFactory.newMTPolicyDAObject(sessionCtx, conn).getByPK(keyPolicy);

		//Get CLntpf
		Clntpf keyClient = new Clntpf();
		keyClient.setClntcoy(policy.getCowncoy());
		keyClient.setClntpfx(policy.getCownpfx());
		keyClient.setClntnum(policy.getCownnum());
		ClntpfDAObject clntDAO = DAOFactory.newClntpfDAObject(sessionCtx, conn);
		Clntpf clnt = (Clntpf) clntDAO.getObjectByPK(keyClient);

		//Get Ksctpf
		Hashtable htKsct = null;
		KsctpfDAObject ksctDAO = new KsctpfDAObject(sessionCtx, conn);
		// Schedules and premiums come back as hashtables for the generator; both are keyed by
		// policy prefix, company, number and renewal number, but the two DAOs take these arguments
		// in different orders.
		htKsct = ksctDAO.getHashInScheduleKeyByPolicyKey(glpolpfx, glpolnum, glpolcoy, glrenno);

		//Get Kptxpf
		Hashtable htKptx = null;
		htKptx = DAOFactory.newKptxpfDAObject(sessionCtx, conn).getHashPremiumsByPolicyKey(glpolpfx, glpolcoy, glpolnum, glrenno);

		//Get Kbfypf
		ArrayList list = (ArrayList) new KbfypfDAObject(sessionCtx, conn).getListByPolicyKey(policy);
		ArrayList clntpfList = new ArrayList();
		ArrayList memberList1 = new ArrayList();
		ArrayList sharesList = new ArrayList();
		Clntpf clntpf = null;
		Kbfypf kbfypf = null;
		ArrayList clnnumList = new ArrayList();

		// Client numbers of all beneficiaries are gathered so their clients can be read in one
		// batch call under the default client prefix and company.
		for(int i=0;i<list.size();i++)
		{
			clnnumList.add(((Kbfypf)list.get(i)).getGlclntnum());
		}

		// With no beneficiaries the batch call is skipped, and the name and share lists stay
		// empty.
		if(clnnumList.size()>0)
			clntpfList = (ArrayList)clntDAO.getListByPKs(Clntpf.DEFAULT_CLNTPFX,Clntpf.DEFAULT_CLNTCOY,clnnumList);
		// memberList1 and sharesList grow in step, so entry n of each belongs to the same
		// beneficiary. Their order follows the client list from the DAO, a client with no matching
		// beneficiary is skipped, and client numbers match without regard to case. When several
		// beneficiaries share a client number, only the first one's share is kept, because of the
		// break. A client with surname S and given name G adds "S G" and that beneficiary's share.
		for(int i=0;i<clntpfList.size();i++)
		{
			clntpf = (Clntpf)clntpfList.get(i);
			for(int j=0;j<list.size();j++)
			{
				kbfypf = (Kbfypf)list.get(j);
				if(clntpf.getClntnum().equalsIgnoreCase(kbfypf.getGlclntnum()))
				{
					memberList1.add(clntpf.getLsurname()+" "+clntpf.getLgivname());
					sharesList.add(kbfypf.getGlshare());
					break;
				}
			}
		}


		// General pages are read by policy company, prefix, number and transaction number, with an
		// empty page type set on the key.
		Kgnppf ownKgnp = new Kgnppf();
		ownKgnp.setGlpolcoy(glpolcoy);
		ownKgnp.setGlpolpfx(glpolpfx);
		ownKgnp.setGlpolnum(glpolnum);
		ownKgnp.setGltranno(gltranno);
		ownKgnp.setGlpagetype("");
		List ownKgnpList = DAOFactory.newKgnppfDAObject(sessionCtx, conn).getGeneralPagesForMemberListing(ownKgnp);
		

		//invoke generator
		result = xmlGen.getXMLResult(policy, clnt, memberList, ownKgnpList, htKsct, htKptx, memberList1, sharesList);

		return result;

	}//end buildMemberListXML()

    /**
     * It expects the element's first two content nodes to be the header and the body, and the body
     * to hold the parameter, attribute, column title, summary, policy and member-list children. A
     * missing child makes a later call throw NullPointerException, which is not caught here and is
     * wrapped by performTask.
     */
    public void exportExcelReport(Element e, HttpServletRequest request,	HttpServletResponse response) throws Exception {
		SpreadSheetUtil util = new SpreadSheetUtil();
		util.createWorkbook();
		util.createXlsSheet(TEXT[21]);

		// row and col are shorts because every setCellValue call here passes short indices; col
		// stays 0, and the layout uses fixed offsets.
		short row = 0;
		short col = 0;

		try {
			SessionContext sessionCtx = this.getSessionContext(request);

			// sortBy and viewType are read again from the request; an empty value adds its
			// optional column to the sheet.
			String sortBy=	TextUtil.safeParseString(
			    request.getParameter(TEXT[52]),
			"");

			String viewType=TextUtil.safeParseString(
			    request.getParameter(TEXT[25]),
			"");
			List elementList = e.getContent();

			Element eHeader = (Element) elementList.get(0);
			Element eBody = (Element) elementList.get(1);
			Element eParameter = eBody.getChild(TEXT[5]);
			Element eAttribute = eBody.getChild(TEXT[43]);
			Element eColumnTitle = eBody.getChild(TEXT[61]);
			Element eSummary = eBody.getChild(TEXT[59]);
			Element ePolicy = eBody.getChild(TEXT[64]);
			Element eMemberList = eBody.getChild(TEXT[57]);
			List members = eMemberList.getChildren(TEXT[7]);

			String sortValue = "";
			String viewTypeValue = "";

			String headerText = eHeader.getText();
			// The empty strings only force string concatenation: the three attribute values are
			// joined with no separator, and a missing attribute appears as the text null.
			String bodyReference = eBody.getAttributeValue(TEXT[62]) + ""
					+ eBody.getAttributeValue(TEXT[51]) + ""
					+ eBody.getAttributeValue(TEXT[12]);
			String attributeText = eAttribute.getChildText(TEXT[9]);
			// The policy range puts TEXT[2] between the two policy attributes.
			String policyRange = ePolicy.getAttributeValue(TEXT[14]) + TEXT[2]
					+ ePolicy.getAttributeValue(TEXT[24]);
			String parameterValue = eParameter.getAttributeValue(TEXT[3]);
			String policyValue = ePolicy.getAttributeValue(TEXT[65]);
			eSummary.getAttributeValue(TEXT[42]);
			String columnTitle = eColumnTitle.getText();

			// summary block: one label and value per row
			util.setColWidth(col, (short) 20);
			// The summary fills rows 0 to 6: a title in row 0, five label and value pairs in
			// columns 0 and 1 on rows 1 to 5, and in row 6 a label with the policy value appended
			// in one cell.
			util.setCellValue(row, col, Resource.getMessage(TEXT[45], sessionCtx));
			row++;
			util.setCellValue(row, col, Resource.getMessage(TEXT[20], sessionCtx));
			util.setColWidth((short) (col + 1), (short) 20);
			util.setCellValue(row, (short) (col + 1), headerText);
			row++;
			util.setCellValue(row, col, Resource.getMessage(TEXT[40], sessionCtx));
			util.setCellValue(row, (short) (col + 1), bodyReference);
			row++;
			util.setCellValue(row, col, Resource.getMessage(TEXT[11], sessionCtx));
			util.setCellValue(row, (short) (col + 1), attributeText);
			row++;
			util.setCellValue(row, col, Resource.getMessage(TEXT[10], sessionCtx));
			util.setCellValue(row, (short) (col + 1), policyRange);
			row++;
			util.setCellValue(row, col, Resource.getMessage(TEXT[63], sessionCtx));
			util.setCellValue(row, (short) (col + 1), parameterValue);
			row++;
			util.setCellValue(row, col, Resource.getMessage(TEXT[58], sessionCtx) + policyValue);
			row++;

			// member table header; the sort and view type columns only appear when those parameters are empty
			util.setCellValue(row, (short) 0, Resource.getMessage(TEXT[28], sessionCtx));
			util.setCellValue(row, (short) 1, Resource.getMessage(TEXT[38], sessionCtx));
			util.setColWidth((short) 2, (short) 40);
			util.setCellValue(row, (short) 2, Resource.getMessage(TEXT[39], sessionCtx));
			util.setColWidth((short) 3, (short) 20);
			util.setCellValue(row, (short) 3, Resource.getMessage(TEXT[31], sessionCtx));
			util.setColWidth((short) 4, (short) 10);
			util.setCellValue(row, (short) 4, Resource.getMessage(TEXT[18], sessionCtx));
			util.setColWidth((short) 5, (short) 10);
			util.setCellValue(row, (short) 5, Resource.getMessage(TEXT[26], sessionCtx));
			util.setColWidth((short) 6, (short) 10);
			util.setCellValue(row, (short) 6, Resource.getMessage(TEXT[22], sessionCtx));
			util.setColWidth((short) 7, (short) 20);
			util.setCellValue(row, (short) 7, Resource.getMessage(TEXT[56], sessionCtx) + columnTitle);
			// Optional columns are packed from column 8. With both parameters empty, sort goes in
			// column 8 and view type in column 9; with only viewType empty, view type moves to
			// column 8. The member rows repeat the same rule, so each value lines up with its
			// header.
			short optionalCol = 8;
			if (sortBy.equals(""))
			{
				util.setColWidth(optionalCol, (short) 20);
				util.setCellValue(row, optionalCol, Resource.getMessage(TEXT[1], sessionCtx));
				optionalCol++;
			}
			if (viewType.equals(""))
			{
				util.setColWidth(optionalCol, (short) 20);
				util.setCellValue(row, optionalCol, Resource.getMessage(TEXT[44], sessionCtx));
			}
			// Member rows start right after the header, at row 8.
			row++;

			// one row per member
			for (int j = 0; j < members.size(); j++) {
				// Each member must have the name, detail and other children read below; the name
				// parts are joined with a space, and the two reference attributes with nothing
				// between them.
				Element eMember = (Element) members.get(j);
				String memberNo = eMember.getAttributeValue(TEXT[35]);
				String memberRef = eMember.getAttributeValue(TEXT[13]) + ""
						+ eMember.getAttributeValue(TEXT[30]);
				String memberName = eMember.getChild(TEXT[17]).getChildText(TEXT[37]) + " "
						+ eMember.getChild(TEXT[17]).getChildText(TEXT[54]);
				String firstDetail = eMember.getChild(TEXT[41]).getAttributeValue(TEXT[34]);
				String secondDetail = eMember.getChild(TEXT[41]).getAttributeValue(TEXT[33]);
				String thirdDetail = eMember.getChild(TEXT[41]).getAttributeValue(TEXT[32]);
				String fourthDetail = eMember.getChild(TEXT[41]).getAttributeValue(TEXT[15]);
				String otherDetail = eMember.getChild(TEXT[53]).getAttributeValue(TEXT[4]);
				// sortValue and viewTypeValue are set for a member only when their column is
				// shown, which is also the only case in which they are written.
				if (sortBy.equals(""))
				{
					sortValue = eMember.getChild(TEXT[36]).getAttributeValue(TEXT[52]);
				}
				if (viewType.equals(""))
				{
					viewTypeValue = eMember.getChild(TEXT[16]).getAttributeValue(TEXT[25]);
				}

				util.setCellValue(row, (short) 0, memberNo);
				util.setCellValue(row, (short) 1, memberRef);
				util.setCellValue(row, (short) 2, memberName);
				util.setCellValue(row, (short) 3, firstDetail);
				util.setCellValue(row, (short) 4, secondDetail);
				util.setCellValue(row, (short) 5, thirdDetail);
				util.setCellValue(row, (short) 6, fourthDetail);
				util.setCellValue(row, (short) 7, otherDetail);
				short memberCol = 8;
				if (sortBy.equals(""))
				{
					util.setCellValue(row, memberCol, sortValue);
					memberCol++;
				}
				if (viewType.equals(""))
				{
					util.setCellValue(row, memberCol, viewTypeValue);
				}
				row++;
			}
	} 
		catch (ServletException se) {
			// Only a ServletException is wrapped here, with TEXT[19]; other exceptions leave the
			// method as thrown.
			log.error(se, se);
			throw new ApplicationException(
					TEXT[19],
					se);
		}


		try {

			// The response gets the spreadsheet content type, a header built from TEXT[27] and the
			// report name, status 200 and two more headers set to the same TEXT[29] value; the
			// workbook is then written and the stream closed.
			String reportName = TEXT[50];
		    
			OutputStream out = response.getOutputStream();

			response.setContentType(TEXT[0]);

			response.setHeader(TEXT[23],
					TEXT[27] + reportName
							+ "");
			response.setStatus(200);
			response.setHeader(TEXT[46], TEXT[29]);
			response.setHeader(TEXT[47], TEXT[29]);
			util.write(out);
			out.close();

		} catch (Exception coe) {

		}
	}

    /** Turns a stored string into the characters handed to {@link #decode(char[])}. */
    private static char[] toChars(String s) {
        // An array shorter than two characters has its first character XORed with 0x39 before
        // decode runs; longer strings pass through unchanged.
        char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x39;
        }
        return chars;
    }

    /** Reverses the five-step XOR applied to the stored strings. */
    private static String decode(char[] chars) {
        // Each character is XORed with a key chosen by its position mod 5, cycling through 82, 35,
        // 36, 120 and 57; index 7, for example, gives 7 mod 5 = 2 and key 36. Applying the same
        // key twice restores a character, so the step is its own inverse.
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 82;
                    break;
                case 1:
                    key = 35;
                    break;
                case 2:
                    key = 36;
                    break;
                case 3:
                    key = 120;
                    break;
                default:
                    key = 57;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interning makes equal decoded texts share one String instance.
        return new String(chars).intern();
    }

}//end class ReportCertAction
