/*
 * Handles a tap on a status tile, given the Activity, for one of three fragments that share a
 * StatusAdapter grid. Each branch first reads the fragment's adapter. In selection mode it reports
 * the number of selected items and the stored allSelected flag to that fragment's StatusViewModel.
 * Otherwise it shows a toast and opens the tapped item's path at its index. The file opens
 * directly through openFileAt, or through the fragment's own delayed-open action when
 * InterstitialAds.isShowInterstitialAd returns true. An unset adapter makes any branch throw
 * through throwUninitializedPropertyAccessException.
 */
package app.status.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import runtime.Intrinsics;

import model.StatusItem;

import app.appopen.log.ToastUtils;
import app.permission.BaseFragment;

import com.torrebex.brain.statussaver.R;

import statuses.ui.SavedStatusOpenAction;
import statuses.ui.StatusSaverFragment;

import statussaver.StatusAdapter;
import statussaver.StatusViewModel;

import statussaver.ui.StatusFragmentDelayedAction;
import statussaver.ui.VideoStatusFragment;

import android.app.Activity;

import kotlin.Unit;

/**
 * The same tile-tap action for three fragment types. The int decides the cast of the stored fragment:
 * 0 for ImageStatusFragment, 1 for StatusSaverFragment, anything else for VideoStatusFragment. A
 * mismatch throws ClassCastException.
 */
public final class SelectionChangedAction extends Lambda implements Function1 {
    public final int kind;
    public final BaseFragment $this_callOnActivity;
    /**
     * The flag goes unchanged to postSelection and is read nowhere else, so it only matters when
     * the adapter is in selection mode.
     */
    public final boolean $allSelected;
    public final StatusItem $photoRef;
    /**
     * The index is handed to openFileAt or to the delayed action as it is. No bounds check happens
     * here.
     */
    public final int $statusIndex;

    /**
     * The constructor only stores its arguments. Nothing runs until invoke receives an Activity.
     */
    public SelectionChangedAction(BaseFragment baseFragment, boolean allSelected, StatusItem item, int statusIndex, int kind) {
        super(1);
        this.kind = kind;
        this.$this_callOnActivity = baseFragment;
        this.$allSelected = allSelected;
        this.$photoRef = item;
        this.$statusIndex = statusIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                Activity activity = (Activity) arg;
                Intrinsics.checkNotNullParameter("it", activity);
                // The cast comes before anything else. If the stored fragment is the wrong type,
                // it fails before the download guard is cleared.
                ImageStatusFragment imageStatusFragment = (ImageStatusFragment) this.$this_callOnActivity;
                // Only the image branch clears the download guard that ImageStatusHandler branch 1
                // checks.
                imageStatusFragment.loadingInProgress = false;
                // A null adapter skips the whole block and reaches the throw at the end of this
                // branch.
                StatusAdapter statusAdapter = imageStatusFragment.statusSaverAdapter;
                if (statusAdapter != null) {
                    // In selection mode, the selected count and the useDefault flag go to the view
                    // model and no single file is opened. Outside selection mode, a toast is shown
                    // and the tapped item is opened at its index.
                    if (statusAdapter.selectionMode) {
                        // The adapter field is read again after the view model is fetched, and
                        // that read has its own null check.
                        StatusViewModel viewModel = (StatusViewModel) imageStatusFragment.viewModelLazy.getValue();
                        StatusAdapter statusAdapter2 = imageStatusFragment.statusSaverAdapter;
                        if (statusAdapter2 != null) {
                            // Worked example: with three tiles selected and allSelected false, the
                            // view model receives postSelection(3, false).
                            viewModel.postSelection(statusAdapter2.selectedItems.size(), this.$allSelected);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                            throw null;
                        }
                    } else {
                        ToastUtils toastUtils = ToastUtils.INSTANCE;
                        // The toast is shown before the choice of opening path, so it appears
                        // whether the file opens at once or later.
                        String string = imageStatusFragment.getString(R.string.mail_services_all);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                        toastUtils.show(activity, string);
                        // When this returns false, the file opens within this call with no delay
                        // and no ad step.
                        if (app.appopen.log.InterstitialAds.isShowInterstitialAd()) {
                            // The delayed path opens the same item through ImageStatusOpenAction
                            // branch 1, which waits 50 ms first.
                            app.appopen.log.InterstitialAds.showInterstitialAd(activity, new ImageStatusOpenAction(imageStatusFragment, this.$photoRef, this.$statusIndex, 1));
                        } else {
                            // The direct path uses the same path and index that the delayed action
                            // would use.
                            imageStatusFragment.openFileAt(this.$photoRef.path, this.$statusIndex);
                        }
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                throw null;
            // This is the same flow as branch 0, except that loadingInProgress is left untouched
            // and the deferred open goes through SavedStatusOpenAction.
            case 1:
                Activity activity2 = (Activity) arg;
                Intrinsics.checkNotNullParameter("it", activity2);
                StatusSaverFragment statusSaverFragment = (StatusSaverFragment) this.$this_callOnActivity;
                StatusAdapter statusAdapter3 = statusSaverFragment.adapter;
                if (statusAdapter3 != null) {
                    if (statusAdapter3.selectionMode) {
                        // The view model comes from this fragment's viewModelLazy, in the same way
                        // as the image branch.
                        StatusViewModel viewModel2 = (StatusViewModel) statusSaverFragment.viewModelLazy.getValue();
                        StatusAdapter statusAdapter4 = statusSaverFragment.adapter;
                        if (statusAdapter4 != null) {
                            viewModel2.postSelection(statusAdapter4.selectedItems.size(), this.$allSelected);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                            throw null;
                        }
                    } else {
                        ToastUtils toastUtils2 = ToastUtils.INSTANCE;
                        String string2 = statusSaverFragment.getString(R.string.mail_services_all);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", string2);
                        toastUtils2.show(activity2, string2);
                        if (app.appopen.log.InterstitialAds.isShowInterstitialAd()) {
                            // SavedStatusOpenAction gets the same item, index and kind 1 that the
                            // image branch gives ImageStatusOpenAction.
                            app.appopen.log.InterstitialAds.showInterstitialAd(activity2, new SavedStatusOpenAction(statusSaverFragment, this.$photoRef, this.$statusIndex, 1));
                        } else {
                            statusSaverFragment.openFileAt(this.$photoRef.path, this.$statusIndex);
                        }
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                throw null;
            // The video branch takes its view model from the statusViewModel delegate instead of a
            // field named viewModelLazy.
            default:
                Activity activity3 = (Activity) arg;
                Intrinsics.checkNotNullParameter("it", activity3);
                VideoStatusFragment videoStatusFragment = (VideoStatusFragment) this.$this_callOnActivity;
                StatusAdapter statusAdapter5 = videoStatusFragment.statusSaverAdapter;
                if (statusAdapter5 != null) {
                    if (statusAdapter5.selectionMode) {
                        StatusViewModel statusViewModel = (StatusViewModel) videoStatusFragment.statusViewModel.getValue();
                        StatusAdapter statusAdapter6 = videoStatusFragment.statusSaverAdapter;
                        if (statusAdapter6 != null) {
                            statusViewModel.postSelection(statusAdapter6.selectedItems.size(), this.$allSelected);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                            throw null;
                        }
                    } else {
                        // Only the video branch resets permissionRequested, and it does so before
                        // the toast.
                        videoStatusFragment.permissionRequested = false;
                        ToastUtils toastUtils3 = ToastUtils.INSTANCE;
                        String string3 = videoStatusFragment.getString(R.string.mail_services_all);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", string3);
                        toastUtils3.show(activity3, string3);
                        if (app.appopen.log.InterstitialAds.isShowInterstitialAd()) {
                            // StatusFragmentDelayedAction with kind 1 is the video counterpart of
                            // ImageStatusOpenAction in the image branch.
                            app.appopen.log.InterstitialAds.showInterstitialAd(activity3, new StatusFragmentDelayedAction(videoStatusFragment, this.$photoRef, this.$statusIndex, 1));
                        } else {
                            videoStatusFragment.openFileAt(this.$photoRef.path, this.$statusIndex);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // This line is reached only when the adapter field is null. The call throws, and
                // the throw null after it only ends the branch for Java's flow rules.
                Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                throw null;
        }
    }
}
