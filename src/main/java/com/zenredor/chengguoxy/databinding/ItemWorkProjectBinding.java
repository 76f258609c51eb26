/*
 * Wraps the item_work_project layout, five TextViews under a LinearLayout root, in an object with
 * one final field per view. inflate builds the tree and passes it to bind. bind checks left_Text,
 * projectName_Text, right_Text, statue_Text and time_Text in that order. It builds the holder only
 * when all five are found; otherwise it throws, naming the first absent id.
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

public final class ItemWorkProjectBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fixes its type through the LinearLayout cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 项目 左文本
   */
  @NonNull
  public final TextView leftText;

  /**
   * 项目 项目名称
   */
  @NonNull
  public final TextView projectNameText;

  /**
   * 项目 右文本
   */
  @NonNull
  public final TextView rightText;

  /**
   * 项目 状态文本
   */
  @NonNull
  public final TextView statueText;

  /**
   * 项目 时间
   */
  @NonNull
  public final TextView timeText;

  /**
   * Private; bind supplies all five views only after each has passed its null check.
   */
  private ItemWorkProjectBinding(@NonNull LinearLayout rootView, @NonNull TextView leftText,
      @NonNull TextView projectNameText, @NonNull TextView rightText, @NonNull TextView statueText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.projectNameText = projectNameText;
    this.rightText = rightText;
    this.statueText = statueText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the layout parameters here, because attach is forced to false; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_work_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkProjectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; e.g. with time_Text missing, four checks pass and the break
    // leaves id as R.id.time_Text for the message.
    missingId: {
      id = R.id.left_Text;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.projectName_Text;
      // projectName_Text also appears in another item layout; the search is limited to this
      // rootView and its descendants, so there is no clash.
      TextView projectNameText = rootView.findViewById(id);
      if (projectNameText == null) {
        break missingId;
      }

      id = R.id.right_Text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.statue_Text;
      TextView statueText = rootView.findViewById(id);
      if (statueText == null) {
        break missingId;
      }

      id = R.id.time_Text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails with ClassCastException.
      return new ItemWorkProjectBinding((LinearLayout) rootView, leftText, projectNameText,
          rightText, statueText, timeText);
    }
    // The resource name lets the message point to the exact missing view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
