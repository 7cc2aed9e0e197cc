/*
 * Runs one of five unrelated background jobs behind a single Runnable. The kind given to the
 * constructor picks the job, and owner, key and context are cast to whatever that job expects.
 * Kind 0 writes the viewer's current status bytes to a file under the app's external
 * Pictures/Shared folder and passes the file's path to an IntentLauncher. Kind 1 gives a
 * caller-supplied executor to an emoji font metadata loader and starts the load. Kinds 2 and 3
 * finish fragment special effects, and any other kind runs a Callable and forwards its outcome to
 * a Completer. The constructor takes (owner, key, context, kind), so callers must pass the objects
 * in the order the chosen case casts them.
 */
package app.statusviewer;

import java.util.concurrent.Callable;

import config.FontConfig;

import tasks.Completer;
import tasks.ListenableTask;

import storage.StatusFileReader;

import config.DefaultFontConfig;

import loader.FontLoader;

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.statusViewer.StatusViewerFragment;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoader;
import fontrequest.FontRequestWorker;
import fontrequest.ResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import lifecycle.AnimationInfo;

import listeners.CompletionListener;

import runtime.Intrinsics;

import app.statussaver.util.IntentLauncher;
import app.statussaver.util.StatusUtils;

public final class StatusSaveTask implements Runnable {
    /**
     * Selects the case in run. Values 0 to 3 have their own job, and every other value falls
     * through to the Callable job.
     */
    public final int kind;
    /**
     * First payload, which depends on kind: the viewer fragment, the font loader, the pending
     * operation list, the effects controller, or the Callable.
     */
    public final Object owner;
    /**
     * Second payload: the item uri string, the metadata load callback, the operation to remove,
     * the view whose transition ends, or the executor for the task's listener.
     */
    public final Object key;
    /**
     * Third payload: the activity, the executor handed to the font worker, the controller, the
     * AnimationInfo, or the Completer.
     */
    public final Object context;

    public StatusSaveTask(Object owner, Object key, Object context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.context = context;
    }

    @Override
    public final void run() {
        ThreadPoolExecutor threadPoolExecutor;
        switch (kind) {
            case 0:
                StatusViewerFragment statusViewerFragment = (StatusViewerFragment) owner;
                Intrinsics.checkNotNullParameter("this$0", statusViewerFragment);
                String itemUri = (String) key;
                Intrinsics.checkNotNullParameter("$it", itemUri);
                Activity activity = (Activity) context;
                Intrinsics.checkNotNullParameter("$context", activity);
                String sharedPath = null;
                StatusFileReader preferenceStore = statusViewerFragment.viewModelHolder;
                // The bytes come from the fragment's currentItemName, not from the key; the key
                // only decides the file name below. If the store is null or nothing can be read,
                // the whole share is skipped and no launcher runs.
                byte[] readBytes = preferenceStore != null ? preferenceStore.readBytes(Uri.parse(statusViewerFragment.currentItemName)) : null;
                if (readBytes != null) {
                    // Writes the status into a temporary "Shared" file before handing it on
                    String fileName = ((itemUri.endsWith(".jpg") || itemUri.endsWith(".jpeg") || itemUri.endsWith(".png")) ? "image.jpg" : "video.mp4");
                    File file;
                    if (statusViewerFragment.viewModelHolder != null) {
                        File sharedDir = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Shared");

                        // mkdirs returns false both when the folder already exists and when it
                        // cannot be made. A folder that still does not exist makes the write below
                        // throw, which leads to file being set to null.
                        if (!sharedDir.mkdirs()) {
                            sharedDir.mkdir();
                        }
                        file = new File(sharedDir, fileName);
                        // try-with-resources closes the stream whether or not the write throws.
                        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                            fileOutputStream.write(readBytes);
                        } catch (Exception e) {
                            Log.e("SAVE_IMAGE", e.getMessage(), e);
                            // A failed write shares nothing.
                            file = null;
                        }
                    } else {
                        file = null;
                    }
                    if (file != null) {
                        sharedPath = file.getAbsolutePath();
                    }
                    // The path is null when the write failed, or when the store was cleared between
                    // the read and the write; then nothing is shared.
                    StatusUtils.runSafely(new IntentLauncher(1, activity, sharedPath));
                }
                return;
            case 1:
                FontLoader fontLoader = (FontLoader) owner;
                MetadataRepoLoaderCallback loadCallback = (MetadataRepoLoaderCallback) key;
                threadPoolExecutor = (ThreadPoolExecutor) context;

                 try {
                     FontConfig fontConfig = DefaultFontConfig.create(fontLoader.context);
                     if (fontConfig == null) {
                         throw new RuntimeException("EmojiCompat font provider not available on this device.");
                     }
                     FontRequestWorker fontRequestWorker = (FontRequestWorker) fontConfig.metadataLoader;
                     // The executor is assigned while holding the worker's own lock object, so any
                     // thread that reads the field under that lock sees the new value.
                     synchronized (fontRequestWorker.lock) {
                         fontRequestWorker.executor = threadPoolExecutor;
                     }
                     MetadataRepoLoader metadataLoader = (MetadataRepoLoader) fontConfig.metadataLoader;
                     // ResultCallback receives both the caller's callback and the executor, and
                     // the load reports its result through it.
                     ResultCallback resultCallback = new ResultCallback(loadCallback, threadPoolExecutor);
                     metadataLoader.load(resultCallback);
                     // On success the executor is left running; this job shuts it down only on the
                     // failure path below.
                     return;
                 } catch (Throwable failure) {
                     // Any throwable is reported to the callback, including the exception for a
                     // missing font provider. The executor is then shut down so no idle pool is
                     // left behind.
                     loadCallback.onFailed(failure);
                     threadPoolExecutor.shutdown();
                 }
                 return;
            case 2:
                ArrayList pendingOperations = (ArrayList) owner;
                SpecialEffectsController.Operation pendingRemoval = (SpecialEffectsController.Operation) key;
                DefaultSpecialEffectsController controller = (DefaultSpecialEffectsController) context;
                Intrinsics.checkNotNullParameter("this$0", controller);
                // Because of the contains check, an operation that was already removed elsewhere
                // does not get its final state applied a second time.
                if (pendingOperations.contains(pendingRemoval)) {
                    pendingOperations.remove(pendingRemoval);
                    View view = pendingRemoval.getFragment().getView();
                    SpecialEffectsController.Operation.State finalState = pendingRemoval.getFinalState();
                    Intrinsics.checkNotNullExpressionValue("view", view);
                    // Applying the final state to the fragment's view is what completes this
                    // pending operation.
                    finalState.applyState(view);
                }
                return;
            case 3:
                DefaultSpecialEffectsController effectsController = (DefaultSpecialEffectsController) owner;
                Intrinsics.checkNotNullParameter("this$0", effectsController);
                AnimationInfo animationInfo = (AnimationInfo) context;
                Intrinsics.checkNotNullParameter("$animationInfo", animationInfo);
                // The container's transition on the view ends first, and only then is the effect
                // marked complete.
                effectsController.getContainer().endViewTransition((View) key);
                animationInfo.completeSpecialEffect();
                return;
            default:
                Callable taskCallable = (Callable) owner;
                ExecutorService executorService = (ExecutorService) key;
                Completer completer = (Completer) context;
                try {
                    // call runs on this thread. The returned task is not awaited here; the
                    // listener, run on the given executor, settles the Completer later.
                    ListenableTask task = (ListenableTask) taskCallable.call();
                    CompletionListener completionListener = new CompletionListener(completer, 2);
                    task.addListener(executorService, completionListener);
                    return;
                } catch (Exception e2) {
                    completer.task.setException(e2);
                    return;
                }
        }
    }
}
