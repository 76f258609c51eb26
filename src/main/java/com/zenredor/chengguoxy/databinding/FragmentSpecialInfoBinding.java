/*
 * Binds the fragment_special_info layout, a LinearLayout root, to typed fields for a bottom bar,
 * two text views, a nested title binding, a list and a submit text. inflate inflates the layout
 * and passes its root to bind. bind finds each required view by id in a fixed order and wraps the
 * nav_view include in a ViewTitleBinding. It throws a NullPointerException naming the first id it
 * cannot find, otherwise it builds the binding.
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

public final class FragmentSpecialInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView lineImg0;

  @NonNull
  public final TextView lineImg1;

  /**
   * Stores a ViewTitleBinding rather than a View: the view found under nav_view is wrapped by
   * ViewTitleBinding.bind so the included layout's views are reachable through it.
   */
  @NonNull
  public final ViewTitleBinding navView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitText;

  private FragmentSpecialInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomRl, @NonNull TextView lineImg0, @NonNull TextView lineImg1,
      @NonNull ViewTitleBinding navView, @NonNull RecyclerView recyclerView,
      @NonNull TextView submitText) {
    this.rootView = rootView;
    this.bottomRl = bottomRl;
    this.lineImg0 = lineImg0;
    this.lineImg1 = lineImg1;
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
  public static FragmentSpecialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root itself; attaching, if asked
    // for, happens afterwards via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_special_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this labeled block with id naming the view that was not found, skipping
    // all lookups after it.
    missingId: {
      id = R.id.bottomRl;
      RelativeLayout bottomRl = rootView.findViewById(id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.line_Img0;
      TextView lineImg0 = rootView.findViewById(id);
      if (lineImg0 == null) {
        break missingId;
      }

      id = R.id.line_Img1;
      TextView lineImg1 = rootView.findViewById(id);
      if (lineImg1 == null) {
        break missingId;
      }

      id = R.id.nav_view;
      // Kept as a plain View because it is only checked for presence before being handed to
      // ViewTitleBinding.bind.
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      // The nested binding is built as soon as nav_view is found, before recyclerView and
      // submit_Text are checked, so it runs even if a later lookup then fails.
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

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException.
      return new FragmentSpecialInfoBinding((LinearLayout) rootView, bottomRl, lineImg0, lineImg1,
          binding_navView, recyclerView, submitText);
    }
    // If line_Img1 is the first view missing, for example, the message ends with its resource name
    // id/line_Img1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
