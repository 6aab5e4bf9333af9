/*
 * Holds one dental service as Gson fills it from JSON, read-only through getters;
 * CreateAppointmentActivity passes the fetched list to ServiceAdapter to build the selectable
 * rows.
 */
package com.example.gabaydentalclinic.model;

import com.google.gson.annotations.SerializedName;

public class DentalService {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private String price;

    @SerializedName("description")
    private String description;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getPrice() { return price; }
    public String getDescription() { return description; }
}
