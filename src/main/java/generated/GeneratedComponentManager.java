package generated;

/**
 * Hilt's dagger.hilt.internal.GeneratedComponentManager under the name the image-status fragment
 * implements; a small interface so that its lines stay as written.
 */
public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
