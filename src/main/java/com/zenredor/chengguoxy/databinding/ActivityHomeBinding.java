/*
 * Gives typed access to the two views of the activity_home layout: a NavigationView from the
 * bottomnavigationview library under id nv, and a ViewPager under id vp. inflate creates the views
 * and forwards the root to bind. bind finds both children and only then constructs the holder, so
 * no instance exists with an unfilled field.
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

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationView nv;

  @NonNull
  public final ViewPager vp;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull NavigationView nv,
      @NonNull ViewPager vp) {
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
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. attachToParent is applied afterwards by
    // addView, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.nv;
      // findViewById searches rootView and its descendants, and the assignment casts the match to
      // NavigationView. A view with this id but of another type throws ClassCastException instead
      // of taking the missing-view path.
      NavigationView nv = rootView.findViewById(id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHomeBinding((ConstraintLayout) rootView, nv, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
