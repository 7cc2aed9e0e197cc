package coroutines;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;

/**
 * Holds a result together with its onCancellation callback. Equality compares both fields.
 */
public final class CompletedWithCancellation {

    public final Object result;
    public final Function1 onCancellation;

    public CompletedWithCancellation(Object obj, Function1 function1) {
        this.result = obj;
        this.onCancellation = function1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedWithCancellation)) {
            return false;
        }
        CompletedWithCancellation completedWithCancellation = (CompletedWithCancellation) obj;
        if (!Intrinsics.areEqual(this.result, completedWithCancellation.result) || !Intrinsics.areEqual(this.onCancellation, completedWithCancellation.onCancellation)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.result;
        // onCancellation must be non-null here, although equals accepts a null. A null result
        // hashes as 0.
        return this.onCancellation.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    public final String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ')';
    }
}
