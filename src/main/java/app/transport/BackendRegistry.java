/*
 * Resolves transport backends by name: the factory provider maps a name to a CCT backend factory,
 * and the stored BackendContextFactory supplies the context and clocks each new backend is created
 * with. getBackend is synchronized, so concurrent lookups of the same name build at most one
 * backend.
 */
package app.transport;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import java.util.HashMap;

/**
 * Caches one TransportBackend per backend name, built on first lookup.
 */
public final class BackendRegistry {
    public final BackendFactoryProvider factory;
    public final BackendContextFactory config;
    /**
     * Keyed by backend name; an entry is added only after a factory was found for that name.
     */
    public final HashMap backends;

    public BackendRegistry(Context context, BackendContextFactory config) {
        BackendFactoryProvider factoryProvider = new BackendFactoryProvider(context);

        HashMap<String, TransportBackend> backendMap = new HashMap<>();

        this.factory = factoryProvider;
        this.config = config;
        this.backends = backendMap;
    }

    public final synchronized TransportBackend getBackend(String backendName) {
        if (this.backends.containsKey(backendName)) {
            return (TransportBackend) backends.get(backendName);
        }

        CctBackendFactory backendFactory = factory.get(backendName);
        // An unknown name returns null and is not cached, so every later lookup of it asks the
        // factory provider again.
        if (backendFactory == null) {
            return null;
        }

        BackendContextFactory config = this.config;
        // Each backend gets its own BackendContext that holds the shared context and clocks
        // together with its name.
        TransportBackend backend = backendFactory.create(
            new BackendContext(
                config.context,
                config.wallClock,
                config.monotonicClock,
                backendName
            )
        );

        this.backends.put(backendName, backend);
        return backend;
    }
}
