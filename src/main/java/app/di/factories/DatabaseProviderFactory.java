/*
 * Supplies the Media3 DatabaseProvider from DatabaseModule.INSTANCE.provideDatabaseProvider, using
 * the Context its provider returns on each get() call. DatabaseProvider is also one of the types
 * that SimpleCacheFactory takes as input.
 */
package app.di.factories;

import android.content.Context;

import androidx.media3.database.DatabaseProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DatabaseProviderFactory implements Factory<DatabaseProvider> {
  private final Provider<Context> contextProvider;

  public DatabaseProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseProvider get() {
    // The Context is read at call time, not when the factory is built.
    return provideInstance(contextProvider.get());
  }

  public static DatabaseProviderFactory create(Provider<Context> contextProvider) {
    return new DatabaseProviderFactory(contextProvider);
  }

  public static DatabaseProvider provideInstance(Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabaseProvider(context));
  }
}
