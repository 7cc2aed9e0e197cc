/*
 * Hosts the saved-status screen and connects it to Hilt injection. The constructor passes INFLATER
 * to the base fragment and sets up a lazy view model that reads from the activity. Lifecycle
 * callbacks hand SavedStatusHandler and other lambdas to StatusUtils.runIfMainActivity, and those
 * lambdas set up the list, the observers and the permission state. The delete, selection-change
 * and refresh callbacks forward to the same helpers. Attaching fills componentContext and
 * sharedPreferences once, and getContext, onGetLayoutInflater and generatedComponent serve the
 * Hilt context and component.
 */
package statuses.ui;

import app.permission.BaseFragment;
import app.permission.PermissionLambda;
import app.permission.PermissionStateUpdater;
import app.permission.UiActionLambda;

import app.status.ui.SelectionChangedAction;

import app.di.ViewComponentImpl;

import app.statussaver.FileUtil;
import app.statussaver.util.StatusUtils;

import app.ui.binding.FragmentSavedStatusBinding;

import listeners.SelectionListener;
import listeners.DownloadListener;
import listeners.ItemActionListener;

import model.StatusItem;

import statussaver.StatusAdapter;
import statussaver.StatusViewModel;

import androidx.lifecycle.ViewModelLazy;

import runtime.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import android.content.ContextWrapper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatButton;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Screen for saved statuses. Most setup runs through SavedStatusHandler kinds handed to
 * runUiAction.
 */
public final class StatusSaverFragment extends BaseFragment
implements DownloadListener,
SelectionListener,
ItemActionListener,
GeneratedComponentManager {
    /**
     * Set by the default branch of SavedStatusHandler and null until then; getStatusSaverAdapter
     * and most handler branches throw if they read it while it is null.
     */
    public StatusAdapter adapter;
    /**
     * A Hilt wrapper around the base context, built once by initializeComponentContext and
     * returned by getContext.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile, for the double-checked locking in generatedComponent(): another thread never sees a
     * partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Used only to guard the creation of the manager in generatedComponent.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so the preferences are fetched only once.
     */
    public boolean injected = false;
    /**
     * Read together with the wrapper; when false, getContext returns null while the base context
     * is missing.
     */
    public boolean disableGetContextFix;
    /**
     * Because the store, extras and factory all come from the activity, this view model is the
     * activity's instance, not a fragment-scoped one.
     */
    public final ViewModelLazy viewModelLazy;

    public StatusSaverFragment() {
        super(InflateBindingFunction.INFLATER);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(StatusViewModel.class);
        // Kinds 0, 2 and 1 fill ViewModelLazy's store, factory and extras parameters, in that
        // order.
        ViewModelFactoryProvider storeProvider = new ViewModelFactoryProvider(this, 0);
        ViewModelFactoryProvider extrasProvider = new ViewModelFactoryProvider(this, 1);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this, 2);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProvider, factoryProvider, extrasProvider);
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both values.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The adapter as its lateinit property reads it: unset, it throws.
     */
    public final StatusAdapter getStatusSaverAdapter() {
        StatusAdapter statusAdapter = this.adapter;
        if (statusAdapter != null) {
            return statusAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
        throw null;
    }

    /**
     * Static accessor used by the handler lambdas; the first call creates the view model.
     */
    public static final StatusViewModel getViewModel(StatusSaverFragment statusSaverFragment) {
        return (StatusViewModel) statusSaverFragment.viewModelLazy.getValue();
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.d("getNewStatuses", "getNewStatuses: pause");
        StatusAdapter statusAdapter = this.adapter;
        if (statusAdapter != null) {
            if (statusAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                throw null;
            }
            // Leaving the screen clears any selection; when no adapter exists yet, there is
            // nothing to clear.
            statusAdapter.clearSelection();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        StatusUtils.runIfMainActivity(this, new PermissionLambda(this, 4));
        FileUtil.copyCount = 2;
        Ref.BooleanRef permissionGranted = new Ref.BooleanRef();
        // The caption's visibility follows permissionGranted.element as read right after the updater is
        // passed to runUiAction.
        StatusUtils.runIfMainActivity(this, new PermissionStateUpdater(permissionGranted, 1));
        if (permissionGranted.element) {
            FragmentSavedStatusBinding binding = (FragmentSavedStatusBinding) this.binding;
            if (binding != null) {
                StatusUtils.invisibleView((AppCompatButton) binding.header.caption);
            }
        } else {
            FragmentSavedStatusBinding binding = (FragmentSavedStatusBinding) this.binding;
            if (binding != null) {
                StatusUtils.showView((AppCompatButton) binding.header.caption);
            }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment use a clone of the inflater bound to a new
        // FragmentContextWrapper built from it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onBindingCreated(ViewBinding viewBinding) {
        FragmentSavedStatusBinding binding = (FragmentSavedStatusBinding) viewBinding;
        Intrinsics.checkNotNullParameter("<this>", binding);
        StatusUtils.runIfMainActivity(this, new UiActionLambda(binding, 10, this));
    }

    @Override
    public final void onContentReady() {
        // Starts the kind-4 chain, which sets up the adapter, the observers and the ad.
        StatusUtils.runIfMainActivity(this, new SavedStatusHandler(this, 4));
    }

    @Override
    public final void onDelete(String filePath) {
        Intrinsics.checkNotNullParameter("filePath", filePath);
        // filePath is only checked for null; kind 2 then deletes based on the adapter's selection.
        StatusUtils.runIfMainActivity(this, new SavedStatusHandler(this, 2));
    }

    @Override
    public final void onSelectionChanged(StatusItem statusItem, int position, boolean allSelected) {
        // Forwards the item, its position and the all-selected state to SelectionChangedAction
        // kind 1.
        StatusUtils.runIfMainActivity(this, new SelectionChangedAction(this, allSelected, statusItem, position, 1));
    }

    @Override
    public final void refreshStatus() {
        // Only logs; no refresh happens here.
        Log.d("TAG", "onDownload: ");
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager once, guarded by double-checked locking.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Once the manager is created, every caller gets the component from that same manager.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // If the flag is false and there is no base context, null is returned; if the flag is
        // true, the wrapper is built or reused and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A repeated attach must be to the same activity the wrapper was built for; the first
        // attach passes because the wrapper is still null.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        // injected is shared with onAttach(Context), so the preferences are fetched once whichever
        // runs first.
        if (!this.injected) {
            this.injected = true;
            // The preferences come from the singleton component's engineProvider, reached by
            // casting the generated component.
            this.sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (StatusSaverFragmentInjector) this.generatedComponent()).singletonComponent.engineProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Same one-time fetch as in onAttach(Activity), for whichever overload runs first.
            this.sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (StatusSaverFragmentInjector) this.generatedComponent()).singletonComponent.engineProvider.get();
        }
    }
}
