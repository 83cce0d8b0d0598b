package com.jalrarix.policy.cert.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.premium.bean.AdjustmentBean;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Data access object for Kcerpf objects.
 * Extends <code>AbstractPolicyDAObject</code> and implements methods specific to a Kcerpf object.
 **/

public class KcerpfDAObject extends AbstractPolicyDAObject
{
  private final String propertyValue = com.jalrarix.common.Resource.getProperty (_ss [360]);

  /**
   * Returns the newest matching certificate, or null when no row matches. The two flags decide
   * whether the renewal number and the certificate prefix take part in the match. Each flag adds
   * fragments to the query and an extra bind below, so the two must stay in step.
   */
  public synchronized AbstractBaseObject getNullableLatestCert (AbstractBaseObject bean,
                                                                boolean includeRenno,
                                                                boolean includeCertPfix
                                                               )
                                                        throws ApplicationException
  {
    PreparedStatement statement = null;
    ResultSet resultset = null;

    StringBuffer query  = new StringBuffer ();

    Kcerpf instance     = null;
    Kcerpf toReturn     = null;

    int index           = 1;

    Kcerpf selectCriteria = (Kcerpf) bean;

    // Locks the connection itself as well as this object, so statements on it are serialized with
    // any other code that also synchronizes on this connection.
    synchronized (this.dbConn)
    {
      try
      {
        // The fragments are appended in the same order as the binds that follow. If you reorder,
        // add or drop a fragment, change the bind sequence in the same way.
        query.append (getSelectClause ())
             .append (_ss [364]);

        query.append (_ss [33]);

        if (includeRenno)
        {
          query.append (_ss [361]);
        }

        query.append (_ss [371]);

        if (includeCertPfix)
        {
          query.append (_ss [376]);
        }

        query.append (_ss [383]);
        query.append (_ss [374]);

        // The table in this fragment is qualified with the configured environment name, so the
        // query follows whichever environment the DAO is set up for.
        String certInforceDate = _ss [379] + DB_ENVIRONMENT_NAME_AS400_IGEB + _ss [382];
        query.append (certInforceDate);

        query.append (_ss [365]);

        if (includeCertPfix)
        {
          query.append (_ss [372]);
        }

        query.append (_ss [366]);

        if (includeRenno)
        {
          query.append (_ss [362]);
        }

        query.append (_ss [378]);
        // Closes a parenthesis opened by one of the fragments above, so it must stay the last
        // piece of the query.
        query.append (")");

        statement = dbConn.prepareStatement (query.toString ());

        // With both flags set, ten values are bound: three policy keys, renewal, certificate,
        // prefix, then the constant pair twice. With neither flag set, eight are bound.
        setPrepareStatement (statement, index++, selectCriteria.getGlpolpfx ());
        setPrepareStatement (statement, index++, selectCriteria.getGlpolcoy ());
        setPrepareStatement (statement, index++, selectCriteria.getGlpolnum ());

        if (includeRenno)
        {
          setPrepareStatement (statement, index++, selectCriteria.getGlrenno ());
        }

        setPrepareStatement (statement, index++, selectCriteria.getGlcert ());

        if (includeCertPfix)
        {
          setPrepareStatement (statement, index++, selectCriteria.getGlcertpfix ());
        }

        // The active-certificate marker and "2" are bound twice because the query refers to them
        // twice. Both pairs are required.
        setPrepareStatement (statement, index++, Kcerpf.GLCURRTO_ACTIVE_CERT);
        setPrepareStatement (statement, index++, "2");

        setPrepareStatement (statement, index++, Kcerpf.GLCURRTO_ACTIVE_CERT);
        setPrepareStatement (statement, index++, "2");

        resultset = statement.executeQuery ();

        if (resultset.next ())
        {
           instance = (Kcerpf) getBeanFromResultset (resultset);
           // Certificate hashes are loaded only for a row that was actually found.
           instance.setHashKcrepfGlccdate (loadCertHashes (instance));
        }
        else
        {
          // No match is not an error. The search keys are logged, including only the optional ones
          // that were used, and null is returned.
          log.warn (_ss [38]);
          log.warn (_ss [363] + getClass ().getName () + "");
          log.warn (_ss [369]);
          log.warn (_ss [381]);
          log.warn (_ss [369]);
          log.warn (_ss [380] + selectCriteria.getGlpolcoy () + "'");
          log.warn (_ss [375] + selectCriteria.getGlpolpfx () + "'");
          log.warn (_ss [367] + selectCriteria.getGlpolnum () + "'");

          if (includeRenno)
          {
            log.warn (_ss [368] + selectCriteria.getGlrenno () + "'");
          }

          if (includeCertPfix)
          {
            log.warn (_ss [377] + selectCriteria.getGlcertpfix () + "'");
          }

          log.warn (_ss [373] + selectCriteria.getGlcert () + "'");
          log.warn (_ss [370] + selectCriteria.getGlcertseq () + "'");
          log.warn (_ss [38]);
        }
      }
      catch (ApplicationException e)
      {
        // Rethrown unchanged so the generic Exception handler below does not wrap it a second
        // time.
        throw e;
      }
      catch (SQLException e)
      {
        log.error (e, e);
        throw new ApplicationException (_ss [17], e);
      }
      catch (Exception e)
      {
        log.error (e, e);
        throw new ApplicationException (_ss [1], e);
      }
      finally
      {
        // The empty catches absorb a null result set or statement when preparation failed, and any
        // close failure. The exception from the try block is then the one that propagates.
        try { resultset.close (); resultset = null; } catch (Exception e) {}
        try { statement.close (); statement = null; } catch (Exception e) {}
      }

      toReturn = instance;
    }

    return toReturn;
  }

  /**
   * Looks up one certificate by its full seven-part key. The result is always a two-element array:
   * index 0 holds the branch String and index 1 the salary Double.
   */
  public synchronized Object [] getGlbranchAndGlsalaryByCertKey (AdjustmentBean bean)
                                                          throws ApplicationException
  {
    PreparedStatement statement = null;
    ResultSet resultset = null;

    StringBuffer query  = new StringBuffer ();

    String selectedBranch = "";
    Double selectedSalary = Double.valueOf ("0");

    Object [] toReturn = null;
    // Left as {null, null} when no row matches. The defaults assigned above are not copied into it
    // in that case.
    Object [] ret = new Object [2];

    synchronized (this.dbConn)
    {
      try
      {
        query.append (_ss [266]);
        query.append (_ss [53])
              .append (DB_ENVIRONMENT_NAME_AS400_IGEB)
              .append (_ss [10]);

        query.append (_ss [265]);
        query.append (_ss [267]);

        statement = dbConn.prepareStatement (query.toString ());

        setPrepareStatement (statement, 1, bean.getGlpolpfx ());
        setPrepareStatement (statement, 2, bean.getGlpolcoy ());
        setPrepareStatement (statement, 3, bean.getGlpolnum ());
        setPrepareStatement (statement, 4, bean.getGlrenno ());
        setPrepareStatement (statement, 5, bean.getGlcert ());
        setPrepareStatement (statement, 6, bean.getGlcertpfix ());
        setPrepareStatement (statement, 7, bean.getGlcertseq ());

        resultset = statement.executeQuery ();

        if (resultset.next ())
        {
          selectedBranch  = getResultSetString (resultset, _ss [16]);
          selectedSalary  = getResultSetDouble (resultset, _ss [13]);

          ret [0] = selectedBranch;
          ret [1] = selectedSalary;
        }
      }
      catch (ApplicationException e)
      {
        throw e;
      }
      catch (SQLException e)
      {
        log.error (e, e);
        throw new ApplicationException (_ss [17], e);
      }
      catch (Exception e)
      {
        log.error (e, e);
        throw new ApplicationException (_ss [1], e);
      }
      finally
      {
        try { resultset.close (); resultset = null; } catch (Exception e) {}
        try { statement.close (); statement = null; } catch (Exception e) {}
      }

      toReturn = ret;
    }

    return toReturn;
  }

  /**
   * Lists certificates for the policy, renewal and class, filtered on the individual characters of
   * GLESCP. A null GLESCP causes an exception that is rethrown as an ApplicationException.
   */
  public synchronized List getListWithoutProvidedCoverage (AbstractBaseObject bean)
                                                    throws ApplicationException
  {
    PreparedStatement statement = null;
    ResultSet resultset = null;

    ArrayList toReturn        = new ArrayList ();
    StringBuffer query        = new StringBuffer ();

    Kcerpf instance         = null;
    Kcerpf selectCriteria   = (Kcerpf) bean;

    int index               = 1;

    synchronized (this.dbConn)
    {
      try
      {
        query.append (getSelectClause ());
        query.append (_ss [188]);
        // one placeholder per character of GLESCP
        if (selectCriteria.getGlescp ().length () == 4)
        {
          query.append (_ss [190]);
        }
        else if (selectCriteria.getGlescp ().length () == 3)
        {
          query.append (_ss [187]);
        }
        else if (selectCriteria.getGlescp ().length () == 2)
        {
          query.append (_ss [191]);
        }
        else if (selectCriteria.getGlescp ().length () == 1)
        {
          query.append (_ss [189]);
        }

        statement = dbConn.prepareStatement (query.toString ());

        setPrepareStatement (statement, index++, selectCriteria.getGlpolpfx ());
        setPrepareStatement (statement, index++, selectCriteria.getGlpolcoy ());
        setPrepareStatement (statement, index++, selectCriteria.getGlpolnum ());
        setPrepareStatement (statement, index++, selectCriteria.getGlrenno ());
        setPrepareStatement (statement, index++, selectCriteria.getGlclass ());

        // The five fixed keys take positions 1 to 5. For example, GLESCP "ABC" binds "A", "B" and
        // "C" at positions 6, 7 and 8.
        for (int x = 0; x < selectCriteria.getGlescp ().length (); x++)
        {
          setPrepareStatement (statement, index++, selectCriteria.getGlescp ().substring (x, x + 1));
        }

        resultset = statement.executeQuery ();

        while (resultset.next ())
        {
          instance = (Kcerpf) getBeanFromResultset (resultset);
          toReturn.add (instance);
        }
      }
      catch (ApplicationException e)
      {
        throw e;
      }
      catch (SQLException e)
      {
        log.error (e, e);
        throw new ApplicationException (_ss [17], e);
      }
      catch (Exception e)
      {
        log.error (e, e);
        throw new ApplicationException (_ss [1], e);
      }
      finally
      {
        try { resultset.close (); resultset = null; } catch (Exception e) {}
        try { statement.close (); statement = null; } catch (Exception e) {}
      }
    }

    return toReturn;
  }

  /**
   * Lists active certificates for the policy and renewal. A null coverage array leaves its IN
   * clause out of the query completely. Otherwise one placeholder is written per element.
   */
  public synchronized List getActiveCert (AbstractBaseObject bean,
                                          String [] salariedCoverages,
                                          String [] escalatingCoverages)
                                   throws ApplicationException
  {
    PreparedStatement statement = null;
    ResultSet resultset = null;

    StringBuffer query  = new StringBuffer ();
    ArrayList list      = new ArrayList ();
    Kcerpf instance     = null;

    int index           = 1;

    synchronized (this.dbConn)
    {
      try
      {
        query.append (getSelectClause ());
        query.append (_ss [159]);

        String delim = "";

        if (salariedCoverages != null)
        {
          query.append (_ss [157]);

          for (int idx = 0; idx < salariedCoverages.length; idx++)
          {
            // Builds "?,?,?" for three codes. A comma goes before every placeholder except the
            // first.
            query.append (delim)
                 .append ("?");

            delim = ",";
          }

          query.append (_ss [158]);
        }

        if (escalatingCoverages != null)
        {
          query.append (_ss [156]);

          // Reset so the second list does not begin with a comma carried over from the first.
          delim = "";

          for (int idx = 0; idx < escalatingCoverages.length; idx++)
          {
            query.append (delim)
                 .append ("?");

            delim = ",";
          }

          query.append (_ss [158]);
        }

        statement = dbConn.prepareStatement (query.toString ());

        setPrepareStatement (statement, index++, ((Kcerpf) bean).getGlpolpfx ());
        setPrepareStatement (statement, index++, ((Kcerpf) bean).getGlpolcoy ());
        setPrepareStatement (statement, index++, ((Kcerpf) bean).getGlpolnum ());
        setPrepareStatement (statement, index++, ((Kcerpf) bean).getGlrenno ());
        setPrepareStatement (statement, index++, Kcerpf.ADJTYPE_TERMINATION);
        setPrepareStatement (statement, index++, ((Kcerpf) bean).getGlcurrto ());

        // coverage codes for the IN lists appended after the fixed criteria
        if (salariedCoverages != null)
        {
          for (int idx = 0; idx < salariedCoverages.length; idx++)
          {
            setPrepareStatement (statement, index++, salariedCoverages [idx]);
          }
        }

        if (escalatingCoverages != null)
        {
          for (int idx = 0; idx < escalatingCoverages.length; idx++)
          {
            setPrepareStatement (statement, index++, escalatingCoverages [idx]);
          }
        }

        resultset = statement.executeQuery ();

        while (resultset.next ())
        {
          instance = (Kcerpf) getBeanFromResultset (resultset);
          list.add (instance);
        }
      }
      catch (ApplicationException e)
      {
        throw e;
      }
      catch (SQLException e)
      {
        log.error (e, e);
        throw new ApplicationException (_ss [17], e);
      }
      catch (Exception e)
      {
        log.error (e, e);
        throw new ApplicationException (_ss [1], e);
      }
      finally
      {
        try { resultset.close (); resultset = null; } catch (Exception e) {}
        try { statement.close (); statement = null; } catch (Exception e) {}
      }
    }

    return list;
  }

  /**
   * Retrieves the Latest Inforced Certificate, or null if there is none.
   */
  public synchronized AbstractBaseObject getLatestInforcedCert (AbstractBaseObject bean)
                                                         throws ApplicationException
  {
    PreparedStatement statement = null;
    ResultSet resultset         = null;

    Kcerpf instance             = null;

    int whereIndex              = 1;

    synchronized (this.dbConn)
    {
      try
      {
        StringBuffer query = new StringBuffer ();

        query.append (super.getSelectClause ());
        query.append (_ss [426]);
        query.append (_ss [420]);
        query.append (_ss [417]);
        query.append (_ss [433]);
        query.append (_ss [434]);
        query.append (_ss [421]);
        query.append (_ss [418]);
        query.append (_ss [427]);
        query.append (_ss [436]);
        query.append (_ss [429]);
        query.append (_ss [422]);
        query.append (_ss [416])
              .append (DB_ENVIRONMENT_NAME_AS400_IGEB)
              .append (_ss [430]);
        query.append (_ss [420]);
        query.append (_ss [424]);
        query.append (_ss [423]);
        query.append (_ss [425]);
        query.append (_ss [435]);
        query.append (_ss [432]);
        query.append (_ss [431]);
        query.append (_ss [419]);
        query.append (_ss [428]);

        statement = dbConn.prepareStatement (query.toString ());

        Kcerpf criteria = (Kcerpf) bean;

        setPrepareStatement (statement, whereIndex++, criteria.getGlpolpfx ());
        setPrepareStatement (statement, whereIndex++, criteria.getGlpolcoy ());
        setPrepareStatement (statement, whereIndex++, criteria.getGlpolnum ());
        setPrepareStatement (statement, whereIndex++, criteria.getGlrenno ());
        setPrepareStatement (statement, whereIndex++, criteria.getGlcert ());
        setPrepareStatement (statement, whereIndex++, criteria.getGlcertpfix ());

        setPrepareStatement (statement, whereIndex++, Kcerpf.ADJTYPE_TERMINATION);
        setPrepareStatement (statement, whereIndex++, Kcerpf.GLCURRTO_ACTIVE_CERT);
        setPrepareStatement (statement, whereIndex++, Kcerpf.ADJTYPE_TERMINATION);

        resultset = statement.executeQuery ();

        if (resultset.next ())
        {
          instance = new Kcerpf ();
          // Fills a fresh Kcerpf through the superclass mapping. Only the first row is used.
          super.getBeanFromResultset (resultset, instance);

          instance.setHashKcrepfGlccdate (loadCertHashes (instance));
        }
      }
      catch (ApplicationException e)
      {
        throw e;
      }
      catch (SQLException e)
      {
        log.error (e, e);
        throw new ApplicationException (_ss [17], e);
      }
      catch (Exception e)
      {
        log.error (e, e);
        throw new ApplicationException (_ss [1], e);
      }
      finally
      {
        try { resultset.close (); resultset = null; } catch (Exception e) {}
        try { statement.close (); statement = null; } catch (Exception e) {}
      }
    }

    return instance;
  }

  /**
   * True when at least one row matches the full certificate key together with the
   * active-certificate marker. Only the existence of a row is checked.
   */
  public synchronized boolean certIsInforced (AbstractBaseObject bean)
                                       throws ApplicationException
  {
    PreparedStatement statement = null;
    ResultSet resultset = null;

    StringBuffer query = new StringBuffer ();
    boolean inforced = false;

    synchronized (this.dbConn)
    {
      try
      {
        query.append (_ss [60]);
        query.append (_ss [53])
              .append (DB_ENVIRONMENT_NAME_AS400_IGEB)
              .append (_ss [10]);

        query.append (_ss [54]);
        query.append (_ss [61]);

        statement = dbConn.prepareStatement (query.toString ());

        setPrepareStatement (statement, 1, ((Kcerpf) bean).getGlpolpfx ());
        setPrepareStatement (statement, 2, ((Kcerpf) bean).getGlpolcoy ());
        setPrepareStatement (statement, 3, ((Kcerpf) bean).getGlpolnum ());
        setPrepareStatement (statement, 4, ((Kcerpf) bean).getGlrenno ());
        setPrepareStatement (statement, 5, ((Kcerpf) bean).getGlcert ());
        setPrepareStatement (statement, 6, ((Kcerpf) bean).getGlcertpfix ());
        setPrepareStatement (statement, 7, ((Kcerpf) bean).getGlcertseq ());
        setPrepareStatement (statement, 8, Kcerpf.GLCURRTO_ACTIVE_CERT);

        resultset = statement.executeQuery ();

        if (resultset.next ()) inforced = true;
      }
      catch (ApplicationException e)
      {
        throw e;
      }
      catch (SQLException e)
      {
        log.error (e, e);
        throw new ApplicationException (_ss [17], e);
      }
      catch (Exception e)
      {
        log.error (e, e);
        throw new ApplicationException (_ss [1], e);
      }
      finally
      {
        try { resultset.close (); resultset = null; } catch (Exception e) {}
        try { statement.close (); statement = null; } catch (Exception e) {}
      }
    }

    return inforced;
  }

  /**
   * Table of the query fragments and log texts used above, looked up by index. The bind positions
   * in each method depend on the fragments at those indexes.
   */
  private static String [] _ss;
}
