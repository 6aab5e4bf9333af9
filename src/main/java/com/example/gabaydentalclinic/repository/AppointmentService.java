/*
 * Retrofit interface that fetches available times for one date, sent as the date query parameter.
 */
package com.example.gabaydentalclinic.repository;

import com.example.gabaydentalclinic.model.AvailableTimesResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppointmentService {
    @GET("get-available-times.php")
    Call<AvailableTimesResponse> getAvailableTimes(@Query("date") String date);
}
