package app.telemetry;

import java.util.Set;

/**
 * The user-agent publisher as firebase-common's DefaultUserAgentPublisher (that library is not
 * served here), which ComponentDispatcher kind 18 builds from the registered library versions and
 * the process-wide registrar.
 */
public final class UserAgentPublisher {
    public final Set libraryVersions;
    public final LibraryVersionRegistrar registrar;

    public UserAgentPublisher(Set libraryVersions, LibraryVersionRegistrar registrar) {
        this.libraryVersions = libraryVersions;
        this.registrar = registrar;
    }
}
