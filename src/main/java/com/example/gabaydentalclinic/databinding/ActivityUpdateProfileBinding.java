/*
 * Binds the profile-update screen's views to typed fields so callers skip repeated lookups. Both
 * inflate overloads inflate the layout detached, add it to a parent only on request, and then call
 * bind; bind can also be called on a tree that is already inflated. bind looks up each required
 * child by id in a fixed order, throws with the resource name of the first one that is absent, and
 * otherwise passes every view to the private constructor.
 */
package com.example.gabaydentalclinic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gabaydentalclinic.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityUpdateProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and it is the same object as the public field
   * main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null once bind returns, since bind throws instead of building
   * the object when any one of these views is absent.
   */
  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final MaterialButton btnUploadIdImage;

  @NonNull
  public final MaterialButton btnUploadProfilePicture;

  @NonNull
  public final ImageView ivIdImagePreview;

  @NonNull
  public final ImageView ivProfilePicturePreview;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Spinner spIDType;

  @NonNull
  public final TextInputLayout tAddress;

  @NonNull
  public final TextInputLayout tAge;

  @NonNull
  public final TextInputLayout tEmail;

  @NonNull
  public final TextInputLayout tFirstName;

  @NonNull
  public final TextInputLayout tLastName;

  @NonNull
  public final TextInputLayout tMobileNumber;

  @NonNull
  public final TextInputLayout tOccupation;

  @NonNull
  public final TextInputLayout tSex;

  private ActivityUpdateProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRegister, @NonNull MaterialButton btnUploadIdImage,
      @NonNull MaterialButton btnUploadProfilePicture, @NonNull ImageView ivIdImagePreview,
      @NonNull ImageView ivProfilePicturePreview, @NonNull ConstraintLayout main,
      @NonNull Spinner spIDType, @NonNull TextInputLayout tAddress, @NonNull TextInputLayout tAge,
      @NonNull TextInputLayout tEmail, @NonNull TextInputLayout tFirstName,
      @NonNull TextInputLayout tLastName, @NonNull TextInputLayout tMobileNumber,
      @NonNull TextInputLayout tOccupation, @NonNull TextInputLayout tSex) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.btnUploadIdImage = btnUploadIdImage;
    this.btnUploadProfilePicture = btnUploadProfilePicture;
    this.ivIdImagePreview = ivIdImagePreview;
    this.ivProfilePicturePreview = ivProfilePicturePreview;
    this.main = main;
    this.spIDType = spIDType;
    this.tAddress = tAddress;
    this.tAge = tAge;
    this.tEmail = tEmail;
    this.tFirstName = tFirstName;
    this.tLastName = tLastName;
    this.tMobileNumber = tMobileNumber;
    this.tOccupation = tOccupation;
    this.tSex = tSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here and the add happens in the next step; when attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_update_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout or the casts below throw ClassCastException; each required
   * view is searched for among the root's descendants, not the root itself.
   */
  @NonNull
  public static ActivityUpdateProfileBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup sets id first, so when a check breaks out, id still names the view that was
      // missing; e.g. with btnRegister present and btnUploadIdImage absent, the second check
      // breaks out and the exception names btnUploadIdImage.
      id = R.id.btnRegister;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnUploadIdImage;
      MaterialButton btnUploadIdImage = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadIdImage == null) {
        break missingId;
      }

      id = R.id.btnUploadProfilePicture;
      MaterialButton btnUploadProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadProfilePicture == null) {
        break missingId;
      }

      id = R.id.ivIdImagePreview;
      ImageView ivIdImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivIdImagePreview == null) {
        break missingId;
      }

      id = R.id.ivProfilePicturePreview;
      ImageView ivProfilePicturePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicturePreview == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById skips the view it is
      // called on and would not find main.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.spIDType;
      Spinner spIDType = ViewBindings.findChildViewById(rootView, id);
      if (spIDType == null) {
        break missingId;
      }

      id = R.id.tAddress;
      TextInputLayout tAddress = ViewBindings.findChildViewById(rootView, id);
      if (tAddress == null) {
        break missingId;
      }

      id = R.id.tAge;
      TextInputLayout tAge = ViewBindings.findChildViewById(rootView, id);
      if (tAge == null) {
        break missingId;
      }

      id = R.id.tEmail;
      TextInputLayout tEmail = ViewBindings.findChildViewById(rootView, id);
      if (tEmail == null) {
        break missingId;
      }

      id = R.id.tFirstName;
      TextInputLayout tFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tFirstName == null) {
        break missingId;
      }

      id = R.id.tLastName;
      TextInputLayout tLastName = ViewBindings.findChildViewById(rootView, id);
      if (tLastName == null) {
        break missingId;
      }

      id = R.id.tMobileNumber;
      TextInputLayout tMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tMobileNumber == null) {
        break missingId;
      }

      id = R.id.tOccupation;
      TextInputLayout tOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tOccupation == null) {
        break missingId;
      }

      id = R.id.tSex;
      TextInputLayout tSex = ViewBindings.findChildViewById(rootView, id);
      if (tSex == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; rootView is passed twice, once as the
      // root and once as main.
      return new ActivityUpdateProfileBinding((ConstraintLayout) rootView, btnRegister,
          btnUploadIdImage, btnUploadProfilePicture, ivIdImagePreview, ivProfilePicturePreview,
          main, spIDType, tAddress, tAge, tEmail, tFirstName, tLastName, tMobileNumber, tOccupation,
          tSex);
    }
    // Resolves the numeric id into its full resource name, in the form package:type/entry, so the
    // message says which view the layout lacks; only the first missing view in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
