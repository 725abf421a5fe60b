// Stand-in for RxPermissions 0.10.x (com.tbruyelle.rxpermissions2.RxPermissions): request(...)
// asks Android for the permissions that are not granted yet (through a headless fragment) and emits
// true when all of them are granted, false otherwise.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;
    private final FragmentManager fragmentManager;
    private final Context context;

    public RxPermissions(FragmentActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
        context = activity;
    }

    public RxPermissions(Fragment fragment) {
        fragmentManager = fragment.getChildFragmentManager();
        context = fragment.requireContext();
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            // An empty permission list also lands here and emits true, unlike RxPermissions, which
            // throws IllegalArgumentException when request gets no permissions.
            if (missing.isEmpty()) return Observable.just(true);
            RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RequestFragment();
                try {
                    fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
                } catch (IllegalStateException busy) {
                    // the fragment manager is running a transaction: add the fragment after it
                    fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
                }
            }
            PublishSubject<Boolean> result = PublishSubject.create();
            fragment.pending.add(result);
            String[] asked = missing.toArray(new String[0]);
            RequestFragment requester = fragment;
            if (requester.isAdded()) requester.requestPermissions(asked, REQUEST_CODE);
            else new Handler(Looper.getMainLooper()).post(() -> requester.requestPermissions(asked, REQUEST_CODE));
            return result.take(1);
        });
    }

    /** Receives Android's answer to the permission request. */
    public static class RequestFragment extends Fragment {
        final List<PublishSubject<Boolean>> pending = new ArrayList<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) return;
            boolean all = grantResults.length == permissions.length;
            for (int r : grantResults) all &= r == PackageManager.PERMISSION_GRANTED;
            List<PublishSubject<Boolean>> done = new ArrayList<>(pending);
            pending.clear();
            for (PublishSubject<Boolean> subject : done) {
                subject.onNext(all);
                subject.onComplete();
            }
        }
    }
}
