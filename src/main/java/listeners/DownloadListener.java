package listeners;

/**
 * Told when a single status has been saved from its tile (runSaveToGallery), so the tab can toast
 * and reload.
 */
public interface DownloadListener {
    void refreshStatus();
}
