package config;

/**
 * emoji2's EmojiCompat.Config as StatusSaveTask's emoji font load reads it: its metadata loader
 * (package-private mMetadataLoader in the library).
 */
public class FontConfig {
    public final Object metadataLoader;

    public FontConfig(Object metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
