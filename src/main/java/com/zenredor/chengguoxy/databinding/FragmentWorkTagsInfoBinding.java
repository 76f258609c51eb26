/*
 * Binds the fragment_work_tags_info layout, a LinearLayout root, to an image view, a nested title
 * binding and a list. inflate inflates the layout and passes its root to bind. bind finds the
 * three required views in the order info_Toast2, nav_view, recylerView and wraps nav_view in a
 * ViewTitleBinding. It throws a NullPointerException naming the first missing id, otherwise it
 * builds the binding.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

public final class FragmentWorkTagsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoToast2;

  /**
   * Holds the ViewTitleBinding built from the nav_view include, not the view itself.
   */
  @NonNull
  public final ViewTitleBinding navView;

  @NonNull
  public final RecyclerView recylerView;

  private FragmentWorkTagsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView infoToast2, @NonNull ViewTitleBinding navView,
      @NonNull RecyclerView recylerView) {
    this.rootView = rootView;
    this.infoToast2 = infoToast2;
    this.navView = navView;
    this.recylerView = recylerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkTagsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkTagsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is this layout's root, which bind requires;
    // a parent, when given, only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_work_tags_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkTagsInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips every later lookup and reaches the error path with id naming the view not
    // found.
    missingId: {
      id = R.id.info_Toast2;
      ImageView infoToast2 = rootView.findViewById(id);
      if (infoToast2 == null) {
        break missingId;
      }

      id = R.id.nav_view;
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      // Created as soon as nav_view exists, before recylerView is checked, so it runs even when
      // that last lookup fails.
      ViewTitleBinding binding_navView = ViewTitleBinding.bind(navView);

      id = R.id.recylerView;
      RecyclerView recylerView = rootView.findViewById(id);
      if (recylerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise a ClassCastException is thrown.
      return new FragmentWorkTagsInfoBinding((LinearLayout) rootView, infoToast2, binding_navView,
          recylerView);
    }
    // A missing recylerView, for example, produces a message ending with its resource name
    // id/recylerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
