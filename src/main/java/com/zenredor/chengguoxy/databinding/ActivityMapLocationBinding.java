/*
 * Holds typed references to the views of the activity_map_location layout under a LinearLayout
 * root. bind finds twelve required children: address and city widgets, a location image, a MapView
 * from the com.amap.api.maps package, the title bar, a RecyclerView and the search EditText with
 * its container. The holder is constructed only after every lookup succeeds. inflate builds the
 * tree from the layout and passes it to bind. The first absent view ends the lookup, and its
 * resource name is reported in a NullPointerException.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.zenredor.chengguoxy.R;

public final class ActivityMapLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addressInfoRl;

  @NonNull
  public final TextView addressInfoText;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final RelativeLayout chooseCity;

  @NonNull
  public final ImageView cityDownImg;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final ImageView localImg;

  /**
   * The declared type is the MapView from com.amap.api.maps, so the element under id map must be
   * that class or a subclass for the assignment cast in bind to succeed.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ViewTitleBinding navView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RelativeLayout searchRl;

  private ActivityMapLocationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addressInfoRl, @NonNull TextView addressInfoText,
      @NonNull TextView addressName, @NonNull RelativeLayout chooseCity,
      @NonNull ImageView cityDownImg, @NonNull TextView cityText, @NonNull ImageView localImg,
      @NonNull MapView map, @NonNull ViewTitleBinding navView, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEdit, @NonNull RelativeLayout searchRl) {
    this.rootView = rootView;
    this.addressInfoRl = addressInfoRl;
    this.addressInfoText = addressInfoText;
    this.addressName = addressName;
    this.chooseCity = chooseCity;
    this.cityDownImg = cityDownImg;
    this.cityText = cityText;
    this.localImg = localImg;
    this.map = map;
    this.navView = navView;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.searchRl = searchRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. addView does the attaching afterwards
    // and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapLocationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported.
    int id;
    // Lookups follow the constructor's parameter order. With choose_City and searchRl both absent,
    // only choose_City is reported because the block exits at the first null.
    missingId: {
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

      id = R.id.addressName;
      TextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      // Ids here mix cases and separators, such as choose_City, cityDown_Img and searchRl. Each
      // string must match the layout exactly, or the lookup returns null and bind throws.
      id = R.id.choose_City;
      RelativeLayout chooseCity = rootView.findViewById(id);
      if (chooseCity == null) {
        break missingId;
      }

      id = R.id.cityDown_Img;
      ImageView cityDownImg = rootView.findViewById(id);
      if (cityDownImg == null) {
        break missingId;
      }

      id = R.id.city_Text;
      TextView cityText = rootView.findViewById(id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.local_Img;
      ImageView localImg = rootView.findViewById(id);
      if (localImg == null) {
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
      // The title bar becomes a nested ViewTitleBinding here, in the middle of the sequence. Any
      // failure inside ViewTitleBinding.bind leaves this method before recyclerView, search_Edit
      // and searchRl are looked up.
      ViewTitleBinding binding_navView = ViewTitleBinding.bind(navView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_Edit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchRl;
      RelativeLayout searchRl = rootView.findViewById(id);
      if (searchRl == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all twelve children are found, so a root of
      // another type throws ClassCastException rather than the missing-view exception.
      return new ActivityMapLocationBinding((LinearLayout) rootView, addressInfoRl,
          addressInfoText, addressName, chooseCity, cityDownImg, cityText, localImg, map,
          binding_navView, recyclerView, searchEdit, searchRl);
    }
    // id holds the last id assigned, which is exactly the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
