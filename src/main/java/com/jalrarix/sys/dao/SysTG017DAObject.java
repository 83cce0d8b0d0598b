package com.jalrarix.sys.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.sys.bean.SysTG017;

import java.sql.Connection;
import java.util.Hashtable;
import java.util.List;

/**
 * DAO of the code table TG017: the indicators of a maximum amount type.
 */
public class SysTG017DAObject extends AbstractSysItemcodeDAObject {

    public static final String ITEM_TABLE = "TG017";

    public SysTG017DAObject() {
        super();
    }

    public SysTG017DAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    protected void initDBSetting() {
        super.initDBSetting();
        beanClass = SysTG017.class;
    }

    protected String getItemTable() {
        return ITEM_TABLE;
    }

    /**
     * @param glmaxatype maximum amount type
     * @return the TG017 entries of the amount type, of all companies and languages, by the key
     *         company|TG017|language|item
     */
    public Hashtable getItemcode(String glmaxatype) throws ApplicationException {
        List items = getItems(ITEM_TABLE, null, null, glmaxatype);
        Hashtable itemcode = new Hashtable();
        for (int i = 0; i < items.size(); i++) {
            SysTG017 sysTG017 = (SysTG017) items.get(i);
            fillIndicators(sysTG017);
            itemcode.put(getItemKey(sysTG017), sysTG017);
        }
        return itemcode;
    }

    /**
     * @param glmaxatype maximum amount type
     * @return the claim reference indicator (GLINDC) of the amount type, "" when it has none
     */
    public String checkReferenceNo(String glmaxatype) throws ApplicationException {
        SysTG017 sysTG017 = getIndicators(glmaxatype);
        return sysTG017 == null ? "" : sysTG017.getGlindc();
    }

    /**
     * @param glmaxatype maximum amount type of the amount A
     * @param glmaxitype maximum amount type of the amount B
     * @return the first of the two types whose outstanding amount is kept (GLINDF set), "" when
     *         neither is
     */
    public String getOSAmount(String glmaxatype, String glmaxitype) throws ApplicationException {
        SysTG017 sysTG017 = getIndicators(glmaxatype);
        if (sysTG017 != null && !TextUtil.isEmpty(sysTG017.getGlindf())) {
            return glmaxatype;
        }
        sysTG017 = getIndicators(glmaxitype);
        if (sysTG017 != null && !TextUtil.isEmpty(sysTG017.getGlindf())) {
            return glmaxitype;
        }
        return "";
    }

    private SysTG017 getIndicators(String glmaxatype) throws ApplicationException {
        SysTG017 sysTG017 = (SysTG017) getSessionItem(glmaxatype);
        if (sysTG017 != null) {
            fillIndicators(sysTG017);
        }
        return sysTG017;
    }

    private void fillIndicators(SysTG017 sysTG017) {
        sysTG017.setGrpind(cut(sysTG017, SysTG017.POSITION_OF_GRPIND, SysTG017.WIDTH_OF_GRPIND));
        sysTG017.setGlindc(cut(sysTG017, SysTG017.POSITION_OF_GLINDC, SysTG017.WIDTH_OF_GLINDC));
        sysTG017.setGlindd(cut(sysTG017, SysTG017.POSITION_OF_GLINDD, SysTG017.WIDTH_OF_GLINDD));
        sysTG017.setGlinde(cut(sysTG017, SysTG017.POSITION_OF_GLINDE, SysTG017.WIDTH_OF_GLINDE));
        sysTG017.setGlindf(cut(sysTG017, SysTG017.POSITION_OF_GLINDF, SysTG017.WIDTH_OF_GLINDF));
        sysTG017.setGlsind(cut(sysTG017, SysTG017.POSITION_OF_GLSIND, SysTG017.WIDTH_OF_GLSIND));
        sysTG017.setGluonevst(cut(sysTG017, SysTG017.POSITION_OF_GLUONEVST, SysTG017.WIDTH_OF_GLUONEVST));
        sysTG017.setGlvstpday(TextUtil.safeParseInteger(
                cut(sysTG017, SysTG017.POSITION_OF_GLVSTPDAY, SysTG017.WIDTH_OF_GLVSTPDAY), null));
        sysTG017.setGlvtamtchk(cut(sysTG017, SysTG017.POSITION_OF_GLVTAMTCHK, SysTG017.WIDTH_OF_GLVTAMTCHK));
    }
}
