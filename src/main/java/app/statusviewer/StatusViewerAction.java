/*
 * Implements the status viewer fragment's one-argument callbacks as one Kotlin Function1, with
 * kind choosing the job. Most kinds take the current Activity, while kinds 2 to 4 take a list
 * emitted by LiveData. Kind 7 hands the banner (6), setup (5) and pager (9) jobs to
 * StatusUtils.runIfMainActivity in that order. Setup registers an observer that calls kind 2, 3 or
 * 4 to replace fragment.statuses. The jobs share the fragment's statuses, currentIndex,
 * currentItemName, viewModelHolder and binding, plus the static FileUtil.copyCount as viewer mode
 * and FileUtil.copyFailed as a one-time flag. Kind 0 routes the action button to save (kind 1) or
 * delete, kind 8 shares, and the default kind decides whether an interstitial comes before
 * PermissionCallback.
 */
package app.statusviewer;

import kotlin.jvm.functions.Function1;

import support.BannerAdListener;
import androidx.lifecycle.ViewModelLazy;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import ads.BannerAdHolder;
import app.appopen.log.AppOpenManager;
import app.appopen.log.ToastUtils;
import app.home.ObserverWrapper;
import home.PageChangeCallback;
import app.permission.DeferredAction;
import app.permission.PermissionCallback;
import app.statussaver.FileUtil;
import app.statussaver.util.IntentLauncher;
import app.statussaver.util.StatusUtils;
import app.ui.binding.FragmentStatusViewerBinding;

import kotlin.jvm.internal.Lambda;
import runtime.Intrinsics;

import transform.FadePageTransformer;

import model.StatusItem;

import actions.AdLoadedAction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;


import storage.StatusFileReader;

import com.google.android.gms.ads.interstitial.InterstitialAd;



import kotlin.collections.CollectionsKt;

import com.torrebex.brain.statussaver.R;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.statusViewer.StatusViewerFragment;

import app.ui.DialogDeleteConfirm;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import androidx.lifecycle.LifecycleOwner;

import statussaver.StatusViewModel;

import kotlin.Unit;
import app.appopen.log.InterstitialDismissCallback;

/**
 * Extends Lambda with arity 1 so instances can be passed wherever a Kotlin one-argument function
 * is expected, such as the runIfMainActivity helpers and ObserverWrapper.
 */
public final class StatusViewerAction extends Lambda implements Function1 {

    /**
     * Selects the case in invoke. Kinds 0 to 9 have their own jobs, and any other value runs the
     * interstitial gate in the default case.
     */
    public final int kind;
    public final StatusViewerFragment fragment;

    public StatusViewerAction(StatusViewerFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                Activity activity = (Activity) arg;
                Intrinsics.checkNotNullParameter("context", activity);
                StatusViewerFragment fragment = this.fragment;
                // FileUtil.copyCount acts as the viewer mode. Modes 0 and 1 take the save route,
                // mode 2 opens the delete confirmation for the current item, and any other value does
                // nothing.
                int mode = FileUtil.copyCount;
                if (mode != 0 && mode != 1) {
                    if (mode == 2) {
                        ArrayList<StatusItem> currentStatuses = fragment.statuses;
                        if (currentStatuses != null) {
                            // get throws if currentIndex is outside the list. A null list or a
                            // null entry opens no dialog.
                            StatusItem statusItem = currentStatuses.get(fragment.currentIndex);
                            if (statusItem != null) {
                                DialogDeleteConfirm deleteDialog = new DialogDeleteConfirm(activity);
                                // The fragment is set as the dialog's listener, and mediaPath
                                // names the file the confirmation refers to.
                                deleteDialog.listener = fragment;
                                deleteDialog.mediaPath = statusItem.path;
                                deleteDialog.show();
                            }
                        }
                    }
                } else {
                    // When an interstitial is due, the save is passed to StatusViewerActionLambda
                    // kind 0 along with the ad. Otherwise a kind 1 action runs the save through
                    // runIfMainActivity.
                    if (app.appopen.log.InterstitialAds.isShowInterstitialAd()) {
                        app.appopen.log.InterstitialAds.showInterstitialAd(activity, new StatusViewerActionLambda(fragment, 0));
                    } else {
                        StatusUtils.runIfMainActivity(fragment, new StatusViewerAction(fragment, 1));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Activity saveActivity = (Activity) arg;
                Intrinsics.checkNotNullParameter("context", saveActivity);
                StatusViewerFragment fragment2 = this.fragment;
                ArrayList<StatusItem> savedList = fragment2.statuses;
                StatusItem savedItem;
                String displayName;
                // displayName comes from the item at currentIndex, while the bytes and the legacy
                // source path come from currentItemName. Both must refer to the same item for the
                // saved name and content to match.
                if (savedList != null && (savedItem = savedList.get(fragment2.currentIndex)) != null) {
                    displayName = savedItem.name;
                } else {
                    displayName = null;
                }
                // Only the .mp4 suffix marks a video. For example, clip.mp4 goes to Movies and
                // status.jpg or anim.gif goes to Pictures as image/jpeg.
                Boolean isVideo = displayName != null ? displayName.endsWith(".mp4") : null;
                // Newer Android versions save through MediaStore, older ones copy the file directly
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    StatusFileReader readStore = fragment2.viewModelHolder;
                    byte[] savedBytes = null;
                    if (readStore != null) {
                        // currentItemName is parsed as a Uri to read the bytes. If nothing can be
                        // read, this branch writes nothing and shows no success.
                        savedBytes = readStore.readBytes(Uri.parse(fragment2.currentItemName));
                    }
                    if (savedBytes != null) {
                        StatusFileReader writeStore = fragment2.viewModelHolder;
                        if (writeStore != null) {
                            try {
                                Log.d("downloadLay", "createFile");
                                // The resolver comes from the activity stored in the reader's
                                // context, which kind 5 sets when it builds the reader.
                                ContentResolver contentResolver = ((Activity) writeStore.context).getContentResolver();
                                ContentValues values = new ContentValues();
                                // These are the raw MediaStore column names. For a video,
                                // relative_path becomes "Movies/Save Status/" followed by
                                // StatusUtils.getWhatsAppFolderName().
                                values.put("_display_name", displayName);
                                Uri uri;
                                if (isVideo) {
                                    values.put("mime_type", "video/mp4");
                                    values.put("relative_path",
                                            Environment.DIRECTORY_MOVIES + "/Save Status/" + StatusUtils.getWhatsAppFolderName());
                                    uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                                } else {
                                    values.put("mime_type", "image/jpeg");
                                    values.put("relative_path",
                                            Environment.DIRECTORY_PICTURES + "/Save Status/" + StatusUtils.getWhatsAppFolderName());
                                    uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                }
                                Log.d("downloadLay", "createFile: " + uri);
                                // Any failure from insert through close is caught, logged and shows
                                // no success.
                                OutputStream stream = contentResolver.openOutputStream(uri);
                                stream.write(savedBytes);
                                stream.close();
                            } catch (Exception e) {
                                Log.d("downloadLay", "Exception createFile: " + e.getMessage());
                                return Unit.INSTANCE;
                            }
                        }
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    // On Q and older, currentItemName is used as a plain file path rather than
                    // parsed as a Uri.
                    String sourcePath = fragment2.currentItemName;
                    if (sourcePath != null && fragment2.viewModelHolder != null) {
                        File sourceFile = new File(sourcePath);
                        String folderName = StatusUtils.getWhatsAppFolderName();
                        Log.d("copyFile", "copyFile: " + sourceFile);
                        File targetDir;
                        if (isVideo) {
                            Log.d("copyFile", "copyFile: video");
                            // The folder name from StatusUtils is appended to the base path with
                            // no separator added.
                            targetDir = new File("/storage/emulated/0/Movies/Save Status/".concat(folderName));
                        } else {
                            Log.d("copyFile", "copyFile: image");
                            targetDir = new File("/storage/emulated/0/Pictures/Save Status/".concat(folderName));
                        }
                        // mkdirs creates any missing parent directories. Its result is only
                        // logged, so a failure here shows up later as a copy exception, with no
                        // success shown.
                        if (!targetDir.exists()) {
                            Log.d("copyFile", "Directories created: " + targetDir.mkdirs());
                        }
                        // The copy keeps the source file's name, and FileOutputStream truncates an
                        // existing file, so saving the same status twice overwrites the earlier
                        // copy.
                        String targetPath = new File(targetDir, sourceFile.getName()).getAbsolutePath();
                        // try-with-resources closes both channels, including when transferTo
                        // throws.
                        try (FileChannel sourceChannel = new FileInputStream(sourceFile).getChannel();
                             FileChannel targetChannel = new FileOutputStream(targetPath).getChannel()) {
                            // Copies from offset 0 for the source's full size with a single
                            // transferTo call.
                            sourceChannel.transferTo(0L, sourceChannel.size(), targetChannel);
                            Log.d("copyFile", "File copied successfully to " + targetPath);
                        } catch (Exception e) {
                            Log.d("FileUtil", "copyFile: " + e.getMessage());
                            Log.d("FileUtil", "copy Cause: " + e.getCause());
                            return Unit.INSTANCE;
                        }
                    }
                }
                // The toast and tick run once the save went through: not when no bytes were read
                // or when the write or copy threw.
                StatusUtils.showToast(saveActivity, "Saved Successfully");
                fragment2.showTickIcon();
                return Unit.INSTANCE;
            case 2:
                StatusViewerFragment fragment3 = this.fragment;
                List<StatusItem> statusesUpdate = (List) arg;
                Intrinsics.checkNotNull(statusesUpdate);
                if (!statusesUpdate.isEmpty()) {
                    // Copying detaches fragment.statuses from the list the LiveData holds. An
                    // empty emission leaves the previous statuses in place.
                    List<StatusItem> copied = CollectionsKt.toList(statusesUpdate);

                    ArrayList<StatusItem> statusesCopy = new ArrayList<>(copied);
                    fragment3.statuses = statusesCopy;
                }
                return Unit.INSTANCE;
            case 3:
                StatusViewerFragment fragment4 = this.fragment;
                List<StatusItem> savedStatusesUpdate = (List) arg;
                Intrinsics.checkNotNull(savedStatusesUpdate);
                // Called from mode 1's videoStatuses observer, with the same rule: replace on a
                // non-empty list, keep the old one on an empty list.
                if (!savedStatusesUpdate.isEmpty()) {
                    ArrayList<StatusItem> savedStatusesCopy = new ArrayList<>(savedStatusesUpdate);
                    fragment4.statuses = savedStatusesCopy;
                }
                return Unit.INSTANCE;
            case 4:
                StatusViewerFragment fragment5 = this.fragment;
                List<StatusItem> selectedStatusesUpdate = (List) arg;
                Intrinsics.checkNotNull(selectedStatusesUpdate);
                // Called from mode 2's savedFiles observer, with the same replace-if-non-empty
                // rule.
                if (!selectedStatusesUpdate.isEmpty()) {
                    ArrayList<StatusItem> selectedStatusesCopy = new ArrayList<>(selectedStatusesUpdate);
                    fragment5.statuses = selectedStatusesCopy;
                }
                return Unit.INSTANCE;
            case 5:
                Activity setupActivity = (Activity) arg;
                Intrinsics.checkNotNullParameter("context", setupActivity);
                StatusViewerFragment fragment6 = this.fragment;
                // Each setup builds a new reader bound to this activity and replaces any earlier
                // one. Kind 1 and the share task read bytes through it.
                StatusFileReader preferenceStore = new StatusFileReader(6, false);
                preferenceStore.context = setupActivity;

                fragment6.viewModelHolder = preferenceStore;

                BaseBundle baseBundle = fragment6.getArguments();
                // Without arguments the viewer starts at index 0.
                fragment6.currentIndex = baseBundle != null ? baseBundle.getInt("position") : 0;

                int viewerMode = FileUtil.copyCount;
                ViewModelLazy lazy = fragment6.viewModel;
                // Mode 0 observes imageStatuses through kind 2, mode 1 observes videoStatuses through
                // kind 3, and mode 2 observes savedFiles through kind 4.
                if (viewerMode != 0) {
                    if (viewerMode != 1) {

                        if (viewerMode == 2) {
                            FragmentStatusViewerBinding viewerBinding = (FragmentStatusViewerBinding) fragment6.binding;
                            if (viewerBinding != null) {
                                // Mode 2 switches the action icon and label to the saved state and
                                // shows the second row.
                                viewerBinding.icon.setImageResource(R.drawable.ic_downloaded_background);
                                String label = fragment6.getString(R.string.statusSaved);
                                viewerBinding.label.setText(label);
                                StatusUtils.showView(viewerBinding.secondRow);
                            }
                            StatusViewModel statusViewModel = (StatusViewModel) lazy.getValue();
                            LifecycleOwner viewLifecycleOwner = fragment6.getViewLifecycleOwner();

                            StatusViewerAction statusViewerAction = new StatusViewerAction(fragment6, 4);

                            ObserverWrapper observerWrapper = new ObserverWrapper(3, statusViewerAction);
                            statusViewModel.savedFiles.observe(viewLifecycleOwner, observerWrapper);
                            // Unlike modes 0 and 1, which call updateCurrentItem, mode 2 sets
                            // currentItemName here. It is the path of the item at currentIndex, or
                            // null when statuses is null or the entry is null.
                            String currentPath = null;
                            ArrayList<StatusItem> viewerStatuses = fragment6.statuses;
                            if (viewerStatuses != null) {
                                int index = fragment6.currentIndex;
                                StatusItem statusItem2 = viewerStatuses.get(index);
                                currentPath = statusItem2 != null ? statusItem2.path : null;
                            }
                            fragment6.currentItemName = currentPath;
                        }
                    } else {

                        StatusViewModel statusViewModel2 = (StatusViewModel) lazy.getValue();
                        LifecycleOwner viewLifecycleOwner2 = fragment6.getViewLifecycleOwner();

                        StatusViewerAction statusViewerAction2 = new StatusViewerAction(fragment6, 3);

                        ObserverWrapper observerWrapper2 = new ObserverWrapper(3, statusViewerAction2);
                        statusViewModel2.videoStatuses.observe(viewLifecycleOwner2, observerWrapper2);
                        StatusViewerFragment.updateCurrentItem(fragment6);
                    }
                } else {

                    StatusViewModel statusViewModel3 = (StatusViewModel) lazy.getValue();
                    LifecycleOwner viewLifecycleOwner3 = fragment6.getViewLifecycleOwner();

                    StatusViewerAction statusViewerAction3 = new StatusViewerAction(fragment6, 2);

                    ObserverWrapper observerWrapper3 = new ObserverWrapper(3, statusViewerAction3);

                    statusViewModel3.imageStatuses.observe(viewLifecycleOwner3, observerWrapper3);
                    StatusViewerFragment.updateCurrentItem(fragment6);
                }
                // The page transformer is only installed once
                boolean transformerInstalled = FileUtil.copyFailed;
                if (!transformerInstalled) {
                    // The flag is static, so it is set once per process rather than once per
                    // fragment. Here it guards the transformer, not a copy result.
                    FileUtil.copyFailed = true;
                    FragmentStatusViewerBinding viewerBinding2 = (FragmentStatusViewerBinding) fragment6.binding;
                    if (viewerBinding2 != null) {
                        viewerBinding2.pager.setPageTransformer(new FadePageTransformer(fragment6, 9));
                    }
                }
                return Unit.INSTANCE;
            case 6:
                Activity bannerActivity = (Activity) arg;
                Intrinsics.checkNotNullParameter("it", bannerActivity);
                StatusViewerFragment fragment7 = this.fragment;
                FragmentStatusViewerBinding viewerBinding3 = (FragmentStatusViewerBinding) fragment7.binding;
                if (viewerBinding3 != null) {
                    // The shimmer starts before the ad is requested. BannerAdListener receives the
                    // frame and AdLoadedAction so it can respond to the load result.
                    viewerBinding3.shimmer.startShimmer();
                    BannerAdHolder adStateHolder = (BannerAdHolder) fragment7.stateHolder.getValue();
                    FragmentActivity hostActivity = fragment7.requireActivity();
                    String adUnitId = fragment7.getString(R.string.top_banner_ad_id);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", adUnitId);
                    FrameLayout frameLayout = viewerBinding3.frame;
                    AdLoadedAction adLoadedAction = new AdLoadedAction(viewerBinding3, 4);
                    try {
                        frameLayout.setVisibility(View.VISIBLE);
                        AdView bannerAdView = new AdView(hostActivity);
                        // The new AdView is stored in the shared holder. Each later step re-reads
                        // that field and skips itself when it is null.
                        adStateHolder.adView = bannerAdView;
                        bannerAdView.setAdUnitId(adUnitId);
                        try {
                            // If the adaptive size cannot be computed, the ad falls back to
                            // AdSize.BANNER instead of loading with no size.
                            AdView bannerAd = adStateHolder.adView;
                            if (bannerAd != null) {
                                bannerAd.setAdSize(BannerAdHolder.getAdSize(hostActivity, frameLayout));
                            }
                        } catch (Exception e) {
                            AdView bannerAd2 = adStateHolder.adView;
                            if (bannerAd2 != null) {
                                bannerAd2.setAdSize(AdSize.BANNER);
                            }
                        }
                        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                        AdRequest adRequest = adRequestBuilder.build();
                        AdView bannerAd3 = adStateHolder.adView;
                        if (bannerAd3 != null) {
                            bannerAd3.loadAd(adRequest);
                        }
                        AdView bannerAd4 = adStateHolder.adView;
                        if (bannerAd4 != null) {
                            bannerAd4.setAdListener(new BannerAdListener(adStateHolder, frameLayout, adLoadedAction, 1));
                        }
                    } catch (Exception e2) {
                        // Any failure while creating, sizing or loading the banner is only logged,
                        // and the viewer carries on without it.
                        Log.e("AdsInformation", String.valueOf(e2.getMessage()));
                    }
                }
                return Unit.INSTANCE;
            case 7:
                Activity viewerActivity = (Activity) arg;
                Intrinsics.checkNotNullParameter("it", viewerActivity);
                StatusViewerFragment fragment8 = this.fragment;
                // Kind 9 reads statuses and currentIndex, which kind 5 sets, so the pager job is
                // scheduled after setup.
                StatusUtils.runIfMainActivity(fragment8, new StatusViewerAction(fragment8, 6));
                StatusUtils.runIfMainActivity(fragment8, new StatusViewerAction(fragment8, 5));
                StatusUtils.runIfMainActivity(fragment8, new StatusViewerAction(fragment8, 9));
                FragmentStatusViewerBinding viewerBinding4 = (FragmentStatusViewerBinding) fragment8.binding;
                if (viewerBinding4 != null) {
                    ViewPager2 viewPager2 = viewerBinding4.pager;
                    Handler handler = new Handler(Looper.getMainLooper());
                    DeferredAction deferredAction = new DeferredAction(viewPager2, 3);

                    // DeferredAction kind 3 on the pager runs one second later on the main
                    // thread's looper.
                    handler.postDelayed(deferredAction, 1000L);
                }
                // The remaining step goes through runIfActivityAvailable instead of
                // runIfMainActivity.
                StatusUtils.runIfActivityAvailable(fragment8, new StatusViewerActionLambda(fragment8, 1));
                return Unit.INSTANCE;
            case 8:
                Activity shareActivity = (Activity) arg;
                Intrinsics.checkNotNullParameter("context", shareActivity);
                StatusViewerFragment fragment9 = this.fragment;
                // 29 is Q, the same threshold as the save path. On newer versions, modes 0 and 1
                // (copyCount below 2) read the bytes off the main thread through StatusSaveTask
                // kind 0 and share a temporary copy. Saved files, and every item on Q or older,
                // are shared by their path directly.
                if (Build.VERSION.SDK_INT > 29) {
                    if (FileUtil.copyCount < 2) {
                        String itemUri = fragment9.currentItemName;

                        if (itemUri != null) {
                            // Each share creates a new single-thread executor to run the task.
                            Executors.newSingleThreadExecutor().execute(new StatusSaveTask(fragment9, itemUri, shareActivity, 0));
                        }
                    } else {
                        String itemPath = fragment9.currentItemName;

                        if (itemPath != null) {
                            StatusUtils.runSafely(new IntentLauncher(1, shareActivity, itemPath));
                        }
                    }
                } else {
                    String legacyItemPath = fragment9.currentItemName;

                    if (legacyItemPath != null) {
                        StatusUtils.runSafely(new IntentLauncher(1, shareActivity, legacyItemPath));
                    }
                }
                return Unit.INSTANCE;
            case 9:
                Activity pagerActivity = (Activity) arg;
                Intrinsics.checkNotNullParameter("context", pagerActivity);
                // Each run creates a new adapter and replaces any earlier one on the fragment.
                MediaPagerAdapter mediaPagerAdapter = new MediaPagerAdapter(pagerActivity);
                StatusViewerFragment fragment10 = this.fragment;
                fragment10.adapter = mediaPagerAdapter;
                ArrayList<StatusItem> pagerStatuses = fragment10.statuses;
                // When statuses is null or empty, the adapter is created but never attached to the
                // pager.
                if (pagerStatuses != null && pagerStatuses.size() > 0) {
                    MediaPagerAdapter filledAdapter = fragment10.adapter;
                    // These checks throw if the adapter field were unset, the way a Kotlin
                    // lateinit property does.
                    if (filledAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    filledAdapter.items = pagerStatuses;
                    filledAdapter.notifyDataSetChanged();
                    FragmentStatusViewerBinding viewerBinding5 = (FragmentStatusViewerBinding) fragment10.binding;
                    if (viewerBinding5 != null) {
                        ViewPager2 pager = viewerBinding5.pager;
                        MediaPagerAdapter pagerAdapter = fragment10.adapter;
                        if (pagerAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        pager.setAdapter(pagerAdapter);
                        // Keeps one page loaded on each side of the visible one.
                        pager.setOffscreenPageLimit(1);
                        int startIndex = fragment10.currentIndex;
                        // false jumps to currentIndex without a scroll animation.
                        pager.setCurrentItem(startIndex, false);

                        // The callback receives the same list the adapter shows, so page positions
                        // map to items in it.
                        PageChangeCallback pageChangeCallback = new PageChangeCallback(fragment10, pagerStatuses, 1);
                        pager.registerOnPageChangeCallback(pageChangeCallback);
                    }
                }
                return Unit.INSTANCE;
            default:
                Activity adActivity = (Activity) arg;
                Intrinsics.checkNotNullParameter("it", adActivity);
                StatusViewerFragment fragment11 = this.fragment;
                ToastUtils toastUtils = ToastUtils.INSTANCE;
                Log.i("AppStatusPreviewInterstitialAd", "isShowInterstitialAd: " + app.appopen.log.InterstitialAds.adCounter);
                // A positive counter means an ad was shown recently, so this click is skipped
                boolean showAd;
                if (app.appopen.log.InterstitialAds.adCounter > 0) {
                    app.appopen.log.InterstitialAds.adCounter = 0;
                    showAd = false;
                } else {
                    Log.i("AppStatusPreviewInterstitialAd", "isShowInterstitialAd: " + toastUtils.interstitialAd + " and openAd: " + (!AppOpenManager.isShowingAd));
                    // With no recent ad, one is shown only when an interstitial is loaded and no
                    // app-open ad is on screen.
                    if (toastUtils.interstitialAd != null && !AppOpenManager.isShowingAd) {
                        Log.d("TAG", "onItemClick: if called");
                        showAd = true;
                    } else {
                        Log.d("TAG", "onItemClick: else called");
                        showAd = false;
                    }
                }
                String format = String.format("isShowInterstitialAd: returnValue: %s", Arrays.copyOf(new Object[]{Boolean.valueOf(showAd)}, 1));
                Log.i("AppStatusPreviewInterstitialAd", format);
                if (showAd) {
                    StatusViewerActionLambda afterAd = new StatusViewerActionLambda(fragment11, 3);
                    Log.i("AppStatusPreviewInterstitialAd", "showInterstitialAd: adCounter: " + app.appopen.log.InterstitialAds.adCounter + ", adInstance: " + toastUtils.interstitialAd);
                    StringBuilder sb = new StringBuilder();
                    sb.append("showInterstitialAd: isshowingAd: ");
                    sb.append(!AppOpenManager.isShowingAd);
                    Log.i("AppStatusPreviewInterstitialAd", sb.toString());
                    // The counter was at most 0 when showAd became true. Starting from 0, this
                    // branch shows the ad and sets the counter to 1. The next click then takes the
                    // skip path, resets the counter to 0 and goes straight to PermissionCallback.
                    int counter = app.appopen.log.InterstitialAds.adCounter;
                    if (counter > 0) {
                        app.appopen.log.InterstitialAds.adCounter = counter - 1;
                        afterAd.invoke();
                    } else {
                        InterstitialAd interstitialAd = toastUtils.interstitialAd;
                        if (interstitialAd != null && !AppOpenManager.isShowingAd) {
                            app.appopen.log.InterstitialAds.adCounter = counter + 1;
                            interstitialAd.show(adActivity);
                            app.appopen.log.InterstitialAds.interstitialShowing = true;
                            InterstitialAd interstitialAd2 = toastUtils.interstitialAd;
                            if (interstitialAd2 != null) {
                                // afterAd goes to the full-screen content callback instead of
                                // running now, unlike the other two branches, which invoke it at
                                // once.
                                interstitialAd2.setFullScreenContentCallback(new InterstitialDismissCallback(afterAd, 3));
                            }
                        } else {
                            // A loaded ad that cannot be shown because an app-open ad is up is
                            // dropped, and the follow-up runs without an ad.
                            toastUtils.interstitialAd = null;
                            afterAd.invoke();
                        }
                    }
                } else {
                    // Skipping the ad resets the counter and goes straight to PermissionCallback
                    // kind 0 through runIfMainActivity.
                    app.appopen.log.InterstitialAds.adCounter = 0;

                    StatusUtils.runIfMainActivity(fragment11, new PermissionCallback(fragment11, 0));
                }
                return Unit.INSTANCE;
        }
    }
}
