/*
 * Binds the dialog_file_bottom layout to four buttons: a file-album button plus photo-album,
 * camera and cancel buttons. inflate builds the tree and passes its root to bind. bind looks the
 * buttons up by id in declaration order and builds a binding only when all four are found. The
 * first missing button's id is reported in a NullPointerException.
 */
package com.zenredor.chengguoxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenredor.chengguoxy.R;

public final class DialogFileBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the one button that DialogHeadImgBinding does not also hold; the other three share
   * their ids with that binding's layout.
   */
  @NonNull
  public final Button selectFileDialogBtnAlbum;

  @NonNull
  public final Button selectPhotoDialogBtnAlbum;

  @NonNull
  public final Button selectPhotoDialogBtnCamera;

  @NonNull
  public final Button selectPhotoDialogBtnCancel;

  private DialogFileBottomBinding(@NonNull LinearLayout rootView,
      @NonNull Button selectFileDialogBtnAlbum, @NonNull Button selectPhotoDialogBtnAlbum,
      @NonNull Button selectPhotoDialogBtnCamera, @NonNull Button selectPhotoDialogBtnCancel) {
    this.rootView = rootView;
    this.selectFileDialogBtnAlbum = selectFileDialogBtnAlbum;
    this.selectPhotoDialogBtnAlbum = selectPhotoDialogBtnAlbum;
    this.selectPhotoDialogBtnCamera = selectPhotoDialogBtnCamera;
    this.selectPhotoDialogBtnCancel = selectPhotoDialogBtnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root rather than the parent; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_file_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so a break leaves id naming the button that was
    // not found. The other buttons are never reported, because checking stops at the first miss.
    missingId: {
      Button selectFileDialogBtnAlbum = rootView.findViewById(id = R.id.select_file_dialog_btn_album);
      if (selectFileDialogBtnAlbum == null) {
        break missingId;
      }

      // R.id values are shared across the app's layouts, but findViewById searches only this root
      // and its children, so the same id in another inflated layout does not interfere.
      Button selectPhotoDialogBtnAlbum = rootView.findViewById(id = R.id.select_photo_dialog_btn_album);
      if (selectPhotoDialogBtnAlbum == null) {
        break missingId;
      }

      Button selectPhotoDialogBtnCamera = rootView.findViewById(id = R.id.select_photo_dialog_btn_camera);
      if (selectPhotoDialogBtnCamera == null) {
        break missingId;
      }

      Button selectPhotoDialogBtnCancel = rootView.findViewById(id = R.id.select_photo_dialog_btn_cancel);
      if (selectPhotoDialogBtnCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new DialogFileBottomBinding((LinearLayout) rootView, selectFileDialogBtnAlbum,
          selectPhotoDialogBtnAlbum, selectPhotoDialogBtnCamera, selectPhotoDialogBtnCancel);
    }
    // This line is reached only by a break, so the name is that of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
