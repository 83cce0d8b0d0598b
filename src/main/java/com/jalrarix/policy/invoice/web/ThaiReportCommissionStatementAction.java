/*
 * Builds a commission statement for one policy invoice, either as a Jasper report through the
 * superclass flow or as a two-sheet spreadsheet streamed directly to the response. performTask
 * always fills the form's invoice drop-down first and then picks the output path from the pt
 * request parameter. getPrintList is the shared data source: it loads the statement rows for the
 * invoice and stamps every row with the same policy, holder, agent, branch and cost-centre values.
 * It then orders the rows by plan sequence. getReportParameters and the spreadsheet writer each
 * repeat the same charge-to lookup to decide whether subsidiary and cost-centre details apply.
 */
package com.jalrarix.policy.invoice.web;

import com.jalrarix.agent.bean.Agntpf;
import com.jalrarix.agent.dao.AgntpfDAObject;
import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.client.dao.ClntpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.SelectionBox;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.BeanUtil;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.SpreadSheetUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.dao.ChdrpfDAObject;
import com.jalrarix.policy.dao.KpolpfDAObject;
import com.jalrarix.policy.invoice.bean.Kinhpf;
import com.jalrarix.policy.invoice.bean.ThaiCommissionStatement;
import com.jalrarix.policy.invoice.bean.ThaiCommissionStatementPlanComparator;
import com.jalrarix.policy.invoice.dao.KinhpfDAObject;
import com.jalrarix.policy.invoice.dao.KintpfDAObject;
import com.jalrarix.policy.invoice.dao.ThaiKintpfDAObject;
import com.jalrarix.policy.subsidary.bean.Kbrcpf;
import com.jalrarix.policy.subsidary.costcentre.bean.Kccrpf;
import com.jalrarix.policy.subsidary.costcentre.dao.ThaiKccrpfDAObject;
import com.jalrarix.policy.subsidary.dao.KbrcpfDAObject;
import com.jalrarix.report.core.JRBeanCollectionDataSourceWrapper;
import com.jalrarix.report.web.AbstractJasperReportAction;
import com.jalrarix.sys.util.SysItemcodeUtil;
import com.jalrarix.sys.util.SysTG014Util;

import java.io.OutputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRDataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ThaiReportCommissionStatementAction extends AbstractJasperReportAction {

	/**
	 * Request parameter names, property keys, message keys and log prefixes are all read from this
	 * table by index, so the order of its entries must stay fixed; inserting or removing one
	 * shifts every later index used in the methods below.
	 */
	private static String[] strings = new String[]{
		decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor(""))};


	/**
	 * Pattern passed to DateUtil.displayDate for every date written into the statement rows.
	 */
	private static String dateFormat = decodeString(toCharArrayXor(""));

	/**
	 * The template folder is read from configuration once per action instance; templateName and
	 * the download name are set later, on each request.
	 */
	public ThaiReportCommissionStatementAction() {
		super();

		templateFolder = Resource.getProperty(strings[47]);

	}

	/**
	 * The pt parameter selects the output: one configured value writes a spreadsheet straight to
	 * the response, any other non-empty value runs the superclass report flow, and an empty value
	 * forwards without producing output.
	 */
	public ActionForward performTask(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ServletException {

		Connection conn = null;
		ActionForward afReturn = null;

		try {
			conn = getConnection(strings[5]);
			ThaiCommissionStatementForm frm = (ThaiCommissionStatementForm) form;
			// The invoice selection is rebuilt on every request, before pt is examined, so the
			// input page always receives the drop-down even when a report is produced.
			SelectionBox selectionGlinvnum = buildInvoiceSelection(request,conn);
			frm.setSelectionGlinvnum(selectionGlinvnum);
			afReturn = new ActionForward(mapping.getInput());
			templateName = Resource.getProperty(strings[6]);
			reportNameForDownload = strings[4];

			try {

				String pt = TextUtil.safeParseString(frm.getPt(), "");

				log.debug(strings[1] + pt);
				// In the spreadsheet branch the response has already been written, and afReturn
				// remains the input forward assigned earlier.
				if (pt.equals(strings[2])) {
					generateReportSpreadSheetFormat(mapping, frm, request,
							response);
				} else if (!TextUtil.isEmpty(pt)) {

					// The superclass drives the report through the getReportParameters,
					// getDataSource and getPrintList overrides below, and each of these opens its
					// own connection.
					afReturn = super.performTask(mapping, frm, request,
							response);

				} else {
					afReturn = mapping.findForward("");
				}

				return afReturn;

			} catch (ApplicationException ae) {
				throw ae;
			} catch (Exception e) {
				log.error(e, e);
				throw new ApplicationException(strings[3], e);
			}

		} catch (ApplicationException ae1) {
			throw ae1;
		} finally {
			try {
				closeConnection(conn);
			} catch (Exception e) {
				// Ignore
			}
		}

	}
	
	/**
	 * Lists the invoice numbers for the policy identified by the request parameters and uses each
	 * number as both the option value and its label.
	 */
	private SelectionBox buildInvoiceSelection(HttpServletRequest request,
			Connection conn) throws ApplicationException {

		KinhpfDAObject kinhpfDAObject = DAOFactory.newKinhpfDAObject(this.getSessionContext(request), conn);
		
		String poltyp = TextUtil.safeParseString(request
				.getParameter(strings[24]), "");
		
		String glpolnum = TextUtil.safeParseString(request
				.getParameter(strings[28]), "");
		
		String glpolcoy = TextUtil.safeParseString(request
				.getParameter(strings[11]), "");
		
		String glrenno = TextUtil.safeParseString(request
				.getParameter(strings[62]), "");
		
		String glType = TextUtil.safeParseString(request
				.getParameter(strings[57]),"");		

		List listOfInvoice = null;
		// glrenno is parsed with new Integer, so an absent or non-numeric parameter throws
		// NumberFormatException. This happens before performTask's inner try, so that exception is
		// not wrapped by the inner handlers.
		listOfInvoice = kinhpfDAObject.getListOfInvoice(poltyp,glpolcoy,glType,glpolnum,new Integer(glrenno));
		// Both arrays have one slot per invoice row, which keeps the values and labels aligned by
		// index; an empty result gives an empty selection.
		String[] glinvset = new String[listOfInvoice.size()];
		String[] glinvsetDesc = new String[listOfInvoice.size()];
		for (int i=0; i < listOfInvoice.size() ; i++) {
			Kinhpf obj = (Kinhpf) listOfInvoice.get(i);
			glinvset[i] = obj.getGlinvnum();
			glinvsetDesc[i] = obj.getGlinvnum();
		}

		return new SelectionBox(glinvset, glinvsetDesc);

	}

	/**
	 * Supplies the report path and three flags: whether the invoice has a matching record in the
	 * KINT table, whether the policy is charged to a subsidiary, and whether it is charged to a
	 * cost centre.
	 */
	protected Map getReportParameters(HttpServletRequest request,
			String reportName, ActionForm actionFormForCriteria)
			throws ApplicationException {
		try {

			String reportPackage = Resource.getProperty(strings[69]);
			String reportPath = Resource.getProperty(strings[67]);

			Map params = new HashMap();
			// The full report path is the configured package value concatenated with the
			// configured path value, with no separator added.
			params.put(strings[68], reportPackage
					+ reportPath);

			SessionContext sessionContext = this.getSessionContext(request);

			// A separate connection is opened here and is closed in the inner finally before
			// params is returned.
			Connection conn = this.getConnection(strings[5]);
			{
				String glinvnum = TextUtil.safeParseString(request
						.getParameter(strings[16]), "");
				String glpolnum = TextUtil.safeParseString(request
						.getParameter(strings[28]), "");

				String glpolpfx = TextUtil.safeParseString(request
						.getParameter(strings[24]), "");
				String glpolcoy = TextUtil.safeParseString(request
						.getParameter(strings[11]), "");
				Integer tranno = TextUtil.safeParseInteger(request
						.getParameter(strings[43]),
						GlobalConstant.DB_DEFAULT_INTEGER);
				Integer currfrom = TextUtil.safeParseInteger(request
						.getParameter(strings[19]),
						GlobalConstant.DB_DEFAULT_INTEGER);

				try {

					boolean isRecordExist;
					
					KintpfDAObject kintpfDAObject = new KintpfDAObject(
							sessionContext, conn);

					if (kintpfDAObject.isInvoiceWithTaxOnVatComm(glinvnum)) {
						isRecordExist = true;
					} else {
						isRecordExist = false;
					}

					params.put(strings[71],isRecordExist);
					Kpolpf kpolpfCriteria = new Kpolpf();
					KpolpfDAObject kpolpfDAObject = new KpolpfDAObject(sessionContext, conn);
					kpolpfCriteria.setGlpolnum(glpolnum);
					kpolpfCriteria.setGlpolcoy(glpolcoy);
					kpolpfCriteria.setGlpolpfx(glpolpfx);
					kpolpfCriteria.setGltranno(tranno);
					kpolpfCriteria.setGlvflag(Resource.getProperty(strings[12]));
					kpolpfCriteria.setGlcurrfm(currfrom);
					// The KPOL row is looked up by policy key, transaction number, valid flag and
					// the currfrom request parameter. A missing row makes getGlchrgto throw, and
					// that exception is turned into an ApplicationException.
					Kpolpf kpolpf = (Kpolpf)kpolpfDAObject.getObjectByPK(kpolpfCriteria);
					
					boolean isSubs;
					boolean isCcr;
					// Both comparisons ignore case, and each is made against its own configured
					// value, so the two flags are independent; if the two configured values were
					// equal, both flags could be true at once.
					if (kpolpf.getGlchrgto().equalsIgnoreCase(Resource.getProperty(strings[7])))
					{
						isSubs = true;
					} else  {
						isSubs = false;
					}
					if (kpolpf.getGlchrgto().equalsIgnoreCase(Resource.getProperty(strings[44])))
					{
						isCcr = true;
					} else {
						isCcr = false;
					}
					params.put(strings[70],isSubs);
					params.put(strings[72],isCcr);

				} catch (ApplicationException ae) {
					throw ae;
				} catch (Exception e) {
					this.log.debug(e, e);
					throw new ApplicationException(strings[3]);
				} finally {

					try {
						this.closeConnection(conn);
					} catch (Exception e) {

						// ignore
					}

				}

			}

			return params;

		} catch (Exception e) {
			this.log.error(e, e);
			throw new ApplicationException(e);
		}
	}

	/**
	 * An empty print list is rejected with a message before Jasper receives the collection.
	 */
	protected JRDataSource getDataSource(HttpServletRequest request,
			String reportName, ActionForm actionForm)
			throws ApplicationException {
		List printList = this.getPrintList(request, actionForm);
		if (printList.isEmpty()) {
			throw new ApplicationException(strings[0]);
		}
		JRDataSource ds = new JRBeanCollectionDataSourceWrapper(printList);
		return ds;
	}

	/**
	 * Returns one ThaiCommissionStatement per row found for the invoice, with the policy-level
	 * fields copied onto every row, plan sequence numbers assigned, and the rows sorted by plan.
	 */
	protected List getPrintList(HttpServletRequest request, ActionForm form)
			throws ApplicationException {

		Connection conn = null;
		List records = new ArrayList();

		try {

			// This configured agent type is compared with the agent's type further down.
			String generalAgent = Resource.getProperty(strings[58]);
			
			String glpolnum = TextUtil.safeParseString(request
					.getParameter(strings[28]), "");
			String glinvnum = TextUtil.safeParseString(request
					.getParameter(strings[16]), "");

			String glpolpfx = TextUtil.safeParseString(request
					.getParameter(strings[24]), "");
			String glpolcoy = TextUtil.safeParseString(request
					.getParameter(strings[11]), "");
			
			Integer glrenno = TextUtil.safeParseInteger(request
					.getParameter(strings[62]), GlobalConstant.DB_DEFAULT_INTEGER);
			Integer tranno = TextUtil.safeParseInteger(request
					.getParameter(strings[43]),
					GlobalConstant.DB_DEFAULT_INTEGER);
			String gltype = TextUtil.safeParseString(
					request.getParameter(strings[57]),
					"");
			Integer currfrom = TextUtil.safeParseInteger(request
					.getParameter(strings[19]),
					GlobalConstant.DB_DEFAULT_INTEGER);
			String mtValidflag = TextUtil.safeParseString(request.getParameter(strings[54]), "");

			SessionContext sessionContext = this.getSessionContext(request);
			conn = this.getConnection(strings[5]);

			try {
				ThaiKintpfDAObject thaiKintpfDAObject = new ThaiKintpfDAObject(sessionContext, conn);
				// Rows are selected by policy prefix, company, number, renewal number and invoice
				// number.
				List searchList = thaiKintpfDAObject.getListByCriteria(glpolpfx,glpolcoy, glpolnum,glrenno,glinvnum);
				log.debug(strings[56] + searchList.size());
				Iterator iterator = searchList.iterator();
				// This first object only carries the request values that build the CHDR and KPOL
				// criteria; inside the loop, obj is reassigned to each search row.
				ThaiCommissionStatement obj = new ThaiCommissionStatement();

				obj.setGltranno(tranno);
				obj.setGltype(gltype);
				obj.setMtCurrfrom(currfrom);
				obj.setMtValidflag(mtValidflag);
				obj.setGlpolnum(glpolnum);
				obj.setGlpolcoy(glpolcoy);
				obj.setGlpolpfx(glpolpfx);


				KpolpfDAObject kpolpfDAObject = new KpolpfDAObject(sessionContext, conn);
				ChdrpfDAObject chdrpfDAObject = DAOFactory.newChdrpfDAObject(sessionContext, conn);
				ClntpfDAObject clntpfDAObject = DAOFactory.newClntpfDAObject(sessionContext, conn);
				AgntpfDAObject agntpfDAObject = new AgntpfDAObject(sessionContext, conn);
				ThaiKccrpfDAObject thaiKccrpfDAObject = new ThaiKccrpfDAObject(sessionContext, conn);

				Chdrpf chdrpfCriteria = new Chdrpf();
				Clntpf clntpfCriteria = new Clntpf();
				Kpolpf kpolpfCriteria = new Kpolpf();
				Agntpf agntpfCriteria = new Agntpf();

				BeanUtil.copyProperties(this, obj);
				//Set CHDR criteria
				chdrpfCriteria.setChdrpfx(obj.getGlpolpfx());
				chdrpfCriteria.setChdrcoy(obj.getGlpolcoy());
				chdrpfCriteria.setChdrnum(obj.getGlpolnum());
				chdrpfCriteria.setCnttype(obj.getGltype());
				chdrpfCriteria.setTranno(obj.getGltranno());
				// The contract header is the root of the lookup chain: the agent and the owning
				// client are both taken from its keys, and its currfrom value is later used for
				// the KPOL lookup.
				chdrpfCriteria.setValidflag(Resource.getProperty(strings[12]));

				//Get CHDR
				Chdrpf chdrpf = (Chdrpf)chdrpfDAObject.getByPK(chdrpfCriteria);

				//Set AGNT criteria
				agntpfCriteria.setAgntnum(chdrpf.getAgntnum());
				// The agent record is needed for its client key, which gives the broker's name,
				// and for its type, which gives the source-of-business text.
				agntpfCriteria.setAgntcoy(chdrpf.getAgntcoy());
				agntpfCriteria.setAgntpfx(chdrpf.getAgntpfx());

				//Get AGNT
				Agntpf agntpf = (Agntpf)agntpfDAObject.getByPK(agntpfCriteria);

				//Set CLNT criteria
				clntpfCriteria.setClntcoy(chdrpf.getCowncoy());
				clntpfCriteria.setClntpfx(chdrpf.getCownpfx());
				clntpfCriteria.setClntnum(chdrpf.getCownnum());

				//Get CLNT
				Clntpf clntpf = (Clntpf)clntpfDAObject.getObjectByPK(clntpfCriteria);
				

				// A second client lookup, this time for the agent's own client record; its given
				// name and surname build agentBrokerName.
				Clntpf clntpfCriteria1 = new Clntpf();
				clntpfCriteria1.setClntcoy(agntpf.getClntcoy());
				clntpfCriteria1.setClntpfx(agntpf.getClntpfx());
				clntpfCriteria1.setClntnum(agntpf.getClntnum());
				Clntpf clntpf1 = (Clntpf)clntpfDAObject.getObjectByPK(clntpfCriteria1);
				
				//Set KPOL criteria
				kpolpfCriteria.setGlpolnum(obj.getGlpolnum());
				kpolpfCriteria.setGlpolcoy(obj.getGlpolcoy());
				kpolpfCriteria.setGlpolpfx(obj.getGlpolpfx());
				kpolpfCriteria.setGltranno(obj.getGltranno());
				kpolpfCriteria.setGlvflag(Resource.getProperty(strings[12]));
				// Unlike getReportParameters, this lookup takes currfrom from the contract header
				// rather than from the request.
				kpolpfCriteria.setGlcurrfm(chdrpf.getCurrfrom());

				//Get KPOL
				Kpolpf kpolpf = (Kpolpf)kpolpfDAObject.getObjectByPK(kpolpfCriteria);

				SysItemcodeUtil sysItemcodeUtil = new SysItemcodeUtil(sessionContext);
				String agtypeDesc = "";
				String glpaymodeDesc = "";
				String isGI = "";
				// The descriptions stay empty when the agent type or pay mode is blank, so no
				// item-code lookup is made with a blank code.
				if (!TextUtil.isEmpty(agntpf.getAgtype())) {
					agtypeDesc = sysItemcodeUtil.getItemDesc(strings[55], agntpf.getAgtype(), "");
					if (agntpf.getAgtype().equals(generalAgent)) {
						isGI = "";
					}
				}
				if (!TextUtil.isEmpty(kpolpf.getGlpaymode())) {
					glpaymodeDesc = sysItemcodeUtil.getItemDesc(strings[48], kpolpf.getGlpaymode(), "");
				}
				
				String glbranch = "";
				String glccrnum = "";
				
				// The branch and cost-centre codes come from the first search row only. An empty
				// search list makes get(0) throw, and the outer handler reports that as the
				// generic ApplicationException.
				glbranch = ((ThaiCommissionStatement)searchList.get(0)).getSubsiCode();
				glccrnum = ((ThaiCommissionStatement)searchList.get(0)).getCostCenterCode();
				
				// For policies charged to a cost centre, the branch code taken from the row is
				// replaced by the branch recorded for that cost centre.
				if (kpolpf.getGlchrgto().equals(Kpolpf.CHARGE_TO_COSTCENTRE)) {
					Kccrpf kccrpf1 = new Kccrpf();
					kccrpf1.setGlpolnum(glpolnum);
					kccrpf1.setGlpolcoy(glpolcoy);
					kccrpf1.setGlpolpfx(glpolpfx);
					kccrpf1.setGlrenno(glrenno);
					kccrpf1.setGlccrnum(glccrnum);
					kccrpf1.setGlccrpfx(Kccrpf.DEFAULT_GLCCRPFX);
					kccrpf1.setGlccrcoy(Resource.getProperty(strings[60]));
					glbranch = thaiKccrpfDAObject.getBranchCodeByCostCentre(kccrpf1);
				}
				
				log.debug(strings[63]);
				log.debug(strings[52]+this.getClass().getName()+strings[51]);
				log.debug(strings[53]);
				log.debug(strings[61]+glbranch+"");
				log.debug(strings[64]+glccrnum+"");

				Kbrcpf kbrcpfCriteria;
				Kccrpf kccrpfCriteria;
				Kbrcpf kbrcpf = null;
				
				String subsidiaryName = "";
				
				// The subsidiary name is the surname of the client linked to the branch record; it
				// stays empty when there is no branch code.
				if (!TextUtil.isEmpty(glbranch))
				{
					kbrcpfCriteria = new Kbrcpf();
					kbrcpfCriteria.setGlpolpfx(glpolpfx);
					kbrcpfCriteria.setGlpolcoy(glpolcoy);
					kbrcpfCriteria.setGlpolnum(glpolnum);
					kbrcpfCriteria.setGlrenno(glrenno);
					kbrcpfCriteria.setGlbranch(glbranch);				
		
					KbrcpfDAObject kbrcpfDAObject = new KbrcpfDAObject(sessionContext,conn);
					kbrcpf = (Kbrcpf)kbrcpfDAObject.getObjectByPK(kbrcpfCriteria);
					
					kbrcpfCriteria.setClntnum(kbrcpf.getGlclntnum());
					Clntpf  clntpf2 = (Clntpf)DAOFactory.newClntpfDAObject(sessionContext,conn).getObjectByPK(kbrcpfCriteria);				
					subsidiaryName = clntpf2.getLsurname();
				}
				
				Kccrpf kccrpf = null;
				
				String costCentreName = "";				
				
				// The cost-centre description is looked up with the same policy key plus the
				// resolved branch code, so it depends on the replacement made above.
				if (!TextUtil.isEmpty(glccrnum)) {
					kccrpfCriteria = new Kccrpf();
					kccrpfCriteria.setGlpolnum(glpolnum);
					kccrpfCriteria.setGlpolcoy(glpolcoy);
					kccrpfCriteria.setGlpolpfx(glpolpfx);
					kccrpfCriteria.setGlrenno(glrenno);
					kccrpfCriteria.setGlbranch(glbranch);
					kccrpfCriteria.setGlccrnum(glccrnum);
					kccrpfCriteria.setGlccrpfx(Kccrpf.DEFAULT_GLCCRPFX);
					kccrpfCriteria.setGlccrcoy(Resource.getProperty(strings[60]));
					kccrpf = (Kccrpf)thaiKccrpfDAObject.getObjectByPK(kccrpfCriteria);	
					
					
					costCentreName = kccrpf.getGlccrdsc();
				}
				
				
			// Every row receives identical header values, and only its own invoice number becomes
			// its premium statement. This is why the spreadsheet can read the header from any
			// single row.
			while (iterator.hasNext()){
				obj = (ThaiCommissionStatement) iterator.next();

				obj.setPremiumStatement(trimSafe(obj.getGlinvnum()));
				// The holder name is surname then given name, with each part trimmed and null
				// treated as empty; for example "Smith" and "Ann" give "Smith Ann".
				obj.setHoldername(trimSafe(clntpf.getLsurname())+" "
						+ trimSafe(clntpf.getLgivname()));
				obj.setEffPeriodFrom(DateUtil.displayDate(chdrpf.getCcdate(),dateFormat));
				obj.setEffPeriodTo(DateUtil.displayDate(chdrpf.getCrdate(),dateFormat));
				obj.setGlpaymode(glpaymodeDesc);
				// The broker text is given name, surname, a configured separator, and then the
				// agent number.
				obj.setAgentBrokerName(trimSafe(clntpf1.getLgivname())+" "+ trimSafe(clntpf1.getLsurname())+strings[65]
				                        + trimSafe(chdrpf.getAgntnum())+"" );
				obj.setSourceOfBusiness(trimSafe(agtypeDesc));
				obj.setIsGeneralAgent(isGI);
				obj.setGlissdate(DateUtil.displayDate(kpolpf.getGlissdate(),dateFormat));
				// The policy number display is the plan type, followed by the policy number,
				// followed by the renewal number in the form produced by
				// convertToReportDisplayFormat.
				obj.setPolicyNo(trimSafe(kpolpf.getGlptype())+""+trimSafe(obj.getGlpolnum())+""+ convertToReportDisplayFormat(obj.getGlrenno()));
				obj.setSubsidiaryName(subsidiaryName);
				obj.setCostCenterName(costCentreName);								

				records.add(obj);

			}
			
		// After the loop, obj refers to the last row, so these debug lines show that row's values.
		log.debug(strings[50] + obj.getSubsiCode() + "");
		log.debug(strings[66] + obj.getSubsidiaryName() + "");
		log.debug(strings[49] + obj.getCostCenterCode() + "");
		log.debug(strings[59] + obj.getCostCenterName() + "");

		log.debug(strings[63]);
		
		// The sequence numbers must be assigned before sorting, because
		// ThaiCommissionStatementPlanComparator is given rows that already carry planSeqNo.
		records = assignPlanSequence(records, sessionContext);
		records = sortList(records, new ThaiCommissionStatementPlanComparator());


			} catch (ApplicationException ae) {
				throw ae;
			} catch (Exception e) {
				this.log.debug(e, e);
				throw new ApplicationException(strings[3]);
			}
		} catch (ApplicationException ae) {
			throw ae;
		} catch (Exception e) {
			this.log.debug(e, e);
			throw new ApplicationException(strings[3]);
		} finally {

			try {
				this.closeConnection(conn);
			} catch (Exception e) {

				// ignore

			}

		}

		return records;
	}

	/**
	 * The body is empty, so this action rejects no request parameter at this point.
	 */
	protected void checkRequiredParameters(HttpServletRequest request)
			throws ApplicationException {
	}

	/**
	 * Error handling returns the same unnamed forward that performTask uses when pt is empty.
	 */
	protected ActionForward getActionForwardIfErrorOccured(
			ActionMapping mapping, ActionForm form, HttpServletRequest request) {
		ActionForward af = new ActionForward(mapping.getInput());
		return mapping.findForward("");
	}

	/**
	 * Null becomes an empty string before trimming, so callers never receive null.
	 */
	private String trimSafe(String s)
	{
		return TextUtil.safeParseString(s,"").trim();
	}
	
	/**
	 * Returns the decimal text of number: 3 gives "3" and 12 gives "12". A null argument throws
	 * NullPointerException.
	 */
	public static String convertToReportDisplayFormat(Integer number)
	{
		StringBuffer sb = new StringBuffer();
		int numberOfCharsToUse = 2;
		if (number.toString().length() < numberOfCharsToUse)
		{
			sb.append("").append(number.toString());
		}
		else
		{
			sb.append(number.toString());
		}
		
		return sb.toString();
	}
	
	
	/**
	 * Collections.sort reorders the given list in place; the same list instance is returned.
	 */
	private List sortList(List listRecords, Comparator comparator)
	{
		Collections.sort(listRecords,comparator);
		return listRecords;
	}
	
	
	/**
	 * Each row's planSeqNo is looked up from its plan code through SysTG014Util, and the row is
	 * written back at the same index, so the list length and order do not change here.
	 */
	private List assignPlanSequence(List listRecords, SessionContext context) throws ApplicationException
	{
		
		int res = 0;
		SysTG014Util sysTG014Util = new SysTG014Util(context);
		SysItemcodeUtil sysItemcodeUtil = new SysItemcodeUtil(context);
		for (int i = 0 ; i < listRecords.size() ; i ++ )
		{
			ThaiCommissionStatement obj = (ThaiCommissionStatement)listRecords.get(i);
			res= sysTG014Util.getSequenceNo(obj.getGlplan()).intValue();
			obj.setPlanSeqNo(sysTG014Util.getSequenceNo(obj.getGlplan()));
			
			listRecords.set(i,obj);
		}
		
		return listRecords;
	}
	
	/**
	 * Writes sheet 0 as label/value pairs taken from the first statement row and sheet 1 as a
	 * per-plan premium and commission table with totals, then streams the workbook as the HTTP
	 * response.
	 */
	public void generateReportSpreadSheetFormat(ActionMapping mapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		log.debug(strings[39]);

		SpreadSheetUtil util = new SpreadSheetUtil();
		util.createWorkbook();
		util.createXlsSheet(0, strings[46]);

		// Row indexes are shorts, so they wrap to negative values after 32767; the sheets stay far
		// below that for a normal number of plans.
		short rowNo = 0;
		int colNo = 0;

		sessionCtx = getSessionContext(request);			
		Connection conn = null;
		
		try {
			// getPrintList opens and closes its own connection. The connection opened next is used
			// only for the tax-record and KPOL checks.
			List printList = getPrintList(request, actionForm);
			log.debug(strings[14] + printList.size());

			SessionContext sessionContext = getSessionContext(request);
			conn = this.getConnection(strings[5]);
			
			String glinvnum = TextUtil.safeParseString(request.getParameter(strings[16]), "");
			String glpolnum = TextUtil.safeParseString(request.getParameter(strings[28]), "");
			String glpolpfx = TextUtil.safeParseString(request.getParameter(strings[24]), "");
			String glpolcoy = TextUtil.safeParseString(request.getParameter(strings[11]), "");
			Integer tranno = TextUtil.safeParseInteger(request.getParameter(strings[43]), GlobalConstant.DB_DEFAULT_INTEGER);
			Integer currfrom = TextUtil.safeParseInteger(request.getParameter(strings[19]), GlobalConstant.DB_DEFAULT_INTEGER);

			if (printList.isEmpty()) {
				throw new ApplicationException(strings[0]);

			}
			ThaiCommissionStatement obj = (ThaiCommissionStatement) printList
					.get(0);
			util.setColWidth((short) colNo, (short) 40);
			util.setCellValue(rowNo, colNo, strings[9]);
			colNo++;
			// Adding two to the row index leaves a blank row between groups of labels; adding one
			// puts the next label directly below.
			rowNo += 2;
			colNo = 0;

			util.setColWidth((short) colNo, (short) 40);
			util.setCellValue(rowNo, colNo, Resource.getMessage(strings[41],
					sessionContext)
					+ strings[17]);
			colNo++;
			util.setColWidth((short) colNo, (short) 50);
			util.setCellValue(rowNo, colNo, obj.getGlinvnum());
			colNo++;
			rowNo++;
			colNo = 0;

			util.setColWidth((short) colNo, (short) 40);
			util.setCellValue(rowNo, colNo, Resource.getMessage(strings[21],
					sessionContext)
					+ strings[17]);
			colNo++;
			util.setColWidth((short) colNo, (short) 50);
			util.setCellValue(rowNo, colNo, obj.getHoldername());
			colNo++;
			rowNo++;
			colNo = 0;

			util.setColWidth((short) colNo, (short) 40);
			util.setCellValue(rowNo, colNo, Resource.getMessage(strings[27],
					sessionContext)
					+ strings[17]);
			colNo++;
			util.setColWidth((short) colNo, (short) 50);
			util.setCellValue(rowNo, colNo, obj.getEffPeriodFrom() + strings[34] + obj.getEffPeriodTo());
			colNo++;
			rowNo++;
			colNo = 0;

			util.setColWidth((short) colNo, (short) 40);
			util.setCellValue(rowNo, colNo, Resource.getMessage(strings[18],
					sessionContext)
					+ strings[17]);
			colNo++;
			util.setColWidth((short) colNo, (short) 50);
			util.setCellValue(rowNo, colNo, obj.getGlpaymode());
			colNo++;
			rowNo += 2;
			colNo = 0;

			util.setColWidth((short) colNo, (short) 40);
			util.setCellValue(rowNo, colNo, Resource.getMessage(strings[42],
					sessionContext)
					+ strings[17]);
			colNo++;
			util.setColWidth((short) colNo, (short) 50);
			util.setCellValue(rowNo, colNo, obj.getGlissdate());
			colNo++;
			rowNo++;
			colNo = 0;

			util.setColWidth((short) colNo, (short) 40);
			util.setCellValue(rowNo, colNo, Resource.getMessage(strings[8],
					sessionContext)
					+ strings[17]);
			colNo++;
			util.setColWidth((short) colNo, (short) 50);
			util.setCellValue(rowNo, colNo, obj.getPolicyNo());
			colNo++;
			rowNo++;
			colNo = 0;

			util.setColWidth((short) colNo, (short) 40);
			util.setCellValue(rowNo, colNo, Resource.getMessage(strings[29],
					sessionContext)
					+ strings[17]);
			colNo++;
			util.setColWidth((short) colNo, (short) 50);
			util.setCellValue(rowNo, colNo, obj.getTranPeriodFrom() + strings[34]
					+ obj.getTranPeriodTo());
			colNo++;
			rowNo++;
			colNo = 0;

			util.setColWidth((short) colNo, (short) 40);
			util.setCellValue(rowNo, colNo, Resource.getMessage(strings[45],
					sessionContext)
					+ strings[17]);
			colNo++;
			util.setColWidth((short) colNo, (short) 50);
			util.setCellValue(rowNo, colNo, obj.getAgentBrokerName());
			colNo++;
			rowNo++;
			colNo = 0;

			util.setColWidth((short) colNo, (short) 40);
			util.setCellValue(rowNo, colNo, Resource.getMessage(strings[38],
					sessionContext)
					+ strings[17]);
			colNo++;
			util.setColWidth((short) colNo, (short) 50);
			util.setCellValue(rowNo, colNo, obj.getSourceOfBusiness());
			colNo++;
			rowNo += 2;
			colNo = 0;

			boolean isRecordExist;
			
			KintpfDAObject kintpfDAObject = new KintpfDAObject(sessionContext, conn);

			// This is the same KINT check as in getReportParameters, so the spreadsheet and the
			// Jasper report decide the tax rows the same way.
			if (kintpfDAObject.isInvoiceWithTaxOnVatComm(glinvnum)) {
				isRecordExist = true;
			} else {
				isRecordExist = false;
			}
			Kpolpf kpolpfCriteria = new Kpolpf();
			KpolpfDAObject kpolpfDAObject = new KpolpfDAObject(sessionContext, conn);
			kpolpfCriteria.setGlpolnum(glpolnum);
			kpolpfCriteria.setGlpolcoy(glpolcoy);
			kpolpfCriteria.setGlpolpfx(glpolpfx);
			kpolpfCriteria.setGltranno(tranno);
			kpolpfCriteria.setGlvflag(Resource.getProperty(strings[12]));
			kpolpfCriteria.setGlcurrfm(currfrom);
			Kpolpf kpolpf = (Kpolpf)kpolpfDAObject.getObjectByPK(kpolpfCriteria);
			
			boolean isSubs;
			boolean isCcr;
			if (kpolpf.getGlchrgto().equalsIgnoreCase(Resource.getProperty(strings[7])))
			{
				isSubs = true;
			} else  {
				isSubs = false;
			}
			if (kpolpf.getGlchrgto().equalsIgnoreCase(Resource.getProperty(strings[44])))
			{
				isCcr = true;
			} else {
				isCcr = false;
			}
			
			
			// The subsidiary block writes two rows, followed by one blank row, only when the
			// charge-to value matches the subsidiary setting.
			if (isSubs)
			{			
			util.setColWidth((short) colNo, (short) 40);
			util.setCellValue(rowNo, colNo, Resource.getMessage(strings[35],
					sessionContext)
					+ strings[17]);
			colNo++;
			util.setColWidth((short) colNo, (short) 50);
			util.setCellValue(rowNo, colNo, obj.getSubsidiaryName());
			colNo++;
			rowNo++;
			colNo = 0;

			util.setColWidth((short) colNo, (short) 40);
			util.setCellValue(rowNo, colNo, Resource.getMessage(strings[20],
					sessionContext)
					+ strings[17]);
			colNo++;
			util.setColWidth((short) colNo, (short) 50);
			util.setCellValue(rowNo, colNo, obj.getSubsiCode());
			colNo++;
			rowNo+=2;
			colNo = 0;
			}
			
			// The cost-centre block is written below the subsidiary block when both flags are
			// true, because rowNo carries over from that block.
			if (isCcr)
			{
			util.setColWidth((short) colNo, (short) 40);
			util.setCellValue(rowNo, colNo, Resource.getMessage(strings[23],
					sessionContext)
					+ strings[17]);
			colNo++;
			util.setColWidth((short) colNo, (short) 50);
			util.setCellValue(rowNo, colNo, obj.getCostCenterName());
			colNo++;
			rowNo++;
			colNo = 0;

			util.setColWidth((short) colNo, (short) 40);
			util.setCellValue(rowNo, colNo, Resource.getMessage(strings[13],
					sessionContext)
					+ strings[17]);
			colNo++;
			util.setColWidth((short) colNo, (short) 50);
			util.setCellValue(rowNo, colNo, obj.getCostCenterCode());
			colNo++;
			rowNo+=1;
			colNo = 0;
			}
			
			// Sheet 1 starts again at row 0, column 0; the header takes row 0, and each plan row
			// increments rowNo before it is written.
			rowNo = 0;
			colNo = 0;
			util.createXlsSheet(1, strings[32]);

			util.setColWidth((short) colNo, (short) 10);
			util.setCellValue(rowNo, colNo, Resource.getMessage(
					strings[31], sessionContext));
			colNo++;

			util.setColWidth((short) colNo, (short) 30);
			util.setCellValue(rowNo, colNo, Resource.getMessage(
					strings[30], sessionContext));
			colNo++;

			util.setColWidth((short) colNo, (short) 30);
			util.setCellValue(rowNo, colNo,
					Resource.getMessage(strings[22], sessionContext));
			colNo++;


			// Display Plan breakdown.

			Double totalPremium = GlobalConstant.DB_DEFAULT_DOUBLE;
			Double totalComm = GlobalConstant.DB_DEFAULT_DOUBLE;

			// A null premium or commission on any row throws NullPointerException when doubleValue
			// is called, which ends the spreadsheet output.
			for (int i = 0; i < printList.size(); i++) {
				obj = (ThaiCommissionStatement) printList.get(i);

				rowNo++;
				colNo = 0;
				util.setCellValue(rowNo, colNo, obj.getGlplan());
				colNo++;
				util.setCellValue(rowNo, colNo,obj.getPlanPrem().doubleValue(),
						SpreadSheetUtil.SPREADSHEET_STYLE_DOUBLE_TWO_DECMIAL, (short) 0);
				colNo++;
				util.setCellValue(rowNo, colNo,obj.getPlanComm().doubleValue(),
						SpreadSheetUtil.SPREADSHEET_STYLE_DOUBLE_TWO_DECMIAL, (short) 0);

				totalPremium = new Double(totalPremium.doubleValue()
						+ obj.getPlanPrem().doubleValue());
				totalComm = new Double(totalComm.doubleValue()
						+ obj.getPlanComm().doubleValue());

			}
			// The totals row follows directly after the last plan row, with an empty first cell
			// beneath the plan column.
			rowNo++;
			colNo = 0;
			util.setColWidth((short) colNo, (short) 10);
			util.setCellValue(rowNo, colNo, "");
			colNo++;

			util.setColWidth((short) colNo, (short) 30);
			util.setCellValue(rowNo, colNo, totalPremium.doubleValue(),SpreadSheetUtil.SPREADSHEET_STYLE_DOUBLE_TWO_DECMIAL, (short) 0);
			colNo++;

			util.setColWidth((short) colNo, (short) 30);
			util.setCellValue(rowNo, colNo, totalComm.doubleValue(),SpreadSheetUtil.SPREADSHEET_STYLE_DOUBLE_TWO_DECMIAL, (short) 0);
			colNo++;
			
			if (isRecordExist)
			{
				rowNo++;
				colNo = 0;
				util.setColWidth((short) colNo, (short) 10);
				util.setCellValue(rowNo, colNo, "");
				colNo++;
	
				util.setColWidth((short) colNo, (short) 30);
				util.setCellValue(rowNo, colNo, Resource.getMessage(
						strings[26], sessionContext));
				colNo++;
	
				util.setColWidth((short) colNo, (short) 30);
				// Divides the total commission by 1.07: a total of 1070.00 gives 1000.00.
				util.setCellValue(rowNo, colNo, (totalComm.doubleValue()*100)/(100+7),
						SpreadSheetUtil.SPREADSHEET_STYLE_DOUBLE_TWO_DECMIAL, (short) 0);
				colNo++;
			}
			
			// Here obj is the last plan row from the loop, and its isGeneralAgent value decides
			// whether the two agent-fee rows are written.
			if (obj.getIsGeneralAgent().equals(""))
			{
			
			Double commGA = GlobalConstant.DB_DEFAULT_DOUBLE;
			Double amtPayGA = GlobalConstant.DB_DEFAULT_DOUBLE;
			
			if (isRecordExist)
			{
				// With the tax record present, the fee is 3% of the commission net of the 1.07
				// factor: 1070 gives 1000 × 0.03 = 30, and the amount payable is 1070 − 30 = 1040.
				commGA = new Double((totalComm*100)/(100+7)*0.03);
				amtPayGA = new Double(totalComm-commGA);			
			}
			else
			{
				// Without the tax record, the fee is 3% of the gross total: 1070 gives 32.1, and
				// the amount payable is 1037.9.
				commGA = new Double(totalComm*0.03);
				amtPayGA = new Double(totalComm-commGA);
			}
			
			rowNo++;
			colNo = 0;
			util.setColWidth((short) colNo, (short) 10);
			util.setCellValue(rowNo, colNo, "");
			colNo++;

			util.setColWidth((short) colNo, (short) 30);
			util.setCellValue(rowNo, colNo, Resource.getMessage(
					strings[10], sessionContext));
			colNo++;
			
			util.setColWidth((short) colNo, (short) 30);
			util.setCellValue(rowNo, colNo, commGA.doubleValue(),SpreadSheetUtil.SPREADSHEET_STYLE_DOUBLE_TWO_DECMIAL, (short) 0);
			colNo++;
			
			rowNo++;
			colNo = 0;
			util.setColWidth((short) colNo, (short) 10);
			util.setCellValue(rowNo, colNo, "");
			colNo++;

			util.setColWidth((short) colNo, (short) 30);
			util.setCellValue(rowNo, colNo, Resource.getMessage(
					strings[36], sessionContext));
			colNo++;
			
			util.setColWidth((short) colNo, (short) 30);
			util.setCellValue(rowNo, colNo, amtPayGA.doubleValue(),SpreadSheetUtil.SPREADSHEET_STYLE_DOUBLE_TWO_DECMIAL, (short) 0);
			colNo++;
			
			}

		} catch (ApplicationException ae) {
			throw ae;
		} catch (ServletException se) {
			log.error(se, se);
			throw new ApplicationException(strings[40], se);
		} finally {

			try {
				this.closeConnection(conn);
			} catch (Exception e) {

				// ignore

			}

		}

		// Streaming starts only after the connection has been closed. Any exception thrown while
		// setting headers or writing the workbook is caught here and not rethrown.
		try {
			String fileName = strings[25];
			OutputStream out = response.getOutputStream();
			response.setContentType(strings[15]);
			response.setHeader(strings[33], strings[37]+fileName+"");
			response.setStatus(HttpServletResponse.SC_OK);
			util.write(out);
			out.close();
		} catch (Exception e) {

		}

	}
	/**
	 * Keys shorter than two characters have their first character XORed with 125; longer keys are
	 * returned as their character arrays without change.
	 */
	private static char[] toCharArrayXor(String key) {
		char[] chars = key.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 125;
		}
		return chars;
	}
	/**
	 * Each character is XORed with one of five fixed values, chosen by its position modulo 5. The
	 * array is changed in place and then turned into an interned string.
	 */
	private static String decodeString(char[] chars) {
		int len = chars.length;
		for (int i = 0; i < len; i++) {
			int chItem = chars[i];
			if ((i % 5) == 0)
				chars[i] = (char) (chItem ^ 30);
			else if ((i % 5) == 1)
				chars[i] = (char) (chItem ^ 104);
			else if ((i % 5) == 2)
				chars[i] = (char) (chItem ^ 47);
			else if ((i % 5) == 3)
				chars[i] = (char) (chItem ^ 76);
			else
				chars[i] = (char) (chItem ^ 125);
		}
		return new String(chars).intern();
	}
}
