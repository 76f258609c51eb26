/*
 * Holds typed references to the views of the activity_filedetal layout. inflate builds the view
 * tree and passes its root to bind. bind looks up the title bar under nav_view, a FrameLayout
 * under root and a WebView from the com.tencent.smtt.sdk package, then builds the immutable
 * holder. Inflating fresh views and binding views already on screen end in the same lookup, and a
 * missing view throws NullPointerException before any holder exists.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityFiledetalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding navView;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final WebView webView;

  private ActivityFiledetalBinding(@NonNull LinearLayout rootView, @NonNull ViewTitleBinding navView,
      @NonNull FrameLayout root, @NonNull WebView webView) {
    this.rootView = rootView;
    this.navView = navView;
    this.root = root;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiledetalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiledetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attaching, if asked, happens through
    // addView below. So attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_filedetal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFiledetalBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.nav_view;
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      // The title bar is wrapped by ViewTitleBinding.bind before the next lookup, so the navView
      // field exposes a nested binding rather than a raw view.
      ViewTitleBinding binding_navView = ViewTitleBinding.bind(navView);

      id = R.id.root;
      FrameLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityFiledetalBinding((LinearLayout) rootView, binding_navView, root, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
