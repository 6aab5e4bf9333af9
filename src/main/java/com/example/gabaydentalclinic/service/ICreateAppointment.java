/*
 * Retrofit interface that books an appointment. One form-encoded POST carries the client, service,
 * date, time, payment option and note as fields, and the reply is parsed into a ResponseModel
 * status and message.
 */
package com.example.gabaydentalclinic.service;

import com.example.gabaydentalclinic.model.ResponseModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ICreateAppointment {
    @FormUrlEncoded
    @POST("create-appointment.php")
    Call<ResponseModel> createAppointment(
            @Field("client_id") String clientId,
            @Field("service_id") String serviceId,
            @Field("appointment_date") String appointmentDate,
            @Field("appointment_time") String appointmentTime,
            @Field("payment_option") String paymentOption,
            @Field("note") String note
    );
}
