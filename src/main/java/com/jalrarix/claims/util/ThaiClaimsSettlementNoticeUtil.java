package com.jalrarix.claims.util;

import com.jalrarix.common.ApplicationException;

import java.util.Locale;
import java.util.Map;

import net.sf.jasperreports.engine.JRParameter;

/**
 * Settlement notices printed in Thai: the report locale is Thai (th_TH).
 */
public class ThaiClaimsSettlementNoticeUtil extends ClaimsSettlementNoticeUtil {

    public static final Locale THAI_LOCALE = new Locale("th", "TH");

    public ThaiClaimsSettlementNoticeUtil() {
        super();
    }

    /**
     * Returns the parameters of the base notices with the Thai report locale.
     */
    public Map getReportParameters() throws ApplicationException {
        Map parameters = super.getReportParameters();
        parameters.put(JRParameter.REPORT_LOCALE, THAI_LOCALE);
        return parameters;
    }
}
