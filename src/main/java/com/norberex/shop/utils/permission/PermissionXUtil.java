/*
 * Requests runtime permissions for an activity. checkPermission first filters out granted ones and
 * succeeds at once if none remain. Otherwise a headless RequestFragment receives the callback and
 * the denied list, and it is added with commitNowAllowingStateLoss so that its onCreate, which
 * asks the system, runs before checkPermission returns. The result is judged by re-checking the
 * real grant state, after which the fragment removes itself and reports success or the permissions
 * still denied.
 */
package com.norberex.shop.utils.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.norberex.shop.utils.permission.callback.OnRequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：已全部授予直接回调成功，否则由一个无界面的 Fragment 申请，按用户的选择回调
 */
public class PermissionXUtil {

    public static void checkPermission(FragmentActivity activity, OnRequestCallback callback, String... permissions) {
        List<String> denied = denied(activity, permissions);
        if (denied.isEmpty()) {
            callback.requestSuccess();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        // The fields are set directly instead of being passed as arguments, so a fragment
        // recreated by the system has them null.
        fragment.mCallback = callback;
        fragment.mPermissions = denied.toArray(new String[0]);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "PermissionXUtil").commitNowAllowingStateLoss();
    }

    private static List<String> denied(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // An empty permission list yields no denials, so checkPermission succeeds straight
            // away.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public static class RequestFragment extends Fragment {
        private OnRequestCallback mCallback;
        private String[] mPermissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A null list means the fragment was not created through checkPermission, so nothing
            // is requested.
            if (mPermissions != null) {
                requestPermissions(mPermissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Grant state is read again instead of trusting grantResults, and it is read while the
            // fragment still has its activity.
            List<String> denied = denied(getActivity(), mPermissions != null ? mPermissions : permissions);
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (mCallback == null) {
                return;
            }
            if (denied.isEmpty()) {
                mCallback.requestSuccess();
            } else {
                mCallback.requestFail(denied);
            }
        }
    }
}
