package config;

import android.content.Context;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import fontrequest.FontRequestWorker;

/**
 * emoji2's DefaultEmojiCompatConfig.create as the emoji font load reads it: null when the device
 * has no emoji font provider.
 */
public final class DefaultFontConfig {
    private DefaultFontConfig() {
    }

    public static FontConfig create(Context context) {
        FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(context);
        if (config == null) {
            return null;
        }
        return new FontConfig(new FontRequestWorker(config));
    }
}
