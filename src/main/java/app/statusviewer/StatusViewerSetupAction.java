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

/**
 * caseIndex 0 wires the viewer's click listeners. Any other value sets the header caption text
 * instead.
 */
public final class StatusViewerSetupAction extends Lambda implements Function1 {
    public final int caseIndex;
    public final FragmentStatusViewerBinding binding;
    public final StatusViewerFragment fragment;

    public StatusViewerSetupAction(FragmentStatusViewerBinding shimmerListBinding, StatusViewerFragment statusViewerFragment, int i) {
        super(1);
        this.caseIndex = i;
        this.binding = shimmerListBinding;
        this.fragment = statusViewerFragment;
    }

    @Override // Function1
    public final Object invoke(Object object) {
        switch (caseIndex) {
            case 0:
                Activity activity = (Activity) object;
                Intrinsics.checkNotNullParameter("context", activity);
                StatusViewerFragment statusViewerFragment = this.fragment;
                ((ImageView) binding.header.thumbnail).setOnClickListener(new StatusViewerClickListener(statusViewerFragment, 0));
                // The other views are read from fragment.binding, not the captured binding. Each
                // listener is skipped when that binding or the view is null.
                FragmentStatusViewerBinding shimmerListBinding = (FragmentStatusViewerBinding) statusViewerFragment.binding;
                if (shimmerListBinding != null && shimmerListBinding.icon != null) {
                    shimmerListBinding.icon.setOnClickListener(new StatusViewerClickListener(statusViewerFragment, 1));
                }
                FragmentStatusViewerBinding shimmerListBinding2 = (FragmentStatusViewerBinding) statusViewerFragment.binding;
                if (shimmerListBinding2 != null && shimmerListBinding2.secondIcon != null) {
                    // secondIcon gets an ActionClickListener that also receives the activity,
                    // unlike the other views.
                    shimmerListBinding2.secondIcon.setOnClickListener(new ActionClickListener(statusViewerFragment, 3, activity));
                }
                FragmentStatusViewerBinding shimmerListBinding3 = (FragmentStatusViewerBinding) statusViewerFragment.binding;
                if (shimmerListBinding3 != null && shimmerListBinding3.badge != null) {
                    // Index 2 lands in StatusViewerClickListener's default branch, so this view
                    // runs action 8.
                    shimmerListBinding3.badge.setOnClickListener(new StatusViewerClickListener(statusViewerFragment, 2));
                }
                return Unit.INSTANCE;
            default:
                // The argument must still be an Activity here, even though this branch never uses
                // it, or the cast throws.
                Intrinsics.checkNotNullParameter("it", (Activity) object);
                ((TextView) binding.header.caption).setText(fragment.getString(R.string.reels));
                return Unit.INSTANCE;
        }
    }
}
