/*
 * Gson model holding a name and user ID read from JSON.
 */
package com.example.gabaydentalclinic.model;

import com.google.gson.annotations.SerializedName;

public class Faculty {
    @SerializedName("name")
    private String name;

    @SerializedName("user_id")
    private String userID;
}
