package com.jalrarix.policy.cert;

import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.general.bean.Kgnppf;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.schedule.bean.Ksctpf;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;
import org.jdom.Element;

/**
 * Builds the report document of the member list of an individual medical policy: the policy and
 * its holder, its schedule by plan, its members with their premium, the beneficiaries and their
 * shares, and the general pages of the policy.
 */
public class MemberListXMLGenerator {

    protected Log log = new LogFactoryImpl().getInstance(getClass());

    protected SessionContext sessionCtx;

    public MemberListXMLGenerator(SessionContext sessionCtx) {
        this.sessionCtx = sessionCtx;
    }

    /**
     * @param policy        the policy
     * @param holder        the policy holder
     * @param members       the members (Kcerpf)
     * @param pages         the general pages of the policy (Kgnppf)
     * @param schedules     the schedules of the policy year (Ksctpf), by schedule key
     * @param premiums      the premium transactions of the policy year (Kptxpf), by key
     * @param beneficiaries the names of the beneficiaries
     * @param shares        the share of each beneficiary, in the order of the names
     * @return the member list document
     */
    public Element getXMLResult(MTPolicy policy, Clntpf holder, List members, List pages, Hashtable schedules,
            Hashtable premiums, ArrayList beneficiaries, ArrayList shares) {
        Element root = new Element("memberList");

        Element policyElement = new Element("policy");
        policyElement.setAttribute("chdrnum", TextUtil.safeParseString(policy.getMtChdrnum(), ""));
        policyElement.setAttribute("cnttype", TextUtil.safeParseString(policy.getMtCnttype(), ""));
        policyElement.setAttribute("ccdate", String.valueOf(policy.getCcdate()));
        policyElement.setAttribute("crdate", String.valueOf(policy.getCrdate()));
        policyElement.setAttribute("holder", new StringBuffer().append(holder.getLsurname()).append(" ")
                .append(holder.getLgivname()).toString().trim());
        root.addContent(policyElement);

        List plans = new ArrayList(schedules.values());
        Collections.sort(plans, new GlplanComparator(this));
        Element scheduleElement = new Element("schedule");
        for (Iterator it = plans.iterator(); it.hasNext();) {
            Ksctpf ksctpf = (Ksctpf) it.next();
            scheduleElement.addContent(new Element("plan").setAttribute("glplan", ksctpf.getGlplan())
                    .setAttribute("glclass", TextUtil.safeParseString(ksctpf.getGlclass(), ""))
                    .setAttribute("glbene", TextUtil.safeParseString(ksctpf.getGlbene(), ""))
                    .setAttribute("glgil", String.valueOf(ksctpf.getGlgil())));
        }
        root.addContent(scheduleElement);

        Element memberElement = new Element("members");
        for (Iterator it = members.iterator(); it.hasNext();) {
            Kcerpf member = (Kcerpf) it.next();
            memberElement.addContent(new Element("member").setAttribute("glcert", member.getGlcert())
                    .setAttribute("glcertpfix", member.getGlcertpfix())
                    .setAttribute("name", new StringBuffer().append(member.getGlsurname()).append(" ")
                            .append(member.getGlgivname()).toString().trim())
                    .setAttribute("gldbirth", String.valueOf(member.getGldbirth()))
                    .setAttribute("glsex", member.getGlsex())
                    .setAttribute("glclass", member.getGlclass())
                    .setAttribute("premium", getPremium(member, premiums).toString()));
        }
        root.addContent(memberElement);

        Element beneficiaryElement = new Element("beneficiaries");
        for (int i = 0; i < beneficiaries.size(); i++) {
            beneficiaryElement.addContent(new Element("beneficiary").setAttribute("name", (String) beneficiaries.get(i))
                    .setAttribute("share", String.valueOf(shares.get(i))));
        }
        root.addContent(beneficiaryElement);

        Element pageElement = new Element("pages");
        for (Iterator it = pages.iterator(); it.hasNext();) {
            pageElement.addContent(new Element("page").setText(((Kgnppf) it.next()).getGltextline()));
        }
        root.addContent(pageElement);
        return root;
    }

    /**
     * The premium of the given member: the premium of its transactions.
     */
    private BigDecimal getPremium(Kcerpf member, Hashtable premiums) {
        BigDecimal total = BigDecimal.valueOf(0);
        for (Iterator it = premiums.values().iterator(); it.hasNext();) {
            Kptxpf kptxpf = (Kptxpf) it.next();
            if (member.getGlcert().equals(kptxpf.getGlcert()) && member.getGlcertpfix().equals(kptxpf.getGlcertpfix())) {
                total = total.add(new BigDecimal(kptxpf.getGlnewprem().toString()))
                        .subtract(new BigDecimal(kptxpf.getGloldprem().toString()));
            }
        }
        return total;
    }
}
