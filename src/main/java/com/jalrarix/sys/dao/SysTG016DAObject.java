package com.jalrarix.sys.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.sys.bean.SysTG016;

import java.sql.Connection;

/**
 * DAO of the code table TG016: the indicators of a limit type.
 */
public class SysTG016DAObject extends AbstractSysItemcodeDAObject {

    public static final String ITEM_TABLE = "TG016";

    public SysTG016DAObject() {
        super();
    }

    public SysTG016DAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    protected void initDBSetting() {
        super.initDBSetting();
        beanClass = SysTG016.class;
    }

    protected String getItemTable() {
        return ITEM_TABLE;
    }

    /**
     * @param gllimtype limit type
     * @return the TG016 entry of the limit type with its description and all its indicators,
     *         null when TG016 has no entry for it
     */
    public SysTG016 getAllIndicator(String gllimtype) throws ApplicationException {
        SysTG016 sysTG016 = (SysTG016) getSessionItem(gllimtype);
        if (sysTG016 != null) {
            sysTG016.setGldesc(cut(sysTG016, SysTG016.POSITION_OF_GLDESC, SysTG016.WIDTH_OF_GLDESC));
            sysTG016.setGlgrpind(cut(sysTG016, SysTG016.POSITION_OF_GLGRPIND, SysTG016.WIDTH_OF_GLGRPIND));
            sysTG016.setGlinda(cut(sysTG016, SysTG016.POSITION_OF_GLINDA, SysTG016.WIDTH_OF_GLINDA));
            sysTG016.setGlindb(cut(sysTG016, SysTG016.POSITION_OF_GLINDB, SysTG016.WIDTH_OF_GLINDB));
            sysTG016.setGlindc(cut(sysTG016, SysTG016.POSITION_OF_GLINDC, SysTG016.WIDTH_OF_GLINDC));
            sysTG016.setGlindd(cut(sysTG016, SysTG016.POSITION_OF_GLINDD, SysTG016.WIDTH_OF_GLINDD));
            sysTG016.setGlinde(cut(sysTG016, SysTG016.POSITION_OF_GLINDE, SysTG016.WIDTH_OF_GLINDE));
            sysTG016.setGlindf(cut(sysTG016, SysTG016.POSITION_OF_GLINDF, SysTG016.WIDTH_OF_GLINDF));
            sysTG016.setGlmaxatype(cut(sysTG016, SysTG016.POSITION_OF_GLMAXATYPE, SysTG016.WIDTH_OF_GLMAXATYPE));
        }
        return sysTG016;
    }
}
