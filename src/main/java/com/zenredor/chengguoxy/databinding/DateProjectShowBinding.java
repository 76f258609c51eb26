/*
 * Binds the date_project_show layout: a CalendarView plus cancel and confirm texts, a month label,
 * and left and right image views. inflate creates the tree and passes its root to bind. bind
 * resolves all six views by id in a fixed order and builds the binding only when every one is
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class DateProjectShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView cancelText;

  /**
   * leftText and rightText are typed ImageView, so the views with left_Text and right_Text ids
   * must be images.
   */
  @NonNull
  public final ImageView leftText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final ImageView rightText;

  @NonNull
  public final TextView sureText;

  private DateProjectShowBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView cancelText,
      @NonNull ImageView leftText, @NonNull TextView monthText, @NonNull ImageView rightText,
      @NonNull TextView sureText) {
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

  @NonNull
  public static DateProjectShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateProjectShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself, which is what bind needs. Attaching is done below, and
    // it requires a non-null parent.
    View root = inflater.inflate(R.layout.date_project_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateProjectShowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order calendarView, cancel_Text, left_Text, month_Text, right_Text,
    // sure_Text. id is set before each lookup, so a layout missing both month_Text and sure_Text
    // reports month_Text, the earlier one.
    missingId: {
      // The result is cast to the declared type on assignment, so a view under this id that is not
      // a CalendarView throws ClassCastException, not the missing-view error.
      CalendarView calendarView = rootView.findViewById(id = R.id.calendarView);
      if (calendarView == null) {
        break missingId;
      }

      TextView cancelText = rootView.findViewById(id = R.id.cancel_Text);
      if (cancelText == null) {
        break missingId;
      }

      ImageView leftText = rootView.findViewById(id = R.id.left_Text);
      if (leftText == null) {
        break missingId;
      }

      TextView monthText = rootView.findViewById(id = R.id.month_Text);
      if (monthText == null) {
        break missingId;
      }

      ImageView rightText = rootView.findViewById(id = R.id.right_Text);
      if (rightText == null) {
        break missingId;
      }

      TextView sureText = rootView.findViewById(id = R.id.sure_Text);
      if (sureText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new DateProjectShowBinding((LinearLayout) rootView, calendarView, cancelText, leftText,
          monthText, rightText, sureText);
    }
    // This line is reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
