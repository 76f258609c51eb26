/*
 * Binds the task address screen from R.layout.activity_tasks_address, which combines a map view,
 * an address info row, a refresh row, a submit label and the shared title bar. bind looks each one
 * up in declaration order and builds the instance only when all seven are present; otherwise it
 * throws a NullPointerException naming the first missing id. The title bar is wrapped in a
 * ViewTitleBinding so its children are reached through navView.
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
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.zenredor.chengguoxy.R;

public final class ActivityTasksAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressImage;

  @NonNull
  public final RelativeLayout addressInfoRl;

  @NonNull
  public final TextView addressInfoText;

  /**
   * Held as a plain reference; this class makes no lifecycle calls on the map view.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ViewTitleBinding navView;

  @NonNull
  public final RelativeLayout refreshRl;

  @NonNull
  public final TextView submitText;

  private ActivityTasksAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addressImage, @NonNull RelativeLayout addressInfoRl,
      @NonNull TextView addressInfoText, @NonNull MapView map, @NonNull ViewTitleBinding navView,
      @NonNull RelativeLayout refreshRl, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.addressImage = addressImage;
    this.addressInfoRl = addressInfoRl;
    this.addressInfoText = addressInfoText;
    this.map = map;
    this.navView = navView;
    this.refreshRl = refreshRl;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasksAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root by hand, so bind receives the layout
   * root; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityTasksAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tasks_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasksAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Because id is reassigned before each lookup, a failure at refresh_Rl reports refresh_Rl even
    // though the five earlier views and the title bar were found.
    missingId: {
      id = R.id.address_Image;
      ImageView addressImage = rootView.findViewById(id);
      if (addressImage == null) {
        break missingId;
      }

      id = R.id.addressInfo_Rl;
      RelativeLayout addressInfoRl = rootView.findViewById(id);
      if (addressInfoRl == null) {
        break missingId;
      }

      id = R.id.addressInfo_Text;
      TextView addressInfoText = rootView.findViewById(id);
      if (addressInfoText == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.nav_view;
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      // nav_view is found as a plain View and handed to ViewTitleBinding.bind before refresh_Rl is
      // checked.
      ViewTitleBinding binding_navView = ViewTitleBinding.bind(navView);

      id = R.id.refresh_Rl;
      RelativeLayout refreshRl = rootView.findViewById(id);
      if (refreshRl == null) {
        break missingId;
      }

      id = R.id.submit_Text;
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      // The cast needs the root given to bind to be a LinearLayout.
      return new ActivityTasksAddressBinding((LinearLayout) rootView, addressImage, addressInfoRl,
          addressInfoText, map, binding_navView, refreshRl, submitText);
    }
    // Turns the numeric id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
