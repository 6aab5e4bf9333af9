package com.example.gabaydentalclinic.model;

public class ResponseModel {
    private String status;
    private String message;

    // Getters
    public String getStatus() { return status; }
    public String getMessage() { return message; }
}
