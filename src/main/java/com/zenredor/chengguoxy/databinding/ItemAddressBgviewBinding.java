/*
 * Binds the item_address_bgview layout, a LinearLayout root holding a TextView and a RecyclerView.
 * Both inflate overloads route through bind. bind checks address_tag_Name and then screeningRV,
 * throwing a NullPointerException that names the first missing id, so both fields are non-null
 * once constructed.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

public final class ItemAddressBgviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTagName;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView screeningRV;

  private ItemAddressBgviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTagName, @NonNull RecyclerView screeningRV) {
    this.rootView = rootView;
    this.addressTagName = addressTagName;
    this.screeningRV = screeningRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBgviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBgviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so that bind receives the item root itself. The optional addView
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_address_bgview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBgviewBinding bind(@NonNull View rootView) {
    // Leaving the labelled block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address_tag_Name;
      TextView addressTagName = rootView.findViewById(id);
      if (addressTagName == null) {
        break missingId;
      }

      id = R.id.screeningRV;
      RecyclerView screeningRV = rootView.findViewById(id);
      if (screeningRV == null) {
        break missingId;
      }

      return new ItemAddressBgviewBinding((LinearLayout) rootView, addressTagName, screeningRV);
    }
    // Because address_tag_Name is checked first, it is the name reported when both views are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
