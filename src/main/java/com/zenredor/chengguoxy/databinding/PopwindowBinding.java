/*
 * Builds a typed holder for the popwindow layout, a LinearLayout root with a nested LinearLayout
 * named content and five TextViews. Both inflate overloads produce the tree and pass it to bind,
 * which resolves the six views by id and either returns a fully populated instance or throws
 * naming the first view not found.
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
 *   <li>popwindow.xml</li>
 * </ul>
 */
public final class PopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView versionMessage;

  @NonNull
  public final TextView versionText;

  private PopwindowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView leftText, @NonNull TextView line, @NonNull TextView rightText,
      @NonNull TextView versionMessage, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.content = content;
    this.leftText = leftText;
    this.line = line;
    this.rightText = rightText;
    this.versionMessage = versionMessage;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false; the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView rather than by the inflater, so the returned root
    // is the inflated view; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any null lookup jump straight to the error path with id still set;
    // for instance a layout lacking version_Message but having the four earlier views fails naming
    // version_Message, and version_Text is never searched.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.left_Text;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.right_Text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.version_Message;
      TextView versionMessage = rootView.findViewById(id);
      if (versionMessage == null) {
        break missingId;
      }

      id = R.id.version_Text;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new PopwindowBinding((LinearLayout) rootView, content, leftText, line, rightText,
          versionMessage, versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
