package com.jalrarix.policy.cert.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * DAO for Kcerpf certificate rows. Every query runs on the shared dbConn, locked for the whole
 * prepare, bind and read, and turns SQL and other failures into ApplicationException.
 */
public class KcerpfDAObject extends AbstractPolicyDAObject {

    private static String[] stringTable;

    private final String propertyValue = Resource.getProperty(stringTable[360]);

    /**
    * Retrieve a List of Certs of a policy
    *
    * @param pol
    * @return List of AbstractBaseObject - List of Certs
    * @throws ApplicationException
    */
    public synchronized List getMaxCertList(MTPolicy pol) throws ApplicationException {
        PreparedStatement objActCtl = null;
        ResultSet resultSet = null;
        List maxCertList = new ArrayList();

        StringBuffer sqlBuffer = new StringBuffer();
        int i = 1;
        // The synchronized method only locks this DAO instance; locking dbConn as well keeps other
        // users of the same connection from interleaving with this statement.
        synchronized (dbConn) {
          try {
            sqlBuffer.append(getSelectClause());
            sqlBuffer.append(stringTable[404]);
            
            objActCtl = dbConn.prepareStatement(sqlBuffer.toString());
                                                  
            // The bind order must match the placeholders in the SQL text built above: prefix,
            // company, number and renewal of the policy, then the two constants.
            setPrepareStatement(objActCtl, i++, pol.getMtChdrpfx());
            setPrepareStatement(objActCtl, i++, pol.getMtChdrcoy());
            setPrepareStatement(objActCtl, i++, pol.getMtChdrnum());
            setPrepareStatement(objActCtl, i++, pol.getZrenno());
            setPrepareStatement(objActCtl, i++, Kcerpf.ADJTYPE_TERMINATION);
            setPrepareStatement(objActCtl, i++, Chdrpf.DEFAULT_POLICY_CURRTO);
                               
            resultSet = objActCtl.executeQuery();

            while(resultSet.next()) {
              maxCertList.add((Kcerpf) getBeanFromResultset(resultSet));
            }
            
          } catch (ApplicationException ae) {
            // Rethrown as is so the catch-all below does not wrap it a second time; the catch
            // order (ApplicationException, SQLException, Exception) matters for the same reason.
            throw ae;
          } catch (SQLException se) {
            log.error(se, se);
            throw new ApplicationException(stringTable[17], se);
          } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(stringTable[1], e);
          } finally {
            // If preparing or executing failed, resultSet is still null; the empty catch swallows
            // the resulting exception so the original error is the one that propagates.
            try {
              resultSet.close();
            } catch (Exception e) {
            } finally {
              resultSet = null;
            }

            try {
              objActCtl.close();
            } catch (Exception e) {
            } finally {
              objActCtl = null;
            }
          }
        }
        // Never null; no matching rows gives an empty list.
        return maxCertList;
    }

   /**
   * Retrive resultSet from the database and translate it into
   * an AbstractBaseObject object (also a utility method)
   * @param resultSets
   * @return
   * @throws SQLException
   * @throws Exception
   */
  public AbstractBaseObject getBeanFromResultset(ResultSet resultSets) throws SQLException, Exception {
      
      // Callers cast the result to Kcerpf.
      return getResultsetValues(resultSets);

      
  }
  

    /**
    * Retrieve a List of Certs of a policy
    *
    * @param kcerpf
    * @return List of AbstractBaseObject - List of Certs
    * @throws ApplicationException
    */
    public synchronized ArrayList getCertListByPolicyKey(Kcerpf kcerpf) throws ApplicationException {
        PreparedStatement objActCtl = null;
        ResultSet resultSet = null;
        ArrayList certList = new ArrayList();
        StringBuffer sqlBuffer = new StringBuffer();
        int i = 1;
        synchronized (dbConn) {
          try {
            sqlBuffer.append(getSelectClause());
            sqlBuffer.append(stringTable[241]);
            
            objActCtl = dbConn.prepareStatement(sqlBuffer.toString());
                                                  
            // Keyed by the Gl policy fields of the given cert, not by an MTPolicy; five
            // placeholders.
            setPrepareStatement(objActCtl, i++, kcerpf.getGlpolpfx());
            setPrepareStatement(objActCtl, i++, kcerpf.getGlpolcoy());
            setPrepareStatement(objActCtl, i++, kcerpf.getGlpolnum());
            setPrepareStatement(objActCtl, i++, kcerpf.getGlrenno());
            setPrepareStatement(objActCtl, i++, Chdrpf.DEFAULT_POLICY_CURRTO);
                               
            resultSet = objActCtl.executeQuery();

            while(resultSet.next()) {
              certList.add((Kcerpf) getBeanFromResultset(resultSet));
            }
            
          } catch (ApplicationException ae) {
            throw ae;
          } catch (SQLException se) {
            log.error(se, se);
            throw new ApplicationException(stringTable[17], se);
          } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(stringTable[1], e);
          } finally {
            try {
              resultSet.close();
            } catch (Exception e) {
            } finally {
              resultSet = null;
            }

            try {
              objActCtl.close();
            } catch (Exception e) {
            } finally {
              objActCtl = null;
            }
          }
        }
        return certList;
    }
    

    /**
    * Get a list of inforced Kcerpf by policy key
    * @param pol
    * @return List - List of Kcerpf
    * @throws ApplicationException
    */
    public synchronized List getInforcedCertListByPolicyKey(MTPolicy pol) throws ApplicationException {

      PreparedStatement objActCtl = null;
      ResultSet resultSet = null;
      ArrayList certList = new ArrayList();
      StringBuffer sqlBuffer = new StringBuffer();
      int i = 1;
      synchronized (dbConn) {
        try {
          sqlBuffer.append(getSelectClause());
          sqlBuffer.append(stringTable[102]);
          // GLCURRTO_ACTIVE_CERT is written into the SQL text, not bound, so this statement has
          // only the four policy key placeholders.
          sqlBuffer.append(stringTable[101]).append(Kcerpf.GLCURRTO_ACTIVE_CERT);

          objActCtl = dbConn.prepareStatement(sqlBuffer.toString());

          setPrepareStatement(objActCtl, i++, pol.getMtChdrpfx());
          setPrepareStatement(objActCtl, i++, pol.getMtChdrcoy());
          setPrepareStatement(objActCtl, i++, pol.getMtChdrnum());
          setPrepareStatement(objActCtl, i++, pol.getZrenno());

          resultSet = objActCtl.executeQuery();

          while (resultSet.next()) {
            certList.add((Kcerpf) getBeanFromResultset(resultSet));
          }

        } catch (ApplicationException ae) {
          throw ae;
        } catch (SQLException se) {
          log.error(se, se);
          throw new ApplicationException(stringTable[17], se);
        } catch (Exception e) {
          log.error(e, e);
          throw new ApplicationException(stringTable[1], e);
        } finally {
          try {
            resultSet.close();
          } catch (Exception e) {
          } finally {
            resultSet = null;
          }

          try {
            objActCtl.close();
          } catch (Exception e) {
          } finally {
            objActCtl = null;
          }
        }
      }
      return certList;
    }

    /**
    * Update Record with GL Scode
    * @return
    */
    public synchronized List updateGlscodeList(List list) throws ApplicationException {

      PreparedStatement objActCtl = null;
      StringBuffer sqlBuffer = new StringBuffer();
      List refUpdatedList = new ArrayList();
      ArrayList finalList = null;
      int rowsEffected = 0;
      int i = 1;
      synchronized (dbConn) {
        try {
          // Taken once so every row updated in this call gets the same timestamp, and each
          // returned bean carries exactly the value written.
          Timestamp currentTime = DateUtil.getCurrentTimestamp();

          sqlBuffer.append(stringTable[44])
              .append(DB_ENVIRONMENT_NAME_AS400_IGEB)
              .append(stringTable[10]);
          sqlBuffer.append(stringTable[271]);
          sqlBuffer.append(stringTable[273]);

          objActCtl = dbConn.prepareStatement(sqlBuffer.toString());

         //++ Loop for update
          for (int t = 0; t < list.size(); t++) {
            Kcerpf certObj = (Kcerpf)list.get(t);
            // The one prepared statement is reused for each cert, so parameter numbering restarts
            // at 1 per row.
            i = 1;
            setPrepareStatement(objActCtl, i++, certObj.getGlscode());
            // Without a session context the row is written with the default user profile.
            setPrepareStatement(objActCtl, i++, sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName());
            setPrepareStatement(objActCtl, i++, certObj.getJobName());
            setPrepareStatement(objActCtl, i++, currentTime);

            //Where
            setPrepareStatement(objActCtl, i++, certObj.getGlpolpfx());
            setPrepareStatement(objActCtl, i++, certObj.getGlpolcoy());
            setPrepareStatement(objActCtl, i++, certObj.getGlpolnum());
            setPrepareStatement(objActCtl, i++, certObj.getGlrenno());
            setPrepareStatement(objActCtl, i++, certObj.getGlcert());
            setPrepareStatement(objActCtl, i++, certObj.getGlcertpfix());
            setPrepareStatement(objActCtl, i++, certObj.getGlcertseq());

            rowsEffected = objActCtl.executeUpdate();

            // A cert matching no row stops the loop with an exception; rows already updated
            // earlier in the list get no rollback from this method.
            if (rowsEffected == 0) {
              throw new ApplicationException(stringTable[272]);
            } else {
              certObj.setDatime(currentTime);
              // Without a session context the bean gets an empty string, not the default profile
              // written to the row.
              certObj.setUserProfile(sessionCtx == null ? "" : sessionCtx.getUserName());
              refUpdatedList.add(certObj);
            }
          }
          //-- Loop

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
              throw new ApplicationException(stringTable[40], e);
        } finally {

          try {
            objActCtl.close();
          } catch (Exception e) {
          } finally {
            objActCtl = null;
          }

        }
        // The cast holds because refUpdatedList is always created as an ArrayList; an empty input
        // list gives an empty result and executes nothing.
        finalList = (ArrayList) refUpdatedList;
      }
      return finalList;
    }

    /**
    * Create List of Kcerpf Records
    * @param list
    * @return List - the given list
    * @throws ApplicationException
    */
    public synchronized List createList(List list) throws ApplicationException {
        // Runs before any chunk is submitted to the superclass.
        validateCreateList(list);
        List createdList = new ArrayList();
        List tempList = null;

        int start = 0;
        // Inserts go in chunks of at most MAX_REC_TO_INSERT. With a limit of 100 and 250 records
        // the chunks are 0-100, 100-200 and 200-250.
        int stop = MAX_REC_TO_INSERT;
        int total = list.size();
        if (total >= MAX_REC_TO_INSERT) {
          for (int u = start; u < total; ) {
            // subList is a view on the caller's list, so that list must not change structurally
            // while the chunks are inserted.
            tempList = list.subList(u, stop);
            log.debug(stringTable[405] + u + stringTable[406] + stop);
            createdList.addAll(super.createList(tempList));
            u = stop;
            // Clamps the last chunk to total, so a chunk never runs past the end of the list.
            if ((stop + MAX_REC_TO_INSERT) > total) { //make sure the range of sublist is within range
              stop = total;
            } else {
              stop = stop + MAX_REC_TO_INSERT;
            }
          } //loop for submit sublist
        } //insert more than certain amount of records
        else {
          createdList.addAll(super.createList(list));
        } //insert a few record
        // Returns the caller's list, as the method comment states.
        return list;
    } //end create list

    /**
    * Update List of Records
    * @param list
    * @return successfully updated list
    * @throws ApplicationException
    */
    protected List updateList(List list) throws ApplicationException {
      try {
        return super.updateList(list, NO_RECORD_UPDATED_ERROR_MODE);
      } catch (ApplicationException ae) {
        // The superclass exception's message and cause are replaced by a fixed message.
        throw new ApplicationException(stringTable[77]);
      }
    }

    /**
    * Delete List of Records; not supported, always throws
    * @param list
    * @throws ApplicationException
    */
    protected List deleteList(List list) throws ApplicationException {
        // Always throws; deletes are not supported through this DAO.
        throw new ApplicationException(stringTable[439]);
    }

    /**
    * Return TRUE if there is an inforced lower level certificate
    * @param kcepf
    * @return BOOL -
    * @throws ApplicationException
    */
    public synchronized boolean checkChildCertInforced(Kcerpf kcepf, Integer certSeq) throws ApplicationException {

      PreparedStatement objActCtl = null;
      StringBuffer sqlBuffer = new StringBuffer();
      ResultSet resultSet = null;
      int i = 1;
      synchronized (dbConn) {
        try {
          sqlBuffer.append(stringTable[48])
              .append(DB_ENVIRONMENT_NAME_AS400_IGEB)
              .append(stringTable[43]);
          sqlBuffer.append(stringTable[47]);
          sqlBuffer.append(stringTable[49]);

          objActCtl = dbConn.prepareStatement(sqlBuffer.toString());
          setPrepareStatement(objActCtl, i++, kcepf.getGlpolpfx());
          setPrepareStatement(objActCtl, i++, kcepf.getGlpolcoy());
          setPrepareStatement(objActCtl, i++, kcepf.getGlpolnum());
          setPrepareStatement(objActCtl, i++, kcepf.getGlcert());
          // Unlike checkCertInforced, the renewal number, cert prefix and cert sequence are not
          // bound here. Two default integers and the literal "2" take those positions after the
          // cert number.
          setPrepareStatement(objActCtl, i++, GlobalConstant.DB_DEFAULT_INTEGER);
          setPrepareStatement(objActCtl, i++, GlobalConstant.DB_DEFAULT_INTEGER);
          setPrepareStatement(objActCtl, i++, "2");
          setPrepareStatement(objActCtl, i++, Chdrpf.DEFAULT_POLICY_CURRTO);

          resultSet = objActCtl.executeQuery();

          // An existence check: one matching row is enough to return true.
          if (resultSet.next()) {
            return true;
          }
          return false;

        } catch (ApplicationException ae) {
          throw ae;
        } catch (SQLException se) {
          log.error(se, se);
          throw new ApplicationException(stringTable[17], se);
        } catch (Exception e) {
          log.error(e, e);
          throw new ApplicationException(stringTable[40], e);
        } finally {

          try {
            objActCtl.close();
          } catch (Exception e) {
          } finally {
            objActCtl = null;
          }
        }
      }
    }

    /**
    * Return TRUE if Certificate is inforced
    * @param cert
    * @return BOOL -
    * @throws ApplicationException
    */
    public synchronized boolean checkCertInforced(Kcerpf cert, Integer certSeq) throws ApplicationException {

      PreparedStatement objActCtl = null;
      StringBuffer sqlBuffer = new StringBuffer();
      ResultSet resultSet = null;
      int i = 1;
      synchronized (dbConn) {
        try {
          sqlBuffer.append(stringTable[42])
              .append(DB_ENVIRONMENT_NAME_AS400_IGEB)
              .append(stringTable[43]);
          sqlBuffer.append(stringTable[41]);

          objActCtl = dbConn.prepareStatement(sqlBuffer.toString());
          setPrepareStatement(objActCtl, i++, cert.getGlpolpfx());
          setPrepareStatement(objActCtl, i++, cert.getGlpolcoy());
          setPrepareStatement(objActCtl, i++, cert.getGlpolnum());
          setPrepareStatement(objActCtl, i++, cert.getGlrenno());
          setPrepareStatement(objActCtl, i++, cert.getGlcert());
          setPrepareStatement(objActCtl, i++, cert.getGlcertpfix());
          setPrepareStatement(objActCtl, i++, cert.getGlcertseq());
          setPrepareStatement(objActCtl, i++, Chdrpf.DEFAULT_POLICY_CURRTO);

          resultSet = objActCtl.executeQuery();

          // Exactly one full key (policy, renewal, cert, prefix and sequence) is bound here, plus
          // the default currto.
          if (resultSet.next()) {
            return true;
          }
          return false;

        } catch (ApplicationException ae) {
          throw ae;
        } catch (SQLException se) {
          log.error(se, se);
          throw new ApplicationException(stringTable[17], se);
        } catch (Exception e) {
          log.error(e, e);
          throw new ApplicationException(stringTable[40], e);
        } finally {

          try {
            objActCtl.close();
          } catch (Exception e) {
          } finally {
            objActCtl = null;
          }
        }
      }
    }


    /**
    * Retrieve a Record; throws if none is found
    * @param kcerpf
    * @return Return Bean of Record
    * @throws ApplicationException
    */
    public synchronized AbstractBaseObject getCertByMaxSeq(Kcerpf kcerpf) throws ApplicationException {
       AbstractBaseObject bean = getCertByMaxSeqMayReturnNull(kcerpf);
        // Turns the null result of the lookup into an exception for callers that need the record.
        if (ObjUtil.isNull(bean)) {
            throw new ApplicationException(stringTable[62]);
        }
        return bean;
    }

    /**
    * Retrieve a Record
    * @param kcerpf
    * @return Return Bean of Record, or null if none is found
    * @throws ApplicationException
    */
    public synchronized AbstractBaseObject getCertByMaxSeqMayReturnNull(Kcerpf kcerpf) throws ApplicationException {

      PreparedStatement objActCtl = null;
      ResultSet resultSet = null;
      StringBuffer sqlBuffer = new StringBuffer();
      int i = 1;
      synchronized (dbConn) {
        try {

          sqlBuffer.append(getSelectClause());
          sqlBuffer.append(stringTable[33]);

          sqlBuffer.append(stringTable[30]);
          // The same six values are bound either way, so the claims clause must not add
          // placeholders.
          if(kcerpf.isForClaims()){
              sqlBuffer.append(stringTable[161]);
          }
          sqlBuffer.append(stringTable[32]);

          objActCtl = dbConn.prepareStatement(sqlBuffer.toString());
          setPrepareStatement(objActCtl, i++, kcerpf.getGlpolpfx());
          setPrepareStatement(objActCtl, i++, kcerpf.getGlpolcoy());
          setPrepareStatement(objActCtl, i++, kcerpf.getGlpolnum());
          setPrepareStatement(objActCtl, i++, kcerpf.getGlrenno());
          setPrepareStatement(objActCtl, i++, kcerpf.getGlcert());
          setPrepareStatement(objActCtl, i++, kcerpf.getGlcertpfix());

          resultSet = objActCtl.executeQuery();

          if (resultSet.next()) {
            // Only the first row is used. kcerpf now refers to the fetched bean, so the caller's
            // object is not filled in or changed.
            kcerpf = (Kcerpf) getBeanFromResultset(resultSet);
            // The hashes are loaded for the fetched record before it is returned, so callers
            // receive it complete.
            Hashtable hash = loadCertHashes(kcerpf);
            kcerpf.setHashKcrepfGlccdate(hash);
            return kcerpf;
          } else {
            // Nothing was reassigned on a miss, so these log lines show the key values the caller
            // passed. Control then falls through to return null.
            log.error(stringTable[38]);
            log.error(stringTable[29]
                      + this.getClass().getName() + "'");
            log.error(stringTable[36]
                      + kcerpf.getGlpolpfx() + "'");
            log.error(stringTable[31]
                      + kcerpf.getGlpolcoy() + "'");
            log.error(stringTable[28]
                      + kcerpf.getGlpolnum() + "'");
            log.error(stringTable[34]
                      + kcerpf.getGlrenno() + "'");
            log.error(stringTable[35]
                      + kcerpf.getGlcert() + "'");
            log.error(stringTable[37]
                      + kcerpf.getGlcertpfix() + "'");
            log.error(stringTable[38]);
          }

        } catch (ApplicationException ae) {
          throw ae;
        } catch (SQLException se) {
          log.error(se, se);
          throw new ApplicationException(stringTable[17], se);
        } catch (Exception e) {
          log.error(e, e);
          throw new ApplicationException(stringTable[1], e);
        } finally {
          try {
            resultSet.close();
          } catch (Exception e) {
          } finally {
            resultSet = null;
          }
          try {
            objActCtl.close();
          } catch (Exception e) {
          } finally {
            objActCtl = null;
          }
        }
      }
      return null;
    }

}
