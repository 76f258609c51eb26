/*
 * Binds the dialog_company_info layout: a close image, a company RelativeLayout, a
 * RoundedImageView logo and a position image. inflate creates the tree and passes its root to
 * bind. bind resolves the four views in a fixed order and creates the binding only when all of
 * them exist. Otherwise it reports the first missing id through a NullPointerException.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RelativeLayout companyRl;

  /**
   * The view under logo_Image must be a RoundedImageView; a plain ImageView there fails the cast
   * in bind.
   */
  @NonNull
  public final RoundedImageView logoImage;

  @NonNull
  public final ImageView positionRight;

  private DialogCompanyInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull RelativeLayout companyRl, @NonNull RoundedImageView logoImage,
      @NonNull ImageView positionRight) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.companyRl = companyRl;
    this.logoImage = logoImage;
    this.positionRight = positionRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's own root rather than the parent, which bind needs.
    // The parent still supplies layout parameters and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompanyInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close_Image, company_Rl, logo_Image, position_Right. id is updated
    // before each one, so if logo_Image and position_Right are both absent, only logo_Image is
    // named.
    missingId: {
      ImageView closeImage = rootView.findViewById(id = R.id.close_Image);
      if (closeImage == null) {
        break missingId;
      }

      RelativeLayout companyRl = rootView.findViewById(id = R.id.company_Rl);
      if (companyRl == null) {
        break missingId;
      }

      RoundedImageView logoImage = rootView.findViewById(id = R.id.logo_Image);
      if (logoImage == null) {
        break missingId;
      }

      ImageView positionRight = rootView.findViewById(id = R.id.position_Right);
      if (positionRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogCompanyInfoBinding((LinearLayout) rootView, closeImage, companyRl, logoImage,
          positionRight);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
