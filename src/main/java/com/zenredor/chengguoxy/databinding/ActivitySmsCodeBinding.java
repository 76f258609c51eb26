/*
 * Binds the SMS code screen: inflate builds R.layout.activity_sms_code and bind pulls out the code
 * entry view and four TextViews by id, in declaration order, before calling the private
 * constructor. A missing id ends the lookup with a NullPointerException that names it, so every
 * public field of a returned instance is non-null.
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

public final class ActivitySmsCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MNPasswordEditText, so the view with id code_View must be that class; the assignment
   * in bind casts it and throws ClassCastException for another type.
   */
  @NonNull
  public final MNPasswordEditText codeView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView tvResumeLoad;

  private ActivitySmsCodeBinding(@NonNull LinearLayout rootView,
      @NonNull MNPasswordEditText codeView, @NonNull TextView messageText,
      @NonNull TextView sendText, @NonNull TextView submitText, @NonNull TextView tvResumeLoad) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.messageText = messageText;
    this.sendText = sendText;
    this.submitText = submitText;
    this.tvResumeLoad = tvResumeLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root manually, so bind always sees the layout
   * root; a true flag with a null parent fails at addView.
   */
  @NonNull
  public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookup order decides what gets reported: with both message_Text and tv_resume_load missing,
    // the error names message_Text.
    missingId: {
      id = R.id.code_View;
      MNPasswordEditText codeView = rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.message_Text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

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

      id = R.id.tv_resume_load;
      TextView tvResumeLoad = rootView.findViewById(id);
      if (tvResumeLoad == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ActivitySmsCodeBinding((LinearLayout) rootView, codeView, messageText, sendText,
          submitText, tvResumeLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
