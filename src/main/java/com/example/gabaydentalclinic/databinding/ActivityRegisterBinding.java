/*
 * Holds typed references to the registration screen's views under a ConstraintLayout root: ten
 * text input layouts, a sex auto-complete field, an ID-type spinner, two upload buttons, two image
 * previews and the register button. inflate builds the tree and passes it to bind. bind performs
 * seventeen lookups in a fixed order and stops at the first missing view, so a holder is returned
 * only when all of them were found.
 */
package com.example.gabaydentalclinic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AutoCompleteTextView rather than TextInputLayout, so callers can set its adapter and
   * read its text directly.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteSex;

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
  public final TextInputLayout tConfirmPassword;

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
  public final TextInputLayout tPassword;

  @NonNull
  public final TextInputLayout tSex;

  /**
   * Private: instances come only from bind, which has checked every argument for null; parameter
   * order must match the call in bind.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteSex, @NonNull MaterialButton btnRegister,
      @NonNull MaterialButton btnUploadIdImage, @NonNull MaterialButton btnUploadProfilePicture,
      @NonNull ImageView ivIdImagePreview, @NonNull ImageView ivProfilePicturePreview,
      @NonNull ConstraintLayout main, @NonNull Spinner spIDType, @NonNull TextInputLayout tAddress,
      @NonNull TextInputLayout tAge, @NonNull TextInputLayout tConfirmPassword,
      @NonNull TextInputLayout tEmail, @NonNull TextInputLayout tFirstName,
      @NonNull TextInputLayout tLastName, @NonNull TextInputLayout tMobileNumber,
      @NonNull TextInputLayout tOccupation, @NonNull TextInputLayout tPassword,
      @NonNull TextInputLayout tSex) {
    this.rootView = rootView;
    this.autoCompleteSex = autoCompleteSex;
    this.btnRegister = btnRegister;
    this.btnUploadIdImage = btnUploadIdImage;
    this.btnUploadProfilePicture = btnUploadProfilePicture;
    this.ivIdImagePreview = ivIdImagePreview;
    this.ivProfilePicturePreview = ivProfilePicturePreview;
    this.main = main;
    this.spIDType = spIDType;
    this.tAddress = tAddress;
    this.tAge = tAge;
    this.tConfirmPassword = tConfirmPassword;
    this.tEmail = tEmail;
    this.tFirstName = tFirstName;
    this.tLastName = tLastName;
    this.tMobileNumber = tMobileNumber;
    this.tOccupation = tOccupation;
    this.tPassword = tPassword;
    this.tSex = tSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps root pointing at the layout's own root for bind to
    // cast, and leaves attaching to the check below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view for the error message.
    int id;
    // All lookups share one id variable and run in a fixed order, so the error names the first
    // missing view in that order. With both tAge and tEmail absent, the break after tAge leaves id
    // at R.id.tAge, and tEmail is never checked.
    missingId: {
      id = R.id.autoCompleteSex;
      AutoCompleteTextView autoCompleteSex = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteSex == null) {
        break missingId;
      }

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

      // main is the root itself, taken between the image previews and the spinner; the same cast
      // is repeated in the constructor call, so main and getRoot() return one object.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.spIDType;
      // The generic lookup is assigned to a Spinner, so an ID pointing at a view of another type
      // fails with ClassCastException here instead of the missing-view error.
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

      id = R.id.tConfirmPassword;
      TextInputLayout tConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tConfirmPassword == null) {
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

      id = R.id.tPassword;
      TextInputLayout tPassword = ViewBindings.findChildViewById(rootView, id);
      if (tPassword == null) {
        break missingId;
      }

      id = R.id.tSex;
      TextInputLayout tSex = ViewBindings.findChildViewById(rootView, id);
      if (tSex == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; many share the type TextInputLayout,
      // so swapping two of them still compiles but binds the wrong view to a field.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, autoCompleteSex, btnRegister,
          btnUploadIdImage, btnUploadProfilePicture, ivIdImagePreview, ivProfilePicturePreview,
          main, spIDType, tAddress, tAge, tConfirmPassword, tEmail, tFirstName, tLastName,
          tMobileNumber, tOccupation, tPassword, tSex);
    }
    // Runs only after a break; getResourceName turns the integer ID into its package:type/entry
    // name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
