package loader;

import android.content.Context;

/**
 * Shim: emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (package-private in the
 * library): the context its background load (StatusSaveTask kind 1) builds the font config from.
 */
public class FontLoader {
    public final Context context;

    public FontLoader(Context context) {
        this.context = context.getApplicationContext();
    }
}
