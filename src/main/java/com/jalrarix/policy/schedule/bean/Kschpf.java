/*
 * Extends ScheduleHeaderVO with sixteen fields of its own (dates, certificate data, ages, rates
 * and amounts, plan sequence and type) and three product-type constants. It also exposes a
 * decimal-place setting that is read from Resource once, when the class is initialized. The
 * getters and setters only store and return values; toString, clone and equals mix these fields
 * with values from the parent, such as glpolpfx, glpolcoy, glpolnum, glrenno, glplan and
 * glsgcalmth. Equality follows the parent's policy key plus glplan, not any field declared in this
 * class.
 */
package com.jalrarix.policy.schedule.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;

/**
 * 
 * Kschpf.java 类说明
 * 
 */
public class Kschpf extends ScheduleHeaderVO
{
	/**
	 * Gross Premium,Commission保留小数位
	 */
	public static final int GROSS_PREMIUM_COMMISSION_DECIMAL_PLACE = Resource
	    .getPropertyInt("GROSS_PREMIUM_COMMISSION_DECIMAL_PLACE");

	/**
	 * 产品: 寿险
	 */
	public static final String PLAN_PRODUCT_LIFE = "L";

	/**
	 * 产品：医疗险
	 */
	public static final String PLAN_PRODUCT_MEDICAL = "M";

	/**
	 * 产品：寿险+医疗险
	 */
	public static final String PLAN_PROUDCT_LIFE_MEDICAL = "LM";

	/**
	 * 批单号码
	 */
	private Integer glendtno = GlobalConstant.DB_DEFAULT_INTEGER;

	/**
	 * 起保日期
	 */
	private Integer glccdate = GlobalConstant.DB_DEFAULT_INTEGER;

	/**
	 * 生效日期
	 */
	private Integer glcrdate = GlobalConstant.DB_DEFAULT_INTEGER;

	/**
	 * 证件号码
	 */
	private String glcert = "";

	/**
	 * 证书前缀
	 */
	private String glcertpfix = "";

	/**
	 * 证书序号
	 */
	private Integer glcertseq = GlobalConstant.DB_DEFAULT_INTEGER;

	/**
	 * 最小承保年龄
	 */
	private Integer glminage = GlobalConstant.DB_DEFAULT_INTEGER;

	/**
	 * 最大承保年龄
	 */
	private Integer glmaxage = GlobalConstant.DB_DEFAULT_INTEGER;

	/**
	 * 佣金率
	 */
	private Double glcomm = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * 保险项目-预留字段
	 */
	private String glptype = "";

	/**
	 * 存单存在标志 (是/否)
	 */
	private String glwvpexist = "";

	/**
	 * glsubday is copied by clone, but toString does not print it and equals does not compare it.
	 */
	private Integer glsubday = GlobalConstant.DB_DEFAULT_INTEGER;
	
	/**
	 * 免赔额
	 */
	private Double gldeduct = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * 赔偿比例
	 */
	private Double glreimb = GlobalConstant.DB_DEFAULT_DOUBLE;
	
	/**
	 * 方案序号
	 */
	private Integer planSeqNo = GlobalConstant.DB_DEFAULT_INTEGER;
	
	/**
	 * 方案类型
	 */
	private String plantype = "";

	/**
	 * 最大赔偿
	 */
	private Double glmaxamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	
	/**
	 * Field initializers run right after super() returns, so each field declared here starts at an
	 * empty string or its GlobalConstant default; clone depends on this constructor.
	 */
	public Kschpf()
	{
		super();
	}

	public Integer getGlendtno()
	{
		return glendtno;
	}

	public void setGlendtno(Integer glendtno)
	{
		this.glendtno = glendtno;
	}

	public String getGlcert()
	{
		return glcert;
	}

	public void setGlcert(String glcert)
	{
		this.glcert = glcert;
	}

	public String getGlcertpfix()
	{
		return glcertpfix;
	}

	public void setGlcertpfix(String glcertpfix)
	{
		this.glcertpfix = glcertpfix;
	}

	public Integer getGlcertseq()
	{
		return glcertseq;
	}

	public void setGlcertseq(Integer glcertseq)
	{
		this.glcertseq = glcertseq;
	}

	public Integer getGlminage()
	{
		return glminage;
	}

	public void setGlminage(Integer glminage)
	{
		this.glminage = glminage;
	}

	public Integer getGlmaxage()
	{
		return glmaxage;
	}

	public void setGlmaxage(Integer glmaxage)
	{
		this.glmaxage = glmaxage;
	}

	public Double getGlcomm()
	{
		return glcomm;
	}

	public void setGlcomm(Double glcomm)
	{
		this.glcomm = glcomm;
	}

	public String getGlptype()
	{
		return glptype;
	}

	public void setGlptype(String glptype)
	{
		this.glptype = glptype;
	}

	public String getGlwvpexist()
	{
		return glwvpexist;
	}

	public void setGlwvpexist(String glwvpexist)
	{
		this.glwvpexist = glwvpexist;
	}

	public Integer getPlanSeqNo()
	{
		return planSeqNo;
	}

	public void setPlanSeqNo(Integer planSeqNo)
	{
		this.planSeqNo = planSeqNo;
	}

	public String getPlantype()
	{
		return plantype;
	}

	public void setPlantype(String plantype)
	{
		this.plantype = plantype;
	}

	public Integer getGlccdate()
	{
		return glccdate;
	}

	public void setGlccdate(Integer glccdate)
	{
		this.glccdate = glccdate;
	}

	public Integer getGlcrdate()
	{
		return glcrdate;
	}

	public void setGlcrdate(Integer glcrdate)
	{
		this.glcrdate = glcrdate;
	}

	public Double getGldeduct()
	{
		return gldeduct;
	}

	public void setGldeduct(Double gldeduct)
	{
		this.gldeduct = gldeduct;
	}

	public Double getGlreimb()
	{
		return glreimb;
	}

	public void setGlreimb(Double glreimb)
	{
		this.glreimb = glreimb;
	}

	public Double getGlmaxamt()
	{
		return glmaxamt;
	}

	public void setGlmaxamt(Double glmaxamt)
	{
		this.glmaxamt = glmaxamt;
	}

	public String toString()
	{
		// Prints the parent's key values and eleven of this class's fields, along with glplan,
		// glsgcalmth and the audit fields. glsubday, gldeduct, glreimb, glmaxamt, planSeqNo and
		// plantype do not appear in the string.
		return new StringBuffer().append(getClass().getName()).append("[").append("glpolpfx:")
		    .append(toString(getGlpolpfx())).append("|").append("glpolcoy:").append(
		        toString(getGlpolcoy())).append("|").append("glpolnum:").append(
		        toString(getGlpolnum())).append("|").append("gltranno:").append(
		        toString(getGltranno())).append("|").append("glendtno:").append(
		        toString(glendtno)).append("|").append("glrenno:").append(
		        toString(getGlrenno())).append("|").append("glccdate:").append(
		        toString(glccdate)).append("|").append("glcrdate:").append(toString(glcrdate))
		    .append("|").append("glcert:").append(toString(glcert)).append("|").append(
		        "glcertpfix:").append(toString(glcertpfix)).append("|").append("glcertseq:").append(
		        toString(glcertseq)).append("|").append("glplan:").append(toString(getGlplan()))
		    .append("|").append("glminage:").append(toString(glminage)).append("|").append(
		        "glmaxage:").append(toString(glmaxage)).append("|").append("glcomm:").append(
		        toString(glcomm)).append("|").append("glptype:").append(toString(glptype)).append(
		        "|").append("glwvpexist:").append(toString(glwvpexist)).append("|").append(
		        "glsgcalmth:").append(toString(getGlsgcalmth())).append("|").append("userProfile:")
		    .append(toString(userProfile)).append("|").append("jobName:").append(
		        toString(jobName)).append("|").append("datime:").append(toString(datime)).append(
		        "|").append("]").toString();
	}

	public Object clone()
	{
		// The copy starts from the no-arg constructor and is filled field by field, so only the
		// values set below carry over from the original.
		Kschpf obj = new Kschpf();
		// The parent's policy key values are copied first, through the parent's getters and
		// setters.
		obj.setGlpolpfx(this.getGlpolpfx());
		obj.setGlpolcoy(this.getGlpolcoy());
		obj.setGlpolnum(this.getGlpolnum());
		obj.setGltranno(this.getGltranno());
		obj.setGlendtno(this.getGlendtno());
		obj.setGlrenno(this.getGlrenno());
		obj.setGlccdate(this.getGlccdate());
		obj.setGlcrdate(this.getGlcrdate());
		obj.setGlcert(this.getGlcert());
		obj.setGlcertpfix(this.getGlcertpfix());
		obj.setGlcertseq(this.getGlcertseq());
		obj.setGlplan(this.getGlplan());
		obj.setGlminage(this.getGlminage());
		obj.setGlmaxage(this.getGlmaxage());
		obj.setGlcomm(this.getGlcomm());
		obj.setGlptype(this.getGlptype());
		obj.setUserProfile(this.getUserProfile());
		obj.setJobName(this.getJobName());
		obj.setDatime(this.getDatime());
		obj.setGlwvpexist(this.getGlwvpexist());
		obj.setGlsgcalmth(this.getGlsgcalmth());
		// The last seven values (glsubday through plantype) are copied even though toString omits
		// several of them, so a clone keeps them all.
		obj.setGlsubday(this.getGlsubday());
		obj.setGldeduct(this.getGldeduct());
		obj.setGlreimb(this.getGlreimb());
		obj.setGlmaxamt(this.getGlmaxamt());
		obj.setPlanSeqNo(this.getPlanSeqNo());
		obj.setPlantype(this.getPlantype());
		return obj;
	}

	public boolean equals(Object obj)
	{
		// Compares glpolpfx, glpolcoy, glpolnum, glrenno and glplan, none of which is declared in
		// this class, so two objects with different glcert or glendtno still count as equal. A
		// subclass instance never matches because the class names differ, and a null in any
		// compared field of the argument gives false.
		if(obj instanceof Kschpf)
			return obj != null
			    && obj.getClass().getName().equals(this.getClass().getName())
			    && ((Kschpf) obj).getGlpolpfx() != null
			    && ((Kschpf) obj).getGlpolpfx().equals(this.getGlpolpfx())
			    && ((Kschpf) obj).getGlpolcoy() != null
			    && ((Kschpf) obj).getGlpolcoy().equals(this.getGlpolcoy())
			    && ((Kschpf) obj).getGlpolnum() != null
			    && ((Kschpf) obj).getGlpolnum().equals(this.getGlpolnum())
			    && ((Kschpf) obj).getGlrenno() != null
			    && ((Kschpf) obj).getGlrenno().equals(this.getGlrenno())
			    && ((Kschpf) obj).getGlplan() != null
			    && ((Kschpf) obj).getGlplan().equals(this.getGlplan());
		else
			return false;
	}

	public Integer getGlsubday()
	{
		return glsubday;
	}

	public void setGlsubday(Integer glsubday)
	{
		this.glsubday = glsubday;
	}

}
