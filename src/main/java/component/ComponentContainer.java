package component;

import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

import listener.Dependency;

/**
 * Shim: firebase-components' ComponentContainer under the name ComponentDispatcher's
 * factories take. Wraps the library's container and hands every lookup on to it; getAll(dependency)
 * is its setOf for the dependency's interface.
 */
public final class ComponentContainer implements com.google.firebase.components.ComponentContainer {
    public final com.google.firebase.components.ComponentContainer container;

    public ComponentContainer(com.google.firebase.components.ComponentContainer container) {
        this.container = container;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Set getAll(Dependency dependency) {
        return container.setOf((Qualified) dependency.dependency.getInterface());
    }

    @Override
    public <T> Provider<T> getProvider(Qualified<T> anInterface) {
        return container.getProvider(anInterface);
    }

    @Override
    public <T> Deferred<T> getDeferred(Qualified<T> anInterface) {
        return container.getDeferred(anInterface);
    }

    @Override
    public <T> Provider<Set<T>> setOfProvider(Qualified<T> anInterface) {
        return container.setOfProvider(anInterface);
    }
}
