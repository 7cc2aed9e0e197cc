package com.google.firebase.sessions;

import com.google.firebase.components.ComponentContainer;

/**
 * Stand-in (firebase-sessions is not served here): only the six component factories that
 * app.telemetry.ComponentDispatcher calls (R8's names a..f), written from that caller. Each builds
 * its component from the container it is given; without the sessions library the component is a
 * SessionsComponent that holds the container and names the factory that made it.
 */
public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static final class SessionsComponent {
        public final String factory;
        public final ComponentContainer container;

        SessionsComponent(String factory, ComponentContainer container) {
            this.factory = factory;
            this.container = container;
        }
    }

    public static Object a(ComponentContainer container) {
        return new SessionsComponent("a", container);
    }

    public static Object b(ComponentContainer container) {
        return new SessionsComponent("b", container);
    }

    public static Object c(ComponentContainer container) {
        return new SessionsComponent("c", container);
    }

    public static Object d(ComponentContainer container) {
        return new SessionsComponent("d", container);
    }

    public static Object e(ComponentContainer container) {
        return new SessionsComponent("e", container);
    }

    public static Object f(ComponentContainer container) {
        return new SessionsComponent("f", container);
    }
}
