/*
 * Handles the select, create, update and delete requests for one certificate schedule held in the
 * form's MTSchedule. Each request opens its own connection to the IGEB environment, builds a
 * KsctpfDAObject on it with the request's session context, and closes the connection in a finally
 * block. The writing handlers commit only after the DAO call returns, and on an
 * ApplicationException they roll back and rethrow it. Create and update run
 * validateSMMCalcIndicator first, create also refuses an existing key, and getLockDetail supplies
 * the benefit-level key used as the lock.
 */
package com.jalrarix.policy.schedule.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.bean.MTSchedule;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;

import java.math.BigDecimal;
import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

/**
 * Maintenance of one benefit schedule (KSCTPF) of a policy year through MaintKsctpfForm, whose data
 * is an MTSchedule. A schedule is checked by validateSMMCalcIndicator before it is written.
 */
public class MaintScheduleAction extends StandardAction {

    public void selectRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ApplicationException {
        Connection conn = getConnection(GlobalConstant.DB_ENVIRONMENT_NAME_AS400_IGEB);
        try {
            // The form's Ksctpf supplies the key, and the bean the DAO reads by that key replaces
            // it; nothing is committed or rolled back on this read-only path.
            MTSchedule schedule = (MTSchedule) ((MaintKsctpfForm) form).getFormData();
            KsctpfDAObject dao = new KsctpfDAObject(getSessionContext(request), conn);
            schedule.setKsctpf((Ksctpf) dao.getObjectByPK(schedule.getKsctpf()));
            ((MaintKsctpfForm) form).setFormData(schedule);
        } finally {
            closeConnection(conn);
        }
    }

    public void createRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ApplicationException {
        Connection conn = getConnection(GlobalConstant.DB_ENVIRONMENT_NAME_AS400_IGEB);
        try {
            SessionContext context = getSessionContext(request);
            MTSchedule schedule = (MTSchedule) ((MaintKsctpfForm) form).getFormData();
            Ksctpf ksctpf = schedule.getKsctpf();
            // Validation runs before any read or write, so a schedule with an SMM indicator but no
            // positive maximum fails with common.E00007 and leaves the table untouched.
            validateSMMCalcIndicator(ksctpf);
            KsctpfDAObject dao = new KsctpfDAObject(context, conn);
            // A record already stored under the same key stops the insert with common.E00006; the
            // rollback below then runs on a connection that has written nothing.
            if (dao.getNullableObjectByPK(ksctpf) != null) {
                throw new ApplicationException("common.E00006");
            }
            // The bean returned by createObject goes back into the form in place of the one that
            // was submitted.
            schedule.setKsctpf((Ksctpf) dao.createObject(ksctpf));
            commit(conn);
            ((MaintKsctpfForm) form).setFormData(schedule);
        } catch (ApplicationException e) {
            rollback(conn);
            throw e;
        } finally {
            closeConnection(conn);
        }
    }

    public void updateRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ApplicationException {
        Connection conn = getConnection(GlobalConstant.DB_ENVIRONMENT_NAME_AS400_IGEB);
        try {
            MTSchedule schedule = (MTSchedule) ((MaintKsctpfForm) form).getFormData();
            Ksctpf ksctpf = schedule.getKsctpf();
            // Unlike createRecord, there is no existence check here; what happens when the key is
            // absent is left to KsctpfDAObject.updateObject.
            validateSMMCalcIndicator(ksctpf);
            KsctpfDAObject dao = new KsctpfDAObject(getSessionContext(request), conn);
            schedule.setKsctpf((Ksctpf) dao.updateObject(ksctpf));
            commit(conn);
            ((MaintKsctpfForm) form).setFormData(schedule);
        } catch (ApplicationException e) {
            rollback(conn);
            throw e;
        } finally {
            closeConnection(conn);
        }
    }

    public void deleteRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws ApplicationException {
        Connection conn = getConnection(GlobalConstant.DB_ENVIRONMENT_NAME_AS400_IGEB);
        try {
            MTSchedule schedule = (MTSchedule) ((MaintKsctpfForm) form).getFormData();
            // Deletion runs no SMM check; the form's schedule is passed to the DAO as it stands.
            new KsctpfDAObject(getSessionContext(request), conn).deleteObject(schedule.getKsctpf());
            commit(conn);
        } catch (ApplicationException e) {
            rollback(conn);
            throw e;
        } finally {
            closeConnection(conn);
        }
    }

    /**
     * The schedule's policy year, class, plan and benefit, as the key of its lock.
     */
    protected String getLockDetail(AbstractActionForm form, HttpServletRequest request) {
        try {
            Ksctpf ksctpf = ((MTSchedule) form.getFormData()).getKsctpf();
            return ksctpf.getScheduleKeyInBenefitLevel();
        } catch (ApplicationException e) {
            log.error(e, e);
            return "";
        }
    }

    /**
     * Checks the SMM calculation fields: a schedule with an SMM calculation indicator needs a
     * positive SMM maximum amount.
     */
    protected void validateSMMCalcIndicator(Ksctpf ksctpf) throws ApplicationException {
        // The amount goes through toString into a BigDecimal, so any numeric type the getter
        // returns is judged by its sign. With an indicator set, null, 0 or -5 throw and 150.00
        // passes; with a blank indicator the amount is never looked at.
        if (!TextUtil.isEmpty(ksctpf.getGlsmmind())
                && (ksctpf.getGlsmmaxamt() == null || new BigDecimal(ksctpf.getGlsmmaxamt().toString()).signum() <= 0)) {
            throw new ApplicationException("common.E00007", new String[] { ksctpf.getGlbene() });
        }
    }
}
