/*
 * Writes a storage-access result into a shared BooleanRef when invoked with an activity, so the
 * caller reads state.element after the call. Mode 0 checks both media permissions on API 33 and up
 * and the legacy pair below that; any other mode reports access on API 33 and up without checking
 * anything.
 */
package app.permission;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import runtime.Intrinsics;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import app.statussaver.util.StatusUtils;

import kotlin.Unit;

import java.util.Arrays;

public final class PermissionStateUpdater extends Lambda implements Function1 {
    public final int mode;
    /**
     * Supplied by the caller; each invoke overwrites element instead of combining it with the
     * previous value.
     */
    public final Ref.BooleanRef state;

    public PermissionStateUpdater(Ref.BooleanRef state, int mode) {
        super(1);
        this.mode = mode;
        this.state = state;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        Activity activity = (Activity) arg;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter("it", activity);
                // On API 34 with only READ_MEDIA_IMAGES granted this gives false, because both
                // media permissions are required.
                this.state.element = Build.VERSION.SDK_INT >= 33
                        ? ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED
                        : StatusUtils.hasPermissions(activity, Arrays.copyOf(StatusUtils.LEGACY_STORAGE_PERMISSIONS, 2));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter("it", activity);
                // Starts as true so that on API 33 and up the result is true with no permission
                // check; below 33 the legacy check replaces it.
                boolean isAvailable = true;
                if (Build.VERSION.SDK_INT < 33) {
                    isAvailable = StatusUtils.hasPermissions(activity, Arrays.copyOf(StatusUtils.LEGACY_STORAGE_PERMISSIONS, 2));
                }
                this.state.element = isAvailable;
                return Unit.INSTANCE;
        }
    }
}
