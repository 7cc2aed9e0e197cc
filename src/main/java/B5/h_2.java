package B5;

/** Kotlin runtime not-null checks under the name these files import: see runtime.Intrinsics. */
public final class h_2 extends runtime.Intrinsics {
}
