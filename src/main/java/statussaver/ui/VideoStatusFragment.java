package statussaver.ui;

import app.permission.BaseFragment;
import app.permission.PermissionLambda;
import app.permission.UiActionLambda;
import app.status.ui.SaveStatusLambda;
import app.statussaver.FileUtil;
import app.statussaver.util.StatusUtils;
import app.ui.binding.RecyclerSheetBinding;

import B5.e_2;
import B5.p_2;

import model.StatusItem;

import callback.ComponentHolder;
import callback.DownloadListener;

import P0.a_2;

import Q2.n_2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import k5.h_2;

import app.di2.ViewComponentImpl;

import statussaver.StatusAdapter;
import statussaver.StatusViewModel;

/**
 * Most UI work is delegated to StatusFragmentHandler and StatusFragmentCallback instances, which
 * are passed to runIfMainActivity.
 */
public final class VideoStatusFragment extends BaseFragment implements DownloadListener, ComponentHolder, m5.b_2 {
   public StatusAdapter statusSaverAdapter;
   public boolean permissionRequested;
   public h_2 componentContextWrapper;
   public boolean componentInjected;
   public volatile k5.f_2 componentManager;
   public final Object componentLock = new Object();
   public boolean hiltInjected = false;
   public final n_2 statusViewModel;

   public VideoStatusFragment() {
      super(VideoStatusInflater.INFLATER);

      e_2 viewModelClass = p_2.a(StatusViewModel.class);
      // The order of these three providers is positional. Swapping them hands the wrong value to
      // n_2.
      this.statusViewModel = new n_2(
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
   public final LayoutInflater F(Bundle savedInstanceState) {
      LayoutInflater inflater = super.F(savedInstanceState);
      return inflater.cloneInContext(new h_2(inflater, this));
   }

   @Override
   public final void I() {
      U = true;
      StatusUtils.runIfMainActivity(this, new PermissionLambda(this, 4));
      // StatusFragmentCallback's errors handler acts only while copyCount is 1, so it is set here
      // on every call to I.
      FileUtil.copyCount = 1;
      StatusUtils.runIfMainActivity(this, new StatusFragmentHandler(this, 0));
   }

   @Override
   public final void onBindingDestroyed(a_2 binding) {
      RecyclerSheetBinding binding_ = (RecyclerSheetBinding) binding;
      B5.h_2.e("<this>", binding_);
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
         Context context = super.m();
         componentContextWrapper = new h_2(context, this);
         componentInjected = V5.b_2.n(super.m());
      }
   }

   @Override
   public final void onStatusItemAction(StatusItem item, int position, boolean isImage) {
      StatusUtils.runIfMainActivity(this, new SaveStatusLambda(this, isImage, item, position, 2));
   }

   @Override
   public final void refreshStatus() {
      StatusUtils.runIfMainActivity(this, new StatusFragmentHandler(this, 4));
   }

   @Override
   public final Context m() {
      // This returns null only when no base context exists and componentInjected is false.
      // Otherwise it always returns the wrapper, creating it on first use.
      if (super.m() == null && !componentInjected) {
         return null;
      }
      ensureContextWrapper();
      return componentContextWrapper;
   }

   @Override
   public final void y(Activity activity) {
      U = true;
      h_2 wrapper = componentContextWrapper;
      // condition holds on the first attach, or when reattaching to the same activity the wrapper
      // was built for. The message covers the other case.
      boolean condition = wrapper == null || k5.f_2.c(wrapper) == activity;
      com.bumptech.glide.d_2.b(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContextWrapper();
      // Both y and z reach this point, and hiltInjected makes the sharedPreferences lookup run
      // only once.
      if (!hiltInjected) {
         hiltInjected = true;
         sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (VideoStatusFragmentInjector) b()).singletonComponent.sharedPreferencesProvider.get();
      }
   }

   @Override
   public final void z(Context context) {
      super.z(context);
      ensureContextWrapper();
      if (!hiltInjected) {
         hiltInjected = true;
         sharedPreferences = (SharedPreferences) ((ViewComponentImpl) (VideoStatusFragmentInjector) b()).singletonComponent.sharedPreferencesProvider.get();
      }
   }
}
