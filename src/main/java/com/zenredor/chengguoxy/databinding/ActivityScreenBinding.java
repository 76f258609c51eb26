/*
 * Gives typed, non-null access to each view in the activity_screen layout, rooted in a
 * LinearLayout. The inflate methods build the tree and pass it to bind, and bind can also wrap an
 * existing tree. bind looks up nine ids in order and passes them to the private constructor.
 * nav_view is wrapped as a nested ViewTitleBinding.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

public final class ActivityScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomRl;

  /**
   * choose_Text0 to choose_Text3 are four separately required TextViews. Adding a fifth to the
   * layout would also need a new field, a new lookup and a new constructor argument.
   */
  @NonNull
  public final TextView chooseText0;

  @NonNull
  public final TextView chooseText1;

  @NonNull
  public final TextView chooseText2;

  @NonNull
  public final TextView chooseText3;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final ViewTitleBinding navView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitText;

  /**
   * Private, so instances come only from bind once every argument is known to be non-null.
   */
  private ActivityScreenBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bottomRl,
      @NonNull TextView chooseText0, @NonNull TextView chooseText1, @NonNull TextView chooseText2,
      @NonNull TextView chooseText3, @NonNull TextView clearText, @NonNull ViewTitleBinding navView,
      @NonNull RecyclerView recyclerView, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.bottomRl = bottomRl;
    this.chooseText0 = chooseText0;
    this.chooseText1 = chooseText1;
    this.chooseText2 = chooseText2;
    this.chooseText3 = chooseText3;
    this.clearText = clearText;
    this.navView = navView;
    this.recyclerView = recyclerView;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done below
    // with addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of the block to the error code. The return is reached only if all
    // nine lookups succeed.
    missingId: {
      id = R.id.bottomRl;
      RelativeLayout bottomRl = rootView.findViewById(id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.choose_Text0;
      TextView chooseText0 = rootView.findViewById(id);
      if (chooseText0 == null) {
        break missingId;
      }

      id = R.id.choose_Text1;
      TextView chooseText1 = rootView.findViewById(id);
      if (chooseText1 == null) {
        break missingId;
      }

      id = R.id.choose_Text2;
      TextView chooseText2 = rootView.findViewById(id);
      if (chooseText2 == null) {
        break missingId;
      }

      id = R.id.choose_Text3;
      TextView chooseText3 = rootView.findViewById(id);
      if (chooseText3 == null) {
        break missingId;
      }

      id = R.id.clearText;
      TextView clearText = rootView.findViewById(id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.nav_view;
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      // This runs only after nav_view has been found, so the nested binding always gets a non-null
      // view.
      ViewTitleBinding binding_navView = ViewTitleBinding.bind(navView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_Text;
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is raised
      // here.
      return new ActivityScreenBinding((LinearLayout) rootView, bottomRl, chooseText0, chooseText1,
          chooseText2, chooseText3, clearText, binding_navView, recyclerView, submitText);
    }
    // id still holds the id set just before the failed lookup. For example, if clearText and
    // submit_Text are both missing, only clearText is named, because it comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
