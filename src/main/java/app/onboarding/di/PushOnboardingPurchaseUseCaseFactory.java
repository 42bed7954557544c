/*
 * Builds PushOnboardingPurchaseUseCase objects for the Dagger graph from a PurchaseRepository
 * provider, a PushScreenUseCase provider and an AttributionSource provider. The create method
 * stores the three providers. Each get call resolves them in that order and passes the values
 * through newInstance to the use case constructor. No other state is kept.
 */
package app.onboarding.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PushScreenUseCase;

import face.yoga.skincare.domain.usecase.onboarding.PushOnboardingPurchaseUseCase;

import repository.PurchaseRepository;

import app.api.AttributionSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushOnboardingPurchaseUseCaseFactory implements Factory<PushOnboardingPurchaseUseCase> {
  private final Provider<PurchaseRepository> purchaseRepository;

  // Supplies the PushScreenUseCase used as the second constructor argument.
  private final Provider<PushScreenUseCase> onboardingRepository;

  // Supplies the AttributionSource used as the third constructor argument.
  private final Provider<AttributionSource> analyticsTracker;

  public PushOnboardingPurchaseUseCaseFactory(Provider<PurchaseRepository> purchaseRepository,
      Provider<PushScreenUseCase> onboardingRepository,
      Provider<AttributionSource> analyticsTracker) {
    this.purchaseRepository = purchaseRepository;
    this.onboardingRepository = onboardingRepository;
    this.analyticsTracker = analyticsTracker;
  }

  @Override
  public PushOnboardingPurchaseUseCase get() {
    // Each call resolves all three providers, repository first and AttributionSource last, and
    // returns a newly constructed use case.
    return newInstance(purchaseRepository.get(), onboardingRepository.get(), analyticsTracker.get());
  }

  public static PushOnboardingPurchaseUseCaseFactory create(
      Provider<PurchaseRepository> purchaseRepository,
      Provider<PushScreenUseCase> onboardingRepository,
      Provider<AttributionSource> analyticsTracker) {
    return new PushOnboardingPurchaseUseCaseFactory(purchaseRepository, onboardingRepository, analyticsTracker);
  }

  // Follows the constructor's order of repository, screen-push use case, then AttributionSource.
  public static PushOnboardingPurchaseUseCase newInstance(PurchaseRepository purchaseRepository,
      PushScreenUseCase onboardingRepository, AttributionSource analyticsTracker) {
    return new PushOnboardingPurchaseUseCase(purchaseRepository, onboardingRepository, analyticsTracker);
  }
}
