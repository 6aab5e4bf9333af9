/*
 * Retrofit interface that registers a user in one multipart POST. Each text field goes as its own
 * named part, built by the caller as a RequestBody. The profile and ID images are passed as
 * ready-made MultipartBody.Part objects that carry their own part and file names. The reply is
 * read as a ResponseModel.
 */
package com.example.gabaydentalclinic.service;

import com.example.gabaydentalclinic.model.ResponseModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ICreateUserService {
    @Multipart
    @POST("add-user.php")
    Call<ResponseModel> registerUser(
            @Part("first_name") RequestBody first_name,
            @Part("last_name") RequestBody last_name,
            @Part("age") RequestBody age,
            @Part("sex") RequestBody sex,
            @Part("mobile_number") RequestBody mobile_number,
            @Part("address") RequestBody address,
            @Part("email") RequestBody email,
            @Part("password") RequestBody password,
            @Part("occupation") RequestBody occupation,
            @Part("id_type") RequestBody idType,
            @Part MultipartBody.Part profileImage,
            @Part MultipartBody.Part idImage
    );
}
