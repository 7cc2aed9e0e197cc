package modules;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The app's singleton module. Its two @Provides bodies, the AppOpenManager of the application and
 * the "my_shared_preferences" SharedPreferences, are inlined into app.di.ProviderSwitch switch 0,
 * which only null-checks this instance.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {
}
