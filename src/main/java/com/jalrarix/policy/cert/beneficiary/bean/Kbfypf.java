package com.jalrarix.policy.cert.beneficiary.bean;

import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;

/**
 * Beneficiary row for a certificate, carrying the inherited client fields plus the policy key,
 * share, relation and bank details. Natural order (compareTo) uses only glclntnum, while equals
 * compares the policy, certificate and client keys, so two rows can compare as 0 without being
 * equal.
 */
public class Kbfypf extends Clntpf implements Comparable {

	/**
	 * Read from the application properties once, when the class loads. A property change needs a
	 * restart to reach new beans.
	 */
	public final static String DEFAULT_GLPOLPFX =
		Resource.getProperty("DEFAULT_POLICY_PREFIX");
	public final static String DEFAULT_TOTAL_SHARE =
		Resource.getProperty("DEFAULT_TOTAL_SHARE");
	public final static String DEFAULT_GLPOLCOY = GlobalConstant.COMPANY_NUMBER_DEFAULT;

	/**
	 * New beans start with the configured policy prefix and default company, not blanks, so a bean
	 * built without setters still carries them.
	 */
	private String glpolpfx = DEFAULT_GLPOLPFX;
	private String glpolcoy = DEFAULT_GLPOLCOY;
	private String glptype = "";
	private String glpolnum = "";
	private Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
	/**
	 * The transaction number starts at 1, unlike glrenno and glcertseq, which start at the
	 * database default integer.
	 */
	private Integer gltranno = new Integer(1);
	private String glcert = "";
	private String glcertpfix = "";
	private Integer glcertseq = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glclntpfx = "";
	private String glclntcoy = "";
	private String glclntnum = "";
	private Double glshare = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glrelation = "";
	//BankKey and Bank Account Key
	private String bankkey="";
	private String bankacckey="";
	private String bankaccdsc="";


	/**
	 * Returns the glclntnum.
	 * @return String
	 */
	public String getGlclntnum() {
		return glclntnum;
	}

	/**
	 * Returns the glclntpfx.
	 * @return String
	 */
	public String getGlclntpfx() {
		return glclntpfx;
	}

	/**
	 * Returns the glclntcoy.
	 * @return String
	 */
	public String getGlclntcoy() {
		return glclntcoy;
	}

	/**
	 * Returns the glcert.
	 * @return String
	 */
	public String getGlcert() {
		return glcert;
	}

	/**
	 * Returns the glcertpfix.
	 * @return String
	 */
	public String getGlcertpfix() {
		return glcertpfix;
	}

	/**
	 * Returns the glcertseq.
	 * @return Integer
	 */
	public Integer getGlcertseq() {
		return glcertseq;
	}

	/**
	 * Returns the glpolcoy.
	 * @return String
	 */
	public String getGlpolcoy() {
		return glpolcoy;
	}

	/**
	 * Returns the glpolnum.
	 * @return String
	 */
	public String getGlpolnum() {
		return glpolnum;
	}

	/**
	 * Returns the glpolpfx.
	 * @return String
	 */
	public String getGlpolpfx() {
		return glpolpfx;
	}

	/**
	 * Returns the glptype.
	 * @return String
	 */
	public String getGlptype() {
		return glptype;
	}

	/**
	 * Returns the glrelation.
	 * @return String
	 */
	public String getGlrelation() {
		return glrelation;
	}

	/**
	 * Returns the glrenno.
	 * @return Integer
	 */
	public Integer getGlrenno() {
		return glrenno;
	}

	/**
	 * Returns the gltranno.
	 * @return Integer
	 */
	public Integer getGltranno() {
		return gltranno;
	}

	/**
	 * Sets the glclntnum.
	 * @param glclntnum The glclntnum to set
	 */
	public void setGlclntnum(String glclntnum) {
		this.glclntnum = glclntnum;
	}

	/**
	 * Sets the glclntpfx.
	 * @param glclntpfx The glclntpfx to set
	 */
	public void setGlclntpfx(String glclntpfx) {
		this.glclntpfx = glclntpfx;
	}

	/**
	 * Sets the glclntcoy.
	 * @param glclntcoy The glclntcoy to set
	 */
	public void setGlclntcoy(String glclntcoy) {
		this.glclntcoy = glclntcoy;
	}

	/**
	 * Sets the glcert.
	 * @param glcert The glcert to set
	 */
	public void setGlcert(String glcert) {
		this.glcert = glcert;
	}

	/**
	 * Sets the glcertpfix.
	 * @param glcertpfix The glcertpfix to set
	 */
	public void setGlcertpfix(String glcertpfix) {
		this.glcertpfix = glcertpfix;
	}

	/**
	 * Sets the glcertseq.
	 * @param glcertseq The glcertseq to set
	 */
	public void setGlcertseq(Integer glcertseq) {
		this.glcertseq = glcertseq;
	}

	/**
	 * Sets the glpolcoy.
	 * @param glpolcoy The glpolcoy to set
	 */
	public void setGlpolcoy(String glpolcoy) {
		this.glpolcoy = glpolcoy;
	}

	/**
	 * Sets the glpolnum.
	 * @param glpolnum The glpolnum to set
	 */
	public void setGlpolnum(String glpolnum) {
		this.glpolnum = glpolnum;
	}

	/**
	 * Sets the glpolpfx.
	 * @param glpolpfx The glpolpfx to set
	 */
	public void setGlpolpfx(String glpolpfx) {
		this.glpolpfx = glpolpfx;
	}

	/**
	 * Sets the glptype.
	 * @param glptype The glptype to set
	 */
	public void setGlptype(String glptype) {
		this.glptype = glptype;
	}

	/**
	 * Sets the glrelation.
	 * @param glrelation The glrelation to set
	 */
	public void setGlrelation(String glrelation) {
		this.glrelation = glrelation;
	}

	/**
	 * Sets the glrenno.
	 * @param glrenno The glrenno to set
	 */
	public void setGlrenno(Integer glrenno) {
		this.glrenno = glrenno;
	}

	/**
	 * Sets the gltranno.
	 * @param gltranno The gltranno to set
	 */
	public void setGltranno(Integer gltranno) {
		this.gltranno = gltranno;
	}

	/**
	 * Pipe-separated dump of every field, including the inherited userProfile, jobName and datime,
	 * meant for logs.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(getClass().getName());
		sb.append("[glpolpfx:" + toString(glpolpfx));
		sb.append("|glpolcoy:" + toString(glpolcoy));
		sb.append("|glptype:" + toString(glptype));
		sb.append("|glpolnum:" + toString(glpolnum));
		sb.append("|glrenno:" + toString(glrenno));
		sb.append("|gltranno:" + toString(gltranno));
		sb.append("|glcert:" + toString(glcert));
		sb.append("|glcertpfix:" + toString(glcertpfix));
		sb.append("|glcertseq:" + toString(glcertseq));
		sb.append("|glclntpfx:" + toString(glclntpfx));
		sb.append("|glclntcoy:" + toString(glclntcoy));
		sb.append("|glclntnum:" + toString(glclntnum));
		sb.append("|glshare:" + toString(glshare));
		sb.append("|glrelation:" + toString(glrelation));
		sb.append("|userProfile:" + toString(userProfile));
		sb.append("|jobName:" + toString(jobName));
		sb.append("|datime:" + toString(datime));
		sb.append("|bankkey:" +toString(bankkey));
		sb.append("|bankacckey:" +toString(bankacckey));
		sb.append("|bankaccdsc:" +toString(bankaccdsc));
		return sb.toString();
	}

	/**
	 * Builds a fresh instance field by field instead of calling super.clone(), so no
	 * CloneNotSupportedException can arise. The Integer and Double values are shared, which is
	 * harmless because they are immutable.
	 */
	public Object clone() {
		Kbfypf newKbfypf = new Kbfypf();
		newKbfypf.setGlpolpfx(this.getGlpolpfx());
		newKbfypf.setGlpolcoy(this.getGlpolcoy());
		newKbfypf.setGlptype(this.getGlptype());
		newKbfypf.setGlpolnum(this.getGlpolnum());
		newKbfypf.setGlrenno(this.getGlrenno());
		newKbfypf.setGltranno(this.getGltranno());
		newKbfypf.setGlcert(this.getGlcert());
		newKbfypf.setGlcertpfix(this.getGlcertpfix());
		newKbfypf.setGlcertseq(this.getGlcertseq());
		newKbfypf.setGlclntpfx(this.getGlclntpfx());
		newKbfypf.setGlclntcoy(this.getGlclntcoy());
		newKbfypf.setGlclntnum(this.getGlclntnum());
		newKbfypf.setGlshare(this.getGlshare());
		newKbfypf.setGlrelation(this.getGlrelation());
		newKbfypf.setUserProfile(this.getUserProfile());
		newKbfypf.setJobName(this.getJobName());
		newKbfypf.setDatime(this.getDatime());
		newKbfypf.setBankkey(this.getBankkey());
		newKbfypf.setBankacckey(this.getBankacckey());
		newKbfypf.setBankaccdsc(this.getBankaccdsc());
		return newKbfypf;
	}

	/**
	 * Equal only when both objects have the same runtime class name, so a subclass instance is
	 * never equal to a Kbfypf. A null key field on the argument makes the result false rather than
	 * throwing. glptype, gltranno, glcertseq, glshare, glrelation and the bank fields play no part
	 * in equality.
	 */
	public boolean equals(Object o) {
		if (o instanceof Kbfypf) {
			return ((o != null)
				&& (o.getClass().getName().equals(this.getClass().getName()))
				&& ((Kbfypf) o).getGlpolpfx() != null
				&& (((Kbfypf) o).getGlpolpfx().equals(this.getGlpolpfx()))
				&& ((Kbfypf) o).getGlpolcoy() != null
				&& ((Kbfypf) o).getGlpolcoy().equals(this.getGlpolcoy())
				&& ((Kbfypf) o).getGlpolnum() != null
				&& ((Kbfypf) o).getGlpolnum().equals(this.getGlpolnum())
				&& ((Kbfypf) o).getGlrenno() != null
				&& ((Kbfypf) o).getGlrenno().equals(this.getGlrenno())
				&& ((Kbfypf) o).getGlcert() != null
				&& ((Kbfypf) o).getGlcert().equals(this.getGlcert())
				&& ((Kbfypf) o).getGlcertpfix() != null
				&& ((Kbfypf) o).getGlcertpfix().equals(this.getGlcertpfix())
				&& ((Kbfypf) o).getGlclntpfx() != null
				&& ((Kbfypf) o).getGlclntpfx().equals(this.getGlclntpfx())
				&& ((Kbfypf) o).getGlclntcoy() != null
				&& ((Kbfypf) o).getGlclntcoy().equals(this.getGlclntcoy())
				&& ((Kbfypf) o).getGlclntnum() != null
				&& ((Kbfypf) o).getGlclntnum().equals(this.getGlclntnum()));
		}
		return false;
	}

	/**
	 * Returns the glshare.
	 * @return Double
	 */
	public Double getGlshare() {
		return glshare;
	}

	/**
	 * Sets the glshare.
	 * @param glshare The glshare to set
	 */
	public void setGlshare(Double glshare) {
		this.glshare = glshare;
	}
	
	

	/**
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object o) {
		// Sorting a beneficiary list orders rows by client number alone. A null glclntnum on this
		// object throws NullPointerException.
		if(o instanceof Kbfypf){
			return this.getGlclntnum().compareTo(((Kbfypf)o).getGlclntnum());
		}
	
		// Mixing other types in a sorted collection fails here instead of being ordered
		// arbitrarily.
		throw new ClassCastException();
	}

	/**
	 * Returns the bankaccdsc.
	 * @return String
	 */
	public String getBankaccdsc() {
		return bankaccdsc;
	}

	/**
	 * Returns the bankacckey.
	 * @return String
	 */
	public String getBankacckey() {
		return bankacckey;
	}

	/**
	 * Returns the bankkey.
	 * @return String
	 */
	public String getBankkey() {
		return bankkey;
	}

	/**
	 * Sets the bankaccdsc.
	 * @param bankaccdsc The bankaccdsc to set
	 */
	public void setBankaccdsc(String bankaccdsc) {
		this.bankaccdsc = bankaccdsc;
	}

	/**
	 * Sets the bankacckey.
	 * @param bankacckey The bankacckey to set
	 */
	public void setBankacckey(String bankacckey) {
		this.bankacckey = bankacckey;
	}

	/**
	 * Sets the bankkey.
	 * @param bankkey The bankkey to set
	 */
	public void setBankkey(String bankkey) {
		this.bankkey = bankkey;
	}

}
