/*
 * Shows a centred loading indicator as a framework DialogFragment. onCreateDialog reads the
 * outside-touch flag once, so setOnTouchOutside must be called before the dialog is created. show
 * skips a second show while the fragment is added, and dismiss does nothing until a manager holds
 * it.
 */
package com.zenredor.chengguoxy.widgets;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.AndroidDialogLoadingBinding;

/**
 * 加载中弹框（框架 DialogFragment，配合 Activity.getFragmentManager() 使用）
 * 正在显示时再次 show 不重复添加；dismiss 允许丢失状态
 */
public class AndroidLoadingDialog extends DialogFragment {

    /**
     * True by default, so a tap outside closes the indicator unless the caller turns it off.
     */
    private boolean cancelOnTouchOutside = true;

    public AndroidLoadingDialog setOnTouchOutside(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        // 借一个父布局保留布局里的宽高，居中显示
        AndroidDialogLoadingBinding binding = AndroidDialogLoadingBinding.inflate(
                dialog.getLayoutInflater(), new FrameLayout(getActivity()), false);
        // This cast holds because the inflate parent is a FrameLayout, which gives the root
        // FrameLayout.LayoutParams.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.getRoot().getLayoutParams();
        params.gravity = Gravity.CENTER;
        dialog.setContentView(binding.getRoot(), params);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // 先执行还没执行的添加/移除，再看是否已在显示
        manager.executePendingTransactions();
        // This check comes after the pending transactions run, so a show that was committed but
        // not yet run also counts as added.
        if (isAdded()) {
            return;
        }
        super.show(manager, tag);
    }

    @Override
    public void dismiss() {
        // 没显示过（或已移除）时没有 FragmentManager
        if (getFragmentManager() != null) {
            // Allowing state loss means a dismiss after onSaveInstanceState does not throw.
            dismissAllowingStateLoss();
        }
    }
}
