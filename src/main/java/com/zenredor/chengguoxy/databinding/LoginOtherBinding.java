/*
 * Wraps the login_other layout, whose root is a LinearLayout, in a binding with no child views:
 * inflate creates the tree and bind only checks and casts the root.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

import java.util.Objects;

/**
 * View binding that holds the views of a layout resource.
 * <p><b>Layout:</b></p>
 * <ul>
 *   <li>login_other.xml</li>
 * </ul>
 */
public final class LoginOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoginOtherBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root itself comes back; a true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.login_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOtherBinding bind(@NonNull View rootView) {
    // With no child lookups this is the only check, and a null rootView throws
    // NullPointerException with the message "rootView" before the cast is reached.
    Objects.requireNonNull(rootView, "rootView");

    return new LoginOtherBinding((LinearLayout) rootView);
  }
}
