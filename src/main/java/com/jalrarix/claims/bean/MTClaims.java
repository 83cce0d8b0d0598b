package com.jalrarix.claims.bean;

import java.util.Objects;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractUploadExcelObject;
import com.jalrarix.common.classfactory.BeanFactory;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.provider.bean.MTProvider;

/**
 * <br>
 * A VO for loading the uploaded claims records.
 * <br>
 */
 public class MTClaims extends AbstractUploadExcelObject {
    private String glpolnum = "";
    private String glpvdid = "";
    private String glfilno = "";
    private Integer glconsultd = GlobalConstant.DB_DEFAULT_INTEGER;
    private String certid = "";
    private String serviceCode = "";
    private String diagCode = "";
	private Double amount = GlobalConstant.DB_DEFAULT_DOUBLE;

    /**
     * These start null and are set only through their setters; nothing in this class looks them
     * up.
     */
    private MTPolicy mtPolicy = null;
    private MTProvider mtProvider = null;
    private Kcerpf kcerpf = null;
    /*
     * Policy number 
     */
    public String getGlpolnum(){
       return glpolnum;
    }
    public void setGlpolnum(String value){
      // Key field for equals. A null stored here makes this object unequal to every object.
      glpolnum = value;
    }
    /*
     * Provider id 
     */
    public String getGlpvdid(){
       return glpvdid;
    }
    public void setGlpvdid(String value){
      glpvdid = value;
    }
    /*
     * File number 
     */
    public String getGlfilno(){
       return glfilno;
    }
    public void setGlfilno(String value){
      glfilno = value;
    }
    /*
     * Consultation date 
     */
    public Integer getGlconsultd(){
       return glconsultd;
    }
    public void setGlconsultd(Integer value){
      glconsultd = value;
    }
    /*ID Number */
    public String getCertid(){
       return certid;
    }
    public void setCertid(String value){
      certid = value;
    }
    /*Service code */
    public String getServiceCode() {
        return serviceCode;
    }
    public void setServiceCode(String serviceCodeVal) {
        this.serviceCode = serviceCodeVal;
    }
    /*diag code*/
    public String getDiagCode(){
       return diagCode;
    }
    public void setDiagCode(String value){
       diagCode = value;
    }
	public Double getAmount(){
	   return amount;
	}
	public void setAmount(Double value){
	  amount = value;
	}
   /*
    * Get the kcerpf object.
    * @return Kcerpf vo.
    */
    public Kcerpf getKcerpf() {
        return kcerpf;
    }
    /*
     * Set the KCERPF object.
     * @param kcerpfVal kcerpf vo
     */
     public void setKcerpf(Kcerpf kcerpfVal) {
         this.kcerpf = kcerpfVal;
     }
    /*
	 * Get the MTPolicy object
	 * @return MTPolicy vo.
	 */
	public MTPolicy getMtPolicy(){
	   return mtPolicy;
	}
	/*
	 * Set the MTPolicy object
	 * @param value mt policy vo
	 */
	public void setMtPolicy(MTPolicy value){
		this.mtPolicy = value;
	}
	/*
	 * Get the MTProvider object.
	 * @return MTProvider vo.
	 */
	public MTProvider getMtProvider(){
	   return mtProvider;
	}
	/*
	 * Set the MTProvider object
	 * @param mtProviderVal mt provider vo
	 */
	public void setMtProvider(MTProvider mtProviderVal){
		this.mtProvider = mtProviderVal;
	}
	
    /**
     * Return the <code>GLBENE</code> field value associated with this object
     * 
     * @return Current field value
     */
    private String glbene = "";
    
    public String getGlbene() {
        return glbene;
    }

    /**
     * Set the new value of <code>GLBENE</code> field
     * 
     * @param value
     *            New field value to be assigned
     */
    public void setGlbene(String value) {
        glbene = value;
    }
    /**
     * Return the <code>GLDIAG</code> field value associated with this object
     * 
     * @return Current field value
     */
    private String gldiag = "";
    
    public String getGldiag() {
        return gldiag;
    }

    /**
     * Set the new value of <code>GLDIAG</code> field
     * 
     * @param value
     *            New field value to be assigned
     */
    public void setGldiag(String value) {
    	gldiag = value;
    }

   /*
    * Default constructor.
    */
    public MTClaims(){
        super("EDI_CLAIMS");
        // Array sizes are fixed here. clone copies the error and report arrays into the new
        // object's arrays using this object's lengths, so those targets must be at least as long.
        uploadExcelErrors = new String[21];
        uploadExcelWarns = new String[1];
        dataToPrintInReport = new String[5];
    }

	/*
	 * Dump as a string.
	 * @return Dump as a string.
	 */
	public String toString() {
	  StringBuffer sb = new StringBuffer(getClass().getName());
		sb.append("[");
	  sb.append(super.toString()).append("|");
		// Fields are appended directly, so a null String or a null attached object shows as the
		// text "null".
		sb.append("glpolnum").append(":").append(glpolnum).append("|");
		sb.append("glpvdid").append(":").append(glpvdid).append("|");
		sb.append("glfilno").append(":").append(glfilno).append("|");
		sb.append("glconsultd").append(":").append(toString(glconsultd)).append("|");
		sb.append("certid").append(":").append(certid).append("|");
		sb.append("serviceCode").append(":").append(serviceCode).append("|");
		sb.append("diagCode").append(":").append(diagCode).append("|");
		sb.append("amount").append(":").append(toString(amount)).append("|");
		sb.append("MTPolicy").append(":").append(mtPolicy).append("|");
		sb.append("MTProvider").append(":").append(mtProvider).append("|");
		sb.append("Kcerpf").append(":").append(kcerpf).append("|");
		sb.append("glbene").append(":").append(glbene).append("|");
		sb.append("gldiag").append(":").append(gldiag);
		sb.append("]");
		return sb.toString();
	}

     
     
    public Object clone(){
       // The copy is created through BeanFactory.newMTClaims(), not with new MTClaims().
       MTClaims mt = BeanFactory.newMTClaims();

       mt.setGlpolnum(this.glpolnum);
       mt.setGlpvdid(this.glpvdid);
       mt.setGlfilno(this.glfilno);
       mt.setGlconsultd(this.glconsultd);
       mt.setCertid(this.certid);
       mt.setServiceCode(this.serviceCode);
       mt.setDiagCode(this.diagCode);
       mt.setAmount(this.amount);
       mt.setStatus(this.status);
       // Entries are copied into the array returned by the clone's getter rather than sharing this
       // array. If that array is shorter, System.arraycopy throws IndexOutOfBoundsException.
       System.arraycopy(this.uploadExcelErrors, 0, mt.getUploadExcelErrors(), 0,
       this.uploadExcelErrors.length);
       // Policy, provider and Kcerpf objects are shared, so the clone holds the same instances.
       // Any change made inside one of them is seen through both objects.
       mt.setMtPolicy(this.mtPolicy);
       mt.setMtProvider(this.mtProvider);
       mt.setKcerpf(this.kcerpf);
       mt.setGlbene(this.glbene);
       mt.setGldiag(this.gldiag);
       System.arraycopy(this.dataToPrintInReport, 0, mt.getDataToPrintInReport(), 0,
                        this.dataToPrintInReport.length);
       return mt;
    }

    public boolean equals(Object other){
        if (other instanceof MTClaims) {
            MTClaims vo = (MTClaims) other;
            // Equal when the class names match exactly and glpolnum, glpvdid, glfilno, glconsultd
            // and certid are all equal. amount, the codes, glbene, gldiag and the attached objects
            // are ignored. A null in any key field on either object yields false.
            return other != null && 
		            other.getClass().getName().equals(this.getClass().getName()) && 
		            vo.getGlpolnum() != null && vo.getGlpolnum().equals(this.glpolnum) && 
		            vo.getGlpvdid() != null && vo.getGlpvdid().equals(this.glpvdid) && 
		            vo.getGlfilno() != null && vo.getGlfilno().equals(this.glfilno) && 
		            vo.getGlconsultd() != null && vo.getGlconsultd().equals(this.glconsultd) && 
		            vo.getCertid() != null && vo.getCertid().equals(this.certid); 
            
        }
        return false;
    }

    public int hashCode(){
        return Objects.hash(glpolnum, glpvdid, glfilno, glconsultd, certid);
    }

}
