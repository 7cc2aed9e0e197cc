package com.torrebex.brain.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.statussaver.FileUtil;
import app.ui.binding.MainScreenBinding;

import com.google.android.material.tabs.TabLayout;
import com.torrebex.brain.statussaver.core.utils.CustomRatingBar;
import com.torrebex.brain.statussaver.core.utils.SimpleRatingBar;
import com.torrebex.brain.statussaver.presentation.activities.MainActivity;
import com.torrebex.brain.statussaver.presentation.fragments.localization.LocalizationFragment;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;

import dialog.CustomDialog;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Issue 5: the home screen, reached as a later launch does (splash start → home). */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private StatusHomeFragment home;
    private MainScreenBinding binding;

    @Before
    public void startAtHome() {
        RuntimeEnvironment.getApplication().getSharedPreferences("my_shared_preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("is_first_launch", false).commit();
        launchHome();
    }

    /** A later launch (is_first_launch = false): MainActivity starts at the splash; the test then navigates home. */
    private void launchHome() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        Fragment splash = current();
        NavHostFragment.findNavController(splash).navigate(R.id.statusHomeFragment);
        idle();
        home = (StatusHomeFragment) current();
        binding = (MainScreenBinding) home.binding;
        FileUtil.copyCount = 0;
    }

    private Fragment current() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("my_shared_preferences", Context.MODE_PRIVATE);
    }

    /** Taps the toolbar's navigation icon (the drawer button). */
    private void openDrawer() {
        for (int i = 0; i < binding.toolbar.getChildCount(); i++) {
            View child = binding.toolbar.getChildAt(i);
            if (child instanceof android.widget.ImageButton) {
                child.performClick();
                drawFrames();
                return;
            }
        }
        throw new AssertionError("toolbar has no navigation button");
    }

    private void pressBack() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        drawFrames();
    }

    /** Draws one second of frames, so the drawer's slide (settled in computeScroll) runs to its end. */
    private void drawFrames() {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            decor.draw(canvas);
        }
        idle();
    }

    @Test
    public void homeShowsToolbarAndThreeTabsThatKeepCopyCount() {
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
        prefs().edit().putString("selectedLanguageName", "Deutsch").commit();
        DrawerLayout drawer = binding.navigationDrawer;
        // The toolbar's navigation icon opens the drawer with the saved language name.
        activity.getWindow().setStatusBarColor(0xFF123456);
        openDrawer();
        assertTrue(drawer.isDrawerOpen(android.view.Gravity.START));
        assertEquals("Deutsch", ((TextView) binding.cardGrid.languageText).getText().toString());
        assertEquals(activity.getColor(R.color.drawer_status_bar), activity.getWindow().getStatusBarColor());

        // Rating dialog: five stars and submit record the rating and open the store page.
        binding.cardGrid.tvInstaFile.performClick();
        idle();
        CustomDialog rating = (CustomDialog) ShadowDialog.getLatestDialog();
        assertEquals(4, rating.kind);
        assertTrue(rating.isShowing());
        ((SimpleRatingBar) rating.findViewById(R.id.simpleRatingBar)).setRating(5);
        rating.findViewById(R.id.dialogActionBtn).performClick();
        idle();
        assertTrue(prefs().getBoolean("firstTimeRateUs", false));
        assertEquals("market://details?id=" + activity.getPackageName(), nextIntent().getDataString());
        assertFalse(rating.isShowing());

        // Feedback dialog: each of its five options sends an e-mail with the option's text.
        int[] options = {R.id.feedbackAds, R.id.feedbackSaving, R.id.feedbackSlow, R.id.feedbackStatuses, R.id.feedbackOther};
        for (int option : options) {
            binding.cardGrid.tvVideoEditor.performClick();
            idle();
            CustomDialog feedback = (CustomDialog) ShadowDialog.getLatestDialog();
            assertEquals(2, feedback.kind);
            TextView button = feedback.findViewById(option);
            button.performClick();
            idle();
            Intent chooser = nextIntent();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals("mailto:", mail.getDataString());
            assertEquals(button.getText().toString(), mail.getStringExtra(Intent.EXTRA_TEXT));
            assertFalse(feedback.isShowing());
        }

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
        assertTrue(drawer.isDrawerOpen(android.view.Gravity.START));
        activity.getWindow().setStatusBarColor(0xFF123456);
        binding.cardGrid.btnStatusSave.performClick();
        drawFrames();
        assertFalse(drawer.isDrawerOpen(android.view.Gravity.START));
        assertEquals(activity.getColor(R.color.status_bar), activity.getWindow().getStatusBarColor());

        // Language picker, and back to home.
        binding.cardGrid.cardView.performClick();
        idle();
        assertTrue(current() instanceof LocalizationFragment);
        assertEquals(R.id.statusHomeFragment,
                NavHostFragment.findNavController(current()).getPreviousBackStackEntry().getDestination().getId());
    }

    @Test
    public void backClosesDrawerLeavesSelectionReturnsToFirstTabThenExits() {
        DrawerLayout drawer = binding.navigationDrawer;
        binding.tabs.getTabAt(2).select();
        idle();
        openDrawer();
        assertTrue(drawer.isDrawerOpen(android.view.Gravity.START));
        pressBack();
        assertFalse(drawer.isDrawerOpen(android.view.Gravity.START));
        assertEquals(2, FileUtil.copyCount);
        pressBack();
        assertEquals(0, FileUtil.copyCount);
        assertEquals(0, binding.pager.getCurrentItem());

        home.getViewModel().selectedPosition.g(3);
        idle();
        assertEquals(View.VISIBLE, binding.panel.statusView.getVisibility());
        pressBack();
        assertTrue(binding.panel.statusView.getVisibility() != View.VISIBLE);

        home.adapter = null;
        pressBack();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertNotNull(exit);
        assertTrue(exit.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitFlowShowsBannerDialogOrRatingOrConfirmation() {
        // The exit banner preloads at setup: its dialog's leave button finishes.
        assertNotNull(home.adapter);
        pressBack();
        Dialog banner = ShadowDialog.getLatestDialog();
        assertTrue(banner.isShowing());
        banner.findViewById(R.id.leave_button).performClick();
        idle();
        assertTrue(activity.isFinishing());

        // Without a banner, a first exit asks for a rating; four stars open the store and finish.
        launchHome();
        home.adapter = null;
        pressBack();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((CustomRatingBar) rate.findViewById(R.id.ratingBar)).setRating(4);
        idle();
        assertTrue(prefs().getBoolean("firstTimeRateUs", false));
        assertEquals("market://details?id=" + activity.getPackageName(), nextIntent().getDataString());
        assertTrue(activity.isFinishing());

        // Fewer stars open an e-mail and keep the app open.
        prefs().edit().remove("firstTimeRateUs").commit();
        launchHome();
        home.adapter = null;
        pressBack();
        rate = ShadowDialog.getLatestDialog();
        ((CustomRatingBar) rate.findViewById(R.id.ratingBar)).setRating(2);
        idle();
        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertFalse(rate.isShowing());
        assertFalse(activity.isFinishing());

        // Once rated, exit asks for confirmation: no dismisses, yes finishes.
        launchHome();
        home.adapter = null;
        pressBack();
        CustomDialog confirm = (CustomDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, confirm.kind);
        confirm.findViewById(R.id.dialogSecondBtn).performClick();
        idle();
        assertFalse(confirm.isShowing());
        assertFalse(activity.isFinishing());
        pressBack();
        confirm = (CustomDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialogFirstBtn).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
