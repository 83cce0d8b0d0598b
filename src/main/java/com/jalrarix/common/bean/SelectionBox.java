/*
 * Pairs display labels with option values by position for a selection list, and looks up a label
 * from its value. The two-argument constructor rejects null or mismatched arrays, while the
 * setters replace either array without any check. The two string-format fields are stored as given
 * and are not derived from the arrays.
 */
package com.jalrarix.common.bean;

public class SelectionBox{
    protected org.apache.commons.logging.Log log =
    new org.apache.commons.logging.impl.LogFactoryImpl().getInstance(getClass());
  
   private String[] values = null;
   private String[] labels = null;
   private String valuesInStringFormat = "";
   private String labelsInStringFormat = "";
   
   public SelectionBox(){
   
   }
   
   /**
    * Checks run in order: labels null, then values null, then a length mismatch. Each one logs and
    * throws ApplicationException with its own key, so only the first failing check is reported and
    * no field is assigned.
    */
   public SelectionBox(String[] labels, String[] values) throws com.jalrarix.common.ApplicationException{
     if(labels == null){
      log.error("#############################################################");
      log.error("# Error occured in method 'SelectionBox' of class " +
        this.getClass().getName() + 
        "");
      log.error("# -----------------------------------------------------------------------------------------");
      log.error("# 'labels' inputted is null.");
      log.error("#############################################################");
      throw new com.jalrarix.common.ApplicationException("selection_box.E00001");
    }
     
    if(values == null){
      log.error("#############################################################");
      log.error("# Error occured in method 'SelectionBox' of class " +
        this.getClass().getName() + 
        "");
      log.error("# -----------------------------------------------------------------------------------------");
      log.error("# 'values' inputted is null.");
      log.error("#############################################################");
      throw new com.jalrarix.common.ApplicationException("selection_box.E00002");
    }
       
    if(labels.length != values.length){
      log.error("#############################################################");
      log.error("# Error occured in method 'SelectionBox' of class " +
        this.getClass().getName() + 
        "");
      log.error("# -----------------------------------------------------------------------------------------");
      log.error("# Size of 'labels' and 'values' inputted is different.");
      log.error("#############################################################");
      throw new com.jalrarix.common.ApplicationException("selection_box.E00003");
    }
     
     this.labels = labels;
     this.values = values;
   }
  
  
  /**
   * Skips the constructor's checks, so keeping values and labels the same length is up to the
   * caller.
   */
  public void setValues(String[] values){
    this.values = values;
  }
  
  public String[] getValues(){
    return this.values;
  }
  
  public void setLabels(String[] labels){
    this.labels = labels;
  }
  
  public String[] getLabels(){
    return this.labels;
  }

  public String getValuesInStringFormat(){
    return valuesInStringFormat;
  }

  public void setValuesInStringFormat(String valuesInStringFormat){
    this.valuesInStringFormat = valuesInStringFormat;
  }

  public String getLabelsInStringFormat(){
    return labelsInStringFormat;
  }

  public void setLabelsInStringFormat(String labelsInStringFormat){
    this.labelsInStringFormat = labelsInStringFormat;
  }

  /**
   * A linear scan returns the label at the index of the first matching value, or null if none
   * matches; for example, with labels {"Yes","No"} and values {"Y","N"}, "N" matches at index 1
   * and gives "No". The values array must be set, since it is null after the default constructor.
   */
  public String getLabelByValue(String value){
    for(int i=0; i<values.length; i++){
      if(values[i].equals(value))
        return labels[i];
    }

    return null;
  }

}
