package com.jalrarix.sys.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.SelectionBox;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.sys.bean.SysItemcode;
import com.jalrarix.sys.bean.SysT3688;
import com.jalrarix.sys.bean.SysTG196;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the bank code table T3688, with the banks a division may use (GLTBANK of its entry in
 * the division table TG196).
 */
public class SysT3688GISDAObject extends AbstractSysItemcodeDAObject {

    public static final String ITEM_TABLE = "T3688";

    public static final String DIVISION_TABLE = "TG196";

    public SysT3688GISDAObject() {
        super();
    }

    public SysT3688GISDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    protected void initDBSetting() {
        super.initDBSetting();
        beanClass = SysT3688.class;
    }

    protected String getItemTable() {
        return ITEM_TABLE;
    }

    /**
     * @param division division code, blank for all banks
     * @return the banks of the division: values are the bank codes, labels their long
     *         descriptions, in the order TG196 lists them; every bank of T3688 when the division is
     *         blank; none when TG196 has no entry for the division
     */
    public SelectionBox getSelectionBoxByDivision(String division) throws ApplicationException {
        String company = sessionCtx.getLoginCompany();
        String language = sessionCtx.getLangExpInAS400Format();
        List banks = getItems(ITEM_TABLE, company, language, null);
        List selected = new ArrayList();

        if (TextUtil.isEmpty(division)) {
            selected.addAll(banks);
        } else {
            List divisions = getItems(DIVISION_TABLE, company, language, division.trim());
            if (!divisions.isEmpty()) {
                String[] bankCodes = cutArray((SysItemcode) divisions.get(0), SysTG196.POSITION_OF_GLTBANK,
                        SysTG196.WIDTH_OF_GLTBANK, SysTG196.CAPACITY_OF_GLTBANK);
                for (int i = 0; i < bankCodes.length; i++) {
                    for (int j = 0; bankCodes[i].length() > 0 && j < banks.size(); j++) {
                        SysItemcode bank = (SysItemcode) banks.get(j);
                        if (bankCodes[i].equals(bank.getDescitem())) {
                            selected.add(bank);
                            break;
                        }
                    }
                }
            }
        }

        String[] labels = new String[selected.size()];
        String[] values = new String[selected.size()];
        for (int i = 0; i < selected.size(); i++) {
            SysItemcode bank = (SysItemcode) selected.get(i);
            labels[i] = bank.getLongdesc();
            values[i] = bank.getDescitem();
        }
        return new SelectionBox(labels, values);
    }
}
