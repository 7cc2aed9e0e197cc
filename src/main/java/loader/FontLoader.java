package loader;

import android.content.Context;

/**
 * emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (package-private in the library): the
 * context its background load (in StatusSaveTask) builds the font config from.
 */
public class FontLoader {
    public final Context context;

    public FontLoader(Context context) {
        this.context = context.getApplicationContext();
    }
}
