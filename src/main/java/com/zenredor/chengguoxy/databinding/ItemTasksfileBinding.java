/*
 * Provides typed access to the item_tasksfile layout: a RelativeLayout root with two
 * RelativeLayout containers, a delete ImageView and a name TextView. inflate builds the views and
 * passes the root to bind. bind verifies the four ids in declaration order and constructs the
 * holder only when all four exist. Otherwise it throws with the name of the first missing id.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

public final class ItemTasksfileBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 添加文件按钮
   */
  @NonNull
  public final RelativeLayout addRl;

  /**
   * 删除某一个条目
   */
  @NonNull
  public final ImageView deleteImage;

  /**
   * Typed as a RelativeLayout, matching the type bind assigns when it looks up name_Rl.
   */
  @NonNull
  public final RelativeLayout nameRl;

  /**
   * 文件名称
   */
  @NonNull
  public final TextView nameText;

  /**
   * Called only from bind, once every view is known to be non-null.
   */
  private ItemTasksfileBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addRl,
      @NonNull ImageView deleteImage, @NonNull RelativeLayout nameRl, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.addRl = addRl;
    this.deleteImage = deleteImage;
    this.nameRl = nameRl;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTasksfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTasksfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call, so only the check below adds the root to parent,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tasksfile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTasksfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either succeeds or breaks to the throw; e.g. if delete_Image is absent, add_Rl
    // passes, id becomes R.id.delete_Image, and the message names it.
    missingId: {
      id = R.id.add_Rl;
      // Because findViewById infers its return type, a view under add_Rl that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout addRl = rootView.findViewById(id);
      if (addRl == null) {
        break missingId;
      }

      id = R.id.delete_Image;
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.name_Rl;
      RelativeLayout nameRl = rootView.findViewById(id);
      if (nameRl == null) {
        break missingId;
      }

      id = R.id.name_Text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // ClassCastException if the root view is not a RelativeLayout.
      return new ItemTasksfileBinding((RelativeLayout) rootView, addRl, deleteImage, nameRl,
          nameText);
    }
    // id at this point is the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
