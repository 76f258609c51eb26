/*
 * Gives typed access to the five required child views of the dialog_share_layout resource and its
 * LinearLayout root. Both inflate overloads build the view tree and pass it to bind. bind resolves
 * each child by id and either returns a fully populated binding or throws, naming the first id it
 * could not find. The fields are final and set once in the private constructor, so bind is the
 * only way to get an instance.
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

public final class DialogShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout lianjie;

  @NonNull
  public final LinearLayout qqLl;

  @NonNull
  public final LinearLayout wechat;

  @NonNull
  public final LinearLayout wechatPy;

  private DialogShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout lianjie, @NonNull LinearLayout qqLl, @NonNull LinearLayout wechat,
      @NonNull LinearLayout wechatPy) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.lianjie = lianjie;
    this.qqLl = qqLl;
    this.wechat = wechat;
    this.wechatPy = wechatPy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent only lends layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.lianjie;
      LinearLayout lianjie = rootView.findViewById(id);
      if (lianjie == null) {
        break missingId;
      }

      id = R.id.qq_ll;
      LinearLayout qqLl = rootView.findViewById(id);
      if (qqLl == null) {
        break missingId;
      }

      id = R.id.wechat;
      LinearLayout wechat = rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wechat_py;
      LinearLayout wechatPy = rootView.findViewById(id);
      if (wechatPy == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind throws ClassCastException for a root that
      // is not a LinearLayout, even when every child lookup succeeded.
      return new DialogShareLayoutBinding((LinearLayout) rootView, cancel, lianjie, qqLl, wechat,
          wechatPy);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
