/*
 * Starts a password reset: the phone number is posted to request-reset-password.php and the reply
 * is parsed with Gson into ResetPassword. When its success field reads "success" in any letter
 * case, a dialog asks for the OTP. The entered code and the id from the reply go in intent extras
 * to ForgotChangePasswordActivity, which sends them with the new password. Here the OTP is only
 * checked for being non-empty. Failures and refusals appear as short toasts through onPostError or
 * the reply's own message.
 */
package com.example.gabaydentalclinic;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.gabaydentalclinic.api.PostCallback;
import com.example.gabaydentalclinic.api.PostTask;
import com.example.gabaydentalclinic.model.ResetPassword;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.json.JSONObject;

public class ForgotPasswordActivity extends AppCompatActivity implements PostCallback {
    private TextInputLayout tPhone;
    private MaterialButton btnSend;
    private MaterialButton btnBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_forgot_password);

        tPhone = findViewById(R.id.tPhone);
        btnSend = findViewById(R.id.btnSend);
        btnBack = findViewById(R.id.btnCancel);

        // A new MainActivity is started without finishing this one, so this screen stays on the
        // back stack beneath it.
        btnBack.setOnClickListener((e) -> {
            startActivity(new Intent(this, MainActivity.class));
        });

        btnSend.setOnClickListener((e) -> {
            String phone = tPhone.getEditText().getText().toString();
            // Only emptiness is checked; the number is sent as typed, without trimming or format
            // checks.
            if (phone.isEmpty()) {
                tPhone.setError("Phone is required");
                return;
            }else {
                tPhone.setError(null);
            }

            JSONObject data = new JSONObject();
            try {
                data.put("phone", phone);
                // The reply arrives asynchronously in onPostSuccess or onPostError, with this
                // activity acting as the callback.
                new PostTask(this, this, "forgot-password", "request-reset-password.php").execute(data);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }

        });

    }

    @Override
    public void onPostSuccess(String result) {
        // Trimming removes surrounding whitespace or newlines from the body before Gson parses it.
        String json = result.trim();

        Gson gson = new Gson();
        ResetPassword resetPassword;
        try {
            resetPassword = gson.fromJson(json, ResetPassword.class);
        } catch (JsonSyntaxException e) {
            // Malformed JSON is reported through the same toast path as network errors.
            onPostError("Unexpected answer from the server.");
            return;
        }

        // The comparison ignores case, so "Success" or "SUCCESS" also open the OTP dialog; any
        // other value shows the server's message instead.
        if (resetPassword.getSuccess().equalsIgnoreCase("success")) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setTitle("Enter OTP");
            builder.setMessage("Please enter the OTP sent to your phone number.");

            // Create an EditText for OTP input
            final EditText inputOtp = new EditText(this);
            inputOtp.setInputType(InputType.TYPE_CLASS_NUMBER);
            inputOtp.setHint("OTP");

            // Add margin to offset the input a little from the sides
            FrameLayout container = new FrameLayout(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            // setMargins takes raw pixels, not dp, so the visible inset changes with screen
            // density.
            int margin = 48; // offset from edges
            params.setMargins(margin, 0, margin, 0); // left, top, right, bottom
            inputOtp.setLayoutParams(params);
            container.addView(inputOtp);

            builder.setView(container);

            // Passing null here and attaching a listener after show() replaces the default click
            // handling that would close the dialog. The button exists only once the dialog is
            // shown, so the dialog stays open on empty input.
            builder.setPositiveButton("Verify", null); // Set to null to override later
            builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());

            final AlertDialog dialog = builder.create();
            dialog.show();

            // Override the positive button to prevent auto-dismiss on error
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setOnClickListener(v -> {
                String enteredOtp = inputOtp.getText().toString().trim();

                // The server checks the OTP when the new password is sent with it
                if (!enteredOtp.isEmpty()) {
                    // The dialog is closed before the next screen opens, so it is not left over
                    // when the user comes back.
                    dialog.dismiss();
                    Intent intent = new Intent(this, ForgotChangePasswordActivity.class);
                    intent.putExtra("otp", enteredOtp);
                    // The id from this reply is captured by the lambda and travels with the OTP,
                    // so the next screen can name which reset request it is completing.
                    intent.putExtra("id", resetPassword.getId());
                    startActivity(intent);
                } else {
                    inputOtp.setError("Invalid OTP. Please try again.");
                }
            });
        } else {
            Toast.makeText(this, resetPassword.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPostError(String error) {
        // Every error, including a parse failure raised from onPostSuccess, ends as a short toast;
        // the phone field keeps its text for a retry.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();

    }
}
