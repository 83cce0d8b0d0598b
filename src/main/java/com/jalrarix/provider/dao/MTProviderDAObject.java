package com.jalrarix.provider.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.AbstractDAObject;
import com.jalrarix.provider.bean.Kpvdpf;
import com.jalrarix.provider.bean.Kpvhpf;
import com.jalrarix.provider.bean.MTProvider;

import java.sql.Connection;

/**
 * Reads a provider as one MTProvider: its header (KPVHPF) and the contact detail (KPVDPF) of the
 * contact number of the given bean.
 */
public class MTProviderDAObject extends AbstractDAObject {

    public MTProviderDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Returns the provider of the key (prefix, provider id, contact number, valid flag) of the
     * given MTProvider with its header and contact detail, or null when the header or the detail
     * does not exist.
     */
    public synchronized AbstractBaseObject getByPK(AbstractBaseObject abo) throws ApplicationException {
        MTProvider key = (MTProvider) abo;
        Kpvhpf header = (Kpvhpf) new KpvhpfDAObject(sessionCtx, dbConn).getNullableObjectByPK(key.getKpvhpf());
        if (header == null) {
            return null;
        }
        Kpvdpf detail = (Kpvdpf) new KpvdpfDAObject(sessionCtx, dbConn).getNullableObjectByPK(key.getKpvdpf());
        if (detail == null) {
            return null;
        }
        MTProvider provider = new MTProvider();
        provider.setKpvhpf(header);
        provider.setKpvdpf(detail);
        return provider;
    }

    /**
     * Returns the provider of the key of the given MTProvider; throws common.E00004 when it does
     * not exist.
     */
    public synchronized AbstractBaseObject getObjectByPK(AbstractBaseObject abo) throws ApplicationException {
        AbstractBaseObject provider = getByPK(abo);
        if (provider == null) {
            throw new ApplicationException("common.E00004");
        }
        return provider;
    }
}
