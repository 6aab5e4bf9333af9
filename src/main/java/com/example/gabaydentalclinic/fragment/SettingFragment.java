/*
 * Settings screen for the logged-in user. It shows the user's name and email from SessionManager,
 * opens UpdateProfileActivity, changes the password through a dialog, and logs out. The password
 * change goes to change-password.php through PostTask. PostTask counts any 2xx answer as success,
 * so onPostSuccess still checks the body with ResponseModel.refusal. changePasswordDialog is the
 * state shared between the dialog's click handler and those callbacks.
 */
package com.example.gabaydentalclinic.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.example.gabaydentalclinic.MainActivity;
import com.example.gabaydentalclinic.R;
import com.example.gabaydentalclinic.UpdateProfileActivity;
import com.example.gabaydentalclinic.api.PostCallback;
import com.example.gabaydentalclinic.api.PostTask;
import com.example.gabaydentalclinic.databinding.DialogChangePasswordBinding;
import com.example.gabaydentalclinic.model.ResponseModel;
import com.example.gabaydentalclinic.util.Form;
import com.example.gabaydentalclinic.util.Messenger;
import com.example.gabaydentalclinic.util.SessionManager;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.json.JSONObject;

public class SettingFragment extends Fragment implements PostCallback {
    private TextView tvName, tvEmail;
    private AlertDialog changePasswordDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        tvName = view.findViewById(R.id.tvName);
        tvEmail = view.findViewById(R.id.tvEmail);
        view.findViewById(R.id.btnEditProfile).setOnClickListener(v -> startActivity(new Intent(getActivity(), UpdateProfileActivity.class)));
        view.findViewById(R.id.btnChangePassword).setOnClickListener(v -> showChangePasswordDialog());
        view.findViewById(R.id.btnLogout).setOnClickListener(v -> {
            SessionManager.getInstance(requireContext()).logout();
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back after
            // logout cannot return to the signed-in screens.
            startActivity(new Intent(getActivity(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shown again after an edit of the profile.
        JSONObject user = SessionManager.getInstance(requireContext()).getUser();
        // optString returns an empty string for a missing key, so a user with only a first name
        // shows it followed by a space.
        tvName.setText(user.optString("first_name") + " " + user.optString("last_name"));
        tvEmail.setText(user.optString("email"));
    }

    private void showChangePasswordDialog() {
        DialogChangePasswordBinding binding = DialogChangePasswordBinding.inflate(getLayoutInflater());
        changePasswordDialog = new MaterialAlertDialogBuilder(requireContext())
                .setTitle("Change password")
                .setView(binding.getRoot())
                .setPositiveButton("Change", null)
                .setNegativeButton("Cancel", null)
                .show();
        // Attached after show() so that a failed check keeps the dialog open, since a listener
        // given to the builder would close it on every click.
        changePasswordDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (!Form.required(binding.tilOldPassword, binding.tilNewPassword, binding.tilConfirmPassword)) {
                return;
            }
            // The old password is only required to be filled in here. The new one must equal its
            // confirmation, with any error shown on the confirm field.
            if (!Form.text(binding.tilNewPassword).equals(Form.text(binding.tilConfirmPassword))) {
                binding.tilConfirmPassword.setError("Password does not match");
                return;
            }
            try {
                JSONObject data = new JSONObject();
                data.put("user_id", SessionManager.getInstance(requireContext()).getUserId());
                data.put("old_password", Form.text(binding.tilOldPassword));
                data.put("new_password", Form.text(binding.tilNewPassword));
                data.put("confirm_password", Form.text(binding.tilConfirmPassword));
                new PostTask(requireContext(), this, "change-password", "change-password.php").execute(data);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    @Override
    public void onPostSuccess(String response) {
        // A non-null result means the body was a refusal. Its message is shown, and the dialog
        // stays open for another try.
        ResponseModel refused = ResponseModel.refusal(response);
        if (refused != null) {
            onPostError(refused.getMessage());
            return;
        }
        // Dismissed only on an accepted change, so after any failure the typed passwords stay in
        // place.
        changePasswordDialog.dismiss();
        Messenger.showAlertDialog(requireContext(), "Success", "Password changed successfully", "OK").show();
    }

    @Override
    public void onPostError(String error) {
        // Both request failures and refusals end here, shown over the still-open dialog.
        Messenger.showAlertDialog(requireContext(), "Error", error, "OK").show();
    }
}
