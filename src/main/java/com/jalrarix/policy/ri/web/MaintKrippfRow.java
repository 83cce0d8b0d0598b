/*
 * Represents one row of the multi-row reinsurance form, reusing all of MaintKrippfForm's fields
 * and conversions. It adds a row index and a sort key. setRowData fills both and then loads the
 * record fields from a Krippf.
 */
package com.jalrarix.policy.ri.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.policy.ri.bean.Krippf;

/**
 * One editable row of a multi-row reinsurance input form.
 */
public class MaintKrippfRow extends MaintKrippfForm {

  /**
   * Stored as text because the page submits it back, where MaintRiMultiInputForm parses it to find
   * this row's position in its list.
   */
  private String idx;
  private String defaultSortAttribute;
  
  public MaintKrippfRow() {
    super();
  }

  public String getDefaultSortAttribute() {
    return defaultSortAttribute;
  }

  public void setDefaultSortAttribute(String value) {
    defaultSortAttribute = value;
  }

  public String getIdx() {
    return idx;
  }

  public void setIdx(String value) {
    idx = value;
  }

  /**
   * @param idx
   * @param krippf
   * @throws ApplicationException
   */
  public void setRowData(
    int idx,
    Krippf krippf)
    throws ApplicationException {
    
    this.idx = String.valueOf(idx);
    
    // The sort key is glclass followed by glbene. For example, class "A" and benefit "B01" give
    // "AB01". Java string joining turns a null part into the text "null".
    setDefaultSortAttribute(krippf.getGlclass()+ krippf.getGlbene());
  
    super.setFormData(krippf);
    
  }

} // end class
