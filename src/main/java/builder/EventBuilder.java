package builder;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Shim: transport-runtime's TransportContext.Builder (its AutoValue builder is
 * package-private) under the name ComponentDispatcher fills; priority and extras are set as fields,
 * and build() hands them to the library's builder.
 */
public final class EventBuilder extends TransportContext.Builder {
    public String backendName;
    public byte[] extras;
    public Priority priority;

    @Override
    public TransportContext.Builder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    @Override
    public TransportContext.Builder setExtras(byte[] extras) {
        this.extras = extras;
        return this;
    }

    @Override
    public TransportContext.Builder setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    @Override
    public TransportContext build() {
        return TransportContext.builder().setBackendName(backendName).setExtras(extras).setPriority(priority).build();
    }
}
