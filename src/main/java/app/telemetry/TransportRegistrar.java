package app.telemetry;

import com.google.firebase.components.ComponentContainer;

import compat.Hidden;

/**
 * Shim: the three TransportFactory component factories of firebase-datatransport's
 * TransportRegistrar, which R8 renamed a/b/c; the library keeps them as private lambdas
 * (lambda$getComponents$0..2), so each hands on to the real one through compat.Hidden.
 */
public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        return Hidden.call(com.google.firebase.datatransport.TransportRegistrar.class, "lambda$getComponents$0", container);
    }

    public static Object b(ComponentContainer container) {
        return Hidden.call(com.google.firebase.datatransport.TransportRegistrar.class, "lambda$getComponents$1", container);
    }

    public static Object c(ComponentContainer container) {
        return Hidden.call(com.google.firebase.datatransport.TransportRegistrar.class, "lambda$getComponents$2", container);
    }
}
