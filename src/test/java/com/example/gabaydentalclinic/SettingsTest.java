/*
 * Tests HeroActivity's settings page for a fresh user that Clinic.logIn saved as logged in. It
 * covers the shown name, the profile edit screen, the change-password dialog with its local and
 * server checks, and logging out. Before each test, setUp switches the bottom navigation to the
 * settings item and waits for that page's views.
 */
package com.example.gabaydentalclinic;

import static com.example.gabaydentalclinic.Clinic.await;
import static com.example.gabaydentalclinic.Clinic.dialogMessage;
import static com.example.gabaydentalclinic.Clinic.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.gabaydentalclinic.databinding.ActivityUpdateProfileBinding;
import com.example.gabaydentalclinic.util.Form;
import com.example.gabaydentalclinic.util.SessionManager;
import com.example.gabaydentalclinic.view.HeroActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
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
public class SettingsTest {
    private JSONObject user;
    private HeroActivity hero;

    @Before
    public void setUp() throws Exception {
        Clinic.start();
        user = Clinic.logIn();
        hero = Robolectric.buildActivity(HeroActivity.class).setup().get();
        ((BottomNavigationView) hero.findViewById(R.id.bnvHero)).setSelectedItemId(R.id.menu_settings);
        // Pumps the looper until tvName is in the hero's view tree, before any test touches the
        // page.
        await(() -> hero.findViewById(R.id.tvName) != null);
    }


    @Test
    public void showsTheUserAndEditsTheProfile() throws Exception {
        // newUser always uses last name Santos and first name Maria plus its counter, so the first
        // user shows Maria1 Santos.
        assertEquals(user.getString("first_name") + " Santos", ((TextView) hero.findViewById(R.id.tvName)).getText().toString());
        hero.findViewById(R.id.btnEditProfile).performClick();
        Intent next = shadowOf(hero).getNextStartedActivity();
        // Builds the edit screen from the intent the edit button started, so whatever that intent
        // carries arrives.
        UpdateProfileActivity activity = Robolectric.buildActivity(UpdateProfileActivity.class, next).setup().get();
        ActivityUpdateProfileBinding form = ActivityUpdateProfileBinding.bind(activity.findViewById(R.id.main));
        assertEquals(user.getString("first_name"), Form.text(form.tFirstName));
        // Passport is the id_type that newUser registered.
        assertEquals("Passport", form.spIDType.getSelectedItem());

        type(form.tFirstName, "Ana");
        form.btnUploadProfilePicture.performClick();
        // The upload click must come before pickImage, which answers the picker that click
        // launched.
        Clinic.pickImage(activity);
        form.btnRegister.performClick();
        await(() -> "Profile updated".equals(dialogMessage()));
        Clinic.ok();
        await(activity::isFinishing);

        // The app's saved session is updated as well as the server.
        assertEquals("Ana", SessionManager.getInstance(activity).getUser().getString("first_name"));
        JSONObject stored = Clinic.login(user.getString("email"), "secret1").getJSONObject("user");
        assertEquals("Ana", stored.getString("first_name"));
        // saveProfile stores the picture under user_id-profile_image.jpg, for example
        // 1-profile_image.jpg, and records that name.
        assertFalse(stored.optString("profile_image").isEmpty());
    }

    @Test
    public void changesThePasswordOnlyWithTheOldOneAndMatchingNewOnes() throws Exception {
        hero.findViewById(R.id.btnChangePassword).performClick();
        AlertDialog dialog = (AlertDialog) Clinic.dialog();
        TextInputLayout oldPassword = dialog.findViewById(R.id.tilOldPassword);
        TextInputLayout newPassword = dialog.findViewById(R.id.tilNewPassword);
        TextInputLayout confirmPassword = dialog.findViewById(R.id.tilConfirmPassword);
        type(oldPassword, "wrong");
        type(newPassword, "fresh12");
        type(confirmPassword, "fresh13");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The mismatch is caught on the device before any request, so no await is needed.
        assertEquals("Password does not match", confirmPassword.getError());

        type(confirmPassword, "fresh12");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Now that the new passwords match, the request reaches the server, which rejects the
        // wrong old password. The same dialog's fields are then corrected.
        await(() -> "Old password is incorrect".equals(dialogMessage()));

        // secret1 is the password Clinic.logIn registered, so the old-password check passes.
        type(oldPassword, "secret1");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "Password changed successfully".equals(dialogMessage()));
        assertEquals("success", Clinic.login(user.getString("email"), "fresh12").getString("status"));
    }

    @Test
    public void logsOut() {
        hero.findViewById(R.id.btnLogout).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(hero).getNextStartedActivity().getComponent().getClassName());
        // An empty user id shows that the session was cleared.
        assertEquals("", SessionManager.getInstance(hero).getUserId());
    }
}
