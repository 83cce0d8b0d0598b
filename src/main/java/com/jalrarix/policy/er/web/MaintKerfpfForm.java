package com.jalrarix.policy.er.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.er.bean.Kerfpf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 ****************************************************************************
 * File Name   : MaintKerfpfForm.java
 ****************************************************************************
 */
public class MaintKerfpfForm extends AbstractActionForm
{
	/***********************************************************************    
     * Constructor                                                  
     ***********************************************************************
     */
    public MaintKerfpfForm() {
        // Runs the AbstractActionForm constructor first, so keyFields exists before the names
        // below are added.
        super();
        
        // Adds two names to the keyFields list inherited from AbstractActionForm. The list is
        // filled once, when the form instance is created.
        keyFields.add("SampleHiddenField1");
        keyFields.add("SampleHiddenField2");
    }
    
    /***********************************************************************    
     * Member                                                                
     ***********************************************************************
     */     
    private String glpolpfx = "";
    /**
     * Every String field starts as "" rather than null, so its getter returns "" until a setter is
     * called with another value.
     */
    private String glpolcoy = "";
    private String glptype = "";
    private String glpolnum = "";
    /**
     * gltranno is kept as text like every other field. getFormData converts it to an integer, and
     * setFormData formats it back to text.
     */
    private String gltranno = "";
    /**
     * glrenno follows the same integer conversion as gltranno.
     */
    private String glrenno = "";
    private String glerf = "";
    private String glprod = "";
    private String glerbka01 = "";
    private String glerbka02 = "";
    private String glerbka03 = "";
    private String glerbka04 = "";
    private String glerbka05 = "";
    private String glerbka06 = "";
    private String glerbka07 = "";
    private String glerbka08 = "";
    private String glerbka09 = "";
    private String glerbka10 = "";
    private String glervar01 = "";
    private String glervar02 = "";
    private String glervar03 = "";
    private String glervar04 = "";
    private String glervar05 = "";
    private String glervar06 = "";
    private String glervar07 = "";
    private String glervar08 = "";
    private String glervar09 = "";
    private String glervar10 = "";
    private String glerpct01 = "";
    private String glerpct02 = "";
    private String glerpct03 = "";
    private String glerpct04 = "";
    private String glerpct05 = "";
    private String glerpct06 = "";
    private String glerpct07 = "";
    private String glerpct08 = "";
    private String glerpct09 = "";
    private String glerpct10 = "";
    private String glerbkb01 = "";
    private String glerbkb02 = "";
    private String glerbkb03 = "";
    private String glerbkb04 = "";
    private String glerbkb05 = "";
    private String glerbkb06 = "";
    private String glerbkb07 = "";
    private String glerbkb08 = "";
    private String glerbkb09 = "";
    private String glerbkb10 = "";
    private String gleropr01 = "";
    private String gleropr02 = "";
    private String gleropr03 = "";
    private String gleropr04 = "";
    private String gleropr05 = "";
    private String gleropr06 = "";
    private String gleropr07 = "";
    private String gleropr08 = "";
    private String gleropr09 = "";
    private String gleropr10 = "";
    /**
     * gladmpct is kept as text here. getFormData converts it to a double, and setFormData formats
     * it back to text.
     */
    private String gladmpct = "";
    
	/**
	 * Two-dimensional lookup table held only on the form. getFormData and setFormData never copy
	 * it, and it stays null until setFormulaLongDesc is called.
	 */
	private String[][] formulaLongDesc = null;
	
	/**
	 * Held the same way as formulaLongDesc: never copied to or from the bean, and null until set.
	 */
	private String[][] productLongDesc = null;
    
    /***********************************************************************    
     * Getters & Setters                                                    
     ***********************************************************************
     */
    /**
	 * @return the glpolpfx
	 */
	public String getGlpolpfx()
	{
		return glpolpfx;
	}
	/**
	 * @param glpolpfx the glpolpfx to set
	 */
	public void setGlpolpfx(String glpolpfx)
	{
		this.glpolpfx = glpolpfx;
	}
	/**
	 * @return the glpolcoy
	 */
	public String getGlpolcoy()
	{
		return glpolcoy;
	}
	/**
	 * @param glpolcoy the glpolcoy to set
	 */
	public void setGlpolcoy(String glpolcoy)
	{
		this.glpolcoy = glpolcoy;
	}
	/**
	 * @return the glptype
	 */
	public String getGlptype()
	{
		return glptype;
	}
	/**
	 * @param glptype the glptype to set
	 */
	public void setGlptype(String glptype)
	{
		this.glptype = glptype;
	}
	/**
	 * @return the glpolnum
	 */
	public String getGlpolnum()
	{
		return glpolnum;
	}
	/**
	 * @param glpolnum the glpolnum to set
	 */
	public void setGlpolnum(String glpolnum)
	{
		this.glpolnum = glpolnum;
	}
	/**
	 * @return the gltranno
	 */
	public String getGltranno()
	{
		return gltranno;
	}
	/**
	 * @param gltranno the gltranno to set
	 */
	public void setGltranno(String gltranno)
	{
		this.gltranno = gltranno;
	}
	/**
	 * @return the glrenno
	 */
	public String getGlrenno()
	{
		return glrenno;
	}
	/**
	 * @param glrenno the glrenno to set
	 */
	public void setGlrenno(String glrenno)
	{
		this.glrenno = glrenno;
	}
	/**
	 * @return the glerf
	 */
	public String getGlerf()
	{
		return glerf;
	}
	/**
	 * @param glerf the glerf to set
	 */
	public void setGlerf(String glerf)
	{
		this.glerf = glerf;
	}
	/**
	 * @return the glprod
	 */
	public String getGlprod()
	{
		return glprod;
	}
	/**
	 * @param glprod the glprod to set
	 */
	public void setGlprod(String glprod)
	{
		this.glprod = glprod;
	}
	/**
	 * @return the glerbka01
	 */
	public String getGlerbka01()
	{
		return glerbka01;
	}
	/**
	 * @param glerbka01 the glerbka01 to set
	 */
	public void setGlerbka01(String glerbka01)
	{
		this.glerbka01 = glerbka01;
	}
	/**
	 * @return the glerbka02
	 */
	public String getGlerbka02()
	{
		return glerbka02;
	}
	/**
	 * @param glerbka02 the glerbka02 to set
	 */
	public void setGlerbka02(String glerbka02)
	{
		this.glerbka02 = glerbka02;
	}
	/**
	 * @return the glerbka03
	 */
	public String getGlerbka03()
	{
		return glerbka03;
	}
	/**
	 * @param glerbka03 the glerbka03 to set
	 */
	public void setGlerbka03(String glerbka03)
	{
		this.glerbka03 = glerbka03;
	}
	/**
	 * @return the glerbka04
	 */
	public String getGlerbka04()
	{
		return glerbka04;
	}
	/**
	 * @param glerbka04 the glerbka04 to set
	 */
	public void setGlerbka04(String glerbka04)
	{
		this.glerbka04 = glerbka04;
	}
	/**
	 * @return the glerbka05
	 */
	public String getGlerbka05()
	{
		return glerbka05;
	}
	/**
	 * @param glerbka05 the glerbka05 to set
	 */
	public void setGlerbka05(String glerbka05)
	{
		this.glerbka05 = glerbka05;
	}
	/**
	 * @return the glerbka06
	 */
	public String getGlerbka06()
	{
		return glerbka06;
	}
	/**
	 * @param glerbka06 the glerbka06 to set
	 */
	public void setGlerbka06(String glerbka06)
	{
		this.glerbka06 = glerbka06;
	}
	/**
	 * @return the glerbka07
	 */
	public String getGlerbka07()
	{
		return glerbka07;
	}
	/**
	 * @param glerbka07 the glerbka07 to set
	 */
	public void setGlerbka07(String glerbka07)
	{
		this.glerbka07 = glerbka07;
	}
	/**
	 * @return the glerbka08
	 */
	public String getGlerbka08()
	{
		return glerbka08;
	}
	/**
	 * @param glerbka08 the glerbka08 to set
	 */
	public void setGlerbka08(String glerbka08)
	{
		this.glerbka08 = glerbka08;
	}
	/**
	 * @return the glerbka09
	 */
	public String getGlerbka09()
	{
		return glerbka09;
	}
	/**
	 * @param glerbka09 the glerbka09 to set
	 */
	public void setGlerbka09(String glerbka09)
	{
		this.glerbka09 = glerbka09;
	}
	/**
	 * @return the glerbka10
	 */
	public String getGlerbka10()
	{
		return glerbka10;
	}
	/**
	 * @param glerbka10 the glerbka10 to set
	 */
	public void setGlerbka10(String glerbka10)
	{
		this.glerbka10 = glerbka10;
	}
	/**
	 * @return the glervar01
	 */
	public String getGlervar01()
	{
		return glervar01;
	}
	/**
	 * @param glervar01 the glervar01 to set
	 */
	public void setGlervar01(String glervar01)
	{
		this.glervar01 = glervar01;
	}
	/**
	 * @return the glervar02
	 */
	public String getGlervar02()
	{
		return glervar02;
	}
	/**
	 * @param glervar02 the glervar02 to set
	 */
	public void setGlervar02(String glervar02)
	{
		this.glervar02 = glervar02;
	}
	/**
	 * @return the glervar03
	 */
	public String getGlervar03()
	{
		return glervar03;
	}
	/**
	 * @param glervar03 the glervar03 to set
	 */
	public void setGlervar03(String glervar03)
	{
		this.glervar03 = glervar03;
	}
	/**
	 * @return the glervar04
	 */
	public String getGlervar04()
	{
		return glervar04;
	}
	/**
	 * @param glervar04 the glervar04 to set
	 */
	public void setGlervar04(String glervar04)
	{
		this.glervar04 = glervar04;
	}
	/**
	 * @return the glervar05
	 */
	public String getGlervar05()
	{
		return glervar05;
	}
	/**
	 * @param glervar05 the glervar05 to set
	 */
	public void setGlervar05(String glervar05)
	{
		this.glervar05 = glervar05;
	}
	/**
	 * @return the glervar06
	 */
	public String getGlervar06()
	{
		return glervar06;
	}
	/**
	 * @param glervar06 the glervar06 to set
	 */
	public void setGlervar06(String glervar06)
	{
		this.glervar06 = glervar06;
	}
	/**
	 * @return the glervar07
	 */
	public String getGlervar07()
	{
		return glervar07;
	}
	/**
	 * @param glervar07 the glervar07 to set
	 */
	public void setGlervar07(String glervar07)
	{
		this.glervar07 = glervar07;
	}
	/**
	 * @return the glervar08
	 */
	public String getGlervar08()
	{
		return glervar08;
	}
	/**
	 * @param glervar08 the glervar08 to set
	 */
	public void setGlervar08(String glervar08)
	{
		this.glervar08 = glervar08;
	}
	/**
	 * @return the glervar09
	 */
	public String getGlervar09()
	{
		return glervar09;
	}
	/**
	 * @param glervar09 the glervar09 to set
	 */
	public void setGlervar09(String glervar09)
	{
		this.glervar09 = glervar09;
	}
	/**
	 * @return the glervar10
	 */
	public String getGlervar10()
	{
		return glervar10;
	}
	/**
	 * @param glervar10 the glervar10 to set
	 */
	public void setGlervar10(String glervar10)
	{
		this.glervar10 = glervar10;
	}
	/**
	 * @return the glerpct01
	 */
	public String getGlerpct01()
	{
		return glerpct01;
	}
	/**
	 * @param glerpct01 the glerpct01 to set
	 */
	public void setGlerpct01(String glerpct01)
	{
		this.glerpct01 = glerpct01;
	}
	/**
	 * @return the glerpct02
	 */
	public String getGlerpct02()
	{
		return glerpct02;
	}
	/**
	 * @param glerpct02 the glerpct02 to set
	 */
	public void setGlerpct02(String glerpct02)
	{
		this.glerpct02 = glerpct02;
	}
	/**
	 * @return the glerpct03
	 */
	public String getGlerpct03()
	{
		return glerpct03;
	}
	/**
	 * @param glerpct03 the glerpct03 to set
	 */
	public void setGlerpct03(String glerpct03)
	{
		this.glerpct03 = glerpct03;
	}
	/**
	 * @return the glerpct04
	 */
	public String getGlerpct04()
	{
		return glerpct04;
	}
	/**
	 * @param glerpct04 the glerpct04 to set
	 */
	public void setGlerpct04(String glerpct04)
	{
		this.glerpct04 = glerpct04;
	}
	/**
	 * @return the glerpct05
	 */
	public String getGlerpct05()
	{
		return glerpct05;
	}
	/**
	 * @param glerpct05 the glerpct05 to set
	 */
	public void setGlerpct05(String glerpct05)
	{
		this.glerpct05 = glerpct05;
	}
	/**
	 * @return the glerpct06
	 */
	public String getGlerpct06()
	{
		return glerpct06;
	}
	/**
	 * @param glerpct06 the glerpct06 to set
	 */
	public void setGlerpct06(String glerpct06)
	{
		this.glerpct06 = glerpct06;
	}
	/**
	 * @return the glerpct07
	 */
	public String getGlerpct07()
	{
		return glerpct07;
	}
	/**
	 * @param glerpct07 the glerpct07 to set
	 */
	public void setGlerpct07(String glerpct07)
	{
		this.glerpct07 = glerpct07;
	}
	/**
	 * @return the glerpct08
	 */
	public String getGlerpct08()
	{
		return glerpct08;
	}
	/**
	 * @param glerpct08 the glerpct08 to set
	 */
	public void setGlerpct08(String glerpct08)
	{
		this.glerpct08 = glerpct08;
	}
	/**
	 * @return the glerpct09
	 */
	public String getGlerpct09()
	{
		return glerpct09;
	}
	/**
	 * @param glerpct09 the glerpct09 to set
	 */
	public void setGlerpct09(String glerpct09)
	{
		this.glerpct09 = glerpct09;
	}
	/**
	 * @return the glerpct10
	 */
	public String getGlerpct10()
	{
		return glerpct10;
	}
	/**
	 * @param glerpct10 the glerpct10 to set
	 */
	public void setGlerpct10(String glerpct10)
	{
		this.glerpct10 = glerpct10;
	}
	/**
	 * @return the glerbkb01
	 */
	public String getGlerbkb01()
	{
		return glerbkb01;
	}
	/**
	 * @param glerbkb01 the glerbkb01 to set
	 */
	public void setGlerbkb01(String glerbkb01)
	{
		this.glerbkb01 = glerbkb01;
	}
	/**
	 * @return the glerbkb02
	 */
	public String getGlerbkb02()
	{
		return glerbkb02;
	}
	/**
	 * @param glerbkb02 the glerbkb02 to set
	 */
	public void setGlerbkb02(String glerbkb02)
	{
		this.glerbkb02 = glerbkb02;
	}
	/**
	 * @return the glerbkb03
	 */
	public String getGlerbkb03()
	{
		return glerbkb03;
	}
	/**
	 * @param glerbkb03 the glerbkb03 to set
	 */
	public void setGlerbkb03(String glerbkb03)
	{
		this.glerbkb03 = glerbkb03;
	}
	/**
	 * @return the glerbkb04
	 */
	public String getGlerbkb04()
	{
		return glerbkb04;
	}
	/**
	 * @param glerbkb04 the glerbkb04 to set
	 */
	public void setGlerbkb04(String glerbkb04)
	{
		this.glerbkb04 = glerbkb04;
	}
	/**
	 * @return the glerbkb05
	 */
	public String getGlerbkb05()
	{
		return glerbkb05;
	}
	/**
	 * @param glerbkb05 the glerbkb05 to set
	 */
	public void setGlerbkb05(String glerbkb05)
	{
		this.glerbkb05 = glerbkb05;
	}
	/**
	 * @return the glerbkb06
	 */
	public String getGlerbkb06()
	{
		return glerbkb06;
	}
	/**
	 * @param glerbkb06 the glerbkb06 to set
	 */
	public void setGlerbkb06(String glerbkb06)
	{
		this.glerbkb06 = glerbkb06;
	}
	/**
	 * @return the glerbkb07
	 */
	public String getGlerbkb07()
	{
		return glerbkb07;
	}
	/**
	 * @param glerbkb07 the glerbkb07 to set
	 */
	public void setGlerbkb07(String glerbkb07)
	{
		this.glerbkb07 = glerbkb07;
	}
	/**
	 * @return the glerbkb08
	 */
	public String getGlerbkb08()
	{
		return glerbkb08;
	}
	/**
	 * @param glerbkb08 the glerbkb08 to set
	 */
	public void setGlerbkb08(String glerbkb08)
	{
		this.glerbkb08 = glerbkb08;
	}
	/**
	 * @return the glerbkb09
	 */
	public String getGlerbkb09()
	{
		return glerbkb09;
	}
	/**
	 * @param glerbkb09 the glerbkb09 to set
	 */
	public void setGlerbkb09(String glerbkb09)
	{
		this.glerbkb09 = glerbkb09;
	}
	/**
	 * @return the glerbkb10
	 */
	public String getGlerbkb10()
	{
		return glerbkb10;
	}
	/**
	 * @param glerbkb10 the glerbkb10 to set
	 */
	public void setGlerbkb10(String glerbkb10)
	{
		this.glerbkb10 = glerbkb10;
	}
	/**
	 * @return the gleropr01
	 */
	public String getGleropr01()
	{
		return gleropr01;
	}
	/**
	 * @param gleropr01 the gleropr01 to set
	 */
	public void setGleropr01(String gleropr01)
	{
		this.gleropr01 = gleropr01;
	}
	/**
	 * @return the gleropr02
	 */
	public String getGleropr02()
	{
		return gleropr02;
	}
	/**
	 * @param gleropr02 the gleropr02 to set
	 */
	public void setGleropr02(String gleropr02)
	{
		this.gleropr02 = gleropr02;
	}
	/**
	 * @return the gleropr03
	 */
	public String getGleropr03()
	{
		return gleropr03;
	}
	/**
	 * @param gleropr03 the gleropr03 to set
	 */
	public void setGleropr03(String gleropr03)
	{
		this.gleropr03 = gleropr03;
	}
	/**
	 * @return the gleropr04
	 */
	public String getGleropr04()
	{
		return gleropr04;
	}
	/**
	 * @param gleropr04 the gleropr04 to set
	 */
	public void setGleropr04(String gleropr04)
	{
		this.gleropr04 = gleropr04;
	}
	/**
	 * @return the gleropr05
	 */
	public String getGleropr05()
	{
		return gleropr05;
	}
	/**
	 * @param gleropr05 the gleropr05 to set
	 */
	public void setGleropr05(String gleropr05)
	{
		this.gleropr05 = gleropr05;
	}
	/**
	 * @return the gleropr06
	 */
	public String getGleropr06()
	{
		return gleropr06;
	}
	/**
	 * @param gleropr06 the gleropr06 to set
	 */
	public void setGleropr06(String gleropr06)
	{
		this.gleropr06 = gleropr06;
	}
	/**
	 * @return the gleropr07
	 */
	public String getGleropr07()
	{
		return gleropr07;
	}
	/**
	 * @param gleropr07 the gleropr07 to set
	 */
	public void setGleropr07(String gleropr07)
	{
		this.gleropr07 = gleropr07;
	}
	/**
	 * @return the gleropr08
	 */
	public String getGleropr08()
	{
		return gleropr08;
	}
	/**
	 * @param gleropr08 the gleropr08 to set
	 */
	public void setGleropr08(String gleropr08)
	{
		this.gleropr08 = gleropr08;
	}
	/**
	 * @return the gleropr09
	 */
	public String getGleropr09()
	{
		return gleropr09;
	}
	/**
	 * @param gleropr09 the gleropr09 to set
	 */
	public void setGleropr09(String gleropr09)
	{
		this.gleropr09 = gleropr09;
	}
	/**
	 * @return the gleropr10
	 */
	public String getGleropr10()
	{
		return gleropr10;
	}
	/**
	 * @param gleropr10 the gleropr10 to set
	 */
	public void setGleropr10(String gleropr10)
	{
		this.gleropr10 = gleropr10;
	}
	/**
	 * @return the gladmpct
	 */
	public String getGladmpct()
	{
		return gladmpct;
	}
	/**
	 * @param gladmpct the gladmpct to set
	 */
	public void setGladmpct(String gladmpct)
	{
		this.gladmpct = gladmpct;
	}
	

    /***********************************************************************    
     * Public Methods                                               
     ***********************************************************************
     */   
    public ActionErrors validate(ActionMapping mapping,
            HttpServletRequest request) {
        
    	// Adds no checks of its own. Whatever text arrives in gltranno, glrenno or gladmpct first
    	// gets converted in getFormData.
    	return super.validate(mapping, request);

    }
    
    /**
     * Struts calls reset before it fills the form from request parameters. Clearing every field to
     * "" means a field missing from a submission does not keep its value from an earlier request.
     */
    public void reset(ActionMapping mapping,
            HttpServletRequest request) {

    	// The inherited reset runs first. The lines below then clear this form's own fields and
    	// the three inherited fields userProfile, jobName and datime.
    	super.reset(mapping, request);
        
        // Every String field declared in this class must appear in this list. A field left out
        // keeps its previous value when a request omits it.
        setGlpolpfx("");
        setGlpolcoy("");
        setGlptype("");
        setGlpolnum("");
        setGltranno("");
        setGlrenno("");
        setGlerf("");
        setGlprod("");
        setGlerbka01("");
        setGlerbka02("");
        setGlerbka03("");
        setGlerbka04("");
        setGlerbka05("");
        setGlerbka06("");
        setGlerbka07("");
        setGlerbka08("");
        setGlerbka09("");
        setGlerbka10("");
        setGlervar01("");
        setGlervar02("");
        setGlervar03("");
        setGlervar04("");
        setGlervar05("");
        setGlervar06("");
        setGlervar07("");
        setGlervar08("");
        setGlervar09("");
        setGlervar10("");
        setGlerpct01("");
        setGlerpct02("");
        setGlerpct03("");
        setGlerpct04("");
        setGlerpct05("");
        setGlerpct06("");
        setGlerpct07("");
        setGlerpct08("");
        setGlerpct09("");
        setGlerpct10("");
        setGlerbkb01("");
        setGlerbkb02("");
        setGlerbkb03("");
        setGlerbkb04("");
        setGlerbkb05("");
        setGlerbkb06("");
        setGlerbkb07("");
        setGlerbkb08("");
        setGlerbkb09("");
        setGlerbkb10("");
        setGleropr01("");
        setGleropr02("");
        setGleropr03("");
        setGleropr04("");
        setGleropr05("");
        setGleropr06("");
        setGleropr07("");
        setGleropr08("");
        setGleropr09("");
        setGleropr10("");
        setGladmpct("");
        // formulaLongDesc and productLongDesc are not cleared here. They keep whatever array was
        // last set for as long as this form instance lives.
        setUserProfile("");
        setJobName("");
        setDatime("");
    }
    
    /**
     * Builds a new Kerfpf from the form's text fields on every call, so changes to the returned
     * bean never reach the form. Only gltranno, glrenno, gladmpct and datime are converted to
     * other types; every other field is passed on as a string.
     */
    public AbstractBaseObject getFormData() throws ApplicationException {
        
    	// A fresh bean is created on each call, so no state carries over between calls.
    	Kerfpf bean = new Kerfpf();
        
    	// A safeParseString call with "" as the fallback is used for every text column, so the
    	// bean gets the same string handling for each of them.
    	bean.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(),""));
    	bean.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(),""));
    	bean.setGlptype(TextUtil.safeParseString(getGlptype(),""));
    	bean.setGlpolnum(TextUtil.safeParseString(getGlpolnum(),""));
    	// gltranno and glrenno are the only integer columns. Text such as "3" becomes 3, and
    	// GlobalConstant.DB_DEFAULT_INTEGER is given as the fallback value. Adding an integer
    	// column means adding it here and to the formatInteger calls in setFormData.
    	bean.setGltranno(TextUtil.safeParseInteger(getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
    	bean.setGlrenno(TextUtil.safeParseInteger(getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
    	bean.setGlerf(TextUtil.safeParseString(getGlerf(),""));
    	bean.setGlprod(TextUtil.safeParseString(getGlprod(),""));
    	bean.setGlerbka01(TextUtil.safeParseString(getGlerbka01(),""));
    	bean.setGlerbka02(TextUtil.safeParseString(getGlerbka02(),""));
    	bean.setGlerbka03(TextUtil.safeParseString(getGlerbka03(),""));
    	bean.setGlerbka04(TextUtil.safeParseString(getGlerbka04(),""));
    	bean.setGlerbka05(TextUtil.safeParseString(getGlerbka05(),""));
    	bean.setGlerbka06(TextUtil.safeParseString(getGlerbka06(),""));
    	bean.setGlerbka07(TextUtil.safeParseString(getGlerbka07(),""));
    	bean.setGlerbka08(TextUtil.safeParseString(getGlerbka08(),""));
    	bean.setGlerbka09(TextUtil.safeParseString(getGlerbka09(),""));
    	bean.setGlerbka10(TextUtil.safeParseString(getGlerbka10(),""));
    	bean.setGlervar01(TextUtil.safeParseString(getGlervar01(),""));
    	bean.setGlervar02(TextUtil.safeParseString(getGlervar02(),""));
    	bean.setGlervar03(TextUtil.safeParseString(getGlervar03(),""));
    	bean.setGlervar04(TextUtil.safeParseString(getGlervar04(),""));
    	bean.setGlervar05(TextUtil.safeParseString(getGlervar05(),""));
    	bean.setGlervar06(TextUtil.safeParseString(getGlervar06(),""));
    	bean.setGlervar07(TextUtil.safeParseString(getGlervar07(),""));
    	bean.setGlervar08(TextUtil.safeParseString(getGlervar08(),""));
    	bean.setGlervar09(TextUtil.safeParseString(getGlervar09(),""));
    	bean.setGlervar10(TextUtil.safeParseString(getGlervar10(),""));
    	bean.setGlerpct01(TextUtil.safeParseString(getGlerpct01(),""));
    	bean.setGlerpct02(TextUtil.safeParseString(getGlerpct02(),""));
    	bean.setGlerpct03(TextUtil.safeParseString(getGlerpct03(),""));
    	bean.setGlerpct04(TextUtil.safeParseString(getGlerpct04(),""));
    	bean.setGlerpct05(TextUtil.safeParseString(getGlerpct05(),""));
    	bean.setGlerpct06(TextUtil.safeParseString(getGlerpct06(),""));
    	bean.setGlerpct07(TextUtil.safeParseString(getGlerpct07(),""));
    	bean.setGlerpct08(TextUtil.safeParseString(getGlerpct08(),""));
    	bean.setGlerpct09(TextUtil.safeParseString(getGlerpct09(),""));
    	bean.setGlerpct10(TextUtil.safeParseString(getGlerpct10(),""));
    	bean.setGlerbkb01(TextUtil.safeParseString(getGlerbkb01(),""));
    	bean.setGlerbkb02(TextUtil.safeParseString(getGlerbkb02(),""));
    	bean.setGlerbkb03(TextUtil.safeParseString(getGlerbkb03(),""));
    	bean.setGlerbkb04(TextUtil.safeParseString(getGlerbkb04(),""));
    	bean.setGlerbkb05(TextUtil.safeParseString(getGlerbkb05(),""));
    	bean.setGlerbkb06(TextUtil.safeParseString(getGlerbkb06(),""));
    	bean.setGlerbkb07(TextUtil.safeParseString(getGlerbkb07(),""));
    	bean.setGlerbkb08(TextUtil.safeParseString(getGlerbkb08(),""));
    	bean.setGlerbkb09(TextUtil.safeParseString(getGlerbkb09(),""));
    	bean.setGlerbkb10(TextUtil.safeParseString(getGlerbkb10(),""));
    	bean.setGleropr01(TextUtil.safeParseString(getGleropr01(),""));
    	bean.setGleropr02(TextUtil.safeParseString(getGleropr02(),""));
    	bean.setGleropr03(TextUtil.safeParseString(getGleropr03(),""));
    	bean.setGleropr04(TextUtil.safeParseString(getGleropr04(),""));
    	bean.setGleropr05(TextUtil.safeParseString(getGleropr05(),""));
    	bean.setGleropr06(TextUtil.safeParseString(getGleropr06(),""));
    	bean.setGleropr07(TextUtil.safeParseString(getGleropr07(),""));
    	bean.setGleropr08(TextUtil.safeParseString(getGleropr08(),""));
    	bean.setGleropr09(TextUtil.safeParseString(getGleropr09(),""));
    	bean.setGleropr10(TextUtil.safeParseString(getGleropr10(),""));
    	// gladmpct is the only double column, with GlobalConstant.DB_DEFAULT_DOUBLE given as the
    	// fallback value. The glerpct01 to glerpct10 fields, by contrast, stay strings in both
    	// directions.
    	bean.setGladmpct(TextUtil.safeParseDouble(getGladmpct(), GlobalConstant.DB_DEFAULT_DOUBLE));
    	// userProfile, jobName and datime are held by AbstractActionForm, not declared in this
    	// class. They are still copied so the bean carries them along with the record fields.
    	bean.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
    	bean.setJobName(TextUtil.safeParseString(getJobName(), ""));
    	// The timestamp parse takes no fallback argument, unlike the other conversions in this
    	// method.
    	bean.setDatime(DateUtil.safeParseTimestamp(getDatime()));
        
        // The method returns the bean as AbstractBaseObject, so a caller needs a cast to reach the
        // Kerfpf getters.
        return bean;
    }
    
    /**
     * Copies a Kerfpf into the form's text fields, the reverse of getFormData. The bean must be a
     * Kerfpf, or the cast throws ClassCastException. A null bean fails with NullPointerException
     * at the first getter call.
     */
    public void setFormData(AbstractBaseObject bean) throws ApplicationException {
        
        // Any field added to Kerfpf and to this form has to be copied here, in getFormData and in
        // reset, or it silently keeps its default in one direction.
        Kerfpf kerfpf = (Kerfpf)bean;
        
        // Every text column goes through safeParseString with "" as the fallback, the same way
        // getFormData handles it.
        setGlpolpfx(TextUtil.safeParseString(kerfpf.getGlpolpfx(),""));
        setGlpolcoy(TextUtil.safeParseString(kerfpf.getGlpolcoy(),""));
        setGlptype(TextUtil.safeParseString(kerfpf.getGlptype(),""));
        setGlpolnum(TextUtil.safeParseString(kerfpf.getGlpolnum(),""));
        // Integer columns are turned back into text with formatInteger. A round trip through
        // getFormData and setFormData gives back the text of the parsed number, not the text the
        // user typed.
        setGltranno(TextUtil.formatInteger(kerfpf.getGltranno()));
        setGlrenno(TextUtil.formatInteger(kerfpf.getGlrenno()));
        setGlerf(TextUtil.safeParseString(kerfpf.getGlerf(),""));
        setGlprod(TextUtil.safeParseString(kerfpf.getGlprod(),""));
        setGlerbka01(TextUtil.safeParseString(kerfpf.getGlerbka01(),""));
        setGlerbka02(TextUtil.safeParseString(kerfpf.getGlerbka02(),""));
        setGlerbka03(TextUtil.safeParseString(kerfpf.getGlerbka03(),""));
        setGlerbka04(TextUtil.safeParseString(kerfpf.getGlerbka04(),""));
        setGlerbka05(TextUtil.safeParseString(kerfpf.getGlerbka05(),""));
        setGlerbka06(TextUtil.safeParseString(kerfpf.getGlerbka06(),""));
        setGlerbka07(TextUtil.safeParseString(kerfpf.getGlerbka07(),""));
        setGlerbka08(TextUtil.safeParseString(kerfpf.getGlerbka08(),""));
        setGlerbka09(TextUtil.safeParseString(kerfpf.getGlerbka09(),""));
        setGlerbka10(TextUtil.safeParseString(kerfpf.getGlerbka10(),""));
        setGlervar01(TextUtil.safeParseString(kerfpf.getGlervar01(),""));
        setGlervar02(TextUtil.safeParseString(kerfpf.getGlervar02(),""));
        setGlervar03(TextUtil.safeParseString(kerfpf.getGlervar03(),""));
        setGlervar04(TextUtil.safeParseString(kerfpf.getGlervar04(),""));
        setGlervar05(TextUtil.safeParseString(kerfpf.getGlervar05(),""));
        setGlervar06(TextUtil.safeParseString(kerfpf.getGlervar06(),""));
        setGlervar07(TextUtil.safeParseString(kerfpf.getGlervar07(),""));
        setGlervar08(TextUtil.safeParseString(kerfpf.getGlervar08(),""));
        setGlervar09(TextUtil.safeParseString(kerfpf.getGlervar09(),""));
        setGlervar10(TextUtil.safeParseString(kerfpf.getGlervar10(),""));
        setGlerpct01(TextUtil.safeParseString(kerfpf.getGlerpct01(),""));
        setGlerpct02(TextUtil.safeParseString(kerfpf.getGlerpct02(),""));
        setGlerpct03(TextUtil.safeParseString(kerfpf.getGlerpct03(),""));
        setGlerpct04(TextUtil.safeParseString(kerfpf.getGlerpct04(),""));
        setGlerpct05(TextUtil.safeParseString(kerfpf.getGlerpct05(),""));
        setGlerpct06(TextUtil.safeParseString(kerfpf.getGlerpct06(),""));
        setGlerpct07(TextUtil.safeParseString(kerfpf.getGlerpct07(),""));
        setGlerpct08(TextUtil.safeParseString(kerfpf.getGlerpct08(),""));
        setGlerpct09(TextUtil.safeParseString(kerfpf.getGlerpct09(),""));
        setGlerpct10(TextUtil.safeParseString(kerfpf.getGlerpct10(),""));
        setGlerbkb01(TextUtil.safeParseString(kerfpf.getGlerbkb01(),""));
        setGlerbkb02(TextUtil.safeParseString(kerfpf.getGlerbkb02(),""));
        setGlerbkb03(TextUtil.safeParseString(kerfpf.getGlerbkb03(),""));
        setGlerbkb04(TextUtil.safeParseString(kerfpf.getGlerbkb04(),""));
        setGlerbkb05(TextUtil.safeParseString(kerfpf.getGlerbkb05(),""));
        setGlerbkb06(TextUtil.safeParseString(kerfpf.getGlerbkb06(),""));
        setGlerbkb07(TextUtil.safeParseString(kerfpf.getGlerbkb07(),""));
        setGlerbkb08(TextUtil.safeParseString(kerfpf.getGlerbkb08(),""));
        setGlerbkb09(TextUtil.safeParseString(kerfpf.getGlerbkb09(),""));
        setGlerbkb10(TextUtil.safeParseString(kerfpf.getGlerbkb10(),""));
        setGleropr01(TextUtil.safeParseString(kerfpf.getGleropr01(),""));
        setGleropr02(TextUtil.safeParseString(kerfpf.getGleropr02(),""));
        setGleropr03(TextUtil.safeParseString(kerfpf.getGleropr03(),""));
        setGleropr04(TextUtil.safeParseString(kerfpf.getGleropr04(),""));
        setGleropr05(TextUtil.safeParseString(kerfpf.getGleropr05(),""));
        setGleropr06(TextUtil.safeParseString(kerfpf.getGleropr06(),""));
        setGleropr07(TextUtil.safeParseString(kerfpf.getGleropr07(),""));
        setGleropr08(TextUtil.safeParseString(kerfpf.getGleropr08(),""));
        setGleropr09(TextUtil.safeParseString(kerfpf.getGleropr09(),""));
        setGleropr10(TextUtil.safeParseString(kerfpf.getGleropr10(),""));
        // Same as the integer columns: the double is formatted back to text, so the displayed
        // gladmpct is whatever formatDouble produces for the stored value.
        setGladmpct(TextUtil.formatDouble(kerfpf.getGladmpct()));
        // Unlike the fields above, userProfile and jobName are copied without safeParseString. A
        // null in the bean therefore stays null in the form instead of becoming "".
        setUserProfile(kerfpf.getUserProfile());
        setJobName(kerfpf.getJobName());
        // Datime goes out through DateUtil.formatTimestamp and comes back in through
        // DateUtil.safeParseTimestamp in getFormData. The two formats have to agree for the value
        // to survive an edit cycle.
        setDatime(DateUtil.formatTimestamp(kerfpf.getDatime()));
    }
    
	/**
	 * @return the formulaLongDesc
	 */
	public String[][] getFormulaLongDesc() {
		// Returns the stored array itself, so a caller that changes its elements changes the
		// form's table.
		return formulaLongDesc;
	}

	/**
	 * @param formulaLongDesc the formulaLongDesc to set
	 */
	public void setFormulaLongDesc(String[][] formulaLongDesc) {
		// Stores the caller's array without copying it, so later changes the caller makes to it
		// show through the form.
		this.formulaLongDesc = formulaLongDesc;
	}

	/**
	 * @return the productLongDesc
	 */
	public String[][] getProductLongDesc() {
		// Returns the stored array itself, as with getFormulaLongDesc.
		return productLongDesc;
	}

	/**
	 * @param productLongDesc the productLongDesc to set
	 */
	public void setProductLongDesc(String[][] productLongDesc) {
		// Stores the caller's array without copying it, as with setFormulaLongDesc.
		this.productLongDesc = productLongDesc;
	}
}
