/*
 * Binds the settings screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_setting and passes it to bind, which looks up each required child by id in a
 * fixed order and hands them to the private constructor. The first id that findViewById cannot
 * find stops the lookup with a NullPointerException naming that resource, so a returned instance
 * has every field set. The title bar under nav_view is wrapped in its own ViewTitleBinding rather
 * than stored as a bare view, and nothing is looked up again after bind returns.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so a layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final RelativeLayout llPrivacy;

  @NonNull
  public final RelativeLayout llUser;

  /**
   * Child binding for the included title bar; its inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final ViewTitleBinding navView;

  @NonNull
  public final RelativeLayout rlAbout;

  /**
   * Typed as LinearLayout, so the view with id rl_bind_phone must be a LinearLayout or the
   * assignment from findViewById in bind throws ClassCastException; rlBindWeixin below follows the
   * same rule.
   */
  @NonNull
  public final LinearLayout rlBindPhone;

  @NonNull
  public final LinearLayout rlBindWeixin;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlPush;

  @NonNull
  public final RelativeLayout rlZhuxiao;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAutoQiandao;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvBindWeixin;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMyPhone;

  @NonNull
  public final TextView tvMyWeixin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWeixin;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogout,
      @NonNull RelativeLayout llPrivacy, @NonNull RelativeLayout llUser,
      @NonNull ViewTitleBinding navView, @NonNull RelativeLayout rlAbout,
      @NonNull LinearLayout rlBindPhone, @NonNull LinearLayout rlBindWeixin,
      @NonNull RelativeLayout rlLogout, @NonNull RelativeLayout rlPush,
      @NonNull RelativeLayout rlZhuxiao, @NonNull TextView tvAbout, @NonNull TextView tvAutoQiandao,
      @NonNull TextView tvBindPhone, @NonNull TextView tvBindWeixin, @NonNull TextView tvLogout,
      @NonNull TextView tvMyPhone, @NonNull TextView tvMyWeixin, @NonNull TextView tvPhone,
      @NonNull TextView tvWeixin) {
    this.rootView = rootView;
    this.ivLogout = ivLogout;
    this.llPrivacy = llPrivacy;
    this.llUser = llUser;
    this.navView = navView;
    this.rlAbout = rlAbout;
    this.rlBindPhone = rlBindPhone;
    this.rlBindWeixin = rlBindWeixin;
    this.rlLogout = rlLogout;
    this.rlPush = rlPush;
    this.rlZhuxiao = rlZhuxiao;
    this.tvAbout = tvAbout;
    this.tvAutoQiandao = tvAutoQiandao;
    this.tvBindPhone = tvBindPhone;
    this.tvBindWeixin = tvBindWeixin;
    this.tvLogout = tvLogout;
    this.tvMyPhone = tvMyPhone;
    this.tvMyWeixin = tvMyWeixin;
    this.tvPhone = tvPhone;
    this.tvWeixin = tvWeixin;
  }

  /**
   * Returns the same view bind received, so it is the root of the tree that every field belongs
   * to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root by hand afterwards, so bind
   * receives the layout's own root rather than the parent; passing parent still lets the inflater
   * build layout params for it. When attachToParent is true, parent must not be null, because
   * addView is called on it.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id holds the last id tried, so after a break it names the missing view; checks run in field
    // order, so if both tv_about and tv_weixin were absent only tv_about would be reported.
    missingId: {
      id = R.id.iv_logout;
      ImageView ivLogout = rootView.findViewById(id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      RelativeLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_user;
      RelativeLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.nav_view;
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      // nav_view is looked up as a plain View and wrapped by ViewTitleBinding.bind before the
      // remaining ids are checked.
      ViewTitleBinding binding_navView = ViewTitleBinding.bind(navView);

      id = R.id.rl_about;
      RelativeLayout rlAbout = rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_bind_phone;
      LinearLayout rlBindPhone = rootView.findViewById(id);
      if (rlBindPhone == null) {
        break missingId;
      }

      id = R.id.rl_bind_weixin;
      LinearLayout rlBindWeixin = rootView.findViewById(id);
      if (rlBindWeixin == null) {
        break missingId;
      }

      id = R.id.rl_logout;
      RelativeLayout rlLogout = rootView.findViewById(id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.rl_push;
      RelativeLayout rlPush = rootView.findViewById(id);
      if (rlPush == null) {
        break missingId;
      }

      id = R.id.rl_zhuxiao;
      RelativeLayout rlZhuxiao = rootView.findViewById(id);
      if (rlZhuxiao == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_auto_qiandao;
      TextView tvAutoQiandao = rootView.findViewById(id);
      if (tvAutoQiandao == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = rootView.findViewById(id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_bind_weixin;
      TextView tvBindWeixin = rootView.findViewById(id);
      if (tvBindWeixin == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_my_phone;
      TextView tvMyPhone = rootView.findViewById(id);
      if (tvMyPhone == null) {
        break missingId;
      }

      id = R.id.tv_my_weixin;
      TextView tvMyWeixin = rootView.findViewById(id);
      if (tvMyWeixin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = rootView.findViewById(id);
      if (tvWeixin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs the root itself to be a
      // LinearLayout, whatever types its children have.
      return new ActivitySettingBinding((LinearLayout) rootView, ivLogout, llPrivacy, llUser,
          binding_navView, rlAbout, rlBindPhone, rlBindWeixin, rlLogout, rlPush, rlZhuxiao, tvAbout,
          tvAutoQiandao, tvBindPhone, tvBindWeixin, tvLogout, tvMyPhone, tvMyWeixin, tvPhone,
          tvWeixin);
    }
    // getResourceName gives the package:type/entry form of the id, so the message reads like
    // Missing required view with ID: <package>:id/tv_about.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
