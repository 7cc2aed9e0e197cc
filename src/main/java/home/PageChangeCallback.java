package home;

import androidx.viewpager2.widget.ViewPager2;

import app.statussaver.FileUtil;
import app.statussaver.util.StatusUtils;
import app.ui.binding.FragmentStatusViewerBinding;

import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.statusViewer.StatusViewerFragment;

import java.util.ArrayList;

import model.StatusItem;

/**
 * The status viewer's page callback (kind 1, the only one). The selected page becomes the current
 * status (currentIndex, currentItemName = its path). On the image and video tabs (modes 0 and 1)
 * the download control shows again and the tick only when that status is already saved.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final StatusViewerFragment fragment;
    public final ArrayList statuses;
    public final int kind;

    public PageChangeCallback(StatusViewerFragment fragment, ArrayList statuses, int kind) {
        this.fragment = fragment;
        this.statuses = statuses;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        StatusViewerFragment fragment = this.fragment;
        fragment.currentIndex = position;
        fragment.currentItemName = ((StatusItem) this.statuses.get(position)).path;
        if (FileUtil.copyCount < 2) {
            FragmentStatusViewerBinding binding = (FragmentStatusViewerBinding) fragment.binding;
            if (binding != null) {
                StatusUtils.hideView(binding.tickIconParent);
                StatusUtils.showView(binding.deleteOrDownloadParent);
            }
            if (StatusUtils.getStatusFile(position, this.statuses).exists()) {
                fragment.showTickIcon();
            }
        }
    }
}
