package com.example.gabaydentalclinic.config;

/**
 * Base addresses end in a slash, so relative paths can be appended directly. The system properties
 * api.address and image.address point them at another server.
 */
public class ApiAddress {
    public static final String API_ADDRESS = System.getProperty("api.address", "https://booking-site.example/api/");
    public static final String IMAGE_ADDRESS = System.getProperty("image.address", "https://booking-site.example/uploads/");
}
