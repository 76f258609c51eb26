/*
 * Binds the update_bottom_dialog layout: a LinearLayout root with cancel_Ll, a TextView title, two
 * LinearLayout groups dowmgroup1 and dowmgroup2, and an ImageView tv_delete1. bind resolves these
 * five in that fixed order and stops at the first that is absent, so either all fields are set or
 * no instance exists. Both inflate overloads go through bind, and the one-argument form passes a
 * null parent with no attachment.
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

public final class UpdateBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelLl;

  @NonNull
  public final TextView dialotTitle;

  @NonNull
  public final LinearLayout dowmgroup1;

  @NonNull
  public final LinearLayout dowmgroup2;

  @NonNull
  public final ImageView tvDelete1;

  private UpdateBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelLl, @NonNull TextView dialotTitle,
      @NonNull LinearLayout dowmgroup1, @NonNull LinearLayout dowmgroup2,
      @NonNull ImageView tvDelete1) {
    this.rootView = rootView;
    this.cancelLl = cancelLl;
    this.dialotTitle = dialotTitle;
    this.dowmgroup1 = dowmgroup1;
    this.dowmgroup2 = dowmgroup2;
    this.tvDelete1 = tvDelete1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so its return value is the layout root that bind expects;
   * a parent is then joined by hand, which needs parent to be non-null.
   */
  @NonNull
  public static UpdateBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateBottomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.cancel_Ll;
      LinearLayout cancelLl = rootView.findViewById(id);
      if (cancelLl == null) {
        break missingId;
      }

      id = R.id.dialot_title;
      TextView dialotTitle = rootView.findViewById(id);
      if (dialotTitle == null) {
        break missingId;
      }

      id = R.id.dowmgroup1;
      LinearLayout dowmgroup1 = rootView.findViewById(id);
      if (dowmgroup1 == null) {
        break missingId;
      }

      id = R.id.dowmgroup2;
      LinearLayout dowmgroup2 = rootView.findViewById(id);
      if (dowmgroup2 == null) {
        break missingId;
      }

      id = R.id.tv_delete1;
      ImageView tvDelete1 = rootView.findViewById(id);
      if (tvDelete1 == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout makes this cast throw.
      return new UpdateBottomDialogBinding((LinearLayout) rootView, cancelLl, dialotTitle,
          dowmgroup1, dowmgroup2, tvDelete1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
