/*
 * Holds one record of three String codes (glplan, glbene, glacmlvl) and three Double amounts
 * (gldeduct, glmaxamt, glpremrate) on top of the userProfile, jobName and datime fields it
 * inherits from AbstractBaseObject. The six fields declared here start as empty strings or
 * GlobalConstant.DB_DEFAULT_DOUBLE, so none is null until a setter stores null. Callers fill the
 * record through the setters, and toString, clone and equals then read it back, with equals keyed
 * on four of the six values.
 */
package com.jalrarix.policy.schedule.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * Kmpbpf.java 类说明
 * 
 */
public class Kmpbpf extends AbstractBaseObject
{
	/**
	 * 存放计划
	 */
	private String glplan = "";

	/**
	 * 受益人
	 */
	private String glbene = "";

	/**
	 * 赔偿限额分类
	 */
	private String glacmlvl = "";

	/**
	 * 免赔额
	 */
	private Double gldeduct = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * 最大赔偿
	 */
	private Double glmaxamt = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * 保险费率
	 */
	private Double glpremrate = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * 存放计划<br>
	 * 
	 * @return String
	 */
	public String getGlplan()
	{
		return glplan;
	}

	/**
	 * 存放计划<br>
	 * 
	 * @param glplan
	 *            String
	 */
	public void setGlplan(String glplan)
	{
		this.glplan = glplan;
	}

	/**
	 * 受益人<br>
	 * 
	 * @return String
	 */
	public String getGlbene()
	{
		return glbene;
	}

	/**
	 * 受益人<br>
	 * 
	 * @param glbene
	 *            String
	 */
	public void setGlbene(String glbene)
	{
		this.glbene = glbene;
	}

	/**
	 * 赔偿限额分类<br>
	 * 
	 * @return String
	 */
	public String getGlacmlvl()
	{
		return glacmlvl;
	}

	/**
	 * 赔偿限额分类<br>
	 * 
	 * @param glacmlvl
	 *            String
	 */
	public void setGlacmlvl(String glacmlvl)
	{
		this.glacmlvl = glacmlvl;
	}

	/**
	 * 免赔额<br>
	 * 
	 * @return Double
	 */
	public Double getGldeduct()
	{
		return gldeduct;
	}

	/**
	 * 免赔额<br>
	 * 
	 * @param gldeduct
	 *            Double
	 */
	public void setGldeduct(Double gldeduct)
	{
		this.gldeduct = gldeduct;
	}

	/**
	 * 最大赔偿<br>
	 * 
	 * @return Double
	 */
	public Double getGlmaxamt()
	{
		return glmaxamt;
	}

	/**
	 * 最大赔偿<br>
	 * 
	 * @param glmaxamt
	 *            Double
	 */
	public void setGlmaxamt(Double glmaxamt)
	{
		this.glmaxamt = glmaxamt;
	}

	/**
	 * 保险费率<br>
	 * 
	 * @return Double
	 */
	public Double getGlpremrate()
	{
		return glpremrate;
	}

	/**
	 * 保险费率<br>
	 * 
	 * @param glpremrate
	 *            Double
	 */
	public void setGlpremrate(Double glpremrate)
	{
		this.glpremrate = glpremrate;
	}
	
	public String toString()
	{
		// Builds "ClassName[name:value|...|]" with each value passed through the inherited
		// toString helper, ending with the inherited userProfile, jobName and datime.
		return new StringBuffer().append(getClass().getName()).append("[").append("glplan:")
		    .append(toString(glplan)).append("|").append("glbene:").append(toString(glbene)).append(
		        "|").append("glacmlvl:").append(toString(glacmlvl)).append("|").append("gldeduct:")
		    .append(toString(gldeduct)).append("|").append("glmaxamt:").append(toString(glmaxamt))
		    .append("|").append("glpremrate:").append(toString(glpremrate)).append("|").append(
		        "userProfile:").append(toString(userProfile)).append("|").append("jobName:").append(
		        toString(jobName)).append("|").append("datime:").append(toString(datime))
		    .append("|").append("]").toString();
	}

	public Object clone()
	{
		// Builds the copy with the no-arg constructor rather than super.clone(), so only the nine
		// values set below carry over.
		Kmpbpf obj = new Kmpbpf();

		obj.setGlplan(this.getGlplan());
		obj.setGlbene(this.getGlbene());
		obj.setGlacmlvl(this.getGlacmlvl());
		// String and Double are immutable, so sharing these references between original and copy
		// cannot let one change the other.
		obj.setGldeduct(this.getGldeduct());
		obj.setGlmaxamt(this.getGlmaxamt());
		obj.setGlpremrate(this.getGlpremrate());
		obj.setUserProfile(this.getUserProfile());
		obj.setJobName(this.getJobName());
		obj.setDatime(this.getDatime());

		return obj;
	}

	public boolean equals(Object obj)
	{
		// Only glbene, glacmlvl, gldeduct and glmaxamt are compared; glplan and glpremrate play no
		// part, so two records that differ only in glplan count as equal. Because the argument's
		// fields are null-checked first, a null in any of those four fields on the argument gives
		// false, even when this object holds the same null.
		if(obj instanceof Kmpbpf)
			return obj != null
			    && obj.getClass().getName().equals(this.getClass().getName())
			    && ((Kmpbpf) obj).getGlbene() != null
			    && ((Kmpbpf) obj).getGlbene().equals(this.getGlbene())
			    && ((Kmpbpf) obj).getGlacmlvl() != null
			    && ((Kmpbpf) obj).getGlacmlvl().equals(this.getGlacmlvl())
			    && ((Kmpbpf) obj).getGldeduct() != null
			    && ((Kmpbpf) obj).getGldeduct().equals(this.getGldeduct())
			    && ((Kmpbpf) obj).getGlmaxamt() != null
			    && ((Kmpbpf) obj).getGlmaxamt().equals(this.getGlmaxamt());
		else
			return false;
	}

}
