// Stand-in for RxPermissions 2's headless fragment (not served by any registry here): sends the runtime
// permission request and hands the result to the waiting Observable.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissionsFragment extends Fragment {

    /**
     * The fragment is not retained, so recreating it drops pending; the library's fragment calls
     * setRetainInstance(true) to keep its subjects.
     */
    private final SparseArray<AsyncSubject<Boolean>> pending = new SparseArray<>();
    private int nextRequestCode = 42;

    @SuppressWarnings("deprecation")
    Observable<Boolean> requestPermissions(String[] permissions) {
        AsyncSubject<Boolean> subject = AsyncSubject.create();
        int requestCode = nextRequestCode++;
        pending.put(requestCode, subject);
        requestPermissions(permissions, requestCode);
        return subject;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        AsyncSubject<Boolean> subject = pending.get(requestCode);
        pending.remove(requestCode);
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        subject.onNext(allGranted);
        subject.onComplete();
    }
}
