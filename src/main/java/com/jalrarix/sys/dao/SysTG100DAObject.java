/*
 * Reads the TG100 entries with the inherited getItems and slices each entry's fixed-width data,
 * using cut and cutArray, into typed fields of its SysTG100 bean before keying it with getItemKey.
 * The entries are parsed again on every call to getItemcode; this class keeps no copy of them.
 */
package com.jalrarix.sys.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.sys.bean.SysTG100;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * DAO of the code table TG100: the benefits, limit and maximum amount of a benefit group.
 */
public class SysTG100DAObject extends AbstractSysItemcodeDAObject {

    public static final String ITEM_TABLE = "TG100";

    /**
     * Number of benefit codes the general area holds before GLLIMIT.
     */
    private static final int CAPACITY_OF_BENEFIT_CODE =
            (SysTG100.POSITION_OF_GLLIMIT - SysTG100.POSITION_OF_BENEFIT_CODE) / SysTG100.WIDTH_OF_BENEFIT_CODE;

    public SysTG100DAObject() {
        super();
    }

    public SysTG100DAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * beanClass is set after the inherited setup so that getItems builds SysTG100 beans, which the
     * cast in getItemcode relies on.
     */
    protected void initDBSetting() {
        super.initDBSetting();
        beanClass = SysTG100.class;
    }

    protected String getItemTable() {
        return ITEM_TABLE;
    }

    /**
     * @return every entry of TG100, of all companies and languages, by the key
     *         company|TG100|language|item
     */
    public Hashtable getItemcode() throws ApplicationException {
        List items = getItems(ITEM_TABLE, null, null, null);
        Hashtable itemcode = new Hashtable();
        for (int i = 0; i < items.size(); i++) {
            SysTG100 sysTG100 = (SysTG100) items.get(i);
            // The benefit codes fill the fixed slots before GLLIMIT. For example, a start of 0, a
            // width of 4 and GLLIMIT at 42 give (42 - 0) / 4 = 10 slots, and the integer division
            // drops the two leftover characters.
            String[] codes = cutArray(sysTG100, SysTG100.POSITION_OF_BENEFIT_CODE, SysTG100.WIDTH_OF_BENEFIT_CODE,
                    CAPACITY_OF_BENEFIT_CODE);
            List benefitCode = new ArrayList();
            for (int j = 0; j < codes.length; j++) {
                // Empty slots are skipped, so the list holds only the filled codes, in slot order.
                if (codes[j].length() > 0) {
                    benefitCode.add(codes[j]);
                }
            }
            sysTG100.setBenefitCode(benefitCode);
            // Null is passed as the fallback, so a limit that does not parse is stored as null
            // rather than as zero. The same holds for GLMAXAMT below.
            sysTG100.setGllimit(TextUtil.safeParseInteger(
                    cut(sysTG100, SysTG100.POSITION_OF_GLLIMIT, SysTG100.WIDTH_OF_GLLIMIT), null));
            sysTG100.setGllimtype(cut(sysTG100, SysTG100.POSITION_OF_GLLIMTYPE, SysTG100.WIDTH_OF_GLLIMTYPE));
            sysTG100.setGlmaxamt(TextUtil.safeParseDouble(
                    cut(sysTG100, SysTG100.POSITION_OF_GLMAXAMT, SysTG100.WIDTH_OF_GLMAXAMT), null));
            sysTG100.setGlmaxatype(cut(sysTG100, SysTG100.POSITION_OF_GLMAXATYPE, SysTG100.WIDTH_OF_GLMAXATYPE));
            sysTG100.setGlplan(cut(sysTG100, SysTG100.POSITION_OF_GLPLAN, SysTG100.WIDTH_OF_GLPLAN));
            // Hashtable.put replaces any earlier entry with the same key, so of two entries whose
            // keys match, the later one in the list wins.
            itemcode.put(getItemKey(sysTG100), sysTG100);
        }
        return itemcode;
    }
}
