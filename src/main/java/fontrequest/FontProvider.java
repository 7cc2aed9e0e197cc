package fontrequest;

import androidx.emoji2.text.EmojiCompat;

/**
 * emoji2's EmojiCompat.MetadataRepoLoader under the name StatusSaveTask kind 1 imports. The first
 * commit imported this package as `fonts`: a fonts/ folder of classes on the class path would hide
 * the system fonts that Robolectric's native graphics load, so the package is fontrequest.
 */
public interface FontProvider extends EmojiCompat.MetadataRepoLoader {
}
