/*
 * Holds three one-argument Boolean handlers for VideoStatusFragment that need both the fragment
 * and a hosting activity. Case 0 is the completion callback that StatusFragmentHandler case 1
 * passes to StatusUtils.downloadMultiple. Case 1 is stored as the fragment's onPermissionGranted
 * by StatusFragmentHandler case 5. Any other caseIndex observes videoSaveRequest, which
 * StatusFragmentHandler case 8 sets up. Save requests from the observer lead back into
 * StatusFragmentHandler case 1, either directly or after StatusFragmentProvider case 0, so the
 * permissionRequested flag that case 0 resets is shared along the whole download path.
 */
package statussaver.ui;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.statussaver.FileUtil;
import app.statussaver.util.StatusUtils;
import app.ui.binding.FragmentVideoStatusBinding;
import app.ui.binding.ThumbnailRowBinding;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.Unit;

import statussaver.StatusAdapter;
import statussaver.StatusViewModel;

// Fragment callbacks that also need the hosting activity, chosen by caseIndex.
public final class StatusFragmentCallback extends Lambda implements Function1 {

   /**
    * Picks the branch in invoke: 0 and 1 have their own cases, and every other value falls to the
    * default save-request branch.
    */
   public final int caseIndex;
   /**
    * Fragment whose adapter, binding, view model and flags every branch reads or writes.
    */
   public final VideoStatusFragment fragment;
   /**
    * Activity passed on to the toast, autoSave and interstitial calls.
    */
   public final Activity activity;

   /**
    * Every branch reads arg as a Boolean, so another type throws ClassCastException. Cases 0 and 1
    * unbox it directly, so null throws NullPointerException there, while the default branch
    * rejects null through checkNotNull.
    */
   @Override
   public final Object invoke(Object arg) {
      switch (caseIndex){
         case 0: {
            boolean allSaved = (Boolean)arg;
            VideoStatusFragment videoFragment = this.fragment;
            StatusViewModel viewModel = VideoStatusFragment.getStatusViewModel(videoFragment);
            Boolean notRequested = false;
            // The reload runs before the adapter check, so it still happens even when a missing
            // adapter makes this branch throw below.
            viewModel.loadStatuses();
            StatusAdapter adapter = videoFragment.statusSaverAdapter;
            if (adapter != null) {
               adapter.scheduleRefresh();
               String txt = videoFragment.getString(2131820823);
               Intrinsics.checkNotNullExpressionValue("getString(...)", txt);
               // The "moved" toast only when every selected status was saved.
               if (allSaved) {
                  StatusUtils.showToast(activity, txt);
               }
               // Clearing permissionRequested reopens the guard in StatusFragmentHandler case 1.
               // Without it, every later download request on this fragment would return early
               // there. It is reached only when the adapter exists.
               videoFragment.permissionRequested = notRequested;
               app.appopen.log.InterstitialAds.adCounter = 0;
               return Unit.INSTANCE;
            } else {
               // A null adapter throws here, so the toast, the flag reset and the counter reset
               // are skipped.
               Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
               throw null;
            }
         }
         case 1: {
            Boolean it = (Boolean)arg;
            // False does nothing. On true the caption is hidden only if binding, header and
            // caption all exist, and the view-model calls run either way.
            if (it) {
               VideoStatusFragment fragment1 = this.fragment;
               FragmentVideoStatusBinding binding = (FragmentVideoStatusBinding) fragment1.binding;
               if (binding != null) {
                  ThumbnailRowBinding header = binding.header;
                  if (header != null) {
                     AppCompatButton caption = (AppCompatButton) header.caption;
                     if (caption != null) {
                        StatusUtils.hideView(caption);
                     }
                  }
               }
               StatusViewModel viewModel = VideoStatusFragment.getStatusViewModel(fragment1);
               Activity activity = this.activity;
               // Uses the sharedPreferences field that onAttach fills on first attach.
               viewModel.autoSave(fragment1.getSharedPreferences(), activity);
               // The new grant reaches the statuses: load them.
               viewModel.loadStatuses();
               return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
         }
         default: {
            Boolean requested = (Boolean) arg;
            Intrinsics.checkNotNull(requested);
            VideoStatusFragment fragment2 = this.fragment;
            // This acts only on true while FileUtil.copyCount is 1. VideoStatusFragment.onResume sets
            // copyCount to 1.
            if (requested && FileUtil.copyCount == 1) {
               StatusAdapter adapter = fragment2.statusSaverAdapter;
               if (adapter != null) {
                  // With nothing selected, a save request only turns selection mode off and starts
                  // no download.
                  if (adapter.selectedItems.isEmpty()) {
                     StatusAdapter adapter2 = fragment2.statusSaverAdapter;
                     if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                        throw null;
                     }
                     adapter2.selectionMode = false;
                  } else if (!app.appopen.log.InterstitialAds.isShowInterstitialAd()) {
                     // Without an interstitial to show, the download starts at once through
                     // StatusFragmentHandler case 1.
                     StatusUtils.runIfMainActivity(fragment2, new StatusFragmentHandler(fragment2, 1));
                  } else {
                     // Provider case 0 runs the same StatusFragmentHandler case 1, so both paths
                     // share one download entry point.
                     StatusFragmentProvider provider = new StatusFragmentProvider(fragment2, 0);
                     app.appopen.log.InterstitialAds.showInterstitialAd(activity, provider);
                  }
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                  throw null;
               }
            }
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Arity 1 matches Function1. The three values are fixed for the life of the instance.
    */
   public StatusFragmentCallback(final VideoStatusFragment fragment, final Activity activity, int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
      this.fragment = fragment;
      this.activity = activity;
   }
}
