/*
 * Holds the bottom navigation bar and the fragment container of the hero screen under its
 * ConstraintLayout root. inflate creates the tree and bind resolves both children, so a holder
 * exists only when both are present. Otherwise bind throws a NullPointerException naming the
 * missing ID.
 */
package com.example.gabaydentalclinic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gabaydentalclinic.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityHeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bnvHero;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FragmentContainerView nfvHero;

  private ActivityHeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bnvHero, @NonNull ConstraintLayout main,
      @NonNull FragmentContainerView nfvHero) {
    this.rootView = rootView;
    this.bnvHero = bnvHero;
    this.main = main;
    this.nfvHero = nfvHero;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so bind always receives
    // the layout's own root and not the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.activity_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeroBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view for the error message.
    int id;
    // With two lookups, the break leaves id at R.id.bnvHero or R.id.nfvHero, whichever was missing
    // first.
    missingId: {
      id = R.id.bnvHero;
      BottomNavigationView bnvHero = ViewBindings.findChildViewById(rootView, id);
      if (bnvHero == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nfvHero;
      FragmentContainerView nfvHero = ViewBindings.findChildViewById(rootView, id);
      if (nfvHero == null) {
        break missingId;
      }

      // rootView is cast a second time here and is also stored as main, so both fields refer to
      // the same layout.
      return new ActivityHeroBinding((ConstraintLayout) rootView, bnvHero, main, nfvHero);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
