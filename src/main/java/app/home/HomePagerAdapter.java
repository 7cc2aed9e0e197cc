package app.home;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Pages of the home pager, in tab order: the caller adds the image, video and saved tabs.
 */
public final class HomePagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> pages = new ArrayList<>();

    public HomePagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final Fragment createFragment(int position) {
        return this.pages.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.pages.size();
    }
}
