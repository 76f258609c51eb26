/*
 * Gives typed, null-checked access to the thirty child views of the fragment_internship layout and
 * its root LinearLayout. Either inflate overload inflates that layout and hands the root to bind.
 * bind looks up each child by id in a fixed order, throws at the first one absent, and otherwise
 * passes all of them to the private constructor. The resulting object only holds references and
 * keeps no other state. Each bind call does fresh lookups, so two bindings over the same root
 * point at the same view objects.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every public field is final and set once by the constructor, which only bind calls after
 * checking each view for null, so a caller holding an instance can use any field without a null
 * check.
 */
public final class FragmentInternshipBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its LinearLayout type comes from the cast in
   * bind, which throws for a root of any other type before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addProjectRl;

  @NonNull
  public final TextView addProjectText;

  @NonNull
  public final ImageView addressImg;

  @NonNull
  public final RelativeLayout addressRl2;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressText2;

  @NonNull
  public final RelativeLayout callTeacherRl;

  @NonNull
  public final ImageView changeImg;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final ImageView fileImg;

  @NonNull
  public final LinearLayout internshipLl0;

  @NonNull
  public final LinearLayout internshipLl1;

  @NonNull
  public final ImageView leftImg0;

  @NonNull
  public final RelativeLayout messageRl;

  @NonNull
  public final ImageView nameImg;

  @NonNull
  public final TextView nameLineText;

  @NonNull
  public final ImageView noPassImage;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final LinearLayout projectInfoLL0;

  @NonNull
  public final LinearLayout projectInfoLL1;

  @NonNull
  public final RelativeLayout projectNameRl;

  @NonNull
  public final TextView projectNameText;

  @NonNull
  public final ImageView projectRightImg;

  @NonNull
  public final TextView projectTime;

  /**
   * The view with id refresh_layout must be a SmartRefreshLayout; findViewById's result is cast on
   * assignment in bind, so a different type there throws ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView statueText;

  /**
   * Only found here, not set up; as with any RecyclerView, it lays out no items until a layout
   * manager and adapter are attached.
   */
  @NonNull
  public final RecyclerView tagsRecyclerView;

  @NonNull
  public final ImageView timeImg;

  @NonNull
  public final RelativeLayout typeRl;

  /**
   * Only bind calls this, with arguments already checked non-null. Many neighbouring parameters
   * share a type (TextView, ImageView, RelativeLayout), so swapping two of them in bind's call
   * would still compile and silently bind a field to the wrong view; keep that call and this list
   * in the same order.
   */
  private FragmentInternshipBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addProjectRl, @NonNull TextView addProjectText,
      @NonNull ImageView addressImg, @NonNull RelativeLayout addressRl2,
      @NonNull TextView addressText, @NonNull TextView addressText2,
      @NonNull RelativeLayout callTeacherRl, @NonNull ImageView changeImg,
      @NonNull TextView changeText, @NonNull TextView companyNameText, @NonNull ImageView fileImg,
      @NonNull LinearLayout internshipLl0, @NonNull LinearLayout internshipLl1,
      @NonNull ImageView leftImg0, @NonNull RelativeLayout messageRl, @NonNull ImageView nameImg,
      @NonNull TextView nameLineText, @NonNull ImageView noPassImage, @NonNull TextView phoneText,
      @NonNull LinearLayout projectInfoLL0, @NonNull LinearLayout projectInfoLL1,
      @NonNull RelativeLayout projectNameRl, @NonNull TextView projectNameText,
      @NonNull ImageView projectRightImg, @NonNull TextView projectTime,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView statueText,
      @NonNull RecyclerView tagsRecyclerView, @NonNull ImageView timeImg,
      @NonNull RelativeLayout typeRl) {
    this.rootView = rootView;
    this.addProjectRl = addProjectRl;
    this.addProjectText = addProjectText;
    this.addressImg = addressImg;
    this.addressRl2 = addressRl2;
    this.addressText = addressText;
    this.addressText2 = addressText2;
    this.callTeacherRl = callTeacherRl;
    this.changeImg = changeImg;
    this.changeText = changeText;
    this.companyNameText = companyNameText;
    this.fileImg = fileImg;
    this.internshipLl0 = internshipLl0;
    this.internshipLl1 = internshipLl1;
    this.leftImg0 = leftImg0;
    this.messageRl = messageRl;
    this.nameImg = nameImg;
    this.nameLineText = nameLineText;
    this.noPassImage = noPassImage;
    this.phoneText = phoneText;
    this.projectInfoLL0 = projectInfoLL0;
    this.projectInfoLL1 = projectInfoLL1;
    this.projectNameRl = projectNameRl;
    this.projectNameText = projectNameText;
    this.projectRightImg = projectRightImg;
    this.projectTime = projectTime;
    this.refreshLayout = refreshLayout;
    this.statueText = statueText;
    this.tagsRecyclerView = tagsRecyclerView;
    this.timeImg = timeImg;
    this.typeRl = typeRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was given to bind, so changes made through it show in the
    // displayed layout.
    return rootView;
  }

  @NonNull
  public static FragmentInternshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater gives the root no layout params from a container; if it is
    // later added with addView, the container fills in its default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params of the parent's type from the
    // root's attributes, but attach is false: inflating with attach true would return the parent
    // itself, which bind would then treat as this layout's root. Attaching is done by hand below
    // instead.
    View root = inflater.inflate(R.layout.fragment_internship, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root LinearLayout; findViewById checks the view itself and then
   * its descendants, so any tree rooted in a LinearLayout that contains all these ids would also
   * bind.
   */
  @NonNull
  public static FragmentInternshipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if both addProjectRl and type_Rl
      // are absent, only addProjectRl appears in the message, since the block is left at the first
      // null.
      id = R.id.addProjectRl;
      RelativeLayout addProjectRl = rootView.findViewById(id);
      if (addProjectRl == null) {
        break missingId;
      }

      id = R.id.add_Project_Text;
      TextView addProjectText = rootView.findViewById(id);
      if (addProjectText == null) {
        break missingId;
      }

      id = R.id.address_Img;
      ImageView addressImg = rootView.findViewById(id);
      if (addressImg == null) {
        break missingId;
      }

      id = R.id.addressRl2;
      RelativeLayout addressRl2 = rootView.findViewById(id);
      if (addressRl2 == null) {
        break missingId;
      }

      id = R.id.address_Text;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.address_Text2;
      TextView addressText2 = rootView.findViewById(id);
      if (addressText2 == null) {
        break missingId;
      }

      id = R.id.callTeacher_Rl;
      RelativeLayout callTeacherRl = rootView.findViewById(id);
      if (callTeacherRl == null) {
        break missingId;
      }

      id = R.id.change_Img;
      ImageView changeImg = rootView.findViewById(id);
      if (changeImg == null) {
        break missingId;
      }

      id = R.id.change_Text;
      TextView changeText = rootView.findViewById(id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.companyName_Text;
      TextView companyNameText = rootView.findViewById(id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.file_Img;
      ImageView fileImg = rootView.findViewById(id);
      if (fileImg == null) {
        break missingId;
      }

      id = R.id.internship_Ll0;
      LinearLayout internshipLl0 = rootView.findViewById(id);
      if (internshipLl0 == null) {
        break missingId;
      }

      id = R.id.internship_Ll1;
      LinearLayout internshipLl1 = rootView.findViewById(id);
      if (internshipLl1 == null) {
        break missingId;
      }

      id = R.id.leftImg0;
      ImageView leftImg0 = rootView.findViewById(id);
      if (leftImg0 == null) {
        break missingId;
      }

      id = R.id.message_Rl;
      RelativeLayout messageRl = rootView.findViewById(id);
      if (messageRl == null) {
        break missingId;
      }

      id = R.id.name_Img;
      ImageView nameImg = rootView.findViewById(id);
      if (nameImg == null) {
        break missingId;
      }

      id = R.id.name_line_Text;
      TextView nameLineText = rootView.findViewById(id);
      if (nameLineText == null) {
        break missingId;
      }

      id = R.id.noPass_Image;
      ImageView noPassImage = rootView.findViewById(id);
      if (noPassImage == null) {
        break missingId;
      }

      id = R.id.phone_Text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.projectInfoLL0;
      LinearLayout projectInfoLL0 = rootView.findViewById(id);
      if (projectInfoLL0 == null) {
        break missingId;
      }

      id = R.id.projectInfoLL1;
      LinearLayout projectInfoLL1 = rootView.findViewById(id);
      if (projectInfoLL1 == null) {
        break missingId;
      }

      id = R.id.project_NameRl;
      RelativeLayout projectNameRl = rootView.findViewById(id);
      if (projectNameRl == null) {
        break missingId;
      }

      id = R.id.project_NameText;
      TextView projectNameText = rootView.findViewById(id);
      if (projectNameText == null) {
        break missingId;
      }

      id = R.id.project_RightImg;
      ImageView projectRightImg = rootView.findViewById(id);
      if (projectRightImg == null) {
        break missingId;
      }

      id = R.id.project_Time;
      TextView projectTime = rootView.findViewById(id);
      if (projectTime == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statue_Text;
      TextView statueText = rootView.findViewById(id);
      if (statueText == null) {
        break missingId;
      }

      id = R.id.tags_RecyclerView;
      RecyclerView tagsRecyclerView = rootView.findViewById(id);
      if (tagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.time_Img;
      ImageView timeImg = rootView.findViewById(id);
      if (timeImg == null) {
        break missingId;
      }

      id = R.id.type_Rl;
      RelativeLayout typeRl = rootView.findViewById(id);
      if (typeRl == null) {
        break missingId;
      }

      // The cast runs only after all thirty lookups pass, so a root that is not a LinearLayout
      // fails here with ClassCastException, never with the missing-view message.
      return new FragmentInternshipBinding((LinearLayout) rootView, addProjectRl, addProjectText,
          addressImg, addressRl2, addressText, addressText2, callTeacherRl, changeImg, changeText,
          companyNameText, fileImg, internshipLl0, internshipLl1, leftImg0, messageRl, nameImg,
          nameLineText, noPassImage, phoneText, projectInfoLL0, projectInfoLL1, projectNameRl,
          projectNameText, projectRightImg, projectTime, refreshLayout, statueText,
          tagsRecyclerView, timeImg, typeRl);
    }
    // id still holds the last value assigned before the break. For example, if only type_Rl is
    // absent, every earlier lookup passes, id is R.id.type_Rl, and getResourceName turns it into a
    // package:id/type_Rl string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise on every path out of the
    // method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
