/*
 * One-argument Kotlin function for navigation, first-launch, storage and collection code. Mode 0
 * pops the target fragment's navigation stack through the current destination, 1 cuts a substring
 * of target by an IntRange, and 2 records that first launch is over and navigates on. Mode 3
 * releases a semaphore, 4 finishes a datastore's file tracking, 5 renders one element of a
 * collection's string form, and 6 tests a name against a deep link's argument names. Any other
 * mode forwards a back stack entry to target's fragmentViewObserver. Modes 0, 2, 3 and 4 return
 * Unit; the others return their computed value.
 */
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
 * Single-argument callback whose behaviour is chosen by mode; arg and target must match the types
 * that case casts to.
 */
public final class PermissionCallback extends Lambda implements Function1 {
    public final int mode;
    public final Object target;

    public PermissionCallback(Object target, int mode) {
        super(1);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        NavDestination destination;
        switch (mode) {
            case 0:
            {
                Activity activity = (Activity) arg;
                Intrinsics.checkNotNullParameter("it", activity);
                // Target must be a BindingFragment inside a navigation host; findNavController
                // throws IllegalStateException otherwise.
                NavController navController = NavHostFragment.findNavController((BindingFragment) target);
                NavBackStackEntry currentEntry = navController.getCurrentBackStackEntry();
                if (currentEntry != null) {
                    NavBackStackEntry entry = currentEntry;
                    if (entry != null) {
                        destination = entry.getDestination();
                    } else {
                        destination = null;
                    }
                    Intrinsics.checkNotNull(destination);
                    // Inclusive true pops the current destination itself; for a stack A, B, C with
                    // C current, A and B remain.
                    navController.popBackStack(destination.getId(), true);
                }
                // With no current entry nothing is popped.
                return Unit.INSTANCE;
            }
            case 1:
            {
                kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) arg;
                Intrinsics.checkNotNullParameter("it", range);
                String text = (String) target;
                // The range's last index is inclusive, hence the +1. For example, 2..4 over "abcdef"
                // yields "cde".
                return text.subSequence(range.getFirst(), range.getLast() + 1).toString();
            }
            case 2:
            {
                Activity activity2 = (Activity) arg;
                Intrinsics.checkNotNullParameter("it", activity2);

                OnboardingFragment onboardingFragment = (OnboardingFragment) target;
                SharedPreferences sharedPreferences = onboardingFragment.preferences;
                // An unset preferences field stops the case with an exception before anything is
                // written.
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }

                SharedPreferences.Editor editor = sharedPreferences.edit();
                // apply() updates the in-memory value at once and writes to disk asynchronously.
                editor.putBoolean("is_first_launch", false);
                editor.apply();

                // The flag is saved before this, whether or not the navigation action runs.
                StatusUtils.runIfMainActivity(
                        onboardingFragment,
                        new UiActionLambda(onboardingFragment, 0, new ActionOnlyNavDirections(2131230792))
                );

                return Unit.INSTANCE;
            }
            case 3:
            {
                // The throwable is ignored; release() runs on every completion.
                Throwable ignored = (Throwable) arg;
                ((kotlinx.coroutines.sync.Semaphore) target).release();
                return Unit.INSTANCE;
            }
            case 4:
            {
                Throwable failure = (Throwable) arg;
                // Only a failure is published to downstreamFlow, as a Final state; normal
                // completion leaves the flow alone, and the file is unregistered in both cases.
                if (failure != null) {
                    Hidden.<kotlinx.coroutines.flow.MutableStateFlow>field(target, "downstreamFlow").setValue(Hidden.make("androidx.datastore.core.Final", failure));
                }
                Object activeFilesLock = Hidden.field(SingleProcessDataStore.class, "activeFilesLock");
                SingleProcessDataStore store = (SingleProcessDataStore) target;
                // Removal by absolute path happens under activeFilesLock.
                synchronized (activeFilesLock) {
                    Hidden.<java.util.Set>field(SingleProcessDataStore.class, "activeFiles").remove(Hidden.<java.io.File>call(store, "getFile").getAbsolutePath());
                }
                return Unit.INSTANCE;
            }
            case 5:
            {
                // Compares by identity, so a collection that contains itself prints "(this
                // Collection)" instead of recursing into its own toString.
                if (arg == ((kotlin.collections.AbstractCollection) target)) {
                    return "(this Collection)";
                }
                // A null element becomes the text null.
                return String.valueOf(arg);
            }
            case 6:
            {
                String key = (String) arg;
                Intrinsics.checkNotNullParameter("key", key);
                NavDeepLink deepLink = (NavDeepLink) target;
                ArrayList pathArgs = Hidden.field(deepLink, "pathArgs");
                Collection values = ((Map) Hidden.<kotlin.Lazy>field(deepLink, "queryArgsMap$delegate").getValue()).values();
                // Arguments of every query parameter are gathered into one list, in the map's
                // iteration order, before being joined with pathArgs and the fragment arguments.
                ArrayList queryArgs = new ArrayList();
                Iterator paramQueries = ((Iterable) values).iterator();
                while (paramQueries.hasNext()) {
                    CollectionsKt.addAll(queryArgs, (Iterable) Hidden.call(paramQueries.next(), "getArguments"));
                }
                // Returns false when the key appears in pathArgs, in any query parameter's arguments, or
                // in the fragment arguments, and true otherwise.
                if (CollectionsKt.plus((Collection) CollectionsKt.plus(pathArgs, queryArgs), (Iterable) (List) Hidden.<kotlin.Lazy>field(deepLink, "fragArgs$delegate").getValue()).contains(key)) {
                    return false;
                }
                else {
                    return true;
                }
            }
            default:
            {
                NavBackStackEntry entry2 = (NavBackStackEntry) arg;
                Intrinsics.checkNotNullParameter("entry", entry2);
                // The entry is passed unchanged and the observer's result is returned as is.
                return Hidden.<kotlin.jvm.functions.Function1>field(target, "fragmentViewObserver").invoke(entry2);
            }
        }
    }
}
