/*
 * Holds typed references to the views of the activity_leave_info layout, whose root is a
 * ScrollView. bind looks up ten required children in a fixed order: an EditText, the title bar, a
 * RecyclerView, a LinearLayout under rl_submit, start and end time TextViews with their
 * RelativeLayout containers, a length tip and a submit TextView. The constructor runs only after
 * all ten are found, so an instance never holds a null field. Both inflate overloads reach bind,
 * and the first missing id stops the lookup with a NullPointerException naming that id.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

public final class ActivityLeaveInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText editLiyou;

  @NonNull
  public final ViewTitleBinding navView;

  /**
   * Found under the id recyclerView, whose spelling differs from the snake_case ids around it; the
   * lookup needs the layout to use exactly this name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlSubmit;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final RelativeLayout tvEndTimeRl;

  @NonNull
  public final TextView tvLengthTip;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final RelativeLayout tvStartTimeRl;

  @NonNull
  public final TextView tvSubmit;

  private ActivityLeaveInfoBinding(@NonNull ScrollView rootView, @NonNull EditText editLiyou,
      @NonNull ViewTitleBinding navView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlSubmit, @NonNull TextView tvEndTime,
      @NonNull RelativeLayout tvEndTimeRl, @NonNull TextView tvLengthTip,
      @NonNull TextView tvStartTime, @NonNull RelativeLayout tvStartTimeRl,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editLiyou = editLiyou;
    this.navView = navView;
    this.recyclerView = recyclerView;
    this.rlSubmit = rlSubmit;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeRl = tvEndTimeRl;
    this.tvLengthTip = tvLengthTip;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeRl = tvStartTimeRl;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only to build layout params. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_leave_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported.
    int id;
    // Lookups go in the same order as the constructor's parameters. A layout missing both
    // edit_liyou and tv_submit reports only edit_liyou, because the block stops at the first null.
    missingId: {
      id = R.id.edit_liyou;
      EditText editLiyou = rootView.findViewById(id);
      if (editLiyou == null) {
        break missingId;
      }

      id = R.id.nav_view;
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      // The title bar is bound into its own ViewTitleBinding at this point, so navView exposes
      // that nested binding; anything ViewTitleBinding.bind throws leaves this method before the
      // later lookups run.
      ViewTitleBinding binding_navView = ViewTitleBinding.bind(navView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      LinearLayout rlSubmit = rootView.findViewById(id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      // tv_end_timeRl and tv_end_time are separate ids: one a RelativeLayout container, the other
      // a TextView. Swapping their types in the layout fails the cast at assignment rather than
      // taking the missing-view path.
      id = R.id.tv_end_timeRl;
      RelativeLayout tvEndTimeRl = rootView.findViewById(id);
      if (tvEndTimeRl == null) {
        break missingId;
      }

      id = R.id.tvLengthTip;
      TextView tvLengthTip = rootView.findViewById(id);
      if (tvLengthTip == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_timeRl;
      RelativeLayout tvStartTimeRl = rootView.findViewById(id);
      if (tvStartTimeRl == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The ScrollView cast holds only if the layout's top element is a ScrollView; otherwise
      // ClassCastException is thrown after all ten lookups have succeeded.
      return new ActivityLeaveInfoBinding((ScrollView) rootView, editLiyou, binding_navView,
          recyclerView, rlSubmit, tvEndTime, tvEndTimeRl, tvLengthTip, tvStartTime, tvStartTimeRl,
          tvSubmit);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
