package sessions;

import java.util.HashSet;
import java.util.Set;

/**
 * Shim: the process-wide library-version registry as firebase-common's
 * GlobalLibraryVersionRegistrar (not served here) under the name ComponentDispatcher kind 18 creates
 * once; the int is R8's merge id.
 */
public final class SubscriberRegistry {
    public static volatile SubscriberRegistry instance;

    public final Set<Subscriber> subscribers = new HashSet<>();

    public SubscriberRegistry(int id) {
    }
}
