package coroutines;

import coroutinesinternal.MainDispatcherLoader;
import coroutinesinternal.SystemProps;

import handler.MainCoroutineDispatcher;

import scheduling.DefaultScheduler;

public abstract class MainDispatchers {
    public static final Delay main;

    static {
        // Reading these values makes their owning classes initialize first.
        int processors = SystemProps.availableProcessors;
        String str = null;
        try {
            // Reading the property may throw SecurityException. In that case the property is
            // treated as unset.
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        // An absent value or any value other than "true" selects DefaultExecutor. Even when the
        // value is true, the main dispatcher is used only if it implements Delay.
        boolean parseBoolean = str != null ? Boolean.parseBoolean(str) : false;
        Delay delay;
        if (!parseBoolean) {
            delay = DefaultExecutor.INSTANCE;
        } else {
            DefaultScheduler scheduler = Dispatchers.defaultScheduler;
            MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
            MainCoroutineDispatcher immediate = dispatcher.immediate;
            delay = !(dispatcher instanceof Delay) ? DefaultExecutor.INSTANCE : (Delay) dispatcher;
        }
        main = delay;
    }
}
