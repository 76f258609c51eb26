/*
 * Binds the activity_work_tasks_web layout: a LinearLayout root holding an included title bar,
 * wrapped as a nested ViewTitleBinding, and a WebView from com.tencent.smtt.sdk. inflate builds
 * the tree and passes it to bind. bind resolves nav_view, then web_view, and either builds the
 * binding or throws, naming the first absent id.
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

public final class ActivityWorkTasksWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, so the title bar's views are reached through it.
   */
  @NonNull
  public final ViewTitleBinding navView;

  @NonNull
  public final WebView webView;

  private ActivityWorkTasksWebBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWorkTasksWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkTasksWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root if asked. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_work_tasks_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkTasksWebBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.nav_view;
      // A null rootView throws a NullPointerException here, as this bind has no explicit null
      // check.
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      // Delegates the nav_view subtree to ViewTitleBinding.bind. Any exception from that call
      // propagates directly and stops web_view from being looked up.
      ViewTitleBinding binding_navView = ViewTitleBinding.bind(navView);

      id = R.id.web_view;
      // The typed lookup needs this element to be the com.tencent.smtt.sdk WebView, not the
      // platform one, or the assignment throws ClassCastException.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root last means a missing child is reported before a non-LinearLayout root
      // would fail the cast.
      return new ActivityWorkTasksWebBinding((LinearLayout) rootView, binding_navView, webView);
    }
    // id still holds the id of the failed lookup, for example R.id.web_view when the title bar
    // binds but the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
