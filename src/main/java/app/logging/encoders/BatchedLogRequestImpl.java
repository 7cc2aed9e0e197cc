package app.logging.encoders;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogRequest;

import java.util.List;

/**
 * CCT's BatchedLogRequest with its value in a public field (the library's
 * AutoValue_BatchedLogRequest is package-private); LogRequestEncoder reads logRequests.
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
