/*
 * An unchecked Error built from a message, a cause or both; each constructor only forwards to
 * Error.
 */
package coroutines;

public final class DispatchError extends Error {
    public DispatchError(String message) {
        super(message);
    }

    public DispatchError(String message, Throwable cause) {
        super(message, cause);
    }

    public DispatchError(Throwable cause) {
        super(cause);
    }
}
