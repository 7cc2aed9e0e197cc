package emoji;

import androidx.emoji2.text.EmojiCompat;

/**
 * emoji2's EmojiCompat.MetadataRepoLoaderCallback under the name StatusSaveTask kind 1 imports.
 */
public abstract class LoadCallback extends EmojiCompat.MetadataRepoLoaderCallback {
}
