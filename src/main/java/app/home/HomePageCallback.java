package app.home;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.statussaver.FileUtil;
import app.ui.binding.FragmentStatusHomeBinding;

import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;

/**
 * Home pager page callback (kind 0). A page change first leaves selection mode on the tab that was
 * shown (its count no longer applies), then records the new page as the current tab in
 * FileUtil.copyCount, the value the panel and the back handler read.
 */
public final class HomePageCallback extends ViewPager2.OnPageChangeCallback {
    public final StatusHomeFragment fragment;
    public final HomePagerAdapter adapter;
    public final int kind;

    public HomePageCallback(StatusHomeFragment fragment, HomePagerAdapter adapter, int kind) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        FragmentStatusHomeBinding binding = (FragmentStatusHomeBinding) this.fragment.binding;
        if (binding != null && binding.panel.statusView.getVisibility() == View.VISIBLE
                && FileUtil.copyCount != position) {
            this.fragment.updateSelection();
        }
        if (position >= 0 && position < this.adapter.getItemCount()) {
            FileUtil.copyCount = position;
        }
    }
}
