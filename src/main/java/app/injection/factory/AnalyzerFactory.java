/*
 * Builds a SetUserPrefFlagUseCase from an AppPreferences. get takes the preferences from the
 * stored provider and passes them to newInstance, which calls the use case constructor.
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
public final class AnalyzerFactory implements Factory<SetUserPrefFlagUseCase> {
  private final Provider<AppPreferences> analyzerProvider;

  public AnalyzerFactory(Provider<AppPreferences> analyzerProvider) {
    this.analyzerProvider = analyzerProvider;
  }

  @Override
  public SetUserPrefFlagUseCase get() {
    // A new use case is made on each call. Whether the preferences object is shared depends on how
    // its provider is scoped.
    return newInstance(analyzerProvider.get());
  }

  public static AnalyzerFactory create(Provider<AppPreferences> analyzerProvider) {
    return new AnalyzerFactory(analyzerProvider);
  }

  public static SetUserPrefFlagUseCase newInstance(AppPreferences repository) {
    return new SetUserPrefFlagUseCase(repository);
  }
}
