/*
 * Gives typed references to the views of the activity_requested_manager layout: an ImageView, a
 * NestedScrollView, six TextViews, two RecyclerViews and the ViewTitleBinding of the view with id
 * nav_view, under a LinearLayout root. inflate builds the layout and passes its root to bind. bind
 * checks each id in a fixed order and either returns an instance with every field set or throws,
 * naming the first id it could not find.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

public final class ActivityRequestedManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fileImg;

  @NonNull
  public final NestedScrollView inputScroll;

  /**
   * Typed TextView despite the Img in its name: bind assigns the view with id line_Img0 to a
   * TextView variable, so that view must be a TextView or a subclass of it. The same holds for
   * lineImg1.
   */
  @NonNull
  public final TextView lineImg0;

  @NonNull
  public final TextView lineImg1;

  @NonNull
  public final ViewTitleBinding navView;

  @NonNull
  public final TextView projectNameText;

  @NonNull
  public final TextView punchFrequencyLabelText;

  @NonNull
  public final TextView punchTypeText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second RecyclerView, bound from its own id recyclerView2. recyclerView and recyclerView2 are
   * looked up separately, and each needs its own adapter and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView requiresPunchTimeText;

  private ActivityRequestedManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fileImg, @NonNull NestedScrollView inputScroll,
      @NonNull TextView lineImg0, @NonNull TextView lineImg1, @NonNull ViewTitleBinding navView,
      @NonNull TextView projectNameText, @NonNull TextView punchFrequencyLabelText,
      @NonNull TextView punchTypeText, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull TextView requiresPunchTimeText) {
    this.rootView = rootView;
    this.fileImg = fileImg;
    this.inputScroll = inputScroll;
    this.lineImg0 = lineImg0;
    this.lineImg1 = lineImg1;
    this.navView = navView;
    this.projectNameText = projectNameText;
    this.punchFrequencyLabelText = punchFrequencyLabelText;
    this.punchTypeText = punchTypeText;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.requiresPunchTimeText = requiresPunchTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestedManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestedManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root for bind; parent only
    // supplies layout params unless attachToParent adds the root afterwards.
    View root = inflater.inflate(R.layout.activity_requested_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestedManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.file_Img;
      ImageView fileImg = rootView.findViewById(id);
      if (fileImg == null) {
        break missingId;
      }

      id = R.id.input_Scroll;
      // NestedScrollView is the androidx class; a plain ScrollView under id input_Scroll would
      // fail this assignment with ClassCastException.
      NestedScrollView inputScroll = rootView.findViewById(id);
      if (inputScroll == null) {
        break missingId;
      }

      id = R.id.line_Img0;
      TextView lineImg0 = rootView.findViewById(id);
      if (lineImg0 == null) {
        break missingId;
      }

      id = R.id.line_Img1;
      TextView lineImg1 = rootView.findViewById(id);
      if (lineImg1 == null) {
        break missingId;
      }

      id = R.id.nav_view;
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      // Built right after the nav_view check and before projectName_Text, so a failure inside
      // ViewTitleBinding.bind stops the remaining lookups.
      ViewTitleBinding binding_navView = ViewTitleBinding.bind(navView);

      id = R.id.projectName_Text;
      TextView projectNameText = rootView.findViewById(id);
      if (projectNameText == null) {
        break missingId;
      }

      id = R.id.punchFrequencyLabel_Text;
      TextView punchFrequencyLabelText = rootView.findViewById(id);
      if (punchFrequencyLabelText == null) {
        break missingId;
      }

      id = R.id.punchType_Text;
      TextView punchTypeText = rootView.findViewById(id);
      if (punchTypeText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.requiresPunchTime_Text;
      TextView requiresPunchTimeText = rootView.findViewById(id);
      if (requiresPunchTimeText == null) {
        break missingId;
      }

      return new ActivityRequestedManagerBinding((LinearLayout) rootView, fileImg, inputScroll,
          lineImg0, lineImg1, binding_navView, projectNameText, punchFrequencyLabelText,
          punchTypeText, recyclerView, recyclerView2, requiresPunchTimeText);
    }
    // Reached only through a break; id then names the first missing view, for example
    // requiresPunchTime_Text when every earlier lookup found its view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
