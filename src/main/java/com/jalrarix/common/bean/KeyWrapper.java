/*
 * Holds a seven-part key for a master policy; the string parts start empty and the two Integer
 * parts start at CoreConstant.DB_DEFAULT_INTEGER until setKeyForMasterPolicy replaces them.
 */
package com.jalrarix.common.bean;

import com.jalrarix.common.CoreConstant;

public class KeyWrapper{
    private String mtChdrpfx = "";
    private String mtChdrcoy = "";
    private String mtChdrnum = "";
    private String mtCnttype = "";
    private String mtValidflag = "";
    /**
     * Boxed Integer, so after setKeyForMasterPolicy these parts can hold null.
     */
    private Integer mtTranno = CoreConstant.DB_DEFAULT_INTEGER;
    private Integer mtCurrfrom = CoreConstant.DB_DEFAULT_INTEGER;

    public KeyWrapper(){
    }

    /**
     * Overwrites all seven parts in one call with no validation; a null argument is stored as
     * null, and the getters return exactly what was passed.
     */
    public void setKeyForMasterPolicy(String mtChdrpfx, String mtChdrcoy,
               String mtChdrnum, String mtCnttype,
               String mtValidflag, Integer mtTranno,
               Integer mtCurrfrom){
        this.mtChdrpfx = mtChdrpfx;
        this.mtChdrcoy = mtChdrcoy;
        this.mtChdrnum = mtChdrnum;
        this.mtCnttype = mtCnttype;
        this.mtValidflag = mtValidflag;
        this.mtTranno = mtTranno;
        this.mtCurrfrom  = mtCurrfrom;
    }

    public String getMtChdrpfx(){
        return this.mtChdrpfx ;
    }

    public String getMtChdrcoy(){
        return this.mtChdrcoy ;
    }


    public String getMtChdrnum(){
        return this.mtChdrnum ;
    }

    public String getMtCnttype(){
        return this.mtCnttype ;
    }

    public String getMtValidflag(){
        return this.mtValidflag;
    }

    public Integer getMtTranno(){
        return this.mtTranno;
    }

    public Integer getMtCurrfrom(){
        return this.mtCurrfrom;
    }

  }
