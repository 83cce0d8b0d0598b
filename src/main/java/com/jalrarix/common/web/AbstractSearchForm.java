/*
 * Base Struts form for search pages. It carries the keyword, criterion, len, prefix, label and
 * search maps, the list name and the page the user came from. The constructor calls initForm, so
 * subclasses set up their maps there. Because the form is bound to no bean, getFormData and
 * setFormData always throw.
 */
package com.jalrarix.common.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;

public abstract class AbstractSearchForm extends AbstractActionForm {

    protected String[][] labelMap;
	protected String[][] searchMap;
	protected String listName;
	protected String fromPage = ""; 
    protected abstract void initForm();
    
    public AbstractSearchForm(){
    	super();
    	// initForm runs before any subclass field initialisers, so values it sets on subclass
    	// fields that have initialisers are overwritten afterwards.
    	initForm();
    }

	// This class does not hold any data of a search filter Java Bean
    public AbstractBaseObject getFormData() throws ApplicationException {
        throw new ApplicationException("fatal.E00006",this.getClass().getName());
    }
    
    public void setFormData(AbstractBaseObject searchCriteriaBean) throws ApplicationException {
        throw new ApplicationException("fatal.E00006",this.getClass().getName());
    }
	public String toString() {
		// Despite its name, this separator is four spaces, so the output stays on one line.
		String newline = "    ";
		StringBuffer buf = new StringBuffer();
		buf.append("SearchForm ( ")
			.append(super.toString()).append(newline)			
			.append("criteria = ").append(this.criteria).append(newline)
			.append("keyword = ").append(this.keyword).append(newline) 
		.append(" )");
		return buf.toString();
	}
    
    public String getKeyword() {
        return keyword;
    }
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }    

	public String getLen() {
		return len;
	}
	
	public void setLen(String len) {
		this.len = len;
	}
	
	public String getPrefix() {
		return prefix;
	}
	
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}
	
	public String getCriteria() {
		return criteria;
	}

	public void setCriteria(String criteria) {
		this.criteria = criteria;
	}

	public String[][] getLabelMap() {
		return this.labelMap;
	}

	public void setLabelMap(String[][] labelMap) {
		this.labelMap = labelMap;
	}

	public String[][] getSearchMap() {
		return this.searchMap;
	}

	public void setSearchMap(String[][] searchMap) {
		this.searchMap = searchMap;
	}

	public String getFromPage() {
		return this.fromPage;
	}

	public void setFromPage(String fromPage) {
		// Keeps only the first non-empty value. Example: with an empty fromPage, "a" is stored and
		// a later "b" is ignored.
		if ( TextUtil.isEmpty(this.fromPage))
			this.fromPage = fromPage;
	}

	public String getListName() {
		return this.listName;
	}

	public void setListName(String listName) {
		this.listName = listName;
	}

	/**
	 * Defaults are empty strings rather than null.
	 */
	protected String len="", prefix="" ;
	protected String criteria = "";
	protected String keyword = "";
}
