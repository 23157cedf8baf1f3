/*
 * Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2): own code written from this app's
 * callers; only the members the app calls.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import io.reactivex.ObservableEmitter;

/**
 * Headless fragment that asks for permissions (through the activity, ActivityCompat) and hands
 * each answer to the emitter waiting for it.
 */
public class RxPermissionsFragment extends Fragment {

    private final SparseArray<ObservableEmitter<Boolean>> pending = new SparseArray<>();
    private int nextRequestCode = 1;

    void request(String[] permissions, ObservableEmitter<Boolean> emitter) {
        int requestCode = nextRequestCode;
        // The support library only passes on request codes that fit in 16 bits.
        nextRequestCode = nextRequestCode % 0xffff + 1;
        pending.put(requestCode, emitter);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        ObservableEmitter<Boolean> emitter = pending.get(requestCode);
        if (emitter == null) {
            return;
        }
        pending.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        emitter.onNext(granted);
        emitter.onComplete();
    }
}
