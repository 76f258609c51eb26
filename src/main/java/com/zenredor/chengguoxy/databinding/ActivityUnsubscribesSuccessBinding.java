/*
 * Binds R.layout.activity_unsubscribes_success, whose LinearLayout root holds the shared title bar
 * and a userAgreement TextView. inflate builds the tree and bind checks nav_view first, then
 * user_agreement, throwing a NullPointerException with the name of the first id not found.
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

public final class ActivityUnsubscribesSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding navView;

  @NonNull
  public final TextView userAgreement;

  private ActivityUnsubscribesSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding navView, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.navView = navView;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnsubscribesSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent itself only when attachToParent is true, so bind always receives the
   * layout root; that path requires a non-null parent.
   */
  @NonNull
  public static ActivityUnsubscribesSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unsubscribes_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnsubscribesSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.nav_view;
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      // nav_view is found as a plain View and wrapped, so the title bar's children are reached
      // through navView.
      ViewTitleBinding binding_navView = ViewTitleBinding.bind(navView);

      id = R.id.user_agreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ActivityUnsubscribesSuccessBinding((LinearLayout) rootView, binding_navView,
          userAgreement);
    }
    // id names nav_view or user_agreement, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
