package com.jalrarix.sys.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.sys.bean.SysTG014;
import com.jalrarix.sys.bean.SysTG014SequenceComparator;

import java.sql.Connection;
import java.util.Collections;
import java.util.List;

/**
 * DAO of the plan table TG014.
 */
public class SysTG014DAObject extends AbstractSysItemcodeDAObject {

    public SysTG014DAObject() {
        super();
    }

    public SysTG014DAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    protected void initDBSetting() {
        super.initDBSetting();
        beanClass = SysTG014.class;
    }

    protected String getItemTable() {
        return SysTG014.TABLE_NAME;
    }

    /**
     * @return the plan code of the basic plan, on which the commission is based; the first basic
     *         plan in the order of the plan sequence numbers
     * @throws ApplicationException when TG014 has no basic plan
     */
    public String getPlanCodeByBaseComm() throws ApplicationException {
        List plans = getItems(SysTG014.TABLE_NAME, sessionCtx.getLoginCompany(), sessionCtx.getLangExpInAS400Format(), null);
        for (int i = 0; i < plans.size(); i++) {
            SysTG014 plan = (SysTG014) plans.get(i);
            plan.setBasicPlan(cut(plan, SysTG014.POSITION_OF_BASIC_PLAN, SysTG014.WIDTH_OF_BASIC_PLAN));
            plan.setSequenceNo(new Integer(TextUtil.parseInt(
                    cut(plan, SysTG014.POSITION_OF_SEQUENCE_NO, SysTG014.WIDTH_OF_SEQUENCE_NO), 0)));
        }
        Collections.sort(plans, new SysTG014SequenceComparator());
        for (int i = 0; i < plans.size(); i++) {
            SysTG014 plan = (SysTG014) plans.get(i);
            if ("Y".equals(plan.getBasicPlan())) {
                return plan.getDescitem();
            }
        }
        log.error("No basic plan in " + SysTG014.TABLE_NAME + " for company " + sessionCtx.getLoginCompany());
        throw new ApplicationException("item.TG014.E00002", sessionCtx.getLoginCompany());
    }
}
