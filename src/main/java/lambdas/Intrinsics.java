package lambdas;

/** Kotlin runtime not-null checks under the name these files import: see runtime.Intrinsics. */
public final class Intrinsics extends runtime.Intrinsics {
}
