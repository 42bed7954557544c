/*
 * Builds AppVersionStorage objects for Dagger from a PreferencesEditor. get() reads the stored
 * provider and forwards its value to the static newInstance, which calls the constructor. create()
 * wraps a provider in a new factory.
 */
package app.platform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.prefs.delegate.PreferencesEditor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppVersionStorageFactory implements Factory<AppVersionStorage> {
  private final Provider<PreferencesEditor> dataSourceProvider;

  public AppVersionStorageFactory(Provider<PreferencesEditor> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AppVersionStorage get() {
    // Each call constructs a separate AppVersionStorage around whatever editor the provider
    // returns.
    return newInstance(dataSourceProvider.get());
  }

  public static AppVersionStorageFactory create(Provider<PreferencesEditor> dataSourceProvider) {
    return new AppVersionStorageFactory(dataSourceProvider);
  }

  public static AppVersionStorage newInstance(PreferencesEditor dataSource) {
    return new AppVersionStorage(dataSource);
  }
}
