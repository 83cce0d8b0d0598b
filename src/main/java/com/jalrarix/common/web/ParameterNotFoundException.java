package com.jalrarix.common.web;

import com.jalrarix.common.ApplicationException;

/**
 * <p>Title: ParameterNotFoundException</p>
 * <p>Description: Thrown when a parameter that the process needs was not given.</p>
 */
public class ParameterNotFoundException extends ApplicationException {
  public ParameterNotFoundException() {
    super();
  }
}
