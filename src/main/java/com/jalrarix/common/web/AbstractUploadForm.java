/*
 * Base Struts form for file uploads: it holds the uploaded FormFile, and subclasses convert the
 * form to and from a bean through getFormData and setFormData.
 */
package com.jalrarix.common.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;

import org.apache.struts.upload.FormFile;

public abstract class AbstractUploadForm extends AbstractActionForm {
    
    public abstract AbstractBaseObject getFormData() throws ApplicationException;
    public abstract void setFormData(AbstractBaseObject abstractBaseObject) throws ApplicationException;

    /**
     * Null until a file is set through setSourceFile.
     */
    private FormFile sourceFile = null;
    
    public FormFile getSourceFile() {
        return sourceFile;
    }
    public void setSourceFile(FormFile sourceFile) {
        this.sourceFile = sourceFile;
    }
}
