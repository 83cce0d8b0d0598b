package com.jalrarix.sys.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.sys.bean.SysT3711;

import java.sql.Connection;
import java.util.List;

/**
 * DAO of the code table T3711 (company defaults: default country and base currency).
 */
public class SysT3711DAObject extends AbstractSysItemcodeDAObject {

    public static final String ITEM_TABLE = "T3711";

    public SysT3711DAObject() {
        super();
    }

    public SysT3711DAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    protected void initDBSetting() {
        super.initDBSetting();
        beanClass = SysT3711.class;
    }

    protected String getItemTable() {
        return ITEM_TABLE;
    }

    /**
     * @return the T3711 entry of the login company, with its default country and base currency
     * @throws ApplicationException when the company has no T3711 entry
     */
    public SysT3711 getDefaultCountryAndDefaultCurrency() throws ApplicationException {
        List items = getItems(ITEM_TABLE, sessionCtx.getLoginCompany(), null, null);
        if (items.isEmpty()) {
            log.error("No T3711 entry for company " + sessionCtx.getLoginCompany());
            throw new ApplicationException("item.T3711.E00001", sessionCtx.getLoginCompany());
        }
        SysT3711 sysT3711 = (SysT3711) items.get(0);
        sysT3711.setDefCountry(cut(sysT3711, SysT3711.POSITION_OF_DEFAULT_COUNTRY, SysT3711.WIDTH_OF_DEFAULT_COUNTRY));
        sysT3711.setBaseCurr(cut(sysT3711, SysT3711.POSITION_OF_BASECURR, SysT3711.WIDTH_OF_BASECURR));
        return sysT3711;
    }
}
