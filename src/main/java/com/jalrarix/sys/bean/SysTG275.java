package com.jalrarix.sys.bean;

import com.jalrarix.common.ApplicationException;

/**
 * (guideline table) Monthly premium rates
 */
public class SysTG275 extends SysItemcode{

	/** Position of GLPRMFT */
	final static public int POSITION_OF_GLPRMFT = 1;
	/** Width of GLPRMFT */
	final static public int WIDTH_OF_GLPRMFT = 5;
	/** Capacity of GLPRMFT */
	final static public int CAPACITY_OF_GLPRMFT = 90;

	/** Position of PREM_UNIT */
	final static public int POSITION_OF_PREM_UNIT = 1 + WIDTH_OF_GLPRMFT * CAPACITY_OF_GLPRMFT; // 1 + (5 * 90) = 451
	/** Width of PREM_UNIT */
	final static public int WIDTH_OF_PREM_UNIT = 3;

	/** Position of UNIT */
	final static public int POSITION_OF_UNIT = POSITION_OF_PREM_UNIT + WIDTH_OF_PREM_UNIT; // 451 + 3 = 454
	/** Width of UNIT */
	final static public int WIDTH_OF_UNIT = 9;

	/** monthly premium rate */
	private String[] glprmft = null;

	/** premium unit */
	private String premUnit = null;
	/** unit */
	private String unit = null;

	/**
	 * The rate array has 90 slots of 5 characters from position 1, and UNIT ends the record at
	 * position 462.
	 */
	public SysTG275(){
	}

	/**
	 * @return Returns the glprmft.
	 */
	public String[] getGlprmft(){
	    return glprmft;
	}

	/**
	 * @param glprmft The glprmft to set.
	 */
	public void setGlprmft(String[] glprmft){
	    this.glprmft = glprmft;
	}

	/**
	 * @return Returns the premUnit.
	 */
	public String getPremUnit(){
	    return premUnit;
	}

	/**
	 * @param premUnit The premUnit to set.
	 */
	public void setPremUnit(String premUnit){
	    this.premUnit = premUnit;
	}

	/**
	 * @return Returns the unit.
	 */
	public String getUnit(){
	    return unit;
	}

	/**
	 * @param unit The unit to set.
	 */
	public void setUnit(String unit){
	    this.unit = unit;
	}

	public String toString(){
		StringBuffer buff = new StringBuffer(this.getClass().getName());

		buff.append("[SuperClass:").append(super.toString());

		buff.append("{ThisClass:");
	    buff.append("glprmft:").append(toString(this.glprmft)).append("|");
	    buff.append("premUnit:").append(toString(this.premUnit)).append("|");
	    buff.append("unit:").append(toString(this.unit)).append("|");
		buff.append("}]");

		return buff.toString();
	}

    /** Returns the rate for the given age; ages are 1-based. */
    public String getPremRate(int age) throws ApplicationException{
        // Age N reads slot N-1, so age 1 gives glprmft[0], and with all 90 slots present age 90
        // gives the last one. A null array, or an age past the array length, is logged together
        // with the whole bean and raised as item.TG275.E00001 with the age as its argument.
        if(this.glprmft == null || this.glprmft.length < age)
        {
            log.error("#################################################################");
            log.error("# Error occurred in method 'getPremRate' of class '"+ this.getClass().getName() +"':");
            log.error("#---------------------------------------------------------------");
            log.error("# glprmft requested not available:");
            log.error("# glprmft:'"+ this.glprmft +"'");
            if(this.glprmft != null)
            {
                log.error("# size:'"+ this.glprmft.length +"'");
            }
            log.error("# age:'"+ age +"'");
            log.error("# this.toString():'"+ this.toString() +"'");
            log.error("#################################################################");

            throw new ApplicationException("item.TG275.E00001",String.valueOf(age));
        }

        return this.glprmft[age-1];
    }
}
