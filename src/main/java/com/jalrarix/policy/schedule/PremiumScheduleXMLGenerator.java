package com.jalrarix.policy.schedule;

import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.schedule.bean.Ksctpf;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;
import org.jdom.Element;

/**
 * Builds the premium part of the schedule report: for each class, coverage and plan of the
 * schedules (Ksctpf) its rating method, rate table, premium rate and sum assured bounds.
 */
public class PremiumScheduleXMLGenerator {

    protected Log log = new LogFactoryImpl().getInstance(getClass());

    protected SessionContext sessionCtx;

    public PremiumScheduleXMLGenerator() {
        super();
    }

    public void initVariable(SessionContext sessionCtx) {
        this.sessionCtx = sessionCtx;
    }

    /**
     * @param schedules the schedules (Ksctpf) of the policy year
     * @param covers    the coverages (String) to print
     * @return the premiumSchedule element, one rate per class, coverage and plan
     */
    public Element getXMLResult(List schedules, List covers) {
        Element root = new Element("premiumSchedule");
        Hashtable done = new Hashtable();
        for (Iterator it = schedules.iterator(); it.hasNext();) {
            Ksctpf ksctpf = (Ksctpf) it.next();
            String key = ksctpf.getGlclass() + "_" + ksctpf.getGlcoverage() + "_" + ksctpf.getGlplan();
            if (!covers.contains(ksctpf.getGlcoverage()) || done.containsKey(key)) {
                continue;
            }
            done.put(key, ksctpf);
            Element rate = new Element("rate");
            addRateAttributes(rate, ksctpf);
            root.addContent(rate);
        }
        return root;
    }

    /**
     * Sets the attributes of the rate of one plan.
     */
    protected void addRateAttributes(Element rate, Ksctpf ksctpf) {
        rate.setAttribute("glclass", TextUtil.safeParseString(ksctpf.getGlclass(), ""))
                .setAttribute("glcoverage", TextUtil.safeParseString(ksctpf.getGlcoverage(), ""))
                .setAttribute("glplan", TextUtil.safeParseString(ksctpf.getGlplan(), ""))
                .setAttribute("glrating", TextUtil.safeParseString(ksctpf.getGlrating(), ""))
                .setAttribute("glratetab", TextUtil.safeParseString(ksctpf.getGlratetab(), ""))
                .setAttribute("glpremrate", String.valueOf(ksctpf.getGlpremrate()))
                .setAttribute("glminsa", String.valueOf(ksctpf.getGlminsa()))
                .setAttribute("glmaxsa", String.valueOf(ksctpf.getGlmaxsa()));
    }
}
