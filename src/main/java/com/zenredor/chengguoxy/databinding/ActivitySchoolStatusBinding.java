/*
 * Gives typed, non-null access to each view in the activity_school_status layout, with a
 * LinearLayout as the root. The inflate methods build the tree and hand it to bind, and bind can
 * also wrap an existing tree. bind looks up twenty-three ids in a fixed order and passes the
 * results to the private constructor. nav_view becomes a nested ViewTitleBinding, and every other
 * entry is a plain TextView or RelativeLayout field. No field changes after construction.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

public final class ActivitySchoolStatusBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * klassPathName, klassPathRl and klassPathText each come in indexes 0 to 2, and each is looked
   * up as a separate id. Nothing in this class links an index in one group to the same index in
   * another.
   */
  @NonNull
  public final TextView klassPathName0;

  @NonNull
  public final TextView klassPathName1;

  @NonNull
  public final TextView klassPathName2;

  @NonNull
  public final RelativeLayout klassPathRl0;

  @NonNull
  public final RelativeLayout klassPathRl1;

  @NonNull
  public final RelativeLayout klassPathRl2;

  @NonNull
  public final TextView klassPathText0;

  @NonNull
  public final TextView klassPathText1;

  @NonNull
  public final TextView klassPathText2;

  /**
   * line0 through line5 are six separate required TextViews. If any one is removed from the
   * layout, bind throws instead of returning.
   */
  @NonNull
  public final TextView line0;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final TextView line5;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout nameRl;

  /**
   * Holds a nested binding for the nav_view element rather than the raw View, so its inner views
   * are reached through that object.
   */
  @NonNull
  public final ViewTitleBinding navView;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final RelativeLayout schoolRL;

  @NonNull
  public final TextView schoolText;

  @NonNull
  public final TextView sid;

  @NonNull
  public final RelativeLayout sidRl;

  /**
   * Private, so instances come only from bind after all twenty-three views have been found.
   */
  private ActivitySchoolStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView klassPathName0, @NonNull TextView klassPathName1,
      @NonNull TextView klassPathName2, @NonNull RelativeLayout klassPathRl0,
      @NonNull RelativeLayout klassPathRl1, @NonNull RelativeLayout klassPathRl2,
      @NonNull TextView klassPathText0, @NonNull TextView klassPathText1,
      @NonNull TextView klassPathText2, @NonNull TextView line0, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull TextView line3, @NonNull TextView line4,
      @NonNull TextView line5, @NonNull TextView name, @NonNull RelativeLayout nameRl,
      @NonNull ViewTitleBinding navView, @NonNull TextView schoolName,
      @NonNull RelativeLayout schoolRL, @NonNull TextView schoolText, @NonNull TextView sid,
      @NonNull RelativeLayout sidRl) {
    this.rootView = rootView;
    this.klassPathName0 = klassPathName0;
    this.klassPathName1 = klassPathName1;
    this.klassPathName2 = klassPathName2;
    this.klassPathRl0 = klassPathRl0;
    this.klassPathRl1 = klassPathRl1;
    this.klassPathRl2 = klassPathRl2;
    this.klassPathText0 = klassPathText0;
    this.klassPathText1 = klassPathText1;
    this.klassPathText2 = klassPathText2;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.name = name;
    this.nameRl = nameRl;
    this.navView = navView;
    this.schoolName = schoolName;
    this.schoolRL = schoolRL;
    this.schoolText = schoolText;
    this.sid = sid;
    this.sidRl = sidRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching happens separately
    // below, so the returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.activity_school_status, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required id fails at once rather than
    // on first use of the field.
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The ids mix underscored and plain forms, for example klassPath_Name0 next to klassPathRl0,
    // and school_Name next to schoolRL. Each lookup uses the exact R.id name, so renaming an id in
    // the layout means changing that lookup as well.
    missingId: {
      id = R.id.klassPath_Name0;
      TextView klassPathName0 = rootView.findViewById(id);
      if (klassPathName0 == null) {
        break missingId;
      }

      id = R.id.klassPath_Name1;
      TextView klassPathName1 = rootView.findViewById(id);
      if (klassPathName1 == null) {
        break missingId;
      }

      id = R.id.klassPath_Name2;
      TextView klassPathName2 = rootView.findViewById(id);
      if (klassPathName2 == null) {
        break missingId;
      }

      id = R.id.klassPathRl0;
      RelativeLayout klassPathRl0 = rootView.findViewById(id);
      if (klassPathRl0 == null) {
        break missingId;
      }

      id = R.id.klassPathRl1;
      RelativeLayout klassPathRl1 = rootView.findViewById(id);
      if (klassPathRl1 == null) {
        break missingId;
      }

      id = R.id.klassPathRl2;
      RelativeLayout klassPathRl2 = rootView.findViewById(id);
      if (klassPathRl2 == null) {
        break missingId;
      }

      id = R.id.klassPath_Text0;
      TextView klassPathText0 = rootView.findViewById(id);
      if (klassPathText0 == null) {
        break missingId;
      }

      id = R.id.klassPath_Text1;
      TextView klassPathText1 = rootView.findViewById(id);
      if (klassPathText1 == null) {
        break missingId;
      }

      id = R.id.klassPath_Text2;
      TextView klassPathText2 = rootView.findViewById(id);
      if (klassPathText2 == null) {
        break missingId;
      }

      id = R.id.line0;
      TextView line0 = rootView.findViewById(id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      TextView line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      TextView line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_Rl;
      RelativeLayout nameRl = rootView.findViewById(id);
      if (nameRl == null) {
        break missingId;
      }

      // nav_view is checked between name_Rl and school_Name, and that order decides which id is
      // reported when several are missing.
      id = R.id.nav_view;
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      // This is reached only after the null check above, so ViewTitleBinding.bind always receives
      // a non-null view.
      ViewTitleBinding binding_navView = ViewTitleBinding.bind(navView);

      id = R.id.school_Name;
      TextView schoolName = rootView.findViewById(id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.schoolRL;
      RelativeLayout schoolRL = rootView.findViewById(id);
      if (schoolRL == null) {
        break missingId;
      }

      id = R.id.school_Text;
      TextView schoolText = rootView.findViewById(id);
      if (schoolText == null) {
        break missingId;
      }

      id = R.id.sid;
      TextView sid = rootView.findViewById(id);
      if (sid == null) {
        break missingId;
      }

      id = R.id.sid_Rl;
      RelativeLayout sidRl = rootView.findViewById(id);
      if (sidRl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivitySchoolStatusBinding((LinearLayout) rootView, klassPathName0, klassPathName1,
          klassPathName2, klassPathRl0, klassPathRl1, klassPathRl2, klassPathText0, klassPathText1,
          klassPathText2, line0, line1, line2, line3, line4, line5, name, nameRl, binding_navView,
          schoolName, schoolRL, schoolText, sid, sidRl);
    }
    // id still holds the last id tried, which is the first missing one in lookup order. For
    // example, if both line3 and sid are absent, only line3 is reported, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the name in the package:type/entry form that getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
