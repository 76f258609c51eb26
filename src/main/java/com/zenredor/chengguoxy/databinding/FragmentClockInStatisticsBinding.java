/*
 * Maps the fragment_clock_in_statistics layout onto ten typed fields and its LinearLayout root:
 * two image views, a myCalendarView, a RecyclerView, five text views and a nested ViewTitleBinding
 * for nav_view. inflate builds the tree and passes it to bind. bind resolves each id in order and
 * builds the instance only when all are found; otherwise it throws with the resource name of the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.feature.internship.clockin.Canendar.myCalendarView;

public final class FragmentClockInStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calendarLeft;

  @NonNull
  public final ImageView calendarRight;

  /**
   * Typed as myCalendarView, so the view under the calendarView id must be that class or a
   * subclass; any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final myCalendarView calendarView;

  @NonNull
  public final TextView monthTopText;

  /**
   * A binding, not a View: bind wraps the nav_view subtree with ViewTitleBinding.bind and stores
   * the result here.
   */
  @NonNull
  public final ViewTitleBinding navView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLeiji;

  @NonNull
  public final TextView tvTitleYear;

  @NonNull
  public final TextView tvYue;

  @NonNull
  public final TextView tvZhou;

  private FragmentClockInStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendarLeft, @NonNull ImageView calendarRight,
      @NonNull myCalendarView calendarView, @NonNull TextView monthTopText,
      @NonNull ViewTitleBinding navView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvLeiji, @NonNull TextView tvTitleYear, @NonNull TextView tvYue,
      @NonNull TextView tvZhou) {
    this.rootView = rootView;
    this.calendarLeft = calendarLeft;
    this.calendarRight = calendarRight;
    this.calendarView = calendarView;
    this.monthTopText = monthTopText;
    this.navView = navView;
    this.recyclerView = recyclerView;
    this.tvLeiji = tvLeiji;
    this.tvTitleYear = tvTitleYear;
    this.tvYue = tvYue;
    this.tvZhou = tvZhou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockInStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockInStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the addView below is the only attachment; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_clock_in_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockInStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.calendarLeft;
      ImageView calendarLeft = rootView.findViewById(id);
      if (calendarLeft == null) {
        break missingId;
      }

      id = R.id.calendarRight;
      ImageView calendarRight = rootView.findViewById(id);
      if (calendarRight == null) {
        break missingId;
      }

      id = R.id.calendarView;
      myCalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.monthTop_Text;
      TextView monthTopText = rootView.findViewById(id);
      if (monthTopText == null) {
        break missingId;
      }

      // Only presence is checked on this plain View. The typed title views are resolved by the
      // nested bind on the next line, before recyclerView and the tv_ ids are searched.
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

      id = R.id.tv_leiji;
      TextView tvLeiji = rootView.findViewById(id);
      if (tvLeiji == null) {
        break missingId;
      }

      id = R.id.tv_title_year;
      TextView tvTitleYear = rootView.findViewById(id);
      if (tvTitleYear == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = rootView.findViewById(id);
      if (tvYue == null) {
        break missingId;
      }

      id = R.id.tv_zhou;
      TextView tvZhou = rootView.findViewById(id);
      if (tvZhou == null) {
        break missingId;
      }

      // The root cast happens after every lookup, so a non-LinearLayout root fails with
      // ClassCastException, not with the missing-id exception.
      return new FragmentClockInStatisticsBinding((LinearLayout) rootView, calendarLeft,
          calendarRight, calendarView, monthTopText, binding_navView, recyclerView, tvLeiji,
          tvTitleYear, tvYue, tvZhou);
    }
    // Reached only after a break; the message shows the resource name of the id stored at that
    // point, for example calendarLeft when both image views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
