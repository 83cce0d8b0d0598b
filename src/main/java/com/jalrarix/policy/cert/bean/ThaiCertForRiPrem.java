package com.jalrarix.policy.cert.bean;

/**
 * CertForRiPrem extended with the glbene value of the related KPTXPF record.
 */
public class ThaiCertForRiPrem extends CertForRiPrem {

    /**
     * Starts as null, not as an empty string like the table beans, until the setter is called.
     */
    private String kptxpfGlbene = null;

    public ThaiCertForRiPrem() {
    }

    public String getKptxpfGlbene() {
        return kptxpfGlbene;
    }

    public void setKptxpfGlbene(String kptxpfGlbene) {
        this.kptxpfGlbene = kptxpfGlbene;
    }

}
