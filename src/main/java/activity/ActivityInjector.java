package activity;

/**
 * Hilt's injector for MainActivity (MainActivity_GeneratedInjector). MainActivity has no injected
 * members, so nothing calls into it; app.di.SubcomponentImpl, the activity component, implements it.
 */
public interface ActivityInjector {
}
