package statussaver.ui;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelProvider;

import app.statussaver.util.StatusUtils;

import kotlin.Unit;

// Supplies values for the fragment (view model store, extras, factory), chosen by caseIndex.
public final class StatusFragmentProvider extends Lambda implements Function0 {

   public final int caseIndex;
   public final VideoStatusFragment fragment;

   @Override
   public final Object invoke() {
      switch (caseIndex){
         // This is the provider handed to showInterstitialAd by StatusFragmentCallback. It starts the
         // multi-download through StatusFragmentHandler case 1.
         case 0: {
            VideoStatusFragment videoFragment = this.fragment;
            videoFragment.getClass();
            StatusUtils.runIfMainActivity(videoFragment, new StatusFragmentHandler(videoFragment, 1));
            return Unit.INSTANCE;
         }
         // Cases 1 to 3 are passed to ViewModelLazy in the order 1, 3, 2. Argument position, not caseIndex
         // order, decides which value each one supplies.
         case 1:
            return this.fragment.requireActivity().getViewModelStore();
         case 2:
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
         default: {
            ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue("requireActivity().defaultViewModelProviderFactory", factory);
            return factory;
         }
      }
   }

   public StatusFragmentProvider(VideoStatusFragment fragment, int caseIndex) {
      super(0);
      this.caseIndex = caseIndex;
      this.fragment = fragment;
   }
}
