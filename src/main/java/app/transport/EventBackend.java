package app.transport;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.backends.BackendFactory;
import com.google.android.datatransport.runtime.backends.BackendRequest;
import com.google.android.datatransport.runtime.backends.BackendResponse;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

/**
 * Shim: transport-runtime's TransportBackend under the name BackendRegistry caches;
 * create(factory, context) wraps the backend the factory makes, and every call hands on to it.
 */
public final class EventBackend implements TransportBackend {
    public final TransportBackend backend;

    public EventBackend(TransportBackend backend) {
        this.backend = backend;
    }

    public static EventBackend create(BackendFactory factory, CreationContext context) {
        return new EventBackend(factory.create(context));
    }

    @Override
    public EventInternal decorate(EventInternal event) {
        return backend.decorate(event);
    }

    @Override
    public BackendResponse send(BackendRequest request) {
        return backend.send(request);
    }
}
