/*
 * Shows the signed-in client's dashboard figures. When the view is created, it posts the session
 * user ID as JSON to the server's information endpoint with OkHttp. The reply arrives on a
 * background thread and is parsed there, then the work moves to the UI thread to fill three text
 * views. A network failure, a non-2xx code, a status other than "success" or an unparsable body
 * each end in a short toast instead. The views are bound before the request starts, because the
 * callback writes to them.
 */
package com.example.gabaydentalclinic.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.example.gabaydentalclinic.R;
import com.example.gabaydentalclinic.config.ApiAddress;
import com.example.gabaydentalclinic.util.SessionManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class DashboardFragment extends Fragment {
    /**
     * Bound in onCreateView before fetchDashboardInfo runs; the response callback writes to them
     * once the request finishes.
     */
    private TextView tvNextAppointment, tvTotalAppointmentsValue, tvRemainingBalanceValue;
    /**
     * The charset makes OkHttp encode the JSON string as UTF-8 in the request body.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        tvNextAppointment = view.findViewById(R.id.tv_latest_appointment);
        tvTotalAppointmentsValue = view.findViewById(R.id.tv_total_appointments);
        tvRemainingBalanceValue = view.findViewById(R.id.tv_remaining_balance);
        // Runs on every view creation, so each time the view is rebuilt a new request is sent.
        fetchDashboardInfo();
        return view;
    }

    /**
     * Builds {"client_id": <id>} and enqueues an asynchronous POST, then returns at once; results
     * come back through the Callback on an OkHttp background thread.
     */
    private void fetchDashboardInfo() {
        JSONObject jsonBody = new JSONObject();
        try {
            // Add the user ID to the JSON body
            jsonBody.put("client_id", SessionManager.getInstance(getActivity()).getUserId());
        } catch (Exception e) {
            // The error is only printed, and the request still goes out with an empty JSON object.
            e.printStackTrace();
        }
        String jsonString = jsonBody.toString();
        RequestBody requestBody = RequestBody.create(jsonString, JSON);
        Request request = new Request.Builder()
                .url(ApiAddress.API_ADDRESS + "retrieve-information.php")
                .post(requestBody)
                .build();
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // getActivity() returns null once the fragment is detached, for example when the
                // user left before the reply; the toast is then skipped.
                if(getActivity() == null)return;
                getActivity().runOnUiThread(() ->
                        Toast.makeText(getActivity(), "Request failed: " + e.getMessage(), Toast.LENGTH_SHORT).show()
                );
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    // Handle error
                    if(getActivity() != null){
                        getActivity().runOnUiThread(() ->
                                Toast.makeText(getActivity(), "Server Error: " + response.code(), Toast.LENGTH_SHORT).show()
                        );
                    }
                    // The body is never read on this path, so closing the response releases the
                    // connection.
                    response.close();
                    return;
                }

                // string() reads the whole body and closes it, so it can be called only once.
                String responseBody = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    // The opt* getters return the given defaults for missing keys, so a reply
                    // without total_balance shows 0 instead of throwing; optInt truncates
                    // fractions, so 1500.75 displays as 1500.
                    String status = jsonObject.optString("status", "");
                    int totalBalance = jsonObject.optInt("total_balance", 0);
                    int totalAppointments = jsonObject.optInt("total_current_appointments", 0);
                    String latestAppointment = jsonObject.optString("latest_appointment_date", "");
                    if (getActivity() != null) {
                        // The parsed values are effectively final locals captured by the lambda,
                        // because views may only be changed on the UI thread.
                        getActivity().runOnUiThread(() -> {
                            // Check success/failed
                            if ("success".equals(status)) {
                                // Show the retrieved values
                                tvNextAppointment.setText("Your next appointment is on " + latestAppointment);
                                tvTotalAppointmentsValue.setText(String.valueOf(totalAppointments));
                                tvRemainingBalanceValue.setText(String.valueOf(totalBalance));
                            } else {
                                // A reply with no status gives "" from optString, so it lands here
                                // and shows "Error: " with nothing after it.
                                Toast.makeText(getActivity(), "Error: " + status, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } catch (Exception e) {
                    // Catch any parse error (invalid JSON)
                    if (getActivity() != null) {
                        // Reached when the body is not JSON, such as an HTML error page; the
                        // exception message is shown.
                        getActivity().runOnUiThread(() ->
                                Toast.makeText(getActivity(),
                                        "JSON parse error: " + e.getMessage(),
                                        Toast.LENGTH_SHORT).show()
                        );
                    }
                }
            }

        });
    }
}
