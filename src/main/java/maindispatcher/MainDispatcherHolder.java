package maindispatcher;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Shim: kotlinx.coroutines' main dispatcher (MainDispatcherLoader.dispatcher, i.e.
 * Dispatchers.Main) under the name TopicsClient reads.
 */
public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}
