/*
 * Binds the botton_dialog layout, turning its cancel text and three LinearLayout groups into final
 * fields. inflate creates the tree and defers to bind. bind checks the views one at a time in a
 * fixed order and stops at the first one missing. A binding is only built when all four views are
 * found, so every field of an instance is non-null.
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

public final class BottonDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout dowmgroup1;

  @NonNull
  public final LinearLayout dowmgroup2;

  @NonNull
  public final LinearLayout dowmgroup3;

  private BottonDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull LinearLayout dowmgroup1, @NonNull LinearLayout dowmgroup2,
      @NonNull LinearLayout dowmgroup3) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.dowmgroup1 = dowmgroup1;
    this.dowmgroup2 = dowmgroup2;
    this.dowmgroup3 = dowmgroup3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind expects; attaching happens
    // afterwards, and then parent must be non-null.
    View root = inflater.inflate(R.layout.botton_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottonDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before its null check. Because the checks run in the order
    // cancel_Text, dowmgroup1, dowmgroup2, dowmgroup3, a layout that lacks both dowmgroup2 and
    // dowmgroup3 reports only dowmgroup2.
    missingId: {
      TextView cancelText = rootView.findViewById(id = R.id.cancel_Text);
      if (cancelText == null) {
        break missingId;
      }

      LinearLayout dowmgroup1 = rootView.findViewById(id = R.id.dowmgroup1);
      if (dowmgroup1 == null) {
        break missingId;
      }

      LinearLayout dowmgroup2 = rootView.findViewById(id = R.id.dowmgroup2);
      if (dowmgroup2 == null) {
        break missingId;
      }

      LinearLayout dowmgroup3 = rootView.findViewById(id = R.id.dowmgroup3);
      if (dowmgroup3 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new BottonDialogBinding((LinearLayout) rootView, cancelText, dowmgroup1, dowmgroup2,
          dowmgroup3);
    }
    // id still holds the id whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
