package com.jalrarix.sys.bean;

/**
 * This class is used to hold the general ledger breakdown
 */
public class SysTG016 extends SysItemcode {

	/**pos of gldesc*/
	public static final int POSITION_OF_GLDESC = 1;
	/**
	 * The group indicator follows the 30-character description directly: 1 + 30 = 31.
	 */
	public static final int POSITION_OF_GLGRPIND = 31;
	public static final int POSITION_OF_GLINDA = 32;
	/**
	 * Each indicator sits one past the previous, so the flags run from 32 to 37 and glmaxatype is
	 * at 38. This +1 step assumes every width stays 1; widening one means these positions must
	 * change too.
	 */
	public static final int POSITION_OF_GLINDB = POSITION_OF_GLINDA + 1;
	public static final int POSITION_OF_GLINDC = POSITION_OF_GLINDB + 1;
	public static final int POSITION_OF_GLINDD = POSITION_OF_GLINDC + 1;
	public static final int POSITION_OF_GLINDE = POSITION_OF_GLINDD + 1;
	public static final int POSITION_OF_GLINDF = POSITION_OF_GLINDE + 1;
	public static final int POSITION_OF_GLMAXATYPE = POSITION_OF_GLINDF + 1;

	/**width of gldesc*/
	public static final int WIDTH_OF_GLDESC = 30;
	public static final int WIDTH_OF_GLGRPIND = 1;
	public static final int WIDTH_OF_GLINDA = 1;
	public static final int WIDTH_OF_GLINDB = 1;
	public static final int WIDTH_OF_GLINDC = 1;
	public static final int WIDTH_OF_GLINDD = 1;
	public static final int WIDTH_OF_GLINDE = 1;
	public static final int WIDTH_OF_GLINDF = 1;
	public static final int WIDTH_OF_GLMAXATYPE = 1;


	private String gldesc = null;
	private String glgrpind = null;
	private String glinda = null;
	private String glindb = null;
	private String glindc = null;
	private String glindd = null;
	private String glinde = null;
	private String glindf = null;
	private String glmaxatype = null;



	/**
	 * Constructor
	 */
	public SysTG016() {
		super();
	}

	/**
	 * @return Returns the gldesc.
	 */
	public String getGldesc() {
		return gldesc;
	}
	/**
	 * @param gldesc The gldesc to set.
	 */
	public void setGldesc(String gldesc) {
		this.gldesc = gldesc;
	}
	/**
	 * @return Returns the glgrpind.
	 */
	public String getGlgrpind() {
		return glgrpind;
	}

	/**
	 * @param glgrpind The glgrpind to set.
	 */
	public void setGlgrpind(String glgrpind) {
		this.glgrpind = glgrpind;
	}

	/**
	 * @return Returns the glindd.
	 */
	public String getGlindd() {
		return glindd;
	}
	/**
	 * @param glindd The glindd to set.
	 */
	public void setGlindd(String glindd) {
		this.glindd = glindd;
	}
	/**
	 * @return Returns the glinde.
	 */
	public String getGlinde() {
		return glinde;
	}
	/**
	 * @param glinde The glinde to set.
	 */
	public void setGlinde(String glinde) {
		this.glinde = glinde;
	}
	/**
	 * @return Returns the glindf.
	 */
	public String getGlindf() {
		return glindf;
	}
	/**
	 * @param glindf The glindf to set.
	 */
	public void setGlindf(String glindf) {
		this.glindf = glindf;
	}
	/**
	 * @return Returns the glindb.
	 */
	public String getGlindb() {
		return glindb;
	}
	/**
	 * @param glindb The glindb to set.
	 */
	public void setGlindb(String glindb) {
		this.glindb = glindb;
	}
	/**
	 * @return Returns the glindc.
	 */
	public String getGlindc() {
		return glindc;
	}
	/**
	 * @param glindc The glindc to set.
	 */
	public void setGlindc(String glindc) {
		this.glindc = glindc;
	}
	/**
	 * @return Returns the glinda.
	 */
	public String getGlinda() {
		return glinda;
	}
	/**
	 * @param glinda The glinda to set.
	 */
	public void setGlinda(String glinda) {
		this.glinda = glinda;
	}
	/**
	 * @return Returns the glmaxatype.
	 */
	public String getGlmaxatype() {
		return glmaxatype;
	}
	/**
	 * @param glmaxatype The glmaxatype to set.
	 */
	public void setGlmaxatype(String glmaxatype) {
		this.glmaxatype = glmaxatype;
	}

	/**
	 * gets the presentable string representation of this object
	 * @return String
	 */
	public String toString(){
		// Output leaves out superclass state. Each field goes through the inherited toString
		// helper.
		return new StringBuffer(this.getClass().getName())
					.append("[gldesc:").append(toString(gldesc))
					.append("|glgrpind:").append(toString(glgrpind))
					.append("|glinda:").append(toString(glinda))
					.append("|glindb:").append(toString(glindb))
					.append("|glindc:").append(toString(glindc))
					.append("|glindd:").append(toString(glindd))
					.append("|glinde:").append(toString(glinde))
					.append("|glindf:").append(toString(glindf))
					.append("|glmaxatype:").append(toString(glmaxatype))
					.append("]")
					.toString();

	}
}
