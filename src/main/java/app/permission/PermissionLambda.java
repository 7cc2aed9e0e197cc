/*
 * Kotlin function called with the host Activity that drives a BaseFragment's storage permission
 * flow according to mode. Mode 0 opens the storage access screen through settingsLauncher unless a
 * permission is already saved. Mode 1 counts a refusal and calls AppSettings.openAppDetails after
 * repeated refusals. Mode 2 navigates to a fixed destination, 3 defers the default mode through
 * StatusUtils.runIfMainActivity, 4 reloads the refusal count, and any other mode launches the
 * runtime permission request suited to the API level. Every mode returns Unit.
 */
package app.permission;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Arrays;

import app.statussaver.util.StatusUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Activity callback whose behaviour is chosen by mode; arg must be an Activity in every mode.
 */
public final class PermissionLambda extends Lambda implements Function1 {
    public final int mode;
    public final BaseFragment fragment;

    public PermissionLambda(BaseFragment baseFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (mode) {
            case 0:
                Activity activity = (Activity) arg;
                Intrinsics.checkNotNullParameter("it", activity);
                BaseFragment baseFragment = this.fragment;
                // With a permission already saved in preferences, this mode does nothing.
                if (!StatusUtils.hasSavedPermission(baseFragment.getSharedPreferences())) {
                    baseFragment.settingsLauncher.launch(StatusUtils.createStorageAccessIntent(activity));
                }
                return Unit.INSTANCE;
            case 1:
                Activity activity2 = (Activity) arg;
                Intrinsics.checkNotNullParameter("it", activity2);
                BaseFragment baseFragment2 = this.fragment;
                // pendingCount is incremented, persisted under "permission", then reread into
                // permissionRequests. Once that reaches 2, AppSettings.openAppDetails runs.
                baseFragment2.pendingCount++;
                SharedPreferences.Editor edit = baseFragment2.getSharedPreferences().edit();
                if (edit != null) {
                    edit.putInt("permission", baseFragment2.pendingCount);
                }
                if (edit != null) {
                    edit.apply();
                }
                baseFragment2.permissionRequests = baseFragment2.getSharedPreferences().getInt("permission", 0);
                // For example, with pendingCount 1 the call stores 2, rereads 2 and opens the
                // details screen. pendingCount only grows here, so each later refusal opens it
                // too.
                if (baseFragment2.permissionRequests >= 2) {
                    AppSettings.openAppDetails(activity2);
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter("it", (Activity) arg);
                NavHostFragment.findNavController(this.fragment).navigate(2131230796, null);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter("it", (Activity) arg);
                BaseFragment baseFragment3 = this.fragment;

                baseFragment3.getClass();
                StatusUtils.runIfMainActivity(
                        baseFragment3,
                        new PermissionLambda(baseFragment3, 5)
                );

                return Unit.INSTANCE;
            case 4:
                Activity activity4 = (Activity) arg;
                Intrinsics.checkNotNullParameter("it", activity4);
                BaseFragment baseFragment4 = this.fragment;
                // Only the refusal count is refreshed from the "permission" preference;
                // pendingCount is left as it was.
                baseFragment4.permissionRequests = baseFragment4.getSharedPreferences().getInt("permission", 0);
                return Unit.INSTANCE;
            default:
                Activity activity5 = (Activity) arg;
                Intrinsics.checkNotNullParameter("it", activity5);
                int sdk = Build.VERSION.SDK_INT;
                String[] permissions = StatusUtils.LEGACY_STORAGE_PERMISSIONS;
                // API 33+ launches the media permissions and 30–32 the storage set. Below 30, the
                // storage set is launched (so mode 0 counts a refusal) only when the first two
                // storagePermissions entries are not all granted.
                if (sdk >= 30) {
                    BaseFragment baseFragment5 = this.fragment;
                    if (sdk >= 33) {
                        baseFragment5.storagePermissionLauncher.launch(StatusUtils.MEDIA_PERMISSIONS);
                    }
                    else {
                        baseFragment5.storagePermissionLauncher.launch(permissions);
                    }
                }
                else if (!StatusUtils.hasPermissions(activity5, (String[]) Arrays.copyOf(permissions, 2))) {
                    this.fragment.storagePermissionLauncher.launch(permissions);
                }
                return Unit.INSTANCE;
        }
    }
}
