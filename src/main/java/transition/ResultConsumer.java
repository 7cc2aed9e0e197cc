package transition;

/**
 * Shim: androidx.transition's Transition.TransitionNotification (package-private in the
 * library) under the name ComponentDispatcher implements: tells a listener about a transition.
 */
public interface ResultConsumer {
    void accept(SqlStatement listener, ResultValue transition);
}
