package statuses.ui;

/**
 * Hilt's injector for StatusSaverFragment (its <Fragment>_GeneratedInjector). The inject method was inlined into
 * the fragment's onAttach, which casts its component to this and then to app.di.ViewComponentImpl.
 */
public interface StatusSaverFragmentInjector {
}
