/*
 * Carries one record of thirty values (fourteen String codes, eleven Double amounts and rates,
 * four Integer values and one Float factor) on top of the userProfile, jobName and datime fields
 * inherited from AbstractBaseObject. Each field starts as an empty string or the matching
 * GlobalConstant.DB_DEFAULT_* value, so a fresh object holds no null in these fields. Callers fill
 * it through the setters, and toString, clone and equals read it back. Four fields, glptype,
 * glclass, glplan and glbene, form the identity that both equals and hashCode use; the other
 * twenty-six are carried along but never compared.
 */
package com.jalrarix.policy.schedule.bean;

import java.util.Objects;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * 
 * Kscdpf.java 类说明
 * 
 */
public class Kscdpf extends AbstractBaseObject
{
	/**
	 * 产品类别
	 */
	private String glptype = "";

	/**
	 * 险种代码
	 */
	private String glclass = "";

	/**
	 * 适用代码
	 */
	private String glbranch = "";

	/**
	 * 存放项目
	 */
	private String glplan = "";

	/**
	 * 受益人
	 */
	private String glbene = "";

	/**
	 * 承保范围
	 */
	private String glcoverage = "";

	/**
	 * 保额类别
	 */
	private String gllimtype = "";

	/**
	 * 保额
	 */
	private Integer gllimit = GlobalConstant.DB_DEFAULT_INTEGER;

	/**
	 * 最大赔偿类别
	 */
	private String glmaxatype = "";

	/**
	 * 最大赔偿
	 */
	private Double glmaxamt = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * 赔偿范围
	 */
	private Double glreimb = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * 每次赔偿免赔额
	 */
	private Double gldeduct = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * 保额乘数
	 */
	private Double glsalmulti = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * 评级类别
	 */
	private String glrating = "";

	/**
	 * 保险费率
	 */
	private Double glpremrate = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * 最小保额
	 */
	private Double glminsa = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * 最大保额
	 */
	private Double glmaxsa = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * 最大赔偿限额类别
	 */
	private String glmaxitype = "";

	/**
	 * 最大赔偿限额
	 */
	private Double glmaxiamt = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * 赔偿限额分类
	 */
	private String glacmlvl = "";

	/**
	 * 有效期(天,月)
	 */
	private Integer gleffdays = GlobalConstant.DB_DEFAULT_INTEGER;

	/**
	 * 保证收入率
	 */
	private Double glgil = GlobalConstant.DB_DEFAULT_DOUBLE;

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
	 * 比例计算
	 */
	private String glprorata = "";

	/**
	 * 赔偿改变
	 */
	private String glbenefact = "";

	/**
	 * 赔偿改变因子
	 */
	private Float glbeneadj = GlobalConstant.DB_DEFAULT_FLOAT;

	/**
	 * 检验费用
	 */
	private Double glcheckamt = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * 费率表格
	 */
	private String glratetab = "";

	/**
	 * 产品类别<br>
	 * 
	 * @return String
	 */
	public String getGlptype()
	{
		return glptype;
	}

	/**
	 * 产品类别<br>
	 * 
	 * @param glptype
	 *            String
	 */
	public void setGlptype(String glptype)
	{
		// glptype is one of the four key fields of equals and hashCode, so changing it while the
		// object sits in a HashSet or is a HashMap key leaves it under the wrong hash and lookups
		// will no longer find it.
		this.glptype = glptype;
	}

	/**
	 * 险种代码<br>
	 * 
	 * @return String
	 */
	public String getGlclass()
	{
		return glclass;
	}

	/**
	 * 险种代码<br>
	 * 
	 * @param glclass
	 *            String
	 */
	public void setGlclass(String glclass)
	{
		// Key field like glptype; the same rule about changing it inside a hash-based collection
		// applies here.
		this.glclass = glclass;
	}

	/**
	 * 适用代码<br>
	 * 
	 * @return String
	 */
	public String getGlbranch()
	{
		return glbranch;
	}

	/**
	 * 适用代码<br>
	 * 
	 * @param glbranch
	 *            String
	 */
	public void setGlbranch(String glbranch)
	{
		// glbranch is not compared by equals or hashed, so two records with the same glptype,
		// glclass, glplan and glbene but different glbranch values count as equal and hash alike.
		this.glbranch = glbranch;
	}

	/**
	 * 存放项目<br>
	 * 
	 * @return String
	 */
	public String getGlplan()
	{
		return glplan;
	}

	/**
	 * 存放项目<br>
	 * 
	 * @param glplan
	 *            String
	 */
	public void setGlplan(String glplan)
	{
		// Key field: changing glplan changes both the equals result and the hashCode of this
		// object.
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
		// Key field: glbene is the last of the four values that equals and hashCode depend on.
		this.glbene = glbene;
	}

	/**
	 * 承保范围<br>
	 * 
	 * @return String
	 */
	public String getGlcoverage()
	{
		return glcoverage;
	}

	/**
	 * 承保范围<br>
	 * 
	 * @param glcoverage
	 *            String
	 */
	public void setGlcoverage(String glcoverage)
	{
		this.glcoverage = glcoverage;
	}

	/**
	 * 保额类别<br>
	 * 
	 * @return String
	 */
	public String getGllimtype()
	{
		return gllimtype;
	}

	/**
	 * 保额类别<br>
	 * 
	 * @param gllimtype
	 *            String
	 */
	public void setGllimtype(String gllimtype)
	{
		this.gllimtype = gllimtype;
	}

	/**
	 * 保额<br>
	 * 
	 * @return Integer
	 */
	public Integer getGllimit()
	{
		// Returns the boxed Integer as stored; if a caller set null, unboxing the result into an
		// int throws NullPointerException.
		return gllimit;
	}

	/**
	 * 保额<br>
	 * 
	 * @param gllimit
	 *            Integer
	 */
	public void setGllimit(Integer gllimit)
	{
		// gllimit is held as an Integer, unlike the Double amounts, so fractional limits cannot be
		// stored here.
		this.gllimit = gllimit;
	}

	/**
	 * 最大赔偿类别<br>
	 * 
	 * @return String
	 */
	public String getGlmaxatype()
	{
		return glmaxatype;
	}

	/**
	 * 最大赔偿类别<br>
	 * 
	 * @param glmaxatype
	 *            String
	 */
	public void setGlmaxatype(String glmaxatype)
	{
		this.glmaxatype = glmaxatype;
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
	 * 赔偿范围<br>
	 * 
	 * @return Double
	 */
	public Double getGlreimb()
	{
		return glreimb;
	}

	/**
	 * 赔偿范围<br>
	 * 
	 * @param glreimb
	 *            Double
	 */
	public void setGlreimb(Double glreimb)
	{
		this.glreimb = glreimb;
	}

	/**
	 * 每次赔偿免赔额<br>
	 * 
	 * @return Double
	 */
	public Double getGldeduct()
	{
		return gldeduct;
	}

	/**
	 * 每次赔偿免赔额<br>
	 * 
	 * @param gldeduct
	 *            Double
	 */
	public void setGldeduct(Double gldeduct)
	{
		this.gldeduct = gldeduct;
	}

	/**
	 * 保额乘数<br>
	 * 
	 * @return Double
	 */
	public Double getGlsalmulti()
	{
		return glsalmulti;
	}

	/**
	 * 保额乘数<br>
	 * 
	 * @param glsalmulti
	 *            Double
	 */
	public void setGlsalmulti(Double glsalmulti)
	{
		this.glsalmulti = glsalmulti;
	}

	/**
	 * 评级类别<br>
	 * 
	 * @return String
	 */
	public String getGlrating()
	{
		return glrating;
	}

	/**
	 * 评级类别<br>
	 * 
	 * @param glrating
	 *            String
	 */
	public void setGlrating(String glrating)
	{
		this.glrating = glrating;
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

	/**
	 * 最小保额<br>
	 * 
	 * @return Double
	 */
	public Double getGlminsa()
	{
		return glminsa;
	}

	/**
	 * 最小保额<br>
	 * 
	 * @param glminsa
	 *            Double
	 */
	public void setGlminsa(Double glminsa)
	{
		this.glminsa = glminsa;
	}

	/**
	 * 最大保额<br>
	 * 
	 * @return Double
	 */
	public Double getGlmaxsa()
	{
		return glmaxsa;
	}

	/**
	 * 最大保额<br>
	 * 
	 * @param glmaxsa
	 *            Double
	 */
	public void setGlmaxsa(Double glmaxsa)
	{
		this.glmaxsa = glmaxsa;
	}

	/**
	 * 最大赔偿限额类别<br>
	 * 
	 * @return String
	 */
	public String getGlmaxitype()
	{
		return glmaxitype;
	}

	/**
	 * 最大赔偿限额类别<br>
	 * 
	 * @param glmaxitype
	 *            String
	 */
	public void setGlmaxitype(String glmaxitype)
	{
		this.glmaxitype = glmaxitype;
	}

	/**
	 * 最大赔偿限额<br>
	 * 
	 * @return Double
	 */
	public Double getGlmaxiamt()
	{
		return glmaxiamt;
	}

	/**
	 * 最大赔偿限额<br>
	 * 
	 * @param glmaxiamt
	 *            Double
	 */
	public void setGlmaxiamt(Double glmaxiamt)
	{
		this.glmaxiamt = glmaxiamt;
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
	 * 有效期(天,月)<br>
	 * 
	 * @return Integer
	 */
	public Integer getGleffdays()
	{
		return gleffdays;
	}

	/**
	 * 有效期(天,月)<br>
	 * 
	 * @param gleffdays
	 *            Integer
	 */
	public void setGleffdays(Integer gleffdays)
	{
		this.gleffdays = gleffdays;
	}

	/**
	 * 保证收入率<br>
	 * 
	 * @return Double
	 */
	public Double getGlgil()
	{
		return glgil;
	}

	/**
	 * 保证收入率<br>
	 * 
	 * @param glgil
	 *            Double
	 */
	public void setGlgil(Double glgil)
	{
		this.glgil = glgil;
	}

	/**
	 * 最小承保年龄<br>
	 * 
	 * @return Integer
	 */
	public Integer getGlminage()
	{
		return glminage;
	}

	/**
	 * 最小承保年龄<br>
	 * 
	 * @param glminage
	 *            Integer
	 */
	public void setGlminage(Integer glminage)
	{
		this.glminage = glminage;
	}

	/**
	 * 最大承保年龄<br>
	 * 
	 * @return Integer
	 */
	public Integer getGlmaxage()
	{
		return glmaxage;
	}

	/**
	 * 最大承保年龄<br>
	 * 
	 * @param glmaxage
	 *            Integer
	 */
	public void setGlmaxage(Integer glmaxage)
	{
		this.glmaxage = glmaxage;
	}

	/**
	 * 佣金率<br>
	 * 
	 * @return Double
	 */
	public Double getGlcomm()
	{
		return glcomm;
	}

	/**
	 * 佣金率<br>
	 * 
	 * @param glcomm
	 *            Double
	 */
	public void setGlcomm(Double glcomm)
	{
		this.glcomm = glcomm;
	}

	/**
	 * 比例计算<br>
	 * 
	 * @return String
	 */
	public String getGlprorata()
	{
		return glprorata;
	}

	/**
	 * 比例计算<br>
	 * 
	 * @param glprorata
	 *            String
	 */
	public void setGlprorata(String glprorata)
	{
		this.glprorata = glprorata;
	}

	/**
	 * 赔偿改变<br>
	 * 
	 * @return String
	 */
	public String getGlbenefact()
	{
		return glbenefact;
	}

	/**
	 * 赔偿改变<br>
	 * 
	 * @param glbenefact
	 *            String
	 */
	public void setGlbenefact(String glbenefact)
	{
		this.glbenefact = glbenefact;
	}

	/**
	 * 赔偿改变因子<br>
	 * 
	 * @return Float
	 */
	public Float getGlbeneadj()
	{
		return glbeneadj;
	}

	/**
	 * 赔偿改变因子<br>
	 * 
	 * @param glbeneadj
	 *            Float
	 */
	public void setGlbeneadj(Float glbeneadj)
	{
		// glbeneadj is the only Float field; when it is widened to double, the result carries
		// float precision, so 0.1f becomes about 0.10000000149, not 0.1.
		this.glbeneadj = glbeneadj;
	}

	/**
	 * 检验费用<br>
	 * 
	 * @return Double
	 */
	public Double getGlcheckamt()
	{
		return glcheckamt;
	}

	/**
	 * 检验费用<br>
	 * 
	 * @param glcheckamt
	 *            Double
	 */
	public void setGlcheckamt(Double glcheckamt)
	{
		this.glcheckamt = glcheckamt;
	}

	/**
	 * 费率表格<br>
	 * 
	 * @return String
	 */
	public String getGlratetab()
	{
		return glratetab;
	}

	/**
	 * 费率表格<br>
	 * 
	 * @param glratetab
	 *            String
	 */
	public void setGlratetab(String glratetab)
	{
		this.glratetab = glratetab;
	}

	public String toString()
	{
		// Lists all thirty fields in declaration order as "name:value|", each run through the
		// inherited toString helper, then the inherited userProfile, jobName and datime, inside
		// "ClassName[...]".
		return new StringBuffer().append(getClass().getName()).append("[").append("glptype:")
		    .append(toString(glptype)).append("|").append("glclass:").append(toString(glclass))
		    .append("|").append("glbranch:").append(toString(glbranch)).append("|")
		    .append("glplan:").append(toString(glplan)).append("|").append("glbene:").append(
		        toString(glbene)).append("|").append("glcoverage:").append(toString(glcoverage))
		    .append("|").append("gllimtype:").append(toString(gllimtype)).append("|").append(
		        "gllimit:").append(toString(gllimit)).append("|").append("glmaxatype:").append(
		        toString(glmaxatype)).append("|").append("glmaxamt:").append(toString(glmaxamt))
		    .append("|").append("glreimb:").append(toString(glreimb)).append("|").append("gldeduct:")
		    .append(toString(gldeduct)).append("|").append("glsalmulti:").append(
		        toString(glsalmulti)).append("|").append("glrating:").append(toString(glrating))
		    .append("|").append("glpremrate:").append(toString(glpremrate)).append("|").append(
		        "glminsa:").append(toString(glminsa)).append("|").append("glmaxsa:").append(
		        toString(glmaxsa)).append("|").append("glmaxitype:").append(toString(glmaxitype))
		    .append("|").append("glmaxiamt:").append(toString(glmaxiamt)).append("|").append(
		        "glacmlvl:").append(toString(glacmlvl)).append("|").append("gleffdays:").append(
		        toString(gleffdays)).append("|").append("glgil:").append(toString(glgil)).append(
		        "|").append("glminage:").append(toString(glminage)).append("|").append("glmaxage:")
		    .append(toString(glmaxage)).append("|").append("glcomm:").append(toString(glcomm))
		    .append("|").append("glprorata:").append(toString(glprorata)).append("|").append(
		        "glbenefact:").append(toString(glbenefact)).append("|").append("glbeneadj:").append(
		        toString(glbeneadj)).append("|").append("glcheckamt:").append(toString(glcheckamt))
		    .append("|").append("glratetab:").append(toString(glratetab)).append("|").append(
		        "userProfile:").append(toString(userProfile)).append("|").append("jobName:").append(
		        toString(jobName)).append("|").append("datime:").append(toString(datime)).append(
		        "|").append("]").toString();
	}

	public Object clone()
	{
		// The copy is built with the no-arg constructor and filled from the getters, not with
		// super.clone(), so it receives only the values set below.
		Kscdpf obj = new Kscdpf();

		// Every value copied is a String or a boxed number, both immutable, so sharing the
		// references gives an independent copy for these fields.
		obj.setGlptype(this.getGlptype());
		obj.setGlclass(this.getGlclass());
		obj.setGlbranch(this.getGlbranch());
		obj.setGlplan(this.getGlplan());
		obj.setGlbene(this.getGlbene());
		obj.setGlcoverage(this.getGlcoverage());
		obj.setGllimtype(this.getGllimtype());
		obj.setGllimit(this.getGllimit());
		obj.setGlmaxatype(this.getGlmaxatype());
		obj.setGlmaxamt(this.getGlmaxamt());
		obj.setGlreimb(this.getGlreimb());
		obj.setGldeduct(this.getGldeduct());
		obj.setGlsalmulti(this.getGlsalmulti());
		obj.setGlrating(this.getGlrating());
		obj.setGlpremrate(this.getGlpremrate());
		obj.setGlminsa(this.getGlminsa());
		obj.setGlmaxsa(this.getGlmaxsa());
		obj.setGlmaxitype(this.getGlmaxitype());
		obj.setGlmaxiamt(this.getGlmaxiamt());
		obj.setGlacmlvl(this.getGlacmlvl());
		obj.setGleffdays(this.getGleffdays());
		obj.setGlgil(this.getGlgil());
		obj.setGlminage(this.getGlminage());
		obj.setGlmaxage(this.getGlmaxage());
		obj.setGlcomm(this.getGlcomm());
		obj.setGlprorata(this.getGlprorata());
		obj.setGlbenefact(this.getGlbenefact());
		obj.setGlbeneadj(this.getGlbeneadj());
		obj.setGlcheckamt(this.getGlcheckamt());
		obj.setGlratetab(this.getGlratetab());
		// The inherited audit fields are copied last, after all thirty fields of this class.
		obj.setUserProfile(this.getUserProfile());
		obj.setJobName(this.getJobName());
		obj.setDatime(this.getDatime());

		return obj;
	}

	public boolean equals(Object obj)
	{
		// The class-name comparison means a subclass instance never equals a Kscdpf, even when
		// instanceof passes. Each key field of the argument is null-checked before equals runs on
		// it, so a null in glptype, glclass, glplan or glbene on either side gives false. For
		// example, if both objects hold glplan null, the check on the argument fails first and the
		// result is false, even when an object is compared with itself.
		if(obj instanceof Kscdpf)
			return obj != null
			    && obj.getClass().getName().equals(this.getClass().getName())
			    && ((Kscdpf) obj).getGlptype() != null
			    && ((Kscdpf) obj).getGlptype().equals(this.getGlptype())
			    && ((Kscdpf) obj).getGlclass() != null
			    && ((Kscdpf) obj).getGlclass().equals(this.getGlclass())
			    && ((Kscdpf) obj).getGlplan() != null
			    && ((Kscdpf) obj).getGlplan().equals(this.getGlplan())
			    && ((Kscdpf) obj).getGlbene() != null
			    && ((Kscdpf) obj).getGlbene().equals(this.getGlbene());
		else
			return false;
	}

	public int hashCode()
	{
		// Hashes the same four fields that equals compares, so any two objects that equals accepts
		// get the same hash. Objects.hash tolerates null fields, so this never throws even when
		// equals would return false because of a null.
		return Objects.hash(glptype, glclass, glplan, glbene);
	}
}
