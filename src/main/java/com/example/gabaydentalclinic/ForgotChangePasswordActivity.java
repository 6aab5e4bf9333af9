/*
 * Collects a new password twice on this second reset screen, sending it with the id and OTP handed
 * over by the previous screen. The click handler checks the two fields in order and stops at the
 * first failure. When all checks pass it posts the form to reset-password.php. PostTask reports
 * back through onPostSuccess or onPostError, and both show a dialog.
 */
package com.example.gabaydentalclinic;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.example.gabaydentalclinic.api.PostCallback;
import com.example.gabaydentalclinic.api.PostTask;
import com.example.gabaydentalclinic.model.ResponseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;

public class ForgotChangePasswordActivity extends AppCompatActivity implements PostCallback {

    private TextInputLayout tPassword;
    private TextInputLayout tConfirmPassword;

    private MaterialButton btnConfirm;

    /**
     * Both are read from intent extras that ForgotPasswordActivity sets; if an extra is absent the
     * value is null and JSONObject.put drops that key from the request.
     */
    private String id;
    private String otp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_forgot_change_password);

        this.id = getIntent().getStringExtra("id");
        this.otp = getIntent().getStringExtra("otp");

        tPassword = findViewById(R.id.tPassword);
        tConfirmPassword = findViewById(R.id.tCPassword);
        btnConfirm = findViewById(R.id.btnConfirm);

        btnConfirm.setOnClickListener((e) -> {
            // validate
            if (tPassword.getEditText().getText().toString().isEmpty()) {
                tPassword.setError("Password is required");
                return;
            }
            else {
                tPassword.setError(null);
            }

            if (tConfirmPassword.getEditText().getText().toString().isEmpty()) {
                tConfirmPassword.setError("Confirm Password is required");
                return;
            }
            else {
                tConfirmPassword.setError(null);
            }

            // The comparison is exact with no trimming, so "abc" and "abc " count as different and
            // the mismatch error is shown.
            if (!tPassword.getEditText().getText().toString().equals(tConfirmPassword.getEditText().getText().toString())) {
                tConfirmPassword.setError("Password does not match");
                return;
            }
            else {
                tConfirmPassword.setError(null);
            }

            try {
                JSONObject data = new JSONObject();
                data.put("id", id);
                data.put("otp", otp);
                data.put("password", tPassword.getEditText().getText().toString());
                data.put("confirm_password", tConfirmPassword.getEditText().getText().toString());

                // The request goes out asynchronously; this activity is both context and callback,
                // so the reply lands in onPostSuccess or onPostError below.
                new PostTask(this, this, "Please wait...", "reset-password.php").execute(data);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        });

    }

    @Override
    public void onPostSuccess(String result) {
        // A non-null result from refusal means the server rejected the reset, and its message is
        // routed to the same error dialog as transport failures, so the success dialog appears
        // only when refusal returns null.
        ResponseModel refused = ResponseModel.refusal(result);
        if (refused != null) {
            onPostError(refused.getMessage());
            return;
        }
        new MaterialAlertDialogBuilder(this)
                .setTitle("Success")
                .setMessage("Password changed successfully")
                .setPositiveButton("OK", (dialog, which) -> {
                    // Only pressing OK moves on: it opens MainActivity and finishes this screen so
                    // Back does not return to the spent reset form.
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                })
                .show();
    }

    @Override
    public void onPostError(String error) {
            // The error dialog just closes, leaving both fields filled so the user can correct and
            // resend.
            new MaterialAlertDialogBuilder(this)
                    .setTitle("Error")
                    .setMessage(error)
                    .setPositiveButton("OK", (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .show();
    }
}
