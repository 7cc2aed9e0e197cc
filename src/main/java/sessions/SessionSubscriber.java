package sessions;

import java.util.Set;

/**
 * Shim: the user-agent publisher as firebase-common's DefaultUserAgentPublisher (not
 * served here) under the name ComponentDispatcher kind 18 builds from the registered library
 * versions and the process-wide registry.
 */
public final class SessionSubscriber {
    public final Set subscribers;
    public final SubscriberRegistry registry;

    public SessionSubscriber(Set subscribers, SubscriberRegistry registry) {
        this.subscribers = subscribers;
        this.registry = registry;
    }
}
