/*
 * Binds the dialog_clockinphoto layout to its cancel and confirm texts. inflate creates the tree
 * and passes its root to bind. bind looks up cancel_Text, then sure_Text. It returns a binding
 * holding both views, or throws a NullPointerException naming the first id that was not found.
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

public final class DialogClockinphotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView sureText;

  private DialogClockinphotoBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView sureText) {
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
  public static DialogClockinphotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockinphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than the parent. Attaching is done
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_clockinphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockinphotoBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction, and id is left holding the id whose lookup
    // failed.
    missingId: {
      // findViewById searches the root and its descendants, and the result is cast to TextView on
      // assignment, so a different view type under this id throws ClassCastException.
      TextView cancelText = rootView.findViewById(id = R.id.cancel_Text);
      if (cancelText == null) {
        break missingId;
      }

      TextView sureText = rootView.findViewById(id = R.id.sure_Text);
      if (sureText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogClockinphotoBinding((LinearLayout) rootView, cancelText, sureText);
    }
    // Reached only by a break, so the name is that of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
