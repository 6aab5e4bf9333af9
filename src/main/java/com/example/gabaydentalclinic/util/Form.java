package com.example.gabaydentalclinic.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;

/** Reading the forms' fields and turning them into multipart parts. */
public class Form {
    public static String text(TextInputLayout field) {
        return field.getEditText().getText().toString().trim();
    }

    /** Marks each empty field as required; true when none is empty. */
    public static boolean required(TextInputLayout... fields) {
        boolean filled = true;
        for (TextInputLayout field : fields) {
            boolean empty = text(field).isEmpty();
            field.setError(empty ? field.getHint() + " is required" : null);
            filled &= !empty;
        }
        return filled;
    }

    public static RequestBody part(String value) {
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }

    /** Opens the gallery; the picked image comes back to onActivityResult under requestCode. */
    public static void pickImage(Activity activity, int requestCode) {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        activity.startActivityForResult(galleryIntent, requestCode);
    }

    /** The image at uri as a file part, or null when there is none. */
    public static MultipartBody.Part image(Context context, String name, Uri uri) throws IOException {
        if (uri == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            byte[] data = Okio.buffer(Okio.source(in)).readByteArray();
            return MultipartBody.Part.createFormData(name, name + ".jpg", RequestBody.create(data, MediaType.parse("image/jpeg")));
        }
    }
}
