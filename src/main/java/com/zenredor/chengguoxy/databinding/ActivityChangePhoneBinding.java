/*
 * Turns the change-phone layout into a typed holder of the title bar, two EditTexts and two text
 * buttons. inflate builds the tree and passes its root to bind. bind checks each id in turn,
 * stopping at the first missing one, and only then calls the private constructor, so every field
 * of a returned binding is non-null.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

/**
 * Binds R.layout.activity_change_phone. phoneText (the new number) and smsEdit (the code) are
 * EditTexts; sendText and submitText are TextViews used as buttons.
 */
public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding navView;

  @NonNull
  public final EditText phoneText;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final EditText smsEdit;

  @NonNull
  public final TextView submitText;

  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding navView, @NonNull EditText phoneText, @NonNull TextView sendText,
      @NonNull EditText smsEdit, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.navView = navView;
    this.phoneText = phoneText;
    this.sendText = sendText;
    this.smsEdit = smsEdit;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root comes back detached, and its layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here; adding happens in the next step,
    // which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.nav_view;
      // findViewById searches rootView and all its descendants and returns the first view with the
      // id.
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      ViewTitleBinding binding_navView = ViewTitleBinding.bind(navView);

      id = R.id.phone_Text;
      // The assignment casts the found view, so a view with this id that is not an EditText throws
      // ClassCastException instead of reaching the null check.
      EditText phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.send_Text;
      TextView sendText = rootView.findViewById(id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.sms_Edit;
      EditText smsEdit = rootView.findViewById(id);
      if (smsEdit == null) {
        break missingId;
      }

      id = R.id.submit_Text;
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, binding_navView, phoneText,
          sendText, smsEdit, submitText);
    }
    // id still holds the last id tried, e.g. sms_Edit when that view is absent, so the message
    // ends with its full resource name such as package:id/sms_Edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
