/*
 * Drives the forgot-password flow through ForgotPasswordActivity and ForgotChangePasswordActivity
 * against ClinicServer. It runs once with an OTP that cannot match and once with the OTP the
 * server printed. It then checks through login which password the account ends up with.
 */
package com.example.gabaydentalclinic;

import static com.example.gabaydentalclinic.Clinic.await;
import static com.example.gabaydentalclinic.Clinic.dialog;
import static com.example.gabaydentalclinic.Clinic.dialogMessage;
import static com.example.gabaydentalclinic.Clinic.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.example.gabaydentalclinic.databinding.ActivityForgotChangePasswordBinding;
import com.example.gabaydentalclinic.databinding.ActivityForgotPasswordBinding;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ForgotPasswordTest {
    /**
     * Searches the view tree depth-first for the first EditText. It returns the view itself if it
     * is one, and null if there is none. This finds the dialog's OTP field by its type rather than
     * by an id.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }


    /** Asks for a reset of this phone's password, types this OTP and the new password, and confirms. */
    private static ForgotChangePasswordActivity reset(String phone, String otp, String password) throws Exception {
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ActivityForgotPasswordBinding screen = ActivityForgotPasswordBinding.bind(activity.findViewById(R.id.main));
        type(screen.tPhone, phone);
        screen.btnSend.performClick();
        // Waits until the server's answer has become the OTP prompt, an AlertDialog holding an
        // input field.
        await(() -> dialog() instanceof AlertDialog && editText(dialog().getWindow().getDecorView()) != null);
        // A null otp means the newest OTP printed for this phone. Each reset call requests a fresh
        // one.
        editText(dialog().getWindow().getDecorView()).setText(otp == null ? Clinic.otp(phone) : otp);
        Clinic.ok();

        // Builds the change screen from the intent the first screen started, so that intent's
        // extras carry over.
        ForgotChangePasswordActivity change = Robolectric.buildActivity(ForgotChangePasswordActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ActivityForgotChangePasswordBinding form = ActivityForgotChangePasswordBinding.bind(change.findViewById(R.id.main));
        type(form.tPassword, password);
        type(form.tCPassword, password);
        // Does not wait for the answer to this click; callers wait for the resulting dialog.
        form.btnConfirm.performClick();
        return change;
    }

    @Test
    public void resetsThePasswordWithTheSmsOtp() throws Exception {
        Clinic.start();
        JSONObject user = Clinic.newUser("oldpass");
        String phone = user.getString("mobile_number");
        // ClinicServer's OTPs run from 100000 to 999999, so 1 can never match.
        reset(phone, "1", "badpass");
        await(() -> "Invalid OTP".equals(dialogMessage()));
        // The failed attempt leaves the old password in place.
        assertEquals("error", Clinic.login(user.getString("email"), "badpass").getString("status"));

        ForgotChangePasswordActivity change = reset(phone, null, "newpass");
        await(() -> "Password changed successfully".equals(dialogMessage()));
        Clinic.ok();
        // Pressing OK on the success dialog leads on to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());

        assertEquals("success", Clinic.login(user.getString("email"), "newpass").getString("status"));
        assertEquals("error", Clinic.login(user.getString("email"), "oldpass").getString("status"));
    }
}
