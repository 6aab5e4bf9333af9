/*
 * Shows one non-cancellable loading dialog at a time: showLoader first dismisses any earlier
 * dialog, and dismissLoader may run when nothing is showing, in which case it only clears the
 * field.
 */
package com.example.gabaydentalclinic.util;

import android.app.Dialog;
import android.content.Context;

import com.example.gabaydentalclinic.R;

/** A modal loading indicator (layout loader) shown while a request runs. */
public class Loader {
    private Dialog dialog;

    public void showLoader(Context context) {
        dismissLoader();
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.loader);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dismissLoader() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
