package com.jalrarix.sys.bean;

/**
 * <p>
 *  具备部门属性的表所属对象接口
 * </p>
 */
public interface SysGeneralArea {
    
    /**
     * 返回参考值
     * 
     * @return glperc 参考值
     */
    public Double getGlperc();
    
    /**
     * 数据设定
     * 
     * @param glperc
     */
    public void setGlperc(Double glperc);

}
