package com.jalrarix.policy.schedule;

import com.jalrarix.policy.schedule.bean.Ksctpf;

import org.jdom.Element;

/**
 * Premium schedule document of the Thai reports: each rate also carries the commission rate and
 * the guaranteed insured limit of the plan.
 */
public class ThaiPremiumScheduleXMLGenerator extends PremiumScheduleXMLGenerator {

    protected void addRateAttributes(Element rate, Ksctpf ksctpf) {
        super.addRateAttributes(rate, ksctpf);
        rate.setAttribute("glcomm", String.valueOf(ksctpf.getGlcomm()))
                .setAttribute("glgil", String.valueOf(ksctpf.getGlgil()));
    }
}
