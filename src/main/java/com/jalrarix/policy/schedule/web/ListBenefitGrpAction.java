/*
 * Drives a Struts screen that maintains benefit groups for a policy class. It rebuilds the
 * on-screen benefit list as the user picks branch, class and benefit group. It saves a group
 * header (Kbgppf) together with its benefit rows (Kbgrpf), and it deletes a group with its rows.
 * performTask reads request flags and dispatches to a reload, create or delete path. Each path
 * opens its own connection, refreshes the selection boxes on MaintKbgppfForm and returns a
 * forward. The working Kbgrpf list lives in the HTTP session under listName; the reload methods
 * and getListData write it, and createList reads it back. Kbgppf.byBranch switches branch and
 * subsidiary handling on everywhere.
 */
package com.jalrarix.policy.schedule.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.SelectionBox;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractListAction;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.dao.ChdrpfDAObject;
import com.jalrarix.policy.policyclass.dao.KclspfDAObject;
import com.jalrarix.policy.policyclass.util.PolicyClassUtil;
import com.jalrarix.policy.schedule.bean.Kbgppf;
import com.jalrarix.policy.schedule.bean.Kbgrpf;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.dao.KbgppfDAObject;
import com.jalrarix.policy.schedule.dao.KbgrpfDAObject;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;
import com.jalrarix.policy.schedule.dao.MTBenefitGroupDAO;
import com.jalrarix.policy.subsidary.bean.Kbrcpf;
import com.jalrarix.policy.subsidary.dao.KbrcpfDAObject;
import com.jalrarix.sys.bean.SysItemcode;
import com.jalrarix.sys.bean.SysTG011;
import com.jalrarix.sys.bean.SysTG100;
import com.jalrarix.sys.dao.SysTG100DAObject;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Every parameter name, message key and forward fragment used here is looked up in stringTable
 * rather than written inline.
 */
public class ListBenefitGrpAction extends AbstractListAction {

    /**
     * Sets the inherited fields; listName is the session attribute key under which every method in
     * this class stores the working Kbgrpf list.
     */
    public ListBenefitGrpAction() {
        listName = stringTable[31];
        isFrequentlyUpdate = true;
        searchInAbstractListAction = false;
    }

    /**
     * Entry point for each request. The if/else checks run in order and the first one that holds
     * picks the path, so moving a branch changes which flag wins when several are present. Note
     * the argument mapping in the reload calls: deleteFlag is passed into each reload's branchFlag
     * parameter, and in reloadSubsidiary the request's branch value becomes branchValue.
     */
    public ActionForward performTask(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
    throws ApplicationException {

        ActionForward forward = null;

        try {
		    // safeParseString turns a missing parameter into a non-null string, so the equals
		    // calls below can never throw on null.
		    String deleteFlag = TextUtil.safeParseString(request.getParameter(stringTable[23]), "");
            String proposalFlag = TextUtil.safeParseString(request.getParameter(stringTable[26]), "");
            String beneGrpFlag = TextUtil.safeParseString(request.getParameter(stringTable[30]), "");
            String classFlag = TextUtil.safeParseString(request.getParameter(stringTable[25]), "");
            String Subsidiary = TextUtil.safeParseString(request.getParameter(stringTable[24]), "");
            String branchFlag = TextUtil.safeParseString(request.getParameter(stringTable[29]), "");

            // Branch mode: the benefit group, class and subsidiary boxes are built first.
            // reloadSubsidiary then rebuilds the benefit group and class boxes again after it has
            // updated the form data.
            if ((Kbgppf.byBranch) && (Subsidiary.equals(""))) {
                getBenefitGroupSelectionBox(form, request);
                getClassSelectionBox(form, request);
                getSubsidiarySelection(form, request);
                // The request's branch value travels as branchValue and is stamped onto the header
                // before the schedule query.
                return reloadSubsidiary(mapping, form, request, response, deleteFlag, Subsidiary, branchFlag);
            } else if (beneGrpFlag.equals("")) {
                getBenefitGroupSelectionBox(form, request);
                getClassSelectionBox(form, request);
                if (Kbgppf.byBranch) {
                    getSubsidiarySelection(form, request);
                }
                // The benefit group box is refreshed here and again inside reloadClass, after the
                // group has been reset on the form.
                return reloadClass(mapping, form, request, response, deleteFlag, beneGrpFlag);
            } else if (classFlag.equals("")) {
                getBenefitGroupSelectionBox(form, request);
                getClassSelectionBox(form, request);
                if (Kbgppf.byBranch) {
                    getSubsidiarySelection(form, request);
                }
                return reloadBeneGrp(mapping, form, request, response, deleteFlag, classFlag);
            } else if (!TextUtil.isEmpty(deleteFlag)) {

				if (deleteFlag.equals("")) {
					forward = mapping.findForward("");
				} else if (deleteFlag.equals("")) {
					getListData(mapping, form, request, response);
                    getClassSelectionBox(form, request);
					if (Kbgppf.byBranch) {
						getSubsidiarySelection(form, request);
					}
					forward = mapping.findForward("");
				} else if (deleteFlag.equals("")) {
					
					// A failed delete is reported on the page through saveError and a forward, not
					// thrown to the container.
					try {
						forward = deleteList(mapping, form, request, response);
					} catch (ApplicationException e) {
						saveError(request, e.getActionError());
						forward = mapping.findForward("");
					}
				} else if (deleteFlag.equals("")) {
					getClassSelectionBox(form, request);
					if (Kbgppf.byBranch) {
						getSubsidiarySelection(form, request);
					}
					getBenefitGroupSelectionBox(form, request);
					return reloadBeneGrp(mapping, form, request, response, deleteFlag, classFlag);
				}
			} else {
            // A blank proposal flag stops the save with an error and forwards to the path held in
            // stringTable[27].
            if (TextUtil.isEmpty(proposalFlag)) {
				saveError(request, new ActionError(stringTable[28]));
				forward = new ActionForward(stringTable[27]);
			} else if (proposalFlag.equals("")) {
				// If createList fails, all selection boxes are rebuilt, because the form is shown
				// again with the error and needs its drop-downs.
				try {
					forward = createList(mapping, form, request, response);
				} catch (ApplicationException e) {
					saveError(request, e.getActionError());
                    getBenefitGroupSelectionBox(form, request);
                    getClassSelectionBox(form, request);
                    if (Kbgppf.byBranch) {
                        getSubsidiarySelection(form, request);
                    }
					forward = mapping.findForward("");
				}
			} else if (proposalFlag.equals("")) {

			}
			}
		} catch (ApplicationException e) {
            // ApplicationException passes through unchanged. Any other exception is logged and
            // wrapped with the message key stringTable[0].
            log.error(e, e);
			throw e;
		} catch (Exception e) {
            log.error(e);
            throw new ApplicationException(stringTable[0], e);
		} finally {
            // Runs on every exit path and stores this request in the session context; any failure
            // here is swallowed so it cannot mask the real result or exception.
            try {
                getSessionContext(request).setRequest(request);
            } catch (Exception e) {}
        }
        return forward;
    }
    
    /**
     * Keeps the header on the form and replaces the session list with an empty one, so a following
     * createList finds no benefit rows to save.
     */
    public void getListData(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
    throws ApplicationException {
        Kbgppf updateData = (Kbgppf) ((MaintKbgppfForm) form).getFormData();
        ((MaintKbgppfForm) form).setFormData(updateData);
        request.getSession().setAttribute(listName, new ArrayList<Kbgrpf>());
    }

    /**
     * Saves a new benefit group. It stamps the branch (in branch mode) onto the header and rows,
     * keeps only rows that name a benefit and checks them against the schedule. It checks the
     * header key for duplicates, then fetches the rows to insert. It derives the header's coverage
     * string, inserts the header and then the rows, and commits once. Any failure rolls back both
     * inserts.
     */
    public ActionForward createList(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
    throws ApplicationException {

        Connection conn = null;
        ActionForward forward = null;
        List<Kbgppf> kbgppfList = new ArrayList<Kbgppf>();
        List<Kbgrpf> kbgrpfList = new ArrayList<Kbgrpf>();
        try {
            SessionContext sessionContext = getSessionContext(request);
            // Each method gets its own connection from the name in stringTable[9], and the finally
            // block below closes it.
            conn = getConnection(stringTable[9]);
            Kbgppf kbgppf = (Kbgppf) ((MaintKbgppfForm) form).getFormData();
            String oldTranno = ((MaintKbgppfForm) form).getCurrentPolicyTranno();
            String createBranch = TextUtil.safeParseString(request.getParameter(stringTable[29]), "");
            if (Kbgppf.byBranch) {
                kbgppf.setGlbranch(createBranch);
            }
            // The list is the one a reload left in the session. If it is missing, size() throws a
            // NullPointerException, which the generic catch rolls back and wraps.
            List<Kbgrpf> listForm = (List<Kbgrpf>) request.getSession().getAttribute(listName);
            List<Ksctpf> ksctpfScreenList = new ArrayList<Ksctpf>();
            Ksctpf ksctpfScreen;
            
            KsctpfDAObject ksctpfDAO = new KsctpfDAObject(sessionContext, conn);
            // Rows with a blank benefit code are skipped. Each kept row yields a Ksctpf probe
            // carrying the header's policy, renewal, branch and class keys plus the row's benefit
            // code.
            for (int i = 0; i < listForm.size(); i++) {
                Kbgrpf kbgrpf = listForm.get(i);
                if (Kbgppf.byBranch) {
                    kbgrpf.setGlbranch(createBranch);
                }
                if (TextUtil.isEmpty(kbgrpf.getGlbene())) {
                    continue;
                } else {
                    kbgrpfList.add(kbgrpf);
                    ksctpfScreen = new Ksctpf();
                    ksctpfScreen.setGlpolpfx(kbgppf.getGlpolpfx());
                    ksctpfScreen.setGlpolcoy(kbgppf.getGlpolcoy());
                    ksctpfScreen.setGlpolnum(kbgppf.getGlpolnum());
                    ksctpfScreen.setGlrenno(kbgppf.getGlrenno());
                    ksctpfScreen.setGlbranch(kbgppf.getGlbranch());
                    ksctpfScreen.setGlclass(kbgppf.getGlclass());
                    ksctpfScreen.setGlbene(kbgrpf.getGlbene());
                    ksctpfScreenList.add(ksctpfScreen);
                }
            }
            // Both checks are called before any insert, so a failure raised here leaves nothing to
            // undo.
            ksctpfDAO.checkByBeneAndClass(ksctpfScreenList);
            KbgppfDAObject kbgppfDAO = new KbgppfDAObject(sessionContext, conn);
            kbgppfDAO.checkDuplicateKey(kbgppf);
            KbgrpfDAObject kbgrpfDAO = new KbgrpfDAObject(sessionContext, conn);
		
            // The rows actually inserted come from this DAO result, not from the session list.
            // Each element is cast to Kbgrpf.
            List<Object> ksctpfList1 = ksctpfDAO.getListByKbgrpfList(kbgrpfList);
            String planId = "";
            String accBy = "";
            List<Kbgrpf> rpfList = new ArrayList<Kbgrpf>();
            for (int i = 0; i < ksctpfList1.size(); i++) {
                Kbgrpf rpf = (Kbgrpf) ksctpfList1.get(i);
                if (Kbgppf.byBranch) {
                    rpf.setGlbranch(createBranch);
                }
                // All coverage codes are concatenated into one string, which the tests below
                // search. For example, codes A and B give the string AB.
                planId = planId + rpf.getGlcoverage();
                rpfList.add(rpf);
            }
            
            // accBy is built up from fixed pieces, one for each code found in planId, and becomes
            // the header's coverage value.
            if (planId.indexOf("") > -1) {
                accBy = "";
            }
            if (planId.indexOf("") > -1) {
                accBy = accBy + "";
            }
            if (planId.indexOf("") > -1) {
                accBy = accBy + "";
            }
            if (planId.indexOf("") > -1) {
                accBy = accBy + "";
            }
            kbgppf.setGlcoverage(accBy);
            // The header takes the policy's current transaction number from the form. A
            // non-numeric value throws NumberFormatException, which the generic catch rolls back
            // and wraps.
            kbgppf.setGltranno(Integer.valueOf(oldTranno));
            // The header is inserted before its rows on the same connection, and one commit covers
            // both.
            kbgppfDAO.createObject(kbgppf);
            kbgrpfDAO.createObjectList(rpfList);
            commit(conn);
            saveMessage(request, stringTable[37]);
            // The forward path is built by joining stringTable fragments with the saved header's
            // key and limit fields, so the next page opens on the group just created.
            String forwardPath = stringTable[42] + kbgppf.getGlpolpfx() +       
                        stringTable[17] + kbgppf.getGlpolcoy() +
                        stringTable[10] + kbgppf.getGlpolnum() +
                        stringTable[15] + kbgppf.getGltranno() +
						stringTable[12] + oldTranno +
                        stringTable[5] + kbgppf.getGlrenno() +
                        stringTable[44] + kbgppf.getGlclass() +
                        stringTable[22] + kbgppf.getGlplan() +
                        stringTable[40] + kbgppf.getGlbenegrp()+
						stringTable[39]+kbgppf.getGllimit()+
                        stringTable[43]+kbgppf.getGllimtype()+
                        stringTable[41]+kbgppf.getGlmaxamt()+
                        stringTable[36]+kbgppf.getGlmaxatype()+
                        stringTable[38]+kbgppf.getGlbranch();
            forward = new ActionForward(forwardPath);
		} catch (ApplicationException e) {
            log.error(e, e);
            rollback(conn);
            throw e;
		} catch (Exception e) {
            log.error(e);
            rollback(conn);
            throw new ApplicationException(stringTable[0], e);
		} finally {
			// An exception on close is ignored so that it cannot hide the result or the exception
			// already raised.
			try {
				closeConnection(conn);
			} catch (Exception e) {
				conn = null;
			}
		}
        return forward;
    }
    
    /**
     * Rebuilds the benefit list after a class change. It loads the schedule rows for the header's
     * keys and turns each one into a display row with the benefit code and its long description
     * from the SysTG011 item codes. It resets the selected group, then publishes the list in the
     * session.
     */
    public ActionForward reloadClass(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response,
        String branchFlag,
        String beneGrpFlag)
    throws ApplicationException {

        Connection conn = null;
        List<Kbgrpf> kbgrpfList = new ArrayList<Kbgrpf>();
        Ksctpf ksctpf = new Ksctpf();
        try {
            SessionContext sessionContext = getSessionContext(request);
            conn = getConnection(stringTable[9]);
			Kbgppf kbgppf = (Kbgppf) ((MaintKbgppfForm) form).getFormData();
            List<Object> ksctpfList = this.getScheduleList(kbgppf, sessionContext, conn);
            List<SysItemcode> itemcodeList = sessionContext.getApplicationContext().getItemcodeList(SysTG011.TABLE_NAME, sessionContext.getLangExpInAS400Format(), sessionContext.getLoginCompany());
            for (int i = 0; i < ksctpfList.size(); i++) {
                ksctpf = (Ksctpf) ksctpfList.get(i);
                // Only the first item code whose descitem equals the schedule benefit is used. A
                // schedule row with no match adds no display row.
                for (SysItemcode b : itemcodeList) {
                    if (ksctpf.getGlbene().equals(b.getDescitem())) {
                        Kbgrpf kbgrpf = new Kbgrpf();
                        kbgrpf.setKsctpf_Glbene(ksctpf.getGlbene());
                        kbgrpf.setKsctpf_LongDesc(b.getLongdesc());
                        // The row is inserted at index i. This needs every earlier schedule row to
                        // have matched; otherwise add(i, …) throws IndexOutOfBoundsException,
                        // which the generic catch wraps.
                        kbgrpfList.add(i, kbgrpf);
                        break;
                    }
                }
            }
            // Overwrites the header's benefit group with a fixed value, dropping the previous
            // choice because it may not belong to the new class.
            beneGrpFlag = "";
            kbgppf.setGlbenegrp(beneGrpFlag);
            ((MaintKbgppfForm) form).setFormData(kbgppf);
            request.getSession().setAttribute(listName, kbgrpfList);
        } catch (ApplicationException e) {
            log.error(e, e);
            throw e;
		} catch (Exception ex) {
            log.error(ex, ex);
            throw new ApplicationException(stringTable[0], ex);
        } finally {
            try {
                closeConnection(conn);
            } catch (Exception e) {
                conn = null;
            }
        }
        // Runs after the form data is updated and the connection is closed, because this helper
        // opens its own connection and reads class and branch from the form.
        getBenefitGroupSelectionBox(form, request);
        return mapping.findForward("");
    }
    
	/**
	 * Rebuilds the benefit list after a group is chosen. It looks up the group's definition,
	 * copies its limit fields onto the header and pairs the group's benefit codes with the class
	 * schedule rows by position. Each display row can then show the group's benefit and the
	 * scheduled benefit side by side.
	 */
	public ActionForward reloadBeneGrp(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response,
        String branchFlag,
        String classFlag)
    throws ApplicationException {
        Connection conn = null;
        List<Kbgrpf> kbgrpfList = new ArrayList<Kbgrpf>();
        List<Kbgrpf> rpfList = new ArrayList<Kbgrpf>();
        Ksctpf ksctpf = new Ksctpf();
        try {
            SessionContext sessionContext = getSessionContext(request);
            conn = getConnection(stringTable[9]);
			Kbgppf kbgppf = (Kbgppf) ((MaintKbgppfForm) form).getFormData();
			SysTG100DAObject tg100DAO = new SysTG100DAObject(sessionContext, conn);
            List<Object> ksctpfList = this.getScheduleList(kbgppf, sessionContext, conn);
            Hashtable<Object, Object> htbeneGrpList = tg100DAO.getItemcode();
            SysTG100 tg100 = new SysTG100();
            // The hashtable key is the prefix stringTable[45] followed by the group code. A group
            // with no entry yields null and takes the else path at the bottom.
            tg100 = (SysTG100) htbeneGrpList.get(stringTable[45] + kbgppf.getGlbenegrp());
            List<SysItemcode> itemcodeList = sessionContext.getApplicationContext().getItemcodeList(SysTG011.TABLE_NAME, sessionContext.getLangExpInAS400Format(), sessionContext.getLoginCompany());
            if (tg100 != null) {
                kbgppf.setGllimit(tg100.getGllimit());
                kbgppf.setGllimtype(tg100.getGllimtype());
                kbgppf.setGlmaxamt(tg100.getGlmaxamt());
                kbgppf.setGlmaxatype(tg100.getGlmaxatype());
                List<String> beneCodeList = tg100.getBenefitCode();
                // When the group has at least as many codes as the schedule has rows, rows are
                // created from the group codes and schedule data is laid over them. Example: 3
                // codes and 2 schedule rows give 3 rows, and only rows 0 and 1 receive schedule
                // fields.
                if (beneCodeList.size() >= ksctpfList.size()) {
                    for (int i = 0; i < beneCodeList.size(); i++) {
                        String beneCode = beneCodeList.get(i);
                        for (SysItemcode b : itemcodeList) {
                            if (beneCode.equals(b.getDescitem())) {
                                Kbgrpf kbgrpf = new Kbgrpf();
                                kbgrpf.setGlpolpfx(kbgppf.getGlpolpfx());
                                kbgrpf.setGlpolcoy(kbgppf.getGlpolcoy());
                                kbgrpf.setGlpolnum(kbgppf.getGlpolnum());
                                kbgrpf.setGlrenno(kbgppf.getGlrenno());
								kbgrpf.setGltranno(kbgppf.getGltranno());
                                kbgrpf.setGlbenegrp(kbgppf.getGlbenegrp());
                                kbgrpf.setGlclass(kbgppf.getGlclass());
                                kbgrpf.setGlbene(beneCode);
                                kbgrpf.setLongDesc(b.getLongdesc());
                                kbgrpfList.add(kbgrpf);
                                break;
                            }
                        }
                    }
                    // The copy holds the same Kbgrpf objects, so the setters below also change the
                    // entries in kbgrpfList. The set(j, …) call puts back the same object.
                    rpfList = new ArrayList<Kbgrpf>(kbgrpfList);
                    for (int j = 0; j < ksctpfList.size(); j++) {
                        ksctpf = (Ksctpf) ksctpfList.get(j);
                        for (SysItemcode b : itemcodeList) {
                            if (ksctpf.getGlbene().equals(b.getDescitem())) {
                                // Pairing is by position, so row j must exist. If a group code
                                // found no item code, the list is shorter and get(j) can throw
                                // IndexOutOfBoundsException.
                                Kbgrpf kbgrpf = rpfList.get(j);
                                kbgrpf.setKsctpf_Glbene(ksctpf.getGlbene());
                                kbgrpf.setKsctpf_LongDesc(b.getLongdesc());
                                rpfList.set(j, kbgrpf);
                                break;
                            }
                        }
                    }
                }
                else if (ksctpfList.size() > beneCodeList.size()) {
                    for (int i = 0; i < ksctpfList.size(); i++) {
                        ksctpf = (Ksctpf) ksctpfList.get(i);
                        for (SysItemcode b : itemcodeList) {
                            if (ksctpf.getGlbene().equals(b.getDescitem())) {
                                Kbgrpf kbgrpf = new Kbgrpf();
                                kbgrpf.setGlpolpfx(kbgppf.getGlpolpfx());
                                kbgrpf.setGlpolcoy(kbgppf.getGlpolcoy());
                                kbgrpf.setGlpolnum(kbgppf.getGlpolnum());
                                kbgrpf.setGlrenno(kbgppf.getGlrenno());
								kbgrpf.setGltranno(kbgppf.getGltranno());
                                kbgrpf.setGlbenegrp(kbgppf.getGlbenegrp());
                                kbgrpf.setGlclass(kbgppf.getGlclass());
                                kbgrpf.setKsctpf_Glbene(ksctpf.getGlbene());
                                kbgrpf.setKsctpf_LongDesc(b.getLongdesc());
                                kbgrpfList.add(kbgrpf);
                                break;
                            }
                        }
                    }
                    rpfList = new ArrayList<Kbgrpf>(kbgrpfList);
                    for (int j = 0; j < beneCodeList.size(); j++) {
                        String beneCode = beneCodeList.get(j);
                        for (SysItemcode b : itemcodeList) {
                            if (beneCode.equals(b.getDescitem())) {
                                Kbgrpf kbgrpf = rpfList.get(j);
                                kbgrpf.setGlbene(beneCode);
                                kbgrpf.setLongDesc(b.getLongdesc());
                                rpfList.set(j, kbgrpf);
                                break;
                            }
                        }
                    }
                }
            }
            else {
                // With no group definition, rows carry only the schedule benefit and description;
                // no key or limit fields are set on them.
                for (int i = 0; i < ksctpfList.size(); i++) {
                    ksctpf = (Ksctpf) ksctpfList.get(i);
                    for (SysItemcode b : itemcodeList) {
                        if (ksctpf.getGlbene().equals(b.getDescitem())) {
                            Kbgrpf kbgrpf = new Kbgrpf();
                            kbgrpf.setKsctpf_Glbene(ksctpf.getGlbene());
                            kbgrpf.setKsctpf_LongDesc(b.getLongdesc());
                            rpfList.add(kbgrpf);
                            break;
                        }
                    }
                }
            }
            classFlag = "";
            ((MaintKbgppfForm) form).setFormData(kbgppf);
            // This list is what createList will later read back from the session.
            request.getSession().setAttribute(listName, rpfList);
        } catch (ApplicationException e) {
            log.error(e, e);
            throw e;
        } catch (Exception ex) {
            log.error(ex);
            throw new ApplicationException(stringTable[0], ex);
        } finally {
            try {
                closeConnection(conn);
            } catch (Exception e) {
                conn = null;
            }
        }
        getBenefitGroupSelectionBox(form, request);
        return mapping.findForward("");
    }

    /**
     * Rebuilds the benefit list after a branch change. The chosen branch is written onto the
     * header before the schedule query, so only that branch's schedule rows are listed, and each
     * display row carries the branch. The benefit group is reset, and both the group and class
     * boxes are rebuilt afterwards.
     */
    public ActionForward reloadSubsidiary(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response,
        String branchFlag,
        String glSubsidiary,
        String branchValue)
    throws ApplicationException {
        Connection conn = null;
        List<Kbgrpf> kbgrpfList = new ArrayList<Kbgrpf>();
        Ksctpf ksctpf = new Ksctpf();
        try {
            SessionContext sessionContext = getSessionContext(request);
            conn = getConnection(stringTable[9]);
            Kbgppf kbgppf = (Kbgppf) ((MaintKbgppfForm) form).getFormData();
            // Must come before getScheduleList, which copies glbranch from the header into its
            // query probe.
            kbgppf.setGlbranch(branchValue);
            List<Object> ksctpfList = this.getScheduleList(kbgppf, sessionContext, conn);
            List<SysItemcode> itemcodeList = sessionContext.getApplicationContext().getItemcodeList(SysTG011.TABLE_NAME, sessionContext.getLangExpInAS400Format(), sessionContext.getLoginCompany());
			for (int i = 0; i < ksctpfList.size(); i++) {
                ksctpf = (Ksctpf) ksctpfList.get(i);
                for (SysItemcode b : itemcodeList) {
                    if (ksctpf.getGlbene().equals(b.getDescitem())) {
                        Kbgrpf kbgrpf = new Kbgrpf();
                        kbgrpf.setKsctpf_Glbene(ksctpf.getGlbene());
                        kbgrpf.setKsctpf_LongDesc(b.getLongdesc());
                        kbgrpf.setGlbranch(branchValue);
                        // Same index-based insert as in reloadClass, with the same need for every
                        // earlier schedule row to match an item code.
                        kbgrpfList.add(i, kbgrpf);
                        break;
                    }
                }
            }
            branchFlag = "";
            // Overwrites the header's benefit group with a fixed value, so a group from the
            // previous branch is not kept.
            kbgppf.setGlbenegrp(branchFlag);
            ((MaintKbgppfForm) form).setFormData(kbgppf);
            request.getSession().setAttribute(listName, kbgrpfList);
        } catch (ApplicationException e) {
            log.error(e, e);
            throw e;
        } catch (Exception ex) {
            log.error(ex);
            throw new ApplicationException(stringTable[0], ex);
        } finally {
            try {
                closeConnection(conn);
            } catch (Exception e) {
                conn = null;
            }
        }
        getBenefitGroupSelectionBox(form, request);
        getClassSelectionBox(form, request);
        return mapping.findForward("");
    }

    /**
     * Shared by the three reload methods. It copies seven header fields (policy prefix, company,
     * number, renewal, branch, plan and class) into a Ksctpf probe and returns the DAO's matching
     * schedule rows as untyped objects, which callers cast to Ksctpf.
     */
    public List<Object> getScheduleList(Kbgppf kbgppf, SessionContext sessionContext, Connection conn)
    throws ApplicationException {
        try {
            KsctpfDAObject ksctpfDAO = new KsctpfDAObject(sessionContext, conn);
            Ksctpf ksctpf = new Ksctpf();
            ksctpf.setGlpolpfx(kbgppf.getGlpolpfx());
            ksctpf.setGlpolcoy(kbgppf.getGlpolcoy());
            ksctpf.setGlpolnum(kbgppf.getGlpolnum());
            ksctpf.setGlrenno(kbgppf.getGlrenno());
            ksctpf.setGlbranch(kbgppf.getGlbranch());
            ksctpf.setGlplan(kbgppf.getGlplan());
            ksctpf.setGlclass(kbgppf.getGlclass());
            List<Object> scheduleList = ksctpfDAO.getListInBenefitGroup(ksctpf);
            return scheduleList;
        } catch (ApplicationException e) {
            log.error(e, e);
            throw e;
        } catch (Exception ex) {
            log.error(ex);
            throw new ApplicationException(stringTable[0], ex);
        }
    }
    
    /**
     * Deletes the current benefit group after validateDeleteForm passes. The header is removed
     * first, then all rows matching a probe built from the header's keys, and one commit covers
     * both. The request parameters read first are used only to rebuild the return path, so the
     * list page reopens with the same selections.
     */
    public ActionForward deleteList(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
    throws ApplicationException {
        Connection conn = null;
        ActionForward forward = null;
        
        try {
            String branchFlag = TextUtil.safeParseString(request.getParameter(stringTable[21]), "");
            String glSubsidiary = TextUtil.safeParseString(request.getParameter(stringTable[4]), "");
            String ksBranch = TextUtil.safeParseString(request.getParameter(stringTable[8]), "");
            String classFlag = TextUtil.safeParseString(request.getParameter(stringTable[14]), "");

            String beneGrpFlag = TextUtil.safeParseString(request.getParameter(stringTable[18]), "");
            SessionContext sessionContext = getSessionContext(request);
            conn = getConnection(stringTable[9]);
            KbgppfDAObject kbgppfDAO = new KbgppfDAObject(sessionContext, conn);
            KbgrpfDAObject kbgrpfDAO = new KbgrpfDAObject(sessionContext, conn);
            Kbgppf kbgppf = (Kbgppf) ((MaintKbgppfForm) form).getFormData();
            String oldTranno = ((MaintKbgppfForm) form).getCurrentPolicyTranno();

            // On a failed check, the else branch logs fixed messages and throws an
            // ApplicationException with no message. The catch below rolls back and rethrows it,
            // and performTask shows its error.
            if (validateDeleteForm(sessionContext, conn, form)) {
                kbgppfDAO.deleteObject(kbgppf);
                // The probe carries prefix, company, number, renewal, class, group, transaction
                // number and branch from the deleted header.
                Kbgrpf kbgrpf = new Kbgrpf();
                kbgrpf.setGlpolpfx(kbgppf.getGlpolpfx());
                kbgrpf.setGlpolcoy(kbgppf.getGlpolcoy());
                kbgrpf.setGlpolnum(kbgppf.getGlpolnum());
                kbgrpf.setGlrenno(kbgppf.getGlrenno());
                kbgrpf.setGlclass(kbgppf.getGlclass());
                kbgrpf.setGlbenegrp(kbgppf.getGlbenegrp());
                kbgrpf.setGltranno(kbgppf.getGltranno());
                kbgrpf.setGlbranch(kbgppf.getGlbranch());
                kbgrpfDAO.deleteAll(kbgrpf);
                commit(conn);
                saveMessage(request, stringTable[19]);
                // Joins stringTable fragments with header keys and the echoed request selections.
                String forwardPath = stringTable[2] + kbgppf.getGlpolpfx() +       
                            stringTable[17] + kbgppf.getGlpolcoy() +
                            stringTable[20] + beneGrpFlag +
                            stringTable[10] + kbgppf.getGlpolnum() +
                            stringTable[15]+ kbgppf.getGltranno() +
							stringTable[12] + oldTranno +
                             stringTable[5] + kbgppf.getGlrenno() +
                            stringTable[22] + kbgppf.getGlplan() +
                            stringTable[13] + classFlag +
                            stringTable[6] + ksBranch +
                            stringTable[7] + glSubsidiary +
                            stringTable[11] + branchFlag;
                forward = new ActionForward(forwardPath);
            } else {
                log.error(stringTable[3]);
                log.error(stringTable[1]);
                log.error(stringTable[16]);
                log.error(stringTable[3]);
                throw new ApplicationException();
            }
        } catch (ApplicationException e) {
            log.error(e, e);
            rollback(conn);
            throw e;
        } catch (Exception e) {
            log.error(e);
            rollback(conn);
            throw new ApplicationException(stringTable[0], e);
        } finally {
            try {
                closeConnection(conn);
            } catch (Exception e) {
                conn = null;
            }
        }
        return forward;
    }

    /**
     * Empty override; nothing runs when this is called.
     */
    public void deleteListData(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
    throws ApplicationException {
    }

    /**
     * Allows a delete only when the contract header read at the current transaction number has one
     * of three statuses and the group header's transaction number equals that current number. A
     * non-numeric current transaction number throws NumberFormatException out of this method.
     */
    protected boolean validateDeleteForm(
        SessionContext sessionContext,
        Connection conn,
        ActionForm form)
    throws ApplicationException {

        Kbgppf kbgppf = (Kbgppf) ((MaintKbgppfForm) form).getFormData();
		String currentTranno = ((MaintKbgppfForm) form).getCurrentPolicyTranno();

		// get contract header status
        ChdrpfDAObject chdrpfDAO = DAOFactory.newChdrpfDAObject(sessionContext, conn);
        Chdrpf chdrpf = new Chdrpf();
		chdrpf.setChdrpfx(kbgppf.getGlpolpfx());
		chdrpf.setChdrcoy(kbgppf.getGlpolcoy());
		chdrpf.setChdrnum(kbgppf.getGlpolnum());
		chdrpf.setTranno(Integer.valueOf(currentTranno));
		chdrpf.setValidflag(Chdrpf.DEFAULT_VALID_FLAG);

        // Reads the contract header by prefix, company, number, current transaction number and the
        // default valid flag; the status checked below comes from this record.
        chdrpf = (Chdrpf) chdrpfDAO.getByPK(chdrpf);
		String status = chdrpf.getStatcode();

        boolean isValid = true;
        
        // status must be PN, PR or PE and the tranno must be the current one

		if (!(TextUtil.isEmpty(status))){
			if (!(status.equals(Chdrpf.PN_STATUS)||status.equals(Chdrpf.PR_STATUS)||status.equals(Chdrpf.PE_STATUS))){
				isValid = false;
			}
		}
		else {
			// A blank status counts as not deletable.
			isValid = false;
		}
		// Compared as strings. For example, current "5" and header 4 gives false, so a group saved
		// under an earlier transaction cannot be deleted.
		if (isValid && !(currentTranno.equals(kbgppf.getGltranno().toString()))) {
			isValid = false;
		}
		return isValid;
    }

     
    /**
     * Fills the benefit group drop-down. It queries only when isClassAndBranchSet holds; otherwise
     * it installs a box with zero options. The DAO returns a pair: element 0 is the box, and
     * element 1 maps each group code to its transaction number.
     */
    protected void getBenefitGroupSelectionBox(
        ActionForm form,
        HttpServletRequest request)
    throws ApplicationException {
        Connection conn = null;
        try {
            if (isClassAndBranchSet(form, request)) {
                conn = getConnection(stringTable[9]);
                SessionContext sessionContext = getSessionContext(request);
                Kbgppf kbgppf = (Kbgppf) ((MaintKbgppfForm) form).getFormData();
                MTBenefitGroupDAO groupDAO = new MTBenefitGroupDAO(sessionContext, conn);
                // Element 0 must be a SelectionBox and element 1 a Hashtable, or the casts fail
                // and the generic catch wraps the error.
                Object[] groupList = groupDAO.getAssignedBenefitGroupAndTranno(kbgppf);
                SelectionBox selectionBox = (SelectionBox) groupList[0];
                Hashtable<Object, Object> htBeneGrp = (Hashtable<Object, Object>) groupList[1];
                // When a group is already chosen, its transaction number is copied to the form. A
                // code missing from the table sets null.
                if (!TextUtil.isEmpty(kbgppf.getGlbenegrp())) {
                    String tranno = (String) htBeneGrp.get(kbgppf.getGlbenegrp());
                    ((MaintKbgppfForm) form).setGltranno(tranno);
                }
                ((MaintKbgppfForm) form).setBenefitGroupSelectionBox(selectionBox);
            } else {
                String[] labels = new String[0];
                String[] values = new String[0];
                SelectionBox blankSelectionBox = new SelectionBox();
                blankSelectionBox.setLabels(labels);
                blankSelectionBox.setValues(values);
                ((MaintKbgppfForm) form).setBenefitGroupSelectionBox(blankSelectionBox);
            }
        } catch (ApplicationException e) {
            log.error(e, e);
            rollback(conn);
            throw e;
        } catch (Exception e) {
            log.error(e);
            rollback(conn);
            throw new ApplicationException(stringTable[0], e);
        } finally {
            try {
                closeConnection(conn);
            } catch (Exception e) {
                conn = null;
            }
        }
    }

    /**
     * Class must be non-blank. Branch must also be non-blank only in branch mode and is treated as
     * set otherwise. Example: class set, byBranch on and branch blank gives false.
     */
    private boolean isClassAndBranchSet(ActionForm form, HttpServletRequest request)
    throws ApplicationException {
        boolean classSet = false, branchSet = false;
        if (TextUtil.isEmpty(((MaintKbgppfForm) form).getGlclass()))
            classSet = false;
        else
            classSet = true;

        if (Kbgppf.byBranch) {
            if (TextUtil.isEmpty(((MaintKbgppfForm) form).getGlbranch()))
                branchSet = false;
            else
                branchSet = true;
        } else {
            branchSet = true;
        }
        return (classSet && branchSet);
    }    

    /**
     * Fills the class drop-down from the policy's classes. The overload that also takes the
     * current policy transaction number is used only when the form's nav value differs from the
     * literal and the list flag equals the PE status. The header's renewal number must be non-null
     * for toString().
     */
    protected void getClassSelectionBox(
        ActionForm form,
        HttpServletRequest request)
    throws ApplicationException {

        Connection conn = null;
        try {
            SessionContext sessionContext = getSessionContext(request);
            conn = getConnection(stringTable[9]);
            String classFlag = TextUtil.safeParseString(((MaintKbgppfForm) form).getNav(), "");
            Kbgppf kbgppf = (Kbgppf) ((MaintKbgppfForm) form).getFormData();
            // The branch filter comes from the request parameter named by stringTable[18], not
            // from the header.
            String branchValue = TextUtil.safeParseString(request.getParameter(stringTable[18]), "");
            String listFlag = TextUtil.safeParseString(request.getParameter(stringTable[21]), "");
            KclspfDAObject kclspfDAO = new KclspfDAObject(sessionContext, conn);
            PolicyClassUtil classUtil = new PolicyClassUtil();
            SelectionBox selectionBox = null;
            if ((!(classFlag.equals(""))) && (listFlag.equals(Chdrpf.PE_STATUS))) {
                String oldTranno = ((MaintKbgppfForm) form).getCurrentPolicyTranno();
                selectionBox = classUtil.getSelectionBox(kclspfDAO, kbgppf.getGlpolpfx(), kbgppf.getGlpolnum(), kbgppf.getGlpolcoy(), kbgppf.getGlrenno().toString(), branchValue, oldTranno);
            } else {
                selectionBox = classUtil.getSelectionBox(kclspfDAO, kbgppf.getGlpolpfx(), kbgppf.getGlpolnum(), kbgppf.getGlpolcoy(), kbgppf.getGlrenno().toString(), branchValue);
            }
            ((MaintKbgppfForm) form).setGlclassSelectionBox(selectionBox);
        } catch (ApplicationException e) {
            log.error(e, e);
            rollback(conn);
            throw e;
        } catch (Exception e) {
            log.error(e);
            rollback(conn);
            throw new ApplicationException(stringTable[0], e);
        } finally {
            try {
                closeConnection(conn);
            } catch (Exception e) {
                conn = null;
            }
        }
    }

    /**
     * Fills the subsidiary drop-down from five request parameters. Only ApplicationException is
     * caught here; a NumberFormatException from the region conversion leaves the method unchanged,
     * after finally has closed the connection.
     */
    protected void getSubsidiarySelection(ActionForm form, HttpServletRequest request)
    throws ApplicationException {
        Connection conn = null;
        try {
            conn = getConnection(stringTable[9]);
            SessionContext sessionContext = getSessionContext(request);
            KbrcpfDAObject kbrcpfDAO = new KbrcpfDAObject(sessionContext, conn);
            String subCntCoy = TextUtil.safeParseString(request.getParameter(stringTable[34]), "");
            String subCode = TextUtil.safeParseString(request.getParameter(stringTable[32]), "");
            String subType = TextUtil.safeParseString(request.getParameter(stringTable[35]), "");
            String subRegclt = TextUtil.safeParseString(request.getParameter(stringTable[33]), "");
            String ksBranch = TextUtil.safeParseString(request.getParameter(stringTable[18]), "");
            // The region parameter must be numeric for new Integer to succeed.
            Integer ksRegion = new Integer(subRegclt);
            SelectionBox selectionBox = this.buildSubsidiarySelectionBox(kbrcpfDAO, subCode, ksBranch, ksRegion, subCntCoy, subType);
            ((MaintKbgppfForm) form).setSubsidiarySelectionBox(selectionBox);
        } catch (ApplicationException e) {
            throw e;
        } finally {
            try {
                closeConnection(conn);
            } catch (Exception e) {
                conn = null;
            }
        }
    }

    /**
     * Builds one option for each subsidiary row. The label is branch, a fixed separator and
     * surname, and the value is the branch code. Both arrays are sized from the same list, so
     * labels[i] and values[i] always describe the same row.
     */
    private SelectionBox buildSubsidiarySelectionBox(
        KbrcpfDAObject kbrcpfDAO, String subCode,
        String ksBranch, Integer ksRegion,
        String subCoy, String subCnttyp)
    throws ApplicationException {
        SelectionBox selectionBox = null;
        List<Object> subsidiaryList = kbrcpfDAO.getlistByFields(subCode, ksBranch, ksRegion, subCoy, subCnttyp);
        String[] labels = new String[subsidiaryList.size()];
        String[] values = new String[subsidiaryList.size()];
        Kbrcpf kbrcpf;
        for (int i = 0; i < subsidiaryList.size(); i++) {
            kbrcpf = (Kbrcpf) subsidiaryList.get(i);
            labels[i] = kbrcpf.getGlbranch() + "" + kbrcpf.getLsurname();
            values[i] = kbrcpf.getGlbranch();
        }
        selectionBox = new SelectionBox(labels, values);
        return selectionBox;
    }

	/**
	 * Filled once by the static initializer and read by every method. Entries are fixed by index,
	 * so the numbers used throughout must stay in line with the order set below.
	 */
	private static String[] stringTable;

	static {
		// The array size must cover the highest index used in the class, which is 45.
		String[] strings = new String[46];

		strings[0] = "".intern();
		strings[1] = "".intern();
		strings[2] = "".intern();
		strings[3] = "".intern();
		strings[4] = "".intern();
		strings[5] = "".intern();
		strings[6] = "".intern();
		strings[7] = "".intern();
		strings[8] = "".intern();
		strings[9] = "".intern();
		strings[10] = "".intern();
		strings[11] = "".intern();
		strings[12] = "".intern();
		strings[13] = "".intern();
		strings[14] = "".intern();
		strings[15] = "".intern();
		strings[16] = "".intern();
		strings[17] = "".intern();
		strings[18] = "".intern();
		strings[19] = "".intern();
		strings[20] = "".intern();
		strings[21] = "".intern();
		strings[22] = "".intern();
		strings[23] = "".intern();
		strings[24] = "".intern();
		strings[25] = "".intern();
		strings[26] = "".intern();
		strings[27] = "".intern();
		strings[28] = "".intern();
		strings[29] = "".intern();
		strings[30] = "".intern();
		strings[31] = "".intern();
		strings[32] = "".intern();
		strings[33] = "".intern();
		strings[34] = "".intern();
		strings[35] = "".intern();
		strings[36] = "".intern();
		strings[37] = "".intern();
		strings[38] = "".intern();
		strings[39] = "".intern();
		strings[40] = "".intern();
		strings[41] = "".intern();
		strings[42] = "".intern();
		strings[43] = "".intern();
		strings[44] = "".intern();
		strings[45] = "".intern();

		// Each character is XORed with one of five keys chosen by its position modulo 5, and the
		// result replaces the entry, interned. The key depends only on the character position, so
		// the same transform is applied to every entry.
		for (int i = 0; i < strings.length; ++i) {
			char[] value = strings[i].toCharArray();
			for (int j = 0, l = value.length; j < l; j++) {
				int key = 0;
				switch (j % 5) {
					case 0 :
						key = 78;
						break;
					case 1 :
						key = 11;
						break;
					case 2 :
						key = 105;
						break;
					case 3 :
						key = 63;
						break;
					default :
						key = 84;
						break;
				}
				value[j] ^= key;
			}
			strings[i] = new String(value).intern();
		}

		// Published only after all 46 entries have been transformed, so no method can see a
		// half-built table.
		stringTable = strings;
	}
}
