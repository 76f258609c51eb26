/*
 * Holds direct references to the views of the android_dialog_loading layout, so callers reach the
 * hint text without repeated lookups. Both inflate overloads build the view tree and hand its root
 * to bind. bind looks up the hint view by id and wraps it together with the root, or throws a
 * NullPointerException naming the id when the view is absent.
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

public final class AndroidDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoadingDialogHint;

  private AndroidDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLoadingDialogHint) {
    this.rootView = rootView;
    this.tvLoadingDialogHint = tvLoadingDialogHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AndroidDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AndroidDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; the parent still supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.android_dialog_loading, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AndroidDialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path, with id still holding the
    // id that was not found.
    missingId: {
      TextView tvLoadingDialogHint = rootView.findViewById(id = R.id.tv_loading_dialog_hint);
      if (tvLoadingDialogHint == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AndroidDialogLoadingBinding((LinearLayout) rootView, tvLoadingDialogHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
