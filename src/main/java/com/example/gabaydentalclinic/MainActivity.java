/*
 * Signs a user in: the login button sends the email-or-phone and password as JSON to login.php
 * through PostTask, which answers onPostSuccess or onPostError on the main thread. A success
 * answer must hold a "user" object, which SessionManager keeps. The activity then opens
 * HeroActivity and finishes, so Back does not return to the login form. An answer that cannot be
 * read that way goes to the same dialog as a failed request.
 */
package com.example.gabaydentalclinic;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.example.gabaydentalclinic.api.PostCallback;
import com.example.gabaydentalclinic.api.PostTask;
import com.example.gabaydentalclinic.databinding.ActivityMainBinding;
import com.example.gabaydentalclinic.util.Form;
import com.example.gabaydentalclinic.util.Messenger;
import com.example.gabaydentalclinic.util.SessionManager;
import com.example.gabaydentalclinic.view.HeroActivity;

import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements PostCallback {
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvRegister.setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        binding.tvForgotPassword.setOnClickListener(v -> startActivity(new Intent(this, ForgotPasswordActivity.class)));
        binding.btnLogin.setOnClickListener(v -> {
            // When Form.required returns false, no task is started.
            if (!Form.required(binding.tEmailPhone, binding.tPassword)) {
                return;
            }
            try {
                JSONObject data = new JSONObject();
                data.put("email_phone", Form.text(binding.tEmailPhone));
                data.put("password", Form.text(binding.tPassword));
                // The activity is both the Context and the PostCallback. A new PostTask is built
                // on every click because an AsyncTask instance can be executed only once.
                new PostTask(this, this, "login", "login.php").execute(data);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    @Override
    public void onPostSuccess(String response) {
        try {
            // The body is trimmed before parsing. A body that is not JSON, or that has no "user"
            // object, throws and is shown as an unexpected answer.
            SessionManager.getInstance(this).saveUser(new JSONObject(response.trim()).getJSONObject("user"));
            startActivity(new Intent(this, HeroActivity.class));
            finish();
        } catch (Exception ex) {
            onPostError("Unexpected answer from the server.");
        }
    }

    @Override
    public void onPostError(String error) {
        Messenger.showAlertDialog(this, "Login failed", error, "OK").show();
    }
}
