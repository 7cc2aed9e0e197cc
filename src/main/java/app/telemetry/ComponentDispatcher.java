/*
 * Implements four callback interfaces in one class, and each method branches on the kind fixed at
 * construction. notifyListener forwards one transition event. apply either encodes an EventPayload
 * to UTF-8 bytes or reads transport contexts from SQLite. create builds Firebase components. Each
 * method sends the kinds it does not list to its default branch, so any kind gives some result
 * from every method.
 */
package app.telemetry;

import payload.EventPayload;

import com.google.firebase.components.ComponentFactory;

import encoding.ReportJsonTransform;

import androidx.transition.Transition;
import transition.TransitionNotification;
import androidx.transition.Transition.TransitionListener;

import com.google.firebase.components.ComponentContainer;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Set;

import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.util.PriorityMapping;

import com.google.android.datatransport.Transformer;

// Shared implementation of several callbacks; kind selects the behaviour.
public final class ComponentDispatcher implements Transformer, ComponentFactory, TransitionNotification, DatabaseFunction {
    public final int kind;

    public ComponentDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void notifyListener(TransitionListener listener, Transition transition) {
        // Kinds 11 to 14 map to start, end, cancel and pause. Every other kind, not only 15,
        // delivers resume.
        switch (this.kind) {
            case 11:
                listener.onTransitionStart(transition);
                return;
            case 12:
                listener.onTransitionEnd(transition);
                return;
            case 13:
                listener.onTransitionCancel(transition);
                return;
            case 14:
                listener.onTransitionPause(transition);
                return;
            default:
                listener.onTransitionResume(transition);
        }
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 6:
                EventPayload payload = (EventPayload) input;
                // getClass() acts only as a null check: it throws NullPointerException if ENCODER
                // is null.
                ReportJsonTransform.ENCODER.getClass();
                // The encoded String is converted with an explicit UTF-8 charset, so the bytes do
                // not depend on the platform default.
                return PayloadEncoder.INSTANCE.encode(payload).getBytes(Charset.forName("UTF-8"));
            default:
                SQLiteDatabase database = (SQLiteDatabase) input;
                // The join keeps only contexts that have at least one event, and distinct
                // collapses a context with many events into one row.
                Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList contexts = new ArrayList();
                    while (cursor.moveToNext()) {
                        TransportContext.Builder builder = TransportContext.builder();
                        // Columns 1 to 3 hold the backend name, the stored priority integer and
                        // the Base64 extras.
                        builder.setBackendName(cursor.getString(1));
                        // PriorityMapping turns the stored integer back into a Priority value.
                        builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                        String extras = cursor.getString(3);
                        // A null extras column stays null. Otherwise it is decoded with Base64
                        // flag 0, the default alphabet.
                        builder.setExtras(extras == null ? null : Base64.decode(extras, 0));
                        contexts.add(builder.build());
                    }
                    return contexts;
                } finally {
                    // The cursor is closed even when reading a row throws.
                    cursor.close();
                }
        }
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        int kind = this.kind;
        // Kinds 8 to 10 pick a transport factory before the switch. Unlisted kinds, including
        // those used by the other methods, fall to the default branch.
        if (kind == 8) {
            return TransportFactories.backendTransportFactory(componentContainer);
        }
        if (kind == 9) {
            return TransportFactories.legacyBackendTransportFactory(componentContainer);
        }
        if (kind == 10) {
            return TransportFactories.transportFactory(componentContainer);
        }
        switch (kind) {
            case 17:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 18:
                Set libraryVersions = componentContainer.setOf(LibraryVersion.class);
                LibraryVersionRegistrar registrar = LibraryVersionRegistrar.instance;
                // Double-checked creation of one shared LibraryVersionRegistrar, stored in its
                // static instance field, with the lock taken on the class.
                if (registrar == null) {
                    synchronized (LibraryVersionRegistrar.class) {
                        registrar = LibraryVersionRegistrar.instance;
                        if (registrar == null) {
                            LibraryVersionRegistrar instance = new LibraryVersionRegistrar();
                            LibraryVersionRegistrar.instance = instance;
                            registrar = instance;
                        }
                    }
                }
                // Builds a new UserAgentPublisher on each call from the container's LibraryVersion
                // set and the shared registrar.
                return new UserAgentPublisher(libraryVersions, registrar);
            case 19:
                return FirebaseSessionsRegistrar.f(componentContainer);
            case 20:
                return FirebaseSessionsRegistrar.e(componentContainer);
            case 21:
                return FirebaseSessionsRegistrar.d(componentContainer);
            case 22:
                return FirebaseSessionsRegistrar.c(componentContainer);
            case 23:
                return FirebaseSessionsRegistrar.a(componentContainer);
            default:
                return FirebaseSessionsRegistrar.b(componentContainer);
        }
    }
}
