package com.jalrarix.sys.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.sys.bean.SysItemcode;
import com.jalrarix.sys.bean.SysTG011;

import java.sql.Connection;

/**
 * DAO of the scheduled benefit table TG011: the entry of a benefit code holds the plan of the
 * benefit.
 */
public class SysTG011DAObject extends AbstractSysItemcodeDAObject {

    public SysTG011DAObject() {
        super();
    }

    public SysTG011DAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    protected void initDBSetting() {
        super.initDBSetting();
        beanClass = SysTG011.class;
    }

    protected String getItemTable() {
        return SysTG011.TABLE_NAME;
    }

    /**
     * @param glbene benefit code
     * @return the plan code of the benefit, "" when TG011 has no entry for it
     */
    public String getGlplanCode(String glbene) throws ApplicationException {
        SysItemcode benefit = getSessionItem(glbene);
        if (benefit == null) {
            log.warn("No " + SysTG011.TABLE_NAME + " entry for benefit " + glbene);
            return "";
        }
        return cut(benefit, SysTG011.START_OF_PLANCODE, SysTG011.WIDTH_OF_PLANCODE);
    }

    /**
     * @param glbene    benefit code
     * @param planCodes plan codes
     * @return true when the plan of the benefit is one of the plan codes
     */
    public boolean isSamePlanCode(String glbene, String[] planCodes) throws ApplicationException {
        return ObjUtil.stringExistsInArray(getGlplanCode(glbene), planCodes);
    }
}
