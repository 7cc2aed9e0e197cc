/*
 * Result handler for a BaseFragment's storage access. Mode 0 takes a runtime permission result
 * map, and any other mode takes the ActivityResult of a folder picker. Any refusal hands
 * PermissionLambda mode 1 to StatusUtils.runIfMainActivity to count it, while a result with none
 * invokes onPermissionGranted with true. A folder result counts only when it is OK and its URI
 * path is exactly the required media tree. That URI is then stored under a key chosen by
 * FileUtil.source, its grant is made persistent, and onPermissionGranted runs; any other folder
 * goes to ActivityHandler through runIfMainActivity.
 */
package app.permission;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import app.statussaver.FileUtil;

import app.statussaver.util.StatusUtils;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final int mode;
    public final BaseFragment fragment;

    public PermissionResultCallback(BaseFragment baseFragment, int mode) {
        this.mode = mode;
        this.fragment = baseFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (mode) {
            case 0:
            {
                // The map pairs permission names with granted flags; each value is cast to
                // Boolean.
                Map map = (Map) result;
                BaseFragment baseFragment = this.fragment;
                Intrinsics.checkNotNullParameter("result", map);
                // A LinkedHashMap keeps denied entries in the result's order; for example,
                // {A=true, B=false} leaves only B.
                LinkedHashMap deniedResults = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (!((Boolean) entry.getValue()).booleanValue()) {
                        deniedResults.put(entry.getKey(), entry.getValue());
                    }
                }
                ArrayList deniedNames = new ArrayList(deniedResults.size());
                for (Map.Entry entry2 : (Set<Map.Entry>) deniedResults.entrySet()) {
                    deniedNames.add((String) entry2.getKey());
                }
                // An empty result map also lands in the else branch and counts as all granted.
                if (!deniedNames.isEmpty()) {
                    List deniedList = deniedNames;
                    LinkedHashMap groups = new LinkedHashMap();
                    for (Object next : deniedList) {
                        String permissionName = (String) next;
                        FragmentActivity hostActivity = baseFragment.getActivity();
                        if (hostActivity != null) {
                            int sdk = Build.VERSION.SDK_INT;
                            // Below API 33 the notification permission skips the rationale query.
                            if (sdk >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permissionName)) {
                                FragmentActivity host = hostActivity;
                                if (sdk >= 32) {
                                    ActivityCompat.shouldShowRequestPermissionRationale(host, permissionName);
                                } else if (sdk == 31) {
                                    ActivityCompat.shouldShowRequestPermissionRationale(host, permissionName);
                                } else {
                                    ActivityCompat.shouldShowRequestPermissionRationale(host, permissionName);
                                }
                            }
                        }
                        // The key is always false, so all denied permissions share one group and
                        // deniedGroup is non-null whenever any was denied.
                        Boolean deniedKey = Boolean.valueOf(!true);
                        Object group = groups.get(deniedKey);
                        if (group == null) {
                            group = new ArrayList();
                            groups.put(deniedKey, group);
                        }
                        ((List) group).add(next);
                    }
                    Boolean deniedKey2 = Boolean.valueOf(!true);
                    List deniedGroup = (List) groups.get(deniedKey2);
                    if (deniedGroup != null) {
                        // One refusal is counted per result, however many permissions were denied.
                        StatusUtils.runIfMainActivity(baseFragment, new PermissionLambda(baseFragment, 1));
                    }
                    List unusedGroup = (List) groups.get(deniedKey2);
                } else {
                    Function1 onPermissionGranted = baseFragment.onPermissionGranted;
                    if (onPermissionGranted != null) {
                        onPermissionGranted.invoke(Boolean.TRUE);
                    }
                }
                return;
            }
            default:
            {
                ActivityResult activityResult = (ActivityResult) result;
                BaseFragment baseFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter("result", activityResult);


                // -1 is Activity.RESULT_OK; a cancelled picker, missing intent or missing URI does
                // nothing.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        Log.d("getFolderPath", "uri: " + data);

                        final String REQUIRED_PATH = "/tree/primary:Android/media";
                        Log.d("getFolderPath", "requiredPath: " + REQUIRED_PATH);

                        if (data != null) {
                            // String.valueOf turns a null path into "null", which cannot match,
                            // and the comparison is exact, so any other tree goes to the else
                            // branch.
                            String pathStr = String.valueOf(data.getPath());
                            if (pathStr.equals(REQUIRED_PATH)) {
                                Log.d("getFolderPath", "onActivityResult: matched");
                                SharedPreferences sharedPreferences = baseFragment2.getSharedPreferences();
                                int ordinal = FileUtil.source.ordinal();
                                // Ordinal 1 selects "businessPermission"; every other source
                                // ordinal, 0 included, selects the other key.
                                String permissionKey = ordinal != 0 && ordinal == 1 ? "businessPermission" : "whatsAppPermission";

                                String uriString = data.toString();
                                Intrinsics.checkNotNullExpressionValue("toString(...)", uriString);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                Intrinsics.checkNotNullExpressionValue("edit(...)", editor);

                                editor.putString(permissionKey, uriString);
                                editor.apply();

                                ContentResolver contentResolver = baseFragment2.requireContext().getContentResolver();
                                Uri treeUri = intent.getData();
                                Intrinsics.checkNotNull(treeUri);
                                // Flags 3 are FLAG_GRANT_READ_URI_PERMISSION |
                                // FLAG_GRANT_WRITE_URI_PERMISSION (1 | 2), so the folder stays
                                // readable and writable across app restarts.
                                contentResolver.takePersistableUriPermission(treeUri, 3);
                                // With the grant kept, the tab's grant callback runs, as after a
                                // granted runtime request (mode 0).
                                Function1 onGranted = baseFragment2.onPermissionGranted;
                                if (onGranted != null) {
                                    onGranted.invoke(Boolean.TRUE);
                                }
                            } else {
                                // The shared ActivityHandler instance is handed over, so no new
                                // callback is built per result.
                                StatusUtils.runIfMainActivity(baseFragment2, ActivityHandler.INSTANCE);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
