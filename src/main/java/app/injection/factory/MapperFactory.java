/*
 * Builds a GetUserPrefFlagUseCase around an AppPreferences. get asks mapperProvider for the
 * preferences on every call and passes them to newInstance, which callers that already hold the
 * preferences can also call directly.
 */
package app.injection.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.AppPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperFactory implements Factory<GetUserPrefFlagUseCase> {
  private final Provider<AppPreferences> mapperProvider;

  public MapperFactory(Provider<AppPreferences> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetUserPrefFlagUseCase get() {
    // Nothing is cached, so two calls give two distinct use cases.
    return newInstance(mapperProvider.get());
  }

  public static MapperFactory create(Provider<AppPreferences> mapperProvider) {
    return new MapperFactory(mapperProvider);
  }

  public static GetUserPrefFlagUseCase newInstance(AppPreferences repository) {
    return new GetUserPrefFlagUseCase(repository);
  }
}
