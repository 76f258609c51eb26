/*
 * Binds the item_pop_powerlist layout: a RelativeLayout root with a project-name TextView and a
 * member-name TextView. Callers use either inflate overload to create the views, or call bind on a
 * view that already exists. bind finds both children by id and throws if either one is absent.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

public final class ItemPopPowerlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 权限 项目名称
   */
  @NonNull
  public final TextView projectNameText;

  /**
   * 权限 成员名称
   */
  @NonNull
  public final TextView teacherNameText;

  /**
   * Reached only through bind, so both text views are known to be present.
   */
  private ItemPopPowerlistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView projectNameText, @NonNull TextView teacherNameText) {
    this.rootView = rootView;
    this.projectNameText = projectNameText;
    this.teacherNameText = teacherNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopPowerlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopPowerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout parameters but not attached;
    // attachToParent set to true with a null parent ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_pop_powerlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopPowerlistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, projectName_Text then teacherName_Text; the first null breaks out with
    // id still set to that entry.
    missingId: {
      id = R.id.projectName_Text;
      // findViewById searches rootView and its descendants, so the same id used in another layout
      // does not clash here.
      TextView projectNameText = rootView.findViewById(id);
      if (projectNameText == null) {
        break missingId;
      }

      id = R.id.teacherName_Text;
      TextView teacherNameText = rootView.findViewById(id);
      if (teacherNameText == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException if bind is given a view
      // of another type.
      return new ItemPopPowerlistBinding((RelativeLayout) rootView, projectNameText,
          teacherNameText);
    }
    // The resource name of the failing id is appended to the message so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
