package com.jalrarix.claims.util;

import com.jalrarix.claims.bean.Kcldpf;
import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.web.ThaiMaintKclmpfForm;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.sys.dao.SysTG011DAObject;

import java.sql.Connection;
import java.util.List;

import org.apache.struts.action.ActionForm;

/**
 * Loads the detail lines of a claim for the claims detail and adjustment screens and fills the
 * claim header from them: the plan of the first line, the claims mode, the coverage and dates of
 * the certificate, and on a ThaiMaintKclmpfForm the dates, diagnosis and registering user shown
 * in the header.
 */
public class ThaiListClaimsDetailsUtil {

    public ThaiListClaimsDetailsUtil() {
    }

    /**
     * Returns the detail lines of the claim of the given detail key and sets the header values.
     */
    public List getDetailAndSetHeaderValue(SessionContext context, Connection connection, Kcldpf kcldpf, Kclmpf kclmpf,
            Kcerpf kcerpf, String mode, ActionForm form) throws ApplicationException {
        List detailList = DAOFactory.newKcldpfDAObject(context, connection).getList(kcldpf);
        Kcldpf first = null;
        if (detailList.size() > 0) {
            first = (Kcldpf) detailList.get(0);
            kclmpf.setGlplan(new SysTG011DAObject(context, connection).getGlplanCode(first.getGlbene()));
        }
        kclmpf.setClmode(mode);
        if (kcerpf != null) {
            kclmpf.setGlcoverage(kcerpf.getGlescp());
            kclmpf.setGloccdate(kcerpf.getGloccdate());
            kclmpf.setGlccdate(kcerpf.getGlccdate());
            kclmpf.setGlcrdate(kcerpf.getGlcrdate());
        }
        if (form instanceof ThaiMaintKclmpfForm) {
            ThaiMaintKclmpfForm thaiForm = (ThaiMaintKclmpfForm) form;
            thaiForm.setGlreguser(TextUtil.safeParseString(kclmpf.getGlreguser(), ""));
            if (first != null) {
                thaiForm.setKcldpfGlaccidate(DateUtil.displayDate(first.getGlaccidate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
                thaiForm.setKcldpfGlconsultd(DateUtil.displayDate(first.getGlconsultd(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
                thaiForm.setKcldpfGldclndate(DateUtil.displayDate(first.getGldclndate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
                thaiForm.setKcldpfGldischrgd(DateUtil.displayDate(first.getGldischrgd(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
                thaiForm.setKcldpfGlrecvdate(DateUtil.displayDate(first.getGlrecvdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
                thaiForm.setKcldpfGldiag(TextUtil.safeParseString(first.getGldiag(), ""));
            }
        }
        return detailList;
    }
}
