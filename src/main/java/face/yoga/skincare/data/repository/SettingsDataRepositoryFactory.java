/*
 * Supplies SettingsDataRepository objects to Dagger from a SkinCareFeatureRepository provider and
 * an AppSession provider. get() resolves the feature source, then the session, and passes both
 * through newInstance to the repository constructor, so each call builds a new repository.
 */
package face.yoga.skincare.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.api.AppSession;
import app.di.datasource.SkinCareFeatureRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingsDataRepositoryFactory implements Factory<SettingsDataRepository> {
  private final Provider<SkinCareFeatureRepository> featureSource;

  private final Provider<AppSession> appSession;

  public SettingsDataRepositoryFactory(Provider<SkinCareFeatureRepository> featureSource,
      Provider<AppSession> appSession) {
    this.featureSource = featureSource;
    this.appSession = appSession;
  }

  @Override
  public SettingsDataRepository get() {
    // The session is read from its provider only at construction time, so a repository built later
    // receives whatever session the provider returns then.
    return newInstance(featureSource.get(), appSession.get());
  }

  public static SettingsDataRepositoryFactory create(
      Provider<SkinCareFeatureRepository> featureSource, Provider<AppSession> appSession) {
    return new SettingsDataRepositoryFactory(featureSource, appSession);
  }

  public static SettingsDataRepository newInstance(SkinCareFeatureRepository featureSource,
      AppSession appSession) {
    return new SettingsDataRepository(featureSource, appSession);
  }
}
