/*
 * Binds the dialog_addexperience layout to its cancel and confirm texts. inflate builds the tree
 * and passes the root to bind. bind looks up cancel_Text and then sure_Text, and builds the
 * binding only when both exist. If either is missing, it throws a NullPointerException that names
 * the id.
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

public final class DialogAddexperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView sureText;

  private DialogAddexperienceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView sureText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddexperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddexperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than the parent. The parent, which
    // must be non-null if attachToParent is true, is used for layout parameters and for the manual
    // attach below.
    View root = inflater.inflate(R.layout.dialog_addexperience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddexperienceBinding bind(@NonNull View rootView) {
    int id;
    // id records each id just before its lookup; if both views are missing, only cancel_Text is
    // reported, since it is checked first.
    missingId: {
      TextView cancelText = rootView.findViewById(id = R.id.cancel_Text);
      if (cancelText == null) {
        break missingId;
      }

      TextView sureText = rootView.findViewById(id = R.id.sure_Text);
      if (sureText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other.
      return new DialogAddexperienceBinding((LinearLayout) rootView, cancelText, sureText);
    }
    // getResourceName turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
