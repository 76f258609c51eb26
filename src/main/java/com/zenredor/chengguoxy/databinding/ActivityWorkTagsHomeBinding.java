/*
 * Binds the activity_work_tags_home layout: a ConstraintLayout root holding a NavigationView and a
 * ViewPager, both required. inflate hands the new tree to bind, which looks up each child by id.
 * bind then either builds the binding or throws, naming the absent id.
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

public final class ActivityWorkTagsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only through a successful bind, so it is non-null on any constructed binding.
   */
  @NonNull
  public final NavigationView nv;

  @NonNull
  public final ViewPager vp;

  private ActivityWorkTagsHomeBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityWorkTagsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkTagsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards. An attach request with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_work_tags_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkTagsHomeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // break skips the return and falls through to the throw, with id still holding the id of the
    // failed lookup. For example, if nv is found but vp is not, id is R.id.vp when the message is
    // built, so later views are never searched.
    missingId: {
      id = R.id.nv;
      // findViewById searches rootView and its descendants. A null rootView fails here with a
      // NullPointerException, because this bind has no explicit null check.
      NavigationView nv = rootView.findViewById(id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A wrong root type throws
      // ClassCastException rather than the missing-view message.
      return new ActivityWorkTagsHomeBinding((ConstraintLayout) rootView, nv, vp);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message names the
    // layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
