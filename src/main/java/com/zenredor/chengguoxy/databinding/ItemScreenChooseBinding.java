/*
 * Gives typed access to the two value TextViews in the item_screen_choose layout under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind checks value_Text and
 * then value_Text2, and builds the holder only when both exist; otherwise it throws with the
 * missing id's name.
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

public final class ItemScreenChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 选择 值1
   */
  @NonNull
  public final TextView valueText;

  /**
   * 选择 值2
   */
  @NonNull
  public final TextView valueText2;

  /**
   * Private; bind is the only caller, and it has already checked both arguments for null.
   */
  private ItemScreenChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView valueText,
      @NonNull TextView valueText2) {
    this.rootView = rootView;
    this.valueText = valueText;
    this.valueText2 = valueText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced to false, the parent only shapes the layout parameters; attaching is left
    // to the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_screen_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenChooseBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the throw; e.g. a layout with value_Text but no
    // value_Text2 breaks with id equal to R.id.value_Text2.
    missingId: {
      id = R.id.value_Text;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.value_Text2;
      TextView valueText2 = rootView.findViewById(id);
      if (valueText2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, else ClassCastException.
      return new ItemScreenChooseBinding((LinearLayout) rootView, valueText, valueText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
