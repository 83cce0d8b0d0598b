/*
 * Edits many Krippf records at once through parallel request arrays. multiRows holds
 * MaintKrippfRow objects and rslt holds the matching Krippf beans at the same positions. On
 * submit, setRowsFromRequest copies the column arrays into the rows picked by idx.
 * rowsToUpdateList then copies each row into the bean at the same position in rslt, turning
 * numeric text into numbers. getFormData and setFormData always throw, because this form has no
 * single backing bean.
 */
package com.jalrarix.policy.ri.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.bean.SelectionBox;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.ri.bean.Krippf;

import java.util.List;

public class MaintRiMultiInputForm extends AbstractActionForm {

  /**
   * rslt must hold at least as many entries as multiRows, in the same order, because
   * rowsToUpdateList pairs them by position.
   */
  private List rslt;
  private List multiRows;
  
  /**
   * Parallel arrays, one entry per submitted row. Position i in each column belongs to the row
   * whose list position is idx[i].
   */
  private String[] idx;
  private String[] glritype;
  /**
   * Bound from the request but not copied into the rows by setRowsFromRequest.
   */
  private String[] glreinsur;
  private String[] glbene;
  private String[] glclass;
  private String[] glrating;
  private String[] glricomm;
  private String[] glripseq;
  private String[] gldsnpct;
  
  private SelectionBox classSelectionBox = null;
  private SelectionBox beneSelectionBox = null;
  
  private String ignoreWarning;

  public String getIgnoreWarning() {
    return ignoreWarning;
  }

  /**
   * @param ignoreWarning The ignoreWarning to set.
   */
  public void setIgnoreWarning(String ignoreWarning) {
    this.ignoreWarning = ignoreWarning;
  }

  /**
   * @see com.jalrarix.common.web.AbstractActionForm#setFormData(AbstractBaseObject)
   */
  public void setFormData(AbstractBaseObject object) throws ApplicationException {
    // Callers must work through multiRows and rslt instead; this method always fails with the
    // fatal.E00006 key.
    throw new ApplicationException("fatal.E00006");
  }


  /**
   * @see com.jalrarix.common.web.AbstractActionForm#getFormData()
   */
  public AbstractBaseObject getFormData() throws ApplicationException {
    throw new ApplicationException("fatal.E00006");
  }


  public String[] getGlbene() {
    return glbene;
  }

  public void setGlbene(String[] value) {
    glbene = value;
  }

  public String[] getGlclass() {
    return glclass;
  }

  public void setGlclass(String[] value) {
    glclass = value;
  }

  public String[] getGlrating() {
    return glrating;
  }

  public void setGlrating(String[] value) {
    glrating = value;
  }

  public String[] getGlricomm() {
    return glricomm;
  }

  public void setGlricomm(String[] value) {
    glricomm = value;
  }

  public String[] getGlritype() {
    return glritype;
  }

  public void setGlritype(String[] value) {
    glritype = value;
  }

  public String[] getIdx() {
    return idx;
  }

  public void setIdx(String[] strings) {
    idx = strings;
  }

  public List getMultiRows() {
    return multiRows;
  }

  public void setMultiRows(List list) {
    multiRows = list;
  }

  public List getRslt() {
    return rslt;
  }

  public void setRslt(List list) {
    rslt = list;
  }


  /**
   * Copies the submitted column values into the matching rows, unless the
   * operation is INIT.
   */
  public void setRowsFromRequest() {
    // Stops when there are no rows, or when the operation is INIT in any letter case. A null
    // operation counts as "", so it does not stop here.
    if (multiRows == null || multiRows.isEmpty() || TextUtil.safeParseString(getOp(),"").equalsIgnoreCase("INIT")) {
      return;
    }

    // A null idx array means no rows were submitted, so nothing is copied.
    for (int i = 0; idx != null && i < idx.length; i++) {

      // A non-numeric index makes parseInt throw NumberFormatException. For example, idx[i] = "2"
      // targets multiRows.get(2).
      int rowIndex = Integer.parseInt(idx[i]);

      // An index at or past the end of the list is skipped; for example, "5" with 3 rows updates
      // nothing.
      if (multiRows.size() > rowIndex) {

        MaintKrippfRow maintKrippfRow = (MaintKrippfRow) multiRows.get(rowIndex);

        maintKrippfRow.setIdx(idx[i]);
        
        // Every column array must be non-null and at least as long as idx, or reading entry i
        // throws.
        maintKrippfRow.setGlritype(TextUtil.safeParseString(glritype[i], ""));
        maintKrippfRow.setGlbene(TextUtil.safeParseString(glbene[i], ""));
        maintKrippfRow.setGlclass(TextUtil.safeParseString(glclass[i], ""));
        maintKrippfRow.setGlrating(TextUtil.safeParseString(glrating[i], ""));
        maintKrippfRow.setGlricomm(TextUtil.safeParseString(glricomm[i], ""));
        // Numeric columns stay as text on the row; parsing happens later in rowsToUpdateList.
        maintKrippfRow.setGlripseq(TextUtil.safeParseString(glripseq[i], ""));
        maintKrippfRow.setGldsnpct(TextUtil.safeParseString(gldsnpct[i], ""));
        
      }

    } // end for

  }

  /**
   * Writes the edited row values back into the corresponding result beans.
   */
  public void rowsToUpdateList() throws ApplicationException {
    
    MaintKrippfRow maintKrippfRow = null;
    Krippf krippf = null;
    
    // Walks every row by position, whether or not the last request changed it, and pairs it with
    // rslt.get(i).
    for (int i = 0 ; multiRows != null && i < multiRows.size(); i++) {
      maintKrippfRow = (MaintKrippfRow)multiRows.get(i);
      krippf = (Krippf)rslt.get(i);
      krippf.setGlritype(TextUtil.safeParseString(maintKrippfRow.getGlritype(), ""));
      krippf.setGlbene(TextUtil.safeParseString(maintKrippfRow.getGlbene(), ""));
      krippf.setGlclass(TextUtil.safeParseString(maintKrippfRow.getGlclass(), ""));
      krippf.setGlrating(TextUtil.safeParseString(maintKrippfRow.getGlrating(), "")); 
      // glricomm and gldsnpct are parsed as doubles and glripseq as an integer, each with its
      // GlobalConstant default as the fallback. Other Krippf fields on the bean are left as they
      // were.
      krippf.setGlricomm(TextUtil.safeParseDouble(maintKrippfRow.getGlricomm(), GlobalConstant.DB_DEFAULT_DOUBLE));
      krippf.setGlripseq(TextUtil.safeParseInteger(maintKrippfRow.getGlripseq(), GlobalConstant.DB_DEFAULT_INTEGER));
      krippf.setGldsnpct(TextUtil.safeParseDouble(maintKrippfRow.getGldsnpct(), GlobalConstant.DB_DEFAULT_DOUBLE));    
    }
       
  }
      
  public SelectionBox getBeneSelectionBox() {
    return beneSelectionBox;
  }

  public void setBeneSelectionBox(SelectionBox box) {
    beneSelectionBox = box;
  }

  public SelectionBox getClassSelectionBox() {
    return classSelectionBox;
  }

  public void setClassSelectionBox(SelectionBox box) {
    classSelectionBox = box;
  }

  /**
   * @return the glreinsur
   */
  public String[] getGlreinsur() {
    return glreinsur;
  }

  /**
   * @param glreinsur the glreinsur to set
   */
  public void setGlreinsur(String[] glreinsur) {
    this.glreinsur = glreinsur;
  }

  /**
   * @return the glripseq
   */
  public String[] getGlripseq() {
    return glripseq;
  }

  /**
   * @param glripseq the glripseq to set
   */
  public void setGlripseq(String[] glripseq) {
    this.glripseq = glripseq;
  }

  /**
   * @return the gldsnpct
   */
  public String[] getGldsnpct() {
    return gldsnpct;
  }

  /**
   * @param gldsnpct the gldsnpct to set
   */
  public void setGldsnpct(String[] gldsnpct) {
    this.gldsnpct = gldsnpct;
  }

} // end class
