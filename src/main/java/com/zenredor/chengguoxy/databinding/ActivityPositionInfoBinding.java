/*
 * Binds the activity_position_info layout to sixteen typed view fields under a LinearLayout root.
 * Either inflate overload loads the layout and passes its root to bind, and bind can also be
 * called on a view that is already inflated. bind resolves each id in the same order as the
 * fields, stops at the first one not found and throws a NullPointerException with its resource
 * name. An instance therefore exists only when every view is present. The fields are final and set
 * once, so the holder is read-only after creation.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.view.QFolderTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.smtt.sdk.WebView;

public final class ActivityPositionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressImage;

  @NonNull
  public final TextView addressInfo;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final ImageView collectionImage;

  @NonNull
  public final RelativeLayout companyRl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView jobInfoView;

  @NonNull
  public final RoundedImageView logoImage;

  @NonNull
  public final QFolderTextView messageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout navView;

  @NonNull
  public final ImageView positionRight;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView tvTitle;

  /**
   * This WebView is the com.tencent.smtt.sdk type rather than android.webkit.WebView, so the
   * layout must declare that class at web_view.
   */
  @NonNull
  public final WebView webView;

  /**
   * Arguments are positional and several share a type, among them five ImageViews and three
   * RelativeLayouts. Swapping two of the same type would compile yet bind the wrong views, so keep
   * them in the field order that bind uses.
   */
  private ActivityPositionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addressImage, @NonNull TextView addressInfo,
      @NonNull RelativeLayout bottomRl, @NonNull ImageView collectionImage,
      @NonNull RelativeLayout companyRl, @NonNull ImageView ivBack,
      @NonNull NestedScrollView jobInfoView, @NonNull RoundedImageView logoImage,
      @NonNull QFolderTextView messageText, @NonNull TextView nameText,
      @NonNull RelativeLayout navView, @NonNull ImageView positionRight,
      @NonNull ImageView shareImage, @NonNull TextView submitText, @NonNull TextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.addressImage = addressImage;
    this.addressInfo = addressInfo;
    this.bottomRl = bottomRl;
    this.collectionImage = collectionImage;
    this.companyRl = companyRl;
    this.ivBack = ivBack;
    this.jobInfoView = jobInfoView;
    this.logoImage = logoImage;
    this.messageText = messageText;
    this.nameText = nameText;
    this.navView = navView;
    this.positionRight = positionRight;
    this.shareImage = shareImage;
    this.submitText = submitText;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPositionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPositionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params. The view is attached by the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_position_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPositionInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If nav_view were absent, the break would leave id at nav_view and the message would name it.
    // The five lookups after it would be skipped.
    missingId: {
      id = R.id.address_Image;
      ImageView addressImage = rootView.findViewById(id);
      if (addressImage == null) {
        break missingId;
      }

      id = R.id.address_Info;
      TextView addressInfo = rootView.findViewById(id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.bottomRl;
      RelativeLayout bottomRl = rootView.findViewById(id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.collection_Image;
      ImageView collectionImage = rootView.findViewById(id);
      if (collectionImage == null) {
        break missingId;
      }

      id = R.id.company_Rl;
      RelativeLayout companyRl = rootView.findViewById(id);
      if (companyRl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jobInfo_View;
      NestedScrollView jobInfoView = rootView.findViewById(id);
      if (jobInfoView == null) {
        break missingId;
      }

      id = R.id.logo_Image;
      RoundedImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.message_Text;
      // findViewById infers its return type from this declaration. A view of another class at
      // message_Text therefore throws ClassCastException here instead of breaking out to the
      // missing-view message.
      QFolderTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.name_Text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nav_view;
      RelativeLayout navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.position_Right;
      ImageView positionRight = rootView.findViewById(id);
      if (positionRight == null) {
        break missingId;
      }

      id = R.id.share_Image;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.submit_Text;
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityPositionInfoBinding((LinearLayout) rootView, addressImage, addressInfo,
          bottomRl, collectionImage, companyRl, ivBack, jobInfoView,
          logoImage, messageText, nameText, navView, positionRight, shareImage, submitText, tvTitle,
          webView);
    }
    // Reached only through a break; getResourceName gives the package-qualified name of the last
    // id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
