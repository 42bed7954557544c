/*
 * Builds BooleanActionUseCase objects for the Dagger graph from a single AppPreferences provider.
 * The create method wraps the provider, and get resolves it on every call and constructs a new use
 * case through newInstance.
 */
package app.onboarding.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.AppPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingStepsFactory implements Factory<BooleanActionUseCase> {
  private final Provider<AppPreferences> onboardingRepository;

  public OnboardingStepsFactory(Provider<AppPreferences> onboardingRepository) {
    this.onboardingRepository = onboardingRepository;
  }

  @Override
  public BooleanActionUseCase get() {
    // Gives a different use case each time, all built on whatever AppPreferences the provider
    // returns.
    return newInstance(onboardingRepository.get());
  }

  public static OnboardingStepsFactory create(Provider<AppPreferences> onboardingRepository) {
    return new OnboardingStepsFactory(onboardingRepository);
  }

  public static BooleanActionUseCase newInstance(AppPreferences onboardingRepository) {
    return new BooleanActionUseCase(onboardingRepository);
  }
}
