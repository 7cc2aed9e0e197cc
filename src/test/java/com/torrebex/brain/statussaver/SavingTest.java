package com.torrebex.brain.statussaver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.media.StatusViewHolder;
import app.status.ui.ImageStatusFragment;
import app.statussaver.FileUtil;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.PanelBinding;
import app.ui.binding.RecyclerPanelBinding;
import app.ui.binding.RecyclerSheetBinding;

import com.torrebex.brain.statussaver.presentation.activities.MainActivity;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import model.StatusItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import statuses.ui.StatusSaverFragment;
import statussaver.StatusViewModel;
import statussaver.ui.VideoStatusFragment;

/** Issue 8: saving statuses into Save Status (SDK 35: through MediaStore, its stand-in registered). */
@RunWith(RobolectricTestRunner.class)
public class SavingTest {
    private static final File PHONE = new File("/storage/emulated/0");
    private static final File SAVED_IMAGES = new File(PHONE, "Pictures/Save Status/WhatsApp");
    private static final File SAVED_VIDEOS = new File(PHONE, "Movies/Save Status/WhatsApp");

    @Rule public TemporaryFolder storage = new TemporaryFolder();

    /** A prefix of this run: the statuses' names, so the files it saves are told apart and removed. */
    private final String tag = "t" + UUID.randomUUID().toString().substring(0, 8) + "_";
    private long clock = 1_700_000_000_000L;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        StandIns.registerStorage(storage.getRoot());
        StandIns.registerMediaStore(PHONE);
        StandIns.grantedLaterLaunch();
        // Ad statics of an earlier test in this process (see AdsTest.freshProcess).
        StandIns.freshAdState();
        FileUtil.copyCount = 0;
    }

    @After
    public void tearDown() {
        for (File folder : new File[] {SAVED_IMAGES, SAVED_VIDEOS}) {
            File[] files = folder.listFiles();
            for (File file : files == null ? new File[0] : files) {
                if (file.getName().startsWith(tag)) {
                    file.delete();
                }
            }
        }
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("my_shared_preferences", Context.MODE_PRIVATE);
    }

    /** A status of this run in the WhatsApp .Statuses folder, its bytes unlike any other's. */
    private File putStatus(String name) throws Exception {
        File folder = new File(storage.getRoot(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        folder.mkdirs();
        File file = new File(folder, tag + name);
        Files.write(file.toPath(), ("bytes of " + name + " " + tag).getBytes());
        clock += 60_000L;
        assertTrue(file.setLastModified(clock));
        return file;
    }

    private File saved(String name) {
        return new File(name.endsWith(".mp4") ? SAVED_VIDEOS : SAVED_IMAGES, tag + name);
    }

    private List<String> savedOfThisRun() {
        List<String> names = new ArrayList<>();
        for (File folder : new File[] {SAVED_IMAGES, SAVED_VIDEOS}) {
            File[] files = folder.listFiles();
            for (File file : files == null ? new File[0] : files) {
                if (file.getName().startsWith(tag)) {
                    names.add(file.getName().substring(tag.length()));
                }
            }
        }
        names.sort(null);
        return names;
    }

    /** Saving runs on background threads and ends on the main looper: wait for it. */
    private static void waitFor(String what, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Runs the main looper past the next frame, so the grid lays out its cells anew (as between two taps). */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Lets pending background work and the main looper settle without a condition. */
    private static void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private MainActivity launchHome() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getNavController().navigate(R.id.statusHomeFragment);
        StatusViewModel viewModel = viewModel(activity);
        waitFor("the lists", () -> viewModel.statuses.getValue() != null && viewModel.selectedStatuses.getValue() != null);
        return activity;
    }

    private static StatusViewModel viewModel(MainActivity activity) {
        return new androidx.lifecycle.ViewModelProvider(activity).get(StatusViewModel.class);
    }

    private static StatusHomeFragment home(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (StatusHomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static PanelBinding panel(MainActivity activity) {
        return ((MainScreenBinding) home(activity).binding).panel;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(MainActivity activity, int index, Class<T> type) {
        StatusHomeFragment home = home(activity);
        ((MainScreenBinding) home.binding).pager.setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return (T) page;
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The image tab's grid cell showing the status of that name. */
    private StatusViewHolder imageCell(ImageStatusFragment images, String name) {
        RecyclerView grid = ((RecyclerPanelBinding) images.binding).recyclerView;
        return cell(grid, name);
    }

    private StatusViewHolder cell(RecyclerView grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            StatusViewHolder holder = (StatusViewHolder) grid.getChildViewHolder(grid.getChildAt(i));
            if (((StatusItem) holder.adapter.items.get(holder.getLayoutPosition())).name.equals(tag + name)) {
                return holder;
            }
        }
        throw new AssertionError("no cell " + name);
    }

    private static List<String> names(Object list) {
        List<String> names = new ArrayList<>();
        for (Object item : (List<?>) list) {
            names.add(((StatusItem) item).name);
        }
        return names;
    }

    /** Job 1: a tile's download control writes the same bytes into its Save Status folder. */
    @Test
    public void tileSaveWritesIntoItsFolderAndTheSavedTabListsIt() throws Exception {
        File image = putStatus("a.jpg");
        File video = putStatus("v.mp4");
        MainActivity activity = launchHome();

        ImageStatusFragment images = tab(activity, 0, ImageStatusFragment.class);
        StatusViewHolder imageCell = imageCell(images, "a.jpg");
        imageCell.binding.primaryImage.performClick();
        String moved = activity.getString(R.string.description_files_moved);
        waitFor("the image's save", () -> saved("a.jpg").exists() && moved.equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(saved("a.jpg").toPath()));

        VideoStatusFragment videos = tab(activity, 1, VideoStatusFragment.class);
        StatusViewHolder videoCell = cell(((RecyclerSheetBinding) videos.binding).list, "v.mp4");
        videoCell.binding.primaryImage.performClick();
        waitFor("the video's save", () -> saved("v.mp4").exists());
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(saved("v.mp4").toPath()));
        assertEquals(List.of("a.jpg", "v.mp4"), savedOfThisRun());

        StatusSaverFragment savedTab = tab(activity, 2, StatusSaverFragment.class);
        waitFor("the saved tab's reload", () -> names(savedTab.adapter.items).containsAll(List.of(tag + "a.jpg", tag + "v.mp4")));
    }

    /** Job 3: two selected images are saved by the panel's save; saving them again writes nothing. */
    @Test
    public void savingTwoSelectedImagesWritesBothAndAgainNothingNew() throws Exception {
        putStatus("a.jpg");
        putStatus("b.jpg");
        putStatus("c.jpg");
        MainActivity activity = launchHome();
        ImageStatusFragment images = tab(activity, 0, ImageStatusFragment.class);

        imageCell(images, "a.jpg").itemView.performLongClick();
        frame();
        imageCell(images, "b.jpg").itemView.performClick();
        frame();
        PanelBinding panel = panel(activity);
        assertTrue(panel.statusView.isShown());
        assertEquals("2", panel.countText.getText().toString());
        panel.secondaryView.performClick();
        waitFor("both saves", () -> saved("a.jpg").exists() && saved("b.jpg").exists()
            && !images.statusSaverAdapter.selectionMode);
        assertEquals(List.of("a.jpg", "b.jpg"), savedOfThisRun());
        assertArrayEquals(statusFile("a.jpg"), Files.readAllBytes(saved("a.jpg").toPath()));
        assertArrayEquals(statusFile("b.jpg"), Files.readAllBytes(saved("b.jpg").toPath()));
        assertFalse(panel.statusView.isShown());

        // The same two again: saved statuses cannot be selected, and nothing new is written.
        assertTrue(saved("a.jpg").setLastModified(clock));
        assertTrue(saved("b.jpg").setLastModified(clock));
        imageCell(images, "a.jpg").itemView.performLongClick();
        frame();
        imageCell(images, "b.jpg").itemView.performClick();
        frame();
        assertEquals(activity.getString(R.string.can_not_select), ShadowToast.getTextOfLatestToast());
        panel.secondaryView.performClick();
        settle();
        assertEquals(List.of("a.jpg", "b.jpg"), savedOfThisRun());
        assertEquals(clock, saved("a.jpg").lastModified());
        assertEquals(clock, saved("b.jpg").lastModified());
    }

    private byte[] statusFile(String name) throws Exception {
        return Files.readAllBytes(new File(storage.getRoot(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses/" + tag + name).toPath());
    }

    /** Job 2: in selection mode the panel's select-all selects every item of the tab, the count shows it; close clears it. */
    @Test
    public void selectAllSelectsEveryItemAndTheCountShowsIt() throws Exception {
        putStatus("a.jpg");
        putStatus("b.jpg");
        putStatus("c.jpg");
        MainActivity activity = launchHome();
        ImageStatusFragment images = tab(activity, 0, ImageStatusFragment.class);

        imageCell(images, "b.jpg").itemView.performLongClick();
        frame();
        PanelBinding panel = panel(activity);
        assertEquals("1", panel.countText.getText().toString());
        panel.tvEnableStatus.performClick();
        frame();

        int total = images.statusSaverAdapter.items.size();
        assertEquals(total, images.statusSaverAdapter.selectedItems.size());
        for (Object item : images.statusSaverAdapter.items) {
            assertTrue(((StatusItem) item).selected);
        }
        assertTrue(panel.statusView.isShown());
        assertEquals(String.valueOf(total), panel.countText.getText().toString());

        // The panel's close leaves selection mode and clears the selection.
        panel.tvMakePicture.performClick();
        frame();
        assertFalse(panel.statusView.isShown());
        assertFalse(images.statusSaverAdapter.selectionMode);
        assertEquals(0, images.statusSaverAdapter.selectedItems.size());
    }

    /** Job 4: with isAutoSave true, the home's resume saves every listed status. */
    @Test
    public void autoSaveSavesEveryStatusOnResume() throws Exception {
        File image = putStatus("a.jpg");
        putStatus("b.png");
        File video = putStatus("v.mp4");
        prefs().edit().putBoolean("isAutoSave", true).commit();
        launchHome();

        controller.pause().resume();
        waitFor("the auto-save", () -> savedOfThisRun().size() == 3);
        assertEquals(List.of("a.jpg", "b.png", "v.mp4"), savedOfThisRun());
        assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(saved("a.jpg").toPath()));
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(saved("v.mp4").toPath()));
    }
}
