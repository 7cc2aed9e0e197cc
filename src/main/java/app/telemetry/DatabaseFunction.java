package app.telemetry;

/**
 * A function over the event database, as transport-runtime's SQLiteEventStore.Function (which is
 * package-private in the library); ComponentDispatcher implements it.
 */
public interface DatabaseFunction {
    Object apply(Object input);
}
