package com.example.gabaydentalclinic.util;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class Messenger {
    /** A message dialog with one button that closes it; call show() on the result. */
    public static MaterialAlertDialogBuilder showAlertDialog(Context context, String title, String message, String button) {
        return new MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, null);
    }
}
