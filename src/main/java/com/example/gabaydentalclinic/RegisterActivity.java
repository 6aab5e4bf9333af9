package com.example.gabaydentalclinic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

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

public class RegisterActivity extends AppCompatActivity implements RequestOTP.VerifyOTPListener {
    private static final int REQUEST_PROFILE_PICTURE = 1;
    private static final int REQUEST_ID_IMAGE = 2;
    private ActivityRegisterBinding binding;
    private Uri profilePictureUri;
    private Uri idImageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.autoCompleteSex.setAdapter(new ArrayAdapter<>(this, R.layout.dropdown_item, new String[]{"Male", "Female"}));
        binding.spIDType.setAdapter(new ArrayAdapter<>(this, R.layout.dropdown_item, getResources().getStringArray(R.array.philippine_id_list)));
        binding.btnUploadProfilePicture.setOnClickListener(v -> Form.pickImage(this, REQUEST_PROFILE_PICTURE));
        binding.btnUploadIdImage.setOnClickListener(v -> Form.pickImage(this, REQUEST_ID_IMAGE));
        binding.btnRegister.setOnClickListener(v -> {
            if (!Form.required(binding.tFirstName, binding.tLastName, binding.tAge, binding.tSex, binding.tMobileNumber,
                    binding.tAddress, binding.tEmail, binding.tOccupation, binding.tPassword, binding.tConfirmPassword)) {
                return;
            }
            if (!Form.text(binding.tPassword).equals(Form.text(binding.tConfirmPassword))) {
                binding.tConfirmPassword.setError("Password does not match");
                return;
            }
            if (profilePictureUri == null || idImageUri == null) {
                Messenger.showAlertDialog(this, "Error", "Please choose a profile picture and an ID image.", "OK").show();
                return;
            }
            new RequestOTP(this, "register", this).verifyOTP(Form.text(binding.tEmail), Form.text(binding.tMobileNumber));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PROFILE_PICTURE) {
            profilePictureUri = data.getData();
            binding.ivProfilePicturePreview.setImageURI(profilePictureUri);
        } else if (requestCode == REQUEST_ID_IMAGE) {
            idImageUri = data.getData();
            binding.ivIdImagePreview.setImageURI(idImageUri);
        }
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
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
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
