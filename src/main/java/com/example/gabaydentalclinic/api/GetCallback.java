/*
 * Callback that receives the response text or error message of a GET request.
 */
package com.example.gabaydentalclinic.api;

public interface GetCallback {
    void onGetSuccess(String response);
    void onGetError(String errorMessage);
}
