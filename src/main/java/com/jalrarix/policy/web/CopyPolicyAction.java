/*
 * Copies an existing policy and its dependent setup records into a newly created policy through a
 * two-step Struts flow. A navigation request with a non-empty mode calls selectRecord, which loads
 * the source policy and returns a new-policy form holding only its key fields and GL settings;
 * that branch also sets the create op, so the next submit runs createRecord. createRecord reads
 * the source by the form's key fields and inserts the new policy. The copy steps then re-key the
 * source's child rows (classes, schedules, branches, cost centres, RI setup and health cards) to
 * the new policy and insert them. All of these writes share one connection and one commit, so a
 * failure anywhere rolls back the whole copy.
 */
package com.jalrarix.policy.web;

import com.jalrarix.agent.bean.Agntpf;
import com.jalrarix.agent.dao.AgntpfDAObject;
import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.client.dao.ClntpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.ErrorUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.dao.MTPolicyDAObject;
import com.jalrarix.policy.healthcard.dao.KmcdpfDAObject;
import com.jalrarix.policy.panelschedule.bean.Kscmpf;
import com.jalrarix.policy.panelschedule.bean.Kscppf;
import com.jalrarix.policy.panelschedule.dao.KscmpfDAObject;
import com.jalrarix.policy.panelschedule.dao.KscppfDAObject;
import com.jalrarix.policy.policyclass.bean.Kclspf;
import com.jalrarix.policy.policyclass.dao.KclspfDAObject;
import com.jalrarix.policy.ri.bean.Krippf;
import com.jalrarix.policy.ri.dao.KrippfDAObject;
import com.jalrarix.policy.schedule.bean.Kbgppf;
import com.jalrarix.policy.schedule.bean.Kbgrpf;
import com.jalrarix.policy.schedule.bean.Kschpf;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.dao.KbgppfDAObject;
import com.jalrarix.policy.schedule.dao.KbgrpfDAObject;
import com.jalrarix.policy.schedule.dao.KschpfDAObject;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;
import com.jalrarix.policy.schedule.web.AgeControlUtil;
import com.jalrarix.policy.subsidary.bean.Kbrcpf;
import com.jalrarix.policy.subsidary.costcentre.bean.Kccrpf;
import com.jalrarix.policy.subsidary.costcentre.dao.KccrpfDAObject;
import com.jalrarix.policy.subsidary.dao.KbrcpfDAObject;
import com.jalrarix.sys.dao.SysT3711DAObject;
import com.jalrarix.sys.util.SysTG196Util;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CopyPolicyAction extends StandardAction {

    /**
     * Key field names, seven entries, which the constructor registers with the parent action under
     * a single form key.
     */
    static final String[] keyFields;
    /**
     * Lookup table read only by position (indices 0 to 31) for request parameter names, property
     * keys, message keys and fixed values throughout the class; reordering entries changes what
     * every method reads.
     */
    private static String[] strings = {
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode("")),
            decode(encode(""))};

    static {
        // Built in the static initializer, so it is ready before any instance's constructor
        // registers it.
        keyFields = new String[]{decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")),
                decode(encode("")), decode(encode("")), decode(encode(""))};
    }

    public CopyPolicyAction() {
        // createRecord later sets a request attribute whose name and value are both this bean
        // name, to flag a completed copy.
        this.succesInfoBeanName = strings[31];
        // Each instance registers keyFields under strings[30] in the inherited keyFieldsArray map
        // when it is constructed.
        this.keyFieldsArray.put(strings[30], keyFields);
    }

    public ActionForward performTask(ActionMapping mapping,
                                     ActionForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response)
            throws ApplicationException {

        // The session locale is applied before dispatch, so every branch, including the parent
        // fallback, runs with it.
        setLocale(request, this.getSessionContext(request).getLocale());

        AbstractActionForm theForm = (AbstractActionForm) form;
        // When Struts supplies a form, its op and nav are used; the request parameters are read
        // only when the form is null.
        String op = (theForm != null) ? theForm.getOp() : request.getParameter(strings[2]);
        String nav = (theForm != null) ? theForm.getNav() : request.getParameter(strings[12]);
        // Mode is always read from the request, never from the form, and defaults to an empty
        // string so the checks below need no null test.
        String mode = TextUtil.safeParseString(request.getParameter(strings[9]), "");
        try {
            // Dispatch priority: a non-empty nav or mode goes to performNavTask even when op is
            // also set; op alone goes to performOpTask; with all three empty the parent handles
            // the request. The extra emptiness checks on the op branch are already implied by
            // reaching it.
            if (!TextUtil.isEmpty(nav) || !TextUtil.isEmpty(mode)) {
                return this.performNavTask(nav, mapping, form, request, response);
            } else if (!TextUtil.isEmpty(op) && TextUtil.isEmpty(nav) && TextUtil.isEmpty(mode)) {
                return this.performOpTask(op, mapping, form, request, response);
            } else {
                return super.performTask(mapping, form, request, response);
            }

        } catch (ApplicationException ae) {
            // Application errors are logged and rethrown unchanged, keeping their own action error
            // for the caller.
            log.error(ae, ae);
            throw ae;

        } catch (Exception e) {
            // Any other failure is tagged with an incident code from the session. The same code
            // goes into the log line and into the wrapping ApplicationException, so the two can be
            // matched.
            String incidentCode = ErrorUtil.getErrorCode(this.getSessionContext(request));
            log.error(strings[13] + incidentCode, e);
            throw new ApplicationException(strings[11], e, incidentCode);

        } finally {
            // The request is stored in the session context on every exit, whether it succeeds or
            // fails. Errors here are swallowed so they cannot replace the forward or the exception
            // already leaving the method.
            try {
                this.getSessionContext(request).setRequest(request);

            } catch (Exception e) {
                // suppress exception
            }
        }
    }

    /**
     * Because performTask calls this whenever nav or mode is non-empty, an empty mode here means
     * nav was set. The mode then selects among three outcomes.
     */
    protected ActionForward performNavTask(String nav, ActionMapping mapping, ActionForm form,
                                           HttpServletRequest request, HttpServletResponse response) throws ServletException {
        AbstractActionForm theForm = (AbstractActionForm) form;
        String mode = TextUtil.safeParseString(request.getParameter(strings[9]), "");
        String agentNum = TextUtil.safeParseString(request.getParameter(strings[0]), "");
        String agentName = TextUtil.safeParseString(request.getParameter(strings[1]), "");
        String address2 = TextUtil.safeParseString(request.getParameter(strings[8]), "");
        String address3 = TextUtil.safeParseString(request.getParameter(strings[7]), "");
        String address4 = TextUtil.safeParseString(request.getParameter(strings[3]), "");
        String address5 = TextUtil.safeParseString(request.getParameter(strings[10]), "");
        String lifeNum = TextUtil.safeParseString(request.getParameter(strings[4]), "");
        String lifeName = TextUtil.safeParseString(request.getParameter(strings[6]), "");

        // Empty mode: the submitted values are copied into fresh client and agent beans exactly as
        // mapped below, with no database lookup, and attached to the form before the new-policy
        // page is shown. For example, mode "" with any nav takes this branch.
        if (mode.equalsIgnoreCase("")) {
            Clntpf clntpf = new Clntpf();
            clntpf.setLsurname(agentNum);
            clntpf.setCltaddr01(agentName);
            clntpf.setCltaddr02(address2);
            clntpf.setCltaddr03(address3);
            clntpf.setCltaddr04(address4);
            clntpf.setCltaddr05(address5);

            Agntpf agntpf = new Agntpf();
            agntpf.setAgntnum(lifeNum);
            agntpf.setRidesc(lifeName);

            ((MaintPolicyForm) form).setClntpf(clntpf);
            ((MaintPolicyForm) form).setAgntpf(agntpf);

            return mapping.findForward(NAV_NEW);

        } else if (!TextUtil.isEmpty(nav) && !NAV_NEW.equals(nav)) {
            return super.performNavTask(nav, mapping, form, request, response);

        } else {
            // Non-empty mode with nav empty or NAV_NEW: the source policy is loaded into a
            // new-policy form. The op is then set on both the form and the request to strings[5],
            // the only op performOpTask accepts, so the next submit creates the copy.
            this.selectRecord(mapping, theForm, request, response);
            theForm.setOp(strings[5]);
            request.setAttribute(strings[2], strings[5]);
            return mapping.findForward(NAV_NEW);
        }
    }

    /**
     * Only strings[5] runs createRecord; any other op saves the strings[23] error and forwards to
     * strings[22].
     */
    protected ActionForward performOpTask(String op, ActionMapping mapping, ActionForm form,
                                          HttpServletRequest request, HttpServletResponse response) throws ServletException {
        AbstractActionForm theForm = (AbstractActionForm) form;
        if (strings[5].equals(op)) {
            try {
                // An ApplicationException from createRecord becomes a saved request error instead
                // of propagating, so isError below decides the outcome.
                this.createRecord(mapping, theForm, request, response);
                saveMessage(request, MESSAGE_RECORD_CREATED);
            } catch (ApplicationException ae) {
                log.error(ae, ae);
                saveError(request, ae.getActionError());
            }
            // When any error is saved, the new-policy page is shown again with the user's input;
            // otherwise the forward named by the empty string is used.
            if (isError(request)) {
                return mapping.findForward(NAV_NEW);
            } else {
                return mapping.findForward("");
            }
        } else {
            saveError(request, strings[23]);
            return mapping.findForward(strings[22]);
        }
    }

    /**
     * Prepares the form for a copy. The source policy is read by the key fields in the current
     * form data. The form is then given a new MTPolicy that holds only the source's key fields, a
     * fixed status and its GL settings, leaving every other field blank for the user to enter.
     */
    public void selectRecord(
            ActionMapping mapping, AbstractActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws ApplicationException {

        Connection conn = this.getConnection(strings[14]);
        MTPolicy formData = null;
        try {
            SessionContext ctx = this.getSessionContext(request);
            formData = (MTPolicy) ((MaintPolicyForm) form).getFormData();
            MTPolicyDAObject mtPolicyDAO = DAOFactory.newMTPolicyDAObject(ctx, conn);
            // getByPK returns the stored source, and its fields, not the partial form data, feed
            // the bean built below.
            formData = (MTPolicy) mtPolicyDAO.getByPK(formData);
            MTPolicy mtPolicy = new MTPolicy();
            mtPolicy.setMtChdrcoy(formData.getMtChdrcoy());
            mtPolicy.setMtChdrpfx(formData.getMtChdrpfx());
            mtPolicy.setMtCnttype(formData.getMtCnttype());
            mtPolicy.setMtChdrnum(formData.getMtChdrnum());
            mtPolicy.setMtCurrfrom(formData.getMtCurrfrom());
            mtPolicy.setMtTranno(formData.getMtTranno());
            mtPolicy.setMtValidflag(formData.getMtValidflag());
            // The status is set to the same strings[15] value that createRecord writes, rather
            // than copied from the source.
            mtPolicy.setStatcode(strings[15]);
            mtPolicy.setGlstateto(formData.getGlstateto());
            mtPolicy.setGlchrgto(formData.getGlchrgto());
            mtPolicy.setGlcurr(formData.getGlcurr());
            mtPolicy.setGlcrate(formData.getGlcrate());
            mtPolicy.setGlpaymode(formData.getGlpaymode());
            mtPolicy.setGldivision(formData.getGldivision());
            mtPolicy.setGlbustyp(formData.getGlbustyp());
            SysT3711DAObject sysT3711 = new SysT3711DAObject(ctx, conn);
            // The country comes from the system's default country setting rather than from the
            // source policy.
            mtPolicy.setGlcountry(sysT3711.getDefaultCountryAndDefaultCurrency().getDefCountry());
            form.setFormData(mtPolicy);
        } catch (ApplicationException ae) {
            // Although this method only reads, the connection is rolled back on failure before the
            // finally block closes it.
            this.rollback(conn);
            log.error(ae, ae);
            throw ae;
        } catch (Exception e) {
            this.rollback(conn);
            log.error(e, e);
            throw new ApplicationException(strings[16], e);
        } finally {
            try {
                this.closeConnection(conn);
                conn = null;
            } catch (Exception e) {
                conn = null;       // suppress exception
            }
        }
    }

    /**
     * Creates the copy in a single transaction. The form data still carries the source's key
     * fields set by selectRecord, so it is first used to read the source. It is then changed into
     * the new policy and inserted. Each copy step reads child rows by the source's key and writes
     * them under the new policy's key.
     */
    public void createRecord(
            ActionMapping mapping, AbstractActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws ApplicationException {
        Connection conn = this.getConnection(strings[14]);
        MTPolicy retMTPolicy = null;

        try {
            SessionContext ctx = this.getSessionContext(request);
            retMTPolicy = (MTPolicy) ((MaintPolicyForm) form).getFormData();
            MTPolicyDAObject mtPolicyDAO = DAOFactory.newMTPolicyDAObject(ctx, conn);
            // The source is read here, before the lines below overwrite the form data's
            // transaction number and current-from date.
            MTPolicy oldMTPolicy = (MTPolicy) mtPolicyDAO.getByPK(retMTPolicy);

            retMTPolicy.setStatcode(strings[15]);
            // A new policy always starts from the default transaction number and current-to date,
            // and both its original date and its current-from date are taken from the entered
            // ccdate.
            retMTPolicy.setMtTranno(MTPolicy.DEFAULT_POLICY_TRAN_NO);
            retMTPolicy.setCurrto(Chdrpf.DEFAULT_POLICY_CURRTO);
            retMTPolicy.setOccdate(retMTPolicy.getCcdate());
            retMTPolicy.setMtCurrfrom(retMTPolicy.getCcdate());

            // When property strings[20] equals strings[17], the account number is stored as bank
            // code (padded to width 3), branch code (padded to width 4) and the account number.
            // For example, bank "12", branch "345" and account "9876" give "12 345 9876". The
            // split after commit relies on this 3 plus 4 prefix.
            if (Resource.getProperty(strings[20]).equalsIgnoreCase(strings[17])) {
                String bankCode = TextUtil.rightPadString(((MaintPolicyForm) form)
                        .getBankCode(), 3, " ");
                String bankBranchCode = TextUtil.rightPadString(((MaintPolicyForm) form)
                        .getBankBranchCode(), 4, " ");
                String glacno = ((MaintPolicyForm) form).getGlacno();
                retMTPolicy.setGlacno(bankCode + bankBranchCode + glacno);
            }

            // The plan list is read once, before the new policy exists. It is used for the
            // division lookup and is then passed to copySchedule, which re-keys and inserts these
            // same objects.
            KschpfDAObject kschpfDAO = DAOFactory.newKschpfDAObject(ctx, conn);
            ArrayList kschpfList = (ArrayList) kschpfDAO.getListByPolicyKey(
                    oldMTPolicy.getMtChdrpfx(), oldMTPolicy.getMtChdrnum(),
                    oldMTPolicy.getMtChdrcoy(), oldMTPolicy.getZrenno().toString());

            // Only when property strings[21] is empty is the division derived again, from the
            // plans' strings[19] values and the new ccdate; this replaces the division carried
            // over by selectRecord.
            if ("".equals(Resource.getProperty(strings[21]))) {
                SysTG196Util sysTG196Util = new SysTG196Util(ctx);
                String division = sysTG196Util.getPolicyDivisionByPlanList(ObjUtil.getPropertyList(kschpfList, strings[19]), retMTPolicy.getCcdate());
                retMTPolicy.setGldivision(division);
            }

            // The created policy returned here supplies the key values that the copy steps write
            // into the child rows, so those steps must run after this insert.
            MTPolicy newMTPolicy = (MTPolicy) mtPolicyDAO.createObject(retMTPolicy);
            this.copyClass(oldMTPolicy, newMTPolicy, ctx, conn);
            this.copySchedule(oldMTPolicy, newMTPolicy, ctx, conn, kschpfDAO, kschpfList);
            this.copySubsidiary(oldMTPolicy, newMTPolicy, ctx, conn);
            this.copyCostCentre(oldMTPolicy, newMTPolicy, ctx, conn);
            this.copyRISetup(oldMTPolicy, newMTPolicy, ctx, conn);
            this.copyGILSetup(oldMTPolicy, newMTPolicy, ctx, conn);
            this.copyHealthCard(oldMTPolicy, newMTPolicy, ctx, conn);

            // The owner client is reloaded by the new policy's owner number, so the form shows the
            // stored client rather than the bean built in performNavTask.
            ClntpfDAObject clntPFDAO = DAOFactory.newClntpfDAObject(ctx, conn);
            Clntpf testClntpf = newMTPolicy.getClntpf();
            testClntpf.setClntnum(newMTPolicy.getChdrpf().getCownnum());
            testClntpf = (Clntpf) clntPFDAO.getObjectByPK(testClntpf);
            newMTPolicy.setClntpf(testClntpf);
            ((MaintPolicyForm) form).setClntpf(testClntpf);

            // The agent is reloaded by the new policy's agent number and company with the default
            // agent prefix. The form's existing agent bean is reused to carry the key.
            AgntpfDAObject agntPFDAO = new AgntpfDAObject(ctx, conn);
            Agntpf testAgntpf = ((MaintPolicyForm) form).getAgntpf();
            testAgntpf.setAgntnum(newMTPolicy.getAgntnum());
            testAgntpf.setAgntpfx(Agntpf.DEFAULT_AGNTPFX);
            testAgntpf.setAgntcoy(newMTPolicy.getAgntcoy());
            testAgntpf = (Agntpf) agntPFDAO.getObjectByPK(testAgntpf);
            ((MaintPolicyForm) form).setAgntpf(testAgntpf);

            // One commit covers the policy and every copied child; anything thrown before this
            // point reaches the catch blocks and is rolled back.
            this.commit(conn);

            // After the commit, the combined account number is split back for display into bank
            // (first 3 characters), branch (next 4) and account (the rest), so "12 345 9876"
            // becomes "12 ", "345 " and "9876". The stored row keeps the combined value.
            if (Resource.getProperty(strings[20]).equalsIgnoreCase(strings[17])) {
                if (newMTPolicy.getGlacno().length() > 0) {
                    ((MaintPolicyForm) form).setBankCode(newMTPolicy.getGlacno().substring(0, 3));
                    ((MaintPolicyForm) form).setBankBranchCode(newMTPolicy.getGlacno().substring(3, 7));
                    ((MaintPolicyForm) form).setGlacno(newMTPolicy.getGlacno().substring(7, newMTPolicy.getGlacno().length()));
                    newMTPolicy.setGlacno(newMTPolicy.getGlacno().substring(7, newMTPolicy.getGlacno().length()));
                }
            }

            // Clearing op and nav means the returned form no longer carries the create op.
            form.setFormData(newMTPolicy);
            form.setOp("");
            form.setNav("");
            request.setAttribute(this.succesInfoBeanName, this.succesInfoBeanName);
            // The success message gets the new contract type, number and renewal number joined
            // with no separator; for example, "ABC", "123" and 0 give "ABC1230".
            this.saveMessage(request, strings[18],
                    newMTPolicy.getMtCnttype() + "" +
                            newMTPolicy.getMtChdrnum() + "" + newMTPolicy.getZrenno());
        } catch (ApplicationException ae) {
            // ApplicationExceptions are rolled back and rethrown without logging here;
            // performOpTask logs them.
            this.rollback(conn);
            throw ae;
        } catch (Exception e) {
            this.rollback(conn);
            log.error(e, e);
            throw new ApplicationException(strings[16], e);
        } finally {
            try {
                this.closeConnection(conn);
                conn = null;
            } catch (Exception e) {
                conn = null;       // suppress exception
            }
        }
    }

    /**
     * Copies class rows found by the source's number, contract type, renewal number, prefix and
     * company. The fetched beans are re-keyed in place to the new policy, including type and
     * transaction number, and inserted in bulk. Source rows are not written. With no rows, nothing
     * is inserted.
     */
    protected void copyClass(MTPolicy oldMTPolicy, MTPolicy newMTPolicy, SessionContext ctx, Connection conn)
            throws ApplicationException {
        ClntpfDAObject clntpfDAO = null;
        AgntpfDAObject agntpfDAO = null;
        KclspfDAObject kclspfDAO = new KclspfDAObject(ctx, conn);
        ArrayList kclspfList = (ArrayList) kclspfDAO.getListByFields(
                oldMTPolicy.getMtChdrnum(), oldMTPolicy.getMtCnttype(),
                oldMTPolicy.getZrenno().toString(),
                oldMTPolicy.getMtChdrpfx(),
                oldMTPolicy.getMtChdrcoy());

        if (kclspfList.size() > 0) {
            for (Kclspf kclspf : (ArrayList<Kclspf>) kclspfList) {
                kclspf.setGlpolcoy(newMTPolicy.getMtChdrcoy());
                kclspf.setGlpolpfx(newMTPolicy.getMtChdrpfx());
                kclspf.setGlpolnum(newMTPolicy.getMtChdrnum());
                kclspf.setGlptype(newMTPolicy.getMtCnttype());
                kclspf.setGltranno(newMTPolicy.getMtTranno());
                kclspf.setGlrenno(newMTPolicy.getZrenno());
            }
            kclspfDAO.createObjectList(kclspfList);
        }
    }

    /**
     * Copies six schedule-related families in a fixed order: kbgp, kbgr, plans, ksct, kscm and
     * kscp. Each family is fetched by the source's prefix, number, company and renewal number,
     * re-keyed in place and inserted in bulk. An empty family is skipped.
     */
    protected void copySchedule(MTPolicy oldMTPolicy,
                                MTPolicy newMTPolicy, SessionContext ctx, Connection conn, KschpfDAObject kschpfDAO, List kschpfList) throws ApplicationException {
        AgeControlUtil ageControl = AgeControlUtil.getInstance();
        KbgppfDAObject kbgpfDAO = null;
        KbgrpfDAObject kbgrpfDAO = null;
        KsctpfDAObject ksctpfDAO = null;
        KscmpfDAObject kscmpfDAO = null;
        KscppfDAObject kscppfDAO = null;
        kbgpfDAO = new KbgppfDAObject(ctx, conn);
        ArrayList kbgppfList = (ArrayList) kbgpfDAO.getListByPolicyKey(
                oldMTPolicy.getMtChdrpfx(), oldMTPolicy.getMtChdrnum(),
                oldMTPolicy.getMtChdrcoy(),
                oldMTPolicy.getZrenno().toString());

        if (kbgppfList.size() > 0) {
            for (Kbgppf kbgppf : (ArrayList<Kbgppf>) kbgppfList) {
                kbgppf.setGlpolcoy(newMTPolicy.getMtChdrcoy());
                kbgppf.setGlpolpfx(newMTPolicy.getMtChdrpfx());
                kbgppf.setGlpolnum(newMTPolicy.getMtChdrnum());
                kbgppf.setGltranno(newMTPolicy.getMtTranno());
                kbgppf.setGlrenno(newMTPolicy.getZrenno());
            }
            kbgpfDAO.createObjectList(kbgppfList);
        }

        kbgrpfDAO = null;
        kbgrpfDAO = new KbgrpfDAObject(ctx, conn);
        ArrayList kbgrpfList = (ArrayList) kbgrpfDAO.getListByPolicyKey(
                oldMTPolicy.getMtChdrpfx(), oldMTPolicy.getMtChdrnum(),
                oldMTPolicy.getMtChdrcoy(),
                oldMTPolicy.getZrenno().toString());

        if (kbgrpfList.size() > 0) {
            for (Kbgrpf kbgrpf : (ArrayList<Kbgrpf>) kbgrpfList) {
                kbgrpf.setGlpolcoy(newMTPolicy.getMtChdrcoy());
                kbgrpf.setGlpolpfx(newMTPolicy.getMtChdrpfx());
                kbgrpf.setGlpolnum(newMTPolicy.getMtChdrnum());
                kbgrpf.setGltranno(newMTPolicy.getMtTranno());
                kbgrpf.setGlrenno(newMTPolicy.getZrenno());
            }
            kbgrpfDAO.createObjectList(kbgrpfList);
        }

        // The plan list was read by createRecord before the new policy existed. Its beans are
        // re-keyed and inserted, then passed to the age-control helper to create age records, so
        // age records are created only when at least one plan exists.
        if (kschpfList.size() > 0) {
            for (Kschpf kschpf : (List<Kschpf>) kschpfList) {
                kschpf.setGlpolcoy(newMTPolicy.getMtChdrcoy());
                kschpf.setGlpolpfx(newMTPolicy.getMtChdrpfx());
                kschpf.setGlpolnum(newMTPolicy.getMtChdrnum());
                kschpf.setGltranno(newMTPolicy.getMtTranno());
                kschpf.setGlrenno(newMTPolicy.getZrenno());
            }
            kschpfDAO.createObjectList(kschpfList);
            ageControl.createAgeRecordByPlan(kschpfList, ctx, conn);
        }

        ksctpfDAO = null;
        ksctpfDAO = new KsctpfDAObject(ctx, conn);
        ArrayList ksctpfList = (ArrayList) ksctpfDAO.getListByPolicyKey(
                oldMTPolicy.getMtChdrpfx(), oldMTPolicy.getMtChdrnum(),
                oldMTPolicy.getMtChdrcoy(),
                oldMTPolicy.getZrenno().toString());

        if (ksctpfList.size() > 0) {
            for (Ksctpf ksctpf : (ArrayList<Ksctpf>) ksctpfList) {
                ksctpf.setGlpolcoy(newMTPolicy.getMtChdrcoy());
                ksctpf.setGlpolpfx(newMTPolicy.getMtChdrpfx());
                ksctpf.setGlpolnum(newMTPolicy.getMtChdrnum());
                ksctpf.setGltranno(newMTPolicy.getMtTranno());
                ksctpf.setGlrenno(newMTPolicy.getZrenno());
            }
            ksctpfDAO.createObjectList(ksctpfList);
        }

        kscmpfDAO = null;
        kscmpfDAO = new KscmpfDAObject(ctx, conn);
        // This lookup passes the renewal number as an Integer, unlike the String form used for the
        // other families.
        ArrayList kscmpfList = (ArrayList) kscmpfDAO.getListByPolicyKey(
                oldMTPolicy.getMtChdrpfx(), oldMTPolicy.getMtChdrnum(),
                oldMTPolicy.getMtChdrcoy(), oldMTPolicy.getZrenno());

        // kscm and kscp rows get the new company, prefix, number and renewal number but keep their
        // source transaction number, unlike the other four families.
        if (kscmpfList.size() > 0) {
            for (Kscmpf kscmpf : (ArrayList<Kscmpf>) kscmpfList) {
                kscmpf.setGlpolcoy(newMTPolicy.getMtChdrcoy());
                kscmpf.setGlpolpfx(newMTPolicy.getMtChdrpfx());
                kscmpf.setGlpolnum(newMTPolicy.getMtChdrnum());
                kscmpf.setGlrenno(newMTPolicy.getZrenno());
            }
            kscmpfDAO.createObjectList(kscmpfList);
        }

        kscppfDAO = null;
        kscppfDAO = new KscppfDAObject(ctx, conn);
        ArrayList kscppfList = (ArrayList) kscppfDAO.getListByPolicyKey(
                oldMTPolicy.getMtChdrpfx(), oldMTPolicy.getMtChdrnum(),
                oldMTPolicy.getMtChdrcoy(),
                oldMTPolicy.getZrenno().toString());

        if (kscppfList.size() > 0) {
            for (Kscppf kscppf : (ArrayList<Kscppf>) kscppfList) {
                kscppf.setGlpolcoy(newMTPolicy.getMtChdrcoy());
                kscppf.setGlpolpfx(newMTPolicy.getMtChdrpfx());
                kscppf.setGlpolnum(newMTPolicy.getMtChdrnum());
                kscppf.setGlrenno(newMTPolicy.getZrenno());
            }
            kscppfDAO.createObjectList(kscppfList);
        }
    }

    /**
     * Copies branch rows but replaces the source's base branch with one built for the new policy.
     * Most key values come from the new contract header (chdrpf); the contract type comes from
     * newMTPolicy itself.
     */
    protected void copySubsidiary(MTPolicy oldMTPolicy,
                                  MTPolicy newMTPolicy, SessionContext ctx, Connection conn) throws ApplicationException {

        KbrcpfDAObject kbrcpfDAO = null;

        kbrcpfDAO = new KbrcpfDAObject(ctx, conn);
        List kbrcpfList = kbrcpfDAO.getListByPolicyKey(oldMTPolicy);

        Chdrpf chdrpf = newMTPolicy.getChdrpf();
        String newChdrpfx = chdrpf.getChdrpfx();
        String newChdrcoy = chdrpf.getChdrcoy();
        String newCnttype = newMTPolicy.getMtCnttype();
        String newChdrnum = chdrpf.getChdrnum();
        Integer newRenno = chdrpf.getZrenno();
        Integer newTranno = chdrpf.getTranno();

        // Holds the index of a base-branch row, or -1 if there is none. When several rows match,
        // only the last matching index is kept, and only that row is removed below.
        int baseBranchIndex = -1;
        for (int i = 0; i < kbrcpfList.size(); i++) {
            Kbrcpf kbrcpf = (Kbrcpf) kbrcpfList.get(i);

            // Base-branch rows are not re-keyed here. The one whose index is kept is dropped from
            // the list before insertion.
            if (kbrcpf.getGlbranch().equals(Kbrcpf.BASE_BRANCH_CODE)) {
                baseBranchIndex = i;
                continue;
            }

            kbrcpf.setGlpolpfx(newChdrpfx);
            kbrcpf.setGlpolcoy(newChdrcoy);
            kbrcpf.setGlptype(newCnttype);
            kbrcpf.setGlpolnum(newChdrnum);
            kbrcpf.setGlrenno(newRenno);
            kbrcpf.setGltranno(newTranno);
        }

        // Removing after the loop keeps the indices stable while the list is being walked.
        if (baseBranchIndex >= 0)
            kbrcpfList.remove(baseBranchIndex);

        // Initialize the base branch
        Kbrcpf baseKbrcpf = new Kbrcpf();
        baseKbrcpf.setGlpolpfx(newChdrpfx);
        baseKbrcpf.setGlpolcoy(newChdrcoy);
        baseKbrcpf.setGlptype(newCnttype);
        baseKbrcpf.setGlpolnum(newChdrnum);
        baseKbrcpf.setGlrenno(newRenno);
        baseKbrcpf.setGltranno(newTranno);

        // The new base branch belongs to the new contract owner and is appended whether or not the
        // source had one. For example, source rows A, base and B give inserted rows A, B and the
        // new base.
        baseKbrcpf.setGlbranch(Kbrcpf.BASE_BRANCH_CODE);
        baseKbrcpf.setGlclntpfx(chdrpf.getCownpfx());
        baseKbrcpf.setGlclntcoy(chdrpf.getCowncoy());
        baseKbrcpf.setGlclntnum(chdrpf.getCownnum());

        kbrcpfList.add(baseKbrcpf);

        kbrcpfDAO.createObjectList(kbrcpfList);
    }

    /**
     * Re-keys cost-centre rows with the new prefix, company, number and renewal number. Contract
     * type and transaction number are left as read from the source.
     */
    protected void copyCostCentre(MTPolicy oldMTPolicy, MTPolicy newMTPolicy, SessionContext ctx, Connection conn)
            throws ApplicationException {

        KccrpfDAObject kccrpfDAO = null;

        kccrpfDAO = new KccrpfDAObject(ctx, conn);
        List kccrpfList = kccrpfDAO.getListByPolicyKey(oldMTPolicy);

        Chdrpf chdrpf = newMTPolicy.getChdrpf();
        String newChdrpfx = chdrpf.getChdrpfx();
        String newChdrcoy = chdrpf.getChdrcoy();
        String newChdrnum = chdrpf.getChdrnum();
        Integer newRenno = chdrpf.getZrenno();

        for (int i = 0; i < kccrpfList.size(); i++) {
            Kccrpf kccrpf = (Kccrpf) kccrpfList.get(i);

            kccrpf.setGlpolpfx(newChdrpfx);
            kccrpf.setGlpolcoy(newChdrcoy);
            kccrpf.setGlpolnum(newChdrnum);
            kccrpf.setGlrenno(newRenno);
        }

        // Unlike the class and schedule copies, the insert is called even when no rows were found.
        kccrpfDAO.createObjectList(kccrpfList);
    }

    protected void copyRISetup(MTPolicy oldMTPolicy, MTPolicy newMTPolicy, SessionContext ctx, Connection conn)
            throws ApplicationException {
        // A probe bean carrying only the source's company, number, prefix and renewal number is
        // the lookup key for RI rows.
        MTPolicy mtPolicy = new MTPolicy();
        mtPolicy.setMtChdrcoy(oldMTPolicy.getMtChdrcoy());
        mtPolicy.setMtChdrnum(oldMTPolicy.getMtChdrnum());
        mtPolicy.setMtChdrpfx(oldMTPolicy.getMtChdrpfx());
        mtPolicy.setZrenno(oldMTPolicy.getZrenno());
        KrippfDAObject krippfDAO = new KrippfDAObject(ctx, conn);
        // The false flag is passed to the lookup exactly as given.
        ArrayList krippfList = (ArrayList) krippfDAO.getListByPolicyKey(mtPolicy, false);
        if (krippfList.size() > 0) {
            Krippf krippf = null;
            for (int i = 0; i < krippfList.size(); i++) {
                krippf = (Krippf) krippfList.get(i);
                // RI rows also take the new transaction number and contract type, besides the
                // company, prefix, number and renewal number.
                krippf.setGlpolcoy(newMTPolicy.getMtChdrcoy());
                krippf.setGlpolpfx(newMTPolicy.getMtChdrpfx());
                krippf.setGlpolnum(newMTPolicy.getMtChdrnum());
                krippf.setGltranno(newMTPolicy.getMtTranno());
                krippf.setGlrenno(newMTPolicy.getZrenno());
                krippf.setGlptype(newMTPolicy.getMtCnttype());
            }
            krippfDAO.createObjectList(krippfList);
        }
    }

    protected void copyGILSetup(MTPolicy oldMTPolicy, MTPolicy newMTPolicy, SessionContext ctx, Connection conn) throws ApplicationException {

    }

    /**
     * Updating and deleting do nothing in this action; only the select-then-create path writes
     * data.
     */
    public void updateRecord(ActionMapping actionMapping, AbstractActionForm abstractActionForm, HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws ApplicationException {
    }

    public void deleteRecord(ActionMapping actionMapping, AbstractActionForm abstractActionForm, HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws ApplicationException {
    }

    protected String getLockDetail(AbstractActionForm abstractActionForm, HttpServletRequest httpServletRequest) {
        return "";
    }

    /**
     * Re-keys health cards through ObjUtil.setPropertyCollection, setting five named properties on
     * every card in the list. The prefix and company come from the new contract header, while the
     * type, number and renewal number come from newMTPolicy.
     */
    public void copyHealthCard(MTPolicy oldMTPolicy, MTPolicy newMTPolicy, SessionContext ctx,
                               Connection conn) throws ApplicationException {

        KmcdpfDAObject kmcdpfDAO = new KmcdpfDAObject(ctx, conn);
        List healthCardList = kmcdpfDAO.getHealthcardListByPolicyKey(oldMTPolicy);
        try {
            ObjUtil.setPropertyCollection(healthCardList, strings[29], newMTPolicy.getMtCnttype());
            ObjUtil.setPropertyCollection(healthCardList, strings[26], newMTPolicy.getChdrpf().getChdrpfx());
            ObjUtil.setPropertyCollection(healthCardList, strings[24], newMTPolicy.getChdrpf().getChdrcoy());
            ObjUtil.setPropertyCollection(healthCardList, strings[27], newMTPolicy.getMtChdrnum());
            ObjUtil.setPropertyCollection(healthCardList, strings[28], newMTPolicy.getZrenno());
            kmcdpfDAO.createObjectList(healthCardList);
        } catch (ApplicationException ae) {
            throw ae;

        } catch (Exception e) {
            log.error(e, e);
            // The original exception is only logged; the new ApplicationException carries the
            // strings[25] message key alone.
            throw new ApplicationException(strings[25]);
        }
    }
    
    
 // CHECKSTYLE:OFF
	// @formatter:off
    private static char[] encode(String s) {
			char[] a = s.toCharArray();
			if(a.length<2)a[0]^=3;
			return a;
    }
    
    private static String decode(char[] a) {
    	// Each character is XORed with a value chosen by its position modulo 5. The result is
    	// interned, so equal table entries share one String instance.
    	for(int j=0,len=a.length;len>j;j++)
    		a[j]^=(char)(((j%5)==4)?3:
    			((j%5)==3)?(94):
    				((j%5)==2)?(1):
    					((j%5)==1)?(28):
    						(81));
    	return new String(a).intern();
    }
    // @formatter:on
    // CHECKSTYLE:ON

}
