/*
 * Gives typed, null-checked access to the ten child views of the fragment_leave_input layout, one
 * of which is wrapped in its own ViewTitleBinding. Either inflate overload inflates the layout and
 * calls bind, which checks each id in turn and throws naming the first absent one. The view with
 * id nav_view is located here and then handed to ViewTitleBinding.bind, so its inner views are
 * looked up by that class, not by this one.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

public final class FragmentLeaveInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editLiyou;

  /**
   * Holds a nested binding object, not a view, so the title's inner views are reached through
   * ViewTitleBinding's own members.
   */
  @NonNull
  public final ViewTitleBinding navView;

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

  /**
   * Only bind calls this. Several adjacent parameters are TextViews or RelativeLayouts, so a
   * reordered call would still compile while binding fields to the wrong views.
   */
  private FragmentLeaveInputBinding(@NonNull LinearLayout rootView, @NonNull EditText editLiyou,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaveInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so bind always gets the layout's root
    // rather than the parent; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_leave_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveInputBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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
      // Runs only after the null check above, so ViewTitleBinding.bind never receives null.
      // Whatever that call does about views missing inside nav_view happens before the remaining
      // ids below are checked.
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

      // The cast throws ClassCastException if the root is not a LinearLayout, but only once all
      // ten lookups have passed.
      return new FragmentLeaveInputBinding((LinearLayout) rootView, editLiyou, binding_navView,
          recyclerView, rlSubmit, tvEndTime, tvEndTimeRl, tvLengthTip, tvStartTime, tvStartTimeRl,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
