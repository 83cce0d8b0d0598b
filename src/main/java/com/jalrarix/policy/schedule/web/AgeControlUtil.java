package com.jalrarix.policy.schedule.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.policy.schedule.bean.Kagepf;
import com.jalrarix.policy.schedule.bean.Kschpf;
import com.jalrarix.policy.schedule.dao.KagepfDAObject;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Writes the age control records (KAGEPF) of the plans of a policy year from their schedule
 * headers, when a policy is copied or renewed.
 */
public class AgeControlUtil {

    private static final AgeControlUtil instance = new AgeControlUtil();

    private AgeControlUtil() {
        super();
    }

    public static AgeControlUtil getInstance() {
        return instance;
    }

    /**
     * Writes one age control record per schedule header (Kschpf) of the list: its policy year,
     * transaction, plan and entry ages.
     */
    public void createAgeRecordByPlan(List kschpfList, SessionContext sessionContext, Connection conn) throws ApplicationException {
        List ageRecords = new ArrayList();
        for (Iterator it = kschpfList.iterator(); it.hasNext();) {
            Kschpf kschpf = (Kschpf) it.next();
            Kagepf kagepf = new Kagepf();
            kagepf.setGlpolpfx(kschpf.getGlpolpfx());
            kagepf.setGlpolcoy(kschpf.getGlpolcoy());
            kagepf.setGlpolnum(kschpf.getGlpolnum());
            kagepf.setGltranno(kschpf.getGltranno());
            kagepf.setGlrenno(kschpf.getGlrenno());
            kagepf.setGlplan(kschpf.getGlplan());
            kagepf.setGlminage(kschpf.getGlminage());
            kagepf.setGlmaxage(kschpf.getGlmaxage());
            ageRecords.add(kagepf);
        }
        if (!ageRecords.isEmpty()) {
            new KagepfDAObject(sessionContext, conn).createObjectList(ageRecords);
        }
    }
}
