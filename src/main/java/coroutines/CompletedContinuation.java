/*
 * Holds the completed state of a cancellable continuation: the result, an optional cancel handler,
 * a cancellation callback, an idempotent-resume token and a cancellation cause, compared by value.
 * The copy helper and the masked constructor both read bit masks, where 2 stands for the handler,
 * 4 for onCancellation and 16 for the cause. In copy a set bit keeps the source's value, while in
 * the masked constructor a set bit clears the field to null.
 */
package coroutines;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CancelHandler;

public final class CompletedContinuation {

    public final Object result;
    public final CancelHandler cancelHandler;
    public final Function1 onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Result, onCancellation and idempotentResume always come from source; handler and cause come
     * from the arguments unless their mask bits are set. For example, mask 18 (2 | 16) yields the
     * same five values as source, while mask 0 takes both the handler and the cause from the
     * arguments.
     */
    public static CompletedContinuation copy(CompletedContinuation source, CancelHandler cancelHandler, CancellationException cancelCause, int mask) {
        Object result = source.result;
        if ((mask & 2) != 0) {
            cancelHandler = source.cancelHandler;
        }
        CancelHandler handler = cancelHandler;
        Function1 onCancellation = source.onCancellation;
        Object idempotentResume = source.idempotentResume;
        // Bit 16 keeps the source's cause; otherwise the given cause, possibly null, is used.
        Throwable cause = (mask & 16) != 0 ? source.cancelCause : cancelCause;
        source.getClass();
        return new CompletedContinuation(result, handler, onCancellation, idempotentResume, cause);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation other = (CompletedContinuation) obj;
        // All five fields are compared with null-aware equality, matching the fields that hashCode
        // folds.
        if (!Intrinsics.areEqual(this.result, other.result) || !Intrinsics.areEqual(this.cancelHandler, other.cancelHandler) || !Intrinsics.areEqual(this.onCancellation, other.onCancellation) || !Intrinsics.areEqual(this.idempotentResume, other.idempotentResume) || !Intrinsics.areEqual(this.cancelCause, other.cancelCause)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object result = this.result;
        int causeHash = 0;
        // Folds the fields as ((((r*31 + h)*31 + o)*31 + i)*31 + c), where a null field counts as
        // 0. For example, if every field is null, the hash is 0.
        int resultHash = (result == null ? 0 : result.hashCode()) * 31;
        CancelHandler cancelHandler = this.cancelHandler;
        int handlerHash = (resultHash + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
        Function1 onCancellation = this.onCancellation;
        int onCancellationHash = (handlerHash + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31;
        Object idempotentResume = this.idempotentResume;
        int resumeHash = (onCancellationHash + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 31;
        Throwable cancelCause = this.cancelCause;
        if (cancelCause != null) {
            causeHash = cancelCause.hashCode();
        }
        return resumeHash + causeHash;
    }

    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }

    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function1 onCancellation, CancellationException cancelCause, int mask) {
        // Only bits 2, 4 and 16 are read, and idempotentResume is always null here. For example,
        // mask 2 drops the handler but keeps onCancellation and the cause.
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, (Object) null, (mask & 16) != 0 ? null : cancelCause);
    }
}
