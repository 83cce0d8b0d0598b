package com.jalrarix.policy.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.ThaiPlanSequenceNoComparator;
import com.jalrarix.policy.schedule.bean.Kschpf;
import com.jalrarix.report.core.JRBeanCollectionDataSourceWrapper;
import com.jalrarix.report.web.AbstractJasperReportAction;
import com.jalrarix.sys.util.SysTG014Util;

import java.sql.Connection;
import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import net.sf.jasperreports.engine.JRDataSource;

import org.apache.struts.action.ActionForm;

/**
 * Prints the register of a policy year: one line for each plan of its schedule (KSCHPF), in the
 * order of the plans' sequence numbers.
 */
public class ReportPolicyRegisterAction extends AbstractJasperReportAction {

    public ReportPolicyRegisterAction() {
        super();
        templateFolder = Resource.getProperty("POLICY_REGISTER_TEMPLATE_FOLDER");
        templateName = Resource.getProperty("POLICY_REGISTER_TEMPLATE_NAME");
        reportNameForDownload = "PolicyRegister.pdf";
    }

    /**
     * The register needs the policy number.
     */
    protected void checkRequiredParameters(HttpServletRequest request) throws ApplicationException {
        if (TextUtil.isEmpty(request.getParameter("glpolnum"))) {
            throw new ApplicationException("common.E00004");
        }
    }

    /**
     * Returns the plans of the schedule of the policy year the request names (glpolpfx, glpolcoy,
     * glpolnum and glrenno), ordered by sortedByPlanSequenceNo.
     */
    protected JRDataSource getDataSource(HttpServletRequest request, String ptMode, ActionForm form)
            throws ApplicationException {
        Connection conn = null;
        try {
            SessionContext sessionContext = getSessionContext(request);
            conn = getConnection(GlobalConstant.DB_ENVIRONMENT_NAME_AS400_IGEB);
            List plans = DAOFactory.newKschpfDAObject(sessionContext, conn).getListByPolicyKey(
                    TextUtil.safeParseString(request.getParameter("glpolpfx"), ""),
                    TextUtil.safeParseString(request.getParameter("glpolnum"), ""),
                    TextUtil.safeParseString(request.getParameter("glpolcoy"), ""),
                    TextUtil.safeParseString(request.getParameter("glrenno"), ""));
            return new JRBeanCollectionDataSourceWrapper(sortedByPlanSequenceNo(plans, request));
        } catch (ApplicationException ae) {
            throw ae;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException("common.E00009", e);
        } finally {
            try {
                closeConnection(conn);
                conn = null;
            } catch (Exception e) {
                conn = null;
            }
        }
    }

    /**
     * Sets the sequence number of each plan line from the plan table (TG014) and returns the lines
     * in that order.
     */
    protected List sortedByPlanSequenceNo(List list, HttpServletRequest request) throws ApplicationException {
        SysTG014Util util = new SysTG014Util(getSessionContext(request));
        for (int i = 0; i < list.size(); i++) {
            Kschpf plan = (Kschpf) list.get(i);
            plan.setPlanSeqNo(util.getSequenceNo(plan.getGlplan()));
        }
        Collections.sort(list, new ThaiPlanSequenceNoComparator());
        return list;
    }
}
