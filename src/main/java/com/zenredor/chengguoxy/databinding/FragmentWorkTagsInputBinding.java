/*
 * Wraps the views of the fragment_work_tags_input layout so callers reach them as typed final
 * fields instead of repeated lookups. Both inflate overloads end in bind, and bind also accepts a
 * view inflated elsewhere. bind looks up every required id in a fixed order and builds a nested
 * ViewTitleBinding for nav_view. Only then does it call the private constructor. A missing view
 * stops construction with a NullPointerException naming that id, so a binding that exists has
 * every field set, and it keeps strong references into that one view tree.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;
import com.brameno.library.ImageTextButton;

public final class FragmentWorkTagsInputBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it received to LinearLayout and stores it
   * here, so this is the same object that bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is the result of one findViewById call in bind and is never
   * reassigned. It stays tied to the view tree this binding was built from, so a fresh inflation
   * needs a fresh binding.
   */
  @NonNull
  public final ImageView addressImage;

  @NonNull
  public final RelativeLayout addressInfoRl;

  @NonNull
  public final TextView addressInfoText;

  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final RelativeLayout addressRequiredRl;

  @NonNull
  public final TextView chooseTime;

  @NonNull
  public final RelativeLayout dateRequiredRl;

  @NonNull
  public final RelativeLayout dateRl;

  @NonNull
  public final EditText editLiyou;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final TextView fileFieldText1;

  @NonNull
  public final TextView fileFieldText2;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView infoToast;

  @NonNull
  public final ScrollView inputScroll;

  /**
   * Typed with ImageTextButton from the com.brameno.library package, so local_btn in the layout
   * must be that class or a subclass of it for the assignment in bind to succeed.
   */
  @NonNull
  public final ImageTextButton localBtn;

  @NonNull
  public final LinearLayout localbtnLl;

  @NonNull
  public final LinearLayout messageLl;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView messageTitle2;

  /**
   * Holds a binding rather than a view. bind wraps the view with id nav_view through
   * ViewTitleBinding.bind, and the views inside it are reached through that nested binding.
   */
  @NonNull
  public final ViewTitleBinding navView;

  @NonNull
  public final LinearLayout pictureLl;

  @NonNull
  public final RelativeLayout pictureRequiredRl;

  @NonNull
  public final RelativeLayout pictureRequiredRl2;

  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final TextView pictureTitle2;

  @NonNull
  public final TextView positionTitle;

  @NonNull
  public final TextView positionTitle2;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout refreshRl;

  @NonNull
  public final ImageView starImg0;

  @NonNull
  public final ImageView starImg1;

  @NonNull
  public final ImageView starImg2;

  @NonNull
  public final ImageView starImg3;

  @NonNull
  public final ImageView starImg5;

  @NonNull
  public final TextView submissionCycleText;

  @NonNull
  public final RelativeLayout textRequiredRl;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final RelativeLayout titleRequiredRl;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv0;

  @NonNull
  public final TextView titleTv1;

  @NonNull
  public final TextView titleTv2;

  @NonNull
  public final TextView titleTv3;

  @NonNull
  public final TextView tvLengthTip;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final RelativeLayout xuanzeRl;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor itself only stores references.
   */
  private FragmentWorkTagsInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addressImage, @NonNull RelativeLayout addressInfoRl,
      @NonNull TextView addressInfoText, @NonNull LinearLayout addressLl,
      @NonNull RelativeLayout addressRequiredRl, @NonNull TextView chooseTime,
      @NonNull RelativeLayout dateRequiredRl, @NonNull RelativeLayout dateRl,
      @NonNull EditText editLiyou, @NonNull LinearLayout editLl, @NonNull TextView fileFieldText1,
      @NonNull TextView fileFieldText2, @NonNull TextView infoText, @NonNull ImageView infoToast,
      @NonNull ScrollView inputScroll, @NonNull ImageTextButton localBtn,
      @NonNull LinearLayout localbtnLl, @NonNull LinearLayout messageLl,
      @NonNull TextView messageTitle, @NonNull TextView messageTitle2,
      @NonNull ViewTitleBinding navView, @NonNull LinearLayout pictureLl,
      @NonNull RelativeLayout pictureRequiredRl, @NonNull RelativeLayout pictureRequiredRl2,
      @NonNull TextView pictureTitle, @NonNull TextView pictureTitle2,
      @NonNull TextView positionTitle, @NonNull TextView positionTitle2,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout refreshRl,
      @NonNull ImageView starImg0, @NonNull ImageView starImg1, @NonNull ImageView starImg2,
      @NonNull ImageView starImg3, @NonNull ImageView starImg5, @NonNull TextView submissionCycleText,
      @NonNull RelativeLayout textRequiredRl, @NonNull EditText titleEdit,
      @NonNull RelativeLayout titleRequiredRl, @NonNull RelativeLayout titleRl,
      @NonNull TextView titleTv0, @NonNull TextView titleTv1, @NonNull TextView titleTv2,
      @NonNull TextView titleTv3, @NonNull TextView tvLengthTip, @NonNull TextView tvSubmit,
      @NonNull RelativeLayout xuanzeRl) {
    // Stores are in parameter order. The field list, the parameter list and the argument list in
    // bind must stay aligned, because many neighbouring parameters share a type (runs of TextView
    // or RelativeLayout), so a swap would still compile.
    this.rootView = rootView;
    this.addressImage = addressImage;
    this.addressInfoRl = addressInfoRl;
    this.addressInfoText = addressInfoText;
    this.addressLl = addressLl;
    this.addressRequiredRl = addressRequiredRl;
    this.chooseTime = chooseTime;
    this.dateRequiredRl = dateRequiredRl;
    this.dateRl = dateRl;
    this.editLiyou = editLiyou;
    this.editLl = editLl;
    this.fileFieldText1 = fileFieldText1;
    this.fileFieldText2 = fileFieldText2;
    this.infoText = infoText;
    this.infoToast = infoToast;
    this.inputScroll = inputScroll;
    this.localBtn = localBtn;
    this.localbtnLl = localbtnLl;
    this.messageLl = messageLl;
    this.messageTitle = messageTitle;
    this.messageTitle2 = messageTitle2;
    this.navView = navView;
    this.pictureLl = pictureLl;
    this.pictureRequiredRl = pictureRequiredRl;
    this.pictureRequiredRl2 = pictureRequiredRl2;
    this.pictureTitle = pictureTitle;
    this.pictureTitle2 = pictureTitle2;
    this.positionTitle = positionTitle;
    this.positionTitle2 = positionTitle2;
    this.recyclerView = recyclerView;
    this.refreshRl = refreshRl;
    this.starImg0 = starImg0;
    this.starImg1 = starImg1;
    this.starImg2 = starImg2;
    this.starImg3 = starImg3;
    this.starImg5 = starImg5;
    this.submissionCycleText = submissionCycleText;
    this.textRequiredRl = textRequiredRl;
    this.titleEdit = titleEdit;
    this.titleRequiredRl = titleRequiredRl;
    this.titleRl = titleRl;
    this.titleTv0 = titleTv0;
    this.titleTv1 = titleTv1;
    this.titleTv2 = titleTv2;
    this.titleTv3 = titleTv3;
    this.tvLengthTip = tvLengthTip;
    this.tvSubmit = tvSubmit;
    this.xuanzeRl = xuanzeRl;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, the type bind cast the
   * root to, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent LayoutInflater builds no
   * LayoutParams for the root, so the layout_ attributes on the XML root are not applied.
   */
  @NonNull
  public static FragmentWorkTagsInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkTagsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. parent, when given, only supplies LayoutParams for the
    // root, and attachment is done by the addView below. If the inflater attached it, inflate
    // would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_work_tags_input, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding every id below. Otherwise bind throws a
   * ClassCastException for a wrong root type or a NullPointerException for a missing id.
   */
  @NonNull
  public static FragmentWorkTagsInputBinding bind(@NonNull View rootView) {
    // Leaving the labelled block reports the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only the earliest absent id
      // is named: with both address_Image and tv_submit missing, the message names address_Image.
      // findViewById matches rootView itself or any descendant at any depth.
      id = R.id.address_Image;
      // The generic findViewById result is cast to the local's declared type at this assignment.
      // An id that exists but belongs to a view of another class therefore throws
      // ClassCastException here, not the NullPointerException below.
      ImageView addressImage = rootView.findViewById(id);
      if (addressImage == null) {
        break missingId;
      }

      id = R.id.addressInfo_Rl;
      RelativeLayout addressInfoRl = rootView.findViewById(id);
      if (addressInfoRl == null) {
        break missingId;
      }

      id = R.id.addressInfo_Text;
      TextView addressInfoText = rootView.findViewById(id);
      if (addressInfoText == null) {
        break missingId;
      }

      id = R.id.address_Ll;
      LinearLayout addressLl = rootView.findViewById(id);
      if (addressLl == null) {
        break missingId;
      }

      id = R.id.addressRequired_Rl;
      RelativeLayout addressRequiredRl = rootView.findViewById(id);
      if (addressRequiredRl == null) {
        break missingId;
      }

      id = R.id.choose_Time;
      TextView chooseTime = rootView.findViewById(id);
      if (chooseTime == null) {
        break missingId;
      }

      id = R.id.dateRequired_Rl;
      RelativeLayout dateRequiredRl = rootView.findViewById(id);
      if (dateRequiredRl == null) {
        break missingId;
      }

      id = R.id.date_Rl;
      RelativeLayout dateRl = rootView.findViewById(id);
      if (dateRl == null) {
        break missingId;
      }

      id = R.id.edit_liyou;
      EditText editLiyou = rootView.findViewById(id);
      if (editLiyou == null) {
        break missingId;
      }

      id = R.id.edit_Ll;
      LinearLayout editLl = rootView.findViewById(id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.fileField_Text1;
      TextView fileFieldText1 = rootView.findViewById(id);
      if (fileFieldText1 == null) {
        break missingId;
      }

      id = R.id.fileField_Text2;
      TextView fileFieldText2 = rootView.findViewById(id);
      if (fileFieldText2 == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.info_Toast;
      ImageView infoToast = rootView.findViewById(id);
      if (infoToast == null) {
        break missingId;
      }

      id = R.id.input_Scroll;
      ScrollView inputScroll = rootView.findViewById(id);
      if (inputScroll == null) {
        break missingId;
      }

      id = R.id.local_btn;
      ImageTextButton localBtn = rootView.findViewById(id);
      if (localBtn == null) {
        break missingId;
      }

      id = R.id.localbtn_Ll;
      LinearLayout localbtnLl = rootView.findViewById(id);
      if (localbtnLl == null) {
        break missingId;
      }

      id = R.id.messageLl;
      LinearLayout messageLl = rootView.findViewById(id);
      if (messageLl == null) {
        break missingId;
      }

      id = R.id.message_Title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.message_Title2;
      TextView messageTitle2 = rootView.findViewById(id);
      if (messageTitle2 == null) {
        break missingId;
      }

      // Fetched as a plain View because only ViewTitleBinding.bind uses it. The nested binding,
      // not this view, is what the constructor receives.
      id = R.id.nav_view;
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if it throws, that exception propagates before
      // picture_Ll and the later ids are checked.
      ViewTitleBinding binding_navView = ViewTitleBinding.bind(navView);

      id = R.id.picture_Ll;
      LinearLayout pictureLl = rootView.findViewById(id);
      if (pictureLl == null) {
        break missingId;
      }

      id = R.id.pictureRequired_Rl;
      RelativeLayout pictureRequiredRl = rootView.findViewById(id);
      if (pictureRequiredRl == null) {
        break missingId;
      }

      id = R.id.pictureRequired_Rl2;
      RelativeLayout pictureRequiredRl2 = rootView.findViewById(id);
      if (pictureRequiredRl2 == null) {
        break missingId;
      }

      id = R.id.picture_Title;
      TextView pictureTitle = rootView.findViewById(id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = R.id.picture_Title2;
      TextView pictureTitle2 = rootView.findViewById(id);
      if (pictureTitle2 == null) {
        break missingId;
      }

      id = R.id.position_Title;
      TextView positionTitle = rootView.findViewById(id);
      if (positionTitle == null) {
        break missingId;
      }

      id = R.id.position_Title2;
      TextView positionTitle2 = rootView.findViewById(id);
      if (positionTitle2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_Rl;
      RelativeLayout refreshRl = rootView.findViewById(id);
      if (refreshRl == null) {
        break missingId;
      }

      id = R.id.starImg0;
      ImageView starImg0 = rootView.findViewById(id);
      if (starImg0 == null) {
        break missingId;
      }

      id = R.id.starImg1;
      ImageView starImg1 = rootView.findViewById(id);
      if (starImg1 == null) {
        break missingId;
      }

      id = R.id.starImg2;
      ImageView starImg2 = rootView.findViewById(id);
      if (starImg2 == null) {
        break missingId;
      }

      id = R.id.starImg3;
      ImageView starImg3 = rootView.findViewById(id);
      if (starImg3 == null) {
        break missingId;
      }

      id = R.id.starImg5;
      ImageView starImg5 = rootView.findViewById(id);
      if (starImg5 == null) {
        break missingId;
      }

      id = R.id.submissionCycle_Text;
      TextView submissionCycleText = rootView.findViewById(id);
      if (submissionCycleText == null) {
        break missingId;
      }

      id = R.id.textRequired_Rl;
      RelativeLayout textRequiredRl = rootView.findViewById(id);
      if (textRequiredRl == null) {
        break missingId;
      }

      id = R.id.title_Edit;
      EditText titleEdit = rootView.findViewById(id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.titleRequired_Rl;
      RelativeLayout titleRequiredRl = rootView.findViewById(id);
      if (titleRequiredRl == null) {
        break missingId;
      }

      id = R.id.title_Rl;
      RelativeLayout titleRl = rootView.findViewById(id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.titleTv0;
      TextView titleTv0 = rootView.findViewById(id);
      if (titleTv0 == null) {
        break missingId;
      }

      id = R.id.titleTv1;
      TextView titleTv1 = rootView.findViewById(id);
      if (titleTv1 == null) {
        break missingId;
      }

      id = R.id.titleTv2;
      TextView titleTv2 = rootView.findViewById(id);
      if (titleTv2 == null) {
        break missingId;
      }

      id = R.id.titleTv3;
      TextView titleTv3 = rootView.findViewById(id);
      if (titleTv3 == null) {
        break missingId;
      }

      id = R.id.tvLengthTip;
      TextView tvLengthTip = rootView.findViewById(id);
      if (tvLengthTip == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.xuanze_Rl;
      RelativeLayout xuanzeRl = rootView.findViewById(id);
      if (xuanzeRl == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast to LinearLayout happens here, after
      // every id check, so a wrong root type is reported only when all ids are present.
      return new FragmentWorkTagsInputBinding((LinearLayout) rootView, addressImage, addressInfoRl,
          addressInfoText, addressLl, addressRequiredRl, chooseTime, dateRequiredRl, dateRl,
          editLiyou, editLl, fileFieldText1, fileFieldText2, infoText, infoToast, inputScroll,
          localBtn, localbtnLl, messageLl, messageTitle, messageTitle2, binding_navView, pictureLl,
          pictureRequiredRl, pictureRequiredRl2, pictureTitle, pictureTitle2, positionTitle,
          positionTitle2, recyclerView, refreshRl, starImg0, starImg1, starImg2, starImg3, starImg5,
          submissionCycleText, textRequiredRl, titleEdit, titleRequiredRl, titleRl, titleTv0,
          titleTv1, titleTv2, titleTv3, tvLengthTip, tvSubmit, xuanzeRl);
    }
    // Only reached through a break, so id holds the first id that was not found. getResourceName
    // gives the full form, e.g. com.zenredor.chengguoxy:id/tv_submit for a missing tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    // No checked exception is declared, so a caller that wants to handle a layout lacking a
    // required id must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
