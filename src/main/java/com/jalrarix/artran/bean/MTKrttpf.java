/*
 * Extends the Krttpf record bean with an extra amount, a text value and two flags. toString
 * reports the amount and both flags after the inherited fields, and clone copies every inherited
 * and added field into a new instance.
 */
package com.jalrarix.artran.bean;

import com.jalrarix.common.GlobalConstant;

public class MTKrttpf extends Krttpf {

  /**
   * Starts at the shared database default rather than null, as the flat fields of the related
   * receipt beans do.
   */
  private Double netglosamt=GlobalConstant.DB_DEFAULT_DOUBLE;
  private String arGlgrossnet="";
  private boolean exist=false;
  private boolean allowEdit=false;

  public Double getNetglosamt() {
    return netglosamt;
  }

  public void setNetglosamt(Double netglosamt) {
    this.netglosamt = netglosamt;
  }

  public String getArGlgrossnet() {
    return arGlgrossnet;
  }

  public void setArGlgrossnet(String arGlgrossnet) {
    this.arGlgrossnet = arGlgrossnet;
  }

  public boolean isExist() {
    return exist;
  }

  public void setExist(boolean exist) {
    this.exist = exist;
  }

  public boolean isAllowEdit() {
    return allowEdit;
  }

  public void setAllowEdit(boolean allowEdit) {
    this.allowEdit = allowEdit;
  }

  /**
   * Builds on the inherited text and appends one bracketed section, formatting the amount through
   * the inherited toString(Double) helper.
   */
  public String toString(){
    StringBuffer sb=new StringBuffer(super.toString());
    sb.append("[netglosamt:").append(super.toString(netglosamt)).append("|");
    sb.append("existingRecord:").append(exist).append("|");
    sb.append("isAllowEdit:").append(allowEdit).append("]");
    return sb.toString();
  }

  /**
   * Builds the copy field by field through public setters rather than Object.clone, so a field
   * added to Krttpf or to this class keeps its default in the copy until a line is added here.
   */
  public Object clone() {
    MTKrttpf tran=new MTKrttpf();
    tran.setGlrecpfx(this.getGlrecpfx());
    tran.setGlreccoy(this.getGlreccoy());
    tran.setGlrecnum(this.getGlrecnum());
    tran.setGlinvpfx(this.getGlinvpfx());
    tran.setGlinvcoy(this.getGlinvcoy());
    tran.setGlinvnum(this.getGlinvnum());
    tran.setGlcurr(this.getGlcurr());
    tran.setGlcrate(this.getGlcrate());
    tran.setGlgrossprm(this.getGlgrossprm());
    tran.setGlgrosscom(this.getGlgrosscom());
    tran.setGltaxcomm(this.getGltaxcomm());
    tran.setGlnetprem(this.getGlnetprem());
    tran.setGlosamt(this.getGlosamt());
    tran.setGlrecamt(this.getGlrecamt());
    tran.setGlexchdiff(this.getGlexchdiff());
    tran.setGlwriteoff(this.getGlwriteoff());
    tran.setGlcommdate(this.getGlcommdate());
    tran.setGlgrossnet(this.getGlgrossnet());
    tran.setUserProfile(this.getUserProfile());
    tran.setJobName(this.getJobName());
    tran.setDatime(this.getDatime());
    tran.setGlpolnum(this.getGlpolnum());

    tran.setNetglosamt(this.getNetglosamt());
    tran.setArGlgrossnet(this.getArGlgrossnet());
    tran.setExist(this.isExist());
    tran.setAllowEdit(this.isAllowEdit());
    return tran;
  }
}
