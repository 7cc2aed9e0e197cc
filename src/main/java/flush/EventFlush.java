package flush;

/**
 * Shim: transport-runtime's SQLiteEventStore.Function (package-private in the library)
 * under the name ComponentDispatcher implements: a function over the database.
 */
public interface EventFlush {
    Object apply(Object input);
}
