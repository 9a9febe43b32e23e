// Stand-in for Braintree's PayPal request (see PayPal): without an amount it asks for a billing
// agreement (vault flow).
package com.braintreepayments.api.models;

public class PayPalRequest {
    private String localeCode;
    private String billingAgreementDescription;

    public PayPalRequest localeCode(String localeCode) {
        this.localeCode = localeCode;
        return this;
    }

    public PayPalRequest billingAgreementDescription(String description) {
        this.billingAgreementDescription = description;
        return this;
    }

    public String getLocaleCode() {
        return localeCode;
    }

    public String getBillingAgreementDescription() {
        return billingAgreementDescription;
    }
}
