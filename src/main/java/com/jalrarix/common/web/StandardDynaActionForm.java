/*
 * A dynamic action form that refuses bulk transfer of form data: getFormData and setFormData both
 * throw ApplicationException with key fatal.E00006 for any input, without reading or changing the
 * form.
 */
package com.jalrarix.common.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;

public class StandardDynaActionForm extends AbstractDynaActionForm {
	public StandardDynaActionForm() {
		super();
	}

	/* (非 Javadoc)
	 * @see com.jalrarix.common.web.AbstractDynaActionForm#getFormData()
	 * 共通的操作のために定義されている。個別Formに対して、一括登録処理を実装しようとしたい場合、ここで制限される。<br>
	 */
	public AbstractBaseObject getFormData() throws ApplicationException {
		throw new ApplicationException("fatal.E00006");
	}

	/* (非 Javadoc)
	 * @see com.jalrarix.common.web.AbstractDynaActionForm#setFormData(com.jalrarix.common.bean.AbstractBaseObject)
	 * 共通的操作のために定義されている。個別Formに対して、一括登録処理を実装しようとしたい場合、ここで制限される。<br>
	 */
	public void setFormData(AbstractBaseObject object) throws ApplicationException {
		throw new ApplicationException("fatal.E00006");
	}
}
