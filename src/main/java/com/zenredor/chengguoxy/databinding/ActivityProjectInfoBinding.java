/*
 * Gives typed, non-null references to the views of the activity_project_info layout: TextView
 * labels, four EditText fields, four RelativeLayout containers, four ImageViews and a
 * ViewTitleBinding for the view with id nav_view. Callers get an instance from inflate, which
 * builds the layout and hands its root to bind, or from bind directly when the view tree already
 * exists. bind looks up each id in a fixed order. It either returns an instance with every field
 * set or throws, naming the first id it could not find, so no field is ever null. Instances hold
 * no other state and never change after construction.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

/**
 * Every field is final, and all but the root are public, so callers read views straight off the
 * instance; the class is final and has only a private constructor.
 */
public final class ActivityProjectInfoBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; its type is LinearLayout because bind casts the root it
   * receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressInfoText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView approvalText;

  @NonNull
  public final RelativeLayout bottomBtnRl;

  @NonNull
  public final TextView bottomMessageText;

  @NonNull
  public final RelativeLayout chooseAddressRl;

  @NonNull
  public final EditText companyNameEdit;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final EditText companyPersonEdit;

  @NonNull
  public final TextView companyPersonText;

  @NonNull
  public final EditText companyPhoneEdit;

  @NonNull
  public final TextView companyPhoneText;

  @NonNull
  public final TextView endTimeBtn;

  @NonNull
  public final RelativeLayout endTimeRl;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameText1;

  @NonNull
  public final TextView nameText2;

  @NonNull
  public final TextView nameText3;

  @NonNull
  public final TextView nameText4;

  @NonNull
  public final TextView nameText5;

  @NonNull
  public final TextView nameText6;

  /**
   * Holds the ViewTitleBinding that bind creates from the view with id nav_view, not that view
   * itself, so the nested views are reached through navView's own members.
   */
  @NonNull
  public final ViewTitleBinding navView;

  @NonNull
  public final EditText positionNameEdit;

  @NonNull
  public final TextView positionNameText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView starImg0;

  @NonNull
  public final ImageView starImg1;

  @NonNull
  public final ImageView starImg2;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final ImageView statueImg;

  @NonNull
  public final RelativeLayout statueRl;

  @NonNull
  public final TextView submitText;

  /**
   * Private, so the only way to build an instance is bind, which calls this after every lookup has
   * succeeded; the constructor just stores the references and checks nothing itself.
   */
  private ActivityProjectInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView addressInfoText,
      @NonNull TextView addressText, @NonNull TextView approvalText,
      @NonNull RelativeLayout bottomBtnRl, @NonNull TextView bottomMessageText,
      @NonNull RelativeLayout chooseAddressRl, @NonNull EditText companyNameEdit,
      @NonNull TextView companyNameText, @NonNull EditText companyPersonEdit,
      @NonNull TextView companyPersonText, @NonNull EditText companyPhoneEdit,
      @NonNull TextView companyPhoneText, @NonNull TextView endTimeBtn,
      @NonNull RelativeLayout endTimeRl, @NonNull TextView endTimeText, @NonNull TextView leftText,
      @NonNull TextView nameText, @NonNull TextView nameText1, @NonNull TextView nameText2,
      @NonNull TextView nameText3, @NonNull TextView nameText4, @NonNull TextView nameText5,
      @NonNull TextView nameText6, @NonNull ViewTitleBinding navView,
      @NonNull EditText positionNameEdit, @NonNull TextView positionNameText,
      @NonNull TextView rightText, @NonNull ImageView starImg0, @NonNull ImageView starImg1,
      @NonNull ImageView starImg2, @NonNull TextView startTimeText, @NonNull ImageView statueImg,
      @NonNull RelativeLayout statueRl, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.addressInfoText = addressInfoText;
    this.addressText = addressText;
    this.approvalText = approvalText;
    this.bottomBtnRl = bottomBtnRl;
    this.bottomMessageText = bottomMessageText;
    this.chooseAddressRl = chooseAddressRl;
    this.companyNameEdit = companyNameEdit;
    this.companyNameText = companyNameText;
    this.companyPersonEdit = companyPersonEdit;
    this.companyPersonText = companyPersonText;
    this.companyPhoneEdit = companyPhoneEdit;
    this.companyPhoneText = companyPhoneText;
    this.endTimeBtn = endTimeBtn;
    this.endTimeRl = endTimeRl;
    this.endTimeText = endTimeText;
    this.leftText = leftText;
    this.nameText = nameText;
    this.nameText1 = nameText1;
    this.nameText2 = nameText2;
    this.nameText3 = nameText3;
    this.nameText4 = nameText4;
    this.nameText5 = nameText5;
    this.nameText6 = nameText6;
    this.navView = navView;
    this.positionNameEdit = positionNameEdit;
    this.positionNameText = positionNameText;
    this.rightText = rightText;
    this.starImg0 = starImg0;
    this.starImg1 = starImg1;
    this.starImg2 = starImg2;
    this.startTimeText = startTimeText;
    this.statueImg = statueImg;
    this.statueRl = statueRl;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received; the return type narrows the View of the
    // ViewBinding interface, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_
    // attributes on the root are ignored until the caller places getRoot in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs; with true it would return the parent instead. parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_project_info, parent, false);
    if (attachToParent) {
      // Attaches by hand only when asked; attachToParent true with a null parent fails here with
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout whose subtree contains every id below. A missing id
   * throws from this method, while a root of another class throws ClassCastException only at the
   * final constructor call, after all lookups have passed.
   */
  @NonNull
  public static ActivityProjectInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block, id
    // still holds the one that failed. The label and the String declared after the block share the
    // name missingId, which Java allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.addressInfo_Text;
      // findViewById is generic, so the cast to TextView happens at this assignment; a view with
      // this id but of another class throws ClassCastException here instead of the missing-view
      // error.
      TextView addressInfoText = rootView.findViewById(id);
      if (addressInfoText == null) {
        break missingId;
      }

      id = R.id.address_Text;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.approval_Text;
      TextView approvalText = rootView.findViewById(id);
      if (approvalText == null) {
        break missingId;
      }

      id = R.id.bottom_BtnRl;
      RelativeLayout bottomBtnRl = rootView.findViewById(id);
      if (bottomBtnRl == null) {
        break missingId;
      }

      id = R.id.bottomMessage_Text;
      TextView bottomMessageText = rootView.findViewById(id);
      if (bottomMessageText == null) {
        break missingId;
      }

      id = R.id.choose_Address_Rl;
      RelativeLayout chooseAddressRl = rootView.findViewById(id);
      if (chooseAddressRl == null) {
        break missingId;
      }

      id = R.id.company_name_Edit;
      // EditText lookups follow the same rule: the field type decides the cast, so changing the
      // view with this id to a class that is not an EditText breaks binding at this line.
      EditText companyNameEdit = rootView.findViewById(id);
      if (companyNameEdit == null) {
        break missingId;
      }

      id = R.id.company_name_Text;
      TextView companyNameText = rootView.findViewById(id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.company_person_Edit;
      EditText companyPersonEdit = rootView.findViewById(id);
      if (companyPersonEdit == null) {
        break missingId;
      }

      id = R.id.company_person_Text;
      TextView companyPersonText = rootView.findViewById(id);
      if (companyPersonText == null) {
        break missingId;
      }

      id = R.id.company_phone_Edit;
      EditText companyPhoneEdit = rootView.findViewById(id);
      if (companyPhoneEdit == null) {
        break missingId;
      }

      id = R.id.company_phone_Text;
      TextView companyPhoneText = rootView.findViewById(id);
      if (companyPhoneText == null) {
        break missingId;
      }

      id = R.id.end_Time_Btn;
      TextView endTimeBtn = rootView.findViewById(id);
      if (endTimeBtn == null) {
        break missingId;
      }

      id = R.id.endTimeRl;
      RelativeLayout endTimeRl = rootView.findViewById(id);
      if (endTimeRl == null) {
        break missingId;
      }

      id = R.id.end_time_Text;
      TextView endTimeText = rootView.findViewById(id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.left_Text;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.name_Text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.name_Text1;
      TextView nameText1 = rootView.findViewById(id);
      if (nameText1 == null) {
        break missingId;
      }

      id = R.id.name_Text2;
      TextView nameText2 = rootView.findViewById(id);
      if (nameText2 == null) {
        break missingId;
      }

      id = R.id.name_Text3;
      TextView nameText3 = rootView.findViewById(id);
      if (nameText3 == null) {
        break missingId;
      }

      id = R.id.name_Text4;
      TextView nameText4 = rootView.findViewById(id);
      if (nameText4 == null) {
        break missingId;
      }

      id = R.id.name_Text5;
      TextView nameText5 = rootView.findViewById(id);
      if (nameText5 == null) {
        break missingId;
      }

      id = R.id.name_Text6;
      TextView nameText6 = rootView.findViewById(id);
      if (nameText6 == null) {
        break missingId;
      }

      id = R.id.nav_view;
      // Looked up as a plain View because no widget type is needed here; typed access comes from
      // ViewTitleBinding.bind in the next step, and only its result reaches the constructor.
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      // Runs before the lookups that follow, so anything ViewTitleBinding.bind throws surfaces
      // before position_name_Edit and the later ids are checked.
      ViewTitleBinding binding_navView = ViewTitleBinding.bind(navView);

      id = R.id.position_name_Edit;
      EditText positionNameEdit = rootView.findViewById(id);
      if (positionNameEdit == null) {
        break missingId;
      }

      id = R.id.position_name_Text;
      TextView positionNameText = rootView.findViewById(id);
      if (positionNameText == null) {
        break missingId;
      }

      id = R.id.right_Text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      // Check order decides which id is reported when several are missing: if star_Img1 and
      // statue_Img are both absent, the block exits at star_Img1 and the message names only that
      // id.
      id = R.id.star_Img0;
      ImageView starImg0 = rootView.findViewById(id);
      if (starImg0 == null) {
        break missingId;
      }

      id = R.id.star_Img1;
      ImageView starImg1 = rootView.findViewById(id);
      if (starImg1 == null) {
        break missingId;
      }

      id = R.id.star_Img2;
      ImageView starImg2 = rootView.findViewById(id);
      if (starImg2 == null) {
        break missingId;
      }

      id = R.id.start_time_Text;
      TextView startTimeText = rootView.findViewById(id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.statue_Img;
      ImageView statueImg = rootView.findViewById(id);
      if (statueImg == null) {
        break missingId;
      }

      id = R.id.statue_Rl;
      RelativeLayout statueRl = rootView.findViewById(id);
      if (statueRl == null) {
        break missingId;
      }

      id = R.id.submit_Text;
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the LinearLayout cast here is the last
      // check, so a wrong root class surfaces as ClassCastException, not as a missing id.
      return new ActivityProjectInfoBinding((LinearLayout) rootView, addressInfoText, addressText,
          approvalText, bottomBtnRl, bottomMessageText, chooseAddressRl, companyNameEdit,
          companyNameText, companyPersonEdit, companyPersonText, companyPhoneEdit,
          companyPhoneText, endTimeBtn, endTimeRl, endTimeText, leftText, nameText, nameText1,
          nameText2, nameText3, nameText4, nameText5, nameText6, binding_navView, positionNameEdit,
          positionNameText, rightText, starImg0, starImg1, starImg2, startTimeText, statueImg,
          statueRl, submitText);
    }
    // getResourceName returns the qualified name in the form package:id/name, such as one ending
    // in id/submit_Text, so the message names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned: the method either builds a complete instance
    // above or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
