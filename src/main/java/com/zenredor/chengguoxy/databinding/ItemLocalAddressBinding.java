/*
 * Wraps the item_local_address layout, a LinearLayout root holding two ImageViews and one
 * TextView, in an object with a final field per view. inflate creates the views and defers to
 * bind. bind checks the three ids in declaration order and throws on the first one that is absent,
 * so a returned instance always has every field set.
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

public final class ItemLocalAddressBinding implements ViewBinding {
  /**
   * Root of the inflated item, returned by getRoot; bind fixes its type by casting to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 地址 右箭头
   */
  @NonNull
  public final ImageView addressRight;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView messageText;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ItemLocalAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addressRight, @NonNull ImageView leftImg, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.addressRight = addressRight;
    this.leftImg = leftImg;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false keeps the parent's layout parameters on the
    // root without adding it; addView below runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_local_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a null result jump straight to the error path; e.g. a layout lacking
    // left_Img passes the address_right check, then breaks with id set to R.id.left_Img.
    missingId: {
      id = R.id.address_right;
      ImageView addressRight = rootView.findViewById(id);
      if (addressRight == null) {
        break missingId;
      }

      id = R.id.left_Img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.message_Text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new ItemLocalAddressBinding((LinearLayout) rootView, addressRight, leftImg,
          messageText);
    }
    // Reached only after a break, so id names exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
