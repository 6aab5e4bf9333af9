/*
 * Holds the reply to an OTP request as Gson reads it; otp is an int, so a reply without that key
 * leaves it 0.
 */
package com.example.gabaydentalclinic.model;

import com.google.gson.annotations.SerializedName;

/** Answer of request-otp-mail.php. */
public class OTP {
    @SerializedName("success")
    private String success;

    @SerializedName("message")
    private String message;

    @SerializedName("otp")
    private int otp;

    public String getSuccess() { return success; }
    public String getMessage() { return message; }
    public int getOtp() { return otp; }
}
