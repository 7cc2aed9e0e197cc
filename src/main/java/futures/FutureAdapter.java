package futures;

import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.google.common.util.concurrent.ListenableFuture;

import kotlinx.coroutines.Deferred;

/**
 * Shim: ads-adservices-java's Deferred.asListenableFuture() under the name TopicsClient
 * calls.
 */
public final class FutureAdapter {
    private FutureAdapter() {
    }

    @SuppressWarnings("rawtypes")
    public static ListenableFuture asFuture(Deferred deferred) {
        return CoroutineAdapterKt.asListenableFuture(deferred, "Deferred.asListenableFuture");
    }
}
