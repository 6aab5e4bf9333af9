/*
 * Tests RegisterActivity's sign-up against ClinicServer. A full form with both images passes the
 * OTP dialog and then allows a login. Mismatched passwords stop before any dialog appears.
 * RequestOTP's listener receives either the printed OTP or the server's error message for each
 * request type. setUp gives each test a fresh RegisterActivity.
 */
package com.example.gabaydentalclinic;

import static com.example.gabaydentalclinic.Clinic.await;
import static com.example.gabaydentalclinic.Clinic.dialog;
import static com.example.gabaydentalclinic.Clinic.dialogMessage;
import static com.example.gabaydentalclinic.Clinic.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.example.gabaydentalclinic.databinding.ActivityRegisterBinding;
import com.example.gabaydentalclinic.util.RequestOTP;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterTest {
    private RegisterActivity activity;
    private ActivityRegisterBinding form;

    @Before
    public void setUp() throws Exception {
        Clinic.start();
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        form = ActivityRegisterBinding.bind(activity.findViewById(R.id.main));
    }

    /**
     * Fills every field with valid values, so only the given e-mail and passwords decide the
     * outcome.
     */
    private void fill(String email, String password, String confirmPassword) {
        type(form.tFirstName, "Juan");
        type(form.tLastName, "Dela Cruz");
        type(form.tAge, "41");
        form.autoCompleteSex.setText("Male", false);
        type(form.tMobileNumber, "09181234567");
        type(form.tAddress, "Davao");
        type(form.tEmail, email);
        type(form.tOccupation, "Driver");
        // Index 1 depends on the spinner's item order; the first test expects it to store
        // Passport.
        form.spIDType.setSelection(1);
        type(form.tPassword, password);
        type(form.tConfirmPassword, confirmPassword);
    }

    @Test
    public void registersAfterTheOtpAndCanThenLogIn() throws Exception {
        fill("juan@mail.test", "pass123", "pass123");
        // Each upload click must come right before pickImage, which answers the picker that click
        // started.
        form.btnUploadProfilePicture.performClick();
        Clinic.pickImage(activity);
        form.btnUploadIdImage.performClick();
        Clinic.pickImage(activity);
        form.btnRegister.performClick();
        await(() -> dialog() instanceof AlertDialog);
        AlertDialog otpDialog = (AlertDialog) dialog();
        EditText otp = otpDialog.findViewById(R.id.otpEditText);

        // A one-digit code never equals a six-digit OTP, so the layout shows an error. The same
        // dialog is used again below.
        otp.setText("1");
        otpDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(((TextInputLayout) otpDialog.findViewById(R.id.otpInputLayout)).getError());

        // Uses the OTP printed when the app requested one for this e-mail.
        otp.setText(Clinic.otp("juan@mail.test"));
        otpDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "Registration successful".equals(dialogMessage()));
        Clinic.ok();
        await(activity::isFinishing);

        JSONObject login = Clinic.login("juan@mail.test", "pass123");
        // Confirms that the spinner choice reached the server.
        assertEquals("Passport", login.getJSONObject("user").getString("id_type"));
    }

    @Test
    public void mismatchedPasswordsAskForNoOtp() {
        fill("pedro@mail.test", "pass123", "pass124");
        form.btnRegister.performClick();
        assertEquals("Password does not match", form.tConfirmPassword.getError());
        // Validation fails before any request is made, so no dialog was ever shown.
        assertNull(dialog());
    }

    @Test
    public void everyOtpRequestFormAnswersTheStandInsOtpOrItsError() throws Exception {
        JSONObject user = Clinic.newUser("secret1");
        // A one-slot array lets the anonymous listener store its result. Each case resets it to
        // null, so await waits for that case's answer.
        String[] answer = new String[1];
        RequestOTP.VerifyOTPListener listener = new RequestOTP.VerifyOTPListener() {
            @Override
            public void onSuccess(int otp) { answer[0] = String.valueOf(otp); }

            @Override
            public void onFailure(String message) { answer[0] = message; }
        };
        new RequestOTP(activity, "register", listener).verifyOTP("new@mail.test");
        await(() -> answer[0] != null);
        assertEquals(Clinic.otp("new@mail.test"), answer[0]);

        answer[0] = null;
        // With an empty user_id, the server looks the user up by e-mail and rejects the request as
        // already registered.
        new RequestOTP(activity, "register", listener).verifyOTP(user.getString("email"), user.getString("mobile_number"));
        await(() -> answer[0] != null);
        assertEquals("Email is already registered", answer[0]);

        answer[0] = null;
        // With a user_id, the server prints the OTP against the user's stored e-mail, which is why
        // otp looks it up by e-mail.
        new RequestOTP(activity, "verify", listener).verifyOTPWithUserID(user.getString("user_id"));
        await(() -> answer[0] != null);
        assertEquals(Clinic.otp(user.getString("email")), answer[0]);

        answer[0] = null;
        // A non-empty user_id that matches no user gives User not found rather than Email not
        // found.
        new RequestOTP(activity, "verify", listener).verifyOTPWithUserID("999");
        await(() -> answer[0] != null);
        assertEquals("User not found", answer[0]);
    }
}
