package components;

/**
 * Hilt's dagger.hilt.internal.GeneratedComponentManager under the name the onboarding fragment
 * implements; a small interface so that its lines stay as written.
 */
public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
