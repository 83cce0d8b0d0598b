/*
 * Form bean for a claims inquiry, carrying policy and member details, the chosen year, sort and
 * filter options, and two selection boxes for the year and member lists. Apart from getters and
 * setters, it overrides equals, which looks only at the concrete class, and toString, which prints
 * every field.
 */
package com.jalrarix.claims.eclaims.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.bean.SelectionBox;

public class EclaimsInquiry extends AbstractBaseObject
{
	/**
	 * Unlike the constants below, this is a literal key and is not looked up in Resource.
	 */
	public static final String OPTION_ALL = "ECLAIM_OPTION_ALL";
	/**
	 * Read from Resource once when the class loads, so a later property change is not seen until
	 * the class is reloaded.
	 */
	public static final String SORT_BY_DATE = Resource
			.getProperty("ECLAIM_SORT_BY_DATE");
	public static final String SORT_BY_TYPE = Resource
			.getProperty("ECLAIM_SORT_BY_TYPE");

	/**
	 * Also resolved once at class load, like the sort options.
	 */
	public static final String INCLUDE_OP = Resource.getProperty("ECLAIM_INCLUDE_OP");
	public static final String INCLUDE_HOSP = Resource.getProperty("ECLAIM_INCLUDE_HOSP");

	/**
	 * String fields start as empty strings and Integer fields as the shared database default, so a
	 * new bean holds no nulls until a setter stores one.
	 */
	private String glpolnum = "";
	private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
	private String policyHolder = "";
	private Integer glccdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer glcrdate = GlobalConstant.DB_DEFAULT_INTEGER;

	private String coverPeriod = "";
	private String glcert = "";
	private String subscriberName = "";
	private String currency = "";
	private String planType = "";

	/**
	 * Free-form strings, with no check that they match SORT_BY_DATE, SORT_BY_TYPE, the include
	 * options or OPTION_ALL.
	 */
	private String sortBy = "";
	private String renewalYear = "";
	private String member = "";

	private String selectedYear = ""; // Bean property holding selected year.

	/**
	 * Both boxes are created up front, so their getters return a non-null box unless a setter has
	 * replaced it.
	 */
	private SelectionBox yearSelectionBox = new SelectionBox();
	private SelectionBox memberSelectionBox = new SelectionBox();

	/**
	 * Returns the held box itself, so changes the caller makes to it show up in this bean.
	 */
	public SelectionBox getMemberSelectionBox()
	{
		return memberSelectionBox;
	}

	/**
	 * Replaces the box outright; passing null leaves the getter returning null.
	 */
	public void setMemberSelectionBox(SelectionBox memberSelectionBox)
	{
		this.memberSelectionBox = memberSelectionBox;
	}

	public String getGlcert()
	{
		return glcert;
	}

	public void setGlcert(String glcert)
	{
		this.glcert = glcert;
	}

	/**
	 * Leaves every field at its declared default.
	 */
	public EclaimsInquiry()
	{ /* Do nothing */
	}

	public String getGlpolnum()
	{
		return glpolnum;
	}

	/**
	 * Stores the value as given; null is not turned back into an empty string.
	 */
	public void setGlpolnum(String string)
	{
		glpolnum = string;
	}

	public Integer getGlccdate()
	{
		return glccdate;
	}

	public void setGlccdate(Integer i)
	{
		glccdate = i;
	}

	public Integer getGlcrdate()
	{
		return glcrdate;
	}

	public void setGlcrdate(Integer i)
	{
		glcrdate = i;
	}

	public Integer getGlrenno()
	{
		return glrenno;
	}

	/**
	 * Stores the renewal number as given, with no range check.
	 */
	public void setGlrenno(Integer integer)
	{
		glrenno = integer;
	}

	/**
	 * @return Returns the member.
	 */
	public String getMember()
	{
		return member;
	}

	/**
	 * @param member
	 *            The member to set.
	 */
	public void setMember(String member)
	{
		this.member = member;
	}

	/**
	 * @return Returns the planType.
	 */
	public String getPlanType()
	{
		return planType;
	}

	/**
	 * @param planType
	 *            The planType to set.
	 */
	public void setPlanType(String planType)
	{
		this.planType = planType;
	}

	/**
	 * @return Returns the policyHolder.
	 */
	public String getPolicyHolder()
	{
		return policyHolder;
	}

	/**
	 * @param policyHolder
	 *            The policyHolder to set.
	 */
	public void setPolicyHolder(String policyHolder)
	{
		this.policyHolder = policyHolder;
	}

	/**
	 * @return Returns the sortBy.
	 */
	public String getSortBy()
	{
		return sortBy;
	}

	/**
	 * @param sortBy
	 *            The sortBy to set.
	 */
	public void setSortBy(String sortBy)
	{
		this.sortBy = sortBy;
	}

	/**
	 * @return Returns the subscriberName.
	 */
	public String getSubscriberName()
	{
		return subscriberName;
	}

	/**
	 * @param subscriberName
	 *            The subscriberName to set.
	 */
	public void setSubscriberName(String subscriberName)
	{
		this.subscriberName = subscriberName;
	}

	/**
	 * @return Returns the coverPeriod.
	 */
	public String getCoverPeriod()
	{
		return coverPeriod;
	}

	/**
	 * @param coverPeriod
	 *            The coverPeriod to set.
	 */
	public void setCoverPeriod(String coverPeriod)
	{
		this.coverPeriod = coverPeriod;
	}

	/**
	 * @return Returns the currency.
	 */
	public String getCurrency()
	{
		return currency;
	}

	/**
	 * @param currency
	 *            The currency to set.
	 */
	public void setCurrency(String currency)
	{
		this.currency = currency;
	}

	/**
	 * @return Returns the selectedYear.
	 */
	public String getSelectedYear()
	{
		return selectedYear;
	}

	/**
	 * @param selectedYear
	 *            The selectedYear to set.
	 */
	public void setSelectedYear(String selectedYear)
	{
		// Kept apart from renewalYear; nothing here keeps the two in step.
		this.selectedYear = selectedYear;
	}

	/**
	 * @return Returns the renewalYear.
	 */
	public String getRenewalYear()
	{
		return renewalYear;
	}

	/**
	 * @param renewalYear
	 *            The renewalYear to set.
	 */
	public void setRenewalYear(String renewalYear)
	{
		this.renewalYear = renewalYear;
	}

	/**
	 * @return Returns the yearSelectionBox.
	 */
	public SelectionBox getYearSelectionBox()
	{
		return yearSelectionBox;
	}

	/**
	 * @param yearSelectionBox
	 *            The yearSelectionBox to set.
	 */
	public void setYearSelectionBox(SelectionBox yearSelectionBox)
	{
		// Swaps in the whole box, so the caller now shares the box it passed.
		this.yearSelectionBox = yearSelectionBox;
	}

	/**
	 * Any two EclaimsInquiry objects of the same concrete class are equal whatever their field
	 * values; a subclass instance never equals a plain EclaimsInquiry.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (o instanceof EclaimsInquiry)
		{
			// The null test is always true here, since instanceof already rejected null.
			return o != null && o.getClass().getName().equals(this.getClass().getName());
		}

		return false;
	}

	/**
	 * Produces the class name, then every field as label:value, each followed by a pipe, all
	 * inside square brackets.
	 */
	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer(this.getClass().getName());
		sb.append("[");
		// The policy number is written first and has no label.
		sb.append("").append(this.toString(glpolnum)).append("|");
		sb.append("glrenno:").append(this.toString(glrenno)).append("|");
		sb.append("policyHolder:").append(this.toString(policyHolder)).append("|");
		sb.append("glccdate:").append(this.toString(glccdate)).append("|");
		sb.append("glcrdate:").append(this.toString(glcrdate)).append("|");
		sb.append("coverPeriod:").append(this.toString(coverPeriod)).append("|");
		sb.append("glcert:").append(this.toString(glcert)).append("|"); 
		sb.append("subscriberName:").append(this.toString(subscriberName)).append("|");
		sb.append("currency:").append(this.toString(currency)).append("|");
		sb.append("planType:").append(this.toString(planType)).append("|");
		sb.append("sortBy:").append(this.toString(sortBy)).append("|");
		sb.append("renewalYear:").append(this.toString(renewalYear)).append("|");
		sb.append("member:").append(this.toString(member)).append("|");
		sb.append("selectedYear:").append(this.toString(selectedYear)).append("|");
		// The selection boxes are rendered through the inherited toString overload, the same as
		// the plain fields.
		sb.append("yearSelectionBox:").append(this.toString(yearSelectionBox)).append("|");
		sb.append("memberSelectionBox:").append(this.toString(memberSelectionBox)).append("|");
		sb.append("]");

		return sb.toString();
	}
}
