package com.jalrarix.policy.cert.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.KcerpfWithPolicy;
import com.jalrarix.policy.cert.bean.Kcrepf;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Form for one certificate header plus parallel per-row arrays that Struts fills as indexed
 * properties; index i of every array describes the same row.
 */
public class MaintKcrepfForm extends AbstractActionForm
{	
	private String glpolpfx = "";
	private String glpolcoy = "";
	private String glptype = "";
	private String glpolnum = "";
	private String gltranno = "";
	private String glrenno = "";
	private String glcert = "";
	private String glcertpfix = "";
	private String glcertseq = "";
	private String noOfClass = null;
	/**
	 * Per-row arrays stay null until set, so the indexed getters throw NullPointerException if
	 * called before population.
	 */
	private String[] glplan = null;
	private String[] glgil = null;
	private String[] glaccuramt = null;
	private String[] glsa = null;
	private String[] glcovered = null;
	
	private Kcerpf kcerpf = new Kcerpf();
	private KcerpfWithPolicy kcerpfWithPolicy = new KcerpfWithPolicy();
	
	private String[] glpexist = null;
	private String[] glccdate = null;
	
	/**
	 * @return Returns the kcerpf.
	 */
	public Kcerpf getKcerpf()
	{
		return kcerpf;
	}
	/**
	 * @param kcerpf The kcerpf to set.
	 */
	public void setKcerpf(Kcerpf kcerpf)
	{
		this.kcerpf = kcerpf;
	}
	/**
	 * @return Returns the kcerpfWithPolicy.
	 */
	public KcerpfWithPolicy getKcerpfWithPolicy()
	{
		return kcerpfWithPolicy;
	}
	/**
	 * @param kcerpfWithPolicy The kcerpfWithPolicy to set.
	 */
	public void setKcerpfWithPolicy(KcerpfWithPolicy kcerpfWithPolicy)
	{
		this.kcerpfWithPolicy = kcerpfWithPolicy;
	}
	/**
	 * @return Returns the glpolpfx.
	 */
	public String getGlpolpfx()
	{
		return glpolpfx;
	}
	/**
	 * @param glpolpfx The glpolpfx to set.
	 */
	public void setGlpolpfx(String glpolpfx)
	{
		this.glpolpfx = glpolpfx;
	}
	/**
	 * @return Returns the glpolcoy.
	 */
	public String getGlpolcoy()
	{
		return glpolcoy;
	}
	/**
	 * @param glpolcoy The glpolcoy to set.
	 */
	public void setGlpolcoy(String glpolcoy)
	{
		this.glpolcoy = glpolcoy;
	}
	/**
	 * @return Returns the glptype.
	 */
	public String getGlptype()
	{
		return glptype;
	}
	/**
	 * @param glptype The glptype to set.
	 */
	public void setGlptype(String glptype)
	{
		this.glptype = glptype;
	}
	/**
	 * @return Returns the glpolnum.
	 */
	public String getGlpolnum()
	{
		return glpolnum;
	}
	/**
	 * @param glpolnum The glpolnum to set.
	 */
	public void setGlpolnum(String glpolnum)
	{
		this.glpolnum = glpolnum;
	}
	/**
	 * @return Returns the gltranno.
	 */
	public String getGltranno()
	{
		return gltranno;
	}
	/**
	 * @param gltranno The gltranno to set.
	 */
	public void setGltranno(String gltranno)
	{
		this.gltranno = gltranno;
	}
	/**
	 * @return Returns the glrenno.
	 */
	public String getGlrenno()
	{
		return glrenno;
	}
	/**
	 * @param glrenno The glrenno to set.
	 */
	public void setGlrenno(String glrenno)
	{
		this.glrenno = glrenno;
	}
	/**
	 * @return Returns the glcert.
	 */
	public String getGlcert()
	{
		return glcert;
	}
	/**
	 * @param glcert The glcert to set.
	 */
	public void setGlcert(String glcert)
	{
		this.glcert = glcert;
	}
	/**
	 * @return Returns the glcertpfix.
	 */
	public String getGlcertpfix()
	{
		return glcertpfix;
	}
	/**
	 * @param glcertpfix The glcertpfix to set.
	 */
	public void setGlcertpfix(String glcertpfix)
	{
		this.glcertpfix = glcertpfix;
	}
	/**
	 * @return Returns the glcertseq.
	 */
	public String getGlcertseq()
	{
		return glcertseq;
	}
	/**
	 * @param glcertseq The glcertseq to set.
	 */
	public void setGlcertseq(String glcertseq)
	{
		this.glcertseq = glcertseq;
	}
	/**
	 * @return Returns the glplan.
	 */
	public String getGlplan(int i)
	{
		// No bounds or null check here: the index must be below the length of the array that was
		// set.
		return glplan[i];
	}
	/**
	 * @param glplan The glplan to set.
	 */
	public void setGlplan(String[] glplan)
	{
		this.glplan = glplan;
	}
	/**
	 * @return Returns the glgil.
	 */
	public String getGlgil(int i)
	{
		return glgil[i];
	}
	/**
	 * @param glgil The glgil to set.
	 */
	public void setGlgil(String[] glgil)
	{
		this.glgil = glgil;
	}
	/**
	 * @return Returns the glaccuramt.
	 */
	public String getGlaccuramt(int i)
	{
		return glaccuramt[i];
	}
	/**
	 * @param glaccuramt The glaccuramt to set.
	 */
	public void setGlaccuramt(String[] glaccuramt)
	{
		this.glaccuramt = glaccuramt;
	}
	/**
	 * @return Returns the glsa.
	 */
	public String getGlsa(int i)
	{
		return glsa[i];
	}
	/**
	 * @param glsa The glsa to set.
	 */
	public void setGlsa(String[] glsa)
	{
		this.glsa = glsa;
	}
	/**
	 * @return Returns the glcovered.
	 */
	public String getGlcovered(int i)
	{
		return glcovered[i];
	}
	/**
	 * @param glcovered The glcovered to set.
	 */
	public void setGlcovered(String[] glcovered)
	{
		this.glcovered = glcovered;
	}
	/**
	 * @return Returns the noOfClass.
	 */
	public String getNoOfClass()
	{
		return noOfClass;
	}
	/**
	 * @param noOfClass The noOfClass to set.
	 */
	public void setNoOfClass(String noOfClass)
	{
		this.noOfClass = noOfClass;
	}
	
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
		return super.validate(mapping, request);
	}
    
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
    	// Per-row arrays go back to null so rows from a previous request cannot survive into the
    	// next populate; header fields go back to empty strings, not null.
    	super.reset(mapping, request);
		setGlpolpfx("");
		setGlpolcoy("");
		setGlptype("");
		setGlpolnum("");
		setGltranno("");
		setGlrenno("");
		setGlcert("");
		setGlcertpfix("");
		setGlcertseq("");
		setGlplan(null);
		setGlgil(null);
		setGlaccuramt(null);
		setGloldsa(null);
		setGlsa(null);
		setGlcovered(null);
		
		setUserProfile("");
		setJobName("");
		setDatime("");
		setGlpexist(null);
		setGlccdate(null);
    }
    
	public AbstractBaseObject getFormData() throws ApplicationException
	{
		// Single-bean conversion always throws; this form converts to and from a list of Kcrepf
		// rows.
		throw new ApplicationException("This is a Depreciated Method !, use 'getFormArrayData' instead !");
	}
	
	/**
	 * Builds one Kcrepf per glplan entry and copies the header fields onto every row. A null
	 * glplan gives an empty list. Every other per-row array must be non-null and at least as long
	 * as glplan, or an index or null error is thrown.
	 */
	public List getFormArrayData() throws ApplicationException
	{
		List beans = new ArrayList();
		int size = 0;
		if( glplan != null)
			size = glplan.length;
			
		for( int i = 0; i < size; i++)
		{
			Kcrepf tmp = new Kcrepf();
			tmp.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(), ""));
			tmp.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(), ""));
			tmp.setGlptype(TextUtil.safeParseString(getGlptype(), ""));
			tmp.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
			// Blank or unparsable numbers fall back to the DB default instead of failing.
			tmp.setGltranno(TextUtil.safeParseInteger(getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
			tmp.setGlrenno(TextUtil.safeParseInteger(getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
			tmp.setGlcert(TextUtil.safeParseString(getGlcert(), ""));
			tmp.setGlcertpfix(TextUtil.safeParseString(getGlcertpfix(), ""));
			tmp.setGlcertseq(TextUtil.safeParseInteger(getGlcertseq(), GlobalConstant.DB_DEFAULT_INTEGER));
			tmp.setGlplan(TextUtil.safeParseString(getGlplan(i), ""));
			tmp.setGlgil(TextUtil.safeParseDouble(getGlgil(i), GlobalConstant.DB_DEFAULT_DOUBLE));
			tmp.setGlaccuramt(TextUtil.safeParseDouble(getGlaccuramt(i), GlobalConstant.DB_DEFAULT_DOUBLE));
			tmp.setGloldsa(TextUtil.safeParseDouble(getGloldsa(i), GlobalConstant.DB_DEFAULT_DOUBLE));
			tmp.setGlsa(TextUtil.safeParseDouble(getGlsa(i), GlobalConstant.DB_DEFAULT_DOUBLE));
			tmp.setGlcovered(TextUtil.safeParseString(getGlcovered(i), ""));
			tmp.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
			tmp.setJobName(TextUtil.safeParseString(getJobName(), ""));
			tmp.setDatime(DateUtil.safeParseTimestamp(getDatime()));
			// The row date is converted from the display format before it is stored on the bean.
			tmp.setGlccdate(DateUtil.covertDateToAS400Format
            			(getGlccdate(i), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
			tmp.setGlpexist(TextUtil.safeParseString(getGlpexist(i), ""));
			
			beans.add(tmp);
		}
		return beans;
	}
	
	public void setFormData( AbstractBaseObject anObject) throws ApplicationException
	{
		throw new ApplicationException("This is a Depreciated Method !, use 'setFormArrayData' instead !");
	}
	
	/**
	 * Header fields come from the first bean only, and the per-row arrays are re-created at the
	 * list's length. A null or empty list leaves the form untouched. For example, 3 beans give
	 * arrays of length 3 and the header of bean 0.
	 */
	public void setFormData( List beans) throws ApplicationException
	{
		try
		{		
			if( !ObjUtil.isNull(beans))
			{
				int size = beans.size();
				if( size > 0)
				{
					Kcrepf tmp = (Kcrepf)beans.get(0);
					setGlpolpfx(TextUtil.safeParseString(tmp.getGlpolpfx(), ""));
					setGlpolcoy(TextUtil.safeParseString(tmp.getGlpolcoy(), ""));
					setGlptype(TextUtil.safeParseString(tmp.getGlptype(), ""));
					setGlpolnum(TextUtil.safeParseString(tmp.getGlpolnum(), ""));
					setGltranno(TextUtil.formatInteger(tmp.getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
					setGlrenno(TextUtil.formatInteger(tmp.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
					setGlcert(TextUtil.safeParseString(tmp.getGlcert(), ""));
					setGlcertpfix(TextUtil.safeParseString(tmp.getGlcertpfix(), ""));
					setGlcertseq(TextUtil.formatInteger(tmp.getGlcertseq(), GlobalConstant.DB_DEFAULT_INTEGER));
					glplan = new String[size];
					glgil = new String[size];
					glaccuramt = new String[size];
					gloldsa = new String[size];
					glsa = new String[size];
					glcovered = new String[size];
					setUserProfile(tmp.getUserProfile());
					setJobName(tmp.getJobName());
					setDatime(DateUtil.formatTimestamp(tmp.getDatime()));
					glccdate = new String[size];
					glpexist = new String[size];
					
					for( int i = 0; i < size; i++)
					{
						// Each row is cast to Kcrepf; any other type fails and is handled by the
						// catch below.
						Kcrepf subtmp = (Kcrepf)beans.get(i);
						
						glplan[i] = subtmp.getGlplan();
						glgil[i] = TextUtil.formatDouble(subtmp.getGlgil(),Resource.getProperty("KCREPF_NUMBER_FORMAT_GLGIL"));
						glaccuramt[i] = TextUtil.formatDouble(subtmp.getGlaccuramt(),Resource.getProperty("KCREPF_NUMBER_FORMAT_GLACCURAMT"));
						// gloldsa is formatted with the GLACCURAMT pattern, not a pattern of its
						// own.
						gloldsa[i] = TextUtil.formatDouble(subtmp.getGloldsa(),Resource.getProperty("KCREPF_NUMBER_FORMAT_GLACCURAMT"));
						glsa[i] = TextUtil.formatDouble(subtmp.getGlsa(),Resource.getProperty("KCREPF_NUMBER_FORMAT_GLSA"));
						glcovered[i] = subtmp.getGlcovered();
						// A null glccdate throws here, so the rest of this row and all later rows
						// stay null.
						glccdate[i] = subtmp.getGlccdate().toString();
						glpexist[i]=subtmp.getGlpexist();
					}
				}
			}
		}
		catch( Exception e)
		{
			// Failures are logged and rethrown; the form keeps whatever was set before the error.
			log.error(e,e);
			throw new ApplicationException(e.toString());
		}
	}
	/**
	 * @param glpexist The glpexist to set.
	 */
	public void setGlpexist(String[] glpexist)
	{
		this.glpexist = glpexist;
	}
	
	/**
	 * @return Returns the glpexist.
	 */
	public String getGlpexist(int index)
	{
		return glpexist[index];
	}
	
	/**
	 * @param glccdate The glccdate to set.
	 */
	public void setGlccdate(String[] glccdate)
	{
		this.glccdate = glccdate;
	}
	
	/**
	 * @return Returns the glccdate.
	 */
	public String getGlccdate(int index)
	{
		return glccdate[index];
	}
	/**
	 * @return Returns the glcovered.
	 */
	public String[] getGlcovered()
	{
		return glcovered;
	}
	/**
	 * Declared apart from the other fields, but cleared in reset and filled per row like the other
	 * arrays.
	 */
	private String[] gloldsa = null;
	/**
	 * @param gloldsa The gloldsa to set.
	 */
	public void setGloldsa(String[] gloldsa)
	{
		this.gloldsa = gloldsa;
	}
	/**
	 * @return Returns the gloldsa.
	 */
	public String getGloldsa(int index)
	{
		return gloldsa[index];
	}	
}
