package com.torrebex.brain.statussaver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.status.ui.ImageStatusFragment;
import app.statussaver.FileUtil;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.RecyclerPanelBinding;
import app.ui.binding.ShimmerListBinding;

import com.torrebex.brain.statussaver.presentation.activities.MainActivity;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.statusViewer.StatusViewerFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import statuses.ui.StatusSaverFragment;

/**
 * Issue 10: the status viewer, from MainActivity under MyApplication on SDK 35, with statuses in
 * the granted tree (stand-in documents provider, issue 6) and saved files in the Save Status folder.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusViewerTest {
    private static final File SAVED_IMAGES = new File("/storage/emulated/0/Pictures/Save Status/WhatsApp");

    @Rule public TemporaryFolder storage = new TemporaryFolder();

    private final String tag = "v" + UUID.randomUUID().toString().substring(0, 8) + "_";
    private final List<File> savedFiles = new ArrayList<>();
    /** Later than anything other runs leave in the shared Save Status folder, so ours come first. */
    private long clock = System.currentTimeMillis() + 3_650L * 24 * 3600 * 1000;
    private Context context;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        StandIns.registerStorage(storage.getRoot());
        StandIns.grantedLaterLaunch();
        // The process-wide ad state as a fresh process has it (see AdsTest.freshProcess).
        StandIns.freshAdState();
    }

    @After
    public void tearDown() {
        for (File file : savedFiles) {
            file.delete();
        }
    }

    // ---- jobs ----

    /** Job 1: tapping the second image opens the viewer on it, with its title, and it stays open. */
    @Test
    public void tappingTheSecondImageOpensTheViewerOnIt() throws Exception {
        List<StatusItem> items = launchWithThreeImages();
        tapTile(imageGrid(), 1);
        StatusViewerFragment viewer = viewer();
        ShimmerListBinding binding = (ShimmerListBinding) viewer.binding;
        assertEquals(1, binding.pager.getCurrentItem());
        assertEquals(1, viewer.currentIndex);
        assertEquals(items.get(1).path, viewer.currentItemName);
        assertEquals(context.getString(R.string.reels), ((TextView) binding.header.caption).getText().toString());
        // The page shown is that image (Glide into the ZoomageView; the VideoView hidden).
        View page = shownPage(binding.pager);
        ImageView image = page.findViewById(R.id.thumbnail);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.caption).getVisibility());
        StandIns.idleUntil(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
        // The back is a back callback (g5 C16): nothing closes the viewer by itself.
        idle(Duration.ofSeconds(3));
        assertTrue(current() instanceof StatusViewerFragment);
    }

    /** Job 2: swiping shows the third status and makes it the current item. */
    @Test
    public void swipingShowsTheThirdAndMakesItCurrent() throws Exception {
        List<StatusItem> items = launchWithThreeImages();
        tapTile(imageGrid(), 1);
        StatusViewerFragment viewer = viewer();
        ViewPager2 pager = ((ShimmerListBinding) viewer.binding).pager;
        layout(pager);
        pager.beginFakeDrag();
        pager.fakeDragBy(-0.7f * pager.getWidth());
        pager.endFakeDrag();
        idle(Duration.ofSeconds(1));
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, viewer.currentIndex);
        assertEquals(items.get(2).path, viewer.currentItemName);
    }

    /**
     * Job 3: save writes the shown status through MediaStore (SDK 35, the stand-in provider) into
     * Pictures/Save Status/WhatsApp, toasts and shows the tick.
     */
    @Test
    public void saveWritesTheShownStatus() throws Exception {
        List<StatusItem> items = launchWithThreeImages();
        tapTile(imageGrid(), 1);
        StatusViewerFragment viewer = viewer();
        ShimmerListBinding binding = (ShimmerListBinding) viewer.binding;
        assertEquals(View.GONE, binding.tickIconParent.getVisibility());

        File phone = new File("/storage/emulated/0");
        File saved = new File(phone, "Pictures/Save Status/WhatsApp/s2.jpg");
        saved.delete();
        StandIns.registerMediaStore(phone);
        binding.icon.performClick();
        idle(Duration.ofSeconds(2));

        try {
            assertArrayEquals("s2.jpg".getBytes(), Files.readAllBytes(saved.toPath()));
        } finally {
            saved.delete();
        }
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, binding.tickIconParent.getVisibility());
        assertEquals(View.GONE, binding.deleteOrDownloadParent.getVisibility());
        assertEquals(items.get(1).path, viewer.currentItemName);
    }

    /** Job 4: share and repost start their intents for the shown status. */
    @Test
    public void shareAndRepostSendTheShownStatus() throws Exception {
        List<StatusItem> items = launchWithThreeImages();
        tapTile(imageGrid(), 1);
        ShimmerListBinding binding = (ShimmerListBinding) viewer().binding;
        drainStartedActivities();

        binding.secondIcon.performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.parse(items.get(1).path), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Repost: the bytes go to Shared/image.jpg on a background thread, then to WhatsApp.
        binding.badge.performClick();
        Intent repostChooser = null;
        for (int i = 0; i < 200 && repostChooser == null; i++) {
            Thread.sleep(10);
            idle(Duration.ofMillis(10));
            repostChooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(repostChooser);
        Intent repost = repostChooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, repost.getAction());
        assertEquals("com.whatsapp", repost.getPackage());
        File shared = new File(new File(context.getExternalFilesDir("Pictures"), "Shared"), "image.jpg");
        assertArrayEquals("s2.jpg".getBytes(), Files.readAllBytes(shared.toPath()));
        Uri stream = repost.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(context.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("Shared/image.jpg"));
    }

    /** Job 5: in the saved tab, delete (after its confirmation) removes the shown file and its page. */
    @Test
    public void deleteInTheSavedTabRemovesTheShownFile() throws Exception {
        launchWithThreeImages(); // also puts three saved files
        StatusHomeFragment home = (StatusHomeFragment) current();
        ((MainScreenBinding) home.binding).pager.setCurrentItem(2, false);
        idle(Duration.ofMillis(200));
        StatusSaverFragment saved = null;
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page instanceof StatusSaverFragment) {
                saved = (StatusSaverFragment) page;
            }
        }
        assertNotNull(saved);
        assertEquals(2, FileUtil.copyCount);
        tapTile(((RecyclerListBinding) saved.binding).list, 1);
        StatusViewerFragment viewer = viewer();
        File shown = new File(viewer.currentItemName);
        assertEquals(savedFiles.get(1), shown);
        int pages = viewer.adapter.getItemCount();

        ((ShimmerListBinding) viewer.binding).icon.performClick();
        idle(Duration.ofSeconds(1));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.deleteConfirmBtn).performClick();
        idle(Duration.ofSeconds(1));

        assertFalse(shown.exists());
        assertTrue(savedFiles.get(0).exists());
        assertEquals(pages - 1, viewer.adapter.getItemCount());
        for (Object item : viewer.adapter.items) {
            assertFalse(shown.getPath().equals(((StatusItem) item).path));
        }
    }

    /** Job 6: system back returns home; the viewer stays closed until a tile is tapped again. */
    @Test
    public void backReturnsHomeAndTheViewerStaysClosedUntilTheNextTap() throws Exception {
        launchWithThreeImages();
        tapTile(imageGrid(), 1);
        viewer();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(Duration.ofSeconds(1));
        assertTrue(current() instanceof StatusHomeFragment);
        idle(Duration.ofSeconds(5));
        assertTrue(current() instanceof StatusHomeFragment);

        // The home screen was rebuilt; its image tab loads again and a tap opens the viewer anew.
        waitForList();
        tapTile(imageGrid(), 0);
        assertEquals(0, viewer().currentIndex);
    }

    // ---- helpers ----

    /** Three images in WhatsApp's .Statuses (s1 newest), three saved images; home reached. */
    private List<StatusItem> launchWithThreeImages() throws Exception {
        File statuses = new File(storage.getRoot(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        for (String name : new String[] {"s3.jpg", "s2.jpg", "s1.jpg"}) {
            put(statuses, name);
        }
        for (String name : new String[] {"d3.jpg", "d2.jpg", "d1.jpg"}) {
            savedFiles.add(0, put(SAVED_IMAGES, tag + name));
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(Duration.ofMillis(100));
        host().getNavController().navigate(R.id.statusHomeFragment);
        idle(Duration.ofMillis(100));
        waitForList();
        @SuppressWarnings("unchecked")
        List<StatusItem> items = (List<StatusItem>) imageTab().statusSaverAdapter.items;
        assertEquals(List.of("s1.jpg", "s2.jpg", "s3.jpg"), List.of(items.get(0).name, items.get(1).name, items.get(2).name));
        return items;
    }

    private File put(File folder, String name) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        Files.write(file.toPath(), name.replaceFirst("^v[0-9a-f]{8}_", "").getBytes());
        clock += 60_000L;
        assertTrue(file.setLastModified(clock));
        return file;
    }

    private void waitForList() throws Exception {
        for (int i = 0; i < 300; i++) {
            StatusHomeFragment home = current() instanceof StatusHomeFragment ? (StatusHomeFragment) current() : null;
            if (home != null && home.getViewModel().selectedStatuses.getValue() != null
                    && home.getViewModel().statuses.getValue() != null
                    && imageGrid().getAdapter() != null && imageGrid().getAdapter().getItemCount() >= 3) {
                break;
            }
            Thread.sleep(10);
            idle(Duration.ofMillis(10));
        }
        idle(Duration.ofSeconds(2));
    }

    /** Taps a tile; the open may first show the interstitial, then the viewer comes. */
    private void tapTile(RecyclerView grid, int position) {
        layout(grid);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(Duration.ofSeconds(1));
    }

    private StatusViewerFragment viewer() {
        assertTrue(String.valueOf(current()), current() instanceof StatusViewerFragment);
        StatusViewerFragment viewer = (StatusViewerFragment) current();
        layout(((ShimmerListBinding) viewer.binding).pager);
        return viewer;
    }

    private static View shownPage(ViewPager2 pager) {
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    }

    private static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle(Duration.ZERO);
    }

    private void drainStartedActivities() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // earlier starts are not this test's
        }
    }

    private RecyclerView imageGrid() {
        return ((RecyclerPanelBinding) imageTab().binding).recyclerView;
    }

    private ImageStatusFragment imageTab() {
        for (Fragment fragment : current().getChildFragmentManager().getFragments()) {
            if (fragment instanceof ImageStatusFragment) {
                return (ImageStatusFragment) fragment;
            }
        }
        throw new AssertionError("no image tab");
    }

    private NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private Fragment current() {
        return host().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle(Duration duration) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idle();
        if (!duration.isZero()) {
            looper.idleFor(duration);
        }
    }
}
