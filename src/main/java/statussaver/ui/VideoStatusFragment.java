/*
 * Shows video statuses in a Hilt-managed fragment and delegates almost all of its work to the
 * StatusFragment helper lambdas through StatusUtils.runIfMainActivity. The constructor passes the
 * binding inflater to BaseFragment and sets up a ViewModelLazy whose store, factory and extras all
 * come from requireActivity(), so the StatusViewModel is scoped to the activity. onContentReady
 * starts the setup chain in StatusFragmentHandler case 5, onResume resets FileUtil.copyCount and
 * updates the caption, and refreshStatus reloads. The Hilt parts build the component manager
 * lazily, wrap the context once, and fill sharedPreferences on first attach.
 */
package statussaver.ui;

import app.permission.BaseFragment;
import app.permission.PermissionLambda;
import app.permission.UiActionLambda;
import app.status.ui.SelectionChangedAction;
import app.statussaver.FileUtil;
import app.statussaver.util.StatusUtils;
import app.ui.binding.FragmentVideoStatusBinding;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import model.StatusItem;

import listeners.SelectionListener;
import listeners.DownloadListener;

import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.ViewModelLazy;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.di.ViewComponentImpl;

import statussaver.StatusAdapter;
import statussaver.StatusViewModel;
import runtime.Intrinsics;
import dagger.hilt.internal.Preconditions;

public final class VideoStatusFragment extends BaseFragment implements DownloadListener, SelectionListener, GeneratedComponentManager {
   /**
    * Created by StatusFragmentHandler's default case. Several handler paths throw
    * UninitializedPropertyAccessException if they run before it is set.
    */
   public StatusAdapter statusSaverAdapter;
   /**
    * Download guard: set in StatusFragmentHandler case 1 and cleared in StatusFragmentCallback
    * case 0.
    */
   public boolean permissionRequested;
   /**
    * Created once by initializeComponentContext and returned by getContext.
    */
   public ContextWrapper componentContext;
   public boolean disableGetContextFix;
   /**
    * Volatile so that the double-checked locking in generatedComponent sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Makes the sharedPreferences lookup in the two onAttach overloads run only once.
    */
   public boolean injected = false;
   public final ViewModelLazy statusViewModel;

   public VideoStatusFragment() {
      super(VideoStatusInflater.INFLATER);

      KClass viewModelClass = Reflection.getOrCreateKotlinClass(StatusViewModel.class);
      // The order of these three providers is positional. Swapping them hands the wrong value to
      // ViewModelLazy.
      this.statusViewModel = new ViewModelLazy(
         viewModelClass,
         new StatusFragmentProvider(this, 1),
         new StatusFragmentProvider(this, 3),
         new StatusFragmentProvider(this, 2)
      );
   }

   /**
    * Static accessor used by the helper lambdas. The first call resolves the lazy against the
    * activity's ViewModelStore.
    */
   public static final StatusViewModel getStatusViewModel(VideoStatusFragment fragment) {
      return (StatusViewModel) fragment.statusViewModel.getValue();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater get the Hilt context wrapper instead of the plain
      // base context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onResume() {
      super.onResume();
      StatusUtils.runIfMainActivity(this, new PermissionLambda(this, 4));
      // StatusFragmentCallback's videoSaveRequest handler acts only while copyCount is 1, so it is
      // set here on every call to onResume.
      FileUtil.copyCount = 1;
      // This runs after copyCount is set, so handlers triggered from here already see the value 1.
      StatusUtils.runIfMainActivity(this, new StatusFragmentHandler(this, 0));
   }

   @Override
   public final void onBindingDestroyed(ViewBinding viewBinding) {
      FragmentVideoStatusBinding binding = (FragmentVideoStatusBinding) viewBinding;
      Intrinsics.checkNotNullParameter("<this>", binding);
      StatusUtils.runIfMainActivity(this, new UiActionLambda(binding, 13, this));
   }

   @Override
   public final void onContentReady() {
      // Starts the setup chain: adapter, then the status-list observer, then the selection, tab
      // and save observers.
      StatusUtils.runIfMainActivity(this, new StatusFragmentHandler(this, 5));
   }

   /**
    * Double-checked locking creates the manager once, even if several threads call this.
    */
   @Override
   public final Object generatedComponent() {
      if (componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   public final void initializeComponentContext() {
      // The wrapper is created once and reused. disableGetContextFix is captured at the same moment.
      if (componentContext == null) {
         Context context = super.getContext();
         componentContext = FragmentComponentManager.createContextWrapper(context, this);
         disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onSelectionChanged(StatusItem item, int position, boolean allSelected) {
      // The selection change is forwarded, together with its allSelected flag, to
      // SelectionChangedAction case 2.
      StatusUtils.runIfMainActivity(this, new SelectionChangedAction(this, allSelected, item, position, 2));
   }

   @Override
   public final void refreshStatus() {
      // Runs StatusFragmentHandler case 4, which shows a toast and reloads the statuses.
      StatusUtils.runIfMainActivity(this, new StatusFragmentHandler(this, 4));
   }

   @Override
   public final Context getContext() {
      // This returns null only when no base context exists and disableGetContextFix is false.
      // Otherwise it always returns the wrapper, creating it on first use.
      if (super.getContext() == null && !disableGetContextFix) {
         return null;
      }
      initializeComponentContext();
      return componentContext;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper existingContext = componentContext;
      // The check applies only once a wrapper exists. Reattaching to a different activity fails
      // the precondition instead of reusing the old wrapper.
      boolean condition = existingContext == null || FragmentComponentManager.findActivity(existingContext) == activity;
      Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
      // Both onAttach overloads reach this point, and injected makes the sharedPreferences lookup run
      // only once.
      if (!injected) {
         injected = true;
         sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (VideoStatusFragmentInjector) generatedComponent()).singletonComponent.engineProvider.get();
      }
   }

   @Override
   public final void onAttach(Context context) {
      // Unlike the Activity overload, this overload does not check the existing wrapper against
      // the new context.
      super.onAttach(context);
      initializeComponentContext();
      if (!injected) {
         injected = true;
         sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (VideoStatusFragmentInjector) generatedComponent()).singletonComponent.engineProvider.get();
      }
   }
}
