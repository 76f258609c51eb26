/*
 * Holds the two image views of the item_worktags_input layout under a RelativeLayout root: a plain
 * ImageView and a RoundedImageView from the makeramen library. inflate builds the tree and passes
 * the root to bind. bind checks delete_Img and then tags_Img, and throws with the first missing
 * id's name if either is absent.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemWorktagsInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final RoundedImageView tagsImg;

  /**
   * Private; bind is the only caller, after both views pass their null checks.
   */
  private ItemWorktagsInputBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteImg,
      @NonNull RoundedImageView tagsImg) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.tagsImg = tagsImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorktagsInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorktagsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so the parent only shapes the layout parameters; addView runs
    // when requested and throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.item_worktags_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorktagsInputBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out with id set; e.g. a layout lacking tags_Img breaks with id equal to
    // R.id.tags_Img.
    missingId: {
      id = R.id.delete_Img;
      ImageView deleteImg = rootView.findViewById(id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.tags_Img;
      // The inferred return type makes this a cast, so a view under tags_Img that is not a
      // RoundedImageView throws ClassCastException instead of returning null.
      RoundedImageView tagsImg = rootView.findViewById(id);
      if (tagsImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemWorktagsInputBinding((RelativeLayout) rootView, deleteImg, tagsImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
