/*
 * A single Function1 class whose behaviour, and how its three fields are cast, depends on mode.
 * Mode 0 receives the activity and posts a DeferredAction for the fragment and saved-state bundle
 * onto the view. Mode 1 runs an undelivered-element callback on an element and reports any
 * exception it raised to the coroutine context instead of throwing it. Any other mode receives a
 * lifecycle owner and attaches the navigator's fragment-view observer for a back-stack entry to
 * the fragment's view lifecycle.
 */
package app.permission;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.UndeliveredElementException;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import kotlinx.coroutines.internal.OnUndeliveredElementKt;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;

import compat.Hidden;
import androidx.fragment.app.Fragment;

import kotlin.Pair;
import kotlin.Unit;

import androidx.navigation.NavBackStackEntry;

import kotlin.coroutines.CoroutineContext;

import androidx.navigation.fragment.FragmentNavigator;

import kotlin.jvm.internal.Lambda;
import runtime.Intrinsics;

public final class FragmentTask extends Lambda implements Function1 {
    /**
     * 0, 1 or any other value; selects how owner, source and payload are cast in invoke.
     */
    public final int mode;
    public final Object owner;
    public final Object source;
    public final Object payload;

    public FragmentTask(Object owner, Object source, Object payload, int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
        this.source = source;
        this.payload = payload;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        int mode = this.mode;
        Object source = this.source;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter("it", (Activity) arg);
                ((View) this.owner).post(new DeferredAction((BaseFragment) source, (Bundle) this.payload, 1));
                return Unit.INSTANCE;
            case 1:
                // The cause is cast but not used; only the callback, the element and the context
                // matter.
                Throwable ignored = (Throwable) arg;
                // Returns the wrapped exception instead of throwing it; null means the callback
                // completed normally.
                UndeliveredElementException exception = OnUndeliveredElementKt.callUndeliveredElementCatchingException((Function1) this.owner, source, null);
                if (exception != null) {
                    CoroutineExceptionHandlerKt.handleCoroutineException((CoroutineContext) this.payload, exception);
                }
                return Unit.INSTANCE;
            default:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) arg;
                FragmentNavigator navigator = (FragmentNavigator) this.owner;
                // Read by reflection; each entry is a Pair whose first value is compared with the
                // fragment's tag.
                ArrayList pendingOps = Hidden.field(navigator, "pendingOps");
                boolean contains = false;
                Fragment fragment = (Fragment) source;
                // a pending operation for this fragment's tag means its view is not observed
                if (pendingOps == null || !pendingOps.isEmpty()) {
                    for (Object op : pendingOps) {
                        // areEqual accepts null on either side, so a fragment with no tag matches
                        // only an entry whose first value is null.
                        if (Intrinsics.areEqual(((Pair) op).getFirst(), fragment.getTag())) {
                            contains = true;
                            break;
                        }
                    }
                }
                // Needs a non-null lifecycle owner and no pending entry for this tag; otherwise no
                // observer is added.
                if (lifecycleOwner != null && !contains) {
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    // Makes the view lifecycle owner set up its registry before the private
                    // mLifecycleRegistry field is read on the next line.
                    Hidden.call(viewLifecycleOwner, "initialize");
                    LifecycleRegistry registry = Hidden.field(viewLifecycleOwner, "mLifecycleRegistry");
                    // The observer is attached only at CREATED or later; a registry still at
                    // INITIALIZED compares below CREATED and is left alone.
                    if (registry.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                        NavBackStackEntry entry = (NavBackStackEntry) this.payload;
                        registry.addObserver((LifecycleEventObserver) Hidden.<kotlin.jvm.functions.Function1>field(navigator, "fragmentViewObserver").invoke(entry));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
