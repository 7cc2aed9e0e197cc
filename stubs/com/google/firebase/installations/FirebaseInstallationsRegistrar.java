package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

/**
 * Stand-in (firebase-installations is not served here): only the component factory that
 * app.telemetry.ComponentDispatcher kind 17 calls (R8's name a), written from that caller. Without
 * the installations library the component is an InstallationsComponent holding the container it
 * was built from.
 */
public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static final class InstallationsComponent {
        public final ComponentContainer container;

        InstallationsComponent(ComponentContainer container) {
            this.container = container;
        }
    }

    public static Object a(ComponentContainer container) {
        return new InstallationsComponent(container);
    }
}
