/*
 * A no-argument function whose behavior is fixed by caseIndex at construction. Cases 0 to 3 hand
 * fragment actions to StatusUtils.runIfMainActivity, directly or after a delay, and return Unit.
 * The remaining cases return the hosting activity's ViewModelStore, default CreationExtras and
 * default ViewModelProvider.Factory, the values needed to scope a view model to that activity.
 */
package app.statusviewer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.permission.PermissionCallback;
import app.statussaver.util.StatusUtils;

import androidx.lifecycle.ViewModelProvider;

import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.statusViewer.StatusViewerFragment;
import app.appopen.log.InterstitialAds;

import kotlin.Unit;
import runtime.Intrinsics;

public final class StatusViewerActionLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final StatusViewerFragment fragment;

    public StatusViewerActionLambda(StatusViewerFragment statusViewerFragment, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = statusViewerFragment;
    }

    @Override
    public final Object invoke() {
        // Any index other than 0 to 5, including a negative one, reaches the default branch and
        // yields the factory.
        switch (caseIndex) {
            case 0:
                StatusViewerFragment statusViewerFragment = this.fragment;
                // getClass() only dereferences the fragment, so a null fragment fails with a
                // NullPointerException before any action is queued.
                statusViewerFragment.getClass();
                StatusUtils.runIfMainActivity(statusViewerFragment, new StatusViewerAction(statusViewerFragment, 1));
                return Unit.INSTANCE;
            case 1:
                StatusViewerFragment statusViewerFragment2 = this.fragment;
                statusViewerFragment2.getClass();
                StatusUtils.runIfMainActivity(statusViewerFragment2, new StatusViewerAction(statusViewerFragment2, 10));
                return Unit.INSTANCE;
            case 2:
                StatusViewerFragment statusViewerFragment3 = this.fragment;
                statusViewerFragment3.getClass();
                // The shared InterstitialAds.adCounter is set to 0 here, before the permission
                // callback is handed to runIfMainActivity.
                InterstitialAds.adCounter = 0;
                StatusUtils.runIfMainActivity(statusViewerFragment3, new PermissionCallback(statusViewerFragment3, 0));
                return Unit.INSTANCE;
            case 3:
                // Case 3 defers case 2 by 50 ms, wrapping the same fragment in a new instance.
                StatusUtils.runDelayed(50L, new StatusViewerActionLambda(this.fragment, 2));
                return Unit.INSTANCE;
            case 4:
                // Cases 4, 5 and the default return a computed object rather than Unit.INSTANCE, so callers
                // can't assume a fixed result.
                return this.fragment.requireActivity().getViewModelStore();
            case 5:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue("requireActivity().defaultViewModelProviderFactory", factory);
                return factory;
        }
    }
}
