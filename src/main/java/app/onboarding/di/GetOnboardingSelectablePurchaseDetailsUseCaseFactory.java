/*
 * Builds GetOnboardingSelectablePurchaseDetailsUseCase objects for the Dagger graph from a
 * PurchaseRepository provider and a ProductSkuUseCase provider. The create method stores the
 * providers. Each get call resolves them in field order and passes the results to newInstance,
 * which calls the use case constructor. Nothing but the two providers is held between calls.
 */
package app.onboarding.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingSelectablePurchaseDetailsUseCase;

import app.injection.factory.ProductSkuUseCase;

import repository.PurchaseRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOnboardingSelectablePurchaseDetailsUseCaseFactory implements Factory<GetOnboardingSelectablePurchaseDetailsUseCase> {
  // Read once per get call and never kept, so any scoping comes from the provider.
  private final Provider<PurchaseRepository> purchaseRepository;

  // Supplies the ProductSkuUseCase passed as the second constructor argument, in spite of the
  // field name.
  private final Provider<ProductSkuUseCase> onboardingSteps;

  public GetOnboardingSelectablePurchaseDetailsUseCaseFactory(
      Provider<PurchaseRepository> purchaseRepository,
      Provider<ProductSkuUseCase> onboardingSteps) {
    this.purchaseRepository = purchaseRepository;
    this.onboardingSteps = onboardingSteps;
  }

  @Override
  public GetOnboardingSelectablePurchaseDetailsUseCase get() {
    // Arguments are evaluated left to right, so the repository provider runs before the
    // ProductSkuUseCase provider, and every call returns a newly constructed use case.
    return newInstance(purchaseRepository.get(), onboardingSteps.get());
  }

  public static GetOnboardingSelectablePurchaseDetailsUseCaseFactory create(
      Provider<PurchaseRepository> purchaseRepository,
      Provider<ProductSkuUseCase> onboardingSteps) {
    return new GetOnboardingSelectablePurchaseDetailsUseCaseFactory(purchaseRepository, onboardingSteps);
  }

  // Matches the use case constructor's parameter order, repository first and ProductSkuUseCase
  // second.
  public static GetOnboardingSelectablePurchaseDetailsUseCase newInstance(
      PurchaseRepository purchaseRepository, ProductSkuUseCase onboardingSteps) {
    return new GetOnboardingSelectablePurchaseDetailsUseCase(purchaseRepository, onboardingSteps);
  }
}
