/*
 * Loads and shows the outstanding balances of one claim for a Struts maintenance screen.
 * selectRecord finds the policy, the latest certificate with the claim's prefix and the matching
 * schedule record, then applies prorata to the schedule and to every group record. It subtracts
 * the used and paid totals of stored balance records to get outstanding limits, amounts and
 * deductibles. The group list is kept in the HTTP session, so a later OP_CHGROUP request can
 * switch the displayed group by index without querying again. The create, update, delete and lock
 * hooks do nothing, so the screen never writes data.
 */
package com.jalrarix.claims.web;

import com.jalrarix.claims.bean.Kcbfpf;
import com.jalrarix.claims.bean.Kcbgpf;
import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.bean.Kducpf;
import com.jalrarix.claims.dao.KcbfpfDAObject;
import com.jalrarix.claims.dao.KcbgpfDAObject;
import com.jalrarix.claims.dao.KducpfDAObject;
import com.jalrarix.claims.util.ClaimsUtil;
import com.jalrarix.claims.util.web.ClaimsProrataUtil;
import com.jalrarix.claims.util.web.ClaimsStaffUtil;
import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.client.dao.ClntpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BussObjFactory;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.dao.MTPolicyDAObject;
import com.jalrarix.policy.panelschedule.dao.KscppfDAObject;
import com.jalrarix.policy.process.core.FamilyRateUtil;
import com.jalrarix.policy.schedule.bean.Kbgppf;
import com.jalrarix.policy.schedule.bean.Kbgrpf;
import com.jalrarix.policy.schedule.bean.ScheduleVO;
import com.jalrarix.policy.schedule.dao.KbgppfDAObject;
import com.jalrarix.policy.schedule.dao.KbgrpfDAObject;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;
import com.jalrarix.policy.schedule.dao.ScheduleDAO;
import com.jalrarix.sys.bean.SysTG016;
import com.jalrarix.sys.bean.SysTG017;
import com.jalrarix.sys.dao.SysTG016DAObject;
import com.jalrarix.sys.dao.SysTG017DAObject;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MaintOS_BalanceAction extends StandardAction {
    /**
     * Session attribute key: selectRecord stores the group list under it and performOpTask reads
     * the list back.
     */
    public static String listName = unscramble(toScrambledChars(""));
    /**
     * Operation name that performOpTask handles itself; every other operation goes to the
     * superclass.
     */
    public static String OP_CHGROUP = unscramble(toScrambledChars(""));
    
    /**
     * Text is looked up by position: 5 names the connection, 0, 3 and 8 are exception messages, 1
     * and 4 are console text, and 2 and 7 are the indicator values that selectRecord compares and
     * stores.
     */
    private static String[] lookupStrings = new String[]{
    	unscramble(toScrambledChars("")),
    	unscramble(toScrambledChars("")),
    	unscramble(toScrambledChars("")),
    	unscramble(toScrambledChars("")),
    	unscramble(toScrambledChars("")),
    	unscramble(toScrambledChars("")),
    	unscramble(toScrambledChars("")),
    	unscramble(toScrambledChars("")),
    	unscramble(toScrambledChars(""))
    };
    
    /**
     * Starts with the mapping's input page as the forward and replaces it with the form's nav
     * forward when nav is set. For OP_CHGROUP it depends on selectRecord having already stored the
     * list in the session in this session, and selectedIdx must be a valid index into that list.
     * For any other operation, the superclass's forward replaces the nav forward.
     */
    protected ActionForward performOpTask(String opName, ActionMapping mapping, ActionForm actionForm,
                                          HttpServletRequest request, HttpServletResponse response) throws ServletException {
        MaintKclmpfForm myForm = (MaintKclmpfForm) actionForm;
        ActionForward af = new ActionForward(mapping.getInput());
        SessionContext sctx = getSessionContext(request);
        if (!TextUtil.isEmpty(myForm.getNav())) {
            af = mapping.findForward(myForm.getNav());
        }
        if (!TextUtil.isEmpty(opName) && opName.equals(OP_CHGROUP)) {
            List myArGroups = (List) request.getSession().getAttribute(listName);
            // The chosen group becomes the displayed balance, and the full list is set again so
            // the selector still shows every group.
            myForm.setGroupBalance((Kbgppf) myArGroups.get(myForm.getSelectedIdx()));
            myForm.setArGroups(myArGroups);
            myForm.setArGroupsDesc(sctx);
        } else {
            af = super.performOpTask(opName, mapping, actionForm, request, response);
        }
        return af;
    }
    

    public void selectRecord(ActionMapping mapping, AbstractActionForm actionForm, HttpServletRequest request, HttpServletResponse response ) throws ApplicationException {
        // This one connection is shared by every DAO below and is closed in the finally block.
        Connection con = getConnection(lookupStrings[5]);
        String indicator = "";
        System.out.println(lookupStrings[4]);
        try {
        	MaintKclmpfForm myForm = (MaintKclmpfForm) actionForm;
            SessionContext sctx = getSessionContext(request);
            Kclmpf item = (Kclmpf) myForm.getFormData();
            ClaimsStaffUtil staffUtil = new ClaimsStaffUtil(sctx);
            MTPolicyDAObject mtpoldao = DAOFactory.newMTPolicyDAObject(sctx, con);
            KcerpfDAObject gleracc = DAOFactory.newKcerpfDAObject(sctx, con);
            KcbfpfDAObject kcbfpfDao = new KcbfpfDAObject(sctx,con);
            ClntpfDAObject cltDao = DAOFactory.newClntpfDAObject(sctx,con);
            KcbgpfDAObject kcbgpfDao = new KcbgpfDAObject(sctx,con);
            SysTG016DAObject tg016Dao = new SysTG016DAObject(sctx,con);
            SysTG017DAObject tg017Dao = new SysTG017DAObject(sctx,con);
            MTPolicy policy = staffUtil.getPolicy(item,mtpoldao);
            // An empty or missing network code counts as family, and that choice picks the DAO
            // that reads the schedule record.
            boolean isFamily = TextUtil.safeParseString(item.getGlnetwork(),"").equals("");
            ScheduleDAO scpDao = null;
            if (isFamily) {
            	scpDao = new KscppfDAObject(sctx,con);
            } else {
            	scpDao = new KsctpfDAObject(sctx,con);
            }
            // The prefix and sequence are saved before the lookup; only the sequence is restored
            // afterwards. The prefix is later taken from the found certificate.
            String selectedcertpfix = item.getGlcertpfix();
            Integer selectedcertseq = item.getGlcertseq();
            // A prefix longer than one character loses its first character for the lookup, so "XY"
            // is searched as "Y"; a prefix of one character is used as it is.
            if (selectedcertpfix.length()>1) {
            	item.setGlcertpfix(selectedcertpfix.substring(1));
            }
            Kcerpf tmpCert = staffUtil.getLatestCertWithSamePrefix(item,gleracc,true);
            
            item.setGlcertseq(selectedcertseq);
            String originalCoverage = tmpCert.getGlescp();
            String inputCoverage = originalCoverage;
            // When the policy has no rating, the schedule is looked up with the family coverage
            // instead. inputCoverage keeps that value for the group query, while the certificate
            // gets its own coverage back right after the lookup.
            if (policy.getGlprating().equals("")) {
            	//Mpl maintenance for Employee
            	FamilyRateUtil frUtil = new FamilyRateUtil(sctx);
            	String familyCoverage = frUtil.getFamilyCoverage(tmpCert,gleracc);
            	tmpCert.setGlescp(familyCoverage);
            	inputCoverage = familyCoverage;
            }
            // select schedule record        
            ScheduleVO scprec = (ScheduleVO) scpDao.getByCertandBene(tmpCert,item.getGlbene(),isFamily);
            // restore the certificate's own coverage
            tmpCert.setGlescp(originalCoverage);
            // Indicator settings for the schedule's limit type; the result may be null, which the
            // checks below allow for.
            SysTG016 sysTG016Ind = tg016Dao.getAllIndicator(scprec.getGllimtype());
            
            Clntpf ownerClnt = staffUtil.getClntpf(policy,cltDao);
            item.setClnlgivname(ownerClnt.getLgivname());
            item.setClnlsurname(ownerClnt.getLsurname());
            item.setGlptype(policy.getMtCnttype());
            item.setCcdate(policy.getCcdate());
            item.setCrdate(policy.getCrdate());
            
            item.setGlcert(tmpCert.getGlcert());
            item.setGlcertpfix(tmpCert.getGlcertpfix());
            item.setGlcertseq(tmpCert.getGlcertseq());
            item.setCertlgivname(tmpCert.getGlgivname());
            item.setCertlsurname(tmpCert.getGlsurname());
            // The class is copied from the certificate here because getKbgrpfList reads
            // item.getGlclass() below, so this must come first.
            item.setGlclass(tmpCert.getGlclass());
            item.setGlccdate(tmpCert.getGlccdate());
            item.setGlcrdate(tmpCert.getGlcrdate());
            
            item.setGllimtype(scprec.getGllimtype());
            item.setGllimit(scprec.getGllimit());
            item.setGlmaxatype(scprec.getGlmaxatype());
            item.setGlmaxamt(scprec.getGlmaxamt());
            item.setGlmaxitype(scprec.getGlmaxitype());
            item.setGlmaxiamt(scprec.getGlmaxiamt());
            item.setGlreimb(scprec.getGlreimb());
            item.setGldeduct(scprec.getGldeduct());
            
            // Key for the stored balance record of this claim and benefit; glinda and the claim
            // number may still be changed by the indicator rules below.
            Kcbfpf rec = new Kcbfpf();
            rec.setGlclmpfx(item.getGlclmpfx());
            rec.setGlclmcoy(item.getGlclmcoy());
            rec.setGlclaim(item.getGlclaim());
            rec.setGlpolcoy(item.getGlpolcoy());
            rec.setGlpolpfx(item.getGlpolpfx());
            rec.setGlpolnum(item.getGlpolnum());
            rec.setGlrenno(item.getGlrenno());
            rec.setGlcert(tmpCert.getGlcert());
            // A policy with no rating always uses the employee certificate prefix for the balance
            // key, whatever the certificate's own prefix is.
            if (policy.getGlprating().equals("")) {
            	rec.setGlcertpfix(Kcerpf.CERT_PREFIX_EMPLOYEE);
            } else {
                rec.setGlcertpfix(tmpCert.getGlcertpfix());
            }
            rec.setGlbene(item.getGlbene());
            rec.setGlnetwork(item.getGlnetwork());
              // The group rows are found in two steps: Kbgrpf rows matched on policy, class,
              // benefit, coverage and branch, then the Kbgppf rows linked to them.
              List kbgpfList = getKbgppfList(con,sctx,getKbgrpfList(con,sctx,item,tmpCert,inputCoverage),item);
            
            // Prorata is applied to the schedule and to each group before any outstanding value is
            // computed, because those calculations read the *prorata fields.
            ClaimsProrataUtil prUtil = BussObjFactory.newClaimProrataUtil(con,sctx);
            prUtil.applyProrata(policy.getChdrpf(),item,scprec);
            myForm.setProrataMax(scprec);
            for (Iterator iter = kbgpfList.iterator(); iter.hasNext(); ) {
            	Kbgppf kbgpf = (Kbgppf) iter.next();
            	prUtil.applyProrata(policy.getChdrpf(),item,kbgpf);
            }
            
            // The type record is found in a map keyed by login company, a fixed text, language and
            // maximum-amount type; a missing key gives null, and the block below skips it.
            SysTG017 sysTG017 = (SysTG017) (tg017Dao.getItemcode(scprec.getGlmaxatype()).get(sctx.getLoginCompany()+
            																				  lookupStrings[6]+
            																				  sctx.getLangExpInAS400Format()+""+
            																				  scprec.getGlmaxatype()));
           String checkRef = tg017Dao.checkReferenceNo(item.getGlmaxatype());
            
            // With an empty glindc, a given claim reference replaces the claim number in the key;
            // either way glinda is cleared before the lookup.
            if (sysTG016Ind!=null) {
                if (sysTG016Ind.getGlindc().equals("")) {
                    if (!TextUtil.isEmpty(item.getGlclaimref())) {
                        rec.setGlclaim(item.getGlclaimref());
                    }
                    rec.setGlinda("");
                } else if (sysTG016Ind.getGlinde().equals("")) {
                    rec.setGlinda("");
                }
            } 
            if (sysTG017!=null) {
            	
            	// A reference number found for the maximum-amount type has the same effect on the
            	// key as the glindc rule above.
            	if (!TextUtil.isEmpty(checkRef)) {
            		if (!TextUtil.isEmpty(item.getGlclaimref())) {
                        rec.setGlclaim(item.getGlclaimref());
                    }
            		rec.setGlinda("");
            	} else if (sysTG017.getGlinde().equals("")) {
            		System.out.println(lookupStrings[1]);
            		 rec.setGlinda("");
            	}
            }
            
            
            // When no balance record exists, an empty Kcbfpf is used so the subtractions below
            // still have an object to read from.
            Kcbfpf kcbfpf = (Kcbfpf) kcbfpfDao.getByPKAndDiagnosticCode(rec);
            if (kcbfpf == null) {
                kcbfpf = new Kcbfpf();
            }
            
            KducpfDAObject kducpfDao = new KducpfDAObject(sctx,con);
            String realIndicator = kcbfpf.getGlinda();

            // Only claim modes that pass isBenefitHospOrMatOrSmm show an available deductible, for
            // example a schedule deductible of 500 minus 120 already recorded gives 380.
            if (ClaimsUtil.isBenefitHospOrMatOrSmm(item.getClmode())) {
                 Kducpf kducpf = getKducpfWithIndicator(item,realIndicator,policy.getGlprating().equals(""),kducpfDao);
                if (kducpf==null) {
                	kducpf = new Kducpf();
                }
                // Both values go through toString so the BigDecimal keeps their decimal form; only
                // the difference is turned back into a double.
                BigDecimal dedLimit1 = new BigDecimal(scprec.getGldeduct().toString());
                BigDecimal dedLimit2 = new BigDecimal(kducpf.getGldeduct().toString());
                
                double deductBalance = dedLimit1.subtract(dedLimit2).doubleValue();
                myForm.setAvailableDeduct(new Double(deductBalance));
                
                
            }
            // A non-empty glindf means a limit applies: outstanding limit = prorata limit minus
            // limit used, for example 10 - 3 = 7, and the indicator is set to the limit value.
            if (sysTG016Ind != null && !TextUtil.isEmpty(sysTG016Ind.getGlindf())) {
                BigDecimal prorataLimit = new BigDecimal(scprec.getGllimitprorata().doubleValue());
                BigDecimal prorataLimitUsed = new BigDecimal(kcbfpf.getGllmtused().doubleValue());
                double osLimit = prorataLimit.subtract(prorataLimitUsed).doubleValue();
                item.setOslimit(new Double(osLimit));
                item.setUnitlimit(sysTG016Ind.getGldesc());
                indicator = lookupStrings[7];
            }
            
            // getOSAmount returns the type code that controls the outstanding amount; comparing it
            // with the two maximum types decides which prorata maximum and which paid total are
            // subtracted.
            String unit = tg017Dao.getOSAmount(scprec.getGlmaxatype(),scprec.getGlmaxitype());
            
            
            BigDecimal bAmtA = new BigDecimal(scprec.getGlmaxamtprorata().toString());
			BigDecimal bAmoA = new BigDecimal(kcbfpf.getGlpaidamta().toString());
	    	   
			BigDecimal bAmtB = new BigDecimal(scprec.getGlmaxiamtprorata().toString());
	    	BigDecimal bAmoB = new BigDecimal(kcbfpf.getGlpaidamtb().toString());

			if (!TextUtil.isEmpty(unit)) {
				if (unit.equals(scprec.getGlmaxatype())) {
					// Example: a prorata maximum of 1000 with 250 paid gives an outstanding amount
					// of 750.
					BigDecimal oosAmt = bAmtA.subtract(bAmoA);
					item.setOsamount(new Double(oosAmt.doubleValue()));
				} else if (unit.equals(scprec.getGlmaxitype())) {
					BigDecimal oosAmt = bAmtB.subtract(bAmoB);
					item.setOsamount(new Double(oosAmt.doubleValue()));
				}
				
				// Indicator outcome: limit and amount both apply gives an empty indicator; only
				// the amount gives value 2; only the limit keeps value 7; neither leaves it empty.
				if (indicator.equals(lookupStrings[7])) {
					indicator = "";	
				} else {
					indicator = lookupStrings[2];
				}
			}
            
            // get group kcbgpf
            Kcbgpf grouptmp = new Kcbgpf();
            grouptmp.setGlpolpfx(item.getGlpolpfx());
            grouptmp.setGlpolcoy(item.getGlpolcoy());
            grouptmp.setGlpolnum(item.getGlpolnum());
            grouptmp.setGlrenno(item.getGlrenno());
            grouptmp.setGlcert(item.getGlcert());
            if (policy.getGlprating().equals("")) {
                grouptmp.setGlcertpfix(Kcerpf.CERT_PREFIX_EMPLOYEE);
            	
            } else {
                grouptmp.setGlcertpfix(item.getGlcertpfix());
            }
            
            
	        String groupIndicator = "";
	        Kcbgpf kcbgpf1 = null;
            for (Iterator iter = kbgpfList.iterator(); iter.hasNext(); ) {
            	Kbgppf grouppRec = (Kbgppf)iter.next();
            	// Reset for each group so one group's result never carries over to the next.
            	groupIndicator = "";
            	
            	grouptmp.setGlbenegrp(grouppRec.getGlbenegrp());
            	kcbgpf1 = (Kcbgpf) kcbgpfDao.getByPK(grouptmp);
            	if (kcbgpf1 == null){
            		kcbgpf1 = new Kcbgpf();
            	}
            // deal with group indicator there is limit but no amount limit	
            	SysTG016 grouptg016 = tg016Dao.getAllIndicator(grouppRec.getGllimtype());
            	// Same limit rule as for the schedule record, but it uses the group's own limit
            	// type and its Kcbgpf usage; the result is stored on the group row.
            	if (grouptg016 != null && !TextUtil.isEmpty(grouptg016.getGlindf())) {
                	
	                BigDecimal prorataLimit = new BigDecimal(grouppRec.getGllimitprorata().doubleValue());
    	            BigDecimal prorataLimitUsed = new BigDecimal(kcbgpf1.getGllmtused().doubleValue());
        	        double osLimit = prorataLimit.subtract(prorataLimitUsed).doubleValue();
            	    grouppRec.setOslimit(new Double(osLimit));
                	grouppRec.setUnitlimit(grouptg016.getGldesc());
	                groupIndicator = lookupStrings[7];
    	        }
            // deal with unit indicator- it is for amount based limit	
            	unit = tg017Dao.getOSAmount(grouppRec.getGlmaxatype(),grouppRec.getGlmaxitype());
            	if (!TextUtil.isEmpty(unit)) {
            		if (unit.equals(grouppRec.getGlmaxatype())) {
	            		bAmtA = new BigDecimal(grouppRec.getGlmaxamtprorata().doubleValue());
	        	    	bAmoA = new BigDecimal(kcbgpf1.getGlpaidamta().doubleValue());
	        	    	grouppRec.setOsamount(new Double(bAmtA.subtract(bAmoA).doubleValue()));
	                } else if (unit.equals(grouppRec.getGlmaxitype())) {
	                	bAmtB = new BigDecimal(grouppRec.getGlmaxiamtprorata().doubleValue());
	                	bAmoB = new BigDecimal(kcbgpf1.getGlpaidamtb().doubleValue());
	                	grouppRec.setOsamount(new Double(bAmtB.subtract(bAmoB).doubleValue()));
	                }
            		if (groupIndicator.equals(lookupStrings[7])) {
            			groupIndicator = "";	
            		} else {
            			groupIndicator = lookupStrings[2];
            		}
            		
                }
            	// Each group row carries its own indicator, so switching groups with OP_CHGROUP
            	// shows the right one without recalculating.
            	grouppRec.setGroupindicator(groupIndicator);
            } 
            // The first group is shown by default; with no groups a blank Kbgppf is shown and the
            // group selector list is left unset.
            if (kbgpfList!=null && !kbgpfList.isEmpty()) {
            	myForm.setGroupBalance((Kbgppf)kbgpfList.get(0));
            	myForm.setArGroups(kbgpfList);
            	myForm.setArGroupsDesc(sctx);
            } else {
            	myForm.setGroupBalance(new Kbgppf());
            }
            myForm.setIndicator(indicator);
            // Stored so that performOpTask can switch groups later; this replaces any list from an
            // earlier selection.
            request.getSession().setAttribute(listName, kbgpfList);
            myForm.setFormData(item);
        } catch (ApplicationException ae) {
            throw ae;
        } catch (Exception e) {
            log.error(e);
            throw new ApplicationException(lookupStrings[3], e);
        } finally {
            // A failure to close is swallowed so it never hides the result or the exception from
            // the try block.
            try {
                closeConnection(con);
            } catch (Exception e1) {
            	// ignore close failure
            }
        }
    }


    /**
     * Left empty, so the create operation changes nothing.
     */
    public void createRecord(ActionMapping mapping, AbstractActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
    };
    public void updateRecord(ActionMapping mapping, AbstractActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
    };
    public void deleteRecord(ActionMapping mapping, AbstractActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
    };

    /**
     * Returns an empty lock detail for every request.
     */
    protected String getLockDetail(AbstractActionForm actionForm, HttpServletRequest request) {
        return "";
    }

    /**
     * Builds a query template from the claim's policy key, class and benefit, the given coverage
     * and the certificate's branch, and returns the DAO's list. inputCoverage may differ from the
     * certificate's own coverage when the caller has swapped in the family coverage.
     */
    protected List getKbgrpfList(Connection con, SessionContext sessionContext, Kclmpf item, Kcerpf cert, String inputCoverage) throws ApplicationException
    {
       try {
        KbgrpfDAObject kbgrpfDAO = new KbgrpfDAObject(sessionContext,con);
        List kbgrpfList = new ArrayList();
        Kbgrpf kbgrpfTmp = new Kbgrpf();
        kbgrpfTmp.setGlpolpfx(item.getGlpolpfx());
        kbgrpfTmp.setGlpolcoy(item.getGlpolcoy());
        kbgrpfTmp.setGlpolnum(item.getGlpolnum());
        kbgrpfTmp.setGlrenno(item.getGlrenno());
        kbgrpfTmp.setGlclass(item.getGlclass());
        kbgrpfTmp.setGlbene(item.getGlbene());
        kbgrpfTmp.setGlcoverage(inputCoverage);
        kbgrpfTmp.setGlbranch(cert.getGlbranch());
        return kbgrpfDAO.getList(kbgrpfTmp);
       } catch (ApplicationException ae) {
            throw ae;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(lookupStrings[0], e);
        } 
    }
    
    /**
     * Returns the Kbgppf rows for the given Kbgrpf rows, filtered with the claim item's own
     * coverage code, not the input coverage used for the first query.
     */
    protected List getKbgppfList(Connection con, SessionContext sessionContext, List grpList, Kclmpf item) throws ApplicationException
    {
       try {
        KbgppfDAObject kbgpfDAO = new KbgppfDAObject(sessionContext,con);
        return kbgpfDAO.getListByKbgrpf(grpList,item.getGlescp());
       } catch (ApplicationException ae) {
            throw ae;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(lookupStrings[0], e);
        } 
    }

    /**
     * With an empty indicator, it looks up the deductible record by policy, certificate and
     * benefit, using the employee prefix when groupScheme is true. It returns null when no record
     * matches, and selectRecord then uses an empty Kducpf instead. Unexpected errors are logged
     * and wrapped in an ApplicationException.
     */
    public Kducpf getKducpfWithIndicator(Kclmpf item, String desiredIndictor, boolean groupScheme, KducpfDAObject kducpfDao) throws ApplicationException {
        try {
            Kducpf rec = null;
            if (desiredIndictor.equals("")) {
                Kducpf tmpRec = new Kducpf();
                tmpRec.setGlpolpfx(item.getGlpolpfx());
                tmpRec.setGlpolcoy(item.getGlpolcoy());
                tmpRec.setGlpolnum(item.getGlpolnum());
                tmpRec.setGlrenno(item.getGlrenno());
                tmpRec.setGlcert(item.getGlcert());
                if (groupScheme) {
                    tmpRec.setGlcertpfix(Kcerpf.CERT_PREFIX_EMPLOYEE);
                } else {
                    tmpRec.setGlcertpfix(item.getGlcertpfix());
                }
                tmpRec.setGlbene(item.getGlbene());
                tmpRec.setGlinda(desiredIndictor);
                rec = (Kducpf) kducpfDao.getNullableObjectByPK(tmpRec);
            } else if (desiredIndictor.equals("")) {
                Kducpf tmpRec = new Kducpf();
                tmpRec.setGlclmpfx(item.getGlclmpfx());
                tmpRec.setGlclmcoy(item.getGlclmcoy());
                if (!item.getGlclaimref().equals("")) {
                	tmpRec.setGlclaim(item.getGlclaimref());
                } else {
                	tmpRec.setGlclaim(item.getGlclaim());	
                }
                tmpRec.setGlbene(item.getGlbene());
                tmpRec.setGlinda(desiredIndictor);
                rec = (Kducpf) kducpfDao.getNullableObjectByPK(tmpRec);
            }
            return rec;
        } catch (ApplicationException ae) {
            throw ae;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(lookupStrings[8], e);
        } 
    }

    /**
     * Turns the string into a char array; for a one-character string that character is XORed with
     * 9 before unscramble applies its own key.
     */
    private static char[] toScrambledChars(String passwd) {
            char[] pass = passwd.toCharArray();
            if (pass.length < 2) {
                    pass[0]^=9;
                    return pass;
            }
            return pass;
    }

    /**
     * XORs each character with a key that repeats every five positions; because XOR undoes itself,
     * running it twice gives back the input. The result is interned, so equal strings share one
     * instance.
     */
    private static String unscramble(char[] pass) {
            for (int i = 0, m = pass.length; i < m; i++) {
                    char c = pass[i];
                    switch (i % 5) {
                    case 0:
                            pass[i] = (char) (c ^ '+');
                            break;
                    case 1:
                            pass[i] = (char) (c ^ 'P');
                            break;
                    case 2:
                            pass[i] = (char) (c ^ '4');
                            break;
                    case 3:
                            pass[i] = (char) (c ^ '$');
                            break;
                    default:
                            pass[i] = (char) (c ^ '\t');
                            break;
                    }
            }
            return new String(pass).intern();
            
    }
}
