package listeners;

import tasks.Completer;
import tasks.ListenableTask;

/**
 * Listener that StatusSaveTask's default case (library code R8 merged into the app) adds to the
 * called task: when it completes, the completer's task gets its result or exception. kind is kept
 * as given (2) and not read.
 */
public final class CompletionListener {
    public final Completer completer;
    public final int kind;

    public CompletionListener(Completer completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    public void onComplete(ListenableTask task) {
        if (task.isSuccessful()) {
            this.completer.task.setResult(task.getResult());
        } else {
            this.completer.task.setException(task.getException());
        }
    }
}
