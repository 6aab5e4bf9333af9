package com.example.gabaydentalclinic.model;

import com.google.gson.Gson;

public class ResponseModel {
    private String status;
    private String message;

    // Getters
    public String getStatus() { return status; }
    public String getMessage() { return message; }

    /** The answer in this body when it is JSON whose status is not "success", else null. */
    public static ResponseModel refusal(String body) {
        ResponseModel answer = body.trim().startsWith("{") ? new Gson().fromJson(body.trim(), ResponseModel.class) : null;
        return answer != null && answer.getStatus() != null && !answer.getStatus().equalsIgnoreCase("success") ? answer : null;
    }
}
