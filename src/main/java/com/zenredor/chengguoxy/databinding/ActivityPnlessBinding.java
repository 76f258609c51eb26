/*
 * Binds the activity_pnless layout to typed view fields. Both inflate overloads load the layout
 * and pass its root to bind, which looks up six child ids in a fixed order. bind builds the holder
 * only if all six are found; otherwise it throws, naming the first missing id. The root must be a
 * RelativeLayout, because bind casts it to that type.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

public final class ActivityPnlessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final RelativeLayout editRl;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, so every field holds a non-null view already found under rootView.
   */
  private ActivityPnlessBinding(@NonNull RelativeLayout rootView, @NonNull EditText editPhone,
      @NonNull RelativeLayout editRl, @NonNull TextView leftText, @NonNull TextView submitText,
      @NonNull TextView titleView, @NonNull View view) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.editRl = editRl;
    this.leftText = leftText;
    this.submitText = submitText;
    this.titleView = titleView;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPnlessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPnlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // separately by addView, so attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_pnless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPnlessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out of this block with id still set to the id just tried. For example,
    // if edit_phone is found but edit_Rl is not, the exception names edit_Rl and the later lookups
    // never run.
    missingId: {
      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_Rl;
      RelativeLayout editRl = rootView.findViewById(id);
      if (editRl == null) {
        break missingId;
      }

      id = R.id.left_Text;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.submit_Text;
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a RelativeLayout.
      return new ActivityPnlessBinding((RelativeLayout) rootView, editPhone, editRl, leftText,
          submitText, titleView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
