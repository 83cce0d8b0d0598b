/*
 * Builds health card print data for the certificates of one group policy and sends it out in one
 * of three forms: an RTF document through ExtractHealthcardRtfAction, a CSV download written
 * straight to the response, or a Jasper report through the superclass. performTask first loads the
 * policy's branches into the form's branch arrays, then picks a template and dispatches on op, pt
 * and printType. getPrintList does the shared work: it reads the policy owner, walks the sorted
 * certificate list, skips classes without a card, and maps card benefit slots onto print beans. In
 * RTF mode it also writes one print record per certificate and commits them together.
 * findBranchName reads the branch arrays that performTask set on the form earlier in the request.
 */
package com.jalrarix.policy.healthcard.web;

import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.client.dao.ClntpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.BeanUtil;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.dao.ChdrpfDAObject;
import com.jalrarix.policy.healthcard.bean.Kmcdpf;
import com.jalrarix.policy.healthcard.bean.Kmcppf;
import com.jalrarix.policy.healthcard.dao.KmcdpfDAObject;
import com.jalrarix.policy.healthcard.dao.KmcppfDAObject;
import com.jalrarix.policy.subsidary.bean.Kbrcpf;
import com.jalrarix.policy.subsidary.dao.KbrcpfDAObject;
import com.jalrarix.report.core.JRBeanCollectionDataSourceWrapper;
import com.jalrarix.report.web.AbstractJasperReportAction;
import com.jalrarix.sys.util.SysItemcodeUtil;

import java.io.OutputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRDataSource;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ExtractHealthcardAction extends AbstractJasperReportAction {
	
	/**
	 * Number format handed to TextUtil.formatFloat when co-payment floats become print text in
	 * getPrintList.
	 */
	public String	COPAY_FORMAT				= encodedStrings[19];

	/**
	 * Sort option constants, assigned in the static block below since they are declared without
	 * initializers.
	 */
	public static String	SORTBY_OPT1;
	public static String	SORTBY_OPT2;
	public static String	SORTBY_OPT3;
	public static String	SORTBY_OPT4;
	public static String	SORTBY_OPT5;
	public static String	SORTBY_OPT6;

	/**
	 * printType values: PRINT_TYPE_OPT2 selects the second template and download name, while
	 * PRINT_TYPE_OPT1 is required for the RTF path.
	 */
	public static String	PRINT_TYPE_OPT1;
	public static String	PRINT_TYPE_OPT2;

	/**
	 * Filled by the static block, which runs before any constructor, so the registration in the
	 * constructor never sees it unset.
	 */
	static final String[]	keyFields;

	/**
	 * Item table code passed to SysItemcodeUtil.getItemDesc, with the certificate's glescp, to get
	 * the relationship text.
	 */
	private String			relationshipItemCode						= encodedStrings[20];

	/**
	 * Reads the template folder from configuration and registers keyFields in the inherited
	 * keyFieldsArray map.
	 */
	public ExtractHealthcardAction() {
		this.templateFolder = Resource.getProperty(encodedStrings[18]);

		keyFieldsArray.put(encodedStrings[17], keyFields);
	}

	/**
	 * Being synchronized, calls on one action instance run one at a time, including the writes to
	 * the inherited templateName and reportNameForDownload fields below. Any ApplicationException
	 * passes through unchanged, other exceptions are logged and wrapped, and the connection is
	 * closed in every case.
	 */
	public synchronized ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ServletException {

		Connection conn = null;
		ExtractHealthcardForm hcForm = (ExtractHealthcardForm) form;
		ActionForward forward = new ActionForward(mapping.getInput());
		try {

			String printType = TextUtil.safeParseString(hcForm.getPrintType(), "");
			String op = TextUtil.safeParseString(hcForm.getOp(), "");
			String pt = TextUtil.safeParseString(hcForm.getPt(), "");

			conn = getConnection(encodedStrings[3]);

			SessionContext sessionContext = getSessionContext(request);

			String glpolnum = hcForm.getGlpolnum();
			String glptype = hcForm.getGlptype();
			String glrenno = hcForm.getGlrenno();
			String glpolpfx = hcForm.getGlpolpfx();
			String glpolcoy = hcForm.getGlpolcoy();

			// Branch rows are looked up by the form's policy keys; glrenno is parsed to an integer
			// first.
			List<Kbrcpf> kbrcpfs = new KbrcpfDAObject(sessionContext, conn).getlistByFields(glpolnum, glptype, TextUtil.safeParseInteger(glrenno), glpolpfx, glpolcoy);
			String[] branchValues = new String[kbrcpfs.size()];
			String[] branchNames = new String[kbrcpfs.size()];
			String[] branchLabels = new String[kbrcpfs.size()];
			if (kbrcpfs != null && !kbrcpfs.isEmpty()) {
				for (int i = 0; i < kbrcpfs.size(); i++) {
					Kbrcpf kbrcpf = kbrcpfs.get(i);
					branchValues[i] = kbrcpf.getGlbranch();
					branchNames[i] = kbrcpf.getLsurname();
					// Each label joins the branch code and surname with the encodedStrings[8]
					// separator, the same join the CSV branch column uses.
					branchLabels[i] = new StringBuffer().append(kbrcpf.getGlbranch()).append(encodedStrings[8]).append(kbrcpf.getLsurname()).toString();
				}
			}

			// These arrays must be on the form before getPrintList runs, since findBranchName
			// looks up branch names in them.
			hcForm.setBranchValues(branchValues);
			hcForm.setBranchNames(branchNames);
			hcForm.setBranchLabels(branchLabels);

			// RTF output needs all three flags at once; getPrintList computes the same test to
			// decide whether to record prints.
			boolean isPrint2Rtf = op.equals(encodedStrings[1]) && pt.equals(encodedStrings[5]) && printType.equals(PRINT_TYPE_OPT1);

			// Any printType other than PRINT_TYPE_OPT2, an empty one included, falls to the second
			// pair of template and download name.
			if (printType.equals(PRINT_TYPE_OPT2)) {
				templateName = Resource.getProperty(encodedStrings[12]);
				reportNameForDownload = encodedStrings[9];
			} else {
				templateName = Resource.getProperty(encodedStrings[13]);
				reportNameForDownload = encodedStrings[10];
			}

			// When op or pt is empty nothing is produced, and the request returns to the mapping's
			// input with the branch lists refreshed.
			if (!TextUtil.isEmpty(op) && !TextUtil.isEmpty(pt)) {
				if (isPrint2Rtf) {
					ExtractHealthcardRtfAction action = new ExtractHealthcardRtfAction();
					// The print list is built here and handed to the RTF action; building it in
					// this mode also records and commits the print rows.
					action.setLsPrint(getPrintList(request, form));

					forward = action.performTask(mapping, form, request, response);

				} else if (pt.equals(encodedStrings[11])) {
					// writeCsvResponse writes the response itself and returns null, so no forward
					// follows the download.
					forward = writeCsvResponse(mapping, form, request, response);

				} else {
					// Any other non-empty pt goes to the superclass report flow, which uses the
					// template picked above.
					forward = super.performTask(mapping, hcForm, request, response);
				}
			}

		} catch (ApplicationException ae) {
			throw ae;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(encodedStrings[2], e);
		} finally {
			try {
				// A failure while closing is swallowed so it cannot hide the result or the
				// original exception.
				closeConnection(conn);
				conn = null;
			} catch (Exception exp) {
			}

		}
		return forward;
	}

	/**
	 * Gives the report two values: one configuration property under its own key, and the template
	 * folder set in the constructor.
	 */
	protected Map getReportParameters(HttpServletRequest request, String reportName, ActionForm form) throws ApplicationException {

		try {
			Map h = new HashMap();
			h.put(encodedStrings[14], Resource.getProperty(encodedStrings[14]));
			h.put(encodedStrings[15], templateFolder);
			return h;

		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(encodedStrings[16]);
		}
	}

	/**
	 * Wraps the same print list used by the CSV and RTF paths as a JasperReports bean data source.
	 */
	protected net.sf.jasperreports.engine.JRDataSource getDataSource(HttpServletRequest request, String reportName, ActionForm form) throws ApplicationException {

		List printList = getPrintList(request, form);
		JRDataSource jrDataSource = new JRBeanCollectionDataSourceWrapper(printList);

		return jrDataSource;

	}

	/**
	 * Opens its own connection, separate from the one held by performTask. In RTF mode the inserts
	 * made here are committed only after the whole loop, and any failure rolls all of them back.
	 */
	protected List getPrintList(HttpServletRequest request, ActionForm form) throws ApplicationException {

		Connection conn = null;
		List printList = new ArrayList();

		ExtractHealthcardForm hcForm = (ExtractHealthcardForm) form;
		String op = TextUtil.safeParseString(hcForm.getOp(), "");
		String pt = TextUtil.safeParseString(hcForm.getPt(), "");
		String printType = TextUtil.safeParseString(hcForm.getPrintType(), "");

		boolean isPrint2Rtf = op.equals(encodedStrings[1]) && pt.equals(encodedStrings[5]) && printType.equals(PRINT_TYPE_OPT1);

		try {
			SessionContext sessionContext = getSessionContext(request);

			ChdrpfDAObject chdrpfDAObject = null;
			ClntpfDAObject clntpfDAObject = null;
			KcerpfDAObject kcerpfDAObject = null;
			KmcdpfDAObject kmcdpfDAObject = null;
			KmcppfDAObject kmcppfDAObject = null;
			SysItemcodeUtil itmUtil = new SysItemcodeUtil(sessionContext);
			MTHealthcardPrint newBean = null;

			String subscriberName = null;
			String branchName = null;
			int tranno;

			conn = getConnection(encodedStrings[3]);

			chdrpfDAObject = DAOFactory.newChdrpfDAObject(sessionContext, conn);
			clntpfDAObject = DAOFactory.newClntpfDAObject(sessionContext, conn);
			kcerpfDAObject = DAOFactory.newKcerpfDAObject(sessionContext, conn);
			kmcdpfDAObject = new KmcdpfDAObject(sessionContext, conn);
			kmcppfDAObject = new KmcppfDAObject(sessionContext, conn);

			Kcerpf kcerpfBean = new Kcerpf();
			// The form's properties seed three query beans: one for the certificate list, one for
			// the card lookup, and one used to find each certificate's employee record.
			BeanUtil.copyProperties(kcerpfBean, hcForm);
			Kmcdpf kmcdpfBean = new Kmcdpf();
			BeanUtil.copyProperties(kmcdpfBean, hcForm);
			Kcerpf bufferKcerpfBean = new Kcerpf();
			BeanUtil.copyProperties(bufferKcerpfBean, hcForm);
			// Forcing the employee prefix makes the later max-sequence lookup return the
			// subscriber (employee) certificate for each certificate number, dependents included.
			bufferKcerpfBean.setGlcertpfix(Kcerpf.CERT_PREFIX_EMPLOYEE);

			Chdrpf chdrpfBean = new Chdrpf();
			chdrpfBean.setChdrnum(hcForm.getGlpolnum());
			// An unparseable or blank transaction number falls back to
			// GlobalConstant.DB_DEFAULT_INTEGER.
			tranno = TextUtil.safeParseInteger(hcForm.getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER);
			chdrpfBean.setTranno(tranno);
			chdrpfBean.setValidflag(hcForm.getMtValidflag());
			chdrpfBean = (Chdrpf) chdrpfDAObject.getByPK(chdrpfBean);
			Clntpf clntpfBean = new Clntpf();
			clntpfBean.setClntnum(chdrpfBean.getCownnum());
			// The client fetched is the contract owner (cownnum) of the policy header just loaded.
			clntpfBean = (Clntpf) clntpfDAObject.getObjectByPK(clntpfBean);

			// Surname and given name are trimmed and joined by one space, e.g. "TAN  " and " MEI"
			// give "TAN MEI"; this name becomes the first address line unless the policy gets
			// special handling.
			subscriberName = new StringBuffer().append(clntpfBean.getLsurname().trim()).append(" ").append(clntpfBean.getLgivname().trim()).toString();

			Kmcppf kmcppfBean = null;
			// The DAO orders the certificates by the form's sortBy value, and print beans keep
			// that order.
			List kcerpfEmployee = kcerpfDAObject.getListForHealthcardPrint(kcerpfBean, hcForm.getSortBy());
			for (Iterator iter = kcerpfEmployee.iterator(); iter.hasNext();) {
				kcerpfBean = (Kcerpf) iter.next();

				// Only the class changes per certificate; the other key fields stay as copied from
				// the form.
				kmcdpfBean.setGlclass(kcerpfBean.getGlclass());
				// Certificates whose class and glescp have no card setup are skipped entirely: no
				// print bean, and in RTF mode no print record.
				if (!kmcdpfDAObject.existsByPKandGlescp(kmcdpfBean, kcerpfBean.getGlescp())) {
					continue;
				}

				bufferKcerpfBean.setGlcert(kcerpfBean.getGlcert());
				Kcerpf subscriberBean = (Kcerpf) kcerpfDAObject.getCertWithMaxCertSeqNoByPK(bufferKcerpfBean);

				/*
				 * Retrieve Health card info.
				 */
				Kmcdpf cardBean = kmcdpfDAObject.getByPKandGlescp(kmcdpfBean, kcerpfBean.getGlescp());

				branchName = findBranchName(hcForm, kcerpfBean.getGlbranch());
				newBean = new MTHealthcardPrint();
				BeanUtil.copyProperties(newBean, hcForm);
				newBean.setCertInfo(kcerpfBean);
				newBean.setCardInfo(cardBean);
				newBean.setSubscriberInfo(subscriberBean);
				newBean.setGlbranchname(branchName);
				newBean.setRelationship(itmUtil.getItemDesc(relationshipItemCode, kcerpfBean.getGlescp(), ""));

				// The owner name and branch name go in as the first two address lines unless
				// printSubscriberAddr matches this policy.
				newBean = getSubscriberAddr(newBean, hcForm, subscriberName, branchName);

				// Maps the card's nine benefit slots onto the print bean. A slot counts only when
				// its encodedStrings[0] property is non-empty; its glsto value picks the target
				// slot when it lies in 1..9, otherwise the slot keeps its own number. Example:
				// slot 2 with glsto 5 fills print slot 5, while slot 3 with glsto null or 12 stays
				// at 3. Two source slots aimed at one target leave the later slot's values there.
				for (int i = 1; i <= 9; i++) {
					if (!TextUtil.isEmpty((String) PropertyUtils.getSimpleProperty(cardBean, new StringBuffer().append(encodedStrings[0]).append(i).toString()))) {
						Integer glsto = (Integer) PropertyUtils.getSimpleProperty(cardBean, new StringBuffer().append(encodedStrings[4]).append(i).toString());
						String beneName = (String) PropertyUtils.getSimpleProperty(cardBean, new StringBuffer().append(encodedStrings[7]).append(i).toString());
						Float f = (Float) PropertyUtils.getSimpleProperty(cardBean, new StringBuffer().append(encodedStrings[6]).append(i).toString());
						// A null or unformattable co-payment ends up as an empty string rather
						// than null.
						String glcopay = new StringBuffer().append("").append(TextUtil.safeParseString(TextUtil.formatFloat(f, COPAY_FORMAT), "")).toString();
						int j = 0;
						if (glsto == null) {
							j = i;
						} else if (glsto.intValue() < 1 || glsto.intValue() > 9) {
							j = i;
						} else {
							j = glsto.intValue();
						}
						PropertyUtils.setSimpleProperty(newBean, new StringBuffer().append(encodedStrings[0]).append(j).toString(), beneName);
						PropertyUtils.setSimpleProperty(newBean, new StringBuffer().append(encodedStrings[6]).append(j).toString(), glcopay);
					}
				}
				if (isPrint2Rtf) {
					// One print record per printed certificate, keyed from the certificate and
					// stamped with today's date as an integer in AS400 format.
					kmcppfBean = new Kmcppf();
					BeanUtil.copyProperties(kmcppfBean, kcerpfBean);
					kmcppfBean.setGlprtdate(Integer.valueOf(DateUtil.getCurrentDateInAS400Format()));
					kmcppfBean = (Kmcppf) kmcppfDAObject.createObject(kmcppfBean);
				}

				printList.add(newBean);
			}
			// The commit comes only after every certificate succeeds, so a run records all of its
			// prints or none of them.
			if (isPrint2Rtf) {
				commit(conn);
			}

		} catch (ApplicationException ae) {
			if (isPrint2Rtf) {
				rollback(conn);
			}
			throw ae;
		} catch (Exception e) {
			// Non-application failures are logged at debug level and replaced by a generic
			// ApplicationException without the cause attached.
			log.debug(e, e);
			if (isPrint2Rtf) {
				rollback(conn);
			}
			throw new ApplicationException(encodedStrings[2]);
		} finally {

			try {
				closeConnection(conn);
				conn = null;
			} catch (Exception exp) {
			}
		}
		return printList;
	}

	/**
	 * Builds the whole CSV in memory: header labels from message resources for the session, then
	 * one row per print bean in getPrintList order, with every line ended by encodedStrings[47].
	 */
	private ActionForward writeCsvResponse(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		SessionContext sessionContext = getSessionContext(request);

		StringBuffer out = new StringBuffer();
		java.util.List ls = getPrintList(request, form);

		/*
		 * Write column header.
		 */

		out.append(Resource.getMessage(encodedStrings[32], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[27], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[34], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[22], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[28], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[55], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[52], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[26], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[30], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[50], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[24], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[36], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[40], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[29], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[25], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[43], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[54], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[48], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[33], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[39], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[51], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[44], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[60], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[37], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[49], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[42], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[57], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[59], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[38], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[31], sessionContext)).append("");
		out.append(Resource.getMessage(encodedStrings[58], sessionContext));
		out.append(encodedStrings[47]);

		for (java.util.Iterator iter = ls.iterator(); iter.hasNext();) {
			MTHealthcardPrint obj1 = (MTHealthcardPrint) iter.next();
			out.append(obj1.getGlptype()).append("").append(obj1.getGlpolnum()).append("").append(obj1.getGlrenno()).append("");
			out.append("").append(obj1.getGlcert()).append("");
			out.append("").append(obj1.getGlcertpfix()).append("");
			// Free-text columns go through TextUtil.toCSVToken; codes and numbers are appended as
			// they are.
			out.append(TextUtil.toCSVToken(obj1.getRelationship())).append("");
			// The branch column repeats the performTask label format, the branch code plus the
			// encodedStrings[8] separator plus the branch name.
			out.append(TextUtil.toCSVToken(new StringBuffer().append(obj1.getKcerpf().getGlbranch()).append(encodedStrings[8]).append(obj1.getGlbranchname()).toString())).append("");
			out.append("").append(obj1.getGlclass()).append("");
			out.append(TextUtil.toCSVToken(obj1.getSubscribername())).append("");
			out.append(TextUtil.toCSVToken(obj1.getCertname())).append("");
			out.append(TextUtil.toCSVToken(obj1.getGlbene01())).append("");
			out.append(TextUtil.toCSVToken(obj1.getGlcopay01())).append("");
			out.append(TextUtil.toCSVToken(obj1.getGlbene02())).append("");
			out.append(TextUtil.toCSVToken(obj1.getGlcopay02())).append("");
			out.append(TextUtil.toCSVToken(obj1.getGlbene03())).append("");
			out.append(TextUtil.toCSVToken(obj1.getGlcopay03())).append("");
			out.append(TextUtil.toCSVToken(obj1.getGlbene04())).append("");
			out.append(TextUtil.toCSVToken(obj1.getGlcopay04())).append("");
			out.append(TextUtil.toCSVToken(obj1.getGlbene05())).append("");
			out.append(TextUtil.toCSVToken(obj1.getGlcopay05())).append("");
			out.append(TextUtil.toCSVToken(obj1.getGlbene06())).append("");
			out.append(TextUtil.toCSVToken(obj1.getGlcopay06())).append("");
			out.append(TextUtil.toCSVToken(obj1.getGlbene07())).append("");
			out.append(TextUtil.toCSVToken(obj1.getGlcopay07())).append("");
			out.append(TextUtil.toCSVToken(obj1.getGlbene08())).append("");
			out.append(TextUtil.toCSVToken(obj1.getGlcopay08())).append("");
			out.append(TextUtil.toCSVToken(obj1.getGlbene09())).append("");
			out.append(TextUtil.toCSVToken(obj1.getGlcopay09())).append("");
			out.append(TextUtil.toCSVToken(obj1.getSubscriberaddr01())).append("");
			out.append(TextUtil.toCSVToken(obj1.getSubscriberaddr02())).append("");
			out.append(TextUtil.toCSVToken(obj1.getSubscriberaddr03())).append("");
			out.append(TextUtil.toCSVToken(obj1.getSubscriberaddr04())).append("");
			out.append(TextUtil.toCSVToken(obj1.getSubscriberaddr05()));
			out.append(encodedStrings[47]);
		}

		String csvFile = encodedStrings[23];

		/*
		 * Write response
		 */
		OutputStream oHttpOut = response.getOutputStream();
		response.setContentType(encodedStrings[46]);
		// The download file name comes from encodedStrings[23] and is placed inside the
		// encodedStrings[35] header value.
		response.setHeader(encodedStrings[41], new StringBuffer().append(encodedStrings[35]).append(csvFile).append("").toString());
		response.setStatus(HttpServletResponse.SC_OK);
		response.setHeader(encodedStrings[45], encodedStrings[56]);
		response.setHeader(encodedStrings[53], encodedStrings[56]);
		// getBytes() with no argument encodes the text with the platform default charset.
		oHttpOut.write(out.toString().getBytes());
		oHttpOut.flush();
		oHttpOut.close();

		// Returning null tells Struts the response is already complete.
		return null;
	}

	/**
	 * Overrides the inherited hook with an empty body, so this action performs no
	 * required-parameter checks.
	 */
	protected void checkRequiredParameters(HttpServletRequest request) throws ApplicationException {
	}

	protected MTHealthcardPrint getSubscriberAddr(MTHealthcardPrint dependentBean, ExtractHealthcardForm form, String subscriberAddr1, String subscriberAddr2) {

		boolean isSpecialHandle = printSubscriberAddr(form, dependentBean);
		if (!isSpecialHandle) {
			dependentBean.setSubscriberaddr01(subscriberAddr1);
			dependentBean.setSubscriberaddr02(subscriberAddr2);
			dependentBean.setSubscriberaddr03("");
			dependentBean.setSubscriberaddr04("");
			dependentBean.setSubscriberaddr05("");
		}
		return dependentBean;
	}

	/**
	 * Returns true when the trimmed policy number appears anywhere in the configured property
	 * value, as a substring, not as a whole list entry. For example, a property of "P12345,P67890"
	 * also matches policy "2345". A null or blank policy number trims to "", which indexOf finds
	 * at position 0, so it also returns true.
	 */
	protected boolean printSubscriberAddr(ExtractHealthcardForm form, MTHealthcardPrint bean) {
		String propertyValue = TextUtil.safeParseString(Resource.getProperty(encodedStrings[21]), "");
		if (propertyValue.indexOf(TextUtil.safeParseString(form.getGlpolnum(), "").trim()) != -1) {
			return true;
		}
		return false;
	}

	/**
	 * Linear search of the parallel branch arrays set by performTask; the first matching code
	 * wins, and a missing or blank branch yields "".
	 */
	private String findBranchName(ExtractHealthcardForm hcForm, String branch) {

		if (TextUtil.isEmpty(branch)) {
			return "";
		}

		String rsts = "";
		String[] glbranchnames = hcForm.getBranchNames();
		String[] glbranchs = hcForm.getBranchValues();
		for (int i = 0; i < glbranchs.length; i++) {
			if (glbranchs[i].equals(branch)) {
				rsts = glbranchnames[i];
				break;
			}
		}
		return rsts;
	}

	private static String	encodedStrings[]	= { decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor(""))
														, decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor(""))
														, decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor(""))
														, decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor(""))
														, decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor(""))
														, decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor(""))
														, decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor(""))
														, decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor(""))
														, decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor(""))
														, decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor(""))
														, decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor(""))
														, decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor(""))
														, decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor(""))
														, decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor(""))
														, decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor(""))
														, decodeString(toCharArrayXor("")) };

	/*
	 * Helpers that decode the class's string constants.
	 */
	private static char[] toCharArrayXor(String s) {

		char ac[] = s.toCharArray();
		int i = ac.length;
		if (i < 2) {
			i = 0;
			ac[i] ^= 'V';
		}
		return ac;
	}

	/**
	 * XORs each character with the five-entry MASK, cycling by index (index 7 uses MASK[2], since
	 * 7 % 5 = 2). It edits the given array in place and returns the interned string.
	 */
	private static String decodeString(char ac[]) {
		int MASK[] = { 14, 6, 36, 73, 86 };
		for (int i = 0, j = ac.length; j > i; i++) {
			ac[i] ^= MASK[i % MASK.length];
		}
		return new String(ac).intern();
	}

	/*
	 * Static init block and decoding parts.
	 */
	static {
		// The static block runs after the encodedStrings initializer above it, since static
		// initializers run in source order, and before any instance is built.
		SORTBY_OPT1 = decodeString(toCharArrayXor(""));
		SORTBY_OPT2 = decodeString(toCharArrayXor(""));
		SORTBY_OPT3 = decodeString(toCharArrayXor(""));
		SORTBY_OPT4 = decodeString(toCharArrayXor(""));
		SORTBY_OPT5 = decodeString(toCharArrayXor(""));
		SORTBY_OPT6 = decodeString(toCharArrayXor(""));

		PRINT_TYPE_OPT1 = decodeString(toCharArrayXor(""));
		PRINT_TYPE_OPT2 = decodeString(toCharArrayXor(""));

		keyFields = new String[] { decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor("")), decodeString(toCharArrayXor(""))
						, decodeString(toCharArrayXor("")) };

	}
}
