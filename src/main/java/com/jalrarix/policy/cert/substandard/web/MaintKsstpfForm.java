package com.jalrarix.policy.cert.substandard.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.cert.substandard.bean.Ksstpf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Ksstpf (Ksstpf-PF-SSTD) -
 * MaintKsstpf Form class.
 */


public class MaintKsstpfForm extends AbstractActionForm {

    /**
     * GLPOLPFX (GLPOLPFX-PFX-1A)
     */
    private String glpolpfx = "";

    /**
     * GLPOLCOY (GLPOLCOY-COY-N1)
     */
    private String glpolcoy = "";

    /**
     * GLPOLNUM (GLPOLNUM-NO-7P)
     */
    private String glpolnum = "";

    /**
     * GLTRANNO (GLTRANNO-NO-5P)
     */
    private String gltranno = "";

    /**
     * GLRENNO (GLRENNO-NO-N3)
     */
    private String glrenno = "";

    /**
     * GLENDNO (GLENDNO-NO-N3)
     */
    private String glendno = "";

    /**
     * GLCERT (GLCERT-NO-7P)
     */
    private String glcert = "";

    /**
     * GLCERTPFIX (GLCERTPFIX-PFX-1A)
     */
    private String glcertpfix = "";

    /**
     * GLCERTSEQ (GLCERTSEQ-NO-N6)
     */
    private String glcertseq = "";

    /**
     * GLSEQNO (GLSEQNO-NO-N3)
     */
    private String glseqno = "";

    /**
     * GLBENE (GLBENE-CDE-2A)
     */
    private String glbene = "";

    /**
     * GLPLAN (GLPLAN-PLN-1A)
     */
    private String glplan = "";

    /**
     * GLREPDATE (GLREPDATE-DT-ANN-N8)
     */
    private String glrepdate = "";

    /**
     * GLEFFDATE (GLEFFDATE-DT-ANN-N8)
     */
    private String gleffdate = "";

    /**
     * GLAPRDATE (GLAPRDATE-DT-ANN-N8)
     */
    private String glaprdate = "";

    /**
     * GLSA (GLSA-AMT-3P-N1)
     */
    private String glsa = "";

    /**
     * GLEMRCLS (GLEMRCLS-CDE-2A)
     */
    private String glemrcls = "";

    /**
     * GLEXMORTA (GLEXMORTA-AMT-3P-N1)
     */
    private String glexmorta = "";

    /**
     * GLPREMRATE (GLPREMRATE-AMT-3P-N1)
     */
    private String glpremrate = "";

    /**
     * GLSTDRATE (GLSTDRATE-AMT-3P-N1)
     */
    private String glstdrate = "";

    /**
     * GLFMADJNO (GLFMADJNO-NO-N2)
     */
    private String glfmadjno = "";

    /**
     * GLFMTRANNO (GLFMTRANNO-NO-N3)
     */
    private String glfmtranno = "";

    /**
     * GLTOADJNO (GLTOADJNO-NO-N2)
     */
    private String gltoadjno = "";

    /**
     * GLTOTRANNO (GLTOTRANNO-NO-N3)
     */
    private String gltotranno = "";

    /**
     * GLLET1DATE (GLLET1DATE-DT-ANN-N8)
     */
    private String gllet1date = "";

    /**
     * GLLET2DATE (GLLET2DATE-DT-ANN-N8)
     */
    private String gllet2date = "";

    /**
     * GLLET3DATE (GLLET3DATE-DT-ANN-N8)
     */
    private String gllet3date = "";

    /**
     * GLLET1CDE (GLLET1CDE-CDE-2A)
     */
    private String gllet1cde = "";

    /**
     * GLLET2CDE (GLLET2CDE-CDE-2A)
     */
    private String gllet2cde = "";

    /**
     * GLSETDATE (GLSETDATE-DT-ANN-N8)
     */
    private String glsetdate = "";

    /**
     * GLSTATUS (GLSTATUS-ST-1A)
     */
    private String glstatus = "";

    /**
     * GLTERMDATE (GLTERMDATE-DT-ANN-N8)
     */
    private String gltermdate = "";

    /**
     * GLTRMSEQ (GLTRMSEQ-SEQ-N2)
     */
    private String gltrmseq = "";

    /**
     * GLTOTSA (GLTOTSA-AMT-3P-N1)
     */
    private String gltotsa = "";

    /**
     * GLOLDSA (GLOLDSA-AMT-3P-N1)
     */
    private String gloldsa = "";

    /**
     * GLAPPSA (GLAPPSA-AMT-3P-N1)
     */
    private String glappsa = "";

    /**
     * GLEMPCT (GLEMPCT-AMT-3P-N1)
     */
    private String glempct = "";

    /**
     * GLTRMTYP (GLTRMTYP-CDE-2A)
     */
    private String gltrmtyp = "";

    /**
     * GLAPRTYP (GLAPRTYP-PLN-1A)
     */
    private String glaprtyp = "";

    /**
     * GLNEWSA (GLNEWSA-AMT-3P-N1)
     */
    private String glnewsa = "";

    /**
     * GLNEWPRATE (GLNEWPRATE-AMT-3P-N1)
     */
    private String glnewprate = "";

    /**
     * GLSSTDRATE (GLSSTDRATE-AMT-3P-N1)
     */
    private String glsstdrate = "";

    /**
     * GLMULTI (GLMULTI-AMT-3P-N1)
     */
    private String glmulti = "";

    /**
     * GLSSRATE01
     */
    private String glssrate01 = "";

    /**
     * GLSSRATE02
     */
    private String glssrate02 = "";

    /**
     * GLSSRATE03
     */
    private String glssrate03 = "";


    /**
    *
    * Display Only field
    */
    private String original_glpremrate = "";

    /**
     * flag if the quotation received from rate table.
     */
    private boolean isFromRateTable;

    /**
     * Field Name: GLCLASS
     * SQL Data Type: CHAR(3)
     */
    private String glclass = "";

    /**
     * Field Name: GLESCP
     * SQL Data Type: CHAR(3)
     */
    private String glescp = "";

    /**
     * Field Name: givname
     * SQL Data Type: CHAR(9)
     */
    private String glgivname = "";

    /**
     * Field Name: surname
     * SQL Data Type: CHAR(24)
     */
    private String glsurname = "";

    /**
     * Text line of Reason for decline/warrification
     */
    private String gltextline = "";

    /**
     * Proposed sum assured.
     */
    private String proposedSA = "";

    /**
     * Excess.
     */
    private String excess = "";

    /**
     * Previous status.
     */
    private String preStatus = "";

    /**
     * Get the excess.
     * @return Returns the excess.
     */
    public String getExcess() {
        return excess;
    }
    /**
     * Set the excess.
     * @param excess The excess to set.
     */
    public void setExcess(String excess) {
        this.excess = excess;
    }
    /**
     * Get the proposedSA.
     * @return Returns the proposedSA.
     */
    public String getProposedSA() {
        return proposedSA;
    }
    /**
     * Set the proposedSA.
     * @param proposedSA The proposedSA to set.
     */
    public void setProposedSA(String proposedSA) {
        this.proposedSA = proposedSA;
    }
    /**
     * Get the preStatus.
     * @return Returns the preStatus.
     */
    public String getPreStatus() {
        return preStatus;
    }
    /**
     * Set the preStatus.
     * @param preStatus The preStatus to set.
     */
    public void setPreStatus(String preStatus) {
        this.preStatus = preStatus;
    }
    /**
     * GLPOLPFX (GLPOLPFX-PFX-1A)
     *
     * @return Returns the glpolpfx.
     */
    public String getGlpolpfx() {
        return glpolpfx;
    }
    /**
     * @param glpolpfx The glpolpfx to set.
     */
    public void setGlpolpfx(String glpolpfx) {
        this.glpolpfx = glpolpfx;
    }
    /**
     * GLPOLCOY (GLPOLCOY-COY-N1)
     *
     * @return Returns the glpolcoy.
     */
    public String getGlpolcoy() {
        return glpolcoy;
    }
    /**
     * @param glpolcoy The glpolcoy to set.
     */
    public void setGlpolcoy(String glpolcoy) {
        this.glpolcoy = glpolcoy;
    }
    /**
     * GLCLASS (GLCLASS-CLS-3A)
     *
     * @return Returns the glclass.
     */
    public String getGlclass() {
        return glclass;
    }
    /**
     * @param glclass The glclass to set.
     */
    public void setGlclass(String glclass) {
        this.glclass = glclass;
    }
    /**
     * GLESCP (GLESCP-EEE-3A)
     *
     * @return Returns the glescp.
     */
    public String getGlescp() {
        return glescp;
    }

    /**
     * @param glescp The glescp to set.
     */
    public void setGlescp(String glescp) {
        this.glescp = glescp;
    }

    /**
     * Get the givenName.
     * @return Returns the givenName.
     */
    public String getGlgivname() {
        return glgivname;
    }
    /**
     * Set the givenName.
     * @param glgivname The givenName to set.
     */
    public void setGlgivname(String glgivname) {
        this.glgivname = glgivname;
    }
    /**
     * Get the surName.
     * @return Returns the surName.
     */
    public String getGlsurname() {
        return glsurname;
    }
    /**
     * Set the surName.
     * @param glsurname The surName to set.
     */
    public void setGlsurname(String glsurname) {
        this.glsurname = glsurname;
    }
    /**
     * GLPOLNUM (GLPOLNUM-NO-7P)
     *
     * @return Returns the glpolnum.
     */
    public String getGlpolnum() {
        return glpolnum;
    }
    /**
     * @param glpolnum The glpolnum to set.
     */
    public void setGlpolnum(String glpolnum) {
        this.glpolnum = glpolnum;
    }
    /**
     * GLTRANNO (GLTRANNO-NO-5P)
     *
     * @return Returns the gltranno.
     */
    public String getGltranno() {
        return gltranno;
    }
    /**
     * @param gltranno The gltranno to set.
     */
    public void setGltranno(String gltranno) {
        this.gltranno = gltranno;
    }
    /**
     * GLRENNO (GLRENNO-NO-N3)
     *
     * @return Returns the glrenno.
     */
    public String getGlrenno() {
        return glrenno;
    }
    /**
     * @param glrenno The glrenno to set.
     */
    public void setGlrenno(String glrenno) {
        this.glrenno = glrenno;
    }
    /**
     * GLENDNO (GLENDNO-NO-N3)
     *
     * @return Returns the glendno.
     */
    public String getGlendno() {
        return glendno;
    }
    /**
     * @param glendno The glendno to set.
     */
    public void setGlendno(String glendno) {
        this.glendno = glendno;
    }
    /**
     * GLCERT (GLCERT-NO-7P)
     *
     * @return Returns the glcert.
     */
    public String getGlcert() {
        return glcert;
    }
    /**
     * @param glcert The glcert to set.
     */
    public void setGlcert(String glcert) {
        this.glcert = glcert;
    }
    /**
     * GLCERTPFIX (GLCERTPFIX-PFX-1A)
     *
     * @return Returns the glcertpfix.
     */
    public String getGlcertpfix() {
        return glcertpfix;
    }
    /**
     * @param glcertpfix The glcertpfix to set.
     */
    public void setGlcertpfix(String glcertpfix) {
        this.glcertpfix = glcertpfix;
    }
    /**
     * GLCERTSEQ (GLCERTSEQ-NO-N6)
     *
     * @return Returns the glcertseq.
     */
    public String getGlcertseq() {
        return glcertseq;
    }
    /**
     * @param glcertseq The glcertseq to set.
     */
    public void setGlcertseq(String glcertseq) {
        this.glcertseq = glcertseq;
    }
    /**
     * GLSEQNO (GLSEQNO-NO-N3)
     *
     * @return Returns the glseqno.
     */
    public String getGlseqno() {
        return glseqno;
    }
    /**
     * @param glseqno The glseqno to set.
     */
    public void setGlseqno(String glseqno) {
        this.glseqno = glseqno;
    }
    /**
     * GLBENE (GLBENE-CDE-2A)
     *
     * @return Returns the glbene.
     */
    public String getGlbene() {
        return glbene;
    }
    /**
     * @param glbene The glbene to set.
     */
    public void setGlbene(String glbene) {
        this.glbene = glbene;
    }
    /**
     * GLPLAN (GLPLAN-PLN-1A)
     *
     * @return Returns the glplan.
     */
    public String getGlplan() {
        return glplan;
    }
    /**
     * @param glplan The glplan to set.
     */
    public void setGlplan(String glplan) {
        this.glplan = glplan;
    }
    /**
     * GLREPDATE (GLREPDATE-DT-ANN-N8)
     *
     * @return Returns the glrepdate.
     */
    public String getGlrepdate() {
        return glrepdate;
    }
    /**
     * @param glrepdate The glrepdate to set.
     */
    public void setGlrepdate(String glrepdate) {
        this.glrepdate = glrepdate;
    }
    /**
     * GLEFFDATE (GLEFFDATE-DT-ANN-N8)
     *
     * @return Returns the gleffdate.
     */
    public String getGleffdate() {
        return gleffdate;
    }
    /**
     * @param gleffdate The gleffdate to set.
     */
    public void setGleffdate(String gleffdate) {
        this.gleffdate = gleffdate;
    }
    /**
     * GLAPRDATE (GLAPRDATE-DT-ANN-N8)
     *
     * @return Returns the glaprdate.
     */
    public String getGlaprdate() {
        return glaprdate;
    }
    /**
     * @param glaprdate The glaprdate to set.
     */
    public void setGlaprdate(String glaprdate) {
        this.glaprdate = glaprdate;
    }
    /**
     * GLSA (GLSA-AMT-3P-N1)
     *
     * @return Returns the glsa.
     */
    public String getGlsa() {
        return glsa;
    }
    /**
     * @param glsa The glsa to set.
     */
    public void setGlsa(String glsa) {
        this.glsa = glsa;
    }
    /**
     * GLEMRCLS (GLEMRCLS-CDE-2A)
     *
     * @return Returns the glemrcls.
     */
    public String getGlemrcls() {
        return glemrcls;
    }
    /**
     * @param glemrcls The glemrcls to set.
     */
    public void setGlemrcls(String glemrcls) {
        this.glemrcls = glemrcls;
    }
    /**
     * GLEXMORTA (GLEXMORTA-AMT-3P-N1)
     *
     * @return Returns the glexmorta.
     */
    public String getGlexmorta() {
        return glexmorta;
    }
    /**
     * @param glexmorta The glexmorta to set.
     */
    public void setGlexmorta(String glexmorta) {
        this.glexmorta = glexmorta;
    }
    /**
     * GLPREMRATE (GLPREMRATE-AMT-3P-N1)
     *
     * @return Returns the glpremrate.
     */
    public String getGlpremrate() {
        return glpremrate;
    }
    /**
     * @param glpremrate The glpremrate to set.
     */
    public void setGlpremrate(String glpremrate) {
        this.glpremrate = glpremrate;
    }
    /**
     * GLSTDRATE (GLSTDRATE-AMT-3P-N1)
     *
     * @return Returns the glstdrate.
     */
    public String getGlstdrate() {
        return glstdrate;
    }
    /**
     * @param glstdrate The glstdrate to set.
     */
    public void setGlstdrate(String glstdrate) {
        this.glstdrate = glstdrate;
    }
    /**
     * GLFMADJNO (GLFMADJNO-NO-N2)
     *
     * @return Returns the glfmadjno.
     */
    public String getGlfmadjno() {
        return glfmadjno;
    }
    /**
     * @param glfmadjno The glfmadjno to set.
     */
    public void setGlfmadjno(String glfmadjno) {
        this.glfmadjno = glfmadjno;
    }
    /**
     * GLFMTRANNO (GLFMTRANNO-NO-N3)
     *
     * @return Returns the glfmtranno.
     */
    public String getGlfmtranno() {
        return glfmtranno;
    }
    /**
     * @param glfmtranno The glfmtranno to set.
     */
    public void setGlfmtranno(String glfmtranno) {
        this.glfmtranno = glfmtranno;
    }
    /**
     * GLTOADJNO (GLTOADJNO-NO-N2)
     *
     * @return Returns the gltoadjno.
     */
    public String getGltoadjno() {
        return gltoadjno;
    }
    /**
     * @param gltoadjno The gltoadjno to set.
     */
    public void setGltoadjno(String gltoadjno) {
        this.gltoadjno = gltoadjno;
    }
    /**
     * GLTOTRANNO (GLTOTRANNO-NO-N3)
     *
     * @return Returns the gltotranno.
     */
    public String getGltotranno() {
        return gltotranno;
    }
    /**
     * @param gltotranno The gltotranno to set.
     */
    public void setGltotranno(String gltotranno) {
        this.gltotranno = gltotranno;
    }
    /**
     * GLLET1DATE (GLLET1DATE-DT-ANN-N8)
     *
     * @return Returns the gllet1date.
     */
    public String getGllet1date() {
        return gllet1date;
    }
    /**
     * @param gllet1date The gllet1date to set.
     */
    public void setGllet1date(String gllet1date) {
        this.gllet1date = gllet1date;
    }
    /**
     * GLLET2DATE (GLLET2DATE-DT-ANN-N8)
     *
     * @return Returns the gllet2date.
     */
    public String getGllet2date() {
        return gllet2date;
    }
    /**
     * @param gllet2date The gllet2date to set.
     */
    public void setGllet2date(String gllet2date) {
        this.gllet2date = gllet2date;
    }
    /**
     * GLLET3DATE (GLLET3DATE-DT-ANN-N8)
     *
     * @return Returns the gllet3date.
     */
    public String getGllet3date() {
        return gllet3date;
    }
    /**
     * @param gllet3date The gllet3date to set.
     */
    public void setGllet3date(String gllet3date) {
        this.gllet3date = gllet3date;
    }
    /**
     * GLLET1CDE (GLLET1CDE-CDE-2A)
     *
     * @return Returns the gllet1cde.
     */
    public String getGllet1cde() {
        return gllet1cde;
    }
    /**
     * @param gllet1cde The gllet1cde to set.
     */
    public void setGllet1cde(String gllet1cde) {
        this.gllet1cde = gllet1cde;
    }
    /**
     * GLLET2CDE (GLLET2CDE-CDE-2A)
     *
     * @return Returns the gllet2cde.
     */
    public String getGllet2cde() {
        return gllet2cde;
    }
    /**
     * @param gllet2cde The gllet2cde to set.
     */
    public void setGllet2cde(String gllet2cde) {
        this.gllet2cde = gllet2cde;
    }
    /**
     * GLSETDATE (GLSETDATE-DT-ANN-N8)
     *
     * @return Returns the glsetdate.
     */
    public String getGlsetdate() {
        return glsetdate;
    }
    /**
     * @param glsetdate The glsetdate to set.
     */
    public void setGlsetdate(String glsetdate) {
        this.glsetdate = glsetdate;
    }
    /**
     * GLSTATUS (GLSTATUS-ST-1A)
     *
     * @return Returns the glstatus.
     */
    public String getGlstatus() {
        return glstatus;
    }
    /**
     * @param glstatus The glstatus to set.
     */
    public void setGlstatus(String glstatus) {
        this.glstatus = glstatus;
    }
    /**
     * GLTERMDATE (GLTERMDATE-DT-ANN-N8)
     *
     * @return Returns the gltermdate.
     */
    public String getGltermdate() {
        return gltermdate;
    }
    /**
     * @param gltermdate The gltermdate to set.
     */
    public void setGltermdate(String gltermdate) {
        this.gltermdate = gltermdate;
    }
    /**
     * GLTOTSA (GLTOTSA-AMT-3P-N1)
     *
     * @return Returns the gltotsa.
     */
    public String getGltotsa() {
        return gltotsa;
    }
    /**
     * @param gltotsa The gltotsa to set.
     */
    public void setGltotsa(String gltotsa) {
        this.gltotsa = gltotsa;
    }
    /**
     * GLOLDSA (GLOLDSA-AMT-3P-N1)
     *
     * @return Returns the gloldsa.
     */
    public String getGloldsa() {
        return gloldsa;
    }
    /**
     * @param gloldsa The gloldsa to set.
     */
    public void setGloldsa(String gloldsa) {
        this.gloldsa = gloldsa;
    }
    /**
     * GLAPPSA (GLAPPSA-AMT-3P-N1)
     *
     * @return Returns the glappsa.
     */
    public String getGlappsa() {
        return glappsa;
    }
    /**
     * @param glappsa The glappsa to set.
     */
    public void setGlappsa(String glappsa) {
        this.glappsa = glappsa;
    }
    /**
     * GLEMPCT (GLEMPCT-AMT-3P-N1)
     *
     * @return Returns the glempct.
     */
    public String getGlempct() {
        return glempct;
    }
    /**
     * @param glempct The glempct to set.
     */
    public void setGlempct(String glempct) {
        this.glempct = glempct;
    }
    /**
     * GLTRMTYP (GLTRMTYP-CDE-2A)
     *
     * @return Returns the gltrmtyp.
     */
    public String getGltrmtyp() {
        return gltrmtyp;
    }
    /**
     * @param gltrmtyp The gltrmtyp to set.
     */
    public void setGltrmtyp(String gltrmtyp) {
        this.gltrmtyp = gltrmtyp;
    }
    /**
     * GLAPRTYP (GLAPRTYP-PLN-1A)
     *
     * @return Returns the glaprtyp.
     */
    public String getGlaprtyp() {
        return glaprtyp;
    }
    /**
     * @param glaprtyp The glaprtyp to set.
     */
    public void setGlaprtyp(String glaprtyp) {
        this.glaprtyp = glaprtyp;
    }
    /**
     * GLNEWSA (GLNEWSA-AMT-3P-N1)
     *
     * @return Returns the glnewsa.
     */
    public String getGlnewsa() {
        return glnewsa;
    }
    /**
     * @param glnewsa The glnewsa to set.
     */
    public void setGlnewsa(String glnewsa) {
        this.glnewsa = glnewsa;
    }
    /**
     * GLNEWPRATE (GLNEWPRATE-AMT-3P-N1)
     *
     * @return Returns the glnewprate.
     */
    public String getGlnewprate() {
        return glnewprate;
    }
    /**
     * @param glnewprate The glnewprate to set.
     */
    public void setGlnewprate(String glnewprate) {
        this.glnewprate = glnewprate;
    }
    /**
     * GLSSTDRATE (GLSSTDRATE-AMT-3P-N1)
     *
     * @return Returns the glsstdrate.
     */
    public String getGlsstdrate() {
        return glsstdrate;
    }
    /**
     * @param glsstdrate The glsstdrate to set.
     */
    public void setGlsstdrate(String glsstdrate) {
        this.glsstdrate = glsstdrate;
    }
    /**
     * GLMULTI (GLMULTI-AMT-3P-N1)
     *
     * @return Returns the glmulti.
     */
    public String getGlmulti() {
        return glmulti;
    }
    /**
     * @param glmulti The glmulti to set.
     */
    public void setGlmulti(String glmulti) {
        this.glmulti = glmulti;
    }

    /**
     * Get the original GLPREMRATE
     * @return The original rate
     */
    public String getOriginal_glpremrate() {
        return original_glpremrate;
    }

    /**
     * Set the original GLPREMRATE
     * @param origPremRate The original rate
     */
    public void setOriginal_glpremrate(String origPremRate) {
        // setFormData fills this from the loaded record's glpremrate using its own format
        // property. reset and getFormData leave it untouched.
        original_glpremrate = origPremRate;
    }

    /**
     * Get isFromRateTable
     * @return isFromRateTable
     */
    public boolean isFromRateTable() {
        return isFromRateTable;
    }

    /**
     * Set the isFromRateTable
     * @param isFromRateTable isFromRateTable
     */
    public void setIsFromRateTable(boolean isFromRateTable) {
        // Under JavaBeans naming this setter does not pair with the isFromRateTable() getter. The
        // getter exposes a readable property named fromRateTable, while this setter exposes a
        // writable property named isFromRateTable. Request parameters can therefore bind to it
        // only under the name isFromRateTable.
        this.isFromRateTable = isFromRateTable;
    }

    /**
     * Get the gltextline.
     * @return Returns the gltextline.
     */
    public String getGltextline() {
        return gltextline;
    }
    /**
     * Set the gltextline.
     * @param gltextline The gltextline to set.
     */
    public void setGltextline(String gltextline) {
        // gltextline is cleared by reset but is neither copied to nor loaded from the record, so
        // only the page sets it.
        this.gltextline = gltextline;
    }

    /**
     * Get the glssrate01.
     * @return Returns the glssrate01.
     */

    public String getGlssrate01() {
        return glssrate01;
    }
    /**
     * Set the glssrate01.
     * @param glssrate01 The glssrate01 to set.
     */
    public void setGlssrate01(String glssrate01) {
        this.glssrate01 = glssrate01;
    }
    
    /**
     * Get the glssrate02.
     * @return Returns the glssrate02.
     */
    public String getGlssrate02() {
        return glssrate02;
    }
    /**
     * Set the glssrate02.
     * @param glssrate02 The glssrate02 to set.
     */
    public void setGlssrate02(String glssrate02) {
        this.glssrate02 = glssrate02;
    }
    
    /**
     * Get the glssrate03.
     * @return Returns the glssrate03.
     */
    public String getGlssrate03() {
        return glssrate03;
    }
    /**
     * Set the glssrate03.
     * @param glssrate03 The glssrate03 to set.
     */
    public void setGlssrate03(String glssrate03) {
        this.glssrate03 = glssrate03;
    }

    /**
     * Get the Ksstpf.gltrmseq as String.
     * @return Returns the gltrmseq.
     */
    public String getGltrmseq() {
        // gltrmseq is text here and converts to an integer in getFormData with DB_DEFAULT_INTEGER
        // as its fallback.
        return gltrmseq;
    }

    /**
     * Set the Ksstpf.gltrmseq as String.
     * @param gltrmseq The gltrmseq to set.
     */
    public void setGltrmseq(String gltrmseq) {
        this.gltrmseq = gltrmseq;
    }



    /**
     * Checks the data validation errors.
     */


    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        // This form adds no checks of its own and relies entirely on the base form's validation.
        // Numeric and date text reaches getFormData exactly as the user entered it.
        return super.validate(mapping, request);
    }

    /**
     * Reset the bean.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // Struts calls reset before copying request parameters into the form. Any mapped field the
        // page does not submit therefore ends up as "" rather than keeping a value from an earlier
        // request.
        super.reset(mapping, request);

        // reset does not clear glclass, glescp, glgivname, glsurname, proposedSA, excess,
        // preStatus, original_glpremrate or isFromRateTable. When the form is kept in session
        // scope, these keep their last values across requests.
        setGlpolpfx("");
        setGlpolcoy("");
        setGlpolnum("");
        setGltranno("");
        setGlrenno("");
        setGlendno("");
        setGlcert("");
        setGlcertpfix("");
        setGlcertseq("");
        setGlseqno("");
        setGlbene("");
        setGlplan("");
        setGlrepdate("");
        setGleffdate("");
        setGlaprdate("");
        setGlsa("");
        setGlemrcls("");
        setGlexmorta("");
        setGlpremrate("");
        setGlstdrate("");
        setGlfmadjno("");
        setGlfmtranno("");
        setGltoadjno("");
        setGltotranno("");
        setGllet1date("");
        setGllet2date("");
        setGllet3date("");
        setGllet1cde("");
        setGllet2cde("");
        setGlsetdate("");
        setGlstatus("");
        setGltermdate("");
        setGltrmseq("");
        setGltotsa("");
        setGloldsa("");
        setGlappsa("");
        setGlempct("");
        setGltrmtyp("");
        setGlaprtyp("");
        setGlnewsa("");
        setGlnewprate("");
        setGlsstdrate("");
        setGlmulti("");

        // The audit fields from the base form are cleared along with the data fields, so each
        // submit must supply them again.
        setUserProfile("");
        setJobName("");

        // datime is cleared like every other mapped field. A page that does not post it back gives
        // getFormData an empty timestamp text.
        setDatime("");
        setGltextline("");
        setGlssrate01("");
        setGlssrate02("");
        setGlssrate03("");
    }

    /**
     * Get the Ksstpf object from the form.
     * @return the current Ksstpf object.
     * @throws ApplicationException
     */


    public AbstractBaseObject getFormData() throws ApplicationException {
        // A new Ksstpf is built on every call, and only the fields set below are filled. glclass,
        // glescp, glgivname, glsurname, gltextline, proposedSA, excess, preStatus,
        // original_glpremrate and isFromRateTable are not copied to the record.
        Ksstpf ksstpf = new Ksstpf();

        // Text fields use "" as their fallback. Numeric fields use
        // GlobalConstant.DB_DEFAULT_INTEGER or DB_DEFAULT_DOUBLE. Every mapped field holds ""
        // after reset until the request fills it, so an unsubmitted field arrives here as its
        // fallback.
        ksstpf.setGlpolpfx(TextUtil.safeParseString(getGlpolpfx(), ""));
        ksstpf.setGlpolcoy(TextUtil.safeParseString(getGlpolcoy(), ""));
        ksstpf.setGlpolnum(TextUtil.safeParseString(getGlpolnum(), ""));
        ksstpf.setGltranno(TextUtil.safeParseInteger(getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
        ksstpf.setGlrenno(TextUtil.safeParseInteger(getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
        ksstpf.setGlendno(TextUtil.safeParseInteger(getGlendno(), GlobalConstant.DB_DEFAULT_INTEGER));
        ksstpf.setGlcert(TextUtil.safeParseString(getGlcert(), ""));
        ksstpf.setGlcertpfix(TextUtil.safeParseString(getGlcertpfix(), ""));
        ksstpf.setGlcertseq(TextUtil.safeParseInteger(getGlcertseq(), GlobalConstant.DB_DEFAULT_INTEGER));
        ksstpf.setGlseqno(TextUtil.safeParseInteger(getGlseqno(), GlobalConstant.DB_DEFAULT_INTEGER));
        ksstpf.setGlbene(TextUtil.safeParseString(getGlbene(), ""));
        ksstpf.setGlplan(TextUtil.safeParseString(getGlplan(), ""));
        ksstpf.setGlrepdate(TextUtil.safeParseInteger(getGlrepdate(), GlobalConstant.DB_DEFAULT_INTEGER));
        // Only gleffdate, glaprdate and gltermdate are entered in DISPLAY_VIEW_DATE_FORMAT and
        // converted to the AS400 layout. glrepdate, gllet1date to gllet3date and glsetdate are
        // parsed as plain integers, so the page must submit those in their stored numeric form.
        ksstpf.setGleffdate(DateUtil.covertDateToAS400Format(getGleffdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        ksstpf.setGlaprdate(DateUtil.covertDateToAS400Format(getGlaprdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        ksstpf.setGlsa(TextUtil.safeParseDouble(getGlsa(), GlobalConstant.DB_DEFAULT_DOUBLE));
        ksstpf.setGlemrcls(TextUtil.safeParseString(getGlemrcls(), ""));
        ksstpf.setGlexmorta(TextUtil.safeParseDouble(getGlexmorta(), GlobalConstant.DB_DEFAULT_DOUBLE));
        ksstpf.setGlpremrate(TextUtil.safeParseDouble(getGlpremrate(), GlobalConstant.DB_DEFAULT_DOUBLE));
        ksstpf.setGlstdrate(TextUtil.safeParseDouble(getGlstdrate(), GlobalConstant.DB_DEFAULT_DOUBLE));
        ksstpf.setGlfmadjno(TextUtil.safeParseInteger(getGlfmadjno(), GlobalConstant.DB_DEFAULT_INTEGER));
        ksstpf.setGlfmtranno(TextUtil.safeParseInteger(getGlfmtranno(), GlobalConstant.DB_DEFAULT_INTEGER));
        ksstpf.setGltoadjno(TextUtil.safeParseInteger(getGltoadjno(), GlobalConstant.DB_DEFAULT_INTEGER));
        ksstpf.setGltotranno(TextUtil.safeParseInteger(getGltotranno(), GlobalConstant.DB_DEFAULT_INTEGER));
        ksstpf.setGllet1date(TextUtil.safeParseInteger(getGllet1date(), GlobalConstant.DB_DEFAULT_INTEGER));
        ksstpf.setGllet2date(TextUtil.safeParseInteger(getGllet2date(), GlobalConstant.DB_DEFAULT_INTEGER));
        ksstpf.setGllet3date(TextUtil.safeParseInteger(getGllet3date(), GlobalConstant.DB_DEFAULT_INTEGER));
        ksstpf.setGllet1cde(TextUtil.safeParseString(getGllet1cde(), ""));
        ksstpf.setGllet2cde(TextUtil.safeParseString(getGllet2cde(), ""));
        ksstpf.setGlsetdate(TextUtil.safeParseInteger(getGlsetdate(), GlobalConstant.DB_DEFAULT_INTEGER));
        ksstpf.setGlstatus(TextUtil.safeParseString(getGlstatus(), ""));
        ksstpf.setGltermdate(DateUtil.covertDateToAS400Format(getGltermdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        ksstpf.setGltrmseq(TextUtil.safeParseInteger(getGltrmseq(), GlobalConstant.DB_DEFAULT_INTEGER));
        ksstpf.setGltotsa(TextUtil.safeParseDouble(getGltotsa(), GlobalConstant.DB_DEFAULT_DOUBLE));
        ksstpf.setGloldsa(TextUtil.safeParseDouble(getGloldsa(), GlobalConstant.DB_DEFAULT_DOUBLE));
        ksstpf.setGlappsa(TextUtil.safeParseDouble(getGlappsa(), GlobalConstant.DB_DEFAULT_DOUBLE));
        ksstpf.setGlempct(TextUtil.safeParseDouble(getGlempct(), GlobalConstant.DB_DEFAULT_DOUBLE));
        ksstpf.setGltrmtyp(TextUtil.safeParseString(getGltrmtyp(), ""));
        ksstpf.setGlaprtyp(TextUtil.safeParseString(getGlaprtyp(), ""));
        ksstpf.setGlnewsa(TextUtil.safeParseDouble(getGlnewsa(), GlobalConstant.DB_DEFAULT_DOUBLE));
        ksstpf.setGlnewprate(TextUtil.safeParseDouble(getGlnewprate(), GlobalConstant.DB_DEFAULT_DOUBLE));
        ksstpf.setGlsstdrate(TextUtil.safeParseDouble(getGlsstdrate(), GlobalConstant.DB_DEFAULT_DOUBLE));
        ksstpf.setGlmulti(TextUtil.safeParseDouble(getGlmulti(), GlobalConstant.DB_DEFAULT_DOUBLE));

        // userProfile and jobName belong to the base form. They are carried onto the record
        // alongside the data fields.
        ksstpf.setUserProfile(TextUtil.safeParseString(getUserProfile(), ""));
        ksstpf.setJobName(TextUtil.safeParseString(getJobName(), ""));

        // The three glssrate values are read back as doubles, matching the GLPREMRATE pattern they
        // are displayed with in setFormData.
        ksstpf.setGlssrate01(TextUtil.safeParseDouble(getGlssrate01(), GlobalConstant.DB_DEFAULT_DOUBLE));
        ksstpf.setGlssrate02(TextUtil.safeParseDouble(getGlssrate02(), GlobalConstant.DB_DEFAULT_DOUBLE));
        ksstpf.setGlssrate03(TextUtil.safeParseDouble(getGlssrate03(), GlobalConstant.DB_DEFAULT_DOUBLE));

        ksstpf.setDatime(DateUtil.safeParseTimestamp(getDatime()));
        return ksstpf;
    }

    /**
     * Set the given Ksstpf to the form.
     * @param object  the Ksstpf object to be displayed in the form.
     * @throws ApplicationException
     */

    public void setFormData(AbstractBaseObject object) throws ApplicationException {
        // The cast throws ClassCastException for any object that is not a Ksstpf. A null object
        // passes the cast but throws NullPointerException at the first getter call, before any
        // form field has changed.
        Ksstpf ksstpf = (Ksstpf) object;

        // This is the inverse of getFormData. Each field must keep the matching pair of
        // conversions: safeParseString both ways, safeParseInteger with formatInteger,
        // safeParseDouble with formatDouble, and covertDateToAS400Format with displayDate.
        // Otherwise loading a record and saving it unchanged alters the stored value.
        setGlpolpfx(TextUtil.safeParseString(ksstpf.getGlpolpfx(), ""));
        setGlpolcoy(TextUtil.safeParseString(ksstpf.getGlpolcoy(), ""));
        setGlpolnum(TextUtil.safeParseString(ksstpf.getGlpolnum(), ""));
        setGltranno(TextUtil.formatInteger(ksstpf.getGltranno(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGlrenno(TextUtil.formatInteger(ksstpf.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGlendno(TextUtil.formatInteger(ksstpf.getGlendno(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGlcert(TextUtil.safeParseString(ksstpf.getGlcert(), ""));
        setGlcertpfix(TextUtil.safeParseString(ksstpf.getGlcertpfix(), ""));
        setGlcertseq(TextUtil.formatInteger(ksstpf.getGlcertseq(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGlseqno(TextUtil.formatInteger(ksstpf.getGlseqno(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGlbene(TextUtil.safeParseString(ksstpf.getGlbene(), ""));
        setGlplan(TextUtil.safeParseString(ksstpf.getGlplan(), ""));
        setGlrepdate(TextUtil.formatInteger(ksstpf.getGlrepdate(), GlobalConstant.DB_DEFAULT_INTEGER));
        // Only gleffdate, glaprdate and gltermdate are shown in DISPLAY_VIEW_DATE_FORMAT.
        // glrepdate, the three letter dates and glsetdate are shown as the plain stored integer,
        // which is the form getFormData expects back.
        setGleffdate(DateUtil.displayDate(ksstpf.getGleffdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        setGlaprdate(DateUtil.displayDate(ksstpf.getGlaprdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));
        setGlsa(TextUtil.formatDouble(ksstpf.getGlsa(), Resource.getProperty("KSSTPF_NUMBER_FORMAT_GLSA")));
        setGlemrcls(TextUtil.safeParseString(ksstpf.getGlemrcls(), ""));
        setGlexmorta(TextUtil.formatDouble(ksstpf.getGlexmorta(), Resource.getProperty("KSSTPF_NUMBER_FORMAT_GLEXMORTA")));
        setGlpremrate(TextUtil.formatDouble(ksstpf.getGlpremrate(), Resource.getProperty("KSSTPF_NUMBER_FORMAT_GLPREMRATE")));
        setGlstdrate(TextUtil.formatDouble(ksstpf.getGlstdrate(), Resource.getProperty("KSSTPF_NUMBER_FORMAT_GLSTDRATE")));
        setGlfmadjno(TextUtil.formatInteger(ksstpf.getGlfmadjno(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGlfmtranno(TextUtil.formatInteger(ksstpf.getGlfmtranno(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGltoadjno(TextUtil.formatInteger(ksstpf.getGltoadjno(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGltotranno(TextUtil.formatInteger(ksstpf.getGltotranno(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGllet1date(TextUtil.formatInteger(ksstpf.getGllet1date(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGllet2date(TextUtil.formatInteger(ksstpf.getGllet2date(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGllet3date(TextUtil.formatInteger(ksstpf.getGllet3date(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGllet1cde(TextUtil.safeParseString(ksstpf.getGllet1cde(), ""));
        setGllet2cde(TextUtil.safeParseString(ksstpf.getGllet2cde(), ""));
        setGlsetdate(TextUtil.formatInteger(ksstpf.getGlsetdate(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGlstatus(TextUtil.safeParseString(ksstpf.getGlstatus(), ""));
        setGltermdate(DateUtil.displayDate(ksstpf.getGltermdate(), GlobalConstant.DISPLAY_VIEW_DATE_FORMAT));

        setGltrmseq(TextUtil.formatInteger(ksstpf.getGltrmseq(), GlobalConstant.DB_DEFAULT_INTEGER));
        setGltotsa(TextUtil.formatDouble(ksstpf.getGltotsa(), Resource.getProperty("KSSTPF_NUMBER_FORMAT_GLTOTSA")));
        // gloldsa is formatted with the GLTOTSA pattern, so changing KSSTPF_NUMBER_FORMAT_GLTOTSA
        // changes how both fields display.
        setGloldsa(TextUtil.formatDouble(ksstpf.getGloldsa(), Resource.getProperty("KSSTPF_NUMBER_FORMAT_GLTOTSA")));        
        setGlappsa(TextUtil.formatDouble(ksstpf.getGlappsa(), Resource.getProperty("KSSTPF_NUMBER_FORMAT_GLAPPSA")));
        setGlempct(TextUtil.formatDouble(ksstpf.getGlempct(), Resource.getProperty("KSSTPF_NUMBER_FORMAT_GLEMPCT")));
        setGltrmtyp(TextUtil.safeParseString(ksstpf.getGltrmtyp(), ""));
        setGlaprtyp(TextUtil.safeParseString(ksstpf.getGlaprtyp(), ""));
        setGlnewsa(TextUtil.formatDouble(ksstpf.getGlnewsa(), GlobalConstant.DB_DEFAULT_DOUBLE));
        setGlnewprate(TextUtil.formatDouble(ksstpf.getGlnewprate(), GlobalConstant.DB_DEFAULT_DOUBLE));
        setGlsstdrate(TextUtil.formatDouble(ksstpf.getGlsstdrate(), GlobalConstant.DB_DEFAULT_DOUBLE));
        setGlmulti(TextUtil.formatDouble(ksstpf.getGlmulti(), GlobalConstant.DB_DEFAULT_DOUBLE));

        // User profile and job name are copied exactly as the record returns them. They do not get
        // the empty-string default that the other text fields receive.
        setUserProfile(ksstpf.getUserProfile());
        setJobName(ksstpf.getJobName());


        // The three glssrate fields share the GLPREMRATE display pattern, so changing that
        // property changes all four fields.
        setGlssrate01(TextUtil.formatDouble(ksstpf.getGlssrate01(), Resource.getProperty("KSSTPF_NUMBER_FORMAT_GLPREMRATE")));
        setGlssrate02(TextUtil.formatDouble(ksstpf.getGlssrate02(), Resource.getProperty("KSSTPF_NUMBER_FORMAT_GLPREMRATE")));
        setGlssrate03(TextUtil.formatDouble(ksstpf.getGlssrate03(), Resource.getProperty("KSSTPF_NUMBER_FORMAT_GLPREMRATE")));


        // The timestamp travels in the form as text and getFormData parses it back with
        // DateUtil.safeParseTimestamp. DateUtil.formatTimestamp and that parser must therefore
        // agree on the text layout.
        setDatime(DateUtil.formatTimestamp(ksstpf.getDatime()));
        // This keeps the premium rate as it was when loaded, while glpremrate itself may be edited
        // on the page. getFormData does not read this field, so it does not reach the saved
        // record.
        setOriginal_glpremrate(TextUtil.formatDouble(ksstpf.getGlpremrate(),
                Resource.getProperty("KSCTPF_NUMBER_FORMAT_GLPREMRATE")));
    }

}
