package components;

/**
 * Hilt's marker interface dagger.hilt.internal.GeneratedComponent under the name the generated
 * graph in app/di2 imports; a small interface so that its lines stay as written.
 */
public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponent {
}
