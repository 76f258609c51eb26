/*
 * Builds a typed holder for the setvalid_error_view layout: a LinearLayout root with two
 * TextViews, messageText and showLeaveBtn. bind finds both by id and throws naming the first
 * missing one, and both inflate overloads end in bind.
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
 * View binding that holds the views of a layout resource.
 * <p><b>Layout:</b></p>
 * <ul>
 *   <li>setvalid_error_view.xml</li>
 * </ul>
 */
public final class SetvalidErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView showLeaveBtn;

  private SetvalidErrorViewBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText,
      @NonNull TextView showLeaveBtn) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.showLeaveBtn = showLeaveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetvalidErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetvalidErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root afterwards and needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.setvalid_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetvalidErrorViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // messageText is checked first, so if both views are missing the exception names message_Text.
    missingId: {
      id = R.id.message_Text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.show_leave_btn;
      TextView showLeaveBtn = rootView.findViewById(id);
      if (showLeaveBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new SetvalidErrorViewBinding((LinearLayout) rootView, messageText, showLeaveBtn);
    }
    // id holds the failed lookup, and getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
