package com.jalrarix.policy.cert.dao;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.List;

/**
 *
 * <p><strong>Purpose:</strong>KcerpfDAObject provides data access for Kcerpf certificate records.</p>
 *
 * @see AbstractPolicyDAObject
 *
 */

public class KcerpfDAObject extends AbstractPolicyDAObject {

    // Class constants
    //-------------------------------------------------------------------------------
    /**
     * The table associated with this class.
     */
    public final static String TABLE_NAME;

    private final String propertyValue = Resource.getProperty(stringTable[360]);

    private static String[] stringTable;


    /**
     * <p>update cert for delete PR policy</p>
     *
     * @throws ApplicationException
     */
    public synchronized void updateCertForDeletePRPolicy(
        String policycode,
        String policysfx,
        String policyno,
        Integer certno)
        throws ApplicationException {
        Integer index = 1;
        StringBuffer buffer = new StringBuffer();
        PreparedStatement pstm = null;

        // Each method locks this object and then the shared connection, which serialises statement
        // use on dbConn. Code that takes these locks must keep this order, or threads can block
        // each other.
        synchronized (dbConn) {
            try {

                buffer.append(stringTable[44]).
                       append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".").append(TABLE_NAME);
                // The active-certificate constant is written into the statement text rather than
                // bound. Because of this, only the four placeholders below are set.
                buffer.append(stringTable[237]).append(Kcerpf.GLCURRTO_ACTIVE_CERT);
                buffer.append(stringTable[240]);
                buffer.append(stringTable[228]);
                buffer.append(stringTable[19]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".").append(TABLE_NAME).append(stringTable[235]);
                buffer.append(stringTable[225]);
                buffer.append(stringTable[226]);
                buffer.append(stringTable[236]);
                buffer.append(stringTable[239]);
                buffer.append(stringTable[224]);
                buffer.append(stringTable[227]);
                buffer.append(stringTable[233]);
                buffer.append(stringTable[230]);

                // At debug level the full statement and each bound value are logged, with the
                // values quoted to show leading or trailing spaces.
                log.debug(stringTable[231] + buffer.toString());
                log.debug(stringTable[232] + policycode + "'");
                log.debug(stringTable[238] + policysfx + "'");
                log.debug(stringTable[229] + policyno + "'");
                log.debug(stringTable[234] + certno + "'");

                pstm = dbConn.prepareStatement(buffer.toString());

                // The binding order must follow the placeholder order of the assembled statement:
                // code, suffix, number, certificate.
                setPrepareStatement(pstm, index++, policycode);
                setPrepareStatement(pstm, index++, policysfx);
                setPrepareStatement(pstm, index++, policyno);
                setPrepareStatement(pstm, index++, certno);

                pstm.executeUpdate();

            }
            catch (ApplicationException ae) {
                throw ae;
            }
            catch (SQLException se) {
                log.error(se, se);
                throw new ApplicationException(stringTable[17], se);
            }
            catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(stringTable[1], e);
            }
            finally {
                // pstm is still null if building or preparing the statement failed. The resulting
                // exception is swallowed here so that the original error is the one that
                // propagates.
                try {pstm.close();pstm = null;} catch (Exception e) {pstm = null;}
            }
        }
    }


    /**
     *
     * This method searches for certificate record in accordance with the specified
     * parameters.
     *
     * @return the matching certificate, or null if none is found
     * @throws ApplicationException
     */
    public synchronized AbstractBaseObject getCertForClaims(Kcerpf criteria,Integer endtNo) throws ApplicationException{
        Kcerpf bk = null;
        PreparedStatement pstm = null;
        ResultSet rs = null;
        StringBuffer queryStr = new StringBuffer();
        synchronized(dbConn){
            try{

                int index = 1;

                queryStr.append(getSelectClause());
                queryStr.append(stringTable[33]);
                queryStr.append(stringTable[30]);
                queryStr.append(stringTable[358]);

                pstm = dbConn.prepareStatement(queryStr.toString());
                setPrepareStatement(pstm, index++, criteria.getGlpolpfx());
                setPrepareStatement(pstm, index++, criteria.getGlpolcoy());
                setPrepareStatement(pstm, index++, criteria.getGlpolnum());
                setPrepareStatement(pstm, index++, criteria.getGlrenno());
                setPrepareStatement(pstm, index++, criteria.getGlcert());
                setPrepareStatement(pstm, index++, criteria.getGlcertpfix());
                // The end number is bound twice, so the query text must hold two placeholders for
                // it after the six key fields, in this order.
                setPrepareStatement(pstm, index++, endtNo);
                setPrepareStatement(pstm, index++, endtNo);
                rs = pstm.executeQuery();

                // Only the first matching row is used, and any further rows are ignored.
                // Certificate hashes are attached only to a found bean.
                if (rs.next()){
                    bk = (Kcerpf)getBeanFromResultset(rs);
                    bk.setHashKcrepfGlccdate(loadCertHashes(bk));
                }
                else{
                    // A miss is logged at error level with every search key before null is
                    // returned. Callers must handle the null result.
                    log.error(stringTable[38]);
                    log.error(stringTable[29] + this.getClass().getName() + "'");
                    log.error(stringTable[36] + criteria.getGlpolpfx() + "'");
                    log.error(stringTable[31] + criteria.getGlpolcoy() + "'");
                    log.error(stringTable[28] + criteria.getGlpolnum() + "'");
                    log.error(stringTable[34] + criteria.getGlrenno() + "'");
                    log.error(stringTable[35] + criteria.getGlcert() + "'");
                    log.error(stringTable[37] + criteria.getGlcertpfix() + "'");
                    log.error(stringTable[357] + endtNo+ stringTable[356]);
                    log.error(stringTable[38]);
                    // Returning from inside the try still runs the finally block below, which
                    // closes the result set and statement.
                    return null;
                }
            }
            catch(ApplicationException ae){
                throw ae;
            }
            catch(SQLException se){
                log.error(se,se);
                throw new ApplicationException(stringTable[17],se);
            }
            catch(Exception ee){
                log.error(ee,ee);
                throw new ApplicationException(stringTable[1],ee);
            }
            finally{
                // Either handle may be null when an earlier step threw, so each close is guarded
                // separately and one failure does not skip the other.
                try{rs.close();rs=null;}catch(Exception e){}
                try{pstm.close();pstm=null;}catch(Exception e){}
            }

            return bk;
        }
    }

    /**
     * Checks whether a certificate exists for the given keys.
     * The third key is only used when it is not empty.
     * @throws ApplicationException
     */
    public synchronized boolean checkCertExistsByPolicyNoCertNo(String polcode,
                                                                String policysfx,
                                                                String policyno)
        throws ApplicationException {
        boolean blnHasCert = false;
        PreparedStatement pstm = null;
        ResultSet rs = null;
        StringBuffer queryStr = new StringBuffer();

        synchronized (this.dbConn) {
            try {
                queryStr.append(stringTable[60]);
                queryStr.append(stringTable[73]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".").append(TABLE_NAME);
                queryStr.append(stringTable[74]);

                // This condition must match the one used for binding below. If the clause is
                // appended without its parameter, or the reverse, the placeholder count no longer
                // matches. With an empty policyno, only the first two keys restrict the search.
                if (!TextUtil.isEmpty(policyno)) {
                    queryStr.append(stringTable[72]);
                }

                pstm = dbConn.prepareStatement(queryStr.toString());

                setPrepareStatement(pstm, 1, polcode);
                setPrepareStatement(pstm, 2, policysfx);

                if (!TextUtil.isEmpty(policyno)) {
                    setPrepareStatement(pstm, 3, policyno);
                }

                rs = pstm.executeQuery();

                // Only the presence of a first row matters; the row's contents are never read.
                if (rs.next()) {
                    blnHasCert = true;
                }else{
                    blnHasCert = false;
                }
            } catch (ApplicationException e) {
                throw e;
            } catch (SQLException e) {
                log.error(e, e);
                throw new ApplicationException(stringTable[17], e);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(stringTable[1], e);
            } finally {
                try {
                    rs.close();
                    rs = null;
                } catch (Exception e) {
                    rs = null;
                }
                try {
                    pstm.close();
                    pstm = null;
                } catch (Exception e) {
                    pstm = null;
                }
            }
            return blnHasCert;
        }
    }

    /**
     * Checks whether a family record exists for the given certificate.
     * @return boolean
     * @throws ApplicationException
     */
    public synchronized boolean isFamilyExist(AbstractBaseObject obj) throws ApplicationException{
        Kcerpf criteria = (Kcerpf)obj;
        boolean isFamilyExist = false;
        PreparedStatement pstm = null;
        ResultSet rs = null;
        StringBuffer queryStr = new StringBuffer();
        synchronized(dbConn){
            try{

                int index = 1;
                queryStr.append(stringTable[199]);
                queryStr.append((stringTable[73]+ DB_ENVIRONMENT_NAME_AS400_IGEB) + stringTable[200]);
                queryStr.append(stringTable[201]);
                queryStr.append(stringTable[198]);

                // Five keys are bound in order: prefix, company, policy number, renewal and
                // certificate.
                pstm = dbConn.prepareStatement(queryStr.toString());
                setPrepareStatement(pstm, index++, criteria.getGlpolpfx());
                setPrepareStatement(pstm, index++, criteria.getGlpolcoy());
                setPrepareStatement(pstm, index++, criteria.getGlpolnum());
                setPrepareStatement(pstm, index++, criteria.getGlrenno());
                setPrepareStatement(pstm, index++, criteria.getGlcert());
                rs = pstm.executeQuery();
                if (rs.next()){
                    isFamilyExist = true;
                }
            }

            catch(ApplicationException ae){
                throw ae;
            }
            catch(SQLException se){
                log.error(se,se);
                throw new ApplicationException(stringTable[17],se);
            }
            catch(Exception ee){
                log.error(ee,ee);
                // Unexpected errors here use a different message from the other methods.
                throw new ApplicationException(stringTable[51],ee);
            }

            finally{
                try{pstm.close();pstm=null;}catch(Exception e){}
            }

        }
        // Returns false when no row matches; any error is thrown instead.
        return isFamilyExist;
    }



    /**
     * Checks whether a certificate member with a different cost centre exists
     * for the keys of the given certificate.
     * @param kcerpf
     * @return boolean
     * @throws ApplicationException
     */
    public synchronized boolean certMemberWithDifferentCostCentreExists(
        Kcerpf kcerpf) throws ApplicationException {
        boolean blnFound = false;
        PreparedStatement pstm = null;
        ResultSet rs = null;
        StringBuffer queryStr = new StringBuffer();
        int index = 1;

        synchronized (dbConn) {
            try {
                queryStr.append(stringTable[55]);
                queryStr.append(stringTable[53] + DB_ENVIRONMENT_NAME_AS400_IGEB + stringTable[10]);
                queryStr.append(stringTable[54]);
                queryStr.append(stringTable[83]);

                pstm = dbConn.prepareStatement(queryStr.toString());

                setPrepareStatement(pstm, index++, kcerpf.getGlpolpfx());
                setPrepareStatement(pstm, index++, kcerpf.getGlpolcoy());
                setPrepareStatement(pstm, index++, kcerpf.getGlpolnum());
                setPrepareStatement(pstm, index++, kcerpf.getGlrenno());
                setPrepareStatement(pstm, index++, kcerpf.getGlcert());
                // The cost centre is bound sixth, between the certificate and its prefix, to match
                // the placeholder order of the query.
                setPrepareStatement(pstm, index++, kcerpf.getGlccrnum());
                setPrepareStatement(pstm, index++, kcerpf.getGlcertpfix());
                rs = pstm.executeQuery();

                if (rs.next()) {
                    blnFound = true;
                }
            } catch (ApplicationException e) {
                throw e;
            } catch (SQLException e) {
                log.error(e, e);
                throw new ApplicationException(stringTable[17], e);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(stringTable[1], e);
            } finally {
                try {
                    rs.close();
                    rs = null;
                } catch (Exception e) {
                    rs = null;
                }
                try {
                    pstm.close();
                    pstm = null;
                } catch (Exception e) {
                    pstm = null;
                }
            }

        }
        return blnFound;
    }





    /**
     * Is same reference no found ?
     *
     * @param kcerpf
     * @return boolean
     * @throws ApplicationException
     */
    public synchronized boolean isSameReferenceFound(Kcerpf kcerpf) throws ApplicationException {
        boolean found = false;
        PreparedStatement pstm = null;
        ResultSet rs = null;
        StringBuffer queryStr = new StringBuffer();

        synchronized (dbConn) {
            try {

                queryStr.append(stringTable[309]);
                queryStr.append(stringTable[73] + DB_ENVIRONMENT_NAME_AS400_IGEB + stringTable[10]);
                queryStr.append(stringTable[307]);

                // When the certificate is empty, the search covers the whole policy and renewal
                // for this reference number, with no certificate restriction.
                if (!TextUtil.isEmpty(kcerpf.getGlcert())) {
                    queryStr.append(stringTable[308]);
                }

                pstm = dbConn.prepareStatement(queryStr.toString());
                int index = 1;
                setPrepareStatement(pstm, index++, kcerpf.getGlpolpfx());
                setPrepareStatement(pstm, index++, kcerpf.getGlpolcoy());
                setPrepareStatement(pstm, index++, kcerpf.getGlpolnum());
                setPrepareStatement(pstm, index++, kcerpf.getGlrenno());
                setPrepareStatement(pstm, index++, kcerpf.getGlrefno());
                // The certificate and its prefix are bound together in this order, so the optional
                // clause must hold exactly these two placeholders.
                if (!TextUtil.isEmpty(kcerpf.getGlcert())) {
                    setPrepareStatement(pstm, index++, kcerpf.getGlcert());
                    setPrepareStatement(pstm, index++, kcerpf.getGlcertpfix());
                }

                rs = pstm.executeQuery();

                if (rs.next()) {
                    found = true;
                }

            } catch (ApplicationException ae) {
                throw ae;
            } catch (SQLException se) {
                log.error(se, se);
                throw new ApplicationException(stringTable[17], se);
            } catch (Exception ee) {
                log.error(ee, ee);
                throw new ApplicationException(stringTable[1], ee);
            } finally {
                try {
                    rs.close();
                    rs = null;
                } catch (Exception e) {
                }
                try {
                    pstm.close();
                    pstm = null;
                } catch (Exception e) {
                }
            }
        }
        return found;
    }


    /**
     * Collects the certificate statistics for the given certificates,
     * querying them in batches of at most 50.
     *
     * @param certList
     * @return Hashtable
     * @throws ApplicationException
     */
    public synchronized Hashtable getCertCountStatisticsByCertIdentity(List certList) throws ApplicationException{
        Hashtable hashCertCount = new Hashtable();
        int maxsize = 50;
        int count = 0;
        int startindex = 0;
        int nextlist = 0;
        List subCertList = null;
        // Lists of 50 or fewer, including an empty list, go to a single call and its table is
        // returned as is. Larger lists are split into views of at most 50. For example, 120
        // certificates give the ranges 0-50, 50-100 and 100-120, so there are three calls merged
        // with putAll, and a key returned by a later batch replaces the same key from an earlier
        // one. A null list fails here with a NullPointerException.
        if (certList.size() > maxsize){
            while (count < certList.size()){
                // Caps the batch end at the list size so that subList never goes past the last
                // element.
                if ((count + maxsize) < certList.size()) {
                    nextlist = count + maxsize;
                } else {
                   nextlist = certList.size();
                }
                // subList returns a view backed by certList, so certList must not be structurally
                // modified while the batches run.
                subCertList = certList.subList(startindex, nextlist);
                hashCertCount.putAll(loadHashByCerts(subCertList));
                // startindex and count always move together to the batch end, and the loop stops
                // once they reach the list size.
                startindex = nextlist;
                count = nextlist;
            }
        } else {
            hashCertCount = loadHashByCerts(certList);
        }
        return hashCertCount;
    }

}
