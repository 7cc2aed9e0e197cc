/*
 * Bundles the saved-status screen's callbacks into one Kotlin lambda of arity 1, with kind
 * choosing the branch in invoke. The fragment's onContentReady hands kind 4 to runIfMainActivity.
 * Kind 4 stores kind 3 as the permission callback, loads an interstitial ad, and queues kinds 8
 * (the default branch), 1 and 7. Those branches create the adapter and grid, subscribe kind 0 to
 * the saved file list, and subscribe kinds 5 and 6 to select-all and tab changes. Kind 2 runs
 * after a delete. Every branch returns Unit.INSTANCE and works on the fragment's binding, adapter
 * and view model.
 */
package statuses.ui;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelLazy;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ObserverWrapper;
import app.permission.UiActionLambda;
import app.statussaver.util.StatusUtils;
import app.ui.binding.FragmentSavedStatusBinding;
import app.ui.binding.ThumbnailRowBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;

import model.StatusItem;

import kotlin.Unit;

import statussaver.StatusAdapter;
import statussaver.StatusViewModel;

public final class SavedStatusHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; any value not in 0 to 7 falls to the default branch.
     */
    public final int kind;
    public final StatusSaverFragment fragment;

    public SavedStatusHandler(StatusSaverFragment statusSaverFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = statusSaverFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                List list = (List) arg;
                Intrinsics.checkNotNull(list);
                Collection statuses = (Collection) list;
                // A non-empty list hides the thumbnail placeholder, shows the grid and gives the
                // adapter the items. An empty list does the reverse and leaves the adapter's
                // current list as it is.
                boolean empty = statuses.isEmpty();
                StatusSaverFragment fragment = this.fragment;
                if (!empty) {
                    // The binding is read again before each step; a null binding, for example when
                    // no view exists, skips that step without failing.
                    FragmentSavedStatusBinding binding = (FragmentSavedStatusBinding) fragment.binding;
                    if (binding != null) {
                        ThumbnailRowBinding header = binding.header;
                        if (header != null) {
                            ConstraintLayout thumbnail = (ConstraintLayout) header.thumbnail;
                            if (thumbnail != null) {
                                StatusUtils.invisibleView(thumbnail);
                            }
                        }
                    }
                    FragmentSavedStatusBinding binding1 = (FragmentSavedStatusBinding) fragment.binding;
                    if (binding1 != null) {
                        RecyclerView recyclerView = binding1.list;
                        if (recyclerView != null) {
                            StatusUtils.showView(recyclerView);
                        }
                    }
                    StatusAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        // The adapter behaves as a lateinit property here: if kind 8 has not
                        // created it yet, this throws.
                        Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                        throw null;
                    }
                    // A new ArrayList copy is passed under the tag "saved", so later changes to
                    // the observed collection do not change the adapter's list.
                    adapter.updateList("saved", new ArrayList<>(statuses));
                } else {
                    FragmentSavedStatusBinding binding = (FragmentSavedStatusBinding) fragment.binding;
                    if (binding != null) {
                        ThumbnailRowBinding header = binding.header;
                        if (header != null) {
                            ConstraintLayout thumbnail = (ConstraintLayout) header.thumbnail;
                            if (thumbnail != null) {
                                StatusUtils.showView(thumbnail);
                            }
                        }
                    }
                    FragmentSavedStatusBinding binding1 = (FragmentSavedStatusBinding) fragment.binding;
                    if (binding1 != null) {
                        RecyclerView recyclerView = binding1.list;
                        if (recyclerView != null) {
                            StatusUtils.invisibleView(recyclerView);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Kind 1: subscribes a kind-0 handler to savedFiles under the view's lifecycle
            // owner.
            case 1: {
                Intrinsics.checkNotNullParameter("it", (Activity) arg);
                StatusSaverFragment fragment = this.fragment;
                StatusViewModel viewModel = StatusSaverFragment.getViewModel(fragment);
                LifecycleOwner owner = fragment.getViewLifecycleOwner();
                SavedStatusHandler statusesHandler = new SavedStatusHandler(fragment, 0);
                ObserverWrapper observer = new ObserverWrapper(2, statusesHandler);
                viewModel.savedFiles.observe(owner, observer);
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 runs after a delete request and works from the adapter's current
                // selection, not from a single path.
                Activity activity = (Activity) arg;
                Intrinsics.checkNotNullParameter("it", activity);
                StatusSaverFragment fragment = this.fragment;
                StatusAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                    throw null;
                }
                // With a selection, the files are deleted and a layout found by id in the host
                // activity is hidden. With no selection, selection mode is simply turned off.
                if (!adapter.selectedItems.isEmpty()) {
                    StatusAdapter adapter1 = fragment.adapter;
                    if (adapter1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                        throw null;
                    }
                    ArrayList selectedItems = adapter1.selectedItems;
                    Intrinsics.checkNotNullParameter("selectedItems", selectedItems);
                    // An item is deleted only if its selected flag is true, even though it comes
                    // from selectedItems.
                    for (StatusItem item : (ArrayList<StatusItem>) selectedItems) {
                        if (item.selected) {
                            String path = item.path;
                            StatusUtils.deleteFile(new File(path));
                        }
                    }
                    // getActivity() may return null once detached, and then the layout is left as it is.
                    Activity hostActivity = fragment.getActivity();
                    if (hostActivity != null) {
                        ConstraintLayout layout = (ConstraintLayout) hostActivity.findViewById(2131231250);
                        if (layout != null) {
                            StatusUtils.hideView(layout);
                        }
                    }
                } else {
                    StatusAdapter adapter1 = fragment.adapter;
                    if (adapter1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                        throw null;
                    }
                    adapter1.selectionMode = false;
                }
                StatusAdapter adapter1 = fragment.adapter;
                if (adapter1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                    throw null;
                }
                // Both paths then refresh the adapter, let the view model auto-save using the
                // fragment's preferences and the activity, and reload the statuses.
                adapter1.scheduleRefresh();
                ViewModelLazy viewModelLazy = fragment.viewModelLazy;
                ((StatusViewModel) viewModelLazy.getValue()).autoSave(fragment.getSharedPreferences(), activity);
                ((StatusViewModel) viewModelLazy.getValue()).loadStatuses();
                return Unit.INSTANCE;
            }
            case 3:
                // Kind 3 is the permission callback stored by kind 4. A true argument hides the
                // header caption button and reloads the statuses; false does nothing.
                if ((Boolean) arg) {
                    StatusSaverFragment fragment = this.fragment;
                    FragmentSavedStatusBinding binding = (FragmentSavedStatusBinding) fragment.binding;
                    if (binding != null) {
                        ThumbnailRowBinding header = binding.header;
                        if (header != null) {
                            AppCompatButton caption = (AppCompatButton) header.caption;
                            if (caption != null) {
                                StatusUtils.invisibleView(caption);
                            }
                        }
                    }
                    StatusSaverFragment.getViewModel(fragment).loadStatuses();
                }
                return Unit.INSTANCE;
            case 4: {
                Activity activity = (Activity) arg;
                Intrinsics.checkNotNullParameter("it", activity);
                StatusSaverFragment fragment = this.fragment;
                SavedStatusHandler onGranted = new SavedStatusHandler(fragment, 3);
                fragment.getClass();
                fragment.onPermissionGranted = onGranted;
                String message = fragment.getString(2131820786);
                Intrinsics.checkNotNullExpressionValue("getString(...)", message);
                app.appopen.log.InterstitialAds.loadInterstitialAd(activity, message);
                // Kind 8 is queued first because it creates the adapter; kind 0, which kind 1
                // subscribes, reads that adapter and throws if it is not there.
                StatusUtils.runIfMainActivity(fragment, new SavedStatusHandler(fragment, 8));
                StatusUtils.runIfMainActivity(fragment, new SavedStatusHandler(fragment, 1));
                StatusUtils.runIfMainActivity(fragment, new SavedStatusHandler(fragment, 7));
                return Unit.INSTANCE;
            }
            case 5: {
                Boolean selectAll = (Boolean) arg;
                Intrinsics.checkNotNull(selectAll);
                // Kind 5 handles a true value by toggling select-all on the adapter and then
                // writing false back to savedSelectAll, which consumes the request; false values,
                // including that reset, do nothing.
                if (selectAll) {
                    StatusSaverFragment fragment = this.fragment;
                    StatusAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                        throw null;
                    }
                    adapter.toggleSelectAll();
                    StatusViewModel viewModel = StatusSaverFragment.getViewModel(fragment);
                    Boolean reset = Boolean.FALSE;
                    viewModel.savedSelectAll.setValue(reset);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Integer page = (Integer) arg;
                // Kind 6 clears the selection only for tab value 2. Null and other values are
                // ignored, and a missing adapter is skipped rather than treated as an error.
                if (page != null && page.intValue() == 2) {
                    StatusAdapter adapter = this.fragment.adapter;
                    if (adapter != null) {
                        adapter.clearSelection();
                    }
                }
                return Unit.INSTANCE;
            }
            // Kind 7 registers three observers: select-all requests to kind 5, page changes to
            // kind 6, and the menu action to UiActionLambda kind 11.
            case 7: {
                Activity activity = (Activity) arg;
                Intrinsics.checkNotNullParameter("it", activity);
                StatusSaverFragment fragment = this.fragment;
                StatusViewModel viewModel = StatusSaverFragment.getViewModel(fragment);
                LifecycleOwner owner = fragment.getViewLifecycleOwner();
                SavedStatusHandler selectAllHandler = new SavedStatusHandler(fragment, 5);
                ObserverWrapper observer = new ObserverWrapper(2, selectAllHandler);
                viewModel.savedSelectAll.observe(owner, observer);
                ViewModelLazy viewModelLazy = fragment.viewModelLazy;
                StatusViewModel viewModel2 = (StatusViewModel) viewModelLazy.getValue();
                LifecycleOwner owner1 = fragment.getViewLifecycleOwner();
                SavedStatusHandler pageHandler = new SavedStatusHandler(fragment, 6);
                ObserverWrapper observer1 = new ObserverWrapper(2, pageHandler);
                viewModel2.currentTab.observe(owner1, observer1);
                StatusViewModel viewModel3 = (StatusViewModel) viewModelLazy.getValue();
                LifecycleOwner owner2 = fragment.getViewLifecycleOwner();
                UiActionLambda emptyHandler = new UiActionLambda(fragment, 11, activity);
                ObserverWrapper observer2 = new ObserverWrapper(2, emptyHandler);
                viewModel3.savedMenuAction.observe(owner2, observer2);
                return Unit.INSTANCE;
            }
            default: {
                Activity activity = (Activity) arg;
                Intrinsics.checkNotNullParameter("it", activity);
                StatusSaverFragment fragment = this.fragment;
                // Each run replaces any earlier adapter, even when the binding is null; the
                // 3-column grid and the adapter are attached only when the binding exists.
                fragment.adapter = new StatusAdapter(activity, fragment, fragment);
                FragmentSavedStatusBinding binding = (FragmentSavedStatusBinding) fragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.list;
                    recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                    StatusAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                        throw null;
                    }
                    recyclerView.setAdapter(adapter);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
