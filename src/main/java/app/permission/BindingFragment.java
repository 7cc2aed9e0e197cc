/*
 * Abstract fragment that builds its view from a binding made by the constructor's inflater
 * function and exposes that binding to subclasses. onViewCreated posts a mode 0 DeferredAction.
 * That action later calls onBindingSetup and then, if the view still exists, onBindingPrepared and
 * onBindingReady, the three hooks subclasses override. onDestroy cancels the fragment's lifecycle
 * coroutine scope.
 */
package app.permission;

import kotlin.jvm.functions.Function3;

import runtime.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Fragment that holds its binding from onCreateView() until onDestroyView() clears it.
 */
public abstract class BindingFragment extends Fragment {
    public ViewBinding binding;
    public final FunctionReferenceImpl bindingInflater;

    /**
     * The inflater must be a function reference object, since it is cast to FunctionReferenceImpl.
     * It is later called with the layout inflater, the parent and attachToRoot.
     */
    public BindingFragment(Function3 inflater) {
        this.bindingInflater = (FunctionReferenceImpl) inflater;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        // With false, the returned root is not added to the parent here; the fragment manager
        // attaches it.
        Boolean attachToRoot = Boolean.FALSE;
        ViewBinding inflated = (ViewBinding)
                ((Function3) this.bindingInflater).invoke(layoutInflater, viewGroup, attachToRoot);
        this.binding = inflated;
        if (inflated != null) {
            return inflated.getRoot();
        }
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(this), null);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        view.post(new DeferredAction(this, bundle, 0));
    }

    public void onBindingReady(ViewBinding binding) {
        Intrinsics.checkNotNullParameter("<this>", binding);
    }

    public void onBindingPrepared(ViewBinding binding) {
        Intrinsics.checkNotNullParameter("<this>", binding);
    }

    public void onBindingSetup() {
    }
}
