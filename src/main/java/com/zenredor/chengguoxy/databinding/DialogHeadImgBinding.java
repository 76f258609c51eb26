/*
 * Binds the dialog_head_img layout to three buttons: album, camera and cancel. inflate creates the
 * tree and passes its root to bind. bind finds the buttons by id in a fixed order. It returns a
 * binding once all three are present, or throws a NullPointerException naming the first id that
 * was absent.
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

public final class DialogHeadImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button selectPhotoDialogBtnAlbum;

  @NonNull
  public final Button selectPhotoDialogBtnCamera;

  @NonNull
  public final Button selectPhotoDialogBtnCancel;

  private DialogHeadImgBinding(@NonNull LinearLayout rootView,
      @NonNull Button selectPhotoDialogBtnAlbum, @NonNull Button selectPhotoDialogBtnCamera,
      @NonNull Button selectPhotoDialogBtnCancel) {
    this.rootView = rootView;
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
  public static DialogHeadImgBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent. The parent is still used
    // for layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_head_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeadImgBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, and the checks run album, camera, cancel. If the camera
    // and cancel buttons are both missing, the error names the camera button.
    missingId: {
      // The result is cast to Button on assignment, so a view of another type under this id throws
      // ClassCastException rather than the missing-view error.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogHeadImgBinding((LinearLayout) rootView, selectPhotoDialogBtnAlbum,
          selectPhotoDialogBtnCamera, selectPhotoDialogBtnCancel);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
