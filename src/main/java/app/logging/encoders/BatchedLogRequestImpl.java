package app.logging.encoders;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogRequest;

import java.util.List;

/**
 * Shim: CCT's AutoValue_BatchedLogRequest (package-private in the library) under the
 * name LogRequestEncoder reads logRequests from.
 */
public final class BatchedLogRequestImpl extends BatchedLogRequest {
    public final List<LogRequest> logRequests;

    public BatchedLogRequestImpl(List<LogRequest> logRequests) {
        this.logRequests = logRequests;
    }

    @Override
    public List<LogRequest> getLogRequests() {
        return logRequests;
    }
}
