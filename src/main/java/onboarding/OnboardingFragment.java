/*
 * Shows one onboarding page, built on BindingFragment with OnboardingContentBindingInflater and
 * wired into Hilt by hand. On attach it creates a component context wrapper once, and on the first
 * attach it asks the generated component for a SharedPreferences and keeps it in preferences.
 * getContext returns that wrapper, and onGetLayoutInflater clones the inflater into a similar
 * wrapper. When a binding exists, onBindingReady queues the click wiring and onBindingPrepared
 * queues the page content, both as OnboardingAttachAction instances passed to
 * StatusUtils.runIfMainActivity. currentStep is state shared with OnboardingClickListener.
 */
package onboarding;

import runtime.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.permission.BindingFragment;
import app.ui.binding.FragmentOnboardingContentBinding;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ViewComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.statussaver.util.StatusUtils;
import androidx.viewbinding.ViewBinding;

public final class OnboardingFragment extends BindingFragment implements GeneratedComponentManager {
    /**
     * Created once by initializeComponentContext; onAttach(Activity) checks that it still resolves
     * to the attaching Activity.
     */
    public ContextWrapper componentContext;
    /**
     * Page number 1 to 3 written by OnboardingAttachAction mode 1; 0 before that runs.
     */
    public int currentStep;
    /**
     * Lock object that guards creation of componentManager in generatedComponent.
     */
    public final Object componentManagerLock;
    /**
     * Captured together with componentContext; when true, getContext returns the wrapper even
     * while the base context is null.
     */
    public boolean disableGetContextFix;
    public SharedPreferences preferences;
    /**
     * volatile, so the unsynchronized first null check in generatedComponent sees a fully
     * published manager.
     */
    public volatile FragmentComponentManager componentManager;

    public OnboardingFragment() {
        super(OnboardingContentBindingInflater.INFLATER);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // cloneInContext keeps the inflater's settings but gives inflated views the component
        // wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Set by whichever onAttach overload runs first, so preferences is fetched once even if both
     * overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onBindingReady(ViewBinding viewBinding) {
        FragmentOnboardingContentBinding fragmentOnboardingContentBinding = (FragmentOnboardingContentBinding) viewBinding;
        Intrinsics.checkNotNullParameter("<this>", fragmentOnboardingContentBinding);
        // Binding-first constructor: mode 0, the click wiring.
        StatusUtils.runIfMainActivity(this, new OnboardingAttachAction(fragmentOnboardingContentBinding, this));
    }

    @Override
    public final void onBindingPrepared(ViewBinding viewBinding) {
        FragmentOnboardingContentBinding fragmentOnboardingContentBinding = (FragmentOnboardingContentBinding) viewBinding;
        Intrinsics.checkNotNullParameter("<this>", fragmentOnboardingContentBinding);
        // Fragment-first constructor: mode 1, which sets the title, description, image, button
        // label and currentStep.
        StatusUtils.runIfMainActivity(this, new OnboardingAttachAction(this, fragmentOnboardingContentBinding));
    }

    /**
     * Creates the wrapper only once. disableGetContextFix records the result of the
     * FragmentGetContextFix check at that moment.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The flag comes from the same base context as the wrapper and is never recomputed,
            // because this block runs only while componentContext is null.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the base context is null and disableGetContextFix is false;
        // otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        boolean sameActivity;
        // A wrapper from an earlier attach must resolve to this same Activity; a first attach,
        // with no wrapper yet, always passes.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast to the injector interface and then to
            // ViewComponentImpl to reach the singleton provider; a provided value that is not a
            // SharedPreferences fails here with ClassCastException.
            SharedPreferences sharedPreferences = (SharedPreferences) ((ViewComponentImpl) ((OnboardingFragmentInjector) generatedComponent())).singletonComponent.engineProvider.get();
            this.preferences = sharedPreferences;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            SharedPreferences sharedPreferences = (SharedPreferences) ((ViewComponentImpl) ((OnboardingFragmentInjector) generatedComponent())).singletonComponent.engineProvider.get();
            this.preferences = sharedPreferences;
        }
    }
}
