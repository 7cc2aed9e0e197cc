/*
 * Implements the video fragment's one-argument UI actions, selected by caseIndex. Cases 2, 6 and 7
 * are LiveData observers that receive a list, a Boolean or an Integer. Every other case receives
 * the hosting Activity and, in the shown calls, runs through StatusUtils.runIfMainActivity.
 * onContentReady runs case 5, which builds the adapter (default), subscribes the status list to
 * case 2 (case 3) and subscribes the select-all, tab and save-request observers (case 8). onResume
 * runs case 0, refreshStatus runs case 4, and case 1 starts the multi-download. All state these
 * cases share lives on the fragment: statusSaverAdapter, binding and permissionRequested.
 */
package statussaver.ui;

import app.home.ObserverWrapper;
import app.permission.UiActionLambda;
import app.statussaver.util.StatusUtils;
import app.ui.binding.FragmentVideoStatusBinding;
import app.ui.binding.ThumbnailRowBinding;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import statussaver.StatusAdapter;
import statussaver.StatusViewModel;

// Runs one of the fragment's UI actions, chosen by caseIndex.
public final class StatusFragmentHandler extends Lambda implements Function1 {

   /**
    * Any value above 8 reaches the default adapter-setup branch, and case 5 uses 9 for that.
    */
   public final int caseIndex;
   public final VideoStatusFragment fragment;

   /**
    * Each branch casts arg to the type its caller supplies, so passing the wrong type throws
    * ClassCastException.
    */
   @Override
   public final Object invoke(Object arg) {
      switch (caseIndex){
         case 0: {
            // The activity is only null-checked. The work goes through runIfMainActivity with the
            // fragment instead.
            Intrinsics.checkNotNullParameter("it", (Activity) arg);
            VideoStatusFragment videoFragment = this.fragment;
            // The ref starts false and is handed to UiActionLambda case 1. The caption below
            // depends only on what that lambda leaves in it.
            Ref.BooleanRef isMain = new Ref.BooleanRef();
            StatusUtils.runIfMainActivity(videoFragment, new UiActionLambda(isMain,1, videoFragment));

            // The caption is shown only when isMain.element is true after runIfMainActivity returns. If
            // there is no binding, nothing happens.
            if (isMain.element){
               FragmentVideoStatusBinding binding = (FragmentVideoStatusBinding) videoFragment.binding;
               if (binding != null) {
                  // Unlike the other cases, header is not null-checked here before caption is
                  // read.
                  AppCompatButton caption = (AppCompatButton) binding.header.caption;
                  StatusUtils.showView(caption);
                  return Unit.INSTANCE;
               } else {
                  return Unit.INSTANCE;
               }
            }
            return Unit.INSTANCE;
         }
         case 1: {
            Activity activity = (Activity) arg;
            Intrinsics.checkNotNullParameter("context", activity);
            VideoStatusFragment fragment1 = this.fragment;
            // A request that arrives while an earlier one is still pending is dropped until
            // StatusFragmentCallback case 0 sets the flag back to false.
            if (fragment1.permissionRequested) {
               return Unit.INSTANCE;
            } else {
               // The flag is set before the download starts, so a second trigger during the
               // download is ignored.
               fragment1.permissionRequested = true;
               StatusAdapter adapter = fragment1.statusSaverAdapter;
               if (adapter != null) {
                  // The selected items go to the download, with StatusFragmentCallback case 0 as
                  // its completion for this activity.
                  StatusUtils.downloadMultiple(activity, adapter.selectedItems, new StatusFragmentCallback(fragment1, activity, 0));
                  return Unit.INSTANCE;
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                  throw null;
               }
            }
         }
         case 2: {
            // Receives the current videoStatuses value. A null list throws here.
            List list = (List) arg;
            Intrinsics.checkNotNull(list);
            if (!((Collection) list).isEmpty()) {
               // Non-empty list: hide the no-status view, show the caption and the list. The view
               // updates are skipped when binding or header is null.
               FragmentVideoStatusBinding binding = (FragmentVideoStatusBinding) fragment.binding;
               if (binding != null) {
                  ThumbnailRowBinding header = binding.header;
                  if (header != null) {
                     ConstraintLayout noStatusFound = (ConstraintLayout) header.thumbnail;
                     Intrinsics.checkNotNullExpressionValue("noStatusFound", noStatusFound);
                     StatusUtils.hideView(noStatusFound);
                     String text = fragment.getString(2131820793);
                     AppCompatButton caption = (AppCompatButton) header.caption;
                     caption.setText(text);
                     StatusUtils.showView(caption);
                  }
               }
               FragmentVideoStatusBinding rsBinding1 = (FragmentVideoStatusBinding) fragment.binding;
               if (rsBinding1 != null) {
                  RecyclerView recyclerView = rsBinding1.list;
                  if (recyclerView != null) {
                     StatusUtils.showView(recyclerView);
                  }
               }
               StatusAdapter adapter = fragment.statusSaverAdapter;
               if (adapter != null) {
                  // The adapter is updated even when the binding is gone. The cast requires an
                  // ArrayList, so another List type throws ClassCastException.
                  adapter.updateList("status", (ArrayList) list);
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                  throw null;
               }
            } else {
               // Empty list: show the no-status view with a different caption and hide the list.
               // The adapter keeps its previous items.
               FragmentVideoStatusBinding binding = (FragmentVideoStatusBinding) fragment.binding;
               if (binding != null) {
                  ThumbnailRowBinding header = binding.header;
                  if (header != null) {
                     ConstraintLayout noStatusFound = (ConstraintLayout) header.thumbnail;
                     Intrinsics.checkNotNullExpressionValue("noStatusFound", noStatusFound);
                     StatusUtils.showView(noStatusFound);
                     String text = fragment.getString(2131820811);
                     AppCompatButton caption = (AppCompatButton) header.caption;
                     caption.setText(text);
                     StatusUtils.showView(caption);
                  }
               }
               FragmentVideoStatusBinding rsBinding2 = (FragmentVideoStatusBinding) fragment.binding;
               if (rsBinding2 != null) {
                  RecyclerView recyclerView = rsBinding2.list;
                  if (recyclerView != null) {
                     StatusUtils.hideView(recyclerView);
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 3: {
            Intrinsics.checkNotNullParameter("it", (Activity) arg);
            StatusViewModel vm = VideoStatusFragment.getStatusViewModel(this.fragment);
            LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
            // This subscribes case 2 to videoStatuses, so every new list runs the empty or
            // non-empty branch above.
            StatusFragmentHandler handler = new StatusFragmentHandler(this.fragment, 2);
            // Because the observer is bound to the view lifecycle owner, the subscription ends
            // with the fragment's view, and a new view needs case 3 to run again.
            vm.videoStatuses.observe(owner, new ObserverWrapper(4, handler));
            return Unit.INSTANCE;
         }
         case 4: {
            Activity activity = (Activity) arg;
            Intrinsics.checkNotNullParameter("it", activity);
            VideoStatusFragment fragment1 = this.fragment;
            // This uses the same message id as StatusFragmentCallback case 0. Here it is shown
            // unconditionally before the reload.
            String msg = fragment1.getString(2131820823);
            Intrinsics.checkNotNullExpressionValue("getString(...)", msg);
            StatusUtils.showToast(activity, msg);
            VideoStatusFragment.getStatusViewModel(fragment1).loadStatuses();
            return Unit.INSTANCE;
         }
         case 5: {
            Activity activity = (Activity) arg;
            Intrinsics.checkNotNullParameter("it", activity);
            VideoStatusFragment fragment1 = this.fragment;
            StatusFragmentCallback callback = new StatusFragmentCallback(fragment1, activity, 1);
            fragment1.getClass();
            // StatusFragmentCallback case 1 is stored here, so a later permission grant hides the
            // caption, auto-saves and reloads.
            fragment1.onPermissionGranted = callback;
            String msg = fragment1.getString(2131820786);
            Intrinsics.checkNotNullExpressionValue("getString(...)", msg);
            app.appopen.log.InterstitialAds.loadInterstitialAd(activity, msg);
            // Order matters. Index 9 reaches the default case, which creates the adapter before
            // case 3 subscribes case 2, and case 2 throws if the adapter is still missing. Case 8
            // then subscribes videoSelectAll, currentTab and videoSaveRequest.
            StatusUtils.runIfMainActivity(fragment1, new StatusFragmentHandler(fragment1, 9));
            StatusUtils.runIfMainActivity(fragment1, new StatusFragmentHandler(fragment1, 3));
            StatusUtils.runIfMainActivity(fragment1, new StatusFragmentHandler(fragment1, 8));
            return Unit.INSTANCE;
         }
         case 6: {
            Boolean it = (Boolean) arg;
            Intrinsics.checkNotNull(it);
            // Select-all runs only on true, and videoSelectAll is then set back to false. If that
            // notifies this observer again, the false value is ignored here.
            if (it){
               StatusAdapter adapter = fragment.statusSaverAdapter;
               if (adapter != null) {
                  adapter.toggleSelectAll();
                  StatusViewModel viewModel = VideoStatusFragment.getStatusViewModel(fragment);
                  Boolean reset = Boolean.FALSE;
                  viewModel.videoSelectAll.setValue(reset);
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                  throw null;
               }
            }
            return Unit.INSTANCE;
         }
         case 7: {
            Integer value = (Integer) arg;
            // Only a currentTab value of exactly 1 clears the selection. Null and other values do
            // nothing, and a missing adapter is skipped here instead of throwing.
            if (value != null && value == 1) {
               StatusAdapter adapter = fragment.statusSaverAdapter;
               if (adapter != null) {
                  adapter.clearSelection();
               }
            }
            return Unit.INSTANCE;
         }
         case 8: {
            Activity activity = (Activity) arg;
            Intrinsics.checkNotNullParameter("it", activity);

            // There are three subscriptions: videoSelectAll goes to case 6, currentTab to case 7, and
            // videoSaveRequest to StatusFragmentCallback case 2, which also needs the activity.
            StatusViewModel viewModel = VideoStatusFragment.getStatusViewModel(fragment);
            LifecycleOwner owner = fragment.getViewLifecycleOwner();
            StatusFragmentHandler selectAllHandler = new StatusFragmentHandler(fragment, 6);
            ObserverWrapper selectAllObserver = new ObserverWrapper(4, selectAllHandler);
            viewModel.videoSelectAll.observe(owner,selectAllObserver);

            // statusViewModel.getValue() is the same lazy that getStatusViewModel reads, so all
            // three subscriptions observe one view model instance.
            StatusViewModel viewModel2 = (StatusViewModel) fragment.statusViewModel.getValue();
            LifecycleOwner owner2 = fragment.getViewLifecycleOwner();
            StatusFragmentHandler tabHandler = new StatusFragmentHandler(fragment, 7);
            ObserverWrapper tabObserver = new ObserverWrapper(4, tabHandler);
            viewModel2.currentTab.observe(owner2,tabObserver);

            StatusViewModel viewModel3 = (StatusViewModel) fragment.statusViewModel.getValue();
            LifecycleOwner owner3 = fragment.getViewLifecycleOwner();
            StatusFragmentCallback saveHandler = new StatusFragmentCallback(fragment, activity, 2);
            ObserverWrapper saveObserver = new ObserverWrapper(4, saveHandler);
            viewModel3.videoSaveRequest.observe(owner3, saveObserver);
            return Unit.INSTANCE;
         }
         default: {
            Activity activity = (Activity) arg;
            Intrinsics.checkNotNullParameter("it", activity);
            VideoStatusFragment fragment2 = this.fragment;
            // The adapter is assigned before the binding check, so later cases find it even when
            // there is no view. Only the RecyclerView wiring needs the binding.
            fragment2.statusSaverAdapter = new StatusAdapter(activity, fragment2, fragment2);
            final FragmentVideoStatusBinding binding = (FragmentVideoStatusBinding) fragment.binding;
            if (binding != null) {
               RecyclerView list = binding.list;
               // Statuses are laid out in a grid of 3 columns.
               GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
               list.setLayoutManager(layoutManager);
               StatusAdapter adapter = fragment2.statusSaverAdapter;
               if (adapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("statusSaverAdapter");
                  throw null;
               }
               list.setAdapter(adapter);
            }
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Arity 1 matches Function1. The caseIndex is fixed for the life of the instance.
    */
   public StatusFragmentHandler(final VideoStatusFragment fragment, int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
      this.fragment = fragment;
   }
}
