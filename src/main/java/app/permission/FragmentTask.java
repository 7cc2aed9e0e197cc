package app.permission;

import functions.UnaryFunction;

import errors.DeliveryException;

import coroutines.CoroutineHelpers;

import channels.ElementDelivery;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.m_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

import java.util.ArrayList;

import uifragment.ViewLifecycleHolder;
import uifragment.ViewModelOwner;

import core.ValuePair;
import core.VoidResult;

import navigation.BackStackEntry;

import coroutinecontext.ExecutionContext;

import navfragment.FragmentPageNavigator;

import runtime.ContinuationBase;
import runtime.RuntimeChecks;

/**
 * Callback with three unrelated modes. owner, source and payload are cast differently per mode, so
 * a mode that doesn't match its arguments fails with ClassCastException.
 */
public final class FragmentTask extends ContinuationBase implements UnaryFunction {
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

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        int i3 = this.mode;
        Object obj2 = this.source;
        switch (i3) {
            case 0:
                RuntimeChecks.checkParameter("it", (Activity) obj);
                ((View) this.owner).post(new DeferredAction((BaseFragment) obj2, (Bundle) this.payload, 1));
                return VoidResult.INSTANCE;
            case 1:
                // The throwable is not used, and the value is delivered regardless.
                Throwable th = (Throwable) obj;
                // Delivery errors come back as a value rather than being thrown. They are passed
                // on with the payload context only when present.
                DeliveryException exception = ElementDelivery.deliverCatching((UnaryFunction) this.owner, obj2, null);
                if (exception != null) {
                    CoroutineHelpers.handleException(exception, (ExecutionContext) this.payload);
                }
                return VoidResult.INSTANCE;
            default:
                t_2 lifecycleOwner = (t_2) obj;
                FragmentPageNavigator navigator = (FragmentPageNavigator) this.owner;
                ArrayList pendingOps = navigator.pendingOps;
                boolean contains = false;
                ViewModelOwner fragment = (ViewModelOwner) obj2;
                // a pending operation for this fragment's tag means its view is not observed
                if (pendingOps == null || !pendingOps.isEmpty()) {
                    // Entries are pairs whose first element is compared against the fragment tag.
                    for (Object op : pendingOps) {
                        if (RuntimeChecks.areEqual(((ValuePair) op).first, fragment.tag)) {
                            contains = true;
                            break;
                        }
                    }
                }
                // Registration happens only when the lifecycle owner is non-null and no pending
                // entry exists for this tag.
                if (lifecycleOwner != null && !contains) {
                    ViewLifecycleHolder viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    // initialize must run before the registry is read.
                    viewLifecycleOwner.initialize();
                    v_2 registry = viewLifecycleOwner.registry;
                    // The observer is added only once the view lifecycle has reached at least
                    // CREATED. Earlier states are skipped with no retry.
                    if (registry.d.compareTo(m_2.CREATED) >= 0) {
                        BackStackEntry entry = (BackStackEntry) this.payload;
                        registry.a((s_2) navigator.observerFactory.invoke(entry));
                    }
                }
                return VoidResult.INSTANCE;
        }
    }
}
