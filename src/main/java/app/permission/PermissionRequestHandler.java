package app.permission;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import runtime.Intrinsics;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;

import app.statussaver.util.StatusUtils;


import kotlin.Unit;

import dialog.CustomDialog;

import java.util.Arrays;

/**
 * Activity callback whose behaviour is chosen by mode. Mode 0 checks storage access and reacts to
 * the result. Mode 1 shows CustomDialog variant 0, and any other value shows variant 3.
 */
public final class PermissionRequestHandler extends Lambda implements Function1 {

    public final int mode;
    public final BaseFragment fragment;
    public final BaseFragment host;

    public PermissionRequestHandler(BaseFragment fragment, BaseFragment fragment2, int i) {
        super(1);
        this.mode = i;
        this.fragment = fragment;
        this.host = fragment2;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter("it", activity);
                // From API 33 the two media read permissions replace the legacy storage ones, so
                // each branch checks a different set.
                boolean storagePermissionView = Build.VERSION.SDK_INT >= 33;
                BaseFragment fragment = this.fragment;
                BaseFragment fragment2 = this.host;
                if (storagePermissionView) {
                    // Both results must equal 0 (PERMISSION_GRANTED). Holding only one of the two
                    // counts as denied.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == 0 && ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO") == 0) {
                        // onPermissionGranted may be unset, in which case a grant is silently
                        // ignored.
                        Function1 continuationBase = fragment.onPermissionGranted;
                        if (continuationBase != null) {
                            continuationBase.invoke(true);
                        }
                    } else {
                        // Once permissionRequests reaches 2 or more, the dialog is no longer
                        // offered and d_2.u is called instead.
                        if (fragment.permissionRequests >= 2) {
                            AppSettings.openAppDetails(activity);
                        } else {
                            // Mode 2 falls to the default branch, which shows dialog variant 3.
                            StatusUtils.runIfMainActivity(fragment, new PermissionRequestHandler(fragment, fragment2, 2));
                        }
                    }
                } else if (StatusUtils.hasPermissions(activity, Arrays.copyOf(StatusUtils.LEGACY_STORAGE_PERMISSIONS, 2))) {
                    Function1 continuationBase2 = fragment.onPermissionGranted;
                    if (continuationBase2 != null) {
                        continuationBase2.invoke(true);
                    }
                } else if (fragment.permissionRequests >= 2) {
                    // Uses the same threshold of 2 as the API 33 path.
                    AppSettings.openAppDetails(activity);
                } else {
                    StatusUtils.runIfMainActivity(fragment, new PermissionRequestHandler(fragment, fragment2, 2));
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter("it", activity);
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
