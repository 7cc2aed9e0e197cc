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

/**
 * Handles two results by mode: 0 is a permission-to-granted map, and any other mode is an activity
 * result carrying a document-tree uri.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    public final int mode;
    public final BaseFragment fragment;

    public PermissionResultCallback(BaseFragment baseFragment, int i) {
        this.mode = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (mode) {
            case 0:
            {
                Map map = (Map) obj;
                BaseFragment baseFragment = this.fragment;
                Intrinsics.checkNotNullParameter("result", map);
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Only denied permissions are kept, in the map's iteration order.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (!((Boolean) entry.getValue()).booleanValue()) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                ArrayList arrayList = new ArrayList(linkedHashMap.size());
                for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    arrayList.add((String) entry2.getKey());
                }
                // An empty list means every permission was granted or the map was empty, so
                // onPermissionGranted receives TRUE.
                if (!arrayList.isEmpty()) {
                    List list = arrayList;
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    for (Object next : list) {
                        String permissionName = (String) next;
                        FragmentActivity w_2 = baseFragment.getActivity();
                        if (w_2 != null) {
                            int i = Build.VERSION.SDK_INT;
                            // Below API 33, POST_NOTIFICATIONS is skipped here.
                            if (i >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permissionName)) {
                                FragmentActivity host = w_2;
                                if (i >= 32) {
                                    ActivityCompat.shouldShowRequestPermissionRationale(host, permissionName);
                                } else if (i == 31) {
                                    ActivityCompat.shouldShowRequestPermissionRationale(host, permissionName);
                                } else {
                                    ActivityCompat.shouldShowRequestPermissionRationale(host, permissionName);
                                }
                            }
                        }
                        // The key is always false, so all denied permissions share one group and
                        // list2 is non-null whenever any was denied.
                        Boolean valueOf = Boolean.valueOf(!true);
                        Object obj3 = linkedHashMap2.get(valueOf);
                        if (obj3 == null) {
                            obj3 = new ArrayList();
                            linkedHashMap2.put(valueOf, obj3);
                        }
                        ((List) obj3).add(next);
                    }
                    Boolean valueOf2 = Boolean.valueOf(!true);
                    List list2 = (List) linkedHashMap2.get(valueOf2);
                    if (list2 != null) {
                        StatusUtils.runIfMainActivity(baseFragment, new PermissionLambda(baseFragment, 1));
                    }
                    List list3 = (List) linkedHashMap2.get(valueOf2);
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
                ActivityResult activityResult = (ActivityResult) obj;
                BaseFragment baseFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter("result", activityResult);


                // -1 is Activity.RESULT_OK; any other result code is ignored.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        Log.d("getFolderPath", "uri: " + data);

                        final String REQUIRED_PATH = "/tree/primary:Android/media";
                        Log.d("getFolderPath", "requiredPath: " + REQUIRED_PATH);

                        if (data != null) {
                            String pathStr = String.valueOf(data.getPath());
                            // Only this exact tree path is stored; any other path goes to
                            // ActivityHandler.
                            if (pathStr.equals(REQUIRED_PATH)) {
                                Log.d("getFolderPath", "onActivityResult: matched");
                                SharedPreferences sharedPreferences = baseFragment2.getSharedPreferences();
                                int ordinal = FileUtil.source.ordinal();
                                // Ordinal 1 selects "businessPermission", and every other ordinal,
                                // 0 included, selects the other key.
                                String str = ordinal != 0 && ordinal == 1 ? "businessPermission" : "whatsAppPermission";

                                String uriString = data.toString();
                                Intrinsics.checkNotNullExpressionValue("toString(...)", uriString);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                Intrinsics.checkNotNullExpressionValue("edit(...)", editor);

                                // The uri is saved before the grant is taken, so it stays saved
                                // even if takePersistableUriPermission throws.
                                editor.putString(str, uriString);
                                editor.apply();

                                ContentResolver contentResolver = baseFragment2.requireContext().getContentResolver();
                                Uri data3 = intent.getData();
                                Intrinsics.checkNotNull(data3);
                                // Flag 3 is the read and write grants (1 | 2), kept across device
                                // restarts.
                                contentResolver.takePersistableUriPermission(data3, 3);
                                // With the grant kept, the tab's grant callback runs, as after a
                                // granted runtime request (mode 0).
                                Function1 onGranted = baseFragment2.onPermissionGranted;
                                if (onGranted != null) {
                                    onGranted.invoke(Boolean.TRUE);
                                }
                            } else {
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
