/*
 * Function1 invoked with the host activity, carrying out one of three permission steps for a
 * BaseFragment. Mode 0 checks storage access for the running API level: when access is granted it
 * calls the fragment's onPermissionGranted with true, otherwise it either opens the app details
 * screen or queues a new handler in mode 2 through runIfMainActivity. Modes 1 and 2 build a
 * CustomDialog bound to the host and show it, and differ only in the variant passed (0 or 3).
 */
package app.permission;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import runtime.Intrinsics;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.app.Dialog;
import android.os.Build;

import app.statussaver.util.StatusUtils;


import kotlin.Unit;

import dialog.CustomDialog;

import java.util.Arrays;

public final class PermissionRequestHandler extends Lambda implements Function1 {

    public final int mode;
    public final BaseFragment fragment;
    /**
     * Passed as CustomDialog's second argument; mode 0 copies it into the mode-2 handler it
     * creates.
     */
    public final BaseFragment host;

    public PermissionRequestHandler(BaseFragment fragment, BaseFragment host, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
        this.host = host;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        Activity activity = (Activity) arg;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter("it", activity);
                // API 33 and up checks READ_MEDIA_IMAGES and READ_MEDIA_VIDEO; older versions
                // check the first two entries of StatusUtils.LEGACY_STORAGE_PERMISSIONS.
                boolean isApi33OrAbove = Build.VERSION.SDK_INT >= 33;
                BaseFragment fragment = this.fragment;
                BaseFragment host = this.host;
                if (isApi33OrAbove) {
                    // Both media permissions must be granted; having only images granted still
                    // goes to the else branch.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED) {
                        Function1 onGranted = fragment.onPermissionGranted;
                        // With no callback set, a granted result does nothing.
                        if (onGranted != null) {
                            onGranted.invoke(true);
                        }
                    } else {
                        // Once permissionRequests reaches 2 or more, the dialog is no longer
                        // offered and AppSettings.openAppDetails is called instead.
                        if (fragment.permissionRequests >= 2) {
                            AppSettings.openAppDetails(activity);
                        } else {
                            // Rather than showing a dialog here, a mode-2 handler, which shows
                            // CustomDialog variant 3, is handed to runIfMainActivity.
                            StatusUtils.runIfMainActivity(fragment, new PermissionRequestHandler(fragment, host, 2));
                        }
                    }
                } else if (StatusUtils.hasPermissions(activity, Arrays.copyOf(StatusUtils.LEGACY_STORAGE_PERMISSIONS, 2))) {
                    Function1 onGranted2 = fragment.onPermissionGranted;
                    if (onGranted2 != null) {
                        onGranted2.invoke(true);
                    }
                } else if (fragment.permissionRequests >= 2) {
                    AppSettings.openAppDetails(activity);
                } else {
                    StatusUtils.runIfMainActivity(fragment, new PermissionRequestHandler(fragment, host, 2));
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter("it", activity);
                // Dialog variant 0; the default branch below differs only in passing 3.
                Dialog customDialog = new CustomDialog(activity, this.host, 0);
                this.fragment.getClass();
                customDialog.show();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter("it", activity);
                Dialog customDialog2 = new CustomDialog(activity, this.host, 3);
                this.fragment.getClass();
                customDialog2.show();
                return Unit.INSTANCE;
        }
    }
}
