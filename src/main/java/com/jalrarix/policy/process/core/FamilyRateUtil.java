package com.jalrarix.policy.process.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.process.bean.DependantOverLimitErrorBean;
import com.jalrarix.sys.bean.SysTG022;
import com.jalrarix.sys.bean.SysTG034;
import com.jalrarix.sys.util.SysTG022Util;
import com.jalrarix.sys.util.SysTG034Util;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;
import org.apache.struts.action.ActionError;

/**
 * Family rating helpers. The coverage of a family is the SysTG022 item whose coverage
 * (GLCOVERAGE) holds exactly the relation codes (GLESCP) of the family's members and whose
 * minimum and maximum number of members admit the family's size. The number of dependants of a
 * family is limited per SysTG034 group of relation codes (GLTCTMAX).
 */
public class FamilyRateUtil {

    /**
     * Message code of a family with more dependants of a group than the group allows.
     */
    public static final String DEPENDANT_OVER_LIMIT_ERROR_CODE = "process_upload.E00002";

    protected Log log = new LogFactoryImpl().getInstance(getClass());

    private SessionContext sessionContext = null;

    /**
     * Certificates being rated, ordered by certificate number (see getFamilyList).
     */
    private List certList = new ArrayList();

    /**
     * Index of certList where getFamilyList starts looking for the next family.
     */
    private int counter = 0;

    public FamilyRateUtil(SessionContext sessionContext) {
        this.sessionContext = sessionContext;
    }

    public FamilyRateUtil(List certList, SessionContext sessionContext) {
        this.sessionContext = sessionContext;
        if (certList != null)
            this.certList = certList;
    }

    /**
     * @return the coverage code of the family of the certificate among the given members, "" when
     *         no coverage of SysTG022 fits it
     */
    public String getFamilyCoverage(String glpolnum, Integer glrenno, String glcert, List familyList) throws ApplicationException {
        SysTG022 item = getFamilyCoverageInSysTG022(glpolnum, glrenno, glcert, familyList);
        return item == null ? "" : item.getDescitem();
    }

    /**
     * @return the coverage code of the certificate's family as it stands in the database
     */
    public String getFamilyCoverage(Kcerpf cert, KcerpfDAObject kcerpfDAO) throws ApplicationException {
        return getFamilyCoverage(cert.getGlpolnum(), cert.getGlrenno(), cert.getGlcert(), kcerpfDAO.getCertFamily(cert));
    }

    /**
     * @return the SysTG022 item of the coverage of the family of the certificate among the given
     *         members, null when none fits
     */
    public SysTG022 getFamilyCoverageInSysTG022(String glpolnum, Integer glrenno, String glcert, List familyList) throws ApplicationException {
        TreeSet relations = new TreeSet();
        int members = 0;
        for (int i = 0; familyList != null && i < familyList.size(); i++) {
            Kcerpf member = (Kcerpf) familyList.get(i);
            if (isSame(glpolnum, member.getGlpolnum()) && isSame(glrenno, member.getGlrenno()) && isSame(glcert, member.getGlcert())) {
                relations.add(TextUtil.safeParseString(member.getGlescp(), "").trim());
                members++;
            }
        }
        List coverages = new SysTG022Util(sessionContext).getListOfTG022();
        for (int i = 0; i < coverages.size(); i++) {
            SysTG022 item = (SysTG022) coverages.get(i);
            if (relations.equals(toRelations(item.getGlcoverage()))
                    && members >= TextUtil.safeParseInteger(item.getGlminnum(), new Integer(0)).intValue()
                    && members <= TextUtil.safeParseInteger(item.getGlmaxnum(), new Integer(Integer.MAX_VALUE)).intValue()) {
                return item;
            }
        }
        log.debug("no family coverage for policy " + glpolnum + " version " + glrenno + " certificate " + glcert + " relations " + relations);
        return null;
    }

    /**
     * @return a copy of the certificate whose relation code is the family coverage, so that the
     *         schedule of that coverage is found for it
     */
    public Kcerpf buildTmpCert(Kcerpf cert, String coverage) {
        Kcerpf tmpCert = (Kcerpf) cert.clone();
        tmpCert.setGlescp(coverage);
        return tmpCert;
    }

    /**
     * Returns the members of the family with the certificate number, from the certificates being
     * rated. Families are looked for from where the last one ended, so that a list ordered by
     * certificate number is read once; resetCounter starts again from the first certificate.
     */
    public List getFamilyList(String glcert) {
        List family = findFamily(glcert, counter);
        if (family.isEmpty() && counter > 0)
            family = findFamily(glcert, 0);
        return family;
    }

    public void resetCounter() {
        counter = 0;
    }

    private List findFamily(String glcert, int from) {
        List family = new ArrayList();
        for (int i = from; i < certList.size(); i++) {
            Kcerpf cert = (Kcerpf) certList.get(i);
            if (isSame(glcert, cert.getGlcert())) {
                family.add(cert);
                counter = i + 1;
            } else if (!family.isEmpty()) {
                break;
            }
        }
        return family;
    }

    /**
     * Checks the number of dependants of each family of the certificates against the maximum of
     * each SysTG034 group of relation codes.
     *
     * @param certs certificates of the families (policy, version, certificate number and relation)
     * @param givenOnly true to count the given certificates only; false to count the family's
     *            members in the database too
     * @throws DependantOverLimitException with one DependantOverLimitErrorBean per family and group
     *             over its maximum
     */
    public void isDependantOverLimit(KcerpfDAObject kcerpfDAO, SysTG034Util sysTG034Util, List certs, boolean givenOnly)
            throws DependantOverLimitException, ApplicationException {
        Hashtable families = new Hashtable();
        for (int i = 0; i < certs.size(); i++) {
            Kcerpf cert = (Kcerpf) certs.get(i);
            String key = cert.getGlpolnum() + "|" + cert.getGlrenno() + "|" + cert.getGlcert();
            List family = (List) families.get(key);
            if (family == null) {
                family = new ArrayList();
                if (!givenOnly)
                    family.addAll(kcerpfDAO.getCertFamily(cert));
                families.put(key, family);
            }
            family.add(cert);
        }

        List groups = sysTG034Util.getSysTG034List();
        DependantOverLimitException overLimit = new DependantOverLimitException();
        for (Iterator it = families.values().iterator(); it.hasNext();) {
            List family = (List) it.next();
            Kcerpf first = (Kcerpf) family.get(0);
            for (int g = 0; g < groups.size(); g++) {
                SysTG034 group = (SysTG034) groups.get(g);
                int count = 0;
                for (int m = 0; m < family.size(); m++) {
                    if (group.isCertPrefixMatchThisGroup(((Kcerpf) family.get(m)).getGlescp()))
                        count++;
                }
                int max = TextUtil.safeParseInteger(group.getGltctmax(), new Integer(Integer.MAX_VALUE)).intValue();
                if (count > max) {
                    DependantOverLimitErrorBean bean = new DependantOverLimitErrorBean();
                    bean.setGlpolpfx(first.getGlpolpfx());
                    bean.setGlpolcoy(first.getGlpolcoy());
                    bean.setGlptype(first.getGlptype());
                    bean.setGlpolnum(first.getGlpolnum());
                    bean.setGlrenno(first.getGlrenno());
                    bean.setGlcert(first.getGlcert());
                    bean.setGlcertpfix(first.getGlcertpfix());
                    bean.setGlcertseq(first.getGlcertseq());
                    bean.setGlescp(first.getGlescp());
                    bean.setCertCount(new Integer(count));
                    bean.setSysTG034_gltctmax(new Integer(max));
                    bean.setSysTG034_longdesc(group.getLongdesc());
                    bean.setIsOverMax(true);
                    overLimit.addDependantOverLimitErrorBean(bean);
                }
            }
        }
        if (overLimit.hasErrorBean()) {
            overLimit.setNoOfErrorCert(overLimit.getNoOfError());
            throw overLimit;
        }
    }

    /**
     * @return one ActionError per family and group over its maximum: certificate number, group,
     *         number of dependants and maximum
     */
    public List populateDependantOverLimitErrorBean(List errorBeans) {
        List errors = new ArrayList();
        for (int i = 0; errorBeans != null && i < errorBeans.size(); i++) {
            DependantOverLimitErrorBean bean = (DependantOverLimitErrorBean) errorBeans.get(i);
            if (bean.getIsOverMax()) {
                errors.add(new ActionError(DEPENDANT_OVER_LIMIT_ERROR_CODE, new Object[] { bean.getGlcert(),
                        bean.getSysTG034_longdesc(), bean.getCertCount(), bean.getSysTG034_gltctmax() }));
            }
        }
        return errors;
    }

    private static TreeSet toRelations(String coverage) {
        TreeSet relations = new TreeSet();
        String codes = TextUtil.safeParseString(coverage, "").trim();
        for (int i = 0; i < codes.length(); i++)
            relations.add(String.valueOf(codes.charAt(i)));
        return relations;
    }

    private static boolean isSame(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
