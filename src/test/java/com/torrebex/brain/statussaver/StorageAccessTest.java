package com.torrebex.brain.statussaver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.status.ui.ImageStatusFragment;
import app.ui.binding.FragmentImageStatusBinding;
import app.ui.binding.SummaryBinding;

import com.torrebex.brain.statussaver.presentation.activities.MainActivity;

import dialog.CustomDialog;
import dialog.GuideDialog;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import statussaver.StatusViewModel;

/** Storage access from the status tabs (SDK 35: the document-tree grant of Android/media). */
@RunWith(RobolectricTestRunner.class)
public class StorageAccessTest {
    @Rule public StandIns phone = new StandIns();

    private static View headerButton(ImageStatusFragment tab) {
        return ((FragmentImageStatusBinding) tab.binding).header.caption;
    }

    /** Lets the tab load its statuses until its grid lists {@code count} of them. */
    private static void awaitStatuses(ImageStatusFragment tab, int count) throws InterruptedException {
        StatusViewModel viewModel = ImageStatusFragment.getViewModel(tab);
        StandIns.idleUntil(() -> viewModel.imageStatuses.getValue() != null && tab.statusSaverAdapter.getItemCount() == count);
    }

    private static Intent treeResult(String tree) {
        return new Intent().setData(Uri.parse(tree)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /**
     * Taps the header button, checks the folder-access dialog and taps its allow button; returns
     * the tree picker it started, if any.
     */
    private static Intent allowFromDialog(MainActivity activity, View button) {
        button.performClick();
        StandIns.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomDialog);
        assertTrue(dialog.isShowing());
        ((SummaryBinding) ((CustomDialog) dialog).binding).subtitle.performClick();
        StandIns.idle();
        assertFalse(dialog.isShowing());
        return treePicker(activity);
    }

    /** The document-tree picker among the activities started for a result, if any. */
    private static Intent treePicker(MainActivity activity) {
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (Intent.ACTION_OPEN_DOCUMENT_TREE.equals(started.intent.getAction())) {
                return started.intent;
            }
        }
        return null;
    }

    /**
     * SDK 30+: the tab's button opens the folder-access dialog, its Allow the tree picker; another
     * folder is refused, Android/media is kept and granted, and the tab lists what it holds.
     */
    @Test
    public void folderGrantFromImageTabHidesButtonAndLoadsStatuses() throws Exception {
        phone.status("a.jpg");
        MainActivity activity = StandIns.launchHome().get();
        ImageStatusFragment tab = StandIns.tab(activity, 0, ImageStatusFragment.class);
        View button = headerButton(tab);
        assertTrue(button.isShown());
        // The tab's set-up offers the folder-access dialog once by itself; leave it, use the button.
        Dialog offered = ShadowDialog.getLatestDialog();
        assertTrue(offered instanceof CustomDialog);
        offered.dismiss();

        Intent picker = allowFromDialog(activity, button);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());

        // Another folder changes nothing.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
            treeResult("content://com.android.externalstorage.documents/tree/primary%3ADownload"));
        StandIns.idle();
        assertEquals("", StandIns.prefs().getString("whatsAppPermission", ""));
        assertTrue(headerButton(tab).isShown());

        // Android/media is kept, granted, and the tab loads what it holds.
        picker = allowFromDialog(activity, headerButton(tab));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, treeResult(StandIns.TREE));
        StandIns.idle();
        assertEquals(StandIns.TREE, StandIns.prefs().getString("whatsAppPermission", ""));
        assertEquals(1, activity.getContentResolver().getPersistedUriPermissions().size());
        awaitStatuses(tab, 1);
        assertFalse(headerButton(tab).isShown());
        List<?> images = (List<?>) ImageStatusFragment.getViewModel(tab).imageStatuses.getValue();
        assertEquals(1, images.size());
        assertEquals(1, tab.statusSaverAdapter.getItemCount());
    }

    /**
     * SDK 30+: the folder-access dialog's Allow asks for the tree and for the runtime permissions
     * that the home's resume checks. A refusal is counted and leaves a later launch with the tab's
     * button; its Allow asks again (the tree is kept), and once granted, every later launch lists
     * the statuses by itself.
     */
    @Test
    public void allowAsksTreeAndPermissionsSoLaterLaunchesListStatuses() throws Exception {
        phone.status("a.jpg");
        ActivityController<MainActivity> first = StandIns.launchHome();
        MainActivity activity = first.get();
        ImageStatusFragment tab = StandIns.tab(activity, 0, ImageStatusFragment.class);
        // The tab offers the folder-access dialog by itself.
        CustomDialog offered = (CustomDialog) ShadowDialog.getLatestDialog();
        ((SummaryBinding) offered.binding).subtitle.performClick();
        StandIns.idle();
        shadowOf(activity).receiveResult(treePicker(activity), Activity.RESULT_OK, treeResult(StandIns.TREE));
        StandIns.idle();
        answerPermissionRequest(activity, false);
        assertEquals(1, StandIns.prefs().getInt("permission", 0));
        first.pause().stop().destroy();

        ActivityController<MainActivity> second = StandIns.launchHome();
        activity = second.get();
        tab = StandIns.tab(activity, 0, ImageStatusFragment.class);
        assertEquals(0, tab.statusSaverAdapter.getItemCount());
        assertNull(allowFromDialog(activity, headerButton(tab)));
        answerPermissionRequest(activity, true);
        awaitStatuses(tab, 1);
        assertEquals(1, tab.statusSaverAdapter.getItemCount());
        second.pause().stop().destroy();

        tab = StandIns.tab(StandIns.launchHome().get(), 0, ImageStatusFragment.class);
        awaitStatuses(tab, 1);
        assertEquals(1, tab.statusSaverAdapter.getItemCount());
        assertFalse(headerButton(tab).isShown());
    }

    /** Answers the app's runtime permission request as the system dialog does. */
    private static void answerPermissionRequest(MainActivity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"},
            request.requestedPermissions);
        int result = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result, result});
        StandIns.idle();
    }

    /**
     * On resume the tab re-reads the refusal count `permission`, and the home's state probe
     * (PermissionStateUpdater) lets the statuses load; with the grant in place and nothing in the
     * folder, the header button offers the guide.
     */
    @Test
    public void resumeRereadsRefusalsAndProbedStateLoadsStatuses() throws Exception {
        StandIns.grantedLaterLaunch();
        StandIns.prefs().edit().putInt("permission", 1).commit();
        ActivityController<MainActivity> controller = StandIns.launchHome();
        ImageStatusFragment tab = StandIns.tab(controller.get(), 0, ImageStatusFragment.class);
        assertEquals(1, tab.permissionRequests);
        awaitStatuses(tab, 0);
        assertEquals(0, ((List<?>) ImageStatusFragment.getViewModel(tab).imageStatuses.getValue()).size());

        StandIns.prefs().edit().putInt("permission", 2).commit();
        controller.pause().resume();
        StandIns.idle();
        assertEquals(2, tab.permissionRequests);

        View button = headerButton(tab);
        assertTrue(button.isShown());
        assertEquals(tab.getString(R.string.status_saver_warn), ((TextView) button).getText().toString());
        button.performClick();
        StandIns.idle();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide instanceof GuideDialog);
        assertTrue(guide.isShowing());
    }
}
