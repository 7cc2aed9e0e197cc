package com.torrebex.brain.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.StatusViewHolder;
import app.status.ui.ImageStatusFragment;
import app.ui.binding.FragmentSavedStatusBinding;
import app.ui.binding.FragmentImageStatusBinding;
import app.ui.binding.FragmentVideoStatusBinding;

import com.torrebex.brain.statussaver.presentation.activities.MainActivity;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import statuses.ui.StatusSaverFragment;
import statussaver.StatusViewModel;
import statussaver.ui.VideoStatusFragment;

/** The image, video and saved tabs list what the phone holds (SDK 35, tree grant in place). */
@RunWith(RobolectricTestRunner.class)
public class StatusListsTest {
    @Rule public StandIns phone = new StandIns();

    /** A status in WhatsApp Business's .Statuses folder of the granted tree. */
    private File businessStatus(String name) throws Exception {
        return phone.put(new File(phone.root(), "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"), name);
    }

    /** A later launch with the grant, to home, once the status lists and the saved list are loaded. */
    private static MainActivity launchHome() throws Exception {
        StandIns.grantedLaterLaunch();
        MainActivity activity = StandIns.launchHome().get();
        StatusViewModel lists = ((StatusHomeFragment) StandIns.current(activity)).getViewModel();
        StandIns.idleUntil(() -> lists.imageStatuses.getValue() != null && lists.videoStatuses.getValue() != null
            && lists.savedFiles.getValue() != null);
        return activity;
    }

    /** Both variants' .Statuses are read from the granted tree and split, newest first. */
    @Test
    public void loadsBothVariantsFromTheGrantedTreeNewestFirst() throws Exception {
        phone.status("a.jpg");
        businessStatus("b.png");
        phone.status("c.mp4");
        businessStatus("d.jpeg");
        businessStatus("e.mp4");
        phone.status("notes.txt");
        // A second folder beside WhatsApp's own, listed before it.
        new File(phone.root(), "Android/media/com.whatsapp/Backups").mkdirs();
        phone.saved("s1.jpg");
        phone.saved("s2.mp4");
        phone.saved("s3.png");

        StatusViewModel lists = ((StatusHomeFragment) StandIns.current(launchHome())).getViewModel();
        List<String> images = List.of("d.jpeg", "b.png", "a.jpg");
        List<String> videos = List.of("e.mp4", "c.mp4");
        List<String> saved = List.of("s3.png", "s2.mp4", "s1.jpg");
        StandIns.idleUntil(() -> StandIns.names(lists.imageStatuses.getValue()).equals(images)
            && StandIns.names(lists.videoStatuses.getValue()).equals(videos) && phone.ours(lists.savedFiles.getValue()).equals(saved));
        assertEquals(images, StandIns.names(lists.imageStatuses.getValue()));
        assertEquals(videos, StandIns.names(lists.videoStatuses.getValue()));
        assertEquals(saved, phone.ours(lists.savedFiles.getValue()));
    }

    /** Each tab's grid lists its own list; an empty list shows the tab's empty text instead. */
    @Test
    public void eachTabListsItsFilesAndAnEmptyTabShowsItsText() throws Exception {
        phone.status("a.jpg");
        businessStatus("b.png");
        phone.saved("s1.jpg");
        phone.saved("s2.mp4");
        MainActivity activity = launchHome();

        ImageStatusFragment images = StandIns.tab(activity, 0, ImageStatusFragment.class);
        RecyclerView imageGrid = ((FragmentImageStatusBinding) images.binding).recyclerView;
        StandIns.idleUntil(() -> images.statusSaverAdapter.getItemCount() == 2);
        assertEquals(List.of("b.png", "a.jpg"), StandIns.names(images.statusSaverAdapter.items));
        // Glide draws each tile's thumbnail from the status's content:// document.
        ImageView thumbnail = (ImageView) ((StatusViewHolder) StandIns.tile(imageGrid, 0)).binding.thirdIcon;
        assertTrue(imageGrid.isShown());
        assertEquals(2, imageGrid.getChildCount());
        // The grid fills the tab, so its first row starts right under the tabs (no room for the hidden header).
        assertEquals(0, imageGrid.getTop());
        StandIns.idleUntil(() -> thumbnail.getDrawable() != null);
        assertNotNull(thumbnail.getDrawable());

        // No .mp4 anywhere: the video tab shows its empty text and hides its grid.
        VideoStatusFragment videos = StandIns.tab(activity, 1, VideoStatusFragment.class);
        FragmentVideoStatusBinding videoBinding = (FragmentVideoStatusBinding) videos.binding;
        assertEquals(0, videos.statusSaverAdapter.getItemCount());
        assertFalse(videoBinding.list.isShown());
        TextView emptyText = (TextView) videoBinding.header.caption;
        assertTrue(emptyText.isShown());
        assertEquals(activity.getString(R.string.status_saver_warn), emptyText.getText().toString());

        StatusSaverFragment saved = StandIns.tab(activity, 2, StatusSaverFragment.class);
        StandIns.idleUntil(() -> phone.ours(saved.adapter.items).size() == 2);
        assertEquals(List.of("s2.mp4", "s1.jpg"), phone.ours(saved.adapter.items));
        assertTrue(((FragmentSavedStatusBinding) saved.binding).list.isShown());
    }

    /** A grid cell marks .mp4 items as videos and hides the rows of the "status" type. */
    @Test
    public void gridCellMarksVideosAndHidesTheStatusRows() throws Exception {
        phone.status("c.mp4");
        // WhatsApp Business's package folder, still empty.
        new File(phone.root(), "Android/media/com.whatsapp.w4b").mkdirs();
        MainActivity activity = launchHome();
        VideoStatusFragment videos = StandIns.tab(activity, 1, VideoStatusFragment.class);
        RecyclerView grid = ((FragmentVideoStatusBinding) videos.binding).list;
        StandIns.idleUntil(() -> videos.statusSaverAdapter.getItemCount() == 1);
        StatusViewHolder cell = (StatusViewHolder) StandIns.tile(grid, 0);
        assertEquals(1, grid.getChildCount());
        assertEquals(View.VISIBLE, cell.binding.firstIcon.getVisibility());
        assertEquals(View.GONE, cell.binding.firstRow.getVisibility());
        assertEquals(View.GONE, cell.binding.thirdRow.getVisibility());

        // Nothing saved: the saved tab shows its header's empty text in place of the grid.
        StatusSaverFragment saved = StandIns.tab(activity, 2, StatusSaverFragment.class);
        FragmentSavedStatusBinding savedBinding = (FragmentSavedStatusBinding) saved.binding;
        assertFalse(savedBinding.list.isShown());
        assertTrue(((ViewGroup) savedBinding.header.thumbnail).findViewById(R.id.statusEmptyText).isShown());
    }
}
