/*
 * Persists the logged-in user's JSON as one string in the private "session" preferences; every
 * SessionManager instance reads the same file, so no state lives in the object itself.
 */
package com.example.gabaydentalclinic.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/** Keeps the logged-in user, as login.php answered it, in the app's preferences. */
public class SessionManager {
    private static final String KEY_USER = "user";
    private final SharedPreferences preferences;

    private SessionManager(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public static SessionManager getInstance(Context context) {
        return new SessionManager(context);
    }

    public void saveUser(JSONObject user) {
        preferences.edit().putString(KEY_USER, user.toString()).apply();
    }

    /**
     * Returns an empty object when nothing is saved (the "{}" default) or the stored text is not
     * valid JSON, so getUserId then yields an empty string.
     */
    public JSONObject getUser() {
        try {
            return new JSONObject(preferences.getString(KEY_USER, "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public String getUserId() {
        return getUser().optString("user_id");
    }

    public void logout() {
        preferences.edit().remove(KEY_USER).apply();
    }
}
