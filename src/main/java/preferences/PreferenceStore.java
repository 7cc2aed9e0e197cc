package preferences;

import app.status.StatusFolderScanner;

/**
 * StatusViewModel's second dependency, built by the DI graph with the folder scanner it keeps.
 */
public final class PreferenceStore {
    public final StatusFolderScanner scanner;

    public PreferenceStore(StatusFolderScanner scanner) {
        this.scanner = scanner;
    }
}
