/*
 * Second-level provider that combines ComponentProvider outputs into transport objects. Kind 0
 * builds a BackendRegistry from the delegate's Context and the BackendContextFactory produced by
 * backendProvider. Any other kind builds a SqlEventStore from new clocks, the default store config
 * and the SchemaHelper from the delegate, and passes backendProvider on to the store. Every call
 * to get returns a new instance.
 */
package app.transport;

import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

import persistence.SchemaHelper;
import persistence.SqlEventStore;
import persistence.StoreConfig;

import android.content.Context;

import app.di.ScopedProviderType;

import javax.inject.Provider;

public final class DependencyProvider implements ScopedProviderType {
    public final int kind;
    public final ScopedProviderType delegate;
    /**
     * Kind 0 casts it to ComponentProvider and expects its get to return a BackendContextFactory;
     * other kinds pass it to SqlEventStore without a cast.
     */
    public final Provider backendProvider;

    public DependencyProvider(ScopedProviderType delegate, Provider provider, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.backendProvider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
            {
                // Reads the Context straight from the delegate's field, so for kind 0 the delegate
                // must be a ComponentProvider that wraps a Context, not one of its building kinds.
                Context context = (Context) ((ComponentProvider) this.delegate).delegate;
                BackendContextFactory config = (BackendContextFactory) ((ComponentProvider) this.backendProvider).get();
                return new BackendRegistry(
                    context,
                    config
                );
            }
            default:
            {
                WallTimeClock wallClock = new WallTimeClock();
                UptimeClock monotonicClock = new UptimeClock();
                StoreConfig config = StoreConfig.DEFAULT;
                // Here the delegate's get is called instead, so the delegate must be a kind that
                // returns a SchemaHelper (kind 2); any other result fails the cast.
                SchemaHelper schema = (SchemaHelper) ((ComponentProvider) this.delegate).get();
                return new SqlEventStore(
                    wallClock,
                    monotonicClock,
                    config,
                    schema,
                    this.backendProvider
                );
            }
        }
    }
}
