/*
 * Builds a typed holder for the statistical_header layout: a LinearLayout root with two TextViews
 * and two ImageViews. The inflate overloads create the view tree and hand it to bind, which looks
 * up the four views by id in a fixed order; the first one missing ends the search and raises an
 * exception naming its id. Fields are final and set only through the private constructor.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

/**
 * View binding that holds the views of a layout resource.
 * <p><b>Layout:</b></p>
 * <ul>
 *   <li>statistical_header.xml</li>
 * </ul>
 */
public final class StatisticalHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView AttendanceStatus;

  @NonNull
  public final ImageView animationImg;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView supplementText;

  private StatisticalHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView AttendanceStatus, @NonNull ImageView animationImg,
      @NonNull ImageView statusImg, @NonNull TextView supplementText) {
    this.rootView = rootView;
    this.AttendanceStatus = AttendanceStatus;
    this.animationImg = animationImg;
    this.statusImg = statusImg;
    this.supplementText = supplementText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root; adding it to parent happens
    // only when asked, and then parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.statistical_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticalHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: with AttendanceStatus and animation_Img found but statusImg missing, id stays at
    // R.id.statusImg and supplement_Text is not searched.
    missingId: {
      id = R.id.AttendanceStatus;
      TextView AttendanceStatus = rootView.findViewById(id);
      if (AttendanceStatus == null) {
        break missingId;
      }

      id = R.id.animation_Img;
      ImageView animationImg = rootView.findViewById(id);
      if (animationImg == null) {
        break missingId;
      }

      id = R.id.statusImg;
      ImageView statusImg = rootView.findViewById(id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.supplement_Text;
      TextView supplementText = rootView.findViewById(id);
      if (supplementText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new StatisticalHeaderBinding((LinearLayout) rootView, AttendanceStatus, animationImg,
          statusImg, supplementText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
