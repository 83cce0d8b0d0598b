/*
 * Holds one fee schedule detail line keyed by schedule number and version, with text fields
 * glplan, glbene and glsurg and a Double amount glmaxamt, plus the inherited audit fields. Its
 * toString, clone and equals follow the same pattern as the header bean Kfscpf.
 */
package com.jalrarix.provider.feeschedule.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class Kfsdpf extends AbstractBaseObject {
    
    /**
     * Defaults keep fields non-null: empty strings, DB_DEFAULT_INTEGER for the version and
     * DB_DEFAULT_DOUBLE for glmaxamt.
     */
    private String glfscno = "";
    private Integer glfverno = GlobalConstant.DB_DEFAULT_INTEGER;
    private String glplan = "";
    private String glbene = "";
    private String glsurg = "";
    private Double glmaxamt = GlobalConstant.DB_DEFAULT_DOUBLE;
    
    public Kfsdpf() {
        super();
    }
    
	public String getGlfscno() {
		return glfscno;
	}
	public void setGlfscno(String glfscno) {
		this.glfscno = glfscno;
	}
	public Integer getGlfverno() {
		return glfverno;
	}
	public void setGlfverno(Integer glfverno) {
		this.glfverno = glfverno;
	}
	public String getGlplan() {
		return glplan;
	}
	public void setGlplan(String glplan) {
		this.glplan = glplan;
	}
	public String getGlbene() {
		return glbene;
	}
	public void setGlbene(String glbene) {
		this.glbene = glbene;
	}
	public String getGlsurg() {
		return glsurg;
	}
	public void setGlsurg(String glsurg) {
		this.glsurg = glsurg;
	}
    public Double getGlmaxamt() {
        return glmaxamt;
    }
    public void setGlmaxamt(Double glmaxamt) {
        this.glmaxamt = glmaxamt;
    }    
    
   /**
    * Lists all six own fields and the three audit fields in "ClassName[field:value|...|]" form.
    */
   public String toString(){
       return new StringBuffer()
               .append(getClass().getName())
               .append("[")
               .append( "glfscno:" ).append( toString(this.glfscno) )
               .append( "|glfverno:" ).append( toString(this.glfverno) )
               .append( "|glplan:" ).append( toString(this.glplan) )
               .append( "|glbene:" ).append( toString(this.glbene) )
               .append( "|glsurg:" ).append( toString(this.glsurg) )
               .append( "|glmaxamt:" ).append( toString(this.glmaxamt) )
               .append( "|userProfile:" ).append( toString(this.userProfile) )
               .append( "|jobName:" ).append ( toString(this.jobName) )
               .append( "|datime:" ).append( toString(this.datime) ).append( "|]" )
               .toString();
   }
   
   /**
    * A field-by-field copy into a new instance, the inherited audit fields included.
    */
   public Object clone(){
       Kfsdpf newKfsdpf = new Kfsdpf();
       
       newKfsdpf.setGlfscno(this.getGlfscno());
       newKfsdpf.setGlfverno(this.getGlfverno());
       newKfsdpf.setGlplan(this.getGlplan());
       newKfsdpf.setGlbene(this.getGlbene());
       newKfsdpf.setGlsurg(this.getGlsurg());
       newKfsdpf.setGlmaxamt(this.getGlmaxamt());
       newKfsdpf.setUserProfile(this.getUserProfile());
       newKfsdpf.setJobName(this.getJobName());
       newKfsdpf.setDatime(this.getDatime());
       
       return newKfsdpf;
   }
   
   /**
    * Matches on glfscno, glfverno, glbene and glsurg. glplan and glmaxamt are not compared, so two
    * lines that differ only in those are equal. As in Kfscpf, class names must match exactly and
    * the argument's compared fields must be non-null.
    */
   public boolean equals(Object obj){
       if( obj instanceof Kfsdpf ) {
           Kfsdpf test = (Kfsdpf)obj;
           return ((obj != null)
               && obj.getClass().getName().equals(this.getClass().getName())
               && (test.getGlfscno() != null) && test.getGlfscno().equals(this.getGlfscno())
               && (test.getGlfverno() != null) && test.getGlfverno().equals(this.getGlfverno())
               && (test.getGlbene() != null) && test.getGlbene().equals(this.getGlbene())
               && (test.getGlsurg() != null) && test.getGlsurg().equals(this.getGlsurg())
              );
       } else {
           return false;
       }
   }    
}
