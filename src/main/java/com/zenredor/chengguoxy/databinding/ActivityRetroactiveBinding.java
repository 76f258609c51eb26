/*
 * Gives typed references to the views of the activity_retroactive layout, whose root is a
 * ScrollView rather than a LinearLayout. The references cover an EditText, a RecyclerView, four
 * LinearLayouts, seven TextViews and the ViewTitleBinding of the view with id nav_view. inflate
 * builds the layout and hands its root to bind. bind checks each id in a fixed order and either
 * returns an instance with every field set or throws, naming the first missing id.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

public final class ActivityRetroactiveBinding implements ViewBinding {
  /**
   * Typed ScrollView because bind casts the root to that class; getRoot returns it as a
   * ScrollView, so code written for the LinearLayout roots of the other screens must not assume
   * that type here.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText editLiyou;

  @NonNull
  public final ViewTitleBinding navView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rlSubmit is a LinearLayout and tvSubmit a separate TextView; each comes from its own id,
   * rl_submit and tv_submit.
   */
  @NonNull
  public final LinearLayout rlSubmit;

  @NonNull
  public final TextView titleLab0;

  @NonNull
  public final TextView tvLengthTip;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  /**
   * xinQing1 to xinQing3 are numbered from 1, while xinQingText0 to xinQingText2 are numbered from
   * 0; each field is matched to its id only by name, never by position.
   */
  @NonNull
  public final LinearLayout xinQing1;

  @NonNull
  public final LinearLayout xinQing2;

  @NonNull
  public final LinearLayout xinQing3;

  @NonNull
  public final TextView xinQingText0;

  @NonNull
  public final TextView xinQingText1;

  @NonNull
  public final TextView xinQingText2;

  private ActivityRetroactiveBinding(@NonNull ScrollView rootView, @NonNull EditText editLiyou,
      @NonNull ViewTitleBinding navView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlSubmit, @NonNull TextView titleLab0, @NonNull TextView tvLengthTip,
      @NonNull TextView tvStartTime, @NonNull TextView tvSubmit, @NonNull LinearLayout xinQing1,
      @NonNull LinearLayout xinQing2, @NonNull LinearLayout xinQing3,
      @NonNull TextView xinQingText0, @NonNull TextView xinQingText1,
      @NonNull TextView xinQingText2) {
    this.rootView = rootView;
    this.editLiyou = editLiyou;
    this.navView = navView;
    this.recyclerView = recyclerView;
    this.rlSubmit = rlSubmit;
    this.titleLab0 = titleLab0;
    this.tvLengthTip = tvLengthTip;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
    this.xinQing1 = xinQing1;
    this.xinQing2 = xinQing2;
    this.xinQing3 = xinQing3;
    this.xinQingText0 = xinQingText0;
    this.xinQingText1 = xinQingText1;
    this.xinQingText2 = xinQingText2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetroactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetroactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns the ScrollView root for bind; with attachToParent
    // true the root is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_retroactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetroactiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before each search, so after a break it holds the first id whose view was not
    // found. For example, it holds xinQing2 when edit_liyou through xinQing1 all exist.
    missingId: {
      id = R.id.edit_liyou;
      // The EditText type is enforced by this assignment; a view with id edit_liyou of another
      // class throws ClassCastException rather than the missing-view error.
      EditText editLiyou = rootView.findViewById(id);
      if (editLiyou == null) {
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

      id = R.id.rl_submit;
      LinearLayout rlSubmit = rootView.findViewById(id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.titleLab0;
      TextView titleLab0 = rootView.findViewById(id);
      if (titleLab0 == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.xinQing1;
      LinearLayout xinQing1 = rootView.findViewById(id);
      if (xinQing1 == null) {
        break missingId;
      }

      id = R.id.xinQing2;
      LinearLayout xinQing2 = rootView.findViewById(id);
      if (xinQing2 == null) {
        break missingId;
      }

      id = R.id.xinQing3;
      LinearLayout xinQing3 = rootView.findViewById(id);
      if (xinQing3 == null) {
        break missingId;
      }

      id = R.id.xinQingText0;
      TextView xinQingText0 = rootView.findViewById(id);
      if (xinQingText0 == null) {
        break missingId;
      }

      id = R.id.xinQingText1;
      TextView xinQingText1 = rootView.findViewById(id);
      if (xinQingText1 == null) {
        break missingId;
      }

      id = R.id.xinQingText2;
      TextView xinQingText2 = rootView.findViewById(id);
      if (xinQingText2 == null) {
        break missingId;
      }

      // The ScrollView cast is the last check and runs only after all fourteen lookups; a root of
      // another class throws ClassCastException here.
      return new ActivityRetroactiveBinding((ScrollView) rootView, editLiyou, binding_navView,
          recyclerView, rlSubmit, titleLab0, tvLengthTip, tvStartTime, tvSubmit, xinQing1, xinQing2,
          xinQing3, xinQingText0, xinQingText1, xinQingText2);
    }
    // Resolves the failed id to its resource name in the form package:id/name, such as one ending
    // in id/tv_submit, so the message names the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
