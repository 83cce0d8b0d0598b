/*
 * Schedule line value object that adds link, claim-category, description, coverage-key and
 * plan-ordering fields to the schedule fields it inherits. Getters and setters hold this extra
 * state and toString hands formatting to TextUtil. clone rebuilds a new instance through setters.
 * equals matches on the policy key, plan, bene and class, and includes the branch only when this
 * object's byBranch flag is set.
 */
package com.jalrarix.policy.panelschedule.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.schedule.bean.ScheduleVO;

public class Kscppf extends ScheduleVO {

	/** The Constant DEFAULT_SCALE. */
	public static final int DEFAULT_SCALE = 2;

	/**
	 * KSCPPF
	 */
	private Integer glplink = GlobalConstant.DB_DEFAULT_INTEGER;
	/**
	 * Integer fields start at GlobalConstant.DB_DEFAULT_INTEGER and string fields at an empty
	 * string, not null. A newly built instance therefore returns non-null values from these
	 * getters until a setter stores null.
	 */
	private Integer glafflink = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glclmcat = "";
	private String glhcdind = "";
	private String glshrmax = "";
	private String beneLongDesc = "";
	private String glcoverageKey = "";
	private Integer planSeqNo = GlobalConstant.DB_DEFAULT_INTEGER;
	private String plantype = "";

	public Integer getGlplink() {
		return glplink;
	}

	public void setGlplink(Integer glplink) {
		this.glplink = glplink;
	}

	public String getGlclmcat() {
		return glclmcat;
	}

	public void setGlclmcat(String glclmcat) {
		this.glclmcat = glclmcat;
	}

	public String getGlhcdind() {
		return glhcdind;
	}

	public void setGlhcdind(String glhcdind) {
		this.glhcdind = glhcdind;
	}

	public String getGlshrmax() {
		return glshrmax;
	}

	public void setGlshrmax(String glshrmax) {
		this.glshrmax = glshrmax;
	}

	public Integer getGlafflink() {
		return glafflink;
	}

	public void setGlafflink(Integer glafflink) {
		this.glafflink = glafflink;
	}

	public String getBeneLongDesc() {
		return beneLongDesc;
	}

	public void setBeneLongDesc(String beneLongDesc) {
		this.beneLongDesc = beneLongDesc;
	}

	public String getGlcoverageKey() {
		return glcoverageKey;
	}

	public void setGlcoverageKey(String glcoverageKey) {
		this.glcoverageKey = glcoverageKey;
	}

	public Integer getPlanSeqNo() {
		return planSeqNo;
	}

	public void setPlanSeqNo(Integer planSeqNo) {
		this.planSeqNo = planSeqNo;
	}

	public String getPlantype() {
		return plantype;
	}

	public void setPlantype(String plantype) {
		this.plantype = plantype;
	}

	@Override
	public String toString() {
		// No field list is kept here, because TextUtil.toString receives the whole object and does
		// all the formatting.
		return TextUtil.toString(this);
	}

	@Override
	public Object clone() {
		// The copy is filled setter by setter. beneLongDesc, glcoverageKey, planSeqNo and plantype
		// are not set, so the clone keeps their initial defaults. byBranch is not assigned here
		// either.
		Kscppf ScheduleVO = new Kscppf();
		ScheduleVO.setGlpolpfx(this.getGlpolpfx());
		ScheduleVO.setGlpolcoy(this.getGlpolcoy());
		ScheduleVO.setGlpolnum(this.getGlpolnum());
		ScheduleVO.setGlrenno(this.getGlrenno());
		ScheduleVO.setGlbranch(this.getGlbranch());
		ScheduleVO.setGlplink(this.getGlplink());
		ScheduleVO.setGlplan(this.getGlplan());
		ScheduleVO.setGlbene(this.getGlbene());
		ScheduleVO.setGlclass(this.getGlclass());
		ScheduleVO.setGlcoverage(this.getGlcoverage());
		ScheduleVO.setGlreimb(this.getGlreimb());
		ScheduleVO.setGlcopay(this.getGlcopay());
		ScheduleVO.setGllimtype(this.getGllimtype());
		ScheduleVO.setGllimit(this.getGllimit());
		ScheduleVO.setGlmaxatype(this.getGlmaxatype());
		ScheduleVO.setGlmaxamt(this.getGlmaxamt());
		ScheduleVO.setGlmaxitype(this.getGlmaxitype());
		ScheduleVO.setGlmaxiamt(this.getGlmaxiamt());
		ScheduleVO.setGldeduct(this.getGldeduct());
		ScheduleVO.setGlaffcopay(this.getGlaffcopay());
		ScheduleVO.setGlafflink(this.getGlafflink());
		ScheduleVO.setGlclmcat(this.getGlclmcat());
		ScheduleVO.setGlacmlvl(this.getGlacmlvl());
		ScheduleVO.setGleffdays(this.getGleffdays());
		ScheduleVO.setGlwaitpd01(this.getGlwaitpd01());
		ScheduleVO.setGlwaitpd02(this.getGlwaitpd02());
		ScheduleVO.setGlflupdays(this.getGlflupdays());
		ScheduleVO.setGlbenefact(this.getGlbenefact());
		ScheduleVO.setGlbeneadj(this.getGlbeneadj());
		ScheduleVO.setGlhcdind(this.getGlhcdind());
		ScheduleVO.setGlinda(this.getGlinda());
		ScheduleVO.setGlindb(this.getGlindb());
		ScheduleVO.setGlindc(this.getGlindc());
		ScheduleVO.setGlamta(this.getGlamta());
		ScheduleVO.setGlamtb(this.getGlamtb());
		ScheduleVO.setGlwvprorta(this.getGlwvprorta());
		ScheduleVO.setGllegenty(this.getGllegenty());
		ScheduleVO.setGlshrmax(this.getGlshrmax());
		ScheduleVO.setGltranno(this.getGltranno());
		ScheduleVO.setUserProfile(this.getUserProfile());
		ScheduleVO.setJobName(this.getJobName());
		ScheduleVO.setDatime(this.getDatime());
		ScheduleVO.setGlsmmaxamt(this.getGlsmmaxamt());

		return ScheduleVO;
	}

	@Override
	public boolean equals(Object obj) {
		boolean equal = false;

		if (obj instanceof Kscppf) {
			Kscppf that = (Kscppf) obj;

			// Each compared field must be non-null on the argument and equal to this object's
			// value, so two instances with a null polnum are unequal. The exact class name must
			// also match. The transaction number, audit fields, amounts and types are not
			// compared, so rows that differ only in those values are equal.
			equal = obj != null && obj.getClass().getName().equals(this.getClass().getName())
					&& that.getGlpolpfx() != null && that.getGlpolpfx().equals(this.getGlpolpfx())
					&& that.getGlpolcoy() != null && that.getGlpolcoy().equals(this.getGlpolcoy())
					&& that.getGlpolnum() != null && that.getGlpolnum().equals(this.getGlpolnum())
					&& that.getGlrenno() != null && that.getGlrenno().equals(this.getGlrenno())
					&& (this.byBranch && that.getGlbranch() != null && that.getGlbranch().equals(this.getGlbranch()) || !this.byBranch)
					&& that.getGlplan() != null && that.getGlplan().equals(this.getGlplan())
					&& that.getGlbene() != null && that.getGlbene().equals(this.getGlbene())
					&& that.getGlclass() != null && that.getGlclass().equals(this.getGlclass());
		}
		return equal;
	}
}
