/*
 * Binds the activity_pnless_code layout, whose root is a LinearLayout, to four typed fields, one
 * of them an MNPasswordEditText from the pswedittext library. The inflate overloads load the
 * layout and hand the root to bind. bind resolves code_View, send_Text, submit_Text and
 * tv_resume_load in that order and throws on the first one that is absent.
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

public final class ActivityPnlessCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MNPasswordEditText codeView;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView tvResumeLoad;

  private ActivityPnlessCodeBinding(@NonNull LinearLayout rootView,
      @NonNull MNPasswordEditText codeView, @NonNull TextView sendText,
      @NonNull TextView submitText, @NonNull TextView tvResumeLoad) {
    this.rootView = rootView;
    this.codeView = codeView;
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
  public static ActivityPnlessCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPnlessCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent, and
    // addView then attaches it. A null parent is therefore allowed only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.activity_pnless_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPnlessCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If send_Text is missing, for example, the break leaves id equal to that id. The message then
    // names send_Text, and submit_Text and tv_resume_load are never looked up.
    missingId: {
      id = R.id.code_View;
      MNPasswordEditText codeView = rootView.findViewById(id);
      if (codeView == null) {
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

      return new ActivityPnlessCodeBinding((LinearLayout) rootView, codeView, sendText, submitText,
          tvResumeLoad);
    }
    // The numeric id is turned into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
