/*
 * Holds one record as a mutable bean: a policy key (prefix, company, type, number), transaction
 * and renewal numbers, two further codes, five groups of ten numbered string columns and a Double.
 * Every constructor call reads ER_NUMBER_OF_VARIABLE through Resource and rebuilds five static
 * arrays of column names from the five prefix constants. Those arrays are shared by all instances
 * and replaced whenever any instance is created, including inside clone. equals identifies a
 * record by six key fields only, while toString and clone cover every instance field plus
 * inherited base-object fields.
 */
package com.jalrarix.policy.er.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;

/**
 * Inherits userProfile, jobName, datime and the toString(Object) helper from AbstractBaseObject,
 * since this class uses them without declaring them.
 */
public class Kerfpf extends AbstractBaseObject{

	/**
	 * String fields start as "" rather than null, so getters return null only after a setter has
	 * stored null.
	 */
	private String				glpolpfx 				= "";
	private String 				glpolcoy 				= "";
	private String				glptype 				= "";
	private String				glpolnum 				= "";
	/**
	 * Numeric fields start at the GlobalConstant database defaults instead of null, so a fresh
	 * bean already passes the non-null test that equals applies to glrenno.
	 */
	private Integer				gltranno 				= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer 			glrenno					= GlobalConstant.DB_DEFAULT_INTEGER;
	private String				glerf					= "";
	private String				glprod					= "";
	/**
	 * First of five groups of ten numbered columns (glerbka, glervar, glerpct, glerbkb, gleropr,
	 * each suffixed 01 to 10); each group has a prefix constant and a static name array below,
	 * built in init.
	 */
	private String				glerbka01				= "";
	private String				glerbka02				= "";
	private String				glerbka03				= "";
	private String				glerbka04				= "";
	private String				glerbka05				= "";
	private String				glerbka06				= "";
	private String				glerbka07				= "";
	private String				glerbka08				= "";
	private String				glerbka09				= "";
	private String				glerbka10				= "";
	private String				glervar01				= "";
	private String				glervar02				= "";
	private String				glervar03				= "";
	private String				glervar04				= "";
	private String				glervar05				= "";
	private String				glervar06				= "";
	private String				glervar07				= "";
	private String				glervar08				= "";
	private String				glervar09				= "";
	private String				glervar10				= "";
	private String				glerpct01				= "";
	private String				glerpct02				= "";
	private String				glerpct03				= "";
	private String				glerpct04				= "";
	private String				glerpct05				= "";
	private String				glerpct06				= "";
	private String				glerpct07				= "";
	private String				glerpct08				= "";
	private String				glerpct09				= "";
	private String				glerpct10				= "";
	private String				glerbkb01				= "";
	private String				glerbkb02				= "";
	private String				glerbkb03				= "";
	private String				glerbkb04				= "";
	private String				glerbkb05				= "";
	private String				glerbkb06				= "";
	private String				glerbkb07				= "";
	private String				glerbkb08				= "";
	private String				glerbkb09				= "";
	private String				glerbkb10				= "";
	private String				gleropr01				= "";
	private String				gleropr02				= "";
	private String				gleropr03				= "";
	private String				gleropr04				= "";
	private String				gleropr05				= "";
	private String				gleropr06				= "";
	private String				gleropr07				= "";
	private String				gleropr08				= "";
	private String				gleropr09				= "";
	private String				gleropr10				= "";
	/**
	 * The only Double column; it appears in toString and clone but takes no part in equals.
	 */
	private Double				gladmpct				= GlobalConstant.DB_DEFAULT_DOUBLE;
	
	/**
	 * Prefixes that init joins with a two-digit index to build the entries of the static name
	 * arrays.
	 */
	public static final String			GLERVAR_NAME 	= "glervar";
	public static final String			GLERPCT_NAME 	= "glerpct";
	public static final String			GLERBKA_NAME 	= "glerbka";
	public static final String			GLERBKB_NAME 	= "glerbkb";
	public static final String			GLEROPR_NAME 	= "gleropr";
	
	/**
	 * Static, so one set of arrays serves every instance; null until the first constructor runs.
	 * volatile makes a thread that reads a reference after init see the array fully filled,
	 * because init fills local arrays before publishing them.
	 */
	public static volatile String[]	glervar					= null;
	public static volatile String[]	glerpct 				= null;
	public static volatile String[]	glerbka					= null;
	public static volatile String[]	glerbkb 				= null;
	public static volatile String[]	gleropr 				= null;
	
	/**
	 * Runs init on every construction, so each new bean costs one property lookup and five times
	 * ER_NUMBER_OF_VARIABLE string builds, and swaps in new static arrays.
	 */
	public Kerfpf() {
		init();
	}
	
	private void init() {
		// The count comes from configuration, not from the ten fields per group, so the arrays can
		// be shorter or longer than ten. A count of zero gives five empty arrays; a negative count
		// makes the array creation throw NegativeArraySizeException and the constructor fails.
		final int iNumerOfVariable		= Resource.getPropertyInt("ER_NUMBER_OF_VARIABLE");
		final String[] aVar				= new String[iNumerOfVariable];
		final String[] aPct 			= new String[iNumerOfVariable];
		final String[] aBka				= new String[iNumerOfVariable];
		final String[] aBkb 			= new String[iNumerOfVariable];
		final String[] aOpr 			= new String[iNumerOfVariable];
		
		// Builds all five names for index i in one pass, so position i of every array refers to
		// the same column number.
		for(int i=0; i < iNumerOfVariable; i++) {
			// Gives the one-based index as two characters: i=0 gives "01", i=8 gives "09", i=9
			// gives "10". From i=99 on it gives three characters, e.g. "100".
			String s		= (i+1 < 10)? "0"+ String.valueOf(i+1) : String.valueOf(i+1);
			// The target length is the prefix length plus two ("glervar" is 7, so 9), which leaves
			// room for exactly the two characters of s.
			aVar[i]		= TextUtil.rightPadString(GLERVAR_NAME, GLERVAR_NAME.length()+2, s);
			aPct[i]		= TextUtil.rightPadString(GLERPCT_NAME, GLERPCT_NAME.length()+2, s);
			aBka[i]		= TextUtil.rightPadString(GLERBKA_NAME, GLERBKA_NAME.length()+2, s);
			aBkb[i]		= TextUtil.rightPadString(GLERBKB_NAME, GLERBKB_NAME.length()+2, s);
			aOpr[i]		= TextUtil.rightPadString(GLEROPR_NAME, GLEROPR_NAME.length()+2, s);
		}
		// Assigns the static fields only after all five local arrays are complete, so no reader
		// sees a half-filled array; the five assignments still happen one after another.
		glervar							= aVar;
		glerpct 						= aPct;
		glerbka							= aBka;
		glerbkb 						= aBkb;
		gleropr 						= aOpr;
	}
	
	public String getGlpolpfx() {
		return glpolpfx;
	}

	/**
	 * Storing null in any of the six key fields used by equals means this bean equals no bean,
	 * itself included: the null test fails on the argument side, and String.equals(null) returns
	 * false on the receiver side.
	 */
	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}

	public String getGlpolcoy() {
		return glpolcoy;
	}

	public void setGlpolcoy(String glpolcoy) {
		this.glpolcoy = glpolcoy;
	}

	public String getGlptype() {
		return glptype;
	}

	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}

	public String getGlpolnum() {
		return glpolnum;
	}

	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}

	/**
	 * gltranno is not compared in equals, so two beans that differ only in transaction number are
	 * equal.
	 */
	public Integer getGltranno() {
		return gltranno;
	}

	public void setGltranno(Integer gltranno) {
		this.gltranno = gltranno;
	}

	public Integer getGlrenno() {
		return glrenno;
	}

	public void setGlrenno(Integer glrenno) {
		this.glrenno = glrenno;
	}

	public String getGlerf() {
		return glerf;
	}

	public void setGlerf(String glerf) {
		this.glerf = glerf;
	}

	public String getGlprod() {
		return glprod;
	}

	public void setGlprod(String glprod) {
		this.glprod = glprod;
	}

	/**
	 * The numbered getters and setters below are plain field accessors; they do not consult the
	 * static name arrays.
	 */
	public String getGlerbka01() {
		return glerbka01;
	}

	public void setGlerbka01(String glerbka01) {
		this.glerbka01 = glerbka01;
	}

	public String getGlerbka02() {
		return glerbka02;
	}

	public void setGlerbka02(String glerbka02) {
		this.glerbka02 = glerbka02;
	}

	public String getGlerbka03() {
		return glerbka03;
	}

	public void setGlerbka03(String glerbka03) {
		this.glerbka03 = glerbka03;
	}

	public String getGlerbka04() {
		return glerbka04;
	}

	public void setGlerbka04(String glerbka04) {
		this.glerbka04 = glerbka04;
	}

	public String getGlerbka05() {
		return glerbka05;
	}

	public void setGlerbka05(String glerbka05) {
		this.glerbka05 = glerbka05;
	}

	public String getGlerbka06() {
		return glerbka06;
	}

	public void setGlerbka06(String glerbka06) {
		this.glerbka06 = glerbka06;
	}

	public String getGlerbka07() {
		return glerbka07;
	}

	public void setGlerbka07(String glerbka07) {
		this.glerbka07 = glerbka07;
	}

	public String getGlerbka08() {
		return glerbka08;
	}

	public void setGlerbka08(String glerbka08) {
		this.glerbka08 = glerbka08;
	}

	public String getGlerbka09() {
		return glerbka09;
	}

	public void setGlerbka09(String glerbka09) {
		this.glerbka09 = glerbka09;
	}

	public String getGlerbka10() {
		return glerbka10;
	}

	public void setGlerbka10(String glerbka10) {
		this.glerbka10 = glerbka10;
	}

	public String getGlervar01() {
		return glervar01;
	}

	public void setGlervar01(String glervar01) {
		this.glervar01 = glervar01;
	}

	public String getGlervar02() {
		return glervar02;
	}

	public void setGlervar02(String glervar02) {
		this.glervar02 = glervar02;
	}

	public String getGlervar03() {
		return glervar03;
	}

	public void setGlervar03(String glervar03) {
		this.glervar03 = glervar03;
	}

	public String getGlervar04() {
		return glervar04;
	}

	public void setGlervar04(String glervar04) {
		this.glervar04 = glervar04;
	}

	public String getGlervar05() {
		return glervar05;
	}

	public void setGlervar05(String glervar05) {
		this.glervar05 = glervar05;
	}

	public String getGlervar06() {
		return glervar06;
	}

	public void setGlervar06(String glervar06) {
		this.glervar06 = glervar06;
	}

	public String getGlervar07() {
		return glervar07;
	}

	public void setGlervar07(String glervar07) {
		this.glervar07 = glervar07;
	}

	public String getGlervar08() {
		return glervar08;
	}

	public void setGlervar08(String glervar08) {
		this.glervar08 = glervar08;
	}

	public String getGlervar09() {
		return glervar09;
	}

	public void setGlervar09(String glervar09) {
		this.glervar09 = glervar09;
	}

	public String getGlervar10() {
		return glervar10;
	}

	public void setGlervar10(String glervar10) {
		this.glervar10 = glervar10;
	}

	public String getGlerpct01() {
		return glerpct01;
	}

	public void setGlerpct01(String glerpct01) {
		this.glerpct01 = glerpct01;
	}

	public String getGlerpct02() {
		return glerpct02;
	}

	public void setGlerpct02(String glerpct02) {
		this.glerpct02 = glerpct02;
	}

	public String getGlerpct03() {
		return glerpct03;
	}

	public void setGlerpct03(String glerpct03) {
		this.glerpct03 = glerpct03;
	}

	public String getGlerpct04() {
		return glerpct04;
	}

	public void setGlerpct04(String glerpct04) {
		this.glerpct04 = glerpct04;
	}

	public String getGlerpct05() {
		return glerpct05;
	}

	public void setGlerpct05(String glerpct05) {
		this.glerpct05 = glerpct05;
	}

	public String getGlerpct06() {
		return glerpct06;
	}

	public void setGlerpct06(String glerpct06) {
		this.glerpct06 = glerpct06;
	}

	public String getGlerpct07() {
		return glerpct07;
	}

	public void setGlerpct07(String glerpct07) {
		this.glerpct07 = glerpct07;
	}

	public String getGlerpct08() {
		return glerpct08;
	}

	public void setGlerpct08(String glerpct08) {
		this.glerpct08 = glerpct08;
	}

	public String getGlerpct09() {
		return glerpct09;
	}

	public void setGlerpct09(String glerpct09) {
		this.glerpct09 = glerpct09;
	}

	public String getGlerpct10() {
		return glerpct10;
	}

	public void setGlerpct10(String glerpct10) {
		this.glerpct10 = glerpct10;
	}

	public String getGlerbkb01() {
		return glerbkb01;
	}

	public void setGlerbkb01(String glerbkb01) {
		this.glerbkb01 = glerbkb01;
	}

	public String getGlerbkb02() {
		return glerbkb02;
	}

	public void setGlerbkb02(String glerbkb02) {
		this.glerbkb02 = glerbkb02;
	}

	public String getGlerbkb03() {
		return glerbkb03;
	}

	public void setGlerbkb03(String glerbkb03) {
		this.glerbkb03 = glerbkb03;
	}

	public String getGlerbkb04() {
		return glerbkb04;
	}

	public void setGlerbkb04(String glerbkb04) {
		this.glerbkb04 = glerbkb04;
	}

	public String getGlerbkb05() {
		return glerbkb05;
	}

	public void setGlerbkb05(String glerbkb05) {
		this.glerbkb05 = glerbkb05;
	}

	public String getGlerbkb06() {
		return glerbkb06;
	}

	public void setGlerbkb06(String glerbkb06) {
		this.glerbkb06 = glerbkb06;
	}

	public String getGlerbkb07() {
		return glerbkb07;
	}

	public void setGlerbkb07(String glerbkb07) {
		this.glerbkb07 = glerbkb07;
	}

	public String getGlerbkb08() {
		return glerbkb08;
	}

	public void setGlerbkb08(String glerbkb08) {
		this.glerbkb08 = glerbkb08;
	}

	public String getGlerbkb09() {
		return glerbkb09;
	}

	public void setGlerbkb09(String glerbkb09) {
		this.glerbkb09 = glerbkb09;
	}

	public String getGlerbkb10() {
		return glerbkb10;
	}

	public void setGlerbkb10(String glerbkb10) {
		this.glerbkb10 = glerbkb10;
	}

	public String getGleropr01() {
		return gleropr01;
	}

	public void setGleropr01(String gleropr01) {
		this.gleropr01 = gleropr01;
	}

	public String getGleropr02() {
		return gleropr02;
	}

	public void setGleropr02(String gleropr02) {
		this.gleropr02 = gleropr02;
	}

	public String getGleropr03() {
		return gleropr03;
	}

	public void setGleropr03(String gleropr03) {
		this.gleropr03 = gleropr03;
	}

	public String getGleropr04() {
		return gleropr04;
	}

	public void setGleropr04(String gleropr04) {
		this.gleropr04 = gleropr04;
	}

	public String getGleropr05() {
		return gleropr05;
	}

	public void setGleropr05(String gleropr05) {
		this.gleropr05 = gleropr05;
	}

	public String getGleropr06() {
		return gleropr06;
	}

	public void setGleropr06(String gleropr06) {
		this.gleropr06 = gleropr06;
	}

	public String getGleropr07() {
		return gleropr07;
	}

	public void setGleropr07(String gleropr07) {
		this.gleropr07 = gleropr07;
	}

	public String getGleropr08() {
		return gleropr08;
	}

	public void setGleropr08(String gleropr08) {
		this.gleropr08 = gleropr08;
	}

	public String getGleropr09() {
		return gleropr09;
	}

	public void setGleropr09(String gleropr09) {
		this.gleropr09 = gleropr09;
	}

	public String getGleropr10() {
		return gleropr10;
	}

	public void setGleropr10(String gleropr10) {
		this.gleropr10 = gleropr10;
	}

	/**
	 * Returns the stored Double, which is the GlobalConstant default until a setter replaces it.
	 */
	public Double getGladmpct() {
		return gladmpct;
	}

	public void setGladmpct(Double gladmpct) {
		this.gladmpct = gladmpct;
	}

	/**
	 * Output has the form class name, "[", then name:value pairs each followed by "|", then "]";
	 * every value passes through the inherited toString helper. userProfile is not included,
	 * unlike in clone.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(getClass().getName());
		sb.append("[");
		sb.append("glpolpfx:").append(toString(glpolpfx)).append("|")
			.append("glpolcoy:").append(toString(glpolcoy)).append("|")
			.append("glptype:").append(toString(glptype)).append("|")
			.append("glpolnum:").append(toString(glpolnum)).append("|");
		sb.append("gltranno:").append(toString(gltranno)).append("|")
			.append("glrenno:").append(toString(glrenno)).append("|")
			.append("glerf:").append(toString(glerf)).append("|")
			.append("glprod:").append(toString(glprod)).append("|");
		// Fields are appended in declaration order, four per statement, so adding a column means
		// inserting it in the matching group here and in clone.
		sb.append("glerbka01:").append(toString(glerbka01)).append("|")
			.append("glerbka02:").append(toString(glerbka02)).append("|")
			.append("glerbka03:").append(toString(glerbka03)).append("|")
			.append("glerbka04:").append(toString(glerbka04)).append("|");
		sb.append("glerbka05:").append(toString(glerbka05)).append("|")
			.append("glerbka06:").append(toString(glerbka06)).append("|")
			.append("glerbka07:").append(toString(glerbka07)).append("|")
			.append("glerbka08:").append(toString(glerbka08)).append("|");
		sb.append("glerbka09:").append(toString(glerbka09)).append("|")
			.append("glerbka10:").append(toString(glerbka10)).append("|")
			.append("glervar01:").append(toString(glervar01)).append("|")
			.append("glervar02:").append(toString(glervar02)).append("|");
		sb.append("glervar03:").append(toString(glervar03)).append("|")
			.append("glervar04:").append(toString(glervar04)).append("|")
			.append("glervar05:").append(toString(glervar05)).append("|")
			.append("glervar06:").append(toString(glervar06)).append("|");
		sb.append("glervar07:").append(toString(glervar07)).append("|")
			.append("glervar08:").append(toString(glervar08)).append("|")
			.append("glervar09:").append(toString(glervar09)).append("|")
			.append("glervar10:").append(toString(glervar10)).append("|");
		sb.append("glerpct01:").append(toString(glerpct01)).append("|")
			.append("glerpct02:").append(toString(glerpct02)).append("|")
			.append("glerpct03:").append(toString(glerpct03)).append("|")
			.append("glerpct04:").append(toString(glerpct04)).append("|");
		sb.append("glerpct05:").append(toString(glerpct05)).append("|")
			.append("glerpct06:").append(toString(glerpct06)).append("|")
			.append("glerpct07:").append(toString(glerpct07)).append("|")
			.append("glerpct08:").append(toString(glerpct08)).append("|");
		sb.append("glerpct09:").append(toString(glerpct09)).append("|")
			.append("glerpct10:").append(toString(glerpct10)).append("|")
			.append("glerbkb01:").append(toString(glerbkb01)).append("|")
			.append("glerbkb02:").append(toString(glerbkb02)).append("|");
		sb.append("glerbkb03:").append(toString(glerbkb03)).append("|")
			.append("glerbkb04:").append(toString(glerbkb04)).append("|")
			.append("glerbkb05:").append(toString(glerbkb05)).append("|")
			.append("glerbkb06:").append(toString(glerbkb06)).append("|");
		sb.append("glerbkb07:").append(toString(glerbkb07)).append("|")
			.append("glerbkb08:").append(toString(glerbkb08)).append("|")
			.append("glerbkb09:").append(toString(glerbkb09)).append("|")
			.append("glerbkb10:").append(toString(glerbkb10)).append("|");
		sb.append("gleropr01:").append(toString(gleropr01)).append("|")
			.append("gleropr02:").append(toString(gleropr02)).append("|")
			.append("gleropr03:").append(toString(gleropr03)).append("|")
			.append("gleropr04:").append(toString(gleropr04)).append("|");
		sb.append("gleropr05:").append(toString(gleropr05)).append("|")
			.append("gleropr06:").append(toString(gleropr06)).append("|")
			.append("gleropr07:").append(toString(gleropr07)).append("|")
			.append("gleropr08:").append(toString(gleropr08)).append("|");
		sb.append("gleropr09:").append(toString(gleropr09)).append("|")
			.append("gleropr10:").append(toString(gleropr10)).append("|")
			.append("gladmpct:").append(toString(gladmpct)).append("|");
		// jobName and datime are inherited fields, appended after all of this class's own columns.
		sb.append("jobName:").append(toString(jobName)).append("|")
			.append("datime:").append(toString(datime)).append("|");
		sb.append("]");
		return sb.toString();
	}
	
	/**
	 * Builds the copy through new Kerfpf(), so cloning also re-reads the property and replaces the
	 * shared static name arrays. Field values are copied by reference; String, Integer and Double
	 * are immutable, so later setter calls on either bean do not affect the other. userProfile,
	 * jobName and datime are copied as well.
	 */
	public Object clone() {
		Kerfpf obj = new Kerfpf();
		obj.setGlpolpfx(this.getGlpolpfx());
		obj.setGlpolcoy(this.getGlpolcoy());
		obj.setGlptype(this.getGlptype());
		obj.setGlpolnum(this.getGlpolnum());
		obj.setGltranno(this.getGltranno());
		obj.setGlrenno(this.getGlrenno());
		obj.setGlerf(this.getGlerf());
		obj.setGlprod(this.getGlprod());
		obj.setGlerbka01(this.getGlerbka01());
		obj.setGlerbka02(this.getGlerbka02());
		obj.setGlerbka03(this.getGlerbka03());
		obj.setGlerbka04(this.getGlerbka04());
		obj.setGlerbka05(this.getGlerbka05());
		obj.setGlerbka06(this.getGlerbka06());
		obj.setGlerbka07(this.getGlerbka07());
		obj.setGlerbka08(this.getGlerbka08());
		obj.setGlerbka09(this.getGlerbka09());
		obj.setGlerbka10(this.getGlerbka10());
		obj.setGlervar01(this.getGlervar01());
		obj.setGlervar02(this.getGlervar02());
		obj.setGlervar03(this.getGlervar03());
		obj.setGlervar04(this.getGlervar04());
		obj.setGlervar05(this.getGlervar05());
		obj.setGlervar06(this.getGlervar06());
		obj.setGlervar07(this.getGlervar07());
		obj.setGlervar08(this.getGlervar08());
		obj.setGlervar09(this.getGlervar09());
		obj.setGlervar10(this.getGlervar10());
		obj.setGlerpct01(this.getGlerpct01());
		obj.setGlerpct02(this.getGlerpct02());
		obj.setGlerpct03(this.getGlerpct03());
		obj.setGlerpct04(this.getGlerpct04());
		obj.setGlerpct05(this.getGlerpct05());
		obj.setGlerpct06(this.getGlerpct06());
		obj.setGlerpct07(this.getGlerpct07());
		obj.setGlerpct08(this.getGlerpct08());
		obj.setGlerpct09(this.getGlerpct09());
		obj.setGlerpct10(this.getGlerpct10());
		obj.setGlerbkb01(this.getGlerbkb01());
		obj.setGlerbkb02(this.getGlerbkb02());
		obj.setGlerbkb03(this.getGlerbkb03());
		obj.setGlerbkb04(this.getGlerbkb04());
		obj.setGlerbkb05(this.getGlerbkb05());
		obj.setGlerbkb06(this.getGlerbkb06());
		obj.setGlerbkb07(this.getGlerbkb07());
		obj.setGlerbkb08(this.getGlerbkb08());
		obj.setGlerbkb09(this.getGlerbkb09());
		obj.setGlerbkb10(this.getGlerbkb10());
		obj.setGleropr01(this.getGleropr01());
		obj.setGleropr02(this.getGleropr02());
		obj.setGleropr03(this.getGleropr03());
		obj.setGleropr04(this.getGleropr04());
		obj.setGleropr05(this.getGleropr05());
		obj.setGleropr06(this.getGleropr06());
		obj.setGleropr07(this.getGleropr07());
		obj.setGleropr08(this.getGleropr08());
		obj.setGleropr09(this.getGleropr09());
		obj.setGleropr10(this.getGleropr10());
		obj.setGladmpct(this.getGladmpct());
		obj.setUserProfile(this.getUserProfile());
		obj.setJobName(this.getJobName());
		obj.setDatime(this.getDatime());
		return obj;
	}
	
	/**
	 * Compares only glpolpfx, glpolcoy, glpolnum, glrenno, glerf and glprod. glptype, gltranno,
	 * the fifty numbered columns, gladmpct and the inherited fields are ignored, so two beans with
	 * the same six keys but different glerpct01 values are equal.
	 */
	public boolean equals(Object o)
	{
		if(o instanceof Kerfpf)
		{
			// The class-name test runs after instanceof admits subclasses, so an instance of a
			// subclass never equals a plain Kerfpf even with identical keys. Each key is read from
			// the argument first and must be non-null before equals is called on it.
			return o != null
			 	&& o.getClass().getName().equals(this.getClass().getName())
			 	&& ((Kerfpf)o).getGlpolpfx() != null && ((Kerfpf)o).getGlpolpfx().equals(this.getGlpolpfx())
			 	&& ((Kerfpf)o).getGlpolcoy() != null && ((Kerfpf)o).getGlpolcoy().equals(this.getGlpolcoy())
			 	&& ((Kerfpf)o).getGlpolnum() != null && ((Kerfpf)o).getGlpolnum().equals(this.getGlpolnum())
			 	&& ((Kerfpf)o).getGlrenno() != null && ((Kerfpf)o).getGlrenno().equals(this.getGlrenno())
				&& ((Kerfpf)o).getGlerf() != null && ((Kerfpf)o).getGlerf().equals(this.getGlerf())
				&& ((Kerfpf)o).getGlprod() != null && ((Kerfpf)o).getGlprod().equals(this.getGlprod());
		}
		else
		{
			// Anything that is not a Kerfpf, including null, gives false.
			return false;
		}
	}

	/**
	 * Returns the shared static array itself, not a copy, so changing an element changes it for
	 * every instance until the next constructor call rebuilds the array.
	 */
	public String[] getGlerbka() {
		return glerbka;
	}

	/**
	 * Assigns the static field through an instance reference, so the new array replaces the one
	 * seen by all instances; the next new Kerfpf() or clone overwrites it with a freshly built
	 * array.
	 */
	public void setGlerbka(String[] glerbka) {
		this.glerbka = glerbka;
	}

	public String[] getGlerbkb() {
		return glerbkb;
	}

	public void setGlerbkb(String[] glerbkb) {
		this.glerbkb = glerbkb;
	}

	/**
	 * Like the other array accessors, exposes the shared static array built in init; its length is
	 * ER_NUMBER_OF_VARIABLE, not the ten declared gleropr fields.
	 */
	public String[] getGleropr() {
		return gleropr;
	}

	public void setGleropr(String[] gleropr) {
		this.gleropr = gleropr;
	}

	public String[] getGlerpct() {
		return glerpct;
	}

	public void setGlerpct(String[] glerpct) {
		this.glerpct = glerpct;
	}

	/**
	 * Returns null if no Kerfpf has been constructed yet in this class loader, since the static
	 * field starts as null.
	 */
	public String[] getGlervar() {
		return glervar;
	}

	/**
	 * Same shared-state rule as setGlerbka: the replacement holds only until the next construction
	 * runs init.
	 */
	public void setGlervar(String[] glervar) {
		this.glervar = glervar;
	}

	
}
