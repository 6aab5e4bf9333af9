/*
 * Lets Robolectric tests run the app against a local ClinicServer. start launches the server once
 * and tees System.out, so otp can read back the OTPs the server prints. await pumps the main
 * looper until a condition holds, and the dialog helpers read or press whatever dialog the app
 * last showed. The post helpers call the server directly over OkHttp, outside the app, to create
 * users and bookings before a test and to check stored results after it. newUser, logIn and book
 * need start to have run, since they talk to the listening server.
 */
package com.example.gabaydentalclinic;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.gabaydentalclinic.config.ApiAddress;
import com.example.gabaydentalclinic.util.SessionManager;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import clinic.ClinicServer;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Test helpers: the stand-in server, waiting for its answers, and accounts and bookings made on it. */
public class Clinic {
    /**
     * Null until the first start call. Because it is static, later start calls in the same class
     * loader reuse this server and its in-memory data.
     */
    private static ClinicServer server;
    /**
     * Holds every byte written to System.out after start, so otp can search the server's OTP
     * lines. It only ever grows.
     */
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private static int users;

    /** Starts the stand-in once per sandbox; what it prints (its OTPs) is kept as well. */
    public static void start() throws Exception {
        if (server == null) {
            // The original stream is captured first because calling System.out inside write would
            // recurse into this tee.
            PrintStream out = System.out;
            System.setOut(new PrintStream(new OutputStream() {
                @Override
                public void write(int b) {
                    out.write(b);
                    printed.write(b);
                }
            }, true));
            server = ClinicServer.startForApp();
        }
    }

    /** Runs the main looper until done holds, as the app's answers arrive. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Runs at most 500 rounds with a 20 ms sleep each, so about ten seconds of waiting before
        // the test fails. Idling first lets callbacks that background calls posted to the main
        // looper run before done is checked.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        // Adds the last dialog's message to the failure as a hint. That message is null when there
        // is no dialog or no standard message view.
        fail("Timed out waiting for the app; last dialog: " + dialogMessage());
    }

    /** The newest OTP that the stand-in sent for this e-mail or phone number. */
    public static String otp(String to) {
        Matcher m = Pattern.compile("OTP for [^\\n]*" + Pattern.quote(to) + "[^\\n]*: (\\d+)").matcher(printed.toString());
        String otp = null;
        // Keeps the last match, so after several requests for the same address the newest OTP
        // wins. With no match the result is null.
        while (m.find()) {
            otp = m.group(1);
        }
        return otp;
    }

    /** Picks a small image in the gallery that the activity opened. */
    public static void pickImage(Activity activity) throws Exception {
        // Writes an 8x8 PNG to a temp file, so the returned Uri points at real image bytes.
        File image = File.createTempFile("picked", ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the activity's pending startActivityForResult with RESULT_OK and the file Uri.
        // The picker must have been launched first, because Robolectric gives null when nothing
        // was started for a result. Each call consumes one such launch.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    public static void type(TextInputLayout field, String text) {
        field.getEditText().setText(text);
    }

    /** The newest dialog that the app shows, the loader left aside. */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static String dialogMessage() {
        Dialog dialog = dialog();
        // Looks up the standard android.R.id.message view. A dialog with a custom layout and no
        // such view gives null instead of throwing.
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Presses the positive button of the newest dialog. */
    public static void ok() {
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the looper so that anything the button's handler posted has run before the caller
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static JSONObject post(String endpoint, RequestBody body) throws Exception {
        // Makes a synchronous call outside the app and parses the body as JSON even for error
        // statuses. This works because ClinicServer's error answers are JSON with status error,
        // such as login's 401.
        Request request = new Request.Builder().url(ApiAddress.API_ADDRESS + endpoint).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    public static JSONObject postJson(String endpoint, String json) throws Exception {
        // ClinicServer receives a JSON body as NanoHTTPD's postData entry and merges its fields
        // into the form.
        return post(endpoint, RequestBody.create(json, MediaType.get("application/json")));
    }

    /** The stand-in's login.php answer for this e-mail or phone and password. */
    public static JSONObject login(String emailOrPhone, String password) throws Exception {
        return postJson("login.php", new JSONObject().put("email_phone", emailOrPhone).put("password", password).toString());
    }

    /** A new user registered on the stand-in, with the given password; answers its login.php user. */
    public static JSONObject newUser(String password) throws Exception {
        String n = String.valueOf(++users), email = "patient" + n + "@mail.test", phone = "0917000000" + n;
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Fills every profile key that addUser requires, since any empty one is rejected. No
        // images are sent.
        String[] fields = {"first_name", "Maria" + n, "last_name", "Santos", "age", "30", "sex", "Female",
                "mobile_number", phone, "address", "Cebu", "email", email, "password", password,
                "occupation", "Teacher", "id_type", "Passport"};
        for (int i = 0; i < fields.length; i += 2) {
            form.addFormDataPart(fields[i], fields[i + 1]);
        }
        // The answer is not checked. A failed registration only surfaces below, where
        // getJSONObject throws on a login answer that has no user.
        post("add-user.php", form.build());
        // Logging in returns the stored user with its user_id and without its password.
        return login(email, password).getJSONObject("user");
    }

    public static JSONArray appointments(JSONObject user) throws Exception {
        // Sends user_id as client_id, so the server returns only this user's rows.
        return postJson("retrieve-appointments.php", new JSONObject().put("client_id", user.getString("user_id")).toString())
                .getJSONArray("data");
    }

    /** A new user kept as logged in by the app. */
    public static JSONObject logIn() throws Exception {
        JSONObject user = newUser("secret1");
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).saveUser(user);
        return user;
    }

    public static List<String> freeTimes(String date) throws Exception {
        Request request = new Request.Builder().url(ApiAddress.API_ADDRESS + "get-available-times.php?date=" + date).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONArray times = new JSONObject(response.body().string()).getJSONArray("available_times");
            List<String> free = new ArrayList<>();
            for (int i = 0; i < times.length(); i++) {
                free.add(times.getString(i));
            }
            return free;
        }
    }

    /** Books service 1 (500.00) for the user, days from today, at the first free time; answers the date. */
    public static String book(JSONObject user, int days) throws Exception {
        String date = LocalDate.now().plusDays(days).toString();
        // Takes the earliest free hour. get(0) throws once all seven hours of that date are
        // booked.
        String time = freeTimes(date).get(0);
        // The answer is not checked, so a rejected booking only shows when appointments later
        // returns fewer rows.
        post("create-appointment.php", new FormBody.Builder().add("client_id", user.getString("user_id"))
                .add("service_id", "1").add("appointment_date", date).add("appointment_time", time)
                .add("payment_option", "Full Payment").add("note", "").build());
        return date;
    }
}
