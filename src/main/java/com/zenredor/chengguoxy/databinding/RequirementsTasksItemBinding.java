/*
 * Builds a typed holder for the requirements_tasks_item layout: a LinearLayout root with three
 * TextViews, bound as lineImg0, tasksMessagText and tasksNameText. bind finds the three children
 * by id in that order and throws on the first missing one, and both inflate overloads end in bind.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 *   <li>requirements_tasks_item.xml</li>
 * </ul>
 */
public final class RequirementsTasksItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lineImg0;

  @NonNull
  public final TextView tasksMessagText;

  @NonNull
  public final TextView tasksNameText;

  private RequirementsTasksItemBinding(@NonNull LinearLayout rootView, @NonNull TextView lineImg0,
      @NonNull TextView tasksMessagText, @NonNull TextView tasksNameText) {
    this.rootView = rootView;
    this.lineImg0 = lineImg0;
    this.tasksMessagText = tasksMessagText;
    this.tasksNameText = tasksNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequirementsTasksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequirementsTasksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.requirements_tasks_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequirementsTasksItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: with line_Img0 present and tasksMessag_Text absent, id is left at
    // R.id.tasksMessag_Text and tasksName_Text is not looked up.
    missingId: {
      id = R.id.line_Img0;
      TextView lineImg0 = rootView.findViewById(id);
      if (lineImg0 == null) {
        break missingId;
      }

      id = R.id.tasksMessag_Text;
      TextView tasksMessagText = rootView.findViewById(id);
      if (tasksMessagText == null) {
        break missingId;
      }

      id = R.id.tasksName_Text;
      TextView tasksNameText = rootView.findViewById(id);
      if (tasksNameText == null) {
        break missingId;
      }

      // All three lookups succeeded; the root cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new RequirementsTasksItemBinding((LinearLayout) rootView, lineImg0, tasksMessagText,
          tasksNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
