/*
 * Pairs a completed result with the callback to run on cancellation, with value equality over both
 * fields.
 */
package coroutines;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;

public final class CompletedWithCancellation {

    public final Object result;
    public final Function1 onCancellation;

    public CompletedWithCancellation(Object result, Function1 onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedWithCancellation)) {
            return false;
        }
        CompletedWithCancellation other = (CompletedWithCancellation) obj;
        // Equality and hashCode use the same two fields, so equal instances hash alike.
        if (!Intrinsics.areEqual(this.result, other.result) || !Intrinsics.areEqual(this.onCancellation, other.onCancellation)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object result = this.result;
        // Computes onCancellation.hashCode() + resultHash*31. A null result hashes as 0, but
        // onCancellation must be non-null for this to work.
        return this.onCancellation.hashCode() + ((result == null ? 0 : result.hashCode()) * 31);
    }

    public final String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ')';
    }
}
