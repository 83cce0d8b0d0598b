package com.jalrarix.policy.schedule;

import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.schedule.bean.Ksctpf;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;
import org.jdom.Element;

/**
 * Builds the benefit part of the schedule report: for each class, coverage and plan of the
 * schedules (Ksctpf) its benefits with their limits, maximum amounts, deductible and
 * reimbursement.
 */
public class BenefitScheduleXMLGenerator {

    protected Log log = new LogFactoryImpl().getInstance(getClass());

    protected SessionContext sessionCtx;

    public BenefitScheduleXMLGenerator() {
        super();
    }

    public void initVariable(SessionContext sessionCtx) {
        this.sessionCtx = sessionCtx;
    }

    /**
     * @param schedules the schedules (Ksctpf) of the policy year, in class, coverage, plan and
     *                  benefit order
     * @param covers    the coverages (String) to print
     * @return the benefitSchedule element
     */
    public Element getXMLResult(List schedules, List covers) {
        Element root = new Element("benefitSchedule");
        Element plan = null;
        String planKey = null;
        for (Iterator it = schedules.iterator(); it.hasNext();) {
            Ksctpf ksctpf = (Ksctpf) it.next();
            if (!covers.contains(ksctpf.getGlcoverage())) {
                continue;
            }
            String key = ksctpf.getGlclass() + "_" + ksctpf.getGlcoverage() + "_" + ksctpf.getGlplan();
            if (!key.equals(planKey)) {
                plan = new Element("plan").setAttribute("glclass", TextUtil.safeParseString(ksctpf.getGlclass(), ""))
                        .setAttribute("glcoverage", TextUtil.safeParseString(ksctpf.getGlcoverage(), ""))
                        .setAttribute("glplan", TextUtil.safeParseString(ksctpf.getGlplan(), ""));
                root.addContent(plan);
                planKey = key;
            }
            Element benefit = new Element("benefit");
            addBenefitAttributes(benefit, ksctpf);
            plan.addContent(benefit);
        }
        return root;
    }

    /**
     * Sets the attributes of one benefit.
     */
    protected void addBenefitAttributes(Element benefit, Ksctpf ksctpf) {
        benefit.setAttribute("glbene", TextUtil.safeParseString(ksctpf.getGlbene(), ""))
                .setAttribute("gllimtype", TextUtil.safeParseString(ksctpf.getGllimtype(), ""))
                .setAttribute("gllimit", String.valueOf(ksctpf.getGllimit()))
                .setAttribute("glmaxatype", TextUtil.safeParseString(ksctpf.getGlmaxatype(), ""))
                .setAttribute("glmaxamt", String.valueOf(ksctpf.getGlmaxamt()))
                .setAttribute("glmaxitype", TextUtil.safeParseString(ksctpf.getGlmaxitype(), ""))
                .setAttribute("glmaxiamt", String.valueOf(ksctpf.getGlmaxiamt()))
                .setAttribute("gldeduct", String.valueOf(ksctpf.getGldeduct()))
                .setAttribute("glreimb", String.valueOf(ksctpf.getGlreimb()));
    }
}
