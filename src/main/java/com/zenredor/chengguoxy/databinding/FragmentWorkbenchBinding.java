/*
 * Wraps the views of the fragment_workbench layout. inflate builds the layout and hands its root
 * to bind, while bind alone accepts an existing view. bind looks up ten required ids in a fixed
 * order and calls the private constructor only when all are present. The first id not found is
 * named in a NullPointerException, so a constructed binding never holds a null field.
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
import com.zenredor.chengguoxy.view.IndexViewPager;

public final class FragmentWorkbenchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView doubleImg;

  /**
   * doubleRl, preachRl and workRl are declared as LinearLayout. The view with each of those ids
   * must be a LinearLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout doubleRl;

  @NonNull
  public final TextView doubleText;

  @NonNull
  public final ImageView preachImg;

  @NonNull
  public final LinearLayout preachRl;

  @NonNull
  public final TextView preachText;

  /**
   * Typed with the app's IndexViewPager class, so vp_Pager in the layout must be declared as that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final IndexViewPager vpPager;

  @NonNull
  public final LinearLayout workRl;

  @NonNull
  public final ImageView workbenchImg;

  @NonNull
  public final TextView workbenchText;

  private FragmentWorkbenchBinding(@NonNull LinearLayout rootView, @NonNull ImageView doubleImg,
      @NonNull LinearLayout doubleRl, @NonNull TextView doubleText, @NonNull ImageView preachImg,
      @NonNull LinearLayout preachRl, @NonNull TextView preachText,
      @NonNull IndexViewPager vpPager, @NonNull LinearLayout workRl,
      @NonNull ImageView workbenchImg, @NonNull TextView workbenchText) {
    this.rootView = rootView;
    this.doubleImg = doubleImg;
    this.doubleRl = doubleRl;
    this.doubleText = doubleText;
    this.preachImg = preachImg;
    this.preachRl = preachRl;
    this.preachText = preachText;
    this.vpPager = vpPager;
    this.workRl = workRl;
    this.workbenchImg = workbenchImg;
    this.workbenchText = workbenchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's LayoutParams, and attachment is left to the addView below so
    // bind gets the layout root, not the parent. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_workbench, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkbenchBinding bind(@NonNull View rootView) {
    // Leaving the labelled block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.double_Img;
      ImageView doubleImg = rootView.findViewById(id);
      if (doubleImg == null) {
        break missingId;
      }

      id = R.id.double_Rl;
      LinearLayout doubleRl = rootView.findViewById(id);
      if (doubleRl == null) {
        break missingId;
      }

      id = R.id.double_Text;
      TextView doubleText = rootView.findViewById(id);
      if (doubleText == null) {
        break missingId;
      }

      id = R.id.preach_Img;
      ImageView preachImg = rootView.findViewById(id);
      if (preachImg == null) {
        break missingId;
      }

      id = R.id.preach_Rl;
      LinearLayout preachRl = rootView.findViewById(id);
      if (preachRl == null) {
        break missingId;
      }

      id = R.id.preach_Text;
      TextView preachText = rootView.findViewById(id);
      if (preachText == null) {
        break missingId;
      }

      id = R.id.vp_Pager;
      IndexViewPager vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      id = R.id.work_Rl;
      LinearLayout workRl = rootView.findViewById(id);
      if (workRl == null) {
        break missingId;
      }

      id = R.id.workbench_Img;
      ImageView workbenchImg = rootView.findViewById(id);
      if (workbenchImg == null) {
        break missingId;
      }

      id = R.id.workbench_Text;
      TextView workbenchText = rootView.findViewById(id);
      if (workbenchText == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new FragmentWorkbenchBinding((LinearLayout) rootView, doubleImg, doubleRl, doubleText,
          preachImg, preachRl, preachText, vpPager, workRl, workbenchImg, workbenchText);
    }
    // Turns the int id left by the failed step into its resource name for the message. With only
    // vp_Pager missing, the block is left at the seventh lookup and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
