package com.jalrarix.policy.process.bean;

/**
 * Values of the mass upload adjustment form that the processing of every row needs.
 */
public class CertMassUploadAdjustInitialValuesBean {

    private String choice = "";

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }
}
