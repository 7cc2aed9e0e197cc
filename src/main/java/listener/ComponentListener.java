package listener;

import component.ComponentContainer;

/**
 * Shim: the second component-factory interface R8 merged into ComponentDispatcher
 * (firebase-components' ComponentFactory form, same createComponent).
 */
public interface ComponentListener {
    Object createComponent(ComponentContainer container);
}
