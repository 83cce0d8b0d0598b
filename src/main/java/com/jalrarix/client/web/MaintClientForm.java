package com.jalrarix.client.web;

import com.jalrarix.client.bean.Clexpf;
import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.client.bean.MTClient;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class MaintClientForm extends MaintClntpfForm {

    /** Beans for the client form */
    private Clexpf clexpf = null;

	public void setRinternet(String rinternet) {
		if(this.clexpf == null){
			this.clexpf = new Clexpf();
		}		
		this.clexpf.setRinternet(rinternet);
	}
	
	public String getRinternet() {
		if(this.clexpf == null){
			return "";
		}		
		return this.clexpf.getRinternet();
	}
	
	public void setRmblphone(String rmblphone) {
		if(this.clexpf == null){
			this.clexpf = new Clexpf();
		}
		this.clexpf.setRmblphone(rmblphone);
	}
	
	public String getRmblphone() {
		if(this.clexpf == null){
			return "";
		}		
		return this.clexpf.getRmblphone();
	}
	
	public void setRpager(String rpager) {
		if(this.clexpf == null){
			this.clexpf = new Clexpf();
		}
		this.clexpf.setRpager(rpager);
	}
	
	public String getRpager() {
		if(this.clexpf == null){
			return "";
		}
		return this.clexpf.getRpager();
	}
    
	/**
     * this method resets the form fields
     *
     * @param mapping  defined the Actionmapping
     * @param request  HttpServletRequest
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        super.reset(mapping, request);

        this.setRinternet("");  
        this.setRmblphone("");  
        this.setRpager("");          
        this.setFaxno("");
    }

    /**
     * this method returns the beans of this form
     *
     * @return AbstractBaseObject with the beans of this form
     * @exception ApplicationException
     */
    public AbstractBaseObject getFormData() throws ApplicationException {
        Clntpf clntpf = (Clntpf) super.getFormData();
        Clexpf clexpf = new Clexpf();

        clexpf.setRinternet(TextUtil.safeParseString(this.getRinternet(), ""));
        clexpf.setRmblphone(TextUtil.safeParseString(this.getRmblphone(), ""));
        clexpf.setRpager(TextUtil.safeParseString(this.getRpager(), ""));

        // Move the fax number from Clntpf to Clexpf for this client type.
        if ("".equals(this.getClttype())) {
            clexpf.setFaxno(TextUtil.safeParseString(this.getFaxno(), ""));
            clntpf.setFaxno("");
        }

        MTClient mtClient = new MTClient();
        mtClient.setClntpf(clntpf);
        mtClient.setClexpf(clexpf);

        return mtClient;
    }

    /**
     * this method sets the beans of this form
     *
     * @param formData contains the beans for this form
     * @exception ApplicationException
     */
    public void setFormData(AbstractBaseObject formData) throws
            ApplicationException {
        MTClient client = (MTClient) formData;
        this.setClntpf(client.getClntpf());
        this.setClexpf(client.getClexpf());
    }

    /**
     * this method sets the Clntpf Bean.
     * This bean is from MaintClntpfForm
     *
     * @param clntpf the client to set
     * @exception ApplicationException
     */
    public void setClntpf(Clntpf clntpf) throws ApplicationException {
        super.setFormData(clntpf);
    }

    /**
     * this method gets the Clntpf Bean.
     * This bean is from MaintClntpfForm
     *
     * @return Clntpf the clntpf of this form
     * @exception ApplicationException
     */
    public Clntpf getClntpf() throws ApplicationException {
        MTClient client = (MTClient) this.getFormData();
        return client.getClntpf();
    }

    /**
     * this method sets the Clexpf Bean
     *
     * @param clexpf the client to set
     */
    public void setClexpf(Clexpf clexpf) {
        this.clexpf = clexpf;
    }

    /**
     * this method returns the Clexpf Bean
     *
     * @return Clexpf the clexpf of this form
     * @exception ApplicationException
     */
    public Clexpf getClexpf() throws ApplicationException {
        MTClient client = (MTClient) this.getFormData();
        return client.getClexpf();
    }

}
