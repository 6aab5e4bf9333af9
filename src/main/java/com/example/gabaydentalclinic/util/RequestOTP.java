/*
 * Asks the server to issue a one-time code and reports the result to a listener. Each verify
 * method shows a loader and builds a JSON payload holding the request type given at construction,
 * plus an email or a user ID with the other sent blank. It then hands the payload to a PostTask,
 * with this object as the callback. The PostTask later calls onPostSuccess or onPostError; both
 * dismiss the loader before notifying the listener.
 */
package com.example.gabaydentalclinic.util;

import android.content.Context;

import com.example.gabaydentalclinic.api.PostCallback;
import com.example.gabaydentalclinic.api.PostTask;
import com.example.gabaydentalclinic.model.OTP;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.json.JSONObject;

public class RequestOTP implements PostCallback{
    private VerifyOTPListener listener;
    /**
     * Sent as request_type in every payload; set only by the constructor.
     */
    private String requestType = "";
    private Loader loader;
    private Context context;

    public RequestOTP(Context context, String requestType, VerifyOTPListener listener){
        this.context = context;
        this.requestType = requestType;
        loader = new Loader();
        this.listener       = listener;
    }

    /**
     * Email variant: user_id is sent as an empty string so the payload always holds both keys; it
     * passes the tag "request-otp" to PostTask.
     */
    public void verifyOTP(String email){
        loader.showLoader(context);
        try {
            JSONObject data =  new JSONObject();
            data.put("request_type", requestType);
            data.put("email",email);
            data.put("user_id","");
            new PostTask(context, this, "request-otp", "request-otp-mail.php").execute(data);
        } catch (Exception e) {
            listener.onFailure(e.getMessage());
        }
    }

    /**
     * Same payload as the email-only form, plus phone_number.
     */
    public void verifyOTP(String email,String phoneNumber){
        loader.showLoader(context);
        try {
            JSONObject data =  new JSONObject();
            data.put("request_type", requestType);
            data.put("email",email);
            data.put("user_id","");
            data.put("phone_number",phoneNumber);
            new PostTask(context, this, "request-otp", "request-otp-mail.php").execute(data);
        } catch (Exception e) {
            listener.onFailure(e.getMessage());
        }
    }

    /**
     * Identifies the account by user ID with a blank email, and passes the tag "forgot-password"
     * to PostTask while posting to the same endpoint.
     */
    public void verifyOTPWithUserID(String user_id){
        loader.showLoader(context);
        try {
            JSONObject data =  new JSONObject();
            data.put("request_type", requestType);
            data.put("user_id",user_id);
            data.put("email","");
            new PostTask(context, this, "forgot-password", "request-otp-mail.php").execute(data);
        } catch (Exception e) {
            listener.onFailure(e.getMessage());
        }
    }

    /**
     * onSuccess receives the numeric code; onFailure receives a server message, a network error or
     * a local exception message.
     */
    public interface VerifyOTPListener{
        void onSuccess(int otp);
        void onFailure(String message);
    }

    @Override
    public void onPostSuccess(String responseData) {
        loader.dismissLoader();
        String trimmedBody = responseData.trim();
        Gson gson = new Gson();
        OTP otp = null;
        try {
            // Gson returns null for an empty body and throws JsonSyntaxException for non-JSON, so
            // both cases reach the null check below.
            otp = gson.fromJson(trimmedBody, OTP.class);
        } catch (JsonSyntaxException e) {
            // Not JSON, such as an error page: no otp received
        }
        if(otp == null){
            listener.onFailure("No otp received");
            return;
        }
        // Only a success value equal to "error", in any letter case, counts as a refusal; any
        // other value, including "success", goes on to onSuccess.
        if(otp.getSuccess().equalsIgnoreCase("error")){
            listener.onFailure(otp.getMessage());
            return;
        }
        listener.onSuccess(otp.getOtp());
    }
    @Override
    public void onPostError(String errorMessage) {
        loader.dismissLoader();
        listener.onFailure(errorMessage);
    }

}
