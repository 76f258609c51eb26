/*
 * Exposes the views of the activity_login layout as typed final fields under a RelativeLayout
 * root. inflate builds the layout and calls bind. bind finds twelve required children in
 * constructor order, among them an EditText under edit_phone, text views, images, the titleHeader
 * FrameLayout and a plain View under id view, and constructs the holder only once all are present.
 * A view that is absent stops the search, and its resource name is reported in a
 * NullPointerException, so a caller never sees a partly filled binding.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final RelativeLayout editRl;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView onePassText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final FrameLayout titleHeader;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final ImageView tvUserImg;

  @NonNull
  public final RelativeLayout userAgreementRl;

  /**
   * Typed as View, so the lookup for R.id.view accepts an element of any widget type and cannot
   * fail on a type mismatch.
   */
  @NonNull
  public final View view;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull EditText editPhone,
      @NonNull RelativeLayout editRl, @NonNull ImageView ivWeixin, @NonNull TextView leftText,
      @NonNull TextView onePassText, @NonNull TextView submitText,
      @NonNull FrameLayout titleHeader, @NonNull TextView titleView,
      @NonNull TextView tvUserAgreement, @NonNull ImageView tvUserImg,
      @NonNull RelativeLayout userAgreementRl, @NonNull View view) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.editRl = editRl;
    this.ivWeixin = ivWeixin;
    this.leftText = leftText;
    this.onePassText = onePassText;
    this.submitText = submitText;
    this.titleHeader = titleHeader;
    this.titleView = titleView;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserImg = tvUserImg;
    this.userAgreementRl = userAgreementRl;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params. Attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported.
    int id;
    // Each lookup stores its id in id before calling findViewById, so at the break id identifies
    // the view that was null.
    missingId: {
      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      // The ids mix cases, such as edit_Rl, left_Text and onePass_Text. Lookups match the layout's
      // ids exactly, so renaming one in the layout without changing it here sends bind to the
      // missing-view path.
      id = R.id.edit_Rl;
      RelativeLayout editRl = rootView.findViewById(id);
      if (editRl == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView ivWeixin = rootView.findViewById(id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.left_Text;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.onePass_Text;
      TextView onePassText = rootView.findViewById(id);
      if (onePassText == null) {
        break missingId;
      }

      id = R.id.submit_Text;
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.titleHeader;
      FrameLayout titleHeader = rootView.findViewById(id);
      if (titleHeader == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_img;
      ImageView tvUserImg = rootView.findViewById(id);
      if (tvUserImg == null) {
        break missingId;
      }

      id = R.id.user_agreementRl;
      RelativeLayout userAgreementRl = rootView.findViewById(id);
      if (userAgreementRl == null) {
        break missingId;
      }

      // Last of the twelve lookups. Because the field is a plain View, only absence, not type, can
      // fail here.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout root is of another type,
      // even though every child was found.
      return new ActivityLoginBinding((RelativeLayout) rootView, editPhone, editRl, ivWeixin,
          leftText, onePassText, submitText, titleHeader, titleView, tvUserAgreement, tvUserImg,
          userAgreementRl, view);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message shows a
    // readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
