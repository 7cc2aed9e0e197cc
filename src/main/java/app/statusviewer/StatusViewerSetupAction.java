/*
 * A one-argument function, chosen by caseIndex, that receives an Activity and sets up the status
 * viewer's controls. Case 0 attaches click listeners, and any other index sets the header caption
 * to the reels string. Both return Unit.
 */
package app.statusviewer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.binding.FragmentStatusViewerBinding;

import dialog.ActionClickListener;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrebex.brain.statussaver.R;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.statusViewer.StatusViewerFragment;

import kotlin.Unit;
import runtime.Intrinsics;

public final class StatusViewerSetupAction extends Lambda implements Function1 {
    public final int caseIndex;
    public final FragmentStatusViewerBinding binding;
    public final StatusViewerFragment fragment;

    public StatusViewerSetupAction(FragmentStatusViewerBinding viewerBinding, StatusViewerFragment statusViewerFragment, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.binding = viewerBinding;
        this.fragment = statusViewerFragment;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        switch (caseIndex) {
            case 0:
                // The argument is cast to Activity, so passing anything else throws
                // ClassCastException.
                Activity activity = (Activity) arg;
                Intrinsics.checkNotNullParameter("context", activity);
                StatusViewerFragment statusViewerFragment = this.fragment;
                ((ImageView) binding.header.thumbnail).setOnClickListener(new StatusViewerClickListener(statusViewerFragment, 0));
                FragmentStatusViewerBinding currentBinding = (FragmentStatusViewerBinding) statusViewerFragment.binding;
                // Each listener is set only when the fragment's binding and that view are
                // non-null, so an unset binding leaves those views without handlers instead of
                // throwing.
                if (currentBinding != null && currentBinding.icon != null) {
                    currentBinding.icon.setOnClickListener(new StatusViewerClickListener(statusViewerFragment, 1));
                }
                FragmentStatusViewerBinding currentBinding2 = (FragmentStatusViewerBinding) statusViewerFragment.binding;
                if (currentBinding2 != null && currentBinding2.secondIcon != null) {
                    // secondIcon gets an ActionClickListener with index 3 that also holds the
                    // activity, while the other three views use StatusViewerClickListener with
                    // indexes 0, 1 and 2.
                    currentBinding2.secondIcon.setOnClickListener(new ActionClickListener(statusViewerFragment, 3, activity));
                }
                FragmentStatusViewerBinding currentBinding3 = (FragmentStatusViewerBinding) statusViewerFragment.binding;
                if (currentBinding3 != null && currentBinding3.badge != null) {
                    currentBinding3.badge.setOnClickListener(new StatusViewerClickListener(statusViewerFragment, 2));
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter("it", (Activity) arg);
                ((TextView) binding.header.caption).setText(fragment.getString(R.string.reels));
                return Unit.INSTANCE;
        }
    }
}
