/*
 * Wraps the banner_header layout and exposes its LinearLayout root and the Banner view as fields.
 * inflate creates the tree from the layout and passes its root to bind. bind finds the Banner by
 * id and returns a binding, or throws a NullPointerException naming the id when no such view
 * exists.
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
import com.youth.banner.Banner;

public final class BannerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  private BannerHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root, not the parent, is why attaching is false here and done by
    // hand below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned inside the call before the lookup, so the error path below can name it.
      // The result is cast to Banner, so a view of another type under this id throws
      // ClassCastException.
      Banner banner = rootView.findViewById(id = R.id.banner);
      if (banner == null) {
        break missingId;
      }

      return new BannerHeaderBinding((LinearLayout) rootView, banner);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
