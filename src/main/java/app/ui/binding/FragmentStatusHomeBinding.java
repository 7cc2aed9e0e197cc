/*
 * Holds the home screen's views: the drawer root, the content area with its toolbar, tabs, pager,
 * shimmer and fragment container, and two nested bindings for the drawer footer and the navigation
 * panel. Four extra fields repeat tabLayout, drawerLayout, navigationView and drawerFooter under
 * other names, so either name reaches the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.torrebex.brain.statussaver.core.utils.FullDrawerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class FragmentStatusHomeBinding implements ViewBinding {
    public final FullDrawerLayout rootView;
    public final RelativeLayout contentRoot;
    public final CardGridBinding drawerFooter;
    public final FullDrawerLayout drawerLayout;
    public final FrameLayout fragmentContainer;
    public final PanelBinding navigationView;
    public final ShimmerFrameLayout shimmerLayout;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final ViewPager2 pager;
    // The names the home screen's readers use for the same views.
    public final CardGridBinding cardGrid;
    public final FullDrawerLayout navigationDrawer;
    public final PanelBinding panel;
    public final TabLayout tabs;

    /**
     * The root and drawerLayout arrive as separate FullDrawerLayout arguments, and only the first
     * one is returned by getRoot. The container argument is stored as fragmentContainer. The
     * footer and navigation are nested bindings.
     */
    public FragmentStatusHomeBinding(FullDrawerLayout drawerLayout, RelativeLayout contentRoot, CardGridBinding drawerFooter, FullDrawerLayout drawerLayout2, FrameLayout container, PanelBinding navigationView, ShimmerFrameLayout shimmerLayout, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 pager) {
        // rootView comes from the first argument and drawerLayout from the fourth. If the caller
        // passes the same FullDrawerLayout for both, the two fields refer to one view; otherwise
        // getRoot and drawerLayout differ.
        this.rootView = drawerLayout;
        this.contentRoot = contentRoot;
        this.drawerFooter = drawerFooter;
        this.drawerLayout = drawerLayout2;
        this.fragmentContainer = container;
        this.navigationView = navigationView;
        this.shimmerLayout = shimmerLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.pager = pager;
        // Each alias is assigned from the same argument as its partner field, so changing which
        // argument feeds one field of a pair means changing the other as well.
        this.cardGrid = drawerFooter;
        this.navigationDrawer = drawerLayout2;
        this.panel = navigationView;
        this.tabs = tabLayout;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
