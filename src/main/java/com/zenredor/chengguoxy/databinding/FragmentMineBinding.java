/*
 * Holds typed references to the views of the fragment_mine layout, so callers reach them without
 * repeated lookups. A caller either uses inflate, which inflates the layout and hands the new root
 * to bind, or calls bind directly on a root that is already inflated. bind looks up each required
 * view by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. Otherwise it passes every view to the private constructor. The result cannot change
 * afterwards: getRoot returns the root and the public final fields expose the child views.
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
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the layout, typed RelativeLayout because bind casts the view it receives to that type
   * before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and every public field below point at descendants of rootView found by id; bind
   * throws before construction when any lookup fails, so none of them is ever null.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView messageText0;

  @NonNull
  public final TextView messageText1;

  @NonNull
  public final TextView messageText2;

  @NonNull
  public final TextView messageText3;

  @NonNull
  public final TextView messageText4;

  @NonNull
  public final LinearLayout mianshiLL;

  @NonNull
  public final TextView mianshinumText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlPerson;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView setImage;

  @NonNull
  public final LinearLayout shoucangLL;

  @NonNull
  public final TextView shoucangnumText;

  @NonNull
  public final LinearLayout tongguoLL;

  @NonNull
  public final TextView tongguonumText;

  @NonNull
  public final LinearLayout toudiLL;

  @NonNull
  public final TextView toudinumText;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument has
   * passed its null check.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull ImageView leftImage, @NonNull LinearLayout ll1, @NonNull TextView messageText0,
      @NonNull TextView messageText1, @NonNull TextView messageText2,
      @NonNull TextView messageText3, @NonNull TextView messageText4,
      @NonNull LinearLayout mianshiLL, @NonNull TextView mianshinumText,
      @NonNull TextView nameText, @NonNull TextView phoneText,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlPerson,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView setImage,
      @NonNull LinearLayout shoucangLL, @NonNull TextView shoucangnumText,
      @NonNull LinearLayout tongguoLL, @NonNull TextView tongguonumText,
      @NonNull LinearLayout toudiLL, @NonNull TextView toudinumText) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.leftImage = leftImage;
    this.ll1 = ll1;
    this.messageText0 = messageText0;
    this.messageText1 = messageText1;
    this.messageText2 = messageText2;
    this.messageText3 = messageText3;
    this.messageText4 = messageText4;
    this.mianshiLL = mianshiLL;
    this.mianshinumText = mianshinumText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.refreshLayout = refreshLayout;
    this.rlPerson = rlPerson;
    this.rlTitle = rlTitle;
    this.setImage = setImage;
    this.shoucangLL = shoucangLL;
    this.shoucangnumText = shoucangnumText;
    this.tongguoLL = tongguoLL;
    this.tongguonumText = tongguonumText;
    this.toudiLL = toudiLL;
    this.toudinumText = toudinumText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind, not any parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // inflated root, and bind would then search and cast the wrong view; passing parent still lets
    // the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a failed lookup the code below
    // the labeled block knows which view was missing.
    int id;
    // Each break leaves this block at the first missing view and skips all later lookups; the only
    // other way out of the block is the return at its end.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.left_Image;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.message_Text0;
      TextView messageText0 = rootView.findViewById(id);
      if (messageText0 == null) {
        break missingId;
      }

      id = R.id.message_Text1;
      TextView messageText1 = rootView.findViewById(id);
      if (messageText1 == null) {
        break missingId;
      }

      id = R.id.message_Text2;
      TextView messageText2 = rootView.findViewById(id);
      if (messageText2 == null) {
        break missingId;
      }

      id = R.id.message_Text3;
      TextView messageText3 = rootView.findViewById(id);
      if (messageText3 == null) {
        break missingId;
      }

      id = R.id.message_Text4;
      TextView messageText4 = rootView.findViewById(id);
      if (messageText4 == null) {
        break missingId;
      }

      id = R.id.mianshiLL;
      LinearLayout mianshiLL = rootView.findViewById(id);
      if (mianshiLL == null) {
        break missingId;
      }

      id = R.id.mianshinum_Text;
      TextView mianshinumText = rootView.findViewById(id);
      if (mianshinumText == null) {
        break missingId;
      }

      id = R.id.name_Text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phone_Text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // refresh_layout is also an id in other layouts, but findViewById searches only rootView and
      // its descendants, so it resolves to this layout's SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_person;
      RelativeLayout rlPerson = rootView.findViewById(id);
      if (rlPerson == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.set_Image;
      ImageView setImage = rootView.findViewById(id);
      if (setImage == null) {
        break missingId;
      }

      id = R.id.shoucangLL;
      LinearLayout shoucangLL = rootView.findViewById(id);
      if (shoucangLL == null) {
        break missingId;
      }

      id = R.id.shoucangnumText;
      TextView shoucangnumText = rootView.findViewById(id);
      if (shoucangnumText == null) {
        break missingId;
      }

      id = R.id.tongguoLL;
      LinearLayout tongguoLL = rootView.findViewById(id);
      if (tongguoLL == null) {
        break missingId;
      }

      id = R.id.tongguonum_Text;
      TextView tongguonumText = rootView.findViewById(id);
      if (tongguonumText == null) {
        break missingId;
      }

      id = R.id.toudiLL;
      LinearLayout toudiLL = rootView.findViewById(id);
      if (toudiLL == null) {
        break missingId;
      }

      id = R.id.toudinum_Text;
      TextView toudinumText = rootView.findViewById(id);
      if (toudinumText == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; a root of another type throws a
      // ClassCastException here even after all lookups succeed.
      return new FragmentMineBinding((RelativeLayout) rootView, ivHead, leftImage, ll1,
          messageText0, messageText1, messageText2, messageText3, messageText4, mianshiLL,
          mianshinumText, nameText, phoneText, refreshLayout, rlPerson, rlTitle, setImage,
          shoucangLL, shoucangnumText, tongguoLL, tongguonumText, toudiLL, toudinumText);
    }
    // getResourceName turns the numeric id into its package:type/entry name; if phone_Text is the
    // first view not found, for example, the message ends with that package followed by
    // id/phone_Text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
