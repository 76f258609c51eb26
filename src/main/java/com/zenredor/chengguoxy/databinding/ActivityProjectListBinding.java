/*
 * Gives typed references to the views of the activity_project_list layout: a bottom
 * RelativeLayout, a RecyclerView, a SmartRefreshLayout and the ViewTitleBinding of the view with
 * id nav_view, under a LinearLayout root. inflate builds that layout and passes its root to bind.
 * bind checks the ids in order and either returns an instance with all fields set or throws,
 * naming the first id it could not find.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityProjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final ViewTitleBinding navView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityProjectListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomRl, @NonNull ViewTitleBinding navView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bottomRl = bottomRl;
    this.navView = navView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that the layout's own root reaches bind; attachToParent true
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bottomRl;
      RelativeLayout bottomRl = rootView.findViewById(id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.nav_view;
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      ViewTitleBinding binding_navView = ViewTitleBinding.bind(navView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The assignment casts the view with id refresh_layout to SmartRefreshLayout, so a view of
      // another class under that id throws ClassCastException here.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed; getRoot later
      // returns this same object.
      return new ActivityProjectListBinding((LinearLayout) rootView, bottomRl, binding_navView,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
