/*
 * Models one entry of a coded lookup table. Company, table name, item code and language identify
 * the entry, while short and long descriptions, a general-area string and an item range carry its
 * data. constructKey joins a table name and item code with the current session's company and
 * language, which are the same four identifying values that equals compares. Table-specific
 * subclasses such as SysT1698, SysT3583 and SysT3629 add decoded fields; this class's clone and
 * toString cover the base fields only.
 */
package com.jalrarix.sys.bean;

import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * <p>
 * DESC处理类
 * </p>
 */
public class SysItemcode extends AbstractBaseObject {

	/**
	 * DESC(简短描素类型)
	 */
	public static String DESC_TYPE_SHORT = "S";

	/**
	 * DESC(较长描素类型)
	 */
	public static String DESC_TYPE_LONG = "L";

	/**
	 * DESC(默认物料缀)
	 */
	public static final String DEFAULT_ITEM_PREFIX = Resource
			.getProperty("DEFAULT_ITEM_PREFIX");

	/**
	 * DESC(默认有效性标识)
	 */
	public static final String DEFAULT_VALIDFLAG = "1";

	/**
	 * DESC(master信息field--短code)
	 */
	public static final String FILTER_FIELD_SHORTDESC = "shortdesc";

	/**
	 * DESC(master信息field--code)
	 */
	public static final String FILTER_FIELD_DESCITEM = "descitem";

	/**
	 * DESC(master信息field--长内容)
	 */
	public static final String FILTER_FIELD_LONGDESC = "longdesc";

	/**
	 * DESC(过滤条件关系--相当)
	 */
	public static final String FILTER_MODE_EQUALS = "E";

	/**
	 * DESC(过滤条件关系--开始于)
	 */
	public static final String FILTER_MODE_STARTWITH = "S";

	/**
	 * DESC(过滤条件关系--不是)
	 */
	public static final String FILTER_MODE_NOTEQUAL = "N";

	// DESC(公司コード)
	private String desccoy = "";

	// DESC(テーブル名)
	private String desctabl = "";

	// DESC(エレメントコード)
	private String descitem = "";

	// DESC(言語)
	private String language = "";

	// DESC(項目範囲の開始)
	private Integer itemFrom = CoreConstant.DB_DEFAULT_INTEGER;
	
	// DESC(項目範囲の終了)
	private Integer itemTo = CoreConstant.DB_DEFAULT_INTEGER;
	
	// DESC(短名称)
	private String shortdesc = "";

	// DESC(長い名称)
	private String longdesc = "";

	// DESC(一般的な属性)
	private String generalArea = "";


	/**
	 * @return desccoy の戻り値を取得します。
	 */
	public String getDesccoy() {
		return desccoy;
	}

	/**
	 * @param desccoy
	 *            desccoyを設定します。
	 */
	public void setDesccoy(String desccoy) {
		// Setters accept null. equals then treats the instance as unequal, and the comparator's
		// compareTo on that field throws NullPointerException.
		this.desccoy = desccoy;
	}

	/**
	 * @return desctabl の戻り値を取得します。
	 */
	public String getDesctabl() {
		return desctabl;
	}

	/**
	 * @param desctabl
	 *            desctablを設定します。
	 */
	public void setDesctabl(String desctabl) {
		this.desctabl = desctabl;
	}

	/**
	 * @return descitem の戻り値を取得します。
	 */
	public String getDescitem() {
		return descitem;
	}

	/**
	 * @param descitem
	 *            descitemを設定します。
	 */
	public void setDescitem(String descitem) {
		this.descitem = descitem;
	}

	/**
	 * @return language の戻り値を取得します。
	 */
	public String getLanguage() {
		return language;
	}

	/**
	 * @param language
	 *            languageを設定します。
	 */
	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * @return Returns the itemFrom.
	 */
	public Integer getItemFrom() {
		return itemFrom;
	}

	/**
	 * @param itemFrom The itemFrom to set.
	 */
	public void setItemFrom(Integer itemFrom) {
		// The range bounds default to CoreConstant.DB_DEFAULT_INTEGER rather than null, and they
		// play no part in equals or constructKey.
		this.itemFrom = itemFrom;
	}

	/**
	 * @return Returns the itemTo.
	 */
	public Integer getItemTo() {
		return itemTo;
	}

	/**
	 * @param itemTo The itemTo to set.
	 */
	public void setItemTo(Integer itemTo) {
		this.itemTo = itemTo;
	}

	
	
	/**
	 * @return shortdesc の戻り値を取得します。
	 */
	public String getShortdesc() {
		return shortdesc;
	}

	/**
	 * @param shortdesc
	 *            shortdescを設定します。
	 */
	public void setShortdesc(String shortdesc) {
		this.shortdesc = shortdesc;
	}

	/**
	 * @return longdesc の戻り値を取得します。
	 */
	public String getLongdesc() {
		return longdesc;
	}

	/**
	 * @param longdesc
	 *            longdescを設定します。
	 */
	public void setLongdesc(String longdesc) {
		this.longdesc = longdesc;
	}

	/**
	 * @return generalArea の戻り値を取得します。
	 */
	public String getGeneralArea() {
		return generalArea;
	}

	/**
	 * @param generalArea
	 *            generalAreaを設定します。
	 */
	public void setGeneralArea(String generalArea) {
		this.generalArea = generalArea;
	}

	/**
	 * DESC(インデックスの構造)
	 * 
	 * @param tablename
	 *            テーブル名
	 * @param itemcode
	 *            エレメントコード
	 * @param context
	 *            セッション
	 * @return 主キー
	 */
	public static final String constructKey(String tablename, String itemcode,SessionContext context) {
		// Company and language come from the session, not from this object, so the same table and
		// item give different keys under different logins or languages. Example: company C1,
		// language L1, tablename T1 and itemcode I1 give C1|T1|L1|I1.
		StringBuffer itemBuff = new StringBuffer(context.getLoginCompany());
		itemBuff.append("|");
		itemBuff.append(tablename);
		itemBuff.append("|");
		itemBuff.append(context.getLangExpInAS400Format());
		itemBuff.append("|");
		itemBuff.append(itemcode);
		return itemBuff.toString();
	}

	/*
	 * 
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Base fields print in declaration order with the two range bounds last, and each value
		// passes through the inherited toString helper.
		StringBuffer sBuffer = new StringBuffer(getClass().getName());
		sBuffer.append("[desccoy:").append(toString(this.desccoy));
		sBuffer.append("|desctabl:").append(toString(this.desctabl));
		sBuffer.append("|descitem:").append(toString(this.descitem));
		sBuffer.append("|language:").append(toString(this.language));
		sBuffer.append("|shortdesc:").append(toString(this.shortdesc));
		sBuffer.append("|longdesc:").append(toString(this.longdesc));
		sBuffer.append("|generalArea:").append(toString(this.generalArea));
		sBuffer.append("|itemFrom:").append(toString(this.itemFrom));
		sBuffer.append("|itemTo:").append(toString(this.itemTo));
		sBuffer.append("]");
		return sBuffer.toString();
	}

	public Object clone() {
		// A new SysItemcode is built instead of calling super.clone(), so the copy's class is
		// SysItemcode even when the receiver is a subclass. Only the seven string fields are
		// copied across; itemFrom and itemTo keep their defaults.
		SysItemcode itemcode = new SysItemcode();
		itemcode.setDesccoy(this.getDesccoy());
		itemcode.setDesctabl(this.getDesctabl());
		itemcode.setDescitem(this.getDescitem());
		itemcode.setLanguage(this.getLanguage());
		itemcode.setShortdesc(this.getShortdesc());
		itemcode.setLongdesc(this.getLongdesc());
		itemcode.setGeneralArea(this.getGeneralArea());

		return itemcode;
	}

	public boolean equals(Object obj) {
		// Equality needs the same runtime class name and equal desccoy, desctabl, descitem and
		// language; descriptions, general area and item range are ignored. A SysT3629 and a plain
		// SysItemcode with identical keys are therefore unequal.
		if(obj instanceof SysItemcode){
			// Each key field of obj is null-checked before equals is called, so a null key field
			// on obj gives false even when this object holds the same null. A null field on this
			// object fails the equals test.
			return obj!=null && obj.getClass().getName().equals(this.getClass().getName())
				&&((SysItemcode)obj).getDesccoy()!=null && ((SysItemcode)obj).getDesccoy().equals(this.getDesccoy())
				&&((SysItemcode)obj).getDesctabl()!=null && ((SysItemcode)obj).getDesctabl().equals(this.getDesctabl())
				&&((SysItemcode)obj).getDescitem()!=null && ((SysItemcode)obj).getDescitem().equals(this.getDescitem())
				&&((SysItemcode)obj).getLanguage()!=null && ((SysItemcode)obj).getLanguage().equals(this.getLanguage());
		}
		// Any argument that is not a SysItemcode, including null, is unequal.
		return false;
	}
	
	
}
