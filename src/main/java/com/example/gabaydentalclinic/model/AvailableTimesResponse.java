package com.example.gabaydentalclinic.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Answer of get-available-times.php: the times still free on the asked date. */
public class AvailableTimesResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("available_times")
    private List<String> availableTimes;

    public String getStatus() { return status; }
    public List<String> getAvailableTimes() { return availableTimes; }
}
