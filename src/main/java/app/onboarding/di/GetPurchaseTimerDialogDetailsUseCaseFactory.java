/*
 * Builds GetPurchaseTimerDialogDetailsUseCase objects for the Dagger graph from a
 * PurchaseRepository provider and a ProductSkuUseCase provider. The create method stores the
 * providers, get resolves both of them on every call, and newInstance passes the values straight
 * to the use case constructor. Only the two provider fields are kept.
 */
package app.onboarding.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.usecase.onboarding.GetPurchaseTimerDialogDetailsUseCase;

import app.injection.factory.ProductSkuUseCase;

import repository.PurchaseRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPurchaseTimerDialogDetailsUseCaseFactory implements Factory<GetPurchaseTimerDialogDetailsUseCase> {
  private final Provider<PurchaseRepository> purchaseRepository;

  // Provides the ProductSkuUseCase that becomes the second constructor argument.
  private final Provider<ProductSkuUseCase> onboardingSteps;

  public GetPurchaseTimerDialogDetailsUseCaseFactory(
      Provider<PurchaseRepository> purchaseRepository,
      Provider<ProductSkuUseCase> onboardingSteps) {
    this.purchaseRepository = purchaseRepository;
    this.onboardingSteps = onboardingSteps;
  }

  @Override
  public GetPurchaseTimerDialogDetailsUseCase get() {
    // Both providers are resolved on each call, and the repository comes first because Java
    // evaluates arguments left to right; each call returns a different use case object.
    return newInstance(purchaseRepository.get(), onboardingSteps.get());
  }

  public static GetPurchaseTimerDialogDetailsUseCaseFactory create(
      Provider<PurchaseRepository> purchaseRepository,
      Provider<ProductSkuUseCase> onboardingSteps) {
    return new GetPurchaseTimerDialogDetailsUseCaseFactory(purchaseRepository, onboardingSteps);
  }

  // Parameter order mirrors the constructor, so reordering it means changing both places together.
  public static GetPurchaseTimerDialogDetailsUseCase newInstance(
      PurchaseRepository purchaseRepository, ProductSkuUseCase onboardingSteps) {
    return new GetPurchaseTimerDialogDetailsUseCase(purchaseRepository, onboardingSteps);
  }
}
