/*
 * Reverses the issue of a policy transaction identified by request parameters, inside one database
 * transaction. performTask loads the policy, then builds a negated copy of each invoice, invoice
 * line, premium and reinsurance transaction tied to it, and gives each affected certificate a new
 * sequence. Originals are stamped with today's date, and contract and policy rows are updated. Two
 * maps carry state between the stages: invoiceRef maps old to new invoice numbers and kcerpfRef
 * maps certificate keys to new sequence numbers, so invoices must be handled before lines and
 * transactions, and certificates before their detail rows. All writes then run in a fixed order
 * followed by a commit, and any exception rolls back.
 */
package com.jalrarix.policy.process.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.cert.substandard.bean.Ksstpf;
import com.jalrarix.policy.cert.substandard.dao.KsstpfDAObject;
import com.jalrarix.policy.dao.ThaiChdrpfDAObject;
import com.jalrarix.policy.dao.ThaiKpolpfDAObject;
import com.jalrarix.policy.dao.ThaiMTPolicyDAObject;
import com.jalrarix.policy.invoice.bean.Kinhpf;
import com.jalrarix.policy.invoice.bean.Kintpf;
import com.jalrarix.policy.invoice.dao.ThaiKinhpfDAObject;
import com.jalrarix.policy.invoice.dao.ThaiKintpfDAObject;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.premium.dao.ThaiKptxpfDAObject;
import com.jalrarix.policy.ripremium.bean.Krtxpf;
import com.jalrarix.policy.ripremium.dao.ThaiKrtxpfDAObject;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ThaiMaintReverseIssueAction extends StandardAction {

	/**
	 * Thirteen strings filled once by the static initializer; performTask reads from fixed slots
	 * the request parameter names, the connection key, a status code, a currto value, the success
	 * message and the error key.
	 */
	private static String[] decodedStrings;

	public void selectRecord(ActionMapping actionMapping, AbstractActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws ApplicationException {
		
	}


	public void deleteRecord(ActionMapping actionMapping, AbstractActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws ApplicationException {
		
	}

	public void updateRecord(ActionMapping actionMapping, AbstractActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws ApplicationException {
		
	}


	public void createRecord(ActionMapping actionMapping, AbstractActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws ApplicationException {
		
	}


	protected String getLockDetail(AbstractActionForm form, HttpServletRequest request) {
		return "";
	}

	/**
	 * Runs the whole reversal on one connection: read everything, gather inserts and updates in
	 * lists, write the lists in order, then commit. Returns the forward looked up on the mapping
	 * after either a commit or a rethrown error.
	 */
	public ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws ApplicationException {

		Connection conn = null;
		try {
			// Every DAO below is built on this one connection, so the final commit or rollback
			// covers all of their work.
			conn = this.getConnection(decodedStrings[3]);
			SessionContext context = getSessionContext(request);

			//Get Parameters
			String policyNumber = TextUtil.safeParseString(request.getParameter(decodedStrings[0]), "");
			// Absent parameters become empty strings. The numeric ones go through Integer.valueOf
			// below, so a missing or non-numeric value throws NumberFormatException, which the
			// generic catch wraps in an ApplicationException after a rollback.
			String policyCompany = TextUtil.safeParseString(request.getParameter(decodedStrings[5]), "");
			String policyPrefix = TextUtil.safeParseString(request.getParameter(decodedStrings[8]), "");
			String policyType = TextUtil.safeParseString(request.getParameter(decodedStrings[11]), "");
			String renewalNo = TextUtil.safeParseString(request.getParameter(decodedStrings[4]), "");
			String transactionNo = TextUtil.safeParseString(request.getParameter(decodedStrings[2]), "");
			String validFlag = TextUtil.safeParseString(request.getParameter(decodedStrings[10]), "");
			String currentFrom = TextUtil.safeParseString(request.getParameter(decodedStrings[7]), "");

			Kpolpf mtPolicy = new Kpolpf();
			mtPolicy.setGlpolnum(policyNumber);
			mtPolicy.setGlpolcoy(policyCompany);
			mtPolicy.setGlpolpfx(policyPrefix);
			mtPolicy.setGlptype(policyType);
			mtPolicy.setGltranno(Integer.valueOf(transactionNo));

			//Read the policy data
			ThaiMTPolicyDAObject mtPolicyDAO = (ThaiMTPolicyDAObject) DAOFactory.newMTPolicyDAObject(context, conn);

			// Key object for getByPK; the result replaces it, and its contract header (getChdrpf)
			// drives the later invoice, date and status lookups.
			MTPolicy policy = new MTPolicy();
			policy.setMtChdrnum(policyNumber);
			policy.setMtCnttype(policyType);
			policy.setMtTranno(Integer.valueOf(transactionNo));
			policy.setMtChdrcoy(policyCompany);
			policy.setMtChdrpfx(policyPrefix);
			policy.setZrenno(Integer.valueOf(renewalNo));
			policy.setMtCurrfrom(Integer.valueOf(currentFrom));
			policy.setMtValidflag(validFlag);

			policy = (MTPolicy) mtPolicyDAO.getByPK(policy);
			// Next adjustment number, one past the policy's last, e.g. last 3 gives 4. It is
			// stamped on every negated premium row and on every policy row updated at the end.
			Integer adjNo = new Integer(mtPolicyDAO.getPolicyLastAdjustmentNo(policy).intValue() + 1);

			ThaiKinhpfDAObject kinhpfDAO = (ThaiKinhpfDAObject) DAOFactory.newKinhpfDAObject(context, conn);
			List invoices = kinhpfDAO.getInvoiceListByPolicyKeys(policy.getChdrpf());

			ThaiKintpfDAObject kintpfDAO = new ThaiKintpfDAObject(context, conn);
			Hashtable invoiceRef = new Hashtable();

			// A single date value is reused for every stamp in this run, so all rows written by
			// one reversal carry the same date.
			Integer todayDate = Integer.valueOf(DateUtil.getCurrentDateInAS400Format());

			List kintpfList = new ArrayList();

			ThaiKptxpfDAObject kptxpfDAO = new ThaiKptxpfDAObject(context, conn);
			List kptxpfList = kptxpfDAO.getListFromPolicy(policy);

			// Inserts and updates are only collected here and written after all reads finish. The
			// earlier autonum deletion and the removal of premium rows without an invoice run on
			// the same connection as the later writes and the closing commit.
			List invoicesUpdateList = new ArrayList();
			List invoicesList = new ArrayList();
			List invoiceInsertList = new ArrayList();
			List premiumInsertList = new ArrayList();
			List premiumUpdateList = new ArrayList();

			List kcrtpfInsertList = new ArrayList();
			List kcrtpfUpdateList = new ArrayList();

			List kceqpfInsertList = new ArrayList();
			List kceqpfUpdateList = new ArrayList();

			List kcrqpfInsertList = new ArrayList();
			List kcrqpfUpdateList = new ArrayList();

			List kssppfUpdateList = new ArrayList();

			List chdrpfUpdate = new ArrayList();
			List kpolUpdate = new ArrayList();


			if (!invoices.isEmpty()) {
				for (int i = 0; i < invoices.size(); ++i) {

					// Collects this invoice's lines for the line loop below, then loads a fresh
					// copy of the header to become the contra invoice, so changes to the copy do
					// not alter the original row object.
					Kinhpf kinhpf = (Kinhpf) invoices.get(i);
					kintpfList.addAll(kintpfDAO.getKintpfListFromInvoice(kinhpf));

					Kinhpf newKinhpf = (Kinhpf) kinhpfDAO.getObjectByPK(kinhpf);
					newKinhpf.setGlinvtype("");
					// The new header points back at the original through its contra field, which
					// links the reversal to the invoice it offsets.
					newKinhpf.setGlcontra(kinhpf.getGlinvnum());
					newKinhpf.setGlarnum("");
					newKinhpf.setGlardate(Integer.valueOf(""));
					newKinhpf.setGlsaextdte(Integer.valueOf(""));
					newKinhpf.setGlsundte(Integer.valueOf(""));
					newKinhpf.setGlripdte(todayDate);
					newKinhpf.setGlricdte(todayDate);
					newKinhpf.setGlstaxdate(todayDate);
					newKinhpf.setGlridate(todayDate);
					// A new invoice number is taken from the division's autonumber and then
					// removed from it, so later invoices in this loop get different numbers.
					String newInvoiceNo = kinhpfDAO.getNextAutonum(kinhpf.getGldivcode());
					
					kinhpfDAO.deleteAutonum(newInvoiceNo, kinhpf.getGldivcode());
					newKinhpf.setGlissuser(context.getUserName());
					newKinhpf.setGlinvdate(todayDate);
					newKinhpf.setGlinvnum(newInvoiceNo);
					newKinhpf.setGlrvdate(todayDate);
					invoicesList.add(newKinhpf);
					// Both a String key and an Integer key are stored, e.g. "1001" to "1050" and
					// 1001 to 1050. Invoice lines and premium rows look up the String form;
					// reinsurance rows look up the Integer form by their transaction number.
					// Integer.valueOf fails if either number is not numeric.
					invoiceRef.put(kinhpf.getGlinvnum().trim(), newInvoiceNo.trim());
					invoiceRef.put(Integer.valueOf(kinhpf.getGlinvnum().trim()), Integer.valueOf(newInvoiceNo.trim()));


					// The original header is updated only when any of its four dates is zero. In
					// that case all four dates and its reversal date are set to today; otherwise
					// the original row is left unwritten.
					if (kinhpf.getGlripdte().intValue() == 0 || kinhpf.getGlricdte().intValue() == 0 || kinhpf.getGlstaxdate().intValue() == 0 || kinhpf.getGlridate().intValue() == 0) {
						if (TextUtil.isEmpty(kinhpf.getGlcontra())) {
							kinhpf.setGlcontra("");
						}
						kinhpf.setGlripdte(todayDate);
						kinhpf.setGlricdte(todayDate);
						kinhpf.setGlstaxdate(todayDate);
						kinhpf.setGlridate(todayDate);
						kinhpf.setGlrvdate(todayDate);
						invoicesUpdateList.add(kinhpf);
					}
				}
			}
			
			// Each collected line is reloaded and copied, pointed at the new invoice through the
			// trimmed String key, and every amount and tax field is negated, e.g. a premium of
			// 1500.0 becomes -1500.0. The key is always present, because each line came from an
			// invoice mapped above.
			if (kintpfList != null) {
				for (int i = 0; i < kintpfList.size(); ++i) {
					Kintpf _kintpf = (Kintpf) kintpfList.get(i);
					Kintpf newKintpf = (Kintpf) kintpfDAO.getNullableObjectByPK(_kintpf);
					newKintpf.setGlinvnum((String) invoiceRef.get(_kintpf.getGlinvnum().trim()));
					newKintpf.setGlnewprem(negateNumber(_kintpf.getGlnewprem()));
					newKintpf.setGlnewsa(negateNumber(_kintpf.getGlnewsa()));
					newKintpf.setGlexprem(negateNumber(_kintpf.getGlexprem()));
					newKintpf.setGlexcomm(negateNumber(_kintpf.getGlexcomm()));
					newKintpf.setGltax01(negateNumber(_kintpf.getGltax01()));
					newKintpf.setGltax02(negateNumber(_kintpf.getGltax02()));
					newKintpf.setGltax03(negateNumber(_kintpf.getGltax03()));
					newKintpf.setGltax04(negateNumber(_kintpf.getGltax04()));
					newKintpf.setGltax05(negateNumber(_kintpf.getGltax05()));
					newKintpf.setGltax06(negateNumber(_kintpf.getGltax06()));
					newKintpf.setGltax07(negateNumber(_kintpf.getGltax07()));
					newKintpf.setGltax08(negateNumber(_kintpf.getGltax08()));
					newKintpf.setGltax09(negateNumber(_kintpf.getGltax09()));
					newKintpf.setGltax10(negateNumber(_kintpf.getGltax10()));
					newKintpf.setGlrtxnum(negateNumber(_kintpf.getGlrtxnum()));
					newKintpf.setGlwocomm(negateNumber(_kintpf.getGlwocomm()));
					newKintpf.setGlfixcom(negateNumber(_kintpf.getGlfixcom()));
					newKintpf.setGlcedcom(negateNumber(_kintpf.getGlcedcom()));
					invoiceInsertList.add(newKintpf);
				}
			}
			
			if (kptxpfList != null) {
				List deleteList = new ArrayList();
				List kptxnegativeList = new ArrayList();
				for (int i = 0; i < kptxpfList.size(); ++i) {


					Kptxpf kptxpf = (Kptxpf) kptxpfList.get(i);


					// Premium rows with no invoice number are deleted outright instead of
					// reversed; they get no negated copy.
					if (TextUtil.isEmpty(kptxpf.getGlinvnum())) {
						deleteList.add(kptxpf);
						continue;
					}
					// Rows that are kept get both dates stamped and are written back as updates,
					// and they also feed the loop below that builds their negative copies.
					kptxpf.setGlrefdate(todayDate);
					kptxpf.setGlrvdate(todayDate);
					premiumUpdateList.add(kptxpf);
					kptxnegativeList.add(kptxpf);
				}
				if (!deleteList.isEmpty()) {
					kptxpfDAO.deleteObjectList(deleteList);
				}
				for (int i = 0; i < kptxnegativeList.size(); i++) {
					Kptxpf _kptxpf = (Kptxpf) kptxnegativeList.get(i);
					// The clone keeps every other field of the original; only the date, the
					// amounts, the invoice link and the adjustment fields below differ.
					Kptxpf newKptxpf = (Kptxpf) _kptxpf.clone();
					newKptxpf.setGltxdate(todayDate);
					newKptxpf.setGlexmorta(negateNumber(_kptxpf.getGlexmorta()));
					newKptxpf.setGlnewprem(negateNumber(_kptxpf.getGlnewprem()));
					newKptxpf.setGlnewcomm(negateNumber(_kptxpf.getGlnewcomm()));
					newKptxpf.setGlnewsa(negateNumber(_kptxpf.getGlnewsa()));
					newKptxpf.setGloldprem(negateNumber(_kptxpf.getGloldprem()));
					newKptxpf.setGloldcomm(negateNumber(_kptxpf.getGloldcomm()));
					newKptxpf.setGloldsa(negateNumber(_kptxpf.getGloldsa()));
					// The trimmed original invoice number looks up the new invoice's number in
					// invoiceRef, so the negated row belongs to the contra invoice.
					newKptxpf.setGlinvnum((String) invoiceRef.get(_kptxpf.getGlinvnum().trim()));
					newKptxpf.setGltax01(negateNumber(_kptxpf.getGltax01()));
					newKptxpf.setGltax02(negateNumber(_kptxpf.getGltax02()));
					newKptxpf.setGltax03(negateNumber(_kptxpf.getGltax03()));
					newKptxpf.setGltax04(negateNumber(_kptxpf.getGltax04()));
					newKptxpf.setGltax05(negateNumber(_kptxpf.getGltax05()));
					newKptxpf.setGltpa(negateNumber(_kptxpf.getGltpa()));
					newKptxpf.setGlwocomm(negateNumber(_kptxpf.getGlwocomm()));
					newKptxpf.setGladjustno(adjNo);
					newKptxpf.setGlrvdate(todayDate);
					// Setting the from-transaction field to the original row's transaction number
					// links each reversing row to the row it offsets.
					newKptxpf.setGlfmtranno(_kptxpf.getGlptxnum());

					premiumInsertList.add(newKptxpf);
				}
			}


			ThaiKrtxpfDAObject krtxpfDAO = new ThaiKrtxpfDAObject(context, conn);
			List krtxpfList = krtxpfDAO.getListFromPolicy(policy);

			if (!krtxpfList.isEmpty()) {
				for (int i = 0; i < krtxpfList.size(); ++i) {

					Krtxpf krtxpf = (Krtxpf) krtxpfList.get(i);
					Krtxpf newKrtxpf = (Krtxpf) krtxpf.clone();
					newKrtxpf.setGlpaydate(todayDate);
					// The transaction number is swapped for the matching new invoice number
					// through the Integer keys in invoiceRef. A number with no entry gives null.
					newKrtxpf.setGlptxnum((Integer) invoiceRef.get(newKrtxpf.getGlptxnum()));
					newKrtxpf.setGlsa(negateNumber(newKrtxpf.getGlsa()));
					newKrtxpf.setGlrisa(negateNumber(newKrtxpf.getGlrisa()));
					newKrtxpf.setGlrirate(negateNumber(newKrtxpf.getGlrirate()));
					newKrtxpf.setGlexmorta(negateNumber(newKrtxpf.getGlexmorta()));
					newKrtxpf.setGlripc(negateNumber(newKrtxpf.getGlripc()));
					newKrtxpf.setGlriprem(negateNumber(newKrtxpf.getGlriprem()));
					newKrtxpf.setGldsriprem(negateNumber(newKrtxpf.getGldsriprem()));
					newKrtxpf.setGldiscount(negateNumber(newKrtxpf.getGldiscount()));
					newKrtxpf.setGlricomm(negateNumber(newKrtxpf.getGlricomm()));
					newKrtxpf.setGltpa(negateNumber(newKrtxpf.getGltpa()));
					newKrtxpf.setGleab(negateNumber(newKrtxpf.getGleab()));
					newKrtxpf.setGlcompct(negateNumber(newKrtxpf.getGlcompct()));
					newKrtxpf.setGlbrkcom(negateNumber(newKrtxpf.getGlbrkcom()));
					newKrtxpf.setGlricompct(negateNumber(newKrtxpf.getGlricompct()));
					newKrtxpf.setGlrifixamt(negateNumber(newKrtxpf.getGlrifixamt()));
					newKrtxpf.setGlsaextdte(Integer.valueOf(""));
					newKrtxpf.setGlsundte(Integer.valueOf(""));
					newKrtxpf.setGlrvdate(todayDate);

					kcrtpfInsertList.add(newKrtxpf);
					// The original reinsurance row is only marked with today's reversal date; its
					// amounts stay as they were.
					krtxpf.setGlrvdate(todayDate);
					kcrtpfUpdateList.add(krtxpf);
				}
			}


			// kcerpfRef maps certificate number, prefix and the source row's sequence to the newly
			// created sequence number. The detail loop further down uses it to decide which detail
			// rows to copy.
			KcerpfDAObject kcerpfDAO = DAOFactory.newKcerpfDAObject(context, conn);
			List kcerpfList = kcerpfDAO.getListByPolicyKey(policy);
			Hashtable kcerpfRef = new Hashtable();
			if (!kcerpfList.isEmpty()) {
				List _kcerpfRef = new ArrayList();
				for (int i = 0; i < kcerpfList.size(); ++i) {

					// The row with the highest sequence is fetched on every iteration, even when
					// no new record is created.
					Kcerpf kcerpf = (Kcerpf) kcerpfList.get(i);
					// Latest certificate sequence, copied to a new record with the next sequence number
					Kcerpf newKcerpf = (Kcerpf) kcerpfDAO.getCertWithMaxCertSeqNoByPK(kcerpf);

					// The dedup list is keyed by certificate number plus the latest row's prefix,
					// so each certificate gets at most one new sequence per run. Rows failing the
					// code check only receive the date updates below.
					if (kcerpf.getGlscode().equalsIgnoreCase("") && !_kcerpfRef.contains(new StringBuffer().append(kcerpf.getGlcert()).append("").append(newKcerpf.getGlcertpfix()).toString())) {
						_kcerpfRef.add(
								new StringBuffer()
								.append(kcerpf.getGlcert())
								.append("")
								.append(newKcerpf.getGlcertpfix())
								.toString());


						// The latest-sequence record is overwritten field by field with the listed
						// values from the current row, so the new sequence carries these values
						// and not those of the latest row.
						newKcerpf.setGlpolnum(kcerpf.getGlpolnum());
						newKcerpf.setGlpolcoy(kcerpf.getGlpolcoy());
						newKcerpf.setGlpolpfx(kcerpf.getGlpolpfx());
						newKcerpf.setGlptype(kcerpf.getGlptype());
						newKcerpf.setGlcert(kcerpf.getGlcert());
						newKcerpf.setGlcertpfix(kcerpf.getGlcertpfix());
						newKcerpf.setGltranno(kcerpf.getGltranno());
						newKcerpf.setGlrenno(kcerpf.getGlrenno());
						newKcerpf.setGlendtno(kcerpf.getGlendtno());
						newKcerpf.setGlbranch(kcerpf.getGlbranch());
						newKcerpf.setGlccrnum(kcerpf.getGlccrnum());
						newKcerpf.setGldepart(kcerpf.getGldepart());
						newKcerpf.setGlclntpfx(kcerpf.getGlclntpfx());
						newKcerpf.setGlclntcoy(kcerpf.getGlclntcoy());
						newKcerpf.setGlclntnum(kcerpf.getGlclntnum());
						newKcerpf.setGlrefno(kcerpf.getGlrefno());

						newKcerpf.setGlsurname(kcerpf.getGlsurname());
						newKcerpf.setGlgivname(kcerpf.getGlgivname());
						newKcerpf.setGloccdate(kcerpf.getGloccdate());
						newKcerpf.setGljoindate(kcerpf.getGljoindate());
						newKcerpf.setGltermdate(kcerpf.getGltermdate());
						newKcerpf.setGltrmtyp(kcerpf.getGltrmtyp());
						newKcerpf.setGlclass(kcerpf.getGlclass());
						newKcerpf.setGlescp(kcerpf.getGlescp());
						newKcerpf.setGlsalary(kcerpf.getGlsalary());
						newKcerpf.setGlid(kcerpf.getGlid());
						newKcerpf.setGldbirth(kcerpf.getGldbirth());
						newKcerpf.setGlsex(kcerpf.getGlsex());
						newKcerpf.setGlmarital(kcerpf.getGlmarital());
						newKcerpf.setGlmedclm(kcerpf.getGlmedclm());
						newKcerpf.setGllifeclm(kcerpf.getGllifeclm());
						newKcerpf.setGlacno(kcerpf.getGlacno());
						newKcerpf.setGlacdesc(kcerpf.getGlacdesc());
						newKcerpf.setGlscode(kcerpf.getGlscode());
						newKcerpf.setGltitle(kcerpf.getGltitle());
						newKcerpf.setGlcurrfrom(kcerpf.getGlcurrfrom());
						newKcerpf.setGlhospcdno(kcerpf.getGlhospcdno());
						newKcerpf.setGlmedcdno(kcerpf.getGlmedcdno());
						newKcerpf.setGlpayeenam(kcerpf.getGlpayeenam());
						newKcerpf.setGladdr01(kcerpf.getGladdr01());
						newKcerpf.setGladdr02(kcerpf.getGladdr02());
						newKcerpf.setGladdr03(kcerpf.getGladdr03());
						newKcerpf.setGladdr04(kcerpf.getGladdr04());
						newKcerpf.setGladdr05(kcerpf.getGladdr05());
						newKcerpf.setGlemtype(kcerpf.getGlemtype());
						newKcerpf.setGlemail(kcerpf.getGlemail());
						newKcerpf.setGlvip(kcerpf.getGlvip());
						newKcerpf.setGlhldclm(kcerpf.getGlhldclm());
						newKcerpf.setGlocccls(kcerpf.getGlocccls());
						newKcerpf.setGlphone(kcerpf.getGlphone());
						newKcerpf.setGldbacode(kcerpf.getGldbacode());
						newKcerpf.setGlr01acde(kcerpf.getGlr01acde());
						newKcerpf.setGlr02acde(kcerpf.getGlr02acde());
						newKcerpf.setGlr03acde(kcerpf.getGlr03acde());
						newKcerpf.setGlr04acde(kcerpf.getGlr04acde());
						newKcerpf.setGlr05acde(kcerpf.getGlr05acde());
						newKcerpf.setGlr06acde(kcerpf.getGlr06acde());
						newKcerpf.setGlr07acde(kcerpf.getGlr07acde());
						newKcerpf.setGlr08acde(kcerpf.getGlr08acde());
						newKcerpf.setGlr09acde(kcerpf.getGlr09acde());
						newKcerpf.setGlr10acde(kcerpf.getGlr10acde());

						// The new record takes the next sequence after the highest existing one,
						// e.g. highest 3 gives 4, so it is inserted and does not overwrite an
						// existing row.
						newKcerpf.setGlcertseq(Integer.valueOf(newKcerpf.getGlcertseq().intValue() +1));

						newKcerpf.setGlccdate(policy.getChdrpf().getCcdate());
						newKcerpf.setGlcrdate(policy.getChdrpf().getCrdate());
						newKcerpf.setGlcurrto(Integer.valueOf(decodedStrings[6]));
						kceqpfInsertList.add(newKcerpf);

						Integer newCertNo = newKcerpf.getGlcertseq();
						// The key uses the current row's own sequence, not the latest one. Detail
						// rows match it when they belong to the row that triggered the new
						// sequence.
						kcerpfRef.put(newKcerpf.getGlcert().concat(new StringBuffer().append("").append(newKcerpf.getGlcertpfix()).toString()).concat(kcerpf.getGlcertseq().toString()), newCertNo);
					}

					// Each existing certificate row, copied or not, gets crdate set from the
					// contract's ccdate through DateUtil.add with field 5 and offset -1.
					kcerpf.setGlcrdate(Integer.valueOf(DateUtil.add(policy.getChdrpf().getCcdate().toString(), 5, -1)));

					// A currto of 99999999 is replaced with that same derived date; other currto
					// values are kept.
					if (kcerpf.getGlcurrto().intValue() == 99999999) {
						kcerpf.setGlcurrto(Integer.valueOf(DateUtil.add(policy.getChdrpf().getCcdate().toString(), 5, -1)));
					}
					kceqpfUpdateList.add(kcerpf);
				}
			}


			KcrepfDAObject kcrepfDAO = DAOFactory.newKcrepfDAObject(context, conn);
			List kcrepfList = kcrepfDAO.getListByPolicyKey(policy);

			if (!kcrepfList.isEmpty()) {
				for (int i = 0; i < kcrepfList.size(); ++i) {
					// Every detail row has its sa field reset and is queued for update, whether or
					// not it is copied.
					Kcrepf kcrepf = (Kcrepf) kcrepfList.get(i);
					kcrepf.setGlsa(Double.valueOf(""));
					kcrqpfUpdateList.add(kcrepf);

					// Only detail rows whose certificate, prefix and sequence match an entry made
					// above are copied; the rest are just updated.
					if (kcerpfRef.get(kcrepf.getGlcert().concat(new StringBuffer().append("").append(kcrepf.getGlcertpfix()).toString()).concat(kcrepf.getGlcertseq().toString())) == null) {
						continue;
					}
					// The copy is reloaded by key and given the new sequence number from
					// kcerpfRef, so it attaches to the new certificate record.
					Kcrepf newKcrepf = (Kcrepf) kcrepfDAO.getObjectByPK(kcrepf);
					newKcrepf.setGlcertseq((Integer) kcerpfRef.get(kcrepf.getGlcert().concat(new StringBuffer().append("").append(kcrepf.getGlcertpfix()).toString()).concat(kcrepf.getGlcertseq().toString())));
					newKcrepf.setGlsa(Double.valueOf(""));
					kcrqpfInsertList.add(newKcrepf);
				}
			}


			KsstpfDAObject kssppfDAO = DAOFactory.newKsstpfDAObject(context, conn);
			List kssppfList = kssppfDAO.getListByPolicyKey(policy);
			if (!kssppfList.isEmpty()) {
				for (int i = 0; i < kssppfList.size(); ++i) {

					// Each substandard row for the policy gets its status reset and its approval
					// date set to today.
					Ksstpf ksstpf = (Ksstpf) kssppfList.get(i);
					ksstpf.setGlstatus("");
					ksstpf.setGlaprdate(todayDate);
					kssppfUpdateList.add(ksstpf);
				}
			}


			ThaiChdrpfDAObject chdrpfDAO = (ThaiChdrpfDAObject) DAOFactory.newChdrpfDAObject(context, conn);
			Chdrpf chdrpf = null;
			ThaiKpolpfDAObject kpolpfDAO = new ThaiKpolpfDAObject(context, conn);
			Kpolpf kpolpf = null;

			// For each contract header of this renewal, the matching policy row is loaded and
			// given the new adjustment number; each header's ptdate is reset.
			List chdrpfList = chdrpfDAO.getAllChdrpfByPolicyRenewalNo(policy);
			if (!chdrpfList.isEmpty()) {
				for (int i = 0; i < chdrpfList.size(); ++i) {

					chdrpf = (Chdrpf) chdrpfList.get(i);
					kpolpf = kpolpfDAO.getObjectByChdrpf(chdrpf);
					// Only the first header's status changes: renewal number 0 takes the status
					// from the string table, and any other renewal takes Chdrpf.PR_STATUS.
					if (i == 0) {
						chdrpf.setStatcode((chdrpf.getZrenno().intValue() == 0 ? decodedStrings[12] : Chdrpf.PR_STATUS));
					}
					chdrpf.setPtdate(Integer.valueOf(""));
					kpolpf.setGllastadj(adjNo);
					chdrpfUpdate.add(chdrpf);
					kpolUpdate.add(kpolpf);
				}
			}

			// Writes run in this order: original invoice headers, new headers, negated lines,
			// premium updates then inserts, reinsurance inserts then updates, certificates,
			// certificate details, substandard rows, contract headers and policy rows. Empty lists
			// are skipped.
			if (!invoicesUpdateList.isEmpty() && invoicesUpdateList.size() > 0) {
				kinhpfDAO.updateObjectList(invoicesUpdateList);
			}
			if (!invoicesList.isEmpty() && invoicesList.size() > 0) {
				kinhpfDAO.createObjectList(invoicesList);
			}
			if (!invoiceInsertList.isEmpty() && invoiceInsertList.size() > 0) {
				kintpfDAO.createObjectList(invoiceInsertList);
			}
			if (!premiumUpdateList.isEmpty() && premiumUpdateList.size() > 0) {
				kptxpfDAO.updateObjectList(premiumUpdateList);
			}
			if (!premiumInsertList.isEmpty() && premiumInsertList.size() > 0) {
				kptxpfDAO.createObjectList(premiumInsertList);
			}
			if (!kcrtpfInsertList.isEmpty() && kcrtpfInsertList.size() > 0) {
				krtxpfDAO.createObjectList(kcrtpfInsertList);
			}
			if (!kcrtpfUpdateList.isEmpty() && kcrtpfUpdateList.size() > 0) {
				krtxpfDAO.updateObjectList(kcrtpfUpdateList);
			}
			if (!kceqpfInsertList.isEmpty() && kceqpfInsertList.size() > 0) {
				kcerpfDAO.createObjectList(kceqpfInsertList);
			}
			if (!kceqpfUpdateList.isEmpty() && kceqpfUpdateList.size() > 0) {
				kcerpfDAO.updateObjectList(kceqpfUpdateList);
			}
			if (!kcrqpfUpdateList.isEmpty() && kcrqpfUpdateList.size() > 0) {
				kcrepfDAO.updateObjectList(kcrqpfUpdateList);
			}
			if (!kcrqpfInsertList.isEmpty() && kcrqpfInsertList.size() > 0) {
				kcrepfDAO.createObjectList(kcrqpfInsertList);
			}
			if (!kssppfUpdateList.isEmpty() && kssppfUpdateList.size() > 0) {
				kssppfDAO.updateObjectList(kssppfUpdateList);
			}
			if (!chdrpfUpdate.isEmpty() && chdrpfUpdate.size() > 0) {
				chdrpfDAO.updateObjectList(chdrpfUpdate);
			}
			if (!kpolUpdate.isEmpty() && kpolUpdate.size() > 0) {
				kpolpfDAO.updateObjectList(kpolUpdate);
			}
			// The commit runs only after every batch succeeds, and the success message is saved
			// only after the commit.
			commit(conn);
			saveMessage(request, decodedStrings[9]);
		} catch (ApplicationException e) {
			// Application errors are rolled back, attached to the request for display, and
			// rethrown unchanged.
			rollback(conn);
			e.printStackTrace();
			log.debug(e, e);
			saveError(request, e.getActionError());
			throw e;
		} catch (Exception e) {
			// Any other exception, including parse failures, is rolled back and wrapped in an
			// ApplicationException whose message key comes from the string table.
			rollback(conn);
			e.printStackTrace();
			log.error(e, e);
			throw new ApplicationException(decodedStrings[1], e);
		} finally {
			// The connection is closed on every path; an exception from closing is swallowed so it
			// cannot hide the original outcome.
			try {
				closeConnection(conn);
			} catch (Exception ex) {
			}
		}
		return mapping.findForward("");

	}

	/**
	 * Multiplies by -1 to reverse an amount, e.g. 250.5 becomes -250.5; 0.0 becomes -0.0. A null
	 * argument throws NullPointerException when doubleValue is called.
	 */
	public Double negateNumber(Double number) {
		return new Double(number.doubleValue() * -1.0D);
	}


	/**
	 * Integer version of the sign flip, e.g. 7 becomes -7. Integer.MIN_VALUE stays
	 * Integer.MIN_VALUE, because the product overflows back to itself.
	 */
	public Integer negateNumber(Integer number) {
		return new Integer(number.intValue() * -1);
	}


	/**
	 * Float version of the sign flip, used when a bean field is a Float; a null argument throws
	 * NullPointerException.
	 */
	public Float negateNumber(Float number) {
		return new Float(number.floatValue() * -1.0F);
	}

	// String table, XOR-decoded at class load
	static {
		// All thirteen slots are built the same way: the literal's characters are XORed in place
		// with a key character chosen by index modulo 5, cycling through five key characters, and
		// the result is interned.
		String as[] = new String[13];
		char ac[] = "".toCharArray();
		// An empty literal gives a zero-length array, so the loop body does not run and the slot
		// holds the literal unchanged.
		for (int i = 0; ac.length > i; i++) {
			ac[i] ^= switch (i % 5) {
				case 0 -> 'p';
				case 1 -> '\f';
				case 2 -> 'N';
				case 3 -> '4';
				default -> 'h';
			};
		}
		as[0] = (new String(ac)).intern();
		ac = "".toCharArray();
		for (int j = 0; ac.length > j; j++) {
			ac[j] ^= switch (j % 5) {
				case 0 -> 'p';
				case 1 -> '\f';
				case 2 -> 'N';
				case 3 -> '4';
				default -> 'h';
			};
		}
		as[1] = (new String(ac)).intern();
		ac = "".toCharArray();
		for (int k = 0; ac.length > k; k++) {
			ac[k] ^= switch (k % 5) {
				case 0 -> 'p';
				case 1 -> '\f';
				case 2 -> 'N';
				case 3 -> '4';
				default -> 'h';
			};
		}
		as[2] = (new String(ac)).intern();
		ac = "".toCharArray();
		for (int l = 0; ac.length > l; l++) {
			ac[l] ^= switch (l % 5) {
				case 0 -> 'p';
				case 1 -> '\f';
				case 2 -> 'N';
				case 3 -> '4';
				default -> 'h';
			};
		}
		as[3] = (new String(ac)).intern();
		ac = "".toCharArray();
		for (int i1 = 0; ac.length > i1; i1++) {
			ac[i1] ^= switch (i1 % 5) {
				case 0 -> 'p';
				case 1 -> '\f';
				case 2 -> 'N';
				case 3 -> '4';
				default -> 'h';
			};
		}
		as[4] = (new String(ac)).intern();
		ac = "".toCharArray();
		for (int j1 = 0; ac.length > j1; j1++) {
			ac[j1] ^= switch (j1 % 5) {
				case 0 -> 'p';
				case 1 -> '\f';
				case 2 -> 'N';
				case 3 -> '4';
				default -> 'h';
			};
		}
		as[5] = (new String(ac)).intern();
		ac = "".toCharArray();
		for (int k1 = 0; ac.length > k1; k1++) {
			ac[k1] ^= switch (k1 % 5) {
				case 0 -> 'p';
				case 1 -> '\f';
				case 2 -> 'N';
				case 3 -> '4';
				default -> 'h';
			};
		}
		as[6] = (new String(ac)).intern();
		ac = "".toCharArray();
		for (int l1 = 0; ac.length > l1; l1++) {
			ac[l1] ^= switch (l1 % 5) {
				case 0 -> 'p';
				case 1 -> '\f';
				case 2 -> 'N';
				case 3 -> '4';
				default -> 'h';
			};
		}
		as[7] = (new String(ac)).intern();
		ac = "".toCharArray();
		for (int i2 = 0; ac.length > i2; i2++) {
			ac[i2] ^= switch (i2 % 5) {
				case 0 -> 'p';
				case 1 -> '\f';
				case 2 -> 'N';
				case 3 -> '4';
				default -> 'h';
			};
		}
		as[8] = (new String(ac)).intern();
		ac = "".toCharArray();
		for (int j2 = 0; ac.length > j2; j2++) {
			ac[j2] ^= switch (j2 % 5) {
				case 0 -> 'p';
				case 1 -> '\f';
				case 2 -> 'N';
				case 3 -> '4';
				default -> 'h';
			};
		}
		as[9] = (new String(ac)).intern();
		ac = "".toCharArray();
		for (int k2 = 0; ac.length > k2; k2++) {
			ac[k2] ^= switch (k2 % 5) {
				case 0 -> 'p';
				case 1 -> '\f';
				case 2 -> 'N';
				case 3 -> '4';
				default -> 'h';
			};
		}
		as[10] = (new String(ac)).intern();
		ac = "".toCharArray();
		for (int l2 = 0; ac.length > l2; l2++) {
			ac[l2] ^= switch (l2 % 5) {
				case 0 -> 'p';
				case 1 -> '\f';
				case 2 -> 'N';
				case 3 -> '4';
				default -> 'h';
			};
		}
		as[11] = (new String(ac)).intern();
		ac = "".toCharArray();
		for (int i3 = 0; ac.length > i3; i3++) {
			ac[i3] ^= switch (i3 % 5) {
				case 0 -> 'p';
				case 1 -> '\f';
				case 2 -> 'N';
				case 3 -> '4';
				default -> 'h';
			};
		}
		as[12] = (new String(ac)).intern();
		// The array is published only after every slot is filled, so performTask never sees a
		// partly built table.
		decodedStrings = as;
	}
}
