/*
 * Turns an existing policy row into the next renewal year, or re-copies one year's certificate
 * data, as a Struts action chosen by a request parameter. performTask dispatches to one of three
 * paths: getMTPolicy loads a policy into the form for the renewal page, performRenewal closes the
 * current policy row and copies its dependent records under new keys, and copyCertificate repeats
 * only the beneficiary, flagged RI and certificate copies for a year that already exists. Each
 * write path opens one connection, passes it to every renew helper, and commits only after all of
 * them finish, rolling back on any failure. Subclasses can add work through the protected and
 * public hook methods near the end.
 */
package com.jalrarix.policy.web;

import com.jalrarix.agent.bean.Agntpf;
import com.jalrarix.agent.dao.AgntpfDAObject;
import com.jalrarix.claims.util.web.ClaimsStaffUtil;
import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.client.dao.ClntpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.NumberUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractAction;
import com.jalrarix.policy.agent.util.MTAgentUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.beneficiary.dao.KbfypfDAObject;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.dao.MTPolicyDAObject;
import com.jalrarix.policy.healthcard.bean.Kmcdpf;
import com.jalrarix.policy.healthcard.dao.KmcdpfDAObject;
import com.jalrarix.policy.panelschedule.dao.KscmpfDAObject;
import com.jalrarix.policy.panelschedule.dao.KscppfDAObject;
import com.jalrarix.policy.policyclass.dao.KclspfDAObject;
import com.jalrarix.policy.ri.dao.KrippfDAObject;
import com.jalrarix.policy.schedule.dao.KbgppfDAObject;
import com.jalrarix.policy.schedule.dao.KbgrpfDAObject;
import com.jalrarix.policy.schedule.dao.KschpfDAObject;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;
import com.jalrarix.policy.schedule.web.AgeControlUtil;
import com.jalrarix.policy.subsidary.costcentre.dao.KccrpfDAObject;
import com.jalrarix.policy.subsidary.dao.KbrcpfDAObject;
import com.jalrarix.policy.util.PolicyUtil;
import com.jalrarix.sys.util.SysTG196Util;

import java.sql.Connection;
import java.text.ParseException;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Several methods are protected or public and empty so that subclasses can add steps to the
 * renewal sequence without changing performRenewal.
 */
public class MaintRenewalAction extends AbstractAction {
    /**
     * Compared with the mode parameter in performTask, and also used as the forward name for the
     * renewal page, including after any ApplicationException.
     */
    public static final String OP_MODE_RENEWAL_RENEWAL_PAGE;

    public static final String OP_MODE_RENEWAL_PERFORM_RENEW;

    public static final String OP_MODE_COPY_CERT;

    /**
     * performRenewal renews the policy agent rows only when this value is greater than 1.
     */
    final static int agentListMode;

    /**
     * Every message, request parameter name and property name used below is taken from this array
     * by index, and an index keeps one meaning across methods. For example, strings[4] and
     * strings[2] are both read into setMtTranno and setZrenno and used as the property names
     * stamped with the new numbers, and strings[19] always names the connection.
     */
    private static String[] strings;

    static {
        // All three mode constants, the 52-entry table and agentListMode are fixed once, at class
        // load, by running each literal through toXorChars and then decryptString.
        String[] errMsg = new String[52];
        OP_MODE_RENEWAL_PERFORM_RENEW = decryptString(toXorChars(""));
        OP_MODE_COPY_CERT = decryptString(toXorChars(""));
        OP_MODE_RENEWAL_RENEWAL_PAGE = decryptString(toXorChars(""));
        errMsg[0] = decryptString(toXorChars(""));
        errMsg[1] = decryptString(toXorChars(""));
        errMsg[2] = decryptString(toXorChars(""));
        errMsg[3] = decryptString(toXorChars(""));
        errMsg[4] = decryptString(toXorChars(""));
        errMsg[5] = decryptString(toXorChars(""));
        errMsg[6] = decryptString(toXorChars(""));
        errMsg[7] = decryptString(toXorChars(""));
        errMsg[8] = decryptString(toXorChars(""));
        errMsg[9] = decryptString(toXorChars(""));
        errMsg[10] = decryptString(toXorChars(""));
        errMsg[11] = decryptString(toXorChars(""));
        errMsg[12] = decryptString(toXorChars(""));
        errMsg[13] = decryptString(toXorChars(""));
        errMsg[14] = decryptString(toXorChars(""));
        errMsg[15] = decryptString(toXorChars(""));
        errMsg[16] = decryptString(toXorChars(""));
        errMsg[17] = decryptString(toXorChars(""));
        errMsg[18] = decryptString(toXorChars(""));
        errMsg[19] = decryptString(toXorChars(""));
        errMsg[20] = decryptString(toXorChars(""));
        errMsg[21] = decryptString(toXorChars(""));
        errMsg[22] = decryptString(toXorChars(""));
        errMsg[23] = decryptString(toXorChars(""));
        errMsg[24] = decryptString(toXorChars(""));
        errMsg[25] = decryptString(toXorChars(""));
        errMsg[26] = decryptString(toXorChars(""));
        errMsg[27] = decryptString(toXorChars(""));
        errMsg[28] = decryptString(toXorChars(""));
        errMsg[29] = decryptString(toXorChars(""));
        errMsg[30] = decryptString(toXorChars(""));
        errMsg[31] = decryptString(toXorChars(""));
        errMsg[32] = decryptString(toXorChars(""));
        errMsg[33] = decryptString(toXorChars(""));
        errMsg[34] = decryptString(toXorChars(""));
        errMsg[35] = decryptString(toXorChars(""));
        errMsg[36] = decryptString(toXorChars(""));
        errMsg[37] = decryptString(toXorChars(""));
        errMsg[38] = decryptString(toXorChars(""));
        errMsg[39] = decryptString(toXorChars(""));
        errMsg[40] = decryptString(toXorChars(""));
        errMsg[41] = decryptString(toXorChars(""));
        errMsg[42] = decryptString(toXorChars(""));
        errMsg[43] = decryptString(toXorChars(""));
        errMsg[44] = decryptString(toXorChars(""));
        errMsg[45] = decryptString(toXorChars(""));
        errMsg[46] = decryptString(toXorChars(""));
        errMsg[47] = decryptString(toXorChars(""));
        errMsg[48] = decryptString(toXorChars(""));
        errMsg[49] = decryptString(toXorChars(""));
        errMsg[50] = decryptString(toXorChars(""));
        errMsg[51] = decryptString(toXorChars(""));
        strings = errMsg;
        // The property key is resolved through the same helpers, so agentListMode depends on
        // configuration that is read once per class load.
        agentListMode = Resource.getPropertyInt(decryptString(toXorChars("")));
    }

    /**
     * A request whose mode matches none of the three constants leaves returnForward null. Only
     * ApplicationException is caught here, and any other exception propagates to the caller.
     */
    public ActionForward performTask(final ActionMapping mapping,
            final ActionForm form, final HttpServletRequest request,
            final HttpServletResponse response) throws ServletException {
        ActionForward returnForward = null;
        // A missing mode parameter becomes an empty string instead of null, so the equals calls
        // below cannot throw.
        final String sOpMode = TextUtil.safeParseString(request
                .getParameter(strings[10]), "");
        try {
            if (OP_MODE_RENEWAL_RENEWAL_PAGE.equals(sOpMode)) {
                System.out.println(0);
                getMTPolicy(form, request, mapping);
                returnForward = mapping
                        .findForward(OP_MODE_RENEWAL_RENEWAL_PAGE);
            } else if (OP_MODE_RENEWAL_PERFORM_RENEW.equals(sOpMode)) {
                returnForward = performRenewal(form, request, mapping);
            } else if (OP_MODE_COPY_CERT.equals(sOpMode)) {
                returnForward = copyCertificate(form, request, mapping);
            }
        } catch (final ApplicationException e) {
            // Logs the failure, stores its action error on the request, and sends the user back to
            // the renewal page so the error can be shown there.
            log.error(strings[9] + e, e);
            saveError(request, e.getActionError());
            returnForward = mapping.findForward(OP_MODE_RENEWAL_RENEWAL_PAGE);
        }
        return returnForward;
    }

    /**
     * The commencement date of the first policy must be later than the
     * renewal date of the second policy and earlier than the renewal date of
     * the first policy; otherwise an ApplicationException is thrown.
     */
    private void validateRenewalDates(final MTPolicy dbPolicy,
            final MTPolicy userEnteredPolicy) throws ApplicationException {
        final Object[] arguments = null;

        // The second argument's CRDATE is parsed on its own, so that a bad value produces the
        // strings[45] error instead of the strings[49] error used for the first argument's dates.
        GregorianCalendar gcRenewalDate;
        try {
            gcRenewalDate = DateUtil
                    .parseGregorianCalendarInAS400DateFormat(userEnteredPolicy
                            .getCrdate().toString());
        } catch (final ParseException pe) {
            log.error(strings[39] + pe);
            log.error(strings[43] + userEnteredPolicy.getCrdate());
            throw new ApplicationException(strings[45]);
        }

        try {
            final GregorianCalendar gcCcdate = DateUtil
                    .parseGregorianCalendarInAS400DateFormat(dbPolicy
                            .getCcdate().toString());
            final GregorianCalendar gcCrdate = DateUtil
                    .parseGregorianCalendarInAS400DateFormat(dbPolicy
                            .getCrdate().toString());
            log
                    .debug(strings[42]
                            + DateUtil.formatDate(gcCcdate.getTime(),
                                    strings[50]));
            log
                    .debug(strings[48]
                            + DateUtil.formatDate(gcCrdate.getTime(),
                                    strings[50]));
            log.debug(strings[47]
                    + DateUtil.formatDate(gcRenewalDate.getTime(),
                            strings[50]));
            // check against CCDate
            if (gcCcdate.getTime().compareTo(gcRenewalDate.getTime()) <= 0) {
                // Fails when the first policy's CCDATE is on or before the second policy's CRDATE.
                // For example, with the second CRDATE one day after the first CCDATE, compareTo
                // returns a positive number and this branch does not throw, but equal dates return
                // 0 and it throws.
                throw new ApplicationException(strings[41]);
            } else if (gcCcdate.getTime().compareTo(gcCrdate.getTime()) >= 0) {
                // Fails when the first policy's CCDATE is on or after its own CRDATE, so a policy
                // that starts and renews on the same day is rejected.
                throw new ApplicationException(strings[46]);
            }

        } catch (final ApplicationException ae) {
            // The two validation failures are rethrown unchanged, so only parse failures are
            // turned into the strings[49] error below.
            throw ae;
        } catch (final ParseException pe) {
            log.error(strings[39] + pe);
            log.error(strings[44] + dbPolicy.getCrdate());
            log.error(strings[40] + dbPolicy.getCcdate());
            // Reports a failure to parse either of the first policy's dates under one message,
            // after logging both raw values for diagnosis.
            throw new ApplicationException(strings[49]);
        }

    }

    /**
     * Renews a policy in one transaction. The steps are: validate the dates, optionally stop for a
     * month-duration warning, mark the current row, copy every dependent record set under tranno+1
     * and zrenno+1, and then insert the new policy row. dbMTPolicy keeps its old key until the
     * copying is finished, because each renew helper looks up the old year's records through it.
     */
    private ActionForward performRenewal(final ActionForm form,
            final HttpServletRequest request, final ActionMapping mapping)
            throws ApplicationException {
        final Object[] arguments = null;
        final MTPolicy userEnteredPolicy = (MTPolicy) ((MaintPolicyForm) form)
                .getFormData();
        Connection conn = null;
        final SessionContext context = getSessionContext(request);

        System.out.println(strings[29]
                + userEnteredPolicy);
        System.out.println(strings[26]
                + request.getParameter(strings[31]));

        // When this parameter is absent or empty, performRenewal also copies the fund, flagged RI
        // and certificate records. Otherwise those copies are skipped, and copyCertificate can
        // perform them later.
        final String renewXTIMES = TextUtil.safeParseString(request
                .getParameter(strings[31]), "");
        Agntpf newAgntpf = null;
        final Agntpf dbAgntPF = null;
        final MaintPolicyForm maintPolicyForm = (MaintPolicyForm) form;
        MTPolicy dbPolicyWithUpdates = null;
        MTPolicy newMTPolicy;

        try {
            // This single connection is passed to every DAO and helper below, so the final commit
            // or rollback covers all of their writes together.
            conn = this.getConnection(strings[19]);

            // load DB record
            final MTPolicyDAObject mtPolicyDAO = DAOFactory
                    .newMTPolicyDAObject(context, conn);

            // The row is looked up with the key fields of the policy posted in the form. Its
            // stored dates and numbers, not the form's, are what the copies use.
            final MTPolicy dbMTPolicy = (MTPolicy) mtPolicyDAO
                    .getObjectByPK(userEnteredPolicy);

            if (new ClaimsStaffUtil().dateIsBefore(
                    userEnteredPolicy.getCrdate(), userEnteredPolicy
                            .getCrdate())) {
                throw new ApplicationException(strings[24]);
            }

            // entered CCDATE must be later than CRDATE of db policy and
            // earlier than the entered CRDATE.
            validateRenewalDates(userEnteredPolicy, dbMTPolicy);

            // Validate for non-whole month.
            final PolicyUtil policyUtil = new PolicyUtil();
            // Unless the user has already confirmed the warning, a CCDATE-to-CRDATE span that
            // PolicyUtil does not accept as whole months stops the renewal before anything is
            // written.
            if (!maintPolicyForm.getConfirmToBypassWarningMsg()) {
                if (!policyUtil.isValidMonthDuration(userEnteredPolicy
                        .getCcdate(), userEnteredPolicy.getCrdate())) {

                    // Builds a form that carries the warning for the next page. The date fields
                    // are then reset to the stored policy's dates, so the page shows the current
                    // values, not the rejected ones.
                    MaintPolicyForm nextForm = policyUtil
                            .initFormForWarning(maintPolicyForm, false);
                    nextForm = policyUtil
                            .prepareFormForInvalidMonthDurationWarning(context,
                                    nextForm);
                    nextForm.setCcdate(DateUtil.displayDate(dbMTPolicy
                            .getCcdate(),
                            GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
                    nextForm.setCrdate(DateUtil.displayDate(dbMTPolicy
                            .getCrdate(),
                            GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));

                    // Throwing here sends control through performTask's catch block to the renewal
                    // page, and the rollback in this method runs before any write has happened.
                    throw new ApplicationException(strings[30]);
                }
            } else {
                // The user has confirmed, so the warning state is cleared and the renewal goes on.
                policyUtil.initFormForWarning(maintPolicyForm, true);// reset
            }

            // A false result from obtainMaxTranno aborts the renewal before the current row is
            // changed.
            if (!mtPolicyDAO.obtainMaxTranno(userEnteredPolicy)) {
                throw new ApplicationException(strings[25]);
            }

            // set the CURRTO of db policy = CRDATE and STATCODE = 'IF'
            dbMTPolicy.setCurrto(dbMTPolicy.getCrdate());
            // The current row is closed by setting its CURRTO to its own CRDATE and its status to
            // Chdrpf.IF_STATUS, and it is updated in place before any new rows are written.
            dbMTPolicy.setStatcode(Chdrpf.IF_STATUS);

            // update CHDRPF
            mtPolicyDAO.updateObject(dbMTPolicy);

            // The renewal and transaction numbers each move forward by one. For example, zrenno 3
            // and tranno 17 become 4 and 18, and every copied record below is stamped with these
            // two values.
            final Integer newZrenno = new Integer(dbMTPolicy.getZrenno()
                    .intValue() + 1);
            final Integer newTranno = new Integer(dbMTPolicy.getMtTranno()
                    .intValue() + 1);
            log.debug(strings[28] + newTranno);
            log.debug(strings[32] + newZrenno);

            // Each helper reads records under dbMTPolicy's current zrenno and inserts copies under
            // the new numbers. renewSchedulePanels may also set the division on dbMTPolicy, and
            // that value reaches the new policy row inserted below.
            renewClassRecords(dbMTPolicy, context, conn, newTranno, newZrenno);
            renewSchedulePanels(dbMTPolicy, context, conn, newTranno,
                    newZrenno, userEnteredPolicy.getCcdate());
            renewBenefitGroups(dbMTPolicy, context, conn, newTranno, newZrenno);
            renewRiRecords(dbMTPolicy, context, conn, newTranno, newZrenno);
            renewBranchRecords(dbMTPolicy, context, conn, newTranno, newZrenno);
            renewCostCentreRecords(dbMTPolicy, context, conn, newTranno,
                    newZrenno);

            // The hook takes zrenno before tranno, which is the reverse of the renew helpers.
            this.getAndSaveGIL(dbMTPolicy, context, conn, newZrenno, newTranno);

            // Returns the newly created agent rows so the form can show the renewed list.
            if (agentListMode > 1) {
                log.debug(strings[27]);
                final List newAgentList = renewPolicyAgents(form, dbMTPolicy,
                        context, conn, newTranno, newZrenno);
                maintPolicyForm.setMTPolicyAgentList(newAgentList);
            }

            // This runs only when renewXTIMES is empty.
            if (renewXTIMES.equals("")) {
                // copy KBFYPF across renewal year
                renewFundRecords(dbMTPolicy, context, conn, newTranno,
                        newZrenno);
                // copy KRIPF records which are flagged across renewal year
                renewRiRecordsWithFlag(dbMTPolicy, context, conn, newTranno,
                        newZrenno);
                // copy KCREPF and KCERPF records across renewal year
                renewCertificates(dbMTPolicy, userEnteredPolicy, context, conn,
                        newTranno, newZrenno);
            }

            // healthcard
            getAndSaveHealthcard(dbMTPolicy, context, conn, newZrenno);

            // CHDRPF
            dbMTPolicy.setStatcode(Chdrpf.PR_STATUS);
            // From this line on, dbMTPolicy is rewritten into the new year's row: new numbers, the
            // entered CCDATE as both currfrom and CCDATE, the entered CRDATE, and a default
            // CURRTO. It must stay after every copy above, because those copies read with the old
            // key.
            dbMTPolicy.setMtTranno(newTranno);
            dbMTPolicy.setZrenno(newZrenno);
            dbMTPolicy.setCurrto(Chdrpf.DEFAULT_POLICY_CURRTO);
            dbMTPolicy.setMtCurrfrom(userEnteredPolicy.getCcdate());
            dbMTPolicy.setCcdate(userEnteredPolicy.getCcdate());
            dbMTPolicy.setCrdate(userEnteredPolicy.getCrdate());
            dbMTPolicy.setPtdate(Integer.valueOf(""));
            dbMTPolicy.setZendno(Integer.valueOf(""));
            dbMTPolicy.setSpecind("");
            dbMTPolicy.setGllastadj(GlobalConstant.DB_DEFAULT_INTEGER);

            // The new CHDRPF row is inserted, and its result, not dbMTPolicy, is what the form
            // receives and what the client and agent lookups use.
            newMTPolicy = (MTPolicy) mtPolicyDAO
                    .createWithPolicyNumber(dbMTPolicy); // insert new CHDRPF
                                                            // row

            // setup client for maintPolicyForm
            loadClientForForm(context, conn, newMTPolicy, form);
            // setup agent for maintPolicyForm
            loadAgentForForm(context, conn, newMTPolicy, form);

            setPolicyTakeOverCase(newMTPolicy, "");

            // The commit comes only after the new row and all copies exist, so a failure in any
            // step leaves no partial renewal behind.
            commit(conn);

            ((MaintPolicyForm) form).setFormData(newMTPolicy);

        } catch (final ApplicationException ae) {
            // ApplicationExceptions keep their own message after the rollback. Any other exception
            // is wrapped in the strings[20] error with its cause attached.
            rollback(conn);
            log.error(ae);
            throw ae;
        } catch (final Exception e) {
            rollback(conn);
            log.error(e, e);
            throw new ApplicationException(strings[20], e);
        } finally {
            // Errors from closing the connection are ignored, so they never replace the result or
            // exception of the main block.
            try {
                try {
                    this.closeConnection(conn);
                } catch (final Exception ex) {
                }
            } catch (final Throwable th) {
                throw th;
            }
        }
        return mapping.findForward("");
    }

    /**
     * Copies the beneficiary, flagged RI and certificate records of the
     * previous renewal year into the current one.
     */
    private ActionForward copyCertificate(final ActionForm form,
            final HttpServletRequest request, final ActionMapping mapping)
            throws ApplicationException {
        Connection conn = null;
        final Object[] arguments = null;

        try {
            // Every request value falls back to an empty string or DB_DEFAULT_INTEGER when it is
            // missing, so the key is always fully populated before the lookup.
            conn = this.getConnection(strings[19]);
            final SessionContext context = getSessionContext(request);

            // load DB record
            final MTPolicyDAObject mtPolicyDAO = DAOFactory
                    .newMTPolicyDAObject(context, conn);
            // The key uses the same request parameter names as getMTPolicy, so a link built for
            // the renewal page can also drive this mode.
            MTPolicy findObject = new MTPolicy();
            findObject.setMtChdrpfx(TextUtil.safeParseString(request
                    .getParameter(strings[17]), ""));
            findObject.setMtChdrcoy(TextUtil.safeParseString(request
                    .getParameter(strings[15]), ""));
            findObject.setMtChdrnum(TextUtil.safeParseString(request
                    .getParameter(strings[18]), ""));
            findObject.setZrenno(TextUtil.safeParseInteger(request
                    .getParameter(strings[2]),
                    GlobalConstant.DB_DEFAULT_INTEGER));
            findObject.setMtCurrfrom(TextUtil.safeParseInteger(request
                    .getParameter(strings[16]),
                    GlobalConstant.DB_DEFAULT_INTEGER));
            findObject.setMtTranno(TextUtil.safeParseInteger(request
                    .getParameter(strings[4]),
                    GlobalConstant.DB_DEFAULT_INTEGER));
            findObject.setMtValidflag(TextUtil.safeParseString(request
                    .getParameter(strings[14]), ""));
            findObject.setMtCnttype(TextUtil.safeParseString(request
                    .getParameter(strings[13]), ""));

            // The stored row for the requested year becomes the successor. It supplies the new
            // numbers and the certificate dates.
            findObject = (MTPolicy) mtPolicyDAO.getObjectByPK(findObject);

            // The predecessor is a clone with only its tranno and zrenno reduced by one. For
            // example, tranno 18 and zrenno 4 give 17 and 3, which is what performRenewal produced
            // when it added one to each.
            final MTPolicy predecessorObject = (MTPolicy) findObject.clone();
            final Integer currTranno = findObject.getMtTranno();
            final Integer currZrenno = findObject.getZrenno();

            // Only these two fields differ from the stored row, so the helpers below select the
            // previous year's records but keep the other key fields of the current policy.
            predecessorObject.setMtTranno(new Integer(currTranno.intValue() - 1));
            predecessorObject.setZrenno(new Integer(currZrenno.intValue() - 1));

            // copy KBFYPF across renewal year
            renewFundRecords(predecessorObject, context, conn, currTranno,
                    currZrenno);

            // copy KRIPF records which are flagged across renewal year
            renewRiRecordsWithFlag(predecessorObject, context, conn,
                    currTranno, currZrenno);

            // copy KCREPF and KCERPF records across renewal year
            renewCertificates(predecessorObject, findObject, context, conn,
                    currTranno, currZrenno);

            // The three copies are committed together, and any failure rolls all three back.
            commit(conn);

        } catch (final ApplicationException ae) {
            rollback(conn);
            log.error(ae);
            throw ae;
        } catch (final Exception e) {
            rollback(conn);
            log.error(e, e);
            throw new ApplicationException(strings[20], e);
        } finally {
            try {
                try {
                    this.closeConnection(conn);
                } catch (final Exception ex) {
                }
            } catch (final Throwable th) {
                throw th;
            }
        }
        return mapping.findForward("");
    }

    /**
     * Loads the agent of the given policy into the form.
     */
    private void loadAgentForForm(final SessionContext context,
            final Connection conn, final MTPolicy dbPolicy, final ActionForm form)
            throws ApplicationException {

        // The agent key is taken from the policy row, not from the form.
        final String agntNumberString = dbPolicy.getAgntnum();

        final AgntpfDAObject agntpfDAO = new AgntpfDAObject(context, conn);

        // The form's existing Agntpf object is reused as the search key, so its agent fields are
        // overwritten before the lookup result replaces it on the form.
        final Agntpf agntpfDummyObj = ((MaintPolicyForm) form).getAgntpf();
        agntpfDummyObj.setAgntnum(agntNumberString);
        agntpfDummyObj.setAgntpfx(dbPolicy.getAgntpfx());
        agntpfDummyObj.setAgntcoy(dbPolicy.getAgntcoy());

        // Whatever getObjectByPK returns is stored on the form as it is.
        final Agntpf dbAgntPF = (Agntpf) agntpfDAO
                .getObjectByPK(agntpfDummyObj);
        ((MaintPolicyForm) form).setAgntpf(dbAgntPF);

    }

    /**
     * Looks up the owning client of the given policy and places it on the form for display after
     * the renewal.
     */
    private void loadClientForForm(final SessionContext context,
            final Connection conn, final MTPolicy dbPolicy, final ActionForm form)
            throws ApplicationException {

        String cNum = "";
        // The client number comes from the policy's Chdrpf, and the two debug lines that follow
        // log both owner values side by side.
        cNum = dbPolicy.getChdrpf().getCownnum();

        log.debug(strings[21]
                + dbPolicy.getCownnum());
        log.debug(strings[22]
                + dbPolicy.getChdrpf().getCownnum());

        final Clntpf clientObject = new Clntpf();
        final ClntpfDAObject clntpfDAO = DAOFactory.newClntpfDAObject(context,
                conn);

        clientObject.setClntnum(cNum);
        final Clntpf dbClntPF = (Clntpf) clntpfDAO.getObjectByPK(clientObject);

        ((MaintPolicyForm) form).setClntpf(dbClntPF);

    }

    /**
     * KCLSPF
     * 
     * @param dbPolicy
     * @param context
     * @param conn
     * @throws ApplicationException
     */
    private void renewClassRecords(final MTPolicy dbPolicy,
            final SessionContext context, final Connection conn,
            final Integer newTranno, final Integer newZrennum)
            throws ApplicationException {
        // Copies the class records of the current renewal year into the new year. The hook then
        // runs, so subclasses see the inserted classes.
        try {
            final KclspfDAObject kclspfDAO = new KclspfDAObject(context, conn);
            // The lookup uses dbPolicy's zrenno as text, so it must run before performRenewal
            // moves dbPolicy to the new numbers.
            final List removeList = kclspfDAO.getListByFields(dbPolicy
                    .getMtChdrnum(), dbPolicy.getMtCnttype(), dbPolicy
                    .getZrenno().toString(), dbPolicy.getMtChdrpfx(), dbPolicy
                    .getMtChdrcoy());

            // The objects that were read are re-keyed in place with the new tranno and zrenno.
            // This method inserts them again and deletes nothing.
            ObjUtil.setPropertyCollection(removeList, strings[4], newTranno);
            ObjUtil.setPropertyCollection(removeList, strings[2], newZrennum);

            // The hook runs only after the class copies are in place.
            kclspfDAO.createObjectList(removeList);

            // hook for sub-classes that need class groups
            createClassGroup(context, conn, dbPolicy, newTranno, newZrennum);

        } catch (final ApplicationException ae) {
            throw ae;
        } catch (final Exception e) {
            log.error(e, e);
            throw new ApplicationException(strings[5]);
        }
    }

    /**
     * KSCHPF, KSCTPF, KSCPPF, KSCMPF processing.
     * 
     * @param dbPolicy
     * @param context
     * @param conn
     * @param newTranno
     * @param newZrennum
     * @throws ApplicationException
     */
    private void renewSchedulePanels(final MTPolicy dbPolicy,
            final SessionContext context, final Connection conn,
            final Integer newTranno, final Integer newZrennum, Integer newCCDATE)
            throws ApplicationException {
        // Copies four record sets of the current year, Ksch, Ksct, Kscm and Kscp, under the new
        // numbers. It may also set the policy division, and it creates age-control records from
        // the copied Ksch plans.
        try {
            final KsctpfDAObject ksctpfDAO = new KsctpfDAObject(context, conn);
            final KschpfDAObject kschpfDAO = DAOFactory.newKschpfDAObject(
                    context, conn);

            // Both lists are read before either one is re-keyed, so each lookup still matches the
            // old year.
            final List oldKsctList = ksctpfDAO.getListByPolicyKey(dbPolicy
                    .getMtChdrpfx(), dbPolicy.getMtChdrnum(), dbPolicy
                    .getMtChdrcoy(), dbPolicy.getZrenno().toString());
            final List oldKschList = kschpfDAO.getListByPolicyKey(dbPolicy
                    .getMtChdrpfx(), dbPolicy.getMtChdrnum(), dbPolicy
                    .getMtChdrcoy(), dbPolicy.getZrenno().toString());

            // After these calls the Ksch objects carry the new key, which the division lookup and
            // the age-control step below both rely on.
            ObjUtil.setPropertyCollection(oldKschList, strings[4], newTranno);
            ObjUtil.setPropertyCollection(oldKschList, strings[2], newZrennum);

            ObjUtil.setPropertyCollection(oldKsctList, strings[4], newTranno);
            ObjUtil.setPropertyCollection(oldKsctList, strings[2], newZrennum);

            // Ksch is inserted before Ksct, and this order is kept when changing these calls.
            kschpfDAO.createObjectList(oldKschList);
            ksctpfDAO.createObjectList(oldKsctList);

            // set the policy division from the schedule plans
            if ("".equals(Resource.getProperty(strings[0]))) {
                // When the configured property strings[0] satisfies the condition, the division is
                // computed from the strings[1] values of the copied Ksch records as of the new
                // CCDATE and written onto dbPolicy. performRenewal later inserts dbPolicy as the
                // new policy row.
                final SysTG196Util tG196Util = new SysTG196Util(context);
                final String divisionCd = tG196Util
                        .getPolicyDivisionByPlanList(ObjUtil
                                .getPropertyList(oldKschList,
                                        strings[1]), newCCDATE);
                dbPolicy.setGldivision(divisionCd);
            }

            // Now, KSCPPF, KSCMPF.
            final KscppfDAObject kscppfDAO = new KscppfDAObject(context, conn);
            final KscmpfDAObject kscmpfDAO = new KscmpfDAObject(context, conn);
            final List oldKscpList = kscppfDAO.getListByPolicyKey(dbPolicy
                    .getMtChdrpfx(), dbPolicy.getMtChdrnum(), dbPolicy
                    .getMtChdrcoy(), dbPolicy.getZrenno().toString());
            // Unlike the other lookups, this DAO takes zrenno as an Integer instead of as text.
            final List oldKscmList = kscmpfDAO.getListByPolicyKey(dbPolicy
                    .getMtChdrpfx(), dbPolicy.getMtChdrnum(), dbPolicy
                    .getMtChdrcoy(), dbPolicy.getZrenno());

            // set the new tranno & year no.
            ObjUtil.setPropertyCollection(oldKscmList, strings[4], newTranno);
            ObjUtil.setPropertyCollection(oldKscmList, strings[2], newZrennum);

            // set the new tranno & year no.
            ObjUtil.setPropertyCollection(oldKscpList, strings[4], newTranno);
            ObjUtil.setPropertyCollection(oldKscpList, strings[2], newZrennum);

            // save to DB.
            kscmpfDAO.createObjectList(oldKscmList);
            kscppfDAO.createObjectList(oldKscpList);

            // age control records by plan
            final AgeControlUtil ageControlUtil = AgeControlUtil.getInstance();
            // The age-control records are built from the re-keyed Ksch list, so they belong to the
            // new renewal year.
            ageControlUtil.createAgeRecordByPlan(oldKschList, context, conn);
        } catch (final ApplicationException ae) {
            throw ae;
        } catch (final Exception e) {
            log.error(e, e);
            throw new ApplicationException(strings[3]);
        }
    }

    /**
     * KBGPPF, KBGRPF
     * 
     * @param dbPolicy
     * @param context
     * @param conn
     */
    private void renewBenefitGroups(final MTPolicy dbPolicy,
            final SessionContext context, final Connection conn,
            final Integer newTranno, final Integer newZrennum)
            throws ApplicationException {
        try {
            final KbgppfDAObject kbgppfDAO = new KbgppfDAObject(context, conn);
            final KbgrpfDAObject kbgrpfDAO = new KbgrpfDAObject(context, conn);
            // Both benefit group lists are read under the old zrenno before either one is re-keyed
            // or inserted.
            final List removeList = kbgppfDAO.getListByPolicyKey(dbPolicy
                    .getMtChdrpfx(), dbPolicy.getMtChdrnum(), dbPolicy
                    .getMtChdrcoy(), dbPolicy.getZrenno().toString());

            final List removeList2 = kbgrpfDAO.getListByPolicyKey(dbPolicy
                    .getMtChdrpfx(), dbPolicy.getMtChdrnum(), dbPolicy
                    .getMtChdrcoy(), dbPolicy.getZrenno().toString());

            // Both lists get the same new tranno and zrenno before insertion.
            ObjUtil.setPropertyCollection(removeList, strings[4], newTranno);
            ObjUtil.setPropertyCollection(removeList, strings[2], newZrennum);
            ObjUtil.setPropertyCollection(removeList2, strings[4], newTranno);
            ObjUtil.setPropertyCollection(removeList2, strings[2], newZrennum);

            kbgppfDAO.createObjectList(removeList);
            kbgrpfDAO.createObjectList(removeList2);

        } catch (final ApplicationException ae) {
            throw ae;
        } catch (final Exception e) {
            log.error(e, e);
            throw new ApplicationException(strings[3]);
        }
    }

    /**
     * KRIPPF
     * 
     * @param dbPolicy
     * @param context
     * @param conn
     */
    private void renewRiRecords(final MTPolicy dbPolicy,
            final SessionContext context, final Connection conn,
            final Integer newTranno, final Integer newZrennum)
            throws ApplicationException {
        try {
            final KrippfDAObject krippfDAO = new KrippfDAObject(context, conn);
            // With false, the DAO lookup selects the unflagged set. renewRiRecordsWithFlag reads
            // the same key with true.
            final List removeList = krippfDAO.getListByPolicyKey(dbPolicy,
                    false);

            ObjUtil.setPropertyCollection(removeList, strings[4], newTranno);
            ObjUtil.setPropertyCollection(removeList, strings[2], newZrennum);

            // Uses the DAO's renewal-specific insert instead of createObjectList.
            krippfDAO.createListForRenewal(removeList);

        } catch (final Exception e) {
            log.error(e, e);
            throw new ApplicationException(strings[11]);
        }
    }

    /**
     * KRIPPF, read with the flag set.
     * 
     * @param dbPolicy
     * @param context
     * @param conn
     */
    private void renewRiRecordsWithFlag(final MTPolicy dbPolicy,
            final SessionContext context, final Connection conn,
            final Integer newTranno, final Integer newZrennum)
            throws ApplicationException {
        try {
            final KrippfDAObject krippfDAO = new KrippfDAObject(context, conn);
            // Reads the flagged records of dbPolicy's renewal year. copyCertificate calls this
            // method with a predecessor key whose numbers are one lower.
            final List removeList = krippfDAO.getListByPolicyKey(dbPolicy, true);

            ObjUtil.setPropertyCollection(removeList, strings[4], newTranno);
            ObjUtil.setPropertyCollection(removeList, strings[2], newZrennum);
            // Each copy also has its strings[12] property set to 1, as the fund and certificate
            // copies do.
            ObjUtil.setIntegerPropertyCollection(removeList, strings[12], 1);

            krippfDAO.createListForRenewal(removeList);

        } catch (final ApplicationException ae) {
            throw ae;
        } catch (final Exception e) {
            log.error(e, e);
            throw new ApplicationException(strings[11]);
        }
    }

    /**
     * MTPAGNTPF row(s)
     * 
     * @param dbPolicy
     * @param context
     * @param conn
     * @param newTranno
     * @param newZrennum
     */
    private List renewPolicyAgents(final ActionForm form,
            final MTPolicy dbPolicy, final SessionContext context,
            final Connection conn, final Integer newTranno,
            final Integer newZrennum) throws ApplicationException {
        try {
            final MTAgentUtil mtAgentUtil = new MTAgentUtil();

            // The agent rows of the current year are selected, re-keyed and created again, and the
            // created list is returned for the form.
            final List removeList = mtAgentUtil.selectPolicyAgent(dbPolicy,
                    conn, context);
            ObjUtil.setPropertyCollection(removeList, strings[4], newTranno);
            ObjUtil.setPropertyCollection(removeList, strings[2], newZrennum);

            final List newAgentList = mtAgentUtil.createPolicyAgent(
                    removeList, conn, context);

            return newAgentList;

        } catch (final ApplicationException ae) {
            throw ae;
        } catch (final Exception e) {
            log.error(e, e);
            throw new ApplicationException(strings[8]);
        }
    }

    /**
     * KBRCPF
     * 
     * @param dbPolicy
     * @param context
     * @param conn
     * @param newTranno
     * @param newZrennum
     */
    private void renewBranchRecords(final MTPolicy dbPolicy,
            final SessionContext context, final Connection conn,
            final Integer newTranno, final Integer newZrennum)
            throws ApplicationException {
        try {
            final KbrcpfDAObject kbrcpfDAO = new KbrcpfDAObject(context, conn);
            // Copies the branch records of the current year under both new numbers.
            final List removeList = kbrcpfDAO.getListByPolicyKey(dbPolicy);

            ObjUtil.setPropertyCollection(removeList, strings[4], newTranno);
            ObjUtil.setPropertyCollection(removeList, strings[2], newZrennum);

            kbrcpfDAO.createObjectList(removeList);

        } catch (final ApplicationException ae) {
            throw ae;
        } catch (final Exception e) {
            log.error(e, e);
            throw new ApplicationException(strings[23]);
        }
    }

    /**
     * KCCRPF
     * 
     * @param dbPolicy
     * @param context
     * @param conn
     * @param newTranno
     * @param newZrennum
     */
    private void renewCostCentreRecords(final MTPolicy dbPolicy,
            final SessionContext context, final Connection conn,
            final Integer newTranno, final Integer newZrennum)
            throws ApplicationException {
        try {
            final KccrpfDAObject kccrpfDAO = new KccrpfDAObject(context, conn);
            final List removeList = kccrpfDAO.getListByPolicyKey(dbPolicy);

            // Only zrenno is stamped here. Unlike the other renew helpers, the tranno of the
            // copied cost centre records is left as it was read.
            ObjUtil.setPropertyCollection(removeList, strings[2], newZrennum);

            kccrpfDAO.createObjectList(removeList);

        } catch (final ApplicationException ae) {
            throw ae;
        } catch (final Exception e) {
            log.error(e, e);
            throw new ApplicationException(strings[23]);
        }
    }

    /**
     * KBFYPF
     * 
     * @param dbPolicy
     * @param context
     * @param conn
     * @param newTranno - new Tranno.
     * @param newZrennum - new Renewal No.
     * @throws ApplicationException
     */
    private void renewFundRecords(final MTPolicy dbPolicy,
            final SessionContext context, final Connection conn,
            final Integer newTranno, final Integer newZrennum)
            throws ApplicationException {
        try {
            final KbfypfDAObject kbfypfDAO = new KbfypfDAObject(context, conn);
            // Reads the beneficiary fund records under dbPolicy's key, which is the old year in
            // performRenewal and the predecessor year in copyCertificate.
            final List removeList = kbfypfDAO.getListByPolicyKey(dbPolicy);

            ObjUtil.setPropertyCollection(removeList, strings[4], newTranno);
            ObjUtil.setPropertyCollection(removeList, strings[2], newZrennum);
            // Each copy also has its strings[12] property set to 1.
            ObjUtil.setIntegerPropertyCollection(removeList, strings[12], 1);

            kbfypfDAO.createObjectList(removeList);

        } catch (final ApplicationException ae) {
            throw ae;
        } catch (final Exception e) {
            log.error(e, e);
            // Other failures are reported with a fund-specific message, strings[51].
            throw new ApplicationException(strings[51]);
        }
    }

    /**
     * KCREPF, KCERPF.
     * 
     * @param predecessorMTPolicy
     * @param successorMTPolicy
     * @param context
     * @param conn
     * @param newTranno
     * @param newZrennum
     * @throws ApplicationException
     */
    private void renewCertificates(final MTPolicy predecessorMTPolicy,
            final MTPolicy successorMTPolicy, final SessionContext context,
            final Connection conn, final Integer newTranno,
            final Integer newZrennum) throws ApplicationException {

        // Both lookups run outside the try block, so their ApplicationExceptions reach the caller
        // unchanged instead of being wrapped in strings[7].
        final KcerpfDAObject kcerpfDAO = DAOFactory.newKcerpfDAObject(context,
                conn);
        final List oldKcerList = kcerpfDAO
                .getInforcedCertListByPolicyKey(predecessorMTPolicy);

        final KcrepfDAObject kcrepfDAO = DAOFactory
                .newKcrepfDAObject(context, conn);
        // The certificate details are fetched using the main certificate list while that list
        // still holds the predecessor keys. Re-keying first would look up the wrong year.
        final Hashtable oldKcreList = kcrepfDAO
                .getCertDetailsByMainCert(oldKcerList);
        try {

            // KCERPF
            ObjUtil.setPropertyCollection(oldKcerList, strings[4], newTranno);
            ObjUtil.setPropertyCollection(oldKcerList, strings[2], newZrennum);
            // The copied certificates take their dates from the successor policy, strings[33] from
            // CCDATE, strings[35] from CRDATE and strings[38] from currfrom, and they take the
            // default CURRTO, so they line up with the new policy period.
            ObjUtil.setPropertyCollection(oldKcerList, strings[33],
                    successorMTPolicy.getCcdate());
            ObjUtil.setPropertyCollection(oldKcerList, strings[35],
                    successorMTPolicy.getCrdate());
            ObjUtil.setPropertyCollection(oldKcerList, strings[38],
                    successorMTPolicy.getMtCurrfrom());
            ObjUtil.setPropertyCollection(oldKcerList, strings[36],
                    Chdrpf.DEFAULT_POLICY_CURRTO);

            ObjUtil.setPropertyCollection(oldKcerList, strings[37], "");

            // Each copy also has its strings[12] property set to 1.
            ObjUtil.setIntegerPropertyCollection(oldKcerList, strings[12], 1);

            // KCREPF
            ObjUtil.setPropertyHashtable(oldKcreList, strings[4], newTranno);
            // The detail records, held in a Hashtable keyed by main certificate, get the same new
            // numbers through the Hashtable variants of the ObjUtil setters.
            ObjUtil.setPropertyHashtable(oldKcreList, strings[2], newZrennum);
            ObjUtil.setPropertyHashtable(oldKcreList, strings[34],
                    Double.valueOf(""));
            ObjUtil.setIntegerPropertyHashtable(oldKcreList, strings[12], 1);

            // Validation on create is switched off for this DAO before the certificate insert, and
            // then the main certificates are inserted before their details.
            kcerpfDAO.setPerformValidateCreate(false);
            kcerpfDAO.createObjectList(oldKcerList);
            kcrepfDAO.createHashtable(oldKcreList);

        } catch (final ApplicationException e) {
            throw e;
        } catch (final Exception e) {
            log.error(e, e);
            throw new ApplicationException(strings[7]);
        }
    }

    /**
     * KMCD
     * 
     * @param dbPolicy
     * @param context
     * @param conn
     * @param newZrennum
     */
    public void getAndSaveHealthcard(final MTPolicy dbPolicy,
            final SessionContext context, final Connection conn,
            final Integer newZrennum) throws ApplicationException {

        // Copies the health card records of dbPolicy into the new renewal year. It is public, so
        // it can also be called from outside this action.
        final KmcdpfDAObject kmcdpfDAO = new KmcdpfDAObject(context, conn);

        // The lookup runs outside the try block, so its ApplicationException reaches the caller
        // unwrapped.
        final List kmcdList = kmcdpfDAO.getHealthcardListByPolicyKey(dbPolicy);

        try {

            // Only zrenno is changed, and strings[6] is reset to DB_DEFAULT_INTEGER. The tranno of
            // the copied records is not touched.
            ObjUtil.setPropertyCollection(kmcdList, strings[2], newZrennum);
            ObjUtil
                    .setPropertyCollection(kmcdList, strings[6],
                            GlobalConstant.DB_DEFAULT_INTEGER);

            kmcdpfDAO.createObjectList(kmcdList);

        } catch (final ApplicationException e) {
            throw e;
        } catch (final Exception e) {
            log.error(e, e);
            throw new ApplicationException(strings[7]);
        }
    }

    /**
     * Loads the policy named by the request parameters into the form and fills the two display
     * dates. The renewal page path in performTask uses it.
     */
    public void getMTPolicy(final ActionForm form,
            final HttpServletRequest request, final ActionMapping mapping)
            throws ApplicationException {
        // The connection is obtained before the try block, so a failure here reaches the caller
        // without passing through the strings[7] wrapping below.
        final Connection conn = this.getConnection(strings[19]);

        try {
            final SessionContext context = getSessionContext(request);

            // The form's existing data object is filled with the key and used for the lookup, then
            // replaced by the stored row.
            final MTPolicy policySearchKey = (MTPolicy) ((MaintPolicyForm) form)
                    .getFormData();

            // get form info and put into MTPolicy
            final MTPolicyDAObject mtPolicyDAO = DAOFactory
                    .newMTPolicyDAObject(context, conn);
            final String sChdrNum = request.getParameter(strings[18]);
            final String sCntType = request.getParameter(strings[13]);
            final String sTranno = request.getParameter(strings[4]);
            final String sChdrPfx = request.getParameter(strings[17]);
            final String sChdrCoy = request.getParameter(strings[15]);
            final String sZrenno = request.getParameter(strings[2]);
            policySearchKey.setMtChdrnum(sChdrNum);
            policySearchKey.setMtCnttype(sCntType);
            // Integer.valueOf throws NumberFormatException for a missing or non-numeric tranno or
            // zrenno, and that exception becomes the strings[7] error below.
            policySearchKey.setMtTranno(Integer.valueOf(sTranno));
            policySearchKey.setZrenno(Integer.valueOf(sZrenno));
            policySearchKey.setMtChdrcoy(sChdrCoy);
            policySearchKey.setMtChdrpfx(sChdrPfx);
            // The stored policy, not the search key, becomes the form data.
            final MTPolicy mtPolicy = (MTPolicy) mtPolicyDAO
                    .getObjectByPK(policySearchKey);

            ((MaintPolicyForm) form).setFormData(mtPolicy);

            // Only an eight-digit integer date is formatted through DateUtil. Any other non-zero
            // integer, such as the seven-digit 1234567, is shown as raw text, and zero leaves the
            // display field unset.
            if (TextUtil.isInteger(mtPolicy.getCcdate().toString())
                    && mtPolicy.getCcdate().toString().length() == 8) {
                ((MaintPolicyForm) form).setCcdateDisplay(DateUtil
                        .displayDate(mtPolicy.getCcdate(),
                                GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
            } else {
                // The same three cases are applied separately to CRDATE in the next block.
                if (TextUtil.isInteger(mtPolicy.getCcdate().toString())
                        && !NumberUtil.isZero(mtPolicy.getCcdate())) {
                    ((MaintPolicyForm) form).setCcdateDisplay(mtPolicy
                            .getCcdate().toString());
                }
            }

            if (TextUtil.isInteger(mtPolicy.getCrdate().toString())
                    && mtPolicy.getCrdate().toString().length() == 8) {
                ((MaintPolicyForm) form).setCrdateDisplay(DateUtil
                        .displayDate(mtPolicy.getCrdate(),
                                GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
            } else {
                if (TextUtil.isInteger(mtPolicy.getCrdate().toString())
                        && !NumberUtil.isZero(mtPolicy.getCrdate())) {
                    ((MaintPolicyForm) form).setCrdateDisplay(mtPolicy
                            .getCrdate().toString());
                }
            }

        } catch (final ApplicationException ae) {
            throw ae;
        } catch (final Exception e) {
            log.error(e, e);
            throw new ApplicationException(strings[7]);
        } finally {
            try {
                this.closeConnection(conn);
            } catch (final Exception ex) {
            }
        }
    }

    /**
     * Builds a Kmcdpf search key by copying the five arguments into the matching fields, with
     * sTtype going to glptype and sRenno to glrenno.
     */
    protected Kmcdpf initKmcdfpSearchCriteria(final String sTtype,
            final String sPfx, final String sCompany, final String sChdrNum,
            final Integer sRenno) {
        final Kmcdpf mcdPF = new Kmcdpf();
        mcdPF.setGlptype(sTtype);
        mcdPF.setGlpolpfx(sPfx);
        mcdPF.setGlpolcoy(sCompany);
        mcdPF.setGlpolnum(sChdrNum);
        mcdPF.setGlrenno(sRenno);
        return mcdPF;
    }

    /**
     * Hook that returns chdr unchanged. performRenewal calls it after the new policy row is
     * inserted and before the commit.
     */
    protected MTPolicy setPolicyTakeOverCase(final MTPolicy chdr,
            final String mode) {
        // to be implemented in sub-class if required
        return chdr;
    }

    /**
     * Hook called by performRenewal after the cost centre copies and before the agents, on the
     * same connection and inside the same transaction. Note that its argument order puts zrenno
     * before tranno.
     */
    protected void getAndSaveGIL(final MTPolicy dbPolicy,
            final SessionContext context, final Connection conn,
            final Integer newZrennum, final Integer newTranno)
            throws ApplicationException {

        // nothing to do: override it in sub-class if required

    }

    /**
     * Hook called at the end of renewClassRecords, once the class copies have been inserted.
     * Anything it throws rolls back the whole renewal.
     */
    public void createClassGroup(final SessionContext context,
            final Connection conn, final MTPolicy dbPolicy,
            final Integer newTranno, final Integer newZrennum)
            throws ApplicationException {
        // nothing to do: override it in sub-class if required
    }

    /**
     * Prepares a literal for decryptString. A one-character text has that character XORed with 6,
     * and a longer text passes through unchanged.
     */
    private static char[] toXorChars(final String text) {
        final char[] targetChars = text.toCharArray();
        if (targetChars.length < 2) {
            // Because decryptString then XORs index 0 with 60, a one-character text ends up XORed
            // with 58 in total, since 6 XOR 60 is 58.
            targetChars[0] ^= 6;
        }
        return targetChars;
    }

    /**
     * XORs each character in place with a key chosen by its position and returns the interned
     * result. Since XOR undoes itself, applying this method twice restores the input.
     */
    private static String decryptString(final char[] chars) {
        final int length = chars.length;
        for (int i = 0; i < length; i++) {
            // key cycles over five values
            final int key;
            // The key repeats every five characters. For example, index 7 gives 7 % 5 = 2, so its
            // key is 69.
            switch (i % 5) {
                case 0:
                    key = 60;
                    break;
                case 1:
                    key = 51;
                    break;
                case 2:
                    key = 69;
                    break;
                case 3:
                    key = 31;
                    break;
                default:
                    key = 6;
                    break;
            }
            // The cast back to char keeps each result within the 16-bit char range.
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interning makes equal results share one String instance, so the constants above compare
        // the same way whichever literal produced them.
        return new String(chars).intern();
    }
}
