/*
 * Holds the reply to a reset-password request as Gson reads it; unlike OTP, otp is a string here,
 * and success is text, so callers compare strings, not booleans.
 */
package com.example.gabaydentalclinic.model;

import com.google.gson.annotations.SerializedName;

/** Answer of request-reset-password.php. */
public class ResetPassword {
    @SerializedName("success")
    private String success;

    @SerializedName("message")
    private String message;

    @SerializedName("otp")
    private String otp;

    @SerializedName("id")
    private String id;

    public String getSuccess() { return success; }
    public String getMessage() { return message; }
    public String getOtp() { return otp; }
    public String getId() { return id; }
}
