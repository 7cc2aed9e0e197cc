package app.telemetry;

/**
 * A library-version entry as firebase-common's LibraryVersion (that library is not served here):
 * a library name and its version. ComponentDispatcher kind 18 collects the registered ones.
 */
public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
