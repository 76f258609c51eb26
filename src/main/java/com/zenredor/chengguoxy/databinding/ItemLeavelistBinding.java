/*
 * Holds typed references to the three TextViews of the item_leavelist layout, under a
 * RelativeLayout root, so callers can reach them without repeated lookups. Either inflate overload
 * builds the view tree from the layout and hands it to bind. bind looks up each child by id in a
 * fixed order and builds the holder only when all three are found. Otherwise it throws, naming the
 * first id it could not find.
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

public final class ItemLeavelistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView leaveIntervalLabel;

  @NonNull
  public final TextView leaveUpdateTime;

  @NonNull
  public final TextView statusText;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private ItemLeavelistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView leaveIntervalLabel, @NonNull TextView leaveUpdateTime,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.leaveIntervalLabel = leaveIntervalLabel;
    this.leaveUpdateTime = leaveUpdateTime;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeavelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeavelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // attaching happens below, and a true flag with a null parent makes parent.addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_leavelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeavelistBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the throw while id still holds the missing id; e.g. if
    // leave_updateTime is absent, the first lookup succeeds, id becomes R.id.leave_updateTime, and
    // the message names it.
    missingId: {
      id = R.id.leaveIntervalLabel;
      TextView leaveIntervalLabel = rootView.findViewById(id);
      if (leaveIntervalLabel == null) {
        break missingId;
      }

      id = R.id.leave_updateTime;
      TextView leaveUpdateTime = rootView.findViewById(id);
      if (leaveUpdateTime == null) {
        break missingId;
      }

      id = R.id.status_Text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ItemLeavelistBinding((RelativeLayout) rootView, leaveIntervalLabel,
          leaveUpdateTime, statusText);
    }
    // getResourceName turns the failing integer id into its package:type/entry name, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
