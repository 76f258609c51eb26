/*
 * Binds the fragment_position layout, whose root is a LinearLayout, to typed fields for a list,
 * its refresh container and the search and screen controls. inflate inflates the layout without
 * attaching it, optionally adds it to the parent, then calls bind. bind finds seven required views
 * by id in declaration order, stops with a NullPointerException naming the first missing id, and
 * otherwise builds the binding through the private constructor.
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

import com.zenredor.chengguoxy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPositionBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that type; a root of any other type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null, since bind refuses to construct the binding when any
   * lookup returns null.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout screenRl;

  @NonNull
  public final TextView screenText;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final RelativeLayout searchRl;

  private FragmentPositionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout screenRl, @NonNull TextView screenText, @NonNull EditText searchEdit,
      @NonNull ImageView searchImage, @NonNull RelativeLayout searchRl) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.screenRl = screenRl;
    this.screenText = screenText;
    this.searchEdit = searchEdit;
    this.searchImage = searchImage;
    this.searchRl = searchRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than the parent, which bind
    // needs for its lookups and cast.
    View root = inflater.inflate(R.layout.fragment_position, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPositionBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path below, with id still set to the view that
    // was not found.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The lookup is confined to this root, so the refresh_layout id shared with other layouts
      // finds only this tree's view.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.screen_Rl;
      RelativeLayout screenRl = rootView.findViewById(id);
      if (screenRl == null) {
        break missingId;
      }

      id = R.id.screen_Text;
      TextView screenText = rootView.findViewById(id);
      if (screenText == null) {
        break missingId;
      }

      id = R.id.search_Edit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_Image;
      ImageView searchImage = rootView.findViewById(id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.search_Rl;
      RelativeLayout searchRl = rootView.findViewById(id);
      if (searchRl == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so the constructor never receives null.
      return new FragmentPositionBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          screenRl, screenText, searchEdit, searchImage, searchRl);
    }
    // The numeric id is converted to its resource name so the exception states which view, such as
    // id/search_Edit, is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
