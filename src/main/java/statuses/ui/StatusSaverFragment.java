package statuses.ui;

import app.permission.BaseFragment;
import app.permission.PermissionLambda;
import app.permission.PermissionStateUpdater;
import app.permission.UiActionLambda;

import app.status.ui.SaveStatusLambda;

import app.di2.ViewComponentImpl;

import app.statussaver.FileUtil;
import app.statussaver.util.StatusUtils;

import app.ui.binding.RecyclerListBinding;

import listeners.ComponentHolder;
import listeners.DownloadListener;
import listeners.ItemActionListener;

import model.StatusItem;

import statussaver.StatusAdapter;
import statussaver.StatusViewModel;

import Q2.n_2;

import B5.Intrinsics;
import B5.e_2;
import B5.m_2;
import B5.p_2;

import k5.h_2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Screen for saved statuses. Most setup runs through StatusesActionLambda kinds handed to
 * runUiAction.
 */
public final class StatusSaverFragment extends BaseFragment
implements DownloadListener,
ComponentHolder,
ItemActionListener,
m5.b_2 {
    public StatusAdapter adapter;
    public h_2 contextWrapper;
    /**
     * Volatile is needed for the double-checked locking in b(), so another thread never sees a
     * partly built manager.
     */
    public volatile k5.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean needsContextWrap;
    public final n_2 viewModel$delegate;

    public StatusSaverFragment() {
        super(InflateBindingFunction.INFLATER);
        e_2 viewModelClass = p_2.a(StatusViewModel.class);
        ViewModelFactoryProvider storeProvider = new ViewModelFactoryProvider(this, 0);
        ViewModelFactoryProvider extrasProvider = new ViewModelFactoryProvider(this, 1);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this, 2);
        // Argument order differs from creation order: the kind-2 provider goes before kind 1.
        this.viewModel$delegate = new n_2(viewModelClass, storeProvider, factoryProvider, extrasProvider);
    }

    /**
     * Built once. Later calls keep the first wrapper and flag even if the base context changes.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.m();
            this.contextWrapper = new h_2(context, this);
            this.needsContextWrap = V5.b_2.n(super.m());
        }
    }

    public static final StatusViewModel getViewModel(StatusSaverFragment statusSaverFragment) {
        return (StatusViewModel) statusSaverFragment.viewModel$delegate.getValue();
    }

    @Override
    public final void H() {
        this.U = true;
        Log.d("getNewStatuses", "getNewStatuses: pause");
        StatusAdapter statusAdapter = this.adapter;
        if (statusAdapter != null) {
            if (statusAdapter == null) {
                Intrinsics.h("statusSaverAdapter");
                throw null;
            }
            statusAdapter.clearSelection();
        }
    }

    @Override
    public final void I() {
        this.U = true;
        StatusUtils.runUiAction(this, new PermissionLambda(this, 4));
        FileUtil.copyCount = 2;
        m_2 permissionGranted = new m_2();
        // The caption's visibility follows permissionGranted.r as read right after the updater is
        // passed to runUiAction.
        StatusUtils.runUiAction(this, new PermissionStateUpdater(permissionGranted, 1));
        if (permissionGranted.r) {
            RecyclerListBinding binding = (RecyclerListBinding) this.binding;
            if (binding != null) {
                StatusUtils.invisibleView((AppCompatButton) binding.header.caption);
            }
        } else {
            RecyclerListBinding binding = (RecyclerListBinding) this.binding;
            if (binding != null) {
                StatusUtils.showView((AppCompatButton) binding.header.caption);
            }
        }
    }

    @Override
    public final LayoutInflater F(Bundle bundle) {
        LayoutInflater inflater = super.F(bundle);
        // Views inflated for this fragment use a clone of the inflater bound to a new h_2 built
        // from it.
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final void onBindingCreated(P0.a_2 viewBinding) {
        RecyclerListBinding binding = (RecyclerListBinding) viewBinding;
        Intrinsics.e("<this>", binding);
        StatusUtils.runUiAction(this, new UiActionLambda(binding, 10, this));
    }

    @Override
    public final void onContentReady() {
        // Kind 4 chains the adapter setup and observer registration in a fixed order.
        StatusUtils.runUiAction(this, new StatusesActionLambda(this, 4));
    }

    @Override
    public final void onDelete(String filePath) {
        // filePath is only checked for null. Kind 2 deletes based on the adapter's current
        // selection.
        Intrinsics.e("filePath", filePath);
        StatusUtils.runUiAction(this, new StatusesActionLambda(this, 2));
    }

    @Override
    public final void onItemAction(StatusItem statusItem, int position, boolean z) {
        StatusUtils.runUiAction(this, new SaveStatusLambda(this, z, statusItem, position, 1));
    }

    @Override
    public final void onDownload() {
        Log.d("TAG", "onDownload: ");
    }

    @Override
    public final Object b() {
        // Lazily create the component manager once, guarded by double-checked locking.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new k5.f_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final Context m() {
        // Returns null only when there is no base context and wrapping isn't needed. Otherwise the
        // wrapper is built on demand.
        if (super.m() == null && !this.needsContextWrap) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void y(Activity activity) {
        this.U = true;
        h_2 contextWrapper = this.contextWrapper;
        // A first attach with no wrapper always passes. Reattaching to a different activity than
        // the wrapper's fails this check.
        com.bumptech.glide.d_2.b(contextWrapper == null || k5.f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // injected is shared with z(), so the preferences are fetched once whichever attach path
        // runs first.
        if (!this.injected) {
            this.injected = true;
            this.sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (FragmentInjector) this.b()).singletonComponent.preferencesProvider.get();
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            this.sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (FragmentInjector) this.b()).singletonComponent.preferencesProvider.get();
        }
    }
}
