/*
 * Zero-argument callbacks for ImageStatusFragment, picked by kind. Kinds 2, 3 and the default
 * return the host activity's ViewModelStore, creation extras and factory for the fragment's
 * ViewModelLazy, so the ViewModel is scoped to the activity. Kind 1 schedules kind 0 through
 * StatusUtils.runDelayed(50L), and kind 0 runs ImageStatusHandler kind 1 to start the
 * multi-download.
 */
package app.status.ui;

import kotlin.jvm.internal.Lambda;
import runtime.Intrinsics;

import app.statussaver.util.StatusUtils;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ImageStatusProvider extends Lambda implements Function0 {
    public final int kind;
    public final ImageStatusFragment fragment;

    public ImageStatusProvider(ImageStatusFragment imageStatusFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = imageStatusFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ImageStatusFragment imageStatusFragment = this.fragment;
                imageStatusFragment.getClass();
                StatusUtils.runIfMainActivity(imageStatusFragment, new ImageStatusHandler(imageStatusFragment, 1));
                return Unit.INSTANCE;
            case 1:
                StatusUtils.runDelayed(50L, new ImageStatusProvider(this.fragment, 0));
                return Unit.INSTANCE;
            case 2:
                // requireActivity throws if the fragment is detached, so these producers only work
                // when the ViewModel is first read while the fragment is attached.
                return this.fragment.requireActivity().getViewModelStore();
            case 3:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue("requireActivity().defaultViewModelProviderFactory", factory);
                return factory;
        }
    }
}
