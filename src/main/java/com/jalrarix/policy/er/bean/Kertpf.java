/*
 * Holds one ER policy record as a mutable bean: policy identifiers, a transaction number, ten
 * numbered variable texts with ten numbered amounts, a separate total amount, an invoice number, a
 * status and dates. It also carries userProfile, jobName and datime, which are inherited from
 * AbstractBaseObject. Each construction runs init, which rebuilds the static arrays of numbered
 * names from the ER_NUMBER_OF_VARIABLE property, so all instances see the names from the latest
 * construction. clone copies the fields into a fresh instance, toString lists them, and equals
 * compares only gletxnum.
 */
package com.jalrarix.policy.er.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;

public class Kertpf extends AbstractBaseObject  {
	
	/**
	 * Numeric fields start at the GlobalConstant database defaults and text fields start as empty
	 * strings, so a new bean holds no nulls until a setter passes one in.
	 */
	private Integer gletxnum = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glpolpfx = "";
	private String glpolcoy = "";
	private String glptype = "";
	private String glpolnum = "";
	private Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glerf = "";
	private Integer gltxdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glprod = "";
	/**
	 * glervar01 to glervar10 are fixed fields whatever ER_NUMBER_OF_VARIABLE says; the arrays
	 * built by init hold only names, never these values.
	 */
	private String glervar01 = "";
	private String glervar02 = "";
	private String glervar03 = "";
	private String glervar04 = "";
	private String glervar05 = "";
	private String glervar06 = "";
	private String glervar07 = "";
	private String glervar08 = "";
	private String glervar09 = "";
	private String glervar10 = "";
	/**
	 * glervamt01 to glervamt10 mirror the variable fields by suffix, while gleramt stands outside
	 * the numbered set.
	 */
	private Double glervamt01 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glervamt02 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glervamt03 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glervamt04 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glervamt05 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glervamt06 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glervamt07 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glervamt08 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glervamt09 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double glervamt10 = GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double gleramt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glinvnum = "";
	private String glstatus = "";
	private Integer gltermdate = GlobalConstant.DB_DEFAULT_INTEGER;
	
	// ER Terminated Policy Status
	public static String STATUS_TEMINATED = "T";
	
	/**
	 * Prefix for the names in glervar; init appends a two-digit index to it.
	 */
	public static final String GLERVAR_NAME = "glervar";
	
	/**
	 * This prefix reads glervamt, so the names built from it match the numbered amount fields
	 * rather than gleramt.
	 */
	public static final String GLERAMT_NAME = "glervamt";
	
	/**
	 * Static, so one array is shared by all instances and is replaced whole on every construction;
	 * it stays null until the first Kertpf is built.
	 */
	public static String glervar[] = null;
	
	/**
	 * Built alongside glervar with the same length and index order, so glervar[i] and glervamt[i]
	 * pair a variable name with its amount name.
	 */
	public static String glervamt[] = null;
	
	public Kertpf() {
		super();
		// init runs on every construction, including clones and MTKertpf instances, and reads the
		// property again each time.
		init();
	}
	
	// Builds the numbered variable and amount column names for the configured number of variables
	public void init() {
		// The array length comes straight from this property: zero gives two empty arrays and the
		// loop never runs, and a negative value makes the array creation throw
		// NegativeArraySizeException.
		int numOfVar = Resource.getPropertyInt("ER_NUMBER_OF_VARIABLE");
		
		// Assigning fresh arrays replaces any names built by an earlier instance rather than
		// adding to them.
		glervar = new String[numOfVar];
		glervamt = new String[numOfVar];
		for (int i=0; i<numOfVar; i++) {
			// Only indices below 10 get a leading zero; indices from 10 upward are used as they are.
			// With 10 variables this gives 01 to 09 and then 10.
			String varIndex = i+1 < 10 ? "0"+String.valueOf(i+1) : String.valueOf(i+1);
			// The requested width is the prefix length plus two, which fits the index for 1 to 99.
			// For i = 0 the index is 01, so glervar[0] is built from glervar and 01, and
			// glervamt[0] from glervamt and 01.
			glervar[i] = TextUtil.rightPadString(GLERVAR_NAME, GLERVAR_NAME.length()+2, varIndex);
			glervamt[i] = TextUtil.rightPadString(GLERAMT_NAME, GLERAMT_NAME.length()+2, varIndex);
		}
	}
	
	public Integer getGletxnum() {
		return gletxnum;
	}
	public void setGletxnum(Integer gletxnum) {
		this.gletxnum = gletxnum;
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
	public Integer getGltxdate() {
		return gltxdate;
	}
	public void setGltxdate(Integer gltxdate) {
		this.gltxdate = gltxdate;
	}
	public String getGlprod() {
		return glprod;
	}
	public void setGlprod(String glprod) {
		this.glprod = glprod;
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
	public Double getGlervamt01() {
		return glervamt01;
	}
	public void setGlervamt01(Double glervamt01) {
		this.glervamt01 = glervamt01;
	}
	public Double getGlervamt02() {
		return glervamt02;
	}
	public void setGlervamt02(Double glervamt02) {
		this.glervamt02 = glervamt02;
	}
	public Double getGlervamt03() {
		return glervamt03;
	}
	public void setGlervamt03(Double glervamt03) {
		this.glervamt03 = glervamt03;
	}
	public Double getGlervamt04() {
		return glervamt04;
	}
	public void setGlervamt04(Double glervamt04) {
		this.glervamt04 = glervamt04;
	}
	public Double getGlervamt05() {
		return glervamt05;
	}
	public void setGlervamt05(Double glervamt05) {
		this.glervamt05 = glervamt05;
	}
	public Double getGlervamt06() {
		return glervamt06;
	}
	public void setGlervamt06(Double glervamt06) {
		this.glervamt06 = glervamt06;
	}
	public Double getGlervamt07() {
		return glervamt07;
	}
	public void setGlervamt07(Double glervamt07) {
		this.glervamt07 = glervamt07;
	}
	public Double getGlervamt08() {
		return glervamt08;
	}
	public void setGlervamt08(Double glervamt08) {
		this.glervamt08 = glervamt08;
	}
	public Double getGlervamt09() {
		return glervamt09;
	}
	public void setGlervamt09(Double glervamt09) {
		this.glervamt09 = glervamt09;
	}
	public Double getGlervamt10() {
		return glervamt10;
	}
	public void setGlervamt10(Double glervamt10) {
		this.glervamt10 = glervamt10;
	}
	public Double getGleramt() {
		return gleramt;
	}
	public void setGleramt(Double gleramt) {
		this.gleramt = gleramt;
	}
	public String getGlinvnum() {
		return glinvnum;
	}
	public void setGlinvnum(String glinvnum) {
		this.glinvnum = glinvnum;
	}
	public String getGlstatus() {
		return glstatus;
	}
	public void setGlstatus(String glstatus) {
		this.glstatus = glstatus;
	}
	public Integer getGltermdate() {
		return gltermdate;
	}
	public void setGltermdate(Integer gltermdate) {
		this.gltermdate = gltermdate;
	}
	
	/**
	 * The output starts with the runtime class name, so a subclass shows its own name, but only
	 * the fields listed here appear. Subclass fields and jobName are left out. Each value is
	 * followed by a pipe, including the last one before the closing bracket, and each value is
	 * converted through the inherited toString overloads.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer(getClass().getName());
		buffer.append("[");
		buffer.append("gletxnum:").append(toString(gletxnum)).append("|")
		.append("glpolpfx:").append(toString(glpolpfx)).append("|")
		.append("glpolcoy:").append(toString(glpolcoy)).append("|")
		.append("glptype:").append(toString(glptype)).append("|");
		buffer.append("glpolnum:").append(toString(glpolnum)).append("|")
		.append("gltranno:").append(toString(gltranno)).append("|")
		.append("glrenno:").append(toString(glrenno)).append("|")
		.append("glerf:").append(toString(glerf)).append("|");
		buffer.append("gltxdate:").append(toString(gltxdate)).append("|")
		.append("glprod:").append(toString(glprod)).append("|")
		.append("glervar01:").append(toString(glervar01)).append("|")
		.append("glervar02:").append(toString(glervar02)).append("|");
		buffer.append("glervar03:").append(toString(glervar03)).append("|")
		.append("glervar04:").append(toString(glervar04)).append("|")
		.append("glervar05:").append(toString(glervar05)).append("|")
		.append("glervar06:").append(toString(glervar06)).append("|");
		buffer.append("glervar07:").append(toString(glervar07)).append("|")
		.append("glervar08:").append(toString(glervar08)).append("|")
		.append("glervar09:").append(toString(glervar09)).append("|")
		.append("glervar10:").append(toString(glervar10)).append("|");
		buffer.append("glervamt01:").append(toString(glervamt01)).append("|")
		.append("glervamt02:").append(toString(glervamt02)).append("|")
		.append("glervamt03:").append(toString(glervamt03)).append("|")
		.append("glervamt04:").append(toString(glervamt04)).append("|");
		buffer.append("glervamt05:").append(toString(glervamt05)).append("|")
		.append("glervamt06:").append(toString(glervamt06)).append("|")
		.append("glervamt07:").append(toString(glervamt07)).append("|")
		.append("glervamt08:").append(toString(glervamt08)).append("|");
		buffer.append("glervamt09:").append(toString(glervamt09)).append("|")
		.append("glervamt10:").append(toString(glervamt10)).append("|")
		.append("gleramt:").append(toString(gleramt)).append("|")
		.append("glinvnum:").append(toString(glinvnum)).append("|");
		buffer.append("glstatus:").append(toString(glstatus)).append("|")
		.append("gltermdate:").append(toString(gltermdate)).append("|")
		.append("userProfile:").append(toString(userProfile)).append("|");
		buffer.append("datime:").append(toString(datime)).append("|");
		
		buffer.append("]");
		return buffer.toString();
	}	
	
	/**
	 * Builds the copy through the public constructor, which reruns init and rebuilds the shared
	 * name arrays, then copies each field through its setter. The copies share references, which
	 * does no harm for String, Integer and Double because they are immutable. The result is always
	 * a plain Kertpf, so cloning an MTKertpf drops formula, product, variable, value and result.
	 */
	public Object clone() {
		Kertpf kertpf = new Kertpf();
		kertpf.setGletxnum(getGletxnum());
		kertpf.setGlpolpfx(getGlpolpfx());
		kertpf.setGlpolcoy(getGlpolcoy());
		kertpf.setGlptype(getGlptype());
		kertpf.setGlpolnum(getGlpolnum());
		kertpf.setGltranno(getGltranno());
		kertpf.setGlrenno(getGlrenno());
		kertpf.setGlerf(getGlerf());
		kertpf.setGltxdate(getGltxdate());
		kertpf.setGlprod(getGlprod());
		kertpf.setGlervar01(getGlervar01());
		kertpf.setGlervar02(getGlervar02());
		kertpf.setGlervar03(getGlervar03());
		kertpf.setGlervar04(getGlervar04());
		kertpf.setGlervar05(getGlervar05());
		kertpf.setGlervar06(getGlervar06());
		kertpf.setGlervar07(getGlervar07());
		kertpf.setGlervar08(getGlervar08());
		kertpf.setGlervar09(getGlervar09());
		kertpf.setGlervar10(getGlervar10());
		kertpf.setGlervamt01(getGlervamt01());
		kertpf.setGlervamt02(getGlervamt02());
		kertpf.setGlervamt03(getGlervamt03());
		kertpf.setGlervamt04(getGlervamt04());
		kertpf.setGlervamt05(getGlervamt05());
		kertpf.setGlervamt06(getGlervamt06());
		kertpf.setGlervamt07(getGlervamt07());
		kertpf.setGlervamt08(getGlervamt08());
		kertpf.setGlervamt09(getGlervamt09());
		kertpf.setGlervamt10(getGlervamt10());
		kertpf.setGleramt(getGleramt());
		kertpf.setGlinvnum(getGlinvnum());
		kertpf.setGlstatus(getGlstatus());
		kertpf.setGltermdate(getGltermdate());
		// The inherited user profile, job name and datime are copied too; jobName is included even
		// though toString does not show it.
		kertpf.setUserProfile(getUserProfile());
		kertpf.setJobName(getJobName());
		kertpf.setDatime(getDatime());

		return kertpf;
	}
	
	/**
	 * Identity rests on gletxnum alone: two beans whose gletxnum is 5 are equal even if every
	 * other field differs.
	 */
	public boolean equals(Object bean) {
		boolean isEqual = false;
		// instanceof is false for null, so a null argument returns false at this point.
		if(bean instanceof Kertpf){
			// The class-name check rejects subclasses, so a Kertpf and an MTKertpf with the same
			// gletxnum are not equal. A null gletxnum on the argument gives false. If only this
			// bean's gletxnum is null, Integer.equals(null) returns false, so a bean with a null
			// gletxnum is unequal to every bean.
			if (bean==null || !bean.getClass().getName().equals(this.getClass().getName())
				|| ((Kertpf)bean).getGletxnum()==null
				|| !((Kertpf)bean).getGletxnum().equals(this.getGletxnum())) {
				isEqual = false;
			} else {
				isEqual = true;
			}
		}
		return isEqual;
	}

}
