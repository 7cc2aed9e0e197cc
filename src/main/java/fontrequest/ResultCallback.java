package fontrequest;

import androidx.emoji2.text.MetadataRepo;

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Stand-in for emoji2's anonymous callback in EmojiCompatInitializer.BackgroundDefaultLoader:
 * it hands the result on to the wrapped callback and then shuts the loading executor down.
 */
public class ResultCallback extends MetadataRepoLoaderCallback {
    public final MetadataRepoLoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public ResultCallback(MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(MetadataRepo metadataRepo) {
        try {
            this.callback.onLoaded(metadataRepo);
        } finally {
            this.executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            this.callback.onFailed(throwable);
        } finally {
            this.executor.shutdown();
        }
    }
}
