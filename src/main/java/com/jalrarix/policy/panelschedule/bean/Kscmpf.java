/*
 * Adds a field-by-field copy and a key-based equality to the schedule header fields it inherits.
 * clone builds a fresh instance through the setters, and equals decides identity from the policy
 * key, plan, deduct, reimb and max-amount values.
 */
package com.jalrarix.policy.panelschedule.bean;

import com.jalrarix.policy.schedule.bean.ScheduleHeaderVO;

public class Kscmpf extends ScheduleHeaderVO {

	@Override
	public Object clone() {
		// Besides the fields that equals compares, the copy also carries glsgcalmth, gltranno,
		// userProfile, jobName and datime, so a clone keeps the source's audit values.
		Kscmpf ScheduleHeaderVO = new Kscmpf();
		ScheduleHeaderVO.setGlpolpfx(this.getGlpolpfx());
		ScheduleHeaderVO.setGlpolcoy(this.getGlpolcoy());
		ScheduleHeaderVO.setGlpolnum(this.getGlpolnum());
		ScheduleHeaderVO.setGlrenno(this.getGlrenno());
		ScheduleHeaderVO.setGlplan(this.getGlplan());
		ScheduleHeaderVO.setGlsgcalmth(this.getGlsgcalmth());
		ScheduleHeaderVO.setGltranno(this.getGltranno());
		ScheduleHeaderVO.setUserProfile(this.getUserProfile());
		ScheduleHeaderVO.setJobName(this.getJobName());
		ScheduleHeaderVO.setDatime(this.getDatime());
		ScheduleHeaderVO.setGldeduct(this.getGldeduct());
		ScheduleHeaderVO.setGlreimb(this.getGlreimb());
		ScheduleHeaderVO.setGlmaxamt(this.getGlmaxamt());

		return ScheduleHeaderVO;
	}

	@Override
	public boolean equals(Object obj) {
		boolean equal = false;

		if (obj instanceof Kscmpf) {
			Kscmpf that = (Kscmpf) obj;

			// A null field on the argument fails the match even when this object's field is also
			// null. The class names must match exactly, so a subclass instance never equals a
			// plain Kscmpf.
			equal = obj != null && obj.getClass().getName().equals(this.getClass().getName())
					&& that.getGlpolpfx() != null && that.getGlpolpfx().equals(this.getGlpolpfx())
					&& that.getGlpolcoy() != null && that.getGlpolcoy().equals(this.getGlpolcoy())
					&& that.getGlpolnum() != null && that.getGlpolnum().equals(this.getGlpolnum())
					&& that.getGlrenno() != null && that.getGlrenno().equals(this.getGlrenno())
					&& that.getGlplan() != null && that.getGlplan().equals(this.getGlplan())
					&& that.getGldeduct() != null && that.getGldeduct().equals(this.getGldeduct())
					&& that.getGlreimb() != null && that.getGlreimb().equals(this.getGlreimb())
					&& that.getGlmaxamt() != null && that.getGlmaxamt().equals(this.getGlmaxamt());
		}
		return equal;
	}
}
