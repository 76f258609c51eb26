/*
 * Binds the choose_address_view layout, whose root is a RelativeLayout, to its message text and
 * its show_leave_btn text. inflate builds the tree and passes the root to bind. bind resolves
 * message first and then show_leave_btn, and throws as soon as one is missing. An instance only
 * exists once both are found.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

public final class ChooseAddressViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView showLeaveBtn;

  private ChooseAddressViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull TextView showLeaveBtn) {
    this.rootView = rootView;
    this.message = message;
    this.showLeaveBtn = showLeaveBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of the parent. The parent still shapes
    // the layout parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.choose_address_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAddressViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break happens it holds the id that was not
    // found.
    missingId: {
      TextView message = rootView.findViewById(id = R.id.message);
      if (message == null) {
        break missingId;
      }

      TextView showLeaveBtn = rootView.findViewById(id = R.id.show_leave_btn);
      if (showLeaveBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here; a different root type fails with
      // ClassCastException.
      return new ChooseAddressViewBinding((RelativeLayout) rootView, message, showLeaveBtn);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
