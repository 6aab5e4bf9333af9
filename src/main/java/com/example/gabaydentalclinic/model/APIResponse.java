package com.example.gabaydentalclinic.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A list answer of the API: its status, message and data. */
public class APIResponse<T> {
    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<T> data;

    public String getStatus() { return status; }
    public String getMessage() { return message; }
    public List<T> getData() { return data; }
}
