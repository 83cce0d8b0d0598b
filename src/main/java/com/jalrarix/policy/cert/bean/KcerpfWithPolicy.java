/*
 * Pairs a Kcerpf record with a glprating string, both held by reference and replaced through
 * setters. A new instance starts with an empty Kcerpf and an empty rating.
 */
package com.jalrarix.policy.cert.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

public class KcerpfWithPolicy extends AbstractBaseObject {

  private String glprating = "";
  private Kcerpf kcerpf = new Kcerpf();

  /** Constructor. */
  public KcerpfWithPolicy() {
  }

  /**
   * Get Kcerpf 
   * @return Kcerpf Kcerpf
   */
  public Kcerpf getKcerpf() {
    return kcerpf;
  }

  /**
   * @param kcerpf the kcerpf to set
   */
  public void setKcerpf(Kcerpf kcerpf) {
    this.kcerpf = kcerpf;
  }
  

  /**
   * @return the glprating
   */
  public String getGlprating() {
    return glprating;
  }

  
  /**
   * @param glprating the glprating to set
   */
  public void setGlprating(String glprating) {
    this.glprating = glprating;
  }

  public String toString() {
    // Renders each part through the toString(Object) helper inherited from AbstractBaseObject.
    return this.getClass().getName() + "[kcerpf:" + toString(this.kcerpf) + "|glprating:" + toString(glprating) + "|]";
  }

  /** (non-Javadoc)
   * @see com.jalrarix.common.bean.AbstractBaseObject#equals(java.lang.Object)
   */
  public boolean equals(Object o) {
    // Equal only when o has exactly the same runtime class, and its Kcerpf and glprating are both
    // non-null and equal to this bean's. Both are compared by calling equals on o's values.
    if (o instanceof KcerpfWithPolicy)
      return o != null && o.getClass().getName().equals(this.getClass().getName())
              &&
              ((KcerpfWithPolicy) o).getKcerpf() != null
              && ((KcerpfWithPolicy) o).getKcerpf().equals(this.getKcerpf())
              && ((KcerpfWithPolicy) o).getGlprating() != null
              && ((KcerpfWithPolicy) o).getGlprating().equals(this.getGlprating());
    else
      return false;
  }
}
