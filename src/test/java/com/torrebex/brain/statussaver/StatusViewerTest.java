package com.torrebex.brain.statussaver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.status.ui.ImageStatusFragment;
import app.statussaver.FileUtil;
import app.ui.binding.FragmentSavedStatusBinding;
import app.ui.binding.FragmentImageStatusBinding;
import app.ui.binding.FragmentStatusViewerBinding;

import com.torrebex.brain.statussaver.presentation.activities.MainActivity;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.statusViewer.StatusViewerFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import model.StatusItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import statuses.ui.StatusSaverFragment;

/**
 * The status viewer, opened from a tile of home, with statuses in the granted tree and saved files
 * in the Save Status folder.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusViewerTest {
    @Rule public StandIns phone = new StandIns();

    private MainActivity activity;
    /** The second of the three statuses, the one the tests open. */
    private File s2;

    /** Tapping the second image opens the viewer on it, with its title, and it stays open. */
    @Test
    public void tappingTheSecondImageOpensTheViewerOnIt() throws Exception {
        List<StatusItem> items = launchWithThreeImages();
        tapTile(imageGrid(), 1);
        StatusViewerFragment viewer = viewer();
        FragmentStatusViewerBinding binding = (FragmentStatusViewerBinding) viewer.binding;
        assertEquals(1, binding.pager.getCurrentItem());
        assertEquals(1, viewer.currentIndex);
        assertEquals(items.get(1).path, viewer.currentItemName);
        assertEquals(activity.getString(R.string.reels), ((TextView) binding.header.caption).getText().toString());
        // The page shown is that image (Glide into the ZoomageView; the VideoView hidden).
        View page = shownPage(binding.pager);
        ImageView image = page.findViewById(R.id.thumbnail);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.caption).getVisibility());
        StandIns.idleUntil(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
        // Back is a back callback: nothing closes the viewer by itself.
        StandIns.idle(Duration.ofSeconds(3));
        assertTrue(StandIns.current(activity) instanceof StatusViewerFragment);
    }

    /** Swiping shows the third status and makes it the current item. */
    @Test
    public void swipingShowsTheThirdAndMakesItCurrent() throws Exception {
        List<StatusItem> items = launchWithThreeImages();
        tapTile(imageGrid(), 1);
        StatusViewerFragment viewer = viewer();
        ViewPager2 pager = ((FragmentStatusViewerBinding) viewer.binding).pager;
        shownPage(pager);
        pager.beginFakeDrag();
        pager.fakeDragBy(-0.7f * pager.getWidth());
        pager.endFakeDrag();
        StandIns.idle(Duration.ofSeconds(1));
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, viewer.currentIndex);
        assertEquals(items.get(2).path, viewer.currentItemName);
    }

    /**
     * Save writes the shown status through MediaStore (SDK 35, the stand-in provider) into
     * Pictures/Save Status/WhatsApp, toasts and shows the tick; while the status is gone, save
     * shows no success.
     */
    @Test
    public void saveWritesTheShownStatus() throws Exception {
        List<StatusItem> items = launchWithThreeImages();
        tapTile(imageGrid(), 1);
        StatusViewerFragment viewer = viewer();
        FragmentStatusViewerBinding binding = (FragmentStatusViewerBinding) viewer.binding;
        assertEquals(View.GONE, binding.tickIconParent.getVisibility());

        File away = new File(s2.getPath() + ".away");
        assertTrue(s2.renameTo(away));
        ShadowToast.reset();
        binding.icon.performClick();
        StandIns.idleUntil(() -> binding.tickIconParent.getVisibility() == View.VISIBLE);
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(View.GONE, binding.tickIconParent.getVisibility());
        assertTrue(away.renameTo(s2));

        binding.icon.performClick();
        StandIns.idleUntil(() -> binding.tickIconParent.getVisibility() == View.VISIBLE);
        File saved = new File(StandIns.SAVED_IMAGES, s2.getName());
        assertArrayEquals(Files.readAllBytes(s2.toPath()), Files.readAllBytes(saved.toPath()));
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, binding.tickIconParent.getVisibility());
        assertEquals(View.GONE, binding.deleteOrDownloadParent.getVisibility());
        assertEquals(items.get(1).path, viewer.currentItemName);
    }

    /** Share and repost start their intents for the shown status. */
    @Test
    public void shareAndRepostSendTheShownStatus() throws Exception {
        List<StatusItem> items = launchWithThreeImages();
        tapTile(imageGrid(), 1);
        FragmentStatusViewerBinding binding = (FragmentStatusViewerBinding) viewer().binding;

        binding.secondIcon.performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.parse(items.get(1).path), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Repost: the bytes go to Shared/image.jpg on a background thread, then to WhatsApp.
        binding.badge.performClick();
        StandIns.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent repostChooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(repostChooser);
        Intent repost = repostChooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, repost.getAction());
        assertEquals("com.whatsapp", repost.getPackage());
        File shared = new File(new File(activity.getExternalFilesDir("Pictures"), "Shared"), "image.jpg");
        assertArrayEquals(Files.readAllBytes(s2.toPath()), Files.readAllBytes(shared.toPath()));
        Uri stream = repost.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(activity.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("Shared/image.jpg"));
    }

    /** In the saved tab, delete (after its confirmation) removes the shown file and its page. */
    @Test
    public void deleteInTheSavedTabRemovesTheShownFile() throws Exception {
        phone.saved("d3.jpg");
        File d2 = phone.saved("d2.jpg");
        File d1 = phone.saved("d1.jpg");
        launch();
        StatusSaverFragment saved = StandIns.tab(activity, 2, StatusSaverFragment.class);
        StandIns.idleUntil(() -> phone.ours(saved.adapter.items).size() == 3);
        assertEquals(2, FileUtil.copyCount);
        tapTile(((FragmentSavedStatusBinding) saved.binding).list, 1);
        StatusViewerFragment viewer = viewer();
        File shown = new File(viewer.currentItemName);
        assertEquals(d2, shown);
        int pages = viewer.adapter.getItemCount();

        ((FragmentStatusViewerBinding) viewer.binding).icon.performClick();
        StandIns.idle(Duration.ofSeconds(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.deleteConfirmBtn).performClick();
        StandIns.idle(Duration.ofSeconds(1));

        assertFalse(shown.exists());
        assertTrue(d1.exists());
        assertEquals(pages - 1, viewer.adapter.getItemCount());
        for (Object item : viewer.adapter.items) {
            assertFalse(shown.getPath().equals(((StatusItem) item).path));
        }
    }

    /** System back returns home; the viewer stays closed until a tile is tapped again. */
    @Test
    public void backReturnsHomeAndTheViewerStaysClosedUntilTheNextTap() throws Exception {
        launchWithThreeImages();
        tapTile(imageGrid(), 1);
        viewer();
        activity.getOnBackPressedDispatcher().onBackPressed();
        StandIns.idle(Duration.ofSeconds(1));
        assertTrue(StandIns.current(activity) instanceof StatusHomeFragment);
        StandIns.idle(Duration.ofSeconds(5));
        assertTrue(StandIns.current(activity) instanceof StatusHomeFragment);

        // The home screen was rebuilt; its image tab lists the statuses again and a tap opens the viewer anew.
        ImageStatusFragment images = StandIns.tab(activity, 0, ImageStatusFragment.class);
        StandIns.idleUntil(() -> images.statusSaverAdapter.getItemCount() == 3);
        tapTile(imageGrid(), 0);
        assertEquals(0, viewer().currentIndex);
    }

    /** A later launch with the folder grant, to home. */
    private void launch() {
        StandIns.grantedLaterLaunch();
        activity = StandIns.launchHome().get();
    }

    /** Three images in WhatsApp's .Statuses (s1 newest), listed on the image tab of home. */
    @SuppressWarnings("unchecked")
    private List<StatusItem> launchWithThreeImages() throws Exception {
        // Named with the run's tag, so that a copy the viewer saves is removed after the test.
        phone.status(phone.tag + "s3.jpg");
        s2 = phone.status(phone.tag + "s2.jpg");
        phone.status(phone.tag + "s1.jpg");
        launch();
        ImageStatusFragment images = StandIns.tab(activity, 0, ImageStatusFragment.class);
        StandIns.idleUntil(() -> images.statusSaverAdapter.getItemCount() == 3);
        assertEquals(List.of("s1.jpg", "s2.jpg", "s3.jpg"), phone.ours(images.statusSaverAdapter.items));
        return (List<StatusItem>) images.statusSaverAdapter.items;
    }

    /** Taps a tile; the open may first show the interstitial, then the viewer comes. */
    private static void tapTile(RecyclerView grid, int position) {
        StandIns.tile(grid, position).itemView.performClick();
        StandIns.idle(Duration.ofSeconds(1));
    }

    /** The viewer the navigation host shows, laid out. */
    private StatusViewerFragment viewer() {
        Fragment current = StandIns.current(activity);
        assertTrue(String.valueOf(current), current instanceof StatusViewerFragment);
        shownPage(((FragmentStatusViewerBinding) ((StatusViewerFragment) current).binding).pager);
        return (StatusViewerFragment) current;
    }

    /** The page the viewer shows, after a layout pass. */
    private static View shownPage(ViewPager2 pager) {
        return StandIns.tile((RecyclerView) pager.getChildAt(0), pager.getCurrentItem()).itemView;
    }

    private RecyclerView imageGrid() {
        return ((FragmentImageStatusBinding) StandIns.tab(activity, 0, ImageStatusFragment.class).binding).recyclerView;
    }
}
