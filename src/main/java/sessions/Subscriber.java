package sessions;

/**
 * Shim: a library-version entry as firebase-common's LibraryVersion (not served here)
 * under the name ComponentDispatcher kind 18 collects: a library name and its version.
 */
public final class Subscriber {
    public final String libraryName;
    public final String version;

    public Subscriber(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
