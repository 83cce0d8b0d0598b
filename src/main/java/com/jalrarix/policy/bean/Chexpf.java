package com.jalrarix.policy.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Chexpf extends AbstractBaseObject {
	private String chdrpfx;
	private String chdrcoy;
	private String chdrnum;
	private String validflag;
	private Integer currfrom;
	private Integer tranno;
	private String ciprtind;
	private String zendtime;
	private Integer zinpdte;
	private Integer zinptim;
	private String zinpusr;
	private Integer zappdte;
	private Integer zapptim;
	private String zappusr;
	private String zrecpind;
	private String zrefra;
	private String zrefrb;
	private String zrenfrq;
	private String chdrstcdc;
	private String statcode;

	public Chexpf() {
		super();
		chdrpfx = "";
		chdrcoy = "";
		chdrnum = "";
		validflag = "";
		currfrom = GlobalConstant.DB_DEFAULT_INTEGER;
		tranno = GlobalConstant.DB_DEFAULT_INTEGER;
		ciprtind = "";
		zendtime = "";
		zinpdte = GlobalConstant.DB_DEFAULT_INTEGER;
		zinptim = GlobalConstant.DB_DEFAULT_INTEGER;
		zinpusr = "";
		zappdte = GlobalConstant.DB_DEFAULT_INTEGER;
		zapptim = GlobalConstant.DB_DEFAULT_INTEGER;
		zappusr = "";
		zrecpind = "";
		zrefra = "";
		zrefrb = "";
		zrenfrq = "";
		chdrstcdc = "";
		statcode = "";
	}

	/**
	 * @return the chdrpfx
	 */
	public String getChdrpfx() {
		return chdrpfx;
	}

	/**
	 * @param chdrpfx the chdrpfx to set
	 */
	public void setChdrpfx(String chdrpfx) {
		this.chdrpfx = chdrpfx;
	}

	/**
	 * @return the chdrcoy
	 */
	public String getChdrcoy() {
		return chdrcoy;
	}

	/**
	 * @param chdrcoy the chdrcoy to set
	 */
	public void setChdrcoy(String chdrcoy) {
		this.chdrcoy = chdrcoy;
	}

	/**
	 * @return the chdrnum
	 */
	public String getChdrnum() {
		return chdrnum;
	}

	/**
	 * @param chdrnum the chdrnum to set
	 */
	public void setChdrnum(String chdrnum) {
		this.chdrnum = chdrnum;
	}

	/**
	 * @return the validflag
	 */
	public String getValidflag() {
		return validflag;
	}

	/**
	 * @param validflag the validflag to set
	 */
	public void setValidflag(String validflag) {
		this.validflag = validflag;
	}

	/**
	 * @return the currfrom
	 */
	public Integer getCurrfrom() {
		return currfrom;
	}

	/**
	 * @param currfrom the currfrom to set
	 */
	public void setCurrfrom(Integer currfrom) {
		this.currfrom = currfrom;
	}

	/**
	 * @return the tranno
	 */
	public Integer getTranno() {
		return tranno;
	}

	/**
	 * @param tranno the tranno to set
	 */
	public void setTranno(Integer tranno) {
		this.tranno = tranno;
	}

	/**
	 * @return the ciprtind
	 */
	public String getCiprtind() {
		return ciprtind;
	}

	/**
	 * @param ciprtind the ciprtind to set
	 */
	public void setCiprtind(String ciprtind) {
		this.ciprtind = ciprtind;
	}

	/**
	 * @return the zendtime
	 */
	public String getZendtime() {
		return zendtime;
	}

	/**
	 * @param zendtime the zendtime to set
	 */
	public void setZendtime(String zendtime) {
		this.zendtime = zendtime;
	}

	/**
	 * @return the zinpdte
	 */
	public Integer getZinpdte() {
		return zinpdte;
	}

	/**
	 * @param zinpdte the zinpdte to set
	 */
	public void setZinpdte(Integer zinpdte) {
		this.zinpdte = zinpdte;
	}

	/**
	 * @return the zinptim
	 */
	public Integer getZinptim() {
		return zinptim;
	}

	/**
	 * @param zinptim the zinptim to set
	 */
	public void setZinptim(Integer zinptim) {
		this.zinptim = zinptim;
	}

	/**
	 * @return the zinpusr
	 */
	public String getZinpusr() {
		return zinpusr;
	}

	/**
	 * @param zinpusr the zinpusr to set
	 */
	public void setZinpusr(String zinpusr) {
		this.zinpusr = zinpusr;
	}

	/**
	 * @return the zappdte
	 */
	public Integer getZappdte() {
		return zappdte;
	}

	/**
	 * @param zappdte the zappdte to set
	 */
	public void setZappdte(Integer zappdte) {
		this.zappdte = zappdte;
	}

	/**
	 * @return the zapptim
	 */
	public Integer getZapptim() {
		return zapptim;
	}

	/**
	 * @param zapptim the zapptim to set
	 */
	public void setZapptim(Integer zapptim) {
		this.zapptim = zapptim;
	}

	/**
	 * @return the zappusr
	 */
	public String getZappusr() {
		return zappusr;
	}

	/**
	 * @param zappusr the zappusr to set
	 */
	public void setZappusr(String zappusr) {
		this.zappusr = zappusr;
	}

	/**
	 * @return the zrecpind
	 */
	public String getZrecpind() {
		return zrecpind;
	}

	/**
	 * @param zrecpind the zrecpind to set
	 */
	public void setZrecpind(String zrecpind) {
		this.zrecpind = zrecpind;
	}

	/**
	 * @return the zrefra
	 */
	public String getZrefra() {
		return zrefra;
	}

	/**
	 * @param zrefra the zrefra to set
	 */
	public void setZrefra(String zrefra) {
		this.zrefra = zrefra;
	}

	/**
	 * @return the zrefrb
	 */
	public String getZrefrb() {
		return zrefrb;
	}

	/**
	 * @param zrefrb the zrefrb to set
	 */
	public void setZrefrb(String zrefrb) {
		this.zrefrb = zrefrb;
	}

	/**
	 * @return the zrenfrq
	 */
	public String getZrenfrq() {
		return zrenfrq;
	}

	/**
	 * @param zrenfrq the zrenfrq to set
	 */
	public void setZrenfrq(String zrenfrq) {
		this.zrenfrq = zrenfrq;
	}

	/**
	 * @return the chdrstcdc
	 */
	public String getChdrstcdc() {
		return chdrstcdc;
	}

	/**
	 * @param chdrstcdc the chdrstcdc to set
	 */
	public void setChdrstcdc(String chdrstcdc) {
		this.chdrstcdc = chdrstcdc;
	}

	/**
	 * @return the statcode
	 */
	public String getStatcode() {
		return statcode;
	}

	/**
	 * @param statcode the statcode to set
	 */
	public void setStatcode(String statcode) {
		this.statcode = statcode;
	}

	/**
     * output as a String.
     * 
     * @return String
     */
    public String toString() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append(getClass().getName()).append("");
        strBuf.append(toString(chdrpfx)).append("|");
		strBuf.append("chdrcoy:").append(toString(chdrcoy)).append("|");
		strBuf.append("chdrnum:").append(toString(chdrnum)).append("|");
		strBuf.append("validflag:").append(toString(validflag)).append("|");
		strBuf.append("currfrom:").append(toString(currfrom)).append("|");
		strBuf.append("tranno:").append(toString(tranno)).append("|");
		strBuf.append("ciprtind:").append(toString(ciprtind)).append("|");
		strBuf.append("zendtime:").append(toString(zendtime)).append("|");
		strBuf.append("zinpdte:").append(toString(zinpdte)).append("|");
		strBuf.append("zinptim:").append(toString(zinptim));
		strBuf.append("").append(toString(zinpusr)).append("|");
		strBuf.append("zappdte:").append(toString(zappdte)).append("|");
		strBuf.append("zapptim:").append(toString(zapptim)).append("|");
		strBuf.append("zappusr:").append(toString(zappusr)).append("|");
		strBuf.append("zrecpind:").append(toString(zrecpind)).append("|");
		strBuf.append("zrefra:").append(toString(zrefra));
		strBuf.append("").append(toString(zrefrb));
		strBuf.append("").append(toString(zrenfrq));
		strBuf.append("").append(toString(chdrstcdc)).append("|");
		strBuf.append("statcode:").append(toString(statcode)).append("|");
		strBuf.append("userProfile:").append(toString(userProfile)).append("|");
		strBuf.append("jobName:").append(toString(jobName)).append("|");
		strBuf.append("datime:").append(toString(datime)).append("|]");
        return strBuf.toString();
    }

    public Object clone() {
    	Chexpf obj = new Chexpf();
    	obj.setChdrpfx(getChdrpfx());
    	obj.setChdrcoy(getChdrcoy());
    	obj.setChdrnum(getChdrnum());
    	obj.setValidflag(getValidflag());
    	obj.setCurrfrom(getCurrfrom());
    	obj.setTranno(getTranno());
    	obj.setCiprtind(getCiprtind());
    	obj.setZendtime(getZendtime());
    	obj.setZinpdte(getZinpdte());
    	obj.setZinptim(getZinptim());
    	obj.setZinpusr(getZinpusr());
    	obj.setZappdte(getZappdte());
    	obj.setZapptim(getZapptim());
    	obj.setZappusr(getZappusr());
    	obj.setZrecpind(getZrecpind());
    	obj.setZrefra(getZrefra());
    	obj.setZrefrb(getZrefrb());
    	obj.setZrenfrq(getZrenfrq());
    	obj.setChdrstcdc(getChdrstcdc());
    	obj.setStatcode(getStatcode());
    	obj.setUserProfile(getUserProfile());
    	obj.setJobName(getJobName());
    	obj.setDatime(getDatime());
        return obj;
    }
    public boolean equals(Object object) {
		if(object instanceof Chexpf == false)
			return false;
		if(object == null ||
				object.getClass().getName().equals(this.getClass().getName()) == false)
		return false;
		if(((Chexpf)object).getChdrpfx() == null)
			return false;
		else if(((Chexpf)object).getChdrpfx().equals(this.getChdrpfx()) == false)
			return false;
		if(((Chexpf)object).getChdrcoy() == null)
			return false;
		else if(((Chexpf)object).getChdrcoy().equals(this.getChdrcoy()) == false)
			return false;
		if(((Chexpf)object).getChdrnum() == null)
			return false;
		else if(((Chexpf)object).getChdrnum().equals(this.getChdrnum()) == false)
			return false;
		if(((Chexpf)object).getValidflag() == null)
			return false;
		else if(((Chexpf)object).getValidflag().equals(this.getValidflag()) == false)
			return false;
		if(((Chexpf)object).getCurrfrom() == null)
			return false;
		else if(((Chexpf)object).getCurrfrom().equals(this.getCurrfrom()) == false)
			return false;
		if(((Chexpf)object).getTranno() == null)
			return false;
		else if(((Chexpf)object).getTranno().equals(this.getTranno()) == false)
			return false;	
		return true;
	}

}
