/*
 * Holds the status viewer's views: the top bar as a nested binding, the pager of statuses, a
 * shimmer placeholder, a frame container, and several rows and icons. Eleven second names are
 * filled from the same arguments as the first set, so code that uses either name gets the same
 * view, and a change to one assignment must be matched in its alias.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentStatusViewerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout container;
    public final ImageView backBtn;
    public final LinearLayout eightRow;
    public final TextView eightRowTxt;
    public final ImageView logoIcon;
    public final LinearLayout fiveRow;
    public final ShimmerFrameLayout shimmerLayout;
    public final LinearLayout sixRow;
    public final ThumbnailRowBinding topBar;
    public final ViewPager2 viewPager;
    public final ImageView wallBtn;
    // The names the viewer's readers use for the same views.
    public final ThumbnailRowBinding header;
    public final ViewPager2 pager;
    public final ShimmerFrameLayout shimmer;
    public final FrameLayout frame;
    public final ImageView icon;
    public final TextView label;
    public final LinearLayout deleteOrDownloadParent;
    public final LinearLayout tickIconParent;
    public final LinearLayout secondRow;
    public final ImageView secondIcon;
    public final ImageView badge;

    /**
     * The twelve arguments are positional, and several share a type: three ImageViews and three
     * LinearLayouts. A swapped argument still compiles. frameLayout, shimmerFrameLayout and
     * viewPager2 are stored as container, shimmerLayout and viewPager.
     */
    public FragmentStatusViewerBinding(ConstraintLayout rootView, FrameLayout frameLayout, ImageView backBtn, LinearLayout eightRow, TextView eightRowTxt, ImageView logoIcon, LinearLayout fiveRow, ShimmerFrameLayout shimmerFrameLayout, LinearLayout sixRow, ThumbnailRowBinding topBar, ViewPager2 viewPager2, ImageView wallBtn) {
        this.rootView = rootView;
        this.container = frameLayout;
        this.backBtn = backBtn;
        this.eightRow = eightRow;
        this.eightRowTxt = eightRowTxt;
        this.logoIcon = logoIcon;
        this.fiveRow = fiveRow;
        this.shimmerLayout = shimmerFrameLayout;
        this.sixRow = sixRow;
        this.topBar = topBar;
        this.viewPager = viewPager2;
        this.wallBtn = wallBtn;
        this.header = topBar;
        this.pager = viewPager2;
        this.shimmer = shimmerFrameLayout;
        this.frame = frameLayout;
        // icon is backBtn, secondIcon is logoIcon and badge is wallBtn. The three ImageView
        // aliases each point at a differently named view, so the alias name alone does not tell
        // which view it is.
        this.icon = backBtn;
        this.label = eightRowTxt;
        // deleteOrDownloadParent is eightRow, and label is eightRowTxt; tickIconParent is fiveRow,
        // and secondRow is sixRow.
        this.deleteOrDownloadParent = eightRow;
        this.tickIconParent = fiveRow;
        this.secondRow = sixRow;
        this.secondIcon = logoIcon;
        this.badge = wallBtn;
    }

    @Override
    public View getRoot() {
        // Only the ConstraintLayout root is returned; the top bar binding is reached through
        // header or topBar, not through this root.
        return this.rootView;
    }
}
