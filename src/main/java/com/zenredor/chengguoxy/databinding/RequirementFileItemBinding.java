/*
 * Builds a typed holder for the requirement_file_item layout: a LinearLayout root with a TextView
 * and an ImageView. bind looks both up by id and throws naming the first one missing; the inflate
 * overloads create the view tree and pass it to bind.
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
 *   <li>requirement_file_item.xml</li>
 * </ul>
 */
public final class RequirementFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final ImageView rightImg;

  private RequirementFileItemBinding(@NonNull LinearLayout rootView, @NonNull TextView fileNameText,
      @NonNull ImageView rightImg) {
    this.rootView = rootView;
    this.fileNameText = fileNameText;
    this.rightImg = rightImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequirementFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequirementFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; only a true attachToParent adds it to parent, which must
    // then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.requirement_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequirementFileItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If file_name_Text is missing, the break happens before right_img is searched, so the message
    // names file_name_Text even when both are absent.
    missingId: {
      id = R.id.file_name_Text;
      TextView fileNameText = rootView.findViewById(id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      return new RequirementFileItemBinding((LinearLayout) rootView, fileNameText, rightImg);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
