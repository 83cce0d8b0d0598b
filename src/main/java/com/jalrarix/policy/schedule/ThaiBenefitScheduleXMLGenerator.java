package com.jalrarix.policy.schedule;

import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.schedule.bean.Ksctpf;

import org.jdom.Element;

/**
 * Benefit schedule document of the Thai reports: each benefit also carries its SMM calculation
 * indicator, SMM maximum amount and SMM reimbursement.
 */
public class ThaiBenefitScheduleXMLGenerator extends BenefitScheduleXMLGenerator {

    protected void addBenefitAttributes(Element benefit, Ksctpf ksctpf) {
        super.addBenefitAttributes(benefit, ksctpf);
        benefit.setAttribute("glsmmind", TextUtil.safeParseString(ksctpf.getGlsmmind(), ""))
                .setAttribute("glsmmaxamt", String.valueOf(ksctpf.getGlsmmaxamt()))
                .setAttribute("glsmmreimb", String.valueOf(ksctpf.getGlsmmreimb()));
    }
}
