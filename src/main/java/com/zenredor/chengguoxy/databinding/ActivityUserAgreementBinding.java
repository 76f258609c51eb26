/*
 * Binds R.layout.activity_user_agreement: a LinearLayout root with the shared title bar and a
 * WebView of the class from com.tencent.smtt.sdk rather than android.webkit. bind finds nav_view,
 * wraps it in a ViewTitleBinding, then finds web_view, and throws a NullPointerException naming
 * the first missing id.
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
import com.tencent.smtt.sdk.WebView;

public final class ActivityUserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding navView;

  /**
   * The view with id web_view must be an instance of this WebView type; the cast in bind throws
   * ClassCastException for a platform WebView.
   */
  @NonNull
  public final WebView webView;

  private ActivityUserAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding navView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.navView = navView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached to parent only when attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.nav_view;
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      ViewTitleBinding binding_navView = ViewTitleBinding.bind(navView);

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout for this cast.
      return new ActivityUserAgreementBinding((LinearLayout) rootView, binding_navView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
