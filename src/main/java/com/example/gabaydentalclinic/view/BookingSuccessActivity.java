/*
 * Shows a payment's details after the app is opened with a Uri carrying an appointment_id.
 * onCreate posts that id to get-payment-detail.php through PostTask, passing this activity as the
 * callback. onPostSuccess maps the JSON reply onto GetPayment with Gson and fills the amount,
 * status, method, date and time views. The button that leads to HeroActivity gets its click
 * listener only after a reply has arrived.
 */
package com.example.gabaydentalclinic.view;

import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.example.gabaydentalclinic.R;
import com.example.gabaydentalclinic.api.PostCallback;
import com.example.gabaydentalclinic.api.PostTask;
import com.example.gabaydentalclinic.model.GetPayment;
import com.google.gson.Gson;

import java.text.ParseException;
import java.util.Date;

import org.json.JSONObject;

public class BookingSuccessActivity extends AppCompatActivity implements PostCallback {
    // UI components
    private TextView amount, date, time, status, transactionId, paymentMethod, referenceNumber, remarks;
    private Button viewReservationButton;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_success);

        // Initialize UI components
        imageView = findViewById(R.id.imageView);
        amount = findViewById(R.id.amount);
        date = findViewById(R.id.date);
        time = findViewById(R.id.time);
        status = findViewById(R.id.status);
        paymentMethod = findViewById(R.id.paymentMethod);
        viewReservationButton = findViewById(R.id.button3);

        // Without Uri data no request is sent and the image is not loaded, so the text views keep
        // their layout defaults.
        Uri data = getIntent().getData();
        if (data != null) {
            // Extract query parameters
            String paymentId = data.getQueryParameter("appointment_id");
            Log.d("BookingSuccessActivity", "Payment ID: " + paymentId);

            try {
                JSONObject jsonInput = new JSONObject();
                jsonInput.put("appointment_id", paymentId);

                // This activity is both the context and the PostCallback, so the reply comes back
                // through onPostSuccess or onPostError below.
                new PostTask(this,this,"error","get-payment-detail.php").execute(jsonInput);

            } catch (Exception e) {
                e.printStackTrace();
            }

            Glide.with(this)
                    .load(R.drawable.payment)
                    .into(imageView);
        }
    }

    @Override
    public void onPostSuccess(String response) {
        Gson gson = new Gson();
        GetPayment postPayment = gson.fromJson(response, GetPayment.class);

        // The amount is prefixed with the peso sign and shown as returned, with no number
        // formatting.
        amount.setText("\u20b1" + postPayment.getAmount());
        status.setText(postPayment.getStatus());
        paymentMethod.setText(postPayment.getPayment_method());

        // Format the payment_date into separate date and time
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The stored time is read as UTC, while the output formats use the device zone, so a
            // payment_date ending 14:05:00 shows as 10:05 PM on a UTC+8 device.
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date paymentDate = inputFormat.parse(postPayment.getPayment_date());

            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");

            date.setText(dateFormat.format(paymentDate));
            time.setText(timeFormat.format(paymentDate));
        } catch (ParseException e) {
            e.printStackTrace();
            // Handle parsing error if necessary
            date.setText("N/A");
            time.setText("N/A");
        }

        // Set up the "View Reservation" button click listener
        viewReservationButton.setOnClickListener(v -> {
            // finish() drops this screen, so Back from HeroActivity does not return to the payment
            // result.
            startActivity(new Intent(this, HeroActivity.class));
            finish();
        });
    }

    @Override
    public void onPostError(String error) {

    }
}
