package callables;

import java.util.concurrent.Callable;

/**
 * The Callable that yields a task in StatusSaveTask's default case (R8-merged library code: the
 * GMS Tasks "call a task on an executor" bridge).
 */
public interface TaskCallable extends Callable<Object> {
}
