package com.torrebex.brain.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.media.StatusViewHolder;
import app.status.ui.ImageStatusFragment;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.RecyclerPanelBinding;
import app.ui.binding.RecyclerSheetBinding;

import com.torrebex.brain.statussaver.presentation.activities.MainActivity;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import model.StatusItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import statuses.ui.StatusSaverFragment;
import statussaver.StatusViewModel;
import statussaver.ui.VideoStatusFragment;

/** Issue 7: the image, video and saved tabs list what the phone holds (SDK 35, tree grant in place). */
@RunWith(RobolectricTestRunner.class)
public class StatusListsTest {
    private static final File SAVED_IMAGES = new File("/storage/emulated/0/Pictures/Save Status/WhatsApp");
    private static final File SAVED_VIDEOS = new File("/storage/emulated/0/Movies/Save Status/WhatsApp");

    @Rule public TemporaryFolder storage = new TemporaryFolder();

    /** A prefix of this run, so that files other runs leave in the Save Status folders are told apart. */
    private final String tag = "t" + UUID.randomUUID().toString().substring(0, 8) + "_";
    private final List<File> savedFiles = new ArrayList<>();
    private long clock = 1_700_000_000_000L;

    @Before
    public void setUp() {
        StandIns.registerStorage(storage.getRoot());
        // With the media read grants, which the home's state probe checks before it loads on resume.
        StandIns.grantedLaterLaunch();
    }

    @After
    public void tearDown() {
        for (File file : savedFiles) {
            file.delete();
        }
    }

    /** Writes a file whose time is later than every file written before it in this test. */
    private File put(File folder, String name) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        Files.write(file.toPath(), name.getBytes());
        clock += 60_000L;
        assertTrue(file.setLastModified(clock));
        return file;
    }

    private File statuses(String variant, String app) {
        return new File(storage.getRoot(), "Android/media/" + variant + "/" + app + "/Media/.Statuses");
    }

    private File putSaved(File folder, String name) throws Exception {
        File file = put(folder, tag + name);
        savedFiles.add(file);
        return file;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity launchHome() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getNavController().navigate(R.id.statusHomeFragment);
        idle();
        StatusViewModel viewModel = new androidx.lifecycle.ViewModelProvider(activity).get(StatusViewModel.class);
        for (int i = 0; i < 300 && viewModel.selectedStatuses.getValue() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        idle();
        return activity;
    }

    private static StatusHomeFragment home(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (StatusHomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(MainActivity activity, int index, Class<T> type) {
        StatusHomeFragment home = home(activity);
        ((MainScreenBinding) home.binding).pager.setCurrentItem(index, false);
        idle();
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return (T) page;
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    private static List<String> names(Object list) {
        List<String> names = new ArrayList<>();
        for (Object item : (List<?>) list) {
            names.add(((StatusItem) item).name);
        }
        return names;
    }

    private List<String> ours(List<String> names) {
        List<String> mine = new ArrayList<>();
        for (String name : names) {
            if (name.startsWith(tag)) {
                mine.add(name.substring(tag.length()));
            }
        }
        return mine;
    }

    /** Job 1: both variants' .Statuses are read from the granted tree and split, newest first. */
    @Test
    public void loadsBothVariantsFromTheGrantedTreeNewestFirst() throws Exception {
        put(statuses("com.whatsapp", "WhatsApp"), "a.jpg");
        put(statuses("com.whatsapp.w4b", "WhatsApp Business"), "b.png");
        put(statuses("com.whatsapp", "WhatsApp"), "c.mp4");
        put(statuses("com.whatsapp.w4b", "WhatsApp Business"), "d.jpeg");
        put(statuses("com.whatsapp.w4b", "WhatsApp Business"), "e.mp4");
        put(statuses("com.whatsapp", "WhatsApp"), "notes.txt");
        putSaved(SAVED_IMAGES, "s1.jpg");
        putSaved(SAVED_VIDEOS, "s2.mp4");
        putSaved(SAVED_IMAGES, "s3.png");

        MainActivity activity = launchHome();
        StatusViewModel viewModel = new androidx.lifecycle.ViewModelProvider(activity).get(StatusViewModel.class);
        assertEquals(List.of("d.jpeg", "b.png", "a.jpg"), names(viewModel.statuses.getValue()));
        assertEquals(List.of("e.mp4", "c.mp4"), names(viewModel.savedStatuses.getValue()));
        assertEquals(List.of("s3.png", "s2.mp4", "s1.jpg"), ours(names(viewModel.selectedStatuses.getValue())));
    }

    /** Job 2: each tab's grid lists its own list; an empty list shows the tab's empty text instead. */
    @Test
    public void eachTabListsItsFilesAndAnEmptyTabShowsItsText() throws Exception {
        put(statuses("com.whatsapp", "WhatsApp"), "a.jpg");
        put(statuses("com.whatsapp.w4b", "WhatsApp Business"), "b.png");
        putSaved(SAVED_IMAGES, "s1.jpg");
        putSaved(SAVED_VIDEOS, "s2.mp4");

        MainActivity activity = launchHome();

        ImageStatusFragment images = tab(activity, 0, ImageStatusFragment.class);
        RecyclerPanelBinding imageBinding = (RecyclerPanelBinding) images.binding;
        assertEquals(List.of("b.png", "a.jpg"), names(images.statusSaverAdapter.items));
        assertTrue(imageBinding.recyclerView.isShown());
        assertEquals(2, imageBinding.recyclerView.getChildCount());
        // Glide draws each tile's thumbnail from the status's content:// document.
        ImageView thumbnail = (ImageView) ((StatusViewHolder) imageBinding.recyclerView.getChildViewHolder(
            imageBinding.recyclerView.getChildAt(0))).binding.thirdIcon;
        StandIns.idleUntil(() -> thumbnail.getDrawable() != null);
        assertNotNull(thumbnail.getDrawable());

        // No .mp4 anywhere: the video tab shows its empty text and hides its grid.
        VideoStatusFragment videos = tab(activity, 1, VideoStatusFragment.class);
        RecyclerSheetBinding videoBinding = (RecyclerSheetBinding) videos.binding;
        assertEquals(0, videos.statusSaverAdapter.getItemCount());
        assertFalse(videoBinding.list.isShown());
        TextView emptyText = (TextView) videoBinding.header.caption;
        assertTrue(emptyText.isShown());
        assertEquals(activity.getString(R.string.status_saver_warn), emptyText.getText().toString());

        StatusSaverFragment saved = tab(activity, 2, StatusSaverFragment.class);
        RecyclerListBinding savedBinding = (RecyclerListBinding) saved.binding;
        assertEquals(List.of("s2.mp4", "s1.jpg"), ours(names(saved.adapter.items)));
        assertTrue(savedBinding.list.isShown());
    }

    /** Job 3: a grid cell marks .mp4 items as videos and hides the rows of the "status" type. */
    @Test
    public void gridCellMarksVideosAndHidesTheStatusRows() throws Exception {
        put(statuses("com.whatsapp", "WhatsApp"), "c.mp4");

        MainActivity activity = launchHome();
        VideoStatusFragment videos = tab(activity, 1, VideoStatusFragment.class);
        RecyclerView grid = ((RecyclerSheetBinding) videos.binding).list;
        assertEquals(1, grid.getChildCount());
        StatusViewHolder cell = (StatusViewHolder) grid.getChildViewHolder(grid.getChildAt(0));
        assertEquals(View.VISIBLE, cell.binding.firstIcon.getVisibility());
        assertEquals(View.GONE, cell.binding.firstRow.getVisibility());
        assertEquals(View.GONE, cell.binding.thirdRow.getVisibility());

        // Nothing saved: the saved tab shows its header's empty text in place of the grid.
        StatusSaverFragment saved = tab(activity, 2, StatusSaverFragment.class);
        RecyclerListBinding savedBinding = (RecyclerListBinding) saved.binding;
        assertFalse(savedBinding.list.isShown());
        assertTrue(((ViewGroup) savedBinding.header.thumbnail).findViewById(R.id.statusEmptyText).isShown());
    }
}
