/*
 * Hosts the image-status grid as a Hilt fragment: the component manager is created lazily, the
 * context and layout inflater are wrapped, and shared preferences are injected once on the first
 * attach. The StatusViewModel comes lazily from the host activity's store, using
 * ImageStatusProvider kinds 2, 3 and 4. Lifecycle hooks and listener callbacks do no UI work here;
 * each builds an ImageStatusHandler or another lambda with a kind number and runs it through
 * StatusUtils.runIfMainActivity. The adapter, loadingInProgress and pendingStart fields are the
 * state those lambdas read and change.
 */
package app.status.ui;

import runtime.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import app.di.ViewComponentImpl;
import app.permission.BaseFragment;
import app.permission.PermissionLambda;
import app.permission.UiActionLambda;
import app.statussaver.FileUtil;
import app.statussaver.util.StatusUtils;
import app.ui.binding.FragmentImageStatusBinding;

import statussaver.StatusAdapter;
import statussaver.StatusViewModel;

import listeners.SelectionListener;
import listeners.DownloadListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.viewbinding.ViewBinding;

import model.StatusItem;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.Preconditions;

public final class ImageStatusFragment extends BaseFragment implements DownloadListener, SelectionListener, GeneratedComponentManager {
    /**
     * Lock for the double-checked creation of componentManager in generatedComponent.
     */
    public final Object componentManagerLock;
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Both onAttach overloads inject; this flag makes the injection happen only once per instance.
     */
    public boolean injected;
    /**
     * Set by ImageStatusHandler kind 1 when a multi-download starts; while true, further download
     * requests are ignored.
     */
    public boolean loadingInProgress;
    /**
     * Set in onPause and cleared in onResume, so ImageStatusHandler kind 9 runs again only on a
     * resume that follows a pause.
     */
    public boolean pendingStart;
    /**
     * Created by ImageStatusHandler's default branch; before then, kinds 2 and 8 skip their
     * adapter work while kinds 1 and 7 throw an uninitialized-property exception.
     */
    public StatusAdapter statusSaverAdapter;
    public final ViewModelLazy viewModelLazy;

    public ImageStatusFragment() {
        super(ImageStatusBindingInflater.INSTANCE);
        this.componentManagerLock = new Object();
        this.injected = false;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(StatusViewModel.class);
        // Kinds 2, 3 and 4 return the activity's store, creation extras and factory; ViewModelLazy
        // takes the factory producer before the extras producer, hence the argument order below.
        ImageStatusProvider initializer = new ImageStatusProvider(this, 2);
        ImageStatusProvider extrasProducer = new ImageStatusProvider(this, 3);
        ImageStatusProvider factoryProducer = new ImageStatusProvider(this, 4);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, initializer, factoryProducer, extrasProducer);
    }

    /**
     * Static accessor for the handler lambdas; the first call creates or fetches the ViewModel
     * through requireActivity, so it only works while the fragment is attached.
     */
    public static final StatusViewModel getViewModel(ImageStatusFragment imageStatusFragment) {
        return (StatusViewModel) imageStatusFragment.viewModelLazy.getValue();
    }

    @Override // app.permission.BaseFragment, androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterSuper = super.onGetLayoutInflater(bundle);
        // Clones the inflater with the component context wrapper so that views inflated for this
        // fragment get the wrapped context.
        return layoutInflaterSuper.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterSuper, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        this.pendingStart = true;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        StatusUtils.runIfMainActivity(this, new PermissionLambda(this, 4));
        // ImageStatusHandler kind 9 registers its observers only while FileUtil.copyCount is 0,
        // and this reset comes before that check below.
        FileUtil.copyCount = 0;
        StatusUtils.runIfMainActivity(this, new ImageStatusHandler(this, 0));
        if (this.pendingStart) {
            StatusUtils.runIfMainActivity(this, new ImageStatusHandler(this, 9));
            this.pendingStart = false;
        }
    }

    @Override // app.permission.BaseFragment
    public final void onBindingDestroyed(ViewBinding viewBinding) {
        FragmentImageStatusBinding binding = (FragmentImageStatusBinding) viewBinding;
        Intrinsics.checkNotNullParameter("<this>", binding);
        StatusUtils.runIfMainActivity(this, new UiActionLambda(binding, 9, this));
    }

    @Override // app.permission.BaseFragment
    public final void onContentReady() {
        // Kind 6 is the setup entry point: it stores the permission callback and then runs kinds
        // 4, 10, 3 and 9 in that order.
        StatusUtils.runIfMainActivity(this, new ImageStatusHandler(this, 6));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the common path skips the lock, and the second check stops two
        // threads from each creating a manager.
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
        // Once attached, it returns the wrapper instead of the raw context. Before attach, it
        // returns null unless disableGetContextFix is set.
        if (super.getContext() != null || this.disableGetContextFix) {
            initializeComponentContext();
            return this.componentContext;
        }
        return null;
    }

    public final void initializeComponentContext() {
        // Built once; later attaches reuse this wrapper, which is why onAttach(Activity) checks
        // that the activity has not changed.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails when a fragment already wrapped for one activity is attached to another, since
        // componentContext would still wrap the old one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the injector and then to ViewComponentImpl to reach the
            // singleton engineProvider, whose value fills the inherited sharedPreferences field.
            this.sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (ImageStatusFragmentInjector) generatedComponent()).singletonComponent.engineProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            this.sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (ImageStatusFragmentInjector) generatedComponent()).singletonComponent.engineProvider.get();
        }
    }

    @Override
    public final void onSelectionChanged(StatusItem statusItem, int position, boolean allSelected) {
        // The flag is passed through as allSelected to SelectionChangedAction branch 0.
        StatusUtils.runIfMainActivity(this, new SelectionChangedAction(this, allSelected, statusItem, position, 0));
    }

    @Override
    public final void refreshStatus() {
        // Kind 5 shows the files-moved message and asks the ViewModel to load the statuses again.
        StatusUtils.runIfMainActivity(this, new ImageStatusHandler(this, 5));
    }
}
