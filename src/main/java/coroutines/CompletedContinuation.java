package coroutines;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CancelHandler;

/**
 * Immutable record of a resumed continuation: the result, an optional cancel handler and callback,
 * an idempotent-resume token and the cancellation cause. Equality and hashing cover all five
 * fields.
 */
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
     * Mask bit 2 keeps the source's cancelHandler instead of the argument, and bit 16 keeps the
     * source's cancelCause. Result, onCancellation and idempotentResume always come from the
     * source. With mask 18 (2|16) the copy equals the source.
     */
    public static CompletedContinuation copy(CompletedContinuation completedContinuation, CancelHandler saveAction, CancellationException cancellationException, int mask) {
        Object obj = completedContinuation.result;
        if ((mask & 2) != 0) {
            saveAction = completedContinuation.cancelHandler;
        }
        CancelHandler saveAction2 = saveAction;
        Function1 function1 = completedContinuation.onCancellation;
        Object obj2 = completedContinuation.idempotentResume;
        Throwable cause = (mask & 16) != 0 ? completedContinuation.cancelCause : cancellationException;
        completedContinuation.getClass();
        return new CompletedContinuation(obj, saveAction2, function1, obj2, cause);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        if (!Intrinsics.areEqual(this.result, completedContinuation.result) || !Intrinsics.areEqual(this.cancelHandler, completedContinuation.cancelHandler) || !Intrinsics.areEqual(this.onCancellation, completedContinuation.onCancellation) || !Intrinsics.areEqual(this.idempotentResume, completedContinuation.idempotentResume) || !Intrinsics.areEqual(this.cancelCause, completedContinuation.cancelCause)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.result;
        int causeHash = 0;
        // Each field's hash is folded in declaration order with multiplier 31, and a null field
        // counts as 0. This must stay consistent with equals.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        CancelHandler saveAction = this.cancelHandler;
        int hashCode2 = (hashCode + (saveAction == null ? 0 : saveAction.hashCode())) * 31;
        Function1 function1 = this.onCancellation;
        int hashCode3 = (hashCode2 + (function1 == null ? 0 : function1.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        if (th != null) {
            causeHash = th.hashCode();
        }
        return hashCode4 + causeHash;
    }

    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }

    /**
     * Mask bit 2 drops the cancel handler, bit 4 drops onCancellation and bit 16 drops the cause.
     * idempotentResume is always null. With mask 22 (2|4|16) the record holds only the result.
     */
    public CompletedContinuation(Object obj, CancelHandler saveAction, Function1 function1, CancellationException cancellationException, int mask) {
        this(obj, (mask & 2) != 0 ? null : saveAction, (mask & 4) != 0 ? null : function1, (Object) null, (mask & 16) != 0 ? null : cancellationException);
    }
}
