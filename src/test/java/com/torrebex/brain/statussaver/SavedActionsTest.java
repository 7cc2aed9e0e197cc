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
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.media.StatusViewHolder;
import app.status.ui.ImageStatusFragment;
import app.ui.DialogDeleteConfirm;
import app.ui.binding.FragmentStatusHomeBinding;
import app.ui.binding.PanelBinding;
import app.ui.binding.FragmentSavedStatusBinding;
import app.ui.binding.FragmentImageStatusBinding;
import app.ui.binding.SummaryBinding;

import com.torrebex.brain.statussaver.presentation.activities.MainActivity;
import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;

import dialog.CustomDialog;

import java.io.File;
import java.util.List;

import model.StatusItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import statuses.ui.StatusSaverFragment;
import statussaver.StatusViewModel;

/** The saved tab's delete, share and repost, the tile share, and the saved tab's header button. */
@RunWith(RobolectricTestRunner.class)
public class SavedActionsTest {
    @Rule public StandIns phone = new StandIns();

    private MainActivity activity;

    /** A later launch with the folder grant, on the saved tab once it lists this run's {@code count} files. */
    private StatusSaverFragment launchOnSavedTab(int count) throws Exception {
        StandIns.grantedLaterLaunch();
        activity = StandIns.launchHome().get();
        StatusSaverFragment tab = StandIns.tab(activity, 2, StatusSaverFragment.class);
        StandIns.idleUntil(() -> phone.ours(tab.getStatusSaverAdapter().items).size() == count);
        return tab;
    }

    private StatusViewModel lists() {
        return ((StatusHomeFragment) StandIns.current(activity)).getViewModel();
    }

    private PanelBinding panel() {
        return ((FragmentStatusHomeBinding) ((StatusHomeFragment) StandIns.current(activity)).binding).panel;
    }

    /** The saved tab's tile of this run's file {@code name}. */
    private StatusViewHolder tile(StatusSaverFragment tab, String name) {
        return (StatusViewHolder) StandIns.tile(((FragmentSavedStatusBinding) tab.binding).list, phone.tag + name);
    }

    /** Selects two tiles as a user does: a long press, then a tap. */
    private void selectTwo(StatusSaverFragment tab, String first, String second) {
        assertTrue(tile(tab, first).itemView.performLongClick());
        StandIns.idle();
        tile(tab, second).itemView.performClick();
        StandIns.idle();
        assertEquals(2, tab.getStatusSaverAdapter().selectedItems.size());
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

    /** Delete asks first; cancel keeps the files, confirm deletes exactly the two selected ones. */
    @Test
    public void deleteSelectedSavedFilesAfterConfirmation() throws Exception {
        File a = phone.saved("a.jpg");
        File b = phone.saved("b.png");
        File c = phone.saved("c.mp4");

        StatusSaverFragment tab = launchOnSavedTab(3);
        assertEquals(List.of("c.mp4", "b.png", "a.jpg"), phone.ours(tab.getStatusSaverAdapter().items));
        selectTwo(tab, "a.jpg", "c.mp4");
        assertTrue(panel().selectionBar.isShown());

        panel().privacyPolicy.performClick();
        StandIns.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogDeleteConfirm);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.deleteCancelBtn).performClick();
        StandIns.idle();
        assertFalse(dialog.isShowing());
        assertTrue(a.exists() && b.exists() && c.exists());

        panel().privacyPolicy.performClick();
        StandIns.idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm != dialog && confirm.isShowing());
        confirm.findViewById(R.id.deleteConfirmBtn).performClick();
        StandIns.idle();
        assertFalse(a.exists());
        assertTrue(b.exists());
        assertFalse(c.exists());
        assertFalse(panel().selectionBar.isShown());

        StandIns.idleUntil(() -> phone.ours(lists().savedFiles.getValue()).equals(List.of("b.png"))
            && phone.ours(tab.getStatusSaverAdapter().items).equals(List.of("b.png")));
        assertEquals(List.of("b.png"), phone.ours(lists().savedFiles.getValue()));
        assertEquals(List.of("b.png"), phone.ours(tab.getStatusSaverAdapter().items));
    }

    /** The panel's share opens a chooser over ACTION_SEND_MULTIPLE with the selected files' URIs. */
    @Test
    public void panelShareSendsSelectedFilesThroughChooser() throws Exception {
        File a = phone.saved("a.jpg");
        phone.saved("b.png");
        File c = phone.saved("c.mp4");

        StatusSaverFragment tab = launchOnSavedTab(3);
        selectTwo(tab, "c.mp4", "a.jpg");

        panel().talkWithUs.performClick();
        StandIns.idle();
        Intent send = chosen(activity);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(List.of(uriOf(activity, c), uriOf(activity, a)),
            send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class));
        assertNull(send.getPackage());
    }

    /** The panel's repost sends the selected files to WhatsApp (package com.whatsapp). */
    @Test
    public void panelRepostSendsSelectedFilesToWhatsApp() throws Exception {
        phone.saved("a.jpg");
        File b = phone.saved("b.png");
        File c = phone.saved("c.mp4");

        StatusSaverFragment tab = launchOnSavedTab(3);
        selectTwo(tab, "b.png", "c.mp4");

        panel().usVersion.performClick();
        StandIns.idle();
        Intent send = chosen(activity);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(List.of(uriOf(activity, b), uriOf(activity, c)),
            send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    /**
     * A tile's share icon opens a chooser over ACTION_SEND with that file's URI: a saved
     * file's FileProvider URI, a status's own document URI.
     */
    @Test
    public void tileShareSendsThatFileThroughChooser() throws Exception {
        phone.saved("a.jpg");
        File b = phone.saved("b.png");
        phone.status("s.jpg");

        StatusSaverFragment tab = launchOnSavedTab(2);
        tile(tab, "b.png").binding.secondIcon.performClick();
        StandIns.idle();
        Intent send = chosen(activity);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(uriOf(activity, b), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));

        // On the image tab a status is a document of the granted tree: its own URI is shared.
        ImageStatusFragment images = StandIns.tab(activity, 0, ImageStatusFragment.class);
        StandIns.idleUntil(() -> images.statusSaverAdapter.getItemCount() == 1);
        StatusItem status = (StatusItem) images.statusSaverAdapter.items.get(0);
        assertEquals("s.jpg", status.name);
        ((StatusViewHolder) StandIns.tile(((FragmentImageStatusBinding) images.binding).recyclerView, 0)).binding.secondIcon.performClick();
        StandIns.idle();
        send = chosen(activity);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals(Uri.parse(status.path), shared);
        assertEquals("com.android.externalstorage.documents", shared.getAuthority());
        assertTrue(shared.toString().endsWith(Uri.encode("s.jpg")));
    }

    /**
     * The saved tab's header button does what the image and video tabs' buttons do: without
     * the folder grant it opens the folder-access dialog, allow starts the tree picker, and the
     * granted tree is kept and runs the saved tab's own grant callback, which reloads the lists. (On
     * API 33 and later the saved tab keeps the button invisible, PermissionStateUpdater mode 1: the
     * Save Status folders need no grant; the click still reaches its listener.)
     */
    @Test
    public void savedTabHeaderButtonAsksForTheFolderGrant() throws Exception {
        phone.status("x.jpg");
        StandIns.grantedLaterLaunch();
        StandIns.prefs().edit().remove("whatsAppPermission").commit();
        activity = StandIns.launchHome().get();
        StatusSaverFragment tab = StandIns.tab(activity, 2, StatusSaverFragment.class);
        View button = ((FragmentSavedStatusBinding) tab.binding).header.caption;
        assertEquals(View.INVISIBLE, button.getVisibility());
        ShadowDialog.getLatestDialog().dismiss(); // the image tab's own offer of the same dialog
        StandIns.idle();

        button.performClick();
        StandIns.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomDialog);
        assertTrue(dialog.isShowing());
        ((SummaryBinding) ((CustomDialog) dialog).binding).subtitle.performClick();
        StandIns.idle();
        assertFalse(dialog.isShowing());
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());

        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
            new Intent().setData(Uri.parse(StandIns.TREE)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        StandIns.idle();
        assertEquals(StandIns.TREE, StandIns.prefs().getString("whatsAppPermission", ""));
        StandIns.idleUntil(() -> StandIns.names(lists().imageStatuses.getValue()).equals(List.of("x.jpg")));
        assertFalse(button.isShown());
        assertEquals(List.of("x.jpg"), StandIns.names(lists().imageStatuses.getValue()));
    }
}
