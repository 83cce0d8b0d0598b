package com.jalrarix.common.prgframe.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.prgframe.bean.ProgramParam;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * 說明：程式參數設定檔維護ActionFrom層
 */
public class MaintProgramParamForm extends AbstractActionForm {
    private String id;//參數ID
    private String ordering;//變數順序
    private String paramType;//參數來源形態
    private String userProfile;//建檔人員
    private String jobName;//更新程式
    private String datime;//更新日期
    private String creationDatime;//建檔日期

    //init
    public MaintProgramParamForm() {
        super();
        this.id = "";//ID
        this.ordering = "";//變數順序
        this.paramType = "";//參數來源形態
        this.userProfile = "";//建檔人員
        this.jobName = "";//更新程式
        this.datime = "";//更新日期
        this.creationDatime = "";//建檔日期
    }

    //Method
    /**
     * 取得id
     * @return String
     */
    public String getID() {
        return id;
    }

    /**
     * 設定id
     * @param id String
     */
    public void setID(String id) {
        this.id = id;
    }

    /**
     * 取得ordering
     * @return String
     */
    public String getOrdering() {
        return ordering;
    }

    /**
     * 設定ordering
     * @param ordering String
     */
    public void setOrdering(String ordering) {
        this.ordering = ordering;
    }

    /**
     * 取得paramType
     * @return String
     */
    public String getParamType() {
        return paramType;
    }

    /**
     * 設定paramType
     * @param paramType String
     */
    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    /**
     * 取得userProfile
     * @return String
     */
    public String getUserProfile() {
        return userProfile;
    }

    /**
     * 設定userProfile
     * @param userProfile String
     */
    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    /**
     * 取得jobName
     * @return String
     */
    public String getJobName() {
        return jobName;
    }

    /**
     * 設定jobName
     * @param jobName String
     */
    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    /**
     * 取得datime
     * @return String
     */
    public String getDatime() {
        return datime;
    }

    /**
     * 設定datime
     * @param datime String
     */
    public void setDatime(String datime) {
        this.datime = datime;
    }

    /**
     * 取得creationDatime
     * @return String
     */
    public String getCreationDatime() {
        return creationDatime;
    }

    /**
     * 設定creationDatime
     * @param creationDatime String
     */
    public void setCreationDatime(String creationDatime) {
        this.creationDatime = creationDatime;
    }

    /**
     * validate
     *
     * @param mapping ActionMapping
     * @param request HttpServletRequest
     * @return ActionErrors
     */
    public ActionErrors validate(ActionMapping mapping,
                                 HttpServletRequest request) {
        return super.validate(mapping, request);
    }

    /**
     * reset
     *
     * @param mapping ActionMapping
     * @param request HttpServletRequest
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        super.reset(mapping, request);
        this.setID("");//ID
        this.setOrdering("");//變數順序
        this.setParamType("");//參數來源形態
        this.setUserProfile("");//建檔人員
        this.setJobName("");//更新程式
        this.setDatime("");//更新日期
        this.setCreationDatime("");//建檔日期
        this.setUserProfile("");//建檔人員
        this.setJobName("");//更新程式
        this.setDatime("");//更新日期
    }

    /**
     * gererage business object
     * @return AbstractBaseObject
     * @throws ApplicationException
     */
    public AbstractBaseObject getFormData() throws ApplicationException {
        ProgramParam _param = new ProgramParam();
        _param.setID(TextUtil.safeParseString(this.getID(), ""));//ID
        _param.setOrdering(TextUtil.safeParseInteger(this.getOrdering(),CoreConstant.DB_DEFAULT_INTEGER));//變數順序
        _param.setParamType(TextUtil.safeParseString(this.getParamType(),""));//參數來源形態
        _param.setUserProfile(TextUtil.safeParseString(this.getUserProfile(), ""));
        _param.setJobName(TextUtil.safeParseString(this.getJobName(), ""));
        _param.setDatime(DateUtil.safeParseTimestamp(this.getDatime()));
        _param.setCreationDatime(DateUtil.safeParseTimestamp(this.getCreationDatime()));
        _param.setUserProfile(TextUtil.safeParseString(this.getUserProfile(), ""));
        _param.setJobName(TextUtil.safeParseString(this.getJobName(), ""));
        _param.setDatime(DateUtil.safeParseTimestamp(this.getDatime()));
        return _param;
    }

    /**
     * set business object to form
     * @param dbObject AbstractBaseObject
     * @throws ApplicationException
     */
    public void setFormData(AbstractBaseObject dbObject) throws
            ApplicationException {
        ProgramParam _param = (ProgramParam)dbObject;
        this.setID(TextUtil.safeParseString(_param.getID(),""));//ID
        this.setOrdering(TextUtil.formatInteger(_param.getOrdering(), CoreConstant.DB_DEFAULT_INTEGER));//變數順序
        this.setParamType(TextUtil.safeParseString(_param.getParamType(),""));//參數來源形態
        this.setUserProfile(TextUtil.safeParseString(_param.getUserProfile(), ""));
        this.setJobName(TextUtil.safeParseString(_param.getJobName(), ""));
        this.setDatime(DateUtil.formatTimestamp(_param.getDatime()));
        this.setCreationDatime(DateUtil.formatTimestamp(_param.getCreationDatime()));
        this.setUserProfile(_param.getUserProfile());
        this.setJobName(_param.getJobName());
        this.setDatime(DateUtil.formatTimestamp(_param.getDatime()));
    }

}
