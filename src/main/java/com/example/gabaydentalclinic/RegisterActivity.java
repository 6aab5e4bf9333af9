/*
 * Registers a new user in two rounds. First the form is checked locally, and RequestOTP sends a
 * code for the email and mobile number, answering this activity as its VerifyOTPListener. Then
 * onSuccess asks for that code in a dialog. On a match, register() uploads the fields and both
 * chosen images as multipart parts. ResponseCallback shows the server's message and finishes the
 * activity once a success message is closed. Both image URIs come from ProfileFormActivity and
 * must be set before the OTP is requested.
 */
package com.example.gabaydentalclinic;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;

import com.example.gabaydentalclinic.api.ApiClient;
import com.example.gabaydentalclinic.api.ResponseCallback;
import com.example.gabaydentalclinic.databinding.ActivityRegisterBinding;
import com.example.gabaydentalclinic.databinding.DialogOtpBinding;
import com.example.gabaydentalclinic.service.ICreateUserService;
import com.example.gabaydentalclinic.util.Form;
import com.example.gabaydentalclinic.util.Messenger;
import com.example.gabaydentalclinic.util.RequestOTP;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.IOException;

public class RegisterActivity extends ProfileFormActivity implements RequestOTP.VerifyOTPListener {
    private ActivityRegisterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The sex dropdown offers only these two entries. The ID type list comes from the
        // philippine_id_list string array.
        binding.autoCompleteSex.setAdapter(new ArrayAdapter<>(this, R.layout.dropdown_item, new String[]{"Male", "Female"}));
        binding.spIDType.setAdapter(new ArrayAdapter<>(this, R.layout.dropdown_item, getResources().getStringArray(R.array.philippine_id_list)));
        setUpImagePickers(binding.btnUploadProfilePicture, binding.ivProfilePicturePreview,
                binding.btnUploadIdImage, binding.ivIdImagePreview);
        binding.btnRegister.setOnClickListener(v -> {
            // All ten text fields must pass Form.required before the password and image checks
            // run.
            if (!Form.required(binding.tFirstName, binding.tLastName, binding.tAge, binding.tSex, binding.tMobileNumber,
                    binding.tAddress, binding.tEmail, binding.tOccupation, binding.tPassword, binding.tConfirmPassword)) {
                return;
            }
            // The passwords must match as Form.text returns them. On a mismatch, the error is
            // shown on the confirm field and no OTP is requested.
            if (!Form.text(binding.tPassword).equals(Form.text(binding.tConfirmPassword))) {
                binding.tConfirmPassword.setError("Password does not match");
                return;
            }
            // Both images are needed because register() builds an upload part from each URI.
            if (profilePictureUri == null || idImageUri == null) {
                Messenger.showAlertDialog(this, "Error", "Please choose a profile picture and an ID image.", "OK").show();
                return;
            }
            new RequestOTP(this, "register", this).verifyOTP(Form.text(binding.tEmail), Form.text(binding.tMobileNumber));
        });
    }

    @Override
    public void onSuccess(int otp) {
        DialogOtpBinding otpBinding = DialogOtpBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new MaterialAlertDialogBuilder(this)
                .setTitle("Enter OTP")
                .setMessage("Please enter the OTP sent to your email.")
                .setView(otpBinding.getRoot())
                .setPositiveButton("Verify", null)
                .setNegativeButton("Cancel", null)
                .show();
        // The listener is attached to the shown dialog's button rather than passed to
        // setPositiveButton. This keeps the dialog open after a wrong code, because a builder
        // listener dismisses the dialog on every click.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // The typed text is trimmed and compared with the decimal form of otp. For example,
            // otp 4821 matches " 4821 " but not "04821".
            if (otpBinding.otpEditText.getText().toString().trim().equals(String.valueOf(otp))) {
                dialog.dismiss();
                register();
            } else {
                otpBinding.otpInputLayout.setError("Invalid OTP. Please try again.");
            }
        });
    }

    @Override
    public void onFailure(String message) {
        Messenger.showAlertDialog(this, "Error", message, "OK").show();
    }

    /**
     * Reads the form when the code is confirmed, so edits made while the dialog was open are sent.
     * The ID type is the spinner's selected item. If either image cannot be read, the IOException
     * is reported through onFailure and no request is sent.
     */
    private void register() {
        try {
            ApiClient.create(ICreateUserService.class).registerUser(
                    Form.part(Form.text(binding.tFirstName)), Form.part(Form.text(binding.tLastName)),
                    Form.part(Form.text(binding.tAge)), Form.part(Form.text(binding.tSex)),
                    Form.part(Form.text(binding.tMobileNumber)), Form.part(Form.text(binding.tAddress)),
                    Form.part(Form.text(binding.tEmail)), Form.part(Form.text(binding.tPassword)),
                    Form.part(Form.text(binding.tOccupation)), Form.part(binding.spIDType.getSelectedItem().toString()),
                    Form.image(this, "profile_image", profilePictureUri), Form.image(this, "id_image", idImageUri)
            ).enqueue(new ResponseCallback(this, "Registration", this::finish));
        } catch (IOException e) {
            onFailure("Could not read the chosen images.");
        }
    }
}
