/*
 * A one-argument callback that does one step of ImageStatusFragment's UI work, picked by kind.
 * Most kinds get the current Activity from StatusUtils.runIfMainActivity, while kinds 2, 7 and 8
 * get LiveData values through ObserverWrapper. Kind 6 drives setup: it stores a permission
 * callback and then runs kinds 4, 10 (the default branch, which builds the adapter and grid), 3
 * (observes imageStatuses, handled by kind 2) and 9 (observes imageSelectAll, currentTab and
 * imageSaveRequest, handled by kinds 7, 8 and an ImageStatusCallback). The fragment's binding,
 * statusSaverAdapter and loadingInProgress are the state shared across kinds, and each branch
 * returns Unit or throws.
 */
package app.status.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import runtime.Intrinsics;

import app.home.ObserverWrapper;
import app.permission.PermissionRequestHandler;
import app.permission.UiActionLambda;
import app.statussaver.FileUtil;
import app.statussaver.util.StatusUtils;
import app.ui.binding.FragmentImageStatusBinding;
import app.ui.binding.ThumbnailRowBinding;

import com.torrebex.brain.statussaver.R;

import statussaver.StatusAdapter;
import statussaver.StatusViewModel;

import android.app.Activity;
import android.os.Build;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.ViewModelLazy;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

public final class ImageStatusHandler extends Lambda implements Function1 {
    public final int kind;
    public final ImageStatusFragment fragment;

    public ImageStatusHandler(ImageStatusFragment imageStatusFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = imageStatusFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // kind selects which of the fragment's callbacks this instance runs
        switch (this.kind) {
            // The UiActionLambda reports back through the shared BooleanRef; the flag is read
            // right after the call returns, so only a value set during that call counts, and when
            // true the header caption is shown.
            case 0:
                Activity activity = (Activity) arg;
                Intrinsics.checkNotNullParameter("it", activity);
                ImageStatusFragment imageStatusFragment = this.fragment;
                imageStatusFragment.getClass();
                BooleanRef booleanRef = new BooleanRef();
                StatusUtils.runIfMainActivity(imageStatusFragment, new UiActionLambda(booleanRef, 1, imageStatusFragment));
                if (booleanRef.element) {
                    FragmentImageStatusBinding binding = (FragmentImageStatusBinding) imageStatusFragment.binding;
                    if (binding != null) {
                        StatusUtils.showView((AppCompatButton) binding.header.caption);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Activity activity2 = (Activity) arg;
                Intrinsics.checkNotNullParameter("context", activity2);
                ImageStatusFragment imageStatusFragment2 = this.fragment;
                // Guards against starting a second multi-download while one runs.
                // ImageStatusCallback branch 0 and SelectionChangedAction branch 0 clear it again. An
                // unset adapter throws here.
                if (!imageStatusFragment2.loadingInProgress) {
                    imageStatusFragment2.loadingInProgress = true;
                    StatusAdapter statusAdapter = imageStatusFragment2.statusSaverAdapter;
                    if (statusAdapter != null) {
                        // Hands the adapter's current selectedItems to the download, with an
                        // ImageStatusCallback kind 0 that gets this activity for the completion
                        // step.
                        StatusUtils.downloadMultiple(activity2, statusAdapter.selectedItems, new ImageStatusCallback(imageStatusFragment2, activity2, 0));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            // Observer for imageStatuses: a non-empty list hides the header and shows the grid,
            // and an empty list shows the header with the warning text and hides the grid; each
            // view change is skipped while the binding is null.
            case 2:
                List list = (List) arg;
                Intrinsics.checkNotNull(list);
                boolean isEmpty = list.isEmpty();
                ImageStatusFragment imageStatusFragment3 = this.fragment;
                if (!isEmpty) {
                    FragmentImageStatusBinding binding4 = (FragmentImageStatusBinding) imageStatusFragment3.binding;
                    if (binding4 != null) {
                        ThumbnailRowBinding thumbnailRowBinding2 = binding4.header;
                        StatusUtils.invisibleView((ConstraintLayout) thumbnailRowBinding2.thumbnail);
                        TextView appCompatButton = (AppCompatButton) thumbnailRowBinding2.caption;
                        StatusUtils.invisibleView(appCompatButton);
                        // The text is set while the caption is invisible, so it shows only once
                        // kind 0 or kind 4 makes the caption visible again.
                        appCompatButton.setText(imageStatusFragment3.getString(R.string.path_status_found));
                    }
                    FragmentImageStatusBinding binding5 = (FragmentImageStatusBinding) imageStatusFragment3.binding;
                    if (binding5 != null) {
                        StatusUtils.showView(binding5.recyclerView);
                    }
                    // Copied into a new ArrayList before it reaches the adapter, so the adapter
                    // never holds the list delivered by the LiveData.
                    List list2 = CollectionsKt.toList(list);
                    StatusAdapter statusAdapter2 = imageStatusFragment3.statusSaverAdapter;
                    // With no adapter yet, the list update is skipped while the header and grid
                    // visibility changes above still apply.
                    if (statusAdapter2 != null) {
                        if (statusAdapter2 != null) {
                            statusAdapter2.clearSelection();
                            StatusAdapter statusAdapter3 = imageStatusFragment3.statusSaverAdapter;
                            if (statusAdapter3 != null) {
                                statusAdapter3.updateList("status", new ArrayList(list2));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                            throw null;
                        }
                    }
                } else {
                    FragmentImageStatusBinding binding2 = (FragmentImageStatusBinding) imageStatusFragment3.binding;
                    if (binding2 != null) {
                        ThumbnailRowBinding thumbnailRowBinding = binding2.header;
                        StatusUtils.showView((ConstraintLayout) thumbnailRowBinding.thumbnail);
                        String string = imageStatusFragment3.getString(R.string.status_saver_warn);
                        TextView textView = (AppCompatButton) thumbnailRowBinding.caption;
                        textView.setText(string);
                        StatusUtils.showView(textView);
                    }
                    FragmentImageStatusBinding binding3 = (FragmentImageStatusBinding) imageStatusFragment3.binding;
                    if (binding3 != null) {
                        StatusUtils.invisibleView(binding3.recyclerView);
                    }
                }
                return Unit.INSTANCE;
            // Registers kind 2 with the view lifecycle owner, so LiveData drops the observer when
            // the view is destroyed.
            case 3:
                Intrinsics.checkNotNullParameter("it", (Activity) arg);
                ImageStatusFragment imageStatusFragment13 = this.fragment;
                ImageStatusFragment.getViewModel(imageStatusFragment13).imageStatuses.observe(imageStatusFragment13.getViewLifecycleOwner(), new ObserverWrapper(1, new ImageStatusHandler(imageStatusFragment13, 2)));
                return Unit.INSTANCE;
            // Same flag check as kind 0; when set, it also starts a permission request, with
            // PermissionRequestHandler variant 1 on API level 30 and above and variant 0 below it.
            case 4:
                Intrinsics.checkNotNullParameter("it", (Activity) arg);
                ImageStatusFragment imageStatusFragment4 = this.fragment;
                imageStatusFragment4.getClass();
                BooleanRef booleanRef2 = new BooleanRef();
                StatusUtils.runIfMainActivity(imageStatusFragment4, new UiActionLambda(booleanRef2, 1, imageStatusFragment4));
                if (booleanRef2.element) {
                    FragmentImageStatusBinding binding6 = (FragmentImageStatusBinding) imageStatusFragment4.binding;
                    if (binding6 != null) {
                        StatusUtils.showView((AppCompatButton) binding6.header.caption);
                    }
                    if (Build.VERSION.SDK_INT >= 30) {
                        StatusUtils.runIfMainActivity(imageStatusFragment4, new PermissionRequestHandler(imageStatusFragment4, imageStatusFragment4, 1));
                    } else {
                        StatusUtils.runIfMainActivity(imageStatusFragment4, new PermissionRequestHandler(imageStatusFragment4, imageStatusFragment4, 0));
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Activity activity3 = (Activity) arg;
                Intrinsics.checkNotNullParameter("it", activity3);
                ImageStatusFragment imageStatusFragment14 = this.fragment;
                String string2 = imageStatusFragment14.getString(R.string.description_files_moved);
                Intrinsics.checkNotNullExpressionValue("getString(...)", string2);
                StatusUtils.showToast(activity3, string2);
                // Reached through the fragment's refreshStatus after files are moved.
                ImageStatusFragment.getViewModel(imageStatusFragment14).loadStatuses();
                return Unit.INSTANCE;
            case 6:
                Activity activity4 = (Activity) arg;
                Intrinsics.checkNotNullParameter("it", activity4);
                ImageStatusFragment imageStatusFragment5 = this.fragment;
                ImageStatusCallback permissionLambda = new ImageStatusCallback(imageStatusFragment5, activity4, 1);
                imageStatusFragment5.getClass();
                // Stored before kind 4 runs, since kind 4 can start a permission request, so the
                // callback is already in place.
                imageStatusFragment5.onPermissionGranted = permissionLambda;
                String string3 = imageStatusFragment5.getString(R.string.complete_action_using);
                Intrinsics.checkNotNullExpressionValue("getString(...)", string3);
                // Passes the activity and the complete-action text to
                // InterstitialAds.loadInterstitialAd before the setup kinds run.
                app.appopen.log.InterstitialAds.loadInterstitialAd(activity4, string3);
                StatusUtils.runIfMainActivity(imageStatusFragment5, new ImageStatusHandler(imageStatusFragment5, 4));
                // Kind 10 has no case of its own and falls to the default branch, which creates
                // the adapter before kinds 3 and 9 register observers that use it.
                StatusUtils.runIfMainActivity(imageStatusFragment5, new ImageStatusHandler(imageStatusFragment5, 10));
                StatusUtils.runIfMainActivity(imageStatusFragment5, new ImageStatusHandler(imageStatusFragment5, 3));
                StatusUtils.runIfMainActivity(imageStatusFragment5, new ImageStatusHandler(imageStatusFragment5, 9));
                return Unit.INSTANCE;
            // Observer for imageSelectAll: a true value toggles select-all once and resets the
            // LiveData to false, so an observer registered later gets false and does not toggle
            // again; a null value fails checkNotNull.
            case 7:
                Boolean bool = (Boolean) arg;
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    ImageStatusFragment imageStatusFragment10 = this.fragment;
                    StatusAdapter statusAdapter4 = imageStatusFragment10.statusSaverAdapter;
                    if (statusAdapter4 != null) {
                        statusAdapter4.toggleSelectAll();
                        ImageStatusFragment.getViewModel(imageStatusFragment10).imageSelectAll.setValue(Boolean.FALSE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 8:
                Integer num = (Integer) arg;
                // Only a currentTab of 0 clears the selection. Null and other values are ignored.
                if (num != null && num.intValue() == 0) {
                    StatusAdapter statusAdapter5 = this.fragment.statusSaverAdapter;
                    if (statusAdapter5 != null) {
                        if (statusAdapter5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                            throw null;
                        }
                        statusAdapter5.clearSelection();
                    }
                }
                return Unit.INSTANCE;
            case 9:
                final Activity activity5 = (Activity) arg;
                Intrinsics.checkNotNullParameter("it", activity5);
                // onResume sets copyCount to 0 just before it runs this kind after a pause, so
                // that path passes this check.
                if (FileUtil.copyCount == 0) {
                    final ImageStatusFragment imageStatusFragment11 = this.fragment;
                    StatusViewModel viewModel = ImageStatusFragment.getViewModel(imageStatusFragment11);
                    LifecycleOwner viewLifecycleOwner = imageStatusFragment11.getViewLifecycleOwner();
                    ImageStatusHandler statusSaverLambda = new ImageStatusHandler(imageStatusFragment11, 7);
                    ObserverWrapper observerWrapper = new ObserverWrapper(1, statusSaverLambda);
                    viewModel.imageSelectAll.observe(viewLifecycleOwner, observerWrapper);
                    // getValue returns the cached ViewModel, the same instance getViewModel
                    // returned above.
                    ViewModelLazy viewModelDelegate = imageStatusFragment11.viewModelLazy;
                    StatusViewModel statusViewModel = (StatusViewModel) viewModelDelegate.getValue();
                    LifecycleOwner viewLifecycleOwner2 = imageStatusFragment11.getViewLifecycleOwner();
                    ImageStatusHandler statusSaverLambda2 = new ImageStatusHandler(imageStatusFragment11, 8);
                    ObserverWrapper observerWrapper2 = new ObserverWrapper(1, statusSaverLambda2);
                    statusViewModel.currentTab.observe(viewLifecycleOwner2, observerWrapper2);
                    StatusViewModel statusViewModel2 = (StatusViewModel) viewModelDelegate.getValue();
                    LifecycleOwner viewLifecycleOwner3 = imageStatusFragment11.getViewLifecycleOwner();
                    // ImageStatusCallback kind 2 keeps this activity and handles each
                    // imageSaveRequest value.
                    ImageStatusCallback statusPermissionLambda = new ImageStatusCallback(imageStatusFragment11, activity5, 2);
                    ObserverWrapper observerWrapper3 = new ObserverWrapper(1, statusPermissionLambda);
                    statusViewModel2.imageSaveRequest.observe(viewLifecycleOwner3, observerWrapper3);
                }
                return Unit.INSTANCE;
            // Run as kind 10 by kind 6: replaces the fragment's adapter with a new one, passing
            // the fragment twice, and when the binding exists attaches it to the RecyclerView in a
            // 3-column grid.
            default:
                Activity activity6 = (Activity) arg;
                Intrinsics.checkNotNullParameter("it", activity6);
                ImageStatusFragment imageStatusFragment12 = this.fragment;
                imageStatusFragment12.statusSaverAdapter = new StatusAdapter(activity6, imageStatusFragment12, imageStatusFragment12);
                FragmentImageStatusBinding binding7 = (FragmentImageStatusBinding) imageStatusFragment12.binding;
                if (binding7 != null) {
                    RecyclerView recyclerView = binding7.recyclerView;
                    recyclerView.setLayoutManager(new GridLayoutManager(activity6, 3));
                    StatusAdapter statusAdapter6 = imageStatusFragment12.statusSaverAdapter;
                    if (statusAdapter6 != null) {
                        recyclerView.setAdapter(statusAdapter6);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
