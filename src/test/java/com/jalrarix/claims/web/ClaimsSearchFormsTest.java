package com.jalrarix.claims.web;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.junit.Test;

/**
 * The claims search forms take their fields from the request as Struts fills them, and a reset
 * clears what an earlier search left.
 */
public class ClaimsSearchFormsTest {

    @Test
    public void settlementNoticeSearchTakesTheFilingFromValueOfTheRequest() throws Exception {
        ThaiReportClaimsSettlementNoticeForm form = new ThaiReportClaimsSettlementNoticeForm();
        Map parameters = new HashMap();
        parameters.put("srchFilFrom", "F0001");
        BeanUtils.populate(form, parameters);
        assertEquals("F0001", form.getSrchFilFrom());
    }

    @Test
    public void advanceSearchResetClearsTheInvalidOption() {
        MaintClaimsAdvanceSearchForm form = new MaintClaimsAdvanceSearchForm();
        form.setInvalid("Y");
        form.reset(null, null);
        assertEquals("", form.getInvalid());
    }
}
