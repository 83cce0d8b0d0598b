package com.jalrarix.common.prgframe.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.prgframe.bean.ProgramInfo;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * 說明：程式資料維護ActionFrom層
 */
public class MaintProgramInfoForm extends AbstractActionForm {
    private String regionID;//區域別ID
    private String regionCompany;//公司別縮寫
    private String regionBranch;//營運據點別縮寫
    private String systemName;//系統別ID
    private String moduleName;//模組ID
    private String programName;//程式名稱ID
    private String classPathAndName;//Class檔完整路徑及檔名
    private String paramID;//參數ID
    private String userProfile;//建檔人員
    private String jobName;//更新程式
    private String datime;//更新日期
    private String creationDatime;//建檔日期

    //init
    public MaintProgramInfoForm() {
        super();
        this.regionID = "";//區域別ID
        this.regionCompany = "";//公司別縮寫
        this.regionBranch = "";//營運據點別縮寫
        this.systemName = "";//系統別ID
        this.moduleName = "";//模組ID
        this.programName = "";//程式名稱ID
        this.classPathAndName = "";//Class檔完整路徑及檔名
        this.paramID = "";//參數ID
        this.userProfile = "";//建檔人員
        this.jobName = "";//更新程式
        this.datime = "";//更新日期
        this.creationDatime = "";//建檔日期
    }

    //Method
    /**
     * 取得regionID
     * @return String
     */
    public String getRegionID() {
        return regionID;
    }

    /**
     * 設定regionID
     * @param regionID String
     */
    public void setRegionID(String regionID) {
        this.regionID = regionID;
    }

    /**
     * 取得regionCompany
     * @return String
     */
    public String getRegionCompany() {
        return regionCompany;
    }

    /**
     * 設定regionCompany
     * @param regionCompany String
     */
    public void setRegionCompany(String regionCompany) {
        this.regionCompany = regionCompany;
    }

    /**
     * 取得regionBranch
     * @return String
     */
    public String getRegionBranch() {
        return regionBranch;
    }

    /**
     * 設定regionBranch
     * @param regionBranch String
     */
    public void setRegionBranch(String regionBranch) {
        this.regionBranch = regionBranch;
    }

    /**
     * 取得systemName
     * @return String
     */
    public String getSystemName() {
        return systemName;
    }

    /**
     * 設定systemName
     * @param systemName String
     */
    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    /**
     * 取得moduleName
     * @return String
     */
    public String getModuleName() {
        return moduleName;
    }

    /**
     * 設定moduleName
     * @param moduleName String
     */
    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * 取得programName
     * @return String
     */
    public String getProgramName() {
        return programName;
    }

    /**
     * 設定programName
     * @param programName String
     */
    public void setProgramName(String programName) {
        this.programName = programName;
    }

    /**
     * 取得classPathAndName
     * @return String
     */
    public String getClassPathAndName() {
        return classPathAndName;
    }

    /**
     * 設定classPathAndName
     * @param classPathAndName String
     */
    public void setClassPathAndName(String classPathAndName) {
        this.classPathAndName = classPathAndName;
    }

    /**
     * 取得paramID
     * @return String
     */
    public String getParamID() {
        return paramID;
    }

    /**
     * 設定paramID
     * @param paramID String
     */
    public void setParamID(String paramID) {
        this.paramID = paramID;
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
        this.setRegionID("");//區域別ID
        this.setRegionCompany("");//公司別縮寫
        this.setRegionBranch("");//營運據點別縮寫
        this.setSystemName("");//系統別ID
        this.setModuleName("");//模組ID
        this.setProgramName("");//程式名稱ID
        this.setClassPathAndName("");//Class檔完整路徑及檔名
        this.setParamID("");//參數ID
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
        ProgramInfo _info = new ProgramInfo();
        _info.setRegionID(TextUtil.safeParseInteger(this.getRegionID(),CoreConstant.DB_DEFAULT_INTEGER));//區域別ID
        _info.setRegionCompany(TextUtil.safeParseString(this.getRegionCompany(),""));//公司別縮寫
        _info.setRegionBranch(TextUtil.safeParseString(this.getRegionBranch(),""));//營運據點別縮寫
        _info.setSystemName(TextUtil.safeParseString(this.getSystemName(),""));//系統別ID
        _info.setModuleName(TextUtil.safeParseString(this.getModuleName(),""));//模組ID
        _info.setProgramName(TextUtil.safeParseString(this.getProgramName(),""));//程式名稱ID
        _info.setClassPathAndName(TextUtil.safeParseString(this.getClassPathAndName(),""));//Class檔完整路徑及檔名
        _info.setParamID(TextUtil.safeParseString(this.getParamID(),""));//參數ID
        _info.setUserProfile(TextUtil.safeParseString(this.getUserProfile(), ""));
        _info.setJobName(TextUtil.safeParseString(this.getJobName(), ""));
        _info.setDatime(DateUtil.safeParseTimestamp(this.getDatime()));
        _info.setCreationDatime(DateUtil.safeParseTimestamp(this.getCreationDatime()));
        _info.setUserProfile(TextUtil.safeParseString(this.getUserProfile(), ""));
        _info.setJobName(TextUtil.safeParseString(this.getJobName(), ""));
        _info.setDatime(DateUtil.safeParseTimestamp(this.getDatime()));
        return _info;
    }

    /**
     * set business object to form
     * @param dbObject AbstractBaseObject
     * @throws ApplicationException
     */
    public void setFormData(AbstractBaseObject dbObject) throws
            ApplicationException {
        ProgramInfo _info = (ProgramInfo)dbObject;
        this.setRegionID(TextUtil.formatInteger(_info.getRegionID(), CoreConstant.DB_DEFAULT_INTEGER));//區域別ID
        this.setRegionCompany(TextUtil.safeParseString(_info.getRegionCompany(), ""));//公司別縮寫
        this.setRegionBranch(TextUtil.safeParseString(_info.getRegionBranch(), ""));//營運據點別縮寫
        this.setSystemName(TextUtil.safeParseString(_info.getSystemName(), ""));//系統別ID
        this.setModuleName(TextUtil.safeParseString(_info.getModuleName(), ""));//模組ID
        this.setProgramName(TextUtil.safeParseString(_info.getProgramName(), ""));//程式名稱ID
        this.setClassPathAndName(TextUtil.safeParseString(_info.getClassPathAndName(), ""));//Class檔完整路徑及檔名
        this.setParamID(TextUtil.safeParseString(_info.getParamID(), ""));//參數ID
        this.setUserProfile(TextUtil.safeParseString(_info.getUserProfile(), ""));
        this.setJobName(TextUtil.safeParseString(_info.getJobName(), ""));
        this.setDatime(DateUtil.formatTimestamp(_info.getDatime()));
        this.setCreationDatime(DateUtil.formatTimestamp(_info.getCreationDatime()));
        this.setUserProfile(_info.getUserProfile());
        this.setJobName(_info.getJobName());
        this.setDatime(DateUtil.formatTimestamp(_info.getDatime()));
    }

}
