/*
 * Carries the payment method the user chose from the checkout screen to the payment start. The
 * mode is fixed at construction, and the other fields are filled in afterwards through the
 * setters. A field that is never set keeps its default of null, 0 or false.
 */
package com.cashfree.pg.core.api.ui;

import com.cashfree.pg.core.api.state.PaymentMode;

/** What the user chose to pay with, as the checkout screen hands it on. */
public final class PaymentInitiationData {
    public final PaymentMode paymentMode;
    public String id;
    public String name;
    public String imageURL;
    public String imageRawData;
    public String phoneNo;
    public int code;
    /**
     * On the UPI click path this is copied from the section's enabled flag.
     */
    public boolean saveMethod;

    public PaymentInitiationData(PaymentMode paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setId(String id) { this.id = id; }

    public void setName(String name) { this.name = name; }

    public void setImageURL(String imageURL) { this.imageURL = imageURL; }

    public void setImageRawData(String imageRawData) { this.imageRawData = imageRawData; }

    public void setPhoneNo(String phoneNo) { this.phoneNo = phoneNo; }

    public void setCode(int code) { this.code = code; }

    public void setSaveMethod(boolean saveMethod) { this.saveMethod = saveMethod; }
}
