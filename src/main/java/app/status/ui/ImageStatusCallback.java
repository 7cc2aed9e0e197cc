/*
 * Runs three Boolean callbacks of the image status screen, picked by kind. Kind 0 ends a save: it
 * clears the loading flag and the ad counter, refreshes the grid, reloads statuses and may show a
 * toast. Kind 1, on true, hides the header button, starts autoSave and reloads statuses. The
 * default decides whether a download request may start, through an interstitial or directly.
 * Branches that reach statusSaverAdapter throw UninitializedPropertyAccessException when it is not
 * set.
 */
package app.status.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import runtime.Intrinsics;

import app.statussaver.FileUtil;
import app.statussaver.util.StatusUtils;
import app.ui.binding.FragmentImageStatusBinding;
import app.ui.binding.ThumbnailRowBinding;

import com.torrebex.brain.statussaver.R;

import statussaver.StatusAdapter;
import statussaver.StatusViewModel;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.Unit;

/**
 * Callbacks that take a Boolean. The int picks the branch, and any value other than 0 or 1 goes to
 * the default, the imageSaveRequest observer.
 */
public final class ImageStatusCallback extends Lambda implements Function1 {
    /**
     * The activity passed to the toast, to autoSave and to the interstitial.
     */
    public final Activity $context;
    public final int kind;
    public final ImageStatusFragment fragment;

    public ImageStatusCallback(ImageStatusFragment imageStatusFragment, Activity activity, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = imageStatusFragment;
        this.$context = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // Unboxing here means a null argument throws NullPointerException before any
                // fragment field changes.
                boolean allSaved = (Boolean) arg;
                ImageStatusFragment imageStatusFragment = this.fragment;
                // Cleared before the adapter check, so even if the branch then throws, a new
                // download is not blocked.
                imageStatusFragment.loadingInProgress = false;
                // The shared ad counter is reset to 0 whether or not the adapter exists.
                app.appopen.log.InterstitialAds.adCounter = 0;
                StatusAdapter statusAdapter = imageStatusFragment.statusSaverAdapter;
                // With the adapter set, the refresh, reload and optional toast all run; without it
                // the method throws after both resets above have already taken effect.
                if (statusAdapter != null) {
                    statusAdapter.scheduleRefresh();
                    ((StatusViewModel) imageStatusFragment.viewModelLazy.getValue()).loadStatuses();
                    String string = imageStatusFragment.getString(R.string.description_files_moved);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                    // The "moved" toast only when every selected status was saved.
                    if (allSaved) {
                        StatusUtils.showToast(this.$context, string);
                    }
                    return Unit.INSTANCE;
                }
                // This call always throws, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                throw null;
            case 1:
                // Only true hides the caption and starts autoSave with the fragment's preferences
                // and this activity.
                if (((Boolean) arg).booleanValue()) {
                    ImageStatusFragment imageStatusFragment2 = this.fragment;
                    FragmentImageStatusBinding binding = (FragmentImageStatusBinding) imageStatusFragment2.binding;
                    // Binding, header or caption may each be null; any null skips only the hiding,
                    // and autoSave and loadStatuses still run.
                    if (binding != null) {
                        ThumbnailRowBinding thumbnailRowBinding = binding.header;
                        if (thumbnailRowBinding != null) {
                            AppCompatButton appCompatButton = (AppCompatButton) thumbnailRowBinding.caption;
                            if (appCompatButton != null) {
                                StatusUtils.invisibleView(appCompatButton);
                            }
                        }
                    }
                    ImageStatusFragment.getViewModel(imageStatusFragment2).autoSave(imageStatusFragment2.getSharedPreferences(), this.$context);
                    // The new grant reaches the statuses: load them.
                    ImageStatusFragment.getViewModel(imageStatusFragment2).loadStatuses();
                }
                return Unit.INSTANCE;
            default:
                // True with copyCount 0 and a non-empty selection starts the download. True with a
                // non-zero copyCount does nothing. An empty selection or false only refreshes the
                // adapter.
                Boolean bool = (Boolean) arg;
                // A null argument fails here before either outer branch is chosen.
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                ImageStatusFragment imageStatusFragment4 = this.fragment;
                if (booleanValue) {
                    // FileUtil.copyCount is static, so any non-zero value, whoever set it, blocks
                    // this request; for example 1 leaves the method with nothing done.
                    if (FileUtil.copyCount == 0) {
                        StatusAdapter statusAdapter2 = imageStatusFragment4.statusSaverAdapter;
                        if (statusAdapter2 != null) {
                            if (!statusAdapter2.selectedItems.isEmpty()) {
                                // Decides between showing the interstitial first and starting the
                                // download right away.
                                if (app.appopen.log.InterstitialAds.isShowInterstitialAd()) {
                                    // This path reaches the same download branch through
                                    // ImageStatusProvider branch 1, which first waits 50 ms.
                                    app.appopen.log.InterstitialAds.showInterstitialAd(this.$context, new ImageStatusProvider(imageStatusFragment4, 1));
                                } else {
                                    // Without an ad, the download goes through ImageStatusHandler
                                    // branch 1, handed with this fragment to runIfMainActivity.
                                    StatusUtils.runIfMainActivity(imageStatusFragment4, new ImageStatusHandler(imageStatusFragment4, 1));
                                }
                            } else {
                                StatusAdapter statusAdapter3 = imageStatusFragment4.statusSaverAdapter;
                                if (statusAdapter3 != null) {
                                    statusAdapter3.scheduleRefresh();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                            throw null;
                        }
                    }
                } else {
                    // On false, copyCount and the selection are never read; only a refresh is
                    // requested.
                    StatusAdapter statusAdapter4 = imageStatusFragment4.statusSaverAdapter;
                    if (statusAdapter4 != null) {
                        statusAdapter4.scheduleRefresh();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
