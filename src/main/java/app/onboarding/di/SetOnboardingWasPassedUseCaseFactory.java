/*
 * Builds SetOnboardingWasPassedUseCase objects for the Dagger graph from an AppPreferences
 * provider and a ProfileSyncListener provider. The create method wraps the providers. Each get
 * call resolves both of them and hands the values to newInstance, which invokes the use case
 * constructor.
 */
package app.onboarding.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase;

import app.api.ProfileSyncListener;
import repository.AppPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetOnboardingWasPassedUseCaseFactory implements Factory<SetOnboardingWasPassedUseCase> {
  private final Provider<AppPreferences> onboardingRepository;

  // Supplies the ProfileSyncListener that the constructor takes as its second argument.
  private final Provider<ProfileSyncListener> preferences;

  public SetOnboardingWasPassedUseCaseFactory(Provider<AppPreferences> onboardingRepository,
      Provider<ProfileSyncListener> preferences) {
    this.onboardingRepository = onboardingRepository;
    this.preferences = preferences;
  }

  @Override
  public SetOnboardingWasPassedUseCase get() {
    // The AppPreferences provider is resolved before the ProfileSyncListener provider, and every
    // call returns a new use case.
    return newInstance(onboardingRepository.get(), preferences.get());
  }

  public static SetOnboardingWasPassedUseCaseFactory create(
      Provider<AppPreferences> onboardingRepository, Provider<ProfileSyncListener> preferences) {
    return new SetOnboardingWasPassedUseCaseFactory(onboardingRepository, preferences);
  }

  // Parameter order matches the constructor: preferences first, listener second.
  public static SetOnboardingWasPassedUseCase newInstance(AppPreferences onboardingRepository,
      ProfileSyncListener preferences) {
    return new SetOnboardingWasPassedUseCase(onboardingRepository, preferences);
  }
}
