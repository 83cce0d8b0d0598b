package com.jalrarix.common.prgframe.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.prgframe.bean.ProgramInfo;
import com.jalrarix.common.prgframe.core.ProgramFactory;
import com.jalrarix.common.prgframe.dao.ProgramInfoDAObject;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 說明：程式資料維護Action層
 */
public class MaintProgramInfoAction extends StandardAction {
    private static String[] messages;

    static {
        messages = new String[] {
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode("")
        };
    }

    /**
     * 還原以XOR編碼的字串
     * @param text String
     * @return String
     */
    private static String decode(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 2;
                    break;
                case 1:
                    mask = 78;
                    break;
                case 2:
                    mask = 38;
                    break;
                case 3:
                    mask = 80;
                    break;
                default:
                    mask = 122;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    //init
    public MaintProgramInfoAction() {
        super();
        this.listName  = messages[2];
    }

    /**
     * 執行使用者要求的作業
     *
     * @param mapping  ActionMapping
     * @param form     ActionForm
     * @param request  HttpServletRequest
     * @param response HttpServletResponse
     * @return ActionForward
     */
    public ActionForward performTask(ActionMapping  mapping,
                                     ActionForm     form,
                                     HttpServletRequest  request,
                                     HttpServletResponse response) throws ApplicationException {
        final String operationCode = ( (AbstractActionForm) form).getOp();//作業代碼
        final String navigationCode = ( (AbstractActionForm) form).getNav();//下一功能代碼
        ActionForward nextPage = null; //下一頁
        SessionContext sc = getSessionContext(request);
        if (messages[5].equals(operationCode)) {
            try {
                //載入程式相關設定檔
                initProgramSettings(sc);
                saveMessage(request,messages[4]);
            } catch (ApplicationException ae) {
                log.error(ae, ae);
                saveError(request, ae.getActionError());//顯示訊息
            } finally {
                nextPage = mapping.findForward(messages[3]);
            }
        } else if (messages[3].equals(navigationCode)) {
             nextPage = mapping.findForward(messages[3]);
        } else {
            nextPage = super.performTask(mapping, form, request, response);
        }
        return nextPage;
    }

    /**
     * 取得欲作業之明細記錄，之後會顯示於維護作業畫面
     *
     * @param mapping  ActionMapping
     * @param form     AbstractActionForm
     * @param request  HttpServletRequest
     * @param response HttpServletResponse
     * @throws ApplicationException
     */
    public void selectRecord(ActionMapping  mapping,
                                AbstractActionForm form,
                                HttpServletRequest  request,
                                HttpServletResponse response) throws ApplicationException {
        Connection conn = getConnection(messages[0]);

        try {
            ProgramInfoDAObject dao = null;
            SessionContext sc = this.getSessionContext(request);

            MaintProgramInfoForm realForm = (MaintProgramInfoForm) form;
            dao = new ProgramInfoDAObject(sc,conn);
            ProgramInfo bo = (ProgramInfo) realForm.getFormData();//建立商業物件
            bo = (ProgramInfo) dao.getObjectByPK(bo);//取得查詢內容
            realForm.setFormData(bo);//回填更新後的內容至Form中
        } catch (ApplicationException e) {
            throw e;
        } catch (Exception e) {
            log.error(e);
            throw new ApplicationException(messages[1],e);
        } finally {
            try {
                closeConnection(conn);
            } catch (Exception ignored) {
                // 關閉連線失敗時忽略
            }
        }
    }

    /**
     * 不提供新增作業，一律拋出ApplicationException
     *
     * @param mapping  ActionMapping
     * @param form     AbstractActionForm
     * @param request  HttpServletRequest
     * @param response HttpServletResponse
     * @throws ApplicationException
     */
    public void createRecord(ActionMapping  mapping,
                                AbstractActionForm form,
                                HttpServletRequest  request,
                                HttpServletResponse response) throws ApplicationException {
        throw new ApplicationException(messages[8]);
    }

    /**
     * 不提供更新作業，一律拋出ApplicationException
     *
     * @param mapping  ActionMapping
     * @param form     AbstractActionForm
     * @param request  HttpServletRequest
     * @param response HttpServletResponse
     * @throws ApplicationException
     */
    public void updateRecord(ActionMapping  mapping,
                                AbstractActionForm form,
                                HttpServletRequest  request,
                                HttpServletResponse response) throws ApplicationException {
        throw new ApplicationException(messages[8]);
    }

    /**
     * 不提供刪除作業，一律拋出ApplicationException
     *
     * @param mapping  ActionMapping
     * @param form     AbstractActionForm
     * @param request  HttpServletRequest
     * @param response HttpServletResponse
     * @throws ApplicationException
     */
    public void deleteRecord(ActionMapping  mapping,
                                AbstractActionForm form,
                                HttpServletRequest  request,
                                HttpServletResponse response) throws ApplicationException {
        throw new ApplicationException(messages[8]);
    }


    /**
     * 回傳鎖定資料說明
     *
     * @param form
     * @param request
     * @return String
     */
    protected String getLockDetail(AbstractActionForm  form,HttpServletRequest request) {
        return "";
    }
    /**
     * 載入程式相關設定檔
     * @param sc SessionContext
     * @throws ApplicationException
     */
    private void initProgramSettings(SessionContext sc) throws
            ApplicationException {
        Connection conn = null;
        try {
            conn = getConnection(messages[7]);
            ProgramFactory.loadProgramSettings(sc,conn);
        } catch (ApplicationException ae) {
            log.error(ae, ae);
            throw ae;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(messages[6]);
        }finally {
            try {
                closeConnection(conn);
            } catch (Exception ignored) {
                // 關閉連線失敗時忽略
            }
        }
    }
}
