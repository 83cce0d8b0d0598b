/*
 * Holds one TG027 table entry of five String properties, with widths and positions for a
 * seven-character layout and two adjustment-type code constants. Each position is computed from
 * the previous position plus its width, so the layout stays contiguous.
 */
package com.jalrarix.sys.bean;

/**
 * 
 * TG027
 * 
 */
public class SysTG027 extends SysItemcode {

    /**
     * Widths are declared before the positions because each position initializer reads them by
     * simple name, and Java rejects such forward references to fields declared later.
     */
    public final static int WIDTH_OF_EXTRACTION_TO_PANEL = 1;

    public final static int WIDTH_OF_REFUND_PREMIUM = 1;

    public final static int WIDTH_OF_REFUND_COMMISSION = 1;

    public final static int WIDTH_OF_SERVICE_CHARGE = 1;

    /**
     * The only multi-character field, so ADJUST_NO covers positions 5–7.
     */
    public final static int WIDTH_OF_ADJUST_NO = 3;

    public static final String ADJ_TYPE_ADDITION = "1";

    public static final String ADJ_TYPE_CHANGE_CLASS = "3";

    public final static int POSITION_OF_EXTRACTION_TO_PANEL = 1;

    public final static int POSITION_OF_REFUND_PREMIUM = POSITION_OF_EXTRACTION_TO_PANEL
            + WIDTH_OF_EXTRACTION_TO_PANEL;

    public final static int POSITION_OF_REFUND_COMMISSION = POSITION_OF_REFUND_PREMIUM
            + WIDTH_OF_REFUND_PREMIUM;

    public final static int POSITION_OF_SERVICE_CHARGE = POSITION_OF_REFUND_COMMISSION
            + WIDTH_OF_REFUND_COMMISSION;

    /**
     * Worked through: extraction is at 1, then 1+1=2, 2+1=3, 3+1=4 and 4+1=5 for ADJUST_NO;
     * widening an earlier field shifts every later position automatically.
     */
    public final static int POSITION_OF_ADJUST_NO = POSITION_OF_SERVICE_CHARGE
            + WIDTH_OF_SERVICE_CHARGE;

    private String extractionToPanel = null;

    private String refundPremium = null;

    private String refundCommission = null;

    private String serviceCharge = null;

    private String adjustNo = null;

    public String getExtractionToPanel() {
        return this.extractionToPanel;
    }

    public void setExtractionToPanel(String extractionToPanel) {
        this.extractionToPanel = extractionToPanel;
    }

    public String getRefundCommission() {
        return this.refundCommission;
    }

    public void setRefundCommission(String refundCommission) {
        this.refundCommission = refundCommission;
    }

    public String getRefundPremium() {
        return this.refundPremium;
    }

    public void setRefundPremium(String refundPremium) {
        this.refundPremium = refundPremium;
    }

    public String getServiceCharge() {
        return this.serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    /**
     * Starts with [ and super.toString(), then appends each field directly rather than through the
     * inherited helper, so an unset value shows as the text null via StringBuffer.append.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("[");
        sb.append(super.toString());
        sb.append("|extractionToPanel:").append(this.extractionToPanel);
        sb.append("|refundPremium:").append(this.refundPremium);
        sb.append("|refundCommission:").append(this.refundCommission);
        sb.append("|serviceCharge:").append(this.serviceCharge);
        sb.append("|adjustNo:").append(this.adjustNo);
        sb.append("]");
        return sb.toString();
    }

    public String getAdjustNo() {
        return this.adjustNo;
    }

    public void setAdjustNo(String adjustNo) {
        this.adjustNo = adjustNo;
    }

}
