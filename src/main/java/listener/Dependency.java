package listener;

/**
 * Shim: a firebase-components set dependency (Dependency.setOf) under the name
 * ComponentDispatcher kind 18 asks for; holds the library's Dependency.
 */
public final class Dependency {
    public final com.google.firebase.components.Dependency dependency;

    private Dependency(com.google.firebase.components.Dependency dependency) {
        this.dependency = dependency;
    }

    public static Dependency of(Class<?> anInterface) {
        return new Dependency(com.google.firebase.components.Dependency.setOf(anInterface));
    }
}
