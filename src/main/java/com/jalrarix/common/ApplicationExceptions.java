package com.jalrarix.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Several errors thrown together, e.g. the rows of an upload that failed validation. Each error
 * is an ActionError; AbstractAction.saveError stores them all in the request.
 */
public class ApplicationExceptions extends ApplicationException {

    protected List actionErrors = new ArrayList();

    public ApplicationExceptions(List actionErrors) {
        super();
        if (actionErrors != null) {
            this.actionErrors.addAll(actionErrors);
        }
    }

    /**
     * @return the ActionErrors of this exception
     */
    public List getActionErrors() {
        return actionErrors;
    }
}
