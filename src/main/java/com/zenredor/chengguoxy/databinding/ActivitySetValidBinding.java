/*
 * Gives typed, non-null access to the five views of the activity_set_valid layout, rooted in a
 * LinearLayout. The inflate methods build the tree and pass it to bind, which finds each view by
 * id and hands them to the private constructor. Unlike the other screens, this layout has no
 * nested nav_view binding.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

public final class ActivitySetValidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backText;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText schoolEdit;

  @NonNull
  public final TextView submitText;

  /**
   * Private, so instances come only from bind after all five views have been found.
   */
  private ActivitySetValidBinding(@NonNull LinearLayout rootView, @NonNull TextView backText,
      @NonNull EditText codeEdit, @NonNull EditText nameEdit, @NonNull EditText schoolEdit,
      @NonNull TextView submitText) {
    this.rootView = rootView;
    this.backText = backText;
    this.codeEdit = codeEdit;
    this.nameEdit = nameEdit;
    this.schoolEdit = schoolEdit;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetValidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_valid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetValidBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order back_Text, code_Edit, name_Edit, school_Edit, submit_Text. The
    // first one that returns null ends the block.
    missingId: {
      id = R.id.back_Text;
      TextView backText = rootView.findViewById(id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.code_Edit;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.name_Edit;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.school_Edit;
      EditText schoolEdit = rootView.findViewById(id);
      if (schoolEdit == null) {
        break missingId;
      }

      id = R.id.submit_Text;
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // raised here.
      return new ActivitySetValidBinding((LinearLayout) rootView, backText, codeEdit, nameEdit,
          schoolEdit, submitText);
    }
    // id holds the first missing id in lookup order. For example, if name_Edit and school_Edit are
    // both absent, only name_Edit is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
