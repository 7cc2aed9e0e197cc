package app.transport.events;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Shim: a transport-runtime TransportContext (the instance; its AutoValue class is
 * package-private) under the name TaskRunnable's scheduling case reads backendName from.
 */
public final class TransportContextBuilder extends TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContextBuilder(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }
}
