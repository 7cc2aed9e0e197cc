package app.status;

import java.util.function.ToLongFunction;

/**
 * A {@link ToLongFunction} that extracts the last-modified timestamp of a
 * {@link java.io.File}. This can be used as a sort key in functional comparators
 * (for example, {@code Comparator.comparingLong(new ModifiedTimeKey(0))}) to order
 * files by their last modified time.
 *
 * <p>The value comes from {@link java.io.File#lastModified()} through one of two
 * function references, chosen by the variant. Note that if the file does not
 * exist, the returned value will be {@code 0}.</p>
 */
public final class ModifiedTimeKey implements ToLongFunction {
    // Selects which function reference supplies the timestamp.
    public final int variant;

    public ModifiedTimeKey(int variant) {
        this.variant = variant;
    }

    /**
     * Variant 0 reads the time through ScannerLastModifiedRef and any other value through
     * SavedFilesLastModifiedRef; both call File.lastModified(), so the chosen variant does not change the
     * result. A non-File argument throws ClassCastException.
     */
    @Override
    public final long applyAsLong(Object obj) {
        switch (this.variant) {
            case 0:
                return ((Number) ScannerLastModifiedRef.INSTANCE.invoke(obj)).longValue();
            default:
                return ((Number) SavedFilesLastModifiedRef.INSTANCE.invoke(obj)).longValue();
        }
    }
}
