/*
 * Lets the user pay for an appointment. It reads the appointment and its services from the
 * launching Intent and shows their summed amount. It then collects a payment method, an amount and
 * a proof image taken with the camera or picked from the gallery. On confirm it posts these as a
 * multipart form to the payment endpoint with OkHttp, showing a loader during the call and
 * afterwards a dialog with the server's message or a generic error. imageUri serves as the flag
 * that a proof was chosen, while the uploaded bytes are re-encoded from what ivPayment displays.
 */
package com.example.gabaydentalclinic.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.gabaydentalclinic.R;
import com.example.gabaydentalclinic.config.ApiAddress;
import com.example.gabaydentalclinic.model.AppointmentService;
import com.example.gabaydentalclinic.model.RetrieveAppointment;
import com.example.gabaydentalclinic.util.Loader;
import com.example.gabaydentalclinic.util.Messenger;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class AddPaymentActivity extends AppCompatActivity {

    private TextInputEditText etAmount;
    private AutoCompleteTextView autoCompletePayment;
    private ImageView ivPayment;
    private MaterialButton btnAddPayment,btnCancel;
    private TextView tvTotalAmount;
    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int REQUEST_PICK_IMAGE = 2;
    private static final int REQUEST_CAMERA_PERMISSION = 100;
    /**
     * Stays null until an image result arrives; for camera photos it holds Uri.EMPTY, which only
     * marks that a proof exists.
     */
    private Uri imageUri;
    /**
     * One client per activity, reused for every submission from this screen.
     */
    private OkHttpClient okHttpClient = new OkHttpClient();
    private RetrieveAppointment appointment;
    private Loader loader;
    /**
     * The appointment's services; their amounts are summed for the total label.
     */
    private List<AppointmentService> appointmentService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_payment);
        // appointment stays null when the extra is absent, and the total label then keeps its
        // layout text.
        if (getIntent().hasExtra("appointment")) {
            appointment = getIntent().getParcelableExtra("appointment");
        }
        // Null if the extra is missing; getTotalPayment is called only when appointment is set.
        appointmentService = getIntent().getParcelableArrayListExtra("services");
        btnAddPayment = findViewById(R.id.btnAddPayment);
        btnCancel = findViewById(R.id.btnCancel);
        ivPayment = findViewById(R.id.ivPayment);
        autoCompletePayment = findViewById(R.id.autoCompletePayment);
        etAmount = findViewById(R.id.etAmount);
        btnAddPayment.setOnClickListener(this::confirmPaymentAction);
        btnCancel.setOnClickListener(v -> finish());
        ivPayment.setOnClickListener(this::uploadPaymentAction);
        tvTotalAmount = findViewById(R.id.tvTotalAmount);
        if(appointment != null){
            // Shows the peso sign before the sum; for example, services "500" and "250.5" display
            // 750.5.
            tvTotalAmount.setText("₱"+getTotalPayment(appointmentService));
        }
        loader = new Loader();
        // Set up the AutoCompleteTextView for payment methods
        String[] paymentMethods = new String[]{
                "GCash"
        };
        // The dropdown offers a single method; confirmPaymentAction only checks that the field
        // text is non-empty.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.dropdown_item, paymentMethods);
        autoCompletePayment.setAdapter(adapter);
    }

    private void uploadPaymentAction(View view) {
        String[] options = {"Take Photo", "Choose from Gallery"};
        new AlertDialog.Builder(this)
                .setTitle("Select Payment Proof")
                .setItems(options, (dialog, which) -> {
                    // which is the index into options: 0 opens the camera and 1 the gallery;
                    // dismissing the dialog does nothing.
                    if (which == 0) {
                        openCamera();
                    } else if (which == 1) {
                        openGallery();
                    }
                })
                .show();
    }

    // ✅ Open Camera to take a photo
    private void openCamera() {
        // FEATURE_CAMERA_ANY is true for a front, back or external camera.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            Toast.makeText(this, "Device does not have a camera", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no installed app handles ACTION_IMAGE_CAPTURE.
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(cameraIntent, REQUEST_IMAGE_CAPTURE);
        } else {
            Toast.makeText(this, "No camera app found", Toast.LENGTH_SHORT).show();
        }
    }


    // ✅ Open Gallery to select a photo
    private void openGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        startActivityForResult(galleryIntent, REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored, so any earlier image and imageUri stay as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_CAPTURE && data != null) {
                // Capture from camera
                Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
                ivPayment.setImageBitmap(imageBitmap);
                // Any non-null value passes the proof check in confirmPaymentAction.
                imageUri = Uri.EMPTY; // The photo has no URI; it is sent from ivPayment
            } else if (requestCode == REQUEST_PICK_IMAGE && data != null) {
                // Pick from gallery
                Uri selectedImage = data.getData();
                ivPayment.setImageURI(selectedImage);
                imageUri = selectedImage; // Store URI for further processing
            }
        }
    }

    /**
     * Checks first that method and amount are non-empty, then that a proof was chosen, and only
     * then builds the form; the amount is sent as typed, with no numeric check.
     */
    private void confirmPaymentAction(View view) {
        String paymentMethod = autoCompletePayment.getText().toString();
        String amount = etAmount.getText().toString();

        if (paymentMethod.isEmpty() || amount.isEmpty()) {
            Messenger.showAlertDialog(this, "Error", "Please fill in all fields.", "OK").show();
            return;
        }

        // ✅ Check if image is uploaded
        if (imageUri == null) {
            Messenger.showAlertDialog(this, "Error", "Please upload a payment proof.", "OK").show();
            return;
        }

        // ✅ Prepare API request
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("appointment_id", String.valueOf(appointment.getAppointmentId()))
                .addFormDataPart("payment_method", paymentMethod)
                .addFormDataPart("amount_paid", amount);

        // The upload therefore matches what is displayed, such as a camera thumbnail; if no bitmap
        // is produced, the form goes without a payment_proof part.
        byte[] imageData = getImageByteArray(ivPayment);
        if (imageData != null) {
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpeg"), imageData);
            multipartBuilder.addFormDataPart("payment_proof", "payment_proof.jpg", imageBody);
        }

        RequestBody requestBody = multipartBuilder.build();

        // ✅ Send request to server
        String url = ApiAddress.API_ADDRESS + "process-payment.php";
        Request request = new Request.Builder().url(url).post(requestBody).build();
        // Shown just before enqueue; each callback path dismisses it or has already posted its
        // dismissal.
        loader.showLoader(this);
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a background thread, so the loader and dialogs are touched
                // only inside runOnUiThread.
                runOnUiThread(() -> {
                    loader.dismissLoader();
                    String finalMessage = "Failed to process payment. Please try again.";
                    Messenger.showAlertDialog(AddPaymentActivity.this, "Error", finalMessage, "OK").show();
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Dismissal is posted before the result dialog, and posted UI tasks run in order,
                // so the loader closes first.
                runOnUiThread(() -> {
                    loader.dismissLoader();
                });
                if (response.isSuccessful()) {
                    // string() consumes and closes the body; the literal "null" used for a missing
                    // body fails JSON parsing and leads to the generic error.
                    String responseBody = response.body() != null ? response.body().string() : "null";
                    try {
                        // ✅ Use JSONObject for safe parsing
                        JSONObject jsonResponse = new JSONObject(responseBody);
                        // getBoolean and getString throw when a key is missing or has the wrong
                        // type, sending such replies to the catch; the server's message is shown
                        // whether success is true or false.
                        boolean success = jsonResponse.getBoolean("success");
                        String message = jsonResponse.getString("message");

                        runOnUiThread(() ->
                                Messenger.showAlertDialog(AddPaymentActivity.this, "Payment Status", message, "OK").show()
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(() ->
                                Messenger.showAlertDialog(AddPaymentActivity.this, "Error", "Failed to process payment. Please try again.", "OK").show()
                        );
                    }
                } else {
                    // The body is not read on this branch, so closing the response frees the
                    // connection.
                    response.close();
                    runOnUiThread(() ->
                            Messenger.showAlertDialog(AddPaymentActivity.this, "Error", "Failed to process payment. Please try again.", "OK").show()
                    );
                }
            }
        });

    }

    /**
     * Renders the view's current content through its drawing cache and compresses it to JPEG at
     * quality 100; returns null when the view yields no bitmap.
     */
    private byte[] getImageByteArray(ImageView imageView) {
        imageView.setDrawingCacheEnabled(true);
        imageView.buildDrawingCache();
        Bitmap bitmap = imageView.getDrawingCache();
        if (bitmap == null)
            return null;

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        return bos.toByteArray();
    }

    /**
     * Parses each amount string as a double, with null counted as "0"; for example, "500", null
     * and "250.5" sum to 750.5, and a non-numeric amount throws NumberFormatException.
     */
    private String getTotalPayment(List<AppointmentService> appointmentServices) {
        double total = 0.0;

        for (AppointmentService appointmentService : appointmentServices) {
            total += Double.valueOf(appointmentService.getAmount() != null ? appointmentService.getAmount() : "0");
        }

        // String.valueOf of a double always includes a decimal point, so a total of 750 shows as
        // "750.0".
        return String.valueOf(total);
    }
}
