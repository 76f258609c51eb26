/*
 * Binds R.layout.activity_unsubscribes: a LinearLayout root with two TextViews, calcelText and
 * submitText, and the shared title bar wrapped as a ViewTitleBinding. inflate builds the tree and
 * bind checks calcelText, nav_view and submitText in that order, throwing a NullPointerException
 * that names the first one absent.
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

public final class ActivityUnsubscribesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calcelText;

  @NonNull
  public final ViewTitleBinding navView;

  @NonNull
  public final TextView submitText;

  private ActivityUnsubscribesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calcelText, @NonNull ViewTitleBinding navView,
      @NonNull TextView submitText) {
    this.rootView = rootView;
    this.calcelText = calcelText;
    this.navView = navView;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnsubscribesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root manually, so bind sees the layout root; a
   * true flag requires a non-null parent.
   */
  @NonNull
  public static ActivityUnsubscribesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unsubscribes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnsubscribesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // If calcelText is present but nav_view is not, the error names nav_view and submitText is
    // never looked up.
    missingId: {
      id = R.id.calcelText;
      TextView calcelText = rootView.findViewById(id);
      if (calcelText == null) {
        break missingId;
      }

      id = R.id.nav_view;
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      ViewTitleBinding binding_navView = ViewTitleBinding.bind(navView);

      id = R.id.submitText;
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new ActivityUnsubscribesBinding((LinearLayout) rootView, calcelText, binding_navView,
          submitText);
    }
    // id holds whichever of the three ids failed, and getResourceName turns it into
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
