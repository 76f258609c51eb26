/*
 * Binds the feedback layout: a mine_btn TextView and the title bar, which bind looks up in that
 * order after inflate creates the tree. The private constructor runs only once both are found, so
 * neither field is null on a returned binding.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

/**
 * Binds R.layout.activity_feedback: the title bar plus the mine_btn text button, both required.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineBtn;

  @NonNull
  public final ViewTitleBinding navView;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView mineBtn,
      @NonNull ViewTitleBinding navView) {
    this.rootView = rootView;
    this.mineBtn = mineBtn;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: without a parent, the root's XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the manual addView below controls attaching; passing attachToParent
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.mine_btn;
      // A mine_btn that exists but is not a TextView throws ClassCastException here instead of the
      // missing-view error.
      TextView mineBtn = rootView.findViewById(id);
      if (mineBtn == null) {
        break missingId;
      }

      id = R.id.nav_view;
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      ViewTitleBinding binding_navView = ViewTitleBinding.bind(navView);

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, mineBtn, binding_navView);
    }
    // Reached only through break, with id set to mine_btn or nav_view, whichever was missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
