/*
 * Binds the fragment_special_position layout, a LinearLayout root, to typed fields for a nested
 * title bar, a list with its refresh container, and the search and screen controls. inflate
 * inflates the layout without attaching it, optionally adds it to the parent, then calls bind.
 * bind resolves nav_view first and wraps it in a ViewTitleBinding, then finds seven more views by
 * id in declaration order. The first missing id ends the lookups with a NullPointerException
 * naming it; otherwise every view reaches the private constructor.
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

public final class FragmentSpecialPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding for the included layout under nav_view rather than the raw view, so the
   * title views are reached through it.
   */
  @NonNull
  public final ViewTitleBinding navView;

  /**
   * Each public view field is non-null, because bind builds the binding only after every lookup
   * has succeeded.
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

  private FragmentSpecialPositionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding navView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout screenRl,
      @NonNull TextView screenText, @NonNull EditText searchEdit, @NonNull ImageView searchImage,
      @NonNull RelativeLayout searchRl) {
    this.rootView = rootView;
    this.navView = navView;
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
  public static FragmentSpecialPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root that bind searches
    // and casts; attaching with the parent's own return value would hand bind the parent instead.
    View root = inflater.inflate(R.layout.fragment_special_position, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialPositionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips all later lookups and falls through to the error
    // path with id still set to the missing view.
    missingId: {
      id = R.id.nav_view;
      // Found as a plain View since it is only tested for presence and then passed to
      // ViewTitleBinding.bind.
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      // Runs before the remaining views are checked, so the nested binding is created even when a
      // later lookup then fails.
      ViewTitleBinding binding_navView = ViewTitleBinding.bind(navView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The search is limited to rootView and its descendants, so the refresh_layout id that other
      // layouts also use finds only this tree's view.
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

      // The cast needs a LinearLayout root; any other root type throws a ClassCastException here.
      return new FragmentSpecialPositionBinding((LinearLayout) rootView, binding_navView,
          recyclerView, refreshLayout, screenRl, screenText, searchEdit, searchImage, searchRl);
    }
    // The numeric id becomes its resource name, so a missing search_Rl, for example, is reported
    // as id/search_Rl in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
