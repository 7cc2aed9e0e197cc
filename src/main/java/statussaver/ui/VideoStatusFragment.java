package statussaver.ui;

import app.permission.BaseFragment;
import app.permission.PermissionLambda;
import app.permission.UiActionLambda;
import app.status.ui.SelectionChangedAction;
import app.statussaver.FileUtil;
import app.statussaver.util.StatusUtils;
import app.ui.binding.RecyclerSheetBinding;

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

import app.di2.ViewComponentImpl;

import statussaver.StatusAdapter;
import statussaver.StatusViewModel;
import runtime.Intrinsics;
import dagger.hilt.internal.Preconditions;

/**
 * Most UI work is delegated to StatusFragmentHandler and StatusFragmentCallback instances, which
 * are passed to runIfMainActivity.
 */
public final class VideoStatusFragment extends BaseFragment implements DownloadListener, SelectionListener, m5.b_2 {
   public StatusAdapter statusSaverAdapter;
   public boolean permissionRequested;
   public ContextWrapper componentContextWrapper;
   public boolean componentInjected;
   public volatile k5.f_2 componentManager;
   public final Object componentLock = new Object();
   public boolean hiltInjected = false;
   public final ViewModelLazy statusViewModel;

   public VideoStatusFragment() {
      super(VideoStatusInflater.INFLATER);

      KClass viewModelClass = Reflection.getOrCreateKotlinClass(StatusViewModel.class);
      // The order of these three providers is positional. Swapping them hands the wrong value to
      // n_2.
      this.statusViewModel = new ViewModelLazy(
         viewModelClass,
         new StatusFragmentProvider(this, 1),
         new StatusFragmentProvider(this, 3),
         new StatusFragmentProvider(this, 2)
      );
   }

   public static final StatusViewModel getStatusViewModel(VideoStatusFragment fragment) {
      return (StatusViewModel) fragment.statusViewModel.getValue();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onResume() {
      super.onResume();
      StatusUtils.runIfMainActivity(this, new PermissionLambda(this, 4));
      // StatusFragmentCallback's videoSaveRequest handler acts only while copyCount is 1, so it is set here
      // on every call to I.
      FileUtil.copyCount = 1;
      StatusUtils.runIfMainActivity(this, new StatusFragmentHandler(this, 0));
   }

   @Override
   public final void onBindingDestroyed(ViewBinding binding) {
      RecyclerSheetBinding binding_ = (RecyclerSheetBinding) binding;
      Intrinsics.checkNotNullParameter("<this>", binding_);
      StatusUtils.runIfMainActivity(this, new UiActionLambda(binding_, 13, this));
   }

   @Override
   public final void onContentReady() {
      StatusUtils.runIfMainActivity(this, new StatusFragmentHandler(this, 5));
   }

   @Override
   public final Object b() {
      // componentManager is volatile, so the unlocked null check is valid. The second check under
      // the lock stops two threads from each creating a manager.
      if (componentManager == null) {
         Object object = this.componentLock;
         synchronized (object) {
            if (componentManager == null) {
               componentManager = new k5.f_2(this);
            }
         }
      }
      return componentManager.b();
   }

   public final void ensureContextWrapper() {
      // The wrapper is created once and reused. componentInjected is captured at the same moment.
      if (componentContextWrapper == null) {
         Context context = super.getContext();
         componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onSelectionChanged(StatusItem item, int position, boolean isImage) {
      StatusUtils.runIfMainActivity(this, new SelectionChangedAction(this, isImage, item, position, 2));
   }

   @Override
   public final void refreshStatus() {
      StatusUtils.runIfMainActivity(this, new StatusFragmentHandler(this, 4));
   }

   @Override
   public final Context getContext() {
      // This returns null only when no base context exists and componentInjected is false.
      // Otherwise it always returns the wrapper, creating it on first use.
      if (super.getContext() == null && !componentInjected) {
         return null;
      }
      ensureContextWrapper();
      return componentContextWrapper;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = componentContextWrapper;
      // condition holds on the first attach, or when reattaching to the same activity the wrapper
      // was built for. The message covers the other case.
      boolean condition = wrapper == null || k5.f_2.c(wrapper) == activity;
      Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContextWrapper();
      // Both y and z reach this point, and hiltInjected makes the sharedPreferences lookup run
      // only once.
      if (!hiltInjected) {
         hiltInjected = true;
         sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (VideoStatusFragmentInjector) generatedComponent()).singletonComponent.engineProvider.get();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      ensureContextWrapper();
      if (!hiltInjected) {
         hiltInjected = true;
         sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (VideoStatusFragmentInjector) generatedComponent()).singletonComponent.engineProvider.get();
      }
   }
}
