/*
 * Picks defaultDelay once, at class initialisation. It uses DefaultExecutor unless the system
 * property kotlinx.coroutines.main.delay parses as true and the loaded main dispatcher implements
 * Delay.
 */
package coroutines;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.internal.SystemPropsKt;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.scheduling.DefaultScheduler;

public abstract class MainDispatchers {
    public static final Delay defaultDelay;

    static {
        // Reading these values makes their owning classes initialize first.
        int processors = SystemPropsKt.getAVAILABLE_PROCESSORS();
        String mainDelayProperty = null;
        // If reading the property is refused with a SecurityException, it stays null and is
        // treated as false.
        try {
            mainDelayProperty = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        // parseBoolean enables the option only for "true", ignoring case; any other text, such as
        // "yes", leaves it off.
        boolean mainDelayOptIn = mainDelayProperty != null ? Boolean.parseBoolean(mainDelayProperty) : false;
        Delay delay;
        if (!mainDelayOptIn) {
            delay = DefaultExecutor.INSTANCE;
        } else {
            DefaultScheduler scheduler = DefaultScheduler.INSTANCE;
            MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
            MainCoroutineDispatcher immediate = dispatcher.getImmediate();
            // A main dispatcher without Delay support falls back to DefaultExecutor even when the
            // option is on.
            delay = !(dispatcher instanceof Delay) ? DefaultExecutor.INSTANCE : (Delay) dispatcher;
        }
        defaultDelay = delay;
    }
}
