/*
 * Binds R.layout.activity_unsubscribes_sms, a LinearLayout screen with two title labels, a phone
 * label, a send label, an SMS code EditText, a submit label and the shared title bar. bind looks
 * them up in declaration order and calls the private constructor only when all seven are found;
 * the first missing one ends the search with a NullPointerException naming its id. Fields are
 * final and non-null once bind returns.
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

public final class ActivityUnsubscribesSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView leftTitle2;

  @NonNull
  public final ViewTitleBinding navView;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView sendText;

  /**
   * Declared as EditText, so sms_Edit must be an EditText or a subclass; the assignment from
   * findViewById in bind otherwise throws ClassCastException.
   */
  @NonNull
  public final EditText smsEdit;

  @NonNull
  public final TextView submitText;

  private ActivityUnsubscribesSmsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leftTitle, @NonNull TextView leftTitle2, @NonNull ViewTitleBinding navView,
      @NonNull TextView phoneText, @NonNull TextView sendText, @NonNull EditText smsEdit,
      @NonNull TextView submitText) {
    this.rootView = rootView;
    this.leftTitle = leftTitle;
    this.leftTitle2 = leftTitle2;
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
  public static ActivityUnsubscribesSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; it is added to parent only when attachToParent is true,
   * and that case needs a non-null parent.
   */
  @NonNull
  public static ActivityUnsubscribesSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unsubscribes_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnsubscribesSmsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // If left_title2 and sms_Edit are both absent, only left_title2 is reported, because the block
    // exits at the first failure.
    missingId: {
      id = R.id.left_title;
      TextView leftTitle = rootView.findViewById(id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.left_title2;
      TextView leftTitle2 = rootView.findViewById(id);
      if (leftTitle2 == null) {
        break missingId;
      }

      id = R.id.nav_view;
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      // The title bar is wrapped in its own binding right after it is found, before phone_Text is
      // checked.
      ViewTitleBinding binding_navView = ViewTitleBinding.bind(navView);

      id = R.id.phone_Text;
      TextView phoneText = rootView.findViewById(id);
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

      // Succeeds only if the root passed to bind is a LinearLayout.
      return new ActivityUnsubscribesSmsBinding((LinearLayout) rootView, leftTitle, leftTitle2,
          binding_navView, phoneText, sendText, smsEdit, submitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
