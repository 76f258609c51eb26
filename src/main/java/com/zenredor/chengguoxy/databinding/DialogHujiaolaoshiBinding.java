/*
 * Binds the dialog_hujiaolaoshi layout, whose root is a RelativeLayout, to a close image and three
 * text views: call, phone and body text. inflate creates the tree and defers to bind. bind checks
 * the four views in a fixed order and builds the binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

public final class DialogHujiaolaoshiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textCall;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView tvText;

  private DialogHujiaolaoshiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView textCall, @NonNull TextView textPhone, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.textCall = textCall;
    this.textPhone = textPhone;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHujiaolaoshiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHujiaolaoshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind expects. The manual attach below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hujiaolaoshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHujiaolaoshiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_close, text_Call, text_Phone, tv_text, with id set before each.
    // A layout lacking text_Phone and tv_text therefore reports text_Phone.
    missingId: {
      ImageView ivClose = rootView.findViewById(id = R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      TextView textCall = rootView.findViewById(id = R.id.text_Call);
      if (textCall == null) {
        break missingId;
      }

      TextView textPhone = rootView.findViewById(id = R.id.text_Phone);
      if (textPhone == null) {
        break missingId;
      }

      TextView tvText = rootView.findViewById(id = R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a LinearLayout root here throws ClassCastException.
      return new DialogHujiaolaoshiBinding((RelativeLayout) rootView, ivClose, textCall, textPhone,
          tvText);
    }
    // Only reachable through a break, so id is the id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
