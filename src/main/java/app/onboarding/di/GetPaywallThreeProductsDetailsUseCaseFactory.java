/*
 * Builds GetPaywallThreeProductsDetailsUseCase objects for the Dagger graph from a
 * PurchaseRepository provider and a ProductSkuUseCase provider. The create method captures the
 * providers. Each get call draws one value from each provider and builds the use case through
 * newInstance. The two provider fields are the only state.
 */
package app.onboarding.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.usecase.onboarding.GetPaywallThreeProductsDetailsUseCase;

import app.injection.factory.ProductSkuUseCase;

import repository.PurchaseRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPaywallThreeProductsDetailsUseCaseFactory implements Factory<GetPaywallThreeProductsDetailsUseCase> {
  private final Provider<PurchaseRepository> purchaseRepository;

  // Holds the ProductSkuUseCase provider whose value fills the constructor's second parameter.
  private final Provider<ProductSkuUseCase> onboardingSteps;

  // Stores the providers as given; a null one fails only when get dereferences it.
  public GetPaywallThreeProductsDetailsUseCaseFactory(
      Provider<PurchaseRepository> purchaseRepository,
      Provider<ProductSkuUseCase> onboardingSteps) {
    this.purchaseRepository = purchaseRepository;
    this.onboardingSteps = onboardingSteps;
  }

  @Override
  public GetPaywallThreeProductsDetailsUseCase get() {
    // Creates a new use case on each call, resolving the repository provider before the
    // ProductSkuUseCase provider.
    return newInstance(purchaseRepository.get(), onboardingSteps.get());
  }

  public static GetPaywallThreeProductsDetailsUseCaseFactory create(
      Provider<PurchaseRepository> purchaseRepository,
      Provider<ProductSkuUseCase> onboardingSteps) {
    return new GetPaywallThreeProductsDetailsUseCaseFactory(purchaseRepository, onboardingSteps);
  }

  // Gives the direct construction path with plain values, and get uses it as well.
  public static GetPaywallThreeProductsDetailsUseCase newInstance(
      PurchaseRepository purchaseRepository, ProductSkuUseCase onboardingSteps) {
    return new GetPaywallThreeProductsDetailsUseCase(purchaseRepository, onboardingSteps);
  }
}
