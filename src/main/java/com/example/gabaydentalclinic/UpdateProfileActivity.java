package com.example.gabaydentalclinic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.example.gabaydentalclinic.api.ApiClient;
import com.example.gabaydentalclinic.api.ResponseCallback;
import com.example.gabaydentalclinic.config.ApiAddress;
import com.example.gabaydentalclinic.databinding.ActivityUpdateProfileBinding;
import com.example.gabaydentalclinic.service.IUpdateUser;
import com.example.gabaydentalclinic.util.Form;
import com.example.gabaydentalclinic.util.Messenger;
import com.example.gabaydentalclinic.util.SessionManager;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.Arrays;

import org.json.JSONObject;

/** Edits the logged-in user's profile; the kept user takes the new values once the server accepts them. */
public class UpdateProfileActivity extends AppCompatActivity {
    private static final int REQUEST_PROFILE_PICTURE = 1;
    private static final int REQUEST_ID_IMAGE = 2;
    private static final String[] KEYS = {"first_name", "last_name", "age", "sex", "mobile_number", "address", "email", "occupation"};
    private ActivityUpdateProfileBinding binding;
    private TextInputLayout[] fields;
    private Uri profilePictureUri;
    private Uri idImageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityUpdateProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fields = new TextInputLayout[]{binding.tFirstName, binding.tLastName, binding.tAge, binding.tSex,
                binding.tMobileNumber, binding.tAddress, binding.tEmail, binding.tOccupation};

        String[] idTypes = getResources().getStringArray(R.array.philippine_id_list);
        binding.spIDType.setAdapter(new ArrayAdapter<>(this, R.layout.dropdown_item, idTypes));
        JSONObject user = SessionManager.getInstance(this).getUser();
        for (int i = 0; i < KEYS.length; i++) {
            fields[i].getEditText().setText(user.optString(KEYS[i]));
        }
        binding.spIDType.setSelection(Math.max(0, Arrays.asList(idTypes).indexOf(user.optString("id_type"))));
        if (!user.optString("profile_image").isEmpty()) {
            Glide.with(this).load(ApiAddress.IMAGE_ADDRESS + user.optString("profile_image")).into(binding.ivProfilePicturePreview);
        }

        binding.btnUploadProfilePicture.setOnClickListener(v -> Form.pickImage(this, REQUEST_PROFILE_PICTURE));
        binding.btnUploadIdImage.setOnClickListener(v -> Form.pickImage(this, REQUEST_ID_IMAGE));
        binding.btnRegister.setOnClickListener(v -> {
            if (Form.required(fields)) {
                save(user);
            }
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

    private void save(JSONObject user) {
        try {
            String idType = binding.spIDType.getSelectedItem().toString();
            ApiClient.create(IUpdateUser.class).updateUser(
                    Form.part(user.optString("user_id")), Form.part(Form.text(binding.tFirstName)),
                    Form.part(Form.text(binding.tLastName)), Form.part(Form.text(binding.tAge)),
                    Form.part(Form.text(binding.tSex)), Form.part(Form.text(binding.tMobileNumber)),
                    Form.part(Form.text(binding.tAddress)), Form.part(Form.text(binding.tEmail)),
                    Form.part(Form.text(binding.tOccupation)), Form.image(this, "profile_image", profilePictureUri),
                    Form.image(this, "id_image", idImageUri), Form.part(idType)
            ).enqueue(new ResponseCallback(this, "Profile", () -> {
                try {
                    for (int i = 0; i < KEYS.length; i++) {
                        user.put(KEYS[i], Form.text(fields[i]));
                    }
                    user.put("id_type", idType);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                SessionManager.getInstance(this).saveUser(user);
                finish();
            }));
        } catch (IOException e) {
            Messenger.showAlertDialog(this, "Error", "Could not read the chosen images.", "OK").show();
        }
    }
}
