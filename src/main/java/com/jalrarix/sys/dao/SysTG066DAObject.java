package com.jalrarix.sys.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.sys.bean.SysItemcode;
import com.jalrarix.sys.bean.SysTG066;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the code table TG066: up to eight description lines of an invoice code.
 */
public class SysTG066DAObject extends AbstractSysItemcodeDAObject {

    public static final String ITEM_TABLE = "TG066";

    private static final int[] POSITIONS_OF_DESC = { SysTG066.POSITION_OF_DESC_1, SysTG066.POSITION_OF_DESC_2,
            SysTG066.POSITION_OF_DESC_3, SysTG066.POSITION_OF_DESC_4, SysTG066.POSITION_OF_DESC_5,
            SysTG066.POSITION_OF_DESC_6, SysTG066.POSITION_OF_DESC_7, SysTG066.POSITION_OF_DESC_8 };

    public SysTG066DAObject() {
        super();
    }

    public SysTG066DAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    protected void initDBSetting() {
        super.initDBSetting();
        beanClass = SysTG066.class;
    }

    protected String getItemTable() {
        return ITEM_TABLE;
    }

    /**
     * @param invcode invoice code
     * @return the non-blank description lines (String) of the invoice code, in their order; empty
     *         when TG066 has no entry for it
     */
    public List getDescList(String invcode) throws ApplicationException {
        List descList = new ArrayList();
        SysItemcode sysTG066 = getSessionItem(invcode);
        if (sysTG066 != null) {
            for (int i = 0; i < POSITIONS_OF_DESC.length; i++) {
                String desc = cut(sysTG066, POSITIONS_OF_DESC[i], SysTG066.WIDTH_OF_DESC);
                if (desc.length() > 0) {
                    descList.add(desc);
                }
            }
        }
        return descList;
    }
}
