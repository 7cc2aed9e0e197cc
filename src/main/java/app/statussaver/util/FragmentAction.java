/*
 * Runs one of three deferred actions, chosen by mode, and reads its inputs from first and second.
 * It can share a path through a send chooser, build the preferences datastore File for a store
 * name, or mark every in-progress navigation transition complete. The first constructor takes any
 * mode, so its arguments must match that mode's casts. The second constructor always gives mode 2,
 * which reaches the default branch.
 */
package app.statussaver.util;

import kotlinx.coroutines.flow.StateFlow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Iterator;

import com.torrebex.brain.statussaver.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtime.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorState;

public final class FragmentAction extends Lambda implements Function0 {
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * For mode 0, first is a path String and second an Activity. For mode 1, first is a Context
     * and second the store name String. A wrong pairing fails with ClassCastException in invoke.
     */
    public FragmentAction(Object file, int mode, Object activity) {
        super(0);
        this.mode = mode;
        this.first = file;
        this.second = activity;
    }

    /**
     * Keeps only the navigator state and the fragment, and the fragment appears only in the log
     * message.
     */
    public FragmentAction(Fragment fragment, NavBackStackEntry entry, NavigatorState state) {
        super(0);
        this.mode = 2;
        this.first = state;
        this.second = fragment;
    }

    // Mode 0 shares a file, mode 1 resolves the preferences file, any other mode completes pending transitions.
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                String path = (String) first;
                Activity activity = (Activity) second;
                File file = new File(path);
                // The authority is the package name plus .provider, so com.example.app becomes
                // com.example.app.provider. FileProvider throws IllegalArgumentException if the
                // file lies outside that provider's configured paths.
                String authority = activity.getPackageName() + ".provider";
                Uri uri;
                // On API 30 and later a status's path is its document URI in the granted tree, not
                // a file path: share that URI itself.
                if (path.startsWith("content://")) {
                    uri = Uri.parse(path);
                } else {
                    uri = FileProvider.getUriForFile(activity, authority, file);
                }
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.STREAM", uri);
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
                return Unit.INSTANCE;
            case 1:
                Context context = (Context) first;
                Intrinsics.checkNotNullExpressionValue("applicationContext", context);
                String storeName = (String) second;
                Intrinsics.checkNotNullParameter("name", storeName);
                // For example, store name settings gives settings.preferences_pb, so the returned
                // File is filesDir/datastore/settings.preferences_pb. The file is only described
                // here, not created.
                String name = Intrinsics.stringPlus(storeName, ".preferences_pb");
                Intrinsics.checkNotNullParameter("fileName", name);
                File datastore = new File(context.getApplicationContext().getFilesDir(), Intrinsics.stringPlus("datastore/", name));
                return datastore;
            default:
                NavigatorState navigatorState = (NavigatorState) first;
                StateFlow transitions = navigatorState.getTransitionsInProgress();
                StateFlow pendingTransitions = transitions;
                // Walks the collection read once from the flow's current value and marks each
                // entry complete in turn.
                Iterator entries = ((Iterable) pendingTransitions.getValue()).iterator();
                while (entries.hasNext()) {
                    NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entries.next();
                    // Level 2 is Log.VERBOSE, so the message is built only when verbose logging is
                    // on for that tag.
                    if (Log.isLoggable("FragmentManager", 2)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Marking transition complete for entry ");
                        sb.append(navBackStackEntry);
                        sb.append(" due to fragment ");
                        sb.append((Fragment) second);
                        sb.append(" viewmodel being cleared");
                        Log.v("FragmentNavigator", sb.toString());
                    }
                    navigatorState.markTransitionComplete(navBackStackEntry);
                }
                return Unit.INSTANCE;
        }
    }
}
