package com.jalrarix.report.web;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

/**
 * Abstract form
 */
public class AbstractReportForm extends ValidatorForm {
  
  /**
   * print type
   */
  private String pt        ; //print type
  
  /**
   * @return Returns the pt.
   */
  public String getPt() {
    return pt;
  }
  /**
   * @param pt The pt to set.
   */
  public void setPt(String pt) {
    this.pt = pt;
  }

  public void reset(ActionMapping mapping, HttpServletRequest request) {
    super.reset(mapping, request);
  }
  
}
