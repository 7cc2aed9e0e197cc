/*
 * Launches MainActivity to home as a later launch and exercises the toolbar, the three tabs, the
 * drawer items, and back handling up to the exit dialogs. launchHome sets the activity and binding
 * fields, which openDrawer, pressBack and drawFrames all read, so each test calls it before those
 * helpers and again after any relaunch. nextIntent consumes the application's started-activity
 * intents one at a time in launch order, so each check takes the intent that the action just
 * before it started.
 */
package com.torrebex.brain.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.fragment.NavHostFragment;

import app.status.ui.ImageStatusFragment;
import app.statussaver.FileUtil;
import app.ui.binding.FragmentStatusHomeBinding;
import app.ui.binding.FragmentImageStatusBinding;

import com.google.android.material.tabs.TabLayout;
import com.torrebex.brain.statussaver.core.utils.CustomRatingBar;
import com.torrebex.brain.statussaver.core.utils.SimpleRatingBar;
import com.torrebex.brain.statussaver.presentation.activities.MainActivity;
import com.torrebex.brain.statussaver.presentation.fragments.localization.LocalizationFragment;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;

import dialog.CustomDialog;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home screen, reached as a later launch does (the splash's Start, then home). */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Rule public StandIns phone = new StandIns();

    /**
     * Reassigned by every launchHome. After a relaunch, these point at the newest activity and its
     * home binding.
     */
    private MainActivity activity;
    private FragmentStatusHomeBinding binding;

    /** A later launch, to home. */
    private void launchHome() {
        activity = StandIns.launchHome().get();
        binding = ((StatusHomeFragment) StandIns.current(activity)).binding;
    }

    /**
     * A two-second idle, used after taps whose results are checked next.
     */
    private static void idle() {
        StandIns.idle(Duration.ofSeconds(2));
    }

    /**
     * Each call removes the intent it returns. When no activity was started it returns null, and
     * the caller's next call on it fails.
     */
    private static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the toolbar's navigation icon (the drawer button). */
    private void openDrawer() {
        // The first ImageButton child of the toolbar is taken as the navigation button. If none
        // exists, the loop finishes and an AssertionError is thrown.
        for (int i = 0; i < binding.toolbar.getChildCount(); i++) {
            View child = binding.toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
                drawFrames();
                return;
            }
        }
        throw new AssertionError("toolbar has no navigation button");
    }

    /**
     * Back goes through the OnBackPressedDispatcher, so the callbacks the app registers decide
     * what it does. Frames are then drawn so that a closing drawer finishes moving.
     */
    private void pressBack() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        drawFrames();
    }

    /** Draws one second of frames, so the drawer's slide (settled in computeScroll) runs to its end. */
    private void drawFrames() {
        // The canvas matches the decor view's size. Sixty draws with 16 ms between them come to
        // 960 ms, about one second of frames.
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            StandIns.idle(Duration.ofMillis(16));
            decor.draw(canvas);
        }
        idle();
    }

    @Test
    public void homeShowsToolbarAndThreeTabsThatKeepCopyCount() {
        launchHome();
        // The toolbar is the action bar: a title set on the action bar shows in the toolbar.
        activity.getSupportActionBar().setTitle("Home title");
        assertEquals("Home title", binding.toolbar.getTitle().toString());
        TabLayout tabs = binding.tabs;
        assertEquals(3, tabs.getTabCount());
        assertEquals(activity.getString(R.string.tab_images), tabs.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.tab_videos), tabs.getTabAt(1).getText().toString());
        assertEquals(activity.getString(R.string.tab_saved), tabs.getTabAt(2).getText().toString());

        tabs.getTabAt(2).select();
        idle();
        assertEquals(2, binding.pager.getCurrentItem());
        assertEquals(2, FileUtil.copyCount);
        tabs.getTabAt(1).select();
        idle();
        assertEquals(1, binding.pager.getCurrentItem());
        assertEquals(1, FileUtil.copyCount);
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void drawerItemsOpenTheirScreensDialogsAndLinks() {
        // The language name is saved before launch, so the drawer reads it when it opens.
        StandIns.prefs().edit().putString("selectedLanguageName", "Deutsch").commit();
        launchHome();
        DrawerLayout drawer = binding.navigationDrawer;
        // The toolbar's navigation icon opens the drawer with the saved language name.
        activity.getWindow().setStatusBarColor(0xFF123456);
        openDrawer();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertEquals("Deutsch", ((TextView) binding.cardGrid.languageText).getText().toString());
        assertEquals(activity.getColor(R.color.drawer_status_bar), activity.getWindow().getStatusBarColor());

        // Rating dialog: five stars and submit record the rating and open the store page.
        binding.cardGrid.tvInstaFile.performClick();
        idle();
        CustomDialog rating = (CustomDialog) ShadowDialog.getLatestDialog();
        // The rating item opens a CustomDialog of kind 4. The feedback item's dialog is of kind 2.
        assertEquals(4, rating.kind);
        assertTrue(rating.isShowing());
        ((SimpleRatingBar) rating.findViewById(R.id.simpleRatingBar)).setRating(5);
        rating.findViewById(R.id.dialogActionBtn).performClick();
        idle();
        assertTrue(StandIns.prefs().getBoolean("firstTimeRateUs", false));
        // The store link is built from the app's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), nextIntent().getDataString());
        assertFalse(rating.isShowing());

        // Feedback dialog: an option sends an e-mail with the option's text.
        binding.cardGrid.tvVideoEditor.performClick();
        idle();
        CustomDialog feedback = (CustomDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, feedback.kind);
        TextView option = feedback.findViewById(R.id.feedbackSlow);
        option.performClick();
        idle();
        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail intent travels inside the chooser's EXTRA_INTENT, with the tapped option's text
        // as EXTRA_TEXT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals(option.getText().toString(), mail.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(feedback.isShowing());

        // Privacy policy and terms open the browser.
        binding.cardGrid.tvPlaceLogo.performClick();
        idle();
        Intent privacy = nextIntent();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getDataString().contains("privacy"));
        binding.cardGrid.tvAddWaterMark.performClick();
        idle();
        Intent terms = nextIntent();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertTrue(terms.getDataString().contains("terms"));

        // Close.
        openDrawer();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // The colour is reset again, so closing the drawer is shown to restore status_bar rather
        // than leave the test colour in place.
        activity.getWindow().setStatusBarColor(0xFF123456);
        binding.cardGrid.btnStatusSave.performClick();
        drawFrames();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertEquals(activity.getColor(R.color.status_bar), activity.getWindow().getStatusBarColor());

        // Language picker, and back to home.
        binding.cardGrid.cardView.performClick();
        idle();
        assertTrue(StandIns.current(activity) instanceof LocalizationFragment);
        // Home is the previous back-stack entry, so back from the picker returns to home.
        assertEquals(R.id.statusHomeFragment,
                NavHostFragment.findNavController(StandIns.current(activity)).getPreviousBackStackEntry().getDestination().getId());
    }

    @Test
    public void backClosesDrawerLeavesSelectionReturnsToFirstTabThenExits() throws Exception {
        // The granted folder and the single status are set up before launch, so the image tab
        // lists exactly one item.
        StandIns.grantedLaterLaunch();
        phone.status("a.jpg");
        launchHome();
        ImageStatusFragment images = StandIns.tab(activity, 0, ImageStatusFragment.class);
        StandIns.idleUntil(() -> images.statusSaverAdapter.getItemCount() == 1);
        DrawerLayout drawer = binding.navigationDrawer;
        // Starting on tab 2 shows what each back press does in order. The first closes only the
        // drawer (copyCount stays 2), and the second moves the pager to tab 0.
        binding.tabs.getTabAt(2).select();
        idle();
        openDrawer();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        pressBack();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertEquals(2, FileUtil.copyCount);
        pressBack();
        assertEquals(0, FileUtil.copyCount);
        assertEquals(0, binding.pager.getCurrentItem());

        // A long press puts the tile into selection and shows the panel's statusView. The next
        // back clears that selection before anything else happens.
        StandIns.tile(((FragmentImageStatusBinding) images.binding).recyclerView, 0).itemView.performLongClick();
        idle();
        assertTrue(binding.panel.statusView.isShown());
        pressBack();
        assertFalse(binding.panel.statusView.isShown());

        // With no drawer, selection or other tab left to undo, back on tab 0 shows the exit dialog
        // and does not finish the activity.
        pressBack();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertFalse(activity.isFinishing());
    }

    /**
     * Back on the first tab: offline (no exit banner), a first exit asks for a rating (four stars
     * open the store and finish, fewer an e-mail), once rated it asks for confirmation; online, the
     * exit dialog shows the preloaded banner.
     */
    @Test
    public void exitAsksRatingOrConfirmationOfflineAndShowsTheBannerOnline() {
        // StandIns.online has not been called yet, so this part runs offline.
        launchHome();
        pressBack();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((CustomRatingBar) rate.findViewById(R.id.ratingBar)).setRating(4);
        idle();
        assertTrue(StandIns.prefs().getBoolean("firstTimeRateUs", false));
        assertEquals("market://details?id=" + activity.getPackageName(), nextIntent().getDataString());
        assertTrue(activity.isFinishing());

        // The rated flag is removed, so the second launch asks for a rating again.
        StandIns.prefs().edit().remove("firstTimeRateUs").commit();
        launchHome();
        pressBack();
        rate = ShadowDialog.getLatestDialog();
        ((CustomRatingBar) rate.findViewById(R.id.ratingBar)).setRating(2);
        idle();
        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Here mailto is the data of the mail intent's selector, not of the intent itself as it is
        // in the drawer's feedback mail.
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertFalse(rate.isShowing());
        assertFalse(activity.isFinishing());

        // The third launch gets the confirmation dialog of kind 1, so the two-star rating above
        // also left the app counted as rated.
        launchHome();
        pressBack();
        CustomDialog confirm = (CustomDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, confirm.kind);
        // The second button closes the dialog and stays. The first button, on the next back press,
        // finishes the activity.
        confirm.findViewById(R.id.dialogSecondBtn).performClick();
        idle();
        assertFalse(confirm.isShowing());
        assertFalse(activity.isFinishing());
        pressBack();
        confirm = (CustomDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialogFirstBtn).performClick();
        idle();
        assertTrue(activity.isFinishing());

        // Going online before this launch lets the exit banner preload, so the exit dialog opens
        // with it already inside banner_container.
        StandIns.online();
        launchHome();
        pressBack();
        Dialog banner = ShadowDialog.getLatestDialog();
        assertTrue(banner.isShowing());
        assertEquals(1, ((ViewGroup) banner.findViewById(R.id.banner_container)).getChildCount());
        // Its back closes it and stays; the next back shows it again, and leave finishes.
        banner.findViewById(R.id.back_button).performClick();
        idle();
        assertFalse(banner.isShowing());
        assertFalse(activity.isFinishing());
        pressBack();
        banner = ShadowDialog.getLatestDialog();
        assertTrue(banner.isShowing());
        banner.findViewById(R.id.leave_button).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
