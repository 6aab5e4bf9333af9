/*
 * Retrofit interface that lists dental services with a parameterless GET, parsed into an
 * APIResponse of DentalService.
 */
package com.example.gabaydentalclinic.service;

import com.example.gabaydentalclinic.model.APIResponse;
import com.example.gabaydentalclinic.model.DentalService;

import retrofit2.Call;
import retrofit2.http.GET;

public interface IRetrieveService {
    @GET("retrieve-service.php")
    Call<APIResponse<DentalService>> retrieveService();
}
