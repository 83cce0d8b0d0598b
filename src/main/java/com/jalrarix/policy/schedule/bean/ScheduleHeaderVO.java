/*
 * Carries one schedule header row: the policy key fields glpolpfx, glpolcoy, glpolnum and glrenno,
 * the glplan and glsgcalmth codes, a transaction number and three amounts. Setters and getters
 * only store and return values. toString and equals read them for display and matching, and
 * toString also prints the userProfile, jobName and datime fields inherited from
 * AbstractBaseObject.
 */
package com.jalrarix.policy.schedule.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class ScheduleHeaderVO extends AbstractBaseObject {

	/**
	 * Text fields start empty and numbers start from the GlobalConstant defaults, so a new header
	 * has non-null values until a setter stores null.
	 */
	private String  	   glpolpfx = "";
	private String  	   glpolcoy = "";
	private String  	   glpolnum = "";
    private Integer  	   glrenno =  GlobalConstant.DB_DEFAULT_INTEGER;
    private String  	   glplan = "";
	private String  	   glsgcalmth = "";
	private Integer  	   gltranno = GlobalConstant.DB_DEFAULT_INTEGER;
	private Double         gldeduct = GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double         glreimb = GlobalConstant.DB_DEFAULT_DOUBLE;
    private Double         glmaxamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	
    public ScheduleHeaderVO()
    {
    	
    }
	
	public String getGlpolpfx() {
		return glpolpfx;
	}
	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}
	public String getGlpolcoy() {
		return glpolcoy;
	}
	public void setGlpolcoy(String glpolcoy) {
		this.glpolcoy = glpolcoy;
	}
	public String getGlpolnum() {
		return glpolnum;
	}
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}
	public Integer getGlrenno() {
		return glrenno;
	}
	public void setGlrenno(Integer glrenno) {
		this.glrenno = glrenno;
	}
	public String getGlplan() {
		return glplan;
	}
	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}
	public String getGlsgcalmth() {
		return glsgcalmth;
	}
	public void setGlsgcalmth(String glsgcalmth) {
		this.glsgcalmth = glsgcalmth;
	}
	public Integer getGltranno() {
		return gltranno;
	}

	public void setGltranno(Integer gltranno) {
		this.gltranno = gltranno;
	}
	
	public Double getGldeduct() {
		return gldeduct;
	}
	public void setGldeduct(Double gldeduct) {
		this.gldeduct = gldeduct;
	}
	public Double getGlreimb() {
		return glreimb;
	}
	public void setGlreimb(Double glreimb) {
		this.glreimb = glreimb;
	}
	public Double getGlmaxamt() {
		return glmaxamt;
	}
	public void setGlmaxamt(Double glmaxamt) {
		this.glmaxamt = glmaxamt;
	}
	
	/**
	 * Formats each value with the inherited toString helper and adds userProfile, jobName and
	 * datime, which this class reads but does not declare; gltranno, glsgcalmth is kept but
	 * glmaxamt and gltranno are left out, and the text closes with |] rather than ].
	 */
	public String toString()
	{
		return new StringBuffer()
				.append(getClass().getName())
				.append("[glpolpfx:").append(toString(glpolpfx))
				.append("|glpolcoy:").append(toString(glpolcoy))
				.append("|glpolnum:").append(toString(glpolnum))
				.append("|glrenno:").append(toString(glrenno))
				.append("|glplan:").append(toString(glplan))
				.append("|glsgcalmth:").append(toString(glsgcalmth))
				.append("|userProfile:").append(toString(userProfile))
				.append("|jobName:").append(toString(jobName))
				.append("|datime:").append(toString(datime))
				.append("|gldeduct:").append(toString(gldeduct))
				.append("|glreimb:").append(toString(glreimb))
				.append("|]")
				.toString();
	}
	
	/**
	 * Matches on the five fields glpolpfx, glpolcoy, glpolnum, glrenno and glplan only, and
	 * requires the same runtime class name; for example two headers for the same policy and plan
	 * but different gldeduct or gltranno compare equal.
	 */
	public boolean equals(Object o)
    {
        if( !(o instanceof ScheduleHeaderVO) )
            return false;

        if( o == null || !(o.getClass().getName().equals(getClass().getName())) )
            return false;

        // Each check fails when the other header's value is null, so a header holding a null key
        // field equals no header, including itself.
        if( !( ((ScheduleHeaderVO)o).getGlpolpfx() != null &&
                ((ScheduleHeaderVO)o).getGlpolpfx().equals(this.getGlpolpfx()) ) )
                    return false;
        
        if( !( ((ScheduleHeaderVO)o).getGlpolcoy() != null &&
                ((ScheduleHeaderVO)o).getGlpolcoy().equals(this.getGlpolcoy()) ) )
                    return false;
       
        if( !( ((ScheduleHeaderVO)o).getGlpolnum() != null &&
                ((ScheduleHeaderVO)o).getGlpolnum().equals(this.getGlpolnum()) ) )
                    return false;

        if( !( ((ScheduleHeaderVO)o).getGlrenno() != null &&
                ((ScheduleHeaderVO)o).getGlrenno().equals(this.getGlrenno()) ) )
                    return false;
        
        if( !( ((ScheduleHeaderVO)o).getGlplan() != null &&
                ((ScheduleHeaderVO)o).getGlplan().equals(this.getGlplan()) ) )
                    return false;
        
        return true;
    }	
}
