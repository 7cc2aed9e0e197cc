package fontrequest;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

/**
 * Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (package-private in
 * the library): the executor set under lock is the config's loading executor, and load() runs the
 * real config's metadata loader (reached by reflection, as the library keeps it protected).
 * The package is not named fonts: a fonts/ folder of classes on the class path would hide the
 * system fonts that Robolectric's native graphics load.
 */
public class FontRequestWorker implements EmojiCompat.MetadataRepoLoader {
    public final Object lock = new Object();
    public Executor executor;
    public final FontRequestEmojiCompatConfig config;

    public FontRequestWorker(FontRequestEmojiCompatConfig config) {
        this.config = config;
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback loaderCallback) {
        Executor loadingExecutor;
        synchronized (this.lock) {
            loadingExecutor = this.executor;
        }
        if (loadingExecutor != null) {
            this.config.setLoadingExecutor(loadingExecutor);
        }
        try {
            Method method = EmojiCompat.Config.class.getDeclaredMethod("getMetadataRepoLoader");
            method.setAccessible(true);
            ((EmojiCompat.MetadataRepoLoader) method.invoke(this.config)).load(loaderCallback);
        } catch (ReflectiveOperationException e) {
            loaderCallback.onFailed(e);
        }
    }
}
