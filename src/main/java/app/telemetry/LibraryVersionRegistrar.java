package app.telemetry;

import java.util.HashSet;
import java.util.Set;

/**
 * The process-wide library-version registrar as firebase-common's GlobalLibraryVersionRegistrar
 * (that library is not served here), which ComponentDispatcher kind 18 creates once.
 */
public final class LibraryVersionRegistrar {
    public static volatile LibraryVersionRegistrar instance;

    public final Set<LibraryVersion> versions = new HashSet<>();
}
