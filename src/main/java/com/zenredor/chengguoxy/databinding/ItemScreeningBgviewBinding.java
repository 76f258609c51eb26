/*
 * Collects six views of the item_screening_bgview layout into final fields: an ImageView, a
 * RelativeLayout, three TextViews and a RecyclerView, all under a LinearLayout root. inflate
 * builds the tree and passes the root to bind. bind looks up each id in a fixed order and stops at
 * the first that is missing. The holder is constructed only when all six lookups succeed, so no
 * field of a returned instance is ever null.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

public final class ItemScreeningBgviewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; its type is fixed by the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 地址控件 右箭头
   */
  @NonNull
  public final ImageView addressImage;

  /**
   * Held as a RelativeLayout because bind assigns the lookup to that type.
   */
  @NonNull
  public final RelativeLayout addressRl;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView screenMessage;

  @NonNull
  public final RecyclerView screeningRV;

  @NonNull
  public final TextView screeningnameText;

  /**
   * Every argument has already passed a null check in bind; this constructor only stores them.
   */
  private ItemScreeningBgviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addressImage, @NonNull RelativeLayout addressRl,
      @NonNull TextView addressText, @NonNull TextView screenMessage,
      @NonNull RecyclerView screeningRV, @NonNull TextView screeningnameText) {
    this.rootView = rootView;
    this.addressImage = addressImage;
    this.addressRl = addressRl;
    this.addressText = addressText;
    this.screenMessage = screenMessage;
    this.screeningRV = screeningRV;
    this.screeningnameText = screeningnameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreeningBgviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreeningBgviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so attachToParent decides alone whether addView
    // runs; a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_screening_bgview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreeningBgviewBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in declaration order and the first null breaks out; e.g. if screeningRV
    // is missing, the four earlier checks pass, id becomes R.id.screeningRV, and the error names
    // it.
    missingId: {
      id = R.id.address_Image;
      ImageView addressImage = rootView.findViewById(id);
      if (addressImage == null) {
        break missingId;
      }

      id = R.id.address_Rl;
      // findViewById returns a generic View type, so if the view under address_Rl is not a
      // RelativeLayout, this assignment throws ClassCastException rather than returning null.
      RelativeLayout addressRl = rootView.findViewById(id);
      if (addressRl == null) {
        break missingId;
      }

      id = R.id.address_Text;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.screen_message;
      TextView screenMessage = rootView.findViewById(id);
      if (screenMessage == null) {
        break missingId;
      }

      id = R.id.screeningRV;
      // The RecyclerView is only located here; nothing in this class gives it an adapter or a
      // layout manager.
      RecyclerView screeningRV = rootView.findViewById(id);
      if (screeningRV == null) {
        break missingId;
      }

      id = R.id.screeningname_Text;
      TextView screeningnameText = rootView.findViewById(id);
      if (screeningnameText == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new ItemScreeningBgviewBinding((LinearLayout) rootView, addressImage, addressRl,
          addressText, screenMessage, screeningRV, screeningnameText);
    }
    // Only reachable by a break, so id always holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
