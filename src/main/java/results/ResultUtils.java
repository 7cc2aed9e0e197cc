package results;

import android.content.Context;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import config.FontConfig;

import fontrequest.FontRequestWorker;

/**
 * R8 static-merge class of library helpers, under the name the files import: createConfig is
 * emoji2's DefaultEmojiCompatConfig.create (null when the device has no emoji font provider);
 * createFailure is kotlin.ResultKt.createFailure.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static FontConfig createConfig(Context context) {
        FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(context);
        if (config == null) {
            return null;
        }
        return new FontConfig(new FontRequestWorker(config));
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
