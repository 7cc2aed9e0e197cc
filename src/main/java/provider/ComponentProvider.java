package provider;

import component.ComponentContainer;

/**
 * Shim: firebase-components' ComponentFactory under the name ComponentDispatcher
 * implements; create hands the library's container, wrapped, on to createComponent.
 */
public interface ComponentProvider extends com.google.firebase.components.ComponentFactory<Object> {
    Object createComponent(ComponentContainer container);

    @Override
    default Object create(com.google.firebase.components.ComponentContainer container) {
        return createComponent(container instanceof ComponentContainer
                ? (ComponentContainer) container
                : new ComponentContainer(container));
    }
}
