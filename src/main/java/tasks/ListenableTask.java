package tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import listeners.CompletionListener;

/**
 * Stand-in for the GMS Tasks API's Task (play-services-tasks is not served here), as the R8-merged
 * library case in StatusSaveTask uses it: completed once with a result or an exception; each
 * listener runs on its executor once the task is complete.
 */
public class ListenableTask {
    private final Object lock = new Object();
    private final ArrayList<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public void addListener(Executor executor, CompletionListener listener) {
        Runnable notify = () -> executor.execute(() -> listener.onComplete(this));
        synchronized (this.lock) {
            if (!this.complete) {
                this.pending.add(notify);
                return;
            }
        }
        notify.run();
    }

    public void setResult(Object result) {
        finish(result, null);
    }

    public void setException(Exception exception) {
        finish(null, exception);
    }

    public boolean isSuccessful() {
        synchronized (this.lock) {
            return this.complete && this.exception == null;
        }
    }

    public Object getResult() {
        synchronized (this.lock) {
            return this.result;
        }
    }

    public Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    private void finish(Object result, Exception exception) {
        ArrayList<Runnable> listeners;
        synchronized (this.lock) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            listeners = new ArrayList<>(this.pending);
            this.pending.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
