/*
 * Binds the item_statistical layout, whose RelativeLayout root holds four TextViews, to a holder
 * object with a final field per view. inflate creates the view tree and passes it to bind. bind
 * checks address_Text, leaveIntervalLabel, message_Text and showImg_Text in that order. It returns
 * a holder only if all four are present, and otherwise throws naming the first missing id.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

public final class ItemStatisticalBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 时间与地址文本
   */
  @NonNull
  public final TextView addressText;

  /**
   * 统计 任务时间
   */
  @NonNull
  public final TextView leaveIntervalLabel;

  /**
   * Looked up from message_Text, an id that other item layouts also use; each lookup is scoped to
   * this root.
   */
  @NonNull
  public final TextView messageText;

  /**
   * 统计 查看图片
   */
  @NonNull
  public final TextView showImgText;

  /**
   * Private; instances exist only after bind has confirmed all four views.
   */
  private ItemStatisticalBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressText,
      @NonNull TextView leaveIntervalLabel, @NonNull TextView messageText,
      @NonNull TextView showImgText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.leaveIntervalLabel = leaveIntervalLabel;
    this.messageText = messageText;
    this.showImgText = showImgText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters while attach stays false; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_statistical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticalBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks with id still set; e.g. a layout lacking showImg_Text passes the first
    // three checks, then breaks with id equal to R.id.showImg_Text.
    missingId: {
      id = R.id.address_Text;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.leaveIntervalLabel;
      TextView leaveIntervalLabel = rootView.findViewById(id);
      if (leaveIntervalLabel == null) {
        break missingId;
      }

      id = R.id.message_Text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.showImg_Text;
      TextView showImgText = rootView.findViewById(id);
      if (showImgText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemStatisticalBinding((RelativeLayout) rootView, addressText, leaveIntervalLabel,
          messageText, showImgText);
    }
    // The error is an unchecked NullPointerException, so bind declares nothing for callers to
    // catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
