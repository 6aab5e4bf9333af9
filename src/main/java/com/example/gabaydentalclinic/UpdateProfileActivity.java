/*
 * Lets the logged-in user edit their profile. onCreate fills the form from the user object that
 * SessionManager keeps. save() then sends every field, the ID type and any newly chosen images to
 * the IUpdateUser service. KEYS and fields are parallel arrays. They are used both to fill the
 * form and to copy the edited values back into that same user object after ResponseCallback
 * reports success.
 */
package com.example.gabaydentalclinic;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.activity.EdgeToEdge;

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
public class UpdateProfileActivity extends ProfileFormActivity {
    /**
     * KEYS[i] is the user-object key for fields[i]. Both arrays must keep the same order and
     * length, or values land in the wrong field and the wrong key.
     */
    private static final String[] KEYS = {"first_name", "last_name", "age", "sex", "mobile_number", "address", "email", "occupation"};
    private ActivityUpdateProfileBinding binding;
    private TextInputLayout[] fields;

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
            // optString returns an empty string for a missing key, so an absent value leaves its
            // field blank.
            fields[i].getEditText().setText(user.optString(KEYS[i]));
        }
        // indexOf returns -1 when the stored id_type is not in the list, and Math.max turns that
        // into 0, which selects the first entry. A known type keeps its own index.
        binding.spIDType.setSelection(Math.max(0, Arrays.asList(idTypes).indexOf(user.optString("id_type"))));
        // A stored image name is appended to IMAGE_ADDRESS to form the address Glide loads.
        // Without one, the preview stays as the layout defines it. The ID image preview is not
        // filled here.
        if (!user.optString("profile_image").isEmpty()) {
            Glide.with(this).load(ApiAddress.IMAGE_ADDRESS + user.optString("profile_image")).into(binding.ivProfilePicturePreview);
        }

        setUpImagePickers(binding.btnUploadProfilePicture, binding.ivProfilePicturePreview,
                binding.btnUploadIdImage, binding.ivIdImagePreview);
        binding.btnRegister.setOnClickListener(v -> {
            // The user object read in onCreate is passed on, so the success callback updates it in
            // place before saving it.
            if (Form.required(fields)) {
                save(user);
            }
        });
    }

    private void save(JSONObject user) {
        try {
            // Read before the request is sent, so the session stores the same ID type that was
            // sent.
            String idType = binding.spIDType.getSelectedItem().toString();
            // profilePictureUri and idImageUri are null unless a new image was picked on this
            // screen.
            ApiClient.create(IUpdateUser.class).updateUser(
                    Form.part(user.optString("user_id")), Form.part(Form.text(binding.tFirstName)),
                    Form.part(Form.text(binding.tLastName)), Form.part(Form.text(binding.tAge)),
                    Form.part(Form.text(binding.tSex)), Form.part(Form.text(binding.tMobileNumber)),
                    Form.part(Form.text(binding.tAddress)), Form.part(Form.text(binding.tEmail)),
                    Form.part(Form.text(binding.tOccupation)), Form.image(this, "profile_image", profilePictureUri),
                    Form.image(this, "id_image", idImageUri), Form.part(idType)
            ).enqueue(new ResponseCallback(this, "Profile", () -> {
                try {
                    // The text fields are read again when the success dialog closes, not when the
                    // request is sent.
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
