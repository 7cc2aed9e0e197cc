/*
 * Singleton Kotlin function reference to File.lastModified; invoke casts its argument to File, so
 * other types throw ClassCastException, and returns the boxed millisecond timestamp, 0 for a
 * missing file.
 */
package app.status;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SavedFilesLastModifiedRef extends FunctionReferenceImpl implements Function1 {
    public static final SavedFilesLastModifiedRef INSTANCE = new SavedFilesLastModifiedRef(1, File.class, "lastModified", "lastModified()J", 0);

    public SavedFilesLastModifiedRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        return Long.valueOf(((File) obj).lastModified());
    }
}
