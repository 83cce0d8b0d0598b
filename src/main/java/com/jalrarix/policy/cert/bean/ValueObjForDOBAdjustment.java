/*
 * Carries four lists between processing steps: Kptxpf refund records to create, refund records to
 * update, new Kptxpf records to create and new Kcrepf records to create. Each list starts null and
 * is replaced only through its setter, which stores the caller's reference. toString prints every
 * list through toStringHelper.
 */
package com.jalrarix.policy.cert.bean;

import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.policy.premium.bean.Kptxpf;

import java.util.List;

public class ValueObjForDOBAdjustment extends AbstractBaseObject {

  private List refundKptxpfToCreate;
  private List refundKptxpfToUpdate;
  private List newKptxpfToCreate;
  private List newKcrepfToCreate;

  public ValueObjForDOBAdjustment() {
    refundKptxpfToCreate = null;
    refundKptxpfToUpdate = null;
    newKptxpfToCreate = null;
    newKcrepfToCreate = null;
  }

  public List getRefundKptxpfToCreate() {
    return refundKptxpfToCreate;
  }

  public void setRefundKptxpfToCreate(List refundKptxpfToCreate) {
    this.refundKptxpfToCreate = refundKptxpfToCreate;
  }

  public List getRefundKptxpfToUpdate() {
    return refundKptxpfToUpdate;
  }

  public void setRefundKptxpfToUpdate(List refundKptxpfToUpdate) {
    this.refundKptxpfToUpdate = refundKptxpfToUpdate;
  }

  public List getNewKptxpfToCreate() {
    return newKptxpfToCreate;
  }

  public void setNewKptxpfToCreate(List newKptxpfToCreate) {
    this.newKptxpfToCreate = newKptxpfToCreate;
  }

  public List getNewKcrepfToCreate() {
    return newKcrepfToCreate;
  }

  public void setNewKcrepfToCreate(List newKcrepfToCreate) {
    this.newKcrepfToCreate = newKcrepfToCreate;
  }

  public Object clone() {
    return null;
  }

  /**
   * Equality is identity, so two holders with the same lists are still unequal.
   */
  public boolean equals(Object object) {
    return this == object;
  }

  public String toString() {
    StringBuffer buf;
    String str = null;
    buf = new StringBuffer();
    buf.append(getClass().getName()).append("\n");
    buf.append(toStringHelper("refundKptxpfToCreate", refundKptxpfToCreate));
    buf.append(toStringHelper("refundKptxpfToUpdate", refundKptxpfToUpdate));
    buf.append(toStringHelper("newKptxpfToCreate", newKptxpfToCreate));
    buf.append(toStringHelper("newKcrepfToCreate", newKcrepfToCreate));
    return buf.toString();
  }

  /**
   * A list for which ObjUtil.isNull is true prints as "<name> is null."; an empty list prints as
   * "<name> is empty.". Otherwise each element prints "<name>[i] :" and then its own toString, so
   * a two-element list gives entries [0] and [1].
   */
  private String toStringHelper(String name, List list) {
    Object bean = null;
    String stngObj = null;
    StringBuffer strBuf = new StringBuffer();
    if (ObjUtil.isNull(list))
      strBuf.append(name).append(" is null.\n");
    else if (list.size() <= 0)
      strBuf.append(name).append(" is empty.\n");
    else
      for (int i = 0; i < list.size(); i++) {
        // Each element is cast to Kptxpf. Any other element type throws ClassCastException, and a
        // null element throws NullPointerException at toString.
        Kptxpf wbean = (Kptxpf) list.get(i);
        strBuf.append(name).append("[").append(i).append("]").append(" :\n");
        strBuf.append(wbean.toString());
        strBuf.append("\n");
      }

    return strBuf.toString();
  }

}
