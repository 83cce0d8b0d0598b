package com.jalrarix.policy.panelschedule.web;

import com.jalrarix.common.web.AbstractActionForm;

/**
 * Base of the forms that carry a list of panel schedules (KSCPPF) of a policy year, such as the
 * multi-row input of MaintPanelScheduleMultiInputForm.
 */
public abstract class ListPanelScheduleForm extends AbstractActionForm {
}
