package com.jalrarix.common;

/**
 * <p>Title: RecordNotFoundException</p>
 * <p>Description: Thrown when a requested record is not found.</p>
 */
public class RecordNotFoundException extends ApplicationException {
  public RecordNotFoundException() {
    super();
  }

  public RecordNotFoundException(String msg) {
    super(msg);
  }

  public RecordNotFoundException(Exception exc) {
    super(exc);
  }

  /**
   * Use this constructor if the Exception is the underlying cause of the exception.
   *
   */
  public RecordNotFoundException(String msg, Exception exc) {
    super(msg, exc);
  }

  /**
   * Use this constructor if the Exception is the underlying cause of the exception
   * and you have custom text to add.
   *
   */
  public RecordNotFoundException(String msg, Exception exc, String detail) {
    super(msg, exc, detail);
  }

  /**
   * Use this constructor if the Exception is the underlying cause of the exception
   * and you have custom text to add.
   *
   */
  public RecordNotFoundException(String msg, Exception exc, String[] detailArray) {
    super(msg, exc, detailArray);
  }
}
