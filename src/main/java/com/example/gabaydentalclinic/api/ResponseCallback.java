/*
 * Retrofit callback for endpoints that answer with a ResponseModel. A null body, which Retrofit
 * gives for a non-2xx response, shows the status code. Otherwise the body's message is shown under
 * the given title. Only a status of exactly "success" attaches onSuccess to the dialog's
 * dismissal, so the next step runs after the user closes the message, however it is closed.
 */
package com.example.gabaydentalclinic.api;

import android.content.Context;

import com.example.gabaydentalclinic.model.ResponseModel;
import com.example.gabaydentalclinic.util.Messenger;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Shows the message of a ResponseModel answer; after a "success" one, closing it runs onSuccess. */
public class ResponseCallback implements Callback<ResponseModel> {
    private final Context context;
    private final String title;
    private final Runnable onSuccess;

    public ResponseCallback(Context context, String title, Runnable onSuccess) {
        this.context = context;
        this.title = title;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        ResponseModel body = response.body();
        if (body == null) {
            Messenger.showAlertDialog(context, "Error", "Server error: " + response.code(), "OK").show();
            return;
        }
        MaterialAlertDialogBuilder message = Messenger.showAlertDialog(context, title, body.getMessage(), "OK");
        // Calling equals on the literal keeps a missing status from throwing; such an answer just
        // does not run onSuccess.
        if ("success".equals(body.getStatus())) {
            message.setOnDismissListener(d -> onSuccess.run());
        }
        message.show();
    }

    @Override
    public void onFailure(Call<ResponseModel> call, Throwable t) {
        // Network errors and bodies Gson cannot convert arrive here, and onSuccess does not run.
        Messenger.showAlertDialog(context, "Error", "Request failed: " + t.getMessage(), "OK").show();
    }
}
