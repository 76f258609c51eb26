/*
 * Gives typed access to the three TextViews of the item_worktagslist layout under a RelativeLayout
 * root. inflate creates the views and passes the root to bind. bind checks createdAt_Text,
 * message_Text and tasksTitle_Text in order. It constructs the holder only when all three are
 * present; otherwise it throws with the name of the first missing id.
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

public final class ItemWorktagslistBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createdAtText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView tasksTitleText;

  /**
   * Reached only from bind, so none of the three text views is null.
   */
  private ItemWorktagslistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createdAtText, @NonNull TextView messageText,
      @NonNull TextView tasksTitleText) {
    this.rootView = rootView;
    this.createdAtText = createdAtText;
    this.messageText = messageText;
    this.tasksTitleText = tasksTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorktagslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorktagslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps its layout parameters without adding the
    // view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_worktagslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorktagslistBinding bind(@NonNull View rootView) {
    int id;
    // The first null breaks out; e.g. with message_Text absent, createdAt_Text passes, id becomes
    // R.id.message_Text, and the thrown message names it.
    missingId: {
      id = R.id.createdAt_Text;
      TextView createdAtText = rootView.findViewById(id);
      if (createdAtText == null) {
        break missingId;
      }

      id = R.id.message_Text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tasksTitle_Text;
      TextView tasksTitleText = rootView.findViewById(id);
      if (tasksTitleText == null) {
        break missingId;
      }

      // ClassCastException if the root passed in is not a RelativeLayout.
      return new ItemWorktagslistBinding((RelativeLayout) rootView, createdAtText, messageText,
          tasksTitleText);
    }
    // Runs only after a break, so id identifies exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
