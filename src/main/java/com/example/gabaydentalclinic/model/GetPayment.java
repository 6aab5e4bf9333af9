/*
 * Carries one payment's amount, status, method and date exactly as Gson reads them from JSON;
 * every field is a string, so callers format or parse the amount themselves.
 */
package com.example.gabaydentalclinic.model;

import com.google.gson.annotations.SerializedName;

/** Answer of get-payment-detail.php. */
public class GetPayment {
    @SerializedName("amount")
    private String amount;

    @SerializedName("status")
    private String status;

    @SerializedName("payment_method")
    private String payment_method;

    @SerializedName("payment_date")
    private String payment_date;

    public String getAmount() { return amount; }
    public String getStatus() { return status; }
    public String getPayment_method() { return payment_method; }
    public String getPayment_date() { return payment_date; }
}
