/*
 * Tests the login screen under Robolectric: its links to registration and password reset, a
 * successful login that opens HeroActivity and stores the user, and the checks for a missing field
 * and a wrong password. Users come from Clinic.newUser. Login replies arrive asynchronously, so
 * results are awaited rather than read right after the click.
 */
package com.example.gabaydentalclinic;

import static com.example.gabaydentalclinic.Clinic.await;
import static com.example.gabaydentalclinic.Clinic.dialog;
import static com.example.gabaydentalclinic.Clinic.dialogMessage;
import static com.example.gabaydentalclinic.Clinic.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.example.gabaydentalclinic.databinding.ActivityMainBinding;
import com.example.gabaydentalclinic.util.SessionManager;
import com.example.gabaydentalclinic.view.HeroActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {
    @Before
    public void setUp() throws Exception {
        Clinic.start();
    }

    /**
     * Binds to the already inflated root with id main instead of inflating again, so the fields
     * are the ones MainActivity is showing.
     */
    private static ActivityMainBinding loginScreen(MainActivity activity) {
        return ActivityMainBinding.bind(activity.findViewById(R.id.main));
    }

    @Test
    public void startsOnTheLoginScreenWithItsLinks() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding screen = loginScreen(activity);
        assertEquals(View.VISIBLE, screen.tEmailPhone.getVisibility());
        assertEquals(View.VISIBLE, screen.btnLogin.getVisibility());
        // getNextStartedActivity takes the oldest started intent off the queue, so each click is
        // checked right after it happens.
        screen.tvRegister.performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        screen.tvForgotPassword.performClick();
        assertEquals(ForgotPasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logsInAndKeepsTheUser() throws Exception {
        JSONObject user = Clinic.newUser("secret1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding screen = loginScreen(activity);
        // Logs in with the mobile number; the next test uses the email, so both forms are expected
        // to work.
        type(screen.tEmailPhone, user.getString("mobile_number"));
        type(screen.tPassword, "secret1");
        screen.btnLogin.performClick();
        // Waits until the screen finishes after the login reply, before looking for the started
        // HeroActivity.
        await(activity::isFinishing);
        assertEquals(HeroActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(user.getString("user_id"), SessionManager.getInstance(activity).getUserId());
    }

    @Test
    public void loginNeedsBothFieldsAndShowsARefusal() throws Exception {
        JSONObject user = Clinic.newUser("secret1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding screen = loginScreen(activity);
        // Only the password is typed, so only the email/phone field should get an error and no
        // request is expected.
        type(screen.tPassword, "secret1");
        screen.btnLogin.performClick();
        assertNotNull(screen.tEmailPhone.getError());
        assertNull(screen.tPassword.getError());

        type(screen.tEmailPhone, user.getString("email"));
        type(screen.tPassword, "wrong");
        screen.btnLogin.performClick();
        await(() -> dialog() != null);
        assertEquals("Invalid email/phone or password", dialogMessage());
        assertTrue(!activity.isFinishing());
        // An empty id shows that the refused login stored no user.
        assertEquals("", SessionManager.getInstance(activity).getUserId());
    }
}
