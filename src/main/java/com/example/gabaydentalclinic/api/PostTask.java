/*
 * doInBackground and onPostExecute share the error field. The first sets it on any failure and
 * returns null. The second chooses the callback only by whether error is set. Because this is an
 * AsyncTask, each instance runs once, so callers build a new one for every request.
 */
package com.example.gabaydentalclinic.api;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.example.gabaydentalclinic.config.ApiAddress;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * POSTs a JSON object to ApiAddress.API_ADDRESS + endpoint off the main thread, then answers the
 * callback on the main thread: the body of a 2xx answer, else the answer's message.
 */
public class PostTask extends AsyncTask<JSONObject, Void, String> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private final PostCallback callback;
    private final String tag;
    private final String endpoint;
    private String error;

    public PostTask(Context context, PostCallback callback, String tag, String endpoint) {
        this.callback = callback;
        this.tag = tag;
        this.endpoint = endpoint;
    }

    @Override
    protected String doInBackground(JSONObject... data) {
        // Only data[0] is sent; any further arguments to execute are ignored.
        Request request = new Request.Builder()
                .url(ApiAddress.API_ADDRESS + endpoint)
                .post(RequestBody.create(data[0].toString(), JSON))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The body is read inside the try-with-resources block, before the response is closed.
            // A missing body counts as an empty string.
            String body = response.body() != null ? response.body().string() : "";
            if (response.isSuccessful()) {
                return body;
            }
            // A JSON-looking error body supplies its "message" field, with the status code as
            // fallback. For example, a 401 body {"message":"Wrong password"} gives "Wrong
            // password", and a 500 HTML page gives "Server error: 500". A body that starts with {
            // but is not valid JSON throws and is handled by the catch below.
            error = body.trim().startsWith("{")
                    ? new JSONObject(body).optString("message", "Server error: " + response.code())
                    : "Server error: " + response.code();
        } catch (Exception e) {
            Log.e(tag, "Request to " + endpoint + " failed", e);
            // Network failures and JSON parse errors both end here, logged under tag with the
            // endpoint.
            error = "Request failed: " + e.getMessage();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        if (error != null) {
            callback.onPostError(error);
        } else {
            callback.onPostSuccess(result);
        }
    }
}
