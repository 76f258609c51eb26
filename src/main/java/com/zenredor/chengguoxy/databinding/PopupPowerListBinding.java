/*
 * Builds a typed holder for the popup_power_list layout: a LinearLayout root holding a
 * RecyclerView, an ImageView, a RelativeLayout and three TextViews. Both inflate overloads end in
 * bind, which finds each child by id in a fixed order and throws on the first missing one, naming
 * it by resource name. The fields are final and set once in the private constructor, so only bind
 * creates instances.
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

/**
 * View binding that holds the views of a layout resource.
 * <p><b>Layout:</b></p>
 * <ul>
 *   <li>popup_power_list.xml</li>
 * </ul>
 */
public final class PopupPowerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameLineText;

  @NonNull
  public final ImageView nameRightImg;

  @NonNull
  public final RelativeLayout projectNameRl;

  @NonNull
  public final TextView projectNameText;

  @NonNull
  public final RecyclerView recyPopPower;

  @NonNull
  public final TextView teacherNameText;

  private PopupPowerListBinding(@NonNull LinearLayout rootView, @NonNull TextView nameLineText,
      @NonNull ImageView nameRightImg, @NonNull RelativeLayout projectNameRl,
      @NonNull TextView projectNameText, @NonNull RecyclerView recyPopPower,
      @NonNull TextView teacherNameText) {
    this.rootView = rootView;
    this.nameLineText = nameLineText;
    this.nameRightImg = nameRightImg;
    this.projectNameRl = projectNameRl;
    this.projectNameText = projectNameText;
    this.recyPopPower = recyPopPower;
    this.teacherNameText = teacherNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPowerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPowerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params while the
    // addView step stays here; attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.popup_power_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPowerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if name_line_Text and name_rightImg resolve but projectNameRl does not, the break
    // leaves id at R.id.projectNameRl and the three later lookups are skipped.
    missingId: {
      id = R.id.name_line_Text;
      TextView nameLineText = rootView.findViewById(id);
      if (nameLineText == null) {
        break missingId;
      }

      id = R.id.name_rightImg;
      ImageView nameRightImg = rootView.findViewById(id);
      if (nameRightImg == null) {
        break missingId;
      }

      id = R.id.projectNameRl;
      RelativeLayout projectNameRl = rootView.findViewById(id);
      if (projectNameRl == null) {
        break missingId;
      }

      id = R.id.projectName_Text;
      TextView projectNameText = rootView.findViewById(id);
      if (projectNameText == null) {
        break missingId;
      }

      id = R.id.recy_pop_power;
      RecyclerView recyPopPower = rootView.findViewById(id);
      if (recyPopPower == null) {
        break missingId;
      }

      id = R.id.teacherName_Text;
      TextView teacherNameText = rootView.findViewById(id);
      if (teacherNameText == null) {
        break missingId;
      }

      // Reaching here means all six lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new PopupPowerListBinding((LinearLayout) rootView, nameLineText, nameRightImg,
          projectNameRl, projectNameText, recyPopPower, teacherNameText);
    }
    // id is always the lookup that failed, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
