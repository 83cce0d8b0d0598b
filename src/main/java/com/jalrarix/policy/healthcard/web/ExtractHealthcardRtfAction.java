package com.jalrarix.policy.healthcard.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.report.web.AbstractReportAction;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionForm;
import org.jdom.Element;

/**
 * Prints the health cards that ExtractHealthcardAction prepared as an RTF document: each card
 * (MTHealthcardPrint) becomes one "healthcard" element of the XML the RTF template is run with.
 */
public class ExtractHealthcardRtfAction extends AbstractReportAction {

    /**
     * The card fields written to the XML, each as an element of the same name.
     */
    private static final String[] CARD_FIELDS = { "cardno", "certname", "effective", "relationship", "subscribername",
            "subscriberaddr01", "subscriberaddr02", "subscriberaddr03", "subscriberaddr04", "subscriberaddr05",
            "glbranchname", "glclass", "glpanelx", "glspmsg", "glinpat", "glbene01", "glbene02", "glbene03", "glbene04",
            "glbene05", "glbene06", "glbene07", "glbene08", "glbene09", "glcopay01", "glcopay02", "glcopay03",
            "glcopay04", "glcopay05", "glcopay06", "glcopay07", "glcopay08", "glcopay09" };

    /**
     * The cards to print.
     */
    private List lsPrint = null;

    public ExtractHealthcardRtfAction() {
        super();
        templateFolder = Resource.getProperty("HEALTHCARD_RTF_TEMPLATE_FOLDER");
        templateName = Resource.getProperty("HEALTHCARD_RTF_TEMPLATE_NAME");
        reportNameForDownload = "healthcard";
    }

    public void setLsPrint(List lsPrint) {
        this.lsPrint = lsPrint;
    }

    protected void checkRequiredParameters(HttpServletRequest request) throws ApplicationException {
        // the cards come through setLsPrint; the request carries nothing more
    }

    /**
     * Returns the "healthcards" element holding one "healthcard" element for each card to print.
     */
    protected Element getXMLResult(HttpServletRequest request, ActionForm form) throws ApplicationException {
        Element cards = new Element("healthcards");
        try {
            for (Iterator it = lsPrint.iterator(); it.hasNext();) {
                MTHealthcardPrint card = (MTHealthcardPrint) it.next();
                Element cardElement = new Element("healthcard");
                for (int i = 0; i < CARD_FIELDS.length; i++) {
                    Object value = PropertyUtils.getSimpleProperty(card, CARD_FIELDS[i]);
                    cardElement.addContent(new Element(CARD_FIELDS[i]).setText(value == null ? "" : value.toString()));
                }
                cards.addContent(cardElement);
            }
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException("common.E00009", e);
        }
        return cards;
    }
}
