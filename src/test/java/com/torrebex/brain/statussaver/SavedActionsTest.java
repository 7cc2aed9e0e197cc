package com.torrebex.brain.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.media.StatusViewHolder;
import app.ui.DialogDeleteConfirm;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.PanelBinding;
import app.status.ui.ImageStatusFragment;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.RecyclerPanelBinding;
import app.ui.binding.SummaryBinding;

import com.torrebex.brain.statussaver.presentation.activities.MainActivity;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;

import dialog.CustomDialog;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import statuses.ui.StatusSaverFragment;
import statussaver.StatusViewModel;

/** Issue 9: the saved tab's delete, share and repost, the tile share, and the saved tab's header button. */
@RunWith(RobolectricTestRunner.class)
public class SavedActionsTest {
    private static final File SAVED_IMAGES = new File("/storage/emulated/0/Pictures/Save Status/WhatsApp");
    private static final File SAVED_VIDEOS = new File("/storage/emulated/0/Movies/Save Status/WhatsApp");

    @Rule public TemporaryFolder storage = new TemporaryFolder();

    /** A prefix of this run, so that files other runs leave in the Save Status folders are told apart. */
    private final String tag = "t" + UUID.randomUUID().toString().substring(0, 8) + "_";
    private final List<File> savedFiles = new ArrayList<>();
    /** Later than anything else in the folders, so this run's files come first in the grid. */
    private long clock = System.currentTimeMillis() + 86_400_000L;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        StandIns.registerStorage(storage.getRoot());
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("my_shared_preferences", Context.MODE_PRIVATE);
        StandIns.grantedLaterLaunch();
    }

    @After
    public void tearDown() {
        for (File file : savedFiles) {
            file.delete();
        }
    }

    private File putSaved(File folder, String name) throws Exception {
        folder.mkdirs();
        File file = new File(folder, tag + name);
        savedFiles.add(file);
        Files.write(file.toPath(), name.getBytes());
        clock += 60_000L;
        assertTrue(file.setLastModified(clock));
        return file;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static StatusViewModel viewModel(MainActivity activity) {
        return new androidx.lifecycle.ViewModelProvider(activity).get(StatusViewModel.class);
    }

    /** Waits until the saved list is loaded (again) and handed to the tab. */
    private static void awaitSaved(MainActivity activity, Object previous) throws Exception {
        StatusViewModel viewModel = viewModel(activity);
        for (int i = 0; i < 300 && (viewModel.selectedStatuses.getValue() == null || viewModel.selectedStatuses.getValue() == previous); i++) {
            Thread.sleep(10);
            idle();
        }
        idle();
    }

    private MainActivity launchHome() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getNavController().navigate(R.id.statusHomeFragment);
        idle();
        awaitSaved(activity, null);
        return activity;
    }

    private static StatusHomeFragment home(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (StatusHomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static PanelBinding panel(MainActivity activity) {
        return ((MainScreenBinding) home(activity).binding).panel;
    }

    private static StatusSaverFragment savedTab(MainActivity activity) {
        StatusHomeFragment home = home(activity);
        ((MainScreenBinding) home.binding).pager.setCurrentItem(2, false);
        idle();
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page instanceof StatusSaverFragment) {
                return (StatusSaverFragment) page;
            }
        }
        throw new AssertionError("no saved tab");
    }

    /** The grid cell of this run's file {@code name} on the saved tab. */
    private StatusViewHolder tile(StatusSaverFragment tab, String name) {
        RecyclerView grid = ((RecyclerListBinding) tab.binding).list;
        List<?> items = tab.getStatusSaverAdapter().items;
        for (int i = 0; i < items.size(); i++) {
            if (((StatusItem) items.get(i)).name.equals(tag + name)) {
                StatusViewHolder holder = (StatusViewHolder) grid.findViewHolderForAdapterPosition(i);
                assertNotNull("no cell laid out for " + name, holder);
                return holder;
            }
        }
        throw new AssertionError("not listed: " + name);
    }

    /** Selects two tiles as a user does: a long press, then a tap. */
    private void selectTwo(StatusSaverFragment tab, String first, String second) {
        assertTrue(tile(tab, first).itemView.performLongClick());
        idle();
        tile(tab, second).itemView.performClick();
        idle();
        assertEquals(2, tab.getStatusSaverAdapter().selectedItems.size());
    }

    private List<String> ours(Object list) {
        List<String> mine = new ArrayList<>();
        for (Object item : (List<?>) list) {
            String name = ((StatusItem) item).name;
            if (name.startsWith(tag)) {
                mine.add(name.substring(tag.length()));
            }
        }
        return mine;
    }

    private static Uri uriOf(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    /** The intent inside the chooser the activity started last. */
    private static Intent chosen(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    /** Job 1: delete asks first; cancel keeps the files, confirm deletes exactly the two selected ones. */
    @Test
    public void deleteSelectedSavedFilesAfterConfirmation() throws Exception {
        File a = putSaved(SAVED_IMAGES, "a.jpg");
        File b = putSaved(SAVED_IMAGES, "b.png");
        File c = putSaved(SAVED_VIDEOS, "c.mp4");

        MainActivity activity = launchHome();
        StatusSaverFragment tab = savedTab(activity);
        assertEquals(List.of("c.mp4", "b.png", "a.jpg"), ours(tab.getStatusSaverAdapter().items));
        selectTwo(tab, "a.jpg", "c.mp4");
        assertTrue(panel(activity).selectionBar.isShown());

        panel(activity).privacyPolicy.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogDeleteConfirm);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.deleteCancelBtn).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(a.exists() && b.exists() && c.exists());

        panel(activity).privacyPolicy.performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm != dialog && confirm.isShowing());
        Object before = viewModel(activity).selectedStatuses.getValue();
        confirm.findViewById(R.id.deleteConfirmBtn).performClick();
        idle();
        assertFalse(a.exists());
        assertTrue(b.exists());
        assertFalse(c.exists());
        assertFalse(panel(activity).selectionBar.isShown());

        awaitSaved(activity, before);
        assertEquals(List.of("b.png"), ours(viewModel(activity).selectedStatuses.getValue()));
        assertEquals(List.of("b.png"), ours(tab.getStatusSaverAdapter().items));
    }

    /** Job 2: panel share opens a chooser over ACTION_SEND_MULTIPLE with the selected files' URIs. */
    @Test
    public void panelShareSendsSelectedFilesThroughChooser() throws Exception {
        File a = putSaved(SAVED_IMAGES, "a.jpg");
        putSaved(SAVED_IMAGES, "b.png");
        File c = putSaved(SAVED_VIDEOS, "c.mp4");

        MainActivity activity = launchHome();
        StatusSaverFragment tab = savedTab(activity);
        selectTwo(tab, "c.mp4", "a.jpg");

        panel(activity).talkWithUs.performClick();
        idle();
        Intent send = chosen(activity);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(List.of(uriOf(activity, c), uriOf(activity, a)),
            send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class));
        assertNull(send.getPackage());
    }

    /** Job 3: panel repost sends the selected files to WhatsApp (package com.whatsapp). */
    @Test
    public void panelRepostSendsSelectedFilesToWhatsApp() throws Exception {
        putSaved(SAVED_IMAGES, "a.jpg");
        File b = putSaved(SAVED_IMAGES, "b.png");
        File c = putSaved(SAVED_VIDEOS, "c.mp4");

        MainActivity activity = launchHome();
        StatusSaverFragment tab = savedTab(activity);
        selectTwo(tab, "b.png", "c.mp4");

        panel(activity).usVersion.performClick();
        idle();
        Intent send = chosen(activity);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(List.of(uriOf(activity, b), uriOf(activity, c)),
            send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    /**
     * Job 4: a tile's share icon opens a chooser over ACTION_SEND with that file's URI: a saved
     * file's FileProvider URI, a status's own document URI.
     */
    @Test
    public void tileShareSendsThatFileThroughChooser() throws Exception {
        putSaved(SAVED_IMAGES, "a.jpg");
        File b = putSaved(SAVED_IMAGES, "b.png");
        File statuses = new File(storage.getRoot(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        assertTrue(statuses.mkdirs());
        Files.write(new File(statuses, tag + "s.jpg").toPath(), "s.jpg".getBytes());

        MainActivity activity = launchHome();
        StatusSaverFragment tab = savedTab(activity);
        tile(tab, "b.png").binding.secondIcon.performClick();
        idle();
        Intent send = chosen(activity);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(uriOf(activity, b), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));

        // On the image tab a status is a document of the granted tree: its own URI is shared.
        ImageStatusFragment images = imageTab(activity);
        RecyclerView grid = ((RecyclerPanelBinding) images.binding).recyclerView;
        StatusItem status = (StatusItem) images.statusSaverAdapter.items.get(0);
        assertEquals(tag + "s.jpg", status.name);
        ((StatusViewHolder) grid.findViewHolderForAdapterPosition(0)).binding.secondIcon.performClick();
        idle();
        send = chosen(activity);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals(Uri.parse(status.path), shared);
        assertEquals("com.android.externalstorage.documents", shared.getAuthority());
        assertTrue(shared.toString().endsWith(Uri.encode(tag + "s.jpg")));
    }

    private static ImageStatusFragment imageTab(MainActivity activity) {
        StatusHomeFragment home = home(activity);
        ((MainScreenBinding) home.binding).pager.setCurrentItem(0, false);
        idle();
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page instanceof ImageStatusFragment) {
                return (ImageStatusFragment) page;
            }
        }
        throw new AssertionError("no image tab");
    }

    /**
     * Job 5: the saved tab's header button does what the image and video tabs' buttons do: without
     * the folder grant it opens the folder-access dialog, allow starts the tree picker, and the
     * granted tree is kept and runs the saved tab's own grant callback, which reloads the lists. (On
     * API 33 and later the saved tab keeps the button invisible, PermissionStateUpdater mode 1: the
     * Save Status folders need no grant; the click still reaches its listener.)
     */
    @Test
    public void savedTabHeaderButtonAsksForTheFolderGrant() throws Exception {
        prefs.edit().remove("whatsAppPermission").commit();
        File statuses = new File(storage.getRoot(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        assertTrue(statuses.mkdirs());
        Files.write(new File(statuses, tag + "x.jpg").toPath(), new byte[] {1, 2, 3});
        MainActivity activity = launchHome();
        StatusSaverFragment tab = savedTab(activity);
        View button = ((RecyclerListBinding) tab.binding).header.caption;
        assertEquals(View.INVISIBLE, button.getVisibility());
        ShadowDialog.getLatestDialog().dismiss(); // the image tab's own offer of the same dialog
        idle();

        button.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomDialog);
        assertTrue(dialog.isShowing());
        ((SummaryBinding) ((CustomDialog) dialog).binding).subtitle.performClick();
        idle();
        assertFalse(dialog.isShowing());
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());

        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
            new Intent().setData(Uri.parse(StandIns.TREE)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        idle();
        assertEquals(StandIns.TREE, prefs.getString("whatsAppPermission", ""));
        StandIns.idleUntil(() -> viewModel(activity).statuses.getValue() != null && !ours(viewModel(activity).statuses.getValue()).isEmpty());
        assertFalse(button.isShown());
        assertEquals(List.of("x.jpg"), ours(viewModel(activity).statuses.getValue()));
    }
}
