package com.jalrarix.policy.process.core.premium.calculation;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.premium.core.KptxpfBuilder;
import com.jalrarix.policy.process.core.ProcessUtil;
import com.jalrarix.policy.process.core.ProrataUtil;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.dao.KmpbpfDAObject;
import com.jalrarix.sys.util.SysTG196Util;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * 
 * PremiumCalculationMethod is the base for premium calculation methods and fills the
 * KPTX records for family rating
 *
 */
public abstract class PremiumCalculationMethod {
    /* Generic Logger */
    protected Log log = new LogFactoryImpl().getInstance(getClass());

    protected static final BigDecimal ZERO_BIGDECIMAL = BigDecimal.valueOf(0L);

    // Flag passed on to the KPTX builder
    boolean instalmentFlag = false;
    Integer sequenceNo = null;
    SysTG196Util sysUtil = null;
    // Policy header
    Chdrpf policyHeader = null;
    // Policy plan
    Kpolpf policyPlan = null;

    // KPTX item builder
    KptxpfBuilder premiumBuilder = null;

    BigDecimal accumulatedPremium = BigDecimal.valueOf(0L);

    protected KcrepfDAObject kcrepfDAO = null;

    public PremiumCalculationMethod(Chdrpf policyHeader, Kpolpf policyPlan, boolean instalmentFlag, Integer sequenceNo,
            SysTG196Util sysUtil, KcrepfDAObject kcrepfDAO) {
        this.instalmentFlag = instalmentFlag;
        this.sequenceNo = sequenceNo;
        this.sysUtil = sysUtil;
        this.policyHeader = policyHeader;
        this.policyPlan = policyPlan;
        premiumBuilder = new KptxpfBuilder();

        this.kcrepfDAO = kcrepfDAO;
    }

    /**
     * 
     * Calculate premium for each plan
     *
     * @param kcrepf
     * @param kpscpf
     * @param kcerpf
     * @param discountPercentage
     * @param kmpbpfDAO
     * @param processUtil
     * @param prorataUtil
     * @param premiumCalculationResource
     * @param kptxpfListToCreate
     * @param sessionContext
     * @throws ApplicationException
     */
    public abstract void calculatePremiumForEachPlan(Kcrepf kcrepf, Ksctpf kpscpf, Kcerpf kcerpf,
            BigDecimal discountPercentage, KmpbpfDAObject kmpbpfDAO, ProcessUtil processUtil, ProrataUtil prorataUtil,
            String premiumCalculationResource, List kptxpfListToCreate, SessionContext sessionContext)
            throws ApplicationException;

    /**
     * 
     * Calculate family premium for each plan
     *
     * @param kcrepf
     * @param kpscpf
     * @param kcerpfs
     * @param kmpcpfs
     * @param processUtil
     * @param prorataUtil
     * @param operationDAO
     * @param discountPercentage
     * @param glCountryCode
     * @param familyRateCalculationResource
     * @throws ApplicationException
     */
    public abstract void calculateFamilyPremiumForEachPlan(Kcrepf kcrepf, Ksctpf kpscpf, List kcerpfs, List kmpcpfs,
            ProcessUtil processUtil, ProrataUtil prorataUtil, KmpbpfDAObject operationDAO,
            BigDecimal discountPercentage, String glCountryCode, String familyRateCalculationResource)
            throws ApplicationException;

    /**
     * 
     * fill KptxpfS for family premium create
     *
     * @param kcerpfs
     * @param instalmentPremium
     * @param adjustmentPremium
     * @param chdrpf
     * @param kpolpf
     * @param kpscpf
     * @param kcrepf
     * @param kptxpfsToCreate
     * @param productCode
     * @param productTerm
     * @param prorataUtil
     * @throws ApplicationException 
     */
    protected void fillKptxpfsForFamilyPremiumCreate(List kcerpfs, BigDecimal instalmentPremium,
            BigDecimal adjustmentPremium, Chdrpf chdrpf, Kpolpf kpolpf, Ksctpf kpscpf, Kcrepf kcrepf,
            List kptxpfsToCreate, String productCode, String productTerm, ProrataUtil prorataUtil)
            throws ApplicationException {

        try {
            if (!ObjUtil.isNull(chdrpf) && !ObjUtil.isNull(chdrpf.getPtdate())
                    && DateUtil.isInAS400DateFormat(chdrpf.getPtdate().toString()) && !ObjUtil.isNull(kcrepf)
                    && !ObjUtil.isNull(kcrepf.getGlccdate())
                    && DateUtil.isInAS400DateFormat(kcrepf.getGlccdate().toString())) {
                Calendar calPtdate = DateUtil.parseCalendarInAS400DateFormat(chdrpf.getPtdate()
                        .toString());
                Calendar calGlccdate = DateUtil.parseCalendarInAS400DateFormat(kcrepf.getGlccdate()
                        .toString());
                DateUtil.setCalendarTime(calPtdate, 0, 0, 0, 0);
                DateUtil.setCalendarTime(calGlccdate, 0, 0, 0, 0);

                // Nothing to create when the GLCC date lies after the paid-to date
                if (calGlccdate.after(calPtdate))
                    return;
            }
        } catch (Exception exception) {
            log.error(exception, exception);
            throw new ApplicationException(decodedStrings[4], exception);
        }
        for (int i = 0; i < kcerpfs.size(); i++) {
            // Only the first certificate uses the first premium, the others use the second one
            if (i != 0)
                instalmentPremium = adjustmentPremium;
            kptxpfsToCreate.add(premiumBuilder.fillKptxpfForFamilyRateInstalment(
                    Integer.valueOf(kpolpf.getGllastadj().intValue() + 1), kpscpf, (Kcerpf) kcerpfs.get(i), kcrepf,
                    chdrpf, kpolpf, instalmentPremium, adjustmentPremium, productCode, productTerm,
                    instalmentFlag, sysUtil, prorataUtil, 30));
        }

    }

    public String toString() {
        StringBuffer buf = new StringBuffer(getClass().getName());
        buf.append("").append(decodedStrings[0]).append(instalmentFlag)
                .append("").append(decodedStrings[1]).append(sequenceNo)
                .append("").append(decodedStrings[3]).append(policyHeader)
                .append("").append(decodedStrings[2]).append(policyPlan)
                .append("");

        return buf.toString();
    }
    private static String[] decodedStrings = {
    	"",
    	"",
    	"",
    	"",
    	""
    };
}
