package com.jalrarix.policy.schedule.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.panelschedule.bean.Kscppf;
import com.jalrarix.policy.panelschedule.dao.KscppfDAObject;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.bean.ScheduleVO;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;
import com.jalrarix.policy.schedule.dao.ScheduleDAO;
import com.jalrarix.sys.bean.SysTG016;
import com.jalrarix.sys.dao.SysTG016DAObject;

import java.sql.Connection;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Helpers of the schedule maintenance shared by the certificate schedule (KSCTPF) and the panel
 * schedule (KSCPPF, used for the claims of the hospital panel, HOP).
 */
public class MaintScheduleUtil {

    protected Log log = new LogFactoryImpl().getInstance(getClass());

    public MaintScheduleUtil() {
        super();
    }

    /**
     * A new schedule bean: a panel schedule (Kscppf) for the hospital panel, else a certificate
     * schedule (Ksctpf).
     */
    public ScheduleVO newScheduleVO(boolean isForHOP) {
        return isForHOP ? (ScheduleVO) new Kscppf() : (ScheduleVO) new Ksctpf();
    }

    /**
     * The DAO of the schedules: KscppfDAObject for the hospital panel, else KsctpfDAObject.
     */
    public ScheduleDAO newScheduleDAO(SessionContext sessionContext, Connection conn, boolean isForHOP) {
        return isForHOP ? (ScheduleDAO) new KscppfDAObject(sessionContext, conn) : (ScheduleDAO) new KsctpfDAObject(sessionContext, conn);
    }

    /**
     * Checks that the indicators and the maximum amount type of the schedule are those that its
     * limit type maps to in table TG016 (an indicator the table leaves blank is not checked).
     * When it does not match: with errors null, throws common.E00004 for an unknown limit type and
     * common.E00007 for a wrong mapping; else adds the row number (Integer) to errors and returns
     * false.
     */
    public boolean isTableMappingCorrect(ScheduleVO schedule, SysTG016DAObject tg016Dao, int row, List errors) throws ApplicationException {
        SysTG016 mapping = tg016Dao.getAllIndicator(schedule.getGllimtype());
        String error = null;
        if (mapping == null) {
            error = "common.E00004";
        } else if (!matches(mapping.getGlinda(), schedule.getGlinda()) || !matches(mapping.getGlindb(), schedule.getGlindb())
                || !matches(mapping.getGlindc(), schedule.getGlindc()) || !matches(mapping.getGlmaxatype(), schedule.getGlmaxatype())) {
            error = "common.E00007";
        }
        if (error == null) {
            return true;
        }
        log.debug("schedule " + schedule.getGlplan() + "/" + schedule.getGlbene() + " does not match limit type " + schedule.getGllimtype());
        if (errors == null) {
            throw new ApplicationException(error, new String[] { schedule.getGlbene(), schedule.getGllimtype() });
        }
        errors.add(Integer.valueOf(row));
        return false;
    }

    private boolean matches(String expected, String value) {
        return TextUtil.isEmpty(expected) || expected.equals(TextUtil.safeParseString(value, ""));
    }
}
