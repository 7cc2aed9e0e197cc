package com.torrebex.brain.statussaver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.media.StatusViewHolder;
import app.status.ui.ImageStatusFragment;
import app.ui.binding.FragmentStatusHomeBinding;
import app.ui.binding.PanelBinding;
import app.ui.binding.FragmentImageStatusBinding;
import app.ui.binding.FragmentVideoStatusBinding;

import com.torrebex.brain.statussaver.presentation.activities.MainActivity;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.StatusItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import statuses.ui.StatusSaverFragment;
import statussaver.ui.VideoStatusFragment;

/** Saving statuses into Save Status (SDK 35: through MediaStore, its stand-in registered). */
@RunWith(RobolectricTestRunner.class)
public class SavingTest {
    @Rule public StandIns phone = new StandIns();

    private ActivityController<MainActivity> controller;

    /** A status named with this run's tag, so that its saved copy is told apart and removed. */
    private File status(String name) throws Exception {
        return phone.status(phone.tag + name);
    }

    /** Where the app saves the status. */
    private static File copyOf(File status) {
        return new File(status.getName().endsWith(".mp4") ? StandIns.SAVED_VIDEOS : StandIns.SAVED_IMAGES, status.getName());
    }

    /** Whether the status's copy is written whole (saving runs on background threads). */
    private static boolean copied(File status) {
        try {
            return Arrays.equals(Files.readAllBytes(status.toPath()), Files.readAllBytes(copyOf(status).toPath()));
        } catch (IOException notYet) {
            return false;
        }
    }

    private List<String> savedOfThisRun() {
        List<String> names = new ArrayList<>();
        for (File folder : new File[] {StandIns.SAVED_IMAGES, StandIns.SAVED_VIDEOS}) {
            File[] files = folder.listFiles();
            for (File file : files == null ? new File[0] : files) {
                if (file.getName().startsWith(phone.tag)) {
                    names.add(file.getName().substring(phone.tag.length()));
                }
            }
        }
        names.sort(null);
        return names;
    }

    /** A later launch with the grant, on the image tab once it lists the {@code count} image statuses. */
    private ImageStatusFragment launchOnImageTab(int count) throws Exception {
        StandIns.grantedLaterLaunch();
        controller = StandIns.launchHome();
        ImageStatusFragment images = StandIns.tab(controller.get(), 0, ImageStatusFragment.class);
        StandIns.idleUntil(() -> images.statusSaverAdapter.getItemCount() == count);
        return images;
    }

    private PanelBinding panel() {
        return ((FragmentStatusHomeBinding) ((StatusHomeFragment) StandIns.current(controller.get())).binding).panel;
    }

    /** The image tab's tile of the status {@code name}. */
    private StatusViewHolder tile(ImageStatusFragment images, String name) {
        return (StatusViewHolder) StandIns.tile(((FragmentImageStatusBinding) images.binding).recyclerView, phone.tag + name);
    }

    /**
     * A tile's download control writes the same bytes into its Save Status folder, and the saved
     * tab lists it; a status gone since the listing is not shown as saved.
     */
    @Test
    public void tileSaveWritesIntoItsFolderAndTheSavedTabListsIt() throws Exception {
        File image = status("a.jpg");
        File video = status("v.mp4");
        File gone = status("gone.jpg");
        ImageStatusFragment images = launchOnImageTab(2);
        MainActivity activity = controller.get();

        assertTrue(gone.delete());
        ShadowToast.reset();
        StatusViewHolder goneTile = tile(images, "gone.jpg");
        goneTile.binding.primaryImage.performClick();
        StandIns.idleUntil(() -> goneTile.tick.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, goneTile.tick.getVisibility());
        assertEquals(View.VISIBLE, goneTile.downloadButton.getVisibility());
        assertEquals(0, ShadowToast.shownToastCount());

        tile(images, "a.jpg").binding.primaryImage.performClick();
        String moved = activity.getString(R.string.description_files_moved);
        StandIns.idleUntil(() -> copied(image) && moved.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(moved, ShadowToast.getTextOfLatestToast());
        assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(copyOf(image).toPath()));

        VideoStatusFragment videos = StandIns.tab(activity, 1, VideoStatusFragment.class);
        StandIns.idleUntil(() -> videos.statusSaverAdapter.getItemCount() == 1);
        ((StatusViewHolder) StandIns.tile(((FragmentVideoStatusBinding) videos.binding).list, phone.tag + "v.mp4")).binding.primaryImage.performClick();
        StandIns.idleUntil(() -> copied(video));
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(copyOf(video).toPath()));
        assertEquals(List.of("a.jpg", "v.mp4"), savedOfThisRun());

        StatusSaverFragment savedTab = StandIns.tab(activity, 2, StatusSaverFragment.class);
        StandIns.idleUntil(() -> phone.ours(savedTab.adapter.items).containsAll(List.of("a.jpg", "v.mp4")));
        assertTrue(phone.ours(savedTab.adapter.items).containsAll(List.of("a.jpg", "v.mp4")));
    }

    /** In selection mode the panel's select-all selects every item of the tab, the count shows it; close clears it. */
    @Test
    public void selectAllSelectsEveryItemAndTheCountShowsIt() throws Exception {
        status("a.jpg");
        status("b.jpg");
        status("c.jpg");
        ImageStatusFragment images = launchOnImageTab(3);

        tile(images, "b.jpg").itemView.performLongClick();
        StandIns.idle();
        PanelBinding panel = panel();
        assertEquals("1", panel.countText.getText().toString());
        panel.tvEnableStatus.performClick();
        StandIns.idle();

        assertEquals(3, images.statusSaverAdapter.selectedItems.size());
        for (Object item : images.statusSaverAdapter.items) {
            assertTrue(((StatusItem) item).selected);
        }
        assertTrue(panel.statusView.isShown());
        assertEquals("3", panel.countText.getText().toString());

        // The panel's close leaves selection mode and clears the selection.
        panel.tvMakePicture.performClick();
        StandIns.idle();
        assertFalse(panel.statusView.isShown());
        assertFalse(images.statusSaverAdapter.selectionMode);
        assertEquals(0, images.statusSaverAdapter.selectedItems.size());
    }

    /**
     * Two selected images are saved by the panel's save; saving them again writes nothing; a
     * status gone since the listing is not saved, and no toast says it moved.
     */
    @Test
    public void savingTwoSelectedImagesWritesBothAndAgainNothingNew() throws Exception {
        File a = status("a.jpg");
        File b = status("b.jpg");
        File c = status("c.jpg");
        ImageStatusFragment images = launchOnImageTab(3);

        tile(images, "a.jpg").itemView.performLongClick();
        StandIns.idle();
        tile(images, "b.jpg").itemView.performClick();
        StandIns.idle();
        PanelBinding panel = panel();
        assertTrue(panel.statusView.isShown());
        assertEquals("2", panel.countText.getText().toString());
        panel.secondaryView.performClick();
        StandIns.idleUntil(() -> copied(a) && copied(b) && !images.statusSaverAdapter.selectionMode);
        assertFalse(images.statusSaverAdapter.selectionMode);
        assertEquals(List.of("a.jpg", "b.jpg"), savedOfThisRun());
        assertArrayEquals(Files.readAllBytes(a.toPath()), Files.readAllBytes(copyOf(a).toPath()));
        assertArrayEquals(Files.readAllBytes(b.toPath()), Files.readAllBytes(copyOf(b).toPath()));
        assertFalse(panel.statusView.isShown());

        // The same two again: saved statuses cannot be selected, so the save has nothing to write.
        long then = 1_700_000_000_000L;
        assertTrue(copyOf(a).setLastModified(then));
        assertTrue(copyOf(b).setLastModified(then));
        tile(images, "a.jpg").itemView.performLongClick();
        StandIns.idle();
        tile(images, "b.jpg").itemView.performClick();
        StandIns.idle();
        assertEquals(controller.get().getString(R.string.can_not_select), ShadowToast.getTextOfLatestToast());
        assertTrue(images.statusSaverAdapter.selectedItems.isEmpty());
        panel.secondaryView.performClick();
        StandIns.idle(Duration.ofSeconds(1));
        assertEquals(List.of("a.jpg", "b.jpg"), savedOfThisRun());
        assertEquals(then, copyOf(a).lastModified());
        assertEquals(then, copyOf(b).lastModified());

        // A status gone since the listing is not saved, and no toast says the files were moved.
        ShadowToast.reset();
        assertTrue(c.delete());
        tile(images, "c.jpg").itemView.performLongClick();
        StandIns.idle();
        panel.secondaryView.performClick();
        StandIns.idleUntil(() -> !images.statusSaverAdapter.selectionMode);
        StandIns.idle(Duration.ofSeconds(1));
        assertFalse(images.statusSaverAdapter.selectionMode);
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(List.of("a.jpg", "b.jpg"), savedOfThisRun());
    }

    /** With isAutoSave true, the home's resume saves every listed status. */
    @Test
    public void autoSaveSavesEveryStatusOnResume() throws Exception {
        File image = status("a.jpg");
        status("b.png");
        File video = status("v.mp4");
        StandIns.prefs().edit().putBoolean("isAutoSave", true).commit();
        launchOnImageTab(2);

        controller.pause().resume();
        StandIns.idleUntil(() -> savedOfThisRun().size() == 3 && copied(image) && copied(video));
        assertEquals(List.of("a.jpg", "b.png", "v.mp4"), savedOfThisRun());
        assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(copyOf(image).toPath()));
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(copyOf(video).toPath()));
    }
}
