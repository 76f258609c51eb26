/*
 * Builds a typed holder for the views of the layout_position_info layout, whose root is a
 * ShadowLayout. The inflate overloads create the view tree and pass it to bind, which looks up the
 * eight child views by id and stops at the first one it cannot find, throwing with that id's
 * resource name. The references are final and set only in the private constructor, so each field
 * keeps the view found at bind time.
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
import com.lihang.ShadowLayout;

/**
 * View binding that holds the views of a layout resource.
 * <p><b>Layout:</b></p>
 * <ul>
 *   <li>layout_position_info.xml</li>
 * </ul>
 */
public final class LayoutPositionInfoBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView companyInfo;

  @NonNull
  public final TextView contry;

  @NonNull
  public final TextView degree;

  @NonNull
  public final TextView jobType;

  @NonNull
  public final LinearLayout keysLl;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView salaryText;

  private LayoutPositionInfoBinding(@NonNull ShadowLayout rootView, @NonNull TextView city,
      @NonNull TextView companyInfo, @NonNull TextView contry, @NonNull TextView degree,
      @NonNull TextView jobType, @NonNull LinearLayout keysLl, @NonNull TextView nameText,
      @NonNull TextView salaryText) {
    this.rootView = rootView;
    this.city = city;
    this.companyInfo = companyInfo;
    this.contry = contry;
    this.degree = degree;
    this.jobType = jobType;
    this.keysLl = keysLl;
    this.nameText = nameText;
    this.salaryText = salaryText;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPositionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is not
    // attached, so the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPositionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params for the root, but attachToRoot
    // stays false and attaching is left to addView below; a true attachToParent with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_position_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPositionInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null breaks out; for example if city and
    // company_Info are found but contry is not, id still holds R.id.contry and the five later
    // views are never searched.
    missingId: {
      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.company_Info;
      TextView companyInfo = rootView.findViewById(id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.contry;
      TextView contry = rootView.findViewById(id);
      if (contry == null) {
        break missingId;
      }

      id = R.id.degree;
      TextView degree = rootView.findViewById(id);
      if (degree == null) {
        break missingId;
      }

      id = R.id.jobType;
      TextView jobType = rootView.findViewById(id);
      if (jobType == null) {
        break missingId;
      }

      id = R.id.keys_ll;
      LinearLayout keysLl = rootView.findViewById(id);
      if (keysLl == null) {
        break missingId;
      }

      id = R.id.name_Text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.salary_Text;
      TextView salaryText = rootView.findViewById(id);
      if (salaryText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ShadowLayout; any other root type throws
      // ClassCastException here.
      return new LayoutPositionInfoBinding((ShadowLayout) rootView, city, companyInfo, contry,
          degree, jobType, keysLl, nameText, salaryText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
