/*
 * Binds the item_worktags layout: a LinearLayout root with two ImageViews and a TextView. Either
 * inflate overload builds the views and hands the root to bind. bind checks the three ids in order
 * and throws on the first missing one, so a returned holder has every field set.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

public final class ItemWorktagsBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final ImageView tagsImg;

  @NonNull
  public final TextView tvMenuText;

  /**
   * Only bind constructs instances, and only after all three lookups succeed.
   */
  private ItemWorktagsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuIcon,
      @NonNull ImageView tagsImg, @NonNull TextView tvMenuText) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
    this.tagsImg = tagsImg;
    this.tvMenuText = tvMenuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorktagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorktagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout parameters but left detached unless
    // attachToParent is true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_worktags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorktagsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks with id still holding it; e.g. if tags_Img is missing, iv_menu_icon
    // passes and the error names tags_Img.
    missingId: {
      id = R.id.iv_menu_icon;
      ImageView ivMenuIcon = rootView.findViewById(id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.tags_Img;
      // Looked up here as a plain ImageView; the same id is typed differently in another item
      // layout, and each binding matches its own layout.
      ImageView tagsImg = rootView.findViewById(id);
      if (tagsImg == null) {
        break missingId;
      }

      id = R.id.tv_menu_text;
      TextView tvMenuText = rootView.findViewById(id);
      if (tvMenuText == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new ItemWorktagsBinding((LinearLayout) rootView, ivMenuIcon, tagsImg, tvMenuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
