/*
 * Dependency-injection provider whose get result depends on kind. The default kind returns the
 * wrapped object unchanged, which makes it a constant provider for a Context; kinds 0, 1 and 2
 * expect their delegate to be such a ComponentProvider and read the Context from it to build a
 * clock configuration, the package name or the event schema helper. Each call to get builds a new
 * object, with no caching in this class.
 */
package app.transport;

import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

import persistence.SchemaHelper;

import android.content.Context;

import app.di.ScopedProviderType;

public final class ComponentProvider implements ScopedProviderType {
    public final int kind;
    public final Object delegate;

    public ComponentProvider(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
            {
                // Reads the inner provider's field directly instead of calling get, so this works
                // only if that provider's delegate is a Context.
                Context context = (Context) ((ComponentProvider) delegate).delegate;
                return new BackendContextFactory(
                    context,
                    new WallTimeClock(),
                    new UptimeClock()
                );
            }
            case 1:
            {
                Context context = (Context) ((ComponentProvider) delegate).delegate;
                String packageName = context.getPackageName();
                // A null package name throws rather than being returned, to keep the non-nullable
                // contract of the provides method.
                if (packageName != null) {
                    return packageName;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            case 2:
            {
                Context context = (Context) ((ComponentProvider) delegate).delegate;
                return new SchemaHelper(
                    SchemaHelper.SCHEMA_VERSION,
                    context,
                    "com.google.android.datatransport.events"
                );
            }
            default:
                // Any kind other than 0, 1 or 2 returns the delegate unchanged, for example the
                // application Context.
                return delegate;
        }
    }
}
