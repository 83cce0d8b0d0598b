package com.jalrarix.sys.bean;

/**
 * (guideline table) Applying Premium Rate for Premium Variation 
 */
public class SysTG266 extends SysItemcode{
	/** Position of GlerbkA */
	final static public int POSITION_OF_GLERBKA = 1;
	/** Width of GlerbkA */
	final static public int WIDTH_OF_GLERBKA = 4;
	/** Capacity of GlerbkA */
	final static public int CAPACITY_OF_GLERBKA = 10;

	/** Position of GlerbkB */
	final static public int POSITION_OF_GLERBKB = POSITION_OF_GLERBKA + WIDTH_OF_GLERBKA * CAPACITY_OF_GLERBKA;
	/** Width of GlerbkB */
	final static public int WIDTH_OF_GLERBKB = 4;
	/** Capacity of GlerbkB */
	final static public int CAPACITY_OF_GLERBKB = 10;

	/** Position of GleropR */
	final static public int POSITION_OF_GLEROPR = POSITION_OF_GLERBKB + WIDTH_OF_GLERBKB * CAPACITY_OF_GLERBKB;
	/** Width of GleropR */
	final static public int WIDTH_OF_GLEROPR = 1;
	/** Capacity of GleropR */
	final static public int CAPACITY_OF_GLEROPR = 10;

	/** Position of GlerpcT */
	final static public int POSITION_OF_GLERPCT = POSITION_OF_GLEROPR + WIDTH_OF_GLEROPR * CAPACITY_OF_GLEROPR;
	/** Width of GlerpcT */
	final static public int WIDTH_OF_GLERPCT = 1;
	/** Capacity of GlerpcT */
	final static public int CAPACITY_OF_GLERPCT = 10;

	/** Position of Glervar */
	final static public int POSITION_OF_GLERVAR = POSITION_OF_GLERPCT + WIDTH_OF_GLERPCT * CAPACITY_OF_GLERPCT;
	/** Width of Glervar */
	final static public int WIDTH_OF_GLERVAR = 8;
	/** Capacity of Glervar */
	final static public int CAPACITY_OF_GLERVAR = 10;

	/** Position of GlremarK */
	final static public int POSITION_OF_GLREMARK = POSITION_OF_GLERVAR + WIDTH_OF_GLERVAR * CAPACITY_OF_GLERVAR;
	/** Width of GlremarK */
	final static public int WIDTH_OF_GLREMARK = 50;

	/** GlerbkA */
	private String[] glerbka = null;
	/** GlerbkB */
	private String[] glerbkb = null;
	/** GleropR */
	private String[] gleropr = null;
	/** GlerpcT */
	private String[] glerpct = null;
	/** Glervar */
	private String[] glervar = null;
	/** Glremark */
	private String glremark = null;

	/**
	 * Record layout, counting from 1: five arrays of ten slots each. GLERBKA starts at 1 and
	 * GLERBKB at 41, each 4 wide. GLEROPR starts at 81 and GLERPCT at 91, each 1 wide. GLERVAR
	 * starts at 101 and is 8 wide. GLREMARK follows at 181 for 50, ending at 230. Each start is
	 * the previous start plus width times capacity.
	 */
	public SysTG266(){
	}
	
	public String[] getGlerbka(){
		return glerbka;
	}

	/**
	 * Keeps the caller's array itself rather than a copy, so later changes to that array show
	 * through here; the same holds for the other array setters.
	 */
	public void setGlerbka(String[] glerbka){
		this.glerbka = glerbka;
	}

	public String[] getGlerbkb(){
		return glerbkb;
	}

	public void setGlerbkb(String[] glerbkb){
		this.glerbkb = glerbkb;
	}

	public String[] getGleropr(){
		return gleropr;
	}

	public void setGleropr(String[] gleropr){
		this.gleropr = gleropr;
	}

	public String[] getGlerpct(){
		return glerpct;
	}

	public void setGlerpct(String[] glerpct){
		this.glerpct = glerpct;
	}

	public String[] getGlervar(){
		return glervar;
	}

	public void setGlervar(String[] glervar){
		this.glervar = glervar;
	}

	public String getGlremark(){
		return glremark;
	}

	public void setGlremark(String glremark){
		this.glremark = glremark;
	}

	public String toString(){
		StringBuffer buff = new StringBuffer(this.getClass().getName());
		buff.append("[SuperClass:").append(super.toString());

		buff.append("{ThisClass:");
		buff.append("GLERBKA:").append(toString(this.glerbka)).append("|");
		buff.append("GLERBKB:").append(toString(this.glerbkb)).append("|");
		buff.append("GLEROPR:").append(toString(this.gleropr)).append("|");
		buff.append("GLERPCT:").append(toString(this.glerpct)).append("|");
		buff.append("GLERVAR:").append(toString(this.glervar)).append("|");
		buff.append("GLREMARK:").append(toString(this.glremark)).append("|");
		buff.append("}]");

		return buff.toString();
	}
}
