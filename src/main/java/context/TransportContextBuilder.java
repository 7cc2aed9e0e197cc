package context;

import builder.EventBuilder;

/**
 * Shim: transport-runtime's TransportContext.builder() under the name ComponentDispatcher
 * calls.
 */
public final class TransportContextBuilder {
    private TransportContextBuilder() {
    }

    public static EventBuilder builder() {
        return new EventBuilder();
    }
}
