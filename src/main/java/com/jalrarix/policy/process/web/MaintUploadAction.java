package com.jalrarix.policy.process.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.FileUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractAction;
import com.jalrarix.policy.process.core.ThaiUploadRunner;

import java.io.File;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

/**
 * Starts the member upload of a policy transaction: saves the uploaded spreadsheet to a temporary
 * file and starts a ThaiUploadRunner (the upload classes that BussObjFactory's Thai flavour
 * matches) on it, which checks and saves the members and deletes the file when done.
 */
public class MaintUploadAction extends AbstractAction {

	public static final String FORWARD_SUCCESS = "success";

	public ActionForward performTask(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws ServletException {
		UploadForm uploadForm = (UploadForm) form;
		SessionContext sessionContext = getSessionContext(request);
		try {
			FormFile sourceFile = uploadForm.getSourceFile();
			File uploadFile = File.createTempFile("upload", ".xls");
			FileUtil.writeToFile(uploadFile.getAbsolutePath(), sourceFile.getFileData());
			uploadForm.setFilename(sourceFile.getFileName());
			uploadForm.setFilePath(uploadFile.getAbsolutePath());

			new ThaiUploadRunner(sessionContext, uploadForm.getGlpolnum(), uploadForm.getGlptype(),
					TextUtil.safeParseInteger(uploadForm.getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER),
					uploadForm.getGlrenno(), uploadForm.getGlpolpfx(), uploadForm.getGlpolcoy(), uploadForm,
					uploadFile.getAbsolutePath());
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException("common.E00009", e);
		}
		return mapping.findForward(FORWARD_SUCCESS);
	}
}
