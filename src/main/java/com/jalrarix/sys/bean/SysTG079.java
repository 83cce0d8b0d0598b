/*
 * Holds one TG079 item's general-area fields: two one-character indicators, two 60-character
 * descriptions and a percentage, with each field's position and width. Positions run end to end
 * from 1; only the percentage is kept as a Double, the rest as strings.
 */
package com.jalrarix.sys.bean;

/**
 * <p>Title: Payment Holiday Control Table</p>
 */

public class SysTG079 extends SysItemcode implements SysGeneralArea {

    //* Table
    public static final String TABLE_NAME = "TG079";


    // field in General Area
    public static final int POSITION_OF__GLIND = 1;
    public static final int WIDTH_OF__GLIND = 1;

    /**
     * Each position adds the previous width: 1 + 1 = 2, 2 + 60 = 62, 62 + 60 = 122, 122 + 5 = 127,
     * so the area ends at position 127.
     */
    public static final int POSITION_OF__GLPDESC_01 = 2;
    public static final int WIDTH_OF__GLPDESC_01 = 60;
    public static final int POSITION_OF__GLPDESC_02 = 62;
    public static final int WIDTH_OF__GLPDESC_02 = 60;

    public static final int POSITION_OF__GLPERC = 122;
    public static final int WIDTH_OF__GLPERC = 5;

    public static final int POSITION_OF__GLSIND = 127;
    public static final int WIDTH_OF__GLSIND = 1;


    private String Glind;
    private String Glpdesc_01;
    private String Glpdesc_02;
    /**
     * Stored as a Double while its area field is five characters wide; no conversion between the
     * two happens in this class.
     */
    private Double Glperc;
    private String Glsind;




    public SysTG079() {
    }

    public String getGlind(){
        return Glind;
    }
    public void setGlind(String Glind ){
        this.Glind = Glind;
    }

    public String getGlpdesc_01(){
        return Glpdesc_01;
    }
    public void setGlpdesc_01(String Glpdesc_01){
        this.Glpdesc_01 = Glpdesc_01;
    }

     public String getGlpdesc_02(){
        return Glpdesc_02;
    }
    public void setGlpdesc_02(String Glpdesc_02){
        this.Glpdesc_02 = Glpdesc_02;
    }

    public Double getGlperc(){
        return Glperc;
    }
    public void setGlperc(Double Glperc){
        this.Glperc = Glperc;
    }

    public String getGlsind(){
        return Glsind;
    }
    public void setGlsind(String Glsind){
        this.Glsind = Glsind;
    }




    public String toString(){
        // Starts from the superclass text rather than the class name, unlike most beans here, then
        // appends each field with bars between.
        StringBuffer sb = new StringBuffer(super.toString());
        sb.append("[").append("Glind:").
                        append(toString(Glind)).
            append("|Glpdesc_01:").append(toString(Glpdesc_01)).
            append("|Glpdesc_02:").append(toString(Glpdesc_02)).
                        append("|Glperc:").append(toString(Glperc)).
                        append("|Glsind:").append(toString(Glsind)).
            append("]");
        return sb.toString();

    }

}
