package listeners;

import tasks.Completer;
import tasks.ListenableTask;

/**
 * The continuation of StatusSaveTask's default case (R8-merged library code, kind 2 of a merged
 * listener): when the called task completes, the completer's task gets its result or exception.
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
