/*
 * Gives typed access to the views of the booking-success layout: the amount, date, time, status
 * and payment-method texts, plus an image, a card and a button. Callers inflate through one of the
 * overloads or call bind on an inflated view, then read the public fields. bind fills every field
 * or throws naming the missing view, so a returned object never holds a null reference. getRoot
 * returns the top ConstraintLayout.
 */
package com.example.gabaydentalclinic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gabaydentalclinic.R;

@SuppressWarnings("all")
public final class ActivityBookingSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Button button3;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageView;

  /**
   * The root cast to its type and exposed under the layout's root id. It is the same instance as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * The constructor is private, so instances only come out of bind once all nine views have been
   * found.
   */
  private ActivityBookingSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull Button button3, @NonNull CardView cardView2,
      @NonNull TextView date, @NonNull ImageView imageView, @NonNull ConstraintLayout main,
      @NonNull TextView paymentMethod, @NonNull TextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.amount = amount;
    this.button3 = button3;
    this.cardView2 = cardView2;
    this.date = date;
    this.imageView = imageView;
    this.main = main;
    this.paymentMethod = paymentMethod;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater still uses the parent for layout params. When
    // attachToParent is true, the method adds the view afterwards, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_booking_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so the value left in id after a break is the one that
    // was not found.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup is made for the root. The cast throws ClassCastException if the bound view is
      // some other layout type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.paymentMethod;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ActivityBookingSuccessBinding((ConstraintLayout) rootView, amount, button3,
          cardView2, date, imageView, main, paymentMethod, status, time);
    }
    // Reached only through a break. The numeric id becomes a resource name, for example the name
    // of the time view when that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
