/*
 * Builds a new Retrofit instance on each call, with a Gson converter, and returns the requested
 * service interface. callbackExecutor posts every callback to the main looper, so callbacks such
 * as ResponseCallback can update views and show dialogs directly.
 */
package com.example.gabaydentalclinic.api;

import android.os.Handler;
import android.os.Looper;

import com.example.gabaydentalclinic.config.ApiAddress;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Creates the Retrofit services on ApiAddress.API_ADDRESS; their callbacks run on the main thread. */
public class ApiClient {
    public static <T> T create(Class<T> service) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(ApiAddress.API_ADDRESS)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainThread::post)
                .build()
                .create(service);
    }
}
