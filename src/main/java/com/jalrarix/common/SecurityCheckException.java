package com.jalrarix.common;

/**
 * <p>Title: SecurityCheckException</p>
 * <p>Description: Thrown when a particular resource has been restricted.</p>
 */
public class SecurityCheckException extends ApplicationException {
  public SecurityCheckException() {
    super();
  }

  public SecurityCheckException(String msg) {
    super(msg);
  }

  public SecurityCheckException(Exception exc) {
    super(exc);
  }

  /**
   * Use this constructor if the Exception is the underlying cause of the exception.
   *
   */
  public SecurityCheckException(String msg, Exception exc) {
    super(msg, exc);
  }

  /**
   * Use this constructor if the Exception is the underlying cause of the exception
   * and you have custom text to add.
   *
   */
  public SecurityCheckException(String msg, Exception exc, String detail) {
    super(msg, exc, detail);
  }

  /**
   * Use this constructor if the Exception is the underlying cause of the exception
   * and you have custom text to add.
   *
   */
  public SecurityCheckException(String msg, Exception exc, String[] detailArray) {
    super(msg, exc, detailArray);
  }
}
