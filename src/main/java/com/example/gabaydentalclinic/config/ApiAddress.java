package com.example.gabaydentalclinic.config;

/**
 * Base addresses end in a slash, so relative paths can be appended directly.
 */
public class ApiAddress {
    public static final String API_ADDRESS = "https://booking-site.example/api/";
    public static final String IMAGE_ADDRESS = "https://booking-site.example/uploads/";
}
