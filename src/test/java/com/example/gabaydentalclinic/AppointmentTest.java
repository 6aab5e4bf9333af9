/*
 * Runs the booking, appointment and payment screens end to end under Robolectric for a user logged
 * in by Clinic.logIn after Clinic.start. Each test acts through the views, then checks both the
 * screens and the records that Clinic.appointments and Clinic.freeTimes return. Robolectric does
 * not open a started activity by itself, so the tests take the intent from the shadow and build
 * the next activity from it. Replies to the app's requests arrive asynchronously, so any check
 * after a request goes through await, and row waits the same way for list rows.
 */
package com.example.gabaydentalclinic;

import static com.example.gabaydentalclinic.Clinic.await;
import static com.example.gabaydentalclinic.Clinic.dialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gabaydentalclinic.adapter.ServiceAdapter;
import com.example.gabaydentalclinic.databinding.ActivityAddPaymentBinding;
import com.example.gabaydentalclinic.databinding.ActivityAppointmentBinding;
import com.example.gabaydentalclinic.databinding.ActivityCreateAppointmentBinding;
import com.example.gabaydentalclinic.model.RetrieveAppointment;
import com.example.gabaydentalclinic.view.AddPaymentActivity;
import com.example.gabaydentalclinic.view.AppointmentActivity;
import com.example.gabaydentalclinic.view.BookingSuccessActivity;
import com.example.gabaydentalclinic.view.CreateAppointmentActivity;
import com.example.gabaydentalclinic.view.HeroActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppointmentTest {
    /**
     * The logged-in user from setUp, passed to Clinic.book and Clinic.appointments in every test
     * that books or reads appointments.
     */
    private JSONObject user;

    @Before
    public void setUp() throws Exception {
        Clinic.start();
        user = Clinic.logIn();
    }

    /**
     * Builds a new HeroActivity on each call, so the selected tab loads its data afresh; idling
     * the main looper lets the navigation's fragment transaction run before the caller looks up
     * the tab's views.
     */
    private static HeroActivity tab(int item) {
        HeroActivity hero = Robolectric.buildActivity(HeroActivity.class).setup().get();
        ((BottomNavigationView) hero.findViewById(R.id.bnvHero)).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
        return hero;
    }

    /**
     * Reads the text of the view with that id under root; that view must be a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the list has an adapter and a bound row at that position;
     * findViewHolderForAdapterPosition returns null until the row is laid out, so the position
     * must fit on screen.
     */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        await(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the first current appointment from the appointments tab. */
    private AppointmentActivity openAppointment() throws Exception {
        // Takes the intent the tapped row started and builds the detail screen from it, the same
        // hand-over used for every screen change in these tests.
        HeroActivity hero = tab(R.id.menu_appointments);
        row(hero.findViewById(R.id.rvAppointments), 0).performClick();
        Intent intent = shadowOf(hero).getNextStartedActivity();
        return Robolectric.buildActivity(AppointmentActivity.class, intent).setup().get();
    }

    @Test
    public void theBottomNavigationDrivesTheFourTabs() {
        // The start destination is the dashboard; the loop visits the other three tabs and comes
        // back, checking that each selection lands on the destination with the same id.
        HeroActivity hero = Robolectric.buildActivity(HeroActivity.class).setup().get();
        NavController nav = ((NavHostFragment) hero.getSupportFragmentManager().findFragmentById(R.id.nfvHero)).getNavController();
        assertEquals(R.id.menu_dashboard, nav.getCurrentDestination().getId());
        for (int item : new int[]{R.id.menu_appointments, R.id.menu_history, R.id.menu_settings, R.id.menu_dashboard}) {
            ((BottomNavigationView) hero.findViewById(R.id.bnvHero)).setSelectedItemId(item);
            assertEquals(item, nav.getCurrentDestination().getId());
        }
    }

    @Test
    public void theDashboardShowsTheNextAppointmentAndTheBalance() throws Exception {
        // Of the three bookings, the one made with 2 is expected as the latest and the total
        // counts 2, leaving out the one made with -3. The expected balance of 1500 is three times
        // the 500.00 one booking shows in showsOneAppointmentAndOpensItsPayment.
        Clinic.book(user, 7);
        String next = Clinic.book(user, 2);
        Clinic.book(user, -3);
        HeroActivity hero = Robolectric.buildActivity(HeroActivity.class).setup().get();
        await(() -> text(hero.getWindow().getDecorView(), R.id.tv_latest_appointment).endsWith(next));
        assertEquals("2", text(hero.getWindow().getDecorView(), R.id.tv_total_appointments));
        assertEquals("1500", text(hero.getWindow().getDecorView(), R.id.tv_remaining_balance));
    }

    @Test
    public void booksAFreeTimeThatIsThenTaken() throws Exception {
        HeroActivity hero = tab(R.id.menu_appointments);
        // The add button on the appointments tab starts the booking screen, which is built from
        // that intent.
        hero.findViewById(R.id.fabAddAppointment).performClick();
        CreateAppointmentActivity activity = Robolectric.buildActivity(CreateAppointmentActivity.class,
                shadowOf(hero).getNextStartedActivity()).setup().get();
        ActivityCreateAppointmentBinding form = ActivityCreateAppointmentBinding.bind(activity.findViewById(R.id.main));
        // Row 1 is the service the end of the test expects as Teeth Cleaning.
        row(form.rvServiceList, 1).findViewById(R.id.cbSelectService).performClick();
        form.tietAppointmentDate.performClick();
        // Five days ahead keeps the date above the picker's minimum of today.
        LocalDate day = LocalDate.now().plusDays(5);
        String date = day.toString();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a 0-based month, hence getMonthValue() - 1; pickDate adds the 1 back
        // when it writes the text.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A set adapter means the free times for the picked date have arrived.
        await(() -> form.actvAppointmentTime.getAdapter() != null);
        assertEquals(date, form.tietAppointmentDate.getText().toString());
        // The first free time is booked, so it can be checked as taken at the end.
        String time = (String) form.actvAppointmentTime.getAdapter().getItem(0);
        form.actvAppointmentTime.setText(time, false);
        form.rbDownpayment.performClick();
        form.tietNote.setText("Sensitive tooth");
        form.btnCreateAppointment.performClick();
        // The confirmation names the date and time; Clinic.ok is called before the activity is
        // expected to be finishing.
        await(() -> ("Appointment booked for " + date + " at " + time).equals(dialogMessage()));
        Clinic.ok();
        assertTrue(activity.isFinishing());

        JSONObject booked = Clinic.appointments(user).getJSONObject(0);
        assertEquals("Teeth Cleaning", booked.getJSONArray("services").getJSONObject(0).getString("service_name"));
        // The stored option is the radio button's label, as createAppointment sends it.
        assertEquals("Down payment", booked.getString("payment_option"));
        // The booked time must no longer be offered for that date.
        assertFalse(Clinic.freeTimes(date).contains(time));
    }

    @Test
    public void bookingNeedsAServiceADateATimeAndAPaymentOption() throws Exception {
        CreateAppointmentActivity activity = Robolectric.buildActivity(CreateAppointmentActivity.class).setup().get();
        ActivityCreateAppointmentBinding form = ActivityCreateAppointmentBinding.bind(activity.findViewById(R.id.main));
        // Waits for the services to load first; otherwise the first message would come from the
        // adapter still being null rather than from the missing selection.
        row(form.rvServiceList, 0);
        form.btnCreateAppointment.performClick();
        // These dialogs and field errors appear without any request, so they are read at once
        // without await.
        assertEquals("Please select a service.", dialogMessage());

        row(form.rvServiceList, 0).findViewById(R.id.cbSelectService).performClick();
        form.btnCreateAppointment.performClick();
        // Form.required builds each message from the field's hint, so these expect the hints Date
        // and Time.
        assertEquals("Date is required", form.tilAppointmentDate.getError());
        assertEquals("Time is required", form.tilAppointmentTime.getError());

        // The fields are filled directly, without the picker, because the check reads only their
        // text; no free times are loaded.
        form.tietAppointmentDate.setText(LocalDate.now().plusDays(1).toString());
        form.actvAppointmentTime.setText("09:00", false);
        form.btnCreateAppointment.performClick();
        assertEquals("Please choose a payment option.", dialogMessage());
        // None of the refused attempts may reach the server's records.
        assertEquals(0, Clinic.appointments(user).length());
    }

    @Test
    public void aServiceSelectionMovesFromOneRowToAnother() throws Exception {
        CreateAppointmentActivity activity = Robolectric.buildActivity(CreateAppointmentActivity.class).setup().get();
        RecyclerView services = activity.findViewById(R.id.rvServiceList);
        row(services, 0).findViewById(R.id.cbSelectService).performClick();
        // Checking row 2 must uncheck row 0; the await covers the row being rebound after the
        // change.
        row(services, 2).findViewById(R.id.cbSelectService).performClick();
        await(() -> !((CheckBox) services.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cbSelectService)).isChecked());
        // In the loaded data, position 2 carries service id 3.
        assertEquals("3", ((ServiceAdapter) services.getAdapter()).getSelectedServiceId());

        // Clicking the selected row again clears the selection.
        row(services, 2).findViewById(R.id.cbSelectService).performClick();
        assertNull(((ServiceAdapter) services.getAdapter()).getSelectedServiceId());
    }

    @Test
    public void listsCurrentAppointmentsAndPastOnesApart() throws Exception {
        // With no bookings yet, the empty-state text shows.
        HeroActivity empty = tab(R.id.menu_appointments);
        await(() -> empty.findViewById(R.id.tvNoHistory).getVisibility() == View.VISIBLE);

        String next = Clinic.book(user, 4);
        String past = Clinic.book(user, -4);
        // The tab is rebuilt after booking so that it reloads. Current lists only the future
        // booking and history only the past one, one row each, and each row's date text starts
        // with the booked date.
        HeroActivity current = tab(R.id.menu_appointments);
        assertTrue(text(row(current.findViewById(R.id.rvAppointments), 0), R.id.tvDateTime).startsWith(next));
        assertEquals(1, ((RecyclerView) current.findViewById(R.id.rvAppointments)).getAdapter().getItemCount());
        HeroActivity history = tab(R.id.menu_history);
        assertTrue(text(row(history.findViewById(R.id.rvAppointments), 0), R.id.tvDateTime).startsWith(past));
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.rvAppointments)).getAdapter().getItemCount());
        assertEquals(View.GONE, history.findViewById(R.id.tvNoHistory).getVisibility());
    }

    @Test
    public void showsOneAppointmentAndOpensItsPayment() throws Exception {
        // The booking from Clinic.book is expected to carry Full Payment, a balance of 500.00 and
        // one service of that amount.
        String date = Clinic.book(user, 3);
        AppointmentActivity activity = openAppointment();
        ActivityAppointmentBinding screen = ActivityAppointmentBinding.bind(activity.findViewById(R.id.main));
        assertEquals("Date: " + date, screen.tvDate.getText().toString());
        assertEquals("Payment option: Full Payment", screen.tvPayment.getText().toString());
        assertEquals("Balance: \u20b1500.00", screen.tvBalance.getText().toString());
        assertEquals("\u20b1500.00", text(row(screen.rvServices, 0), R.id.tvServiceAmount));

        // The payment intent carries the appointment as a parcel and its single service as a list.
        screen.btnAddPayment.performClick();
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddPaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals(date, ((RetrieveAppointment) payment.getParcelableExtra("appointment")).getAppointmentDate());
        assertEquals(1, payment.getParcelableArrayListExtra("services").size());
    }

    /** Books an appointment and opens its payment screen from it. */
    private AddPaymentActivity openPayment() throws Exception {
        // Books one appointment and walks from the appointments tab to its payment screen, so each
        // payment test starts at a balance of 500.00.
        Clinic.book(user, 3);
        AppointmentActivity appointment = openAppointment();
        appointment.findViewById(R.id.btnAddPayment).performClick();
        return Robolectric.buildActivity(AddPaymentActivity.class,
                shadowOf(appointment).getNextStartedActivity()).setup().get();
    }

    /** Submits the payment of 200 and checks the confirmation and the balances that follow. */
    private void paysTwoHundred(ActivityAddPaymentBinding form) throws Exception {
        // The expected numbers follow from 500.00 - 200 = 300.00; a new HeroActivity reloads the
        // dashboard, which shows the balance as 300 without decimals.
        form.btnAddPayment.performClick();
        await(() -> "Payment of 200.00 received and confirmed".equals(dialogMessage()));
        JSONObject paid = Clinic.appointments(user).getJSONObject(0);
        assertEquals("200.00", paid.getString("confirmed_payment"));
        assertEquals("300.00", paid.getString("balance"));
        HeroActivity hero = Robolectric.buildActivity(HeroActivity.class).setup().get();
        await(() -> text(hero.getWindow().getDecorView(), R.id.tv_remaining_balance).equals("300"));
    }

    @Test
    public void paysWithAProofAndTheBalancesFollow() throws Exception {
        AddPaymentActivity activity = openPayment();
        ActivityAddPaymentBinding form = ActivityAddPaymentBinding.bind(activity.findViewById(R.id.main));
        // The total is expected with one decimal (500.0), unlike the 500.00 shown on the detail
        // screen.
        assertEquals("\u20b1500.0", form.tvTotalAmount.getText().toString());

        form.autoCompletePayment.setText("GCash", false);
        // With the method set but the amount empty, the fields message appears; once the amount is
        // set, the missing proof is reported next.
        form.btnAddPayment.performClick();
        assertEquals("Please fill in all fields.", dialogMessage());
        form.etAmount.setText("200");
        form.btnAddPayment.performClick();
        assertEquals("Please upload a payment proof.", dialogMessage());

        form.ivPayment.performClick();
        // Item 1 of the proof chooser is the one Clinic.pickImage answers; item 0 is the camera,
        // as the next test shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Clinic.pickImage(activity);
        paysTwoHundred(form);
    }

    @Test
    public void paysWithAPhotoFromTheCamera() throws Exception {
        // Robolectric's package manager has no camera by default, so the test declares the camera
        // feature and an activity for ACTION_IMAGE_CAPTURE; the filter needs CATEGORY_DEFAULT for
        // an implicit startActivity to match.
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(packages).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(packages).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(packages).addIntentFilterForActivity(camera, capture);

        AddPaymentActivity activity = openPayment();
        ActivityAddPaymentBinding form = ActivityAddPaymentBinding.bind(activity.findViewById(R.id.main));
        form.autoCompletePayment.setText("GCash", false);
        form.etAmount.setText("200");
        form.ivPayment.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The capture was started for a result, so it is read with getNextStartedActivityForResult
        // and answered with receiveResult.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.getAction());
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The 8x8 bitmap goes back under the data extra, where a capture without an output file
        // puts its thumbnail; the screen must show that same bitmap.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertEquals(photo, ((BitmapDrawable) form.ivPayment.getDrawable()).getBitmap());
        paysTwoHundred(form);
    }

    @Test
    public void aPaymentLinkOpensItsReceipt() throws Exception {
        Clinic.book(user, 3);
        int id = Clinic.appointments(user).getJSONObject(0).getInt("appointment_id");
        // The payment is posted straight to process-payment.php as a multipart form with an amount
        // of 250 and a three-byte JPEG part, bypassing the payment screen.
        Clinic.post("process-payment.php", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("appointment_id", String.valueOf(id)).addFormDataPart("payment_method", "GCash")
                .addFormDataPart("amount_paid", "250").addFormDataPart("payment_proof", "proof.jpg",
                        RequestBody.create(new byte[]{1, 2, 3}, MediaType.get("image/jpeg"))).build());

        // The deep link must resolve to BookingSuccessActivity through the app's manifest before
        // the receipt is opened with it.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("gabaydentalclinic://booking-success?appointment_id=" + id));
        HeroActivity hero = Robolectric.buildActivity(HeroActivity.class).setup().get();
        assertEquals(BookingSuccessActivity.class.getName(),
                hero.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        BookingSuccessActivity activity = Robolectric.buildActivity(BookingSuccessActivity.class, link).setup().get();
        // The receipt shows the amount with the peso sign and two decimals; the time only has to
        // be non-empty.
        await(() -> text(activity.getWindow().getDecorView(), R.id.amount).equals("\u20b1250.00"));
        assertEquals("Confirmed", text(activity.getWindow().getDecorView(), R.id.status));
        assertEquals("GCash", text(activity.getWindow().getDecorView(), R.id.paymentMethod));
        assertFalse(text(activity.getWindow().getDecorView(), R.id.time).isEmpty());

        // button3 leads back to HeroActivity.
        activity.findViewById(R.id.button3).performClick();
        assertEquals(HeroActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
