package com.jalrarix.common.bean;

/**
 * Implemented by objects that include other AbstractBaseObjects and report them as strings.
 */
public interface MultiAbstractBaseObject{

  /**
   * This method is used to get the array of java.lang.String values of 
   * the AbstractBaseObject included in the current object
   * @return an array of String values
   */
  public java.lang.String[] getAbstractBaseObjectIncluded();
    

}
