/*
 * Builds GetOnboardingSelectableFeedbacksPurchaseDetailsUseCase objects for the Dagger graph from
 * a PurchaseRepository provider and a ProductSkuUseCase provider. The static create method wraps
 * the two providers in a factory. Each get call resolves both providers and passes the values to
 * newInstance, which runs the use case constructor. The factory keeps no state beyond the two
 * providers it was built with.
 */
package app.onboarding.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingSelectableFeedbacksPurchaseDetailsUseCase;

import app.injection.factory.ProductSkuUseCase;

import repository.PurchaseRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOnboardingSelectableFeedbacksPurchaseDetailsUseCaseFactory implements Factory<GetOnboardingSelectableFeedbacksPurchaseDetailsUseCase> {
  // Resolved again on every get call and never cached here, so what comes back is up to the
  // provider's own binding.
  private final Provider<PurchaseRepository> purchaseRepository;

  // Yields the ProductSkuUseCase that the use case constructor takes as its second argument.
  private final Provider<ProductSkuUseCase> onboardingSteps;

  public GetOnboardingSelectableFeedbacksPurchaseDetailsUseCaseFactory(
      Provider<PurchaseRepository> purchaseRepository,
      Provider<ProductSkuUseCase> onboardingSteps) {
    // No null check runs here, so a null provider only fails later, with a NullPointerException
    // from get.
    this.purchaseRepository = purchaseRepository;
    this.onboardingSteps = onboardingSteps;
  }

  @Override
  public GetOnboardingSelectableFeedbacksPurchaseDetailsUseCase get() {
    // Every call builds a new use case, because newInstance always calls the constructor; two
    // calls give two distinct objects even if the providers return shared dependencies.
    return newInstance(purchaseRepository.get(), onboardingSteps.get());
  }

  public static GetOnboardingSelectableFeedbacksPurchaseDetailsUseCaseFactory create(
      Provider<PurchaseRepository> purchaseRepository,
      Provider<ProductSkuUseCase> onboardingSteps) {
    return new GetOnboardingSelectableFeedbacksPurchaseDetailsUseCaseFactory(purchaseRepository, onboardingSteps);
  }

  // Lets callers build the use case from values they already hold, with no providers involved.
  public static GetOnboardingSelectableFeedbacksPurchaseDetailsUseCase newInstance(
      PurchaseRepository purchaseRepository, ProductSkuUseCase onboardingSteps) {
    return new GetOnboardingSelectableFeedbacksPurchaseDetailsUseCase(purchaseRepository, onboardingSteps);
  }
}
