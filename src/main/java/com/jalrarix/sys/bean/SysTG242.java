/*
 * Holds one plan's underwriting entry from a guideline table: a plan code, an effective-days
 * count, nine item zones and nine letter zones. Each position constant is the previous zone's
 * position plus its width. The record therefore runs effective days at 1–3, item1 to item9 at 4,
 * 54, 104 and on in steps of 50, and letter1 to letter9 from 454 in steps of 4. Fields are filled
 * one at a time through the setters. getItemList and getLetterList read the two groups back as
 * arrays in number order, and toString renders the bean for logs after the superclass text.
 */
package com.jalrarix.sys.bean;

/**
 * (guideline table) Plan UW item and letter
 */
public class SysTG242 extends SysItemcode{

	/** Width of UW item */
	final static public int WIDTH_OF_UW_ITEM = 50;
	/** Width of letter */
	final static public int WIDTH_OF_LETTER = 4;
	/** Width of gleffdays */
	final static public int WIDTH_OF_EFFDAYS = 3;

	/** Position of gleffdays */
	final static public int POSITION_OF_EFFDAYS = 1;
	/** Position of item1 zone */
	final static public int POSITION_OF_ITEM1 = POSITION_OF_EFFDAYS + WIDTH_OF_EFFDAYS;
	/** Position of item2 zone */
	final static public int POSITION_OF_ITEM2 = POSITION_OF_ITEM1 + WIDTH_OF_UW_ITEM;
	/** Position of item3 zone */
	final static public int POSITION_OF_ITEM3 = POSITION_OF_ITEM2 + WIDTH_OF_UW_ITEM;
	/** Position of item4 zone */
	final static public int POSITION_OF_ITEM4 = POSITION_OF_ITEM3 + WIDTH_OF_UW_ITEM;
	/** Position of item5 zone */
	final static public int POSITION_OF_ITEM5 = POSITION_OF_ITEM4 + WIDTH_OF_UW_ITEM;
	/** Position of item6 zone */
	final static public int POSITION_OF_ITEM6 = POSITION_OF_ITEM5 + WIDTH_OF_UW_ITEM;
	/** Position of item7 zone */
	final static public int POSITION_OF_ITEM7 = POSITION_OF_ITEM6 + WIDTH_OF_UW_ITEM;
	/** Position of item8 zone */
	final static public int POSITION_OF_ITEM8 = POSITION_OF_ITEM7 + WIDTH_OF_UW_ITEM;
	/** Position of item9 zone */
	final static public int POSITION_OF_ITEM9 = POSITION_OF_ITEM8 + WIDTH_OF_UW_ITEM;
	/** Position of letter1 zone */
	final static public int POSITION_OF_LETTER1 = POSITION_OF_ITEM9 + WIDTH_OF_UW_ITEM;
	/** Position of letter2 zone */
	final static public int POSITION_OF_LETTER2 = POSITION_OF_LETTER1 + WIDTH_OF_LETTER;
	/** Position of letter3 zone */
	final static public int POSITION_OF_LETTER3 = POSITION_OF_LETTER2 + WIDTH_OF_LETTER;
	/** Position of letter4 zone */
	final static public int POSITION_OF_LETTER4 = POSITION_OF_LETTER3 + WIDTH_OF_LETTER;
	/** Position of letter5 zone */
	final static public int POSITION_OF_LETTER5 = POSITION_OF_LETTER4 + WIDTH_OF_LETTER;
	/** Position of letter6 zone */
	final static public int POSITION_OF_LETTER6 = POSITION_OF_LETTER5 + WIDTH_OF_LETTER;
	/** Position of letter7 zone */
	final static public int POSITION_OF_LETTER7 = POSITION_OF_LETTER6 + WIDTH_OF_LETTER;
	/** Position of letter8 zone */
	final static public int POSITION_OF_LETTER8 = POSITION_OF_LETTER7 + WIDTH_OF_LETTER;
	/** Position of letter9 zone */
	final static public int POSITION_OF_LETTER9 = POSITION_OF_LETTER8 + WIDTH_OF_LETTER;

	/**
	 * Unlike the effective-days, item and letter zones, the plan code has no position or width
	 * constant in this class.
	 */
	private String planCode = null;

	/** ex.) 88 */
	private String item1 = null;
	/** ex.) AQ */
	private String item2 = null;
	/** ex.) AQ */
	private String item3 = null;
	/** ex.) AQ */
	private String item4 = null;
	/** ex.) AQ */
	private String item5 = null;
	/** ex.) AQ */
	private String item6 = null;
	/** ex.) AQ */
	private String item7 = null;
	/** ex.) AQ */
	private String item8 = null;
	/** ex.) AQ */
	private String item9 = null;
	
	/**
	 * Letter zones follow the ninth item zone, which starts at 404 and is 50 wide, so letter1
	 * starts at 454 and letter9 at 454 + 8 × 4 = 486, ending at position 489.
	 */
	private String letter1 = null;
	private String letter2 = null;
	private String letter3 = null;
	private String letter4 = null;
	private String letter5 = null;
	private String letter6 = null;
	private String letter7 = null;
	private String letter8 = null;
	private String letter9 = null;
	/** ex.) 001 */
	private Integer gleffdays = null;

	/**
	 * All fields start as null, so getItemList and getLetterList return arrays of nulls until the
	 * setters are called.
	 */
	public SysTG242(){
	}

	public String getPlanCode(){
	    return planCode;
	}

	public void setPlanCode(String planCode){
	    this.planCode = planCode;
	}

	/**
	 * Starts with the class name and the superclass dump, then appends planCode, item1 to item9
	 * and letter1 to letter9 as name:value pairs, each ended by a pipe, and closes with }].
	 */
	public String toString(){
		StringBuffer buff = new StringBuffer(this.getClass().getName());

		buff.append("[SuperClass:").append(super.toString());

		buff.append("{ThisClass:");
	    // Each value passes through the inherited toString(String) helper rather than being
	    // appended directly.
	    buff.append("planCode:").append(toString(planCode)).append("|");
		buff.append("item1:").append(toString(item1)).append("|");
		buff.append("item2:").append(toString(item2)).append("|");
		buff.append("item3:").append(toString(item3)).append("|");
		buff.append("item4:").append(toString(item4)).append("|");
		buff.append("item5:").append(toString(item5)).append("|");
		buff.append("item6:").append(toString(item6)).append("|");
		buff.append("item7:").append(toString(item7)).append("|");
		buff.append("item8:").append(toString(item8)).append("|");
		buff.append("item9:").append(toString(item9)).append("|");
		buff.append("letter1:").append(toString(letter1)).append("|");
		buff.append("letter2:").append(toString(letter2)).append("|");
		buff.append("letter3:").append(toString(letter3)).append("|");
		buff.append("letter4:").append(toString(letter4)).append("|");
		buff.append("letter5:").append(toString(letter5)).append("|");
		buff.append("letter6:").append(toString(letter6)).append("|");
		buff.append("letter7:").append(toString(letter7)).append("|");
		buff.append("letter8:").append(toString(letter8)).append("|");
		buff.append("letter9:").append(toString(letter9)).append("|");
		buff.append("}]");

		return buff.toString();
	}

	/**
	 * The item and letter accessors below read and write the field directly with no length check,
	 * so a value wider than its 50- or 4-character zone is kept whole.
	 */
	public String getItem7(){
		return item7;
	}
	
	public void setItem7(String item7){
		this.item7 = item7;
	}
	
	public String getItem4(){
		return item4;
	}
	
	public void setItem4(String item4){
		this.item4 = item4;
	}
	
	public String getItem1(){
		return item1;
	}
	
	public void setItem1(String item1){
		this.item1 = item1;
	}
	
	public String getItem2(){
		return item2;
	}
	
	public void setItem2(String item2){
		this.item2 = item2;
	}
	
	public String getItem5(){
		return item5;
	}
	
	public void setItem5(String item5){
		this.item5 = item5;
	}
	
	public String getItem3(){
		return item3;
	}
	
	public void setItem3(String item3){
		this.item3 = item3;
	}
	
	public String getItem6(){
		return item6;
	}
	
	public void setItem6(String item6){
		this.item6 = item6;
	}
	
	public String getItem8(){
		return item8;
	}
	
	public void setItem8(String item8){
		this.item8 = item8;
	}
	
	public String getItem9(){
		return item9;
	}
	
	public void setItem9(String item9){
		this.item9 = item9;
	}
	
	public String getLetter1(){
		return letter1;
	}
	
	public void setLetter1(String letter1){
		this.letter1 = letter1;
	}
	
	public String getLetter2(){
		return letter2;
	}
	
	public void setLetter2(String letter2){
		this.letter2 = letter2;
	}

	public String getLetter3(){
		return letter3;
	}
	
	public void setLetter3(String letter3){
		this.letter3 = letter3;
	}

	public String getLetter4(){
		return letter4;
	}
	
	public void setLetter4(String letter4){
		this.letter4 = letter4;
	}

	public String getLetter5(){
		return letter5;
	}
	
	public void setLetter5(String letter5){
		this.letter5 = letter5;
	}

	public String getLetter6(){
		return letter6;
	}
	
	public void setLetter6(String letter6){
		this.letter6 = letter6;
	}

	public String getLetter7(){
		return letter7;
	}
	
	public void setLetter7(String letter7){
		this.letter7 = letter7;
	}

	public String getLetter8(){
		return letter8;
	}
	
	public void setLetter8(String letter8){
		this.letter8 = letter8;
	}

	public String getLetter9(){
		return letter9;
	}
	
	public void setLetter9(String letter9){
		this.letter9 = letter9;
	}

	/**
	 * Effective days are held as an Integer, so the three-digit zone value written as 001 is kept
	 * as 1 without its leading zeros; null means not yet set.
	 */
	public Integer getGleffdays(){
	    return gleffdays;
	}

	public void setGleffdays(Integer gleffdays){
	    this.gleffdays = gleffdays;
	}
	
	/**
	 * Builds a new nine-element array on each call, with item1 at index 0 through item9 at index
	 * 8. Unset items appear as null entries, so the length is always 9.
	 */
	public String[] getItemList(){
		
		// The comma after the last element is allowed in a Java array initializer and adds no
		// tenth entry.
		return new String[]{
				this.getItem1(),
				this.getItem2(),
				this.getItem3(),
				this.getItem4(),
				this.getItem5(),
				this.getItem6(),
				this.getItem7(),
				this.getItem8(),
				this.getItem9(),};
	}
	
	/**
	 * Mirrors getItemList for the letters: letter n sits at index n − 1. Because the array is new
	 * each time, writing into it leaves this bean's fields unchanged.
	 */
	public String[] getLetterList(){
		
		return new String[]{
				this.getLetter1(),
				this.getLetter2(),
				this.getLetter3(),
				this.getLetter4(),
				this.getLetter5(),
				this.getLetter6(),
				this.getLetter7(),
				this.getLetter8(),
				this.getLetter9(),};
	}
}
