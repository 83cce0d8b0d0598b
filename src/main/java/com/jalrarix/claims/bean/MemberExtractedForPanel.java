/*
 * Holds one member row: policy, certificate, name, date and classification fields, each starting
 * as empty text or the database default integer rather than null. toString prints every field in a
 * bracketed, pipe-separated form. clone builds a fresh instance through the setters. equals treats
 * two members as the same when glpolpfx, glpolcoy, glpolnum, glrenno, glcert, glcertpfix and
 * glclass all match, ignoring the other fields.
 */
package com.jalrarix.claims.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * clone, equals and toString here deal only with the seventeen fields declared in this class, not
 * with state held by AbstractBaseObject.
 */
public class MemberExtractedForPanel
    extends AbstractBaseObject
{
    //Data Attributes
    private String glpolpfx;
    private String glpolcoy;
    private String glpolnum;
    private Integer glrenno;
    private String glcert;
    private String glcertpfix;
    private String glbranch;
    private String glsurname;
    private String glgivname;
    private Integer glccdate;
    private Integer glcrdate;
    private String glclass;
    private String glescp;
    private Integer gldbirth;
    private String glsex;
    private String glscode;
    private String glextpanel;

    public static String ALL_ACTIVE_MEMBER = "ALL_ACTIVE_MEMBERS";
    public static String MEMBER_WITH_CHANGES = "MEMBER_WITH_CHANGES";

    //Constructor
    public MemberExtractedForPanel()
    {
        // Every field starts non-null, so a fresh instance prints no "null" in toString and passes
        // the null checks in equals, until a setter stores null.
        this.glpolpfx = "";
        this.glpolcoy = "";
        this.glpolnum = "";
        // Integer fields use GlobalConstant.DB_DEFAULT_INTEGER instead of null, so an unset
        // renewal or date holds that default value.
        this.glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
        this.glcert = "";
        this.glcertpfix = "";
        this.glbranch = "";
        this.glsurname = "";
        this.glgivname = "";
        this.glccdate = GlobalConstant.DB_DEFAULT_INTEGER;
        this.glcrdate = GlobalConstant.DB_DEFAULT_INTEGER;
        this.glclass = "";
        this.glescp = "";
        this.gldbirth = GlobalConstant.DB_DEFAULT_INTEGER;
        this.glsex = "";
        this.glscode = "";
        this.glextpanel = "";
    }

    //Data Attributes methods
    public String getGlbranch()
    {
        return glbranch;
    }

    public void setGlbranch(String glbranch)
    {
        this.glbranch = glbranch;
    }

    public Integer getGlccdate()
    {
        return glccdate;
    }

    public void setGlccdate(Integer glccdate)
    {
        this.glccdate = glccdate;
    }

    public String getGlcert()
    {
        return glcert;
    }

    public void setGlcert(String glcert)
    {
        this.glcert = glcert;
    }

    public String getGlcertpfix()
    {
        return glcertpfix;
    }

    public void setGlcertpfix(String glcertpfix)
    {
        this.glcertpfix = glcertpfix;
    }

    public String getGlclass()
    {
        return glclass;
    }

    public void setGlclass(String glclass)
    {
        this.glclass = glclass;
    }

    public Integer getGlcrdate()
    {
        return glcrdate;
    }

    public void setGlcrdate(Integer glcrdate)
    {
        this.glcrdate = glcrdate;
    }

    public Integer getGldbirth()
    {
        return gldbirth;
    }

    public void setGldbirth(Integer gldbirth)
    {
        this.gldbirth = gldbirth;
    }

    public String getGlescp()
    {
        return glescp;
    }

    public void setGlescp(String glescp)
    {
        this.glescp = glescp;
    }

    public String getGlgivname()
    {
        return glgivname;
    }

    public void setGlgivname(String glgivname)
    {
        this.glgivname = glgivname;
    }

    public String getGlpolcoy()
    {
        return glpolcoy;
    }

    public void setGlpolcoy(String glpolcoy)
    {
        this.glpolcoy = glpolcoy;
    }

    public String getGlpolnum()
    {
        return glpolnum;
    }

    public void setGlpolnum(String glpolnum)
    {
        this.glpolnum = glpolnum;
    }

    public String getGlpolpfx()
    {
        return glpolpfx;
    }

    public void setGlpolpfx(String glpolpfx)
    {
        this.glpolpfx = glpolpfx;
    }

    public Integer getGlrenno()
    {
        return glrenno;
    }

    public void setGlrenno(Integer glrenno)
    {
        this.glrenno = glrenno;
    }

    public String getGlscode()
    {
        return glscode;
    }

    public void setGlscode(String glscode)
    {
        this.glscode = glscode;
    }

    public String getGlsex()
    {
        return glsex;
    }

    public void setGlsex(String glsex)
    {
        this.glsex = glsex;
    }

    public String getGlsurname()
    {
        return glsurname;
    }

    public void setGlsurname(String glsurname)
    {
        this.glsurname = glsurname;
    }

    /**
     * @return Returns the glextpanel.
     */
    public String getGlextpanel()
    {
        return glextpanel;
    }

    /**
     * @param glextpanel The glextpanel to set.
     */
    public void setGlextpanel(String glextpanel)
    {
        this.glextpanel = glextpanel;
    }

    public String toString()
    {
        // Starts with the runtime class name, so a subclass prints its own name. Output looks like
        // com.jalrarix.claims.bean.MemberExtractedForPanel[glpolpfx:X|glpolcoy:Y|...|glextpanel:Z].
        // A null field appears as the text null, because StringBuffer.append writes it that way.
        StringBuffer toString = new StringBuffer(this.getClass().getName());
     toString.append("[");
     toString.append("glpolpfx:").append(this.glpolpfx).append("|");
     toString.append("glpolcoy:").append(this.glpolcoy).append("|");
     toString.append("glpolnum:").append(this.glpolnum).append("|");
     toString.append("glrenno:").append(this.glrenno).append("|");
     toString.append("glcert:").append(this.glcert).append("|");
     toString.append("glcertpfix:").append(this.glcertpfix).append("|");
     toString.append("glbranch:").append(this.glbranch).append("|");
     toString.append("glsurname:").append(this.glsurname).append("|");
     toString.append("glgivname:").append(this.glgivname).append("|");
     toString.append("glccdate:").append(this.glccdate).append("|");
     toString.append("glcrdate:").append(this.glcrdate).append("|");
     toString.append("glclass:").append(this.glclass).append("|");
     toString.append("glescp:").append(this.glescp).append("|");
     toString.append("gldbirth:").append(this.gldbirth).append("|");
     toString.append("glsex:").append(this.glsex).append("|");
     toString.append("glscode:").append(this.glscode).append("|");
     // The last field has no trailing pipe, so when no value contains a pipe there are sixteen
     // pipes for the seventeen fields.
     toString.append("glextpanel:").append(this.glextpanel);
     toString.append("]");

        return toString.toString();
    }

    public Object clone()
    {
        // Builds the copy with new rather than super.clone, so the result is always of this exact
        // class, even when called on a subclass. Sharing the String and Integer references is
        // harmless because both types are immutable.
        MemberExtractedForPanel mfp = new MemberExtractedForPanel();
        mfp.setGlpolpfx(this.glpolpfx);
        mfp.setGlpolcoy(this.glpolcoy);
        mfp.setGlpolnum(this.glpolnum);
        mfp.setGlrenno(this.glrenno);
        mfp.setGlcert(this.glcert);
        mfp.setGlcertpfix(this.glcertpfix);
        mfp.setGlbranch(this.glbranch);
        mfp.setGlsurname(this.glsurname);
        mfp.setGlgivname(this.glgivname);
        mfp.setGlccdate(this.glccdate);
        mfp.setGlcrdate(this.glcrdate);
        mfp.setGlclass(this.glclass);
        mfp.setGlescp(this.glescp);
        mfp.setGldbirth(this.gldbirth);
        mfp.setGlsex(this.glsex);
        mfp.setGlscode(this.glscode);
        mfp.setGlextpanel(this.glextpanel);
        return mfp;
    }




    public boolean equals(Object o)
    {
        // The class-name comparison below also rejects subclass instances, so equality holds only
        // between objects of exactly the same class.
        if (o instanceof MemberExtractedForPanel)
        {
          MemberExtractedForPanel mef = (MemberExtractedForPanel)o;
          // Only the other object's key values are null-checked, and a null there makes the result
          // false. Two members that match on the seven key fields but differ in glsurname,
          // glbranch, dates or glextpanel compare equal.
          return (o != null
                 && o.getClass().getName().equals(this.getClass().getName())
                 && mef.getGlpolpfx() != null
                 && mef.getGlpolpfx().equals(this.glpolpfx)
                 && mef.getGlpolcoy() != null
                 && mef.getGlpolcoy().equals(this.glpolcoy)
                 && mef.getGlpolnum() != null
                 && mef.getGlpolnum().equals(this.glpolnum)
                 && mef.getGlrenno() != null
                 && mef.getGlrenno().equals(this.glrenno)
                 && mef.getGlcert() != null
                 && mef.getGlcert().equals(this.glcert)
                 && mef.getGlcertpfix() != null
                 && mef.getGlcertpfix().equals(this.glcertpfix)
                 && mef.getGlclass() != null
                 && mef.getGlclass().equals(this.glclass));
        }
        else
        {
            // Any object that is not a MemberExtractedForPanel, null included, is unequal, since
            // instanceof is false for null.
            return false;
        }
    }
}
