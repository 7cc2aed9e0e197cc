package tasks;

/**
 * Stand-in for the GMS Tasks API's TaskCompletionSource: the task it completes.
 */
public class Completer {
    public final ListenableTask task = new ListenableTask();
}
