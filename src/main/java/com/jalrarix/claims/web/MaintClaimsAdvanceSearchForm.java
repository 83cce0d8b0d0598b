package com.jalrarix.claims.web;

import com.jalrarix.claims.bean.ClaimsAdvanceSearchBean;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.classfactory.BeanFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Implements the <b>ActionForm</b> interface for the Advance Search dialog of Claims module.
 * 
 */
public class MaintClaimsAdvanceSearchForm extends AbstractActionForm
{
  private String glinda = ""; //$NON-NLS-1$
  private String glpolnum = ""; //$NON-NLS-1$
  private String glrenno = ""; //$NON-NLS-1$
  private String glcert = ""; //$NON-NLS-1$
  private String glbene = ""; //$NON-NLS-1$
  private String glsurname = ""; //$NON-NLS-1$
  private String glgivname = ""; //$NON-NLS-1$
  private String clmode = ""; //$NON-NLS-1$
  private String glprocflg = ""; //$NON-NLS-1$
  private String searchMode = ""; //$NON-NLS-1$
  private String searchField1 = ""; //$NON-NLS-1$
  private String searchField2 = ""; //$NON-NLS-1$
  private String invalid = ""; //$NON-NLS-1$
  private String withShortfall = ""; //$NON-NLS-1$
  private String glvip = ""; //$NON-NLS-1$
  private String searchAll = ""; //$NON-NLS-1$

  public String getGlinda()
  {
    return glinda;
  }

  public void setGlinda( String glinda )
  {
    this.glinda = glinda;
  }

  /**
   * @return Returns the glpolnum.
   */
  public String getGlpolnum()
  {
    return glpolnum;
  }

  /**
   * @param glpolnum
   *          The glpolnum to set.
   */
  public void setGlpolnum( String glpolnum )
  {
    this.glpolnum = glpolnum;
  }

  /**
   * @return Returns the glrenno.
   */
  public String getGlrenno()
  {
    return glrenno;
  }

  /**
   * @param glrenno
   *          The glrenno to set.
   */
  public void setGlrenno( String glrenno )
  {
    this.glrenno = glrenno;
  }

  /**
   * @return Returns the glcert.
   */
  public String getGlcert()
  {
    return glcert;
  }

  /**
   * @param glcert
   *          The glcert to set.
   */
  public void setGlcert( String glcert )
  {
    this.glcert = glcert;
  }

  /**
   * @return Returns the glbene.
   */
  public String getGlbene()
  {
    return glbene;
  }

  /**
   * @param glbene
   *          The glbene to set.
   */
  public void setGlbene( String glbene )
  {
    this.glbene = glbene;
  }

  /**
   * @return Returns the glsurname.
   */
  public String getGlsurname()
  {
    return glsurname;
  }

  /**
   * @param glsurname
   *          The glsurname to set.
   */
  public void setGlsurname( String glsurname )
  {
    this.glsurname = glsurname;
  }

  /**
   * @return Returns the glgivname.
   */
  public String getGlgivname()
  {
    return glgivname;
  }

  /**
   * @param glgivname
   *          The glgivname to set.
   */
  public void setGlgivname( String glgivname )
  {
    this.glgivname = glgivname;
  }

  /**
   * @return Returns the searchMode.
   */
  public String getSearchMode()
  {
    return searchMode;
  }

  /**
   * @param searchMode
   *          The searchMode to set.
   */
  public void setSearchMode( String searchMode )
  {
    this.searchMode = searchMode;
  }

  /**
   * @return Returns the clmode.
   */
  public String getClmode()
  {
    return clmode;
  }

  /**
   * @param clmode
   *          The clmode to set.
   */
  public void setClmode( String clmode )
  {
    this.clmode = clmode;
  }

  public String getGlprocflg()
  {
    return glprocflg;
  }

  public void setGlprocflg( String glprocflg )
  {
    this.glprocflg = glprocflg;
  }

  public String getInvalid()
  {
    return invalid;
  }

  public void setInvalid( String invalid )
  {
    this.invalid = invalid;
  }

  /**
   * @return Returns the searchField1.
   */
  public String getSearchField1()
  {
    return searchField1;
  }

  /**
   * @param searchField1
   *          The searchField1 to set.
   */
  public void setSearchField1( String searchField1 )
  {
    this.searchField1 = searchField1;
  }

  /**
   * @return Returns the searchField2.
   */
  public String getSearchField2()
  {
    return searchField2;
  }

  /**
   * @param searchField2
   *          The searchField2 to set.
   */
  public void setSearchField2( String searchField2 )
  {
    this.searchField2 = searchField2;
  }

  /**
   * @return Returns the withShortfall.
   */
  public String getWithShortfall()
  {
    return withShortfall;
  }

  /**
   * @param withShortfall
   *          The withShortfall to set.
   */
  public void setWithShortfall( String withShortfall )
  {
    this.withShortfall = withShortfall;
  }

  /**
   * @return Returns the glvip.
   */
  public String getGlvip()
  {
    return glvip;
  }

  /**
   * @param glvip
   *          The glvip to set.
   */
  public void setGlvip( String glvip )
  {
    this.glvip = glvip;
  }

  /**
   * @see org.apache.struts.action.ActionForm#validate(org.apache.struts.action.ActionMapping, 
   *      javax.servlet.http.HttpServletRequest)
   */
  public ActionErrors validate( ActionMapping mapping, HttpServletRequest request )
  {
    ActionErrors errors = super.validate( mapping, request );
    return errors;
  }

  /**
   * @see org.apache.struts.action.ActionForm#reset(org.apache.struts.action.ActionMapping, 
   *      javax.servlet.http.HttpServletRequest)
   */
  public void reset( ActionMapping mapping, HttpServletRequest request )
  {
    super.reset( mapping, request );

    setGlinda( "" ); //$NON-NLS-1$
    setGlpolnum( "" ); //$NON-NLS-1$
    setGlrenno( "" ); //$NON-NLS-1$
    setGlcert( "" ); //$NON-NLS-1$
    setGlbene( "" ); //$NON-NLS-1$
    setGlsurname( "" ); //$NON-NLS-1$
    setGlgivname( "" ); //$NON-NLS-1$
    setClmode( "" ); //$NON-NLS-1$
    setGlprocflg( "" ); //$NON-NLS-1$
    setSearchMode( "" ); //$NON-NLS-1$
    setSearchField1( "" ); //$NON-NLS-1$
    setSearchField2( "" ); //$NON-NLS-1$
    setInvalid( "" ); //$NON-NLS-1$
    setWithShortfall( "" ); //$NON-NLS-1$
    setGlvip( "" ); //$NON-NLS-1$
    setUserProfile( "" ); //$NON-NLS-1$
    setJobName( "" ); //$NON-NLS-1$
    setDatime( "" ); //$NON-NLS-1$
    setSearchAll( "" ); //$NON-NLS-1$

    return;
  }

  /**
   * @see com.jalrarix.common.web.AbstractActionForm#getFormData()
   */
  public AbstractBaseObject getFormData() throws ApplicationException
  {
    ClaimsAdvanceSearchBean vo = BeanFactory.newClaimsAdvanceSearchBean();

    vo.setGlpolnum( TextUtil.safeParseString( getGlpolnum(), "" ) ); //$NON-NLS-1$
    vo.setGlrenno( TextUtil.safeParseInteger( getGlrenno(), 
        ClaimsAdvanceSearchBean.DEFAULT_EMPTY_VALUE_FOR_GLRENNO ) );
    vo.setGlcert( TextUtil.safeParseString( getGlcert(), "" ) ); //$NON-NLS-1$
    vo.setGlbene( TextUtil.safeParseString( getGlbene(), "" ) ); //$NON-NLS-1$
    vo.setClmode( TextUtil.safeParseString( getClmode(), "" ) ); //$NON-NLS-1$
    if ( TextUtil.safeParseString( getInvalid(), "" ).equals( "" )) //$NON-NLS-1$  //$NON-NLS-2$
    {
      vo.setGlprocflg( "5" ); //$NON-NLS-1$
    }
    else
    {
      vo.setGlprocflg( TextUtil.safeParseString( getGlprocflg(), "" ) ); //$NON-NLS-1$
    }
    vo.setSearchMode( TextUtil.safeParseString( getSearchMode(), "" ) ); //$NON-NLS-1$
    vo.setSearchField1( TextUtil.safeParseString( getSearchField1(), "" ) ); //$NON-NLS-1$
    vo.setSearchField2( TextUtil.safeParseString( getSearchField2(), "" ) ); //$NON-NLS-1$
    vo.setWithShortfall( TextUtil.safeParseString( getWithShortfall(), "" ) ); //$NON-NLS-1$
    vo.setGlvip( TextUtil.safeParseString( getGlvip(), "" ) ); //$NON-NLS-1$
    vo.setUserProfile( TextUtil.safeParseString( getUserProfile(), "" ) ); //$NON-NLS-1$
    vo.setJobName( TextUtil.safeParseString( getJobName(), "" ) ); //$NON-NLS-1$
    vo.setDatime( DateUtil.safeParseTimestamp( getDatime() ) );
    vo.setSearchAll( TextUtil.safeParseString( getSearchAll(), "" ) ); //$NON-NLS-1$

    return vo;
  }

  /**
   * @see com.jalrarix.common.web.AbstractActionForm#setFormData(com.jalrarix.common.bean.AbstractBaseObject)
   */
  public void setFormData( AbstractBaseObject vo ) throws ApplicationException
  {
    ClaimsAdvanceSearchBean avo = (ClaimsAdvanceSearchBean) vo;

    setGlpolnum( TextUtil.safeParseString( avo.getGlpolnum(), "" ) ); //$NON-NLS-1$
    setGlrenno( TextUtil.formatInteger( avo.getGlrenno(), 
        ClaimsAdvanceSearchBean.DEFAULT_EMPTY_VALUE_FOR_GLRENNO ) );
    setGlcert( TextUtil.safeParseString( avo.getGlcert(), "" ) ); //$NON-NLS-1$
    setGlbene( TextUtil.safeParseString( avo.getGlbene(), "" ) ); //$NON-NLS-1$
    setClmode( TextUtil.safeParseString( avo.getClmode(), "" ) ); //$NON-NLS-1$
    setGlprocflg( TextUtil.safeParseString( avo.getGlprocflg(), "" ) ); //$NON-NLS-1$
    setSearchMode( TextUtil.safeParseString( avo.getSearchMode(), "" ) ); //$NON-NLS-1$
    setSearchField1( TextUtil.safeParseString( avo.getSearchField1(), "" ) ); //$NON-NLS-1$
    setSearchField2( TextUtil.safeParseString( avo.getSearchField2(), "" ) ); //$NON-NLS-1$
    setWithShortfall( TextUtil.safeParseString( avo.getWithShortfall(), "" ) ); //$NON-NLS-1$
    setGlvip( TextUtil.safeParseString( avo.getGlvip(), "" ) ); //$NON-NLS-1$
    setUserProfile( avo.getUserProfile() );
    setJobName( avo.getJobName() );
    setDatime( DateUtil.formatTimestamp( avo.getDatime() ) );
    setSearchAll( TextUtil.safeParseString( avo.getSearchAll(), "" ) ); //$NON-NLS-1$

    avo = null;
    return;
  }

  /**
   * @param searchAll
   *          The searchAll to set.
   */
  public void setSearchAll( String searchAll )
  {
    this.searchAll = searchAll;
  }

  /**
   * @return Returns the searchAll.
   */
  public String getSearchAll()
  {
    return searchAll;
  }

}
