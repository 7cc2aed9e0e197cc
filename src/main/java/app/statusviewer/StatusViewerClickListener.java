/*
 * Routes a click to one of three fragment actions, chosen by index. Each one is handed to
 * StatusUtils.runIfMainActivity as a StatusViewerAction for the same fragment, and the clicked
 * view itself is never read.
 */
package app.statusviewer;

import android.view.View;

import app.statussaver.util.StatusUtils;

import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.statusViewer.StatusViewerFragment;
import runtime.Intrinsics;

public final class StatusViewerClickListener implements View.OnClickListener {
    public final int index;
    public final StatusViewerFragment fragment;

    public StatusViewerClickListener(StatusViewerFragment statusViewerFragment, int index) {
        this.index = index;
        this.fragment = statusViewerFragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 queues action 10 and index 1 queues action 0. Any other index, such as the 2
        // used for the badge, queues action 8.
        switch (index) {
            case 0:
                StatusViewerFragment statusViewerFragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", statusViewerFragment);
                StatusUtils.runIfMainActivity(statusViewerFragment, new StatusViewerAction(statusViewerFragment, 10));
                break;
            case 1:
                StatusViewerFragment statusViewerFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", statusViewerFragment2);
                StatusUtils.runIfMainActivity(statusViewerFragment2, new StatusViewerAction(statusViewerFragment2, 0));
                break;
            default:
                StatusViewerFragment statusViewerFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", statusViewerFragment3);
                StatusUtils.runIfMainActivity(statusViewerFragment3, new StatusViewerAction(statusViewerFragment3, 8));
                break;
        }
    }
}
