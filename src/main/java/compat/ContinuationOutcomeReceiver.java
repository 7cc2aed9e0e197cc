/*
 * Adapts an Android OutcomeReceiver callback to a coroutine Continuation. Whichever of onResult or
 * onError arrives first resumes the continuation, with an error wrapped as a failure result. The
 * inherited AtomicBoolean flips to true once, so later or concurrent callbacks are dropped.
 */
package compat;

import android.os.OutcomeReceiver;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final Continuation continuation;

    public ContinuationOutcomeReceiver(Continuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public final void onError(Throwable error) {
        // compareAndSet lets only one callback resume, since a continuation may be resumed only
        // once.
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(ResultKt.createFailure(error));
        }
    }

    @Override
    public final void onResult(Object result) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(result);
        }
    }

    /**
     * Shows whether an outcome has already been delivered.
     */
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ')';
    }
}
