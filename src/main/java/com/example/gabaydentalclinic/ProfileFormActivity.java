/*
 * Shared base for RegisterActivity and UpdateProfileActivity. A subclass calls setUpImagePickers
 * once its views exist, and each button then starts Form.pickImage with its own request code.
 * onActivityResult routes the returned URI by that code into profilePictureUri or idImageUri and
 * shows it in the matching preview. Subclasses read those URIs when they send the form.
 */
package com.example.gabaydentalclinic;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.gabaydentalclinic.util.Form;

/** A profile form with a profile picture and an ID image, each picked from the gallery. */
public abstract class ProfileFormActivity extends AppCompatActivity {
    /**
     * The two codes must differ so onActivityResult can tell which picker answered.
     */
    private static final int REQUEST_PROFILE_PICTURE = 1;
    private static final int REQUEST_ID_IMAGE = 2;
    protected Uri profilePictureUri;
    protected Uri idImageUri;
    private ImageView profilePicturePreview;
    private ImageView idImagePreview;

    protected void setUpImagePickers(View profilePictureButton, ImageView profilePicturePreview,
                                     View idImageButton, ImageView idImagePreview) {
        this.profilePicturePreview = profilePicturePreview;
        this.idImagePreview = idImagePreview;
        profilePictureButton.setOnClickListener(v -> Form.pickImage(this, REQUEST_PROFILE_PICTURE));
        idImageButton.setOnClickListener(v -> Form.pickImage(this, REQUEST_ID_IMAGE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no Intent, leaves the earlier URI and preview as they
        // were.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PROFILE_PICTURE) {
            profilePictureUri = data.getData();
            profilePicturePreview.setImageURI(profilePictureUri);
        } else if (requestCode == REQUEST_ID_IMAGE) {
            idImageUri = data.getData();
            idImagePreview.setImageURI(idImageUri);
        }
    }
}
