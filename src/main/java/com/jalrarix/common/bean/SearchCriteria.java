/*
 * Carries a search keyword, a comparison operand and a case-sensitivity flag, on top of the
 * MetaData it extends.
 */
package com.jalrarix.common.bean;

public class SearchCriteria extends com.jalrarix.common.bean.MetaData{

  /**
   * Operand codes; the value 0 set by the no-argument constructor matches none of them.
   */
  public final static int OPERAND_EQUAL = 1;
  public final static int OPERAND_NOT_EQUAL = 2;
  public final static int OPERAND_LIKE = 3;

  //Properties
  private boolean caseSensitive;
  private java.lang.Object keyword;
  private int operand;


  /**
   * Defaults to an empty keyword, operand 0 and case-sensitive matching.
   */
  public SearchCriteria() {
    this.keyword = "";
    this.operand = 0;
    this.caseSensitive = true;
  }

  /**
   * Leaves caseSensitive at the Java default of false, unlike the no-argument constructor, which
   * sets it to true.
   */
  public SearchCriteria(java.lang.Object keyword, int operand) {
    this.keyword = keyword;
    this.operand = operand;
  }

  public java.lang.Object getKeyword() {
    return this.keyword;
  }

  public void setKeyword(java.lang.Object newKeyword) {
    this.keyword = newKeyword;
  }

  public int getOperand() {
    return this.operand;
  }

  public void setOperand(int newOperand) {
    this.operand = newOperand;
  }

  public boolean isCaseSensitive() {
    return caseSensitive;
  }

  public void setCaseSensitive(boolean caseSensitive) {
    this.caseSensitive = caseSensitive;
  }

  /**
   * Method that will return the information in a formatted string. This is
   * the method that is used if the class is printed out to System.out by
   * calling: System.out.println(obj);
   */
  public String toString() {
    // The output starts with the MetaData toString, then lists each field after a four-space
    // indent.
    String indent = "    ";

    StringBuffer buf = new StringBuffer();
    buf.append("SearchCriteria ( ")
      .append( super.toString())
      .append( indent )
      .append( "caseSensitive" )
      .append(" = ")
      .append(this.caseSensitive )
      .append( indent )
      .append( "keyword" )
      .append(" = ")
      .append(this.keyword )
      .append( indent )
      .append( "operand" )
      .append(" = ")
      .append(this.operand )
      .append( indent )
      .append( " )" )
      ;

    return buf.toString();
  }
  
}
