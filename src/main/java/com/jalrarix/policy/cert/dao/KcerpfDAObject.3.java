package com.jalrarix.policy.cert.dao;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 *Kcerpf - certificate data access object
 */
public class KcerpfDAObject extends AbstractPolicyDAObject {
    /**
     * Read once per instance. "Y" makes every searchCerts call filter by renewal number, not only
     * getListByPolicyNoAndRenno.
     */
    private final String propertyValue = Resource.getProperty(KcerpfDAObject.stringTable[360]);
    protected static final int MAX_REC_TO_DRAW;
    private static String[] stringTable;

//******************************************************************************
//Public Access Method
//******************************************************************************  

	public synchronized List getListOfCertWithSelectedNameAndID(AbstractBaseObject abstractBaseObject)throws ApplicationException{
	      PreparedStatement ps = null;
	      ResultSet rsCertInfoFromKERNCP = null;
	      StringBuffer sql = new StringBuffer();
	      Kcerpf kcerpf_abs = (Kcerpf)abstractBaseObject;
	      kcerpf_abs = (Kcerpf)kcerpf_abs.clone(); 
	      Kcerpf kcerpf = new Kcerpf();
	      List li = new ArrayList();
	      int idx = 1;
	      synchronized(dbConn) {
	         try {
	        	 
	      sql.append(KcerpfDAObject.stringTable[386]);
	      sql.append(DB_ENVIRONMENT_NAME_AS400_IGEB);
	      sql.append(KcerpfDAObject.stringTable[10]);
	      sql.append(KcerpfDAObject.stringTable[392]);
	      
	      // This test must match the one before binding the ID and its extra empty-string value,
	      // since both add or omit two placeholders together.
	      if (!TextUtil.isEmpty(kcerpf_abs.getGlid())) {
	    	  sql.append(KcerpfDAObject.stringTable[387]);
	      }
	      
              sql.append(KcerpfDAObject.stringTable[312]);
            
	      // Certificate filtering applies only when both number and prefix are given, and the
	      // binding below uses the same test.
	      if (!TextUtil.isEmpty(kcerpf_abs.getGlcert()) && !TextUtil.isEmpty(kcerpf_abs.getGlcertpfix())) {
	    	  sql.append(KcerpfDAObject.stringTable[395]);
	      }
		
              sql.append(KcerpfDAObject.stringTable[389]);
	      
	      ps = dbConn.prepareStatement(sql.toString());
	      log.debug(KcerpfDAObject.stringTable[393] + sql);
	      // A null surname or given name throws here. The general catch turns that into an
	      // ApplicationException.
	      setPrepareStatement(ps, idx++, kcerpf_abs.getGlsurname().trim());
	      setPrepareStatement(ps, idx++, kcerpf_abs.getGlgivname().trim());
	      if (!TextUtil.isEmpty(kcerpf_abs.getGlid())) {
	    	 setPrepareStatement(ps, idx++, kcerpf_abs.getGlid());
		 setPrepareStatement(ps, idx++,"");
	      }
	      
	      if (!TextUtil.isEmpty(kcerpf_abs.getGlcert()) && !TextUtil.isEmpty(kcerpf_abs.getGlcertpfix())) {
	    	  setPrepareStatement(ps, idx++, kcerpf_abs.getGlcert());
		  setPrepareStatement(ps, idx++, kcerpf_abs.getGlcertpfix());
	      }
	   
	      // Company is bound before prefix here, the reverse of the other queries, to match this
	      // statement's placeholder order.
	      setPrepareStatement(ps, idx++, kcerpf_abs.getGlpolcoy());
	      setPrepareStatement(ps, idx++, kcerpf_abs.getGlpolpfx());
	      setPrepareStatement(ps, idx++, kcerpf_abs.getGlpolnum());
	      log.debug(KcerpfDAObject.stringTable[388]+kcerpf_abs.getGlsurname().trim() + " " + kcerpf_abs.getGlgivname().trim()+"'");
	      log.debug(KcerpfDAObject.stringTable[394] + kcerpf_abs.getGlid());
	      log.debug(KcerpfDAObject.stringTable[391] + kcerpf_abs.getGlcert());
	      rsCertInfoFromKERNCP = ps.executeQuery();
	     
	      // Only the first row is read, so the list holds zero or one certificate.
	      if (rsCertInfoFromKERNCP.next()){
	    	kcerpf.setGlcert(getResultSetString(rsCertInfoFromKERNCP, KcerpfDAObject.stringTable[6]));
	    	kcerpf.setGlcertpfix(getResultSetString(rsCertInfoFromKERNCP, KcerpfDAObject.stringTable[5]));
	        kcerpf.setGlsurname(getResultSetString(rsCertInfoFromKERNCP, KcerpfDAObject.stringTable[24]));
	    	kcerpf.setGlgivname(getResultSetString(rsCertInfoFromKERNCP, KcerpfDAObject.stringTable[8]));
	    	kcerpf.setGlid(getResultSetString(rsCertInfoFromKERNCP, KcerpfDAObject.stringTable[9]));
	    	li.add(kcerpf);
	      }
	      log.debug(KcerpfDAObject.stringTable[390] + li.size()); 
	      
	      }catch (ApplicationException appEx) {
	         throw appEx;
	      } catch (SQLException sqlEx) {
	         log.error(sqlEx, sqlEx);
	         throw new ApplicationException(KcerpfDAObject.stringTable[17], sqlEx);
	      } catch (Exception ex) {
	         log.error(ex, ex);
	         throw new ApplicationException(KcerpfDAObject.stringTable[51], ex);
	      } finally {
	         try {
	            ps.close();
	            ps = null;
	         } catch (Exception ignore) {}
	      } 
	      }
	   return (ArrayList)li;
	}  

//End of Method--
//******************************************************************************
//Protected Access Method
//******************************************************************************   
  protected void validateCreate(AbstractBaseObject abstractObject)
    throws ApplicationException 
  {
    // Any property value other than exactly "N", including a missing one, runs the employee check.
    // The duplicate-key check always runs.
    if (!(TextUtil.safeParseString(Resource.getProperty(KcerpfDAObject.stringTable[254]), "").equals("N")))
      employeeExist(abstractObject); 
    checkDuplicateKey(abstractObject);
  }//End of Protected Access Method --

  protected void validateCreateList(List policiesList)
    throws ApplicationException {
      
    // Read once so every item in the list is checked under the same setting.
    boolean lValidateKERNCP = !(TextUtil.safeParseString(Resource.getProperty(KcerpfDAObject.stringTable[254]), "").equals("N"));

    // An empty list is rejected before any item is checked.
    if(ObjUtil.isEmpty(policiesList))
		throw new ApplicationException(KcerpfDAObject.stringTable[351]);
    
    for (int i = 0; i < policiesList.size(); i++) {
      AbstractBaseObject policiesAbstract = (AbstractBaseObject)policiesList.get(i);
      try {
        if (lValidateKERNCP)
          employeeExist(policiesAbstract);        
      } catch (ApplicationException appEx) {
        // Only this message code is tolerated. Any other failure from the employee check goes
        // straight to the caller.
        if (!KcerpfDAObject.stringTable[345].equals(appEx.getMsgCode()))
          throw appEx;
        else {
          if (lValidateKERNCP == true) {
            // A missing employee is accepted only when containsEmployeeRecord finds a match in the
            // same list. Otherwise the context is logged and creation stops at this item.
            if (!containsEmployeeRecord(policiesAbstract, policiesList)) {
              log.error(KcerpfDAObject.stringTable[89]);
              log.error(KcerpfDAObject.stringTable[346]+this.getClass().getName()+KcerpfDAObject.stringTable[91]);
              log.error(KcerpfDAObject.stringTable[84]);
              log.error(KcerpfDAObject.stringTable[348]+policiesAbstract+KcerpfDAObject.stringTable[347]);  
              log.error(KcerpfDAObject.stringTable[350]+ policiesList+ "'");
              log.error(KcerpfDAObject.stringTable[89]);
              throw new ApplicationException(KcerpfDAObject.stringTable[349]);
            }
          }
        }
      }
      // Items are checked in order, so a failure leaves earlier items already checked and later
      // ones unchecked.
      checkDuplicateKey(policiesAbstract);
    }
  }//End of Protected Access Method --

  protected void validateUpdate(AbstractBaseObject policiesAbstract)
    throws ApplicationException 
  {
  } // End of Protected method --
  
  protected void validateDelete(AbstractBaseObject policiesAbstract)
    throws ApplicationException 
  {
  } // end of Protected method --
  

  /**
   * True when at least one row matches prefix, company, renewal number, policy number and
   * certificate.
   */
  public synchronized boolean existChildCert(AbstractBaseObject policiesAbstract)
    throws ApplicationException {
      
    PreparedStatement ps = null;
    StringBuffer sql = new StringBuffer();
    Kcerpf policies_abs = (Kcerpf)policiesAbstract;
    policies_abs = (Kcerpf)policies_abs.clone();
    int idx = 1;
    
    synchronized (dbConn) {
      try {
        sql.append(KcerpfDAObject.stringTable[48]);
        sql.append(DB_ENVIRONMENT_NAME_AS400_IGEB);
        sql.append(KcerpfDAObject.stringTable[52]);
        sql.append(KcerpfDAObject.stringTable[50]);
        
        ps = dbConn.prepareStatement(sql.toString());
        setPrepareStatement(ps, idx++, policies_abs.getGlpolpfx());
        setPrepareStatement(ps, idx++, policies_abs.getGlpolcoy());
        setPrepareStatement(ps, idx++, policies_abs.getGlrenno());
        setPrepareStatement(ps, idx++, policies_abs.getGlpolnum());
        setPrepareStatement(ps, idx++, policies_abs.getGlcert());
        
        ResultSet rs = ps.executeQuery();
        if (rs.next())
          return true;
        else
          return false;
          
      } catch (ApplicationException appEx) {
        throw appEx; 
      } catch (SQLException sqlEx) {      
        log.error(sqlEx, sqlEx);
        throw new ApplicationException(KcerpfDAObject.stringTable[17], sqlEx);
      } catch (Exception ex) {
        log.error(ex, ex);
        throw new ApplicationException(KcerpfDAObject.stringTable[51], ex);
      } finally {
        try {
          ps.close();
          ps = null;
        } catch (Exception ignore) {
        }
      }
    } 
  } // End of public method --

//end public synchronized boolean existChildCert

protected synchronized AbstractBaseObject update(AbstractBaseObject abstractBaseObject)
throws ApplicationException {
  return null;
}

/**
 * All eight key fields are bound in order. Deleting zero rows raises an ApplicationException, and
 * on success the copy of the input is returned.
 */
protected synchronized AbstractBaseObject delete(AbstractBaseObject abstractBaseObject)
  throws ApplicationException {

  PreparedStatement ps = null;
  StringBuffer sql = new StringBuffer();
  Kcerpf kcerpf_abs = (Kcerpf)abstractBaseObject;
  kcerpf_abs = (Kcerpf)kcerpf_abs.clone(); 
  Kcerpf kcerpf = null;
  int idx = 1;
  synchronized (dbConn) {
    try {
      int deletedCount = 0;
      sql.append(KcerpfDAObject.stringTable[78]);
      sql.append(DB_ENVIRONMENT_NAME_AS400_IGEB);
      sql.append(KcerpfDAObject.stringTable[10]);
      sql.append(KcerpfDAObject.stringTable[79]);
      sql.append(KcerpfDAObject.stringTable[80]);

      ps = dbConn.prepareStatement(sql.toString());
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlpolpfx());
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlpolcoy());
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlpolnum());
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlptype());
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlrenno());
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlcert());
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlcertpfix());
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlcertseq());

      deletedCount = ps.executeUpdate();
      if (deletedCount != 0)
         kcerpf = kcerpf_abs;
      else
         throw new ApplicationException(KcerpfDAObject.stringTable[77]);
    } catch (ApplicationException appEx) {
      throw appEx;
    } catch (SQLException sqlEx) {
      log.error(sqlEx, sqlEx);
      throw new ApplicationException(KcerpfDAObject.stringTable[17], sqlEx);
    } catch (Exception ex) {
      log.error(ex, ex);
      throw new ApplicationException(KcerpfDAObject.stringTable[40], ex);
    } finally {
      try {
        ps.close();
        ps = null;
      } catch (Exception ignore) {}
    }
  } // End of synchronized -- 
  
  return kcerpf;  
} // End of protected method --
  
//End of Protected Access Method --


//******************************************************************************
//Public Access Method
//******************************************************************************   
  public synchronized List getListByCertNumber(String certNoParam)
    throws ApplicationException {

    Kcerpf kcerpfToSearch = new Kcerpf();
    // Wraps the number in wildcards so any certificate containing it matches.
    kcerpfToSearch.setGlcert("%" + certNoParam + "%");

    return getList(kcerpfToSearch);

  } // End of public method --

//******************************************************************************
//Public Access Method
//******************************************************************************   
    public synchronized List getListByCertName(String certNameParam)
      throws ApplicationException {

      Kcerpf kcerpfToSearch = new Kcerpf();
      // A blank name is passed on unchanged. A non-blank one is trimmed, upper-cased and wrapped:
      // " smith " becomes "%SMITH%". A null argument throws here.
      if (certNameParam.trim().length() > 0) {
        certNameParam = "%" + certNameParam.trim().toUpperCase() + "%";
      }
      kcerpfToSearch.setGlsurname(certNameParam);

      return getList(kcerpfToSearch);

    } // End of public method --

//******************************************************************************
//Public Access Method
//******************************************************************************  
  public synchronized AbstractBaseObject updateCert(AbstractBaseObject kcerpf)
    throws ApplicationException {
      
    return super.update(kcerpf);

  } // End of public method --
  
  public synchronized AbstractBaseObject updateCert(AbstractBaseObject abstractBaseObject, String newCertNo)
    throws ApplicationException {
      
    Kcerpf kcerpf = (Kcerpf)abstractBaseObject;
    // The caller's bean is changed in place. On success it keeps the new number, and on failure
    // the old one is put back.
    String previousCertNo = kcerpf.getGlcert();
    try {
      kcerpf.setGlcert(newCertNo);
      return super.update(kcerpf);
    } catch (ApplicationException ex) {
      // restore the previous certificate number when the update fails
      kcerpf.setGlcert(previousCertNo);
      throw ex;
    }
  } // End of public method -- 
  
  /**
   * Matches on renewal number as well, so only one renewal's certificate is renumbered. The user
   * is the session user, or the default profile when there is no session. A zero row count is not
   * treated as an error.
   */
  public synchronized void updateCertNo(AbstractBaseObject abstractBaseObject, String newCertNo)
  throws ApplicationException {

  PreparedStatement ps = null;
  StringBuffer sql = new StringBuffer();
  Kcerpf kcerpf_abs = (Kcerpf)abstractBaseObject;
  kcerpf_abs = (Kcerpf)kcerpf_abs.clone(); 
  int idx = 1;
  synchronized (dbConn) {
    try {
      Timestamp currentTimeStamp = DateUtil.getCurrentTimestamp();
      sql.append(KcerpfDAObject.stringTable[44]);
      sql.append(DB_ENVIRONMENT_NAME_AS400_IGEB);
      sql.append(KcerpfDAObject.stringTable[10]);
      sql.append(KcerpfDAObject.stringTable[46]);
      sql.append(KcerpfDAObject.stringTable[160]);
      
      ps = dbConn.prepareStatement(sql.toString());
      setPrepareStatement(ps, idx++, newCertNo);
      setPrepareStatement(ps, idx++, sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE :sessionCtx.getUserName());
      setPrepareStatement(ps, idx++, currentTimeStamp);
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlpolpfx());
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlpolcoy());
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlpolnum());
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlrenno());
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlcert());
      
      ps.executeUpdate();
    } catch (ApplicationException appEx) {
      throw appEx;
    } catch (SQLException sqlEx) {
      log.error(sqlEx, sqlEx);
      throw new ApplicationException(KcerpfDAObject.stringTable[17], sqlEx);
    } catch (Exception ex) {
      log.error(ex, ex);
      throw new ApplicationException(KcerpfDAObject.stringTable[40], ex);
    } finally {
      try {
        ps.close();
        ps = null;
      } catch (Exception ignore) {}
    }
  } // End of synchronized -- 
} // End of public method --

  /**
   * Same as updateCertNo except no renewal number is bound, so rows are not narrowed by renewal. A
   * zero row count is not treated as an error.
   */
  public synchronized void updateCertNoForAllPolicy(AbstractBaseObject abstractBaseObject, String newCertNo)
    throws ApplicationException {

    PreparedStatement ps = null;
    StringBuffer sql = new StringBuffer();
    Kcerpf kcerpf_abs = (Kcerpf)abstractBaseObject;
    kcerpf_abs = (Kcerpf)kcerpf_abs.clone(); 
    int idx = 1;
    synchronized (dbConn) {
      try {
        Timestamp currentTimeStamp = DateUtil.getCurrentTimestamp();
        sql.append(KcerpfDAObject.stringTable[44]);
        sql.append(DB_ENVIRONMENT_NAME_AS400_IGEB);
        sql.append(KcerpfDAObject.stringTable[10]);
        sql.append(KcerpfDAObject.stringTable[46]);
        sql.append(KcerpfDAObject.stringTable[45]);
        
        ps = dbConn.prepareStatement(sql.toString());
        setPrepareStatement(ps, idx++, newCertNo);
        setPrepareStatement(ps, idx++, sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE :sessionCtx.getUserName());
        setPrepareStatement(ps, idx++, currentTimeStamp);
        setPrepareStatement(ps, idx++, kcerpf_abs.getGlpolpfx());
        setPrepareStatement(ps, idx++, kcerpf_abs.getGlpolcoy());
        setPrepareStatement(ps, idx++, kcerpf_abs.getGlpolnum());
        setPrepareStatement(ps, idx++, kcerpf_abs.getGlcert());
        
        ps.executeUpdate();
      } catch (ApplicationException appEx) {
        throw appEx;
      } catch (SQLException sqlEx) {
        log.error(sqlEx, sqlEx);
        throw new ApplicationException(KcerpfDAObject.stringTable[17], sqlEx);
      } catch (Exception ex) {
        log.error(ex, ex);
        throw new ApplicationException(KcerpfDAObject.stringTable[40], ex);
      } finally {
        try {
          ps.close();
          ps = null;
        } catch (Exception ignore) {}
      }
    } // End of synchronized -- 
  } // End of public method --

  public List getList(AbstractBaseObject abstractBaseObject)
  throws ApplicationException {
    return searchCerts(abstractBaseObject, false, false);
  } // end getList()

  public List getListByPolicyNoAndRenno(AbstractBaseObject abstractBaseObject)
  throws ApplicationException {
    return searchCerts(abstractBaseObject, true, false);
  } // end getListByPolicyNoAndRenno()

  public List getListWithRowLimit(AbstractBaseObject abstractBaseObject)
  throws ApplicationException {
    return searchCerts(abstractBaseObject, false, true);
  } // end getListWithRowLimit()

/**
 * The first flag adds a renewal-number filter, and the second caps the rows at MAX_REC_TO_DRAW.
 */
private synchronized List searchCerts(AbstractBaseObject abstractBaseObject, boolean isPolicyNoAndRennoSearching, boolean isRowLimit)
  throws ApplicationException {

  PreparedStatement ps = null;
  ResultSet rs = null;
  List certList = new ArrayList();
  StringBuffer sql = new StringBuffer();
  
  Kcerpf kcerpfToSearch = (Kcerpf)abstractBaseObject;
  Kcerpf kcerpf = null;
  List literalParams = new ArrayList();

  int idx = 1;
  synchronized (dbConn) {
    try {
      sql.append(getSelectSQL(kcerpfToSearch));

      sql.append(KcerpfDAObject.stringTable[102]);

      // This test must stay identical to the one before the renewal number is bound, or
      // placeholders and bound values shift by one.
      if (isPolicyNoAndRennoSearching || "Y".equals(propertyValue))
              sql.append(KcerpfDAObject.stringTable[340]);

      if (!TextUtil.isEmpty(kcerpfToSearch.getGlcert())) {
        // Each literal filter adds one placeholder here and one queued value below, in the same
        // order, so the values bind in append order.
        sql.append(literalPlaceholder(KcerpfDAObject.stringTable[339], KcerpfDAObject.stringTable[283]));
        literalParams.add(literalValue(KcerpfDAObject.stringTable[339], kcerpfToSearch.getGlcert(), KcerpfDAObject.stringTable[283]));
      }
      // No parameters are bound for the name or reference fragments, so what they append must not
      // contain placeholders.
      setCriteriaSearchName(kcerpfToSearch, sql);

      setCriteriaSearcReferenceNo(kcerpfToSearch, sql);

      if (!TextUtil.isEmpty(kcerpfToSearch.getCertNoWithPrefix())) {
        sql.append(literalPlaceholder(KcerpfDAObject.stringTable[338], KcerpfDAObject.stringTable[341]));
        literalParams.add(literalValue(KcerpfDAObject.stringTable[338], kcerpfToSearch.getCertNoWithPrefix(), KcerpfDAObject.stringTable[341]));
      }
      sql.append(KcerpfDAObject.stringTable[27]);
      if (isRowLimit)
        sql.append(KcerpfDAObject.stringTable[278] + MAX_REC_TO_DRAW + KcerpfDAObject.stringTable[279]);

      // Binding order is fixed: policy prefix, company, policy number, the optional renewal
      // number, then the queued literal values.
      ps = dbConn.prepareStatement(sql.toString());
      setPrepareStatement(ps, idx++, Kcerpf.DEFAULT_GLPOLPFX);
      setPrepareStatement(ps, idx++, Kcerpf.DEFAULT_GLPOLCOY);
      setPrepareStatement(ps, idx++, kcerpfToSearch.getGlpolnum());

      if (isPolicyNoAndRennoSearching || "Y".equals(propertyValue))
              setPrepareStatement(ps, idx++, kcerpfToSearch.getGlrenno());

      for (int i = 0; i < literalParams.size(); i++)
        setPrepareStatement(ps, idx++, (String)literalParams.get(i));

      rs = ps.executeQuery();

      while (rs.next()) {
        kcerpf = (Kcerpf)getBeanFromResultset(rs);
        // Builds the display key as certificate, "-", prefix; "1234" and "A" give "1234-A".
        kcerpf.setCertNoWithPrefix(kcerpf.getGlcert() + "-" + kcerpf.getGlcertpfix());
        certList.add(kcerpf);
      } // end while

    } // end try
    catch (ApplicationException appEx) {
      throw appEx;
    } // end catch
    catch (SQLException sqlEx) {
      log.error(sqlEx, sqlEx);
      throw new ApplicationException(KcerpfDAObject.stringTable[17], sqlEx);
    } // end catch
    catch (Exception ex) {
      log.error(ex, ex);
      throw new ApplicationException(KcerpfDAObject.stringTable[1], ex);
    } // end catch
    finally {
      try {
        // rs or ps is still null if the failure came before they were set; the
        // NullPointerException from close is ignored.
        rs.close();
        rs = null;
      } // end try
      catch (Exception ignore) {
      } // end catch

      try {
        ps.close();
        ps = null;

      } // end try
      catch (Exception ignore) {
      } // end catch

    } // end finally
    return (ArrayList)certList;

  } // End of synchronized --

} // End of private method --

  /**
   * Turns a literal SQL fragment into a placeholder fragment. The text up to the prefix's last
   * quote, then "?", then the text after the suffix's first quote: prefix "AND X LIKE '%" and
   * suffix "%' " give "AND X LIKE ? ". The prefix must contain a quote, or substring(0, -1)
   * throws.
   */
  private static String literalPlaceholder(String prefix, String suffix) {
    return prefix.substring(0, prefix.lastIndexOf('\'')) + "?" + suffix.substring(suffix.indexOf('\'') + 1);
  }

  /**
   * Gives the value bound to the "?" from literalPlaceholder for the same prefix and suffix. With
   * the example above and value "12", the text after the prefix's last quote, the value, and the
   * text before the suffix's first quote give "%12%". The suffix must contain a quote, or
   * substring(0, -1) throws.
   */
  private static String literalValue(String prefix, String value, String suffix) {
    return prefix.substring(prefix.lastIndexOf('\'') + 1) + value + suffix.substring(0, suffix.indexOf('\''));
  }


  /**
   * Searches certificates for claims, filtered by policy number and renewal number when given.
   */
  public synchronized List getCertListInClaims(Kcerpf kcerpfToSearch)
    throws ApplicationException {

    PreparedStatement ps = null;
    ResultSet rs = null;
    List certList = new ArrayList();
    StringBuffer sql = new StringBuffer();

    Kcerpf kcerpf = null;
    List literalParams = new ArrayList();
    synchronized (dbConn) {
      try {
        sql.append(this.getSelectClause());
        // The policy filter is skipped only when the policy number is "" and the renewal number
        // equals the default integer. A null policy number throws here and is wrapped by the
        // general catch.
        boolean isPolicyNoRenno = !(kcerpfToSearch.getGlpolnum().equals("") && kcerpfToSearch.getGlrenno().equals(GlobalConstant.DB_DEFAULT_INTEGER));
        if (isPolicyNoRenno) {
                sql.append(stringTable[344]);
        }
        else
                sql.append(stringTable[343]);

        if (!TextUtil.isEmpty(kcerpfToSearch.getGlcert())) {
          sql.append(literalPlaceholder(stringTable[339], stringTable[283]));
          literalParams.add(literalValue(stringTable[339], kcerpfToSearch.getGlcert(), stringTable[283]));
        }
        if (!TextUtil.isEmpty(kcerpfToSearch.getGlsurname())) {
          sql.append(literalPlaceholder(stringTable[342], stringTable[283]));
          literalParams.add(literalValue(stringTable[342], kcerpfToSearch.getGlsurname(), stringTable[283]));
        }
        // This search always applies the row limit.
        sql.append(stringTable[278] + MAX_REC_TO_DRAW + stringTable[279]);

        ps = dbConn.prepareStatement(sql.toString());
        setPrepareStatement(ps, 1, Kcerpf.DEFAULT_GLPOLPFX);
        setPrepareStatement(ps, 2, Kcerpf.DEFAULT_GLPOLCOY);
        if (isPolicyNoRenno) {
          setPrepareStatement(ps, 3, kcerpfToSearch.getGlpolnum());
          setPrepareStatement(ps, 4, kcerpfToSearch.getGlrenno());
        }
        // Literal values start after the fixed parameters, at 5 with the policy filter and at 3
        // without it. These positions must follow any change to the fixed fragments.
        int idx = isPolicyNoRenno ? 5 : 3;
        for (int i = 0; i < literalParams.size(); i++)
          setPrepareStatement(ps, idx++, (String)literalParams.get(i));

        rs = ps.executeQuery();

        while (rs.next()) {
          kcerpf = (Kcerpf)getBeanFromResultset(rs);

          certList.add(kcerpf);
        } // end while
        return (ArrayList)certList;

      } // end try
      catch (ApplicationException appEx) {
        throw appEx;
      } // end catch
      catch (SQLException sqlEx) {
        log.error(sqlEx, sqlEx);
        throw new ApplicationException(stringTable[17], sqlEx);
      } // end catch
      catch (Exception ex) {
        log.error(ex, ex);
        throw new ApplicationException(stringTable[1], ex);
      } // end catch
      finally {
        try {
          rs.close();
          rs = null;
        } // end try
        catch (Exception ignore) {
        } // end catch

        try {
          ps.close();
          ps = null;
        } // end try
        catch (Exception ignore) {
        } // end catch
      } // end finally
    } // End of synchronized --
  } // End of public method --

} // end of KcerpfDAObject class
