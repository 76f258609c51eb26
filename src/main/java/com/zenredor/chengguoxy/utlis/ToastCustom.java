/*
 * Each public method inflates one of three view-binding layouts, sets its message view and shows
 * it as a short, centered custom-view Toast. runOnMain runs that work directly when already on the
 * main thread, or else posts it through a static main-looper Handler. Views and Toasts use the
 * Application Context from MyApplication, so no Activity is needed.
 */
package com.zenredor.chengguoxy.utlis;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.zenredor.chengguoxy.databinding.ToastCustomViewBinding;
import com.zenredor.chengguoxy.databinding.ToastErrorViewBinding;
import com.zenredor.chengguoxy.databinding.ToastSuccessViewBinding;
import com.zenredor.chengguoxy.global.MyApplication;

/**
 * 自定义样式的 Toast，任何线程都可调用（切到主线程显示）
 */
public class ToastCustom {

    /**
     * Bound to the main looper when the class loads, so posts from any thread run on the UI
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * 普通提示
     */
    public static void showMessageToast(String message) {
        runOnMain(() -> {
            ToastCustomViewBinding binding = ToastCustomViewBinding.inflate(inflater());
            binding.message.setText(message);
            show(binding.getRoot());
        });
    }

    /**
     * 错误提示
     */
    public static void showErrorToast(String message) {
        runOnMain(() -> {
            ToastErrorViewBinding binding = ToastErrorViewBinding.inflate(inflater());
            binding.message.setText(message);
            show(binding.getRoot());
        });
    }

    /**
     * 成功提示
     */
    public static void showSuccessToast(String message) {
        runOnMain(() -> {
            ToastSuccessViewBinding binding = ToastSuccessViewBinding.inflate(inflater());
            binding.message.setText(message);
            show(binding.getRoot());
        });
    }

    private static LayoutInflater inflater() {
        return LayoutInflater.from(MyApplication.getContext());
    }

    private static void show(View view) {
        Context context = MyApplication.getContext();
        // Each call makes a new Toast and never cancels the previous one, so rapid calls show one
        // after another.
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private static void runOnMain(Runnable runnable) {
        // On the main thread the work runs inline, so the toast shows without waiting in the
        // message queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
