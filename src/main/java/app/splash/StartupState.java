package app.splash;

/**
 * State of the splash screen's start-up preload: the loader of the language screen's native ad
 * once the splash has started it (LanguageAdPreloader mode 1).
 * While it is set, a later start button press waits longer instead of starting another load.
 */
public final class StartupState {
    public static Object instance;

    private StartupState() {
    }
}
