/*
 * Wraps the toast_error_view layout, a LinearLayout root with the platform message TextView and an
 * ImageView under toast_Img. The inflate overloads inflate without attaching, optionally add the
 * root to a parent and hand it to bind. bind checks message first, then toast_Img, and throws
 * naming whichever is missing first.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

public final class ToastErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView toastImg;

  private ToastErrorViewBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull ImageView toastImg) {
    this.rootView = rootView;
    this.message = message;
    this.toastImg = toastImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because the root is added with addView
   * rather than by the inflater.
   */
  @NonNull
  public static ToastErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastErrorViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = android.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.toast_Img;
      ImageView toastImg = rootView.findViewById(id);
      if (toastImg == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the NullPointerException below if the root exists but
      // is not a LinearLayout.
      return new ToastErrorViewBinding((LinearLayout) rootView, message, toastImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
