/*
 * Wraps the inflated about screen so its views become typed fields. inflate creates the view tree
 * and hands its root to bind, which looks up nav_view and version_tv, wraps nav_view in a
 * ViewTitleBinding and builds the instance. The fields are final and set once in the private
 * constructor, so a binding exists only when every required view was found.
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
 * Binds R.layout.activity_about: the title bar plus the version_tv text, both required.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding navView;

  @NonNull
  public final TextView versionTv;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ViewTitleBinding navView,
      @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.navView = navView;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params only, and the view is added
    // by hand below. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.nav_view;
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      ViewTitleBinding binding_navView = ViewTitleBinding.bind(navView);

      id = R.id.version_tv;
      TextView versionTv = rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, binding_navView, versionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
