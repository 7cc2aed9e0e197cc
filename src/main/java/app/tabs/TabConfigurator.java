/*
 * Gives TabLayoutMediator a title for each tab position. The string is read from the home
 * fragment's resources each time a tab is configured.
 */
package app.tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torrebex.brain.statussaver.R;

import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;

/**
 * Titles of the home tabs (kind 7): image, video and saved, in the pager's page order.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final StatusHomeFragment fragment;
    public final int kind;

    public TabConfigurator(StatusHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int title;
        // Positions 0 and 1 have their own titles. Every other position gets the saved title, so
        // an extra page would also be labelled as saved.
        switch (position) {
            case 0:
                title = R.string.tab_images;
                break;
            case 1:
                title = R.string.tab_videos;
                break;
            default:
                title = R.string.tab_saved;
                break;
        }
        // getString needs the fragment to be attached to a context when the mediator configures
        // the tabs.
        tab.setText(this.fragment.getString(title));
    }
}
