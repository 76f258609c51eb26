/*
 * Builds a typed holder for the show_createproject_error layout, a LinearLayout root with two
 * TextViews found by the ids message_Text and show_leave_btn. The inflate overloads create the
 * tree and pass it to bind, which returns a populated instance or throws naming the first id not
 * found.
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

/**
 * View binding that holds the views of a layout resource.
 * <p><b>Layout:</b></p>
 * <ul>
 *   <li>show_createproject_error.xml</li>
 * </ul>
 */
public final class ShowCreateprojectErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView showLeaveBtn;

  private ShowCreateprojectErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageText, @NonNull TextView showLeaveBtn) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.showLeaveBtn = showLeaveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowCreateprojectErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent and no layout params
    // derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowCreateprojectErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate addView step, so a true attachToParent needs a non-null parent or it
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.show_createproject_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowCreateprojectErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If message_Text resolves but show_leave_btn does not, id is left at R.id.show_leave_btn and
    // that name goes into the message.
    missingId: {
      id = R.id.message_Text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.show_leave_btn;
      TextView showLeaveBtn = rootView.findViewById(id);
      if (showLeaveBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ShowCreateprojectErrorBinding((LinearLayout) rootView, messageText, showLeaveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
