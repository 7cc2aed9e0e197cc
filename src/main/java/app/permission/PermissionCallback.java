package app.permission;

import kotlin.jvm.functions.Function1;

import androidx.datastore.core.SingleProcessDataStore;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import onboarding.OnboardingFragment;

import kotlin.collections.CollectionsKt;

import androidx.navigation.NavDeepLink;
import compat.Hidden;

import app.statussaver.util.StatusUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import runtime.Intrinsics;

/**
 * Single-argument callback whose behaviour is chosen by mode; obj and target must match the types
 * that case casts to.
 */
public final class PermissionCallback extends Lambda implements Function1 {
    public final int mode;
    public final Object target;

    public PermissionCallback(Object obj, int i) {
        super(1);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        NavDestination destination;
        switch (mode) {
            case 0:
            {
                Activity activity = (Activity) obj;
                Intrinsics.checkNotNullParameter("it", activity);
                NavController navController = NavHostFragment.findNavController((BindingFragment) target);
                NavBackStackEntry backStack = navController.getCurrentBackStackEntry();
                // This acts only on a non-empty back stack; the last entry's destination is
                // asserted non-null before use.
                if (backStack != null) {
                    NavBackStackEntry entry = backStack;
                    if (entry != null) {
                        destination = entry.getDestination();
                    } else {
                        destination = null;
                    }
                    Intrinsics.checkNotNull(destination);
                    navController.popBackStack(destination.getId(), true);
                }
                return Unit.INSTANCE;
            }
            case 1:
            {
                kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) obj;
                Intrinsics.checkNotNullParameter("it", range);
                String text = (String) target;
                // Range end s is inclusive, hence the +1. For example, r=2 and s=4 over "abcdef"
                // yields "cde".
                return text.subSequence(range.getFirst(), range.getLast() + 1).toString();
            }
            case 2:
            {
                Activity activity2 = (Activity) obj;
                Intrinsics.checkNotNullParameter("it", activity2);

                OnboardingFragment onboardingFragment = (OnboardingFragment) target;
                SharedPreferences sharedPreferences = onboardingFragment.preferences;
                // Missing preferences end the call before anything is written or navigated.
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }

                SharedPreferences.Editor editor = sharedPreferences.edit();
                // This is written with apply(), so readers see false at once while the disk write
                // happens later.
                editor.putBoolean("is_first_launch", false);
                editor.apply();

                StatusUtils.runIfMainActivity(
                        onboardingFragment,
                        new UiActionLambda(onboardingFragment, 0, new ActionOnlyNavDirections(2131230792))
                );

                return Unit.INSTANCE;
            }
            case 3:
            {
                // The throwable is ignored; b() runs on every completion.
                Throwable th = (Throwable) obj;
                ((kotlinx.coroutines.sync.Semaphore) target).release();
                return Unit.INSTANCE;
            }
            case 4:
            {
                Throwable th2 = (Throwable) obj;
                // A non-null throwable is forwarded first; the path removal below runs for null
                // too.
                if (th2 != null) {
                    Hidden.<kotlinx.coroutines.flow.MutableStateFlow>field(target, "downstreamFlow").setValue(Hidden.make("androidx.datastore.core.Final", th2));
                }
                Object obj2 = Hidden.field(SingleProcessDataStore.class, "activeFilesLock");
                SingleProcessDataStore store = (SingleProcessDataStore) target;
                // Removal by absolute path happens under lock F_2.A.
                synchronized (obj2) {
                    Hidden.<java.util.Set>field(SingleProcessDataStore.class, "activeFiles").remove(Hidden.<java.io.File>call(store, "getFile").getAbsolutePath());
                }
                return Unit.INSTANCE;
            }
            case 5:
            {
                // A collection that contains itself prints a placeholder instead of recursing.
                if (obj == ((kotlin.collections.AbstractCollection) target)) {
                    return "(this Collection)";
                }
                return String.valueOf(obj);
            }
            case 6:
            {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter("key", str);
                NavDeepLink state = (NavDeepLink) target;
                ArrayList arrayList = Hidden.field(state, "pathArgs");
                Collection values = ((Map) Hidden.<kotlin.Lazy>field(state, "queryArgsMap$delegate").getValue()).values();
                ArrayList arrayList2 = new ArrayList();
                Iterator it = ((Iterable) values).iterator();
                while (it.hasNext()) {
                    CollectionsKt.addAll(arrayList2, (Iterable) Hidden.call(it.next(), "getArguments"));
                }
                // Returns false when the key appears in d, in any p.b among h's map values, or in
                // k's list, and true otherwise.
                if (CollectionsKt.plus((Collection) CollectionsKt.plus(arrayList, arrayList2), (Iterable) (List) Hidden.<kotlin.Lazy>field(state, "fragArgs$delegate").getValue()).contains(str)) {
                    return false;
                }
                else {
                    return true;
                }
            }
            default:
            {
                NavBackStackEntry entry2 = (NavBackStackEntry) obj;
                Intrinsics.checkNotNullParameter("entry", entry2);
                return Hidden.<kotlin.jvm.functions.Function1>field(target, "fragmentViewObserver").invoke(entry2);
            }
        }
    }
}
