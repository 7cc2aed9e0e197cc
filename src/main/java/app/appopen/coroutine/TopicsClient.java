/*
 * Picks a Topics API wrapper from the device's AdServices extension version and offers topic
 * retrieval as a ListenableFuture. create reads that version, treating it as 0 below SDK 30. For
 * version 5 or later it wraps the platform TopicsManager in an ObservationTopicsRequest built with
 * 1, for version 4 with 0, and for anything lower it returns null. getTopics passes this client,
 * whose delegate holds the chosen wrapper, to GetTopicsCoroutine and adapts the coroutine's result
 * to a future.
 */
package app.appopen.coroutine;

import androidx.privacysandbox.ads.adservices.internal.AdServicesInfo;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import runtime.Intrinsics;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;
import app.topics.ObservationTopicsRequest;
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

public final class TopicsClient {
    /**
     * Set once by the constructor; create always passes an ObservationTopicsRequest here.
     */
    public final TopicsManagerImplCommon delegate;

    public TopicsClient(TopicsManagerImplCommon delegate) {
        this.delegate = delegate;
    }


    /**
     * Callers must handle null, for example on SDK 29, where the version counts as 0 and no client
     * is made.
     */
    public static final TopicsClient create(Context context) {
        ObservationTopicsRequest observationTopicsRequest;

        // The AdServices extension version decides which TopicsManager wrapper is used.
        if ((Build.VERSION.SDK_INT >= 30 ? AdServicesInfo.INSTANCE.version() : 0) >= 5) {
            Object systemService = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue("context.getSystemService…opicsManager::class.java)", systemService);
            observationTopicsRequest = new ObservationTopicsRequest((android.adservices.topics.TopicsManager) systemService, 1);
        } else {
            // Exactly 4 is the only other accepted version; the version is read again here, not
            // reused from the first test.
            if ((Build.VERSION.SDK_INT >= 30 ? AdServicesInfo.INSTANCE.version() : 0) == 4) {
                Object systemService = context.getSystemService(TopicsManager.class);
                Intrinsics.checkNotNullExpressionValue("context.getSystemService…opicsManager::class.java)", systemService);
                observationTopicsRequest = new ObservationTopicsRequest((android.adservices.topics.TopicsManager) systemService, 0);
            } else {
                // Versions 0 to 3 end here, so the method returns null below.
                observationTopicsRequest = null;
            }
        }
        if (observationTopicsRequest != null) {
            return new TopicsClient(observationTopicsRequest);
        }
        return null;
    }

    /**
     * Runs GetTopicsCoroutine in a scope on the main dispatcher and returns its result as a
     * ListenableFuture; a null request throws first.
     */
    public ListenableFuture getTopics(GetTopicsRequest request) {
        Intrinsics.checkNotNullParameter("request", request);
        DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;
        // CoroutineStart.DEFAULT schedules the coroutine at once on the main dispatcher, so this
        // call returns the future without waiting for the topics; each call builds a fresh scope.
        return CoroutineAdapterKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetTopicsCoroutine(this, request, null)), "Deferred.asListenableFuture");
    }
}
