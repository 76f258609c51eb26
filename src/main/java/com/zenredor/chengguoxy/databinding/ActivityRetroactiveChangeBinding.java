/*
 * Gives typed, non-null access to each view in the activity_retroactive_change layout, so callers
 * never look views up by id themselves. Both inflate methods build the view tree and then call
 * bind, and bind can also be used on a tree that already exists. bind finds each view by id and
 * passes them all to the private constructor. The root is a ScrollView, and the nav_view element
 * is exposed as a nested ViewTitleBinding rather than as a raw View. All fields are final, so the
 * references never change once the object is built.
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

public final class ActivityRetroactiveChangeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which is what the ViewBinding interface requires.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText editLiyou;

  /**
   * Holds a binding for the nav_view element, so its inner views are reached through that object
   * instead of through a plain View.
   */
  @NonNull
  public final ViewTitleBinding navView;

  @NonNull
  public final RecyclerView recyclerView;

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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityRetroactiveChangeBinding(@NonNull ScrollView rootView,
      @NonNull EditText editLiyou, @NonNull ViewTitleBinding navView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlSubmit,
      @NonNull TextView titleLab0, @NonNull TextView tvLengthTip, @NonNull TextView tvStartTime,
      @NonNull TextView tvSubmit, @NonNull LinearLayout xinQing1, @NonNull LinearLayout xinQing2,
      @NonNull LinearLayout xinQing3, @NonNull TextView xinQingText0,
      @NonNull TextView xinQingText1, @NonNull TextView xinQingText2) {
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
  public static ActivityRetroactiveChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must place the returned root in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetroactiveChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit that parent type. Attaching is
    // always false here and is done separately below, so the method returns the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_retroactive_change, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetroactiveChangeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. Only a
    // pass in which all fourteen lookups succeed reaches the return.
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
      // This runs only after nav_view is known to exist, so the nested binding is always built
      // from a non-null view.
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

      // The cast requires the layout's root element to be a ScrollView; a root of any other type
      // raises ClassCastException here.
      return new ActivityRetroactiveChangeBinding((ScrollView) rootView, editLiyou,
          binding_navView, recyclerView, rlSubmit, titleLab0, tvLengthTip, tvStartTime, tvSubmit,
          xinQing1, xinQing2, xinQing3, xinQingText0, xinQingText1, xinQingText2);
    }
    // id still holds the value set just before the failed lookup, so the first missing view in
    // lookup order is the one reported. For example, if both tv_submit and xinQing2 are absent,
    // only tv_submit is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
