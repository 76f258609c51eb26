/*
 * Maps the fragment_clock_in layout onto thirty-nine typed fields plus its LinearLayout root, one
 * of them a nested ViewTitleBinding for the nav_view subtree. inflate creates the tree and hands
 * it to bind. bind resolves every id in a fixed sequence, wraps nav_view in its own binding, and
 * only then calls the private constructor, so a returned binding never holds a null field. Callers
 * reach the views through these fields, and the binding keeps no other state.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

public final class FragmentClockInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPositionText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final RelativeLayout bottomAddressRl;

  @NonNull
  public final RelativeLayout bottomAddressRl2;

  @NonNull
  public final TextView bottomAddressText;

  @NonNull
  public final ImageView checkImg0;

  @NonNull
  public final ImageView checkImg1;

  @NonNull
  public final ImageView checkImg3;

  @NonNull
  public final TextView checktimeText1;

  @NonNull
  public final TextView checktimeText2;

  @NonNull
  public final TextView checktimeText3;

  @NonNull
  public final LinearLayout clockInLl;

  @NonNull
  public final TextView clockInNameText;

  @NonNull
  public final TextView clockInNameText2;

  /**
   * Declared as TextClock, so the view under clockIn_time_Text must be a TextClock or a subclass;
   * a plain TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final TextClock clockInTimeText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView gobacktimeText;

  @NonNull
  public final TextView gototimeText;

  @NonNull
  public final LinearLayout infoLl1;

  @NonNull
  public final LinearLayout infoLl2;

  @NonNull
  public final LinearLayout leftTimell;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final LinearLayout longtimeLl;

  @NonNull
  public final TextView messageText;

  /**
   * Not a View but the ViewTitleBinding built from the nav_view subtree, so the title views are
   * reached through this field's own members.
   */
  @NonNull
  public final ViewTitleBinding navView;

  @NonNull
  public final TextView punchTimeText;

  @NonNull
  public final TextView punchTypeText;

  @NonNull
  public final ImageView punchaddressImg;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final LinearLayout rightTimell;

  @NonNull
  public final RelativeLayout shortRl;

  @NonNull
  public final LinearLayout xinQing1;

  @NonNull
  public final LinearLayout xinQing2;

  @NonNull
  public final LinearLayout xinQing3;

  @NonNull
  public final TextView xinQingText0;

  @NonNull
  public final TextView xinQingText1;

  @NonNull
  public final TextView xinQingText2;

  @NonNull
  public final RelativeLayout xinqingRl;

  /**
   * Private, so only bind can create an instance, after every lookup has succeeded; the parameter
   * order matches the single call site.
   */
  private FragmentClockInBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPositionText, @NonNull TextView addressText,
      @NonNull RelativeLayout bottomAddressRl, @NonNull RelativeLayout bottomAddressRl2,
      @NonNull TextView bottomAddressText, @NonNull ImageView checkImg0,
      @NonNull ImageView checkImg1, @NonNull ImageView checkImg3,
      @NonNull TextView checktimeText1, @NonNull TextView checktimeText2,
      @NonNull TextView checktimeText3, @NonNull LinearLayout clockInLl,
      @NonNull TextView clockInNameText, @NonNull TextView clockInNameText2,
      @NonNull TextClock clockInTimeText, @NonNull TextView companyText,
      @NonNull TextView distanceText, @NonNull TextView gobacktimeText,
      @NonNull TextView gototimeText, @NonNull LinearLayout infoLl1, @NonNull LinearLayout infoLl2,
      @NonNull LinearLayout leftTimell, @NonNull TextView lineText,
      @NonNull LinearLayout longtimeLl, @NonNull TextView messageText,
      @NonNull ViewTitleBinding navView, @NonNull TextView punchTimeText,
      @NonNull TextView punchTypeText, @NonNull ImageView punchaddressImg,
      @NonNull TextView refreshText, @NonNull LinearLayout rightTimell,
      @NonNull RelativeLayout shortRl, @NonNull LinearLayout xinQing1, @NonNull LinearLayout xinQing2,
      @NonNull LinearLayout xinQing3, @NonNull TextView xinQingText0, @NonNull TextView xinQingText1,
      @NonNull TextView xinQingText2, @NonNull RelativeLayout xinqingRl) {
    // Fields are assigned straight from the parameters with no checks; the non-null guarantee
    // comes entirely from bind.
    this.rootView = rootView;
    this.addPositionText = addPositionText;
    this.addressText = addressText;
    this.bottomAddressRl = bottomAddressRl;
    this.bottomAddressRl2 = bottomAddressRl2;
    this.bottomAddressText = bottomAddressText;
    this.checkImg0 = checkImg0;
    this.checkImg1 = checkImg1;
    this.checkImg3 = checkImg3;
    this.checktimeText1 = checktimeText1;
    this.checktimeText2 = checktimeText2;
    this.checktimeText3 = checktimeText3;
    this.clockInLl = clockInLl;
    this.clockInNameText = clockInNameText;
    this.clockInNameText2 = clockInNameText2;
    this.clockInTimeText = clockInTimeText;
    this.companyText = companyText;
    this.distanceText = distanceText;
    this.gobacktimeText = gobacktimeText;
    this.gototimeText = gototimeText;
    this.infoLl1 = infoLl1;
    this.infoLl2 = infoLl2;
    this.leftTimell = leftTimell;
    this.lineText = lineText;
    this.longtimeLl = longtimeLl;
    this.messageText = messageText;
    this.navView = navView;
    this.punchTimeText = punchTimeText;
    this.punchTypeText = punchTypeText;
    this.punchaddressImg = punchaddressImg;
    this.refreshText = refreshText;
    this.rightTimell = rightTimell;
    this.shortRl = shortRl;
    this.xinQing1 = xinQing1;
    this.xinQing2 = xinQing2;
    this.xinQing3 = xinQing3;
    this.xinQingText0 = xinQingText0;
    this.xinQingText1 = xinQingText1;
    this.xinQingText2 = xinQingText2;
    this.xinqingRl = xinqingRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, which is the object the caller places
    // in the hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new tree detached even when parent is given, so it is attached at
    // most once, by the addView below; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_clock_in, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on a tree inflated elsewhere, as long as that tree holds every id below
   * and its root is a LinearLayout.
   */
  @NonNull
  public static FragmentClockInBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The return at the end of the block is the only success path, so the code after the block
    // runs only when a break fired.
    missingId: {
      // findViewById searches rootView and all its descendants. Its generic result is cast to the
      // declared type at each assignment, so a view of the wrong class throws ClassCastException
      // instead of breaking out.
      id = R.id.add_positionText;
      TextView addPositionText = rootView.findViewById(id);
      if (addPositionText == null) {
        break missingId;
      }

      id = R.id.address_Text;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.bottomAddress_Rl;
      RelativeLayout bottomAddressRl = rootView.findViewById(id);
      if (bottomAddressRl == null) {
        break missingId;
      }

      id = R.id.bottomAddress_Rl2;
      RelativeLayout bottomAddressRl2 = rootView.findViewById(id);
      if (bottomAddressRl2 == null) {
        break missingId;
      }

      id = R.id.bottom_address_Text;
      TextView bottomAddressText = rootView.findViewById(id);
      if (bottomAddressText == null) {
        break missingId;
      }

      // Lookups run in this fixed order, and that order decides what is reported. If check_Img1
      // and lineText were both absent, id would still hold check_Img1 when the break fires, and
      // lineText would never be searched.
      id = R.id.check_Img0;
      ImageView checkImg0 = rootView.findViewById(id);
      if (checkImg0 == null) {
        break missingId;
      }

      id = R.id.check_Img1;
      ImageView checkImg1 = rootView.findViewById(id);
      if (checkImg1 == null) {
        break missingId;
      }

      id = R.id.check_Img3;
      ImageView checkImg3 = rootView.findViewById(id);
      if (checkImg3 == null) {
        break missingId;
      }

      // checktime_Text1 to checktime_Text3 are three independent ids; a missing checktime_Text2 is
      // reported even if the other two exist.
      id = R.id.checktime_Text1;
      TextView checktimeText1 = rootView.findViewById(id);
      if (checktimeText1 == null) {
        break missingId;
      }

      id = R.id.checktime_Text2;
      TextView checktimeText2 = rootView.findViewById(id);
      if (checktimeText2 == null) {
        break missingId;
      }

      id = R.id.checktime_Text3;
      TextView checktimeText3 = rootView.findViewById(id);
      if (checktimeText3 == null) {
        break missingId;
      }

      id = R.id.clockIn_Ll;
      LinearLayout clockInLl = rootView.findViewById(id);
      if (clockInLl == null) {
        break missingId;
      }

      id = R.id.clockIn_name_Text;
      TextView clockInNameText = rootView.findViewById(id);
      if (clockInNameText == null) {
        break missingId;
      }

      id = R.id.clockIn_name_Text2;
      TextView clockInNameText2 = rootView.findViewById(id);
      if (clockInNameText2 == null) {
        break missingId;
      }

      id = R.id.clockIn_time_Text;
      TextClock clockInTimeText = rootView.findViewById(id);
      if (clockInTimeText == null) {
        break missingId;
      }

      id = R.id.company_Text;
      TextView companyText = rootView.findViewById(id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.distance_Text;
      TextView distanceText = rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.gobacktime_Text;
      TextView gobacktimeText = rootView.findViewById(id);
      if (gobacktimeText == null) {
        break missingId;
      }

      id = R.id.gototime_Text;
      TextView gototimeText = rootView.findViewById(id);
      if (gototimeText == null) {
        break missingId;
      }

      id = R.id.info_ll1;
      LinearLayout infoLl1 = rootView.findViewById(id);
      if (infoLl1 == null) {
        break missingId;
      }

      id = R.id.info_ll2;
      LinearLayout infoLl2 = rootView.findViewById(id);
      if (infoLl2 == null) {
        break missingId;
      }

      id = R.id.leftTimell;
      LinearLayout leftTimell = rootView.findViewById(id);
      if (leftTimell == null) {
        break missingId;
      }

      id = R.id.lineText;
      TextView lineText = rootView.findViewById(id);
      if (lineText == null) {
        break missingId;
      }

      id = R.id.longtimeLl;
      LinearLayout longtimeLl = rootView.findViewById(id);
      if (longtimeLl == null) {
        break missingId;
      }

      id = R.id.message_Text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // nav_view is fetched as a plain View because only its presence is checked here; its typed
      // children are resolved by ViewTitleBinding.bind on the next line.
      id = R.id.nav_view;
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so any failure it raises surfaces
      // ahead of a missing punchTime_Text or any later id.
      ViewTitleBinding binding_navView = ViewTitleBinding.bind(navView);

      // Later lookups still search the whole tree, including the nav_view subtree, so an id
      // repeated inside that subtree could be matched there; findViewById returns the first match
      // it meets.
      id = R.id.punchTime_Text;
      TextView punchTimeText = rootView.findViewById(id);
      if (punchTimeText == null) {
        break missingId;
      }

      id = R.id.punchType_Text;
      TextView punchTypeText = rootView.findViewById(id);
      if (punchTypeText == null) {
        break missingId;
      }

      id = R.id.punchaddressImg;
      ImageView punchaddressImg = rootView.findViewById(id);
      if (punchaddressImg == null) {
        break missingId;
      }

      id = R.id.refresh_Text;
      TextView refreshText = rootView.findViewById(id);
      if (refreshText == null) {
        break missingId;
      }

      id = R.id.rightTimell;
      LinearLayout rightTimell = rootView.findViewById(id);
      if (rightTimell == null) {
        break missingId;
      }

      id = R.id.shortRl;
      RelativeLayout shortRl = rootView.findViewById(id);
      if (shortRl == null) {
        break missingId;
      }

      id = R.id.xinQing1;
      LinearLayout xinQing1 = rootView.findViewById(id);
      if (xinQing1 == null) {
        break missingId;
      }

      id = R.id.xinQing2;
      LinearLayout xinQing2 = rootView.findViewById(id);
      if (xinQing2 == null) {
        break missingId;
      }

      id = R.id.xinQing3;
      LinearLayout xinQing3 = rootView.findViewById(id);
      if (xinQing3 == null) {
        break missingId;
      }

      id = R.id.xinQingText0;
      TextView xinQingText0 = rootView.findViewById(id);
      if (xinQingText0 == null) {
        break missingId;
      }

      id = R.id.xinQingText1;
      TextView xinQingText1 = rootView.findViewById(id);
      if (xinQingText1 == null) {
        break missingId;
      }

      id = R.id.xinQingText2;
      TextView xinQingText2 = rootView.findViewById(id);
      if (xinQingText2 == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor call below means all thirty-nine fields
      // resolved.
      id = R.id.xinqingRl;
      RelativeLayout xinqingRl = rootView.findViewById(id);
      if (xinqingRl == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-LinearLayout root throws ClassCastException only
      // after all lookups pass. binding_navView, not the raw View, goes into the navView slot.
      return new FragmentClockInBinding((LinearLayout) rootView, addPositionText, addressText,
          bottomAddressRl, bottomAddressRl2, bottomAddressText, checkImg0, checkImg1, checkImg3,
          checktimeText1, checktimeText2, checktimeText3, clockInLl, clockInNameText,
          clockInNameText2, clockInTimeText, companyText, distanceText, gobacktimeText,
          gototimeText, infoLl1, infoLl2, leftTimell, lineText, longtimeLl, messageText,
          binding_navView, punchTimeText, punchTypeText, punchaddressImg, refreshText, rightTimell,
          shortRl, xinQing1, xinQing2, xinQing3, xinQingText0, xinQingText1, xinQingText2,
          xinqingRl);
    }
    // Converts the numeric id left by the break into its resource name, so the message shows a
    // layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind declares nothing and callers are not forced to
    // handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
