/*
 * Callback that receives the response text or error message of a POST request.
 */
package com.example.gabaydentalclinic.api;

public interface PostCallback {
    void onPostSuccess(String response);
    void onPostError(String errorMessage);
}
