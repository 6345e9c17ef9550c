// Stand-in for the XXPermissions library (not served by any registry): an invisible Fragment that makes the
// system permission request and hands the result back; not the vendor's code.
package com.hjq.permissions;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {

    private static final String BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    private static final int REQUEST_CODE = 0x5A7;

    private List<String> requested;
    private List<String> missing;
    private final List<String> asked = new ArrayList<>();
    private OnPermissionCallback callback;
    private boolean started;

    static void start(FragmentActivity activity, List<String> requested, List<String> missing,
                      OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.requested = requested;
        fragment.missing = missing;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // Recreated by the system after the process died: the caller is gone, nothing to answer.
            remove();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (started || callback == null) {
            return;
        }
        started = true;
        List<String> first = new ArrayList<>(missing);
        // From Android 11 background location must be asked for on its own, after the foreground ones.
        if (Build.VERSION.SDK_INT >= 30 && first.contains(BACKGROUND_LOCATION) && first.size() > 1) {
            first.remove(BACKGROUND_LOCATION);
        }
        missing.removeAll(first);
        asked.addAll(first);
        requestPermissions(first.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE || callback == null || getActivity() == null) {
            return;
        }
        if (!missing.isEmpty() && XXPermissions.isGranted(getActivity(), Permission.ACCESS_FINE_LOCATION)) {
            List<String> rest = new ArrayList<>(missing);
            missing.clear();
            asked.addAll(rest);
            requestPermissions(rest.toArray(new String[0]), REQUEST_CODE);
            return;
        }
        OnPermissionCallback cb = callback;
        callback = null;
        XXPermissions.deliver(getActivity(), getActivity(), requested, asked, cb);
        remove();
    }

    private void remove() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
