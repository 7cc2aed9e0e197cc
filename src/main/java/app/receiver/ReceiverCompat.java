/*
 * Static helpers that register a dynamic broadcast receiver or start a foreground service through
 * a Context. Registration takes a flagged call or a permission-guarded call, depending on the
 * not-exported flag and whether a permission was passed.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;

import androidx.core.content.ContextCompat;

public abstract class ReceiverCompat {
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
        // Taken when the not-exported bit is clear or a permission is supplied; only the
        // instant-apps visibility bit of flags is forwarded, and the rest is masked off.
        if ((flags & ContextCompat.RECEIVER_NOT_EXPORTED) == 0 || permission != null) {
            return context.registerReceiver(receiver, filter, permission, handler, flags & ContextCompat.RECEIVER_VISIBLE_TO_INSTANT_APPS);
        }
        // Not exported and no permission given: guard the receiver with the app's own permission
        String exportedPermission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        // Fails fast with a RuntimeException when the app has not been granted the derived
        // permission, so registration never proceeds without it.
        if (ContextCompat.checkSelfPermission(context, exportedPermission) != PackageManager.PERMISSION_GRANTED) {
            throw new RuntimeException("Permission " + exportedPermission + " is required by your application to receive broadcasts, please add it to your manifest");
        }
        return context.registerReceiver(receiver, filter, exportedPermission, handler);
    }

    public static ComponentName startForegroundServiceCompat(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
