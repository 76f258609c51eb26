/*
 * Binds the clock home layout, whose root is a ConstraintLayout, unlike the LinearLayout roots of
 * the other bindings here. bind requires nv to be a NavigationView and vp to be a ViewPager and
 * throws on the first id that is missing. getRoot returns the root that bind cast.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenredor.chengguoxy.R;
import com.winton.bottomnavigationview.NavigationView;

/**
 * Uses the same ids nv and vp as ActivityHomeBinding, but looks them up in the separate
 * activity_clock_home layout.
 */
public final class ActivityClockHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationView nv;

  @NonNull
  public final ViewPager vp;

  private ActivityClockHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView nv, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.nv = nv;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; attaching, when requested, needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_clock_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.nv;
      // Looked up with generic findViewById, so a view with this id of another class throws
      // ClassCastException at this assignment.
      NavigationView nv = rootView.findViewById(id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityClockHomeBinding((ConstraintLayout) rootView, nv, vp);
    }
    // Builds the error text from the id of the failed lookup, e.g. ending in id/vp if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
