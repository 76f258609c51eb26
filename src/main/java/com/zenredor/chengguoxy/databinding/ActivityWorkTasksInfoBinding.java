/*
 * Binds the activity_work_tasks_info layout, a LinearLayout root, to 46 typed child views plus one
 * nested ViewTitleBinding for the nav_view subtree. Both inflate methods build the view tree and
 * pass it to bind. bind looks up every required id one at a time in a fixed order and passes the
 * results to the private constructor. If any lookup comes back null, bind throws and no binding
 * exists, so holders of an instance can use every field without null checks.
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

public final class ActivityWorkTasksInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once by the constructor, which only bind reaches after
   * all lookups succeed, so none is null on a constructed binding.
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
   * The lookup in bind is typed, so the element under local_btn must be an ImageTextButton or a
   * subclass, or the assignment throws ClassCastException.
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
   * Holds a nested binding for the nav_view subtree rather than a view, so code reaches that
   * subtree's views through this binding instead of through rootView lookups.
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
   * Only the reference is bound here, and no adapter or layout manager is set, so the owning code
   * must attach them before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout refreshRl;

  /**
   * Each star image has its own id and its own null check, so any one of them being absent fails
   * the whole bind.
   */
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

  /**
   * The EditText fields are bound without touching their content, so any text or listeners must be
   * set by the code that holds the binding.
   */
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
   * Private, so bind is the only caller. Many parameters share a type, such as the twelve
   * RelativeLayouts and eighteen TextViews. Swapping two arguments in bind's final call would
   * still compile but bind the wrong views, so the argument order there must stay aligned with
   * this list.
   */
  private ActivityWorkTasksInfoBinding(@NonNull LinearLayout rootView,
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
      @NonNull ImageView starImg3, @NonNull ImageView starImg5,
      @NonNull TextView submissionCycleText, @NonNull RelativeLayout textRequiredRl,
      @NonNull EditText titleEdit, @NonNull RelativeLayout titleRequiredRl,
      @NonNull RelativeLayout titleRl, @NonNull TextView titleTv0, @NonNull TextView titleTv1,
      @NonNull TextView titleTv2, @NonNull TextView titleTv3, @NonNull TextView tvLengthTip,
      @NonNull TextView tvSubmit, @NonNull RelativeLayout xuanzeRl) {
    // Plain field stores. The constructor performs no checks of its own and relies on bind having
    // verified every argument.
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityWorkTasksInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML have no parent to resolve
    // LayoutParams against. Callers that need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkTasksInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build LayoutParams for the root, but attaches nothing yet.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_work_tasks_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached, so lookup failures surface the
    // same way in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityWorkTasksInfoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Every lookup first stores its id in id, and a null result breaks out of this block to the
    // throw below. For example, if address_Image and addressInfo_Rl are found but addressInfo_Text
    // is not, id holds R.id.addressInfo_Text at the break. The later lookups are skipped, and the
    // message names only that first gap.
    missingId: {
      id = R.id.address_Image;
      // A null rootView throws a NullPointerException here, since this bind does not check its
      // argument first. findViewById searches rootView and all its descendants.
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
      // Like every lookup here, the result is assigned to a typed local, so a view of the wrong
      // class under this id throws ClassCastException instead of reaching the missing-view path.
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

      id = R.id.nav_view;
      // Looked up as a plain View because only its subtree is used, passed on to
      // ViewTitleBinding.bind.
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Anything thrown inside the nested bind propagates from
      // here directly, not through the missingId message, and no later view is checked.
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
      // Lookup order decides which id is reported when several are absent. If both recyclerView
      // and refresh_Rl are missing, only recyclerView is named.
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

      // The root is cast only after every child is found. A wrong root type throws
      // ClassCastException, but only once all 47 lookups have passed.
      return new ActivityWorkTasksInfoBinding((LinearLayout) rootView, addressImage, addressInfoRl,
          addressInfoText, addressLl, addressRequiredRl, chooseTime, dateRequiredRl, dateRl,
          editLiyou, editLl, fileFieldText1, fileFieldText2, infoText, infoToast, inputScroll,
          localBtn, localbtnLl, messageLl, messageTitle, messageTitle2, binding_navView, pictureLl,
          pictureRequiredRl, pictureRequiredRl2, pictureTitle, pictureTitle2, positionTitle,
          positionTitle2, recyclerView, refreshRl, starImg0, starImg1, starImg2, starImg3,
          starImg5, submissionCycleText, textRequiredRl, titleEdit, titleRequiredRl, titleRl,
          titleTv0, titleTv1, titleTv2, titleTv3, tvLengthTip, tvSubmit, xuanzeRl);
    }
    // Reached only through a break, so id is always the first id whose lookup returned null.
    // getResourceName turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child and a null root both end in a NullPointerException, so callers cannot tell
    // the two apart by exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
