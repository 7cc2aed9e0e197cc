package app.telemetry;

import com.google.firebase.components.ComponentContainer;

import compat.Hidden;

/**
 * The three TransportFactory component factories of firebase-datatransport's TransportRegistrar.
 * The library keeps them as private lambdas (lambda$getComponents$0..2), so each calls the real
 * one through compat.Hidden.
 */
public final class TransportFactories {
    private TransportFactories() {
    }

    /** The unqualified TransportFactory, for the legacy CCT destination. */
    public static Object transportFactory(ComponentContainer container) {
        return Hidden.call(com.google.firebase.datatransport.TransportRegistrar.class, "lambda$getComponents$0", container);
    }

    /** The TransportFactory qualified by LegacyTransportBackend, for the legacy CCT destination. */
    public static Object legacyBackendTransportFactory(ComponentContainer container) {
        return Hidden.call(com.google.firebase.datatransport.TransportRegistrar.class, "lambda$getComponents$1", container);
    }

    /** The TransportFactory qualified by TransportBackend, for the CCT destination. */
    public static Object backendTransportFactory(ComponentContainer container) {
        return Hidden.call(com.google.firebase.datatransport.TransportRegistrar.class, "lambda$getComponents$2", container);
    }
}
