/*
 * Holds direct references to the views of the timechoose_menu layout: a LinearLayout root with a
 * CalendarView, a month label, two ImageViews and two TextViews. Callers either inflate the layout
 * through one of the inflate overloads, which both end in bind, or pass an already inflated root
 * to bind directly. bind resolves every child once and fails at the first one missing, so a
 * returned instance always has all six fields set, and they never change afterwards.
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
import com.haibin.calendarview.CalendarView;

public final class TimechooseMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView leftText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final ImageView rightText;

  @NonNull
  public final TextView sureText;

  private TimechooseMenuBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendarView,
      @NonNull TextView cancelText, @NonNull ImageView leftText, @NonNull TextView monthText,
      @NonNull ImageView rightText, @NonNull TextView sureText) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.cancelText = cancelText;
    this.leftText = leftText;
    this.monthText = monthText;
    this.rightText = rightText;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root comes back detached and without layout parameters taken from a
   * parent.
   */
  @NonNull
  public static TimechooseMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment always off so that LayoutInflater returns the layout's own root
   * rather than the parent, then adds it by hand when asked; parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static TimechooseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timechoose_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimechooseMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cancel_Text;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.left_Text;
      ImageView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.month_Text;
      TextView monthText = rootView.findViewById(id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.right_Text;
      ImageView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.sure_Text;
      TextView sureText = rootView.findViewById(id);
      if (sureText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new TimechooseMenuBinding((LinearLayout) rootView, calendarView, cancelText, leftText,
          monthText, rightText, sureText);
    }
    // For example, if month_Text is absent, id still holds R.id.month_Text, and getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
