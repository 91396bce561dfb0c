/* Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves: only the members this app calls. */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

/**
 * Runtime permissions as an Observable, asked through the fragment's activity.
 */
public class RxPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Fragment fragment;

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On subscription emits once and completes: true when every permission is granted. Those not
     * yet granted are asked for first, and the answer decides.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            boolean allGranted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            if (allGranted) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = fragment.requireActivity().getActivityResultRegistry().register(
                    "rxpermissions_" + NEXT_KEY.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        boolean granted = true;
                        for (String permission : permissions) {
                            if (!Boolean.TRUE.equals(result.get(permission))) {
                                granted = false;
                            }
                        }
                        emitter.onNext(granted);
                        emitter.onComplete();
                    });
            emitter.setCancellable(launcher[0]::unregister);
            launcher[0].launch(permissions);
        });
    }
}
