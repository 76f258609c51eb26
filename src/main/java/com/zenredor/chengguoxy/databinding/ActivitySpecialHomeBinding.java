/*
 * Binds R.layout.activity_special_home, whose root is a ConstraintLayout holding a NavigationView
 * and a ViewPager. inflate creates the tree and bind checks for nv and then vp, throwing a
 * NullPointerException with the resource name of the first one missing.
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

public final class ActivitySpecialHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationView nv;

  @NonNull
  public final ViewPager vp;

  private ActivitySpecialHomeBinding(@NonNull ConstraintLayout rootView, @NonNull NavigationView nv,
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
  public static ActivitySpecialHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; it is added to parent only when attachToParent is
   * true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivitySpecialHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_special_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.nv;
      NavigationView nv = rootView.findViewById(id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root passed in must be a ConstraintLayout or
      // this cast fails.
      return new ActivitySpecialHomeBinding((ConstraintLayout) rootView, nv, vp);
    }
    // id still holds R.id.nv or R.id.vp, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
