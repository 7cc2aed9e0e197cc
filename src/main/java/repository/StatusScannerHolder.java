package repository;

import app.status.StatusFolderScanner;

/**
 * StatusViewModel's second dependency, built by the DI graph with the folder scanner it keeps.
 */
public final class StatusScannerHolder {
    public final StatusFolderScanner scanner;

    public StatusScannerHolder(StatusFolderScanner scanner) {
        this.scanner = scanner;
    }
}
