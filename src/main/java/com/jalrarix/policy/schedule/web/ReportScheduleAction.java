/*
 * Builds the XML data of the schedule report of a policy year from request parameters.
 * checkRequiredParameters makes sure the policy prefix, company, number and policy year are given.
 * getXMLResult then reads the year's schedules and the coverages of the policy and the optional
 * branch, and chooses the template from the number of coverages. It joins the benefit and premium
 * sections produced by the two XML generators under one schedule element. The template names and
 * the coverage limit are read from properties once, when the action is built, and templateName is
 * set again on every report.
 */
package com.jalrarix.policy.schedule.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BussObjFactory;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;
import com.jalrarix.report.web.AbstractReportAction;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.jdom.Element;

/**
 * Schedule report of a policy year: the benefit and premium schedules of its coverages, on the
 * standard template, or on the large one when the coverages are more than templateCoverLimit.
 */
public class ReportScheduleAction extends AbstractReportAction {

    protected String standardTemplateName;

    protected String largeTemplateName;

    /**
     * Read as an integer property; when it is missing or not a number it falls back to
     * GlobalConstant.DB_DEFAULT_INTEGER.
     */
    protected int templateCoverLimit;

    public ReportScheduleAction() {
        super();
        templateFolder = Resource.getProperty("SCHEDULE_REPORT_TEMPLATE_FOLDER");
        standardTemplateName = Resource.getProperty("SCHEDULE_REPORT_TEMPLATE");
        largeTemplateName = Resource.getProperty("SCHEDULE_REPORT_TEMPLATE_LARGE");
        templateCoverLimit = TextUtil.safeParseInteger(Resource.getProperty("SCHEDULE_REPORT_TEMPLATE_COVER_LIMIT"), GlobalConstant.DB_DEFAULT_INTEGER).intValue();
        // The standard template is the starting choice; setTemplate overwrites it for each report.
        templateName = standardTemplateName;
    }

    protected void checkRequiredParameters(HttpServletRequest request) throws ApplicationException {
        String[] names = { "glpolpfx", "glpolcoy", "glpolnum", "glrenno" };
        // Parameters are checked in this order and the first blank one is named in common.E00019,
        // so with both glpolnum and glrenno missing the error names glpolnum; glbranch is not
        // required.
        for (int i = 0; i < names.length; i++) {
            if (TextUtil.isEmpty(request.getParameter(names[i]))) {
                throw new ApplicationException("common.E00019", new String[] { names[i] });
            }
        }
    }

    protected Element getXMLResult(HttpServletRequest request, ActionForm form) throws ApplicationException {
        String glpolpfx = request.getParameter("glpolpfx");
        String glpolcoy = request.getParameter("glpolcoy");
        String glpolnum = request.getParameter("glpolnum");
        String glrenno = request.getParameter("glrenno");
        // A missing branch becomes the empty string before it is passed to the coverage query.
        String glbranch = TextUtil.safeParseString(request.getParameter("glbranch"), "");
        SessionContext context = getSessionContext(request);
        Connection conn = getConnection(GlobalConstant.DB_ENVIRONMENT_NAME_AS400_IGEB);
        try {
            List schedules = new KsctpfDAObject(context, conn).getListByPolicyKey(glpolpfx, glpolnum, glpolcoy, glrenno);
            List covers = getCoverListForFamilyRate(context, conn, glpolpfx, glpolcoy, glpolnum, glbranch);
            // Distinct plans in the order they first appear, so schedules of plans A, B, A give
            // [A, B].
            List plans = new ArrayList();
            for (Iterator it = schedules.iterator(); it.hasNext();) {
                String plan = ((Ksctpf) it.next()).getGlplan();
                if (!plans.contains(plan)) {
                    plans.add(plan);
                }
            }
            // The template is picked from the coverage count before the report files are
            // initialised and the XML is built.
            setTemplate(covers, plans);
            initialReportFiles();
            Element root = new Element("schedule");
            root.setAttribute("glpolnum", glpolnum).setAttribute("glrenno", glrenno);
            // Both sections are built from the same schedule and coverage lists, benefit first,
            // then premium.
            root.addContent(BussObjFactory.newBenefitScheduleXMLGenerator(context).getXMLResult(schedules, covers));
            root.addContent(BussObjFactory.newPremiumScheduleXMLGenerator(context).getXMLResult(schedules, covers));
            return root;
        } finally {
            closeConnection(conn);
        }
    }

    /**
     * Chooses the large template when the coverages (l) are more than templateCoverLimit, else the
     * standard one.
     */
    protected void setTemplate(List l, List clients) {
        // The comparison is strict: with a limit of 10, 11 coverages take the large template and
        // 10 keep the standard one.
        templateName = l.size() > templateCoverLimit ? largeTemplateName : standardTemplateName;
    }

    /**
     * The coverages (String) of the schedules of the policy and branch, each once, in schedule order.
     */
    protected List getCoverListForFamilyRate(SessionContext context, Connection conn, String glpolpfx, String glpolcoy,
            String glpolnum, String glbranch) throws ApplicationException {
        List coverList = new ArrayList();
        List schedules = new KsctpfDAObject(context, conn).getListByPolicyAndBranch(glpolpfx, glpolcoy, glpolnum, glbranch);
        for (Iterator it = schedules.iterator(); it.hasNext();) {
            String cover = ((Ksctpf) it.next()).getGlcoverage();
            // Duplicates are dropped with List.contains, which keeps the coverages in first-seen
            // order instead of sorting them.
            if (!coverList.contains(cover)) {
                coverList.add(cover);
            }
        }
        return coverList;
    }
}
