package com.jalrarix.common.web.taglib;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Pager tag that also carries the column sequence of the table it pages: the ids of the columns,
 * in display order, given as a comma separated list in the attribute "columns". Each item tag
 * inside renders its column tags once per column of this sequence.
 */
public class PagerTag extends com.jsptags.navigation.pager.PagerTag {

  /** Separator of the column ids in the attribute "columns". */
  public static final String COLUMN_SEPARATOR = ",";

  protected String[] columnSequence = new String[0];

  /** Set the column ids, comma separated, in display order */
  public void setColumns(String columns) {
    List ids = new ArrayList();
    if (columns != null) {
      StringTokenizer tokens = new StringTokenizer(columns, COLUMN_SEPARATOR);
      while (tokens.hasMoreTokens()) {
        String id = tokens.nextToken().trim();
        if (id.length() > 0)
          ids.add(id);
      }
    }
    this.columnSequence = (String[]) ids.toArray(new String[ids.size()]);
  }

  /** The column ids in display order */
  public String[] getColumnSequence() {
    return columnSequence;
  }

  public void release() {
    columnSequence = new String[0];
    super.release();
  }
}
