/*
 * Turns the change-sms layout into a typed holder: the code field, a message TextView, the title
 * bar and two text buttons. inflate passes the new root to bind. bind resolves ids in the order
 * code_View, message_Text, nav_view, send_Text, submit_Text and throws on the first one that is
 * missing, so a returned binding has no null field.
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
import com.maning.pswedittextlibrary.MNPasswordEditText;

/**
 * Binds R.layout.activity_change_sms: the title bar and the views of the code screen. The view
 * with ID code_View must be an MNPasswordEditText.
 */
public final class ActivityChangeSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MNPasswordEditText codeView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ViewTitleBinding navView;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView submitText;

  private ActivityChangeSmsBinding(@NonNull LinearLayout rootView,
      @NonNull MNPasswordEditText codeView, @NonNull TextView messageText,
      @NonNull ViewTitleBinding navView, @NonNull TextView sendText,
      @NonNull TextView submitText) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.messageText = messageText;
    this.navView = navView;
    this.sendText = sendText;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned without being attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the addView call below runs on it
    // directly.
    View root = inflater.inflate(R.layout.activity_change_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeSmsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.code_View;
      // Because the result is assigned to MNPasswordEditText, a code_View of any other class fails
      // with ClassCastException rather than the missing-view error.
      MNPasswordEditText codeView = rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.message_Text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.nav_view;
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      // Only nav_view goes through ViewTitleBinding.bind; the other four ids are stored as found.
      ViewTitleBinding binding_navView = ViewTitleBinding.bind(navView);

      id = R.id.send_Text;
      TextView sendText = rootView.findViewById(id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.submit_Text;
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityChangeSmsBinding((LinearLayout) rootView, codeView, messageText,
          binding_navView, sendText, submitText);
    }
    // Reached only by break. getResourceName turns the stored id into package:type/name text, e.g.
    // ending in id/send_Text if that is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
