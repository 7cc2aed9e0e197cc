package coroutines;

/**
 * Extends Error, so handlers that catch Exception do not intercept it.
 */
public final class DispatchError extends Error {
    public DispatchError(String str) {
        super(str);
    }

    public DispatchError(String str, Throwable th) {
        super(str, th);
    }

    public DispatchError(Throwable th) {
        super(th);
    }
}
